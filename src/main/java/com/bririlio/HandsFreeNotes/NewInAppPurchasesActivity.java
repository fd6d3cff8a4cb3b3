/*
 * A screen that offers gold and platinum yearly subscriptions and their upgrade versions. onCreate
 * sets up in-app billing through BillingManager, shows each subscription's price with a per-year
 * suffix and loads local HTML descriptions; onDestroy releases the billing helper. Each button
 * calls launchPurchase with a product id, which logs an analytics event and starts the purchase
 * flow only if billing setup succeeded. Purchase results come back through onActivityResult, which
 * passes them to BillingManager.inAppHelper first. Analytics start and stop follow the activity
 * unless debug mode is on.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

public class NewInAppPurchasesActivity extends AppCompatActivity {

    @Override
    public void onStart() {
        super.onStart();
        // Only start tracking if not in debug mode
        if (!NoteFileUtils.debugEnabled) {
            EasyTracker.getInstance(this).activityStart(this);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_in_app_purchases);
        if (!SpeechRecognizer.isRecognitionAvailable(this)) 
            finish();
        
        // This must run before prices are read or any purchase is started; launchPurchase checks
        // BillingManager.setupSuccessful to see whether it worked.
        BillingManager.setupInAppPurchases(this);

        TextView goldPriceTV = (TextView) this.findViewById(R.id.gold_subs_price);
        TextView platPriceTV = (TextView) this.findViewById(R.id.platinum_subs_price);
        
        String perYearMsg = this.getResources().getString(R.string.per_year);
        
        // The label is the price followed by the suffix, so a price of 4.99 with a suffix of /year
        // shows 4.99/year.
        goldPriceTV.setText(BillingManager.getItemPrice("com_bririlio_hfn_product_gold_subs") + perYearMsg);
        platPriceTV.setText(BillingManager.getItemPrice("com_bririlio_hfn_product_plat_subs") + perYearMsg);
                
        WebView wv = (WebView) this.findViewById(R.id.webview_gold_subs);
        wv.loadUrl("file:///android_res/raw/gold_subs_desc.html");
        
        wv = (WebView) this.findViewById(R.id.webview_platinum_subs);
        wv.loadUrl("file:///android_res/raw/platinum_subs_desc.html");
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
    public void onDestroy() {
        // Frees the billing helper; onActivityResult returns early once it is null.
        BillingManager.disposeInAppHelper();
        
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        NoteFileUtils.logDebug("HFN", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Without a helper the result is dropped, and super is not called either.
        if (BillingManager.inAppHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!BillingManager.inAppHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            NoteFileUtils.logDebug("HFN", "onActivityResult handled by IABUtil.");
        }
    }
    
    // ---------------------------------------------------------------
    // Click Listeners
    public void purchaseGoldSubsButtonClicked(View clickedButton) {
        launchPurchase("com_bririlio_hfn_product_gold_subs");
    }
    
    public void purchasePlatSubsButtonClicked(View clickedButton) {
        launchPurchase("com_bririlio_hfn_product_plat_subs");
    }
    
    public void purchaseGoldSubsUpButtonClicked(View clickedButton) {
        // Upgrade products are offered only to users who earlier bought remove-ads or bluetooth;
        // everyone else sees a warning alert.
        if (BillingManager.isRemoveAdsPurchased() || BillingManager.isBluetoothPurchased()) { 
            launchPurchase("com_bririlio_hfn_product_gold_subs_up");
        } else {
            BillingManager.showAlert(getResources().getString(R.string.old_purchases_warning), this);
        }
    }
    
    public void purchasePlatSubsUpButtonClicked(View clickedButton) {
        if (BillingManager.isRemoveAdsPurchased() || BillingManager.isBluetoothPurchased()) { 
            launchPurchase("com_bririlio_hfn_product_plat_subs_up");
        } else {
            BillingManager.showAlert(getResources().getString(R.string.old_purchases_warning), this);
        }
    }
    
    public void launchPurchase(String sku) {
        
        EasyTracker googleAnalyticsTracker = EasyTracker.getInstance(this);
        // Log the button click
        if (googleAnalyticsTracker != null) {
            // The click is logged before the setup check, so every attempt is counted even when no
            // purchase can start.
            googleAnalyticsTracker.send(MapBuilder.createEvent("General_Category", "General_Action", "launch_purchase", null).build());
        }
        
        // A null sku or failed billing setup logs a separate event and returns without purchasing.
        if (sku == null || !BillingManager.setupSuccessful) {
            if (googleAnalyticsTracker != null) {
                googleAnalyticsTracker.send(MapBuilder.createEvent("General_Category", "General_Action", "launch_noplay", null).build());
            }
            return;
        }
        
        // The flow's result comes back through onActivityResult, and consumeListener is passed as
        // the listener for the outcome.
        BillingManager.inAppHelper.launchPurchaseFlow(this, sku, 10001, BillingManager.consumeListener, ""); 
        
    }

}
