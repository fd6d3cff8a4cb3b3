/*
 * Handles a child tap in FileMoveActivity's expandable folder list. It makes the tapped entry the
 * current directory and starts a FolderLoadTask, which later replaces entries, the adapter, the
 * path text and the buttons.
 */
package com.bririlio.HandsFreeNotes;

import android.view.View;
import android.widget.ExpandableListView;

import java.io.File;

/**
 * Enters the tapped folder of an expandable list, indexing entries by the child position.
 */
class FolderChildClickListener implements android.widget.ExpandableListView.OnChildClickListener {

	final FileMoveActivity activity;

	FolderChildClickListener(FileMoveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		activity.currentDir = (File) activity.entries.get(childPosition);
		new FolderLoadTask(activity).execute(activity.currentDir);
		// Returning true marks the click as consumed.
		return true;
	}
}
