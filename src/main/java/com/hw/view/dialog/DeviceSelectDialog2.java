/*
 * Lists the given devices in a bottom dialog where each row's select text reports that row's
 * device straight to OnSelectedListener; there is no stored selection and no confirm step. The
 * constructor copies the caller's list, and the adapter copies it again into its own final list,
 * which updateData later replaces wholesale. The inner adapter looks up the listener through
 * getOnSelectedListener at click time, so the listener may be set after construction; with none
 * set, taps do nothing. Back and outside touches do not close the dialog, the close icon dismisses
 * it, and show sizes the window to full width and half the screen height.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.CoverCache;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectDialog2 extends Dialog {

    private final Context mContext;
    private OnSelectedListener onSelectedListener;
    /**
     * Holds its own copy of the device references, so later edits to the caller's list do not
     * change the rows; the device objects themselves are shared.
     */
    private final List<DeviceInfo> deviceInfoList = new ArrayList<>();
    private InnerDeviceAdapter mAdapter;

    public DeviceSelectDialog2(@NonNull Context context, @NonNull List<DeviceInfo> deviceInfoList) {
        super(context, R.style.clouddialog);
        this.deviceInfoList.clear();
        this.deviceInfoList.addAll(deviceInfoList);
        this.mContext = context;
        initView();
    }

    private void initView() {
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setAttributes(layoutParams);
        }
        // Not cancelable: the close icon or code calling dismiss must close the dialog.
        setCancelable(false);
        LayoutInflater inflater1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomView = inflater1.inflate(R.layout.dialog_device_select2, null);
        RecyclerView rvDevices = bottomView.findViewById(R.id.rv_devices);
        rvDevices.setAdapter(mAdapter = new InnerDeviceAdapter());

        // Must run after the adapter exists; updateData later goes through the same
        // copy-and-notify path.
        mAdapter.replaceItems(deviceInfoList);

        bottomView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener((v) -> dismiss());
        setContentView(bottomView);
    }



    /**
     * Holds the row views; selectTextView is the only one given a click listener, in
     * onCreateViewHolder.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public TextView selectTextView;
        public RoundedImageView coverImage;
        public TextView idText;
        public TextView nameText;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.id_iv_ipc_cover);
            idText = itemView.findViewById(R.id.tv_ipc_id);
            nameText = itemView.findViewById(R.id.tv_ipc_name);
            selectTextView = itemView.findViewById(R.id.tv_select);
        }
    }

    public interface OnSelectedListener {
        void onSelected(DeviceSelectDialog2 dialog, @NonNull DeviceInfo device);
    }

    @Override
    public void show() {
        DisplayMetrics mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Scaled as a double, then truncated: 1921 * 0.5 = 960.5 becomes 960. The width is the
        // full display width from the system metrics, applied each time the dialog is shown.
        params.height = (int) (mDisplayMetrics.heightPixels * 0.5);
        params.width = mDisplayMetrics.widthPixels;
        getWindow().setAttributes(params);
        super.show();
    }

    public void updateData(List<DeviceInfo> infos) {
        mAdapter.replaceItems(infos);
    }

    /**
     * An inner class, so click handling can reach this dialog's listener through
     * DeviceSelectDialog2.this.
     */
    public class InnerDeviceAdapter extends RecyclerView.Adapter<InnerViewHolder> {

        /**
         * A raw list, final so the adapter always reads the same object; elements are cast to
         * DeviceInfo when read.
         */
        public final List items = new ArrayList<DeviceInfo>();

        /**
         * Copies the entries into the existing list instead of keeping the caller's list, then
         * redraws every row.
         */
        private void replaceItems(List<DeviceInfo> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_device_select2, null);
            InnerViewHolder vh = new InnerViewHolder(rootView);
            // Only the select text reacts; taps elsewhere on the row do nothing.
            vh.selectTextView.setOnClickListener(v -> {
                onItemClicked(vh, v);
            });
            return vh;
        }


        /**
         * Clearing first stops an older Glide load from landing in a reused view. An empty path
         * gets the placeholder on white. Devices matched by Constant.isPos1Two or isPos1Three get
         * a circle crop on black, and all others get the decoded bitmap cropped to fill on white.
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
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            DeviceInfo data = (DeviceInfo) items.get(position);
            holder.nameText.setText(data.getIpcName());
            holder.idText.setText(holder.itemView.getResources().
                    getString(R.string.format_ipc_id, data.getIpcId()));
            loadCover(data, holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Reads the row's position at tap time and passes the dialog and that row's device to the
         * listener; the dialog is not dismissed here.
         */
        private void onItemClicked(InnerViewHolder holder, View v) {
            if (getOnSelectedListener(DeviceSelectDialog2.this) != null) {
                getOnSelectedListener(DeviceSelectDialog2.this).onSelected(DeviceSelectDialog2.this, (DeviceInfo) items.get(holder.getAbsoluteAdapterPosition()));
            }
        }

    }

    /**
     * Static accessor the inner adapter uses to read the given dialog's private listener field.
     */
    public static OnSelectedListener getOnSelectedListener(DeviceSelectDialog2 dialog2) {
        return dialog2.onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
