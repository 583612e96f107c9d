/*
 * Lets the signed-in user link or unlink WeChat, QQ, Facebook and Line accounts, showing each
 * provider's state on its own text view. The shared accounts map, keyed by "wx", "qq", "fb" and
 * "ln", comes from the launching intent or from loadUserProfile, and initView repaints every row
 * from it. A tap on an unbound row starts that provider's login, whose token goes through
 * bindAccount to the server; a tap on a bound row asks for confirmation and then calls
 * unbindAccount. Both calls update the map, repaint, and post an EventBus message carrying the
 * provider key, while the WeChat value is stored when an EventBus message with code 146 arrives.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brivotec.cam.newhope.R;
import com.hw.bean.UserInfo;
import com.hw.constant.CommissionTool;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.tencent.tauth.Tencent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindThirdPartyActivity extends BaseActivity implements View.OnClickListener {

    public TextView fbView;

    public TextView wechatView;

    /**
     * Maps a provider key to its token string; an absent key or an empty string means not bound,
     * which is why unbinding stores "" instead of removing the key. It is a raw map, so every
     * reader casts values to CharSequence.
     */
    public HashMap accounts;

    /**
     * Created on the first Facebook login and then kept, so the LoginManager callback is
     * registered only once per activity instance.
     */
    public CallbackManager callbackManager;

    public TextView qqView;

    public Tencent tencent;

    public TextView lineView;

    /**
     * Built once on the first QQ login; onActivityResult uses whether it exists to decide if
     * results are forwarded to Tencent.
     */
    public QqLoginHelper qqLoginHelper;

    /**
     * Runs from the dialog's positive button; the server call is started before the dialog closes.
     */
    public final void onUnbindConfirm(String type, DialogInterface dialog, int which) {
        unbindAccount(type);
        dialog.dismiss();
    }

    /**
     * If the SDK already holds an unexpired token it is bound directly; otherwise the login screen
     * opens and its result reaches callbackManager only after onActivityResult forwards request
     * code 64206.
     */
    public final void loginWithFacebook() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            handleFacebookResult(loginResult);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException error) {
                            error.printStackTrace();
                        }

                        public void handleFacebookResult(LoginResult loginResult) {
                            // The SDK session is logged out before binding, so a later call finds
                            // no current token and opens the login screen again instead of reusing
                            // this one.
                            LoginManager.getInstance().logOut();
                            bindAccount(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken(), "fb");
                        }
                    });
        }

        AccessToken loginToken = AccessToken.getCurrentAccessToken();
        if (loginToken != null && !loginToken.isExpired()) {
            bindAccount(loginToken.getUserId(), loginToken.getToken(), "fb");
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        }
    }

    /**
     * Returns early with a toast when the QQ app is not installed. With a valid Tencent session
     * the stored open id and token are bound at once; otherwise login runs with scope "all" and
     * the helper reports back to onQqLoginResult.
     */
    public final void loginWithQq() {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }

        if (!tencent.isQQInstalled(getActivityContext())) {
            ToastUtil.show(getActivityContext(), getString(R.string.qq_not_instal));
            return;
        }
        if (qqLoginHelper == null) {
            qqLoginHelper = new QqLoginHelper(getActivityContext(), this::onQqLoginResult);
        }

        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", qqLoginHelper);
        } else {
            bindAccount(tencent.getOpenId(), tencent.getAccessToken(), "qq");
        }
    }

    /**
     * Asks only for the profile scope under request code 65530, which onActivityResult checks
     * first to send the result to handleLineLoginResult. An exception while building the intent is
     * logged and nothing else happens.
     */
    public final void loginWithLine() {
        try {
            LineAuthenticationParams params = new LineAuthenticationParams.Builder()
                    .scopes(Collections.singletonList(Scope.PROFILE)).build();
            Intent loginIntent = LineLoginApi.getLoginIntent(getActivityContext(), "YOUR_LINE_CHANNEL_ID", params);
            startActivityForResult(loginIntent, 65530);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
    }

    public final void confirmUnbind(final String type) {
        // The check comes before any dialog, so unlinking is refused with a toast when canUnbind
        // finds no other bound provider, phone or email.
        if(!canUnbind(type)){
            ToastUtil.show(this,getString(R.string.please_bind_phone_or_email));
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        // An unknown type leaves the name empty in the message; the WeChat name follows the app
        // language.
        String typeName = "";
        switch (type){
            case "fb":
                typeName = "Facebook";
                break;
            case "wx":
                typeName = AppUtils.isChinese()?"微信":"WeChat";
                break;
            case "qq":
                typeName = "QQ";
                break;
            case "ln":
                typeName = "Line";
                break;
        }
        builder.setMessage(getString(R.string.unbind_account_tip,typeName));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(R.string.unbin_txt), (dialog, which) -> onUnbindConfirm(type, dialog, which));
        builder.create().show();
    }

    /**
     * On success the key is set to "" rather than removed, which initView and canUnbind both read
     * as unbound, and code 148 is posted with the provider key. On failure the map stays unchanged
     * and the server error is shown.
     */
    public final void unbindAccount(final String type){
        showLoadingDialog(getString(R.string.dealing),false);
        UserAction.fetchByType(getActivityContext(), type, new ActionCallback() {
            @Override
            public void onFailure(String error, int paramCode) {
                ToastUtil.show(getActivityContext(), error);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                accounts.put(type,"");
                EventBus.getDefault().post(new EventMessage(148, type));
                initView();
            }
        });
    }

    /**
     * On success the token becomes the map value, so a non-empty token is what marks the row
     * bound, and code 147 is posted with the provider key. On failure only the error toast appears
     * and the map is untouched.
     */
    public final void bindAccount(String openId, final String token, final String type) {
        showLoadingDialog(getString(R.string.dealing),false);
        UserAction.thirdPartyLogin(getApplication(), token, openId, type, new ActionCallback() {
            @Override
            public void onFailure(String error, int paramCode) {
                hideLoadingDialog();
                ToastUtil.show(getApplication(), error);
            }

            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                accounts.put(type,token);
                initView();
                EventBus.getDefault().post(new EventMessage(147, type));
                ToastUtil.show(getApplication(), getResources().getString(R.string.bind_sucess));
            }
        });
    }

    /**
     * For each of the four keys a non-empty value selects the highlighted icon and the bound
     * label; an absent key, null or "" selects the plain icon and the not-bound label. Needs
     * accounts to be non-null.
     */
    public final void initView(){
        if(!TextUtils.isEmpty((CharSequence) accounts.get("wx"))){
            AppUtils.setDrawable(wechatView,0,R.drawable.icon_mine_wechat_high,0,-1);
            wechatView.setText(R.string.bind);
        }else {
            AppUtils.setDrawable(wechatView,0,R.drawable.icon_mine_wechat,0,-1);
            wechatView.setText(R.string.not_bind);
        }

        if(!TextUtils.isEmpty((CharSequence) accounts.get("qq"))){
            AppUtils.setDrawable(qqView,0,R.drawable.icon_mine_qq_high,0,-1);
            qqView.setText(R.string.bind);
        }else {
            AppUtils.setDrawable(qqView,0,R.drawable.icon_mine_qq,0,-1);
            qqView.setText(R.string.not_bind);
        }

        if(!TextUtils.isEmpty((CharSequence) accounts.get("fb"))){
            AppUtils.setDrawable(fbView,0,R.drawable.icon_mine_facebook_high,0,-1);
            fbView.setText(R.string.bind);
        }else {
            AppUtils.setDrawable(fbView,0,R.drawable.icon_mine_facebook,0,-1);
            fbView.setText(R.string.not_bind);
        }

        if(!TextUtils.isEmpty((CharSequence) accounts.get("ln"))){
            AppUtils.setDrawable(lineView,0,R.drawable.icon_mine_line_high,0,-1);
            lineView.setText(R.string.bind);
        }else {
            AppUtils.setDrawable(lineView,0,R.drawable.icon_mine_line,0,-1);
            lineView.setText(R.string.not_bind);
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Example: with accounts {"fb":"t1","qq":""}, unbinding "qq" finds "fb" non-empty and returns
     * true. Unbinding "fb" finds only the empty "qq", so the answer falls to the cached
     * "loginUser" having a phone or email, and is false when no cached user exists.
     */
    public final boolean canUnbind(String unbindType){
        boolean hasBoundOtherAccount = false;
        if(accounts != null){
            for(Iterator iterator = accounts.entrySet().iterator();iterator.hasNext();){
                Map.Entry item = (Map.Entry) iterator.next();
                if(!unbindType.equals(item.getKey()) && !TextUtils.isEmpty((CharSequence)item.getValue())){
                    hasBoundOtherAccount = true;
                    break;
                }
            }
        }
        if(!hasBoundOtherAccount){
            UserInfo userInfo = (UserInfo) CacheHelper.getObjectPref(getActivityContext(),"loginUser");
            if(userInfo != null){
                return userInfo.hasBindPhone() || userInfo.hasBindEmail();
            }
        }
        return hasBoundOtherAccount;
    }

    /**
     * Result 0 binds with the returned open id and token, -1 shows a failure toast, and any other
     * value is ignored.
     */
    public final void onQqLoginResult(int result,String token,String openId){
        if(result == 0){
            bindAccount(openId,token,"qq");
        }else if(result == -1){
            ToastUtil.show(getActivityContext(),getString(R.string.qq_login_fail));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65530) {
           handleLineLoginResult(data);
        } else if (qqLoginHelper != null && requestCode != 64206) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginHelper);
        } else {
            if (callbackManager != null && requestCode == 64206) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each row toggles: an empty or absent value starts that provider's login, a stored value
        // opens the unbind confirmation. WeChat login is requested through WxApiHelper with no
        // local callback; its result comes back as an EventBus message.
        int id = view.getId();
        if (id == R.id.tv_wechat) {
            if(TextUtils.isEmpty((CharSequence) accounts.get("wx"))){
                WxApiHelper.requestUserInfo(getApplicationContext());
            }else {
                confirmUnbind("wx");
            }
        } else if (id == R.id.tv_qq) {
            if(TextUtils.isEmpty((CharSequence) accounts.get("qq"))){
                loginWithQq();
            }else {
                confirmUnbind("qq");
            }
        } else if (id == R.id.tv_line) {
            if(TextUtils.isEmpty((CharSequence) accounts.get("ln"))){
                loginWithLine();
            }else {
                confirmUnbind("ln");
            }
        } else if (id == R.id.tv_fb) {
            if(TextUtils.isEmpty((CharSequence) accounts.get("fb"))){
                loginWithFacebook();
            }else {
                confirmUnbind("fb");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage eventCenter) {
        // The cast sits inside the try, so data that is not a String is printed and ignored; null
        // data is stored and shows as not bound.
        if (eventCenter.getCode() == 146) {
            try {
                accounts.put("wx", (String) eventCenter.getData());
                initView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only when the intent carries no map. Failure closes the screen, since initView and
     * onClick both read the map; success takes the map from the first callback argument.
     */
    public final void loadAccounts(){
        showLoadingDialog(getString(R.string.dealing),false);
        UserAction.loadUserProfile(getActivityContext(), new ActionCallback() {
            @Override
            public void onFailure(String error, int paramCode) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), error);
                closeActivity();
            }

            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                accounts = (HashMap) obj[0];
                initView();
            }
        });
    }

    /**
     * Only a SUCCESS response binds; cancels and errors are dropped without a message, and any
     * exception while reading the credential or profile is swallowed.
     */
    public final void handleLineLoginResult(Intent data){
        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        if (result.getResponseCode() == LineApiResponseCode.SUCCESS) {
            try {
                String accessToken = result.getLineCredential().getAccessToken().getTokenString();
                String userId = result.getLineProfile().getUserId();
                bindAccount(userId,accessToken,"ln");
            }catch (Throwable ignored){}
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_third_party;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so WeChat results with code 146 reach the
        // screen for as long as it lives.
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.id_title_tv)).setText(R.string.third_account);
        wechatView = (TextView) findViewById(R.id.tv_wechat);
        wechatView.setOnClickListener(this);
        qqView = (TextView) findViewById(R.id.tv_qq);
        qqView.setOnClickListener(this);
        fbView = (TextView) findViewById(R.id.tv_fb);
        fbView.setOnClickListener(this);
        lineView = (TextView) findViewById(R.id.tv_line);
        lineView.setOnClickListener(this);
        // Hide the login options that are not enabled for this build
        Integer featureOneMask = CommissionTool.getFeatureOneMask();
        // A row stays visible only when its bit is set in the mask; ANDing the mask with the row's
        // flag and getting flagNone hides that row.
        if ((featureOneMask & CommissionTool.flagFour) == CommissionTool.flagNone) {
            fbView.setVisibility(View.GONE);
        }
        if ((featureOneMask & CommissionTool.flagTwo) == CommissionTool.flagNone) {
            wechatView.setVisibility(View.GONE);
        }
        if ((featureOneMask & CommissionTool.flagOne) == CommissionTool.flagNone) {
            qqView.setVisibility(View.GONE);
        }
        if ((featureOneMask & CommissionTool.flagLine) == CommissionTool.flagNone) {
            lineView.setVisibility(View.GONE);
        }
        // A map passed by the caller skips the network load; without one, rows are painted only
        // after loadUserProfile returns.
        accounts = (HashMap) getIntent().getSerializableExtra("accounts");
        if(accounts == null){
            loadAccounts();
        }else {
            initView();
        }
    }
}
