/*
 * Edits a device's phone-call alarm settings: the key-press and human-detection option bits, a
 * reminder interval, and which detection tactics are enabled. initViews reads the DeviceInfo and
 * DevicePhoneCallService from the intent and sets the checkboxes from the stored option bits.
 * loadAlarmStatus then asks the cloud for the device status, and when status bit 0x02 is set,
 * loadCallStrategy fetches the tactics and merges the user's saved tactics into them. Tactic rows
 * open PhoneCallTimeSettingActivity, and the edited tactic comes back by id. clickConfirm
 * validates, uploads the option bits, and chains saveAlarmSettings only when human detection is
 * on; the shared alarmOption field carries the bits through every step.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.ItemCheckBoxAdapter;
import com.hw.adapter.PhoneCallStrategyAdapter;
import com.hw.bean.CallStrategy;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.util.action.CloudAction;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 电话报警服务设置
 */
public class PhoneAlarmOptionActivity extends BaseActivity {
    /**
     * Shown and hidden together with strategyTitle and strategyList whenever the human-detection
     * bit changes or the device status lacks bit 0x02.
     */
    public View    remindIntervalLayout; // "提醒间隔"布局
    public TextView strategyTitle;
    public TextView remindIntervalText; // "提醒间隔"的值文本框
    public CheckBox keyPressCheck;
    public CheckBox humanDetectionCheckBox; // 人体检测复选框
    public RecyclerView strategyList;

    public View              callButtonLayout; // 按键通话布局
    public View              humanLayout; // 人物侦测布局
    /**
     * Read from the "deviceInfo" extra; its ipcId keys every cloud request this screen makes.
     */
    public DeviceInfo        deviceInfo26;
    /**
     * Changed only after a successful upload, so leaving the screen without confirming leaves this
     * object's alarm option as it was.
     */
    public DevicePhoneCallService  phoneCallService; // 设备报警服务配置对象
    public PhoneCallStrategyAdapter strategyAdapter;
    /**
     * Raw list from the cloud strategy, filled by loadCallStrategy; its elements are cast to int
     * when the interval popup is built.
     */
    public List                    intervals;

    /**
     * 报警选项位: 0x01 按键, 0x02 人形侦测
     */
    public int         alarmOption = 0;
    public EasyPopup            intervalPopup; // 提醒间隔对话框
    public ItemCheckBoxAdapter  intervalAdapter;
    /**
     * Replaced on load by the cloud's user strategy or by a new empty one; holds the interval and
     * enabled tactics that saveAlarmSettings uploads.
     */
    public CallStrategy.UserStrategy userStrategy; // 用户策略

    /**
     * Registered in initViews; the activity result API requires registration before the activity
     * is started, not at click time.
     */
    public ActivityResultLauncher<Intent> tacticEditLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_alarm_option;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.alarm_call_service_setting));
        deviceInfo26 = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        // alarmOption is copied from the service's stored value, so toggles edit only this copy
        // until the save succeeds.
        phoneCallService = (DevicePhoneCallService) getIntent().getSerializableExtra("phoneCallServicePkg");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(
            String.format(getString(R.string.format_ipc_id), deviceInfo26.getIpcId()));
        remindIntervalLayout = findViewById(R.id.fl_remind_interval);
        strategyTitle = findViewById(R.id.tv_strategy_title);
        remindIntervalText = (TextView) findViewById(R.id.tv_remind_interval);
        keyPressCheck = (CheckBox) findViewById(R.id.id_cb_key_press);

        humanDetectionCheckBox = (CheckBox) findViewById(R.id.id_cb_human_detection); // 人体检测复选框
        strategyList = findViewById(R.id.rv_strategy);
        alarmOption = phoneCallService.getAlarmOption();

        // Bit 0x01 is key press; for example, an alarmOption of 3 gives 3 & 1 = 1, so the box is
        // checked.
        if ((alarmOption & 0x01) == 1) {
            keyPressCheck.setChecked(true);
        }
        // Bit 0x02 is shifted down before comparing with 1; for example, (2 & 2) >> 1 = 1. When it
        // is clear, the strategy widgets are hidden with INVISIBLE, which keeps their space in the
        // layout.
        if (((alarmOption & 0x02) >> 1) == 1) { // 人形侦测-人体识别
            humanDetectionCheckBox.setChecked(true);
        } else {
            remindIntervalLayout.setVisibility(View.INVISIBLE);
            strategyList.setVisibility(View.INVISIBLE);
            strategyTitle.setVisibility(View.INVISIBLE);
        }
        callButtonLayout = findViewById(R.id.rl_btn_call);
        humanLayout = findViewById(R.id.rl_human);

        remindIntervalLayout.setOnClickListener(this::onRemindIntervalClick);

        // The listeners are attached after the initial setChecked calls, so the initial state does
        // not fire them, and visibility is set explicitly above instead.
        humanDetectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Sets bit 0x02 and keeps bit 0x01; for example, 1 | 2 = 3.
                    alarmOption = alarmOption | 0x02;
                    strategyList.setVisibility(View.VISIBLE);
                    remindIntervalLayout.setVisibility(View.VISIBLE);
                    strategyTitle.setVisibility(View.VISIBLE);
                } else {
                    // Clears only bit 0x02; for example, 3 & ~2 = 1.
                    alarmOption = alarmOption & ~0x02;
                    strategyList.setVisibility(View.INVISIBLE);
                    strategyTitle.setVisibility(View.INVISIBLE);
                    remindIntervalLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        keyPressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same bit handling as above, but for bit 0x01.
                    alarmOption = alarmOption | 0x01;
                } else {
                    alarmOption = alarmOption & ~0x01;
                }
            }
        });
        strategyAdapter = new PhoneCallStrategyAdapter();
        strategyAdapter.setOnItemClickListener(this::openTacticSettings);
        strategyList.setAdapter(strategyAdapter);
        tacticEditLauncher = registerForActivityResult(
           new ActivityResultContracts.StartActivityForResult(), this::onTacticResult
        );

        // The popup and its adapter are built before loading starts, so they exist when the
        // interval row is tapped.
        initIntervalPopup();
        loadAlarmStatus();
    }

    /**
     * Sends the row's tactic and the device id to the editor; the edited tactic returns through
     * onTacticResult.
     */
    private void openTacticSettings(View itemView, int position) {
        CallStrategy.Tactic tactic = strategyAdapter.getTactic(position);
        Bundle args = new Bundle();
        args.putSerializable("tactic", tactic);
        args.putString("ipcId", deviceInfo26.getIpcId());
        Intent intent = new Intent(this, PhoneCallTimeSettingActivity.class);
        intent.putExtras(args);
        tacticEditLauncher.launch(intent);
    }


    public final void loadAlarmStatus() {
        // Non-cancelable loading dialog; it is hidden on every exit path, either in the callbacks
        // below or in loadCallStrategy.
        showLoadingDialog(getString(R.string.dealing), false);
        CloudAction.queryIpcStatus(this, deviceInfo26.getIpcId(), new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    // objects[0] is an int bitmask. Bit 0x01 reveals the call-button row. Bit 0x02
                    // decides whether the strategy is fetched; otherwise the human row is removed
                    // with GONE and the dialog is hidden here, because no second request follows.
                    int status = (int) objects[0];
                    if ((status & 0x01) != 0) {
                        callButtonLayout.setVisibility(View.VISIBLE);
                    }
                    if ((status & 0x02) != 0) {
                        loadCallStrategy();
                    } else {
                        humanLayout.setVisibility(View.GONE);
                        strategyList.setVisibility(View.INVISIBLE);
                        strategyTitle.setVisibility(View.INVISIBLE);
                        remindIntervalLayout.setVisibility(View.INVISIBLE);
                        hideLoadingDialog();
                    }
                }

                @Override
                public void onFailure(String message, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.show(getContext(), message);
                    // Nothing usable has been loaded, so a failure closes the screen.
                    closeActivity();
                }
            }
        );
    }

    /**
     * Runs only from loadAlarmStatus while its dialog is still showing, so both callbacks hide
     * that dialog.
     */
    public final void loadCallStrategy() {
        CloudAction.queryIpcDetail(getContext(), deviceInfo26.getIpcId(), new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    hideLoadingDialog();
                    CallStrategy cloudStrategy = (CallStrategy) objects[0];
                    CallStrategy.UserStrategy userStrategy = cloudStrategy.getUserStrategy();
                    List<CallStrategy.Tactic> tactics = cloudStrategy.getTactics();

                    intervals = cloudStrategy.getInterval();
                    if (userStrategy != null) {
                        PhoneAlarmOptionActivity.this.userStrategy = userStrategy;
                        remindIntervalText.setText(getString(R.string.minutes, userStrategy.getInterval2()));
                        // For each saved user tactic, the first cloud tactic with the same id is
                        // marked enabled and takes the saved durations; cloud tactics with no
                        // match stay as delivered.
                        for (CallStrategy.Tactic userTactic
                                : (List<CallStrategy.Tactic>) userStrategy.getTactics2()) {
                            for (CallStrategy.Tactic tactic : tactics) {
                                if (userTactic.getId() == tactic.getId()) {
                                    tactic.setEnable(true);
                                    tactic.setDurationTime(userTactic.getDurationTime());
                                    tactic.setDurationDay(userTactic.getDurationDay());
                                    break;
                                }
                            }
                        }
                    } else {
                        // With no saved strategy, a new empty one is used, so the interval and
                        // tactics can still be set before saving.
                        PhoneAlarmOptionActivity.this.userStrategy = new CallStrategy.UserStrategy();
                    }
                    strategyAdapter.setTactics(tactics);
                }

                @Override
                public void onFailure(String message, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.showMessage(getContext(), message);
                    closeActivity();
                }
            }
        );
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void clickConfirm(View view) {
        List<CallStrategy.Tactic> tactics = strategyAdapter.getEnabledTactics();
        // With bit 0x02 set, at least one enabled tactic and a nonzero interval are required; for
        // example, alarmOption 2 with no enabled rows shows a tip and uploads nothing.
        if (tactics.size() == 0 && (alarmOption & 0x02) != 0) {
            ToastUtil.show(getContext(), getString(R.string.effective_scene_tips));
            return;
        }
        if ((alarmOption & 0x02) != 0 && userStrategy.getInterval2() == 0) {
            ToastUtil.show(getContext(), "请设置时间间隔");
            return;
        }
        if (userStrategy != null) {
            // The enabled tactics from the adapter become the strategy's tactic list before any
            // upload.
            userStrategy.setTactics2(tactics);
        }
        showLoadingDialog(getString(R.string.dealing), true); // 显示加载窗
        // Two-step save: the option bits go first; with bit 0x02 set, saveAlarmSettings finishes
        // the work, otherwise the success handling happens here. On failure, the screen stays open
        // with its edits kept.
        CloudAction.updateDeviceOption(getActivityContext(), deviceInfo26, alarmOption, new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    if ((alarmOption & 0x02) != 0) {
                        saveAlarmSettings();
                    } else {
                        phoneCallService.setAlarmOption(alarmOption);
                        // Other listeners receive the updated service through EventBus, tagged
                        // with event code 127, only after the cloud has accepted it.
                        EventBus.getDefault().post(new EventMessage(127, phoneCallService));
                        hideLoadingDialog(); // 隐藏加载窗口
                        ToastUtil.show(getActivityContext(), getString(R.string.modify_success));
                        closeActivity(); // 关闭当前窗口
                    }
                }

                @Override
                public void onFailure(String message, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), message);
                }
            }
        );
    }

    /**
     * 保存提醒间隔与策略至云端
     */
    public final void saveAlarmSettings() {
        // Sends a null strategy when the human checkbox is unchecked. This method is reached only
        // with bit 0x02 set, and the checkbox listener keeps that bit in step, so userStrategy is
        // sent in this flow.
        CallStrategy.UserStrategy alarmStrategy = humanDetectionCheckBox.isChecked() ? userStrategy : null;
        CloudAction.updateCallStrategy(
            getContext(), deviceInfo26.getIpcId(), alarmStrategy, new ActionCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    phoneCallService.setAlarmOption(alarmOption);
                    EventBus.getDefault().post(new EventMessage(127, phoneCallService));
                    hideLoadingDialog(); // 隐藏加载窗口
                    ToastUtil.show(getActivityContext(), getString(R.string.modify_success));
                    closeActivity(); // 关闭当前窗口
                }

                @Override
                public void onFailure(String message, int errCode) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), message);
                }
            }
        );
    }

    private void onRemindIntervalClick(View v) {
        showIntervalPopup();
    }

    public final void onIntervalConfirm(View v) {
        // A null item means no row was selected, so the interval is left unchanged. The item's id
        // is the interval value given when showIntervalPopup built the list.
        ItemCheckBoxAdapter.CheckItem item = intervalAdapter.getItem(intervalAdapter.getSelectedPosition());
        if (item != null) {
            userStrategy.setInterval2(item.id);
            remindIntervalText.setText(getString(R.string.minutes, item.id));
        }
        intervalPopup.dismiss();
    }

    public final void onTacticResult(ActivityResult result) {
        Intent data = result.getData();
        // Without result data, for example when the editor is closed without setting a result, no
        // row changes.
        if (data != null) {
            CallStrategy.Tactic tactic = (CallStrategy.Tactic)data.getSerializableExtra("tactic");
            // The edited tactic is written back to the row whose tactic has the same id.
            for (int i = 0; i < strategyAdapter.getItemCount(); i++) {
                CallStrategy.Tactic target = strategyAdapter.getTactic(i);
                // Only the durations are copied back, and the row's enable flag stays as it was;
                // notifyItemChanged redraws just that row.
                if (target.getId() == tactic.getId()) {
                    target.setDurationTime(tactic.getDurationTime());
                    target.setDurationDay(tactic.getDurationDay());
                    strategyAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public final void onIntervalCancel(View v) {
        intervalPopup.dismiss();
    }

    /**
     * Builds the popup once, full screen width, with a 0.4 dim behind it; its cancel and confirm
     * buttons call onIntervalCancel and onIntervalConfirm.
     */
    public final void initIntervalPopup() {
        DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕宽度
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        intervalPopup = new EasyPopup(this)
            .setContentView(R.layout.layout_item_choose)
            .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
            .setOutsideTouchable(true)
            .setFocusable(true)
            .setFocusAndOutsideEnable(true)
            .setWidth(screenWidth)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .setDimColor(getResources().getColor(com.hw.ad.R.color.black))
            .createPopup();
        TextView titleView = intervalPopup.getView(R.id.id_tv_dialog_title);
        titleView.setText(R.string.remind_interval);
        RecyclerView recyclerView = intervalPopup.getView(com.hw.ad.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        intervalAdapter = new ItemCheckBoxAdapter();
        intervalAdapter.setSingleChoiceMode(true);
        recyclerView.setAdapter(intervalAdapter);
        intervalPopup.getView(R.id.id_cancel_custom).setOnClickListener(this::onIntervalCancel);
        intervalPopup.getView(R.id.id_confirm_custom).setOnClickListener(this::onIntervalConfirm);
    }

    /**
     * 显示提醒间隔-弹出框
     */
    public final void showIntervalPopup() {
        // 添加数据源
        List<ItemCheckBoxAdapter.CheckItem> list = new ArrayList<>();
        // The list is rebuilt on each opening, so the check mark follows the current interval; for
        // example, intervals [5, 10, 30] with interval2 10 checks the second item.
        for (int i = 0; i < intervals.size(); i++) {
            int interval = (int) intervals.get(i);
            boolean isChecked = userStrategy != null && userStrategy.getInterval2() == interval;
            ItemCheckBoxAdapter.CheckItem item =
                ItemCheckBoxAdapter.CheckItem.create(interval, getString(R.string.minutes, interval), isChecked);
            list.add(item);
        }
        // indexOf finds the current interval's position, 1 in the example above, and gives -1 when
        // that interval is not in the offered list.
        intervalAdapter.setSelectedPosition(intervals.indexOf(userStrategy.getInterval2()));
        intervalAdapter.setItems(list);
        intervalPopup.showAtAnchorView(findViewById(R.id.id_window_lay), 4, 3, 0, 0); // 显示弹出窗
    }
}
