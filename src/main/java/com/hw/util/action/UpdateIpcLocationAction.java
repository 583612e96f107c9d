/*
 * Sends a location update with a null location for one device as an IThreadAction. doInBackground
 * returns the result, but returnForeground discards it, so callers get no outcome.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.CloudApi;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.util.thread.IThreadAction;

class UpdateIpcLocationAction implements IThreadAction<BaseResult> {

  final DeviceInfo deviceInfo;
  final Context context;

  public UpdateIpcLocationAction(final Context context,
                          final DeviceInfo deviceInfo) {
    this.context = context;
    this.deviceInfo = deviceInfo;
  }

  @Override
  public void returnForeground(BaseResult result) {
  }

  @Override
  public BaseResult doInBackground() {
    BaseResult result = CloudApi.updateIpcLocation(context, deviceInfo, null);
    return result;
  }

  @Override
  public void cancel() {

  }
}
