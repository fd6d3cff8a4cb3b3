/*
 * Receives the billing setup result and records it in BillingManager.setupSuccessful. On failure
 * it also shows the setup-failure message through BillingManager, using the stored inAppContext
 * both for the message text and for showing it; nothing beyond the flag happens on success.
 */
package com.bririlio.HandsFreeNotes;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.billing.BillingResult;
import com.bririlio.billing.OnBillingSetupFinishedListener;

class SetupFinishedListener implements OnBillingSetupFinishedListener {
	@Override
	public void onBillingSetupFinished(BillingResult result) {
		NoteFileUtils.logDebug("HFN",
				"Setup finished.");
		if (!result.isSuccess()) {
			BillingManager.setupSuccessful = false;
			// there was a problem.
			BillingManager
					.showError(
							BillingManager.inAppContext
									.getResources()
									.getString(
											R.string.setup_failure_inapp_purchase_error),
							BillingManager.inAppContext);
		}
		else {
			BillingManager.setupSuccessful = true;			
		}
	}
}
