/*
 * Tracks, for each device and stream type, which port to use for requests and which ports have
 * already failed, keeping one DssPortEntity per pair in a shared concurrent map. Entities come
 * from a record returned by AdConfigHelper or start at a default port. setRetryListPort supplies
 * the candidate ports. getRequestPort picks the first candidate that has not failed.
 * shouldRetryPort and hasRetryRtspPort record a failure and report whether an untried candidate
 * remains, clearing the failures when none does. saveCurrentPort and resetFailPorts hand the
 * entity back to AdConfigHelper.
 */
package com.brivotec;

import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.util.network.DssPortEntity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import com.hw.AdConfigHelper;

public class DssPortRetryManager {

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so that another
     * thread never sees a half-built instance.
     */
    public volatile static DssPortRetryManager instance;
    public String TAG = "DssPortRetryManager";
    public final ConcurrentHashMap<String, DssPortEntity> portEntityMap = new ConcurrentHashMap<>();

    public static int typeSub = 2;
    public static int typeMain = 1;
    public static int defaultRtspPort = 554;
    public static int defaultDssPort = 554;

    public static DssPortRetryManager getInstance() {
        if (instance == null) {
            synchronized (DssPortRetryManager.class) {
                if (instance == null) {
                    instance = new DssPortRetryManager();
                }
            }
        }
        return instance;
    }

    // 获取设备对应类型的端口记录，内存中没有时从本地读取或新建
    public synchronized DssPortEntity getEntity(int type, DeviceInfo dev) {
        // The key is the device id with the type appended as text; for example, id "cam7" and type
        // 1 give "cam71".
        String key = dev.getIpcId() + type;

        DssPortEntity entity = portEntityMap.get(key);
        if (entity != null) return entity;

        // On a cache miss, a record that AdConfigHelper returns for this device and type is reused
        // in place of a fresh default.
        DssPortEntity local = AdConfigHelper.getSuccessDssPort(dev.getIpcId(), type);
        if (local != null) {
            entity = local;
        } else {
            entity = new DssPortEntity();
            entity.setType(type);
            entity.setIpcId(dev.getIpcId());
            entity.setCurrentDssPort(type == typeMain ? defaultDssPort : defaultRtspPort);
        }
        portEntityMap.put(key, entity);
        return entity;
    }


//发http请求的时候使用端口时，
    public synchronized int getRequestPort(int type, DeviceInfo dev) {
        Log.i(TAG + "-" + type, "获取请求端口");
        DssPortEntity entity = getEntity(type, dev);

        List<Integer> retryPorts = entity.getRetryListPort();
        // Without a candidate list no retry is possible, so the type's default port is returned
        // and the entity's current port is left unchanged.
        if (retryPorts == null || retryPorts.isEmpty()) {
            return type == typeMain ? defaultDssPort : defaultRtspPort;
        }

        List<Integer> failPorts = entity.getFailListPort();
        // Example: candidates [554, 8554, 9000] with failures [554] return 8554 and make it the
        // current port. hasRetryRtspPort later marks that port as failed if RTSP fails.
        for (int p : retryPorts) {
            if (!failPorts.contains(p)) {
                entity.setCurrentDssPort(p);
                Log.i(TAG + "-" + type, "使用port请求" + p);
                return p;
            }
        }

        Log.i(TAG + "-" + type, "获取不到重试端口，返回默认值");
        return type == typeMain ? defaultDssPort : defaultRtspPort;
    }

    // 标记需要 rtsp 重试
    public synchronized void markRtspRetry(int type, DeviceInfo dev) {
        getEntity(type, dev).setRtspRetry(true);
    }

    // 读取并清除 rtsp 重试标记
    public synchronized boolean consumeRtspRetry(int type, DeviceInfo dev) {
        DssPortEntity entity = getEntity(type, dev);
        Log.i(TAG + "-" + type, "getIsRtspRetry" + entity.isRtspRetry());
        boolean result = entity.isRtspRetry();
        // Clearing the flag after reading it means each markRtspRetry triggers at most one retry.
        entity.setRtspRetry(false);
        return result;
    }

    // http 请求成功后保存当前端口
    public synchronized void saveCurrentPort(int type, DeviceInfo dev) {
        DssPortEntity entity = getEntity(type, dev);
        Log.i(TAG + "-" + type, "http请求成功，保存端口到本地：" + entity.getCurrentDssPort());
        AdConfigHelper.setSuccessDssPort(dev.getIpcId(), type, entity);
    }

    public synchronized boolean shouldRetryPort(int code, int failPort, int type, DeviceInfo dev) {
        // Error codes outside the retry set return early, without recording the port as failed.
        if (!isRetryErrorCode(code)) {
            Log.i(TAG + "-" + type, "不需要重试的错误码，code=" + code);
            return false;
        }

        DssPortEntity entity = getEntity(type, dev);
        entity.addFailPort(failPort);

        List<Integer> retryPorts = entity.getRetryListPort();
        List<Integer> failPorts = entity.getFailListPort();

        if (retryPorts == null || failPorts == null) {
            return false;
        }

        Log.i(TAG + "-" + type, "端口请求失败了，failPort=" + failPort + "，发起新端口请求");

        boolean need = false;
        for (int p : retryPorts) {
            if (!failPorts.contains(p)) {
                return true;
            }
        }
        // When every candidate has failed, the failure list is cleared so that a later
        // getRequestPort starts again from the first candidate. This call still reports that no
        // retry should happen.
        resetFailPorts(type, dev);
        Log.i(TAG + "-" + type, "找不到重试端口,不要重試");
        return need;

    }

    public void resetFailPorts(int type, DeviceInfo dev) {
        DssPortEntity entity = getEntity(type, dev);
        entity.cleanFailPort();
        AdConfigHelper.setSuccessDssPort(dev.getIpcId(), type, entity);
    }

    public static boolean isRetryErrorCode(int code) {
        switch (code) {
            // Codes 10001 and 10004 to 10024 fall through to true; 10002, 10003 and every other
            // code return false.
            case 10001:

            case 10004:
            case 10005:
            case 10006:
            case 10007:
            case 10008:
            case 10009:
            case 10010:
            case 10011:
            case 10012:
            case 10013:
            case 10014:
            case 10015:
            case 10016:
            case 10017:
            case 10018:
            case 10019:
            case 10020:
            case 10021:
            case 10022:
            case 10023:
            case 10024:
                return true;
            default:
                return false;
        }
    }

    public synchronized boolean hasRetryRtspPort(int type, DeviceInfo dev) {
        if (dev == null) return false;

        DssPortEntity entity = getEntity(type, dev);
        // Unlike in shouldRetryPort, the failed port here is the entity's current port, which is
        // the one getRequestPort last chose.
        entity.addFailPort(entity.getCurrentDssPort());
        List<Integer> retryPorts = entity.getRetryListPort();
        List<Integer> failPorts = entity.getFailListPort();

        if (retryPorts == null || failPorts == null) {
            return false;
        }
        Log.i(TAG + "-" + type, "rtsp 失败，重新找端口");
        boolean need = false;
        for (int p : retryPorts) {
            if (!failPorts.contains(p)) {
                Log.i(TAG + "-" + type, "rtsp 找重试端口,可以进行重试");
                return true;
            }
        }
        Log.i(TAG + "-" + type, "rtsp 找不到重试端口,不要重試,retryListPort=" + retryPorts.size());
        resetFailPorts(type, dev);
        return need;
    }


    /**
     * Only the in-memory entity changes here; nothing is handed to AdConfigHelper until
     * saveCurrentPort or resetFailPorts runs.
     */
    public synchronized void setRetryListPort(List listPort, int type, DeviceInfo dev) {
        DssPortEntity entity = getEntity(type, dev);
        entity.setRetryListPort(listPort);
    }


}
