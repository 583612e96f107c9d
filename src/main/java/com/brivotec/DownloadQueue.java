/*
 * Batches thumbnail downloads for queued device entries. enqueue refuses entries that are already
 * waiting or in flight, then calls scheduleDispatch, which starts a batch at once when five
 * entries wait and otherwise restarts a one-second timer, so bursts of enqueues coalesce.
 * startNextBatch moves up to five entries into activeItems and hands them to applyThumbnails,
 * which fetches data through fetchModels, saves each matched image and then runs onBatchDone.
 * onBatchDone clears the in-flight state and checks the queue again 100 ms later. setParams must
 * supply the device and date values before any fetch, and dispose stops all work permanently.
 */
package com.brivotec;

import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DownloadQueue {
    /**
     * Holds waiting entries in FIFO order. Compound check-then-act steps lock on the list itself,
     * because the synchronized wrapper only guards single calls.
     */
    public final List<DeviceEntry> queue = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the entries of the batch in flight, keyed by identifier; enqueue consults it to refuse
     * an entry that is already downloading.
     */
    public final Map<String, DeviceEntry> activeItems = new ConcurrentHashMap<>();
    /**
     * Stays true from startNextBatch until onBatchDone or dispose; while it is set,
     * scheduleDispatch does nothing, so one batch runs at a time.
     */
    public volatile boolean batchRunning = false;
    /**
     * Volatile because callbacks on other threads read it; once set to true it is never reset.
     */
    public volatile boolean disposed = false; // 销毁标志
    /**
     * Subscriptions from fetchModels are added here so that dispose can cancel them through clear.
     */
    public final CompositeDisposable disposables = new CompositeDisposable(); // 管理所有Disposable

    /**
     * A single thread runs the debounce timer and the post-batch check; dispose shuts it down and
     * nothing recreates it.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the pending one-second dispatch, cancelled whenever a new dispatch decision is
     * made.
     */
    public ScheduledFuture<?> pendingTimer;
    /**
     * Query values passed unchanged to both thumbnail services.
     */
    public int year, pageNo, month;
    public DeviceInfo device;
    /**
     * Must run before the first batch fetches, because fetchModels reads these fields.
     */
    public void setParams(DeviceInfo device, int year,int pageNo,int month) {
        this.device = device;
        this.year = year;
        this.pageNo = pageNo;
        this.month = month;
    }
    /**
     * 入队（FIFO - 先进先出）
     */
    public void enqueue(DeviceEntry model) {
        // A disposed queue drops new entries with only a log line.
        if (disposed) {
            Log.i("downloadQueue", "DownloadQueue已销毁，拒绝添加模型");
            return;
        }
        // Holding the list lock makes the duplicate check and the add a single atomic step, so two
        // threads cannot both add the same entry.
        synchronized (queue) {
            // Waiting duplicates are found through the entry's equals, in-flight ones by
            // identifier.
            boolean isInQueue = queue.contains(model);
            boolean existsActive = activeItems.containsKey(model.getIdentifier());
            Log.i("downloadQueue", "DownloadQueue模型已存在或正在下载: " + isInQueue + " " + existsActive);

            if (isInQueue || existsActive) {
                Log.i("downloadQueue", "DownloadQueue模型已存在或正在下载: " + model.getIdentifier());
                return;
            }

            queue.add(model); // 添加到队列末尾
            Log.i("downloadQueue", "DownloadQueue添加模型: " + model.getIdentifier() +
                    ", 当前队列长度: " + queue.size());
        }
        // Each accepted entry reruns the dispatch decision: with 3 entries waiting the timer
        // restarts, and with 5 the batch starts now.
        scheduleDispatch();
    }

    /**
     * 销毁队列，释放所有资源
     */
    public void dispose() {
        // Calls after the first return at once.
        if (disposed) return;

        disposed = true;
        batchRunning = false;

        // 取消定时器
        if (pendingTimer != null) {
            pendingTimer.cancel(false);
            pendingTimer = null;
        }

        // clear disposes every tracked subscription while leaving the container usable.
        disposables.clear();

        // 清空队列和映射
        synchronized (queue) {
            queue.clear();
        }
        activeItems.clear();

        // 安全关闭调度器
        if (scheduler != null && !scheduler.isShutdown()) {
            // 立即关闭
            scheduler.shutdownNow();

            // 等待任务终止
            try {
                // Waits up to two seconds for a running task to stop, then forces shutdown again
                // if it has not.
                if (!scheduler.awaitTermination(2, TimeUnit.SECONDS)) {
                    scheduler.shutdownNow();
                }
            } catch (InterruptedException e) {
                scheduler.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        Log.i("downloadQueue", "DownloadQueue已安全销毁");
    }

    /**
     * Synchronized together with dispatchPending, so the timer handle and the start decision
     * cannot interleave between the caller's thread and the scheduler thread.
     */
    public synchronized void scheduleDispatch() {
        if (disposed || batchRunning) return;

        // 取消之前的定时器
        if (pendingTimer != null) {
            // Cancelling without interrupting lets a dispatchPending that is already running
            // finish; each new call replaces the timer, so the delay counts from the most recent
            // call.
            pendingTimer.cancel(false);
            pendingTimer = null;
        }

        // 如果队列为空，不设置新定时器
        if (queue.isEmpty()) {
            return;
        }

        // 如果队列中已有5个或更多项目，立即处理
        if (queue.size() >= 5) {
            startNextBatch();
            return;
        }

        // 设置1秒后执行的定时器
        if (scheduler != null && !scheduler.isShutdown()) {
            try {
                // With fewer than 5 entries waiting, dispatchPending runs on the scheduler thread
                // 1 s later unless another call cancels it first.
                pendingTimer = scheduler.schedule(this::dispatchPending, 1, TimeUnit.SECONDS);
                Log.i("downloadQueue", "DownloadQueue设置1秒延迟计时器");
            } catch (RejectedExecutionException e) {
                Log.w("downloadQueue", "调度器已关闭，无法安排任务");
            }
        }
    }

    public synchronized void dispatchPending() {
        // Checks state again because it runs later on the scheduler thread, and dispose, another
        // batch or an emptied queue may have come in between.
        if (disposed || queue.isEmpty() || batchRunning) return;
        startNextBatch();
    }

    /**
     * Called only from the two synchronized methods above, which hold the object lock and have
     * already checked batchRunning.
     */
    public void startNextBatch() {
        if (disposed) return;

        batchRunning = true;
        List<DeviceEntry> batch = new ArrayList<>();

        // Forgets any earlier batch, so activeItems holds only this batch.
        activeItems.clear();

        synchronized (queue) {
            // Takes at most 5 entries from the head, so with 7 waiting, 5 go now and 2 wait for
            // the next round.
            while (batch.size() < 5 && !queue.isEmpty()) {
                DeviceEntry item = queue.remove(0); // 从开头取出
                batch.add(item);
                activeItems.put(item.getIdentifier(), item);
            }
        }

        // When nothing was taken, it resets the flag so that a later enqueue can start a batch.
        if (batch.isEmpty()) {
            batchRunning = false;
            return;
        }
        List<String> ids = new ArrayList<>();
        for ( DeviceEntry item : batch) {
            ids.add(item.getIdentifier());
        }
        Log.i("downloadQueue", "DownloadQueue开始下载批次 (" + batch.size() + "个): " + String.join(", ", ids));
        Log.i("downloadQueue", "DownloadQueue等待队列长度: " + queue.size());
        // Passes onBatchDone as the completion, bound to this batch and its identifiers;
        // applyThumbnails runs it on each of its own success, error and disposal paths.
        applyThumbnails(batch, () -> onBatchDone(batch, ids));
    }

    /**
     * Releases the in-flight entries and the running flag, then lets the scheduler look at the
     * queue again.
     */
    public void onBatchDone(List<DeviceEntry> completedItems, List<String> itemIds) {
        if (disposed) return;

        // 从 activeItems 中移除完成的项目
        for (DeviceEntry item : completedItems) {
            activeItems.remove(item.getIdentifier());
        }
        activeItems.clear();
        batchRunning = false;
        Log.i("downloadQueue", "DownloadQueue下载完成: " + String.join(", ", itemIds));

        if (scheduler != null && !scheduler.isShutdown()) {
            try {
                // Calling scheduleDispatch again after 100 ms on the scheduler thread picks up
                // entries that arrived during the batch; 5 or more start at once, and fewer
                // restart the 1 s timer.
                scheduler.schedule(this::scheduleDispatch, 100, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Log.w("downloadQueue", "调度器已关闭");
            }
        }
    }



    /**
     * Reads the device, year, pageNo and month set by setParams; the device type selects either a
     * service that returns bytes or one that returns a URL to download.
     */
    public void fetchModels(List<String> identifiers, DownloadCallback2 callback) {
        if (disposed) {
            callback.onError(new Exception("DownloadQueue disposed"));
            return;
        }
        // Wlan devices return the payload bytes directly. PackageParser.unpack turns them into the
        // data passed to onSuccess, and null, empty or unparseable input becomes an error.
        if (Constant.isWlanDevice(device)){
            IpcApiImpl.getInstance().getDayRecordThumbnail(year, pageNo,month, identifiers, device)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<byte[]>() {
                        // Records whether any bytes arrived, so that onComplete can report an
                        // empty response as an error.
                        private boolean received;

                        @Override
                        public void onSubscribe(Disposable d) {
                            // A subscription that arrives after dispose is cancelled at once
                            // instead of being tracked.
                            if (!disposed) {
                                disposables.add(d);
                            } else {
                                d.dispose();
                            }
                        }

                        @Override
                        public void onNext(byte[] bytes) {
                            received = true;
                            handleData(bytes);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (disposed) return;
                            Log.e("downloadQueue1", "请求失败: " + throwable.getMessage());
                            callback.onError(throwable);
                        }

                        @Override
                        public void onComplete() {
                            Log.d("downloadQueue1", "请求完成");
                            if (!received && !disposed) {
                                callback.onError(new Exception("get wlan data error"));
                            }
                        }

                        private void handleData(byte[] data) {
                            if (disposed) return;
                            Log.d("downloadQueue1", "请求成功 ");
                            if (data != null && data.length > 0){
                                byte[] bytes = PackageParser.unpack(data);
                                if (bytes!=null){
                                    callback.onSuccess(bytes);
                                }else {
                                    callback.onError(new Throwable("get wlan data error"));
                                }
                            } else {
                                callback.onError(new Exception("get wlan data error"));
                            }
                        }

                    });

        }else {
            // Other devices first get a URL string, and NetworkDownloader then fetches its
            // content.
            IpcRequestService.getInstance().getDayRecordThumbnail(year, pageNo,month, identifiers, device)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (!disposed) {
                                disposables.add(d);
                            } else {
                                d.dispose();
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            handleUrl(s);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (disposed) return;
                            Log.e("downloadQueue", "请求失败: " + throwable.getMessage());
                            callback.onError(throwable);
                        }

                        @Override
                        public void onComplete() {
                            Log.d("downloadQueue", "请求完成");
                        }

                        private void handleUrl(String url) {
                            if (disposed) return;
                            Log.d("downloadQueue1", "请求成功，url=" + url);
                            if (url != null && !url.isEmpty()) {
                                // Passes 3 to downloadWithRetries; a null result forwards the
                                // accompanying error to onError.
                                NetworkDownloader.downloadWithRetries(url, 3,
                                        new NetworkDownloader.DownloadCallback() {
                                            @Override
                                            public void onDownloaded(byte[] result, Exception error) {
                                                if (disposed) return;
                                                Log.d("downloadQueue1", "onComplete,download");
                                                if (result != null) {
                                                    callback.onSuccess(result);
                                                } else {
                                                    callback.onError(error);
                                                }
                                            }
                                        });
                            } else {
                                // A null or empty URL is reported as an error without any
                                // download.
                                callback.onError(new Exception("get fileurl error"));
                            }
                        }
                    });
        }

    }

    /**
     * Runs completion at once when disposed, so the batch still finishes.
     */
    public void applyThumbnails(List<DeviceEntry> completedItems, Runnable completion) {
        if (disposed) {
            completion.run();
            return;
        }

        // Requests thumbnails by sort key rather than identifier; results are matched back by sort
        // key, while the saved image is named by identifier.
        List<String> ids = new ArrayList<>();
        for ( DeviceEntry item : completedItems) {
            ids.add(item.getSortKey());
        }
        //获取缩略图链接，下载
        fetchModels(ids, new DownloadCallback2() {
            @Override
            public void onProgress(String progress) {
            }

            @Override
            public void onSuccess(byte[] data) {
                if (disposed) {
                    completion.run();
                    return;
                }

                // Each parsed entry is matched to the batch item with an equal sort key; entries
                // without a match are skipped, and items without an entry get no callback.
                List<PackageEntry> entries = PackageParser.parseEntries(data);
                for (  PackageEntry entry : entries) {
                    DeviceEntry matchedItem = null;
                    for (  DeviceEntry item : completedItems) {
                        if (item.getSortKey().equals(entry.getSortKey())) {
                            matchedItem = item;
                            break;
                        }
                    }
                    if (matchedItem != null) {
                        String imagePath = ThumbnailCacheHelper.saveImage(entry.getData(), matchedItem.getIdentifier());
                        // Hands the saved path to the item's device-type callback through
                        // onProgress only when both are present.
                        if (matchedItem.getDeviceType() != null && imagePath != null) {
                            matchedItem.getDeviceType().onProgress(imagePath);
                        }
                    }
                }
                // Completion runs after all entries are handled, even when none matched.
                completion.run();
            }

            @Override
            public void onError(Throwable error) {
                // Errors are only logged, and completion still runs so the batch does not stay
                // marked as running.
                Log.i("downloadQueue","DownloadQueue下载失败: " + error.getMessage());
                completion.run();
            }
        });
    }
}
