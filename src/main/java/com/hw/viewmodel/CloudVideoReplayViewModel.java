/*
 * Backs a cloud-recording replay screen. It holds the chosen device, the cloud package summary and
 * the date being viewed, and publishes results to the UI through LiveData and single-shot events.
 * Package lists (own, shared, temporary, locked, AI) decide whether replay is allowed and supply
 * request parameters. A load asks loadDays for the days of a month that have recordings. On a
 * preload, onDayLoaded picks a day and chains loadVideosPage, whose pages pass through
 * applyVideoResult into the timeline caches. Downloads run either over HTTP or through the player
 * wrapper, and the media entries they create are recorded in downloadedUris so an error or cancel
 * can delete them.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.brivotec.UriPathResolver;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.NormalDataInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.CloudApi;
import com.brivotec.CloudPackageSummary;
import com.brivotec.DateUtils2;
import com.brivotec.DeviceAuthManager;
import com.brivotec.AppUtils;
import com.hw.manager.CloudStoragePackageManager;
import com.brivotec.CloudVideoResponse;
import com.brivotec.BitmapFileSaver;
import com.brivotec.StreamStats;
import com.brivotec.RemoteApi;
import com.brivotec.ToastUtil;
import com.brivotec.DeviceRequests;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroMex.Interface.NewCloudPlayerWrapper;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

/**
 * Most state is in public fields that the methods below share. loadDays, loadVideosPage and the
 * download methods dereference device or videoInfo, so these must be set before those methods are
 * called.
 */
public class CloudVideoReplayViewModel extends BaseViewModel {
    /**
     * Fired only when applyPackageInfo runs with show false.
     */
    public SingleLiveEvent<CloudPackageSummary> packageInfoEvent = new SingleLiveEvent<>();
    public MutableLiveData<List<DeviceInfo>> deviceListLive = new MutableLiveData<>();
    public SingleLiveEvent<Throwable> loadErrorEvent = new SingleLiveEvent<>();
    /**
     * The current device. It is null until switchDevice runs and is cleared again by resetState.
     */
    public DeviceInfo device;
    /**
     * Set on every month load, including the previous month fetched after a preload, so observers
     * receive both months in turn.
     */
    public final MutableLiveData<StreamStats> dataLive = new MutableLiveData<>();
    /**
     * The key is the year followed by the month with no padding, so month 5 ends in "5" and month
     * 11 ends in "11".
     */
    public final Map cacheMap = new HashMap<String, StreamStats>();
    /**
     * Only loads started with preload true report here.
     */
    public final SingleLiveEvent<Throwable> dayLoadErrorEvent = new SingleLiveEvent<>();
    /** The screen observes the preload error of a day as a play error. */
    public final SingleLiveEvent<Throwable> playErrorEvent = dayLoadErrorEvent;
    /** True while a video is being downloaded to the gallery. */
    public final SingleLiveEvent<Boolean> recordStateLive = new SingleLiveEvent<>();
    public final SingleLiveEvent<HashMap> subscriptionLive = new SingleLiveEvent<>();
    public int playIndex = -1;
    public final SingleLiveEvent<DeviceInfo> deviceChangedEvent = new SingleLiveEvent<>();
    /**
     * Posted with the current device each time a new package summary is applied.
     */
    public final SingleLiveEvent<DeviceInfo> updateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<DeviceInfo> lockEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<NormalDataInfo>> replayListLive = new SingleLiveEvent<>();
    /**
     * Null until a package load finishes. Until then, every check method below returns its
     * negative value.
     */
    public CloudPackageSummary packageInfo;
    /**
     * The number of pages already loaded for the current day. The next request asks for page
     * pageNo + 1.
     */
    public int pageNo;
    /**
     * Taken from the response total and compared with pageNo to stop paging, so it is treated as a
     * page count.
     */
    public int pageCount;
    /**
     * Set by loadPageDay and cleared by onLoadError, so a second page request cannot start while
     * one is marked as running.
     */
    public boolean loading;
    public int offset;
    public boolean enabled = true;
    /**
     * Collects videos across pages and is emptied when the first page of a day arrives.
     */
    public final List<CloudVideoInfo> loadedVideos = new ArrayList<>();
    public final MutableLiveData<CloudVideoResponse> dayInfoLive = new MutableLiveData<>();
    public final SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();
    /**
     * When true, download URLs get "&owner=" plus the device user key, and tagVideos and
     * tagSingleVideo do nothing.
     */
    public boolean ownerMode;
    /**
     * Publishes durationByTime once per loaded page.
     */
    public final MutableLiveData<SparseIntArray> timelineLive = new MutableLiveData<>();
    /**
     * Maps seconds since local midnight of a video's creation time to that video.
     */
    public final SparseArray cachedVideos = new SparseArray();
    /**
     * Uses the same key as cachedVideos; the value is the video duration.
     */
    public final SparseIntArray durationByTime = new SparseIntArray();
    public final SingleLiveEvent<String> orderEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> uriEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<String>> recordListEvent = new SingleLiveEvent<>();
    public int shareIndex;
    public final SingleLiveEvent<List<String>> listLoadedEvent = new SingleLiveEvent<>();
    public int startOffset;
    /**
     * Recomputed in switchDevice. When true, tagVideosOfList does nothing.
     */
    public boolean sharedDevice;
    public final SingleLiveEvent<Throwable> downloadErrorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Uri> shareUriEvent = new SingleLiveEvent<>();
    /**
     * Media-store URIs created for downloads, keyed by part number, so that deleteDownloadedUris
     * can remove every part.
     */
    public SparseArray<Uri> downloadedUris;
    /**
     * Only downloadShareVideo assigns this, and cancelDownload disposes of it.
     */
    public Disposable downloadDisposable;
    public int pageSize = 50;
    /**
     * Makes isReplayAvailable true without a package. It also makes getPackageNo return a package
     * number and blocks tagging.
     */
    public boolean freeAccess = false;
    public String filterKeyword = "";
    public int filterType = 0;
    /**
     * year, month and day name the day being requested, with month 1-based. The selected fields
     * change only when a page of results arrives.
     */
    public int year, month, day, selectedYear, selectedMonth, selectedDay;
    public boolean expired;
    public CountDownTimer countDownTimer;
    /**
     * Remaining viewing time in milliseconds. Ticks overwrite it, so a timer restarted after
     * cancelCountDown resumes from the remainder. It resets to 300000 (five minutes) only when the
     * timer finishes.
     */
    public long timeoutMillis = 300000;
    public CloudVideoInfo videoInfo;
    public int cachedStorageDuration = -1;
    public int cachedRemainDay = -1;

    /**
     * Starts on today's date. The month gets +1 because Calendar.MONTH counts from zero.
     */
    public CloudVideoReplayViewModel(@NonNull Application application) {
        super(application);
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }


    /**
     * Does nothing while a timer exists. Ticks run once per second, and on finish the timer marks
     * expired and restores the full timeout.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeoutMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Dropping the reference lets a later startCountDown create a new timer.
                countDownTimer = null;
                timeoutMillis = 300000;
                expired = true;
            }
        };

        countDownTimer.start();
    }

    /**
     * Deletes each recorded media entry through the content resolver, skipping null slots, and
     * then empties the map so a second call does nothing.
     */
    public final void deleteDownloadedUris() {
        if (downloadedUris != null) {
            for (int i = 0; i < downloadedUris.size(); i++) {
                Uri uri = downloadedUris.valueAt(i);
                if (uri != null) {
                    getApplication().getContentResolver().delete(uri, null, null);
                }
            }
            downloadedUris.clear();
        }
    }

    // true when a shared package covers the device but no active AI package does
    public boolean canReplayDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return false;
        if(packageInfo==null)return false;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            // A lockId of zero or below counts as unlocked throughout this class; unlockDevice
            // sets it to 0.
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getAiPerception() == 1 && packageInfo.getLockId() <= 0) {
                return false;
            }
        }

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getSharedPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getLockId() <= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * With freeAccess this returns true even while packageInfo is null. Otherwise it needs an
     * unlocked own or shared package, or a locked own package.
     */
    public boolean isReplayAvailable() {

        if (device == null) return false;
        if(freeAccess)return true;
        return isDevicePlanActive(device) || hasLockedPackage(device);
    }

    /**
     * Matches on ipcId alone and ignores lock state.
     */
    public final boolean containsDevice(DeviceInfo deviceInfo, List<MyCloudPackageInfo> packageInfos) {
        if(packageInfos==null)return false;
        for (MyCloudPackageInfo packageInfo : packageInfos) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Restores pageNo to its value before the failed request, so a retry asks for the same page
     * again.
     */
    public final void onLoadError(int pageNo, Throwable throwable) {
        loading = false;
        this.pageNo = pageNo;
        errorEvent.setValue(throwable);
    }

    /**
     * Only preload picks a day. With offset 0 it takes the last entry of days and clamps it to
     * today's day of the month. For example, days {3, 9, 28} while today is the 15th give 28,
     * clamped to 15. A nonzero offset keeps the current day field. Every other path emits 0 so
     * that the flatMap in loadDays still completes.
     */
    public final ObservableSource<?> onDayLoaded(boolean preload, int offset, int year1, int month1, StreamStats data) {
        if (preload) {
            int[] days = data.getDays();
            if (days.length > 0) {
                if (offset == 0) {
                    day = days[days.length - 1];
                    int i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    if (day > i) {
                        day = i;
                    }
                }
                // Not a refresh, so the page number comes from pageNo. Callers such as
                // applyPackageInfo reset pageNo to 0 first so that page 1 is requested.
                return loadVideosPage(year1, month1, day, false);
            } else {
                return Observable.just(0);
            }
        } else {
            return Observable.just(0);
        }
    }

    /**
     * Creates or truncates a zero-length file at path + name after making sure the directory
     * exists, so path must end with a separator.
     */
    public final void createEmptyFile(String path, String name) {

        FileOutputStream outputStream = null;
        try {
            BitmapFileSaver.ensureDir(path);
            outputStream = new FileOutputStream(path + name);
            outputStream.write("".getBytes());
        } catch (Exception e) {
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Downloads the play URL to filepath, turns the finished file into a content URI and posts it
     * to shareUriEvent. A failure shows the share-failed toast instead.
     */
    public final void downloadVideo(String filepath) {
        String url = videoInfo.getPlayUrl();
        if (ownerMode) {
            url = videoInfo.getPlayUrl() + "&owner=" + device.getUserKey();
        }
        RxHttp.get(url).tag("download").toDownloadObservable(filepath)
                .map(it -> getDownloadUri(filepath, it))
                .doOnNext(shareUriEvent::postValue)
                .doOnError(this::onShareError)
                .subscribe(new LoadingObserver(false, false, true));
    }

    /**
     * Unlike isReplayAvailable, freeAccess only counts here after packageInfo is known. Any
     * unlocked own package, AI or not, or any unlocked shared package qualifies.
     */
    public boolean isDevicePlanActive(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return false;
        if(packageInfo==null)return false;
        if(freeAccess)return true;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getLockId() <= 0) {
                return true;
            }
        }

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getSharedPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getLockId() <= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Confirms the binding on the server with the package trade number. Local lists are updated
     * only when an order id is emitted.
     */
    public void bindPackageToDevice(MyCloudPackageInfo packageInfo, DeviceInfo deviceInfo) {
        CloudApi.confirmBind(deviceInfo, packageInfo.getTradeNo())
                .doOnNext(orderId -> onBindSuccess(packageInfo, deviceInfo, orderId))
                .subscribe(new LoadingObserver());
    }

    /**
     * Counts unlocked AI packages from the own and temporary lists. Shared packages are not
     * checked.
     */
    public boolean hasAiPackage(DeviceInfo deviceInfo) {

        if (deviceInfo == null) return false;
        if(packageInfo==null)return false;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getAiPerception() == 1 && packageInfo.getLockId() <= 0) {
                return true;
            }
        }

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getTempPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getAiPerception() == 1 && packageInfo.getLockId() <= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * An own AI package for the device that has no days left counts as expired.
     */
    public boolean isAiExpired(DeviceInfo deviceInfo) {
        if (deviceInfo == null || packageInfo == null) return false;
        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            // The first own AI package for the device decides the result, whatever its lock state.
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getAiPerception() == 1) {
                return packageInfo.getRemainDay() <= 0;
            }
        }
        return false;
    }

    /** Nothing is left to play, so the viewing countdown stops. */
    public void onAllSegmentsPlayed() {
        cancelCountDown();
    }

    /**
     * On a preload the month before is also fetched. month - 1 can be 0, which loadPreviousMonth
     * wraps to December of the prior year.
     */
    public final void cacheLoadedDay(int year, int month, boolean preload, StreamStats data) {
        dataLive.setValue(data);
        cacheMap.put(year + "" + month, data);
        if (preload) {
            loadPreviousMonth(year, month - 1);
        }
    }

    /**
     * Non-empty only in freeAccess mode with a device set. The package number comes from the first
     * entry of getAllPackages whose ipcId matches, and loadDays sends it with the month request.
     */
    public String getPackageNo() {
        if (device != null && freeAccess) {
           if(packageInfo==null)return"";
            for (MyCloudPackageInfo packageInfo : this.packageInfo.getAllPackages()) {
                if (packageInfo.getIpcId().equals(device.getIpcId())) {
                    return  packageInfo.getPackageNo();
                }
            }
        }
        return "";
    }

    /**
     * Returns the lock id of the first own package for the device, or -1. loadVideosPage passes it
     * only when hasLockedPackage is true.
     */
    public int getLockIdOfDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return -1;
        if(packageInfo==null)return -1;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId())) {
                return packageInfo.getLockId();
            }
        }

        return -1;
    }

    /**
     * show true suppresses packageInfoEvent. load true restarts paging at 0 and preloads the
     * current month, but only if replay is now available.
     */
    public final void applyPackageInfo(boolean show, boolean load, CloudPackageSummary packageInfo) {
        this.packageInfo = packageInfo;
        if (!show) {
            this.packageInfoEvent.setValue(packageInfo);
        }
        updateEvent.postValue(device);
        // The manager singleton receives the same summary, so other screens see the update.
        CloudStoragePackageManager.getInstance().updatePackageInfo(this.packageInfo);
        if (load&&isReplayAvailable()) {
            pageNo=0;
            loadDaysIfAvailable(year,month,true);
        }
    }

    public final void clearDownloadCache() {
        deleteDownloadedUris();
    }

    /**
     * The refresh flag resets pageNo and pageCount, so the day reloads from page 1.
     */
    public void refreshDayVideos(int year, int month, int day, boolean showLoading) {
        if (isReplayAvailable())
            loadVideosPage(year, month, day, true).subscribe(new LoadingObserver(true, false, showLoading));
    }

    /**
     * Callers pass month - 1, so month 0 becomes month 12 of the year before. The load runs
     * without preload, so no day is picked and no further month is chained.
     */
    public void loadPreviousMonth(int year, int month) {
        int subYear = year, preMonth = month;
        if (month == 0) {
            subYear -= 1;
            preMonth = 12;
        }
        loadDays(subYear, preMonth, false, 0).subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Zips the package summary with the device list into a map. applyLoadedMap stores packageInfo
     * before any device is emitted, so compareDevices can read it while sorting. The sorted list
     * is published on the main thread.
     */
    public void loadDeviceList() {
        showLoading(getApplication().getString(R.string.dealing), true);

        Observable.zip(CloudApi.getCloudStoragePkg(1), CloudApi.getUserDeviceList(1), this::buildDeviceMap)
                .observeOn(Schedulers.io())
                .flatMap(this::applyLoadedMap)
                .sorted(this::compareDevices)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(deviceListLive::setValue)
                .doOnError(loadErrorEvent::setValue)
                .subscribe(new LoadingObserver(false, true, false));
    }

    /**
     * Moves the package from the temporary list to the own list locally, so the package checks see
     * the binding without a new fetch.
     */
    public final void onBindSuccess(MyCloudPackageInfo myCloudPackageInfo, DeviceInfo deviceInfo, String orderId) {
        packageInfo.getTempPackages().remove(myCloudPackageInfo);
        myCloudPackageInfo.setIpcId(deviceInfo.getIpcId());
        packageInfo.getBoundIpcIds().add(deviceInfo.getIpcId());
        packageInfo.getPackages().add(myCloudPackageInfo);
        orderEvent.setValue(orderId);
        ToastUtil.show(getApplication(), AppInfo.instance.getString(R.string.bind_sucess));
    }

    /**
     * Tags with type 2 and reports the same paths through listLoadedEvent when the server answers.
     */
    public void tagVideos(List<String> filepaths, boolean selectAll) {
        if (ownerMode || freeAccess) return;
        buildTagObservable(2, filepaths, selectAll)
                .doOnNext(it -> notifyListLoaded(filepaths, it))
                .subscribe(new LoadingObserver());
    }

    /**
     * Builds a yyyyMMdd scope from the year, month and day fields, padding month and day. For
     * example, month 3 and day 7 give a scope ending in "0307". With selectAll the hash list is
     * sent as null. A thrown exception, for example from a null device, is returned as an error
     * observable.
     */
    public final Observable<String> buildTagObservable(int type, List<String> filepaths, boolean selectAll) {

        try {
            String videoScopeDate = year + "" + (month > 9 ? month : "0" + month) +
                    (day > 9 ? day : "0" + day);

            int selectAllFlag = selectAll ? 3 : 1; // 3 标记所有 ; 1 不标记所有

            List<String> select_hashs = null;
            if (!selectAll) {
                select_hashs = filepaths;
            }

            return DeviceRequests.registerDeviceBatch(device.getIpcId(), selectAllFlag, select_hashs, videoScopeDate, type)
                    .onErrorResumeNext((Function<Throwable, ObservableSource<String>>) throwable ->
                            Observable.error(new Exception("标记视频失败: " + throwable.getMessage(), throwable))
                    );
        } catch (Exception e) {
            return Observable.error(e);
        }

    }

    /**
     * The inverse of show is passed to LoadingObserver. Videos reload only when load is true.
     */
    public void loadPackageInfo(boolean show, boolean load) {
        CloudApi.getCloudStoragePkg(1)
                .doOnNext(packageInfo -> applyPackageInfo(show, load, packageInfo))
                .subscribe(new LoadingObserver(false, !show, !show));
    }


    /**
     * Shows a loading dialog, stores the package and may chain a preload of the current month
     * through onPackageLoaded. The dialog is hidden on completion or on error.
     */
    public void loadPackageAndDevices() {
        showLoading(getApplication().getString(R.string.dealing), true);
        CloudApi.getCloudStoragePkg(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::onPackageLoaded)
                .doOnComplete(this::hideLoading)
                .doOnError(this::onPackageLoadError)
                .subscribe(new LoadingObserver(true, true, false));
    }

    public final void onDayLoadError(boolean preload, Throwable throwable) {
        if (preload) {
            dayLoadErrorEvent.setValue(throwable);
        }
    }

    /**
     * Observes on the io thread, so results reach uriEvent through postValue.
     */
    public void loadNewVideos() {
       RemoteApi.cancelPrerecord(device.getIpcId() ).observeOn(Schedulers.io())
                .doOnNext(uriEvent::postValue)
                .subscribe(new LoadingObserver(true, true, true));
    }

    /**
     * Reads the two keys written by buildDeviceMap. Storing packageInfo here is what
     * compareDevices depends on.
     */
    public final ObservableSource<DeviceInfo> applyLoadedMap(Map map) {
        packageInfo = (CloudPackageSummary) map.get("pkg_info");
        CloudStoragePackageManager.getInstance().updatePackageInfo(packageInfo);
        return Observable.fromIterable((List<DeviceInfo>) map.get("device_list"));
    }

    /**
     * Fetches once. A non-empty list that is already present skips the request.
     */
    public void loadReplayList() {

        if (replayListLive.getValue() != null && !replayListLive.getValue().isEmpty()) return;

        RemoteApi.getAiSearchKeyList(device)
                .subscribeOn(Schedulers.io())
                .doOnNext(replayListLive::postValue)
                .subscribe(new BaseViewModel.LoadingObserver(true, false, false));
    }

    public final boolean isSupportedDevice(DeviceInfo deviceInfo) {
        return Constant.needsPayment(deviceInfo,getApplication());
    }

    /**
     * Sort key 0 (first) when the device has an own package, 1 otherwise.
     */
    public final int lockSortKey(List<MyCloudPackageInfo> packageList, DeviceInfo deviceInfo) {
        return containsDevice(deviceInfo, packageList) ? 0 : 1;
    }


    /**
     * Changes only the local copy. Every own package with this ipcId becomes unlocked, but only
     * when device and packageInfo are both set.
     */
    public void unlockDevice(String ipcId) {
        if(device!=null&&packageInfo!=null) {
            for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
                if (packageInfo.getIpcId().equals(ipcId)) {
                    packageInfo.setLockId(0);
                }
            }
        }
    }

    /**
     * Returns the positive day count of an unlocked own package. It returns -1 when that package
     * has no days left or only an unlocked shared package exists. It returns -2 when nothing
     * matches or an input is null, and onPackageLoaded uses -2 to skip loading.
     */
    public int getRemainDays(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return -2;
        if(packageInfo==null)return -2;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getLockId() <= 0) {
                if (packageInfo.getRemainDay() > 0) {
                    return packageInfo.getRemainDay();
                } else {
                    return -1;
                }
            }
        }

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getSharedPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getLockId() <= 0) {
                return -1;
            }
        }

        return -2;
    }
    /**
     * Counts only an unlocked own AI package and returns 0 otherwise. loadVideosPage sends the
     * value with each event list request.
     */
    public int getStorageDuration(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return 0;
        if(packageInfo==null)return 0;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId()) && packageInfo.getAiPerception() == 1 && packageInfo.getLockId() <= 0) {
                return packageInfo.getStorageDuration();
            }
        }

        return 0;
    }


    public final boolean containsIpc(DeviceInfo deviceInfo, List<String> ipcIdList) {

        return ipcIdList != null && ipcIdList.contains(deviceInfo.getIpcId());
    }

    /**
     * Tags with type 0 and reports the paths through recordListEvent.
     */
    public void tagVideosOfList(List<String> filepaths, boolean selectAll) {
        if (sharedDevice) return;
        buildTagObservable(0, filepaths, selectAll)
                .doOnNext(it -> onTagged(filepaths, it))
                .subscribe(new LoadingObserver());
    }

    public final void onTagged(List<String> filepaths, String hash) {
        recordListEvent.setValue(filepaths);
    }

    /**
     * Builds the content URI from filepath alone.
     */
    public final Uri getDownloadUri(String filepath, String filepath2) {
        return AppUtils.getFileUri(getApplication(), filepath, true);
    }

    /**
     * Creates media entry 0 and records it before downloading, so onDownloadError or
     * cancelDownload can delete it. Progress is delivered on the main thread.
     */
    public void downloadShareVideo() {
        if (downloadedUris == null) {
            downloadedUris = new SparseArray<>();
        }
        Uri uri = buildFileUri(0, -1);
        downloadedUris.put(0, uri);
        String filepath = UriPathResolver.resolvePath(getApplication(), uri);
        String url = videoInfo.getPlayUrl();
        if (ownerMode) {
            url = videoInfo.getPlayUrl() + "&owner=" + device.getUserKey();
        }
        downloadDisposable = RxHttp.get(url).tag("download").toDownloadObservable(filepath)
                .onMainProgress(this::onDownloadProgress)
                .doOnError(this::onDownloadError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Names the file with the device ipcId, the formatted creation time and ".mp4" for part 0, or
     * "_N_.mp4" for other parts, so part 2 ends in "_2_.mp4". The second argument is passed
     * straight to insertMediaUri.
     */
    public final Uri buildFileUri(int part, int position) {
        String extension = part == 0 ? ".mp4" : "_" + part + "_.mp4";
        String filename = device.getIpcId() + "_" + DateUtils2.formatUnderscoreTime(1000L * videoInfo.getCreateTime()) + extension;
        return AppUtils.insertMediaUri(getApplication(), filename, "video/mp4", "com.brivotec.cam.newhope", "cloudrec", position);
    }

    public final void notifyListLoaded(List<String> filepaths, String record) {
        listLoadedEvent.setValue(filepaths);
    }

    /**
     * Stops the timer so it cannot keep changing this model after it is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        cancelCountDown();
    }

    /**
     * Fetches the next page of the given day. It stops once pageNo reaches pageCount or while a
     * request is marked as loading.
     */
    public void loadPageDay(int year, int month, int day) {
        if (pageNo == pageCount || loading) return;
        loading = true;
        loadVideosPage(year, month, day, false).subscribe(new LoadingObserver(true, false, false));
    }

    /**
     * The first own package for the device decides the result. freeAccess makes this false.
     */
    public boolean hasLockedPackage(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return false;
        if(packageInfo==null)return false;
        if(freeAccess)return false;

        for (MyCloudPackageInfo packageInfo : this.packageInfo.getPackages()) {
            if (packageInfo.getIpcId().equals(deviceInfo.getIpcId())) {
                return packageInfo.getLockId() > 0;
            }
        }

        return false;
    }

    /**
     * Tags just this video's hash with type 2.
     */
    public void tagSingleVideo(CloudVideoInfo videoInfo) {
        if (ownerMode || freeAccess) return;
        List<String> filepaths = new ArrayList<>();
        filepaths.add(videoInfo.getHashUrl());
        buildTagObservable(2, filepaths, false).subscribe(new LoadingObserver(true, false, false));
    }

    /**
     * Refetches the package summary only; load false means no videos reload.
     */
    public void refresh(boolean show) {
        loadPackageInfo(show,false);
    }

    /**
     * Moves the date fields at once but keeps the old pageNo, so onLoadError can restore it. A
     * refresh resets paging to page 1 of 1. The day's bounds go out as start and end seconds. The
     * observable is cold, so nothing is sent until it is subscribed.
     */
    public final Observable loadVideosPage(int year, int month, int date, boolean refresh) {
        int previousPageNo = pageNo;
        this.year = year;
        this.month = month;
        this.day = date;
        if (refresh) {
            this.pageNo = 0;
            this.pageCount = 1;
        }
        return ((Observable<CloudVideoResponse>) DeviceRequests.getEventList(device, pageNo + 1, year, month, date, DateUtils2.startOfDaySeconds(year, month, date), DateUtils2.endOfDaySeconds(year, month, date), filterKeyword, getStorageDuration(device), pageSize, filterType, hasLockedPackage(device) ? getLockIdOfDevice(device) : -1))
                .doOnNext(it -> applyVideoResult(year, month, date, it))
                .doOnError(it -> onLoadError(previousPageNo, it));
    }

    public final void onPackageLoadError(Throwable throwable) {
        hideLoading();
    }

    /**
     * Deletes the partly written media entries before reporting the error.
     */
    public final void onDownloadError(Throwable throwable) {

        clearDownloadCache();

        downloadErrorEvent.setValue(throwable);
    }

    public final void onShareError(Throwable throwable) {
        ToastUtil.show(getApplication(), getApplication().getString(R.string.share_fail));
    }

    /**
     * Disposes of the HTTP download and forgets it. It then deletes every recorded media entry,
     * including parts already written.
     */
    public void cancelDownload() {
        try {
            if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
                downloadDisposable.dispose();
            }
        } catch (Exception e) {
        } finally {
            downloadDisposable = null;
        }

        clearDownloadCache();
    }

    public final void onDownloadProgress(Progress progress) {
        int progressValue = progress.getProgress();
        progressEvent.setValue(progressValue);
    }


    /**
     * Part 0 writes to filepath. Each other part inserts "_N" before ".mp4", so "a.mp4" becomes
     * "a_2.mp4" for part 2. On completion only the URI of filepath is posted.
     */
    public final void downloadWithPlayer(NewCloudPlayerWrapper cloudPlayerWrapper, String filepath) {

        showLoading();

        cloudPlayerWrapper.download(getApplication(), videoInfo.getUrl(), new NewCloudPlayerWrapper.DownloadCallback() {
            @Override
            public String createFile(int part, int duration) {
                if (part == 0) {
                    return filepath;
                } else {
                    return filepath.replace(".mp4", "_" + part + ".mp4");
                }

            }

            @Override
            public void onProgress(int ms) {
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtil.show(getApplication(), getApplication().getString(R.string.share_fail));
            }

            @Override
            public void onComplete() {
                hideLoading();
                Uri uri = AppUtils.getFileUri(getApplication(), filepath, true);
                shareUriEvent.postValue(uri);
            }
        });

    }

    /**
     * Starts from the bound ipc ids and removes each one found in the device list. Only devices
     * that pass isSupportedDevice are kept, and null entries are skipped. Each bound id left over
     * becomes a placeholder DeviceInfo holding just that id. For example, bound {A, B} with list
     * {A} adds a placeholder for B.
     */
    public final Map buildDeviceMap(CloudPackageSummary packageInfo, List<DeviceInfo> deviceList) {
        Map map = new HashMap();
        map.put("pkg_info", packageInfo);
        List<String> ipcIds = new ArrayList<>(packageInfo.getBoundIpcIds());
        List<DeviceInfo> supportedList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceList) {
            if (deviceInfo != null) {
                ipcIds.remove(deviceInfo.getIpcId());
                if (isSupportedDevice(deviceInfo))
                    supportedList.add(deviceInfo);
            }
        }
        for (String ipcId : ipcIds) {
            DeviceInfo entry = new DeviceInfo();
            entry.setIpcId(ipcId);
            supportedList.add(entry);
        }
        map.put("device_list", supportedList);
        return map;
    }



    /**
     * The share name is the second "_"-separated part of the actual name, so "x_y_z" gives "y".
     * With no underscore, split[1] throws and the formatted creation time plus ".mp4" is used. An
     * empty name gives "temp.mp4". An existing cached file is shared without downloading again.
     */
    public void shareVideo(NewCloudPlayerWrapper cloudPlayerWrapper) {

        String filename = videoInfo.getActualName();
        if (TextUtils.isEmpty(filename)) {
            filename = "temp.mp4";
        } else {
            String[] split = filename.split("_");
            try {
                filename = split[1];
            } catch (Exception e) {
                filename = DateUtils2.formatTime(videoInfo.getCreateTime() * 1000L) + ".mp4";
            }
        }


        // The path ends in "/" because createEmptyFile joins path and name directly.
        String path = getApplication().getExternalCacheDir() + "/share_temp/";
        String filepath = path + filename;
        File file = new File(filepath);
        if (file.exists()) {
            Uri uri = AppUtils.getFileUri(getApplication(), filepath, true);
            shareUriEvent.setValue(uri);
        } else {

            // cssPlat 0 downloads over HTTP. Any other value first creates an empty file and then
            // downloads through the player.
            if (videoInfo.getCssPlat() == 0) {
                downloadVideo(filepath);
            } else {

                createEmptyFile(path, filename);

                downloadWithPlayer(cloudPlayerWrapper, filepath);
            }


        }


    }

    /**
     * pageNo is already incremented when this runs, so 1 marks the first page of a day and clears
     * both caches. The key is seconds since local midnight, so 08:30:15 gives 8*3600 + 30*60 + 15
     * = 30615. Two videos in the same second keep only the later one.
     */
    public final void cacheVideos(List<CloudVideoInfo> videos) {

        if (pageNo == 1) {
            cachedVideos.clear();
            durationByTime.clear();
        }


        if (videos == null || videos.isEmpty()) return;


        Calendar calendar = Calendar.getInstance();


        for (CloudVideoInfo video : videos) {
            calendar.setTimeInMillis(video.getCreateTime() * 1000L);
            int seconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
            durationByTime.put(seconds, video.getDuration());
            cachedVideos.put(seconds, video);
        }

        timelineLive.setValue(durationByTime);
    }

    /**
     * Clears the device, the paging position and the caches. packageInfo, pageCount, the filters
     * and the date fields keep their values.
     */
    public void resetState() {
        device = null;
        pageNo = 0;
        shareIndex = 0;
        offset = 0;
        videoInfo = null;

        dataLive.setValue(null);
        cacheMap.clear();
        dayInfoLive.setValue(null);
        timelineLive.setValue(null);
        cachedVideos.clear();
        loadedVideos.clear();
    }

    public final int lockSortKeyOf(List<String> ipcIds, DeviceInfo deviceInfo) {
       return containsIpc(deviceInfo, ipcIds) ? 0 : 1;
    }

    /**
     * Fetches one month's day statistics using the package number and caches them. onDayLoaded
     * then may chain a page load. Errors are reported only for preloads.
     */
    public final Observable loadDays(int year, int month, boolean preload, int offset) {
        return ((Observable<StreamStats>) DeviceRequests.getTodayEvents(device, year, month, getPackageNo()))
                .doOnNext(it -> cacheLoadedDay(year, month, preload, it))
                .flatMap(it -> onDayLoaded(preload, offset, year, month, it))
                .doOnError(it -> onDayLoadError(preload, it));
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Orders devices by four keys in turn: own package first, then bindFlag set, then listed among
     * bound ids, then online. packageInfo must be set.
     */
    public final int compareDevices(DeviceInfo a, DeviceInfo b) {
        List<MyCloudPackageInfo> packages = packageInfo.getPackages();
        List<String> ipcIds = packageInfo.getBoundIpcIds();

        return Comparator.comparingInt((DeviceInfo device) -> lockSortKey(packages, device))
                .thenComparingInt(device -> device.isBindFlag() ? 0 : 1)
                .thenComparingInt(device -> lockSortKeyOf(ipcIds, device))
                .thenComparingInt(device -> device.isOnline() ? 0 : 1)
                .compare(a, b);
    }

    /**
     * The selected date changes only here, when a page has arrived. pageNo is incremented before
     * cacheVideos runs, because cacheVideos checks for page 1.
     */
    public final void applyVideoResult(int year1, int month1, int day1, CloudVideoResponse rsp) {
        selectedYear = year1;
        selectedMonth = month1;
        selectedDay = day1;
        this.pageNo += 1;
        pageCount = rsp.getTotal();
        cacheVideos(rsp.getVideos());
        dayInfoLive.setValue(rsp);
        if (pageNo == 1) {
            loadedVideos.clear();
        }
        loadedVideos.addAll(rsp.getVideos());
    }

    /**
     * Skips loading days when the device is not in free mode, has no locked package and has no
     * unlocked own or shared package, which is the -2 case.
     */
    public final ObservableSource<?> onPackageLoaded(CloudPackageSummary packageInfo) {
        this.packageInfo = packageInfo;
        CloudStoragePackageManager.getInstance().updatePackageInfo(packageInfo);
        updateEvent.postValue(device);
        if (!freeAccess&&!hasLockedPackage(device) && getRemainDays(device) == -2) {
            return Observable.just(0);
        }

        return loadDays(year, month, true, 0).subscribeOn(Schedulers.io());
    }

    /**
     * The flags are set before any load because the loads read freeAccess. deviceInfo must not be
     * null. When the ipcId is unchanged, only the reference is replaced and nothing reloads.
     * sharedDevice is recomputed on every call.
     */
    public void switchDevice(DeviceInfo deviceInfo, boolean ownerMode, boolean loadAll, boolean freeAccess) {
        this.ownerMode = ownerMode;
        this.freeAccess = freeAccess;
        if (this.device == null || !this.device.getIpcId().equals(deviceInfo.getIpcId())) {
            this.device = deviceInfo;
            if (loadAll) {
                loadPackageAndDevices();
            } else {
                // Without loadAll, the current packageInfo decides, and the current month is
                // preloaded.
                loadDaysIfAvailable(year, month, true);
            }
        } else {
            this.device = deviceInfo;
            hideLoading();
        }

        sharedDevice = DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getApplication());

        deviceChangedEvent.postValue(deviceInfo);
    }

    /**
     * Stores the filter and reloads the current day from page 1.
     */
    public void setFilter(int type, String q) {
        filterKeyword = q;
        filterType = type;
        loadVideosPage(year,month,day,true).subscribeOn(Schedulers.io())
                .subscribe(new LoadingObserver(true, true, true));
    }

    /**
     * Each part the player creates gets its own media entry recorded by part number, so onError
     * can delete them all. postValue is used because it works from any thread.
     */
    public void downloadToGallery(NewCloudPlayerWrapper cloudPlayerWrapper) {
        if (downloadedUris == null) {
            downloadedUris = new SparseArray<>();
        }
        recordStateLive.setValue(true);
        cloudPlayerWrapper.download(getApplication(), videoInfo.getUrl(), new NewCloudPlayerWrapper.DownloadCallback() {
            @Override
            public String createFile(int part, int duration) {
                Uri uri = buildFileUri(part, duration);
                downloadedUris.put(part, uri);
                return UriPathResolver.resolvePath(getApplication(), uri);
            }

            @Override
            public void onProgress(int ms) {
                progressEvent.postValue(ms);
            }

            @Override
            public void onError(Throwable throwable) {
                clearDownloadCache();
                downloadErrorEvent.postValue(throwable);
                recordStateLive.postValue(false);
            }

            @Override
            public void onComplete() {
                recordStateLive.postValue(false);

            }
        });
    }


    /**
     * Loads only when isReplayAvailable allows it. With offset 0, a preload picks the last
     * recorded day.
     */
    public void loadDaysIfAvailable(int year, int month, boolean preload) {

        if (isReplayAvailable()) {
            loadDays(year, month, preload, 0).subscribe(new LoadingObserver(true, true, true));
        }

    }
}
