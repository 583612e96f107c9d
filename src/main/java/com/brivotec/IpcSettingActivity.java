/*
 * Builds and runs the settings screen for one camera. initViews reads the DeviceInfo and card
 * status from the launching intent, shares the device with an IpcSettingViewModel, and shows or
 * hides each setting row based on capability checks, online state and the user's rights. The view
 * model's LiveData replies, wired up in observeViewModel, then refine those rows and report
 * password errors, firmware updates, cloud days, and reboot or unbind outcomes. EventBus messages
 * keep the local device copy and the header in step while the activity lives. Click handlers check
 * the level-17 permission and open sub-screens with the device in a Bundle, and the header also
 * hosts the cloud card, the 4G traffic warning and a native ad.
 */
package com.brivotec;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.activity.ipcsetting.AOVLightSettingActivity;
import com.hw.activity.ipcsetting.AlarmClockSettingActivity;
import com.hw.activity.ipcsetting.BatteryStaticActivity;
import com.hw.activity.ipcsetting.IndicatorSettingActivity;
import com.hw.activity.ipcsetting.NetworkOptimizeActivity;
import com.hw.activity.ipcsetting.NewRecordSettingActivity;
import com.hw.activity.ipcsetting.NewShareActivity;
import com.hw.activity.ipcsetting.RepelSettingActivity;
import com.hw.activity.ipcsetting.ShareAlarmSettingActivity;
import com.hw.activity.ipcsetting.VoiceLightAlarmActivity;
import com.hw.activity.ipcsetting.WorkModeActivity;
import com.hw.ad.AdManager;
import com.hw.ad.LoadAdListener;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.IpcUpdateInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.view.dialog.IpcUpgradeDialogs;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.IpcSettingViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers with EventBus at the start of initViews and unregisters in onDestroy, so messages are
 * handled only between those two calls.
 */
public class IpcSettingActivity extends BaseActivity {
  /**
   * Working copy of the camera, first read from the intent extra "DeviceInfo". EventBus types 100
   * and 120 replace the reference, so read the field each time instead of caching it.
   */
  public DeviceInfo device;
  public TextView ipcIdText;
  public TextView authText;
  public Button deleteButton;
  public View updateHardwareView;
  public CheckBox resetCheckBox;

  /**
   * At most one upgrade dialog is held at a time. openUpgradeDialog and onDestroy call
   * releaseResources before dropping the reference.
   */
  public IpcUpgradeDialogs.UpgradeDialog upgradeDialog;

  /**
   * SIM card status from the intent extra "card_status_info", null when absent.
   * updateTrafficWarning reads its level, and openRechargeFlow and event 145 read its code.
   */
  public CardStatusInfo cardStatusInfo;
  /**
   * First view from the native ad reply. It is assigned only inside onAdResponse, and onAdClose
   * hides it.
   */
  public ViewGroup adContainer;
  /**
   * Set by handleFirmwareCheck when the reported main firmware is newer. It is cleared again in
   * the 0.1.99-20180105 boundary case.
   */
  public boolean hasNewVersion = false;
  public String latestVersion;
  /**
   * Keyed by the integer request_type of each sub-module upgrade reply, holding a Pair of version
   * and upgrade message. A later reply for the same type replaces the earlier one.
   */
  public final SparseArray upgradeInfoArray = new SparseArray<>();
  /**
   * Replaced in initViews by the application's map. It is looked up by IPC id and cast to a List
   * of IpcUpdateInfo whose entries are matched by the names "main" and "module1".
   */
  public HashMap updateInfoMap = new HashMap<>();

  /**
   * Raised by clickPirSwitch for special PIR models without the version exemption. onResume
   * consumes it once and refreshes the device when the user comes back from the PIR screen.
   */
  public boolean pendingPirRefresh = false;

  public IpcSettingViewModel ipcViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The view model is fetched before super.onCreate, so getViewModel returns it from that point
    // on. ViewModelProvider hands back the same instance after a configuration change, which keeps
    // any state already loaded into it.
    ipcViewModel =
        new ViewModelProvider(
                this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
            .get(IpcSettingViewModel.class);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Cleanup runs after the base teardown. It releases the upgrade dialog's resources, frees the
    // "setting" native ad, and unregisters from EventBus to match the register call in initViews.
    super.onDestroy();

    if (upgradeDialog != null) {
      upgradeDialog.releaseResources();
      upgradeDialog = null;
    }

    releaseSettingNativeAd();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Chooses the store's mode and ad flag from the package reply. remain starts at -99999 when this
   * camera's id is in the canceling list, else 0, and is overwritten by the days left on the bound
   * package. Example: canceling with no package gives -99999 and needAdShow 1. A bound package
   * with 12 days gives needAdShow 0, and a bound package with aiPerception 1 sets activityType 101
   * instead of 100.
   */
  private void openCloudPackageStore(CloudPackageResult result) {
    result.getResultCode();
    List packageInfoList = result.getMyPackages();
    List cancelingCloudList = result.getCancelingIpcIds();

    int remain;
    if ((cancelingCloudList != null) && (cancelingCloudList.contains(device.getIpcId()))) {
      remain = -99999;
    } else {
      remain = 0;
    }

    MyCloudPackageInfo bindInfo = null;
    if (packageInfoList != null) {
      // The first package whose ipcId equals this camera's wins, and the break ignores any later
      // entry with the same id.
      for (Object item : packageInfoList) {
        MyCloudPackageInfo packageInfo = (MyCloudPackageInfo) item;
        if (packageInfo.getIpcId().equals(device.getIpcId())) {
          bindInfo = packageInfo;
          remain = packageInfo.getRemainDay();
          break;
        }
      }
    }

    // The binding is attached only when one was found. The device and id are always set, so the
    // store still knows the camera when there is no package.
    DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
    if (bindInfo != null) {
      cloudInfo.setBindRecordInfo(bindInfo);
    }
    cloudInfo.setDeviceInfo(device);
    cloudInfo.setIpcId(device.getIpcId());

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceCloudInfo", cloudInfo);
    bundle.putInt(
        "activityType", bindInfo != null && bindInfo.getAiPerception() == 1 ? 101 : 100);
    // Zero or negative days, including the -99999 canceling value, ask the store to show ads.
    bundle.putInt("needAdShow", remain <= 0 ? 1 : 0);
    Intent intent = new Intent(this, CSPackageStoreActivity.class);
    intent.putExtras(bundle);
    this.startActivity(intent);
  }

  @Override
  public BaseViewModel getViewModel() {
    return ipcViewModel;
  }

  /**
   * Hides the editable rows and leaves the offline tip visible, because isAddLayout is true here.
   */
  public void updateOfflineView(boolean hideSettings) {
    applyOfflineLayout(hideSettings, true);
  }

  /**
   * Observer of restartResult. The Boolean is not read: whatever value arrives, the success toast
   * is shown and the screen finishes.
   */
  public final void onRestartResult(Boolean success) {
    ToastUtil.show(getApp(), getString(R.string.restart_success));
    finish();
  }

  /**
   * Observer of settingResult. Any value, false included, leads to finishWithSuccess.
   */
  public final void onSettingSucceeded(Boolean dummy) {
    finishWithSuccess();
  }

  /**
   * Handles a password error raised while refreshing for the PIR switch. The Pair carries an
   * Integer code first and a message second, and codes rejected by isNonFatalCode are dropped.
   * setPwd then lets the user act: success re-runs applyPirSwitch. Skipping on code 3010 or 511
   * shows the message, posts event 114 with the device, and collapses the rows without the offline
   * tip. fail does nothing.
   */
  public final void handlePirPwdResult(final Pair error) {
    final String msg = (String) error.second;
    final int errorCode = (Integer) error.first;
    if (!isNonFatalCode(errorCode)) return;
    setPwd(
        device,
        errorCode,
        new PwdCallback() {
          @Override
          public void success() {
            applyPirSwitch();
          }

          @Override
          public void onSkip() {
            // Only these two codes react to a skip; any other code leaves the screen unchanged.
            switch (errorCode) {
              case 3010:
              case 511:
                ToastUtil.show(getActivityContext(), msg);
                EventBus.getDefault().post(new EventMessage(114, device));
                applyOfflineLayout(true, false);
                break;
            }
          }

          @Override
          public void fail() {}
        });
  }

  /**
   * Builds the new-style header, but only in new-style or QR-auth configurations. It recolours the
   * delete button, hides the older id line, inflates the head ViewStub, and fills in the name,
   * icon, id, cover, cloud card and traffic warning. ViewStub.inflate detaches the stub from its
   * parent, so this must run only once; initViews calls it after observeViewModel.
   */
  public final void initDeviceHeader() {

    if (!AppConfigFeatures.isNewStyle() && !AppConfigFeatures.isQrCodeAuth()) {
      return;
    }
    deleteButton.setBackgroundResource(R.drawable.bg_radius_6_gradient_f5836f_e74c3c);
    deleteButton.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
    ipcIdText.setVisibility(View.GONE);

    // The header views looked up below exist only after this inflate, which is why every lookup
    // follows it.
    ViewStub viewStubHead = findViewById(R.id.view_stub_head);
    viewStubHead.inflate();
    TextView tvDeviceName = findViewById(R.id.tv_device_name);
    tvDeviceName.setText(device.getIpcName());
    ImageView iconIv = findViewById(R.id.iv_device_icon);
    loadDeviceIcon(iconIv);
    TextView tvIpcId = findViewById(R.id.tv_ipc_id);
    // format_ipc_id takes the id as its single format argument, the same way the older id line is
    // filled in initViews.
    tvIpcId.setText(String.format(getString(R.string.format_ipc_id), device.getIpcId()));

    ImageView coverIv = findViewById(R.id.iv_cover);
    loadDeviceCover(coverIv);
    setupCloudStatus();
    updateTrafficWarning(cardStatusInfo);
  }

  public final void loadDeviceIcon(ImageView iconView) {
    CommonUtils.setDeviceIcon(iconView, device);
  }

  /**
   * Posts event 130 with the current device before closing, then shows the success toast.
   */
  public final void finishWithSuccess() {
    EventBus.getDefault().post(new EventMessage(130, device));
    ToastUtil.show(getActivityContext(), getString(R.string.operate_success));
    closeActivity();
  }

  /**
   * Observer of deviceInfoResult. It copies selected fields from the reply into device: the
   * operator switch flag, the sub-module list and PIR control. It then shows the rows that need
   * fresh data. Most rows are only revealed here; ONVIF and scene mode can also be hidden. A null
   * reply leaves everything unchanged.
   */
  public final void onDeviceInfoUpdated(DeviceInfo updatedDevice) {
    if (updatedDevice == null) {
      return;
    }
    device.setSwitch_operator_enable(updatedDevice.getSwitch_operator_enable());
    // The view model's rule decides. Nothing here hides these rows when it returns false.
    if (ipcViewModel.shouldShowVoiceSetting()) {
      findViewById(R.id.id_alarm_voice_l).setVisibility(View.VISIBLE);
      findViewById(R.id.id_alarm_voice).setVisibility(View.VISIBLE);
    }

    if (device.getSwitch_operator_enable() == 1) { // 此处代表可以sim卡切换运营商
      findViewById(R.id.tv_network_setting).setVisibility(View.VISIBLE);
      findViewById(R.id.id_group_divider33).setVisibility(View.VISIBLE);
    }
    // ONVIF rows appear for ONVIF devices and are hidden again when the product list string starts
    // with "7". The emptiness and length checks keep substring(0, 1) from running on an empty
    // string.
    if (device.getOnvif()) {
      findViewById(R.id.id_onvif_l).setVisibility(View.VISIBLE);
      findViewById(R.id.id_onwifi).setVisibility(View.VISIBLE);
      if (device.getIpcProdList() != null
          && !device.getIpcProdList().equals("")
          && device.getIpcProdList().length() >= 1
          && device.getIpcProdList().substring(0, 1).equals("7")) {
        findViewById(R.id.id_onvif_l).setVisibility(View.GONE);
        findViewById(R.id.id_onwifi).setVisibility(View.GONE);
      }
    }

    // Scene mode needs all four conditions: isPos7One false, isPos1Special true, a power mode
    // below 2, and IpcWifiUtil reporting the phone on the camera's WiFi. Otherwise both rows are
    // hidden, even if they were shown earlier.
    if (!Constant.isPos7One(device)
        && Constant.isPos1Special(device)
        && device.getPowerMode() < 2
        && IpcWifiUtil.isIpcWifi(getActivityContext())) {
      findViewById(R.id.id_scene_mode_setting).setVisibility(View.VISIBLE);
      findViewById(R.id.id_scene_mode_setting_l).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.id_scene_mode_setting).setVisibility(View.GONE);
      findViewById(R.id.id_scene_mode_setting_l).setVisibility(View.GONE);
    }

    // Each sub-module picks its row by type. 0 fills the sub firmware row, and every other value,
    // -1 included, fills the WiFi/4G row. Only after that is -1 remapped: to 1 for an isPos7One
    // device, otherwise to 2. Example: type -1 on an isPos7One device shows its version in the
    // WiFi/4G row, then calls showSubModuleUpgrade(1, prefix, version).
    if (updatedDevice.getSubModuleInfoList() != null) {
      for (SubModuleVerInfo subModuleVerInfo : updatedDevice.getSubModuleInfoList()) {
        if (subModuleVerInfo.type == 0) {
          findViewById(R.id.rl_sub_firmware).setVisibility(View.VISIBLE);
          findViewById(R.id.sub_firmware_l).setVisibility(View.VISIBLE);
          TextView tvSubVer = findViewById(R.id.tv_sub_firmware_version);
          tvSubVer.setText(subModuleVerInfo.version);
        } else {
          findViewById(R.id.id_wifi_firmware).setVisibility(View.VISIBLE);
          findViewById(R.id.id_wifi_firmware_l).setVisibility(View.VISIBLE);
          TextView tvSubVer = findViewById(R.id.id_tv_wifi_firmware_ver_val);
          tvSubVer.setText(subModuleVerInfo.version);
        }
        // an unknown module type (-1) is treated as the 4G or WiFi module
        subModuleVerInfo.type =
            subModuleVerInfo.type == -1
                ? (Constant.isPos7One(device) ? 1 : 2)
                : subModuleVerInfo.type;
        // The remapped type is written back into the object, and that same list is stored on
        // device below. Later readers therefore see 1 or 2 rather than -1.
        showSubModuleUpgrade(subModuleVerInfo.type, subModuleVerInfo.prefix, subModuleVerInfo.version);
      }
      device.setSubModuleInfoList(updatedDevice.getSubModuleInfoList());
    }
    // The PIR switch needs all of these: pirCtrlFunc 1, a position-11 digit of at least 2, and
    // either a non-special PIR model or one with the version exemption. It also needs isPos6Five,
    // isPos1NorP and isPos11Five all false.
    device.setPirCtrlFunc(updatedDevice.getPirCtrlFunc());
    if (device.getPirCtrlFunc() == 1
        && Constant.getPos11Digit(device) >= 2
        && (!Constant.isSpecialPirModel(device) || Constant.hasPirVersionExemption(device))
        && !Constant.isPos6Five(device)
        && !Constant.isPos1NorP(device)
        && !Constant.isPos11Five(device)) {
      findViewById(R.id.id_pir_switch).setVisibility(View.VISIBLE);
      findViewById(R.id.id_pir_switch_l).setVisibility(View.VISIBLE);
    }

    // Battery rows need four things. supportsBatterySetting must hold, and isVersionLower must
    // report 0.1.587-20190316 below the device version. Then either the view model's property map
    // has "time_infrared_switch" or isFuncDefBit0Clear holds for the reply. Finally,
    // supportsBatteryStatic must be false.
    if (Constant.supportsBatterySetting(device) && CommonUtils.isVersionLower("0.1.587-20190316",
                    device.getIpcVersion())) {
      Map map = ipcViewModel.propertyMap;
      if ((map != null && map.containsKey("time_infrared_switch"))
          || Constant.isFuncDefBit0Clear(updatedDevice)) {
        if (!Constant.supportsBatteryStatic(device)) {
          findViewById(R.id.id_battery_setting).setVisibility(View.VISIBLE);
          findViewById(R.id.id_battery_setting_l).setVisibility(View.VISIBLE);
        }
      }
    }

    // 低功耗录像设置转入录像模式
    if (Constant.isPos1Q(device) && device.isIpcRecordHasWorkMode()) {
      // For isPos1Q devices whose recording has a work mode, the solar low-power row is relabelled
      // as work mode. clickSolarLowPwoerMode tests the same condition to open WorkModeActivity.
      TextView textView_option = findViewById(R.id.id_tv_solar_low_power_mode_option);
      textView_option.setText(getString(R.string.work_mode));
      findViewById(R.id.id_solar_low_power_mode_option).setVisibility(View.VISIBLE);
      findViewById(R.id.id_solar_low_power_mode_option_l).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Requests fresh device info once the network check passes. The reply comes back through
   * deviceInfoResult to onDeviceInfoUpdated, which decides the PIR rows again.
   */
  private void applyPirSwitch() {
    if (!checkNetworkOpen()) {
      return;
    }
    ipcViewModel.refreshDeviceInfo(device);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared even when no refresh ran, so one return from the PIR screen triggers at
    // most one refresh.
    if (pendingPirRefresh) {
      this.applyPirSwitch();
    }
    pendingPirRefresh = false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ipc_setting;
  }

  @Override
  public void initViews() {
    try {
      // Registered first so that onDestroy's unregister always has a matching registration.
      EventBus.getDefault().register(this);
      TextView tvTitle = findViewById(R.id.id_title_tv);
      tvTitle.setText(getString(R.string.setting_ipc));

      Intent intent = getIntent();
      // Both extras are read unchecked. If the DeviceInfo extra is missing, the device calls below
      // throw, and the catch at the end stops the setup there.
      cardStatusInfo = intent.getParcelableExtra("card_status_info");
      device = (DeviceInfo) intent.getSerializableExtra("DeviceInfo");
      updateInfoMap = getApp().getUpdateInfoMap();
      // device is marked as not a sub device, and the same reference goes to the view model. Both
      // sides see the same edits until an event swaps one of the references.
      device.setSub(false);
      ipcViewModel.deviceInfo = device;

      ipcIdText = findViewById(R.id.id_ipc_id_tv);
      ipcIdText.setText(String.format(getString(R.string.format_ipc_id), device.getIpcId()));
      deleteButton = findViewById(R.id.id_delete_ipc);
      updateHardwareView = findViewById(R.id.update_hardware);
      TextView tvVer = findViewById(R.id.id_tv_firmware_version_val);
      tvVer.setText(device.getIpcVersion());

      authText = findViewById(R.id.id_auth);
      authText.setVisibility(View.GONE);
      findViewById(R.id.id_auth_l).setVisibility(View.GONE);

      // The authorization row appears only under service login and when the camera's userKey
      // equals the logged-in user's key.
      boolean isService =
          getApp().getLoginType().equals(AppInfo.ELoginType.ServiceLogin);
      if (isService && device.getUserKey().equals(getApp().getUserInfo().getUserKey())) {
        authText.setVisibility(View.VISIBLE);
        findViewById(R.id.id_auth_l).setVisibility(View.VISIBLE);
      }

      // Both firmware labels start as WiFi and switch to 4G for isPos7One devices. showUpgradeInfo
      // and showSubModuleUpgrade apply the same rule to the has-update label.
      TextView tvWifiDel = findViewById(R.id.id_tv_wifi_has_new_version);
      tvWifiDel.setText("WiFi" + " " + getString(R.string.gujian_version));
      TextView tvWifiCom = findViewById(R.id.id_tv_wifi_firmware_ver);
      tvWifiCom.setText("Wi" + "Fi" + " " + getString(R.string.gujian_version));
      if (Constant.isPos7One(device)) {
        tvWifiDel.setText("4G" + " " + getString(R.string.gujian_version));
        tvWifiCom.setText("4G" + " " + getString(R.string.gujian_version));
      }


      // isPos7One devices get the 4G row in place of the network, IP and installation-tip rows.
      // All other devices lose the 4G row.
      if (Constant.isPos7One(device)) {
        findViewById(R.id.id_4g_setting).setVisibility(View.VISIBLE);
        findViewById(R.id.id_4g_setting_l).setVisibility(View.VISIBLE);

        findViewById(R.id.id_network_setting).setVisibility(View.GONE);
        findViewById(R.id.id_network_setting_l).setVisibility(View.GONE);

        findViewById(R.id.id_ip_setting).setVisibility(View.GONE);
        findViewById(R.id.id_ip_setting_l).setVisibility(View.GONE);

        findViewById(R.id.id_device_installation_tip).setVisibility(View.GONE);
        findViewById(R.id.id_device_installation_tip_l).setVisibility(View.GONE);
      } else {
        findViewById(R.id.id_4g_setting).setVisibility(View.GONE);
        findViewById(R.id.id_4g_setting_l).setVisibility(View.GONE);
      }

      // shouldShowRestart shows the reboot rows, and the version check below can only show them
      // again. The check takes the text from the first "-2" onward, drops the dashes, and compares
      // the result as a string with 20220601. Example: "0.1.3053-20220429" yields "20220429", and
      // "20220601".compareTo("20220429") is positive, so isSupport stays false.
      // "0.1.4000-20230110" yields "20230110" and passes. isPos1Special can then clear isSupport.
      if (ipcViewModel.shouldShowRestart()) {
        findViewById(R.id.id_reboot).setVisibility(View.VISIBLE);
        findViewById(R.id.id_reboot_l).setVisibility(View.VISIBLE);
        String v = device.getIpcVersion();
        boolean isSupport = false;
        if (!TextUtils.isEmpty(v)) {
          int i = v.indexOf("-2");
          String temp = v.substring(i).replace("-", "");
          if ("20220601".compareTo(temp) <= 0) isSupport = true;
        }
        if (isSupport) {
          isSupport = !Constant.isPos1Special(device);
        }
        if (isSupport) {
          findViewById(R.id.id_reboot).setVisibility(View.VISIBLE);
          findViewById(R.id.id_reboot_l).setVisibility(View.VISIBLE);
        }
      }

      // The installation tip is hidden while the phone is on the camera's WiFi; wired devices also
      // lose it further down.
      if (IpcWifiUtil.isIpcWifi(getActivityContext())) {
        findViewById(R.id.id_device_installation_tip).setVisibility(View.GONE);
        findViewById(R.id.id_device_installation_tip_l).setVisibility(View.GONE);
      }

      // applyDeviceConfig runs only when needsDeviceConfig asks for it, before the later
      // capability checks read the device.
      if (Constant.needsDeviceConfig(device)) {
        Constant.applyDeviceConfig(device);
      }

      // Smart detection rows are hidden when isVersionLower reports the firmware below
      // 0.1.340-20180531, or for a non-zero position-11 value other than five. The block after the
      // online check decides these rows again.
      if (CommonUtils.isVersionLower(device.getIpcVersion(), "0.1.340-20180531")
          || (Constant.isPos11NonZero(device) && !Constant.isPos11Five(device))) {
        findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.GONE);
        findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.GONE);
      }
      if (Constant.supportsColourEncoding(device)) {
        findViewById(R.id.id_colour_encoding).setVisibility(View.VISIBLE);
        findViewById(R.id.id_colour_encoding_l).setVisibility(View.VISIBLE);
      }
      // configFlagSet is passed to SmartDetectPropSetting and SolarLowPowerModeActivity as
      // hasMobileTrackingFun. It is set for isPos5One devices, except an isPos1D device running
      // exactly 0.1.3053-20220429.
      if (Constant.isPos5One(device) && !(Constant.isPos1D(device) && device.getIpcVersion()
              .equals("0.1.3053-20220429"))) {
        ipcViewModel.configFlagSet = true;
      }
      if (Constant.isNewVersionIpc(device)
          || Constant.isFixedLanguage(device)) {
        findViewById(R.id.id_lauage_setting).setVisibility(View.GONE);
        findViewById(R.id.id_language_l).setVisibility(View.GONE);
      }

      // The AOV group opens for isPos11Five devices. The repel row shows unless the device is a
      // basic AOV model with neither repel nor AOV light. In exactly that case the whole group is
      // hidden again, so this block does not leave an open, empty group.
      if (Constant.isPos11Five(device)) {
        findViewById(R.id.id_aov_group).setVisibility(View.VISIBLE);
        if (Constant.supportsAovLight(device)) {
          findViewById(R.id.tv_aov_light_setting).setVisibility(View.VISIBLE);
          findViewById(R.id.tv_aov_light_setting_l).setVisibility(View.VISIBLE);
        }
        if (!Constant.isAovBasicModel(device)
            || Constant.supportsRepel(device)
            || Constant.supportsAovLight(device)) {
          findViewById(R.id.tv_repel_setting).setVisibility(View.VISIBLE);
          findViewById(R.id.tv_repel_setting_l).setVisibility(View.VISIBLE);
        }
        if (!Constant.supportsRepel(device)
            && Constant.isAovBasicModel(device)
            && !Constant.supportsAovLight(device)) {
          findViewById(R.id.id_aov_group).setVisibility(View.GONE);
        }
      }
      // Relabels the battery row when isPos8One is false and hasRechargeableBattery, which takes
      // no device argument, returns true.
      if (!Constant.isPos8One(device) && Constant.hasRechargeableBattery()) { // 充电电池
        TextView textView = findViewById(R.id.id_battery_setting);
        textView.setText(getString(R.string.battery_and_irlight));
      }
      if (Constant.hasBit16Bit1Clear(device)) {
        findViewById(R.id.id_record_setting).setVisibility(View.VISIBLE);
        findViewById(R.id.id_record_setting_l).setVisibility(View.VISIBLE);
      }
      // At most one lighting row appears, tried in this order: light set for isPos1O, street-lamp
      // settings for isPos1NorP devices that are not solar street lights, then brightness.
      // isPos12OneN devices get none.
      if (!Constant.isPos12OneN(device)) {
        if (Constant.isPos1O(device)) {
          findViewById(R.id.id_light_set).setVisibility(View.VISIBLE);
          findViewById(R.id.id_light_set_l).setVisibility(View.VISIBLE);
        } else if (Constant.isPos1NorP(device) && !Constant.isSolarStreetLight(device)) {
          findViewById(R.id.id_stl_set).setVisibility(View.VISIBLE);
          findViewById(R.id.id_stl_set_l).setVisibility(View.VISIBLE);
        } else if (Constant.supportsLightBrightness(device)) {
          findViewById(R.id.id_light_brightness).setVisibility(View.VISIBLE);
          findViewById(R.id.id_light_brightness_l).setVisibility(View.VISIBLE);
        }
      }
      // isPos1Special devices lose the IP rows while the phone is on the camera's WiFi. Otherwise,
      // unless isPos1NorP, the row reads as IP information, and the new style also shows battery
      // statistics.
      if (Constant.isPos1Special(device)) {
        if (IpcWifiUtil.isIpcWifi(getActivityContext())) {
          findViewById(R.id.id_ip_setting).setVisibility(View.GONE);
          findViewById(R.id.id_ip_setting_l).setVisibility(View.GONE);
        } else if (!Constant.isPos1NorP(device)) {
          TextView tvIpcSetting = findViewById(R.id.id_ip_setting);
          tvIpcSetting.setText(getString(R.string.ip_info));
          if (AppConfigFeatures.isNewStyle()) {
            findViewById(R.id.id_battery_static).setVisibility(View.VISIBLE);
          }
        }
      }
      // Battery statistics also show for new-style battery-static devices or any non-zero
      // position-11 value. This block only reveals, so a reveal made earlier stays.
      if (AppConfigFeatures.isNewStyle() && Constant.supportsBatteryStatic(device)) {
        findViewById(R.id.id_battery_static).setVisibility(View.VISIBLE);
      } else if (Constant.isPos11NonZero(device)) {
        findViewById(R.id.id_battery_static).setVisibility(View.VISIBLE);
      }
      // The delete button appears for a same-user bound device or an authorized device, but not
      // while the phone is on the camera's WiFi. Only the authorized case relabels it as delete.
      if (DeviceAuthManager.getInstance().isSameUserBound(device, getActivityContext(), getApp())) {
        if (!IpcWifiUtil.isIpcWifi(getActivityContext()))
          deleteButton.setVisibility(View.VISIBLE);
      } else if (device.getIsMyAuthDevice()) {
        if (!IpcWifiUtil.isIpcWifi(getActivityContext())) {
          deleteButton.setVisibility(View.VISIBLE);
          deleteButton.setText(getString(R.string.delete));
        }
      }

      // Shown for non-isPos11Five devices that are in solar low-power mode and not isPos11Four, or
      // for solar street lights. The new-record check near the end can hide the row again.
      if (!Constant.isPos11Five(device)
          && ((ipcViewModel.isSolarLowPowerMode()
          && !Constant.isPos11Four(device))
          || Constant.isSolarStreetLight(device))) {
        findViewById(R.id.id_solar_low_power_mode_option).setVisibility(View.VISIBLE);
        findViewById(R.id.id_solar_low_power_mode_option_l).setVisibility(View.VISIBLE);
      }
      if (Constant.supportsAlarmClock(device)) {
        findViewById(R.id.id_alarm_clock).setVisibility(View.VISIBLE);
        findViewById(R.id.id_alarm_clock_l).setVisibility(View.VISIBLE);
      }

      if (Constant.isPos1D(device)
          || Constant.isPosRStd(device)
          || Constant.isPos11Five(device)) {
        findViewById(R.id.id_indicator).setVisibility(View.VISIBLE);
        findViewById(R.id.id_indicator_l).setVisibility(View.VISIBLE);
      }

      // Settings are loaded only for an online device that passes requireLevel17Notify with false;
      // otherwise the offline layout applies. When checkNetworkOpen fails, the return leaves
      // initViews right here. Everything below is then skipped, including observeViewModel and
      // initDeviceHeader.
      if (device.isOnline()
            && DeviceAuthManager.getInstance().requireLevel17Notify(getActivityContext(), device, false)
      ) {
        if (!checkNetworkOpen()) return;
        // This load is requested before observeViewModel. LiveData hands its latest value to an
        // observer that registers later, so a reply arriving in between still reaches its handler.
        ipcViewModel.loadDeviceSettings(device);
      } else {
        updateOfflineView(true);
      }

      TextView smartDetectPropSettingTv =
          findViewById(R.id.id_smart_detect_prop_setting);
      // The ai_ctrl label applies to special PIR models without the exemption (unless
      // isPos11Five), to any device that is not isPos5One, and to solar street lights. For these
      // devices the new style hides the rows and the old style shows them. Other devices keep the
      // rows only with supportsAiCtrl true and hidesAiCtrl false, labelled ai_ctrl_1.
      if ((Constant.isSpecialPirModel(device)
                  && !Constant.hasPirVersionExemption(device)
                  && !Constant.isPos11Five(device))
          || !Constant.isPos5One(device)
          || Constant.isSolarStreetLight(device)) {
        if (AppConfigFeatures.isNewStyle()) {
          findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.GONE);
          findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.GONE);
        } else {
          findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.VISIBLE);
          findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.VISIBLE);
        }
        smartDetectPropSettingTv.setText(getString(R.string.ai_ctrl));
      } else {
        if (Constant.supportsAiCtrl(device) && !Constant.hidesAiCtrl(device)) {
          smartDetectPropSettingTv.setText(getString(R.string.ai_ctrl_1));
        } else {
          findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.GONE);
          findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.GONE);
        }
      }

      // Firmware badges and the list ad come after the visibility rules. loadSettingAdInGroup
      // picks its anchor according to whether the authorization row is visible.
      refreshMainFirmwareStatus();
      showSubModuleFirmware();
      loadSettingAdInGroup();
      if (device.isWired()) {
        findViewById(R.id.id_device_installation_tip).setVisibility(View.GONE);
        findViewById(R.id.id_device_installation_tip_l).setVisibility(View.GONE);
      }
      // isPos6Five devices lose these rows whatever the rules above decided.
      if (Constant.isPos6Five(device)) {
        findViewById(R.id.id_pwd_setting).setVisibility(View.GONE);
        findViewById(R.id.id_pwd_setting_l).setVisibility(View.GONE);
        findViewById(R.id.id_pir_switch).setVisibility(View.GONE);
        findViewById(R.id.id_pir_switch_l).setVisibility(View.GONE);
        findViewById(R.id.id_alarm_voice).setVisibility(View.GONE);
        findViewById(R.id.id_alarm_voice_l).setVisibility(View.GONE);
        findViewById(R.id.id_lauage_setting).setVisibility(View.GONE);
        findViewById(R.id.id_language_l).setVisibility(View.GONE);
        findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.GONE);
        findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.GONE);
        findViewById(R.id.id_solar_low_power_mode_option).setVisibility(View.GONE);
        findViewById(R.id.id_solar_low_power_mode_option_l).setVisibility(View.GONE);
        findViewById(R.id.id_alarm_setting).setVisibility(View.GONE);
        findViewById(R.id.id_alarm_setting_l).setVisibility(View.GONE);
      }

      // The video-call group needs isFuncPos1Three, an online device and a same-user binding.
      // Standby pictures are left out only when the camera has that fixed IP and its model is
      // "ap"; if either differs, they show.
      if (Constant.isFuncPos1Three(device) && device.isOnline()
          && DeviceAuthManager.getInstance().isSameUserBound(device, getActivityContext(), getApp())) {
        findViewById(R.id.tv_video_call_setting).setVisibility(View.VISIBLE);
        findViewById(R.id.id_video_call_setting_l).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_auto_screen_off_time).setVisibility(View.VISIBLE);
        findViewById(R.id.id_auto_screen_off_l).setVisibility(View.VISIBLE);

        if (!device.getIpcIp().equals("192.168.188.1")
            || !device.getModel().equals("ap")) {
          findViewById(R.id.tv_standby_pictures).setVisibility(View.VISIBLE);
          findViewById(R.id.id_standby_pictures_l).setVisibility(View.VISIBLE);
        }
        if (Constant.supportsWakeUpWithVoice(device)) {
          findViewById(R.id.tv_wake_up_with_voice).setVisibility(View.VISIBLE);
          findViewById(R.id.id_wake_up_with_voice_l).setVisibility(View.VISIBLE);
        }
        if (Constant.supportsGestureRecognition(device)) {
          findViewById(R.id.tv_gesture_recognition).setVisibility(View.VISIBLE);
          findViewById(R.id.id_gesture_recognition_l).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_viewed_tips).setVisibility(View.VISIBLE);
        findViewById(R.id.id_viewed_tips_l).setVisibility(View.VISIBLE);
        findViewById(R.id.id_group_divider3).setVisibility(View.VISIBLE);
      }

      // Alarm settings need an authorized, online device and a phone not on the camera's WiFi.
      // This runs after the isPos6Five block, so for such a device these conditions decide the
      // final state.
      if (device.getIsMyAuthDevice() && device.isOnline()) {
        if (!IpcWifiUtil.isIpcWifi(getActivityContext())) {
          findViewById(R.id.id_alarm_setting).setVisibility(View.VISIBLE);
          findViewById(R.id.id_alarm_setting_l).setVisibility(View.VISIBLE);
        }
      }
      // Hides the solar low-power row for new record-setting devices that are not isPos11Five.
      // clickRecordSetting uses the same isNewRecordSetting test to pick its screen.
      if (Constant.isNewRecordSetting(device)
          && !Constant.isPos11Five(device)) {
        findViewById(R.id.id_solar_low_power_mode_option).setVisibility(View.GONE);
      }
      // Observers are registered here, after the first load request. initDeviceHeader relies on
      // device and cardStatusInfo having been read above.
      observeViewModel();
      initDeviceHeader();
      // Cloud days are fetched only for devices with a non-zero position-11 value; the result
      // comes back through remainDayResult.
      if (Constant.isPos11NonZero(device)) {
        getPackageList(device);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * After the network check, sends the unbind with a reset flag of 1 when the dialog's reset box
   * was ticked, else 0.
   */
  public final void deleteDevice() {
    if (!checkNetworkOpen()) {
      return;
    }
    ipcViewModel.unbindDevice(device, resetChecked ? 1 : 0);
  }

  /**
   * Cleared each time the delete dialog opens and toggled by clickReset. It is read only when the
   * unbind is sent.
   */
  public boolean resetChecked = false;

  public void leftClick(View v) {
    closeActivity();
  }

  /**
   * Every edit-type click first runs checkDeviceEditable and does nothing if it fails. Here the
   * device goes under the key "DeviceInfo", while several screens below receive it as "device";
   * each key must match what the opened screen reads.
   */
  public void clickDeviceName(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcModifyNameActivity.class, bundle);
  }

  public void clickOnWifi(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(OnWiFSettionActivity.class, bundle);
  }

  public void clickPswSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(ResetIpcPswActivity.class, bundle);
  }

  /**
   * Counts the share event, then opens the new share screen in the new style, or otherwise the
   * QR-code or plain authorization screen.
   */
  public void clickAuthSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }
    EventTracker.getInstance().trackShare();
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    if (AppConfigFeatures.isNewStyle()) {
      openActivity(NewShareActivity.class, bundle);
    } else {
      if (AppConfigFeatures.isQrCodeAuth()) {
        openActivity(QRCodeAuthActivity.class, bundle);
      } else {
        openActivity(AuthActivity.class, bundle);
      }
    }
  }

  /**
   * Main firmware uses type 0, which looks up the "main" entry. The WiFi/4G and sub firmware
   * clicks both pass 1 and so open the "module1" entry.
   */
  public void clickDeviceUpdate(View v) {
    openUpgradeDialog(0);
  }

  public void clickWiFiFirmware(View v) {
    openUpgradeDialog(1);
  }

  public void clickSubFirmware(View v) {
    openUpgradeDialog(1);
  }

  /**
   * For special PIR models without the version exemption, the flag makes onResume refresh the
   * device info once the PIR screen closes.
   */
  public void clickPirSwitch(View v) {
    if (!checkDeviceEditable()) {
      return;
    }
    if (Constant.isSpecialPirModel(device)
        && !Constant.hasPirVersionExemption(device)) {
      pendingPirRefresh = true;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(PirSwitchActivity.class, bundle);
  }

  /**
   * talkType is copied from the view model's device, which event 162 updates. The voice screen
   * thus receives the latest talk type along with voiceMode.
   */
  public void clickAlarmVoice(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    device.setTalkType((ipcViewModel.deviceInfo.getTalkType()));
    bundle.putSerializable("DeviceInfo", device);
    bundle.putInt("voice", ipcViewModel.voiceMode);
    openActivity(AlarmVoiceActivity.class, bundle);
  }

  public void clickNetworkSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcNetworkSettingActivity.class, bundle);
  }

  public void clickStaticIpSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(StaticIpcSettingActivity.class, bundle);
  }

  public void clickDeviceTime(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcTimeSettingActivity.class, bundle);
  }

  /**
   * hasMobileTrackingFun carries the configFlagSet value decided in initViews.
   */
  public void clickSmartDetectPropSetting(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    EventTracker.getInstance().trackSmartDetect();
    Bundle bundle = new Bundle();
    bundle.putBoolean("hasMobileTrackingFun", ipcViewModel.configFlagSet);
    bundle.putSerializable("DeviceInfo", device);
    openActivity(SmartDetectPropSetting.class, bundle);
  }

  public void clickLanguageSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcLanguageSettingActivity.class, bundle);
  }

  public void clickColourEncoding(View v) {
    if (!checkDeviceEditable()) {
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(ColourEncodingActivity.class, bundle);
  }

  /**
   * Toggles resetChecked and mirrors it onto resetCheckBox when one has been assigned. The
   * assignment inside setChecked flips the flag before the box reads it.
   */
  public void clickReset(View v) {
    if (resetCheckBox != null) {
      resetCheckBox.setChecked(resetChecked = !resetChecked);
    }
  }

  @SuppressLint("MissingInflatedId")
  public void clickDeleteDevice(View v) {
    int screenHeight =
            Resources.getSystem().getDisplayMetrics().heightPixels;
    int popWidth =
        (int)
            (screenHeight > 1920
                ? (screenHeight * 0.15)
                : (screenHeight * 0.2));

    String msg =
        getString(R.string.unbind_ipc_tips);
    if (device.getIsMyAuthDevice()) {
      msg = getString(R.string.is_delete_ipc);
    }

    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
    LayoutInflater inflater = LayoutInflater.from(getActivityContext());
    View view = inflater.inflate(R.layout.dialog_unbind_ipc, null);
    TextView textView = view.findViewById(R.id.tv_message);
    textView.setText(msg);
    resetChecked = false;
    if (canShowResetOption()) {
      resetCheckBox = (CheckBox) view.findViewById(R.id.id_cb_select);
    } else {
      view.findViewById(R.id.tv_reset).setVisibility(View.GONE);
    }
    // -1 is MATCH_PARENT for the width, and the computed value is the fixed height.
    view.setLayoutParams(new ViewGroup.LayoutParams(-1, popWidth));
    builder.setCustomView(view);
    builder.setPositiveButton(
        getString(com.hw.ad.R.string.confirm),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Confirm sends the unbind first and then dismisses the dialog.
            deleteDevice();
            dialog.dismiss();
          }
        });

    builder.setNegativeButton(
        getString(com.hw.ad.R.string.cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.setTitle(getString(R.string.warm_tip));
    builder.create().show();
  }

  /**
   * The dialog cannot be cancelled, so the user must pick a button; only the restart button
   * reaches onRebootConfirm.
   */
  public void clickReboot(View view) {
    PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
    builder.setTitle(getString(R.string.warm_tip));
    builder.setMessage(getString(R.string.restart_confirm));
    builder.setCancelable(false);
    builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
    builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> onRebootConfirm(dialog, which));
    builder.create().show();
  }

  /**
   * Issues the reboot, then sets restartResult to true itself. setValue on the main thread
   * notifies the active observer at once, so onRestartResult shows its toast and finishes without
   * waiting for any reply to the reboot.
   */
  public final void onRebootConfirm(DialogInterface dialog, int which) {
    ipcViewModel.reboot(device);
    dialog.dismiss();
    ipcViewModel.restartResult.setValue(Boolean.TRUE);
  }

  public void clickViewedTips(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(ViewedTipsActivity.class, bundle);
  }

  public void clickBatterySetting(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcBatterySettingActivity.class, bundle);
  }

  /**
   * EventTracker.onStop is called before opening. isNewRecordSetting chooses between the new and
   * the older record screen.
   */
  public void clickRecordSetting(View view) {
    if (!checkDeviceEditable()) {
      return;
    }

    EventTracker.getInstance().onStop();
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    if (Constant.isNewRecordSetting(device)) {
      openActivity(NewRecordSettingActivity.class, bundle);
    } else {
      openActivity(IpcRecordSettingActivity.class, bundle);
    }
  }

  public void clickBatteryStatic(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(BatteryStaticActivity.class, bundle);
  }

  public void click4GSetting(View v) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(Ipc4GSettingActivity.class, bundle);
  }

  public void clickDeviceInstallationTip(View view) {
    EventTracker.getInstance().trackCloudBuyRenew();
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(DeviceInstallationTipActivity.class, bundle);
  }

  public void clickLightSet(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcLightingSettingsActivity.class, bundle);
  }

  public void clickSTLSet(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcSolarStreetLampActivity.class, bundle);
  }

  public void clickLightBrightness(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcBrightnessActivity.class, bundle);
  }

  /**
   * Shared gate for every edit screen. requireLevel17 gets the context and device, and a false
   * result makes each caller return.
   */
  public final boolean checkDeviceEditable() {
    return DeviceAuthManager.getInstance().requireLevel17(getActivityContext(), device);
  }

  public void clickSceneMode(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IpcSceneModeSettingActivity.class, bundle);
  }

  /**
   * Mirrors the relabel in onDeviceInfoUpdated. isPos1Q devices with a work mode open
   * WorkModeActivity; all others open the solar low-power screen with hasMobileTrackingFun.
   */
  public void clickSolarLowPwoerMode(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    // 低功耗录像设置转入工作模式
    if (Constant.isPos1Q(device) && device.isIpcRecordHasWorkMode()) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("DeviceInfo", device);
      openActivity(WorkModeActivity.class, bundle);
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("DeviceInfo", device);
      bundle.putBoolean("hasMobileTrackingFun", ipcViewModel.configFlagSet);
      openActivity(SolarLowPowerModeActivity.class, bundle);
    }
  }

  public void clickAlarmClock(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(AlarmClockSettingActivity.class, bundle);
  }

  public void clickIndicator(View view) {
    if (!checkDeviceEditable()) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    openActivity(IndicatorSettingActivity.class, bundle);
  }

  /**
   * This screen, like the video-call, screen-off, wake-up, standby, repel and AOV light screens,
   * skips the edit check and receives the device under "device".
   */
  public void clickAOVNetworkSetting(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(NetworkOptimizeActivity.class, bundle);
  }

  public void clickVideoCallSetting(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(KeyCallSettingActivity.class, bundle);
  }

  public void clickScreenOffTime(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(ScreenOffTimeActivity.class, bundle);
  }

  /**
   * Only asks the view model; the answer comes back through gestureSwitchState to
   * handleGestureResult.
   */
  public void clickGestureRecognition(View view) {
    ipcViewModel.fetchSwitchState(device);
  }

  /**
   * A true state opens gesture recognition directly, and false opens the service screen.
   */
  public final void handleGestureResult(Boolean open) {
    if (open) {
      openGestureRecognition();
    } else {
      openGestureRecognitionService();
    }
  }

  public void clickWakeUpWithVoice(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(WakeUpWithVoiceActivity.class, bundle);
  }

  public void clickStandbyPictures(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(StandbyPicturesActivity.class, bundle);
  }

  public void clickRepelSetting(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(RepelSettingActivity.class, bundle);
  }

  /**
   * EventTracker.onResume is called here. Authorized devices go to the shared alarm screen, and
   * owned devices to the normal one.
   */
  public void clickAlarmSetting(View v) {
    EventTracker.getInstance().onResume();
    Bundle bundle = new Bundle();
    bundle.putSerializable("DeviceInfo", device);
    if (device.getIsMyAuthDevice()) {
      openActivity(ShareAlarmSettingActivity.class, bundle);
    } else {
      openActivity(AlarmSettingActivity.class, bundle);
    }
  }

  public final void openGestureRecognition() {
    Bundle b = new Bundle();
    b.putSerializable("device", device);
    openActivity(GestureRecognitionActivity.class, b);
  }

  public void clickAovLightSetting(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(AOVLightSettingActivity.class, bundle);
  }

  public void clickAovLightVoiceSetting(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("device", device);
    openActivity(VoiceLightAlarmActivity.class, bundle);
  }

  /**
   * Observer of subUpgradeResult. request_type is parsed as the integer key, and Integer.parseInt
   * throws NumberFormatException on null or non-numeric text. The version and upgrade_msg Pair is
   * stored under that key, and the matching row switches to its has-update variant: type 0 swaps
   * the sub firmware row, any other type the WiFi/4G row.
   */
  public final void showUpgradeInfo(HashMap resultMap) {
    if (resultMap == null || resultMap.isEmpty()) {
      return;
    }
    String requestType = (String) resultMap.get("request_type");
    int type = Integer.parseInt(requestType);
    upgradeInfoArray.put(
        type,
        new Pair(
            (String) resultMap.get("version"),
            (String) resultMap.get("upgrade_msg")));
    if (type == 0) {
      findViewById(R.id.rl_sub_firmware).setVisibility(View.GONE);
      findViewById(R.id.sub_firmware_l).setVisibility(View.GONE);

      TextView tvHasNew = findViewById(R.id.tv_sub_has_new_version);
      tvHasNew.setText(getString(R.string.sub_firmware_ver) + getString(R.string.has_device_update));
      findViewById(R.id.tv_sub_has_new_version_l).setVisibility(View.VISIBLE);
      findViewById(R.id.rl_sub_has_new_version).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.id_wifi_firmware).setVisibility(View.GONE);
      findViewById(R.id.id_wifi_firmware_l).setVisibility(View.GONE);
      TextView tvHasNew = findViewById(R.id.id_tv_wifi_has_new_version);
      if (!Constant.isPos7One(device)) {
        tvHasNew.setText("WiFi" + getString(R.string.gujian_version) + getString(R.string.has_device_update));
      } else {
        tvHasNew.setText("4G" + getString(R.string.gujian_version) + getString(R.string.has_device_update));
      }
      findViewById(R.id.id_tv_wifi_has_new_version_l).setVisibility(View.VISIBLE);
      findViewById(R.id.id_lay_wifi_has_new_version).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Looks up this camera's update list and takes the first entry named "module1" for type 1, or
   * "main" for any other type. With no list or no match it returns without showing a dialog.
   */
  public final void openUpgradeDialog(int type) {
    List list = (List) updateInfoMap.get(device.getIpcId());

    if (list == null) {
      return;
    }
    Iterator iterator = list.iterator();

    IpcUpdateInfo ipcUpdateInfo = null;
    while (iterator.hasNext()) {
      IpcUpdateInfo updateInfo = (IpcUpdateInfo) iterator.next();
      if (type == 1) {
        if (updateInfo.getName().equals("module1")) {
          ipcUpdateInfo = updateInfo;
          break;
        }
      } else {
        if (updateInfo.getName().equals("main")) {
          ipcUpdateInfo = updateInfo;
          break;
        }
      }
    }

    if (ipcUpdateInfo == null) {
      return;
    }

    // The previous dialog is released before the new one is created, so only one dialog holds
    // resources at a time.
    if (upgradeDialog != null) {
      upgradeDialog.releaseResources();
      upgradeDialog = null;
    }

    // createUpgradeDialog receives this activity, the device, the chosen entry and three true
    // flags. The result is kept so it can be released later.
    upgradeDialog =
        IpcUpgradeDialogs.createUpgradeDialog(this, device, true, ipcUpdateInfo, true, true);
  }

  /**
   * Switches the main firmware row to its has-update variant under four conditions: the feature
   * flag is on, the app's update map has a list for this camera, that list has a "main" entry, and
   * isBoundAuthDevice is false.
   */
  public final void refreshMainFirmwareStatus() {
    if (!Constant.featureEnabled || updateInfoMap.isEmpty()
        || !updateInfoMap.containsKey(device.getIpcId())
        || DeviceAuthManager.getInstance().isBoundAuthDevice(device, getActivityContext())) {
      return;
    }
    List list = (List) updateInfoMap.get(device.getIpcId());
    if (list == null) {
      return;
    }
    Iterator iterator = list.iterator();
    IpcUpdateInfo ipcUpdateInfo = null;
    while (iterator.hasNext()) {
      IpcUpdateInfo updateInfo = (IpcUpdateInfo) iterator.next();
      if (updateInfo.getName().equals("main")) {
        ipcUpdateInfo = updateInfo;
        break;
      }
    }
    if (ipcUpdateInfo == null) {
      return;
    }
    updateHardwareView.setVisibility(View.GONE);
    findViewById(R.id.id_update_hardware_l).setVisibility(View.GONE);
    TextView tvHasNew = findViewById(R.id.id_tv_has_new_version);
    tvHasNew.setText(getString(R.string.device_update) + getString(R.string.has_device_update));
    findViewById(R.id.id_tv_has_new_version_l).setVisibility(View.VISIBLE);
    findViewById(R.id.id__lay_has_new_version).setVisibility(View.VISIBLE);
  }

  /**
   * Works from the sub-module list stored on device, and only when the update map has this camera
   * and isBoundAuthDevice is false. Type 0 shows the sub firmware row and checks for its upgrade.
   * Other types show the WiFi/4G version without calling showSubModuleUpgrade, which
   * onDeviceInfoUpdated does call for every type.
   */
  public final void showSubModuleFirmware() {
    if (device.getSubModuleInfoList() != null) {
      if (!updateInfoMap.isEmpty()
              && updateInfoMap.containsKey(device.getIpcId())
              && !DeviceAuthManager.getInstance().isBoundAuthDevice(device, getActivityContext()))
      {
        for (SubModuleVerInfo subModuleVerInfo : device.getSubModuleInfoList()) {
          if (subModuleVerInfo.type == 0) {
            findViewById(R.id.rl_sub_firmware).setVisibility(View.VISIBLE);
            findViewById(R.id.sub_firmware_l).setVisibility(View.VISIBLE);
            TextView tvSubVer = findViewById(R.id.tv_sub_firmware_version);
            tvSubVer.setText(subModuleVerInfo.version);
            showSubModuleUpgrade(subModuleVerInfo.type, subModuleVerInfo.prefix, subModuleVerInfo.version);
          } else {
            findViewById(R.id.id_wifi_firmware).setVisibility(View.VISIBLE);
            findViewById(R.id.id_wifi_firmware_l).setVisibility(View.VISIBLE);
            TextView tvSubVer = findViewById(R.id.id_tv_wifi_firmware_ver_val);
            tvSubVer.setText(subModuleVerInfo.version);
          }
        }
      }
    }
  }

  /**
   * Observer of firmwareCheckResult. Under CommonUtils.getUpdateKey of this camera's id, the map
   * holds an inner map with "version" and "msg". When isVersionLower reports the device behind
   * that version, latestVersion, hasNewVersion and the upgrade text are set. If the device is
   * below 0.1.99-20180105 and the offered version is not, hasNewVersion is cleared and no badge
   * shows. Any exception is printed and ignored.
   */
  public final void handleFirmwareCheck(HashMap resultMap) {
    try {
      if (resultMap.containsKey(CommonUtils.getUpdateKey(device.getIpcId())) &&
          CommonUtils.isVersionLower(device.getIpcVersion(), (String) ((HashMap) resultMap.get(CommonUtils.getUpdateKey(device.getIpcId()))).get("version"))) {
        latestVersion = (String) ((HashMap) resultMap.get(CommonUtils.getUpdateKey(device.getIpcId()))).get("version");
        hasNewVersion = true;
        device.setUpgradeVersion((String) ((HashMap) resultMap.get(CommonUtils.getUpdateKey(device.getIpcId()))).get("msg"));
        if (CommonUtils.isVersionLower(device.getIpcVersion(), "0.1.99-20180105") && !CommonUtils.isVersionLower((String) ((HashMap) resultMap.get(CommonUtils.getUpdateKey(device.getIpcId()))).get("version"), "0.1.99-20180105")) {
          hasNewVersion = false;
        }
        if (hasNewVersion) {
          updateHardwareView.setVisibility(View.GONE);
          findViewById(R.id.id_update_hardware_l).setVisibility(View.GONE);

          TextView tvHasNew = findViewById(R.id.id_tv_has_new_version);
          tvHasNew.setText(getString(R.string.device_update) + getString(R.string.has_device_update));
          findViewById(R.id.id_tv_has_new_version_l).setVisibility(View.VISIBLE);
          findViewById(R.id.id__lay_has_new_version).setVisibility(View.VISIBLE);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * One exact firmware version always gets the reset option. Otherwise all four must hold: the
   * phone is not on the camera's WiFi, the device is online, it is bound to the same user, and
   * supportsResetOnUnbind is true.
   */
  public boolean canShowResetOption() {
    String vesion = "0.1.7201-20250510";
    if (vesion.equals(device.getIpcVersion())) {
      return true;
    }
    return !IpcWifiUtil.isIpcWifi(getActivityContext()) && device.isOnline()  && DeviceAuthManager.getInstance().isSameUserBound(device, getActivityContext(), getApp()) && Constant.supportsResetOnUnbind(device);
  }


  /**
   * Loads the account's cloud packages and posts the days left on the one bound to this camera,
   * 0 when none is.
   */
  public final void getPackageList(DeviceInfo device) {
    // The reply's packages are scanned for this camera's id, and 0 is posted when none matches or
    // the list is null. postValue is used because the subscriber may run off the main thread.
    // Errors are only printed, so the card keeps the state it got from the intent.
    CloudApi.getCloudStoragePkg(1).subscribe(result -> {
      int remain = 0;
      if (result.getMyPackages() != null) {
        for (MyCloudPackageInfo packageInfo : result.getMyPackages()) {
          if (device.getIpcId().equals(packageInfo.getIpcId())) {
            remain = packageInfo.getRemainDay();
            break;
          }
        }
      }
      // onRemainDayChanged stores this value in the activity intent, and onCloudStatusClick reads
      // it on the next tap.
      ipcViewModel.remainDayResult.postValue(remain);
    }, Throwable::printStackTrace);
  }

  /**
   * Reads the days and trial flag from the intent, defaulting to -123 and false. More than seven
   * days without the trial flag opens the cloud video list; anything else, the -123 default
   * included, asks the view model to load modules. Example: remain 30 with experience false opens
   * the list, while remain 5, or experience true, goes to loadModules.
   */
  public final void onCloudStatusClick(View v) {
    int remain = getIntent().getIntExtra("remain", -123);
    boolean experience = getIntent().getBooleanExtra("experience", false);
    if (remain > 7 && !experience) {
      openCloudList(remain);
    } else {
      ipcViewModel.loadModules();
    }
  }

  public final void openCloudList(int remainDay) {
    EventTracker.getInstance().trackCloudPlay();
    Bundle bundle = new Bundle();
    bundle.putInt("remain_day", remainDay);
    bundle.putSerializable("DeviceInfo", device);
    openActivity(CloudListActivity.class, bundle);
  }

  /**
   * Writes the fetched days into the intent and clears the trial flag. The card and later taps
   * then both treat the value as paid days.
   */
  public final void onRemainDayChanged(Integer remainDay) {
    getIntent().putExtra("remain", remainDay);
    getIntent().putExtra("experience", false);
    updateCloudStatus(remainDay, false);
  }

  /**
   * The card is shown and clickable only when needsPayment holds. Its first state comes from the
   * intent extras, with -123 when no days were passed.
   */
  public final void setupCloudStatus() {
    View cloudStatus = findViewById(R.id.cl_cloud_status);
    if (Constant.needsPayment(device, this)) {
      cloudStatus.setOnClickListener(this::onCloudStatusClick);
      int remain = getIntent().getIntExtra("remain", -123);
      boolean experience = getIntent().getBooleanExtra("experience", false);
      updateCloudStatus(remain, experience);
    } else {
      cloudStatus.setVisibility(View.GONE);
    }
  }

  /**
   * Picks text, colours and arrow from remainDay. Above 7 gets the adequate style, and 1 to 7 the
   * expiring style with the day count. -123 gets a neutral or free-offer style depending on
   * UserInfo.sHaveCloudSubscribe, and 0 or any other negative value the expired style. Example: 3
   * shows the expiry text with "3" as its argument and an orange arrow.
   */
  public final void updateCloudStatus(int remainDay, boolean isGiftCloud) {
    View clNormal = findViewById(R.id.cl_normal_status);
    clNormal.setVisibility(View.VISIBLE);
    TextView tvDesc = findViewById(R.id.tv_cloud_status_desc);
    RoundTextView rtv1 = findViewById(R.id.rtv_1);
    int dp3 = getResources().getDimensionPixelSize(R.dimen.dp_3);
    if (remainDay > 0) {
      if (remainDay > 7) {
        tvDesc.setText(R.string.cloud_desc_1);
        rtv1.setText(R.string.cloud_view);

        clNormal.setBackgroundResource(R.drawable.bg_cloud_adequate);
        rtv1.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_adequate));
        rtv1.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.btn_cloud_adequate));
        CommonUtils.setRightDrawable(rtv1, R.drawable.icon_common_arrow_green, dp3);

      } else {
        // expiry_in_day receives the count as a String and is appended after cloud_expire_2.
        tvDesc.setText(String.format("%s%s", getString(R.string.cloud_expire_2),
                getString(R.string.expiry_in_day, String.valueOf(remainDay))));
        rtv1.setText(R.string.cloud_open_3);

        clNormal.setBackgroundResource(R.drawable.bg_cloud_advent_period);
        rtv1.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_advent_period));
        rtv1.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.btn_cloud_advent_period));
        CommonUtils.setRightDrawable(rtv1, R.drawable.icon_common_arrow_orange, dp3);

      }
    } else {
      // -123 means no remaining days were passed in
      if (remainDay == -123) {
        // When sHaveCloudSubscribe is 1, the card uses the open wording, a blue arrow and the
        // normal background. Any other value gives the free-offer wording, a red arrow and the
        // expired background. The button background is btn_cloud_normal in both cases.
        tvDesc.setText(R.string.cloud_desc_1);
        rtv1.setText(UserInfo.sHaveCloudSubscribe == 1 ? R.string.cloud_open_2 : R.string.get_free);

        clNormal.setBackgroundResource(UserInfo.sHaveCloudSubscribe == 1 ? R.drawable.bg_cloud_normal : R.drawable.bg_cloud_expired);
        rtv1.setTextColor(ContextCompat.getColor(this, UserInfo.sHaveCloudSubscribe == 1 ? R.color.tv_cloud_normal : R.color.tv_cloud_expired));
        rtv1.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.btn_cloud_normal));
        CommonUtils.setRightDrawable(rtv1, UserInfo.sHaveCloudSubscribe == 1 ? R.drawable.icon_common_arrow_blue : R.drawable.icon_common_arrow_red, dp3);

      } else {
        tvDesc.setText(R.string.cloud_expire);
        rtv1.setText(R.string.cloud_open_3);

        clNormal.setBackgroundResource(R.drawable.bg_cloud_expired);
        rtv1.setTextColor(ContextCompat.getColor(this, R.color.tv_cloud_expired));
        rtv1.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.btn_cloud_expired));
        CommonUtils.setRightDrawable(rtv1, R.drawable.icon_common_arrow_red, dp3);
      }
    }
    // The top margin is reset to 0 on every update. The cast requires the parent layout to supply
    // MarginLayoutParams.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clNormal.getLayoutParams();
    params.topMargin = 0;
    clNormal.setLayoutParams(params);
  }

  /**
   * Shows the 4G traffic warning only for isPos7One devices with a card level above 0; level 10 or
   * a null card hides it. Level 2 formats the note into its text, levels 4 to 9 have their own
   * texts, and all others fall back to hint_2. Levels 3 to 8 use red styling and the rest orange.
   * Levels 5 and 7 offer contact-service, the rest recharge. Example: level 3 shows hint_2 in red
   * with a recharge button.
   */
  public final void updateTrafficWarning(CardStatusInfo cardStatusInfo) {
    View clTrafficWarning = findViewById(R.id.cl_traffic_warning);
    if (Constant.isPos7One(device) && cardStatusInfo != null && cardStatusInfo.getLevel() > 0) {
      if (cardStatusInfo.getLevel() == 10) {
        clTrafficWarning.setVisibility(View.GONE);
      } else {
        clTrafficWarning.setOnClickListener(this::onTrafficWarningClick);
        clTrafficWarning.setVisibility(View.VISIBLE);
        TextView tvCardStatusDesc = findViewById(R.id.tv_card_status_desc);
        if (cardStatusInfo.getLevel() == 2) {
          tvCardStatusDesc.setText(getString(R.string.traffic_warning_hint_1, cardStatusInfo.getNote()));
        } else if (cardStatusInfo.getLevel() == 4) {
          tvCardStatusDesc.setText(R.string.traffic_warning_hint_3);
        } else if (cardStatusInfo.getLevel() == 5) {
          tvCardStatusDesc.setText(R.string.traffic_warning_hint_5);
        } else if (cardStatusInfo.getLevel() == 6) {
          tvCardStatusDesc.setText(R.string.traffic_warning_hint_6);
        } else if (cardStatusInfo.getLevel() == 7) {
          tvCardStatusDesc.setText(R.string.traffic_card_is_locked_tips);
        } else if (cardStatusInfo.getLevel() == 8) {
          tvCardStatusDesc.setText(R.string.out_of_traffic_tips);
        } else if (cardStatusInfo.getLevel() == 9) {
          tvCardStatusDesc.setText(R.string.recharge_timely_manner);
        } else {
          tvCardStatusDesc.setText(R.string.traffic_warning_hint_2);
        }

        ImageView ivRechargeIcon = findViewById(R.id.iv_recharge_icon);
        RoundTextView rtv1 = findViewById(R.id.rtv_2);
        int dp3 = getResources().getDimensionPixelSize(R.dimen.dp_3);
        if (cardStatusInfo.getLevel() >= 3 && cardStatusInfo.getLevel() <= 8) {
          ivRechargeIcon.setImageResource(R.drawable.icon_ipc_setting_alarm_4g_red);
          tvCardStatusDesc.setTextColor(ContextCompat.getColor(this, R.color.color_cb4335));
          rtv1.setTextColor(ContextCompat.getColor(this, R.color.color_EC7063));
          CommonUtils.setRightDrawable(rtv1, R.drawable.icon_common_arrow_red, dp3);
        } else {
          ivRechargeIcon.setImageResource(R.drawable.icon_ipc_setting_alarm_4g_orange);
          tvCardStatusDesc.setTextColor(ContextCompat.getColor(this, R.color.color_E67E22));
          rtv1.setTextColor(ContextCompat.getColor(this, R.color.color_E67E22));
          CommonUtils.setRightDrawable(rtv1, R.drawable.icon_common_arrow_orange, dp3);
        }

        if (cardStatusInfo.getLevel() == 5 || cardStatusInfo.getLevel() == 7) {
          rtv1.setText(R.string.contact_service);
        } else {
          rtv1.setText(R.string.recharge_tips);
        }
      }
    } else {
      clTrafficWarning.setVisibility(View.GONE);
    }
  }

  public final void onTrafficWarningClick(View v) {
    this.openRechargeFlow();
  }

  /**
   * Levels 5 and 7 open the help screen. Otherwise the options are tried in order. First, h5_flag
   * 2 with both a mini app id and a URL launches the mini program. Next, an empty region group or
   * one starting with "HWS-" opens the traffic shop. Last, any other region with a URL opens the
   * web view. If none applies, nothing happens, and exceptions are caught and dropped.
   */
  public final void openRechargeFlow() {
    try {
      // levels 5 and 7 can only be handled by customer service
      if (cardStatusInfo.getLevel() == 5 || cardStatusInfo.getLevel() == 7) {
        this.openActivity(CommonProblemActivity.class);
      } else {
        String regionGroup = getIntent().getStringExtra("region_group");
        String url = getIntent().getStringExtra("recharge_url");
        int h5Flag = getIntent().getIntExtra("h5_flag", -1);
        String appId = getIntent().getStringExtra("mini_app_id");
        // Pairs this camera's id with the card code as the ICCID for the traffic shop and web view
        // bundle.
        DeviceSimInfo deviceSimInfo = new DeviceSimInfo();
        deviceSimInfo.setIpcId(this.device.getIpcId());
        deviceSimInfo.setIccid(this.cardStatusInfo.getCode());
        Bundle bundle = new Bundle();
        bundle.putString("ipcName", device.getIpcName());
        bundle.putSerializable("deviceSimInfo", deviceSimInfo);
        if (h5Flag == 2 && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(url)) {
          WxApiHelper.launchMiniProgram(appId, url);
        } else if (TextUtils.isEmpty(regionGroup) || regionGroup.startsWith("HWS-")) {
          this.openActivity(TrafficShopActivity.class, bundle);
        } else if (!TextUtils.isEmpty(url)) {
          bundle.putString("url", url);
          bundle.putString("webTitle", getString(R.string.recharge));
          this.openActivity(MyWebViewActivity.class, bundle);
        }
      }
    } catch (Exception e) {

    }
  }

  /**
   * Loads the "setting" feed ad only when three checks pass: the stored third-party config enables
   * setting feeds, the network is up, and AdManager reports an ad for slot 5. The ad is requested
   * at the screen width and inserted into container at index. The same "setting" key is released
   * on close and in onDestroy.
   */
  public final void loadSettingNativeAd(ViewGroup container, int index) {
    ThirdPartyAdConfigBean configBean = AppPreferences.getThirdPartyAd(this);
    if (configBean == null
            || !configBean.openIpcSettingFeeds()
            || !CommonUtils.isNetworkConnected(getActivityContext())
            || !AdManager.getInstance()
            .newHasAd(
                5, getActivityContext())) return;
    AdManager.getInstance()
            .loadNativeAd(
                    "setting",
                    getResources().getDisplayMetrics().widthPixels,
                    0,
                    this,
                    new LoadAdListener() {
                      @Override
                      public void onAdResponse(List adViews) {
                        // Only the first returned view is used. With MarginLayoutParams it gets a
                        // 10dp bottom margin and a white background; otherwise it keeps the
                        // parameters addView gave it.
                        adContainer = (ViewGroup) adViews.get(0);
                        container.addView(adContainer, index);
                        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                          ViewGroup.MarginLayoutParams marginLayoutParams =
                                  (ViewGroup.MarginLayoutParams) layoutParams;
                          marginLayoutParams.setMargins(
                                  0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
                          adContainer.setBackgroundColor(
                                  ContextCompat.getColor(
                                          getActivityContext(), com.hw.ad.R.color.white));
                          adContainer.setLayoutParams(layoutParams);
                        }
                      }

                      @Override
                      public void onAdShow() {
                        // A shown ad is tracked and then slot 5 is marked through setAdStatus.
                        EventTracker.getInstance().trackAdEvent(1, 7);
                        AdManager.getInstance().setAdStatus(5, getActivityContext());
                      }

                      @Override
                      public void onAdError() {
                        // Errors are tracked with the same arguments as a show, but slot 5 is not
                        // marked.
                        EventTracker.getInstance().trackAdEvent(1, 7);
                      }

                      @Override
                      public void onAdClose() {
                        adContainer.setVisibility(View.GONE);
                        releaseSettingNativeAd();
                      }

                      @Override
                      public void onAdClick(int actionType, String url) {
                        sendAdClickAction(actionType, url);
                      }
                    });
  }

  /**
   * Anchors the ad on the authorization row when it is visible, otherwise on the update row, and
   * only when that row's parent is a ViewGroup. The ad goes in at the anchor's index minus one, so
   * it lands just above the child that precedes the anchor. Example: an anchor at index 4 calls
   * addView at 3. An anchor at index 0 passes -1, which makes addView append at the end.
   */
  public final void loadSettingAdInGroup() {
    if (!AdManager.getInstance().canLoadAd()) return;
    ViewParent parent = null;
    View view = null;
    if (authText.getVisibility() == View.VISIBLE) {
      parent = authText.getParent();
      view = authText;
    } else {
      parent = updateHardwareView.getParent();
      view = updateHardwareView;
    }
    if (parent == null || !(parent instanceof ViewGroup)) return;
    ViewGroup clParent = (ViewGroup) parent;
    for (int i = 0; i < clParent.getChildCount(); i++) {
      // Matching is by id, so the first child sharing the anchor's id is used.
      if (clParent.getChildAt(i).getId() != view.getId()) continue;
      loadSettingNativeAd(clParent, i - 1);
      return;
    }
  }

  public final void releaseSettingNativeAd() {
    AdManager.getInstance()
            .releaseNativeAd("setting");
  }

  /**
   * Reports the click with the logged-in user's key, the constant 3, and the ad's action type and
   * URL.
   */
  public final void sendAdClickAction(int actionType, String url) {
    UserInfo userInfo = getApp().getUserInfo();
    CommonAction.reportAdClick(
        getActivityContext(),
        userInfo.getUserKey(),
        3,
        actionType,
        url);
  }

  /**
   * Handles EventBus messages by type. Types 100 and 120 replace device with the message's
   * DeviceInfo and share it with the view model. 101 closes the screen, and 105 sets online type
   * 1. 139 for this camera shows the card as if 30 days remained, and 145 hides the traffic
   * warning when the ICCID matches. 162 sets the view model's talk type, and 235 copies the push
   * switch. Other types are ignored.
   */
  @Subscribe
  public void onEventMainThread(EventMessage msg) {
    switch (msg.getType()) {
      case 100:
        if (msg.getData() != null) {
          device = (DeviceInfo) msg.getData();
          // The name is compared with the view model's copy before that copy is replaced, so the
          // header text changes only when the name really differs.
          if (!ipcViewModel.deviceInfo.getIpcName().equals(device.getIpcName())) {
            TextView tvDeviceName = findViewById(R.id.tv_device_name);
            tvDeviceName.setText(device.getIpcName());
          }

          ipcViewModel.deviceInfo = device;
        }
        break;
      case 101:
        closeActivity();
        break;
      case 105:
        device.setOnlineType(1);
        break;
      case 120:
        if (msg.getData() != null) {
          device = (DeviceInfo) msg.getData();
          // voiceMode is taken from the new device's data field, cast to Integer.
          ipcViewModel.voiceMode = (Integer) device.getData();
          ipcViewModel.deviceInfo = device;
        }
        break;
      case 139: {
        DeviceInfo conflictedDevice = (DeviceInfo) msg.getData();
        if (conflictedDevice.getIpcId().equals(device.getIpcId()) && findViewById(R.id.cl_cloud_status) != null) {
          // 30 is above 7, so updateCloudStatus applies the adequate style.
          updateCloudStatus(30, false);
        }
        break;
      }
      case 145: {
        String iccId = (String) msg.getData();
        if (cardStatusInfo != null && cardStatusInfo.getCode().equals(iccId)) {
          // Passing null routes updateTrafficWarning to its hide branch.
          this.updateTrafficWarning(null);
        }
        break;
      }
      case 162:
        ipcViewModel.deviceInfo.setTalkType((Integer) msg.getData());
        break;
      case 235: {
        DeviceInfo updatedDevice = (DeviceInfo) msg.getData();
        device.setPushSwitch(updatedDevice.getPushSwitch());
        break;
      }
    }
  }

  /**
   * With an empty cached path, a placeholder is shown on white. Otherwise the file is decoded.
   * isPos1Two and isPos1Three devices get a circle-cropped cover through Glide, on black with
   * CENTER_INSIDE; with both caches skipped, each load uses this bitmap rather than a cached
   * result. All other devices show the bitmap directly, cropped to fill, on white.
   */
  public final void loadDeviceCover(ImageView coverView) {
    String coverPath =
        CoverCache.getCoverPath(
            this, device.getIpcId());
    DeviceInfo info = device;
    if (coverPath.isEmpty()) {
      coverView.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
      coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      coverView.setImageResource(R.drawable.bg_temp_video);
      return;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
    if (Constant.isPos1Two(info) || Constant.isPos1Three(info)) {
      Glide.with(this)
          .load(bitmap)
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .apply(new RequestOptions().circleCrop()).into(coverView);
      coverView.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.black));
      coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    } else {
      coverView.setImageBitmap(bitmap);
      coverView.setBackgroundColor(
          ContextCompat.getColor(this, com.hw.ad.R.color.white));
      coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }

  /**
   * Binds each view model LiveData to its handler with this activity as lifecycle owner. Callbacks
   * then run on the main thread only while the activity is started, and stop at destroy. Call this
   * once, since each call adds new lambda observers alongside any earlier ones.
   */
  public final void observeViewModel() {
    ipcViewModel.devicePwdError.observe(this, (Observer<Pair>) pair -> handleDevicePwdResult(pair));
    ipcViewModel.deviceInfoResult.observe(this, (Observer<DeviceInfo>) info -> onDeviceInfoUpdated(info));
    ipcViewModel.pirPwdError.observe(this, (Observer<Pair>) pair -> handlePirPwdResult(pair));
    ipcViewModel.firmwareCheckResult.observe(this, (Observer<HashMap>) map -> handleFirmwareCheck(map));
    ipcViewModel.subUpgradeResult.observe(this, (Observer<HashMap>) map -> showUpgradeInfo(map));
    ipcViewModel.settingResult.observe(this, (Observer<Boolean>) result -> onSettingSucceeded(result));
    ipcViewModel.restartResult.observe(this, (Observer<Boolean>) result -> onRestartResult(result));
    ipcViewModel.gestureSwitchState.observe(this, (Observer<Boolean>) open -> handleGestureResult(open));
    ipcViewModel.cloudPackageResult.observe(this, (Observer<CloudPackageResult>) result -> openCloudPackageStore(result));
    ipcViewModel.remainDayResult.observe(this, (Observer<Integer>) remainDay -> onRemainDayChanged(remainDay));
  }

  public final void openGestureRecognitionService() {
    Bundle b = new Bundle();
    b.putSerializable("device", device);
    openActivity(GestureRecognitionServiceActivity.class, b);
  }

  /**
   * hidePost hides every editable row and shows the offline tip. isAddLayout false hides the tip
   * again, which is what the password-skip paths ask for.
   */
  public void applyOfflineLayout(boolean hidePost, boolean isAddLayout) {
    if (hidePost) {
      findViewById(R.id.id_name_setting).setVisibility(View.GONE);
      findViewById(R.id.id_name_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_pwd_setting).setVisibility(View.GONE);
      findViewById(R.id.id_pwd_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_4g_setting).setVisibility(View.GONE);
      findViewById(R.id.id_4g_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_network_setting).setVisibility(View.GONE);
      findViewById(R.id.id_network_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_smart_detect_prop_setting).setVisibility(View.GONE);
      findViewById(R.id.id_smart_detect_prop_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_alarm_setting).setVisibility(View.GONE);
      findViewById(R.id.id_alarm_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_alarm_voice).setVisibility(View.GONE);
      findViewById(R.id.id_alarm_voice_l).setVisibility(View.GONE);
      findViewById(R.id.id_pir_switch).setVisibility(View.GONE);
      findViewById(R.id.id_pir_switch_l).setVisibility(View.GONE);
      findViewById(R.id.id_solar_low_power_mode_option).setVisibility(View.GONE);
      findViewById(R.id.id_solar_low_power_mode_option_l).setVisibility(View.GONE);
      findViewById(R.id.id_device_installation_tip).setVisibility(View.GONE);
      findViewById(R.id.id_device_installation_tip_l).setVisibility(View.GONE);
      findViewById(R.id.id_record_setting).setVisibility(View.GONE);
      findViewById(R.id.id_record_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_aov_group).setVisibility(View.GONE);
      findViewById(R.id.id_time_setting).setVisibility(View.GONE);
      findViewById(R.id.id_time_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_ip_setting).setVisibility(View.GONE);
      findViewById(R.id.id_ip_setting_l).setVisibility(View.GONE);
      findViewById(R.id.id_colour_encoding).setVisibility(View.GONE);
      findViewById(R.id.id_colour_encoding_l).setVisibility(View.GONE);
      findViewById(R.id.id_lauage_setting).setVisibility(View.GONE);
      findViewById(R.id.id_language_l).setVisibility(View.GONE);

      findViewById(R.id.id_battery_setting).setVisibility(View.GONE);
      findViewById(R.id.id_battery_setting_l).setVisibility(View.GONE);

      findViewById(R.id.id_onwifi).setVisibility(View.GONE);
      findViewById(R.id.id_onvif_l).setVisibility(View.GONE);

      findViewById(R.id.id_scene_mode_setting).setVisibility(View.GONE);
      findViewById(R.id.id_scene_mode_setting_l).setVisibility(View.GONE);

      findViewById(R.id.tv_video_call_setting).setVisibility(View.GONE);
      findViewById(R.id.id_video_call_setting_l).setVisibility(View.GONE);

      findViewById(R.id.tv_auto_screen_off_time).setVisibility(View.GONE);
      findViewById(R.id.id_auto_screen_off_l).setVisibility(View.GONE);

      findViewById(R.id.tv_standby_pictures).setVisibility(View.GONE);
      findViewById(R.id.id_standby_pictures_l).setVisibility(View.GONE);

      findViewById(R.id.tv_wake_up_with_voice).setVisibility(View.GONE);
      findViewById(R.id.id_wake_up_with_voice_l).setVisibility(View.GONE);

      findViewById(R.id.tv_viewed_tips).setVisibility(View.GONE);
      findViewById(R.id.id_viewed_tips_l).setVisibility(View.GONE);
      findViewById(R.id.id_group_divider3).setVisibility(View.GONE);

      findViewById(R.id.id_light_brightness).setVisibility(View.GONE);
      findViewById(R.id.id_light_brightness_l).setVisibility(View.GONE);
      findViewById(R.id.id_light_set).setVisibility(View.GONE);
      findViewById(R.id.id_light_set_l).setVisibility(View.GONE);
      findViewById(R.id.id_stl_set).setVisibility(View.GONE);
      findViewById(R.id.id_stl_set_l).setVisibility(View.GONE);

      findViewById(R.id.id_indicator).setVisibility(View.GONE);
      findViewById(R.id.id_indicator_l).setVisibility(View.GONE);

      findViewById(R.id.id_alarm_clock).setVisibility(View.GONE);
      findViewById(R.id.id_alarm_clock_l).setVisibility(View.GONE);

      findViewById(R.id.id_ipc_offline_tip_tv).setVisibility(View.VISIBLE);

      View view = findViewById(R.id.id_reboot);
      if (view != null) {
        view.setVisibility(View.GONE);
        findViewById(R.id.id_reboot_l).setVisibility(View.GONE);
      }

      // requireLevel17Notify is called with false, as in initViews. When it fails, the tip text is
      // replaced with not_owner_op_limit.
      if (!DeviceAuthManager.getInstance().requireLevel17Notify(getActivityContext(), device,false)) {
        TextView textView = findViewById(R.id.id_ipc_offline_tip_tv);
        textView.setText(getResources().getString(R.string.not_owner_op_limit));
      }
      if (!isAddLayout) {
        findViewById(R.id.id_ipc_offline_tip_tv).setVisibility(View.GONE);
      }
    }

    // Independently of hidePost, isAddLayout true shows battery statistics again for new-style
    // devices that are not isPos1NorP and have a non-zero position-11 value or battery-static
    // support.
    if (isAddLayout && (Constant.isPos11NonZero(device)
            || Constant.supportsBatteryStatic(device)) && !Constant.isPos1NorP(device)
            && AppConfigFeatures.isNewStyle()) {
      findViewById(R.id.id_battery_static).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Observer of devicePwdError. It follows the same flow as handlePirPwdResult, except that a
   * successful password entry reloads the device settings instead of refreshing device info.
   */
  public final void handleDevicePwdResult(Pair result) {
    final int nonFatal = (Integer) result.first;
    final String message = (String) result.second;
    if (!isNonFatalCode(nonFatal)) {
      return;
    }
    //            Device没找到：3010
    //            Device密码错误：511
    setPwd(
        device,
        nonFatal,
        new PwdCallback() {
          @Override
          public void success() {
            ipcViewModel.loadDeviceSettings(device);
          }

          @Override
          public void onSkip() {
            switch (nonFatal) {
              case 3010:
              case 511:
                ToastUtil.show(getActivityContext(), message);
                EventBus.getDefault().post(new EventMessage(114, device));
                applyOfflineLayout(true, false);
                break;
            }
          }

          @Override
          public void fail() {}
        });
  }

  /**
   * Runs only when Constant.featureEnabled is set and this camera's update list has a "module1"
   * entry. Type 0 swaps the sub firmware row for its has-update row. Any other type swaps the
   * WiFi/4G row, labelled 4G for isPos7One devices.
   */
  public final void showSubModuleUpgrade(int type, String prefix, String version) {
    if (Constant.featureEnabled) {

      List list = (List) updateInfoMap.get(device.getIpcId());
      if (list == null) {
        return;
      }
      Iterator iterator = list.iterator();

      IpcUpdateInfo ipcUpdateInfo = null;
      while (iterator.hasNext()) {
        IpcUpdateInfo updateInfo = (IpcUpdateInfo) iterator.next();
        if (updateInfo.getName().equals("module1")) {
          ipcUpdateInfo = updateInfo;
          break;
        }
      }

      if (ipcUpdateInfo == null) {
        return;
      }
      if (type == 0) {
        findViewById(R.id.rl_sub_firmware).setVisibility(View.GONE);
        findViewById(R.id.sub_firmware_l).setVisibility(View.GONE);

        TextView tvHasNew = findViewById(R.id.tv_sub_has_new_version);
        tvHasNew.setText(getString(R.string.sub_firmware_ver) + getString(R.string.has_device_update));
        findViewById(R.id.tv_sub_has_new_version_l).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_sub_has_new_version).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.id_wifi_firmware).setVisibility(View.GONE);
        findViewById(R.id.id_wifi_firmware_l).setVisibility(View.GONE);
        TextView tvHasNew = findViewById(R.id.id_tv_wifi_has_new_version);
        if (!Constant.isPos7One(device)) {
          tvHasNew.setText("WiFi" + getString(R.string.gujian_version) + getString(R.string.has_device_update));
        } else {
          tvHasNew.setText("4G" + getString(R.string.gujian_version) + getString(R.string.has_device_update));
        }
        findViewById(R.id.id_tv_wifi_has_new_version_l).setVisibility(View.VISIBLE);
        findViewById(R.id.id_lay_wifi_has_new_version).setVisibility(View.VISIBLE);
      }
      // Details are requested after the badge is shown, with type, id, prefix and version, so the
      // badge appears whether or not a reply ever arrives.
      ipcViewModel.getIpcUpdateInfo(type,
              device.getIpcId(), prefix, version);
    }
  }
}
