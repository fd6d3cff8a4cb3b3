/*
 * Opens a note chosen in the all-notes list. A click looks up the entry at the clicked position in
 * the activity's noteFiles list. When that entry is a regular file, it starts MainActivity with an
 * "open" action, the file's bare name and its parent directory's path as extras; any other entry
 * is ignored.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class AllNotesItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final AllNotesActivity allNotesActivity;

	AllNotesItemClickListener(AllNotesActivity parActivity) {
		this.allNotesActivity = parActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
		File selectedFile;
		// The list position is used directly as an index into noteFiles, so the adapter must show
		// entries in the same order as that list.
		selectedFile = allNotesActivity.noteFiles.get(pos);
			if (!selectedFile.isDirectory() && selectedFile.isFile()) {
				String filename = selectedFile.getName();
				Intent openNoteIntent = new Intent(allNotesActivity,
						MainActivity.class);
				openNoteIntent.putExtra("com.bririlio.HandsFreeNotes.ACTION", "open");
				openNoteIntent.putExtra("com.bririlio.HandsFreeNotes.FILENAME", filename);
				openNoteIntent
						.putExtra("com.bririlio.hfn.ROOT_DIRECTORY_STRING", selectedFile.getParentFile().toString());
				allNotesActivity.startActivity(openNoteIntent);
			}
	}
}
