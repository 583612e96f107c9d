// Stand-in for the RxHttp class that rxhttp's annotation processor generates (the rxhttp library is
// not served). One request: its url, fields, headers and timeouts; the app's calls build it and
// turn it into an Observable. Only the members that the app calls.
package rxhttp.wrapper.param;

import com.brivotec.ApiUrls;
import com.brivotec.JsonDataParser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.Converter;

public abstract class RxHttp {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Object tag;
    private long connectTimeoutMs, readTimeoutMs, writeTimeoutMs;
    private boolean assembled;

    protected RxHttp(String url) {
        this.url = url;
    }

    /** Posts the fields in the encoded form that the app's server reads, to ApiUrls.baseUrl. */
    public static RxHttpPostEncryptFormParam postCommEncrypt(String url) {
        return new RxHttpPostEncryptFormParam(resolve(ApiUrls.baseUrl, url));
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(resolve(ApiUrls.baseUrl, url));
    }

    /** An absolute url is kept; a path is put after the base url with exactly one slash. */
    static String resolve(String baseUrl, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        if (baseUrl.endsWith("/") && path.startsWith("/")) return baseUrl + path.substring(1);
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) return baseUrl + "/" + path;
        return baseUrl + path;
    }

    public String getUrl() {
        return url;
    }

    public RxHttp addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RxHttp tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RxHttp connectTimeout(long millis) {
        connectTimeoutMs = millis;
        return this;
    }

    public RxHttp readTimeout(long millis) {
        readTimeoutMs = millis;
        return this;
    }

    public RxHttp writeTimeout(long millis) {
        writeTimeoutMs = millis;
        return this;
    }

    protected abstract Request.Builder buildRequest();

    private Call newCall() {
        if (!assembled) {
            assembled = true;
            RxHttpPlugins.onParamAssembly(this);
        }
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        if (connectTimeoutMs > 0 || readTimeoutMs > 0 || writeTimeoutMs > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeoutMs > 0) builder.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS);
            if (readTimeoutMs > 0) builder.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS);
            if (writeTimeoutMs > 0) builder.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        Request.Builder request = buildRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        if (tag != null) request.tag(tag);
        return client.newCall(request.build());
    }

    /** Runs the request on the calling thread and returns the body text. */
    public String executeString() throws IOException {
        try (Response response = newCall().execute()) {
            return Converter.convert(response, String.class);
        }
    }

    /** The data object of the server's code/msg/data answer, as JSON text (see JsonDataParser). */
    public Observable<String> toObservableResponse() {
        return Observable.fromCallable(() -> {
            try (Response response = newCall().execute()) {
                return new JsonDataParser().onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return Observable.fromCallable(() -> {
            try (Response response = newCall().execute()) {
                T value = Converter.convert(response, type);
                return value;
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Saves the body to the file and emits its path. */
    public DownloadObservable toDownloadObservable(String path) {
        return new DownloadObservable(this::newCall, path);
    }
}
