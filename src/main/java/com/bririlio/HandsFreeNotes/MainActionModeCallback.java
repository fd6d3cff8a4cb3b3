/*
 * Drives MainActivity's contextual action bar, whose only handled item stops speech. Creating the
 * mode inflates the context menu. The stop item halts textToSpeech and finishes the mode.
 * Destroying the mode by any route clears MainActivity's actionMode field and stops speech again.
 */
package com.bririlio.HandsFreeNotes;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class MainActionModeCallback implements ActionMode.Callback {
	
	final MainActivity activity;
	
	MainActionModeCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.context_activity_actions, menu);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu was not changed, so invalidating the mode updates
		// nothing.
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// Handle item selection
	    switch (item.getItemId()) {
	    case R.id.Menu_Stop:
	        NoteFileUtils.logDebug("HFN","CAB stop talking");
	        if( activity.textToSpeech != null ){
	        	activity.textToSpeech.stop();
	        }
	    	if( activity.actionMode != null ){
	        	activity.actionMode.finish();  
	        	// Clearing the field after finish() stops this handler and ClearActionModeRunnable from
	        	// calling finish() on the same mode twice.
	        	activity.actionMode = null;
	    	}
	        return true;
	    default:
	        // Any other item id is reported as unhandled.
	        return false;
	    }
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// This also runs when the user closes the bar without using the stop item, so speech stops
		// either way.
		activity.actionMode = null;
		if( activity.textToSpeech != null ){
			activity.textToSpeech.stop();  
	    }
	}

}
