/*
 * Lets the user pick a destination folder under the storage root and moves one note file into it.
 * The note's path arrives as an intent extra. currentDir starts at the root and changes when the
 * user goes up with the parent button or picks a folder from the list's context menu; each change
 * reloads the list through FolderLoadTask. The Done button tries to move the file into currentDir
 * and closes the screen whatever the outcome. While the root is shown, the parent and Done buttons
 * are hidden.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import java.io.File;
import java.util.List;

public class FileMoveActivity extends AppCompatActivity {
    /**
     * Upper limit for navigation: moveToParentButtonClicked will not go above this directory.
     */
    File rootDir = null;
    /**
     * The folder currently shown and the target of the move; it starts out equal to rootDir.
     */
    File currentDir = null;
    File fileToMove;
    
    /**
     * Holds the rows shown in the list; onContextItemSelected casts the element at the pressed
     * position to File.
     */
    List entries;
    FileAdapter folderAdapter;

    ListView folderListView;
    TextView emptyView;
    TextView pathView;
    
    private Button moveToParentButton;
    private View doneButton;
    
    public ExpandableListView.OnChildClickListener childClickListener = new FolderChildClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new FolderItemClickListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.folder_list);
                
        // Closes the screen on devices without speech recognition.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) 
            finish();
        
        pathView = (TextView) this.findViewById(R.id.folder_path);
        
        moveToParentButton = (Button) this.findViewById(R.id.button_moveToParent);
        doneButton = this.findViewById(R.id.button_doneMove);
        
        folderListView = (ListView) this.findViewById(R.id.listView_folder);
        folderListView.setOnItemClickListener(itemClickListener);
        
        // Both fields come from the same storage directory, so navigation starts at the root; a
        // null result is handled in onResume.
        rootDir = NoteFileUtils.getStorageDir(this);
        currentDir = NoteFileUtils.getStorageDir(this);
        
        Intent intent = getIntent();
        // The key is written by AllNotesActivity; a missing extra leaves fileToMove null, and Done
        // then reports failure.
        String fileName = intent.getStringExtra("com.bririlio.HandsFreeNotes.FILE_NAME_TO_MOVE");
        // this should be a FILE (non-dir)
        if (fileName != null) {
            fileToMove = new File(fileName);
        }
        
        registerForContextMenu(folderListView);
        emptyView = (TextView) this.findViewById(R.id.folder_empty_view);
        folderListView.setEmptyView(emptyView);

    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // A null directory means storage could not be resolved, so the screen shows a toast and
        // closes instead of loading.
        if (currentDir  != null) {
            new FolderLoadTask(this).execute(currentDir);
        } else {
            NoteFileUtils.showToast(getApplicationContext(), "File permissions not set properly. Please restart app/device or contact developer", Toast.LENGTH_LONG);
            finish();
            return;
        }
        // Sets button visibility for the directory shown at resume time.
        updateButtonVisibility();
    }
    
    // -----------------------------------------------------
    // Menu Methods
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // This menu entry is consumed and nothing else happens.
        case R.id.menu_item_file_move:
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    // -----------------------------------------------------
    // Button listeners
    
    public void moveToParentButtonClicked(View view) {
        // At the root the user only gets a short toast, and the directory does not change.
        if (currentDir.equals(rootDir)) {
            String alreadyRootMsg = this.getResources().getString(R.string.already_at_root_dir);
            NoteFileUtils.showToast(getApplicationContext(), alreadyRootMsg, Toast.LENGTH_SHORT);
            return;
        }
        // Steps one level up, for example from root/work/ideas to root/work, then reloads the
        // list.
        currentDir = currentDir.getParentFile();
        new FolderLoadTask(this).execute(currentDir);
    }
    
    public void doneButtonClicked(View view) {
        // Fails early when there is no file or the file already sits in currentDir; for example, a
        // note in root/work with currentDir root/work shows the failure toast.
        if (fileToMove != null && ! fileToMove.getParentFile().equals(currentDir)) {
            // Either outcome shows a long toast and closes the screen.
            boolean moveSuccessful = NoteFileUtils.moveIntoDirectory(fileToMove, currentDir);
            if (moveSuccessful) {
                String movedOKMsg = this.getResources().getString(R.string.moved_ok);
                NoteFileUtils.showToast(FileMoveActivity.this, movedOKMsg, Toast.LENGTH_LONG);
                finish();
            } else {
                String moveFailMsg = this.getResources().getString(R.string.moved_failed);
                NoteFileUtils.showToast(FileMoveActivity.this, moveFailMsg, Toast.LENGTH_LONG);
                finish();
            }
        } else {
            String moveFailMsg = this.getResources().getString(R.string.moved_failed);
            NoteFileUtils.showToast(FileMoveActivity.this, moveFailMsg, Toast.LENGTH_LONG);
            finish();
        }
    }

    public void cancelButtonClicked(View view) {
        finish();
    }
    
    // ------------------------------------------------------
    // Context Menu methods
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        
        if (v.getId() == R.id.listView_folder) {
            menu.setHeaderTitle(R.string.menu_text_choose_action);
            // A single option, "move here", with item id 0.
            menu.add(Menu.NONE, 0, 0, R.string.move_here);
        }
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int index = info.position;
        boolean menuActionProcessed = true;
        // Choosing a folder only opens it and reloads the list; the actual move waits for Done.
        if (item.getTitle().toString().equals(getResources().getString(R.string.move_here))) {
            currentDir = (File) entries.get(index);
            new FolderLoadTask(this).execute(currentDir);
        } else {
            menuActionProcessed = false;
        }
        return menuActionProcessed;
    }
    
    public void updateButtonVisibility() {
        // At the root both buttons are invisible, so Done cannot be pressed while the root is
        // shown.
        if (currentDir.equals(rootDir)) {
            moveToParentButton.setVisibility(View.INVISIBLE);
            doneButton.setVisibility(View.INVISIBLE);
        } else {
            moveToParentButton.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
        }
    }
}
