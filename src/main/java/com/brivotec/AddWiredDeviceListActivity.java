/*
 * Runs a timed search for wired cameras, lists what two background search threads and a remote
 * fetch report, and lets the user pick one, check it, set or enter its password and bind it. A
 * main-thread Handler drives a 100-second countdown that restarts finished searches about every
 * three seconds and, at zero, swaps the search view for the list or the empty view. Reports flow
 * through addDeviceByUid and handleDeviceResult into addDeviceToList, which drops duplicate IPC
 * ids on the main thread. Tapping a row runs queryDeviceInfo, then PwdBindCallback, the password
 * dialog, PwdConfirmListener, and finally bindDevice or retryBind; these share retryCount, which
 * allows at most two delayed retries per step.
 */
package com.brivotec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.AddWiredDeviceAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityAddWiredDeviceListBinding;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * viewBinding, the loading-dialog helpers and isNormalErrorCode are not declared here and come
 * from BaseAdapterActivity.
 */
public class AddWiredDeviceListActivity extends BaseAdapterActivity<ActivityAddWiredDeviceListBinding> {

    /**
     * Stays null until getAppInfo first runs, which fills it and its login state.
     */
    public AppInfo appInfo;
    /**
     * Replaced only when null or finished, so startSearchThreads never starts a second copy while
     * one still runs.
     */
    public DeviceSearchTask searchTask = null;
    public WiredSearchTask wiredSearchTask = null;
    /**
     * Set between onPause and onResume; loadRemoteDevices skips the remote fetch while it is set.
     */
    public boolean paused = false;
    public AddWiredDeviceAdapter deviceAdapter;

    /**
     * Handed to the adapter at construction and changed only by addDeviceToList on the main
     * thread.
     */
    public List deviceList = new ArrayList();
    /**
     * Created empty in initView; PwdBindCallback only updates its product list.
     */
    public DeviceInfo currentDevice;
    /**
     * Seconds left in the current search run, starting at 100; each countdown tick lowers it by
     * one and shows it.
     */
    public int countdown = 100;
    /**
     * True while resumed; PwdBindCallback only retries, and only toasts ordinary errors, while it
     * is set.
     */
    public boolean active;
    /**
     * Password dialog, dismissed when a valid password is confirmed and again when binding
     * succeeds.
     */
    public Dialog pwdDialog = null;

    /**
     * Shared by the status query, password-change and bind retry loops; each allows a retry while
     * it is below 2 and sets it back to 0 when it gives up or completes.
     */
    public int retryCount = 0;

    /**
     * Order matters: initView posts the first tick and creates currentDevice, and the adapter must
     * exist before searches start, because a found device notifies deviceAdapter.
     */
    @Override
    /**
     * 初始化控件
     */
    public void initViews(Bundle savedInstanceState) {
        initView();
        initRecyclerView();

        startSearchThreads();
    }

    @Override
    public void onDestroy() {
        // stopSearch clears every pending post on handler, so no countdown tick or retry touches
        // views after destruction.
        super.onDestroy();
        stopSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing active makes pending status retries fall through to the final handling instead
        // of retrying again.
        paused = true;
        active = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        active = true;
    }

    /**
     * Each tick reposts itself one second later until the tick that sees 0, which shows the result
     * view and stops reposting. The check runs before the decrement, so the first tick sees 100,
     * starts nothing and displays 99.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                updateListVisibility();
            } else {
                // Among checked values 100 down to 1, the multiples of 3 are 99, 96, …, 3, so
                // finished searches restart about every three seconds.
                if (countdown % 3 == 0) {
                    startSearchThreads();
                }

                handler.postDelayed(this, 1000);
            }
            countdown--;
            viewBinding.searchNumberText.setText(String.valueOf(countdown));
        }
    };

    /**
     * Starts the first countdown one second after the screen is built; the empty view becomes
     * clickable to begin a fresh run.
     */
    private void initView() {
        viewBinding.titleBar.titleText.setText(R.string.add_wired_devices);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);

        viewBinding.searchNumberText.setText(String.valueOf(countdown));
        handler.postDelayed(countdownTask, 1000);
        viewBinding.noDataLayout.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetSearchUi sets countdown back to 100 first, so the newly posted tick counts
                // a full run again.
                resetSearchUi();
                handler.postDelayed(countdownTask, 1000);
            }
        });
        currentDevice = new DeviceInfo();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Tapping a row starts the status query for that device.
     */
    public final void initRecyclerView() {

        deviceAdapter = new AddWiredDeviceAdapter(deviceList);
        deviceAdapter.setOnDeviceClickListener(new AddWiredDeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onDeviceClick(int position, DeviceInfo device) {
                queryDeviceInfo(device);
            }
        });

        viewBinding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.devicesList.setAdapter(deviceAdapter);

        // The refresh gesture is disabled here; the listener below would only restart the searches
        // if it were enabled again.
        viewBinding.swipeRefresh.setEnabled(false);
        viewBinding.swipeRefresh.setCanLoadMore(false);

        viewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startSearchThreads();
            }
        });
    }

    /**
     * 远程获取
     */
    private void loadRemoteDevices() {
        // While paused the remote fetch is skipped entirely; the next startSearchThreads call
        // after resuming tries again.
        if (paused) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is a bare ActionCallback, so the fetched list is not handled in
                // this class.
                DeviceListAction.fetchRemoteList(getApplicationContext(), new ActionCallback());
            }
        });
    }

    /**
     * Each search task runs on its own new thread, and both report raw content with an offline
     * flag to addDeviceByUid. The remote fetch is requested on every call, including the countdown
     * restarts.
     */
    public final void startSearchThreads() {
        if (null == searchTask || searchTask.isFinished()) {
            searchTask = new DeviceSearchTask(new DeviceSearchTask.SearchLogCallback() {

                @Override
                public void onDeviceFound(String content, boolean isOfflineSearch) {
                    addDeviceByUid(content, isOfflineSearch);
                }
            });

            new Thread(searchTask).start();
        }

        if (null == wiredSearchTask || wiredSearchTask.isFinished()) {
            wiredSearchTask = new WiredSearchTask(this, new WiredSearchTask.ScanLogCallback() {
                @Override
                public void onDeviceFound(String content, boolean offline) {
                    addDeviceByUid(content, offline);
                }
            });
            new Thread(wiredSearchTask).start();
        }

        loadRemoteDevices();
    }

    /**
     * Expects both search tasks to exist, which holds once initViews has run startSearchThreads.
     * Called from onDestroy, where paused is already set so active becomes false, and after a
     * status check finishes while resumed, where active stays true.
     */
    private void stopSearch() {
        active = !paused;
        // Passing null removes every runnable and message on handler: countdown ticks, pending
        // list adds and status retries.
        handler.removeCallbacksAndMessages(null);
        searchTask.stop();
        wiredSearchTask.stop();
    }

    /**
     * Content that does not parse into a DeviceInfo is ignored. The offline flag becomes online
     * type -1 and an online report becomes -2.
     */
    public final void addDeviceByUid(String content, boolean offline) {
        DeviceInfo deviceInfo = DeviceListAction.parseDeviceInfo(content);
        if (null == deviceInfo) {
            return;
        }

        int onlineType = offline ? -1 : -2;
        handleDeviceResult(deviceInfo, 202, onlineType);
    }

    /**
     * 处理设备查询处理入口
     *
     * @param object   DeviceInfo
     * @param cfgFlag  为 202 时处理设备信息
     */
    public final void handleDeviceResult(Object object, int cfgFlag, int onlineState) {
        // Only cfgFlag 202 is acted on. Example: online type -2 gives setOnline(true), -1 gives
        // setOnline(false). Devices whose bind flag is already set are dropped, and any exception,
        // such as an object that is not a DeviceInfo, is printed and swallowed.
        try {
            // Both search threads report here. addDeviceToList runs on the main thread, one report
            // at a time.
            synchronized (this) {
                // 设备的有效信息
                if (202 == cfgFlag) {
                    DeviceInfo device = (DeviceInfo) object;
                    device.setOnline(onlineState != -1);
                    device.setOnlineType(onlineState);
                    if (!device.isBindFlag()) {
                        handler.post(() -> addDeviceToList(device));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates are found by a linear scan comparing getIpcId with equals, so the first report of
     * an id wins and later ones, even with a changed online state, are ignored. Any exception in
     * the scan drops the device silently.
     */
    public final void addDeviceToList(DeviceInfo device) {
        if (null != device) {
            try {
                boolean exist = false;
                for (int i = 0; i < deviceList.size(); i++) {
                    if (((DeviceInfo) deviceList.get(i)).getIpcId()
                            .equals(device.getIpcId())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    deviceList.add(device);
                    // The list changes only on the main thread, and the adapter is notified
                    // right after each add.
                    handler.dispatchMessage(handler.obtainMessage(1));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Message 1 means one device was appended. The first found device swaps the search view for
     * the list straight away, because the list is no longer empty.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if ((countdown == 0) || (deviceList.size() > 0)) {
                    updateListVisibility();
                }
                // Assumes the adapter count already includes the new item; with three devices it
                // reports one insert at index 2.
                deviceAdapter.notifyItemRangeInserted(deviceAdapter.getItemCount() - 1, 1);
            }
        }
    };

    /**
     * Picks between the list and the empty layout by list size; in both cases the search view is
     * hidden and the hint text shown.
     */
    public final void updateListVisibility() {
        if (deviceList.size() == 0) {
            viewBinding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            viewBinding.swipeRefresh.setVisibility(View.GONE);
        } else {
            viewBinding.swipeRefresh.setVisibility(View.VISIBLE);
            viewBinding.noDataLayout.getRoot().setVisibility(View.GONE);
        }

        viewBinding.searchLayout.setVisibility(View.GONE);

        viewBinding.noDeviceHintText.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the searching state without starting threads; the restarted countdown starts them
     * again at its 99 tick.
     */
    public void resetSearchUi() {
        countdown = 100;
        viewBinding.searchNumberText.setText(String.valueOf(countdown));

        viewBinding.searchLayout.setVisibility(View.VISIBLE);
        viewBinding.swipeRefresh.setVisibility(View.GONE);
        viewBinding.noDataLayout.llyEmpty.setVisibility(View.GONE);

        viewBinding.noDeviceHintText.setVisibility(View.GONE);

        viewBinding.addWiredDeviceButton.setVisibility(View.VISIBLE);
    }

    /**
     * Opens WiFiConfigHelpActivity with extra type set to 1.
     */
    public void jumpAddWiredDeviceId(View v) {
        Intent intent = new Intent(this, WiFiConfigHelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result goes to a PwdBindCallback that keeps the tapped row's DeviceInfo, so later steps
     * bind that object and not the one returned by the query.
     */
    private void queryDeviceInfo(final DeviceInfo device) {
        showLoadingDialog(getString(R.string.dealing), false);
        DeviceListAction.fetchDeviceWithWifi(this, device, false, 1, 0, null, new PwdBindCallback(this, device));
    }

    /**
     * Handles the status answer for one tapped device and decides between retrying, reporting a
     * state, or asking for a password.
     */
    private static class PwdBindCallback extends ActionCallback {
        private DeviceInfo deviceInfo;
        private AddWiredDeviceListActivity activity;

        public PwdBindCallback(AddWiredDeviceListActivity activity, DeviceInfo deviceInfo) {
            this.activity = activity;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void onSuccess(Object... params) {
            final DeviceInfo info = (DeviceInfo) params[0];
            // Devices where notSupportCar is true end the flow quietly, with no message and the
            // search still running.
            if (info.notSupportCar()) {
                activity.hideLoadingDialog();
                activity.retryCount = 0;

                return;
            }

            activity.currentDevice.setIpcProdList(info.getIpcProdList());
            // Offline while active: first retry unbinds the returned id and waits 3 s, second
            // waits 7 s. Trace: count 0→1 (3 s), 1→2 (7 s); a third offline answer finds 2, skips
            // this branch and ends with the offline toast.
            if (!info.isOnline() && activity.active) {
                if (activity.retryCount < 2) {
                    activity.retryCount++;
                    if (activity.retryCount == 1 && !TextUtils.isEmpty(info.getIpcId())) {
                        UserAction.unbindCamera(info.getIpcId());
                    }

                    long delay = (activity.retryCount == 1) ? 3000 : 7000;
                    activity.handler.postDelayed(() -> selectDeviceDirect(deviceInfo), delay);
                    return;
                }
            }

            // Reached after a usable answer or exhausted retries, so the searches stop before the
            // user is asked anything.
            activity.stopSearch();

            activity.hideLoadingDialog();
            activity.retryCount = 0;
            deviceInfo.setIpcVersion(info.getIpcVersion());
            deviceInfo.setIpcMac(info.getIpcMac());
            deviceInfo.setOnlineType(1);

            if (!info.getIpcProdList().equals("")) {
                deviceInfo.setIpcProdList(info.getIpcProdList());
            }

            // Three outcomes: offline unbinds and toasts, already bound only toasts, otherwise the
            // password dialog opens.
            if (!info.getIsOnline()) {
                if (!TextUtils.isEmpty(info.getIpcId())) {
                    UserAction.unbindCamera(info.getIpcId());
                }
                ToastUtil.showToast(activity, activity.getString(R.string.device_offline));
            } else if (info.getBindFlag()) {
                ToastUtil.showToast(activity, activity.getString(R.string.device_has_bind));
            } else {
                // The default-password flag chooses the dialog's title and hint and, below, shows
                // the extra id_change_pwd_old field, which PwdConfirmListener treats as a
                // confirmation that must match.
                int titleId = info.getIsDefaultPwd() ? R.string.offline_bind_pwd_first : R.string.offline_pwd_second;
                int hintId = info.getIsDefaultPwd() ? R.string.ipc_new_psw : R.string.pwd_limit_length;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // 读取自定义布局
                View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_pwd_set, null);
                builder.setView(dialog);
                builder.setCancelable(true);
                EditText pwdLayout = (EditText) dialog.findViewById(R.id.id_change_defalut_pwd);
                pwdLayout.setHint(hintId);
                pwdLayout.setTypeface(Typeface.DEFAULT);
                pwdLayout.setTransformationMethod(new PasswordTransformationMethod());
                TextView titleText = (TextView) dialog.findViewById(com.hw.ad.R.id.title);
                titleText.setText(titleId);

                if (info.getIsDefaultPwd()) {
                    EditText oldPwdEdit = (EditText) dialog.findViewById(R.id.id_change_pwd_old);
                    oldPwdEdit.setVisibility(View.VISIBLE);
                    oldPwdEdit.setTypeface(Typeface.DEFAULT);
                    oldPwdEdit.setTransformationMethod(new PasswordTransformationMethod());
                }
                // The confirm listener goes on the id_cancel_change view and receives this
                // callback, which gives it the activity and the tapped device.
                dialog.findViewById(R.id.id_cancel_change).setOnClickListener(new PwdConfirmListener(this, pwdLayout, info, dialog));

                activity.pwdDialog = builder.show();
            }
        }

        @Override
        public void onFailure(String error, int i) {
            // Codes 3002, 3010 and 511 get up to two retries while active, after 3 s and then 7 s;
            // every other code, or a third failure, ends the flow.
            if (activity.active && (i == 3002 || i == 3010 || i == 511)) {
                if (activity.retryCount < 2) {
                    activity.retryCount++;
                    long delay = (activity.retryCount == 1) ? 3000 : 7000;
                    activity.handler.postDelayed(() -> reselectDevice(deviceInfo), delay);
                    return;
                }
            }
            activity.hideLoadingDialog();
            activity.retryCount = 0;
            if (i == 3022) {
                // The error text is passed as the ipcProdList argument, which the download button
                // later hands to AppUtils.openAppStore.
                activity.showUnsupportedDialog(error);
            } else if (activity.isNormalErrorCode(i) && activity.active) {
                ToastUtil.showToast(activity, error);
            }
        }

        /**
         * Both helpers rerun the full status query, which shows the loading dialog again.
         */
        private void reselectDevice(DeviceInfo device) {
            activity.queryDeviceInfo(device);
        }

        private void selectDeviceDirect(DeviceInfo deviceInfo) {
            activity.queryDeviceInfo(deviceInfo);
        }
    }

    /**
     * Validates the dialog input and chooses between plain binding and a password change followed
     * by binding.
     */
    private static class PwdConfirmListener implements View.OnClickListener {
        private EditText pwdLayout;
        private PwdBindCallback callback;
        private DeviceInfo info;
        private View dialog;

        public PwdConfirmListener(PwdBindCallback callback, EditText pwdLayout, DeviceInfo deviceInfo, View dialog) {
            this.callback = callback;
            this.pwdLayout = pwdLayout;
            this.info = deviceInfo;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            String userPwd = pwdLayout.getText().toString();
            // Allowed lengths are 6 to 13 inclusive: 5 or 14 characters are refused, 13 is
            // accepted.
            if (userPwd.length() < 6 || userPwd.length() > 13) {
                ToastUtil.showToast(callback.activity, callback.activity.getString(R.string.pwd_limit_length));
            } else {
                if (info.getIsDefaultPwd()) {
                    EditText oldPwdEdit = dialog.findViewById(R.id.id_change_pwd_old);

                    String pwdold = oldPwdEdit.getText().toString();
                    if (!pwdold.equals(userPwd)) {
                        ToastUtil.showToast(callback.activity, callback.activity.getString(R.string.two_psw_different));
                        return;
                    }
                }

                if (null != callback.activity.pwdDialog) {
                    callback.activity.pwdDialog.dismiss();
                }

                // The mode comes from the queried info, but callback.deviceInfo, the tapped row,
                // is what gets bound.
                if (!info.getIsDefaultPwd()) {
                    callback.activity.bindDevice(callback.deviceInfo, userPwd);
                } else {
                    callback.activity.retryBind(callback.deviceInfo, userPwd);
                }
            }
        }
    }

    /**
     * Changes the device password from a fixed old value to the one entered, then binds with it.
     */
    private void retryBind(final DeviceInfo deviceInfo, final String pwd) {
        showLoadingDialog(getString(R.string.dealing), false);
        String oldPwd = "123";

        IpcSettingAction.changePassword(this, deviceInfo, oldPwd, pwd, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {
                hideLoadingDialog();
                bindDevice(deviceInfo, pwd);
            }

            @Override
            public void onFailure(String error, int i) {
                // Only 3010 is retried, at most twice, after 3 s then 7 s; new Handler() uses the
                // calling thread's looper, and stopSearch does not cancel these posts.
                if (i == 3010 && retryCount < 2) {
                    retryCount++;
                    long delay = (retryCount == 1) ? 3000 : 7000;
                    new Handler().postDelayed(() -> retry(deviceInfo, pwd), delay);
                } else {
                    // Giving up unbinds the device id before reporting, as the other failure paths
                    // do.
                    if (!TextUtils.isEmpty(deviceInfo.getIpcId())) {
                        UserAction.unbindCamera(deviceInfo.getIpcId());
                    }
                    retryCount = 0;
                    hideLoadingDialog();
                    if (isNormalErrorCode(i)) {
                        ToastUtil.showToast(AddWiredDeviceListActivity.this, error);
                    }
                }
            }

            private void retry(DeviceInfo deviceInfo, String pwd) {
                retryBind(deviceInfo, pwd);
            }
        });
    }

    /**
     * Removing it from ActivityStack first keeps later stack scans from finding this screen.
     */
    public void closeActivity() {
        ActivityStack.getInstance().removeActivity(AddWiredDeviceListActivity.this);
        finish();
    }

    /**
     * 绑定设备
     */
    public void bindDevice(final DeviceInfo deviceInfo, final String pwd) {
        // Without a network checkNetwork has already toasted, so returning here ends the flow
        // silently.
        if (!checkNetwork()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);

        deviceInfo.setData("SafeBindMode");
        boolean isMobile;
        // isMobile is false only when Constant.isPos6Five is true, or when Constant.isPos7One is
        // true and the device uses its default password; every other device gets true.
        if (!Constant.isPos6Five(deviceInfo) && !(Constant.isPos7One(deviceInfo) && deviceInfo.getIsDefaultPwd())) {
            isMobile = true;
        } else {
            isMobile = false;
        }

        DeviceListAction.changePasswordWithVerify(this, deviceInfo, pwd, isMobile, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {
                retryCount = 0;
                hideLoadingDialog();
                // The password is saved locally and the first callback parameter is stored as the
                // device's access token before the events go out.
                getAppInfo().saveLocalPwd(AddWiredDeviceListActivity.this, deviceInfo, pwd);
                String deviceAccessToken = (String) params[0];
                deviceInfo.setAccessToken(deviceAccessToken);
                deviceInfo.setIsMyAuthDevice(false);

                if (pwdDialog != null) {
                    pwdDialog.dismiss();
                }

                EventBus.getDefault().post(new EventMessage(220, deviceInfo));
                EventBus.getDefault().post(new EventMessage(101, null));


                Intent intent = null;
                // When video opening is on, the video screen opens with finish_to_main and this
                // screen closes; otherwise MainActivity opens, unless a CallButtonSettingActivity
                // is on the stack, which is opened with the device instead, and this screen stays.
                if (FeatureFlags2.shouldOpenVideo()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    bundle.putBoolean("finish_to_main", true);
                    intent = new Intent(getApplicationContext(), VideoWatchActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    closeActivity();
                    return;
                }
                Iterator iterator = ActivityStack.getInstance().getActivities().iterator();
                intent = new Intent(getApplicationContext(), MainActivity.class);
                while (iterator.hasNext()) {
                    Activity activity = (Activity) iterator.next();
                    if (activity instanceof CallButtonSettingActivity) {
                        intent = new Intent(getApplicationContext(), CallButtonSettingActivity.class);
                        intent.putExtra("device", deviceInfo);
                        break;
                    }
                }
                startActivity(intent);
            }

            @Override
            public void onFailure(String error, int oNvsRet) {
                // Codes 3010, 3002 and 511 get up to two retries, each after a fixed 5 s; a new
                // Handler on the calling thread runs them, so stopSearch cannot cancel them.
                if ((oNvsRet == 3010 || oNvsRet == 3002 || oNvsRet == 511) && retryCount < 2) {
                    retryCount++;
                    long delay = 5000;
                    new Handler().postDelayed(() -> rebind(deviceInfo, pwd), delay);
                } else {
                    // Final failure resets the retry count, unbinds the id, and shows the
                    // unsupported dialog for 3022 or a toast for other ordinary error codes.
                    retryCount = 0;
                    hideLoadingDialog();
                    if (!TextUtils.isEmpty(deviceInfo.getIpcId())) {
                        UserAction.unbindCamera(deviceInfo.getIpcId());
                    }
                    if (oNvsRet == 3022) {
                        showUnsupportedDialog(error);
                    } else {
                        if (isNormalErrorCode(oNvsRet)) {
                            ToastUtil.showToast(AddWiredDeviceListActivity.this, error);
                        }
                    }
                }
            }

            private void rebind(DeviceInfo deviceInfo, String pwd) {
                bindDevice(deviceInfo, pwd);
            }
        });
    }

    @Override
    public boolean checkNetwork() {
        // Returns true when connected; otherwise it toasts a prompt to turn on the network and
        // returns false.
        if (NetworkUtils.isNetworkConnected(this)) {
            return true;
        }
        ToastUtil.showToast(this, getString(R.string.please_open_net));
        return false;
    }

    /**
     * Filled once: the Application object must be an AppInfo. Without a stored login type it
     * defaults to LanLogin, and user info is set only when a stored user exists.
     */
    public AppInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = (AppInfo) this.getApplication();
            Object object = PreferenceStore.getObjectPref(this, "loginType");
            if (object != null) {
                appInfo.setLoginType((AppInfo.ELoginType) object);
            } else {
                appInfo.setLoginType(AppInfo.ELoginType.LanLogin);
            }
            object = PreferenceStore.getObjectPref(this, "loginUser");
            if (object != null) {
                appInfo.setUserInfo((UserInfo) object);
            }
        }
        return appInfo;
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    public void showNoDeviceIdDialog(View v) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.ensure_device_power));
        builder.setTitle(getString(R.string.not_have_the_device));
        builder.setIcon(null);
        builder.setPositiveButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Not cancelable, so the user must choose; the download button opens the app store with the
     * passed string, then dismisses.
     */
    public void showUnsupportedDialog(final String ipcProdList) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.device_not_supported_2));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.download_app), (dialog, which) -> downloadApp(ipcProdList, dialog, which));
        builder.create().show();
    }

    private void downloadApp(String ipcProdList, DialogInterface dialog, int which) {
        AppUtils.openAppStore(this, ipcProdList);
        dialog.dismiss();
    }
}
