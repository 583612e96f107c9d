/*
 * Runs the firmware upgrade flow for one camera device: an optional confirmation dialog, a start
 * request, then a progress dialog fed by polling. createUpgradeDialog picks the title and current
 * version, builds an UpgradeDialog, and either shows the choice dialog whose confirm button calls
 * startUpgradeRequest or calls that method directly. After the request succeeds, showDialogTask
 * and showUpgradeDialog poll the device list every two seconds and pass the matching
 * UpgradeProgress to uiHandler. uiHandler maps the reported percent onto 0–60, and once the device
 * reports state 1, progressTicker runs a one-minute timer from at least 60 up to 100. End results
 * are routed through handleResultCode, and the shared finished flag stops the handler, ticker,
 * poll and start request once set.
 */
package com.hw.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.BaseActivity;
import com.brivotec.DeviceRequests;
import com.brivotec.EventMessage;
import com.brivotec.JsonResponseParser;
import com.brivotec.ToastUtil;
import com.brivotec.UpgradeProgress;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcUpdateInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.constant.Constant;
import com.hw.http.internet.ServiceException;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class IpcUpgradeDialogs {

    /**
     * Returns null when updateInfo is null, so callers must check the result. Entries named
     * "module1" use the sub-firmware title, and their current version comes from the device's
     * sub-module list rather than getIpcVersion. The same name check decides the isMCU flag passed
     * to startUpgradeRequest.
     */
    public static UpgradeDialog createUpgradeDialog(BaseActivity activity, DeviceInfo item, boolean showChoice, IpcUpdateInfo updateInfo, boolean finishOnConfirm, boolean useChoiceDialog) {
        if (updateInfo == null) {
            return null;
        }

        String title = activity.getString(R.string.device_update);
        String curVersion = item.getIpcVersion();
        if ("module1".equals(updateInfo.getName())) {
            title = activity.getString(R.string.sub_firmware_upgrade);
            List<SubModuleVerInfo> infoList = item.getSubModuleInfoList();
            SubModuleVerInfo subModuleVerInfo = null;
            // The sub-module type to look for depends on Constant.isPos7One. The first list entry
            // with that type is used; if none matches, the current version shown is the empty
            // string.
            int type = Constant.isPos7One(item) ? 1 : 2;
            for (SubModuleVerInfo subModuleVerInfo2 : infoList) {
                if (subModuleVerInfo2.type == type) {
                    subModuleVerInfo = subModuleVerInfo2;
                    break;
                }
            }
            curVersion = subModuleVerInfo == null ? "" : subModuleVerInfo.prefix + subModuleVerInfo.version;
        }

        UpgradeDialog dialog = new UpgradeDialog(activity, item, finishOnConfirm);
        dialog.title = title;
        dialog.ipcVersion = curVersion;
        dialog.noteText = "";
        dialog.targetVersion = updateInfo.getVersion();
        // With the choice dialog, the upgrade starts only when the user presses its upgrade
        // button, through the deferred action. Without it, the request is sent at once and the
        // progress dialog is created later by showUpgradeDialog.
        if (useChoiceDialog) {
            // 选择版本对话框
            String subVersion = item.getUpgradeVersion();
            Runnable action = () -> dialog.startUpgradeRequest(updateInfo.getId(), "module1".equals(updateInfo.getName()));
            dialog.buildUpgradeChoiceDialog(showChoice, title, curVersion, updateInfo, subVersion, action);
        } else {
            // 直接发起升级请求
            dialog.startUpgradeRequest(updateInfo.getId(), "module1".equals(updateInfo.getName()));
        }
        return dialog;
    }

    /**
     * Holds the state of one upgrade run. Instances are not reusable: once finished is set, every
     * entry point returns early.
     */
    public static final class UpgradeDialog {
        /**
         * Weak so the pending handler callbacks and network callbacks do not keep the activity
         * alive. Each entry point re-reads it and stops when the activity is gone, finishing or
         * destroyed.
         */
        public final WeakReference activityRef;
        public final DeviceInfo deviceInfo;
        /**
         * Terminal flag. It is set on success, on failure and by releaseResources, and is checked
         * first by the handler, the ticker, the poll task and startUpgradeRequest.
         */
        public boolean finished;
        /**
         * Allows only one device refresh when the battery reads 0, so startUpgradeRequest cannot
         * loop between itself and refreshDeviceAndRetry.
         */
        public boolean batteryCheckPending = true;
        public final boolean finishOnConfirm;
        public PromotDialogManager dialog;
        public View dialogView;
        public View progressLayout;
        public View upgradeContentLayout;
        public TextView curVersionText;
        public TextView newVersionText;
        public TextView subTitleText;
        public ProgressBar progressBar;
        public TextView progressText;
        public String ipcVersion;
        public String targetVersion;
        /**
         * True while progressTicker drives the timed phase. showDialogTask returns early while it
         * is set, so polling pauses during that phase.
         */
        public boolean downloading;
        /**
         * startTime and startPercent are the baseline that progressTicker interpolates from.
         */
        public long startTime;
        /**
         * Last percent shown. It never goes down except through the 60 cap during the polled
         * phase.
         */
        public int progress;
        public int startPercent;
        public RoundLinearLayout midLayout;
        public View bottomLayout;
        public View dividerView;
        public String title;
        public String noteText;

        /**
         * Bound to the main looper, so view updates are safe even though fetchDeviceItems may call
         * back on another thread. Messages carry an UpgradeProgress in obj.
         */
        public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (finished) {
                    return;
                }
                Object obj = msg.obj;
                if (obj instanceof UpgradeProgress) {
                    UpgradeProgress currentAction = (UpgradeProgress) obj;
                    // State 0 is the device-side download. Success ends the run; otherwise the
                    // reported 0–100 is scaled to 0–60 and the bar eases toward it by at least 1
                    // and at most 5 points per poll. Example: reported 50 gives target 30; from
                    // progress 0 the step is min(5, 30/3)=5, giving 5, then from 5 the step is
                    // min(5, 25/3)=5, giving 10.
                    if (currentAction.getState() == 0) {
                        if (currentAction.isSuccess()) {
                            downloading = false;
                            finished = true;
                            handleResultCode(R.string.update_finish);
                            return;
                        }
                        downloading = false;
                        int percent = currentAction.getProgress();
                        if (percent < 0) {
                            percent = 0;
                        }
                        if (percent > 100) {
                            percent = 100;
                        }
                        int target = Math.round(percent * 0.60f);
                        if (target > 60) {
                            target = 60;
                        }
                        if (progress <= target) {
                            int delta = Math.max(1, Math.min(5, (target - progress) / 3));
                            progress = Math.min(target, progress + delta);
                        } else {
                            progress = Math.min(progress, 60);
                        }
                        if (progressBar != null) {
                            progressBar.setProgress(progress);
                        }
                        if (progressText != null) {
                            progressText.setText(progress + "%");
                        }
                        // 2秒后再次查询进度
                        uiHandler.postDelayed(showDialogTask, 2000);
                    } else if (currentAction.getState() == 1) {
                        // Advance progress from at least 60 towards 100 over one minute
                        if (!downloading) {
                            // Starts the timed phase only once. Later state-1 messages are ignored
                            // while downloading is true, so the baseline is not reset.
                            downloading = true;
                            startTime = SystemClock.uptimeMillis();
                            startPercent = Math.max(progress, 60);
                            if (startPercent > 99) startPercent = 99;
                            progress = startPercent;
                            if (progressBar != null) progressBar.setProgress(progress);
                            if (progressText != null) progressText.setText(progress + "%");
                            uiHandler.post(progressTicker);
                        }
                    } else if (currentAction.getState() == 4 || currentAction.getState() == 5) {
                        downloading = false;
                        finished = true;
                        handleResultCode(R.string.firmware_downfail);
                    }
                }
            }
        };

        /**
         * Runs once a second during the timed phase. It moves progress linearly from startPercent
         * to 100 over 60 seconds of uptime. Example: startPercent 60 after 30 seconds gives
         * 60+floor(40*0.5)=80. The value is held at 99 until the full minute passes, then reported
         * as finished whatever the device says.
         */
        public final Runnable progressTicker = new Runnable() {
            @Override
            public void run() {
                if (finished || !downloading) return;
                BaseActivity activity = (BaseActivity) activityRef.get();
                // If the activity is gone, the run is marked finished without any dialog or toast.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    downloading = false;
                    finished = true;
                    return;
                }
                float ratio = (SystemClock.uptimeMillis() - startTime) / 60000.0f;
                if (ratio < 0) ratio = 0;
                if (ratio > 1) ratio = 1;
                int target = startPercent + (int) Math.floor((100 - startPercent) * ratio);
                if (ratio < 1f && target >= 100) target = 99; else if (target > 100) target = 100;
                if (target > progress) {
                    progress = target;
                    if (progressBar != null) progressBar.setProgress(progress);
                    if (progressText != null) progressText.setText(progress + "%");
                }
                if (progress >= 100 || ratio >= 1f) {
                    downloading = false;
                    finished = true;
                    handleResultCode(R.string.update_finish);
                } else {
                    uiHandler.postDelayed(this, 1000);
                }
            }
        };

        /**
         * Poll step. It is posted again after each state-0 result or empty lookup, and it does
         * nothing once finished or while the ticker owns progress. Exceptions are only printed, so
         * a failing poll ends polling silently.
         */
        public final Runnable showDialogTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (finished || downloading) return;
                    showUpgradeDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public UpgradeDialog(BaseActivity activity, DeviceInfo deviceInfo, boolean finishOnConfirm) {
            this.activityRef = new WeakReference<>(activity);
            this.deviceInfo = deviceInfo;
            this.finishOnConfirm = finishOnConfirm;
        }

        /**
         * Parameter subModuleVersion is the update id passed to DeviceRequests.startUpgrade. The
         * request is skipped without notice if the network check fails.
         */
        public final void startUpgradeRequest(long subModuleVersion, boolean isMCU) {
            BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            if (finished) return;
            boolean networkOpen = activity.checkNetworkOpen();
            if (!networkOpen) return;
            // A battery of 0 on a non-module device is treated as unknown. The device info is
            // refreshed once and this method is re-entered; on the second pass 0 is let through.
            // Readings from 1 to 19 block the upgrade with a toast.
            if (!isMCU && deviceInfo.getCurrBattery() == 0 && batteryCheckPending) {
                batteryCheckPending = false;
                refreshDeviceAndRetry(subModuleVersion, isMCU);
                return;
            }
            if (deviceInfo.getCurrBattery() > 0 && deviceInfo.getCurrBattery() < 20) {
                ToastUtil.show(activity, activity.getString(R.string.low_battery_tip2));
                return;
            }

            // showProgressUi only acts if a dialog already exists, as it does after the choice
            // dialog; in the direct path the progress dialog is first built by showUpgradeDialog
            // after the request returns.
            showProgressUi();
            ToastUtil.show(activity, activity.getString(R.string.dealing));
            try {
                // The request runs on the io scheduler with a 15-second timeout. Results and
                // errors are handled in doOnNext and doOnError, which switch to the UI thread
                // themselves; the empty subscribe consumers only keep errors from being rethrown.
                // The catch covers exceptions thrown while building the chain.
                DeviceRequests.startUpgrade(deviceInfo, subModuleVersion)
                        .subscribeOn(Schedulers.io())
                        .timeout(15, TimeUnit.SECONDS)
                        .doOnNext(isOk -> onDownloadResult(activity, isOk))
                        .doOnError(e -> onDownloadError(activity, e))
                        .subscribe(result -> {}, throwable -> {});
            } catch (Throwable e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoadingDialog();
                        handleResultCode(R.string.update_fail);
                    }
                });
            }
        }

        /**
         * Central exit for results. It clears all pending polls and ticks before dismissing, so no
         * late callback updates a dismissed dialog. Only the finish code posts EventMessage 245
         * with the device id and shows the finish dialog; other codes show their string as a
         * toast.
         */
        public final void handleResultCode(int resultCode) {
            BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                releaseResources();
                return;
            }
            if (resultCode == R.string.update_finish || resultCode == R.string.firmware_downfail || resultCode == R.string.update_fail) {
                finished = true;
            }
            if (resultCode != R.string.update_finish) {
                ToastUtil.show(activity, activity.getString(resultCode));
            }
            uiHandler.removeCallbacksAndMessages(null);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (resultCode == R.string.update_finish) {
                EventBus.getDefault().post(new EventMessage(245, deviceInfo.getIpcId()));
                showFinishDialog(activity);
            }
        }

        /**
         * Confirmation shown after success. Pressing confirm closes the host activity only when
         * finishOnConfirm was requested.
         */
        public void showFinishDialog(final Activity activity) {
            String message = activity.getString(R.string.update_finish);
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
            builder.setMessageWithGravity(message, Gravity.LEFT);
            builder.setPositiveButton(activity.getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface promotDialog, int which) {
                    promotDialog.dismiss();
                    if (finishOnConfirm) {
                        activity.finish();
                    }
                }
            });
            builder.setNegativeButton(null, null);
            builder.setTitle(activity.getString(R.string.warm_tip));
            builder.create().show();
            // 点击弹窗以外的区域不消失
            builder.setCancelable(false);
        }

        /**
         * Creates the progress dialog on first use only, so the choice dialog, which is stored in
         * the same field, is reused when it exists. Each call then fetches the device list once
         * and either forwards this device's entry to uiHandler or schedules another poll in two
         * seconds.
         */
        public final void showUpgradeDialog() {
            BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || finished) return;
            boolean networkOpen = activity.checkNetworkOpen();
            if (!networkOpen) return;
            boolean needInflate = false;
            if (dialog == null) {
                needInflate = true;
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_ipc_upgrade_dialog, null);
                view.setBackgroundResource(android.R.color.transparent);
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
                builder.setPositiveButton(null, null);
                builder.setNegativeButton(null, null);
                builder.setTitle(null);
                builder.setContentView(view);
                builder.setCancelable(false);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 0, 0, 0);
                builder.setContentLayoutParams(param);
                builder.setBackgroundColor(com.hw.ad.R.color.white).setContentPadding(0, 0, 0, 10).setCornerRadii(10, 10, 10, 10);
                bindDialogViews(view);
                dialog = builder.create();
                // Dismissing the progress dialog from anywhere releases the run, which also stops
                // polling.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onProgressDialogDismissed(dialog);
                    }
                });
                dialog.show();
            }
            if (needInflate) showProgressUi();
            DeviceListAction.fetchDeviceItems(activity, deviceInfo, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    if (objs == null || objs.length == 0) {
                        uiHandler.postDelayed(showDialogTask, 2000);
                        return;
                    }
                    Object obj = objs[0];
                    // A first result that is not a List schedules nothing, so polling stops in
                    // that case.
                    if (obj instanceof List) {
                        List<UpgradeProgress> dataArr = (List<UpgradeProgress>) obj;
                        UpgradeProgress info = null;
                        for (UpgradeProgress i : dataArr) {
                            // Entries are matched on ipcId; a device with a null id never matches
                            // and keeps polling.
                            if (i != null && (deviceInfo.getIpcId() != null) && deviceInfo.getIpcId().equals(i.getIpcId())) {
                                info = i;
                                break;
                            }
                        }
                        if (info != null) {
                            Message msg = new Message();
                            msg.obj = info;
                            uiHandler.sendMessage(msg);
                        } else {
                            uiHandler.postDelayed(showDialogTask, 2000);
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A failed fetch ends the run as a failed download rather than retrying.
                    super.onFailure(message);
                    handleResultCode(R.string.firmware_downfail);
                }
            });
        }

        public final void onProgressDialogDismissed(DialogInterface dialog) {
            releaseResources();
        }

        /**
         * Makes the run terminal and drops every view reference so the dialog views can be
         * collected. Called on dismiss of either dialog and when the activity is gone.
         */
        public void releaseResources() {
            uiHandler.removeCallbacksAndMessages(null);
            downloading = false;
            finished = true;
            dialogView = null;
            progressLayout = null;
            upgradeContentLayout = null;
            curVersionText = null;
            newVersionText = null;
            subTitleText = null;
            midLayout = null;
            bottomLayout = null;
            dividerView = null;
            progressBar = null;
            progressText = null;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        /**
         * Caches the views of the inflated upgrade layout. Views missing from the layout stay
         * null, and each user checks for null.
         */
        public final void bindDialogViews(View dialogView) {
            this.dialogView = dialogView;
            progressLayout = dialogView.findViewById(R.id.id_progress_bar);
            upgradeContentLayout = dialogView.findViewById(R.id.id_upgrade_content_lay);
            curVersionText = (TextView) dialogView.findViewById(R.id.id_tv_ipc_curr_version);
            newVersionText = (TextView) dialogView.findViewById(R.id.id_tv_ipc_new_version);
            subTitleText = (TextView) dialogView.findViewById(R.id.id_tv_sub_title);
            progressBar = (ProgressBar) dialogView.findViewById(R.id.id_round_progress);
            progressText = (TextView) dialogView.findViewById(R.id.tvProgress);
        }

        /**
         * These views belong to the dialog frame rather than the inflated content, so they are
         * looked up through the dialog and cached once found.
         */
        public final void resolveDialogViews() {
            if (dialog != null) {
                if (midLayout == null) {
                    midLayout = (RoundLinearLayout) dialog.findViewById(R.id.id_mid_lay);
                }
                if (bottomLayout == null) {
                    bottomLayout = dialog.findViewById(R.id.id_bot_lay);
                }
                if (dividerView == null) {
                    dividerView = dialog.findViewById(R.id.id_divider);
                }
            }
        }

        /**
         * The current version line is left untouched when the version is null or empty. A null
         * target shows the label alone, and an empty title falls back to the device update title.
         */
        public final void bindVersionTexts(BaseActivity activity, String title, String curVersion, String targetVersion) {
            if (curVersionText != null) {
                if (curVersion != null && !curVersion.isEmpty()) {
                    curVersionText.setText(activity.getString(R.string.cur_version) + curVersion);
                }
            }
            if (newVersionText != null) {
                if (targetVersion == null) {
                    targetVersion = "";
                }
                newVersionText.setText(activity.getString(R.string.new_version) + targetVersion);
            }
            if (subTitleText != null) {
                subTitleText.setVisibility(View.VISIBLE);
                subTitleText.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.device_update) : title);
            }
        }

        /**
         * Switches an existing dialog, whether choice or progress, to progress mode: it shows the
         * progress area, refreshes the version texts, rounds the middle layout with a 10dp radius
         * through two delegate calls and hides the bottom layout and divider.
         */
        public final void showProgressUi() {
            BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || dialog == null) return;
            resolveDialogViews();

            if (upgradeContentLayout != null) {
                upgradeContentLayout.setBackgroundColor(activity.getResources().getColor(com.hw.ad.R.color.white));
            }
            if (progressLayout != null) {
                progressLayout.setBackgroundResource(R.drawable.bg_ipc_upgrade_progress_bottom);
                progressLayout.setVisibility(View.VISIBLE);
            }
            // ipcVersion set by createUpgradeDialog wins, so module entries keep their sub-module
            // version here.
            String currentVersion = ipcVersion != null ? ipcVersion : deviceInfo.getIpcVersion();
            bindVersionTexts(activity, title, currentVersion, targetVersion);

            if (midLayout != null) {
                int radius = AppUtils.dp2px(activity, 10.0f);
                midLayout.getDelegate().owoopphewee(radius);
                midLayout.getDelegate().hepwppwpnw(radius);
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        }

        /**
         * Starts polling immediately on the UI thread whatever the Boolean result is; failures
         * reach onDownloadError instead.
         */
        public final void onDownloadResult(BaseActivity activity, Boolean isOk) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoadingDialog();
                    // 立即关闭加载弹窗并展示进度弹窗
                    uiHandler.postDelayed(showDialogTask, 0);
                }
            });
        }

        /**
         * Error mapping: a ServiceException is parsed into a result preset to -1. Code 19100 shows
         * the TF card message, while -1 (also left when the parser sets no code) or 512 is treated
         * as a completed upgrade. Any other error shows the generic update failure.
         */
        public final void onDownloadError(BaseActivity activity, Throwable e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideLoadingDialog();
                    int resultText = R.string.update_fail;
                    if (e instanceof ServiceException) {
                        BaseResult result = new ReqVideoInfo();
                        result.setResultCode(-1);
                        JsonResponseParser.parse(((ServiceException) e).getErrorJson(), result);
                        if (result.getResultCode() == 19100) {
                            resultText = R.string.upgrade_need_tf_card;
                        } else if (result.getResultCode() == -1 || result.getResultCode() == 512) {
                            downloading = false;
                            finished = true;
                            handleResultCode(R.string.update_finish);
                            return;
                        }
                    }
                    handleResultCode(resultText);
                }
            });
        }

        public final void onUpgradeChoiceDismissed(DialogInterface dialog) {
            releaseResources();
        }

        /**
         * Fetches fresh device info, copies only the battery level into deviceInfo and retries. On
         * error it retries with the old value, and batteryCheckPending, already cleared, lets that
         * retry pass.
         */
        public final void refreshDeviceAndRetry(final long subModuleVersion, final boolean isMCU) {
            final BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            activity.showLoadingDialog(activity.getString(R.string.dealing), true);
            IpcSettingAction.fetchIpcInfo(activity, this.deviceInfo, false, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    activity.hideLoadingDialog();
                    if (objs != null && objs.length > 0 && objs[0] instanceof DeviceInfo) {
                        DeviceInfo info = (DeviceInfo) objs[0];
                        deviceInfo.setCurrBattery(info.getCurrBattery());
                    }
                    startUpgradeRequest(subModuleVersion, isMCU);
                }

                @Override
                public void onError(String message, int code) {
                    activity.hideLoadingDialog();
                    startUpgradeRequest(subModuleVersion, isMCU);
                }
            });
        }

        /**
         * With showChoice, the upgrade layout is shown with the progress area hidden and an
         * upgrade button that runs action. A decline button is added only when the update's
         * upgrade_type is 0. Without showChoice, only the current version is shown as a message
         * and no buttons are set. Parameter subVersion is not read here.
         */
        public final void buildUpgradeChoiceDialog(boolean showChoice, String title, String ipcVersion, IpcUpdateInfo updateInfo, String subVersion, Runnable action) {
            BaseActivity activity = (BaseActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
            builder.setPositiveButton(null, null);
            builder.setNegativeButton(null, null);
            builder.setTitle(null);

            String title1 = activity.getString(R.string.cur_version) + (ipcVersion == null ? "" : ipcVersion);
            if (showChoice) {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_ipc_upgrade_dialog, null);
                builder.setContentView(dialogView);
                bindDialogViews(dialogView);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, 0, 0, 0);
                builder.setContentLayoutParams(param);
                builder.setBackgroundColor(com.hw.ad.R.color.white).setContentPadding(0, 0, 0, 10).setCornerRadii(10, 10, 0, 0);
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.GONE);
                }
                bindVersionTexts(activity, title, ipcVersion, targetVersion);
                builder.setPositiveButton(activity.getString(R.string.version_upgrade), (dialog, which) -> action.run());
                if (updateInfo.getUpgrade_type() != 0) {
                    builder.setNegativeButton(null, null);
                } else {
                    builder.setNegativeButton(activity.getString(R.string.version_not_upgrade), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog1.dismiss();
                        }
                    });
                }
            } else {
                builder.setContentView(null);
                builder.setMessage(title1);
            }
            // 点击弹窗以外的区域不消失
            builder.setCancelable(false);
            // Stored in the shared dialog field so that showProgressUi and showUpgradeDialog reuse
            // this dialog for progress; its dismissal releases the whole run.
            dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onUpgradeChoiceDismissed(dialog);
                }
            });
            dialog.show();
        }
    }

}
