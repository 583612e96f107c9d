/*
 * Sets up the whole process and holds shared session state for the rest of the app.
 * attachBaseContext runs an SDK hook, wraps the context for locale and installs MultiDex. onCreate
 * then stores the static instance and sets up country code, the RxHttp client, ML Kit, Facebook, a
 * Glide decoder and a foreground/background observer. In the main process, or when the process
 * name cannot be read, a background thread runs Firebase, channel info, full Facebook init,
 * analytics and the country table load, in that order. The instance also keeps the login user,
 * login type, pending list, extra map and last response code.
 */
package com.hw.config;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.common.MlKit;
import com.hw.AdConfigHelper;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.brivotec.AnalyticsUtils;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.brivotec.UserAgentUtils;
import com.brivotec.StreamBitmapDecoder;
import com.brivotec.RequestInterceptor;
import com.brivotec.CountryInfo;
import com.brivotec.AlertDialogInfo;
import com.brivotec.AdConfig2;
import android.content.pm.PackageManager;
import com.brivotec.PlayerPanelFragment;
import com.brivotec.AppUtils;
import com.brivotec.SdkInitializer;
import com.brivotec.LocaleHelper;
import com.brivotec.AppPreferences;
import com.brivotec.AppVersionHelper;
import com.brivotec.FirebaseInitializer;
import com.brivotec.PreferenceStore;
import com.brivotec.ComponentRegistry;
import com.brivotec.ErrorToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.GsonUtil;

public class AppInfo extends MultiDexApplication {
    public static AppVersion appVersion;


    /**
     * Filled only by loadCountryData when the country table already has rows and a local country
     * is stored; the first run, which imports the JSON, leaves it null.
     */
    public static CountryInfo countryInfo;

    //应用是否在前台
    public static boolean isForeground = false;

    //应用退到后台的时间戳
    public static long lastStopTime = 0;

    /**
     * SdkInitializer.init runs before super and its exceptions are swallowed so startup continues.
     * The base context is wrapped so resources resolve in the locale LocaleHelper picks, and
     * MultiDex.install comes after super because it needs the attached context.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            SdkInitializer.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(LocaleHelper.wrapContext(base));
        MultiDex.install(this);
    }


    /**
     * Assigned at the start of onCreate, so it is still null while attachBaseContext runs.
     */
    public static AppInfo instance;
    public UserInfo userInfo;
    /**
     * Starts non-null, so getAppConfig returns an object unless setAppConfig(null) is called.
     */
    public AlertDialogInfo appConfig = new AlertDialogInfo();
    public ELoginType loginType;
    /**
     * Null until setPendingList; getPendingList then hands out a fresh empty list that is not
     * stored, so items added to it are lost.
     */
    public ArrayList pendingList = null;
    public HashMap extraMap = null;
    /**
     * -1 means no code has been recorded yet; isLoginExpired compares against the last value set
     * through setResponseCode.
     */
    public int responseCode = -1;
    public static String defaultTag = "";

    public static Map<String, AdConfig2> cache = new HashMap<>();

    public void onAppStart() {

    }

    public enum ELoginType {
        ServiceLogin,
        LanLogin,
        TouristLogin
    }


    /**
     * Derives a builder from RxHttp's existing OkHttp client, so its other settings are kept. All
     * three timeouts are 15 s, connection retry is off, RequestInterceptor is added, and every
     * request gets a "connection: close" header plus an "appid" header.
     */
    public final void initRxHttp() {
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(new RequestInterceptor())
                .build())
                .setOnParamAssembly(param -> param
                        .addHeader("connection", "close")
                        .addHeader("appid", AppUtils.getAppId()))
                .setDebug(false);
    }


    public ArrayList getPendingList() {
        if (pendingList != null) {
            return pendingList;
        } else {
            return new ArrayList();
        }
    }

    /**
     * Each field is written to secure preferences. A null user clears them to empty strings and
     * status -1, the same -1 default getUserInfo uses when it reads the status back.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        PreferenceStore.putSecureString(this, "Tag_Account", userInfo == null ? "" : userInfo.getAccount());
        PreferenceStore.putSecureString(this, "Tag_UserPsw", userInfo == null ? "" : userInfo.getPsw());
        PreferenceStore.putSecureString(this, "Tag_Token", userInfo == null ? "" : userInfo.getToken());
        PreferenceStore.putSecureString(this, "Tag_UserKey", userInfo == null ? "" : userInfo.getUserKey());
        PreferenceStore.putIntPref(this, "Tag_UserKey_status", userInfo == null ? -1 : userInfo.getStatus());
    }

    /**
     * True only while the last recorded response code is exactly 40100016; any other value,
     * including the initial -1, gives false.
     */
    public boolean isLoginExpired() {
        return responseCode == 40100016;
    }

    /**
     * Copies the manifest meta-data "UMENG_CHANNEL" into three Constant fields. initFacebookSdk
     * reads Constant.currentUser, so this has to run before it.
     */
    public void initChannelInfo() {
        Constant.currentUser = AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        Constant.CHANNEL = Constant.appChannel = Constant.currentUser;
        Constant.pendingName = AppVersionHelper.getChannelName(getApplicationContext());
    }

    /**
     * Takes the country from the default Locale and falls back to the resource configuration's
     * locale when that country is empty.
     */
    public final void initCountryCode() {
        String country = Locale.getDefault().getCountry();
        Constant.pendingAlias = country.isEmpty()
                ? getResources().getConfiguration().locale.getCountry()
                : country;
        if (CommissionTool.isFeatureEnabled()) {
            // The language screen's choice is applied through the helper, which needs the app.
            LocaleHelper.init(this);
            LocaleHelper.refreshResources(this);
        } else {
            AppUtils.initAppSettings(getApplicationContext());
        }
    }

    public void setLoginType(ELoginType loginType) {
        this.loginType = loginType;
    }

    /**
     * Only recomputes the country code when the feature flag is off. With the flag on,
     * LocaleHelper holds the chosen locale and a system change does not override it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!CommissionTool.isFeatureEnabled()) {
            initCountryCode();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because ErrorToast.init and the Facebook call below pass the static instance.
        instance = this;
        AdConfigHelper.setCurBuildVersionCode(this, AppVersionHelper.getVersionCode(this));
        initCountryCode();
        // RxHttp 初始化：配置拦截器和公共参数
        initRxHttp();
        MlKit.initialize(this);
        ErrorToast.init(instance);

        // Facebook SDK 非主进程也需要初始化，但不要调用 fullyInitialize
        if (facebookSdkInitStarted.compareAndSet(false, true)) {
            // The flag is shared with initFacebookSdk, so sdkInitialize runs once per process,
            // whichever path gets there first; this path runs in every process.
            try {
                FacebookSdk.sdkInitialize(instance);
            } catch (Throwable t) {
                Log.e("AppInfo", "Facebook SDK sdkInitialize error", t);
            }
        }
        // Glide's append registers the decoder after the existing ones for InputStream to Bitmap,
        // so it is tried only when the earlier decoders cannot handle the data.
        Glide.get(this).getRegistry().append(InputStream.class, Bitmap.class, new StreamBitmapDecoder());
        //注册悬浮面板Fragment
        ComponentRegistry.register(PlayerPanelFragment.class);

        //监听应用前后台状态
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source,
                                       @NonNull Lifecycle.Event event) {
                // Only ON_RESUME and ON_STOP change state, so between pause and stop the app still
                // counts as foreground. lastStopTime keeps the last stop even after the app
                // resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    isForeground = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    isForeground = false;
                    lastStopTime = System.currentTimeMillis();
                }
            }
        });

        //获取当前进程名
        String processName = readCmdline(android.os.Process.myPid());
        // A null name, meaning /proc could not be read, is treated as the main process. Secondary
        // processes have names that differ from the package name, so they skip this thread.
        if (null == processName || getPackageName().equals(processName)) {
            //在主进程中进行特殊处理
            new Thread() {
                @Override
                public void run() {
                    try {
                        FirebaseInitializer.init(instance);
                    } catch (Exception e) {
                        //出错了，加兜底
                        Log.d("appinfo", "init firebase error:" + e.getMessage());
                    }
                    // Must precede initFacebookSdk, which reads Constant.currentUser to skip the
                    // "inhouse" channel.
                    initChannelInfo();
                    //初始化facebook sdk
                    initFacebookSdk(instance);
                    AnalyticsUtils.initAnalytics(instance);
                    // Runs on this background thread because it queries the database and may read
                    // and parse a whole asset file.
                    runCountryLoad(AppInfo.this);
                }
            }.start();
        }
        // Application.getProcessName exists from API 28. Giving each process its own WebView data
        // directory suffix lets WebView run in more than one process; the call throws if WebView
        // was already used here, hence the catch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UserAgentUtils.initUserAgentAsync(this);
    }

    /**
     * A non-null result is cached. While it stays null, each call reads the "loginType" preference
     * again.
     */
    public ELoginType getLoginType() {
        if (loginType == null) {
            loginType = (ELoginType) PreferenceStore.getObjectPref(this, "loginType");
        }
        return loginType;
    }

    public void setExtraMap(HashMap extraMap) {
        this.extraMap = extraMap;
    }

    public void clearPendingList() {
        if (null != pendingList) {
            pendingList.clear();
        }
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Any filter that contains a package-added or package-removed action is not registered at all:
     * null is returned and the receiver gets none of the filter's other actions either. Only this
     * two-argument overload is intercepted.
     */
    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        if (filter != null) {
            Iterator<String> actionsIterator = filter.actionsIterator();
            while (actionsIterator.hasNext()) {
                String uri = actionsIterator.next();
                if (Intent.ACTION_PACKAGE_REMOVED.equals(uri) || Intent.ACTION_PACKAGE_ADDED.equals(uri)) {
                    return null;
                }
            }
        }
        return super.registerReceiver(receiver, filter);
    }

    public AlertDialogInfo getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AlertDialogInfo appConfig) {
        this.appConfig = appConfig;
    }

    public HashMap getExtraMap() {
        if (extraMap != null) {
            return extraMap;
        } else {
            return new HashMap();
        }
    }

    /**
     * Returns the same map as getExtraMap, including the unsaved empty map when extraMap is null.
     */
    public HashMap getUpdateInfoMap() {
        return getExtraMap();
    }

    public int reviewVersion;

    public void setReviewVersion(int reviewVersion) {
        this.reviewVersion = reviewVersion;
    }

    /**
     * Frees the decoded pictures held in memory once a live view closes.
     */
    public void releasePlayResources() {
        Glide.get(this).clearMemory();
    }

    /**
     * Delegates to saveLocalPwd with appInfo as the Context.
     */
    public void savePassword(AppInfo appInfo, DeviceInfo info, String pwd) {
        saveLocalPwd(appInfo, info, pwd);
    }

    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Returns an empty string when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 将本地密码存到本地
     */
    public void saveLocalPwd(Context context, DeviceInfo info, String pwd) {
        // The key is the device's ipcId followed by "localPwd", so each device id keeps one
        // password and saving again overwrites it.
        PreferenceStore.putSecureString(context, info.getIpcId() + "localPwd", pwd);
    }

    /**
     * If the country table has rows, it only looks up countryInfo from the stored local country
     * and returns. Otherwise it copies country.json into memory, parses it as a list and inserts
     * it, so later starts take the quick branch. Errors are printed, and the finally block closes
     * the stream on both paths.
     */
    public final void loadCountryData() {
        InputStream stream = null;
        try {
            long startTime = System.currentTimeMillis();
            long l = DBManager.getInstance(this).getCountryDataCount();
            Log.d("appinfo", "init country data: " + l);
            if (l > 0) {
                //表里有数据，直接读本地数据即可
                String defaultCountry = AppPreferences.getLocalCountry(this);
                if (!TextUtils.isEmpty(defaultCountry)) {
                    countryInfo = DBManager.getInstance(this).queryCountryInfoByLocal(defaultCountry);
                }
                return;
            }
            //表里没有数据，需要读一次json数据
            stream = getResources().getAssets().open("country.json");
            byte[] buf = new byte[1024];
            int len;
            ByteArrayOutputStream jsonResult = new ByteArrayOutputStream();
            // Bytes are gathered first and decoded once as UTF-8, so a multi-byte character split
            // across two 1024-byte reads is not corrupted.
            while ((len = stream.read(buf)) != -1) {
                jsonResult.write(buf, 0, len);
            }
            List<CountryInfo> list = GsonUtil.fromJson(jsonResult.toString("UTF-8"), new TypeToken<List<CountryInfo>>() {
            }.getType());
            DBManager.getInstance(this).insertCountryData(list);
            Log.d("appinfo", "init country data end time: " + (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Rebuilds the user from preferences only when none is cached. Any Throwable leaves an empty
     * UserInfo cached, so later calls return it without reading storage again.
     */
    public UserInfo getUserInfo() {
        try {
            if (userInfo == null) {
                userInfo = new UserInfo();
                userInfo.setAccount(AppPreferences.getAccount(this));
                userInfo.setPsw(AppPreferences.getUserPsw(this));
                userInfo.setToken(PreferenceStore.getSecureOrPlainString(this, "Tag_Token", ""));
                userInfo.setUserKey(PreferenceStore.getSecureOrPlainString(this, "Tag_UserKey", ""));
                userInfo.setStatus(PreferenceStore.getIntPref(this, "Tag_UserKey_status", -1));
            }
            return userInfo;
        } catch (Throwable e) {
            userInfo = new UserInfo();
            return userInfo;
        }
    }

    public void setPendingList(ArrayList pendingList) {
        this.pendingList = pendingList;
    }


    /**
     * Facebook SDK 标志
     * 保证同步初始化在 Application 生命周期内只运行一次；
     * fullyInitialize 仅允许一个线程触发；
     * facebookInitDone 用于短时间内同步等待完成（最多等待 3 秒）。
     */
    public static final AtomicBoolean facebookSdkInitStarted = new AtomicBoolean(false);
    public static final AtomicBoolean facebookFullInitStarted = new AtomicBoolean(false);
    public static final AtomicBoolean facebookInitDone = new AtomicBoolean(false);
    /**
     * Guards the whole of initFacebookSdk and is the monitor that the wait loop sleeps on and
     * notifyAll wakes.
     */
    public static final Object initLock = new Object();

    /**
     * 初始化 Facebook SDK。
     * 先调用 sdkInitialize()，再由单个线程调用 FacebookSdk.fullyInitialize()；
     * 使用 synchronized 限制并发，其他线程最多等待 3 秒，被中断时停止等待。
     */
    public static void initFacebookSdk(Context context) {
        // Fast path without taking the lock once an earlier call has finished.
        if (facebookInitDone.get()) return;  // 已经完成，直接跳过
        // Precondition: Constant.currentUser must already be set by initChannelInfo; the "inhouse"
        // channel skips Facebook setup entirely.
        if (Constant.currentUser.equals("inhouse")) return;
        synchronized (initLock) {
            // 双重检查，避免竞态下重复进入
            if (facebookInitDone.get()) return;
            Context appCtx = context.getApplicationContext();

            // 轻量 sdkInitialize
            if (facebookSdkInitStarted.compareAndSet(false, true)) {
                try {
                    FacebookSdk.sdkInitialize(appCtx);
                } catch (Throwable t) {
                    Log.e("AppInfo", "Facebook SDK sdkInitialize error(sync)", t);
                }
            }

            // fullyInitialize 仅由一个线程触发
            if (facebookFullInitStarted.compareAndSet(false, true)) {
                try {
                    FacebookSdk.fullyInitialize();
                } catch (Throwable t) {
                    Log.e("AppInfo", "Facebook SDK fullyInitialize error", t);
                } finally {
                    // Set in finally, so a failed fullyInitialize still counts as done and is
                    // never retried. Nested synchronized on the same lock is reentrant.
                    facebookInitDone.set(true);
                    synchronized (initLock) {
                        initLock.notifyAll();
                    }
                }
            } else {
                // Waits in 200 ms slices for at most 3000 ms, about fifteen waits, and wait
                // releases initLock meanwhile. On timeout or interrupt it still marks done, so
                // later callers return at once.
                long start = System.currentTimeMillis();
                while (!facebookInitDone.get() && System.currentTimeMillis() - start < 3000L) {
                    try {
                        initLock.wait(200);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                facebookInitDone.set(true);
                synchronized (initLock) {
                    initLock.notifyAll();
                }
            }
        }
    }

    /**
     * /proc/<pid>/cmdline holds the process name followed by NUL bytes. trim() removes characters
     * up to U+0020, NUL included, so the name compares equal to the package name. An empty file
     * gives null from readLine, and any read error also returns null.
     */
    public static String readCmdline(int pid) {
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String cmdline = br.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
            return cmdline;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Static wrapper that lets the startup thread call loadCountryData on the given application.
     */
    public static void runCountryLoad(AppInfo appInfo) {
        appInfo.loadCountryData();
    }
}
