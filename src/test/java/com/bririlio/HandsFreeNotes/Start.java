/*
 * Launches the app's launcher activity under Robolectric and reports its first screen. An optional
 * folder named by the notes property is first copied into NoteFileUtils' storage folder. Once
 * setup and the Device calls are done, the window's visible texts are printed and the view tree is
 * drawn into a PNG.
 */
package com.bririlio.HandsFreeNotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app as a device does: `mvn -q test -Dtest=Start [-Dnotes=FOLDER]`. The folder's files
 * and subfolders are first copied into the app's notes folder. Prints the texts the home screen
 * shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Device.prepare();
		Context context = RuntimeEnvironment.getApplication();
		String notes = System.getProperty("notes");
		// An unset or empty property leaves the storage folder as it is.
		if (notes != null && !notes.isEmpty()) {
			copy(new File(notes), NoteFileUtils.getStorageDir(context));
		}

		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest's launcher entry, and asSubclass throws if it is not
		// an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() creates, starts and resumes the activity and makes it visible, so its views are
		// laid out before they are read.
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		Device.ttsReady();
		Device.settle();

		View root = screen.getWindow().getDecorView();
		System.out.println("== " + screen.getTitle());
		printTexts(root);
		save(root, new File("target/start.png"));
		System.out.println("== screen saved as target/start.png");
	}

	/**
	 * Files already in the target that the source lacks are kept, and files with the same name are
	 * overwritten.
	 */
	private static void copy(File from, File to) throws Exception {
		File[] entries = from.listFiles();
		if (entries == null) {
			throw new IllegalArgumentException("not a folder: " + from);
		}
		for (File entry : entries) {
			File target = new File(to, entry.getName());
			if (entry.isDirectory()) {
				target.mkdirs();
				copy(entry, target);
			} else {
				Files.copy(entry.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			// Keeps each entry's time. For a folder this must come after the recursion, because
			// copying into it changes its time.
			target.setLastModified(entry.lastModified());
		}
	}

	/**
	 * Walks depth-first, and a view that is not visible hides its whole subtree. Buttons are
	 * TextViews, so their labels print too.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}

	private static void save(View root, File file) throws Exception {
		// Needs a laid-out view, because createBitmap throws for a width or height of zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
