/*
 * Drives a device's recorded-video replay screen. It loads a month's recording statistics, picks a
 * day and fetches that day's record files, either whole or hour by hour. It turns file names and
 * alarm-event strings into timeline slots, then resolves and downloads a chosen record into new
 * media files. Requests are RxJava chains built on DeviceConfigRepository calls, and their results
 * land in LiveData and SingleLiveEvent fields that the screen observes. year, month and day are
 * shared state: loads write them, and path builders, per-day count lookups and downloads read them
 * later. setDevice must come first because most calls read device, and startDownload must set
 * selectedFile before startRecordLoad or startDownloadRecord use it.
 */
package com.hw.viewmodel;

import android.app.Application;
import com.brivotec.CloudPackageSummary;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.brivotec.UriPathResolver;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.CloudApi;
import com.brivotec.DeviceAuthManager;
import com.brivotec.AppUtils;
import com.hw.manager.CloudStoragePackageManager;
import com.brivotec.ThumbnailCacheHelper;
import com.brivotec.DownloadManager;
import com.brivotec.EventMessage;
import com.brivotec.StreamStats;
import com.hw.service.HwMsgdUserService;
import com.brivotec.ToastUtil;
import com.brivotec.DeviceConfigRepository;
import com.hw.http.internet.ServiceException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and read directly by the screen. The LiveData holders are final, while the
 * Disposables and the countdown timer are replaced by new requests and disposed by the cancel
 * methods.
 */
public class VideoReplayViewModel extends BaseViewModel {
    public DeviceInfo device;
    public int year;
    public int month;
    public int day;
    public Disposable timelineDisposable;
    public Disposable recordLoadDisposable;
    public Disposable listDisposable;
    /**
     * Accumulated record list for the current day. In hour mode each hour batch is appended to it;
     * otherwise each response replaces it.
     */
    public List fileList = new ArrayList<>();
    /**
     * Hours still to fetch in hour mode. loadRecords reads the first one or two of them, and
     * parseRecordResponse removes them once they are answered.
     */
    public List selectedHours = new ArrayList();
    public boolean thumbnailSupport;
    public int previewMode = 0;
    public int stitchingViewSupport = 0;
    public int deleteSupport = 0;
    public boolean hasThumbnails;
    /**
     * File chosen by startDownload. loadRecord, onRecordReady, startRecordLoad and
     * startDownloadRecord all read it.
     */
    public RecordFileInfo selectedFile;
    /**
     * Path of the form year/MM/DD/name for the record last passed to loadRecord.
     */
    public String currentFilePath;
    public int curPos;
    public int pageSize;
    public int retryCount;
    public SingleLiveEvent pendingEvent = new SingleLiveEvent<>();
    public final MutableLiveData statsLiveData = new MutableLiveData<>();
    /**
     * Stats per month, keyed by year and month joined as text.
     */
    public final Map statsCache = new HashMap<>();
    /**
     * Per-day stream count from the stats, keyed by year, month and day joined as text.
     * resolvePreviewMode and startDownloadRecord read it, and reloadStats clears it.
     */
    public final Map licenseMap = new HashMap<>();
    public final SingleLiveEvent loadError = new SingleLiveEvent<>();
    public final MutableLiveData fileListLiveData = new MutableLiveData<>();
    public final SingleLiveEvent dataError = new SingleLiveEvent<>();
    public final SingleLiveEvent thumbnailSupportEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent certificateResult = new SingleLiveEvent<>();
    public final MutableLiveData replaceArrayLive = new MutableLiveData<>();
    public final MutableLiveData appendArrayLive = new MutableLiveData<>();
    /**
     * Maps a timeline offset, in seconds of the day, to its record, including the event records
     * added by the event parsers. buildRecordIndex rebuilds it.
     */
    public final SparseArray recordMap = new SparseArray();
    /**
     * Maps a record's offset to its event slots, each slot being event time to length.
     */
    public final SparseArray subRecordMap = new SparseArray();
    public final MutableLiveData selectedRecordLive = new MutableLiveData<>();
    public final SingleLiveEvent timelineError = new SingleLiveEvent<>();
    public final SingleLiveEvent playError = new SingleLiveEvent<>();
    public final SingleLiveEvent progressEvent = new SingleLiveEvent<>();
    /**
     * Media entry the main stream is downloaded into. deleteTempFiles removes it unless the
     * download finished first.
     */
    public Uri tempFileUri = null;
    /**
     * Maps a stream index to the media entry made for each extra stream of the current download.
     */
    public HashMap subUriMap = new HashMap<>();
    public final SingleLiveEvent dragResult = new SingleLiveEvent<>();
    public final SingleLiveEvent licenseResult = new SingleLiveEvent<>();
    public final SingleLiveEvent dragError = new SingleLiveEvent<>();
    /**
     * Guards startIntervalTicks so that the tick stream starts only once per view model.
     */
    public boolean intervalStarted;
    public final SingleLiveEvent tickEvent = new SingleLiveEvent<>();
    public CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds, 600000 being ten minutes. It is reset to that
     * value when the countdown finishes.
     */
    public long timeLeftMillis = 600000L;
    public boolean countdownFinished;
    public boolean autoRefresh = true;
    /**
     * Set when the month's stats report hour queries. Day records are then fetched hour by hour
     * from selectedHours.
     */
    public boolean hourQueryMode;
    public int mediaFlag = -1;
    public final SingleLiveEvent resultEvent = new SingleLiveEvent<>();
    /**
     * Date at construction, kept unchanged while year, month and day follow the user's selection.
     */
    public int todayYear;
    public int todayMonth;
    public int todayDay;
    public int initialPage = 1;
    public int lastIndex;
    public final List pendingList = new ArrayList<>();
    public HashMap pendingMap;
    public HashMap extraMap;
    public final SingleLiveEvent recordEvent = new SingleLiveEvent<>();
    public final MutableLiveData dayListLive = new MutableLiveData<>();
    public final SingleLiveEvent syncEvent = new SingleLiveEvent<>();

    /**
     * Starts on today's date. Calendar months are zero-based, hence the plus one.
     */
    public VideoReplayViewModel(@NonNull Application application) {
        super(application);
        // The thumbnail cache serves this screen's records; it is set up here and released with it.
        ThumbnailCacheHelper.init(application);
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.todayYear = this.year;
        this.todayMonth = this.month;
        this.todayDay = this.day;
    }

    /**
     * Deletes the media entries made for the current download and forgets them, so a second call
     * does nothing. The download-finished callback empties both fields first, which keeps finished
     * files out of this deletion.
     */
    private void deleteTempFiles() {
        if (this.tempFileUri != null) {
            getApplication().getContentResolver().delete(this.tempFileUri, null, null);
            this.tempFileUri = null;
        }
        if (this.subUriMap != null) {
            for (Uri uri : (Collection<Uri>) this.subUriMap.values()) {
                getApplication().getContentResolver().delete(uri, null, null);
            }
            this.subUriMap.clear();
        }
    }

    /**
     * Fetches the month's stats and caches them. When reloadStats is set, it then picks a day and
     * loads its records; errors are posted to loadError only in that case. Passing day 0 lets
     * handleStats pick the latest recorded day.
     */
    private Observable buildLoadObservable(final int year, final int month, final boolean reloadStats, final int day) {
        return ((Observable<StreamStats>) DeviceConfigRepository.getPlaybackUrl(device, year, month))
                .doOnNext(result -> cacheStats(year, month, result))
                .flatMap(result -> (ObservableSource<Object>) handleStats(reloadStats, day, year, month, result))
                .doOnError(error -> postLoadError(reloadStats, error));
    }

    /**
     * Loads a month with day 0, so the last day that has recordings becomes the selected day.
     */
    public void loadPage(int year, int month, boolean reloadStats) {
        buildLoadObservable(year, month, reloadStats, 0)
                .subscribe(new LoadingObserver(true, !reloadStats, true));
    }

    /**
     * Clears both the per-month and the per-day caches, refreshes the device license, then reloads
     * the month while keeping the current day.
     */
    public void reloadStats(final int year, final int month, final boolean show) {
        licenseMap.clear();
        statsCache.clear();
        ((Observable<Boolean>) DeviceConfigRepository.getDeviceLicense(device, previewMode))
                .flatMap(result -> loadStatsRecords(year, month, show, result))
                .subscribe(new LoadingObserver(true, !show, true));
    }

    /**
     * Ignores the license value; the license call only has to finish before the stats load starts.
     */
    public final ObservableSource loadStatsRecords(int year, int month, boolean show, Boolean license) {
        return buildLoadObservable(year, month, show, day);
    }

    /**
     * Reloads the current day without fetching the hour list first.
     */
    public void loadDayInfo() {
        loadDayRecords(year, month, day, false)
                .subscribe(new LoadingObserver(true, false, false));
    }

    public void checkLicense() {
        checkLicenseAndNotify(true);
    }

    /**
     * Stores the fetched package summary in the shared CloudStoragePackageManager. Success or
     * failure is reported through resultEvent.
     */
    public void loadCloudPackage() {
        CloudApi.getCloudStoragePkg(1)
                .doOnNext(data -> onCloudPackageLoaded(data))
                .doOnError(error -> postLoadFailed(error))
                .subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * When Constant.isCallAllowed is false, the request goes to the device on the io scheduler and
     * its result or error is delivered on the main thread. Otherwise true is reported at once. A
     * failure while building the request is also reported as a drag error.
     */
    public void fetchDragRequest(int type) {
        if (!Constant.isCallAllowed(device)) {
            try {
                listDisposable = DeviceConfigRepository.requestDrag(device, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dragResult::setValue, dragError::setValue);
            } catch (Exception e) {
                Log.e("Drag", "构建拖拽请求失败", e);
                dragError.setValue(e);
            }
        } else {
            dragResult.setValue(true);
        }
    }

    /**
     * Optionally refreshes the license, then reloads the given day. The hour list is cleared first
     * so that an old selection is not fetched for the new day; loadDayRecordsWithFlag fetches it
     * again when hourQueryMode is set.
     */
    public void loadDay(int year, int month, int day, boolean refreshLicense, boolean showError) {
        Observable licenseObs = refreshLicense
                ? DeviceConfigRepository.getDeviceLicense(device, previewMode)
                : Observable.just(true);
        selectedHours.clear();
        licenseObs.flatMap((Function<Boolean, ObservableSource>) license -> loadDayRecordsWithFlag(year, month, day, license))
                .subscribe(new LoadingObserver(true, false, showError));
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Selects a file and, after a 500 ms pause on the io scheduler, resolves its playback record.
     * Each call cancels the previous pending one, so quick repeated calls resolve only the last
     * file. defaultSeconds is passed on as the hour argument of loadRecord and is later stored as
     * the record's current seconds.
     */
    public void startDownload(final RecordFileInfo file, final int defaultSeconds, final boolean forceFetch, final boolean retry, final boolean usePicker) {
        this.selectedFile = file;
        cancelTimelineLoad();
        timelineDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMap(delay -> (ObservableSource<Object>) delayedLoad(file, defaultSeconds, forceFetch, retry, usePicker, delay))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(record -> onRecordReady(defaultSeconds, (RecordFileInfo) record))
                .doOnError(error -> handleTimelineError(error))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Resolves selectedFile again with forced fetch and the picker flag set, then starts the
     * download. selectedFile must already have been set by startDownload.
     */
    public void startRecordLoad() {
        cancelTimelineLoad();
        recordLoadDisposable = loadRecord(selectedFile, 0, true, true, true)
                .subscribe(t -> startDownloadRecord((RecordFileInfo) t), playError::setValue);
    }

    public final void onCloudPackageLoaded(CloudPackageSummary data) {
        CloudStoragePackageManager.getInstance().updatePackageInfo(data);
        resultEvent.postValue(true);
    }

    /**
     * Refreshes the license. With refresh false nothing is posted; on error true is posted instead
     * of the error.
     */
    public void checkLicenseAndNotify(final boolean refresh) {
        ((Observable<Boolean>) DeviceConfigRepository.getDeviceLicense(device, previewMode))
                .doOnNext(result -> postLicenseResult(refresh, result))
                .doOnError(error -> postLicenseError(refresh, error))
                .subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Builds year/MM/DD/name paths on the currently selected day; for example, month 3 and day 7
     * become 03 and 07. The result is posted, or false on failure.
     */
    public void fetchCertificates(final List names) {
        List paths = new ArrayList();
        for (String name : (List<String>) names) {
            String monthStr = String.format("%02d", month);
            String dayStr = String.format("%02d", day);
            paths.add(year + "/" + monthStr + "/" + dayStr + "/" + name);
        }
        ((Observable<Object>) DeviceConfigRepository.getCertificate(device, paths, "", ""))
                .doOnNext(certificateResult::postValue)
                .doOnError(error -> postCertificateFailed(error))
                .subscribe(new LoadingObserver(false, true, true));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelListLoad();
        cancelTimelineLoad();
        cancelTimer();
        ThumbnailCacheHelper.release();
    }

    /**
     * Shows the error text as a toast and forwards the error. It runs on the main thread because
     * startDownload switches to that thread before this step.
     */
    public final void handleTimelineError(Throwable error) {
        ToastUtil.showToast(getApplication(), error.getMessage());
        timelineError.setValue(error);
    }

    /**
     * When loading is disabled or there are no recorded days, it emits 0 and loads nothing.
     * Otherwise the days are sorted ascending and, when day is 0, the last one is chosen: days
     * {12, 3, 7} become {3, 7, 12} and day 12 is loaded. hourQueryMode is set before the day load
     * because loadRecords reads it.
     */
    public final ObservableSource handleStats(boolean loadNew, int day, int year, int month, StreamStats stats) {
        if (!loadNew || stats.getDays().length <= 0) {
            return Observable.just(0);
        }
        sortArray(stats.getDays());
        if (day == 0) {
            this.day = stats.getDays()[stats.getDays().length - 1];
        }
        selectedHours = new ArrayList();
        hourQueryMode = stats.getSupportHourQuery() == 1;
        return loadDayRecords(year, month, this.day, hourQueryMode);
    }

    /**
     * In-place ascending exchange sort, so the array inside the stats object is reordered.
     */
    public final void sortArray(int[] arr) {
        for (int i = 0; i < arr.length; i++) {
            for (int j = i + 1; j < arr.length; j++) {
                if (arr[i] > arr[j]) {
                    int temp = arr[i];
                    arr[i] = arr[j];
                    arr[j] = temp;
                }
            }
        }
    }

    /**
     * Records the per-day counts, makes this the current year and month, and publishes and caches
     * the stats before any day is loaded.
     */
    public final void cacheStats(int year, int month, StreamStats stats) {
        cacheLicense(year, month, stats);
        this.year = year;
        this.month = month;
        statsLiveData.setValue(stats);
        statsCache.put("" + year + month, stats);
    }

    /**
     * Pairs days[i] with counts[i]. If either array is missing the whole step is skipped, and
     * counts must be at least as long as days.
     */
    public final void cacheLicense(int year, int month, StreamStats stats) {
        int[] days = stats.getDays();
        int[] counts = stats.getStreamCounts();
        if (counts == null || days == null) {
            return;
        }
        for (int i = 0; i < days.length; i++) {
            licenseMap.put("" + year + month + days[i], counts[i]);
        }
    }

    /**
     * A positive pay mode from Constant wins outright. Otherwise the cached count for that day of
     * the current month is used, defaulting to 1, and the result becomes 2 when the count is 2 or
     * the device is one of the listed sub-device models. For example, pay mode 0, no cached count
     * and a device matching none of the model checks give 1.
     */
    public int resolvePreviewMode(int day) {
        int payMode = Constant.getPayMode(device);
        if (payMode > 0) {
            return payMode;
        }
        Integer cached = (Integer) licenseMap.get("" + year + month + day);
        if (cached == null) {
            cached = 1;
        }
        if (cached == 2 || (Constant.isPos1HIRorE(device) && !Constant.isPos1E(device) && device.isSub())
                || (Constant.isSpecialIpcModel(device) && device.isSub())) {
            return 2;
        }
        return cached;
    }

    /**
     * Only for Constant.isPos11Five devices, the start moves back 3 seconds without going below 0:
     * 10 gives 7 and 2 gives 0. Other devices keep the value.
     */
    public int adjustStartTime(int seconds) {
        if (Constant.isPos11Five(device)) {
            seconds -= 3;
            if (seconds < 0) {
                seconds = 0;
            }
        }
        return seconds;
    }

    /**
     * Disposes the request held in listDisposable and clears the reference in every case, even if
     * dispose throws.
     */
    public void cancelListLoad() {
        try {
            if (listDisposable != null && !listDisposable.isDisposed()) {
                listDisposable.dispose();
            }
        } catch (Exception e) {
        } finally {
            listDisposable = null;
        }
    }

    /**
     * Same cancellations as onCleared, but the thumbnail cache stays in place.
     */
    public void cancelAll() {
        cancelListLoad();
        cancelTimelineLoad();
        cancelTimer();
    }

    public void refreshDeviceStatus() {
        DeviceConfigRepository.getDeviceStatusAndCache(device, -1)
                .subscribe(new LoadingObserver(false, false, false));
    }

    /**
     * Stops a pending record resolution, then releases the download and deletes its unfinished
     * output entries.
     */
    public void stopAndRelease() {
        try {
            if (recordLoadDisposable != null && !recordLoadDisposable.isDisposed()) {
                recordLoadDisposable.dispose();
            }
        } catch (Exception e) {
        } finally {
            recordLoadDisposable = null;
        }
        releasePlayer(true);
    }

    /**
     * If a download is still running, the license is checked again and its result posted before
     * the DownloadManager is released. Pass false once the output is finished so that it is kept.
     */
    public final void releasePlayer(boolean deleteFiles) {
        if (DownloadManager.getInstance().isDownloading()) {
            checkLicense();
        }
        DownloadManager.getInstance().release();
        if (deleteFiles) {
            deleteTempFiles();
        }
    }

    /**
     * Returns event time to length for a record's alarm events. It returns null when there is no
     * record, no event text, a parse failure or no slot left. Text containing alarm_type is read
     * as JSON pieces; any other text is read as semicolon-separated hex entries.
     */
    public final SparseIntArray parseAlarmEvents(RecordFileInfo file, int baseTime, int maxOffset) {
        if (file == null) {
            return null;
        }
        String alarmEvent = file.getAlarmEvent();
        if (TextUtils.isEmpty(alarmEvent)) {
            return null;
        }
        SparseIntArray result = new SparseIntArray();
        try {
            if (alarmEvent.contains("alarm_type")) {
                parseJsonArray(alarmEvent, baseTime, maxOffset, result);
            } else {
                parseHexArray(alarmEvent, baseTime, maxOffset, result);
            }
        } catch (Exception e) {
            return null;
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * The split keeps each alarm_file key at the start of its piece, so every piece becomes one
     * object once wrapped in braces. Events at or after baseTime + maxOffset are dropped, and
     * longer events are cut to end there. A bad piece is skipped on its own.
     */
    public final void parseJsonArray(String alarmEvent, int baseTime, int maxOffset, SparseIntArray result) {
        if (TextUtils.isEmpty(alarmEvent) || result == null) {
            return;
        }
        String[] parts = alarmEvent.split("(?=\"alarm_file\")");
        for (String part : parts) {
            if (!TextUtils.isEmpty(part) && !TextUtils.isEmpty(part.trim())) {
                try {
                    String json = "{" + part + "}";
                    JSONObject attrs = new JSONObject(json);
                    int duration = attrs.optInt("alarm_duration", 0);
                    int eventTime = attrs.optInt("alarm_time", 0);
                    if (duration > 0 && eventTime < baseTime + maxOffset) {
                        if (eventTime + duration > baseTime + maxOffset) {
                            duration = baseTime + maxOffset - eventTime;
                        }
                        if (duration > 0) {
                            result.put(eventTime, duration);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Each entry carries its end time, so the start is the end minus the duration. For example,
     * digits 0A then E10 give duration 10 and end 3600, so the event starts at 3590. Only the last
     * entry is clipped to baseTime + maxOffset: with a limit of 3595 it keeps 5 seconds.
     */
    public final void parseHexArray(String alarmEvent, int baseTime, int maxOffset, SparseIntArray result) {
        if (TextUtils.isEmpty(alarmEvent) || result == null) {
            return;
        }
        String[] entries = alarmEvent.split(";");
        for (int i = 0; i < entries.length; i++) {
            String entry = entries[i];
            if (!TextUtils.isEmpty(entry)) {
                try {
                    // entry: type digit, two hex digits of duration, then the hex end time
                    int duration = Integer.parseInt(entry.substring(1, 3), 16);
                    int eventTime = Integer.parseInt(entry.substring(3), 16) - duration;
                    if (duration > 0 && eventTime < baseTime + maxOffset) {
                        if (i == entries.length - 1 && eventTime + duration > baseTime + maxOffset) {
                            duration = baseTime + maxOffset - eventTime;
                        }
                        if (duration > 0) {
                            result.put(eventTime, duration);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Makes the day current. When refreshLicense is set, it first fetches the day's hour list,
     * which also clears fileList, before the records request. Error 10154 is handled as a day
     * without video: a toast and an empty posted list instead of a data error.
     */
    public final Observable loadDayRecords(final int year, final int month, final int day, final boolean refreshLicense) {
        this.year = year;
        this.month = month;
        this.day = day;
        Observable obs = refreshLicense
                ? DeviceConfigRepository.getPtzInfo(device, year, month, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(hours -> setSelectedHours(hours))
                : Observable.just(true);
        return obs.flatMap(result -> loadRecords(year, month, day, refreshLicense, result))
                .doOnError(new Consumer() {
                    @Override
                    public void accept(Object error) {
                        handleLoadError((Throwable) error);
                    }

                    public void handleLoadError(Throwable throwable) {
                        if (throwable instanceof ServiceException && ((ServiceException) throwable).getCode() == 10154) {
                            ToastUtil.showToast(getApplication(), getApplication().getString(R.string.no_video_file));
                            fileList.clear();
                            fileListLiveData.setValue(fileList);
                        } else {
                            dataError.setValue(throwable);
                        }
                    }
                });
    }

    /**
     * Outside hour mode both hours stay -1 and the whole day is requested. In hour mode the first
     * two selected hours form the range and a single hour is used as both ends. An empty hour list
     * ends the load with an empty result that is not posted. Records are indexed before the switch
     * to the main thread, where the list is posted.
     */
    public final ObservableSource loadRecords(final int year, final int month, final int day, final boolean appendMode, Object unused) {
        int startHour = -1;
        int endHour = -1;
        if (hourQueryMode) {
            if (selectedHours.size() >= 2) {
                startHour = (Integer) selectedHours.get(0);
                endHour = (Integer) selectedHours.get(1);
            } else if (selectedHours.size() == 1) {
                startHour = (Integer) selectedHours.get(0);
                endHour = (Integer) selectedHours.get(0);
            } else {
                return Observable.just(new ArrayList());
            }
        }
        final int finalStartHour = startHour;
        final int finalEndHour = endHour;
        // the request takes the second selected hour before the first
        return ((Observable<HashMap>) DeviceConfigRepository.setMotionRegion(device, year, month, day, finalEndHour, finalStartHour))
                .subscribeOn(Schedulers.io())
                .map(response -> parseRecordResponse(finalEndHour, finalStartHour, response))
                .doOnNext(records -> applyRecords(appendMode, year, month, day, records))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(fileListLiveData::postValue);
    }

    /**
     * In hour mode, the load that fetched the hour list replaces the timeline and later hour
     * batches append to it; otherwise the timeline is always replaced. It also requests
     * thumbnails, caches the records and starts the tick stream once.
     */
    public final void applyRecords(boolean appendMode, int year, int month, int day, List records) {
        if (hourQueryMode) {
            buildRecordIndex(records, !appendMode);
        } else {
            buildRecordIndex(records, false);
        }
        ThumbnailCacheHelper.requestThumbnail(device, year, month, day);
        ThumbnailCacheHelper.cacheRecords(records, device.getIpcId(), year, month, day);
        startIntervalTicks();
    }

    /**
     * The flag is ignored; hourQueryMode decides whether the hour list is fetched again.
     */
    public final ObservableSource loadDayRecordsWithFlag(int year, int month, int day, Boolean flag) {
        return loadDayRecords(year, month, day, hourQueryMode);
    }

    /**
     * A null hour list becomes empty. fileList is cleared so that the new hour batches build the
     * day's list from scratch.
     */
    public final void setSelectedHours(List hours) {
        selectedHours = hours;
        if (selectedHours == null) {
            selectedHours = new ArrayList();
        }
        fileList.clear();
    }

    /**
     * Rebuilds recordMap and subRecordMap from a day's records and posts offset-to-channel slots,
     * either appended or replacing the timeline. A made-up name 08-15-30(60)... gives offset
     * 8*3600 + 15*60 + 30 = 29730 and channel 60. Names without a number in parentheses get
     * channel -1.
     */
    public final void buildRecordIndex(List records, boolean append) {
        recordMap.clear();
        subRecordMap.clear();
        hasThumbnails = false;
        SparseIntArray slotArray = new SparseIntArray();
        if (records != null && !records.isEmpty()) {
            Pattern channelPattern = Pattern.compile("(?<=\\()\\d+(?=\\))");
            Pattern timePattern = Pattern.compile("(\\d+)-(\\d+)-(\\d+)(\\()?");
            // Iterates over a copy because records itself shrinks and gains event records during
            // the loop.
            List originalRecords = new ArrayList(records);
            boolean firstHasChannel = channelPattern.matcher(((RecordFileInfo) records.get(0)).getFileName()).find();
            boolean lastHasChannel = channelPattern.matcher(((RecordFileInfo) records.get(records.size() - 1)).getFileName()).find();
            // The day counts as having thumbnails when the first or last name holds a number in
            // parentheses.
            hasThumbnails = firstHasChannel || lastHasChannel;
            for (RecordFileInfo record : (List<RecordFileInfo>) originalRecords) {
                String fileName = record.getFileName();
                boolean isThumbName = isThumbnailName(fileName);
                boolean supportsThumb = isThumbName && record.supportThumbnail();
                int removeIdx = -1;
                // Thumbnail-style names without thumbnail support are removed from the list. Their
                // position is kept so that attachEvents inserts the derived event records there.
                if (isThumbName && hasThumbnails && !supportsThumb) {
                    removeIdx = records.indexOf(record);
                    records.remove(record);
                }
                Matcher timeMatcher = timePattern.matcher(fileName);
                // Names without an hh-mm-ss group are not indexed at all.
                if (!timeMatcher.find()) {
                    continue;
                }
                int hour = Integer.parseInt(timeMatcher.group(1));
                int minute = Integer.parseInt(timeMatcher.group(2));
                int second = Integer.parseInt(timeMatcher.group(3));
                Matcher channelMatcher = channelPattern.matcher(fileName);
                int channel = channelMatcher.find() ? Integer.parseInt(channelMatcher.group(0)) : -1;
                int offset = hour * 3600 + minute * 60 + second;
                slotArray.put(offset, channel);
                // A non-thumbnail record without thumbnail support gets a one-slot entry.
                // attachEvents replaces that entry when the record carries alarm events.
                if (!isThumbName && hasThumbnails && !record.supportThumbnail()) {
                    SparseIntArray secondChannel = new SparseIntArray();
                    secondChannel.put(offset, channel);
                    subRecordMap.put(offset, secondChannel);
                }
                if (hasThumbnails) {
                    if (supportsThumb) {
                        // channel is passed as maxOffset, so events are kept only up to offset +
                        // channel.
                        SparseIntArray alarmSlots = parseAlarmEvents(record, offset, channel);
                        if (alarmSlots != null) {
                            subRecordMap.put(offset, alarmSlots);
                        }
                    } else {
                        attachEvents(record, offset, channel, removeIdx, records);
                    }
                }
                recordMap.put(offset, record);
            }
        }
        if (append) {
            appendArrayLive.postValue(slotArray);
        } else {
            replaceArrayLive.postValue(slotArray);
        }
    }

    public boolean getThumbnailSupport() {
        return thumbnailSupport;
    }

    /**
     * True when a digit is directly followed by a or ta anywhere in the name. A null name yields
     * false through the catch.
     */
    public boolean isThumbnailName(String fileName) {
        try {
            Pattern pattern = Pattern.compile("\\d(a|ta)");
            return pattern.matcher(fileName).find();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adapter for the timer; the tick value is ignored.
     */
    public final ObservableSource delayedLoad(final RecordFileInfo file, final int hour, final boolean forceFetch, final boolean retry, final boolean usePicker, Long unused) {
        return loadRecord(file, hour, forceFetch, retry, usePicker);
    }

    /**
     * Disposes the pending file resolution. The reference is kept, and the isDisposed check makes
     * a second call harmless.
     */
    public final void cancelTimelineLoad() {
        try {
            if (timelineDisposable != null && !timelineDisposable.isDisposed()) {
                timelineDisposable.dispose();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the year/MM/DD/name path from the current date fields and stores it as
     * currentFilePath. Files with preview mode 0 or 1 first refresh the license with that mode,
     * delayed 500 ms unless Constant.isNoDelay; higher modes skip this step. The playback request
     * runs only after it.
     */
    public final Observable loadRecord(final RecordFileInfo file, final int hour, final boolean forceFetch, final boolean retry, final boolean usePicker) {
        String monthStr = month > 9 ? String.valueOf(month) : "0" + month;
        String dayStr = day > 9 ? String.valueOf(day) : "0" + day;
        String url = year + "/" + monthStr + "/" + dayStr + "/" + file.getFileName();
        Observable licenseObs;
        if (file.getPreview_mode() <= 1) {
            licenseObs = DeviceConfigRepository.getDeviceLicense(device, file.getPreview_mode());
            if (!Constant.isNoDelay(device)) {
                licenseObs = licenseObs.delay(500L, TimeUnit.MILLISECONDS, Schedulers.io());
            }
        } else {
            licenseObs = Observable.just(true);
        }
        currentFilePath = url;
        return licenseObs.flatMap((Function<Boolean, ObservableSource>) result -> loadPlayback(url, hour, forceFetch, file, usePicker, result));
    }

    /**
     * The license result is not used. url, hour and forceFetch go straight to the repository
     * together with the file's preview mode.
     */
    public final ObservableSource loadPlayback(String url, int hour, boolean forceFetch, RecordFileInfo file, boolean usePicker, Boolean flag) {
        return DeviceConfigRepository.setMotionAlarm(device, url, hour, forceFetch, file.getPreview_mode(), usePicker);
    }

    /**
     * Copies the optional capability flags into fields that buildRecordInfo and onRecordReady use
     * later. delete_support is read without a check, so the response must carry it. A change in it
     * is broadcast on the EventBus unless the device is a bound auth device.
     */
    public final List parseRecordResponse(int endHour, int startHour, HashMap response) {
        List records = (List) response.get("list");
        if (response.containsKey("thumbnail_support")) {
            thumbnailSupport = (Integer) response.get("thumbnail_support") == 1;
        }
        if (response.containsKey("preview_mode")) {
            previewMode = (Integer) response.get("preview_mode");
        }
        if (response.containsKey("stitching_view_support")) {
            stitchingViewSupport = (Integer) response.get("stitching_view_support");
        }
        int deleteFlag = (Integer) response.get("delete_support");
        thumbnailSupportEvent.postValue(thumbnailSupport);
        if (deleteFlag != deleteSupport && !DeviceAuthManager.getInstance().isBoundAuthDevice(device, AppInfo.instance)) {
            deleteSupport = deleteFlag;
            EventBus.getDefault().post(new EventMessage(244, deleteSupport));
        }
        if (records == null) {
            return new ArrayList();
        }
        // In hour mode the answered hours are removed and the batch is added to fileList, and a
        // copy is returned. Hours [9, 10, 11] request 9 to 10 and leave [11] for the next request.
        // Otherwise fileList is replaced and the raw list is returned.
        if (hourQueryMode) {
            if (startHour == -1 || endHour == -1) {
                return new ArrayList(fileList);
            }
            if (startHour == endHour) {
                selectedHours.remove((Integer) endHour);
            } else {
                selectedHours.remove((Integer) endHour);
                selectedHours.remove((Integer) startHour);
            }
            fileList.addAll(records);
            return new ArrayList(fileList);
        }
        fileList.clear();
        fileList.addAll(records);
        return records;
    }

    /**
     * Turns a record's alarm events into event records inserted at startIndex, which is 0 when the
     * record was not removed. The slot map is stored under the record's offset. After the inserts,
     * the record at that index, which is the last one inserted, takes the original record's size.
     * A failure skips the slot map, but inserts already made stay.
     */
    public final void attachEvents(RecordFileInfo record, int baseTime, int maxOffset, int startIndex, List records) {
        try {
            String alarmEvent = record.getAlarmEvent();
            if (TextUtils.isEmpty(alarmEvent)) {
                return;
            }
            SparseIntArray slotArray = new SparseIntArray();
            int safeIndex = Math.max(0, startIndex);
            int modified;
            if (alarmEvent.contains("alarm_type")) {
                modified = parseJsonEvents(record, alarmEvent, baseTime, maxOffset, safeIndex, records, slotArray);
            } else {
                modified = parseHexEvents(record, alarmEvent, baseTime, maxOffset, safeIndex, records, slotArray);
            }
            if (modified > 0) {
                RecordFileInfo target = (RecordFileInfo) records.get(safeIndex);
                if (target != null) {
                    target.setSize(record.getSize());
                }
            }
            subRecordMap.put(baseTime, slotArray);
        } catch (Exception e) {
        }
    }

    /**
     * Same entry layout as parseHexArray, with the first hex digit read as the event type. Entries
     * with no length or starting past the limit are skipped silently, only the last entry is
     * clipped, and a time already in recordMap is not added twice. For Constant.isPos11Five
     * devices the slot value is the length plus 80000, 70000 or 60000 for type 1, 4 or other. An
     * entry that fails to parse or insert falls through to the warning.
     */
    public final int parseHexEvents(RecordFileInfo record, String alarmEvent, int baseTime, int maxOffset, int startIndex, List records, SparseIntArray slotArray) {
        int total = 0;
        try {
            String[] entries = alarmEvent.split(";");
            for (int i = 0; i < entries.length; i++) {
                String entry = entries[i];
                if (TextUtils.isEmpty(entry)) {
                    continue;
                }
                try {
                    int type = Integer.parseInt(entry.substring(0, 1), 16);
                    int duration = Integer.parseInt(entry.substring(1, 3), 16);
                    int eventTime = Integer.parseInt(entry.substring(3), 16) - duration;
                    if (duration == 0 || eventTime >= baseTime + maxOffset) {
                        continue;
                    }
                    if (i == entries.length - 1 && eventTime + duration > baseTime + maxOffset) {
                        duration = baseTime + maxOffset - eventTime;
                    }
                    RecordFileInfo eventRecord = buildRecordInfo(eventTime, type, baseTime);
                    if (eventRecord == null) {
                        continue;
                    }
                    eventRecord.setEventMainFileName(record.getFileName());
                    if (recordMap.get(eventTime) != null) {
                        continue;
                    }
                    recordMap.put(eventTime, eventRecord);
                    try {
                        records.add(startIndex, eventRecord);
                        if (Constant.isPos11Five(device)) {
                            int burstLen = type == 1 ? 80000 : type == 4 ? 70000 : 60000;
                            slotArray.put(eventTime, burstLen + duration);
                        } else {
                            slotArray.put(eventTime, duration);
                        }
                        total++;
                        continue;
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
                Log.w("videoreplayview", "Parse old format event failed: " + entry);
            }
        } catch (Exception e) {
            Log.e("videoreplayview", "Parse old format failed: " + e.getMessage());
        }
        return total;
    }

    /**
     * JSON form of parseHexEvents. Every event is clipped to the limit, duplicates by time are
     * skipped, slot values are plain lengths, and a piece that is not valid JSON is logged and
     * skipped.
     */
    public final int parseJsonEvents(RecordFileInfo record, String alarmEvent, int baseTime, int maxOffset, int startIndex, List records, SparseIntArray slotArray) {
        int total = 0;
        try {
            String[] parts = alarmEvent.split("(?=\"alarm_file\")");
            for (String part : parts) {
                if (TextUtils.isEmpty(part) || TextUtils.isEmpty(part.trim())) {
                    continue;
                }
                try {
                    String json = "{" + part + "}";
                    JSONObject item = new JSONObject(json);
                    int type = item.optInt("alarm_type", 0);
                    int duration = item.optInt("alarm_duration", 0);
                    int eventTime = item.optInt("alarm_time", 0);
                    if (duration == 0 || eventTime >= baseTime + maxOffset) {
                        continue;
                    }
                    if (eventTime + duration > baseTime + maxOffset) {
                        duration = baseTime + maxOffset - eventTime;
                    }
                    RecordFileInfo eventRecord = buildRecordInfo(eventTime, type, baseTime);
                    if (eventRecord != null) {
                        eventRecord.setEventMainFileName(record.getFileName());
                        if (recordMap.get(eventTime) == null) {
                            recordMap.put(eventTime, eventRecord);
                            records.add(startIndex, eventRecord);
                            slotArray.put(eventTime, duration);
                            total++;
                        }
                    }
                } catch (JSONException e) {
                    Log.w("videoreplayview", "Parse JSON event failed: " + part);
                }
            }
        } catch (Exception e) {
            Log.e("videoreplayview", "Parse new format failed: " + e.getMessage());
        }
        return total;
    }

    /**
     * Names a synthetic event record after its time and its owning record's offset. eventTime 3725
     * and baseTime 3600 give 01-02-05(3600)_, followed by the first character of the IPC id and
     * then pach, vach or mach .mkv for type 1, 4 or other. Capability fields are copied from the
     * last response, and any failure returns null.
     */
    public final RecordFileInfo buildRecordInfo(int eventTime, int type, int baseTime) {
        try {
            Object[] parts = new Object[4];
            parts[0] = Integer.valueOf(eventTime / 3600);
            parts[1] = Integer.valueOf((eventTime % 3600) / 60);
            parts[2] = Integer.valueOf(eventTime % 60);
            parts[3] = Integer.valueOf(baseTime);
            String prefix = String.format("%02d-%02d-%02d(%d)_", parts);
            char channel = device.getIpcId().charAt(0);
            String suffix;
            if (type == 1) {
                suffix = prefix + channel + "pach.mkv";
            } else if (type == 4) {
                suffix = prefix + channel + "vach.mkv";
            } else {
                suffix = prefix + channel + "mach.mkv";
            }
            RecordFileInfo info = new RecordFileInfo();
            info.setFileName(suffix);
            info.setTime(eventTime);
            info.setDeleteSupport(deleteSupport);
            info.setPreview_mode(previewMode);
            info.setThumbnail_support(thumbnailSupport ? 1 : 0);
            info.setStitching_view_support(stitchingViewSupport);
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The resolved record takes the selected file's name and stitching flag and the current
     * preview mode. A non-zero transmit type marks the IPC as enabled in Constant.ipcEnabledMap,
     * and the start seconds are passed along for the player.
     */
    public final void onRecordReady(int timeSeconds, RecordFileInfo record) {
        record.setFileName(selectedFile.getFileName());
        boolean enabled = record.getTransmit_type() != 0;
        record.setPreview_mode(previewMode);
        record.setStitching_view_support(selectedFile.getStitching_view_support());
        Constant.ipcEnabledMap.put(device.getIpcId(), enabled);
        record.setCurSeconds(timeSeconds);
        selectedRecordLive.setValue(record);
    }

    public final void postLicenseResult(boolean show, Boolean result) {
        if (show) {
            licenseResult.postValue(result);
        }
    }

    /**
     * Like postLicenseResult, it posts only when show is set, but an error still reports true.
     */
    public final void postLicenseError(boolean show, Throwable error) {
        if (show) {
            licenseResult.postValue(true);
        }
    }

    public final void postCertificateFailed(Throwable error) {
        certificateResult.postValue(false);
    }

    /**
     * Only loads that asked to reload stats report their errors.
     */
    public final void postLoadError(boolean reset, Throwable error) {
        if (reset) {
            loadError.setValue(error);
        }
    }

    public final void postLoadFailed(Throwable error) {
        resultEvent.postValue(false);
    }

    /**
     * Creates the main MP4 media entry, plus extra entries when the device or the day's stream
     * count calls for more streams. It then hands the paths and the record's stream details to
     * DownloadManager. The day's count is looked up under the current year, month and day. Devices
     * matching Constant.isPos23FourAlt never get extra files.
     */
    public final void startDownloadRecord(RecordFileInfo record) {
        DeviceInfo deviceInfo = device;
        // playback starts at 1 for sub devices and 0 otherwise, and becomes -1 when extra files
        // are made.
        int playback = deviceInfo.isSub() ? 1 : 0;
        boolean isPos234Alt = Constant.isPos23FourAlt(deviceInfo);
        tempFileUri = AppUtils.createMediaUri(getApplication(),
                device.getIpcId() + "_" + selectedFile.getFormatFileName().replace(".mkv", ".mp4"),
                "video/mp4", "com.brivotec.cam.newhope", "tfrec", mediaFlag);
        String mainPath = UriPathResolver.getPath(getApplication(), tempFileUri);
        HashMap subPathMap = new HashMap();

        String monthDayKey = "" + year + month + day;
        Integer slots = (Integer) licenseMap.get(monthDayKey);

        boolean needSubStreams;

        if (!isPos234Alt) {
            boolean hasSubStreamDevice = (Constant.isPos1HIRorE(device) && device.isSub() && !Constant.isPos1E(device))
                    || (Constant.isSpecialIpcModel(device) && device.isSub())
                    || (slots != null && slots.intValue() >= 2);
            needSubStreams = hasSubStreamDevice;
        } else {
            needSubStreams = false;
        }

        // one extra output file per additional stream, keyed by stream index
        if (needSubStreams) {
            // With no cached count, two streams are assumed, which gives one sub file; a count of
            // 3 gives _sub1 and _sub2.
            long subCount = (slots == null ? 2 : slots);
            for (long i = 1L; i < subCount; i++) {
                Uri subUri = AppUtils.createMediaUri(getApplication(),
                        device.getIpcId() + "_" + selectedFile.getFormatFileName()
                                .replace(".mkv", "_sub" + i + ".mp4"),
                        "video/mp4", "com.brivotec.cam.newhope", "tfrec", mediaFlag);
                String subPath = UriPathResolver.getPath(getApplication(), subUri);
                subUriMap.put(i, subUri);
                subPathMap.put(i, subPath);
            }
            playback = -1;
        }

        // The selected file's size is the denominator for the progress percentage below.
        int totalSize = selectedFile.getSize();
        boolean isCallAllowed = Constant.isCallAllowed(device);
        String httpDownloadUrl = buildFilePath(selectedFile.getFileName());
        HwMsgdUserService msgdUserService = HwMsgdUserService.getInstance(AppInfo.instance);

        DownloadManager.getInstance().startDownload(
                record.getRtspUrl(),
                device.getOnlineType(),
                mainPath,
                subPathMap,
                record.getWidth(),
                record.getHeight(),
                record.getVideoChnCount(),
                playback,
                isPos234Alt,
                isCallAllowed,
                device.getIpcId(),
                msgdUserService,
                httpDownloadUrl,
                null,
                new DownloadManager.DownloadListener2() {
                    @Override
                    public void bussinessHandler(Object result, int code) {
                        // 20105: bytes received so far
                        if (code == 20105) {
                            // Received bytes over the file size as a percent, capped at 99 until
                            // the finish code posts 100. For example, 512 of 1024 gives 50.
                            int progress = (int) ((float) (((Integer) result).intValue() / (totalSize * 1.0)) * 100.0f);
                            progress = Math.min(progress, 99);

                            progressEvent.postValue(progress);
                        } else if (code == 20106) {
                            // 20106: download finished
                            AppUtils.deleteFileDelayed(getApplication(), mainPath, 1000);

                            // Each output path goes to AppUtils.deleteFileDelayed with 1000. The
                            // URIs are forgotten so that later deleteTempFiles calls leave these
                            // entries alone.
                            if (!subPathMap.isEmpty()) {
                                for (Object entry : subPathMap.entrySet()) {
                                    AppUtils.deleteFileDelayed(getApplication(), (String) ((Map.Entry) entry).getValue(), 1000);
                                }
                            }

                            tempFileUri = null;
                            subUriMap.clear();

                            progressEvent.postValue(100);
                            releasePlayer(false);
                        }
                    }

                    @Override
                    public void onConnectError(String errorMsg, int flag) {
                        playError.postValue(new RuntimeException(errorMsg));
                        releasePlayer(true);
                    }
                });
    }

    /**
     * Same year/MM/DD/name form as loadRecord, read from the current date fields.
     */
    public final String buildFilePath(String fileName) {
        String monthStr = month > 9 ? String.valueOf(month) : "0" + month;
        String dayStr = day > 9 ? String.valueOf(day) : "0" + day;
        return year + "/" + monthStr + "/" + dayStr + "/" + fileName;
    }

    /**
     * Only for Constant.isPos11NonZero devices, and only once per view model. Ticks 0, 1, 2 and so
     * on are posted, the first 7 seconds after the call and then every 25 seconds.
     */
    public final void startIntervalTicks() {
        if (Constant.isPos11NonZero(device) && !intervalStarted) {
            intervalStarted = true;
            Observable.interval(7L, 25L, TimeUnit.SECONDS)
                    .doOnNext(count -> tickEvent.postValue(count))
                    .subscribe(new LoadingObserver(false, false, false));
        }
    }

    /**
     * Starts only if no timer is running, from timeLeftMillis, which each tick updates; so
     * cancelTimer followed by startCountDown resumes where it stopped. Finishing clears the timer,
     * resets it to ten minutes and sets countdownFinished.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                timeLeftMillis = 600000L;
                countdownFinished = true;
            }
        };
        countDownTimer.start();
    }

    /**
     * The first device triggers the month load for the current year and month, with day picking.
     * Replacing the device later does not reload.
     */
    public void setDevice(DeviceInfo device) {
        if (this.device == null) {
            this.device = device;
            loadPage(year, month, true);
        } else {
            this.device = device;
        }
    }
}
