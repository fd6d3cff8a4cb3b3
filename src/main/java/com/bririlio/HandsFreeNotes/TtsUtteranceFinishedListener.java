/*
 * Posts ClearActionModeRunnable to the UI thread whenever any utterance finishes, so the
 * contextual bar is closed there. The utterance id is never checked.
 */
package com.bririlio.HandsFreeNotes;

import android.speech.tts.TextToSpeech;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class TtsUtteranceFinishedListener implements TextToSpeech.OnUtteranceCompletedListener {
	final MainActivity activity;
	TtsUtteranceFinishedListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onUtteranceCompleted(String utteranceId) {
		NoteFileUtils.logDebug("HFN","ON RN UTTERANCE COMPLETED");
		activity.runOnUiThread(new ClearActionModeRunnable(this));
	}
}
