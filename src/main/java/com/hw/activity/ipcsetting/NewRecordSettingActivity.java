/*
 * Shows and edits the recording settings of one camera, which arrives in the intent as a
 * serialized DeviceInfo. initViews picks the quality labels and visible rows from device checks,
 * then asks the IpcSettingViewModel to load a TfInfo. Its observer copies the result into the
 * shared tfInfo field and fills the views. Menu and switch handlers change only that local tfInfo
 * and its labels; nothing reaches the device until clickSaveConfig hands tfInfo to the view model,
 * whose resultFlag observer toasts and closes the screen on success. Separate paths offer a cloud
 * package purchase when no card is inserted, and format the card after a confirmation.
 */
package com.hw.activity.ipcsetting;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivotec.DeviceAuthManager;
import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.FeatureFlags2;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.TfInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityNewRecordSettingBinding;
import com.hw.util.action.CloudAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.ipcsetting.IpcSettingViewModel;

public class NewRecordSettingActivity extends BaseAdapterActivity<ActivityNewRecordSettingBinding> {
    /**
     * Assigned only inside initViews, so getViewModel returns null until that has run.
     */
    public IpcSettingViewModel ipcSettingViewModel;

    /**
     * Starts as an empty TfInfo so handlers used before loading finishes write to an object rather
     * than null; the tfInfo observer replaces it with the loaded instance, and every menu writes
     * into whichever instance is current.
     */
    public TfInfo tfInfo = new TfInfo();
    public DeviceInfo deviceInfo;
    /**
     * Switch images for the audio toggle; their bounds are set in initViews because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    public Drawable drawableOn;
    public Drawable drawableOff;

    /**
     * "高清", "标清"
     */
    public String hdName;
    /**
     * Both labels are chosen in initViews and also act as match keys in decorateQualityLabel, so a
     * label gets its recording-time suffix only when it equals one of them exactly.
     */
    public String sdName;

    @Override
    public BaseViewModel getViewModel() {
        return ipcSettingViewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.record_setting));
        // Read first because every device check below and the load call depend on it.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        viewBinding.ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        // Decides which menu lengths are offered and whether the record mode can be changed.
        isCloudDevice = Constant.isPos1Special(deviceInfo);
        // The cloud section is hidden by default and shown only for devices that need payment;
        // isPos11Five devices hide it again further down.
        if (Constant.needsPayment(deviceInfo, getActivityContext())) {
            viewBinding.cloudLayout.setVisibility(View.VISIBLE);
        }
        // A pos-30 digit of 1 hides the resolution row entirely.
        if (Constant.getPos30Digit(deviceInfo) == 1) {
            viewBinding.ldLayResolution.setVisibility(View.GONE);
        }
        sdName = getString(R.string.sd);
        hdName = getString(R.string.hd);
        // set label according to the device type
        // get info of the device
        boolean is2KDevice = Constant.isPos1D(deviceInfo);
        boolean isUltraHDDevice = Constant.isDualModeDevice(deviceInfo);
        String hwInfo = Constant.getPos13Code(deviceInfo);
        // With the new-quality flag, 2K or dual-mode devices get 2K/4K labels. Otherwise the
        // hardware code is compared as a string, lexicographically: "350" sorts before "400", so
        // it takes the HD/FHD branch when the new flag is off, and with the flag on it must also
        // sort before "300". Every remaining code gets FHD/2K.
        if (FeatureFlags2.isNewQualityEnabled() && (is2KDevice || isUltraHDDevice)) {
            sdName = getString(R.string.quality_2k);
            hdName = getString(R.string.quality_4k);
        } else if ("400".compareTo(hwInfo) > 0 && (!FeatureFlags2.isNewQualityEnabled() || (FeatureFlags2.isNewQualityEnabled() && "300".compareTo(hwInfo) > 0))) {
            sdName = getString(R.string.hd);
            hdName = getString(R.string.fhd);
            // Puts the lower label back to SD while keeping FHD as the higher one.
            if (Constant.isNeverEnabled()) {
                sdName = getString(R.string.sd);
                hdName = getString(R.string.fhd);
            }
        } else {
            sdName = getString(R.string.fhd);
            hdName = getString(R.string.quality_2k);
        }
        // Placeholder of 30 seconds until loaded info arrives; 30 is below 60, so it uses the
        // seconds string.
        setDurationText(viewBinding.cloudDurationVal, 30);
        setDurationText(viewBinding.cardDrutaionVal, 30);
        if (is2KDevice) {
            // 2K devices lose the indicator icon on the record mode value.
            viewBinding.cardModelVal.setCompoundDrawables(null, null, null, null);
        }
        drawableOn = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_on);
        // setCompoundDrawables draws with these bounds; left unset, the icons would have empty
        // bounds and not appear.
        drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
        drawableOff = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_slide_off);
        drawableOff.setBounds(0, 0, drawableOff.getMinimumWidth(), drawableOff.getMinimumHeight());

        // The AndroidViewModelFactory gives the view model access to the application object.
        ipcSettingViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(IpcSettingViewModel.class);

        // A null result shows a load-failure toast and keeps the previous tfInfo, so the views
        // keep their placeholder text.
        ipcSettingViewModel.tfInfo.observe(this, info -> {
            // update the input display
            if (info == null) {
                ToastUtil.showToast(R.string.load_help_htlm_fail);
                return;
            }
            // Replaced before refreshTfCardStatus runs, because that method reads this field
            // rather than the observer argument.
            this.tfInfo = info;
            setIntervalText(viewBinding.cloudIntervalVal, info.getCloud_rec_interval());
            setDurationText(viewBinding.cloudDurationVal, info.getCloud_rec_duration());
            // Record type 1 shows the all-day label and any other value shows event mode.
            // isPos11Five devices are forced to all-day with the icon removed, matching
            // onEventModeClick, which ignores them.
            viewBinding.cardModelVal.setText(info.getRecordType() == 1 ? R.string.record_event_day : R.string.record_event_mode);
            if (Constant.isPos11Five(deviceInfo)) {
                viewBinding.cardModelVal.setText(R.string.record_event_day);
                viewBinding.cardModelVal.setCompoundDrawablesRelative(null, null, null, null);
            }

            setIntervalText(viewBinding.cardIntervalVal, info.getRec_interval());
            setDurationText(viewBinding.cardDrutaionVal, info.getRecDuration());

            refreshTfCardStatus();

            // Stream type 0 maps to hdName, 1 to sdName and 2 to the final-SD string. Any other
            // value falls back to isMainRecord, where true means hdName.
            if (info.getStreamType() == 0) {
                setStreamTypeText(hdName);
            } else if (info.getStreamType() == 1) {
                setStreamTypeText(sdName);
            } else if (info.getStreamType() == 2) {
                setStreamTypeText(getString(R.string.final_sd));
            } else {
                setStreamTypeText(info.isMainRecord() ? hdName : sdName);
            }
            // A record audio value of 1 draws the on image; every other value draws the off image.
            viewBinding.recordAudioSwitch.setCompoundDrawables(null, null, info.getRecordAudioSwitch() == 1 ? drawableOn : drawableOff, null);
        });

        // Fires after clickSaveConfig. Success closes the screen; failure keeps it open with the
        // edits intact so saving can be retried.
        ipcSettingViewModel.resultFlag.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showToast(R.string.setting_success);
                closeBActivity();
            } else {
                ToastUtil.showToast(R.string.setting_fail);
            }
        });

        // Started after both observers are attached; the loaded info arrives through the tfInfo
        // observer.
        ipcSettingViewModel.loadTfInfo(deviceInfo);

        viewBinding.cloudIntervalLayout.setOnClickListener(this::onCloudIntervalClick);
        viewBinding.cloudDurationLayout.setOnClickListener(this::onCloudDurationClick);
        viewBinding.cardModLayout.setOnClickListener(this::onEventModeClick);
        viewBinding.cardIntervalLayout.setOnClickListener(this::onRecordIntervalClick);
        viewBinding.cardDrutaionLayout.setOnClickListener(this::onRecordDurationClick);

        // Hiding here is lasting for these devices: the event mode menu is the only code that
        // makes the card rows visible again, and onEventModeClick returns early for them.
        if (Constant.isPos11Five(deviceInfo)) {
            viewBinding.cloudLayout.setVisibility(View.GONE);
            viewBinding.cardDrutaionLayout.setVisibility(View.GONE);
            viewBinding.cardDrutaionLineBinding.getRoot().setVisibility(View.GONE);
            viewBinding.cardIntervalLayout.setVisibility(View.GONE);
            viewBinding.cardIntervalLineBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void onCloudIntervalClick(View v) {
        showCloudIntervalMenu();
    }

    /**
     * Cloud devices get six intervals; other devices get only the first three, 1, 3 and 5 minutes.
     * The listener treats position as 1-based, so picking the second item gives values[1] = 180
     * seconds, shown as 3 minutes and stored as the cloud interval.
     */
    public final void showCloudIntervalMenu() {
        int[] values = new int[]{60, 180, 300, 600, 1200, 1800};
        final ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
            setIntervalText(viewBinding.cloudIntervalVal, values[position - 1]);
            tfInfo.setCloud_rec_interval(values[position - 1]);
        };
        if (isCloudDevice) {
            new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getDisplayIntervalName(60), ActionSheetDialog.SheetItemColor.Blue,
                            itemClickListener).addItem(getDisplayIntervalName(180), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(300), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(600), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(1200), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(1800), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
        } else {
            new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getDisplayIntervalName(60), ActionSheetDialog.SheetItemColor.Blue,
                            itemClickListener).addItem(getDisplayIntervalName(180), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(300), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
        }
    }

    private void onCloudDurationClick(View v) {
        showCloudDurationMenu();
    }

    /**
     * Durations of 10, 20 and 30 seconds; the pick updates the label and the cloud duration in
     * tfInfo only.
     */
    public final void showCloudDurationMenu() {
        int[] values = new int[]{10, 20, 30};
        final ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
            setDurationText(viewBinding.cloudDurationVal, values[position - 1]);
            tfInfo.setCloud_rec_duration(values[position - 1]);
        };
        new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getDisplayIntervalName(10), ActionSheetDialog.SheetItemColor.Blue,
                        itemClickListener).addItem(getDisplayIntervalName(20), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                .addItem(getDisplayIntervalName(30), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
    }

    private void onEventModeClick(View v) {
        // Cloud devices and isPos11Five devices cannot change the record mode, so no menu appears.
        if (isCloudDevice || Constant.isPos11Five(deviceInfo)) {
            return;
        }
        showEventModeMenu();
    }

    /**
     * The first item is event mode (value 3) and the second is all-day (value 1). Choosing all-day
     * hides the card interval and duration rows, and choosing event mode shows them again.
     */
    public final void showEventModeMenu() {
        int[] values = new int[]{3, 1};
        final ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
            setDurationText(viewBinding.cardModelVal, values[position - 1]);
            viewBinding.cardModelVal.setText(values[position - 1] == 1 ? R.string.record_event_day : R.string.record_event_mode);
            tfInfo.setRecordType(values[position - 1]);
            if (values[position - 1] == 1) {
                viewBinding.cardIntervalLayout.setVisibility(View.GONE);
                viewBinding.cardDrutaionLayout.setVisibility(View.GONE);
            } else {
                viewBinding.cardIntervalLayout.setVisibility(View.VISIBLE);
                viewBinding.cardDrutaionLayout.setVisibility(View.VISIBLE);
            }
        };
        new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem(getString(R.string.record_event_mode), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                .addItem(getString(R.string.record_event_day), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
    }

    private void onRecordIntervalClick(View v) {
        showRecordIntervalMenu();
    }

    /**
     * Non-cloud devices get no interval (0) plus 10, 20 and 30 seconds. Cloud devices get a
     * five-item menu, so positions 1 to 5 map to 30 through 600 seconds. For example, the first
     * non-cloud item maps to values[0] = 0, which setIntervalText shows as the no-interval text.
     */
    public final void showRecordIntervalMenu() {
        int[] values;
        if (!isCloudDevice) {
            values = new int[]{0, 10, 20, 30};
        } else {
            values = new int[]{30, 60, 180, 300, 600, 1200, 1800};
        }
        final ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
            setIntervalText(viewBinding.cardIntervalVal, values[position - 1]);
            tfInfo.setRec_interval(values[position - 1]);
        };
        if (isCloudDevice) {
            new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getDisplayIntervalName(30), ActionSheetDialog.SheetItemColor.Blue,
                            itemClickListener).addItem(getDisplayIntervalName(60), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(180), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(300), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(600), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
        } else {
            new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getString(R.string.no_interval),
                            ActionSheetDialog.SheetItemColor.Blue, itemClickListener).addItem(getDisplayIntervalName(10), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                    .addItem(getDisplayIntervalName(20), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).addItem(getDisplayIntervalName(30), ActionSheetDialog.SheetItemColor.Blue,
                            itemClickListener).show();
        }
    }

    private void onRecordDurationClick(View v) {
        showRecordDurationMenu();
    }

    /**
     * Offers the same 10, 20 and 30-second choices as the cloud duration menu, stored as the card
     * recording duration.
     */
    public final void showRecordDurationMenu() {
        int[] values = new int[]{10, 20, 30};
        final ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
            setDurationText(viewBinding.cardDrutaionVal, values[position - 1]);
            tfInfo.setRecDuration(values[position - 1]);
        };
        new ActionSheetDialog(getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true).addItem(getDisplayIntervalName(10), ActionSheetDialog.SheetItemColor.Blue,
                        itemClickListener).addItem(getDisplayIntervalName(20), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                .addItem(getDisplayIntervalName(30), ActionSheetDialog.SheetItemColor.Blue, itemClickListener).show();
    }

    /**
     * Flips the audio flag: 1 becomes 0 and any other value becomes 1. The switch is then redrawn
     * from the stored value.
     */
    public void clickMoveRecord(View view) {
        int status = tfInfo.getRecordAudioSwitch() == 1 ? 0 : 1;
        tfInfo.setRecordAudioSwitch(status);
        viewBinding.recordAudioSwitch.setCompoundDrawables(null, null, tfInfo.getRecordAudioSwitch() == 1 ? drawableOn : drawableOff, null);
    }

    /**
     * 主码流与子码流
     */
    public void clickResolution(View view) {
        // Labels are decorated once here, and the listeners pass on the decorated strings. Running
        // them through decorateQualityLabel again returns them unchanged, because a suffixed label
        // no longer equals hdName, sdName or the final-SD string.
        String hdNameWithSuffix = decorateQualityLabel(hdName);
        String sdNameWithSuffix = decorateQualityLabel(sdName);

        ActionSheetDialog dialog = new ActionSheetDialog(getActivityContext())
                .build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(decorateQualityLabel(hdNameWithSuffix), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        setStreamTypeText(hdNameWithSuffix);
                        // HD writes stream type 0 with main record true, and SD writes 1 with
                        // false, matching how the tfInfo observer reads these fields back.
                        tfInfo.setStreamType(0);
                        tfInfo.setMainRecord(true);
                    }
                })
                .addItem(sdNameWithSuffix, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        setStreamTypeText(sdNameWithSuffix);
                        tfInfo.setStreamType(1);
                        tfInfo.setMainRecord(false);
                    }
                });
        // Only special-type devices get a third, final-SD option, which stores stream type 2.
        if (Constant.isSpecialType(deviceInfo)) {
            String superSdNameWithSuffix = decorateQualityLabel(getString(R.string.final_sd));
            dialog.addItem(superSdNameWithSuffix, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onItemSelected(int position) {
                            setStreamTypeText(superSdNameWithSuffix);
                            tfInfo.setStreamType(2);
                            tfInfo.setMainRecord(false);
                        }
                    });
        }
        dialog.show();
    }

    /**
     * Sends the whole locally edited tfInfo; the outcome comes back through the resultFlag
     * observer.
     */
    public void clickSaveConfig(View view) {
        ipcSettingViewModel.setTfInfo(deviceInfo, tfInfo);
    }

    private void setStreamTypeText(String name) {
        viewBinding.resolutionValText.setText(decorateQualityLabel(name));
    }

    /**
     * Shown when the card reports it is formatting. With cancelling turned off, the confirm button
     * is the only way out, and it also closes this screen.
     */
    private void showFormatConfirmDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.format_tf_carding));
        builder.setTitle(getString(R.string.tip));

        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                closeBActivity();
            }
        });

        builder.setNegativeButton(null, null);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 未插入SD卡时提示购买云存储套餐
     */
    public void clickTfCardInfo(View v) {
        // Devices passing isPos7One that need no payment skip the prompt entirely.
        if (Constant.isPos7One(deviceInfo) && !Constant.needsPayment(deviceInfo, this)) {
            return;
        }
        // 异常：弹窗提示
        if (tfInfo != null && tfInfo.getStatus() == 0) {

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            builder.setTitle(getString(R.string.prompt));
            builder.setMessage(getString(R.string.no_tf_card_warning));
            builder.setPositiveButton(getString(R.string.buy_package), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();


                    // Built before the lookup so both callbacks can open the store with it; the
                    // bound package is attached only on success.
                    DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                    deviceCloudInfo.setDeviceInfo(deviceInfo);
                    deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
                    deviceCloudInfo.setBindRecordInfo(null);

                    showLoadingDialog(NewRecordSettingActivity.this.getString(R.string.dealing), true);
                    // 	查询设备是否已经绑定了套餐
                    CloudAction.fetchDeviceDetail(getActivityContext(), deviceInfo.getIpcId(), new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objs) {
                            hideLoadingDialog();
                            // 获取到套餐信息，并进入到 CSPackageStoreActivity 界面
                            MyCloudPackageInfo packageInfo = (MyCloudPackageInfo) objs[0];
                            deviceCloudInfo.setBindRecordInfo(packageInfo);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                            openActivity(CSPackageStoreActivity.class, bundle);


                        }

                        @Override
                        public void onError(String errorMsg, int errorCode) {
                            hideLoadingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                            openActivity(CSPackageStoreActivity.class, bundle);
                        }
                    });
                }
            });
            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();


        }


    }

    /**
     * 点击格式化SD卡
     */
    public void clickFormatTfCard(View v) {
        // 格式化SD按钮
        final PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(null);
        builder.setMessage(getString(R.string.format_ipc_tip));
        // Formatting starts only from the Yes button; the permission and card checks happen
        // afterwards in formatTfCardAction.
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                formatTfCardAction();
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Needs both a network check and a strict level-3 device permission; && skips the permission
     * check when the network check fails.
     */
    private boolean canOperate() {
        return checkNetwork() && DeviceAuthManager.getInstance().requireLevel3Strict(getActivityContext(), deviceInfo);
    }

    /**
     * Returns silently when the operation is not allowed or no card is inserted. On success the
     * screen closes before the toast is shown. On error a toast appears only when
     * isNormalErrorCode accepts the code.
     */
    private void formatTfCardAction() {
        // 格式化
        // 如果SD卡暂时未插入，先不让其点击，
        if (!canOperate()) {
            return;
        }
        if (tfInfo != null && tfInfo.getStatus() == 0) {// 未插入SD卡
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);

        IpcSettingAction.formatTfCard(getActivityContext(), deviceInfo, new ActionCallback() {

            @Override
            public void onSuccess(Object... objs) {
                hideLoadingDialog();
                closeBActivity();
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_success));
            }


            @Override
            public void onError(String errorMsg, int errorCode) {
                hideLoadingDialog();
                if (isNormalErrorCode(errorCode)) {
                    ToastUtil.showToast(getActivityContext(), errorMsg);
                }
            }
        });
    }

    /**
     * Values of 60 or more become whole minutes by integer division, so 90 shows as 1 minute;
     * smaller values, zero included, show as seconds.
     */
    public final String getDisplayIntervalName(int time) {
        String name;
        if (time >= 60) {
            int min = time / 60;
            name = getString(R.string.minutes, min);
        } else {
            name = getString(R.string.second, time);
        }
        return name;
    }

    /**
     * Same split as getDisplayIntervalName, except that zero or negative values show the
     * no-interval text; the record interval menu relies on this for its 0 choice.
     */
    public final void setIntervalText(TextView view, int time) {
        if (time >= 60) {
            int min = time / 60;
            view.setText(getString(R.string.minutes, min));
        } else if (time > 0) {
            view.setText(getString(R.string.second, time));
        } else {
            view.setText(getString(R.string.no_interval));
        }
    }

    /**
     * Uses the maximum-record-time strings: 30 shows as 30 seconds and 120 as 2 minutes, while
     * zero or less shows the no-interval text.
     */
    public final void setDurationText(TextView view, int time) {
        if (time >= 60) {
            int min = time / 60;
            view.setText(getString(R.string.max_record_time_min, min));
        } else if (time > 0) {
            view.setText(getString(R.string.max_record_time_sec, time));
        } else {
            view.setText(getString(R.string.no_interval));
        }
    }

    /**
     * Reads the shared tfInfo, so it must run after that field is replaced. Status is tested
     * against 1, 0, 3 and 2 in turn; any other status changes only the row visibility tied to the
     * record type.
     */
    public final void refreshTfCardStatus() {
        // Only hides; this method never makes these rows visible again.
        if (tfInfo.getRecordType() == 1) {
            viewBinding.cardIntervalLayout.setVisibility(View.GONE);
            viewBinding.cardDrutaionLayout.setVisibility(View.GONE);
        }

        // 1表示SD卡已经插入
        if (tfInfo.getStatus() == 1) {
            // Sizes are treated as MB. A positive total is divided by 1000 and shown in GB, so
            // 32000 becomes 32.00GB, with free space scaled the same way.
            float total = tfInfo.getTfTotal();
            float free = tfInfo.getTfFree();
            String unit = "MB";
            if (total / 1000 > 0) {
                total = total / 1000;
                free = free / 1000;
                unit = "GB";
            }

            if (tfInfo.isHideTf()) {
            } else {
                // Display type 5 hides one capacity row and shows free space as a truncated
                // percentage of the raw values: 8000 free of 32000 total gives 25%.
                if (tfInfo.getDisplayType() != 5) {
                    viewBinding.tfCapacityVal.setText(String.format(AppUtils.getLocale(), "%.2f", total) + unit);
                    viewBinding.remainCapacityVal.setText(String.format(AppUtils.getLocale(), "%.2f", free) + unit);
                } else {
                    findViewById(R.id.id_lay_tf_capacity).setVisibility(View.GONE);
                    viewBinding.tfCapacityVal.setText(String.format(AppUtils.getLocale(), "%.2f", total) + unit);
                    int temp = (int) ((float) tfInfo.getTfFree() / tfInfo.getTfTotal() * 100);
                    viewBinding.remainCapacityVal.setText(temp + "%");
                }
                findViewById(R.id.id_layout_capacity).setVisibility(View.VISIBLE);
            }

            viewBinding.sdcardShow.setText(R.string.tf_card_normal);
        }
        // With no card, the format button, its tip and the card settings block are hidden.
        if (tfInfo.getStatus() == 0) {// 未插入SD卡
            viewBinding.sdcardShow.setText(getString(R.string.no_tf_card_2));
            viewBinding.sdcardShow.setCompoundDrawables(null, null, null, null);
            findViewById(R.id.id_tv_format_tf_card).setVisibility(View.GONE);
            findViewById(R.id.id_tv_format_tf_card_tips).setVisibility(View.GONE);
            findViewById(R.id.id_tf_card_set_ll).setVisibility(View.GONE);
        }
        // An abnormal card shows the error text plus a toast asking for formatting.
        if (tfInfo.getStatus() == 3) {//异常
            viewBinding.sdcardShow.setCompoundDrawables(null, null, null, null);
            ToastUtil.showToast(getActivityContext(), getString(R.string.TF_NEED_FORMAT));
            viewBinding.sdcardShow.setText(R.string.tf_card_error);
        }
        // While the card is formatting, the dialog that closes this screen is opened.
        if (tfInfo.getStatus() == 2) {// 格式化中
            viewBinding.sdcardShow.setCompoundDrawables(null, null, null, null);
            viewBinding.sdcardShow.setText(getString(R.string.tf_card_formatting));
            showFormatConfirmDialog();
        }
    }

    @Override
    public void leftClick(View view) {
        closeBActivity();
    }

    /**
     * Set once in initViews from isPos1Special and read by the menus to choose their items.
     */
    public boolean isCloudDevice;
    /**
     * Only when the quality flag is on, adds a recording-time hint to a label exactly equal to
     * sdName, hdName or the final-SD string, checked in that order. For example, a label equal to
     * sdName comes back as sdName followed by the short-recording-time text in brackets. Any other
     * label, including one already suffixed, is returned unchanged.
     */
    private String decorateQualityLabel(String label) {
        if (FeatureFlags2.isQualityEnabled()) {
            String superSdName = getString(R.string.final_sd);
            if (label.equals(sdName)) {
                return String.format("%s(%s)", label, getString(R.string.short_recording_time));
            } else if (label.equals(hdName)) {
                return String.format("%s(%s)", label, getString(R.string.short_recording_time2));
            } else if (label.equals(superSdName)) {
                return String.format("%s(%s)", label, getString(R.string.long_recording_time));
            }
        }
        return label;
    }
}
