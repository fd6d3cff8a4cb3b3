/*
 * Decides on each call whether to show a rate-the-app prompt, and builds that prompt.
 * checkAndShowRater reads and updates a launch counter and a first-launch time in the "apprater"
 * preferences. It passes the same uncommitted editor to showRateDialog, whose button listeners
 * write to it again and commit it. A stored dontshowagain flag stops all further counting and
 * prompting.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {

    /**
     * Default title text. checkAndShowRater replaces it from resources before it builds any
     * dialog, so this default appears only if showRateDialog is called on its own first.
     */
    private static String appName = "Speech to Text Notepad"; 
 
    public static void checkAndShowRater(Context mContext) {
        
    	appName =  mContext.getResources().getString(R.string.text_app_name);
    	
    	final SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        
        if (prefs.getBoolean("dontshowagain", false)) { 
        	return ; 
        }
         
        SharedPreferences.Editor editor = prefs.edit();
        
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);        
        
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet, so the current time is saved as
        // the first launch.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        
        // Wait at least 5 launches and 2 days after the first launch
        if (launch_count >= 5 && (System.currentTimeMillis() >= date_firstLaunch + (2*24*60*60*1000))) { 
            // The wait is 2*24*60*60*1000 = 172,800,000 ms, which fits in an int. Example: on the
            // fifth launch, 50 hours after the first, the dialog shows. At 40 hours it does not,
            // and later launches keep checking.
            showRateDialog(mContext, editor);
        }
        
        // Commit runs after the dialog is shown and saves the counter and first-launch time. The
        // button listeners commit this same editor again when clicked.
        editor.commit();
    }   
    
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
    	
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + appName);
 
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
 
        TextView tv = new TextView(mContext);
        tv.setText(mContext.getResources().getString(R.string.text_rate_app_first) + " " + appName + " " + mContext.getResources().getString(R.string.text_rate_app_second));
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);
 
        Button b1 = new Button(mContext);
        b1.setText(mContext.getResources().getString(R.string.text_rate_app_rate_button_first) + " " + appName);
        b1.setOnClickListener(new RateNowListener(editor, mContext, dialog));
        ll.addView(b1);
 
        Button b2 = new Button(mContext);
        b2.setText(mContext.getResources().getString(R.string.text_rate_app_rate_button_second));
        b2.setOnClickListener(new RateLaterListener(editor, mContext, dialog));
        ll.addView(b2);
 
        dialog.setContentView(ll);        
        dialog.show();  
        // The launch event is sent each time the dialog is built and shown.
        AnalyticsTracker.sendEvent(mContext, "General_Category", "General_Action", "App_Rater_Launched");
    }
}
