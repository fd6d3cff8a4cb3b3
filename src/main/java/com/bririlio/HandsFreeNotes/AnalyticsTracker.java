/*
 * Sends one analytics event through the shared EasyTracker instance. A null context or a null
 * tracker makes the call do nothing, and the event value is always left unset.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class AnalyticsTracker {
	public static void sendEvent(Context context, String eventCategory, String eventaction, String eventLabel){
		if( context != null ){
			EasyTracker tracker = EasyTracker.getInstance(context);

			if (tracker != null) {
				// Build and send an Event.
				tracker.send(MapBuilder.createEvent(eventCategory, eventaction, eventLabel, null).build());		
			}
		}
	}
}
