/*
 * Binds one device card in DeviceAdapter's list from a DeviceInfo through the
 * ItemDeviceAzcamBinding views. bindData first sets the service button, then runs the update
 * methods in order: name, cover, online status, bind status, text colors, card status, remote
 * switch and battery. Many steps read state inherited from DeviceAdapter.DeviceViewHolder:
 * context, editable, keyword and the maps nameMap, listenerMap, iconMap and statusViewMap, all
 * keyed by the device's ipc id. A partial rebind with payload 100 reruns only updateCardStatus. An
 * empty payload list goes to the superclass's bindWithPayloads.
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
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ItemDeviceAzcamBinding;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.brivotec.PirSettingController;

import java.util.List;

public class AzcamDeviceViewHolder extends DeviceAdapter.DeviceViewHolder {


    /**
     * Every update method reads its views from this binding, so it must be set before any bind
     * call.
     */
    public ItemDeviceAzcamBinding binding;

    @Override
    public int[] getClickViewIds() {
        // The twelve ids returned here, from the settings icon to the cloud text, are the card's
        // click targets as reported to DeviceAdapter.DeviceViewHolder.
        return new int[]{R.id.device_setting, R.id.iv_play, R.id.tv_device_message, R.id.tv_device_replay, R.id.tv_device_share,
                R.id.tv_device_recharge, R.id.tv_device_status, R.id.tv_device_bind_status,
                R.id.tv_remote_switch, R.id.tv_card_error_process, R.id.tv_service_btn
                , R.id.tv_device_cloud};
    }

    @Override
    public void bindWithPayloads(DeviceAdapter.DeviceViewHolder holder, DeviceInfo item, List payloads) {
        // With no payloads, the superclass handles the bind. Otherwise only payload 100 has an
        // effect, refreshing the card-status text; other payloads are ignored.
        if (payloads.size() == 0) {
            super.bindWithPayloads(holder, item, payloads);
        } else {
            for (Object p : payloads) {
                if (p instanceof Integer && (int) p == 100) {
                    updateCardStatus(item);
                }
            }
        }

    }

    public final void updateBattery(DeviceInfo item) {
        int battery = item.getCurrBattery();
        RoundTextView rtv_battery = this.binding.rtvBattery;

        // The battery shows only for devices passing isPos1Special or isPos1In6to9AB with a
        // non-negative reading. An offline device shows 0%, and readings over 100 are clamped, so
        // 120 shows 100%.
        if ((Constant.isPos1Special(item) || Constant.isPos1In6to9AB(item)) && battery >= 0) {
            if (!item.isOnline()) {
                battery = 0;
            }

            if (battery >= 100) {
                battery = 100;
            }
            rtv_battery.setVisibility(View.VISIBLE);
            rtv_battery.setText(battery + "%");

            // The icon is picked by threshold: 80 and up gets the full icon, then steps at 60, 40,
            // 20 and 10. Any positive value below 10 gets the lowest bar and 0 gets the empty
            // icon; for example, 45 gets the 60 icon.
            int iconId = battery >= 80 ? R.drawable.icon_player_battery_100
                    : (battery >= 60 ? R.drawable.icon_player_battery_80
                    : (battery >= 40 ? R.drawable.icon_player_battery_60
                    : (battery >= 20 ? R.drawable.icon_player_battery_40
                    : (battery >= 10 ? R.drawable.icon_player_battery_20
                    : (battery > 0 ? R.drawable.icon_player_battery_10
                    : R.drawable.icon_player_battery_0)))));
            AppUtils.setBatteryIcon(rtv_battery, iconId, (int) context.getResources().getDimension(R.dimen.dp_4));
        } else {
            rtv_battery.setVisibility(View.GONE);
        }
    }


    public final void updateTextColors(DeviceInfo item) {
        TextView tv_device_recharge = this.binding.deviceRecharge;
        TextView tv_cloud = this.binding.deviceCloud;
        // For isPos7One devices, the recharge text always shows and the cloud text shows only when
        // needsPayment is true. All other devices show the cloud text and hide recharge.
        if (Constant.isPos7One(item)) {
            int isPrivateCloud = Constant.needsPayment(item, context) ? View.VISIBLE : View.GONE;
            tv_cloud.setVisibility(isPrivateCloud);

            tv_device_recharge.setVisibility(View.VISIBLE);
        } else {
            tv_cloud.setVisibility(View.VISIBLE);
            tv_device_recharge.setVisibility(View.GONE);
        }

        // color holds the tint for the cloud text's top drawable. It starts white and becomes the
        // primary color only on the highlight path below.
        int color = R.color.white;
        tv_device_recharge.setTextColor(ContextCompat.getColor(context, R.color.white));
        tv_cloud.setTextColor(ContextCompat.getColor(context, R.color.white));

        // The highlight applies only to a bound device the user owns while logged in. It also
        // needs either a nameMap entry other than -99999 for this id, or a listenerMap entry with
        // remaining days above zero.
        if (item.isBindFlag() && AppUtils.isLoggedIn(context) && isMyDevice(item)) {
            boolean drawableFlag = false;
            boolean contains = nameMap.containsKey(item.getIpcId());
            boolean noPrivateCloudDrawable = contains && nameMap.get(item.getIpcId()) != -99999;
            if (noPrivateCloudDrawable) {
                drawableFlag = true;
            }

            boolean containsMessageAndCall = listenerMap.containsKey(item.getIpcId());
            boolean hasMessageServiceAndPhone = containsMessageAndCall && listenerMap.get(item.getIpcId()).getRemainDay() > 0;
            if (hasMessageServiceAndPhone) {
                drawableFlag = true;
            }
            if (drawableFlag) {
                color = R.color.colorPrimary;
                tv_cloud.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
        Drawable[] drawables = tv_cloud.getCompoundDrawables();
        // Index 1 is the top compound drawable. setTint is called on it unconditionally, so the
        // cloud text must have a top drawable.
        Drawable privateCloudDrawable = drawables[1];
        DrawableCompat.setTint(privateCloudDrawable, ContextCompat.getColor(context, color));
    }



    public final void updateCoverImage(DeviceInfo item) {
        ImageView iv_video_cover = this.binding.ivVideoCover;
        String coverPath = CoverCache.getCoverPath(context, item.getIpcId());
        // An empty cover path shows the placeholder. Glide.clear first cancels any pending load
        // that could later overwrite the view.
        if (coverPath.equals("")) {
            iv_video_cover.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            iv_video_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).clear(iv_video_cover);
            iv_video_cover.setImageResource(R.drawable.bg_temp_video);
        } else {
            Bitmap bp = BitmapFactory.decodeFile(coverPath);
            // Most devices show the decoded bitmap cropped on white. isPos1Two and isPos1Three
            // devices load it through Glide as a circle, centered inside a black background, with
            // memory and disk caching off.
            if (!Constant.isPos1Two(item) && !Constant.isPos1Three(item)) {
                Glide.with(context).clear(iv_video_cover);
                iv_video_cover.setImageBitmap(bp);
                iv_video_cover.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                iv_video_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Glide.with(context).load(bp).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().circleCrop()).into(iv_video_cover);
                iv_video_cover.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                iv_video_cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }

    }

    public final void updateName(DeviceInfo item) {
        // Trimming makes a name made only of spaces fall back to the id.
        binding.deviceName.setText(TextUtils.isEmpty(item.getIpcName().trim()) ? item.getIpcId() : item.getIpcName());
    }

    public final void updateOnlineStatus(DeviceInfo item) {
        ImageView iv_play = this.binding.ivPlay;
        TextView tv_device_status = this.binding.deviceStatus;

        iv_play.setVisibility(item.isOnline() ? View.VISIBLE : View.GONE);

        // Online type 1 keeps the online text in blue, type 2 switches it to sleep in purple, and
        // any other type stays online in green. The help icon set on the offline path is cleared
        // here, because a recycled card may have shown an offline device before.
        if (item.isOnline()) {
            tv_device_status.setText(R.string.online);
            if (item.getOnlineType() == 1) {
                tv_device_status.setTextColor(ContextCompat.getColor(context, R.color.color_6aa9f7));
            } else if (item.getOnlineType() == 2) {
                tv_device_status.setText(R.string.sleep);
                tv_device_status.setTextColor(ContextCompat.getColor(context, R.color.purple));
            } else {
                tv_device_status.setTextColor(ContextCompat.getColor(context, R.color.green));
            }

            tv_device_status.setCompoundDrawables(null, null, null, null);

        } else {
            tv_device_status.setText(R.string.offline);
            tv_device_status.setTextColor(ContextCompat.getColor(context, R.color.color_fa8c16));
            AppUtils.setHelpIcon(tv_device_status, R.mipmap.smaint_icon_home_help, (int) context.getResources().getDimension(R.dimen.dp_5));
        }
    }


    public final void updateBindStatus(DeviceInfo item) {
        int curColor = R.color.white;
        int iconResId = 0;
        TextView tv_device_bind_status = this.binding.deviceBindStatus;

        // While logged in, the text is empty for the device matching the keyword in edit mode
        // ("IPC-" plus the id), and empty for bound devices unless the login type is ServiceLogin.
        // Under ServiceLogin, an owned device shows bind and an authorized one shows auth_setting.
        // An unbound device shows not_bind. When logged out, the text is always empty.
        if (AppUtils.isLoggedIn(context)) {
            if (editable && ("IPC-" + item.getIpcId()).equals(keyword)) {
                tv_device_bind_status.setText("");
            } else if (item.isBindFlag()) {
                tv_device_bind_status.setText("");
                if (AppInfo.instance.getLoginType().equals(AppInfo.ELoginType.ServiceLogin)) {
                    if (isMyDevice(item)) {
                        tv_device_bind_status.setText(R.string.bind);
                    } else if (isAuthDevice(item)) {
                        tv_device_bind_status.setText(R.string.auth_setting);
                    } else if (isWlanDevice(item)) {
                        tv_device_bind_status.setText("");
                    }
                }
            } else {
                tv_device_bind_status.setText(R.string.not_bind);
            }
        } else {
            tv_device_bind_status.setText("");
        }
        // A red delete icon and red text mark a device that is neither owned nor authorized, is
        // offline, and is not the edit-mode keyword match. Both branches set the Boolean tag, so a
        // recycled view never keeps the previous device's value.
        if (!(isMyDevice(item) || isAuthDevice(item)) && !item.getIsOnline() && !(editable && ("IPC-" + item.getIpcId()).equals(keyword))) {
            iconResId = R.mipmap.smaint_icon_home_delete_red;
            curColor = R.color.red;
            tv_device_bind_status.setTag(true);
        } else {
            tv_device_bind_status.setTag(false);
        }
        AppUtils.setIconRes(tv_device_bind_status, iconResId);
        tv_device_bind_status.setTextColor(ContextCompat.getColor(context, curColor));
    }

    public final void updateRemoteSwitch(DeviceInfo item) {
        // For devices other than isPos6Five, any PirSettingController stored in iconMap for this
        // id is given the item first. The switch text then shows only outside edit mode, for an
        // owned isPos1Special device with getPos11Digit at least 2, PIR control function 1 and the
        // switch not hidden.
        if (!Constant.isPos6Five(item)) {
            PirSettingController switchItem = (PirSettingController) iconMap.get(item.getIpcId());
            if (switchItem != null) {
                switchItem.applyPirSettings(item);
            }

            RoundTextView tvRemoteSwitch = this.binding.remoteSwitch;

            if (!editable && Constant.isPos1Special(item) && isMyDevice(item) && Constant.getPos11Digit(item) >= 2 && item.getPirCtrlFunc() == 1 && !item.isHiddenPirSwitch()) {
                tvRemoteSwitch.setVisibility(View.VISIBLE);
                tvRemoteSwitch.setText(item.getPirCtrlSwitchStatus() ? R.string.remote_switch_on : R.string.remote_switch_off);
            } else {
                tvRemoteSwitch.setVisibility(View.GONE);
            }

        } else {
            this.binding.remoteSwitch.setVisibility(View.GONE);
        }
    }

    public final void updateCardStatus(DeviceInfo item) {
        TextView tvCardErrorMsg = this.binding.cardErrorMsg;
        TextView tvCardErrorProcess = this.binding.cardErrorProcess;
        CardStatusInfo cardStatusInfo = statusViewMap.get(item.getIpcId());
        // Card error text shows only when statusViewMap has an entry for an offline device whose
        // level is not -123. In that case the service button is hidden even if bindData just
        // showed it, because this step runs after the service button step.
        if (cardStatusInfo != null && !item.isOnline() && cardStatusInfo.getLevel() != -123) {
            binding.serviceBtn.setVisibility(View.GONE);

            tvCardErrorMsg.setVisibility(View.VISIBLE);
            tvCardErrorProcess.setVisibility(View.VISIBLE);

            tvCardErrorMsg.setText(cardStatusInfo.message);

            // HWS- models with a level other than 5 or 7 get the recharge action in orange. Levels
            // 5 and 7, and all other models, get the contact-service text in red with the action
            // hidden. For example, model "HWS-X" at level 3 shows the recharge tips.
            if (!TextUtils.isEmpty(cardStatusInfo.getModel()) && cardStatusInfo.getModel().startsWith("HWS-")) {
                int level = cardStatusInfo.getLevel();
                if (level != 5 && level != 7) {
                    tvCardErrorProcess.setText(context.getString(R.string.recharge_tips));
                    tvCardErrorProcess.setVisibility(View.VISIBLE);
                    tvCardErrorMsg.setTextColor(ContextCompat.getColor(context, R.color.color_F39C12));
                } else {
                    tvCardErrorProcess.setText(context.getString(R.string.contact_service));
                    tvCardErrorProcess.setVisibility(View.GONE);
                    tvCardErrorMsg.setTextColor(ContextCompat.getColor(context, R.color.color_EC7063));
                }
            } else {
                tvCardErrorMsg.setTextColor(ContextCompat.getColor(context, R.color.color_EC7063));
                tvCardErrorProcess.setText(R.string.contact_service);
                tvCardErrorProcess.setVisibility(View.GONE);
            }
        } else {
            tvCardErrorMsg.setVisibility(View.GONE);
            tvCardErrorProcess.setVisibility(View.GONE);
            // Otherwise the entry for this id is dropped from statusViewMap. The error then stays
            // hidden until a new status is stored for the id.
            statusViewMap.remove(item.getIpcId());
        }
    }


    /**
     * 绑定数据
     *
     * @param item device item
     */
    @Override
    public void bindData(DeviceAdapter.DeviceViewHolder holder, DeviceInfo item) {
        // A null item returns without touching the views, so a recycled card keeps its previous
        // content.
        if (item == null) {
            return;
        }

        // The service button text comes from the item; a null or empty text hides the button.
        if (TextUtils.isEmpty(item.getBtnTx())) {
            binding.serviceBtn.setVisibility(View.GONE);
        } else {
            TextView tvBtnTx = binding.serviceBtn;
            tvBtnTx.setVisibility(View.VISIBLE);
            tvBtnTx.setText(item.getBtnTx());
        }

        updateName(item);

        updateCoverImage(item);

        updateOnlineStatus(item);

        updateBindStatus(item);

        updateTextColors(item);

        updateCardStatus(item);

        updateRemoteSwitch(item);

        updateBattery(item);
    }

    protected AzcamDeviceViewHolder() {
        super(null);
    }
}
