/*
 * Shows and edits the signed-in user's account page: avatar, nickname, user ID, sex, main and
 * backup email, phone, and which third-party platforms are bound. The view model delivers a
 * profile map, a third-party account map, sex-change results and login-result values through
 * observers registered in initViews. Each callback updates the text views and the userInfoMap or
 * thirdPartyAccounts fields that the click handlers later read. Edits happen in other activities
 * opened with request codes; onActivityResult either patches the views and map directly or asks
 * the view model to reload. EventBus messages can close the page or mark platforms bound or
 * unbound, and each profile load copies phone, email, sex and bind status into the cached
 * "loginUser" object.
 */
package com.brivotec;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.MyUserInfoViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyUserInfoActivity extends BaseActivity {

    public TextView nicknameView;
    public TextView sexView;
    /**
     * Last profile map delivered to onUserInfoLoaded, read with string keys such as "username",
     * "sex", "nickname", "main_email", "sub_email" and "phone". The click handlers read it
     * directly, so a load must have completed before they run.
     */
    public HashMap userInfoMap;

    public TextView userNameView;  // 用户ID
    public Drawable arrowRightDrawable;
    public TextView mainEmailView;
    public TextView backupEmailView;  // 备用邮箱

    /**
     * Request codes for the edit screens; they must stay distinct because onActivityResult
     * dispatches on them.
     */
    public final int nickNameRequestCode = 110;
    public final int usernameRequestCode = 111;
    public final int mainEmailRequestCode = 112;
    public final int changeMainEmailRequestCode = 113;
    public final int backupEmailRequestCode = 114;
    public final int phoneRequestCode = 115; // 绑定手机号
    public final int changePhoneRequestCode = 116; // 更换手机号
    /**
     * Drawn to the left of an unbound main email or phone; its bounds are set in initViews because
     * setCompoundDrawables draws nothing without them.
     */
    public Drawable redPointDrawable;
    public TextView phoneBindStatusView;
    /**
     * Maps a platform key ("wx", "qq", "fb", "ln") to a value where empty or missing means
     * unbound; null until the view model or an event first supplies it.
     */
    public HashMap thirdPartyAccounts;

    public MyUserInfoViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Built before super.onCreate so the field is already set if the base class calls
        // getViewModel or initViews during its own onCreate.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(MyUserInfoViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_user_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the top of initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMessage message) {
        // Codes other than 123 and 146 to 148 are ignored. The platform cases check
        // thirdPartyAccounts first because refreshThirdPartyIcons reads it without a null check.
        switch (message.getCode()) {
            case 123:
                closeActivity();
                break;

            case 146:
                if (thirdPartyAccounts != null) {
                    // Stores the message data as the WeChat value; any non-empty string switches
                    // iv_wechat to its highlighted image.
                    thirdPartyAccounts.put("wx", (String) message.getData());
                    refreshThirdPartyIcons();
                }
                break;
            case 147:
                // 事件数据为平台标识，标记该平台已绑定
                if (thirdPartyAccounts != null) {
                    String platform = (String) message.getData();
                    // Using the key as its own value, e.g. "fb" -> "fb", is enough because
                    // refreshThirdPartyIcons only tests for a non-empty value.
                    thirdPartyAccounts.put(platform, platform);
                    refreshThirdPartyIcons();
                }
                break;
            case 148:
                // 事件数据为平台标识，清空该平台的绑定
                if (thirdPartyAccounts != null) {
                    String platform = (String) message.getData();
                    // An empty string works like removal here, since TextUtils.isEmpty treats ""
                    // and a missing key the same way.
                    thirdPartyAccounts.put(platform, "");
                    refreshThirdPartyIcons();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {

        // Registered before the SSID check, so a page that closes immediately is still registered
        // when onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String wifiSsid = NetworkUtils.getWifiSsid(getActivityContext());
        // A Wi-Fi name that starts with "IPC-" and is exactly 15 characters long ("IPC-" plus 11
        // more) shows dealing_failed and closes the page before any observer is attached or view
        // is looked up.
        if (wifiSsid.startsWith("IPC-") && wifiSsid.length() == 15) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.dealing_failed));
            closeActivity();
            return;
        }
        // LiveData delivers only while this owner is at least started, so these callbacks find the
        // view fields below already assigned as long as initViews runs before onStart.
        viewModel.mUserInfoData.observe(this, this::onUserInfoLoaded);
        viewModel.mThirdPartyAccountsData.observe(this, this::setThirdPartyAccounts);
        viewModel.mSexData.observe(this, this::onSexUpdated);
        viewModel.mloginResultData.observe(this, this::onLoginUserIdChanged);

        redPointDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_setting_red_point2);
        // Bounds use each drawable's minimum size; without them setCompoundDrawables in the
        // callbacks would draw nothing.
        redPointDrawable.setBounds(0, 0, redPointDrawable.getMinimumWidth(), redPointDrawable.getMinimumHeight());
        arrowRightDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.arrow_right_gray);
        arrowRightDrawable.setBounds(0, 0, arrowRightDrawable.getMinimumWidth(), arrowRightDrawable.getMinimumHeight());
        TextView threeTitleView = findViewById(R.id.id_title_tv);
        threeTitleView.setText(getString(R.string.account_msg));

        ImageView avatarView = findViewById(R.id.id_avatar_img);
        nicknameView = findViewById(R.id.id_nickname_value);
        userNameView = findViewById(R.id.id_user_name_v);
        sexView = findViewById(R.id.id_sex_v);
        mainEmailView = findViewById(R.id.id_user_email_v);
        backupEmailView = findViewById(R.id.id_backup_email_v);
        phoneBindStatusView = findViewById(R.id.tv_phone_bind_status);
        // An empty avatar URL shows the bundled default; otherwise Glide loads the URL with a
        // 20-pixel corner radius.
        if (!getAppInfo().getUserInfo().getAvatar().equals("")) {
            Glide.with(getActivityContext()).load(getAppInfo().getUserInfo().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(avatarView);
        } else {
            avatarView.setImageResource(R.mipmap.ic_default_avatar1);
        }
        if (Constant.isGenderHidden()) {
            findViewById(R.id.ld_lay_gender).setVisibility(View.GONE);
        }
        // The phone row starts hidden unless this flag is on; onUserInfoLoaded can still show it
        // later when a phone number already exists.
        if (CommissionTool.isPhoneBindEnabled()) {
            findViewById(R.id.rl_bind_phone).setVisibility(View.VISIBLE);
            findViewById(R.id.include_bind_phone_line).setVisibility(View.VISIBLE);
        }
        // The third-party row gets a click handler only when this check passes; otherwise the row
        // and its divider are removed from layout.
        if (CommissionTool.isAuditAllowed()) {
            findViewById(R.id.ll_bind_third_party).setOnClickListener(v -> clickBindThirdParty(v));
        } else {
            findViewById(R.id.ll_bind_third_party).setVisibility(View.GONE);
            findViewById(R.id.line_bind_third_party).setVisibility(View.GONE);
        }
    }

    /**
     * Any emitted value closes the page; the id itself is not used.
     */
    public final void onLoginUserIdChanged(String loginUserId) {
        closeActivity();
    }

    /**
     * Turns true after the first successful load, so a later null result leaves the page open with
     * the older data.
     */
    public boolean dataLoaded = false;

    public final void onUserInfoLoaded(HashMap userInfoMap) {
        if (userInfoMap == null) {
            // 数据加载失败且未曾成功加载过数据，自动关闭当前页
            if (!dataLoaded) {
                closeActivity();
            }
            return;
        }

        this.userInfoMap = userInfoMap;

        // 用户id
        if (userInfoMap.get("username") != null && !((String)userInfoMap.get("username")).equals("")) {
            userNameView.setText((String) userInfoMap.get("username"));
            userNameView.setCompoundDrawables(null, null, null, null);
        }

        // 性别
        int sex = 0;
        if (userInfoMap.get("sex") != null && !((String)userInfoMap.get("sex")).equals("")) {
            if (((String) userInfoMap.get("sex")).equals("1")) {
                sexView.setText(getString(R.string.sex_man));
                sex = 1;
            } else if (((String) userInfoMap.get("sex")).equals("2")) {
                sexView.setText(getString(R.string.sex_woman));
                sex = 2;
            }
        }

        // 昵称
        if (userInfoMap.get("nickname") != null && !((String)userInfoMap.get("nickname")).equals("")) {
            nicknameView.setText((String) userInfoMap.get("nickname"));
        }

        // 备用邮箱
        if (userInfoMap.get("sub_email") != null && !((String)userInfoMap.get("sub_email")).equals("")) {
            backupEmailView.setText((String) userInfoMap.get("sub_email"));
        } else {
            backupEmailView.setText(R.string.not_bind);
        }

        // 手机号
        String phone = (String) userInfoMap.get("phone");
        String mainEmail = (String) userInfoMap.get("main_email");
        // The row is shown when a phone exists even if the feature flag is off. The bind-phone
        // prompt needs phone and main email both empty and the flag on, while the email prompt
        // below needs the flag off. A load therefore shows at most one prompt as long as the flag
        // returns the same value both times.
        if (!TextUtils.isEmpty(phone) || CommissionTool.isPhoneBindEnabled()) {
            findViewById(R.id.rl_bind_phone).setVisibility(View.VISIBLE);
            findViewById(R.id.include_bind_phone_line).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(phone)) {
                phoneBindStatusView.setText(phone);
                phoneBindStatusView.setCompoundDrawables(null, null, arrowRightDrawable, null);
            } else {
                phoneBindStatusView.setText(R.string.not_bind);
                phoneBindStatusView.setCompoundDrawables(redPointDrawable, null, arrowRightDrawable, null);
                if (TextUtils.isEmpty(mainEmail)) {
                    showBindPhoneDialog();
                }
            }
        }

        // 邮箱
        if (!TextUtils.isEmpty((String) userInfoMap.get("main_email"))) {
            mainEmailView.setText((String) userInfoMap.get("main_email"));
            mainEmailView.setCompoundDrawables(null, null, arrowRightDrawable, null);
        } else {
            mainEmailView.setText(R.string.not_bind);
            mainEmailView.setCompoundDrawables(redPointDrawable, null, arrowRightDrawable, null);

            // The bind-email prompt appears only when main email and phone are both empty, the
            // phone feature is off, and the stored third-party platform for this channel is not
            // "qq" or "wx"; "fb" gets the alternate wording.
            if (!CommissionTool.isPhoneBindEnabled() && TextUtils.isEmpty(phone)) {
                String channel = AppUtils.getChannel(getActivityContext());
                String type = AppPreferences.getUserThirdPartyPlat(getActivityContext(), channel);
                // "wx"、"qq"不提示绑定邮箱
                if (!type.equals("qq") && !type.equals("wx")) {
                    String message = getString(R.string.bind_email_tip);
                    if (type.equals("fb")){
                        message = getString(R.string.bind_email_tip2);
                    }
                    new PromotDialogManager.Builder(getActivityContext())
                            .setTitle(getString(R.string.waring))
                            .setMessage(message)
                            .setNegativeButton(getString(R.string.bind_later), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(getString(R.string.bind_soon), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Reuses the main email click path; userInfoMap was assigned
                                    // above, so it sees the empty email and opens RegActivity.
                                    clickMainEamil(null);
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
            }
        }

        // Keeps the cached login user in step with the server copy, writing 0 or 1 bind flags from
        // whether email and phone are empty, and writing sex 0 when no valid value came back.
        UserInfo userInfo = (UserInfo) CacheHelper.getObjectPref(getActivityContext(), "loginUser");
        if (userInfo != null) {
            userInfo.setPhone(phone);
            userInfo.setMainEmail(mainEmail);
            userInfo.setSex(sex);
            userInfo.setEmailBindStatus(TextUtils.isEmpty(mainEmail) ? 0 : 1);
            userInfo.setPhoneBindStatus(TextUtils.isEmpty(phone) ? 0 : 1);
            CacheHelper.putObjectPref(getActivityContext(), "loginUser", userInfo);
        }

        // Set last, so a load that throws partway never counts as successful.
        dataLoaded = true;
    }

    /**
     * 更改性别
     */
    public void clickSex(View v) {
        // Both items ignore their index and pass a fixed code, 1 or 2, to updateSex; the outcome
        // returns through onSexUpdated.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivityContext())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(getString(R.string.please_select_sex_option))
                .addItem(getString(R.string.sex_man), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemSelected(int which) {
                                updateSex(1);
                            }
                        }).addItem(getString(R.string.sex_woman), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemSelected(int which) {
                                updateSex(2);
                            }
                        });
        actionSheetDialog.show();
    }

    /**
     * 点击生成二维码，并传递相应信息
     */
    public void clickQrCode(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("hwId", getAppInfo().getUserInfo().getHwId());
        bundle.putString("picUrl", getAppInfo().getUserInfo().getAvatar());
        // Takes the nickname from the view rather than the map, so an edit returned through
        // onActivityResult is included.
        bundle.putString("nickName", nicknameView.getText().toString());
        openActivity(MyQrCodeActivity.class, bundle);
    }

    /**
     * 修改昵称
     */
    public void clickNickName(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nicknameView.getText().toString());
        openActivity(ChangeNickNameActivity.class, nickNameRequestCode, bundle);
    }

    /**
     * 修改用户名
     */
    public void clickAccount(View v) {

        // Once a user ID is set it cannot be changed here; choosing one first requires a main
        // email.
        if (userInfoMap.get("username") != null && !((String)userInfoMap.get("username")).equals("")) {
            return;
        }
        if (userInfoMap.get("main_email") != null && !((String)userInfoMap.get("main_email")).equals("")) {
            openActivity(ChangeUserNameActivity.class, usernameRequestCode);
        } else {
            String msg = getString(R.string.please_set_email_first);
            ToastUtil.showToast(getActivityContext(), msg);
        }
    }

    /**
     * 修改登录密码
     */
    public void clickModifyPsw(View v) {
        String email = (String) userInfoMap.get("main_email");
        String phone = (String) userInfoMap.get("phone");
        // With neither email nor phone, the toast depends only on the phone feature flag; either
        // contact is enough to open the password screen.
        if (!CommissionTool.isPhoneBindEnabled() && TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_set_email_first));
        } else if (CommissionTool.isPhoneBindEnabled() && TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_bind_phone_or_email));
        } else {
            openActivity(ModifyPswActivity.class);
        }
    }

    /**
     * 点击退出登录
     */
    public void clickLogout(View v) {
        // A service login is logged out through the view model, and the page closes when
        // mloginResultData emits to onLoginUserIdChanged; other login types clear local state and
        // close at once.
        if (getAppInfo().getLoginType() == AppInfo.ELoginType.ServiceLogin) {
            viewModel.logout();
        } else {
            FastLoginAction.clearLastLogin(getActivityContext());
            CommonAction.clearLoginState(getActivityContext(), getAppInfo());
            closeActivity();
        }
    }

    public Dialog loadingDialog2;

    public final void updateSex(int sex) {
        viewModel.updateSex(sex);
    }

    /**
     * A null result means the update failed, so only the dialog is dismissed; on success the map
     * is kept as a string, e.g. 2 -> "2", to match what onUserInfoLoaded reads.
     */
    public final void onSexUpdated(Integer result) {
        if (result != null) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.modify_success));
            userInfoMap.put("sex", String.valueOf(result));
            if (result == 1) {
                sexView.setText(getString(R.string.sex_man));
            }
            if (result == 2) {
                sexView.setText(getString(R.string.sex_woman));
            }
        }
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    public void clickMainEamil(View v) {
        // An existing main email opens the change screen with the current address; otherwise
        // registration opens with type 2, and both results trigger a reload.
        if (userInfoMap.get("main_email") != null && !((String)userInfoMap.get("main_email")).equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("email", (String) userInfoMap.get("main_email"));
            openActivity(ChangeMainEmailActivity.class, changeMainEmailRequestCode, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivity(RegActivity.class, mainEmailRequestCode, bundle);
        }
    }

    /**
     * 修改备用邮箱
     */
    public void clickBackupEmail(View v) {
        // The backup email can only be edited after a main email exists; the current backup value,
        // which may be null, is passed along.
        if (userInfoMap.get("main_email") != null && !((String)userInfoMap.get("main_email")).equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("email", (String) userInfoMap.get("sub_email"));
            openActivity(ChangeBackupEmailActivity.class, backupEmailRequestCode, bundle);
        } else {
            String msg = getString(R.string.please_set_email_first);
            ToastUtil.showToast(getActivityContext(), msg);
        }
    }

    /**
     * 绑定、更换手机号
     */
    public void clickPhone(View v) {
        // No phone opens registration with type 4; otherwise the change screen gets the current
        // number. Both return codes trigger a reload.
        String phone = (String) userInfoMap.get("phone");
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(phone)) {
            bundle.putInt("type", 4);
            openActivity(RegActivity.class, phoneRequestCode, bundle);
        } else {
            bundle.putString("phone", (String) userInfoMap.get("phone"));
            openActivity(ChangePhoneActivity.class, changePhoneRequestCode, bundle);
        }
    }

    /**
     * 注销账号
     */
    public void clickCancellationOfAccount(View v) {
        // The email is passed even when empty or null; the account screen receives whatever the
        // map holds.
        String mainEmail = (String) userInfoMap.get("main_email");
        Bundle bundle = new Bundle();
        bundle.putString("email", mainEmail);
        openActivity(CancellationOfAccountActivity.class,bundle);
    }

    public final void showBindPhoneDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessageRes(R.string.bind_phone_tips);
        builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss());
        // Opens the same flow as tapping the phone row; at this point the phone is empty, so it
        // goes to registration.
        builder.setPositiveButton(getString(R.string.to_bind), (dialog, which) -> {
            clickPhone(null);
            dialog.dismiss();
        });
        builder.create().show();
    }

    public void leftClick(final View v) {
        closeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nickname edits update the view, the in-memory user info and the cached login user
        // without a reload.
        if (resultCode == RESULT_OK && nickNameRequestCode == requestCode) {
            nicknameView.setText(data.getStringExtra("nickname"));
            getAppInfo().getUserInfo().setNickName(data.getStringExtra("nickname"));
            CacheHelper.putObjectPref(getActivityContext(), "loginUser", getAppInfo().getUserInfo());
        }

        // The username is patched into both the view and the map, so clickAccount blocks further
        // changes right away.
        if (resultCode == RESULT_OK && usernameRequestCode == requestCode) {
            userNameView.setText(data.getStringExtra("username"));
            userInfoMap.put("username", data.getStringExtra("username"));
        }

        // Email and phone changes reload the whole profile so that the view model can redeliver it
        // to onUserInfoLoaded, which refreshes the rows, prompts and cached bind flags.
        if (resultCode == RESULT_OK && (mainEmailRequestCode == requestCode || changeMainEmailRequestCode == requestCode
                || phoneRequestCode == requestCode || changePhoneRequestCode == requestCode)) {
            viewModel.loadUserInfo();
        }

        if (resultCode == RESULT_OK && backupEmailRequestCode == requestCode) {
            // The result extra key is "subEamil", spelled as the child screen sends it.
            backupEmailView.setText(data.getStringExtra("subEamil"));
            userInfoMap.put("sub_email", data.getStringExtra("subEamil"));
        }

    }

    public final void clickBindThirdParty(View view) {
        Bundle bundle = new Bundle();
        // Passes the current map, which may be null before the view model has delivered one.
        bundle.putSerializable("accounts", thirdPartyAccounts);
        openActivity(BindThirdPartyActivity.class, bundle);
    }

    /**
     * Replaces the map wholesale, so earlier event-driven changes are overwritten by each
     * delivery.
     */
    public final void setThirdPartyAccounts(HashMap accounts) {
        this.thirdPartyAccounts = accounts;
        refreshThirdPartyIcons();
    }

    /**
     * Each of the four platforms picks its plain or highlighted icon from whether its value is
     * empty. For example {"wx": "abc", "qq": ""} highlights WeChat and leaves QQ, Facebook and
     * LINE plain.
     */
    public final void refreshThirdPartyIcons() {
        // 微信
        ImageView wxImg = findViewById(R.id.iv_wechat);
        String wxUserName = (String) thirdPartyAccounts.get("wx");
        if (TextUtils.isEmpty(wxUserName)) {
            wxImg.setImageResource(R.drawable.icon_mine_wechat);
        } else {
            wxImg.setImageResource(R.drawable.icon_mine_wechat_high);
        }

        // QQ
        ImageView qqImg = findViewById(R.id.iv_qq);
        String qqUserName = (String) thirdPartyAccounts.get("qq");
        if (TextUtils.isEmpty(qqUserName)) {
            qqImg.setImageResource(R.drawable.icon_mine_qq);
        } else {
            qqImg.setImageResource(R.drawable.icon_mine_qq_high);
        }

        // FaceBook
        ImageView fbImg = findViewById(R.id.iv_facebook);
        String fbUserName = (String) thirdPartyAccounts.get("fb");
        if (TextUtils.isEmpty(fbUserName)) {
            fbImg.setImageResource(R.drawable.icon_mine_facebook);
        } else {
            fbImg.setImageResource(R.drawable.icon_mine_facebook_high);
        }

        // line
        ImageView lineImg = findViewById(R.id.iv_line);
        String lineUserName = (String) thirdPartyAccounts.get("ln");
        if (TextUtils.isEmpty(lineUserName)) {
            lineImg.setImageResource(R.drawable.icon_mine_line);
        } else {
            lineImg.setImageResource(R.drawable.icon_mine_line_high);
        }
    }
}
