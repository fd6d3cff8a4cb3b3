/*
 * Retries the Bluetooth SCO audio link for its owner. Each tick calls startBluetoothSco again; if
 * the countdown runs out, it clears owner.isCountDownOn and reports failure through
 * onScoConnectFailed. The timer ends only through cancel() or by reaching onFinish.
 */
package com.bririlio.HandsFreeNotesLib;

import android.os.CountDownTimer;

class ScoConnectTimer extends CountDownTimer {
    final BluetoothHeadsetHelper owner;
    ScoConnectTimer(BluetoothHeadsetHelper owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // not using millisUntilFinished
        owner.audioManager.startBluetoothSco();
        NoteFileUtils.logDebug("BluetoothHeadsetUtils", "\nonTick start bluetooth Sco");
    }

    @Override
    public void onFinish() {
        // The flag is cleared before the callback, so onScoConnectFailed already sees no countdown
        // running.
        owner.isCountDownOn = false;
        NoteFileUtils.logDebug("BluetoothHeadsetUtils", "\nonFinish fail to connect to headset audio");
        owner.onScoConnectFailed();
    }
}
