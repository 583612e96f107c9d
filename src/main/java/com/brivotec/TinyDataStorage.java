package com.brivotec;

import android.content.Context;

import com.xiaomi.push.hk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The tiny data items waiting for upload, one JSON line each in tiny_data.data. LOCK guards the
 * file within the process; TinyDataLockTask adds a file lock against other processes.
 */
public final class TinyDataStorage {
    public static final Object LOCK = new Object();

    private TinyDataStorage() {
    }

    public static void writeItem(Context context, hk item) throws IOException, JSONException {
        JSONObject line = new JSONObject();
        line.put("category", item.category);
        line.put("name", item.name);
        line.put("data", item.data);
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), "tiny_data.data"), true)) {
            out.write(line.toString());
            out.write('\n');
        }
    }
}
