/*
 * Shows a list of cloud storage packages in a bottom-anchored dialog, lets the user check one, and
 * reports the choice when the bind text is pressed. The caller's list is sorted in place and is
 * used both as the adapter data and by the click handlers. The packages' checked flags are the
 * only selection state. A row tap rewrites those flags and refreshes the adapter, the bind text
 * hands the first checked package (or null) to BindCallback, and initStatus clears every flag.
 * Binding does not dismiss the dialog; only the close view does.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseListAdapter;
import com.brivotec.ViewHolder;
import com.hw.bean.MyCloudPackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CloundBindDialog extends Dialog {

    private final Context mContext;
    private ListView mListView;
    private BaseListAdapter mAdapter;
    private BindCallback callBack;
    private TextView bindTextView;

    private List<MyCloudPackageInfo> packageInfos = new ArrayList<>();

    public CloundBindDialog(Context mContext, List<MyCloudPackageInfo> packageInfos, BindCallback callBack) {
        super(mContext, R.style.clouddialog);

        // Transparent window background, so only the inflated layout's own drawing shows around
        // the sheet.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.mContext = mContext;
        // Kept by reference, not copied: the sort below reorders the caller's list, and checked
        // flags are written onto the caller's objects.
        this.packageInfos = packageInfos;
        this.callBack = callBack;
        initView();
    }

    private void initView() {
        LayoutInflater inflater1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View bottomView = inflater1.inflate(R.layout.bottom_anim_dialog_layout, null);
        bindTextView = bottomView.findViewById(R.id.tv_bind);

        Window window = getWindow();
        if (window != null) {
            // Anchors the dialog to the bottom of the screen; the attributes are written back so
            // the window applies them.
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(window.getAttributes());
        }
        mListView = bottomView.findViewById(R.id.cloud_data);
        mAdapter = new BaseListAdapter<MyCloudPackageInfo>(mContext, R.layout.layout_cloudservice_time_item, new ArrayList<>()) {

            @Override
            public void bindItem(ViewHolder helper, MyCloudPackageInfo item, int position) {
                TextView textView = helper.findView(R.id.id_packnamge);
                String save = mContext.getString(R.string.order_save);
                String format2 = String.format(save, String.valueOf(item.getStorageDuration()));
                textView.setText(item.getPackageName());
                TextView expireTime = helper.findView(R.id.id_valitime);
                TextView tvExpireInfo = helper.findView(R.id.id_tv_expire_info);
                // An end time of 0 marks a package that has not started: it gets the not-started
                // text and an empty remaining-days label.
                if (item.getEndAt() == 0) {
                    expireTime.setText(mContext.getString(R.string.cloud_not_start));
                    tvExpireInfo.setText("");
                } else {
                    String expire_time_save = mContext.getString(R.string.end_time);
                    expireTime.setText(expire_time_save + ":" + item.getEndAtStr());

                    String expire_day_format_save = mContext.getString(R.string.remain_day);
                    String formatDay = String.format(expire_day_format_save, String.valueOf(item.getRemainDay()));
                    tvExpireInfo.setText("(" + formatDay + ")");
                    // More than five remaining days uses the primary colour; 5 or fewer, including
                    // 0 or negative counts, turn the label orange. For example, 6 stays primary
                    // and 5 turns orange.
                    if (item.getRemainDay() > 5) {
                        tvExpireInfo.setTextColor(ContextCompat.getColor(mContext, com.hw.ad.R.color.colorPrimary));
                    } else {
                        tvExpireInfo.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                    }
                }
                CheckBox checkbox = helper.findView(R.id.id_time_im);
                // Rows are recycled, so the box is set in both branches from the item's flag
                // rather than kept from a previous row.
                if (item.isChecked()) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
            }
        };
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped package toggles, so tapping an already checked one unchecks it and
                // leaves nothing checked; every package with a different id is unchecked. The
                // position indexes packageInfos directly, so the adapter rows must follow that
                // list's order, as set by setData below.
                for (MyCloudPackageInfo item : packageInfos) {
                    if (item.getId() == packageInfos.get(position).getId()) {
                        if (item.isChecked()) {
                            item.setChecked(false);
                        } else {
                            item.setChecked(true);
                        }
                    } else {
                        item.setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Descending by end time, compared as text
        Collections.sort(packageInfos, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareItems((MyCloudPackageInfo) o1, (MyCloudPackageInfo) o2);
            }

            public int compareItems(MyCloudPackageInfo device1, MyCloudPackageInfo device2) {
                return String.valueOf(device2.getEndAt()).compareTo(String.valueOf(device1.getEndAt()));
            }
        });
        // The sort runs before the data is handed over, so the first display and the click
        // positions both use the sorted order.
        mAdapter.setData(packageInfos);
        setContentView(bottomView);

        bindTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the first checked package in list order. With none checked the callback
                // still fires, with null, so BindCallback has to handle null.
                for (MyCloudPackageInfo item : packageInfos) {
                    if (item.isChecked()) {
                        callBack.onBind(item);
                        return;
                    }
                }
                callBack.onBind(null);
            }
        });

        bottomView.findViewById(R.id.id_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Unchecks every package and redraws, resetting the choice while the dialog stays open.
     */
    public void initStatus() {
        for (MyCloudPackageInfo item : packageInfos) {
            item.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the checked package or null, called from the bind text's click listener.
     */
    public interface BindCallback {
        void onBind(MyCloudPackageInfo item);

    }
}
