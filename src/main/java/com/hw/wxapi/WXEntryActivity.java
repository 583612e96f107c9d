/*
 * Receives WeChat SDK callbacks for this app and turns them into navigation, login or account
 * binding. handleIntent passes each incoming intent to onReq or onResp on this activity. A
 * ShowMessageFromWX request reopens a shop activity found in the activity stack, or sets
 * pendingWxReturn when there is none. A successful SendAuth response shows a blocking progress
 * dialog and exchanges the code for a token. It then binds or logs in depending on the state
 * string. Every other outcome finishes at once. The dialog is shared by all callbacks and is
 * dismissed in each of them and in onDestroy.
 */
package com.hw.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.ActivityStack;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.EventMessage;
import com.brivotec.FastLoginActivity;
import com.brivotec.MiniAppLauncher;
import com.brivotec.ToastUtil;
import com.brivotec.TrafficShopActivity;
import com.hw.config.AppInfo;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.UserAction;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public ProgressDialog progressDialog;
    /**
     * Static, so it stays set after this activity finishes; it is set only when a
     * ShowMessageFromWX request finds neither shop activity in the stack.
     */
    public static boolean pendingWxReturn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the flag shared with FastLoginActivity here and again in onResp, before any
        // callback is handled.
        FastLoginActivity.isProcessing = false;
        try {
            Log.i("WxEntryActivity", "onCreate --->> ");
            // Creates the shared api when it is still null, so handleIntent below has an instance
            // to use.
            if (MiniAppLauncher.api == null){
                MiniAppLauncher.initApi(AppInfo.instance);
            }
            // handleIntent calls back into onReq or onResp on this activity; a false result is
            // only logged and the activity stays open.
            if (!MiniAppLauncher.api.handleIntent(getIntent(), this)){
                Log.i("weixin", "参数错误");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        IWXAPI api = MiniAppLauncher.api;
        // If the shared api was never created, the new intent is ignored.
        if (api != null){
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq){
        if (baseReq instanceof ShowMessageFromWX.Req){
            Intent gotoIntent = null;
            // Scans the activity stack in iteration order; the first TrafficShopActivity or
            // CSPackageStoreActivity found decides the target, and the break keeps a later match
            // from overriding it.
            Iterator iterator = ActivityStack.getInstance().getActivities().iterator();
            while (iterator.hasNext()){
                Activity activity = (Activity) iterator.next();
                if (activity instanceof TrafficShopActivity){
                    gotoIntent = new Intent(this, TrafficShopActivity.class);
                    break;
                } else if (activity instanceof CSPackageStoreActivity){
                    gotoIntent = new Intent(this, CSPackageStoreActivity.class);
                    break;
                }
            }

            if (gotoIntent != null){
                gotoIntent.putExtra("pay_code", "1");
                gotoIntent.putExtra("pay_way", "wechat");
                gotoIntent.putExtra("contract", true);
                startActivity(gotoIntent);
            } else {
                pendingWxReturn = true;
            }
            // The activity finishes whether or not a target was found.
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp){
        FastLoginActivity.isProcessing = false;
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WX", "onResp ERR_AUTH_DENIED");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WX", "onResp ERR_USER_CANCEL ");
                finish();
                break;
            // Only a SendAuth.Resp keeps the activity open: the return skips finish, because the
            // callbacks of handleAuthCode finish it later. Any other response type, or an
            // exception, falls through to finish.
            case BaseResp.ErrCode.ERR_OK:
                try {
                    if (baseResp instanceof SendAuth.Resp){
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        handleAuthCode(resp.code, resp.state);
                        return;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                finish();
                break;
            default:
                Log.i("WX", "onResp default errCode " + baseResp.errCode);
                finish();
                break;
        }
    }

    public void handleAuthCode(String code, final String state){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.dealing));
        // Not cancelable, so only the callbacks below or onDestroy remove the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Exchange the auth code for an access token
        FastLoginAction.fetchWeChatToken(code, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", new ActionCallback(){

            @Override
            public void onFailure(String errMsg, int errCode){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                ToastUtil.showToast(getApplicationContext(), getString(R.string.weixin_fail));
                finish();
            }

            @Override
            public void onSuccess(Object... args){
                // The state string sent with the auth request selects the follow-up.
                // "wechat_user_info" binds the account and "wechat_sdk_watch" logs in. The dialog
                // stays up until that follow-up reports back.
                if ("wechat_user_info".equals(state)){
                    // args[0] is passed as the single varargs element, so bindWechatAccount reads
                    // it back as its own args[0].
                    bindWechatAccount(args[0]);
                } else if ("wechat_sdk_watch".equals(state)){
                    loginWithWechat(args[0]);
                }
            }
        });
    }

    public final void bindWechatAccount(Object... args){
        // The token result must be a Map holding "access_token" and "openid"; both are read as
        // Strings.
        Map<String, Object> map = (Map) args[0];
        String access_token = (String) map.get("access_token");
        // openid is final so the anonymous callback can post it on success.
        final String openid = (String) map.get("openid");
        UserAction.thirdPartyLogin(getApplication(), access_token, openid, "wx", new ActionCallback(){
            @Override
            public void onFailure(String errorMsg, int errorCode){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                ToastUtil.showToast(getApplication(), errorMsg);
                finish();
            }

            @Override
            public void onSuccess(Object... objects){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                // Posts event 146 carrying the openid, then shows the bind toast and finishes.
                EventBus.getDefault().post(new EventMessage(146, openid));
                ToastUtil.showToast(getApplication(), getResources().getString(R.string.bind_sucess));
                finish();
            }
        });
    }

    public final void loginWithWechat(Object object){
        // Passes the token result object through unchanged to the third-party login with the "wx"
        // type.
        FastLoginAction.loginWithThirdParty(getApplicationContext(), object, "wx", new ActionCallback(){
            @Override
            public void onFailure(String errMsg, int error_code){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                ToastUtil.showToast(getApplicationContext(), getString(R.string.weixin_fail));
                finish();
            }

            @Override
            public void onSuccess(Object... objects){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                // Posts event 110 with the first object returned by the login callback.
                EventBus.getDefault().post(new EventMessage(110, objects[0]));
                finish();
            }
        });
    }
}
