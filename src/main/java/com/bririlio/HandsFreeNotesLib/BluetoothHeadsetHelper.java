/*
 * Keeps one Bluetooth headset's profile proxy, device and audio retry timers for a subclass that
 * turns headset events into app behaviour. start() only requests the profile proxy. The listener
 * it passes and HeadsetStateReceiver later fill headset and device, set audioConnecting and start
 * audioTimer. The package-private handle and on methods are hooks that lead to the abstract
 * callbacks. stop() undoes every step and may run whether or not start succeeded, because each
 * step copes with the unset state.
 */
package com.bririlio.HandsFreeNotesLib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;

/**
 * Connects to a Bluetooth headset through the headset profile and reports headset and headset
 * audio events to the subclass.
 */
public abstract class BluetoothHeadsetHelper {

	Context context;
	AudioManager audioManager;
	BluetoothHeadset headset;
	BluetoothDevice device;

	/** Retries startVoiceRecognition every second for ten seconds. */
	AudioConnectTimer audioTimer;
	/** Retries startBluetoothSco every second for ten seconds. */
	ScoConnectTimer scoTimer;

	/**
	 * True while audioTimer counts down after a headset connected; HeadsetStateReceiver cancels
	 * the timer only when this is set.
	 */
	boolean audioConnecting;
	/**
	 * Paired with scoTimer's countdown; stop() clears it when it cancels that timer.
	 */
	boolean isCountDownOn;

	BroadcastReceiver audioStateReceiver;

	public BluetoothHeadsetHelper(Context context) {
		this.context = context;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Both timers are made once here and reused across every start and stop cycle of this
		// helper.
		audioTimer = new AudioConnectTimer(this, 10000, 1000);
		scoTimer = new ScoConnectTimer(this, 10000, 1000);
		audioStateReceiver = new HeadsetStateReceiver(this);
	}

	/**
	 * Asks for the headset profile; HeadsetProfileListener continues once it is connected.
	 * @return false without a Bluetooth adapter, with Bluetooth off, or when the request fails
	 */
	public boolean start() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || !adapter.isEnabled()) {
			return false;
		}
		return adapter.getProfileProxy(context, new HeadsetProfileListener(this),
				BluetoothProfile.HEADSET);
	}

	/**
	 * Ends voice recognition and Bluetooth audio, cancels both timers, stops listening for headset
	 * broadcasts and closes the profile.
	 */
	public void stop() {
		if (headset != null && device != null) {
			headset.stopVoiceRecognition(device);
		}
		audioManager.stopBluetoothSco();

		// Each flag is cleared along with its timer, so a later start begins from the same state
		// as a fresh helper.
		audioTimer.cancel();
		audioConnecting = false;
		scoTimer.cancel();
		isCountDownOn = false;

		try {
			context.unregisterReceiver(audioStateReceiver);
		} catch (IllegalArgumentException e) {
			// Registered only once the profile connected.
			NoteFileUtils.logDebug("BluetoothHeadsetUtils", "audioStateReceiver was not registered");
		}

		// headset is set only by HeadsetProfileListener, so an adapter exists here.
		if (headset != null) {
			BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.HEADSET, headset);
			headset = null;
		}
		// device is cleared even when no profile was held, because HeadsetStateReceiver sets it on
		// its own.
		device = null;
	}

	/**
	 * @return the connected headset, or null
	 */
	public BluetoothDevice getConnectedDevice() {
		return device;
	}

	void handleDisconnect() {
		onHeadsetDisconnected();
	}

	void handleAudioFailure() {
		onAudioConnectFailed();
	}

	/**
	 * SCO failures reach the subclass as the same onAudioConnectFailed as voice-recognition
	 * failures, so it handles one failure callback for both timers.
	 */
	void onScoConnectFailed() {
		onAudioConnectFailed();
	}

	/** Headset audio could not be connected. */
	public abstract void onAudioConnectFailed();

	/** Headset audio connected. */
	public abstract void onAudioConnected();

	/** Headset audio disconnected. */
	public abstract void onAudioDisconnected();

	/** Headset connected. */
	public abstract void onHeadsetConnected();

	/** Headset disconnected. */
	public abstract void onHeadsetDisconnected();
}
