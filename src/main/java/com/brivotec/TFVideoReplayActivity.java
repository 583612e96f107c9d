/*
 * Hosts a replay fragment for one device's stored video under the tag "video_replay", adding it
 * only when the fragment manager does not already hold one. Back presses go to that fragment first
 * and close the screen only when the fragment does not consume them. The screen stays awake and
 * shows the device id from the intent's DeviceInfo extra. Between setup and onDestroy it listens
 * on the event bus for code 244 to show or hide the edit button, and it hides its title bar in
 * landscape.
 */
package com.brivotec;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityTfVideoReplayBinding;
import com.hw.fragment.TFVideoReplayFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TFVideoReplayActivity extends BaseAdapterActivity<ActivityTfVideoReplayBinding> implements View.OnClickListener {

    public TFVideoReplayFragment replayFragment = null;
    public DeviceInfo deviceInfo = new DeviceInfo();

    @Override
    public void onApi35BackPressed() {
        if (consumeBackPressed()) {
            return;
        }
        super.onApi35BackPressed();
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean consumeBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("video_replay");
        // Returns false when no fragment has the tag or it is another type, so back falls through
        // to the default handling.
        return fragment instanceof TFVideoReplayFragment && ((TFVideoReplayFragment) fragment).handleBackPress();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.makeStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
        // Status bar padding is added only below API 35 and is skipped from API 35 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StatusBarUtils.addStatusBarPaddingTop(findViewById(R.id.cl_title_bar));
        }
        // The intent's DeviceInfo extra replaces the default instance created at the field.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.tvIpcId.setText("ID:" + deviceInfo.getIpcId());
        setupClickListeners();
        // A recreated activity keeps the fragment that the fragment manager restored.
        replayFragment = (TFVideoReplayFragment) getSupportFragmentManager().findFragmentByTag("video_replay");
        if (replayFragment == null) {
            replayFragment = new TFVideoReplayFragment();
            replayFragment.setReplayMode(1);
            replayFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(com.hw.ad.R.id.fl_container, replayFragment, "video_replay").commit();
        }
        // This registration is paired with the unregister in onDestroy, so the activity is not
        // left on the bus after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupClickListeners() {
        viewBinding.ivBackArrow.setOnClickListener(this);
        viewBinding.tvTfReplay.setOnClickListener(this);
        viewBinding.ivEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.ivBackArrow) {
            closePage();
        } else if (v == viewBinding.ivEdit) {
            updateFullScreenButton();
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if (event.getWhat() == 244) {
            // Data 1 shows the edit button; any other value hides it.
            if (((Integer) event.getData()) == 1) {
                viewBinding.ivEdit.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivEdit.setVisibility(View.GONE);
            }
        }
    }

    public final void updateFullScreenButton() {
        if (replayFragment != null) {
            boolean isFullScreen = replayFragment.isFullScreen();
            // The highlighted icon is shown while the fragment reports full screen; nothing
            // changes while no fragment is set.
            viewBinding.ivEdit.setImageResource(isFullScreen ? R.drawable.icon_alarm_msg_edit_high : R.drawable.icon_alarm_msg_edit);
        }
    }

    public final void closePage() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The title bar is hidden in landscape and shown again in any other orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBinding.clTitleBar.setVisibility(View.GONE);
        } else {
            viewBinding.clTitleBar.setVisibility(View.VISIBLE);
        }
    }
}
