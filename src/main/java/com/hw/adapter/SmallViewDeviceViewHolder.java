/*
 * Binds one DeviceInfo into the compact device-list row held in ItemSmallViewDeviceBinding.
 * bindData runs a fixed chain of private update steps. Each step reads the device plus the shared
 * lookups onlineMap, statusViewMap and nameMap, then sets text, icons, colours and visibility on
 * its own views. bindWithPayloads offers a partial refresh: an Integer payload of 100 redraws only
 * the shutdown mask. Order matters in one place: updateCloudIcon reads the cloudStatus visibility
 * that updateCloudState has just set, so it must run after it.
 */
package com.hw.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.ItemSmallViewDeviceBinding;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.DateUtils2;
import com.brivotec.AppUtils;
import com.brivotec.CloudManager;
import com.brivotec.CoverCache;
import com.brivotec.FeatureFlags2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SmallViewDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {

    /**
     * Built once from the row view; every update method writes through it, so the row view must
     * come from the matching item layout or bind fails.
     */
    public final ItemSmallViewDeviceBinding binding;
    public SmallViewDeviceViewHolder(View itemView) {
        super(itemView);
        binding = ItemSmallViewDeviceBinding.bind(itemView);
    }

    /**
     * Chooses a label, a text colour and a leading drawable from isOnline, getOnlineType and
     * getTypeOfNetwork. Online devices get the blue play icon. onlineType 1 uses the primary
     * colour, with one icon for each network type 0, 1 and 2 and a fallback for the rest.
     * onlineType 2 uses purple, and any other online type uses green. Offline devices get the gray
     * play icon and orange text.
     */
    private void updateOnlineStatus(DeviceInfo device) {
        ImageView playImage = binding.playImage;
        TextView statusText = binding.statusText;
        int resId;
        int color;
        if (device.isOnline()) {
            playImage.setImageResource(R.mipmap.ic_play_round_blue);
            statusText.setText(R.string.online);
            if (device.getOnlineType() == 1) {
                color = com.hw.ad.R.color.colorPrimary;
                if (device.getTypeOfNetwork() == 0) {
                    resId = R.drawable.icon_home_4g_online;
                } else if (device.getTypeOfNetwork() == 1) {
                    resId = R.drawable.icon_home_wifi_wan;
                } else if (device.getTypeOfNetwork() == 2) {
                    resId = R.drawable.icon_home_line_oline;
                } else {
                    resId = R.drawable.icon_home_online_wan;
                }
            } else if (device.getOnlineType() == 2) {
                // For onlineType 2 the label reads online instead of sleep only under the premium
                // edition flag and when isIdPos1Seven does not match; the purple icon is used
                // either way.
                if (FeatureFlags2.isPremiumEdition() && !Constant.isIdPos1Seven(device)) {
                    statusText.setText(R.string.online);
                } else {
                    statusText.setText(R.string.sleep);
                }
                resId = R.drawable.icon_home_sleep_purple;
                color = R.color.purple;
            } else {
                // Default icon for this branch, replaced only for network types 1 and 2; type 0
                // and any other value keep it.
                resId = R.drawable.icon_home_online_lan;
                color = R.color.green;
                if (device.getTypeOfNetwork() == 1) {
                    resId = R.drawable.icon_home_wifi_lan;
                } else if (device.getTypeOfNetwork() == 2) {
                    resId = R.drawable.icon_home_line_online2;
                }
            }
        } else {
            statusText.setText(R.string.offline);
            color = R.color.color_fa8c16;
            playImage.setImageResource(R.mipmap.ic_play_round_gray);
            if (device.getTypeOfNetwork() == 0) {
                resId = R.drawable.icon_home_4g_offline;
            } else if (device.getTypeOfNetwork() == 1) {
                resId = R.drawable.icon_home_wifi_offline;
            } else if (device.getTypeOfNetwork() == 2) {
                resId = R.drawable.icon_home_line_offline;
            } else {
                // A resource id of 0 suppresses the icon when the offline-icon flag is set.
                resId = FeatureFlags2.isOfflineIconHidden() ? 0 : R.drawable.icon_home_offline;
            }
        }
        statusText.setTextColor(ContextCompat.getColor(context, color));
        // Online devices, and offline devices with any network type other than -1, use the plain
        // drawable helper. Only an offline device with type -1 uses the tinted variant, in the
        // same orange as its text. For example, an offline device of type 3 takes the first branch
        // and one of type -1 takes the second.
        if (device.isOnline() || device.getTypeOfNetwork() != -1) {
            AppUtils.setTextDrawable(statusText, resId, (int) context.getResources().getDimension(R.dimen.dp_3));
        } else if (device.getTypeOfNetwork() == -1) {
            AppUtils.setTextDrawableWithColor(statusText, 0, resId, (int) context.getResources().getDimension(R.dimen.dp_3), R.color.color_fa8c16);
        }
    }

    /**
     * Switches the row between the play button and the offline info panel. The panel shows when
     * the device is offline or notSupportCar is true. Inside it, the offlineAt and offlineHelp
     * texts come from a chain of early returns, so only the first matching case applies.
     */
    private void updateSimStatus(DeviceInfo device) {
        ItemSmallViewDeviceBinding binding = this.binding;
        if (!device.isOnline() || device.notSupportCar()) {
            binding.playImage.setVisibility(View.GONE);
            binding.offlineInfo.setVisibility(View.VISIBLE);

            TextView offlineAt = binding.offlineAt;

            boolean notSupportCar = device.notSupportCar();
            // notSupportCar takes priority over the offline time: the SIM error text replaces the
            // timestamp.
            if (notSupportCar) {
                offlineAt.setText(R.string.sim_card_error);
                offlineAt.setVisibility(View.VISIBLE);
            } else {
                if (device.getOfflineAt() > 0) {
                    // getOfflineAt is treated as seconds. The long literal keeps the product in
                    // long arithmetic, so 1700000000 becomes 1700000000000 ms.
                    long offlineMillis = device.getOfflineAt() * 1000L;
                    String offlineText = context.getString(R.string.offline_time) + DateUtils2.formatDateTime(offlineMillis);
                    offlineAt.setText(offlineText);
                    offlineAt.setVisibility(View.VISIBLE);
                } else {
                    offlineAt.setVisibility(View.GONE);
                }
            }

            TextView offlineHelp = binding.offlineHelp;
            // Status 101 overrides every other help text and leaves the panel clickable; the
            // return skips the battery and card checks.
            if (device.getStatus() == 101) {
                offlineHelp.setText(R.string.equipment_malfunction);
                offlineHelp.setTextColor(ContextCompat.getColor(context, R.color.color_EC7063));
                binding.offlineInfo.setEnabled(true);
                return;
            }

            // Devices not matched by isPos7One get only a battery check. A known battery (not -1)
            // of 5 or less on an isPos1Special device shows the no-power text and disables the
            // panel. For example, battery 3 disables it, while battery -1 or 6 keeps help and
            // feedback.
            if (!Constant.isPos7One(device)) {
                if (device.getCurrBattery() != -1 && device.getCurrBattery() <= 5 && Constant.isPos1Special(device)) {
                    offlineHelp.setText(R.string.device_has_no_power);
                    binding.offlineInfo.setEnabled(false);
                } else {
                    offlineHelp.setText(context.getString(R.string.help_and_feedback));
                    binding.offlineInfo.setEnabled(true);
                }
                return;
            }

            // pos 7.1
            CardStatusInfo info = statusViewMap.get(device.getIpcId());
            // isPos7One devices also weigh the card level from statusViewMap. A low battery wins
            // only while no card info exists or its level is below 4. A level of 4 or more, with
            // card info present, goes to the card branch.
            if (!notSupportCar && (info == null || info.getLevel() < 4) && Constant.isPos1Special(device) && (device.getCurrBattery() != -1 && device.getCurrBattery() <= 5)) {
                offlineHelp.setText(R.string.device_has_no_power);
                binding.offlineInfo.setEnabled(false);
            } else if (!notSupportCar && info != null && (info.getLevel() >= 4 || (device.getCurrBattery() <= 0 && device.getCurrBattery() != -1 && Constant.isPos1Special(device)))) {
                binding.offlineInfo.setEnabled(true);
                String result;
                // Levels 5 and 7 default to the contact-service text; every other level defaults
                // to the recharge tip.
                int level = info.getLevel();
                if (level == 5 || level == 7) {
                    result = context.getResources().getString(R.string.contact_service);
                } else {
                    result = context.getResources().getString(R.string.recharge_tips);
                }
                // text stays empty for level 9 and for levels outside 4 to 9, so offlineAt then
                // keeps what the offline-time step set above.
                String text = "";
                if (info.getLevel() == 4) {
                    text = context.getResources().getString(R.string.traffic_card_stopped);
                } else if (info.getLevel() == 5) {
                    text = context.getResources().getString(R.string.traffic_card_cancelled);
                } else if (info.getLevel() == 6) {
                    text = context.getResources().getString(R.string.package_has_expired);
                } else if (info.getLevel() == 7) {
                    text = context.getResources().getString(R.string.traffic_card_is_locked);
                } else if (info.getLevel() == 8) {
                    text = context.getResources().getString(R.string.out_of_traffic);
                } else if (info.getLevel() == 9) {
                    // The level 9 note is parsed as a date: notes longer than 10 characters use
                    // the date-time pattern (19 characters), others the date-only one. A positive
                    // result from getMillisUntil switches the action to contact service. Parse
                    // failures are swallowed and leave the recharge tip.
                    String _expireTime = info.getNote();
                    if (!TextUtils.isEmpty(_expireTime) && !"0".equals(_expireTime)) {
                        try {
                            String pattern = _expireTime.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
                            Date date = formatter.parse(_expireTime);
                            if (date != null) {
                                long millisUntil = AppUtils.getMillisUntil(date.getTime());
                                if (millisUntil > 0) {
                                    result = context.getResources().getString(R.string.contact_service);
                                }
                            }
                        } catch (Exception ignored) {}
                    }
                }
                // Only non-empty card text overwrites and reveals offlineAt.
                if (!TextUtils.isEmpty(text)) {
                    offlineAt.setVisibility(View.VISIBLE);
                    offlineAt.setText(text);
                }
                offlineHelp.setText(result);
            } else {
                offlineHelp.setText(context.getString(R.string.help_and_feedback));
                binding.offlineInfo.setEnabled(true);
            }
            return;
        }

        // Resets both views so a row bound earlier to an offline device does not keep its panel.
        binding.playImage.setVisibility(View.VISIBLE);
        binding.offlineInfo.setVisibility(View.GONE);
    }

    /**
     * Shows the bind label only when AppUtils.canShowBindText allows it. In edit mode, a row whose
     * id with the IPC- prefix equals keyword hides it; for example, id 123 matches keyword
     * IPC-123.
     */
    private void updateBindText(DeviceInfo device) {
        TextView bindText = binding.bindStatus;
        if (AppUtils.canShowBindText(AppInfo.instance)) {
            bindText.setVisibility(View.VISIBLE);
            if (editable && ("IPC-" + device.getIpcId()).equals(keyword)) {
                bindText.setVisibility(View.GONE);
            } else {
                bindText.setVisibility(View.VISIBLE);

                if (!device.isBindFlag()) {
                    bindText.setText(R.string.not_bind);

                } else {
                    // Cleared first so the label shows nothing stale when none of the later cases
                    // match: not service login, not own, not authorised.
                    bindText.setText("");
                    if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
                        if (isMyDevice(device)) {
                            bindText.setText(R.string.bind);
                        } else {
                            if (isAuthDevice(device)) {
                                bindText.setText(FeatureFlags2.isPremiumEdition() ? R.string.auth_setting : R.string.device_auth);
                            } else {
                                if (isWlanDevice(device)) {
                                    bindText.setText("");
                                }
                            }
                        }
                    }
                }
            }
        } else {
            bindText.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the cached cover from the path CoverCache returns. An empty path shows the bundled
     * placeholder on white, after clearing any pending Glide request on the view so that request
     * cannot replace the placeholder later.
     */
    private void updateCover(DeviceInfo device) {
        RoundedImageView videoImage = binding.videoImage;
        String coverPath = CoverCache.getCoverPath(context, device.getIpcId());

        if (coverPath.equals("")) {
            videoImage.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
            videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).clear(videoImage);
            videoImage.setImageResource(R.drawable.bg_temp_video);
        } else {
            // Decoded before either branch. isPos1Two and isPos1Three devices get a circle-cropped
            // Glide load on black with CENTER_INSIDE, bypassing the memory and disk caches so a
            // rewritten cover file shows fresh.
            Bitmap videoBitmap = BitmapFactory.decodeFile(coverPath);
            if (Constant.isPos1Two(device) || Constant.isPos1Three(device)) {
                Glide.with(context)
                        .load(videoBitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().circleCrop())
                        .into(videoImage);

                videoImage.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.black));
                videoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            } else {
                // The bitmap is set directly, so any earlier Glide request on this view is cleared
                // first to stop it from overwriting the new image.
                Glide.with(context).clear(videoImage);
                videoImage.setImageBitmap(videoBitmap);

                videoImage.setBackgroundColor(ContextCompat.getColor(context, com.hw.ad.R.color.white));
                videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    private void updateName(DeviceInfo device) {
        // Falls back to the id when the name is null or empty.
        String ipcName = TextUtils.isEmpty(device.getIpcName()) ? device.getIpcId() : device.getIpcName();
        binding.ipcName.setText(ipcName);
    }

    private void updateExtraInfo(DeviceInfo device) {
        if (!FeatureFlags2.isTipDisabled()) {
            AppUtils.setDeviceTip(binding.deviceTip, device);
        }
    }

    private void updateShutdownState(DeviceInfo device) {
        // The mask appears only for bound devices that have an entry in onlineMap. Every other
        // case hides it.
        if (onlineMap != null && onlineMap.get(device.getIpcId()) != null && device.isBindFlag()) {
            binding.shutdownMask.setVisibility(View.VISIBLE);
            Integer status = onlineMap.get(device.getIpcId());

            // Status 3 shows the power-off message only while isInSchedule holds; otherwise it
            // hides the mask again. Any other status shows the spinner and hides delete. Statuses
            // 1 and 2 pick the text, and other values leave the previous text.
            if (status != null) {
                if (status == 3) {
                    if (Constant.isInSchedule(device)) {
                        binding.loading.setVisibility(View.GONE);

                        String finalTips = context.getString(R.string.device_turned_off);
                        String operate = context.getString(R.string.click_power_on);

                        // Authorised devices matched by isPos1Q get no action hint.
                        if (isAuthDevice(device) && Constant.isPos1Q(device)) {
                            operate = "";
                        }
                        // isPos26OrQ devices outside isPos1Q get privacy wording, again with no
                        // action for authorised devices.
                        if (Constant.isPos26OrQ(device) && !Constant.isPos1Q(device)) {
                            finalTips = context.getString(R.string.device_privacy_on);
                            operate = context.getString(R.string.click_privacy_off);
                            if (isAuthDevice(device)) {
                                operate = "";
                            }
                        }

                        // With an action the text reads tips, comma, action; without one it is the
                        // tips alone, so no trailing comma appears.
                        String statuses = String.format(Locale.getDefault(), "%s, %s", finalTips, operate);
                        if (operate.isEmpty()) {
                            statuses = finalTips;
                        }
                        SpannableString spannableString = new SpannableString(statuses);

                        int rgbColor = ContextCompat.getColor(context, R.color.color_F39C12);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(rgbColor);
                        // Only the action part is coloured. When operate is empty, indexOf returns
                        // 0 and the span has zero length, so nothing is coloured.
                        int start = statuses.indexOf(operate);

                        spannableString.setSpan(colorSpan, start, start + operate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        binding.shutdownStatus.setText(spannableString);
                        binding.deleteIpc.setVisibility(View.VISIBLE);
                    } else {
                        binding.shutdownMask.setVisibility(View.GONE);
                    }
                } else {
                    binding.deleteIpc.setVisibility(View.GONE);
                    binding.loading.setVisibility(View.VISIBLE);
                    if (status == 1)
                        binding.shutdownStatus.setText(R.string.starting_tips);
                    else if (status == 2)
                        binding.shutdownStatus.setText(R.string.shutdown_tips);
                }
            } else {
                binding.shutdownMask.setVisibility(View.GONE);
            }
        } else {
            binding.shutdownMask.setVisibility(View.GONE);
        }
    }

    private void updateRegionBadge(DeviceInfo deviceInfo) {
        View recharge = binding.recharge;
        // && binds tighter than ||, so the views hide if every listed flag and isNeverEnabledAlt
        // is false, or if the device is not isPos7One. They show only for an isPos7One device with
        // at least one of them set.
        if (!FeatureFlags2.isPremiumEdition() && !Constant.isNeverEnabledAlt() && !FeatureFlags2.isOfflineIconHidden() && !FeatureFlags2.isStandardVersion() && !FeatureFlags2.isTrialDisabled() && !FeatureFlags2.isTipDisabled() || !Constant.isPos7One(deviceInfo)) {
            recharge.setVisibility(View.GONE);
            binding.imageSpring.setVisibility(View.GONE);
            return;
        }

        recharge.setVisibility(View.VISIBLE);
        binding.imageSpring.setVisibility(View.GONE);
        // The spring image shows only when the cloud data is ready, the device is the user's own,
        // and its SIM region group starts with HWS-. Any exception is swallowed and leaves the
        // image hidden.
        try {
            if (CloudManager.getInstance().isDataReady()) {
                Map<String, DeviceSimInfo> simInfoMap = CloudManager.getInstance().getSimInfoMap();

                if (isMyDevice(deviceInfo) && simInfoMap != null && !simInfoMap.isEmpty()) {
                    DeviceSimInfo deviceSimInfo = simInfoMap.get(deviceInfo.getIpcId());
                    if (deviceSimInfo != null && deviceSimInfo.getRegionGroup() != null && deviceSimInfo.getRegionGroup().startsWith("HWS-")) {
                        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.happy_spring);
                        if (drawable != null) {
                            binding.imageSpring.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Premium edition only. When needsPayment holds, the badge uses the remaining days from
     * nameMap: more than 7 is green and opened, 1 to 7 is orange with the count, 0 or less is red
     * and expired, and no entry is not activated. For example, 3 days gives the orange expiry text
     * with 3.
     */
    private void updateCloudState(DeviceInfo deviceInfo) {
        if (!FeatureFlags2.isPremiumEdition()) {
            return;
        }
        boolean cardEnable = Constant.needsPayment(deviceInfo, context);
        if (cardEnable) {
            // 可以购买云卡
            Integer remainDays = nameMap.get(deviceInfo.getIpcId());
            RoundViewDelegate delegate = binding.cloudStatus.getDelegate();
            binding.cloudStatus.setVisibility(View.VISIBLE);
            if (remainDays != null && remainDays > 7) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_28b463));
                //云流量卡 已开通
                binding.cloudStatus.setText(R.string.cloud_opened);
            } else if (remainDays != null && remainDays > 0) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F39C12));
                String expiryTips = binding.cloudStatus.getResources().getString(R.string.expiry_in_day, String.valueOf(remainDays));
                binding.cloudStatus.setText(expiryTips);
            } else if (remainDays != null) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e74c3c));
                //云流量卡 已过期
                binding.cloudStatus.setText(R.string.cloud_open_3);
            } else {
                delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.cloud_fc9b71));

                binding.cloudStatus.setText(R.string.nonactivated);
            }
        } else {
            binding.cloudStatus.setVisibility(View.GONE);
        }
    }

    public final void updateCloudIcon(DeviceInfo deviceInfo) {
        // The free-cloud icon needs no cloud subscription (sHaveCloudSubscribe 0) plus
        // hasExtendedAccess, needsPayment and own device. It also needs a hidden cloudStatus
        // badge, which updateCloudState decides beforehand.
        boolean show = UserInfo.sHaveCloudSubscribe == 0 && (CommissionTool.hasExtendedAccess());
        if (Constant.needsPayment(deviceInfo, context) && show && isMyDevice(deviceInfo)) {
            if (binding.cloudStatus.getVisibility() == View.GONE) {
                binding.cloudStatus.setVisibility(View.GONE);
                binding.recordIcon.setImageResource(R.drawable.icon_home_cloud_free);
            } else {
                //正常云icon
                binding.recordIcon.setImageResource(R.drawable.icon_home_cell_cloud_small);
            }
        } else {
            binding.recordIcon.setImageResource(R.drawable.icon_home_cell_cloud_small);
        }
    }

    @Override
    public int[] getClickViewIds() {
        return new int[]{
                R.id.id_play_img, R.id.rll_offline_info, R.id.tv_more,
                R.id.tv_shutdown_status, R.id.iv_recharge, R.id.iv_armed, R.id.iv_message,
                R.id.iv_record, R.id.iv_more, R.id.iv_setting, R.id.tv_service_btn,
                R.id.iv_delete_ipc, R.id.iv_share};
    }

    /**
     * Shows serviceButton with the device's button text, or hides it when that text is null or
     * empty.
     */
    public final void updateButtonText(DeviceInfo deviceInfo) {
        if (TextUtils.isEmpty(deviceInfo.getBtnTx())) {
            binding.serviceButton.setVisibility(View.GONE);
        } else {
            TextView buttonText = binding.serviceButton;
            buttonText.setVisibility(View.VISIBLE);
            buttonText.setText(deviceInfo.getBtnTx());
        }
    }

    public final void updateAlarmState(DeviceInfo deviceInfo) {
        // Devices matching both isPos1Four and isChannelZeroOrSeven, with alarm support on, get a
        // disabled arm icon and disabled arm and message buttons. Otherwise both are enabled, and
        // the arm icon is on if motion or Bcd detection is on.
        if (Constant.isPos1Four(deviceInfo) && Constant.isChannelZeroOrSeven(deviceInfo) && FeatureFlags2.isAlarmSupported()) {
            binding.armed.setImageResource(R.drawable.ic_no_alarm_disable);
            binding.armed.setEnabled(false);

            binding.message.setEnabled(false);
        } else {
            binding.armed.setEnabled(true);
            binding.message.setEnabled(true);

            if (!deviceInfo.getIsMotionDetectionOn() && !deviceInfo.getIsBcdDetectionOn()) {
                binding.armed.setImageResource(R.drawable.icon_home_alarm_normal);
            } else {
                binding.armed.setImageResource(R.drawable.icon_home_alarm_on);
            }
        }
    }

    @Override
    public void bindWithPayloads(DeviceAdapter.DeviceViewHolder holder, DeviceInfo deviceInfo, List payloads) {
        boolean update = true;
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if (100 == (Integer) payload) {
                    updateShutdownState(deviceInfo);
                    update = false;
                }
            }
        }
        if (update) {
            super.bindWithPayloads(holder, deviceInfo, payloads);
        }
    }

    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder holder, DeviceInfo deviceInfo) {
        // Apply Fields
        updateName(deviceInfo);
        updateExtraInfo(deviceInfo);
        updateCover(deviceInfo);
        updateOnlineStatus(deviceInfo);
        updateBindText(deviceInfo);
        updateShutdownState(deviceInfo);
        updateAlarmState(deviceInfo);
        updateSimStatus(deviceInfo);
        updateRegionBadge(deviceInfo);

        updateButtonText(deviceInfo);
        // updateCloudIcon reads the cloudStatus visibility set here, so these two calls must stay
        // in this order.
        updateCloudState(deviceInfo);
        updateCloudIcon(deviceInfo);
        // Exactly one of more or share is visible, chosen by isMoreMode.
        if (Constant.isMoreMode(deviceInfo)) {
            binding.more.setVisibility(View.VISIBLE);
            binding.share.setVisibility(View.GONE);
        } else {
            binding.more.setVisibility(View.GONE);
            binding.share.setVisibility(View.VISIBLE);
        }
    }
}
