/*
 * Holds the app's in-app purchase state in static fields shared by every activity, the widget and
 * the billing callbacks. restoreSetup keeps the contexts, reads the saved flags and starts the
 * long-lived purchaseHelper once. setupInAppPurchases starts a per-activity inAppHelper whose
 * results reach handlers such as InventoryResultHandler. Those handlers store prices in itemPrices
 * and call the setters, which set a flag in memory and also save it to the hfn_purchases
 * preferences. The getters can then answer at once, and the state lasts across restarts.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.billing.BillingHelper;
import com.bririlio.billing.OnInventoryFinishedListener;
import com.bririlio.billing.OnPurchaseFinishedListener;
import com.bririlio.billing.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the purchase state and the billing helpers. Flags are saved in shared preferences and
 * loaded again by loadFlags.
 */
public class BillingManager {
	private static final String PREFS_NAME = "hfn_purchases";
	private static final String KEY_REMOVE_ADS = "remove_ads_purchased";
	private static final String KEY_BLUETOOTH = "bluetooth_purchased";
	private static final String KEY_GOLD = "gold_subscribed";
	private static final String KEY_PLATINUM = "platinum_subscribed";

	/**
	 * The application context, used for the long-lived helper and for resources in addSkus.
	 */
	static Context appContext;
	// The activity used for dialogs.
	static Context inAppContext;
	/**
	 * Created only by restoreSetup and then kept for every later activity.
	 */
	static BillingHelper purchaseHelper;
	/**
	 * Replaced by each setupInAppPurchases call and set to null by disposeInAppHelper.
	 */
	static BillingHelper inAppHelper;
	static boolean setupSuccessful;
	/**
	 * Null until addSkus runs; InventoryResultHandler loops over it when a query ends.
	 */
	static List<String> skuList;
	/**
	 * One shared handler instance each, created when the class loads.
	 */
	static OnInventoryFinishedListener inventoryListener = new InventoryResultHandler();
	static OnPurchaseFinishedListener consumeListener = new PurchaseResultHandler();

	/**
	 * In-memory copies of the saved flags: loadFlags overwrites all four, and each setter sets one
	 * to true.
	 */
	static boolean removeAdsPurchased;
	static boolean bluetoothPurchased;
	static boolean goldSubscribed;
	static boolean platinumSubscribed;
	// Prices by sku, as the last inventory query gave them.
	static Map<String, String> itemPrices = new HashMap<String, String>();

	/**
	 * Keeps the contexts, loads the saved flags and sets purchaseHelper up once.
	 */
	public static void restoreSetup(Activity activity) {
		// The application context is not tied to this activity's lifetime, so the helper built
		// from it can outlive the activity.
		appContext = activity.getApplicationContext();
		inAppContext = activity;

		// Flags from earlier purchases are in place before the store answers.
		loadFlags(appContext);

		// Later calls, for example from each new activity, only refresh the contexts and flags and
		// reuse the first helper.
		if (purchaseHelper == null) {
			NoteFileUtils.logDebug("HFN", "Starting billing setup.");
			purchaseHelper = new BillingHelper(appContext);
			purchaseHelper.startSetup(new SetupFinishedListener());
		}
	}

	/**
	 * Loads the saved flags; also for the widget, which a new process may reach before any activity.
	 */
	public static void loadFlags(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		removeAdsPurchased = prefs.getBoolean(KEY_REMOVE_ADS, false);
		bluetoothPurchased = prefs.getBoolean(KEY_BLUETOOTH, false);
		goldSubscribed = prefs.getBoolean(KEY_GOLD, false);
		platinumSubscribed = prefs.getBoolean(KEY_PLATINUM, false);
	}

	/**
	 * Sets a new inAppHelper up; on success SetupResultHandler queries the inventory.
	 */
	public static void setupInAppPurchases(Activity activity) {
		// Reset so dialogs and the flag saves made by the result handlers use this activity.
		inAppContext = activity;
		NoteFileUtils.logDebug("HFN", "Starting in-app billing setup.");
		inAppHelper = new BillingHelper(activity);
		inAppHelper.startSetup(new SetupResultHandler());
	}

	/**
	 * Fills skuList from the sku list resource.
	 */
	public static void addSkus() {
		String[] skus = appContext.getResources().getStringArray(R.array.com_bririlio_hfn_in_app_purchases_sku_list);
		// Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList to
		// get a list that can grow.
		skuList = new ArrayList<String>(Arrays.asList(skus));
	}

	/**
	 * The price the store gave for the sku, or "" when none is known.
	 */
	public static String getItemPrice(String sku) {
		String price = itemPrices.get(sku);
		// itemPrices only gains entries when an inventory query returns a non-null price, so this
		// gives "" until then.
		return price == null ? "" : price;
	}

	public static boolean isRemoveAdsPurchased() {
		return removeAdsPurchased;
	}

	public static boolean isBluetoothPurchased() {
		return bluetoothPurchased;
	}

	public static boolean isGoldSubscribed() {
		return goldSubscribed;
	}

	public static boolean isPlatinumSubscribed() {
		return platinumSubscribed;
	}

	/**
	 * The setters only ever set true; nothing here clears a flag or its saved value.
	 */
	public static void setRemoveAdsPurchased(Context context) {
		removeAdsPurchased = true;
		saveFlag(context, KEY_REMOVE_ADS);
	}

	public static void setBluetoothPurchased(Context context) {
		bluetoothPurchased = true;
		saveFlag(context, KEY_BLUETOOTH);
	}

	public static void setGoldSubscribed(Context context) {
		goldSubscribed = true;
		saveFlag(context, KEY_GOLD);
	}

	public static void setPlatinumSubscribed(Context context) {
		platinumSubscribed = true;
		saveFlag(context, KEY_PLATINUM);
	}

	private static void saveFlag(Context context, String key) {
		// The field is set before this asynchronous apply, so readers in this process see the
		// change at once.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
	}

	/**
	 * Asks the store whether it issued the purchase; false for null or without a helper.
	 */
	public static boolean acknowledgePurchase(Purchase purchase) {
		if (purchase == null) return false;
		// purchaseHelper comes first; inAppHelper is used only when restoreSetup never created
		// one.
		BillingHelper helper = purchaseHelper != null ? purchaseHelper : inAppHelper;
		if (helper == null) return false;
		return helper.acknowledge(purchase);
	}

	/**
	 * Shows a message dialog with an OK button.
	 */
	public static void showAlert(String message, Context context) {
		// A dialog needs an Activity context such as inAppContext, not appContext.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.msg_ok, null);
		builder.create().show();
	}

	/**
	 * Logs the error and, with a context, shows it in a message dialog.
	 */
	public static void showError(String message, Context context) {
		NoteFileUtils.logDebug("HFN", "Billing error: " + message);
		// With a null context, as InventoryResultHandler passes on failure, the error is only
		// logged.
		if (context != null) showAlert(message, context);
	}

	public static void disposeInAppHelper() {
		if (inAppHelper != null) inAppHelper.dispose();
		// Setting it to null makes a second call do nothing, and acknowledgePurchase will no
		// longer choose it.
		inAppHelper = null;
	}
}
