/*
 * Handles the rate-later button. It resets the launch counter in the editor shared with AppRater,
 * logs the choice and closes the dialog.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class RateLaterListener implements android.view.View.OnClickListener {
	private final SharedPreferences.Editor prefsEditor;
	private final Context context;
	private final Dialog dialog;
	RateLaterListener(SharedPreferences.Editor editor , Context context, Dialog dialog){
		this.prefsEditor = editor;
		this.context = context;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if( prefsEditor != null ){
			// Resetting to 0 means five more launches must pass before the prompt can return. The
			// first-launch time is kept, so the two-day condition, already met, stays met.
			prefsEditor.putLong("launch_count", 0);
			prefsEditor.commit();
		}
		AnalyticsTracker.sendEvent(context,  "General_Category", "General_Action", "App_Rater_later");
		dialog.dismiss();
	}
}
