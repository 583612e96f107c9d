/*
 * Wraps one shared IWXAPI instance for sending WeChat requests: user-info authorization, payment,
 * mini program launch and a business webview. Most senders create the API on first use through
 * initApi. sendWatchAuthRequest does not, so initApi or another sender must have run before it.
 */
package com.brivotec;

import android.content.Context;

import com.hw.config.AppInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WxApiHelper {

    public static IWXAPI api;

    /**
     * 判断微信是否安装
     * @param context
     * @return true 为安装了微信， 否则为未安装
     */
    public static boolean isWxInstalled(Context context) {
        if (api == null) {
            initApi(context);
        }
        return api.isWXAppInstalled();
    }

    /**
     * 初始化WxApi并向微信注册APP_ID
     * @param context
     */
    public static void initApi(Context context) {
        // Only the first call creates the API. registerApp runs only if WeChat is installed at
        // that moment, and api stays set either way, so later calls do not retry registration.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "", true);
            //向微信注册APP_ID
            boolean result = api.isWXAppInstalled();
            if (result) {
                api.registerApp("");
            }
        }
    }

//    微信请求个人信息
    public static void requestUserInfo(Context context) {
        if (api == null) {
            initApi(context);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_user_info";
        api.sendReq(req);
    }

    public static void pay(Context context, String prepayid, String noncestr, String timestamp,
                           String packageValue, String sign, String partnerid, String extData){

        if (api == null) {
            initApi(context);
        }

        PayReq request = new PayReq();
        request.appId = "";
        // The caller's values are copied into the request unchanged and sent through the shared
        // api.
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.nonceStr= noncestr;
        request.timeStamp = timestamp;
        request.packageValue = packageValue;
        request.sign= sign;
        request.extData = extData;
        api.sendReq(request);

    }

    public static void launchMiniProgram(String userName, String path) {
        if (api == null) {
            // Uses the application-wide AppInfo.instance as the context, since no Context is
            // passed in.
            initApi(AppInfo.instance);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;            //拉起小程序页面的可带参路径
        api.sendReq(req);
    }

    public static void launchBusinessWebview(String data) {
        if (api == null) {
            initApi(AppInfo.instance);
        }
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> params = new HashMap<>();
        // The caller's data is sent as the single query parameter pre_entrustweb_id.
        params.put("pre_entrustweb_id", data);
        req.queryInfo = params;
        api.sendReq(req);
    }

    public static void sendWatchAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_watch";
        // Expects api to exist already; this method never calls initApi.
        api.sendReq(req);
    }

}
