/*
 * Runs a voice-driven note editor. Speech recognizer results are written into an EditText at a
 * tracked cursor position, and each final result goes through a CommandParser that may rewrite the
 * text and return a spoken command word. Notes are saved as plain files under a storage root. The
 * activity is its own RecognitionListener: while isListening is set, every final result or error
 * starts listening again, and Runnables on one shared Handler restart the recognizer when
 * callbacks stall. onCreate fills the note from the launching intent, onResume rebuilds the
 * recognizer from current preferences, and onPause and onStop release speech, TTS, ads and pending
 * timers.
 */
package com.bririlio.HandsFreeNotes;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.bririlio.HandsFreeNotesLib.CommandsDialog;
import com.bririlio.HandsFreeNotesLib.CommandParser;
import com.bririlio.HandsFreeNotesLib.Suggestion;
import com.bririlio.HandsFreeNotesLib.TextLookup;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.SpeechLanguages;
import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.SpinnerDialog;
import com.bririlio.HandsFreeNotesLib.TtsManager;
import com.bririlio.HandsFreeNotesLib.TtsInstallPrompt;
import com.bririlio.HandsFreeNotesLib.UndoRedoHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Displays a text file of the user's choice in an editor.
 * Expects in intent extra the folder location and file name.
 */
public class MainActivity extends AppCompatActivity implements RecognitionListener {
    /**
     * Start of the span in noteText that incoming recognition text replaces. Partial results
     * overwrite everything from here to the selection end, so this stays fixed while partials
     * stream in and only moves after a final result, an undo or redo, a capitalize pass or a
     * resume.
     */
    int cursorPosition;
    EditText noteText;
    EditText titleText;
    ImageButton speakButton;
    ImageButton saveButton;
    ImageButton doneButton;
    SpinnerDialog sessionTimer;
    TextToSpeech textToSpeech;
    CommandParser dictationProcessor;
    private Animation blinkAnimation;
    /**
     * True while the user wants dictation. Recognizer callbacks restart listening only while it is
     * set, and it survives activity recreation through the ISLISTENING key written in
     * onSaveInstanceState.
     */
    boolean isListening = false;
    /**
     * Recognizer phase flags: isSpeechActive is raised in onReadyForSpeech and dropped by every
     * later callback, while hasEndedSpeech is raised in onEndOfSpeech and reset in
     * onReadyForSpeech.
     */
    boolean isSpeechActive = false;
    boolean hasEndedSpeech = false;
    private long lastUpdateTime = 0;
    /**
     * Main-thread Handler shared by speechTimeoutTask, endOfSpeechTask and startListeningTask;
     * stopTimers removes all three.
     */
    Handler handler = new Handler();
    UndoRedoHelper undoManager;
    AudioManager audioManager;
    SpeechRecognizer speechRecognizer;
    Intent recognizerIntent;
    File rootDirectory;
    /**
     * Whether continuous mode is on. It is written to preferences in onPause and read back in
     * onResume only when purchased and not on the first launch. While it is set,
     * routeAudioToSpeaker leaves the speakerphone setting alone.
     */
    boolean isContinuousMode = false;
    /**
     * Created lazily by startContinuousListening and reused afterwards; it is stopped in onPause
     * and dropped in onResume when the feature is not purchased.
     */
    MainSpeechCallbacks continuousSession;
    /**
     * Raised when startContinuousListening begins a session, and cleared on failure or pause;
     * together with isContinuousMode it selects the searching icon in onPrepareOptionsMenu.
     */
    boolean isProcessingSpeech = false;
    /**
     * Subscription flags refreshed from BillingManager in each onResume. Either one removes the
     * ad, is passed to the CommandParser and enables the capitalize option; isTtsUnlocked also
     * unlocks continuous mode.
     */
    private boolean isPremiumEnabled = false;
    private boolean isTtsUnlocked = false;
    /**
     * Beep preference; when it is off, onResume mutes STREAM_MUSIC until onPause unmutes it.
     */
    private boolean isBeepOn = true;
    private boolean isVibrationEnabled = false;
    private Vibrator vibrator;
    /**
     * Vibrator pattern of alternating off and on times in milliseconds: wait 0, buzz 100, pause
     * 200, buzz 100, pause 200. startListening repeats it from index 0 until a cancel in
     * onReadyForSpeech, onStop or the speak button ends it.
     */
    private long[] vibrationPattern = { 0, 100, 200, 100, 200 };
    private boolean shareSubjectEnabled = true;
    AdView adView;
    /**
     * Last partial transcript shown. A repeat, compared ignoring case, is skipped so the note is
     * not rewritten with identical text.
     */
    String lastPartialResult = "";
    /**
     * Set between onPause and onResume. startListening and both result callbacks do nothing while
     * it is set, so a paused activity never restarts the recognizer.
     */
    private boolean isPaused = false;
    /**
     * Tracks whether this activity muted STREAM_MUSIC, so that muteStream and unmuteStream each
     * act at most once and onPause only restores a mute made here.
     */
    private boolean isStreamMuted = false;
    /**
     * Engine that reads each final result back. It is created in onResume only when talkback is on
     * and is shut down in onPause; it is separate from textToSpeech, which reads the whole note.
     */
    TextToSpeech readbackTts;
    /**
     * Init listeners handed to TtsManager.createTts: the first for the note read-aloud engine, the
     * second for the readback engine.
     */
    private TtsInitSpeakListener ttsInitListener = new TtsInitSpeakListener(this);
    private TtsInitListener ttsCompatInitListener = new TtsInitListener(this);
    private boolean isTtsEnabled = false;
    private SpeakUtteranceListener readbackUtteranceListener = new SpeakUtteranceListener(this);
    /**
     * Parameter map reused by speakText and speakReadback. Each call overwrites the utterance ID
     * and sets the output stream to STREAM_VOICE_CALL before speaking.
     */
    HashMap speakParams = new HashMap();
    private TtsUtteranceFinishedListener ttsUtteranceListener = new TtsUtteranceFinishedListener(this);
    /**
     * True until the end of the first onResume after a fresh start; on that first resume it keeps
     * continuous mode off even when preferences have it on.
     */
    private boolean isFirstLaunch = true;
    ImageButton moreOptionsButton;
    /**
     * The more-options popup, kept so moreOptionItemClicked can dismiss it before acting.
     */
    AlertDialog optionsDialog;
    /**
     * Action mode started for reading the note aloud; onPause finishes it and clears the
     * reference.
     */
    ActionMode actionMode;

    /**
     * This method is called when the app is first created.  It sets up the content view, action bar, etc., and
     * starts off the listening process.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.app_name);

        // Without a recognition service on the device, the activity is closed.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            finish();
        }
        SpeechLanguages.requestLanguages(this);
        cursorPosition = 0;
        // Dialog that stopTimers dismisses together with the pending Runnables.
        sessionTimer = new SpinnerDialog(this);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.com_bririlio_hfn_mybuttonanimation);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Hardware volume keys adjust the voice-call stream, which is the same stream speakText
        // and speakReadback send their speech to.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // Billing state is restored before the ad check below queries it.
        BillingManager.restoreSetup(this);

        // The ad is only loaded when ads have not been removed. Otherwise adView stays null, which
        // onPause, onResume and onDestroy check before touching it.
        if (!BillingManager.isRemoveAdsPurchased()) {
            adView = (AdView) findViewById(R.id.adViewMain);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // The soft keyboard stays hidden on entry, so the note is dictated by default rather than
        // typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        noteText = (EditText) findViewById(R.id.note_text);
        noteText.requestFocus();
        noteText.addTextChangedListener(textWatcher);
        noteText.setOnClickListener(noteClickListener);
        // The undo history keeps 25 steps. It is cleared further down once the initial text is in
        // place, so the first undo cannot wipe out the loaded or shared note.
        undoManager = new UndoRedoHelper(noteText);
        undoManager.setHistoryLimit(25);
        undoManager.attach();

        titleText = (EditText) findViewById(R.id.title_text);
        titleText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        speakButton = (ImageButton) findViewById(R.id.speak_button);
        saveButton = (ImageButton) findViewById(R.id.save_button);
        doneButton = (ImageButton) findViewById(R.id.done_button);
        moreOptionsButton = (ImageButton) findViewById(R.id.more_options_button);

        Intent creatorIntent = getIntent();
        // Storage root passed by the launching screen. When it is absent, getStorageDirectory
        // supplies the external files directory or internal storage.
        String rootDirString = creatorIntent.getStringExtra("com.bririlio.hfn.ROOT_DIRECTORY_STRING");

        if (rootDirString != null) {
            rootDirectory = new File(rootDirString);
        }

        if (rootDirectory == null) {
            rootDirectory = getStorageDirectory();
        }

        // Sets up the storage directory if it was not done previously.
        if (rootDirectory == null) {
            rootDirectory = getStorageDirectory();

            if (rootDirectory == null) {
                // When no storage location could be found, a centred long toast is shown; setup
                // continues.
                Toast toast = Toast.makeText(getApplicationContext(),
                        "File permissions not set properly. Please restart app/device or contact developer",
                        Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }

        // On a fresh start the note comes from a share intent or from the open and new extras. On
        // recreation the note text is left to the views' own saved state, and only the listening
        // flag is read back.
        if (savedInstanceState == null) {
            isFirstLaunch = true;
            // New session: fill the note from the intent
            String action = creatorIntent.getAction();
            String type = creatorIntent.getType();

            // Text shared from another app: the subject becomes the title and the text the body,
            // with the cursor at the end so dictation appends to it.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type)) {
                    String noteSubject = creatorIntent.getStringExtra(Intent.EXTRA_SUBJECT);
                    titleText.setText(noteSubject);
                    String noteContent = creatorIntent.getStringExtra(Intent.EXTRA_TEXT);
                    noteText.setText(noteContent);
                    // For example, shared text "Buy milk" gives cursorPosition 8, which places the
                    // caret after the final k.
                    cursorPosition = noteText.getText().toString().length();
                    noteText.setSelection(cursorPosition);

                    undoManager.clearHistory();
                    // Setting this on a fresh start makes onResume begin listening straight away.
                    isListening = true;
                }
            } else {
                String noteAction = creatorIntent.getStringExtra("com.bririlio.HandsFreeNotes.ACTION");

                // "open" reads the named file from the storage root into the note, with the cursor
                // at its end. "new" only titles the note with NoteFileUtils.nextNoteName and
                // leaves the body empty.
                if (noteAction.equals("open")) {
                    String fileName = creatorIntent.getStringExtra("com.bririlio.HandsFreeNotes.FILENAME");
                    titleText.setText(fileName);

                    File noteFile = new File(rootDirectory, fileName);
                    String noteContent = NoteFileUtils.readText(noteFile);
                    noteText.setText(noteContent);
                    noteText.setSelection(noteContent.length());
                    cursorPosition = noteText.getText().toString().length();
                    noteText.setSelection(cursorPosition);
                } else if (noteAction.equals("new")) {
                    titleText.setText(NoteFileUtils.nextNoteName(rootDirectory));
                }
                undoManager.clearHistory();
                isListening = true;
            }
        } else {
            // saved Instance state is not null
            isFirstLaunch = false;
            undoManager.clearHistory();
            // After recreation, listening resumes only if it was on when the state was saved.
            isListening = savedInstanceState.getBoolean("ISLISTENING");
        }
    }

    /*
     * Stops recognition, vibration and analytics, and removes the pending callbacks from the handler.
     */
    @Override
    protected void onStop() {
        // isListening is cleared first, so any recognizer callback that still arrives skips its
        // restart.
        isListening = false;
        // If the app is stopped while recognizing speech, then the Recognition is stopped.
        if (speechRecognizer != null) {
            // The recognizer is stopped and destroyed; onResume builds a fresh one through
            // createRecognizer.
            stopRecognizer();
            try {
                speechRecognizer.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onStop();

        // Analytics tracking runs only when debug mode is off.
        if (!NoteFileUtils.debugEnabled) {
            EasyTracker.getInstance(this).activityStop(this);
        }
        // Pending timeout and restart Runnables are removed, so none of them can restart listening
        // after the activity has stopped.
        stopTimers();
    }

    /**
     * This method is called when the activity is running but about to be sent to the background.
     * It deals with the Recognition object and continuous mode (Bluetooth) when the app is sent to the background.
     * Stops AdView if active
     */
    @Override
    public void onPause() {
        isPaused = true;
        // Pause an active ad if one has been loaded
        if (adView != null) {
            adView.pause();
        }
        // Continuous mode is saved here so the next onResume can restore it.
        AppPreferences.setBluetoothOn(this, isContinuousMode);
        isProcessingSpeech = false;

        // If continuous speech is on then stop it
        if (continuousSession != null) {
            continuousSession.stop();
        }
        // Restores STREAM_MUSIC if onResume muted it; the mute is reapplied on the next resume
        // when beeps are off.
        unmuteStream();
        // Close Action Mode if it is open
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
        // The readback engine is released on every pause; onResume creates a new one when talkback
        // is on.
        if (readbackTts != null) {
            readbackTts.stop();
            readbackTts.shutdown();
        }
        super.onPause();
        stopTimers();
    }

    /*
     * This method is called before the activity is destroyed, either manually by a user action, or by the system to free up space.
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }

        // The read-aloud engine lives across pauses and is only released here.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /*
     * Handles the back-button touch
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isEventConsumed;

        // Only the first Back press is handled here; repeat events from a held key go to the
        // default handler. Unsaved changes are found by comparing the editor with the file named
        // by the trimmed title. A note saved as "a" and then retitled "b" therefore counts as
        // unsaved, because the file "b" does not hold that text.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            String newTitle = titleText.getText().toString().trim();
            String newNoteText = noteText.getText().toString();

            if (!isFileContentEqual(newTitle, newNoteText)) {
                new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.note_not_saved_msg)).setPositiveButton(
                        getResources().getString(R.string.msg_yes), exitDialogListener).setNegativeButton(
                        getResources().getString(R.string.msg_no), exitDialogListener).show();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the activity never closes through the default
            // handler.
            isEventConsumed = true;
        } else {
            // For all other keys (or repeated keystrokes) we just use the default handler.
            isEventConsumed = super.onKeyDown(keyCode, event);
        }
        return isEventConsumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions are refreshed on every resume, so a purchase made in another screen takes
        // effect on return.
        isPremiumEnabled = BillingManager.isGoldSubscribed();
        isTtsUnlocked = BillingManager.isPlatinumSubscribed();
        // Any purchase that removes ads takes the ad view out of its holder layout.
        if (BillingManager.isRemoveAdsPurchased() || isPremiumEnabled || isTtsUnlocked) {
            LinearLayout adHolder = (LinearLayout) findViewById(R.id.ad_holder);
            adHolder.removeView(findViewById(R.id.adViewMain));
        }
        // Resume any paused ad
        if (adView != null) {
            adView.resume();
        }
        // Font size, keep-screen-on and input type are reapplied, so changes made in Settings show
        // up on return.
        applyPreferences();
        isBeepOn = AppPreferences.isBeepOn(this, true);
        isVibrationEnabled = AppPreferences.isVibrateOn(this, false);
        shareSubjectEnabled = AppPreferences.isShareTitle(this, true);
        isTtsEnabled = AppPreferences.isTalkbackOn(this, false);
        isPaused = false;

        if (isTtsEnabled) {
            readbackTts = TtsManager.createTts(this, ttsCompatInitListener);
            readbackTts.setOnUtteranceCompletedListener(readbackUtteranceListener);
        }
        if (!isBeepOn) {
            muteStream();
        }
        // Dictation resumes wherever the user left the cursor, including after a manual tap in the
        // note.
        cursorPosition = noteText.getSelectionStart();

        // The recognizer, its intent and the parser are rebuilt here, so language, subscription
        // and talkback changes take effect. This must run before startListening below, which uses
        // recognizerIntent.
        createRecognizer();
        // updateHint reads isListening, so on a fresh start with listening on, the note shows the
        // speaking prompt instead of the default hint.
        updateHint();

        // A red icon means listening. Stale timeout Runnables are removed before restarting, so a
        // timer from before the pause cannot restart this new session.
        if (isListening == false) {
            speakButton.setImageResource(R.drawable.ic_com_bririlio_hfn_mic_blue);
        } else {
            speakButton.setImageResource(R.drawable.ic_com_bririlio_hfn_mic_muted_red);
            handler.removeCallbacks(speechTimeoutTask);
            handler.removeCallbacks(endOfSpeechTask);
            startListening(recognizerIntent);
        }
        // Continuous mode is only available with its own purchase or the platinum subscription.
        if (BillingManager.isBluetoothPurchased() || isTtsUnlocked) {
            isContinuousMode = AppPreferences.isBluetoothOn(this, false);

            if (isFirstLaunch) {
                isContinuousMode = false;
            }
            // Turn continuous recording on in resume only if it is true and it was purchased
            if (isContinuousMode) {
                startContinuousListening();
            }
        } else {
            // make sure it is always off if it is not purchased
            isContinuousMode = false;
            // The stored preference is also forced off, so the mode cannot come back on a later
            // resume until it is bought.
            AppPreferences.setBluetoothOn(this, false);

            if (continuousSession != null) {
                continuousSession.stop();
                continuousSession = null;
            }
        }
        // Runs last, after isContinuousMode has its final value for this resume, because routing
        // depends on it.
        routeAudioToSpeaker();
        isFirstLaunch = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!NoteFileUtils.debugEnabled) {
            EasyTracker.getInstance(this).activityStart(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        savedState.putBoolean("ISLISTENING", isListening);
    }

    /**
     * Adds the menu options to the options menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Listens for the selected option and performs the appropriate action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isEventConsumed;
        NoteFileUtils.logDebug("HFN", "2131230743\n" + item.getItemId());

        // Handle item selection
        switch (item.getItemId()) {
        case R.id.action_help:
            openHelp();
            isEventConsumed = true;
            break;
        // The Up arrow uses the same unsaved-changes check as Back.
        case android.R.id.home:
            String newTitle = titleText.getText().toString().trim();
            String newNoteText = noteText.getText().toString();

            if (!isFileContentEqual(newTitle, newNoteText)) {
                new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.note_not_saved_msg)).setPositiveButton(
                        getResources().getString(R.string.msg_yes), exitDialogListener).setNegativeButton(
                        getResources().getString(R.string.msg_no), exitDialogListener).show();
            } else {
                finish();
            }
            isEventConsumed = true;
            break;
        case R.id.action_share:
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String sendText = noteText.getText().toString();
            // The title is sent as the subject only when the share-title preference is on.
            if (shareSubjectEnabled) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, titleText.getText().toString());
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_via)));
            isEventConsumed = true;
            break;
        // Without a purchase this shows the buy prompt. Otherwise it toggles continuous mode;
        // stopping uses continuousSession, which exists because isContinuousMode only becomes true
        // right before startContinuousListening creates it.
        case R.id.action_continuous:
            if (!(BillingManager.isBluetoothPurchased() || isTtsUnlocked)) {
                new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.com_bririlio_hfn_bluetooth_purchase_ad)).setPositiveButton(
                        getResources().getString(R.string.msg_yes), purchaseDialogListener).setNegativeButton(
                        getResources().getString(R.string.msg_no), purchaseDialogListener).show();
            } else {
                // If continuous mode was not purchased, we show the dialog above.
                if (isContinuousMode == false) {
                    isContinuousMode = true;
                    startContinuousListening();
                } else {
                    isContinuousMode = false;
                    continuousSession.stop();
                    showToast(getResources().getString(R.string.com_bririlio_hfn_bluetooth_disconnected_to_device), Toast.LENGTH_SHORT);
                    refreshOptionsMenu();
                }
                // Called after the toggle so speakerphone routing reflects the new mode.
                routeAudioToSpeaker();
            }
            isEventConsumed = true;
            break;
        case R.id.action_settings:
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
            isEventConsumed = true;
            break;
        case R.id.action_inapp:
            startActivity(new Intent(getApplicationContext(), NewInAppPurchasesActivity.class));
            isEventConsumed = true;
            break;
        case R.id.action_commands:
            CommandsDialog commandsDialog = new CommandsDialog(this);
            commandsDialog.show();
            isEventConsumed = true;
            break;
        default:
            isEventConsumed = super.onOptionsItemSelected(item);
        }
        return isEventConsumed;
    }

    /*
     * Called for events from the recognizer; they are only logged.
     * @see android.speech.RecognitionListener#onEvent(int, android.os.Bundle)
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
        NoteFileUtils.logDebug("HFN", "On event");
    }

    /*
     * Called when partial results for speech recognition are available.  These are a best guess
     * and are written into the note at the cursor position.
     * @see android.speech.RecognitionListener#onPartialResults(android.os.Bundle)
     */
    @Override
    public void onPartialResults(Bundle results) {
        // Recognizer output has arrived, so the ready phase is over.
        isSpeechActive = false;

        // Partials are ignored when dictation is off, the activity is paused or the bundle carries
        // no recognition list.
        if (isListening && results != null && !isPaused && results.containsKey(SpeechRecognizer.RESULTS_RECOGNITION)) {
            String message;
            StringBuffer text;
            try {
                ArrayList result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                message = (String) result.get(0);
                String noteMessage = noteText.getText().toString();

                if (message == null || message.equalsIgnoreCase("")) {
                    return;
                }

                // If the message is the same as the last one, there is nothing new to show.
                if (message.equalsIgnoreCase(lastPartialResult)) {
                    NoteFileUtils.logDebug("HFN", "OnPartialResults SAME PARTIAL Result size: " + result.size() + " Text: "
                            + message + " Time: " + lastUpdateTime);
                    return;
                }
                lastPartialResult = message;

                // A leading space keeps the partial from fusing with the word before the cursor.
                if (!message.startsWith(" ")) {
                    message = " " + message;
                }

                NoteFileUtils.logDebug("HFN", "OnPartialResults Result size: " + result.size() + " Text: " + message
                        + " Time: " + lastUpdateTime);

                // Replaces the span from cursorPosition to the selection end. Because the
                // selection is then set to the end of the inserted partial, each partial
                // overwrites the previous one rather than appending. Example: note "Hi" with
                // cursor 2 and partial " the" gives "Hi the" with the caret at 6; the next partial
                // " there" replaces 2..6, giving "Hi there".
                text = new StringBuffer(noteMessage);
                text.replace(cursorPosition, noteText.getSelectionEnd(), message);
            } catch (Exception e) {
                // Partial results that cannot be read are ignored.
                return;
            }
            // cursorPosition is saved around setText so the span start stays where this utterance
            // began, even if a listener reacting to the new text changes it.
            int selection = cursorPosition;
            noteText.setText(text.toString());
            cursorPosition = selection;
            noteText.setSelection((cursorPosition + message.length()));
        }
    }

    /*
     * The user has stopped speaking
     * @see android.speech.RecognitionListener#onEndOfSpeech()
     */
    @Override
    public void onEndOfSpeech() {
        isSpeechActive = false;
        hasEndedSpeech = true;

        // On API 15 and older only, a 5.5-second fallback is posted. onResults and onError remove
        // it, so it runs only when neither of them arrives.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // Start timer here.  If onResults never comes to kill it, the recognizer is restarted.
            handler.postDelayed(endOfSpeechTask, 5500);
        }
        NoteFileUtils.logDebug("HFN", "On end");
    }

    /*
     * A network or recognition error occurred.
     * @see android.speech.RecognitionListener#onError(int)
     */
    @Override
    public void onError(int error) {
        NoteFileUtils.logDebug("HFN", "On error  " + error + " when listening is: " + isListening);
        isSpeechActive = false;

        if (isListening) {
            // A busy recognizer is destroyed and rebuilt before listening restarts; other errors
            // restart with the existing recognizer.
            if (error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
                // If the recognizer is "busy", then destroy the recognizer and start over from scratch before continuing
                speechRecognizer.destroy();
                createRecognizer();
            }
            isListening = true;
            // Every error restarts listening while dictation is on, after clearing both timeout
            // Runnables so an old timer cannot fire into the new session.
            handler.post(startListeningTask);
            handler.removeCallbacks(speechTimeoutTask);
            handler.removeCallbacks(endOfSpeechTask);
            startListening(recognizerIntent);
        }
    }

    /*
     * The recognizer is ready for the user to speak.
     * @see android.speech.RecognitionListener#onReadyForSpeech(android.os.Bundle)
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
        NoteFileUtils.logDebug("HFN", "On Ready");
        isSpeechActive = true;
        hasEndedSpeech = false;

        // The vibration pattern repeats until cancelled, so this is where the start-of-listening
        // buzz ends.
        if (isVibrationEnabled && vibrator != null) {
            vibrator.cancel();
        }
        // If no result or error arrives within 5.5 seconds of being ready, speechTimeoutTask runs;
        // onResults and onError remove it.
        handler.postDelayed(speechTimeoutTask, 5500);
    }

    /*
     * The final recognition results are available.  They are processed into the note and listening restarts.
     * @see android.speech.RecognitionListener#onResults(android.os.Bundle)
     */
    @Override
    public void onResults(Bundle results) {
        NoteFileUtils.logDebug("HFN", "On Results when listening is: " + isListening);
        isSpeechActive = false;

        // Results that arrive after dictation was switched off or while paused are dropped without
        // writing to the note.
        if (isListening && !isPaused) {
            // now start the recording over again
            handler.post(startListeningTask);
            handler.removeCallbacks(speechTimeoutTask);
            handler.removeCallbacks(endOfSpeechTask);

            // A missing bundle or a missing result list simply restarts listening.
            if (results == null) {
                startListening(recognizerIntent);
            } else if (!results.containsKey(SpeechRecognizer.RESULTS_RECOGNITION)) {
                startListening(recognizerIntent);
            } else {
                String message;
                StringBuffer text;
                try {
                    ArrayList strlist = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    message = (String) strlist.get(0);
                    String noteMessage = noteText.getText().toString();
                    NoteFileUtils.logDebug("HFN", "On Results when listening is: " + isListening + "Message: " + message);

                    if (message == null || message.equalsIgnoreCase("")) {
                        startListening(recognizerIntent);
                        return;
                    }

                    // With talkback on, the result is spoken back and this method does not restart
                    // listening itself; otherwise listening restarts before the text is inserted.
                    if (isTtsEnabled) {
                        speakReadback(message);
                    } else {
                        startListening(recognizerIntent);
                    }
                    //do not put a space at the beginning of command words (such as 'new line') or words that are punctuation.  These may
                    //sound the same as real words but we want to keep them separate
                    if (!message.startsWith(" ")) {

                        if (!CommandParser.isPunctuation(message)) {
                            message = " " + message;
                        }
                    }
                    // Same span replacement as onPartialResults: the final text overwrites the
                    // last partial shown.
                    text = new StringBuffer(noteMessage);
                    text.replace(cursorPosition, noteText.getSelectionEnd(), message);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The parser receives the whole note and the caret just past the inserted text. It
                // returns possibly rewritten text, a new caret position and a command word, which
                // is empty when there is none. Example: cursorPosition 5 and message " save" give
                // a parser caret of 10.
                Suggestion result = dictationProcessor.parseCommand(text.toString(), cursorPosition + message.length());
                noteText.setText(result.getText());
                noteText.setSelection(result.getCursorPosition());
                cursorPosition = result.getCursorPosition();

                // A non-empty command is carried out after the note text has been updated.
                if (!"".equalsIgnoreCase(result.getCommand())) {
                    handleVoiceCommand(result.getCommand());
                }
            }
        }
    }

    /*
     * The sound level in the audio stream has changed.  Not used.
     * @see android.speech.RecognitionListener#onRmsChanged(float)
     */
    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBeginningOfSpeech() {
        isSpeechActive = false;
        NoteFileUtils.logDebug("HFN", "On beginning");
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    /**
     * Creates the recognizer and sets up a RecognitionListener and Intent for it.  This also creates the dictation processor
     * for the recognition language.
     */
    public void createRecognizer() {
        // Any previous recognizer is destroyed before a new one is created; a failure there is
        // ignored.
        if (speechRecognizer != null) {
            try {
                speechRecognizer.destroy();
            } catch (Exception e) {
                // Failures while destroying the old recognizer are ignored.
            }
        }
        String recognitionLanguage = getRecognitionLanguage();
        // The parser is keyed by the two-letter prefix of the language tag, for example "en" from
        // "en-US".
        dictationProcessor = new CommandParser(this, recognitionLanguage.substring(0, 2), isPremiumEnabled,
                isTtsUnlocked);

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        // This activity receives all recognition callbacks.
        speechRecognizer.setRecognitionListener(this);

        recognizerIntent = new Intent(TextLookup.pickString(TextLookup.modeOne));
        recognizerIntent.putExtra(TextLookup.pickString(TextLookup.modeTwo),
                TextLookup.pickString(TextLookup.modeThree));
        recognizerIntent.putExtra(TextLookup.pickString(TextLookup.modeFour), getPackageName());

        // The boolean extra depends on whether the read back of results is on
        if (isTtsEnabled) {
            recognizerIntent.putExtra(TextLookup.pickString(TextLookup.modeFive), false);
        } else {
            recognizerIntent.putExtra(TextLookup.pickString(TextLookup.modeFive), true);
        }
        // Recognition uses the language chosen in preferences, or the default stored by
        // getRecognitionLanguage.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, recognitionLanguage);
        // The framework keeps this extra's name hidden, so the SDK offers no constant for it.
        recognizerIntent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[0]);
    }

    /**
     * Compares the editor text with the file named by the title under the storage root. Back and
     * Up use it to decide whether to ask before leaving.
     */
    public boolean isFileContentEqual(String newTitle, String newContent) {
        NoteFileUtils.logDebug("HFN", "XX" + NoteFileUtils.readText(new File(rootDirectory, newTitle)) + "XX" + "\n" + "XX" + newContent
                + "XX");
        return (NoteFileUtils.readText(new File(rootDirectory, newTitle)).equals(newContent));
    }

    public void openHelp() {
        startActivity(new Intent(getApplicationContext(), MainHelp.class));
    }

    /**
     * Prefers the app's external files directory while external storage is mounted, and falls back
     * to internal files storage otherwise or when that directory is unavailable.
     */
    public File getStorageDirectory() {
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // First try the "external files" directory.
            storageDir = getApplicationContext().getExternalFilesDir(null);
            if (storageDir == null) {
                // If that failed, use internal storage.
                storageDir = getFilesDir();
            }
        } else {
            // If external storage isn't available, use internal
            storageDir = getFilesDir();
        }
        return storageDir;
    }

    /**
     * Builds the listening hint from a localized start prompt, a disclaimer shown only for
     * languages in supported_voicecommand_langs, and the recognition language's name in its own
     * locale; for example, "fr-FR" is shown as "français (France)". The default hint is used
     * whenever dictation is off.
     */
    private void updateHint() {
        String recognitionLanguage = getRecognitionLanguage();
        String shortLanguage = recognitionLanguage.substring(0, 2);
        String defaultHint = getResources().getString(R.string.edit_message);
        String dropRedDisclaimer = SpeechLanguages.getLocalizedString(this, shortLanguage, "edit_message_red");
        String startSpeaking = SpeechLanguages.getLocalizedString(this, shortLanguage, "start_speaking");
        String dropRedLanguages[] = getResources().getStringArray(R.array.supported_voicecommand_langs);
        Locale currentLocale = Locale.forLanguageTag(recognitionLanguage);

        // Check if this language is one of the ones flagged as showing disclaimer
        boolean isDropRedLanguage = false;
        // Matches on the two-letter code, so every regional variant of a listed language gets the
        // disclaimer.
        for (int i = 0; i < dropRedLanguages.length; i++) {
            if (dropRedLanguages[i].equals(shortLanguage)) {
                isDropRedLanguage = true;
            }
        }

        if (!isDropRedLanguage) {
            dropRedDisclaimer = "";
        }
        NoteFileUtils.logDebug("HFN", shortLanguage + " (" + recognitionLanguage + ")");

        String listeningHint = startSpeaking + dropRedDisclaimer + getResources().getString(R.string.pref_chooseSrLang) + ": "
                + currentLocale.getDisplayName(currentLocale);

        if (isListening == true) {
            noteText.setHint(listeningHint);
        } else {
            noteText.setHint(defaultHint);
        }
    }

    /**
     * Reads the chosen recognition language. On first use it falls back to
     * SpeechLanguages.getLanguage and then to "en-US", and stores that value, so later calls read
     * it straight from preferences.
     */
    public String getRecognitionLanguage() {
        SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = customSharedPreference.edit();
        String key = getResources().getString(R.string.pref_srLangID);
        String languageString = customSharedPreference.getString(key, "(not set)");
        NoteFileUtils.logDebug("HFN", "Speech Recog Language:" + languageString + "XXXX");

        if ("(not set)".equals(languageString)) {
            languageString = SpeechLanguages.getLanguage();

            if (languageString == null || languageString.isEmpty()) {
                NoteFileUtils.logDebug("HFN", "Speech Recog Language is null or empty.  Setting it to en-US");
                languageString = "en-US";
            }
            editor.putString(key, languageString);
            // commit writes synchronously, so the stored default is in place before the caller
            // uses it.
            editor.commit();
        }
        return languageString;
    }

    /**
     * Removes all three restart Runnables and dismisses sessionTimer; called from onStop, onPause
     * and when the user turns dictation off.
     */
    public void stopTimers() {

        if (handler != null) {
            handler.removeCallbacks(startListeningTask);
            handler.removeCallbacks(speechTimeoutTask);
            handler.removeCallbacks(endOfSpeechTask);
        }

        if (sessionTimer != null) {
            sessionTimer.dismiss();
        }
    }

    public void applyPreferences() {
        // The editor keeps the screen on according to the display preference, which defaults to
        // on.
        noteText.setKeepScreenOn(AppPreferences.isDisplayOn(this, true));
        // Multi-line long-message text without keyboard suggestions, so typed corrections do not
        // fight with dictated text.
        noteText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        noteText.setTextSize(AppPreferences.getFontSize(this));
        titleText.setTextSize(AppPreferences.getFontSize(this));
    }

    /**
     * Starts the continuous session, creating it on first use. On failure the mode is switched
     * back off and the user is told, and in both cases the menu icon is refreshed.
     */
    public void startContinuousListening() {
        // Create the continuous session if it is not there yet
        if (continuousSession == null) {
            continuousSession = new MainSpeechCallbacks(this, this);
        }
        boolean successful = continuousSession.start();
        // Marked as in progress before the result is checked, so the menu shows the searching icon
        // until something clears it.
        isProcessingSpeech = true;

        if (!successful) {
            isContinuousMode = false;
            showToast(getResources().getString(R.string.com_bririlio_hfn_bluetooth_trouble_connecting), Toast.LENGTH_LONG);
            isProcessingSpeech = false;
        }
        refreshOptionsMenu();
    }

    /**
     * Invalidating the menu makes the framework call onPrepareOptionsMenu again, which picks the
     * continuous icon from the current flags.
     */
    public void refreshOptionsMenu() {
        android.support.v4.app.ActivityCompat.invalidateOptionsMenu(this);
        routeAudioToSpeaker();
    }

    /**
     * This method is called each time the options menu is prepared.  It updates the continuous icon.
     * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Connected icon when the mode is on and settled, searching icon and a toast while the
        // session is still starting, plain icon when the mode is off.
        if (isContinuousMode && !isProcessingSpeech) {
            menu.findItem(R.id.action_continuous).setIcon(R.drawable.ic_action_bluetooth_connected);
        } else if (isContinuousMode && isProcessingSpeech) {
            menu.findItem(R.id.action_continuous).setIcon(R.drawable.ic_action_bluetooth_searching);
            showToast(getResources().getString(R.string.com_bririlio_hfn_bluetooth_searching), Toast.LENGTH_SHORT);
        } else {
            menu.findItem(R.id.action_continuous).setIcon(R.drawable.ic_action_bluetooth);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public void showToast(String message, int length) {
        Toast.makeText(getApplicationContext(), message, length).show();
    }

    /**
     * Starts the listening process unless the activity is paused, vibrating first if vibration is on.
     */
    void startListening(Intent intent) {
        // While paused, nothing starts, which keeps callbacks that arrive during a pause from
        // reopening the microphone.
        if (!isPaused) {
            // If vibration is on, add it to the mix
            if (isVibrationEnabled && vibrator != null) {
                // Repeat index 0 loops the pattern indefinitely; it ends with a cancel in
                // onReadyForSpeech, onStop or SpeakButtonClicked.
                vibrator.vibrate(vibrationPattern, 0);
            }

            speechRecognizer.startListening(intent);
        }
    }

    /**
     * This method stops the recording.
     */
    void stopRecognizer() {
        // Asks the recognizer to stop capturing; speech already captured may still produce a
        // result, which is why callers clear isListening first.
        speechRecognizer.stopListening();
    }

    /**
     * Performs the action of a spoken command in the recognition language.
     * @return true if the text was a command
     */
    boolean handleVoiceCommand(String command) {
        // Command words are localized by the two-letter language code.
        String shortLanguage = getRecognitionLanguage().substring(0, 2);
        if (shortLanguage == null || shortLanguage.isEmpty()) {
            shortLanguage = "en";
        }
        String undoCommand = SpeechLanguages.getLocalizedString(this, shortLanguage, "cmd_undo");
        String saveCommand = SpeechLanguages.getLocalizedString(this, shortLanguage, "cmd_save");
        String doneCommand = SpeechLanguages.getLocalizedString(this, shortLanguage, "cmd_done");
        String speechOffCommand = SpeechLanguages.getLocalizedString(this, shortLanguage, "cmd_speech_off");
        boolean isCommand;

        // Comparisons ignore case. Save and done go through performClick, so they take exactly the
        // same path as tapping the buttons. "Speech off" acts only while listening, because the
        // speak button toggles. Any other word is reported as not a command.
        if (command.equalsIgnoreCase(undoCommand)) {
            if (undoManager != null) {
                undoManager.undo();
                cursorPosition = noteText.getSelectionStart();
            }
            isCommand = true;
        } else if (command.equalsIgnoreCase(saveCommand)) {
            if (saveButton != null) {
                saveButton.performClick();
            }
            isCommand = true;
        } else if (command.equalsIgnoreCase(doneCommand)) {
            if (doneButton != null) {
                doneButton.performClick();
            }
            isCommand = true;
        } else if (command.equalsIgnoreCase(speechOffCommand)) {
            if (isListening) {
                speakButton.performClick();
            }
            isCommand = true;
        } else {
            isCommand = false;
        }
        return isCommand;
    }

    /**
     * Triggered when user clicks the Microphone button.
     * @param view
     */
    public void SpeakButtonClicked(View view) {
        // Any start-of-listening vibration is stopped whichever way the toggle goes.
        if (vibrator != null) {
            vibrator.cancel();
        }

        // Turning dictation on: the timeout Runnables are cleared, listening starts, the icon
        // turns red and blinks, and the keyboard is hidden so it does not cover the note.
        if (isListening == false) {
            NoteFileUtils.logDebug("HFN", "Not Listening to Listening");
            showToast(getResources().getString(R.string.com_bririlio_hfn_speech_recog_start), Toast.LENGTH_SHORT);
            isListening = true;
            handler.post(startListeningTask);
            handler.removeCallbacks(speechTimeoutTask);
            handler.removeCallbacks(endOfSpeechTask);
            startListening(recognizerIntent);

            speakButton.setImageResource(R.drawable.ic_com_bririlio_hfn_mic_muted_red);
            speakButton.startAnimation(blinkAnimation);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(noteText.getWindowToken(), 0);
            routeAudioToSpeaker();
        } else {
            NoteFileUtils.logDebug("HFN", "Listening to Not-Listening");
            showToast(getResources().getString(R.string.com_bririlio_hfn_speech_recog_stop), Toast.LENGTH_SHORT);
            // isListening is cleared before the recognizer is stopped, so a final result arriving
            // after stopListening is not written into the note.
            isListening = false;
            stopTimers();

            stopRecognizer();

            speakButton.setImageResource(R.drawable.ic_com_bririlio_hfn_mic_blue);
            speakButton.startAnimation(blinkAnimation);

            // Restore the sound to the main speaker unless continuous mode is on
            routeAudioToSpeaker();
        }
    }

    /**
     * Triggered when the "Save" button is clicked
     * @param view
     */
    public void SaveButtonClicked(View view) {
        saveNote();
    }

    public void undoButtonClicked(View view) {
        if (undoManager != null) {
            undoManager.undo();
            cursorPosition = noteText.getSelectionStart();
        }
    }

    public void redo() {
        if (undoManager != null) {
            undoManager.redo();
            cursorPosition = noteText.getSelectionStart();
        }
    }

    public void moreOptionsButtonClicked(View view) {
        showMoreOptions();
    }

    /**
     * Logic to save the note
     * Called when the "Save" button is clicked and when the Done button is clicked
     * @return false when the note could not be written
     */
    @SuppressLint("NewApi")
    public boolean saveNote() {
        String fileContent = null;
        FileOutputStream outStream;

        String fileName = titleText.getText().toString().trim();

        // An empty title gets the name from NoteFileUtils.nextNoteName, and the title field is
        // updated to show it.
        if (fileName.isEmpty()) {
            fileName = NoteFileUtils.nextNoteName(rootDirectory);
            titleText.setText(fileName);
        }
        String myTitle = rootDirectory.toString();
        NoteFileUtils.logDebug("HFN", fileName);
        File note = new File(myTitle, fileName);

        try {
            fileContent = noteText.getText().toString();
            NoteFileUtils.logDebug("HFN", fileContent);
            outStream = new FileOutputStream(note);
            // The text is encoded with the platform default charset, which on Android is UTF-8. An
            // existing file of the same name is overwritten.
            byte[] buffer = fileContent.getBytes();
            try {
                outStream.write(buffer);
            } finally {
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Problem Saving File. Please contact the Developer", Toast.LENGTH_LONG)
                    .show();
            // Returning false keeps DoneButtonClicked from closing the editor with unsaved text.
            return false;
        }
        Toast.makeText(getApplicationContext(), "Saved: " + myTitle + "/" + fileName, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Triggered when the "Done" button is clicked
     * @param view
     */
    public void DoneButtonClicked(View view) {
        // The editor closes only after a successful save.
        if (saveNote()) {
            finish();
        }
    }

    /**
     * Listener objects are built once with this activity and shared by every view and dialog that
     * uses them.
     */
    private View.OnClickListener noteClickListener = new EditorClickListener(this);

    private TextWatcher textWatcher = new EditorTextWatcher(this);

    private DialogInterface.OnClickListener exitDialogListener = new ExitDialogClickListener(this);

    private DialogInterface.OnClickListener purchaseDialogListener = new MainPurchaseDialogListener(this);

    /**
     * Shows the more-options layout as a popup anchored just below the button. With TOP|LEFT
     * gravity, x and y are offsets from the screen's top-left corner; for a button at (600, 100)
     * that is 96 pixels tall, the popup opens at (600, 196).
     */
    public void showMoreOptions() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.more_options, null);
        dialogBuilder.setView(view);
        optionsDialog = dialogBuilder.create();
        WindowManager.LayoutParams lp = optionsDialog.getWindow().getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;

        int[] buttonCoordinates = new int[2];
        moreOptionsButton.getLocationOnScreen(buttonCoordinates);
        lp.x = buttonCoordinates[0];
        lp.y = buttonCoordinates[1] + moreOptionsButton.getHeight();

        // Capitalize is disabled unless the gold or platinum subscription is active.
        if (!(isTtsUnlocked || isPremiumEnabled)) {
            Button capitalizeButton = (Button) view.findViewById(R.id.capitalize_option);
            capitalizeButton.setEnabled(false);
        }
        optionsDialog.show();
    }

    /**
     * Dispatches on the clicked view's id. The popup is dismissed before each action, so it never
     * stays over the note.
     */
    public void moreOptionItemClicked(View view) {

        if (view.getId() == R.id.capitalize_option) {
            NoteFileUtils.logDebug("HFN", "Capitalize Clicked");

            if (optionsDialog != null && optionsDialog.isShowing()) {
                optionsDialog.dismiss();
            }
            capitalizeText();
        } else if (view.getId() == R.id.read_aloud_option) {
            NoteFileUtils.logDebug("HFN", "Read notes Clicked");

            if (optionsDialog != null && optionsDialog.isShowing()) {
                optionsDialog.dismiss();
            }

            // When the TTS engine is not ready, the install prompt is shown instead of reading.
            if (!TtsManager.isReady()) {
                TtsInstallPrompt.show(this);
            } else {
                // Dictation is switched off through the speak button, so its full stop path runs
                // before the note is read aloud.
                if (isListening == true) {
                    speakButton.performClick();
                }
                actionMode = startSupportActionMode(actionModeCallback);
                readNotesAloud();
            }
        } else if (view.getId() == R.id.redo_option) {
            NoteFileUtils.logDebug("HFN", "Redo Clicked");

            if (optionsDialog != null && optionsDialog.isShowing()) {
                optionsDialog.dismiss();
            }
            redo();
        }
    }

    /**
     * Rewrites the whole note and then puts the caret back at cursorPosition. Capitalizing does
     * not change the text length, so the position stays valid.
     */
    public void capitalizeText() {
        String text = capitalizeSentences(noteText.getText().toString());
        int selection = cursorPosition;
        noteText.setText(text);
        cursorPosition = selection;
        noteText.setSelection(cursorPosition);
    }

    /**
     * Uppercases the first non-whitespace character of the text and the first one after each
     * period. Example: "hello. world" becomes "Hello. World". A digit or symbol in that position
     * clears the flag without changing, so in "3. apples" the "a" is not capitalized.
     */
    public String capitalizeSentences(String text) {
        StringBuilder mdfdTxt = new StringBuilder(text);
        boolean nextIsCap = true;

        for (int i = 0; i < mdfdTxt.length(); i++) {
            if (mdfdTxt.charAt(i) == '.') {
                nextIsCap = true;
            } else if (nextIsCap && !Character.isWhitespace(mdfdTxt.charAt(i))) {
                mdfdTxt.setCharAt(i, Character.toUpperCase(mdfdTxt.charAt(i)));
                nextIsCap = false;
            }
        }
        return mdfdTxt.toString();
    }

    /**
     * On the first call only the engine is created, and this call speaks nothing itself. Later
     * calls reapply the language, pitch and rate settings and read the whole note, replacing
     * anything still being spoken.
     */
    private void readNotesAloud() {
        if (textToSpeech == null) {
            textToSpeech = TtsManager.createTts(this, ttsInitListener);
        } else {
            configureTts();
            speakText(noteText.getText().toString());
        }
    }

    /**
     * mute and unmute act only on a state change, guarded by isStreamMuted.
     */
    private void muteStream() {
        if (!isStreamMuted) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            isStreamMuted = true;
        }
    }

    private void unmuteStream() {

        if (isStreamMuted) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            isStreamMuted = false;
        }
    }

    /**
     * Applies the preferred TTS language, pitch and rate to the read-aloud engine. A missing or
     * unsupported language is only logged, and pitch and rate are still applied.
     */
    public void configureTts() {

        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceCompletedListener(ttsUtteranceListener);
            int result = textToSpeech.setLanguage(TtsManager.findLocale(AppPreferences.getTtsLang(this)));

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                NoteFileUtils.logDebug("HFN", "TTS This Language is not supported");
            }
            textToSpeech.setPitch(AppPreferences.getTtsPitch(this));
            textToSpeech.setSpeechRate(AppPreferences.getTtsSpeed(this));

        }
    }

    /**
     * Runs TtsSettingsRunnable on a new thread, off the main thread.
     */
    public void runInBackground() {
        Thread thread = new Thread(new TtsSettingsRunnable(this));
        thread.start();
    }

    /**
     * Turns the speakerphone on unless continuous mode is active, in which case the audio route is
     * left as it is.
     */
    private void routeAudioToSpeaker() {
        NoteFileUtils.logDebug("HFN", "+++sb  " + audioManager.isBluetoothA2dpOn() + audioManager.isBluetoothScoOn()
                + audioManager.isSpeakerphoneOn() + audioManager.isWiredHeadsetOn());

        if (audioManager != null) {
            // Set the audio to speaker unless continuous mode is on
            if (!isContinuousMode) {
                audioManager.setSpeakerphoneOn(true);
            }
            NoteFileUtils.logDebug("HFN", "+++sa  " + audioManager.isBluetoothA2dpOn() + audioManager.isBluetoothScoOn()
                    + audioManager.isSpeakerphoneOn() + audioManager.isWiredHeadsetOn());
        }
    }

    /**
     * Reads text with the read-aloud engine under the utterance ID "RNUniqueID", which differs
     * from the readback ID "UniqueID". QUEUE_FLUSH drops whatever was still queued.
     */
    final void speakText(final String text) {
        if ((textToSpeech != null) && (audioManager != null)) {
            speakParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "RNUniqueID");
            speakParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.toString(AudioManager.STREAM_VOICE_CALL));
            NoteFileUtils.logDebug("HFN", "+++speak  " + audioManager.isBluetoothA2dpOn() + audioManager.isBluetoothScoOn()
                    + audioManager.isSpeakerphoneOn() + audioManager.isWiredHeadsetOn());
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, speakParams);
        }
    }

    /**
     * Speaks one recognition result on the readback engine; it does nothing when talkback is off,
     * because readbackTts is then never created.
     */
    private void speakReadback(String text) {
        if ((readbackTts != null) && (audioManager != null)) {
            speakParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
            speakParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.toString(AudioManager.STREAM_VOICE_CALL));
            readbackTts.speak(text, TextToSpeech.QUEUE_FLUSH, speakParams);
        }
    }

    /**
     * Posted 5.5 seconds after onReadyForSpeech and removed by onResults, onError and stopTimers,
     * so it runs only when a session produced neither a result nor an error.
     */
    Runnable speechTimeoutTask = new SpeechRestartRunnable(this);

    /**
     * Posted from onEndOfSpeech on API 15 and older, and removed in the same places as
     * speechTimeoutTask.
     */
    Runnable endOfSpeechTask = new RecognizerRestartRunnable(this);

    /**
     * Posted whenever listening is started or restarted, and removed by stopTimers.
     */
    Runnable startListeningTask = new PopupPositionRunnable(this);

    /**
     * Callback for the action mode opened when the note is read aloud.
     */
    private ActionMode.Callback actionModeCallback = new MainActionModeCallback(this);

}
