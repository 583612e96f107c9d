/*
 * Runnable that writes one data item through TinyDataStorage.writeItem while holding two locks:
 * the TinyDataStorage.LOCK monitor and an exclusive file lock on tiny_data.lock in the files
 * directory. Errors are logged rather than thrown.
 */
package com.brivotec;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class TinyDataLockTask implements Runnable {
    public final Context context;

    public final com.xiaomi.push.hk dataItem;

    public TinyDataLockTask(Context context, com.xiaomi.push.hk dataItem) {
        this.context = context;
        this.dataItem = dataItem;
    }

    @Override
    public void run() {
        // The monitor serializes threads in this process, since FileChannel.lock throws
        // OverlappingFileLockException when this JVM already holds an overlapping lock.
        synchronized (TinyDataStorage.LOCK) {
            FileLock fileLock = null;
            RandomAccessFile randomAccessFile = null;
            try {
                // a file lock keeps other processes from writing at the same time
                File file = new File(this.context.getFilesDir(), "tiny_data.lock");
                FileUtil.ensureFileExists(file);
                randomAccessFile = new RandomAccessFile(file, "rw");
                // Blocks until the exclusive lock is granted, so the write waits for any other
                // holder.
                fileLock = randomAccessFile.getChannel().lock();
                TinyDataStorage.writeItem(this.context, this.dataItem);
            } catch (Exception e) {
                LogUtil.error(e);
            } finally {
                // The lock is released only if it was acquired and is still valid; closing the
                // file afterwards releases it too.
                if (fileLock != null) {
                    if (fileLock.isValid()) {
                        try {
                            fileLock.release();
                        } catch (IOException e2) {
                            LogUtil.error(e2);
                        }
                    }
                }
                FileUtil.closeQuietly(randomAccessFile);
            }
        }
    }
}
