/*
 * Shows a list of CloudVideoInfo rows, binding a title, time, duration, size, select icon and
 * thumbnail for each, and keeps a selection of string keys across rebinds. Each item's key is its
 * URL when getCssPlat is nonzero and its hash URL otherwise; toggleSelection, selectAll,
 * getSelectedItems and bindSelectIcon all derive it the same way, so the rule must change in all
 * of them together. Row clicks go to toggleSelection in select mode and to the external item
 * listener otherwise. Both toggleSelection and selectAll refresh every row with payload 100, so
 * onBindViewHolder redraws only the icon, then report through notifySelectChanged whether every
 * item is selected.
 */
package com.hw.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CloudVideoAdapter extends FamiliarEasyAdapter<CloudVideoInfo> {

    public final Context context;
    /**
     * Reused for every row by bindTime with the device default locale; the pattern has no year, so
     * dates from different years look alike.
     */
    public SimpleDateFormat dateFormat;

    /**
     * When true, row clicks toggle selection and bindSelectIcon shows check icons instead of the
     * arrow; set it through setSelectMode so the selection is cleared and rows redrawn.
     */
    public boolean selectMode;
    // Selection keys: the plain URL for cloud-platform videos, the hash URL otherwise
    public final List<String> selectedUrls = new ArrayList<>();

    public BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    public SelectChangedListener selectChangedListener;

    public CloudVideoAdapter(Context context) {
        super(context, R.layout.item_cloud_video);
        this.context = context;
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
    }

    /**
     * Every row gets the same fixed title string; the item is not read.
     */
    public final void bindTitle(ViewHolder holder, CloudVideoInfo item) {
        TextView tv_title = (TextView) holder.findView(R.id.tv_video_title);
        tv_title.setText(R.string.detected_someone_moving);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attached once per holder, and the position is read when the click happens, so it stays
        // correct after rows move or the holder is reused.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    public final void bindFileSize(ViewHolder holder, CloudVideoInfo item) {
        // getMp4Size is divided by 1024 twice and shown with two decimals, e.g. 1572864 gives
        // "1.50MB"; the float divisors keep the fraction.
        String text = String.format(Locale.getDefault(), "%.2fMB", (item.getMp4Size() / 1024f) / 1024f);
        TextView tv_size = (TextView) holder.findView(R.id.tv_file_size);
        tv_size.setText(context.getString(R.string.video_size) + ":" + text);
    }

    /**
     * Adds the row's key if absent and removes it otherwise, so two calls for one position restore
     * the earlier state; rows with an equal key flip together.
     */
    public final void toggleSelection(int position) {
        CloudVideoInfo item = wnhheeeheheo(position);
        String key = item.getCssPlat() != 0 ? item.getUrl() : item.getHashUrl();
        if (selectedUrls.contains(key)) {
            selectedUrls.remove(key);
        } else {
            selectedUrls.add(key);
        }
        // Payload 100 rebinds only the selection icon; every row is refreshed since others may share the key
        notifyItemRangeChanged(0, pnhnhneeeno(), 100);
        notifySelectChanged();
    }

    public final void onItemClick(ViewHolder holder, View v) {
        int position = holder.getAbsoluteAdapterPosition();
        // NO_POSITION comes back when the holder is no longer tied to an adapter row, such as
        // during removal; the click is then dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (selectMode) {
            toggleSelection(position);
        } else if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public final void bindThumbnail(ViewHolder holder, CloudVideoInfo item) {
        RoundedImageView imageView = (RoundedImageView) holder.findView(R.id.iv_placeholder);
        if (item.getCssPlat() == 0 && (item.getPlayUrl().startsWith("http://") || item.getPlayUrl().startsWith("https://") || item.getPlayUrl().startsWith("rtsp://"))) {
            String url = item.getPlayUrl();
            // When setOwner turned it on, "&owner=" and the owner id are appended as they are,
            // e.g. play URL p with owner id 7 gives p&owner=7.
            String finalUrl = withOwner ? url + "&owner=" + ownerId : url;
            // frame(100000L) asks Glide for the frame at 100000 microseconds, 0.1 s into the
            // video; DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
            Glide.with(context).asBitmap().load(finalUrl).apply(new RequestOptions().frame(100000L).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_temp_video).error(R.drawable.bg_temp_video)).into(new CustomViewTarget<RoundedImageView, Bitmap>(imageView) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    imageView.setImageResource(R.drawable.bg_temp_video);
                }

                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {
                    // Glide calls this when the request is cleared, so the old bitmap stops
                    // showing in the view.
                    imageView.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    showBitmap(resource, transition);
                }

                public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        } else {
            imageView.setImageResource(R.drawable.bg_temp_video);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload list, not only payload 100, takes the short path that rebinds just
        // the select icon; an empty list goes to the superclass for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CloudVideoInfo item = wnhheeeheheo(position);
            bindSelectIcon(holder, item);
        }
    }

    /**
     * With checked true the selection is rebuilt from every item's key through a HashSet, so items
     * sharing a key add it once, e.g. three items where two share a URL leave two keys; with false
     * it is emptied.
     */
    public void selectAll(boolean checked) {
        List<CloudVideoInfo> datas = neeepnepnhe();
        if (checked) {
            selectedUrls.clear();

            Set<String> selectItems = new HashSet<>();
            for (CloudVideoInfo item : datas) {
                String key = item.getCssPlat() != 0 ? item.getUrl() : item.getHashUrl();
                selectItems.add(key);
            }
            selectedUrls.addAll(selectItems);
        } else {
            selectedUrls.clear();
        }
        notifyItemRangeChanged(0, pnhnhneeeno(), 100);
        notifySelectChanged();
    }


    /**
     * getCreateTime is multiplied by 1000L, so it is read as seconds and turned into milliseconds
     * in long arithmetic; e.g. 90 becomes 90000 ms, then formatted in the default time zone.
     */
    public final void bindTime(ViewHolder holder, CloudVideoInfo item) {
        TextView tv_time = (TextView) holder.findView(R.id.tv_video_time);
        tv_time.setText(dateFormat.format(item.getCreateTime() * 1000L));
    }

    /**
     * Walks the list in order and keeps items whose key is selected, so the result follows list
     * order and includes every item sharing a selected key; keys matching no item are ignored.
     */
    public List getSelectedItems() {
        List<CloudVideoInfo> selectedItems = new ArrayList<>();
        for (CloudVideoInfo item : neeepnepnhe()) {
            String key = item.getCssPlat() != 0 ? item.getUrl() : item.getHashUrl();
            if (selectedUrls.contains(key)) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnSelectChangedListener(SelectChangedListener selectChangedListener) {
        this.selectChangedListener = selectChangedListener;
    }

    /**
     * Entering or leaving select mode always clears the selection; selectAll(false) also redraws
     * rows so icons match the new mode and informs the listener.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectAll(false);
    }

    /**
     * Full bind used when no payload is given; each helper looks up its own view by id in the
     * holder.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CloudVideoInfo item = wnhheeeheheo(position);
        bindTitle(holder, item);
        bindTime(holder, item);
        bindDuration(holder, item);
        bindFileSize(holder, item);
        bindSelectIcon(holder, item);
        bindThumbnail(holder, item);
    }

    public final void bindDuration(ViewHolder holder, CloudVideoInfo item) {
        TextView tv_duration = (TextView) holder.findView(R.id.tv_video_duration);
        // getDuration is passed as text into the record_file_ttime string resource, with no unit
        // conversion.
        tv_duration.setText(context.getString(R.string.record_file_ttime, String.valueOf(item.getDuration())));
    }

    public String ownerId;
    public boolean withOwner;

    /**
     * Affects only thumbnails bound afterwards; rows already shown keep their URL until rebound.
     */
    public void setOwner(boolean withOwner, String ownerId) {
        this.ownerId = ownerId;
        this.withOwner = withOwner;
    }

    public final void notifySelectChanged() {
        if (null != selectChangedListener) {
            // True only when the list is non-empty and the count of items with a selected key
            // equals the list size; an empty list reports false, and items sharing a key each
            // count.
            boolean selectAll = !neeepnepnhe().isEmpty() && getSelectedItems().size() == neeepnepnhe().size();
            selectChangedListener.onSelectChanged(selectAll);
        }
    }

    public final void bindSelectIcon(ViewHolder holder, CloudVideoInfo item) {
        ImageView imageView = (ImageView) holder.findView(com.hw.ad.R.id.iv_icon);
        // Outside select mode the view shows arrow_right_gray whatever the selection holds.
        if (selectMode) {
            String key = item.getCssPlat() != 0 ? item.getUrl() : item.getHashUrl();
            if (selectedUrls.contains(key)) {
                imageView.setImageResource(R.drawable.icon_cloud_select);
            } else {
                imageView.setImageResource(R.drawable.icon_cloud_unselect);
            }
        } else {
            imageView.setImageResource(R.mipmap.arrow_right_gray);
        }
    }

    /**
     * Gets true when every item is selected and false otherwise, after each toggle or select-all
     * change.
     */
    public interface SelectChangedListener {
        void onSelectChanged(boolean selectAll);
    }
}
