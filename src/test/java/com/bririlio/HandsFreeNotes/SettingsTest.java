/*
 * Tests settings, about, help, the recognizer's languages and the no-recognizer dialog, starting
 * from the app's launch intent. Helpers open activities from the intent the previous one started,
 * then settle, and drive preference rows by key through the settings list. A broadcast receiver
 * registered on the application stands in for the recognizer's language answer. setUp and
 * forgetLanguages clear the static billing, TTS and SpeechLanguages state, so each test sees the
 * app as if newly started.
 */
package com.bririlio.HandsFreeNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.MailTo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.SpeechLanguages;
import com.bririlio.HandsFreeNotesLib.TtsManager;
import com.bririlio.billing.BillingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Settings, about, help, the recognizer's languages and the no-recognizer dialog, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static final int NOTE_TEXT = 2131230809; // the editor's note text (MainActivity)

	Context app;

	@Before
	public void setUp() throws Exception {
		Device.prepare();
		app = RuntimeEnvironment.getApplication();
		BillingHelper.reset();
		// These statics outlive a test, so they are cleared before each one to keep cached
		// languages, locales and purchases from leaking in.
		BillingManager.purchaseHelper = null;
		BillingManager.platinumSubscribed = false;
		TtsManager.ready = false;
		TtsManager.tts = null;
		TtsManager.availableLocales.clear();
		TtsManager.getLocaleTags().clear();
		TtsManager.getLocaleNames().clear();
		forgetLanguages();
	}

	@Test
	public void settingsShowTheirPreferencesAndAChangeShowsInTheEditorOnItsNextResume() {
		ActivityController<Opening> home = home();
		// The engine is marked ready before settings open, and the reading-language list is then
		// expected to hold an en_US entry.
		Device.ttsReady();
		ActivityController<SettingsActivity> fromDrawer = settings(home);
		SettingsActivity settings = fromDrawer.get();
		assertEquals("Settings", settings.getTitle());
		assertEquals(Arrays.asList("Recognition language", "Beep", "Vibrate", "Keep screen on", "Font size",
				"Share the title", "Reading language", "Voice pitch", "Speech rate", "Read back results", "About",
				"Email the developer", "Storage location"), titles(settings));
		ListPreference tts = settings.ttsLanguagePref;
		assertEquals("English (United States)", tts.getEntries()[tts.findIndexOfValue("en_US")]);
		// Settings are closed and the home screen resumed before the editor is opened from it.
		fromDrawer.pause().stop().destroy();
		home.resume();

		ActivityController<MainActivity> editor = newNote(home);
		shadowOf(editor.get()).clickMenuItem(R.id.action_settings);
		// The editor is stopped while settings change, so the new values can only reach it through
		// its restart and resume.
		editor.pause().stop();
		settings = open(editor.get(), SettingsActivity.class).get();
		choose(settings, "set_font_key", "2");
		tap(settings, "disp_wakelock_pref_key");
		tap(settings, "share_title");
		editor.restart().resume();
		EditText note = editor.get().findViewById(NOTE_TEXT);
		// Font choice "2" maps to 26 sp, as the font mapping test also shows, so the note's size
		// in pixels must match 26 sp for this display.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, app.getResources().getDisplayMetrics()),
				note.getTextSize(), 0.01f);
		// Tapping the wakelock row flips it, so the note no longer keeps the screen on.
		assertFalse(note.getKeepScreenOn());
		shadowOf(editor.get()).clickMenuItem(R.id.action_share);
		// Share starts a chooser, so the actual share intent is read from its EXTRA_INTENT.
		Intent share = shadowOf(editor.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertFalse(share.hasExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aboutFromTheOptionsMenuAndFromSettingsShowsNameVersionsAndInfoWithLinks() {
		Opening home = home().get();
		// The options menu's about item reuses the drawer's view id.
		shadowOf(home).clickMenuItem(R.id.about_txt_view_drawer);
		assertAbout();
		shadowOf(home).clickMenuItem(R.id.settings_txt_view_drawer);
		tap(open(home, SettingsActivity.class).get(), "about_pref_summary_key");
		assertAbout();
	}

	@Test
	public void emailTheDeveloperAndStorageLocation() {
		SettingsActivity settings = settings(home()).get();
		tap(settings, "email_dev_key");
		Intent mail = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The mail intent's data is a mailto URI, and MailTo parses the subject out of it.
		assertEquals("Hands-Free Notes", MailTo.parse(mail.getDataString()).getSubject());

		tap(settings, "com_bririlio_hfn_storage_loc");
		assertShows(ShadowAlertDialog.getLatestAlertDialog(), "Notes are stored in");
		assertShows(ShadowAlertDialog.getLatestAlertDialog(), NoteFileUtils.getStorageDir(app).toString());
	}

	@Test
	public void helpFromTheHomeScreenAndTheEditorLoadsTheHelpPageAndUpClosesIt() throws Exception {
		ActivityController<Opening> home = home();
		home.get().findViewById(R.id.help_txt_view_drawer).performClick();
		MainHelp help = open(home.get(), MainHelp.class).get();
		WebView page = help.findViewById(R.id.webview_help);
		assertEquals("file:///android_res/raw/main_help.html", shadowOf(page).getLastLoadedUrl());
		// The raw page itself is read as well, so a help file without its dictation section fails
		// even though the URL is right.
		assertTrue(new String(app.getResources().openRawResource(
				app.getResources().getIdentifier("main_help", "raw", app.getPackageName())).readAllBytes())
				.contains("<h2>Dictating</h2>"));
		assertTrue((help.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(help).clickMenuItem(android.R.id.home);
		// Up must finish the help activity rather than start another one.
		assertTrue(help.isFinishing());

		MainActivity editor = newNote(home).get();
		shadowOf(editor).clickMenuItem(R.id.action_help);
		assertEquals(MainHelp.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theRecognizersLanguagesFillSettingsAndItsDefaultBecomesTheRecognitionLanguage() {
		// The recognizer prefers fr-FR and supports en-US and fr-FR; with nothing stored, the
		// preferred language becomes the saved one.
		recognizerAnswers("fr-FR", "en-US", "fr-FR");
		ActivityController<Opening> home = home();
		assertEquals("fr-FR", recognitionLanguage());
		ListPreference list = settings(home).get().recognizerLanguagePref;
		assertEquals("[en-US, fr-FR]", Arrays.toString(list.getEntryValues()));
		assertEquals("[English (United States), français (France)]", Arrays.toString(list.getEntries()));

		home.resume();
		String hint = newNote(home).get().<EditText>findViewById(NOTE_TEXT).getHint().toString();
		// The editor's hint ends with the display name of the saved recognition language.
		assertTrue(hint, hint.endsWith("Recognition language: français (France)"));
	}

	@Test
	public void withoutARecognizerTheHomeScreenOffersToInstallOne() {
		// With the recognizer service gone and activity checking on, the install button has
		// nothing to open and must show the no-store toast.
		shadowOf(app.getPackageManager()).removeService(
				new ComponentName("com.example.recognizer", "com.example.recognizer.RecognizerService"));
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Opening home = home().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertShows(dialog, "Speech recognition not available");
		View install = views(dialog, "Install a speech recognizer").get(0);
		install.performClick();
		assertEquals("No store app was found on this device.", ShadowToast.getTextOfLatestToast());

		ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
		// An activity filtering VIEW with the market scheme lets the same button start the store
		// page of the recognizer package.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
		IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
		details.addCategory(Intent.CATEGORY_DEFAULT);
		details.addDataScheme("market");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, details);
		install.performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals("market://details?id=com.google.android.voicesearch", page.getDataString());
	}

	// ---- the rules beneath

	@Test
	public void aStoredRecognitionLanguageIsNeverOverwrittenByTheRecognizersDefault() throws Exception {
		// The recognizer still prefers fr-FR, but de-DE is stored first, and after the restart
		// simulated by forgetLanguages the stored value must stay.
		recognizerAnswers("fr-FR", "en-US", "fr-FR", "de-DE");
		choose(settings(home()).get(), "pref_srLangID", "de-DE");
		forgetLanguages(); // the app starts again, and the recognizer answers again
		ActivityController<Opening> home = home();
		assertEquals("de-DE", recognitionLanguage());
		String hint = newNote(home).get().<EditText>findViewById(NOTE_TEXT).getHint().toString();
		assertTrue(hint, hint.endsWith("Deutsch (Deutschland)"));
	}

	@Test
	public void fontSizeAndTtsValuesMapAsTheCodeReadsThem() {
		ActivityController<Opening> home = home();
		// Before any choice the font size is 18 and pitch and speed are both 1.0.
		assertEquals(18, AppPreferences.getFontSize(app));
		assertEquals(1.0f, AppPreferences.getTtsPitch(app), 0f);
		assertEquals(1.0f, AppPreferences.getTtsSpeed(app), 0f);
		Device.ttsReady();
		SettingsActivity settings = settings(home).get();
		String[] fonts = {"0", "1", "2"};
		// Font values map "0" to 14, "1" to 18 and "2" to 26.
		int[] sizes = {14, 18, 26};
		for (int i = 0; i < fonts.length; i++) {
			choose(settings, "set_font_key", fonts[i]);
			assertEquals(sizes[i], AppPreferences.getFontSize(app));
		}
		// The i-th entry of both the pitch and speed lists must read back as the same rate, from
		// 0.5 up to 2.0.
		float[] rates = {0.5f, 1.0f, 1.5f, 2.0f};
		for (int i = 0; i < rates.length; i++) {
			choose(settings, "com_bririlio_hfn_tts_pitch_key", settings.ttsPitchPref.getEntryValues()[i].toString());
			choose(settings, "com_bririlio_hfn_tts_speed_key", settings.ttsSpeedPref.getEntryValues()[i].toString());
			assertEquals(rates[i], AppPreferences.getTtsPitch(app), 0f);
			assertEquals(rates[i], AppPreferences.getTtsSpeed(app), 0f);
		}
		choose(settings, "com_bririlio_hfn_tts_lang_key", "en_US");
		// The stored underscore tag en_US must resolve to Locale.US.
		assertEquals(Locale.US, TtsManager.findLocale(AppPreferences.getTtsLang(app)));
	}

	@Test
	public void readBackNeedsAReadyTtsEngineAndPlatinum() {
		SettingsActivity settings = settings(home()).get();
		CheckBoxPreference readBack = settings.talkBackPref;

		// With no ready engine, tapping read-back shows the install prompt, and its positive
		// button asks to install TTS data.
		tap(settings, "eyesfree_talkback_key"); // no engine: the install prompt
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Text to speech not ready", shadowOf(prompt).getTitle());
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(settings).getNextStartedActivity().getAction());
		assertFalse(readBack.isChecked());

		// A ready engine without platinum shows the purchase dialog, and the preference stays off.
		Device.ttsReady(); // an engine, no platinum: the purchase dialog
		tap(settings, "eyesfree_talkback_key");
		AlertDialog purchase = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(purchase).getMessage().toString().contains("Platinum feature"));
		assertFalse(readBack.isChecked());
		assertFalse(AppPreferences.isTalkbackOn(app, false));

		// The owned purchase is restored by the visit to the purchases screen that the positive
		// button starts, so the third tap turns read-back on.
		BillingHelper.addOwnedPurchase("com_bririlio_hfn_product_plat_subs");
		click(purchase, DialogInterface.BUTTON_POSITIVE);
		open(settings, NewInAppPurchasesActivity.class);
		tap(settings, "eyesfree_talkback_key"); // both: it turns on
		assertTrue(readBack.isChecked());
		assertTrue(AppPreferences.isTalkbackOn(app, false));
	}

	// ---- helpers

	private ActivityController<Opening> home() {
		// The home screen is built from the package's own launch intent, as a launcher would start
		// it.
		ActivityController<Opening> home = Robolectric.buildActivity(Opening.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		Device.settle();
		return home;
	}

	/** The drawer's Settings; the home screen goes to the background. */
	private static ActivityController<SettingsActivity> settings(ActivityController<Opening> home) {
		home.get().findViewById(R.id.settings_txt_view_drawer).performClick();
		// Pausing the home screen puts it in the background before settings open.
		home.pause();
		return open(home.get(), SettingsActivity.class);
	}

	/** The home screen's New note button opens the editor. */
	private static ActivityController<MainActivity> newNote(ActivityController<Opening> home) {
		// Several views can contain "New note", so only buttons are clicked.
		for (View view : views(home.get().getWindow().getDecorView(), "New note")) {
			if (view instanceof Button) {
				view.performClick();
			}
		}
		home.pause();
		return open(home.get(), MainActivity.class);
	}

	private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
		// Settling after setup lets the new activity's pending work finish before the test reads
		// it.
		Device.settle();
		return next;
	}

	/** The recognizer's part: it answers the app's ordered broadcast with its default and its list. */
	private void recognizerAnswers(String preferred, String... supported) {
		// The receiver stays registered on the application for the whole test and answers each
		// language-details broadcast by putting the default and the list into the result extras.
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle reply = new Bundle();
				reply.putString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, preferred);
				reply.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(Arrays.asList(supported)));
				setResultExtras(reply);
			}
		}, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS));
	}

	private static void forgetLanguages() throws Exception {
		// Reflection nulls the cached list and language so that the next start asks the recognizer
		// again.
		for (String name : new String[] {"supportedLanguages", "language"}) {
			Field field = SpeechLanguages.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		SpeechLanguages.getLanguageNames().clear();
	}

	private String recognitionLanguage() {
		return PreferenceManager.getDefaultSharedPreferences(app).getString("pref_srLangID", null);
	}

	private static List<String> titles(SettingsActivity settings) {
		List<String> titles = new ArrayList<>();
		ListAdapter rows = settings.getListView().getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Category rows carry no setting, so only real preferences are listed.
			if (!(rows.getItem(i) instanceof PreferenceCategory)) {
				titles.add(String.valueOf(((Preference) rows.getItem(i)).getTitle()));
			}
		}
		return titles;
	}

	private static void tap(SettingsActivity settings, String key) {
		ListView list = settings.getListView();
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			if (key.equals(((Preference) rows.getItem(i)).getKey())) {
				// Passing the row's view and id makes the click look like a real row tap; the
				// search stops at the first matching key.
				list.performItemClick(rows.getView(i, null, list), i, rows.getItemId(i));
				Device.settle();
				return;
			}
		}
		// A missing key fails the test instead of being skipped silently.
		fail("no row " + key);
	}

	private static void choose(SettingsActivity settings, String key, String value) {
		tap(settings, key);
		ListPreference list = (ListPreference) settings.findPreference(key);
		// The value is turned into the list's index; a value the list lacks gives -1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(list.findIndexOfValue(value));
		Device.settle();
	}

	private static ArrayList<View> views(Object where, String text) {
		// Accepts a dialog, searching its window's decor view, or a view used as the root.
		View root = where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
		ArrayList<View> found = new ArrayList<>();
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		Device.settle();
	}

	private static void assertShows(Dialog dialog, String text) {
		assertFalse(text, views(dialog, text).isEmpty());
	}

	private static void assertAbout() {
		Dialog about = ShadowAlertDialog.getLatestDialog();
		TextView info = about.findViewById(com.bririlio.HandsFreeNotesLib.R.id.com_bririlio_about_dialog_info_text);
		String text = info.getText().toString();
		assertTrue(text, text.startsWith("Hands-Free Notes"));
		// The version check is loose: it only requires these substrings to appear.
		assertTrue(text, text.contains("App version: 1.0") && text.contains("Code version: 1"));
		assertTrue(text, text.contains("Write to the developer: developer@mail.example"));
		URLSpan[] links = info.getUrls();
		// The developer line must be a link, and it is the first link in the text.
		assertEquals("mailto:developer@mail.example", links[0].getURL());
	}
}
