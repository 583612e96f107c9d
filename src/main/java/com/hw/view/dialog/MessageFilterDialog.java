/*
 * Bottom sheet for filtering messages by one event type and at most one device. Three type chips
 * toggle a single int, where 0 means no type, and a three-column grid lists the devices passed to
 * setDeviceInfoList, with taps kept in a selection list. Reset clears both choices, and both reset
 * and save dismiss and then run the action set through setAction, after which the caller reads
 * getType and getSelectedDevice. The top close icon dismisses without running the action, and the
 * sheet cannot be cancelled by back or by an outside touch.
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ClickCallback;
import com.hw.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageFilterDialog extends Dialog {

    /**
     * Type codes stored in type and returned by getType; 0 stands for no type chosen.
     */
    private static final int TYPE_MOTION = 1;
    private static final int TYPE_HUMANOID = 2;
    private static final int TYPE_CAR = 101;

    private TextView motionTv;
    private TextView humanoidTv;
    private TextView carTv;

    private RecyclerView recyclerView;
    /**
     * Taps only ever leave 0 or one of the three type codes here, but setType accepts any value.
     */
    private int type = 0;

    /**
     * Rows shown by the adapter, replaced as a whole by setDeviceInfoList.
     */
    private final List<DeviceInfo> deviceInfoList = new ArrayList<>();
    /**
     * Taps keep at most one device here, and getSelectedDevice returns this same list rather than
     * a copy.
     */
    private final List<DeviceInfo> selectedDevice = new ArrayList<>();
    private ClickCallback action;
    private DeviceNameAdapter adapter;

    public MessageFilterDialog(@NonNull Context context) {
        super(context);
        initView();
        setStyle();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clickReset() {
        // State is cleared before dismissing so the action sees an empty filter.
        type = 0;
        refreshTypeStatus();

        selectedDevice.clear();
        adapter.notifyDataSetChanged();

        MessageFilterDialog.this.dismiss();
        if (action != null) action.call();
    }

    private void clickSave() {
        MessageFilterDialog.this.dismiss();
        if (action != null) action.call();
    }

    /**
     * Shared by the type chips and the device cells: true draws the blue outlined selected look,
     * false draws the grey filled look.
     */
    private void changeStatus(TextView tv, boolean b) {
        if (b) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_24c3ff));
            tv.setBackgroundResource(R.drawable.bg_radius_4_stroke_24c3ff);
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            tv.setBackgroundResource(R.drawable.bg_radius_4_solid_f0f0f0);
        }
    }

    private void initView() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message_filter, null);
        // The content is attached before its views are looked up, and the method ends with
        // refreshTypeStatus so every chip starts unselected.
        setContentView(contentView);

        contentView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> MessageFilterDialog.this.dismiss());

        motionTv = contentView.findViewById(R.id.tv_type_motion);
        motionTv.setOnClickListener(v -> toggleType(TYPE_MOTION));

        humanoidTv = contentView.findViewById(R.id.tv_humanoid);
        humanoidTv.setOnClickListener(v -> toggleType(TYPE_HUMANOID));

        carTv = contentView.findViewById(R.id.tv_car);
        carTv.setOnClickListener(v -> toggleType(TYPE_CAR));

        contentView.findViewById(R.id.rtv_reset).setOnClickListener(v -> clickReset());
        contentView.findViewById(R.id.rtv_save).setOnClickListener(v -> clickSave());

        recyclerView = contentView.findViewById(R.id.rv_devices);
        // Three columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        adapter = new DeviceNameAdapter();
        recyclerView.setAdapter(adapter);

        refreshTypeStatus();
    }

    private void refreshTypeStatus() {
        changeStatus(motionTv, type == TYPE_MOTION);
        changeStatus(humanoidTv, type == TYPE_HUMANOID);
        changeStatus(carTv, type == TYPE_CAR);
    }

    public class DeviceNameAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return deviceInfoList.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        private void onItemClick(ViewHolder holder, View view) {
            // The position is read from the holder at tap time, so it stays correct after the list
            // is reloaded.
            int position = holder.getAbsoluteAdapterPosition();
            DeviceInfo deviceInfo = deviceInfoList.get(position);
            // Tapping the selected device clears it, and tapping another one replaces the
            // selection, so at most one device is chosen.
            if (selectedDevice.contains(deviceInfo)) {
                selectedDevice.remove(deviceInfo);
            } else {
                selectedDevice.clear();
                selectedDevice.add(deviceInfo);
            }

            // A full refresh is used because both the old and the new selected cell must change
            // their look.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are plain TextViews built in code, with height and margins taken from
            // dimension resources.
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_30));
            layoutParams.bottomMargin = layoutParams.leftMargin = layoutParams.rightMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            textView.setLayoutParams(layoutParams);

            ViewHolder viewHolder = new ViewHolder(textView);
            textView.setOnClickListener(view -> onItemClick(viewHolder, view));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            DeviceInfo deviceInfo = deviceInfoList.get(position);
            textView.setText(deviceInfo.getIpcName());
            // Selection is checked with contains, so it relies on DeviceInfo equality.
            changeStatus(textView, selectedDevice.contains(deviceInfo));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDeviceInfoList(List<DeviceInfo> deviceList) {
        deviceInfoList.clear();
        if (deviceList != null) deviceInfoList.addAll(deviceList);

        // More than 15 devices means more than five rows of three, so the grid gets a fixed height
        // and scrolls instead of growing; 16 devices set the height to the dp_210 resource, and 15
        // or fewer leave it unchanged.
        if (deviceInfoList.size() > 15) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();

            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_210);
            if (layoutParams.height != dimensionPixelSize) {
                layoutParams.height = dimensionPixelSize;
                recyclerView.requestLayout();
            }
        }

        adapter.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void setStyle() {
        Window window = getWindow();
        if (window != null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            window.setBackgroundDrawableResource(R.drawable.bg_tlradius_10_trradius_10_solid_ffffff);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // Full screen width at the bottom, with the same sheet animation as the other dialogs.
            layoutParams.width = displayMetrics.widthPixels;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    public void setAction(ClickCallback action) {
        this.action = action;
    }

    private void toggleType(int currType) {
        // Tapping the active chip clears it and tapping another chip replaces it: with type 1,
        // tapping motion gives 0 and tapping car gives 101.
        type = type == currType ? 0 : currType;
        refreshTypeStatus();
    }

    public int getType() {
        return type;
    }

    public List<DeviceInfo> getSelectedDevice() {
        return selectedDevice;
    }

    public void setType(int type) {
        this.type = type;
        // Redraws the chips to match the new value; any value other than the three codes leaves
        // them all unselected.
        if (motionTv != null) refreshTypeStatus();
    }
}
