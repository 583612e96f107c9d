/*
 * Shows a paged list of call records that grows as the user pulls up at the end of the list.
 * initViews wires the SwipeRefreshView to the ListView and adapter, then loadPage(1) fetches the
 * first page through CommonAction.getPagedList. Each load-more gesture schedules another
 * loadPage(1) one second later. Pages are appended to the shared records list, and currentPage
 * advances only when a page comes back non-empty, so each load-more asks for currentPage + 1.
 */
package com.brivotec;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.CommonAction;
import com.hw.view.expandlayout.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CallRecordActivity  extends BaseActivity {
    public View emptyLayout ;
    public ListView recordList;
    public SwipeRefreshView refreshView ;
    public CallRecordAdapter adapter ;
    /**
     * Backing list handed to the adapter. Every fetched page is appended here, and its size
     * decides whether the empty-state layout shows.
     */
    public List records = new ArrayList() ;
    /**
     * Count of non-empty pages received so far. It starts at 0, so the first type-1 load requests
     * page 1.
     */
    public int currentPage = 0 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_record ;
    }

    @Override
    public void initViews() {

        TextView titleTv = findViewById(R.id.id_title_tv) ;
        titleTv.setText(getString(R.string.call_record));

        emptyLayout = findViewById(R.id.id_no_data_layout) ;
        TextView hintTv = findViewById(R.id.id_nodata_des) ;
        hintTv.setText(getString(R.string.not_find_callrecord));
        recordList = findViewById(R.id.record_list) ;
        //下拉刷新
        refreshView = findViewById(R.id.srl) ;
        refreshView.setListView(recordList);
        adapter = new CallRecordAdapter(getActivityContext() , records) ;
        recordList.setAdapter(adapter);
        refreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshView.setCanLoadMore(true);
        refreshView.setColorSchemeResources(com.hw.ad.R.color.colorAccent,
                android.R.color.holo_blue_bright, com.hw.ad.R.color.colorPrimaryDark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        refreshView.measure(0, 0);
        // Swipe refresh is disabled here, which leaves load-more as the only gesture that triggers
        // loadPage.
        refreshView.setEnabled(false);
        initListeners();
        loadPage(1);
    }

    private void initListeners() {
        /* 下拉刷新 */
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {

            }
        });
        /* 加载更多 */
        refreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override public void onLoadMore(int position) {
                // Each load-more posts loadPage(1) to run 1000 ms later, on a new Handler bound to
                // the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        loadPage(1);
                    }
                }, 1000);
            }
        });
    }

    /**
     * type 1 is the load-more path: it requests page currentPage + 1 and clears the loading
     * indicator afterwards. Any other type requests currentPage itself and clears the refresh
     * spinner instead. Example: after two non-empty pages currentPage is 2, so loadPage(1) fetches
     * page 3.
     */
    public final void loadPage(int type){
        int retry = currentPage;
        if(type == 1){
            retry += 1;
        }
        // The current page is set to 2 before the request, and an empty result sets it back to 1.
        refreshView.setCurPage(2);
        showLoadingDialog(getString(R.string.dealing) , true);

        CommonAction.getPagedList(getActivityContext(), retry, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {
                hideLoadingDialog();
                List pageList = (List) params[0];
                // The new page is appended to records, while the adapter receives only the new
                // page.
                records.addAll(pageList);
                adapter.update(pageList);
                if (records.size() == 0){
                    emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    emptyLayout.setVisibility(View.GONE);
                }
                // An empty page means no further data. currentPage stays put, so a later load-more
                // asks for the same page again.
                if(pageList.size() ==0){
                    refreshView.setCurPage(1);
                    if(type == 1){
                        refreshView.setLoading(false);
                    }else {
                        if(refreshView.isRefreshing()){
                            refreshView.setRefreshing(false);
                        }
                    }
                }else{
                    // A non-empty page advances currentPage and reports currentPage + 1 as both
                    // item count and page total. For example, after the first page currentPage is
                    // 1, which makes both values 2.
                    currentPage++;
                    refreshView.setItemCount(currentPage + 1);
                    refreshView.setAllPage(currentPage + 1);
                    if(type == 1){
                        refreshView.setLoading(false);
                    }else {
                        if(refreshView.isRefreshing()){
                            refreshView.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                hideLoadingDialog();
                // Errors only stop the matching indicator. currentPage and records are left
                // unchanged, so a retry requests the same page.
                if(type == 1){
                    refreshView.setLoading(false);
                }else if(refreshView.isRefreshing()){
                    refreshView.setRefreshing(false);
                }
                isNonFatalCode(code);
            }
        });
    }

    public void leftClick(View v){
        closeActivity();
    }
}
