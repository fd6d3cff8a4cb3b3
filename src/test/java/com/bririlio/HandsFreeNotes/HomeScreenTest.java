/*
 * Drives the launcher activity through Robolectric against real files in the app's storage folder,
 * checking browsing, folder creation and its purchase limit, rename, delete and share. Each test
 * builds a tree with note, folder and at, whose minute stamps fix the list order. It then launches
 * the activity with home and acts as a user would through view, dialog, type, press and longPress.
 * Device.settle follows each action that loads or changes the list, so assertions see the finished
 * result. The helpers are static so MoveAndAllNotesTest reuses them.
 */
package com.bririlio.HandsFreeNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's jobs, started from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * Storage folder the activity lists, looked up again for each test in setUp.
	 */
	private File root;
	/**
	 * Controller of the latest launch, kept by home so a test can later pause and resume the same
	 * activity.
	 */
	private ActivityController<Opening> started;

	@Before
	public void setUp() {
		Device.prepare();
		// Billing state is held statically (purchaseHelper is assigned without an instance), so it
		// is cleared before each test to keep one test's purchase state from carrying into the
		// next.
		BillingHelper.reset();
		BillingManager.purchaseHelper = null;
		root = NoteFileUtils.getStorageDir(RuntimeEnvironment.getApplication());
	}

	@Test
	public void browseEntersFolderAndGoesUpButNeverAboveRoot() throws Exception {
		// Stamps give top.txt minute 3, New 2 and Old 1; the expected rows put folders ahead of
		// notes, newest first among folders, so the newest item, a note, still sorts after both
		// folders.
		note(root, "top.txt", "x", 3);
		File old = folder(root, "Old", 0);
		note(old, "in.txt", "y", 1);
		// Writing in.txt updates Old's modification time on the file system, so Old is stamped
		// again after the note to keep it older than New.
		at(old, 1);
		folder(root, "New", 2);
		Opening home = home();
		assertEquals(Arrays.asList("New", "Old", "top.txt"), rows(home.notesList));
		// At the root the up button is invisible rather than gone, so view can still find it and
		// read its visibility.
		assertEquals(View.INVISIBLE, view(home, "Up one folder").getVisibility());

		// Row 1 is Old in the order asserted above.
		home.notesList.performItemClick(null, 1, 0);
		assertEquals(0, home.notesList.getCount()); // the old rows are gone while the folder loads
		// Entering a folder empties the list first, so the folder's rows are only asserted after
		// settling.
		Device.settle();
		assertEquals(Arrays.asList("in.txt"), rows(home.notesList));
		// The header shows the root as Notes and joins each deeper folder name with a bar.
		assertEquals("Folder: Notes|Old", home.headerText.getText().toString());
		assertEquals(View.VISIBLE, view(home, "Up one folder").getVisibility());

		view(home, "Up one folder").performClick();
		Device.settle();
		assertEquals(Arrays.asList("New", "Old", "top.txt"), rows(home.notesList));
		assertEquals("Folder: Notes (top folder)", home.headerText.getText().toString());
		// A second up press at the root only shows a toast; currentDirectory stays the storage
		// folder.
		view(home, "Up one folder").performClick();
		Device.settle();
		assertEquals("This is the top folder", ShadowToast.getTextOfLatestToast());
		assertEquals(root, home.currentDirectory);
	}

	@Test
	public void newFolderIsMadeInShownFolderAndHeadsTheList() throws Exception {
		// Work is the only row, so position 0 enters it, and the new folder must land in Work, not
		// in the root.
		File work = folder(root, "Work", 1);
		note(work, "w.txt", "x", 2);
		Opening home = home();
		home.notesList.performItemClick(null, 0, 0);
		Device.settle();

		view(home, "New folder").performClick();
		type(dialog(), "Ideas");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(new File(work, "Ideas").isDirectory());
		// Ideas heads the list above the note w.txt, as folders come first.
		assertEquals(Arrays.asList("Ideas", "w.txt"), rows(home.notesList));
	}

	@Test
	public void newFolderWithEmptyOrTakenNameMakesNothing() throws Exception {
		folder(root, "Work", 1);
		Opening home = home();
		// Both an empty name and the name of an existing folder must leave the list and the
		// directory holding only Work.
		for (String name : new String[] {"", "Work"}) {
			view(home, "New folder").performClick();
			type(dialog(), name);
			press(DialogInterface.BUTTON_POSITIVE);
			assertEquals(Arrays.asList("Work"), rows(home.notesList));
			assertEquals(Arrays.asList("Work"), Arrays.asList(root.list()));
		}
	}

	@Test
	public void folderLimitAsksToBuyAndYesOpensPurchases() throws Exception {
		// Makes one folder fewer than previewLineCount so the dialog-made Last reaches the limit
		// exactly; with a count of 5, F1 to F4 plus Last give five entries.
		for (int i = 1; i < NoteFileUtils.previewLineCount; i++) {
			folder(root, "F" + i, i);
		}
		Opening home = home();
		view(home, "New folder").performClick();
		type(dialog(), "Last");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(NoteFileUtils.previewLineCount, root.list().length);

		// A further attempt shows the purchase prompt instead of the name dialog, and its positive
		// button starts the purchases screen without creating anything.
		view(home, "New folder").performClick();
		AlertDialog prompt = dialog();
		assertEquals(home.getString(R.string.folder_purchase_message), shadowOf(prompt).getMessage().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(NewInAppPurchasesActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(NoteFileUtils.previewLineCount, root.list().length);
	}

	@Test
	public void renameKeepsTheSlotForNoteAndFolder() throws Exception {
		// Dir (minute 2) sorts above a.txt, so row 1 is the note and row 0 the folder; each
		// renamed item must keep its row.
		note(root, "a.txt", "hello", 1);
		folder(root, "Dir", 2);
		Opening home = home();
		longPress(home.notesList, 1, "Rename");
		type(dialog(), "b.txt");
		press(DialogInterface.BUTTON_POSITIVE);
		longPress(home.notesList, 0, "Rename");
		type(dialog(), "Box");
		press(DialogInterface.BUTTON_POSITIVE);

		assertEquals(Arrays.asList("Box", "b.txt"), rows(home.notesList));
		assertEquals("hello", NoteFileUtils.readText(new File(root, "b.txt")));
		assertTrue(new File(root, "Box").isDirectory());
		assertFalse(new File(root, "a.txt").exists() || new File(root, "Dir").exists());
	}

	@Test
	public void renameToTakenNameChangesNothing() throws Exception {
		note(root, "a.txt", "A", 1);
		note(root, "c.txt", "C", 2);
		folder(root, "D1", 3);
		folder(root, "D2", 4);
		Opening home = home();
		List<String> before = rows(home.notesList);
		// Rows are D2, D1, c.txt, a.txt, so row 3 tries to rename a.txt to c.txt and row 0 tries
		// to rename D2 to D1, both clashing with existing names.
		String[][] renames = {{"3", "c.txt"}, {"0", "D1"}};
		for (String[] r : renames) {
			longPress(home.notesList, Integer.parseInt(r[0]), "Rename");
			type(dialog(), r[1]);
			press(DialogInterface.BUTTON_POSITIVE);
		}
		// Neither rename may change the list or overwrite the other file's text.
		assertEquals(before, rows(home.notesList));
		assertEquals("A", NoteFileUtils.readText(new File(root, "a.txt")));
		assertEquals("C", NoteFileUtils.readText(new File(root, "c.txt")));
		assertTrue(new File(root, "D1").isDirectory() && new File(root, "D2").isDirectory());
	}

	@Test
	public void deleteAsksFirstAndRemovesNoteOrFolderWithContent() throws Exception {
		note(root, "a.txt", "A", 1);
		File full = folder(root, "Full", 2);
		// Full holds a subfolder with a note, so the delete must remove a non-empty tree.
		note(folder(full, "Sub", 1), "deep.txt", "d", 1);
		Opening home = home();

		// Row 1 is a.txt; the negative button must leave it in place.
		longPress(home.notesList, 1, "Delete");
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("Full", "a.txt"), rows(home.notesList));

		longPress(home.notesList, 0, "Delete");
		assertEquals("Delete this item? This cannot be undone.", shadowOf(dialog()).getMessage().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(full.exists());
		assertEquals(Arrays.asList("a.txt"), rows(home.notesList));
		longPress(home.notesList, 0, "Delete");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, root.list().length);
		// With nothing left, the empty-folder message becomes visible.
		assertEquals(View.VISIBLE, view(home, "No notes here yet. Tap New note or Speak to start one.").getVisibility());
	}

	@Test
	public void shareSendsNoteTextWithNameAsSubjectOnlyWhenSettingIsOn() throws Exception {
		note(root, "idea.txt", "buy milk", 1);
		folder(root, "Dir", 2);
		Opening home = home();
		// The folder at row 0 offers no Share item; only the note row does.
		assertEquals(Arrays.asList("Rename", "Move to folder", "Delete"), menu(home.notesList, 0));
		longPress(home.notesList, 1, "Share");
		Intent send = chosen(home);
		assertEquals("text/plain", send.getType());
		assertEquals("buy milk", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("idea.txt", send.getStringExtra(Intent.EXTRA_SUBJECT));

		// After the setting is turned off, the activity is paused, resumed and settled before
		// sharing again; the text is still sent but the subject extra is absent.
		AppPreferences.setShareTitle(home, false);
		started.pause().resume();
		Device.settle();
		longPress(home.notesList, 1, "Share");
		send = chosen(home);
		assertEquals("buy milk", send.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(send.hasExtra(Intent.EXTRA_SUBJECT));
	}

	// ---------------------------------------------------------------- helpers

	private Opening home() {
		// Stores the controller in started so a test can drive the lifecycle later.
		started = launch();
		return started.get();
	}

	/** Starts the launcher activity as the device does. */
	static ActivityController<Opening> launch() {
		// Uses the package manager's launch intent so the activity starts with the intent the
		// launcher would send.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityController<Opening> started = Robolectric.buildActivity(Opening.class, launch).setup();
		Device.settle();
		return started;
	}

	/** Builds the activity the given one started, as the system does. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the intent the activity recorded as started, checks its target class, and builds
		// that class from the same intent so its extras reach the new activity.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T a = Robolectric.buildActivity(type, intent).setup().get();
		Device.settle();
		return a;
	}

	/** A note modified at the given minute (a higher minute is newer). */
	static File note(File dir, String name, String text, int minute) throws Exception {
		File f = new File(dir, name);
		// Writes the text as UTF-8, then stamps the file so list order depends on the minute, not
		// on when the test ran.
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return at(f, minute);
	}

	static File folder(File parent, String name, int minute) {
		File f = new File(parent, name);
		// The result of mkdir is not checked, so an existing folder is kept and only restamped.
		f.mkdir();
		return at(f, minute);
	}

	static File at(File f, int minute) {
		// A fixed base plus whole minutes in milliseconds, so minute 3 gives the base plus
		// 180,000. The product is computed in long, so a large minute does not overflow int.
		f.setLastModified(1_000_000_000_000L + minute * 60_000L);
		return f;
	}

	/** The first line of text of each row the list shows. */
	static List<String> rows(ListView list) {
		List<String> names = new ArrayList<>();
		// A list with no adapter yields an empty result instead of failing.
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Each row is built fresh from the adapter, and its first text in depth-first order is
			// taken as the row's name.
			names.add(texts(adapter.getView(i, null, list)).get(0));
		}
		return names;
	}

	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// Collects TextView texts depth-first, following the layout's child order; an EditText
		// counts as a TextView too.
		if (v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out;
	}

	/** The view of the activity showing this text or description (a button, a header, an empty text). */
	static View view(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null) {
			throw new AssertionError("nothing shows " + text);
		}
		return v;
	}

	/** The first view whose text or description is the label. */
	private static View find(View v, String label) {
		// Matching the content description lets buttons without text be found; the search is
		// depth-first and stops at the first hit.
		if (label.equals(String.valueOf(v.getContentDescription()))
				|| (v instanceof TextView && label.contentEquals(((TextView) v).getText()))) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Taps a button of the dialog on screen. */
	static void press(int which) {
		// Clicks the button on the latest alert dialog, then settles so file changes and list
		// reloads are done before the caller asserts.
		dialog().getButton(which).performClick();
		Device.settle();
	}

	static void type(AlertDialog dialog, String text) {
		// Fills the first EditText in the dialog's window; a dialog without one makes this line
		// throw a NullPointerException.
		EditText input = firstEditText(dialog.getWindow().getDecorView());
		input.setText(text);
	}

	private static EditText firstEditText(View v) {
		if (v instanceof EditText) {
			return (EditText) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			EditText found = firstEditText(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Long-presses a row as a finger does; the window shows the activity's context menu. */
	static AlertDialog openMenu(ListView list, int position) {
		// A list has no child views until it is measured and laid out; a fixed 480 by 2000 box is
		// tall enough for every row these tests create.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		// The child index is the adapter position minus the first visible position, and the long
		// click must report that it was handled.
		assertTrue(list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick());
		return dialog();
	}

	static List<String> menu(ListView list, int position) {
		// Reads each item title from the menu dialog's adapter, then dismisses the menu without
		// choosing anything.
		AlertDialog m = openMenu(list, position);
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < m.getListView().getAdapter().getCount(); i++) {
			titles.add(((MenuItem) m.getListView().getAdapter().getItem(i)).getTitle().toString());
		}
		m.dismiss();
		return titles;
	}

	/** Long-presses a row and taps the menu item with this title. */
	static void longPress(ListView list, int position, String title) {
		AlertDialog m = openMenu(list, position);
		ListAdapter items = m.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			// Clicks the first item whose title matches exactly and settles; a missing title fails
			// with that title in the message.
			if (title.equals(((MenuItem) items.getItem(i)).getTitle().toString())) {
				shadowOf(m).clickOnItem(i);
				Device.settle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** The ACTION_SEND intent inside the chooser the activity started. */
	static Intent chosen(Activity a) {
		Intent chooser = shadowOf(a).getNextStartedActivity();
		// Sharing goes through a chooser, so the actual send intent is carried in the chooser's
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}
}
