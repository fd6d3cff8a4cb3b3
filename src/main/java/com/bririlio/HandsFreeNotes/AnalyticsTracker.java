package com.bririlio.HandsFreeNotes;

import android.content.Context;

public class AnalyticsTracker {
	/**
	 * A null context or a null tracker drops the event without error.
	 */
	public static void sendEvent(Context context, String eventCategory, String eventaction, String eventLabel){
		if( context != null ){
			com.google.analytics.tracking.android.EasyTracker tracker = com.google.analytics.tracking.android.EasyTracker.getInstance(context);

			if (tracker != null) {
				// Build and send an Event.
				tracker.send(com.google.analytics.tracking.android.MapBuilder.createEvent(eventCategory, eventaction, eventLabel, null).build());		
			}
		}
	}
}
