/*
 * Loads one device's screen configuration and its authorization records in parallel, then builds
 * per-owner lists of AuthInfo entries for a call-button settings screen. loadData zips the two
 * repository streams into combineResult. combineResult clears authInfoByIpc and calls
 * fillAuthInfos, which groups the records by owner and adds one entry per record through
 * addAuthInfo. fillNicknames then resolves the user nicknames in one blocking search. On the main
 * thread, onScreenConfigLoaded publishes the button count, and errors go to onLoadError.
 * deviceInfo must be set before loadData, because both requests and the record matching read it.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.AuthRecord;
import com.brivotec.CloudApi;
import com.brivotec.DeviceConfigRepository;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备按键呼叫设置ViewModel
 */
public class KeyCallSettingViewModel extends BaseViewModel {

    public KeyCallSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posted true when the combined load succeeds and false from onLoadError.
     */
    public final SingleLiveEvent<Boolean> loadingEvent2 = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> callButtonNum = new SingleLiveEvent<Integer>();
    public DeviceInfo deviceInfo;

    /**
     * Maps a record's owner id to its list of AuthInfo entries. combineResult empties it before
     * each rebuild, so a reload replaces the old entries instead of appending to them.
     */
    public final Map authInfoByIpc = new HashMap();

    /**
     * Any exception during the database lookup or while reading the name yields the raw id
     * instead, including a dereference of a missing device.
     */
    public final String getIpcNameById(String fromId) {
        try {
            DeviceInfo deviceById = DBManager.getInstance(getApplication()).getDeviceById(fromId);
            return deviceById.getIpcName();
        } catch (Exception e) {
            return fromId;
        }
    }

    /**
     * When nothing is stored for ipcId, returns a new list holding only the current user's entry.
     * This fallback is not put into the map, so each such call builds a fresh list.
     */
    public List getAuthList(String ipcId) {
        List authInfos = (List) authInfoByIpc.get(ipcId);
        if (authInfos == null) {
            authInfos = new ArrayList();
            authInfos.add(createSelfAuthInfo());
        }

        return authInfos;
    }

    /**
     * Runs on the main thread after the zip. It expects "screen_config" to hold a map whose
     * "call_btn_num" is an Integer. A missing config map makes the get call throw
     * NullPointerException.
     */
    public final void onScreenConfigLoaded(Map map) {
        loadingEvent2.postValue(true);
        Map screenConfig = (Map) map.get("screen_config");

        Integer call_btn_num = (Integer) screenConfig.get("call_btn_num");
        callButtonNum.setValue(call_btn_num);

    }

    /**
     * Builds the entry for the logged-in user with a fixed level of 16. Unlike addAuthInfo, it
     * reads the user info without a null check.
     */
    public AuthInfo createSelfAuthInfo() {
        AuthInfo authInfo = new AuthInfo();
        UserInfo userInfo = AppInfo.instance.getUserInfo();
        authInfo.setNickName(userInfo.getNickName());
        authInfo.setGrantTo(userInfo.getUserKey());
        authInfo.setLevel(16);
        return authInfo;
    }

    public void loadData() {
        // The requests hand their results on on the main thread; the combiner blocks on the
        // nickname search, so it takes them on io.
        Observable.zip(DeviceConfigRepository.getOnlineStatus(deviceInfo, false).observeOn(Schedulers.io())
                , DeviceConfigRepository.getAuthRecords(deviceInfo, -1, false).observeOn(Schedulers.io())
                , this::combineResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onScreenConfigLoaded)
                .doOnError(this::onLoadError)
                .subscribe(new LoadingObserver());
    }

    public void putAuthList(String ipcId, List authInfos) {
        authInfoByIpc.put(ipcId, authInfos);
    }

    /**
     * Groups the records by owner id first. An owner with exactly one type-1 record that targets
     * this device gets that record's entry, and then the current user's entry is inserted in front
     * of it. Every other group adds its records in order. sb collects comma-terminated target ids
     * that still need a nickname.
     */
    public final void fillAuthInfos(List authRecords) {
        Map<String, List<AuthRecord>> grouping = new HashMap<>();
        for (AuthRecord record : (List<AuthRecord>) authRecords) {
            List<AuthRecord> adding = grouping.get(record.getOwnerId());
            if (adding == null) {
                adding = new ArrayList<>();
                grouping.put(record.getOwnerId(), adding);
            }

            adding.add(record);
        }

        StringBuilder sb = new StringBuilder();

        for (List<AuthRecord> value : grouping.values()) {
            if (value.size() == 1 && value.get(0).getType() == 1
                    && deviceInfo.getIpcId().equals(value.get(0).getTargetId())) {
                AuthRecord record = value.get(0);
                addAuthInfo(record, sb);

                // 当前用户排在第一个
                List<AuthInfo> authInfos = (List<AuthInfo>) authInfoByIpc.get(record.getOwnerId());
                if (authInfos != null) {
                    authInfos.add(0, createSelfAuthInfo());
                }
            } else {
                for (AuthRecord record : value) {
                    addAuthInfo(record, sb);
                }
            }
        }

        fillNicknames(sb.toString());
    }

    /**
     * targetIds always ends with a comma, so "u1,u2," is sent as "u1,u2". The call blocks until
     * the first result arrives, which is why loadData runs the combiner on io. Every entry in
     * every owner list whose grantTo is a key of the result gets that nickname.
     */
    public final void fillNicknames(String targetIds) {
        if (!TextUtils.isEmpty(targetIds)) {
            Map result = CloudApi.searchUids(targetIds.substring(0, targetIds.length() - 1)).blockingFirst();
            for (List<AuthInfo> infos : (Collection<List<AuthInfo>>) authInfoByIpc.values()) {
                if (infos != null) {
                    for (AuthInfo info : infos) {
                        Map userInfo = (Map) result.get(info.getGrantTo());
                        if (userInfo != null) {
                            info.setNickName((String) userInfo.get("nickname"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Works as the zip combiner. o1 is stored under "screen_config" and the raw records under
     * "list", and authInfoByIpc is rebuilt as a side effect.
     */
    public final Map combineResult(Map o1, List records) {
        Map result = new HashMap();
        authInfoByIpc.clear();
        result.put("screen_config", o1);
        fillAuthInfos(records);
        result.put("list", records);
        return result;
    }

    /**
     * For type 0 (a user grant), grantTo is the target. The current user's nickname is filled in
     * locally, and any other target id is queued for the nickname search. Any other type is
     * treated as a device link: whichever side is not this device becomes grantTo, with its local
     * name and the remark "ipc". For example, source A and target this device gives grantTo A.
     */
    public final void addAuthInfo(AuthRecord record, StringBuilder targetIds) {
        List<AuthInfo> authInfos = (List<AuthInfo>) authInfoByIpc.get(record.getOwnerId());
        if (authInfos == null) {
            authInfos = new ArrayList<>();
            authInfoByIpc.put(record.getOwnerId(), authInfos);
        }

        UserInfo userInfo = AppInfo.instance.getUserInfo();
        AuthInfo authInfo = new AuthInfo();
        if (record.getType() == 0) {
            authInfo.setGrantTo(record.getTargetId());

            if (userInfo != null && record.getTargetId().equals(userInfo.getUserKey())) {
                authInfo.setNickName(userInfo.getNickName());
            } else {
                targetIds.append(record.getTargetId());
                targetIds.append(",");
            }
        } else {
            if (deviceInfo.getIpcId().equals(record.getTargetId())) {
                authInfo.setNickName(getIpcNameById(record.getSourceId()));
                authInfo.setGrantTo(record.getSourceId());
            } else {
                authInfo.setNickName(getIpcNameById(record.getTargetId()));
                authInfo.setGrantTo(record.getTargetId());
            }
            authInfo.setRemark("ipc");
        }

        authInfos.add(authInfo);
    }

    /**
     * Only signals the failure; authInfoByIpc keeps whatever the failed load left in it.
     */
    public final void onLoadError(Throwable e) {
        loadingEvent2.postValue(false);
    }
}
