package com.bririlio.HandsFreeNotesLib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Dialog that shows the app name, version name and code, and HTML from R.raw.info, with any
 * addresses in the text made clickable.
 */
public class AboutDialog extends AlertDialog {
	
	/* Keeping a static reference to the dialog's context in order to access resources easily */
	
	private static Context appContext = null;
	
    /**
     * Also stores the context statically; readRawResource reads through it, so a dialog must be
     * constructed before that method is called, or it throws NullPointerException.
     */
    public AboutDialog(Context context) {  
        super(context);
        appContext = context;
    }  
  
    @Override
    public void onCreate(Bundle savedInstanceState) {  
    	/* Set View */
    	setContentView(R.layout.about_dialog);

    	/* Add reference to the TextView */
    	TextView infoText = (TextView)findViewById(R.id.com_bririlio_about_dialog_info_text);
    	String retTitle=this.getAppLabel(this.getContext());
    	
    	/* Generate application version from the manifest */
    	
    	String versionName = "Latest Version";
    	// Fallback values shown when the package lookup fails.
    	int versionCode = 1;
		try {
			PackageInfo pInfo = this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), 0);
			versionName=pInfo.versionName;
			versionCode=pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    	
		/* Set application name */
		
    	String html = "<h3>"+retTitle+"</h3>";
    	html+="<p>App version: "+versionName+"</p>";
    	html+="<p>Code version: "+Integer.toString(versionCode)+"</p>";
    	  
    	/* Read the about info from a raw resource */
    	  
    	html+= this.readRawResource(R.raw.info);
    	// The raw resource is appended as HTML, so its markup is rendered along with the header.
    	infoText.setText(Html.fromHtml(html));
    	  
    	/* Turn web addresses, e-mails, phone numbers and map addresses in the TextView into links */
    	  
    	Linkify.addLinks(infoText, Linkify.ALL);

    }
    
    /* A Helper method to read in a raw resource into a string */

    public static String readRawResource(int rawResId) {
    	
    	/* Instantiate the buffering reader */
    	
    	String retval = null;
    	InputStream inputStream = appContext.getResources().openRawResource(rawResId);
    	InputStreamReader inputreader = new InputStreamReader(inputStream);
    	BufferedReader buffreader = new BufferedReader(inputreader);
    	String line;
    	StringBuilder text = new StringBuilder();

    	/* Read text from a file as given by the resource passed as a parameter */
    	
    	try {
    		// readLine drops line terminators, so lines are joined with no separator; any layout
    		// must come from HTML tags in the resource.
    		while (( line = buffreader.readLine()) != null) {
    			text.append(line);
    		}
    	} catch (IOException e) {
    		// Returns null on a read failure; text read up to that point is discarded.
    		return retval;
    	} finally {
    		try {
    			buffreader.close();
    		} catch (IOException e) {
    			// nothing is left to release
    		}
    	}
    	retval = text.toString();
    	return retval;
    }
    
  	/* Retrieves the application name as it appears to the user from the app's manifest */

  	public static String getAppLabel(Context context) {
  		// Requires the manifest label to be a string resource; with a literal label, labelRes is 0
  		// and getString throws.
  		return context.getString(context.getApplicationInfo().labelRes);
  	}
}
