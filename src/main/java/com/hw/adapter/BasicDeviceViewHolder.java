/*
 * Fills one row of a device list from a DeviceInfo. It turns the device's online, bind, cloud,
 * battery, traffic-card, storage-card, door-control and upgrade state into visibility, text,
 * colours and icons on the row's view binding. bindData does the full bind and calls the update
 * methods in a fixed order. bindWithPayloads refreshes only the start-up mask or the upgrade
 * banner when it gets the integer payloads 100 or 101. Besides the DeviceInfo, the methods read
 * per-device maps inherited from DeviceAdapter.DeviceViewHolder, each keyed by the device's ipc
 * id, and global edition flags from FeatureFlags2. Several steps read the visibility of views that
 * an earlier step has just set, so the call order in bindData matters.
 */
package com.hw.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.brivotec.CloudManager;
import com.brivotec.CoverCache;
import com.brivotec.DateUtils2;
import com.brivotec.FeatureFlags2;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.WeatherHelper;
import com.hw.ad.R;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.IpcUpdateInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.constant.Constant;
import com.hw.databinding.LayoutDeviceListItemV3Binding;
import com.hw.databinding.LayoutDoorCtlBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Row holder for the device adapter; it reaches every view through one
 * LayoutDeviceListItemV3Binding. Rows are reused for different devices, so the update methods
 * generally set a view in both branches of their checks; otherwise a previous device's state would
 * stay on screen.
 */
public class BasicDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {
    /**
     * Built once from itemView in the constructor; every update method reaches its views through
     * this binding only.
     */
    public final LayoutDeviceListItemV3Binding binding;
    /**
     * Resolved once per holder so updateBindStatus can reuse it on each bind instead of looking
     * the colour up again.
     */
    public final int colorPrimary;
    /**
     * Red used by updateBindStatus for the not-bound label on both the normal row and the
     * door-control panel.
     */
    public final int colorRed;

    /**
     * context comes from the superclass and is read right after super(itemView), so the superclass
     * must have set it by then. The edition-specific setup at the end runs only here; none of the
     * bind methods repeats it, so it stays fixed for the holder's whole life.
     */
    public BasicDeviceViewHolder(View itemView) {
        super(itemView);
        binding = LayoutDeviceListItemV3Binding.bind(itemView);
        colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        colorRed = ContextCompat.getColor(context, R.color.red);

        // Settings mode only relabels the setting text. 4G mode instead hides the notice image,
        // strips the setting label's text and drawables, and shows the separate settings image. In
        // any other mode the layout's own defaults stay.
        if (FeatureFlags2.isSettingMode()) {
            binding.idTvSetting.setText(com.brivotec.cam.newhope.R.string.setting);
        } else if (FeatureFlags2.is4GMode()) {
            binding.idNoticeImg.setVisibility(View.GONE);
            binding.idTvSetting.setText("");
            binding.idTvSetting.setCompoundDrawables(null, null, null, null);
            binding.idSettingImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ids of the child views this row offers for click handling. Most ids come from the other
     * resource package's R, while tv_stop comes from this module's R, so each entry must come from
     * the package that declares the view.
     */
    @Override
    public int[] getClickViewIds() {
        return new int[]{
                com.brivotec.cam.newhope.R.id.id_play_img,
                com.brivotec.cam.newhope.R.id.id_armed_img,
                com.brivotec.cam.newhope.R.id.id_notice_img,
                com.brivotec.cam.newhope.R.id.rtv_recharge,
                com.brivotec.cam.newhope.R.id.id_record_img,
                com.brivotec.cam.newhope.R.id.id_tv_setting,
                com.brivotec.cam.newhope.R.id.id_tv_share,
                com.brivotec.cam.newhope.R.id.id_cloud_img,
                com.brivotec.cam.newhope.R.id.id_tv_data_recharge,
                com.brivotec.cam.newhope.R.id.id_lay_door_lock,
                com.brivotec.cam.newhope.R.id.id_lay_delete,
                com.brivotec.cam.newhope.R.id.id_status_tv,
                com.brivotec.cam.newhope.R.id.tv_on_or_off,
                com.brivotec.cam.newhope.R.id.rll_offline_info,
                com.brivotec.cam.newhope.R.id.tv_service_btn,
                com.brivotec.cam.newhope.R.id.id_pir_status,
                R.id.tv_stop,
                com.brivotec.cam.newhope.R.id.tv_card_error_process,
                com.brivotec.cam.newhope.R.id.tv_more,
                com.brivotec.cam.newhope.R.id.ll_shutdown_tip,
                com.brivotec.cam.newhope.R.id.iv_delete_ipc,
                com.brivotec.cam.newhope.R.id.iv_tf_card_state,
                com.brivotec.cam.newhope.R.id.id_tv_share_2,
                com.brivotec.cam.newhope.R.id.id_setting_img,
                com.brivotec.cam.newhope.R.id.id_online_chat,
                com.brivotec.cam.newhope.R.id.id_light_view,
                com.brivotec.cam.newhope.R.id.btnSkip,
                com.brivotec.cam.newhope.R.id.btnUpgrade
        };
    }

    /**
     * Only the door-control up and down buttons are reported for long clicks; the stop button is
     * in the plain click list instead.
     */
    @Override
    public int[] getLongClickViewIds() {
        return new int[]{com.brivotec.cam.newhope.R.id.tv_up, R.id.tv_down};
    }

    /**
     * Full bind, run for each device shown in this row. The order is part of the logic.
     * updateCloudStatus and updateRechargeStatus set idCloudImg and idTvDataRecharge before
     * updateRechargeStatus, updateAlarmButtons and updateDeviceHeader read them for margins.
     * updateCloudIcon sets rtvCloudStatus before updateCloudEntry reads it. The shutdown mask is
     * settled before updateUpgradeBadge checks it.
     */
    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder viewHolder, DeviceInfo deviceInfo) {
        // A null item returns at once, so the row keeps whatever the previous bind left on it.
        if (deviceInfo == null) return;

        // The service button is set first because updateTrafficCard and updateCarSupport may hide
        // it again later in the same bind; moving this step after them would undo their hiding.
        if (TextUtils.isEmpty(deviceInfo.getBtnTx())) {
            binding.tvServiceBtn.setVisibility(View.GONE);
        } else {
            binding.tvServiceBtn.setVisibility(View.VISIBLE);
            binding.tvServiceBtn.setText(deviceInfo.getBtnTx());
        }

        updateDoorControl(deviceInfo);
        bindName(deviceInfo);
        updateTfCardIcon(deviceInfo);
        updateCameraBinding(deviceInfo);
        loadCoverImage(deviceInfo);
        updateOnlineStatus(deviceInfo);
        updateBindStatus(deviceInfo);
        updateCloudStatus(deviceInfo);
        updateCloudIcon(deviceInfo);
        updateRechargeStatus(deviceInfo);
        updateAlarmButtons(deviceInfo);
        updateWeather(deviceInfo);
        updateDeviceHeader(deviceInfo);
        updateLockIcon(deviceInfo);
        updateShareIcon(deviceInfo);
        updateLinkState(deviceInfo);
        hideBadge(deviceInfo);

        // Editions listed here get the battery and offline-info handling; every other edition gets
        // the traffic-card message handling. A row therefore goes through only one of the two
        // offline presentations.
        if (FeatureFlags2.isCloudEdition() || FeatureFlags2.isServiceMode() ||
                FeatureFlags2.isSpecialEdition() || FeatureFlags2.isTrafficMode() ||
                FeatureFlags2.is4GMode()) {
            updateBatteryViews(deviceInfo);
            updateCarSupport(deviceInfo);
        } else {
            updateTrafficCard(deviceInfo);
        }

        updateSwitchButtons(deviceInfo);
        updateCloudEntry(deviceInfo);

        // The start-up mask is only considered for an online device while a user is logged in.
        // Otherwise it is hidden here explicitly, so a reused row cannot keep a mask from another
        // device.
        if (deviceInfo.isOnline() && AppUtils.isLoggedIn(AppInfo.instance)) {
            updateStartingState(deviceInfo);
        } else {
            binding.llShutdownMask.setVisibility(View.GONE);
        }

        // Must run after the start-up state step, because updateUpgradeBadge hides the banner
        // while llShutdownMask is visible.
        updateUpgradeBadge(deviceInfo);
        showSpecialTag(deviceInfo);
        updateDeviceInfoView(deviceInfo);
    }

    /**
     * Partial refresh. handled starts true and is cleared as soon as a payload equals 100 or 101,
     * so the superclass path runs only when neither code is present. For example, payloads [100]
     * refresh the mask and the chat badge, [101] refreshes the upgrade banner, and [7] falls
     * through to the superclass. Payloads are processed in list order, so in [100, 101] the banner
     * check sees the mask that 100 has just set.
     */
    @Override
    public void bindWithPayloads(DeviceAdapter.DeviceViewHolder holder, DeviceInfo item, List payloads) {
        boolean handled = true;
        for (Object payload : payloads) {
            // The Integer check comes first, so other payload types are skipped instead of failing
            // on the cast.
            if (payload instanceof Integer && 100 == ((Integer) payload)) {
                updateStartingState(item);
                hideBadge(item);
                handled = false;
            }
            if (payload instanceof Integer && 101 == ((Integer) payload)) {
                updateUpgradeBadge(item);
                handled = false;
            }
        }
        if (handled) {
            super.bindWithPayloads(holder, item, payloads);
        }
    }

    /**
     * Shows a traffic-card problem in place of the play icon for offline devices that have a
     * CardStatusInfo in statusViewMap. Levels 4 to 8 each get their own message. Levels 5 and 7
     * pair it with the contact-service prompt in the red tone; the other levels pair it with the
     * recharge prompt in the orange tone.
     */
    public final void updateTrafficCard(DeviceInfo item) {
        ImageView ipcPlayIV = binding.idPlayIcon;
        TextView tvCardErrorMsg = binding.tvCardErrorMsg;
        TextView tvCardErrorProcess = binding.tvCardErrorProcess;
        CardStatusInfo statusInfo = statusViewMap.get(item.getIpcId());
        // -123 is treated as "no card problem to show", the same as having no entry at all; both
        // fall to the else branch, which restores the play icon.
        if (!item.isOnline() && statusInfo != null && statusInfo.getLevel() != -123) {
            ipcPlayIV.setVisibility(View.GONE);
            tvCardErrorMsg.setVisibility(View.VISIBLE);
            tvCardErrorProcess.setVisibility(View.VISIBLE);
            binding.tvServiceBtn.setVisibility(View.GONE);
            int level = statusInfo.getLevel();
            // The prompt text and colour are chosen before the level is checked against 4 to 8.
            // For example, level 6 gives package_has_expired with recharge_tips in the orange
            // tone, while level 7 gives traffic_card_is_locked with contact_service in the red
            // tone.
            if (level != 5 && level != 7) {
                tvCardErrorProcess.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.recharge_tips));
                tvCardErrorMsg.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12));
            } else {
                tvCardErrorProcess.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.contact_service));
                tvCardErrorMsg.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
            }
            if (statusInfo.getLevel() == 4) {
                tvCardErrorMsg.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_stopped));
            } else if (statusInfo.getLevel() == 5) {
                tvCardErrorMsg.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_cancelled));
            } else if (statusInfo.getLevel() == 6) {
                tvCardErrorMsg.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.package_has_expired));
            } else if (statusInfo.getLevel() == 7) {
                tvCardErrorMsg.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_is_locked));
            } else if (statusInfo.getLevel() == 8) {
                tvCardErrorMsg.setText(context.getResources().getString(com.brivotec.cam.newhope.R.string.out_of_traffic));
            } else {
                // Any other level, such as 3 or 9, undoes the earlier step: the play icon comes
                // back and both message views are hidden again. The service button stays hidden,
                // because it was hidden above.
                ipcPlayIV.setVisibility(View.VISIBLE);
                tvCardErrorMsg.setVisibility(View.GONE);
                tvCardErrorProcess.setVisibility(View.GONE);
            }
        } else {
            ipcPlayIV.setVisibility(View.VISIBLE);
            tvCardErrorMsg.setVisibility(View.GONE);
            tvCardErrorProcess.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the bind label on the normal row and its twin on the door-control panel together, so
     * the two layouts always agree. Both are hidden when no user is logged in, and also for the
     * row currently being edited.
     */
    private void updateBindStatus(DeviceInfo deviceInfo) {
        if (!AppUtils.isLoggedIn(AppInfo.instance)) {
            binding.idBindTv.setVisibility(View.GONE);
            binding.doorCtl.bindStatusText.setVisibility(View.GONE);
            return;
        }

        RoundTextView bindTextView = binding.idBindTv;
        TextView doorBindTv = binding.doorCtl.bindStatusText;
        bindTextView.setVisibility(View.VISIBLE);

        // The edited row is matched by building "IPC-" plus the ipc id. For example, id ABC
        // matches only when keyword is exactly IPC-ABC and editable is set.
        if (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword)) {
            bindTextView.setVisibility(View.GONE);
            doorBindTv.setVisibility(View.GONE);
            return;
        }

        bindTextView.setVisibility(View.VISIBLE);
        doorBindTv.setVisibility(View.VISIBLE);

        // An unbound device shows the not_bind text in red on both labels and stops here; the
        // login-type rules below apply only to bound devices.
        if (!deviceInfo.isBindFlag()) {
            bindTextView.setText(com.brivotec.cam.newhope.R.string.not_bind);
            bindTextView.setTextColor(colorRed);

            doorBindTv.setText(com.brivotec.cam.newhope.R.string.not_bind);
            doorBindTv.setTextColor(colorRed);
            return;
        }

        // A bound device starts from empty text in the primary colour. Only a service login with a
        // matching ownership case below puts any text back, so an ordinary login shows an empty
        // label.
        bindTextView.setTextColor(colorPrimary);
        doorBindTv.setTextColor(colorPrimary);
        bindTextView.setText("");
        doorBindTv.setText("");

        if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
            if (isMyDevice(deviceInfo)) {
                bindTextView.setText(com.brivotec.cam.newhope.R.string.bind);
                doorBindTv.setText(com.brivotec.cam.newhope.R.string.bind);

                bindTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                doorBindTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                // In 4G mode the blue colour replaces the primary colour just set for an owned
                // device; the label text stays bind.
                if (FeatureFlags2.is4GMode()) {
                    bindTextView.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.blue));
                    doorBindTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.blue));
                }
            } else if (isAuthDevice(deviceInfo)) {
                // Cloud edition uses the auth_setting text for authorised devices and the other
                // editions use device_auth, each in green.
                bindTextView.setText(FeatureFlags2.isCloudEdition() ? com.brivotec.cam.newhope.R.string.auth_setting
                        : com.brivotec.cam.newhope.R.string.device_auth);
                doorBindTv.setText(FeatureFlags2.isCloudEdition() ? com.brivotec.cam.newhope.R.string.auth_setting
                        : com.brivotec.cam.newhope.R.string.device_auth);

                bindTextView.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.green));
                doorBindTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.green));
            } else if (isWlanDevice(deviceInfo)) {
                bindTextView.setText("");
                doorBindTv.setText("");
            }
        }
    }

    /**
     * Colours the cloud entry from the device's subscription state in two superclass maps. nameMap
     * holds an integer per ipc id, with -99999 counted as no subscription. listenerMap holds an
     * object with getRemainDay. The view is hidden entirely in the cloud, 4G and special editions.
     */
    public final void updateCloudStatus(DeviceInfo deviceInfo) {
        TextView tv = binding.idCloudImg;

        if (FeatureFlags2.isCloudEdition() || FeatureFlags2.is4GMode() || FeatureFlags2.isSpecialEdition()) {
            tv.setVisibility(View.GONE);
            return;
        }

        // The dp_1 dimension is converted to int by truncation and passed as the icon size to each
        // setImageWithSize call below.
        int cloudTypeIcon = (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_1);

        // Gray whenever the device is unbound, nobody is logged in, or the device is not the
        // user's own; the maps are not consulted in that case.
        if (!deviceInfo.isBindFlag() || !AppUtils.isLoggedIn(context) || !isMyDevice(deviceInfo)) {
            AppUtils.setImageWithSize(tv, com.brivotec.cam.newhope.R.drawable.icon_common_cloud_gray, cloudTypeIcon);
            tv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.font_dark_gray));
        } else {
            // hasSubscribe needs a nameMap entry other than -99999. canContinuePlay needs a
            // listenerMap entry with more than zero remaining days. Either one makes the entry
            // blue.
            boolean hasSubscribe = nameMap.containsKey(deviceInfo.getIpcId())
                    && (nameMap.get(deviceInfo.getIpcId())).intValue() != -99999;
            boolean canContinuePlay = listenerMap.containsKey(deviceInfo.getIpcId())
                    && (listenerMap.get(deviceInfo.getIpcId())).getRemainDay() > 0;

            if (!hasSubscribe && !canContinuePlay) {
                AppUtils.setIconRes(tv, com.brivotec.cam.newhope.R.drawable.icon_common_cloud_gray);

                tv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.font_dark_gray));
            } else {
                AppUtils.setImageWithSize(tv, com.brivotec.cam.newhope.R.drawable.icon_common_cloud_blue, cloudTypeIcon);

                // 正常使用
                tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            // A subscription value of zero or below overrides the blue with red. For example, a
            // value of 0 first makes hasSubscribe true and the icon blue, then this check turns it
            // red; a value of 12 stays blue.
            if (hasSubscribe && (nameMap.get(deviceInfo.getIpcId())).intValue() <= 0) {
                //云服务到期
                AppUtils.setImageWithSize(tv, com.brivotec.cam.newhope.R.drawable.icon_common_cloud_red, cloudTypeIcon);
                tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }

        // Visibility is decided last, independent of the colour: a 4G device that needs no payment
        // hides the entry, and anything else shows it. The result feeds the margin checks in
        // updateRechargeStatus, updateAlarmButtons and updateDeviceHeader.
        if (Constant.is4GDevice(deviceInfo) && !Constant.needsPayment(deviceInfo, context)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the rtvCloudStatus badge from nameMap for own or authorised devices when a user is
     * logged in. Outside the cloud, special, 4G and traffic editions it returns after the first
     * check without touching the badge.
     */
    public final void updateCloudIcon(DeviceInfo deviceInfo) {
        RoundTextView cloudIcon = binding.rtvCloudStatus;
        // No login, or a device that is neither owned nor authorised, hides the badge;
        // updateCloudEntry later reads this visibility.
        if (!AppUtils.isLoggedIn(context) || (!isMyDevice(deviceInfo) && !isAuthDevice(deviceInfo))) {
            cloudIcon.setVisibility(View.GONE);
            return;
        }

        if (!FeatureFlags2.isCloudEdition() && !FeatureFlags2.isSpecialEdition() && !FeatureFlags2.is4GMode() && !FeatureFlags2.isTrafficMode()) {
            return;
        }

        // Sets the replay icon on idRecordImg as a baseline; updateCloudEntry runs later in
        // bindData and replaces it.
        int tipIconSize = binding.getRoot().getResources().getDimensionPixelSize(com.brivotec.cam.newhope.R.dimen.dp_1);
        AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_replay, tipIconSize);

        if (Constant.needsPayment(deviceInfo, context)) {
            Integer cloudVip = nameMap.get(deviceInfo.getIpcId());
            RoundViewDelegate delegate = cloudIcon.getDelegate();
            cloudIcon.setVisibility(View.VISIBLE);
            // The checks run in order on the nameMap value. For example, 10 gives the green opened
            // badge. 5 gives the orange expiry_in_day text filled with "5". A missing entry or
            // -99999 gives nonactivated. Any other value, such as 0 or -3, gives red cloud_open_3.
            if (cloudVip != null && cloudVip > 7) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_28b463));
                cloudIcon.setText(com.brivotec.cam.newhope.R.string.cloud_opened);
            } else if (cloudVip != null && cloudVip > 0) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12));
                String expiryInDay = cloudIcon.getResources().getString(com.brivotec.cam.newhope.R.string.expiry_in_day, String.valueOf(cloudVip));
                cloudIcon.setText(expiryInDay);
            } else if (cloudVip == null || cloudVip == -99999) {
                delegate.setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.cloud_fc9b71));
                cloudIcon.setText(com.brivotec.cam.newhope.R.string.nonactivated);
            } else {
                delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                cloudIcon.setText(com.brivotec.cam.newhope.R.string.cloud_open_3);
            }
        } else {
            cloudIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the icon on idRecordImg from the edition and the device's payment state. This sets the
     * final icon for the record button, replacing the replay icon that updateCloudIcon may have
     * placed.
     */
    public final void updateCloudEntry(DeviceInfo deviceInfo) {
        int tipIconSize = context.getResources().getDimensionPixelSize(com.brivotec.cam.newhope.R.dimen.dp_1);
        // The cloud-edition branch also makes the record button and its frame visible. Outside it
        // the icon is set without changing their visibility.
        if (FeatureFlags2.isCloudEdition() && Constant.needsPayment(deviceInfo, context) && isMyDevice(deviceInfo)) {
            binding.idRecordImg.setVisibility(View.VISIBLE);
            binding.flRecord.setVisibility(View.VISIBLE);
            // 还未开通
            boolean hasNoCloudVip = UserInfo.sHaveCloudSubscribe == 0;
            // 免费
            boolean isFreePlan = FeatureFlags2.isCloudEdition() && hasNoCloudVip && isMyDevice(deviceInfo) && binding.rtvCloudStatus.getVisibility() == View.GONE;
            // isFreePlan needs the global sHaveCloudSubscribe to be 0 and the rtvCloudStatus badge
            // already hidden by updateCloudIcon. Calling this before updateCloudIcon would test
            // the previous device's badge.
            if (isFreePlan) {
                binding.rtvCloudStatus.setVisibility(View.GONE);
                AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_cloud_free_big, tipIconSize);
            } else {
                AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_cell_cloud_small, tipIconSize);
            }
        } else {
            // For devices outside the first branch, the cloud, special and 4G editions get the
            // small cloud icon, and the other editions get the replay icon.
            if (FeatureFlags2.isCloudEdition()) {
                AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_cell_cloud_small, tipIconSize);
            } else if (FeatureFlags2.isSpecialEdition() || FeatureFlags2.is4GMode()) {
                AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_cell_cloud_small, tipIconSize);
            } else {
                AppUtils.setImageWithSize(binding.idRecordImg, com.brivotec.cam.newhope.R.drawable.icon_home_replay, tipIconSize);
            }
        }

    }

    /**
     * Shows the cached cover for this ipc id, or the placeholder when there is none.
     */
    private void loadCoverImage(DeviceInfo item) {
        RoundedImageView iv = binding.idVideoImg;
        String videoImgName = CoverCache.getCoverPath(context, item.getIpcId());
        // Clearing the drawable first stops a reused row from briefly keeping the previous
        // device's cover.
        iv.setImageDrawable(null);
        // An empty cache path and a file that BitmapFactory cannot decode both lead to the same
        // placeholder on a white background with centre-crop scaling.
        if (videoImgName.isEmpty()) {
            iv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(com.brivotec.cam.newhope.R.drawable.bg_temp_video);
        } else {
            Bitmap bitMap = BitmapFactory.decodeFile(videoImgName);
            if (bitMap == null) {
                iv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageResource(com.brivotec.cam.newhope.R.drawable.bg_temp_video);
                return;
            }

            // Fit or framed cover types show the whole picture centred inside a black background
            // as a rounded drawable. Other covers fill the view with centre-crop on white.
            if (Constant.isFitCoverType(item) || Constant.isFramedCoverType(item)) {
                iv.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                iv.setImageDrawable(AppUtils.toRoundDrawable(context, bitMap));
            } else {
                iv.setImageBitmap(bitMap);
                iv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * Ignores its argument and hides the online-chat view on every call; bindWithPayloads calls it
     * again with payload 100.
     */
    private void hideBadge(DeviceInfo deviceInfo) {
        binding.idOnlineChat.setVisibility(View.GONE);
    }

    /**
     * Shown only when the weather feature is listed for this context. An operate code of -1 shows
     * placeholder text and hides the icon, and the icon is also hidden when WeatherHelper returns
     * -1.
     */
    public final void updateWeather(DeviceInfo lDevice) {
        if (CommissionTool.isFeatureOneListed(context, CommissionTool.weather)) {
            binding.idWeather.setVisibility(View.VISIBLE);
            int weatherIcoResId = WeatherHelper.getWeatherIconRes(lDevice);
            ImageView weatherImage = binding.idWeatherImage;
            if (weatherIcoResId == -1 || lDevice.getOperateCode() == -1) {
                weatherImage.setVisibility(View.GONE);
            } else {
                weatherImage.setVisibility(View.VISIBLE);
                weatherImage.setImageResource(weatherIcoResId);
            }

            TextView tempTv = binding.getRoot().findViewById(com.brivotec.cam.newhope.R.id.id_temp_);
            TextView weatherText = binding.weatherText;

            if (lDevice.getOperateCode() == -1) {
                tempTv.setText("--/--");
                weatherText.setText("-----");
            } else {
                // Temperatures are joined as high/low with a Celsius suffix. For example, 25 and
                // 18 become "25/18°C", and the current condition text goes to weatherText.
                tempTv.setText(lDevice.getMForecastTempHigh() + "/" + lDevice.getMForecastTempLow() + "°C");
                weatherText.setText(lDevice.getMCurrentText());
            }
        } else {
            binding.idWeather.setVisibility(View.GONE);
        }
    }

    private void bindName(DeviceInfo deviceInfo) {
        // Falls back to the ipc id when the name is null or empty, so the title is never blank
        // just because the name is missing.
        String name = TextUtils.isEmpty(deviceInfo.getIpcName()) ? deviceInfo.getIpcId() : deviceInfo.getIpcName();
        binding.idIpcNameTv.setText(name);
    }

    /**
     * Picks the status text, its colour and a network-type drawable for the status label, and a
     * blue or gray play icon. Online type 1 uses the primary colour, type 2 purple with the sleep
     * icon, and other online types green with the LAN icons. Offline devices use orange.
     */
    private void updateOnlineStatus(DeviceInfo deviceInfoParam) {
        final int resId;
        final int colorId;
        final int outTextId;

        LayoutDeviceListItemV3Binding binding = this.binding;
        ImageView ipcPlayIV = binding.idPlayIcon;
        TextView textView = binding.idStatusTv;

        if (deviceInfoParam.isOnline()) {
            ipcPlayIV.setImageResource(com.brivotec.cam.newhope.R.mipmap.ic_play_round_blue);

            textView.setText(com.brivotec.cam.newhope.R.string.online);

            // For online type 1, network type 0 gets the 4G icon, 1 the Wi-Fi WAN icon, 2 the
            // wired icon, and any other value the generic online WAN icon.
            if (deviceInfoParam.getOnlineType() == 1) {
                colorId = R.color.colorPrimary;
                if (deviceInfoParam.getTypeOfNetwork() == 0) {
                    resId = com.brivotec.cam.newhope.R.drawable.icon_home_4g_online;
                } else {
                    resId = deviceInfoParam.getTypeOfNetwork() == 1 ? com.brivotec.cam.newhope.R.drawable.icon_home_wifi_wan
                            : deviceInfoParam.getTypeOfNetwork() == 2 ? com.brivotec.cam.newhope.R.drawable.icon_home_line_oline
                            : com.brivotec.cam.newhope.R.drawable.icon_home_online_wan;
                }
            } else if (deviceInfoParam.getOnlineType() == 2) {
                // Online type 2 shows sleep, except in the cloud edition when
                // Constant.showSleepState is false, where it still reads online with the purple
                // sleep styling.
                if (FeatureFlags2.isCloudEdition() && !Constant.showSleepState(deviceInfoParam)) {
                    textView.setText(com.brivotec.cam.newhope.R.string.online);
                } else {
                    textView.setText(com.brivotec.cam.newhope.R.string.sleep);
                }
                colorId = com.brivotec.cam.newhope.R.color.purple;
                resId = com.brivotec.cam.newhope.R.drawable.icon_home_sleep_purple;
            } else {
                // Network types 1 and 2 get the Wi-Fi LAN and wired icons; any other value,
                // including 0, gets the generic LAN icon.
                if (deviceInfoParam.getTypeOfNetwork() == 1) {
                    resId = com.brivotec.cam.newhope.R.drawable.icon_home_wifi_lan;
                } else {
                    resId = deviceInfoParam.getTypeOfNetwork() == 2 ? com.brivotec.cam.newhope.R.drawable.icon_home_line_online2
                            : com.brivotec.cam.newhope.R.drawable.icon_home_online_lan;
                }
                colorId = com.brivotec.cam.newhope.R.color.green;
            }
        } else {
            textView.setText(com.brivotec.cam.newhope.R.string.offline);
            ipcPlayIV.setImageResource(com.brivotec.cam.newhope.R.mipmap.ic_play_round_gray);

            // Offline devices map network types 0, 1 and 2 to their offline icons. Any other type
            // passes 0 in traffic mode and the help icon otherwise.
            if (deviceInfoParam.getTypeOfNetwork() == 0) {
                resId = com.brivotec.cam.newhope.R.drawable.icon_home_4g_offline;
            } else if (deviceInfoParam.getTypeOfNetwork() == 1) {
                resId = com.brivotec.cam.newhope.R.drawable.icon_home_wifi_offline;
            } else if (deviceInfoParam.getTypeOfNetwork() == 2) {
                resId = com.brivotec.cam.newhope.R.drawable.icon_home_line_offline;
            } else if (FeatureFlags2.isTrafficMode()) {
                resId = 0;
            } else {
                resId = com.brivotec.cam.newhope.R.mipmap.smaint_icon_home_help;
            }
            colorId = com.brivotec.cam.newhope.R.color.color_fa8c16;
        }

        // dp_3 is truncated to int and passed as the third argument of setTextDrawable, after the
        // colour has been applied.
        outTextId = (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_3);
        textView.setTextColor(ContextCompat.getColor(context, colorId));
        AppUtils.setTextDrawable(textView, resId, outTextId);
    }

    /**
     * Drives the llShutdownMask overlay from onlineMap. Per ipc id, 3 shows the powered-off prompt
     * when the device is in its schedule, 1 and 2 show a spinner with start-up or shutdown text,
     * and no entry or an unbound device hides the mask.
     */
    public final void updateStartingState(DeviceInfo deviceInfo) {
        if (onlineMap == null || onlineMap.get(deviceInfo.getIpcId()) == null || !deviceInfo.isBindFlag()) {
            binding.llShutdownMask.setVisibility(View.GONE);
            return;
        }

        binding.llShutdownMask.setVisibility(View.VISIBLE);
        // The second lookup cannot be null here, because the guard above already returned for a
        // null entry; the null branch below is a fallback only.
        Integer state = onlineMap.get(deviceInfo.getIpcId());

        if (state != null) {
            if (state == 3) {
                // Outside the schedule, state 3 hides the mask again, although it was made visible
                // just above.
                if (Constant.isInSchedule(deviceInfo)) {
                    binding.pbLoading.setVisibility(View.GONE);
                    String tip1 = context.getString(com.brivotec.cam.newhope.R.string.device_turned_off);
                    String tip2 = context.getString(com.brivotec.cam.newhope.R.string.click_power_on);
                    // Authorised low-power devices get no power-on action text; the empty tip2
                    // later hides the tip row.
                    if (isAuthDevice(deviceInfo) && Constant.isLowPowerDevice(deviceInfo)) {
                        tip2 = "";
                    }

                    // Devices with privacy mode that are not low-power get the privacy texts
                    // instead. An authorised device of that kind again gets an empty action text.
                    if (Constant.supportsPrivacyMode(deviceInfo) && !Constant.isLowPowerDevice(deviceInfo)) {
                        tip1 = context.getString(com.brivotec.cam.newhope.R.string.device_privacy_on);
                        tip2 = context.getString(com.brivotec.cam.newhope.R.string.click_privacy_off);
                        if (isAuthDevice(deviceInfo)) {
                            tip2 = "";
                        }
                    }
                    // The text is composed as "tip1, tip2". For example, "Device off" and "Tap to
                    // power on" become "Device off, Tap to power on", and the span below then
                    // colours only the second part, starting where tip2 is found.
                    String tipStr = String.format(Locale.getDefault(), "%s, %s", tip1, tip2);

                    // With an empty tip2 the tip row and status text are hidden, and tip1 stays
                    // the plain first text. indexOf of the empty string is 0, so the span below
                    // covers nothing.
                    if (tip2.isEmpty()) {
                        binding.llShutdownTip.setVisibility(View.GONE);
                        binding.tvShutdownStatus.setVisibility(View.GONE);
                    } else {
                        binding.llShutdownTip.setVisibility(View.VISIBLE);
                        binding.tvShutdownStatus.setVisibility(View.VISIBLE);
                        tip1 = tipStr;
                    }
                    SpannableString builder = new SpannableString(tip1);

                    int foregroundColor = ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12); // 设置颜色值
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(foregroundColor);

                    int startIndex = tip1.indexOf(tip2);
                    int endIndex = startIndex + tip2.length();

                    builder.setSpan(foregroundSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvShutdownStatus.setText(builder);
                    binding.ivShutdown.setVisibility(View.VISIBLE);
                    binding.ivDeleteIpc.setVisibility(View.VISIBLE);
                } else {
                    binding.llShutdownMask.setVisibility(View.GONE);
                }

            } else {
                // States other than 3 show a spinner and hide the power and delete icons and the
                // tip row. Only 1 and 2 set new text; any other value keeps the status view's
                // existing text.
                binding.ivDeleteIpc.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.VISIBLE);
                binding.ivShutdown.setVisibility(View.GONE);
                binding.llShutdownTip.setVisibility(View.GONE);
                // State 1 uses the wake-up text for privacy-mode devices that are not low-power
                // and the starting text for all others.
                if (state == 1) {
                    if (Constant.supportsPrivacyMode(deviceInfo) && !Constant.isLowPowerDevice(deviceInfo)) {
                        binding.tvShutdownStatus.setText(com.brivotec.cam.newhope.R.string.wakeuping_tips);
                    } else {
                        binding.tvShutdownStatus.setText(com.brivotec.cam.newhope.R.string.starting_tips);
                    }
                } else if (state == 2) {
                    binding.tvShutdownStatus.setText(com.brivotec.cam.newhope.R.string.shutdown_tips);
                }
                binding.tvShutdownStatus.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llShutdownMask.setVisibility(View.GONE);
        }
    }

    /**
     * For door-control devices, replaces the function area and control bar with the doorCtl panel.
     * itemMap gives an on/off Boolean and actionMap gives the active action per ipc id.
     */
    public final void updateDoorControl(DeviceInfo deviceInfo) {
        if (Constant.isDoorControlDevice(deviceInfo)) {
            binding.rlFunction.setVisibility(View.GONE);
            binding.llCtlBar.setVisibility(View.GONE);
            binding.doorCtl.getRoot().setVisibility(View.VISIBLE);
            // A missing itemMap entry is treated as off: the off label and background, disabled
            // buttons, and the dimmer highlight colour.
            Boolean enable = (Boolean) itemMap.get(deviceInfo.getIpcId());
            int colorId;
            TextView textView = binding.doorCtl.onOffText;
            if (enable != null && enable) {
                textView.setBackgroundResource(com.brivotec.cam.newhope.R.drawable.bg_home_ctl_up_4);
                textView.setText(com.brivotec.cam.newhope.R.string.on);
                colorId = com.brivotec.cam.newhope.R.color.color_FFD600;
            } else {
                textView.setBackgroundResource(com.brivotec.cam.newhope.R.drawable.bg_home_ctl_up_5);
                textView.setText(com.brivotec.cam.newhope.R.string.off);
                colorId = com.brivotec.cam.newhope.R.color.color_80FFD600;
            }
            // 可以点击
            boolean canClicked = enable != null && enable;
            LayoutDoorCtlBinding doorBinding = binding.doorCtl;
            RoundTextView stopBt = doorBinding.stopText;
            RoundTextView upBt = doorBinding.upText;
            RoundTextView downBt = doorBinding.downText;

            // All three buttons are reset to gray first, so a reused row does not keep the
            // previous device's highlight.
            stopBt.setEnabled(canClicked);
            stopBt
                    .getDelegate()
                    .setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_cbcccc));

            upBt.setEnabled(canClicked);
            upBt.getDelegate().setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_cbcccc));

            downBt.setEnabled(canClicked);
            downBt
                    .getDelegate()
                    .setBackgroundColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_cbcccc));

            // actionMap value 1 highlights up, 2 down and 3 stop; any other value or no entry
            // leaves all three gray.
            Integer status = (Integer) actionMap.get(deviceInfo.getIpcId());
            if (status != null) {
                if (status == 1) {
                    upBt.getDelegate().setBackgroundColor(ContextCompat.getColor(context, colorId));
                } else if (status == 2) {
                    downBt
                            .getDelegate()
                            .setBackgroundColor(ContextCompat.getColor(context, colorId));
                } else if (status == 3) {
                    stopBt
                            .getDelegate()
                            .setBackgroundColor(ContextCompat.getColor(context, colorId));
                }
            }
        } else {
            binding.rlFunction.setVisibility(View.VISIBLE);
            binding.llCtlBar.setVisibility(View.VISIBLE);
            binding.doorCtl.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the upgrade banner from the list of IpcUpdateInfo in extraMap. The banner needs a
     * logged-in user, an online device that is not authorised, and no visible shutdown mask, which
     * is why it is called after updateStartingState.
     */
    public final void updateUpgradeBadge(DeviceInfo deviceInfo) {
        if (extraMap == null
                || extraMap.get(deviceInfo.getIpcId()) == null
                || !AppUtils.isLoggedIn(AppInfo.instance)
                || !deviceInfo.isOnline()
                || isAuthDevice(deviceInfo)
                || binding.llShutdownMask.getVisibility() == View.VISIBLE) {
            binding.layoutUpgradeBanner.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutUpgradeBanner.setVisibility(View.GONE);
        }
        // Once update info for this ipc id is saved in AppPreferences, the banner stays hidden for
        // it.
        if (AppPreferences.isUpdateInfoSaved(deviceInfo.getIpcId())) {
            return;
        }
        List<IpcUpdateInfo> datas = (List<IpcUpdateInfo>) extraMap.get(deviceInfo.getIpcId());
        // Only the first entry decides. Upgrade type 2 or more keeps the banner hidden. Type 1
        // shows it without the skip button; any lower value, such as 0, shows it with skip.
        if (datas == null || datas.isEmpty() || datas.get(0).getUpgrade_type() >= 2) {
            return;
        }

        binding.layoutUpgradeBanner.setVisibility(View.VISIBLE);
        if (datas.get(0).getUpgrade_type() == 1) {
            binding.btnSkip.setVisibility(View.GONE);
        } else {
            binding.btnSkip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In the cloud, 4G and special editions, either the more button or the second share button is
     * shown, never both; in other editions neither is changed.
     */
    public final void updateSwitchButtons(DeviceInfo item) {
        if (!FeatureFlags2.isCloudEdition() && !FeatureFlags2.is4GMode() && !FeatureFlags2.isSpecialEdition()) {
            return;
        }
        if (Constant.showMoreButton(item)) {
            binding.tvMore.setVisibility(View.VISIBLE);  // 显示：更多按钮
            binding.idTvShare2.setVisibility(View.GONE);  // 隐藏：分享按钮
        } else {
            binding.tvMore.setVisibility(View.GONE);  // 隐藏：更多按钮
            binding.idTvShare2.setVisibility(View.VISIBLE);  // 显示：分享按钮
        }
    }

    /**
     * Hidden first so a reused row drops the previous device's light control; it is shown and
     * given the DeviceInfo only in the cloud edition for devices with light support.
     */
    public final void updateDeviceInfoView(DeviceInfo deviceInfo) {
        binding.idLightView.setVisibility(View.GONE);
        if (FeatureFlags2.isCloudEdition() && Constant.isLightSupported(deviceInfo)) {
            binding.idLightView.setVisibility(View.VISIBLE);
            binding.idLightView.setDeviceInfo(deviceInfo);
        }
    }

    /**
     * Shown only in the cloud, service or 4G editions, for own devices, and only when appVersion
     * is null or its hintTFCardStatus is false.
     */
    public final void updateTfCardIcon(DeviceInfo ipcItem) {
        if ((FeatureFlags2.isCloudEdition() || FeatureFlags2.isServiceMode() || FeatureFlags2.is4GMode()) && isMyDevice(ipcItem)
                && (AppInfo.appVersion == null || !AppInfo.appVersion.hintTFCardStatus())) {
            // The checks run in a fixed order: no card, then card error, then normal. The first
            // true check wins, and if none holds the icon is hidden.
            if (ipcItem.noTFCard()) {
                binding.ivTfCardState.setVisibility(View.VISIBLE);
                binding.ivTfCardState.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_home_card_no);
                return;
            }
            if (ipcItem.tfCardException()) {
                binding.ivTfCardState.setVisibility(View.VISIBLE);
                binding.ivTfCardState.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_home_card_error);
                return;
            }
            if (ipcItem.tfCardNormal()) {
                binding.ivTfCardState.setVisibility(View.VISIBLE);
                binding.ivTfCardState.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_home_card_normal);
                return;
            }
            binding.ivTfCardState.setVisibility(View.GONE);
            return;
        }
        binding.ivTfCardState.setVisibility(View.GONE);
    }

    /**
     * Only ever shows idPirStatus and never hides it, so outside 4G mode the view keeps whatever
     * state it had before.
     */
    public final void showSpecialTag(DeviceInfo item) {
        if (FeatureFlags2.is4GMode()) {
            binding.idPirStatus.setVisibility(View.VISIBLE);
        }
    }

    public final void updateLinkState(DeviceInfo ipcItem) {
        // Armed button visibility follows Constant.hideAlarmButton alone; updateAlarmButtons,
        // called earlier, has already styled the button.
        if (Constant.hideAlarmButton(ipcItem)) {
            binding.idArmedImg.setVisibility(View.GONE);
        } else {
            binding.idArmedImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only in the modern layout. The share view is always shown there and indented by dp_25 when
     * the cloud entry or the data-recharge label is visible. It reads both after updateCloudStatus
     * and updateRechargeStatus have set them.
     */
    public final void updateDeviceHeader(DeviceInfo item) {
        if (Constant.isModernLayout()) {
            View tvShare = binding.idTvShare;
            tvShare.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvShare.getLayoutParams();
            int leftMargin;
            if (binding.idCloudImg.getVisibility() == View.VISIBLE || binding.idTvDataRecharge.getVisibility() == View.VISIBLE) {
                leftMargin = (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_25);
            } else {
                leftMargin = 0;
            }
            lp.leftMargin = leftMargin;
            tvShare.setLayoutParams(lp);
        }
    }

    /**
     * Home-control status 1 shows the blue unlocked icon and any other value the yellow locked
     * icon; devices without a door lock hide the whole lock section.
     */
    public final void updateLockIcon(DeviceInfo item) {
        ImageView ivDoorLock = binding.idIvDoorLock;
        if (Constant.hasDoorLock(item)) {
            if (item.getHomeCtlStatus() == 1) {
                ivDoorLock.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_unlock_blue);
            } else {
                ivDoorLock.setImageResource(com.brivotec.cam.newhope.R.drawable.icon_lock_yellow);
            }
            binding.idLayDoorLock.setVisibility(View.VISIBLE);
        } else {
            binding.idLayDoorLock.setVisibility(View.GONE);
        }
    }

    public final void updateCameraBinding(DeviceInfo deviceInfo) {
        // In 4G mode the device tip is not refreshed at all, so it keeps its layout state.
        if (!FeatureFlags2.is4GMode()) {
            AppUtils.setDeviceTip(binding.idDeviceTip, deviceInfo);
        }
    }

    /**
     * The delete icon appears only for devices that are neither own nor authorised, and is hidden
     * for the row being edited (keyword IPC- plus its id).
     */
    public final void updateShareIcon(DeviceInfo deviceInfo) {
        if (isMyDevice(deviceInfo) || isAuthDevice(deviceInfo)) {
            // 归属和授权设备都不显示删除图标
            binding.idLayDelete.setVisibility(View.GONE);
        } else {
            if (editable && ("IPC-" + deviceInfo.getIpcId()).equals(keyword)) {
                binding.idLayDelete.setVisibility(View.GONE);
            } else {
                binding.idLayDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Controls the data-recharge label, the spring image and the recharge button. Both
     * rtvRechargeStatus and idImageSpring are hidden first, so they are shown only if a branch
     * below sets them again.
     */
    public final void updateRechargeStatus(DeviceInfo ipcItem) {
        TextView rechargeTv = binding.idTvDataRecharge;
        binding.rtvRechargeStatus.setVisibility(View.GONE);
        binding.idImageSpring.setVisibility(View.GONE);
        // In the listed editions only 4G devices get the recharge label; 4G mode also sets its
        // text and red icon.
        if (FeatureFlags2.isCloudEdition() || Constant.isRechargeEnabled()
                || FeatureFlags2.isTrafficMode() || FeatureFlags2.isPrivateMode() || FeatureFlags2.isSpecialEdition()
                || FeatureFlags2.is4GMode()) {
            if (Constant.is4GDevice(ipcItem)) {
                rechargeTv.setVisibility(View.VISIBLE);
                if (FeatureFlags2.is4GMode()) {
                    rechargeTv.setText(com.brivotec.cam.newhope.R.string.recharge_4g);
                    AppUtils.setCompoundDrawable(rechargeTv, 1, com.brivotec.cam.newhope.R.drawable.icon_recharge, 1, R.color.red);
                }

                // The spring image is optional. Any exception while reading CloudManager is caught
                // and ignored, so the rest of the row still binds.
                try {
                    if (CloudManager.getInstance().hasCloudDevices()) {
                        Map simInfoMap = CloudManager.getInstance().getSimInfoMap();
                        if (isMyDevice(ipcItem) && simInfoMap != null && !simInfoMap.isEmpty()) {
                            DeviceSimInfo deviceSimInfo = (DeviceSimInfo) simInfoMap.get(ipcItem.getIpcId());
                            // The image needs an owned device whose SIM region group starts with
                            // "HWS-" and a happy_spring resource that resolves. For example, a
                            // region group of HWS-07 passes the prefix check and XYZ-07 does not.
                            if (deviceSimInfo != null && deviceSimInfo.getRegionGroup() != null
                                    && deviceSimInfo.getRegionGroup().startsWith("HWS-")
                                    && ContextCompat.getDrawable(context, com.brivotec.cam.newhope.R.mipmap.happy_spring) != null) {
                                binding.idImageSpring.setImageResource(com.brivotec.cam.newhope.R.mipmap.happy_spring);
                                binding.idImageSpring.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                rechargeTv.setVisibility(View.GONE);
                binding.rtvRecharge.setVisibility(View.GONE);
            }
        } else {
            // Other editions show the round recharge button only in service mode for 4G devices,
            // and hide both recharge views otherwise.
            if (FeatureFlags2.isServiceMode() && Constant.is4GDevice(ipcItem)) {
                binding.rtvRecharge.setVisibility(View.VISIBLE);
            } else {
                rechargeTv.setVisibility(View.GONE);
                binding.rtvRecharge.setVisibility(View.GONE);
            }
        }
        // The label's left margin depends on idCloudImg being visible, which updateCloudStatus set
        // earlier in bindData: dp_25 when it is visible and 0 otherwise.
        int leftMargin = 0;
        if (this.binding.idCloudImg.getVisibility() == View.VISIBLE) {
            leftMargin = (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_25);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rechargeTv.getLayoutParams();
        lp.leftMargin = leftMargin;
        rechargeTv.setLayoutParams(lp);
    }

    /**
     * Switches between the play button, the card-not-paired notice and the offline info panel. An
     * online device that supports the card gets play. A device that does not support it gets the
     * notice. Everything else gets the offline panel with a time and a reason.
     */
    public final void updateCarSupport(DeviceInfo deviceInfo) {
        if (deviceInfo.isOnline() && !deviceInfo.notSupportCar()) {
            binding.idLlCardNotPei.setVisibility(View.GONE);
            binding.rllOfflineInfo.setVisibility(View.GONE);
            binding.idPlayImg.setVisibility(View.VISIBLE);
        } else {
            // Inside this else, isNoSimCard is true only for devices that do not support the card,
            // so the offline-panel branch below always runs with it false.
            boolean isNoSimCard = deviceInfo.notSupportCar();
            if (isNoSimCard) {
                binding.idLlCardNotPei.setVisibility(View.VISIBLE);
                binding.rllOfflineInfo.setVisibility(View.GONE);
                binding.idPlayImg.setVisibility(View.GONE);
            } else {
                binding.idLlCardNotPei.setVisibility(View.GONE);
                binding.tvServiceBtn.setVisibility(View.GONE);
                binding.idPlayImg.setVisibility(View.GONE);
                binding.rllOfflineInfo.setVisibility(View.VISIBLE);

                TextView offlineTimeTv = binding.tvOfflineAt;
                if (isNoSimCard) {
                    offlineTimeTv.setText(com.brivotec.cam.newhope.R.string.sim_card_error);
                } else if (deviceInfo.getOfflineAt() <= 0) {
                    offlineTimeTv.setVisibility(View.GONE);
                } else {
                    // getOfflineAt is in seconds and is multiplied by 1000 as a long before
                    // formatting. For example, 120 becomes 120000 milliseconds. Zero or negative
                    // values hide the time line.
                    long mill = deviceInfo.getOfflineAt() * 1000L;
                    offlineTimeTv.setText(context.getString(com.brivotec.cam.newhope.R.string.offline_time) + DateUtils2.formatDateTime(mill));
                    offlineTimeTv.setVisibility(View.VISIBLE);
                }

                TextView offlineDescTv = binding.tvOfflineDesc;
                // Status 101 shows the malfunction text in red and keeps the panel clickable,
                // whatever the device type.
                if (deviceInfo.getStatus() == 101) {
                    offlineDescTv.setText(com.brivotec.cam.newhope.R.string.equipment_malfunction);
                    offlineDescTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
                    binding.rllOfflineInfo.setEnabled(true);
                } else if (Constant.is4GDevice(deviceInfo)) { // 4g 设备
                    CardStatusInfo statusInfo = statusViewMap.get(deviceInfo.getIpcId());
                    // A 4G device with battery 0 to 20 shows no-power in orange and disables the
                    // panel. This applies only when it has no card status, or a level below 4. For
                    // example, battery 15 with level 2 lands here.
                    if (!isNoSimCard && (statusInfo == null || statusInfo.getLevel() < 4)
                            && deviceInfo.getCurrBattery() >= 0 && deviceInfo.getCurrBattery() <= 20) {
                        // 没电 并且 sim卡正常的才能显示没电
                        offlineDescTv.setText(com.brivotec.cam.newhope.R.string.device_has_no_power);
                        offlineDescTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12));
                        binding.rllOfflineInfo.setEnabled(false);
                    } else if (!isNoSimCard && statusInfo != null && (statusInfo.getLevel() >= 4 || (deviceInfo.getCurrBattery() <= 0 && deviceInfo.getCurrBattery() != -1) && Constant.isBatteryDevice(deviceInfo))) {
                        offlineDescTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                        binding.rllOfflineInfo.setEnabled(true);
                        int level = statusInfo.getLevel();
                        String rechargeTips;
                        // Levels 5, 7 and 10 take the contact-service prompt and the red tone; all
                        // other levels take the recharge prompt and orange.
                        if (level == 5 || level == 7 || level == 10) {
                            rechargeTips = context.getResources().getString(com.brivotec.cam.newhope.R.string.contact_service);
                        } else {
                            rechargeTips = context.getResources().getString(com.brivotec.cam.newhope.R.string.recharge_tips);
                        }
                        String level_str = "";
                        if (statusInfo.getLevel() == 4) {
                            level_str = context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_stopped);
                        } else if (statusInfo.getLevel() == 5) {
                            level_str = context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_cancelled);
                        } else if (statusInfo.getLevel() == 6) {
                            level_str = context.getResources().getString(com.brivotec.cam.newhope.R.string.package_has_expired);
                        } else if (statusInfo.getLevel() == 7) {
                            level_str = context.getResources().getString(com.brivotec.cam.newhope.R.string.traffic_card_is_locked);
                        } else if (statusInfo.getLevel() == 8) {
                            level_str = context.getResources().getString(com.brivotec.cam.newhope.R.string.out_of_traffic);
                        } else if (statusInfo.getLevel() == 9) {
                            // Level 9 uses the note as a date, parsed with time if it is longer
                            // than ten characters and as a plain date otherwise. If compareWithNow
                            // on it is above zero, the prompt becomes contact-service. Empty, "0"
                            // and unparsable notes keep the recharge prompt.
                            String date = statusInfo.getNote();
                            if (!TextUtils.isEmpty(date) && !"0".equals(date)) {
                                try {
                                    String format = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                                    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                                    Date d = sdf.parse(date);
                                    if (d != null && AppUtils.compareWithNow(d.getTime()) > 0) {
                                        rechargeTips = context.getResources().getString(com.brivotec.cam.newhope.R.string.contact_service);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Levels 4 to 8 prefix their state text, giving "state, prompt"; level 9,
                        // 10 and others show the prompt alone.
                        if (!TextUtils.isEmpty(level_str)) {
                            rechargeTips = level_str + ", " + rechargeTips;
                        }
                        SpannableString builder = new SpannableString(rechargeTips);
                        int color = com.brivotec.cam.newhope.R.color.color_F39C12;
                        if (level == 5 || level == 7 || level == 10) {
                            color = com.brivotec.cam.newhope.R.color.color_EC7063;
                        }
                        // The colour span starts one past the comma. For "Card stopped, Recharge"
                        // it runs from the space before "Recharge" to the end. With no ", " in the
                        // text, indexOf returns -1, the span starts at 0, and the whole text is
                        // coloured.
                        int postion = rechargeTips.indexOf(", ");

                        builder.setSpan(
                                new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                                postion + 1,
                                rechargeTips.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        offlineDescTv.setText(builder);
                    } else {
                        String helpMsg = context.getString(com.brivotec.cam.newhope.R.string.help_and_feedback);
                        // Low-power devices above 20 percent get a two-line message: a shutdown
                        // check line in orange, then the help line in red. Other devices get only
                        // the red help text.
                        if (deviceInfo.getCurrBattery() > 20 && Constant.isLowPowerDevice(deviceInfo)) {
                            // 电池电量大于20% 并且 低功耗设备
                            String tips1 = context.getString(com.brivotec.cam.newhope.R.string.check_ipc_is_shutdowm);
                            String tips2 = context.getString(com.brivotec.cam.newhope.R.string.help_and_feedback);

                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(tips1);
                            builder.append("\n");
                            builder.append(tips2);

                            int color1 = ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12);
                            int color2 = ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063);

                            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
                            builder.setSpan(colorSpan1, 0, tips1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
                            // The second span skips the newline at index tips1.length(). For
                            // example, with 10 and 6 characters the spans are 0 to 10 and 11 to
                            // 17.
                            builder.setSpan(colorSpan2, tips1.length() + 1, tips1.length() + tips2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            offlineDescTv.setText(builder);

                        } else {
                            offlineDescTv.setText(helpMsg);
                            offlineDescTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
                        }
                        binding.rllOfflineInfo.setEnabled(true);
                    }
                } else {
                    // Non-4G devices: a battery device at 20 or below, other than -1, shows
                    // no-power and disables the panel; the remaining cases reuse the same help
                    // message layout as the 4G branch.
                    if (deviceInfo.getCurrBattery() != -1 && deviceInfo.getCurrBattery() <= 20
                            && Constant.isBatteryDevice(deviceInfo)) {
                        offlineDescTv.setText(com.brivotec.cam.newhope.R.string.device_has_no_power);
                        offlineDescTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12));
                        binding.rllOfflineInfo.setEnabled(false);
                    } else {
                        String helpMsg = context.getString(com.brivotec.cam.newhope.R.string.help_and_feedback);
                        if (deviceInfo.getCurrBattery() > 20 && Constant.isLowPowerDevice(deviceInfo)) {
                            String tips1 = context.getString(com.brivotec.cam.newhope.R.string.check_ipc_is_shutdowm);
                            String tips2 = context.getString(com.brivotec.cam.newhope.R.string.help_and_feedback);

                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(tips1);
                            builder.append("\n");
                            builder.append(tips2);

                            int color1 = ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_F39C12);
                            int color2 = ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063);

                            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
                            builder.setSpan(colorSpan1, 0, tips1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
                            builder.setSpan(colorSpan2, tips1.length() + 1, tips1.length() + tips2.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            offlineDescTv.setText(builder);

                        } else {
                            offlineDescTv.setText(helpMsg);
                            offlineDescTv.setTextColor(ContextCompat.getColor(context, com.brivotec.cam.newhope.R.color.color_EC7063));
                        }
                        binding.rllOfflineInfo.setEnabled(true);
                    }
                }
            }
        }
    }

    // 电量
    private void updateBatteryViews(DeviceInfo open) {
        // All battery views are reset first. A hidden-battery device, or a main level outside 0 to
        // 100, therefore leaves none of them shown.
        binding.rtvBattery.setVisibility(View.GONE);
        binding.idSubElectricityImg.setVisibility(View.INVISIBLE);
        binding.idSubBattery.setVisibility(View.INVISIBLE);
        binding.idElectricityImg.setVisibility(View.GONE);
        if (Constant.isBatteryHidden(open)) {
            return;
        }
        boolean lowPower = Constant.isLowPowerDevice(open);
        int battery = open.getCurrBattery();
        // Applies to battery devices, devices with a battery level and low-power devices; other
        // devices keep the reset state.
        if (Constant.isBatteryDevice(open)
                || Constant.hasBatteryLevel(open)
                || lowPower) {
            if (battery < 0 || battery > 100) {
                return;
            }

            // 主电池电量显示
            TextView textView = binding.rtvBattery;
            textView.setVisibility(View.VISIBLE);
            // Low-power devices show only the icon, with no percentage text; others show the
            // value, for example 55%.
            if (lowPower) {
                textView.setText("");
            } else {
                textView.setText(battery + "%");
            }

            updateBatteryIcon(battery, textView);

            // 副电池电量显示
            int subBattery = open.getSubCurrBattery();
            // The secondary battery is shown only when its level is also within 0 to 100. The two
            // electricity images appear only together with it, so a single-battery device shows
            // neither.
            if (subBattery < 0 || subBattery > 100) {
                return;
            }
            textView = binding.idSubBattery;
            textView.setVisibility(View.VISIBLE);
            if (lowPower) {
                textView.setText("");
            } else {
                textView.setText(subBattery + "%");
            }
            updateBatteryIcon(subBattery, textView);
            binding.idSubElectricityImg.setVisibility(View.VISIBLE);
            binding.idElectricityImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a percentage to one of seven icons by lower bounds, checked from the top: 80 and above
     * shows the full icon, 60 and above the 80 icon, down to the empty icon at 0 or below. The
     * drawable is applied with dp_4 as its size argument.
     */
    public final void updateBatteryIcon(int battery, TextView textView) {
        int iconType;
        // For example, 75 gets the 80 icon, 15 the 20 icon, 5 the 10 icon and 0 the empty icon.
        // Values above 100 still get the full icon here; updateBatteryViews filters them out
        // beforehand.
        if (battery >= 80) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_100;
        } else if (battery >= 60) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_80;
        } else if (battery >= 40) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_60;
        } else if (battery >= 20) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_40;
        } else if (battery >= 10) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_20;
        } else if (battery > 0) {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_10;
        } else {
            iconType = com.brivotec.cam.newhope.R.drawable.icon_player_battery_0;
        }
        AppUtils.setTextDrawable(
                textView, iconType, (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_4));
    }


    /**
     * Styles the armed and notice buttons and sets the armed button's left margin. Both buttons
     * are greyed and disabled only when alarms are limited, the service has expired, and alarm
     * support is on; otherwise both are re-enabled, because a reused row may have been disabled.
     */
    public final void updateAlarmButtons(DeviceInfo deviceInfo) {
        LayoutDeviceListItemV3Binding bind = this.binding;
        TextView alarmTv = bind.idArmedImg;
        TextView noticeTv = bind.idNoticeImg;
        if (Constant.isAlarmLimited(deviceInfo)
                && Constant.isServiceExpired(deviceInfo)
                && FeatureFlags2.isAlarmSupported()) {
            // 报警
            AppUtils.setIconRes(alarmTv, com.brivotec.cam.newhope.R.drawable.ic_no_alarm_disable);
            alarmTv.setTextColor(context.getResources().getColor(com.brivotec.cam.newhope.R.color.gray5));
            alarmTv.setEnabled(false);
            // 消息记录
            noticeTv.setTextColor(context.getResources().getColor(com.brivotec.cam.newhope.R.color.gray5));
            noticeTv.setEnabled(false);
            AppUtils.setIconRes(noticeTv, com.brivotec.cam.newhope.R.drawable.ic_message_disable);
        } else {
            alarmTv.setEnabled(true);
            noticeTv.setEnabled(true);
            AppUtils.setIconRes(noticeTv, com.brivotec.cam.newhope.R.drawable.icon_home_message);
            // Armed counts as on when either motion detection or the BCD detection flag is on. In
            // that case the modern layout uses a sized, tinted drawable and the older layout uses
            // the plain icon.
            boolean alarmEnabled =
                    deviceInfo.getIsMotionDetectionOn() || deviceInfo.getIsBcdDetectionOn();
            if (alarmEnabled) {
                alarmTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                if (Constant.isModernLayout()) {
                    AppUtils.setCompoundDrawable(
                            alarmTv,
                            1,
                            com.brivotec.cam.newhope.R.drawable.icon_home_alarm_on,
                            (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_1),
                            R.color.colorPrimary);
                } else {
                    AppUtils.setIconRes(alarmTv, com.brivotec.cam.newhope.R.drawable.icon_home_alarm_on);
                }
            } else {
                alarmTv.setTextColor(context.getResources().getColor(com.brivotec.cam.newhope.R.color.font_dark_gray));
                AppUtils.setIconRes(alarmTv, com.brivotec.cam.newhope.R.drawable.icon_home_alarm_normal);
            }
        }

        // The margin is dp_25 when the cloud entry or the data-recharge label is not GONE. This
        // test counts INVISIBLE as present, while updateRechargeStatus and updateDeviceHeader
        // check for VISIBLE.
        int leftMargin = 0;
        if (this.binding.idCloudImg.getVisibility() != View.GONE
                || this.binding.idTvDataRecharge.getVisibility() != View.GONE) {
            leftMargin = (int) context.getResources().getDimension(com.brivotec.cam.newhope.R.dimen.dp_25);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) alarmTv.getLayoutParams();
        lp.leftMargin = leftMargin;
        alarmTv.setLayoutParams(lp);
    }
}
