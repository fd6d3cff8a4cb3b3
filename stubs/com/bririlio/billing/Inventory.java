// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases and the prices of the skus a query asked about.
 */
public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
	private final Map<String, String> prices = new HashMap<String, String>();

	Inventory() {
	}

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	void addPrice(String sku, String price) {
		prices.put(sku, price);
	}

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	/**
	 * The price of the sku, or null when it is not known.
	 */
	public String getPrice(String sku) {
		return prices.get(sku);
	}
}
