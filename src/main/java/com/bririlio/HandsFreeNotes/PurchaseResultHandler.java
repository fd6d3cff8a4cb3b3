/*
 * Handles the callback that reports the end of an in-app purchase flow. A failed result is shown
 * to the user and sent as an analytics event labelled with the billing response code. A successful
 * result must still pass BillingManager's acknowledgement before anything is granted. After that,
 * a success event is sent and the SKU is compared against six product identifiers. The matching
 * entitlement (ad removal, Bluetooth, a gold or a platinum subscription) is recorded through
 * BillingManager setters, and the user is congratulated. Contexts and the helper are all read from
 * BillingManager's static fields.
 */
package com.bririlio.HandsFreeNotes;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.bririlio.billing.OnPurchaseFinishedListener;
import com.bririlio.billing.BillingResult;
import com.bririlio.billing.Purchase;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class PurchaseResultHandler implements OnPurchaseFinishedListener {
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
		NoteFileUtils.logDebug("HFN", "Purchase finished: " + result + ", purchase: " + purchase);

		// Nothing below runs when BillingManager has no purchase helper, not even the failure
		// alert or the analytics event.
		if (BillingManager.purchaseHelper == null) return;

        if (result.isFailure()) {
        	BillingManager.showError("Error purchasing: " + result, BillingManager.inAppContext);
        	// The analytics event is sent only when an application context exists, while the error
        	// dialog above is shown either way.
        	if(BillingManager.appContext != null)
            {
                EasyTracker tracker = EasyTracker.getInstance(BillingManager.appContext);
                // The event label embeds the numeric response code, so a response of 7 yields
                // launch_error_7.
                String errorCode = "launch_error_" + Integer.toString(result.getResponse());
                if(tracker != null)
                {
                    tracker.send(MapBuilder.createEvent("General_Category","General_Action",errorCode,null).build());
                    NoteFileUtils.logDebug("HFN", "Message sent");
                    
                }
            }
            return;
        }

        // Verify that the purchase is authentic!
        if (!BillingManager.acknowledgePurchase(purchase)) {
        	// An unacknowledged purchase shows an error and grants nothing, and no analytics event
        	// is sent on this path.
        	BillingManager.showError("Error purchasing. Authenticity verification failed.", BillingManager.inAppContext);
            return;
        }

        NoteFileUtils.logDebug("HFN", "Purchase successful.");
        // The success event is sent before the SKU is checked. It therefore also fires for a SKU
        // that matches none of the branches below, and that SKU gets no alert and no entitlement.
        AnalyticsTracker.sendEvent(BillingManager.appContext,"General_Category","General_Action","purchase_successful");
        
        if (purchase.getSku().equals("com_bririlio_hfn_remove_ads")) {
            // bought ad removal
            NoteFileUtils.logDebug("HFN", "Purchase is font enabled. Congratulating user.");
            BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
            BillingManager.setRemoveAdsPurchased(BillingManager.inAppContext);
        }
        else if (purchase.getSku().equals("com_bririlio_hfn_enable_bluetooth")) {
        	// purchased bluetooth support
        	NoteFileUtils.logDebug("HFN", "Purchase of bluetooth enable. Congratulating user.");
        	BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
        	BillingManager.setBluetoothPurchased(BillingManager.inAppContext);
        }
        else if (purchase.getSku().equals("com_bririlio_hfn_product_gold_subs")) {
        	// purchased gold subscription
        	NoteFileUtils.logDebug("HFN", "Purchase of gold subscription. Congratulating user.");
        	BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
        	BillingManager.setGoldSubscribed(BillingManager.inAppContext);
        }
        else if (purchase.getSku().equals("com_bririlio_hfn_product_plat_subs")) {
        	// purchased platinum subscription
        	NoteFileUtils.logDebug("HFN", "Purchase of platinum subscription. Congratulating user.");
        	BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
        	BillingManager.setPlatinumSubscribed(BillingManager.inAppContext);
        }
        else if (purchase.getSku().equals("com_bririlio_hfn_product_gold_subs_up")) {
        	// purchased gold upgrade subscription
        	NoteFileUtils.logDebug("HFN", "Purchase of gold upgrade subscription. Congratulating user.");
        	BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
        	// Upgrade SKUs record the same entitlement as the matching base subscription; only the
        	// log message differs.
        	BillingManager.setGoldSubscribed(BillingManager.inAppContext);
        }
        else if (purchase.getSku().equals("com_bririlio_hfn_product_plat_subs_up")) {
        	// purchased platinum upgrade subscription
        	NoteFileUtils.logDebug("HFN", "Purchase of platinum upgrade subscription. Congratulating user.");
        	BillingManager.showAlert(BillingManager.inAppContext.getResources().getString(R.string.Congratulate_premium_purchase), BillingManager.inAppContext);
        	BillingManager.setPlatinumSubscribed(BillingManager.inAppContext);
        }
	}
}
