/*
 * Click handler that sends the user to an app store listing of a speech recognizer through an
 * ACTION_VIEW market link. When no activity can open market links, ActivityNotFoundException is
 * caught and a long toast with the rater_gpnotfound text is shown instead.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the store page of Google's speech recognizer; without a store app, a toast says so.
 */
class VoiceSearchInstallListener implements View.OnClickListener {

    final Activity activity;

    VoiceSearchInstallListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.voicesearch")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.rater_gpnotfound),
                    Toast.LENGTH_LONG).show();
        }
    }
}
