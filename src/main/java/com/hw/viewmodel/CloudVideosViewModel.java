/*
 * Drives a cloud-recording screen by loading the user's devices together with cloud storage
 * package info, then paging through recorded videos for one device on one chosen day. A month
 * query reports which days have recordings, and on a fresh load the chain moves straight to the
 * last of those days and fetches its first page. Paging state lives in the shared fields
 * pageIndex, totalPages and year/month/day, which fetchVideos resets and onVideosLoaded advances,
 * so device must be set before any video call. Results reach the UI through LiveData fields, while
 * package binding and video marking update cloudStoreInfo or fire one-shot events.
 */
package com.hw.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.brivotec.CloudApi;
import com.brivotec.CloudStoreInfo;
import com.brivotec.CloudVideoResponse;
import com.brivotec.DateUtils2;
import com.brivotec.DeviceRequests;
import com.brivotec.StreamStats;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CloudVideosViewModel extends BaseViewModel {
    /**
     * True until a device list arrives; loadDeviceList sets it back to true and onDeviceListLoaded
     * clears it.
     */
    public boolean firstLoad = true;
    public DeviceInfo device;
    public MutableLiveData<List<DeviceInfo>> deviceList = new MutableLiveData<>();
    public CloudStoreInfo cloudStoreInfo;
    public SingleLiveEvent<Boolean> cloudInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Throwable> loadFailedEvent = new SingleLiveEvent<>();
    /**
     * Pairs the clearAll flag with the month's day statistics, so an observer can tell a fresh
     * load from an incremental one.
     */
    public MutableLiveData<Pair<Boolean, StreamStats>> pageResult = new MutableLiveData<>();
    public MutableLiveData<List> videoPage = new MutableLiveData<>();
    public SingleLiveEvent<Throwable> loadErrorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List> markedVideos;
    public MutableLiveData<String> selectedIpcId = new MutableLiveData<>();
    /**
     * Count of pages already loaded for the current day; requests ask for pageIndex + 1, so after
     * a reset to 0 the next request is page 1.
     */
    public int pageIndex;
    public int year;
    public int month;
    public int day;
    public int pageSize = 20;
    /**
     * Overwritten with the response total after each successful page and set to 1 when a reset
     * starts.
     */
    public int totalPages;
    public boolean isLoading;

    public CloudVideosViewModel(@NonNull Application application) {
        super(application);
        // Seeds year, month and day so that reloadVideos and requestVideoList have a date before
        // any query has run.
        initToday();
        markedVideos = new SingleLiveEvent<>();
    }

    public void loadCloudInfo() {
        CloudApi.getCloudStoragePkg(1)
                .doOnNext(this::onCloudInfoLoaded)
                .doOnError(this::onCloudInfoError)
                .subscribe(new LoadingObserver());
    }

    public void loadDeviceList() {
        isLoading = false;
        firstLoad = true;
        isLoading = true;
        // zip waits for both the device list and the package info and passes them together to
        // buildDeviceResult, so neither result reaches the UI on its own.
        Observable.zip(CloudApi.getUserDeviceList(1),
                CloudApi.getCloudStoragePkg(1), this::buildDeviceResult)
                .doOnNext(this::onDeviceListLoaded)
                .doOnError(this::onLoadFailed)
                .subscribe(new LoadingObserver(false, true, false));
    }

    public void loadMonthVideos(int y, int m, boolean showLoading, boolean clearAll) {
        // Without a device nothing is requested; otherwise the day statistics are posted first and
        // fetchVideosAfterDays may then chain a day query.
        if (device == null) return;
        ((Observable<StreamStats>) DeviceRequests.getTodayEvents(device, y, m, ""))
                .doOnNext(stats -> postPageResult(clearAll, stats))
                .flatMap(stats -> fetchVideosAfterDays(clearAll, y, m, stats))
                .subscribe(new LoadingObserver(true, true, showLoading));
    }

    public void loadVideos(int y, int m, int d, boolean showLoading, boolean clearAll) {
        Observable<CloudVideoResponse> ob = fetchVideos(y, m, d, clearAll);
        // Either a visible spinner or a full reset sets the observer's second flag; a silent
        // next-page load passes false for both.
        boolean global = showLoading || clearAll;
        ob.subscribe(new LoadingObserver(true, global, showLoading));
    }

    public void markVideos(List videos, boolean clearAll) {
        if (device == null) return;
        // Marks at level 0; on success the same list that was passed in is emitted through
        // markedVideos.
        requestVideoList(0, videos, clearAll)
                .doOnNext(s -> onVideosMarked(videos, s))
                .subscribe(new LoadingObserver());
    }

    public void reloadVideos(boolean showLoading, boolean clearAll) {
        if (device == null) return;
        loadVideos(year, month, day, showLoading, clearAll);
    }

    public void reloadCurrentMonth(boolean showLoading, boolean clearAll) {
        loadMonthVideos(year, month, showLoading, clearAll);
    }

    public void bindPackage(MyCloudPackageInfo pkgInfo) {
        CloudApi.bindCloudPackage(device, pkgInfo.getTradeNo())
                .doOnNext(s -> onPackageBound(pkgInfo, s))
                .subscribe(new LoadingObserver());
    }

    public void refreshCloudInfo() {
        CloudApi.getCloudStoragePkg(1)
                .doOnNext(this::onCloudInfoRefreshed)
                .subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Removes in place every device for which Constant.needsPayment returns false, so the caller's
     * list is mutated, then packs the survivors and the package info under the keys
     * onDeviceListLoaded reads back.
     */
    public final Map buildDeviceResult(List<DeviceInfo> list, CloudStoreInfo info) {
        Map map = new HashMap();
        Iterator<DeviceInfo> it = list.iterator();
        while (it.hasNext()) {
            if (!Constant.needsPayment(it.next(), getApplication())) {
                it.remove();
            }
        }
        map.put("deviceList", list);
        map.put("myCloudStorePkgInfo", info);
        return map;
    }

    public final void onCloudInfoLoaded(CloudStoreInfo info) {
        this.cloudStoreInfo = info;
        cloudInfoEvent.setValue(true);
    }

    public final void onCloudInfoError(Throwable e) {
        // A failure still fires cloudInfoEvent with true and leaves cloudStoreInfo unchanged, so
        // the observer hears of completion either way.
        cloudInfoEvent.setValue(true);
    }

    public final void postPageResult(boolean clearAll, StreamStats stats) {
        pageResult.setValue(new Pair<>(clearAll, stats));
    }

    public final ObservableSource fetchVideosAfterDays(boolean clearAll, int y, int m, StreamStats stats) {
        // Jump to the last day that has recordings
        if (clearAll && stats.getDays().length > 0) {
            // The last element of days is used; for days {3, 7, 21} this fetches day 21 with
            // clearAll true.
            int lastDay = stats.getDays()[stats.getDays().length - 1];
            return fetchVideos(y, m, lastDay, true);
        }
        // When not resetting, or when the month has no recordings, an empty response is emitted so
        // the chain completes without a second request.
        return Observable.just(new CloudVideoResponse());
    }

    public final Observable<CloudVideoResponse> fetchVideos(int targetY, int targetM, int targetD, boolean clearAll) {
        // The page count is saved before any reset so that a failed request can restore it in
        // onVideoLoadError.
        int prevPage = pageIndex;
        if (clearAll) {
            pageIndex = 0;
            totalPages = 1;
        }
        // Asks for page pageIndex + 1, bounded by the start and end of the target day in seconds.
        return ((Observable<CloudVideoResponse>) DeviceRequests.getEventList(device, pageIndex + 1, targetY, targetM, targetD,
                DateUtils2.startOfDaySeconds(targetY, targetM, targetD),
                DateUtils2.endOfDaySeconds(targetY, targetM, targetD),
                "", 0, pageSize, 0, 0))
                .doOnNext(resp -> onVideosLoaded(targetY, targetM, targetD, resp))
                .doOnError(e -> onVideoLoadError(prevPage, e));
    }

    public final void onVideosLoaded(int targetY, int targetM, int targetD, CloudVideoResponse resp) {
        year = targetY;
        month = targetM;
        day = targetD;
        // Year, month and day are adopted only on success, so a failed query for a new date keeps
        // the previous date current; pageIndex moves from 0 to 1 after a first page.
        pageIndex++;
        totalPages = resp.getTotal();
        videoPage.postValue(resp.getVideos());
    }

    public final void onVideoLoadError(int prevPage, Throwable e) {
        // Restores the count saved before the request, undoing a reset to 0 made by clearAll.
        pageIndex = prevPage;
        loadErrorEvent.postValue(e);
    }

    public final void onDeviceListLoaded(Map map) {
        firstLoad = false;
        isLoading = false;
        // These keys must match the ones written in buildDeviceResult.
        cloudStoreInfo = (CloudStoreInfo) map.get("myCloudStorePkgInfo");
        deviceList.setValue((List<DeviceInfo>) map.get("deviceList"));
    }

    public final void onLoadFailed(Throwable e) {
        isLoading = false;
        loadFailedEvent.setValue(e);
    }

    public final void onVideosMarked(List videos, String msg) {
        markedVideos.setValue(videos);
    }

    public final void onPackageBound(MyCloudPackageInfo pkgInfo, String msg) {
        // Moves the package from the unbound list to the bound list locally, tagged with the
        // current device's id, so the UI can update without refetching; device and cloudStoreInfo
        // must both be set before this runs.
        cloudStoreInfo.getPackages().remove(pkgInfo);
        pkgInfo.setIpcId(device.getIpcId());
        cloudStoreInfo.getBoundPackages().add(pkgInfo);
        selectedIpcId.setValue(device.getIpcId());
        ToastUtil.show(getApplication(),
                AppInfo.instance.getString(R.string.bind_sucess));
    }

    public final void onCloudInfoRefreshed(CloudStoreInfo info) {
        // selectedIpcId is set only when the current device is among the returned ids;
        // cloudStoreInfo is replaced in every case.
        if (device != null && info.getIpcIds().contains(device.getIpcId())) {
            selectedIpcId.setValue(device.getIpcId());
        }
        cloudStoreInfo = info;
    }

    public void initToday() {
        CalendarDay today = CalendarDay.today();
        year = today.getYear();
        month = today.getMonth() + 1;
        day = today.getDay();
    }

    private Observable<String> requestVideoList(int targetLevel,
                                                 List videos,
                                                 boolean clearAll) {
        // Single-digit month and day are zero-padded, so month 3 and day 7 become 03 and 07 in the
        // segment; the try turns any exception here, such as one from a null device, into an error
        // Observable instead of a throw.
        try {
            // Date segment formatted as yyyyMMdd
            String dateSeg = year + ""
                    + (month > 9 ? month : ("0" + month))
                    + (day > 9 ? day : ("0" + day));
            // A reset sends mark type 3 with a null list; otherwise type 1 is sent with the given
            // videos.
            int markType = clearAll ? 3 : 1;
            List list = clearAll ? null : videos;
            // Upstream errors are rewrapped with a prefixed message, and the original error is
            // kept as the cause.
            return DeviceRequests.registerDeviceBatch(device.getIpcId(),
                    markType, list, dateSeg, targetLevel)
                    .onErrorResumeNext((Function<Throwable, ObservableSource<String>>) e -> Observable.error(
                            new Exception("标记视频失败: " + e.getMessage(), e)));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }
}
