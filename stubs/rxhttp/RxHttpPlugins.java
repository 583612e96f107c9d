// Stand-in for rxhttp's RxHttpPlugins (the rxhttp library is not served): holds the shared
// OkHttpClient and the hook that every request runs through before it is sent. Only the members
// that the app calls.
package rxhttp;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.param.RxHttp;

public class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();
    private static OkHttpClient okClient;
    private Consumer<RxHttp> onParamAssembly;
    private boolean debug;

    public static RxHttpPlugins init(OkHttpClient client) {
        okClient = client;
        return plugins;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        return okClient;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<RxHttp> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public static void onParamAssembly(RxHttp param) {
        Consumer<RxHttp> hook = plugins.onParamAssembly;
        if (hook == null) return;
        try {
            hook.accept(param);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
