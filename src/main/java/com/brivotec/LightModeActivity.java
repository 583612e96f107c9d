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

    public int currentMode;//记录当前显示设备模式
    public int selectMode;//记录选中模式
    public int otherMode;
    public DeviceInfo deviceInfo;
    public Disposable loadDisposable;
    public Disposable saveDisposable;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewBinding.titleBarBinding.titleTextView.setText(R.string.lighting_settings);
        // Both start from the same extra (0 when absent), so saving without choosing a different
        // mode only closes the screen.
        selectMode = currentMode = getIntent().getIntExtra("cur_mode", 0);
        otherMode = getIntent().getIntExtra("other_mode", 0);
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        mViewBinding.titleBarBinding.saveTextView.setText(R.string.save);
        mViewBinding.titleBarBinding.saveTextView.setOnClickListener(this::onSaveClick);
        selectMode(currentMode);
        // These devices get different labels on the same rows, but the three click handlers still
        // send modes 0, 1 and 2.
        if (Constant.isPos1Special(deviceInfo)){
            mViewBinding.lightNormalText.setText(R.string.light_normal);
            mViewBinding.autoNightText.setText(R.string.sun_light_auto);
            mViewBinding.lightInteText.setText(R.string.light_inte);
            mViewBinding.neverColorfulText.setText(R.string.sun_light_smart);
            mViewBinding.smartNightVisionText.setText(R.string.full_color);
            mViewBinding.sunLightColorText.setText(R.string.sun_light_color);
        }
        mViewBinding.modeZeroLayout.setOnClickListener(this::onModeZeroClick);
        mViewBinding.fullColorLayout.setOnClickListener(this::onModeOneClick);
        mViewBinding.smartNightVisionLayout.setOnClickListener(this::onModeTwoClick);
        loadExamples();
    }

    /**
     * Each row tap selects and saves at once. Tapping the row of the current mode closes the
     * screen with no request and no result set.
     */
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
     * All three rows are reset before one is highlighted. A mode other than 0, 1 or 2 leaves
     * nothing highlighted but is still stored in selectMode.
     */
    public final void selectMode(int mode){
        mViewBinding.lightNormalText.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        mViewBinding.normalIndicator.setVisibility(View.GONE);
        mViewBinding.lightInteText.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        mViewBinding.fullColorIcon.setVisibility(View.GONE);
        mViewBinding.smartNightVisionText.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
        mViewBinding.smartNightVisionIcon.setVisibility(View.GONE);
        if (mode == 0){
            mViewBinding.lightNormalText.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            mViewBinding.normalIndicator.setVisibility(View.VISIBLE);
        }else if (mode == 1){
            mViewBinding.lightInteText.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            mViewBinding.fullColorIcon.setVisibility(View.VISIBLE);
        }else if (mode == 2){
            mViewBinding.smartNightVisionText.setTextColor(ContextCompat.getColor(this,R.color.color_24c3ff));
            mViewBinding.smartNightVisionIcon.setVisibility(View.VISIBLE);
        }
        selectMode = mode;
    }

    public final void saveMode() {
        if (currentMode == selectMode){
            finish();
        }else {
            // Cancel any pending save so only the latest request's response can close the screen.
            if (saveDisposable != null && !saveDisposable.isDisposed()) {
                saveDisposable.dispose();
            }
            showLoadingDialog(getString(R.string.dealing), false);
            int send;
            if (Constant.isPhoneOrPlatform(deviceInfo)){
                // The mode is placed in both the low and the high nibble. For example, 1 becomes 1
                // + 16 = 17 (0x11), and 2 becomes 2 + 32 = 34 (0x22).
                send =  selectMode + (selectMode << 4);
            } else {
                send =  selectMode;
            }
            // Results are handled in doOnNext and doOnError. The subscribe error consumer prints
            // the error after onSaveError has run, so RxJava never raises an unhandled-error
            // crash.
            saveDisposable = DeviceRequests.getRecordList(deviceInfo,send,-1,-1,-1,-1)
                    .doOnNext(data -> onChangeSuccess(data))
                    .doOnError(this::onSaveError)
                    .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
        }
    }

    public final void onChangeSuccess(Boolean ret) {
        hideLoadingDialog();
        ToastUtil.show(getApplication(), 
                getApplication().getString(R.string.change_success));
        // Update currentMode before building the result so the caller receives the newly applied
        // mode under "mode".
        currentMode = selectMode;
        Intent intent = new Intent();
        intent.putExtra("mode", currentMode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void onSaveError(Throwable error) {
        hideLoadingDialog();
        // Restore the highlight to the last applied mode, so the screen matches the device after a
        // failure.
        selectMode(currentMode);
        ToastUtil.show(getApplication(), error.getMessage());
    }

    @Override
    public void leftClick(View v) {
        finish();
    }

    public final void loadExamples() {
        // When the feature flag is off, no request is made and no dialog is shown.
        if (!Constant.featureEnabled) return;
        showLoadingDialog(getString(R.string.dealing), true);
        loadDisposable = AppApi.getPictureList()
                .doOnNext(this::onExamplesLoaded)
                .doOnError(this::onLoadError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Expects at least 2 right examples and 8 error examples. A null level or a shorter list
     * throws, and the exception is swallowed. Images set before the failure stay, and later views
     * keep their layout content.
     */
    public final void onExamplesLoaded(PictureList result) {
        hideLoadingDialog();
        try {
            PictureList.Data data = result.getData();
            PictureList.Data.Result detail = data.getResult();
            PictureList.Examples examples = detail.getExamples();
            List<String> rightExamples = examples.getRightExamples();
            loadImage(mViewBinding.rightDayImage, rightExamples.get(0), R.drawable.img_play_right_example_day);
            loadImage(mViewBinding.rightNightImage, rightExamples.get(1), R.drawable.img_play_right_example_night);

            List<String> errorExamples = examples.getErrorExamples();
            loadImage(mViewBinding.errDay1Image, errorExamples.get(0), R.drawable.img_play_error_example_day);
            loadImage(mViewBinding.errDay2Image, errorExamples.get(1), R.drawable.img_play_error_example_day_2);
            loadImage(mViewBinding.errDay3Image, errorExamples.get(2), R.drawable.img_play_error_example_day_3);
            loadImage(mViewBinding.errDay4Image, errorExamples.get(3), R.drawable.img_play_error_example_day_4);

            loadImage(mViewBinding.errNight1Image, errorExamples.get(4), R.drawable.img_play_error_example_night);
            loadImage(mViewBinding.errNight2Image, errorExamples.get(5), R.drawable.img_play_error_example_night_2);
            loadImage(mViewBinding.errNight3Image, errorExamples.get(6), R.drawable.img_play_error_example_night_3);
            loadImage(mViewBinding.errNight4Image, errorExamples.get(7), R.drawable.img_play_error_example_night_4);
        } catch (Exception e) {
            //ignore
        }
    }

    public final void loadImage(ImageView imageView, String url, @DrawableRes int resId) {
        // Binding Glide to the view ties the request to that view's lifecycle. The placeholder
        // shows while the URL loads.
        Glide.with(imageView)
                .load(url)
                .placeholder(resId)
                .into(imageView);
    }

    public final void onLoadError(Throwable error) {
        hideLoadingDialog();
        // Ignore errors silently
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose both requests so no callback touches views or calls finish after destruction.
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
