/*
 * Receives the result of the inventory query and copies it into BillingManager's static state. On
 * failure it only logs. On success, each sku in skuList gets its price stored when the store
 * reports one, and each owned sku turns on its flag, which the setter also saves.
 */
package com.bririlio.HandsFreeNotes;

import com.bririlio.billing.BillingResult;
import com.bririlio.billing.Inventory;
import com.bririlio.billing.OnInventoryFinishedListener;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

/**
 * Handles the end of the inventory query: sets the flag of each sku the store says is owned and
 * keeps each sku's price.
 */
class InventoryResultHandler implements OnInventoryFinishedListener {
	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		NoteFileUtils.logDebug("HFN", "Query inventory finished.");

		if (result.isFailure()) {
			BillingManager.showError("Failed to query inventory: " + result, null);
			return;
		}

		// addSkus must have filled skuList before the query ends. A null price leaves any earlier
		// entry in itemPrices unchanged.
		for (String sku : BillingManager.skuList) {
			String price = inventory.getPrice(sku);
			if (price != null) {
				BillingManager.itemPrices.put(sku, price);
			}
			if (!inventory.hasPurchase(sku)) continue;

			NoteFileUtils.logDebug("HFN", "Owned: " + sku);
			// The same sku to flag mapping as PurchaseResultHandler.
			if (sku.equals("com_bririlio_hfn_remove_ads")) {
				// The setter saves through inAppContext, the activity most recently passed to
				// setupInAppPurchases.
				BillingManager.setRemoveAdsPurchased(BillingManager.inAppContext);
			}
			else if (sku.equals("com_bririlio_hfn_enable_bluetooth")) {
				BillingManager.setBluetoothPurchased(BillingManager.inAppContext);
			}
			else if (sku.equals("com_bririlio_hfn_product_gold_subs")
					|| sku.equals("com_bririlio_hfn_product_gold_subs_up")) {
				// The base sku and its _up variant set the same flag, so owning either one counts.
				BillingManager.setGoldSubscribed(BillingManager.inAppContext);
			}
			else if (sku.equals("com_bririlio_hfn_product_plat_subs")
					|| sku.equals("com_bririlio_hfn_product_plat_subs_up")) {
				BillingManager.setPlatinumSubscribed(BillingManager.inAppContext);
			}
		}
	}
}
