/*
 * Guides the user through powering on and resetting a device before network setup, choosing the
 * title, step texts, images and voice prompt from the integer "method" extra, where 3, 4 and 5 are
 * treated as 4G flows. initViews reads the intent before anything else, because every later branch
 * depends on configMethod. Ticking the ready checkbox enables Next, and navigateToConfig then
 * picks the following activity from configMethod and the FeatureFlags2 switches. For methods other
 * than 3 to 5, a location explanation dialog leads into a runtime permission request, and its
 * result may close the screen or offer the app settings.
 */
package com.brivotec;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityDeviceResetTipBinding;
import com.hw.util.RingtonePlayer;
import com.hw.view.dialog.LocationDescDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.youth.banner.Banner;

import pub.devrel.easypermissions.EasyPermissions;

public class DeviceResetTipActivity extends BaseAdapterActivity<ActivityDeviceResetTipBinding> {
    /**
     * Setup flow taken from the "method" extra, 0 when the extra is absent; is4gMethod treats 3, 4
     * and 5 as 4G.
     */
    public int configMethod;
    /**
     * Passed on to the next screen; it stays empty when the intent has no "ipc_id" key.
     */
    public String ipcId = "";
    /**
     * Whether the guide voice is enabled; toggleSound writes each change back to AppPreferences.
     */
    public boolean soundOn = true;
    /**
     * Rationale state captured just before the permission request, compared with the state after
     * it in onRequestPermissionsResult.
     */
    public boolean needShowRationale;
    /**
     * Created in initViews; onStop, toggleSound and playGuideVoice call it directly, so they rely
     * on initViews having run.
     */
    public RingtonePlayer ringtonePlayer = null;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come first, since the title, texts, images, dialog and voice below all read
        // configMethod.
        readIntentAndSetTitle();
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);
        viewBinding.deviceResetHelp.setOnClickListener(this::onHelpClickInternal);
        viewBinding.nextStepButton.setOnClickListener(this::onNextClick);

        // With speed config on and any method except 3, the help line becomes inline links, and
        // setupLinkText removes its plain click listener.
        if (FeatureFlags2.isSpeedConfig() && configMethod != 3) {
            setupLinkText();
        }

        if (is4gMethod()) {
            viewBinding.cbReady.setText(R.string.device_broadcast3);
            // Only method 3, with one of the three flags on and a matching channel, shows the help
            // line with the not-broadcasting hint; tapping it still runs openNextPage, which opens
            // the APN tips page for method 3.
            if ((FeatureFlags2.isSpeedConfig() || FeatureFlags2.isQrConfig() || FeatureFlags2.isApConfig()) && configMethod == 3 && "google".equals(Constant.CHANNEL)) {
                viewBinding.deviceResetHelp.setVisibility(View.VISIBLE);
                viewBinding.deviceResetHelp.setText(R.string.device_not_broadcast);
            }
            viewBinding.resetStepOne.setText(getString(R.string.insert_sim_tips));
            viewBinding.resetStepTwo.setText(getString(R.string.reset_device_tips));
            viewBinding.resetStepTips.setText(R.string.reset_device_tips2);
        } else {
            // Non-4G steps get their "1 " and "2 " prefixes added in code; the 4G step strings are
            // set without them.
            viewBinding.resetStepOne.setText("1 " + getString(R.string.please_connect_to_supply));
            viewBinding.resetStepTwo.setText("2 " + getString(R.string.please_reset_device_tip));
        }

        viewBinding.soundImage.setOnClickListener(this::onSoundClickInternal);

        setupImages();

        // Only non-4G flows ask for location permission.
        if (configMethod != 3 && configMethod != 4 && configMethod != 5) {
            showLocationDescDialog();
        }

        // Created before the preference check because playGuideVoice plays through it.
        ringtonePlayer = new RingtonePlayer(getApplicationContext());
        // The saved switch decides whether the guide plays on entry; when it is off, soundOn and
        // the muted icon are set here so that the first toggle turns sound back on.
        if (AppPreferences.isSoundTipSwitch(getApplicationContext())) {
            playGuideVoice();
        } else {
            soundOn = false;
            viewBinding.soundImage.setImageResource(R.drawable.icon_sound_turn_off);
        }
        // The Next button's enabled state follows this checkbox from here on.
        viewBinding.cbReady.setOnCheckedChangeListener(this::onCheckChanged);
    }

    private void readIntentAndSetTitle() {
        configMethod = getIntent().getIntExtra("method", 0);
        // The default empty ipcId is replaced only when the key is present.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ipc_id")) {
            ipcId = getIntent().getStringExtra("ipc_id");
        }
        String title = "";
        // Values outside 1 to 6, including the default 0, leave the title empty.
        switch (configMethod) {
            case 1:
                // Method 1 shows the speed config title when that flag is on, and the AP config
                // title otherwise.
                title = FeatureFlags2.isSpeedConfig() ? getString(R.string.speed_config) : getString(R.string.ap_config);
                break;
            case 2:
                title = getString(R.string.scan_qrcode_config_net);
                break;
            case 3:
            case 4:
            case 5:
                title = getString(R.string.add_4g_device);
                break;
            case 6:
                title = getString(R.string.add_wifi_dev);
                break;
        }
        viewBinding.titleBar.titleText.setText(title);
    }

    private void showLocationDescDialog() {
        // The dialog appears only while EasyPermissions.hasPermissions reports false for fine
        // location. Closing it ends this screen, and Next goes on to the system request.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationDescDialog dialog = new LocationDescDialog(this);
            dialog.setListener(new LocationDescDialog.LocationDescListener() {
                @Override
                public void close() {
                    // Closing the dialog without granting ends the whole screen.
                    finish();
                }

                @Override
                public void onNext(LocationDescDialog dialog) {
                    dialog.dismiss();
                    startPermissionRequest(DeviceResetTipActivity.this);
                }
            });
            dialog.show();
            // Each time the dialog is shown, the location permission preference is recorded as
            // false.
            AppPreferences.setLocationPermission(DeviceResetTipActivity.this, false);
        }
    }

    /**
     * Static bridge that lets the anonymous dialog listener reach the private request method.
     */
    public static void startPermissionRequest(DeviceResetTipActivity activity) {
        activity.requestLocationPermission();
    }

    private void requestLocationPermission() {
        // Remembered before the request so a permanent denial can be told apart later.
        needShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION);
        // Skips the system prompt if the permission was granted in the meantime; requests fine and
        // coarse location under code 103, which onRequestPermissionsResult matches.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    103);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the screen is no longer visible; nothing restarts it when the
        // screen returns.
        ringtonePlayer.stop();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The help tap opens the APN tips page for method 3 and the document-only help page for every
     * other method.
     */
    private void onHelpClickInternal(View view) {
        openNextPage();
    }

    private void onSoundClickInternal(View view) {
        toggleSound();
    }

    /**
     * Next is enabled only while the ready checkbox is ticked.
     */
    public final void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        viewBinding.nextStepButton.setEnabled(isChecked);
    }

    /**
     * Builds the help line from the tr_22 format with two phrases, colours the whole string, then
     * makes each phrase a link.
     */
    private void setupLinkText() {
        // The plain listener is cleared so taps act only through the spans, which
        // LinkMovementMethod dispatches.
        viewBinding.deviceResetHelp.setOnClickListener(null);
        viewBinding.deviceResetHelp.setVisibility(View.VISIBLE);
        viewBinding.deviceResetHelp.setMovementMethod(LinkMovementMethod.getInstance());
        String tip1 = getString(R.string.problems_tips);
        String tip2 = getString(R.string.guide_tips);
        String str = getString(R.string.tr_22, tip1, tip2);
        SpannableString spannable = new SpannableString(str);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F39C12)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span1 = createLinkSpan(0);
        // The first link covers positions 0 to tip1.length(), so it relies on tip1 being at the
        // start of the formatted string.
        spannable.setSpan(span1, 0, tip1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan span2 = createLinkSpan(1);
        // tip2 is located by search; for example, if str were "AB or CD" and tip2 were "CD", start
        // is 6 and the link covers 6 to 8.
        int start = str.indexOf(tip2);
        spannable.setSpan(span2, start, start + tip2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.deviceResetHelp.setText(spannable);
    }


    /**
     * Returns a link span that opens a page through AppUtils.openWebPage and draws itself in the
     * accent colour.
     */
    private ClickableSpan createLinkSpan(int index) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.openWebPage(null, getActivityContext(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F39C12));
                // Turns off the default link underline so the links match the coloured text around
                // them.
                ds.setUnderlineText(false);
            }
        };
    }

    private void openNextPage() {
        Intent intent;
        if (configMethod == 3) {
            intent = new Intent(this, SetAPNTipsActivity.class);
        } else {
            intent = new Intent(this, AddDeviceDocActivity.class);
            intent.putExtra("only_doc", true);
        }
        startActivity(intent);
    }

    public final boolean is4gMethod() {
        return configMethod == 3 || configMethod == 4 || configMethod == 5;
    }

    private void onNextClick(View view) {
        navigateToConfig();
    }

    public final void navigateToConfig() {
        // With any of the three flags on, every branch starts an activity and forwards ipcId; with
        // all flags off, only methods 1, 2 and 3 start anything, and ipcId is not forwarded.
        if (FeatureFlags2.isSpeedConfig() || FeatureFlags2.isQrConfig() || FeatureFlags2.isApConfig()) {
            Intent intent;
            // Method 6 returns to the method chooser with a request to connect to Wi-Fi.
            if ((FeatureFlags2.isSpeedConfig() || FeatureFlags2.isApConfig() || FeatureFlags2.isQrConfig()) && configMethod == 6) {
                intent = new Intent(this, SelectAddMethodActivity.class);
                intent.putExtra("to_connect_wifi", true);
            } else if ((FeatureFlags2.isSpeedConfig() || FeatureFlags2.isApConfig() || FeatureFlags2.isQrConfig()) && configMethod == 4) {
                // Method 4 opens the Wi-Fi help page with type 2.
                intent = new Intent(this, WiFiConfigHelpActivity.class);
                intent.putExtra("type", 2);
            } else if ((FeatureFlags2.isSpeedConfig() || FeatureFlags2.isApConfig() || FeatureFlags2.isQrConfig()) && configMethod == 5) {
                intent = new Intent(this, TrafficDeviceScanCodeActivity.class);
            } else if (configMethod == 3) {
                intent = new Intent(this, AddTrafficDeviceActivity.class);
            } else {
                // Methods 1, 2 and any other value go to Wi-Fi selection; only 1 and 2 carry a
                // "method" extra.
                intent = new Intent(this, SelectConnectWifiActivity.class);
                if (configMethod == 1) {
                    intent.putExtra("method", 1);
                } else if (configMethod == 2) {
                    intent.putExtra("method", 2);
                }
                intent.putExtra("forced_new_ap_config", true);
            }
            intent.putExtra("ipc_id", ipcId);
            startActivity(intent);
        } else {
            if (configMethod == 1) {
                Intent intent = new Intent(this, ApConfigStepOneActivity.class);
                intent.putExtra("forced_new_ap_config", true);
                startActivity(intent);
            } else if (configMethod == 2) {
                Intent intent = new Intent(this, QRCodeConfigS2Activity.class);
                startActivity(intent);
            } else if (configMethod == 3) {
                Intent intent = new Intent(this, AddTrafficDeviceActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Flips soundOn, stops or starts playback, swaps the icon, and saves the setting so that the
     * next visit starts the same way.
     */
    private void toggleSound() {
        if (soundOn) {
            soundOn = false;
            ringtonePlayer.stop();
            viewBinding.soundImage.setImageResource(R.drawable.icon_sound_turn_off);
        } else {
            soundOn = true;
            playGuideVoice();
            viewBinding.soundImage.setImageResource(R.drawable.icon_sound_turn_on);
        }
        AppPreferences.setSoundTipSwitch(getApplicationContext(), soundOn);
    }

    /**
     * 4G flows play the 4G reset clip; every other flow plays the general guide.
     */
    public final void playGuideVoice() {
        if (is4gMethod()) {
            ringtonePlayer.playResource(R.raw.add_4g_device_reset);
        } else {
            ringtonePlayer.playResource(R.raw.add_device_guide);
        }
    }

    /**
     * Each of the two slots shows either a banner or a single image: an array holding more than
     * one drawable goes to a banner, and a single drawable goes to a plain ImageView while the
     * banner is hidden.
     */
    public final void setupImages() {
        Drawable[] top;
        Drawable[] bottom;
        if (is4gMethod()) {
            top = new Drawable[]{ContextCompat.getDrawable(this, R.drawable.img_add_4g_device_sim)};
            bottom = new Drawable[]{ContextCompat.getDrawable(this, R.drawable.img_add_4g_device_power)};
        } else if (Constant.isNeedPlugin()) {
            top = new Drawable[]{ContextCompat.getDrawable(this, R.drawable.remind_plugin)};
            bottom = new Drawable[]{ContextCompat.getDrawable(this, R.drawable.anim_reset_device)};
        } else {
            top = new Drawable[]{
                    ContextCompat.getDrawable(this, R.drawable.img_brivotec_power_on_1),
                    ContextCompat.getDrawable(this, R.drawable.img_brivotec_power_on_2)};
            // Chinese and overseas regions use the second reset image; every other region uses the
            // "_en" variant.
            if (AppUtils.isChineseRegion() || AppUtils.isOverseasRegion()) {
                bottom = new Drawable[]{
                        ContextCompat.getDrawable(this, R.drawable.img_brivotec_reset_1),
                        ContextCompat.getDrawable(this, R.drawable.img_brivotec_reset_2)};
            } else {
                bottom = new Drawable[]{
                        ContextCompat.getDrawable(this, R.drawable.img_brivotec_reset_1),
                        ContextCompat.getDrawable(this, R.drawable.img_brivotec_reset_2_en)};
            }
        }
        if (top.length > 1) {
            configureBanner(viewBinding.bannerOne);
            viewBinding.bannerOne.enoeweewp(top, (view, data) -> view.setImageDrawable((Drawable) data));
        } else {
            viewBinding.bannerOne.setVisibility(View.GONE);
            viewBinding.imageOne.setVisibility(View.VISIBLE);
            viewBinding.imageOne.setImageDrawable(top[0]);
        }
        if (bottom.length > 1) {
            configureBanner(viewBinding.bannerTwo);
            viewBinding.bannerTwo.enoeweewp(bottom, (view, data) -> view.setImageDrawable((Drawable) data));
        } else {
            viewBinding.bannerTwo.setVisibility(View.GONE);
            viewBinding.imageTwo.setVisibility(View.VISIBLE);
            viewBinding.imageTwo.setImageDrawable(bottom[0]);
        }
    }

    /**
     * Gives both banners the same style, indicator placement and a 5000 ms delay between pages.
     */
    public final void configureBanner(Banner banner) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.oennwpwwp(true);
        banner.setDelayTime(5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from request code Constant.PORT without fine location, a hint is shown and the
        // screen closes.
        if (requestCode == Constant.PORT) {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.grant_permission_tip));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103) {
            // Only the first result, fine location, is checked. If the rationale is shown now,
            // this was a plain denial and the screen closes. If it is not shown now but was shown
            // before the request, the user has just blocked further prompts, so a hint is shown
            // and the screen closes. If it was shown neither before nor after, the prompt was
            // already blocked, so the settings dialog is offered.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    finish();
                } else {
                    if (needShowRationale) {
                        ToastUtil.showToast(DeviceResetTipActivity.this, getString(R.string.grant_permission_tip));
                        finish();
                    } else {
                        showPermissionDialog();
                    }
                }
            }
        }
    }

    /**
     * Not cancelable, so the user has to choose between the settings and closing the screen.
     */
    private void showPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.to_location_permission_open_tip));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onConfirmDialog);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::onCancelDialog);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void onConfirmDialog(DialogInterface dialog, int i) {
        // Opens the app settings and leaves this screen open.
        AppUtils.openAppSettings(DeviceResetTipActivity.this);
        dialog.dismiss();
    }

    public final void onCancelDialog(DialogInterface dialog, int i) {
        // Cancelling closes the screen.
        dialog.dismiss();
        finish();
    }
}
