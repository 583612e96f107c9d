/*
 * Sets the vendor, SDK version and engine version strings, and copies the two versions into
 * SdkVersions when the class loads. Initialization goes through initWithConfig: init builds a
 * default QMConfig from a Context, and both paths hand the config plus an anonymous
 * SdkInfoProvider to SdkInitializer. That provider answers with these constants and with the
 * library info and class mapping that CoreInfo reports. isReady and getClassLoader read static
 * fields that no code in this class assigns.
 */
package app.adsdk;

import android.content.Context;

import com.qumeng.advlib.common.SdkVersions;
import com.qumeng.advlib.core.CoreInfo;
import com.qumeng.advlib.core.QMConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import qm.qm.qma.SdkInfoProvider;
import qm.qm.qma.SdkInitializer;

/**
 * SDK 最终对外类
 */
public class AdSdk {

    public static final String vendor = "qumeng";

    public static final String sdkVersion = "10.447";

    public static final String engineVersion = "3.481";

    static {
        // The static block runs once, on first use of the class, so SdkVersions holds these values
        // before init or any other member runs.
        SdkVersions.sdkVersion = sdkVersion;
        SdkVersions.engineVersion = engineVersion;
    }

    private static volatile ClassLoader classLoader = null;

    private static volatile boolean initialized = false;

    private static String configToken = null;

    private static AtomicInteger initCount = new AtomicInteger(0);

    /**
     * SDK全局初始化
     *
     * @param context application context
     */
    public static boolean init(Context context) {
        QMConfig config = new QMConfig.Builder().build(context);
        return AdSdk.initWithConfig(config);
    }

    /**
     * Returns true only if the asset named universal_temp opens; any Throwable, such as a missing
     * asset, is printed and gives false. The opened stream itself is not read.
     */
    private static boolean hasUniversalTemp(QMConfig qmConfig) {
        try {
            qmConfig.getContext().getAssets().open("universal_temp");
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both conditions must hold: a non-null class loader and the initialized flag set.
     */
    public static boolean isReady() {
        return classLoader != null && initialized;
    }

    /**
     * SDK自定义初始化
     */
    public static boolean initWithConfig(QMConfig qmConfig) {
        // SdkInitializer queries this provider; its methods return the constants above or delegate
        // to CoreInfo, so the library info and class mapping are whatever CoreInfo reports at call
        // time.
        return SdkInitializer.init(qmConfig, new SdkInfoProvider() {
            @Override
            public String getLibraryInfo() {
                return AdSdk.getLibraryInfo();
            }

            @Override
            public Map<Class, String> getClassMapping() {
                return CoreInfo.getClassMapping();
            }

            @Override
            public String getEngineVersion() {
                return engineVersion;
            }

            @Override
            public String getVendor() {
                return vendor;
            }

            @Override
            public String getSdkVersion() {
                return sdkVersion;
            }
        });
    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static String getLibraryInfo() {
        return CoreInfo.getLibraryInfo();
    }
}
