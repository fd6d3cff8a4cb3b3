/*
 * Checks moving a note with the folder-picking screen and the screen listing every note across
 * folders, each reached from the launcher activity. Tests build trees with HomeScreenTest's
 * stamping helpers, launch the home screen and long-press a row. They then use next to turn the
 * started intent into the following activity, so each screen receives the extras the previous one
 * sent. File contents on disk are read afterwards to show where each note ended up.
 */
package com.bririlio.HandsFreeNotes;

import static com.bririlio.HandsFreeNotes.HomeScreenTest.at;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.chosen;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.dialog;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.folder;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.launch;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.longPress;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.menu;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.next;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.note;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.press;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.rows;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.texts;
import static com.bririlio.HandsFreeNotes.HomeScreenTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.billing.BillingHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Moving a note and the all-notes screen, reached from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MoveAndAllNotesTest {

	private File root;

	@Before
	public void setUp() {
		Device.prepare();
		BillingHelper.reset();
		BillingManager.purchaseHelper = null;
		root = NoteFileUtils.getStorageDir(RuntimeEnvironment.getApplication());
	}

	@Test
	public void moveWalksFoldersAndMovesNoteIntoShownFolder() throws Exception {
		// A is restamped to minute 2 after B is made inside it, so the home rows are A, C, n.txt
		// and row 2 is the note.
		note(root, "n.txt", "text", 3);
		File a = folder(root, "A", 0);
		folder(a, "B", 1);
		at(a, 2);
		folder(root, "C", 1);
		ActivityController<Opening> started = launch();
		Opening home = started.get();
		longPress(home.notesList, 2, "Move to folder");
		FileMoveActivity move = next(home, FileMoveActivity.class);
		// The move screen lists only folders and opens at the note's own folder, where Move here
		// is hidden.
		assertEquals(Arrays.asList("A", "C"), rows(move.folderListView));
		assertEquals("Notes (top folder)", move.pathView.getText().toString());
		assertEquals(View.INVISIBLE, view(move, "Up one folder").getVisibility());
		assertEquals(View.INVISIBLE, view(move, "Move here").getVisibility());

		move.folderListView.performItemClick(null, 0, 0);
		Device.settle();
		assertEquals("Notes|A", move.pathView.getText().toString());
		assertEquals(View.VISIBLE, view(move, "Move here").getVisibility());
		// Choosing Move here from row B's long-press menu enters B, as the path and B's empty list
		// show.
		longPress(move.folderListView, 0, "Move here");
		assertEquals("Notes|A|B", move.pathView.getText().toString());
		assertEquals(Arrays.asList(), rows(move.folderListView));
		view(move, "Up one folder").performClick();
		Device.settle();
		assertEquals("Notes|A", move.pathView.getText().toString());

		// Move here in A moves the note, shows a toast and finishes the screen; the home list
		// drops the note only after a pause, resume and settle.
		view(move, "Move here").performClick();
		assertEquals("Note moved", ShadowToast.getTextOfLatestToast());
		assertTrue(move.isFinishing());
		assertEquals("text", NoteFileUtils.readText(new File(a, "n.txt")));
		assertFalse(new File(root, "n.txt").exists());
		started.pause().resume();
		Device.settle();
		assertFalse(rows(home.notesList).contains("n.txt"));
	}

	@Test
	public void moveCancelSameFolderAndNameClash() throws Exception {
		// Writing x.txt inside A updates A's time, but folders come first anyway, so the rows are
		// A then the root's x.txt.
		File a = folder(root, "A", 1);
		note(a, "x.txt", "old", 1);
		note(root, "x.txt", "new", 2);
		Opening home = launch().get();

		longPress(home.notesList, 1, "Move to folder");
		FileMoveActivity move = next(home, FileMoveActivity.class);
		// Cancel finishes the move screen and leaves the note where it was.
		view(move, "Cancel").performClick();
		assertTrue(move.isFinishing());
		assertTrue(new File(root, "x.txt").exists());

		// Enters A and moves A's x.txt toward the first folder the move screen lists; the move
		// fails with a toast and A's note keeps its text.
		home.notesList.performItemClick(null, 0, 0);
		Device.settle();
		move = moveIntoFirstFolder(home, 0);
		assertEquals("The note could not be moved", ShadowToast.getTextOfLatestToast());
		assertTrue(move.isFinishing());
		assertEquals("old", NoteFileUtils.readText(new File(a, "x.txt")));

		view(home, "Up one folder").performClick();
		Device.settle();
		// Back at the root, row 1 is the root's x.txt; moving it into A, which already holds
		// x.txt, keeps the old file and stores the moved text as Note0.txt.
		moveIntoFirstFolder(home, 1);
		assertEquals("Note moved", ShadowToast.getTextOfLatestToast());
		assertEquals("old", NoteFileUtils.readText(new File(a, "x.txt")));
		assertEquals("new", NoteFileUtils.readText(new File(a, "Note0.txt")));
		assertFalse(new File(root, "x.txt").exists());
	}

	@Test
	public void allNotesListsEveryNoteNewestFirstAndTapOpensIt() throws Exception {
		// a.txt is newest, deep.txt next and r.txt oldest, so the rows run in that order whatever
		// each note's depth.
		File a = folder(root, "A", 0);
		File b = folder(a, "B", 0);
		note(root, "r.txt", "in the root", 1);
		note(b, "deep.txt", "deep down", 2);
		note(a, "a.txt", "one two three four five six seven eight nine ten eleven", 3);
		Opening home = launch().get();
		view(home, "All notes").performClick();
		AllNotesActivity all = next(home, AllNotesActivity.class);

		// Each row shows name, folder path and a preview; the eleven-word text is cut to its first
		// ten words followed by five dots.
		assertEquals(Arrays.asList("a.txt", "Notes|A", "one two three four five six seven eight nine ten....."),
				texts(all.notesListView.getAdapter().getView(0, null, all.notesListView)));
		assertEquals(Arrays.asList("deep.txt", "Notes|A|B", "deep down"),
				texts(all.notesListView.getAdapter().getView(1, null, all.notesListView)));
		assertEquals(Arrays.asList("r.txt", "Notes (top folder)", "in the root"),
				texts(all.notesListView.getAdapter().getView(2, null, all.notesListView)));
		assertEquals(3, all.notesListView.getAdapter().getCount());

		// Tapping deep.txt opens MainActivity with an open action, the file name and the folder
		// holding the note, here B.
		all.notesListView.performItemClick(null, 1, 0);
		Intent open = shadowOf(all).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("open", open.getStringExtra("com.bririlio.HandsFreeNotes.ACTION"));
		assertEquals("deep.txt", open.getStringExtra("com.bririlio.HandsFreeNotes.FILENAME"));
		assertEquals(b.toString(), open.getStringExtra("com.bririlio.hfn.ROOT_DIRECTORY_STRING"));
	}

	@Test
	public void allNotesLongPressSharesMovesAndDeletesAfterAsking() throws Exception {
		// Folder A exists, but the all-notes list shows only notes, so r.txt is row 0.
		folder(root, "A", 1);
		File r = note(root, "r.txt", "remember this", 2);
		Opening home = launch().get();
		view(home, "All notes").performClick();
		AllNotesActivity all = next(home, AllNotesActivity.class);
		assertEquals(Arrays.asList("Share note", "Move note to folder", "Delete note"),
				menu(all.notesListView, 0));

		longPress(all.notesListView, 0, "Share note");
		Intent send = chosen(all);
		assertEquals("remember this", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("r.txt", send.getStringExtra(Intent.EXTRA_SUBJECT));

		longPress(all.notesListView, 0, "Move note to folder");
		FileMoveActivity move = next(all, FileMoveActivity.class);
		// Move note to folder hands this same file to the move screen.
		assertEquals(r, move.fileToMove);

		longPress(all.notesListView, 0, "Delete note");
		assertEquals("Delete this note? This cannot be undone.", shadowOf(dialog()).getMessage().toString());
		// The note still exists while the confirmation is showing; only the positive button
		// deletes it, after which the empty message appears.
		assertTrue(r.exists());
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(r.exists());
		assertEquals(View.VISIBLE, view(all, "No notes yet").getVisibility());
	}

	/** Moves the row's note into the first folder that the move screen lists. */
	private static FileMoveActivity moveIntoFirstFolder(Opening home, int row) {
		longPress(home.notesList, row, "Move to folder");
		FileMoveActivity move = next(home, FileMoveActivity.class);
		move.folderListView.performItemClick(null, 0, 0);
		Device.settle();
		view(move, "Move here").performClick();
		return move;
	}
}
