/*
 * Manages who may use one device. It lists the users the device is shared with, shows a QR code
 * that others scan to gain access, and lets the owner add, edit or remove users by ID search or by
 * scanning their code. QRCodeAuthActivity renders state held in QRCodeAuthViewModel, and every
 * server result arrives through the LiveData observers wired in observeViewModel, so the UI reacts
 * there rather than at the call site. One auth dialog serves three modes: -1 picks the QR share
 * level, 0 edits a user and 1 adds one, and the checkboxes it binds are read back when it is
 * confirmed. When this screen is opened from CallButtonSettingActivity, adding or removing a user
 * finishes it with a result instead of updating the list.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.adapter.AuthorizedUserAdapter;
import com.hw.bean.AuthInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityQrcodeAuthBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.QRCodeAuthViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Two kinds of screen share this class. The list screen (fromQrCode false) has tabs for ID search
 * and QR sharing. A QR-only instance is started on top of it by openQrShareScreen, with the user
 * lists passed in extras.
 */
public class QRCodeAuthActivity extends BaseAdapterActivity<ActivityQrcodeAuthBinding> {
    /**
     * Both launchers are assigned in initViews through registerForActivityResult, which has to run
     * before the activity is started, so they cannot be registered lazily when first needed.
     */
    public ActivityResultLauncher scanLauncher;
    public ActivityResultLauncher permissionLauncher;
    public QRCodeAuthViewModel viewModel;
    public AuthorizedUserAdapter userAdapter;
    /**
     * The level checkbox fields point into the most recently inflated auth dialog. showAuthDialog
     * rebinds them and the confirm handlers read them, so they are null until the first dialog
     * opens.
     */
    public CheckBox level1CheckBox;
    public CheckBox level2CheckBox;
    public CheckBox level3CheckBox;
    public CheckBox level16CheckBox;
    /**
     * Unlike the level boxes, callCheckBox carries state from one dialog to the next:
     * bindCallPermission reads the previous box before rebinding, and refreshQrCode treats null as
     * call allowed. It stays null on devices without call permission support.
     */
    public CheckBox callCheckBox;
    public DeviceInfo deviceInfo;
    /**
     * True while the list shows share records instead of authorized users; dispatchTouchEvent uses
     * it to leave that mode on a tap elsewhere.
     */
    public boolean isShareRecordMode;
    /**
     * Read from the "qrcode" extra, and true when the extra is absent. When true,
     * onCallPermissionRowClick skips its call-target limit check.
     */
    public boolean fromQrCode;
    /**
     * Set when the QR share screen is launched, so that onResume reloads the list once on return
     * and picks up users added there.
     */
    public boolean needRefresh;


    @Override
    public void initViews(Bundle savedInstanceState) {

        viewBinding.titleBar.titleText.setText(R.string.auth_setting);

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(QRCodeAuthViewModel.class);

        // The DeviceInfo extra is a precondition: getIpcId below uses it without a null check.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        fromQrCode = getIntent().getBooleanExtra("qrcode", true);
        // The QR share level starts at 4 on the viewModel scale, which openAddAuthDialog maps to
        // the level-16 checkbox.
        viewModel.level = 4;

        String ipcId = deviceInfo.getIpcId();
        String idText = String.format("ID: %s", ipcId);
        viewBinding.tvIpcId.setText(idText);

        userAdapter = new AuthorizedUserAdapter();
        viewBinding.rvAuthorized.setHasFixedSize(true);
        viewBinding.rvAuthorized.setAdapter(userAdapter);
        userAdapter.setEmptyView(R.layout.layout_no_data);

        bindListeners();
        observeViewModel();
        registerPermissionLauncher();
        registerScanLauncher();
        // The second-from-top stack entry is the activity below this one. When it is
        // CallButtonSettingActivity the tabs are hidden, and onAuthAdded and onAuthRemoved also
        // finish with a result instead of updating the list.
        List<Activity> activityList = ActivityStack.getInstance().getActivities();
        if (activityList.size() > 1) {
            Activity lastActivity = activityList.get(activityList.size() - 2);
            if (lastActivity instanceof CallButtonSettingActivity) {
                viewBinding.llTab.setVisibility(View.GONE);
            }
        }

        // The QR-only instance hides the tabs and reuses the lists passed by openQrShareScreen.
        // Without them it loads from the server and shows the loading text in the meantime.
        if (fromQrCode) {
            showShareQrMode();
            viewBinding.llTab.setVisibility(View.GONE);

            ArrayList<AuthInfo> authInfo = (ArrayList<AuthInfo>) getIntent().getSerializableExtra("auth_info");
            if (authInfo == null) {
                viewModel.loadAuthInfos(deviceInfo);
                // State 0 puts the loading prompt into the empty view until authInfos arrives.
                showEmptyState(0);
            } else {
                viewModel.callTargets = (ArrayList<AuthInfo>) getIntent().getSerializableExtra("call_objs");
                viewModel.authInfos.setValue(authInfo);
            }
        } else {
            viewModel.loadAuthInfos(deviceInfo);
            showEmptyState(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so one return from the QR screen triggers exactly
        // one reload.
        if (needRefresh && deviceInfo != null) {
            needRefresh = false;
            viewModel.loadAuthInfos(deviceInfo);
        }
    }

    private void bindListeners() {
        viewBinding.tvAuthLevel.setOnClickListener(this::onAddAuthClicked);
        viewBinding.tvQrcodeRetry.setOnClickListener(this::onRefreshQrClickedProxy);
        viewBinding.rllTutorials.setOnClickListener(this::onHelpClicked);
        userAdapter.setOnItemChildClickListener(this::onUserItemChildClicked);
        userAdapter.setOnItemClickListener(this::onUserItemClick);
        viewBinding.rtvIdAuth.setOnClickListener(this::onSearchClicked);
        viewBinding.rtvQrcodeAuth.setOnClickListener(this::onOpenShareClicked);
        viewBinding.ivScan.setOnClickListener(this::onScanClicked);
        viewBinding.btnSearch.setOnClickListener(this::onSearchButtonClicked);
        viewBinding.tvTutorials.setOnClickListener(this::onTutorialClicked);
        viewBinding.tvShareQrcode.setOnClickListener(this::onGenerateQrClicked);
        viewBinding.etId.addTextChangedListener(searchTextWatcher);
        viewBinding.etId.setOnClickListener(this::onSearchBoxClicked);
        viewBinding.etId.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    private void observeViewModel() {

        // Both authInfos and searchResults feed onAuthListChanged, so the list shows whichever of
        // them was set last. showAuthListMode restores authInfos when share-record mode ends.
        viewModel.qrBitmap.observe(this, this::showQrBitmap);
        viewModel.qrError.observe(this, this::onLoadError);
        viewModel.authInfos.observe(this, this::onAuthListChanged);
        viewModel.errorEvent.observe(this, this::onQrError);
        viewModel.addedEvent.observe(this, this::onAuthAdded);
        viewModel.removedEvent.observe(this, this::onAuthRemoved);
        viewModel.updatedEvent.observe(this, this::onAuthUpdated);
        viewModel.searchResults.observe(this, this::onAuthListChanged);
        viewModel.foundAuth.observe(this, this::onEditLevelRequested);
        viewModel.shareUri.observe(this, this::shareImage);
    }

    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit reruns the share-record search with the full text. The empty string, as
            // sent by enterShareMode, lists all records.
            viewModel.searchShareRecords(s.toString());
        }
    };

    @Override
    public QRCodeAuthViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // In share-record mode, a press outside the search box and outside the span of visible
        // list rows returns to the authorized-user list. The event is always passed on to super
        // afterwards, so the tapped view still receives it.
        if (isShareRecordMode) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float rawY = event.getY();
                int[] location = new int[2];
                viewBinding.etId.getLocationInWindow(location);
                int top1 = location[1];
                int bottom1 = top1 + viewBinding.etId.getHeight();
                if (rawY < top1 || rawY > bottom1) {
                    location = new int[2];
                    viewBinding.rvAuthorized.getLocationInWindow(location);
                    top1 = location[1];
                    bottom1 = top1 + viewBinding.rvAuthorized.getHeight();
                    if (rawY >= top1 && rawY <= bottom1) {
                        RecyclerView.LayoutManager layoutManager = viewBinding.rvAuthorized.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // When the list has no visible rows, both bounds stay 0. A press in
                            // the list area at y 500 is then compared with top1 0 and bottom1 0,
                            // counts as outside, and leaves share-record mode.
                            top1 = 0;
                            if (firstVisiblePosition >= 0) {
                                View firstView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                                if (firstView != null) {
                                    location = new int[2];
                                    firstView.getLocationInWindow(location);
                                    top1 = location[1];
                                }
                            }
                            bottom1 = 0;
                            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                            if (firstVisiblePosition < linearLayoutManager.getItemCount()) {
                                View childAt = linearLayoutManager.findViewByPosition(lastVisiblePosition);
                                if (childAt != null) {
                                    location = new int[2];
                                    childAt.getLocationInWindow(location);
                                    bottom1 = location[1] + childAt.getHeight();
                                }
                            }
                            if ((rawY < top1 || rawY > bottom1)) {
                                showAuthListMode();
                            }
                        }
                    } else {
                        showAuthListMode();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A new bitmap also hides the retry text that showQrError may have shown.
     */
    public final void showQrBitmap(Bitmap bitmap) {
        viewBinding.tvQrcodeRetry.setVisibility(View.GONE);
        viewBinding.ivQrCode.setVisibility(View.VISIBLE);
        viewBinding.ivQrCode.setImageBitmap(bitmap);
    }

    public final void onLoadError(Throwable throwable) {
        showQrError();
    }


    /**
     * State 0 shows a loading prompt, 1 the no-users text, and 2 a load error that reloads the
     * list when tapped; any other value leaves the text unchanged. If the adapter has no empty
     * layout, nothing changes.
     */
    public final void showEmptyState(int state) {
        View emptyView = userAdapter.getEmptyLayout();
        if (emptyView != null) {
            TextView noDataTv = emptyView.findViewById(R.id.id_nodata_des);
            noDataTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            if (state == 0) {
                noDataTv.setText(R.string.try_load_more);
                noDataTv.setOnClickListener(null);
            } else if (state == 1) {
                noDataTv.setText(R.string.no_auth_user);
                noDataTv.setOnClickListener(null);
            } else if (state == 2) {
                noDataTv.setText(BaseResult.getShowMsg(100) + ", " + getString(R.string.retry_calibration));
                noDataTv.setOnClickListener(this::onRetryClicked);
            }
        }
    }

    /**
     * Appends the new user to the LiveData list and sets it again, so observers such as
     * onAuthListChanged redraw. If the caller below is CallButtonSettingActivity, the user is
     * returned with operate "add" and this screen finishes; otherwise a success toast is shown.
     */
    private void onAuthAdded(AuthInfo authInfo) {
        List<AuthInfo> currentAuthInfos = viewModel.authInfos.getValue();
        if (currentAuthInfos == null) {
            currentAuthInfos = new ArrayList<>();
        }
        currentAuthInfos.add(authInfo);
        viewModel.authInfos.setValue(currentAuthInfos);
        List<Activity> activityList = ActivityStack.getInstance().getActivities();
        if (activityList.size() > 1) {
            Activity lastActivity = activityList.get(activityList.size() - 2);
            if (lastActivity instanceof CallButtonSettingActivity) {
                Intent intent = new Intent();
                intent.putExtra("auth_info", authInfo);
                intent.putExtra("operate", "add");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showToast(getApplication(), getApplication().getString(R.string.shared_success));
            }
        } else {
            ToastUtil.showToast(getApplication(), getApplication().getString(R.string.shared_success));
        }
    }

    /**
     * A null value is ignored. As with adding, a CallButtonSettingActivity caller gets the user
     * back with operate "remove" and this screen finishes; otherwise the row is removed locally
     * without a reload.
     */
    private void onAuthRemoved(AuthInfo authInfo) {
        if (authInfo != null) {
            List<Activity> activityList = ActivityStack.getInstance().getActivities();
            if (activityList.size() > 1) {
                Activity lastActivity = activityList.get(activityList.size() - 2);
                if (lastActivity instanceof CallButtonSettingActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("auth_info", authInfo);
                    intent.putExtra("operate", "remove");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    removeUserFromList(authInfo);
                }
            } else {
                removeUserFromList(authInfo);
            }
        }
    }

    /**
     * Rows are found with indexOf, so the match depends on AuthInfo equality. Removing the last
     * row uses notifyDataSetChanged plus state 1 so the empty view appears; other removals use
     * notifyItemRemoved. The viewModel list is pruned without setValue, so its observers do not
     * fire again.
     */
    public final void removeUserFromList(AuthInfo authInfo) {
        List<AuthInfo> datas = userAdapter.getData();
        int index = datas.indexOf(authInfo);
        if (index != -1) {
            datas.remove(index);
            if (datas.isEmpty()) {
                userAdapter.notifyDataSetChanged();
                showEmptyState(1);
            } else {
                userAdapter.notifyItemRemoved(index);
            }
        }
        List<AuthInfo> currentAuthInfos = viewModel.authInfos.getValue();
        if (currentAuthInfos != null) {
            currentAuthInfos.remove(authInfo);
        }
    }

    public final void onQrError(Throwable throwable) {
        showNetworkError();
    }

    /**
     * Matches rows by grantTo and updates only the first match's level in place, then notifies
     * that position with a payload rather than replacing the list.
     */
    public final void onAuthUpdated(AuthInfo authInfo) {
        List<AuthInfo> authInfos = userAdapter.getData();
        for (int i = 0; i < authInfos.size(); i++) {
            AuthInfo authInfo1 = authInfos.get(i);
            if (authInfo1.getGrantTo().equals(authInfo.getGrantTo())) {
                authInfo1.setLevel(authInfo.getLevel());
                userAdapter.notifyItemChanged(i, 100);
                break;
            }
        }
    }

    /**
     * Receives a user found by queryAuthInfo. If its grantTo already appears in authInfos, the
     * dialog opens in edit mode 0; otherwise it opens in add mode 1, where showAuthDialog resets
     * the level to the device default.
     */
    public final void onEditLevelRequested(AuthInfo authInfo) {
        boolean isAdd = true;
        List<AuthInfo> authInfos = viewModel.authInfos.getValue();
        if (authInfos != null && authInfos.size() > 0) {
            for (AuthInfo userInfo : authInfos) {
                if (userInfo.getGrantTo().equals(authInfo.getGrantTo())) {
                    isAdd = false;
                    break;
                }
            }
        }
        showAuthDialog(authInfo, isAdd ? 1 : 0);
    }

    /**
     * An empty list switches the empty view to the no-users text.
     */
    public final void onAuthListChanged(List<AuthInfo> authInfos) {
        userAdapter.setList(authInfos);
        if (authInfos.isEmpty()) {
            showEmptyState(1);
        }
    }

    public final void onRetryClicked(View view) {
        reloadAuthList();
    }

    public final void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleUserRowClick(position);
    }

    public final void onUserItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        onRowActionClicked(view, position);
    }

    public final void onAddAuthClicked(View view) {
        openAddAuthDialog();
    }

    public final void onSearchClicked(View view) {
        showSearchPanel();
    }

    public final void onHelpClicked(View view) {
        openTutorial(this);
    }

    public final void onOpenShareClicked(View view) {
        openQrShareScreen();
    }

    public final void onScanClicked(View view) {
        startScanFlow();
    }

    public final void onSearchButtonClicked(View view) {
        searchAuthInfo();
    }

    public final void onTutorialClicked(View view) {
        openTutorial(this);
    }

    public final void onGenerateQrClicked(View view) {
        generateQrCode();
    }

    public final void onSearchBoxClicked(View view) {
        enterShareMode();
    }

    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            enterShareMode();
        }
    }

    /**
     * The system permission request is launched only after the user accepts the explanatory dialog
     * from showCameraPermissionDialog.
     */
    public final void onCameraPermissionConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    /**
     * When permission is denied and no rationale would be shown, as after the user chose not to be
     * asked again, the system prompt cannot reappear, so a dialog offering app settings is shown
     * instead. A denial that still allows a rationale shows nothing.
     */
    public final void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            openScanner();
        } else {
            boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (!shouldShow) {
                showPermissionTip(R.string.camera_permission_tip);
            }
        }
    }

    /**
     * The scanner returns a Base64 string that must decode to exactly two dash-separated parts,
     * the first equal to Constant.qrCodePrefix. For example, "<prefix>-12345" queries ID 12345. A
     * missing extra, invalid Base64 or any other shape is ignored. The query result reaches
     * onEditLevelRequested through foundAuth.
     */
    public final void onScanResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            String fromBase64AuthInfo = data.getStringExtra("scanResult");
            if (fromBase64AuthInfo == null) {
                return;
            }
            byte[] decode;
            try {
                decode = Base64.decode(fromBase64AuthInfo, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return;
            }
            String authInfo = new String(decode);
            String[] authInfoArray = authInfo.split("-");
            if (authInfoArray.length == 2 && authInfoArray[0].equals(Constant.qrCodePrefix)) {
                String ipcId = authInfoArray[1];
                viewModel.queryAuthInfo(deviceInfo, ipcId);
            }
        }
    }

    public final void onRefreshQrClickedProxy(View view) {
        refreshQrCode();
    }

    /**
     * Each clickLevel handler checks a single box in the open dialog through selectLevel;
     * clickLevelSix selects the level-16 box.
     */
    public void clickLevelOne(View view) {
        selectLevel(1);
    }

    public void clickLevelTwo(View view) {
        selectLevel(2);
    }

    public void clickLevelThree(View view) {
        selectLevel(3);
    }

    public void clickLevelSix(View view) {
        selectLevel(16);
    }

    /**
     * Mode -1 converts the checked box back to the viewModel scale (16 becomes 4) and regenerates
     * the QR code through applyLevel; if no higher box is checked, the level is 1. Other modes
     * submit the user through submitAuthSettings. The dialog closes in every case.
     */
    public final void onConfirmClickedProxy(int mode, AuthInfo authInfo, DialogInterface dialog, int which) {
        if (mode == -1) {
            int shareLevel = 1;
            if (level2CheckBox.isChecked()) {
                shareLevel = 2;
            } else if (level3CheckBox.isChecked()) {
                shareLevel = 3;
            } else if (level16CheckBox.isChecked()) {
                shareLevel = 4;
            }
            applyLevel(shareLevel);
        } else {
            submitAuthSettings(authInfo, mode);
        }
        dialog.dismiss();
    }

    public final void reloadAuthList() {
        viewModel.loadAuthInfos(deviceInfo);
        showEmptyState(0);
    }

    public final void showQrError() {
        viewBinding.ivQrCode.setVisibility(View.GONE);
        viewBinding.tvQrcodeRetry.setVisibility(View.VISIBLE);
    }

    public final void showNetworkError() {
        showEmptyState(2);
    }


    /**
     * Only share-record rows, which carry level -1, react to a tap. The row's hwId is looked up in
     * the authorized list: a match opens that user in edit mode, and no match queries the server
     * so that onEditLevelRequested can offer to add the user. Taps on authorized users do nothing.
     */
    public final void handleUserRowClick(int position) {
        AuthInfo authInfo = userAdapter.getItem(position);
        if (authInfo.getLevel() == -1) {
            showAuthListMode();
            List<AuthInfo> authInfos = viewModel.authInfos.getValue();
            boolean isAdd = true;
            if (authInfos != null) {
                for (AuthInfo userInfo : authInfos) {
                    if (authInfo.getHwId() == userInfo.getHwId()) {
                        authInfo = userInfo;
                        isAdd = false;
                        break;
                    }
                }
            }
            if (!isAdd) {
                showAuthDialog(authInfo, 0);
            } else {
                viewModel.queryAuthInfo(deviceInfo, String.valueOf(authInfo.getHwId()));
            }
        }
    }

    public final void showShareQrMode() {
        hideKeyboard();
        switchTabStyles(viewBinding.rtvQrcodeAuth, viewBinding.rtvIdAuth);
        viewBinding.llQrcodeAuth.setVisibility(View.VISIBLE);
        viewBinding.llIdAuth.setVisibility(View.GONE);
        viewBinding.rllTutorials.setVisibility(View.GONE);
        // Posting defers showQrIfMissing until after the pending layout, so refreshQrCode reads
        // the image view's laid-out size rather than 0.
        viewBinding.llQrcodeAuth.post(this::showQrIfMissing);
    }

    /**
     * A QR code is generated only while no bitmap is cached, so switching back to this tab reuses
     * the existing one.
     */
    public final void showQrIfMissing() {
        Bitmap bitmap = viewModel.qrBitmap.getValue();
        if (bitmap == null) {
            updateLevelLabel();
            refreshQrCode();
        }
    }

    public final void showSearchPanel() {
        switchTabStyles(viewBinding.rtvIdAuth, viewBinding.rtvQrcodeAuth);
        viewBinding.llQrcodeAuth.setVisibility(View.GONE);
        viewBinding.rllTutorials.setVisibility(View.VISIBLE);
        viewBinding.llIdAuth.setVisibility(View.VISIBLE);
    }

    /**
     * The selected tab gets white text and colorPrimary passed to its delegate's eoowehwwewo; the
     * other tab gets dark text and white passed the same way.
     */
    public final void switchTabStyles(RoundTextView selected, RoundTextView other) {
        RoundViewDelegate selectedDelegate = selected.getDelegate();
        selected.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
        selectedDelegate.eoowehwwewo(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));

        RoundViewDelegate otherDelegate = other.getDelegate();
        other.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        otherDelegate.eoowehwwewo(ContextCompat.getColor(this, com.hw.ad.R.color.white));
    }

    /**
     * The call flag sent with the QR request is false on devices without call permission support.
     * Otherwise it follows callCheckBox, or is true before any dialog has created that box. The
     * image view's current size is passed along, so calling this before layout passes 0 for both
     * sizes.
     */
    public final void refreshQrCode() {
        int qrWidth = viewBinding.ivQrCode.getWidth();
        int qrHeight = viewBinding.ivQrCode.getHeight();
        boolean supportCall = Constant.supportsCallPermission(this.deviceInfo);
        boolean isCall = false;
        if (supportCall) {
            if (this.callCheckBox != null) {
                isCall = this.callCheckBox.isChecked();
            } else {
                isCall = true;
            }
        }
        viewModel.generateQrCode(deviceInfo, qrWidth, qrHeight, isCall);
    }

    /**
     * Saves the currently displayed QR drawable together with the device ID; the resulting Uri
     * comes back through shareUri to shareImage.
     */
    private void generateQrCode() {
        viewModel.saveQrImage(viewBinding.ivQrCode.getDrawable(), deviceInfo.getIpcId());
    }

    public final void startScanFlow() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            openScanner();
        } else {
            showCameraPermissionDialog();
        }
    }

    public final void openScanner() {
        Intent intent = new Intent(this, ScanQrCodeActivity.class);
        scanLauncher.launch(intent);
    }

    /**
     * Chooses the help page by region and language, then lets a custom service app or a special
     * region override that choice; a custom service app wins when both apply. Being static, it
     * needs only a Context.
     */
    public static void openTutorial(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", context.getString(R.string.using_tutorial));
        if (!AppUtils.isDomesticRegion() && !AppUtils.isOverseasRegion()) {
            if (AppConfig.isEnglishLanguage()) {
                bundle.putString("url", "https://feedback.vendor.example/new_h5/html_en/share.html?app=1");
            } else {
                bundle.putString("url", "https://api.vendor.example/h5/help_en/html/demo_hall.html?app=1");
            }
        } else {
            if (AppConfig.isEnglishLanguage()) {
                bundle.putString("url", "https://feedback.vendor.example/new_h5/html/share.html?app=1");
            } else {
                bundle.putString("url", "https://api.vendor.example/h5/help/html/demo_hall.html?app=1");
            }
        }
        if (Constant.isCustomServiceApp()) {
            bundle.putString("url", "https://partner-service.example");
        } else if (AppConfig.isSpecialRegion()) {
            bundle.putString("url", "https://vendor.example/appstatic/url.html?link_id=partner_3");
        }
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts a QR-only instance of this activity with copies of the current user and call-target
     * lists, so the new instance does not need to reload them. needRefresh makes this instance
     * reload when the user comes back.
     */
    public final void openQrShareScreen() {
        Intent intent = new Intent(this, QRCodeAuthActivity.class);
        intent.putExtra("DeviceInfo", deviceInfo);
        intent.putExtra("qrcode", true);
        List<AuthInfo> authInfos = viewModel.authInfos.getValue();
        if (authInfos != null) {
            ArrayList<AuthInfo> authInfos1 = new ArrayList<>(authInfos);
            intent.putExtra("auth_info", authInfos1);
        }
        if (viewModel.callTargets != null) {
            ArrayList<AuthInfo> callArray = new ArrayList<>(viewModel.callTargets);
            intent.putExtra("call_objs", callArray);
        }
        EventTracker.getInstance().onRestart();
        needRefresh = true;
        startActivity(intent);
    }

    /**
     * Converts viewModel.level to the checkbox scale before opening the share dialog in mode -1: 4
     * becomes 16, 3 and 2 stay the same, and anything else becomes 1. onConfirmClickedProxy
     * converts back.
     */
    public final void openAddAuthDialog() {
        AuthInfo authInfo = new AuthInfo();
        if (viewModel.level == 4) {
            authInfo.setLevel(16);
        } else if (viewModel.level == 3) {
            authInfo.setLevel(3);
        } else if (viewModel.level == 2) {
            authInfo.setLevel(2);
        } else {
            authInfo.setLevel(1);
        }
        showAuthDialog(authInfo, -1);
    }

    /**
     * The span starts one character past the prefix, at the space after the colon, and runs to the
     * end, so it colours the level name. For the prefix "Level", the text "Level: Full" is
     * coloured from index 6. A level outside 1 to 4 leaves the name empty.
     */
    public final void updateLevelLabel() {
        String preText = getString(R.string.share_set_level);
        String levelDesc = "";
        if (viewModel.level == 1) {
            levelDesc = getString(R.string.level_1);
        } else if (viewModel.level == 2) {
            levelDesc = getString(R.string.level_2);
        } else if (viewModel.level == 3) {
            levelDesc = getString(R.string.level_3);
        } else if (viewModel.level == 4) {
            levelDesc = getString(R.string.level_4);
        }
        String fullText = String.format(Locale.getDefault(), "%s: %s", preText, levelDesc);
        int[] range = new int[]{preText.length() + 1, fullText.length()};
        SpannableString text = new SpannableString(fullText);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#24c3ff")), range[0], range[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvAuthLevel.setText(text);
    }

    /**
     * Stores the new share level, relabels it, and requests a fresh QR code so that the code shown
     * matches the label.
     */
    public final void applyLevel(int level) {
        viewModel.level = level;
        updateLevelLabel();
        refreshQrCode();
    }

    /**
     * Only the confirm button calls cancelAuthGrant. The list changes later, when removedEvent
     * reaches onAuthRemoved.
     */
    public final void confirmDeleteAuth(AuthInfo authInfo) {
        new PromotDialogManager.Builder(this)
                .setMessageRes(R.string.delete_auth)
                .setCancelable(true)
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> deleteAuth(authInfo, dialog, which))
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    public final void deleteAuth(AuthInfo authInfo, DialogInterface dialog, int which) {
        viewModel.cancelAuthGrant(deviceInfo, authInfo);
        dialog.dismiss();
    }

    /**
     * The delete icon either deletes a share record (level -1) after confirmation or revokes an
     * authorized user's grant. The edit icon opens the user in edit mode 0.
     */
    public final void onRowActionClicked(View view, int position) {
        int id = view.getId();
        AuthInfo authInfo = userAdapter.getItem(position);
        if (id == R.id.iv_delete_auth) {
            if (authInfo.getLevel() == -1) {
                confirmDeleteShareRecord(position, authInfo);
            } else {
                confirmDeleteAuth(authInfo);
            }
        } else if (id == R.id.iv_edit_level) {
            showAuthDialog(authInfo, 0);
        }
    }

    /**
     * Each call inflates a fresh layout and rebinds the level checkboxes, so the confirm path
     * reads the boxes of the dialog being confirmed. Add mode first overwrites the level with 16
     * on call-capable or matching devices and with 1 otherwise.
     */
    public final void showAuthDialog(AuthInfo authInfo, int mode) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.auth_dialog, null);

        level1CheckBox = contentView.findViewById(R.id.id_level1);
        level2CheckBox = contentView.findViewById(R.id.id_level2);
        level3CheckBox = contentView.findViewById(R.id.id_level3);
        level16CheckBox = contentView.findViewById(R.id.id_level16);


        if (mode == 1) {// add
            if (Constant.supportsCallPermission(deviceInfo) || Constant.isPos1HIRorE(deviceInfo)) {
                authInfo.setLevel(16);
            } else {
                authInfo.setLevel(1);
            }
        }
        fillUserInfo(authInfo, contentView, mode);
        // selectLevel runs before bindCallPermission. For level 1 it clears the previous dialog's
        // call box, and that cleared state is what bindCallPermission carries into the new box.
        int level = authInfo.getLevel();
        selectLevel(level);
        bindCallPermission(authInfo, contentView, mode);

        builder.setCustomView(contentView);

        if (mode == -1) { //share
            if (!Constant.supportsCallPermission(deviceInfo))
                builder.setTitle(getString(R.string.share_permission_title));
            builder.setTopBackgroundColor(ContextCompat.getColor(QRCodeAuthActivity.this, com.hw.ad.R.color.white));
        } else {
            builder.setTitle("");
            builder.setTopBackgroundColor(ContextCompat.getColor(QRCodeAuthActivity.this, com.hw.ad.R.color.colorPrimary));
        }
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 0, 0, 0);
        builder.setContentLayoutParams(linearLayoutParams);

        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onConfirmClickedProxy(mode, authInfo, dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Reads the level from the dialog's boxes; if none is checked the level is -1 and nothing is
     * sent. When callTargets is known, it builds the full call-target set keyed by grantTo: a
     * checked box adds this user if fewer than 3 targets exist, and an unchecked box removes its
     * first match.
     */
    public final void submitAuthSettings(AuthInfo authInfo, int mode) {
        int level = -1;
        if (level1CheckBox.isChecked()) {
            level = 1;
        } else if (level2CheckBox.isChecked()) {
            level = 2;
        } else if (level3CheckBox.isChecked()) {
            level = 3;
        } else if (level16CheckBox.isChecked()) {
            level = 16;
        }
        Map<String, AuthInfo> authInfoMap = null;
        if (viewModel.callTargets != null) {
            authInfoMap = new HashMap<>();
            List<AuthInfo> callAuthInfos = new ArrayList<>(viewModel.callTargets);
            if (callCheckBox != null) {
                // Adding a user who is already a target only overwrites that user's own map entry.
                // A checked box with 3 targets leaves the list unchanged; outside the QR-only
                // screen, onCallPermissionRowClick blocks checking the box for a new user in that
                // state.
                if (callCheckBox.isChecked() && callAuthInfos.size() < 3) {
                    callAuthInfos.add(authInfo);
                } else if (!callCheckBox.isChecked()) {
                    Iterator<AuthInfo> iterator = callAuthInfos.iterator();
                    while (iterator.hasNext()) {
                        AuthInfo userInfo = iterator.next();
                        if (userInfo.getGrantTo().equals(authInfo.getGrantTo())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            for (AuthInfo userInfo : callAuthInfos) {
                authInfoMap.put(userInfo.getGrantTo(), userInfo);
            }
        }
        // Mode 0 updates an existing user and mode 1 adds one. The map is null when call targets
        // were never loaded.
        if (level != -1 && mode == 0) {
            viewModel.updateAuthLevel(deviceInfo, authInfo, level, authInfoMap);
        } else if (level != -1 && mode == 1) {
            viewModel.addAuth(deviceInfo, authInfo, level, authInfoMap);
        }
    }

    /**
     * Whitespace-only text passes the emptiness check and is queried as an empty string. The query
     * result arrives through foundAuth.
     */
    public final void searchAuthInfo() {
        String digitInfo = viewBinding.etId.getText().toString();
        if (!TextUtils.isEmpty(digitInfo)) {
            digitInfo = digitInfo.trim();
            showAuthListMode();
            viewModel.queryAuthInfo(deviceInfo, digitInfo);
        }
    }

    /**
     * Restores the authorized list from the viewModel, replacing any share-record rows on screen.
     */
    public final void showAuthListMode() {
        isShareRecordMode = false;
        viewBinding.tvListTitle.setText(R.string.has_auth_user);
        List<AuthInfo> authInfos = viewModel.authInfos.getValue();
        userAdapter.setList(authInfos);
    }


    /**
     * An empty search returns all share records, which arrive through searchResults and replace
     * the list.
     */
    public final void enterShareMode() {
        isShareRecordMode = true;
        viewBinding.tvListTitle.setText(R.string.share_record);
        viewModel.searchShareRecords("");
    }


    public final void confirmDeleteShareRecord(final int position, AuthInfo authInfo) {
        new PromotDialogManager.Builder(this)
                .setMessageRes(R.string.share_record_delete_tip)
                .setCancelable(true)
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
                    deleteShareRecord(authInfo, position, dialog, which);
                })
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * The row is removed by position at once, without waiting for deleteAuthRecord to finish.
     */
    public final void deleteShareRecord(AuthInfo authInfo, int position, DialogInterface dialog, int which) {
        viewModel.deleteAuthRecord(authInfo);
        userAdapter.removeAt(position);
        dialog.dismiss();
    }


    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) viewBinding.etId.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etId.getWindowToken(), 0);
        }
    }

    public final void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
    }

    public final void registerScanLauncher() {
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanResult);
    }


    /**
     * Offers the saved QR image to any app that accepts image sends and grants it read access to
     * the Uri. If no app can take it, a toast says so; if starting the chooser throws, the image
     * is copied into the gallery instead.
     */
    public final void shareImage(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            Intent intent = Intent.createChooser(shareIntent, getString(R.string.share_to));
            if (shareIntent.resolveActivity(getPackageManager()) != null) {   // 判断是应用能否处理分享
                startActivity(intent);
            } else {
                ToastUtil.showToast(R.string.not_find_can_share_app);
            }
        } catch (Exception e) {
            saveImageToGallery(uri);
        }
    }

    /**
     * Decodes the Uri to a bitmap and inserts it into MediaStore. The toast appears only when the
     * insert returns a non-null string, and any failure is only printed.
     */
    public final void saveImageToGallery(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "QR Code", getString(R.string.share_code));
            if (url != null) {
                ToastUtil.showToast(R.string.share_fail_save_gallery);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is not cancelable, so the user must press cancel or confirm to close it.
     */
    private void showCameraPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_camera));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onCameraPermissionConfirmed);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Confirming opens this app's system settings, where the permission can be granted by hand.
     */
    public final void showPermissionTip(int messageRes) {
        new PromotDialogManager.Builder(this)
                .setMessageRes(messageRes)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.go_to_set), (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    public final void openAppSettings(DialogInterface dialog, int which) {
        AppUtils.openAppSettings(this);
        dialog.dismiss();
    }

    /**
     * Share mode -1 has no target user, so the user block is hidden. Otherwise the avatar loads
     * through Glide with full disk caching and a fade-in, or the default image is shown when the
     * avatar string is empty.
     */
    public final void fillUserInfo(AuthInfo authInfo, View contentView, int mode) {
        if (mode == -1) {
            contentView.findViewById(R.id.id_user_info_layout).setVisibility(View.GONE);
            return;
        }
        ImageView avatarImg = contentView.findViewById(R.id.id_avatar_img);
        String avatar = authInfo.getAvatar();
        if (!avatar.equals("")) {
            Glide.with(QRCodeAuthActivity.this).load(avatar).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).transition(GenericTransitionOptions.with(R.anim.alpha_in)).into(avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.ic_default_avatar);
        }
        TextView opTV = contentView.findViewById(R.id.op_title);
        opTV.setText(R.string.change_auth_user);

        String desc = getString(R.string.hw_id) + authInfo.getHwId();
        TextView hwIdTV = contentView.findViewById(R.id.hw_id);
        hwIdTV.setText(desc);

        TextView nickNameTv = contentView.findViewById(R.id.artist);
        nickNameTv.setText(authInfo.getNickName());
    }

    /**
     * Runs only on devices with call permission support. The new box starts from the previous
     * dialog's box state; with no previous box, it is checked only for a user without grantTo, as
     * in the share dialog. In edit mode that state is then replaced by whether the user is already
     * a call target.
     */
    public final void bindCallPermission(AuthInfo authInfo, View contentView, int mode) {
        if (Constant.supportsCallPermission(deviceInfo)) {
            View tvAuthPermission = contentView.findViewById(R.id.tv_auth_permission);
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
            tvAuthPermission.setPadding(0, padding, 0, padding);
            tvAuthPermission.setVisibility(View.VISIBLE);

            contentView.findViewById(R.id.tv_call_permission).setVisibility(View.VISIBLE);
            boolean call = callCheckBox == null && TextUtils.isEmpty(authInfo.getGrantTo());
            if (callCheckBox != null) {
                call = callCheckBox.isChecked();
            }
            callCheckBox = contentView.findViewById(R.id.cb_call);
            callCheckBox.setChecked(call);

            View llCallPermission = contentView.findViewById(R.id.ll_call_permission);
            llCallPermission.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(authInfo.getGrantTo())) {
                if (viewModel.callTargets != null && mode == 0) {
                    boolean isHave = false;
                    callCheckBox.setChecked(false);
                    for (AuthInfo userInfo : viewModel.callTargets) {
                        if (userInfo.getGrantTo().equals(authInfo.getGrantTo())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (isHave) {
                        callCheckBox.setChecked(true);
                    }
                }
            }
            // Tapping anywhere on the row toggles the box through onCallPermissionRowClick, which
            // enforces the target limit and the minimum level.
            llCallPermission.setOnClickListener(v -> onCallPermissionRowClick(authInfo, v));
        }
    }

    /**
     * Maps a dialog level onto the checkboxes, whose scale differs from viewModel.level.
     * Checkbox level 16 corresponds to viewModel.level 4, while 1, 2 and 3 are
     * unchanged. Any other value, including -1 for share records, falls to level 1. The level
     * checkboxes must already be bound by showAuthDialog.
     */
    private void selectLevel(int level) {
        level1CheckBox.setChecked(false);
        level2CheckBox.setChecked(false);
        level3CheckBox.setChecked(false);
        level16CheckBox.setChecked(false);
        switch (level) {
            case 1:
            default:
                if (callCheckBox != null)
                    callCheckBox.setChecked(false);
                level1CheckBox.setChecked(true);
                break;
            case 2:
                level2CheckBox.setChecked(true);
                break;
            case 3:
                level3CheckBox.setChecked(true);
                break;
            case 16:
                level16CheckBox.setChecked(true);
                break;
        }
    }

    /**
     * Turning the call box on is refused with a toast when 3 targets exist and this user is not
     * one of them; the check is skipped on the QR-only screen. Call is never kept at level 1:
     * selectLevel clears the call box whenever level 1 is chosen, and turning call on here moves
     * level 1 up to 2.
     */
    public final void onCallPermissionRowClick(AuthInfo authInfo, View v) {
        if (!fromQrCode) {
            if (!callCheckBox.isChecked() && viewModel.callTargets != null) {
                boolean isHad = false;
                for (AuthInfo authObj : viewModel.callTargets) {
                    if (authObj.getGrantTo().equals(authInfo.getGrantTo())) {
                        isHad = true;
                        break;
                    }
                }
                if (!isHad && viewModel.callTargets.size() >= 3) {
                    ToastUtil.showToast(getString(R.string.auth_call_limit));
                    return;
                }
            }
        }

        // selectLevel(2) leaves the call box untouched, so the toggle below still sees the box's
        // earlier unchecked state and turns it on.
        if (!callCheckBox.isChecked()) {
            if (level1CheckBox.isChecked()) {
                selectLevel(2);
            }
        }
        callCheckBox.setChecked(!callCheckBox.isChecked());
    }

}
