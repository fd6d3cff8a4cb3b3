/*
 * Shows the bundled help page in a WebView, reports the screen's start and stop to EasyTracker
 * unless NoteFileUtils.debugEnabled is set, and closes when the action-bar home button is pressed.
 */
package com.bririlio.HandsFreeNotes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

public class MainHelp extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_help);
        WebView wv = (WebView) this.findViewById(R.id.webview_help);
        // The page is read from the app's raw resources through the android_res file URL.
        wv.loadUrl("file:///android_res/raw/main_help.html");
    }
    
    @Override
    public void onStart() {
      super.onStart();
      // Only start tracking if not in debug mode
      if (!NoteFileUtils.debugEnabled) {
          EasyTracker.getInstance(this).activityStart(this);
      }
    }
    
    @Override 
    protected void onStop() {
        super.onStop();
     // Only stop tracking if not in debug mode
        if (!NoteFileUtils.debugEnabled) {
            EasyTracker.getInstance(this).activityStop(this);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        // Home closes the screen instead of going to a parent activity; all other items get the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

}
