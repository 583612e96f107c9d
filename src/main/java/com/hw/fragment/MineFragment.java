/*
 * Builds the account tab of the main screen. setupViews looks up each row, hides or relabels rows
 * by build, region and hide flags, and routes every click through the single onClick dispatcher,
 * which opens activities, web pages or dialogs. Login state read from getAppInfo() drives
 * refreshUserInfo, which runs at setup and on every onResume; for a logged-in user with status at
 * or below zero it also asks the server for the bind status. onResume also tries to load a banner
 * or a native feed ad into bannerAdContainer. Logout, cloud service, email verification and update
 * checks run through ActionCallback requests and dismiss the loading indicator in their callbacks.
 */
package com.hw.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.AboutActivity;
import com.brivotec.AdConfig2;
import com.hw.AdConfigHelper;
import com.brivotec.ActionCallback;
import com.brivotec.AmazonAlexaActivity;
import com.brivotec.ApConfigStepOneActivity;
import com.brivotec.AppConfig;
import com.brivotec.AppSettingActivity;
import com.brivotec.AppUtils;
import com.brivotec.AppVersionHelper;
import com.brivotec.AdHelper;
import com.brivotec.CacheHelper;
import com.brivotec.CallRecordActivity;
import com.brivotec.CloudServiceActivity;
import com.brivotec.CommonProblemActivity;
import com.brivotec.EventMessage;
import com.hw.EventTracker;
import com.brivotec.FastLoginActivity;
import com.brivotec.MainActivity;
import com.brivotec.MyUserInfoActivity;
import com.brivotec.MyWebViewActivity;
import com.brivotec.NetworkUtils;
import com.brivotec.PermissionHelper;
import com.brivotec.RegActivity;
import com.brivotec.StatusBarUtils;
import com.brivotec.ToastUtil;
import com.brivotec.TrafficRechargeActivity;
import com.brivotec.UpdateDownloader;
import com.hw.activity.minefragement.ChooseDeviceToChatActivity;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.bean.AdBean;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are assigned in setupViews. onClick tells rows apart by comparing the clicked
 * View against these fields by reference, so a row with a listener must be stored in its field
 * before bindClickListeners runs.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener{
    public View userInfoLayout;
    public ImageView avatarImg;
    public TextView userNameTv;
    public View usingHelpView;
    public View usingHelpSqView;
    public View aboutView;
    public View appSettingView;
    public View mallView;
    public View checkUpdateView;
    public View feedbackView;
    public View apFuncView;
    public View cloudServiceView;
    public View flowRechargeView;
    public View thirdPartyView;
    public TextView logoutTv;
    public ImageView qrCodeImg;
    public TextView hwIdTv;
    public TextView bindEmailTip;
    /**
     * Holds the dialog last built by showVerifyEmailDialog, so refreshEmailStatus can cancel it
     * before starting a new status fetch; it stays null until the first dialog is shown.
     */
    public PromotDialogManager verifyEmailDialog = null;
    public View bindEmailTipLayout;
    public View domainPointView;
    public View callRecordView;
    public View titleBarLayout;
    /**
     * The mall row only acts when this is non-null, marked as shown, has a nonzero ad app and a
     * non-empty item id; while it is null, tapping the mall row does nothing.
     */
    public AdBean mineAd = null;
    public FrameLayout bannerAdContainer;
    /**
     * Starts true and turns false as soon as a banner or feed ad responds, so later onResume calls
     * skip loadFeedAd and never add a second native ad view to the container.
     */
    public boolean needLoadFeedAd = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Receives the inflated layout, finds the views, applies the build and region switches,
     * attaches the listeners, then fills the header through refreshUserInfo.
     */
    @Override
    public void setupViews(View view) {
        bannerAdContainer = view.findViewById(R.id.fl_banner_ad_container);
        TextView titleTv = view.findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.mine));
        // Pads the title container by the status bar height so the title is not drawn under the
        // status bar.
        StatusBarUtils.addStatusBarPaddingTop(view.findViewById(R.id.fl_title_container));
        
        userInfoLayout = view.findViewById(R.id.id_user_info_layout);
        titleBarLayout = view.findViewById(R.id.id_title_bar_layout);
        avatarImg = view.findViewById(R.id.id_avatar_img);
        userNameTv = view.findViewById(R.id.id_user_name_tv);
        hwIdTv = view.findViewById(R.id.id_hw_id);
        aboutView = view.findViewById(R.id.id_about_tv);
        appSettingView = view.findViewById(R.id.id_app_setting_tv);
        usingHelpSqView = view.findViewById(R.id.id_using_help_tv_sqcom);
        usingHelpView = view.findViewById(R.id.id_using_help_tv);
        feedbackView = view.findViewById(R.id.id_feedback_tv);
        apFuncView = view.findViewById(R.id.id_tv_ap_func);
        mallView = view.findViewById(R.id.id_mall_tv);
        logoutTv = view.findViewById(R.id.id_logout);
        checkUpdateView = view.findViewById(R.id.id_check_update_tv);
        qrCodeImg = view.findViewById(R.id.id_qr_code);
        domainPointView = view.findViewById(R.id.id_tv_domin_point);
        callRecordView = view.findViewById(R.id.id_call_record);
        cloudServiceView = view.findViewById(R.id.id_my_cloud_service);
        flowRechargeView = view.findViewById(R.id.id_flow_recharge);
        thirdPartyView = view.findViewById(R.id.id_tv_third_party);
        bindEmailTip = view.findViewById(R.id.id_tv_bind_email_tip);
        // The same phone-bind flag later picks the registration type (4 or 2) when this tip is
        // tapped, so the label and the target screen stay consistent.
        if (CommissionTool.isPhoneBindMode()){
            bindEmailTip.setText(R.string.bind_phone);
        } else {
            bindEmailTip.setText(R.string.click_to_bind_email);
        }

        // Builds whose currentUser is "google" lose the update row and its divider; checkAppUpdate
        // branches on the same value to choose version codes and the store button.
        if (Constant.currentUser.equals("google")){
            checkUpdateView.setVisibility(View.GONE);
            view.findViewById(R.id.id_check_update_botline).setVisibility(View.GONE);
        }
        // When Constant.isNeverEnabled() is true, the demo-point row and its divider line are both
        // removed.
        if (Constant.isNeverEnabled()){
            domainPointView.setVisibility(View.GONE);
            view.findViewById(R.id.id_domin_point_botline).setVisibility(View.GONE);
        }
        // For overseas users, the demo-point label gets a grey suffix after three non-breaking
        // spaces, rendered through Html.fromHtml into styled text.
        if (AppUtils.isOverseas() || AppUtils.isOverseasRegion()){
            ((TextView) domainPointView).setText(Html.fromHtml(getString(R.string.demonstration_point) + "&nbsp;&nbsp;&nbsp;<font color='#999999'>("+ getString(R.string.instructional_video) +")</font>"));
        }
        if (AppConfig.isHideChat()) {
            view.findViewById(R.id.tv_online_chat).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_online_chat).setOnClickListener(this);
        view.findViewById(R.id.tv_online_chat).setVisibility(View.GONE);
        // The common-problem row records a device-info event and goes to the device chooser;
        // openDeviceChooser sends users who are not logged in to the fast login screen instead.
        view.findViewById(R.id.id_using_common_pb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackDeviceInfo();
                openDeviceChooser();
            }
        });
        // The flow recharge row keeps its layout visibility only when none of the four hide flags
        // is set and currentUser is "google". Any other combination makes it visible along with
        // its divider; for example, a build with isHideChat() true always shows it.
        boolean goole = Constant.currentUser.equals("google");
        if (!AppConfig.isHideChat() && !AppConfig.isHideCloud() && !AppConfig.isHideMall() && !AppConfig.isHideFlow() && goole){
            // 流量充值保持隐藏
        } else {
            flowRechargeView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.id_flow_recharge_botline).setVisibility(View.VISIBLE);
        }
        // Must be assigned before refreshUserInfo runs below, because that call can reach
        // refreshEmailStatus, which shows this layout only when it is non-null.
        bindEmailTipLayout = view.findViewById(R.id.id_lay_bind_email_tip);
        bindClickListeners();
        refreshUserInfo();

        AppConfig.isHideMall();
    }

    /**
     * Every row shares this fragment as its listener, and onClick separates them by reference.
     */
    private void bindClickListeners() {
        userInfoLayout.setOnClickListener(this);
        appSettingView.setOnClickListener(this);
        usingHelpView.setOnClickListener(this);
        usingHelpSqView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        mallView.setOnClickListener(this);
        checkUpdateView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        logoutTv.setOnClickListener(this);
        domainPointView.setOnClickListener(this);
        callRecordView.setOnClickListener(this);
        qrCodeImg.setOnClickListener(this);
        cloudServiceView.setOnClickListener(this);
        flowRechargeView.setOnClickListener(this);
        thirdPartyView.setOnClickListener(this);
        apFuncView.setOnClickListener(this);
        bindEmailTip.setOnClickListener(this);
    }

    /**
     * If the host is MainActivity with pending tabs, those tabs go to the app info and a device
     * picker opens so a device is chosen before chat. Otherwise the customer-service URL opens in
     * the web view activity.
     */
    public void openOnlineChat(View v){
        if (activity instanceof MainActivity){
            // 有待选设备时先选择设备再进入聊天
            if (!((MainActivity) activity).pendingTabs.isEmpty()){
                getAppInfo().setPendingList((ArrayList) ((MainActivity) activity).pendingTabs);
                startActivity(new Intent(activity, ChooseDeviceToChatActivity.class));
                return;
            }
        }
        // Uses the same webTitle and url extras as the tutorial and demo-point rows in onClick.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", getString(R.string.customer_service));
        bundle.putString("url", AppUtils.getServiceUrl(getActivityContext()));
        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Users who are not logged in go to fast login. Otherwise the pending tabs are handed to the
     * app info, when there are any, before the chooser starts with a new, empty DeviceInfo.
     */
    public final void openDeviceChooser(){
        if (!AppUtils.isLoggedIn(getActivityContext())){
            openActivity(FastLoginActivity.class);
        }else {
            EventTracker.getInstance().trackDeviceInfo();
            if (activity instanceof MainActivity){
                if (!((MainActivity) activity).pendingTabs.isEmpty()){
                    getAppInfo().setPendingList((ArrayList) ((MainActivity) activity).pendingTabs);
                }
            }
            AppUtils.startDeviceChooser(getActivity(), getActivityContext(), new DeviceInfo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        loadAd();
    }

    /**
     * For ServiceLogin, the user key is verified with the server first, but success and failure
     * run the same local clear, header refresh and code-109 event post, so the server result never
     * blocks logout. Other login types clear locally and refresh without posting the event.
     */
    public void logout(){
        if (getAppInfo().getLoginType() == AppInfo.ELoginType.ServiceLogin) {
            showLoading(this.getString(R.string.dealing), true);
            UserAction.verifyUserKey(getActivityContext(), new ActionCallback() {
                @Override
                public void onSuccess(Object... value) {
                    dismissLoading();
                    FastLoginAction.clearLastLogin(getActivityContext());
                    CommonAction.clearLoginState(getActivityContext(), getAppInfo());
                    refreshUserInfo();
                    EventBus.getDefault().post(new EventMessage(109, 0));
                }

                @Override
                public void onFailure(String msg, int code) {
                    dismissLoading();
                    FastLoginAction.clearLastLogin(getActivityContext());
                    CommonAction.clearLoginState(getActivityContext(), getAppInfo());
                    refreshUserInfo();
                    EventBus.getDefault().post(new EventMessage(109, 0));
                }
            });
        } else {
            FastLoginAction.clearLastLogin(getActivityContext());
            CommonAction.clearLoginState(getActivityContext(), getAppInfo());
            refreshUserInfo();
        }
    }

    @Override
    public void onClick(View v){
        if (v == userInfoLayout || v == qrCodeImg){
            if (AppUtils.isLoggedIn(getActivityContext())){
                openActivity(MyUserInfoActivity.class);
            }else {
                openActivity(FastLoginActivity.class);
            }
        }else if (v == appSettingView){
            // Only "google" builds require login before opening app settings; other builds open
            // settings directly.
            if (!AppUtils.isLoggedIn(getActivityContext()) && "google".equals(Constant.currentUser)) {
                openActivity(FastLoginActivity.class);
                return;
            }
            openActivity(AppSettingActivity.class);
        }else if (v == usingHelpView || v == usingHelpSqView){
            // The region check picks one of two help pages. Each later putString on the same "url"
            // key replaces the earlier value, so a partner build, and otherwise a hide-chat build,
            // overrides the region choice.
            EventTracker.getInstance().trackUsingTutorial();
            Bundle bundle = new Bundle();
            bundle.putString("webTitle", getString(R.string.using_tutorial));
            if (AppUtils.isOverseas() || AppUtils.isOverseasRegion()){
                bundle.putString("url", "https://api.camvendor.example/h5/hw_help/html/demo_hall.html?app=1");
            } else {
                bundle.putString("url", "https://api.camvendor.example/h5/hw_help_en/html/demo_hall.html?app=1");
            }

            if (Constant.isPartnerBuild()){
                bundle.putString("url", "https://support.partner.example");
            }else if (AppConfig.isHideChat()){
                bundle.putString("url", "https://www.camvendor.example/appstatic/url.html?link_id=partner_3");
            }

            openActivity(MyWebViewActivity.class, bundle);
        }else if (v == feedbackView){
            EventTracker.getInstance().trackDeviceInfo();
            openActivity(CommonProblemActivity.class);
        }else if (v == apFuncView){
            // Asks for confirmation first. On confirm it stores the current Wi-Fi SSID in
            // Constant.lastToken, then opens the AP setup screen with directAp set to 1; cancel
            // only closes the dialog.
            PromotDialogManager dialog = new PromotDialogManager.Builder(getActivityContext())
                    .setTitle(getString(R.string.warm_tip))
                    .setMessage(getString(R.string.watching_video_in_ap_connection_mode_tip))
                    .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Constant.lastToken = NetworkUtils.getWifiSsid(getActivityContext());
                            Bundle bundle = new Bundle();
                            bundle.putInt("directAp", 1);
                            openActivity(ApConfigStepOneActivity.class, bundle);
                        }
                    })
                    .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }else if (v == mallView){
            // Every part of this check must pass before the ad item opens; an empty item id or an
            // ad app of 0 makes the tap do nothing.
            if (mineAd != null && mineAd.getShowAd() && mineAd.getAdApp() != 0 && !mineAd.getItemId().equals("")){
                AppUtils.openAdItem(getActivityContext(),mineAd);
            }
        }else if (v == checkUpdateView){
            checkAppUpdate();
        }else if (v == aboutView){
            openActivity(AboutActivity.class);
        }else if (v == logoutTv){
            logout();
        }else if (v == domainPointView){
            // 展示环境
            Bundle bundle = new Bundle();
            bundle.putString("webTitle", getString(R.string.demonstration_point));
            if (AppUtils.isOverseas() || AppUtils.isOverseasRegion()){
                bundle.putString("url", "https://api.camvendor.example/h5/hw_help/html/demo_hall.html?app=1");
            }else {
                bundle.putString("url", "https://api.camvendor.example/h5/hw_help_en/html/demo_hall.html?app=1");
            }
            openActivity(MyWebViewActivity.class, bundle);
        }else if(v == callRecordView){
            openActivity(CallRecordActivity.class);
        }else if(v==cloudServiceView){
            // Cloud service needs a logged-in user, because openCloudService fetches that user's
            // device list.
            if (AppUtils.isLoggedIn(getActivityContext())){
                openCloudService();
            }else {
                openActivity(FastLoginActivity.class);
            }
        }else if(v==flowRechargeView){
            if (AppUtils.isLoggedIn(getActivityContext())){
                openActivity(TrafficRechargeActivity.class);
            }else {
                openActivity(FastLoginActivity.class);
            }
        }else if(v==thirdPartyView){
            openActivity(AmazonAlexaActivity.class);
        }else if(v==bindEmailTip){
            // A status of 0 refreshes the user data and then shows the verify-email dialog. Any
            // other status opens RegActivity for a result with request code 112, with type 4 in
            // phone-bind mode and 2 otherwise.
            if (getAppInfo().getUserInfo().getStatus() == 0){
                checkEmailVerification();
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", CommissionTool.isPhoneBindMode() ? 4 : 2);
                openActivity(RegActivity.class, 112, bundle);
            }
        }else if (v.getId() == R.id.tv_online_chat) {
            openOnlineChat(v);
        }
    }

    /**
     * Requests page 1 of the device list, keeps only the devices for which isSameUserBound returns
     * true, and passes them as a serializable list. For example, 3 devices with one of them shared
     * yield 2 entries. An empty result still opens CloudServiceActivity with an empty list.
     */
    public final void openCloudService() {
        showLoading(getString(R.string.dealing), true);
        DeviceListAction.fetchDevicePage(getActivityContext(), getAppInfo(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                dismissLoading();
                ArrayList<DeviceInfo> selfBindedDevices = new ArrayList<>();
                List<DeviceInfo> devices = (List<DeviceInfo>) value[0];
                if (devices.size() > 0) {
                    for (DeviceInfo deviceInfo : devices) {
                        if (PermissionHelper.getInstance().isSameUserBound(deviceInfo, getActivityContext(), getAppInfo())) {
                            selfBindedDevices.add(deviceInfo);
                        }
                    }
                }

                Bundle bundle = new Bundle();
                //设备列表过滤掉通过分享绑定成功的设备
                bundle.putSerializable("deviceInfos", selfBindedDevices);
                openActivity(CloudServiceActivity.class, bundle);
            }
            @Override
            public void onFailure(String msg, int code) {
                // On failure, the server message appears as a toast and no activity is opened.
                dismissLoading();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    // 刷新用户数据后提示验证邮箱
    public final void checkEmailVerification() {
        // The verify-email dialog is shown whether the user data fetch succeeds or fails; success
        // only means the account details were refreshed first.
        UserAction.fetchUserData(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                dismissLoading();
                showVerifyEmailDialog();
            }

            @Override
            public void onFailure(String msg, int code) {
                dismissLoading();
                showVerifyEmailDialog();
            }
        });
    }

    @Override
    public void handleEvent(EventMessage msg){
        if (msg.getCode() == 134 || msg.getCode() == 144){
            int status = (Integer) msg.getData();
            if (status == 0){
                View tipLayout = getView().findViewById(R.id.id_lay_bind_email_tip);
                tipLayout.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).setMineTabDot(true);
            }else {
                View tipLayout = getView().findViewById(R.id.id_lay_bind_email_tip);
                tipLayout.setVisibility(View.GONE);
                ((MainActivity)getActivity()).setMineTabDot(false);
            }
        }
    }

    /**
     * Sets the account text first. When logged in with a non-empty nickname, it replaces that with
     * the nickname, the ID line and the QR code; otherwise it shows the not-logged-in label, so a
     * logged-in user with no nickname also sees that label. Any exception part way through stops
     * the remaining steps without being reported.
     */
    public final void refreshUserInfo(){
        try {
            userNameTv.setText(getAppInfo().getUserInfo().getAccount());
            if (getAppInfo().getUserInfo().getNickName() != null && !getAppInfo().getUserInfo().getNickName().equals("") && AppUtils.isLoggedIn(getActivityContext())){
                userNameTv.setText(getAppInfo().getUserInfo().getNickName());
                hwIdTv.setText(getString(R.string.hw_id) + getAppInfo().getUserInfo().getHwId());
                qrCodeImg.setVisibility(View.VISIBLE);
            }else {
                qrCodeImg.setVisibility(View.GONE);
                userNameTv.setText(getString(R.string.not_login));
                hwIdTv.setText(getString(R.string.hw_id));
            }
            // A non-empty avatar URL is loaded through Glide with 20-pixel rounded corners; an
            // empty one falls back to the default avatar resource.
            if (!getAppInfo().getUserInfo().getAvatar().equals("")){
                Glide.with(getActivityContext()).load(getAppInfo().getUserInfo().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(avatarImg);
            }else {
                avatarImg.setImageResource(R.mipmap.ic_default_avatar1);
            }

            getView().findViewById(R.id.id_need_login_layout).setVisibility(View.VISIBLE);
            if (AppUtils.isLoggedIn(getActivityContext())){
                hwIdTv.setVisibility(View.VISIBLE);
            }else {
                hwIdTv.setVisibility(View.GONE);
            }
            // Only logged-in users with a status of 0 or less trigger the server check; once
            // refreshEmailStatus stores a positive status, later refreshes skip the request.
            if (AppUtils.isLoggedIn(getActivityContext())){
                if (getAppInfo().getUserInfo().getStatus() <= 0){
                    refreshEmailStatus();
                }
            }
        }catch (Throwable e){

        }

    }

    /**
     * Prefers the stored login email and falls back to the account name when it is empty, then
     * formats it into the verify_email_info message. The dialog is kept in verifyEmailDialog so
     * refreshEmailStatus can cancel it.
     */
    public final void showVerifyEmailDialog(){
        String account = AdConfigHelper.getLoginEmailAccount();
        if (account.isEmpty()) {
            account = getAppInfo().getUserInfo().getAccount();
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(String.format(getAppInfo().getString(R.string.verify_email_info), account));
        builder.setPositiveButton(getAppInfo().getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        verifyEmailDialog = builder.create();
        verifyEmailDialog.show();
    }

    /**
     * Cancels any open verify dialog, then fetches the bind status. A "status" of 0 shows the tip
     * layout with the verify-email text. Any other value is written into the user info and cached
     * under "loginUser". For example, "1" is stored as status 1, so the next refreshUserInfo no
     * longer calls this method. A reply without "status" changes nothing.
     */
    public final void refreshEmailStatus(){
        if (verifyEmailDialog != null) verifyEmailDialog.cancel();
        UserAction.fetchBindStatus(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                AdConfigHelper.clearRefreshLocalUserInfo();
                HashMap<String, String> ret = (HashMap<String, String>) value[0];
                if (ret.containsKey("status")) {
                    int status = Integer.parseInt(ret.get("status"));
                    if (status == 0) {
                        if (bindEmailTipLayout != null){
                            bindEmailTipLayout.setVisibility(View.VISIBLE);
                            bindEmailTip.setText(R.string.verify_email);
                        }
                    }else {
                        getAppInfo().getUserInfo().setStatus(status);
                        CacheHelper.putObjectPref(getActivityContext(), "loginUser", getAppInfo().getUserInfo());
                    }
                }
            }
        });
    }

    /**
     * Returns early when AdManager refuses loading. A cached "mine" config with ad type 1 leads to
     * the banner path, which needs a logged-in user; otherwise the container is hidden. Any other
     * case falls back to the third-party config, and a feed ad loads only while needLoadFeedAd is
     * true and that config enables mine-tab feeds.
     */
    private void loadAd() {
        if (!AdManager.getInstance().canLoadAd()) return;
        AdConfig2 mineAdbean = null;
        if (AppInfo.cache != null) mineAdbean = AppInfo.cache.get("mine");
        if (mineAdbean != null && mineAdbean.getAdBean().getAdType() == 1) {
            if (!AppUtils.isLoggedIn(AppInfo.instance)) {
                if (bannerAdContainer != null) bannerAdContainer.setVisibility(View.GONE);
                return;
            }
            showBannerAd();
        } else {
            ThirdPartyAdConfigBean configBean = AdConfigHelper.getThirdPartyAd(getActivityContext());
            if (configBean != null) {
                if (needLoadFeedAd && configBean.openMineFeeds()) loadFeedAd();
            }
        }
    }

    /**
     * Needs AdManager to report an available slot 6 ad and a logged-in user. The requested size is
     * the container's current width and height, which are 0 if the container has not been laid out
     * yet.
     */
    private void loadFeedAd() {
        if (AdManager.getInstance().newHasAd(6, getActivityContext()) && AppUtils.isLoggedIn(getActivityContext())) {
            AdManager.getInstance().loadNativeAd("mine", bannerAdContainer.getWidth(), bannerAdContainer.getHeight(), getActivity(), new LoadAdListener() {
                @Override
                public void onAdResponse(List adList) {
                    // Only the first view in adList is used. It is stretched to fill the
                    // container, and needLoadFeedAd turns false so later resumes do not add
                    // another ad view.
                    needLoadFeedAd = false;
                    bannerAdContainer.setVisibility(View.VISIBLE);
                    View v = (View) adList.get(0);
                    v.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    bannerAdContainer.addView(v);
                }

                @Override
                public void onAdShow() {
                    // Records the impression with the tracker and marks slot 6 as shown in
                    // AdManager.
                    EventTracker.getInstance().trackAdEvent(1, 4);
                    AdManager.getInstance().setAdStatus(6, getActivityContext());
                }

                @Override
                public void onAdError() {
                }

                @Override
                public void onAdClose() {
                    // Closing hides the container and releases the native ad registered under the
                    // "mine" key.
                    bannerAdContainer.setVisibility(View.GONE);
                    AdManager.getInstance().releaseNativeAd("mine");
                }

                @Override
                public void onAdClick(int adApp, String itemId) {
                    handleAdClick(adApp, itemId);
                }
            });
        }
    }

    /**
     * Forwards the current user's key, a fixed 2, and the clicked ad's app and item to
     * CommonAction.placeholderAction.
     */
    private void handleAdClick(int app, String item) {
        UserInfo exist = getAppInfo().getUserInfo();
        CommonAction.placeholderAction(getActivityContext(), exist.getUserKey(), 2, app, item);
    }

    /**
     * Reads the "mine" config straight from AppInfo.cache; loadAd only calls this after checking
     * that the cache and that entry are non-null. A response clears needLoadFeedAd, and a click
     * opens the store activity with null arguments.
     */
    public final void showBannerAd() {
        AdConfig2 adBean = AppInfo.cache.get("mine");
        AdHelper.showAd(adBean, getActivityContext(), bannerAdContainer, new AdHelper.EmptyAdListener() {
            @Override
            public void onAdResponse(List adList) {
                needLoadFeedAd = false;
            }

            @Override
            public void onAdClose() {
                bannerAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(int adApp, String itemId) {
                AdHelper.startStoreActivity(getActivityContext(), null, null);
            }
        });
    }

    /**
     * app检测更新
     */
    private void checkAppUpdate() {
        // Returns silently, with no loading indicator and no toast, when the network is down or
        // Constant.featureEnabled is false.
        if (!NetworkUtils.isNetworkConnected(getActivityContext()) || !Constant.featureEnabled) {
            return;
        }

        showLoading(getString(R.string.dealing), false);
        FastLoginAction.checkAppVersion(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... value) {
                dismissLoading();
                final AppVersion appVersion = (AppVersion) value[0];
                // "google" builds use the Play version code and other builds use the server code,
                // and a 0 falls back to the server code. For example, a Play code of 0 and a
                // server code of 120 give 120.
                int versionCode = 0;
                if (Constant.currentUser.equals("google")) {
                    versionCode = appVersion.getGooglePlayVersionCode();
                } else {
                    versionCode = appVersion.getServerVersionCode();
                }
                // 如果 是0 需要兼容一下
                if (versionCode == 0) {
                    versionCode = appVersion.getServerVersionCode();
                }
                // The "up to date" toast appears only when the remote code is not newer and the
                // type is not 1; type 1 always shows the dialog. For example, installed 120
                // against remote 120 with type 0 shows the toast, while the same codes with type 1
                // show the dialog.
                if (versionCode <= AppVersionHelper.getVersionCode(getActivityContext()) && appVersion.getType() != 1) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.news_update));
                } else {
                    // 有新版本升级信息
                    try {
                        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        // The dialog starts non-cancelable and becomes cancelable only in the
                        // store or download branches when getLastForce() is 0, so a type-1 button
                        // list can never be dismissed by back or outside taps.
                        builder.setCancelable(false);
                        // For "google" builds the Play upgrade text is tried first, then
                        // getUpgradeinfo, then getContent. Each source has a line break inserted
                        // after every full-width semicolon so its items appear on separate lines.
                        String updateInfo = "";
                        if (Constant.currentUser.equals("google")) {
                            updateInfo = appVersion.getGooglePlayUpgradeInfo().replace("；", "；\r\n");
                        }
                        // 判断google字段是否为空，为空的话，取 UpgradeInfo
                        if (updateInfo.equals("")) {
                            updateInfo = appVersion.getUpgradeinfo().replace("；", "；\r\n");
                        }
                        if (TextUtils.isEmpty(updateInfo)) updateInfo = appVersion.getContent().replace("；", "；\r\n");
                        builder.setMessageWithGravity(updateInfo, Gravity.LEFT);
                        String title = appVersion.getTitleName();
                        builder.setTitle(title == null ? getString(R.string.warm_tip) : title);
                        builder.setCustomView(null);
                        // For type 1 with a non-empty button list, the labels come from
                        // pair.first. A tapped button with an empty second value closes the
                        // dialog; any other value opens that link and leaves the dialog open.
                        if (appVersion.getType() == 1 && appVersion.getBtnList() != null && appVersion.getBtnList().size() > 0){
                            List<Pair<String, String>> btnList = appVersion.getBtnList();
                            List<String> btnTxtList = new ArrayList<>();
                            for (Pair<String, String> pair:btnList) btnTxtList.add(pair.first);
                            builder.setItems(btnTxtList, (dialog, which) -> {
                                Pair<String, String> pair = btnList.get(which);
                                if (TextUtils.isEmpty(pair.second)) {
                                    dialog.dismiss();
                                } else {
                                    AppUtils.openLink(getActivityContext(), pair.second);
                                }
                            });
                        }else if (Constant.currentUser.equals("google")) {
                            builder.setPositiveButton("Google Play", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Tries the market scheme through the Play Store package first
                                    // and falls back to the web store page when no app handles it.
                                    // If neither intent resolves, nothing happens beyond closing
                                    // the dialog.
                                    final String googleMarketPrefix = "market://details?id=";
                                    final String googlePlayPrefix = "https://play.google.com/store/apps/details?id=";
                                    final String appPackageName = getActivityContext().getPackageName();
                                    try {
                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                        marketIntent.setData(Uri.parse(googleMarketPrefix + appPackageName));
                                        marketIntent.setPackage("com.android.vending");
                                        if (marketIntent.resolveActivity(getActivityContext().getPackageManager()) != null) {
                                            startActivity(marketIntent);
                                        } else {
                                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                                            webIntent.setData(Uri.parse(googlePlayPrefix + appPackageName));
                                            if (webIntent.resolveActivity(getActivityContext().getPackageManager()) != null) {
                                                startActivity(webIntent);
                                            }
                                        }
                                    } catch (ActivityNotFoundException e) {
                                        Log.e("UpdateApp", "GoogleMarket Intent not found");
                                    }
                                }
                            });
                            if (appVersion.getLastForce() == 0) {
                                builder.setCancelable(true);
                                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
                            }
                        } else {
                            builder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Other builds download the package from
                                    // appVersion.getUpdateUrl() after the dialog is closed.
                                    UpdateDownloader updateDownloader = new UpdateDownloader(getActivityContext(), appVersion.getUpdateUrl());
                                    updateDownloader.startDownload();
                                }
                            });
                            if (appVersion.getLastForce() == 0) {
                                builder.setCancelable(true);
                                builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
                            }
                        }
                        builder.create().show();
                    } catch (Throwable ignore) {
                        ToastUtil.showToast(getActivityContext(), getString(R.string.update_apk_error));
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed version request closes the loading indicator and shows the same
                // update-error toast.
                dismissLoading();
                ToastUtil.showToast(getActivityContext(
                ), getString(R.string.update_apk_error));
            }
        });
    }
}
