/*
 * Binds a DeviceInfo into an item_review_device row through view binding, filling in name, cover
 * image, online status and bind status in that order. context, editable and keyword come from the
 * DeviceAdapter.DeviceViewHolder base, as do the isMyDevice, isAuthDevice and isWlanDevice checks.
 * The bind status depends on batch mode and on whether the row matches keyword. It also sets a
 * Boolean tag on the status view and shows a red delete icon for rows that may be deleted.
 */
package com.hw.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemReviewDeviceBinding;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;

public class ReviewDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {
    public final ItemReviewDeviceBinding binding;

    public ReviewDeviceViewHolder(View view) {
        super(view);
        binding = ItemReviewDeviceBinding.bind(view);
    }

    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder holder, DeviceInfo data) {
        bindName(data);
        bindCover(data);
        bindOnlineStatus(data);
        bindBindStatus(data);
    }

    private void bindName(DeviceInfo data) {
        binding.deviceName.setText(data.getIpcName());
    }

    private void bindCover(DeviceInfo data) {
        ImageView iv = binding.videoCover;
        // An empty path means no cached cover; any pending Glide load is cleared before the
        // placeholder is set, so a load finishing for an earlier device cannot replace it.
        String coverPath = CoverCache.getCoverPath(context, data.getIpcId());
        if (coverPath.equals("")) {
            iv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).clear(iv);
            iv.setImageResource(R.drawable.bg_temp_video);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
            // Devices that pass either the Pos1Two or the Pos1Three check get a circle-cropped
            // cover centered inside on black; every other device shows the decoded bitmap with
            // center crop on white.
            if (!Constant.isPos1Two(data) && !Constant.isPos1Three(data)) {
                Glide.with(context).clear(iv);
                iv.setImageBitmap(bitmap);
                iv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Glide.with(context)
                        .load(bitmap)
                        .apply(new RequestOptions().circleCrop()) //圆形裁剪
                        .into(iv);
                iv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
    }

    private void bindOnlineStatus(DeviceInfo data) {
        ImageView onlineIcon = binding.playIcon;
        TextView deviceStatus = binding.deviceStatus;
        onlineIcon.setVisibility(data.isOnline() ? View.VISIBLE : View.GONE);
        if (data.isOnline()) {
            deviceStatus.setText(R.string.online);
            // onlineType 1 keeps the online text in blue, 2 swaps it for the sleep text in purple,
            // and any other value keeps online in green.
            if (data.getOnlineType() == 1) {
                deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_6aa9f7));
            } else if (data.getOnlineType() == 2) {
                deviceStatus.setText(R.string.sleep);
                deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.purple));
            } else {
                deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            }
            // Clears the help icon that an offline bind may have left on this recycled view.
            deviceStatus.setCompoundDrawables(null, null, null, null);
        } else {
            deviceStatus.setText(R.string.offline);
            deviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_fa8c16));
            Resources res = context.getResources();
            int px = (int) res.getDimension(R.dimen.dp_5);
            // Offline rows get the help icon at the end, with 5dp between it and the text.
            AppUtils.setEndDrawableWithPadding(deviceStatus,R.mipmap.smaint_icon_home_help,px);
        }
    }

    private void bindBindStatus(DeviceInfo data) {
        TextView vBindStatus = binding.bindStatus;
        boolean shouldBulkSetting = AppUtils.isBatchMode(context);
        if (shouldBulkSetting) {
            // keyword is "IPC-" plus the device id, so id 123 matches keyword "IPC-123"; while
            // editing, the matching row shows no bind text.
            if (editable && ("IPC-" + data.getIpcId()).equals(keyword)) {
                vBindStatus.setText("");
            } else {
                if (data.isBindFlag()) {
                    vBindStatus.setText("");
                    // Bound devices get a label only under service login: bind for own devices,
                    // auth setting for authorized ones, and blank otherwise.
                    if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
                        if (isMyDevice(data)) {
                            vBindStatus.setText(R.string.bind);
                        } else if (isAuthDevice(data)) {
                            vBindStatus.setText(R.string.auth_setting);
                        } else if (isWlanDevice(data)) {
                            vBindStatus.setText("");
                        }
                    }
                } else {
                    vBindStatus.setText(R.string.not_bind);
                }
            }
        } else {
            vBindStatus.setText("");
        }

        int res = 0;
        //我的设备和授权设备默认不能删除
        int deleteDrawable = R.mipmap.smaint_icon_home_delete_red;
        // Own, authorized and online devices, and the row being edited, get tag false and no icon;
        // every other row gets tag true and the red delete icon, and its text turns red to match.
        if (isMyDevice(data) || isAuthDevice(data) || data.getIsOnline() || (editable && ("IPC-" + data.getIpcId()).equals(keyword))) {
            vBindStatus.setTag(false);
        } else {
            vBindStatus.setTag(true);
            res = deleteDrawable;
        }
        AppUtils.setEndDrawable(vBindStatus,res);
        vBindStatus.setTextColor(ContextCompat.getColor(context, res == 0 ? R.color.color_333333: com.hw.ad.R.color.red));
        // The divider line is shown only in batch mode, in step with the bind text above.
        binding.splitLine.setVisibility(shouldBulkSetting ? View.VISIBLE : View.GONE);
    }

    @Override
    public int[] getClickViewIds() {
        return new int[]{R.id.iv_play};
    }

}
