/*
 * Handles the rate-now button. It stores dontshowagain so AppRater stops prompting, logs the
 * choice, opens the app's store page through a market URI and then closes the dialog.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateNowListener implements android.view.View.OnClickListener {
	private final SharedPreferences.Editor prefsEditor;
	private final Context context;
	private final Dialog dialog;
	RateNowListener(SharedPreferences.Editor editor , Context context, Dialog dialog){
		this.prefsEditor = editor;
		this.context = context;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		try {
			if( prefsEditor != null ){
				// The flag is saved before the store is opened, so it stays set even when no app
				// can handle the URI.
				prefsEditor.putBoolean("dontshowagain", true);
				prefsEditor.commit();
			}
			AnalyticsTracker.sendEvent(context,  "General_Category", "General_Action", "App_Rater_rate");
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bririlio.HandsFreeNotes")));    
		} 
		catch (ActivityNotFoundException e) {
			// ActivityNotFoundException means no installed app accepts the market URI. The user
			// sees a toast, and the dialog still closes below.
			Toast.makeText(context, context.getResources().getString(R.string.text_rate_app_inform_rating_not_possible), Toast.LENGTH_LONG).show();  						
		} 
		dialog.dismiss();
	}
}
