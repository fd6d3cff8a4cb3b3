/*
 * Finishes MainActivity's contextual action mode, if one is open, and clears the field so that a
 * later run finds nothing left to finish.
 */
package com.bririlio.HandsFreeNotes;

class ClearActionModeRunnable implements Runnable {
	final TtsUtteranceFinishedListener listener;
    ClearActionModeRunnable(TtsUtteranceFinishedListener listener){
    	this.listener=listener;
    }
    
	@Override
    public void run() {
    	if( listener.activity.actionMode != null ) {
			listener.activity.actionMode.finish();
			listener.activity.actionMode = null;
    	}
    }
}
