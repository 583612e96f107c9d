// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anet.channel.util;

/** A parsed URL. */
public class HttpUrl {
    private final String url;

    private HttpUrl(String url) {
        this.url = url;
    }

    public static HttpUrl parse(String url) {
        return url == null ? null : new HttpUrl(url);
    }

    public String urlString() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
