/*
 * Adapter of standby picture choices for one device, each item a picture source string that Glide
 * loads into a row. The literal item customize stands for the device's custom picture file. That
 * file loads from AppUtils.getCustomPicturePath with caches bypassed, and shows edit-or-add and
 * delete controls depending on whether it exists. selectedPicture marks the checked row, and a
 * payload rebind refreshes only the checkbox.
 */
package com.hw.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.config.AppInfo;
import com.brivotec.AppUtils;

import java.io.File;
import java.util.List;

public class StandbyPicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final String ipcId;
    public final Drawable placeholder;
    /**
     * When false, convert forces each row's layout to the dp_150 height.
     */
    public boolean autoHeight = true;
    public void setSelectedPicture(String selectedPicture) {
        this.selectedPicture = selectedPicture;
    }

    public String getSelectedPicture() {
        return selectedPicture;
    }

    /**
     * Matched with equals against items; when it is null, no row is checked.
     */
    public String selectedPicture;

    public StandbyPicturesAdapter(String ipcId) {
        super(R.layout.item_standby_picture);
        this.ipcId = ipcId;
        // One white drawable serves as both the placeholder and the error image.
        placeholder = new ColorDrawable(ContextCompat.getColor(AppInfo.instance, com.hw.ad.R.color.white));
        // Edit and delete icons report clicks through the base adapter's child-click listener.
        addChildClickViewIds(R.id.iv_edit);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        CheckBox checkBox = holder.getView(R.id.cb_select);
        checkBox.setChecked( item.equals(selectedPicture));
        if (!autoHeight) {
            View layout = holder.getView(com.hw.ad.R.id.layout);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_150);
        }

        ImageView imageView = holder.getView(R.id.iv_pic);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        boolean skipMemoryCache = false;

        // The custom file can change at the same path, so both caches are skipped to reload it
        // instead of showing an old copy.
        if ("customize".equals(item)) {
            diskCacheStrategy = DiskCacheStrategy.NONE;
            skipMemoryCache = true;
            String picPath = AppUtils.getCustomPicturePath(getContext(), ipcId);
            File fPic = new File(picPath);
            if (fPic.exists()) {
                holder.setImageResource(R.id.iv_edit, R.drawable.icon_alarm_msg_edit);
                holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            } else {
                holder.setImageResource(R.id.iv_edit, R.drawable.add_round_blue);
                holder.getView(R.id.iv_delete).setVisibility(View.GONE);
            }
            holder.setVisible(R.id.iv_edit, true);
            // The item is replaced by the file path so Glide loads the file; if it is missing, the
            // error placeholder shows.
            item = picPath;
        } else {
            holder.setVisible(R.id.iv_edit, false);
            holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        }

        Glide.with(getContext())
                .load(item)
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(diskCacheStrategy)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(imageView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s, @NonNull List<?> payloads) {
        // A non-empty payload list re-syncs only the checkbox and skips the image reload; an empty
        // list does a full convert.
        if (payloads.size() > 0) {
            CheckBox checkBox = holder.getView(R.id.cb_select);
            checkBox.setChecked(s.equals(selectedPicture));
        } else {
            super.convert(holder, s, payloads);
        }
    }
}
