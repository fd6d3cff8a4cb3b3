/*
 * Binds a list of File objects to file_row views; FolderLoadTask builds one over the subfolders it
 * lists. Each row shows the file's name and a folder or file icon.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * Shows one row per File: its name, with a folder icon for directories and a note icon otherwise.
 */
class FileAdapter extends ArrayAdapter {

	final Activity activity;

	/**
	 * The list is shared, not copied, so a change to it shows after notifyDataSetChanged.
	 */
	FileAdapter(Activity activity, List files) {
		super(activity, R.layout.file_row, files);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Recycled rows keep their old contents, so both the name and the icon are set on every
		// call.
		if (row == null) {
			row = activity.getLayoutInflater().inflate(R.layout.file_row, parent, false);
		}
		// The raw list type does not check element types, so every item must be a File or this
		// cast fails.
		File file = (File) getItem(position);

		ImageView icon = (ImageView) row.findViewById(R.id.file_row_icon);
		TextView name = (TextView) row.findViewById(R.id.file_row_name);

		name.setText(file.getName());
		// File.isDirectory is false for a path that doesn't exist, so such an entry gets the file
		// icon.
		if (file.isDirectory()) {
			icon.setImageResource(R.drawable.ic_ic_file_folder);
		} else {
			icon.setImageResource(R.drawable.ic_ic_editor_insert_drive_file);
		}
		return row;
	}
}
