/*
 * Shown when adding a 4G camera times out: it displays the title and camera id passed in the
 * intent (null becomes empty text). It offers to check the traffic plan or to retry, and retry and
 * back simply close the page.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;

public class Add4GIpcTimeOutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_4g_timeout;
    }

    @Override
    public void initViews() {
        final String title = getIntent().getStringExtra("title");
        String ipcId = getIntent().getStringExtra("ipcId");
        ((TextView) findViewById(R.id.id_title_tv)).setText(title == null ? "" : title);
        ((TextView) findViewById(R.id.tv_icp_id)).setText(getResources().getString(R.string.format_ipc_id,
                ipcId == null ? "" : ipcId));
    }

    /**
     * Closes this page and opens TrafficRechargeActivity with type 2.
     */
    public void clickCheck(View view) {
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        openActivity(TrafficRechargeActivity.class, bundle);
    }

    public void clickRetry(View view) {
        finish();
    }

    public void leftClick(View view) {
        finish();
    }
}
