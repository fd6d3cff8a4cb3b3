/*
 * Shows the notes in the storage directory as a list and lets the user share, move or delete each
 * one from a long-press context menu. onCreate resolves the storage directory and wires up the
 * list, its empty view and, unless remove-ads was bought, a banner ad. onResume re-reads the
 * subscription and share-title flags, drops the ad view for paying users and starts a
 * NoteListLoader on the directory, so the list is rebuilt each time the screen comes back. The
 * context menu handler indexes noteFiles by the pressed row position, so noteFiles must keep the
 * same order as the rows. The ad view's pause, resume and destroy calls follow the activity's own
 * lifecycle.
 */
package com.bririlio.HandsFreeNotes;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;
import java.util.List;

public class AllNotesActivity extends AppCompatActivity { 
    // files and directories
    File notesDir;
    
    // adapters
    FileDetailAdapter noteAdapter;
    /**
     * Indexed by the list position in onContextItemSelected, so its order must match the rows
     * shown in notesListView.
     */
    List<File> noteFiles;
    
    // UI elmements
    ListView notesListView;
    TextView emptyView;
	/**
	 * Assigned only in onCreate when remove-ads was not purchased and stays null otherwise, which
	 * is why each lifecycle method checks it before use.
	 */
	private AdView adView;
	
	// member variables
	private boolean shareSubject = true;
	/**
	 * These flags are copied from BillingManager and preferences in onResume, so they pick up
	 * purchases or settings changed on other screens.
	 */
	private boolean hasGoldSubs = false;
	private boolean hasPlatinumSubs = false;
   
    // ------------------------------------
    // Listener

    private AdapterView.OnItemClickListener itemClickListener = new AllNotesItemClickListener(this);
    
    // ------------------------------------
    // activity methods
    
    @Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.list); 

        
        // If no storage directory can be found, a centered long toast is shown; notesDir then
        // stays null and is still passed to the loader in onResume.
        notesDir = NoteFileUtils.getStorageDir(AllNotesActivity.this);

        if (notesDir == null) {
            notesDir = NoteFileUtils.getStorageDir(this);
            if (notesDir == null) {
                Toast must = Toast.makeText(getApplicationContext(), "File permissions not set properly. Please restart app/device or contact developer", Toast.LENGTH_LONG);
                must.setGravity(Gravity.CENTER, 0, 0);
                must.show();
            }
        }
        
        // initialize previously displayed note file list
        notesListView = (ListView) this.findViewById(R.id.listView_notes);
        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(notesListView);
        notesListView.setOnItemClickListener(itemClickListener);
        emptyView = (TextView) this.findViewById(R.id.listview_empty_view);
        notesListView.setEmptyView(emptyView);
        
        
        // ads
        // create the ad
        if (!BillingManager.isRemoveAdsPurchased()) {
	        // The ad is requested only when remove-ads was not bought; gold and platinum
	        // subscribers still get this request, but onResume then removes the view from the
	        // layout.
	        adView = (AdView) this.findViewById(R.id.adView_allnotes);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        // Start loading the ad.
	        adView.loadAd(adRequest);
        }
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasGoldSubs = BillingManager.isGoldSubscribed();
        hasPlatinumSubs = BillingManager.isPlatinumSubscribed();
    	shareSubject = AppPreferences.isShareTitle(this, true);
    	// Any one of the three purchases is enough to take the ad view out of the main layout.
    	if ( (BillingManager.isRemoveAdsPurchased() || hasGoldSubs || hasPlatinumSubs) ) {
            LinearLayout mainLayout = (LinearLayout) this.findViewById(R.id.main_linear_layout);
			mainLayout.removeView(this.findViewById(R.id.adView_allnotes));
    	}
        // The list is reloaded on every resume, so moves made in FileMoveActivity show up when the
        // user returns.
        new NoteListLoader(this).execute(notesDir);
        
        if (adView != null) {
        	adView.resume();
        }
    }
    
    @Override
    public void onPause() {
    	if (adView != null) {
    		adView.pause();
    	}
    	super.onPause();
    }
    
    @Override
    public void onDestroy() {
    	if (adView != null) {
    		adView.destroy();
    	}
    	super.onDestroy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        
        // All three items reuse the list view's id as their item id and differ only in order (0
        // share, 1 move, 2 delete), so onContextItemSelected tells them apart by title.
        if (v.getId() == R.id.listView_notes) {
            menu.setHeaderTitle(R.string.menu_text_choose_action);
            menu.add(Menu.NONE, v.getId(), 0, R.string.share_note);
            menu.add(Menu.NONE, v.getId(), 1, R.string.move_note_to_folder);
            menu.add(Menu.NONE, v.getId(), 2, R.string.menu_delete);
            
        }
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // Position of the long-pressed row; for example, the third row gives 2, which selects
        // noteFiles.get(2).
        int index = info.position;
        if (item.getTitle().toString().equals(getResources().getString(R.string.menu_delete))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The note is deleted only if the user confirms; DeleteNoteDialogListener receives the
            // row index, and No just closes the dialog.
            builder.setMessage(getResources().getString(R.string.confirm_delete_note))
                   .setPositiveButton(getResources().getString(R.string.yes_text), new DeleteNoteDialogListener(this, index))
                   .setNegativeButton(getResources().getString(R.string.no_text), null);
            builder.show();
            
            
        } else if (item.getTitle().toString().equals(getResources().getString(R.string.move_note_to_folder))) {
            Intent moveIntent = new Intent(getApplicationContext(), FileMoveActivity.class);
            File fileToMove = noteFiles.get(index);
            // FileMoveActivity reads the full path back from this extra key, so the two strings
            // must stay identical.
            moveIntent.putExtra("com.bririlio.HandsFreeNotes.FILE_NAME_TO_MOVE", fileToMove.toString());
            startActivity(moveIntent);
        } else if (item.getTitle().toString().equals(getResources().getString(R.string.share_note))) {
            File fileToShare = noteFiles.get(index);
            
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The whole note text is read on the UI thread and sent as plain text through a
            // chooser.
            String fileContent = NoteFileUtils.readText(fileToShare); 
            if (shareSubject) shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileToShare.getName());
            shareIntent.putExtra(Intent.EXTRA_TEXT, fileContent);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_note)));

        } else {
            // Titles that match none of the three options are left to other handlers.
            return false;
        }
        return true;
    }
    
}
