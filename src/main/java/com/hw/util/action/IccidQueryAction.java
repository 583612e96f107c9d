/*
 * Queries ICCID details from CloudApi as an IThreadAction and reports the payload of a 200
 * response to the callback.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.hw.util.thread.IThreadAction;

class IccidQueryAction implements IThreadAction<ResponseInfo> {

	final ActionCallback callBack;
	final Context context;
    final String iccid;
	public IccidQueryAction(final Context context, final String iccid, final ActionCallback callBack) {
		this.context = context;
        this.iccid = iccid;
		this.callBack = callBack;
	}

	@Override
	public ResponseInfo doInBackground() {
		ResponseInfo responseInfo= CloudApi.queryIccidInfo(context, iccid);
		return responseInfo;
	}

	@Override
	public void returnForeground(ResponseInfo result) {
		// Null fails with an empty message and -1, and any code other than 200 passes the server
		// message and code on.
		if(result == null)
			callBack.onFailure("", -1);
		else if(result.getResultCode() == 200)
			callBack.onSuccess(result.getObject());
		else
        	callBack.onFailure(result.getMsg(), result.getResultCode());
	}

	@Override
	public void cancel() {

	}
}
