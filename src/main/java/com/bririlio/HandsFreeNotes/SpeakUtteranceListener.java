/*
 * Called by TextToSpeech when an utterance ends. Only while the activity is listening does it post
 * RefreshAfterSpeechRunnable through runOnUiThread, so recognition restarts on the UI thread.
 */
package com.bririlio.HandsFreeNotes;

import android.speech.tts.TextToSpeech;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class SpeakUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
	final MainActivity activity;
	
	SpeakUtteranceListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onUtteranceCompleted(String utteranceId) {
		NoteFileUtils.logDebug("HFN","ON UTTERANCE COMPLETED");
		if( activity.isListening ){
			activity.runOnUiThread(new RefreshAfterSpeechRunnable(this));
		}
	}	
}
