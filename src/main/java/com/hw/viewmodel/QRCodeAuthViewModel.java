/*
 * Lets a user share a device with other accounts: it builds a grant QR code, loads grant records,
 * adds, updates or revokes a grantee's level, and saves the QR image to a cache file for sharing.
 * loadAuthLists stores deviceInfo and level, zips grant records with the device share list through
 * buildCallTargets, and onAuthDataLoaded publishes the grants and keeps callTargets. Later add,
 * update and revoke calls edit callTargets in place, so loadAuthLists has to run before them.
 * Results reach the UI only through the LiveData and SingleLiveEvent fields. Granted accounts are
 * also kept in a local share-history table that backs searchShareRecords and deleteAuthRecord.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.brivotec.DeviceShareItem;
import com.brivotec.CloudApi;
import com.brivotec.AppUtils;
import com.brivotec.ShareDeviceHistory;
import com.brivotec.BitmapFileSaver;
import com.brivotec.ToastUtil;
import com.brivotec.DeviceRequests;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QRCodeAuthViewModel extends BaseViewModel {
    public final MutableLiveData<Bitmap> qrBitmap = new MutableLiveData<>();
    public final SingleLiveEvent<Throwable> qrError = new SingleLiveEvent<>();
    public final MutableLiveData<List<AuthInfo>> authInfos = new MutableLiveData<>();
    public final SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<AuthInfo> removedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<AuthInfo> addedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<AuthInfo> updatedEvent = new SingleLiveEvent<>();
    /**
     * Sent as the grant mode in generateQrCode, except that 4 is sent as 0x10.
     */
    public int qrMode = 1;
    public final MutableLiveData<List<AuthInfo>> searchResults = new MutableLiveData<>();
    /**
     * The running share-history search, kept so that a new search can cancel it.
     */
    public Disposable searchDisposable;
    /**
     * Null until loadAuthLists delivers, and set to null again when the device does not support
     * sharing, because buildCallTargets then omits the "callTargets" key. removeCallTarget and
     * updateCallTargets do nothing while it is null.
     */
    public List<AuthInfo> callTargets;
    public final SingleLiveEvent<AuthInfo> foundAuth = new SingleLiveEvent<>();
    public final SingleLiveEvent<Uri> shareUri = new SingleLiveEvent<>();
    /**
     * Both are set only by loadAuthLists. buildCallTargets, buildUpdateObservable and addAuth read
     * them afterwards.
     */
    public DeviceInfo deviceInfo;
    public int level;

    public QRCodeAuthViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 编码图片
     */
    public void generateQrCode(DeviceInfo info, int qrWidth, int qrHeight, boolean refresh) {
        // The URL is fetched and the bitmap is encoded on the io thread inside map, so neither
        // runs on the main thread. A null bitmap from createQrBitmap becomes onError and ends in
        // qrError.
        CloudApi.getPreGrantUrl(info, qrMode == 4 ? 0x10 : qrMode, refresh)
                .subscribeOn(Schedulers.io())
                .map(qrCodeText -> buildQrBitmap(qrWidth, qrHeight, qrCodeText))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(qrBitmap::setValue)
                .doOnError(qrError::setValue)
                .subscribe(new LoadingObserver(true, true, true));
    }

    /**
     *  删掉分享码历史记录，仅删记录不会删设备共享数据
     */
    public void deleteAuthRecord(AuthInfo authInfo) {
        // Runs entirely on the io thread and emits true once the row is deleted. Nothing is
        // observed on the main thread.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> deleteShareRecord(authInfo, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new LoadingObserver(false, false,false));
    }

    public final Bitmap buildQrBitmap(int qrWidth, int qrHeight, String codeText)  {
        return createQrBitmap(codeText, qrWidth, qrHeight);
    }

    /**
     * 获取设备授权列表
     */
    public void loadAuthInfos(DeviceInfo deviceInfo) {
        CloudApi.listAuthRecords(deviceInfo)
                .doOnNext(authInfos::setValue)
                .doOnError(errorEvent::setValue)
                .subscribe(new LoadingObserver(true, false ,true));
    }

    /*
     保存图片
     */
    public void saveQrImage(Drawable drawable, String saveName) {
        // The file is written on the io thread and the content Uri is delivered on the main
        // thread, so shareUri.setValue is called there.
        Observable.create((ObservableOnSubscribe<Uri>) emitter -> saveDrawableEmitter(drawable, saveName, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(shareUri::setValue)
                .subscribe(new LoadingObserver());
    }

    public final void deleteShareRecord(AuthInfo authInfo, ObservableEmitter<Boolean> emitter) {
        try {
            // Deletes only the local history rows for this hwId. No server request is made, so the
            // device grant itself stays in place.
            DBManager.getInstance(getApplication()).deleteShareDeviceRecordByHWID((int) authInfo.getHwId());
            emitter.onNext(true);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Builds the zip result for loadAuthLists. "authInfos" is always set, and "callTargets" only
     * when the device supports sharing. Example: with level 0 the filter key is "0", so only share
     * items of type 0 whose level equals "0" become targets. A nickname is taken from the first
     * grant record with the same grantTo. If there is none, it is taken from the signed-in user
     * when the keys match.
     */
    public final Map<String, Object> buildCallTargets(List<AuthInfo> authInfos, List<DeviceShareItem> shareInfos) {
        Map<String, Object> response = new HashMap<>();
        response.put("authInfos", authInfos);
        if (Constant.isShareSupported(deviceInfo)) {
            List<AuthInfo> targetList = new ArrayList<>();
            String levelKey = String.valueOf(level);
            // With no share entries at all, the signed-in user becomes the only default target.
            if (shareInfos.isEmpty()) {
                AuthInfo authInfo = new AuthInfo();
                UserInfo userInfo = AppInfo.instance.getUserInfo();
                authInfo.setNickName(userInfo.getNickName());
                authInfo.setGrantTo(userInfo.getUserKey());
                targetList.add(authInfo);
            } else {
                for (DeviceShareItem shareInfo : shareInfos) {
                    if (shareInfo.getShareType() == 0 && levelKey.equals(shareInfo.getLevel())) {
                        AuthInfo authInfo = new AuthInfo();
                        authInfo.setGrantTo(shareInfo.getGrantTo());

                        for (AuthInfo authItem : authInfos) {
                            if (authItem.getGrantTo().equals(shareInfo.getGrantTo())) {
                                authInfo.setNickName(authItem.getNickName());
                                break;
                            }
                        }

                        // A target that has no grant record can still be the signed-in user, so
                        // its own nickname is filled in.
                        if (TextUtils.isEmpty(authInfo.getNickName())) {
                            UserInfo userInfo = AppInfo.instance.getUserInfo();
                            if (userInfo.getUserKey().equals(authInfo.getGrantTo())) {
                                authInfo.setNickName(userInfo.getNickName());
                            }
                        }
                        targetList.add(authInfo);
                    }
                }
            }
            response.put("callTargets", targetList);
        }
        return response;
    }

    /**
     * Same as loadAuthLists with level 0, so buildCallTargets matches share items whose level is
     * "0".
     */
    public void loadAuthList(DeviceInfo deviceInfo) {
        loadAuthLists(deviceInfo, 0);
    }

    /**
     * Uses the level stored by the last loadAuthLists, not one passed by the caller.
     */
    public final Observable<Boolean> buildUpdateObservable(DeviceInfo deviceInfo, Map<String, AuthInfo> updateMap) {
        return buildCallTargetObservable(deviceInfo, updateMap, level);
    }

    /**
     * Fires removedEvent before touching the list, then removes only the first target with the
     * same grantTo.
     */
    public final void removeCallTarget(AuthInfo authInfo, String key) {
        removedEvent.setValue(authInfo);

        if (callTargets != null) {
            for (Iterator<AuthInfo> iterator = callTargets.iterator(); iterator.hasNext(); ) {
                if (iterator.next().getGrantTo().equals(authInfo.getGrantTo())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Stores deviceInfo and level first, because buildCallTargets reads them when the zip fires.
     */
    public void loadAuthLists(DeviceInfo deviceInfo, int level) {
        this.deviceInfo = deviceInfo;
        this.level = level;
        Observable<List<AuthInfo>> authObservable = CloudApi.getGrantedRecord(deviceInfo, false);

        Observable<List<DeviceShareItem>> shareListObservable;
        // Devices without share support get an empty list, so zip still emits once and
        // buildCallTargets still runs.
        if (Constant.isShareSupported(deviceInfo)) {
            shareListObservable = DeviceRequests.getShareList(deviceInfo, -1, false);
        } else {
            shareListObservable = Observable.just(new ArrayList<>());
        }

        // zip pairs the first emission of each source. buildCallTargets and onAuthDataLoaded run
        // off the main thread, which is why onAuthDataLoaded uses postValue.
        Observable.zip(authObservable, shareListObservable, this::buildCallTargets)
                .subscribeOn(Schedulers.io())
                .doOnError(errorEvent::setValue)
                .doOnNext(this::onAuthDataLoaded)
                .subscribe(new LoadingObserver(true, false, true));
    }

    /**
     * An empty grantTo returns silently. When previousTargets is null the device settings step is
     * replaced by just(true). Otherwise the targets are written with settingLevel while the grant
     * level is changed with level.
     */
    public void addAuthGrant(DeviceInfo deviceInfo, AuthInfo authInfo, int level, Map<String, AuthInfo> previousTargets, int settingLevel) {
        String grantTo = authInfo.getGrantTo();
        if (TextUtils.isEmpty(grantTo)) {
            return;
        }

        Observable<Boolean> settingsObservable = previousTargets == null ?
                Observable.just(true) :
                buildCallTargetObservable(deviceInfo, previousTargets, settingLevel);

        // zip waits for both requests, and onAuthAdded runs only after both succeed. Failure of
        // either one ends the stream in LoadingObserver.
        Observable.zip(settingsObservable,
                        CloudApi.changeGrantLevel(deviceInfo, grantTo, level, "add"),
                        (success, changeSuccess) -> {
                            Map<String, Object> mergedResult = new HashMap<>();
                            mergedResult.put("save", success);
                            mergedResult.put("add", changeSuccess);
                            return mergedResult;
                        })
                .subscribeOn(Schedulers.io())
                .doOnNext(result -> onAuthAdded(authInfo, level, previousTargets, deviceInfo, result))
                .subscribe(new LoadingObserver());
    }

    /**
     * Revokes this single grantee on the server, and on success drops it from callTargets through
     * removeCallTarget.
     */
    public void cancelAuthGrant(DeviceInfo deviceInfo, AuthInfo authInfo) {
        CloudApi.revokeDevice(deviceInfo, new String[]{authInfo.getGrantTo()})
                .doOnNext(info -> removeCallTarget(authInfo, info))
                .subscribe(new LoadingObserver());
    }

    /**
     * A null result or an empty user key counts as "account not found" and shows a toast instead
     * of setting foundAuth.
     */
    public final void onSingleAuthLoaded(AuthInfo authInfo) {
        if (authInfo == null || authInfo.getUserKey() == null || authInfo.getUserKey().isEmpty()) {
            ToastUtil.show(getApplication(), getApplication().getString(R.string.account_not_exits));
        } else {
            foundAuth.setValue(authInfo);
        }
    }

    public final void onAuthListLoaded(List<AuthInfo> authInfos) {
        if (authInfos == null || authInfos.isEmpty()) {
            ToastUtil.show(getApplication(), getApplication().getString(R.string.hw_id_not_exix));
        } else {
            // Only the first match is reported.
            foundAuth.setValue(authInfos.get(0));
        }
    }

    /**
     * Every grantTo in previousTargets is mapped to 0. Duplicates collapse, and a null or empty
     * map sends an empty target map. Example: two entries for A and B send {A=0, B=0} at the given
     * level.
     */
    public final Observable<Boolean> buildCallTargetObservable(DeviceInfo deviceInfo, Map<String, AuthInfo> previousTargets, int level) {
        Map<String, Integer> targets = new HashMap<>();
        if (previousTargets != null && !previousTargets.isEmpty()) {
            for (AuthInfo authItem : previousTargets.values()) {
                targets.put(authItem.getGrantTo(), 0);
            }
        }
        return DeviceRequests.setDeviceSettings(deviceInfo, level, targets, false);
    }

    /**
     * Applies the new level, notifies the UI, syncs callTargets and stores a local history row.
     * The same row is later read by searchShareRecords and removed by deleteAuthRecord.
     */
    public final void onAuthAdded(AuthInfo authInfo, int level, Map<String, AuthInfo> previousTargets, DeviceInfo deviceInfo, Map<String, Object> result) {
        authInfo.setLevel(level);
        addedEvent.postValue(authInfo);
        updateCallTargets(authInfo, previousTargets);

        ShareDeviceHistory history = new ShareDeviceHistory();
        history.setAccount(AppUtils.getAppKey(getApplication()));
        history.setIpcId(deviceInfo.getIpcId());
        history.setHwId((int) authInfo.getHwId());
        history.setAvatar(authInfo.getAvatar());
        history.setNickName(authInfo.getNickName());
        DBManager.getInstance(getApplication()).insertShareDeviceRecord(history);
    }

    /**
     * The casts are unchecked. A missing "callTargets" key leaves callTargets null.
     */
    public final void onAuthDataLoaded(Map<String, Object> data) {
        List<AuthInfo> authList = (List<AuthInfo>) data.get("authInfos");
        authInfos.postValue(authList);
        callTargets = (List<AuthInfo>) data.get("callTargets");
    }

    /**
     * Accepts only a BitmapDrawable and writes "<saveName>_auth.png" under the external cache dir
     * in "share_temp/". Example: "cam1" gives ".../share_temp/cam1_auth.png". A failed save, a
     * null Uri or any thrown exception ends in onError.
     */
    public final void saveBitmapToCache(Drawable drawable, String saveName, ObservableEmitter<Uri> emitter) {
        try {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                String fileName = saveName + "_auth.png";
                String savePath = getApplication().getExternalCacheDir().getPath() + "/share_temp/";
                boolean success = BitmapFileSaver.saveBitmap(savePath, fileName, bitmap);
                if (success) {
                    Uri fileUri = AppUtils.getFileUri(getApplication(), savePath + fileName, false);
                    if (fileUri == null) {
                        emitter.onError(new IllegalArgumentException("get bitmap uri err!!!"));
                    } else {
                        emitter.onNext(fileUri);
                    }
                } else {
                    emitter.onError(new IllegalArgumentException("save bitmap err!!!"));
                }
            } else {
                emitter.onError(new IllegalArgumentException("get bitmap err!!!"));
            }
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // Runs on every path. After onError the emitter has already terminated, so this
            // onComplete has no further effect.
            emitter.onComplete();
        }

    }

    /**
     * Called on the main thread because updateAuthLevel observes there, so setValue is used.
     */
    public final void onAuthUpdated(AuthInfo authInfo, int level, Map<String, AuthInfo> previousTargets, Map<String, Object> result) {
        authInfo.setLevel(level);
        updatedEvent.setValue(authInfo);
        updateCallTargets(authInfo, previousTargets);
    }

    /**
     * Keeps only the targets whose grantTo is a key of previousTargets, then appends authInfo if
     * its grantTo is a key too. Example: targets [A, B], keys {B, C} and authInfo C give [B, C]. A
     * null previousTargets leaves the list as it is.
     */
    public final void updateCallTargets(AuthInfo authInfo, Map<String, AuthInfo> previousTargets) {
        if (previousTargets != null && callTargets != null) {
            for (Iterator<AuthInfo> iterator = callTargets.iterator(); iterator.hasNext(); ) {
                String grantTo = iterator.next().getGrantTo();
                if (!previousTargets.containsKey(grantTo)) {
                    iterator.remove();
                }
            }

            if (previousTargets.containsKey(authInfo.getGrantTo())) {
                callTargets.add(authInfo);
            }
        }
    }

    public void updateAuthLevel(DeviceInfo deviceInfo, AuthInfo authInfo, int level, Map<String, AuthInfo> previousTargets) {
        // An unchanged level with no target change counts as success at once, and no request is
        // sent.
        if (authInfo.getLevel() == level && previousTargets == null) {
            ToastUtil.show(getApplication(), getApplication().getString(R.string.change_success));
            return;
        }

        String grantTo = authInfo.getGrantTo();
        if (TextUtils.isEmpty(grantTo)) {
            return;
        }

        // Target settings are written only when previousTargets is given, using the stored level
        // through buildUpdateObservable.
        Observable<Boolean> settingsObservable = previousTargets == null ?
                Observable.just(true) :
                buildUpdateObservable(deviceInfo, previousTargets);

        Observable.zip(settingsObservable,
                        CloudApi.changeGrantLevel(deviceInfo, grantTo, level, "update"),
                        (success, changeSuccess) -> {
                            Map<String, Object> mergedResult = new HashMap<>();
                            mergedResult.put("save", success);
                            mergedResult.put("update", changeSuccess);
                            return mergedResult;
                        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> onAuthUpdated(authInfo, level, previousTargets, result))
                .subscribe(new LoadingObserver());
    }

    /**
     * Passes the stored level as the setting level for the call targets.
     */
    public void addAuth(DeviceInfo deviceInfo, AuthInfo authInfo, int level, Map<String, AuthInfo> previousTargets) {
        addAuthGrant(deviceInfo, authInfo, level, previousTargets, this.level);
    }

    /**
     * The display options are initialised before every encode. A null image is turned into an
     * exception so that the caller's stream fails.
     */
    public final Bitmap createQrBitmap(String content, int width, int height) {
        ZXingLibrary.initDisplayOpinion(getApplication());
        Bitmap qrBitmap = CodeUtils.createImage(content, width, height, null);
        if (qrBitmap == null) {
            throw new RuntimeException("create QRCode bitmap err");
        } else {
            return qrBitmap;
        }
    }

    public final void saveDrawableEmitter(Drawable drawable, String saveName, ObservableEmitter<Uri> emitter) {
        saveBitmapToCache(drawable, saveName, emitter);
    }

    /**
     * A null query result is sent as an empty list, so the search still emits. Exceptions are
     * printed and passed to onError.
     */
    public final void queryShareRecords(String hwId, SingleEmitter<List<ShareDeviceHistory>> emitter) {
        try {
            List<ShareDeviceHistory> records = DBManager.getInstance(getApplication())
                    .queryShareDeviceRecordById(hwId);
            if (records == null) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                emitter.onSuccess(records);
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    public void searchAccount(DeviceInfo deviceInfo, String hwId) {
        CloudApi.searchUser(hwId, deviceInfo)
                .doOnNext(this::onSingleAuthLoaded)
                .subscribe(new LoadingObserver());
    }

    public void queryAuthInfo(DeviceInfo deviceInfo, String hwId) {
        CloudApi.searchByHwId(deviceInfo, hwId)
                .doOnNext(this::onAuthListLoaded)
                .subscribe(new LoadingObserver());
    }

    /**
     * Disposes any search still running, so only the latest query can fill searchResults.
     */
    public void searchShareRecords(String hwId) {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // Records are flattened, and distinct keeps the first record for each hwId. Each one is
        // mapped to an AuthInfo and collected into one list, which is empty when nothing matches.
        // Errors are only printed.
        searchDisposable = Single.create((SingleOnSubscribe<List<ShareDeviceHistory>>)
                        emitter -> queryShareRecords(hwId, emitter))
                .subscribeOn(Schedulers.io()).toObservable()
                .flatMap(Observable::fromIterable)
                .distinct(ShareDeviceHistory::getHwId)
                .map(item -> {
                    AuthInfo authInfo = new AuthInfo();
                    authInfo.setAvatar(item.getAvatar());
                    authInfo.setHwId(item.getHwId());
                    authInfo.setNickName(item.getNickName());
                    authInfo.setGrantTo(item.getGrantTo());
                    // Every entry from history gets level -1 instead of a level from the server.
                    authInfo.setLevel(-1);
                    return authInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .doOnSuccess(searchResults::setValue)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }
}
