/*
 * Lists devices as rows with a cover, status icon, name and ID, and reports the device of a tapped
 * row to the OnDeviceSelectListener given at construction. convert runs the bind methods for each
 * row and then sets a click handler, which passes the device through onItemClicked to the
 * listener.
 */
package com.hw.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemChooseDeviceBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChooseDeviceAdapter extends BaseQuickAdapter<DeviceInfo, ChooseDeviceAdapter.ViewHolder> {
    /**
     * Called on every row tap with no null check, so it must hold a listener before any row is
     * tapped.
     */
    public OnDeviceSelectListener listener;

    public ChooseDeviceAdapter(OnDeviceSelectListener listener) {
        super(R.layout.item_choose_device);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull ViewHolder helper, DeviceInfo device) {

        bindCover(helper.binding, device);
        bindStatusIcon(helper.binding, device);
        bindName(helper.binding, device);
        bindIdText(helper.binding, device);

        // The handler is replaced on each bind, so a reused row reports the device it currently
        // shows.
        helper.binding.getRoot().setOnClickListener(v -> {
            onItemClicked(device, v);
        });
    }

    public final void bindName(ItemChooseDeviceBinding binding, DeviceInfo device) {
        // Only a null or empty name falls back to the IPC id, since no trim is applied, so a name
        // made of spaces is shown as it is.
        String name = TextUtils.isEmpty(device.getIpcName()) ? device.getIpcId() : device.getIpcName();
        binding.idIpcNameTv.setText(name);
    }

    public final void bindStatusIcon(ItemChooseDeviceBinding binding, DeviceInfo device) {
        ImageView statusIcon = binding.idDeviceTip;
        AppUtils.setDeviceStatusIcon(statusIcon, device);
    }

    public final void bindIdText(ItemChooseDeviceBinding binding, DeviceInfo device) {
        TextView idText = binding.idStatusTv;
        // No space follows the colon, giving "ID:123".
        idText.setText("ID:" + device.getIpcId());
    }

    public final void onItemClicked(DeviceInfo device, View v) {
        listener.onDeviceSelect(device);
    }

    /**
     * Uses the same cover rules as the main device row: the placeholder for an empty cached path,
     * a Glide circle crop without caching for circle-cover devices, otherwise the decoded bitmap.
     * The context comes from the image view.
     */
    public final void bindCover(ItemChooseDeviceBinding binding, DeviceInfo device) {
        RoundedImageView cover = binding.idVideoImg;
        Context context = cover.getContext();
        String coverPath = CoverCache.getCoverPath(context, device.getIpcId());
        if (coverPath.equals("")) {
            cover.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clearing stops an earlier Glide load on this reused view from replacing the
            // placeholder.
            Glide.with(context).clear(cover);
            cover.setImageResource(R.drawable.bg_temp_video);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
            if (Constant.isCircleCoverType(device) || Constant.isCircleCoverModel(device)) {
                Glide.with(context).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().circleCrop()).into(cover);
                cover.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                Glide.with(context).clear(cover);
                cover.setImageBitmap(bitmap);
                cover.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    public interface OnDeviceSelectListener {
        void onDeviceSelect(DeviceInfo device);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ItemChooseDeviceBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder, so convert reaches the views without
            // repeated lookups.
            binding = ItemChooseDeviceBinding.bind(itemView);
        }
    }
}
