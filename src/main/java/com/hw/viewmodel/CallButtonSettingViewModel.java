/*
 * Loads and edits the authorisation list of one device for the call button setting.
 * loadAuthorizations zips the device's authorisation list with the user's device list, puts the
 * current user first, prunes cached entries that no longer match, and publishes both lists.
 * Qualifying devices are also turned into "ipc" authorisation entries on an IO thread. The device
 * field must be set before any call, and authList is the cache that fetchAuths fills and the merge
 * step prunes.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.CloudApi;
import com.brivotec.DeviceRequests;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CallButtonSettingViewModel extends BaseViewModel {

    /**
     * Cached entries: an entry with remark "ipc" stands for another device, and any other entry
     * for a user. Stays null until initAuthList runs.
     */
    public List authList;
    public DeviceInfo device;

    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent authListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent initDoneEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent ipcAuthsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent resultEvent = new SingleLiveEvent<>();

    public CallButtonSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A device qualifies only if it is not this device, is call-capable and supports bit 19.
     */
    public final boolean isIpcAuthCandidate(DeviceInfo deviceInfo) {
        return !device.getIpcId().equals(deviceInfo.getIpcId())
                && Constant.isCallCapable(deviceInfo)
                && Constant.isSupportedBit19(deviceInfo);
    }

    /**
     * Only the first call fills the cache: with no entries it holds one entry for the current
     * user, otherwise it starts empty. The done event uses postValue, so this may run off the main
     * thread.
     */
    public final void initAuthList(List authEntries) {
        if (authList == null) {
            List resultList = new ArrayList<>();
            if (authEntries.isEmpty()) {
                AuthInfo authUser = new AuthInfo();
                UserInfo userInfo = AppInfo.instance.getUserInfo();
                authUser.setNickName(userInfo.getNickName());
                authUser.setGrantTo(userInfo.getUserKey());
                resultList.add(authUser);
            }
            authList = resultList;
        }
        initDoneEvent.postValue(Boolean.TRUE);
    }

    /**
     * Mutates authEntries by inserting the current user at index 0 with level 16, named by phone,
     * else email, else nickname. Because the user is inserted first, removeStaleUserAuths does not
     * prune the user's own cached entry.
     */
    public final Pair mergeAuths(List authEntries, List ipcList) {
        UserInfo user = AppInfo.instance.getUserInfo();
        AuthInfo authUser = new AuthInfo();
        authUser.setGrantTo(user.getUserKey());
        authUser.setLevel(16);
        String name = !TextUtils.isEmpty(user.getPhone()) ? user.getPhone()
                : !TextUtils.isEmpty(user.getMainEmail()) ? user.getMainEmail() : user.getNickName();
        authUser.setNickName(name);
        authEntries.add(0, authUser);
        removeStaleUserAuths(authEntries);
        removeStaleIpcAuths(ipcList);
        return new Pair<>(authEntries, ipcList);
    }

    /**
     * Drops cached user entries whose grant target is absent from the fresh list; a null or empty
     * cache is left alone.
     */
    public final void removeStaleUserAuths(List authEntries) {
        if (authList != null && !authList.isEmpty()) {
            List grantToList = new ArrayList<>();
            for (Object o : authEntries) {
                AuthInfo auth = (AuthInfo) o;
                grantToList.add(auth.getGrantTo());
            }
            Iterator it = authList.iterator();
            while (it.hasNext()) {
                AuthInfo existing = (AuthInfo) it.next();
                if (!"ipc".equals(existing.getRemark())
                        && !grantToList.contains(existing.getGrantTo())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pruning for "ipc" entries, matched against the IDs of the fetched devices.
     */
    public final void removeStaleIpcAuths(List ipcList) {
        if (authList != null && !authList.isEmpty()) {
            List ipcIdList = new ArrayList<>();
            for (Object o : ipcList) {
                DeviceInfo ipc = (DeviceInfo) o;
                ipcIdList.add(ipc.getIpcId());
            }
            Iterator it = authList.iterator();
            while (it.hasNext()) {
                AuthInfo existing = (AuthInfo) it.next();
                if ("ipc".equals(existing.getRemark())
                        && !ipcIdList.contains(existing.getGrantTo())) {
                    it.remove();
                }
            }
        }
    }

    public final void applyAuths(Pair result) {
        authListEvent.setValue((List) result.first);
        publishIpcAuths((List) result.second);
    }

    /**
     * Turns each qualifying device into an "ipc" entry keyed by its ID and emits the whole list
     * once. postValue is used because the work runs on an IO thread. Example: devices A (this
     * one), B and C, where only C is call-capable with bit 19, give a single entry for C. No
     * loading or toast is shown.
     */
    public final void publishIpcAuths(List ipcList) {
        Observable.fromIterable((List<DeviceInfo>) ipcList)
                .filter(device -> isIpcAuthCandidate(device))
                .map(input -> {
                    AuthInfo authInfo = new AuthInfo();
                    authInfo.setGrantTo(input.getIpcId());
                    authInfo.setRemark("ipc");
                    authInfo.setNickName(input.getIpcName());
                    return authInfo;
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(ipcAuthsEvent::postValue)
                .subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * fetchAuths runs as its own subscription alongside the zip, so pruning only takes effect if
     * the cache is already filled when the merge runs. Without bit 19 support the second source is
     * an empty list, so zip still emits once.
     */
    public void loadAuthorizations() {
        fetchAuths();
        Observable authObs = CloudApi.getAuthorizationList(device);
        Observable ipcObs = Constant.isSupportedBit19(device)
                ? CloudApi.getUserDeviceList(1) : Observable.just(new ArrayList());
        Observable.zip(authObs, ipcObs, (auths, ipcs) -> mergeAuths((List) auths, (List) ipcs))
                .doOnNext(pair -> applyAuths((Pair) pair))
                .doOnError(errorEvent::setValue)
                .subscribe(new LoadingObserver());
    }

    /**
     * Seeds the cache from the device's authorisation entries, under the default loading observer.
     */
    public void fetchAuths() {
        DeviceRequests.getAuthEntries(device, -1, true)
                .doOnNext(this::initAuthList)
                .subscribe(new LoadingObserver());
    }

    /**
     * Sends one settings operation with its parameters and emits the response on resultEvent.
     */
    public void requestAuthAction(int operation, Map params) {
        DeviceRequests.setDeviceSettingsAsync(device, operation, params)
                .doOnNext(resultEvent::setValue)
                .subscribe(new LoadingObserver());
    }
}
