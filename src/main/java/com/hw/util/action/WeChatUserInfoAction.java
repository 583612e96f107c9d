/*
 * Fetches WeChat user info for an access token and open id as an IThreadAction, and hands any
 * non-null result, untyped, to onSuccess.
 */
package com.hw.util.action;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.util.thread.IThreadAction;

class WeChatUserInfoAction implements IThreadAction<Object> {

  final String accessToken;
  final String openId;
  final ActionCallback callBack;

  public WeChatUserInfoAction(final String accessToken,
                              final String openId,
                              final ActionCallback callBack) {
    super();
    this.accessToken = accessToken;
    this.openId = openId;
    this.callBack = callBack;
  }

  @Override
  public Object doInBackground() {
    Object redResult=CloudApi.getWeChatUserInfo(accessToken, openId);
    return redResult;
  }

  @Override
  public void returnForeground(Object result) {
    // Only null counts as failure, reported with an empty message and -1; no result code is
    // checked.
    if (result == null) {
      callBack.onFailure("", -1);
    } else {
      callBack.onSuccess(result);
    }
  }

  @Override
  public void cancel() {

  }

}
