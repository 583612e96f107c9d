package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.brivotec.ApiService;
import com.brivotec.BackgroundTask;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

/**
 * Account registration: asking for the verification code, then registering with it. Each request
 * runs on a BackgroundTask and reports to the callback from returnForeground.
 */
public class RegAction {

    /**
     * 请求注册验证码
     *
     * @param type 1 email code, 2 phone code; the server tells them apart by the account
     */
    public static void requestSmsCode(Context context, String account, int type, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                return ApiService.submitAccountForm(context, account, null, null, "SEND_VERIFY_CODE");
            }

            @Override
            public void returnForeground(BaseResult t) {
                report(context, t, callBack);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 注册
     *
     * @param from where the registration started; the screen uses it, the request does not
     */
    public static void register(Context context, String account, int verifyCode, String psw, int from, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                return ApiService.register(context, account, verifyCode, psw);
            }

            @Override
            public void returnForeground(BaseResult t) {
                report(context, t, callBack);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    public static void report(Context context, BaseResult t, ActionCallback callBack) {
        if (t == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else if (t.getResultCode() == 200) {
            callBack.onSuccess();
        } else {
            callBack.onFailure(t.getMsg(), t.getResultCode());
        }
    }
}
