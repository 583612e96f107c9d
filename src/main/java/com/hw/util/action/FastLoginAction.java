/*
 * Handles sign-in and its surroundings: password and third-party logins, saved logon rows, the
 * recent-login list, WeChat token exchange, app version checks, and fire-and-forget preload and
 * ad-setting fetches. Login calls run CloudApi in a BackgroundTask and, on a 200 UserInfo, write
 * local records through DBManager before calling onSuccess. loginWithPassword also stores the user
 * on AppInfo and starts saveUserLogon as its own task. startPreload and uploadNotification use
 * plain threads and discard both their results and their errors.
 */
package com.hw.util.action;

import android.app.Activity;
import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppLastInfo;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.brivotec.FeatureFlags2;
import com.brivotec.RemoteApi;
import com.brivotec.UserLogon;
import com.hw.bean.AppVersion;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.thread.IThreadAction;

import java.util.List;

/**
 * 快速登录Action，提供各种登录动作的快速调用封装
 */
public class FastLoginAction {

  public static void saveUserCommonData(final Context context,
    UserInfo userInfo) {

      // Runs on the caller's thread; the login paths call it from returnForeground.
      DBManager.getInstance(context).copyCommonData(context,
        userInfo);
  }

  /**
   * 在后台线程中预加载
   */
  public static void startPreload(final Context context) {
    new Thread() {
      @Override
      public void run() {
        try {
          if (FeatureFlags2.isPreloadEnabled()) {
            // The empty subscribe handlers consume the result and any error, so the fetch is made
            // only for what RemoteApi does with it internally.
            RemoteApi.fetchPreloadData(context).doOnNext(result -> {
            }).doOnError(throwable -> {
            }).subscribe(result -> {}, throwable -> {});
          }
        } catch (Exception ex) {
        }
      }
    }.start();
  }

  /**
   * 在后台线程中拉取广告配置
   */
  public static void uploadNotification(final Context context, final int action) {
    new Thread() {
      @Override
      public void run() {
        try {
                    // Non-google builds fetch ad settings when popup or banner ads are on, and
                    // google builds when preload, splash or banner is on. A null
                    // Constant.currentUser throws NullPointerException, which the catch absorbs,
                    // so nothing is fetched.
                    if ((FeatureFlags2.isPopupAdEnabled() || FeatureFlags2.isBannerAdEnabled())
                            && !Constant.currentUser.equals("google")) {

                        // The position type is 0 once the login prompt has been shown and 1 before
                        // that; it reads AppInfo.instance rather than the passed context.
                        int posType = AppPreferences.isLoginPromptShown(AppInfo.instance) ?
                                0 : 1;

                        RemoteApi.fetchAdSettings(context, posType, action)
                                .doOnNext(thirdPartyAdConfigBean -> {
                                }).doOnError(throwable -> {
                        }).subscribe(result -> {}, throwable -> {});
                    } else if ((FeatureFlags2.isPreloadEnabled()
                            || FeatureFlags2.isSplashAdEnabled()
                            || FeatureFlags2.isBannerAdEnabled())
                            && Constant.currentUser.equals("google")) {//google版本
            int posType = AppPreferences.isLoginPromptShown(AppInfo.instance) ?
              0 : 1;
            RemoteApi.fetchAdSettings(context, posType, action)
              .doOnNext(thirdPartyAdConfigBean -> {
                //do nothing
              }).doOnError(throwable -> {
                //do nothing
            }).subscribe(result -> {}, throwable -> {});
          }
        } catch (Exception ex) {
        }

      }
    }.start();

  }

  // 保存最近的登录信息
  public static void saveLastLogin(final Context context,
                                   final UserInfo userInfo,
                                   final int source) {
    AppLastInfo item = new AppLastInfo();
    item.setSource(source);
    item.setSessionIndex(Config.sessionIndex);
    // The nickname first holds Config.apiHost and is overwritten with the user's nickname only
    // when userInfo is not null. A null user therefore saves a row with the host as nickname and
    // no user fields.
    item.setNickName(Config.apiHost);
    item.setAppType(1);
    if (userInfo != null) {
      item.setNickName(userInfo.getNickName());
      item.setHwId(userInfo.getHwId());
      item.setAvatar(userInfo.getAvatar());
      item.setUserKey(userInfo.getUserKey());
      item.setToken(userInfo.getToken());
      item.setNewVerUser(userInfo.isNewVerUser());
    }
    DBManager.getInstance(context).saveAppLastInfo(item);
  }

  public static void clearLastLogin(final Context context) {
    DBManager.getInstance(context).clearAllAppLastInfo();
  }

  public static List getLastLoginList(final Context context) {
    return DBManager.getInstance(context).getAppLastInfo();
  }

  /**
   * 用户密码登录
   */
  public static void loginWithPassword(final Context context,
                                       final String tel,
                                       final String psw,
                                       final ActionCallback callBack) {
    // IThreadAction<Object> lets doInBackground return whatever CloudApi.loginByPhone gives, and
    // returnForeground casts it.
    new BackgroundTask(new IThreadAction<Object>() {

      @Override
      public Object doInBackground() {
        String deviceId = AppUtils.getDeviceId(context);
        return CloudApi.loginByPhone(context, tel, psw, deviceId);
      }

      @Override
      public void returnForeground(Object object) {
        // A null response means no result came back, and it is reported with the localized
        // dealing_failed text.
        if (object == null) {
          callBack.onFailure(context.getString(R.string.dealing_failed), -1);
          return;
        }
        // The cast assumes loginByPhone returns a UserInfo for every non-null result.
        UserInfo result = (UserInfo) object;
        if (result.getResultCode() == 200) {
          result.setAccount(tel);
          result.setPsw(psw);
          // context must be an Activity here. The user is stored on AppInfo before any of the
          // local saves, so later reads of AppInfo see the new login.
          AppInfo appInfo = (AppInfo) ((Activity) context)
                  .getApplication();
          appInfo.setUserInfo(result);
          // 将登录信息保存到本地
          saveUserLogon(context, result);
          // Source 1 is recorded for this login, and the same value is used for third-party logins
          // below.
          FastLoginAction.saveLastLogin(context,
                  result,
                  1);
          saveUserCommonData(context, result);
          callBack.onSuccess(result);
        } else if (result.getResultCode() == 1005) {
          // For code 1005 the message slot carries the error count as a string, for example "3",
          // instead of server text.
          callBack.onFailure(String.valueOf(result.getErrorTimes()),
                  result.getResultCode());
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
   * 第三方账号登录
   */
  public static void loginWithThirdParty(final Context context,
                                         final Object object,
                                         final String type,
                                         final ActionCallback callBack) {
    new BackgroundTask(new IThreadAction<Object>() {

      @Override
      public Object doInBackground() {
        String deviceId = AppUtils.getDeviceId(context);
        return CloudApi.loginByThirdParty(context, object, type, deviceId);
      }

      @Override
      public void returnForeground(Object response) {
        if (response == null) {
          callBack.onFailure(context.getString(R.string.dealing_failed), -1);
          return;
        }
        UserInfo result = (UserInfo) response;
        if (result.getResultCode() == 200) {
          // Account and password are cleared because this login has none. Unlike
          // loginWithPassword, the user is not stored on AppInfo and no userlogon row is written.
          result.setAccount(null);
          result.setPsw(null);
          saveUserCommonData(context, result);
          FastLoginAction.saveLastLogin(context, result, 1);
          callBack.onSuccess(result);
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
   * 保存用户登录信息,插入到userlogon表
   */
  public static void saveUserLogon(final Context context,
                                    final UserInfo userInfo) {

    // With the raw IThreadAction type, doInBackground returns Object; it always returns null, and
    // returnForeground ignores it.
    new BackgroundTask(new IThreadAction() {

      @Override
      public Object doInBackground() {

        // A null userInfo writes nothing. Only the account, user key and token are copied into the
        // row.
        if (userInfo != null) {
          UserLogon userLogon = new UserLogon();
          userLogon.setAccount(userInfo.getAccount());
          userLogon.setUserKey(userInfo.getUserKey());
          userLogon.setToken(userInfo.getToken());
          DBManager.getInstance(context).insertUserLogon(userLogon);
        }

        return null;
      }

      @Override
      public void returnForeground(Object result) {

      }

      @Override
      public void cancel() {

      }
    }).start2();
  }

  /**
   * 获取所有用户登录列表
   */
  public static void loadLogonUsers(final Context context,
                                    final ActionCallback callBack) {

    new BackgroundTask(new IThreadAction<List<UserLogon>>() {

      @Override
      public List<UserLogon> doInBackground() {

        return DBManager
          .getInstance(context).queryUserLogon();
      }

      @Override
      public void returnForeground(List<UserLogon> result) {

        // Null reaches onError rather than onFailure. An empty list triggers no callback at all,
        // so callers must not wait for one.
        if (result == null) {
          callBack.onError(context.getString(R.string.dealing_failed));
        } else if (result.size() != 0) {
          String[] users = new String[result.size()];
          for (int i = 0; i < result.size(); i++) {
            // Accounts keep the order in which queryUserLogon returned them.
            users[i] = result.get(i).getAccount();
          }
          callBack.onSuccess(users);
        }
      }

      @Override
      public void cancel() {

      }
    }).start2();
  }

  /**
   * 获取微信的access token
   */
  public static void fetchWeChatToken(final String code,
                                 final String weixinAppId,
                                 final String weixinAppSecert,
                                 final ActionCallback callBack) {
    new BackgroundTask(new IThreadAction<Object>() {

      @Override
      public Object doInBackground() {
        Object redResult=CloudApi.fetchWeChatAccessToken(code, weixinAppId, weixinAppSecert);
        return redResult;
      }

      @Override
      public void returnForeground(Object result) {
        // The token result is passed on untyped. Only null is treated as failure, with an empty
        // message and -1.
        if (result == null)
          callBack.onFailure("", -1);
        else
          callBack.onSuccess(result);
      }

      @Override
      public void cancel() {

      }
    }).start2();
  }

  /**
   * 查询APP版本信息
   */
  public static void checkAppVersion(final Context context,
                                     final ActionCallback callBack) {
    new BackgroundTask(new IThreadAction<AppVersion>() {

      @Override
      public AppVersion doInBackground() {
        AppVersion appVersion=CloudApi.getAppPackageInfo(context);
          return appVersion;
      }

      @Override
      public void returnForeground(AppVersion result) {
        // AppVersion carries its own result code and is mapped like the other requests: null fails
        // with the localized text, and 200 succeeds with the whole AppVersion.
        if (result == null) {
          callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else if (result.getResultCode() == 200) {
          callBack.onSuccess(result);
        } else {
          callBack.onFailure(result.getMsg(), result.getResultCode());
        }
      }

      @Override
      public void cancel() {

      }
    }).start2();

  }
}
