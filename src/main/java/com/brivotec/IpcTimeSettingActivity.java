/*
 * Lets the user read and change an IP camera's date, time and time zone, then sends them back to
 * the device. initViews reads the DeviceInfo passed in the intent and calls loadIpcSetting, which
 * fills the date, time and zone labels from the device's reply. The click handlers then edit those
 * labels unless auto sync is on. clickConfirm reads either the labels or the phone's clock and
 * zone, and sends them through IpcSettingAction. timeZoneIndex is shared between loading, the zone
 * dialog and confirm, and indexes into timeZones.
 */
package com.brivotec;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.IpcSettingAction;

import java.util.Calendar;
import java.util.Date;

public class IpcTimeSettingActivity extends BaseActivity {
    /**
     * Device passed in under the "DeviceInfo" extra; it is given the loaded date and zone and is
     * the target of the save.
     */
    public DeviceInfo deviceInfo21;
    public LinearLayout customTimeLayout;
    public TextView autoSyncTimeAlarmTv, currentDateTv, currentTimeTv, currentTimeZoneTv;
    public Drawable slideOnDrawable, slideOffDrawable;
    /**
     * When true, the manual date/time layout is hidden, the date, time and zone taps are ignored,
     * and confirm uses the phone's own clock and zone.
     */
    public boolean autoSyncTime = false;
    /**
     * Position in timeZones of the chosen zone; it starts at 12, which is "UTC". clickConfirm
     * turns it into an hour offset.
     */
    public int timeZoneIndex = 12;
    /**
     * Ordered from UTC+12 down to UTC-11, so index i stands for offset 12 - i, e.g. index 4 is
     * "UTC+8" and index 20 is "UTC-8".
     */
    public final String[] timeZones = {"UTC+12", "UTC+11", "UTC+10", "UTC+9", "UTC+8",
            "UTC+7", "UTC+6", "UTC+5", "UTC+4", "UTC+3", "UTC+2", "UTC+1",
            "UTC", "UTC-1", "UTC-2", "UTC-3", "UTC-4", "UTC-5", "UTC-6", "UTC-7",
            "UTC-8", "UTC-9", "UTC-10", "UTC-11"};
    public TimeWheelPicker timePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_time_setting;
    }

    @Override
    public void initViews() {
        TextView id_title_tv = findViewById(R.id.id_title_tv);
        id_title_tv.setText(getString(R.string.device_time));
        customTimeLayout = findViewById(R.id.id_custom_time_layout);
        autoSyncTimeAlarmTv = findViewById(R.id.id_auto_sync_time_alarm_tv);
        currentDateTv = findViewById(R.id.id_current_date_tv);
        currentTimeTv = findViewById(R.id.id_current_time_tv);
        currentTimeZoneTv = findViewById(R.id.id_current_time_zone);
        deviceInfo21 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        TextView id_ipc_id_tv = findViewById(R.id.id_ipc_id_tv);
        id_ipc_id_tv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo21.getIpcId()));

        slideOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        slideOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        // Compound drawables set through setCompoundDrawables are drawn only with explicit bounds,
        // so both switch images are sized to their minimum dimensions here.
        slideOnDrawable.setBounds(0, 0, slideOnDrawable.getMinimumWidth(), slideOnDrawable.getMinimumHeight());
        slideOffDrawable.setBounds(0, 0, slideOffDrawable.getMinimumWidth(), slideOffDrawable.getMinimumHeight());

        loadIpcSetting();
    }

    /**
     * Returns at once when checkNetworkOpen is false, leaving the labels and timeZoneIndex at
     * their defaults.
     */
    private void loadIpcSetting() {
        if (!checkNetworkOpen())
            return;
        showLoadingDialog(getString(R.string.get_ipc_setting), false);
        IpcSettingAction.getIpcSetting(getActivityContext(), deviceInfo21, false, new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                DeviceInfo deviceInfo = (DeviceInfo) obj[0];
                deviceInfo21.setIpcDate(deviceInfo.getIpcDate());
                deviceInfo21.setEzone(deviceInfo.getEzone());
                // The device date is expected as "date time" separated by one space; an empty date
                // leaves both labels unchanged.
                if (!deviceInfo21.getIpcDate().equals("")) {
                    String[] dateTime = deviceInfo21.getIpcDate().split(" ");
                    currentDateTv.setText(dateTime[0]);
                    currentTimeTv.setText(dateTime[1]);
                }
                // Builds the label in the same form as timeZones entries: 8 becomes "UTC+8", 0
                // becomes "UTC", and -5 becomes "UTC-5", because the minus sign comes from the
                // number.
                if (deviceInfo21.getEzone() > 0) {
                    currentTimeZoneTv.setText("UTC+" + deviceInfo21.getEzone());
                } else if (deviceInfo21.getEzone() == 0) {
                    currentTimeZoneTv.setText("UTC");
                } else {
                    currentTimeZoneTv.setText("UTC" + deviceInfo21.getEzone());
                }
                // Finds the label's index in timeZones so confirm sends the loaded zone; an offset
                // not in the list leaves timeZoneIndex as it was.
                for (int i = 0; i < 24; i++) {
                    if (currentTimeZoneTv.getText().toString().equals(timeZones[i])) {
                        timeZoneIndex = i;
                        break;
                    }
                }
            }

            @Override
            public void onFailure(String msg, int failCode) {
                hideLoadingDialog();
                if (isNonFatalCode(failCode)) {
                    ToastUtil.show(getActivityContext(), msg);
                }
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 开启/关闭自动同步时间
     */
    public void clickAutoSyncTime(View view) {
        if (autoSyncTime) {
            autoSyncTime = false;
            autoSyncTimeAlarmTv.setCompoundDrawables(null, null, slideOffDrawable, null);
            customTimeLayout.setVisibility(View.VISIBLE);
        } else {
            autoSyncTime = true;
            autoSyncTimeAlarmTv.setCompoundDrawables(null, null, slideOnDrawable, null);
            customTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击设置日期
     */
    public void clickSetDate(View view) {
        // The picker opens on today's date rather than the device's date. DatePicker months are
        // zero-based, hence month + 1. Parts are not zero-padded, so March comes out as "3".
        if (!autoSyncTime) {
            Calendar cal = Calendar.getInstance();
            new DatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    currentDateTv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /**
     * 点击设置时间
     */
    public void clickSetTime(View view) {
        if (!autoSyncTime) {
            showTimePicker();
        }
    }

    /**
     * 点击设置时区
     */
    public void clickSetTimeZone(View view) {
        // Preselects the label's current zone, or index 0 ("UTC+12") if the label matches no
        // entry. Picking an item updates both timeZoneIndex and the label, so confirm sends what
        // is shown.
        try {
            if (!autoSyncTime) {
                int defValueIndex = 0;
                for (int i = 0; i < 24; i++) {
                    if (currentTimeZoneTv.getText().toString().equals(timeZones[i])) {
                        defValueIndex = i;
                        break;
                    }
                }
                AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
                singleChoiceDialog.setTitle(getString(R.string.choose_time_zone));
                singleChoiceDialog.setSingleChoiceItems(timeZones, defValueIndex,
                        (dialog, which) -> {
                            dialog.dismiss();
                            timeZoneIndex = which;
                            currentTimeZoneTv.setText(timeZones[which]);
                        });
                singleChoiceDialog.show();
            }
        } catch (Throwable tt) {
            tt.printStackTrace();
        }
    }

    /**
     * 点击确定，保存设备时间
     */
    public void clickConfirm(View view) {
        if (!checkNetworkOpen())
            return;
        String date, time;
        // Converts the list index to an hour offset: index 12 gives 0, index 4 gives 8, index 23
        // gives -11. Auto sync replaces this with the phone's offset.
        int timeZone = 0 - (timeZoneIndex - 12);
        try {
            if (autoSyncTime) {
                date = TimeUtil.formatNow("yyyy-MM-dd");
                time = TimeUtil.formatNow("HH:mm:ss");
                timeZone = TimeUtil.getCurrentTimeZoneOffset();
            } else {
                date = currentDateTv.getText().toString();
                time = currentTimeTv.getText().toString();
            }
            // Stops before sending when either label is still empty, e.g. when the device returned
            // no date and the user picked none.
            if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                ToastUtil.show(getActivityContext(), getString(R.string.please_set_the_datetime));
                return;
            }
        } catch (Throwable tt) {
            ToastUtil.show(getActivityContext(), getString(R.string.config_fail));
            return;
        }
        String sendZone;
        // Offsets above 12 are sent as 12; all other values are passed through as they are.
        if (timeZone <= 12) {
            sendZone = String.valueOf(timeZone);
        } else {
            sendZone = "12";
        }
        showLoadingDialog(getString(R.string.dealing), false);
        // Date and time are joined with one space, the same form loadIpcSetting splits. On
        // success, the first callback value is shown as a toast and the screen closes.
        IpcSettingAction.setDeviceDateTime(getActivityContext(), deviceInfo21, date + " " + time, Integer.parseInt(sendZone), new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), obj[0].toString());
                closeActivity();
            }

            @Override
            public void onFailure(String msg, int failCode) {
                hideLoadingDialog();
                if (isNonFatalCode(failCode)) {
                    ToastUtil.show(getActivityContext(), msg);
                }
            }
        });
    }

    private void showTimePicker() {
        // The picker is built once and then reused, so later opens show the last selection rather
        // than the current time.
        if (timePicker != null) {
            timePicker.show();
            return;
        }
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);

        timePicker = new TimeWheelPicker.Builder(this, new TimeWheelPicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each field is padded to two digits, so 7:05:09 becomes "07:05:09", matching the
                // HH:mm:ss form used for auto sync.
                String h = String.valueOf(date.getHours());
                if (date.getHours() < 10) {
                    h = "0" + date.getHours();
                }
                String m = String.valueOf(date.getMinutes());
                if (date.getMinutes() < 10) {
                    m = "0" + date.getMinutes();
                }
                String s = String.valueOf(date.getSeconds());
                if (date.getSeconds() < 10) {
                    s = "0" + date.getSeconds();
                }
                String strDate = h + ":" + m + ":" + s;
                currentTimeTv.setText(strDate);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .setCyclic(true)
                .setCancelText(getString(com.hw.ad.R.string.cancel))
                .setSubmitText(getString(com.hw.ad.R.string.confirm))
                .setLabel("", "", "",
                        getString(R.string.hours), getString(R.string.minute),
                        getString(R.string.seconds))
                .setCenterLabel(true)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setDividerColor(R.color.gray0)
                .setDialog(true)
                .build();


        timePicker.setOnDismissListener(new TimeWheelPicker.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        timePicker.show();
    }

}
