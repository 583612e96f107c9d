// Stand-in for the Qumeng ad SDK's info provider interface (ad SDK, not served here).
package qm.qm.qma;

import java.util.Map;

public interface SdkInfoProvider {
    String getLibraryInfo();

    Map<Class, String> getClassMapping();

    String getEngineVersion();

    String getVendor();

    String getSdkVersion();
}
