/*
 * Handles WeChat Pay results and routes each one by its error code and the extData tag set when
 * the payment was started. The activity builds its own api from the app id and dispatches both the
 * launch intent and any later intent to onResp. A failure (-1 or -2) either posts an event (tag
 * "001") or shows a toast, and always reports an analytics event. A success either posts a map
 * event (tag "005") or opens a shop activity chosen by the tag, with the pay extras. Every
 * response ends with finish.
 */
package com.hw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivotec.cam.newhope.R;
import com.brivotec.AnalyticsUtils;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CallServiceShopActivity;
import com.brivotec.EventMessage;
import com.brivotec.GestureRecognitionServiceActivity;
import com.brivotec.ToastUtil;
import com.brivotec.TrafficShopActivity;
import com.hw.config.AppInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.i("WXPayEntryActivity","weixin onReq ="+req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast relies on every response delivered to this activity being a PayResp.
        PayResp payResp = (PayResp) resp;
        Log.i("WXPayEntryActivity","weixin call back code="+payResp.errCode);
        switch (payResp.errCode){
            // -2 and -1 share one path. Example: errCode -2 with extData "001" posts event 158,
            // then reportPayFailure records the cancel reason under the "001" event name.
            case -2:
            case -1:
                if ("001".equals(payResp.extData)){
                    EventBus.getDefault().post(new EventMessage(158,null));
                } else {
                    ToastUtil.showMessage(WXPayEntryActivity.this, getString(R.string.pay_fail));
                }
                reportPayFailure(payResp);
                break;
            case 0:
                Log.i("WXPayEntryActivity", "weixin extData" + payResp.extData);
                if (payResp.extData.equals("005")){
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("pay_code", "1");
                    stringObjectMap.put("pay_way", "wechat");
                    EventBus.getDefault().post(new EventMessage(150, stringObjectMap));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("pay_code", "1");
                    bundle.putString("pay_way", "wechat");
                    Intent intent = null;
                    // Switches on the tag string: "002" opens TrafficShopActivity, "003"
                    // CallServiceShopActivity and "004" GestureRecognitionServiceActivity. Any
                    // other tag opens CSPackageStoreActivity.
                    switch (payResp.extData) {
                        case "002":
                            intent = new Intent(WXPayEntryActivity.this, TrafficShopActivity.class);
                            break;
                        case "003":
                            intent = new Intent(WXPayEntryActivity.this, CallServiceShopActivity.class);
                            break;
                        case "004":
                            intent = new Intent(WXPayEntryActivity.this, GestureRecognitionServiceActivity.class);
                            break;
                        default:
                            intent = new Intent(WXPayEntryActivity.this, CSPackageStoreActivity.class);
                            break;
                    }
                    // FLAG_ACTIVITY_NEW_TASK is added to the launched shop activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
        // Runs for every errCode, including codes with no case above, which only finish.
        finish();
    }

    /**
     * Builds one analytics event for a failed payment: the payment method, a reason text and the
     * current user's id.
     */
    public final void reportPayFailure(PayResp payResp) {
        String reason;
        String eventName = "";
        // Only -1 selects the first reason text; every other code, which is -2 on the path from
        // onResp, selects the second.
        if (payResp.errCode == -1) {
            reason = "微信支付配置错误";
        } else {
            reason = "取消支付";
        }
        // Tags "001" to "003" pick an event name; for any other tag eventName stays the empty
        // string it started with.
        switch (payResp.extData) {
            case "001":
                eventName = "Um_Event_CloudPayFailed";
                break;
            case "002":
                eventName = "Um_Event_4gRechargeFailed";
                break;
            case "003":
                eventName = "Um_Event_VoicePayFailed";
                break;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("Um_Key_PaymentMethod", "wechat");
        hashMap.put("Um_Key_Reasons", reason);
        // Reads the user id from the current user info held by AppInfo.instance.
        hashMap.put("Um_Key_UserID", AppInfo.instance.getUserInfo().getHwId());
        AnalyticsUtils.onEvent(this,eventName,hashMap);
    }
}
