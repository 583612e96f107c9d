/*
 * Shows a list of files as a three-column grid split into hour sections. setFiles buckets files by
 * the text before the first dash in each file name, addGroupsSorted orders the buckets by
 * descending key, and each bucket becomes one full-width title row followed by one cell per file
 * in the flat items list. itemPositions maps each file name to its position in items, so a single
 * row can be refreshed with the PAYLOAD marker, which rebinds only the highlight and check box.
 * Two kinds of selection share that path: selectedFile highlights one border, and selectedNames
 * holds the names ticked in select mode. File cells load thumbnails asynchronously, and each
 * result is compared with the holder's current file name before it touches the view, because
 * holders are recycled while loads are in flight.
 */
package com.hw.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;
import com.brivotec.AppUtils;
import com.brivotec.DownloadCallback2;
import com.brivotec.PinyinUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The groups and items lists must stay in step: items is built from groups by addGroup or
 * rebuildItems, and the adapter callbacks read only items, so any change to either list needs a
 * notify call before the RecyclerView asks for positions again.
 */
public class TFCardGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * addGroup stores these view types as the raw numbers 1 and 2, so these constants must not
     * change on their own.
     */
    private static final int VIEW_TYPE_GROUP_TITLE = 1;
    private static final int VIEW_TYPE_CHILD_ITEM = 2;
    
    /**
     * Maps a file name to its index in items. It is filled while items is built and cleared with
     * it. When two files share a name, the later index overwrites the earlier one, so only that
     * row can be reached by name.
     */
    public final Map<String, Integer> itemPositions = new HashMap<>();

    /**
     * Hour sections in display order; each keeps the file list it was given and the groupIndex
     * assigned when it was appended.
     */
    public final List<RecordGroup> groups = new ArrayList<>();
    /**
     * Holds a title entry before each group's file entries; for example, groups of 2 and 3 files
     * give 7 entries, with titles at positions 0 and 3.
     */
    public final List<ListItem> items = new ArrayList<>(); // 平铺列表
    public ChildItemListener childClickListener;
    /**
     * Read in ChildViewHolder.bind; when true, the cell shows a clock time built from the file
     * name.
     */
    public boolean showTime;
    /**
     * The single highlighted file, matched by name rather than identity, so setFiles can swap in
     * the equal-named object from a new list.
     */
    public RecordFileInfo selectedFile;

    public TFCardGroupListAdapter() {
        // Stable ids let RecyclerView match views to rows across notifyDataSetChanged; the ids
        // come from getItemId below.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Titles use the hash of their text and files the hash of their name, so the same file
        // keeps its id across rebuilds; a file entry without a name falls back to its position.
        ListItem item = items.get(position);
        if (item.viewType == VIEW_TYPE_GROUP_TITLE) {
            return item.title.hashCode();
        } else {
            return item.fileName != null ? item.fileName.hashCode() : position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Title rows and file cells use separate layouts; every view type other than the title
        // gets a file cell.
        if (viewType == VIEW_TYPE_GROUP_TITLE) {

            View v = inflater.inflate(R.layout.tf_item_group_record, parent, false);
            return new GroupTitleViewHolder(v);
        } else {

            View v = inflater.inflate(R.layout.tf_item_group_record_child, parent, false);
            // The holder keeps the adapter, so its click handlers and bind read showTime,
            // selectMode, selectedNames and the listener at the moment they run.
            return new ChildViewHolder(v, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ListItem item = items.get(position);

        // Dispatch by holder class matches getItemViewType, because onCreateViewHolder picks the
        // class from the same value.
        if (holder instanceof GroupTitleViewHolder) {

            ((GroupTitleViewHolder) holder).bind(item);

        } else if (holder instanceof ChildViewHolder) {

            ((ChildViewHolder) holder).bind(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload on a file cell means only selection state changed, so the
        // thumbnail and text are left alone; title rows and payload-free calls fall back to the
        // full bind.
        if (!payloads.isEmpty() && holder instanceof ChildViewHolder) {
            ListItem item = items.get(position);
            ((ChildViewHolder) holder).updateSelection(item);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 1. 如果外面没设置 LayoutManager，就自动设成 GridLayoutManager(3)
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only a GridLayoutManager can stretch title rows across the width, so any other manager,
        // or none, is replaced with a three-column grid.
        if (!(lm instanceof GridLayoutManager)) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    // Positions past the end of items also get a full row instead of throwing from
                    // items.get.
                    if (position >= items.size() || items.get(position).viewType == VIEW_TYPE_GROUP_TITLE) {
                        return spanCount; // 占满整行
                    } else {
                        return 1; // 普通item只占一列
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            // 如果已经是 GridLayoutManager，也需要设置 SpanSizeLookup
            GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            // An existing grid is forced to three columns as well, so both branches give the same
            // layout.
            gridLayoutManager.setSpanCount(3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    if (position >= items.size() || items.get(position).viewType == VIEW_TYPE_GROUP_TITLE) {
                        return spanCount;
                    } else {
                        return 1;
                    }
                }
            });
        }

        // The decoration is added only once; attaching the adapter again would otherwise stack a
        // second spacing and widen the gaps.
        boolean hasDecor = false;
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                hasDecor = true;
                break;
            }
        }
        if (!hasDecor) {
            // With 5 dp on each side of every file cell, two neighbouring cells end up 10 dp apart
            // and the outer cells 5 dp from the edge.
            int spacing = AppUtils.dpToPx(recyclerView.getContext(), 5.0F);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
        }
    }

    /**
     * Callbacks receive the group's groupIndex and the file's index within that group, not an
     * adapter position.
     */
    public interface ChildItemListener {
        /**
         * @param groupIndex 父项索引
         * @param childIndex 子项索引
         * @param file       子项数据
         */
        void onChildClick(int groupIndex, int childIndex, RecordFileInfo file);

        /**
         * 长按监听
         *
         * @return 返回 true 表示事件已被消费，不再向下传递；返回 false 表示继续传递
         */
        boolean onChildLongClick(int groupIndex, int childIndex, RecordFileInfo file);
    }

    // -------------------- 标题 ViewHolder --------------------
    public static class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public GroupTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_group_title);
            // The title layout's nested child container is hidden because file cells are laid out
            // as separate rows of this same adapter.
            View recyclerView = itemView.findViewById(R.id.rv_child_container);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }

        public void bind(ListItem item) {
            CharSequence currentText = titleView.getText();
            // Text and visibility are only set when they differ, which skips redundant view
            // updates when the same title is rebound.
            if (!String.valueOf(currentText).equals(item.title)) titleView.setText(item.title);
            if (titleView.getVisibility() != View.VISIBLE) titleView.setVisibility(View.VISIBLE);
        }
    }

    // -------------------- 数据结构 --------------------
    public static class RecordGroup {
        /**
         * One hour section; files is the list that removeSelected edits in place.
         */
        public String title;
        public int groupIndex;
        public List<RecordFileInfo> files;
    }

    /**
     * One row of the flat list; viewType decides whether title or file is filled. fileName copies
     * the file's name at build time and is what getItemId hashes.
     */
    public static class ListItem {
        public int viewType;
        public String title; // 标题项才有
        public RecordFileInfo file; // 普通项才有
        public int groupIndex; // 属于哪个组
        public int indexInGroup; // 组内序号

        public String fileName;
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;      // 缩略图
        public final ImageView eventTypeView;  // 事件类型图标
        public final TextView timeView;        // 时间
        public final android.widget.CheckBox checkBox; // 勾选框 (用于多选模式)
        public final TextView sizeView;
        // 外层边框容器
        public final View border;

        /**
         * boundFileName is the file currently shown, thumbFileName the file the last thumbnail
         * request was made for, and thumbUrl the source last handed to Glide; the async callbacks
         * compare against these to drop results meant for an earlier binding.
         */
        public String boundFileName = "";
        public String thumbFileName = "";
        public String thumbUrl = "";

        public TFCardGroupListAdapter adapter;

        /**
         * Set by bind(ListItem); the click handlers and updateSelection read it, so a holder that
         * has never been bound ignores clicks.
         */
        public ListItem item;

        public ChildViewHolder(@NonNull View itemView, TFCardGroupListAdapter adapter1) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            eventTypeView = itemView.findViewById(R.id.iv_event_type);
            timeView = itemView.findViewById(R.id.tv_event_time);
            sizeView = itemView.findViewById(R.id.tv_file_size);
            checkBox = itemView.findViewById(R.id.cb_select);
            border = itemView.findViewById(R.id.fl_border);

            this.adapter = adapter1;
            // Listeners are attached once per holder and read this.item at click time, so they
            // follow whatever row the holder is rebound to.
            itemView.setOnClickListener(v -> this.onItemClick(this.adapter, v));
            itemView.setOnLongClickListener(v -> this.onItemLongClick(this.adapter, v));
        }

        /**
         * Returns true when the name contains an underscore, any one character and then p, or an
         * underscore, any one character and then tp. A null name throws inside the try and, like
         * any other error, yields false.
         */
        public final boolean isPersonFile(String humanName) {
            try {
                String patternPerson = "_.p";
                String patternTwoPerson = "_.tp";

                Pattern person = Pattern.compile(patternPerson);
                Matcher m = person.matcher(humanName);
                if (m.find()) {
                    return true;
                }

                person = Pattern.compile(patternTwoPerson);
                m = person.matcher(humanName);
                if (m.find()) {
                    return true;
                }
            } catch (Throwable t) {

            }
            return false;
        }

        public void bind(ListItem item) {
            this.item = item;
            RecordFileInfo file = item.file;
            bind(file);
        }

        public void bind(RecordFileInfo file) {
            // Recorded first, so callbacks from an earlier binding see the new name and discard
            // their results.
            boundFileName = file.getFileName();
            // Image, alpha and the shown URL are reset first because a recycled holder may still
            // show the previous file's thumbnail or be partway through a fade.
            thumbView.setImageResource(R.mipmap.bg_temp_mohu);
            thumbUrl = "";
            thumbView.setAlpha(1f);

            // Names matching isPersonFile get the person label; every other file gets the movement
            // label.
            if (isPersonFile(file.getFileName())) {
                eventTypeView.setImageResource(R.mipmap.cloud_label_person);
            } else {
                eventTypeView.setImageResource(R.mipmap.cloud_label_move);
            }
            if (file.getSize() > 0) {
                // The size is divided by 1024 and labelled MB, and divided again and labelled G
                // once the first result passes 1024; for example, 2048 shows 2.00MB and 3145728
                // shows 3.00G. A size of zero or less hides the label.
                double size = file.getSize() / 1024.0;
                String sizeStr = String.format(Locale.getDefault(), "%.2fMB", size);
                if (size > 1024) {
                    sizeStr = String.format(Locale.getDefault(), "%.2fG", size / 1024.0);
                }
                if (!sizeStr.equals(String.valueOf(sizeView.getText()))) sizeView.setText(sizeStr);
                if (sizeView.getVisibility() != View.VISIBLE) sizeView.setVisibility(View.VISIBLE);
            } else {
                if (sizeView.getVisibility() != View.GONE) sizeView.setVisibility(View.GONE);
            }
            if (adapter.showTime) {
                String name = file.getFileName();
                // Expects the name to start with eight characters forming three dash-separated
                // parts, so 12-30-45 becomes 12:30:45; a shorter name or fewer parts throws here.
                name = name.substring(0, 8);
                String[] parts = name.split("-");
                name = String.format(Locale.getDefault(), "%s:%s:%s", parts[0], parts[1], parts[2]);
                if (!name.equals(String.valueOf(timeView.getText()))) timeView.setText(name);
                if (timeView.getVisibility() != View.VISIBLE) timeView.setVisibility(View.VISIBLE);
            } else {
                if (timeView.getVisibility() != View.GONE) timeView.setVisibility(View.GONE);
            }
            // updateSelection uses the item field set by bind(ListItem), not the file argument.
            loadThumbnail(file);
            updateSelection(item);

        }

        /**
         * A non-empty cached string for the key is loaded at once without animation. Otherwise,
         * when a key exists, the thumbnail is requested and arrives through
         * ChildThumbnailCallback; without a key, the placeholder set in bind stays.
         */
        public final void loadThumbnail(RecordFileInfo file) {
            String fileName = file.getFileName();
            String thumbnailKey = file.getThumbnailKey();
            String cached = "";
            if (thumbnailKey != null && !thumbnailKey.isEmpty()) {
                cached = PinyinUtil.getCachedImageBytes(thumbnailKey, fileName);
            }
            if (!cached.isEmpty()) {
                thumbUrl = cached;
                thumbFileName = fileName;
                Glide.with(thumbView.getContext())
                        .load(cached)
                        .dontAnimate()
                        .placeholder(R.mipmap.bg_temp_mohu)
                        .into(thumbView);
                return;
            }
            // A request for a different file starts with no recorded source, so a URL delivered
            // later is not skipped as a repeat.
            if (!fileName.equals(thumbFileName)) {
                thumbUrl = "";
            }
            if (thumbnailKey == null || thumbnailKey.isEmpty()) {
                thumbFileName = fileName;
                thumbUrl = "";
                return;
            }
            thumbFileName = fileName;
            // The callback captures fileName now, which is how it later tells whether the holder
            // still shows this file.
            PinyinUtil.loadThumbnail(thumbnailKey, fileName, new ChildThumbnailCallback(this, fileName));
        }

        public void updateSelection(ListItem listItem) {
            RecordFileInfo file = listItem.file;
            // 1. 边框高亮
            boolean isSelected = adapter.selectedFile != null && adapter.selectedFile.getFileName().equals(file.getFileName());
            border.setActivated(isSelected);
            // 2. 勾选框
            // 先移除之前的监听器，防止复用导致的逻辑错乱
            checkBox.setOnCheckedChangeListener(null);
            ColorStateList colorStateList;
            // In select mode the box mirrors selectedNames; unchecked boxes get a white tint, and
            // checked ones fall back to the default tint.
            if (adapter.selectMode) {
                checkBox.setVisibility(View.VISIBLE);
                boolean isChecked = adapter.selectedNames.contains(file.getFileName());
                if (isChecked) {
                    checkBox.setButtonTintList(null);
                } else {
                    colorStateList = ColorStateList.valueOf(Color.WHITE);
                    checkBox.setButtonTintList(colorStateList);
                }
                // The checked state is set while no listener is attached, so binding does not fire
                // onCheckChanged.
                checkBox.setChecked(isChecked);
                // 重新设置监听
                checkBox.setOnCheckedChangeListener((buttonView, isChecked1) -> {
                    onCheckChanged(listItem, file, buttonView, isChecked1);
                });
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * A tick change is reported as a child click with the row's group and in-group index; the
         * new checked value is not passed on, so the listener decides what the tap means.
         */
        public final void onCheckChanged(ListItem ListItem, RecordFileInfo file, CompoundButton buttonView, boolean isChecked) {
            if (adapter.childClickListener != null) {
                adapter.childClickListener.onChildClick(ListItem.groupIndex, ListItem.indexInGroup, file);
            }
        }

        public final void onItemClick(TFCardGroupListAdapter adapter, View v) {
            if (adapter.childClickListener != null && this.item != null) {
                adapter.childClickListener.onChildClick(this.item.groupIndex, this.item.indexInGroup, this.item.file);
            }
        }

        /**
         * Without a listener or a bound item, the long press is reported as not handled.
         */
        public final boolean onItemLongClick(TFCardGroupListAdapter adapter, View v) {

            if (adapter.childClickListener != null && this.item != null) {

                return adapter.childClickListener.onChildLongClick(this.item.groupIndex, this.item.indexInGroup, this.item.file);
            }
            return false;

        }

        /**
         * Carries one thumbnail request; the holder and the file name the request was started for
         * are fixed at construction.
         */
        private static final class ChildThumbnailCallback implements DownloadCallback2 {
            private final ChildViewHolder holder;
            private final String fileName;

            @Override
            public void onSuccess(byte[] bytes) {
            }

            ChildThumbnailCallback(ChildViewHolder holder, String fileName) {
                this.holder = holder;
                this.fileName = fileName;
            }

            @Override
            public void onUrlReady(String url) {
                // Loading is posted to the main looper, so Glide and the view calls run on the UI
                // thread whichever thread delivered the URL.
                new Handler(Looper.getMainLooper()).post(() -> loadThumbnailIfCurrent(fileName, url));
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors for a file the holder no longer shows are ignored; otherwise any fade is
                // stopped and the placeholder restored.
                if (!fileName.equals(holder.boundFileName)) return;
                holder.thumbUrl = "";
                holder.thumbView.animate().cancel();
                holder.thumbView.setAlpha(1f);
                holder.thumbView.setImageResource(R.mipmap.bg_temp_mohu);
            }

            private void loadThumbnailIfCurrent(String fileName, String url) {
                if (!fileName.equals(holder.boundFileName)) return;
                // Skips a repeat delivery of the URL already loaded for this binding.
                if (url.equals(holder.thumbUrl)) return;
                holder.thumbUrl = url;
                // The listener sets the image itself, so it can check the binding again at the
                // moment the image is ready.
                Glide.with(holder.thumbView.getContext())
                        .load(url)
                        .placeholder(R.mipmap.bg_temp_mohu)
                        .listener(new ThumbnailLoadListener(this, fileName))
                        .into(holder.thumbView);
            }

            private static final class ThumbnailLoadListener implements com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                private final ChildThumbnailCallback callback;
                private final String expectedFileName;

                ThumbnailLoadListener(ChildThumbnailCallback callback, String expectedFileName) {
                    this.callback = callback;
                    this.expectedFileName = expectedFileName;
                }

                @Override
                public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide's default behaviour for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Returning true stops Glide from setting the drawable. A result for a file
                    // the holder no longer shows is dropped; a current one is set here and faded
                    // in from transparent over 320 ms.
                    if (!expectedFileName.equals(callback.holder.boundFileName)) return true;
                    callback.holder.thumbView.setImageDrawable(resource);
                    callback.holder.thumbView.animate().cancel();
                    callback.holder.thumbView.setAlpha(0f);
                    callback.holder.thumbView.animate().alpha(1f).setDuration(320).start();
                    return true;
                }
            }
        }
    }

    // -------------------- 外部API --------------------

    public void setSelectedFile(RecordFileInfo file) {
        // When the name is unchanged, only the object is replaced and nothing is redrawn;
        // otherwise the old and new rows are refreshed with PAYLOAD. A null or nameless file
        // counts as the empty name, which notifyItemByName ignores, so clearing the selection
        // refreshes just the old row.
        String oldName = safeFileName(this.selectedFile);
        String newName = safeFileName(file);
        if (oldName.equals(newName)) {
            this.selectedFile = file;
            return;
        }
        this.selectedFile = file;
        notifyItemByName(oldName, PAYLOAD);
        notifyItemByName(newName, PAYLOAD);
    }

    public void setShowTime(boolean Shows) {
        // Does not notify; rows use the new value the next time they are bound.
        showTime = Shows;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public RecordFileInfo getSelectedFile() {
        return selectedFile;
    }

    public int positionOf(RecordFileInfo file) {
        // Returns -1 for a null file, a nameless one, an unknown name, or a stored index that no
        // longer fits items.
        if (file == null || file.getFileName() == null) return -1;
        Integer pos = itemPositions.get(file.getFileName());
        if (pos == null || pos < 0 || pos >= items.size()) return -1;
        return pos;
    }


    // 辅助方法：安全获取 Name
    public final String safeFileName(RecordFileInfo f) {
        return (f != null && f.getFileName() != null) ? f.getFileName() : "";
    }

    public String filterKey;

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }


    public final String getHourKey(String fileName) {
        try {
            // Takes everything before the first dash and appends :00, so 08-15-30.mp4 becomes
            // 08:00; a null name gives the empty key, which still forms its own group.
            if (fileName == null) return "";
            String[] arr = fileName.split("-");
            return arr[0] + ":" + "00";
        } catch (Exception e) {
            return "";
        }
    }

    // 每次重建后累加组和明细到 items

    public void addGroupsSorted(Map<String, List<RecordFileInfo>> map) {
        // Appends rather than replaces: groups already present stay, and the new ones follow,
        // sorted by descending key string, so 14:00 comes before 09:00. A full refresh runs even
        // for a null or empty map.
        if (map != null && !map.isEmpty()) {
            map.entrySet().stream().sorted((b, a) -> a.getKey().compareTo(b.getKey())).forEach(Entry -> this.addGroup(Entry));
        }
        this.notifyDataSetChanged();
    }

    public final void addGroup(Map.Entry<String, List<RecordFileInfo>> dayEntry) {
        // Groups with a null or empty file list are skipped entirely, so no title row appears for
        // them.
        if (dayEntry.getValue() != null && !((List) dayEntry.getValue()).isEmpty()) {
            TFCardGroupListAdapter.RecordGroup group = new TFCardGroupListAdapter.RecordGroup();
            group.title = dayEntry.getKey();
            group.files = (List) dayEntry.getValue();
            // groupIndex is the group's position in groups at the moment it is appended.
            group.groupIndex = this.groups.size();
            this.groups.add(group);
            TFCardGroupListAdapter.ListItem titleItem = new TFCardGroupListAdapter.ListItem();
            titleItem.viewType = 1;
            titleItem.title = dayEntry.getKey();
            titleItem.groupIndex = group.groupIndex;
            this.items.add(titleItem);

            for (int i = 0; i < group.files.size(); ++i) {
                RecordFileInfo file = group.files.get(i);
                TFCardGroupListAdapter.ListItem fileItem = new TFCardGroupListAdapter.ListItem();
                fileItem.viewType = 2;
                fileItem.file = file;
                fileItem.groupIndex = group.groupIndex;
                fileItem.indexInGroup = i;
                fileItem.fileName = file.getFileName();
                // The position is recorded before the add, so it equals the index the entry lands
                // at.
                itemPositions.put(file.getFileName(), this.items.size());
                this.items.add(fileItem);
            }

        }
    }


    public void toggleSelection(String id) {
        // Ignored outside select mode; it flips the name's membership and refreshes only that
        // row's check box.
        if (!selectMode) return;
        if (selectedNames.contains(id)) selectedNames.remove(id);
        else selectedNames.add(id);
        notifyItemByName(id, PAYLOAD);
    }

    /**
     * Empty or unknown names and stale positions are ignored; a null payload forces a full rebind
     * of the row.
     */
    public final void notifyItemByName(String fileName, Object payload) {
        if (fileName == null || fileName.isEmpty()) return;
        Integer pos = itemPositions.get(fileName);
        if (pos == null) return;
        if (pos < 0 || pos >= items.size()) return;
        if (payload == null) notifyItemChanged(pos);
        else notifyItemChanged(pos, payload);
    }

    /**
     * Compared only by identity; onBindViewHolder treats any non-empty payload list as a
     * selection-only update.
     */
    public static final Object PAYLOAD = new Object();

    public boolean selectMode;
    public final List<String> selectedNames = new ArrayList<>();

    public void setSelectMode(boolean isSelectMode) {
        selectMode = isSelectMode;
        // Leaving select mode drops all ticks, and the full refresh shows or hides every check
        // box.
        if (!isSelectMode) selectedNames.clear();
        notifyDataSetChanged();
    }

    public List<String> getSelectedNames() {
        return selectedNames;
    }

    public List<RecordFileInfo> getAllFiles() {
        List<RecordFileInfo> all = new ArrayList<>();
        // Flattens the groups in display order into a new list; the file objects themselves are
        // shared.
        for (RecordGroup group : groups) all.addAll(group.files);
        return all;
    }

    /**
     * Counts only files and skips title rows, so position is not an adapter position: with groups
     * of 2 and 3 files, position 3 returns the second group's file at index 1. Out-of-range
     * positions return null.
     */
    public RecordFileInfo getFileAt(int position) {
        int index = 0;
        for (RecordGroup group : groups)
            for (int j = 0; j < group.files.size(); j++) {
                if (index++ == position) return group.files.get(j);
            }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setFiles(Collection<RecordFileInfo> newFiles) {
        // 1. 分组数据
        Map<String, List<RecordFileInfo>> dayMap = new LinkedHashMap<>();
        // Everything, including ticks, is cleared before regrouping; only selectedFile is carried
        // over, and only when a file with the same name is still present.
        itemPositions.clear();
        groups.clear();
        items.clear();
        selectedNames.clear();
        // A null collection empties the adapter and clears the highlighted file.
        if (newFiles == null) {
            selectedFile = null;
            notifyDataSetChanged();
            return;
        }
        if (!newFiles.isEmpty()) {
            for (RecordFileInfo file : newFiles) {
                String key = getHourKey(file.getFileName());
                // LinkedHashMap keeps first-seen key order, but addGroupsSorted re-sorts the keys,
                // so only the order of files within each group follows the input.
                List<RecordFileInfo> list = dayMap.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    dayMap.put(key, list);
                }
                list.add(file);
            }
        }
        // 2. 同步之前保存的 selectedFile
        // 只有当用户之前选过视频，我们才尝试去找回它
        boolean found = false;
        if (selectedFile != null) {
            for (RecordFileInfo file : newFiles) {
                // 比较名字
                if (file.getFileName().equals(selectedFile.getFileName())) {
                    // 找到了！用新列表中的对象替换旧对象
                    this.selectedFile = file;
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.selectedFile = null;
            }
        }
        if (newFiles.isEmpty()) {
            selectedFile = null;
        }
        // Items were cleared above, so this append builds the whole list and then notifies.
        addGroupsSorted(dayMap);

    }


    public void selectAll(boolean bool) {
        // Ticks every file when true and clears all ticks when false; it does not check
        // selectMode.
        selectedNames.clear();
        if (bool) {
            List<RecordFileInfo> all = getAllFiles();
            for (RecordFileInfo f : all) {
                selectedNames.add(f.getFileName());
            }
        }
        notifyDataSetChanged();
    }


    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Spacing is added only left and right of file cells; title rows get none, and a view
            // whose position is not yet known leaves the rect untouched.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) return;

            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == VIEW_TYPE_CHILD_ITEM) {
                outRect.set(spacing, 0, spacing, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }


    public void setOnChildItemClickListener(ChildItemListener listener) {
        childClickListener = listener;
    }

    public void removeSelected() {
        // Deletes ticked files from each group's own list in place, drops groups left empty, then
        // rebuilds items.
        if (selectedNames.isEmpty()) return;

        List<RecordFileInfo> toRemove = new ArrayList<>();
        Iterator<RecordGroup> gIter = groups.iterator();
        while (gIter.hasNext()) {
            RecordGroup group = gIter.next();
            Iterator<RecordFileInfo> fIter = group.files.iterator();
            while (fIter.hasNext()) {
                RecordFileInfo file = fIter.next();
                if (selectedNames.contains(file.getFileName())) {
                    toRemove.add(file);
                    fIter.remove();
                }
            }
            if (group.files.isEmpty()) {
                gIter.remove();
            }
        }
        // Remaining groups keep their original groupIndex, so after a group is dropped, the
        // indices passed to listeners can have gaps.
        rebuildItems();
        selectedNames.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items and itemPositions from groups the same way addGroup does, but without
     * notifying; callers must notify afterwards.
     */
    public final void rebuildItems() {
        items.clear();
        itemPositions.clear();
        for (RecordGroup group : groups) {
            ListItem titleItem = new ListItem();
            titleItem.viewType = VIEW_TYPE_GROUP_TITLE;
            titleItem.title = group.title;
            titleItem.groupIndex = group.groupIndex;
            items.add(titleItem);
            for (int i = 0; i < group.files.size(); i++) {
                RecordFileInfo file = group.files.get(i);
                ListItem item = new ListItem();
                item.viewType = VIEW_TYPE_CHILD_ITEM;
                item.file = file;
                item.groupIndex = group.groupIndex;
                item.indexInGroup = i;
                item.fileName = file.getFileName();
                itemPositions.put(item.fileName, items.size());
                items.add(item);
            }
        }
    }


}
