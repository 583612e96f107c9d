// Stand-in for the RxHttp entry that rxhttp generates for the app's record-cloud domain (the rxhttp
// library is not served): the same encoded post, on Config.cloudHost.
package rxhttp.wrapper.param;

import com.hw.config.Config;

public class RxRecordCloudHttp {
    public static RxHttpPostEncryptFormParam postCommEncrypt(String url) {
        return new RxHttpPostEncryptFormParam(RxHttp.resolve(Config.cloudHost, url));
    }
}
