/*
 * Shows a device's battery and activity history as line charts and lets the user change its
 * low-battery push switch and low-power threshold. initViews reads the DeviceInfo from the intent,
 * builds the two tab backgrounds, observes the view model's battery and activity maps and requests
 * the 24-hour range. Each map that arrives goes through updateChartData, which sorts the keys,
 * turns negative readings into NaN gaps and builds axis labels, and then through setupChart. For
 * unbound devices that pass the Constant checks, loadStorageInfo reads the push bit and chains
 * into loadTfStatus, which fetches the LowPowerIpcSettings that clickLowPowerThreshold edits and
 * saveSettings writes back. The mode field, shared by the tab switches and updateChartData,
 * decides how keys are cut into labels.
 */
package com.hw.activity.ipcsetting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.AxisValueFormatter;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ChartData;
import com.brivotec.ChartRendererStub;
import com.brivotec.DeviceAuthManager;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.ToastUtil;
import com.github.mikephil.charting.components.YAxis;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityBatteryStaticBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.CustomMarkerView;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.ipcsetting.BatteryStaticViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BatteryStaticActivity extends BaseAdapterActivity<ActivityBatteryStaticBinding> {

    /**
     * Assigned in initViews, so getViewModel returns null until initViews has run.
     */
    public BatteryStaticViewModel batteryViewModel;
    public final int zero = 0;
    /**
     * 0 means the 24-hour range and 1 the week range. Both switch methods set it before requesting
     * data, so updateChartData parses keys in the format of the range it asked for.
     */
    public int mode = zero;

    public Drawable slideOnDrawable;
    public Drawable slideOffDrawable;

    /**
     * Mirrors bit 0 of the device's push value (1 = on). It stays at 1 until loadStorageInfo or a
     * successful toggle overwrites it.
     */
    public int pushState = 1;
    /**
     * primaryBackground always stays on btn24Hours and whiteBackground on btnWeek. The tab style
     * methods recolor these two drawables rather than swapping them between buttons.
     */
    public GradientDrawable primaryBackground;
    public GradientDrawable whiteBackground;

    public DeviceInfo deviceInfo;
    /**
     * Set once in initViews. It is passed to every loadBatteryInfo call and, when true, hides the
     * low-battery alarm and AOV sleep sections.
     */
    public boolean isBound;

    /**
     * Keeps only bit 0 of the first callback value. For example, a reply of 3 gives pushState 1
     * (on) and a reply of 2 gives 0 (off). On success the loading dialog is left showing, because
     * loadTfStatus hides it in either of its outcomes.
     */
    private void loadStorageInfo() {
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.getStorageInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {

                pushState = (int) values[0] & 0x01;

                if (pushState == 1) {
                    viewBinding.idTvLowBatteryPush.setCompoundDrawables(null, null, slideOnDrawable, null);
                } else {
                    viewBinding.idTvLowBatteryPush.setCompoundDrawables(null, null, slideOffDrawable, null);
                }
                loadTfStatus();
            }

            @Override
            public void onFailure(String message, int flag) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }
    /**
     * Null until loadTfStatus succeeds. clickLowPowerThreshold returns early while it is null.
     */
    public LowPowerIpcSettings lowPowerSettings;

    /**
     * Sends the whole settings object, already holding the new threshold. The labels updated by
     * the dialog are not reverted if this call fails; only a toast is shown.
     */
    private void saveSettings() {
        showLoadingDialog(getString(R.string.dealing), true);
        IpcSettingAction.setLowPowerSettings(getActivityContext(), deviceInfo, lowPowerSettings, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String message, int flag) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }
    private void onDayClick(View view) {
        switchToDay();
    }

    /**
     * Despite the name, the success value is cast to LowPowerIpcSettings, and its threshold is
     * written into the AOV sleep value, the alarm threshold value and the formatted sleep hint.
     * Failure toasts the message prefixed with a fixed string.
     */
    private void loadTfStatus() {
        IpcSettingAction.queryTfStatus(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                lowPowerSettings = (LowPowerIpcSettings) values[0];
                viewBinding.idAovSleepVal.setText(lowPowerSettings.getLowPowerThreshold() + "%");
                viewBinding.idTvLowPowerAlarmThresholdVal.setText(lowPowerSettings.getLowPowerThreshold() + "%");
                viewBinding.tvAovSleepHint.setText(String.format(getString(R.string.aov_sleep_hint), lowPowerSettings.getLowPowerThreshold() + ""));
            }

            @Override
            public void onFailure(String message, int flag) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.get_low_battery_alarm_setting_failed) + ":" + message);
            }
        });
    }
    private void onWeekClick(View view) {
        switchToWeek();
    }

    /**
     * Flips bit 0 and carries bit 1 over from the device's push switch. For example, pushState 1
     * with getPushSwitch() 3 gives (3 >> 1) & 1 = 1, so newValue = 0 | 0x02 = 2; on success
     * pushState becomes 2 & 1 = 0. The shift binds tighter than the mask, so bit 1 is tested.
     */
    public void clickLowBatteryPush(final View view) {
        int newValue = 0;
        if (pushState == 1) {
            newValue = 0;
        } else {
            newValue = 1;
        }

        if ((deviceInfo.getPushSwitch() >> 1 & 0x01) != 0) {
            newValue = newValue | 0x02;
        }

        showLoadingDialog(getString(R.string.dealing), true);
        // Copied into a final local so the anonymous callback can read it.
        final int value = newValue;
        IpcSettingAction.setRecordStatus(getActivityContext(), deviceInfo, newValue, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                // pushState and the icon change only on success, so a failed request leaves the
                // switch as it was.
                pushState = value & 0x01;
                if (pushState == 1) {
                    viewBinding.idTvLowBatteryPush.setCompoundDrawables(null, null, slideOnDrawable, null);
                } else {
                    viewBinding.idTvLowBatteryPush.setCompoundDrawables(null, null, slideOffDrawable, null);
                }
            }

            @Override
            public void onFailure(String message, int flag) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }

    /**
     * Does nothing until loadTfStatus has supplied lowPowerSettings.
     */
    public void clickLowPowerThreshold(View view) {
        if (lowPowerSettings == null) {
            return;
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(null);
        builder.setTitle(getString(R.string.low_battery_alarm_threshold));
        final EditText thresholdInput = new EditText(this);
        thresholdInput.setHint(getString(R.string.threshold_range_tip));
        thresholdInput.setTextSize(14);
        // At most 5 characters with a digits-only number keyboard, so parseInt below gets an
        // unsigned value of at most 99999 and cannot overflow.
        thresholdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        thresholdInput.setMaxLines(1);
        thresholdInput.setPadding(AppUtils.dp2px(20), AppUtils.dp2px(20), AppUtils.dp2px(20), AppUtils.dp2px(20));
        thresholdInput.setBackground(null);
        thresholdInput.setTypeface(Typeface.DEFAULT);
        thresholdInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        thresholdInput.setBackgroundResource(R.drawable.btn_empty_black_line);
        builder.setContentView(thresholdInput);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty field saves nothing and does not call dismiss.
                if (TextUtils.isEmpty(thresholdInput.getText().toString())) {
                    return;
                }
                int target = Integer.parseInt(thresholdInput.getText().toString());
                // Only 10 to 30 inclusive is accepted. For example, 9 or 31 shows a range toast,
                // while 20 updates the three labels and calls saveSettings.
                if (target < 10 || target > 30) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.input_range_number_tip));
                } else {
                    lowPowerSettings.setLowPowerThreshold(target);
                    viewBinding.idAovSleepVal.setText(target + "%");
                    viewBinding.idTvLowPowerAlarmThresholdVal.setText(target + "%");
                    viewBinding.tvAovSleepHint.setText(String.format(getString(R.string.aov_sleep_hint), lowPowerSettings.getLowPowerThreshold() + ""));
                    saveSettings();
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Breaks the series into one data set per run of non-NaN values, so the line has gaps where
     * readings are missing. For example, [5, NaN, 7, 8] yields {(0,5)} and {(2,7),(3,8)}. X values
     * keep the original indexes, so labels stay aligned.
     */
    public void setupChart(List<Float> values, LineChart lineChart, Map<Integer, String> activityTimes, int chartType) {
        // 创建数据集和数据项
        List<LineDataSet> dataSets = new ArrayList<>();
        List<Entry> currentEntries = new ArrayList<>();
        boolean containsNaN = false;
        for (int i = 0; i < values.size(); i++) {
            if (!Float.isNaN(values.get(i))) {
                currentEntries.add(new Entry(i, values.get(i)));
            } else {
                // containsNaN is set only when the very first value is NaN. That case adds the
                // transparent one-point set created below.
                if (i == 0) {
                    containsNaN = true;
                }

                if (!currentEntries.isEmpty()) {
                    // A copy is stored because currentEntries is cleared and reused for the next
                    // run. The final run at the end is passed without copying, since nothing
                    // reuses the list afterwards.
                    dataSets.add(createDataSet(new ArrayList<>(currentEntries)));
                    currentEntries.clear();
                }
            }
        }
        // 处理最后一段连续数据
        if (!currentEntries.isEmpty()) {
            dataSets.add(createDataSet(currentEntries));
        }

        // 将数据集放入 LineData 中
        ChartData chartData = new ChartRendererStub();
        for (LineDataSet dataSet : dataSets) {
            chartData.addDataSet(dataSet);
        }

        if (containsNaN) {
            chartData.addDataSet(createEmptyDataSet());
        }

        // 配置 X 轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new MapLabelFormatter(activityTimes));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.eneonephoh(true);
        xAxis.eewppwwwwh(false);
        xAxis.ewpnnwohwwp(1f);
        // Forces one label per point. MapLabelFormatter then maps each index to its text.
        xAxis.setLabelCount(activityTimes.size(), true); // 强制显示标签
        // 配置 左轴
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.eewppwwwwh(true);
        yAxis.ewpnnwohwwp(1f);
        lineChart.getAxisRight().setEnabled(false);

        // 设置数据并刷新
        lineChart.setData(chartData);
        lineChart.getDescription().setEnabled(false);
        // The marker receives the raw values, NaN entries included, along with the labels and
        // chart type.
        CustomMarkerView markerView = new CustomMarkerView(BatteryStaticActivity.this, activityTimes, values, chartType);
        lineChart.setMarker(markerView);
        lineChart.invalidate();
    }

    /**
     * chartType 1 drives the power chart and any other value the activity chart. An empty map
     * hides the chart and shows its no-data view. Copying into a TreeMap orders points by the
     * keys' string order, so chronological order holds only for keys that sort lexically.
     */
    public final void updateChartData(Map<String, Integer> powerInfoLists, int chartType) {
        if (chartType == 1) {
            viewBinding.chartPower.setVisibility(powerInfoLists.isEmpty() ? View.GONE : View.VISIBLE);
            viewBinding.noData.setVisibility(powerInfoLists.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            viewBinding.chartActivity.setVisibility(powerInfoLists.isEmpty() ? View.GONE : View.VISIBLE);
            viewBinding.noData1.setVisibility(powerInfoLists.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (!powerInfoLists.isEmpty()) {
            LineChart lineChart = chartType == 1 ? viewBinding.chartPower : viewBinding.chartActivity;
            List<Entry> entries = new ArrayList<>();
            List<Float> powers = new ArrayList<>();
            Map<String, Integer> powerList = new TreeMap<>(powerInfoLists);
            Map<Integer, String> activeTimes = new HashMap<>();
            int index = 0;
            // 添加数据点
            for (Map.Entry<String, Integer> entry : powerList.entrySet()) {
                // Negative values become NaN, which setupChart treats as a gap.
                if (entry.getValue() < 0) {
                    entries.add(new Entry(index, Float.NaN));
                    powers.add(Float.NaN);
                } else {
                    powers.add((float) entry.getValue());
                    entries.add(new Entry(index, entry.getValue()));
                }
                // In day mode the label is the text after the first "/", so "a/b" gives "b". In
                // week mode it is the second and third "-" parts, so "a-b-c" gives "b-c".
                if (mode == 0) {
                    String[] dateTime = entry.getKey().split("/");
                    activeTimes.put(index, dateTime[1]);
                } else {
                    String[] str = entry.getKey().split("-");
                    activeTimes.put(index, str[1] + "-" + str[2]);
                }
                index++;
            }
            // 设置图表数据
            setupChart(powers, lineChart, activeTimes, chartType);
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return batteryViewModel;
    }

    public final void onPowerChanged(Map<String, Integer> ties) {
        updateChartData(ties, 1);
    }

    /**
     * Restyles the tabs, records mode 0 and requests the day range. The chart refreshes only when
     * the view model's batteryInfo emits.
     */
    public final void switchToDay() {
        updateDayTabStyle();
        mode = zero;
        batteryViewModel.loadBatteryInfo(deviceInfo, zero, isBound);
    }

    /**
     * A single point at (0,0) with both colors set to transparent. It is added only when the first
     * reading is NaN.
     */
    public final LineDataSet createEmptyDataSet() {
        // 创建空的数据点列表
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f,0f)); // 添加一个空数据点

        // 创建空的LineDataSet
        LineDataSet emptyDataSet  = new LineDataSet(entries,"No Data");
        emptyDataSet .nenoohnon(Color.TRANSPARENT); // 设置颜色为透明，避免显示实际数据
        emptyDataSet .hneewhewe(Color.TRANSPARENT);
        emptyDataSet .epehoopehe(false);
        return emptyDataSet;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(getString(R.string.battery_static));
        // The intent must carry a DeviceInfo under "DeviceInfo". The next line and most later
        // methods dereference it without a null check.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.idIpcIdTv.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        primaryBackground = new GradientDrawable();
        primaryBackground.setColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        // Eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. This background rounds the left corners, and the white one below
        // rounds the right corners, so the two buttons form one pill.
        primaryBackground.setCornerRadii(new float[]{20, 20, 0, 0, 0, 0, 20, 20});
        whiteBackground = new GradientDrawable();
        whiteBackground.setColor(getResources().getColor(com.hw.ad.R.color.white));
        whiteBackground.setCornerRadii(new float[]{0, 0, 20, 20, 20, 20, 0, 0});
        isBound = DeviceAuthManager.getInstance().isBoundAuthDevice(deviceInfo, getActivityContext());
        // 设置 Day 的点击事件
        updateDayTabStyle();
        viewBinding.btn24Hours.setOnClickListener(this::onDayClick);
        viewBinding.btnWeek.setOnClickListener(this::onWeekClick);
        batteryViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BatteryStaticViewModel.class);
        // Observers are registered before the first load request below, which asks for range 0 to
        // match the initial mode.
        batteryViewModel.batteryInfo.observe(this, this::onPowerChanged);
        batteryViewModel.activityInfo.observe(this, this::onActivityChanged);
        batteryViewModel.loadBatteryInfo(deviceInfo, 0, isBound);
        if (Constant.shouldHideActivityLayout(deviceInfo)) {
            viewBinding.activityLl.setVisibility(View.GONE);
        }
        slideOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are fixed here
        // at the minimum size before the push label uses these icons.
        slideOnDrawable.setBounds(0, 0, slideOnDrawable.getMinimumWidth(), slideOnDrawable.getMinimumHeight());
        slideOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        slideOffDrawable.setBounds(0, 0, slideOffDrawable.getMinimumWidth(), slideOffDrawable.getMinimumHeight());
        // A placeholder of 20 is shown until loadTfStatus writes the device's threshold.
        viewBinding.tvAovSleepHint.setText(String.format(getString(R.string.aov_sleep_hint), "20"));
        // Unbound devices show either the threshold rows or the AOV sleep row, depending on
        // isPos11Five. They load push and threshold data only when isPos11NonZero holds and
        // isPos1Q does not; otherwise the alarm layout is hidden. Bound devices hide both sections
        // and make no settings request.
        if (!isBound) {
            if (Constant.isPos11Five(deviceInfo)) {
                viewBinding.idTvLowPowerAlarmThreshold.setVisibility(View.GONE);
                viewBinding.idLayLowPowerAlarmThreshold.setVisibility(View.GONE);
            } else {
                viewBinding.idAovSleep.setVisibility(View.GONE);
            }

            if (Constant.isPos11NonZero(deviceInfo) && !Constant.isPos1Q(deviceInfo)) {
                loadStorageInfo();
            } else {
                viewBinding.idLayLowerAlarm.setVisibility(View.GONE);
            }
        } else {
            viewBinding.idLayLowerAlarm.setVisibility(View.GONE);
            viewBinding.idAovSleep.setVisibility(View.GONE);
        }
    }

    // 引入一个 MapLabelFormatter 处理自定义标签
    public static class MapLabelFormatter extends AxisValueFormatter {
        /**
         * Keys are point indexes 0..n-1 as built by updateChartData.
         */
        public Map<Integer, String> labels = new HashMap<>();

        public MapLabelFormatter(Map<Integer, String> labels) {
            this.labels = labels;
        }

        /**
         * Values in [0, size) are truncated to an int key, so 2.0 returns the label for index 2.
         * Negative values or values at or past size return an empty string.
         */
        @Override
        public String getFormattedValue(float value) {
            if (value >= 0 && value < labels.size()) {
                return labels.get((int) value);
            }
            return "";  // 超出范围则不显示标签
        }
    }

    /**
     * Same order as switchToDay but with mode 1, so week-format keys are parsed when activityInfo
     * or batteryInfo next emits.
     */
    public final void switchToWeek() {
        updateWeekTabStyle();
        mode = 1;
        batteryViewModel.loadBatteryInfo(deviceInfo, 1, isBound);
    }

    /**
     * Colors the 24-hour button primary with white text, and the week button white with grey text.
     */
    public final void updateDayTabStyle() {
        whiteBackground.setColor(getResources().getColor(com.hw.ad.R.color.white));
        primaryBackground.setColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        viewBinding.btn24Hours.setBackground(primaryBackground);
        viewBinding.btnWeek.setBackground(whiteBackground);
        viewBinding.btn24Hours.setTextColor(getResources().getColor(com.hw.ad.R.color.white));
        viewBinding.btnWeek.setTextColor(getResources().getColor(R.color.color_666666));
    }

    /**
     * Inverts the day style by recoloring the shared drawables: the 24-hour button turns white
     * with grey text and the week button primary with white text.
     */
    public final void updateWeekTabStyle() {
        whiteBackground.setColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        primaryBackground.setColor(getResources().getColor(com.hw.ad.R.color.white));
        viewBinding.btn24Hours.setBackground(primaryBackground);
        viewBinding.btnWeek.setBackground(whiteBackground);
        viewBinding.btn24Hours.setTextColor(getResources().getColor(R.color.color_666666));
        viewBinding.btnWeek.setTextColor(getResources().getColor(com.hw.ad.R.color.white));
    }

    public final LineDataSet createDataSet(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.nenoohnon(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        dataSet.enwnoopno(2f);
        dataSet.eohneeooho(false);
        dataSet.epehoopehe(false);
        dataSet.hhpehnpope(true);
        // The color given here is colorPrimary with its alpha component set to 10 out of 255, a
        // faint tint of the line color.
        dataSet.onnpnphwee(ColorUtils.setAlphaComponent(getResources().getColor(com.hw.ad.R.color.colorPrimary), 10));
        return dataSet;
    }

    /**
     * Activity data goes to the second chart (type 2), with the same gap and label handling as the
     * power data.
     */
    public final void onActivityChanged(Map<String, Integer> ties) {
        updateChartData(ties, 2);
    }
}
