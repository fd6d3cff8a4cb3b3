/*
 * A checkbox preference whose toggle is gated. A tap first asks the user to install text-to-speech
 * if TtsManager is not ready, then shows the purchase dialog to non-platinum users, and only
 * otherwise flips the checkbox through the default onClick.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.bririlio.HandsFreeNotesLib.TtsInstallPrompt;
import com.bririlio.HandsFreeNotesLib.TtsManager;

public class MyTTSCheckBoxPreferenceEF extends CheckBoxPreference {
    
    public MyTTSCheckBoxPreferenceEF(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyTTSCheckBoxPreferenceEF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTTSCheckBoxPreferenceEF(Context context) {
        super(context);
    }
    
    @Override
    protected void onClick() {
        if (!TtsManager.isReady()) {
            // The cast requires the preference to be hosted with an Activity as its context.
            TtsInstallPrompt.show((Activity) this.getContext());
        } else if (!BillingManager.isPlatinumSubscribed()) {
            PurchaseDialogHelper.showPurchaseDialog(getContext());
        } else 
            super.onClick();
    }

}
