/*
 * Tests the purchases screen, ads and feature gates by driving Robolectric activities the way a
 * user would. The helpers start the home screen, follow whatever intent the last click started,
 * tap views by their visible text and read the latest alert dialog. The store's answers come only
 * from BillingHelper's static test hooks. newProcess clears BillingManager's and TtsManager's
 * static fields, and newUser also clears the two preference files, so each scenario starts as a
 * fresh process or a fresh user. A sku counts as owned only after own has visited the purchases
 * screen. The static helpers are shared with PurchasesWidgetRaterHeadsetTest.
 */
package com.bririlio.HandsFreeNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.TtsManager;
import com.bririlio.billing.BillingHelper;
import com.bririlio.billing.BillingResult;
import com.bririlio.billing.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Purchases screen, purchases the store completes, ads and the purchase gates, as a user meets them.
 * Only BillingHelper's test hooks grant a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
	/**
	 * Store product ids, used both to seed BillingHelper and to choose which purchase a scenario
	 * owns.
	 */
	static final String REMOVE_ADS = "com_bririlio_hfn_remove_ads", BLUETOOTH = "com_bririlio_hfn_enable_bluetooth",
			GOLD = "com_bririlio_hfn_product_gold_subs", PLATINUM = "com_bririlio_hfn_product_plat_subs";
	// The editor's views, named only by MainActivity's numeric ids.
	static final int EDITOR_AD = 2131230810, MORE_OPTIONS = 2131230802, CAPITALIZE = 2131230843;
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * The store is reset before newProcess, so a fresh process cannot restore a purchase left over
	 * from an earlier test.
	 */
	@Before
	public void setUp() {
		Device.prepare();
		BillingHelper.reset();
		newProcess();
	}

	/** What a new process of the app starts with: no billing helper, nothing loaded yet. */
	static void newProcess() {
		// These statics survive from one test to the next in the same JVM, so without this reset a
		// flag or helper set by an earlier scenario would still count.
		BillingManager.purchaseHelper = null;
		BillingManager.inAppHelper = null;
		BillingManager.setupSuccessful = false;
		BillingManager.itemPrices.clear();
		BillingManager.removeAdsPurchased = BillingManager.bluetoothPurchased = false;
		BillingManager.goldSubscribed = BillingManager.platinumSubscribed = false;
		// With the engine marked not ready and no instance, read-back behaves as unavailable until
		// a test calls Device.ttsReady.
		TtsManager.ready = false;
		TtsManager.tts = null;
	}

	/** A new user: nothing owned at the store, nothing saved. */
	static void newUser() {
		BillingHelper.reset();
		// hfn_purchases holds the saved purchase flags, such as platinum_subscribed. commit is
		// synchronous, so the files are empty before the next step reads them.
		prefs("hfn_purchases").edit().clear().commit();
		prefs("GENPREF").edit().clear().commit();
		newProcess();
	}

	static SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, 0);
	}

	static String string(int id) {
		return app().getString(id);
	}

	static Opening home() {
		return Robolectric.buildActivity(Opening.class).setup().get();
	}

	/** Starts the activity the last screen started, checking it is the expected one. */
	static <T extends Activity> ActivityController<T> open(Class<T> type) {
		// getNextStartedActivity removes the intent from the queue, so each started activity can
		// be opened only once, and a second call for the same click gets null and fails the
		// assertNotNull.
		Intent next = shadowOf(app()).getNextStartedActivity();
		assertNotNull(type.getSimpleName() + " was not started", next);
		assertEquals(type.getName(), next.getComponent().getClassName());
		// setup takes the new activity through create, start and resume with the intent that
		// started it.
		return Robolectric.buildActivity(type, next).setup();
	}

	static <T extends Activity> T follow(Class<T> type) {
		return open(type).get();
	}

	/** Clicks the nth clickable view under the root that shows exactly this text. */
	static void tap(View root, String text, int nth) {
		ArrayList<View> found = new ArrayList<>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches substrings regardless of case, so this keeps only clickable
		// views whose text equals the string exactly; nth then counts among those. For example,
		// "get it" index 0 is the gold button and index 1 the platinum one, as the restart test
		// shows by finding platinum_subscribed set.
		found.removeIf(v -> !v.isClickable() || !text.contentEquals(((TextView) v).getText()));
		// performClick returns true only when a click listener ran, so tapping a view that has no
		// listener fails here.
		assertTrue(found.get(nth).performClick());
	}

	static void tap(Activity screen, int text, int nth) {
		tap(screen.getWindow().getDecorView(), string(text), nth);
	}

	static NewInAppPurchasesActivity purchasesScreen(Opening home) {
		home.findViewById(R.id.inapp_txt_view_drawer).performClick();
		return follow(NewInAppPurchasesActivity.class);
	}

	/** The store says the sku is owned; a visit to the purchases screen restores it. */
	static void own(String sku) {
		BillingHelper.addOwnedPurchase(sku);
		purchasesScreen(home());
	}

	static MainActivity newNote(Opening home) {
		tap(home, R.string.button_new, 0);
		return follow(MainActivity.class);
	}

	static String alertMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no dialog was shown or the latest one was dismissed, so callers can
		// compare with equals without a null check.
		return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf(dialog).getMessage()) : null;
	}

	/** Whether the purchase prompt with this message shows; its positive button opens the purchases screen. */
	static boolean prompted(int message) {
		// A different or missing message returns false without clicking anything; on a match the
		// positive button must start the purchases screen, and that started intent is consumed
		// here.
		if (!string(message).equals(alertMessage())) return false;
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.settle();
		assertEquals(NewInAppPurchasesActivity.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
		return true;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void dictate(String words) {
		Bundle results = new Bundle();
		// The recognizer reports a single candidate, which the editor takes as the dictated text.
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
		// The editor's listening popup then animates for ever: pause the editor before the looper idles.
		shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
	}

	@Test
	public void purchasesScreenShowsPricesAndPagesAndUnpaidPurchaseFails() {
		// The first visit goes through the drawer view and the second through the options menu
		// item; both must show the same prices.
		NewInAppPurchasesActivity firstVisit = purchasesScreen(home());
		assertEquals("$4.99 per year", text(firstVisit, R.id.gold_subs_price));
		assertEquals("$9.99 per year", text(firstVisit, R.id.platinum_subs_price));

		Opening home = home();
		shadowOf(home).clickMenuItem(R.id.inapp_txt_view_drawer);
		NewInAppPurchasesActivity screen = follow(NewInAppPurchasesActivity.class);
		assertEquals("$4.99 per year", text(screen, R.id.gold_subs_price));
		assertEquals("$9.99 per year", text(screen, R.id.platinum_subs_price));
		assertEquals("file:///android_res/raw/gold_subs_desc.html",
				shadowOf((WebView) screen.findViewById(R.id.webview_gold_subs)).getLastLoadedUrl());
		assertEquals("file:///android_res/raw/platinum_subs_desc.html",
				shadowOf((WebView) screen.findViewById(R.id.webview_platinum_subs)).getLastLoadedUrl());

		tap(screen, R.string.com_bririlio_hfn_get_it, 0);
		// No completeNextPurchase was queued, so the store answers as a user cancel (response 1),
		// and neither the flag nor the preference file changes.
		assertEquals("Error purchasing: BillingResult: User canceled. (response 1)", alertMessage());
		assertFalse(BillingManager.isGoldSubscribed());
		assertTrue(prefs("hfn_purchases").getAll().isEmpty());
	}

	@Test
	public void completedPurchaseUnlocksAndOutlivesARestart() {
		ActivityController<Opening> home = Robolectric.buildActivity(Opening.class).setup();
		NewInAppPurchasesActivity screen = purchasesScreen(home.get());
		// The home screen is paused and stopped so that the later restart runs its start and
		// resume again, which is where the ad slot is checked.
		home.pause().stop();
		// Only the next purchase flow succeeds, so the tap that follows is the one that completes.
		BillingHelper.completeNextPurchase();
		tap(screen, R.string.com_bririlio_hfn_get_it, 1);
		assertEquals(string(R.string.Congratulate_premium_purchase), alertMessage());
		assertTrue(prefs("hfn_purchases").getBoolean("platinum_subscribed", false));
		home.restart().start().resume();
		assertNull(home.get().findViewById(R.id.adViewMainOpeningActivity));

		// Clearing the statics here means the editor's unlocked features below can come only from
		// the flag saved in hfn_purchases.
		newProcess();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
		View widget = widgets.getViewFor(widgets.createWidget(HFNWidgetProvider.class, R.layout.w_reading));
		widget.findViewById(R.id.newNotePanel).performClick();
		Device.settle();
		MainActivity editor = follow(MainActivity.class);
		// The widget's new-note panel opened the editor on a new note, the first one numbered 0.
		assertEquals("Note0.txt", editor.titleText.getText().toString());
		assertNull(editor.findViewById(EDITOR_AD));
		editor.findViewById(MORE_OPTIONS).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(CAPITALIZE).isEnabled());
		dictate("hello comma");
		// The spoken word "comma" became a punctuation mark, a paid voice command, and the
		// dictated text is prefixed with a space.
		assertEquals(" hello,", editor.noteText.getText().toString());
	}

	@Test
	public void adSlotShowsUnlessAdsAreRemovedOrSubscribed() {
		StringBuilder seen = new StringBuilder();
		// null stands for a user who owns nothing. Each sku adds three marks to the trace: home
		// screen, all-notes screen, editor.
		for (String sku : new String[] {null, BLUETOOTH, REMOVE_ADS, GOLD, PLATINUM}) {
			newUser();
			if (sku != null) own(sku);
			Opening home = home();
			seen.append(home.findViewById(R.id.adViewMainOpeningActivity) != null ? "ad " : "- ");
			tap(home, R.string.com_bririlio_hfn_all_notes, 0);
			seen.append(follow(AllNotesActivity.class).findViewById(R.id.adView_allnotes) != null ? "ad " : "- ");
			seen.append(newNote(home).findViewById(EDITOR_AD) != null ? "ad | " : "- | ");
		}
		// No purchase and the Bluetooth purchase leave ads on all three screens; remove-ads, gold
		// and platinum clear all three.
		assertEquals("ad ad ad | ad ad ad | - - - | - - - | - - - | ", seen.toString());
	}

	/** The features each purchase opens; each one still closed shows its purchase prompt. */
	@Test
	public void eachPurchaseOpensItsFeaturesAndOnlyThose() {
		File notes = NoteFileUtils.getStorageDir(app());
		// These folders are created once and stay for all five runs, because newUser clears
		// preferences and the store but no files.
		for (int i = 0; i < NoteFileUtils.previewLineCount; i++) new File(notes, "folder" + i).mkdirs();
		// Each call starts as a new user; the expected lists show that only the older one-off
		// purchases open "upgrade", and only platinum adds "continuous" and "readback" to gold's
		// features.
		assertEquals("", openFeatures(null));
		assertEquals("upgrade ", openFeatures(REMOVE_ADS));
		assertEquals("continuous upgrade ", openFeatures(BLUETOOTH));
		assertEquals("capitalize continuous commands widget folders readback ", openFeatures(PLATINUM));
		assertEquals("capitalize commands widget folders ", openFeatures(GOLD));
	}

	/**
	 * Probes each paid feature in a fixed order and returns the names of the opened ones,
	 * space-terminated; feature() requires every feature to be either opened or prompting, never
	 * both or neither.
	 */
	private String openFeatures(String sku) {
		newUser();
		if (sku != null) own(sku);
		StringBuilder open = new StringBuilder();
		Opening home = home();
		tap(home, R.string.button_new, 0);
		ActivityController<MainActivity> editing = open(MainActivity.class);
		MainActivity editor = editing.get();

		editor.findViewById(MORE_OPTIONS).performClick();
		AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
		// A disabled capitalize option counts as the prompt, since this dialog shows no purchase
		// message for it.
		feature(open, "capitalize", options.findViewById(CAPITALIZE).isEnabled(), !options.findViewById(CAPITALIZE).isEnabled());
		options.dismiss();

		ShadowToast.reset();
		// The toast is reset first so that only a toast from this menu choice can match.
		shadowOf(editor).clickMenuItem(R.id.action_continuous);
		// Bluetooth is off here, so a started mode ends at once with the trouble toast.
		feature(open, "continuous", string(R.string.com_bririlio_hfn_bluetooth_trouble_connecting).equals(ShadowToast.getTextOfLatestToast()),
				prompted(R.string.com_bririlio_hfn_bluetooth_purchase_ad));
		// The paid voice commands: "comma" becomes a comma only for subscribers.
		dictate("hi comma");
		// The text is read before the pause, and the pause comes before anything lets the looper
		// idle, as the comment on dictate requires.
		boolean commands = editor.noteText.getText().toString().equals(" hi,");
		editing.pause();
		feature(open, "commands", commands, !commands);

		ShadowToast.reset();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
		widgets.getViewFor(widgets.createWidget(HFNWidgetProvider.class, R.layout.w_reading)).findViewById(R.id.newNotePanel).performClick();
		Device.settle();
		Intent started = shadowOf(app()).getNextStartedActivity();
		// The widget is open when it started the editor; when closed, it shows the
		// purchase-required toast and starts nothing.
		feature(open, "widget", started != null && started.getComponent().getClassName().equals(MainActivity.class.getName()),
				string(R.string.purchase_required_newinapps).equals(ShadowToast.getTextOfLatestToast()));

		tap(home, R.string.com_bririlio_hfn_create_folder, 0);
		boolean folderPrompt = prompted(R.string.folder_purchase_message);
		// Folders are open only when no purchase prompt showed and the latest dialog is the
		// new-folder dialog, checked by its title.
		feature(open, "folders", !folderPrompt && string(R.string.shortcut_new_folder_short_label)
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), folderPrompt);

		home.findViewById(R.id.settings_txt_view_drawer).performClick();
		ActivityController<SettingsActivity> settingsScreen = open(SettingsActivity.class);
		SettingsActivity settings = settingsScreen.get();
		Device.ttsReady();
		Device.settle();
		ListView rows = settings.getListView();
		// The read-back row is found by its preference key and clicked, so the check does not
		// depend on the row's position.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			if ("eyesfree_talkback_key".equals(((Preference) rows.getAdapter().getItem(i)).getKey())) {
				rows.performItemClick(null, i, rows.getAdapter().getItemId(i));
			}
		}
		// Read-back is open when the preference turned on, and closed when the platinum purchase
		// prompt appeared.
		feature(open, "readback", AppPreferences.isTalkbackOn(app(), false),
				prompted(R.string.text_dialog_purchases_warning_message));
		settingsScreen.pause();

		tap(purchasesScreen(home), R.string.com_bririlio_hfn_gold_subs_up_title, 0);
		// For an earlier buyer the upgrade starts a store flow, which fails with "Error
		// purchasing" because no purchase was queued; everyone else sees the old-purchases warning
		// instead.
		feature(open, "upgrade", String.valueOf(alertMessage()).startsWith("Error purchasing"),
				string(R.string.old_purchases_warning).equals(alertMessage()));
		return open.toString();
	}

	private static void feature(StringBuilder open, String name, boolean opened, boolean prompted) {
		// Requiring exactly one of the two catches both a silently ignored tap and a feature that
		// opens and prompts at once.
		assertTrue(name + " must be open or prompt for a purchase", opened != prompted);
		if (opened) open.append(name).append(' ');
	}

	@Test
	public void onlyAPurchaseTheStoreIssuedSetsAFlag() {
		purchasesScreen(home());
		// This Purchase is built by the test and was never issued through BillingHelper, so
		// passing it straight to the listener must fail verification and leave no flag behind.
		BillingManager.consumeListener.onPurchaseFinished(new BillingResult(0, "Success"), new Purchase(PLATINUM));
		assertEquals("Error purchasing. Authenticity verification failed.", alertMessage());
		assertFalse(BillingManager.isPlatinumSubscribed());
		assertTrue(prefs("hfn_purchases").getAll().isEmpty());

		// An earlier buyer's upgrade, completed by the store, sets the subscription it upgrades to.
		own(BLUETOOTH);
		NewInAppPurchasesActivity screen = purchasesScreen(home());
		BillingHelper.completeNextPurchase();
		tap(screen, R.string.com_bririlio_hfn_platinum_subs_up_title, 0);
		assertEquals(string(R.string.Congratulate_premium_purchase), alertMessage());
		assertTrue(prefs("hfn_purchases").getBoolean("platinum_subscribed", false));
	}
}
