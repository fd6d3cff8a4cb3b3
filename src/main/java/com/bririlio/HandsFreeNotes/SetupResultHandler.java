/*
 * Receives the billing setup result and records it in BillingManager. On failure it shows an
 * error, marks setup unsuccessful and drops the helper. On success it marks setup done, fills the
 * SKU list and starts an asynchronous inventory query that reports to BillingManager's inventory
 * listener.
 */
package com.bririlio.HandsFreeNotes;

import com.bririlio.billing.OnBillingSetupFinishedListener;
import com.bririlio.billing.BillingResult;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class SetupResultHandler implements OnBillingSetupFinishedListener{
	@Override
	public void onBillingSetupFinished(BillingResult result) {
        NoteFileUtils.logDebug("HFN", "Setup finished.");

        if (!result.isSuccess()) {
            // there was a problem.
        	BillingManager.showError("Problem setting up in-app billing: " + result, null);
        	BillingManager.setupSuccessful = false;
        	BillingManager.inAppHelper = null;
            return;
        }

        if (BillingManager.inAppHelper == null) return;
        
        BillingManager.setupSuccessful = true;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        NoteFileUtils.logDebug("HFN", "Setup successful. Querying inventory.");
        // The SKU list is filled first because the query below passes it as the products to look
        // up.
        BillingManager.addSkus();
        try {
        	BillingManager.inAppHelper.queryInventoryAsync(true, BillingManager.skuList, BillingManager.inventoryListener);
        }catch (Exception e) {
        }
    }
}
