/*
 * Lets the user pick a way to add a camera and leads them into the matching setup screen.
 * initViews chooses which tip panels show from the simple-mode flag, may fill an auto-playing
 * intro banner, wires the title-bar video guide button, and can jump straight into a config flow
 * from the "from" extra. The AP, AP-direct and WiFi handlers each swap the option panel for a
 * description page, record configMode, play a bundled prompt sound and offer a video guide.
 * clickConfirm later reads configMode to pick the next activity. The ringtone field holds the one
 * prompt sound, so starting another flow, opening the guide or leaving stops it first.
 */
package com.brivotec;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.view.dialog.PromotDialogManager;
import com.youth.banner.Banner;

public class IntelligenceAddDeviceActivity extends BaseActivity {

    public TextView titleView;
    /**
     * Stays 0 until a flow is chosen; the handlers set 1 for WiFi config, 2 for AP config and 3
     * for AP direct, and clickConfirm branches on it.
     */
    public int configMode = 0;
    /**
     * Starts at 1, and each flow handler that shows a description page sets it to 2.
     */
    public int pageState = 1;
    public Banner banner;
    /**
     * The prompt sound now playing; a flow handler replaces it, and confirm, the guide button and
     * onDestroy stop it.
     */
    public Ringtone ringtone = null;
    /**
     * Empty until showVideoGuide stores a link, and the title-bar guide button does nothing while
     * it is empty.
     */
    public String guideUrl = "";
    public String fromPage = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligence_add_device;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.add_device_other_way));
        banner = findViewById(R.id.id_banner);
        // getStringExtra gives null when the extra is absent, which is why the jump at the end of
        // this method checks for null.
        fromPage = getIntent().getStringExtra("from");
        ((TextView) findViewById(R.id.id_wifi_config_tip_tv)).setText(getResources().getString(R.string.wifi_configure_tip1) + "\n" + getResources().getString(R.string.wifi_configure_tip2));
        ((TextView) findViewById(R.id.id_ap_config_tip_tv)).setText(getResources().getString(R.string.ap_configure_tip1) + "\n" + getResources().getString(R.string.ap_configure_tip2));
        ((TextView) findViewById(R.id.id_mini_wifi_config_tip_tv)).setText(getResources().getString(R.string.mini_smart_config_tip1) + "\n" + getResources().getString(R.string.mini_smart_config_tip2));
        ((TextView) findViewById(R.id.id_mini_ap_config_tip_tv)).setText(getResources().getString(R.string.mini_ap_config_tip1) + "\n" + getResources().getString(R.string.mini_ap_config_tip2));
        // Simple mode shows tip layouts 1 and 3 and hides 2 and 4; otherwise the reverse, so
        // exactly one pair is visible.
        if (Constant.isSimpleMode()) {
            findViewById(R.id.id_tips_lay1).setVisibility(View.VISIBLE);
            findViewById(R.id.id_tips_lay3).setVisibility(View.VISIBLE);
            findViewById(R.id.id_tips_lay2).setVisibility(View.GONE);
            findViewById(R.id.id_tips_lay4).setVisibility(View.GONE);
        } else {
            findViewById(R.id.id_tips_lay1).setVisibility(View.GONE);
            findViewById(R.id.id_tips_lay3).setVisibility(View.GONE);
            findViewById(R.id.id_tips_lay2).setVisibility(View.VISIBLE);
            findViewById(R.id.id_tips_lay4).setVisibility(View.VISIBLE);
        }
        if (Constant.isNeverEnabled()) {
            findViewById(R.id.id_ap_config).setVisibility(View.GONE);
        }
        // The intro banner is set up only when both this flag and shouldShowDeviceIntro are true;
        // it then replaces the 4G entry and two images.
        if (Constant.isNeverEnabledAlt()) {
            if (AppUtils.shouldShowDeviceIntro()) {
                findViewById(R.id.id_add_4g_device).setVisibility(View.GONE);
                findViewById(R.id.imageView5).setVisibility(View.GONE);
                findViewById(R.id.imageView7).setVisibility(View.GONE);
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(6);
                banner.oennwpwwp(true);
                banner.setDelayTime(5000);
                banner.setVisibility(View.VISIBLE);
                // Six intro images in fixed order; the loader below hands each item to Glide,
                // which draws it into the page's ImageView.
                Drawable[] drawables = new Drawable[]{ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro1), ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro2), ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro3), ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro4), ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro5), ContextCompat.getDrawable(getActivityContext(), R.drawable.device_intro6)};
                banner.enoeweewp(drawables, new Banner.pnhnhneeeno() {
                    @Override
                    public void wnhheeeheheo(ImageView imageView, Object item) {
                        Glide.with(getActivityContext()).load(item).into(imageView);
                    }
                });
                banner.setOnBannerClickListener(new Banner.neeepnepnhe() {
                    @Override
                    public void wnhheeeheheo(View view, int position) {
                        // A tap on any page passes false to the same banner call that was given
                        // true during setup above.
                        banner.oennwpwwp(false);
                    }
                });
            }
        }
        ((TextView) findViewById(R.id.id_title_tv_right)).setText(getString(R.string.video_guide));
        // Opens the stored guide link in the web view screen, stopping the prompt sound first so
        // it does not keep playing over the video.
        findViewById(R.id.id_title_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!guideUrl.equals("")) {
                    if (ringtone != null && ringtone.isPlaying()) {
                        ringtone.stop();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("webTitle", getString(R.string.video_guide));
                    bundle.putString("url", guideUrl);
                    openActivity(MyWebViewActivity.class, bundle);
                }
            }
        });
        // "MineFragment" opens AP direct, the two AP values open AP config and the two WiFi values
        // open WiFi config; any other value leaves the option panel showing. The handlers ignore
        // their View argument, so null is passed.
        if (fromPage != null) {
            if (fromPage.equals("MineFragment")) {
                clickApConnect(null);
            } else if (fromPage.equals("ApConfigRetry") || fromPage.equals("ApConfig")) {
                clickApConfig(null);
            } else if (fromPage.equals("WiFiConfigRetry") || fromPage.equals("WiFiConfig")) {
                clickWiFiConfig(null);
            }
        }
    }


    /**
     * 点击添加在线设备
     */
    public void clickAddOnlineDevice(View view) {
        Bundle bundle = new Bundle();
        // Type 1 separates this entry from the 4G entry, which opens the same help screen with
        // type 2.
        bundle.putInt("type", 1);
        openActivity(WiFiConfigHelpActivity.class, bundle);
    }

    /**
     * 点击添加4G设备
     */
    public void clickAdd4gDevice(View view) {
        // With the feature flag off, the user only gets a toast and no screen opens.
        if (!Constant.featureEnabled) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.cat_not_to_net));
            return;
        }
        // The verify prompt appears unless the current user equals the fixed literal, and then
        // only if the SIM check fails or the hwId starts with "6"; so an hwId of "6123" gets the
        // prompt even with a verified SIM. Otherwise the help screen opens directly with type 2.
        if (!"google".equals(Constant.currentUser) && (!AppUtils.isSimVerified(getActivityContext()) || getApp().getUserInfo().getHwId().startsWith("6"))) {

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_common_prompt, null);
            ((TextView) view1.findViewById(R.id.id_tv_simple_text)).setText(getString(R.string.sim_card_verify));
            ((ImageView) view1.findViewById(R.id.id_iv_img)).setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_4g_verified));
            ((TextView) view1.findViewById(com.hw.ad.R.id.message)).setText(getString(R.string.sim_card_verify_tip));
            builder.setCustomView(view1);
            builder.setPadding(0, 10, 0, 0);
            // Verify now dismisses the prompt and opens the SIM verification screen.
            builder.setPositiveButton(getString(R.string.verify_now), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    openActivity(SimCardVerifyActivity.class);
                }
            });
            // Already verified takes the same path as the else branch: help screen with type 2.
            builder.setNegativeButton(getString(R.string.verified), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    openActivity(WiFiConfigHelpActivity.class, bundle);
                }
            });
            builder.create().show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivity(WiFiConfigHelpActivity.class, bundle);
        }
    }


    /**
     * 点击AP配网按钮
     */
    public void clickApConfig(View view) {
        // Simple mode skips the description page, sound and guide and goes straight to step one.
        if (Constant.isSimpleMode()) {
            openActivity(ApConfigStepOneActivity.class);
        } else {
            pageState = 2;
            configMode = 2;
            findViewById(R.id.id_config_option_panel).setVisibility(View.GONE);
            findViewById(R.id.id_scroll_view).setVisibility(View.VISIBLE);
            findViewById(R.id.id_ap_config_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.id_confirm_next).setVisibility(View.VISIBLE);
            titleView.setText(getResources().getString(R.string.ap_config));
            // The old sound is stopped before the field is overwritten; otherwise it would go on
            // playing with no reference left to stop it.
            if (ringtone != null && ringtone.isPlaying()) {
                ringtone.stop();
            }
            // Plays a raw resource from the app package by its numeric id; AP direct uses the same
            // one and WiFi config a different one.
            Uri notification = Uri.parse("android.resource://com.brivotec.cam.newhope/2131755019");
            Ringtone r = RingtoneManager.getRingtone(getActivityContext(), notification);
            ringtone = r;
            ringtone.play();
            // Has an effect only when isNeverEnabledAlt is true; otherwise guideUrl stays empty.
            showVideoGuide("https://www.yuque.com/docs/share/12cf68a8-c27f-4d85-95db-66b5bf152e40");
        }
    }

    /**
     * 点击AP直连按钮
     */
    public void clickApConnect(View view) {

        // Same steps as AP config in non-simple mode, but with mode 3, its own title and its own
        // guide link.
        pageState = 2;
        configMode = 3;
        findViewById(R.id.id_config_option_panel).setVisibility(View.GONE);
        findViewById(R.id.id_scroll_view).setVisibility(View.VISIBLE);
        findViewById(R.id.id_ap_config_desc).setVisibility(View.VISIBLE);
        findViewById(R.id.id_confirm_next).setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.ap_connect_direct));
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        Uri notification = Uri.parse("android.resource://com.brivotec.cam.newhope/2131755019");
        Ringtone r = RingtoneManager.getRingtone(getActivityContext(), notification);
        ringtone = r;
        ringtone.play();
        showVideoGuide("https://www.yuque.com/docs/share/e964bb20-ffa8-491d-b2d0-16eed74159f3");

    }

    /**
     * 点击WiFi配网按钮
     */
    public void clickWiFiConfig(View view) {
        pageState = 2;
        configMode = 1;
        findViewById(R.id.id_config_option_panel).setVisibility(View.GONE);
        findViewById(R.id.id_scroll_view).setVisibility(View.VISIBLE);
        // Shows the WiFi description where the AP flows show the AP description.
        findViewById(R.id.id_wifi_config_desc).setVisibility(View.VISIBLE);
        findViewById(R.id.id_confirm_next).setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.smart_config));
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        Uri notification = Uri.parse("android.resource://com.brivotec.cam.newhope/2131755058");
        Ringtone r = RingtoneManager.getRingtone(getActivityContext(), notification);
        ringtone = r;
        ringtone.play();
        showVideoGuide("https://www.yuque.com/docs/share/ea8b45de-b685-42b0-83ce-4bd7345d39dc?#");
    }

    /**
     * 点击确定配网
     */
    public void clickConfirm(View view) {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        // Modes 0, 1 and 2 need WiFi connected; mode 3 skips this check, so AP direct can go on
        // with WiFi off.
        if (!NetworkUtils.isWifiConnected(getActivityContext()) && configMode < 3) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_open_wifi));
            return;
        }
        if (configMode == 1) {
            openActivity(ManualAddDeviceActivity.class);
        } else if (configMode == 2) {
            openActivity(ApConfigStepOneActivity.class);
        } else if (configMode == 3) {
            // Stores the current SSID in shared state, then opens step one with directAp=1, an
            // extra the mode 2 path does not send.
            Constant.lastToken = NetworkUtils.getWifiSsid(this);
            Bundle bundle = new Bundle();
            bundle.putInt("directAp", 1);
            openActivity(ApConfigStepOneActivity.class, bundle);
        }
    }

    /**
     * 显示引导视频
     * @param guideUrl 视频地址
     */
    public final void showVideoGuide(String guideUrl) {
        // When the flag is off, nothing is stored and no prompt shows, so the guide button stays
        // inert.
        if (!Constant.isNeverEnabledAlt()) {
            return;
        }
        this.guideUrl = guideUrl;
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        new PromotDialogManager.Builder(getActivityContext())
                .setMessage(getString(R.string.weather_watch_video_guide))
                .setTitle(getString(R.string.warm_tip)).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Yes runs the title-bar button's own click handler, so the sound-stop and
                        // web view logic live in one place.
                        findViewById(R.id.id_title_tv_right).performClick();
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onDestroy() {
        // The sound is stopped and cleared only if it is still playing when the screen is
        // destroyed.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
            ringtone = null;
        }
        super.onDestroy();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through leftClick, which closes the screen, and false is returned instead
        // of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftClick(null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
