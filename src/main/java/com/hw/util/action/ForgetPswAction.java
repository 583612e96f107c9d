/*
 * Runs two account-password requests off the caller's thread through BackgroundTask and reports
 * the outcome to an ActionCallback. In each, doInBackground makes one ServerRequests call.
 * returnForeground then maps a result code of 200 to onSuccess, any other code to onFail with the
 * server message, and a null result to onFail with the localized dealing_failed text.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.brivotec.BackgroundTask;
import com.brivotec.ServerRequests;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

public class ForgetPswAction {


    /**
     * 请求修改密码短信验证码
     */
    public static void requestResetCode(Context context, String account, int type, final ActionCallback callBack) {

        // The IThreadAction here is raw, so doInBackground returns Object and returnForeground has
        // to cast it; a non-null value of any type other than BaseResult would throw
        // ClassCastException at that cast.
        new BackgroundTask(new IThreadAction() {
            @Override
            public void cancel() {

            }

            @Override
            public Object doInBackground() {
                return ServerRequests.postWithKeyParam(context, account, type);
            }

            @Override
            public void returnForeground(Object val) {
                if (val != null) {
                    BaseResult result = (BaseResult) val;
                    if (result.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(result.getMsg());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed));
                }
            }
        }).start2();
    }

    /**
     * 重置密码
     */
    public static void resetPassword(Context context, String tel, int captach, String pwd, int type, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public void cancel() {

            }

            @Override
            public BaseResult doInBackground() {
                // Note the argument order: pwd is passed before captach, which is not this
                // method's own parameter order.
                return ServerRequests.queryCloudParams(context, tel, pwd, captach, type);
            }

            @Override
            public void returnForeground(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.getResultCode() == 200) {
                        callBack.onSuccess();
                    } else {
                        callBack.onFail(baseResult.getMsg());
                    }
                } else {
                    callBack.onFail(context.getString(R.string.dealing_failed));
                }
            }
        }).start2();

    }

}
