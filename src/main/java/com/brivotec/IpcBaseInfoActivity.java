/*
 * Shows a device's basic info list and runs its firmware and sub-module upgrades. Row clicks go to
 * renaming, a version dialog or an upgrade dialog. Update availability comes from two view model
 * observers, which fill upgradeInfoByType and the has-update flags and tag the matching rows.
 * Confirming an upgrade sends the request and then starts a polling loop: upgradeCheckTask calls
 * showUpgradeDialog, which builds the progress dialog once and fetches progress; the main-thread
 * handler updates the bar and schedules the next poll. The view model may be shared with an open
 * NewIpcSettingActivity, so both screens work on the same deviceInfo.
 */
package com.brivotec;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.IpcSettingFeatureAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityIpcBaseInfoBinding;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.IpcSettingViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IpcBaseInfoActivity extends BaseAdapterActivity<ActivityIpcBaseInfoBinding> implements OnAdapterItemClickListener {
    // Upgrade info keyed by update type (0 = primary firmware, 1/2 = sub-module)
    public final SparseArray upgradeInfoByType = new SparseArray();
    public IpcSettingFeatureAdapter featureAdapter;
    public IpcSettingViewModel viewModel;
    /**
     * Set by storeUpgradeInfo for request type 0; onFirmwareUpgradeClicked opens the type 0 dialog
     * only when this is true.
     */
    public boolean hasPrimaryUpdate;
    /**
     * Set by storeUpgradeInfo for any request type other than 0; onModuleUpgradeClicked checks it.
     */
    public boolean hasSecondaryUpdate;
    /**
     * Progress dialog, built on the first poll only and kept afterwards; showMessageAndFinish
     * opens MainActivity only when it exists.
     */
    public PromotDialogManager upgradeDialog;

    /**
     * Filled by showVersionDialog from the server map and shown as the new version in the firmware
     * branch of the progress dialog.
     */
    public String latestVersion;
    /**
     * currentVersion and subModuleVersion are set by showUpgradeDialogForType and label the
     * progress dialog when upgradeStarted is true.
     */
    public String currentVersion = "";
    public String subModuleVersion = "";
    /**
     * The three module fields hold the selection from showUpgradeDialogForType;
     * performModuleUpgrade reads them as its request arguments.
     */
    public String modulePrefix = "";
    public String moduleVersion = "";
    public int moduleType = -1;
    /**
     * Counts polls whose displayed progress is 89 or more; it is never reset, so the count carries
     * over between upgrades on the same screen.
     */
    public int downloadRetries;

    /**
     * False after a firmware request succeeds and true after a sub-module request succeeds; picks
     * the labels of the progress dialog.
     */
    public boolean upgradeStarted;
    /**
     * Allows one battery refresh when the reading is 0, across both upgrade paths, for the life of
     * this activity.
     */
    public boolean batteryWarningShown = true;
    public int progress;
    public ProgressBar progressBar;

    /**
     * Runs on the main looper, so the bar and dialog changes happen on the UI thread; the fetch
     * callback in showUpgradeDialog posts its result here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each message holds this device's progress entry. Status 0 advances the bar, 1
            // completes it, and 4 or 5 end the upgrade as failed.
            UpgradeProgress upgradeProgress = (UpgradeProgress) msg.obj;
            if (upgradeProgress.getStatus() == 0) {
                // Example: progress 30 with server 50 skips the random branch because 50 is not
                // below 40; the display is behind, so it gains 5 and becomes 35. With server 20 it
                // instead gains a random 0 to 14.
                int serverProgress = upgradeProgress.getProgress();
                if (serverProgress < 40 && progress < 89) {
                    // Initial phase: simulate progress by random increments
                    progress += new Random().nextInt(15);
                } else if (progress < 89) {
                    // If our display lags behind server, catch up; otherwise increment
                    if (progress >= serverProgress) {
                        progress += 3;
                    } else {
                        progress += 5;
                    }
                } else if (progress < serverProgress) {
                    // Once the display reaches 89 it moves only by jumping to a higher server
                    // value, e.g. 89 to 95.
                    progress = serverProgress;
                }

                progressBar.setProgress(progress);
                // The next poll is scheduled before the retry check, so a finish in the lines
                // below cancels it through removeCallbacksAndMessages.
                handler.postDelayed(upgradeCheckTask, 2000);

                if (progress >= 89) {
                    downloadRetries++;
                }
                // The fourth poll that ends with progress at 89 or more ends the upgrade with the
                // download-finished message.
                if (downloadRetries > 3) {
                    showMessageAndFinish(R.string.firmware_downfinish);
                }
            } else if (upgradeProgress.getStatus() == 1) {
                // Firmware finished downloading
                if (progress == 100) {
                    showMessageAndFinish(R.string.firmware_downfinish);
                    return;
                }
                // The first finished report sets the bar to 100 and polls again after 500 ms; the
                // next finished report finds 100 and ends with the download-finished message.
                progress = 100;
                progressBar.setProgress(progress);
                handler.postDelayed(upgradeCheckTask, 500);
            }
            // A separate check rather than an else branch; statuses 4 and 5 schedule no poll, so
            // the failure message ends the loop.
            if (upgradeProgress.getStatus() == 4
                    || upgradeProgress.getStatus() == 5) {
                showMessageAndFinish(R.string.firmware_downfail);
            }
        }
    };

    //---------------------- Lifecycle & observers ----------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, events reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the upgrade progress polls of a screen that is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onEventMainThread(EventMessage event) {
        // Code 100 carries the renamed DeviceInfo sent back after the rename screen.
        if (event.getCode() == 100) {
            onDeviceNameChanged(event.getData());
        }
    }

    /**
     * Both observers end in markModuleUpdated, which reads featureAdapter, so this must run after
     * initViews has set the adapter.
     */
    public final void observeViewModel() {
        viewModel.upgradeInfoLiveData.observe(this, this::onVersionChanged);
        viewModel.mapResultEvent.observe(this, this::storeUpgradeInfo);
    }

    //---------------------- UI setup ----------------------

    public final void setupItemDecoration() {
        // Draws a divider under each row except the last, starting where the row's title text
        // starts.
        RecyclerView.ItemDecoration dividerDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                Paint paint = new Paint();
                // The 0x4D alpha draws the gray at about 30% opacity.
                paint.setColor(Color.parseColor("#4Dd8d8d8"));
                paint.setStrokeWidth(DensityUtil.dpToPx(1.0F));
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    TextView tvTitle = child.findViewById(com.hw.ad.R.id.tv_title);
                    // Example: title left 48, drawable padding 8 and a 24 px start icon give a
                    // line starting at x = 80; without an icon it starts at 56.
                    int marginLeft = tvTitle.getLeft() + tvTitle.getCompoundDrawablePadding();
                    Drawable[] compoundDrawables = tvTitle.getCompoundDrawables();
                    if (compoundDrawables != null) {
                        Drawable start = compoundDrawables[0];
                        if (start != null) {
                            marginLeft += start.getIntrinsicWidth();
                        }
                    }
                    canvas.drawLine(marginLeft, child.getBottom(),
                            child.getWidth(), child.getBottom(), paint);
                }
            }
        };
        viewBinding.baseInfoList.addItemDecoration(dividerDecoration);
    }

    public final void showVersionDialog() {
        // The map is keyed by the formatted ipc id, and each value is a map with a version entry.
        HashMap upgradeInfo = viewModel.upgradeInfoLiveData.getValue();
        // Requires a ready view model and non-null upgrade info
        if (!viewModel.isReady || upgradeInfo == null) {
            ToastUtil.showToast(R.string.news_update);
            return;
        }
        String ipcKey = AppUtils.formatIpcKey(viewModel.deviceInfo.getIpcId());
        HashMap ipcMap = (HashMap) upgradeInfo.get(ipcKey);
        latestVersion = (String) ipcMap.get("version");
        // Type 0 makes the confirm button call startUpgrade; this is the only path that reaches
        // it.
        showUpgradeDialogWithVersions(
                viewModel.deviceInfo.getIpcVersion(),
                latestVersion,
                viewModel.deviceInfo.getUpgradeVersion(),
                0);
    }

    /**
     * Called on every poll: it builds the progress dialog on the first call, then issues one
     * progress fetch on every call.
     */
    public final void showUpgradeDialog() {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        // The texts below are set once, from the state at the first call; later polls only touch
        // the progress bar.
        if (upgradeDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_ipc_upgrade_dialog, null);
            PromotDialogManager.Builder dialogBuilder = new PromotDialogManager.Builder(this);
            dialogBuilder.setPositiveButton(null, null);
            dialogBuilder.setNegativeButton(null, null);
            dialogBuilder.setTitle(null);
            dialogBuilder.setCustomView(dialogView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            dialogBuilder.setContentLayoutParams(layoutParams);
            dialogBuilder.setBackgroundColor(com.hw.ad.R.color.colorPrimary).setPadding(0, 10, 0, 20).setCornerRadii(10, 10, 10, 10);

            TextView tvCurrentVersion = dialogView.findViewById(R.id.id_tv_ipc_curr_version);
            TextView tvLatestVersion = dialogView.findViewById(R.id.id_tv_ipc_new_version);
            TextView tvUpgradeInfo = dialogView.findViewById(R.id.id_tv_ipc_upgrade_info);
            TextView tvSubTitle = dialogView.findViewById(R.id.id_tv_sub_title);
            tvSubTitle.setVisibility(View.VISIBLE);

            // If a secondary module upgrade is in progress, show its info; otherwise show primary firmware info
            if (upgradeStarted) {
                tvCurrentVersion.setText(String.format("%s%s", getString(R.string.cur_version), currentVersion));
                tvLatestVersion.setText(String.format("%s%s", getString(R.string.new_version), subModuleVersion));
                // Devices passing isPos7One get the 4G label for the sub-module update, others the
                // WiFi label.
                if (Constant.isPos7One(deviceInfo)) {
                    tvSubTitle.setText(String.format("4G%s", getString(R.string.device_update)));
                } else {
                    tvSubTitle.setText(String.format("WiFi%s", getString(R.string.device_update)));
                }
            } else {
                tvCurrentVersion.setText(String.format("%s%s", getString(R.string.cur_version), deviceInfo.getIpcVersion()));
                tvLatestVersion.setText(String.format("%s%s", getString(R.string.new_version), latestVersion));
                tvSubTitle.setText(getString(R.string.device_update));
            }

            tvUpgradeInfo.setText(deviceInfo.getUpgradeVersion());
            View progressContainer = dialogView.findViewById(R.id.id_progress_bar);
            progressContainer.setVisibility(View.VISIBLE);
            // The handler writes to this bar; messages are only sent from the fetch below, after
            // this assignment.
            progressBar = dialogView.findViewById(R.id.id_round_progress);

            upgradeDialog = dialogBuilder.create();
            upgradeDialog.show();
        }

        // One fetch per poll. Polling continues only when a matching progress entry comes back; a
        // missing entry posts nothing, so polling stops, and an error ends the upgrade as failed.
        DeviceListAction.fetchDeviceItems(getApplicationContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... datas) {
                // datas[0] is a list of progress entries; the first one whose ipc id equals this
                // device's is used.
                List<UpgradeProgress> progressList = (List<UpgradeProgress>) datas[0];
                UpgradeProgress myProgress = null;
                for (UpgradeProgress item : progressList) {
                    if (item.getIpcId().equals(deviceInfo.getIpcId())) {
                        myProgress = item;
                        break;
                    }
                }
                // Skips posting when the activity is destroyed, so no poll is scheduled on a
                // finished screen.
                if (myProgress != null && !isDestroyed()) {
                    Message msg = new Message();
                    msg.obj = myProgress;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(String msg) {
                if (!isDestroyed()) {
                    showMessageAndFinish(R.string.firmware_downfail);
                }
            }
        });
    }

    /**
     * When a NewIpcSettingActivity is on the stack, its store is used, so ViewModelProvider
     * returns that screen's IpcSettingViewModel instance with its deviceInfo and item list.
     * Otherwise a view model scoped to this activity is created.
     */
    public final void initViewModel() {
        // Try to reuse the view model holder from the host activity
        ViewModelStoreOwner storeOwner = null;
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            if (activity instanceof NewIpcSettingActivity) {
                storeOwner = (ViewModelStoreOwner) activity;
                break;
            }
        }
        if (storeOwner == null) {
            storeOwner = this;
        }
        viewModel = new ViewModelProvider(storeOwner,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IpcSettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.base_info);
        initViewModel();
        // The intent extra is only read when the shared view model has no device yet; with
        // neither, the screen closes.
        if (viewModel.deviceInfo == null) {
            viewModel.deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        }
        if (viewModel.deviceInfo == null) {
            finish();
            return;
        }
        // Builds deviceInfoItems from deviceInfo; the adapter receives that list, so row indexes
        // match it.
        viewModel.buildDeviceInfoItems();

        setupItemDecoration();
        featureAdapter = new IpcSettingFeatureAdapter();
        viewBinding.baseInfoList.setAdapter(featureAdapter);
        featureAdapter.setNewData(viewModel.deviceInfoItems);
        featureAdapter.setOnItemClickListener(this);
        // Registered last because observer callbacks need featureAdapter.
        observeViewModel();
    }

    //---------------------- Actions ----------------------

    public final void openRenameActivity() {
        // The rename screen opens only when requireLevel17 returns true for this device.
        if (PermissionHelper.getInstance().requireLevel17(getApplicationContext(), viewModel.deviceInfo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", viewModel.deviceInfo);
            openActivity(IpcModifyNameActivity.class, bundle);
        }
    }

    public final void onDeviceNameChanged(Object eventData) {
        try {
            DeviceInfo updatedDevice = (DeviceInfo) eventData;
            viewModel.deviceInfo.setIpcName(updatedDevice.getIpcName());
            // Assumes row 0 is the name row; a bad cast or empty list throws, and the catch leaves
            // the list unchanged.
            ListItem nameItem = (ListItem) viewModel.deviceInfoItems.get(0);
            nameItem.setText(updatedDevice.getIpcName());
            featureAdapter.notifyItemChanged(0);
        } catch (Exception ignored) {
        }
    }

    public final void runUpgradeCheck() {
        try {
            // An exception here is only printed; since only the handler schedules the next poll,
            // polling stops.
            showUpgradeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------------- UI updates ----------------------

    public final void onVersionChanged(HashMap map) {
        // The map's content is not read; any delivered value tags the version row (3001).
        markModuleUpdated(3001);
    }

    //---------------------- Navigation ----------------------

    @Override
    public void leftClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListItem featureItem = featureAdapter.getItem(position);
        if (featureItem == null) return;

        // Row types: 3000 rename, 3001 version dialog, 3002 firmware upgrade, 3003 sub-module
        // upgrade; other types do nothing.
        switch (featureItem.getType()) {
            case 3000:
                openRenameActivity();
                break;
            case 3001:
                showVersionDialog();
                break;
            case 3002:
                onFirmwareUpgradeClicked();
                break;
            case 3003:
                onModuleUpgradeClicked();
                break;
            default:
                break;
        }
    }

    //---------------------- Click handlers ----------------------

    public final void onFirmwareUpgradeClicked() {
        if (hasPrimaryUpdate) {
            // Type 0 still goes through showUpgradeDialogForType, whose dialog passes upgradeType
            // 1, so confirming runs performModuleUpgrade with moduleType 0.
            showUpgradeDialogForType(0);
        } else {
            ToastUtil.showToast(R.string.news_update);
        }
    }

    public final void onModuleUpgradeClicked() {
        if (hasSecondaryUpdate) {
            // This local shadows the moduleType field; the field is set only in
            // showUpgradeDialogForType.
            int moduleType = Constant.isPos7One(viewModel.deviceInfo) ? 1 : 2;
            showUpgradeDialogForType(moduleType);
            return;
        }
        ToastUtil.showToast(R.string.news_update);
    }

    //---------------------- Upgrade execution ----------------------

    /**
     * Starts firmware upgrade for the device main unit.
     * Skips if versions match; shows a toast if battery is too low.
     */
    public final void startUpgrade() {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        // Skip upgrade if firmware version is already up to date
        if (deviceInfo.getIpcVersion().compareToIgnoreCase(deviceInfo.getUpgradeVersion()) == 0) {
            return;
        }
        // A reading of 0 triggers one battery refresh; -1 skips the battery check; other readings
        // below 20 stop with a toast. Example: 15 shows the toast, 50 proceeds.
        if (deviceInfo.getCurrBattery() == 0 && batteryWarningShown) {
            checkBatteryAndRun(0);
            // After this, a later call that still reads 0 falls into the low-battery branch
            // instead of refreshing again.
            batteryWarningShown = false;
            return;
        } else if (deviceInfo.getCurrBattery() != -1 && deviceInfo.getCurrBattery() < 20) {
            ToastUtil.showToast(getApplicationContext(),
                    AppInfo.instance.getString(R.string.low_battery_tip2));
            return;
        }

        showLoadingDialog(AppInfo.instance.getString(R.string.dealing), false);
        // Empty prefix and version with flag 0 request the main unit upgrade, unlike
        // performModuleUpgrade, which passes the selected module.
        DeviceListAction.upgradeSubModule(getApplicationContext(), deviceInfo, "", "", 0, new ActionCallback() {
            @Override
            public void onSuccess(Object... datas) {
                hideLoadingDialog();
                upgradeStarted = false;
                //Monitor progress and update upgrade status dialog
                handler.postDelayed(upgradeCheckTask, 0);
            }

            @Override
            public void onFailure(String s, int code) {
                hideLoadingDialog();
                // Error codes that fail isNormalErrorCode end without any message.
                if (!isNormalErrorCode(code)) return;
                // setPwd success reruns the whole method, including the version and battery
                // checks; fail does nothing.
                setPwd(deviceInfo, code, new BaseActivity.SetPwdCallback() {
                    @Override
                    public void success() {
                        startUpgrade();
                    }

                    @Override
                    public void onSkip() {
                        ToastUtil.showToast(getApplicationContext(), s);
                    }

                    @Override
                    public void fail() {

                    }
                });
            }
        });
    }

    /**
     * Performs an upgrade for the sub-module selected by moduleType.
     * Refreshes the battery level first if it reads 0.
     */
    public final void performModuleUpgrade() {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        if (deviceInfo.getCurrBattery() == 0 && batteryWarningShown) {
            checkBatteryAndRun(1);
            batteryWarningShown = false;
            return;
        } else if (deviceInfo.getCurrBattery() != -1 && deviceInfo.getCurrBattery() < 20) {
            ToastUtil.showToast(getApplicationContext(),
                    AppInfo.instance.getString(R.string.low_battery_tip2));
            return;
        }
        // The loading dialog is shown before the prefix check below.
        showLoadingDialog(AppInfo.instance.getString(R.string.dealing), true);
        String prefix = modulePrefix;
        if (prefix.length() < 1) return;
        // Removes one trailing underscore: "cam_" becomes "cam", "cam__" becomes "cam_".
        if (prefix.endsWith("_")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        // The flag is 1 when moduleType is 0 (the firmware row's selection) and 0 for other module
        // types.
        DeviceListAction.upgradeSubModule(getApplicationContext(), deviceInfo, prefix,
                moduleVersion, moduleType == 0 ? 1 : 0,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... datas) {
                        hideLoadingDialog();
                        // True makes the progress dialog show currentVersion and subModuleVersion,
                        // not the device's ipc version.
                        upgradeStarted = true;
                        // Monitor progress and update upgrade status dialog
                        handler.postDelayed(upgradeCheckTask, 0);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        hideLoadingDialog();
                        if (!isNormalErrorCode(code)) return;
                        // On password success the whole method reruns with the same module fields.
                        setPwd(deviceInfo, code, new BaseActivity.SetPwdCallback() {
                            @Override
                            public void success() {
                                performModuleUpgrade();
                            }

                            @Override
                            public void onSkip() {
                                ToastUtil.showToast(getApplicationContext(), errorMessage);
                            }

                            @Override
                            public void fail() {
                            }
                        });
                    }
                });
    }

    /**
     * Refreshes the device's battery level, then retries the pending upgrade action
     * (0 = firmware, 1 = sub-module), whether or not the refresh succeeded.
     */
    public final void checkBatteryAndRun(int action) {
        DeviceInfo deviceInfo = viewModel.deviceInfo;
        showLoadingDialog(AppInfo.instance.getString(R.string.dealing), true);
        IpcSettingAction.getIpcSetting(getApplicationContext(),
                deviceInfo, false, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... datas) {
                        hideLoadingDialog();
                        DeviceInfo result = (DeviceInfo) datas[0];
                        // Only the battery level is copied into the shared deviceInfo; other
                        // fields of the fresh result are ignored.
                        deviceInfo.setCurrBattery(result.getCurrBattery());
                        if (action == 0) {
                            startUpgrade();
                        } else if (action == 1) {
                            performModuleUpgrade();
                        }
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        hideLoadingDialog();
                        // On failure the old reading stays; once the caller has cleared
                        // batteryWarningShown, a reading of 0 leads to the low-battery toast on
                        // retry.
                        if (action == 0) {
                            startUpgrade();
                        } else if (action == 1) {
                            performModuleUpgrade();
                        }
                    }
                });
    }

    //---------------------- Dialog ----------------------

    /**
     * Shows an upgrade info dialog for the specified update type.
     *
     * @param updateType 0 = firmware, 1 = module 1, 2 = module 2
     */
    public final void showUpgradeDialogForType(int updateType) {
        // The pair holds the version and upgrade_msg that storeUpgradeInfo stored for this type:
        // first is shown as the current version, second as the notes.
        Pair pair = (Pair) upgradeInfoByType.get(updateType);
        SubModuleVerInfo moduleInfo = null;
        // Picks the first module of the device with the same type; with none, no dialog opens and
        // the module fields keep their old values.
        for (SubModuleVerInfo info : viewModel.deviceInfo.getSubModuleInfoList()) {
            if (info.type == updateType) {
                moduleInfo = info;
                break;
            }
        }
        if (moduleInfo == null) return;
        modulePrefix = moduleInfo.prefix;
        moduleVersion = moduleInfo.version;
        moduleType = moduleInfo.type;
        // These fields are later read by performModuleUpgrade for the request and by
        // showUpgradeDialog for its labels.
        subModuleVersion = moduleVersion;
        currentVersion = (String) pair.first;
        showUpgradeDialogWithVersions(currentVersion, moduleVersion, (String) pair.second, 1);
    }

    /**
     * Unified method to show an upgrade information dialog with version details and
     * confirm / cancel buttons.
     *
     * @param currentVersion  current installed version string
     * @param newVersion      target version string
     * @param upgradeInfo     release notes / upgrade description
     * @param upgradeType     0 = system firmware upgrade, otherwise sub-module upgrade
     */
    public final void showUpgradeDialogWithVersions(String currentVersion, String newVersion,
                                                String upgradeInfo, int upgradeType) {
        // Builds a new dialog on every call, unlike the cached progress dialog in
        // showUpgradeDialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_ipc_upgrade_dialog, null);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        builder.setTitle(null);
        builder.setCustomView(dialogView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        builder.setContentLayoutParams(params);
        builder.setBackgroundColor(R.color.bg_upgrade_dialog).setPadding(0, 10, 0, 0).setCornerRadii(10, 10, 0, 0);

        TextView tvCurrentVersion = dialogView.findViewById(R.id.id_tv_ipc_curr_version);
        TextView tvLatestVersion = dialogView.findViewById(R.id.id_tv_ipc_new_version);
        TextView tvUpgradeInfo = dialogView.findViewById(R.id.id_tv_ipc_upgrade_info);
        tvCurrentVersion.setText(String.format("%s%s", getString(R.string.cur_version), currentVersion));
        tvLatestVersion.setText(String.format("%s%s", getString(R.string.new_version), newVersion));
        tvUpgradeInfo.setText(upgradeInfo);
        dialogView.findViewById(R.id.id_tv_sub_title).setVisibility(View.VISIBLE);
        TextView tvSubTitle = dialogView.findViewById(R.id.id_tv_sub_title);
        tvSubTitle.setText(getString(R.string.device_update));
        // These buttons replace the null buttons set above.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                (dialog, which) -> onUpgradeConfirmed(upgradeType, dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Handles the confirm-upgrade button click: routes to the appropriate upgrade method
     * based on the upgrade type.
     *
     * @param upgradeType 0 = system firmware upgrade, otherwise sub-module upgrade
     */
    public final void onUpgradeConfirmed(int upgradeType, DialogInterface dialog, int which) {
        // Both upgrade methods return at once when their checks fail, so the dialog closes even
        // when no request is sent.
        if (upgradeType == 0) {
            startUpgrade();
        } else {
            performModuleUpgrade();
        }
        dialog.dismiss();
    }

    //---------------------- Helpers ----------------------

    public final void markModuleUpdated(int featureType) {
        // Tags only the first row of the given type, then stops.
        List<ListItem> items = featureAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item.getType() == featureType) {
                // The has-update text is appended to the current title, and the row's value text
                // is cleared.
                item.setTitle(String.format("%s%s", item.getTitle(), getString(R.string.has_device_update)));
                item.setText("");
                item.setSelected(true);
                featureAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Stores upgrade info received from the server and marks items as having updates.
     */
    private void storeUpgradeInfo(HashMap upgradeInfo) {
        if (upgradeInfo == null || upgradeInfo.size() <= 0) return;

        // request_type must hold an int as text; "0" is stored as primary firmware info, any other
        // number as sub-module info.
        int type = Integer.parseInt((String) upgradeInfo.get("request_type"));
        // A later result for the same type replaces the earlier pair.
        upgradeInfoByType.put(type, new Pair<String, String>(
                (String) upgradeInfo.get("version"),
                (String) upgradeInfo.get("upgrade_msg")));

        if (type == 0) {
            hasPrimaryUpdate = true;
            markModuleUpdated(3002);
        } else {
            hasSecondaryUpdate = true;
            markModuleUpdated(3003);
        }
    }

    @Override
    public IpcSettingViewModel getViewModel() {
        return viewModel;
    }

    public final void showMessageAndFinish(int resId) {
        ToastUtil.showToast(getApplicationContext(), getString(resId));
        // Removes every pending poll and message, so polling ends here.
        handler.removeCallbacksAndMessages(null);
        // Opening MainActivity only happens when the progress dialog was built, i.e. after at
        // least one poll.
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
            openActivity(MainActivity.class);
        }
    }
    //Repeat timer task
    public Runnable upgradeCheckTask = new Runnable() {
        // Each run performs one poll; the handler posts this task again for the next.
        @Override
        public void run() {
            runUpgradeCheck();
        }
    };  //Used to check firmware download progress
}
