package com.brivotec;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Receives the result of a QQ sign-in and passes it on: 0 with the access token and open id, -1
 * on an error or an answer without them, -2 when the user cancelled.
 */
public class QqLoginHelper implements IUiListener {

    public interface LoginCallback {
        void onResult(int result, String token, String openId);
    }

    public final Context context;
    public final LoginCallback callback;

    public QqLoginHelper(Context context, LoginCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        if (response instanceof JSONObject) {
            JSONObject json = (JSONObject) response;
            String token = json.optString("access_token");
            String openId = json.optString("openid");
            if (!token.isEmpty() && !openId.isEmpty()) {
                callback.onResult(0, token, openId);
                return;
            }
        }
        callback.onResult(-1, null, null);
    }

    @Override
    public void onError(UiError error) {
        callback.onResult(-1, null, null);
    }

    @Override
    public void onCancel() {
        callback.onResult(-2, null, null);
    }
}
