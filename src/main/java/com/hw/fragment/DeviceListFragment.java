package com.hw.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brivotec.ActionCallback;
import com.brivotec.AppConfigFeatures;
import com.brivotec.AppPreferences;
import com.brivotec.AuthActivity;
import com.brivotec.BaseActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.CloudApi;
import com.brivotec.CloudListActivity;
import com.brivotec.CommonProblemActivity;
import com.brivotec.DemonstrationPointActivity;
import com.brivotec.DeviceAuthManager;
import com.brivotec.DeviceConfigRepository;
import com.brivotec.DeviceSortActivity;
import com.brivotec.EventCallback2;
import com.brivotec.EventMessage;
import com.brivotec.IpcSettingActivity;
import com.brivotec.MainActivity;
import com.brivotec.QRCodeAuthActivity;
import com.brivotec.ReplayThreaterActivity;
import com.brivotec.ScanDeviceAuthQRCodeActivity;
import com.brivotec.SelectAddDeviceTypeActivity;
import com.brivotec.ToastUtil;
import com.brivotec.VideoWatchActivity;
import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.activity.ipcsetting.NewShareActivity;
import com.hw.adapter.DeviceAdapter;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcUpdateInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.FragmentDeviceListBinding;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.IpcUpgradeDialogs;
import com.hw.view.popup.DeviceListMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.brivotec.NetworkUtils;
import com.brivotec.AppUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.hw.view.dialog.PromotDialogManager;

/**
 * The main device list shown by MainActivity: the user's cameras, read from the local database and
 * then from the server, with pull-to-refresh, a search box and the empty page. It also runs the
 * bind prompt for a camera found while adding devices and the motion detection dialog.
 */
public class DeviceListFragment extends BaseFragment {

    // Shared with the add-device screens, which set and clear them around network configuration.
    public static String currentIpcId = "";
    public static String bindingIpcId = "";
    public static String configuringIpcId = "";
    public static String selectedIpcId = "";
    public static final Set<String> handledIpcIds = new HashSet<>();
    public static DeviceInfo cachedDeviceInfo;
    public static int loadingCounter = 0;
    // The open password prompt and the ad shown over the list; Home closes both (BaseActivity).
    public static BaseActivity.SetPwdCallback searchTask;
    public static EventCallback2 actionTask;

    public FragmentDeviceListBinding binding;
    public DeviceAdapter adapter;
    public final List<DeviceInfo> deviceList = new ArrayList<>();
    public final HashMap sharedInfoMap = new HashMap();
    public final HashMap ipcSetupMap = new HashMap();
    public final HashMap bindInfoMap = new HashMap();
    public boolean deviceListLoaded;
    public AlertDialog bindingDialog;
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void setupViews(View view) {
        binding = FragmentDeviceListBinding.bind(view);
        adapter = new DeviceAdapter(new HashMap(), sharedInfoMap, new HashMap(), ipcSetupMap, new HashMap(),
                new HashMap(), new HashMap(), bindInfoMap, deviceList, new HashMap());
        adapter.setOnItemChildClickListener(this::onItemEvent);
        adapter.setSmallViewMode(AppPreferences.isDeviceSmallViewDisplayMode());
        binding.idRv11111.setAdapter(adapter);
        binding.idRv11111.setOnPullRefreshListener(this::loadDevices);
        binding.idNoDataLayout.btnAddDevice.setOnClickListener(v -> openActivity(SelectAddDeviceTypeActivity.class));
        binding.idNoDataLayout.btnUsingTutorial.setOnClickListener(v -> QRCodeAuthActivity.openTutorial(getActivityContext()));
        binding.idNoDataLayout.demonstrationPoint.setOnClickListener(v -> openActivity(DemonstrationPointActivity.class));
        binding.etDeviceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                adapter.setKeyword(keyword);
                showDevices();
            }
        });
        binding.tvCancelSearch.setOnClickListener(v -> closeSearch());
        binding.idTitleBarLayout.menuIcon.setOnClickListener(this::showMenu);
        binding.idTitleBarLayout.rightImage.setImageResource(R.mipmap.ic_add_white);
        binding.idTitleBarLayout.rightImage.setVisibility(View.VISIBLE);
        binding.idTitleBarLayout.rightImage.setOnClickListener(v -> openActivity(SelectAddDeviceTypeActivity.class));
        loadDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The add-device screens set the counter so the list is read again when they return here.
        if (loadingCounter > 0) {
            loadingCounter--;
            loadDevices();
        }
    }

    @Override
    public void handleEvent(@NonNull EventMessage msg) {
        // 100: a camera was renamed; 101: one was added (the add screens close on it); 113: an
        // account logged in; 129: a camera was bound; 130: one was unbound; 132: the list changed
        // on the server.
        if (msg.getCode() == 100 || msg.getCode() == 101 || msg.getCode() == 113 || msg.getCode() == 129 || msg.getCode() == 130 || msg.getCode() == 132) {
            loadDevices();
        } else if ((msg.getCode() == 109 || msg.getCode() == 134) && getAppInfo().getLoginType() != AppInfo.ELoginType.ServiceLogin) {
            // The account logged out (134 also reports an email binding, while logged in).
            deviceListLoaded = false;
            setDevices(new ArrayList<>());
        } else if (msg.getCode() == 135) {
            // A camera answered that it is bound elsewhere (3010): offer to bind it again, once.
            DeviceInfo info = (DeviceInfo) msg.getData();
            if (!handledIpcIds.contains(info.getIpcId())) {
                handledIpcIds.add(info.getIpcId());
                startBind(info);
            }
        }
    }

    /**
     * Shows the local list at once, then replaces it with the server's list.
     */
    public final void loadDevices() {
        DeviceListAction.loadLocalDeviceList(getActivityContext(), getAppInfo(), new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                if (!deviceListLoaded && args[0] != null) {
                    setDevices((List<DeviceInfo>) args[0]);
                }
            }
        });
        DeviceListAction.fetchDevicePage(getActivityContext(), getAppInfo(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                deviceListLoaded = true;
                binding.idRv11111.pullRefreshComplete();
                setDevices(args[0] == null ? new ArrayList<>() : (List<DeviceInfo>) args[0]);
                for (DeviceInfo info : deviceList) {
                    DeviceListAction.saveDeviceDao(getActivityContext(), info);
                    // The camera being configured shows up in the list once it is online.
                    if (info.getIpcId().equals(currentIpcId) && !handledIpcIds.contains(info.getIpcId())) {
                        handledIpcIds.add(info.getIpcId());
                        cachedDeviceInfo = info;
                        EventBus.getDefault().post(new EventMessage(124, info));
                    }
                }
                // The firmware each camera can upgrade to, by ipc id: its row and its settings offer it.
                List<String> ipcIds = new ArrayList<>();
                for (DeviceInfo info : deviceList) ipcIds.add(info.getIpcId());
                DeviceConfigRepository.getDeviceListBatch(ipcIds).subscribe(updates -> {
                    getAppInfo().setExtraMap((HashMap) updates);
                    // A camera that no longer has an upgrade (it was upgraded) loses its offer.
                    adapter.extraMap.clear();
                    adapter.extraMap.putAll((HashMap) updates);
                    showDevices();
                }, error -> {});
            }

            @Override
            public void onError(String msg, int code) {
                binding.idRv11111.pullRefreshComplete();
                if (isNormalErrorCode(code)) {
                    ToastUtil.show(getActivityContext(), msg);
                }
            }
        });
    }

    /**
     * Shows the cameras in the order saved on the sort screen, as MessageViewModel arranges them,
     * and hands them to the main screen's other tabs.
     */
    public final void setDevices(List<DeviceInfo> devices) {
        deviceList.clear();
        deviceList.addAll(DeviceConfigRepository.arrangeDevices(devices, AdConfigHelper.getDeviceSortList()));
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).pendingTabs = new ArrayList<>(deviceList);
        }
        showDevices();
    }

    /**
     * The title bar's menu: the view mode row switches the rows between big and small and stores
     * the choice, the sort row opens the sort screen with the listed cameras, the search row shows
     * the search bar and the scan row opens the share code scan screen.
     */
    public final void showMenu(View anchor) {
        DeviceListMenuPopup popup = new DeviceListMenuPopup(getActivityContext());
        popup.setOnClickListener(v -> {
            popup.dismiss();
            if (v.getId() == R.id.tv_sort_device) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("devices", new ArrayList<>(deviceList));
                openActivity(DeviceSortActivity.class, 1, bundle);
            } else if (v.getId() == R.id.tv_small_view_mode) {
                AppPreferences.setDeviceSmallViewDisplayMode(!AppPreferences.isDeviceSmallViewDisplayMode());
                adapter.setSmallViewMode(AppPreferences.isDeviceSmallViewDisplayMode());
                showDevices();
            } else if (v.getId() == R.id.tv_search_device) {
                showSearchBar(true);
                binding.etDeviceSearch.requestFocus();
            } else if (v.getId() == R.id.tv_scan_qr_auth) {
                openActivity(ScanDeviceAuthQRCodeActivity.class);
            }
        });
        popup.createPopup();
        popup.showAtAnchorView(anchor, 2, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sort screen saved a new order.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setDevices(new ArrayList<>(deviceList));
        }
    }

    public final void showSearchBar(boolean shown) {
        binding.llSearch.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final void closeSearch() {
        binding.etDeviceSearch.setText("");
        showSearchBar(false);
    }

    public final void showDevices() {
        List<DeviceInfo> shown = new ArrayList<>();
        for (DeviceInfo info : deviceList) {
            if (keyword.isEmpty() || (info.getIpcName() != null && info.getIpcName().contains(keyword)) || info.getIpcId().contains(keyword)) {
                shown.add(info);
            }
        }
        adapter.pnhheeooph(shown);
        binding.idNoDataLayout.getRoot().setVisibility(deviceList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.idRv11111.setVisibility(deviceList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void onItemEvent(View v, int position) {
        if (position < 0 || position >= adapter.neeepnepnhe().size()) {
            return;
        }
        DeviceInfo info = (DeviceInfo) adapter.neeepnepnhe().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", info);
        int id = v.getId();
        if (id == R.id.id_play_img) {
            getAppInfo().setPendingList(new ArrayList<>(deviceList));
            openActivity(VideoWatchActivity.class, bundle);
        } else if (id == R.id.id_tv_setting || id == R.id.iv_setting) {
            openActivity(IpcSettingActivity.class, bundle);
        } else if (id == R.id.id_armed_img || id == R.id.iv_armed) {
            showMotionDetectionDialog(info, 2);
        } else if (id == R.id.id_record_img) {
            // The camera's TF card replay, as the live view's replay button opens it, with the
            // cameras that have cloud storage (the days left on their package) and their packages.
            if (DeviceAuthManager.getInstance().checkPlayback(getActivityContext(), info)) {
                bundle.putInt("only_type", 1);
                CloudApi.getCloudStoragePkg(1).subscribe(result -> {
                    HashMap<String, Integer> remainDays = new HashMap<>();
                    HashMap<String, Integer> packageIds = new HashMap<>();
                    for (String ipcId : result.getCloudIpcIds()) remainDays.put(ipcId, 0);
                    for (MyCloudPackageInfo packageInfo : result.getMyPackages()) {
                        remainDays.put(packageInfo.getIpcId(), packageInfo.getRemainDay());
                        packageIds.put(packageInfo.getIpcId(), packageInfo.getPackageId());
                    }
                    bundle.putInt("cloudStatus", remainDays.containsKey(info.getIpcId()) ? 2 : 0);
                    bundle.putSerializable("cloudPackageInfo", remainDays);
                    bundle.putSerializable("cloudPkgIdMap", packageIds);
                    openActivity(ReplayThreaterActivity.class, bundle);
                }, error -> {
                    // Without the cloud packages the TF card replay still opens, with no cloud storage.
                    error.printStackTrace();
                    bundle.putInt("cloudStatus", 0);
                    bundle.putSerializable("cloudPackageInfo", new HashMap<String, Integer>());
                    bundle.putSerializable("cloudPkgIdMap", new HashMap<String, Integer>());
                    openActivity(ReplayThreaterActivity.class, bundle);
                });
            }
        } else if (id == R.id.id_notice_img || id == R.id.iv_message) {
            showAlarmMessages(info);
        } else if (id == R.id.id_cloud_img || id == R.id.iv_record) {
            openCloudStorage(info);
        } else if (id == R.id.id_tv_share || id == R.id.iv_share) {
            // As the camera settings' share row (IpcSettingActivity.clickAuthSetting) opens it.
            if (DeviceAuthManager.getInstance().requireLevel17(getActivityContext(), info)) {
                openActivity(AppConfigFeatures.isNewStyle() ? NewShareActivity.class
                        : AppConfigFeatures.isQrCodeAuth() ? QRCodeAuthActivity.class : AuthActivity.class, bundle);
            }
        } else if (id == R.id.rll_offline_info || (id == R.id.id_status_tv && !info.isOnline())) {
            // The offline camera's help, as "Help and feedback" opens it elsewhere.
            openActivity(CommonProblemActivity.class);
        } else if (id == R.id.btnSkip) {
            // The banner isn't offered again for this camera.
            AdConfigHelper.setUpdateInfoSaved(info);
            adapter.notifyItemChanged(position, 101);
        } else if (id == R.id.btnUpgrade) {
            // The firmware the banner offers; the list stays open when the upgrade ends.
            List<IpcUpdateInfo> updates = (List<IpcUpdateInfo>) adapter.extraMap.get(info.getIpcId());
            IpcUpgradeDialogs.createUpgradeDialog((BaseActivity) getActivity(), info, true, updates.get(0), false, true);
        }
    }

    /**
     * The main screen's Alarm message tab with this camera's alarms, as its filter dialog picks a
     * camera (MessageFragment.applyFilter).
     */
    public final void showAlarmMessages(DeviceInfo info) {
        if (!DeviceAuthManager.getInstance().requireLevel16Check(getActivityContext(), info, true)) {
            return;
        }
        MainActivity main = (MainActivity) getActivity();
        main.selectTab2(main.tabTitles.indexOf(getString(R.string.alarm_message)));
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MessageFragment) {
                ((MessageFragment) page).messageViewModel.setFilterDevices(0, Collections.singletonList(info));
            }
        }
    }

    /**
     * The camera's cloud recordings when it has cloud storage (as the cloud record tab tells), with
     * the days left on its package, else the cloud store, as the live view's cloud button opens them.
     */
    public final void openCloudStorage(DeviceInfo info) {
        CloudApi.getCloudStoragePkg(1).subscribe(result -> {
            Bundle bundle = new Bundle();
            if (result.getCloudIpcIds().contains(info.getIpcId())) {
                bundle.putSerializable("DeviceInfo", info);
                for (MyCloudPackageInfo packageInfo : result.getMyPackages()) {
                    if (info.getIpcId().equals(packageInfo.getIpcId())) bundle.putInt("remain_day", packageInfo.getRemainDay());
                }
                openActivity(CloudListActivity.class, bundle);
                return;
            }
            DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
            cloudInfo.setDeviceInfo(info);
            cloudInfo.setIpcId(info.getIpcId());
            bundle.putSerializable("DeviceCloudInfo", cloudInfo);
            openActivity(CSPackageStoreActivity.class, bundle);
        }, error -> {
            error.printStackTrace();
            ToastUtil.show(getActivityContext(), getString(R.string.device_connect_server_fail));
        });
    }

    /**
     * Mode 1 offers motion detection alone; other modes add the bcd switch.
     */
    public final void showMotionDetectionDialog(DeviceInfo info, int mode) {
        LinearLayout layout = new LinearLayout(getActivityContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        CheckBox chkMotionDetection = new CheckBox(getActivityContext());
        chkMotionDetection.setText(R.string.camera_detect_motion);
        chkMotionDetection.setChecked(info.isMotionDetectionOn());
        layout.addView(chkMotionDetection);
        CheckBox bcdCheckBox = new CheckBox(getActivityContext());
        bcdCheckBox.setText(R.string.bcd_detection_alarm);
        bcdCheckBox.setChecked(info.isBcdDetectionOn());
        bcdCheckBox.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        layout.addView(bcdCheckBox);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.motion_dectet)
                .setView(layout)
                .setPositiveButton(com.hw.ad.R.string.confirm, new MotionDetectionClickListener(this, chkMotionDetection, bcdCheckBox, info, mode))
                .setNegativeButton(com.hw.ad.R.string.cancel, null)
                .show();
    }

    /**
     * Asks the camera for its state; IpcBindCallback then binds it or prompts the user.
     */
    public final void startBind(DeviceInfo info) {
        bindingIpcId = info.getIpcId();
        cachedDeviceInfo = info;
        HashMap map = new HashMap();
        map.put("ipcId", info.getIpcId());
        showLoading(getString(R.string.dealing), false);
        DeviceListAction.queryDeviceInfo(info, new IpcBindCallback(this, map, info));
    }

    public final void bindDevice(HashMap map) {
        showLoading(getString(R.string.dealing), false);
        DeviceListAction.changeDevicePassword(getActivityContext(), cachedDeviceInfo, (String) map.get("newPsw"), new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                dismissLoading();
                sendBindRequest(DeviceListFragment.this, map);
            }

            @Override
            public void onError(String msg, int code) {
                dismissLoading();
                ToastUtil.show(getActivityContext(), msg);
            }
        });
    }

    public final void sendBindRequest(HashMap map) {
        DeviceListAction.saveDeviceDao(getActivityContext(), cachedDeviceInfo);
        bindingIpcId = "";
        EventBus.getDefault().post(new EventMessage(129, cachedDeviceInfo));
    }

    public void refreshAdapterState() {
        adapter.setReviewMode(false);
        loadDevices();
    }

    /**
     * Back first closes the search box; true means the key was used here.
     */
    public boolean onBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && (!keyword.isEmpty() || (binding != null && binding.llSearch.getVisibility() == View.VISIBLE))) {
            closeSearch();
            return true;
        }
        return false;
    }

    public static void removeDevice(DeviceListFragment fragment, String ipcId) {
        for (int i = fragment.deviceList.size() - 1; i >= 0; i--) {
            if (fragment.deviceList.get(i).getIpcId().equals(ipcId)) {
                fragment.deviceList.remove(i);
            }
        }
        fragment.showDevices();
    }

    public static HashMap getSharedInfoMap(DeviceListFragment fragment) {
        return fragment.sharedInfoMap;
    }

    public static HashMap getIpcSetupMap(DeviceListFragment fragment) {
        return fragment.ipcSetupMap;
    }

    public static HashMap getBindInfoMap(DeviceListFragment fragment) {
        return fragment.bindInfoMap;
    }

    public static void sendBindRequest(DeviceListFragment fragment, HashMap map) {
        fragment.sendBindRequest(map);
    }

    public static void bindDevice(DeviceListFragment fragment, HashMap map) {
        fragment.bindDevice(map);
    }

    public static String getStringRes(DeviceListFragment fragment, int resId) {
        return fragment.getString(resId);
    }

    public static AlertDialog getDialog(DeviceListFragment fragment) {
        return fragment.bindingDialog;
    }

    public static void setBindingDialog(DeviceListFragment fragment, AlertDialog dialog) {
        fragment.bindingDialog = dialog;
    }

    public static boolean isDeviceListLoaded(DeviceListFragment fragment) {
        return fragment.deviceListLoaded;
    }

    public static void checkDeviceBoundStatic(DeviceListFragment fragment, DeviceInfo info) {
        fragment.loadDevices();
    }

    public static void handleDeviceError(DeviceListFragment fragment, String msg) {
        ToastUtil.show(fragment.getActivityContext(), msg);
    }

    public static void dispatchDeviceEvent(DeviceListFragment fragment, DeviceInfo info, int code, int arg) {
        EventBus.getDefault().post(new EventMessage(code, info));
    }

    public static void syncDevice(DeviceListFragment fragment, DeviceInfo info) {
        DeviceListAction.saveDeviceDao(fragment.getActivityContext(), info);
    }

    public static void handleDeviceActionStatic(DeviceListFragment fragment, DeviceInfo info, int action) {
        fragment.adapter.notifyDataSetChanged();
    }

    public static boolean needsNetworkPrompt(DeviceListFragment fragment) {
        return !fragment.checkNetwork();
    }

    /**
     * Handles the server's reply to a bind attempt. Depending on the reply, it shows an error, binds
     * directly, asks for a password, or asks the user to confirm.
     */
    public static class IpcBindCallback extends ActionCallback {
        public final DeviceInfo deviceInfo;
        public final DeviceListFragment fragment;
        public final HashMap map;

        public IpcBindCallback(DeviceListFragment fragment, HashMap map, DeviceInfo deviceInfo) {
            this.fragment = fragment;
            this.map = map;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void onSuccess(Object... args) {
            int hintRes;
            int messageRes;
            // Loading is dismissed even when the fragment is detached, so the spinner never outlives
            // the request.
            this.fragment.dismissLoading();
            if (this.fragment.isAdded()) {
                DeviceInfo info = (DeviceInfo) args[0];
                // This failure toast needs both data equal to 100 and the device reported offline.
                // Either one alone falls through to the bind flow.
                if (info.getData() != null && ((Integer) info.getData()).intValue() == 100 && !info.isOnline()) {
                    ToastUtil.show(this.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.fragment, R.string.device_connect_server_fail));
                } else {
                    if (!info.getIsDefaultPwd()) {
                        // If the device list is not loaded yet and no default password is reported,
                        // the bind is sent straight away with no dialog.
                        if (!DeviceListFragment.isDeviceListLoaded(this.fragment)) {
                            DeviceListFragment.sendBindRequest(this.fragment, this.map);
                            DeviceListFragment.checkDeviceBoundStatic(this.fragment, info);
                            return;
                        }
                    } else if (!DeviceListFragment.isDeviceListLoaded(this.fragment)) {
                        if (!info.getIsDefaultPwd()) {
                            hintRes = R.string.pwd_limit_length;
                            messageRes = R.string.offline_pwd_second;
                        } else {
                            hintRes = R.string.ipc_new_psw;
                            messageRes = R.string.offline_bind_pwd_first;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
                        View layout = LayoutInflater.from(this.fragment.getActivityContext()).inflate(R.layout.dialog_pwd_set, null);
                        builder.setView(layout);
                        builder.setCancelable(true);
                        EditText newPwdText = (EditText) layout.findViewById(R.id.id_change_defalut_pwd);
                        newPwdText.setHint(hintRes);
                        newPwdText.setTypeface(Typeface.DEFAULT);
                        EditText oldPwdText = (EditText) layout.findViewById(R.id.id_change_pwd_old);
                        oldPwdText.setTypeface(Typeface.DEFAULT);
                        ((TextView) layout.findViewById(com.hw.ad.R.id.title)).setText(messageRes);
                        // The second field is shown only for default-password devices, where
                        // PwdSaveListener requires it to match.
                        if (info.getIsDefaultPwd()) {
                            oldPwdText.setVisibility(View.VISIBLE);
                            oldPwdText.setTypeface(Typeface.DEFAULT);
                        }
                        layout.findViewById(R.id.id_cancel_change).setOnClickListener(new IpcBindCallback.PwdSaveListener(this, newPwdText, info, oldPwdText));
                        // This overrides the earlier setCancelable(true). The dialog can only be left
                        // through its button.
                        builder.setCancelable(false);
                        // The dialog is stored in the fragment so PwdSaveListener can dismiss it
                        // later.
                        DeviceListFragment.setBindingDialog(this.fragment, builder.show());
                        return;
                    }
                    // This is reached once the device list is loaded. The user confirms before the
                    // device is removed and bound again.
                    PromotDialogManager.Builder builder2 = new PromotDialogManager.Builder(this.fragment.getActivityContext());
                    // A name that is blank after trimming falls back to the device id in the prompt.
                    builder2.setMessage(String.format(DeviceListFragment.getStringRes(this.fragment, R.string.bind_ipc_tip), new Object[]{this.deviceInfo.getIpcName() == null || TextUtils.isEmpty(this.deviceInfo.getIpcName().trim()) ? this.deviceInfo.getIpcId() : this.deviceInfo.getIpcName()}));
                    builder2.setPositiveButton(DeviceListFragment.getStringRes(this.fragment, com.hw.ad.R.string.confirm), new IpcBindCallback.BindConfirmListener(this, info));
                    builder2.setNegativeButton(DeviceListFragment.getStringRes(this.fragment, com.hw.ad.R.string.cancel), new IpcBindCallback.BindCancelListener(this));
                    builder2.setCancelable(true);
                    builder2.create().show();
                }
            }
        }

        @Override
        public void onError(String msg, int error_code) {
            this.fragment.dismissLoading();
            // Code 3022 is passed to the fragment. Code 3002 reuses the server-failure toast. Other
            // codes show the message only if isNormalErrorCode accepts them, and codes it rejects show
            // nothing.
            if (error_code == 3022) {
                DeviceListFragment.handleDeviceError(this.fragment, msg);
            } else if (error_code == 3002) {
                ToastUtil.show(this.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.fragment, R.string.device_connect_server_fail));
            } else if (this.fragment.isNormalErrorCode(error_code)) {
                ToastUtil.show(this.fragment.getActivityContext(), msg);
                // Codes 511 and 3010 also dispatch event 114 for this device after the toast.
                if (error_code == 511 || error_code == 3010) {
                    DeviceListFragment.dispatchDeviceEvent(this.fragment, this.deviceInfo, 114, 0);
                }
            }
        }

        /**
         * Negative button of the bind prompt. It only closes the dialog, leaving the device and the
         * fragment's maps as they were.
         */
        public static class BindCancelListener implements DialogInterface.OnClickListener {
            public final IpcBindCallback callback;

            public BindCancelListener(IpcBindCallback iPCBindCallback) {
                this.callback = iPCBindCallback;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }

        /**
         * Positive button of the bind prompt. It drops every local record of the camera before asking to
         * bind it again.
         */
        public static class BindConfirmListener implements DialogInterface.OnClickListener {
            public final IpcBindCallback callback;
            public final DeviceInfo info;

            public BindConfirmListener(IpcBindCallback iPCBindCallback, DeviceInfo deviceInfo) {
                this.callback = iPCBindCallback;
                this.info = deviceInfo;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // All four removals use the id of the device the bind started with, not the info returned
                // by the server.
                DeviceListFragment.removeDevice(this.callback.fragment, this.callback.deviceInfo.getIpcId());
                DeviceListFragment.getSharedInfoMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
                DeviceListFragment.getIpcSetupMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
                DeviceListFragment.getBindInfoMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
                // Every rebind started from this dialog carries type 5.
                this.callback.map.put("type", Integer.valueOf(5));
                // The direct bindDevice path runs only when the camera reports a default password and its
                // version is older than the given string. Every other case goes through sendBindRequest.
                if (!this.info.getIsDefaultPwd() || !AppUtils.isVersionOlder(this.callback.deviceInfo.getIpcVersion(), "0.1.2180-20210518")) {
                    DeviceListFragment.sendBindRequest(this.callback.fragment, this.callback.map);
                } else {
                    this.callback.map.put("newPsw", "123");
                    DeviceListFragment.bindDevice(this.callback.fragment, this.callback.map);
                }
            }
        }

        /**
         * Save button of the password dialog. It checks the entered password and then starts the bind with
         * it.
         */
        public static class PwdSaveListener implements View.OnClickListener {
            public final IpcBindCallback callback;
            public final EditText newPwdText;
            public final DeviceInfo info;
            public final EditText oldPwdText;

            public PwdSaveListener(IpcBindCallback iPCBindCallback, EditText newPwdText, DeviceInfo deviceInfo, EditText oldPwdText) {
                this.callback = iPCBindCallback;
                this.newPwdText = newPwdText;
                this.info = deviceInfo;
                this.oldPwdText = oldPwdText;
            }

            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation, so it is also gone when a toast reports bad
                // input.
                InputMethodManager inputManager = (InputMethodManager) this.callback.fragment.getActivityContext().getSystemService("input_method");
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(this.newPwdText.getWindowToken(), 0);
                }
                String pwd = this.newPwdText.getText().toString();
                // Accepted lengths are 6 to 13 characters, both ends included. For example, 5 and 14 are
                // rejected.
                if (pwd.length() < 6 || pwd.length() > 13) {
                    ToastUtil.show(this.callback.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.callback.fragment, R.string.pwd_limit_length));
                } else if (!this.info.getIsDefaultPwd() || this.oldPwdText.getText().toString().equals(pwd)) {
                    // The dialog closes only when the input passes. On either error toast it stays open
                    // for another try.
                    if (DeviceListFragment.getDialog(this.callback.fragment) != null) {
                        DeviceListFragment.getDialog(this.callback.fragment).dismiss();
                    }
                    this.callback.map.put("newPsw", pwd);
                    DeviceListFragment.bindDevice(this.callback.fragment, this.callback.map);
                } else {
                    ToastUtil.show(this.callback.fragment.getActivityContext(), DeviceListFragment.getStringRes(this.callback.fragment, R.string.two_psw_different));
                }
            }
        }
    }

    /**
     * OK button of the motion settings dialog. It sends only the settings for the given mode and
     * updates the device flags before the reply arrives.
     */
    public static class MotionDetectionClickListener implements DialogInterface.OnClickListener {
        public final DeviceListFragment fragment;
        public final CheckBox chkMotionDetection;
        public final CheckBox bcdCheckBox;
        public final DeviceInfo info;
        public final int mode;
        private boolean prevMotionOn;
        private boolean prevBcdOn;

        public MotionDetectionClickListener(DeviceListFragment fragment, CheckBox chkMotionDetection, CheckBox bcdCheckBox, DeviceInfo deviceInfo, int mode) {
            this.fragment = fragment;
            this.chkMotionDetection = chkMotionDetection;
            this.bcdCheckBox = bcdCheckBox;
            this.info = deviceInfo;
            this.mode = mode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            boolean checked = this.chkMotionDetection.isChecked();
            boolean bcdChecked = this.bcdCheckBox.isChecked();
            // Nothing is sent when no shown checkbox changed; mode 1 compares only the motion
            // checkbox. The dialog may be null here.
            if (this.info.isMotionDetectionOn() == checked && (this.mode == 1 || this.info.isBcdDetectionOn() == bcdChecked)) {
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            this.fragment.showLoading(DeviceListFragment.getStringRes(this.fragment, R.string.dealing), false);
            // Mode 1 sends motion detection alone. Every other mode also sends the bcd switch.
            if (this.mode == 1) {
                // The flag is set before sending. The error callbacks rely on this when they invert
                // it.
                this.info.setMotionDetectionOn(checked);
                IpcSettingAction.setMotionDetection(this.fragment.getActivityContext(), this.info, true, new MotionDetectionClickListener.SimpleMotionCallback(this, dialog, checked));
                return;
            }
            this.prevMotionOn = this.info.isMotionDetectionOn();
            this.prevBcdOn = this.info.isBcdDetectionOn();
            this.info.setMotionDetectionOn(checked);
            this.info.setBcdDetectionOn(bcdChecked);
            int bcdPic = 0;
            if (bcdChecked) {
                bcdPic = 1;
            }
            HashMap<String, Object> map = new HashMap<>();
            // Motion is sent as a boolean, while the bcd switch is sent as an int, 1 for on and 0 for
            // off.
            map.put("motion_detect", Boolean.valueOf(checked));
            map.put("bcd_pic_switch", Integer.valueOf(bcdPic));
            IpcSettingAction.setAlarmVoiceParams(this.fragment.getActivityContext(), this.info, map, new MotionDetectionClickListener.MapMotionCallback(this, dialog, checked));
        }

        /**
         * Result of the combined motion and bcd update sent through setAlarmVoiceParams.
         */
        public static class MapMotionCallback extends ActionCallback {
            public final MotionDetectionClickListener clickListener;
            public final DialogInterface dialog;
            public final boolean checked;

            public MapMotionCallback(MotionDetectionClickListener clickListener, DialogInterface dialog, boolean checked) {
                this.clickListener = clickListener;
                this.dialog = dialog;
                this.checked = checked;
            }

            @Override
            public void onSuccess(Object... args) {
                // The settings dialog is closed only on success. On error it stays open with the reverted
                // state.
                this.clickListener.fragment.dismissLoading();
                DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 205, 0);
                DeviceListFragment.syncDevice(this.clickListener.fragment, this.clickListener.info);
                this.dialog.dismiss();
                // Action 3 follows turning motion detection on, and 0 follows turning it off.
                DeviceListFragment.handleDeviceActionStatic(this.clickListener.fragment, this.clickListener.info, this.checked ? 3 : 0);
            }

            @Override
            public void onError(String msg, int error_code) {
                this.clickListener.fragment.dismissLoading();
                // The network prompt runs before the toggle is reverted and the error is handled.
                if (DeviceListFragment.needsNetworkPrompt(this.clickListener.fragment)) {
                    NetworkUtils.forceNetworkMode(this.clickListener.fragment.getActivityContext(), 1);
                }
                // revert the optimistic toggle
                DeviceInfo deviceInfo = this.clickListener.info;
                // Both flags go back to the values they held before the request.
                deviceInfo.setMotionDetectionOn(this.clickListener.prevMotionOn);
                deviceInfo.setBcdDetectionOn(this.clickListener.prevBcdOn);
                // Codes 511 and 3010 skip the password step and dispatch event 114.
                if (error_code != 511 && error_code != 3010) {
                    this.clickListener.fragment.setPwd(this.clickListener.info, error_code, new MotionDetectionClickListener.MapMotionCallback.MapMotionErrorCallback(this, msg));
                } else {
                    DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 114, 0);
                }
            }

            /**
             * Password callback for a failed motion-plus-bcd update. Success needs no action.
             */
            public static class MapMotionErrorCallback implements BaseFragment.PasswordCallback {
                public final MotionDetectionClickListener.MapMotionCallback motionCallback;
                public final String msg;

                public MapMotionErrorCallback(MotionDetectionClickListener.MapMotionCallback motionCallback, String msg) {
                    this.motionCallback = motionCallback;
                    this.msg = msg;
                }

                @Override
                public void success() {
                }

                /**
                 * Shows the error message captured when the request failed, once the password step fails too.
                 */
                @Override
                public void onFailure() {
                    ToastUtil.show(this.motionCallback.clickListener.fragment.getActivityContext(), this.msg);
                }
            }
        }

        /**
         * Result of the motion-only update sent through setMotionDetection (mode 1).
         */
        public static class SimpleMotionCallback extends ActionCallback {
            public final MotionDetectionClickListener clickListener;
            public final DialogInterface dialog;
            public final boolean checked;

            public SimpleMotionCallback(MotionDetectionClickListener clickListener, DialogInterface dialog, boolean checked) {
                this.clickListener = clickListener;
                this.dialog = dialog;
                this.checked = checked;
            }

            @Override
            public void onSuccess(Object... args) {
                // The success order is: loading off, event 205, sync, close the dialog, then the follow-up
                // action.
                this.clickListener.fragment.dismissLoading();
                DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 205, 0);
                DeviceListFragment.syncDevice(this.clickListener.fragment, this.clickListener.info);
                this.dialog.dismiss();
                // Action 3 follows turning motion detection on, and 0 follows turning it off.
                DeviceListFragment.handleDeviceActionStatic(this.clickListener.fragment, this.clickListener.info, this.checked ? 3 : 0);
            }

            @Override
            public void onError(String msg, int error_code) {
                this.clickListener.fragment.dismissLoading();
                // revert the optimistic toggle
                DeviceInfo deviceInfo = this.clickListener.info;
                // The inversion assumes the flag still holds the value the click listener set before
                // sending.
                deviceInfo.setMotionDetectionOn(!deviceInfo.getIsMotionDetectionOn());
                // Codes 511 and 3010 dispatch event 114 instead of going through setPwd.
                if (error_code != 511 && error_code != 3010) {
                    this.clickListener.fragment.setPwd(this.clickListener.info, error_code, new MotionDetectionClickListener.SimpleMotionCallback.SimpleMotionErrorCallback(this, msg));
                } else {
                    DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 114, 0);
                }
            }

            /**
             * Password callback for a failed motion-only update. Success needs no action.
             */
            public static class SimpleMotionErrorCallback implements BaseFragment.PasswordCallback {
                public final MotionDetectionClickListener.SimpleMotionCallback motionCallback;
                public final String msg;

                public SimpleMotionErrorCallback(MotionDetectionClickListener.SimpleMotionCallback motionCallback, String msg) {
                    this.motionCallback = motionCallback;
                    this.msg = msg;
                }

                @Override
                public void success() {
                }

                /**
                 * Shows the error message captured when the request failed, once the password step fails too.
                 */
                @Override
                public void onFailure() {
                    ToastUtil.show(this.motionCallback.clickListener.fragment.getActivityContext(), this.msg);
                }
            }
        }
    }
}
