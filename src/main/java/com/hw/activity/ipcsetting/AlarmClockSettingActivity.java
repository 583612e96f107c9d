/*
 * Lists the alarm clock entries of the device from the intent and opens the edit screen to add or
 * change one. initViews builds ClockAlarmViewModel, observes alarmInfo into onAlarmDataChanged,
 * starts loadAlarmInfo and registers on EventBus, where an event of type 243 reloads the same
 * data. onAlarmDataChanged copies the map's entries into the fields clockAlarmInfos,
 * alarmPlanCount, soundList and alarmType. The add and item-click paths pass these fields as
 * extras to EditAlarmClockActivity. Toggling an item flips its enable flag in place and saves the
 * whole list.
 */
package com.hw.activity.ipcsetting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.adapter.ClockAlarmAdapter;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAlarmClockSettingBinding;
import com.brivotec.EventMessage;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.ipcsetting.ClockAlarmViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlarmClockSettingActivity extends BaseAdapterActivity<ActivityAlarmClockSettingBinding> {

    public DeviceInfo deviceInfo;
    public ClockAlarmViewModel viewModel;
    public RecyclerView recyclerView;
    /**
     * Replaced wholesale by each alarm_plan update; the same list is given to the adapter, saved
     * on toggle and passed to the edit screen.
     */
    public List<ClockAlarmInfo> clockAlarmInfos = new ArrayList<>();
    public ClockAlarmAdapter adapter;
    public List soundList = new ArrayList();
    /**
     * Upper limit on entries; the add button hides once the list reaches it. Stays 3 until an
     * update carries alarm_plan_count.
     */
    public int alarmPlanCount = 3;
    public int alarmType = 1;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only type 243 is handled; every other event type is ignored.
     */
    @Subscribe
    public void onEventMainThread(EventMessage msg) {
        switch (msg.getType()) {
            case 243:
                //重新加载闹钟设置
                viewModel.loadAlarmInfo(deviceInfo);
                break;
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.clock_setting));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewBinding.addButton.setOnClickListener(this::onAddClick);

        recyclerView = viewBinding.apList;
        adapter = new ClockAlarmAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(ClockAlarmViewModel.class);
        viewModel.alarmInfo.observe(this, this::onAlarmDataChanged);
        viewModel.loadAlarmInfo(deviceInfo);
        // Registered here and unregistered in onDestroy, so events reach this page only while it
        // exists.
        EventBus.getDefault().register(this);

        adapter.setOnItemClickListener(new ClockAlarmAdapter.AlarmItemListener() {
            @Override
            public void onItemClick(ClockAlarmInfo info) {
                Bundle bundle = new Bundle();
                // Type 2 marks an edit and carries editInfo; openAddAlarm sends type 1 without it.
                bundle.putInt("type", 2);
                bundle.putSerializable("DeviceInfo", deviceInfo);
                bundle.putSerializable("alarmList", (Serializable) soundList);
                bundle.putSerializable("clockAlarmInfos", (Serializable) clockAlarmInfos);
                bundle.putSerializable("editInfo", info);
                bundle.putInt("alarmType", alarmType);
                openActivity(EditAlarmClockActivity.class, bundle);
            }

            @Override
            public void onStatusToggle(ClockAlarmInfo info) {
                // Flips 1 to 0 and any other value to 1 on the shared list entry, redraws, then
                // saves the full list rather than the one item.
                info.setEnable(info.getEnable() == 1 ? 0 : 1);
                adapter.setAlarms(clockAlarmInfos);
                viewModel.saveAlarms(clockAlarmInfos, deviceInfo);
            }
        });
    }

    private void onAddClick(View v) {
        openAddAlarm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void onAlarmDataChanged(Map data) {
        // Any exception thrown while reading the map, such as from a cast, is caught and ignored;
        // fields assigned before it keep their new values and the views stay as they were.
        try {
            if (data.containsKey("alarm_plan")) {
                clockAlarmInfos = (List) data.get("alarm_plan");
                // Each entry's display time and plan text are computed here from its raw time and
                // plan values.
                for (ClockAlarmInfo alarmInfo : clockAlarmInfos) {
                    alarmInfo.setShowTime(formatTime(alarmInfo.getTime()));
                    alarmInfo.setShowPlan(formatPlan(alarmInfo.getPlan()));
                }
            }
            if (data.containsKey("alarm_plan_count")) {
                alarmPlanCount = (int) data.get("alarm_plan_count");
            }
            if (data.containsKey("sound_list")) {
                soundList = (List) data.get("sound_list");
            }
            if (data.containsKey("type")) {
                alarmType = (int) data.get("type");
            }
            // Visibility is decided from the current list even when this update carried no
            // alarm_plan key.
            if (!clockAlarmInfos.isEmpty()) {
                viewBinding.noDataLayout.setVisibility(View.GONE);
                viewBinding.hasDataLayout.setVisibility(View.VISIBLE);
                adapter.setAlarms(clockAlarmInfos);
            } else {
                viewBinding.noDataLayout.setVisibility(View.VISIBLE);
                viewBinding.hasDataLayout.setVisibility(View.GONE);
            }
            // With a limit of 3, three entries hide the add button and two show it.
            if (alarmPlanCount <= clockAlarmInfos.size()) {
                viewBinding.addButton.setVisibility(View.GONE);
            } else {
                viewBinding.addButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Splits a minute count into hours and minutes: 485 gives 8 and 5, shown as 08:05. Values of
     * 1440 or more are not wrapped, so the hour can exceed 23.
     */
    public String formatTime(int time) {
        int hour = time / 60; // 小时
        int minute = time % 60; // 分钟

        // 格式化时间字符串，保证总是有两位数
        return String.format("%02d:%02d", hour, minute);
    }

    public void openAddAlarm() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("DeviceInfo", deviceInfo);
        bundle.putSerializable("alarmList", (Serializable) soundList);
        bundle.putSerializable("clockAlarmInfos", (Serializable) clockAlarmInfos);
        bundle.putInt("alarmType", alarmType);
        openActivity(EditAlarmClockActivity.class, bundle);
    }

    /**
     * Reads plan as a bit mask. If bit 0 is set, the alarm is one-time whatever the other bits
     * are; 0xFE, with bits 1 to 7 all set and bit 0 clear, shows every day. Otherwise each set bit
     * i+1 appends planText[i], space separated, from clock_every_one to clock_every_seven. For
     * example 0x06 sets bits 1 and 2 and gives the first two labels, and 0 gives an empty string.
     */
    public String formatPlan(int plan) {
        String every1, every2, every3, every4, every5, every6, every0;
        every1 = getString(R.string.clock_every_one);
        every2 = getString(R.string.clock_every_two);
        every3 = getString(R.string.clock_every_three);
        every4 = getString(R.string.clock_every_four);
        every5 = getString(R.string.clock_every_five);
        every6 = getString(R.string.clock_every_six);
        every0 = getString(R.string.clock_every_seven);

        if ((plan & 0x01) == 1) {
            return getString(R.string.clock_one_time);// 最低位为1表示单次
        } else if(plan == 0xFE) {
            return getString(R.string.every_day);
        }
        StringBuilder builder = new StringBuilder();


        String[] planText = new String[]{every1, every2, every3, every4, every5, every6, every0};
        for (int i = 0; i < 7; i++) {
            if (((plan >> (i + 1)) & 0x01) == 1) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(planText[i]);
            }
        }
        if (builder.length() == 0) {
            return "";
        }
        return builder.toString();

    }
}
