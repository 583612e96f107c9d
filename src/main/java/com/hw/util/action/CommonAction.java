/*
 * Collects helper calls for device extras, login state, call reporting, SIM upload and server
 * domain changes. Local data goes through the DBManager singleton on the caller's thread. Remote
 * work either runs directly, blocking the caller until CloudApi or IpcRequests return, as in
 * changeDomain, verifyDevice and getLocationText, or is wrapped in a BackgroundTask that reports
 * through an ActionCallback. reportCallState and reportCallIfIdle both funnel into
 * reportCallAction. changeDomainSetting picks between the device path in changeDomain and the
 * cloud path.
 */
package com.hw.util.action;

import android.content.Context;
import android.text.TextUtils;

import com.brivotec.ActionCallback;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.brivotec.IpcExtraInfo;
import com.brivotec.IpcRequests;
import com.brivotec.PrefsHelper;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.thread.IThreadAction;
import com.hw.viewmodel.VideoCallingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAction {

  /**
   * 保存IPC额外配置信息
   */
  public static void saveIpcExtraInfo(final Context context,
    final IpcExtraInfo ipcExtraInfo) {
    // Any Throwable from the insert is passed on to the caller, so it learns that the row was not
    // written.
    try {
      DBManager.getInstance(context).insertIpcExtraInfo(ipcExtraInfo);
    } catch (Throwable ex) {
      // Wrapping in RuntimeException lets checked exceptions through without a throws clause.
      // Errors are wrapped too, so callers see a RuntimeException whose cause is the original.
      throw new RuntimeException(ex);
    }
    ;
  }

  /**
   * 删除IPC额外配置信息
   */
  public static void removeIpcExtraInfo(final Context context,
    final IpcExtraInfo ipcExtraInfo) {
      // As with the save, errors from the delete reach the caller.
      DBManager.getInstance(context).deleteIpcExtraInfo(ipcExtraInfo);
  }

  /**
   * 根据ipcId获取IPC额外配置信息
   */
  public static IpcExtraInfo getIpcExtraInfoByIpcId2(final Context context,
    final String oid) {
      return DBManager
        .getInstance(context).getIpcExtraInfoByIpcId(oid);
  }

  /**
   * 获取IPC额外配置信息列表
   */
  public static List getIpcExtraInfoList(final Context context) {

    return DBManager
      .getInstance(context).getIpcExtraInfo();

  }

  /**
   * 清空登录状态
   */
  public static void clearLoginState(Context context, AppInfo appInfo) {
      // The in-memory state is reset before onAppStart is called, so that call sees LAN login and
      // a null user; the saved loginUser and loginType preferences are removed afterwards.
      appInfo.setLoginType(AppInfo.ELoginType.LanLogin);
      appInfo.setUserInfo(null);
      appInfo.onAppStart();
      // 清除保存的登录用户和登录类型
    PrefsHelper.getInstance(context).remove("loginUser");
    PrefsHelper.getInstance(context).remove("loginType");

  }

  public static List queryDevicesForUser(Context context, String ipcId, UserInfo userInfo){
    // Only the ipcId is set on the probe DeviceInfo, so the database lookup matches on that id and
    // the given user alone.
    DeviceInfo deviceInfo=new DeviceInfo();
    deviceInfo.setIpcId(ipcId);
    DBManager resp=DBManager.getInstance(context);
    List responseInfo=resp.queryByInterId(deviceInfo,userInfo);
    return responseInfo;
  }

  /**
   * 上传区域组为HWS-的sim卡
   */
  public static void uploadSimCards(Context context, final List ipcIds) {

    new BackgroundTask(new IThreadAction<BaseResult>() {

      @Override
      public void returnForeground(BaseResult result) {

      }

      @Override
      public BaseResult doInBackground() {

        List<String> iccids = new ArrayList<String>();
        for (String oid : (List<String>) ipcIds) {

          DeviceSimInfo deviceSimInfo = DBManager
            .getInstance(context).getDeviceSimInfoByIpcId(oid);
          // Only SIM records whose region group starts with HWS- are uploaded, and devices with no
          // SIM row or an empty group are skipped. The cast above requires every element of ipcIds
          // to be a String.
          if (deviceSimInfo != null && !TextUtils.isEmpty(deviceSimInfo.getRegionGroup())
                  && deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
            iccids.add(deviceSimInfo.getIccid());
          }
        }
        BaseResult baseResult;

        // With no matching ICCIDs, no request is made and null is returned; since returnForeground
        // is empty, neither outcome reaches the caller.
        if (iccids.size() == 0)
          return null;

        baseResult = CloudApi.uploadSimIccids(context, iccids);
        return baseResult;
      }

      @Override
      public void cancel() {
      }
    }).start2();

  }

  /**
   * 上报通话状态
   */
  public static void reportCallAction(final Context context,
                                      final DeviceInfo deviceInfo,
                                      final long callTime,
                                      final String callId,
                                      final int action, final ActionCallback callBack) {

    new BackgroundTask(new IThreadAction<BaseResult>() {

      @Override
      public BaseResult doInBackground() {
        BaseResult baseResult = CloudApi.answerKeyCall(context, deviceInfo, callTime, callId,
                action);
        return baseResult;
      }

      @Override
      public void returnForeground(BaseResult result) {
        if (result == null) {
          // A null result reports an empty message with code -1, not the localized text used in
          // AuthAction.
          callBack.onFailure("", -1);
        } else if (result.getResultCode() != 200) {
          callBack.onFailure(result.getMsg(), result.getResultCode());
        } else {
          callBack.onSuccess();
        }
      }

      @Override
      public void cancel() {

      }
    }).start2();

  }

  public static void placeholderAction(Context context, String item, int position, int id, String item2) {
  }

  /**
   * 不带callId上报通话状态
   */
  public static void reportCallState(Context context,
                                     DeviceInfo deviceInfo,
                                     long callTime,
                                     int callAction,
                                     ActionCallback callBack) {
    // Delegates with a null callId; whether the server accepts that is up to
    // CloudApi.answerKeyCall.
    CommonAction.reportCallAction(context,
                                  deviceInfo,
                                  callTime,
                                  null,
                                  callAction,
                                  callBack);

  }
   public static ResponseInfo queryNetworkInfo(Context context, String content){
      // Sends content through CloudApi.reportCrash on the calling thread and returns its response
      // unchanged.
      ResponseInfo responseInfo = CloudApi.reportCrash(context,content);
      return responseInfo;
  }

  public static boolean changeDomain(Context context, DeviceInfo deviceInfo, String url, int domainNum){
    // Builds the same ChangeDomain message as ChangeDomainAction and sends it synchronously. Only
    // a non-null result with code 200 gives true, so a missing response counts as failure.
    Map map=new HashMap<String,Object>();
    map.put("msg_index",29);
    map.put("msg_name","ChangeDomain");
    map.put("domain_num",domainNum);
    String domain=url.replace("http://","");
    domain=domain.replace("https://","");
    map.put("domain",domain);
    map.put("from",0);
    BaseResult baseResult = IpcRequests.changePassword(context,deviceInfo,map);
    return (baseResult!=null && baseResult.getResultCode()==200);
  }

  public static boolean changeDomainSetting(Context context, DeviceInfo deviceInfo,String url,int id){
    boolean result=false;
    boolean changeDomainSupported=Constant.isChangeDomainSupported(deviceInfo);
    // Devices that support it are changed directly, and others through the cloud. Both paths treat
    // only code 200 as success, so result stays false on null or on any other code.
    if(changeDomainSupported){
      result= CommonAction.changeDomain(context,deviceInfo,url,id);
    }else{
      BaseResult baseResult = CloudApi.changeDomain(context,deviceInfo,url,id);
      if (baseResult!=null&&baseResult.getResultCode()==200) {//服务器修改成功
        result=true;
      }
    }
    return result;
  }

  public static void getPagedList(final Context context, final int page, final ActionCallback callBack) {
    // Uses the usual null, 200 and other-code mapping, with an empty message and -1 on null; the
    // page number goes to CloudApi.getPagedRecords as given.
    new BackgroundTask(new IThreadAction<ResponseInfo>() {

      @Override
      public ResponseInfo doInBackground() {
          ResponseInfo responseInfo = CloudApi.getPagedRecords(context, page);
        return responseInfo;
      }

      @Override
      public void returnForeground(ResponseInfo result) {
        if (result == null) {
          callBack.onFailure("", -1);
        } else if (result.getResultCode() == 200) {
          callBack.onSuccess(result.getObject());
        } else {
          callBack.onFailure(result.getMsg(), result.getResultCode());
        }
      }

      @Override
      public void cancel() {

      }
    }).start2();

  }

  public static boolean verifyDevice(Context context, DeviceInfo deviceInfo, String location) {
    // This posts the location through updateIpcLocation and reports whether the server returned
    // 200.
    BaseResult baseResult = CloudApi.updateIpcLocation(context,deviceInfo,location);
    return (baseResult!=null&&baseResult.getResultCode()==200);
  }

  public static synchronized void reportCallIfIdle(final Context context, final DeviceInfo deviceInfo,
      final long callTime, final String callId, final ActionCallback callback) {
    // 该IPC的通话状态不为2时才上报，并先将状态置为2
    Integer callState = VideoCallingViewModel.getCallState(deviceInfo.getIpcId(), callId);
    // The lock on the class makes the read of the call state and the write of 2 one step. Two
    // concurrent reports for the same ipcId and callId therefore send action 6 at most once, until
    // the state is set to something else.
    if (callState == null || callState.intValue() != 2) {
      VideoCallingViewModel.setCallState(deviceInfo.getIpcId(), callId, 2);
      reportCallAction(context, deviceInfo, callTime, callId, 6, callback);
    }
  }

  public static String getLocationText(Context context, DeviceInfo deviceInfo){
    ResponseInfo response = CloudApi.getIpcLocation(context,deviceInfo);
    String s="";
    if(response!=null&&response.getResultCode()==200){
      // On 200 the payload is cast to String, so any other type throws ClassCastException, while a
      // null payload returns null rather than "".
      s=(String)response.getObject();
    }
    return s;
  }



  public static boolean checkDeviceDomain(Context context, DeviceInfo deviceInfo, String url, int domainNum) {
    // Forwards to changeDomain, so this sends the change request rather than only checking.
    return changeDomain(context, deviceInfo, url, domainNum);
  }

  /** The city of the device's location, or "" when it is not known. */
  public static String queryCountryCity(Context context, DeviceInfo deviceInfo) {
    return getLocationText(context, deviceInfo);
  }

  public static void reportAdClick(Context context, String item, int position, int id, String item2) {
    placeholderAction(context, item, position, id, item2);
  }

  public static void reportAdEvent(Context context, String item, int position, int id, String item2) {
    placeholderAction(context, item, position, id, item2);
  }
}
