/*
 * Gathers device, locale, location and telephony details into a UserAgentInfo and keeps one shared
 * copy in a static cache. initUserAgentAsync fills that cache on a background thread through
 * buildUserAgentInfo, and the initializing flag allows only one such thread at a time.
 * getUserAgent reads the cache and, when it is empty, builds a lighter copy that uses only stored
 * coordinates and skips telephony reads on the main thread. Each getter catches failures and falls
 * back to an empty string or null, so one failing source does not stop the rest.
 */
package com.brivotec;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hw.bean.UserAgentInfo;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class UserAgentUtils {

    /**
     * True while a background build is running, and reset when that build ends, whether it worked
     * or not.
     */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Volatile, so a value published by the background thread is seen by callers on other threads.
     */
    public static volatile UserAgentInfo cachedUserAgent;

    /**
     * Get UserAgentInfo object with all user agent information.
     * Returns the cached instance when one exists.
     *
     * @param context Android context
     * @return UserAgentInfo object containing all user agent data
     */
    public static UserAgentInfo getUserAgent(Context context) {
        // A cached value from initUserAgentAsync or setCachedUserAgent wins over any fresh lookup.
        if (cachedUserAgent != null) {
            return cachedUserAgent;
        }
        UserAgentInfo info = new UserAgentInfo();
        fillDeviceInfo(info);
        // The application context is used where one exists, so the lookups below do not hold the
        // caller's context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        info.setUaCity(getCity(context));
        // Only the coordinates stored in AppPreferences are used here, with no LocationManager
        // query.
        info.setUaLat(getGpsLatitude(context));
        info.setUaLng(getGpsLongitude(context));

        // Network info - avoid on main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            info.setUaImei(getImei(context));
            info.setUaOperator(getOperator(context));
        }
        // The value built here is returned without being stored in cachedUserAgent, so each call
        // with an empty cache builds it again.
        return info;
    }

    /**
     * Setter for cached user agent information.
     */
    public static void setCachedUserAgent(UserAgentInfo userAgentInfo) {
        cachedUserAgent = userAgentInfo;
    }

    /**
     * Build complete UserAgentInfo from scratch.
     */
    public static UserAgentInfo buildUserAgentInfo(Context context) {
        UserAgentInfo info = new UserAgentInfo();

        // Device info
        fillDeviceInfo(info);

        // Location info
        info.setUaCity(getCity(context));
        // Unlike getUserAgent, the latitude and longitude fall back to the device's last known
        // location, and the telephony fields are read on any thread.
        info.setUaLat(getLatitude(context));
        info.setUaLng(getLongitude(context));

        // Network info
        info.setUaImei(getImei(context));
        info.setUaOperator(getOperator(context));

        return info;
    }

    public static void fillDeviceInfo(UserAgentInfo info) {
        info.setUaBrand(getBrand());
        info.setUaModel(getModel());
        info.setUaOs(getOsVersion());
        info.setUaLanguage(getLanguage());
        info.setUaCountryCode(getCountryCode());
        info.setUaTimezone(getTimezone());
    }

    public static void initUserAgentAsync(Context context) {
        // Returns without work if a value is cached, if preferences turn it off, or if another
        // call has already set the flag; compareAndSet lets only one caller through.
        if (cachedUserAgent != null || !AppPreferences.shouldInitUserAgent(context)
                || !initializing.compareAndSet(false, true)) {
            return;
        }

        final Context appContext = context.getApplicationContext() != null ?
                context.getApplicationContext() : context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UserAgentInfo info = createUserAgentInfo(appContext);
                    // An exception skips this step, leaving the cache empty so a later call can
                    // try again.
                    setCachedUserAgent(info);
                } catch (Throwable ignored) {
                    // Ignore exceptions during background initialization.
                } finally {
                    // Clearing the flag in finally lets a later call start a new build even after
                    // a failure.
                    initializing.set(false);
                }
            }
        }, "UserAgentInit").start();
    }

    public static UserAgentInfo createUserAgentInfo(Context context) {
        return buildUserAgentInfo(context);
    }

    public static AtomicBoolean getInitializingFlag() {
        return initializing;
    }

    public static String getBrand() {
        String brand = Build.BRAND;
        return brand != null ? brand : "";
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model != null ? model : "";
    }

    public static String getOsVersion() {
        String version = Build.VERSION.RELEASE;
        // The release string follows "Android" with no separator, and only "Android" is returned
        // when it is null.
        return "Android" + (version != null ? version : "");
    }

    public static String getLanguage() {
        String lang = AppUtils.getLanguageTag();
        return lang != null ? lang : "";
    }

    public static String getCountryCode() {
        String countryCode = "";
        try {
            if (AppUtils.getCurrentLocale() != null) {
                // getCurrentLocale is called twice, once for the null check and once to read the
                // country.
                countryCode = AppUtils.getCurrentLocale().getCountry();
            } else {
                countryCode = Locale.getDefault().getCountry();
            }
        } catch (Throwable ignored) {
        }
        return countryCode != null ? countryCode : "";
    }

    public static String getTimezone() {
        try {
            java.util.TimeZone tz = java.util.TimeZone.getDefault();
            // Get timezone offset in hours
            int offsetMillis = tz.getRawOffset();
            // Uses the raw offset, so daylight saving time is ignored, and integer division
            // truncates toward zero: +5:30 is 19,800,000 ms and gives "5", and -3:30 gives "-3".
            int offsetHours = offsetMillis / (1000 * 60 * 60);
            return String.valueOf(offsetHours);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getCity(Context context) {
        try {
            String cityInfo = AppPreferences.getCityInfo(context);
            if (!TextUtils.isEmpty(cityInfo)) {
                // For "A,B,C" the second part "B" is returned, and "A" alone gives "A";
                // String.split drops trailing empty parts, so "A," also gives "A".
                String[] parts = cityInfo.split(",");
                if (parts.length >= 2) {
                    return parts[1];
                } else if (parts.length == 1) {
                    return parts[0];
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getLatitude(Context context) {
        try {
            double lat = AppPreferences.getLocationLatitude(context);
            // A stored latitude of exactly 0.0 counts as unset, so the last known location is used
            // instead.
            if (lat != 0.0) {
                return String.valueOf(lat);
            }

            Location loc = getLastKnownLocation(context);
            if (loc != null) {
                return String.valueOf(loc.getLatitude());
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Same as getLatitude but with no fallback to the last known location, so "" is returned when
     * the stored value is 0.0.
     */
    public static String getGpsLatitude(Context context) {
        try {
            double lat = AppPreferences.getLocationLatitude(context);
            if (lat != 0.0) {
                return String.valueOf(lat);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getLongitude(Context context) {
        try {
            double lng = AppPreferences.getLocationLongitude(context);
            if (lng != 0.0) {
                return String.valueOf(lng);
            }

            Location loc = getLastKnownLocation(context);
            if (loc != null) {
                return String.valueOf(loc.getLongitude());
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getGpsLongitude(Context context) {
        try {
            double lng = AppPreferences.getLocationLongitude(context);
            if (lng != 0.0) {
                return String.valueOf(lng);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getImei(Context context) {
        try {
            // Returns "" if READ_PHONE_STATE is not granted or there is no TelephonyManager, and
            // any exception thrown by the reads also ends in "".
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // From API 26 the IMEI is read straight from TelephonyManager, and a null
                        // result is returned as null.
                        return tm.getImei();
                    } else {
                        // Below Android O the IMEI is not read
                        return null;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String operator = tm.getNetworkOperatorName();
            // An empty network operator name falls back to the SIM operator name, and null becomes
            // "".
            if (TextUtils.isEmpty(operator)) {
                operator = tm.getSimOperatorName();
            }
            return operator != null ? operator : "";
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static Location getLastKnownLocation(Context context) {
        try {
            // Either fine or coarse location permission is enough, and null is returned only when
            // both are missing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }

            // Asks only the enabled providers for their last fix, and a provider with no fix is
            // skipped.
            List<String> providers = lm.getProviders(true);
            Location bestLocation = null;
            for (String provider : providers) {
                Location loc = lm.getLastKnownLocation(provider);
                if (loc != null) {
                    // A smaller accuracy value is a tighter radius, so the most precise fix wins,
                    // and on a tie the first provider's fix is kept.
                    if (bestLocation == null || loc.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = loc;
                    }
                }
            }
            return bestLocation;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
