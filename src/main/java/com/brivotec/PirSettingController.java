/*
 * Loads, stores and saves the PIR settings of one low-power camera and exposes them to a listener
 * and to a DeviceInfo. initPirSettings reads stored settings on a background thread and uses them
 * only if the camera id is already marked in the shared loadingIpcs map. Otherwise
 * requestPirSettings queries the control function, which may chain into loadPirSettings to fetch
 * the full settings. Loads that end with full settings go through onPirSaved, which clears the
 * loading flag, parses the ctrl status and notifies the listener. savePirSettings picks a new
 * status, rewrites the ctrl string and sends it. The static helpers take the controller
 * explicitly, and the anonymous thread and callbacks reach its fields through them.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PirSettingController {

    /**
     * Mirrors getSwitch() == 1 of the current settings; applyPirSettings copies it into DeviceInfo
     * as the hidden PIR switch.
     */
    public boolean pirSwitchOn;
    /**
     * Current ctrl status parsed from the ctrl string; it starts at 1, so applyPirSettings reports
     * the ctrl switch as on before any parse.
     */
    public int pirStatus = 1;
    /**
     * Status last parsed from the settings; savePirSettings compares pirStatus against it to
     * choose the value it sends.
     */
    public int savedPirStatus;
    /**
     * Set to 1 when full settings are applied or updated, otherwise taken from the
     * queryPirCtrlFunc result.
     */
    public int pirCtrlFunc;
    public LowPowerIpcSettings pirSettings;
    public PirSettingListener listener;
    /**
     * Counts failed queries; retries stop once it reaches 3, and it is then reset to 0.
     */
    public int retryCount;
    // IPC ids whose PIR control function has already been requested
    public static final Map loadingIpcs = Collections.synchronizedMap(new HashMap<>());
    /**
     * True from initPirSettings until a load ends, fails or finishes; while it is true, further
     * initPirSettings calls do nothing.
     */
    public boolean loading;

    /**
     * The static accessors from here on take the controller as an argument; the anonymous thread
     * and callbacks use them to read and write its fields.
     */
    public static void setLoading(PirSettingController controller, boolean loading) {
        controller.loading = loading;
    }

    /**
     * Drops the marks for all controllers, so the next initPirSettings for any camera finds no
     * mark and queries again.
     */
    public static void clear() {
        loadingIpcs.clear();
    }

    public static void setPirSwitchOn(PirSettingController controller, boolean pirSwitchOn) {
        controller.pirSwitchOn = pirSwitchOn;
    }

    public static void setPirSettings(PirSettingController controller, LowPowerIpcSettings pirSettings) {
        controller.pirSettings = pirSettings;
    }

    public static void reloadPirSettings(PirSettingController controller, Context context, DeviceInfo deviceInfo) {
        controller.loadPirSettings(context, deviceInfo);
    }

    public static LowPowerIpcSettings getPirSettings(PirSettingController controller) {
        return controller.pirSettings;
    }

    public static void setRetryCount(PirSettingController controller, int retryCount) {
        controller.retryCount = retryCount;
    }

    public static int getRetryCount(PirSettingController controller) {
        return controller.retryCount;
    }

    public static int getPirCtrlFunc(PirSettingController controller) {
        return controller.pirCtrlFunc;
    }

    public static void setPirCtrlFunc(PirSettingController controller, int pirCtrlFunc) {
        controller.pirCtrlFunc = pirCtrlFunc;
    }

    public static void notifyPirSaved(PirSettingController controller, String ipcId) {
        controller.onPirSaved(ipcId);
    }

    public static PirSettingListener getListener(PirSettingController controller) {
        return controller.listener;
    }

    public static void retryRequestPirSettings(PirSettingController controller, Context context, DeviceInfo deviceInfo) {
        controller.requestPirSettings(context, deviceInfo);
    }

    public void setListener(PirSettingListener listener) {
        this.listener = listener;
    }

    public void initPirSettings(Context context, DeviceInfo deviceInfo) {
        // loading is set before the thread starts, so a second call returns at once while the
        // first is still running.
        if (Constant.featureEnabled && !this.loading) {
            this.loading = true;
            (new Thread() {
                @Override
                public void run() {
                    // Runs off the UI thread; the stored result and the loadingIpcs mark together
                    // decide between reusing the settings and running a fresh query.
                    LowPowerIpcSettings lowPowerIpcSettings = DeviceListAction.getLowPowerSettings(context, deviceInfo);
                    Boolean tag = (Boolean)loadingIpcs.get(deviceInfo.getIpcId());
                    // Stored settings are reused only when they exist and the id is marked true;
                    // for example, the first call after clear() finds no mark and queries the
                    // camera.
                    if (lowPowerIpcSettings != null && tag != null && tag) {
                        // A stored entry without ctrl settings ends the load without notifying
                        // anyone. The context must be an Activity, because the results are applied
                        // on its UI thread.
                        if (lowPowerIpcSettings.getCtrlSettings() != null) {
                            ((Activity)context)
                                .runOnUiThread(() -> applyLoadedSettings(lowPowerIpcSettings, deviceInfo));
                        } else {
                            setLoading(PirSettingController.this, false);
                        }

                    } else {
                        // No stored settings or no mark: query the camera, which also marks the
                        // id.
                        retryRequestPirSettings(PirSettingController.this, context, deviceInfo);
                    }
                }

                // Marks the control function as present, adopts the stored settings and then
                // notifies; the notification is what parses the ctrl status.
                public final void applyLoadedSettings(LowPowerIpcSettings lowPowerIpcSettings, DeviceInfo deviceInfo) {
                    setPirCtrlFunc(PirSettingController.this, 1);
                    setPirSettings(PirSettingController.this, lowPowerIpcSettings);
                    notifyPirSaved(PirSettingController.this, deviceInfo.getIpcId());
                }
            }).start();
        }

    }

    public final void requestPirSettings(Context context, DeviceInfo deviceInfo) {
        // The id is marked before the query, so later initPirSettings calls for it reuse stored
        // settings even if this query fails.
        loadingIpcs.put(deviceInfo.getIpcId(), true);
        IpcSettingAction.queryPirCtrlFunc(context, deviceInfo, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... extras) {
                DeviceInfo info = (DeviceInfo)extras[0];
                setPirCtrlFunc(PirSettingController.this, info.getPirCtrlFunc());
                // Full settings are fetched only when the control function is 1 and
                // Constant.getPos11Digit returns at least 2. Otherwise blank settings carrying
                // only the ipc id are stored, and the listener is not called.
                if (getPirCtrlFunc(PirSettingController.this) == 1 && Constant.getPos11Digit(deviceInfo) >= 2) {
                    reloadPirSettings(PirSettingController.this, context, deviceInfo);
                } else {
                    setLoading(PirSettingController.this, false);
                    LowPowerIpcSettings settings = new LowPowerIpcSettings();
                    settings.setIpcId(deviceInfo.getIpcId());
                    setPirSettings(PirSettingController.this, settings);
                    DeviceListAction.saveLowPowerSettings(context, settings);
                }

            }

            @Override
            public void onError(String errDes) {
                // Retries while the count is below 3, incrementing it after each retry starts; at
                // 3, loading is cleared and the count goes back to 0.
                if (getRetryCount(PirSettingController.this) < 3) {
                    retryRequestPirSettings(PirSettingController.this, context, deviceInfo);
                    setRetryCount(PirSettingController.this, getRetryCount(PirSettingController.this) + 1);
                } else {
                    setLoading(PirSettingController.this, false);
                    setRetryCount(PirSettingController.this, 0);
                }

            }

            @Override
            public void onFinish() {
                setLoading(PirSettingController.this, false);
                setRetryCount(PirSettingController.this, 0);
            }
        });
    }

    public final void loadPirSettings(Context context, DeviceInfo deviceInfo) {
        // Fetches the full settings through queryTfStatusType. On success they replace
        // pirSettings, pass through onPirSaved and are then stored through DeviceListAction.
        IpcSettingAction.queryTfStatusType(context, deviceInfo, 5, new ActionCallback() {
            @Override
            public void onSuccess(Object... extras) {
                setPirSettings(PirSettingController.this, (LowPowerIpcSettings)extras[0]);
                setRetryCount(PirSettingController.this, 0);
                notifyPirSaved(PirSettingController.this, deviceInfo.getIpcId());
                DeviceListAction.saveLowPowerSettings(context, getPirSettings(PirSettingController.this));
            }

            @Override
            public void onError(String errDes) {
                // Unlike in requestPirSettings, loading is cleared before the retry decision, so
                // initPirSettings can start again while retries are still running.
                setLoading(PirSettingController.this, false);
                if (getRetryCount(PirSettingController.this) < 3) {
                    reloadPirSettings(PirSettingController.this, context, deviceInfo);
                    setRetryCount(PirSettingController.this, getRetryCount(PirSettingController.this) + 1);
                } else {
                    setRetryCount(PirSettingController.this, 0);
                }

            }

            @Override
            public void onFinish() {
                setLoading(PirSettingController.this, false);
                setRetryCount(PirSettingController.this, 0);
            }
        });
    }

    /**
     * Adopts caller-supplied settings without querying the device: it marks the control function
     * present, derives the switch, parses ctrl and stores the settings; the listener is not
     * notified.
     */
    public void updatePirSettings(Context context, LowPowerIpcSettings lowPowerIpcSettings) {
        this.pirSettings = lowPowerIpcSettings;
        this.pirCtrlFunc = 1;
        this.pirSwitchOn = lowPowerIpcSettings.getSwitch() == 1;
        this.parsePirCtrl();
        DeviceListAction.saveLowPowerSettings(context, lowPowerIpcSettings);
    }

    /**
     * pirSettings must be set before this runs, since both the parse and the switch read it.
     * Parsing happens before notifying, so the listener sees the new pirStatus. pirSwitchOn is
     * refreshed only when a listener exists, which then receives the ipc id through onError.
     */
    public final void onPirSaved(String ipcId) {
        this.loading = false;
        this.parsePirCtrl();
        if (this.listener != null) {
            this.pirSwitchOn = false;
            this.pirSwitchOn = this.pirSettings.getSwitch() == 1;
            this.listener.onError(ipcId);
        }

    }

    /**
     * Copies the controller state into the device record; pirStatus counts as switched on only
     * when it equals 1.
     */
    public void applyPirSettings(DeviceInfo deviceInfo) {
        deviceInfo.setHiddenPirSwitch(this.pirSwitchOn);
        deviceInfo.setPirCtrlFunc(this.pirCtrlFunc);
        deviceInfo.setPirCtrlSwitchStatus(this.pirStatus == 1);
    }

    public void savePirSettings(Context context, DeviceInfo deviceInfo) {
        // Picks the status to send: both 1 gives 0, neither 1 gives 1, and otherwise
        // savedPirStatus is used. For example, pirStatus 0 with saved 1 sends 1.
        if (this.pirStatus == 1 && this.savedPirStatus == 1) {
            this.pirStatus = 0;
        } else if (this.pirStatus != 1 && this.savedPirStatus != 1) {
            this.pirStatus = 1;
        } else {
            this.pirStatus = this.savedPirStatus;
        }

        // Without prior settings, a default ctrl string with status 0 and three zeroed t parts is
        // created, so a fresh object splits into four parts.
        if (this.pirSettings == null) {
            this.pirSettings = new LowPowerIpcSettings();
            this.pirSettings.setCtrlSettings("ctrl=0;t1=0,0,0;t2=0,0,0;t3=0,0,0");
        }

        // A null ctrl string is replaced by the default above. Parts after the fourth are dropped.
        String ctrlSettings = this.pirSettings.getCtrlSettings();
        if (ctrlSettings == null) {
            ctrlSettings = "ctrl=0;t1=0,0,0;t2=0,0,0;t3=0,0,0";
        }
        String[] crtlSettingsArray = ctrlSettings.split(";");
        // Only the first part is rewritten. For example, "ctrl=1;t1=0,0,0;t2=0,0,0;t3=0,0,0" with
        // pirStatus 0 becomes "ctrl=0;t1=0,0,0;t2=0,0,0;t3=0,0,0".
        crtlSettingsArray[0] = "ctrl=" + this.pirStatus;
        this.pirSettings.setPanValue(-1);
        this.pirSettings.setTiltValue(-1);
        ctrlSettings = TextUtils.join(";", Arrays.copyOf(crtlSettingsArray, Math.min(4, crtlSettingsArray.length)));
        this.pirSettings.setCtrlSettings(ctrlSettings);
        if (Constant.isDualModeDevice(deviceInfo)) {
            this.pirSettings.setMode(2);
        }

        // savedPirStatus is not updated on either outcome. So with saved 1, a first save sends 0
        // and the next save falls to the else branch and sends 1.
        IpcSettingAction.setLowPowerSettings(context, deviceInfo, this.pirSettings, new ActionCallback() {
            @Override
            public void onSuccess(Object... extras) {
                // On success the switch flag is refreshed, and the listener gets onError with the
                // ipc id followed by onSuccess. The settings are stored whether or not a listener
                // is set.
                if (getListener(PirSettingController.this) != null) {
                    setPirSwitchOn(PirSettingController.this, getPirSettings(PirSettingController.this).getSwitch() == 1);
                    getListener(PirSettingController.this).onError(deviceInfo.getIpcId());
                    getListener(PirSettingController.this).onSuccess();
                }

                DeviceListAction.saveLowPowerSettings(context, getPirSettings(PirSettingController.this));
            }

            @Override
            public void onFailure(String errDes, int errCode) {
                // Failure shows errDes as a toast and still calls the listener's onSuccess; the
                // local settings are not stored.
                ToastUtil.showToast(context, errDes);
                if (getListener(PirSettingController.this) != null) {
                    getListener(PirSettingController.this).onSuccess();
                }

            }
        });
    }

    // Reads the PIR status from the "ctrl=<n>" part of the control settings
    public final void parsePirCtrl() {
        // An empty ctrl string, or one with fewer than four ';' parts, leaves pirStatus and
        // savedPirStatus unchanged.
        if (!this.pirSettings.getCtrlSettings().equals("")) {
            String ctrlSettings = this.pirSettings.getCtrlSettings();
            String[] crtlSettingsArray = ctrlSettings.split(";");
            if (crtlSettingsArray.length < 4) {
                return;
            }

            String pirCtrl = crtlSettingsArray[0];
            String status = pirCtrl.substring(pirCtrl.indexOf("=") + 1);
            // Everything after the first '=' is parsed as an int; for example, "ctrl=1;..." sets
            // both statuses to 1, and a non-numeric value throws NumberFormatException.
            this.pirStatus = Integer.parseInt(status);
            this.savedPirStatus = this.pirStatus;
        }

    }

    /**
     * onError carries the ipc id and is also called after successful loads and saves; onSuccess is
     * called when a save request ends, whether it succeeded or failed.
     */
    public interface PirSettingListener {
        void onError(String ipcId);

        void onSuccess();
    }
}
