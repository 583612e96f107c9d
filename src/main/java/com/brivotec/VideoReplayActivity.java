/*
 * Hosts the replay screen for one camera and swaps a cloud replay fragment and a local replay
 * fragment in one container (TF card or outdoor cloud, picked by getCurrentReplayTag). initViews
 * reads the DeviceInfo extra. From the device's checks it shows either two tabs or one titled
 * mode, then opens the first fragment. showFragment creates a fragment under its tag on first use
 * and otherwise hands over to switchFragment, which hides the other fragment and shows the
 * requested one; both keep the visible tag in currentTag. alarmOn, recordingInProgress and
 * currentTag are shared state that set the edit icon's image and visibility, and
 * recordingInProgress is fed by EventBus events.
 */
package com.brivotec;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoReplayBinding;
import com.hw.fragment.CloudVideoReplayFragment;
import com.hw.fragment.TFVideoReplayFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoReplayActivity extends BaseAdapterActivity<ActivityVideoReplayBinding> {

    /**
     * Mirrors the visible fragment's edit or select mode, as returned by its toggle methods;
     * updateAlarmIcon and switchFragment draw the edit icon from it.
     */
    public boolean alarmOn;
    public DeviceInfo deviceInfo;
    /**
     * Tag of the fragment last shown or created; consumeBackPressed and syncAlarmState look it up
     * to reach the visible fragment.
     */
    public String currentTag;
    /**
     * Set only by event code 244; when the TF replay is brought forward, the edit icon is shown
     * only if this is true.
     */
    public boolean recordingInProgress = false;

    /**
     * Tapping the local record tab runs the same checks as startPlayback.
     */
    private void onPlayClick(View view) {
        startPlayback();
    }

    /**
     * Stops record playback and releases the player before closing, so playback does not outlive
     * the screen.
     */
    private void onBackClick(View view) {
        PlayerController.getInstance().stopPlayRecord();
        PlayerController.getInstance().destroyIsp();
        finish();
    }

    /**
     * Brings the cloud tab forward only when needsPayment holds for the device; otherwise the tap
     * does nothing. The cloud label takes the highlight colour and the local label the dimmed one.
     */
    private void updateCloudViews() {

        if (Constant.needsPayment(deviceInfo, getApplication())) {
            viewBinding.tfCardRecordText.setTextColor(ContextCompat.getColor(this, R.color.local_record_play));

            if (FeatureFlags2.isNewLayout()) {
                viewBinding.cloudRecordText.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));

            } else {
                viewBinding.cloudRecordText.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            }
            // 绑定授权设备不让编辑
            if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                viewBinding.editImage.setVisibility(View.GONE);
            } else {
                if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                    viewBinding.editImage.setVisibility(View.GONE);
                } else {
                    viewBinding.editImage.setVisibility(View.VISIBLE);
                }
            }

            // Shows the cloud fragment and hides whichever local replay fragment this device uses.
            switchFragment(CLOUD_TAG, getCurrentReplayTag());
        }
    }

    private void onAlarmIconClick(View view) {
        syncAlarmState();
    }

    /**
     * Returns true when the visible fragment handled back itself, so callers skip the default
     * handling. It returns false when there is no current tag or the fragment is of another type.
     */
    private boolean consumeBackPressed() {
        if (TextUtils.isEmpty(currentTag)) {
            return false;
        }
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        if (currentFragment instanceof CloudVideoReplayFragment) {
            return ((CloudVideoReplayFragment) currentFragment).handleBackPressed();
        }
        if (currentFragment instanceof TFVideoReplayFragment) {
            return ((TFVideoReplayFragment) currentFragment).handleBackPressed();
        }
        return false;
    }

    /**
     * Brings the local replay forward. Without level 16 bind rights it only shows a toast. The
     * edit icon is hidden before the capability check, so a device with neither local check
     * passing ends with the icon hidden and no switch.
     */
    private void startPlayback() {
        if (!DeviceAuthManager.getInstance().requireLevel16Bind(getActivityContext(), deviceInfo)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.no_auth));
            return;
        }
        viewBinding.editImage.setVisibility(View.GONE);

        // Local replay needs hasBit16Bit1Clear or isFuncPos1Three to hold for the device.
        if (!Constant.hasBit16Bit1Clear(deviceInfo) && !Constant.isFuncPos1Three(deviceInfo)) {
            return;
        }
        if (FeatureFlags2.isNewLayout()) {
            viewBinding.tfCardRecordText.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));

        } else {
            viewBinding.tfCardRecordText.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
        }
        viewBinding.cloudRecordText.setTextColor(ContextCompat.getColor(this, R.color.local_record_play));
        // Shows the local replay fragment and hides the cloud one; if edit mode was on,
        // switchFragment turns it off on the hidden cloud fragment.
        switchFragment(getCurrentReplayTag(), CLOUD_TAG);

        // If edit mode is still on after the switch, it is toggled through the fragment now named
        // by currentTag, so the flag matches that fragment.
        if (alarmOn) {
            syncAlarmState();
        }
    }

    private void onCloudButtonClick(View view) {
        updateCloudViews();
    }

    /**
     * Toggles edit mode on the visible fragment: the cloud fragment uses its select mode and the
     * TF fragment its alarm toggle, and the returned state becomes alarmOn. If no matching
     * fragment is found, alarmOn is unchanged but the icon is still redrawn.
     */
    private void syncAlarmState() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        if (currentFragment instanceof CloudVideoReplayFragment) {
            alarmOn = ((CloudVideoReplayFragment) currentFragment).toggleSelectMode();
        } else if (currentFragment instanceof TFVideoReplayFragment) {
            alarmOn = ((TFVideoReplayFragment) currentFragment).toggleAlarm();
        }
        updateAlarmIcon();
    }

    /**
     * Each tag names a fragment in the support fragment manager and is the key passed to
     * showFragment and switchFragment.
     */
    private static final String OUT_CLOUD_TAG = "out_cloud_video_replay";
    private static final String CLOUD_TAG = "cloud_video_replay";
    private static final String TF_TAG = "tf_video_replay";

    public final void showOutCloudReplay() {
        showFragment(OUT_CLOUD_TAG);
    }

    public final void showCloudReplay() {
        showFragment(CLOUD_TAG);
    }

    /**
     * Opens OUT_CLOUD_TAG rather than TF_TAG when isFuncPos1Three holds, because it goes through
     * getCurrentReplayTag.
     */
    public final void showTfReplay() {
        showFragment(getCurrentReplayTag());
    }

    /**
     * Picks the local replay for this device: the outdoor cloud fragment when isFuncPos1Three
     * holds, otherwise the TF card one.
     */
    public final String getCurrentReplayTag() {
        if (Constant.isFuncPos1Three(deviceInfo)) {
            return OUT_CLOUD_TAG;
        }
        return TF_TAG;
    }

    /**
     * Looks up this device's IPC id in the "cloudPackageInfo" map from the intent and passes the
     * value on as "remain_day". For example, an entry mapping the id to 7 puts remain_day 7, and a
     * missing entry puts nothing.
     */
    public void putRemainDay(Bundle bundle) {
        if (getIntent().getExtras().containsKey("cloudPackageInfo")) {
            HashMap map = (HashMap) getIntent().getSerializableExtra("cloudPackageInfo");
            Integer remainDay = (Integer) map.get(deviceInfo.getIpcId());
            if (remainDay != null) {
                bundle.putInt("remain_day", remainDay);
            }
        }
    }

    /**
     * Called at start-up so the edit icon begins in its off state.
     */
    public void resetAlarmState() {
        alarmOn = false;
        updateAlarmIcon();
    }

    /**
     * Shows the fragment tagged fromTag and hides the one tagged toTag, so the first argument is
     * the target and the second the one being left. If the target does not exist yet, the hide is
     * committed alone and the matching show method creates the target, which also sets currentTag.
     */
    public final void switchFragment(String fromTag, String toTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fromTag);
        Fragment toFragment = getSupportFragmentManager().findFragmentByTag(toTag);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (toFragment != null) {
            boolean cloudFragment = toFragment instanceof CloudVideoReplayFragment;
            // The fragment about to be hidden is told first, so it can react before the hide.
            if (cloudFragment) {
                ((CloudVideoReplayFragment) toFragment).onHidden();
            } else if (toFragment instanceof TFVideoReplayFragment){
                ((TFVideoReplayFragment) toFragment).onHidden();
            }
            transaction.hide(toFragment);
            // Edit mode does not carry across fragments: if it was on, it is toggled on the
            // fragment being hidden and the icon is redrawn from the returned state.
            if (alarmOn) {
                if (cloudFragment) {
                    alarmOn = ((CloudVideoReplayFragment) toFragment).toggleSelectMode();
                } else {
                    alarmOn = ((TFVideoReplayFragment) toFragment).toggleAlarm();
                }
                viewBinding.editImage.setImageResource(alarmOn ? R.drawable.icon_alarm_msg_edit_high : R.drawable.icon_alarm_msg_edit);
            }
        }

        // The edit icon follows the target. For the TF replay it depends on recording state, for
        // the outdoor cloud it is hidden, and for the cloud replay it is hidden only for bound
        // auth devices.
        if (TF_TAG.equals(fromTag)) {
            // 是否录像
            if (!recordingInProgress) {
                viewBinding.editImage.setVisibility(View.GONE);
            } else {
                viewBinding.editImage.setVisibility(View.VISIBLE);
            }
        } else if (OUT_CLOUD_TAG.equals(fromTag)) {
            viewBinding.editImage.setVisibility(View.GONE);
        } else if (CLOUD_TAG.equals(fromTag)) {
            // 绑定授权设备不让编辑
            if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                viewBinding.editImage.setVisibility(View.GONE);
            } else {
                viewBinding.editImage.setVisibility(View.VISIBLE);
            }
        }

        // The show method called below reaches showFragment, which finds no fragment under the tag
        // and creates it; currentTag is set there.
        if (fragment == null) {
            transaction.commit();
            if (TF_TAG.equals(fromTag)) {
                showTfReplay();
            } else if (OUT_CLOUD_TAG.equals(fromTag)) {
                showOutCloudReplay();
            } else if (CLOUD_TAG.equals(fromTag)) {
                showCloudReplay();
            }
        } else {
            this.currentTag = fromTag;
            transaction.show(fragment)
                    .commit();
        }
    }

    /**
     * Uses the high icon while edit mode is on. Under either alarm feature flag the icon is also
     * tinted white while off and untinted while on.
     */
    public final void updateAlarmIcon() {
        viewBinding.editImage.setImageResource(alarmOn ? R.drawable.icon_alarm_msg_edit_high : R.drawable.icon_alarm_msg_edit);
        if (FeatureFlags2.isAlarmFeatureOn() || FeatureFlags2.isAlarmFeatureAlt()) {
            if (alarmOn) {
                viewBinding.editImage.setColorFilter(null);
            } else {
                viewBinding.editImage.setColorFilter(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            }
        }
    }

    /**
     * On first use, builds the fragment for the tag with the intent extras as arguments and adds
     * it to fl_container under that tag. If it already exists, switches to it: the local tags hide
     * the cloud fragment, and the cloud tag hides the device's local replay fragment. A tag other
     * than the three constants adds nothing.
     */
    public final void showFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            this.currentTag = tag;

            Bundle bundle = getIntent().getExtras();
            if (TF_TAG.equals(tag)) {
                fragment = new TFVideoReplayFragment();
            } else if (OUT_CLOUD_TAG.equals(tag)) {
                if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                    viewBinding.editImage.setVisibility(View.GONE);
                } else {
                    viewBinding.editImage.setVisibility(View.VISIBLE);
                }
                fragment = new CloudVideoReplayFragment();
                // Both cloud variants hide their own title bar, and only the outdoor one is
                // flagged isOutCloud; these extras are added only when the intent carried any.
                if (bundle != null) {
                    bundle.putBoolean("hide_title_bar", true);
                    bundle.putBoolean("isOutCloud", true);
                    putRemainDay(bundle);
                }
            } else if (CLOUD_TAG.equals(tag)) {
                if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                    viewBinding.editImage.setVisibility(View.GONE);
                } else {
                    viewBinding.editImage.setVisibility(View.VISIBLE);
                }
                fragment = new CloudVideoReplayFragment();
                if (bundle != null) {
                    bundle.putBoolean("hide_title_bar", true);
                    putRemainDay(bundle);
                }
            }
            if (fragment != null) {
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction()
                        .add(com.hw.ad.R.id.fl_container, fragment, tag)
                        .commit();
            }
        } else {
            if (TF_TAG.equals(tag)) {
                switchFragment(tag, CLOUD_TAG);
            } else if (OUT_CLOUD_TAG.equals(tag)) {
                switchFragment(tag, CLOUD_TAG);
            } else if (CLOUD_TAG.equals(tag)) {
                switchFragment(tag, getCurrentReplayTag());
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleLeftImage.setOnClickListener(view -> onBackClick(view));

        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");

        // Closes at once when neither needsPayment nor hasBit16Bit1Clear holds, as there is no
        // replay to show.
        if (!Constant.needsPayment(deviceInfo, this) && !Constant.hasBit16Bit1Clear(deviceInfo)) {
            finish();
            return;
        }

        viewBinding.ipcIdText.setText("ID: " + deviceInfo.getIpcId());
        // The local tab label follows the same test as getCurrentReplayTag: outdoor cloud when
        // isFuncPos1Three holds, TF card otherwise.
        if (Constant.isFuncPos1Three(deviceInfo)) {
            viewBinding.tfCardRecordText.setText(getString(R.string.out_cloud));
        } else {
            viewBinding.tfCardRecordText.setText(getString(R.string.tf_card_record_2));
        }
        viewBinding.tfCardRecordText.setOnClickListener(view -> onPlayClick(view));
        viewBinding.cloudRecordText.setOnClickListener(view -> onCloudButtonClick(view));
        viewBinding.editImage.setOnClickListener(view -> onAlarmIconClick(view));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // When both checks hold, the two tabs are shown. The new layout moves the cloud tab left
        // of the split line and the local tab to its right, then opens cloud replay first; the old
        // layout opens local replay first.
        if (Constant.needsPayment(deviceInfo, this) && Constant.hasBit16Bit1Clear(deviceInfo)) {
            if (FeatureFlags2.isNewLayout()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.cloudRecordText.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.RIGHT_OF);
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.view_split_line);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.id_title_img_left);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewBinding.tfCardRecordText.getLayoutParams();
                layoutParams1.removeRule(RelativeLayout.LEFT_OF);
                layoutParams1.addRule(RelativeLayout.RIGHT_OF, R.id.view_split_line);
                layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.iv_edit);

                updateCloudViews();
            } else {
                showTfReplay();
            }
        } else {
            // When only one check holds, the tabs are hidden and disabled, and the title names the
            // single mode.
            viewBinding.titleText.setVisibility(View.VISIBLE);
            viewBinding.tfCardRecordText.setEnabled(false);
            viewBinding.tfCardRecordText.setVisibility(View.GONE);

            viewBinding.cloudRecordText.setEnabled(false);
            viewBinding.cloudRecordText.setVisibility(View.GONE);

            if (Constant.needsPayment(deviceInfo, this)) {
                viewBinding.titleText.setText(getString(R.string.cloud_record));
                if (DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext())) {
                    viewBinding.editImage.setVisibility(View.GONE);
                } else {
                    viewBinding.editImage.setVisibility(View.VISIBLE);
                }

                showCloudReplay();

            } else {
                // 户外云
                if (Constant.isFuncPos1Three(deviceInfo)) {
                    viewBinding.titleText.setText(getString(R.string.out_cloud));
                } else {
                    viewBinding.titleText.setText(getString(R.string.tf_card_record_2));
                }
                // Reaching here means hasBit16Bit1Clear holds, since the start-up check would
                // otherwise have finished the screen.
                showTfReplay();
            }
        }
        // 恢复按钮状态
        resetAlarmState();

        // Registered after the early finish, so only a fully set-up screen receives recording
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onApi35BackPressed() {
        // Both back paths first let the visible fragment consume the press.
        if (!consumeBackPressed()) {
            super.onApi35BackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (!consumeBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and ID line; any other orientation shows them again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBinding.titleBar.setVisibility(View.GONE);
            viewBinding.ipcIdText.setVisibility(View.GONE);
        } else {
            viewBinding.titleBar.setVisibility(View.VISIBLE);
            viewBinding.ipcIdText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // 接收到录像状态的回调
            case 244:
                // The event data is cast to int, so it must be an Integer, and any value other
                // than 1 counts as not recording. switchFragment reads the stored flag later.
                int recordingVal = (int) eventMessage.getData();
                if (recordingVal == 1) {
                    // 设备正在录像中
                    viewBinding.editImage.setVisibility(View.VISIBLE);
                    recordingInProgress = true;
                } else {
                    // 设备没有在录像中
                    viewBinding.editImage.setVisibility(View.GONE);
                    recordingInProgress = false;
                }
                break;
            default:
                break;
        }
    }
}
