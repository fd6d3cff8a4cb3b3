/*
 * Reacts to a tap in Opening's file list. A tapped folder becomes the current directory and is
 * reloaded in the background. A tapped file opens in MainActivity, with its name and folder passed
 * as extras.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FileListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final Opening opening;
	FileListItemClickListener( Opening opening){
		this.opening=opening;
	}
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        File file = opening.fileList.get(position);

        if (file.isDirectory()) {
        	opening.currentDirectory = file;
            // Emptying the list and refreshing the adapter first keeps the old folder's entries
            // from showing while FileListLoader runs.
            if( opening.fileList != null ){
            	opening.fileList.clear();
            	opening.listAdapter.notifyDataSetChanged();
            }
            FileListLoader loader = new FileListLoader(opening);
            loader.execute(new File[]{opening.currentDirectory});
        } 
        else if( file.isFile()) {
        	String title = file.getName();
            
            Intent i = new Intent(opening, MainActivity.class );
    		i.putExtra("com.bririlio.HandsFreeNotes.ACTION", "open");
    		i.putExtra("com.bririlio.HandsFreeNotes.FILENAME", title);
    		// The file name alone does not locate the file, so the current directory is also
    		// passed, as a string.
    		i.putExtra("com.bririlio.hfn.ROOT_DIRECTORY_STRING", opening.currentDirectory.toString());
    		opening.startActivity(i);
        }
    }
}
