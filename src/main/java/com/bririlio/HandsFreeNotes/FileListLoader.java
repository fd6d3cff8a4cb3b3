/*
 * Lists one directory on a background thread and installs the result in Opening. doInBackground
 * lists the directory's entries, sorted folders first and then newest first. onPostExecute runs on
 * the UI thread: it replaces Opening's fileList, builds a new FileAdapter, sets the header to the
 * formatted path and updates the move-up control. A null result leaves Opening's current list and
 * header untouched.
 */
package com.bririlio.HandsFreeNotes;

import android.os.AsyncTask;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FileListLoader extends AsyncTask {

	final Opening opening;
	
	FileListLoader(Opening opening){
		this.opening=opening;
	}

	protected List loadFiles(File... currentDirectory) {
				
		// doInBackground always passes exactly one File here.
		File params = currentDirectory[0];

		if (params != null) {
			return listFiles(params);
		} else {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		
		List files = (List) result;
		showFiles(files);
	}

	protected void showFiles(List files) {
		super.onPostExecute(files);
		if (files != null) {
			opening.fileList = files;
			opening.listAdapter = new FileAdapter(opening,opening.fileList);
			opening.notesList.setAdapter(opening.listAdapter);

			// update the Header text with the current directory
			String headerString = NoteFileUtils.formatPath(opening.currentDirectory, opening.rootDirectory,
					opening.getResources().getString(R.string.pref_internal_notes_folder_value),
					opening.getResources().getString(R.string.pref_internal_notes_folder_entry));
			opening.headerText
					.setText(opening.getResources().getString(
							R.string.text_current_header_text)
							+ " " + headerString);
			
			opening.updateMoveUpVisibility();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		
		return loadFiles((File) params[0]);
	}
	
	public List listFiles(File parentFile) {

		List fileList = new LinkedList();
		
		// A null argument or a plain file gives null, so showFiles leaves the screen as it is. An
		// unreadable or missing directory gives an empty list instead.
		if( parentFile == null ){
			fileList = null;
		}
		else if(parentFile.isFile()){
			fileList = null;
		}
		else{
			String[] files = parentFile.list();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					File f = new File(parentFile, files[i]);
					if (f.exists()) {
						fileList.add(f);
					}
				}
			}
			// Sorting on the worker thread means the UI thread only swaps in the finished list.
			Collections.sort(fileList, new FolderFirstComparator(this));
		}

		return fileList;
	}
}
