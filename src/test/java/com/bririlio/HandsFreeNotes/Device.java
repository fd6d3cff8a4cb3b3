/*
 * Static test fixture that makes the Robolectric device look like a phone with speech recognition
 * and text-to-speech. Tests call prepare() before starting activities. ttsReady() plays the engine
 * finishing its initialisation, and settle() drains the main looper.
 */
package com.bririlio.HandsFreeNotes;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.tts.TextToSpeech;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/**
 * The host's part of a start or a test: a device with a speech recognizer and a TTS engine.
 */
final class Device {

	private Device() {
	}

	/** Installs a speech recognizer service and an English TTS voice; background tasks finish at once. */
	static void prepare() {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName recognizer = new ComponentName("com.example.recognizer", "com.example.recognizer.RecognizerService");
		// The service is registered and given the RecognitionService interface filter, because
		// SpeechRecognizer finds recognizers by querying services for that action; without it the
		// app sees no recognizer.
		packageManager.addServiceIfNotPresent(recognizer);
		packageManager.addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		// AsyncTask work runs on the calling thread, so its results are in place as soon as
		// execute returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** The TTS engine answers the newest engine the app made. */
	static void ttsReady() {
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// No engine exists until the app creates one, so the call does nothing before that.
		if (tts != null) {
			shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		}
	}

	/** Runs what the main thread has queued. */
	static void settle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
