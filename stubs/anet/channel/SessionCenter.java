// Stand-in for the Aliyun network SDK (anet/ACCS, used by the Umeng push channel; not served here),
// under the names the app's copy of that SDK's code uses. Push registers and delivers nothing here.
package anet.channel;

import anet.channel.util.HttpUrl;

/** Hands out connections; there is no network service to connect to here. */
public class SessionCenter {
    private static final SessionCenter INSTANCE = new SessionCenter();

    public static SessionCenter getInstance() {
        return INSTANCE;
    }

    /** A connection to the URL within the timeout, or null: none can be made here. */
    public Session get(HttpUrl url, int type, long timeoutMs) {
        return null;
    }
}
