/*
 * Starts NewInAppPurchasesActivity through the stored context when the click reports
 * BUTTON_POSITIVE, and ignores every other button value. The intent is built from the application
 * context.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class PositivePurchaseListener implements android.content.DialogInterface.OnClickListener {
	
	private final Context context;

	PositivePurchaseListener( Context context){
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which) {
	    switch (which){
	    case DialogInterface.BUTTON_POSITIVE:
	    	Intent intent = new Intent(context.getApplicationContext(), NewInAppPurchasesActivity.class);
	    	context.startActivity(intent); 
	        break;
	    }
	}
}
