/*
 * Sends a nickname, a country code and an integer gender to ApiService.updateUserInfo and reports
 * the result to an ActionCallback. On code 200 returnForeground calls onSuccess with no argument,
 * so callers get no data back. A null result gives onFailure with the dealing_failed text and -1,
 * and other codes pass the server message and code through.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.brivotec.ApiService;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class UpdateUserInfoAction implements IThreadAction<BaseResult> {

    final Context context;
    final String nickname;
    final String country_code;
    /**
     * Forwarded to the server unchanged, with no range check here.
     */
    final int gender;
    final ActionCallback callBack;

    public UpdateUserInfoAction(Context context, String nickname,
            String country_code, int gender, ActionCallback callBack) {
        this.context = context;
        this.nickname = nickname;
        this.country_code = country_code;
        this.gender = gender;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        return ApiService.updateUserInfo(context, nickname, country_code, gender);
    }

    @Override
    public void returnForeground(BaseResult component) {
        if (component == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed),
                    -1);
        } else if (component.getResultCode() == 200) {
            callBack.onSuccess();
        } else {
            callBack.onFailure(component.getMsg(), component.getResultCode());
        }
    }

    @Override
    public void cancel() {

    }
}
