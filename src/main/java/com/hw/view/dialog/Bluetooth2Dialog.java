/*
 * Shows a fixed-size, non-cancelable list of Bluetooth devices that callers fill one item at a
 * time. Tapping a row hands its BluetoothDeviceItem to the callback from setAction, and the close
 * icon dismisses. An item decoration draws a thin divider under every visible row except the last,
 * starting after the title's left icon. The list is the adapter's own data list, which
 * addBluetoothDevice appends to in place.
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.BluetoothDeviceItem;
import com.brivotec.DisplayUtil;
import com.brivotec.VoidCallback;
import com.hw.adapter.BluetoothDevice2Adapter;

import java.util.ArrayList;
import java.util.List;

public class Bluetooth2Dialog extends Dialog {

    /**
     * Optional; row taps are ignored while it is null.
     */
    private VoidCallback action;

    public Bluetooth2Dialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_bluetooth2, null);
        setContentView(rootView);
        rootView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView rvBluetooth = rootView.findViewById(R.id.rv_bluetooth);
        addItemDecoration(rvBluetooth);
        mAdapter = new BluetoothDevice2Adapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (action != null) {
                BluetoothDeviceItem deviceItem = mAdapter.getItem(position);
                action.call(deviceItem);
            }
        });
        rvBluetooth.setAdapter(mAdapter);
        setStyle();
    }

    private void addItemDecoration(RecyclerView rvBluetooth) {
        rvBluetooth.addItemDecoration(new RecyclerView.ItemDecoration() {
            // One paint is reused for every divider: 1 dp wide, in the parsed colour.
            public final Paint dividerPaint = new Paint();

            {
                dividerPaint.setColor(Color.parseColor("#4Dd8d8d8"));
                dividerPaint.setStrokeWidth(DisplayUtil.dp2px(1.0f));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Stops before the last child, so no divider is drawn under the bottom visible
                // row.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View itemView = parent.getChildAt(i);
                    TextView tvTitle = itemView.findViewById(com.hw.ad.R.id.tv_title);
                    if (tvTitle != null) {
                        // The divider starts after the title's left compound drawable and its
                        // padding, so it lines up with the text; rows without a tv_title get no
                        // line.
                        float startX = tvTitle.getLeft() + tvTitle.getCompoundDrawablePadding();
                        Drawable[] drawables = tvTitle.getCompoundDrawables();
                        if (drawables != null) {
                            Drawable drawable = drawables[0];
                            if (drawable != null) {
                                startX += drawable.getIntrinsicWidth();
                            }
                        }
                        float startY = itemView.getBottom();
                        float stopX = itemView.getWidth();
                        float stopY = itemView.getBottom();
                        c.drawLine(startX, startY, stopX, stopY, dividerPaint);
                    }
                }
            }
        });
    }

    private void setStyle() {
        if (getWindow() != null) {
            // Neither back nor an outside tap closes it; only the close icon or a caller does.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_radius_10_solid_ffffff);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Width is 72% of the screen width and height is the screen height divided by 3.5,
            // both truncated: on a 1080 x 2340 screen that is 777 x 668 pixels.
            layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.72f);
            layoutParams.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels / 3.5f);
            getWindow().setAttributes(layoutParams);
        }
    }

    private final BluetoothDevice2Adapter mAdapter;

    /**
     * Skips items already in the list by equals(); otherwise it appends to the adapter's own list
     * and notifies a single insertion at the end. Returns true only when the item was added.
     */
    public boolean addBluetoothDevice(BluetoothDeviceItem deviceItem) {
        List<BluetoothDeviceItem> list = mAdapter.getData();
        if (!list.contains(deviceItem)) {
            list.add(deviceItem);
            mAdapter.notifyItemInserted(list.size() - 1);
            return true;
        }
        return false;
    }

    /**
     * Replaces the adapter data with a new empty list, so a list returned earlier by getData no
     * longer reflects the adapter.
     */
    public void clearData() {
        mAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Returns the adapter's live list; changes made through it need notifyData to show.
     */
    public List<BluetoothDeviceItem> getData() {
        return mAdapter.getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setAction(VoidCallback action) {
        this.action = action;
    }
}
