// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the store, which answers unpaid: setup succeeds, nothing is owned and a purchase flow
 * ends in a failure. Only the static test methods add owned purchases or let the next purchase
 * flow succeed. Every call back comes at once. The store's state is static: one store per process.
 */
public class BillingHelper {
	private static final Map<String, String> CATALOG = new HashMap<String, String>();
	static {
		CATALOG.put("com_bririlio_hfn_product_gold_subs", "$4.99");
		CATALOG.put("com_bririlio_hfn_product_gold_subs_up", "$2.99");
		CATALOG.put("com_bririlio_hfn_product_plat_subs", "$9.99");
		CATALOG.put("com_bririlio_hfn_product_plat_subs_up", "$6.99");
		CATALOG.put("com_bririlio_hfn_remove_ads", "$1.99");
		CATALOG.put("com_bririlio_hfn_enable_bluetooth", "$1.99");
	}

	private static final Map<String, Purchase> owned = new LinkedHashMap<String, Purchase>();
	private static final List<Purchase> issued = new ArrayList<Purchase>();
	private static boolean completeNext;
	private static int orderCount;

	public BillingHelper(Context context) {
	}

	public void startSetup(OnBillingSetupFinishedListener listener) {
		listener.onBillingSetupFinished(new BillingResult(0, "Setup successful."));
	}

	/**
	 * Calls back with the owned purchases among the skus and, when asked, their prices.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, List<String> skus,
			OnInventoryFinishedListener listener) {
		Inventory inventory = new Inventory();
		if (skus != null) {
			for (String sku : skus) {
				if (owned.containsKey(sku)) inventory.addPurchase(owned.get(sku));
				if (querySkuDetails && CATALOG.containsKey(sku)) inventory.addPrice(sku, CATALOG.get(sku));
			}
		}
		listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), inventory);
	}

	/**
	 * Ends with "User canceled." (response 1) and no purchase, unless completeNextPurchase() was
	 * called: then the sku is issued, owned and reported as a success.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnPurchaseFinishedListener listener, String extraData) {
		if (!completeNext) {
			listener.onPurchaseFinished(new BillingResult(1, "User canceled."), null);
			return;
		}
		completeNext = false;
		Purchase purchase = issue(sku);
		listener.onPurchaseFinished(new BillingResult(0, "Success"), purchase);
	}

	/**
	 * True only for a purchase this store issued.
	 */
	public boolean acknowledge(Purchase purchase) {
		for (Purchase p : issued) {
			if (p == purchase) return true;
		}
		return false;
	}

	/**
	 * No flow waits for a result, so nothing is handled.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}

	private static Purchase issue(String sku) {
		orderCount++;
		Purchase purchase = new Purchase(sku, "order-" + orderCount, "token-" + orderCount);
		issued.add(purchase);
		owned.put(sku, purchase);
		return purchase;
	}

	// ---------------------------------------------------------------
	// Test hooks

	/**
	 * Test only: the store now says the user owns the sku, as a purchase it issued.
	 */
	public static void addOwnedPurchase(String sku) {
		issue(sku);
	}

	/**
	 * Test only: the next purchase flow succeeds.
	 */
	public static void completeNextPurchase() {
		completeNext = true;
	}

	/**
	 * Test only: forgets every owned and issued purchase and a pending completeNextPurchase().
	 */
	public static void reset() {
		owned.clear();
		issued.clear();
		completeNext = false;
		orderCount = 0;
	}
}
