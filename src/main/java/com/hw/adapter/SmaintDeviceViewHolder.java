/*
 * Binds one DeviceInfo into a device-list card through ItemDeviceListBinding. A full bind runs
 * bindData, which fills the service button and then runs the name, cover, online-status,
 * bind-status, button-state and share-status helpers in that fixed order. A payload update with
 * the value 100 re-runs only bindShareStatus. The per-device maps it reads (statusViewMap,
 * nameMap, listenerMap) are keyed by ipc id, and bindShareStatus also removes entries from
 * statusViewMap. getClickViewIds names the child views that take clicks.
 */
package com.hw.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.brivotec.FeatureFlags2;
import com.hw.ad.R;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemDeviceListBinding;

import java.util.List;

public class SmaintDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {
    public ItemDeviceListBinding binding;

    protected SmaintDeviceViewHolder() {
        super(null);
    }

    @Override
    public int[] getClickViewIds() {
        // These ids come from the app's own R class; the com.hw.ad.R import is used only for the
        // white, red and primary colors.
        return new int[]{
                com.brivotec.cam.newhope.R.id.device_setting,
                com.brivotec.cam.newhope.R.id.iv_play,
                com.brivotec.cam.newhope.R.id.tv_device_message,
                com.brivotec.cam.newhope.R.id.tv_device_replay,
                com.brivotec.cam.newhope.R.id.tv_device_share,
                com.brivotec.cam.newhope.R.id.tv_device_recharge,
                com.brivotec.cam.newhope.R.id.tv_device_status,
                com.brivotec.cam.newhope.R.id.tv_device_bind_status,
                com.brivotec.cam.newhope.R.id.tv_remote_switch,
                com.brivotec.cam.newhope.R.id.tv_card_error_process,
                com.brivotec.cam.newhope.R.id.tv_service_btn,
                com.brivotec.cam.newhope.R.id.tv_device_cloud};
    }

    @Override
    public void bindWithPayloads(DeviceAdapter.DeviceViewHolder holder, DeviceInfo deviceInfo, List payloads) {
        // An empty payload list means a full rebind and goes to super. Otherwise each Integer 100
        // runs bindShareStatus, and every other payload is ignored; for example [100, 100] runs it
        // twice.
        if (payloads.size() == 0) {
            super.bindWithPayloads(holder, deviceInfo, payloads);
            return;
        }
        for (Object object : payloads) {
            if (object instanceof Integer && (Integer) object == 100) {
                bindShareStatus(deviceInfo);
            }
        }
    }

    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder holder, DeviceInfo deviceInfo) {
        if (deviceInfo == null) return;
        // The service button is shown only for non-empty button text. bindShareStatus runs last
        // and hides the button again when a card status is shown, so that order matters.
        if (TextUtils.isEmpty(deviceInfo.getBtnTx())) {
            binding.serviceBtn.setVisibility(View.GONE);
        } else {
            binding.serviceBtn.setVisibility(View.VISIBLE);
            binding.serviceBtn.setText(deviceInfo.getBtnTx());
        }

        bindName(deviceInfo);
        bindCoverImage(deviceInfo);
        bindOnlineStatus(deviceInfo);
        bindBindStatus(deviceInfo);
        bindButtonState(deviceInfo);
        bindShareStatus(deviceInfo);

    }

    private void bindCoverImage(DeviceInfo deviceInfo) {
        final ImageView videoCover = binding.ivVideoCover;
        String path = CoverCache.getCoverPath(context, deviceInfo.getIpcId());
        // getCoverPath must not return null, since the empty string is compared against it. An
        // empty path means there is no cached cover, so the placeholder is shown.
        if (path.equals("")) {
            videoCover.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clearing Glide first stops an earlier request on this recycled view from replacing
            // the placeholder.
            Glide.with(context).clear(videoCover);
            videoCover.setImageResource(com.brivotec.cam.newhope.R.drawable.bg_temp_video);
            return;
        }
        // BitmapFactory.decodeFile returns null for a file it cannot decode.
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        // For these device kinds the cover is circle-cropped with both Glide caches skipped, so
        // every bind uses the freshly decoded file, and it is centered on black. Other kinds get
        // the bitmap set directly after Glide is cleared, so a pending circle-crop request from an
        // earlier device cannot replace it.
        if (Constant.isPos1Two(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
            Glide.with(context).load(bitmap)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions().circleCrop())
                    .into(videoCover);
            videoCover.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            videoCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            Glide.with(context).clear(videoCover);
            videoCover.setImageBitmap(bitmap);
            videoCover.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    private void bindName(DeviceInfo deviceInfo) {
        // getIpcName must be non-null. A name that is blank after trimming, such as "  ", falls
        // back to the ipc id.
        binding.deviceName.setText(TextUtils.isEmpty(deviceInfo.getIpcName().trim()) ? deviceInfo.getIpcId() : deviceInfo.getIpcName());
    }

    private void bindShareStatus(DeviceInfo deviceInfo) {
        TextView tvShareStatus = binding.cardErrorMsg;
        TextView tvCardError = binding.cardErrorProcess;
        CardStatusInfo cardStatusInfo = statusViewMap.get(deviceInfo.getIpcId());
        // No status entry, an online device or level -123 hides both views and drops the entry, so
        // later binds show nothing until the map gets a new entry.
        if (cardStatusInfo == null || deviceInfo.isOnline() || cardStatusInfo.getLevel() == -123) {
            tvShareStatus.setVisibility(View.GONE);
            tvCardError.setVisibility(View.GONE);
            statusViewMap.remove(deviceInfo.getIpcId());
            return;
        }
        binding.serviceBtn.setVisibility(View.GONE);
        tvShareStatus.setVisibility(View.VISIBLE);
        tvCardError.setVisibility(View.VISIBLE);
        tvShareStatus.setText(cardStatusInfo.message);
        // Because of the double negation, this branch runs only when the model is non-empty and
        // starts with "HWS-". For example, level 5 or 7 shows the colored message with the action
        // view hidden, while level 3 shows the recharge_tips action.
        if (!(TextUtils.isEmpty(cardStatusInfo.getModel()) || !cardStatusInfo.getModel().startsWith("HWS-"))) {
            int level = cardStatusInfo.getLevel();
            if (level == 5 || level == 7) {
                tvCardError.setText(context.getString(com.brivotec.cam.newhope.R.string.contact_service));
                tvCardError.setVisibility(View.GONE);
                tvShareStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
            } else {
                tvCardError.setText(context.getString(com.brivotec.cam.newhope.R.string.recharge_tips));
                tvCardError.setVisibility(View.VISIBLE);
                tvShareStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12));
            }
        } else {
            tvShareStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
            tvCardError.setText(com.brivotec.cam.newhope.R.string.contact_service);
            // This overrides the VISIBLE set above, so for any other model only the message is
            // shown.
            tvCardError.setVisibility(View.GONE);
        }
    }

    private void bindButtonState(DeviceInfo deviceInfo) {
        TextView tvDeviceRecharge = binding.deviceRecharge;
        TextView tvDeviceCloud = binding.deviceCloud;
        // The recharge text always stays white; only the cloud view's text and icon can switch to
        // colorPrimary.
        int tintColorId = R.color.white;
        // For isPos7One devices, recharge is always shown and cloud only when payment is needed.
        // For all other devices, cloud is shown and recharge is hidden.
        if (Constant.isPos7One(deviceInfo)) {
            if (Constant.needsPayment(deviceInfo, context)) {
                tvDeviceCloud.setVisibility(View.VISIBLE);
            } else {
                tvDeviceCloud.setVisibility(View.GONE);
            }
            tvDeviceRecharge.setVisibility(View.VISIBLE);
        } else {
            tvDeviceCloud.setVisibility(View.VISIBLE);
            tvDeviceRecharge.setVisibility(View.GONE);
        }

        tvDeviceRecharge.setTextColor(ContextCompat.getColor(context, tintColorId));
        tvDeviceCloud.setTextColor(ContextCompat.getColor(context, tintColorId));

        if (deviceInfo.isBindFlag() && AppUtils.isLoggedIn(context) && isMyDevice(deviceInfo)) {
            // -99999 marks an entry without a usable value
            final boolean isUsed = nameMap.containsKey(deviceInfo.getIpcId()) && nameMap.get(deviceInfo.getIpcId()) != -99999;
            // For example, a nameMap value of -99999 with a listenerMap entry whose getRemainDay
            // is 3 still highlights the cloud view through hasLimit.
            boolean hasLimit = listenerMap.containsKey(deviceInfo.getIpcId()) &&
                    listenerMap.get(deviceInfo.getIpcId()).getRemainDay() > 0;
            if (isUsed || hasLimit) {
                tintColorId = R.color.colorPrimary;
                tvDeviceCloud.setTextColor(ContextCompat.getColor(context, tintColorId));
            }
        }
        // Index 1 of getCompoundDrawables is the top drawable, so the cloud view needs one. It is
        // tinted on every bind with either white or colorPrimary, which resets any tint left on a
        // recycled view.
        Drawable drawable = tvDeviceCloud.getCompoundDrawables()[1];
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColorId));

    }

    private void bindOnlineStatus(DeviceInfo deviceInfo) {
        ImageView ivPlay = binding.ivPlay;
        TextView tvStatus = binding.deviceStatus;
        ivPlay.setVisibility(deviceInfo.isOnline() ? View.VISIBLE : View.GONE);

        if (deviceInfo.isOnline()) {
            tvStatus.setText(com.brivotec.cam.newhope.R.string.online);
            // onlineType 1 and 2 get their own colors, and any other online type is green. Type 2
            // shows the online text only when both flags are on, and sleep otherwise.
            if (deviceInfo.getOnlineType() == 1) {
                tvStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_6aa9f7));
            } else if (deviceInfo.getOnlineType() == 2) {
                if (FeatureFlags2.isEnabled() && AppUtils.isSleepEnabled()) {
                    tvStatus.setText(com.brivotec.cam.newhope.R.string.online);
                } else {
                    tvStatus.setText(com.brivotec.cam.newhope.R.string.sleep);
                }
                tvStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.purple));
            } else {
                tvStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.green));
            }
            // Clearing the drawables removes the offline help icon that a recycled view may still
            // carry.
            tvStatus.setCompoundDrawables(null, null, null, null);
        } else {
            tvStatus.setText(com.brivotec.cam.newhope.R.string.offline);
            tvStatus.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_fa8c16));
            // getDimension returns pixels, which are cast to int here for the icon spacing.
            AppUtils.setTextDrawable(tvStatus, com.brivotec.cam.newhope.R.mipmap.smaint_icon_home_help,
                    (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_5));
        }
    }

    private void bindBindStatus(DeviceInfo deviceInfo) {
        TextView tvDeviceStatus = binding.deviceBindStatus;
        if (AppUtils.isLoggedIn(context)) {
            // When editing, the device whose "IPC-" plus id equals keyword gets a blank label; for
            // id 123 that keyword is "IPC-123".
            if (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword)) {
                tvDeviceStatus.setText("");
            } else {
                if (deviceInfo.isBindFlag()) {
                    tvDeviceStatus.setText("");
                    // Bound devices get a label only under ServiceLogin, checked in this order:
                    // own device, authorized device, then WLAN device. Any other login type leaves
                    // the label blank.
                    if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
                        if (isMyDevice(deviceInfo)) {
                            tvDeviceStatus.setText(com.brivotec.cam.newhope.R.string.bind);
                        } else if (isAuthDevice(deviceInfo)) {
                            tvDeviceStatus.setText(com.brivotec.cam.newhope.R.string.auth_setting);
                        } else if (isWlanDevice(deviceInfo)) {
                            tvDeviceStatus.setText("");
                        }
                    }
                } else {
                    tvDeviceStatus.setText(com.brivotec.cam.newhope.R.string.not_bind);
                }
            }

        } else {
            tvDeviceStatus.setText("");
        }
        int deleteImgRes = 0;
        // The delete icon is shown only for a device that is not the user's, not authorized,
        // offline and not the edited keyword match. The tag records whether the icon is shown
        // (true) or not (false).
        if (isMyDevice(deviceInfo) || isAuthDevice(deviceInfo) || deviceInfo.getIsOnline() ||
                (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword))) {
            deleteImgRes = 0;
            tvDeviceStatus.setTag(false);
        } else {
            deleteImgRes = com.brivotec.cam.newhope.R.mipmap.smaint_icon_home_delete_red;
            tvDeviceStatus.setTag(true);
        }
        AppUtils.setDeleteIcon(tvDeviceStatus, deleteImgRes);
        // The label text is red when the delete icon is shown and white otherwise.
        tvDeviceStatus.setTextColor(ContextCompat.getColor(context, deleteImgRes == 0 ? R.color.white : R.color.red));
    }
}
