package com.brivotec;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The file logger LoggerConfig installs when the app may write to storage: appends each line, and
 * each error with its stack trace, to log.txt in the app's external files folder.
 */
public final class DefaultLogger implements Logger {
    private final File file;

    private DefaultLogger(File file) {
        this.file = file;
    }

    public static DefaultLogger create(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new DefaultLogger(new File(dir, "log.txt"));
    }

    @Override
    public void log(String message) {
        write(message, null);
    }

    @Override
    public void error(String message, Throwable th) {
        write(message, th);
    }

    private synchronized void write(String message, Throwable th) {
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(message);
            if (th != null) {
                th.printStackTrace(out);
            }
        } catch (IOException e) {
            Log.w("DefaultLogger", "cannot write " + file, e);
        }
    }
}
