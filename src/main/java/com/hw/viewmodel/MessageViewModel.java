/*
 * Drives two message lists: alarm pictures from the user's devices and system messages. For
 * alarms, loadDevices fills deviceInfos once, and fetchMessagePages then resolves the cloud host
 * through getHost (field, per-area cache, then area-host request). It asks for one page for the
 * selected day and devices, stores the cursors and entries through accumulatePage, and emits the
 * page's entries. Mark and delete build a yyyyMMdd string from year/month/day and call
 * CloudApi.markPic, either with explicit ids or with ids from cachedAuthList. System messages keep
 * separate paging fields and events, and reset restores all state and the construction-day date.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.brivotec.AlarmMessage;
import com.brivotec.AppApi;
import com.brivotec.CacheHelper;
import com.brivotec.CloudApi;
import com.brivotec.DateUtils2;
import com.brivotec.DeviceAuthManager;
import com.brivotec.DeviceConfigRepository;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.hw.bean.SystemMessage;
import com.hw.config.AppInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {
    /**
     * Captures today's date. One is added to the month because Calendar.MONTH counts from zero.
     * The init copies let reset return to this day.
     */
    public MessageViewModel(@NonNull Application application) {
        super(application);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        initYear = year;
        initMonth = month;
        initDay = day;
    }

    /**
     * Chooses which kind of alarm to query; mapMessageType translates it into the server's type
     * code.
     */
    public int messageType;
    public final SingleLiveEvent<List> refreshEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List> localMessagesEvent = new SingleLiveEvent<>();
    public int year, month, day, initYear, initMonth, initDay;

    /**
     * Keyed by ipc id. Being non-empty marks the devices as loaded for loadDevices, and it
     * supplies the credentials for each page request.
     */
    public final Map<String, DeviceInfo> deviceInfos = new HashMap();
    public boolean firstPage = true;
    public int pageNumber = 1;
    public int nextCursor, lastCursor;
    /**
     * An empty list means no filter: every known device is queried.
     */
    public final List selectedIpcIds = new ArrayList();
    public String host;
    /**
     * Accumulates the alarm entries of the loaded pages. A page-1 response clears it first, and
     * local mark/delete operations read from it.
     */
    public final List<AlarmMessage.AlarmEntry> cachedAuthList = new ArrayList();
    public final SingleLiveEvent<List> messageListEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List> actionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List> deleteEvent = new SingleLiveEvent<>();

    /**
     * An empty list only shows the tip toast. Action 2 goes to actionEvent and action 0 to
     * deleteEvent; any other action publishes nothing.
     */
    public final void dispatchMarkResult(int action, List messages) {
        if (messages.isEmpty()) {
            ToastUtil.showToast(getApplication(), getApplication().getString(R.string.msg_mark_tips));
        } else if (action == 2) {
            actionEvent.setValue(messages);
        } else if (action == 0) {
            deleteEvent.setValue(messages);
        }
    }

    /**
     * The day is converted to seconds at 00:00:00 through DateUtils2. Each included device maps to
     * "accessToken,prodList,userKey". ipcID is the first device in HashMap iteration order, even
     * when that device is filtered out.
     */
    public final ObservableSource requestMessagePage(int pageNumber, String host) {
        int startSec = DateUtils2.toUtc8Seconds(DateUtils2.parseDate(year + "-" + month + "-" + day
                + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));

        Map map = new HashMap();
        String ipcID = null;

        for (DeviceInfo info : deviceInfos.values()) {
            if (ipcID == null) {
                ipcID = info.getIpcId();
            }

            if (selectedIpcIds.isEmpty() || selectedIpcIds.contains(info.getIpcId())) {
                map.put(info.getIpcId(), info.getAccessToken() + "," + info.getIpcProdList() + "," + info.getUserKey());
            }
        }

        return CloudApi.getMotionPicList(host, map, ipcID, startSec, pageNumber, mapMessageType(messageType, 0));
    }

    /**
     * For example, 2 maps to 100 and 1 and 101 map to themselves. Anything else returns
     * defaultValue: listing passes 0 and marking passes -1.
     */
    public final int mapMessageType(int requestDeviceType, int defaultValue) {
        if (requestDeviceType == 1) {
            return 1;
        } else if (requestDeviceType == 2) {
            return 100;
        } else if (requestDeviceType == 101) {
            return 101;
        } else {
            return defaultValue;
        }
    }

    /**
     * With no ids, no request is sent and the empty list is emitted, so dispatchMarkResult shows
     * the tip toast. Otherwise the request passes mode 3 with a null id list, and on success the
     * original ids are emitted instead of the server reply.
     */
    public final ObservableSource markMessagesOnServer(String host, String dateStr, int cmd, List messageIds) {
        if (messageIds.isEmpty()) {
            return Observable.just(messageIds);
        }

        return CloudApi.markPic(host, 3, null, dateStr, cmd, selectedIpcIds.size() > 0 ? (String) selectedIpcIds.get(0) : null, mapMessageType(messageType, -1)).map(result -> messageIds);
    }

    /**
     * Zero-pads month and day, so month 3 and day 7 become "0307" after the year. With fromLocal,
     * the explicit list is ignored, and the bound cached entries are marked with cmd 0.
     */
    public void deleteMessages(List messages, boolean fromLocal) {
        String dateStr = year + "" + (month > 9 ? month : "0" + month) + "" + (day > 9 ? day : "0" + day);
        if (fromLocal) {
            markCachedMessages(host, dateStr, 0);
            return;
        }

        String ipcId = selectedIpcIds.size() > 0 ? (String) selectedIpcIds.get(0) : null;
        int type = mapMessageType(messageType, -1);
        CloudApi.markPic(host, 1, messages, dateStr, 0, ipcId, type)
                .doOnNext(result -> onDeleteResult(messages, result))
                .subscribe(new LoadingObserver());
    }

    /**
     * The server reply is ignored; the list is published as deleted.
     */
    public final void onDeleteResult(List messages, String result) {
        deleteEvent.setValue(messages);
    }

    /**
     * Stores the filter, clears the cached entries and publishes an empty list, so the screen
     * empties before the first page reloads with a loading indicator.
     */
    public void setFilterDevices(int messageType, List devices) {
        List<String> ipcIds = new ArrayList<>();
        for (Object o : devices) {
            DeviceInfo deviceInfo = (DeviceInfo) o;
            ipcIds.add(deviceInfo.getIpcId());
        }
        this.messageType = messageType;
        this.selectedIpcIds.clear();
        this.selectedIpcIds.addAll(ipcIds);
        this.cachedAuthList.clear();
        messageListEvent.setValue(new ArrayList());
        loadMessagePage(true, true);
    }

    /**
     * Keeps only the entries whose device is known and bound to the same user, collects their
     * message ids into one list and sends them through markMessagesOnServer.
     */
    public final void markCachedMessages(String host, String dateStr, int cmd) {
        Observable.fromIterable(cachedAuthList)
                .filter(entry -> isEntryDeviceBound(entry))
                .map(entry -> entry.getMessageId())
                .toList()
                .toObservable()
                .flatMap(ids -> markMessagesOnServer(host, dateStr, cmd, (List) ids))
                .doOnNext(messageIds -> dispatchMarkResult(cmd, (List) messageIds))
                .subscribe(new LoadingObserver());
    }

    /**
     * An entry whose ipc id is not in deviceInfos counts as unbound.
     */
    public final boolean isEntryDeviceBound(AlarmMessage.AlarmEntry entry) {
        DeviceInfo deviceInfo = deviceInfos.get(entry.getIpcId());
        return deviceInfo != null && DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, getApplication(), AppInfo.instance);
    }

    public final void postMarkResult(List messageIds, String result) {
        actionEvent.setValue(messageIds);
    }

    /**
     * Does nothing once devices are loaded, so reset must run before a reload. toMap keys the
     * devices by ipc id, and a later device with a duplicate id replaces the earlier one. The map
     * is merged into deviceInfos, and then page 1 is fetched.
     */
    public void loadDevices() {
        if (!deviceInfos.isEmpty()) return;
        CloudApi.getUserDeviceList(1)
                .doOnNext(devices -> clearDevices(devices))
                .flatMap(Observable::fromIterable)
                .toMap(DeviceInfo::getIpcId)
                .toObservable()
                .doOnNext(deviceInfos::putAll)
                .flatMap(result -> loadAfterDeviceLoad(result))
                .doOnNext(messageListEvent::setValue)
                .doOnError(errorEvent::setValue)
                .subscribe(new LoadingObserver(true, false, true));
    }

    /**
     * A first load asks for page 1, and any other load uses the current pageNumber field.
     */
    public void loadMessagePage(boolean isFirst, boolean showLoading) {
        fetchMessagePages(isFirst ? 1 : pageNumber)
                .doOnNext(messageListEvent::setValue)
                .doOnError(errorEvent::setValue)
                .subscribe(new LoadingObserver(true, true, showLoading));
    }

    /**
     * Only resultCode 1 removes the device and refreshes page 1 without the loading indicator.
     */
    public void removeDevice(DeviceInfo deviceInfo, int resultCode) {
        if (resultCode == 1) {
            deviceInfos.remove(deviceInfo.getIpcId());
            loadMessagePage(true, false);
        }
    }

    /**
     * Marks the entry's message with cmd 2 once for each known device that matches its ipc id and
     * is bound to the same user.
     */
    public void processDeviceMessages(AlarmMessage.AlarmEntry entry) {
        Observable
                .fromIterable(deviceInfos.values())
                .filter(deviceInfo -> matchesDevice(entry, deviceInfo))
                .flatMap(deviceInfo -> markDeviceMessage(entry, deviceInfo))
                .subscribe(new BaseViewModel.LoadingObserver(false, false, false));
    }

    public final boolean matchesDevice(AlarmMessage.AlarmEntry entry, DeviceInfo deviceInfo) {
        return entry.getIpcId().equals(deviceInfo.getIpcId())
                && DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, getApplication(), AppInfo.instance);
    }

    /**
     * Sends a one-id list in mode 1 with cmd 2, no device id and type -1, dated on the selected
     * day.
     */
    public final ObservableSource markDeviceMessage(AlarmMessage.AlarmEntry entry, DeviceInfo deviceInfo) {
        String dateStr = year + "" + (month > 9 ? month : "0" + month) + "" + (day > 9 ? day : "0" + day);
        List deviceIdList = new ArrayList();
        deviceIdList.add(entry.getMessageId());
        return CloudApi.markPic(host, 1, deviceIdList, dateStr, 2, null, -1);
    }

    /**
     * Receives the raw page map after applyPageResult has merged it.
     */
    public final SingleLiveEvent<HashMap> pageResultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Throwable> loadErrorEvent = new SingleLiveEvent<>();
    public int currentPage = 1;
    public int totalPages;
    public final List<SystemMessage> messages = new ArrayList();
    public boolean hasLoaded = false;

    /**
     * A first load asks for page 1, and any other load uses currentPage. A missing user sends an
     * empty user key.
     */
    public void loadSystemMessages(boolean isFirst, boolean showLoading) {
        int pageNumber = isFirst ? 1 : currentPage;
        String userKey = AppInfo.instance.getUserInfo() == null ? "" : AppInfo.instance.getUserInfo().getUserKey();
        CloudApi.getMessageList(userKey, 0, pageNumber, "")
                .doOnNext(result -> applyPageResult(isFirst, result))
                .doOnNext(pageResultEvent::setValue)
                .doOnError(loadErrorEvent::setValue)
                .subscribe(new LoadingObserver(true, true, showLoading));
    }

    /**
     * A first page clears the list and resets currentPage. A "list" value that is not a List adds
     * nothing, and all_page is taken only when it is an Integer. hasLoaded is set even when both
     * values are absent.
     */
    public final void applyPageResult(boolean isFirst, HashMap result) {
        if (isFirst) {
            messages.clear();
            currentPage = 1;
        }

        Object result_msgs = result.get("list");
        if (result_msgs instanceof List) {
            List list = (List) result_msgs;
            messages.addAll(list);
        }

        Object result_all_page = result.get("all_page");
        if (result_all_page instanceof Integer) {
            totalPages = (int) result_all_page;
        }

        hasLoaded = true;
    }

    public final SingleLiveEvent<Throwable> readErrorEvent = new SingleLiveEvent<>();

    /**
     * After the server marks everything read, the loaded messages are updated locally to match.
     */
    public void loadReadStatus() {
        String userKey = AppInfo.instance.getUserInfo() == null ? "" : AppInfo.instance.getUserInfo().getUserKey();
        CloudApi.markAllMessagesRead(userKey)
                .doOnNext(this::markLoadedRead)
                .doOnError(readErrorEvent::setValue)
                .subscribe(new LoadingObserver(true, true, true));
    }

    /**
     * readAt is in seconds and is set only when it is 0, so earlier read times stay. The server
     * flag is ignored.
     */
    public final void markLoadedRead(Boolean markAll) {
        for (SystemMessage message : messages) {
            message.setUnread(false);
            if (message.getReadAt() == 0) {
                message.setReadAt(System.currentTimeMillis() / 1000);
            }
        }
    }

    public final SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();

    /**
     * An empty id is a no-op. Success publishes the id on searchEvent and failure publishes it on
     * hostEvent.
     */
    public void markMessageRead(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }

        String userKey = AppInfo.instance.getUserInfo() == null ? "" : AppInfo.instance.getUserInfo().getUserKey();
        CloudApi.markMessageRead(userKey, msgId)
                .doOnNext(result -> onMessageMarked(msgId, result))
                .doOnError(e -> onMarkError(msgId, e))
                .subscribe(new LoadingObserver(true, true, false));
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public final void onMessageMarked(String msgId, Boolean result) {
        searchEvent.setValue(msgId);
    }

    public final SingleLiveEvent<String> hostEvent = new SingleLiveEvent<>();

    public final void onMarkError(String msgId, Throwable e) {
        hostEvent.setValue(msgId);
    }

    /**
     * Clearing host forces getHost to resolve again, and clearing deviceInfos lets loadDevices
     * fetch again.
     */
    public void reset() {
        firstPage = true;
        deviceInfos.clear();
        cachedAuthList.clear();
        host = null;
        pageNumber = 1;
        nextCursor = lastCursor = 0;
        messages.clear();
        currentPage = 1;
        totalPages = 0;
        hasLoaded = false;
        year = initYear;
        month = initMonth;
        day = initDay;
    }

    /**
     * Tries the saved field first, then the cached host for the first device's area, then the
     * area-host request. deviceInfos must not be empty because get(0) would throw;
     * fetchMessagePages checks this. The emitted host is saved through setHost.
     */
    public final Observable getHost() {
        if (host != null) {
            return Observable.just(host);
        }

        List<DeviceInfo> deviceInfoList = new ArrayList<>(deviceInfos.values());
        int ipcArea = deviceInfoList.get(0).getIpcArea();
        String cachedIp = CacheHelper.getSecureOrPlainString(getApplication(), "Tag_IpcAreaHost-" + ipcArea, "");

        Observable observable;
        if (TextUtils.isEmpty(cachedIp)) {
            observable = AppApi.getAreaHosts()
                    .map(ipAddresses -> resolveHostForArea(ipcArea, ipAddresses));
        } else {
            observable = Observable.just(cachedIp);
        }
        return observable.doOnNext((Consumer<String>) this::setHost);
    }

    /**
     * Caches every area's host, then looks up the key String.valueOf(ipcArea), so area 2 reads
     * "2". An empty or missing host throws, which fails the stream.
     */
    public final String resolveHostForArea(int ipcArea, Map ipAddresses) {
        Iterator iterator = ipAddresses.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            CacheHelper.putSecureString(getApplication(), "Tag_IpcAreaHost-" + entry.getKey(), (String) entry.getValue());
        }

        String host = (String) ipAddresses.get(String.valueOf(ipcArea));
        if (TextUtils.isEmpty(host)) throw new IllegalArgumentException("no suitable domain name!!!");
        return host;
    }

    /**
     * Empties the map before a fresh device list is merged in; the argument is ignored.
     */
    public final void clearDevices(List devices) {
        deviceInfos.clear();
    }

    /**
     * The cursors always come from the latest response. pageNumber is reset only for page 1 and is
     * never advanced here.
     */
    public final void accumulatePage(int pageNumber, AlarmMessage response) {
        if (pageNumber == 1) {
            cachedAuthList.clear();
            this.pageNumber = 1;
        }
        cachedAuthList.addAll(response.getMessages());
        nextCursor = response.getNextCursor();
        lastCursor = response.getLastCursor();
    }

    /**
     * Ignores its argument; deviceInfos was already filled by the preceding doOnNext.
     */
    public final ObservableSource<List> loadAfterDeviceLoad(Map devices) {
        return fetchMessagePages(1);
    }

    /**
     * With no devices, it emits an empty list without any request. Otherwise it emits only this
     * page's entries, while accumulatePage adds them to cachedAuthList.
     */
    public final Observable<List> fetchMessagePages(int pageNumber) {
        if (deviceInfos.isEmpty()) {
            return Observable.just(new ArrayList());
        }
        return getHost()
                .flatMap(host -> requestMessagePage(pageNumber, (String) host))
                .doOnNext(response -> accumulatePage(pageNumber, (AlarmMessage) response))
                .flatMap(response -> Observable.fromIterable(((AlarmMessage) response).getMessages()))
                .toList()
                .toObservable();
    }

    /**
     * Uses action 2. With fromLocal, the explicit list is ignored, and the bound cached entries
     * are marked instead.
     */
    public void markMessages(List messages, boolean fromLocal) {
        String dateStr = year + "" + (month > 9 ? month : "0" + month) + "" + (day > 9 ? day : "0" + day);
        if (fromLocal) {
            markCachedMessages(host, dateStr, 2);
            return;
        }

        int action = 2;
        CloudApi.markPic(host, 1, messages, dateStr, action, null, -1)
                .doOnNext(result -> postMarkResult(messages, result))
                .subscribe(new LoadingObserver());
    }

    /**
     * Runs the work on io and publishes on the main thread.
     */
    public void loadLocalMessages() {
        Observable
                .create(this::queryLocalMessages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(localMessagesEvent::setValue)
                .subscribe(new LoadingObserver());
    }

    /**
     * Emits the known devices in the order given by AdConfigHelper's sort list. onComplete in
     * finally also runs after onError; the emitter ignores signals after the first terminal one.
     */
    public final void queryLocalMessages(ObservableEmitter<List> emitter) {
        try {
            List sortedList = AdConfigHelper.getDeviceSortList();
            List devices = new ArrayList<>(deviceInfos.values());
            devices = DeviceConfigRepository.arrangeDevices(devices, sortedList);
            emitter.onNext(devices);
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            emitter.onComplete();
        }
    }
}
