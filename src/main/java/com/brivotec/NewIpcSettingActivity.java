/*
 * Shows the settings screen for one camera: a header with its name, ID, snapshot, bind state,
 * online state and battery, an optional cloud-storage banner, fixed shortcut rows, and up to three
 * lists of setting items that each open a sub page. initViews reads the DeviceInfo extra into the
 * shared IpcSettingViewModel, which the other methods then read from. It then picks one of two
 * layouts. For an online device bound to the same user, it builds three adapters, subscribes to
 * the view model's events and asks it to load settings; otherwise applyDeviceStateViews collapses
 * the screen to a delete action. View-model events refresh the lists and header, handle password
 * results, and close the screen after a restart or unbind, while EventBus messages rename the
 * device or refresh the cloud banner and onResume reloads settings when a sub page set needReload.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.adapter.IpcSettingFeatureAdapter;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityNewIpcSettingBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.IpcSettingViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnItemClickListener so that one handler, onItemClick, serves all three feature lists.
 */
public class NewIpcSettingActivity extends BaseAdapterActivity<ActivityNewIpcSettingBinding> implements OnItemClickListener {
    /**
     * Created in initViews and holding the current DeviceInfo; every sub-page launch passes
     * viewModel.deviceInfo, so it must be set before any click handler runs.
     */
    public IpcSettingViewModel viewModel;
    /**
     * The three adapters stay null unless initViews takes the online, same-user branch, so
     * updateFeatureLists and onItemClick only work after that branch has run.
     */
    public IpcSettingFeatureAdapter primaryFeatureAdapter;
    public IpcSettingFeatureAdapter secondaryFeatureAdapter;
    public IpcSettingFeatureAdapter tertiaryFeatureAdapter;
    // Set when a sub page may change settings that must be reloaded on resume
    public boolean needReload;

    /**
     * Reached from item type 2000; logs a tracking event and opens the installation tip page
     * without the canOperateDevice check that most other pages use.
     */
    public void openDeviceInstallationTip() {
        EventTracker.getInstance().trackVideoCallEvent();
        Bundle args = new Bundle();
        args.putSerializable("DeviceInfo", viewModel.deviceInfo);
        openActivity(DeviceInstallationTipActivity.class, args);
    }
    @Override
    public void leftClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes while the activity lives.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())
        ).get(IpcSettingViewModel.class);
        viewBinding.titleBar.titleText.setText(R.string.setting_ipc);
        // The launching intent must carry the device under "DeviceInfo"; setSub(false) is applied
        // to it before it is stored in the view model.
        DeviceInfo info = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        info.setSub(false);
        viewModel.deviceInfo = info;

        bindDeviceInfo(info);

        // Lets the second list use the first list's view pool from the start; the online branch
        // below replaces the pools of all three lists with one new shared pool.
        viewBinding.rvSecondSection.setRecycledViewPool(viewBinding.rvFirstSection.getRecycledViewPool());
        viewBinding.clBaseInfo.setOnClickListener(view -> onBaseInfoClick(view));
        // This flag drives most of the layout: the unbind and delete labels, whether the cloud
        // banner appears, and whether the full setting lists are built.
        boolean isSameUserBound = DeviceAuthManager.getInstance().isSameUserBound(info, this, AppInfo.instance);

        viewBinding.tvUnbind.setText(isSameUserBound ? R.string.unbind_ipc : R.string.delete);
        viewBinding.tvDelete.setText(isSameUserBound ? R.string.unbind_ipc : R.string.delete);
        viewBinding.llAuth.setOnClickListener(view -> onAuthClicked(view));
        viewBinding.llRecordSetting.setOnClickListener(view -> onRecordSettingClick(view));
        viewBinding.llAlarmSetting.setOnClickListener(view -> onAlarmSettingClicked(view));
        viewBinding.llSmartDetect.setOnClickListener(view -> onSmartDetectClicked(view));
        viewBinding.tvUnbind.setOnClickListener(view -> onUnbindClicked(view));
        viewBinding.tvDelete.setOnClickListener(view -> onDeleteClicked(view));
        adjustLayoutForTablet(viewBinding.llAuth);
        updateAiControlLabel();
        hideSectionIfUnsupported();
        adjustLowerSection();

        // The detection row is hidden only when resetIfNeeded returns false and the firmware check
        // also fails; if either returns true the row stays.
        if (!viewModel.resetIfNeeded() && !viewModel.isFirmwareSupported()) {
            viewBinding.detectionRow.setVisibility(View.GONE);
            viewBinding.detectionRowDivider.setVisibility(View.GONE);
        }

        // In AP mode both removal actions are hidden and no config is fetched; outside AP mode an
        // online device has its config fetched.
        boolean isApMode = getIntent().getBooleanExtra("apMode", false);
        if (isApMode) {
            viewBinding.tvUnbind.setVisibility(View.GONE);
            viewBinding.tvDelete.setVisibility(View.GONE);
        } else if (info.isOnline()) {
            viewModel.fetchConfigForDevice(info);
        }
        // The cloud banner needs all three conditions: not AP mode, bound to the same user, and
        // Constant.needsPayment true for this device.
        if(!isApMode && isSameUserBound && Constant.needsPayment(info, getApplication())){
            setupCloudStatusHead();
        }


        // Full path: the three lists share one divider decoration, one click listener and one view
        // pool. Observers are attached before loadDeviceSettings, so its results reach
        // onDeviceUpdated and the other handlers.
        if (info.isOnline() && isSameUserBound) {
            adjustLayoutForTablet(viewBinding.llRecordSetting);
            adjustLayoutForTablet(viewBinding.llAlarmSetting);
            adjustLayoutForTablet(viewBinding.llSmartDetect);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

            primaryFeatureAdapter = new IpcSettingFeatureAdapter();
            secondaryFeatureAdapter = new IpcSettingFeatureAdapter();
            tertiaryFeatureAdapter = new IpcSettingFeatureAdapter();
            initDividers();
            viewBinding.rvFirstSection.setAdapter(primaryFeatureAdapter);
            viewBinding.rvSecondSection.setAdapter(secondaryFeatureAdapter);
            viewBinding.rvThirdSection.setAdapter(tertiaryFeatureAdapter);
            viewBinding.rvFirstSection.setRecycledViewPool(pool);
            viewBinding.rvSecondSection.setRecycledViewPool(pool);
            viewBinding.rvThirdSection.setRecycledViewPool(pool);
            primaryFeatureAdapter.setOnItemClickListener(this);
            secondaryFeatureAdapter.setOnItemClickListener(this);
            tertiaryFeatureAdapter.setOnItemClickListener(this);
            updateFeatureLists();
            observeViewModel();
            viewModel.loadDeviceSettings(info);
        } else {
            // Offline or shared devices get the reduced layout; the adapters and observers are
            // never created on this path.
            applyDeviceStateViews();
        }

    }

    /**
     * Fills the header from the given device and then from viewModel.deviceInfo (cover, online
     * state, battery), so viewModel.deviceInfo must already be set; initViews assigns it just
     * before calling this. Same-user binding gets the bound icon and label; otherwise the shared
     * icon is used with auth_setting or device_auth depending on AppConfig.isAuthListEnabled.
     */
    public final void bindDeviceInfo(DeviceInfo info) {
        viewBinding.tvDeviceName.setText(info.getIpcName());
        viewBinding.tvDeviceId.setText(String.format("ID: %s", info.getIpcId()));
        loadDeviceCover(viewBinding.ivDeviceCover);
        boolean isSameUserBound = DeviceAuthManager.getInstance().isSameUserBound(info, this, AppInfo.instance);
        int padding = DensityUtil.dp2px(3.0F);
        if (isSameUserBound) {
            ViewUtils.setIconDrawable(viewBinding.tvBindStatus, R.drawable.icon_setting_bind_dev, padding);
            viewBinding.tvBindStatus.setText(R.string.bind);
        } else {
            ViewUtils.setIconDrawable(viewBinding.tvBindStatus, R.drawable.icon_setting_shared_dev, padding);
            viewBinding.tvBindStatus.setText(AppConfig.isAuthListEnabled() ? R.string.auth_setting : R.string.device_auth);
        }
        ViewUtils.showDeviceTag(viewBinding.deviceTagView, info);
        updateOnlineStatus();
        updateBattery();
    }

    /**
     * Chooses one of three looks from the stored snapshot. An empty path gives a placeholder on
     * white, a normal lens gives the centre-cropped bitmap on white, and fisheye or circular-view
     * cameras get a circle crop centred on black.
     */
    private void loadDeviceCover(ImageView view) {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        String path = SnapshotUtil.getSnapshotPath(this, deviceInfo.getIpcId());
        if (path.equals("")) {
            view.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(R.drawable.bg_temp_video);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (!Constant.isFisheyeCamera(deviceInfo) && !Constant.isCircularViewCamera(deviceInfo)) {
            view.setImageBitmap(bitmap);
            view.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return;
        }
        // Round lens images are shown cropped to a circle on a black background
        Glide.with(this).load(bitmap).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().circleCrop()).into(view);
        view.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.black));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void onBaseInfoClick(View v) {
        openBaseInfo();
    }

    private void onAuthClicked(View v) {
        openAuthOrQrSetting();
    }

    /**
     * Gate for most sub pages: when requireLevel17 returns false, the open methods do nothing. The
     * pages keyed by "device", plus base info, the installation tip and restart, skip this gate.
     */
    private boolean canOperateDevice() {
        return DeviceAuthManager.getInstance().requireLevel17(getApplicationContext(), viewModel.deviceInfo);
    }

    private void onRecordSettingClick(View v) {
        openRecordSetting();
    }

    private void onAlarmSettingClicked(View v) {
        openAlarmSetting();
    }

    private void onSmartDetectClicked(View v) {
        openSmartDetect();
    }

    /**
     * Unbind and delete open the same dialog; only their labels differ, as set in initViews.
     */
    private void onUnbindClicked(View v) {
        showUnbindDialog();
    }

    private void onDeleteClicked(View v) {
        showUnbindDialog();
    }

    /**
     * A single decoration instance is added to all three lists, so its paint and drawing rule
     * apply identically to each.
     */
    private void initDividers() {
        RecyclerView.ItemDecoration dividerDecoration = new RecyclerView.ItemDecoration() {
            private final Paint paint = new Paint();
            {
                paint.setColor(Color.parseColor("#4Dd8d8d8"));
                paint.setStrokeWidth(DensityUtil.dp2px(1.0F));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Divider starts after the title's leading icon and ends at the item's right edge
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View view = parent.getChildAt(i);
                    // Each item layout must contain tv_title, since its left edge, drawable
                    // padding and left compound drawable set where the line starts.
                    TextView tv = view.findViewById(com.hw.ad.R.id.tv_title);
                    // Example: a title at left 48 px with 12 px drawable padding and a 24 px left
                    // icon gives startX 48 + 12 + 24 = 84.
                    int startX = tv.getLeft() + tv.getCompoundDrawablePadding();
                    Drawable drawable = tv.getCompoundDrawables()[0];
                    if (drawable != null) {
                        startX += drawable.getIntrinsicWidth();
                    }
                    c.drawLine(startX, view.getBottom(), view.getWidth(), view.getBottom(), paint);
                }
            }

        };
        viewBinding.rvFirstSection.addItemDecoration(dividerDecoration);
        viewBinding.rvSecondSection.addItemDecoration(dividerDecoration);
        viewBinding.rvThirdSection.addItemDecoration(dividerDecoration);
    }

    /**
     * Asks the view model for the feature bits, then sets versionEvent, which the observer routes
     * to onRestartSucceeded; that handler shows a toast and closes the screen.
     */
    public final void onRestartConfirmed(DialogInterface dialog, int which) {
        viewModel.fetchFeatureBit(viewModel.deviceInfo);
        dialog.dismiss();
        viewModel.versionEvent.setValue(true);
    }

    /**
     * Registered only in the online branch of initViews, with this activity as lifecycle owner.
     * Note the pairing: errorEvent goes to handleResetPwdResult and statusErrorEvent goes to
     * handleSetPwdResult.
     */
    private void observeViewModel() {
        viewModel.errorEvent.observe(this, this::handleResetPwdResult);
        viewModel.deviceInfoEvent.observe(this, this::onDeviceUpdated);
        viewModel.statusErrorEvent.observe(this, this::handleSetPwdResult);
        viewModel.resultEvent.observe(this, this::onDeviceRemoved);
        viewModel.upgradeInfoLiveData.observe(this, this::onFeatureMapChanged);
        viewModel.versionEvent.observe(this, this::onRestartSucceeded);
        viewModel.switchStateEvent.observe(this, this::onGestureChanged);
    }

    /**
     * The map contents are not read; any emission just shows the upgrade badge.
     */
    private void onFeatureMapChanged(HashMap featureMap) {
        viewBinding.upgradeBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Driven by switchStateEvent after checkGestureRecognition requests the switch state: true
     * opens the recognition page, false the service page.
     */
    public final void onGestureChanged(Boolean enabled) {
        if (enabled) {
            openGestureRecognition();
        } else {
            openGestureService();
        }
    }

    /**
     * The emitted value is ignored; lists, status and battery are redrawn from
     * viewModel.deviceInfo, and then one request is issued per submodule.
     */
    private void onDeviceUpdated(DeviceInfo ignored) {
        updateFeatureLists();
        updateOnlineStatus();
        updateBattery();
        subscribeSubModules();
    }

    /**
     * Used for offline or shared devices and after a 3010 or 511 skip in handleSetPwdResult. It
     * hides detection and the first two sections, leaves the third untouched, and shows delete in
     * place of unbind.
     */
    public final void applyDeviceStateViews() {
        boolean isSameUserBound = DeviceAuthManager.getInstance().isSameUserBound(viewModel.deviceInfo, this, AppInfo.instance);

        viewBinding.detectionRowDivider.setVisibility(View.GONE);
        viewBinding.detectionRow.setVisibility(View.GONE);
        viewBinding.firstSectionTitle.setVisibility(View.GONE);

        viewBinding.rvFirstSection.setVisibility(View.GONE);
        viewBinding.secondSectionTitle.setVisibility(View.GONE);
        viewBinding.rvSecondSection.setVisibility(View.GONE);

        viewBinding.deleteSection.setVisibility(View.VISIBLE);
        viewBinding.tvDelete.setVisibility(View.VISIBLE);
        viewBinding.tvUnbind.setVisibility(View.GONE);

        // Owners lose the record row and have auth pinned to the start edge of its FrameLayout;
        // shared users lose the whole owner action row and its divider.
        if (isSameUserBound) {
            viewBinding.llRecordSetting.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) viewBinding.llAuth.getLayoutParams()).gravity = Gravity.START;
        } else {
            viewBinding.ownerActionRow.setVisibility(View.GONE);
            viewBinding.ownerActionDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the three item lists in the view model and hands each to its adapter.
     */
    public final void updateFeatureLists() {
        viewModel.buildSettingItems();
        primaryFeatureAdapter.setList(viewModel.settingItems);
        secondaryFeatureAdapter.setList(viewModel.guideItems);
        tertiaryFeatureAdapter.setList(viewModel.advancedItems);

        // Sections are only hidden or shown here, never the reverse. A later call therefore does
        // not re-show the second section once guideItems was empty, nor hide the third once shown.
        if (viewModel.guideItems.size() == 0) {
            viewBinding.secondSectionTitle.setVisibility(View.GONE);
            viewBinding.rvSecondSection.setVisibility(View.GONE);
        }
        if (Constant.isGuideSupported(viewModel.deviceInfo)) {
            viewBinding.thirdSectionTitle.setVisibility(View.VISIBLE);
            viewBinding.rvThirdSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Issues one fetchRequestByType per submodule entry, passing its type, prefix and version plus
     * the device ID; a null list issues none.
     */
    public final void subscribeSubModules() {
        List<SubModuleVerInfo> subModules = viewModel.deviceInfo.getSubModuleInfoList();
        if (subModules != null) {
            for (SubModuleVerInfo info : subModules) {
                viewModel.fetchRequestByType(info.type, viewModel.deviceInfo.getIpcId(), info.prefix, info.version);
            }
        }
    }

    /**
     * Handles statusErrorEvent pairs of (error code, message). Codes rejected by isNormalErrorCode
     * are dropped; otherwise setPwd decides the outcome. Success refreshes the device info, and a
     * skip with code 3010 or 511 shows the message, posts event 114 and collapses the screen.
     */
    private void handleSetPwdResult(Pair pair) {
        final String errorMessage = (String) pair.second;
        final int errorCode = (int) pair.first;
        if (!isNormalErrorCode(errorCode)) return;

        setPwd(viewModel.deviceInfo, errorCode, new ResultCallback() {
            @Override
            public void success() {
                viewModel.refreshDeviceInfo(viewModel.deviceInfo);
            }

            @Override
            public void onSkip() {
                if (errorCode == 3010 || errorCode == 511) {
                    ToastUtil.showToast(getApplication(), errorMessage);
                    EventBus.getDefault().post(new EventMessage(114, viewModel.deviceInfo));
                    // Only 3010 also marks the device offline and redraws the status; with 511 the
                    // device stays online but the lists still collapse.
                    if (errorCode == 3010) {
                        viewModel.deviceInfo.setOnline(false);
                        updateOnlineStatus();
                    }
                    applyDeviceStateViews();
                }
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * Handles errorEvent like handleSetPwdResult but without the isNormalErrorCode filter. Success
     * reloads all settings, and a 3010 or 511 skip only shows the message and posts event 114,
     * leaving the layout as it is.
     */
    private void handleResetPwdResult(Pair pair) {
        int errorCode = (int) pair.first;
        final String errorMessage = (String) pair.second;

        setPwd(viewModel.deviceInfo, errorCode, new ResultCallback() {
            @Override
            public void success() {
                viewModel.loadDeviceSettings(viewModel.deviceInfo);
            }

            @Override
            public void onSkip() {
                if (errorCode == 3010 || errorCode == 511) {
                    ToastUtil.showToast(getApplication(), errorMessage);
                    EventBus.getDefault().post(new EventMessage(114, viewModel.deviceInfo));
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Finds the tapped item by comparing the adapter with each field, then dispatches on its type.
     * An adapter matching none of the three, or a type with no case, does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListItem item = null;
        if (adapter.equals(primaryFeatureAdapter)) {
            item = primaryFeatureAdapter.getItem(position);
        } else if (adapter.equals(secondaryFeatureAdapter)) {
            item = secondaryFeatureAdapter.getItem(position);
        } else if (adapter.equals(tertiaryFeatureAdapter)) {
            item = tertiaryFeatureAdapter.getItem(position);
        }
        if (item != null) {
            switch (item.getType()) {
                case 2000:
                    openDeviceInstallationTip();
                    break;
                case 2001:
                    showRestartDialog();
                    break;

                case 1000:
                    openNetworkSetting();
                    break;
                case 1001:
                    openIpc4GSetting();
                    break;
                case 1002:
                    openLanguageSetting();
                    break;
                case 1003:
                    openSolarLowPower();
                    break;
                case 1004:
                    openColourEncoding();
                    break;
                case 1005:
                    openResetPsw();
                    break;
                case 1006:
                    openAlarmVoice();
                    break;
                case 1007:
                    openStaticIpcSetting();
                    break;
                case 1008:
                    openTimeSetting();
                    break;
                case 1009:
                    openWifiSetting();
                    break;
                case 1010:
                    openBatterySetting();
                    break;
                case 1011:
                    openSceneMode();
                    break;
                case 1012:
                    openPirSwitch();
                    break;
                case 4000:
                    openKeyCallSetting();
                    break;
                case 4001:
                    openScreenOffTime();
                    break;
                case 4002:
                    openStandbyPictures();
                    break;
                case 4003:
                    openWakeUpVoice();
                    break;
                case 4004:
                    checkGestureRecognition();
                    break;
                case 4005:
                    openViewedTips();
                    break;
            }
        }

    }

    /**
     * Nothing opens here; the page opens later, when the view model reports the switch state
     * through switchStateEvent into onGestureChanged.
     */
    public final void checkGestureRecognition() {
        viewModel.fetchSwitchState(viewModel.deviceInfo);
    }

    /**
     * Like the other gated openers, this passes the current device under "DeviceInfo"; the ungated
     * pages further down use the key "device" instead.
     */
    public final void openNetworkSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcNetworkSettingActivity.class, args);
        }
    }

    public final void openLanguageSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcLanguageSettingActivity.class, args);
        }
    }

    public final void openColourEncoding() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(ColourEncodingActivity.class, args);
        }
    }

    public final void openResetPsw() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(ResetIpcPswActivity.class, args);
        }
    }

    public final void openStaticIpcSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(StaticIpcSettingActivity.class, args);
        }
    }

    public void openTimeSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcTimeSettingActivity.class, args);
        }
    }

    public void openBatterySetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcBatterySettingActivity.class, args);
        }
    }

    /**
     * Opened without canOperateDevice, and the device goes under "device" rather than
     * "DeviceInfo", so the receiving page must read that key.
     */
    public final void openScreenOffTime() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(ScreenOffTimeActivity.class, args);
    }

    /**
     * The only opener here that passes no extras at all.
     */
    public final void openBaseInfo() {
        openActivity(IpcBaseInfoActivity.class);
    }

    public final void openIpc4GSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(Ipc4GSettingActivity.class, args);
        }
    }

    public void openSceneMode() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcSceneModeSettingActivity.class, args);
        }
    }

    /**
     * Returns early when the gate fails, so neither the tracker call nor the launch happens.
     */
    public final void openAlarmSetting() {
        if (!canOperateDevice()) return;
        EventTracker.getInstance().onResume();
        Bundle args = new Bundle();
        args.putSerializable("DeviceInfo", viewModel.deviceInfo);
        openActivity(AlarmSettingActivity.class, args);
    }

    public final void openKeyCallSetting() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(KeyCallSettingActivity.class, args);
    }

    /**
     * For Pos1Special devices, sets needReload before leaving so that onResume reloads settings
     * when the user comes back.
     */
    public final void openRecordSetting() {
        if (canOperateDevice()) {
            EventTracker.getInstance().trackRecordSetting();
            if (Constant.isPos1Special(viewModel.deviceInfo)) {
                needReload = true;
            }
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcRecordSettingActivity.class, args);
        }
    }

    /**
     * Observes resultEvent from unbindDevice; the Boolean is not checked, so any emission closes
     * the screen through finishWithSuccess.
     */
    public final void onDeviceRemoved(Boolean result) {
        finishWithSuccess();
    }

    /**
     * Forwards the view model's configFlagSet under "hasMobileTrackingFun", the same key
     * openSmartDetect uses.
     */
    public final void openSolarLowPower() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            args.putBoolean("hasMobileTrackingFun", viewModel.configFlagSet);
            openActivity(SolarLowPowerModeActivity.class, args);
        }
    }

    /**
     * Passes the view model's current voiceMode so the page starts from the loaded value.
     */
    public final void openAlarmVoice() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            args.putInt("voice", viewModel.voiceMode);
            openActivity(AlarmVoiceActivity.class, args);
        }
    }

    /**
     * Only when ViewUtils.isNetworkAvailable returns true is the row centred vertically and given
     * 20 dp left and 10 dp right padding; any exception is swallowed.
     */
    public final void adjustLayoutForTablet(LinearLayout layout) {
        try {
            if (ViewUtils.isNetworkAvailable()) {
                layout.setGravity(Gravity.CENTER_VERTICAL);
                layout.setPadding(
                        DensityUtil.dp2px(20.0F),
                        0,
                        DensityUtil.dp2px(10.0F),
                        0
                );
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For online devices, onlineType 0 picks the LAN icon set and any other value the WAN set.
     * Within each set, wired comes first, then Pos7One (WAN only), then model "station". Example:
     * online, onlineType 1, not wired, not Pos7One, model "station" gives icon_home_wifi_wan.
     */
    public final void updateOnlineStatus() {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        int iconRes;
        if (deviceInfo.isOnline()) {
            viewBinding.tvOnlineStatus.setText(R.string.online);
            if (deviceInfo.getOnlineType() == 0) {
                iconRes = deviceInfo.getWired() ? R.drawable.icon_home_line_online2 : "station".equals(deviceInfo.getModel()) ? R.drawable.icon_home_wifi_lan : R.drawable.icon_home_online_lan;
            } else {
                iconRes = deviceInfo.getWired() ? R.drawable.icon_home_line_oline : (Constant.isPos7One(deviceInfo)) ? R.drawable.icon_home_4g_online : "station".equals(deviceInfo.getModel()) ? R.drawable.icon_home_wifi_wan : R.drawable.icon_home_online_wan;
            }
        } else {
            viewBinding.tvOnlineStatus.setText(R.string.offline);
            viewBinding.tvOnlineStatus.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_fa8c16));
            iconRes = R.drawable.icon_home_offline;
        }

        int padding = DensityUtil.dp2px(3.0F);
        // Offline text and icon are tinted with color_fa8c16 through setStatusIcon; the online
        // branch sets the icon with setIconDrawable and sets no text colour.
        if (deviceInfo.isOnline()) {
            ViewUtils.setIconDrawable(
                    viewBinding.tvOnlineStatus,
                    iconRes,
                    padding
            );
        } else {
            ViewUtils.setStatusIcon(
                    viewBinding.tvOnlineStatus,
                    0,
                    iconRes,
                    padding,
                    R.color.color_fa8c16
            );
        }
    }

    public final void openWifiSetting() {
        if (canOperateDevice()) {
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(OnWiFSettionActivity.class, args);
        }
    }

    public final void openStandbyPictures() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(StandbyPicturesActivity.class, args);
    }

    public final void openWakeUpVoice() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(WakeUpWithVoiceActivity.class, args);
    }

    public final void openViewedTips() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(ViewedTipsActivity.class, args);
    }


    /**
     * Passes configFlagSet and the device to the smart detect page after logging a tracking event.
     */
    public final void openSmartDetect() {
        if (canOperateDevice()) {
            EventTracker.getInstance().trackSmartDetect();
            Bundle args = new Bundle();
            args.putBoolean("hasMobileTrackingFun", viewModel.configFlagSet);
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(SmartDetectPropSetting.class, args);
        }
    }

    /**
     * needReload is set only for dual-mode devices that are not Pos1C.
     */
    public final void openPirSwitch() {
        if (canOperateDevice()) {
            if (Constant.isDualModeDevice(viewModel.deviceInfo) && !Constant.isPos1C(viewModel.deviceInfo)) {
                needReload = true;
            }
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(PirSwitchActivity.class, args);
        }
    }

    /**
     * The QR auth page opens when either AppConfig flag is on; AuthActivity opens only when both
     * are off.
     */
    public final void openAuthOrQrSetting() {
        if (canOperateDevice()) {
            EventTracker.getInstance().trackShare();
            Bundle args = new Bundle();
            args.putSerializable("DeviceInfo", viewModel.deviceInfo);

            boolean useNew = AppConfig.isAuthListEnabled()
                    || AppConfig.isQrAuthEnabled();

            if (useNew) {
                openActivity(QRCodeAuthActivity.class, args);
            } else {
                openActivity(AuthActivity.class, args);
            }
        }
    }

    private void openGestureRecognition() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(GestureRecognitionActivity.class, args);
    }

    private void openGestureService() {
        Bundle args = new Bundle();
        args.putSerializable("device", viewModel.deviceInfo);
        openActivity(GestureRecognitionServiceActivity.class, args);

    }

    /**
     * Shown only for Pos1Special devices with a battery reading of zero or more. The level picks
     * the icon at 90, 60 and 30; for example, 75 gives high, 90 gives full and 29 gives low. A
     * negative reading hides the view.
     */
    public final void updateBattery() {
        DeviceInfo de = viewModel.deviceInfo;
        if (Constant.isPos1Special(de) && de.getCurrBattery() >= 0) {
            viewBinding.tvBattery.setVisibility(View.VISIBLE);
            int iconRes = de.getCurrBattery() >= 90 ?
                    R.drawable.icon_setting_battery_full :
                    de.getCurrBattery() >= 60 ?
                            R.drawable.icon_setting_battery_high :
                            de.getCurrBattery() >= 30 ?
                                    R.drawable.icon_setting_battery_medium :
                                    R.drawable.icon_setting_battery_low;
            // 设置图标
            int padding = DensityUtil.dp2px(3.0F);
            ViewUtils.setIconDrawable(
                    viewBinding.tvBattery,
                    iconRes,
                    padding
            );
        } else {
            viewBinding.tvBattery.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the remaining day count under "remain_day" along with the device.
     */
    private void openCloudList(int remainDay) {
        EventTracker.getInstance().trackCloudPlay();
        Bundle bundle = new Bundle();
        bundle.putInt("remain_day", remainDay);
        bundle.putSerializable("DeviceInfo", viewModel.deviceInfo);
        openActivity(CloudListActivity.class, bundle);
    }


    /**
     * Inflates the header stub, so this can run only once per layout: after inflate the stub
     * leaves the hierarchy and a second lookup of it returns null. The header's device info and
     * traffic warning are hidden and the cloud card loses its side margins. Its click handler
     * captures remainDay from the "remain" extra, which is -123 when absent.
     */
    public final void setupCloudStatusHead() {
        findViewById(R.id.tv_value_service).setVisibility(View.VISIBLE);
        int remainDay = getIntent().getIntExtra("remain", -123);
        ((ViewStub) findViewById(R.id.view_stub_head)).inflate();
        findViewById(R.id.cl_device_info).setVisibility(View.GONE);
        findViewById(R.id.cl_traffic_warning).setVisibility(View.GONE);
        View clClound = findViewById(R.id.cl_cloud_status);
        ViewGroup.LayoutParams layoutParams = clClound.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        clClound.setOnClickListener(v -> onCloudStatusClicked(remainDay, v));
        updateCloudStatus(remainDay);
    }

    // -123 means the remaining cloud days are unknown
    public final void onCloudStatusClicked(int remainDay, View ignored) {
        // Unknown days open the package store; any other value, zero or negative included, opens
        // the cloud list with that value.
        if (remainDay == -123) {
            openGoToShopping();
        } else {
            openCloudList(remainDay);
        }
    }

    /**
     * Picks one of four styles: more than 7 days, 1 to 7 days, -123, or any other value of 0 or
     * below. Example: remainDay 5 fails the first check, so the text is cloud_expire_2 followed by
     * expiry_in_day formatted with "5", with the advent-period colours and an orange arrow.
     */
    public final void updateCloudStatus(int remainDay) {
        View clCloudStatus = findViewById(R.id.cl_cloud_status);
        clCloudStatus.setVisibility(View.VISIBLE);
        TextView tvCloudStatusDesc = findViewById(R.id.tv_cloud_status_desc);
        RoundTextView rtv = findViewById(R.id.rtv_1);

        int dp3 = getResources().getDimensionPixelSize(R.dimen.dp_3);
        if (remainDay > 0) {
            if (remainDay > 7) {
                tvCloudStatusDesc.setText(R.string.cloud_desc_1);
                rtv.setText(R.string.cloud_view);
                clCloudStatus.setBackgroundResource(R.drawable.bg_cloud_adequate);
                rtv.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_adequate));
                rtv.getDelegate().eoowehwwewo(ContextCompat.getColor(this, R.color.btn_cloud_adequate));
                ViewUtils.setArrowIcon(rtv, R.drawable.icon_common_arrow_green, dp3);
            } else {
                tvCloudStatusDesc.setText(String.format("%s%s", getString(R.string.cloud_expire_2), getString(R.string.expiry_in_day, String.valueOf(remainDay))));
                rtv.setText(R.string.cloud_open_3);
                clCloudStatus.setBackgroundResource(R.drawable.bg_cloud_advent_period);
                rtv.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_advent_period));
                rtv.getDelegate().eoowehwwewo(ContextCompat.getColor(this, R.color.btn_cloud_advent_period));
                ViewUtils.setArrowIcon(rtv, R.drawable.icon_common_arrow_orange, dp3);
            }
        } else {
            // With unknown days, UserInfo.sHaveCloudSubscribe chooses the style: 1 gives the
            // normal blue look with cloud_open_2, and any other value gives the expired red look
            // with get_free.
            if (remainDay == -123) {
                tvCloudStatusDesc.setText(R.string.cloud_desc_1);
                rtv.setText(UserInfo.sHaveCloudSubscribe == 1 ? R.string.cloud_open_2 : R.string.get_free);
                clCloudStatus.setBackgroundResource(UserInfo.sHaveCloudSubscribe == 1 ? R.drawable.bg_cloud_normal : R.drawable.bg_cloud_expired);
                rtv.setTextColor(ContextCompat.getColor(this, UserInfo.sHaveCloudSubscribe == 1 ? R.color.tv_cloud_normal : R.color.tv_cloud_expired));
                rtv.getDelegate().eoowehwwewo(ContextCompat.getColor(this, R.color.btn_cloud_normal));
                ViewUtils.setArrowIcon(rtv, UserInfo.sHaveCloudSubscribe == 1 ? R.drawable.icon_common_arrow_blue : R.drawable.icon_common_arrow_red, dp3);
            } else {
                tvCloudStatusDesc.setText(R.string.cloud_expire);
                rtv.setText(R.string.cloud_open_3);
                clCloudStatus.setBackgroundResource(R.drawable.bg_cloud_expired);
                rtv.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_expired));
                rtv.getDelegate().eoowehwwewo(ContextCompat.getColor(this, R.color.btn_cloud_expired));
                ViewUtils.setArrowIcon(rtv, R.drawable.icon_common_arrow_red, dp3);
            }
        }
    }

    /**
     * Fires from versionEvent, which onRestartConfirmed sets; the value is ignored and the screen
     * closes.
     */
    public final void onRestartSucceeded(Boolean ignored) {
        ToastUtil.showToast(getApplication(), getString(R.string.restart_success));
        finish();
    }

    /**
     * The condition groups as (dual mode and not Pos1C) or no advanced AI. For example, a
     * dual-mode Pos1C device with advanced AI gives false and shows ai_ctrl_1. The label is hidden
     * entirely when the firmware check fails.
     */
    public final void updateAiControlLabel() {
        if (viewModel.isFirmwareSupported()) {
            boolean useAiCtrl = Constant.isDualModeDevice(viewModel.deviceInfo) && !Constant.isPos1C(viewModel.deviceInfo)
                    || !Constant.hasAdvancedAi(viewModel.deviceInfo);
            viewBinding.tvSmartDetect.setText(useAiCtrl ? R.string.ai_ctrl : R.string.ai_ctrl_1);
        } else {
            viewBinding.tvSmartDetect.setVisibility(View.GONE);
        }
    }

    /**
     * When resetIfNeeded returns false, the alarm row is hidden and the smart detect row is pinned
     * to the start edge of its FrameLayout.
     */
    public final void adjustLowerSection() {
        if (!viewModel.resetIfNeeded()) {
            viewBinding.llAlarmSetting.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) viewBinding.llSmartDetect.getLayoutParams()).gravity = Gravity.START;
        }
    }

    /**
     * Devices without record settings lose that row, and auth is pinned to the start edge instead.
     */
    public final void hideSectionIfUnsupported() {
        if (!Constant.supportsRecordSetting(viewModel.deviceInfo)) {
            viewBinding.llRecordSetting.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) viewBinding.llAuth.getLayoutParams()).gravity = Gravity.START;
        }
    }

    /**
     * Not cancelable, so only the two buttons close it; confirming goes to onRestartConfirmed.
     */
    public final void showRestartDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.restart_confirm));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> onRestartConfirmed(dialog, which));
        builder.create().show();
    }

    /**
     * Uses is_delete_ipc when getIsMyAuthDevice is true, otherwise unbind_ipc_tips.
     */
    public final void showUnbindDialog() {
        String tip = getString(R.string.unbind_ipc_tips);
        tip = viewModel.deviceInfo.getIsMyAuthDevice() ? getString(R.string.is_delete_ipc) : tip;
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(tip);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onUnbindConfirmed(dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Calls unbindDevice with 0; the screen closes only when resultEvent reaches onDeviceRemoved.
     */
    public final void onUnbindConfirmed(DialogInterface dialog, int which) {
        viewModel.unbindDevice(viewModel.deviceInfo, 0);
        dialog.dismiss();
    }

    /**
     * Posts event 130 carrying the device, shows a success toast and closes the screen.
     */
    private void finishWithSuccess() {
        EventBus.getDefault().post(new EventMessage(130, viewModel.deviceInfo));
        ToastUtil.showToast(getApplication(), getString(R.string.operate_success));
        finish();
    }

    /**
     * Wraps the device and its ID in a DeviceCloudInfo, tags the request with source 1516, and
     * starts the store with startActivity directly instead of openActivity.
     */
    private void openGoToShopping() {
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setDeviceInfo(viewModel.deviceInfo);
        deviceCloudInfo.setIpcId(viewModel.deviceInfo.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        bundle.putInt("source", 1516);
        Intent intent = new Intent(this, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns the field set in initViews; it is null before that.
     */
    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Registers with EventBus after super.onCreate; onDestroy unregisters, and the two must stay
     * paired or the bus keeps a reference to a destroyed activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Code 100 renames the header from the event's device without comparing IDs. Code 139 redraws
     * the cloud card with 30, which is the more-than-7-days style, but only when the IDs match and
     * the banner was inflated. Other codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if (event.getCode() == 100) {
            DeviceInfo device = (DeviceInfo) event.getData();
            viewBinding.tvDeviceName.setText(device.getIpcName());
        } else if (event.getCode() == 139) {
            DeviceInfo device = (DeviceInfo) event.getData();
            if (device.getIpcId().equals(viewModel.deviceInfo.getIpcId()) && findViewById(R.id.cl_cloud_status) != null) {
                updateCloudStatus(30);
            }
        }
    }

    /**
     * needReload is cleared on every resume, so each flag triggers at most one reload; on the
     * first resume it is false, so the load from initViews is not repeated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            viewModel.loadDeviceSettings(viewModel.deviceInfo);
        }
        needReload = false;
    }
}
