/*
 * Drives the add-device flow: a device is looked up by ID, checked for being online and unbound,
 * given a password and bound to the account. There are also a path for adding by code and a path
 * that checks the SIM card of an offline device. Results reach the UI through the SingleLiveEvent
 * fields, and progress is shown and hidden through the inherited loading event. Network callbacks
 * chain into each other: fetchAndCheckDevice leads to bindDevice or to checkRegionGroup and then
 * checkSimBinding, and setDevicePassword leads to bindDevice. The shared retryCount caps retries
 * in these steps, and delayed retries run through mainHandler.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.CloudApi;
import com.hw.http.internet.ServiceException;
import com.brivotec.ActionCallback;
import com.brivotec.EventMessage;
import com.hw.util.action.CloudAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.brivotec.ToastUtil;
import com.brivotec.CardCautionItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class AddADeviceViewModel extends BaseViewModel {

    /**
     * Retry counter shared by bindDeviceToAccount, fetchAndCheckDevice and setDevicePassword. Each
     * of them retries only while the count is below 2, so a step starting from zero gets at most
     * two retries. A step entered without a reset inherits whatever count the previous step left.
     */
    public int retryCount;

    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent deviceEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent bindSuccessEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent simCheckEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent successEvent = new SingleLiveEvent<>();

    /**
     * Bound to the main looper, so every delayed retry starts on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean retryPending;

    public AddADeviceViewModel(@NonNull Application application) {
        super(application);
        this.retryPending = false;
    }

    /**
     * Error path of submitDeviceCode. Server code 3014 is handled like success: the same two
     * EventBus messages, success toast and TRUE result as onAddSuccess. Any other ServiceException
     * shows its own message and other errors show a generic failure toast; both of these cases end
     * with FALSE.
     */
    public final void handleAddError(Throwable throwable) {
        if (throwable instanceof ServiceException) {
            ServiceException exp = (ServiceException) throwable;
            if (exp.getCode() == 3014) {
                EventBus.getDefault().post(new EventMessage(132, 0));
                EventBus.getDefault().post(new EventMessage(236, 0));
                ToastUtil.showToastRes(R.string.add_device_success);
                successEvent.setValue(Boolean.TRUE);
                return;
            }
            ToastUtil.showToast(null, exp.getMessage());
        } else {
            ToastUtil.showToastRes(R.string.add_device_fail);
        }
        successEvent.setValue(Boolean.FALSE);
    }

    /**
     * Success path of submitDeviceCode: posts EventBus messages 132 and 236, shows the success
     * toast and emits TRUE on successEvent.
     */
    public final void onAddSuccess(String ipcId) {
        EventBus.getDefault().post(new EventMessage(132, 0));
        EventBus.getDefault().post(new EventMessage(236, 0));
        ToastUtil.showToastRes(R.string.add_device_success);
        successEvent.setValue(Boolean.TRUE);
    }

    public final void onBackgroundWork(DeviceInfo deviceInfo) {
    }

    /**
     * Called after a successful bind; runs onBackgroundWork on a new thread so it stays off the
     * main thread.
     */
    public final void runInBackground(DeviceInfo deviceInfo) {
        new Thread(() -> onBackgroundWork(deviceInfo)).start();
    }

    /**
     * Target of the 5 second delayed retry in fetchAndCheckDevice; queries the same local device
     * again.
     */
    private void recheckDeviceState(DeviceInfo deviceInfo) {
        fetchAndCheckDevice(deviceInfo);
    }

    /**
     * Sends an offline device that matches Constant.isPos7One on to the SIM region and binding
     * checks.
     */
    private void handleOfflineDevice(DeviceInfo deviceInfo) {
        checkRegionGroup(deviceInfo);
    }

    /**
     * Binds without forcing an override. Retries inside bindDeviceToAccount also come through
     * here, so every retried attempt is non-forced.
     */
    public void bindDevice(DeviceInfo deviceInfo, String newPassword) {
        bindDeviceToAccount(deviceInfo, newPassword, false);
    }

    /**
     * Marks the device with safe-bind mode, then changes its password with verification. On
     * success the password is stored locally, the first callback argument is kept as the access
     * token, the my-auth flag is cleared and online type is set to 1. Listeners are then told
     * through EventBus messages 220 and 101 and through bindSuccessEvent.
     */
    public void bindDeviceToAccount(DeviceInfo deviceInfo, String newPassword, boolean forceOverride) {
        deviceInfo.setData("SafeBindMode");
        DeviceListAction.changePasswordWithVerify(getApplication(), deviceInfo, newPassword, forceOverride, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoading();
                AppInfo.instance.saveLocalPwd(getApplication(), deviceInfo, newPassword);
                deviceInfo.setAccessToken((String) objects[0]);
                deviceInfo.setIsMyAuthDevice(false);
                deviceInfo.setOnlineType(1);
                runInBackground(deviceInfo);
                EventBus.getDefault().post(new EventMessage(220, deviceInfo));
                EventBus.getDefault().post(new EventMessage(101, null));
                bindSuccessEvent.setValue(deviceInfo);
            }

            @Override
            public void onFailure(String error, int code) {
                // Code 3022 ends the attempt at once, without a retry, and is forwarded with its
                // own code.
                if (code == 3022) {
                    hideLoading();
                    errorEvent.setValue(new Pair<>(error, 3022));
                    return;
                }
                if (code == 3010 || code == 3002 || code == 511) {
                    // Retry up to twice, keeping the loading indicator visible meanwhile
                    if (retryCount < 2) {
                        retryCount++;
                        // Example: with retryCount at 0, a 3010 failure sets it to 1 and schedules
                        // attempt two after 3 s. A second failure sets it to 2 and schedules
                        // attempt three. A third failure reports the error.
                        mainHandler.postDelayed(() -> bindDevice(deviceInfo, newPassword), 3000L);
                        return;
                    } else {
                        errorEvent.setValue(new Pair<>(error, code));
                    }
                } else {
                    errorEvent.setValue(new Pair<>(error, code));
                }
                // Only failures that are reported reach this line; the retry branch returns before
                // it.
                hideLoading();
            }
        });
    }

    /**
     * Offline devices are re-queried from the server first. Online ones are bound straight away
     * with password "123", using whatever retryCount earlier steps left.
     */
    public void addDevice(DeviceInfo deviceInfo) {
        if (!deviceInfo.isOnline()) {
            fetchAndCheckDevice(deviceInfo);
        } else {
            bindDevice(deviceInfo, "123");
        }
    }

    /**
     * Looks up a device by ID alone, shows a cancelable loading dialog and resets retryCount for
     * the steps that follow. If notSupportCar is true, the device is reported on errorEvent with
     * code -10086 instead of deviceEvent. For a found device the loading stays visible for the
     * next step.
     */
    public void searchDeviceById(String ipcId) {
        DeviceInfo request = new DeviceInfo();
        request.setIpcId(ipcId);
        showLoading(getApplication().getString(R.string.dealing), true);
        retryCount = 0;

        DeviceListAction.deviceWithWifi(getApplication(), request, false,
                1, 0, null, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        DeviceInfo remote = (DeviceInfo) objects[0];
                        if (remote.notSupportCar()) {
                            hideLoading();
                            errorEvent.setValue(new Pair<>(getApplication().getString(R.string.sim_card_error_2), -10086));
                            return;
                        }
                        deviceEvent.setValue(remote);
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        hideLoading();
                        errorEvent.setValue(new Pair<>(error, code));
                    }
                });
    }

    /**
     * Fetches the SIM info and continues to checkSimBinding only when its region group starts with
     * "HWS-". A null info, a null group or any other prefix is reported as device offline with
     * code 3010. Only the success callback is overridden here.
     */
    public final void checkRegionGroup(DeviceInfo deviceInfo) {
        DeviceListAction.fetchSimInfo(getApplication(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                DeviceSimInfo simInfo = (DeviceSimInfo) objects[0];
                if (simInfo == null || simInfo.getRegionGroup() == null || !simInfo.getRegionGroup().startsWith("HWS-")) {
                    errorEvent.setValue(new Pair<>(getApplication().getString(R.string.device_offline),
                            3010));
                    return;
                }
                checkSimBinding(simInfo);
            }
        });
    }

    /**
     * Queries the cloud for devices linked to the SIM's ICCID. Only the first returned item is
     * checked: type 4, 6 or 8 hides loading and emits simCheckEvent with the SIM info. An empty
     * list or any other type is reported as device offline with code 3010.
     */
    public final void checkSimBinding(DeviceSimInfo simInfo) {
        HashMap<String, String> params = new HashMap<>();
        JSONArray iccIds = new JSONArray();
        iccIds.put(simInfo.getIccid());
        // The ICCID is sent as a one-element JSON array serialized to a string.
        params.put("iccid", iccIds.toString());
        // Seconds, not milliseconds: for example 5,999 ms becomes "5".
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        CloudAction.queryIccidDevices(getApplication(), params, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                ArrayList list = (ArrayList) objects[0];
                if (list.size() > 0 && (((CardCautionItem) list.get(0)).getType() == 4
                        || ((CardCautionItem) list.get(0)).getType() == 6
                        || ((CardCautionItem) list.get(0)).getType() == 8)) {
                    hideLoading();
                    simCheckEvent.setValue(simInfo);
                    return;
                }
                errorEvent.setValue(new Pair<>(getApplication().getString(R.string.device_offline),
                        3010));
            }

            @Override
            public void onFailure(String error, int code) {
                errorEvent.setValue(new Pair<>(error, code));
            }
        });
    }

    /**
     * Re-reads the device from the server, copies what the local object needs, then either reports
     * why it can't be added or binds it.
     */
    public final void fetchAndCheckDevice(DeviceInfo local) {
        DeviceListAction.deviceWithWifi(getApplication(), local, false,
                1, 0, null, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        DeviceInfo remote = (DeviceInfo) objects[0];

                        // While the server still reports the device offline, it is queried again
                        // after 5 s, at most twice from a zero count. After that, the offline
                        // branch below handles it.
                        if (!remote.isOnline() && retryCount < 2) {
                            retryCount++;
                            mainHandler.postDelayed(() -> recheckDeviceState(local), 5000);
                            return;
                        }

                        // Password state, firmware version and MAC are copied before any branch,
                        // so the offline and already-bound error paths also leave the local copy
                        // updated.
                        local.setDefaultPwd(remote.isDefaultPwd());
                        local.setIsDefaultPwd(remote.getIsDefaultPwd());
                        local.setIpcVersion(remote.getIpcVersion());
                        local.setIpcMac(remote.getIpcMac());
                        local.setOnlineType(1);

                        // An empty product list from the server does not overwrite the local one.
                        if (!remote.getIpcProdList().equals("")) {
                            local.setIpcProdList(remote.getIpcProdList());
                        }
                        if (!remote.getIsOnline()) {
                            // Devices matching isPos7One go on to the SIM checks, using the server
                            // copy. Other offline devices are reported with code 3011 for net type
                            // 2 and 3010 otherwise.
                            if (Constant.isPos7One(remote)) {
                                handleOfflineDevice(remote);
                            } else if (remote.getIpc_net_type() == 2) {
                                errorEvent.setValue(new Pair<>(getApplication().getString(R.string.device_offline),
                                        3011));
                            } else {
                                errorEvent.setValue(new Pair<>(getApplication().getString(R.string.device_offline),
                                        3010));
                            }
                            return;
                        }
                        // An already bound device is rejected with code -1. An unbound one is
                        // bound with password "123" after resetting retryCount, so the bind step
                        // gets its own two retries.
                        if (remote.getBindFlag()) {
                            errorEvent.setValue(new Pair<>(getApplication().getString(R.string.device_has_bind), -1));
                        } else {
                            local.setIsDefaultPwd(true);
                            retryCount = 0;
                            bindDevice(local, "123");
                        }
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        hideLoading();
                        errorEvent.setValue(new Pair<>(error, code));
                    }
                });
    }

    /**
     * Changes the device password from "123" to the new one. On success it resets retryCount and
     * binds with the new password.
     */
    public void setDevicePassword(DeviceInfo deviceInfo, String newPassword) {
        showLoading();
        IpcSettingAction.changePassword(getApplication(), deviceInfo,
                "123", newPassword, false, new ActionCallback() {
                    private void retrySetPassword(DeviceInfo device, String pwd) {
                        setDevicePassword(device, pwd);
                    }

                    @Override
                    public void onSuccess(Object... objects) {
                        retryCount = 0;
                        bindDevice(deviceInfo, newPassword);
                    }

                    @Override
                    public void onFailure(String error, int code) {
                        if (code == 3010 && retryCount < 2) {
                            retryCount++;
                            // The wait grows: the first 3010 failure waits 3000 ms and the second
                            // waits 7000 ms. A third 3010 failure, or any other code, is reported.
                            long delay = (retryCount == 1) ? 3000 : 7000;
                            mainHandler.postDelayed(() -> retrySetPassword(deviceInfo, newPassword), delay);
                        } else {
                            errorEvent.setValue(new Pair<>(error, code));
                        }
                    }
                });
    }

    /**
     * Adds a device by code through the cloud API and routes the result to onAddSuccess or
     * handleAddError. The observer manages a non-cancelable loading dialog and shows no error
     * toast of its own; handleAddError shows one.
     */
    public void submitDeviceCode(String deviceId) {
        CloudApi.addDeviceWithCode(deviceId)
                .doOnNext(this::onAddSuccess)
                .doOnError(this::handleAddError)
                .subscribe(new LoadingObserver(false, false, true));
    }
}
