/*
 * Orders files newest first by last-modified time, so a sort puts the most recently changed file
 * at index 0.
 */
package com.bririlio.HandsFreeNotesLib;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator {

	@Override
	public int compare(Object f1, Object f2) {
		if (((File) f1).lastModified() > ((File) f2).lastModified()) {
			return -1;
		} else if (((File) f1).lastModified() < ((File) f2).lastModified()) {
			return 1;
		} else {
			return 0;
		}
	}

}
