/*
 * Shows discovered Bluetooth devices in a bottom sheet that spans the full screen width and half
 * its height, slides in with ActionSheetDialogAnimation, and cannot be cancelled by back or an
 * outside tap. A row tap passes that row's BluetoothDeviceItem to the callback set by setAction,
 * if one is set, and the close icon dismisses. addBluetoothDevice appends to the adapter's own
 * data list in place, skipping items already present by equals().
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.BluetoothDeviceItem;
import com.brivotec.VoidCallback;
import com.hw.adapter.BluetoothDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDialog extends Dialog {

    /**
     * Optional; row taps do nothing while it is null.
     */
    private VoidCallback action;

    public BluetoothDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_bluetooth, null);
        setContentView(rootView);
        rootView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView rvBluetooth = rootView.findViewById(R.id.rv_bluetooth);
        mAdapter = new BluetoothDeviceAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (action != null) {
                BluetoothDeviceItem deviceItem = mAdapter.getItem(position);
                action.call(deviceItem);
            }
        });
        rvBluetooth.setAdapter(mAdapter);
        setStyle();
    }


    private void setStyle() {
        if (getWindow() != null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f0f0f0")));
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
            // Half the screen height by integer division, so 2340 pixels gives 1170; bottom
            // gravity pins the sheet to the screen's lower edge.
            layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    private final BluetoothDeviceAdapter mAdapter;

    /**
     * Appends to the adapter's list only when the item is not already contained, then notifies one
     * insertion at the new last index.
     */
    public void addBluetoothDevice(BluetoothDeviceItem deviceItem) {
        List<BluetoothDeviceItem> list = mAdapter.getData();
        if (!list.contains(deviceItem)) {
            list.add(deviceItem);
            mAdapter.notifyItemInserted(list.size() - 1);
        }
    }

    /**
     * Swaps in a new empty list, so lists from earlier getData calls are detached from the
     * adapter.
     */
    public void clearData() {
        mAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Returns the adapter's live list; edits made through it need notifyData to appear.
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
