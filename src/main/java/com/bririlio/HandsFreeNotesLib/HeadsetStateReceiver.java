/*
 * Turns the system's headset connection and audio broadcasts into calls on a
 * BluetoothHeadsetHelper, updating its device, audioConnecting flag and audioTimer along the way.
 * A connection starts the audio retry timer; an audio connection or a disconnection stops it. The
 * timer therefore runs only between a headset connecting and its audio coming up.
 */
package com.bririlio.HandsFreeNotesLib;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the headset's connection and audio state broadcasts and reports them to the owner.
 */
class HeadsetStateReceiver extends BroadcastReceiver {

	final BluetoothHeadsetHelper owner;

	HeadsetStateReceiver(BluetoothHeadsetHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// -1 matches none of the states checked below, so a broadcast without a state changes
		// nothing.
		int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);

		if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
			if (state == BluetoothProfile.STATE_CONNECTED) {
				owner.device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				owner.onHeadsetConnected();
				// Set before start, as in HeadsetProfileListener; AudioConnectTimer.onFinish
				// clears it.
				owner.audioConnecting = true;
				owner.audioTimer.start();
				NoteFileUtils.logDebug("BluetoothHeadsetUtils", "Start count down");
			} else if (state == BluetoothProfile.STATE_DISCONNECTED) {
				// Only a timer that is still counting is cancelled; one that finished or never
				// started is left alone.
				if (owner.audioConnecting) {
					owner.audioTimer.cancel();
				}
				owner.audioConnecting = false;
				owner.onHeadsetDisconnected();
			}
		} else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {
			if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
				// Audio can come up with no retry pending; then only the callback runs.
				if (owner.audioConnecting) {
					owner.audioTimer.cancel();
					owner.audioConnecting = false;
				}
				owner.onAudioConnected();
			} else if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
				owner.onAudioDisconnected();
			}
		}
	}
}
