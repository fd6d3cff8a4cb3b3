/*
 * Collects every file under a root folder on a background thread and shows them in
 * AllNotesActivity. listNotes walks the tree breadth-first with a queue, keeps plain files only
 * and sorts them newest first. onPostExecute runs on the UI thread and replaces the activity's
 * noteFiles. It then builds a FileDetailAdapter with notesDir and the internal-folder preference
 * value, and sets it on notesListView.
 */
package com.bririlio.HandsFreeNotes;

import android.os.AsyncTask;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class NoteListLoader extends AsyncTask {

	final AllNotesActivity activity;
	
	NoteListLoader(AllNotesActivity activity){
		this.activity=activity;
	}

	protected List collectNotes(File... rootDirectory) {
				
		// doInBackground always passes exactly one File here.
		File params = rootDirectory[0];

		if (params != null) {
			return listNotes(params);
		} else {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		List noteFiles = (List) result;
		showNotes(noteFiles);
	}

	protected void showNotes(List noteFiles) {
		super.onPostExecute(noteFiles);
		// A null list, from a null or plain-file root, keeps the previous list and adapter on
		// screen.
		if ( noteFiles!= null ) {
			activity.noteFiles = noteFiles;
			
			activity.noteAdapter = new FileDetailAdapter(activity, 
					activity.noteFiles,
					activity.notesDir,
					activity.getResources().getString(R.string.pref_internal_notes_folder_value));
	
			activity.notesListView.setAdapter(activity.noteAdapter);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return collectNotes((File) params[0]);
	}
	
	public List listNotes(File parentFile) {

		List noteFiles;
		
		if( parentFile == null ){
			noteFiles = null;
		}
		else if(parentFile.isFile()){
			noteFiles = null;
		}
		else{
			noteFiles = new LinkedList();
			Queue<File> noteFileQueue = new LinkedList<File>();
			// Example: a root holding a.txt and a folder d containing b.txt yields a.txt and
			// b.txt. They are then ordered by time alone, so folder depth has no effect on the
			// order.
			noteFileQueue.add(parentFile);
			
			while (!noteFileQueue.isEmpty()) { 
				File curFile = noteFileQueue.poll(); 
				File[] children = curFile.listFiles();
				// missing or unreadable directory
				if (children == null) {
					continue;
				}
		        for (File curChild : children) { 
		                if (curChild.isDirectory()) {              
		                	noteFileQueue.add(curChild);
		                } 
		                else if (curChild.isFile()) {
		                	//add to the array
		                	noteFiles.add(curChild);
		                }
		        }
			}		
				
			// Folders never appear in the result. Sorting here keeps that work off the UI thread.
			Collections.sort(noteFiles, new NewestFirstComparator(this));
		}
		return noteFiles;
	}
}
