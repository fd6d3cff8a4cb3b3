/*
 * Drives the editor through Robolectric. Each test opens it from the home screen (Opening) with
 * home() and editor(), then feeds the recognizer shadow words with say(). It checks the note text,
 * cursor, files in the notes folder, toasts and started activities. Purchases are made by filling
 * BillingHelper and running NewInAppPurchasesActivity, and static billing and TTS state is reset
 * before every test.
 */
package com.bririlio.HandsFreeNotes;

import static com.bririlio.HandsFreeNotes.HomeScreenTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.TtsManager;
import com.bririlio.billing.BillingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The editor (MainActivity) as the home screen opens it, on a device with a speech recognizer and a
 * TTS engine: one test a job, then the rules CommandParser and the undo history rest on. The
 * spinner shown until the recognizer is ready loops its animation forever, so once the editor
 * listens the main looper is idled only after the recognizer reports ready (settle()).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	// MainActivity's views by the numbers it uses (layouts activity_main and more_options).
	private static final int NOTE = 2131230809, SPEAK = 2131230804, SAVE = 2131230805, DONE = 2131230803,
			MORE = 2131230802, REDO = 2131230841, READ = 2131230842, CAPITALIZE = 2131230843;
	// ic_com_bririlio_hfn_mic_muted_red while listening, ic_com_bririlio_hfn_mic_blue when not.
	private static final int MIC_LISTENING = 2130837633, MIC_IDLE = 2130837632;
	private static final int UNDO_LABEL = 0x7f090174; // string button_undo, which R does not name
	private static final String GOLD = "com_bririlio_hfn_product_gold_subs";
	private static final String PLATINUM = "com_bririlio_hfn_product_plat_subs";

	private Context context;
	private File notes;
	private ActivityController<Opening> home;

	@Before
	public void setUp() {
		// Billing and TtsManager state is static, so it is reset here before each test builds its
		// activities; en-US fixes the command words and the language name in the hint.
		Device.prepare();
		BillingHelper.reset();
		TtsManager.ready = false;
		TtsManager.tts = null;
		TtsManager.availableLocales.clear();
		context = RuntimeEnvironment.getApplication();
		notes = NoteFileUtils.getStorageDir(context);
		language("en-US");
	}

	// ---- the jobs

	@Test
	public void opensATappedNoteANewNoteInTheFolderShownAndSharedText() throws Exception {
		write("Shop.txt", "milk\neggs");
		File work = new File(notes, "Work");
		work.mkdir();
		tap(home(), new File(notes, "Shop.txt"));
		// The opened note shows its text with the cursor at its end: "milk\neggs" has 9
		// characters.
		assertNote(started().get(), "Shop.txt", "milk\neggs", 9);

		home.resume();
		settle();
		// Tapping a folder row opens that folder, so the new note gets its name and is saved
		// inside Work.
		tap(home.get(), work);
		MainActivity fresh = editor(R.string.button_new);
		assertNote(fresh, "Note0.txt", "", 0);
		fresh.findViewById(SAVE).performClick();
		assertTrue(new File(work, "Note0.txt").exists());
		home.resume();
		settle(); // still showing Work; the speak button's note goes to the root
		assertNote(editor(R.string.button_speak), "Note0.txt", "", 0);

		Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, "Idea").putExtra(Intent.EXTRA_TEXT, "call Bob");
		// The manifest must route plain-text ACTION_SEND to MainActivity.
		assertEquals(MainActivity.class.getName(), context.getPackageManager().resolveActivity(shared, 0).activityInfo.name);
		// The shared subject becomes the title and the text the body, with the cursor after its 8
		// characters.
		assertNote(Robolectric.buildActivity(MainActivity.class, shared).setup().get(), "Idea", "call Bob", 8);
		shared.removeExtra(Intent.EXTRA_TEXT); // a subject alone
		assertNote(Robolectric.buildActivity(MainActivity.class, shared).setup().get(), "Idea", "", 0);
	}

	@Test
	public void saveWritesTheTitlesFileAndDoneSavesAndCloses() throws Exception {
		home();
		MainActivity m = editor(R.string.button_speak);
		say("buy milk");
		m.findViewById(SAVE).performClick();
		assertEquals("Saved: " + notes + "/Note0.txt", ShadowToast.getTextOfLatestToast());
		// Dictated words arrive with a leading space, so the file holds " buy milk".
		assertEquals(" buy milk", read("Note0.txt"));

		// An empty title gets the next free name: Note0.txt exists, so it becomes Note1.txt.
		m.titleText.setText("");
		say("now");
		m.findViewById(SAVE).performClick();
		assertEquals("Note1.txt", m.titleText.getText().toString());
		assertEquals(" buy milk now", read("Note1.txt"));

		m.titleText.setText("Gone/List.txt"); // no such folder: the note is not written and stays open
		m.findViewById(DONE).performClick();
		assertEquals("Problem Saving File. Please contact the Developer", ShadowToast.getTextOfLatestToast());
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive answer saves again, which fails for the same missing folder, so the editor
		// stays open.
		answerUnsaved(AlertDialog.BUTTON_POSITIVE);
		assertFalse(m.isFinishing());

		m.titleText.setText("List.txt");
		m.findViewById(DONE).performClick();
		assertEquals(" buy milk now", read("List.txt"));
		assertTrue(m.isFinishing());
	}

	@Test
	public void backOrUpAsksOnlyWhenTheNoteChanged() throws Exception {
		home();
		MainActivity same = editor(R.string.button_speak);
		// An unchanged note closes at once, with no dialog.
		same.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(same.isFinishing());

		home.resume();
		MainActivity kept = editor(R.string.button_speak);
		say("keep me");
		kept.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answerUnsaved(AlertDialog.BUTTON_POSITIVE);
		assertEquals(" keep me", read("Note0.txt"));
		assertTrue(kept.isFinishing());

		home.resume();
		MainActivity dropped = editor(R.string.button_speak);
		say("drop me");
		// The action bar's up item asks the same question as back.
		shadowOf(dropped).clickMenuItem(android.R.id.home);
		answerUnsaved(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(dropped.isFinishing());
		// Discarding writes nothing; Note0.txt was taken by the note kept above, so this one would
		// have been Note1.txt.
		assertFalse(new File(notes, "Note1.txt").exists());
	}

	@Test
	public void dictationInsertsAtTheCursorAndListeningRestarts() {
		AppPreferences.setVibrateOn(context, true); // the phone buzzes each time listening starts
		home();
		MainActivity m = editor(R.string.button_speak);
		assertEquals(MIC_LISTENING, mic(m));
		String hint = m.noteText.getHint().toString();
		assertTrue(hint, hint.contains(context.getString(R.string.pref_chooseSrLang) + ": English (United States)"));
		// The buzz marks that listening started; once the recognizer reports ready, no vibration
		// is expected.
		assertTrue(vibrating());
		ready();
		assertFalse(vibrating());

		// A partial result is shown in place, and the final result replaces it rather than adding
		// to it: " buy" becomes " buy milk", cursor 9.
		partial("buy");
		assertEquals(" buy", text(m));
		command(m, "buy milk", " buy milk", 9);
		assertTrue(vibrating()); // listening again after the result
		// Cursor 4 sits after " buy", so " fresh" goes in there and the cursor lands after it at 4
		// + 6 = 10.
		tap(m, 4);
		command(m, "fresh", " buy fresh milk", 10);
		ready();
		// An error such as no match also restarts listening.
		recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
		assertTrue(vibrating()); // and after an error

		// Tapping the mic stops listening, and a result that still arrives afterwards is ignored.
		m.findViewById(SPEAK).performClick();
		assertEquals(MIC_IDLE, mic(m));
		assertEquals(context.getString(R.string.com_bririlio_hfn_speech_recog_stop), ShadowToast.getTextOfLatestToast());
		say("unheard");
		assertEquals(" buy fresh milk", text(m));
		m.findViewById(SPEAK).performClick();
		assertEquals(MIC_LISTENING, mic(m));
	}

	@Test
	public void paidVoiceCommandsActAsTheButtonsAlsoInOtherLanguages() throws Exception {
		language("de-DE"); // no German command words: the English ones serve
		home(GOLD);
		MainActivity m = editor(R.string.button_speak);
		say("buy milk");
		// A command word is not inserted: "save" writes the file and leaves the text as it was.
		say("save");
		assertEquals(" buy milk", text(m));
		assertEquals(" buy milk", read("Note0.txt"));
		say("and eggs");
		// undo drops "and eggs", the last dictated edit.
		say("undo");
		assertEquals(" buy milk", text(m));
		// "speech off" stops listening like the mic button; the click below starts it again.
		say("speech off");
		assertEquals(MIC_IDLE, mic(m));
		m.findViewById(SPEAK).performClick();
		// Words before a command are inserted first, so "bread done" adds bread, then saves and
		// closes.
		say("bread done");
		assertEquals(" buy milk bread", read("Note0.txt"));
		assertTrue(m.isFinishing());
	}

	@Test
	public void undoAndRedoStepThroughDictatedEdits() {
		home();
		MainActivity m = editor(R.string.button_speak);
		say("one");
		say("two");
		say("three");
		// Each result is one history entry, so two undos drop "three" and "two", and redo brings
		// back "two".
		undo(m);
		undo(m);
		assertEquals(" one", text(m));
		moreOption(m, REDO);
		assertEquals(" one two", text(m));
	}

	@Test
	public void capitalizeStartsEachSentenceWithACapital() {
		// Capitalize is enabled only with a purchase, hence GOLD.
		home(GOLD);
		MainActivity m = editor(R.string.button_speak);
		say("hello. how are you. fine");
		moreOption(m, CAPITALIZE);
		assertEquals(" Hello. How are you. Fine", text(m));
	}

	@Test
	public void readAloudSpeaksTheNoteUntilStopOrItsEnd() {
		home();
		// The first engine, made before the editor, answers here; without it the read option shows
		// the install prompt instead, as the next test checks.
		Device.ttsReady();
		MainActivity m = editor(R.string.button_speak);
		say("call mom");
		moreOption(m, READ);
		Device.ttsReady(); // the editor's own engine answers
		// Reading aloud pauses listening.
		assertEquals(MIC_IDLE, mic(m));
		assertEquals(" call mom", lastSpoken());
		// Stop in the action mode stops the engine and closes the action mode.
		m.getWindow().getDecorView().findViewById(R.id.Menu_Stop).performClick();
		assertTrue(shadowOf(m.textToSpeech).isStopped());
		assertNull(m.actionMode);

		moreOption(m, READ);
		assertNotNull(m.actionMode);
		// When the utterance with id "RNUniqueID" ends, the action mode closes by itself.
		shadowOf(m.textToSpeech).getUtteranceProgressListener().onDone("RNUniqueID");
		assertNull(m.actionMode);
	}

	@Test
	public void readAloudWithoutAReadyEngineOffersToInstallOne() {
		home(); // the engine never answers
		MainActivity m = editor(R.string.button_speak);
		moreOption(m, READ);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(R.string.com_bririlio_hfn_no_tts_title), shadowOf(prompt).getTitle());
		// The install button's click is run through the main looper, so settle() runs it before
		// the started activity is checked.
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(m).getNextStartedActivity().getAction());
		assertNull(m.actionMode);
	}

	@Test
	public void menuSharesAndOpensHelpSettingsPurchasesAndTheCommands() {
		home();
		MainActivity m = editor(R.string.button_speak);
		say("buy milk");
		// The share item starts a chooser; shared() unwraps the inner intent: title as subject,
		// text as body.
		Intent share = shared(m);
		assertEquals("Note0.txt", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(" buy milk", share.getStringExtra(Intent.EXTRA_TEXT));
		Class<?>[] screens = { MainHelp.class, SettingsActivity.class, NewInAppPurchasesActivity.class };
		int[] items = { R.id.action_help, R.id.action_settings, R.id.action_inapp };
		// items and screens are parallel: items[i] must open screens[i].
		for (int i = 0; i < items.length; i++) {
			menu(m, items[i]);
			assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		}
		// For en-US the commands dialog lists its words in CommandsDialog's order.
		menu(m, R.id.action_commands);
		TextView words = ShadowDialog.getLatestDialog().findViewById(com.bririlio.HandsFreeNotesLib.R.id.custom_dialog_text);
		assertTrue(words.getText().toString().startsWith("next\ndelete\nleft\nright\n"));
	}

	@Test
	public void settingsApplyWhenTheEditorResumes() {
		home();
		click(home.get(), R.string.button_speak);
		ActivityController<MainActivity> editor = started();
		MainActivity m = editor.get();
		assertTrue(m.noteText.getKeepScreenOn());
		// The editor reads these settings again on resume, so they are changed while it is paused.
		editor.pause(); // the user changes the settings
		AppPreferences.setDisplayOn(context, false);
		AppPreferences.setFontSize(context, "2");
		AppPreferences.setBeepOn(context, false);
		AppPreferences.setVibrateOn(context, true);
		AppPreferences.setShareTitle(context, false);
		AppPreferences.setTalkbackOn(context, true);
		editor.resume();

		assertFalse(m.noteText.getKeepScreenOn());
		assertEquals(26f, m.noteText.getTextSize(), 0); // size "2" is 26 sp, at density 1
		// With beeps off, the music stream is muted.
		assertTrue(((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_MUSIC));
		assertTrue(vibrating());
		ready();
		say("hello");
		assertEquals("hello", lastSpoken()); // read back; listening waits for the end of it
		assertFalse(vibrating());
		// Listening restarts only when the read-back utterance, id "UniqueID", finishes.
		shadowOf(m.readbackTts).getUtteranceProgressListener().onDone("UniqueID");
		assertTrue(vibrating());
		// With share title off, the share intent carries no subject.
		assertFalse(shared(m).hasExtra(Intent.EXTRA_SUBJECT));
	}

	// ---- the rules beneath

	@Test
	public void eachCommandEditsAtTheCursorAndMovesIt() {
		home(GOLD);
		MainActivity m = editor(R.string.button_speak);
		say("one a two three");
		// The text has 16 characters with the cursor at its end; "left" moves to 10, before "
		// three", and "left 2" to 4, before " a".
		command(m, "left", " one a two three", 10);
		command(m, "left 2", " one a two three", 4);
		command(m, "right", " one a two three", 6); // past the one-letter word only
		command(m, "right", " one a two three", 10);
		command(m, "right 2", " one a two three", 16); // fewer words left than asked: to the end
		// next adds a space and a line break: 16 + 2 = 18.
		command(m, "next", " one a two three \n", 18);
		// "four" is inserted first and delete then removes back, leaving " one a two three" with
		// the cursor at 16.
		command(m, "four delete", " one a two three", 16);
		// delete 2 removes the last two words, " two three", leaving 6 characters.
		command(m, "delete 2", " one a", 6);
		// Punctuation attaches without a space, and an open bracket gets one before it: 8 + 2 =
		// 10.
		command(m, "comma", " one a,", 7);
		command(m, "question mark", " one a,?", 8);
		command(m, "open bracket", " one a,? (", 10);
	}

	@Test
	public void aCommandAtTheVeryStartOfTheText() throws Exception {
		write("Shop.txt", "milk");
		tap(home(GOLD), new File(notes, "Shop.txt"));
		MainActivity m = started().get();
		// The cases run in order on the same note, each after a tap at the very start. delete and
		// left do nothing there, right jumps to the end, and comma and next insert before the old
		// text.
		String[][] cases = { { "delete", "milk", "0" }, { "left", "milk", "0" }, { "delete 2", "milk", "0" },
				{ "right", "milk", "4" }, { "comma", ",milk", "1" }, { "next", " \n,milk", "2" } };
		for (String[] c : cases) {
			tap(m, 0);
			command(m, c[0], c[1], Integer.parseInt(c[2]));
		}
	}

	@Test
	public void withoutGoldOrPlatinumOnlyNextAndDeleteAreCommands() {
		home();
		click(home.get(), R.string.button_speak);
		ActivityController<MainActivity> editor = started();
		MainActivity m = editor.get();
		say("one two three");
		// delete works without a purchase.
		command(m, "delete", " one two", 8);
		// Paid command words are taken down as plain text, so nothing is saved and listening goes
		// on.
		for (String word : new String[] { "comma", "left", "save", "undo", "speech off" }) {
			say(word);
		}
		assertEquals(" one two comma left save undo speech off", text(m));
		assertFalse(new File(notes, "Note0.txt").exists());
		assertEquals(MIC_LISTENING, mic(m));
		// delete 3 removes " undo speech off", three words: 40 - 16 = 24.
		command(m, "delete 3", " one two comma left save", 24);
		command(m, "next", " one two comma left save \n", 26);
		m.findViewById(MORE).performClick();
		// Capitalize is disabled in the more-options dialog without a purchase.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().findViewById(CAPITALIZE).isEnabled());

		// A platinum purchase made while editing: the purchases screen records it, the editor
		// picks it up on resume, and comma then works.
		BillingHelper.addOwnedPurchase(PLATINUM);
		menu(m, R.id.action_inapp);
		editor.pause();
		Robolectric.buildActivity(NewInAppPurchasesActivity.class, shadowOf(m).getNextStartedActivity()).setup();
		editor.resume();
		command(m, "end comma", " one two comma left save \n end,", 31);
	}

	@Test
	public void undoAtAnEmptyHistoryChangesNothingAndHistoryKeepsTwentyFiveEdits() throws Exception {
		write("Shop.txt", "milk");
		tap(home(), new File(notes, "Shop.txt"));
		MainActivity m = started().get();
		// With an empty history, undo and redo change nothing.
		undo(m);
		moreOption(m, REDO);
		assertNote(m, "Shop.txt", "milk", 4);
		// 27 dictated words make 27 edits, but only 25 are kept, so 30 undos stop at "milk w1 w2".
		for (int i = 1; i <= 27; i++) {
			say("w" + i);
		}
		for (int i = 0; i < 30; i++) {
			undo(m);
		}
		assertEquals("milk w1 w2", text(m));
	}

	// ---- helpers

	/** The home screen, after the store reported the given purchases to the purchases screen. */
	private Opening home(String... owned) {
		// setup() runs create, start and resume; settle then lets the home screen finish its
		// queued work.
		home = Robolectric.buildActivity(Opening.class).setup();
		Device.settle();
		// Purchases reach the app only by opening the purchases screen from the drawer while
		// BillingHelper already holds them.
		if (owned.length > 0) {
			for (String sku : owned) {
				BillingHelper.addOwnedPurchase(sku);
			}
			home.get().findViewById(R.id.inapp_txt_view_drawer).performClick();
			Robolectric.buildActivity(NewInAppPurchasesActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
		}
		return home.get();
	}

	/** Clicks the home screen's button with this label and opens the editor it starts. */
	private MainActivity editor(int label) {
		click(home.get(), label);
		return started().get();
	}

	/** The editor the home screen started; the home screen pauses under it. */
	private ActivityController<MainActivity> started() {
		// The home screen is paused, as on a device when another activity covers it, before the
		// editor is built from its intent.
		Intent intent = shadowOf(home.get()).getNextStartedActivity();
		home.pause();
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private static void tap(Opening h, File row) {
		// The row position is the file's index in fileList, so the file must be listed in the
		// folder shown.
		h.notesList.performItemClick(null, h.fileList.indexOf(row), 0);
	}

	/** Puts the cursor at this place with a tap. */
	private static void tap(MainActivity m, int cursor) {
		// The click after setSelection lets the editor react to the new cursor as it does to a
		// user's tap.
		m.noteText.setSelection(cursor);
		m.noteText.performClick();
	}

	private void click(Activity a, int label) {
		view(a, context.getString(label)).performClick();
	}

	private void undo(MainActivity m) {
		// The undo button is found by its label through HomeScreenTest.view.
		view(m, context.getString(UNDO_LABEL)).performClick();
	}

	private static void moreOption(MainActivity m, int option) {
		m.findViewById(MORE).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(option).performClick();
	}

	/** Picks the item of the editor's own options menu. */
	private static void menu(MainActivity m, int item) {
		// The editor's own create and prepare callbacks fill the menu, so findItem finds the items
		// in their current state.
		Menu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		m.onPrepareOptionsMenu(menu);
		m.onOptionsItemSelected(menu.findItem(item));
	}

	/** The text the editor's share item hands to the chooser. */
	private static Intent shared(MainActivity m) {
		menu(m, R.id.action_share);
		// The chooser's EXTRA_INTENT holds the intent with the shared text.
		return shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
	}

	private static ShadowSpeechRecognizer recognizer() {
		// The newest recognizer is the one the editor is listening with.
		return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
	}

	private static Bundle results(String words) {
		Bundle bundle = new Bundle();
		// A single candidate, so the editor has no alternatives to choose from.
		bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
		return bundle;
	}

	private static void say(String words) {
		recognizer().triggerOnResults(results(words));
	}

	private static void partial(String words) {
		recognizer().triggerOnPartialResults(results(words));
	}

	private static void ready() {
		recognizer().triggerOnReadyForSpeech(new Bundle());
	}

	/**
	 * Runs what the main thread has queued (a dialog button's click). The recognizer first reports
	 * it is ready, as a device's does, which ends the spinner that loops while listening starts.
	 */
	private static void settle() {
		ready();
		Device.settle();
	}

	private static void command(MainActivity m, String words, String text, int cursor) {
		say(words);
		// The spoken words are the failure message, naming the command that failed.
		assertEquals(words, text, text(m));
		assertEquals(words, cursor, m.noteText.getSelectionStart());
	}

	private static void assertNote(MainActivity m, String title, String text, int cursor) {
		assertEquals(title, m.titleText.getText().toString());
		assertEquals(text, text(m));
		assertEquals(cursor, m.noteText.getSelectionStart());
	}

	private static String text(MainActivity m) {
		return m.noteText.getText().toString();
	}

	private static int mic(MainActivity m) {
		// The mic icon is told apart by the resource it was created from.
		return shadowOf(((ImageButton) m.findViewById(SPEAK)).getDrawable()).getCreatedFromResId();
	}

	private boolean vibrating() {
		return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	private static String lastSpoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	private void answerUnsaved(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog must be the not-saved question before a button is pressed.
		assertEquals(context.getString(R.string.note_not_saved_msg), shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		settle();
	}

	private void language(String tag) {
		// commit() writes at once, so activities built afterwards read this language.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(context.getString(R.string.pref_srLangID), tag).commit();
	}

	private void write(String name, String text) throws Exception {
		// Notes are UTF-8 files in the app's storage folder.
		Files.write(new File(notes, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(notes, name).toPath()), StandardCharsets.UTF_8);
	}
}
