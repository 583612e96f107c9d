/*
 * Lets the user pick one of three lighting modes for a device, sends the choice to it, and shows
 * example pictures fetched from the server. The mode passed in the launch intent is highlighted
 * first. Tapping a mode row highlights it and saves at once, while the title-bar Save button saves
 * whatever is highlighted. saveMode sends a request only when the highlighted mode differs from
 * the confirmed one. Success returns the new mode to the caller as the activity result and closes
 * the screen, and failure rolls the highlight back; both pending requests are cancelled in
 * onDestroy.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityLightModeBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.List;

/**
 * Expose lighting-mode controls and sample imagery.
 */
public class LightModeActivity extends BaseAdapterActivity<ActivityLightModeBinding> {

    /**
     * Changes only after the device confirms a save, so it is both the value a failed save rolls
     * back to and the value selectMode is compared with to skip saving.
     */
    public int currentMode;//记录当前显示设备模式
    public int selectMode;//记录选中模式
    public int otherMode;
    public DeviceInfo deviceInfo;
    public Disposable loadDisposable;
    public Disposable saveDisposable;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarLayout.titleText.setText(R.string.lighting_settings);
        // Both start equal, so pressing Save before choosing anything just closes the screen
        // without a request.
        selectMode = currentMode = getIntent().getIntExtra("cur_mode", 0);
        otherMode = getIntent().getIntExtra("other_mode", 0);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.titleBarLayout.rightText.setText(R.string.save);
        viewBinding.titleBarLayout.rightText.setOnClickListener(this::onSaveClick);
        selectMode(currentMode);
        // These devices get different label texts on the same three rows; the click handlers and
        // the mode indexes they send stay the same.
        if (Constant.isPos1Special(deviceInfo)){
            viewBinding.tvLightNormal.setText(R.string.light_normal);
            viewBinding.autoNight.setText(R.string.sun_light_auto);
            viewBinding.tvFullColor.setText(R.string.light_inte);
            viewBinding.neverColorful.setText(R.string.sun_light_smart);
            viewBinding.smartNightVision.setText(R.string.full_color);
            viewBinding.smartLight.setText(R.string.sun_light_color);
        }
        // The rows map to modes 0, 1 and 2, and each click both selects and submits.
        viewBinding.flLightNormal.setOnClickListener(this::onModeZeroClick);
        viewBinding.flFullColor.setOnClickListener(this::onModeOneClick);
        viewBinding.flSmartNightVision.setOnClickListener(this::onModeTwoClick);
        loadExamples();
    }

    private void onModeZeroClick(View view){
        selectMode(0);
        saveMode();
    }

    private void onModeOneClick(View view){
        selectMode(1);
        saveMode();
    }

    private void onModeTwoClick(View view){
        selectMode(2);
        saveMode();
    }

    private void onSaveClick(View view) {
         saveMode();
    }

    /**
     * Every row is first reset to the unselected colour with its check view hidden, so at most one
     * row is marked: exactly one for 0 to 2 and none for any other value, which is still stored in
     * selectMode.
     */
    public final void selectMode(int mode){
        viewBinding.tvLightNormal.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        viewBinding.normalBtn.setVisibility(View.GONE);
        viewBinding.tvFullColor.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        viewBinding.colorBtn.setVisibility(View.GONE);
        viewBinding.smartNightVision.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        viewBinding.smartNightVisionBtn.setVisibility(View.GONE);
        if (mode == 0){
            viewBinding.tvLightNormal.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            viewBinding.normalBtn.setVisibility(View.VISIBLE);
        }else if (mode == 1){
            viewBinding.tvFullColor.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            viewBinding.colorBtn.setVisibility(View.VISIBLE);
        }else if (mode == 2){
            viewBinding.smartNightVision.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            viewBinding.smartNightVisionBtn.setVisibility(View.VISIBLE);
        }
        selectMode = mode;
    }

    /**
     * When nothing changed it finishes without setting a result, so the caller sees no new mode.
     */
    public final void saveMode() {
        if (currentMode == selectMode){
            finish();
        }else {
            // A save still in flight is cancelled so its callbacks cannot act after this newer
            // request.
            if (saveDisposable != null && !saveDisposable.isDisposed()) {
                saveDisposable.dispose();
            }
            showLoadingDialog(getString(R.string.dealing), false);
            int send;
            // For these devices the mode fills both 4-bit halves of the value: mode 2 gives 2 + (2
            // << 4) = 34 and mode 1 gives 17. Other devices get the bare mode.
            if (Constant.isPhoneOrPlatform(deviceInfo)){
                send =  selectMode + (selectMode << 4);
            } else {
                send =  selectMode;
            }
            // The result is handled in doOnNext and doOnError; the subscribe error handler only
            // prints the stack trace so RxJava does not treat the error as unhandled.
            saveDisposable = DeviceRequests.getRecordList(deviceInfo,send,-1,-1,-1,-1)
                    .doOnNext(data -> onChangeSuccess(data))
                    .doOnError(this::onSaveError)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }
    }

    /**
     * Commits the selection as the confirmed mode and returns it to the caller under the "mode"
     * extra with RESULT_OK.
     */
    public final void onChangeSuccess(Boolean ret) {
        hideLoadingDialog();
        ToastUtil.show(getApplication(), 
                getApplication().getString(R.string.change_success));
        currentMode = selectMode;
        Intent intent = new Intent();
        intent.putExtra("mode", currentMode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Re-highlights the last confirmed mode so the screen does not show a mode the device
     * rejected.
     */
    public final void onSaveError(Throwable error) {
        hideLoadingDialog();
        selectMode(currentMode);
        ToastUtil.show(getApplication(), error.getMessage());
    }

    @Override
    public void leftClick(View v) {
        finish();
    }

    /**
     * When the feature flag is off, no request is made and the example views are left as they are.
     */
    public final void loadExamples() {
        if (!Constant.featureEnabled) return;
        showLoadingDialog(getString(R.string.dealing), true);
        loadDisposable = AppApi.getAppAssets()
                .doOnNext(this::onExamplesLoaded)
                .doOnError(this::onLoadError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void onExamplesLoaded(PictureList result) {
        hideLoadingDialog();
        // Expects two right examples, then eight error examples: indexes 0 to 3 for day and 4 to 7
        // for night. A null level or a shorter list throws, and the catch stops silently, keeping
        // any images already started.
        try {
            PictureList.Data data = result.getData();
            PictureList.Data.Result detail = data.getResult();
            PictureList.Examples examples = detail.getExamples();
            List<String> rightExamples = examples.getRightExamples();
            loadImage(viewBinding.rightColorDay, rightExamples.get(0), R.drawable.img_play_right_example_day);
            loadImage(viewBinding.rightColorNight, rightExamples.get(1), R.drawable.img_play_right_example_night);

            List<String> errorExamples = examples.getErrorExamples();
            loadImage(viewBinding.lowColorDay1, errorExamples.get(0), R.drawable.img_play_error_example_day);
            loadImage(viewBinding.lowColorDay2, errorExamples.get(1), R.drawable.img_play_error_example_day_2);
            loadImage(viewBinding.lowColorDay3, errorExamples.get(2), R.drawable.img_play_error_example_day_3);
            loadImage(viewBinding.lowColorDay4, errorExamples.get(3), R.drawable.img_play_error_example_day_4);

            loadImage(viewBinding.lowColorNight1, errorExamples.get(4), R.drawable.img_play_error_example_night);
            loadImage(viewBinding.lowColorNight2, errorExamples.get(5), R.drawable.img_play_error_example_night_2);
            loadImage(viewBinding.lowColorNight3, errorExamples.get(6), R.drawable.img_play_error_example_night_3);
            loadImage(viewBinding.lowColorNight4, errorExamples.get(7), R.drawable.img_play_error_example_night_4);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Glide shows the bundled drawable until the remote image arrives.
     */
    public final void loadImage(ImageView imageView, String url, @DrawableRes int resId) {
        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .into(imageView);
    }

    /**
     * Only closes the loading dialog; no message is shown.
     */
    public final void onLoadError(Throwable error) {
        hideLoadingDialog();
        // Ignore errors silently
    }

    /**
     * Cancels both requests so their callbacks cannot touch views or finish the activity after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
        if (null != loadDisposable && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }
}
