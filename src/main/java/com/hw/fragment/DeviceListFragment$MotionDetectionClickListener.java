package com.hw.fragment;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.IpcSettingAction;

import java.util.HashMap;

/**
 * OK button of the motion settings dialog. It sends only the settings for the given mode and
 * updates the device flags before the reply arrives.
 */
public class DeviceListFragment$MotionDetectionClickListener implements DialogInterface.OnClickListener {
    public final DeviceListFragment fragment;
    public final CheckBox val$chkMotionDetection;
    public final CheckBox val$bcdCheckBox;
    public final DeviceInfo info;
    public final int val$mode;

    public DeviceListFragment$MotionDetectionClickListener(DeviceListFragment fragment, CheckBox checkBox, CheckBox checkBox2, DeviceInfo deviceInfo, int i) {
        this.fragment = fragment;
        this.val$chkMotionDetection = checkBox;
        this.val$bcdCheckBox = checkBox2;
        this.info = deviceInfo;
        this.val$mode = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean checked = this.val$chkMotionDetection.isChecked();
        boolean bcdChecked = this.val$bcdCheckBox.isChecked();
        // Only the motion checkbox is compared. If it is unchanged, nothing is sent, even when the
        // bcd box changed. The dialog may be null here.
        if (this.info.isMotionDetectionOn() == checked) {
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        this.fragment.showLoading(DeviceListFragment.getStringRes(this.fragment, R.string.dealing), false);
        // Mode 1 sends motion detection alone. Every other mode also sends the bcd switch.
        if (this.val$mode == 1) {
            // The flag is set before sending. The error callbacks rely on this when they invert
            // it.
            this.info.setMotionDetectionOn(checked);
            IpcSettingAction.setMotionDetection(this.fragment.getActivityContext(), this.info, true, new DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback(this, dialog, checked));
            return;
        }
        this.info.setMotionDetectionOn(checked);
        this.info.setBcdDetectionOn(bcdChecked);
        int bcdPic = 0;
        if (bcdChecked) {
            bcdPic = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Motion is sent as a boolean, while the bcd switch is sent as an int, 1 for on and 0 for
        // off.
        map.put("motion_detect", Boolean.valueOf(checked));
        map.put("bcd_pic_switch", Integer.valueOf(bcdPic));
        IpcSettingAction.setAlarmVoiceParams(this.fragment.getActivityContext(), this.info, map, new DeviceListFragment$MotionDetectionClickListener$MapMotionCallback(this, dialog, checked));
    }
}
