/*
 * Restarts recognition while speech is still active and the activity is listening. It clears
 * isSpeechActive, cancels the recognizer, queues startListeningTask, drops any pending
 * speechTimeoutTask and starts listening again with the same recognizerIntent. In any other state
 * it only logs.
 */
package com.bririlio.HandsFreeNotes;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class SpeechRestartRunnable implements Runnable {

	final MainActivity mainActivity;

	SpeechRestartRunnable(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		NoteFileUtils
				.logDebug("HFN", "JBRunnable Called");
		if (mainActivity.isListening && mainActivity.isSpeechActive) {
			NoteFileUtils
					.logDebug("HFN", "JBRunnable SR Restart");
			// Clearing the flag first makes a repeated run do nothing until speech is marked
			// active again.
			mainActivity.isSpeechActive = false;
			mainActivity.speechRecognizer.cancel();
			mainActivity.handler.post(mainActivity.startListeningTask);
			mainActivity.handler
					.removeCallbacks(mainActivity.speechTimeoutTask);

			mainActivity.startListening(mainActivity.recognizerIntent);
		}
	}
}
