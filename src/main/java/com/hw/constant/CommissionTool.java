/*
 * Holds build-driven and list-driven feature switches as static state. featureNamesByCode maps
 * codes 1 to 26 to comma-joined feature names built from the four sampleKey strings, and
 * featureMasks maps the same codes to OR-ed bit values; of either map, only code 1 is read here.
 * The isEnabledN methods answer from FeatureFlags2 build checks joined with ||, from a substring
 * test on entry 1's names, or from constants, and each named wrapper further down returns one of
 * them. Both maps and all fields are public, static and non-final, so a write anywhere changes
 * every answer that reads them.
 */
package com.hw.constant;

import android.content.Context;

import com.brivotec.FeatureFlags2;

import java.util.HashMap;
import java.util.Objects;

public class CommissionTool {
    public static String sampleKey0 = "play_defence";
    public static String sampleKey1 = "Audit";
    public static String sampleKey2 = "TH_LANUGAGE";
    public static String sampleKey3 = "weather";

    /**
     * Single-bit values from 1 to 128, plus 0, that are OR-ed into the masks below; the Integer
     * operands unbox for |, and put boxes the int result again.
     */
    public static Integer valueOf1 = 1;
    public static Integer valueOf2 = 2;
    public static Integer valueOf4 = 4;
    public static Integer valueOf8 = 8;
    public static Integer valueOf16 = 16;
    public static Integer valueOf32 = 32;
    public static Integer valueOf64 = 64;
    public static Integer valueOf128 = 128;
    public static Integer valueOf0 = 0;

    /**
     * Keys 1 to 26, each a comma-joined list with no spaces; for example, code 2 gives
     * weather,play_defence,TH_LANUGAGE. The strings are built once, at class load, from the
     * sampleKey values current at that time.
     */
    public static HashMap<Integer, String> featureNamesByCode = new HashMap<Integer, String>() {
        {
            put(1, sampleKey0 + "," + sampleKey2);
            put(2, sampleKey3 + "," + sampleKey0 + "," + sampleKey2);
            put(3, sampleKey0 + "," + sampleKey2);
            put(4, sampleKey0);
            put(5, sampleKey0);
            put(6, sampleKey0);
            put(7, sampleKey0 + "," + sampleKey2);
            put(8, sampleKey0);
            put(9, sampleKey0);
            put(10, sampleKey0);
            put(11, sampleKey0 + "," + sampleKey2);
            put(12, sampleKey3 + "," + sampleKey0 + "," + sampleKey2);
            put(13, sampleKey0);
            put(14, sampleKey0);
            put(15, sampleKey0);
            put(16, sampleKey0);
            put(17, sampleKey0);
            put(18, sampleKey0);
            put(19, sampleKey0);
            put(20, sampleKey0 + "," + sampleKey2);
            put(21, sampleKey0 + "," + sampleKey2);
            put(22, sampleKey0 + "," + sampleKey2);
            put(23, sampleKey0 + "," + sampleKey2);
            put(24, sampleKey0 + "," + sampleKey2);
            put(25, sampleKey0 + "," + sampleKey2);
            put(26, sampleKey0);
        }
    };

    /**
     * Same keys 1 to 26. Worked values: code 1 is 1|2|4|16|32|64|128 = 247, most others are 2|4|16
     * = 22, codes 10 and 15 are 20, code 13 is 2|16|32 = 50, code 20 is 23, codes 21 to 23 are 2,
     * and codes 25 and 26 are 0.
     */
    public static HashMap<Integer, Integer> featureMasks = new HashMap<Integer, Integer>() {
        {
            put(1, valueOf1 | valueOf2 | valueOf4 | valueOf16 | valueOf32 | valueOf64 | valueOf128);
            put(2, valueOf2 | valueOf4 | valueOf16);
            put(3, valueOf2 | valueOf4 | valueOf16);
            put(4, valueOf2 | valueOf4 | valueOf16);
            put(5, valueOf2 | valueOf4 | valueOf16);
            put(6, valueOf2 | valueOf4 | valueOf16);
            put(7, valueOf2 | valueOf4 | valueOf16);
            put(8, valueOf2 | valueOf4 | valueOf16);
            put(9, valueOf2 | valueOf4 | valueOf16);
            put(10, valueOf4 | valueOf16);
            put(11, valueOf2 | valueOf4 | valueOf16);
            put(12, valueOf2 | valueOf4 | valueOf16);
            put(13, valueOf2 | valueOf16 | valueOf32);
            put(14, valueOf2 | valueOf4 | valueOf16);
            put(15, valueOf4 | valueOf16);
            put(16, valueOf2 | valueOf4 | valueOf16);
            put(17, valueOf2 | valueOf4 | valueOf16);
            put(18, valueOf2 | valueOf4 | valueOf16);
            put(19, valueOf2 | valueOf4 | valueOf16);
            put(20, valueOf2 | valueOf1 | valueOf4 | valueOf16);
            put(21, valueOf2);
            put(22, valueOf2);
            put(23, valueOf2);
            put(24, valueOf2 | valueOf4 | valueOf16);
            put(25, valueOf0);
            put(26, valueOf0);
        }
    };

    /**
     * Reads only entry 1 and tests it with String.contains, so any substring of
     * "play_defence,TH_LANUGAGE" matches, not just whole names. With the map as built, sampleKey0
     * and sampleKey2 give true, and sampleKey1 and sampleKey3 give false. requireNonNull throws if
     * entry 1 has been removed, and a null featureName makes contains throw.
     */
    public static boolean isFeatureOneListed(Context context, String featureName) {
        String names = featureNamesByCode.get(1);
        Objects.requireNonNull(names);
        return names.contains(featureName);
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static boolean isEnabled0() {
        return FeatureFlags2.isMainBuild() || FeatureFlags2.isAltBuild();
    }

    public static boolean isEnabled1() {
        return true;
    }

    /**
     * Boxed value of entry 1, which is 247 as built; it is null if that entry has been removed.
     */
    public static Integer getMask1() {
        return featureMasks.get(1);
    }

    public static boolean isEnabled2() {
        return FeatureFlags2.isMainBuild() || FeatureFlags2.isRegionalBuild() || FeatureFlags2.isGlobalBuild();
    }

    public static boolean isEnabled3() {
        return FeatureFlags2.isMainBuild() || FeatureFlags2.isRegionalBuild() || FeatureFlags2.isOemBuild() || FeatureFlags2.isPartnerBuild() || FeatureFlags2.isAltBuild();
    }

    public static boolean isEnabled4() {
        // True with the map as built, because entry 1 contains play_defence.
        return isFeatureOneListed(null, sampleKey0);
    }

    public static boolean isEnabled5() {
        return true;
    }

    public static boolean isEnabled6() {
        // False as built, because Audit appears in no entry's name list.
        return isFeatureOneListed(null, sampleKey1);
    }

    /**
     * Needs one of the three builds and a currentUser other than "google". Because equals is
     * called on the literal, a null currentUser counts as not google and passes.
     */
    public static boolean isEnabled7() {
        return (FeatureFlags2.isGlobalBuild() || FeatureFlags2.isMainBuild() || FeatureFlags2.isAltBuild()) && !"google".equals(Constant.currentUser);
    }

    public static boolean isEnabled8() {
        // False as built: entry 1 lacks weather, which only entries 2 and 12 carry.
        return isFeatureOneListed(null, sampleKey3);
    }

    public static boolean isEnabled9() {
        return FeatureFlags2.isMainBuild() || FeatureFlags2.isRegionalBuild() || FeatureFlags2.isLiteBuild();
    }

    public static boolean isEnabled10() {
        return isFeatureOneListed(null, sampleKey2);
    }

    // The names the screens use for the entries above: the feature names and login bits of entry
    // 1, and the switches read from them.
    public static String weather = sampleKey3;
    /**
     * flagOne, flagTwo, flagFour and flagLine (16) name four of the bits in entry 1's mask of 247;
     * the bits 32, 64 and 128 get no name here.
     */
    public static Integer flagNone = valueOf0;
    public static Integer flagOne = valueOf1;
    public static Integer flagTwo = valueOf2;
    public static Integer flagFour = valueOf4;
    public static Integer flagLine = valueOf16;

    public static Integer getFeatureOneMask() {
        return getMask1();
    }

    public static boolean containsAudit() {
        return isEnabled6();
    }

    public static boolean hasWeatherAccess() {
        return isEnabled8();
    }

    public static boolean isThaiSupported() {
        return isEnabled10();
    }

    /**
     * All three alarm switches return isEnabled4, so they always agree with each other.
     */
    public static boolean isAlarmEnabled() {
        return isEnabled4();
    }

    public static boolean isAlarmFeatureEnabled() {
        return isEnabled4();
    }

    public static boolean isAlarmSoundEnabled() {
        return isEnabled4();
    }

    // In-app language choice wraps each screen's context.
    public static boolean isFeatureEnabled() {
        return isEnabled0();
    }

    /**
     * Both this and isCommissionEnabled return isEnabled1, which is always true.
     */
    public static boolean shouldUseNewFlow() {
        return isEnabled1();
    }

    public static boolean isCommissionEnabled() {
        return isEnabled1();
    }

    public static boolean isSimpleAccount() {
        return isEnabled2();
    }

    public static boolean isAuditAllowed() {
        return isEnabled3();
    }

    /**
     * isEnabled5 is always true.
     */
    public static boolean isFeatureAllowed() {
        return isEnabled5();
    }

    public static boolean hasExtendedAccess() {
        return isEnabled7();
    }

    // Phone numbers as accounts belong to the domestic builds.
    public static boolean isDomestic() {
        return isEnabled9();
    }

    /**
     * This, isPhoneBindEnabled and isPhoneBindMode give the same answer as isDomestic: true on a
     * main, regional or lite build.
     */
    public static boolean isPhoneChannel() {
        return isEnabled9();
    }

    public static boolean isPhoneBindEnabled() {
        return isEnabled9();
    }

    public static boolean isPhoneBindMode() {
        return isEnabled9();
    }

    /**
     * Always false, through isLegacyMode.
     */
    public static boolean isDemoMode() {
        return isLegacyMode();
    }

    // Takes no window, so there are no bars to hide from here.
    public static void hideSystemBars() {
    }
}
