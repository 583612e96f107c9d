package com.brivotec;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.brivotec.cam.newhope.R;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom popup (time_choose) that picks a daily time range on four wheels: start hour and minute,
 * end hour and minute. Times are minutes of the day, as the plans' TfRecordTime hold them.
 */
public class TimePickerDialog {

    public interface TimeRangeListener {
        void onTimeSelected(int startTime, int endTime);
    }

    public interface RangeCallback {
        void onRange(int startTime, int endTime);
    }

    public final Activity activity;
    public final String title;
    public EasyPopup timePopup;
    public RangeCallback callback;

    public TimePickerDialog(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public void show(int startTime, int endTime, View parent, TimeRangeListener listener) {
        showRange(startTime, endTime, parent, listener::onTimeSelected);
    }

    public void showTimeRange(int startTime, int endTime, View parent, TimeRangeListener listener) {
        showRange(startTime, endTime, parent, listener::onTimeSelected);
    }

    public static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return list;
    }

    public final void initPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        timePopup = new EasyPopup(activity)
                .setContentView(R.layout.time_choose)
                .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                .setFocusAndOutsideEnable(true)
                .setWidth(dm.widthPixels)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(activity.getResources().getColor(com.hw.ad.R.color.black))
                .createPopup();
        // Only a period is picked here, so the add control and the record options are hidden.
        timePopup.getView(R.id.tv_add).setVisibility(View.GONE);
        timePopup.getView(R.id.id_custom_rec_cb_lay).setVisibility(View.GONE);
        ((TextView) timePopup.getView(R.id.id_tv_dialog_title)).setText(title);
        int[] wheelIds = {com.hw.ad.R.id.hour, R.id.min, R.id.hour_end, R.id.min_end};
        for (int i = 0; i < wheelIds.length; i++) {
            WheelView wheel = timePopup.getView(wheelIds[i]);
            wheel.setCyclic(false);
            wheel.setTextSize(18f);
            wheel.setAdapter(new WheelStringAdapter(numbers(i % 2 == 0 ? 24 : 60)));
        }
        timePopup.getView(R.id.id_cancel_custom).setOnClickListener(v -> timePopup.dismiss());
        timePopup.getView(R.id.id_confirm_custom).setOnClickListener(v -> onConfirm());
    }

    public final int wheelValue(int id) {
        return ((WheelView) timePopup.getView(id)).getCurrentItem();
    }

    public final void onConfirm() {
        timePopup.dismiss();
        callback.onRange(wheelValue(com.hw.ad.R.id.hour) * 60 + wheelValue(R.id.min),
                wheelValue(R.id.hour_end) * 60 + wheelValue(R.id.min_end));
    }

    public final void showRange(int startTime, int endTime, View parent, RangeCallback callback) {
        if (timePopup == null) {
            initPopup();
        }
        this.callback = callback;
        timePopup.showAtAnchorView(parent, 4, 3, 0, 0);
        ((WheelView) timePopup.getView(com.hw.ad.R.id.hour)).setCurrentItem(startTime / 60 % 24);
        ((WheelView) timePopup.getView(R.id.min)).setCurrentItem(startTime % 60);
        ((WheelView) timePopup.getView(R.id.hour_end)).setCurrentItem(endTime / 60 % 24);
        ((WheelView) timePopup.getView(R.id.min_end)).setCurrentItem(endTime % 60);
    }
}
