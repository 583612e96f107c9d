/*
 * Static entry points for account, device and cloud-service requests. Each method wraps one
 * ApiService call in an IThreadAction and starts it with BackgroundTask.start2(), so the method
 * returns at once and the outcome comes later through the caller's ActionCallback. Most
 * returnForeground bodies share one mapping: a null result gives onFailure with the dealing_failed
 * text and -1, code 200 gives onSuccess with nothing, the data, the object or the whole result,
 * and other codes pass the server message and code through. Several methods only delegate to
 * another one and so share its request and mapping. No state is kept between calls.
 */
package com.hw.util.action;

import android.app.Activity;
import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.brivotec.BackgroundTask;
import com.brivotec.AppConfig;
import com.brivotec.ApiService;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

/**
 * 用户中心外部操作
 */

public class UserAction {
    /**
     * 获取云平台key,验证其有效性
     *
     * @param callBack
     */
    public static void verifyUserKey(Context context, final ActionCallback callBack) {
        // The Context must be an Activity whose Application is an AppInfo, because doInBackground
        // casts both to reach the stored user key. Any other Context type throws a
        // ClassCastException inside doInBackground.
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                AppInfo appInfo = (AppInfo) ((Activity) context)
                        .getApplication();
                // getUserInfo() must already be set on the application. The key is read when the
                // task runs, not when verifyUserKey is called.
                return ApiService.getServiceInfo(context,
                        appInfo.getUserInfo().getUserKey());
            }

            @Override
            public void returnForeground(BaseResult t) {
                // Unlike most methods here, a non-200 code is not passed through. A null result
                // and a code of 401, for example, both end in onFailure with the dealing_failed
                // text and -1, and success carries no data.
                if (t == null || t.getResultCode() != 200)
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                else
                    callBack.onSuccess();
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }


    /**
     * 刷新用户数据
     * @param context
     * @param callBack
     */
    public static void fetchUserData(Context context, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                return ApiService.requestAppInfo(context);
            }

            @Override
            public void returnForeground(BaseResult t) {
                // A null result fails with an empty message instead of the dealing_failed text, so
                // callers that display the message show blank text.
                if (t == null)
                    callBack.onFailure("", -1);
                else if (t.getResultCode() == 200) {
                    // On 200 the callback gets getData(), not the whole result.
                    callBack.onSuccess(t.getData());
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Checks a verification code for the given func. On code 200 the callback gets getData() of
     * the ResponseInfo, not getObject() as in loadUserProfile.
     */
    public static void checkVerifyCode(Context context, final String verifyCode, final String func, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                return ApiService.checkVerifyCode(context, verifyCode, func);
            }

            @Override
            public void returnForeground(ResponseInfo t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess(t.getData());
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }

        }).start2();
    }

    /**
     * 邮箱验证码认证
     *
     * @param context
     * @param func
     * @param verify_code
     * @param email
     * @param precheck_code
     * @param callBack
     */
    public static void submitEmailVerification(Context context, String func,
                                               String verify_code, String email, String precheck_code, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return ApiService.verifyEmailCode(context, func, verify_code, email, precheck_code);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else if (t.getResultCode() == 200) {
                    // Success carries no payload, so callers only learn that the server answered
                    // 200.
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 用户信息获取
     *
     * @param context
     * @param callBack
     */
    public static void loadUserProfile(Context context, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                return ApiService.getUserProfile(context);
            }

            @Override
            public void returnForeground(ResponseInfo t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    // The profile is whatever getObject() holds. Its type is not checked here, so
                    // the callback has to cast it.
                    callBack.onSuccess(t.getObject());
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 第三方账号登录 获取用户信息
     *
     * @param context
     * @param accessToken access token
     * @param openId      openid
     * @param type
     * @param callBack
     */
    public static void thirdPartyLogin(Context context, String accessToken, String openId, String type, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // The token, openId and type go to ApiService.bindThirdPartyAccount in the order
                // they were received.
                return ApiService.bindThirdPartyAccount(context, accessToken, openId, type);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t != null) {
                    if (t.getResultCode() == 200) {
                        // On success the whole BaseResult is handed over, so the caller reads the
                        // fields it needs from it.
                        callBack.onSuccess(t);
                    } else {
                        callBack.onFailure(t.getMsg(), t.getResultCode());
                    }
                } else {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }


    /**
     * 重设密码
     *
     * @param context
     * @param func
     * @param phone
     * @param code  验证码
     * @param pwd
     * @param callBack
     */
    public static void resetPasswordByPhone(Context context, String func, String phone, String code, String pwd, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                // The argument order changes here: ApiService.resetPassword takes phone, code and
                // pwd first and func last, while this method takes func first. Keep the two orders
                // in step when editing.
                return ApiService.resetPassword(context, phone, code, pwd, func);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }


    /**
     * 获取设备绑定信息，是否已绑定账号
     *
     * @param func
     * @param flag
     * @param deviceId
     * @param callBack
     */
    public static void checkDeviceAuth(Context context, String func, int flag, String deviceId, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                // func, flag and deviceId go to ApiService.sendFuncSettings unchanged. On 200 the
                // whole ResponseInfo is returned, so the caller works out the binding state from
                // its fields.
                return ApiService.sendFuncSettings(context, func, flag, deviceId);
            }

            @Override
            public void returnForeground(ResponseInfo t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess(t);
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 同步删除服务器对ipc的接收
     *
     * @param ipcId
     */
    public static void unbindCamera(final String ipcId) {
        // Runs only while AppConfig.isUserLoggedIn() is true. Otherwise nothing is sent and
        // nothing is reported.
        if (AppConfig.isUserLoggedIn()) {
            new BackgroundTask(new IThreadAction<BaseResult>() {

                // There is no callback here, so every result is dropped, including a failure or
                // null.
                @Override
                public void returnForeground(BaseResult t) {
                }

                @Override
                public BaseResult doInBackground() {
                    // ipcId may be null, as unbindAllCameras passes it, and what null means is
                    // left to ApiService.syncDeviceOut. This request takes no Context.
                    return ApiService.syncDeviceOut(ipcId);
                }

                @Override
                public void cancel() {
                }
            }).start2();
        }
    }

    /**
     * 获取服务项购买信息
     *
     * @param context
     * @param type    item type
     * @param callBack
     */
    public static void fetchByType(Context context, String type, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // type goes to ApiService.checkServiceType. On 200 the whole BaseResult is
                // returned rather than its data.
                return ApiService.checkServiceType(context, type);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t != null) {
                    if (t.getResultCode() == 200) {
                        callBack.onSuccess(t);
                    } else {
                        callBack.onFailure(t.getMsg(), t.getResultCode());
                    }
                } else {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 云存储套餐信息
     *
     * @param context
     * @param callBack
     */
    public static void fetchCloudPromotion(Context context, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return ApiService.getCloudPromotion(context);
            }

            @Override
            public void returnForeground(ResponseInfo t) {
                if (t == null)
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                else if (t.getResultCode() == 200) {
                    // checkCloudPurchaseStatus delegates here, so any change to what onSuccess
                    // receives also reaches its callers.
                    callBack.onSuccess(t.getObject());
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    public static void registerUser(Context context, String func, String account, String smscode, String psw, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                // As in resetPasswordByPhone, func moves from the first parameter to the last
                // argument, giving the order account, smscode, psw, func.
                return ApiService.submitAccountForm(context, account, smscode, psw, func);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    public static void loginUser(Context context, String func, String account, String smscode, String psw, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                // The arguments are reordered the same way as in registerUser, with func moved to
                // the end.
                return ApiService.loginWithAccount(context, account, smscode, psw, func);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    // Success carries no data, and nothing is saved by this method.
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 获取产品列表
     *
     * @param context
     * @param callBack
     */
    public static void fetchProductList(Context context, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return ApiService.queryProductList(context);
            }

            @Override
            public void returnForeground(ResponseInfo t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    // The product list is whatever getObject() holds, passed on without a cast.
                    callBack.onSuccess(t.getObject());
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 删除所有ipc的绑定设置
     */
    public static void unbindAllCameras() {
        // Reuses unbindCamera with a null id, so it also sends nothing when no user is logged in.
        unbindCamera(null);
    }

    /**
     * 用户名修改
     *
     * @param context
     * @param name 用户名
     * @param callBack
     */
    public static void setUserName(Context context, String name, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                // name is sent through ApiService.requestUsername exactly as given; empty or null
                // names are not filtered here.
                return ApiService.requestUsername(context, name);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 修改密码
     *
     * @param context
     * @param oldPsw
     * @param newPsw
     * @param callBack
     */
    public static void changePassword(Context context, String oldPsw, String newPsw, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // BindCardAction sends the same two passwords through ApiService.bindCard and
                // reports the modify_success text. Here success calls onSuccess with nothing.
                return ApiService.changePassword(context, oldPsw, newPsw);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (result.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(result.getMsg(), result.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * 绑定用户反馈邮箱
     *
     * @param context
     * @param content   内容
     * @param subject   标题
     * @param email     邮箱
     * @param callBack
     */
    public static void bindEmail(Context context, String content, String subject, String email, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // Sends content, subject and email through ApiService.sendFeedback. On 200 the
                // whole BaseResult reaches onSuccess, whereas submitFeedback leaves its result to
                // RegAction.report.
                return ApiService.sendFeedback(context, content, subject, email);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess(t);
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * 邮箱验证码校验
     *
     * @param context
     * @param fuc
     * @param eamil
     * @param code
     * @param callBack
     */
    public static void checkEmailCode(Context context, String fuc, String eamil, String code, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                // fuc, eamil and code are forwarded in the order they were received.
                return ApiService.checkEmailCode(context, fuc, eamil, code);
            }

            @Override
            public void returnForeground(BaseResult t) {
                if (t == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed),
                            -1);
                } else if (t.getResultCode() == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(t.getMsg(), t.getResultCode());
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /** The account's third-party bindings (GetAccountBindInfoAction). */
    public static void loadBindInfo(Context context, ActionCallback callBack) {
        // Uses the GetAccountBindInfoAction class instead of an inline action, so its result
        // mapping lives in that class: onSuccess receives getObject().
        new BackgroundTask(new GetAccountBindInfoAction(context, callBack)).start2();
    }

    public static void fetchBindStatus(Context context, ActionCallback callBack) {
        // Makes the same request with the same callback mapping as loadBindInfo.
        // queryVerifyEmailStatus ends up there too, so all three behave the same.
        loadBindInfo(context, callBack);
    }

    /** Sends the feedback (content, its type as subject, the contact). */
    public static void submitFeedback(Context context, String content, String subject, String contact, ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                return ApiService.submitFeedback(context, content, subject, contact);
            }

            @Override
            public void returnForeground(BaseResult t) {
                // Every outcome, a null result included, goes to RegAction.report. Success and
                // failure reporting for this request is therefore decided there, not by the
                // mapping used elsewhere in this class.
                RegAction.report(context, t, callBack);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /** The cloud storage promotion; its "status" 1 means one is on offer. */
    public static void checkCloudPurchaseStatus(Context context, ActionCallback callBack) {
        // Adds no logic of its own. The caller gets the same getObject() value as from
        // fetchCloudPromotion and must read the status itself.
        fetchCloudPromotion(context, callBack);
    }

    /** The account's email binding; its "status" 0 means the email is not verified. */
    public static void queryVerifyEmailStatus(Context context, ActionCallback callBack) {
        // Adds no logic of its own. It reuses loadBindInfo, so the caller has to read the email
        // status from the bind-info object that onSuccess receives.
        loadBindInfo(context, callBack);
    }
}
