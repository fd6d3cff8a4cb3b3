// Stand-in for the store's billing service, not the real library.
package com.bririlio.billing;

/**
 * A purchase of one sku. Only the ones BillingHelper issues are known to the store.
 */
public class Purchase {
	private final String sku;
	private final String orderId;
	private final String token;

	/**
	 * A purchase the store did not issue.
	 */
	public Purchase(String sku) {
		this(sku, null, null);
	}

	Purchase(String sku, String orderId, String token) {
		this.sku = sku;
		this.orderId = orderId;
		this.token = token;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase: " + sku + " (order " + orderId + ", token " + token + ")";
	}
}
