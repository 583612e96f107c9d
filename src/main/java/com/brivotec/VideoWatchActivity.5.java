package com.brivotec;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeDualCameraBarBinding;
import com.hw.databinding.IncludeMoveScreenBinding;
import com.hw.databinding.IncludeRecyclerViewBinding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.light.LightModePopView;
import com.hw.view.popup.TxtModePopup;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, VideoFuncLayout.FuncCallback {
    public static String currentTag = "";
    public ProgressDialog loadingDialog;
    public int layoutMode;
    public TxtModePopup txtModePopup;
    public TxtModePopup txtModePopup2;
    public ActivityVideoWatchBinding binding;
    public VideoWatchViewModel viewModel;
    public TextView statusText;
    public PromotDialogManager promotDialogManager;
    public IncludeMoveScreenBinding mvBing;
    public LayoutDoorCtlBinding doorCtlBinding;
    public IncludeDualCameraBarBinding indicatorLightBinding;
    public IncludeRecyclerViewBinding recyclerViewBinding;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * There are seven stream flags, all enabled at start.
     */
    public boolean[] streamEnabled = new boolean[]{true, true, true, true, true, true, true};
    /**
     * volatile makes writes to pwdState visible to other threads.
     */
    public volatile int pwdState = 1;
    public int pwdRetry = 0;
    public boolean showCacheCount;
    public int retryCount = 0;


    /**
     * 弹出存储权限申请说明弹窗
     */

    private void showPermissionDialog() {
        final PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage2));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                (dialog, which) -> onStoragePermissionConfirmed(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 显示或隐藏变焦控件
     */

    private void updateZoomPanel(boolean flag) {
        int index = viewModel.currentIndex;
        // This only acts when the current channel has a positive slider value and a positive zoom
        // minimum. Otherwise nothing changes.
        if (viewModel.sliderValues[index] > 0
                && viewModel.zoomRange[index][0] > 0) {
            View btnContainer = binding.videoLayout.getItemView(index);
            View sliderContainer = binding.videoLayout.getZoomLay();
            // If either container is missing, return before any layout params are touched.
            if (btnContainer == null || sliderContainer == null) {
                return;
            }

            // Sub devices and non-dual-camera devices are handled. A dual-camera main device is
            // left as is.
            if (viewModel.currentDevice.isSub() || !Constant.isDualCamera(viewModel.currentDevice)) {
                VerticalRangeSeekBar vSeekBar = binding.videoLayout.getSeekBar(viewModel.currentIndex);
                // This toggles the panel. It is laid out and shown only when the button column is
                // hidden and flag is false. In every other case both containers are hidden below.
                if (btnContainer.getVisibility() == View.GONE && !flag) {
                    toggleRecyclerPanel(true);
                    int buttonSize = AppUtils.dp2px(this, 120);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 45), buttonSize);
                    params.rightMargin = AppUtils.dp2px(this, binding.videoLayout.isLandscapeMode() ? 15 : 10);
                    params.bottomMargin = AppUtils.dp2px(this, 5);
                    params.topMargin = AppUtils.dp2px(this, 5);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    RelativeLayout.LayoutParams vParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(this, 45), buttonSize);
                    vParams.leftMargin = AppUtils.dp2px(this, binding.videoLayout.isLandscapeMode() ? 15 : 10);
                    vParams.bottomMargin = AppUtils.dp2px(this, 5);
                    vParams.topMargin = AppUtils.dp2px(this, 5);
                    if (binding.videoLayout.isLandscapeMode()) {
                        int layoutMode = binding.videoLayout.layoutMode;
                        if (layoutMode == 0 || layoutMode == 2) {
                            int mainIndex = viewModel.currentDevice.getMainIndex();
                            // This vertically centers the 120 dp column on the main pager item's
                            // scroll view. For example, a bottom of 800, a scroll height of 600
                            // and a button of 360 px give 800 - 300 - 180 = 320.
                            params.topMargin = vParams.topMargin = binding.videoLayout.getPagerItem(mainIndex).getBottom() - (binding.videoLayout.getPagerItem(mainIndex).getScrollView().getHeight() / 2) - (buttonSize / 2);
                            if (Constant.isOverlayLayout(viewModel.currentDevice)) {
                                // 排除的不处理
                            } else {
                                // Outside overlay layouts a non-main channel sits below the main
                                // item, so only the button column shifts down by that item's
                                // bottom. The slider keeps its margin.
                                if (viewModel.currentIndex != viewModel.currentDevice.getMainIndex()) {
                                    params.topMargin += binding.videoLayout.getPagerItem(mainIndex).getBottom();
                                }
                            }
                            boolean hasSensor = Constant.supportsZoomSlider(viewModel.currentDevice) && !viewModel.currentDevice.isSub();
                            // The slider is shown only if it is not already marked visible and the
                            // device supports it as a main device.
                            if (!binding.videoLayout.zoomVisible && hasSensor) {
                                sliderContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // In other landscape layout modes, as in portrait, the buttons sit
                            // above the collection bar and the slider is hidden.
                            params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                            sliderContainer.setVisibility(View.GONE);
                        }
                    } else {
                        params.addRule(RelativeLayout.ABOVE, R.id.id_rb_view_collection_lay);
                        sliderContainer.setVisibility(View.GONE);
                    }
                    btnContainer.setLayoutParams(params);
                    sliderContainer.setLayoutParams(vParams);
                    vSeekBar.setVisibility(View.GONE);
                    binding.videoLayout.getTitleView(viewModel.currentIndex).setVisibility(View.GONE);
                    binding.videoLayout.getInfoView(viewModel.currentIndex).setVisibility(View.GONE);
                    if (viewModel.zoomType[viewModel.currentIndex] == 0 || viewModel.zoomType[viewModel.currentIndex] == 2) {
                        int totalLen = viewModel.zoomRange[viewModel.currentIndex][1] - viewModel.zoomRange[viewModel.currentIndex][0];
                        // There is one label slot per integer step, so a range of 1 to 10 gives 10
                        // slots. Only the first and last get text, so only the ends of the bar are
                        // labeled.
                        String[] arrayIntegers = new String[(totalLen) + 1];
                        for (int i = viewModel.zoomRange[viewModel.currentIndex][0], index1 = 0; i <= viewModel.zoomRange[viewModel.currentIndex][1]; i++, index1++) {
                            arrayIntegers[index1] = "";
                        }
                        arrayIntegers[0] = String.valueOf(viewModel.zoomRange[viewModel.currentIndex][0]);
                        // 重新赋值最大倍数
                        arrayIntegers[arrayIntegers.length - 1] = String.valueOf(viewModel.zoomRange[viewModel.currentIndex][1]);
                        // With more than 20 labels, the tick text shrinks to size 7 to keep them
                        // from crowding.
                        if (arrayIntegers.length > 20) {
                            vSeekBar.setTickMarkTextSize(7);
                        }
                        vSeekBar.setSteps(totalLen);
                        vSeekBar.setTickMarkTextArray(arrayIntegers);
                        vSeekBar.setStepsAutoBonding(true);
                        // Progress is a percentage along the range. For a range of 1 to 10 at
                        // slider value 4, totalLen is 9 and progress is 100/9*3, about 33.3.
                        vSeekBar.setProgress(100f / totalLen * (viewModel.sliderValues[viewModel.currentIndex] - viewModel.zoomRange[viewModel.currentIndex][0]));
                    }
                    if (viewModel.zoomType[viewModel.currentIndex] == 0) {
                        vSeekBar.setVisibility(View.VISIBLE);
                    } else if (viewModel.zoomType[viewModel.currentIndex] == 1) {
                        binding.videoLayout.getTitleView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                        binding.videoLayout.getInfoView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                    } else {
                        vSeekBar.setVisibility(View.VISIBLE);
                        binding.videoLayout.getTitleView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                        binding.videoLayout.getInfoView(viewModel.currentIndex).setVisibility(View.VISIBLE);
                    }
                    vSeekBar.setVisibility(View.GONE);
                    btnContainer.setVisibility(View.VISIBLE);
                    return;
                }
                btnContainer.setVisibility(View.GONE);
                sliderContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 未开通云存储时显示播放页广告
     */
    private void checkPlayAd() {
        // The ad flow is skipped only when the IP equals this literal and the model is "ap"
        // together.
        if (!viewModel.currentDevice.getIpcIp().equals("192.168.188.1") || !viewModel.currentDevice.getModel().equals("ap")) {
            // Shared devices lacking share permission never get the ad.
            if (Constant.isSharedDevice(viewModel.currentDevice) && !Constant.hasSharePermission(viewModel.currentDevice, this)) {

            } else if (DeviceAuthManager.getInstance().isSameUserBound(viewModel.currentDevice, this, AppInfo.instance)) {
                if (viewModel.cloudRemainDays != null) {
                    String ipcId = viewModel.currentDevice.getIpcId();
                    boolean contains = viewModel.cloudRemainDays.containsKey(ipcId);
                    Integer integer = (Integer) viewModel.cloudRemainDays.get(ipcId);
                    // A missing or null entry counts as 0 remaining days.
                    int day = integer == null ? 0 : integer;
                    // Any positive remaining cloud days means no ad.
                    if (contains && day > 0) {
                        return;
                    }
                    // The ad needs a cached "play" placement. Without one, nothing is shown.
                    if (AppInfo.cache != null && AppInfo.cache.get("play") != null) {
                        AdManager.showAd((AdPlacement) AppInfo.cache.get("play"), this, null, new AdManager.EmptyAdListener() {

                            @Override
                            public void onAdClick(int adType, String source) {
                                AnalyticsUtils.logEvent(AppInfo.instance, "play_cloud_618");
                                AdManager.startStoreActivity(VideoWatchActivity.this, viewModel.currentDevice, null);
                            }
                        });
                    }
                }
            }
        }
    }

    public static void applyViewLayout(VideoWatchActivity activity, View xmlView, VideoFuncLayout.FuncItem item) {
        activity.bindFuncItem(xmlView, item);
    }

    /**
     * 更新门控开关状态和方向按钮颜色
     */

    private void updateDoorCtlColors() {
        boolean active = viewModel.doorEnabled;
        int mode = viewModel.pendingSetting;

        int mode2 = viewModel.streamQuality;
        // 开关按钮背景
        doorCtlBinding.onOffText.setBackgroundResource(active ? R.drawable.bg_home_ctl_up_4 : R.drawable.bg_home_ctl_up_5);
        doorCtlBinding.onOffText.setText(active ? R.string.on : R.string.off);
        doorCtlBinding.upText.setEnabled(active);
        doorCtlBinding.stopText.setEnabled(active);
        doorCtlBinding.downText.setEnabled(active);

        // 先将所有的改成默认颜色
        int defaultColor = ContextCompat.getColor(this, R.color.color_cbcccc);
        doorCtlBinding.upText.getDelegate().setBackgroundColor(defaultColor);
        doorCtlBinding.stopText.getDelegate().setBackgroundColor(defaultColor);
        doorCtlBinding.downText.getDelegate().setBackgroundColor(defaultColor);

        // 设置当前选时的操作
        int color = ContextCompat.getColor(this, active ? R.color.color_FFD600 : R.color.color_80FFD600);
        // && binds tighter than ||, so this reads as mode 1 or (mode above 3 and streamQuality 1).
        // Modes above 3 fall back to streamQuality to pick the button.
        if (mode == 1 || mode > 3 && mode2 == 1) {
            // 设置向上的状态
            doorCtlBinding.upText.getDelegate().setBackgroundColor(color);
        } else if (mode == 2 || mode > 3 && mode2 == 2) {
            // 设置向下的状态
            doorCtlBinding.downText.getDelegate().setBackgroundColor(color);
        } else if (mode == 3 || mode > 3 && mode2 == 3) {
            doorCtlBinding.stopText.getDelegate().setBackgroundColor(color);
        }
        // After coloring, streamQuality takes this mode. A later call with a mode above 3 then
        // picks its button from this value.
        viewModel.streamQuality = mode;
    }


    /**
     * 设置设备密码
     */

    private void setPwd(DeviceInfo deviceInfo, int statusCode, BaseActivity.SkipListener listener) {
        // Any exception is swallowed. The dialog may then not appear and the listener is not
        // called.
        try {
            // Only one password dialog exists at a time. While it shows, further calls do nothing.
            Dialog dialog = promotDialogManager;
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            // Only status 19000 and 3008 prompt for a password. Every other code goes straight to
            // onSkip.
            if (statusCode != 19000 && statusCode != 3008) {
                listener.onSkip();
            } else {
                // retryCount counts prompts, so the wrong-password toast appears from the second
                // prompt onward.
                if (retryCount > 0) {
                    ToastUtil.show(this, getString(R.string.psw_wrong));
                }
                retryCount++;
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
                builder.setMessage(null);
                builder.setTitle(getString(R.string.ipc_set_pwd));
                final EditText editText = new EditText(this);
                editText.setHint(R.string.ipc_set_pwd);
                editText.setTextSize(14f);
                editText.setBackground(null);
                editText.setTypeface(Typeface.DEFAULT);
                editText.setTransformationMethod(new PasswordTransformationMethod());
                editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                editText.setBackgroundResource(R.drawable.btn_empty_black_line);
                builder.setCustomView(editText);
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (di, which) ->
                        confirmPassword(editText, deviceInfo, listener, di, which));
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (di, which) ->
                        onPwdCancel(listener, di, which));
                builder.setPadding(10, 10, 10, 10);
                // 验证密码取消无法取消
                builder.setCancelable(false);
                promotDialogManager = builder.create();
                promotDialogManager.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 灯光模式选择
     */

    private void showLightMode(View setting) {
        List<Integer> modeArray = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Smart light devices offer normal plus intelligent, or only normal if simple. Other
        // devices offer normal and full color, plus smart night vision unless simple.
        if (Constant.isSmartLightDevice(viewModel.currentDevice)) {
            if (Constant.isSimpleLight(viewModel.currentDevice)) {
                modeArray.add(R.string.light_normal);
                ids.add(0);
            } else {
                modeArray.add(R.string.light_normal);
                ids.add(0);
                if (Constant.isIntelligentLight(viewModel.currentDevice)) {
                    modeArray.add(R.string.light_inte);
                    ids.add(1);
                } else {
                    modeArray.add(R.string.light_inte);
                    ids.add(1);
                }
            }
        } else {
            if (Constant.isSimpleLight(viewModel.currentDevice)) {
                modeArray.add(R.string.light_normal);
                modeArray.add(R.string.full_color);
                ids.add(0);
                ids.add(1);
            } else {
                modeArray.add(R.string.light_normal);
                modeArray.add(R.string.full_color);
                modeArray.add(R.string.smart_night_vision);
                ids.add(0);
                ids.add(1);
                ids.add(2);
            }
        }

        // When supported, the off option with id 3 is always appended last.
        if (Constant.supportsLightOff(viewModel.currentDevice)) {
            modeArray.add(R.string.light_close);
            ids.add(3);
        }
        // modeArray and ids stay parallel, so the label at position i maps to the mode id at i.
        int[] array = new int[modeArray.size()];
        for (int i = 0; i < modeArray.size(); i++) {
            array[i] = modeArray.get(i);

        }

        int[] ids1 = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            ids1[i] = ids.get(i);

        }
        // recordWithAudio picks the compact popup list. Otherwise LightModePopView is used with
        // confirm handling.
        if (viewModel.recordWithAudio) {

            txtModePopup = (TxtModePopup) new TxtModePopup(this, array, ids1).createPopup();
            txtModePopup.setListener(new TxtModePopup.PopListener() {
                @Override
                public void setPopItemClick(int which) {
                    applyIconSelection(ids1, which);
                }
            });
            // The popup preselects the channel's current light mode.
            txtModePopup.selectValue(viewModel.getCurrentInfo().getLightMode());
            txtModePopup.showAtAnchorView(setting, 1, 0, 0, -15);
        } else {
            // Modes are keyed by display text in a HashMap. Two modes with the same text would
            // collapse into one entry, and order is not kept.
            Map<String, Integer> lightModeBuff = new HashMap<>();
            for (int i = 0; i < modeArray.size(); i++) {
                lightModeBuff.put(getString(modeArray.get(i)), ids1[i]);
            }
            LightModePopView lightModePopView = new LightModePopView(this, viewModel.currentDevice, lightModeBuff, viewModel.getCurrentInfo().getLightMode());
            lightModePopView.setOnLightModeConfirmListener(new LightModePopView.ConfirmListener() {
                @Override
                public void onConfirm(int mode) {
                    viewModel.setLightMode2(mode);
                    forwardAreaUpdate(VideoWatchActivity.this, mode, viewModel.currentIndex, false);
                    setLastUpdateTime(VideoWatchActivity.this, System.currentTimeMillis());
                }
            });
            lightModePopView.show();
        }
    }

    /**
     * 显示加载对话框
     */

    private void showLoadingDialog(String message, boolean canCancel) {
        try {
            // The dialog is created once and reused. The message and cancelable flag are applied
            // after show.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show();
            loadingDialog.setMessage(message);
            loadingDialog.setCancelable(canCancel);
        } catch (Throwable ignored) {
        }
    }

    public static IncludeDualCameraBarBinding getIndicatorLightBinding(VideoWatchActivity activity) {
        return activity.indicatorLightBinding;
    }

    /**
     * 跳转云存储套餐页面
     */
    private void openCloudStore() {
        // The subscription state is reported before the store page opens.
        if (UserInfo.sHaveCloudSubscribe == 0) {
            CloudStat.getInstance().reportNotSubscribed();
        } else {
            CloudStat.getInstance().reportSubscribed();
        }
        DeviceCloudInfo info = new DeviceCloudInfo();
        info.setDeviceInfo(viewModel.currentDevice);
        info.setIpcId(viewModel.currentDevice.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", info);
        Intent intent = new Intent(this, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void refreshDeviceState() {
        viewModel.refreshDeviceState(true, false);
    }

    private void selectWindowForced(int index, boolean z) {
        selectWindow(index, z, true);
    }

    private void openFormatTfCard() {
        Intent intent = new Intent(this, FormatTFCardActivity.class);
        intent.putExtra("device", viewModel.currentDevice);
        startActivity(intent);
    }

    /**
     * 收到拼接校准参数，第二次回调时进入校准页面
     */
    private void onCalibrationParams(Object o) {
        if (o == null) {
            hideLoadingDialog();
            viewModel.mainStreamIndex = 0;
            return;
        }
        // mainStreamIndex works as a small state machine here. A null result resets it to 0 and
        // hides the dialog. When it is 2, set by startLoadingSequence, the first result only
        // advances it to 3. When it is 3, the second result resets it and opens calibration.
        // Results arriving in any other state are ignored.
        int state = viewModel.mainStreamIndex;
        if (state == 2) {
            viewModel.mainStreamIndex = 3;
            return;
        }
        if (state == 3) {
            viewModel.mainStreamIndex = 0;
            HashMap map = (HashMap) o;
            Intent intent = new Intent(this, StitchingCalibrationActivity.class);
            intent.putExtra("params", map);
            intent.putExtra("device", viewModel.currentDevice);
            startActivity(intent);
            hideLoadingDialog();
        }
    }

    public static void callStartTalk(VideoWatchActivity activity) {
        activity.startTalk();
    }

    private void retryLoading() {
        // Retry acts only while the current pager item still shows its loading view.
        if (binding.videoLayout.getPagerItem(viewModel.currentIndex).getLoadingVis() == View.GONE) {
            return;
        }
        showDealingDialog();
        viewModel.setSleepMode();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if (CommissionTool.isFeatureEnabled()) {
            newBase = LocaleHelper.wrapContext(newBase);
        }
        // Font scale is pinned to 1.0 so the system text size does not change layouts. The locale
        // wrap, when enabled, is applied before this override.
        Configuration baseOverrideConfig = new Configuration(newBase.getResources().getConfiguration());
        baseOverrideConfig.fontScale = 1.0f;
        Context c = newBase.createConfigurationContext(baseOverrideConfig);
        super.attachBaseContext(c);
    }

    /**
     * 进入校准等待状态并打开当前通道
     */
    public final void startLoadingSequence() {
        // Marking 2 means two non-null calibration callbacks must arrive before
        // StitchingCalibrationActivity opens.
        viewModel.mainStreamIndex = 2;
        viewModel.getChannelManager().getChannel(viewModel.currentIndex).open();
        // onChannelOpened runs 100 ms later on the main looper, after open() has been issued for
        // the current channel.
        uiHandler.postDelayed(() -> onChannelOpened(), 100);
    }

}
