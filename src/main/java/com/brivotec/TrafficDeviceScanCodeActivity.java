/*
 * Shows a QR code that a 4G device scans and waits for that device to come online. initViews
 * builds qrContent, which holds either APN settings or a random token. It posts generateQrCode so
 * the view has a measured size, and it starts the guide sound and animation. onResume starts
 * startPolling, which asks for the device config every three seconds. An online result with data
 * 100 opens the binding screen; if the run ends without one, the failure screen opens. onStop
 * disposes the polling run and stops the sound and animation, and onRestart starts them again.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.ActivityTrafficDeviceScanCodeBinding;
import com.hw.util.RingtonePlayer;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

public class TrafficDeviceScanCodeActivity extends BaseAdapterActivity<ActivityTrafficDeviceScanCodeBinding> {
    /**
     * Set once in initViews and used by three things: the QR image, the auth code in startPolling,
     * and the choice of error correction.
     */
    public String qrContent;
    public RingtonePlayer ringtonePlayer = null;
    public boolean soundOn = true;
    /**
     * Read from the "set_apn" extra. It chooses the QR format, the sound, the tip text and the
     * length of the polling window.
     */
    public boolean setApn;
    /**
     * Holds the current polling subscription. It is replaced in onSubscribe, disposed on success
     * or onStop, and checked in onResume.
     */
    public Disposable disposable;

    private void onSoundIconClick(View view) {
        toggleSound();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        openDocPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDocPage() {
        Intent intent = new Intent(this, AddDeviceDocActivity.class);
        intent.putExtra("only_doc", true);
        startActivity(intent);
    }

    public final void handleDeviceOnline(DeviceInfo deviceInfo) {
        // Accepts a reply only if its data equals 100 and it is online. Disposing first stops
        // later ticks and keeps onComplete from also opening the failure page.
        if (deviceInfo.getData() != null && (int) deviceInfo.getData() == 100 && deviceInfo.isOnline()) {
            disposable.dispose();

            deviceInfo.setOnlineType(1);
            Intent intent = new Intent(this, BindingDeviceActivity.class);
            intent.putExtra("deviceInfo", deviceInfo);
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reached from onComplete when the polling window ends with no online reply; the extras tell
     * AddDeviceFailActivity that the failure happened in this flow.
     */
    public final void navigateToAddDeviceFail() {
        Intent intent = new Intent(this, AddDeviceFailActivity.class);
        intent.putExtra("configStatus", "failed");
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }


    public final void startPolling() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // The same encoded value is used as both data and ipc id of the device being queried.
        String authCode = EncodeUtils.encode(qrContent, "");
        deviceInfo.setData(authCode);
        deviceInfo.setIpcId(authCode);
        deviceInfo.setOnlineType(1);
        // intervalRange emits ticks from 0 to count−1, one per second, and the filter keeps every
        // third tick. With APN that is 300 ticks after a 15 s delay, giving 100 queries over about
        // 314 s. Without APN it is 100 ticks with no delay, giving 34 queries (ticks 0, 3, up to
        // 99).
        Observable.intervalRange(0, setApn ? 300 : 100, setApn ? 15 : 0, 1, TimeUnit.SECONDS)
                .filter(aLong -> aLong % 3 == 0)
                .flatMap(aLong -> pollDeviceStatus(deviceInfo, aLong))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object objectDeviceInfo) {
                        DeviceInfo deviceInfo2 = (DeviceInfo) objectDeviceInfo;
                        handleDeviceOnline(deviceInfo2);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // flatMap completes only after the last tick's query finishes, so the
                        // failure screen opens at the end of the window and never after a success
                        // disposed the run.
                        navigateToAddDeviceFail();
                    }
                });
    }

    /**
     * 轮询查询设备在线状态
     */
    public final ObservableSource pollDeviceStatus(DeviceInfo deviceInfo, Long aLong) {
        Observable<DeviceInfo> checkDeviceObservable = queryDeviceStatus(deviceInfo);
        return checkDeviceObservable;
    }

    /**
     * 查询设备在线状态
     */
    public final Observable queryDeviceStatus(DeviceInfo deviceInfo) {
        // A failed request becomes an empty DeviceInfo instead of an error, so one network failure
        // does not end the whole polling stream.
        Observable<DeviceInfo> checkDeviceObservable = DeviceRequests.getDeviceConfig(deviceInfo).onErrorResumeNext(throwable -> {
            DeviceInfo errorInfo = new DeviceInfo();
            return Observable.just(errorInfo);
        });
        return checkDeviceObservable;
    }

    /**
     * Flips the flag, sound and icon together and saves the new state, which initViews reads on
     * the next visit.
     */
    public final void toggleSound() {
        if (soundOn) {
            soundOn = false;
            ringtonePlayer.stop();
            viewBinding.tipSound.setImageResource(R.drawable.icon_sound_turn_off);
        } else {
            soundOn = true;
            playScanSound();
            viewBinding.tipSound.setImageResource(R.drawable.icon_sound_turn_on);
        }
        AppPreferences.setSoundTipSwitch(getApplicationContext(), soundOn);
    }


    public final void scrollToQrCode(int height) {
        // Scrolls by half the QR side; with a 600 px code that is a scroll to y = 300.
        viewBinding.scrollView.smoothScrollTo(0, height / 2);
    }

    public final void generateQrCode() {
        // Runs from a posted callback in initViews, so getMeasuredWidth already has a value. Width
        // is used for both sides, so the code is always square.
        ZXingLibrary.initDisplayOpinion(this);
        int QR_WIDTH = viewBinding.qrCode.getMeasuredWidth();
        int QR_HEIGHT = viewBinding.qrCode.getMeasuredWidth();
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable();
            // The plain "hwk#" form is at most 23 characters, because a non-negative long has at
            // most 19 digits, so it always gets level M. Only long APN strings drop to level L.
            if (qrContent.length() < 75) {
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            } else {
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            }
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(qrContent,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            {
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // Builds a row-major ARGB array, with set modules as opaque black and the rest as
                // opaque white, at index y * width + x.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bmWeixin = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bmWeixin.setPixels(pixels, 0, width, 0, 0, width, height);
                viewBinding.qrCode.setImageBitmap(bmWeixin);
                // The two-second delay lets layout settle before the view scrolls down to the
                // code.
                viewBinding.qrCode.postDelayed(() -> scrollToQrCode(QR_HEIGHT), 2000);
            }
        } catch (Exception e) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.create_qr_code_fail));
            finish();
        }
    }

    public final void playScanSound() {
        if (setApn) {
            ringtonePlayer.playResource(R.raw.apn_scan_code);
        } else {
            ringtonePlayer.playResource(R.raw.scan_config_device_scan);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Keeps the screen awake at full brightness so the device camera can read the code from
        // the phone display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
        viewBinding.titleBar.titleText.setText(R.string.add_4g_device);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);
        viewBinding.tipSound.setOnClickListener(this::onSoundIconClick);
        viewBinding.deviceResetHelp.setOnClickListener(this::onHelpClick);
        viewBinding.getRoot().post(this::generateQrCode);
        // This must be created before the sound calls below, because playScanSound and toggleSound
        // use it.
        ringtonePlayer = new RingtonePlayer(getApplicationContext());
        viewBinding.tip.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.anim_device_scan_code_demo));
        AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.tip.getDrawable();
        animationDrawable.start();

        Intent intent = getIntent();
        // setApn has to be read before the sound choice at the end of this method, because
        // playScanSound depends on it.
        setApn = intent.getBooleanExtra("set_apn", false);
        String apnName = intent.getStringExtra("apn_name");
        String apnUserName = intent.getStringExtra("apn_user_name");
        String apnPwd = intent.getStringExtra("apn_pwd");
        int authMode = intent.getIntExtra("auth_mode", 0);
        SecureRandom random = new SecureRandom();

        if (setApn) {
            viewBinding.tips.setText(R.string.device_apn_config_tips);
            viewBinding.changeApnConfig.setVisibility(View.VISIBLE);
            viewBinding.changeApnConfig.setOnClickListener(this::onCloseClick);
            // Each field is added only when it is set, and a, u, n and p are added only when a
            // name exists. For example, name "net", mode 2, no user and password "x" gives
            // "hwk!a=net;u=2;p=x;" followed by three random characters.
            qrContent = "hwk!";
            if (!TextUtils.isEmpty(apnName)) {
                qrContent = qrContent + "a=" + apnName + ";";
                if (authMode != 0) {
                    qrContent = qrContent + "u=" + authMode + ";";
                }
                if (!TextUtils.isEmpty(apnUserName)) {
                    qrContent = qrContent + "n=" + apnUserName + ";";
                }
                if (!TextUtils.isEmpty(apnPwd)) {
                    qrContent = qrContent + "p=" + apnPwd + ";";
                }
            }
            // Adds three random characters whose codes fall between 75 and 122, 123 and 124.
            char char1 = (char) (75 + random.nextInt(48));
            char char2 = (char) (75 + random.nextInt(49));
            char char3 = (char) (75 + random.nextInt(50));
            qrContent = qrContent + char1 + char2 + char3;
        } else {
            // Masking with Long.MAX_VALUE clears the sign bit, so the number is never negative and
            // never prints a minus sign.
            qrContent = "hwk#" + (random.nextLong() & Long.MAX_VALUE);
        }

        if (AppPreferences.isSoundTipSwitch(getApplicationContext())) {
            playScanSound();
        } else {
            // soundOn starts as true, so this call turns the sound off, stops the player, sets the
            // muted icon and saves false again.
            toggleSound();
        }

        if (!setApn) {
            AnalyticsUtils.logEvent(AppInfo.instance, "add_device_scan_4g");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume starts a new polling run only when none is active. onStop disposes the current
        // one, and the new subscription replaces the stored disposable.
        if (disposable == null || disposable.isDisposed()) {
            startPolling();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restarts only what onStop stopped: the sound, if it was on, and the guide animation.
        if (soundOn) {
            playScanSound();
        }
        Drawable drawable = viewBinding.tip.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
        }

        // The sound stops even when it is muted.
        ringtonePlayer.stop();

        Drawable drawable = viewBinding.tip.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
