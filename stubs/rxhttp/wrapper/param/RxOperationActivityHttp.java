// Stand-in for the RxHttp entry that rxhttp generates for the app's operation-activity domain (the
// rxhttp library is not served): the same encoded post, on Config.capiHost.
package rxhttp.wrapper.param;

import com.hw.config.Config;

public class RxOperationActivityHttp {
    public static RxHttpPostEncryptFormParam operationPostCommEncrypt(String url) {
        return new RxHttpPostEncryptFormParam(RxHttp.resolve(Config.capiHost, url));
    }
}
