// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

/**
 * Told when an inventory query has finished.
 */
public interface OnInventoryFinishedListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
