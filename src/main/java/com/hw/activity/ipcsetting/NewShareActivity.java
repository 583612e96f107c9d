/*
 * Manages who may use a device: it lists current grants, sets the level (4, 3, 2 or 1) for new
 * shares, and starts a QR or account share. Rows can be deleted or have their level edited through
 * dialogs. QRCodeAuthViewModel does the network work, and its LiveData events feed the adapter and
 * the empty view. The list reloads on init, on resume, on retry and after the QR screen returns.
 * Before a QR share, the current grantees are snapshotted so a later load can spot new ones. Adds
 * and removes are reported to the caller as "auth_info" plus "operate" result extras.
 */
package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.ToastUtil;
import com.hw.adapter.AuthorizedUserAdapter;
import com.hw.bean.AuthInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityNewShareBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.QRCodeAuthViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewShareActivity extends BaseAdapterActivity<ActivityNewShareBinding> {
    public QRCodeAuthViewModel viewModel;
    public DeviceInfo deviceInfo;
    /**
     * Read from "key_no" and only forwarded to AccountShareActivity.
     */
    public int keyNo;
    public AuthorizedUserAdapter userAdapter;
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Level that goes to either share screen as "default_auth_level". selectAuthLevel keeps it
     * equal to viewModel.qrMode.
     */
    public int authLevel = 4;
    /**
     * Holds the getGrantTo values taken just before a QR share. It is null at other times, and
     * onAuthListLoaded clears it once a non-null list has been compared.
     */
    public List grantedUsers;

    @Override
    public QRCodeAuthViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.idTitleBarLayout.titleText.setText(R.string.auth_setting);

        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        // Defaults to 0 when the caller sends no "key_no".
        keyNo = getIntent().getIntExtra("key_no", 0);
        if (deviceInfo == null) {
            finish();
            return;
        }

        viewBinding.tvIpcId.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(QRCodeAuthViewModel.class);
        viewModel.qrMode = authLevel;

        userAdapter = new AuthorizedUserAdapter();
        viewBinding.rvAuthorized.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAuthorized.setAdapter(userAdapter);
        userAdapter.setEmptyView(R.layout.layout_no_data);

        // A single launcher serves both share screens; waitingQrResult tells their results apart.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultReturned);

        // Needs viewModel, created above, because selectAuthLevel also writes viewModel.qrMode.
        selectAuthLevel(4); // Default to Admin

        bindListeners();
        observeViewModel();

        viewModel.loadAuthInfos(deviceInfo);
        
        // Sets the empty view's initial no_auth_user text until the first load answers.
        updateEmptyView(0);
    }

    /**
     * status: -1 means rows exist and leaves the view alone; 0 (initial) and 1 (loaded but empty)
     * show no_auth_user with no click; 2 (load error) shows the error text and makes a tap reload.
     * Any other value changes nothing.
     */
    private void updateEmptyView(int status) {
        if (status < 0) {
            return;
        }
        // Returns quietly if the adapter has not built its empty layout or the layout lacks a
        // TextView id_nodata_des.
        View emptyView = userAdapter.getEmptyLayout();
        if (emptyView == null) {
            return;
        }
        View desView = emptyView.findViewById(R.id.id_nodata_des);
        if (!(desView instanceof TextView)) {
            return;
        }
        TextView noDataDesView = (TextView)desView;
        if (status == 0) {
            noDataDesView.setText(R.string.no_auth_user);
            noDataDesView.setOnClickListener(null);
        } else if (status == 1) {
            noDataDesView.setText(R.string.no_auth_user);
            noDataDesView.setOnClickListener(null);
        } else if (status == 2) {
            noDataDesView.setText(BaseResult.getShowMsg(100) + ", " + getString(R.string.retry_calibration));
            noDataDesView.setOnClickListener(this::onRetryClick);
        }
    }

    private void bindListeners() {
        viewBinding.itemAdmin.setOnClickListener(this::onAdminClick);
        viewBinding.itemFamily.setOnClickListener(this::onFamilyClick);
        viewBinding.itemVisitor.setOnClickListener(this::onVisitorClick);
        viewBinding.itemVisitor1.setOnClickListener(this::onVisitor1Click);
        viewBinding.btnQrShare.setOnClickListener(this::onQrShareClick);
        viewBinding.btnAccountShare.setOnClickListener(this::onAccountShareClick);

        userAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void observeViewModel() {
        viewModel.authInfos.observe(this, this::onAuthListLoaded);
        viewModel.errorEvent.observe(this, this::onAuthError);
        viewModel.removedEvent.observe(this, this::onAuthRemoved);
        viewModel.updatedEvent.observe(this, this::onAuthInfoUpdated);
    }

    /**
     * Selects exactly one row and shows its check mark for 4, 3, 2 or 1; any other value, such as
     * 16, leaves every row unselected.
     */
    public final void selectAuthLevel(int level) {
        this.authLevel = level;
        viewModel.qrMode = level;
        
        viewBinding.itemAdmin.setSelected(level == 4);
        viewBinding.itemFamily.setSelected(level == 3);
        viewBinding.itemVisitor.setSelected(level == 2);
        viewBinding.itemVisitor1.setSelected(level == 1);

        viewBinding.ivAdminChecked.setVisibility(level == 4 ? View.VISIBLE : View.GONE);
        viewBinding.ivFamilyChecked.setVisibility(level == 3 ? View.VISIBLE : View.GONE);
        viewBinding.ivVisitorChecked.setVisibility(level == 2 ? View.VISIBLE : View.GONE);
        viewBinding.ivVisitorChecked1.setVisibility(level == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Set only on the QR path, so that the next activity result is treated as the QR screen's.
     */
    public boolean waitingQrResult = false;

    /**
     * When a snapshot exists, it reports grants that were not there before. For example, a
     * snapshot [A, B] and a load of [A, B, C] yields [C], which goes to onAuthAdded. A null load
     * leaves the snapshot for the next one.
     */
    public final void onAuthListLoaded(List authInfos) {
        if (grantedUsers != null && authInfos != null) {
            List<AuthInfo> list = new ArrayList<>();
            for(AuthInfo authInfo : (List<AuthInfo>)authInfos) {
                if (!grantedUsers.contains(authInfo.getGrantTo())) {
                    list.add(authInfo);
                }
            }
            if (!list.isEmpty()) {
                onAuthAdded(list);
            }
            grantedUsers = null;
        }
        userAdapter.setList(authInfos);
        // A non-empty list passes -1 so the empty view is untouched; a null or empty list shows
        // the no-grant text.
        updateEmptyView(authInfos != null && !authInfos.isEmpty() ? -1 : 1);
    }

    public final void onAuthError(Throwable throwable) {
        updateEmptyView(2);
    }

    private void onAdminClick(View v) {
        selectAuthLevel(4);
    }

    private void onFamilyClick(View v) {
        selectAuthLevel(3);
    }

    private void onVisitorClick(View v) {
        selectAuthLevel(2);
    }

    public final void onVisitor1Click(View v) {
        selectAuthLevel(1);
    }

    public final void onRetryClick(View v) {
        viewModel.loadAuthInfos(deviceInfo);
    }

    public final void onQrShareClick(View v) {
        launchShare(true);
    }

    public final void onAccountShareClick(View v) {
        launchShare(false);
    }

    /**
     * The QR path snapshots current grantees and sets waitingQrResult before launching. The
     * account path also passes key_no and does not set the flag.
     */
    public final void launchShare(boolean byQrCode) {
        if (byQrCode) {
            // Remember current grantees so that newly added ones can be detected afterwards
            List users = userAdapter.getData();
            // getGrantTo values are stored, not AuthInfo objects, so the later contains check
            // compares grant targets.
            if (users != null) {
                grantedUsers = new ArrayList();
                for(Object authInfo : users) {
                    grantedUsers.add(((AuthInfo)authInfo).getGrantTo());
                }
            }
            waitingQrResult = true;
            Intent intent = new Intent(this, NewQRCodeActivity.class);
            intent.putExtra("DeviceInfo", deviceInfo);
            intent.putExtra("default_auth_level", authLevel);
            resultLauncher.launch(intent);
            return;
        }
        Intent intent = new Intent(this, AccountShareActivity.class);
        intent.putExtra("DeviceInfo", deviceInfo);
        intent.putExtra("default_auth_level", authLevel);
        intent.putExtra("key_no", keyNo);
        resultLauncher.launch(intent);
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The row's AuthInfo is looked up by adapter position; both handlers below return early on
        // null.
        AuthInfo info = (AuthInfo) userAdapter.getItem(position);
        if (id == R.id.iv_delete_auth) {
            confirmDeleteAuth(info);
        } else if (id == R.id.iv_edit_level) {
            showEditLevelDialog(info);
        }
    }

    private void confirmDeleteAuth(AuthInfo info) {
        if (info == null) {
            return;
        }
        // Confirming only asks the view model to cancel the grant. The row is removed later by
        // onAuthRemoved, once removedEvent fires.
        new PromotDialogManager.Builder(this)
                .setMessageRes(R.string.delete_auth)
                .setCancelable(true)
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
                    viewModel.cancelAuthGrant(deviceInfo, info);
                    dialog.dismiss();
                })
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    public final void showEditLevelDialog(AuthInfo info) {
        if (info == null) {
            return;
        }
        // 加载自定义布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share_level_simple, null);
        
        ImageView ivAvatar = dialogView.findViewById(R.id.id_avatar_img);
        TextView tvName = dialogView.findViewById(R.id.artist);
        TextView tvId = dialogView.findViewById(R.id.hw_id);
        
        if (ivAvatar != null) {
            Glide.with(ivAvatar)
                    .load(info.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(GenericTransitionOptions.with(R.anim.alpha_in))
                    .into(ivAvatar);
        }
        if (tvName != null) {
            tvName.setText(getString(R.string.nick_name) + info.getNickName());
        }
        if (tvId != null) {
            tvId.setText(getString(R.string.hw_id) + info.getHwId());
        }
        
        View itemAdmin = dialogView.findViewById(R.id.item_admin);
        View itemFamily = dialogView.findViewById(R.id.item_family);
        View itemVisitor = dialogView.findViewById(R.id.item_visitor);
        View itemVisitor1 = dialogView.findViewById(R.id.item_visitor_1);
        
        View ivAdminChecked = dialogView.findViewById(R.id.iv_admin_checked);
        View ivFamilyChecked = dialogView.findViewById(R.id.iv_family_checked);
        View ivVisitorChecked = dialogView.findViewById(R.id.iv_visitor_checked);
        View ivVisitorChecked1 = dialogView.findViewById(R.id.iv_visitor_checked_1);
        
        // A one-element array lets the click lambda change the chosen level, since lambdas can
        // only capture effectively final locals.
        final int[] selectedLevel = {info.getLevel()};
        // Unknown stored levels fall back to admin (4). For example, a level of 0 or 7 becomes 4.
        if (selectedLevel[0] != 16 && selectedLevel[0] != 4 && selectedLevel[0] != 3 && selectedLevel[0] != 2 && selectedLevel[0] != 1) {
            selectedLevel[0] = 4;
        }
        
        View.OnClickListener selectListener = v -> {
            int id = v.getId();
            if (id == R.id.item_admin) {
                // Choosing admin stores 16, not 4; the admin row is drawn as selected for either
                // value.
                selectedLevel[0] = 16;
            } else if (id == R.id.item_family) {
                selectedLevel[0] = 3;
            } else if (id == R.id.item_visitor) {
                selectedLevel[0] = 2;
            } else if (id == R.id.item_visitor_1) {
                selectedLevel[0] = 1;
            } else {
                return;
            }
            
            itemAdmin.setSelected(selectedLevel[0] == 16 || selectedLevel[0] == 4);
            itemFamily.setSelected(selectedLevel[0] == 3);
            itemVisitor.setSelected(selectedLevel[0] == 2);
            itemVisitor1.setSelected(selectedLevel[0] == 1);

            ivAdminChecked.setVisibility((selectedLevel[0] == 16 || selectedLevel[0] == 4) ? View.VISIBLE : View.GONE);
            ivFamilyChecked.setVisibility(selectedLevel[0] == 3 ? View.VISIBLE : View.GONE);
            ivVisitorChecked.setVisibility(selectedLevel[0] == 2 ? View.VISIBLE : View.GONE);
            ivVisitorChecked1.setVisibility(selectedLevel[0] == 1 ? View.VISIBLE : View.GONE);
        };
        
        itemAdmin.setOnClickListener(selectListener);
        itemFamily.setOnClickListener(selectListener);
        itemVisitor.setOnClickListener(selectListener);
        itemVisitor1.setOnClickListener(selectListener);
        
        // Applies the starting selection through the same listener. Because the admin branch
        // stores 16, a stored 4 becomes 16 here, and confirming without a change sends 16.
        if (selectedLevel[0] == 16 || selectedLevel[0] == 4) {
            selectListener.onClick(itemAdmin);
        } else if (selectedLevel[0] == 3) {
            selectListener.onClick(itemFamily);
        } else if (selectedLevel[0] == 2) {
            selectListener.onClick(itemVisitor);
        } else {
            selectListener.onClick(itemVisitor1);
        }

        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setCustomView(dialogView);
        builder.setTitle(getString(R.string.change_auth_user));
        builder.setTitleColor(com.hw.ad.R.color.white);
        builder.setTopBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            if (selectedLevel[0] > 0) {
                // Sends the chosen level to the view model; the updated row comes back through
                // updatedEvent to onAuthInfoUpdated.
                viewModel.updateAuthLevel(deviceInfo, info, selectedLevel[0], null);
            } else {
                ToastUtil.showText(getApplication(), getString(R.string.choose_permission));
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);
        builder.create().show();
    }
    
    public final void onAuthInfoUpdated(AuthInfo info) {
        if (info != null) {
            // Finds the row with List.indexOf, which uses AuthInfo.equals. An item not in the list
            // is ignored.
            int index = userAdapter.getData().indexOf(info);
            if (index >= 0) {
                // Refreshes only that row, with payload 100, instead of rebinding the whole list.
                userAdapter.notifyItemChanged(index, 100);
            }
        }
    }

    public final void onAuthRemoved(AuthInfo info) {
        if (info == null) {
            return;
        }
        // Removes the row from the list returned by userAdapter.getData() and notifies that
        // single position, or the whole list once it is empty, instead of reloading.
        List users = userAdapter.getData();
        int idx = users.indexOf(info);
        if (idx >= 0) {
            users.remove(idx);
            if (users.isEmpty()) {
                // When the last row goes, the full refresh plus status 1 brings up the empty view
                // with the no-grant text.
                userAdapter.notifyDataSetChanged();
                updateEmptyView(1);
            } else {
                userAdapter.notifyItemRemoved(idx);
            }
        }
        // The "remove" result is set even if the item was not in the local list. A later setResult
        // call replaces it, since only the last one reaches the caller.
        Intent intent = new Intent();
        intent.putExtra("auth_info", info);
        intent.putExtra("operate", "remove");
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 界面从后台回来时,重新请求权限列表
        viewModel.loadAuthInfos(deviceInfo);
    }

    /**
     * After the QR screen, the result code is ignored and the list reloads; new grants are found
     * in onAuthListLoaded by comparing against grantedUsers.
     */
    public final void onActivityResultReturned(ActivityResult result) {
        if (waitingQrResult) {
            waitingQrResult = false;
            viewModel.loadAuthInfos(deviceInfo);
            return;
        }
        // For the account screen, a RESULT_OK carrying an AuthInfo is passed on unchanged to this
        // screen's caller, with its operate value.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            Serializable serializableExtra = data.getSerializableExtra("auth_info");
            String operate = data.getStringExtra("operate");
            if (serializableExtra instanceof AuthInfo) {
                Intent intent = new Intent();
                intent.putExtra("auth_info", (AuthInfo) serializableExtra);
                intent.putExtra("operate", operate);
                setResult(RESULT_OK, intent);
            }
        }
    }

    /**
     * Only the first new grant is reported as "add", even when several appeared since the
     * snapshot.
     */
    public final void onAuthAdded(List<AuthInfo> result) {
        if (result != null && !result.isEmpty()) {
            AuthInfo authInfo = result.get(0);
            Intent intent = new Intent();
            intent.putExtra("auth_info", authInfo);
            intent.putExtra("operate", "add");
            setResult(RESULT_OK, intent);
        }
    }
}
