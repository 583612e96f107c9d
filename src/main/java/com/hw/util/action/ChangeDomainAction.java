/*
 * Runs a device-side domain change as an IThreadAction. doInBackground sends a ChangeDomain
 * message through IpcRequests.changePassword when Constant.isChangeDomainSupported accepts the
 * device, and returns null otherwise. returnForeground ignores the outcome.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.IpcRequests;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.thread.IThreadAction;

import java.util.HashMap;
import java.util.Map;

class ChangeDomainAction implements IThreadAction<BaseResult> {

  final DeviceInfo deviceInfo;
  final int rootDomain;
  final String rootUrl;
  final Context context;

  public ChangeDomainAction(DeviceInfo deviceInfo,
                            int rootDomain,
                            String rootUrl,
                            Context context) {
    this.deviceInfo = deviceInfo;
    this.rootDomain = rootDomain;
    this.rootUrl = rootUrl;
    this.context = context;
  }

  @Override
  public void returnForeground(BaseResult result) {
  }

  @Override
  public BaseResult doInBackground() {

    boolean isChangeDomainSupported = Constant.isChangeDomainSupported(deviceInfo);
    if (isChangeDomainSupported) {
      Map args = new HashMap<String, Object>();
      args.put("msg_index", 29);
      args.put("msg_name", "ChangeDomain");
      args.put("domain_num", rootDomain);
      String domain = rootUrl.replace("http://", "");
      domain = domain.replace("https://", "");
      args.put("domain", domain);
      args.put("from", 0);
      BaseResult baseResult = IpcRequests.changePassword(context,
              deviceInfo, args);
      return baseResult;
    } else {
      // Null here means the device was not asked at all.
      return null;
    }
  }

  @Override
  public void cancel() {

  }
}
