/*
 * Handles the positive button of TtsInstallPrompt by opening the system's screen for installing
 * text-to-speech voice data. If no installed app answers that intent, the failure is only logged
 * and the dialog closes as usual, so the tap never crashes the activity.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

/**
 * Starts the system's text-to-speech voice data installer.
 */
class TtsInstallClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    TtsInstallClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device installs voice data; the dialog just closes.
            NoteFileUtils.logDebug("HFN", "No activity for ACTION_INSTALL_TTS_DATA");
        }
    }
}
