/*
 * Builds and shows an alert dialog entirely in code, with no layout file. It has a centred
 * coloured title, a white message panel and a button whose clicks go to
 * VoiceSearchInstallListener, and all text comes from string resources.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SpeechRecogDialog {
   
   public static void showNoSpeechDialog(Activity context) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      TextView tv = new TextView(context);
      
      tv.setText(context.getResources().getString(R.string.com_bririlio_hfn_no_speech_recog_title));
      tv.setTextColor(context.getResources().getColor(R.color.com_bririlio_hfn_myBlue));
      // With no unit given, TextView.setTextSize treats 20 as scaled pixels (sp).
      tv.setTextSize(20);
      // Two minimum lines give the title vertical room even when its text is short.
      tv.setMinLines(2);
      tv.setGravity(Gravity.CENTER);
      
      builder.setCustomTitle(tv);
      LinearLayout subLayout = new LinearLayout(context);
      subLayout.setOrientation(LinearLayout.VERTICAL);
      
      TextView subtv = new TextView(context);
      subtv.setText(context.getResources().getString(R.string.com_bririlio_hfn_no_speech_recog_message));
      // setWidth takes raw pixels, so 240 is not scaled for screen density.
      subtv.setWidth(240);
      subtv.setPadding(4, 0, 4, 10);
      subtv.setBackgroundColor(Color.WHITE);
      subtv.setTextColor(Color.BLACK);
      
      subLayout.addView(subtv);
      Button button = new Button(context);
      button.setText(context.getResources().getString(R.string.com_bririlio_hfn_voice_search_install));
      // The listener receives the Activity so it can act from that context when the button is
      // pressed.
      button.setOnClickListener(new VoiceSearchInstallListener(context));
      
      subLayout.addView(button);

      builder.setView(subLayout);

     
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
   }

}
