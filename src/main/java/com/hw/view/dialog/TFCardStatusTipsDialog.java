/*
 * Shows a centered dialog warning about the device's TF card when it is missing or reported
 * faulty, and promotes cloud storage with a feature grid. The constructor computes the language
 * flag and runs initView, which inflates the layout, picks the title text and color from the card
 * state and wires the buttons. The buy and format buttons report their action string through the
 * VoidCallback before closing, and closing goes through dismiss, which saves the do-not-remind
 * choice.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.VoidCallback;
import com.hw.adapter.CloudDescAdapter;
import com.hw.bean.DeviceInfo;

/**
 * TF卡状态提示弹框
 */
public class TFCardStatusTipsDialog extends Dialog {
    /**
     * Action names passed to the callback so the caller can tell which button was pressed.
     */
    public static final String ACTION_BUY = "buy";
    public static final String ACTION_FORMAT = "format";

    private final DeviceInfo deviceInfo;
    /**
     * True for simplified or traditional Chinese; fixed at construction and used for the grid's
     * column count and spacing.
     */
    private final boolean isChinese;
    private final VoidCallback action;
    private CheckBox checkBox;
    private RecyclerView mCloudDescRv;

    public TFCardStatusTipsDialog(@NonNull Context context, DeviceInfo deviceInfo, VoidCallback action) {
        super(context);
        this.deviceInfo = deviceInfo;
        this.action = action;
        this.isChinese = AppUtils.isChineseSimplified() || AppUtils.isChineseTraditional();
        initView(context);
    }

    private void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tf_card_status, null);
        setContentView(dialogView);
        TextView mTitle = dialogView.findViewById(R.id.tv_title);
        RoundTextView mFormatBtn = dialogView.findViewById(R.id.rtv_format_tf_card);
        checkBox = dialogView.findViewById(R.id.cb_not_remind_again);
        mCloudDescRv = dialogView.findViewById(R.id.rv_cloud_desc);

        loadCloudDesc();

        // When neither check holds, the title keeps its layout text and the format button keeps
        // its layout visibility; only the faulty-card case makes the button visible.
        if (deviceInfo.noTFCard()) {
            mTitle.setText(R.string.tf_card_not_recognized_2);
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.color_2471a3));
        } else if (deviceInfo.tfCardException()) {
            mTitle.setText(R.string.tf_card_abnormality_2);
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.color_F39C12));
            mFormatBtn.setVisibility(View.VISIBLE);
        }
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        dialogView.findViewById(R.id.btn_buy).setOnClickListener(v -> {
            // A null callback is allowed; the button then only closes the dialog.
            if (action != null) {
                action.call(ACTION_BUY);
            }
            dismiss();
        });
        dialogView.findViewById(R.id.rtv_format_tf_card).setOnClickListener(v -> {
            if (action != null) {
                action.call(ACTION_FORMAT);
            }
            dismiss();
        });
    }

    /**
     * 加载云存储说明数据
     */
    private void loadCloudDesc() {
        int spanCount = isChinese ? 2 : 1;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        mCloudDescRv.setLayoutManager(layoutManager);
        String[] descList = getContext().getResources().getStringArray(R.array.ad_cloud_desc);
        int[] icons = {R.drawable.icon_play_cloud_ad1, R.drawable.icon_play_cloud_ad2,
                R.drawable.icon_play_cloud_ad3, R.drawable.icon_play_cloud_ad4};
        CloudDescAdapter adapter = new CloudDescAdapter(getContext(), descList, icons);
        // Uses 13sp grey text for the shared cloud description list.
        adapter.setTextSize(13);
        adapter.setTextColorRes(R.color.color_666666);
        mCloudDescRv.setAdapter(adapter);
        mCloudDescRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Read once, as pixels, when the decoration is created.
            private final int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the child's index within the RecyclerView; in the Chinese two-column layout
                // even indices such as 0 and 2 form the left column and get a full left gap plus
                // half a gap on the right; bottom gaps are 7dp with two columns and 5dp with one.
                int position = parent.indexOfChild(view);
                if (isChinese) {
                    if (position % 2 == 0) {
                        outRect.left = spacing;
                        outRect.right = spacing / 2;
                    }
                    outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.dp_7);
                } else {
                    outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
                }
            }
        });
    }

    /**
     * The checkbox is read only at close time; when it is checked,
     * AppPreferences.setTFCardStatusTips sets the flag, and an unchecked box clears nothing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (checkBox.isChecked()) {
            AppPreferences.setTFCardStatusTips();
        }
    }

    /**
     * Fixed 290dp width, centered, on a transparent window background; taps outside the dialog do
     * not close it.
     */
    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_290);
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        }
    }
}
