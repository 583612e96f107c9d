/*
 * Holds app-wide settings and lookup tables as public static fields, plus a large set of static
 * predicates that read a camera's DeviceInfo. Most of the predicates read the character string
 * from getIpcProdList or the shorter getFuncDescCode, and test one character, or one bit of a
 * character, at a fixed index. Many named helpers simply return one of a small core of index tests
 * such as isPos1Special, isDualModeDevice or isPos23Four. The core tests also call each other, so
 * changing one of them changes every helper built on it. Card-status helpers turn an operator tag
 * and a status number into a localized string, and a few helpers build file paths or gate features
 * on the app flavor. No state is kept between calls except in the public static fields.
 */
package com.hw.constant;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.brivotec.AppConfig;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.brivotec.FeatureFlags2;
import com.brivotec.CloudManager;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.NetworkUtils;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.service.HwMsgdUserService;
import com.hw.util.action.DeviceListAction;
import com.hw.util.weather.WeatherInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static, so nothing here depends on an instance.
 */
public class Constant {

    public static String pendingAlias = "";
    public static String pendingName = "";
    public static int defaultPort = 4097;
    /**
     * Volatile makes each single write visible to other threads. Latitude and longitude are
     * separate fields, though, so a reader can see one of them updated and the other not yet.
     */
    public static volatile double latitude = 0.0d;
    public static String cityName = "";
    public static volatile double longitude = 0.0d;
    public static volatile boolean featureEnabled = true;
    /**
     * Double-brace initialization: an anonymous HashMap subclass whose instance initializer fills
     * keys 0 to 7. The map is raw-typed, so get takes Integer keys and returns Object, which the
     * caller must cast.
     */
    public static final Map channelNames = new HashMap() {
        {
            put(0, "google");
            put(1, "houwei");
            put(2, "oppo");
            put(3, "vivo");
            put(4, "huawei");
            put(5, "xiaomi");
            put(6, "yingyongbao");
            put(7, "honor");
        }
    };
    /**
     * Keys are the app's language codes, including the non-standard "zh_j", and values are
     * hyphenated language-region tags such as "en-US". A code that is not listed makes get return
     * null.
     */
    public static final Map languageLocales = new HashMap() {
        {
            put("zh", "zh-CN");
            put("zh_j", "zh-TW");
            put("en", "en-US");
            put("ko", "ko-KR");
            put("it", "it-IT");
            put("ja", "ja-JP");
            put("ru", "ru-RU");
            put("pt", "pt-PT");
            put("th", "th-TH");
            put("vi", "vi-VN");
            put("fr", "fr-FR");
            put("de", "de-DE");
            put("es", "es-ES");
        }
    };
    public static String currentUser = "";
    public static String encryptionKey = "YOUR_ENCRYPTION_KEY";
    public static String lastToken = "";
    public static String coverImageKey = "ipc_cover";
    public static Locale defaultLocale = Locale.ENGLISH;
    /**
     * The Locale constructor lowercases the language and uppercases the country, so this becomes
     * th_TH even though the arguments are given the other way round. The same holds for the
     * locales below; for example, ("VI", "vn") becomes vi_VN.
     */
    public static final Locale thaiLocale = new Locale("TH", "th", "");  //泰语
    public static final Locale japaneseLocale = new Locale("JA", "ja", ""); //日语
    public static final Locale koreanLocale = new Locale("KO", "ko", ""); //韩语
    public static final Locale frenchLocale = new Locale("FR", "fr", ""); //法语
    public static final Locale germanLocale = new Locale("DE", "de", ""); //德语
    public static final Locale russianLocale = new Locale("RU", "ru", "");  //俄语
    public static final Locale vietnameseLocale = new Locale("VI", "vn", ""); //越南语
    public static final Locale hungarianLocale = new Locale("HU", "hu", ""); //匈牙利语
    public static final Locale italianLocale = new Locale("IT", "it", ""); //意大利语
    public static final Locale spanishLocale = new Locale("ES", "es", ""); //西班牙语
    public static final Locale dutchLocale = new Locale("nl", "NL", "");  //荷兰语
    public static final Locale arabicLocale = new Locale("ar", "AR", ""); //阿拉伯语
    public static final Locale persianLocale = new Locale("fa", "FA", ""); //波斯语
    /**
     * Volatile covers the reference only: assigning a new WeatherInfo is seen by other threads,
     * but changes to fields of the current instance are not covered.
     */
    public static volatile WeatherInfo currentWeather = new WeatherInfo();//当前地区的天气
    /**
     * 3600 seconds is one hour.
     */
    public static long weatherRefreshSeconds = 3600;
    /**
     * Keys are drawable resource ids from R.mipmap and values are small integers. The map is
     * raw-typed, so reads return Object.
     */
    public static final Map panIconLevelsBase = new HashMap() {
        {
            put(R.mipmap.pan_ms_1, 0);
        }
    };
    /**
     * Maps seven icon ids to ascending values from 0 to 12. A HashMap keeps no key order, so code
     * that walks this table in sequence has to sort it first.
     */
    public static final Map<Integer, Integer> panIconLevelsFull = new HashMap() {
        {
            put(R.mipmap.pan_ms_11, 0);
            put(R.mipmap.pan_ms_12, 3);
            put(R.mipmap.pan_ms_13, 6);
            put(R.mipmap.pan_ms_14, 7);
            put(R.mipmap.pan_ms_15, 10);
            put(R.mipmap.pan_ms_16, 11);
            put(R.mipmap.pan_ms_17, 12);
        }
    };
    public static final Map<Integer, Integer> panIconLevelsPartial = new HashMap() {
        {
            put(R.mipmap.pan_ms_11, 0);
            put(R.mipmap.pan_ms_12, 3);
            put(R.mipmap.pan_ms_13, 6);
            put(R.mipmap.pan_ms_14, 7);
            put(R.mipmap.pan_ms_16, 11);
        }
    };
    /**
     * Maps an ipc id string to a Boolean. isCallAllowed treats a stored false as a block and a
     * missing key as no objection. Unlike cacheTable below, this is a plain HashMap, so concurrent
     * writers need outside locking.
     */
    public static Map ipcEnabledMap = new HashMap();
    public static int apiMode = 1;
    public static String threadNamePrefix = "hw-http-thread-";
    /**
     * Hashtable synchronizes each single call, but a check followed by a put spans two calls and
     * is still not atomic. It also rejects null keys and null values.
     */
    public static Hashtable cacheTable = new Hashtable();

    /**
     * The app's channel, one of channelNames; AppInfo.initChannelInfo copies it here from
     * currentUser.
     */
    public static String CHANNEL = "";
    public static String appChannel = "";
    /**
     * This is the same map object as channelNames, not a copy, so both fields always show the same
     * contents.
     */
    public static final Map channelMap = channelNames;
    /**
     * Points at the partial table, which lacks pan_ms_15 and pan_ms_17, not at panIconLevelsFull.
     */
    public static final Map<Integer, Integer> panIconLevels = panIconLevelsPartial;
    /**
     * Text before the '-' in the Base64 QR payloads that carry a user's id.
     */
    public static final String qrCodePrefix = "hwuser";
    /**
     * qrPrefix and scanPrefix both hold the same string as qrCodePrefix.
     */
    public static final String qrPrefix = qrCodePrefix;
    public static final String scanPrefix = qrCodePrefix;
    public static final String CLIENT_INFO = "android";
    /**
     * Request code of the location settings screen.
     */
    public static final int PORT = 4097;
    public static boolean USE_DEFAULT_CACHE = true;
    public static boolean checkAuthority = false;
    public static volatile boolean isNetworkAvailable = true;

    /**
     * There are two paths. A 'C' device (index 1) on one exact firmware version string counts as
     * new whatever else its list holds; otherwise index 3 must be '2' or '5'. deviceInfo is
     * dereferenced before any null test, so it must not be null. Example: with list "01X5", index
     * 3 is '5', so the result is true.
     */
    public static boolean isNewVersionIpc(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() != null && Constant.isPos1C(deviceInfo) && "0.1.3275-20220811".equals(deviceInfo.getIpcVersion())) {
            return true;
        }
        if (deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 4) {
            return deviceInfo.getIpcProdList().charAt(3) == '2' || deviceInfo.getIpcProdList().charAt(3) == '5';
        }
        return false;
    }

    /**
     * Reads bit 2 (value 4) of the character at index 19; shifting right by 2 and taking % 2
     * isolates that bit. Example: '4' is 52, 52 >> 2 = 13, which is odd, so true; '0' is 48, 48 >>
     * 2 = 12, which is even, so false. The list needs at least 20 characters.
     */
    public static boolean isSupportedBit19(DeviceInfo deviceInfo) {
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() > 19 && (((int) deviceInfo.getIpcProdList().charAt(19)) >> 2) % 2 > 0;
    }

    /**
     * True only when the function code starts with '1'. Null and empty codes give false.
     */
    public static boolean isFuncDescFirstOne(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getFuncDescCode() != null && !deviceInfo.getFuncDescCode().equals("") && deviceInfo.getFuncDescCode().length() >= 1 && deviceInfo.getFuncDescCode().charAt(0) == '1';
    }

    /**
     * A dual-mode device must pass both the index-2 test of isPos2OneOrThree and have a character
     * other than '0' at index 11. Many aliases below return this test unchanged, and isPos1Special
     * also accepts every device that passes it.
     */
    public static boolean isDualModeDevice(DeviceInfo deviceInfo) {
        return deviceInfo != null && isPos2OneOrThree(deviceInfo) && isPos11NonZero(deviceInfo);
    }

    /**
     * deviceInfo is dereferenced without a null test. Index 6 is the same slot that isPos7Seven,
     * isPos7Six, isPos6Five, isPos6Four and isPos7Two read, each looking for a different
     * character; this method looks for '1'.
     */
    public static boolean isSupportedAtPos6(DeviceInfo deviceInfo) {
        return deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().equals("") && deviceInfo.getIpcProdList().length() >= 7 && deviceInfo.getIpcProdList().charAt(6) == '1';
    }

    /**
     * Requires at least four characters although only index 2 is read, which must be '0' or '7'.
     * So the three-character list "X10" gives false even though index 2 is '0'.
     */
    public static boolean isChannelZeroOrSeven(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() <= 3) {
            return false;
        }
        return deviceInfo.getIpcProdList().charAt(2) == '0' || isPos2Seven(deviceInfo);
    }

    /**
     * Applies only in the default or partner flavor, and only to a function code of six or more
     * characters. Index 5 of the function code must be '1'. Devices accepted by isPos1Special stop
     * there; any other device also needs bit 2 of list index 16. Example: a non-special device
     * with code "000001" and '4' at list index 16 (52 >> 2 = 13, odd) gives true; with '0' there
     * it gives false.
     */
    public static boolean isFuncPos6Enabled(DeviceInfo deviceInfo) {
        if ((AppConfig.isDefaultFlavor() || AppConfig.isPartnerFlavor()) && deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFuncDescCode()) && deviceInfo.getFuncDescCode().length() >= 6) {
            boolean funcEnabled = deviceInfo.getFuncDescCode().charAt(5) == '1';
            if (isPos1Special(deviceInfo)) {
                return funcEnabled;
            }
            if (TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 17) {
                return false;
            }
            return ((((int) deviceInfo.getIpcProdList().charAt(16)) >> 2) % 2 > 0) && funcEnabled;
        }
        return false;
    }


    public static boolean isPos7Seven(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 7 && deviceInfo.getIpcProdList().charAt(6) == '7';
    }

    /**
     * A list of two or more characters whose index 1 is not 'H' is rejected at once. An 'H' list,
     * and also a null, empty or one-character list, goes on to the next tests. Bit 0 of index 17
     * gives true; failing that, index 3 of the function code must be '2'. So a device with no list
     * can still pass through its function code. isPos1E runs the same chain for 'E'.
     */
    public static boolean isSpecialIpcModel(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            if (deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().equals("") && deviceInfo.getIpcProdList().length() >= 2 && deviceInfo.getIpcProdList().charAt(1) != 'H') {
                return false;
            }
            if (!TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() >= 18 && ((deviceInfo.getIpcProdList().charAt(17) & 1) > 0)) {
                return true;
            }
            String funcDescCode = deviceInfo.getFuncDescCode();
            return !TextUtils.isEmpty(funcDescCode) && funcDescCode.length() >= 4 && funcDescCode.charAt(3) == '2';
        }
        return false;
    }

    /**
     * Defaults to true: a null device, or a list shorter than 29 characters, counts as not
     * long-term. Only a '1' at index 28 gives false.
     */
    public static boolean isNotLongTermDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 29) {
            return true;
        }
        return deviceInfo.getIpcProdList().charAt(28) != '1';
    }

    /**
     * A 'P' at index 1 counts unless isSolarStreetLight also claims the device. That test needs 13
     * characters, so a shorter 'P' list is always a P series.
     */
    public static boolean isPSeries(DeviceInfo deviceInfo) {

        return hasProdListMinLength(deviceInfo, 2) && deviceInfo.getIpcProdList().charAt(1) == 'P' && !isSolarStreetLight(deviceInfo);
    }

    public static boolean isPos5Six(DeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 5) {
            return false;
        }
        return deviceInfo.getIpcProdList().substring(4, 5).equals("6");
    }

    /**
     * The device type decides which character holds the flag. Types accepted by isPos2EOrP or
     * isPos1G read index 16, and '0' devices read index 17. Any other type, or a list too short
     * for the chosen index, leaves c at 0 and so returns false. Only bit 0 matters, so '1' (49),
     * '3' (51) and 'A' (65) all count.
     */
    public static boolean hasBit1Flag(DeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList())) {
            return false;
        }
        char c = 0;
        if (!(isPos2EOrP(deviceInfo) || isPos1G(deviceInfo))) {
            if (isPos1Zero(deviceInfo) && deviceInfo.getIpcProdList().length() >= 18) {
                c = deviceInfo.getIpcProdList().charAt(17);
            }
        } else if (deviceInfo.getIpcProdList().length() >= 17) {
            c = deviceInfo.getIpcProdList().charAt(16);
        }
        return (c & 1) > 0;
    }

    /**
     * bitAnd's second argument is a bit index, so bitAnd(c, 0) is c & 1, bit 0 of index 27.
     * Example: '1' (49) is odd, so true. The list needs at least 28 characters.
     */
    public static boolean hasBit28Flag(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && deviceInfo.getIpcProdList().length() >= 28 && bitAnd(deviceInfo.getIpcProdList().charAt(27), 0) > 0;
    }

    /**
     * length() is called on the function code without a null test, so a device with a null code
     * throws here. A null device, or a code shorter than 7 characters, returns true. Otherwise the
     * result is true when bit 0 of index 6 is clear, as for '0' (48) or '2' (50), and false for
     * '1'.
     */
    public static boolean isFuncBitZero(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getFuncDescCode().length() >= 7) {
            return (deviceInfo.getFuncDescCode().charAt(6) & 1) < 1;
        }
        return true;
    }

    /**
     * The flavor test repeats the one inside isPos1J and isPos1K, so outside the default and
     * extended flavors all three return false.
     */
    public static boolean isJOrKType(DeviceInfo deviceInfo) {
        if (!AppConfig.isDefaultFlavor() && !AppConfig.isExtendedFlavor()) {
            return false;
        }
        return isPos1J(deviceInfo) || isPos1K(deviceInfo);
    }

    /**
     * The name must split on '_' into exactly two parts. "a_7b" is true and "a_b_7" is false. An
     * empty second part never reaches substring, because split drops trailing empty strings and
     * "a_" yields one part.
     */
    public static boolean isVersionSeven(String name) {
        String[] parts = name.split("_");
        if (parts.length != 2) {
            return false;
        }
        return parts[1].substring(0, 1).equals("7");
    }

    public static boolean isNeverEnabled() {
        return false;
    }

    /**
     * Bit 0 of the integer from getBitFuncDef must be clear. A null device gives false here, while
     * isFuncBitZero gives true for one.
     */
    public static boolean isFuncDefBit0Clear(DeviceInfo deviceInfo) {
        return deviceInfo != null && (deviceInfo.getBitFuncDef() & 1) < 1;
    }

    /**
     * The length check comes first, so a Q device with fewer than 27 characters returns false even
     * though isPos1Q alone would accept it.
     */
    public static boolean isPos26OrQ(DeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 27) {
            return false;
        }
        return deviceInfo.getIpcProdList().charAt(26) == '1' || isPos1Q(deviceInfo);
    }

    /**
     * length > 23 means at least 24 characters, enough for charAt(23). isPos23FourAlt makes the
     * same test, and many layout and screen aliases below return this method.
     */
    public static boolean isPos23Four(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() > 23 && deviceInfo.getIpcProdList().charAt(23) == '4';
    }

    /**
     * Needs 13 characters, with 'N' at index 1 and '1' at index 12. isSolarStreetLight reads the
     * same slot looking for '2' or '3', so no device passes both tests.
     */
    public static boolean isPos12OneN(DeviceInfo deviceInfo) {
        return hasProdListMinLength(deviceInfo, 13) && deviceInfo.getIpcProdList().charAt(1) == 'N' && deviceInfo.getIpcProdList().charAt(12) == '1';
    }

    /**
     * Without a usable list, falls back to the id-prefix tests isPos1Three and isPos1Four, which
     * read getIpcId. Otherwise a '2' at index 12 vetoes everything. Next, '1' or '3' at index 2,
     * anything isPos3Six accepts, or '3' at index 12 gives true. Example: "X1..." with '2' at
     * index 12 is false; with '0' there it is true.
     */
    public static boolean isPos2OneOrThree(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 3) {
            return isPos1Three(deviceInfo) || isPos1Four(deviceInfo);
        }
        if (deviceInfo.getIpcProdList().length() >= 13 && deviceInfo.getIpcProdList().charAt(12) == '2') {
            return false;
        }
        return (deviceInfo.getIpcProdList().charAt(2) == '1' || deviceInfo.getIpcProdList().charAt(2) == '3' || isPos3Six(deviceInfo) || (deviceInfo.getIpcProdList().length() >= 13 && deviceInfo.getIpcProdList().charAt(12) == '3')) ? true : false;
    }

    /**
     * 'F' devices return true before the online-series gate. Other devices must pass
     * isBasicSeriesOnline and then have bit 2 of byte 10 set. getBytes uses the default charset,
     * so byte index 10 matches character index 10 only while the list is single-byte text.
     * Example: '4' (52) >> 2 = 13, & 1 = 1, so true.
     */
    public static boolean isPos10Bit2Set(DeviceInfo deviceInfo) {
        if (isPos1F(deviceInfo)) {
            return true;
        }
        if (!isBasicSeriesOnline(deviceInfo)) {
            return false;
        }
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 11) {
            return false;
        }
        return ((deviceInfo.getIpcProdList().getBytes()[10] >> 2) & 1) == 1;
    }

    /**
     * Bit 0 of byte 10: '1' (49) passes, while '0' and '2' do not.
     */
    public static boolean isPos10Bit0Set(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 11 || (deviceInfo.getIpcProdList().getBytes()[10] & 1) != 1) ? false : true;
    }

    public static boolean isNeverEnabledAlt() {
        return false;
    }

    /**
     * Codes 0 to 3 show the normal label and 4 and 5 have their own labels. Any other code,
     * negatives included, yields an empty string.
     */
    public static String getCardStatusTextA(Context context, int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            return context.getString(R.string.card_normal);
        }
        if (i == 4) {
            return context.getString(R.string.shutdown);
        }
        if (i != 5) {
            return "";
        }
        return context.getString(R.string.fault_card);
    }

    /**
     * Without a list, reads the id prefix: '7', '88', '5' or '3'. With a list, index 1 must be
     * '3', '2' or '1'. Unless the id starts with '7', the no-list branch calls substring(0, 2), so
     * it needs an id of at least two characters, and deviceInfo must not be null.
     */
    public static boolean isIpcSeriesMatch(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("")) {
            return deviceInfo.getIpcId().substring(0, 1).equals("7") || deviceInfo.getIpcId().substring(0, 2).equals("88") || deviceInfo.getIpcId().substring(0, 1).equals("5") || deviceInfo.getIpcId().substring(0, 1).equals("3");
        }
        return isPos1Three(deviceInfo) || isPos1Two(deviceInfo) || isPos1One(deviceInfo);
    }

    /**
     * Bit 4 (value 16) of index 16. Every digit code from 48 to 57 has that bit set, so any digit
     * passes; for example, '0' (48) >> 4 = 3, odd. 'A' (65) >> 4 = 4 is even, so 'A' fails.
     */
    public static boolean hasBit16Bit4(DeviceInfo deviceInfo) {
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() >= 17 && (((int) deviceInfo.getIpcProdList().charAt(16)) >> 4) % 2 > 0;
    }

    public static boolean isPos1C(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return false;
        }
        return deviceInfo.getIpcProdList().substring(1, 2).equals("C");
    }

    /**
     * Bit 1 of index 27; for these non-negative values, (c >> 1) % 2 == 1 equals (c & 2) != 0. '2'
     * (50) passes and '1' (49) does not.
     */
    public static boolean hasBit27Bit1(DeviceInfo deviceInfo) {
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() >= 28 && (((int) deviceInfo.getIpcProdList().charAt(27)) >> 1) % 2 == 1;
    }

    public static boolean isPos1PorR(DeviceInfo deviceInfo) {
        if (hasProdListMinLength(deviceInfo, 2)) {
            return deviceInfo.getIpcProdList().charAt(1) == 'P' || deviceInfo.getIpcProdList().charAt(1) == 'R';
        }
        return false;
    }

    /**
     * deviceInfo is dereferenced without a null test. The firmware gate through
     * AppUtils.isVersionAtLeast runs before the index-4 check, using the same fixed version string
     * as isPos4Two and isBasicSeriesOnline.
     */
    public static boolean isPos4ThreeWithVersion(DeviceInfo deviceInfo) {
        return deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 5 && AppUtils.isVersionAtLeast("0.1.517-20181206", deviceInfo.getIpcVersion()) && deviceInfo.getIpcProdList().charAt(4) == '3';
    }

    /**
     * Shared guard: returns false for a null device, a null or empty list, or fewer than minLength
     * characters. After a true result, charAt(minLength - 1) is in range, which prodChar relies on
     * by passing index + 1.
     */
    public static boolean hasProdListMinLength(DeviceInfo deviceInfo, int minLength) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < minLength) ? false : true;
    }

    /**
     * getStatusText falls back to this table for any operator tag not matched earlier. Codes 1, 2,
     * 6 and 11 all read as normal; 0, negatives and anything above 14 give an empty string.
     */
    public static String getCardStatusTextB(Context context, int i) {
        switch (i) {
            case 1:
            case 2:
            case 6:
            case 11:
                return context.getString(R.string.card_normal);
            case 3:
                return context.getString(R.string.shutdown);
            case 4:
                return context.getString(R.string.non_complianceshutdown);
            case 5:
                return context.getString(R.string.no_longer_valid);
            case 7:
                return context.getString(R.string.carrier_cancellation);
            case 8:
                return context.getString(R.string.user_cancellation);
            case 9:
                return context.getString(R.string.unpaid_shutdown);
            case 10:
                return context.getString(R.string.lost);
            case 12:
                return context.getString(R.string.fault_card);
            case 13:
                return context.getString(R.string.disconnected);
            case 14:
                return context.getString(R.string.no_real_name_shutdown);
            default:
                return "";
        }
    }

    public static boolean isPhoneOrPlatform(DeviceInfo deviceInfo) {
        return isPos2EOrP(deviceInfo) || isPos1F(deviceInfo);
    }

    public static boolean isPos23FourAlt(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() > 23 && deviceInfo.getIpcProdList().charAt(23) == '4';
    }

    /**
     * Returns the masked value, not a 0 or 1 flag: bitAnd(52, 2) is 52 & 4 = 4, which callers
     * compare with > 0. bit must be 0 to 31, because Java masks an int shift count to five bits,
     * so 32 would act as 0.
     */
    public static int bitAnd(int value, int bit) {
        return value & (1 << bit);
    }

    /**
     * Falls back to an id starting with "88" or "5" when the list has fewer than two characters.
     * deviceInfo must not be null.
     */
    public static boolean isPos1Two(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("88") || deviceInfo.getIpcId().startsWith("5");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '2';
    }

    /**
     * Any device without '1' at index 7 returns true at once. In the default, partner or cloud
     * flavor, function-code index 1 decides: anything but '0' gives true. Other flavors first read
     * AdConfigHelper.getCloudStorageEnableFor4G. Mode 0 gives false, 1 gives true, 2 goes on to
     * the same function-code test, and any other mode gives false. Example: another flavor, mode 2
     * and code "10" gives false, while code "11" gives true.
     */
    public static boolean needsPayment(DeviceInfo deviceInfo, Context context) {
        if (!isPos7One(deviceInfo)) {
            return true;
        }
        if (!AppConfig.isDefaultFlavor() && !AppConfig.isPartnerFlavor() && !AppConfig.isCloudFlavor()) {
            int cloudStorageMode = AdConfigHelper.getCloudStorageEnableFor4G(context);
            if (cloudStorageMode == 0) {
                return false;
            }
            if (cloudStorageMode == 1) {
                return true;
            }
            // mode 2 defers to the function description code
            return cloudStorageMode == 2 && !TextUtils.isEmpty(deviceInfo.getFuncDescCode()) && deviceInfo.getFuncDescCode().length() >= 2 && deviceInfo.getFuncDescCode().charAt(1) != '0';
        }
        return !TextUtils.isEmpty(deviceInfo.getFuncDescCode()) && deviceInfo.getFuncDescCode().length() >= 2 && deviceInfo.getFuncDescCode().charAt(1) != '0';
    }

    /**
     * Like isFuncBitZero, calls length() on the function code without a null test. Tests bit 2
     * (value 4) of index 6: '4' (52) passes and '3' (51) does not.
     */
    public static boolean hasBit6Bit2(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getFuncDescCode().length() < 7 || (deviceInfo.getFuncDescCode().charAt(6) & 4) == 0) ? false : true;
    }

    public static boolean isPos1NorP(DeviceInfo deviceInfo) {
        if (hasProdListMinLength(deviceInfo, 2)) {
            return deviceInfo.getIpcProdList().charAt(1) == 'N' || deviceInfo.getIpcProdList().charAt(1) == 'P';
        }
        return false;
    }

    /**
     * G devices are excluded before the bit test. Tests bit 3 (value 8) of byte 14: '8' (56 = 32 +
     * 16 + 8) passes, while '7' (55 = 32 + 16 + 4 + 2 + 1) does not.
     */
    public static boolean hasBit14Bit3(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 15 || isPos1G(deviceInfo) || (deviceInfo.getIpcProdList().getBytes()[14] & 8) == 0) ? false : true;
    }

    public static boolean isPos3SixOrSeven(DeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 4) {
            return false;
        }
        char c = deviceInfo.getIpcProdList().charAt(3);
        return c == '6' || c == '7';
    }

    /**
     * Unlike table A, this one also treats -1 as normal and gives codes 5 and 6 cancellation
     * labels.
     */
    public static String getCardStatusTextC(Context context, int i) {
        if (i == -1 || i == 0 || i == 1 || i == 2 || i == 3) {
            return context.getResources().getString(R.string.card_normal);
        }
        if (i == 4) {
            return context.getResources().getString(R.string.shutdown);
        }
        if (i == 5) {
            return context.getResources().getString(R.string.cancelled_accounts);
        }
        if (i != 6) {
            return "";
        }
        return context.getResources().getString(R.string.user_cancellation);
    }

    public static boolean isPos11Five(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 12 || deviceInfo.getIpcProdList().charAt(11) != '5') ? false : true;
    }

    /**
     * Parses the text after the first '-' as yyyyMMdd and returns true when that day equals or
     * follows the fixed cut-off in the code. Earlier days, empty input and versions without '-'
     * give false. A version ending in '-' splits to a single element, so [1] throws and the catch
     * logs and returns false. SimpleDateFormat is not thread-safe, and a new one per call keeps
     * this method free of shared formatter state. Parsing is lenient by default, so an
     * out-of-range day rolls over rather than failing.
     */
    public static boolean isVersionExpired(String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        try {
            if (version.contains("-")) {
                String datePart = version.split("-")[1];
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                Date date = simpleDateFormat.parse(datePart);
                Date minDate = simpleDateFormat.parse("20251001");
                if (date != null) {
                    if (!date.equals(minDate)) {
                        if (!date.after(minDate)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d("xxxx", e.getMessage());
        }
        return false;
    }

    /**
     * Mirrors isSpecialIpcModel with 'E' in place of 'H'. A null device gives false. A null or
     * short list passes the type gate and is judged by bit 0 of index 17 or by the function code,
     * so a device without a list can still count as E. isPos2EOrP and isPos1HIRorE both call this.
     */
    public static boolean isPos1E(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2 && deviceInfo.getIpcProdList().charAt(1) != 'E') {
            return false;
        }
        if (!TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() >= 18 && ((deviceInfo.getIpcProdList().charAt(17) & 1) > 0)) {
            return true;
        }
        String funcDescCode = deviceInfo.getFuncDescCode();
        return !TextUtils.isEmpty(funcDescCode) && funcDescCode.length() >= 4 && funcDescCode.charAt(3) == '2';
    }

    /**
     * Needs at least 21 characters. The ternary turns (c & 16) into 0 or 1 before the > 0 test, so
     * this is simply bit 4 of index 20, and any digit passes.
     */
    public static boolean hasBit20Bit4(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() <= 20 || ((deviceInfo.getIpcProdList().charAt(20) & 16) == 0 ? (char) 0 : (char) 1) <= 0) ? false : true;
    }

    public static boolean isDisabledA() {
        return false;
    }

    public static boolean isDisabledB() {
        return false;
    }

    /**
     * bitAnd(flags, 4) tests bit 4, value 16, not the mask 4. The list needs 28 characters, and
     * index 24 must also be '3'. Example: '0' (48, which includes 16) at index 27 passes, while
     * 'H' (72 = 64 + 8) fails.
     */
    public static boolean isPos24Three27Bit4(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().length() <= 27) {
            return false;
        }
        char flags = deviceInfo.getIpcProdList().charAt(27);
        return deviceInfo.getIpcProdList().charAt(24) == '3' && bitAnd(flags, 4) > 0;
    }

    /**
     * Logs both characters at info level on every call with 13 or more characters. 'N', 'P' or 'R'
     * at index 1, combined with '2' or '3' at index 12, gives true. isPSeries and isSolarExempt
     * are built on this, and isPos2OneOrThree treats a '2' at index 12 as a veto.
     */
    public static boolean isSolarStreetLight(DeviceInfo deviceInfo) {
        if (hasProdListMinLength(deviceInfo, 13)) {
            Log.i("isSolarStreetLightWi2", "+===" + deviceInfo.getIpcProdList().charAt(1) + " " + deviceInfo.getIpcProdList().charAt(12));
            if (deviceInfo.getIpcProdList().charAt(1) == 'N' || deviceInfo.getIpcProdList().charAt(1) == 'P' || deviceInfo.getIpcProdList().charAt(1) == 'R') {
                if (deviceInfo.getIpcProdList().charAt(12) == '2' || deviceInfo.getIpcProdList().charAt(12) == '3') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * -9999 returns the expired label before any operator is looked at. Otherwise exact operator
     * tags select tables H, F, D, A, C, E or I, any tag with the "HWS-" prefix selects J, and the
     * rest fall to B. operator may be null only together with -9999: the equals calls tolerate
     * null, but startsWith then throws. Table G is never selected here.
     */
    public static String getStatusText(Context context, String operator, int i) {
        if (i == -9999) {
            return context.getString(R.string.card_expired);
        } else if ("HW-pub-dc".equals(operator)) {
            return getCardStatusTextH(context, i);
        } else {
            if ("HW-pub-zz".equals(operator)) {
                return getCardStatusTextF(context, i);
            } else if ("HW-laina".equals(operator)) {
                return getCardStatusTextD(context, i);
            } else if ("HW-pub-showiot".equals(operator)) {
                return getCardStatusTextA(context, i);
            } else {
                if (operator.startsWith("HWS-")) {
                    return getCardStatusTextJ(context, i);
                } else if ("HW-pub-miaoyue".equals(operator)) {
                    return getCardStatusTextC(context, i);
                } else if ("HW-liguan".equals(operator)) {
                    return getCardStatusTextE(context, i);
                } else if ("HW-sukuiot".equals(operator)) {
                    return getCardStatusTextI(context, i);
                } else {
                    return getCardStatusTextB(context, i);
                }
            }
        }
    }

    /**
     * Needs 31 characters and returns the digit at index 30, or 2 when the list is short or that
     * character is not a digit. Callers compare the result with 0 (isFitCoverType), 1
     * (isFramedCoverType) or 3 (isSpecialType), so the default of 2 matches none of them.
     */
    public static int getPos30Digit(DeviceInfo deviceInfo) {
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() > 30) {
            char c = deviceInfo.getIpcProdList().charAt(30);
            if (Character.isDigit(c)) {
                return Character.getNumericValue(c);
            }
        }
        return 2;
    }

    /**
     * Requires more than two characters although only index 1 is read, so "XQ" alone is false
     * while "XQ0" is true.
     */
    public static boolean isPos1Q(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && deviceInfo.getIpcProdList().length() > 2 && deviceInfo.getIpcProdList().charAt(1) == 'Q';
    }

    public static boolean isPos7Six(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 7 && deviceInfo.getIpcProdList().charAt(6) == '6';
    }

    /**
     * Extracts bits 3 and 4 of byte 9 as a value from 0 to 3. Example: '0' (48) >> 3 = 6, & 3 = 2;
     * 'X' (88) >> 3 = 11, & 3 = 3. A missing or short list gives 0. getAiAbility,
     * getHumanTrackLevel and getSdDetectLevel all return this same number.
     */
    public static int getPos9Bits34(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 10) {
            return 0;
        }
        return (deviceInfo.getIpcProdList().getBytes()[9] >> 3) & 3;
    }

    /**
     * Returns false outside the default and extended flavors even for a 'J' list, and so does
     * every helper built on it.
     */
    public static boolean isPos1J(DeviceInfo deviceInfo) {
        if (!AppConfig.isDefaultFlavor() && !AppConfig.isExtendedFlavor()) {
            return false;
        }
        if (deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2) {
            return deviceInfo.getIpcProdList().charAt(1) == 'J';
        }
        return false;
    }

    /**
     * Index 1 must be 6, 7, 8, 9, A or B. The many pan, panorama, fisheye, pinch and circle-cover
     * aliases below all return this one test.
     */
    public static boolean isPos1In6to9AB(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2) {
            String type = deviceInfo.getIpcProdList().substring(1, 2);
            return type.equals("6") || type.equals("7") || type.equals("8") || type.equals("9") || type.equals("A") || type.equals("B");
        }
        return false;
    }

    /**
     * Defaults to true for a null device or a null, empty or short list, and also for any device
     * isNewVersionIpc accepts. With a list of four or more characters, index 3 must be one of 2,
     * 5, 8, 9, A or B.
     */
    public static boolean isPos3NotSpecial(DeviceInfo deviceInfo) {
        if (deviceInfo != null && isNewVersionIpc(deviceInfo)) {
            return true;
        }
        return deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 4 || deviceInfo.getIpcProdList().charAt(3) == '2' || deviceInfo.getIpcProdList().charAt(3) == '5' || deviceInfo.getIpcProdList().charAt(3) == '8' || deviceInfo.getIpcProdList().charAt(3) == '9' || deviceInfo.getIpcProdList().charAt(3) == 'A' || deviceInfo.getIpcProdList().charAt(3) == 'B';
    }

    /**
     * Index 3 of the function code must be '1'. The same slot holding '2' instead marks special H
     * or E devices in isSpecialIpcModel and isPos1E.
     */
    public static boolean isFuncPos3One(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            String funcDescCode = deviceInfo.getFuncDescCode();
            return !TextUtils.isEmpty(funcDescCode) && funcDescCode.length() >= 4 && funcDescCode.charAt(3) == '1';
        }
        return false;
    }

    public static boolean isPos1SixSevenOrQ(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2) {
            String type = deviceInfo.getIpcProdList().substring(1, 2);
            return type.equals("6") || type.equals("7") || type.equals("Q");
        }
        return false;
    }

    /**
     * Any character other than '0' at index 11 counts, letters included; a missing or short list
     * counts as zero. isDualModeDevice, isPosRStd, hasBit20Bit1OrPos11 and getDeviceLensMode all
     * rely on this.
     */
    public static boolean isPos11NonZero(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 12 || deviceInfo.getIpcProdList().charAt(11) == '0') ? false : true;
    }

    /**
     * Without a list, an id starting with '9' counts. deviceInfo must not be null.
     */
    public static boolean isPos1FiveOrId9(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("9");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '5';
    }

    /**
     * Masks index 19 with 2, that is bit 1: '2' (50) and '3' (51) pass, '1' (49) does not.
     * isSupportedBit19 is the test that reads bit 2 of that character.
     */
    public static boolean hasBit19Bit2(DeviceInfo deviceInfo) {
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() > 19 && (((int) deviceInfo.getIpcProdList().charAt(19)) & 2) > 0;
    }

    /**
     * Reads the first character after the first '_'. Characters that sort at or after "a" pass
     * only as q or d, or as s when isIpcSeriesMatch holds. Anything that sorts earlier, digits and
     * uppercase letters included, passes only if it is 7, 8, 5 or 3. Example: "cam_d1" and
     * "cam_81" are true, "cam_D1" is false. Fewer than two parts gives false; an empty second
     * part, as in "a__b", makes substring throw.
     */
    public static boolean isVersionSuffixAllowed(String name, DeviceInfo deviceInfo) {
        String[] parts = name.split("_");
        if (parts.length < 2) {
            return false;
        }
        String prefix = parts[1].substring(0, 1);
        if (prefix.compareTo("a") >= 0) {
            if (prefix.equalsIgnoreCase("q") || prefix.equalsIgnoreCase("d")) {
                return true;
            }
            return prefix.equalsIgnoreCase("s") && isIpcSeriesMatch(deviceInfo);
        }
        return "7853".contains(prefix);
    }

    /**
     * getExternalFilesDir can return null when shared storage is unavailable, and the
     * concatenation then yields "null/presetpos/".
     */
    public static String getPresetPosDir(Context context) {
        return context.getExternalFilesDir(null) + "/presetpos/";
    }

    /**
     * Masks bit 0 of byte 9: '1' (49) passes and '2' (50) does not. The indicator-light and
     * colour-encoding helpers return this.
     */
    public static boolean hasBit9Bit1(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 10 || (deviceInfo.getIpcProdList().getBytes()[9] & 1) != 1) ? false : true;
    }

    public static boolean isPos3ThreeOrFive(DeviceInfo deviceInfo) {
        if (hasProdListMinLength(deviceInfo, 3)) {
            return deviceInfo.getIpcProdList().charAt(2) == '3' || deviceInfo.getIpcProdList().charAt(2) == '5';
        }
        return false;
    }

    /**
     * A missing AppVersion does not block, but one whose isVideoIspOptimize is false does. After
     * that, these all give false: null devices, the H/I/R/E family, special H models, E devices,
     * devices with function index 4 set, empty ids, ids whose second character is not '7', and
     * AppUtils.isIspOptimizeBlocked. A one-character id passes isEmpty and then throws at
     * charAt(1).
     */
    public static boolean shouldUseVideoIsp(DeviceInfo deviceInfo) {
        AppVersion appVersion = AppInfo.appVersion;
        if (appVersion != null && !appVersion.isVideoIspOptimize()) {
            return false;
        }
        return (deviceInfo == null || isPos1HIRorE(deviceInfo) || isSpecialIpcModel(deviceInfo) || isPos1E(deviceInfo) || isFuncPos4OneAlt(deviceInfo) || deviceInfo.getIpcId().isEmpty() || deviceInfo.getIpcId().charAt(1) != '7' || AppUtils.isIspOptimizeBlocked(AppInfo.instance)) ? false : true;
    }

    /**
     * deviceInfo is dereferenced without a null test. Index 3 must be 2, 3, 4, 5, 7, A or B; 6, 8
     * and 9 are left out.
     */
    public static boolean isPos4Match(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 4) {
            String code = deviceInfo.getIpcProdList().substring(3, 4);
            return code.equals("2") || code.equals("3") || code.equals("4") || code.equals("5") || code.equals("7") || code.equals("A") || code.equals("B");
        }
        return false;
    }

    /**
     * Defaults to true when the list is missing or shorter than 17 characters. Otherwise it is
     * true when bit 1 of index 16 is clear, as for '0' or '1', and false for '2' or '3'.
     * hidesAiCtrl negates this and supportsRecordSetting returns it unchanged, so those two always
     * disagree.
     */
    public static boolean hasBit16Bit1Clear(DeviceInfo deviceInfo) {
        return deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 17 || (((int) deviceInfo.getIpcProdList().charAt(16)) >> 1) % 2 == 0;
    }

    public static boolean isPos11Four(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 12 || deviceInfo.getIpcProdList().charAt(11) != '4') ? false : true;
    }

    /**
     * Starts from the index-13 code given by getPos13Code. With a function code shorter than 8
     * characters, returns "200" when that code is "100" and "800" otherwise, an empty code
     * included. With a longer code, the digit at function index 7 chooses the result. 1 keeps the
     * index-13 code, which can be "". 2 to 5 and 8 give that digit times 100. Any other value
     * falls back as in the short case. Example: list index 13 '1' and function index 7 '1' gives
     * "130", while function index 7 '7' gives "800".
     */
    public static String getResolution(DeviceInfo deviceInfo) {
        String pos13Code = getPos13Code(deviceInfo);
        if (TextUtils.isEmpty(deviceInfo.getFuncDescCode()) || deviceInfo.getFuncDescCode().length() < 8) {
            return pos13Code.equals("100") ? "200" : "800";
        }
        int level = deviceInfo.getFuncDescCode().charAt(7) - '0';
        if (level == 1) {
            return pos13Code;
        }
        if (level == 2) {
            return "200";
        }
        if (level == 3) {
            return "300";
        }
        if (level == 4) {
            return "400";
        }
        if (level == 5) {
            return "500";
        }
        if (level == 8) {
            return "800";
        }
        if (pos13Code.equals("100")) {
            return "200";
        }
        return "800";
    }

    /**
     * Accepts 'C', 'D', 'N', 'P', 'Q' or 'R' at index 1, any dual-mode device, or an F device with
     * index 11 not '0'. Many battery, sleep, work-mode and notification aliases below return this
     * test or its negation, so widening the set here changes all of them at once.
     */
    public static boolean isPos1Special(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2) {
            String type = deviceInfo.getIpcProdList().substring(1, 2);
            return type.equals("C") || type.equals("D") || type.equals("N") || type.equals("P") || isDualModeDevice(deviceInfo) || isPosRStd(deviceInfo) || type.equals("Q") || type.equals("R");
        }
        return false;
    }

    /**
     * Bit 0 of byte 14. hasLight, hasLightControl, supportLightSetting and several other light
     * helpers return this.
     */
    public static boolean hasBit14Bit1(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 15 || (deviceInfo.getIpcProdList().getBytes()[14] & 1) != 1) ? false : true;
    }

    /**
     * There are no null tests at all, so both deviceInfo and its list must be non-null. A '3' at
     * index 12 gives true. Otherwise the list needs 18 characters, with '1' at index 2 and 'D' at
     * index 17.
     */
    public static boolean isPos12ThreeOrD(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList().length() <= 12 || deviceInfo.getIpcProdList().charAt(12) != '3') {
            return deviceInfo.getIpcProdList().length() > 17 && deviceInfo.getIpcProdList().charAt(2) == '1' && deviceInfo.getIpcProdList().charAt(17) == 'D';
        }
        return true;
    }

    /**
     * Only devices that isBasicSeriesOnline accepts get past the first test; then index 5 must be
     * '1'. supportsSiren, supportsAlarmSound and isPtzGuideDevice all return this.
     */
    public static boolean isPos5One(DeviceInfo deviceInfo) {
        if (!isBasicSeriesOnline(deviceInfo)) {
            return false;
        }
        return (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 6 || deviceInfo.getIpcProdList().charAt(5) != '1') ? false : true;
    }

    /**
     * Bit 1 of the integer from getBitFuncDef: values 2 or 3 give true, 0 or 1 give false.
     */
    public static boolean isFuncDefBit1Set(DeviceInfo deviceInfo) {
        return (deviceInfo == null || ((deviceInfo.getBitFuncDef() >> 1) & 1) != 1) ? false : true;
    }

    /**
     * Code 4 maps to a no-package label that no other status table uses.
     */
    public static String getCardStatusTextD(Context context, int i) {
        if (i == 0 || i == 1) {
            return context.getString(R.string.card_normal);
        }
        if (i == 2) {
            return context.getString(R.string.shutdown);
        }
        if (i == 3) {
            return context.getString(R.string.cancelled_accounts);
        }
        if (i != 4) {
            return "";
        }
        return context.getString(R.string.card_no_package);
    }

    /**
     * deviceInfo is dereferenced without a null test. Tests bit 3 of byte 10, so '8' (56) passes.
     * isCruise, isCruiseEnabled, isCruiseSupported and hasHongWai all return this.
     */
    public static boolean hasBit10Bit3(DeviceInfo deviceInfo) {
        return (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 11 || ((deviceInfo.getIpcProdList().getBytes()[10] >> 3) & 1) != 1) ? false : true;
    }

    /**
     * Bit 6 (value 64) is set for every character code from 64 to 127, which covers all ASCII
     * letters. So any letter at index 2 passes here, as does '6'; digits (48 to 57) lack that bit.
     * This widens isPos2OneOrThree and, through it, isDualModeDevice.
     */
    public static boolean isPos3Six(DeviceInfo deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 3) {
            return false;
        }
        return ((deviceInfo.getIpcProdList().charAt(2) >> 6) % 2 > 0) || deviceInfo.getIpcProdList().charAt(2) == '6';
    }

    public static boolean isPos6Five(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 7 && deviceInfo.getIpcProdList().charAt(6) == '5';
    }

    /**
     * Sub devices are excluded. When AppUtils.isVersionAtLeast rejects the firmware, the result
     * falls back to isPos1Zero, which needs no index 4. Otherwise the list needs five characters
     * with 1, 2, 3, 4 or 6 at index 4, so '5' and '0' are excluded. PTZ, quality, siren and
     * light-mode tests are gated on this.
     */
    public static boolean isBasicSeriesOnline(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.isSub()) {
            return false;
        }
        if (!AppUtils.isVersionAtLeast("0.1.517-20181206", deviceInfo.getIpcVersion())) {
            return isPos1Zero(deviceInfo);
        }
        if (TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 5) {
            return false;
        }
        String series = deviceInfo.getIpcProdList().substring(4, 5);
        return series.equals("1") || series.equals("2") || series.equals("3") || series.equals("4") || series.equals("6");
    }

    public static boolean isPos1O(DeviceInfo deviceInfo) {
        if (hasProdListMinLength(deviceInfo, 2)) {
            return deviceInfo.getIpcProdList().substring(1, 2).equals("O");
        }
        return false;
    }

    /**
     * Returns false for a null device before any id fallback. Without a list, the id must start
     * with '4'.
     */
    public static boolean isPos1Four(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("4");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '4';
    }

    /**
     * Bit 0 of index 20, which needs 21 characters. The digital-zoom, zoom and zoom-touch helpers
     * return this.
     */
    public static boolean hasBit20Bit0(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() <= 20 || (((int) deviceInfo.getIpcProdList().charAt(20)) & 1) <= 0) ? false : true;
    }

    /**
     * When index 3 is '6' or '7' and getTalkType is known (not -1), the device's own talk type
     * decides, and 0 gives true. Otherwise index 3 must be '0' or '3'. Example: '6' at index 3
     * with talk type -1 falls through and returns false, since '6' is neither. getRouteMode
     * returns the negation.
     */
    public static boolean isTalkTypeZero(DeviceInfo deviceInfo) {
        if (isPos3SixOrSeven(deviceInfo) && deviceInfo.getTalkType() != -1) {
            return deviceInfo.getTalkType() == 0;
        }
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 4) {
            return false;
        }
        return deviceInfo.getIpcProdList().charAt(3) == '0' || deviceInfo.getIpcProdList().charAt(3) == '3';
    }

    /**
     * Handles 'F' devices the opposite way from isPos10Bit2Set: they return false here. This reads
     * byte 9, not byte 10, and needs 10 characters. isPtzSupported, supportsPtz and
     * isPanTiltDevice return this.
     */
    public static boolean isPos10Bit2SetOnline(DeviceInfo deviceInfo) {
        if (isPos1F(deviceInfo)) {
            return false;
        }
        if (!isBasicSeriesOnline(deviceInfo)) {
            return false;
        }
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 10) {
            return false;
        }
        return ((deviceInfo.getIpcProdList().getBytes()[9] >> 2) & 1) == 1;
    }

    public static boolean isIdPos1Seven(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcId() != null && deviceInfo.getIpcId().length() > 1 && deviceInfo.getIpcId().charAt(1) == '7';
    }

    public static boolean isPos1I(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().equals("") && deviceInfo.getIpcProdList().length() >= 2 && deviceInfo.getIpcProdList().charAt(1) == 'I';
    }

    /**
     * This is the only status table with no empty result: every code other than 2 and 6, unknown
     * ones included, reads as normal.
     */
    public static String getCardStatusTextE(Context context, int i) {
        if (i == 2) {
            return context.getResources().getString(R.string.shutdown);
        }
        return i == 6 ? context.getResources().getString(R.string.cancelled_accounts) : context.getResources().getString(R.string.card_normal);
    }

    /**
     * The order of the tests matters. A '1' at function-code index 4 returns 2 first. Then a
     * device that passes isPos1Special and isPos1HIRorE but not isPos1E returns 3. After that,
     * list index 23 is parsed as a digit: a value below 4 returns itself, and 4 or 5 returns 2.
     * Anything else, including 6 to 9 or a short list, returns 0. A non-digit at index 23 makes
     * Integer.parseInt throw, and nothing here catches it. Example: '4' gives 2, while '7' gives
     * 0.
     */
    public static int getPayMode(DeviceInfo deviceInfo) {
        if (isFuncPos4One(deviceInfo)) {
            return 2;
        }
        if (isPos1Special(deviceInfo) && isPos1HIRorE(deviceInfo) && !isPos1E(deviceInfo)) {
            return 3;
        }
        if (deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() > 23) {
            int mode = Integer.parseInt(String.valueOf(deviceInfo.getIpcProdList().charAt(23)));
            if (mode < 4) {
                return mode;
            }
            if (mode == 4 || mode == 5) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * A character other than '0' at index 11 wins outright; otherwise bit 1 of index 20 decides.
     * The zoom-slider, sensor-zoom and physical-zoom helpers return this.
     */
    public static boolean hasBit20Bit1OrPos11(DeviceInfo deviceInfo) {
        if (isPos11NonZero(deviceInfo)) {
            return true;
        }
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() <= 20 || (((int) deviceInfo.getIpcProdList().charAt(20)) & 2) <= 0) ? false : true;
    }

    /**
     * isBasicSeriesOnline already rejects null devices, so the null test inside is always passed.
     * The mask is 2, so this reads bit 1 of index 14.
     */
    public static boolean hasBit14Bit2(DeviceInfo deviceInfo) {
        if (!isBasicSeriesOnline(deviceInfo)) {
            return false;
        }
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 15 || (((int) deviceInfo.getIpcProdList().charAt(14)) & 2) <= 0) ? false : true;
    }

    /**
     * Bit 4 (value 16) of index 22, which needs 23 characters. The dance-lamp helpers return this.
     */
    public static boolean hasBit22Bit4(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() <= 22 || ((deviceInfo.getIpcProdList().charAt(22) >> 4) & 1) <= 0) ? false : true;
    }

    /**
     * An F device with index 11 not '0'; isPos1Special counts these.
     */
    public static boolean isPosRStd(DeviceInfo deviceInfo) {
        return isPos1F(deviceInfo) && isPos11NonZero(deviceInfo);
    }

    /**
     * Index 4 of the function code must be '1'. getPayMode gives this test top priority,
     * isRecordMatch accepts every record for such devices, and shouldUseVideoIsp excludes them.
     */
    public static boolean isFuncPos4One(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            String funcDescCode = deviceInfo.getFuncDescCode();
            return !TextUtils.isEmpty(funcDescCode) && funcDescCode.length() >= 5 && funcDescCode.charAt(4) == '1';
        }
        return false;
    }

    /**
     * Index 7 must be '1', which needs 8 characters. needsPayment treats every other device as
     * needing payment, and the 4G, cellular and SIM aliases return this.
     */
    public static boolean isPos7One(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 8) {
            return false;
        }
        return deviceInfo.getIpcProdList().substring(7, 8).equals("1");
    }

    /**
     * Tries three tests in order: bit 2 of function index 6 (hasBit6Bit2, which throws on a null
     * function code), a 3 at list index 30, and bit 3 of list index 19. The video-call and
     * audio-call aliases reach this through isVideoType.
     */
    public static boolean isSpecialType(DeviceInfo deviceInfo) {
        if (hasBit6Bit2(deviceInfo)) {
            return true;
        }
        if (getPos30Digit(deviceInfo) == 3) {
            return true;
        }
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() > 19 && ((((int) deviceInfo.getIpcProdList().charAt(19)) >> 3) & 1) > 0;
    }

    public static boolean isPos1K(DeviceInfo deviceInfo) {
        if (!AppConfig.isDefaultFlavor() && !AppConfig.isExtendedFlavor()) {
            return false;
        }
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2 && deviceInfo.getIpcProdList().charAt(1) == 'K';
    }

    public static boolean isFuncPos4OneAlt(DeviceInfo deviceInfo) {
        return isFuncPos4One(deviceInfo);
    }

    /**
     * Bit 3 of index 27, which needs 28 characters. The length test already rules out an empty
     * list.
     */
    public static boolean hasBit27Bit3(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().length() <= 27 || ((((int) deviceInfo.getIpcProdList().charAt(27)) >> 3) & 1) <= 0) ? false : true;
    }

    public static boolean isPos6Four(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 7 || deviceInfo.getIpcProdList().charAt(6) != '4') ? false : true;
    }

    /**
     * The first failed check returns false. In order: the message service socket must be connected
     * and hold at least one turn address, and ipcEnabledMap must not hold false for this id. The
     * device must not have online type 0. When the user's id starts with a digit, the device area
     * must equal that digit. Example: id "3..." with area 3 continues, while area 2 stops.
     * isFeatureOn has the final word. A key in ipcEnabledMap mapped to null would throw when
     * unboxed.
     */
    public static boolean isCallAllowed(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (!HwMsgdUserService.getInstance(AppInfo.instance).isSocketConnected()) {
            return false;
        }
        if (HwMsgdUserService.getInstance(AppInfo.instance).getTurnAddrList().isEmpty()) {
            return false;
        }
        String ipcId = deviceInfo.getIpcId();
        if (ipcEnabledMap.containsKey(ipcId) && !((Boolean) ipcEnabledMap.get(ipcId)).booleanValue()) {
            return false;
        }
        if (isOnlineTypeZero(deviceInfo)) {
            return false;
        }
        String hwId = AppInfo.instance.getUserInfo().getHwId();
        if (!hwId.isEmpty()) {
            // a leading digit of the user's id selects the area the device must be in
            char first = hwId.charAt(0);
            if (Character.isDigit(first) && deviceInfo.getIpcArea() != first - '0') {
                return false;
            }
        }
        return isFeatureOn(deviceInfo);
    }

    /**
     * Devices with '1' at function index 4 accept every record, even a null one. For other devices
     * the file name must contain "chs2". isNonPanoramaFile applies the inverse test to a URL.
     */
    public static boolean isRecordMatch(RecordFileInfo recordFileInfo, DeviceInfo deviceInfo) {
        if (isFuncPos4One(deviceInfo)) {
            return true;
        }
        return recordFileInfo != null && recordFileInfo.getFileName() != null && recordFileInfo.getFileName().contains("chs2");
    }

    /**
     * Config.screenshotDir is joined without a separator, so it must already end with '/'.
     */
    public static String getHeadImagePath() {
        return Config.screenshotDir + "head.png";
    }

    public static boolean isDisabledC() {
        return false;
    }

    /**
     * deviceInfo is dereferenced without a null test. Missing or short lists give false.
     */
    public static boolean isPos1Seven(DeviceInfo deviceInfo) {
        return (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2 || deviceInfo.getIpcProdList().charAt(1) != '7') ? false : true;
    }

    public static boolean isPos1F(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2 || deviceInfo.getIpcProdList().charAt(1) != 'F') ? false : true;
    }

    /**
     * Codes 4 and 5 also count as normal here, unlike in table A.
     */
    public static String getCardStatusTextF(Context context, int i) {
        switch (i) {
            case 0:
            case 1:
            case 4:
            case 5:
                return context.getString(R.string.card_normal);
            case 2:
                return context.getString(R.string.shutdown);
            case 3:
                return context.getString(R.string.cancelled_accounts);
            default:
                return "";
        }
    }

    /**
     * D devices never show it. allowed needs at least 11 characters and bit 4 of byte 10 clear.
     * Firmware whose date suffix sorts after the fixed one in the code, and whose index 11 is not
     * '0', returns allowed directly. Otherwise allowed must hold, the device must not be
     * dual-mode, and it must be a 6, 7 or Q type or pass isPos1Special. A null version, or one
     * without '-', throws inside the try, and the catch then applies that same second rule.
     */
    public static boolean shouldShowPhone(DeviceInfo deviceInfo) {
        if (deviceInfo == null || isPos1D(deviceInfo)) {
            return false;
        }
        boolean allowed = (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 11 || ((deviceInfo.getIpcProdList().getBytes()[10] >> 4) & 1) != 0) ? false : true;
        try {
            if (deviceInfo.getIpcVersion().split("-")[1].compareTo("20231127") > 0 && isPos11NonZero(deviceInfo)) {
                return allowed;
            }
            if (!allowed || isDualModeDevice(deviceInfo)) {
                return false;
            }
            return isPos1SixSevenOrQ(deviceInfo) || isPos1Special(deviceInfo);
        } catch (Exception e) {
            return allowed && !isDualModeDevice(deviceInfo) && (isPos1SixSevenOrQ(deviceInfo) || isPos1Special(deviceInfo));
        }
    }

    /**
     * The order of the tests matters. A device that isPos1E accepts is rejected first. A K device,
     * in the flavors where isPos1K can be true, is accepted next. Only then is index 1 checked for
     * 'E' or 'P'. So an 'E' list with bit 0 of index 17 set is false, while a plain 'E' list whose
     * function code has no '2' at index 3 is true.
     */
    public static boolean isPos2EOrP(DeviceInfo deviceInfo) {
        if (isPos1E(deviceInfo)) {
            return false;
        }
        if (isPos1K(deviceInfo)) {
            return true;
        }
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return false;
        }
        return deviceInfo.getIpcProdList().charAt(1) == 'E' || deviceInfo.getIpcProdList().charAt(1) == 'P';
    }

    /**
     * Without a list, an id starting with '6' counts; deviceInfo must not be null. isOldIpc
     * returns this.
     */
    public static boolean isPos1Zero(DeviceInfo deviceInfo) {
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("6");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '0';
    }

    /**
     * Non-special devices, missing low-power settings and empty schedules all count as in
     * schedule. So does a schedule that lacks "ctrl=2" or does not split on ';' into exactly four
     * parts. Of parts 1 to 3, only those with three fields and "=1" in the first are compared with
     * now, taken as HOUR_OF_DAY * 60 + MINUTE (Calendar fields 11 and 12). The first match returns
     * true. Otherwise the last enabled result, false, stands, or true when no segment is enabled.
     * Example: at 14:30, now is 870 and "x=1,480,1080" matches. A non-numeric bound throws
     * NumberFormatException.
     */
    public static boolean isInSchedule(DeviceInfo deviceInfo) {
        if (!isPos1Special(deviceInfo)) {
            return true;
        }
        LowPowerIpcSettings settings = DeviceListAction.getLowPowerSettings(AppInfo.instance, deviceInfo);
        if (settings == null || TextUtils.isEmpty(settings.getSchedule())) {
            return true;
        }
        String schedule = settings.getSchedule();
        if (!schedule.contains("ctrl=2")) {
            return true;
        }
        String[] parts = schedule.split(";");
        if (parts.length != 4) {
            return true;
        }
        Calendar instance = Calendar.getInstance();
        boolean inRange = true;
        // each enabled segment holds a start and end given in minutes of the day
        for (int i = 1; i < parts.length; i++) {
            String[] fields = parts[i].split(",");
            if (fields.length == 3 && fields[0].contains("=1")) {
                inRange = Integer.parseInt(fields[1]) <= (instance.get(11) * 60) + instance.get(12) && Integer.parseInt(fields[2]) >= (instance.get(11) * 60) + instance.get(12);
                if (inRange) {
                    return inRange;
                }
            }
        }
        return inRange;
    }

    /**
     * Parses index 11 with Integer.parseInt, so a letter there throws NumberFormatException, even
     * though isPos11NonZero accepts letters. Short or missing lists give 0.
     */
    public static int getPos11Digit(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 12) {
            return 0;
        }
        return Integer.parseInt(deviceInfo.getIpcProdList().substring(11, 12));
    }

    /**
     * Sub devices are excluded, but unlike isBasicSeriesOnline there is no firmware gate. Index 4
     * must be '4' or '5'.
     */
    public static boolean isPos4FourFive(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.isSub() || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 5) {
            return false;
        }
        String series = deviceInfo.getIpcProdList().substring(4, 5);
        return series.equals("4") || series.equals("5");
    }

    /**
     * Special H models are rejected first, so an 'H' device counts here only when
     * isSpecialIpcModel fails. Then 'H', 'I' or 'R' at index 1, or an isPos1E device, gives true.
     * A device without a list has already returned false at the length test, even though isPos1E
     * alone could accept it.
     */
    public static boolean isPos1HIRorE(DeviceInfo deviceInfo) {
        if (isSpecialIpcModel(deviceInfo)) {
            return false;
        }
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 2) {
            return false;
        }
        char type = deviceInfo.getIpcProdList().charAt(1);
        return type == 'H' || type == 'I' || isPos1E(deviceInfo) || type == 'R';
    }

    public static boolean isPos2Seven(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 3 && deviceInfo.getIpcProdList().charAt(2) == '7';
    }

    public static boolean isPos1One(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("7");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '1';
    }

    /**
     * Matches table C for codes -1 to 5, and adds expiry, lock and traffic labels for 6 to 8.
     * getStatusText never selects it.
     */
    public static String getCardStatusTextG(Context context, int i) {
        switch (i) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                return context.getResources().getString(R.string.card_normal);
            case 4:
                return context.getResources().getString(R.string.shutdown);
            case 5:
                return context.getResources().getString(R.string.cancelled_accounts);
            case 6:
                return context.getResources().getString(R.string.package_has_expired);
            case 7:
                return context.getResources().getString(R.string.traffic_card_is_locked);
            case 8:
                return context.getResources().getString(R.string.out_of_traffic);
            default:
                return "";
        }
    }

    /**
     * deviceInfo is dereferenced without a null test. (byte & 4) != 4 tests bit 2, so '4' (52)
     * passes.
     */
    public static boolean hasBit22Bit2(DeviceInfo deviceInfo) {
        return (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 23 || (deviceInfo.getIpcProdList().getBytes()[22] & 4) != 4) ? false : true;
    }

    /**
     * Applies only in the default flavor: function index 1 must be '3' and getTFCardStatus must be
     * below 1. isCallDevice, isGuideSupported and usesOutCloud return this.
     */
    public static boolean isFuncPos1Three(DeviceInfo deviceInfo) {
        return deviceInfo != null && AppConfig.isDefaultFlavor() && !TextUtils.isEmpty(deviceInfo.getFuncDescCode()) && deviceInfo.getFuncDescCode().length() >= 2 && deviceInfo.getFuncDescCode().charAt(1) == '3' && deviceInfo.getTFCardStatus() < 1;
    }

    public static boolean hasBit10Bit1(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 11 || ((deviceInfo.getIpcProdList().getBytes()[10] >> 1) & 1) != 1) ? false : true;
    }

    /**
     * deviceInfo is dereferenced without a null test. Tests bit 1 of byte 22; the drive-off and
     * repel helpers return this.
     */
    public static boolean hasBit22Bit1(DeviceInfo deviceInfo) {
        return deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 23 && ((deviceInfo.getIpcProdList().getBytes()[22] >> 1) & 1) == 1;
    }

    public static boolean isPos1D(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 2 && deviceInfo.getIpcProdList().charAt(1) == 'D';
    }

    public static String getCardStatusTextH(Context context, int i) {
        if (i == 1 || i == 2 || i == 3) {
            return context.getString(R.string.card_normal);
        }
        if (i == 4) {
            return context.getString(R.string.shutdown);
        }
        if (i != 5) {
            return "";
        }
        return context.getString(R.string.cancelled_accounts);
    }

    /**
     * Maps the digit at index 13: 0 gives "100", 1 gives "130", 2 to 5 give that digit times 100
     * as text, and 6 gives "800". Digits 7 to 9 fall out of the switch, and a non-digit throws
     * inside the try; both give "". Callers compare the text as strings, as isHighResolution does.
     */
    public static String getPos13Code(DeviceInfo deviceInfo) {
        try {
            if (deviceInfo != null && deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 14) {
                switch (Integer.parseInt(deviceInfo.getIpcProdList().substring(13, 14))) {
                    case 0:
                        return "100";
                    case 1:
                        return "130";
                    case 2:
                        return "200";
                    case 3:
                        return "300";
                    case 4:
                        return "400";
                    case 5:
                        return "500";
                    case 6:
                        return "800";
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean isPos4Two(DeviceInfo deviceInfo) {
        return deviceInfo.getIpcProdList() != null && !deviceInfo.getIpcProdList().isEmpty() && deviceInfo.getIpcProdList().length() >= 5 && AppUtils.isVersionAtLeast("0.1.517-20181206", deviceInfo.getIpcVersion()) && deviceInfo.getIpcProdList().charAt(4) == '2';
    }

    /**
     * isPos1Zero runs first and dereferences deviceInfo, so a null device is not accepted. After
     * that, bit 0 of index 17 decides.
     */
    public static boolean hasBit1ZeroBit18(DeviceInfo deviceInfo) {
        return isPos1Zero(deviceInfo) && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() >= 18 && ((deviceInfo.getIpcProdList().charAt(17) & 1) > 0);
    }

    /**
     * Needs isPos2OneOrThree to hold as well as '1' at index 25.
     */
    public static boolean isPos25One(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 26 || !isPos2OneOrThree(deviceInfo) || deviceInfo.getIpcProdList().charAt(25) != '1') ? false : true;
    }

    /**
     * Index 24 must be '3' or '4', which needs 25 characters. The gun-ball, linkage and
     * linked-window aliases return this.
     */
    public static boolean isPos24Three4(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().length() <= 24) {
            return false;
        }
        return deviceInfo.getIpcProdList().charAt(24) == '3' || deviceInfo.getIpcProdList().charAt(24) == '4';
    }

    /**
     * Only codes 2 and 4 have labels; every other code gives an empty string.
     */
    public static String getCardStatusTextI(Context context, int i) {
        if (i == 4) {
            return context.getResources().getString(R.string.shutdown);
        }
        return i == 2 ? context.getResources().getString(R.string.card_normal) : "";
    }

    /**
     * Falls back to an id starting with '3'. isPos2OneOrThree reaches this when its list is
     * shorter than three characters, so a two-character list is still read here at index 1.
     */
    public static boolean isPos1Three(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 2) {
            return deviceInfo.getIpcId().startsWith("3");
        }
        return deviceInfo.getIpcProdList().charAt(1) == '3';
    }

    public static boolean isPos1G(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 2 || deviceInfo.getIpcProdList().charAt(1) != 'G') ? false : true;
    }

    /**
     * Three conditions are checked in order. isVersionExpired must hold for the firmware string,
     * bit 1 of function index 6 must be clear, and bit 3 of list index 20 must be set. Example:
     * '8' (56) >> 3 = 7, & 1 = 1, so it passes; '7' (55) >> 3 = 6, so it fails. A null function
     * code skips the middle test instead of failing it.
     */
    public static boolean isFeatureOn(DeviceInfo deviceInfo) {
        if (!isVersionExpired(deviceInfo.getIpcVersion())) {
            return false;
        }
        String funcDescCode = deviceInfo.getFuncDescCode();
        if (funcDescCode != null && funcDescCode.length() >= 7 && ((funcDescCode.charAt(6) >> 1) & 1) == 1) {
            return false;
        }
        String ipcProdList = deviceInfo.getIpcProdList();
        return !TextUtils.isEmpty(ipcProdList) && ipcProdList.length() > 20 && ((ipcProdList.charAt(20) >> 3) & 1) > 0;
    }

    public static boolean isPos24One(DeviceInfo deviceInfo) {
        return (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getIpcProdList()) || deviceInfo.getIpcProdList().length() < 25 || deviceInfo.getIpcProdList().charAt(24) != '1') ? false : true;
    }

    /**
     * isIpcWifi is consulted, but whichever branch runs, the result is true only for a non-null
     * device whose getOnlineType is 0. For non-null devices, isSupportP2P is the negation of this.
     */
    public static boolean isOnlineTypeZero(DeviceInfo deviceInfo) {
        if (NetworkUtils.isIpcWifi(AppInfo.instance)) {
            if (deviceInfo == null || deviceInfo.getOnlineType() != 0) {
                return false;
            }
        } else if (deviceInfo == null || deviceInfo.getOnlineType() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Defaults to true when the version is null, empty or has no '-'. Otherwise the text after the
     * first '-' is compared as a string with the fixed eight-digit cut-off. For eight-digit dates,
     * string order equals date order, so only later days pass, and the cut-off day itself does
     * not.
     */
    public static boolean isVersionAfter2025(DeviceInfo deviceInfo) {
        String ipcVersion;
        String[] parts;
        if (deviceInfo.getIpcVersion() != null && !deviceInfo.getIpcVersion().isEmpty() && (ipcVersion = deviceInfo.getIpcVersion()) != null && ipcVersion.contains("-") && (parts = ipcVersion.split("-")) != null && parts.length >= 2) {
            return parts[1].compareTo("20250101") > 0;
        }
        return true;
    }

    /**
     * 7 devices default to true and lose it only with '0' at index 8; all other devices need '1'
     * there. deviceInfo must not be null.
     */
    public static boolean isPos8One(DeviceInfo deviceInfo) {
        if (isPos1Seven(deviceInfo)) {
            return deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 9 || !deviceInfo.getIpcProdList().substring(8, 9).equals("0");
        }
        if (deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() < 9) {
            return false;
        }
        return deviceInfo.getIpcProdList().substring(8, 9).equals("1");
    }

    /**
     * The argument is not read; the result is always Config.screenshotDir.
     */
    public static String getDefaultPath(AppInfo appInfo) {
        return Config.screenshotDir;
    }

    /**
     * Applies only in the default flavor. Either the passed device or the copy CloudManager holds
     * under the same id may carry getAicsFunc equal to 1, and a missing cloud copy is tolerated.
     */
    public static boolean hasAicsFunc(DeviceInfo deviceInfo) {
        if (deviceInfo == null || !AppConfig.isDefaultFlavor()) {
            return false;
        }
        DeviceInfo cloudDevice = CloudManager.getInstance().getDevice(deviceInfo.getIpcId());
        return deviceInfo.getAicsFunc() == 1 || (cloudDevice != null && cloudDevice.getAicsFunc() == 1);
    }

    /**
     * Used for every operator with the "HWS-" prefix. Codes -2 to 1 are normal, and code 3 has no
     * label, so it gives an empty string.
     */
    public static String getCardStatusTextJ(Context context, int i) {
        switch (i) {
            case -2:
            case -1:
            case 0:
            case 1:
                return context.getResources().getString(R.string.card_normal);
            case 2:
                return context.getResources().getString(R.string.shutdown);
            case 4:
                return context.getResources().getString(R.string.no_longer_valid);
            case 5:
                return context.getResources().getString(R.string.traffic_card_cancelled);
            case 6:
                return context.getResources().getString(R.string.package_has_expired);
            case 7:
                return context.getResources().getString(R.string.traffic_card_is_locked);
            case 8:
                return context.getResources().getString(R.string.out_of_traffic);
            default:
                return "";
        }
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH, so one is added
     * to the month. Month and day are padded to two digits; for example, month index 2 and day 7
     * give "-03-07/". basePath must end with its own separator.
     */
    public static String buildDatePath(String basePath) {
        Calendar instance = Calendar.getInstance();
        String month = String.valueOf(instance.get(2) + 1);
        if (instance.get(2) + 1 < 10) {
            month = "0" + month;
        }
        String day = String.valueOf(instance.get(5));
        if (instance.get(5) < 10) {
            day = "0" + day;
        }
        return basePath + instance.get(1) + "-" + month + "-" + day + "/";
    }

    /**
     * A function code of three or more characters decides by index 2. A shorter or missing code
     * falls back to a '4' device in the four-series flavor.
     */
    public static boolean isFuncPos2One(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            String funcDescCode = deviceInfo.getFuncDescCode();
            return TextUtils.isEmpty(funcDescCode) || funcDescCode.length() < 3 ? isPos1Four(deviceInfo) && AppConfig.isFourSeriesFlavor() : 
                   funcDescCode.charAt(2) == '1';
        }
        return false;
    }

    public static boolean hasAnySpecial() {
        return AppConfig.isCustomFlavor() || AppConfig.isResellerFlavor() || AppConfig.isRegionalFlavor();
    }

    /**
     * The '<= 29' guard means 30 characters are needed. The stitch aliases return this.
     */
    public static boolean isPos29One(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().isEmpty() || deviceInfo.getIpcProdList().length() <= 29 || deviceInfo.getIpcProdList().charAt(29) != '1') ? false : true;
    }

    public static boolean isVideoType(DeviceInfo deviceInfo) {
        return isSpecialType(deviceInfo);
    }

    public static boolean isPos7Two(DeviceInfo deviceInfo) {
        return (deviceInfo == null || deviceInfo.getIpcProdList() == null || deviceInfo.getIpcProdList().equals("") || deviceInfo.getIpcProdList().length() < 7 || deviceInfo.getIpcProdList().charAt(6) != '2') ? false : true;
    }

    public static boolean hasBit19Bit0(DeviceInfo deviceInfo) {
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getIpcProdList()) && deviceInfo.getIpcProdList().length() > 19 && (((int) deviceInfo.getIpcProdList().charAt(19)) & 1) > 0;
    }

    public static boolean disablesPinch(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    /**
     * isPos1Q needs three characters, so a two-character Q list does not exclude these modes.
     */
    public static boolean excludesPanModesOneAndTwo(DeviceInfo deviceInfo) {
        return isPos1Q(deviceInfo);
    }

    /**
     * True when index 3 is '6' or '7', the same slots where isTalkTypeZero defers to the device's
     * talk type.
     */
    public static boolean excludesPanModesThreeAndFour(DeviceInfo deviceInfo) {
        return isPos3SixOrSeven(deviceInfo);
    }

    public static boolean forcesCombinedPlay(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean hasAdvancedAi(DeviceInfo deviceInfo) {
        return hasAicsFunc(deviceInfo);
    }

    public static boolean hasBatteryInfo(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean hasBatteryLevel(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean hasDigitalZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit0(deviceInfo);
    }

    public static boolean hasDoorLock(DeviceInfo deviceInfo) {
        return isPos1D(deviceInfo);
    }

    public static boolean hasExtendedPanModeSupport(DeviceInfo deviceInfo) {
        return isPos1SixSevenOrQ(deviceInfo);
    }

    public static boolean hasFloodlight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean hasGmSecond(DeviceInfo deviceInfo) {
        return isPos1G(deviceInfo);
    }

    public static boolean hasHongWai(DeviceInfo deviceInfo) {
        return hasBit10Bit3(deviceInfo);
    }

    public static boolean hasIndicatorLight(DeviceInfo deviceInfo) {
        return hasBit9Bit1(deviceInfo);
    }

    public static boolean hasLight(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    public static boolean hasLightControl(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    public static boolean hasLightIcon(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    public static boolean hasLightMode(DeviceInfo deviceInfo) {
        return hasBit14Bit2(deviceInfo);
    }

    public static boolean hasLightModule(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    public static boolean hasPanModeSupport(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean hasPhysicalZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit1OrPos11(deviceInfo);
    }

    /**
     * Also true when the firmware string is missing or has no '-'.
     */
    public static boolean hasPirVersionExemption(DeviceInfo deviceInfo) {
        return isVersionAfter2025(deviceInfo);
    }

    public static boolean hasSecondLens(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean hasSolarBattery(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean hasSolarPanel(DeviceInfo deviceInfo) {
        return isPos1NorP(deviceInfo);
    }

    public static boolean hasSpotlight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean hasThreeQualities(DeviceInfo deviceInfo) {
        return isPos4FourFive(deviceInfo);
    }

    public static boolean hasWhiteLight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean hideAlarmButton(DeviceInfo deviceInfo) {
        return isPos2Seven(deviceInfo);
    }

    public static boolean hidesAiCtrl(DeviceInfo deviceInfo) {
        return !hasBit16Bit1Clear(deviceInfo);
    }

    public static boolean hidesDefenceArea(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean hidesFourView(DeviceInfo deviceInfo) {
        return isPos1HIRorE(deviceInfo) || isSpecialIpcModel(deviceInfo);
    }

    public static boolean hidesGmSecond(DeviceInfo deviceInfo) {
        return isPos12OneN(deviceInfo);
    }

    /**
     * The negation of supportsReserve, which is false for a null device, so a null device hides
     * reserve.
     */
    public static boolean hidesReserve(DeviceInfo deviceInfo) {
        return !supportsReserve(deviceInfo);
    }

    public static boolean hidesSolarControl(DeviceInfo deviceInfo) {
        return isPos12OneN(deviceInfo);
    }

    public static boolean is3254Series(DeviceInfo deviceInfo) {
        return isPos1J(deviceInfo);
    }

    public static boolean is360Device(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean is4GDevice(DeviceInfo deviceInfo) {
        return isPos7One(deviceInfo);
    }

    /**
     * Bit 0 of index 27; see hasBit28Flag.
     */
    public static boolean isAOVDevice(DeviceInfo deviceInfo) {
        return hasBit28Flag(deviceInfo);
    }

    public static boolean isAiCloud(DeviceInfo deviceInfo) {
        return hasAicsFunc(deviceInfo);
    }

    public static boolean isAiTrialAvailable(DeviceInfo deviceInfo) {
        return isFuncPos3One(deviceInfo);
    }

    public static boolean isAlarmLimited(DeviceInfo deviceInfo) {
        return !isFuncBitZero(deviceInfo);
    }

    public static boolean isAlarmVoiceExcluded(DeviceInfo deviceInfo) {
        return isPos6Four(deviceInfo);
    }

    public static boolean isAltLayoutDevice(DeviceInfo deviceInfo) {
        return hasBit6Bit2(deviceInfo);
    }

    /**
     * Bit 1 of index 27, next to the AOV flag read by isAOVDevice and the bit 3 read by
     * supportsAovLight.
     */
    public static boolean isAovBasicModel(DeviceInfo deviceInfo) {
        return hasBit27Bit1(deviceInfo);
    }

    public static boolean isApModeDevice(DeviceInfo deviceInfo) {
        return isOnlineTypeZero(deviceInfo);
    }

    public static boolean isAreaDefenceUnsupported(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean isAudioCall(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean isBatteryDevice(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    /**
     * A negation, so a null device, or one without a list, reads as hidden.
     */
    public static boolean isBatteryHidden(DeviceInfo deviceInfo) {
        return !isPos1Special(deviceInfo);
    }

    public static boolean isBcdSupported(DeviceInfo deviceInfo) {
        return isPos4Match(deviceInfo);
    }

    public static boolean isCalibrationFixed(DeviceInfo deviceInfo) {
        return isPos24Three27Bit4(deviceInfo);
    }

    public static boolean isCallCapable(DeviceInfo deviceInfo) {
        return hasBit19Bit0(deviceInfo);
    }

    public static boolean isCallDevice(DeviceInfo deviceInfo) {
        return isFuncPos1Three(deviceInfo);
    }

    public static boolean isCellularDevice(DeviceInfo deviceInfo) {
        return isPos7One(deviceInfo);
    }

    /**
     * Only a value of exactly 1 counts.
     */
    public static boolean isChangeDomainSupported(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getChangeDomain() == 1;
    }

    public static boolean isChannelConfigExcluded(DeviceInfo deviceInfo) {
        return isPos2Seven(deviceInfo);
    }

    public static boolean isChannelDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isCircleCoverModel(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isCircleCoverType(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isCircularViewCamera(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isCloudCapable(DeviceInfo deviceInfo) {
        return isFuncDescFirstOne(deviceInfo);
    }

    public static boolean isCloudSupportedDevice(DeviceInfo deviceInfo) {
        return isFuncDescFirstOne(deviceInfo);
    }

    public static boolean isCombinedPlay(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isCruise(DeviceInfo deviceInfo) {
        return hasBit10Bit3(deviceInfo);
    }

    public static boolean isCruiseEnabled(DeviceInfo deviceInfo) {
        return hasBit10Bit3(deviceInfo);
    }

    public static boolean isCruiseSupported(DeviceInfo deviceInfo) {
        return hasBit10Bit3(deviceInfo);
    }

    public static boolean isDanceLampDevice(DeviceInfo deviceInfo) {
        return hasBit22Bit4(deviceInfo);
    }

    public static boolean isDeviceReady(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.isOnline();
    }

    public static boolean isDirectIpc(DeviceInfo deviceInfo) {
        return isOnlineTypeZero(deviceInfo);
    }

    public static boolean isDoorControlDevice(DeviceInfo deviceInfo) {
        return isPos1D(deviceInfo);
    }

    public static boolean isDoubleLens(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDoubleLensStitch(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isDriveOffDevice(DeviceInfo deviceInfo) {
        return hasBit22Bit1(deviceInfo);
    }

    public static boolean isDualCamera(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualCameraDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualChannel(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualChannelIpc(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualLens(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualLensDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualLensIpc(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualLensModel(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualPos(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualStreamDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isDualStreamToggle(DeviceInfo deviceInfo) {
        return isPos11NonZero(deviceInfo);
    }

    public static boolean isExcludedModel(DeviceInfo deviceInfo) {
        return isPos1F(deviceInfo);
    }

    /**
     * True only when index 13 is '6'.
     */
    public static boolean isExtraHighResolution(DeviceInfo deviceInfo) {
        return "800".equals(getPos13Code(deviceInfo));
    }

    public static boolean isFakeFiveCamera(DeviceInfo deviceInfo) {
        return isSpecialIpcModel(deviceInfo);
    }

    public static boolean isFakeThreeCamera(DeviceInfo deviceInfo) {
        return isPos1E(deviceInfo);
    }

    public static boolean isFisheye(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isFisheyeCamera(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    /**
     * A missing list makes getPos30Digit return 2, so such a device is neither fit nor framed.
     */
    public static boolean isFitCoverType(DeviceInfo deviceInfo) {
        return getPos30Digit(deviceInfo) == 0;
    }

    public static boolean isFiveChannelDevice(DeviceInfo deviceInfo) {
        return isSpecialIpcModel(deviceInfo);
    }

    public static boolean isFiveSensorIpc(DeviceInfo deviceInfo) {
        return isSpecialIpcModel(deviceInfo);
    }

    public static boolean isFixedHeightDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isFixedLanguage(DeviceInfo deviceInfo) {
        return isPos7Six(deviceInfo);
    }

    public static boolean isFixedLayoutDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isFixedPanModel(DeviceInfo deviceInfo) {
        return isPos1Two(deviceInfo);
    }

    public static boolean isFlashExclusiveDevice(DeviceInfo deviceInfo) {
        return hasBit22Bit2(deviceInfo);
    }

    public static boolean isFloodLight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean isFramedCoverType(DeviceInfo deviceInfo) {
        return getPos30Digit(deviceInfo) == 1;
    }

    public static boolean isFuncPos3Pos(DeviceInfo deviceInfo) {
        return isFuncPos3One(deviceInfo);
    }

    public static boolean isGmTimeHidden(DeviceInfo deviceInfo) {
        return isPos12OneN(deviceInfo);
    }

    public static boolean isGmsExcluded(DeviceInfo deviceInfo) {
        return isPos12OneN(deviceInfo);
    }

    public static boolean isGmsSupported(DeviceInfo deviceInfo) {
        return isPos1G(deviceInfo);
    }

    public static boolean isGuideSupported(DeviceInfo deviceInfo) {
        return isCallDevice(deviceInfo);
    }

    public static boolean isGunBall(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isGunBallDevice(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isGunCameraType(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isHSeries(DeviceInfo deviceInfo) {
        return isSpecialIpcModel(deviceInfo);
    }

    public static boolean isHalfDuplex(DeviceInfo deviceInfo) {
        return isTalkTypeZero(deviceInfo);
    }

    public static boolean isHalfDuplexTalk(DeviceInfo deviceInfo) {
        return isTalkTypeZero(deviceInfo);
    }

    /**
     * This is a string comparison. "300", "400", "500" and "800" compare at or above "300", while
     * "100", "130" and "200" sort below it. For "", "300".compareTo returns 3, so the result is
     * false.
     */
    public static boolean isHighResolution(DeviceInfo deviceInfo) {
        return "300".compareTo(getPos13Code(deviceInfo)) <= 0;
    }

    public static boolean isImageStitching(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isIntelligentLight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean isIntercomDevice(DeviceInfo deviceInfo) {
        return hasBit19Bit0(deviceInfo);
    }

    public static boolean isIpcAddable(DeviceInfo deviceInfo) {
        return isSupportedBit19(deviceInfo);
    }

    public static boolean isIpcDevice(DeviceInfo deviceInfo) {
        return isIpcSeriesMatch(deviceInfo);
    }

    public static boolean isLanguageFixed(DeviceInfo deviceInfo) {
        return isPos7Six(deviceInfo);
    }

    public static boolean isLargeMarginDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isLaserPlusIpc(DeviceInfo deviceInfo) {
        return isJOrKType(deviceInfo);
    }

    /**
     * Firmware older than 0.1.340-20180531, the cut below which the first screens treat a camera
     * as old (RegionalAlarmActivity's isOld, IpcSettingViewModel.isFirmwareSupported).
     */
    public static boolean isLegacyDevice(DeviceInfo deviceInfo) {
        return AppUtils.isVersionLower(deviceInfo.getIpcVersion(), "0.1.340-20180531");
    }

    public static boolean isLensSwitchStitching(DeviceInfo deviceInfo) {
        return isPos7Seven(deviceInfo);
    }

    public static boolean isLevelDevice(DeviceInfo deviceInfo) {
        return isBasicSeriesOnline(deviceInfo);
    }

    public static boolean isLightModeDevice(DeviceInfo deviceInfo) {
        return hasBit14Bit2(deviceInfo);
    }

    public static boolean isLightSupported(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    /**
     * True when index 4 is '6'. getQualityMode turns the same test into 1 or 0.
     */
    public static boolean isLimitedQuality(DeviceInfo deviceInfo) {
        return isPos5Six(deviceInfo);
    }

    public static boolean isLinkageDevice(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isLinkageModel(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isLinkedCaptureDevice(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isLinkedDevice(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isLinkedLensDevice(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean isLocalMode(DeviceInfo deviceInfo) {
        return isOnlineTypeZero(deviceInfo);
    }

    public static boolean isLowGunBall(DeviceInfo deviceInfo) {
        return isPos24One(deviceInfo);
    }

    public static boolean isLowPower(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean isLowPowerDevice(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean isLowStitching(DeviceInfo deviceInfo) {
        return isPos1Q(deviceInfo);
    }

    public static boolean isMainCan3254J1(DeviceInfo deviceInfo) {
        return isPos1J(deviceInfo);
    }

    public static boolean isMainSubDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isMoreMode(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean isMotionAlarmCapable(DeviceInfo deviceInfo) {
        return hasBit10Bit1(deviceInfo);
    }

    public static boolean isMotionReady(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean isMoveScreenDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isMultiChannelDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isMultiLensDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isNewProtocol(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean isNewRecordSetting(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean isNewSeries(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean isNoDelay(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    /**
     * Any letter at index 2 also counts, because of isPos3Six.
     */
    public static boolean isNoReverse(DeviceInfo deviceInfo) {
        return isPos3Six(deviceInfo);
    }

    public static boolean isNotLongTermDeviceAlt(DeviceInfo deviceInfo) {
        return isNotLongTermDevice(deviceInfo);
    }

    public static boolean isNvrDevice(DeviceInfo deviceInfo) {
        return isPos1NorP(deviceInfo);
    }

    public static boolean isOldIpc(DeviceInfo deviceInfo) {
        return isPos1Zero(deviceInfo);
    }

    public static boolean isOverlayLayout(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isPackageStoreDevice(DeviceInfo deviceInfo) {
        return hasAicsFunc(deviceInfo);
    }

    public static boolean isPanDevice(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanMode(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanTiltDevice(DeviceInfo deviceInfo) {
        return isPos10Bit2SetOnline(deviceInfo);
    }

    public static boolean isPanTypeEnabled(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanTypeOne(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanoramaCamera(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanoramaCapable(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanoramaDevice(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanoramic(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPanoramicModel(DeviceInfo deviceInfo) {
        return isPos1Three(deviceInfo);
    }

    public static boolean isPanoramicStitch(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isPeerDevice(DeviceInfo deviceInfo) {
        return hasBit19Bit2(deviceInfo);
    }

    public static boolean isPeopleCallSupported(DeviceInfo deviceInfo) {
        return hasBit19Bit0(deviceInfo);
    }

    public static boolean isPinchDisabled(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPlaybackSupported(DeviceInfo deviceInfo) {
        return isPos8One(deviceInfo);
    }

    /**
     * prodChar returns 0 for a missing or short list, so this never throws. Unlike
     * isSpecialIpcModel, it makes no bit or function-code test.
     */
    public static boolean isPos1H(DeviceInfo deviceInfo) {
        return prodChar(deviceInfo, 1) == 'H';
    }

    public static boolean isPos1Pan(DeviceInfo deviceInfo) {
        return isPos1In6to9AB(deviceInfo);
    }

    public static boolean isPos1Six(DeviceInfo deviceInfo) {
        return prodChar(deviceInfo, 1) == '6';
    }

    public static boolean isPos2Series(DeviceInfo deviceInfo) {
        return isPos1Two(deviceInfo);
    }

    public static boolean isPos3Series(DeviceInfo deviceInfo) {
        return isPos1Three(deviceInfo);
    }

    public static boolean isPos5Series(DeviceInfo deviceInfo) {
        return isPos1FiveOrId9(deviceInfo);
    }

    /**
     * Bit 0 of byte 10. supportsPreset and supportsPtzSpeed return the same test.
     */
    public static boolean isPresetSupported(DeviceInfo deviceInfo) {
        return isPos10Bit0Set(deviceInfo);
    }

    public static boolean isPressToTalk(DeviceInfo deviceInfo) {
        return isTalkTypeZero(deviceInfo);
    }

    public static boolean isPtzGuideDevice(DeviceInfo deviceInfo) {
        return isPos5One(deviceInfo);
    }

    public static boolean isPtzSupported(DeviceInfo deviceInfo) {
        return isPos10Bit2SetOnline(deviceInfo);
    }

    public static boolean isQualityCapable(DeviceInfo deviceInfo) {
        return isBasicSeriesOnline(deviceInfo);
    }

    public static boolean isQualityLocked(DeviceInfo deviceInfo) {
        return isPos5Six(deviceInfo);
    }

    public static boolean isRelatedVideoSupported(DeviceInfo deviceInfo) {
        return isPos11NonZero(deviceInfo);
    }

    public static boolean isRemoteSwitchDevice(DeviceInfo deviceInfo) {
        return isPos1Q(deviceInfo);
    }

    public static boolean isReversibleLensDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isRolldoorDevice(DeviceInfo deviceInfo) {
        return isPos1D(deviceInfo);
    }

    public static boolean isRtspDevice(DeviceInfo deviceInfo) {
        return isOnlineTypeZero(deviceInfo);
    }

    public static boolean isSameIdDualChannel(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isSecondaryDisplay(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isServiceExpired(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.isOverFiveYear();
    }

    public static boolean isShareSupported(DeviceInfo deviceInfo) {
        return !isPos1D(deviceInfo);
    }

    public static boolean isSharedDevice(DeviceInfo deviceInfo) {
        return deviceInfo != null && deviceInfo.getIsMyAuthDevice();
    }

    public static boolean isSideBySideLensDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isSimCardDevice(DeviceInfo deviceInfo) {
        return isPos7One(deviceInfo);
    }

    public static boolean isSimDevice(DeviceInfo deviceInfo) {
        return isPos7One(deviceInfo);
    }

    public static boolean isSimpleLight(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    /**
     * The negation of isDualModeDevice, so a null device counts as single.
     */
    public static boolean isSingleCaptureDevice(DeviceInfo deviceInfo) {
        return !isDualModeDevice(deviceInfo);
    }

    public static boolean isSingleChannel(DeviceInfo deviceInfo) {
        return !isDualModeDevice(deviceInfo);
    }

    public static boolean isSingleLayout(DeviceInfo deviceInfo) {
        return !isDualModeDevice(deviceInfo);
    }

    public static boolean isSingleStreamDevice(DeviceInfo deviceInfo) {
        return !isDualModeDevice(deviceInfo);
    }

    public static boolean isSirenNoPrompt(DeviceInfo deviceInfo) {
        return isPos7Six(deviceInfo);
    }

    public static boolean isSmartLightDevice(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean isSnapshotOnSubChannel(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isSolarExempt(DeviceInfo deviceInfo) {
        return isSolarStreetLight(deviceInfo);
    }

    public static boolean isSpecialDevice(DeviceInfo deviceInfo) {
        return isSpecialIpcModel(deviceInfo);
    }

    public static boolean isSpecialFlag(DeviceInfo deviceInfo) {
        return hasBit1Flag(deviceInfo);
    }

    public static boolean isSpecialLayoutDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isSpecialMode(DeviceInfo deviceInfo) {
        return isSpecialType(deviceInfo);
    }

    public static boolean isSpecialModelA(DeviceInfo deviceInfo) {
        return isJOrKType(deviceInfo);
    }

    public static boolean isSpecialModelB(DeviceInfo deviceInfo) {
        return isPos1PorR(deviceInfo);
    }

    public static boolean isSpecialPirModel(DeviceInfo deviceInfo) {
        return hasBit1ZeroBit18(deviceInfo);
    }

    public static boolean isSpecialSeries(DeviceInfo deviceInfo) {
        return isPos1I(deviceInfo);
    }

    public static boolean isSplitLensDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isSplitScreenDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isStackedLensDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isStandaloneCamera_wo_IPC(DeviceInfo deviceInfo) {
        return !isDualModeDevice(deviceInfo);
    }

    public static boolean isStatusUpdateDisabled(DeviceInfo deviceInfo) {
        return isPos1Q(deviceInfo);
    }

    public static boolean isStitchMode(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isStitchingIpc(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isStorageInfoSupported(DeviceInfo deviceInfo) {
        return isPos4Two(deviceInfo);
    }

    public static boolean isSubImageStitching(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean isSubLiveDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isSubStitch(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    /**
     * Returns false for a null device; otherwise the negation of isOnlineTypeZero.
     */
    public static boolean isSupportP2P(DeviceInfo deviceInfo) {
        return deviceInfo != null && !isOnlineTypeZero(deviceInfo);
    }

    public static boolean isSupportedDevice(DeviceInfo deviceInfo) {
        return isIpcSeriesMatch(deviceInfo);
    }

    /**
     * prodChar gives 0 for short lists, which is not '1', so devices without a list support talk.
     * isTalkDisabled is the exact opposite, and supportsTalk repeats this test.
     */
    public static boolean isSupportedTalk(DeviceInfo deviceInfo) {
        return prodChar(deviceInfo, 3) != '1';
    }

    public static boolean isTalkDisabled(DeviceInfo deviceInfo) {
        return prodChar(deviceInfo, 3) == '1';
    }

    public static boolean isThreeCamera(DeviceInfo deviceInfo) {
        return isPos1HIRorE(deviceInfo);
    }

    public static boolean isThreeCameraDevice(DeviceInfo deviceInfo) {
        return isPos1HIRorE(deviceInfo);
    }

    public static boolean isTimeInSeconds(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean isTriLensDevice(DeviceInfo deviceInfo) {
        return isPos1HIRorE(deviceInfo);
    }

    public static boolean isTripleCamera(DeviceInfo deviceInfo) {
        return isPos1HIRorE(deviceInfo);
    }

    public static boolean isTripleLampIpc(DeviceInfo deviceInfo) {
        return isPos1G(deviceInfo);
    }

    public static boolean isTwoCameraDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isTwoScreenPlay(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isTwoScreenPlayMode(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isTwoStreamDevice(DeviceInfo deviceInfo) {
        return isDualModeDevice(deviceInfo);
    }

    public static boolean isUtcTime(DeviceInfo deviceInfo) {
        return isVersionAfter2025(deviceInfo);
    }

    public static boolean isVersionHandleArea(DeviceInfo deviceInfo) {
        return isVersionAfter2025(deviceInfo);
    }

    public static boolean isVideoCall(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean isVideoCallCapable(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean isVideoCallDevice(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean isVideoCallSupported(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean isWebrtcDevice(DeviceInfo deviceInfo) {
        return isFeatureOn(deviceInfo);
    }

    public static boolean isWideLayoutDevice(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean isWideScreenType(DeviceInfo deviceInfo) {
        return isPos1Q(deviceInfo);
    }

    public static boolean isWideStitch(DeviceInfo deviceInfo) {
        return isPos26OrQ(deviceInfo);
    }

    public static boolean isWlanDevice(DeviceInfo deviceInfo) {
        return isOnlineTypeZero(deviceInfo);
    }

    public static boolean isZoneAlarmExcluded(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean isZoomLensDevice(DeviceInfo deviceInfo) {
        return hasBit20Bit1OrPos11(deviceInfo);
    }

    public static boolean isZoomSupported(DeviceInfo deviceInfo) {
        return hasBit20Bit0(deviceInfo);
    }

    public static boolean needResumePlay(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean needsCloseNotify(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean needsDeviceConfig(DeviceInfo deviceInfo) {
        return isNotLongTermDevice(deviceInfo);
    }

    public static boolean needsIsp(DeviceInfo deviceInfo) {
        return shouldUseVideoIsp(deviceInfo);
    }

    public static boolean needsStatusTip(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean prefersSmoothStream(DeviceInfo deviceInfo) {
        return isPos6Four(deviceInfo);
    }

    public static boolean shouldHideActivityLayout(DeviceInfo deviceInfo) {
        return !isPos1Special(deviceInfo);
    }

    public static boolean showMoreButton(DeviceInfo deviceInfo) {
        return !isPos1D(deviceInfo);
    }

    public static boolean showSleepState(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportLightSetting(DeviceInfo deviceInfo) {
        return hasBit14Bit1(deviceInfo);
    }

    public static boolean supportsAiCtrl(DeviceInfo deviceInfo) {
        return hasBit16Bit4(deviceInfo);
    }

    public static boolean supportsAiPerception(DeviceInfo deviceInfo) {
        return hasAicsFunc(deviceInfo);
    }

    public static boolean supportsAiTrace(DeviceInfo deviceInfo) {
        return isFuncPos3One(deviceInfo);
    }

    public static boolean supportsAiZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit4(deviceInfo);
    }

    public static boolean supportsAlarmClock(DeviceInfo deviceInfo) {
        return isPos7Two(deviceInfo);
    }

    public static boolean supportsAlarmSound(DeviceInfo deviceInfo) {
        return isPos5One(deviceInfo);
    }

    /**
     * Bit 3 of index 27; see hasBit27Bit3.
     */
    public static boolean supportsAovLight(DeviceInfo deviceInfo) {
        return hasBit27Bit3(deviceInfo);
    }

    public static boolean supportsBatteryConfig(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportsBatterySetting(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportsBatteryStatic(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportsCallNotice(DeviceInfo deviceInfo) {
        return hasBit19Bit2(deviceInfo);
    }

    public static boolean supportsCallPermission(DeviceInfo deviceInfo) {
        return hasBit19Bit2(deviceInfo);
    }

    public static boolean supportsColourEncoding(DeviceInfo deviceInfo) {
        return hasBit9Bit1(deviceInfo);
    }

    public static boolean supportsCssPreview(DeviceInfo deviceInfo) {
        return isFuncPos2One(deviceInfo);
    }

    public static boolean supportsDanceLamp(DeviceInfo deviceInfo) {
        return hasBit22Bit4(deviceInfo);
    }

    public static boolean supportsDeviceStatus(DeviceInfo deviceInfo) {
        return isPos4ThreeWithVersion(deviceInfo);
    }

    public static boolean supportsGestureRecognition(DeviceInfo deviceInfo) {
        return hasBit19Bit0(deviceInfo);
    }

    /**
     * Makes the same string comparison as isHighResolution.
     */
    public static boolean supportsHighQuality(DeviceInfo deviceInfo) {
        return "300".compareTo(getPos13Code(deviceInfo)) <= 0;
    }

    public static boolean supportsImageStitching(DeviceInfo deviceInfo) {
        return isPos29One(deviceInfo);
    }

    public static boolean supportsLightBrightness(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean supportsLightMode(DeviceInfo deviceInfo) {
        return hasBit14Bit2(deviceInfo);
    }

    public static boolean supportsLightModeMenu(DeviceInfo deviceInfo) {
        return hasBit14Bit2(deviceInfo);
    }

    public static boolean supportsLightOff(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean supportsLinkSwitch(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean supportsLinkageCalibration(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean supportsLocalRecord(DeviceInfo deviceInfo) {
        return isPos8One(deviceInfo);
    }

    /**
     * Unlike isSupportP2P, which tests only the online type, this runs the full isCallAllowed
     * chain.
     */
    public static boolean supportsP2P(DeviceInfo deviceInfo) {
        return isCallAllowed(deviceInfo);
    }

    public static boolean supportsPreset(DeviceInfo deviceInfo) {
        return isPos10Bit0Set(deviceInfo);
    }

    public static boolean supportsPrivacyMode(DeviceInfo deviceInfo) {
        return isPos26OrQ(deviceInfo);
    }

    public static boolean supportsPtz(DeviceInfo deviceInfo) {
        return isPos10Bit2SetOnline(deviceInfo);
    }

    public static boolean supportsPtzSpeed(DeviceInfo deviceInfo) {
        return isPos10Bit0Set(deviceInfo);
    }

    public static boolean supportsRecordSetting(DeviceInfo deviceInfo) {
        return hasBit16Bit1Clear(deviceInfo);
    }

    public static boolean supportsRepel(DeviceInfo deviceInfo) {
        return hasBit22Bit1(deviceInfo);
    }

    public static boolean supportsReserve(DeviceInfo deviceInfo) {
        return deviceInfo != null && !deviceInfo.notSupportCar();
    }

    public static boolean supportsResetOnUnbind(DeviceInfo deviceInfo) {
        return !isPos1Special(deviceInfo);
    }

    public static boolean supportsSensorCalibration(DeviceInfo deviceInfo) {
        return hasBit14Bit3(deviceInfo);
    }

    public static boolean supportsSensorZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit1OrPos11(deviceInfo);
    }

    public static boolean supportsSiren(DeviceInfo deviceInfo) {
        return isPos5One(deviceInfo);
    }

    public static boolean supportsSleepMode(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportsSmartTrack(DeviceInfo deviceInfo) {
        return isFuncPos3One(deviceInfo);
    }

    public static boolean supportsSplitScreen(DeviceInfo deviceInfo) {
        return isPos23Four(deviceInfo);
    }

    public static boolean supportsStarDanceLamp(DeviceInfo deviceInfo) {
        return hasBit22Bit4(deviceInfo);
    }

    public static boolean supportsStream(DeviceInfo deviceInfo) {
        return deviceInfo != null;
    }

    public static boolean supportsTalk(DeviceInfo deviceInfo) {
        return prodChar(deviceInfo, 3) != '1';
    }

    public static boolean supportsTalkType(DeviceInfo deviceInfo) {
        return isPos3SixOrSeven(deviceInfo);
    }

    public static boolean supportsTraceSetting(DeviceInfo deviceInfo) {
        return isFuncDefBit1Set(deviceInfo);
    }

    public static boolean supportsTrackLocation(DeviceInfo deviceInfo) {
        return isPos25One(deviceInfo);
    }

    public static boolean supportsVideoCall(DeviceInfo deviceInfo) {
        return isVideoType(deviceInfo);
    }

    public static boolean supportsWakeUpWithVoice(DeviceInfo deviceInfo) {
        return hasBit19Bit2(deviceInfo);
    }

    public static boolean supportsWorkMode(DeviceInfo deviceInfo) {
        return isPos1Special(deviceInfo);
    }

    public static boolean supportsZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit0(deviceInfo);
    }

    public static boolean supportsZoomSlider(DeviceInfo deviceInfo) {
        return hasBit20Bit1OrPos11(deviceInfo);
    }

    public static boolean supportsZoomTouch(DeviceInfo deviceInfo) {
        return hasBit20Bit0(deviceInfo);
    }

    public static boolean useDigitalZoom(DeviceInfo deviceInfo) {
        return hasBit20Bit0(deviceInfo);
    }

    public static boolean usesLampLightModes(DeviceInfo deviceInfo) {
        return hasBit14Bit2(deviceInfo);
    }

    public static boolean usesLinkedSmallWindow(DeviceInfo deviceInfo) {
        return isPos24Three4(deviceInfo);
    }

    public static boolean usesNewAlarmApi(DeviceInfo deviceInfo) {
        return isNewVersionIpc(deviceInfo);
    }

    public static boolean usesOutCloud(DeviceInfo deviceInfo) {
        return isFuncPos1Three(deviceInfo);
    }

    public static int getAiAbility(DeviceInfo deviceInfo) {
        return getPos9Bits34(deviceInfo);
    }

    /**
     * 1 when index 11 is not '0', else 0.
     */
    public static int getDeviceLensMode(DeviceInfo deviceInfo) {
        return isPos11NonZero(deviceInfo) ? 1 : 0;
    }

    public static int getHumanTrackLevel(DeviceInfo deviceInfo) {
        return getPos9Bits34(deviceInfo);
    }

    public static int getMarkerType(DeviceInfo deviceInfo) {
        return getPos30Digit(deviceInfo);
    }

    /**
     * 0 for a null device; otherwise the raw getPirCtrlFunc value.
     */
    public static int getPirSupport(DeviceInfo deviceInfo) {
        return deviceInfo == null ? 0 : deviceInfo.getPirCtrlFunc();
    }

    public static int getQualityMode(DeviceInfo deviceInfo) {
        return isPos5Six(deviceInfo) ? 1 : 0;
    }

    public static int getSdDetectLevel(DeviceInfo deviceInfo) {
        return getPos9Bits34(deviceInfo);
    }

    /**
     * deviceInfo is dereferenced without a null test.
     */
    public static int getTalkStreamId(DeviceInfo deviceInfo) {
        return deviceInfo.getChannel();
    }

    /**
     * Returns a boolean, the negation of isTalkTypeZero.
     */
    public static boolean getRouteMode(DeviceInfo deviceInfo) {
        return !isTalkTypeZero(deviceInfo);
    }

    /**
     * An empty size keeps captures at the decoded size.
     */
    public static String getCaptureSize(DeviceInfo deviceInfo) {
        return "";
    }

    /**
     * Stores the device, as the settings screen shows it, in the local device list.
     */
    public static void applyDeviceConfig(DeviceInfo deviceInfo) {
        DeviceListAction.updateDevice(AppInfo.instance, deviceInfo);
    }

    /**
     * Asks DeviceAuthManager.checkLevel for level 3, with the last flag false.
     */
    public static boolean hasSharePermission(DeviceInfo deviceInfo, Context context) {
        return DeviceAuthManager.getInstance().checkLevel(context, deviceInfo, 3, false);
    }

    /**
     * Null URLs count as non-panorama; otherwise this is the inverse of the "chs2" test in
     * isRecordMatch.
     */
    public static boolean isNonPanoramaFile(String url) {
        return url == null || !url.contains("chs2");
    }

    /**
     * The negation of needsPayment, so a device without '1' at index 7 never shows the status.
     */
    public static boolean showCloudStatus(DeviceInfo deviceInfo, Context context) {
        return !needsPayment(deviceInfo, context);
    }

    public static String getAvatarPath() {
        return getHeadImagePath();
    }

    // Switches of the build variant; the main variant turns none of them on (see FeatureFlags2).

    public static boolean hasRechargeableBattery() {
        return false;
    }

    public static boolean isAudioOn() {
        return false;
    }

    public static boolean isClosing() {
        return false;
    }

    public static boolean isCloudEnabled() {
        return FeatureFlags2.isCloudEnabled();
    }

    public static boolean isContainerEnabled() {
        return false;
    }

    public static boolean isCustomBuild() {
        return FeatureFlags2.isCustomBuild();
    }

    public static boolean isCustomServiceApp() {
        return false;
    }

    public static boolean isCustomServiceBuild() {
        return false;
    }

    public static boolean isDigitalZoomEnabled() {
        return FeatureFlags2.isDigitalZoomEnabled();
    }

    public static boolean isFourVideoDevice() {
        return false;
    }

    public static boolean isFullBrightness() {
        return false;
    }

    public static boolean isGenderHidden() {
        return false;
    }

    public static boolean isHongWaiStyle() {
        return false;
    }

    public static boolean isJapanese() {
        return false;
    }

    public static boolean isLegacyMode() {
        return CommissionTool.isLegacyMode();
    }

    public static boolean isLimitedMode() {
        return false;
    }

    public static boolean isLiteMode() {
        return FeatureFlags2.isLiteBuild();
    }

    public static boolean isMaxBrightnessMode() {
        return false;
    }

    public static boolean isModernLayout() {
        return FeatureFlags2.isNewLayout();
    }

    public static boolean isNeedPlugin() {
        return false;
    }

    public static boolean isNewInfraredStyle() {
        return false;
    }

    public static boolean isNewPowerOnModel() {
        return false;
    }

    public static boolean isNewStyleIcon() {
        return FeatureFlags2.isNewStyleEnabled();
    }

    public static boolean isNextButtonVisible() {
        return false;
    }

    public static boolean isOtherWayHidden() {
        return false;
    }

    public static boolean isPartnerBuild() {
        return FeatureFlags2.isPartnerBuild();
    }

    public static boolean isPurchasePromptEnabled() {
        return false;
    }

    public static boolean isRechargeEnabled() {
        return false;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static boolean isSpecialModel() {
        return false;
    }

    public static boolean supportsIrLight() {
        return false;
    }

    public static boolean useAltIcons() {
        return false;
    }

    public static boolean useHonWiLabel() {
        return false;
    }

    /**
     * The character at index of the product list, or 0 when the list is missing or shorter.
     */
    public static char prodChar(DeviceInfo deviceInfo, int index) {
        return hasProdListMinLength(deviceInfo, index + 1) ? deviceInfo.getIpcProdList().charAt(index) : 0;
    }
}
