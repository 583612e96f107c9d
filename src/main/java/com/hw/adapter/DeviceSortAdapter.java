/*
 * Binds each device to the item_device_sort layout through a view binding that each ViewHolder
 * creates once. convert runs five independent steps for each row: the cover image, the tip view,
 * the name, the online or offline status, and the text of the action button. The cover comes from
 * a cached file path, and some device kinds are drawn as a circle through Glide. The ownership
 * checks mirror those of the device list holders and decide what the action button says.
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
import com.brivotec.DeviceAuthManager;
import com.brivotec.FeatureFlags2;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemDeviceSortBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class DeviceSortAdapter extends BaseQuickAdapter<DeviceInfo, DeviceSortAdapter.ViewHolder> {

    public DeviceSortAdapter() {
        super(R.layout.item_device_sort);
    }

    /**
     * A row may be recycled while a Glide request is still loading, so every branch either clears
     * Glide on the poster or starts a new load into it before setting the image.
     */
    public final void bindIcon(ItemDeviceSortBinding binding, DeviceInfo data) {
        RoundedImageView poster = binding.videoImg;
        Context context = poster.getContext();
        String icon = CoverCache.getCoverPath(context, data.getIpcId());
        // No cached cover (empty path): a white background and the placeholder drawable are shown.
        if (icon.equals("")) {
            poster.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
            poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).clear(poster);
            poster.setImageResource(R.drawable.bg_temp_video);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(icon);
            // The file is decoded fresh on each bind, so the circle-crop load skips both the
            // memory and disk caches. The other branch clears Glide first so that an earlier
            // circle-crop request cannot overwrite the directly set bitmap.
            if (Constant.isPos1Two(data) || Constant.isPos1Three(data)) {
                RequestOptions options = new RequestOptions().circleCrop();
                Glide.with(context).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(poster);
                poster.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                poster.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                Glide.with(context).clear(poster);
                poster.setImageBitmap(bitmap);
                poster.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    public final void bindName(ItemDeviceSortBinding binding, DeviceInfo data) {
        // TextUtils.isEmpty also covers null, so a device with no name shows its ipcId.
        String name = TextUtils.isEmpty(data.getIpcName()) ? data.getIpcId() : data.getIpcName();
        binding.ipcNameTv.setText(name);
    }



    public boolean isAuthDevice(DeviceInfo data) {
        return AppUtils.isAuthEnabled(getContext()) && data.getIsMyAuthDevice() && data.isBindFlag();
    }

    public boolean isMyDevice(DeviceInfo data) {
        return DeviceAuthManager.getInstance().isSameUserBound(data, getContext(), AppInfo.instance);
    }

    /**
     * Example: an online device with onlineType 2 is shown as "sleep" in purple; onlineType 1 uses
     * the primary color and the WAN icon; any other online type is green with the LAN icon;
     * offline is orange, with no icon (0) when the feature flag hides it.
     */
    public final void bindStatus(ItemDeviceSortBinding binding, DeviceInfo data) {
        int statusTip;
        int statusColor;
        int statusIcon;
        TextView statusTv = binding.statusTv;
        if (data.isOnline()) {
            statusTip = R.string.online;
            if (data.getOnlineType() == 1) {
                statusColor = com.hw.ad.R.color.colorPrimary;
                statusIcon = R.drawable.icon_home_online_wan;
            } else if (data.getOnlineType() == 2) {
                statusTip = R.string.sleep;
                statusColor = R.color.purple;
                statusIcon = R.drawable.icon_home_sleep_purple;
            } else {
                statusColor = R.color.green;
                statusIcon = R.drawable.icon_home_online_lan;
            }
        } else {
            statusTip = R.string.offline;
            statusColor = R.color.color_fa8c16;
            if (FeatureFlags2.isOfflineIconHidden()) {
                statusIcon = 0;
            } else {
                statusIcon = R.drawable.icon_home_offline;
            }
        }

        statusTv.setText(statusTip);
        Context context = statusTv.getContext();
        statusTv.setTextColor(ContextCompat.getColor(context, statusColor));

        // Online rows get a plain start drawable, while offline rows get an icon tinted the same
        // orange as the text, and that icon may be the 0 chosen above.
        if (data.isOnline()) {
            AppUtils.setDrawableStart(statusTv, statusIcon, (int) context.getResources().getDimension(R.dimen.dp_3));
        } else {
            AppUtils.setTintedDrawables(statusTv, 0, statusIcon, (int) context.getResources().getDimension(R.dimen.dp_3), R.color.color_fa8c16);
        }
    }

    public final void bindCheckbox(ItemDeviceSortBinding binding, DeviceInfo data) {
        AppUtils.bindDeviceTip(binding.deviceTip, data);
    }

    public final void bindActionButton(ItemDeviceSortBinding binding, DeviceInfo data) {
        TextView actionBtn = binding.bindStatusTv;
        // The ownership check runs first, so a device that passes both checks shows the bind
        // label. The empty text in the last branch clears any label left from a recycled row.
        if (isMyDevice(data)) {
            actionBtn.setText(R.string.bind);
        } else if (isAuthDevice(data)) {
            int tip = R.string.device_auth;
            if (FeatureFlags2.isAuthSettingEnabled())
                tip = R.string.auth_setting;
            actionBtn.setText(tip);
        } else {
            actionBtn.setText("");
        }
    }

    @Override
    public void convert(@NonNull ViewHolder holder, DeviceInfo data) {
        bindIcon(holder.binding, data);
        bindCheckbox(holder.binding, data);
        bindName(holder.binding, data);
        bindStatus(holder.binding, data);
        bindActionButton(holder.binding, data);
    }

    public static class ViewHolder extends BaseViewHolder {
        public ItemDeviceSortBinding binding;

        /**
         * The binding is created once per holder and reused on every convert.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemDeviceSortBinding.bind(itemView);
        }
    }
}
