/*
 * Started service that goes to the foreground as soon as it is created and then records the
 * device's last known location once. On Android O and later onCreate posts the foreground
 * notification through a notification channel; before that it uses a plain builder. It then calls
 * reportLocation, which stores longitude and latitude through AppPreferences when coarse location
 * permission is granted. Binding is refused, and the service asks to be restarted if the system
 * stops it.
 */
package com.hw.push;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.hw.ad.R;
import com.brivotec.AppPreferences;
import com.brivotec.ChannelHelper;
import com.brivotec.NotificationHelper;
import com.brivotec.NotificationChannels;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DeskService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // requests.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to re-create the service after killing it. That runs
        // onCreate again, which repeats the foreground setup and the location report.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("DaemonService", "DaemonService---->onCreate被调用，启动前台service");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationChannels.create("11111", "ForegroundServiceChannel", NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is registered before startForeground because on Android O and later a
            // notification needs an existing channel; the same id is then passed to
            // NotificationHelper.builder.
            manager.createNotificationChannel(notificationChannel);
            ChannelHelper.createChannel();
            startForeground(100, NotificationHelper.builder(getApplicationContext(), "11111").build());
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(getApplicationContext().getString(com.brivotec.cam.newhope.R.string.app_runing)).setSmallIcon(R.mipmap.ic_launcher);
            Intent nfIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            nfIntent.setData(Uri.parse("package:" + getPackageName()));
            // On older versions, tapping the notification opens this app's system details screen.
            // FLAG_IMMUTABLE keeps the wrapped intent from being altered by whoever fires it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            Notification notification = builder.build();
            startForeground(100, notification);
        }

        reportLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void reportLocation() {
        try {
            if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                //gets用户当前的坐标
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                List<String> providers = lm.getAllProviders();
                // When neither network nor gps is listed, provider stays null and is passed on as
                // is; anything thrown there is caught below and only printed.
                String provider = null;
                //如果有network的定位方式，就选择network为定位方式
                if (providers.contains("network")) {
                    //使用基站的方式进行定位
                    provider = "network";
                } else if (providers.contains("gps")) {
                    //使用GPS的方式进行定位
                    provider = "gps";
                }
                // Only the cached fix is read and no new location is requested, so the result can
                // be old or null.
                Location loc = lm.getLastKnownLocation(provider);

                if ( loc != null) {
                    //经度
                    double longitude = loc.getLongitude();
                    // 纬度
                    double latitude = loc.getLatitude();
                    Log.i("gps", "经    度:" + loc.getLongitude());
                    Log.i("gps", "纬    度:" + loc.getLatitude());
                    AppPreferences.setLocation(getApplicationContext(), longitude, latitude, "");
                } else {
                    Log.i("gps", "fail");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
