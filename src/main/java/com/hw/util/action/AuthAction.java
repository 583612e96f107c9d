/*
 * Wraps four device-permission requests to the cloud API in BackgroundTask jobs and reports each
 * outcome through an ActionCallback. Each method builds an anonymous IThreadAction. Its
 * doInBackground makes one CloudApi call, and its returnForeground maps a result of the same type
 * onto the callback. A null result becomes a failure with the localized dealing_failed text and
 * code -1. A code other than 200 becomes a failure carrying the server message and code, and 200
 * becomes onSuccess. The methods share no state, each call starts its own task through start2, and
 * none of the cancel hooks do anything.
 */
package com.hw.util.action;

import android.app.Activity;
import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ResponseInfo;
import com.hw.config.AppInfo;
import com.hw.util.thread.IThreadAction;

public class AuthAction {

    /**
     * 移除指定设备用户
     */
    public static void shareDevice(final Context context,
                                   final DeviceInfo deviceInfo,
                                   final String[] fromUserKey,
                                   final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public BaseResult doInBackground() {
                // Casting context to Activity means callers must pass an Activity; any other
                // Context type makes this line throw ClassCastException.
                AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
                BaseResult baseResult = CloudApi.removeSharedUsers(context,
                        deviceInfo,
                        fromUserKey);
                return baseResult;
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else if (result.getResultCode() != 200) {
                    callBack.onFailure(result.getMsg(), result.getResultCode());
                } else {
                    // Success carries no payload here, unlike the query methods, which pass
                    // result.getObject() on.
                    callBack.onSuccess();
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * 从服务器端查询IPC对应的设备信息
     */
    public static void queryDevice(final Context context,
                                   final DeviceInfo deviceInfo,
                                   final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                // context must be an Activity for this cast. The user object sent with the query
                // is whatever AppInfo currently holds, which CommonAction.clearLoginState sets to
                // null.
                AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
                ResponseInfo responseInfo = CloudApi.queryDeviceInfo(context,
                        deviceInfo,
                        appInfo.getUserInfo());
                return responseInfo;
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                } else if (result.getResultCode() != 200) {
                    callBack.onFailure(result.getMsg(), result.getResultCode());
                } else {
                    // The payload given to onSuccess is the untyped getObject() value, so the
                    // callback must cast it to whatever CloudApi.queryDeviceInfo stored there.
                    callBack.onSuccess(result.getObject());
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * 通过hwId，从服务器端查询IPC对应的设备信息
     */
    public static void queryDeviceByHwId(Context context, DeviceInfo deviceInfo, String hwId, ActionCallback callBack){
        new BackgroundTask(new IThreadAction<ResponseInfo>(){
            public ResponseInfo doInBackground(){
                // Unlike queryDevice, this lookup needs no Activity cast and no signed-in user;
                // only the device and the hwId are sent.
                ResponseInfo responseInfo=CloudApi.getRecords2(context,deviceInfo,hwId);
                return responseInfo;
            }
            public void returnForeground(ResponseInfo responseInfo){
                if(responseInfo==null){
                    callBack.onFailure(context.getString(R.string.dealing_failed),-1);
                }else if(responseInfo.getResultCode()!=200){
                    callBack.onFailure(responseInfo.getMsg(),responseInfo.getResultCode());
                }else{
                    callBack.onSuccess(responseInfo.getObject());
                }
            }
            public void cancel(){}
        }).start2();
    }

    /**
     * 为指定用户设置设备权限
     */
    public static void grantPermission(Context context, DeviceInfo deviceInfo, String userkey, int level, String operator, ActionCallback callBack){
        new BackgroundTask(new IThreadAction<BaseResult>(){
            public BaseResult doInBackground(){
                // The user key, level and operator are passed through without checks, so any range
                // rule on level rests with the server, whose non-200 code reaches onFailure.
                BaseResult baseResult=CloudApi.shareDevice(context,deviceInfo,userkey,level,operator);
                return baseResult;
            }
            public void returnForeground(BaseResult baseResult){
                if(baseResult==null){
                    callBack.onFailure(context.getString(R.string.dealing_failed),-1);
                }else if(baseResult.getResultCode()!=200){
                    callBack.onFailure(baseResult.getMsg(),baseResult.getResultCode());
                }else{
                    callBack.onSuccess();
                }
            }
            public void cancel(){}
        }).start2();
    }
}
