/*
 * Base screen that most activities extend: onCreate inflates the layout from getLayoutId,
 * registers a close-system-dialogs receiver, links the view model's loading state to one shared
 * progress dialog, then calls initViews and initExtras and adds the activity to ActivityStack,
 * while onDestroy undoes these steps. attachBaseContext pins the locale and sets font scale to 1.0
 * before any view is built. When deviceInfo is set, onResume starts a loop on the handler that
 * queries the device every 7 seconds, and onPause stops it. Helpers also cover the device password
 * prompt and the bind-after-network-setup flow, which shares one retry counter across its two
 * steps.
 */
package com.brivotec;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;

import com.hw.EventTracker;
import com.hw.ad.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Enumeration;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseApi35AppCompatActivity {

    /**
     * Created and registered in onCreate, unregistered in onDestroy; it stays null before onCreate
     * runs.
     */
    public HomeKeyReceiver homeKeyReceiver = null;
    public AppInfo appInfo;
    /**
     * One ProgressDialog, created lazily and reused by showLoadingDialog; onDestroy dismisses it
     * and clears the field.
     */
    public ProgressDialog loadingDialog;
    public Context activityContext;
    /**
     * When non-null, onResume starts the keep-wakeup loop and onPause clears the handler's
     * callbacks; the scheduled runnable also sets it.
     */
    public DeviceInfo deviceInfo;
    /**
     * Created on the first addDisposable call and disposed in onDestroy, so it stays null until
     * something is added.
     */
    public CompositeDisposable disposables;
    public BaseViewModel viewModel;
    /**
     * Incremented on each scheduleKeepWakeup call.
     */
    public int resumeCount = 0;
    /**
     * Starts at 25000 but scheduleKeepWakeup sets it to 7000 before every post, so the loop runs
     * at 7 s.
     */
    public int keepAliveDelay = 25000;
    /**
     * Created in onCreate only when getLayoutId() is non-zero, and set to null in onDestroy;
     * keep-wakeup and bind-retry runnables are posted through it.
     */
    public Handler handler;
    /**
     * Shared by configDeviceNetworkSuccess and doBindIpcAfterConfigNetwork and never reset here:
     * failures at 0 and 1 each schedule a retry, and the next failure (count 2) shows the failure
     * dialog.
     */
    public int retryCount = 0;
    public PermissionTipsPopup popup = null;

    /**
     * Android 14 and later needs an explicit export flag for runtime receivers, so
     * RECEIVER_NOT_EXPORTED is passed there; older versions use the two-argument overload.
     */
    private void registerReceiver() {
        homeKeyReceiver = new HomeKeyReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(homeKeyReceiver, homeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(homeKeyReceiver, homeFilter);
        }
    }


    /**
     * On a close-system-dialogs broadcast whose reason is the home key or recent apps, skips
     * DeviceListFragment's static search task and closes its action task. Any other reason, or a
     * missing reason, is ignored.
     */
    public class HomeKeyReceiver extends BroadcastReceiver {

        public final String SYSTEM_REASON = "reason";

        public final String SYSTEM_HOME_KEY = "homekey";

        public final String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (reason != null) {
                    if (reason.equals(SYSTEM_HOME_KEY)
                            || reason.equals(SYSTEM_RECENT_APPS)) {
                        // Each static task is cleared after use, so a second home press finds null
                        // and does not call the task again.
                        if (DeviceListFragment.searchTask != null) {
                            DeviceListFragment.searchTask.onSkip();
                            DeviceListFragment.searchTask = null;
                        }
                        if (DeviceListFragment.actionTask != null) {
                            DeviceListFragment.actionTask.onClose();
                            DeviceListFragment.actionTask = null;
                        }
                    }
                }
            }

        }
    }

    /**
     * Returning 0 makes onCreate skip setContentView and all later setup, including the handler,
     * view model, initViews, initExtras and ActivityStack registration.
     */
    public abstract int getLayoutId();

    /**
     * Hook that runs after initViews, so an override can fill views that already exist; the
     * default does nothing.
     */
    public void initExtras(Bundle savedInstanceState) {
    }

    public abstract void initViews();


    /**
     * Replaces the incoming override with the base context's current configuration and keeps only
     * its uiMode, so night-mode overrides survive and every other field follows the base.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Take the base configuration but keep the requested ui mode
            int uiMode = overrideConfiguration.uiMode;
            // setTo copies uiMode as well, which is why it is saved first and written back
            // afterwards.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context context;
        if (CommissionTool.isFeatureEnabled()) {
            context = LocaleHelper.wrapContext(newBase);
        } else if (!AppUtils.getCurrentLanguage().equalsIgnoreCase(AppUtils.getDefaultLocale().getLanguage()) ||
                !AppUtils.getCurrentLocale().getCountry().equalsIgnoreCase(AppUtils.getDefaultLocale().getCountry())) {
            // Captured before wrapping so the anonymous wrapper below can restore it when an
            // override is applied.
            final Configuration originalConfig = newBase.getResources().getConfiguration();
            context = AppUtils.getLocaleContext(newBase);
            context = new ContextThemeWrapper(context, android.R.style.Theme_Translucent_NoTitleBar) {

                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    if (overrideConfiguration != null) {
                        overrideConfiguration.setTo(originalConfig);
                    }
                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            };
        } else {
            context = newBase;
        }
        // Freeze font scale to 1.0
        final Configuration baseConfig = context.getResources().getConfiguration();
        Configuration fixedConfig = new Configuration(baseConfig);
        fixedConfig.fontScale = 1.0f;
        super.attachBaseContext(context.createConfigurationContext(fixedConfig));
    }


    /**
     * Subclasses override this to supply a view model; the default null makes observeLoadingState
     * do nothing.
     */
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * A non-null pair shows the dialog with first as the message and second as cancelable, and a
     * null pair hides it. Because the activity is the lifecycle owner, updates stop once it is
     * destroyed.
     */
    public final void observeLoadingState() {
        if (viewModel != null) {
            viewModel.loadingState.observe(this, pair -> {
                showLoadingFromPair(pair);
            });
        }
    }


    public void showPopupAtView(String tips, View v) {
        popup = new PermissionTipsPopup(BaseActivity.this, tips);

        // Popup width is the screen width minus the dp_30 dimension; for example, 1080 px minus 90
        // px gives 990 px.
        int width = ScreenUtils2.getScreenWidth(BaseActivity.this) - getResources().getDimensionPixelSize(com.brivotec.cam.newhope.R.dimen.dp_30);

        // 展示
        popup
                .setBackgroundDimEnable(true)
                .setWidth(width)
                .createPopup()
                .showAtAnchorView(v, 2, 0, 0, 10);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Any Throwable during setup is printed and finishes the activity, and the return skips
     * ActivityStack registration. setContentView runs before initViews so views exist, and
     * viewModel is assigned before observeLoadingState reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (getLayoutId() != 0) {
                setContentView(getLayoutId());
            }
            // Registered even when the layout id is 0, so onDestroy's unregister always has a
            // receiver to remove.
            registerReceiver();
            activityContext = this;
            int layoutId = getLayoutId();
            // This early return leaves handler null and skips ActivityStack registration;
            // onDestroy guards its removal with the same layout check.
            if (layoutId == 0) {
                return;
            }
            this.handler = new Handler();
            if (Constant.hasAnySpecial()) {
                StatusBarUtil.setStatusBarMode(this, true);
            }

            applySystemInsets();

            viewModel = getViewModel();
            observeLoadingState();
            initViews();
            initExtras(savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
            finish();
            return;
        }
        // Outside the try block, so only an activity whose setup completed is added to the stack.
        ActivityStack.getInstance().addActivity(this);
    }

    /**
     * 设置结果并关闭本页面
     */
    public void closeActivity(Intent data) {
        // Unlike closeActivity(), this does not remove the activity from ActivityStack here;
        // onDestroy removes it when the layout id is non-zero.
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * The overloads taking a requestCode use startActivityForResult, so the result comes back to
     * onActivityResult; the bundle overloads copy their extras into the intent.
     */
    public void openActivity(Class cls) {
        startActivity(new Intent(BaseActivity.this, cls));
    }

    public void openActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(BaseActivity.this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivity(Class cls, int requestCode) {
        startActivityForResult(new Intent(BaseActivity.this, cls), requestCode);
    }

    public void openActivity(Class cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(BaseActivity.this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void closeActivity() {
        // Removal happens before finish; onDestroy later calls removeActivity again when the
        // layout id is non-zero.
        ActivityStack.getInstance().removeActivity(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so no window is left attached to the finished activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (getLayoutId() != 0) {
            ActivityStack.getInstance().removeActivity(this);
        }
        if (homeKeyReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the call is wrapped and the error only printed.
            try {
                unregisterReceiver(homeKeyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (handler != null) {
            // Clearing all callbacks stops any pending keep-wakeup or bind-retry runnable from
            // running after destroy; setting handler to null also makes the retry paths skip
            // posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (disposables != null) {
            disposables.dispose();
        }
        // Interrupts every thread stored in Constant.cacheTable on a separate thread, off the main
        // thread, then logs the table size. Each element is cast to Thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Enumeration<?> e = Constant.cacheTable.elements();
                while (e.hasMoreElements()) {
                    Thread worker = (Thread) e.nextElement();
                    if (worker != null) {
                        worker.interrupt();
                    }
                }
                Log.d("BaseActivity", "HTTP THREAD TABLE SIZE:" + Constant.cacheTable.size());
            }
        }).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when a device is set; removing all callbacks ends the 7-second keep-wakeup loop
        // while the screen is paused.
        if (deviceInfo != null) {
            handler.removeCallbacksAndMessages(null);
        }
        AnalyticsUtils.trackPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries the device once right away, then schedules the next query, which restarts the
        // loop that onPause stopped.
        if (deviceInfo != null) {
            keepWakeup(deviceInfo);
            scheduleKeepWakeup(deviceInfo);
        }
        AnalyticsUtils.trackResume(this);
    }

    public Context getContext() {
        return getActivityContext();
    }

    public AppInfo getApp() {
        return getAppInfo();
    }

    /**
     * Lazily fills the application object on first use: login type comes from PreferenceStore and
     * defaults to LanLogin, and the user is set only if one is stored. Later calls return the
     * cached object without reading preferences again.
     */
    public AppInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = (AppInfo) getApplication();
            AppInfo.ELoginType type = (AppInfo.ELoginType) PreferenceStore.getObjectPref(getActivityContext(), "loginType");
            if (type != null) {
                appInfo.setLoginType(type);
            } else {
                appInfo.setLoginType(AppInfo.ELoginType.LanLogin);
            }
            UserInfo user = (UserInfo) PreferenceStore.getObjectPref(getActivityContext(), "loginUser");
            if (user != null) {
                appInfo.setUserInfo(user);
            }
        }
        return appInfo;
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    /**
     * Posts one delayed query only when one of Constant's two checks on the device passes. The
     * runnable checks that the activity is still RESUMED before it queries and reschedules itself,
     * so a run that fires after the activity leaves that state ends the loop. Example: resume at 0
     * s, then queries at 7 s, 14 s, and so on.
     */
    public void scheduleKeepWakeup(final DeviceInfo tempDevice) {
        if (resumeCount == 0) {
            keepAliveDelay = 7000;
        } else {
            keepAliveDelay = 7000;
        }
        ++resumeCount;
        if (Constant.isPos11NonZero(tempDevice) || Constant.isPos11Five(tempDevice)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Storing the device keeps onPause and onResume tied to the device this loop
                    // is polling.
                    deviceInfo = tempDevice;
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        keepWakeup(tempDevice);
                        scheduleKeepWakeup(tempDevice);
                    }
                }
            }, keepAliveDelay);
        }
    }

    /**
     * Uses the TF status query as a periodic request to the device. Success is only logged; a
     * failure shows a toast only for error code -98, and all other failures are silent.
     */
    public final void keepWakeup(DeviceInfo tempDevice) {
        IpcSettingAction.queryTfStatus(getActivityContext(), tempDevice, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                Log.d("xxx Timer", "keep wakeup:" + tempDevice.getIpcId());
            }

            @Override
            public void onFailure(String message, int errorCode) {
                if (errorCode == -98) {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });
    }

    /**
     * Counts password prompts shown by setPwd and is never reset here. On the first prompt no
     * toast appears (count becomes 1); every later prompt first shows the wrong-password toast.
     */
    public int pwdErrorCount = 0;

    /**
     * success follows a saved password, fail follows cancel or an error while building the prompt,
     * and onSkip follows an error code that needs no prompt.
     */
    public interface PwdCallback extends SkipListener {
        void success();

        void fail();

        void onSkip();
    }

    // The names some screens give PwdCallback, and its parts: the password was given, the prompt
    // was left, the prompt was not needed.
    public interface SetPwdCallback extends PwdCallback {
    }

    public interface DialogCallback extends PwdCallback {
    }

    public interface SuccessCallback {
        void success();
    }

    public interface ExitCallback {
        void fail();
    }

    /**
     * Gathers the three outcomes of the password prompt; PwdCallback declares them again.
     */
    public interface SkipListener extends SuccessCallback, ExitCallback {
        void onSkip();
    }


    /**
     * Only error codes 19000 and 3008 open the prompt; any other code calls onSkip at once. The
     * dialog is not cancelable, so the user has to press confirm or cancel.
     */
    public void setPwd(final DeviceInfo tempDevice, int errorCode, PwdCallback callback) {
        try {
            if (errorCode == 19000 || errorCode == 3008) {
                if (pwdErrorCount > 0) {
                    ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.psw_wrong));
                }
                ++pwdErrorCount;
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                builder.setMessage(null);
                builder.setTitle(getString(com.brivotec.cam.newhope.R.string.ipc_set_pwd));
                final EditText passwordEdit = new EditText(this);
                passwordEdit.setHint(com.brivotec.cam.newhope.R.string.ipc_set_pwd);
                passwordEdit.setTextSize(14);
                passwordEdit.setBackground(null);
                passwordEdit.setTypeface(Typeface.DEFAULT);
                passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                passwordEdit.setInputType(524289);
                passwordEdit.setBackgroundResource(com.brivotec.cam.newhope.R.drawable.btn_empty_black_line);

                builder.setCustomView(passwordEdit);

                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty entry returns without saving, calling back or dismissing.
                        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                            return;
                        }
                        // The password is stored for this device before success() runs.
                        getAppInfo().saveLocalPwd(getActivityContext(), tempDevice, passwordEdit.getText().toString());
                        callback.success();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel reports failure and then closes the whole activity, not just the
                        // dialog.
                        callback.fail();
                        dialog.dismiss();
                        closeActivity();
                    }
                });
                builder.setPadding(10, 10, 10, 10);
                builder.setCancelable(false);
                builder.create().show();
            } else {
                callback.onSkip();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // fail() is sent only for the prompt codes, so a failure on the skip path does not
            // also report fail.
            if (callback != null && (errorCode == 19000 || errorCode == 3008)) {
                callback.fail();
            }
        }


    }


    /**
     * Returns the connection state and shows a please-enable-network toast when it is false.
     */
    public boolean checkNetworkOpen() {
        boolean isNetWorkOpen = NetworkUtils.isNetworkConnected(getActivityContext());
        if (isNetWorkOpen) {
            return true;
        } else {
            ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.please_open_net));
            return false;
        }
    }

    public void checkMobileConnection() {
        // Warns only when mobile data is connected and the current network is not the device's
        // Wi-Fi.
        if (NetworkUtils.isMobileDataConnected(getActivityContext())) {
            if (!NetworkUtils.isIpcWifi(getActivityContext())) {
                ToastUtil.showToast(getActivityContext(), getString(com.brivotec.cam.newhope.R.string.mobile_connect));
            }
        }
    }

    public Context getActivityContext() {
        if (activityContext == null) {
            activityContext = this;
        }
        return activityContext;
    }

    /**
     * Reuses the single dialog and calls show before setting the message. An empty msg keeps the
     * previous message; a null msg throws NullPointerException, which the empty catch swallows.
     */
    public void showLoadingDialog(String msg, boolean cancelable) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(BaseActivity.this);
            }
            loadingDialog.show();
            if (!msg.isEmpty()) {
                loadingDialog.setMessage(msg);
            }
            loadingDialog.setCancelable(cancelable);
        } catch (Throwable t) {
        }

    }

    public final void showLoadingFromPair(Pair<String, Boolean> pair) {
        if (pair != null) {
            showLoadingDialog(pair.first, pair.second);
        } else {
            hideLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        // Skips dismissal once the activity is finishing or destroyed, and keeps the dialog object
        // so it can be reused.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设备添加后  配置网络成功后的处理  绑定ipc
     *
     * @param deviceInfo
     */
    public void configDeviceNetworkSuccess(DeviceInfo deviceInfo) {
        // When AppUtils.compareVersion returns true for the device's firmware version, a password
        // change runs before binding; otherwise binding starts directly. On failure, the first two
        // attempts each schedule a retry after 8 s. After that, the camera is unbound if it has an
        // id, connection type 0 is reported, and a failure dialog offers a return to MainActivity.
        if (AppUtils.compareVersion(deviceInfo.getIpcVersion(), "0.1.2180-20210518")) {
            IpcSettingAction.changePassword(getActivityContext(), deviceInfo, "123", "123", false, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {
                    doBindIpcAfterConfigNetwork(deviceInfo, "");
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    if (retryCount < 2) {
                        retryCount++;
                        if (handler != null) {
                            handler.postDelayed(() -> retry(deviceInfo), 8000);
                        }
                    } else {
                        if (!TextUtils.isEmpty(deviceInfo.getIpcId())) {
                            UserAction.unbindCamera(deviceInfo.getIpcId());
                        }
                        EventTracker.getInstance().reportConnectionType(0);
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip));
                        builder.setMessage(getString(com.brivotec.cam.newhope.R.string.bind_device_failed));
                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 绑定失败，返回到首页
                                openActivity(MainActivity.class);
                                closeActivity();
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            });
        } else {
            doBindIpcAfterConfigNetwork(deviceInfo, "");
        }
    }

    /**
     * A retry re-runs the whole flow from the version check, even when it was the bind step that
     * failed.
     */
    private void retry(DeviceInfo deviceInfo) {
        configDeviceNetworkSuccess(deviceInfo);
    }

    /**
     * 设备添加后  配置网络成功后的处理  绑定ipc
     *
     * @param deviceInfo
     * @param password
     */
    public void doBindIpcAfterConfigNetwork(final DeviceInfo deviceInfo, String password) {
        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.binding_device), false);
        DeviceListAction.changeDevicePassword(getActivityContext(), deviceInfo, password, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                hideLoadingDialog();
                deviceInfo.setAccessToken((String) args[0]);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo);
                // 设备配网成功的时候在添加设备到数据库
                DeviceListAction.saveDeviceInBackground(getActivityContext(), deviceInfo);
                openActivity(IpcSetNameAfterApConfigActivity.class, bundle);
                EventBus.getDefault().post(new EventMessage(129, deviceInfo));
                EventBus.getDefault().post(new EventMessage(132, 2));
                closeActivity();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoadingDialog();
                // For code 3022, the failure message is passed as showDeviceNotSupportedDialog's
                // ipcId argument, which ends up in AppUtils.openAppStore.
                if (errorCode == 3022) {
                    showDeviceNotSupportedDialog(message);
                } else {
                    if (retryCount < 2) {
                        // The loading dialog is shown again during the 8-second wait. retryCount
                        // is shared with configDeviceNetworkSuccess, so both steps together get
                        // two retries.
                        showLoadingDialog(getString(com.brivotec.cam.newhope.R.string.binding_device), false);
                        retryCount++;
                        if (handler != null) {
                            handler.postDelayed(() -> retry(deviceInfo), 8000);
                        }
                    } else {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip));
                        builder.setMessage(getString(com.brivotec.cam.newhope.R.string.bind_device_failed));
                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 绑定失败，返回到首页
                                openActivity(MainActivity.class);
                                closeActivity();
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });
    }

    /**
     * Non-cancelable dialog: the negative button is handled by onAgainNextTimeClick and the
     * positive button by onDownloadAppClick with the given id.
     */
    public void showDeviceNotSupportedDialog(final String ipcId) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(com.brivotec.cam.newhope.R.string.warm_tip));
        builder.setMessage(getString(com.brivotec.cam.newhope.R.string.device_not_supported_2));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.brivotec.cam.newhope.R.string.again_next_time), (dialog, which) -> onAgainNextTimeClick(dialog, which));

        builder.setPositiveButton(getString(com.brivotec.cam.newhope.R.string.download_app), (dialog, which) -> onDownloadAppClick(ipcId, dialog, which));
        builder.create().show();
    }

    /**
     * Finishes only the four network-setup and binding screens; on any other screen it just
     * dismisses the dialog.
     */
    public final void onAgainNextTimeClick(DialogInterface dialog, int which) {
        if (this instanceof ApConfigStepOneActivity || this instanceof QRCodeConfigS4Activity
                || this instanceof QRCodeConfigS5Activity || this instanceof BindingDeviceActivity) {
            finish();
        }
        dialog.dismiss();
    }

    /**
     * Like onAgainNextTimeClick, and also opens the app store with the given id before dismissing.
     */
    public final void onDownloadAppClick(String ipcId, DialogInterface dialog, int which) {
        if (this instanceof ApConfigStepOneActivity || this instanceof QRCodeConfigS4Activity
                || this instanceof QRCodeConfigS5Activity || this instanceof BindingDeviceActivity) {
            finish();
        }
        AppUtils.openAppStore(getActivityContext(), ipcId);
        dialog.dismiss();
    }

    /**
     * 判断码是否为非致命性错误码
     *
     * @param code 错误码
     * @return 是否是非致命性错误码
     */
    public boolean isNonFatalCode(int code) {
        // Any code other than -98, -99 and -100 counts as non-fatal; for example, 0 gives true and
        // -99 gives false.
        return code != -98 && code != -99 && code != -100;
    }

    /**
     * Null-safe, and always clears the field so a later showPopupAtView starts fresh.
     */
    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
    }
}
