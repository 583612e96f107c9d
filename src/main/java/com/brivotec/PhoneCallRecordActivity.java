/*
 * Lists alarm call records in pages fetched from the cloud, selected either by a service package
 * or by a bind record ID from the intent. initViews checks login, builds the row adapter and wires
 * pull-to-refresh and load-more to loadRecords, then loads page one. currentPage and totalPage are
 * shared between the listeners and the callbacks. The listeners move the page, the success
 * callback replaces or appends rows and enables load-more only while pages remain, and the failure
 * callback steps the page back.
 */
package com.brivotec;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.PhoneCallRecordInfo;
import com.hw.util.action.CloudAction;
import com.hw.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneCallRecordActivity extends BaseActivity {
    private FamiliarRefreshRecyclerView recyclerView;
    private FamiliarEasyAdapter recordAdapter;
    private DevicePhoneCallService callServicePkg;
    private String bindRecordId;
    private List recordList;
    /**
     * 1-based page to request next; the listeners set it before loadRecords runs.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response; it starts at 1, so load-more stays off until
     * the server reports more pages.
     */
    private int totalPage = 1;
    private Drawable rejectIcon, acceptIcon;
    private View noMoreDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_call_record;
    }

    public void leftClick(View v){
        closeActivity();
    }

    @Override
    public void initViews() {
        // Records need a user ID and token, so a logged-out user is sent to the login screen and
        // this screen closes before building anything.
        if(!AppUtils.isLogin(getActivityContext())) {
            openActivity(FastLoginActivity.class);
            finish();
            return;
        }
        acceptIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_call_accept);
        // Bounds are set once to each drawable's minimum size, and the two shared instances are
        // reused for every row.
        acceptIcon.setBounds(0, 0, acceptIcon.getMinimumWidth(), acceptIcon.getMinimumHeight());

        rejectIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_call_reject);
        rejectIcon.setBounds(0, 0, rejectIcon.getMinimumWidth(), rejectIcon.getMinimumHeight());

        callServicePkg = (DevicePhoneCallService)getIntent().getSerializableExtra("phoneCallServicePkg");
        // Both extras are read. loadRecords queries by the package's camera ID when a package was
        // passed, and otherwise by this bind record ID.
        bindRecordId = getIntent().getStringExtra("bindRecordId");
        TextView title = (TextView)findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.call_record));
        TextView warningTv = (TextView)findViewById(R.id.id_tv_no_data_warning);
        warningTv.setText(getString(R.string.no_record));

        recyclerView = (FamiliarRefreshRecyclerView)findViewById(R.id.id_fv_item_list);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        // Load-more starts off and is switched on by the first response only if more than one page
        // exists.
        recyclerView.setLoadMoreEnabled(false);

        recordAdapter = new FamiliarEasyAdapter<PhoneCallRecordInfo>(getActivityContext(), R.layout.layout_phone_call_record_item, new ArrayList<PhoneCallRecordInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Each row is read from the adapter's own list at the bound position.
                PhoneCallRecordInfo info = (PhoneCallRecordInfo)recordAdapter.neeepnepnhe().get(position);
                TextView receiverTv = (TextView)holder.findView(R.id.id_tv_receiver_val);
                receiverTv.setText(info.getRemarkName() + " (" + info.getPhone() + ")");
                TextView name = (TextView)holder.findView(R.id.id_tv_alarm_time_val);
                name.setText(info.getCreateAtStr());
                TextView typeTv = (TextView)holder.findView(R.id.id_tv_alarm_type_val);

                String type = "";
                // Type 1 and type 2 map to fixed labels; any other type leaves the label empty.
                if(info.getType() == 1) {
                    type = "一键呼叫";
                }else if(info.getType() == 2) {
                    type = "人形人脸检侦测";
                }
                typeTv.setText(type);
                ImageView statusIc = (ImageView)holder.findView(R.id.id_iv_alarm_status_val);
                // Status 0 shows the reject icon; any other value shows the accept icon.
                statusIc.setImageDrawable(info.getStatus() == 0 ? rejectIcon : acceptIcon);

                TextView alarmDeviceTv = (TextView)holder.findView(R.id.id_tv_device_val);
                alarmDeviceTv.setText(info.getIpcName());
            }
        };
        recyclerView.setAdapter(recordAdapter);
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // With no network, the spinner is stopped at once. Otherwise the page is reset to
                // 1 and the reload runs after a 200 ms delay through a handler on this thread.
                if( !checkNetworkOpen() ) {
                    recyclerView.pullRefreshComplete();
                }else {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = 1;
                            loadRecords();
                        }
                    }, 200);
                }
            }
        });

        recyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if( !checkNetworkOpen() ) {
                    recyclerView.loadMoreComplete();
                }else {
                    // The page advances only while it is below totalPage, so the request never
                    // asks past the last reported page.
                    if (currentPage < totalPage) {
                        currentPage++;
                    }
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadRecords();
                        }
                    }, 200);
                }
            }
        });
        recyclerView.setLoadMoreView(new CustomLoadMoreView(this));
        noMoreDataView = View.inflate(getActivityContext(), R.layout.layout_no_more_data_view, null);
        loadRecords();
    }

    private void loadRecords() {
        HashMap params = new HashMap<>();

        if(callServicePkg != null) {
            params.put("ipc_id", callServicePkg.getIpcId());
        }else {
            params.put("bind_record_id", bindRecordId);
        }
        params.put("user_id", AppUtils.getUserId(getActivityContext()));
        params.put("token", AppUtils.getToken(getActivityContext()));
        params.put("page", String.valueOf(currentPage));

        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.requestSignedWithPost(getActivityContext(), params, new ActionCallback() {
            @Override
            public void onSuccess(final Object... values) {
                // The response map carries the page's records under "recordList" and the page
                // count under "totalPage".
                HashMap data = (HashMap)values[0];
                recordList = (List)data.get("recordList");
                totalPage = (Integer)data.get("totalPage");
                hideLoadingDialog();

                // Page 1 replaces the adapter contents through pnhheeooph, so a refresh drops
                // stale rows; later pages are appended.
                if(currentPage == 1) {
                    recordAdapter.pnhheeooph(recordList);
                }else {
                    recordAdapter.addAll(recordList);
                }
                // Both spinners are stopped because this callback serves both pull-refresh and
                // load-more.
                recyclerView.pullRefreshComplete();
                recyclerView.loadMoreComplete();

                // Example: on page 2 of 3, load-more stays on; on page 3 of 3, it is turned off.
                if(currentPage < totalPage) {
                    recyclerView.setLoadMoreEnabled(true);
                }else {
                    recyclerView.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), msg);
                recyclerView.pullRefreshComplete();
                recyclerView.loadMoreComplete();
                // Stepping the page back undoes the load-more increment, so the next attempt asks
                // for the same page again. For example, a failed page 3 returns to 2, and the
                // retry requests 3. Page 1 is never decremented.
                if(currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

}
