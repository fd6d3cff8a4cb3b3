/*
 * Settings screen built from the prefs XML. onCreate looks up each preference by key, routes the
 * about, email and storage-location entries to onPreferenceClick and fills the recognizer language
 * list. onResume fills the text-to-speech language list and registers for preference changes,
 * which onPause unregisters. A change to most keys is copied into AppPreferences through its
 * matching setter, while a change of the app language key relaunches the start activity.
 */
package com.bririlio.HandsFreeNotes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.speech.SpeechRecognizer;

import com.google.analytics.tracking.android.EasyTracker;
import com.bririlio.HandsFreeNotesLib.AboutDialog;
import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.SpeechLanguages;
import com.bririlio.HandsFreeNotesLib.TtsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements
		OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	CheckBoxPreference fullscreenPref;
	CheckBoxPreference beepPref;
	CheckBoxPreference vibratePref;
	CheckBoxPreference shareTitlePref;
	CheckBoxPreference talkBackPref;
	ListPreference recognizerLanguagePref;
	ListPreference ttsLanguagePref;
	ListPreference themePref;
	ListPreference ttsPitchPref;
	ListPreference ttsSpeedPref;
	Preference aboutPref;
	Preference emailDevPref;
	Preference storageLocationPref;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.setting_menu_ttl);
		
		// finish does not end onCreate, so the preferences below are still looked up and filled
		// before the activity closes.
		if (!SpeechRecognizer.isRecognitionAvailable(this)) {			
			finish();
		}
		
		SpeechLanguages.requestLanguages(this);

		addPreferencesFromResource(R.xml.prefs);

		// Each key must match one in prefs.xml with the same preference type, or the cast or the
		// later calls on the field fail.
		recognizerLanguagePref = (ListPreference) getPreferenceManager()
				.findPreference(
						getResources().getString(R.string.pref_srLangID));
		
		ttsLanguagePref = (ListPreference) getPreferenceManager()
				.findPreference(
						"com_bririlio_hfn_tts_lang_key");

		fullscreenPref = (CheckBoxPreference) getPreferenceManager()
				.findPreference(
						getResources().getString(
								R.string.disp_wakelock_pref_key));

		beepPref = (CheckBoxPreference) getPreferenceManager().findPreference(
				"beep_on");

		vibratePref = (CheckBoxPreference) getPreferenceManager()
				.findPreference("vibrate_on");
		
		shareTitlePref = (CheckBoxPreference) getPreferenceManager()
				.findPreference("share_title");

		themePref = (ListPreference) getPreferenceManager().findPreference(
				getResources().getString(R.string.set_font_key));

		ttsPitchPref = (ListPreference) getPreferenceManager().findPreference(
				"com_bririlio_hfn_tts_pitch_key");

		ttsSpeedPref = (ListPreference) getPreferenceManager().findPreference(
				"com_bririlio_hfn_tts_speed_key");
		
		talkBackPref = (CheckBoxPreference) getPreferenceManager().findPreference(
				"eyesfree_talkback_key");

		aboutPref = (Preference) findPreference(getResources().getString(
				R.string.about_pref_summary_key));
		// This activity is the click listener for these three entries; onPreferenceClick tells
		// them apart by key.
		aboutPref.setOnPreferenceClickListener(this);

		emailDevPref = (Preference) findPreference("email_dev_key");
		emailDevPref.setOnPreferenceClickListener(this);

		storageLocationPref = (Preference) findPreference("com_bririlio_hfn_storage_loc");
		storageLocationPref.setOnPreferenceClickListener(this);
		
		populateRecognizerLanguages();

	}

	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to analytics
		if (!NoteFileUtils.debugEnabled) {
		EasyTracker.getInstance(this).activityStart(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stop the analytics tracking
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Listening only between onResume and onPause means changes are copied to AppPreferences
		// only while this screen is in front.
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	
		// Runs on every resume, not once in onCreate, so the list is refilled from TtsManager each
		// time the screen returns.
		populateTtsLanguages();
	}

	@Override
	protected void onPause() {
		super.onPause();

		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	private void populateRecognizerLanguages() {
		List<String> supportedLangs = SpeechLanguages.getSupportedLanguages();
		ArrayList<CharSequence> availableLangDisplays = SpeechLanguages
				.getLanguageNames();

		// If either list is still null, the preference keeps whatever entries the XML gives it.
		// Otherwise the two arrays must line up by index: with names [English, French] and values
		// [en-US, fr-FR], choosing French stores fr-FR.
		if (supportedLangs != null && availableLangDisplays != null) {
			// Now convert ArrayList to CharSequence[] which is required for
			// ListPreference
			CharSequence[] ls = availableLangDisplays
					.toArray(new CharSequence[availableLangDisplays.size()]);
			CharSequence[] lslangs = supportedLangs
					.toArray(new CharSequence[supportedLangs.size()]);

			recognizerLanguagePref.setEntries(ls);
			recognizerLanguagePref.setEntryValues(lslangs);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		NoteFileUtils.logDebug("HFN", "onSharedPreferenceChanged called");
		// Every string key branch compares against resources or fixed keys; a changed key matching
		// none of them is stored by the preference framework only.
		if (key.equals(getResources().getString(R.string.app_lang_key))) {
			// Relaunches the start activity, clearing the activities above it
			Intent intent = getBaseContext().getPackageManager()
					.getLaunchIntentForPackage(
							getBaseContext().getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (key.equals(getResources().getString(
				R.string.disp_wakelock_pref_key))) {
			// Each branch reads the new value from the preference object itself and copies it into
			// AppPreferences.
			AppPreferences.setDisplayOn(this, fullscreenPref.isChecked());
		} else if (key
				.equals(getResources().getString(R.string.set_font_key))) {
			AppPreferences.setFontSize(this, themePref.getValue());
		} else if (key.equals("beep_on")) {
			AppPreferences.setBeepOn(this, beepPref.isChecked());
		} else if (key.equals("vibrate_on")) {
			AppPreferences.setVibrateOn(this, vibratePref.isChecked());
		} else if (key.equals("share_title")) {
				AppPreferences.setShareTitle(this, shareTitlePref.isChecked());
		}else if (key.equals("com_bririlio_hfn_tts_pitch_key")) {
			AppPreferences.setTtsPitch(this, ttsPitchPref.getValue());
		}else if (key.equals("com_bririlio_hfn_tts_speed_key")) {
			AppPreferences.setTtsSpeed(this, ttsSpeedPref.getValue());
		}else if (key.equals("com_bririlio_hfn_tts_lang_key")) {
			AppPreferences.setTtsLang(this, ttsLanguagePref.getValue());
		}else if (key.equals("eyesfree_talkback_key")) {
			AppPreferences.setTalkbackOn(this, talkBackPref.isChecked());
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Stays false for any other key, so clicks on other preferences get their default
		// handling.
		boolean returnValue = false;
		if (preference.getKey().equals(
				getResources().getString(R.string.about_pref_summary_key))) {
			new AboutDialog(this).show();
			returnValue = true;
		} else if (preference.getKey()
				.equals("email_dev_key")) {
			// Builds a mailto URI with the app name as subject and an empty body, and hands it to
			// ACTION_SENDTO.
			Uri mailuri = Uri.parse("mailto:developer@mail.example?"
					+ "subject="
					+ getResources().getString(R.string.app_name)
					+ "&body="
					+ "");
			Intent i = new Intent(Intent.ACTION_SENDTO);
			i.setData(mailuri);
			startActivity(i);
			returnValue = true;
		} else if (preference.getKey()
				.equals("com_bririlio_hfn_storage_loc")) {
			String locationText;
			// Shows the resolved storage path, or the text NULL when no directory could be
			// resolved.
			File destinationDirectory = NoteFileUtils.getStorageDir(this);
			if (destinationDirectory != null) {
				locationText = destinationDirectory.toString();
			} else {
				locationText = "NULL";
			}

			com.bririlio.HandsFreeNotesLib.MessageDialog.showMessageDialog(
					this,
					getResources().getString(R.string.storage_location_title),
					locationText);
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * Same pattern as populateRecognizerLanguages: display names become entries and locale tags
	 * become stored values, paired by index, and nothing changes while either list is null.
	 */
	public void populateTtsLanguages() {	
		ArrayList<CharSequence> availableLangTags = TtsManager.getLocaleTags();
		ArrayList<CharSequence> availableLangDisplays = TtsManager
				.getLocaleNames();

		if (availableLangTags != null && availableLangDisplays != null) {
			// Now convert ArrayList to CharSequence[] which is required for
			// ListPreference
			CharSequence[] ls = availableLangDisplays
					.toArray(new CharSequence[availableLangDisplays.size()]);
			CharSequence[] lslangs = availableLangTags
					.toArray(new CharSequence[availableLangTags.size()]);

			ttsLanguagePref.setEntries(ls);
			ttsLanguagePref.setEntryValues(lslangs);
		}
	}
}
