/*
 * Builds a pan-tilt-zoom control panel over the video watch screen and relays its button presses
 * to the current device through the view model, a P2P task or MediaAction. A direction press runs
 * through PtzTouchListener, then dispatchCommand (the on-video indicator), then startMoveLoop,
 * which resends the motor command every 150 ms while holding stays true. Zoom buttons go through
 * onClick, onLongClick and onTouch into performCommand (stitching, ISP, OpenGL or digital zoom),
 * or, for Pos4FourFive main devices, through handleZoomTouch and applyZoomStep with a local scale
 * animation. Cruise and preset screens are built lazily and fill in from device replies. bindViews
 * must run before show2 or any touch, because nearly every handler reads viewModel and
 * videoWatchBinding; the press and zoom fields are shared state that these handlers read and
 * reset.
 */
package com.hw.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.roundview.RoundFrameLayout;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.brivotec.DeviceRequests;
import com.hw.EventTracker;
import com.brivotec.FeatureFlags2;
import com.brivotec.ToastUtil;
import com.brivotec.MediaController;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.PresetPosBean;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.LayoutOldYuntaiBinding;
import com.hw.databinding.LayoutPresetPosBinding;
import com.hw.databinding.LayoutYuntaiBinding;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.MediaAction;
import com.hw.view.dialog.LowBatteryDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.PtzSpeedDialog;
import com.hw.view.videoview.SmaintVideoView;
import com.hw.viewmodel.VideoWatchViewModel;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens for its own touches as well: the constructor registers it on itself, and onTouch returns
 * true for the panel, so touches on empty panel space are used up here and not passed on.
 */
public class YunTaiView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Set only by bindViews; every handler reads currentDevice, currentIndex or the player through
     * it.
     */
    public VideoWatchViewModel viewModel;
    /**
     * Raw list of PresetPosBean. Each preset fetch replaces it with the device's full slot list,
     * unnamed slots included. savePresetName and deletePresetPositions change entries in place
     * before sending the whole list back.
     */
    public List presetList;
    /**
     * Command code that startMoveLoop sends. Codes 1 to 4 are left, right, up and down as wired to
     * the buttons. 22 is sent on release for some devices. For old firmware it becomes code+17
     * after repeated sends.
     */
    public int command;
    /**
     * Bound in initYuntaiViews; because isNewLayout returns true this is the binding that gets
     * set, and oldYuntaiBinding stays null.
     */
    public LayoutYuntaiBinding yuntaiBinding;
    public LayoutOldYuntaiBinding oldYuntaiBinding;
    /**
     * Created on first use by ensurePresetView; null until a preset button is tapped.
     */
    public LayoutPresetPosBinding presetPosBinding;
    public ActivityVideoWatchBinding videoWatchBinding;

    /**
     * Main-looper handler shared by the move loop repost and the 300 ms zoom long-press timer.
     * removeCallbacksAndMessages(null) clears both, so a direction press cancels a pending zoom
     * timeout, and the other way round.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The role fields from upBtn through presetSetView point at whichever layout was inflated, so
     * the code below does not depend on the layout.
     */
    public Button upBtn;
    public Button downBtn;
    public Button leftBtn;
    public Button rightBtn;
    public View ptzPad;
    public View zoomBar;
    public View cruiseView;
    public View presetView;
    public View presetSetView;
    /**
     * Assigned only from the new layout, so every use is null-checked.
     */
    public RoundFrameLayout cruiseLayout;

    public PresetPosAdapter presetAdapter;
    /**
     * Sends made during the current press. The move loop counts them; release reads the count to
     * decide on command 22, then resets it.
     */
    public int repeatCount;
    /**
     * Subscription from loadCruiseTime; release disposes it.
     */
    public Disposable subscription;
    /**
     * Keeps startMoveLoop rescheduling itself. It is cleared on release, on a failed send, and by
     * the old-firmware switch after the second send.
     */
    public boolean holding;
    /**
     * Retry counter for command 22. A failure while it is 0 to 3 retries and increments it, so
     * there are at most four retries after the first failure before it resets to 0.
     */
    public int retryCount;
    /**
     * Index into the cruise commands {6, 5, 7, 22}; -1 means the user has not picked a mode yet.
     */
    public int selectedCruiseIndex = -1;
    public EasyPopup cruisePopup;
    public boolean visible;
    /**
     * True from a direction ACTION_DOWN until release. It is shared by every PtzTouchListener, so
     * a second button cannot start a press while one is held, and release events still get through
     * when the player has stopped.
     */
    public boolean touchActive;
    /**
     * False makes direction presses and the speed dialog show the low-battery dialog instead.
     */
    public boolean btnEnabled = true;
    /**
     * Set when the 300 ms timer fires during a zoom press; it marks the press as a hold for
     * applyZoomStep, onZoomAnimUpdate and stopZoomIfNeeded.
     */
    public boolean longPressed;
    /**
     * Set once stopZoomIfNeeded has started the final animation, so onZoomChanged does not start
     * it again on later reports.
     */
    public boolean zoomStopSent;
    /**
     * Upper bound for zoomInteger in step zoom and for levels reported by ISP zoom; zoom-in steps
     * run only while zoomInteger is below it.
     */
    public int maxZoom;

    /**
     * Tap size for the local animated zoom, added to or taken from currentZoom.
     */
    public final float zoomStep = 0.1f;
    public final long animDuration = 400L;

    /**
     * Local zoom offset above 1x, rounded to one decimal. 0 means no local zoom; applyZoomStep
     * lets taps grow it only while it is below 6.0.
     */
    public float currentZoom = 0.0f;
    /**
     * Time of the current zoom ACTION_DOWN; 0 means no press is in progress, which makes a stale
     * long-press timeout do nothing.
     */
    public long pressTime;
    /**
     * 1 for the p1, plus and physical zoom buttons, 2 for the p2, in and out buttons; -1 before
     * the first press.
     */
    public int zoomMode = -1;
    /**
     * 0 tap in, 1 tap out, 2 hold in, 3 hold out, 4 stop, as set by handleZoomTouch and
     * handleZoomKeyUp and passed to zoomControl.
     */
    public int zoomAction = -1;
    /**
     * Last zoom reported through onZoomChanged, read as a zoomInteger.streamQualityMax float; for
     * example 2 and 6 give 2.6.
     */
    public float scaleValue = 1.0f;
    /**
     * performCommand's operation: 0 step in, 1 step out, 2 continuous in, 3 continuous out, 4
     * stop.
     */
    public volatile int commandType = 0;
    public volatile int pendingZoom = 0;
    /**
     * Set by a zoom long click. handleGenericTouch sends the stop command on finger up only while
     * it is true.
     */
    public volatile boolean continuousRunning = false;

    public YunTaiView(@NonNull Context context) {
        this(context, null);
    }

    public YunTaiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the panel at once, so the role fields exist before bindViews. Registering itself as
     * touch listener makes onTouch consume touches on the panel background.
     */
    public YunTaiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initYuntaiViews();
        setOnTouchListener(this);
    }

    /**
     * Refreshes control visibility, zoom buttons and height for the current device before showing.
     * The visible flag makes repeat calls do nothing until hideYuntai runs.
     */
    public void show2() {
        if (!visible) {
            updateControlsVisibility();
            updateVisibilityByDevice();
            updateZoomButtons();
            updateLayoutHeight();
            setVisibility(View.VISIBLE);
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in));
            visible = true;
        }
    }


    /**
     * Hides with the out animation and publishes an index/code/obj map through updateLiveData, so
     * the screen observing it can react to the panel closing.
     */
    public void hideYuntai() {
        if (visible) {
            setVisibility(GONE);
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_out));
            visible = false;
            Map map = new HashMap();
            map.put("index", 0);
            map.put("code", 30022);
            map.put("obj", 0);
            viewModel.updateLiveData.setValue(map);
        }
    }

    /**
     * One instance per direction button, holding that button's fixed command code. All instances
     * share the outer press state, so only one direction press is live at a time.
     */
    public class PtzTouchListener implements View.OnTouchListener {

        public final int command;

        public PtzTouchListener(int command){
            this.command = command;
        }

        /**
         * Returns true for every event it handles, so the button keeps getting the rest of the
         * gesture after ACTION_DOWN.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While the player is not playing, events are consumed and no command is sent, except
            // those ending a press already in progress.
            if (!viewModel.getCurrentPlayer().isPlaying() && !touchActive)
                return true;
            // Release path, run for both UP and CANCEL so an interrupted gesture also stops the
            // motor.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Drops the pending 150 ms repost first, so no further move command goes out after
                // the finger lifts.
                handler.removeCallbacksAndMessages(null);
                // Sends command 22 once on release when firmware is not newer than the fixed
                // version and more than one send happened, or for Pos1F or FuncPos4One devices.
                // Example: an old-firmware press held past the second send leaves repeatCount at
                // 2, so 22 is sent. For Pos1F, startMoveLoop turns 22 into startAutoCruise.
                if((!AppUtils.isVersionNewer(viewModel.currentDevice.getIpcVersion(), "0.1.674-20190814") && repeatCount > 1) || Constant.isPos1F(viewModel.currentDevice) || Constant.isFuncPos4One(viewModel.currentDevice)){
                    YunTaiView.this.command = 22;
                    startMoveLoop();
                }
                // -1 reaches dispatchCommand's default branch and hides every direction indicator
                // on the video.
                dispatchCommand(-1);
                holding = false;
                touchActive = false;
                repeatCount = 0;
                viewModel.updatePtzState(viewModel.currentIndex, false);
                // Resumes sub-stream rendering after 3 s for FuncPos4One devices; it was paused on
                // press.
                scheduleAutoHide(3000);
                if (yuntaiBinding != null) {
                    yuntaiBinding.ivPressDown.setVisibility(GONE);
                    yuntaiBinding.ivPressUp.setVisibility(GONE);
                    yuntaiBinding.ivPressRight.setVisibility(GONE);
                    yuntaiBinding.ivPressLeft.setVisibility(GONE);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // touchActive is shared by all direction listeners, so a down on another button
                // while one is held is refused; returning false also leaves that gesture
                // unhandled.
                if (touchActive)
                    // remove multi click
                    return false;
                // Clears any pending move repost or zoom timeout before starting this press.
                handler.removeCallbacksAndMessages(null);
                holding = true;
                touchActive = true;
                // The indicator is shown and the field command set before startMoveLoop, which
                // reads the field and reposts itself every 150 ms while holding is true.
                dispatchCommand(command);
                YunTaiView.this.command = command;
                startMoveLoop();

                viewModel.onPtzOperate(viewModel.currentIndex);
                // For FuncPos4One devices this pauses sub-stream rendering for the length of the
                // press.
                stopCurrentAction();
                if (yuntaiBinding != null) {
                    // Press overlays match the codes: 4 down, 3 up, 2 right, 1 left.
                    if (command == 4) {
                        yuntaiBinding.ivPressDown.setVisibility(VISIBLE);
                    } else if (command == 3) {
                        yuntaiBinding.ivPressUp.setVisibility(VISIBLE);
                    } else if (command == 2) {
                        yuntaiBinding.ivPressRight.setVisibility(VISIBLE);
                    } else if (command == 1) {
                        yuntaiBinding.ivPressLeft.setVisibility(VISIBLE);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Must be called before show2 or any touch, since the handlers dereference both objects. It
     * also wires the full-screen controls.
     */
    public void bindViews(ActivityVideoWatchBinding videoWatchBinding, VideoWatchViewModel viewModel) {
        this.videoWatchBinding = videoWatchBinding;
        this.viewModel = viewModel;
        bindListeners();
    }

    /**
     * Full-screen direction buttons use the same codes as the panel buttons: 1 left, 3 up, 2
     * right, 4 down. Its zoom buttons share this view's click, long-click and touch handlers.
     */
    public final void bindListeners() {
        videoWatchBinding.fullScreenBinding.ivDirLeft.setOnTouchListener(new PtzTouchListener(1));
        videoWatchBinding.fullScreenBinding.ivDirUp.setOnTouchListener(new PtzTouchListener(3));
        videoWatchBinding.fullScreenBinding.ivDirRight.setOnTouchListener(new PtzTouchListener(2));
        videoWatchBinding.fullScreenBinding.ivDirDown.setOnTouchListener(new PtzTouchListener(4));

        videoWatchBinding.fullScreenBinding.ivZoomIn.setOnClickListener(this);
        videoWatchBinding.fullScreenBinding.ivZoomIn.setOnLongClickListener(this);
        videoWatchBinding.fullScreenBinding.ivZoomIn.setOnTouchListener(this);
        videoWatchBinding.fullScreenBinding.ivZoomOut.setOnClickListener(this);
        videoWatchBinding.fullScreenBinding.ivZoomOut.setOnLongClickListener(this);
        videoWatchBinding.fullScreenBinding.ivZoomOut.setOnTouchListener(this);
        videoWatchBinding.fullScreenBinding.btnDirCenter.setOnClickListener(this);
        // The cruise/reset button shows here only when cruise is enabled and the basic series is
        // online for the current device.
        if (cruiseLayout != null && Constant.isCruiseEnabled(viewModel.currentDevice) && Constant.isBasicSeriesOnline(viewModel.currentDevice)) {
            cruiseLayout.setVisibility(VISIBLE);
        }

    }

    /**
     * Chooses between the two panel layouts in initYuntaiViews and in every layout-dependent
     * branch; returning true selects layout_yuntai.
     */
    public final boolean isNewLayout() {
        return true;
    }

    /**
     * 初始化云台控制视图
     */
    public final void initYuntaiViews() {
        // Inflates one of the two layouts, attaches it filling this frame, and maps its widgets
        // onto the shared role fields.
        if (isNewLayout() && yuntaiBinding == null) {
            View yuntaiView = LayoutInflater.from(getContext()).inflate(R.layout.layout_yuntai, this, false);
            yuntaiView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.addView(yuntaiView);
            yuntaiBinding = LayoutYuntaiBinding.bind(yuntaiView);
            yuntaiBinding.ivCloseDirectionCtrl.setOnClickListener(this);
            yuntaiBinding.getRoot().setVisibility(View.VISIBLE);
            cruiseView = yuntaiBinding.tvAutoCruise;
            presetView = yuntaiBinding.tvCheckPresetPos;
            presetSetView = yuntaiBinding.tvSetPresetPos;
            ptzPad = yuntaiBinding.directionCtrl;
            upBtn = yuntaiBinding.viewDirUp;
            downBtn = yuntaiBinding.viewDirDown;
            leftBtn = yuntaiBinding.viewDirLeft;
            rightBtn = yuntaiBinding.viewDirRight;
            zoomBar = yuntaiBinding.rflZoom;
            // Only the new layout supplies cruiseLayout and zoomBar; the old branch leaves them
            // null.
            cruiseLayout = yuntaiBinding.rflReset;
            yuntaiBinding.btnCenter.setOnClickListener(this);
        } else if (oldYuntaiBinding == null) {
            View yuntaiView = LayoutInflater.from(getContext()).inflate(R.layout.layout_old_yuntai, this, false);
            yuntaiView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.addView(yuntaiView);
            oldYuntaiBinding = LayoutOldYuntaiBinding.bind(yuntaiView);
            oldYuntaiBinding.getRoot().setVisibility(View.VISIBLE);
            oldYuntaiBinding.ptzBtnBarLayout.setVisibility(VISIBLE);
            cruiseView = oldYuntaiBinding.curiseButton;
            presetView = oldYuntaiBinding.presetPosGetButton;
            presetSetView = oldYuntaiBinding.presetPosSetButton;
            ptzPad = oldYuntaiBinding.controlDirectionLayout;
            upBtn = oldYuntaiBinding.upButton;
            downBtn = oldYuntaiBinding.downButton;
            leftBtn = oldYuntaiBinding.leftButton;
            rightBtn = oldYuntaiBinding.rightButton;
        }

        // Listeners are attached through the role fields, so both layouts route to the same
        // onClick branches and direction codes.
        cruiseView.setOnClickListener(this);
        presetView.setOnClickListener(this);
        presetSetView.setOnClickListener(this);
        if (cruiseLayout != null) {
            cruiseLayout.setOnClickListener(this);
        }

        upBtn.setOnTouchListener(new PtzTouchListener(3));
        downBtn.setOnTouchListener(new PtzTouchListener(4));
        leftBtn.setOnTouchListener(new PtzTouchListener(1));
        rightBtn.setOnTouchListener(new PtzTouchListener(2));
    }

    /**
     * Role views are matched by identity because their ids differ between the two layouts.
     * Preset-screen and cruise-popup buttons come here too, since ensurePresetView and
     * showCruisePopup register this listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close_direction_ctrl) {
            hideYuntai();
        } else if (v == cruiseView) {
            showCruisePopup();
        } else if (v == presetView) {
            showPresetPositions();
        } else if (v == presetSetView) {
            startPresetSet();
        } else if (id == R.id.id_iv_close_preset_pos) {
            hidePresetLayout();
        } else if (id == R.id.id_iv_delete_preset_pos) {
            deletePresetPositions();
        } else if (id == R.id.id_iv_preset_help) {
            showPresetHelp();
        } else if (id == com.zing.zalo.zalosdk.R.id.btn_cancel) {
            dismissCruisePopup();
        } else if (id == R.id.id_btn_confirm) {
            confirmCruiseTime();
        } else if (id == R.id.iv_zoom_p1 ||id == R.id.iv_zoom_plus || id == R.id.iv_f_zoom_p1 || id == R.id.id_iv_physical_zoom_in_btn || id == R.id.iv_physical_zoom_in) {
            commandType = 0;
            performCommand();
        } else if (id == R.id.iv_zoom_m1 || id == R.id.iv_zoom_subtract || id == R.id.iv_f_zoom_m1 || id == R.id.id_iv_physical_zoom_out_btn|| id == R.id.iv_physical_zoom_out ) {
            commandType = 1;
            performCommand();
        } else if (id == R.id.iv_zoom_reset) {
            resetZoom();
        } else if (v == cruiseLayout) {
            if (Constant.isPos1F(viewModel.currentDevice)) {
                showCruisePopup();
            } else {
                loadCruiseTime();
            }
        } else if (id == R.id.btn_center || id == R.id.btn_f_dir_center) {
            showPtzSpeedDialog();
        }
    }

    /**
     * A hold starts continuous zoom (2 in, 3 out) and sets continuousRunning, so
     * handleGenericTouch sends the stop on finger up. Returning true keeps the platform from also
     * firing onClick for the same press.
     */
    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_zoom_p1 || id == R.id.iv_zoom_plus || id == R.id.iv_f_zoom_p1 || id == R.id.id_iv_physical_zoom_in_btn|| id == R.id.iv_physical_zoom_in ) {
            commandType = 2;
            continuousRunning = true;
            performCommand();
        } else if (id == R.id.iv_zoom_m1 || id == R.id.iv_zoom_subtract || id == R.id.iv_f_zoom_m1 || id == R.id.id_iv_physical_zoom_out_btn|| id == R.id.iv_physical_zoom_out ) {
            commandType = 3;
            continuousRunning = true;
            performCommand();
        }
        return true;
    }

    /**
     * For the panel itself the touch is consumed. On zoom buttons of Pos4FourFive main devices,
     * returning true keeps click and long click from firing and handleZoomTouch does the whole
     * gesture. Other devices return false, so click and long click still run beside
     * handleGenericTouch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == this) {
            return true;
        }
        boolean needContinue = true;
        if (Constant.isPos4FourFive(viewModel.currentDevice) && !viewModel.currentDevice.isSub()) {
            handleZoomTouch(v, event);
        } else {
            handleGenericTouch(v, event);
            needContinue = false;
        }
        return needContinue;
    }

    /**
     * Pos1F with stitching on and dual screen runs a continuous zoom out instead. Otherwise it
     * sets digital zoom to 1.0 and resets the stored level to zoomInteger 1 and streamQualityMax
     * 0, which reads as 1.0x.
     */
    public final void resetZoom() {
        if (Constant.isPos1F(viewModel.currentDevice) && !viewModel.stitchDisabled && viewModel.dualScreen) {
            commandType = 3;
            continuousRunning = true;
            performCommand();
            return;
        }
        viewModel.getChannelManager().getStream(viewModel.currentIndex).digitalZoom(1.0f);
        int currentIndex = viewModel.currentIndex;
        viewModel.zoomInteger[currentIndex] = 1;
        viewModel.streamQualityMax[currentIndex] = 0;
        setZoomBtnText(currentIndex);
        scaleValue = 1.0f;
        // The video view keeps its scale as an offset above 1x (performCommand stores value - 1),
        // so 0 matches the reset.
        videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).setLastScale(0);
        yuntaiBinding.tvZoomReset.setVisibility(View.VISIBLE);
        yuntaiBinding.ivZoomReset.setVisibility(View.GONE);
    }

    /**
     * For FuncPos4One devices it pauses sub rendering on the paired stream and the current player.
     * A sub device uses currentIndex, and a main device uses the next index; for example, a main
     * device at 0 pauses stream 1.
     */
    public void stopCurrentAction() {
        if (Constant.isFuncPos4One(viewModel.currentDevice)) {
            int index = viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1;
            MediaController currentChannel = viewModel.getChannelManager().getStream(index);
            if (currentChannel != null) {
                currentChannel.pauseSubRender();
            }
            viewModel.getCurrentPlayer().pauseSubRender();
        }
    }

    /**
     * Undoes stopCurrentAction after delay ms by resuming sub rendering on the same pair of
     * streams; other devices are left alone.
     */
    public void scheduleAutoHide(int delay) {
        if (Constant.isFuncPos4One(viewModel.currentDevice)) {
            int index = viewModel.currentDevice.isSub() ? viewModel.currentIndex : viewModel.currentIndex + 1;
            MediaController currentChannel = viewModel.getChannelManager().getStream(index);
            if (currentChannel != null) {
                currentChannel.resumeSubRenderDelayed(delay);
            }
            viewModel.getCurrentPlayer().resumeSubRenderDelayed(delay);
        }
    }

    /**
     * Splits a zoom press into tap or hold with a 300 ms threshold. Down records pressTime, maps
     * the button to zoomMode and zoomAction, and starts the timer. On release after 300 ms, a hold
     * with no local zoom sends stop (action 4); with local zoom it cancels the animation. A
     * shorter release goes to handleZoomKeyUp; for example, a 120 ms tap on plus becomes action 0.
     */
    public final void handleZoomTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int id = v.getId();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacksAndMessages(null);
            pressTime = System.currentTimeMillis();
            if (id == R.id.iv_zoom_p1 || id == R.id.iv_zoom_plus || id == R.id.iv_f_zoom_p1 || id == R.id.id_iv_physical_zoom_in_btn || id == R.id.iv_physical_zoom_in) {
                zoomMode = 1;
                zoomAction = 2;
            } else if (id == R.id.iv_zoom_m1 || id == R.id.iv_zoom_subtract || id == R.id.iv_f_zoom_m1 || id == R.id.id_iv_physical_zoom_out_btn || id == R.id.iv_physical_zoom_out) {
                zoomMode = 1;
                zoomAction = 3;
            } else if (id == R.id.iv_zoom_p2 || id == R.id.iv_f_zoom_p2 || id == R.id.iv_zoom_in) {
                zoomMode = 2;
                zoomAction = 2;
            } else if (id == R.id.iv_zoom_m2 || id == R.id.iv_f_zoom_m2 || id == R.id.iv_zoom_out) {
                zoomMode = 2;
                zoomAction = 3;
            }

            // Pauses sub rendering as soon as the finger is down; scheduleAutoHide on release
            // resumes it 3 s later.
            stopCurrentAction();
            handler.postDelayed(this::onLongPressTimeout, 300);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacksAndMessages(null);
            // A hold has already been acted on by onLongPressTimeout, so only the stop or the
            // label refresh is left to do here.
            if (System.currentTimeMillis() - pressTime > 300) {
                if (currentZoom <= 0) {
                    zoomAction = 4;
                    applyZoomStep();
                }else{
                    videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).cancelScaleAnimation();
                    refreshZoomLabels();
                }
            } else {
                handleZoomKeyUp(v);
            }
            // Resetting pressTime to 0 makes a late onLongPressTimeout return early, and clearing
            // zoomStopSent lets the next hold trigger its final animation again.
            longPressed = false;
            pressTime = 0;
            zoomStopSent = false;
            scheduleAutoHide(3000);
        }
    }

    /**
     * Zoom touch handling for devices without the hold logic. Down pauses sub rendering; finger up
     * after a long click sends stop (commandType 4) and ends stitching, OpenGL and player zoom
     * modes.
     */
    public final void handleGenericTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopCurrentAction();
        } else if (action == MotionEvent.ACTION_UP) {
            if (continuousRunning) {
                commandType = 4;
                continuousRunning = false;
                videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).cancelScaleAnimation();
                performCommand();
                viewModel.getCurrentPlayer().endStitchingZoom();
                viewModel.getCurrentPlayer().stopOpenGLZoom();
                viewModel.getCurrentPlayer().resetZoomState();
                scheduleAutoHide(3000);
                return;
            }
            scheduleAutoHide(3000);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoHide(3000);
        }
    }

    /**
     * Adapter-view listener signature wrapped around onPresetSelected; the grid position becomes
     * the adapter id.
     */
    public final void onPresetItemClick(AdapterView<?> parent, View view, int position, long id) {
        onPresetSelected(position);
    }

    /**
     * Queries cruise time with key 8. Pos1HIRorE and Pos1H devices use key 31 when the second
     * dash-separated part of their version is greater, as a string, than a fixed value. The
     * compareTo is lexicographic, which orders same-length digit strings by value.
     */
    public final void loadCruiseTime() {
        int key = 8;
        int switchCruise = 31;
        if (Constant.isPos1HIRorE(viewModel.currentDevice) || Constant.isPos1H(viewModel.currentDevice)) {
            if (viewModel.currentDevice.getIpcVersion() != null) {
                String[] versionInfos = viewModel.currentDevice.getIpcVersion().split("-");
                if (versionInfos.length >= 2 && versionInfos[1].compareTo("20260101") > 0) {
                    key = switchCruise;
                }
            }
        }
        // A success toast comes from doOnNext and an error toast from doOnError. subscribe only
        // prints errors, and the Disposable is kept so release can dispose it.
        subscription = DeviceRequests.getRecordTime(viewModel.currentDevice, key, -1)
                .doOnNext(this::showOperateSuccess)
                .doOnError(this::showErrorMessage)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Pos1F devices toggle cruise through syncPlayState, and FuncPos4OneAlt devices clear answer
     * state; neither shows a popup. Other devices get a bottom popup that is built once and
     * reused.
     */
    public final void showCruisePopup() {
        EventTracker.getInstance().trackVoiceStart();
        if (Constant.isPos1F(viewModel.currentDevice)) {
            syncPlayState();
            return;
        }
        if (Constant.isFuncPos4OneAlt(viewModel.currentDevice)) {
            viewModel.clearAnswerState();
            return;
        }
        if (cruisePopup == null) {
            cruisePopup = new EasyPopup(getContext())
                    .setContentView(R.layout.layout_cruise_bottom_popup)
                    .setAnimationStyle(com.hw.ad.R.style.ActionSheetDialogAnimation)
                    .setOutsideTouchable(true)
                    .setFocusable(true)
                    .setFocusAndOutsideEnable(true)
                    .setWidth(getResources().getDisplayMetrics().widthPixels)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(getResources().getColor(com.hw.ad.R.color.black))
                    .createPopup();

            // Three digits, numbers only, so at most 999 can be typed; confirmCruiseTime then
            // limits the value to 1..320 minutes.
            EditText editText = cruisePopup.getView(R.id.id_et_cruise_time);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextView titleTv = cruisePopup.getView(R.id.id_title_tv);
            titleTv.setText(getResources().getString(R.string.cruise));
            cruisePopup.getView(com.zing.zalo.zalosdk.R.id.btn_cancel).setOnClickListener(this);
            cruisePopup.getView(R.id.id_btn_confirm).setOnClickListener(this);
        }
        // Tags each mode checkbox with its position on every show; onCruiseItemClick parses the
        // tag back to an index.
        ViewGroup viewGroup = cruisePopup.getView(R.id.id_checkbox_group_layout);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setTag(i);
            viewGroup.getChildAt(i).setOnClickListener(v -> onCruiseItemClick(viewGroup, v));
        }
        cruisePopup.showAtAnchorView(videoWatchBinding.getRoot(), 4, 3, 0, 0);
    }

    /**
     * Makes the checkbox group act like radio buttons: every other child is unchecked and the
     * tapped index is stored. The children must be CheckBox instances for the cast.
     */
    public final void onCruiseItemClick(ViewGroup viewGroup, View v) {
        int index = Integer.parseInt(v.getTag().toString());
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            if (index != j) {
                CheckBox checkBox = (CheckBox) viewGroup.getChildAt(j);
                checkBox.setChecked(false);
            } else {
                selectedCruiseIndex = index;
            }
        }
    }

    /**
     * Needs a mode first. An empty time is allowed only for index 3, where it becomes 0, and other
     * modes need 1..320 minutes. Minutes are sent as seconds; for example, index 1 with 15 sends
     * command 5 and time 900.
     */
    public final void confirmCruiseTime() {
        EditText editText = cruisePopup.getView(R.id.id_et_cruise_time);
        String cruiseTime = editText.getText().toString();
        if (selectedCruiseIndex < 0) {
            ToastUtil.show(getContext(), getResources().getString(R.string.select_cruise_mode_tip));
            return;
        }
        if (cruiseTime.equals("")) {
            if (selectedCruiseIndex == 3) {
                cruiseTime = "0";
            } else {
                ToastUtil.show(getContext(), getResources().getString(R.string.input_cruise_time_tip));
                return;
            }
        }
        int minute = Integer.parseInt(cruiseTime);
        if ((minute <= 0 || minute > 320) && selectedCruiseIndex != 3) {
            ToastUtil.show(getContext(), getResources().getString(R.string.input_cruise_time_limit_tip));
            return;
        }
        int time = minute * 60;
        //order is right
        int[] commands = {6, 5, 7, 22};
        viewModel.showLoading();
        // Two transports: the P2P task answers with a boolean at once, while MediaAction answers
        // later through its callback. Both hide loading and show a toast.
        if (Constant.isCallAllowed(viewModel.currentDevice)) {
            HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(viewModel.currentDevice.getIpcId());
            if (task != null) {
                // selectedCruiseIndex comes from the checkbox positions, so the group may hold at
                // most four children to stay within commands.
                if (task.motorControl(commands[selectedCruiseIndex], time)) {
                    viewModel.hideLoading();
                    ToastUtil.show(getContext(), getResources().getString(R.string.setting_success));
                    // The time field is cleared and the popup closed only on success, so a failed
                    // attempt keeps the input.
                    editText.setText("");
                    cruisePopup.dismiss();
                } else {
                    viewModel.hideLoading();
                    ToastUtil.show(getContext(), getResources().getString(R.string.setting_fail));
                }
            } else {
                viewModel.hideLoading();
                ToastUtil.show(getContext(), getResources().getString(R.string.setting_fail));
            }
        } else {
            MediaAction.controlMotor(getContext(), viewModel.currentDevice, commands[selectedCruiseIndex], time, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {
                    viewModel.hideLoading();
                    ToastUtil.show(getContext(), getResources().getString(R.string.setting_success));
                    editText.setText("");
                    cruisePopup.dismiss();
                }

                @Override
                public void onFailure(String message) {
                    viewModel.hideLoading();
                    ToastUtil.show(getContext(), message);
                }
            });
        }
    }

    /**
     * Safe before the popup exists, since cruisePopup is created lazily.
     */
    public final void dismissCruisePopup() {
        if (cruisePopup != null) {
            cruisePopup.dismiss();
        }
    }

    /**
     * Reads column 2 of ptzCmdTable for the current index: 0 starts cruise on the player, and any
     * other value stops it.
     */
    public final void syncPlayState() {
        if (viewModel.ptzCmdTable[viewModel.currentIndex][2] == 0) {
            viewModel.getCurrentPlayer().startCruise();
        } else {
            viewModel.getCurrentPlayer().stopCruise();
        }
    }

    /**
     * Fetches all preset slots and keeps in presetList the full list, empty slots included. The
     * grid gets only slots with a non-empty name, and with none it shows a tip instead. A reply
     * without "preset_num" only hides loading.
     */
    public final void showPresetPositions() {
        ensurePresetView();
        viewModel.showLoading();
        IpcSettingAction.getPresetPositions(getContext(), viewModel.currentDevice, new ActionCallback() {
            @Override
            public void onError(String message, int code) {
                viewModel.hideLoading();
                ToastUtil.show(getContext(), message);
            }

            @Override
            public void onSuccess(Object... args) {
                viewModel.hideLoading();
                HashMap hashMap = (HashMap) args[0];
                if (hashMap.containsKey("preset_num")) {
                    presetList = (List) hashMap.get("preset");
                    List valuePresetList = new ArrayList();
                    for (PresetPosBean presetPosBean : (List<PresetPosBean>) presetList) {
                        if (presetPosBean.getPset() != null && !presetPosBean.getPset().equals("")) {
                            valuePresetList.add(presetPosBean);
                        }
                    }
                    if (valuePresetList.size() == 0) {
                        ToastUtil.show(getContext(), getResources().getString(R.string.set_preset_pos_first_tip));
                    } else {
                        presetPosBinding.getRoot().setVisibility(VISIBLE);
                        presetPosBinding.getRoot().setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_in));
                        presetAdapter.setPresets(valuePresetList);
                        presetAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Fetches slots, sorts them with sortByPsetId, and counts those with no name. With zero free
     * slots, or no slots at all, it shows the limit tip; otherwise it asks for a name. For
     * example, 8 slots with 3 unnamed shows 3 in the dialog.
     */
    public final void startPresetSet() {
        ensurePresetView();
        viewModel.showLoading();
        IpcSettingAction.getPresetPositions(getContext(), viewModel.currentDevice, new ActionCallback() {
            @Override
            public void onError(String message, int code) {
                viewModel.hideLoading();
                ToastUtil.show(getContext(), message);
            }

            @Override
            public void onSuccess(Object... args) {
                viewModel.hideLoading();
                HashMap hashMap = (HashMap) args[0];
                if (hashMap.containsKey("preset_num")) {
                    presetList = (List) hashMap.get("preset");
                    if (presetList == null || presetList.size() == 0) {
                        ToastUtil.show(getContext(), getResources().getString(R.string.preset_pos_set_limit_tip));
                    } else {
                        presetList = presetAdapter.sortByPsetId(presetList);
                        int emptySize = 0;
                        for (PresetPosBean presetPosBean : (List<PresetPosBean>) presetList) {
                            if (presetPosBean.getPset() == null || presetPosBean.getPset().equals("")) {
                                emptySize += 1;
                            }
                        }
                        if (emptySize < 1) {
                            ToastUtil.show(getContext(), getResources().getString(R.string.preset_pos_set_limit_tip));
                        } else {
                            showPresetNameDialog(emptySize);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the preset screen once, on top of the panel. setClickable(true) keeps taps on its
     * background from reaching the controls below. The adapter starts on an empty list and is
     * refilled with setPresets.
     */
    public final void ensurePresetView() {
        if (presetPosBinding == null) {
            View presetPosView = LayoutInflater.from(getContext()).inflate(R.layout.layout_preset_pos, this, false);
            this.addView(presetPosView);
            presetPosBinding = LayoutPresetPosBinding.bind(presetPosView);
            presetPosBinding.getRoot().setClickable(true);
            presetList = new ArrayList();
            presetAdapter = new PresetPosAdapter(getContext(), presetList);
            presetPosBinding.presetGridView.setAdapter(presetAdapter);
            presetPosBinding.closeButton.setOnClickListener(this);
            presetPosBinding.deleteButton.setOnClickListener(this);
            presetPosBinding.helpButton.setOnClickListener(this);
            presetPosBinding.presetGridView.setOnItemClickListener(this::onPresetItemClick);
        }
    }

    /**
     * Reached from the preset screen's close button, so presetPosBinding already exists.
     */
    public final void hidePresetLayout() {
        presetPosBinding.getRoot().setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_anim_dialog_out));
        presetPosBinding.getRoot().setVisibility(GONE);
    }

    /**
     * Clears the name of each checked preset in presetList, matched by id, before asking for
     * confirmation. Confirming sends the whole list through reloadPresetPositions, and cancel only
     * closes the dialog.
     */
    public final void deletePresetPositions() {
        int count = presetAdapter.getCheckedCount();
        if (count < 1) {
            ToastUtil.show(getContext(), getResources().getString(R.string.delete_preset_pos_tip1));
        } else {
            for (PresetPosBean presetPosBean : (List<PresetPosBean>) presetAdapter.getPresets()) {
                if (presetPosBean.isChecked()) {
                    for (PresetPosBean presetPos2 : (List<PresetPosBean>) presetList) {
                        if (presetPos2.getPsetId() == presetPosBean.getPsetId()) {
                            presetPos2.setPset("");
                            break;
                        }
                    }
                }
            }
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.delete_preset_pos_tip2));
            builder.setPositiveButton(getResources().getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
                reloadPresetPositions();
                dialog.dismiss();
            });
            builder.setNegativeButton(getResources().getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }

    /**
     * Saves the whole list with mode 0 and id -1. On success the grid gets only named slots, and
     * each unnamed slot's snapshot file is deleted if it exists.
     */
    public final void reloadPresetPositions() {
        viewModel.showLoading();
        IpcSettingAction.setPresetPositions(getContext(), viewModel.currentDevice, 0, -1, presetList, new ActionCallback() {
            @Override
            public void onError(String message, int code) {
                viewModel.hideLoading();
                ToastUtil.show(getContext(), message);
            }

            @Override
            public void onSuccess(Object... args) {
                viewModel.hideLoading();
                List presetList2 = new ArrayList();
                for (PresetPosBean presetPosBean : (List<PresetPosBean>) presetList) {
                    if (presetPosBean.getPset() != null && !presetPosBean.getPset().equals("")) {
                        presetList2.add(presetPosBean);
                    } else {
                        File presetImgFile = new File(presetPosBean.getImagePath(getContext()));
                        if (presetImgFile.exists()) {
                            presetImgFile.delete();
                        }
                    }
                }
                presetAdapter.setPresets(presetList2);
                presetAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends mode 1 with the tapped preset's id along with the list; on success the PTZ state is
     * cleared, and on error it is set true again.
     */
    public final void onPresetSelected(int position) {
        EventTracker.getInstance().trackPresetSelect();
        int psetId = (int) presetAdapter.getItemId(position);
        viewModel.showLoading();
        viewModel.onPtzOperate(viewModel.currentIndex);
        IpcSettingAction.setPresetPositions(getContext(), viewModel.currentDevice, 1, psetId, presetList, new ActionCallback() {
            @Override
            public void onError(String message, int code) {
                viewModel.hideLoading();
                viewModel.updatePtzState(viewModel.currentIndex, true);
                ToastUtil.show(getContext(), message);
            }

            @Override
            public void onSuccess(Object... args) {
                viewModel.updatePtzState(viewModel.currentIndex, false);
                viewModel.hideLoading();
            }
        });
    }

    /**
     * The typed name goes to savePresetName when confirmed. The dialog cannot be cancelled by back
     * or outside taps, and confirm does not close it; savePresetName decides that.
     */
    public final void showPresetNameDialog(int emptyPresetPosSize) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.pesset_pos_set));
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 15);
        TextView tipTv = new TextView(getContext());
        tipTv.setText(getResources().getString(R.string.preset_pos_set_limit_tip2, String.valueOf(emptyPresetPosSize)));
        tipTv.setTextSize(14);
        tipTv.setGravity(Gravity.CENTER_HORIZONTAL);
        tipTv.setLayoutParams(lp);
        content.addView(tipTv);

        EditText editText = new EditText(getContext());
        editText.setHint(getResources().getString(R.string.preset_pos_set_tip));
        editText.setPadding(AppUtils.dip2px(getContext(), 10), AppUtils.dip2px(getContext(), 10), AppUtils.dip2px(getContext(), 10), AppUtils.dip2px(getContext(), 10));
        editText.setTextSize(14);
        editText.setMaxLines(1);
        editText.setBackground(null);
        editText.setTypeface(Typeface.DEFAULT);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        editText.setBackgroundResource(R.drawable.btn_empty_black_line);
        content.addView(editText);
        builder.setContentView(content);
        builder.setPositiveButton(getResources().getString(com.hw.ad.R.string.confirm), (dialog, which) -> savePresetName(dialog, editText.getText().toString()));
        builder.setNegativeButton(getResources().getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Scans presetList once for the highest time key and the id of the first unnamed slot. An
     * empty name becomes the preset_pos2 string plus (highest key + 1); for example, keys 2 and 5
     * give a suffix of 6. The slot is filled locally, then the whole list is sent with mode 0.
     */
    public final void savePresetName(final DialogInterface dialog, String presetName) {

        // On API 29 and lower it asks for storage permission and returns with the dialog still
        // open, so the user can confirm again once permission is granted.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions((Activity) getContext(), getContext().getResources().getString(R.string.need_storage_permission_tip), 100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        int index = -1;
        int timeKey = 0;
        for (PresetPosBean presetPosBean : (List<PresetPosBean>) presetList) {
            if (presetPosBean.getTimeKey() > timeKey) {
                timeKey = presetPosBean.getTimeKey();
            }
            if (index == -1 && (presetPosBean.getPset() == null || presetPosBean.getPset().equals(""))) {
                index = presetPosBean.getPsetId();
            }
        }
        timeKey += 1;
        int finalIndex = index;
        // No unnamed slot was found, so the limit tip is shown and the dialog closed.
        if (finalIndex < 0) {
            viewModel.hideLoading();
            ToastUtil.show(getContext(), getResources().getString(R.string.preset_pos_set_limit_tip));
            dialog.dismiss();
        } else {
            if (presetName == null || presetName.isEmpty()) {
                presetName = getResources().getString(R.string.preset_pos2) + timeKey;
            }
            String finalPresetName = presetName;
            // Base64 of n bytes is 4 * ceil(n / 3) characters, so names up to 12 bytes (16
            // characters) pass and 13 bytes (20) fail. getBytes uses the platform default charset.
            if (Base64.encodeToString(presetName.getBytes(), Base64.NO_WRAP).length() > 16) {
                ToastUtil.show(getContext(), getResources().getString(R.string.preset_name_length_limit_tip));
            } else {
                int finalTimeKey = timeKey;
                // the list is indexed by the preset id of the first free slot
                ((PresetPosBean) presetList.get(finalIndex)).setTimeKey(finalTimeKey);
                ((PresetPosBean) presetList.get(finalIndex)).setPset(finalPresetName);
                viewModel.showLoading();
                // Snapshot path built from the preset directory, the device id and the slot's id,
                // so each slot maps to its own image.
                String imagePath = Constant.getPresetPosDir(getContext()) + viewModel.currentDevice.getIpcId() + "-" + ((PresetPosBean) presetList.get(finalIndex)).getPsetId() + ".jpg";
                IpcSettingAction.setPresetPositions(getContext(), viewModel.currentDevice, 0, ((PresetPosBean) presetList.get(finalIndex)).getPsetId(), presetList, new ActionCallback() {
                    @Override
                    public void onError(String message, int code) {
                        // Rolls the slot back to empty so a later save finds it free again; the
                        // dialog stays open for another try.
                        viewModel.hideLoading();
                        ((PresetPosBean) presetList.get(finalIndex)).setPset("");
                        ((PresetPosBean) presetList.get(finalIndex)).setTimeKey(finalTimeKey - 1);
                        ToastUtil.show(getContext(), message);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        viewModel.hideLoading();
                        ToastUtil.show(getContext(), getResources().getString(R.string.setting_success));
                        dialog.dismiss();
                        // Takes the snapshot from the main device's stream only after the device
                        // accepted the save, writing to the path worked out above.
                        MediaController stream = viewModel.getChannelManager().getStream(viewModel.currentDevice.getMainIndex());
                        stream.takeSnapshot(false, imagePath);
                    }
                });
            }
        }
    }

    /**
     * Help dialog holding only a text view; null buttons and cancelable true leave back or an
     * outside tap to close it.
     */
    public final void showPresetHelp() {
        TextView tipTv = new TextView(getContext());
        tipTv.setText(getResources().getString(R.string.preset_pos_desc));
        tipTv.setTextSize(13);
        tipTv.setPadding(30, 30, 30, 30);
        tipTv.setLineSpacing(10, 1);
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getContext());
        builder.setTitle(null).setContentView(tipTv).setPositiveButton(null, null).setNegativeButton(null, null).setCancelable(true).create().show();
    }

    /**
     * Low battery blocks the speed dialog. Devices without PTZ speed support get nothing.
     * Otherwise it fetches the current speed and range, copies them onto currentDevice and opens a
     * slider; only releasing the slider sends a value.
     */
    public final void showPtzSpeedDialog() {
        if (!btnEnabled) {
            LowBatteryDialog.builder(getContext()).show();
            return;
        }
        if (Constant.supportsPtzSpeed(viewModel.currentDevice)) {
            viewModel.showLoading();
            IpcSettingAction.fetchIpcInfo(getContext(), viewModel.currentDevice, false, new ActionCallback() {
                @Override
                public void onSuccess(Object... args) {
                    viewModel.hideLoading();
                    DeviceInfo deviceInfo = (DeviceInfo) args[0];
                    viewModel.currentDevice.setMotorSpeed(deviceInfo.getMotorSpeed());
                    viewModel.currentDevice.setMotorSpeedRange(deviceInfo.getMotorSpeedRange());
                    PtzSpeedDialog.builder(getContext())
                            .setProgress(deviceInfo.getMotorSpeed()).setMax(deviceInfo.getMotorSpeedRange())
                            .setOnChangeListener((dialog, position, fromUser) -> {
                            })
                            .setOnStopListener((dialog, position) -> {
                                onSpeedSelected(dialog, position);
                            }).show();
                }

                @Override
                public void onError(String message, int code) {
                    viewModel.hideLoading();
                    ToastUtil.show(getContext(), message);
                }
            });

        }
    }

    /**
     * Called when the slider is released, with the final position.
     */
    private void onSpeedSelected(PtzSpeedDialog dialog, int value) {
        setSpeed(value);
    }

    /**
     * Stores the speed on currentDevice, the object passed to controlMotor, and sends command -1
     * with time -1; both callbacks ignore the result.
     */
    private void setSpeed(int speed) {
        viewModel.currentDevice.setMotorSpeed(speed);
        MediaAction.controlMotor(getContext(), viewModel.currentDevice, -1, -1, new ActionCallback() {
            @Override
            public void onError(String message, int code) {

            }

            @Override
            public void onSuccess(Object... args) {

            }
        });
    }

    /**
     * Runs 300 ms after a zoom ACTION_DOWN. pressTime of 0 means the finger already lifted.
     * Otherwise it marks the press as a hold and applies the hold action (2 or 3) set on down.
     */
    public final void onLongPressTimeout() {
        if (pressTime == 0) {
            return;
        }
        longPressed = true;
        applyZoomStep();
    }

    /**
     * Only the new layout has the zoom bar.
     */
    public void setZoomBtnVisible(boolean visible) {
        if (isNewLayout()) {
            yuntaiBinding.rflZoom.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The local maxZoom shadows the field and comes from ptzSpeed for the current index. In mode
     * 1, once the reported scale is within 0.5 of that value, taps move the local zoom by 0.1: in
     * below 6.0, out from above 0. Tap out at 0 and stop (4) go to the device, and holds go to
     * stopZoomIfNeeded. Other modes always go to the device.
     */
    public final void applyZoomStep() {
        final int maxZoom = viewModel.ptzSpeed[viewModel.currentIndex];
        if (zoomMode == 1 && scaleValue > maxZoom - 0.5) {
            if (zoomAction != 4) {
                if (currentZoom == 0 && zoomAction == 1) {
                    IpcSettingAction.zoomControl(getContext(), viewModel.currentDevice, zoomMode, zoomAction, new ActionCallback());
                } else {
                    if (currentZoom >= 0 && zoomAction == 0) {
                        if (currentZoom < 6.0f) {
                            // BigDecimal rounding to one decimal absorbs float drift; for example,
                            // 0.3f + 0.1f gives 0.40000004, which becomes 0.4.
                            animateZoomTo(BigDecimal.valueOf(currentZoom + zoomStep).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                        }
                    } else if (currentZoom >= 0 && zoomAction == 1) {
                        animateZoomTo(BigDecimal.valueOf(currentZoom - zoomStep).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
                    } else {
                        stopZoomIfNeeded();
                    }
                }
            } else {
                IpcSettingAction.zoomControl(getContext(), viewModel.currentDevice, zoomMode, zoomAction, new ActionCallback());
            }
        } else {
            IpcSettingAction.zoomControl(getContext(), viewModel.currentDevice, zoomMode, zoomAction, new ActionCallback());
        }
    }

    /**
     * Animates the current video view's scale toward the target over animDuration, calling
     * onZoomAnimUpdate on each update.
     */
    public final void animateZoomTo(float scale) {
        videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex)
                .animateScale(scale, 0.1f, animDuration, this::onZoomAnimUpdate);
    }

    /**
     * Applies 1 + value as digital zoom on the stream, or as the surface view's X and Y scale,
     * depending on the device. It keeps the rounded value; for example, 0.37 is stored as 0.4.
     * When a hold brings the local zoom back to 0, it hands over to the device with zoomControl;
     * otherwise it refreshes the labels.
     */
    public final void onZoomAnimUpdate(Object value) {
        float animVal = (Float) value;
        if (Constant.useDigitalZoom(viewModel.currentDevice)) {
            viewModel.getChannelManager().getStream(viewModel.currentIndex).digitalZoom(animVal + 1);
        }else{
            View zoomView = videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).getSurfaceView();
            zoomView.setScaleX(animVal + 1);
            videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).getSurfaceView().setScaleY(animVal + 1);
        }
        currentZoom = BigDecimal.valueOf(animVal).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        if (currentZoom <= 0 && longPressed) {
            IpcSettingAction.zoomControl(getContext(), viewModel.currentDevice, zoomMode, zoomAction, new ActionCallback());
        } else {
            refreshZoomLabels();
        }
    }

    /**
     * Label = base + currentZoom * base / 3, where base is ptzSpeed for the current index, so
     * local zoom 6 gives three times the base. Example: base 2 and currentZoom 0.5 give 2.3333333,
     * cut to 4 characters as "2.33X".
     */
    public final void refreshZoomLabels() {
        float oneX = viewModel.ptzSpeed[viewModel.currentIndex];
        float user = (3f * oneX - oneX) / 6f;
        oneX = currentZoom * user + oneX;
        String zoomTextStr = String.valueOf(oneX);
        if (zoomTextStr.length() > 4) {
            zoomTextStr = zoomTextStr.substring(0, 4);
        }
        videoWatchBinding.videoGroupLayout.getPhysicalZoomTv2(viewModel.currentIndex).setText(zoomTextStr + "X");
        videoWatchBinding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(zoomTextStr + "X");
        videoWatchBinding.fullScreenBinding.tvZoom.setText(zoomTextStr + "X");
    }

    /**
     * Only for a mode 1 hold. It animates the local zoom to its end, 6 for zoom in and 0 for zoom
     * out, and sets zoomStopSent so onZoomChanged does not repeat it.
     */
    public final void stopZoomIfNeeded() {
        if (zoomMode == 1 && longPressed) {
            if (zoomAction != 2 || currentZoom != 60) {
                zoomStopSent = true;
                animateZoomTo(zoomAction == 2 ? 6 : 0);
            }
        }
    }

    /**
     * A short press on any zoom button becomes a tap: 0 for the in buttons, 1 for the out buttons.
     * zoomMode keeps the value set on ACTION_DOWN.
     */
    public final void handleZoomKeyUp(View v) {
        int id = v.getId();
        if (id == R.id.iv_zoom_p1 || id == R.id.iv_zoom_plus || id == R.id.iv_f_zoom_p1 || id == R.id.id_iv_physical_zoom_in_btn || id == R.id.iv_physical_zoom_in) {
            zoomAction = 0;
            applyZoomStep();
        } else if (id == R.id.iv_zoom_m1 || id == R.id.iv_zoom_subtract || id == R.id.iv_f_zoom_m1 || id == R.id.id_iv_physical_zoom_out_btn || id == R.id.iv_physical_zoom_out) {
            zoomAction = 1;
            applyZoomStep();
        } else if (id == R.id.iv_zoom_p2 || id == R.id.iv_f_zoom_p2 || id == R.id.iv_zoom_in) {
            zoomAction = 0;
            applyZoomStep();
        } else if (id == R.id.iv_zoom_m2 || id == R.id.iv_f_zoom_m2 || id == R.id.iv_zoom_out) {
            zoomAction = 1;
            applyZoomStep();
        }
    }

    public void setBtnEnable(boolean enable) {
        btnEnabled = enable;
    }

    /**
     * Expects an int array of {mode, remaining seconds} and acts only while the popup is showing.
     * 60 s or more shows seconds / 60 + 1 minutes, so 150 s shows 3; less shows the under-a-minute
     * text. Mode 6 maps to box 0, 5 to box 1, others to box 2, and it is pre-checked only if the
     * user has not chosen yet.
     */
    public void updateCruiseState(Object arg) {
        int[] result = (int[]) arg;
        if (cruisePopup != null && cruisePopup.getPopupWindow().isShowing()) {
            TextView remainTimeView = cruisePopup.getView(R.id.id_tv_cruise_remain_time);
            if (result[1] / 60 > 0) {
                remainTimeView.setText("(" + getResources().getString(R.string.curr_remain_time) + ":" + (result[1] / 60 + 1) + getResources().getString(R.string.minute) + ")");
            } else {
                remainTimeView.setText("(" + getResources().getString(R.string.curr_remain_time) + getResources().getString(R.string.less_then_1min) + ")");
            }

            ViewGroup cruiseGroup = cruisePopup.getView(R.id.id_checkbox_group_layout);
            int checkIndex = 0;
            if (result[0] == 6) {
                checkIndex = 0;
            } else if (result[0] == 5) {
                checkIndex = 1;
            } else {
                checkIndex = 2;
            }
            if (selectedCruiseIndex == -1) {
                ((CheckBox) cruiseGroup.getChildAt(checkIndex)).setChecked(true);
                selectedCruiseIndex = checkIndex;
            }
        }
    }

    /**
     * Checks level-3 access first, then routes by player capability: stitching zoom for Pos1F
     * unless disabled, then ISP zoom, then OpenGL zoom, and digital zoom only when
     * digitalZoomState is 1. Each of the first three returns, so only one path runs per call.
     */
    public synchronized void performCommand() {
        DeviceAuthManager authManager = DeviceAuthManager.getInstance();
        if (!authManager.requireLevel3Strict(getContext(), viewModel.currentDevice)) {
            return;
        }
        if (Constant.isPos1F(viewModel.currentDevice) && !viewModel.stitchDisabled) {//拼接变焦
            viewModel.getCurrentPlayer().applyStitchingZoom(commandType);
            return;
        }
        boolean ispNeeded = viewModel.getCurrentPlayer().isIspNeeded();
        if (ispNeeded && viewModel.getCurrentPlayer().isIspPlaying()) {
            if (commandType == 2 || commandType == 3) {
                // Continuous ISP zoom reports levels through the listener. postZoomValue hands
                // them to the view's UI thread, where they are clamped and shown.
                viewModel.getCurrentPlayer().setOnIspZoomListener(index -> postZoomValue(index));
            }
            viewModel.getCurrentPlayer().ispZoom(commandType);
            if (commandType == 0 || commandType == 1) {
                int value = viewModel.zoomInteger[viewModel.currentIndex];
                // Steps stay within [1, maxZoom]; for example, maxZoom 4 with zoomInteger 4 stays
                // 4 on zoom in, and 1 stays 1 on zoom out.
                if (commandType == 0 && viewModel.zoomInteger[viewModel.currentIndex] < maxZoom) {
                    value = value + 1;
                } else if (commandType == 1) {
                    if (viewModel.zoomInteger[viewModel.currentIndex] > 1) {
                        value = value - 1;
                    }
                }
                viewModel.zoomInteger[viewModel.currentIndex] = value;
                viewModel.streamQualityMax[viewModel.currentIndex] = 0;
                viewModel.getCurrentPlayer().setIspScale(value);
                setZoomBtnText(viewModel.currentIndex);
            }
            return;
        }else if(viewModel.getCurrentPlayer().isLightBalanceNeeded()) {
            viewModel.getCurrentPlayer().openGLZoom(commandType);
            return;
        }
        SmaintVideoView videoView = videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex);
        if (viewModel.digitalZoomState[viewModel.currentIndex] == 1) {
            // Step-zoom builds move by whole levels. setLastScale gets value - 1 to keep the
            // view's offset form; for example, tapping in from level 2 zooms to 3 and stores 2.
            if ((FeatureFlags2.isStepZoom() || FeatureFlags2.isStepZoomAlt()) && (commandType == 0 || commandType == 1)) {
                int value = viewModel.zoomInteger[viewModel.currentIndex];
                if (commandType == 0 && viewModel.zoomInteger[viewModel.currentIndex] < maxZoom) {
                    value = value + 1;
                } else if (commandType == 1) {
                    if (viewModel.zoomInteger[viewModel.currentIndex] > 1) {
                        value = value - 1;
                    }
                }
                MediaController stream = viewModel.getChannelManager().getStream(viewModel.currentIndex);
                stream.digitalZoom(value);
                videoWatchBinding.videoGroupLayout.getVideoView(viewModel.currentIndex).setLastScale(value - 1);
                viewModel.zoomInteger[viewModel.currentIndex] = value;
                viewModel.streamQualityMax[viewModel.currentIndex] = 0;
                setZoomBtnText(viewModel.currentIndex);
            } else {
                // Builds the offset above 1x from zoomInteger - 1 and a tenths digit; for example,
                // 2 and 3 give 1.3, which is 2.3x. Taps move by 0.1, hold in targets maxZoom - 1,
                // and hold out targets 0. Nothing starts at the limits.
                float zoomValue = Float.parseFloat((viewModel.zoomInteger[viewModel.currentIndex] - 1) + "." + viewModel.streamQualityMax[viewModel.currentIndex]);
                boolean start = false;
                float targetZoom = 0.0f;
                if (commandType == 0 && viewModel.zoomInteger[viewModel.currentIndex] < maxZoom) {
                    targetZoom = zoomValue + 0.1f;
                    start = true;
                } else if (commandType == 1 && (viewModel.zoomInteger[viewModel.currentIndex] > 1 || viewModel.streamQualityMax[viewModel.currentIndex] > 0)) {
                    targetZoom = zoomValue - 0.1f;
                    start = true;
                } else if (commandType == 2 && viewModel.zoomInteger[viewModel.currentIndex] < maxZoom) {
                    targetZoom = maxZoom - 1;
                    start = true;
                } else if (commandType == 3 && (viewModel.zoomInteger[viewModel.currentIndex] > 1 || viewModel.streamQualityMax[viewModel.currentIndex] > 0)) {
                    targetZoom = 0;
                    start = true;
                }
                if (start) {
                    videoView.animateScale(BigDecimal.valueOf(targetZoom).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue(), 0.1f, 400, this::applyAnimatedZoom);
                }
            }
        }
    }

    /**
     * Converts the animated offset back into the stored pair; for example, 1.37 rounds to "1.4",
     * giving zoomInteger 2 and streamQualityMax 4. Rounding to one decimal keeps the fraction to
     * one digit for the string parse in performCommand.
     */
    public final void applyAnimatedZoom(Object value) {
        float animVal = (Float) value;
        MediaController stream = viewModel.getChannelManager().getStream(viewModel.currentIndex);
        stream.digitalZoom(animVal + 1);
        String animValStr = String.valueOf(BigDecimal.valueOf(animVal).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
        viewModel.zoomInteger[viewModel.currentIndex] = Integer.parseInt(animValStr.split("\\.")[0]) + 1;
        viewModel.streamQualityMax[viewModel.currentIndex] = Integer.parseInt(animValStr.split("\\.")[1]);
        setZoomBtnText(viewModel.currentIndex);
    }

    public final void postZoomValue(int finalZoom) {
        post(() -> setZoomValue(finalZoom));
    }

    /**
     * Clamps a reported level into [1, maxZoom]; for example, with maxZoom 4 a report of 6 becomes
     * 4 and a report of 0 becomes 1. It clears the tenths.
     */
    public final void setZoomValue(int finalZoom) {
        finalZoom = Math.max(1, Math.min(maxZoom, finalZoom));
        viewModel.streamQualityMax[viewModel.currentIndex] = 0;
        viewModel.zoomInteger[viewModel.currentIndex] = finalZoom;
        setZoomBtnText(viewModel.currentIndex);
    }

    /**
     * Posted, so callers on any thread can ask for a refresh and the views change on the UI
     * thread.
     */
    public void setZoomBtnText(int index) {
        post(() -> updateZoomText(index));
    }

    /**
     * Shows zoomInteger.streamQualityMax, scaled by half of zoomRange[index][1] over maxZoom when
     * above 1. For example, a range of 16 gives half 8, and with maxZoom 4 a value of 2.5 shows as
     * 5.0. It also swaps the reset text and icon and sets the marker points for sub devices.
     */
    public final void updateZoomText(int index) {
        int halfMaxLevel = viewModel.zoomRange[index][1] / 2;
        boolean isShowPoints = false;
        float zoomFloatValue = 0.0f;
        zoomFloatValue = Float.parseFloat(viewModel.zoomInteger[index] + "." + viewModel.streamQualityMax[index]);
        if (zoomFloatValue > 1) {
            // Half the range is an int, so it is cast to float before dividing; without the cast,
            // 3 / 4 would give 0.
            zoomFloatValue *= (float) halfMaxLevel / maxZoom;
        }
        DeviceInfo deviceInfo = viewModel.getDevice(index);
        if (deviceInfo != null && deviceInfo.isSub() && viewModel.isCallAllowed()) {
            if (Constant.isPos1HIRorE(deviceInfo)) {
                if (!videoWatchBinding.videoGroupLayout.gridMode) {
                    int subIndex = deviceInfo.getMainIndex() + 1;
                    int narrowIndex = deviceInfo.getMainIndex() + 2;
                    // For Pos1HIRorE sub devices, markers show only outside grid mode and when
                    // both the streams at mainIndex + 1 and + 2 sit exactly at 1.0.
                    if (viewModel.zoomInteger[subIndex] == 1 && viewModel.streamQualityMax[subIndex] == 0 &&
                            viewModel.zoomInteger[narrowIndex] == 1 && viewModel.streamQualityMax[narrowIndex] == 0) {
                        isShowPoints = true;
                    }
                }
            } else {
                if (zoomFloatValue == 1 && !videoWatchBinding.videoGroupLayout.gridMode) {
                    isShowPoints = true;
                }
            }
            if (videoWatchBinding.videoGroupLayout.isDualVideo()) {
                videoWatchBinding.videoGroupLayout.getMarkerPoints().setVisibility(isShowPoints ? VISIBLE : View.GONE);
            }
        }
        // Keeps one decimal: values of 10 and above take 4 characters, others 3, so 12.5 shows as
        // "12.5X" and 2.3333 as "2.3X".
        String zoomTextStr = zoomFloatValue >= 10 ? String.valueOf(zoomFloatValue).substring(0, 4) : String.valueOf(zoomFloatValue).substring(0, 3);
        zoomTextStr = zoomTextStr + "X";
        videoWatchBinding.fullScreenBinding.tvZoom.setText(zoomTextStr);
        if (yuntaiBinding != null) {
            yuntaiBinding.tvZoomReset.setVisibility(zoomFloatValue > 1 ? View.GONE : View.VISIBLE);
            yuntaiBinding.ivZoomReset.setVisibility(zoomFloatValue > 1 ? View.VISIBLE : View.GONE);
        }
        videoWatchBinding.videoGroupLayout.getZoomRestView(viewModel.currentIndex).setVisibility(zoomFloatValue > 1 ? View.GONE : View.VISIBLE);
        videoWatchBinding.videoGroupLayout.getZoomResetBtn(viewModel.currentIndex).setVisibility(zoomFloatValue > 1 ? View.VISIBLE : View.GONE);
        if (videoWatchBinding.videoGroupLayout.gridMode) {
            videoWatchBinding.fullScreenBinding.tvZoomReset.setVisibility(zoomFloatValue > 1 ? View.INVISIBLE : VISIBLE);
            videoWatchBinding.fullScreenBinding.ivZoomReset.setVisibility(zoomFloatValue > 1 ? VISIBLE : View.GONE);
        }
        // Step-zoom builds show the scale string at 1x in place of "1.0X".
        if (zoomFloatValue > 1 || (!FeatureFlags2.isStepZoom() && !FeatureFlags2.isStepZoomAlt())) {
            videoWatchBinding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, false).setText(zoomTextStr);
        } else {
            videoWatchBinding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, false).setText(R.string.scale);
        }
    }

    public final boolean isPtzSpeedSupported() {
        return Constant.supportsPtzSpeed(viewModel.currentDevice);
    }

    public void setMaxZoom(int i) {
        this.maxZoom = i;
    }

    /**
     * Works from the main device. The pad shows only for the basic series, Pos1F or FuncPos4One
     * together with level-3 access; otherwise it is INVISIBLE, which keeps its space. Pos4Two and
     * Pos1F get left/right only, Pos4ThreeWithVersion up/down only, and others all four. Later
     * background calls override earlier ones, and the speed background wins when supported.
     */
    public final void updateControlsVisibility() {
        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        boolean isModel1f = Constant.isPos1F(deviceInfo);
        boolean isModel1f2 = Constant.isFuncPos4One(deviceInfo);
        boolean showDirection = (Constant.isBasicSeriesOnline(deviceInfo) || isModel1f || isModel1f2)
                && DeviceAuthManager.getInstance().checkLevel3(getContext(), deviceInfo);
        ptzPad.setVisibility(showDirection ? VISIBLE : View.INVISIBLE);
        if (Constant.isPos4Two(deviceInfo) || isModel1f) {
            ptzPad.setBackgroundResource(isNewLayout() ? R.drawable.img_play_portrait_ptz_2 : R.drawable.bg_ctr_direction_lr);
            upBtn.setVisibility(View.GONE);
            downBtn.setVisibility(View.GONE);
            leftBtn.setVisibility(VISIBLE);
            rightBtn.setVisibility(VISIBLE);
        } else if (Constant.isPos4ThreeWithVersion(deviceInfo)) {
            ptzPad.setBackgroundResource(isNewLayout() ? R.drawable.img_play_portrait_ptz_3 : R.drawable.bg_ctr_direction_ud);
            upBtn.setVisibility(VISIBLE);
            downBtn.setVisibility(VISIBLE);
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
        } else {
            ptzPad.setBackgroundResource(isNewLayout()?R.drawable.img_play_ptz_portrait:R.drawable.img_play_ptz_landscape);
            upBtn.setVisibility(VISIBLE);
            downBtn.setVisibility(VISIBLE);
            leftBtn.setVisibility(VISIBLE);
            rightBtn.setVisibility(VISIBLE);
        }
        if (!isNewLayout()) {
            ptzPad.setBackgroundResource(R.drawable.ptz_bg);
        }
        if (isPtzSpeedSupported()) {
            ptzPad.setBackgroundResource(R.drawable.img_play_portrait_ptz_speed);
        }
        // getHeight is 0 before the first layout pass, which satisfies the under-750 check in
        // adjustPtzLayout; that method changes nothing on the new layout.
        adjustPtzLayout(getHeight());
        if (yuntaiBinding != null) {
            // Anchors the zoom bar above the cruise text when the device has cruise, otherwise
            // above the set-preset text.
            boolean hasZoom = Constant.isPos10Bit2Set(deviceInfo) || Constant.isFuncPos4OneAlt(deviceInfo);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) zoomBar.getLayoutParams();
            if (hasZoom) {
                layoutParams.bottomToTop = R.id.tv_auto_cruise;
            } else {
                layoutParams.bottomToTop = R.id.tv_set_preset_pos;
            }
            zoomBar.requestLayout();
        }
    }

    /**
     * Cruise text shows for Pos10Bit2Set or FuncPos4OneAlt. Pos1F hides it and shows the
     * cruise/reset button relabelled as cruise instead. Both preset views follow preset support
     * together. show2 runs this after updateControlsVisibility, so its zoom-bar anchor wins; with
     * neither feature the earlier anchor stays.
     */
    public final void updateVisibilityByDevice() {
        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        boolean supportSetPreset = Constant.isPresetSupported(deviceInfo);
        boolean supportAutoCruise = Constant.isPos10Bit2Set(deviceInfo) || Constant.isFuncPos4OneAlt(deviceInfo);
        cruiseView.setVisibility(supportAutoCruise ? View.VISIBLE : View.GONE);
        if (Constant.isPos1F(deviceInfo) && cruiseLayout != null && yuntaiBinding != null) {
            cruiseView.setVisibility(View.GONE);
            cruiseLayout.setVisibility(VISIBLE);
            yuntaiBinding.tvPtlReset.setText(getResources().getString(R.string.cruise));
        }
        presetView.setVisibility(supportSetPreset ? View.VISIBLE : View.GONE);
        presetSetView.setVisibility(supportSetPreset ? View.VISIBLE : View.GONE);

        if (yuntaiBinding != null) {
            ViewGroup.LayoutParams layoutParams = yuntaiBinding.rflZoom.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
                if (!supportSetPreset && supportAutoCruise) {
                    layoutParams1.bottomToTop = R.id.tv_auto_cruise;
                } else if (supportSetPreset) {
                    layoutParams1.bottomToTop = R.id.tv_check_preset_pos;
                }
            }
        }
    }

    /**
     * Only Pos4FourFive devices get active dark p1/m1 buttons; the rest are greyed and disabled. A
     * disabled view does not pass touches to its touch listener. The listeners are attached again
     * on each show2, replacing the earlier ones.
     */
    public final void updateZoomButtons() {
        if (isNewLayout()) {
            boolean enable = Constant.isPos4FourFive(viewModel.currentDevice);
            int btnColor = enable ? R.color.color_666666 : R.color.color_D0D0D0;
            DrawableCompat.setTint(yuntaiBinding.ivZoomP1.getDrawable(), ContextCompat.getColor(getContext(), btnColor));
            DrawableCompat.setTint(yuntaiBinding.ivZoomM1.getDrawable(), ContextCompat.getColor(getContext(), btnColor));
            yuntaiBinding.tvZoomDesc.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.color_333333 : R.color.color_cc999999));
            yuntaiBinding.ivZoomP1.setEnabled(enable);
            yuntaiBinding.ivZoomM1.setEnabled(enable);
            yuntaiBinding.ivZoomPlus.setOnTouchListener(this);
            yuntaiBinding.ivZoomPlus.setOnClickListener(this);
            yuntaiBinding.ivZoomPlus.setOnLongClickListener(this);
            yuntaiBinding.ivZoomSubtract.setOnTouchListener(this);
            yuntaiBinding.ivZoomSubtract.setOnClickListener(this);
            yuntaiBinding.ivZoomSubtract.setOnLongClickListener(this);
            yuntaiBinding.ivZoomP2.setOnTouchListener(this);
            yuntaiBinding.ivZoomP2.setOnClickListener(this);
            yuntaiBinding.ivZoomP2.setOnLongClickListener(this);
            yuntaiBinding.ivZoomM2.setOnTouchListener(this);
            yuntaiBinding.ivZoomM2.setOnClickListener(this);
            yuntaiBinding.ivZoomM2.setOnLongClickListener(this);
            yuntaiBinding.ivZoomP1.setOnTouchListener(this);
            yuntaiBinding.ivZoomM1.setOnTouchListener(this);
            yuntaiBinding.ivZoomReset.setOnClickListener(this);
        }
    }

    /**
     * && binds tighter than ||, so the early return covers three cases: a device outside the
     * listed series, no dual screen, or no dual video. In those cases the panel hangs below the
     * control bar with height 0. Otherwise the height is the video group's height plus the replay
     * layout if it is visible. When that is not above dp_300, it becomes max(dp_300, height +
     * control bar height).
     */
    public final void updateLayoutHeight() {
        DeviceInfo deviceInfo = viewModel.getDevice(viewModel.currentDevice.getMainIndex());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoWatchBinding.yunTaiView.getLayoutParams();
        if (!Constant.isPos1H(deviceInfo) && !Constant.isPos2Series(deviceInfo) && !Constant.isPos3Series(deviceInfo)
                && !Constant.isPos1HIRorE(deviceInfo) && !Constant.isPos5Series(deviceInfo) && !Constant.isFuncPos4OneAlt(deviceInfo)
                || !viewModel.dualScreen || !videoWatchBinding.videoGroupLayout.isDualVideo()) {
            layoutParams.topToBottom = R.id.ll_ctl_bar;
            layoutParams.height = 0;
            return;
        }
        layoutParams.topToBottom = -1;
        int height = videoWatchBinding.videoGroupLayout.getHeight();
        if (videoWatchBinding.replayLayout.getVisibility() == View.VISIBLE) {
            height += videoWatchBinding.replayLayout.getHeight();
        }
        int minHeight;
        if (Resources.getSystem().getDisplayMetrics().heightPixels <= 1080) {
            minHeight = getResources().getDimensionPixelSize(R.dimen.dp_300);
        } else {
            minHeight = getResources().getDimensionPixelSize(R.dimen.dp_300);
        }
        if (height > minHeight) {
            layoutParams.height = height;
            return;
        }
        layoutParams.height = Math.max(minHeight, height + videoWatchBinding.controlBarLayout.getHeight());
    }

    /**
     * Shows the pressed-direction indicator on the main video view.
     * @param command
     */
    public void dispatchCommand(int command) {
        // Uses the main device's index rather than currentIndex, so the indicator always shows on
        // the main device's video view. Codes 1 to 4 show an arrow, and any other code hides them
        // all.
        int index = viewModel.currentDevice.getMainIndex();
        SmaintVideoView videoView = videoWatchBinding.videoGroupLayout.getVideoView(index);
        if (videoView == null) return;
        switch (command) {
            case 2:
                videoView.showPressRight();
                break;

            case 1:
                videoView.showPressLeft();
                break;

            case 3:
                videoView.showPressUp();
                break;

            case 4:
                videoView.showPressDown();
                break;

            default:
                videoView.hideAllPressIcons();
                break;
        }
    }

    public final void showErrorMessage(Throwable throwable) {
        ToastUtil.show(getContext(), throwable.getMessage());
    }

    /**
     * The Boolean from the query is ignored; any emitted value shows the success toast.
     */
    public final void showOperateSuccess(Boolean aBoolean) {
        ToastUtil.show(getContext(), getContext().getString(R.string.operate_success));
    }

    /**
     * Stops the move loop and any pending zoom timeout, clears the press flags so the next press
     * starts fresh, and disposes a running cruise-time query.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        holding = false;
        touchActive = false;
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Only a main (non-sub) device at the current index counts. The labels follow the reported
     * zoom only while there is no local zoom. During a zoom-in hold, a report within 0.5 of
     * ptzSpeed hands over to the local animation once; for example, ptzSpeed 3 and a report of 2.6
     * start the animation to 6.
     */
    public void onZoomChanged(int index) {
        if (viewModel.getDevice(index) == null || !viewModel.getDevice(index).isSub()) {
            if (viewModel.currentIndex == index) {
                int zoomInteger = viewModel.zoomInteger[index];
                int baseZoom = viewModel.ptzSpeed[index];
                scaleValue = Float.parseFloat(zoomInteger + "." + viewModel.streamQualityMax[index]);
                if (currentZoom <= 0) {
                    videoWatchBinding.videoGroupLayout.getPhysicalZoomTv2(index).setText(scaleValue + "X");
                    videoWatchBinding.videoGroupLayout.getDigitalZoomTvFor(index, viewModel.isStreamSupported(index)).setText(scaleValue + "X");
                }
                if (longPressed && scaleValue >= baseZoom - 0.5 && zoomAction == 2 && !zoomStopSent) {
                    stopZoomIfNeeded();
                }
            }
        }
    }

    /**
     * 上下左右方向移动：连续请求命令
     */
    public final void startMoveLoop() {
        // Checked on every iteration, so low battery shows a dialog and ends the loop without
        // sending.
        if (!btnEnabled) {
            LowBatteryDialog.builder(getContext()).show();
            return;
        }
        DeviceAuthManager authManager = DeviceAuthManager.getInstance();
        // Failed access clears both press flags, so the release path finds no active press and the
        // next ACTION_DOWN is accepted.
        if (!authManager.requireLevel3Strict(getContext(), viewModel.currentDevice)) {
            touchActive = false;
            holding = false;
            return;
        }
        // Pos1F devices use the player: 22 starts auto cruise, 1 moves in direction 0, and 2 moves
        // in direction 1. Other codes fall through and send nothing.
        if (Constant.isPos1F(viewModel.currentDevice)) {
            if (command == 22) {
                viewModel.getCurrentPlayer().startAutoCruise();
                return;
            }
            if (command == 1 || command == 2) {
                viewModel.getCurrentPlayer().moveDirection(command != 1 ? 1 : 0);
                return;
            }
        } else if (command == 22) {
            if (!Constant.isCallAllowed(viewModel.currentDevice)) {
                MediaAction.controlMotor(getContext(), viewModel.currentDevice, command, -1, new ActionCallback() {
                    @Override
                    public void onError(String message, int code) {
                        if (retryCount > 3) {
                            retryCount = 0;
                            return;
                        }
                        YunTaiView.this.command = 22;
                        startMoveLoop();
                        retryCount++;
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        retryCount = 0;
                    }
                });
            } else {
                HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(viewModel.currentDevice.getIpcId());
                if (task != null) {
                    if (task.motorControl(command, -1)) {
                        retryCount = 0;
                    } else if (retryCount > 3) {
                        retryCount = 0;
                    } else {
                        // Assigns the outer field, since this is the outer method, so the
                        // recursive call sends 22 again.
                        command = 22;
                        retryCount++;
                        startMoveLoop();
                    }
                }
            }
        } else if (holding) {
            // Counts every send in this press; the release path and the old-firmware check both
            // read it.
            repeatCount++;
            //controlTimes>=2 && fwVersion<0.1.674-20190814
            if (!AppUtils.isVersionNewer(viewModel.currentDevice.getIpcVersion(), "0.1.674-20190814") && repeatCount > 1) {
                // Old firmware gets the shifted code after the second send, and the loop stops;
                // for example, left (1) becomes 18. Release then sends 22 because repeatCount is
                // above 1.
                command = command + 17;
                holding = false;
            }
            if (Constant.isCallAllowed(viewModel.currentDevice)) {
                HwWebrtcP2PTask task = HwP2PTaskManager.getInstance().getTaskByDeviceId(viewModel.currentDevice.getIpcId());
                if (task != null) {
                    // A refused P2P send ends the press at once: the indicator is hidden and the
                    // flags cleared, so the reschedule below does not happen.
                    if (!task.motorControl(command, -1)) {
                        dispatchCommand(-1);
                        holding = false;
                        touchActive = false;
                    }
                }
            } else {
                MediaAction.controlMotor(getContext(), viewModel.currentDevice, command, -1, new ActionCallback() {
                    @Override
                    public void onError(String message, int code) {
                        // Only error code 10251 shows the message; any error still ends the press,
                        // even if it arrives after later reposts.
                        if (10251 == code) {
                            ToastUtil.show(getContext(), message);
                        }
                        dispatchCommand(-1);
                        holding = false;
                        touchActive = false;
                    }
                });
            }
            // Reposts only while the press continues, every 150 ms; release removes the pending
            // repost through removeCallbacksAndMessages.
            if (holding) {
                handler.postDelayed(() -> startMoveLoop(), 150);
            }
        }
    }


    /**
     * Shrinks the direction pad and its buttons on the old layout when the view is short.
     */
    public final void adjustPtzLayout(int mWindowH) {
        // Applies only to the old layout and heights under 750 px: a 180 dp pad with 72 dp buttons
        // placed at its edges, each with 35 dp left padding.
        if (!isNewLayout() && mWindowH < 750) {
            RelativeLayout.LayoutParams ptz_layoutParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(180.0f), AppUtils.dp2px(180.0f));
            final View control_linearLayout = ptzPad;
            control_linearLayout.setLayoutParams(ptz_layoutParams);

            RelativeLayout.LayoutParams left_layoutParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(72.0f), AppUtils.dp2px(72.0f));
            left_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leftBtn.setLayoutParams(left_layoutParams);
            leftBtn.setPadding(AppUtils.dp2px(35.0f), 0, 0, 0);

            RelativeLayout.LayoutParams up_layoutParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(72.0f), AppUtils.dp2px(72.0f));
            up_layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            up_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            upBtn.setLayoutParams(up_layoutParams);
            upBtn.setPadding(AppUtils.dp2px(35.0f), 0, 0, 0);

            RelativeLayout.LayoutParams right_layoutParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(72.0f), AppUtils.dp2px(72.0f));
            right_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            right_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightBtn.setLayoutParams(right_layoutParams);
            rightBtn.setPadding(AppUtils.dp2px(35.0f), 0, 0, 0);

            RelativeLayout.LayoutParams down_layoutParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(72.0f), AppUtils.dp2px(72.0f));
            down_layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            down_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            downBtn.setLayoutParams(down_layoutParams);
            downBtn.setPadding(AppUtils.dp2px(35.0f), 0, 0, 0);
        }
    }

}
