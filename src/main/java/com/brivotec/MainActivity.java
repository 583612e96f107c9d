/*
 * Runs the app's main tabbed screen: it builds a list of tab titles and a parallel list of icon
 * pairs, gives the titles to a ViewPager2 adapter and mirrors both lists into TabLayout custom
 * views. Start-up picks the two-tab review set or the full tab set, then asks the server for
 * version data. That callback may switch tab sets, record a review version code, check account
 * binding and show update or bind prompts. Tab indexes in tabTitles, tabIcons, the TabLayout and
 * the pager must match, so each list rebuild ends in rebuildTabs. Back presses go first to the
 * visible fragment, then to a double-press exit.
 */
package com.brivotec;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.EventTracker;
import com.hw.ad.AdManager;
import com.hw.ad.AdStrategy;
import com.hw.bean.AppVersion;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.fragment.CloudFragment;
import com.hw.fragment.CloudVideoReplayFragment;
import com.hw.fragment.CloudVideosFragment;
import com.hw.fragment.DeviceListFragment;
import com.hw.service.HwMsgdUserService;
import com.hw.push.DeskService;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.UserAction;
import com.hw.util.network.NetWorkChangeBroadcastReceiver;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.viewpager.MainViewPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import syroMex.Interface.NewVideoCacheStrategy;
import syroMex.Interface.PlayerWrapper;
import syroMex.Interface.VideoCacheStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The static one-line forwarders below take the activity as an argument; the anonymous callbacks
 * in this class call them with MainActivity.this to reach instance members.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab titles in display order. Several methods find a tab by comparing these entries with
     * localized strings, so a title's position is its tab index.
     */
    public final List<String> tabTitles = new ArrayList<>();

    /**
     * Parallel to tabTitles: for each tab, first is the unselected icon id and second is the
     * selected icon id. Replacing an entry must use the same index to keep both lists aligned.
     */
    public final List<Pair<Integer, Integer>> tabIcons = new ArrayList<>();

    public ViewPager2 viewPager;

    public NetWorkChangeBroadcastReceiver networkReceiver;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; handleBackKey exits
     * when the next press comes within 2000 ms of it.
     */
    public long lastBackPressTime = 0L;

    /**
     * Set in the version-check success callback before bindEmailIfNeeded runs.
     * promptBindAccountDialog reads it without a null check on the path that callback starts.
     */
    public AppVersion appVersion;

    /**
     * Replaced on every showAppUpdateDialog call, so it holds only the most recent update dialog's
     * builder.
     */
    public PromotDialogManager.Builder dialogBuilder;
    /**
     * Number of version checks that have failed since the last success. The success callback sets
     * it to 0. When it is above 0, a location-permission grant rebuilds the tabs.
     */
    public int retryCount5;
    /**
     * Tab index to reselect after the tabs exist. It comes from saved state under "v_position" or
     * is set to 0 by event 113, and it is checked against the tab count before use.
     */
    public int restoredTabPosition;
    public TabLayout tabLayout;
    /**
     * Index of the tab most recently unselected. The selection listener reselects it when a
     * logged-out user taps a tab that needs login.
     */
    public int lastTabPosition;
    /**
     * Registered in initExtras with an empty result callback; setupLimitedTabs launches it to
     * request notification permission.
     */
    public ActivityResultLauncher permissionLauncher;
    public List pendingTabs = new ArrayList();
    /**
     * Main-looper handler created in initExtras; the delayed image cleanup and the idle-handler
     * registration both go through it, so they run only after it is assigned.
     */
    public Handler handler = null;
    public HashMap pendingParams;
    /**
     * releaseCachesOnIdle returns true, so this handler stays on the main queue and runs each time
     * the queue goes idle until onDestroy removes it.
     */
    private final MessageQueue.IdleHandler idleHandler = this::releaseCachesOnIdle;

    public static void refreshTabStyles(MainActivity activity, TabLayout layout) {
        activity.updateTabStyles(layout);
    }

    public static int getRetryCount5(MainActivity activity) {
        return activity.retryCount5;
    }

    public static void retrySetupTabs(MainActivity activity) {
        activity.setupTabs();
    }

    public static void setAppVersion(MainActivity activity, AppVersion appVersion) {
        activity.appVersion = appVersion;
    }

    public static void setLastTabPosition(MainActivity activity, int lastTabPosition) {
        activity.lastTabPosition = lastTabPosition;
    }

    public static List<String> getTabTitles(MainActivity activity) {
        return activity.tabTitles;
    }

    public static void requestEmailBinding(MainActivity activity) {
        activity.bindEmailIfNeeded();
    }

    public static ViewPager2 getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static void promptUpdate(MainActivity activity, AppVersion appVersion) {
        activity.showPromptUpdate(appVersion);
    }

    public static void verifyPhoneBinding(MainActivity activity) {
        activity.checkPhoneBinding();
    }

    public static void handleTypeTwoUpdate(MainActivity activity, AppVersion appVersion) {
        activity.handleUpdateInterval(appVersion);
    }

    public static void setLoadRetryCount(MainActivity activity, int retryCount) {
        activity.retryCount5 = retryCount;
    }

    public static int getLastTabPosition(MainActivity activity) {
        return activity.lastTabPosition;
    }

    public static void applyReviewVersion(MainActivity activity, AppVersion appVersion) {
        activity.applyChannelReviewVersion(appVersion);
    }

    public static void showUpdateDialog(MainActivity activity, AppVersion appVersion) {
        activity.showAppUpdateDialog(appVersion);
    }

    public static TabLayout getTabLayout(MainActivity activity) {
        return activity.tabLayout;
    }

    public static void promptBindAccount(MainActivity activity) {
        activity.promptBindAccountDialog();
    }

    /**
     * アプリ更新ダイアログを表示します
     */
    private void showAppUpdateDialog(AppVersion appVersion) {
        // Any exception while building or showing the dialog is caught here, and then no dialog is
        // shown.
        try {
            dialogBuilder = new PromotDialogManager.Builder(getActivityContext());
            String content = "";
            // The message text falls back in order: Play upgrade info on the "google" channel,
            // then upgradeinfo, then content. A line break is added after each full-width
            // semicolon, so items appear one per line.
            if (Constant.currentUser.equals("google")) {
                content = appVersion.getGooglePlayUpgradeInfo().replace("；", "；\r\n");
            }
            if (content.isEmpty()) {
                content = appVersion.getUpgradeinfo().replace("；", "；\r\n");
            }
            if (TextUtils.isEmpty(content)) {
                content = appVersion.getContent().replace("；", "；\r\n");
            }

            // Type 1 shows a custom layout with the message and the server version label. Any
            // other type shows a plain message under the warm-tip title.
            if (appVersion.getType() != 1) {
                dialogBuilder.setMessageWithGravity(content, 3);
                String title = appVersion.getTitleName();
                dialogBuilder.setTitle(title == null || appVersion.getType() != 1 ? getString(R.string.warm_tip) : title);
                dialogBuilder.setCustomView(null);
            } else {
                View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_app_update, null);
                ((TextView) view.findViewById(com.hw.ad.R.id.message)).setText(content);
                if (Constant.currentUser.equals("google")) {
                    appVersion.getGooglePlayVersionCode();
                } else {
                    appVersion.getServerVersionCode();
                }
                ((TextView) view.findViewById(R.id.update_version)).setText(appVersion.getServerVersion());
                dialogBuilder.setCustomView(view);
            }

            // ボタン
            if (appVersion.getType() == 1 && appVersion.getBtnList() != null && !appVersion.getBtnList().isEmpty()) {
                List<Pair<String, String>> btnList = appVersion.getBtnList();
                List<String> btns = new ArrayList<>();
                for (Pair<String, String> item : btnList) {
                    btns.add(item.first);
                }
                dialogBuilder.setItems(btns, (dialog, which) -> onUpdateButtonClick(btnList, dialog, which));
            } else if (Constant.currentUser.equals("google")) {
                // Tries the Play Store app first by limiting the market intent to its package. If
                // that app cannot resolve the intent, it opens the web store page. If neither
                // resolves, nothing happens.
                dialogBuilder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String packageName = getPackageName();
                        try {
                            // Google Play アプリで開く
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + packageName));
                            intent.setPackage("com.android.vending");
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                                return;
                            }

                            // ブラウザで開く
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                            if (webIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(webIntent);
                            }
                        } catch (ActivityNotFoundException e) {
                            Log.e("UpdateApp", "GoogleMarket Intent not found");
                        }
                    }
                });
                // When lastForce is 0 the update is optional: the dialog can be cancelled and gets
                // a "not now" button. A forced update keeps only the update button.
                if (appVersion.getLastForce() == 0) {
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setNegativeButton(getString(R.string.not_update_app), (dialog, which) -> dialog.dismiss());
                }
            } else {
                dialogBuilder.setPositiveButton(getString(R.string.update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If there is no update URL, the brand's app market is opened, with a
                        // toast if that fails. Otherwise the APK is downloaded from the URL. The
                        // dialog is dismissed only when the update is not forced, so a forced
                        // dialog stays on screen after the tap.
                        if (TextUtils.isEmpty(appVersion.getUpdateUrl())) {
                            if (!MarketLauncher.openMarketByBrand(getApp())) {
                                ToastUtil.showMessage(R.string.failed_to_app_market);
                            }
                        } else {
                            new UpdateDownloader(getActivityContext(), appVersion.getUpdateUrl()).startDownload();
                        }
                        if (appVersion.getLastForce() == 0) {
                            dialog.dismiss();
                        }
                    }
                });
                if (appVersion.getLastForce() == 0) {
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setNegativeButton(getString(R.string.not_update_app), (dialog, which) -> dialog.dismiss());
                }
            }

            // This final call overrides the earlier setCancelable calls and also covers the
            // button-list branch: the dialog can be cancelled only when lastForce is 0.
            dialogBuilder.setCancelable(appVersion.getLastForce() == 0);
            // ダイアログを表示
            dialogBuilder.create().show();
        } catch (Throwable e) {
        }
    }

    /**
     * Requests fine and coarse location with request code 103. onRequestPermissionsResult matches
     * that code to start DeskService or show a toast.
     */
    public void requestLocationPermission() {

        if (!EasyPermissions.hasPermissions(getActivityContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 103);
        }

    }


    /**
     * Finds the Cloud Record tab by its localized title and swaps in the dotted or plain icon
     * pair. It then updates the image right away with the selected or unselected variant, because
     * the tab views read tabIcons only when they are styled. It returns silently when the current
     * tab set has no Cloud Record tab.
     */
    public void setCloudRecordDot(boolean visible) {

        // 查找“Cloud Record”标签的索引
        int index = -1;
        for (int i = 0; i < tabIcons.size(); i++) {
            String title = tabTitles.get(i);
            if (title.equals(getString(R.string.cloud_record))) {
                index = i;
                break;
            }
        }

        if (index == -1) {

            return; // 没找到Cloud Record标签
        }


        // 移除旧图标并添加修改后的图标
        tabIcons.remove(index);
        if (visible) {
            tabIcons.add(index, new Pair(R.mipmap.icon_tabbar_cloud_dot, R.mipmap.icon_tabbar_cloud_dot_hight));
        } else {
            tabIcons.add(index, new Pair(R.mipmap.ic_cloud_tab_nor, R.mipmap.ic_cloud_tab_selected));
        }
        Pair<Integer, Integer> iconPair = tabIcons.get(index);

        // 更新UI中的图标
        View customView = tabLayout.getTabAt(index).getCustomView();
        ImageView imageView = customView.findViewById(R.id.id_tab_img);

        if (tabLayout.getTabAt(index).isSelected()) {
            imageView.setImageResource(iconPair.second);
        } else {
            imageView.setImageResource(iconPair.first);
        }
    }

    /**
     * Returns without doing anything when there is no network, the feature flag is off, the Wi-Fi
     * SSID starts with "IPC-" and is exactly 15 characters long (the prefix plus 11 more), or the
     * user is not logged in. Otherwise it uploads the advertiser id from AdManager.
     */
    public final void loginForAdvertiser() {

        String currentSsid = NetworkUtils.getWifiSsid(getActivityContext());
        if ((!NetworkUtils.isNetworkConnected(getActivityContext()) || !Constant.featureEnabled || (currentSsid.startsWith("IPC-") && currentSsid.length() == 15)) || !AppUtils.isLoggedIn(getActivityContext())) {
            return;
        }

        int deviceToken = AdManager.getInstance().getAdvertiserId();
        FastLoginAction.uploadNotification(MainActivity.this, deviceToken);
    }

    /**
     * 显示绑定手机或邮箱的对话框（如果需要）
     */
    public final void promptBindAccountDialog() {

        // Leaves when there is no login or the activity is finishing, so no dialog is built for a
        // closing window.
        if (!AppUtils.isLoggedIn(getActivityContext()) || isFinishing()) {
            return;
        }

        // Works from the cached "loginUser" object, not the in-memory user, and goes on only when
        // neither email nor phone is bound; a missing cache entry shows nothing.
        UserInfo userInfo = (UserInfo) CacheHelper.readObject(getActivityContext(), "loginUser");
        if (userInfo != null && !userInfo.hasBindEmail() && !userInfo.hasBindPhone()) {

            String userKey = userInfo.getUserKey();
            // AppInfo.defaultTag holds the key of the user last prompted, so each user key gets
            // this prompt at most once while that value is kept.
            if (AppInfo.defaultTag.equals(userKey)) {

                AppInfo.defaultTag = userKey;
                return;
            }

            boolean isPhoneChannel = CommissionTool.isPhoneChannel();
            boolean isGoogleChannel = "google".equals(Constant.currentUser);

            // Only the "google" channel and the phone channel can show the prompt. The phone
            // channel needs the version's phone-prompt flag and the "google" channel needs its
            // email-prompt flag, and both flags take the user's isNewVerUser value.
            if (!isGoogleChannel && !isPhoneChannel) {
                return;
            }

            // 電話番号のバインドを促すか
            if (!isGoogleChannel && !appVersion.isPromptBindPhone(userInfo.isNewVerUser())) {
                return;
            }

            // メールボックスのバインドを促すか
            if (isGoogleChannel && !appVersion.isPromptBindEmail(userInfo.isNewVerUser())) {
                return;
            }

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            builder.setTitle(getString(R.string.warm_tip));
            // The phone wording wins whenever the phone channel applies. The same flag goes to
            // onBindAccountClick, which chooses the registration screen type.
            builder.setMessageRes(isPhoneChannel ? R.string.bind_phone_tips : R.string.bind_email_tips);
            builder.setCancelable(false);
            builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(getString(R.string.to_bind), (dialog, which) -> onBindAccountClick(isPhoneChannel, dialog, which));
            builder.create().show();
            // The key is stored only after the dialog is shown, so calls that returned early above
            // do not mark this user as prompted.
            AppInfo.defaultTag = userKey;
        }
    }

    /**
     * Every resource request on this activity gets the base resources passed through
     * ResourceHelper.adaptResources with the value 414.
     */
    @Override
    public Resources getResources() {
        return ResourceHelper.adaptResources(super.getResources(), 414);
    }

    /**
     * ボタンがクリックされました
     */
    public final void onBindAccountClick(boolean isPhoneChannel, DialogInterface dialog, int which) {

        // Opens RegActivity with type 4 for the phone channel and 2 otherwise, then dismisses the
        // dialog.
        Bundle bundle = new Bundle();
        bundle.putInt("type", isPhoneChannel ? 4 : 2);
        openActivity(RegActivity.class, bundle);
        dialog.dismiss();
    }

    /**
     * バインド情報を取得してユーザー情報を更新します
     */
    public final void bindEmailIfNeeded() {

        // Uses the same offline, feature-flag, "IPC-" SSID and login guard as loginForAdvertiser;
        // when any guard applies, no server request is made.
        String currentSsid = NetworkUtils.getWifiSsid(getActivityContext());
        if ((currentSsid.startsWith("IPC-") && currentSsid.length() == 15) || !NetworkUtils.isNetworkConnected(getActivityContext()) || !Constant.featureEnabled || !AppUtils.isLoggedIn(getActivityContext())) {
            return;
        }

        // If the account's stored third-party platform is already "email", the request is skipped
        // unless the refresh flag is set. The success path writes "email" once an email or phone
        // is bound.
        boolean forceBindBool = AdConfigHelper.isRefreshLocalUserInfo();
        String adThirdParty = AdConfigHelper.getUserThirdPartyPlat(getActivityContext(), AppUtils.getUserAccount(getActivityContext()));
        if (adThirdParty.equals("email") && !forceBindBool) {
            return;
        }

        UserInfo userInfo = getApp().getUserInfo();
        UserAction.loadBindInfo(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {

                // Clears the refresh flag only on success, so after a failed request the next call
                // still makes the request.
                AdConfigHelper.clearRefreshLocalUserInfo();
                HashMap map = (HashMap) objs[0];
                String mainEmail = (String) map.get("main_email");
                userInfo.setMainEmail(mainEmail);
                // If no main email is bound, the method posts event 134 and shows the Mine dot
                // outside the phone channel. If no platform was stored yet and the third_party
                // value is "fb", it also shows a non-cancelable bind prompt. Either way it stores
                // the third_party value and marks email as unbound.
                if (TextUtils.isEmpty(mainEmail)) {

                    String thirdParty = (String) map.get("third_party");
                    if (!CommissionTool.isPhoneChannel()) {

                        EventBus.getDefault().post(new EventMessage(134, 0));
                        setMineTabDot(true);
                    }

                    String adPlatformPs = AdConfigHelper.getUserThirdPartyPlat(getActivityContext(), AppUtils.getUserAccount(getActivityContext()));
                    if (adPlatformPs.isEmpty() && thirdParty.equals("fb")) {

                        String msg = getString(R.string.bind_email_tip2);
                        new PromotDialogManager.Builder(getActivityContext())//
                                .setTitle(getString(R.string.waring))//
                                .setMessage(msg)//
                                .setNegativeButton(getString(R.string.bind_later), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })//

                                .setPositiveButton(getString(R.string.bind_soon), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        dialogInterface.dismiss();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        // Opens registration with type 2 and request code 112, so
                                        // the result comes back to onActivityResult, which acts
                                        // only on code 100.
                                        openActivity(RegActivity.class, 112, bundle);
                                    }
                                }).setCancelable(false).create().show();
                    }

                    AdConfigHelper.setThirdPartyAdStatus(getActivityContext(), AppUtils.getUserAccount(getActivityContext()), thirdParty);
                    userInfo.setEmailBindStatus(0);
                } else {

                    // A bound email stores "email" as the platform, so the guard at the top of
                    // this method skips later calls unless the refresh flag is set again.
                    AdConfigHelper.setThirdPartyAdStatus(getActivityContext(), AppUtils.getUserAccount(getActivityContext()), "email");
                    userInfo.setEmailBindStatus(1);
                }

                String phone = (String) map.get("phone");
                userInfo.setPhone(phone);
                userInfo.setPhoneBindStatus(TextUtils.isEmpty(phone) ? 0 : 1);
                // On the phone channel, a user with neither phone nor email bound gets event 144
                // and the Mine tab dot.
                if (!userInfo.hasBindPhone() && !userInfo.hasBindEmail() && CommissionTool.isPhoneChannel()) {

                    EventBus.getDefault().post(new EventMessage(144, 0));
                    setMineTabDot(true);
                }

                // A bound phone also stores "email", so the top guard treats the account as bound
                // in the same way as one with an email.
                if (userInfo.hasBindPhone()) {
                    AdConfigHelper.setThirdPartyAdStatus(getActivityContext(), AppUtils.getUserAccount(getActivityContext()), "email");
                }

                if (map.containsKey("status")) {

                    // The server sends status as a string, and it is parsed into an int here.
                    userInfo.setStatus(Integer.parseInt((String) map.get("status")));
                }

                // The user is saved to the cache before the prompt methods run because
                // promptBindAccountDialog and checkPhoneBinding read the cached copy.
                CacheHelper.saveObject(getApplicationContext(), "loginUser", userInfo);
                getApp().setUserInfo(userInfo);
                // The phone channel goes through checkPhoneBinding, which prompts only if no phone
                // is cached. Other channels go straight to the bind prompt.
                if (CommissionTool.isPhoneChannel()) {

                    verifyPhoneBinding(MainActivity.this);
                    return;
                }

                promptBindAccount(MainActivity.this);
            }

            @Override
            public void onFailure(String errMsg, int errCode) {

            }
        });
    }

    /**
     * タブ（Tabs）選択状態を復元します
     */
    public final void restoreTabSelection() {

        // Posted from initExtras, so it runs after the tabs are built. The bounds check skips a
        // saved index that the current tab set does not have; for example, a saved 3 with the
        // two-tab review set leaves tab 0 selected.
        if (restoredTabPosition < tabLayout.getTabCount()) {

            TabLayout.Tab tab = tabLayout.getTabAt(restoredTabPosition);
            tabLayout.selectTab(tab);
        }
    }

    /**
     * アップデートボタンのクリック
     */
    public final void onUpdateButtonClick(List<Pair<String, String>> btnList, DialogInterface dialog, int which) {
        // The index which matches the order of the list-item labels. An empty URL only closes the
        // dialog. Otherwise the URL is opened and the dialog stays up.
        Pair<String, String> item = btnList.get(which);
        if (TextUtils.isEmpty(item.second)) {
            dialog.dismiss();
            return;
        }
        AppUtils.openUrl(getActivityContext(), item.second);
    }

    /** Whether the coupon banner has been shown on this screen. */
    public boolean couponBannerShown;

    public void setCouponBannerShown(boolean shown) {
        couponBannerShown = shown;
    }

    /**
     * マイタブ (MINE) にドットを表示するか否かを設定します
     */
    public void setMineTabDot(boolean visible) {
        // Works like setCloudRecordDot for the Mine tab. It replaces that tab's icon pair and
        // updates its image right away, using the selected icon when the tab is selected.
        int index = 0;

        // "Mine" タブのインデックスを検索
        for (int i = 0; i < tabIcons.size(); i++) {
            if (tabTitles.get(i).equals(getString(R.string.mine))) {
                index = i;
                break;
            }
        }

        tabIcons.remove(index);

        if (visible) {
            // ドットアイコンを追加
            tabIcons.add(index, new Pair<>(R.mipmap.ic_mine_tab_nor_dot, R.mipmap.ic_mine_tab_selected_dot));
        } else {
            // 通常のアイコンを追加
            tabIcons.add(index, new Pair<>(R.mipmap.ic_mine_tab_nor, R.mipmap.ic_mine_tab_selected));
        }

        Pair<Integer, Integer> icons = tabIcons.get(index);

        // 対応するタブを取得して、カスタムビュー内のImageViewを更新
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        View customView = tab.getCustomView();
        ImageView imageView = customView.findViewById(R.id.id_tab_img);

        if (tabLayout.getTabAt(index).isSelected()) {
            imageView.setImageResource(icons.second);
        } else {
            imageView.setImageResource(icons.first);
        }
    }

    public final void checkPhoneBinding() {

        // Prompts when the cached user is missing or has no phone; the prompt method itself does
        // nothing when the cache is empty.
        if (!AppUtils.isLoggedIn(getActivityContext())) {
            return;
        }

        UserInfo userInfo = (UserInfo) CacheHelper.readObject(getActivityContext(), "loginUser");
        if (userInfo == null || !userInfo.hasBindPhone()) {

            promptBindAccountDialog();
        }
    }

    /**
     * Runs on its own thread named "uploadIpcPosition" because the CommonAction calls return their
     * results directly. Each stored IPC location record is matched to the current user's devices
     * by IPC id. A record with no devices is dropped. Otherwise its location is copied onto each
     * device and sent with verifyDevice, and the record is removed after a successful verify. A
     * record whose verifies all fail stays for a later run. All exceptions are swallowed.
     */
    public final void uploadIpcPositions() {

        if (!Constant.featureEnabled) {
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    List<IpcExtraInfo> ipcExtraInfoList = CommonAction.getIpcExtraInfoList(getActivityContext());
                    Log.i("ipc_size", "ipc_size=" + ipcExtraInfoList.size());
                    if (ipcExtraInfoList.size() > 0) {

                        for (IpcExtraInfo ipcExtraInfo : ipcExtraInfoList) {

                            List<DeviceInfo> deviceInfoList = CommonAction.queryDevicesForUser(getActivityContext(), ipcExtraInfo.getIpcId(), getApp().getUserInfo());
                            // 数据库没有数据
                            if (deviceInfoList.size() <= 0) {

                                CommonAction.removeIpcExtraInfo(getActivityContext(), ipcExtraInfo);
                            } else {

                                for (DeviceInfo deviceInfo : deviceInfoList) {

                                    deviceInfo.setCountryCity(ipcExtraInfo.getCountryCity());
                                    deviceInfo.setLongitude(ipcExtraInfo.getLongitude());
                                    deviceInfo.setLatitude(ipcExtraInfo.getLatitude());

                                    boolean ifSuccess = CommonAction.verifyDevice(getActivityContext(), deviceInfo, "");
                                    if (ifSuccess) {
                                        CommonAction.removeIpcExtraInfo(getActivityContext(), ipcExtraInfo);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }, "uploadIpcPosition");

        thread.start();
    }

    /**
     * ネットワークステータス変更の監視に登録
     */
    public final void registerNetworkReceiver() {

        // If registration throws, networkReceiver stays null, and onDestroy then skips the
        // unregister call.
        try {

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            ConnectivityManager cm = (ConnectivityManager) getActivityContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // The receiver's static network type and SSID are set from the current active network
            // before registering, so they hold a value before the first connectivity broadcast
            // arrives.
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                NetWorkChangeBroadcastReceiver.networkState = "mobile";
            }
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                NetWorkChangeBroadcastReceiver.networkState = "wifi";
                NetWorkChangeBroadcastReceiver.wifiSsid = NetworkUtils.getWifiSsid(getActivityContext());
            }

            networkReceiver = new NetWorkChangeBroadcastReceiver();
            registerReceiver(networkReceiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     *クラウドバッジ（Cloud Record）の表示を制御します
     */
    public void setCloudRecordBadge(boolean z) {

        // Shows or hides the extra badge view in the Cloud Record tab. It does nothing when that
        // tab is missing, and any exception is ignored.
        int index = -1;

        try {

            for (int i = 0; i < tabIcons.size(); i++) {

                String title = tabTitles.get(i);
                if (title.equals(getString(R.string.cloud_record))) {

                    index = i;
                    break;
                }
            }

            if (index > -1) {

                View customView = tabLayout.getTabAt(index).getCustomView();
                ImageView imageView = customView.findViewById(R.id.id_tab_ext);
                if (z) {
                    imageView.setVisibility(View.VISIBLE);
                } else {

                    imageView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * アップデートダイアログ（バージョン情報）を表示します
     */
    public final void showPromptUpdate(AppVersion appVersion) {
        // Used for type 3 versions. Unlike handleUpdateInterval, nothing here limits how often the
        // dialog appears.
        showVersionDialog(appVersion);
    }

    public void selectTab2(int position) {

        // Does nothing when the tab bar has not been built yet.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {

            tabLayout.getTabAt(position).select();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled. RESULT_OK opens the downloaded APK through
        // UpdateDownloader, and any other result shows the update tip toast.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 100) {

            UpdateDownloader.openApkFile(this);
            return;
        } else if (requestCode == 100) {


            ToastUtil.showToast(getActivityContext(), getString(R.string.upate_app_tip));
        }
    }



    /**
     * Sends the newer back callback into handleBackKey with a made-up KeyEvent, so back presses
     * all take one path; handleBackKey's return value is ignored here.
     */
    @Override
    public void onApi35BackPressed() {

        handleBackKey(KeyEvent.KEYCODE_BACK, new KeyEvent(-1, -1));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which is how
        // the visible fragment is found. The tab bar is hidden in landscape only while the cloud
        // replay fragment is showing and shown again in portrait.
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        long itemId = adapter.getItemId(selectedTabPosition);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + itemId);
        if (fragment instanceof CloudVideoReplayFragment) {

            int ORIENTATION_LANDSCAPE = 2;

            if (newConfig.orientation == ORIENTATION_LANDSCAPE) {

                tabLayout.setVisibility(View.GONE);
            } else {

                tabLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        EventBus.getDefault().unregister(this);
        Looper.getMainLooper().getQueue().removeIdleHandler(idleHandler);
        HwMsgdUserService.getInstance(this).release();

    }

    /**
     * Event 143 reloads the version data. Event 113 resets to the first tab after the next layout
     * pass, reloads the version data and repeats the advertiser upload. Event 109 clears the Cloud
     * Record dot.
     */
    @Subscribe
    public void onEventMainThread(EventMessage message) {
        switch (message.getType()) {

            case 143: {

                loadAppVersion();
                break;
            }
            case 113: {
                restoredTabPosition = 0;
                tabLayout.post(MainActivity.this::restoreTabSelectionLater);
                loadAppVersion();
                loginForAdvertiser();
                break;
            }
            case 109: {
                setCloudRecordDot(false);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the stored intent lets handleIntentExtras read the new extras; getIntent would
        // otherwise still return the launch intent.
        setIntent(intent);
        handleIntentExtras();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For code 103, a first result of denied shows a toast. Any other non-empty result starts
        // DeskService and, if an earlier version check failed, rebuilds the tab set. An empty
        // result array does nothing.
        if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.showToast(MainActivity.this, getString(R.string.grant_permission_tip));
            } else if (grantResults.length > 0) {
                // 开启定位服务
                startService(new Intent(MainActivity.this, DeskService.class));

                if (retryCount5 > 0) {
                    setupTabs();
                }
            }
        }

        // Every permission result, whatever the request code, is passed on to each attached
        // fragment so fragments that asked for permissions get their answer.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        try {
            // Reapplies the selected-tab styling when returning to the screen; failures, such as
            // no tab being selected, are printed and ignored.
            updateTabStyles(tabLayout);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);


        // The current pager page is saved under "v_position", which initExtras reads back into
        // restoredTabPosition.
        outState.putInt("v_position", viewPager.getCurrentItem());
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * ダイアログボタンのクリック
     */
    public final void onVersionButtonClick(List<Pair<String, String>> btnList, AppVersion appVersion, DialogInterface dialog, int which) {
        // An empty URL only closes the dialog. The value "1" on a type 2 version is not opened as
        // a URL; it dismisses and records the time for handleUpdateInterval, and with a negative
        // interval it also adds one to the stored count. For example, with interval -3, three such
        // taps bring the count to 3 and stop further dialogs.
        Pair<String, String> item = btnList.get(which);
        if (TextUtils.isEmpty(item.second)) {
            dialog.dismiss();
            return;
        }

        if (item.second.equals("1") && appVersion.getType() == 2) {

            dialog.dismiss();
            long currentTimeMillis = System.currentTimeMillis();
            AdConfigHelper.setTerminationTime(getApplicationContext(), currentTimeMillis);

            int currentCount = AdConfigHelper.getTerminationCount(getApp());
            if (appVersion.getInterval() < 0) {
                AdConfigHelper.setTerminationCount(getApplicationContext(), currentCount + 1);
            }

            return;
        }

        AppUtils.openUrl(getActivityContext(), item.second);
    }


    @Override
    public void initExtras(Bundle savedInstanceState) {

        // The status bar is made transparent before any other setup.
        StatusBarUtils.makeStatusBarTransparent(this);


        // The review version code 40100016 is stored on every launch, before any version check.
        // applyChannelReviewVersion may overwrite it, and setupTabs reads it.
        AdConfigHelper.setReviewVersionCode(getActivityContext(), 40100016);
        try {


            // ActivityResult launchers must be registered while the activity is being created, so
            // this happens here, before setupLimitedTabs can launch it.
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {

            });

            EventBus.getDefault().register(this);

            handler = new Handler(Looper.getMainLooper());
            tabLayout = findViewById(R.id.id_tab_layout);
            viewPager = findViewById(R.id.id_viewpager);

            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // Swiping is turned off, so pages change only through the tab listener below. Keeping
            // five pages on each side alive means the fragments keep their state between tab
            // switches.
            viewPager.setUserInputEnabled(false);
            viewPager.setOffscreenPageLimit(5);

            if (savedInstanceState != null) {

                restoredTabPosition = savedInstanceState.getInt("v_position", 0);
                tabLayout.post(MainActivity.this::restoreTabSelection);
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                    // A second tap on the already selected first tab within 200 ms posts event
                    // 132. For example, taps at 5000 and 5150 ms differ by 150, so the event is
                    // posted. The tab tag stores the last tap time as a string.
                    if (tab.getPosition() == 0) {

                        // 双击刷新
                        long lastClickTime = Long.parseLong(tab.getTag() == null ? "0" : tab.getTag().toString());
                        long currentTime = System.currentTimeMillis();
                        long firstClickTime = 200;
                        if ((currentTime - lastClickTime) < firstClickTime) {

                            EventBus.getDefault().post(new EventMessage(132, 0));
                        }

                        // 记录点击时间
                        tab.setTag(String.valueOf(currentTime));

                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    int position = tab.getPosition();
                    // A logged-out user who taps the alarm-message or Cloud Record tab is sent to
                    // login. TabLayout unselects the old tab before selecting the new one, so
                    // lastTabPosition already holds the previous tab, which is reselected.
                    boolean isLogInChange = !AppUtils.isLoggedIn(getApp()) && (getString(R.string.alarm_message).equals(tabTitles.get(position)) || getString(R.string.cloud_record).equals(tabTitles.get(position)));
                    if (isLogInChange) {

                        openActivity(FastLoginActivity.class);
                        TabLayout.Tab lastTab = tabLayout.getTabAt(lastTabPosition);
                        tabLayout.selectTab(lastTab);
                        return;
                    }

                    // The pager jumps without animation. The styles are then reapplied, and event
                    // 142 carries the new position.
                    viewPager.setCurrentItem(tab.getPosition(), false);
                    refreshTabStyles(MainActivity.this, tabLayout);
                    EventBus.getDefault().post(new EventMessage(142, tab.getPosition()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    lastTabPosition = tab.getPosition();
                }
            });

            // The audit check picks the initial tab set. The version callback may switch it later
            // through applyChannelReviewVersion.
            if (CommissionTool.containsAudit()) {

                setupReviewTabs();
            } else {

                setupLimitedTabs();
            }


            // If the current channel is not among the known channel values, the exception goes to
            // the catch, which closes the activity. The statements after the catch still run.
            if (!Constant.channelMap.containsValue(Constant.currentUser)) {

                throw new Exception("APP CHANNEL非法");
            }

            loadAppVersion();

            ConnectionManager.initialize(getApplication()).newRequest(new ConnectionRequest.Request()).publishEvent();

            uploadIpcPositions();

            registerNetworkReceiver();
        } catch (Throwable e) {

            e.printStackTrace();
            closeActivity();
        }

        handleIntentExtras();

        scheduleExpiredImgCleanup();

        if (AdStrategy.hasAd()) {
            loginForAdvertiser();
        }

        if (AppUtils.isLoggedIn(this)) {
            UserAction.unbindAllCameras();
        }

        // Needs handler to be assigned in the try above; the idle handler then releases caches
        // whenever the main queue goes idle.
        handler.getLooper().getQueue().addIdleHandler(idleHandler);

        //是Google版就动态申请权限
        if (Constant.currentUser.equals("google") && !AppConfig.hasAlarmAndCloudTabs()) {
            requestLocationPermission();
        }

        // AdManager's consent flow is shown only when one of these tab or consent settings applies
        // and AdManager reports an ad app.
        if ((AppConfig.hasCloudRecordTab() || AppConfig.requiresGdprConsent() || (AppConfig.hasAlarmAndCloudTabs() && Constant.currentUser.equals("google"))) && AdManager.haveAdApp()) {

            AdManager.getInstance().showGRDP(getActivityContext(), this);
        }

        FastLoginAction.startPreload(getActivityContext());
    }

    public final void createTabView(TabLayout.Tab tab, int position) {

        // Builds a tab view with its title and unselected icon only; updateTabStyles applies the
        // selected icon and text color. position must be valid in both tabTitles and tabIcons.
        View customView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null);
        TextView textView = customView.findViewById(R.id.id_tab_tv);
        String name = tabTitles.get(position);
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);

        ImageView imageView = customView.findViewById(R.id.id_tab_img);
        Pair<Integer, Integer> icons = tabIcons.get(position);
        imageView.setImageResource(icons.first);

        tab.setCustomView(customView);
    }

    /**
     * バージョン情報を表示します
     */
    public final void showVersionDialog(AppVersion appVersion) {
        try {

            // Unlike the update dialog, this adds line breaks after both full-width and ASCII
            // semicolons, and a null content is passed through unchanged.
            String content = appVersion.getContent();
            if (content != null) {
                content = content.replace("；", "；\r\n");
                content = content.replace(";", ";\r\n");
            }

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());

            // タイトル
            String title = appVersion.getTitleName();
            builder.setTitle(title == null ? getString(R.string.warm_tip) : title);

            // 内容
            builder.setCustomView(null);
            builder.setMessage(content);
            // This dialog cannot be cancelled. With no button list it gets a single acknowledge
            // button. Otherwise each pair's label becomes a list item that goes to
            // onVersionButtonClick.
            builder.setCancelable(false);

            // ボタン
            if (appVersion.getBtnList() == null) {

                builder.setNegativeButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
            } else {

                List<Pair<String, String>> btnList = appVersion.getBtnList();
                List<String> btns = new ArrayList<>();
                for (Pair<String, String> item : btnList) {
                    btns.add(item.first);
                }
                builder.setItems(btns, (dialog, which) -> onVersionButtonClick(btnList, appVersion, dialog, which));
            }

            // ダイアログを表示
            builder.create().show();
        } catch (Exception e) {
        }
    }

    public final void setupReviewTabs() {

        // Returns early when the current adapter is already in review mode, so repeated calls do
        // not rebuild the same two tabs or reset the selection.
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof MainViewPagerAdapter) {
            MainViewPagerAdapter mAdapter = (MainViewPagerAdapter) adapter;
            if (mAdapter.isReviewMode()) {
                return;
            }
        }

        tabTitles.clear();
        tabIcons.clear();

        tabTitles.add(getString(R.string.device_list));
        tabIcons.add(new Pair<>(R.mipmap.ic_list_tab_nor, R.mipmap.ic_list_tab_selected));

        tabTitles.add(getString(R.string.mine));
        tabIcons.add(new Pair<>(R.mipmap.ic_mine_tab_nor, R.mipmap.ic_mine_tab_selected));

        // Stores review version 40100016 on the app, then installs a new adapter in review mode
        // and rebuilds the tabs, which selects the first tab.
        getApp().setReviewVersion(40100016);

        MainViewPagerAdapter viewPagerAdapter = new MainViewPagerAdapter(this, tabTitles);
        viewPagerAdapter.setReviewMode(true);
        viewPager.setAdapter(viewPagerAdapter);

        rebuildTabs();
    }

    public final void setupLimitedTabs() {

        // Returns early when the current adapter is already the full set. A null adapter, as on
        // first launch, or a review-mode adapter goes on to build the full set.
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter instanceof MainViewPagerAdapter) {
            MainViewPagerAdapter mAdapter = (MainViewPagerAdapter) adapter;
            if (!mAdapter.isReviewMode()) {
                return;
            }
        }

        tabTitles.clear();
        tabIcons.clear();

        tabTitles.add(getString(R.string.device_list));
        tabTitles.add(getString(R.string.album));
        tabTitles.add(getString(R.string.mine));

        // Starts from device list, album and mine, and only the first matching AppConfig flag
        // changes it. For example, alarm-and-cloud gives device list, alarm message, cloud record,
        // album and mine. Cloud-service-instead-of-album gives device list, cloud service and
        // mine.
        if (AppConfig.hasAlarmAndCloudTabs()) {
            tabTitles.add(1, getString(R.string.alarm_message));
            tabTitles.add(2, getString(R.string.cloud_record));
        } else if (AppConfig.hasCloudServiceInsteadOfAlbum()) {
            tabTitles.remove(getString(R.string.album));
            tabTitles.add(1, getString(R.string.cloud_service));
        } else if (AppConfig.hasCustomerServiceTab()) {
            tabTitles.add(1, getString(R.string.customer_service));
        } else if (AppConfig.hasCloudServiceTab()) {
            tabTitles.add(1, getString(R.string.cloud_service));
        } else if (AppConfig.hasCloudRecordTab()) {
            tabTitles.add(1, getString(R.string.cloud_record));
        } else if (AppConfig.hasAlarmAndCloudTabsWithoutAlbum()) {

            tabTitles.remove(getString(R.string.album));
            tabTitles.add(1, getString(R.string.alarm_message));
            tabTitles.add(2, getString(R.string.cloud_record));
        }

        // Icons are added by title in the same order as the titles, so tabIcons lines up with
        // tabTitles by index.
        for (String title : tabTitles) {
            if (title.equals(getString(R.string.device_list))) {

                tabIcons.add(new Pair<>(R.mipmap.ic_list_tab_nor, R.mipmap.ic_list_tab_selected));
            } else if (title.equals(getString(R.string.album))) {

                tabIcons.add(new Pair<>(R.mipmap.ic_pic_tab_nor, R.mipmap.ic_pic_tab_selected));
            } else if (title.equals(getString(R.string.mine))) {

                tabIcons.add(new Pair<>(R.mipmap.ic_mine_tab_nor, R.mipmap.ic_mine_tab_selected));
            } else if (title.equals(getString(R.string.cloud_service)) || title.equals(getString(R.string.cloud_record))) {

                tabIcons.add(new Pair<>(R.mipmap.ic_cloud_tab_nor, R.mipmap.ic_cloud_tab_selected));
            } else if (title.equals(getString(R.string.customer_service))) {

                tabIcons.add(new Pair<>(R.mipmap.icon_tab_discover_normal, R.mipmap.icon_tab_discover_high));
            } else if (title.equals(getString(R.string.alarm_message))) {

                tabIcons.add(new Pair<>(R.mipmap.icon_msg_tab_nor, R.mipmap.icon_msg_tab_selected));
            }
        }

        // On first setup a new adapter is created. Leaving review mode reuses the existing adapter
        // with review mode turned off and refreshes the device-list fragment on the first page.
        if (adapter == null) {

            MainViewPagerAdapter viewPagerAdapter = new MainViewPagerAdapter(this, tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
        } else {

            MainViewPagerAdapter viewPagerAdapter = (MainViewPagerAdapter) adapter;
            viewPagerAdapter.setReviewMode(false);
            long itemId = viewPagerAdapter.getItemId(0);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + itemId);
            if (fragment instanceof DeviceListFragment) {
                ((DeviceListFragment) fragment).refreshAdapterState();
            }
        }

        rebuildTabs();

        // After the tabs are rebuilt, this may show the purchase prompt. On Android 13 and above
        // it also asks for notification permission if it is not granted.
        showPurchasePrompt();

        // 通知の権限をリクエスト（Android 13 以降）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * 購入を促すダイアログ
     */
    public final void showPurchasePrompt() {

        // Skips the check when purchase prompts are disabled, the user is not logged in, there is
        // no network, or the feature flag is off.
        if (!Constant.isPurchasePromptEnabled() || !AppUtils.isLoggedIn(getActivityContext()) || !NetworkUtils.isNetworkConnected(getActivityContext()) || !Constant.featureEnabled) {
            return;
        }

        UserAction.checkCloudPurchaseStatus(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {

                HashMap map = (HashMap<String, Object>) objs[0];
                // The prompt appears only when the server status is 1. It shows desc for Chinese
                // and desc_en otherwise, and it cannot be cancelled.
                int status = (int) map.get("status");
                if (status == 1) {

                    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());

                    // 内容
                    if (AppUtils.isChineseLanguage()) {
                        builder.setMessage(map.get("desc").toString());
                    } else {
                        builder.setMessage(map.get("desc_en").toString());
                    }

                    // ボタン
                    builder.setPositiveButton(getString(R.string.buy_now), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            // "Buy now" selects the tab at index 2. In the alarm-and-cloud layout
                            // that is the Cloud Record tab.
                            getTabLayout(MainActivity.this).getTabAt(2).select();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.buy_later), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    // ダイアログを表示
                    builder.create().show();
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideLoadingDialog();
                Log.d("MainActivity", errMsg);
            }
        });
    }

    public final boolean releaseCachesOnIdle() {

        // Acts only while this screen is resumed. It releases both video cache strategies, clears
        // the current IPC id, and shuts down and clears the shared player client. It returns true
        // so the idle handler stays registered.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            VideoCacheStrategy.getInstance().release();
            NewVideoCacheStrategy.getInstance().release();
            VideoCallingActivity.currentIpcId = "";
            if (PlayerWrapper.sClient != null) {
                PlayerWrapper.sClient.shutdown();
                PlayerWrapper.sClient = null;
            }
        }
        return true;
    }

    public final void handleIntentExtras() {
        // If nextEvent is "live", the method reloads the device from the serialized DeviceInfo
        // extra and opens the multi-view screen with the first result, skipping the tab handling.
        // A selectedTab of "deviceList" switches to the first tab.
        String nextEvent = getIntent().getStringExtra("nextEvent");
        String selectedTab = getIntent().getStringExtra("selectedTab");
        if (nextEvent != null && nextEvent.equals("live")) {
            DeviceInfo deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
            DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo, new ActionCallback() {
                @Override
                public void onSuccess(Object... objs) {
                    List<DeviceInfo> deviceInfoList = (List<DeviceInfo>) objs[0];
                    // An empty or null device list opens nothing.
                    if (deviceInfoList == null || deviceInfoList.size() == 0) return;

                    DeviceInfo deviceInfo = deviceInfoList.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    openActivity(FourVideoWatchActivity.class, bundle);
                }
            });
            return;
        }

        if (selectedTab != null && selectedTab.equals("deviceList")) {

            // 判断当前显示的Tab是不是首页DeviceList
            if (tabLayout.getSelectedTabPosition() != 0) {
                selectTab2(0);
            }
        }
    }

    public final boolean handleBackKey(int keyCode, KeyEvent event) {
        try {

            long currentTimeMillis = System.currentTimeMillis();

            if (keyCode == KeyEvent.KEYCODE_BACK) {

                Fragment currentFragment = null;
                // The visible page's fragment is found by the same "f" plus item id tag. If one of
                // the four known fragment types returns true, it has consumed the press.
                RecyclerView.Adapter adapter = viewPager.getAdapter();
                if (adapter != null) {

                    int position = viewPager.getCurrentItem();
                    long itemId = adapter.getItemId(position);
                    currentFragment = getSupportFragmentManager().findFragmentByTag("f" + itemId);
                }

                if (currentFragment instanceof DeviceListFragment) {

                    DeviceListFragment deviceFragment = (DeviceListFragment) currentFragment;
                    if (deviceFragment.onBackKey(keyCode, event)) {
                        return true;
                    }
                } else if (currentFragment instanceof CloudFragment) {

                    if (((CloudFragment) currentFragment).handleBackKey(keyCode, event)) {

                        return true;
                    }
                } else if (currentFragment instanceof CloudVideosFragment) {

                    CloudVideosFragment cloudVideosFragment = (CloudVideosFragment) currentFragment;
                    if (cloudVideosFragment.onKeyDown(keyCode, event)) {
                        return true;
                    }
                } else if (currentFragment instanceof CloudVideoReplayFragment) {

                    if (((CloudVideoReplayFragment) currentFragment).onBackKey(keyCode, event)) {
                        return true;
                    }
                }

                // The exit logic applies only when this is the only activity on the stack. A
                // second press within 2000 ms sends the user to the home screen without finishing;
                // for example, presses at 10000 and 11500 ms differ by 1500, so the app exits.
                // Otherwise a toast is shown and the time is stored.
                if (ActivityStack.getInstance().getSize() == 1) {

                    if ((currentTimeMillis - lastBackPressTime) < 2000) {

                        AppUtils.onExitToHome(MainActivity.this.getActivityContext());

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);

                        return true;
                    }

                    Toast.makeText(this, R.string.exit_for, Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                }
            }
        } catch (Exception e) {
        }

        // False is returned when no fragment consumed the press and no exit happened, and also
        // when an exception is swallowed.
        return false;
    }

    /**
     * 2秒後に期限切れの画像情報を削除する
     */
    public final void scheduleExpiredImgCleanup() {

        // Runs 2000 ms later on the main handler. The cutoff is today's local midnight in seconds,
        // plus (time zone offset hours minus 8) × 3600, minus 86400. With offset 9 the cutoff is
        // midnight + 3600 − 86400, which is 23 hours before today's midnight.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                String today = TimeUtil.formatNow("yyyy-MM-dd");
                String todayStr = (today + " " + "00:00:00");
                long todayTime = TimeUtil.parseSeconds(todayStr, "yyyy-MM-dd HH:mm:ss");

                long targetTimeSeconds = todayTime + ((TimeUtil.getTimeZoneOffsetHours() - 8) * 3600 - 24 * 3600);
                //删除数据库中过期的本地图片信息
                DBManager.getInstance(getActivityContext()).clearExpiredLocalImgInfo(targetTimeSeconds);
            }

        }, 2000);
    }

    /**
     * 間隔の設定に応じて更新ダイアログを表示します
     */
    public final void handleUpdateInterval(AppVersion appVersion) {

        // Positive intervals are minutes between dialogs. Negative intervals cap how many times
        // the skip button can be pressed. Zero always shows and clears both stored values.
        int interval = appVersion.getInterval();
        int terminationCount = AdConfigHelper.getTerminationCount(getApp());
        long terminationTimestamp = AdConfigHelper.getTerminationTime(getApp());

        // 保存された記録をリセットします
        if (interval == 0) {

            AdConfigHelper.setTerminationCount(getApplicationContext(), 0);
            AdConfigHelper.setTerminationTime(getApplicationContext(), 0L);

        } else if (interval > 0 && terminationCount != 0) {

            AdConfigHelper.setTerminationCount(getApplicationContext(), 0);
        } else if (interval < 0 && terminationTimestamp != 0) {

            AdConfigHelper.setTerminationTime(getApplicationContext(), 0L);
        }

        if (interval == 0) {
            showVersionDialog(appVersion);
        } else if (interval > 0) {

            long currentTimeMillis = System.currentTimeMillis();
            // For example, interval 60 needs more than 3,600,000 ms since the stored skip time; a
            // timestamp of 0 always passes. Interval -2 shows the dialog until the stored count
            // reaches 2.
            if (interval > 0 && (currentTimeMillis - terminationTimestamp) > (interval * 60000L)) {
                showVersionDialog(appVersion);
            }
        } else if (interval < 0) {

            if (terminationCount < Math.abs(interval)) {
                showVersionDialog(appVersion);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {

    }

    public final void setupTabs() {

        // Chooses the full tab set when the SSID starts with "IPC-" and is 15 characters long,
        // when there is no audit flag, or when the stored review version code is 0. Otherwise it
        // chooses the review set.
        String WiFiSSID = NetworkUtils.getWifiSsid(getActivityContext());

        int verCode = AdConfigHelper.getReviewVersionCode(getActivityContext());

        if ((WiFiSSID.startsWith("IPC-") && WiFiSSID.length() == 15) || !CommissionTool.containsAudit() || verCode == 0) {
            setupLimitedTabs();
            return;
        }

        setupReviewTabs();
    }

    /**
     * アップデートをチェックする
     */
    public final void loadAppVersion() {
        String WiFiSSID = NetworkUtils.getWifiSsid(getActivityContext());
        // When offline, with the feature flag off, or on an "IPC-" SSID, no server check is made
        // and only the tab set is chosen.
        if (!NetworkUtils.isNetworkConnected(getActivityContext()) || !Constant.featureEnabled || (WiFiSSID.startsWith("IPC-") && WiFiSSID.length() == 15)) {

            setupTabs();
            return;
        }

        FastLoginAction.checkAppVersion(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {

                // On success the retry count goes back to 0. The version is stored globally and on
                // the activity before applyChannelReviewVersion and bindEmailIfNeeded, which both
                // depend on it.
                setLoadRetryCount(MainActivity.this, 0);
                hideLoadingDialog();

                AppVersion appVersion = (AppVersion) objs[0];
                AppInfo.appVersion = appVersion;
                setAppVersion(MainActivity.this, appVersion);

                // 審査バージョン
                applyReviewVersion(MainActivity.this, appVersion);

                // バインド情報の確認
                requestEmailBinding(MainActivity.this);

                // 4G クラウドストレージの設定
                AdConfigHelper.setCloudStorageEnableFor4G(getActivityContext(), appVersion.getCloudStorageEnableFor4G());
                Constant.apiMode = appVersion.getFbLoginEnable();

                // A new non-empty web cache version is saved. Then all WebStorage data is deleted
                // and the layout's hidden WebView has its cache and history cleared and is
                // destroyed.
                String webCacheVer = appVersion.getWebCacheVer();
                if (webCacheVer != null && !webCacheVer.isEmpty()) {

                    String webCache = AdConfigHelper.getWebCacheVer(getActivityContext());
                    if (!webCacheVer.equals(webCache)) {

                        AdConfigHelper.setWebCacheVer(getActivityContext(), webCacheVer);
                        WebStorage.getInstance().deleteAllData();

                        WebView webView = findViewById(R.id.empty_webview);
                        webView.setVisibility(View.GONE);
                        webView.clearCache(true); // 清理缓存
                        webView.clearHistory(); // 清理历史记录
                        webView.destroy(); // 销毁
                    }
                }

                // The "google" channel compares the Play version code, and other channels compare
                // the server code; a value of 0 falls back to the server code. For example,
                // installed 120 and remote 121 shows the update dialog and Mine dot whatever the
                // type.
                int localVersionCode = 0;
                if (Constant.currentUser.equals("google")) {

                    localVersionCode = appVersion.getGooglePlayVersionCode();
                } else {

                    localVersionCode = appVersion.getServerVersionCode();
                }

                if (localVersionCode == 0) {
                    localVersionCode = appVersion.getServerVersionCode();
                }

                int versionCode = VersionUtils.getVersionCode(getActivityContext());
                if (localVersionCode > versionCode || appVersion.getType() == 1) {

                    setMineTabDot(true);

                    showAppUpdateDialog(appVersion);
                } else if (appVersion.getType() == 2) {

                    handleTypeTwoUpdate(MainActivity.this, appVersion);
                } else if (appVersion.getType() == 3) {
                    //アップデートタイプ：促し

                    promptUpdate(MainActivity.this, appVersion);
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {

                // Each failure adds one to the retry count. Audit builds then choose a tab set
                // through setupTabs, since the success path that would do so did not run.
                setLoadRetryCount(MainActivity.this, getRetryCount5(MainActivity.this) + 1);
                hideLoadingDialog();

                if (CommissionTool.containsAudit()) {


                    retrySetupTabs(MainActivity.this);
                }
            }
        });
    }

    public final void applyChannelReviewVersion(AppVersion appVersion) {
        // Does nothing without the audit flag. Each device-brand check on AccountInfo reads its
        // own key from the channel review map, and a later match overrides an earlier one.
        if (CommissionTool.containsAudit()) {

            Integer version = 0;

            //審査バージョン
            if (AccountInfo.isHuawei()) {

                version = appVersion.getChannelReviewVerMap().get("huawei");

            }

            if (AccountInfo.isXiaomi()) {

                //小米
                version = appVersion.getChannelReviewVerMap().get("xiaomi");

            }

            //vivo
            if (AccountInfo.isVivo()) {

                version = appVersion.getChannelReviewVerMap().get("vivo");

            }

            //OPPO
            if (AccountInfo.isOppo()) {

                version = appVersion.getChannelReviewVerMap().get("oppo");

            }

            // A version other than 40100016 switches to the full set and stores that version. If
            // no brand matches, version stays 0 and takes this branch, so 0 is stored and
            // setupTabs also picks the full set. A null entry or 40100016 keeps the review set.
            if (version != null && version.intValue() != 40100016) {

                getApp().setReviewVersion(version);
                setupLimitedTabs();
                AdConfigHelper.setReviewVersionCode(getActivityContext(), version);
                return;
            }


            getApp().setReviewVersion(40100016);
            AdConfigHelper.setReviewVersionCode(getActivityContext(), 40100016);
            setupReviewTabs();
        }
    }

    public final void rebuildTabs() {
        // Removes every tab and adds one per title. Only the first tab is added selected, which
        // fires onTabSelected for it, so each rebuild returns the pager to its first page.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {

            TabLayout.Tab tab = tabLayout.newTab();
            createTabView(tab, i);
            tabLayout.addTab(tab, i == 0);
        }
    }

    public final void restoreTabSelectionLater() {

        // Same bounds-checked reselect as restoreTabSelection; it is posted by event 113 after
        // restoredTabPosition is set to 0.
        if (restoredTabPosition < tabLayout.getTabCount()) {
            TabLayout.Tab tab = tabLayout.getTabAt(restoredTabPosition);
            tabLayout.selectTab(tab);
        }
    }

    /**
     * タブのUIスタイル
     */
    public final void updateTabStyles(TabLayout tabLayout) {

        try {

            // Every tab is first reset to the normal text color and unselected icon, then the
            // selected tab gets the selected color and icon. If no tab is selected, the lookup
            // fails and the exception is printed.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                Pair<Integer, Integer> icon = tabIcons.get(i);
                TabLayout.Tab tab = tabLayout.getTabAt(i);

                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.id_tab_tv);
                textView.setTextColor(ContextCompat.getColor(this, R.color.home_tab_tv_normal));

                ImageView imageView = customView.findViewById(R.id.id_tab_img);
                imageView.setImageResource(icon.first);
            }

            int position = tabLayout.getSelectedTabPosition();
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            View customView = tab.getCustomView();
            TextView textView = customView.findViewById(R.id.id_tab_tv);
            textView.setTextColor(ContextCompat.getColor(this, R.color.home_tab_tv_selected));

            ImageView imageView = customView.findViewById(R.id.id_tab_img);
            imageView.setImageResource(tabIcons.get(position).second);

            // Selecting the album, alarm-message or Cloud Record tab records its EventTracker
            // event. Because onResume also calls this, returning to the screen records the event
            // again.
            String titleName = tabTitles.get(position);
            if (getString(R.string.album).equals(titleName)) {
                EventTracker.getInstance().trackVoiceStartEvent();
            } else if (getString(R.string.alarm_message).equals(titleName)) {
                EventTracker.getInstance().trackAlarmMessageEvent();
            } else if (getString(R.string.cloud_record).equals(titleName)) {
                EventTracker.getInstance().trackEventWithParams();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
