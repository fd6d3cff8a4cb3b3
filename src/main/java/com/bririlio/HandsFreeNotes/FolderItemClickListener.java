/*
 * Handles a row tap in FileMoveActivity's folder list. It sets currentDir to the tapped folder and
 * starts a FolderLoadTask, which later swaps in that folder's subfolders, path and buttons.
 */
package com.bririlio.HandsFreeNotes;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Enters the tapped folder and lists its subfolders.
 */
class FolderItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final FileMoveActivity activity;

	FolderItemClickListener(FileMoveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes entries, which must still match the rows the adapter shows.
		activity.currentDir = (File) activity.entries.get(position);
		new FolderLoadTask(activity).execute(activity.currentDir);
	}
}
