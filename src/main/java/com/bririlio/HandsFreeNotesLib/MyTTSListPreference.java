/*
 * A list preference whose dialog opens only when text-to-speech is ready; otherwise it shows the
 * install prompt, casting its context to an Activity, so it must be hosted in one.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class MyTTSListPreference extends ListPreference {

	public MyTTSListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyTTSListPreference(Context context) {
		super(context);
	}

	@Override
	protected void onClick() {
		if (!TtsManager.isReady()) {
            TtsInstallPrompt.show((Activity)getContext());
        } else {
        	super.onClick();
        }
	}
}
