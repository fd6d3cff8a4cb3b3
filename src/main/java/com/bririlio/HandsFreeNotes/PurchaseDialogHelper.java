/*
 * Builds and shows, in one chain, a warning dialog whose purchase and cancel buttons get
 * PositivePurchaseListener and NegativePurchaseListener, both built on the same context. The
 * dialog is not kept, so callers cannot dismiss it later.
 */
package com.bririlio.HandsFreeNotes;

import android.app.AlertDialog;
import android.content.Context;

public class PurchaseDialogHelper {

	public static void showPurchaseDialog(Context context){
    	AlertDialog.Builder purchaseDialogBuilder = new AlertDialog.Builder(context);
    	purchaseDialogBuilder.setMessage(context.getResources().getString(R.string.text_dialog_purchases_warning_message))
    	       .setPositiveButton(context.getResources().getString(R.string.text_dialog_purchases_button_purchase), new PositivePurchaseListener(context))
    	       .setNegativeButton(context.getResources().getString(R.string.text_dialog_purchases_button_cancel), new NegativePurchaseListener(context))
    	       .show();
		
	}
}
