/*
 * Requests one ad from the ad server, then drives view, video-progress and click tracking for it.
 * requestAd posts the built request. The HTTP success path lands in handleAdResponse and the
 * failure path in handleRequestError; both report stats, then notify the weakly held AdListener
 * and then the AdCallback. The adResponse field set in handleAdResponse is the state that the
 * tracking and click methods read, so they do nothing before a response arrives. uploadTrackUrls
 * sets requestTime, which computeDeadline uses to delay click tracking. The static
 * sendClickCallback posts a separate callback request whose outcome goes to a ClickCallback.
 */
package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.AdDataProxy;
import com.brivotec.AdDataUtil;
import com.brivotec.AdResponse;
import com.brivotec.ActivityUtil;
import com.brivotec.ClickTrackManager;
import com.brivotec.ErrorCodes;
import com.brivotec.HttpClient;
import com.brivotec.RequestBuilder;
import com.brivotec.ResponseResult;
import com.brivotec.RunnableGuard;
import com.brivotec.StatsReporter2;
import com.brivotec.TrackQueue;
import com.brivotec.TrackUrlMacros;
import com.brivotec.UploadTrackProxy;
import com.hw.ResponseParser;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.log.AdLogger;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.util.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdRequestManager {

    /**
     * Shared generator for the click-delay jitter in computeDeadline; the probability draw in
     * handleClick uses its own fresh Random instead.
     */
    public final Random random = new Random();
    
    /**
     * Receives the outcome of requestAd. onError gets either a fixed code or the parsed ad type as
     * its code. If the context or log data is gone when the response arrives, neither method is
     * called.
     */
    public interface AdCallback {
        void onAdLoaded(AdDataProxy ad);
        void onError(int code, String message);
    }
    
    /**
     * Receives the outcome of the static sendClickCallback request. Network failures and empty or
     * unparseable replies all arrive as onClickError with code 0.
     */
    public interface ClickCallback {
        void onClick();
        void onClickError(int code, String message);
    }
    
    public final String appId;
    public final String sposId;
    public final BidRequestEntity.SpaceScene adType;
    public final int width;
    public final int height;
    
    /**
     * Held weakly so the manager does not keep an Activity alive. The response handlers return
     * silently once it is cleared, while requestAd reports 60010 instead.
     */
    public WeakReference<Context> contextRef;
    /**
     * Read again at every notification, so a collected listener is simply skipped and the
     * AdCallback is still told.
     */
    public WeakReference<AdListener> listenerRef;
    
    /**
     * Replaced by every parsed reply in handleAdResponse, error replies included, and read by the
     * tracking and click methods. It stays null until the first non-empty response.
     */
    public AdDataProxy adResponse;
    /**
     * Listeners held for the ad that owns this manager; SelfRenderAd clears them on destroy.
     */
    public AdCallback exposureListener;
    public ClickCallback clickListener;
    /**
     * Supplies the context, params map and elapsed time for the stats reports. When it is null,
     * both response handlers and uploadTrackUrls return early.
     */
    public LogDataProxy logData;
    public final UploadTrackProxy uploadTrackProxy;
    /**
     * Milliseconds; zero or negative means the 5000 ms default applied in requestAd.
     */
    public final int timeout;
    /**
     * Wall-clock time of the last uploadTrackUrls call. When positive, computeDeadline uses it as
     * the base for the click delay instead of the click time.
     */
    public long requestTime;
    /**
     * When positive, handleClick takes it directly as the absolute deadline for click tracking and
     * skips computeDeadline.
     */
    public long cacheDeadline;
    
    public AdRequestManager(Context context, String appId, String sposId, BidRequestEntity.SpaceScene adType,
                            int width, int height, LogDataProxy logData, int timeout, AdListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.appId = appId;
        this.sposId = sposId;
        this.adType = adType;
        this.width = width;
        this.height = height;
        this.logData = logData;
        this.timeout = timeout;
        this.listenerRef = new WeakReference<>(listener);
        
        // 初始化代理类
        this.uploadTrackProxy = new UploadTrackProxy();
    }
    
    /**
     * Completes asynchronously through handleAdResponse or handleRequestError; nothing is returned
     * here except the immediate context check.
     */
    public final void requestAd(AdCallback callback) {
        final Context context = contextRef.get();
        if (context == null) {
            notifyError(callback, 60010, "Context已销毁");
            return;
        }
        
        // Only the feeds scene sends the configured width and height; every other scene sends 0 by
        // 0.
        String requestParams = adType != BidRequestEntity.SpaceScene.feeds ? 
            RequestBuilder.build(context, appId, sposId, adType, 0, 0).toString() :
            RequestBuilder.build(context, appId, sposId, adType, width, height).toString();

        // 获取Handler
        Handler handler = HttpClient.workerHandler;
        
        // 构建请求
        HttpClient.Request request = new HttpClient.Request("https://adserver.example/adn/v2/getAd");
        // A null body from the builder falls back to an empty JSON object.
        request.body = requestParams != null ? requestParams : "{}";
        
        // 未指定有效超时时间时使用默认5000ms
        int requestTimeout = timeout;
        // For example, a timeout of 0 or -1 becomes 5000 ms, while 3000 is kept as is.
        if (requestTimeout <= 0) {
            requestTimeout = 5000;
        }
        if (requestTimeout > 0) {
            request.timeout = requestTimeout;
        }
        
        // Both lambdas capture the same AdCallback, so it reaches whichever handler fires.
        request.onSuccess = (String res) -> handleAdResponse(callback, res);
        request.onFailure = (code, msg) -> handleRequestError(callback, code, msg);
        // 发送请求
        request.send();
    }
    //广告请求回调
    public final void handleAdResponse(AdCallback callback, String res) {
        // Fields are copied to locals before the null checks. If the context or log data is gone,
        // the reply is dropped without notifying the listener or the callback.
        WeakReference<Context> contextRef = this.contextRef;
        LogDataProxy logData = this.logData;
        if (contextRef == null || logData == null) return;
        Context ctx = contextRef.get();
        if (ctx == null) return;
        
        // 上报请求响应日志，出错时停止收集参数
        String[] allParamKeys = {
                "spos_type", "spos_id","c_request_id", 
                "click_scene","ad_height","ad_width", "tagName", "tagVer", "tagCode"
        };
        // Starts from the device base info and adds only the listed params that are non-empty. If
        // baseInfo throws, the object stays empty. If copying fails partway, the keys already
        // added are kept.
        JSONObject p = new JSONObject();
        try {
            p = DeviceUtils.baseInfo(logData.context, 0);
        } catch (Exception e) {
        }
        try {
            for (String key : allParamKeys) {
                if (!TextUtils.isEmpty((CharSequence) logData.params.get(key))) {
                    p.put(key, logData.params.get(key));
                }
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("LogDataProxy", t);
        }
        
        // Sent for every reply before it is inspected, so empty and error replies also produce
        // this report.
        StatsReporter2.reportWithCode(p, 6, 0, 0, 0, ctx);
 
        // An empty body is handled like a failed load with code 60010: stage report, then
        // listener, then callback, then log.
        if (TextUtils.isEmpty(res)) {
            // 广告响应为空
            StatsReporter2.reportMessage(ctx, 2, -1, "Adkit ad response is empty");
            StatsReporter2.reportStage(ctx, 6, 1, 2 ,ErrorCodes.getErrorMessage(60010));
            AdListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                ErrorCodes.notifyListener(60010, listener);
            }
            notifyError(callback, 60010, ErrorCodes.errorMessages.get(60010));
            AdLogger.log("ADKIT", "ad request error " + ErrorCodes.errorMessages.get(60010));

            return;
        }
        // The parsed result replaces adResponse even when it carries an error, so later tracking
        // calls see this reply rather than an earlier ad.
        AdResponse _adResp = ResponseParser.parseAdData(res);
        adResponse  = new AdDataProxy(ctx, _adResp);
        // 根据 getAdType() 处理
        if (adResponse.getAdType() != 0) {
            StringBuilder builder1 = new StringBuilder();
            StatsReporter2.reportMessage(ctx, 2, -1, builder1.append(adResponse.adResponse == null ? null : adResponse.adResponse.message).append("").toString());
            // Type 1 skips only the extra error-message report; it still goes through the listener
            // and callback paths below.
            if (adResponse.getAdType() != 1){
                StatsReporter2.reportErrorMessage(ctx, adResponse.getAdType(), ErrorCodes.getErrorMessage(adResponse.getAdType()));

            }
            // 请求成功，广告加载失败
            AdListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                // The listener gets the mapped code and its table message (an empty string if the
                // table has none). The callback below gets the raw type with getErrorMessage, so
                // the two can see different codes for the same reply.
                int fallbackCode = ErrorCodes.mapErrorCode(adResponse.getAdType());
                String message = ErrorCodes.errorMessages.get(fallbackCode);
                if(message == null){
                    message ="";
                }
                try {
                    // Exceptions from the app listener are swallowed so the callback is still
                    // notified.
                    listener.onLoadError(fallbackCode, message);
                } catch (Exception e) {
                    // 忽略
                }
            }
            notifyError(callback, adResponse.getAdType(), ErrorCodes.getErrorMessage(adResponse.getAdType()));
            AdLogger.log("ADKIT", "ad request error " + ErrorCodes.getErrorMessage(adResponse.getAdType()));

        } else if (AdDataUtil.hasAd(adResponse.adResponse)) {
            // 广告加载成功
            StatsReporter2.reportMessage(ctx, 2, 0, "Adkit ad request success c_requestId = " + adResponse.getRequestId() + " sposId = " + sposId+ " adType = " + adType +"aeCpm = " + adResponse.getBidPrice());
            AdDataProxy loaded = adResponse;
            // The callback runs before the success stats report. Any exception from onAdLoaded is
            // logged and does not stop that report.
            if (callback != null) {
                try {
                    callback.onAdLoaded(loaded);
                } catch (Throwable t) {
                    StatsReporter2.logThrowable("AdDataModel", t);
                }
            }

            // 请求成功上报日志
                LogDataProxy logDataSuc = this.logData;
                if (logDataSuc != null) {
                    Context ctxSuc = logDataSuc.context;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject = DeviceUtils.baseInfo(ctxSuc, 0);
                    } catch (Exception e) {
                    }
                    try {
                        // Unlike the response report above, this copies every non-empty param key,
                        // not just the fixed list, and adds the elapsed time as dtime.
                        for (String key : logDataSuc.params.keySet()) {
                            if (!TextUtils.isEmpty((CharSequence) logDataSuc.params.get(key))) {
                                jsonObject.put(key, logDataSuc.params.get(key));
                            }
                        }
                        jsonObject.put("dtime",logDataSuc.elapsedTime());// 耗时
                    } catch (Throwable t) {
                        StatsReporter2.logThrowable("LogDataProxy", t);
                    }
                    StatsReporter2.reportWithCode(jsonObject, 6, 1, 0, 0, ctx);
                }
 
            AdLogger.log("ADKIT", "ad request success requestId: " + adResponse.getRequestId());


        } else {
            // 请求成功但无广告
            AdListener listener = listenerRef != null ? listenerRef.get() : null;
            // Here the request succeeded, but hasAd found nothing; both the listener and the
            // callback get code 60001.
            if (listener != null) {
                ErrorCodes.notifyListener(60001, listener);
            }
            StatsReporter2.reportStage(ctx, 6, 1, 2, ErrorCodes.errorMessages.get(60001));
            notifyError(callback, 60001, ErrorCodes.errorMessages.get(60001));
            AdLogger.log("ADKIT", "ad request success but no ad");

        }
    }
    //广告请求失败回调
    public final void handleRequestError(AdCallback callback, int errorCode, String errorMsg) {
        WeakReference<Context> contextRef = this.contextRef;
        LogDataProxy logData = this.logData;
        if (contextRef == null || logData == null) return;
        Context ctx = contextRef.get();
        if (ctx == null) return;
        // Every transport code other than 60009 collapses to 60010 for the listener and callback.
        // For example, 500 becomes 60010, while the raw errorMsg still goes to the stats report
        // and the log.
        int code = errorCode == 60009 ? 60009 : 60010;    
        String messsage= ErrorCodes.errorMessages.get(code);

        // SDK请求广告异常
        StatsReporter2.reportMessage(ctx, 2, -1, errorMsg);
        // Starts from the log data's own JSON plus errMsg, not from the device base info used on
        // the success path.
        JSONObject j = logData.toJson();
        try {
            j.put("errMsg", errorMsg);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("LogDataProxy", t);
        }
        StatsReporter2.reportWithCode(j, 6, 1, 2, 0, ctx);
        // 获取失败
        AdListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            ErrorCodes.notifyListener(code, listener);
        }
        notifyError(callback, code, messsage);
        AdLogger.log("ADKIT", "ad request error " + errorMsg);

    }
    //广告展示上报
    public final void uploadTrackUrls(int viewWidth, int viewHeight, Runnable whenUploaded) {

        // Queues each view monitor URL and runs whenUploaded once on the main thread. That happens
        // after the first own-domain item is delivered, or at once when there is nothing to wait
        // for.
        if (contextRef == null || logData == null || adResponse == null) return;
        // Set even when the response turns out to have no ad or URLs, so a later click's deadline
        // counts from this exposure.
        requestTime = System.currentTimeMillis();

        WeakReference<Context> contextRef = this.contextRef;
        final JSONObject ctxLogData = logData.toJson();
        final Runnable callback = whenUploaded;
        // Shared by every queued item and each fallback path, so the exposure report and
        // whenUploaded run at most once however many deliveries complete.
        AtomicBoolean once = new AtomicBoolean(false);
        
        // Each run goes through safeMainRun to reach the main thread; only there does
        // runOnceOnMain test the flag.
        Runnable onUploaded = () -> safeMainRun(contextRef, once, ctxLogData, callback);
        
        // 上报展示监测URL
        AdDataProxy response = adResponse;
        // With no ad, or no URLs below, there is nothing to wait for, so completion fires
        // immediately.
        if (response == null || !AdDataUtil.hasAd(response.adResponse)) {
            try {
                onUploaded.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdUploadTrackProxy", t);
            }
            return;
        }
        ArrayList urls = response.getViewMonitorUrls();
        if (urls == null || urls.isEmpty()) {
            try {
                onUploaded.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdUploadTrackProxy", t);
            }
            return;
        }
        // 带回调的自有域名监测数
        int ownCount = 0;
        for (String url : (ArrayList<String>) urls) {
            // Macros get the view size and the current time; the click coordinates and video
            // fields are 0 or -1 here.
            String trackUrl = TrackUrlMacros.replace(url, viewWidth, viewHeight, 0, 0, 0, 0, 0L, -1, System.currentTimeMillis());
            TrackQueue.Item item = new TrackQueue.Item();
            item.url = trackUrl;
            // checkTrackInterval is called before each getTrackMaxRetryTimeout so every item gets its
            // own read.
            response.checkTrackInterval();
            item.ttlMillis = response.getTrackMaxRetryTimeout();
            item.createdTime = System.currentTimeMillis();
            item.maxRetryCount = 3;
            // Only URLs on the ad server's own host carry the completion hook; third-party
            // trackers are queued without it.
            boolean ownDomain = !TextUtils.isEmpty(trackUrl) && trackUrl.contains("adserver.example");
            if (ownDomain) {
                item.onDelivered = onUploaded;
            }
            TrackQueue queue = TrackQueue.Holder.instance;
            if (TextUtils.isEmpty(item.url)) {
                continue;
            }
            // The key defaults to the URL, so pendingKeys rejects a URL already pending. A
            // rejected duplicate is not queued and does not add to ownCount.
            if (TextUtils.isEmpty(item.key)) {
                item.key = item.url;
            }
            // 去重后入队
            if (queue.pendingKeys.add(!TextUtils.isEmpty(item.key) ? item.key : item.url)) {
                queue.queue.offer(item);
                if (ownDomain) {
                    ownCount++;
                }
            }
        }
        TrackQueue.Holder.instance.flush();
        // If no own-domain item was newly queued (all third-party, or all duplicates), completion
        // runs now rather than on a delivery.
        if (ownCount == 0) {
            try {
                onUploaded.run();
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdUploadTrackProxy", t);
            }
        }
    }
    public final void reportVideoTrack(long videoProgress,int playState){
        AdDataProxy response = adResponse;
        // Reuses the view monitor URLs for video progress. It fills the progress and play-state
        // macros, leaves size and coordinates at 0, and nothing waits for delivery.
        if (response == null || !AdDataUtil.hasAd(response.adResponse)) {
            return;
        }
        ArrayList urls = response.getViewMonitorUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // Every item from one call shares this group, built from the current time and the
        // response's hash code.
        String group = "video_track_" + System.currentTimeMillis() + "_" + response.hashCode();
        for (String url : (ArrayList<String>) urls) {
            TrackQueue.Item item = new TrackQueue.Item();
            item.url = TrackUrlMacros.replace(url, 0, 0, 0, 0, 0, 0, videoProgress, playState, System.currentTimeMillis());
            response.checkTrackInterval();
            item.ttlMillis = response.getTrackMaxRetryTimeout();
            item.createdTime = System.currentTimeMillis();
            item.maxRetryCount = 3;
            item.group = group;
            TrackQueue queue = TrackQueue.Holder.instance;
            if (TextUtils.isEmpty(item.url)) {
                continue;
            }
            if (TextUtils.isEmpty(item.key)) {
                item.key = item.url;
            }
            // Same deduplication as in uploadTrackUrls: a URL already pending is dropped silently.
            if (queue.pendingKeys.add(!TextUtils.isEmpty(item.key) ? item.key : item.url)) {
                queue.queue.offer(item);
            }
        }
        TrackQueue.Holder.instance.flush();

    }
    //点击事件上报
    public final boolean handleClick(int downX, int downY, int upX, int upY) {
        // Queues click tracking and returns whether the click counts as a normal report. It
        // returns false only when no response is loaded or the strategy draw misses.
        AdDataProxy current = adResponse;
        boolean prob = false;
        if (current == null) {
            return false;
        }
        
        // 记录点击时间用于计算延迟上报时间
        long clickTime = System.currentTimeMillis();
        // Example with cacheDeadline 0, requestTime 10,000 and jitter 1,500: the deadline is
        // 11,500. A click at 12,000 gets ttl 0, and a click at 10,200 gets ttl 1,300.
        long deadline = cacheDeadline > 0 ? cacheDeadline : computeDeadline(clickTime);
        long ttl = Math.max(0L, deadline - clickTime);
        
        AdDataProxy r = adResponse;
        if (r == null) {
            return false;
        }
        // 按策略概率决定是否正常上报点击
        try {
            AdResponse data = r.adResponse;
            boolean enabled;
            AdResponse.Strategy strategy;
            // Probability mode applies only when a strategy exists and enables it; otherwise every
            // click counts as normal.
            if (data != null && (strategy = AdDataUtil.getStrategy(data)) != null) {
                enabled = strategy.probabilityEnabled;
            } else {
                enabled = false;
            }
            if (enabled) {
                AdResponse data2 = r.adResponse;
                double probability;
                AdResponse.Strategy strategy2;
                if (data2 != null && (strategy2 = AdDataUtil.getStrategy(data2)) != null) {
                    probability = strategy2.probability;
                } else {
                    probability = 0.0;
                }
                if (Double.isNaN(probability)) {
                    probability = 0.0;
                }
                // The probability is on a 0 to 100 scale, because nextInt(100) yields 0 to 99. A
                // value of 30 gives 30 hits in 100, 100 or more always hits, and 0 or NaN never
                // hits.
                if (probability > 0.0 && new Random().nextInt(100) < probability) {
                    prob = true;
                }
            } else {
                prob = true;
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("AdUploadTrackProxy", t);
            // Any failure while reading the strategy counts the click as normal.
            prob = true;
        }
        
        // 上报点击监测
        if (AdDataUtil.hasAd(r.adResponse)) {
            AdResponse data = r.adResponse;
            AdResponse.AdItem.Monitor tracking = null;
            ArrayList clickUrls = null;
            if (data != null) {
                try {
                    // The list stays empty when there is no ad item or no monitor, so nothing is
                    // queued in those cases.
                    clickUrls = new ArrayList<>();
                    AdResponse.AdItem ad = AdDataUtil.getAdsBean(data);
                    if (ad != null) {
                        tracking = ad.monitor;
                    }
                    if (tracking != null) {
                        ArrayList urls = tracking.clickUrls;
                        if (urls != null && !urls.isEmpty()) {
                            clickUrls = new ArrayList<>(urls);
                        } else {
                            clickUrls = new ArrayList<>();
                        }
                    }
                } catch (Throwable t) {
                    StatsReporter2.logThrowable("AdDataUtil.getClickMonitorUrls", t);
                    clickUrls = new ArrayList<>();
                }
            }
            if (clickUrls != null && !clickUrls.isEmpty()) {
                // The manager is looked up with the response's context, not contextRef.
                ClickTrackManager manager = ClickTrackManager.getInstance(r.context);
                for (String url : (ArrayList<String>) clickUrls) {
                    String trackUrl = TrackUrlMacros.replace(url, 0, 0, downX, downY, upX, upY, 0L, -1, System.currentTimeMillis());
                    TrackQueue.Item item = new TrackQueue.Item();
                    // 未命中概率时为自有域名的监测加标记
                    if (!prob && trackUrl.contains("adserver.example")) {
                        trackUrl = trackUrl.concat("&tktp=j");
                    }
                    item.url = trackUrl;
                    r.checkTrackInterval();
                    item.ttlMillis = r.getTrackMaxRetryTimeout();
                    item.maxRetryCount = 3;
                    long createTime = System.currentTimeMillis();
                    item.createdTime = createTime;
                    // 一天后过期
                    item.expireTime = 86400000L + createTime;
                    // nextTime is set only for a positive delay. Every URL of this click shares
                    // the same ttl, computed once at the start.
                    if (ttl > 0L) {
                        item.nextTime = createTime + ttl;
                    }
                    item.type = "click";
                    item.group = "";
                    // Click items go through ClickTrackManager rather than straight into
                    // TrackQueue, with type click and an empty group.
                    manager.enqueue(item, "click");
                }
            }
        }
        return prob;
    }

    
    // 计算延迟截止时间：基准时间加1000~3000ms随机抖动
    public final long computeDeadline(long clickTime) {
        // nextInt(2001) yields 0 to 2000, so a draw of 0 gives 1000 ms and a draw of 2000 gives
        // 3000 ms.
        long jitter = 1000 + random.nextInt(2001);
        long requestTime = this.requestTime;
        // Counting from the last exposure means a click made long after it gets a deadline already
        // in the past, hence ttl 0 and no nextTime.
        long base = (requestTime > 0) ? requestTime : clickTime;
        return base + jitter;
    }

    //广告点击回调
    public static void sendClickCallback(String userId, String transId, String extraInfo, AdDataProxy adResponse, ClickCallback callback) {
        // The JSON body holds user, transaction, app and slot ids, the bid price and extra info.
        // With a null adResponse an empty object is sent, and if filling fails partway, the fields
        // set so far are sent.
        ClickCallback cb = callback;
        JSONObject jsonObject = new JSONObject();
        String body;
        
        if (adResponse == null) {
            body = jsonObject.toString();
        } else {
            try {
                DeviceUtils.putJson(jsonObject, "userId", userId);
                DeviceUtils.putJson(jsonObject, "transId", transId);
                DeviceUtils.putJson(jsonObject, "appId", DeviceUtils.appParams.get("appid"));
                DeviceUtils.putJson(jsonObject, "sposId", adResponse.getSlotId());
                // The price is sent as a string.
                DeviceUtils.putJson(jsonObject, "price", "" + adResponse.getBidPrice());
                DeviceUtils.putJson(jsonObject, "extraInfo", extraInfo);
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdRequest", t);
            }
            body = jsonObject.toString();
        }
        
        // 发送点击回调
        Handler handler = HttpClient.workerHandler;
        HttpClient.Request request = new HttpClient.Request("https://adserver.example/adn/v2/cb");
        request.body = body != null ? body : "{}";
        // The outcome arrives only through these two handlers; this method itself reports nothing
        // to the callback.
        request.onSuccess = (String res) -> handleClickResponse(cb, res);
        request.onFailure = (code, msg) -> notifyRequestFailed(cb, code, msg);
        request.send();
    }
    /**
     * Success only when the parsed result says so. A failed result forwards the server's code and
     * message; an empty body becomes code 0.
     */
    public static void handleClickResponse(ClickCallback cb, String res) {
        try {
            if (!TextUtils.isEmpty(res)) {
                ResponseResult result = ResponseParser.parseResult(res);
                if (result.success) {
                    if (cb != null) {
                        try {
                            cb.onClick();
                        } catch (Throwable t) {
                            StatsReporter2.logThrowable("AdDataModel", t);
                        }
                    }
                    return;
                }
                // 返回失败时回调错误码和消息
                int code = result.code;
                String msg = result.message;
                if (cb != null) {
                    try {
                        cb.onClickError(code, msg);
                    } catch (Throwable t) {
                        StatsReporter2.logThrowable("AdDataModel", t);
                    }
                }
                return;
            }
            // 响应为空，视为失败
            if (cb != null) {
                try {
                    cb.onClickError(0, "响应失败");
                } catch (Throwable t) {
                    StatsReporter2.logThrowable("AdDataModel", t);
                }
            }
        } 
        catch (Throwable t) {
        
            // Reached when parsing throws; the client still gets a failure callback with code 0.
            StatsReporter2.logThrowable("AdDataModel", t);
            if (cb != null) {
                try {
                    cb.onClickError(0, "响应失败");
                } catch (Throwable t2) {
                    StatsReporter2.logThrowable("AdDataModel", t2);
                }
            }
        }
    }
    
    public static void notifyRequestFailed(ClickCallback cb, int code, String displayMsg) {
        if (cb != null) {
            try {
                // The transport code and message are not forwarded; the client sees code 0 with
                // the same text as an empty reply.
                cb.onClickError(0, "响应失败");
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdDataModel", t);
            }
        }
    }
    
    /**
     * Main-looper handler shared by all instances, used for completion when the context is not an
     * Activity.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public final void safeMainRun(final WeakReference<Context> contextRef, final AtomicBoolean once, final JSONObject snapshot, final Runnable callback) {
        // A live Activity runs completion on its UI thread; a collected (null) context fails the
        // instanceof test and posts to the main looper. A dead Activity gets nothing posted, and
        // since the once flag stays unset, a later delivery can still try.
        Context ctx = contextRef.get();
        Runnable r = () -> runOnceOnMain(contextRef, once, snapshot, callback);
        try {
            // Activity存活时在其UI线程执行，非Activity时投递到主线程
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                if (activity != null && ActivityUtil.isAlive(activity)) {
                    activity.runOnUiThread(RunnableGuard.wrapGuarded(RunnableGuard.safeTag("AdDataModel"), r));
                }
            } else {
                RunnableGuard.postGuarded(mainHandler, "AdDataModel", r);
            }
        } catch (Throwable t) {
            // 忽略异常
        }
    }
    
    public static void runOnceOnMain(final WeakReference<Context> contextRef, final AtomicBoolean once, final JSONObject snapshot, final Runnable callback) {
        // compareAndSet lets only the first caller through, even when several deliveries are
        // posted together. The report uses the snapshot taken when uploadTrackUrls started.
        if (once.compareAndSet(false, true)) {
            Context c = contextRef.get();
            // A collected context skips the report, but the callback still runs.
            if (c != null) {
                StatsReporter2.reportWithCode(snapshot, 7, 1, 0, 0, c);
            }
            if (callback != null) {
                callback.run();
            }
        }
    }
    
    // 通知方法
    public static void notifyError(AdCallback callback, int code, String msg) {
        // An exception thrown by the client callback is logged and not rethrown, so the caller's
        // later logging still runs.
        if (callback != null) {
            try {
                callback.onError(code, msg);
            } catch (Throwable t) {
                StatsReporter2.logThrowable("AdDataModel", t);
            }
        }
    }
}
