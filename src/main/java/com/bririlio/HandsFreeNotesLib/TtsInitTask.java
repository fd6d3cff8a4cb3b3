/*
 * Builds the engine with the shared TtsManager.initListener and stores it in TtsManager.tts.
 */
package com.bririlio.HandsFreeNotesLib;

import android.content.Context;

class TtsInitTask implements Runnable {
    private final Context context;
    
    TtsInitTask(Context context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        TtsManager.tts = TtsManager.createTts(context, TtsManager.initListener);
    }
}
