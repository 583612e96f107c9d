/*
 * Shows a QR code carrying the Wi-Fi name, password and BSSID for a device to scan, then waits for
 * that device to answer. generateQrCode puts a random one-character key into the payload and keeps
 * it in randomKey. Both the event-bus handler and the periodic server query use that key to
 * recognise this device, and it is set to 0 once a match is found so that later results are
 * ignored. A one-second runnable on handler4 drives the polling and the timeout. onResume
 * registers for events and starts it; onPause and onDestroy unregister, cancel every pending post
 * and stop the sound.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.DeviceListAction;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRCodeConfigS4Activity extends BaseActivity {

    /**
     * wifiSsid, wifiPwd and wifiBssid come from intent extras; qrWifiSsid is copied from wifiSsid
     * and is the SSID written into the payload.
     */
    public String wifiPwd, wifiSsid, qrWifiSsid;
    public TextView titleView;
    /**
     * Values above 1 make leftClick switch back to the QR page instead of closing the screen.
     */
    public int currentPage = 1;
    public ImageView qrCodeView;
    public ImageView scanExampleView;
    /**
     * Main-thread handler for the countdown, the delayed QR generation and the delayed scroll;
     * removeCountdownCallbacks clears all of them at once.
     */
    public Handler handler4;
    /**
     * Holds 41..123 while waiting for a device and 0 once one has matched; it is read from event
     * and network callbacks.
     */
    public volatile int randomKey = 0;
    public ImageView soundSwitchView;
    public int elapsedSeconds = 0;     //max 100s
    public Runnable countdownRunnable;
    public RingtonePlayer ringtonePlayer = null;
    /**
     * Stays empty until generateQrCode runs, and queryDeviceStatus does nothing while it is empty.
     */
    public String qrContent = "";
    public String wifiBssid;
    public int placeholderValue = 0;


    @Override
    public void initViews() {

        //get screen light to max and auto back to old value when exit this view
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = 1.0F;
        // apply the layout parameters to the window
        window.setAttributes(lp);
        //keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        titleView = (TextView) findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.add_device_by_qrcode));
        // getExtras() must not be null here, so the caller has to pass a bundle with these keys.
        wifiSsid = getIntent().getExtras().getString("wifiSSID");
        wifiPwd = getIntent().getExtras().getString("wifiPwd");
        wifiBssid = getIntent().getExtras().getString("wifiBssid");
        qrWifiSsid = wifiSsid;
        soundSwitchView = (ImageView) findViewById(R.id.id_iv_sound_switch);
        qrCodeView = (ImageView) findViewById(R.id.id_iv_qrcode);
        scanExampleView = (ImageView) findViewById(R.id.id_iv_scan_example);
        scanExampleView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.anim_device_scan_code_demo));
        // The cast only succeeds because the drawable resource is an animation list.
        AnimationDrawable scanAnim = (AnimationDrawable) scanExampleView.getDrawable();

        scanAnim.start();
        handler4 = new Handler();
        // Reposts itself every second, so elapsedSeconds approximates seconds spent on this screen
        // since startCountdown.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {

                elapsedSeconds++;
                // Polls the server at seconds 15, 20, …, 90, which is 16 queries, and never in the
                // first 14 seconds.
                if (elapsedSeconds >= 15 && elapsedSeconds % 5 == 0 && elapsedSeconds <= 90) {
                    queryDeviceStatus();
                }
                // The first tick past the limit is second 101, which opens the result screen
                // marked as a failed QR configuration.
                if (elapsedSeconds > 100) {
                    Bundle bundle = new Bundle();
                    bundle.putString("configStatus", "failed");
                    bundle.putBoolean("qrcode", true);
                    openActivity(QRCodeConfigS5Activity.class, bundle);
                }
                // The chain keeps running after the result screen opens; only
                // removeCountdownCallbacks, for example from onPause, stops it.
                handler4.postDelayed(countdownRunnable, 1000);
            }
        };


        // The 200 ms delay gives the layout a chance to measure qrCodeView; if it has not,
        // generateQrCode falls back to 600 px.
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                generateQrCode();
            }
        }, 200);


        // When the switch is hidden, ringtonePlayer stays null, so refreshSoundState and the stop
        // calls do nothing.
        if (FeatureFlags2.isSoundSwitchHidden()) {
            soundSwitchView.setVisibility(View.GONE);
        } else {
            ringtonePlayer = new RingtonePlayer(getActivityContext());
            //set default sound switch
            refreshSoundState();
        }


        if (Constant.isNextButtonVisible()) {
            findViewById(R.id.id_btn_next).setVisibility(View.VISIBLE);
        }

        AnalyticsUtils.trackEvent(AppInfo.instance, "add_device_scan_wifi");
    }


    /**
     * Plays or stops the scan prompt according to the stored preference and sets the icon to
     * match; it is used both at start-up and after toggling.
     */
    private void refreshSoundState() {
        if (ringtonePlayer == null) {
            return;
        }

        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
            ringtonePlayer.playResource(R.raw.scan_config_device_scan);
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    public final void generateQrCode() {
        ZXingLibrary.initDisplayOpinion(this);
        int measuredWidth=qrCodeView.getMeasuredWidth();
        // An unmeasured view reports 0, so for example 0 or 80 gives a 600 px code, while 720 uses
        // 720.
        final int width = measuredWidth<=100 ? 600 : measuredWidth;

        // random key, 41 ~ 123
        randomKey = (int) (Math.random() * 83 + 40 + 1);

        qrWifiSsid=wifiSsid;
        String header="hwk";
        // The BSSID passed in the intent wins; otherwise the currently connected network's BSSID
        // is read.
        String bssid= TextUtils.isEmpty(wifiBssid)? NetworkUtils.getWifiBssid(getActivityContext()) :wifiBssid;
        String content="wifi="+qrWifiSsid+";pwd="+wifiPwd+";mac="+bssid;

        // Layout is "hwk", then the key character, then unwrapped Base64 of the content; for
        // example, key 65 gives "hwkA" followed by the Base64 text.
        qrContent = header+(char)randomKey+new String(Base64.encode(content.getBytes(),Base64.NO_WRAP));

        if(qrContent.endsWith("\n")){
            qrContent = qrContent.substring(0, qrContent.length() - 1);
        }
        Log.d("WiFi", qrWifiSsid + " qr length:" + qrContent.length());
        Hashtable<EncodeHintType, Object> hints = new Hashtable();
        // A 74-character payload gets level M and a 75-character one gets L; lower correction
        // leaves more room for data, so longer payloads need fewer modules at the same pixel
        // width.
        if (qrContent.length() < 75) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        } else {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        }
        // With no quiet zone in the matrix, the symbol reaches the bitmap's edges.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // The writer scales the matrix to the requested size, so w and h match width here.
            BitMatrix bitMatrix = writer.encode(qrContent, BarcodeFormat.QR_CODE, width, width, hints);
            int w = bitMatrix.getWidth();//矩陣寬度
            int h = bitMatrix.getHeight();//矩陣高度
            // One ARGB pixel per matrix cell in row-major order at index y*w+x: opaque black for
            // set cells, opaque white otherwise.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * w + x] = 0xff000000;
                    else
                        pixels[y * w + x] = 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            qrCodeView.setImageBitmap(bitmap);

            // On a 1920 px screen, 1920/2-200 is 760, so a 900 px code scrolls the view down to
            // 480 after three seconds.
            handler4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int screenHeight = ScreenUtils2.getScreenHeight(getActivityContext());
                    if ((screenHeight / 2 - 200) < width) {
                        ((ScrollView) findViewById(R.id.id_sv_1111)).smoothScrollTo(0, screenHeight / 4);
                    }
                }
            }, 3000);

        } catch (Exception e) {
            // If encoding fails, qrCodeView keeps no code image and only the stack trace is
            // logged.
            e.printStackTrace();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_r_code_config_s4;
    }

    /**
     * Manual path: passes the encoded payload and the key so the next screen can go on matching
     * the device.
     */
    public void clickNext(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("configTag", EncodeUtils.encode(qrContent, ""));
        bundle.putInt("randomKey", randomKey);
        openActivity(QRCodeConfigS5Activity.class, bundle);
    }


    public void clickOtherWay(View v) {
        openActivity(SelectAddDeviceTypeActivity.class);
        closeActivity();
    }


    /**
     * Flips the stored preference first so that refreshSoundState reads the new value.
     */
    public void clickSoundSwitch(View v) {
        boolean newState = !AppPreferences.isSoundTipSwitch(getActivityContext());
        AppPreferences.setSoundTipSwitch(getActivityContext(), newState);

        refreshSoundState();
    }

    /**
     * Stops polling and the timeout while the help page is shown.
     */
    public void clickWarmTip(View v) {
        openActivity(AddDeviceDocActivity.class);
        removeCountdownCallbacks();
    }

    public final void removeCountdownCallbacks() {
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called from onResume and leftClick; each call restarts the timeout at 0 seconds.
     */
    public final void startCountdown() {
        elapsedSeconds = 0;
        handler4.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Saves only when the caller asked through remember_wifi and a BSSID is known, since that
     * BSSID is stored as part of the record.
     */
    private void saveWifiInfo() {
        //save wifi info
        if (getIntent().getBooleanExtra("remember_wifi", false) && !TextUtils.isEmpty(wifiBssid)) {
            WifiInfo2 w = new WifiInfo2();
            w.setBssid(wifiBssid);
            w.setSsid(wifiSsid);
            w.setPassword(wifiPwd);

            DBManager.getInstance(getApplication()).insertWifiInfo(w);
        }
    }

    public void leftClick(View v) {

        // Restores the QR layout and title and restarts the countdown from 0.
        if (currentPage > 1) {
            currentPage = 1;
            findViewById(R.id.id_qrcode_lay).setVisibility(View.VISIBLE);
            findViewById(R.id.id_lay_warm_tip).setVisibility(View.GONE);
            soundSwitchView.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.add_device_by_qrcode));
            startCountdown();
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCountdownCallbacks();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through leftClick; super is not called for this key, so the default back
        // handling from onKeyDown does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pending posts are dropped while hidden; onResume starts a fresh countdown.
        removeCountdownCallbacks();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startCountdown();
        updateSoundIcon();
    }

    /**
     * Sets only the icon, unlike refreshSoundState, which also plays or stops the sound.
     */
    private void updateSoundIcon() {
        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    /**
     * Runs on the main thread, so views and activities can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
        switch (message.getEventType()) {
            case 104:
                DeviceInfo info = (DeviceInfo) message.getData();
                // The empty check keeps parseInt from getting ""; only a flag equal to the current
                // key counts as this device.
                if (!info.getConfigFlag().equals("") && Integer.parseInt(info.getConfigFlag()) == randomKey) {
                    Log.d("QRCodeConfig", "receive device broadcast s4:" + info.getIpcId() + " flag:" + info.getConfigFlag());
                    // Clearing the key makes later broadcasts, queryDeviceStatus and its onSuccess
                    // ignore further results.
                    randomKey = 0;

                    DeviceListAction.deviceWithWifi(getActivityContext(), info, Constant.featureEnabled, 1, 1, wifiBssid, new ActionCallback() {
                    });

                    saveWifiInfo();

                    // With the feature off, the device is added and the app returns to the main
                    // screen; with it on, binding continues on another screen.
                    if (!Constant.featureEnabled) {
                        ToastUtil.show(getActivityContext(), getString(R.string.config_success));
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        closeActivity();

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deviceInfo", info);
                        openActivity(BindingDeviceActivity.class, bundle);
                    }
                }
                break;

        }
    }


    /**
     * 查询设备是否已经添加
     */
    private void queryDeviceStatus() {

        // Skips the query when there is no payload yet, when the feature is off, or when a device
        // has already matched.
        if (qrContent == null || qrContent.equals("") || !Constant.featureEnabled || randomKey == 0)
            return;

        final DeviceInfo deviceInfo = new DeviceInfo();
        // Uses the same encoding as clickNext; the result serves as both the data and the id of
        // the lookup.
        final String qrString = EncodeUtils.encode(qrContent, "");
        deviceInfo.setData(qrString);
        deviceInfo.setIpcId(qrString);
        deviceInfo.setDefaultPwd(true);
        DeviceListAction.deviceWithWifi(
                getActivityContext(), deviceInfo, Constant.featureEnabled, 1, 1, wifiBssid, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        DeviceInfo info = (DeviceInfo) result[0];
                        if (null != info.getData()) {
                            int status = (int) info.getData();
                            // Navigates only for status 100, an online device, and a key not yet
                            // cleared by a broadcast match.
                            if (status == 100 && randomKey != 0 && info.isOnline()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("deviceInfo", info);
                                bundle.putString("ssid", wifiSsid);
                                bundle.putString("pwd", wifiPwd);
                                bundle.putString("bssid", wifiBssid);
                                bundle.putBoolean("remember_wifi", getIntent().getBooleanExtra("remember_wifi", false));
                                openActivity(BindingDeviceActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(String event, int errorCode) {
                        // Only error 3022 is handled: it shows a dialog with the event text and
                        // stops polling; other errors leave polling running.
                        if (errorCode == 3022) {
                            showDeviceNotSupportedDialog(event);
                            removeCountdownCallbacks();
                        }
                    }
                });
    }
}
