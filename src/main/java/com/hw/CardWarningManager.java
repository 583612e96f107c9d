/*
 * Checks the SIM cards of POS7 devices for expiry, low data and suspension, records each card's
 * status and shows one warning dialog after the first check. A device-list change starts the flow:
 * onDeviceListChanged collects ipcIds, syncSimInfo resolves them to SIM records, and each card
 * goes either to its own status query (queryCardInfo) or into one batched cloud query
 * (queryCloudCards). Pending queries are tracked in queryTasks, and when the last one ends,
 * finishCheck reports cardStatusMap to the listener and picks a dialog. The maps and lists are
 * shared mutable state, filled during a check and cleared when a dialog closes. Dialog taps route
 * to recharge pages, a help page or the package store.
 */
package com.hw;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brivotec.CloudManager;
import com.brivotec.DeviceAuthManager;
import com.brivotec.ToastUtil;
import com.brivotec.WxApiHelper;
import com.brivotec.AppUtils;
import com.brivotec.AppPreferences;
import com.google.gson.reflect.TypeToken;
import com.brivotec.ActionCallback;
import com.brivotec.FlavorFlags;
import com.brivotec.CardCautionItem;
import com.brivotec.BackgroundTask;
import com.brivotec.BaseActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CommonProblemActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.TrafficShopActivity;
import com.hw.bean.CardInfo;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.view.dialog.PkgWarningDialog;
import com.hw.view.dialog.SimTrafficWarningDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

import rxhttp.wrapper.utils.GsonUtil;

public class CardWarningManager {

    /**
     * Supplies the user key used for the check timestamps kept in AppPreferences, and is passed to
     * every DeviceListAction and CloudAction call.
     */
    private final AppInfo appInfo;
    private final Activity activity;
    private final CheckListener callback;

    /**
     * Pending background tasks. Per-card queries use the card's iccid as the key, and the batched
     * cloud query uses the fixed key "HWS-". Each completion path calls finishCheck only once this
     * map is empty.
     */
    private final Map queryTasks = new HashMap<>();
    /**
     * Filled with ipcId keys in onDeviceListChanged. syncSimInfo then moves each entry that has a
     * SIM record to the card's iccid, so the later lookups by iccid find the device.
     */
    private final Map ipcDeviceMap = new HashMap<>(); // ipcId 或 iccid -> DeviceInfo
    /**
     * Card status keyed by ipcId. Only entries with a non-empty iccid are added. This same map
     * instance is handed to the listener and is cleared when a dialog closes.
     */
    private final Map cardStatusMap = new HashMap<>();
    private final Map simInfoByIccid = new HashMap<>();
    /**
     * Items listed in the dialog: flagged per-card results, cloud results that passed the interval
     * check, and, once showPkgDialog runs, the cloud-storage items too.
     */
    private final ArrayList trafficWarnings = new ArrayList<>();
    /**
     * Cloud-storage expiry items built by collectCloudWarnings. showPkgDialog merges them into
     * trafficWarnings.
     */
    private final ArrayList warningItems = new ArrayList<>();
    /**
     * Start time of the last sync. onDeviceListChanged ignores calls made within 3000 ms of it.
     */
    private long lastSyncTime;
    /**
     * True while a check is running, so onDeviceListChanged does not start a second one. Every
     * completion and error path resets it.
     */
    private boolean loading;
    /**
     * Lets only the first finished check open a dialog. Later checks only notify the listener.
     */
    private boolean firstCheck = true;
    private SimTrafficWarningDialog trafficDialog;
    /**
     * A single counter used by the retries in syncSimInfo and in queryCloudCards. Each success
     * resets it to 0.
     */
    private int retryCount;
    /**
     * Blocks new syncs until resetSyncing is called or an offline POS7 device shows up in a
     * device-list change.
     */
    private boolean syncing;
    private PkgWarningDialog pkgDialog;

    public CardWarningManager(Activity activity, AppInfo appInfo, CheckListener callback) {
        this.activity = activity;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    /**
     * Tap handler for the traffic dialog. It forwards the item's warning type and iccid to
     * handleCardAction.
     */
    private void handleWarningItem(CardCautionItem data) {
        int type = data.getType();
        String iccId = data.getIccid();

        handleCardAction(type, iccId);
    }

    /**
     * Only normal cards that have an end time are checked. The parse pattern is chosen by length:
     * a 10-character value uses the date-only pattern and anything longer uses the one with time.
     * A negative day count marks the card as stopped (status -9999, warning 6). A count of 0 to 5
     * marks warning 2 and sets warningRequired, so queryCardInfo treats the card as flagged.
     */
    private void checkCardExpiry(CardInfo cardInfo) {
        if (!cardInfo.isNormal() || TextUtils.isEmpty(cardInfo.getEndTime()))
            return;
        try {
            // 支持两种格式：yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss
            String endTimeStr = cardInfo.getEndTime();
            String format = endTimeStr.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date endDate = sdf.parse(endTimeStr);
            if (endDate == null)
                return;

            int daysRemaining = AppUtils.getDaysRemaining(endDate.getTime());
            if (daysRemaining < 0) {
                // 已过期
                cardInfo.setNormal(false);
                cardInfo.setStatusCode(-9999);
                cardInfo.setWarningType(6);
            } else if (daysRemaining <= 5) {
                // 到期前5天提醒
                if (cardInfo.isNormal()) {
                    cardInfo.setWarningType(2);
                    cardInfo.setWarningRequired(true);
                }
            }
        } catch (Exception e) {
            // 日期解析失败，不处理
        }
    }

    /**
     * Returns the SIM record cached by the last successful syncSimInfo, or null when that iccid
     * has not been seen.
     */
    public DeviceSimInfo getSimInfo(String iccid) {
        return (DeviceSimInfo) simInfoByIccid.get(iccid);
    }

    /**
     * Persists a status with an empty iccid for each device that has no SIM record, so stored data
     * covers every queried device. Because the iccid is empty, addCardStatus keeps these out of
     * cardStatusMap. Empty ids, such as those left by the comma trimming in syncSimInfo, are
     * skipped.
     */
    private void addUnboundCards(List unbindIpcIds) {
        // 为没有卡信息的设备保存空的卡状态
        for (final Object obj : unbindIpcIds) {
            String cardOrIpcId = (String) obj;
            if (TextUtils.isEmpty(cardOrIpcId)) continue;

            CardCautionItem tempItem = new CardCautionItem();
            tempItem.setIpcId(cardOrIpcId);
            tempItem.setIccid("");

            addCardStatus(tempItem, "");
        }
    }


    /**
     * Tap handler for the package dialog. clickType 0 opens the card action for the item, and any
     * other value opens the package store.
     */
    private void onPkgWarningAction(CardCautionItem data, int clickType) {
        if (clickType == 0) {
            int type = data.getType();
            String iccId = data.getIccid();
            handleCardAction(type, iccId);
        } else {
            openPackageStore(data);
        }
    }


    /**
     * ipcIds is a comma-joined list without a trailing comma. If the result is empty, every id is
     * stored as unbound. Otherwise each SIM record is routed by its region group: a non-empty
     * group that is neither "HWS-"-prefixed nor "HW-bohe" gets its own status query, while the
     * other cards go into one cloud batch.
     */
    private void syncSimInfo(final String ipcIds) {
        DeviceListAction.fetchSimInfoList(appInfo, ipcIds, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                retryCount = 0;
                List result = (List) data[0];
                if (result.isEmpty()) {
                    loading = false; // 重置加载标志
                    // ipc没有需要查询的信息
                    List unbindIpcIds = Arrays.asList(ipcIds.split(","));
                    addUnboundCards(unbindIpcIds);
                } else {
                    String noCardIccIds = ipcIds;
                    JSONArray iccIds = new JSONArray();
                    // 更新卡状态缓存信息
                    CloudManager.getInstance().simInfoMap.clear();
                    for (int i = 0; i < result.size(); i++) {
                        final DeviceSimInfo simInfo = (DeviceSimInfo) result.get(i);
                        // Moves the device entry from the ipcId key to the iccid key. Later iccid
                        // lookups in queryCardInfo, queryCloudCards and handleCardAction depend on
                        // this.
                        DeviceInfo device = (DeviceInfo) ipcDeviceMap.remove(simInfo.getIpcId());
                        ipcDeviceMap.put(simInfo.getIccid(), device);
                        if (!TextUtils.isEmpty(simInfo.getRegionGroup())
                                && !simInfo.getRegionGroup().startsWith("HWS-")
                                && !"HW-bohe".equals(simInfo.getRegionGroup())) {
                            // An "HW-sukuiot" card is queried only when its device is known and
                            // offline, or when its detect flag is 2. Any other group that reaches
                            // here is always queried.
                            if (!"HW-sukuiot".equals(simInfo.getRegionGroup())
                                    || (device != null && !device.isOnline())
                                    || simInfo.getSimStatusDetect() == 2) {
                                queryCardInfo(simInfo);
                            }
                        } else if ("HW-bohe".equals(simInfo.getRegionGroup())) {
                            // "HW-bohe" cards join the cloud batch only when their detect flag is
                            // 1. Other values leave the card out of both queries.
                            if (simInfo.getSimStatusDetect() == 1) {
                                iccIds.put(simInfo.getIccid()); // 添加卡号到数组
                            }
                        } else {
                            // Cards with an empty group or an "HWS-" prefix go to the cloud batch.
                            iccIds.put(simInfo.getIccid()); // 添加卡号到数组
                        }
                        // 移除有卡信息的ipc
                        noCardIccIds = ("," + noCardIccIds + ",").replace("," + simInfo.getIpcId() + ",", ",");
                        // 添加到缓存中
                        simInfoByIccid.put(simInfo.getIccid(), simInfo);
                        CloudManager.getInstance().putSimInfo(simInfo.getIpcId(), simInfo);
                    }
                    // 为没有卡信息的ipc保存卡状态
                    List unbindIpcIds = Arrays.asList(noCardIccIds.split(","));
                    addUnboundCards(unbindIpcIds);
                    // 向云平台查询这些卡的预警
                    if (iccIds.length() > 0) {
                        queryCloudCards(iccIds.toString());
                    } else if (queryTasks.isEmpty()) {
                        finishCheck();
                    }
                }
            }

            @Override
            public void onFailure(String error_msg, int statusCode) {
                // Retries once, then gives up. The stored check time is set back to 0 so the next
                // search runs again.
                if (retryCount < 1) {
                    syncSimInfo(ipcIds);
                    retryCount++;
                }
                loading = false; // 重置加载标志，允许下次触发检查
                // 失败后重置 simTrafficFlag，以便下次搜索能够再次获取
                AppPreferences.setSimTrafficFlag(appInfo, appInfo.getUserInfo().getUserKey(), 0L);
            }
        });
    }

    /**
     * Entry point for the check. It runs only when more than 3000 ms have passed since the last
     * sync, no check is loading, the feature flag is on, and syncing is clear. An offline POS7
     * device clears syncing first, so a list with such a device can restart the flow.
     */
    public void onDeviceListChanged(List deviceList) {
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceInfo deviceData = (DeviceInfo) deviceList.get(i);
            if (Constant.isPos7One(deviceData)) {
                if (!deviceData.isOnline()) {
                    // 有pos7设备离线时需要重置查询流程
                    syncing = false;
                    break;
                }
            }
        }
        if (System.currentTimeMillis() - lastSyncTime < 3000
                || loading
                || !Constant.featureEnabled) {
            return;
        }
        if (syncing) {
            return;
        }
        // The guard flags are set before any asynchronous work starts, so a repeated call made
        // while the fetch is in flight returns early.
        syncing = true;
        lastSyncTime = System.currentTimeMillis();
        loading = true; // 标记正在加载中，防止重复触发
        AppPreferences.getSimTrafficFlag(activity, appInfo.getUserInfo().getUserKey());
        // 收集 POS7 设备的 ipcId
        StringBuilder iccIdsSb = new StringBuilder();
        for (int i = 0; i < deviceList.size(); i++) {
            final DeviceInfo deviceInfo = (DeviceInfo) deviceList.get(i);
            // 只处理 POS7.0 设备
            if (!Constant.isPos7One(deviceInfo))
                continue;

            iccIdsSb.append(deviceInfo.getIpcId());
            iccIdsSb.append(",");
            ipcDeviceMap.put(deviceInfo.getIpcId(), deviceInfo);
        }
        String ipcIdsStr = iccIdsSb.toString();

        // Without POS7 devices there is nothing to query. finishCheck still runs, so the listener
        // is notified and the first-check dialog logic happens.
        if (TextUtils.isEmpty(ipcIdsStr)) {
            // 没有需要查询的设备，直接完成检查
            loading = false;
            finishCheck();
            return;
        }

        // 记录已检查时间（开始检查时即记录）
        AppPreferences.setSimTrafficFlag(appInfo, appInfo.getUserInfo().getUserKey(), System.currentTimeMillis());

        // 使用带失败重试机制的加载方法
        syncSimInfo(ipcIdsStr.substring(0, ipcIdsStr.length() - 1));
    }

    /**
     * Types 5, 7 and 10 open the common-problem page. Every other type opens recharge for the
     * card. The device name comes from ipcDeviceMap by iccid, and an empty name is used when there
     * is no entry.
     */
    public void handleCardAction(int type, String iccId) {
        if (type == 5 || type == 7 || type == 10) {
            openCommonProblem();
        } else {
            DeviceInfo deviceInfo = (DeviceInfo) ipcDeviceMap.get(iccId);
            openDeviceRecharge(deviceInfo != null ? deviceInfo.getIpcName() : "", iccId);
        }
    }

    /**
     * A detect flag of 0 skips the query before a task is registered, so that card never holds
     * back finishCheck.
     */
    private void queryCardInfo(final DeviceSimInfo deviceSimInfo) {
        if (deviceSimInfo.getSimStatusDetect() == 0) {
            return;
        }
        // 同时异步请求卡片状态
        BackgroundTask task = DeviceListAction.createSimStatusTask(appInfo, deviceSimInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                queryTasks.remove(deviceSimInfo.getIccid());
                CardInfo cardInfo = (CardInfo) data[0];
                // 检查到期时间（到期时间在5天内时设置 warning=2）
                checkCardExpiry(cardInfo);
                // 没有到期时间且不需要预警时，不按剩余流量判定
                if (TextUtils.isEmpty(cardInfo.getEndTime()) && !cardInfo.isWarningRequired()) {
                    cardInfo.setResidualFlow(-1);
                }
                // This is the branch for a healthy card: normal, not flagged, and with flow -1 or
                // above 50. Such a card is not listed in the dialog, and its status is saved only
                // when its device is offline.
                if (cardInfo.isNormal() && !cardInfo.isWarningRequired() && (cardInfo.getResidualFlow() == -1 || cardInfo.getResidualFlow() > 50)) {
                    // 只对离线设备记录状态
                    DeviceInfo device = (DeviceInfo) ipcDeviceMap.get(cardInfo.getIccid());
                    if (device != null) {
                        if (!device.isOnline()) {
                            CardCautionItem item = new CardCautionItem();
                            item.setIpcId(device.getIpcId());
                            item.setIccid(cardInfo.getIccid());
                            int warningType = cardInfo.getWarningType();
                            // Maps flow to a type when the type is 0 or 2: a flow of 0 gives 8,
                            // and a flow between 0 and 500 gives 3. In this branch flow is -1 or
                            // above 50, so for example 120 with type 0 becomes 3, and -1 stays
                            // unchanged.
                            if ((warningType == 0 || warningType == 2) && cardInfo.getResidualFlow() == 0) {
                                warningType = 8; // 剩余流量为0
                            } else if ((warningType == 0 || warningType == 2) && cardInfo.getResidualFlow() > 0 && cardInfo.getResidualFlow() < 500) {
                                warningType = 3; // 剩余流量0~500M
                            }
                            item.setType(warningType);
                            addCardStatus(item, deviceSimInfo.getRegionGroup());
                        }
                    }

                    if (queryTasks.isEmpty()) {
                        finishCheck();
                    }
                } else {
                    // xbx卡状态为2或3且设备离线时按停机处理
                    if ("HW-xbx".equals(deviceSimInfo.getRegionGroup())
                            && (cardInfo.getStatusCode() == 2 || cardInfo.getStatusCode() == 3)) {
                        DeviceInfo device = (DeviceInfo) ipcDeviceMap.get(cardInfo.getIccid());
                        if (device != null) {
                            if (!device.isOnline()) {
                                cardInfo.setStatusCode(-9999);
                                cardInfo.setWarningType(6);
                            }
                        }
                    }

                    // Every flagged card goes into the dialog list, with the fields the dialog and
                    // recharge need. The device name falls back to the ipcId when no device is
                    // mapped to the iccid.
                    CardCautionItem item = new CardCautionItem();
                    item.setIccid(cardInfo.getIccid());
                    item.setRegionGroup(deviceSimInfo.getRegionGroup());
                    DeviceInfo device = (DeviceInfo) ipcDeviceMap.get(deviceSimInfo.getIccid());
                    item.setIpcName(device == null ? deviceSimInfo.getIpcId() : device.getIpcName());
                    item.setRechargeUrl(deviceSimInfo.getRechargeUrl());
                    item.setEndTime(cardInfo.getEndTime());
                    item.setResidualFlow(cardInfo.getResidualFlow());
                    item.setNormal(cardInfo.isNormal());
                    item.setStatus(cardInfo.getStatus());
                    item.setIpcId(deviceSimInfo.getIpcId());
                    // Uses the same flow-to-type mapping as above. Here a flow of 0 is possible,
                    // for example when warning 2 came from the expiry check, and then the type
                    // becomes 8.
                    int warningType = cardInfo.getWarningType();
                    if ((warningType == 0 || warningType == 2) && cardInfo.getResidualFlow() == 0) {
                        warningType = 8; // 剩余流量为0
                    } else if ((warningType == 0 || warningType == 2) && cardInfo.getResidualFlow() > 0 && cardInfo.getResidualFlow() < 500) {
                        warningType = 3; // 剩余流量0~500M
                    }
                    item.setType(warningType);
                    trafficWarnings.add(item);
                    addCardStatus(item, deviceSimInfo.getRegionGroup());
                    if (queryTasks.isEmpty()) {
                        finishCheck();
                    }
                }
            }

            @Override
            public void onFailure(String error_msg, int statusCode) {
                // A failed query is dropped without a status, but it still counts toward finishing
                // the check.
                queryTasks.remove(deviceSimInfo.getIccid());
                if (queryTasks.isEmpty()) {
                    finishCheck();
                }
            }
        });

        // The task is registered before it is started, so the emptiness checks in the batch and in
        // other callbacks see it as pending.
        queryTasks.put(deviceSimInfo.getIccid(), task);
        task.start2();
    }

    /**
     * cardMap maps ipcId to days remaining, and iccIdMap maps ipcId to package info. Only devices
     * bound to this user or bound through auth are matched. A value of 5 or less adds an item with
     * iccid "cloud": a positive value gives type 2, and 0 or below gives type 6. For example, 3
     * gives type 2 and -1 gives type 6.
     */
    public void collectCloudWarnings(Map cardMap, HashMap iccIdMap, List deviceList) {
        List unboundDeviceList = new ArrayList(deviceList);
        for (Map.Entry entry : (Set<Map.Entry>) cardMap.entrySet()) {
            String key = (String) entry.getKey();
            Integer value = (Integer) entry.getValue();
            for (Object device : unboundDeviceList) {
                DeviceInfo deviceInfo = (DeviceInfo) device;
                if (deviceInfo != null) {
                    if (DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, activity, AppInfo.instance)
                            || DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, AppInfo.instance)) {
                        if (deviceInfo.getIpcId().equals(key)) {
                            if (value != null) {
                                if (value <= 5) {
                                    CardCautionItem item = new CardCautionItem();
                                    item.setIpcId(key);
                                    item.setIccid("cloud");
                                    // 从ipcDeviceMap查找设备名称
                                    DeviceInfo device2 = (DeviceInfo) ipcDeviceMap.get(key);
                                    if (device2 != null) {
                                        item.setIpcName(device2.getIpcName());
                                    } else {
                                        item.setIpcName(key);
                                    }
                                    // 关联套餐信息
                                    item.setPackageInfo((MyCloudPackageInfo) iccIdMap.get(key));
                                    item.setResidualFlow(value); // 复用residualFlow存储剩余天数
                                    item.setType(value > 0 ? 2 : 6); // 2=到期前5天, 6=已过期
                                    warningItems.add(item);
                                }
                            }
                            // Stops at the first device whose ipcId matches the key, so each key
                            // adds at most one item.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown only when there are items and no traffic dialog is already showing.
     */
    private void showTrafficDialog() {
        // Check if we have any items to show
        if (trafficWarnings.isEmpty()) return;
        // Check if dialog is already showing
        if (trafficDialog != null && trafficDialog.isShowing()) return;

        // Create a new dialog
        SimTrafficWarningDialog trafficDialog = new SimTrafficWarningDialog(activity, trafficWarnings,
                data -> handleWarningItem(data));
        trafficDialog.setOnDismissListener(dialog -> CardWarningManager.this.onTrafficDialogDismiss(dialog));
        this.trafficDialog = trafficDialog;

        // Uses the system display metrics, full width and half the height. For example, a
        // 2400-pixel-tall screen gives a 1200-pixel dialog.
        DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        int winWidth = dm.widthPixels;
        WindowManager.LayoutParams params = trafficDialog.getWindow().getAttributes();
        params.height = heightPixels / 2;
        params.width = winWidth;
        trafficDialog.getWindow().setAttributes(params);
        trafficDialog.setCancelable(true);
        trafficDialog.show();
        AppPreferences.setPopupShown(1);
    }

    /**
     * epno is matched as an iccid. The item is removed from whichever dialog is showing.
     */
    public void removeWarningItem(String epno) {
        if (trafficDialog != null && trafficDialog.isShowing()) {
            trafficDialog.removeItem(epno);
        }
        if (pkgDialog != null && pkgDialog.isShowing()) {
            pkgDialog.removeItemByIccId(epno);
        }
    }

    /**
     * Used when the card has no local SIM record or no recharge URL. It fetches region group and
     * URL by iccid behind a loading dialog that both callbacks close.
     */
    private void openRechargePage(final String iccid) {
        final BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showLoadingDialog(baseActivity.getString(com.brivotec.cam.newhope.R.string.dealing), false);
        DeviceListAction.fetchSimByIccid(activity, iccid, new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                baseActivity.hideLoadingDialog();
                Map deviceData = (Map) data[0];
                String regionGroup = (String) deviceData.get("region_group");
                String rechargeUrl = (String) deviceData.get("recharge_url");
                DeviceSimInfo deviceSimInfo = new DeviceSimInfo();
                deviceSimInfo.setIccid(iccid);
                deviceSimInfo.setRegionGroup(regionGroup);
                // A non-empty group without the "HWS-" prefix opens the recharge URL in the web
                // view, or shows an error toast when no URL is returned.
                if (!TextUtils.isEmpty(regionGroup) && (regionGroup == null || !regionGroup.startsWith("HWS-"))) {
                    if (!TextUtils.isEmpty(rechargeUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", rechargeUrl);
                        bundle.putString("webTitle", CardWarningManager.this.activity.getResources().getString(com.brivotec.cam.newhope.R.string.recharge));
                        bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                        bundle.putString("iccid", deviceSimInfo.getIccid());
                        Intent intent = new Intent(CardWarningManager.this.activity, MyWebViewActivity.class);
                        intent.putExtras(bundle);
                        CardWarningManager.this.activity.startActivity(intent);
                    } else {
                        ToastUtil.show(CardWarningManager.this.activity, CardWarningManager.this.activity.getString(com.brivotec.cam.newhope.R.string.get_recharge_url_err));
                    }
                } else {
                    // Otherwise, the iccid is copied to the clipboard and the traffic shop opens
                    // with a SIM record that has only the iccid and group set.
                    ClipboardManager clipboardManager = (ClipboardManager) CardWarningManager.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", iccid);
                    clipboardManager.setPrimaryClip(clipData);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                    bundle.putBoolean("fromInput", false);
                    Intent intent = new Intent(CardWarningManager.this.activity, TrafficShopActivity.class);
                    intent.putExtras(bundle);
                    CardWarningManager.this.activity.startActivity(intent);
                }
            }

            @Override
            public void onFailure(String error_msg, int statusCode) {
                baseActivity.hideLoadingDialog();
                ToastUtil.show(CardWarningManager.this.activity, error_msg);
            }
        });
    }

    /**
     * Used when any of the package, cloud or store flavor flags is on. It merges the cloud-storage
     * items into the traffic list, so one dialog shows both.
     */
    private void showPkgDialog() {
        // Check if we have any items to show
        if (trafficWarnings.isEmpty() && warningItems.isEmpty())
            return;

        // Check if dialog is already showing
        if (pkgDialog != null && pkgDialog.isShowing())
            return;

        // Create a new dialog
        trafficWarnings.addAll(warningItems);
        PkgWarningDialog pkgDialog = new PkgWarningDialog(activity, trafficWarnings,
                (data, clickType) -> onPkgWarningAction(data, clickType));
        pkgDialog.setOnDismissListener(dialog -> CardWarningManager.this.onPkgDialogDismiss(dialog));
        this.pkgDialog = pkgDialog;
        // The dialog is built and stored in every case. It is shown only when popup mode 1
        // together with the limited-popup flavor does not block it, and while the activity is
        // still alive.
        if (!(AppPreferences.getPopupMode() == 1 && FlavorFlags.isPopupLimited())) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                pkgDialog.show();
                AppPreferences.setPopupShown(1);
            }
        }
    }

    /**
     * Choice order: mini-program launch when the open flag is 2 and both app id and URL are
     * present; then the web recharge page for non-"HWS-" groups that have a URL; then the server
     * lookup for non-"HWS-" groups without one; otherwise the traffic shop.
     */
    private void openDeviceRecharge(String ipcName, String iccId) {
        DeviceSimInfo deviceSimInfo = (DeviceSimInfo) simInfoByIccid.get(iccId);
        if (deviceSimInfo == null) {
            openRechargePage(iccId);
            return;
        }

        String regionGroup = deviceSimInfo.getRegionGroup();
        String miniAppId = deviceSimInfo.getMiniAppId();
        if (deviceSimInfo.getH5OpenFlag() == 2
                && !TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(deviceSimInfo.getRechargeUrl())) {
            WxApiHelper.launchMiniProgram(miniAppId, deviceSimInfo.getRechargeUrl());
        } else if (!TextUtils.isEmpty(regionGroup) && !regionGroup.startsWith("HWS-")) {
            if (!TextUtils.isEmpty(deviceSimInfo.getRechargeUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("ipcName", ipcName);
                bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                bundle.putString("url", deviceSimInfo.getRechargeUrl());
                bundle.putString("webTitle", appInfo.getString(com.brivotec.cam.newhope.R.string.recharge));
                Intent intent = new Intent(activity, MyWebViewActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                openRechargePage(iccId);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ipcName", ipcName);
            bundle.putSerializable("deviceSimInfo", deviceSimInfo);
            Intent intent = new Intent(activity, TrafficShopActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Builds a minimal cloud record around the item's ipcId and bind record. activityType 101 is
     * used when the bind record has AI perception above 0 and the device supports it, otherwise
     * 100.
     */
    public void openPackageStore(CardCautionItem data) {
        // 打开套餐商店
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(data.getIpcId());
        final DeviceCloudInfo deviceCloud = new DeviceCloudInfo();
        deviceCloud.setDeviceInfo(deviceInfo);
        deviceCloud.setIpcId(deviceInfo.getIpcId());
        deviceCloud.setBindRecordInfo(data.getBindRecordInfo());

        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloud);
        if (data.getBindRecordInfo().getAiPerception() > 0 && Constant.supportsAiPerception(deviceInfo)) {
            bundle.putSerializable("activityType", 101);
        } else {
            bundle.putSerializable("activityType", 100);
        }
        bundle.putSerializable("needAdShow", 0);
        bundle.putInt("source", 1520);

        Intent intent = new Intent(activity, CSPackageStoreActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Called when the last pending task ends, or directly when nothing was queried. The listener
     * is notified every time, but only the first call on this instance picks a dialog.
     * Package-style flavors get showPkgDialog and the rest get showTrafficDialog.
     */
    private void finishCheck() {
        loading = false;
        if (callback != null) {
            callback.onCheckFinished(cardStatusMap);
        }
        if (!firstCheck) {
            return;
        }
        firstCheck = false;
        if (FlavorFlags.isPkgWarningEnabled()
                || FlavorFlags.isCloudWarningEnabled()
                || FlavorFlags.isPackageStoreEnabled()) {
            showPkgDialog();
        } else {
            showTrafficDialog();
        }
    }

    /**
     * Every status is persisted through DeviceListAction. Only those with a non-empty iccid are
     * kept in cardStatusMap under their ipcId. The region group goes into detail and the expiry
     * time into note.
     */
    private void addCardStatus(CardCautionItem item, String regionGroup) {
        CardStatusInfo statusInfo = new CardStatusInfo();
        statusInfo.ipcId = item.getIpcId();
        statusInfo.code = item.getIccid();
        statusInfo.type = item.getType();
        statusInfo.detail = regionGroup;
        statusInfo.note = item.getExpireTime();
        statusInfo.rowId = item.getRowId();
        DeviceListAction.saveCardStatusInfo(appInfo, statusInfo);
        if (!TextUtils.isEmpty(item.getIccid())) {
            cardStatusMap.put(item.getIpcId(), statusInfo);
        }
    }

    /**
     * Used only by queryCloudCards. syncSimInfo has its own limit of one retry.
     */
    private static final int MAX_RETRY = 1;

    /**
     * iccid is the JSON array string built in syncSimInfo. The timestamp is sent in seconds. The
     * task uses the key "HWS-" in queryTasks, so per-card queries that finish first do not end the
     * check.
     */
    private void queryCloudCards(final String iccid) {
        if (TextUtils.isEmpty(iccid)) {
            loading = false;
            return;
        }
        try {
            HashMap<String, String> mapData = new HashMap<String, String>();
            mapData.put("iccid", iccid);
            mapData.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

            BackgroundTask task = CloudAction.createSubmitTask(appInfo, mapData, new ActionCallback() {
                @Override
                public void onSuccess(Object... data) {
                    try {
                        loading = false;
                        retryCount = 0;
                        queryTasks.remove("HWS-");
                        ArrayList warningData = (ArrayList) data[0];
                        Iterator iterator = warningData.iterator();

                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        // Rebuilds the queried iccids, so cards with no returned item can be found
                        // after the loop.
                        List iccIdList = (List) GsonUtil.fromJson(iccid, type);
                        while (iterator.hasNext()) {
                            CardCautionItem item = (CardCautionItem) iterator.next();
                            // Items with type 0 carry no warning and are dropped. Other items get
                            // their device name and ipcId from the iccid-keyed device map.
                            if (item.getType() == 0) {
                                // 无预警事件
                                iterator.remove();
                            } else {
                                DeviceInfo deviceInfo = (DeviceInfo) ipcDeviceMap.get(item.getIccid());
                                if (deviceInfo != null) {
                                    item.setIpcName(deviceInfo.getIpcName());
                                    item.setIpcId(deviceInfo.getIpcId());
                                } else {
                                    item.setIpcName("");
                                }

                                if (item.getType() == 9) {
                                    // 过期时间
                                    String rechargeTime = item.getExpireTime();
                                    if (TextUtils.isEmpty(rechargeTime) || "0".equals(rechargeTime)) {
                                        addCardStatus(item, "HWS-");
                                    } else {
                                        try {
                                            // 支持两种格式：yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss
                                            String format = rechargeTime.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                                            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                                            Date endDate = sdf.parse(rechargeTime);
                                            if (endDate != null) {
                                                int daysRemaining = AppUtils.getDaysRemaining(endDate.getTime());
                                                // The warning window is 7 minus the item's remind
                                                // days. Example: remind days 2 give 5; an expiry 4
                                                // days away keeps the item, and one 6 days away
                                                // drops it. A parse failure leaves the item in the
                                                // list without a saved status.
                                                int times = 7 - item.getRemindDays();
                                                if (daysRemaining <= times) {
                                                    addCardStatus(item, "HWS-");
                                                } else {
                                                    iterator.remove();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                } else {
                                    addCardStatus(item, "HWS-");
                                }
                            }
                            // Each returned iccid is taken off the list, including dropped items,
                            // so only cards the cloud did not mention are left.
                            iccIdList.remove(item.getIccid());
                        }
                        // 查询了但没有返回预警的卡，清除其预警状态
                        for (String removeIccId : (List<String>) iccIdList) {
                            DeviceInfo deviceInfo = (DeviceInfo) ipcDeviceMap.get(removeIccId);
                            if (deviceInfo != null) {
                                CardStatusInfo statusInfo = (CardStatusInfo) cardStatusMap.get(deviceInfo.getIpcId());
                                if (statusInfo != null) {
                                    statusInfo.setType(0);
                                }
                                DeviceListAction.deleteCardStatusByIpcId(AppInfo.instance, deviceInfo.getIpcId());
                            }
                        }

                        // 判断是否需要跳过（避免频繁提示）
                        int intervalSeconds = (int) data[1];
                        long now = System.currentTimeMillis();
                        long lastWarningTime = AppPreferences.getSimTrafficFlagFromHw(AppInfo.instance, AppInfo.instance.getUserInfo().getUserKey());
                        long intervalMillis = intervalSeconds * 1000L;

                        if (!warningData.isEmpty() && now - lastWarningTime > intervalMillis) {
                            // 更新标志 & 显示异常
                            AppPreferences.setSimTrafficFlagFromHw(AppInfo.instance, AppInfo.instance.getUserInfo().getUserKey(), now);
                            trafficWarnings.addAll(warningData);

                            // 移除type为10的项
                            Iterator itor = trafficWarnings.iterator();
                            while (itor.hasNext()) {
                                CardCautionItem item = (CardCautionItem) itor.next();
                                // Type-10 items keep their saved status but are not listed in the
                                // dialog.
                                if (item.getType() == 10) {
                                    itor.remove();
                                }
                            }
                        } else if (callback != null) {
                            // 无异常 或 在时间间隔内
                            callback.onCheckFinished(cardStatusMap);
                        }

                        if (queryTasks.isEmpty()) {
                            finishCheck();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(String error) {
                    // Retries the same batch once, using the shared counter. After that, it
                    // releases the "HWS-" slot so the check can finish, and sets the stored check
                    // time back to 0.
                    if (retryCount < MAX_RETRY) {
                        queryCloudCards(iccid);
                        retryCount++;
                    } else {
                        queryTasks.remove("HWS-");
                        if (queryTasks.isEmpty()) {
                            finishCheck();
                        }
                        loading = false; // 失败后重置标志
                        // 失败后重置 simTrafficFlag，以便下次搜索能够再次获取
                        AppPreferences.setSimTrafficFlag(appInfo, appInfo.getUserInfo().getUserKey(), 0L);
                    }
                }
            });
            queryTasks.put("HWS-", task);
            task.start2();
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
            // 异常后重置 simTrafficFlag
            AppPreferences.setSimTrafficFlag(appInfo, appInfo.getUserInfo().getUserKey(), 0L);
        }
    }

    private void openCommonProblem() {
        Intent intent = new Intent(activity, CommonProblemActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Clears the dialog items, the status map shared with the listener, and the cloud-storage
     * items, so the next check starts empty.
     */
    private void onPkgDialogDismiss(DialogInterface dialog) {
        // Clear data when dialog is dismissed
        trafficWarnings.clear();
        cardStatusMap.clear();
        warningItems.clear();
    }

    /**
     * Lets the next device-list change start a sync, still subject to the 3000 ms and loading
     * checks.
     */
    public void resetSyncing() {
        syncing = false;
    }

    /**
     * Clears the dialog items and the status map. warningItems is not cleared here.
     */
    private void onTrafficDialogDismiss(DialogInterface dialog) {
        // Clear data when dialog is dismissed
        trafficWarnings.clear();
        cardStatusMap.clear();
    }


    /**
     * Receives cardStatusMap, keyed by ipcId, each time a check ends. The map is the manager's own
     * instance and is cleared when a dialog closes.
     */
    public interface CheckListener {
        void onCheckFinished(Map cardMap);
    }

}
