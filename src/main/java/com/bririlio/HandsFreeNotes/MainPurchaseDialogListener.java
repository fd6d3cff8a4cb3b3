/*
 * Handles the purchase dialog shown from MainActivity. Only the positive button acts: it starts
 * NewInAppPurchasesActivity from an intent built with the application context. Every other button
 * does nothing here.
 */
package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;
import android.content.Intent;

class MainPurchaseDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final MainActivity activity;
	
	MainPurchaseDialogListener(MainActivity activity){
		this.activity=activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	    switch (which){
	    case DialogInterface.BUTTON_POSITIVE:
	    	Intent intent = new Intent(activity.getApplicationContext(), NewInAppPurchasesActivity.class);
	    	activity.startActivity(intent); 
	        break;
	    }
	}
	

}
