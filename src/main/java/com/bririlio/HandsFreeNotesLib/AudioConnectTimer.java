/*
 * Keeps asking the helper's Bluetooth headset to start voice recognition on its device at each
 * tick, then, once the countdown runs out, clears the helper's connecting flag and calls its
 * audio-failure handling.
 */
package com.bririlio.HandsFreeNotesLib;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.CountDownTimer;

/**
 * Timer class for trying to open Bluetooth audio connection
 *
 */
class AudioConnectTimer extends CountDownTimer {

	final BluetoothHeadsetHelper owner;

	AudioConnectTimer(BluetoothHeadsetHelper owner, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onTick(long millisUntilFinished) {

		// Repeated every tick, so the request is retried until the timer stops.
		owner.headset.startVoiceRecognition(owner.device);
		NoteFileUtils
				.logDebug("BluetoothHeadsetUtils", "onTick startVoiceRecognition");
	}

	@Override
	public void onFinish() {
		// Cleared before the failure handler runs, so the helper no longer counts as connecting.
		owner.audioConnecting = false;
		NoteFileUtils
				.logDebug("BluetoothHeadsetUtils",
						"\nonFinish fail to connect to headset audio");

		owner.handleAudioFailure();
	}
}
