/*
 * Fills one device-list row from a DeviceInfo: name, cover, online state, bind and delete buttons,
 * cloud label, offline or SIM-card notice, and battery label. bindData runs the private update
 * steps in a fixed order, and each step writes to views reached through binding. The steps also
 * read per-device state from the base holder, keyed by IPC id: statusViewMap for card status,
 * nameMap for cloud days and listenerMap for remaining service days, along with context, editable
 * and keyword.
 */
package com.hw.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.brivotec.DateUtils2;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemDeviceBtacamBinding;

public class BtacamDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {

    /**
     * Not assigned here, so it must be set before bindData or any update method runs, since every
     * step dereferences it.
     */
    public ItemDeviceBtacamBinding binding;

    protected BtacamDeviceViewHolder() {
        super(null);
    }

    @Override
    public int[] getClickViewIds() {
        return new int[]{R.id.device_setting, R.id.iv_play, R.id.tv_device_message, R.id.tv_device_replay, R.id.tv_device_share, R.id.rtv_recharge,
                R.id.tv_cloud_status, R.id.tv_delete_device, R.id.tv_card_error_process, R.id.rll_offline_info, R.id.tv_service_btn};
    }

    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder viewHolder, DeviceInfo item) {
        if (item == null) return;
        // The service button is set before the update steps because updateCardStatus hides it
        // again for offline or unsupported-card devices. Setting it afterwards would show it
        // again.
        if(TextUtils.isEmpty(item.getBtnTx())){
            binding.serviceBtn.setVisibility(View.GONE);
        }else{
            binding.serviceBtn.setVisibility(View.VISIBLE);
            binding.serviceBtn.setText(item.getBtnTx());
        }
        updateName(item);
        updateCover(item);
        updateOnlineStatus(item);
        updateBindButton(item);
        updateCloudStatus(item);
        updateCardStatus(item);
        updateBatteryLabel(item);
        if (Constant.isSimCardDevice(item)) {
            binding.rtvRecharge.setVisibility(View.VISIBLE);
        } else {
            binding.rtvRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * An offline device, or one whose card is not supported, gets the notice: a time line and a
     * description line, with the play and service buttons hidden. An online, supported device gets
     * the play button and keeps the service button as bindData left it.
     */
    private void updateCardStatus(DeviceInfo device) {
        if (!device.isOnline() || device.notSupportCar()) {
            binding.serviceBtn.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.offlineInfo.setVisibility(View.VISIBLE);
            {
                TextView textView = binding.offlineAt;
                boolean notSupportCar = device.notSupportCar();
                if (notSupportCar) {
                    textView.setText(R.string.sim_card_error);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    // A time of zero or less hides the line. A positive value is multiplied by
                    // 1000 before formatting, so 1700 becomes 1700000.
                    if (device.getOfflineAt() <= 0) {
                        textView.setVisibility(View.GONE);
                    } else {
                        long timeAt = device.getOfflineAt() * 1000L;
                        textView.setText(context.getString(R.string.offline_time) + DateUtils2.formatDateTime(timeAt));
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
            {
                TextView textView = binding.offlineDesc;
                if (Constant.isSimCardDevice(device)) {
                    // A device with no entry in statusViewMap yet falls to the help text.
                    CardStatusInfo cardStatusInfo = statusViewMap.get(device.getIpcId());
                    // Help is shown unless a card level of 4 or more is known. The exception is a
                    // battery device reading 0 or less, but not -1, with a level below 4, which
                    // shows no-power instead. For example, level 2 with battery 0 gives no-power,
                    // and level 2 with battery -1 gives help.
                    if (device.notSupportCar() || cardStatusInfo == null || (cardStatusInfo.getLevel() < 4
                            && !(device.getCurrBattery() <= 0 && device.getCurrBattery() != -1
                            && Constant.isBatteryDevice(device)))) {
                        textView.setText(context.getString(R.string.help_and_feedback));
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_EC7063));
                        binding.offlineInfo.setEnabled(true);
                    } else if (cardStatusInfo.getLevel() < 4 && Constant.isBatteryDevice(device)) {
                        textView.setText(R.string.device_has_no_power);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F39C12));
                        binding.offlineInfo.setEnabled(false);
                    } else {
                        // Only a known card status of level 4 or more reaches this branch, so
                        // cardStatusInfo is non-null here.
                        textView.setTextColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                        binding.offlineInfo.setEnabled(true);
                        int level = cardStatusInfo.getLevel();
                        // Levels 5 and 7 pair with the contact-service hint and the red highlight.
                        // Every other level uses the recharge hint and orange.
                        String tips = (level == 5 || level == 7) ? context.getResources().getString(R.string.contact_service) : context.getResources().getString(R.string.recharge_tips);
                        String cardMessage = "";
                        // Levels 4 to 8 each put a card message before the hint. A level outside
                        // that range shows the hint alone.
                        if (cardStatusInfo.getLevel() == 4) {
                            cardMessage = context.getResources().getString(R.string.traffic_card_stopped);
                        } else if (cardStatusInfo.getLevel() == 5) {
                            cardMessage = context.getResources().getString(R.string.traffic_card_cancelled);
                        } else if (cardStatusInfo.getLevel() == 6) {
                            cardMessage = context.getResources().getString(R.string.package_has_expired);
                        } else if (cardStatusInfo.getLevel() == 7) {
                            cardMessage = context.getResources().getString(R.string.traffic_card_is_locked);
                        }else if (cardStatusInfo.getLevel() == 8) {
                            cardMessage = context.getResources().getString(R.string.out_of_traffic);
                        }
                        if (!TextUtils.isEmpty(cardMessage)) {
                            tips = cardMessage + ", " + tips;
                        }
                        SpannableString spnnableString = new SpannableString(tips);
                        // The highlight runs from just after the comma to the end, so in "expired,
                        // recharge" it colours " recharge". With no message, indexOf gives -1, the
                        // span starts at 0, and the whole hint is coloured.
                        spnnableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, (level == 5 || level == 7) ? R.color.color_EC7063 : R.color.color_F39C12)), tips.indexOf(", ") + 1, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spnnableString);
                    }
                } else {
                    // Without card status, only a battery reading of exactly 0 counts as no power.
                    // A reading of -1 or any positive value leads to the help text.
                    if (device.getCurrBattery() == 0 && Constant.isBatteryDevice(device)) {
                        textView.setText(R.string.device_has_no_power);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_F39C12));
                        binding.offlineInfo.setEnabled(false);
                    } else {
                        textView.setText(context.getString(R.string.help_and_feedback));
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_EC7063));
                        binding.offlineInfo.setEnabled(true);
                    }
                }
            }
        } else {
            binding.offlineInfo.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the cached cover for the IPC id, or the placeholder when the cache returns an empty
     * path. Circle-cover devices load through Glide with a circle crop on black. Other devices get
     * the decoded bitmap on white.
     */
    private void updateCover(DeviceInfo item) {
        ImageView imageTv = binding.ivVideoCover;
        String coverPath = CoverCache.getCoverPath(context, item.getIpcId());
        if (coverPath.equals("")) {
            imageTv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
            imageTv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clearing the Glide request first stops a pending circle-crop load from an earlier
            // bind from replacing the placeholder.
            Glide.with(context).clear(imageTv);
            imageTv.setImageResource(R.drawable.bg_temp_video);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
            if (Constant.isCircleCoverType(item) || Constant.isCircleCoverModel(item)) {
                // Memory and disk caching are skipped, so each bind shows the bitmap just decoded
                // from the file.
                Glide.with(context).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().circleCrop()).into(imageTv);
                imageTv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                imageTv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                Glide.with(context).clear(imageTv);
                imageTv.setImageBitmap(bitmap);
                imageTv.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                imageTv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * The bind button is hidden when no account is available, or while editing with a keyword that
     * matches this device, for example keyword "IPC-123" for IPC id 123.
     */
    private void updateBindButton(DeviceInfo deviceInfo) {
        RoundTextView button = binding.deviceBindStatus;
        if (AppUtils.isAccountAvailable(context)) {
            if (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword)) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                // A bound device starts with empty text. Only under service login does it get the
                // bind or auth-settings label, or get hidden for a WLAN device, so other login
                // types show an empty button.
                if (deviceInfo.isBindFlag()) {
                    button.setText("");
                    if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
                        if (isMyDevice(deviceInfo)) {
                            button.setText(R.string.bind);
                        } else if (isAuthDevice(deviceInfo)) {
                            button.setText(R.string.auth_setting);
                        } else if (isWlanDevice(deviceInfo)) {
                            button.setVisibility(View.GONE);
                        }
                    }
                } else {
                    button.setText(R.string.not_bind);
                }
            }
        } else {
            button.setVisibility(View.GONE);
        }
        // Delete is offered only for an offline device that is neither the user's own nor
        // authorised and is not the keyword match.
        if (isMyDevice(deviceInfo) || isAuthDevice(deviceInfo) || deviceInfo.getIsOnline() || (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword))) {
            binding.deleteDevice.setVisibility(View.GONE);
        } else {
            binding.deleteDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the label for a device with neither a battery nor battery info, or for a negative
     * reading such as -1.
     */
    private void updateBatteryLabel(DeviceInfo deviceInfo) {
        int battery = deviceInfo.getCurrBattery();
        if ((!Constant.isBatteryDevice(deviceInfo) && !Constant.hasBatteryInfo(deviceInfo)) || battery < 0) {
            binding.rtvBattery.setVisibility(View.GONE);
        } else {
            RoundTextView view = binding.rtvBattery;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // Constraining both sides to the recharge button, with no end margin, lines the label
            // up horizontally with that button, which bindData shows for SIM-card devices.
            if (Constant.isSimCardDevice(deviceInfo)) {
                params.endToEnd = R.id.rtv_recharge;
                params.setMarginEnd(0);
                params.startToStart = R.id.rtv_recharge;
            } else {
                // The label is pinned to the parent's end with an 8dp margin.
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                params.startToStart = ConstraintLayout.LayoutParams.UNSET;
                params.setMarginEnd((int) context.getResources().getDimension(R.dimen.dp_8));
            }

            // Readings above 100 are clamped, so 120 shows "100%" with the full icon.
            if (battery >= 100) battery = 100;
            view.setVisibility(View.VISIBLE);
            view.setText(battery + "%");
            int drawable = 0;
            // Icons step in bands: 80 and up full, then 60-79, 40-59, 20-39, 10-19, 1-9, and 0
            // empty. For example, 65 picks the 80 icon and 5 picks the 10 icon.
            if (battery >= 80) {
                drawable = R.drawable.icon_player_battery_100;
            } else if (battery >= 60) {
                drawable = R.drawable.icon_player_battery_80;
            } else if (battery >= 40) {
                drawable = R.drawable.icon_player_battery_60;
            } else if (battery >= 20) {
                drawable = R.drawable.icon_player_battery_40;
            } else if (battery >= 10) {
                drawable = R.drawable.icon_player_battery_20;
            } else if (battery > 0) {
                drawable = R.drawable.icon_player_battery_10;
            } else {
                drawable = R.drawable.icon_player_battery_0;
            }
            AppUtils.setTextDrawable(view, drawable, (int) context.getResources().getDimension(R.dimen.dp_4));
        }
    }

    /**
     * Online type 1 is styled as internet, type 2 replaces the online text with sleep, and any
     * other type is styled as WLAN. Offline devices get the gray play icon and the offline style.
     */
    private void updateOnlineStatus(DeviceInfo deviceInfo) {
        ImageView imageView = binding.ivPlay;
        TextView tvDeviceStatus = binding.deviceStatus;
        int color = 0;
        int icon = 0;
        if (deviceInfo.isOnline()) {
            imageView.setImageResource(R.mipmap.ic_play_round_blue);
            tvDeviceStatus.setText(R.string.online);
            if (deviceInfo.getOnlineType() == 1) {
                color = R.color.color_B33498DB;
                icon = R.drawable.device_status_internet;
            } else if (deviceInfo.getOnlineType() == 2) {
                color = R.color.purple;
                icon = R.drawable.device_status_sleep;
                tvDeviceStatus.setText(R.string.sleep);
            } else {
                color = R.color.color_249780;
                icon = R.drawable.device_status_wlan;
            }
        } else {
            tvDeviceStatus.setText(R.string.offline);
            imageView.setImageResource(R.mipmap.ic_play_round_gray);
            color = R.color.color_B3C0392B;
            icon = R.drawable.device_status_offline;
        }
        tvDeviceStatus.setTextColor(ContextCompat.getColor(context, color));
        AppUtils.setTextDrawable(tvDeviceStatus, icon, (int) context.getResources().getDimension(R.dimen.dp_3));
    }

    private void updateName(DeviceInfo device) {
        // A name that is empty after trimming, such as "  ", falls back to the IPC id, but a
        // non-blank name is shown untrimmed. getIpcName must not return null here.
        String name = TextUtils.isEmpty(device.getIpcName().trim()) ? device.getIpcId() : device.getIpcName();
        binding.deviceName.setText(name);
    }

    /**
     * Visibility comes from Constant.showCloudStatus, while the text and colour are still computed
     * for a hidden label.
     */
    public final void updateCloudStatus(DeviceInfo deviceInfo) {
        boolean open = Constant.showCloudStatus(deviceInfo, context);
        TextView textView = binding.cloudStatus;
        textView.setVisibility(open ? View.VISIBLE : View.GONE);
        Integer cloudDays = nameMap.get(deviceInfo.getIpcId());
        int textColor = R.color.color_999999;
        // Only a bound device with an available account that passes isMyDevice and has a nameMap
        // entry can show anything other than not activated in gray.
        if (deviceInfo.isBindFlag() && AppUtils.isAccountAvailable(AppInfo.instance) && isMyDevice(deviceInfo)) {
            if (cloudDays != null) {
                // hasCloudDays needs an entry that is not -99999. hasRemainDays needs a listenerMap entry with more than
                // 0 days remaining.
                boolean hasCloudDays = nameMap.containsKey(deviceInfo.getIpcId()) && cloudDays != -99999;
                boolean hasRemainDays = false;
                if (!listenerMap.containsKey(deviceInfo.getIpcId())) {
                    hasRemainDays = false;
                } else {
                    DevicePhoneCallService dps = listenerMap.get(deviceInfo.getIpcId());
                    if (dps.getRemainDay() > 0) {
                        hasRemainDays = true;
                    }
                }
                // For example, 30 days shows opened, 0 days shows expired, and -99999 with
                // remainDay 0 shows not activated.
                if (hasCloudDays || hasRemainDays) {
                    // Expired is shown only when hasCloudDays holds and the days are at or below 0. A -99999
                    // entry with a positive remainDay shows "opened".
                    if (cloudDays <= 0 && hasCloudDays) {
                        textView.setText(context.getString(R.string.card_expired));
                        textColor = R.color.color_B3C0392B;
                    } else {
                        textView.setText(context.getString(R.string.cloud_opened));
                        textColor = R.color.color_f5b041;
                    }
                } else {
                    textView.setText(context.getString(R.string.nonactivated));
                }


            } else {
                textView.setText(context.getString(R.string.nonactivated));
            }
        } else {
            textView.setText(context.getString(R.string.nonactivated));
        }
        textView.setTextColor(ContextCompat.getColor(context, textColor));
        // The cloud icon is tinted with the text colour, so both change together.
        AppUtils.setTintedTextDrawable(textView, 0, R.mipmap.bta_icon_home_cloud, (int) context.getResources().getDimension(R.dimen.dp_3), textColor);
    }
}
