/*
 * Restarts recognition once speech has ended while the activity is still listening. It clears
 * hasEndedSpeech, cancels the current recognizer, queues startListeningTask, drops any pending
 * endOfSpeechTask and starts listening again with the same recognizerIntent. In any other state it
 * only logs.
 */
package com.bririlio.HandsFreeNotes;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class RecognizerRestartRunnable implements Runnable {

	final MainActivity mainActivity;

	RecognizerRestartRunnable(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		NoteFileUtils
				.logDebug("HFN", "HCRunnable Called");
		if (mainActivity.isListening && mainActivity.hasEndedSpeech) {
			NoteFileUtils
					.logDebug("HFN", "HCRunnable SR Restart");
			// Clearing the flag first makes a repeated run do nothing until speech is reported as
			// ended again.
			mainActivity.hasEndedSpeech = false;
			mainActivity.speechRecognizer.cancel();
			mainActivity.handler.post(mainActivity.startListeningTask);
			mainActivity.handler.removeCallbacks(mainActivity.endOfSpeechTask);

			mainActivity.startListening(mainActivity.recognizerIntent);
		}

	}
}
