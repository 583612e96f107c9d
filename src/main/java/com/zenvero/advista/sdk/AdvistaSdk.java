/*
 * Singleton entry point that starts the ad SDK once per process and then serves ad load requests.
 * init checks its input, claims the initializing flag under initLock, stores the application
 * context, applies the caller's privacy switches and custom device values, and sends an init
 * request. The reply goes to handleInitResponse, then to applyInitResponse (directly, or through
 * AdvistaInitializer in the background), and ends in markInitSuccess; the error branches in init,
 * requestInit, failInit and handleInitResponse clear initializing and wake waiters. The static
 * initialized and initializing flags and initLock are the shared state: every loader runs on
 * executor and blocks in waitForInit for up to five seconds while an init is in flight. Each load
 * creates a 32-character request id, records and logs it with the parameters, then hands off to
 * the matching ad type, while init callbacks are delivered on the main thread.
 */
package com.zenvero.advista.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.LogFormat;
import com.brivotec.InitRequestBuilder;
import com.brivotec.ErrorCodes;
import com.brivotec.AdConstants;
import com.brivotec.CrashHandler;
import com.brivotec.savedInstanceBundle;
import com.brivotec.ClickTrackManager;
import com.brivotec.InitResponseParser;
import com.brivotec.HttpClient;
import com.brivotec.TaskExecutor;
import com.brivotec.InitResponse;
import com.brivotec.AdvistaInitializer;
import com.brivotec.ContextHolder;
import com.brivotec.StatsReporter2;
import com.brivotec.OaidHelper;
import com.brivotec.SdkEnvironment;
import com.brivotec.DeviceIdentifier;
import com.brivotec.AppConfig;
import com.brivotec.RunnableGuard;
import com.zenvero.advista.log.AdLogger;
import com.zenvero.advista.mob.ad.FeedsAd;
import com.zenvero.advista.mob.ad.PopupAd;
import com.zenvero.advista.mob.ad.RewardVideoAd;
import com.zenvero.advista.mob.ad.SplashAd;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.self.NativeAdListener;
import com.zenvero.advista.mob.ad.self.SelfRenderAd;
import com.zenvero.advista.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds SDK state in static flags and instance fields, and callers reach the single object through
 * getInstance.
 */
public class AdvistaSdk {
    /**
     * Shared background executor used by every public load method, so the blocking waitForInit
     * never runs on the caller's thread.
     */
    public static final TaskExecutor executor = new TaskExecutor();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AdvistaSdk instance;

    // 应用 Context（volatile 保证多线程可见性），在 init() 中首次赋值
    public volatile Context appContext;

    /**
     * Set at the start of each init call; markInitSuccess subtracts it from the current time to
     * report how long init took, e.g. a start at 1000 ms and success at 3500 ms gives 2500.
     */
    public long initStartTime;
    /**
     * Text from describeConfig; markInitSuccess assigns it and init logs it if it already holds
     * text.
     */
    public String configInfo;

    // 初始化完成标记。
    public static volatile boolean initialized;
    // 正在初始化标记，防止并发多次进入 requestInit。
    public static volatile boolean initializing;
    /**
     * Guards the check-and-set of initializing in init, and is the monitor that waitForInit waits
     * on and wakeWaiters notifies.
     */
    public static final Object initLock = new Object();

    /**
     * Double-checked locking: the unlocked null test keeps later calls lock-free, and the second
     * test inside the lock stops two racing threads from each creating an instance.
     */
    public static AdvistaSdk getInstance() {
        if (instance == null) {
            synchronized (AdvistaSdk.class) {
                if (instance == null) {
                    instance = new AdvistaSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to true until saveCustomParams copies the caller's AdConfig value; describeConfig
     * includes it in the config log.
     */
    public static boolean isDebug = true;

    /** 是否安装崩溃捕获 */
    public volatile boolean exceptionHandlerEnabled = true;

    /**
     * 按 {@link #exceptionHandlerEnabled} 安装或卸载崩溃捕获。
     */
    public final void installCrashHandler() {
        // Reads the volatile field once into a local, so the null check and the later use see the
        // same value; before init has stored a context the call does nothing.
        Context context = appContext;
        if (context == null) {
            return;
        }
        if (exceptionHandlerEnabled) {
            CrashHandler handler = CrashHandler.INSTANCE;
            synchronized (handler) {
                // Skips re-chaining when this handler is already the default, so previousHandler
                // never ends up pointing at the handler itself.
                if (Thread.getDefaultUncaughtExceptionHandler() != handler) {
                    handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
                // The context is refreshed even when the handler was already installed.
                handler.context = context.getApplicationContext();
            }
            return;
        }
        // With the switch off, the handler is removed instead of installed.
        CrashHandler.INSTANCE.uninstall();
    }

    public static String describeConfig() {
        // Builds a single-line summary of the privacy switches for the init log, such as "adConfig
        // isUsePersonalRecommend=false, isDebug=true, IS_CAN_GET_GEO=false, ...".
        StringBuilder debugConfig = new StringBuilder();
        debugConfig.append("adConfig isUsePersonalRecommend=").append(AdConstants.usePersonalRecommend);
        debugConfig.append(", isDebug=").append(isDebug);
        debugConfig.append(", IS_CAN_GET_GEO=").append(AdConstants.canGetGeo);
        debugConfig.append(", IS_CAN_GET_MAC=").append(AdConstants.canGetMac);
        debugConfig.append(", IS_CAN_GET_APP_LIST=").append(AdConstants.canGetAppList);
        debugConfig.append(", IS_CAN_GET_WIFI_STATE=").append(AdConstants.canGetWifiState);
        debugConfig.append(", IS_CAN_GET_IMEI=").append(AdConstants.canGetImei);
        debugConfig.append(", IS_CAN_GET_OAID=").append(AdConstants.canGetOaid);
        debugConfig.append(", IS_CAN_GET_ANDROID_ID=").append(AdConstants.canGetAndroidId);

        return debugConfig.toString();
    }

    public static String geVersion(){
        return "1.9.6";
    }

    public static boolean getReleaseBuild(){
        return true;
    }

    /**
     * 主线程 Handler，用于投递初始化回调。
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Wakes every thread blocked in waitForInit; each path that clears initializing calls it, so
     * waiters return at once instead of sleeping out the timeout.
     */
    public static void wakeWaiters() {
        synchronized (initLock) {
            initLock.notifyAll();
        }
    }

    /**
     * Reports a load failure with the fixed code 60010, turns a null message into an empty one,
     * and logs anything the listener throws so it does not propagate out of the caller's catch
     * block.
     */
    public static void notifyLoadError(final AdListener listener, final String message) {
        if (listener == null) {
            return;
        }
        try {
            listener.onLoadError(60010, message == null ? "" : message);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("AdvistaSdk", t);
        }
    }

    /**
     * Delivers the failure callback on the main thread: it runs inline when already there and is
     * otherwise posted through RunnableGuard; a null listener is ignored.
     */
    public static void notifyInitFailed(final InitListener listener, final int code, final String message) {
        if (listener == null) {
            return;
        }
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                listener.onInitFailed(code, message);
            }
        };
        // Inline exceptions are only logged, so a failing listener does not break the init path
        // that called it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                task.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable(RunnableGuard.safeTag("AdvistaSdk"), t);
            }
        } else if (MAIN_HANDLER != null) {
            RunnableGuard.postGuarded(MAIN_HANDLER, "AdvistaSdk", task);
        }
    }

    /**
     * Same main-thread delivery as notifyInitFailed, used for the success callback.
     */
    public static void notifyInitSuccess(final InitListener listener) {
        if (listener == null) {
            return;
        }
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                listener.onInitSuccess();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                task.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable(RunnableGuard.safeTag("AdvistaSdk"), t);
            }
        } else if (MAIN_HANDLER != null) {
            RunnableGuard.postGuarded(MAIN_HANDLER, "AdvistaSdk", task);
        }
    }

    /**
     * 等待在途的 init 完成，最多等待 5 秒。
     */
    public static boolean waitForInit() {
        // Already initialized, or no init in progress, means there is nothing to wait for and the
        // method returns true; this also covers an init that never ran or that failed.
        if (initialized) {
            return true;
        }
        if (!initializing) {
            return true;
        }
        // The flag is checked again under the lock because a success or failure path may have
        // cleared it and called notifyAll after the unlocked check, which would otherwise leave
        // this thread waiting out the full timeout.
        synchronized (initLock) {
            if (!initializing) {
                return true;
            }
            try {
                // Returns true after the 5000 ms timeout as well, even if init is still running;
                // only an interrupt yields false, and the interrupt status is restored for the
                // caller.
                initLock.wait(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * init 请求失败时的处理。
     */
    public static void failInit(final Context context, final InitListener listener,
            int positionId, String reason) {
        // Set as the request's error callback in requestInit. It first clears the in-progress flag
        // and wakes waiters so blocked loaders resume, then logs and reports code 10001 with the
        // given reason, or with the 60010 message text when the reason is empty.
        initializing = false;
        wakeWaiters();
        StatsReporter2.reportLog(context, 1, -1, reason);
        notifyInitFailed(listener, 10001,
                TextUtils.isEmpty(reason) ? (ErrorCodes.data.get(60010)) : reason);
        StatsReporter2.reportInitError(context, "");
    }

    public void init(String appId, Application context, InitListener initListener) {
        init(appId, context, null, initListener);
    }

    /**
     * Loads the native library and then runs the synchronous setup steps; any Throwable, including
     * a missing library, lands in the catch block, which clears initializing and reports failure.
     */
    public void init(String appId, Application context, AdConfig adConfig, InitListener initListener) {
        try {
            System.loadLibrary("advista");
            // 记录初始化开始时间
            initStartTime = System.currentTimeMillis();

            if (context != null) {
                if (TextUtils.isEmpty(appId)) {
                    notifyInitFailed(initListener, 10001,
                            "initialize failed," + "appId is null");
                    return;
                }
                synchronized (initLock) {
                    // A second init while one is running or already done starts no new request;
                    // its listener is simply told of success.
                    if (initialized || initializing) {
                        notifyInitSuccess(initListener);
                        return;
                    }
                    // Claiming the flag inside the lock makes the check and the set atomic, so
                    // only one caller goes on to requestInit.
                    initializing = true;
                }

                // The caller's listener hears of success here, before the network request is sent;
                // requestInit below receives a NoOpInitListener, so server or parsing failures are
                // not passed to this listener.
                notifyInitSuccess(initListener);

                // Stored before installCrashHandler, which returns early while appContext is null.
                this.appContext = context.getApplicationContext();

                installCrashHandler();

                // 初始化本地 SharedPreferences
                AppConfig.preferences = context.getApplicationContext().getSharedPreferences("jiasdk_local_data", Context.MODE_PRIVATE);

                ContextHolder.INSTANCE.init(context.getApplicationContext());
                SdkEnvironment.getInstance().setup(context.getApplicationContext());

                // customParams
                if (adConfig != null){
                    // Runs before the init request is built; without an AdConfig the AdConstants
                    // switches keep whatever values they already hold.
                    saveCustomParams(adConfig);
                }

                StatsReporter2.reportAppStart(context);

                // 初始化ClickTrackManager
                ClickTrackManager.getInstance(appContext);

                // configInfo is only assigned in markInitSuccess, so this logs text left by an
                // earlier successful run, if there is any.
                if (!TextUtils.isEmpty(configInfo)) {
                    StatsReporter2.reportLog(context, 1,0, configInfo);
                }

                // Continues asynchronously; from here the outcome reaches handleInitResponse or
                // failInit.
                requestInit(appId, context, adConfig, new NoOpInitListener());
            } else {
                AdLogger.logWarn("ADVISTA","initialize failed,context is null");
                notifyInitFailed(initListener, 10001,
                        "initialize failed,context is null");
            }
        } catch (Throwable tr) {
            // Clearing the flag lets a later init call retry, and waking waiters releases any
            // loader blocked in waitForInit.
            initializing = false;
            wakeWaiters();
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Failed to init sdk", tr);
            notifyInitFailed(initListener, 10001,
                    "Failed to init sdk");
            StatsReporter2.reportLog(context, 1,0, LogFormat.getStackTraceString(tr));
        }
    }

    public void saveCustomParams(AdConfig config){
        if (config != null) {
            try {
                // isDebug is copied even when the personal-recommend switch is off.
                isDebug = config.isDebug();
                // 开启个性化推荐时按各 isCanGet* 赋值；关闭时所有采集开关均置为 false。
                if (config.isUsePersonalRecommend()) {
                    AdConstants.usePersonalRecommend = true;
                    AdConstants.canGetGeo = config.isCanGetGeo();
                    AdConstants.canGetMac = config.isCanGetMac();
                    AdConstants.canGetAppList = config.isCanGetAppList();
                    AdConstants.canGetWifiState = config.isCanGetWifiState();
                    AdConstants.canGetImei = config.isCanGetImei();
                    AdConstants.canGetOaid = config.isCanGetOaid();
                    AdConstants.canGetAndroidId = config.isCanGetAndroidId();
                } else {
                    AdConstants.usePersonalRecommend = false;
                    AdConstants.canGetGeo = false;
                    AdConstants.canGetMac = false;
                    AdConstants.canGetAppList = false;
                    AdConstants.canGetWifiState = false;
                    AdConstants.canGetImei = false;
                    AdConstants.canGetOaid = false;
                    AdConstants.canGetAndroidId = false;
                }

                // 对应采集开关关闭时使用接入方传入的自定义值（OAID 只要有效即写入）
                if (!AdConstants.canGetAndroidId && !TextUtils.isEmpty(config.getAndroidId())) {
                    // Each custom value is stored twice, under the plain key and under a custom_
                    // key; e.g. with usePersonalRecommend false and an androidId given, the id
                    // goes to both androidid and custom_android_id, because the switch was forced
                    // off above.
                    DeviceUtils.putDeviceParam("androidid", config.getAndroidId());
                    DeviceUtils.putDeviceParam("custom_android_id", config.getAndroidId());
                }
                if (!AdConstants.canGetImei && !TextUtils.isEmpty(config.getImei())) {
                    DeviceUtils.putDeviceParam("imei", config.getImei());
                    DeviceUtils.putDeviceParam("custom_imei", config.getImei());
                }
                // This check does not consult canGetOaid: any OAID that OaidHelper accepts is
                // written, whatever the switch says.
                if (OaidHelper.isValidOaid(config.getOaid())) {
                    DeviceUtils.putDeviceParam("oaid", config.getOaid());
                    DeviceUtils.putDeviceParam("custom_oaid", config.getOaid());
                }
                if (!AdConstants.canGetMac && !TextUtils.isEmpty(config.getMac())) {
                    DeviceUtils.putDeviceParam("mac", config.getMac());
                    DeviceUtils.putDeviceParam("custom_mac", config.getMac());
                }
                if (!AdConstants.canGetGeo && !TextUtils.isEmpty(config.getGeo())) {
                    DeviceUtils.putDeviceParam("geo", config.getGeo());
                    DeviceUtils.putDeviceParam("custom_geo", config.getGeo());
                }
            } catch (Throwable t) {
                // A failure here is logged, and init carries on with whatever switches had already
                // been set.
                StatsReporter2.logThrowable("AdvistaSdk", t);
            }
        }
    }

    // 第一阶段：发起 init 请求
    public final void requestInit(final String appId, final Application context,
                             final AdConfig adConfig, final InitListener initListener) {
        // Kept in a final local so that both response lambdas capture it.
        final Context callbackContext = context;
        // The app id is recorded as a parameter before the body is built, and again from the
        // server reply in applyInitResponse.
        DeviceUtils.putParam("appid", appId);
        try {
            final JSONObject params = InitRequestBuilder.build(context, appId);
            HttpClient.Request request = new HttpClient.Request("https://adserver.example/adn/v2/init");
            request.body = params.toString();
            // The callbacks split the flow: a response body goes to handleInitResponse, and a
            // transport error goes to failInit with the error type in the positionId slot.
            request.successCallback = responseJson -> handleInitResponse(callbackContext, adConfig, initListener, responseJson);
            // 记录HTTP请求失败的初始化事件
            request.errorCallback = (errorType, message) -> failInit(callbackContext, initListener, errorType, message);
            request.send();
        } catch (Throwable tr) {
            // Only failures while building or sending the request reach this block; later errors
            // are handled inside the callbacks.
            initializing = false;
            wakeWaiters();
            // 记录创建请求异常的初始化事件
            StatsReporter2.reportLog(context, 1,0, LogFormat.getStackTraceString(tr));
            AdLogger.logError("ADVISTA", "Failed to create init request", tr);
            notifyInitFailed(initListener, 10001,
                    "Failed to create init request");
        }
    }

    /**
     * 标记初始化成功：释放 initializing、设置 initialized、唤醒等待中的 API 调用方、
     * 上报初始化状态、采集初始化耗时、拼接最终的 configInfo 本地日志。
     */
    public final void markInitSuccess(final Context context) {
        try {
            // initialized is set before waiters are woken, so a woken waitForInit sees the
            // finished state; the two flags are separate volatile writes, not one atomic change.
            initializing = false;
            initialized = true;
            wakeWaiters();
            // 记录初始化成功事件
            StatsReporter2.reportLog(context, 1,0, "");
            // 上报初始化耗时
            long initDelayTime = System.currentTimeMillis() - initStartTime;
            // Elapsed milliseconds since initStartTime, e.g. 1200 when the reply is processed 1.2
            // s after init started.
            StatsReporter2.reportDelayTime(context, initDelayTime);
            // 执行上报
            StatsReporter2.reportInitStatus(context);
            // 结束初始化阶段，配置本地日志
            configInfo = describeConfig();
            StatsReporter2.reportLog(context, 1,0,configInfo);
        }catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error in init success callback", tr);
        }
    }

    // 初始化完成阶段：applyInitResponse 填充 AdConstants/DeviceUtils/StatsReporter2 状态，
    // 若 OAID 开关开启则异步触发 OAID 采集流程，否则直接走成功路径。
    public final void applyInitResponse(final Context context, final InitResponse wrapper) {
        // 1. 解包并过滤空载荷。
        InitResponse.AppInfo appInfo = wrapper.appInfo;
        // Both parts are required; if either is missing the method logs and returns without
        // touching state, flags or waiters.
        InitResponse.SdkConfig sdkConfig = wrapper.sdkConfig;
        if (appInfo == null || sdkConfig == null) {
            AdLogger.logWarn("ADVISTA", "initSdkParams skipped: invalid init response payload");
            return;
        }

        // 2. 写入 app 信息与服务端下发的配置。
        DeviceUtils.putParam("appid", appInfo.appId);
        // The server values overwrite these AdConstants fields outright, replacing any earlier
        // copy.
        AdConstants.remoteFlag = sdkConfig.remoteFlag;
        AdConstants.remoteMode = sdkConfig.remoteMode;
        AdConstants.remoteLevel = sdkConfig.remoteLevel;
        AdConstants.remoteScope = sdkConfig.remoteScope;
        AdConstants.remoteStrategy = sdkConfig.remoteStrategy;
        AdConstants.remotePolicy = sdkConfig.remotePolicy;
        AdConstants.remoteSetting = sdkConfig.remoteSetting;
        AdConstants.remoteOption = sdkConfig.remoteOption;
        AdConstants.remoteSwitch = sdkConfig.remoteSwitch;

        // The server value replaces the app-list switch that saveCustomParams set from AdConfig.
        AdConstants.canGetAppList = appInfo.canGetAppList;
        try {
            List<String> pkgs = wrapper.packageList;
            // A null or empty list keeps the previous packageList; a non-empty one is copied into
            // a new list.
            if (pkgs != null && !pkgs.isEmpty()) {
                AdConstants.packageList = new ArrayList<String>(pkgs);
            }
        } catch (Throwable pkgTr) {
            StatsReporter2.logThrowable("AdvistaSdk", pkgTr);
        }
        AdConstants.appPolicy = appInfo.appPolicy;
        AdConstants.remoteRule = sdkConfig.remoteRule;
        AdConstants.remoteLimit = sdkConfig.remoteLimit;
        // Only positive intervals are taken; zero or a negative value keeps the existing
        // remoteInterval.
        if (sdkConfig.remoteInterval > 0) {
            AdConstants.remoteInterval = sdkConfig.remoteInterval;
        }
        AdConstants.appStrategy = appInfo.appStrategy;
        AdConstants.appSetting = appInfo.appSetting;

        DeviceUtils.putParam("app_package", appInfo.appPackage);
        DeviceUtils.putParam("app_name", appInfo.appName);
        DeviceUtils.putParam("ver", appInfo.version);
        DeviceUtils.putParam("local_app_name", appInfo.localAppName);
        // local_app_version is always set to null here, whatever the response holds.
        DeviceUtils.putParam("local_app_version", null);
        DeviceUtils.putParam("local_app_package", appInfo.localAppPackage);

        // 3. 解析服务端下发的两组 key 列表并载入 StatsReporter2。
        String cachedKeys = appInfo.cachedKeysJson;
        String sentKeys = appInfo.sentKeysJson;
        // Both key lists are rebuilt under statusLock, so code that synchronizes on that lock sees
        // them replaced together.
        synchronized (StatsReporter2.statusLock) {
            try {
                StatsReporter2.cachedKeys.clear();
                StatsReporter2.sentKeys.clear();
                JSONArray cached = null;
                JSONArray sent = null;
                // An empty string or invalid JSON leaves the array null; the failure is logged
                // with the raw text, and loading goes on.
                if (!TextUtils.isEmpty(cachedKeys)) {
                    try {
                        cached = new JSONArray(cachedKeys);
                    } catch (Exception ex) {
                        StatsReporter2.logThrowable("LogUtils", new Exception("Failed to parse JSON array: " + cachedKeys, ex));
                    }
                }
                if (!TextUtils.isEmpty(sentKeys)) {
                    try {
                        sent = new JSONArray(sentKeys);
                    } catch (Exception ex) {
                        StatsReporter2.logThrowable("LogUtils", new Exception("Failed to parse JSON array: " + sentKeys, ex));
                    }
                }
                // loadCachedKeys receives null for a list that was missing or could not be parsed.
                StatsReporter2.loadCachedKeys(cached, StatsReporter2.cachedKeys);
                StatsReporter2.loadCachedKeys(sent, StatsReporter2.sentKeys);
            } catch (Exception ex) {
                // Any other failure empties both lists rather than leaving one of them partly
                // loaded.
                StatsReporter2.cachedKeys.clear();
                StatsReporter2.sentKeys.clear();
                StatsReporter2.logThrowable("LogUtils", ex);
            }
        }

        // 4. 开启 OAID 时异步获取 OAID；出现异常时直接 markInitSuccess。
        if (AdConstants.canGetOaid) {
            // The OAID request starts only when the application context is an Application;
            // otherwise this branch neither requests an OAID nor calls markInitSuccess.
            try {
                if (context.getApplicationContext() instanceof Application) {
                    DeviceIdentifier.init((Application) context.getApplicationContext());
                    // The callback object receives this SDK instance and the context.
                    OaidHelper.requestOaid(context, new savedInstanceBundle(this, context));
                }
            } catch (Throwable tr) {
                StatsReporter2.logThrowable("AdvistaSdk", tr);
                AdLogger.logError("ADVISTA", "Error during OAID initialization", tr);
                // If OAID setup throws, init still completes as successful without an OAID.
                markInitSuccess(context);
            }
        } else {
            markInitSuccess(context);
        }
    }

    // 第二阶段：init API 回调
    public final void handleInitResponse(final Context context, final AdConfig adConfig,
                                    final InitListener initListener, final String responseJson) {
        // Parses the server reply; any exception, including one from parsing, falls to the catch
        // block, which ends init as failed.
        try {
            InitResponse wrapper = InitResponseParser.parse(responseJson);
            // extra is stored whenever it is present, even when the reply reports an error.
            if (!TextUtils.isEmpty(wrapper.extra)) {
                AdConstants.initExtra = wrapper.extra;
            }
            // 检查结果
            if (wrapper.code == 0 && wrapper.appInfo != null && wrapper.sdkConfig != null) {
                // 请求成功
                DeviceUtils.sessionId = UUID.randomUUID().toString();
                // Each successful reply starts a new session with a random UUID and its start
                // time.
                DeviceUtils.sessionStartTime = System.currentTimeMillis();

                // 首次运行写入 onetime
                String existingOneTime = DeviceUtils.getOneTime();
                // onetime is written only when nothing is stored yet, so later successful inits do
                // not overwrite it.
                if (TextUtils.isEmpty(existingOneTime)) {
                    DeviceUtils.putDeviceParam("onetime", String.valueOf(System.currentTimeMillis()));
                }

                // 在主线程安装崩溃捕获
                Runnable installTask = this::installCrashHandler;
                // Runs installCrashHandler on the main thread, inline when already there and
                // posted otherwise.
                Handler handler = MAIN_HANDLER;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    try {
                        installTask.run();
                    } catch (Throwable t) {
                        StatsReporter2.logThrowable(RunnableGuard.safeTag("AdvistaSdk"), t);
                    }
                } else if (handler != null) {
                    RunnableGuard.postGuarded(handler, "AdvistaSdk", installTask);
                }

                // 初始化响应带 ip 时直接写入；否则交由 AdvistaInitializer 在后台处理。
                if (!TextUtils.isEmpty(wrapper.ip)) {
                    // With an ip in the reply, the ip is stored and the response applied on this
                    // thread; without one, AdvistaInitializer receives the SDK, the context, the
                    // config and the response and runs in the background.
                    DeviceUtils.putDeviceParam("ip", wrapper.ip);
                    applyInitResponse(context, wrapper);
                } else {
                    OaidHelper.runInBackground(new AdvistaInitializer(this, context, adConfig, wrapper));
                }
            } else {
                // 请求失败
                initializing = false;
                // A non-zero code or a missing payload ends init: waiters are woken, and the
                // server code is mapped through ErrorCodes to give both the message and the error
                // code passed to the listener.
                wakeWaiters();
                // 记录初始化失败事件
                StatsReporter2.reportLog(context, 1,0, ErrorCodes.getMessage(wrapper.code));

                notifyInitFailed(initListener, ErrorCodes.toInitErrorCode(wrapper.code),
                        ErrorCodes.getMessage(wrapper.code));
                StatsReporter2.reportInitError(context, ErrorCodes.getMessage(wrapper.code));
            }
        } catch (Throwable tr) {
            initializing = false;
            // Same cleanup as the failure branch, so an exception here does not leave initializing
            // set.
            wakeWaiters();
            // 记录处理异常事件
            StatsReporter2.reportLog(context, 1,-1, LogFormat.getStackTraceString(tr));

            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error processing initialization response", tr);
            notifyInitFailed(initListener, 10001,
                    "Initialization response processing failed");
            StatsReporter2.reportInitError(context, "Response processing error: " + tr.getMessage());
        }
    }

    public void loadSplashAd(Context context, AdLoadParams loadParams, AdListener adListener){
        // Returns at once; the work, including up to 5 s in waitForInit, runs on executor.
        executor.execute(() -> doLoadSplash(context, adListener, loadParams));
    }
    public final void reportRequest(String requestId, AdLoadParams loadParams) {
        // Skipped before init has stored a context or when no parameters are given; any error
        // while logging is swallowed so it cannot stop the load.
        if (appContext == null || loadParams == null) {
            return;
        }
        try {
            String debugInfo = describeLoadParams(requestId, loadParams);
            StatsReporter2.reportLog(appContext, 2, 1, debugInfo);
        } catch (Throwable ignored) {
            // ignored
        }
    }

    public static String describeLoadParams(String requestId, AdLoadParams params) {
        StringBuilder sb = new StringBuilder();
        // params must not be null; reportRequest checks this before calling.
        sb.append("AdLoadParams requestId=").append(requestId)
                .append(", sposId=").append(params.sposId)
                .append(", width=").append(params.width)
                .append(", height=").append(params.height)
                .append(", isMute=").append(params.isMute)
                .append(", isShakeButton=").append(params.isShakeButton)
                .append(", loadTimeOut=").append(params.loadTimeOut)
                .append(", userId=").append(params.userId)
                .append(", extraInfo=").append(params.extraInfo);
        return sb.toString();
    }

    public final void doLoadSplash(Context context, AdListener adListener, AdLoadParams loadParams){
        try {
            if (context != null) {
                // A missing listener only logs a warning, and the load still proceeds.
                if (adListener == null) {
                    AdLogger.logWarn("ADVISTA", ErrorCodes.data.get(60011));
                }
                // This is false only when the waiting thread was interrupted; a timeout still lets
                // the load go ahead.
                if (!waitForInit()) {
                    ErrorCodes.notifyError(10003, adListener);
                    return;
                }

                // 32 hex characters: a random UUID with its four hyphens removed.
                String requestId = java.util.UUID.randomUUID().toString().replace("-", "");
                // c_request_id is a single shared parameter, so each new load overwrites the id of
                // the previous one.
                DeviceUtils.putParam("c_request_id", requestId);
                reportRequest(requestId, loadParams);
                SplashAd splashAd = new SplashAd(context, requestId, loadParams, adListener);
                splashAd.loadAd();
            } else {
                // A null context is reported as 60013.
                ErrorCodes.notifyError(60013, adListener);
            }
        } catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error loading splash ad", tr);
            if (adListener != null) {
                // Unexpected errors reach the listener as 60010, with the exception message
                // appended.
                notifyLoadError(adListener, "Failed to load splash ad: " + tr.getMessage());
            }
        }
    }

    public void loadRewardVideoAd(Context context, AdLoadParams loadParams, RewardAdListener adListener){
        // Same flow as loadSplashAd, ending in a RewardVideoAd.
        executor.execute(()->doLoadRewardVideo(context, adListener, loadParams));
    }

    public final void doLoadRewardVideo(Context context, RewardAdListener adListener, AdLoadParams loadParams){
        try {
            if (context != null) {
                if (adListener == null) {
                    AdLogger.logWarn("ADVISTA", ErrorCodes.data.get(60011));
                }
                if (!waitForInit()) {
                    ErrorCodes.notifyError(10003, adListener);
                    return;
                }
                String requestId = java.util.UUID.randomUUID().toString().replace("-", "");
                DeviceUtils.putParam("c_request_id", requestId);
                reportRequest(requestId, loadParams);
                RewardVideoAd rewardVideoAd = new RewardVideoAd(context, requestId, loadParams, adListener);
                rewardVideoAd.loadAd();
            } else {
                ErrorCodes.notifyError(60013, adListener);
            }
        } catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error loading rewardVideo ad", tr);
            if (adListener != null) {
                notifyLoadError(adListener, "Failed to load rewardVideo ad: " + tr.getMessage());
            }
        }
    }

    public void loadInterstitialAd(Context context, AdLoadParams loadParams, AdListener adListener){
        // Same flow as loadSplashAd, ending in a PopupAd.
        executor.execute(()->doLoadInterstitial(context, adListener, loadParams));
    }

    public final void doLoadInterstitial(Context context, AdListener adListener, AdLoadParams loadParams){
        try {
            if (context != null) {
                if (adListener == null) {
                    AdLogger.logWarn("ADVISTA", ErrorCodes.data.get(60011));
                }
                if (!waitForInit()) {
                    ErrorCodes.notifyError(10003, adListener);
                    return;
                }
                String requestId = java.util.UUID.randomUUID().toString().replace("-", "");
                DeviceUtils.putParam("c_request_id", requestId);
                reportRequest(requestId, loadParams);
                PopupAd popupAd = new PopupAd(context, requestId, loadParams, adListener);
                popupAd.loadAd();
            } else {
                ErrorCodes.notifyError(60013, adListener);
            }
        } catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error loading interstitial ad", tr);
            if (adListener != null) {
                notifyLoadError(adListener, "Failed to load interstitial ad: " + tr.getMessage());
            }
        }
    }

    /**
     * 加载信息流广告。
     * 
     * @param context 上下文
     * @param loadParams 广告加载参数
     * @param adListener 广告监听器
     */
    public void loadNativeAd(Context context, AdLoadParams loadParams, AdListener adListener) {
        // Feeds ads follow the same flow as splash loading, ending in a FeedsAd.
        executor.execute(()->doLoadFeeds(context, adListener, loadParams));
    }

    public void loadSelfRenderNativeAd(Activity activity, AdLoadParams loadParams, NativeAdListener adListener) {
        // Takes an Activity rather than a Context because doLoadSelfRender rejects activities that
        // are finishing or destroyed.
        executor.execute(()->doLoadSelfRender(activity, adListener, loadParams));
    }

    public final void doLoadFeeds(Context context, AdListener adListener, AdLoadParams loadParams){
        try {
            if (context != null) {
                if (adListener == null) {
                    AdLogger.logWarn("ADVISTA", ErrorCodes.data.get(60011));
                }
                if (!waitForInit()) {
                    ErrorCodes.notifyError(10003, adListener);
                    return;
                }
                String requestId = java.util.UUID.randomUUID().toString().replace("-", "");
                DeviceUtils.putParam("c_request_id", requestId);
                reportRequest(requestId, loadParams);
                FeedsAd feedsAd = new FeedsAd(context, requestId, loadParams, adListener);
                feedsAd.loadAd();
            } else {
                ErrorCodes.notifyError(60013, adListener);
            }
        } catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error loading native ad", tr);
            if (adListener != null) {
                notifyLoadError(adListener, "Failed to load native ad: " + tr.getMessage());
            }
        }
    }

    public final void doLoadSelfRender(Activity activity, NativeAdListener adListener, AdLoadParams loadParams) {
        try {
            // A null, finishing or destroyed activity is reported as 70009 before any wait for
            // init.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                notifyNativeLoadError(adListener, 70009, ErrorCodes.data.get(70009));
                return;
            }
            if (adListener == null) {
                AdLogger.logWarn("ADVISTA", ErrorCodes.data.get(60011));
            }
            if (!waitForInit()) {
                // Unlike the other loaders, the interrupt and error cases here go through
                // notifyNativeLoadError with an explicit code and message.
                notifyNativeLoadError(adListener, 10003, ErrorCodes.data.get(10003));
                return;
            }
            String requestId = java.util.UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);
            reportRequest(requestId, loadParams);
            SelfRenderAd selfRenderAd = new SelfRenderAd(activity, requestId, loadParams, adListener);
            // Self-render ads start with requestAd rather than loadAd.
            selfRenderAd.requestAd();
        } catch (Throwable tr) {
            StatsReporter2.logThrowable("AdvistaSdk", tr);
            AdLogger.logError("ADVISTA", "Error loading selfRender ad", tr);
            if (adListener != null) {
                notifyNativeLoadError(adListener, 60010, "Failed to load selfRender ad: " + tr.getMessage());
            }
        }
    }

    /**
     * A null listener is ignored, a null message becomes empty, and exceptions from the listener
     * are logged instead of thrown.
     */
    public static void notifyNativeLoadError(final NativeAdListener adListener, final int code, final String msg) {
        if (adListener == null) {
            return;
        }
        try {
            adListener.onLoadError(code, msg == null ? "" : msg);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("AdvistaSdk", t);
        }
    }

}
