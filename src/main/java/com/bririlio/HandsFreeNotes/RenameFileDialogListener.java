package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;

/**
 * Renames the entry at renamePosition, keeping that slot so the list order stays the same.
 */
class RenameFileDialogListener implements android.content.DialogInterface.OnClickListener {
	final Opening opening;
	RenameFileDialogListener( Opening opening){
		this.opening=opening;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
		if( which == DialogInterface.BUTTON_POSITIVE ){
			if( opening.renameInput != null ){
				String newName = opening.renameInput.getText().toString();
				
				//check if list is initialized
				if( opening.notesList != null && opening.listAdapter != null ){
					// Folders and files go through different helpers, but both use the same rule.
					File newFile;
					//check if selected item was a directory or file and call 
					//appropriate utility function
					if(opening.fileList.get(opening.renamePosition).isDirectory()){
						newFile = NoteFileUtils.createDirectory(opening.currentDirectory.toString(), newName);
						//make sure the directory was created and the original file was renamed
						if( newFile != null && NoteFileUtils.renameFile(opening.fileList.get(opening.renamePosition), newFile)){
							// Replacing in place keeps later positions valid. On a null target or
							// a failed rename the list is left unchanged.
							opening.fileList.remove(opening.renamePosition);
							opening.fileList.add(opening.renamePosition, newFile);
							opening.listAdapter.notifyDataSetChanged();
						}
					}
					else if(opening.fileList.get(opening.renamePosition).isFile()){
						newFile = NoteFileUtils.newFileIfAbsent(opening.currentDirectory.toString(), newName);
						//make sure the file was created and the original file was renamed
						if( newFile != null && NoteFileUtils.renameFile(opening.fileList.get(opening.renamePosition), newFile)){
							opening.fileList.remove(opening.renamePosition);
							opening.fileList.add(opening.renamePosition, newFile);
							opening.listAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
		
	    // Other buttons fall through with no change.
	    return;
	}
}
