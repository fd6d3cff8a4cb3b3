/*
 * Shows an alert saying no text-to-speech engine is ready. One button hands the activity to
 * TtsInstallClickListener to start the voice data installer, and the other only dismisses.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user no text-to-speech engine is ready and offers to install voice data.
 */
public class TtsInstallPrompt {

    public static void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.com_bririlio_hfn_no_tts_title);
        builder.setMessage(R.string.com_bririlio_hfn_no_tts_message);
        builder.setPositiveButton(R.string.com_bririlio_hfn_get_it, new TtsInstallClickListener(activity));
        // "Not now" only closes the dialog.
        builder.setNegativeButton(R.string.com_bririlio_hfn_not_now, null);
        builder.create().show();
    }
}
