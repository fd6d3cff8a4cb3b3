/*
 * Navigation-drawer toggle for Opening. It passes open and close events straight to the support
 * ActionBarDrawerToggle and also sets the drawer image on Opening's support action bar.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class OpeningDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle{
    
    final Opening opening;
    OpeningDrawerToggle(Opening opening, Activity activity, DrawerLayout drawerLayout, 
            int drawerImageRes, int openDrawerContentDescRes,
            int closeDrawerContentDescRes){
        super(activity,drawerLayout,drawerImageRes,openDrawerContentDescRes,closeDrawerContentDescRes);
        // opening must be non-null and have a support action bar, because the constructor calls
        // getSupportActionBar() on it at once.
        this.opening=opening;
        // The superclass sets its image only on the framework's action bar; the support library's takes it here.
        opening.getSupportActionBar().setHomeAsUpIndicator(drawerImageRes);
    }
 
    @Override
    public void onDrawerClosed(View drawerView) {
    
        // Both drawer overrides only delegate, so open and close behave exactly as in the
        // superclass.
        super.onDrawerClosed(drawerView);

    }
 
    @Override
    public void onDrawerOpened(View drawerView) {
    
        super.onDrawerOpened(drawerView);
    
    }
}
