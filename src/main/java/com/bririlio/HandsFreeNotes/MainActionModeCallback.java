package com.bririlio.HandsFreeNotes;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

/**
 * Drives the contextual menu shown while speech plays and shares the activity's actionMode and
 * textToSpeech fields.
 */
class MainActionModeCallback implements android.support.v7.b.b {
	
	final MainActivity activity;
	
	MainActionModeCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public boolean a(android.support.v7.b.a mode, Menu menu) {
		MenuInflater inflater = mode.a();
		inflater.inflate(R.menu.context_activity_actions, menu);
		return true;
	}

	@Override
	public boolean b(android.support.v7.b.a mode, Menu menu) {
		return false;
	}

	/**
	 * Returning true marks Menu_Stop as handled; any other item returns false.
	 */
	@Override
	public boolean a(android.support.v7.b.a mode, MenuItem item) {
		// Handle item selection
	    switch (item.getItemId()) {
	    case R.id.Menu_Stop:
	        NoteFileUtils.logDebug("HFN","CAB stop talking");
	        if( activity.textToSpeech != null ){
	        	activity.textToSpeech.stop();
	        }
	    	if( activity.actionMode != null ){
	        	activity.actionMode.c();  
	        	// Clearing the field after c() stops this handler and ClearActionModeRunnable from
	        	// calling c() on the same mode twice.
	        	activity.actionMode = null;
	    	}
	        return true;
	    default:
	        return false;
	    }
	}

	@Override
	public void a(android.support.v7.b.a mode) {
		// Clears the field and stops speech, so it no longer plays once this mode has ended.
		activity.actionMode = null;
		if( activity.textToSpeech != null ){
			activity.textToSpeech.stop();  
	    }
	}

}
