package com.hw.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.bean.AuthInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.brivotec.ScreenUtils;
import com.brivotec.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection is keyed by getGrantTo(), so each user id maps to one AuthInfo and selecting the same
 * user twice keeps a single entry.
 */
public class VideoCallTargetAdapter extends BaseQuickAdapter<AuthInfo, BaseViewHolder> {
    
    public final boolean selectable;
    /**
     * Stays null when the adapter is not selectable. Every selection method then does nothing and
     * getSelectedTargets returns null.
     */
    public Map<String, AuthInfo> selectedTargets;

    /**
     * Constructor for the adapter
     * 
     * @param selectable If true, adapter will support selection of items
     */
    public VideoCallTargetAdapter(boolean selectable) {
        super(R.layout.item_video_call_target);
        this.selectable = selectable;
        
        // Initialize selectedTargets map only if selection is enabled
        if (selectable) {
            selectedTargets = new HashMap<>();
        }
    }
    
    /**
     * Get the map of selected targets
     * @return Map of selected target AuthInfo by user ID
     */
    public Map<String, AuthInfo> getSelectedTargets() {
        return selectedTargets;
    }
    
    /**
     * Clear all selected targets
     */
    public void clearSelection() {
        // No row is redrawn here, so callers must refresh the list themselves.
        if (selectedTargets != null) {
            selectedTargets.clear();
        }
    }
    
    /**
     * Remove a selection from a specific position
     */
    public void deselectItem(int position) {
        if (selectedTargets != null) {
            AuthInfo authInfo = getItem(position);
            selectedTargets.remove(authInfo.getGrantTo());
            notifyItemChanged(position, 100);
        }
    }
    
    /**
     * Add a target to the selected targets map
     */
    public void addSelectedTarget(String userId, AuthInfo authInfo) {
        // Updates the map only and notifies nothing. The key is whatever userId is passed, not
        // necessarily the item's getGrantTo().
        if (selectedTargets != null) {
            selectedTargets.put(userId, authInfo);
        }
    }

    /**
     * Select a specific item in the adapter
     */
    public void selectItem(int position) {
        if (selectedTargets != null) {
            AuthInfo authInfo = getItem(position);
            selectedTargets.put(authInfo.getGrantTo(), authInfo);
            notifyItemChanged(position, 100);
        }
    }
    
    /**
     * Get the number of selected targets
     */
    public int getSelectedCount() {
        return selectedTargets != null ? selectedTargets.size() : 0;
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, AuthInfo authInfo) {
        // Configure name display and appropriate icon
        TextView nameTextView = viewHolder.getView(R.id.tv_nick_name);
        UserInfo currentUser = AppInfo.instance.getUserInfo();
        
        // getGrantTo() must be non-null here, or the comparison throws.
        if (currentUser != null && authInfo.getGrantTo().equals(currentUser.getUserKey())) {
            // Current user display with "(this account)" suffix
            nameTextView.setText(String.format("%s (%s)", 
                    authInfo.getNickName(),
                    getContext().getString(R.string.this_account)
            ));
        } else {
            // Other user display
            nameTextView.setText(authInfo.getNickName());
        }
        
        // Set appropriate device icon based on remark
        final int iconPadding = ScreenUtils.dp2px(5.0F);
        // Any remark other than "ipc", including null, gets the user icon.
        if ("ipc".equals(authInfo.getRemark())) {
            // Camera/IPC device
            AppUtils.setDrawableLeft(nameTextView, R.drawable.icon_call_setting_camera, iconPadding);
        } else {
            // Regular user device
            AppUtils.setDrawableLeft(nameTextView, R.drawable.icon_call_setting_user, iconPadding);
        }
        
        // Configure selection checkbox if adapter supports selection
        viewHolder.setGone(R.id.cb_select, !selectable);
        CheckBox selectViewBox = viewHolder.getView(R.id.cb_select);

        boolean exist = selectedTargets != null && 
        selectedTargets.get(authInfo.getGrantTo()) != null;
        selectViewBox.setChecked(exist);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, AuthInfo authInfo, @NonNull List<?> payloads) {
        // Any non-empty payload list only refreshes the checkbox, so payload 100 from selectItem
        // and deselectItem avoids a full rebind.
        if (payloads.size() > 0){
            CheckBox selectViewBox = viewHolder.getView(R.id.cb_select);
            boolean exist = selectedTargets != null && 
            selectedTargets.get(authInfo.getGrantTo()) != null;
            selectViewBox.setChecked(exist);
            return;
        }
        super.convert(viewHolder, authInfo, payloads);
    }
}
