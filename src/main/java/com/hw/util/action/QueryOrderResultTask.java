/*
 * An IThreadAction that queries an order's result by tradeNo and outtradeNo through
 * CloudApi.queryOrderResult and hands the outcome to an ActionCallback.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.brivotec.cam.newhope.R;
import com.hw.util.thread.IThreadAction;

class QueryOrderResultTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final String tradeNo;
    final String outtradeNo;
    final ActionCallback callBack;

    public QueryOrderResultTask(Context context, String tradeNo, String outtradeNo, ActionCallback callBack) {
        this.context = context;
        this.tradeNo = tradeNo;
        this.outtradeNo = outtradeNo;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        // Both numbers are passed unchanged and in this order, so a caller that swaps them in the
        // constructor sends them to CloudApi swapped.
        return CloudApi.queryOrderResult(context, tradeNo, outtradeNo);
    }

    @Override
    public void returnForeground(ResponseInfo response) {
        if (response == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else {
            // On 200 the response object goes to onSuccess; other codes pass the server's message
            // and code.
            if (response.getResultCode() == 200) {
                callBack.onSuccess(response.getObject());
            } else {
                callBack.onFailure(response.getMsg(), response.getResultCode());
            }
        }
    }

    @Override
    public void cancel() {

    }
}
