package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Sends an ApiRequest on the calling thread and returns the answer's text; an answer that is not
 * 2xx is an IOException that carries its code and text.
 */
public class HttpConnector {
    private final SSLSocketFactory sslSocketFactory;
    private final ClientConfig clientConfig;

    public HttpConnector(SSLSocketFactory sslSocketFactory, ClientConfig clientConfig) {
        this.sslSocketFactory = sslSocketFactory;
        this.clientConfig = clientConfig;
    }

    public String send(ApiRequest request) throws IOException, URISyntaxException {
        HttpURLConnection connection = (HttpURLConnection) request.getUrl().openConnection();
        try {
            if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            connection.setRequestMethod(request.getMethod());
            connection.setRequestProperty("Content-Type", "application/json");
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getBody().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = read(in);
            if (code < 200 || code >= 300) {
                throw new IOException("http " + code + ": " + text);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
