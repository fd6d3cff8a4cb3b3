/*
 * Creates a folder in Opening's current directory when the dialog's positive button is pressed.
 * The name comes from the text typed into newFolderInput, and the new folder is shown at the top
 * of the list.
 */
package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;

class NewFileDialogListener implements android.content.DialogInterface.OnClickListener {

	final Opening opening;
	NewFileDialogListener( Opening opening){
		this.opening=opening;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
		if( which == DialogInterface.BUTTON_POSITIVE ){
			if( opening.newFolderInput != null ){
				String newName = opening.newFolderInput.getText().toString();
				
				// A null result means no folder was made, and the list stays unchanged. The list
				// is changed only when Opening has already set up its list view and adapter.
				File newDirectory = NoteFileUtils.createDirectory(opening.currentDirectory.toString(), newName);
				
				//check if list is initialized
				if( opening.notesList != null && opening.listAdapter != null ){
					
					
					//make sure a folder was created
					if( newDirectory != null ){
						// The new folder goes in at index 0 without re-sorting. This matches
						// FileListLoader's folders-first, newest-first order for a folder that was
						// just created.
						opening.fileList.add(0, newDirectory);
						opening.listAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		
	    return;
	}
}
