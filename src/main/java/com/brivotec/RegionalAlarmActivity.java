/*
 * Shows a live camera picture in landscape with a selectable grid laid over it, so the user can
 * pick which cells of the picture arm an alarm and save that choice to a device. initViews wires
 * the flow. The view model is created and asked for data. Its index event sets up the player. Two
 * seconds later prepareAreaView inflates the bar, adds the grid overlay, saves snapshots to the
 * external cache under /area/<displayName>.jpg and switches the device. Device events with code
 * 30011 then carry the area map, which updateAreaView and drawAreaBitmap draw. The tag on
 * barBinding.currentCameraText holds the channel index being edited; switching, drawing and saving
 * all read it, and it must be set before confirming.
 */
package com.brivotec;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.DeviceInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityRegionalAlarmBinding;
import com.hw.databinding.IncludeAreaAlarmBarBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.VideoSelectCtrl;
import com.hw.view.videoview.VideoSelectGridView;
import com.hw.viewmodel.VideoWatchViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 区域布防
 */
public class RegionalAlarmActivity extends BaseAdapterActivity<ActivityRegionalAlarmBinding>  implements View.OnClickListener {

    /**
     * Created once in prepareAreaView and inserted just above the placeholder image, so the
     * selectable cells sit over the snapshot.
     */
    public VideoSelectGridView gridView;
    /**
     * Created lazily in drawAreaBitmap, so selectAll, resetAll and confirmArea do nothing until
     * the first area map has been drawn.
     */
    public VideoSelectCtrl videoSelectCtrl;
    /**
     * Read once in initView; drawAreaBitmap uses the smaller of height and width as grid height,
     * so it does not matter which one is larger here.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Alias of the base class viewBinding, assigned in initView before anything else touches
     * views.
     */
    public ActivityRegionalAlarmBinding binding;
    /**
     * Scoped to this activity; holds the device list, the current index and the stream and mode
     * flags the methods below read and set.
     */
    public VideoWatchViewModel viewModel;

    /**
     * Called only from handleClose. It removes this activity from ActivityStack, opens
     * MainActivity when both the feature flag and viewModel.finishToMain are set, and always
     * finishes.
     */
    private void closeActivity() {
        ActivityStack.getInstance().removeActivity(this);
        if (FeatureFlags2.isEnabled() && viewModel.finishToMain){
            Intent it = new Intent(this, com.brivotec.MainActivity.class);
            startActivity(it);
        }
        finish();
    }

    /**
     * Must run before initData and observeViewModel, because they rely on binding being assigned.
     */
    private void initView(){
        /**
         * 强制横屏。
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ScreenUtils2.setFullScreen(this);
        binding = viewBinding;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        binding.ivAreaAlarmBack.setOnClickListener(this);
    }

    /**
     * Intent arguments are loaded before requestData so the request uses them. The loading dialog
     * shown here is hidden later by onPreviewReady, or by onCalibrationResult when an event
     * arrives incomplete.
     */
    private void initData() {
        EventTracker.getInstance().init();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(VideoWatchViewModel.class);
        viewModel.loadIntentArgs(getIntent());
        showLoadingDialog(getString(R.string.dealing), true);
        viewModel.requestData();
    }

    /**
     * When the commission feature is on, the base context is wrapped by LocaleHelper, so every
     * string resource this activity loads resolves through the wrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (CommissionTool.isFeatureEnabled()) {
            Context c = LocaleHelper.wrapContext(newBase);
            super.attachBaseContext( c );
        } else {
            super.attachBaseContext( newBase );
        }
    }

    /**
     * Measured width of the inflated bar. It stays 0 until the bar has been laid out, and
     * applyAreaMap defers drawing while it is 0, because the grid width is derived from it.
     */
    public int barWidth;
    /**
     * Null until prepareAreaView inflates the ViewStub, so applyAreaMap and updateAreaView must
     * not run before that.
     */
    public IncludeAreaAlarmBarBinding barBinding;

    public final void showHelpDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.orange_area));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (d, i) -> {
            d.dismiss();
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * With isSwitch false this is the first load: it shows the grid, seeds the camera tag with
     * currentIndex, sets the bar labels, prepares the player view and posts onPreviewReady. With
     * isSwitch true only the grid and background are redrawn for the new channel.
     */
    public final void updateAreaView(int rows, int columns, int[] flags, boolean isSwitch) {
        if (!isSwitch) {
            viewModel.hasSubStream = true;
            gridView.setVisibility(View.VISIBLE);
            barBinding.currentCameraText.setTag(viewModel.currentIndex);
            // For these device kinds the bar shows the camera name, and its back text becomes a
            // switch-camera action, which handleBackClick then performs instead of finishing.
            if (Constant.isPhoneOrPlatform(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                barBinding.currentCameraText.setVisibility(View.VISIBLE);
                barBinding.currentCameraText.setText(viewModel.currentDevice.getCameraName());
                barBinding.backText.setText(R.string.change_ipc);
            }else{
                barBinding.currentCameraText.setVisibility(View.GONE);
                barBinding.backText.setText(R.string.back);
            }

            viewModel.getCurrentPlayer().initPlayerView();
            if (Constant.is360Device(viewModel.currentDevice)){
                viewModel.getCurrentPlayer().switchToMd360();
            }
            drawAreaBitmap(columns, rows, flags);
            // Posting to the grid delays onPreviewReady until after the grid's layout pass, so the
            // bar and back button appear together with the drawn cells.
            gridView.post(this::onPreviewReady);
        } else {
            drawAreaBitmap(columns, rows, flags);
        }
    }

    /**
     * A false value from closeLiveData is ignored; only true toasts and closes.
     */
    public final void handleClose(boolean isClose) {
        if (isClose) {
            ToastUtil.show(this,"!");
            closeActivity();
        }
    }

    public PromotDialogManager alarmDialog;
    /**
     * packSelection yields flag words. If every word is 0, no cell is selected, so the user is
     * told and nothing is saved. The confirm dialog is built once and reused, the isShowing check
     * stops a second tap from showing it twice, and it is not cancelable, so only confirm or
     * cancel closes it.
     */
    public final void confirmArea() {
        if (videoSelectCtrl != null) {
            int[] flagArray = videoSelectCtrl.packSelection();
            boolean enable = false;
            for (int i = 0; i < flagArray.length; i++) {
                if (flagArray[i] != 0) {
                    enable = true;
                    break;
                }
            }
            if (!enable) {
                ToastUtil.show(this, getString(R.string.no_arm_area));
                return;
            }

            if (alarmDialog == null) {
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
                builder.setMessage(getString(R.string.is_confirm_area));
                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (d, i) -> {
                    onConfirmSaveArea(d, i);
                });
                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (d, i) -> {
                    d.dismiss();
                });
                builder.setCancelable(false);
                alarmDialog = builder.create();
            }

            if (alarmDialog.isShowing()) {
                return;
            }

            alarmDialog.show();
        }
    }


    /**
     * Advances the tag to the next channel of the same device. Example for the special IPC model
     * with mainIndex 4: 4 goes to 5, 5 to 7, and 7 back to 4, so 6 is skipped. Any other index
     * stays unchanged. For the non-E Pos1 kinds the cycle is main, main+1, main+2, main. Other
     * devices toggle between a main index and the sub index just below or above it.
     */
    public final void switchCameraTag() {
        Object tag = barBinding.currentCameraText.getTag();
        int index = viewModel.currentIndex;
        if (tag instanceof Integer) {
            index = (int) tag;
        }
        // deviceInfo is looked up from the index before the switch, and its mainIndex is used both
        // for stepping and for choosing the labels below.
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        boolean isInspectionBall = Constant.isSpecialIpcModel(deviceInfo);
        if (isInspectionBall) {
            if (index == deviceInfo.getMainIndex()) {
                index += 1;
            } else {
                if (index == deviceInfo.getMainIndex() + 1) {
                    index += 2;
                } else if (index == deviceInfo.getMainIndex() + 3) {
                    index = deviceInfo.getMainIndex();
                }
            }
        } else if (Constant.isPos1HIRorE(deviceInfo) && !Constant.isPos1E(deviceInfo)){
            if (index == deviceInfo.getMainIndex() + 1 || index == deviceInfo.getMainIndex()){
                index += 1;
            }else if (index == deviceInfo.getMainIndex() + 2){
                index = deviceInfo.getMainIndex();
            }
        } else if (deviceInfo.isSub()){
            index -= 1;
        } else index += 1;

        barBinding.currentCameraText.setTag(index);
        DeviceInfo d = viewModel.getDevice(index);
        // For the special model the label comes from fixed strings keyed by the offset from
        // mainIndex, rather than from the camera name.
        if (isInspectionBall) {
            if (index == deviceInfo.getMainIndex()){
                barBinding.currentCameraText.setText(R.string.dome_camera);
            } else if (index == deviceInfo.getMainIndex()+1){
                barBinding.currentCameraText.setText(R.string.left_of_gun_camera);
            } else if (index == deviceInfo.getMainIndex()+3){
                barBinding.currentCameraText.setText(R.string.right_camera);
            }
        } else {
            barBinding.currentCameraText.setText(d.getCameraName());
        }
        viewModel.switchDevice(d, true);
    }

    /**
     * The Handler is created on the thread running this post, which is the main thread, so the 20
     * ms delayed hide runs there too.
     */
    public final void onPreviewReady() {
        barBinding.getRoot().setVisibility(View.VISIBLE);
        binding.ivAreaAlarmBack.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this::hideLoadingDialog, 20);
    }

    /**
     * Null data hides the loading dialog and resets mainStreamIndex to 0. Otherwise it steps as a
     * small state machine: 2 goes to 3, and 3 goes to 0 while opening StitchingCalibrationActivity
     * with the map and current device. Any other value leaves everything unchanged.
     */
    public final void onCalibrationResult(Object data){
        if (data == null) {
            hideLoadingDialog();
            viewModel.mainStreamIndex = 0;
            return;
        }
        if (viewModel.mainStreamIndex == 2) {
            viewModel.mainStreamIndex = 3;
        }else if (viewModel.mainStreamIndex == 3){
            viewModel.mainStreamIndex = 0;
            HashMap params = (HashMap) data;
            Intent intent = new Intent(this, StitchingCalibrationActivity.class);
            intent.putExtra("params", params);
            intent.putExtra("device", viewModel.currentDevice);
            startActivity(intent);

            hideLoadingDialog();
        }
    }

    public final void selectAll() {
        if (videoSelectCtrl != null) {
            videoSelectCtrl.selectAll();
        }
    }

    /**
     * Toasts are dropped unless the activity is resumed; the application context is used for them.
     */
    public final void showToast(String msg) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            ToastUtil.show(getApplication(), msg);
        }
    }

    /**
     * Saves for the device named by the camera tag, which can differ from viewModel.currentDevice
     * after switching. The tag is cast without a check, so it must already be an Integer. The
     * selection is packed again at save time, so it reflects the grid as it stands now.
     */
    public final void onConfirmSaveArea(DialogInterface dialog, int which) {
        dialog.dismiss();
        int index = (int) barBinding.currentCameraText.getTag();
        DeviceInfo d = viewModel.getDevice(index);
        viewModel.setSmartBounds(d, videoSelectCtrl.packSelection());
    }

    /**
     * A null view or the top back image always finishes. The bar's back text switches camera only
     * for the multi-channel kinds labelled in updateAreaView; for other devices it finishes.
     */
    public final void handleBackClick(View v) {
        if (v == null || v == binding.ivAreaAlarmBack){
            finish();
            return;
        }
        if (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice) || Constant.isPhoneOrPlatform(viewModel.currentDevice)) {
            switchCameraTag();
        } else {
            finish();
        }
    }

    /**
     * The player is set up at full display width. prepareAreaView is scheduled 2000 ms later on
     * the main looper, so snapshots come from a player that has had that long since setup.
     */
    public final void onCaptureResult(Integer result) {
        viewModel.setupPlayer(result,
                this,
                getResources().getDisplayMetrics().widthPixels,
                200,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true    
        );
        new Handler(Looper.getMainLooper()).postDelayed(this::prepareAreaView, 2000);
    }

    /**
     * Runs from a post on the bar root after layout, so getMeasuredWidth now returns the real
     * width that drawAreaBitmap subtracts.
     */
    public final void onAreaDataReady(int rows, int columns, int[] flags, boolean isSwitch) {
        barWidth = barBinding.getRoot().getMeasuredWidth();
        
        updateAreaView(rows, columns, flags, isSwitch);
    }

    /**
     * Eight flag words and the grid size are unboxed from the map. A missing key or a value of the
     * wrong type throws here; handleDeviceEvent catches it, and nothing is drawn.
     */
    public final void applyAreaMap(HashMap map) {
        int[] flags = new int[8];
        flags[0] = (int) map.get("area_flag1");
        flags[1] = (int) map.get("area_flag2");
        flags[2] = (int) map.get("area_flag3");
        flags[3] = (int) map.get("area_flag4");
        flags[4] = (int) map.get("area_flag5");
        flags[5] = (int) map.get("area_flag6");
        flags[6] = (int) map.get("area_flag7");
        flags[7] = (int) map.get("area_flag8");

        int rows = (int) map.get("area_width");
        int columns = (int) map.get("area_height");
        boolean isSwitch = (boolean) map.get("isSwitch");

        // barWidth is still 0 on the first map, so drawing waits for the bar's layout. Once it is
        // set, later maps draw at once.
        if (barWidth == 0) {
            barBinding.getRoot().post(() -> {
                onAreaDataReady(rows, columns, flags, isSwitch);
            });
            return;
        }

        updateAreaView(rows, columns, flags, isSwitch);
    }

    /**
     * Observers are bound to this activity's lifecycle. Play-call and update events share one
     * handler, which acts only on incomplete events or code 30011.
     */
    public final void observeViewModel() {
        viewModel.indexLiveData.observe(this, result -> onCaptureResult(result));
        viewModel.playCallLiveData.observe(this, result -> handleDeviceEvent(result));
        viewModel.updateLiveData.observe(this, result -> handleDeviceEvent(result));
        viewModel.closeLiveData.observe(this, isClose -> handleClose(isClose));
        viewModel.messageLiveData.observe(this, msg -> showToast(msg));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initData();
        observeViewModel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_area_alarm_back) {
            finish();
        }else if (id == R.id.id_select_all) {
            selectAll();
        }else if (id == R.id.id_reset_all) {
            resetAll();
        }else if (id == R.id.iv_area_armed_helper) {
            showHelpDialog();
        }else if (id == R.id.id_confirm) {
            confirmArea();
        }else if (id == R.id.id_back) {
            handleBackClick(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Picks the player to snapshot, optionally restarts the stream in ball mode, builds the bar
     * and grid once, then snapshots every relevant channel to the cache paths that drawAreaBitmap
     * later decodes.
     */
    public final void prepareAreaView() {
        boolean isBallMode = Constant.isPos1G(viewModel.currentDevice);
        MediaController mediaController = viewModel.getCurrentPlayer();
        // For a sub channel with the bit-1 flag, outside ball mode, the snapshot is taken from the
        // player one index below.
        if (viewModel.currentDevice.isSub() && !isBallMode && Constant.hasBit1Flag(viewModel.currentDevice)){
            mediaController = viewModel.getChannelManager().getPlayer(viewModel.currentIndex - 1);
        }
        viewModel.ready = !viewModel.previewStarted;

        // In ball mode, when the quality step for the current index is 1, the stream is restarted
        // and the loading dialog is shown again.
        if (isBallMode && viewModel.qualityStep[viewModel.currentIndex] == 1){
            showLoadingDialog(getString(R.string.dealing), true);
            viewModel.restartCurrent();
            viewModel.ballMode = true;
        }

        // A ViewStub can be inflated only once, so the bar is built only on the first call. The
        // placeholder's end is then tied to the bar's start, so the picture fills the space left
        // of the bar.
        if (barBinding == null) {
            ViewStub areaAlarmBarLayout = this.binding.viewStubAreaAlarmBar;
            barBinding = IncludeAreaAlarmBarBinding.bind(areaAlarmBarLayout.inflate());
            barBinding.backText.setOnClickListener(this);
            barBinding.areaArmedHelperImage.setOnClickListener(this);
            barBinding.resetAllText.setOnClickListener(this);
            barBinding.selectAllText.setOnClickListener(this);
            barBinding.confirmText.setOnClickListener(this);
            binding.ivAreaAlarmBack.setOnClickListener(this);

            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) binding.ivAreaAlarmPlaceholder.getLayoutParams();
            clp.endToStart = R.id.ll_area_bar;
            binding.ivAreaAlarmPlaceholder.setLayoutParams(clp);
        }

        if (gridView == null) {
            gridView = new VideoSelectGridView(this);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setVerticalSpacing(0);
            gridView.setHorizontalSpacing(0);

            // Zero size with all four edges tied to the placeholder makes the grid match the
            // placeholder exactly. Adding it at the next child index draws it over the image.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
            lp.topToTop = R.id.iv_area_alarm_placeholder;
            lp.bottomToBottom = R.id.iv_area_alarm_placeholder;
            lp.startToStart = R.id.iv_area_alarm_placeholder;
            lp.endToEnd = R.id.iv_area_alarm_placeholder;
            gridView.setLayoutParams(lp);

            int placeholderIndex = binding.getRoot().indexOfChild(binding.ivAreaAlarmPlaceholder);
            binding.getRoot().addView(gridView, placeholderIndex + 1);
        }
        // Firmware below that version string, or the Pos1 special kind, only gets a not-supported
        // toast: no snapshot is taken and no device switch happens, so no area map is requested.
        boolean isOld = AppUtils.isVersionBelow(viewModel.currentDevice.getIpcVersion(), "0.1.340-20180531");
        if (!isOld && !Constant.isPos1Special(viewModel.currentDevice)) {
            if (Constant.isPos1F(viewModel.currentDevice) && !viewModel.audioStarted) {
                viewModel.audioReady = true;
                barBinding.getRoot().setTag(1);
            } else {
                barBinding.getRoot().setTag(0);
            }
            mediaController.takeSnapshot(false, getExternalCacheDir().getAbsolutePath() + "/area/" + viewModel.currentDevice.getDisplayName() + ".jpg");
            // Phone or platform devices also snapshot their paired channel: one index below for a
            // sub channel, one above for a main channel.
            if (Constant.isPhoneOrPlatform(viewModel.currentDevice)) {
                int chnIndex;
                if (viewModel.currentDevice.isSub()){
                    chnIndex = viewModel.currentIndex-1;
                }else{
                    chnIndex = viewModel.currentIndex+1;
                }
                DeviceInfo d = viewModel.getChannelManager().getDeviceInfo(chnIndex);
                viewModel.getChannelManager().getPlayer(chnIndex).takeSnapshot(false, getExternalCacheDir().getAbsolutePath() + "/area/" + d.getDisplayName() + ".jpg");
            }
            // Snapshots every channel in the map that shares this device's IPC id. Map key 2 is
            // skipped for Pos1E, and keys 2 and 4 for the special model, so these keys are
            // absolute positions in the map.
            if (Constant.isPhoneOrPlatform(viewModel.currentDevice) || Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isSpecialIpcModel(viewModel.currentDevice)) {
                Map<Integer, DeviceInfo> map = viewModel.getChannelManager().getDeviceMap();
                for (Map.Entry<Integer, DeviceInfo> entry : map.entrySet()) {
                    if (entry.getValue().getIpcId().equals(viewModel.currentDevice.getIpcId())) {
                        if (Constant.isPos1E(viewModel.currentDevice)) {
                            if (entry.getKey() == 2) continue;
                        } else if (Constant.isSpecialIpcModel(viewModel.currentDevice) && (entry.getKey() == 2 || entry.getKey() == 4)) continue;
                        String filePath = getExternalCacheDir().getAbsolutePath() + "/area/" + entry.getValue().getDisplayName() + ".jpg";
                        viewModel.getChannelManager().getPlayer(entry.getKey()).takeSnapshot(false, filePath);
                    }
                }
            }
            viewModel.switchDevice(viewModel.currentDevice, false);
        } else {
            ToastUtil.show(this, getString(R.string.not_support_area_defece));
        }
    }

    /**
     * An event missing index, code or obj is treated as an empty calibration result, which hides
     * the loading dialog. Code 30011 hands its map to applyAreaMap, and other codes are ignored.
     * Any exception from the casts is swallowed.
     */
    public final void handleDeviceEvent(Map event) {
        try {
            Integer index = (Integer) event.get("index");
            Integer code = (Integer) event.get("code");
            Object obj = event.get("obj");
            if (index == null || code == null || obj == null) {
                onCalibrationResult(null);
            } else if (code == 30011) {
                // carries the area alarm parameters
                applyAreaMap((HashMap) obj);
            }
        } catch (Exception e) {
        }
    }

    public final void resetAll() {
        if (videoSelectCtrl != null) {
            videoSelectCtrl.clearSelection();
        }
    }

    /**
     * The background is the snapshot saved for the tagged channel. If decoding returns null, the
     * placeholder keeps whatever it showed before. Grid height is the smaller screen side, and
     * width is the larger side minus barWidth. Example: 1080 by 2340 with a 300 px bar gives
     * height 1080 and width 2040.
     */
    public final void drawAreaBitmap(int rows, int columns, int[] flags) {
        int watchingIndex = (int) barBinding.currentCameraText.getTag();
        DeviceInfo device = viewModel.getDevice(watchingIndex);
        Bitmap bitmap = BitmapFactory.decodeFile(getExternalCacheDir().getAbsolutePath() + "/area/" + device.getDisplayName() + ".jpg");
        if(bitmap != null){
            binding.ivAreaAlarmPlaceholder.setVisibility(View.VISIBLE);
            binding.ivAreaAlarmPlaceholder.setImageBitmap(bitmap);
        }
        if (videoSelectCtrl == null) {
            videoSelectCtrl = new VideoSelectCtrl(this);
        }
        videoSelectCtrl.configure(gridView,
                screenHeight > screenWidth ? screenWidth : screenHeight,
                screenHeight > screenWidth ? screenHeight - barWidth : screenWidth - barWidth,
                rows,
                columns,
                flags
        );
    }
}
