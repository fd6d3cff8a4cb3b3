/*
 * Binds note files to file_detail_row views for AllNotesActivity, filling a name, a folder label
 * and a text preview for each row. The folder label comes from NoteFileUtils.describePath, given
 * the note's parent, notesDir, rootName and the internal-folder entry string. The preview comes
 * from NoteFileUtils.readPreview, limited to previewLineCount.
 */
package com.bririlio.HandsFreeNotes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;
import java.util.List;

/**
 * Shows one row per note: its name, the folder it is in relative to notesDir, and the first words
 * of its text.
 */
class FileDetailAdapter extends ArrayAdapter {

	final AllNotesActivity activity;
	final File notesDir;
	final String rootName;

	/**
	 * The list is shared, not copied, so a removal from it shows after notifyDataSetChanged.
	 */
	FileDetailAdapter(AllNotesActivity activity, List notes, File notesDir, String rootName) {
		super(activity, R.layout.file_detail_row, notes);
		this.activity = activity;
		this.notesDir = notesDir;
		this.rootName = rootName;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Rows are recycled, so all three text views are rewritten on every bind to replace values
		// from the note the row showed before.
		if (row == null) {
			row = activity.getLayoutInflater().inflate(R.layout.file_detail_row, parent, false);
		}
		// The list is raw, so each item must be a File for this cast to work.
		File note = (File) getItem(position);

		TextView name = (TextView) row.findViewById(R.id.file_detail_name);
		TextView folder = (TextView) row.findViewById(R.id.file_detail_folder);
		TextView preview = (TextView) row.findViewById(R.id.file_detail_preview);

		name.setText(note.getName());
		folder.setText(NoteFileUtils.describePath(note.getParentFile(), notesDir, rootName,
				activity.getString(R.string.pref_internal_notes_folder_entry)));
		// The file is read each time the row is bound, on the UI thread.
		preview.setText(NoteFileUtils.readPreview(note, NoteFileUtils.previewLineCount));
		return row;
	}
}
