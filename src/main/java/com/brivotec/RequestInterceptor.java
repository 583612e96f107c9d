package com.brivotec;

import com.hw.config.AppInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Keeps the code of the server's last answer on AppInfo (setResponseCode), which
 * AppInfo.isLoginExpired reads. An answer that is not a JSON object with a code leaves it alone.
 */
public class RequestInterceptor implements Interceptor {
    private static final long PEEK_LIMIT = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            JSONObject body = new JSONObject(response.peekBody(PEEK_LIMIT).string());
            if (body.has("code") && AppInfo.instance != null) {
                AppInfo.instance.setResponseCode(body.optInt("code"));
            }
        } catch (Exception ignored) {
            // not a JSON answer
        }
        return response;
    }
}
