/*
 * Presents the given devices in a bottom dialog where the user picks one row and then confirms
 * with the bind text. InnerDeviceAdapter owns the selection as a single index, selectedPosition. A
 * row tap moves it and notifies only the old and new rows with a check-change payload, so just
 * their checkboxes redraw. Pressing bind reads the device back through getSelectedDevice and
 * either shows a toast or passes the dialog and device to OnSelectedListener, set through
 * setOnSelectedListener; the dialog does not dismiss itself on bind. The dialog cannot be
 * cancelled by back or outside touch, and show sizes it to full width and half the screen height.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.CoverCache;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectDialog extends Dialog {

    private final Context mContext;
    /**
     * Not copied: the adapter takes this same list object as its items, so later changes the
     * caller makes to it appear in the rows after the next notify.
     */
    private final List<DeviceInfo> deviceInfoList;
    private InnerDeviceAdapter mAdapter;

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public DeviceSelectDialog(@NonNull Context context, @NonNull List<DeviceInfo> deviceInfoList) {
        super(context, R.style.clouddialog);
        this.deviceInfoList = deviceInfoList;
        this.mContext = context;
        initView();
    }

    /**
     * Without a selection the user gets a toast and nothing else happens. With one, the listener
     * receives this dialog and the device, and dismissing is left to it. If no listener is set,
     * the tap does nothing.
     */
    private void clickBind() {
        DeviceInfo selectedItem = mAdapter.getSelectedDevice();
        if (selectedItem == null) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.please_select_device));
            return;
        }
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedItem);
        }
    }

    private void initView() {
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setAttributes(layoutParams);
        }
        // The back key and outside touches no longer dismiss; the close view or the listener must
        // call dismiss.
        setCancelable(false);
        LayoutInflater inflater1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomView = inflater1.inflate(R.layout.dialog_device_select, null);
        TextView tvBind = bottomView.findViewById(R.id.tv_bind);
        tvBind.setOnClickListener((v) -> clickBind());
        tvBind.setText(R.string.to_bind);
        RecyclerView rvDevices = bottomView.findViewById(R.id.rv_devices);
        rvDevices.setAdapter(mAdapter = new InnerDeviceAdapter());
        // Goes through the static helper to reach the private replaceItems. selectedPosition
        // starts at NO_POSITION, so no row is checked at first.
        InnerDeviceAdapter.updateItems(mAdapter, deviceInfoList);
        bottomView.findViewById(R.id.id_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(bottomView);
    }

    public static class InnerDeviceAdapter extends RecyclerView.Adapter<InnerViewHolder> {

        // Partial-update payload: refresh only the check state
        private static final int PAYLOAD_ITEM_CHECK_CHANGE = 1;

        public List<DeviceInfo> items = new ArrayList<>();

        /**
         * Index into items of the single checked row; NO_POSITION (-1) means none. It is an index,
         * not a device, so replaceItems leaves it pointing at whatever now sits at that index.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        private InnerDeviceAdapter() {
        }

        private static void updateItems(InnerDeviceAdapter adapter, List<DeviceInfo> deviceInfoList) {
            adapter.replaceItems(deviceInfoList);
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the inflater does not apply layout parameters declared
            // on the item layout's root.
            View rootView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_device_select, null);
            InnerViewHolder vh = new InnerViewHolder(rootView);
            // One listener per holder. The position is read at click time, so a recycled holder
            // reports the row it currently shows.
            rootView.setOnClickListener(v -> {
                onItemClicked(vh, v);
            });
            return vh;
        }


        /**
         * Clears any pending Glide request first, so a circle-cropped load started for an earlier
         * row cannot land in this recycled view. An empty cover path shows the placeholder on
         * white. Otherwise the cached file is decoded; for devices matched by Constant.isPos1Two
         * or isPos1Three it is drawn circle-cropped and centred inside on black, and for the rest
         * it is set directly and cropped to fill on white.
         */
        private void loadCover(DeviceInfo deviceInfo, InnerViewHolder vh) {
            Context context = vh.coverImage.getContext();
            String cover = CoverCache.getCoverPath(context, deviceInfo.getIpcId());
            RoundedImageView imageView = vh.coverImage;
            Glide.with(context).clear(imageView);
            if (cover.equals("")) {
                imageView.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.bg_temp_video);
            } else {
                Bitmap image = BitmapFactory.decodeFile(cover);
                if (Constant.isPos1Two(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
                    Glide.with(context).load(image).apply(new RequestOptions().circleCrop()).into(imageView);
                    imageView.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    imageView.setImageBitmap(image);
                    imageView.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position, @NonNull List<Object> payloads) {
            // No payload means a full bind, which the base class forwards to the two-argument
            // onBindViewHolder. With payloads only the checkbox is refreshed, leaving the text and
            // cover untouched so a check change does not reload the cover. Several queued payloads
            // can arrive together, hence the loop.
            if (payloads.size() == 0) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                for (Object obj : payloads) {
                    if (obj instanceof Integer) {
                        if ((int) obj == PAYLOAD_ITEM_CHECK_CHANGE) {
                            holder.checkBox.setChecked(position == selectedPosition);
                        }
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            DeviceInfo data = items.get(position);
            holder.nameText.setText(data.getIpcName());
            holder.idText.setText(holder.itemView.getResources().
                    getString(R.string.format_ipc_id, data.getIpcId()));
            holder.checkBox.setChecked(position == selectedPosition);
            loadCover(data, holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Tapping the selected row clears the selection; tapping any other row selects it.
         * Example: with row 2 selected, tapping row 4 sets selectedPosition to 4 and notifies rows
         * 2 and 4. Tapping row 4 again sets it to NO_POSITION and notifies only row 4, as the old
         * position.
         */
        private void onItemClicked(InnerViewHolder holder, View v) {
            int oldPosition = selectedPosition;
            int newPosition = holder.getBindingAdapterPosition();
            if (newPosition == selectedPosition) {
                selectedPosition = RecyclerView.NO_POSITION;
            } else {
                selectedPosition = newPosition;
            }
            if (oldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition, PAYLOAD_ITEM_CHECK_CHANGE);
            }
            if (selectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(selectedPosition, PAYLOAD_ITEM_CHECK_CHANGE);
            }
        }

        /**
         * Returns null when nothing is selected or when the index falls outside the current items,
         * for example after a shorter list replaced a longer one.
         */
        public DeviceInfo getSelectedDevice() {
            if (selectedPosition < 0 || selectedPosition >= items.size()) {
                return null;
            } else {
                return items.get(selectedPosition);
            }
        }

        /**
         * Adopts the given list object itself as items and rebinds every row.
         */
        private void replaceItems(List<DeviceInfo> deviceInfoList) {
            items.clear();
            items = deviceInfoList;
            notifyDataSetChanged();
        }

    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView coverImage;
        public TextView idText;
        public TextView nameText;
        public CheckBox checkBox;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.id_iv_ipc_cover);
            idText = itemView.findViewById(R.id.tv_ipc_id);
            nameText = itemView.findViewById(R.id.tv_ipc_name);
            checkBox = itemView.findViewById(R.id.cb_select);
            // Disabled so the user cannot flip it directly; its state comes only from
            // selectedPosition during binding.
            checkBox.setEnabled(false);
        }
    }

    public interface OnSelectedListener {
        /**
         * Called only from clickBind, after getSelectedDevice has returned a device from items.
         */
        void onSelected(DeviceSelectDialog dialog, @NonNull DeviceInfo device);
    }

    @Override
    public void show() {
        // Resources.getSystem() gives the whole display's metrics, so the size does not depend on
        // this dialog's context. Integer halving means a 1920-pixel-high screen gives 960, and a
        // 1921-pixel one also gives 960. The size is applied on every show, before super.show().
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = mDisplayMetrics.heightPixels / 2;
        params.width = mDisplayMetrics.widthPixels;
        getWindow().setAttributes(params);
        super.show();
    }
}
