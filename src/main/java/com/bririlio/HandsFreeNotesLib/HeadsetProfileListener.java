package com.bririlio.HandsFreeNotesLib;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

/**
 * Class to respond to callback from opening the BLUETOOTH_PROFILE_HEADSET
 * profile.
 * 
 */
class HeadsetProfileListener implements
		BluetoothProfile.ServiceListener {

	final BluetoothHeadsetHelper owner;

	HeadsetProfileListener(BluetoothHeadsetHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onServiceDisconnected(int profile) {
		NoteFileUtils.logDebug("BluetoothHeadsetUtils", "Profile listener onServiceDisconnected");
		owner.handleDisconnect();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onServiceConnected(int profile, BluetoothProfile proxy) {
		NoteFileUtils.logDebug("BluetoothHeadsetUtils", "Profile listener onServiceConnected");
		// Must be set before the timer starts, because AudioConnectTimer.onTick reads
		// owner.headset and owner.device on every tick.
		owner.headset = (BluetoothHeadset) proxy;

		// if bluetooth headset is connected, start the AudioConnect timer
		List<BluetoothDevice> devices = owner.headset
				.getConnectedDevices();
		// Only the first connected device is used. With none connected, no timer starts, but both
		// receivers below are still registered so a later connection is heard.
		if (devices.size() > 0) {
			owner.device = devices.get(0);
			owner.onHeadsetConnected();
			// Set before start so the flag is true for the whole countdown.
			// AudioConnectTimer.onFinish clears it when time runs out.
			owner.audioConnecting = true;
			owner.audioTimer.start();
			NoteFileUtils.logDebug("BluetoothHeadsetUtils", "Start count down");
		}

		// Set up the broadcast receiver, to listen to headset connect /
		// disconnect messages
		owner.context.registerReceiver(owner.audioStateReceiver, new IntentFilter(
				BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));

		// Set up the broadcast receiver, to listen to audio state change
		// messages
		owner.context.registerReceiver(owner.audioStateReceiver, new IntentFilter(
				BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED));

	}
}
