/*
 * Checks that the launcher activity lists the notes storage folder. The entry helper writes files
 * and folders with chosen modification times into the directory NoteFileUtils reports, then each
 * test builds the activity and reads its list adapter, header and empty-text view. setUp calls
 * Device.prepare before it resolves the folder, so every test starts from the state that call
 * leaves behind.
 */
package com.bririlio.HandsFreeNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

/**
 * The launcher activity lists the notes folder.
 */
@RunWith(RobolectricTestRunner.class)
public class OpeningTest {

	private File notes;

	@Before
	public void setUp() {
		Device.prepare();
		notes = NoteFileUtils.getStorageDir(RuntimeEnvironment.getApplication());
	}

	@Test
	public void listsFoldersFirstEachNewestFirst() throws Exception {
		// The times are chosen so that neither name order nor time order alone gives the expected
		// list: folders come first, Work (3000) before Archive (2000), then files, New.txt (5000)
		// before Old.txt (1000).
		entry("Old.txt", false, 1000);
		entry("Archive", true, 2000);
		entry("New.txt", false, 5000);
		entry("Work", true, 3000);

		Opening opening = Robolectric.buildActivity(Opening.class).setup().get();
		Device.settle();

		ListView list = (ListView) opening.findViewById(R.id.full_notes_list);
		String[] shown = new String[list.getAdapter().getCount()];
		for (int i = 0; i < shown.length; i++) {
			// The adapter's items are File objects, so only their names are compared; the exact
			// order is checked through Arrays.toString.
			shown[i] = ((File) list.getAdapter().getItem(i)).getName();
		}
		assertEquals("[Work, Archive, New.txt, Old.txt]", java.util.Arrays.toString(shown));
		String header = ((TextView) opening.findViewById(R.id.headerTextView)).getText().toString();
		// The header only has to contain the internal-folder value string, so other text around it
		// does not break the check.
		assertTrue(header, header.contains(opening.getString(R.string.pref_internal_notes_folder_value)));
		assertEquals(View.GONE, opening.findViewById(R.id.emptyNotesListTxt).getVisibility());
	}

	@Test
	public void emptyFolderShowsTheEmptyText() {
		// No entries are created here, so this test depends on the folder starting empty after
		// setUp.
		Opening opening = Robolectric.buildActivity(Opening.class).setup().get();
		Device.settle();

		assertEquals(0, ((ListView) opening.findViewById(R.id.full_notes_list)).getAdapter().getCount());
		assertEquals(View.VISIBLE, opening.findViewById(R.id.emptyNotesListTxt).getVisibility());
	}

	private void entry(String name, boolean folder, long modified) throws Exception {
		File file = new File(notes, name);
		if (folder) {
			file.mkdirs();
		} else {
			FileWriter writer = new FileWriter(file);
			writer.write("text of " + name);
			writer.close();
		}
		// The time is set after the write, because writing would set it to the current time;
		// values are milliseconds since the epoch.
		file.setLastModified(modified);
	}
}
