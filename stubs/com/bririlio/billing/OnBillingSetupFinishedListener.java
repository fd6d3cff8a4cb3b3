// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

/**
 * Told when billing setup has finished.
 */
public interface OnBillingSetupFinishedListener {
	void onBillingSetupFinished(BillingResult result);
}
