package com.hw.activity.mapTrack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The map apps on the phone that can navigate to a point, and the hand-over of a point to one of
 * them through a geo: link.
 */
public class NavigationHelper {

    public static class NavApp {
        public final String name;
        public final String packageName;

        public NavApp(String name, String packageName) {
            this.name = name;
            this.packageName = packageName;
        }
    }

    public static List<NavApp> getNavApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"));
        List<NavApp> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            boolean listed = false;
            for (NavApp app : apps) {
                listed |= app.packageName.equals(packageName);
            }
            if (!listed) {
                apps.add(new NavApp(String.valueOf(info.loadLabel(pm)), packageName));
            }
        }
        return apps;
    }

    public static void navigate(Context context, String packageName, double latitude, double longitude, String address) {
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        String label = address == null ? "" : "(" + Uri.encode(address) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point + label));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
