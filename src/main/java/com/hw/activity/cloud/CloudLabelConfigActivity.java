/*
 * Shows eight on/off label rows for a camera's cloud recording and keeps them in sync with an
 * integer bitmask stored on the device. Startup reads the device and a purchase flag from the
 * intent and builds the rows. It then fetches the current mask with
 * IpcSettingAction.getStorageInfo, decodes it into LabelFlags and copies it onto the rows. Each
 * permitted tap flips one row and immediately writes the whole mask back with setRecordStatus.
 * Rows with index 2 and up need the AI purchase; otherwise a tap opens the package store, and
 * onResume later re-queries the device's packages and reloads the mask once the AI package is
 * present.
 */
package com.hw.activity.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.BaseAdapterActivity;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.databinding.ActivityCloudLabelConfigBinding;
import com.hw.util.action.CloudAction;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudLabelConfigActivity extends BaseAdapterActivity<ActivityCloudLabelConfigBinding> {
    public DeviceInfo deviceInfo;
    public LabelItem firstLabel;
    public LabelItem secondLabel;
    public LabelItem thirdLabel;
    public LabelItem fourthLabel;
    public LabelItem fifthLabel;
    public LabelItem sixthLabel;
    public LabelItem seventhLabel;
    public LabelItem eighthLabel;
    public boolean hasBoughtAi;
    /**
     * Only the six purchase-gated rows (index 2 to 7) are in this list, so isAllSelected and
     * toggleAll never look at the first two rows.
     */
    public final List<LabelItem> items = new ArrayList<>();

    /**
     * Set when the store is opened; onResume consumes it once to recheck the purchase after the
     * user comes back.
     */
    public boolean needReload;
    /**
     * Null until the first load succeeds; item taps are ignored while it is null, and saveConfig
     * copies its non-label bits into every write.
     */
    public LabelFlags labelFlags;

    /**
     * These static helpers each forward to one field or method of the given activity, letting the
     * anonymous callbacks below reach it through CloudLabelConfigActivity.this.
     */
    public static void setLabelFlags(CloudLabelConfigActivity activity, LabelFlags labelFlags) {
        activity.labelFlags = labelFlags;
    }

    public static void hideLoadingAfterError(CloudLabelConfigActivity activity) {
        activity.hideLoadingDialog();
    }

    public static void hideLoadingAfterCheck(CloudLabelConfigActivity activity) {
        activity.hideLoadingDialog();
    }

    public static void reloadLabelConfig(CloudLabelConfigActivity activity, boolean needLoading) {
        activity.loadLabelConfig(needLoading);
    }

    public static Context getToastContext(CloudLabelConfigActivity activity) {
        return activity.getActivityContext();
    }

    public static Context getLoadContext(CloudLabelConfigActivity activity) {
        return activity.getActivityContext();
    }

    public static void applyLabelFlags(CloudLabelConfigActivity activity) {
        activity.restoreItemStates();
    }

    public static void setHasBoughtAi(CloudLabelConfigActivity activity, boolean hasBoughtAi) {
        activity.hasBoughtAi = hasBoughtAi;
    }

    public static void hideLoadingAfterLoad(CloudLabelConfigActivity activity) {
        activity.hideLoadingDialog();
    }

    public static boolean isAiBought(CloudLabelConfigActivity activity) {
        return activity.hasBoughtAi;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(getString(R.string.cloud_label_title));

        // Both extras come from the starting intent; hasBuyAi defaults to false, which gates rows
        // 2 to 7 until refreshPackageState proves otherwise.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        hasBoughtAi = getIntent().getBooleanExtra("hasBuyAi", false);

        initItems();
        bindClickListeners();
        refreshAllItems();
        // Rows stay unselected and taps do nothing until this load returns, because labelFlags is
        // still null.
        loadLabelConfig(true);

        // Registered after bindClickListeners, this replaces the select-all listener that method
        // put on the same view, so a tap here opens the store.
        viewBinding.buyAiLayout.setOnClickListener(this::onStoreButtonClick);
        if (hasBoughtAi) viewBinding.buyAiLayout.setVisibility(View.GONE);
    }

    /**
     * Every row starts unselected; indices 0 and 1 are always editable, while 2 to 7 are checked
     * against hasBoughtAi in the click handlers.
     */
    public final void initItems() {
        firstLabel = new LabelItem(0, viewBinding.moveLayout, viewBinding.moveIcon, false);
        secondLabel = new LabelItem(1, viewBinding.personLayout, viewBinding.personIcon, false);
        thirdLabel = new LabelItem(2, viewBinding.carLayout, viewBinding.carIcon, false);
        fourthLabel = new LabelItem(3, viewBinding.petLayout, viewBinding.petIcon, false);
        fifthLabel = new LabelItem(4, viewBinding.diedaoLayout, viewBinding.diedaoIcon, false);
        sixthLabel = new LabelItem(5, viewBinding.fireLayout, viewBinding.fireIcon, false);
        seventhLabel = new LabelItem(6, viewBinding.packageLayout, viewBinding.packageIcon, false);
        eighthLabel = new LabelItem(7, viewBinding.waimaiLayout, viewBinding.waimaiIcon, false);

        items.add(thirdLabel);
        items.add(fourthLabel);
        items.add(fifthLabel);
        items.add(sixthLabel);
        items.add(seventhLabel);
        items.add(eighthLabel);
    }

    public final void bindClickListeners() {
        bindItemListeners(firstLabel);
        bindItemListeners(secondLabel);
        bindItemListeners(thirdLabel);
        bindItemListeners(fourthLabel);
        bindItemListeners(fifthLabel);
        bindItemListeners(sixthLabel);
        bindItemListeners(seventhLabel);
        bindItemListeners(eighthLabel);
        viewBinding.buyAiLayout.setOnClickListener(this::onSelectAllClick);
    }

    public final void bindItemListeners(LabelItem item) {
        item.rowView.setOnClickListener(v -> onItemClick(item, v));
        item.iconView.setOnClickListener(v -> onItemIconClick(item, v));
    }

    /**
     * The purchase gate runs first, so an unpurchased row always leads to the store even before
     * the config has loaded; the null check then blocks edits, since saveConfig needs the loaded
     * non-label bits.
     */
    public final void onItemClick(LabelItem item, View v) {
        if (!hasBoughtAi && item.index >= 2) {
            openPackageStore();
            return;
        }
        if (labelFlags == null) {
            return;
        }

        toggleItem(item);
        saveConfig();
    }

    /**
     * Same gate, toggle and save path as onItemClick, for taps that land on the icon instead of
     * the row.
     */
    public final void onItemIconClick(LabelItem item, View v) {
        if (!hasBoughtAi && item.index >= 2) {
            openPackageStore();
            return;
        }
        if (labelFlags == null) {
            return;
        }

        toggleItem(item);
        saveConfig();
    }

    public final void onSelectAllClick(View v) {
        toggleAll();
    }

    private void onStoreButtonClick(View v) {
        openPackageStore();
    }

    /**
     * Changes only the row and the select-all look; the caller persists the change with
     * saveConfig.
     */
    public final void toggleItem(LabelItem item) {
        item.selected = !item.selected;
        refreshItemView(item);
        refreshSelectAll();
    }

    /**
     * Example: with five of the six gated rows on, isAllSelected is false, so all six become on; a
     * second call turns all six off. Nothing is saved to the device here.
     */
    public final void toggleAll() {
        boolean targetState = !isAllSelected();
        for (LabelItem item : items) {
            item.selected = targetState;
            refreshItemView(item);
        }
        refreshSelectAll();
    }

    public final boolean isAllSelected() {
        for (LabelItem item : items) {
            if (!item.selected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fully opaque and selected when all six gated rows are on, 0.7 alpha otherwise.
     */
    public final void refreshSelectAll() {
        boolean selectedAll = isAllSelected();
        viewBinding.buyAiLayout.setSelected(selectedAll);
        viewBinding.buyAiLayout.setAlpha(selectedAll ? 1.0f : 0.7f);
    }

    /**
     * A selected row shows the unlock icon, an unselected one the lock icon.
     */
    public final void refreshItemView(LabelItem item) {
        item.iconView.setImageResource(item.selected ? R.mipmap.cloud_label_unlock : R.mipmap.cloud_label_lock);
        item.rowView.setSelected(item.selected);
        item.iconView.setSelected(item.selected);
    }

    /**
     * needReload makes the next onResume recheck the AI purchase and reload the mask.
     */
    public void openPackageStore() {
        needReload = true;
        DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
        deviceCloudInfo.setDeviceInfo(deviceInfo);
        deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
        bundle.putInt("activityType", 101);
        bundle.putInt("needAdShow", 0);
        bundle.putInt("source", 1506);
        openActivity(CSPackageStoreActivity.class, bundle);
    }

    public final void saveConfig() {
        // Starting from 0 gives enabledFlag false and every other flag true; the label fields are
        // then overwritten from the rows and the remaining flags from labelFlags.
        LabelFlags flags = new LabelFlags(0);
        flags.firstLabel = firstLabel.selected;
        flags.secondLabel = secondLabel.selected;
        flags.thirdLabel = thirdLabel.selected;
        flags.fourthLabel = fourthLabel.selected;
        flags.fifthLabel = fifthLabel.selected;
        flags.sixthLabel = sixthLabel.selected;
        flags.seventhLabel = seventhLabel.selected;
        flags.eighthLabel = eighthLabel.selected;
        // Keep the non-label bits from the last loaded config.
        if (labelFlags != null) {
            flags.enabledFlag = labelFlags.enabledFlag;
            flags.aiFlag = labelFlags.aiFlag;
            flags.lockedFlag = labelFlags.lockedFlag;
        }
        // Example: a loaded mask of 1 (enabled, every flag on) with the first row turned off
        // encodes as 1 | (1 << 1) = 3.
        int recordType = flags.toBitmask();

        IpcSettingAction.setRecordStatus(getActivityContext(), deviceInfo, recordType, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                // Only a confirmed write replaces labelFlags; on failure the rows keep their
                // toggled state while labelFlags still holds the previous mask.
                labelFlags = flags;
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.showToast(getToastContext(CloudLabelConfigActivity.this), message);
            }
        });
    }

    /**
     * The first element of the success result is read as the int mask and decoded; without the AI
     * purchase, restoreItemStates then shows the gated rows off whatever the mask says.
     */
    public final void loadLabelConfig(boolean needLoading) {
        if (needLoading){
            showLoadingDialog(getString(R.string.dealing), true);
        }

        IpcSettingAction.getStorageInfo(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingAfterLoad(CloudLabelConfigActivity.this);
                labelFlags = new LabelFlags((int) objects[0]);
                restoreItemStates();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.showToast(getLoadContext(CloudLabelConfigActivity.this), message);
                hideLoadingAfterError(CloudLabelConfigActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            needReload = false;
            refreshPackageState();
        }
    }

    /**
     * The dialog shown here is hidden by whichever path ends the check: the no-AI branch, the
     * failure branch, or the reload's own callbacks. That is why the reload passes false, so it
     * does not open a second dialog.
     */
    public void refreshPackageState() {
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryDeviceList(getActivityContext(), 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                @SuppressWarnings("unchecked")
                HashMap<String, ArrayList<MyCloudPackageInfo>> resultData = (HashMap<String, ArrayList<MyCloudPackageInfo>>) objects[0];
                ArrayList<MyCloudPackageInfo> listData = resultData.get("inusedPackage");
                boolean hasAiPackage = false;
                // A package counts only when its IPC id matches this device and its aiPerception
                // value is 1; the first such match ends the search.
                for (MyCloudPackageInfo packageInfo : listData) {
                    if (packageInfo.getIpcId().equals(deviceInfo.getIpcId())) {
                        if (packageInfo.getAiPerception() == 1) {
                            hasAiPackage = true;
                            break;
                        }
                    }
                }

                hasBoughtAi = hasAiPackage;
                if (hasBoughtAi) {
                    reloadLabelConfig(CloudLabelConfigActivity.this, false);
                } else {
                    hideLoadingAfterCheck(CloudLabelConfigActivity.this);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.showToast(getToastContext(CloudLabelConfigActivity.this), message);
                hideLoadingAfterError(CloudLabelConfigActivity.this);
            }
        });
    }
    /**
     * Copies the decoded flags onto the rows. Without the purchase, the six gated rows are forced
     * off in the UI only and labelFlags keeps their decoded values, but the next saveConfig reads
     * the rows and so writes those six as off.
     */
    public final void restoreItemStates() {
        if (labelFlags == null) {
            return;
        }

        firstLabel.selected = labelFlags.firstLabel;
        secondLabel.selected = labelFlags.secondLabel;
        thirdLabel.selected = labelFlags.thirdLabel;
        fourthLabel.selected = labelFlags.fourthLabel;
        fifthLabel.selected = labelFlags.fifthLabel;
        sixthLabel.selected = labelFlags.sixthLabel;
        seventhLabel.selected = labelFlags.seventhLabel;
        eighthLabel.selected = labelFlags.eighthLabel;

        if (!hasBoughtAi) {
            thirdLabel.selected = false;
            fourthLabel.selected = false;
            fifthLabel.selected = false;
            sixthLabel.selected = false;
            seventhLabel.selected = false;
            eighthLabel.selected = false;
        }

        refreshAllItems();
    }

    public final void refreshAllItems() {
        refreshItemView(firstLabel);
        refreshItemView(secondLabel);
        refreshItemView(thirdLabel);
        refreshItemView(fourthLabel);
        refreshItemView(fifthLabel);
        refreshItemView(sixthLabel);
        refreshItemView(seventhLabel);
        refreshItemView(eighthLabel);
        refreshSelectAll();
    }

    /**
     * One row: its clickable container, its lock icon and the selection state that saveConfig and
     * refreshItemView read.
     */
    public static final class LabelItem {
        public final View rowView;
        public final ImageView iconView;
        public boolean selected;
        /**
         * Compared against 2 to decide whether the row needs the AI purchase.
         */
        public int index;

        public LabelItem(int index, View rowView, ImageView iconView, boolean selected) {
            this.rowView = rowView;
            this.iconView = iconView;
            this.selected = selected;
            this.index = index;
        }
    }
    // Bit 0 set means enabled; for every other flag a set bit means the flag is off.
    public class LabelFlags {
        public boolean enabledFlag;
        public boolean firstLabel;
        public boolean secondLabel;
        public boolean thirdLabel;
        public boolean fourthLabel;
        public boolean fifthLabel;
        public boolean sixthLabel;
        public boolean seventhLabel;
        public boolean eighthLabel;
        public boolean aiFlag;
        public boolean lockedFlag;
        /**
         * Holds the last mask passed to the constructor or produced by toBitmask; in the
         * constructor case this includes any bits above 10.
         */
        public int bitmask;

        /**
         * Bit 0 is read as-is; each other flag is true when its bit is clear. Example: 0x21 sets
         * bits 0 and 5, so enabledFlag is true, thirdLabel is false and every other flag is true.
         * fifthLabel comes from bit 8 and sixthLabel from bit 7, the same positions toBitmask
         * writes.
         */
        public LabelFlags(int flags) {
            enabledFlag = (flags & 1) == 1;
            firstLabel = ((flags >> 1) & 1) == 0;
            aiFlag = ((flags >> 2) & 1) == 0;
            lockedFlag = ((flags >> 3) & 1) == 0;
            secondLabel = ((flags >> 4) & 1) == 0;
            thirdLabel = ((flags >> 5) & 1) == 0;
            fourthLabel = ((flags >> 6) & 1) == 0;
            sixthLabel = ((flags >> 7) & 1) == 0;
            fifthLabel = ((flags >> 8) & 1) == 0;
            seventhLabel = ((flags >> 9) & 1) == 0;
            eighthLabel = ((flags >> 10) & 1) == 0;

            this.bitmask = flags;
        }

        /**
         * Inverse of the constructor for bits 0 to 10. Bits above 10 are not carried over, so
         * decoding a mask and encoding it again clears them.
         */
        public int toBitmask() {
            int flags = 0;
            if (enabledFlag) flags |= 1;
            if (!firstLabel) flags |= 1 << 1;
            if (!aiFlag) flags |= 1 << 2;
            if (!lockedFlag) flags |= 1 << 3;
            if (!secondLabel) flags |= 1 << 4;
            if (!thirdLabel) flags |= 1 << 5;
            if (!fourthLabel) flags |= 1 << 6;
            if (!sixthLabel) flags |= 1 << 7;
            if (!fifthLabel) flags |= 1 << 8;
            if (!seventhLabel) flags |= 1 << 9;
            if (!eighthLabel) flags |= 1 << 10;

            this.bitmask = flags;
            return flags;
        }
    }
}
