/*
 * Shows who has been granted access to the device passed in the "DeviceInfo" intent extra, and
 * lets the user grant, change or revoke that access. An account id is typed, scanned from a QR
 * code or picked from a locally stored share history. queryAuthUser looks the id up,
 * showLevelDialog picks a level, and saveAuthUser sends the grant and records it in the history
 * database. The shared field currentLevel is set by selectLevel and the clickLevel handlers and
 * read by saveAuthUser, so the level dialog must run before a grant is confirmed. The history list
 * and the auth list share one screen area: showHistoryList hides the auth list, and
 * updateAuthListState brings it back.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.ShareDeviceHistoryAdapter;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.action.AuthAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the result of the camera permission
 * request comes back to onPermissionsGranted and onPermissionsDenied.
 */
public class AuthActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public EditText hwIdEdit;
    public ListView authListView;
    public ImageView titleRightImage;
    public View noDataLayout;
    /**
     * Device whose access is being managed; initViews reads it from the intent, and every
     * AuthAction request in this class receives it.
     */
    public DeviceInfo deviceInfo5;
    /**
     * Level sent by saveAuthUser. selectLevel overwrites it each time a level dialog opens, so the
     * choice made in the most recent dialog is the one submitted. The values used here are 1, 2, 3
     * and 16.
     */
    public int currentLevel = 1;
    /**
     * Backing data for authUserAdapter. loadAuthUsers replaces the whole list, while saveAuthUser
     * and removeAuthUser change it in place, and each of them then calls authUserAdapter.update so
     * the list view matches.
     */
    public List<AuthInfo> authUsers = new ArrayList<>();
    public AuthListAdapter authUserAdapter;
    /**
     * These four boxes are rebound every time showLevelDialog inflates a new dialog, so
     * selectLevel only changes the boxes of the newest dialog. They stay null until the first
     * dialog is shown.
     */
    public CheckBox levelOneBox;
    public CheckBox levelTwoBox;
    public CheckBox levelThreeBox;
    public CheckBox levelSixBox;
    public Drawable yesCheckedDrawable;
    /**
     * Past share records, at most one per hwId, kept in the order the database returned them.
     * historyMap (keyed by hwId) is only used while loading to drop duplicates. Filtered copies of
     * this list go to historyAdapter, but deletions are made on this full list.
     */
    public LinkedList historyList;
    public HashMap historyMap;
    public ShareDeviceHistoryAdapter historyAdapter;
    public ListView historyListView;

    public View localHistoryView;

    /**
     * When the screen is touched down while the history list is showing, the list is closed unless
     * the touch falls inside the list itself or inside the id edit box. The event is always passed
     * on to super, so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
            if (historyListView.getVisibility() == View.VISIBLE) {
                int[] leftTop = {0, 0};
                historyListView.getLocationInWindow(leftTop);
                // getLocationInWindow gives the view's top-left corner, and the rectangle is that
                // corner plus the view's width and height. For example, a list at (0, 300) that is
                // 600 wide and 400 high keeps touches with 0 < x < 600 and 300 < y < 700. The
                // comparisons are strict, so a touch exactly on the edge counts as outside.
                int left = leftTop[0],
                        top = leftTop[1],
                        bottom = top + historyListView.getHeight(),
                        right = left + historyListView.getWidth();
                if (ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom) {

                } else {
                    // The edit box is checked separately so that tapping it, which is what opens
                    // the history list, does not close the list again straight away.
                    leftTop = new int[]{0, 0};
                    hwIdEdit.getLocationInWindow(leftTop);
                    left = leftTop[0];
                    top = leftTop[1];
                    bottom = top + hwIdEdit.getHeight();
                    right = left + hwIdEdit.getWidth();
                    if (ev.getX() > left && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom) {

                    } else {
                        historyListView.setVisibility(View.GONE);
                        updateAuthListState();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the screen. deviceInfo5 must be read before loadAuthUsers uses it. The auth list is
     * then requested from the server, and the share history is loaded from the local database.
     */
    @Override
    public void initViews() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.auth_setting));
        // The activity expects this extra to be present, because the next line reads the ipc id
        // from it.
        deviceInfo5 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo5.getIpcId()));
        this.hwIdEdit = findViewById(R.id.id_hw);
        this.hwIdEdit.clearFocus();
        authListView = findViewById(R.id.id_auth_list);
        noDataLayout = findViewById(R.id.id_no_data_layout);
        ((TextView) findViewById(R.id.id_nodata_des)).setText(getString(R.string.no_auth_user));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        titleRightImage = findViewById(R.id.id_title_img_right);
        titleRightImage.setImageResource(R.drawable.qr_scan);
        titleRightImage.setVisibility(View.VISIBLE);
        // If the camera permission is already held, the scanner opens with request code 10000,
        // which onActivityResult checks for. Otherwise the permission is requested with code 101,
        // and if it is granted, onPermissionsGranted opens the scanner with the same code 10000.
        titleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.CAMERA)) {
                    openActivity(ScanQrCodeActivity.class, 10000);
                } else {
                    EasyPermissions.requestPermissions((Activity) getActivityContext(),
                            getString(R.string.camera_permission_tip), 101,
                            Manifest.permission.CAMERA);
                }
            }
        });

        yesCheckedDrawable = ContextCompat.getDrawable(getActivityContext(),
                R.mipmap.ic_yes_checked);
        yesCheckedDrawable.setBounds(0, 0, yesCheckedDrawable.getMinimumWidth(),
                yesCheckedDrawable.getMinimumHeight());

        // Row callbacks: deleting a row first asks for confirmation, then calls removeAuthUser.
        // Selecting a row opens the level dialog with type 2, the mode for changing an existing
        // grant.
        authUserAdapter = new AuthListAdapter(getActivityContext(),
                authUsers,
                new AuthListAdapter.AuthItemListener() {
                    @Override
                    public void onDelete(AuthInfo info) {
                        final String tip = getString(R.string.delete_auth);
                        showDeleteConfirm(tip, info);
                    }

                    @Override
                    public void onSelect(AuthInfo info) {
                        showLevelDialog(2, info);
                    }
                });
        authListView.setAdapter(authUserAdapter);
        authListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        loadAuthUsers();

        // Only the first record seen for each hwId is kept. For example, if the database returns
        // ids 5, 7, 5, the list holds 5 and 7.
        historyList = new LinkedList();
        historyMap = new HashMap();
        List<ShareDeviceHistory> tmpList = DBManager.getInstance(getActivityContext()).queryShareDeviceRecord(AppUtils.getCurrentUserId(getActivityContext()));
        if (tmpList != null && tmpList.size() > 0) {
            for (ShareDeviceHistory his : tmpList) {
                if (!historyMap.containsKey(his.getHwId())) {
                    historyList.add(his);
                    historyMap.put(his.getHwId(), his);
                }
            }
        }
        // The adapter starts with this same historyList instance; filterHistory later swaps in
        // either this list or a filtered copy.
        historyAdapter = new ShareDeviceHistoryAdapter(getActivityContext(), historyList);

        localHistoryView = findViewById(R.id.id_local_history_list);
        historyListView = findViewById(R.id.id_lv_history_list_view);
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // loading history queried item
                ShareDeviceHistory item = (ShareDeviceHistory) historyAdapter.getItem(position);
                hwIdEdit.setText(String.valueOf(item.getHwId()));
                findViewById(R.id.id_send_sms_code_btn).performClick();
                historyListView.setVisibility(View.GONE);
                updateAuthListState();
            }
        });
        // Every text change re-filters the history and shows the list again, so typing reopens it
        // even after it was closed.
        hwIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterHistory();
            }
        });

        // A click and any focus change (gained or lost) both call showHistoryList. That method
        // does nothing unless the list is GONE, so repeated calls do no harm.
        hwIdEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHistoryList();
            }
        });
        hwIdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showHistoryList();
            }
        });
    }

    /**
     * Puts back the title of the authorized-users section and shows either the auth list or the
     * empty placeholder, depending on whether authUsers has any entries. It is called each time
     * the history list is hidden, because showHistoryList hid both of these views.
     */
    public final void updateAuthListState() {
        TextView listTitle = (TextView) findViewById(R.id.id_list_title);
        listTitle.setText(getString(R.string.has_auth_user) + ":");
        if (authUsers.size() == 0) {
            authListView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            authListView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The view argument is not read, which is why onKeyDown can pass null.
     */
    public void leftClick(View view) {
        if (historyListView.getVisibility() == View.VISIBLE) {
            historyListView.setVisibility(View.GONE);
            updateAuthListState();
        }
        closeActivity();
    }

    /**
     * The text is passed on exactly as typed. Unlike filterHistory, it is not trimmed.
     */
    public void addAuthUser(View view) {
        final String id = hwIdEdit.getText().toString();
        queryAuthUser(id);
    }

    /**
     * An empty id returns before any dialog or request. Otherwise a loading dialog is shown and
     * the server is asked for accounts with this id. The first match opens the level dialog in add
     * mode (type 1), and an empty result shows a not-found toast.
     */
    public final void queryAuthUser(String id) {
        if (id.equals("")) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        AuthAction.queryDeviceByHwId(getActivityContext(),
                deviceInfo5,
                id,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        // The callback's first parameter is cast to a list of AuthInfo.
                        List<AuthInfo> infos = (List<AuthInfo>) params[0];
                        if (infos.size() == 0) {
                            ToastUtil.showToast(getActivityContext(), getString(R.string.hw_id_not_exix));
                        } else {
                            showLevelDialog(1, infos.get(0));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        // Errors are shown to the user only when isNonFatalCode accepts the code;
                        // any other error just closes the loading dialog.
                        if (isNonFatalCode(errorCode)) {
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    }
                });
    }

    /**
     * Inflates a new dialog on every call and binds the level boxes to it. It then pre-selects the
     * account's current level, which also resets currentLevel. For example, for a user at level 2,
     * box 2 starts checked and currentLevel is 2; tapping the level-3 box sets currentLevel to 3,
     * and confirming sends an update at level 3.
     */
    public final void showLevelDialog(final int type, final AuthInfo info) {
        PromotDialogManager.Builder builder =
                new PromotDialogManager.Builder(getActivityContext());
        View dialogView = LayoutInflater.from(getActivityContext())
                .inflate(R.layout.auth_dialog, null);
        levelOneBox = (CheckBox) dialogView.findViewById(R.id.id_level1);
        levelTwoBox = (CheckBox) dialogView.findViewById(R.id.id_level2);
        levelThreeBox = (CheckBox) dialogView.findViewById(R.id.id_level3);
        levelSixBox = (CheckBox) dialogView.findViewById(R.id.id_level16);
        fillAuthDialog(info, type, dialogView);
        // A level of zero or below, such as an account with no grant yet, is mapped by selectLevel
        // to 16.
        selectLevel(info.getLevel());
        builder.setCustomView(dialogView);
        builder.setTitle("");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        builder.setContentLayoutParams(layoutParams);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Type 1 adds a new grant directly. Any other type goes through
                        // changeAuthLevel, which first checks the network and skips the request if
                        // the level did not change.
                        if (type == 1) {
                            // add the auth user
                            saveAuthUser(info, "add");
                        } else {
                            // change auth level
                            changeAuthLevel(info);

                        }
                    }
                });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * The clickLevel handlers each take a View so they can be bound as click handlers. Each stores
     * its level and refreshes the check boxes; the fourth box stands for level 16.
     */
    public void clickLevelOne(View view) {
        currentLevel = 1;
        selectLevel(currentLevel);
    }

    public void clickLevelTwo(View view) {
        currentLevel = 2;
        selectLevel(currentLevel);
    }

    public void clickLevelThree(View view) {
        currentLevel = 3;
        selectLevel(currentLevel);
    }

    public void clickLevelSix(View view) {
        currentLevel = 16;
        selectLevel(currentLevel);
    }

    public void clickShareHelp(View view) {
        openActivity(CommonProblemActivity.class);
    }

    /**
     * Clears all four boxes, then checks only the one that matches the level. A value other than
     * 1, 2, 3 or 16 leaves every box unchecked, but currentLevel still keeps that value. The boxes
     * must already be bound by showLevelDialog.
     */
    public final void selectLevel(int selectLevel) {
        if (selectLevel <= 0) {
            currentLevel = 16;
        } else {
            currentLevel = selectLevel;
        }

        levelOneBox.setChecked(false);
        levelTwoBox.setChecked(false);
        levelThreeBox.setChecked(false);
        levelSixBox.setChecked(false);
        switch (currentLevel) {
            case 1:
                levelOneBox.setChecked(true);
                break;
            case 2:
                levelTwoBox.setChecked(true);
                break;
            case 3:
                levelThreeBox.setChecked(true);
                break;
            case 16:
                levelSixBox.setChecked(true);
                break;
        }
    }

    /**
     * The avatar URL is loaded with Glide, using full disk caching and a fade-in animation; an
     * empty string shows the default avatar instead. getAvatar must not return null, because
     * equals is called on its result.
     */
    public final void fillAuthDialog(AuthInfo info, int type, View dialogView) {
        ImageView imageView = dialogView.findViewById(R.id.id_avatar_img);
        if (!info.getAvatar().equals("")) {
            Glide.with(getActivityContext())
                    .load(info.getAvatar())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(GenericTransitionOptions.with(R.anim.alpha_in))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        }
        TextView opTip = (TextView) dialogView.findViewById(R.id.op_title);
        if (type == 1) {
            opTip.setText(R.string.add_auth_user);
        } else {
            opTip.setText(R.string.change_auth_user);
        }
        ((TextView) dialogView.findViewById(R.id.hw_id)).setText(getString(R.string.hw_id) + info.getHwId());
        ((TextView) dialogView.findViewById(R.id.artist)).setText(info.getNickName());
    }

    /**
     * If the target's grantTo id is empty, the loading dialog is closed and the method returns
     * without any request or message.
     */
    public final void saveAuthUser(final AuthInfo info, final String mode) {
        showLoadingDialog(getString(R.string.dealing), false);
        String authHwId = info.getGrantTo();
        if (authHwId.equals("")) {
            hideLoadingDialog();
            return;
        }
        AuthAction.grantPermission(getActivityContext(),
                deviceInfo5,
                authHwId,
                currentLevel,
                mode,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        // "add" gives the account the chosen level and appends it to the list. Any
                        // other mode looks for the first entry with the same grantTo and updates
                        // only its level.
                        if (mode.equals("add")) {
                            info.setLevel(currentLevel);
                            authUsers.add(info);
                            updateAuthListState();
                        } else {
                            for (AuthInfo user : authUsers) {
                                if (info.getGrantTo().equals(user.getGrantTo())) {
                                    user.setLevel(currentLevel);
                                    break;
                                }
                            }
                        }
                        authUserAdapter.update(authUsers);

                        // The share is written to the database only. The in-memory historyList
                        // picks it up the next time initViews loads records.
                        ShareDeviceHistory his = new ShareDeviceHistory();
                        his.setUserId(AppUtils.getCurrentUserId(getActivityContext()));
                        his.setIpcId(deviceInfo5.getIpcId());
                        his.setHwId((int) info.getHwId());
                        his.setAvatar(info.getAvatar());
                        his.setNickName(info.getNickName());
                        DBManager.getInstance(getActivityContext()).insertShareDeviceRecord(his);

                        ToastUtil.showToast(getActivityContext(), getString(R.string.shared_success));
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        if (isNonFatalCode(errorCode)) {
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    }
                });
    }

    /**
     * Returns without a request when checkNetworkOpen fails. If the chosen level equals the
     * current one, a success toast is shown and nothing is sent.
     */
    public final void changeAuthLevel(AuthInfo info) {
        if (!checkNetworkOpen()) {
            return;
        }
        if (info.getLevel() == currentLevel) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.change_success));
            return;
        }
        saveAuthUser(info, "update");
    }

    /**
     * When Constant.featureEnabled is false, no request is made and authUsers stays as it is,
     * empty at startup.
     */
    public final void loadAuthUsers() {
        if (!Constant.featureEnabled) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        AuthAction.queryDevice(getActivityContext(),
                deviceInfo5,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        // The field now refers to the list returned by the server, so later adds
                        // and removes change that list. The adapter receives the new reference
                        // inside the posted runnable.
                        authUsers = (List<AuthInfo>) params[0];
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateAuthListState();
                                authUserAdapter.update(authUsers);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        if (isNonFatalCode(errorCode)) {
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    }
                });
    }

    /**
     * Sends a one-element array holding the account's grantTo id through AuthAction.shareDevice.
     * On success, the entry is removed from the local list using equals, and the empty placeholder
     * appears if no accounts are left.
     */
    public final void removeAuthUser(final AuthInfo info) {
        showLoadingDialog(getString(R.string.dealing), false);
        String[] users = new String[]{
                info.getGrantTo()
        };
        AuthAction.shareDevice(getActivityContext(),
                deviceInfo5,
                users,
                new ActionCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        hideLoadingDialog();
                        authUsers.remove(info);
                        authUserAdapter.update(authUsers);
                        if (authUsers.size() == 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        hideLoadingDialog();
                        if (isNonFatalCode(errorCode)) {
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    }
                });
    }

    /**
     * Confirming calls removeAuthUser. Cancelling, or tapping outside the dialog (it is
     * cancelable), only closes it.
     */
    public final void showDeleteConfirm(String msg, final AuthInfo authInfo) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(msg);

        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeAuthUser(authInfo);
                    }
                });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Only a successful result for the scan request code 10000 is handled. The "scanResult" extra
     * is decoded as Base64 with NO_WRAP, and text that is not valid Base64 is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && 10000 == requestCode) {
            String scanResult = data.getStringExtra("scanResult");
            if (scanResult == null) {
                return;
            }
            byte[] resBytes;
            try {
                resBytes = Base64.decode(scanResult, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                return;
            }
            // The decoded bytes are turned into text with the platform default charset, then split
            // on "-". There must be exactly two parts, and the first must equal Constant.qrPrefix.
            // For example, "<prefix>-12345" queries 12345, while "<prefix>-12-34" gives three
            // parts and is ignored.
            String resultMsg = new String(resBytes);
            String[] segs = resultMsg.split("-");
            if (segs.length == 2 && segs[0].equals(Constant.qrPrefix)) {
                queryAuthUser(segs[1]);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is shown only when the permission is permanently denied. After an
        // ordinary denial nothing happens, and the user can tap the scan icon again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(R.string.camera_permission_tip)
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked here, so any grant reported through these callbacks
        // opens the scanner.
        openActivity(ScanQrCodeActivity.class, 10000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open history list; otherwise it leaves the screen through
        // leftClick. Both cases return false without calling super, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (historyListView.getVisibility() == View.VISIBLE) {
                historyListView.setVisibility(View.GONE);
                updateAuthListState();
            } else {
                leftClick(null);
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only when the list is GONE. It shows the history, hides the auth list and the empty
     * placeholder, and changes the section title to the share-record label.
     */
    public final void showHistoryList() {
        if (historyListView.getVisibility() == View.GONE) {
            historyListView.setVisibility(View.VISIBLE);
            authListView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            TextView listTitle = (TextView) findViewById(R.id.id_list_title);
            listTitle.setText(getString(R.string.share_record) + ":");
        }
    }

    /**
     * Uses the trimmed text: empty text shows the full history, and anything else keeps the
     * records whose decimal hwId contains the text. For example, "23" matches 1234 and 5623 but
     * not 3245. The list is always shown at the end, so filtering also opens it.
     */
    public void filterHistory() {
        String highKey = hwIdEdit.getText().toString().trim();
        if (highKey.length() == 0) {
            TextView listTitle = (TextView) findViewById(R.id.id_list_title);
            listTitle.setText(getString(R.string.share_record) + ":");
            historyAdapter.setList(historyList);
        } else {
            TextView listTitle = (TextView) findViewById(R.id.id_list_title);
            listTitle.setText(getString(R.string.best_match) + ":");
            LinkedList searchList = new LinkedList();
            for (Object obj : historyList) {
                ShareDeviceHistory his = (ShareDeviceHistory) obj;
                if (String.valueOf(his.getHwId()).contains(highKey)) {
                    searchList.add(his);
                }
            }
            historyAdapter.setList(searchList);
        }
        historyAdapter.notifyDataSetChanged();
        showHistoryList();
    }

    /**
     * The view's tag holds the row position in whatever list the adapter currently shows, which
     * may be filtered. That position gives the hwId, which is then looked up in the full
     * historyList to find the record to remove. For example, with filter "23" showing [1234,
     * 5623], tag "1" picks 5623.
     */
    public void clickDeleteSharedRecord(final View view) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.share_record_delete_tip)).setCancelable(true)
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tag must be an integer stored as text, or parseInt throws.
                        int index = Integer.parseInt(view.getTag().toString());
                        ShareDeviceHistory his = (ShareDeviceHistory) historyAdapter.getItem(index);
                        int hwId = his.getHwId();
                        int i = 0;
                        for (Object tmp : historyList) {
                            if (((ShareDeviceHistory)tmp).getHwId() == hwId) {
                                break;
                            }
                            i++;
                        }
                        historyList.remove(i);
                        // Database records are deleted by hwId, and re-filtering rebuilds the list
                        // currently shown using the same text in the edit box.
                        DBManager.getInstance(getActivityContext()).deleteShareDeviceRecordByHWID(hwId);
                        filterHistory();
                        dialog.dismiss();
                    }
                }).setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
