/*
 * Start screen that browses the notes storage as a folder tree. onCreate resolves the storage
 * directory as both root and current folder and wires up the list, context menu, drawer and ad
 * view. Each onResume refreshes the subscription flags and the share-title setting, checks speech
 * support, starts text-to-speech and reloads the current folder through FileListLoader. Long
 * presses offer share, rename, move and delete, and moving up stops at the root. fileList is
 * shared with the helper listeners, and list positions are used as indices into it.
 */
package com.bririlio.HandsFreeNotes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bririlio.HandsFreeNotesLib.AboutDialog;
import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.SpeechLanguages;
import com.bririlio.HandsFreeNotesLib.SpeechRecogDialog;
import com.bririlio.HandsFreeNotesLib.TtsManager;

import java.io.File;
import java.util.List;

public class Opening extends AppCompatActivity {

	public ListView notesList;

	/**
	 * Must be non-null whenever fileList is non-null, because every clear of fileList here is
	 * followed by notifyDataSetChanged on this adapter.
	 */
	FileAdapter listAdapter;

	private Button moveUpButton;
	
	private View moveUpContainer;
	
	TextView headerText;

	/**
	 * Entries of the folder being shown; context-menu, rename and delete positions index into it,
	 * so its order must match what the list view displays.
	 */
	List<File> fileList;

	/**
	 * Top of the browsable tree; moveToParentButtonClicked refuses to go above it and
	 * updateMoveUpVisibility hides the up button here.
	 */
	File rootDirectory = null;

	/**
	 * Folder whose entries are listed; stays null when no storage directory could be resolved,
	 * which skips loading in onResume.
	 */
	File currentDirectory = null;

	/**
	 * Text field of the open rename dialog, kept on the activity together with renamePosition;
	 * both are set by showRenameDialog.
	 */
	EditText renameInput;

	/**
	 * fileList index of the entry being renamed, set each time showRenameDialog runs.
	 */
	int renamePosition;

	private DrawerLayout drawerLayout;

	private ActionBarDrawerToggle drawerToggle;

	private AdView adView;

	private TextView emptyView;
	
	/**
	 * Holds whether the gold subscription is active, as read in onResume; together with
	 * externalStorageUnavailable it removes the ad view and lifts the folder limit.
	 */
	private boolean storageUnavailable = false;
	
	/**
	 * Holds whether the platinum subscription is active, as read in onResume.
	 */
	private boolean externalStorageUnavailable = false;
	
	/**
	 * Starts true and is replaced on each onResume with the stored share-title setting; when true,
	 * shared notes carry the file name as the subject.
	 */
	private boolean shareSubjectEnabled = true;
	
	/**
	 * Starts a new note without a directory extra; the View parameter gives it the signature
	 * Android needs for an XML onClick handler.
	 */
	public void OpeningActivitySpeakButtonClicked(View v) {
		Intent speechIntent = new Intent(this, MainActivity.class);
		speechIntent.putExtra(
				"com.bririlio.HandsFreeNotes.ACTION", "new");
		startActivity(speechIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		com.b.a.d.a(this);
		
		// choosing how to look
		this.setContentView(R.layout.activity_opening);
		this.setTitle(R.string.app_name);

		// Root and current folder start as the same directory; if the first lookup returns null it
		// is tried once more, and a second null leaves both null and shows a long centered toast.
		rootDirectory = NoteFileUtils.getStorageDir(this);
		currentDirectory = NoteFileUtils.getStorageDir(this);
		if (rootDirectory == null) {
		rootDirectory = NoteFileUtils.getStorageDir(this);
		currentDirectory = NoteFileUtils.getStorageDir(this);
		if (rootDirectory == null) {
				Toast toast = Toast
						.makeText(
								getApplicationContext(),
								"File permissions not set properly. Please restart app/device or contact developer",
								Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
		} }

		headerText = (TextView) findViewById(R.id.headerTextView);

	
		notesList = (ListView) findViewById(R.id.full_notes_list);
		// Makes a long press on a list row call onCreateContextMenu.
		registerForContextMenu(notesList);
		notesList.setOnItemClickListener(itemClickListener);
		
		emptyView = (TextView) findViewById(R.id.emptyNotesListTxt);
		// An empty folder shows emptyView's text in place of the list.
		notesList.setEmptyView(emptyView);	
		
		moveUpButton = (Button) findViewById(R.id.moveToParentButton);
		
		moveUpContainer = findViewById(R.id.moveUpContainer);
 
		// set up in-app purchases
		BillingManager.restoreSetup(this);
		
		// prepare ad view
		if (!BillingManager.isRemoveAdsPurchased()) {
			// adView is assigned only when ads are not removed, so it stays null otherwise and
			// onResume, onPause and onDestroy skip it.
			adView = (AdView) this.findViewById(R.id.adViewMainOpeningActivity);
			AdRequest adRequest;

			adRequest = new AdRequest.Builder().build();
			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		}

		AppRater.checkAndShowRater(this);

		drawerLayout = (DrawerLayout) findViewById(R.id.openingDrawerLayout);
		drawerToggle = new OpeningDrawerToggle(this, this, drawerLayout,
				R.drawable.drawer_shadow, R.string.menu_drawer_open,
				R.string.menu_drawer_close);
		// Registering the toggle as the drawer listener keeps the home icon in step with the
		// drawer opening and closing.
		drawerLayout.setDrawerListener(drawerToggle);
		
		// Shows the home button; its clicks reach drawerToggle through onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);		
	}

	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to analytics
		if(!NoteFileUtils.debugEnabled) {
		// Analytics start and stop are reported only when debug mode is off.
		EasyTracker.getInstance(this).activityStart(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Subscription states and the share-title setting are re-read on every resume, so
		// purchases or setting changes made on other screens apply on return.
		storageUnavailable = BillingManager.isGoldSubscribed();		
		externalStorageUnavailable = BillingManager.isPlatinumSubscribed();
		shareSubjectEnabled = AppPreferences.isShareTitle(this, true);
		
		// Removing the ad view from the layout, rather than hiding it, frees its space whenever
		// ads are paid off or either subscription is active.
		if (BillingManager.isRemoveAdsPurchased() || storageUnavailable || externalStorageUnavailable) {
			LinearLayout layOpeningActivity = (LinearLayout) findViewById(R.id.openingLayout);
			layOpeningActivity.removeView(findViewById(R.id.adViewMainOpeningActivity));
		}
		
		updateMoveUpVisibility();
		
		// Initialize Speech Related logic
		if (SpeechRecognizer.isRecognitionAvailable(this)) {
			// With speech recognition present the supported languages are requested; otherwise an
			// analytics event is sent and a dialog tells the user speech is unavailable.
			SpeechLanguages.requestLanguages(this);
		} else {
			EasyTracker tracker = EasyTracker
					.getInstance(this);
			if (tracker != null) {
				// Build and send an Event.
				tracker.send(
						MapBuilder.createEvent(
								"General_Category",
								"General_Action",
								"Speech_Recognizer_Not_Available",
								null).build());
			}
			SpeechRecogDialog.showNoSpeechDialog(this);
		}

		// Paired with TtsManager.shutdown in onPause, so text-to-speech is only held while this
		// screen is in front.
		TtsManager.initialize(this);

		// Clearing the old entries and notifying the adapter first keeps a stale listing off
		// screen while FileListLoader reads the folder in the background.
		if (currentDirectory != null) {
			if(fileList != null) {
				fileList.clear();
				listAdapter.notifyDataSetChanged();
			}
			new FileListLoader(this).execute(currentDirectory);			
		} 

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		// Releases text-to-speech on every pause; onResume initializes it again.
		TtsManager.shutdown();
		super.onPause();

	}

	@Override
	public void onStop() {
		super.onStop();
		// Stop the analytics tracking
		if(!NoteFileUtils.debugEnabled) {
		EasyTracker.getInstance(this).activityStop(this);
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		getMenuInflater().inflate(R.menu.opening, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets first chance, so a home-button press opens or closes the drawer
		// and stops here.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		int id = item.getItemId();

		// Only help returns true at once; settings, purchases and about run their action and still
		// pass the item on to the superclass.
		if (id == R.id.help_txt_view_drawer) {
			openHelp();
			return true;
		} else if (id == R.id.settings_txt_view_drawer) {
			openSettings();
		} else if (id == R.id.inapp_txt_view_drawer) {
			openPurchases();
		} else if (id == R.id.about_txt_view_drawer) {
			new AboutDialog(this).show();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	  AdapterContextMenuInfo info = (AdapterContextMenuInfo) menuInfo;
	  int position = info.position;
	  // The entry type picks the menu. A file gets share, rename, move and delete, with share
	  // first; a folder gets only rename, move and delete.
	  if(fileList.get(position).isFile()) {	  
		if (v.getId()==R.id.full_notes_list) {
		  menu.setHeaderTitle(R.string.context_menu_title);
		  menu.add(Menu.NONE, 0, Menu.NONE, R.string.share_title);
		  menu.add(Menu.NONE, 0, 1, R.string.rename_notes_title);
		  // Move uses the list's view id as its item id while the others use 0;
		  // onContextItemSelected matches items by title only, so these ids do not decide the
		  // action.
		  menu.add(Menu.NONE, v.getId(), 2, R.string.move_notes_title);
		  menu.add(Menu.NONE, 0, 3, R.string.delete_notes_title);
		}
	  } else if (v.getId()==R.id.full_notes_list) {
				menu.setHeaderTitle(R.string.context_menu_title);
				menu.add(Menu.NONE, 0, Menu.NONE, R.string.rename_notes_title);
				menu.add(Menu.NONE, v.getId(), 1, R.string.move_notes_title);
				menu.add(Menu.NONE, 0, 2, R.string.delete_notes_title);		  
			}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
		int position = info.position;
		// Titles are compared with the same string resources used to build the menu, so an item
		// whose title matches none of them returns false.
		if (item.getTitle().toString().equals(getResources().getString(R.string.delete_notes_title))) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Deletion happens only after confirmation; the listener receives the position so it
			// can act on the same fileList entry.
			builder.setMessage(
					getResources().getString(
							R.string.delete_dialog_message)).setPositiveButton(
					getResources().getString(
							R.string.yes_dialog_posbtn),
					new DeleteEntryDialogListener(this, position));
			builder.setNegativeButton(
					getResources().getString(
							R.string.cancel_dialog_negbtn), null);
			builder.show();
			return true;
		} else if (item.getTitle().toString().equals(getResources().getString(R.string.rename_notes_title))) {
			showRenameDialog(position);
			return true;
		} else if (item.getTitle().toString().equals(getResources().getString(R.string.move_notes_title))) {			
			Intent moveFileIntent = new Intent(
					getApplicationContext(), FileMoveActivity.class);
			// The full path of the entry is passed as a string for FileMoveActivity to act on.
			moveFileIntent.putExtra(
					"com.bririlio.HandsFreeNotes.FILE_NAME_TO_MOVE",
					fileList.get(position).toString());

			startActivity(moveFileIntent);
			return true;
		} else if (item.getTitle().toString().equals(getResources().getString(R.string.share_title))) {			
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			
			// The note's whole text becomes the share body, and the file name is added as subject
			// only when the share-title setting is on.
			String shareBody = NoteFileUtils.readText( fileList.get(position) );
			
			if (shareSubjectEnabled) {
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, fileList.get(position).getName());
			}
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_intent_chooser_title)));
			return true;
			
		} else {
			return false;
		}

	}

	public void deleteNoteAt(int position) {
		// The entry leaves the list only if the file was actually deleted, so the list keeps
		// matching the disk when deletion fails.
		if (NoteFileUtils.deleteFile(fileList.get(position))) {
			fileList.remove(position);
			listAdapter.notifyDataSetChanged();
		}
	}

	void openHelp() {
		final Intent i = new Intent(getApplicationContext(), MainHelp.class);
		startActivity(i);
	}

	public void allNotesButtonClicked(View v) {
		final Intent i = new Intent(getApplicationContext(),
				AllNotesActivity.class);
		startActivity(i);
	}

	public void openSettings() {
		Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
		startActivity(i);
	}

	public void openPurchases() {
		final Intent i = new Intent(getApplicationContext(),
				NewInAppPurchasesActivity.class);
		startActivity(i);
	}

	public void openSettingsActivityBtnClicked(View v) {
		openSettings();
	}

	public void openInAppPurchasesActivityBtnClicked(View v) {
		openPurchases();
	}

	public void openHelpActivityBtnClicked(View v) {
		openHelp();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passing configuration changes to the toggle keeps its icon state correct after rotation.
		drawerToggle.onConfigurationChanged(newConfig);
	}
	
	/**
	 * These listeners are created with this activity when it is constructed, before onCreate runs.
	 */
	private OnItemClickListener itemClickListener = new FileListItemClickListener(this);

	/**
	 * One listener serves both buttons of the rename dialog, so it has to tell them apart by the
	 * button value.
	 */
	private DialogInterface.OnClickListener dialogClickListener = new RenameFileDialogListener(this);

	private DialogInterface.OnClickListener newFolderClickListener = new NewFileDialogListener(this);
	
	private void showRenameDialog(int position) {

		/*
		 * Dialog asking for a new name for the selected entry
		 */
		File currentFile = fileList.get(position);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView renameNotesText = new TextView(this);
		renameNotesText.setTextSize(20);
		renameNotesText.setText(getResources().getString(
				R.string.renaming_prompt)
				+ " " + currentFile.getName());
		renameNotesText.setMinLines(2);
		renameNotesText.setGravity(Gravity.CENTER);

		// Stored before the dialog is shown so a click on either button can find which entry the
		// dialog belongs to.
		renamePosition = position;

		renameInput = new EditText(this);
		renameNotesText.setGravity(Gravity.CENTER);

		LinearLayout alertDialogLayout = new LinearLayout(this);
		alertDialogLayout.setOrientation(LinearLayout.VERTICAL);
		alertDialogLayout.addView(renameNotesText);
		alertDialogLayout.addView(renameInput);

		builder.setView(alertDialogLayout);

		builder.setTitle(getResources().getString(R.string.rename_notes_title));
		builder.setPositiveButton(
				getResources().getString(R.string.rename_notes_title),
				dialogClickListener);
		builder.setNegativeButton(
				getResources().getString(R.string.opening_delete_notes_back),
				dialogClickListener);
		builder.show();
	}

	public void createNewFolderButtonClicked(View v) {
		// Without either subscription the number of subdirectories is capped. For example, if the
		// current folder already holds as many subdirectories as NoteFileUtils.previewLineCount, a
		// purchase offer appears; with one fewer, the new-folder dialog opens.
		if (!storageUnavailable && !externalStorageUnavailable && NoteFileUtils.countSubdirectories(currentDirectory) >= NoteFileUtils.previewLineCount)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					getResources().getString(
							R.string.folder_purchase_message)).setPositiveButton(
					getResources().getString(
							R.string.yes_dialog_posbtn),
					new OpeningPurchaseDialogListener(this));
			builder.setNegativeButton(
					getResources().getString(
							R.string.cancel_dialog_negbtn), null);
			builder.show();
		} else {
			showNewFolderDialog();
		}
	}

	public void createNewNoteButtonClicked(View v) {
		Intent speechIntent = new Intent(this, MainActivity.class);
		speechIntent.putExtra(
				"com.bririlio.HandsFreeNotes.ACTION", "new");
		// Unlike OpeningActivitySpeakButtonClicked, this passes currentDirectory so the note is
		// made in the folder being viewed (when there is one).
		if (currentDirectory != null) {
			speechIntent.putExtra(
					"com.bririlio.hfn.ROOT_DIRECTORY_STRING",
					currentDirectory.toString());
		}
		startActivity(speechIntent);
	}

	public void moveToParentButtonClicked(View v) {
		// With root R and current folder R/Work, one press moves to R and reloads; a second press
		// only shows the home-reached toast.
		if(currentDirectory.equals(rootDirectory))
		{
			NoteFileUtils.showToast(getApplicationContext(), getResources().getString(R.string.home_directory_reached), Toast.LENGTH_SHORT);
		} else {
			currentDirectory = currentDirectory.getParentFile();
			
			if(fileList != null) {
				fileList.clear();
				listAdapter.notifyDataSetChanged();
			}
			// The folder is reloaded in the background after clearing the old entries, as in
			// onResume.
			new FileListLoader(this).execute(currentDirectory);
		}
	}

	/**
	 * Text field of the open new-folder dialog, replaced each time showNewFolderDialog runs.
	 */
	EditText newFolderInput;

	private void showNewFolderDialog() {

		/*
		 * Dialog asking for the name of a new folder
		 */

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		TextView deleteNotesText = new TextView(this);
		deleteNotesText.setTextSize(20);
		deleteNotesText.setText(getResources().getString(
				R.string.create_subdirectory_prompt));
		deleteNotesText.setMinLines(2);
		deleteNotesText.setGravity(Gravity.CENTER);

		newFolderInput = new EditText(this);
		deleteNotesText.setGravity(Gravity.CENTER);

		LinearLayout alertDialogLayout = new LinearLayout(this);
		alertDialogLayout.setOrientation(LinearLayout.VERTICAL);
		alertDialogLayout.addView(deleteNotesText);
		alertDialogLayout.addView(newFolderInput);

		builder.setView(alertDialogLayout);

		builder.setTitle(getResources().getString(
				R.string.shortcut_new_folder_short_label));
		builder.setPositiveButton(
				getResources().getString(
						R.string.create_subdirectory_button),
				newFolderClickListener);
		builder.setNegativeButton(
				getResources().getString(R.string.opening_delete_notes_back),
				newFolderClickListener);
		builder.show();
	}
	
	public void updateMoveUpVisibility() {
		// INVISIBLE rather than GONE keeps the layout from shifting when the button appears. Without
		// a storage directory there is no folder to leave.
		if (currentDirectory == null || currentDirectory.equals(rootDirectory)) {
			// Hidden both at the root and when currentDirectory is null; onResume calls this on
			// every return to the screen.
			moveUpButton.setVisibility(View.INVISIBLE);
			moveUpContainer.setVisibility(View.INVISIBLE);
		} else {
			moveUpButton.setVisibility(View.VISIBLE);
			moveUpContainer.setVisibility(View.VISIBLE);
		}		
	}
}
