/*
 * Handles the delete-confirmation dialog for a list entry. Only the positive button acts: it asks
 * Opening to delete the note at the position captured when this listener was built.
 */
package com.bririlio.HandsFreeNotes;

import android.content.DialogInterface;

 class DeleteEntryDialogListener implements android.content.DialogInterface.OnClickListener {
	 
	 private final int position;
	 final Opening opening;
	 
	 DeleteEntryDialogListener(Opening opening, int position){
		 this.opening=opening;
		 this.position=position;
	 }
	 
	 public void onClick(DialogInterface dialog, int which) {
		    switch (which){
		    case DialogInterface.BUTTON_POSITIVE:
		    	opening.deleteNoteAt(position);
		        break;
		    }
	  }
 }
