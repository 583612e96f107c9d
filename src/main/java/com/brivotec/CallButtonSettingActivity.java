/*
 * Lets the user choose up to three targets, from accounts and IPC devices, for the key number
 * given in the intent, and saves them. The intent supplies the key number, the device and the
 * current authorization list. On resume the view model loads authorizations and publishes them
 * through LiveData events that fill two adapters, which share one cap of three selections.
 * Accounts added or removed on the share screen are kept in two pending lists so the next refresh
 * merges them back, and a one-shot flag skips the reload right after such a change. Saving sends a
 * grantTo-to-weight map and, on success, returns the selected targets to the caller.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.activity.ipcsetting.NewShareActivity;
import com.hw.adapter.VideoCallTargetAdapter;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityCallButtonSettingBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.CallButtonSettingViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

public class CallButtonSettingActivity extends BaseAdapterActivity<ActivityCallButtonSettingBinding> {

    /**
     * Created in initViews; its device and authList are set from the intent before the observers
     * are attached.
     */
    public CallButtonSettingViewModel viewModel;

    /**
     * Registered in initViews and used by openShareActivity; its callback is onShareResult.
     */
    public ActivityResultLauncher shareLauncher;

    /**
     * Both adapters share the selection cap of three: every select path adds the two adapters'
     * selected counts before selecting.
     */
    public VideoCallTargetAdapter accountAdapter;
    public VideoCallTargetAdapter ipcAdapter;

    /**
     * Accounts added on the share screen since the last refresh; onAuthListChanged and
     * onRefreshAdapters merge them back into the reloaded list, then onRefreshAdapters sets this
     * to null.
     */
    public List addedAuthInfos;

    /**
     * Accounts removed on the share screen since the last refresh; onAuthListChanged drops entries
     * with the same grantTo, and onRefreshAdapters resets this to null.
     */
    public List removedAuthInfos;

    /**
     * Set by addAuthInfo and removeAuthInfo so the next onResume skips loadAuthorizations;
     * onResume clears it after one use.
     */
    public boolean ignoreNextResume;

    /**
     * Read from the "key_no" extra, 1 when absent; forwarded to the share screen, the save request
     * and the result intent.
     */
    public int keyNo;

    /**
     * Kept in a field so the overlay callback and the dismiss button reach the same guide
     * instance.
     */
    public HighLight highLight;

    /**
     * 初始化界面视图和绑定数据
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 获取传递的参数
        keyNo = getIntent().getIntExtra("key_no", 1);
        String buttonName = keyNo == 0 ? getString(R.string.button_set) : getString(R.string.button_set2);

        // 初始化标题栏
        viewBinding.titleBar.titleText.setText(R.string.set_up_account);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackClick);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(CallButtonSettingViewModel.class);

        // 获取设备信息和授权列表
        DeviceInfo deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.tvIpcId.setText(String.format("ID:%s", deviceInfo.getIpcId()));

        // 初始化 RecyclerView
        initRecyclerView();

        List authList = (List) getIntent().getSerializableExtra("list");

        viewModel.device = deviceInfo;
        // observeViewModel must run after initRecyclerView, because it binds ipcAdapter::setList,
        // and a method reference on a null adapter throws.
        viewModel.authList = authList;
        // 数据监听
        observeViewModel();

        // 根据设备信息决定是否显示设备相关 UI
        if (!Constant.isSupportedBit19(deviceInfo)) {
            // Without bit-19 support the three device views are hidden, so only accounts can be
            // chosen.
            viewBinding.tvSelectDevice.setVisibility(View.GONE);
            viewBinding.tvAddDevice.setVisibility(View.GONE);
            viewBinding.devicesList.setVisibility(View.GONE);
        }

        // 初始化事件监听器
        viewBinding.tvAddAccount.setOnClickListener(this::onShareClick);
        viewBinding.tvAddDevice.setOnClickListener(this::onAddDeviceClick);
        // The save button only validates and sends the request; the screen closes when resultEvent
        // fires.
        viewBinding.saveButton.setOnClickListener(this::onSaveClick);

        // 注册分享结果处理
        shareLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onShareResult);

        // 显示新手引导
        if (AppPreferences.shouldShowGuide()) {
            showGuide();
        }
    }


    /**
     * 设置 RecyclerView
     */
    private void initRecyclerView() {
        // One decoration instance serves both lists; it holds only a paint and a width, so sharing
        // it carries no per-list state.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            public final Paint paint = new Paint();
            // Divider thickness of 1dp in pixels, used both as the bottom offset and as the stroke
            // width.
            public final int lineWidth = DensityUtil.dpToPx(1.0F);

            {
                paint.setColor(Color.parseColor("#CCD8D8D8"));
                paint.setStrokeWidth(lineWidth);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves lineWidth pixels under every row so the divider drawn at
                // child.getBottom() has room and does not cover the next row.
                outRect.set(0, 0, 0, lineWidth);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int startX = 0;

                    // 除最后一项外，分割线从昵称文字处开始绘制
                    if (i < parent.getChildCount()-1) {
                        // Inner rows start the line past the nickname's start drawable and its
                        // padding. For example, paddingLeft 16, a 24-pixel drawable and drawable
                        // padding 8 start it at x = 48. Without a tv_nick_name TextView it starts
                        // at paddingLeft.
                        startX = child.getPaddingLeft();
                        View tvNickName = child.findViewById(R.id.tv_nick_name);
                        if (tvNickName instanceof TextView) {
                            TextView textView = (TextView) tvNickName;
                            Drawable startDrawable = textView.getCompoundDrawables()[0];
                            if (startDrawable != null) {
                                startX += startDrawable.getIntrinsicWidth();
                            }
                            startX += textView.getCompoundDrawablePadding();
                        }
                        int endX = child.getWidth() - child.getPaddingRight();
                        c.drawLine(startX, child.getBottom(), endX, child.getBottom(), paint);
                    } else {
                        // The last attached child gets a full-width line from 0 to its width.
                        c.drawLine(0, child.getBottom(), child.getWidth(), child.getBottom(), paint);
                    }
                }
            }
        };

        // 初始化账户列表
        accountAdapter = new VideoCallTargetAdapter(true);
        viewBinding.accountsList.addItemDecoration(itemDecoration);
        viewBinding.accountsList.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(this::onAccountItemClick);

        // 初始化 IPC 列表
        ipcAdapter = new VideoCallTargetAdapter(true);
        viewBinding.devicesList.addItemDecoration(itemDecoration);
        // Both lists use the same adapter class, so sharing the account list's pool lets row views
        // be reused between them.
        viewBinding.devicesList.setRecycledViewPool(viewBinding.accountsList.getRecycledViewPool());
        viewBinding.devicesList.setAdapter(ipcAdapter);

        // Only the IPC list has an empty view. The block below gives its first child 10dp vertical
        // padding, a white background and a centred message inset 45dp on each side.
        ipcAdapter.setEmptyView(R.layout.layout_no_data);
        ViewGroup emptyView = ipcAdapter.getEmptyLayout();
        // The guard leaves the default look when the empty layout is missing or has no children.
        if (emptyView != null && emptyView.getChildCount() > 0) {
            int padding = DensityUtil.dpToPx(10.0F);
            View contentView = emptyView.getChildAt(0);
            contentView.setPadding(0, padding, 0, padding);
            contentView.setBackgroundColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
            TextView tvNodata = contentView.findViewById(R.id.id_nodata_des);
            int leftRightPadding = DensityUtil.dpToPx(45.0F);
            tvNodata.setGravity(Gravity.CENTER);
            tvNodata.setPadding(leftRightPadding, 0, leftRightPadding, 0);
            tvNodata.setText(R.string.none_device_tips);
        }

        ipcAdapter.setOnItemClickListener(this::onIpcItemClick);
    }

    /**
     * All observers follow this activity's lifecycle. A load error closes the screen, the auth
     * list fills the accounts, initDone restores selections, ipcAuths fills the devices, and a
     * save result finishes with a result.
     */
    private void observeViewModel() {
        viewModel.errorEvent.observe(this, (Observer<Throwable>) this::onLoadError);
        viewModel.authListEvent.observe(this, (Observer<List>) this::onAuthListChanged);
        viewModel.initDoneEvent.observe(this, (Observer<Boolean>) this::onRefreshAdapters);
        viewModel.ipcAuthsEvent.observe(this, (Observer<List>) ipcAdapter::setList);
        viewModel.resultEvent.observe(this, (Observer<Boolean>) this::onSaveSuccess);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        openShareActivity();
    }

    private void onAddDeviceClick(View view) {
        openAddDeviceType();
    }

    private void onSaveClick(View view) {
        saveSettings();
    }

    public final void openShareActivity() {
        Intent intent = new Intent(this, NewShareActivity.class);
        intent.putExtra("DeviceInfo", viewModel.device);
        intent.putExtra("key_no", this.keyNo);
        // The share screen gets the device and key number; its answer comes back through
        // onShareResult.
        shareLauncher.launch(intent);
    }

    /**
     * Acts only on RESULT_OK with an AuthInfo "auth_info" extra; an "operate" of "add" or "remove"
     * routes it, and any other value is ignored.
     */
    public final void onShareResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Serializable authInfo = data.getSerializableExtra("auth_info");
                if (authInfo instanceof AuthInfo) {
                    if ("add".equals(data.getStringExtra("operate"))) {
                        addAuthInfo((AuthInfo) authInfo);
                    } else if("remove".equals(data.getStringExtra("operate"))) {
                        removeAuthInfo((AuthInfo) authInfo);
                    }
                }
            }
        }
    }

    public final void saveSettings() {
        // Weight 1 marks an IPC target and 0 an account. Accounts are put after IPCs, so a grantTo
        // present in both lists ends as 0. For example, IPC "A" and accounts "A" and "B" give
        // {A=0, B=0}.
        Map<String, Integer> weights = new HashMap<>();
        Map<String, AuthInfo> ipcSel = ipcAdapter.getSelectedTargets();
        if (ipcSel != null && !ipcSel.isEmpty()) {
            for (AuthInfo authInfo : ipcSel.values()) {
                weights.put(authInfo.getGrantTo(), 1);
            }
        }

        Map<String, AuthInfo> accountSel = accountAdapter.getSelectedTargets();
        if (accountSel != null && !accountSel.isEmpty()) {
            for (AuthInfo authInfo : accountSel.values()) {
                weights.put(authInfo.getGrantTo(), 0);
            }
        }

        // With nothing selected in either list, a toast is shown and no request is sent.
        if (weights.isEmpty()) {
            ToastUtil.showToast(R.string.select_calling_user);
            return;
        }
        // Success arrives through resultEvent, which calls onSaveSuccess.
        viewModel.requestAuthAction(keyNo, weights);
    }

    /**
     * The Boolean is not read; any resultEvent emission closes the screen with the current
     * selections.
     */
    public final void onSaveSuccess(Boolean result) {
        finishWithResult();
    }

    /**
     * Any error event closes the screen without setting a result.
     */
    public final void onLoadError(Throwable error) {
        finish();
    }

    /**
     * Builds the shown account list. It drops level-1 entries, appends pending additions whose
     * grantTo is absent, then removes entries whose grantTo is in the pending removals. Removal
     * runs last, so an account both added and removed stays hidden. For example, loaded [A level
     * 0, B level 1], added [C] and removed [A] give [C].
     */
    public final void onAuthListChanged(List authList) {
        List temp = new ArrayList<>();
        // 过滤掉 level 为 1 的授权
        for (AuthInfo authInfo : (List<AuthInfo>) authList) {
            if (authInfo.getLevel() != 1) {
                temp.add(authInfo);
            }
        }
        // 将新添加的授权也显示出来
        if (addedAuthInfos != null && !addedAuthInfos.isEmpty()) {
            for (AuthInfo authInfo : (List<AuthInfo>) addedAuthInfos) {
                boolean contains = false;
                for (AuthInfo authInfo1 : (List<AuthInfo>) temp) {
                    if (authInfo1.getGrantTo().equals(authInfo.getGrantTo())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    temp.add(authInfo);
                }
            }
        }
        // 将已移除的授权从列表中去掉
        if (removedAuthInfos != null && !removedAuthInfos.isEmpty()) {
            // The iterator lets entries be dropped while walking the list without a
            // ConcurrentModificationException.
            for (Iterator iterator = temp.iterator(); iterator.hasNext(); ) {
                AuthInfo authInfo = (AuthInfo) iterator.next();
                for (AuthInfo authInfo1 : (List<AuthInfo>) removedAuthInfos) {
                    if (authInfo.getGrantTo().equals(authInfo1.getGrantTo())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        accountAdapter.setList(temp);
    }

    /**
     * Runs on initDone. It clears account selections, though not IPC ones, and re-selects saved
     * authorizations. It then selects pending added accounts found in the list until the combined
     * count reaches three. Finally it nulls both pending lists, so they survive only one refresh.
     */
    public final void onRefreshAdapters(Boolean refresh) {
        accountAdapter.clearSelection();
        distributeAuthInfos();

        // 处理新添加的账户
        if (addedAuthInfos != null && !addedAuthInfos.isEmpty()) {
            // The count includes targets restored by distributeAuthInfos; for example, two saved
            // targets leave room for only one added account.
            int selectedCount = accountAdapter.getSelectedCount() + ipcAdapter.getSelectedCount();

            for (AuthInfo authInfo : (List<AuthInfo>) addedAuthInfos) {
                if (selectedCount >= 3) {
                    break;
                }
                Map<String, AuthInfo> selectedTargets = accountAdapter.getSelectedTargets();
                if (selectedTargets != null && selectedTargets.containsKey(authInfo.getGrantTo())) {
                    continue;
                }
                List items = accountAdapter.getData();
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (((AuthInfo) items.get(i)).getGrantTo().equals(authInfo.getGrantTo())) {
                        index = i;
                        break;
                    }
                }
                // An added account missing from the shown list, for example one filtered out at
                // level 1, is skipped without using a slot.
                if (index >= 0) {
                    accountAdapter.selectItem(index);
                    selectedCount++;
                }
            }
        }

        // 更新UI
        accountAdapter.notifyDataSetChanged();

        // 清理临时数据
        addedAuthInfos = null;
        removedAuthInfos = null;
    }

    public final void onAccountItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Both click handlers read the counts and the selected map before toggling, so
        // handleItemToggle sees the state as of the click.
        handleItemToggle(accountAdapter, pos, accountAdapter.getSelectedTargets(), accountAdapter.getSelectedCount(), ipcAdapter.getSelectedCount());
    }

    public final void onIpcItemClick(BaseQuickAdapter adapter, View view, int pos) {
        handleItemToggle(ipcAdapter, pos, ipcAdapter.getSelectedTargets(), accountAdapter.getSelectedCount(), ipcAdapter.getSelectedCount());
    }

    /**
     * Selection is keyed by grantTo. Tapping a selected row deselects it. Tapping an unselected
     * row selects it, unless both lists together already hold three, in which case a tip dialog is
     * shown instead.
     */
    public final void handleItemToggle(VideoCallTargetAdapter adapter, int pos, Map selectedTargets, int accountSelectedCount, int ipcSelectedCount) {
        if (selectedTargets.containsKey(adapter.getItem(pos).getGrantTo())) {
            adapter.deselectItem(pos);
        } else {
            if (accountSelectedCount + ipcSelectedCount == 3) {
                showSetupTipsDialog();
            } else {
                adapter.selectItem(pos);
            }
        }
    }

    public final void showSetupTipsDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.set_up_account_tips2));
        builder.setPositiveButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
        // The dialog can only be closed with its button.
        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A device delivered to this running activity through a new intent is added to the IPC
        // list; intents without a DeviceInfo are ignored.
        Serializable serializable = intent.getSerializableExtra("device");
        if (serializable instanceof DeviceInfo) {
            addIpcDevice((DeviceInfo) serializable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips exactly one reload after a share add or remove; later resumes reload as usual.
        if (ignoreNextResume) {
            ignoreNextResume = false;
            return;
        }
        // Runs on first display as well as on every later return, unless skipped above.
        viewModel.loadAuthorizations();
    }

    /**
     * Returns "key_no" as a String and "list" as an ArrayList of the selected AuthInfo objects,
     * IPC targets first, then accounts.
     */
    public final void finishWithResult() {
        ToastUtil.showToast(R.string.save_success2);

        // 构建返回结果
        ArrayList resultList = new ArrayList();
        Map<String, AuthInfo> ipcSelected = ipcAdapter.getSelectedTargets();
        if (ipcSelected != null) {
            resultList.addAll(ipcSelected.values());
        }

        Map<String, AuthInfo> accountSelected = accountAdapter.getSelectedTargets();
        if (accountSelected != null) {
            resultList.addAll(accountSelected.values());
        }

        Intent result = new Intent();
        result.putExtra("key_no", String.valueOf(keyNo));
        result.putExtra("list", resultList);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * 按类型将已授权的项设置为选中状态
     */
    public final void distributeAuthInfos() {
        // Entries with remark "ipc" go to the IPC adapter, all others to accounts. If
        // viewModel.authList is null or holds a non-AuthInfo, the exception is swallowed and
        // restoring stops where it failed.
        try {
            for (AuthInfo authInfo : (List<AuthInfo>) viewModel.authList) {
                if ("ipc".equals(authInfo.getRemark())) {
                    ipcAdapter.addSelectedTarget(authInfo.getGrantTo(), authInfo);
                    continue;
                }
                accountAdapter.addSelectedTarget(authInfo.getGrantTo(), authInfo);
            }
        } catch (Exception ignored) { }
    }

    /**
     * 添加 IPC 设备，已选数量不足 3 个时默认选中
     */
    public final void addIpcDevice(DeviceInfo deviceInfo) {
        // Devices that fail isIpcAddable leave both lists unchanged.
        if (Constant.isIpcAddable(deviceInfo)) {
            List ipcList = (List) viewModel.ipcAuthsEvent.getValue();
            AuthInfo authInfo = new AuthInfo();
            authInfo.setNickName(deviceInfo.getIpcName());
            authInfo.setRemark("ipc");
            authInfo.setGrantTo(deviceInfo.getIpcId());
            // The new entry goes to index 0 of both the LiveData list and the adapter so they stay
            // in step. It is auto-selected only while fewer than three targets are selected.
            ipcList.add(0, authInfo);
            ipcAdapter.addData(0,authInfo);
            if (accountAdapter.getSelectedCount() + ipcAdapter.getSelectedCount() < 3) {
                ipcAdapter.selectItem(0);
            }
        }
    }

    /**
     * Records the account for the next refresh. If no entry shares its grantTo, it adds it in
     * place to the current auth list value, with no new LiveData emission, and appends a row,
     * selecting it while the total is under three. If the LiveData has no value, exists stays
     * false and the row is still appended.
     */
    public final void addAuthInfo(AuthInfo authInfo) {
        ignoreNextResume = true;
        if (null == addedAuthInfos) {
            addedAuthInfos = new ArrayList();
        }
        addedAuthInfos.add(authInfo);

        // check if already exists in auth list
        List authList = (List) viewModel.authListEvent.getValue();
        boolean exists = false;
        if (authList != null) {
            for (Object value : authList) {
                if (((AuthInfo) value).getGrantTo().equals(authInfo.getGrantTo())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                authList.add(authInfo);
            }
        }

        if (!exists) {
            accountAdapter.addData(authInfo);

            if (accountAdapter.getSelectedCount() + ipcAdapter.getSelectedCount() < 3) {
                int index = accountAdapter.getData().size() - 1;
                accountAdapter.selectItem(index);
            }
        }
    }

    /**
     * 移除授权并同步更新列表
     */
    public final void removeAuthInfo(AuthInfo authInfo) {
        // Records the removal and deletes the first entry with the same grantTo from the current
        // auth list value in place. It then deselects and removes the matching account row.
        ignoreNextResume = true;
        if (null == removedAuthInfos) {
            removedAuthInfos = new ArrayList();
        }
        removedAuthInfos.add(authInfo);

        // check in auth list
        List authList = (List) viewModel.authListEvent.getValue();
        if (authList != null) {
            int index = -1;
            for (int i = 0; i < authList.size(); i++) {
                if (((AuthInfo) authList.get(i)).getGrantTo().equals(authInfo.getGrantTo())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                authList.remove(index);
            }
        }

        // check in adapter
        List items = accountAdapter.getData();
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((AuthInfo) items.get(i)).getGrantTo().equals(authInfo.getGrantTo())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // Deselecting comes before removal, so the selection for this row is dropped while the
            // index still points at it.
            accountAdapter.deselectItem(index);
            accountAdapter.getData().remove(index);
            // notifyItemRemoved updates just that row instead of rebinding the whole list.
            accountAdapter.notifyItemRemoved(index);
        }
    }

    public final void showGuide() {
        // The guide object is built through a call chain whose last call receives
        // showGuideOverlay.
        highLight = new HighLight(this)
                .eoowehwwewo(false)
                .henpeeehpee(true)
                .hnnepwwp(this::showGuideOverlay);
    }

    public final void showGuideOverlay() {
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Anchors the guide_add_video_call_account tip on the save button, positioned with the
        // dp_5 padding and drawn with a BlurRoundRectShape.
        highLight.pnhheeooph(
                viewBinding.saveButton,
                R.layout.guide_add_video_call_account,
                new HighlightTipPositioner(padding),
                new BlurRoundRectShape());
        highLight.enoeweewp();
        // The rtv_i_know button in the shown guide layout dismisses the guide; the null checks
        // cover a missing layout or button.
        View guideLayout = highLight.wnhheeeheheo();
        if (guideLayout != null) {
            View guideButton = guideLayout.findViewById(R.id.rtv_i_know);
            if (guideButton != null) {
                guideButton.setOnClickListener(this::onGuideDismiss);
            }
        }
    }

    public final void onGuideDismiss(View view) {
        // 记录显示过新手引导页
        AppPreferences.setAddVideoCallAccountGuide();
        // Uses the same highLight instance that showGuide created.
        highLight.wpenpewheph();
    }

    public final void openAddDeviceType() {
        Intent intent = new Intent(this, SelectAddDeviceTypeActivity.class);
        // Started with startActivity, so nothing reaches onShareResult; onNewIntent is the only
        // path here that adds a device.
        startActivity(intent);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns the view model created in initViews; it is null before initViews runs.
        return viewModel;
    }
}
