package com.brivotec;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for starting Firebase (crash reports and push): the Firebase service is not part of
 * this build, so nothing is started and nothing is delivered.
 */
public class FirebaseInitializer {

    public static void init(Context context) {
        Log.i("FirebaseInitializer", "Firebase is not available in this build");
    }
}
