package com.bririlio.HandsFreeNotesLib;

import android.content.Context;
import android.graphics.Point;
import android.os.Environment;
import android.text.Layout;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

public class NoteFileUtils {

	public static boolean debugEnabled = false;
	public static int previewLineCount = 10;

	/**
	 * Method to get the point of current cursor location
	 * 
	 * @param editb
	 *            : The current edit text box
	 * @return: Point on screen of the line holding the cursor
	 */
	public static Point getCursorPoint(EditText editb) {
		int line;
		Point point = new Point();

		int position = editb.getSelectionStart();

		Layout layout = editb.getLayout();
		line = layout.getLineForOffset(position);
		int baseline = layout.getLineBaseline(line);
		int ascent = layout.getLineAscent(line);

		float x = layout.getPrimaryHorizontal(position);
		// Line ascent is negative, so this is the top of the cursor's line within the view, e.g.
		// baseline 40 and ascent -30 give y = 10.
		float y = baseline + ascent;

		logDebug("HFN", "Cursor Location: (" + Float.toString(x) + ","
				+ Float.toString(y) + ")");

		int xy[] = new int[2];
		editb.getLocationOnScreen(xy);

		// The x coordinate is dropped. Only the line's vertical screen position is returned, e.g.
		// a view top at 200 plus y 10 gives 210.
		point.set(0, xy[1] + (int) y);

		return point;
	}

	public static void logDebug(String tag, String msg) {
		if (debugEnabled)
			Log.d(tag, msg);
	}

	/**
	 * Get the app's external files directory if storage is mounted and
	 * available, else the internal files directory
	 */
	public static File getStorageDir(Context c) {
		File file = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			file = c.getApplicationContext().getExternalFilesDir(null);
			// The external files directory can be null even when storage is mounted, so the
			// internal directory is used instead.
			if (file != null) {
				return file;
			}
		}
		file = c.getFilesDir();
		return file;
	}

	/**
	 * Method to create a directory in the current parentDir, with the given
	 * name
	 * 
	 * @return the new directory, or null if it already exists or could not be
	 *         created
	 */
	public static File createDirectory(String parentDir, String newDirName) {
		if (parentDir == null
				|| newDirName == null
				|| newDirName.trim().equalsIgnoreCase("")
				|| parentDir.trim().equalsIgnoreCase(""))
			return null;

		File newFile = new File(parentDir, newDirName);
		// Only a path that does not exist yet is created. An existing file or directory of that
		// name yields null.
		if (newFile != null && !newFile.exists()) {
			try {
				return newFile.mkdir() ? newFile : null;
			} catch (SecurityException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Get a file handle in the given directory if no such file exists yet
	 * 
	 * @return the file handle, or null if the file already exists
	 */
	public static File newFileIfAbsent(String parentDir, String newFileName) {
		if (parentDir == null
				|| newFileName == null
				|| newFileName.trim().equalsIgnoreCase("")
				|| parentDir.trim().equalsIgnoreCase(""))
			return null;
		File newFile = new File(parentDir, newFileName);
		// Only a handle is returned; nothing is created on disk.
		if (newFile != null && !newFile.exists())
			return newFile;
		return null;
	}

	/**
	 * List all the sub directories in the current directory, newest first
	 */
	public static List listSubdirectories(File currentDir) {
		List<File> dirList = null;
		File[] files = null;

		if (currentDir != null) {
			files = currentDir.listFiles();
		}

		if (files != null) {
			// Sorting happens before filtering, so the kept directories stay newest first.
			Arrays.sort(files, new FileModifiedComparator());
			dirList = new LinkedList<File>();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					dirList.add(files[i]);
				}
			}
		}
		// Null when currentDir is null or cannot be listed; an empty list when it has no
		// subdirectories.
		return dirList;
	}

	/**
	 * Display a toast message
	 */
	public static void showToast(Context con, String message, int duration) {
		Toast.makeText(con, message, duration).show();
	}

	/**
	 * Delete the given file or directory
	 */
	public static boolean deleteFile(File file) {
		boolean retVal = false;
		if (file != null && file.exists()) {
			if (file.isDirectory()) {
				// True for any existing directory, whether or not every entry was removed.
				retVal = true;
				deleteRecursively(file);
			} else {
				retVal = file.delete();
			}
		}
		return retVal;
	}

	/**
	 * Delete a directory with all of its contents
	 */
	public static void deleteRecursively(File currentDir) {
		// Get the list of all files in the current directory
		File[] contents = currentDir.listFiles();
		// listFiles returns null on an I/O error, and then only the directory itself is attempted.
		if (contents != null) {
			// For all files in the directory
			for (File file : contents) {
				// Call recursion if sub directory encountered
				if (file.isDirectory()) {
					// Children go first because a non-empty directory cannot be deleted.
					deleteRecursively(file);
				} else { // Else delete the file
					file.delete();
				}
			}
		}
		// Finally we are ready to delete the given directory
		currentDir.delete();
	}

	/**
	 * Rename f1 to f2; false if either is null
	 */
	public static boolean renameFile(File f1, File f2) {
		if (f1 != null && f2 != null)
			return f1.renameTo(f2);
		return false;
	}

	/**
	 * converts a file path to one relative to the root folder, shortened to
	 * its last 17 characters if longer than 20
	 */
	public static String describePath(File path, File rootFolder,
			String rootDir, String defaultFolderName) {
		String desc = path.toString();
		if (path.equals(rootFolder)) {
			desc = rootDir + " " + defaultFolderName;
		} else {
			// Every occurrence is replaced, e.g. root "/sdcard/HFN" with rootDir "Root" turns
			// "/sdcard/HFN/Work/a" into "Root|Work|a".
			desc = desc.replace(rootFolder.toString(), rootDir);
			desc = desc.replace("/", "|");
			int l = desc.length();
			if (l > 20) {
				// A 25-character path becomes "..." plus its last 17 characters, 20 in all.
				desc = "..." + desc.substring(l - 17, l);
			}
		}
		return desc;
	}

	/**
	 * converts a file path to one relative to the root folder
	 */
	public static String formatPath(File path, File rootFolder,
			String rootDir, String defaultFolderName) {
		String desc = path.toString();
		if (path.equals(rootFolder)) {
			desc = rootDir + " " + defaultFolderName;
		} else {
			desc = desc.replace(rootFolder.toString(), rootDir);
			desc = desc.replace("/", "|");
		}
		return desc;
	}

	/**
	 * reads the first numwords words of the file
	 */
	public static String readPreview(File filepath, int numwords) {
		Scanner s = null;
		String[] tmp = new String[numwords];
		int i = 0;
		try {
			s = new Scanner(filepath);
			while (s.hasNext()) {
				// i goes one past numwords when more words remain, which marks truncation. For
				// example, numwords 3 with 5 words stores 3 and ends with i = 4.
				i++;
				if (i <= numwords)
					tmp[i - 1] = s.next();
				else
					break;

			}
			s.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String preview = "";
		// An empty or unreadable file gives an empty preview.
		if (i == 0)
			return preview;
		if (i <= numwords) {
			for (int j = 0; j < i - 1; j++) {
				preview += tmp[j] + " ";
			}
			preview += tmp[i - 1];
		} else {
			for (int j = 0; j < numwords - 1; j++) {
				preview += tmp[j] + " ";
			}
			// The "....." suffix appears only when the file has more than numwords words.
			preview += tmp[numwords - 1] + ".....";
		}
		return preview;
	}

	/**
	 * First name of the form NoteN.txt not yet used in the folder
	 */
	public static String nextNoteName(File foldername) {
		String str = null;
		File f;
		// Counts up from Note0.txt and stops only at a name not yet taken.
		for (int i = 0;; i++) {
			str = "Note" + i + ".txt";
			f = new File(foldername.toString(), str);
			if (!f.exists() && !f.isDirectory()) {
				break;
			}
		}
		logDebug("HFN", str);
		return str;
	}

	/**
	 * Move the file to a given folder
	 */
	public static boolean moveIntoDirectory(File fromFile, File toDirectory) {
		if (fromFile == null || toDirectory == null)
			return false;
		if (!toDirectory.isDirectory())
			return false;

		File toFile = new File(toDirectory.getPath() + "/" + fromFile.getName());
		// if we have same name then store with std storage style
		// Eg: Note0.txt
		if (toFile.exists()) {
			// On a clash, the moved file takes the next free NoteN.txt name rather than keeping
			// its own.
			toFile = new File(toDirectory.getPath() + "/"
					+ nextNoteName(toDirectory));
		}
		return fromFile.renameTo(toFile);
	}

	/**
	 * reads the entire text file
	 */
	public static String readText(File filepath) {
		StringBuffer fileData = new StringBuffer();

		if (!filepath.exists()) {
			return "";
		}

		BufferedReader reader;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(filepath)));
			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine strips "\n" and "\r\n", so line endings come back as "\n".
				fileData.append(line + "\n");
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String note = null;
		if (fileData.length() > 0)
			note = fileData.toString().substring(0,
					fileData.toString().length() - 1);
		else
			note = "";
		return note;
	}

	public static int countSubdirectories(File path) {
		List folderList = listSubdirectories(path);
		// A folder that cannot be listed counts as zero.
		int count = (folderList != null) ? folderList.size() : 0;
		return count;
	}

}
