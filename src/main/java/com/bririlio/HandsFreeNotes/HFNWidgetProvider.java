/*
 * A home-screen widget with two tap targets: one opens the Opening activity, and the other sends
 * an ACTION_NEW_NOTE broadcast back to this provider. onUpdate binds both pending intents to each
 * widget instance. onReceive handles that broadcast by loading the purchase flags. For gold or
 * platinum subscribers it starts MainActivity with an extra asking for a new note; everyone else
 * gets a toast saying a purchase is needed.
 */
package com.bririlio.HandsFreeNotes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

public class HFNWidgetProvider extends AppWidgetProvider {
    
    /**
     * The action string is shared by the broadcast built in onUpdate and the check in onReceive.
     */
    public static String ACTION_NEW_NOTE = "com.bririlio.hfn.widget.ACTION_NEW_NOTE";
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            // Create an intent to launch the Opening activity
            Intent intent = new Intent(context, Opening.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
           
            // Get the layout for the App Widget and attach an on-click listener
            // to the button
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.w_reading);
            views.setOnClickPendingIntent(R.id.appLauncherPanel, pendingIntent);
            
            Intent newNoteIntent = new Intent(ACTION_NEW_NOTE);
            // FLAG_UPDATE_CURRENT makes every widget id reuse one matching pending broadcast.
            PendingIntent pendingNewNoteIntent = PendingIntent.getBroadcast(context, 0, newNoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.newNotePanel, pendingNewNoteIntent);
            
            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass still dispatches update and other widget events before the custom action
        // is checked.
        super.onReceive(context,intent);
        if (ACTION_NEW_NOTE.equals(intent.getAction())) {
            
            // Check Purchases
            BillingManager.loadFlags(context);
            boolean isGold = BillingManager.isGoldSubscribed();
            boolean isPlatinum = BillingManager.isPlatinumSubscribed();
            
            if (isGold || isPlatinum) {
            
                Intent mainActivityIntent = new Intent(context, MainActivity.class);
                mainActivityIntent.putExtra("com.bririlio.HandsFreeNotes.ACTION", "new");
                // NEW_TASK is required because the activity is started from a receiver context
                // rather than an activity.
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingNewNoteIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, 0);
            
                try {
                    // A send failure is ignored, so the tap then does nothing.
                    pendingNewNoteIntent.send();
                } catch (Exception e) {
                }
            } else {
                Toast premiumMessage = Toast.makeText(context, context.getResources().getString(R.string.purchase_required_newinapps), Toast.LENGTH_LONG);
                premiumMessage.show();
            }
        }
    }
}
