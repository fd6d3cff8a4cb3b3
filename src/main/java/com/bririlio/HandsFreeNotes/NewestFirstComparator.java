/*
 * Sorts files by last-modified time, newest first, for NoteListLoader. Example: times 100 and 200
 * compare as 1, which puts the file modified at 200 ahead; equal times give 0.
 */
package com.bririlio.HandsFreeNotes;

import java.io.File;
import java.util.Comparator;

class NewestFirstComparator implements Comparator {

	final NoteListLoader loader;
	
	NewestFirstComparator(NoteListLoader loader){
		this.loader=loader;
	}
	
	public int compare(Object obj1, Object obj2) {
		return compareByModified((File)obj1,(File)obj2);
	}
	
	public int compareByModified(File file1, File file2){
		 if( file1.lastModified() < file2.lastModified() ){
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
