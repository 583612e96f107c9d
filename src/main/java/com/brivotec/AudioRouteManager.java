/*
 * Switches an activity's call audio between speakerphone and a headset path through AudioManager,
 * and follows wired headset plug and Bluetooth headset connection broadcasts to switch
 * automatically. setSpeakerRoute does all routing; the receiver, enableSpeaker and
 * onBluetoothStateChanged only choose its arguments. Nothing is routed while voiceEnabled is
 * false. registerReceiver starts listening, and stop or unregisterHeadsetReceiver ends it.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class AudioRouteManager {
    public Activity activity;
    /**
     * Fixed at construction from operable; when false, every setSpeakerRoute call, including those
     * from broadcasts, does nothing.
     */
    public boolean voiceEnabled;
    /**
     * True only between this class's startBluetoothSco and stopBluetoothSco calls, so SCO is
     * stopped only if this instance started it.
     */
    public boolean bluetoothScoStarted;
    public AudioManager audioManager;
    /**
     * Null while unregistered; registerReceiver and unregisterHeadsetReceiver test it so neither
     * acts twice.
     */
    public BroadcastReceiver headsetReceiver;

    public AudioRouteManager(Activity activity, boolean operable) {
        this.activity = activity;
        Context context = activity.getApplicationContext();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.voiceEnabled = operable;
    }

    /**
     * inHandSet true turns speakerphone on and Bluetooth SCO off; false turns speakerphone off and
     * starts SCO when isBluetoothHeadsetConnected reports a device. changeMode also sets
     * MODE_IN_COMMUNICATION for true or MODE_NORMAL for false. Example: (false, true) with a
     * Bluetooth headset gives MODE_NORMAL, SCO started, SCO on, speakerphone off. Any Throwable is
     * dropped, so a failing call can leave the route half changed.
     */
    public void setSpeakerRoute(boolean inHandSet, boolean changeMode) {
        try {
            if (voiceEnabled) {
                if (changeMode) {
                    Log.i("VideoVoiceUtils", "audioManager.inHandSet=" + inHandSet + ",changeMode=" + changeMode);
                    audioManager.setMode(inHandSet ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
                }
                if (inHandSet) {
                    // 扬声器打开，蓝牙就不开了
                    if (bluetoothScoStarted) {
                        bluetoothScoStarted = false;
                        audioManager.stopBluetoothSco();
                    }
                } else {
                    // 如果有蓝牙设备就打开蓝牙
                    if (isBluetoothHeadsetConnected()) {
                        // A wired headset also makes isBluetoothHeadsetConnected true, so SCO is
                        // started in that case too.
                        audioManager.startBluetoothSco();
                        bluetoothScoStarted = true;
                    }

                }
                // Applied whether or not SCO was started above, so these two settings always
                // follow inHandSet.
                audioManager.setBluetoothScoOn(!inHandSet);
                audioManager.setSpeakerphoneOn(inHandSet);
            }
        } catch (Throwable throwable) {

        }
    }


    /**
     * Registers one receiver for both broadcasts; later calls do nothing until it is unregistered.
     */
    public void registerReceiver() {
        if (headsetReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            headsetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (Intent.ACTION_HEADSET_PLUG.equals(action)) { // 耳机插入和拔出
                        // A missing state extra reads as 0 and is handled as an unplug; values
                        // other than 0 and 1 are ignored.
                        int state = intent.getIntExtra("state", 0);
                        switch (state) {
                            case 0: // 拔出
                                setSpeakerRoute(true, true);
                                break;
                            case 1: // 插入
                                setSpeakerRoute(false, true);
                                break;
                        }

                    } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                        onBluetoothStateChanged();
                    }
                }
            };
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            activity.registerReceiver(headsetReceiver, intentFilter);
        }
    }

    /**
     * Passes false, so speakerphone turns off, SCO starts if a headset is found and the mode
     * becomes MODE_NORMAL.
     */
    public void enableSpeaker(){
        setSpeakerRoute(false,true);
    }
    /**
     * The runtime check runs only on API 31 and above, and older versions always report granted. 0
     * is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean isBluetoothConnectGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }
    /**
     * Only unregisters the receiver; audio mode, speakerphone and SCO are left as last set.
     */
    public void stop(){
        unregisterHeadsetReceiver();
    }

    /**
     * Checks for a wired headset first, then, with an enabled adapter and the permission, for a
     * connected HEADSET or A2DP profile. No adapter, a disabled adapter, a missing permission or
     * any exception gives false.
     */
    public final boolean isBluetoothHeadsetConnected() {
        try {
            if (audioManager.isWiredHeadsetOn()) {
                return true;
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
                // 检查权限是否已授予
                if (isBluetoothConnectGranted() ) {
                    // 具有BLUETOOTH_CONNECT权限，可以继续处理蓝牙连接状态
                    int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                    int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
                    return headset == BluetoothProfile.STATE_CONNECTED || a2dp == BluetoothProfile.STATE_CONNECTED;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }


    /**
     * The field is cleared only after a successful unregister; failures are printed, not thrown.
     */
    public void unregisterHeadsetReceiver() {
        try {
            if (headsetReceiver != null) {
                activity.unregisterReceiver(headsetReceiver);
                headsetReceiver = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Without the permission it falls back to speakerphone. A connected profile takes the headset
     * path; otherwise a disconnected one takes speakerphone, and other states leave the route
     * alone. Example: HEADSET connecting and A2DP disconnected gives speakerphone.
     */
    public void onBluetoothStateChanged() {

        try {
            if(!isBluetoothConnectGranted()){
                setSpeakerRoute(true,true);
                return;
            }

            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
            if (headset == BluetoothProfile.STATE_CONNECTED || a2dp == BluetoothProfile.STATE_CONNECTED) {
                setSpeakerRoute(false, true);
            } else if (headset == BluetoothProfile.STATE_DISCONNECTED || a2dp == BluetoothProfile.STATE_DISCONNECTED) {
                setSpeakerRoute(true, true);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
