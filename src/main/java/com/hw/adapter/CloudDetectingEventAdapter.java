/*
 * Binds cloud-recorded event clips into a RecyclerView list, drawing each row in either a normal
 * layout or an AI layout chosen by aiMode. A full bind fills text, unread dot, highlight, checkbox
 * and cover. Partial refreshes carry an integer payload so only one part of a row is redrawn.
 * Cover images come from a server cover URL, a fixed localized image, or a video frame pulled by
 * Glide and kept in a static LRU cache keyed by play URL. View tags record what each ImageView or
 * icon row last showed, so repeat binds and late Glide callbacks don't redraw or overwrite the
 * wrong row.
 */
package com.hw.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.brivotec.TimeUtil;
import com.brivotec.EventIconMapper;
import com.brivotec.AppUtils;
import com.hw.view.dialog.CloudEventAnalysisBottomSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CloudDetectingEventAdapter extends BaseQuickAdapter<CloudVideoInfo, CloudDetectingEventAdapter.ViewHolder> {
    /**
     * Used as the Glide lifecycle owner for server covers and as the source of localized strings
     * in AI mode.
     */
    public Fragment fragment;
    public boolean aiMode;
    /**
     * Static, so every adapter instance shares the same thumbnails; keys are raw play URLs without
     * any owner suffix.
     */
    public static final android.util.LruCache<String, Bitmap> bitmapCache;
    static {
        // 缓存容量为最大内存的 1/32（单位 KB）
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Example: a 256 MB heap gives 262144 KB, so the cache holds 8192 KB of bitmaps.
        final int cacheSize = maxMemory / 32;
        bitmapCache = new android.util.LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(@NonNull String key, @NonNull Bitmap bitmap) {
                // Sizes are counted in KB to match the KB capacity above.
                return bitmap.getByteCount() / 1024;
            }
        };
    }
    /**
     * Read only by the normal-layout bind, so it has no effect in AI mode.
     */
    public boolean badgeVisible;
    /**
     * When set, missing video thumbnails are not fetched and keep the placeholder until a later
     * bind.
     */
    public boolean skipImageLoad;
    /**
     * Pixel size of the 90x60 dp thumbnail, passed to Glide as the decode override.
     */
    public final int thumbWidth;
    public final int thumbHeight;
    public boolean selectMode;
    /**
     * Holds hashUrl values, not play URLs; checkbox state is found with a linear contains per
     * bind.
     */
    public final List<String> selectedUrls = new ArrayList<>();
    /**
     * The single highlighted row's hashUrl, moved by setSelectedHashUrl.
     */
    public String selectedHashUrl;
    public DeviceInfo deviceInfo;
    /**
     * In shared mode the unread dot is hidden and thumbnail URLs get the owner appended.
     */
    public boolean sharedAccess;
    public String owner;

    public CloudDetectingEventAdapter(Fragment fragment) {
        super(R.layout.item_detecting_event);
        this.fragment = fragment;
        thumbWidth = AppUtils.dpToPx(90.0F);
        thumbHeight = AppUtils.dpToPx(60.0F);
    }

    public static android.util.LruCache<String, Bitmap> getBitmapCache() {
        return bitmapCache;
    }

    /**
     * Builds the icon list before adding views: event type 0 and 1 both map to icon 1, and the
     * type-100 icon is added without checking for a zero resource.
     */
    public final void addEventIcons(FlexboxLayout container, CloudVideoInfo item) {
        List<Integer> icons = new ArrayList<>();
        if (item.getEventType() == 100) {
            icons.add(EventIconMapper.getIconRes(100));
        } else if(item.getEventType() == 0||item.getEventType()==1) {
            icons.add(EventIconMapper.getIconRes(1));
        }
        // Labels are a bracketed, comma-separated string; for example "[5, 708]" on a type-100
        // event yields the type-100 icon plus the icon for 5, with 708 skipped.
        if (!item.getLabels().isEmpty()) {
            // 处理标签
            String[] labels = item.getLabels().replace("[", "").replace("]", "").split(",");
            for (String label : labels) {
                if (label == null || label.trim().isEmpty()) continue;

                try {
                    int eventType = Integer.parseInt(label.trim());
                    // 事件类型为 100 时跳过标签 708
                    if (eventType == 708 && item.getEventType() == 100) continue;

                    int iconRes = EventIconMapper.getIconRes(eventType);
                    // A zero resource means the mapper has no icon for that label, so nothing is
                    // added.
                    if (iconRes != 0) icons.add(iconRes);
                } catch (NumberFormatException e) {
                    // A non-numeric label is logged and skipped; the remaining labels still get
                    // icons.
                    e.printStackTrace();
                }
            }
        }
        for(int i=0; i<icons.size(); i++) {
            ImageView iconView = new ImageView(container.getContext());
            iconView.setImageResource(icons.get(i));
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = AppUtils.dpToPx(18.0F);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(size, size);
            // Margins are raw pixels, unlike the dp-based icon size.
            params.setMargins(0,0,10,10);
            iconView.setLayoutParams(params);
            container.addView(iconView);
        }
    }

    /**
     * Handles partial refreshes: 100 and 103 redraw their part and mark the payload handled, while
     * 101 and 102 redraw but fall through via continue, as do unknown payloads. If nothing is
     * marked handled, the call goes to the parent, which does a full bind.
     */
    @Override
    public void convert(@NonNull ViewHolder holder, CloudVideoInfo item, @NonNull List<?> payloads) {
        boolean isEmpty =true;
        for(Object payload:payloads) {
            // 100: 选择状态，101: 未读标记，102: 高亮，103: 封面
            if (payload instanceof Integer && (int) payload == 100) {
                // Both layouts' checkboxes are updated because the payload does not know which
                // layout is showing.
                holder.setVisible(R.id.cb_select, selectMode);
                holder.setVisible(R.id.ai_cb_select, selectMode);
                ((CheckBox) holder.getView(R.id.cb_select)).setChecked(selectedUrls.contains(item.getHashUrl()));
                ((CheckBox) holder.getView(R.id.ai_cb_select)).setChecked(selectedUrls.contains(item.getHashUrl()));
            } else if (payload instanceof Integer && (int) payload == 101) {
                holder.setVisible(R.id.rtv_point, item.getStatus() == 1 && !sharedAccess);
                holder.setVisible(R.id.ai_rtv_point, item.getStatus() == 1 && !sharedAccess);
                continue;
            } else if (payload instanceof Integer && (int) payload == 102) {
                applyHighlight(holder, item);
                continue;
            }else if (payload instanceof Integer && (int) payload == 103) {
                // Picks the cover view of the active layout; loadCover's tag check makes this a
                // no-op if the same source is already shown.
                if (aiMode) {
                    loadCover((ImageView) holder.getView(R.id.id_cover), item);
                } else {
                    loadCover((ImageView) holder.getView(com.hw.ad.R.id.iv_icon), item);
                }
            }else continue;
            isEmpty=false;
        }
        if (isEmpty) {
            // 没有处理过选择状态或封面 payload 时交给父类
            super.convert(holder, item, payloads);
        }
    }
    // 刷新封面使用的 payload
    public int getRefreshPayload() {
        // Callers pass this to notifyItemChanged to redraw only the cover.
        return 103;
    }
    /**
     * Makes the active container visible; the other container's visibility is left as it was.
     */
    @Override public void convert(@NonNull ViewHolder holder, CloudVideoInfo item) {
        if (aiMode) {
            holder.setVisible(R.id.ai_container, true);
            bindAiItem(holder, item);
        } else {
            holder.setVisible(com.hw.ad.R.id.container, true);
            bindNormalItem(holder, item);
        }
    }
    /**
     * Event types 100, 101 and 102 have their own text; every other type uses the generic message.
     */
    public final void bindNormalItem(ViewHolder holder, CloudVideoInfo item) {
        if (item.getEventType() == 100) {
            holder.setText(R.id.tv_event_type, R.string.alarm_msg_tips1);
        } else if(item.getEventType() ==101) {
            holder.setText(R.id.tv_event_type, R.string.car_detected);
        } else if(item.getEventType() ==102) {
            holder.setText(R.id.tv_event_type, R.string.cat_detected);
        } else {
            holder.setText(R.id.tv_event_type, R.string.alarm_msg_tips2);
        }
        holder.setVisible(R.id.iv_badge, badgeVisible);
        loadCover((ImageView) holder.getView(com.hw.ad.R.id.iv_icon), item);
        applyHighlight(holder, item);
        holder.setVisible(R.id.rtv_point, item.getStatus() == 1 && !sharedAccess);
        holder.setText(R.id.tv_event_time, TimeUtil.formatTime(item.getCreateTime() * 1000L));
        // Example: 3145728 bytes gives 3.00MB.
        double mb = (item.getMp4Size() / (1024.0 * 1024.0));
        String sizeText = String.format(Locale.getDefault(), "%.2fMB", mb);
        // mb is compared with exact zero, so the KB text appears when the size is 0.
        if (mb == 0) {
            // 如果是0M，显示KB
            sizeText = (item.getMp4Size() / 1024L) + "KB";
        }
        holder.setText(R.id.tv_file_size,sizeText);
        holder.setVisible(R.id.cb_select, selectMode);
        ((CheckBox) holder.getView(R.id.cb_select)).setChecked(selectedUrls.contains(item.getHashUrl()));
    }
    /** 绑定 AI 模式下的 item */
    public final void bindAiItem(ViewHolder holder, CloudVideoInfo item) {
        // A non-empty caption wins over any event-type text.
        if (!item.getCaption().isEmpty()) {
            holder.setText(com.hw.ad.R.id.tv_content, item.getCaption());
        } else if (item.getEventType() == 100) {
            holder.setText(com.hw.ad.R.id.tv_content, fragment.getString(R.string.alarm_msg_tips1));
        } else  if (item.getEventType() == 101) {//汽车事件
            holder.setText(com.hw.ad.R.id.tv_content, fragment.getString(R.string.car_detected));
        }else  if (item.getEventType() == 102) {//猫事件
            holder.setText(com.hw.ad.R.id.tv_content, fragment.getString(R.string.cat_detected));
        }else {
            holder.setText(com.hw.ad.R.id.tv_content, fragment.getString(R.string.alarm_msg_tips2));
        }
        applyHighlight(holder, item);
        holder.setVisible(R.id.ai_rtv_point, item.getStatus() == 1 && !sharedAccess);
        holder.setText(com.hw.ad.R.id.tv_time, TimeUtil.formatTime(item.getCreateTime() * 1000L));
        holder.setVisible(R.id.id_ai_icon, !selectMode);
        holder.setVisible(R.id.ai_cb_select, selectMode);
        ((CheckBox) holder.getView(R.id.ai_cb_select)).setChecked(selectedUrls.contains(item.getHashUrl()));
        bindEventIcons((FlexboxLayout) holder.getView(R.id.flexbox_icons), item);
        loadCover((ImageView) holder.getView(R.id.id_cover), item);
        // This second visibility call on the AI icon overrides the select-mode one two lines
        // above, so the final visibility depends only on whether a description exists.
        holder.setVisible(R.id.id_ai_icon, !item.getDescription().isEmpty());
        // A new listener is set on every bind so it captures the item currently in this row.
        holder.getView(R.id.id_ai_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getDescription().isEmpty()) {
                    return;
                }
                showAnalysis(item);
            }
        });
    }
    /** 绑定事件图标，标识未变化时不重建 */
    public final void bindEventIcons(FlexboxLayout container, CloudVideoInfo item) {
        // Skips rebuilding icon views when the row already shows the same type and labels, which
        // matters because recycled rows keep their old children.
        String current = getEventKey(item);
        // A view that has never been tagged compares as the text "null", which no key matches, so
        // the first bind always builds icons.
        if (!TextUtils.equals(current,String.valueOf(container.getTag()))) {
            container.setTag(current);
            container.removeAllViews();
            /** 标识不同时才重新绘制icon图标 */
            addEventIcons(container, item);
        }
    }
    /** 生成唯一标识，判断事件类型 + 标签 */
    @NonNull
    public final String getEventKey(CloudVideoInfo item) {
        // Example: type 100 with labels "[5]" gives "100#[5]".
        return item.getEventType() + "#" + item.getLabels();
    }
    /**
     * Payload 100 redraws only checkboxes in every row instead of rebinding them fully.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyItemRangeChanged(0, getItemCount(), 100);
    }
    public boolean isSelectMode() {
        return this.selectMode;
    }
    /**
     * Returns select mode, not whether any row is checked.
     */
    public boolean isChecked() {
        return isSelectMode();
    }
    /** 全选或全部反选 */
    public void selectAll(boolean isSelectAll) {
        // Clearing first makes false deselect everything and true rebuild the list from current
        // data without duplicates.
        selectedUrls.clear();
        if (isSelectAll) {
            for (CloudVideoInfo item : getData()) {
                selectedUrls.add(item.getHashUrl());
            }
        }
        notifyItemRangeChanged(0, getItemCount(), 100);
    }
    /**
     * The tag prefixes "cover:" and "mp4:" keep the two source kinds apart, so a row switching
     * from a cover URL to a video frame with the same text still reloads.
     */
    public final void loadCover(ImageView ivCover, CloudVideoInfo item) {
        if (!item.getCover().isEmpty()) {
            String cover = "cover:"+item.getCover();
            if (!TextUtils.equals(cover, String.valueOf(ivCover.getTag()))) {
                ivCover.setTag(cover);
                Glide.with(fragment).load(item.getCover()).into(ivCover);
            }
        } else {
            // A non-zero cssPlat shows a fixed image in the app language; clearing the tag makes
            // any later bind of this view start over.
            if (item.getCssPlat() != 0) {
                ivCover.setTag(null);
                ivCover.setImageResource(AppUtils.isChineseLanguage() ? R.mipmap.ai_bg_zh : R.mipmap.ai_bg_en);
                return;
            }
            String cover = "mp4:"+item.getPlayUrl();
            if (!TextUtils.equals(cover, String.valueOf(ivCover.getTag()))) {
                ivCover.setTag(cover);
                // The cache key is the bare play URL, matching what cacheAndShow stores.
                Bitmap bitmap = bitmapCache.get(item.getPlayUrl());
                if (bitmap != null && !bitmap.isRecycled()) {
                    ivCover.setImageBitmap(bitmap);
                } else {
                    ivCover.setImageResource(R.drawable.bg_temp_video);
                    // With loading skipped the tag is cleared, so a later bind of the same URL
                    // retries the load.
                    if (!skipImageLoad) {
                        loadVideoThumbnail(ivCover, item.getPlayUrl());
                    } else {
                        ivCover.setTag(null);
                    }
                }
            }
        }
    }
    /**
     * Loads a frame from the video itself; the Glide request uses the adapter context, not the
     * fragment.
     */
    public final void loadVideoThumbnail(ImageView ivCover, final String videoUrl) {
        final String cover = "mp4:"+videoUrl;
        String url = videoUrl;
        if (sharedAccess) {
            // The owner parameter is added after an ampersand to the request URL only; the cache
            // key stays the bare URL.
            url = url + "&owner=" + owner;
        }
        // Glide's frame option is in microseconds, so 100000 asks for the frame at 0.1 s, scaled
        // and cropped to the thumbnail size with a 1000 ms timeout.
        Glide.with(getContext()).asBitmap().placeholder(R.drawable.bg_temp_video).load(url).apply(new RequestOptions().frame(100000L).centerCrop().override(thumbWidth, thumbHeight).timeout(1000)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_temp_video).error(R.drawable.bg_temp_video)).into(new CustomViewTarget<ImageView, Bitmap>(ivCover) {
            // Failures show the language-specific fixed image rather than the video placeholder.
            @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ivCover.setImageResource(AppUtils.isChineseLanguage() ? R.mipmap.ai_bg_zh : R.mipmap.ai_bg_en);
            }
            // When Glide clears the target, the placeholder goes back if one is given, otherwise
            // the fixed image.
            @Override public void onResourceCleared(@Nullable Drawable placeholder) {
                if (placeholder != null) {
                    ivCover.setImageDrawable(placeholder);
                } else {
                    ivCover.setImageResource(AppUtils.isChineseLanguage() ? R.mipmap.ai_bg_zh : R.mipmap.ai_bg_en);
                }
            }
            @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                cacheAndShow(resource, transition);

            }

            // The bitmap is cached even if the row has moved on, so a later bind of that URL hits
            // the cache.
            public void cacheAndShow(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 以播放地址为键缓存，与 loadCover 中的查找一致
                bitmapCache.put(videoUrl, resource);
                // The view may have been recycled to another item while loading; the tag check
                // stops a late result from landing on the wrong row.
                if (TextUtils.equals(cover, String.valueOf(ivCover.getTag()))) {
                    ivCover.setImageBitmap(resource);
                }
            }
        });
    }
    /**
     * Compares hashUrl, which must be non-null, with selectedHashUrl; the match gets color_24c3ff
     * text on blue8, all others color_333333 on white.
     */
    public final void applyHighlight(ViewHolder holder, CloudVideoInfo item) {
        String currentUrl = item.getHashUrl();
        int textColor = currentUrl.equals(selectedHashUrl) ? ContextCompat.getColor(getContext(), R.color.color_24c3ff) : ContextCompat.getColor(getContext(), R.color.color_333333);
        int bg = currentUrl.equals(selectedHashUrl) ? R.color.blue8 : com.hw.ad.R.color.white;
        if (aiMode) {
            holder.setTextColor(com.hw.ad.R.id.tv_content, textColor);
            holder.setTextColor(com.hw.ad.R.id.tv_time, textColor);
            holder.setBackgroundResource(R.id.ai_container, bg);
        } else {
            holder.setTextColor(R.id.tv_event_type, textColor);
            holder.setTextColor(R.id.tv_event_time, textColor);
            holder.setBackgroundResource(com.hw.ad.R.id.container, bg);
        }
    }
    public void setAiMode(boolean aiMode) {
        this.aiMode = aiMode;
        // Clearing the pool keeps cached holders bound in the previous mode from being reused;
        // rows on screen are not rebound here.
        getRecyclerView().getRecycledViewPool().clear();
    }
    public boolean isAiMode() {
        return aiMode;
    }
    public void setBadgeVisible(boolean visible) {
        this.badgeVisible = visible;
    }
    public void setSkipImageLoad(boolean skipImageLoad) {
        this.skipImageLoad = skipImageLoad;
    }
    /**
     * Returns the live list, so changes by the caller change selection state directly.
     */
    public List getSelectedUrls() {
        return this.selectedUrls;
    }
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    public void setSelectedHashUrl(String selectedHashUrl) {
        // Finds the new row n and the old row o in one pass. Example: old "a" at 2, new "b" at 5;
        // the loop stops at 5 with n=5, o=2, and both rows redraw with payload 102.
        int n = -1;
        int o = -1;
        for (int i = 0; i < this.getData().size(); i++) {
            CloudVideoInfo item = this.getItem(i);
            if (selectedHashUrl.equals(item.getHashUrl())) {
                n = i;
            }
            if (!TextUtils.isEmpty(this.selectedHashUrl)) {
                if (this.selectedHashUrl.equals(item.getHashUrl())) {
                    o = i;
                }
            } else {
                // With no previous selection, -2 marks o as found, so the loop can stop once n is
                // found and no old row is refreshed.
                o = -2;
            }
            if (n != -1 && o != -1) {
                break;
            }
        }
        // The field is updated before notifying so the redraws see the new selection.
        this.selectedHashUrl = selectedHashUrl;
        if (o >= 0) {
            notifyItemChanged(o, 102);
        }
        notifyItemChanged(n, 102);
    }
    public void showAnalysis(CloudVideoInfo item) {
            // Relies on setDeviceInfo having been called, since the title comes from deviceInfo.
            CloudEventAnalysisBottomSheet.builder(getContext())
                    .setTitle(deviceInfo.getIpcName())
                    .setDescription(TimeUtil.formatTime(item.getCreateTime() * 1000L))
                    .setFooter(item.getDescription())
                    .setVideoInfo(item)
                    .setCancelable(true).setDimAmount(0.45f)
                    .setDismissListener(dialog -> {})
                    .show();
    }
    /**
     * Owner and flag are set together because thumbnail URLs use both.
     */
    public void setSharedAccess(boolean shared, String owner) {
        this.owner = owner;
        this.sharedAccess = shared;
    }
    /**
     * A plain holder type, needed so BaseQuickAdapter can build holders of this adapter's generic
     * type.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
