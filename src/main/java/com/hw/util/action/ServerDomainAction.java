/*
 * Fetches the server domain for rootUrl as an IThreadAction, delivering the response's untyped
 * payload on code 200 or a failure otherwise.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.hw.util.thread.IThreadAction;

class ServerDomainAction implements IThreadAction<ResponseInfo> {

  final String rootUrl;
  final ActionCallback callBack;
  final Context context;

  public ServerDomainAction(final Context context,
                            final String rootUrl,
                            final ActionCallback callBack) {
    this.rootUrl = rootUrl;
    this.callBack = callBack;
    this.context = context;
  }

  @Override
  public ResponseInfo doInBackground() {
    // rootUrl is passed unchanged, so any scheme prefix is kept, unlike in the ChangeDomain
    // message builders.
    ResponseInfo responseInfo = CloudApi.getServerDomain(context, rootUrl);
    return responseInfo;
  }

  @Override
  public void returnForeground(ResponseInfo result) {
    // A null result means the request returned no response, so it is reported as a failure.
    if (result == null) {
      callBack.onFailure("Server domain request returned no response", -1);
    } else if (result.getResultCode() == 200) {
      callBack.onSuccess(result.getObject());
    } else {
      // Other codes pass the server message and code through, so the caller can tell them from the
      // -1 used for a missing response.
      callBack.onFailure(result.getMsg(), result.getResultCode());
    }
  }

  @Override
  public void cancel() {

  }
}
