/*
 * Handles the delete-confirmation dialog in AllNotesActivity. On the positive button it deletes
 * the file at the captured position. Only if that deletion succeeds does it remove the entry from
 * the shared noteFiles list and refresh the adapter.
 */
package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

 class DeleteNoteDialogListener implements android.content.DialogInterface.OnClickListener {
	 
	 private final int position;
	 final AllNotesActivity activity;
	 
	 DeleteNoteDialogListener(AllNotesActivity activity, int position){
		 this.activity=activity;
		 this.position=position;
	 }
	 
	 public void onClick(DialogInterface dialog, int which) {
		    switch (which){
		    case DialogInterface.BUTTON_POSITIVE:
		    	// A file that is already gone from disk stays in the list unchanged.
		    	if( activity.noteFiles.get(position).exists() ){
		    		if (NoteFileUtils.deleteFile(activity.noteFiles.get(position))) {
		    			activity.noteFiles.remove(position);
						if (activity.noteAdapter != null) {
							activity.noteAdapter.notifyDataSetChanged();
						}
					}
		    	}
		        break;
		    }
	  }
 }
