/*
 * Shows which users a device's call keys ring, with one tab per key, and hands editing off to
 * CallButtonSettingActivity. initViews creates the KeyCallSettingViewModel, sets the device from
 * the intent, wires observers and the list, and registers the result launcher. onResume reloads
 * data; when loadingEvent2 fires true, the list for the current key is redrawn, and when it fires
 * false, the screen closes. The field keyNo picks the tab whose list the adapter shows. The other
 * screen's result replaces that key's list in the view model and the adapter.
 */
package com.brivotec;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.VideoCallTargetAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityVideoCallSettingBinding;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.KeyCallSettingViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeyCallSettingActivity extends BaseAdapterActivity<ActivityVideoCallSettingBinding> implements View.OnClickListener {
    public KeyCallSettingViewModel viewModel;
    public VideoCallTargetAdapter adapter;
    /**
     * Selected key tab: 0 for the first button, 1 for the second. It starts at 0 and is also the
     * key passed to the settings screen.
     */
    public int keyNo;
    /**
     * Registered in initViews, before the activity is started, as registerForActivityResult
     * requires.
     */
    public ActivityResultLauncher activityResultLauncher;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.call_settings);
        viewBinding.titleBar.leftBg.setOnClickListener(v -> onBackClick(v));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(KeyCallSettingViewModel.class);
        viewModel.deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.tvIpcId.setText(String.format("ID:%s", viewModel.deviceInfo.getIpcId()));
        observeViewModel();
        initRecyclerView();
        viewBinding.rtvBtn1.setOnClickListener(this);
        viewBinding.rtvBtn2.setOnClickListener(this);
        viewBinding.btnSet.setOnClickListener(this);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCallButtonResult(result));
    }

    /**
     * Only a call type of 2 shows the two-key tab row and the call banner; other values and null
     * leave the layout unchanged.
     */
    public final void onCallTypeChanged(Integer callType) {
        if (callType != null && callType == 2) {
            viewBinding.llButtons.setVisibility(View.VISIBLE);
            viewBinding.banner.setImageResource(R.drawable.img_ipc_setting_call);
        }
    }

    /**
     * A true event reloads the adapter with the view model's list for the current keyNo; a false
     * event closes the screen.
     */
    public final void onRefreshRequested(Boolean refresh2) {
        if (refresh2) {
            List data = viewModel.getAuthList(String.valueOf(keyNo));
            adapter.setList(data);
        } else {
            finish();
        }
    }

    private void observeViewModel() {
        viewModel.loadingEvent2.observe(this, this::onRefreshRequested);
        viewModel.callButtonNum.observe(this, this::onCallTypeChanged);
    }

    private void initRecyclerView() {
        adapter = new VideoCallTargetAdapter(false);
        viewBinding.rvShared.setAdapter(adapter);
        // Each row gets a 1 dp bottom gap, and a grey line is drawn in that gap, so dividers take
        // no space from the item content.
        viewBinding.rvShared.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final Paint paint = new Paint();
            private final int dividerWidth = DisplayUtil.dpToPx(1.0F);

            {
                paint.setColor(Color.parseColor("#999999"));
                paint.setStrokeWidth(dividerWidth);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, dividerWidth);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // 为除最后一项外的子视图绘制分割线
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View view = parent.getChildAt(i);
                    int startX = view.getPaddingLeft();
                    View imageView = view.findViewById(R.id.tv_nick_name);
                    if (imageView instanceof TextView) {
                        TextView textView = (TextView) imageView;
                        Drawable icon = textView.getCompoundDrawables()[0];
                        if (icon != null) {
                            startX += icon.getIntrinsicWidth();
                        }
                        startX += textView.getCompoundDrawablePadding();
                    }
                    int endX = view.getWidth() - view.getPaddingRight();
                    int startY = view.getBottom();
                    int endY = view.getBottom();
                    c.drawLine(startX, startY, endX, endY, paint);
                }
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.rtvBtn1) {
            selectTab(0);
        } else if (v == viewBinding.rtvBtn2) {
            selectTab(1);
        } else if (v == viewBinding.btnSet) {
            openCallButtonSettings();
        }
    }

    public final void selectTab(int tab) {
        // Tapping the tab already selected does nothing. Otherwise the list for the new key is
        // loaded before keyNo changes, and the two buttons swap their colours.
        if (keyNo == tab) {
            return;
        }
        List data = viewModel.getAuthList(String.valueOf(tab));
        adapter.setList(data);
        keyNo = tab;
        // Tab 0 makes button 1 the selected one and button 2 the unselected one; tab 1 does the
        // reverse.
        RoundTextView selected = (tab == 0) ? viewBinding.rtvBtn1 : viewBinding.rtvBtn2;
        RoundTextView unselected = (tab == 1) ? viewBinding.rtvBtn1 : viewBinding.rtvBtn2;
        RoundViewDelegate selectedDelegate = selected.getDelegate();
        selected.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
        selectedDelegate.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));
        RoundViewDelegate unselectedDelegate = unselected.getDelegate();
        unselected.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        unselectedDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d8d8d8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings screen, so data is fetched
        // again each time.
        viewModel.loadData();
    }

    public final void openCallButtonSettings() {
        Intent intent = new Intent(this, CallButtonSettingActivity.class);
        intent.putExtra("key_no", keyNo);
        intent.putExtra("device", viewModel.deviceInfo);
        // Passes a new ArrayList holding the adapter's current items, as a serializable extra for
        // the settings screen to edit.
        intent.putExtra("list", new ArrayList(adapter.getData()));
        activityResultLauncher.launch(intent);
    }

    public final void onCallButtonResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Serializable list = data.getSerializableExtra("list");
                if (list instanceof ArrayList) {
                    List items = (List) list;
                    // An empty returned list is never stored as empty; it gets the view model's
                    // self entry added first.
                    if (items.isEmpty()) {
                        items.add(viewModel.createSelfAuthInfo());
                    }
                    // The local keyNo, read as a string from the result, names the list to
                    // replace; the keyNo field and the tab selection are left unchanged.
                    String keyNo = data.getStringExtra("key_no");
                    viewModel.putAuthList(keyNo, items);
                    adapter.setList(items);
                }
            }
        }
    }
}
