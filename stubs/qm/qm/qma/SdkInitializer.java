// Stand-in for the Qumeng ad SDK's initializer (ad SDK, not served here): there is no ad engine to
// load, so initialising fails.
package qm.qm.qma;

import com.qumeng.advlib.core.QMConfig;

public class SdkInitializer {
    private SdkInitializer() {
    }

    public static boolean init(QMConfig config, SdkInfoProvider provider) {
        return false;
    }
}
