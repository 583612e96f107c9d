/*
 * Shows and edits a camera device's gesture-recognition switch and its three-level sensitivity.
 * initViews reads the DeviceInfo from the launching intent, wires the controls, sizes an image
 * banner to the screen and starts loadWakeState, whose result fills settings, gestureEnabled and
 * the sensitivity radios. Toggling and radio taps change only local state and views until
 * saveSettings copies settings, overwrites gesture_switch and gesture_sensitivity with the current
 * choices and sends the copy through DeviceRequests.setVideoConfig. One Disposable field holds
 * whichever request is in flight, and it is disposed before a save starts and in onDestroy.
 */
package com.brivotec;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityGestureRecognitionBinding;
import com.youth.banner.Banner;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

public class GestureRecognitionActivity extends BaseAdapterActivity<ActivityGestureRecognitionBinding> implements CompoundButton.OnCheckedChangeListener {
    public DeviceInfo deviceInfo;
    /**
     * Holds the load request first, then the save request; saveSettings and onDestroy dispose it
     * if it is still running.
     */
    public Disposable subscription;
    public boolean gestureEnabled;
    /**
     * The whole map returned by the load; saveSettings copies it, so a save needs the load to have
     * completed first.
     */
    public Map settings;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The launching intent must carry a DeviceInfo under "device", because both requests and
        // the ID label use it.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.tvIpcId.setText(String.format("ID:%s", deviceInfo.getIpcId()));

        viewBinding.titleBar.titleText.setText(R.string.gesture_recognition);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);

        viewBinding.tvGesture.setOnClickListener(this::onSwitchClick);

        viewBinding.btnSave.setOnClickListener(this::onSaveClick);

        // Starts the asynchronous load before the banner is built; its views update later, in
        // onSettingsLoaded.
        loadWakeState();

        //初始化banner
        setupBanner(viewBinding.banner);
        //初始化数据
        Drawable[] data = new Drawable[2];
        data[0] = ContextCompat.getDrawable(this, R.drawable.img_ipc_setting_gesture_1);
        data[1] = ContextCompat.getDrawable(this, R.drawable.img_ipc_setting_gesture_2);
        viewBinding.banner.enoeweewp(data, (imageView, drawable) -> imageView.setImageDrawable((Drawable) drawable));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.img_ipc_setting_gesture_1, options);
        // A zero outWidth means the bounds were not read, so the banner keeps its layout size and
        // the division below is skipped.
        if (options.outWidth != 0) {
            // 得到屏幕的宽度
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = viewBinding.banner.getLayoutParams();
            layoutParams.width = screenWidth - DisplayUtil.dp(20f);
            // Keeps the image aspect ratio: for example, a 1080 px screen with DisplayUtil.dp(20f)
            // giving 60 yields a width of 1020, and a 750x500 image gives a height of 1020 / 750 *
            // 500 = 680.
            layoutParams.height = (int) ((float) layoutParams.width / options.outWidth * options.outHeight);
        }

        viewBinding.rbLower.setOnCheckedChangeListener(this);
        viewBinding.rbMiddle.setOnCheckedChangeListener(this);
        viewBinding.rbHigh.setOnCheckedChangeListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onSaveClick(View view) {
        saveSettings();
    }

    public final void loadWakeState() {
        // The loading dialog is shown on subscribe; a failure runs onLoadError before the
        // subscriber's printStackTrace, and a success runs onSettingsLoaded.
        subscription = DeviceRequests.getWakeState(deviceInfo)
                .doOnSubscribe(this::showLoading)
                .doOnError(this::onLoadError)
                .doOnNext(this::onSettingsLoaded)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void showLoading(Disposable disposable) {
        showLoadingDialog(getString(R.string.dealing), false);
    }

    public final void onSettingsLoaded(Map wakeState) {
        settings = wakeState;

        // Unboxes the value, so the map must hold an integer under gesture_switch; only 1 counts
        // as enabled.
        gestureEnabled = (int) wakeState.get("gesture_switch") == 1;
        if (gestureEnabled) {
            viewBinding.clSensitivity.setVisibility(View.VISIBLE);
        }
        // Also needs an integer gesture_sensitivity; setSensitivity maps 0, 1 and 2 to the low,
        // middle and high options.
        setSensitivity((int) settings.get("gesture_sensitivity"));

        updateSwitchViews();
        hideLoadingDialog();
    }

    public final void onLoadError(Throwable t) {
        hideLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), t.getMessage());
        // The screen closes on a load failure because saving depends on the loaded settings map.
        finish();
    }

    private void setupBanner(Banner banner) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.oennwpwwp(true);
        banner.setDelayTime(5_000);
    }

    private void onSwitchClick(View view) {
        toggleGesture();
    }

    public final void toggleGesture() {
        // Changes only the local flag and views; nothing reaches the device until saveSettings.
        gestureEnabled = !gestureEnabled;
        updateSwitchViews();
    }

    public final void updateSwitchViews() {
        if (gestureEnabled) {
            AppUtils.loadImage(viewBinding.tvGesture, R.mipmap.ic_slide_on);
            viewBinding.clSensitivity.setVisibility(View.VISIBLE);
        } else {
            AppUtils.loadImage(viewBinding.tvGesture, R.mipmap.ic_slide_off);
            viewBinding.clSensitivity.setVisibility(View.GONE);
        }
    }

    /**
     * 设置灵敏度选项.
     */
    public final void setSensitivity(int level) {
        // Resets all three options first, so at most one stays selected; a level other than 0, 1
        // or 2 leaves none selected.
        int level1 = 0;
        deselectLevel(viewBinding.ivPointLower, viewBinding.rbLower, level1);
        deselectLevel(viewBinding.ivPointMiddle, viewBinding.rbMiddle, 1);
        deselectLevel(viewBinding.ivPointHigh, viewBinding.rbHigh, 2);
        if (level == level1) {
            selectLevel(viewBinding.ivPointLower, viewBinding.rbLower, level1);
        } else if (level == 1) {
            selectLevel(viewBinding.ivPointMiddle, viewBinding.rbMiddle, 1);
        } else if (level == 2) {
            selectLevel(viewBinding.ivPointHigh, viewBinding.rbHigh, 2);
        }
    }

    public final void onSaveError(Throwable t) {
        hideLoadingDialog();
        ToastUtil.showToast(getApplicationContext(), t.getMessage());
    }

    /**
     * The Boolean from the request is not examined; any emitted value counts as success and closes
     * the screen.
     */
    public final void onSaveSuccess(Boolean success) {
        hideLoadingDialog();
        ToastUtil.showToast(R.string.save_success2);
        finish();
    }

    /**
     * 选中一个等级.
     */
    public final void selectLevel(ImageView imageView, RadioButton radioButton, int index) {
        radioButton.setChecked(true);
        final int size = DisplayUtil.dp(20f);
        imageView.setImageResource(R.drawable.shape_oval_25c3ff);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        // Only the two end dots get a margin change, and deselectLevel resets the same margin, so
        // a previously selected end dot returns to its unselected spacing.
        if (index == 0) {
            layoutParams.leftMargin = DisplayUtil.dp(15.5f);
        } else if (index == 2) {
            layoutParams.rightMargin = DisplayUtil.dp(14.5f);
        }
        imageView.requestLayout();
    }

    /**
     * 取消选中一个等级.
     */
    public final void deselectLevel(ImageView imageView, RadioButton radioButton, int index) {
        radioButton.setChecked(false);
        final int size = DisplayUtil.dp(10f);
        imageView.setImageResource(R.drawable.shape_oval_999999);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        if (index == 0) {
            layoutParams.leftMargin = DisplayUtil.dp(20f);
        } else if (index == 2) {
            layoutParams.rightMargin = DisplayUtil.dp(20f);
        }
        imageView.requestLayout();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setSensitivity calls setChecked on every radio, which fires this listener again; the
        // isPressed check lets only real touches through and stops that recursion.
        if (!compoundButton.isPressed()) {
            return;
        }
        int id = compoundButton.getId();
        if (id == R.id.rb_lower) {
            setSensitivity(0);
        } else if (id == R.id.rb_middle) {
            setSensitivity(1);
        } else if (id == R.id.rb_high) {
            setSensitivity(2);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public final void saveSettings() {
        // Drops a load that may still be running so its result cannot overwrite the views while
        // saving.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        int enable = gestureEnabled ? 1 : 0;
        Object valTmp = settings.get("gesture_switch");
        // Compares the stored switch value with the decimal string of enable ("1" or "0"); when
        // they are equal, the screen finishes without sending a request.
        if (String.valueOf(enable).equals(valTmp)) {
            ToastUtil.showToast(R.string.save_success2);
            finish();
            return;
        }

        // Copies the map so the other loaded keys are sent back unchanged and settings itself
        // stays unmodified if the request fails.
        Map extra = new HashMap(settings);
        extra.put("gesture_switch", enable);
        int level;
        // Reads the radios rather than a field, so the level saved is whatever is currently
        // checked, with low used when none is checked.
        if (viewBinding.rbHigh.isChecked()) {
            level = 2;
        } else if (viewBinding.rbMiddle.isChecked()) {
            level = 1;
        } else {
            level = 0;
        }
        extra.put("gesture_sensitivity", level);

        // The dialog is hidden by either onSaveSuccess or onSaveError; only success closes the
        // screen.
        showLoadingDialog(getString(R.string.dealing), false);
        subscription = DeviceRequests.setVideoConfig(deviceInfo, extra)
                .doOnError(this::onSaveError)
                .doOnNext(this::onSaveSuccess)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }
}
