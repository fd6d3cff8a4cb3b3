// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

/**
 * Told when a purchase flow has finished; the purchase is null when none was made.
 */
public interface OnPurchaseFinishedListener {
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
