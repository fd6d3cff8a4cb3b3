/*
 * Handles the purchase dialog shown from Opening. Only the positive button acts: it starts
 * NewInAppPurchasesActivity from an intent built with the application context. Every other button
 * does nothing here.
 */
package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;
import android.content.Intent;

class OpeningPurchaseDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final Opening opening;
	
	OpeningPurchaseDialogListener(Opening opening){
		this.opening=opening;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	    switch (which){
	    case DialogInterface.BUTTON_POSITIVE:
	    	Intent intent = new Intent(opening.getApplicationContext(), NewInAppPurchasesActivity.class);
	    	opening.startActivity(intent); 
	        break;
	    }
	}
	

}
