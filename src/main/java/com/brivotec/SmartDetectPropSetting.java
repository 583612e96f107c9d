/*
 * Edits a camera's smart detection settings: motion tracking, dual linkage, image and BCD
 * detection sensitivity, and each channel's detection type with its frame flag. onCreate wires
 * four LiveData streams from SmartDetectPropSettingViewModel to handlers that copy loaded values
 * into fields and update the views. initViews uses the DeviceInfo extra to decide which rows
 * appear, then asks the view model to load everything. Picker and toggle handlers only change
 * fields and views, and nothing is sent before the confirm button. Confirm compares current fields
 * with the backup and initial copies taken at load time, sends changes through IpcSettingAction,
 * and may chain into saveSettings before closing.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.SmartDetectPropSettingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in public fields. Several loaded values have a current copy that handlers
 * edit and a backup or initial copy that the confirm handler compares against to decide whether
 * saveSettings must run.
 */
public class SmartDetectPropSetting extends BaseActivity {
    public SmartDetectPropSettingViewModel viewModel;
    public TextView imgSensitivityView;// 侦测灵敏度
    public TextView bcdSensitivityView;// BCD检测灵敏度
    public TextView ballRectFlagView;
    public TextView dualLinkageView;// 双目联动
    public TextView dualLinkageTipsView;//双目联动tips
    public TextView ballDetectOptionView;// 球机侦测设置
    public TextView gunDetectOptionView;// 枪机侦测设置
    public TextView gunFaceBorderView;//枪机人脸框

    /**
     * Current on/off state of motion tracking as toggled on screen; saveSettings sends it as
     * move_track.
     */
    public boolean mobileTracking;
    /**
     * Value of move_track as loaded; confirm paths call saveSettings when mobileTracking differs
     * from it and hasMobileTrackingFun is set.
     */
    public boolean mobileTrackingInitial;
    /**
     * Read from the launching intent and false when the extra is missing; it picks the title text,
     * whether the tracking row shows, and whether a tracking change triggers saveSettings.
     */
    public boolean hasMobileTrackingFun;

    public ImageView slideImageView;
    /**
     * These get explicit bounds in initViews because setCompoundDrawables, unlike
     * setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable without bounds.
     */
    public Drawable slideOnDrawable;
    public Drawable slideOffDrawable;

    /**
     * Per-channel maps taken from keys "0" and "1" of the move_track data. saveSettings writes the
     * edited values back into these same maps and sends them, so other keys the device returned
     * are sent back as they came.
     */
    public Map ballTrackParams;
    public Map gunTrackParams;
    /**
     * Values as loaded, kept so the confirm handler can detect edits; ballMdType plays the same
     * role for ballSdType.
     */
    public int sensitivityBackup;
    public int ballRectFlagBackup;
    public int trackLinkBackup;
    public int gunSdTypeBackup;
    public int gunRectFlagBackup;
    /**
     * 1 means only image sensitivity is saved, under the key "sen"; 2 selects the BCD path, which
     * saves sensitivity, bcd_sens and the ball type and frame flag. initViews chooses it and
     * passes it to loadAllConfigs.
     */
    public int layoutMode = 1;
    public DeviceInfo deviceInfo32;//设备对象
    public int trackLink;//双目联动 0关闭 1开启
    public int ballRectFlag = 0;
    public int bcdSensitivity;
    /**
     * Image detection sensitivity: 0 lower, 1 middle, 2 high, matching both the picker and
     * updateImgSensitivityText.
     */
    public int sensitivity;
    /**
     * Detection type per channel: 0 motion, 1 human, 2 face, 3 human and face, as
     * updateDetectOptionViews shows it.
     */
    public int ballSdType;
    /**
     * Detection capability read by Constant.getPos9Bits34; clickImgDetectOption uses it to choose
     * which entries to offer. gunDetectOption is computed the same way from the gun channel's
     * ipc_prod_list.
     */
    public int ballDetectOption = 0;// 球机侦测设置
    public int gunDetectOption;
    /**
     * Frame flag per channel, 0 or 1. It is sent as the boolean smart_rect_flag in channel maps
     * and as the int sd_rect_flag on the BCD path.
     */
    public int gunRectFlag;
    public int gunSdType;
    public int ballMdType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is assigned before super.onCreate so that getViewModel already returns it
        // if the base class asks for it during its own onCreate.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(SmartDetectPropSettingViewModel.class);
        super.onCreate(savedInstanceState);
        // LiveData hands a newly active observer its latest value, so results posted before these
        // observe calls still reach the handlers.
        viewModel.primaryData.observe(this, this::onMobileTrackingConfigLoaded);
        viewModel.secondaryData.observe(this, this::onDeviceSettingsLoaded);
        viewModel.tertiaryData.observe(this, this::onSensitivityLoaded);
        // Any load error shows a toast and closes the screen, so the user is never left editing
        // partly loaded values.
        viewModel.errorMessage.observe(this, this::onErrorMessage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_detect_prop_setting;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews() {
        // Without a network the screen closes at once. The early return skips all setup, so
        // deviceInfo32 stays null.
        if (!checkNetworkOpen()) {
            closeActivity();
            return;
        }
        // The DeviceInfo extra is required: the next line calls getIpcId on it, and every Constant
        // check below reads it.
        deviceInfo32 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        hasMobileTrackingFun = getIntent().getBooleanExtra("hasMobileTrackingFun", false);
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo32.getIpcId()));

        // Pos1J devices keep the plain title even when tracking is available.
        if (hasMobileTrackingFun && !Constant.isPos1J(deviceInfo32)) {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.ai_ctrl_1));
        } else {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.ai_ctrl));
        }


        // The bounds are set to the minimum size so these drawables can later be passed to
        // setCompoundDrawables on the frame flag and dual linkage rows.
        slideOnDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        slideOnDrawable.setBounds(0, 0, slideOnDrawable.getMinimumWidth(), slideOnDrawable.getMinimumHeight());
        slideOffDrawable = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        slideOffDrawable.setBounds(0, 0, slideOffDrawable.getMinimumWidth(), slideOffDrawable.getMinimumHeight());
        slideImageView = (ImageView) findViewById(R.id.id_imgae_v);

        imgSensitivityView = (TextView) findViewById(R.id.id_img_detect_sensitivity_val);

        LinearLayout humanFaceLay = (LinearLayout) findViewById(R.id.id_human_face_detect_lay);
        ballDetectOptionView = (TextView) findViewById(R.id.id_tv_img_detect_option_val);

        LinearLayout bcdLay = (LinearLayout) findViewById(R.id.id_bcd_lay);
        bcdSensitivityView = (TextView) findViewById(R.id.id_tv_bcd_sensitivity_val);
        ballRectFlagView = findViewById(R.id.id_tv_sd_rect_flag);

        dualLinkageView = findViewById(R.id.tv_dual_camera_linkage);
        dualLinkageView.setOnClickListener(this::onDualLinkageClick);
        gunFaceBorderView = findViewById(R.id.tv_gun_camera_face_border);

        gunDetectOptionView = findViewById(R.id.tv_gun_img_detect_option_val);
        dualLinkageTipsView = findViewById(R.id.tv_dual_linkage_tips);

        boolean hasCameraOption = false;

        // Any device matching this list sets hasCameraOption, which loadAllConfigs receives. The
        // tracking row itself shows only with hasMobileTrackingFun on a device that is neither
        // dual mode nor Pos1J.
        if ((hasMobileTrackingFun && !Constant.isPos1D(deviceInfo32)) ||
                Constant.isPos1E(deviceInfo32) || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32) ||
                Constant.isGunCameraType(deviceInfo32)
                || Constant.isPos1G(deviceInfo32)
                || (Constant.isSpecialIpcModel(deviceInfo32) && !Constant.isBasicSeriesOnline(deviceInfo32))
                || (Constant.isPos1HIRorE(deviceInfo32) && !Constant.isBasicSeriesOnline(deviceInfo32)) ||
                (Constant.isPos1HIRorE(deviceInfo32) && Constant.isPos11NonZero(deviceInfo32))) {
            /*移动追踪*/
            if (hasMobileTrackingFun && !Constant.isDualModeDevice(deviceInfo32) && !Constant.isPos1J(deviceInfo32)) {
                findViewById(R.id.id_lay_smart_tracking).setVisibility(View.VISIBLE);
            }
            hasCameraOption = true;
        }
        // This is a second route to the tracking row. Basic-series Pos11Five devices with tracking
        // show it relabelled as human_track, whatever the first check decided.
        if (hasMobileTrackingFun && Constant.isPos11Five(deviceInfo32) && Constant.isBasicSeriesOnline(deviceInfo32)) {
            /*显示追人移动*/
            findViewById(R.id.id_lay_smart_tracking).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.id_autoFlow)).setText(R.string.human_track);
            hasCameraOption = true;
        }

        //枪球侦测方式，追踪联动
        ballDetectOption = Constant.getPos9Bits34(deviceInfo32);
        // When the smart feature flag is on and the device tracks or has a detection option, the
        // three image sensitivity rows are hidden. Their value is still loaded and saved.
        if (FeatureFlags2.isSmartSupported() && (hasMobileTrackingFun || ballDetectOption > 0)) {
            findViewById(R.id.Textview17).setVisibility(View.GONE);
            findViewById(R.id.id_img_detect_sensitivity).setVisibility(View.GONE);
            findViewById(R.id.sensitivity).setVisibility(View.GONE);
        }
        // Option 3 offers no choice: clickImgDetectOption returns early for it. So the option rows
        // lose their compound drawables and get plain padding, and both frame rows are relabelled
        // human_detect_frame.
        if (ballDetectOption == 3) {
            int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
            ballDetectOptionView.setCompoundDrawables(null, null, null, null);//设置图片位置
            ballDetectOptionView.setPadding(0, dp10 / 2, dp10, dp10 / 2);//文本上下左右的边距
            ballRectFlagView.setText(R.string.human_detect_frame);//显示文本
            gunDetectOptionView.setCompoundDrawables(null, null, null, null);
            gunDetectOptionView.setPadding(0, dp10 / 2, dp10, dp10 / 2);
            gunFaceBorderView.setText(R.string.human_detect_frame);
        }
        // For example, a device that is not Pos11Five, without BCD support and with
        // ballDetectOption 0 gets mode 1. The same device with ballDetectOption 2 gets mode 2 and
        // shows the detection option rows.
        if (Constant.isPos11Five(deviceInfo32) || (!Constant.isBcdSupported(deviceInfo32) && ballDetectOption <= 0)) {
            /*图片侦测灵敏度*/
            layoutMode = 1;
        } else {
            /*BCD侦测灵敏度*/
            layoutMode = 2;
            // BCD support and a detection option are checked separately, so mode 2 may show only
            // one of the two sections.
            if (Constant.isBcdSupported(deviceInfo32)) {
                bcdLay.setVisibility(View.VISIBLE);
            }
            if (ballDetectOption > 0) {
                /*图片侦测方式*/
                humanFaceLay.setVisibility(View.VISIBLE);
                // For these types, separate ball and gun configuration headers appear. The gun
                // header's visibility is settled later in onMobileTrackingConfigLoaded, once the
                // gun channel's capability is known.
                if (Constant.isGunCameraType(deviceInfo32) || Constant.isPos1HIRorE(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32) || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32)) {
                    findViewById(R.id.tv_ball_camera_config).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_gun_camera_config).setVisibility(View.VISIBLE);
                    // For Pos1F and PosRStd the ball header reads right unless reverseType is 3.
                    // The gun header uses the opposite rule, so the two labels always differ.
                    if (Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32)) {
                        ((TextView) findViewById(R.id.tv_ball_camera_config)).setText(deviceInfo32.getReverseType() != 3 ? R.string.right_picture_set : R.string.left_picture_set);
                    }
                }
                findViewById(R.id.id_human_face_detect_lay_lt).setVisibility(View.VISIBLE);
                findViewById(R.id.id_human_face_detect_lay_lb).setVisibility(View.VISIBLE);
            }
        }
        // Both frame toggles share clickSDRectFlag, which tells the channels apart by view id.
        ballRectFlagView.setOnClickListener(this::clickSDRectFlag);
        gunFaceBorderView.setOnClickListener(this::clickSDRectFlag);
        // Confirm sends the edited values. Each path keeps the screen open on failure, so the user
        // can retry, and closes it only after a success.
        findViewById(R.id.id_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel-capable types (gun, Pos1HIRorE, Pos1G, special model) go through
                // saveSettings alone, which sends tracking and both channel maps in one call. The
                // sensitivity requests below are not made for them.
                if (Constant.isGunCameraType(deviceInfo32) || Constant.isPos1HIRorE(deviceInfo32) || Constant.isPos1G(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32)) {
                    if ((hasMobileTrackingFun && mobileTracking != mobileTrackingInitial) || trackLink != trackLinkBackup
                            || Constant.isGunCameraType(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32)
                            || Constant.isPos1HIRorE(deviceInfo32) || Constant.isPos1G(deviceInfo32)
                            || Constant.isPos1F(deviceInfo32)
                            || Constant.isPosRStd(deviceInfo32) &&
                                    (ballMdType != ballSdType || ballRectFlagBackup != ballRectFlag
                                            || gunSdTypeBackup != gunSdType || gunRectFlagBackup != gunRectFlag) ||
                            sensitivityBackup != sensitivity) {
                        // The loading dialog stays up through saveSettings, whose callbacks hide
                        // it.
                        showLoadingDialog(getString(R.string.dealing), true);
                        saveSettings();
                        return;
                    }
                    closeActivity();
                    return;
                }
                // Mode 1 sends only the image sensitivity, under the key "sen".
                if (layoutMode == 1) {
                    /*图片侦测灵敏度*/
                    showLoadingDialog(getString(R.string.dealing), true);
                    HashMap obj = new HashMap();
                    obj.put("sen", sensitivity);
                    IpcSettingAction.setAlarmVoiceWithMap(getActivityContext(), obj, deviceInfo32, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... arg) {
                            hideLoadingDialog();
                            // The loading dialog is already hidden here, so saveSettings runs
                            // without one. It is called only when the tracking toggle changed;
                            // otherwise the screen closes after the toast.
                            if (hasMobileTrackingFun && mobileTracking != mobileTrackingInitial) {
                                saveSettings();
                                return;
                            }
                            ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                            closeActivity();
                        }

                        @Override
                        public void onFailure(String errorMsg, int errorCode) {
                            // The error text from the action is shown and the screen stays open
                            // with the user's edits kept.
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), errorMsg);
                        }
                    });
                    return;
                }
                /*BCD侦测灵敏度*/
                showLoadingDialog(getString(R.string.dealing), true);
                // The BCD request always carries the ball channel's type and frame flag; gun
                // values travel only through saveSettings.
                HashMap obj = new HashMap();
                obj.put("sensitivity", sensitivity);
                obj.put("bcd_sens", bcdSensitivity);
                obj.put("sd_rect_flag", ballRectFlag);
                obj.put("sd_type", ballSdType);
                IpcSettingAction.setAlarmVoiceParams(getActivityContext(), deviceInfo32, obj, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... arg) {
                        // Chains into saveSettings when tracking or dual linkage changed, always
                        // for Pos1F and PosRStd, and for gun, special and Pos1HIRorE types when
                        // either channel's type or frame flag differs from the loaded copies.
                        // Otherwise the flow finishes here.
                        if ((hasMobileTrackingFun && mobileTracking != mobileTrackingInitial) ||
                                trackLink != trackLinkBackup || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32)
                                || (Constant.isGunCameraType(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32)
                                || Constant.isPos1HIRorE(deviceInfo32)) && (ballMdType != ballSdType ||
                                ballRectFlagBackup != ballRectFlag || gunSdTypeBackup != gunSdType || gunRectFlagBackup != gunRectFlag)) {
                            saveSettings();
                            return;
                        }
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                        closeActivity();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errorMsg);
                    }
                });

            }
        });

        // 初始化加载各项配置
        viewModel.loadAllConfigs(deviceInfo32, hasCameraOption, layoutMode);

        // 显示灵敏度说明
        if (FeatureFlags2.isSensitivityDescEnabled() && Constant.isPos11NonZero(deviceInfo32)
                && AppUtils.getLanguage().contains("en")) {
            // The sensitivity description shows only with the feature flag on, a Pos11NonZero
            // device and a language string containing "en".
            findViewById(R.id.tv_sensitivity_desc).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Back action; it closes without sending any edits.
     */
    public void leftClick(View view) {
        closeActivity();
    }


    /**
     * Picking an entry only sets the field and the text. The value is sent on confirm. The entries
     * run high (2), middle (1), lower (0).
     */
    public void clickImgDetectSensitivity(View view) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivityContext()).build().setCancelable(true)
                .setCanceledOnTouchOutside(true);
        dialog.addItem(getString(R.string.high), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        sensitivity = 2;
                        imgSensitivityView.setText(getString(R.string.high));
                    }
                }).addItem(getString(R.string.middle), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        sensitivity = 1;
                        imgSensitivityView.setText(getString(R.string.middle));
                    }
                }).addItem(getString(R.string.lower), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        sensitivity = 0;
                        imgSensitivityView.setText(getString(R.string.lower));
                    }
                }).show();
    }

    /**
     * The channel comes from the clicked view: rl_ball_detect_method selects the ball, and any
     * other view selects the gun. With option 0 the menu offers only motion, with 1 it offers
     * motion and human, and with 2 it adds face and human-and-face.
     */
    public void clickImgDetectOption(View view) {
        int type = view.getId() == R.id.rl_ball_detect_method ? 0 : 1;
        int detectOption = type == 0 ? ballDetectOption : gunDetectOption;
        // Option 3 opens no menu, matching the plain styling that initViews gives these rows.
        if (detectOption == 3) {
            return;
        }
        TextView detectOptionView = type == 0 ? ballDetectOptionView : gunDetectOptionView;
        TextView rectFlagView = type == 0 ? ballRectFlagView : gunFaceBorderView;
        ActionSheetDialog dialog = new ActionSheetDialog(getActivityContext()).build()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        if (detectOption != 3) {
            dialog.addItem(getString(R.string.motion), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onItemSelected(int which) {
                    if (type == 0) {
                        // Choosing motion also clears the frame flag and hides its row, because
                        // clickSDRectFlag never turns the flag on while the type is 0.
                        ballSdType = 0;
                        ballRectFlag = 0;
                    } else {
                        gunSdType = 0;
                        gunRectFlag = 0;
                    }
                    detectOptionView.setText(getString(R.string.motion));
                    rectFlagView.setCompoundDrawables(null, null, slideOffDrawable, null);
                    rectFlagView.setVisibility(View.GONE);
                }
            });
        }
        if (detectOption >= 1) {
            dialog.addItem(getString(R.string.human_detect), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onItemSelected(int which) {
                    if (type == 0) {
                        ballSdType = 1;
                    } else {
                        gunSdType = 1;
                    }
                    detectOptionView.setText(getString(R.string.human_detect));
                    // Non-motion types show the frame row, except on Pos1F. The frame flag keeps
                    // whatever value it had before.
                    if (!Constant.isPos1F(deviceInfo32)){
                        rectFlagView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        if (detectOption > 1 && detectOption != 3) {
            dialog.addItem(getString(R.string.face_detect), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onItemSelected(int which) {
                    if (type == 0) {
                        ballSdType = 2;
                    } else {
                        gunSdType = 2;
                    }
                    detectOptionView.setText(getString(R.string.face_detect));
                    if (!Constant.isPos1F(deviceInfo32)){
                        rectFlagView.setVisibility(View.VISIBLE);
                    }
                }
            });
            dialog.addItem(getString(R.string.human_face_detect), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onItemSelected(int which) {
                    if (type == 0) {
                        ballSdType = 3;
                    } else {
                        gunSdType = 3;
                    }
                    detectOptionView.setText(getString(R.string.human_face_detect));
                    if (!Constant.isPos1F(deviceInfo32)){
                        rectFlagView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Toggles tracking on screen only; the change is sent on confirm when it differs from
     * mobileTrackingInitial.
     */
    public void clickMobileTracking(View view) {
        // On Pos11Five devices, turning tracking on goes through a warning dialog first. Turning
        // it off happens directly.
        if (!mobileTracking && Constant.isPos11Five(deviceInfo32)) {
            showMobileTrackingWarning();
            return;
        }
        mobileTracking = !mobileTracking;
        slideImageView.setImageResource(mobileTracking ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
        // The dual linkage switch and tips appear only while tracking is on, on devices passing
        // hasBit14Bit2 that are not the special model.
        if (mobileTracking && Constant.hasBit14Bit2(deviceInfo32) && !Constant.isSpecialIpcModel(deviceInfo32)) {
            //显示双目联动
            dualLinkageView.setVisibility(View.VISIBLE);
            dualLinkageTipsView.setVisibility(View.VISIBLE);
        } else {
            dualLinkageView.setVisibility(View.GONE);
            dualLinkageTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * The channel comes from the view id: id_tv_sd_rect_flag selects the ball, and the gun face
     * border view selects the gun.
     */
    public void clickSDRectFlag(View view) {
        int sdType;
        int rectFlag;
        int type = view.getId() == R.id.id_tv_sd_rect_flag ? 0 : 1;
        TextView rectFlagView = type == 0 ? ballRectFlagView : gunFaceBorderView;
        sdType = type == 0 ? ballSdType : gunSdType;
        rectFlag = type == 0 ? ballRectFlag : gunRectFlag;
        // The flag turns on only from off with a non-motion type. For example, sdType 0 with flag
        // 0 stays 0, sdType 2 with flag 0 becomes 1, and any flag of 1 becomes 0.
        if (rectFlag == 0 && sdType != 0) {
            rectFlagView.setCompoundDrawables(null, null, slideOnDrawable, null);
            rectFlag = 1;
        } else {
            rectFlagView.setCompoundDrawables(null, null, slideOffDrawable, null);
            rectFlag = 0;
        }
        if (type == 0) {
            ballRectFlag = rectFlag;
        } else {
            gunRectFlag = rectFlag;
        }
    }

    /**
     * 保存移动追踪及各通道侦测配置
     */
    private void saveSettings() {
        // Without a network the loading dialog is removed and nothing is sent; the screen stays
        // open.
        if (!checkNetworkOpen()) {
            hideLoadingDialog();
            return;
        }
        List<Map> list = null;
        // The channel list is built only for channel-capable types that are neither Pos11Five nor
        // excluded from channel config. Otherwise list stays null and only the tracking flag is
        // passed.
        if (!Constant.isPos11Five(deviceInfo32) && !Constant.isChannelConfigExcluded(deviceInfo32)
                && (Constant.isGunCameraType(deviceInfo32)
                || Constant.isPos1HIRorE(deviceInfo32) || Constant.isPos1G(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32) || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32))) {
            list = new ArrayList<>();
            // Relies on ballTrackParams having been filled from key "0" by
            // onMobileTrackingConfigLoaded. The same tracking, link and sensitivity values go into
            // both channel maps.
            ballTrackParams.put("move_track", mobileTracking);
            ballTrackParams.put("smart_md_type", ballSdType);
            // Channel maps carry the frame flag as a boolean, the form that applyChannelSettings
            // reads back.
            ballTrackParams.put("smart_rect_flag", ballRectFlag == 1);
            ballTrackParams.put("track_link", trackLink);
            ballTrackParams.put("sensitivity", sensitivity);
            list.add(ballTrackParams);
            // The gun map is sent only when the loaded data had key "1".
            if (gunTrackParams != null) {
                gunTrackParams.put("move_track", mobileTracking);
                gunTrackParams.put("smart_md_type", gunSdType);
                gunTrackParams.put("smart_rect_flag", gunRectFlag == 1);
                gunTrackParams.put("track_link", trackLink);
                gunTrackParams.put("sensitivity", sensitivity);
                list.add(gunTrackParams);
            }
        }
        IpcSettingAction.setIntelligentConfig(getActivityContext(), deviceInfo32, mobileTracking, list, new ActionCallback() {
            @Override
            public void onSuccess(Object... arg) {
                hideLoadingDialog();
                // After a successful save the tracking state is also stored locally under the
                // device's IPC ID.
                AppPreferences.setMoveTrack(getActivityContext(), deviceInfo32.getIpcId(), mobileTracking);//设置移动侦测
                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                closeActivity();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                hideLoadingDialog();
                // Failure keeps the screen open; the toast appears only for codes that
                // isNonFatalCode accepts.
                if (isNonFatalCode(errorCode)) {
                    ToastUtil.showToast(getActivityContext(), errorMsg);
                }
            }
        });
    }


    /**
     * Confirm toggles tracking on through toggleMobileTrackingDialog. Cancel only dismisses, so
     * tracking stays off.
     */
    private void showMobileTrackingWarning() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));// 温馨提示
        builder.setMessage(getString(R.string.power_consumption_tips_5));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            toggleMobileTrackingDialog(dialog, which);
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Handles the tracking data: move_track plus per-channel maps under "0" and "1".
     */
    public final void onMobileTrackingConfigLoaded(HashMap data) {
        // Both copies start equal, so an unchanged toggle means no tracking save on confirm.
        // move_track must be a non-null Boolean, because it is unboxed here.
        mobileTracking = (Boolean) data.get("move_track");
        mobileTrackingInitial = (Boolean) data.get("move_track");
        slideImageView.setImageResource(mobileTracking ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);

        // For Pos11Five devices only the tracking switch is restored. Channel maps and dual
        // linkage are left untouched.
        if (!Constant.isPos11Five(deviceInfo32)) {
            if (mobileTracking && Constant.hasBit14Bit2(deviceInfo32) && !Constant.isSpecialIpcModel(deviceInfo32)) {
                // 显示双目联动
                dualLinkageView.setVisibility(View.VISIBLE);
                dualLinkageTipsView.setVisibility(View.VISIBLE);
            }
            if (Constant.isGunCameraType(deviceInfo32)
                    || Constant.isPos1HIRorE(deviceInfo32) || Constant.isPos1G(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32) || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32)) {
                // Channel 0 is the ball channel; applyChannelSettings also fills ballMdType and
                // ballRectFlagBackup from it.
                ballTrackParams = (Map) data.get("0");
                applyChannelSettings(ballTrackParams, ballDetectOptionView, ballRectFlagView);

                if (ballTrackParams != null) {
                    // track_link and sensitivity must be present, since the casts unbox them.
                    // Their backups let the confirm handler detect edits.
                    trackLink = trackLinkBackup = (int) ballTrackParams.get("track_link");
                    sensitivity = sensitivityBackup = (int) ballTrackParams.get("sensitivity");
                    updateImgSensitivityText(sensitivity);
                    if (trackLink == 0) {
                        dualLinkageView.setCompoundDrawables(null, null, slideOffDrawable, null);//右侧drawable
                    } else {
                        dualLinkageView.setCompoundDrawables(null, null, slideOnDrawable, null);//右侧drawable
                    }
                }

                // Channel 1 is the gun channel. Its own ipc_prod_list is wrapped in a temporary
                // DeviceInfo so the same getPos9Bits34 check gives gunDetectOption.
                gunTrackParams = (Map) data.get("1");
                if (gunTrackParams != null) {
                    String ipcProdList = (String) gunTrackParams.get("ipc_prod_list");
                    if (!TextUtils.isEmpty(ipcProdList)) {
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setIpcProdList(ipcProdList);
                        gunDetectOption = Constant.getPos9Bits34(deviceInfo);
                        if ((Constant.isGunCameraType(deviceInfo32) || Constant.isSpecialIpcModel(deviceInfo32) || Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32) || Constant.isPos1HIRorE(deviceInfo32)) && gunDetectOption > 0) {
                            findViewById(R.id.tv_gun_camera_config).setVisibility(View.VISIBLE);
                            // This is the opposite of the ball header: reverseType 3 gives ball
                            // "left" and gun "right", and any other value gives ball "right" and
                            // gun "left".
                            if (Constant.isPos1F(deviceInfo32) || Constant.isPosRStd(deviceInfo32)) {
                                ((TextView) findViewById(R.id.tv_gun_camera_config)).setText(deviceInfo32.getReverseType() == 3 ? R.string.right_picture_set : R.string.left_picture_set);
                            }
                        }
                    }
                }
                // This runs even when gunTrackParams is null, in which case applyChannelSettings
                // returns without changes.
                applyChannelSettings(gunTrackParams, gunDetectOptionView, gunFaceBorderView);
            }
        }
    }

    /**
     * Null data closes the screen, since there are no settings to edit.
     */
    public final void onDeviceSettingsLoaded(HashMap data) {
        if (data == null) {
            closeActivity();
            return;
        }
        // Types that use channel maps take their detection fields from
        // onMobileTrackingConfigLoaded instead. sd_rect_flag is read first because
        // updateDetectOptionViews uses ballRectFlag.
        if (!Constant.isGunCameraType(deviceInfo32) && !Constant.isSpecialIpcModel(deviceInfo32) && !Constant.isPos1HIRorE(deviceInfo32)) {
            if (data.containsKey("sd_rect_flag")) {
                ballRectFlag = (int) data.get("sd_rect_flag");
            }
            if (data.containsKey("sd_type")) {
                ballSdType = (int) data.get("sd_type");
                updateDetectOptionViews(ballSdType, ballRectFlag, ballDetectOptionView, ballRectFlagView);
            }
        }
        // This load path does not update sensitivityBackup.
        if (data.containsKey("sensitivity")) {
            sensitivity = (int) data.get("sensitivity");
            updateImgSensitivityText(sensitivity);
        }
        if (data.containsKey("bcd_sens")) {
            bcdSensitivity = (int) data.get("bcd_sens");
            updateBcdSensitivityText(bcdSensitivity);
        }
    }

    /**
     * The "sensitivity" key must be present, because the cast unboxes it.
     */
    public final void onSensitivityLoaded(HashMap data) {
        sensitivity = (int) data.get("sensitivity");
        updateImgSensitivityText(sensitivity);
    }

    public final void onErrorMessage(String error) {
        ToastUtil.showToast(getActivityContext(), error);
        closeActivity();
    }

    /**
     * Copies a channel map's type and frame flag into the ball or gun fields and their backups,
     * then updates the views.
     */
    public final void applyChannelSettings(Map params, TextView detectOptionView, TextView rectFlagView) {
        if (params == null) {
            return;
        }
        Integer channel = (Integer) params.get("channel");
        // A map without "channel" changes nothing, because the channel decides which fields to
        // write.
        if (channel == null) {
            return;
        }
        // A missing smart_md_type counts as motion (0), and a missing or false smart_rect_flag
        // counts as 0.
        Integer sdType = (Integer) params.get("smart_md_type");
        if (sdType == null) {
            sdType = 0;
        }
        Boolean rectFlagFlag = (Boolean) params.get("smart_rect_flag");
        int rectFlag = (rectFlagFlag != null && rectFlagFlag) ? 1 : 0;

        // Channel 0 fills the ball fields, and any other channel number fills the gun fields.
        if (channel == 0) {
            ballSdType = sdType;
            ballRectFlag = rectFlag;
            ballMdType = sdType;
            ballRectFlagBackup = rectFlag;
        } else {
            gunSdType = sdType;
            gunRectFlag = rectFlag;
            gunSdTypeBackup = sdType;
            gunRectFlagBackup = rectFlag;
        }
        updateDetectOptionViews(sdType, rectFlag, detectOptionView, rectFlagView);
    }

    /**
     * Shows the frame row (except on Pos1F) and the type text. Motion then hides the row again.
     */
    public final void updateDetectOptionViews(int sdType, int rectFlag, TextView detectOptionView, TextView rectFlagView) {
        if (!Constant.isPos1F(deviceInfo32)) {
            rectFlagView.setVisibility(View.VISIBLE);
        }
        // A flag of 0 does not reset the drawable here; only the motion case sets the off
        // drawable.
        if (rectFlag == 1) {
            rectFlagView.setCompoundDrawables(null, null, slideOnDrawable, null);
        }
        // A type outside 0 to 3 leaves the option text as it was.
        switch (sdType) {
            case 0:
                detectOptionView.setText(getString(R.string.motion));
                rectFlagView.setCompoundDrawables(null, null, slideOffDrawable, null);
                rectFlagView.setVisibility(View.GONE);
                break;
            case 1:
                detectOptionView.setText(getString(R.string.human_detect));
                break;
            case 2:
                detectOptionView.setText(getString(R.string.face_detect));
                break;
            case 3:
                detectOptionView.setText(getString(R.string.human_face_detect));
                break;
        }
    }

    /**
     * Values outside 0 to 2 leave the previous text in place.
     */
    private void updateImgSensitivityText(int sensitivity) {
        switch (sensitivity) {
            case 0:
                imgSensitivityView.setText(getString(R.string.lower));
                break;
            case 1:
                imgSensitivityView.setText(getString(R.string.middle));
                break;
            case 2:
                imgSensitivityView.setText(getString(R.string.high));
                break;
        }
    }

    public final void updateBcdSensitivityText(int sensitivity) {
        switch (sensitivity) {
            case 0:
                bcdSensitivityView.setText(getString(R.string.lower));
                break;
            case 1:
                bcdSensitivityView.setText(getString(R.string.middle));
                break;
            case 2:
                bcdSensitivityView.setText(getString(R.string.high));
                break;
        }
    }

    /**
     * Same pattern as the image picker: it sets bcdSensitivity and the text, and the value is sent
     * as bcd_sens in mode 2.
     */
    public void clickBcdSensitivity(View view) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivityContext()).build()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addItem(getString(R.string.high), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        bcdSensitivity = 2;
                        bcdSensitivityView.setText(getString(R.string.high));
                    }
                }).addItem(getString(R.string.middle), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        bcdSensitivity = 1;
                        bcdSensitivityView.setText(getString(R.string.middle));
                    }
                }).addItem(getString(R.string.lower), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int which) {
                        bcdSensitivity = 0;
                        bcdSensitivityView.setText(getString(R.string.lower));
                    }
                }).show();
    }

    /**
     * Used by the warning dialog's confirm button. Only the slide image changes here; the dual
     * linkage rows keep their current visibility.
     */
    public final void toggleMobileTrackingDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        mobileTracking = !mobileTracking;
        slideImageView.setImageResource(mobileTracking ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
    }

    //双目联动
    public final void onDualLinkageClick(View view) {
        // Flips trackLink between 0 and 1. It is sent as track_link in both channel maps, and
        // confirm compares it with trackLinkBackup.
        if (trackLink == 0) {
            trackLink = 1;
            dualLinkageView.setCompoundDrawables(null, null, slideOnDrawable, null);
        } else {
            trackLink = 0;
            dualLinkageView.setCompoundDrawables(null, null, slideOffDrawable, null);
        }

    }
}
