/*
 * Drives a bottom panel that controls a camera's fill light. It inflates its own layout and sends
 * lamp commands through IpcSettingAction.setLightBrightness, using numeric action codes from
 * buttons, a brightness SeekBar and three timed plan rows. bind must run before show or any button
 * handler, because they all read viewModel and viewModel.currentDevice. State is kept in
 * lightInfo, lightingPlan, currentAction and lastActionTime. Successful sends and device reports
 * both reach scheduleModeUpdate, which restyles the mode buttons and labels on a later UI pass,
 * while local changes block device reports for three seconds.
 */
package com.hw.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.SeekBarThumbDrawable;
import com.brivotec.TimePickerDialog;
import com.brivotec.ToastUtil;
import com.brivotec.TimeUtils;
import com.brivotec.VoidCallback;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.TfRecordTime;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.LayoutHwLampControlBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.viewmodel.VideoWatchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The same instance is the click, long-click and touch listener for its children, and each
 * callback tells them apart by view id.
 */
public class HwLampControlView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
    /**
     * Built in initViews with getContext() cast to Activity, so the view must be inflated or
     * constructed with an Activity context or construction throws ClassCastException.
     */
    public TimePickerDialog timePicker;
    public LayoutHwLampControlBinding binding;
    /**
     * Last action code that a send succeeded with, starting at 0. applyLampAction compares against
     * it to skip repeated mode updates, and updateBrightnessFromRemote uses it to decide whether
     * to honour a device report.
     */
    public int currentAction;
    /**
     * Set by onLongClick on the plus or minus button and cleared by onTouch on release or cancel.
     * The animation callback in runLampAction checks it so the bar does not start moving after the
     * finger is already up.
     */
    public boolean isLongPressing = false;
    /**
     * Set only by bind, and updateBrightnessFromRemote drops device reports while it is false.
     */
    public boolean isBound = false;
    public boolean isShowing;
    /**
     * Holds the command time passed with the most recent device report accepted by
     * updateBrightnessFromRemote.
     */
    public long lastCommandTime = 0;
    public ActivityVideoWatchBinding videoBinding;
    public VideoWatchViewModel viewModel;
    /**
     * 补光灯时间计划
     */
    public List<TfRecordTime> lightingPlan = new ArrayList<>();
    /**
     * Null until the fetch in show succeeds or a plan action creates an empty IpcLightInfo.
     * toggleAutoLight does nothing while it is null.
     */
    public IpcLightInfo lightInfo;
    /**
     * Single brightness animation shared by animateBrightness, onAnimationUpdate and
     * cancelAnimation. A new one is not created while it runs.
     */
    public ValueAnimator animator;
    /**
     * Stamped on successful local sends and compared against the current time in
     * updateBrightnessFromRemote with a 3000 ms window.
     */
    public long lastActionTime; // 记录最后一次本地操作的时间
    public boolean pendingRequest = false;

    public HwLampControlView(@NonNull Context context) {
        this(context, null);
    }

    public HwLampControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout, listeners, default plan and time picker all
     * exist before bind is called.
     */
    public HwLampControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // The layout is inflated without attaching and then added with MATCH_PARENT params, so it
        // fills this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_hw_lamp_control, this, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);

        // 初始化绑定
        binding = LayoutHwLampControlBinding.bind(view);
        // 初始化自定义Drawable
        int cursorSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
        // The thumb is sized by dp_16 and follows the bar through setProgress calls in
        // onProgressChanged.
        SeekBarThumbDrawable thumbDrawable = new SeekBarThumbDrawable(cursorSize, getResources().getColor(com.hw.ad.R.color.colorPrimary));
        binding.sbLampBar.setThumb(thumbDrawable);
        // 设置SeekBar监听器
        binding.sbLampBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and also for programmatic setProgress from the animation or
                // device reports, so thumb and label always track the bar and nothing is sent from
                // here.
                thumbDrawable.setProgress(progress);
                binding.tvBrightnessValue.setText(progress + "%");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The brightness is sent once, when the finger lifts, rather than on every step of
                // a drag. It goes as action -1 with the bar value.
                applyBrightness(seekBar.getProgress());
            }
        });
        // 统一设置点击监听器
        setOnClickListener(this);
        // The registration on the panel itself, just before, makes it clickable, so taps on its
        // empty area are consumed; its own id matches no branch in onClick.
        binding.ivClose.setOnClickListener(this);
        binding.rtLampOn.setOnClickListener(this);
        binding.rtLampOff.setOnClickListener(this);
        binding.rtLampRadar.setOnClickListener(this);
        binding.rrLampJia.setOnClickListener(this);
        binding.rrLampJian.setOnClickListener(this);
        // The plus and minus buttons also take long clicks and touches. A tap sends 4 or 5 once, a
        // long press sends 11 or 12 and starts the bar animation, and onTouch sends 13 on release.
        binding.rrLampJia.setOnLongClickListener(this);
        binding.rrLampJian.setOnLongClickListener(this);
        binding.rrLampJia.setOnTouchListener(this);
        binding.rrLampJian.setOnTouchListener(this);
        binding.rtLampOn3h.setOnClickListener(this);
        binding.rtLampOn5h.setOnClickListener(this);
        binding.rtLampOn8h.setOnClickListener(this);
        binding.rtLampSelf.setOnClickListener(this);
        binding.ivSwitch1.setOnClickListener(this);
        binding.ivSwitch2.setOnClickListener(this);
        binding.ivSwitch3.setOnClickListener(this);
        binding.sivTimingItem3.setOnClickListener(this);
        binding.sivTimingItem2.setOnClickListener(this);
        binding.sivTimingItem1.setOnClickListener(this);
        binding.idAutoLight.setOnClickListener(this);
        binding.confirSelf.setOnClickListener(this);
        // 默认时间计划
        lightingPlan = TimeUtils.createDefaultPlan();
        // 补光灯时间选择器
        timePicker = new TimePickerDialog((Activity) getContext(), getContext().getString(R.string.ipc_ssl_cl_mode_setting));
        // Set once here because onProgressChanged does not fire for the bar's initial progress.
        binding.tvBrightnessValue.setText(binding.sbLampBar.getProgress() + "%");
    }

    /**
     * Stores the binding and view model that the fetch and send paths dereference, and enables
     * device reports.
     */
    public void bind(ActivityVideoWatchBinding videoBinding, VideoWatchViewModel viewModel) {
        this.videoBinding = videoBinding;
        this.viewModel = viewModel;
        isBound = true;
    }

    /**
     * Requests light info of type 18 with loading shown, and hides it on both outcomes. On success
     * the device's plan replaces lightingPlan and all plan rows are redrawn.
     */
    private void getIPCLightInfo() {
        viewModel.showLoading();
        IpcSettingAction.getLightInfoByType(getContext(), viewModel.currentDevice, 18, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                viewModel.hideLoading();
                lightInfo = (IpcLightInfo) objects[0];
                if (lightInfo.isHasLightingPlan()) {
                    List<TfRecordTime> record_plan = lightInfo.getLighting_plan();
                    lightingPlan = TimeUtils.createDefaultPlan();
                    for (int i = 0; i < record_plan.size(); i++) {
                        TfRecordTime tfRecordTime = record_plan.get(i);
                        // For example, if row 1 comes back with start 0 and end 0, record_plan[1]
                        // is replaced by row 1 of a fresh default plan. The size check skips
                        // device rows past the default plan's length.
                        if (tfRecordTime.getStartTime() == 0 && tfRecordTime.getEndTime() == 0) {
                            //兼容某些设备时间设为0问题
                            if (i < lightingPlan.size()) {
                                record_plan.set(i, lightingPlan.get(i));
                            }
                        }
                        // Any enabled row switches lightInfo to lighting mode 2, which
                        // clickConfirm later reads to decide whether plan rows keep their enable
                        // flags.
                        if (tfRecordTime.isEnable()) {
                            lightInfo.setLighting_mode(2);
                        }
                    }
                    // An empty device list keeps the fresh default plan built above.
                    if (!record_plan.isEmpty()) {
                        lightingPlan.clear();
                        lightingPlan.addAll(record_plan);
                    }
                }
                // Runs even when the device reports no plan, showing whatever lightingPlan
                // currently holds.
                refreshAllPlanRows();
            }

            @Override
            public void onError(String error, int code) {
                viewModel.hideLoading();
                ToastUtil.show(getContext(), error);
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // Repeated show calls are no-ops, and each real show fetches light info again.
        if (!isShowing) {
            onBeforeShow();
            setVisibility(VISIBLE);
            // 加载动画
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in);
            setAnimation(animation);
            isShowing = true;
            getIPCLightInfo();
        }
    }

    public final void onBeforeShow() {
    }

    /**
     * Caps at three because the layout has exactly three rows; a shorter plan leaves the remaining
     * rows as they were.
     */
    public final void refreshAllPlanRows() {
        for (int i = 0; i < Math.min(lightingPlan.size(), 3); i++) {
            updatePlanRow(i, lightingPlan.get(i));
        }
    }

    /**
     * 隐藏弹窗
     */
    public void hide() {
        // Stops any running brightness animation so it does not keep moving the bar after the
        // panel is gone.
        if (isShowing) {
            cancelAnimation();
            setVisibility(GONE);
            // 加载动画
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_out);
            setAnimation(animation);
            isShowing = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Mode buttons map to codes: on 1, off 2, radar 3, plus 4, minus 5, 3h 6, 5h 7, 8h 14.
        // Self-light and confirm use the custom plan path, which sends 15.
        int id = v.getId();
        if (id == com.hw.ad.R.id.iv_close) {
            hide();
        } else if (id == R.id.rt_lamp_on) {
            setLampMode(1);
        } else if (id == R.id.rt_lamp_off) {
            setLampMode(2);

        } else if (id == R.id.rt_lamp_radar) {
            setLampMode(3);
        } else if (id == R.id.rr_lamp_jia) {
            setLampMode(4);
        } else if (id == R.id.rr_lamp_jian) {
            setLampMode(5);
        } else if (id == R.id.rt_lamp_on3h) {
            setLampMode(6);
        } else if (id == R.id.rt_lamp_on5h) {

            setLampMode(7);
        } else if (id == R.id.rt_lamp_on8h) {
            setLampMode(14);
        } else if (id == R.id.rt_lamp_self) {
            selectSelfLight();
        } else if (id == R.id.confir_self) {
            onConfirmSelfClick();
        } else if (id == R.id.siv_timing_item_1 || id == R.id.siv_timing_item_2 || id == R.id.siv_timing_item_3) {
            clickSelectTime(v);
        } else if (id == R.id.iv_switch_1 || id == R.id.iv_switch_2 || id == R.id.iv_switch_3) {
            onSwitchClick(v);
        } else if (id == R.id.id_auto_light) {
            toggleAutoLight(v);
        }
    }

    /**
     * 长按事件处理
     */
    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long click, so the same press does not also fire onClick and
        // send 4 or 5.
        if (v.getId() == R.id.rr_lamp_jia) {
            isLongPressing = true;
            runLampAction(11);
            return true;
        } else if (v.getId() == R.id.rr_lamp_jian) {
            isLongPressing = true;
            runLampAction(12);
            return true;
        }
        return false;
    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 检测ACTION_UP（抬起）或ACTION_CANCEL（取消）事件
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only ends a long press started by onLongClick, sending 13. ACTION_CANCEL covers the
            // finger sliding off or a parent taking the gesture.
            if (isLongPressing) {
                isLongPressing = false;
                runLampAction(13);
            }
        }
        // Returning false lets the button run its own click and long-click detection.
        return false;
    }

    /**
     * 自定义 (不同模式时间下,确认需要判断当前状态)
     */
    public final void onConfirmSelfClick() {
        // With the custom plan block visible, confirm sends the plan; otherwise the button just
        // closes the panel.
        if (binding.idCustomAll.getVisibility() == VISIBLE) {
            clickConfirm(binding.confirSelf);
        } else {
            hide();
        }
    }

    /**
     * 设置补光灯模式
     *
     * @param action 模式
     */
    public final void setLampMode(int action) {
        // Mode-only commands pass brightness -1 and no callback.
        applyLampAction(action, -1, true, null);
    }

    /**
     * 设置补光灯亮度
     *
     * @param action           模式 1 开启灯 ， 2 关闭灯， 3 雷达探测灯
     * @param brightness       亮度 1 -100
     * @param callback         回调方法
     */
    public final void applyLampAction(int action, int brightness, boolean syncImmediately, VoidCallback callback) {
        // On success the callback, the mode restyle and the lastActionTime stamp run only when the
        // code differs from currentAction. For example, after a tap on plus (4), a long press
        // sends 11, which differs, so its callback starts the animation.
        int targetAction = action;
        IpcSettingAction.setLightBrightness(viewModel.getApplication(), viewModel.currentDevice,
                action, lightInfo, brightness, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (targetAction != currentAction) {
                            // 记录本地操作的时间
                            lastActionTime = System.currentTimeMillis();
                            scheduleModeUpdate(targetAction);
                            if (callback != null) {
                                callback.call(0);
                            }
                            currentAction = targetAction;
                        }
                        if (lightInfo != null) {
                            // The sent brightness is mirrored into lightInfo whether or not the
                            // mode changed.
                            lightInfo.setBrightness(brightness);
                        }
                    }

                    @Override
                    public void onError(String error, int code) {
                        // The view model decides from the error code whether the message is shown.
                        if (viewModel.shouldShowError(code)) {
                            ToastUtil.show(viewModel.getApplication(), error);
                        }
                    }
                });
    }

    public final void runLampAction(int action) {
        // Codes 11 and 12 start an adjustment, and any other code stops it: the animation is
        // cancelled, the code is sent, and on success the bar's current value is sent as
        // brightness, so the device ends at the value shown.
        if (action == 11 || action == 12) {
            //开始连续发送加或减命令
            Log.e("runActionThread", "runActionThread----" + action);
            applyLampAction(action, -1, false, value -> {
                // The reply can arrive after the finger is lifted, so the flag is checked again
                // before animating.
                if (isLongPressing)
                    animateToLimit(action, value);
            });
        } else {     //停止
            cancelAnimation();
            applyLampAction(action, -1, true, value -> {
                syncBrightnessFromSeekBar(value);
            });
        }
    }

    public final void animateToLimit(int action, Object response) {
        // 开始动画
        int targetBrightness = action == 11 ? 100 : 1;
        int currentBrightness = binding.sbLampBar.getProgress();
        float duration = 1.0f;
        animateBrightness(targetBrightness, currentBrightness, duration, 200, (value) -> {
            setProgressFromAnimation(value);
        });
    }

    public final void syncBrightnessFromSeekBar(Object value) {
        // The argument is ignored; the value sent is the bar's position where the animation
        // stopped.
        int progress = binding.sbLampBar.getProgress();
        applyBrightness(progress);
    }

    public final void applyBrightness(int progress) {
        // Code -1 sends brightness only, and scheduleModeUpdate ignores -1, so the highlighted
        // mode stays.
        applyLampAction(-1, progress, true, null);
    }

    public final void setProgressFromAnimation(Object value) {
        // ValueAnimator.ofFloat produces Float values, which are truncated to an int progress.
        float currentValue = (float) value;
        binding.sbLampBar.setProgress((int) currentValue);
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 滑动条动画实现
     *
     * @param targetBrightness 目标亮度值
     * @param currentBrightness 初始亮度值
     * @param duration         每单位进度的比例
     * @param countTime        根据移动范围，获取显示时间
     * @param callback         回调
     */
    public void animateBrightness(int targetBrightness, int currentBrightness, float duration, long countTime, VoidCallback callback) {
        // A running animation is left alone and the new request is dropped rather than restarting.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(currentBrightness, targetBrightness);
        animator.addUpdateListener(animation -> onAnimationUpdate(callback, animation));
        //动画一般按匀速计时，实现根据进度计算时长
        long duration1 = (long) ((Math.abs(targetBrightness - currentBrightness) / duration) * countTime);   //根据进度计算时长
        animator.setDuration(duration1);
        animator.setInterpolator(new LinearInterpolator()); // 添加线性插值器以实现匀速动画效果
        animator.start();
    }

    public final void onAnimationUpdate(VoidCallback callback, ValueAnimator animation) {
        // Each frame's Float is handed to the callback, which sets the bar.
        Float currentValue = (Float) animator.getAnimatedValue();
        if (callback != null) {
            callback.call(currentValue);
        }
    }

    /**
     * 设置补光灯时间计划
     */
    public void clickConfirm(View v) {
        // Creates lightInfo if needed. Unless lighting mode is 2, every plan row is disabled
        // before the plan is attached and sent with code 15 and the bar's brightness.
        if (lightInfo == null) {
            lightInfo = new IpcLightInfo();
        }
        if (lightInfo.getLighting_mode() != 2) {
            for (TfRecordTime plan : lightingPlan) {
                plan.setEnable(false);
            }
        }
        lightInfo.setLighting_plan(lightingPlan);
        lightInfo.setIsDengState(2);
        lightInfo.setLight_switch(0);
        IpcSettingAction.setLightBrightness(getContext(), viewModel.currentDevice, 15
                , lightInfo, binding.sbLampBar.getProgress()
                , new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        lastActionTime = System.currentTimeMillis();
                        viewModel.hideLoading();
                        // Posted through the bar's handler so the restyle and currentAction update
                        // run on the UI thread after the reply.
                        binding.sbLampBar.postDelayed(() -> {
                            scheduleModeUpdate(15);
                            currentAction = 15;
                        }, 1L);
                    }

                    @Override
                    public void onError(String error, int code) {
                        viewModel.hideLoading();
                    }
                });
    }

    public void clickSelectTime(View v) {
        // Row 2 maps to index 1 and row 3 to index 2; any other view falls back to index 0.
        int index = 0;
        if (v.getId() == R.id.siv_timing_item_2) {
            index = 1;
        } else if (v.getId() == R.id.siv_timing_item_3) {
            index = 2;
        }
        TfRecordTime timePlan = lightingPlan.get(index);
        int currentIndex = index;
        // The chosen range is written into the same TfRecordTime and its row is redrawn. Nothing
        // is sent until confirm or a switch toggle.
        timePicker.showTimeRange(timePlan.getStartTime(), timePlan.getEndTime(), findViewById(R.id.id_window_lay),
                new TimePickerDialog.TimeRangeListener() {
                    @Override
                    public void onTimeSelected(int startTime, int endTime) {
                        timePlan.setStartTime(startTime);
                        timePlan.setEndTime(endTime);
                        lightingPlan.set(currentIndex, timePlan);
                        updatePlanRow(currentIndex, timePlan);
                    }
                });
    }

    /**
     * 根据设备返回的亮度和模式刷新界面
     *
     * @param brightness       亮度
     * @param mode             模式
     * @param nextACommandTime 命令时间
     */
    public void updateBrightnessFromRemote(int brightness, int mode, long nextACommandTime) {
        // Example: after a local send at time t, a report at t+2000 is ignored unless
        // currentAction is 4 or 5, while one at t+3000 is applied.
        if (System.currentTimeMillis() - lastActionTime < 3000L) {
            if (currentAction != 4 && currentAction != 5) { // 4 是加 5是减
                return;
            }
        }
        if (isBound) {
            this.lastCommandTime = nextACommandTime;
            // Clamped to 1..100, so 0 becomes 1 and 120 becomes 100.
            if (brightness < 1) {
                brightness = 1;
            }
            if (brightness > 100) {
                brightness = 100;
            }
            if (lightInfo != null) {
                lightInfo.setBrightness(brightness);
            }
            int finalBrightness = brightness;
            // Posted so the bar, label and buttons change on the UI thread.
            binding.sbLampBar.postDelayed(() -> {
                showProgress(finalBrightness, mode);
            }, 1);
        }
    }

    /**
     * Setting the bar also fires onProgressChanged, so the thumb follows; the mode code then
     * restyles the buttons.
     */
    public final void showProgress(int brightness, int mode) {
        binding.sbLampBar.setProgress(brightness);
        binding.tvBrightnessValue.setText(brightness + "%");
        scheduleModeUpdate(mode);
    }

    public final void scheduleModeUpdate(int action) {
        // Codes -1, 4, 5, 11, 12 and 13 adjust brightness or bracket a long press, so they leave
        // the highlighted mode as it is.
        if (action == -1 || action == 4 || action == 5 || action == 11 || action == 12 || action == 13) {
            return;
        }
        // 延迟执行
        binding.sbLampBar.postDelayed(() -> updateModeButtons(action), 1L);
    }

    /**
     * Each of the seven buttons is highlighted only when its code equals t1; any other code leaves
     * all seven unhighlighted.
     */
    public final void updateModeButtons(int t1) {
        styleModeButton(binding.rtLampOn, 1, t1);
        styleModeButton(binding.rtLampOff, 2, t1);
        styleModeButton(binding.rtLampRadar, 3, t1);
        styleModeButton(binding.rtLampOn3h, 6, t1);
        styleModeButton(binding.rtLampOn5h, 7, t1);
        styleModeButton(binding.rtLampOn8h, 14, t1);
        styleModeButton(binding.rtLampSelf, 15, t1);
        updateModeLabels(t1);
    }

    /**
     * 设置亮度选中样式
     */
    public final void styleModeButton(RoundTextView button, int action, int t1) {
        // The same stroke width goes to both branches; only the colours passed to the delegate and
        // the text colour differ.
        int normalStrokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_0_5);   //描边宽度
        if (action == t1) {
            button.getDelegate().eoowehwwewo(Color.parseColor("#DAF1FF"));
            button.getDelegate().oennwpwwp(getResources().getColor(com.hw.ad.R.color.colorPrimary));
            button.getDelegate().epheoenepw(normalStrokeWidth);
            button.setTextColor(getResources().getColor(com.hw.ad.R.color.colorPrimary));
        } else {
            button.getDelegate().eoowehwwewo(Color.parseColor("#ffffffff"));
            button.getDelegate().oennwpwwp(Color.parseColor("#EBEBEB"));
            button.getDelegate().epheoenepw(normalStrokeWidth);
            button.setTextColor(getResources().getColor( R.color.color_333333));
        }
    }


    public final void updateModeLabels(int selectedMode) {
        // The info row is always shown. Codes 6, 7 and 14 put "3", "5" or "8" into the formatted
        // title and show the tip, while 1, 2, 3 and 15 hide the tip and set a fixed title. Any
        // other code leaves the title unchanged.
        boolean showDuration = selectedMode == 6 || selectedMode == 7 || selectedMode == 14;
        boolean isCustom = selectedMode == 15;
        binding.llDurationInfo.setVisibility(VISIBLE);

        if (showDuration) {
            String label = selectedMode == 6 ? "3" :
                    selectedMode == 7 ? "5" : "8";
            binding.tvDurationTip.setVisibility(View.VISIBLE);
            binding.tvDurationTitle.setText(getResources().getString(R.string.st_tl_mode_txt, label));
        }
        boolean isShow = selectedMode == 1 || selectedMode == 2 || selectedMode == 3 || selectedMode == 15;
        if (isShow) {
            binding.tvDurationTip.setVisibility(View.GONE);
            if (selectedMode == 1) {
                binding.tvDurationTitle.setText(R.string.st_tl_open_light);
            } else if (selectedMode == 2) {
                binding.tvDurationTitle.setText(R.string.st_tl_close_light);
            } else if (selectedMode == 3) {
                binding.tvDurationTitle.setText(R.string.st_tl_auto_light);
            } else {
                binding.tvDurationTitle.setText(R.string.st_tl_custom_light);
            }
        }
        if (isCustom) {
            binding.idCustomAll.setVisibility(View.VISIBLE);
            // Rows are redrawn whenever the custom block opens, so they reflect the current
            // lightingPlan.
            refreshAllPlanRows();
        } else {
            binding.idCustomAll.setVisibility(GONE);
        }
    }

    public final void selectSelfLight() {
        if (lightInfo == null) {
            lightInfo = new IpcLightInfo();
        }
        // Mode 2 keeps clickConfirm from clearing the enable flags, so enabling the first row
        // survives the send that follows immediately.
        lightInfo.setLighting_mode(2);
        if (!lightingPlan.isEmpty()) {
            lightingPlan.get(0).setEnable(true);
        }
        clickConfirm(binding.confirSelf);
    }

    public final void onSwitchClick(View v) {
        if (v.getId() == R.id.iv_switch_1) {
            toggleSwitchPlan(binding.sivTimingItem1);
        } else if (v.getId() == R.id.iv_switch_2) {
            toggleSwitchPlan(binding.sivTimingItem2);
        } else if (v.getId() == R.id.iv_switch_3) {
            toggleSwitchPlan(binding.sivTimingItem3);

        }
    }

    public final void toggleSwitchPlan(View clickedView) {
        if (lightInfo == null) {
            lightInfo = new IpcLightInfo();
        }
        // Set before the send for the same reason: with mode 2 the toggled flag is kept, and the
        // whole plan goes out at once.
        lightInfo.setLighting_mode(2);
        int index = 0;    // 确定操作的时间段索引
        if (clickedView == binding.sivTimingItem2) {
            index = 1;
        } else if (clickedView == binding.sivTimingItem3) {
            index = 2;
        }
        TfRecordTime plan = lightingPlan.get(index);
        plan.setEnable(!plan.isEnable());   // 切换开关状态
        updatePlanRow(index, plan);
        clickConfirm(binding.confirSelf);
    }

    public final void updatePlanRow(int index, TfRecordTime plan) {
        // Each end is formatted by TimeUtils.formatTime and joined as "start - end"; an index
        // above 2 updates nothing.
        String timeText = TimeUtils.formatTime(plan.getStartTime())
                + " - " + TimeUtils.formatTime(plan.getEndTime());
        int switchIcon = plan.isEnable() ? R.drawable.hw_switch_on : R.drawable.hw_switch_off;
        if (index == 0) {
            binding.tvTime1.setText(timeText);
            binding.ivSwitch1.setImageResource(switchIcon);
        } else if (index == 1) {
            binding.tvTime2.setText(timeText);
            binding.ivSwitch2.setImageResource(switchIcon);
        } else if (index == 2) {
            binding.tvTime3.setText(timeText);
            binding.ivSwitch3.setImageResource(switchIcon);
        }
    }

    /**
     * 控制自动亮度切换
     */
    public void toggleAutoLight(View v) {
        if (lightInfo == null) {
            return;
        }
        // Toggles between 0 and 2, so any non-zero value, not only 2, becomes 0.
        if (lightInfo.getBrightRelateBat() == 0) {
            lightInfo.setBrightRelateBat(2);
        } else {
            lightInfo.setBrightRelateBat(0);
        }
        saveBrightness();
    }

    public final void saveBrightness() {
        viewModel.showLoading();
        // Re-sends the current action with the stored brightness so that only the auto-brightness
        // flag changes on the device.
        IpcSettingAction.setLightBrightness(viewModel.getApplication(), viewModel.currentDevice, currentAction, lightInfo, lightInfo.getBrightness(), new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                viewModel.hideLoading();
                if (lightInfo != null) {
                    if (lightInfo.getBrightRelateBat() >= 0) {
                        // The icon is refreshed only after a successful send.
                        updateAutoBrightIcon();
                    }
                }
            }

            @Override
            public void onError(String error, int code) {
                viewModel.hideLoading();
                if (viewModel.shouldShowError(code)) {
                    ToastUtil.show(viewModel.getApplication(), error);
                }
            }
        });
    }

    public final void updateAutoBrightIcon() {
        Drawable drawable = null;
        if (lightInfo.getBrightRelateBat() == 0) {
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_slide_on);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_slide_off);
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set from its minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.idAutoLight.setCompoundDrawables(null, null, drawable, null);
    }

}
