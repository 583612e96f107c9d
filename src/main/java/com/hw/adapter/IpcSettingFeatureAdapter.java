/*
 * Binds ListItem entries into rows of the item_ipc_setting_feature layout through view binding.
 * Each row gets a title with an optional left icon, and a subtitle text with an optional red-point
 * drawable on its right.
 */
package com.hw.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DensityUtils;
import com.brivotec.ListItem;
import com.hw.databinding.ItemIpcSettingFeatureBinding;

public class IpcSettingFeatureAdapter extends BaseQuickAdapter<ListItem, IpcSettingFeatureAdapter.ViewHolder> {
    public IpcSettingFeatureAdapter() {
        super(R.layout.item_ipc_setting_feature);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, ListItem item) {
        holder.binding.title.setText(item.getTitle());
        final int padding = DensityUtils.dpToPx(4.0F);
        // A value of -1 means no icon; any other value is passed as the left drawable with 4 dp of
        // padding.
        if (item.getValue() != -1) {
            AppUtils.setLeftDrawable(holder.binding.title, item.getValue(), padding);
        } else {
            // Rows are recycled, so the left drawable is cleared explicitly while the top, right
            // and bottom drawables are kept as they are.
            Drawable[] drawables = holder.binding.title.getCompoundDrawables();
            holder.binding.title.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
        }

        // Passes 0 instead of the red-point id when the item is not selected, so a recycled row is
        // not left with the earlier item's drawable.
        if (item.isSelected()) {//红点
            AppUtils.setRightDrawable(holder.binding.subTitle, R.drawable.icon_setting_red_point);
        } else {
            AppUtils.setRightDrawable(holder.binding.subTitle, 0);
        }
        holder.binding.subTitle.setText(item.getText());
    }

    public static class ViewHolder extends BaseViewHolder {
        public ItemIpcSettingFeatureBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = ItemIpcSettingFeatureBinding.bind(view);
        }
    }
}
