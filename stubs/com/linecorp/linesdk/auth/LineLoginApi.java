// Stand-in for com.linecorp.linesdk.auth.LineLoginApi (LINE SDK, not served here): the LINE app is not on
// this machine, so the sign-in intent leads nowhere and every result is a refusal.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent("com.linecorp.linesdk.auth.LOGIN").putExtra("channelId", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.AUTHENTICATION_AGENT_ERROR);
    }
}
