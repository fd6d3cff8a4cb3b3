/*
 * Tests the home-screen widget, the app rater and continuous Bluetooth mode, reusing
 * PurchasesTest's static helpers for navigation and purchases. Rater tests move the saved
 * first-launch time and count launches by building new home screens. Bluetooth tests set up a
 * Robolectric adapter, headset proxy and device. They drive the editor's continuous menu item
 * directly and read its icon back through a freshly built menu.
 */
package com.bririlio.HandsFreeNotes;

import static com.bririlio.HandsFreeNotes.PurchasesTest.app;
import static com.bririlio.HandsFreeNotes.PurchasesTest.follow;
import static com.bririlio.HandsFreeNotes.PurchasesTest.home;
import static com.bririlio.HandsFreeNotes.PurchasesTest.newNote;
import static com.bririlio.HandsFreeNotes.PurchasesTest.own;
import static com.bririlio.HandsFreeNotes.PurchasesTest.string;
import static com.bririlio.HandsFreeNotes.PurchasesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.support.v7.internal.view.menu.MenuView;
import android.view.View;
import android.view.ViewGroup;

import com.bririlio.HandsFreeNotesLib.R.drawable;
import com.bririlio.billing.BillingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home-screen widget, the rater and continuous Bluetooth mode, as a user meets them.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasesWidgetRaterHeadsetTest {
	/**
	 * Day and minute in milliseconds, the unit of System.currentTimeMillis and of the rater's
	 * saved first-launch time.
	 */
	static final long DAY = 24 * 60 * 60 * 1000L, MINUTE = 60 * 1000L;

	@Before
	public void setUp() {
		Device.prepare();
		BillingHelper.reset();
		// Clears the static purchase and TTS state so each test starts like a new process.
		PurchasesTest.newProcess();
	}

	@Test
	public void widgetOpensTheAppAndANewNoteForSubscribers() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
		View widget = widgets.getViewFor(widgets.createWidget(HFNWidgetProvider.class, R.layout.w_reading));
		// The launcher panel needs no purchase and opens the home screen.
		widget.findViewById(R.id.appLauncherPanel).performClick();
		assertEquals(Opening.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

		widget.findViewById(R.id.newNotePanel).performClick();
		Device.settle();
		// Without a subscription the new-note panel shows the toast and starts no activity.
		assertEquals(string(R.string.purchase_required_newinapps), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app()).getNextStartedActivity());

		// After own, the same widget view now opens the editor on the first new note.
		own(PurchasesTest.GOLD);
		widget.findViewById(R.id.newNotePanel).performClick();
		Device.settle();
		assertEquals("Note0.txt", follow(MainActivity.class).titleText.getText().toString());
	}

	static SharedPreferences rater() {
		return PurchasesTest.prefs("apprater");
	}

	/** Starts the home screen this many times; the rate dialog one of them showed, or null. */
	static Dialog launches(int times) {
		// The reset makes the result null unless one of these launches showed a dialog, since each
		// home() builds a new home screen.
		ShadowDialog.reset();
		for (int i = 0; i < times; i++) home();
		return ShadowDialog.getLatestDialog();
	}

	static void tapRate(Dialog rateDialog) {
		// The rate button's label is the first-button string and the app name joined by one space.
		tap(rateDialog.getWindow().getDecorView(),
				string(R.string.text_rate_app_rate_button_first) + " " + string(R.string.text_app_name), 0);
	}

	@Test
	public void raterAsksFromTheFifthLaunchAndLaterCountsAgain() {
		// Backdating the first launch by three days meets the time condition, so only the launch
		// count decides: four launches show nothing and the fifth shows the dialog.
		rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
		assertNull(launches(4));
		Dialog rate = launches(1);
		// The second button postpones: the dialog closes and the count starts over, so again four
		// launches pass quietly and the fifth asks.
		tap(rate.getWindow().getDecorView(), string(R.string.text_rate_app_rate_button_second), 0);
		assertFalse(rate.isShowing());
		assertNull(launches(4));

		rate = launches(1);
		// With activity checking on, a start with no matching activity fails, so the rate button
		// can only show the not-possible toast; after that the rater never asks again, even in ten
		// launches.
		shadowOf(app()).checkActivities(true); // no store app
		tapRate(rate);
		assertEquals(string(R.string.text_rate_app_inform_rating_not_possible), ShadowToast.getTextOfLatestToast());
		assertFalse(rate.isShowing());
		assertNull(launches(10));
	}

	@Test
	public void raterWaitsForFiveLaunchesAndTwoDaysThenOpensTheStore() {
		assertNull(launches(5));
		// Five launches do not ask on their own, because the two-day condition is not yet met.
		assertEquals(5, rater().getLong("launch_count", 0));
		long firstLaunch = rater().getLong("date_firstlaunch", 0);
		// One minute short of two days still shows nothing on the sixth launch; one minute past
		// two days shows the dialog on the seventh.
		rater().edit().putLong("date_firstlaunch", firstLaunch - 2 * DAY + MINUTE).commit();
		assertNull(launches(1));
		rater().edit().putLong("date_firstlaunch", firstLaunch - 2 * DAY - MINUTE).commit();
		Dialog rate = launches(1);
		assertNotNull(rate);

		tapRate(rate);
		Intent store = shadowOf(app()).getNextStartedActivity();
		// Rating opens the store page for this package, after which the rater stops asking for
		// good.
		assertEquals("market://details?id=com.bririlio.HandsFreeNotes", store.getDataString());
		assertNull(launches(5));
	}

	/** The editor's menu as the action bar shows it: the continuous item's icon. */
	static int continuousIcon(MainActivity editor) {
		// A fresh menu is built and prepared, so the icon reflects the editor's state at the
		// moment of the call.
		Menu menu = new RoboMenu(editor);
		editor.onCreateOptionsMenu(menu);
		editor.onPrepareOptionsMenu(menu);
		return shadowOf(menu.findItem(R.id.action_continuous).getIcon()).getCreatedFromResId();
	}

	/** Whether a button of the action bar, in the window itself and not its overflow, stands for the continuous item. */
	static boolean continuousOnTheBar(View view) {
		// Recurses through the view tree; a menu item view that is not the continuous item ends
		// its own branch with false.
		if (view instanceof MenuView.ItemView) {
			return ((MenuView.ItemView) view).getItemData().getItemId() == R.id.action_continuous;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (continuousOnTheBar(((ViewGroup) view).getChildAt(i))) return true;
		}
		return false;
	}

	/** Chooses the continuous item the way the action bar does; nothing else runs meanwhile. */
	static void chooseContinuous(MainActivity editor) {
		// Only onCreateOptionsMenu runs before the selection, so the result comes from
		// onOptionsItemSelected alone.
		Menu menu = new RoboMenu(editor);
		editor.onCreateOptionsMenu(menu);
		editor.onOptionsItemSelected(menu.findItem(R.id.action_continuous));
	}

	@Test
	public void continuousModeFollowsTheHeadset() {
		own(PurchasesTest.BLUETOOTH);
		MainActivity editor = newNote(home());
		// The Bluetooth purchase puts the continuous item on the action bar itself, not in the
		// overflow.
		assertTrue(continuousOnTheBar(editor.getWindow().getDecorView()));
		chooseContinuous(editor);
		// The adapter is still disabled, so the mode ends at once with the trouble toast and the
		// plain icon.
		assertEquals(string(R.string.com_bririlio_hfn_bluetooth_trouble_connecting), ShadowToast.getTextOfLatestToast());
		assertEquals(drawable.ic_action_bluetooth, continuousIcon(editor));

		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
		BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(device).setName("Jabra");
		shadowOf(headset).addConnectedDevice(device);
		// An enabled adapter whose headset proxy reports one connected device lets the next choice
		// start the mode.
		shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
		chooseContinuous(editor);
		// The searching icon shows until the pending work settles and the connected toast names
		// the device.
		assertEquals(drawable.ic_action_bluetooth_searching, continuousIcon(editor));
		// The app starts voice recognition on the headset, whose audio then connects.
		Device.settle();
		assertEquals(string(R.string.text_bluetooth_headset_connected) + " Jabra", ShadowToast.getTextOfLatestToast());
		assertEquals(drawable.ic_action_bluetooth_connected, continuousIcon(editor));

		// Choosing the item again while connected turns the mode off, with the disconnected toast
		// and the plain icon.
		chooseContinuous(editor);
		Device.settle();
		assertEquals(string(R.string.com_bririlio_hfn_bluetooth_disconnected_to_device), ShadowToast.getTextOfLatestToast());
		assertEquals(drawable.ic_action_bluetooth, continuousIcon(editor));

		// The host forgets a closed profile proxy; the device offers its headset profile again.
		shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
		chooseContinuous(editor);
		Device.settle();
		assertEquals(drawable.ic_action_bluetooth_connected, continuousIcon(editor));
		// A headset disconnection broadcast for the same device must also end the mode and restore
		// the plain icon.
		Intent disconnected = new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
				.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
		app().sendBroadcast(disconnected);
		Device.settle();
		assertEquals(string(R.string.text_bluetooth_headset_disconnected), ShadowToast.getTextOfLatestToast());
		assertEquals(drawable.ic_action_bluetooth, continuousIcon(editor));
	}
}
