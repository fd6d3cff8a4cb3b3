/*
 * Restarts speech recognition with MainActivity's recognizerIntent; SpeakUtteranceListener posts
 * it to the UI thread when an utterance ends.
 */
package com.bririlio.HandsFreeNotes;

class RefreshAfterSpeechRunnable implements Runnable {
	final SpeakUtteranceListener listener;
	
	RefreshAfterSpeechRunnable(SpeakUtteranceListener listener){
		this.listener=listener;
	}
	
    @Override
    public void run() {
    	listener.activity.startListening(listener.activity.recognizerIntent);
    }
}
