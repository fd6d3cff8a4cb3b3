package com.bririlio.HandsFreeNotes;

import android.content.Context;

public class AnalyticsTracker {
	/**
	 * A null context or a null tracker drops the event without error.
	 */
	public static void sendEvent(Context context, String eventCategory, String eventaction, String eventLabel){
		if( context != null ){
			com.google.b.a.a.p tracker = com.google.b.a.a.p.a(context);

			if (tracker != null) {
				// Build and send an Event.
				tracker.a(com.google.b.a.a.au.a(eventCategory, eventaction, eventLabel, null).a());		
			}
		}
	}
}
