/*
 * Started by the folder click listeners, which set currentDir first and pass it to execute. The
 * background step only calls NoteFileUtils.listSubdirectories. Every FileMoveActivity field and
 * view is changed in onPostExecute, which runs on the UI thread.
 */
package com.bririlio.HandsFreeNotes;

import android.os.AsyncTask;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;
import java.util.List;

/**
 * Lists the subfolders of one directory off the UI thread and then installs them as
 * FileMoveActivity's entries and adapter.
 */
class FolderLoadTask extends AsyncTask {

	final FileMoveActivity activity;

	FolderLoadTask(FileMoveActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// execute(currentDir) passes a single File, so only the first argument is read.
		File directory = (File) params[0];
		return NoteFileUtils.listSubdirectories(directory);
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		List folders = (List) result;
		// A null result, from a folder that cannot be listed, leaves the previous list, adapter,
		// path and buttons in place.
		if (folders != null) {
			activity.entries = folders;
			// A new adapter is built over the new list, so the rows shown and the positions the
			// click listeners read from entries refer to the same folders.
			activity.folderAdapter = new FileAdapter(activity, activity.entries);
			activity.folderListView.setAdapter(activity.folderAdapter);

			String pathString = NoteFileUtils.formatPath(activity.currentDir, activity.rootDir,
					activity.getResources().getString(R.string.pref_internal_notes_folder_value),
					activity.getResources().getString(R.string.pref_internal_notes_folder_entry));
			activity.pathView.setText(pathString);

			// Runs last, once currentDir, entries and the path text all describe the new folder.
			activity.updateButtonVisibility();
		}
	}
}
