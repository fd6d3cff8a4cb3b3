/*
 * Orders files with directories before plain files, then by last-modified time within each group,
 * newest first.
 */
package com.bririlio.HandsFreeNotes;

import java.io.File;
import java.util.Comparator;

class FolderFirstComparator implements Comparator {

	final FileListLoader loader;
	
	FolderFirstComparator(FileListLoader loader){
		this.loader=loader;
	}
	
	public int compare(Object obj1, Object obj2) {
		return compareByModified((File)obj1,(File)obj2);
	}
	
	public int compareByModified(File file1, File file2){
		// Example: a folder modified at 100 and a file modified at 200 compare as -1, so the
		// folder comes first even though it is older.
		if( file1.isDirectory() && file2.isFile()){
			return -1;
		}
		else if( file1.isFile() && file2.isDirectory()){
			return 1;
		}
		else if( file1.lastModified() < file2.lastModified() ){
			return 1;
		}
		else if ( file1.lastModified() > file2.lastModified() ){
			 return -1;
		 }
		 else {
			 return 0;
		 }
	}
	
}
