/*
 * Performs a single size-capped HTTP GET for a subclass that supplies the URL through getUrl. The
 * answer comes back as a ConfigEntry2 instead of being thrown. executeGet opens the connection
 * with openConnection, applies the User-Agent and timeouts in configureConnection, and rejects any
 * declared length above the cap. It then reads the body through readBodyLimited, which enforces
 * the same cap while streaming. Every failure is logged and yields a result with enabled false;
 * handleResult is abstract and is not invoked by executeGet.
 */
package com.brivotec;

import android.os.Build;

import com.zenvero.advista.log.ALogListener;
import com.zenvero.advista.log.AdLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpFetcher {
    // Upper bound for a response body: 50 MiB
    private static final long MAX_RESPONSE_SIZE = 52428800L;

    public abstract void handleResult(ConfigEntry2 result);
    public abstract String getUrl();

    /**
     * The User-Agent comes from ConfigStore key "ua", with an empty string if it is missing or
     * null. Both connect and read timeouts are 5 seconds. A failure is logged and then rethrown to
     * executeGet.
     */
    public static void configureConnection(HttpURLConnection connection) {
        String ua = "";
        try {
            Object uaObj = ConfigStore.get("ua", "");
            connection.setRequestProperty("User-Agent", uaObj != null ? uaObj.toString() : ua);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
        } catch (Throwable t) {
            AdLogger.error("ADVISTA", "Error setting connection parameters", t);
            throw t;
        }
    }

    /**
     * The running total is checked before each chunk is buffered, so a body of 52428801 bytes
     * throws on its final read instead of being returned. The bytes are decoded as UTF-8 only
     * after the whole body has been read.
     */
    public static String readBodyLimited(InputStream stream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int bytesRead;
        long totalBytesRead = 0;

        while ((bytesRead = stream.read(buffer, 0, buffer.length)) != -1) {
            totalBytesRead += bytesRead;
            if (totalBytesRead > MAX_RESPONSE_SIZE) {
                AdLogger.warn("ADVISTA", "Response size exceeded during reading: " + totalBytesRead + " bytes");
                throw new IOException("Response size exceeds limit: " + totalBytesRead + " bytes");
            }
            outputStream.write(buffer, 0, bytesRead);
        }

        return outputStream.toString("UTF-8");
    }

    public static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        if (urlConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection =
                    (HttpsURLConnection) urlConnection;

            // On Android API level 24 and below, HTTPS connections use the socket factory from
            // TlsSocketFactoryProvider; newer versions keep the platform default.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                httpsConnection.setSSLSocketFactory(
                        TlsSocketFactoryProvider.getSocketFactory()
                );
            }
        }

        // The connection is configured as a read-only GET with caching disabled, so each call goes
        // to the server.
        urlConnection.setDoOutput(false);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);
        urlConnection.setRequestMethod("GET");
        return urlConnection;
    }

    /**
     * On success, key holds the body text, extras the header map, count the status code, and
     * enabled is true only for status 200.
     */
    public final ConfigEntry2 executeGet() {
        ConfigEntry2 result = new ConfigEntry2();
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            URL url = new URL(getUrl());

            // Validate URL
            if (url.getHost() == null) {
                AdLogger.warn("ADVISTA", "Invalid URL: " + getUrl());
                result.enabled = false;
                return result;
            }

            urlConnection = openConnection(url);
            configureConnection(urlConnection);
            urlConnection.connect();

            // Check content length if available
            long contentLength = urlConnection.getContentLengthLong();
            // getContentLengthLong returns -1 when the length is unknown, so only a declared
            // positive length is checked here; undeclared sizes are caught while reading.
            if (contentLength > 0 && contentLength > MAX_RESPONSE_SIZE) {
                AdLogger.warn("ADVISTA", "Response too large: " + contentLength + " bytes (max: " + MAX_RESPONSE_SIZE + ")");
                result.enabled = false;
                // In this case key carries an explanatory message instead of a body, and count
                // stays at its default.
                result.key = "Response size exceeds limit";
                return result;
            }

            inputStream = urlConnection.getInputStream();
            String body = readBodyLimited(inputStream);

            result.extras = urlConnection.getHeaderFields();
            result.key = body;
            result.enabled = urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK;
            result.count = urlConnection.getResponseCode();

        } catch (MalformedURLException e) {
            String message = "Malformed URL: " + getUrl();
            AdLogger.log(ALogListener.LOG_LEVEL.D,
                    "ADVISTA", message, e);
            AdLogger.notifyListener("ADVISTA", message, 3, e);
            result.enabled = false;
        } catch (IOException e) {
            String message = "IO error during HTTP GET request to: " + getUrl();
            AdLogger.log(ALogListener.LOG_LEVEL.D,
                    "ADVISTA", message, e);
            AdLogger.notifyListener("ADVISTA", message, 3, e);
            result.enabled = false;
        } catch (Throwable t) {
            String message = "Unexpected error during HTTP GET request to: " + getUrl();
            AdLogger.log(ALogListener.LOG_LEVEL.D,
                    "ADVISTA", message, t);
            AdLogger.notifyListener("ADVISTA", message, 3, t);
            result.enabled = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    AdLogger.error("ADVISTA", "Error closing InputStream", e);
                }
            }
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Throwable e) {
                    AdLogger.error("ADVISTA", "Error disconnecting HttpURLConnection", e);
                }
            }
        }
        return result;
    }
}
