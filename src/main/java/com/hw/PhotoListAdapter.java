/*
 * Backs an expandable list whose groups are titles, each mapped through childrenMap to a list of
 * local images, record files or cloud videos, and binds each row's title, size text, thumbnail and
 * right-hand icon according to the item's type. In edit mode it also keeps a selection, with item
 * keys grouped by "HH:00-HH:59" tags in selectedIds and fully chosen groups in selectedGroups.
 * Clicks on a row's icon or on a group checkbox update both structures, rebind the list and report
 * to a SelectChangedListener whether every keyed item is chosen. Outside edit mode, clicks go to
 * an ItemClickListener instead. A group titled "ad-placeholder" is drawn with the supplied adView
 * and is skipped when counting selection.
 */
package com.hw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.TimeUtil;
import com.hw.ad.AdManager;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.RecordFileInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PhotoListAdapter extends BaseExpandableListAdapter {

    /**
     * Group titles in display order; the list and expandable-list positions index into it.
     */
    public List<String> groups;
    /**
     * Children keyed by group title; a title with no entry counts as a group with zero children.
     */
    public TreeMap<String, ArrayList<Object>> childrenMap;
    public final Context context;
    public final int childLayoutRes;
    public final boolean selectable;
    public final ItemClickListener itemClickListener;
    public boolean editMode;
    /**
     * Titles of groups whose every child is selected. The order is insertion order, and each title
     * is kept at most once.
     */
    public final List<String> selectedGroups = new ArrayList<>();
    /**
     * Selected item keys per group. Child selection builds keys shaped "HH:00-HH:59" from item
     * times, while group selection uses the group title itself, so the two agree only when group
     * titles have that shape.
     */
    public final Map<String, List<String>> selectedIds = new HashMap<>();
    public SelectChangedListener selectListener;
    /**
     * When true, the owner id is added as an "owner" query parameter to cloud video URLs used for
     * thumbnails.
     */
    public boolean withOwner;
    public String ownerId;

    // 添加广告视图
    public View adView;
    
    // 图标资源
    public int[] groupArrowRes = {R.drawable.icon_message_right_arrow, R.drawable.icon_message_down_arrow};

    /**
     * Keeps the given list and map as they are, without copying them; edit mode starts off and
     * nothing is selected.
     */
    public PhotoListAdapter(Context context, List<String> groups, TreeMap<String, ArrayList<Object>> childrenMap,
                            int childLayoutRes, boolean selectable, ItemClickListener itemClickListener) {
        this.groups = groups;
        this.childrenMap = childrenMap;
        this.context = context;
        this.childLayoutRes = childLayoutRes;
        this.itemClickListener = itemClickListener;
        this.selectable = selectable;
    }

    public void setOwnerInfo(boolean withOwner, String ownerId) {
        this.withOwner = withOwner;
        this.ownerId = ownerId;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group's title has no children list; an out-of-range childPosition
        // still throws from the list.
        ArrayList<Object> childList = childrenMap.get(groups.get(groupPosition));
        return childList == null ? null : childList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // The cast requires the root of childLayoutRes to be a RelativeLayout, or inflation
            // fails here with a ClassCastException.
            convertView = (RelativeLayout) View.inflate(context, childLayoutRes, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Bounds are checked so a stale position after a data change leaves the recycled row as it
        // is instead of throwing.
        if (groupPosition < groups.size()) {
            ArrayList<Object> childItems = childrenMap.get(groups.get(groupPosition));
            if (childItems != null && childPosition < childItems.size()) {
                Object item = childItems.get(childPosition);
                // The bound item travels as the icon's tag, and onItemClick reads it back when the
                // icon is tapped.
                holder.rightImage.setTag(item);
                if (item instanceof LocalImgInfo) {
                    // Only local images set the thumbnail's tag, and onRightClick acts only on a
                    // LocalImgInfo tag.
                    holder.thumbView.setTag(item);
                    LocalImgInfo localImgInfo = (LocalImgInfo) item;
                    if (localImgInfo.getType() == 4) {
                        holder.titleView.setText(R.string.open_the_door);
                    } else {
                        if (TextUtils.isEmpty(localImgInfo.getSubPicName())) {
                            holder.titleView.setText(localImgInfo.getPictureName());
                        } else {
                            holder.titleView.setText(localImgInfo.getSubPicName());
                        }
                    }

                    // The alarm-time line is shown only for pictures without a sub name; rows with
                    // a sub name hide it.
                    if (TextUtils.isEmpty(localImgInfo.getSubPicName())) {
                        holder.sizeView.setVisibility(View.VISIBLE);
                        holder.sizeView.setText(context.getString(R.string.alarm_time) + localImgInfo.getAlarmTime());
                    } else {
                        holder.sizeView.setVisibility(View.GONE);
                    }
                    // Thumbnails are decoded at 75x52 dp in RGB_565 and center-cropped, with every
                    // stage of the result kept in the disk cache.
                    if (!localImgInfo.getThumbnail().isEmpty()) {
                        Glide.with(context)
                                .load(localImgInfo.getThumbnail())
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder))
                                .apply(RequestOptions.overrideOf(AppUtils.dp2px(context, 75.0F),
                                        AppUtils.dp2px(context, 52.0F)))
                                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .into(holder.thumbView);
                    } else {
                        holder.thumbView.setImageResource(R.drawable.img_placeholder);
                    }

                    // The vipIcon is shown whenever the related video string is not empty.
                    if (!localImgInfo.getRelatedVideo().equals("")) {
                        holder.vipIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.vipIcon.setVisibility(View.GONE);
                    }

                    if (editMode) {
                        // Characters 11 and 12 of the picture name are taken as the hour, so the
                        // name must be at least 13 characters long. If they are "09", the tag
                        // becomes "09:00-09:59" and the tick shows only if that tag's list holds
                        // this image's origin id.
                        String hourStr = localImgInfo.getPictureName().substring(11, 13);
                        String tagStr = hourStr + ":00-" + hourStr + ":59";
                        List<String> selectedList = selectedIds.get(tagStr);
                        boolean checked = selectedList != null && selectedList.contains(localImgInfo.getOriginId());
                        holder.rightImage.setImageResource(checked ? R.drawable.icon_photo_checked : R.drawable.icon_photo_uncheck);
                        int pTop = AppUtils.dp2px(context, 12.0F);
                        int pBottom = AppUtils.dp2px(context, 15.0F);
                        // In edit mode the icon gets 12 dp of horizontal and 15 dp of vertical
                        // padding; the arrow in the other branch gets none horizontally and 15 dp
                        // vertically.
                        holder.rightImage.setPadding(pTop, pBottom, pTop, pBottom);
                    } else {
                        holder.rightImage.setImageResource(R.mipmap.arrow_right_gray);
                        int pInit = AppUtils.dp2px(context, 15.0F);
                        holder.rightImage.setPadding(0, pInit, 0, pInit);
                    }
                }

                if (item instanceof RecordFileInfo) {
                    RecordFileInfo recordFileInfo = (RecordFileInfo) item;
                    holder.titleView.setText(recordFileInfo.getFileName());
                    // Example: a size of 2048 shows "2.00MB". A size under 1024 is shown
                    // undivided with "KB".
                    double size = recordFileInfo.getSize() / 1024.0;
                    // The number is formatted with the app's default locale, so the decimal
                    // separator follows that locale.
                    String str = String.format(AppUtils.getDefaultLocale(), "%.2f", size) + "MB";
                    String result = size < 1 ? recordFileInfo.getSize() + "KB" : str;
                    holder.sizeView.setText(context.getString(R.string.record_file_size) + result);
                    holder.sizeView.setVisibility(View.VISIBLE);

                    if (!recordFileInfo.isLocalRecord()) {
                        // The icon is fixed at 18 dp wide with wrap-content height (-2); the right
                        // margin of 20 is in raw pixels, not dp.
                        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(context, 18.0F), -2);
                        layParams.rightMargin = 20;
                        ImageView rightImg = holder.rightImage;
                        // Remote records show a downloaded or a download icon depending on isSave;
                        // local records keep whatever icon the layout or a recycled row left.
                        if (recordFileInfo.isSave()) {
                            holder.rightImage.setImageResource(R.drawable.icon_replay_downloaded);
                        } else {
                            holder.rightImage.setImageResource(R.drawable.icon_replay_download);
                        }
                        rightImg.setLayoutParams(layParams);
                        rightImg.setBackground(null);
                    }
                }

                if (item instanceof CloudVideoInfo) {
                    CloudVideoInfo cloudVideo = (CloudVideoInfo) item;
                    holder.titleView.setText(cloudVideo.getShowName());

                    // The size is divided by 1024 twice, so 3145728 shows "3.00MB". The KB form is
                    // used only when the size is exactly 0, giving "0KB".
                    double mp4Size = cloudVideo.getMp4Size() / 1024.0 / 1024.0;
                    String str = String.format(AppUtils.getDefaultLocale(), "%.2f", mp4Size) + "MB";
                    String result = mp4Size == 0 ? (cloudVideo.getMp4Size() / 1024L) + "KB" : str;
                    final String size1 = context.getString(R.string.record_file_size) + result;
                    // The duration is passed as text into the record_file_ttime format string,
                    // which must therefore take a string argument.
                    final String size2 = String.format(context.getString(R.string.record_file_ttime), String.valueOf(cloudVideo.getDuration()));
                    holder.sizeView.setText(size1 + "    " + size2);

                    RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(AppUtils.dp2px(context, 18.0F), -2);
                    layParams.rightMargin = 20;
                    ImageView rightImg = holder.rightImage;

                    if (editMode) {
                        // The creation time is multiplied by 1000 before formatting, and the first
                        // two characters of the result are used as the hour in the group tag.
                        String timeStr = TimeUtil.formatTimeOfDay(cloudVideo.getCreateTime() * 1000L);
                        String recordTime = timeStr.substring(0, 2) + ":00-" + timeStr.substring(0, 2) + ":59";
                        List<String> selList = selectedIds.get(recordTime);
                        // The tick is shown when the tag's list holds this video's hash URL, the
                        // key that getItemKey and updateChildSelection also use.
                        rightImg.setImageResource(selList != null && selList.contains(cloudVideo.getHashUrl()) ? R.drawable.icon_photo_checked : R.drawable.icon_photo_uncheck);
                    } else {
                        if (cloudVideo.isSave()) {
                            rightImg.setImageResource(R.drawable.icon_replay_downloaded);
                        } else {
                            rightImg.setImageResource(R.drawable.icon_replay_download);
                        }
                    }

                    rightImg.setLayoutParams(layParams);
                    rightImg.setBackground(null);

                    // A frame is fetched only for videos with cssPlat 0 whose play URL starts with
                    // http, https or rtsp; any other video gets the fixed video background.
                    if (cloudVideo.getCssPlat() == 0 && (cloudVideo.getPlayUrl().startsWith("http://") ||
                            cloudVideo.getPlayUrl().startsWith("https://") || cloudVideo.getPlayUrl().startsWith("rtsp://"))) {
                        String vidUrl = cloudVideo.getPlayUrl();
                        if (withOwner) {
                            vidUrl += "&owner=" + ownerId;
                        }
                        final ChildViewHolder childHolder = holder;
                        // Glide takes frame times in microseconds, so 100000 grabs the frame at
                        // 0.1 s. The load gives up after 1000 ms and then shows the video
                        // background.
                        Glide.with(context).asBitmap().load(vidUrl).apply(new RequestOptions()
                                .frame(100000L).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.bg_temp_video).error(R.drawable.bg_temp_video)
                                .timeout(1000)).into(new CustomViewTarget<RoundedImageView, Bitmap>(holder.thumbView) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                this.showBitmap(resource, transition);
                            }

                            @Override
                            public void onLoadFailed(Drawable drawable) {
                                childHolder.thumbView.setImageResource(R.drawable.bg_temp_video);
                            }

                            public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                childHolder.thumbView.setImageBitmap(bitmap);
                            }

                            // Clearing puts the placeholder back, so the view stops showing the
                            // released bitmap.
                            @Override
                            public void onResourceCleared(@Nullable Drawable drawable) {
                                childHolder.thumbView.setImageDrawable(drawable);
                            }
                        });
                    } else {
                        holder.thumbView.setImageResource(R.drawable.bg_temp_video);
                    }
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<Object> childList = childrenMap.get(groups.get(groupPosition));
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 检查是否是广告分组
        String groupTitle = groups.get(groupPosition);
        // The ad group returns adView as it is and skips the view holder, so the ad view must be
        // created by the time this group is drawn.
        if (groupTitle.equals("ad-placeholder")) {
            return adView;
        }

        GroupViewHolder holder;
        // A recycled view may be the ad view, which has no GroupViewHolder tag, so that case also
        // inflates a fresh group row.
        if (convertView == null || !(convertView.getTag() instanceof GroupViewHolder)) {
            convertView = View.inflate(context, R.layout.arm_pic_group_layout, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.titleView.setText(groups.get(groupPosition));
        // The checkbox keeps its group position as a tag so that onCheckClick can find the group
        // to toggle.
        holder.checkView.setTag(groupPosition);

        if (editMode) {
            holder.checkView.setVisibility(View.VISIBLE);
            // The group shows a tick only when its title is in selectedGroups, not when its id
            // list happens to be full.
            holder.checkView.setImageResource(selectedGroups.contains(groupTitle) ? R.drawable.icon_photo_checked : R.drawable.icon_photo_uncheck);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }

        // Index 1 of groupArrowRes is the expanded arrow and index 0 the collapsed one.
        if (isExpanded) {
            holder.arrowView.setBackgroundResource(groupArrowRes[1]);
        } else {
            holder.arrowView.setBackgroundResource(groupArrowRes[0]);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Gives the selection key for an item: origin id for images and record files, hash URL for
     * cloud videos, and null for any other object.
     */
    public final String getItemKey(Object obj) {
        if (obj instanceof LocalImgInfo) {
            return ((LocalImgInfo) obj).getOriginId();
        } else if (obj instanceof RecordFileInfo) {
            return ((RecordFileInfo) obj).getOriginId();
        } else if (obj instanceof CloudVideoInfo) {
            return ((CloudVideoInfo) obj).getHashUrl();
        }
        return null;
    }

    /**
     * Toggles one item in or out of the selection, under the hour tag built from its time.
     * Deselecting removes the group from selectedGroups. Selecting adds it once the group's child
     * count equals the number of selected keys; with 4 children, the 4th selection marks the
     * group.
     */
    public final void updateChildSelection(Object obj) {
        String recordIds = null;
        String recordTimes = null;

        String timeStr;
        if (obj instanceof LocalImgInfo) {
            LocalImgInfo localImg = (LocalImgInfo) obj;
            recordIds = localImg.getOriginId();
            timeStr = localImg.getPictureName().substring(11, 13);
            recordTimes = timeStr + ":00-" + timeStr + ":59";
        } else if (obj instanceof RecordFileInfo) {
            RecordFileInfo recordFile = (RecordFileInfo) obj;
            recordIds = recordFile.getOriginId();
            // Record files take the hour from characters 11 and 12 of the file name, the same
            // positions used for picture names.
            timeStr = recordFile.getFileName().substring(11, 13);
            recordTimes = timeStr + ":00-" + timeStr + ":59";
        } else if (obj instanceof CloudVideoInfo) {
            CloudVideoInfo cloudVideo = (CloudVideoInfo) obj;
            recordIds = cloudVideo.getHashUrl();
            timeStr = TimeUtil.formatTimeOfDay(cloudVideo.getCreateTime() * 1000L);
            recordTimes = timeStr.substring(0, 2) + ":00-" + timeStr.substring(0, 2) + ":59";
        }

        // Objects of any other type, or with an empty key or tag, change nothing and send no
        // notifications.
        if (!TextUtils.isEmpty(recordIds) && !TextUtils.isEmpty(recordTimes)) {
            List<String> selList = selectedIds.get(recordTimes);
            // The list is created on first use and stays in the map even after it becomes empty
            // again.
            if (selList == null) {
                selList = new ArrayList<>();
                selectedIds.put(recordTimes, selList);
            }

            if (selList.contains(recordIds)) {
                selList.remove(recordIds);
                selectedGroups.remove(recordTimes);
            } else {
                selList.add(recordIds);
                ArrayList<Object> childList = childrenMap.get(recordTimes);
                if (childList != null && childList.size() == selList.size()) {
                    selectedGroups.add(recordTimes);
                }
            }

            notifyDataSetChanged();
            notifySelectionChanged();
        }
    }

    /**
     * Toggles a whole group: its old id list is dropped first, then the group is either unmarked,
     * leaving no id entry, or marked and filled with the key of every child that has one.
     */
    public final void updateGroupSelection(int groupPosition) {
        String groupTitle = groups.get(groupPosition);
        selectedIds.remove(groupTitle);

        if (selectedGroups.contains(groupTitle)) {
            selectedGroups.remove(groupTitle);
        } else {
            selectedGroups.add(groupTitle);
            ArrayList<Object> childList = childrenMap.get(groupTitle);
            // A group with no children list is still marked selected but gets no id entry.
            if (childList != null) {
                List<String> idList = new ArrayList<>();
                for (Object child : childList) {
                    String key = getItemKey(child);
                    if (!TextUtils.isEmpty(key)) {
                        idList.add(key);
                    }
                }
                selectedIds.put(groupTitle, idList);
            }
        }

        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Reports isAllSelected to the listener, if one is set, after each selection change.
     */
    public final void notifySelectionChanged() {
        if (selectListener != null) {
            selectListener.onSelectChanged(isAllSelected());
        }
    }

    /**
     * Selecting all marks every title in groups, the ad title included if present, and fills ids
     * from every childrenMap entry, even ones whose title is not in groups. Removing the titles
     * before adding them back keeps each title at most once.
     */
    public void selectAll(boolean selectAll) {
        if (selectAll) {
            selectedGroups.removeAll(groups);
            selectedGroups.addAll(groups);
            for (Map.Entry<String, ArrayList<Object>> entry : childrenMap.entrySet()) {
                ArrayList<Object> childList = entry.getValue();
                if (childList != null) {
                    List<String> idList = new ArrayList<>();
                    for (Object child : childList) {
                        String key = getItemKey(child);
                        if (!TextUtils.isEmpty(key)) {
                            idList.add(key);
                        }
                    }
                    selectedIds.put(entry.getKey(), idList);
                }
            }
        } else {
            selectedGroups.clear();
            selectedIds.clear();
        }

        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Counts only children with a non-empty key and stops at the first one not in its group's
     * list. It returns false when no keyed child exists, so an empty list is never reported as all
     * selected.
     */
    public boolean isAllSelected() {
        int totalCount = 0;
        for (String groupTitle : groups) {
            // 跳过广告分组
            if ("ad-placeholder".equals(groupTitle)) {
                continue;
            }
            ArrayList<Object> childList = childrenMap.get(groupTitle);
            if (childList == null) {
                continue;
            }
            List<String> selList = selectedIds.get(groupTitle);
            for (Object child : childList) {
                String key = getItemKey(child);
                if (!TextUtils.isEmpty(key)) {
                    totalCount++;
                    if (selList == null || !selList.contains(key)) {
                        return false;
                    }
                }
            }
        }
        return totalCount > 0;
    }

    /**
     * Returns 1 as soon as an id entry exists for a group that is not fully marked, otherwise 2,
     * including when nothing at all is selected. An entry left empty by deselecting its last item
     * still leads to 1.
     */
    public int getSelectAllState() {
        for (Map.Entry<String, List<String>> entry : selectedIds.entrySet()) {
            if (!selectedGroups.contains(entry.getKey())) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Type 1 returns every selected key string, type 2 every fully selected group title, and any
     * other type an empty list.
     */
    public List<Object> getSelectedItems(int type) {
        List<Object> result = new ArrayList<>();
        if (type == 1) {
            for (Map.Entry<String, List<String>> entry : selectedIds.entrySet()) {
                result.addAll(entry.getValue());
            }
        } else if (type == 2) {
            result.addAll(selectedGroups);
        }
        return result;
    }

    /**
     * Returns the live map, so callers that change it change the adapter's selection too.
     */
    public Map<String, List<String>> getSelectedIds() {
        return selectedIds;
    }

    public void update(List<String> newGroups, TreeMap<String, ArrayList<Object>> newChildren) {
        update(newGroups, newChildren, false);
    }
    
    /**
     * Nothing happens while childrenMap is null. Otherwise the new lists are taken as given, and
     * null children are removed in place from the caller's lists, but only when both the groups
     * and the map are non-empty. The final selectAll(false) clears every selection and tells the
     * listener.
     */
    public void update(List<String> newGroups, TreeMap<String, ArrayList<Object>> newChildren, boolean isEditMode) {
        if (this.childrenMap != null) {
            this.groups = newGroups;
            this.childrenMap = newChildren;
            if (!newGroups.isEmpty() && !newChildren.isEmpty()) {
                for (Map.Entry<String, ArrayList<Object>> entry : newChildren.entrySet()) {
                    entry.getValue().removeAll(Collections.singleton(null));
                }
            }
            this.editMode = isEditMode;
            notifyDataSetChanged();
            selectAll(false);
        }
    }

    public void setOnSelectChangedListener(SelectChangedListener listener) {
        selectListener = listener;
    }

    public void releaseAds() {
        // 释放广告资源
        AdManager.getInstance().releaseNativeAd("list");
    }

    public interface ItemClickListener {
        void onLocalImgClick(LocalImgInfo localImgInfo);

        void onCloudVideoClick(CloudVideoInfo cloudVideoInfo);

        void onRecordFileClick(RecordFileInfo recordFileInfo);
    }

    public interface SelectChangedListener {
        void onSelectChanged(boolean isSelectAll);
    }

    /**
     * Binds child row views. A tap on rightImage goes to onItemClick and a tap on thumbView goes
     * to onRightClick.
     */
    public class ChildViewHolder {
        public TextView titleView;
        public TextView sizeView;
        public RoundedImageView thumbView;
        public ImageView vipIcon;
        public ImageView rightImage;

        public ChildViewHolder(View itemView) {
            titleView = itemView.findViewById(R.id.file_title);
            sizeView = itemView.findViewById(R.id.size_text);
            thumbView = itemView.findViewById(R.id.list_image);
            vipIcon = itemView.findViewById(R.id.iv_icon_v);
            rightImage = itemView.findViewById(R.id.id_right_img);
            rightImage.setOnClickListener(v -> onItemClick(v));
            thumbView.setOnClickListener(v -> onRightClick(v));
        }

        /**
         * In edit mode any tap toggles the tagged item. Otherwise only record files and cloud
         * videos not yet saved go to the listener, and local images are ignored.
         */
        public final void onItemClick(View v) {
            Object obj = v.getTag();
            if (editMode) {
                updateChildSelection(obj);
            } else if (obj instanceof RecordFileInfo) {
                RecordFileInfo recordFile = (RecordFileInfo) obj;
                if (!recordFile.isSave()) {
                    itemClickListener.onRecordFileClick(recordFile);
                }
            } else if (obj instanceof CloudVideoInfo) {
                CloudVideoInfo cloudVideo = (CloudVideoInfo) obj;
                if (!cloudVideo.isSave()) {
                    itemClickListener.onCloudVideoClick(cloudVideo);
                }
            }
        }

        /**
         * Only local images react to a thumbnail tap; other items' thumbnails do nothing.
         */
        public final void onRightClick(View v) {
            Object obj = v.getTag();
            if (obj instanceof LocalImgInfo) {
                itemClickListener.onLocalImgClick((LocalImgInfo) obj);
            }
        }
    }

    /**
     * Binds group row views; the checkbox toggles the whole group.
     */
    public class GroupViewHolder {
        public TextView titleView;
        public ImageView arrowView;
        public ImageView checkView;

        public GroupViewHolder(View itemView) {
            titleView = itemView.findViewById(R.id.group_title);
            arrowView = itemView.findViewById(R.id.group_state);
            checkView = itemView.findViewById(R.id.id_choose_all);
            checkView.setOnClickListener(v -> onCheckClick(v));
        }

        /**
         * Outside edit mode the checkbox is hidden and taps are ignored. The tag must be an
         * Integer, as set in getGroupView.
         */
        public final void onCheckClick(View v) {
            if (editMode) {
                updateGroupSelection((Integer) v.getTag());
            }
        }
    }
}
