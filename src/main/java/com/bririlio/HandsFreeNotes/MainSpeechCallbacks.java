/*
 * Connects Bluetooth headset events from BluetoothHeadsetHelper to MainActivity's speech state.
 * Each callback reads and writes MainActivity's isContinuousMode and isProcessingSpeech flags and
 * its continuousSession directly. When audio or the headset goes away, the session is stopped and
 * the options menu refreshed so that the menu shows the new mode.
 */
package com.bririlio.HandsFreeNotes;

import android.content.Context;
import android.widget.Toast;

import com.bririlio.HandsFreeNotesLib.BluetoothHeadsetHelper;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class MainSpeechCallbacks extends BluetoothHeadsetHelper {

	final MainActivity activity;
	
	public MainSpeechCallbacks(MainActivity activity, Context context) {
		super(context);
		this.activity=activity;
	}

	@Override
	public void onAudioConnectFailed() {
		// If continuous mode was not active, a failed audio connection changes nothing, not even
		// the menu.
		if (this.activity.isContinuousMode) {
			this.activity.isContinuousMode = false;
			if( this.activity.continuousSession != null ){
				this.activity.continuousSession.stop();
				this.activity.showToast(this.activity.getResources().getString(R.string.text_continuous_recognition_complete), Toast.LENGTH_SHORT);
			}
			this.activity.refreshOptionsMenu();
		}
	}

	@Override
	public void onAudioConnected() {
		// The device name is read straight from getConnectedDevice(), so this relies on a device
		// being set when audio connects.
		this.activity.showToast(this.activity.getResources().getString(R.string.text_bluetooth_headset_connected) + " " + super.getConnectedDevice().getName(), Toast.LENGTH_SHORT);
		this.activity.isProcessingSpeech = false;
		// In continuous mode the session keeps running and only the menu is refreshed. Otherwise
		// any open session is stopped and the completion toast is shown.
		if (this.activity.isContinuousMode) {
			NoteFileUtils.logDebug("HFN"," IAm INNNNN");
			this.activity.refreshOptionsMenu();
		}
		else{
			if( this.activity.continuousSession != null ){
				this.activity.continuousSession.stop();
				this.activity.showToast(this.activity.getResources().getString(R.string.text_continuous_recognition_complete), Toast.LENGTH_SHORT);
			}
		}
	}

	@Override
	public void onAudioDisconnected() {
		// Same ending as onAudioConnectFailed(), but the menu is refreshed even when continuous mode was already off.
		if (this.activity.isContinuousMode) {
			this.activity.isContinuousMode = false;
			if( this.activity.continuousSession != null ){
				this.activity.continuousSession.stop();
				this.activity.showToast(this.activity.getResources().getString(R.string.text_continuous_recognition_complete), Toast.LENGTH_SHORT);
			}
		}
		this.activity.refreshOptionsMenu();
	}

	/**
	 * Connecting a headset alone does nothing; the activity is told only once audio connects.
	 */
	@Override
	public void onHeadsetConnected() {
		
	}

	@Override
	public void onHeadsetDisconnected() {
		this.activity.showToast(this.activity.getResources().getString(R.string.text_bluetooth_headset_disconnected), Toast.LENGTH_SHORT);
		// Unlike the audio callbacks, this clears both flags unconditionally and stops any session
		// without a completion toast.
		this.activity.isContinuousMode = false;
		this.activity.isProcessingSpeech = false;
		if( this.activity.continuousSession != null ){
			this.activity.continuousSession.stop();
		}
		this.activity.refreshOptionsMenu();
	}

}
