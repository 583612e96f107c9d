package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.databinding.ArmRecoGroupLayoutBinding;
import com.hw.databinding.RecordChildLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Recordings grouped by hour: each key of the group list maps to its list of cloud videos or TF
 * card files. In edit mode every row and group has a checkbox; the selection is kept per group as
 * the cloud videos' hash URLs (TF files: their names). Outside edit mode a tap goes to the
 * ItemClickListener.
 */
public class RecordAdapter extends BaseExpandableListAdapter {

    public interface ItemClickListener {
        void onCloudVideoClick(CloudVideoInfo info);

        void onLocalImgClick(LocalImgInfo info);

        void onRecordFileClick(RecordFileInfo info);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(boolean allSelected);
    }

    public Context context;
    public List groupKeys;
    public Map recordMap;
    public int childLayoutId;
    public boolean editMode;
    public ItemClickListener itemClickListener;
    public OnSelectChangedListener selectChangedListener;
    public Map<String, List<String>> childrenMap = new HashMap<>();
    public boolean isMyAuthDevice;
    public String ownerUserKey;

    public RecordAdapter(Context context, List groupKeys, Map recordMap, int childLayoutId, boolean editMode, ItemClickListener listener) {
        this.context = context;
        this.groupKeys = groupKeys;
        this.recordMap = recordMap;
        this.childLayoutId = childLayoutId;
        this.editMode = editMode;
        this.itemClickListener = listener;
    }

    public void update(List groupKeys, Map recordMap) {
        update(groupKeys, recordMap, editMode);
    }

    /**
     * Entering or leaving edit mode clears the selection.
     */
    public void update(List groupKeys, Map recordMap, boolean editMode) {
        if (this.editMode != editMode) {
            childrenMap.clear();
        }
        this.groupKeys = groupKeys;
        this.recordMap = recordMap;
        this.editMode = editMode;
        notifyDataSetChanged();
        notifySelectChanged();
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.selectChangedListener = listener;
    }

    public void setOwnerInfo(boolean isMyAuthDevice, String userKey) {
        this.isMyAuthDevice = isMyAuthDevice;
        this.ownerUserKey = userKey;
    }

    public Map<String, List<String>> getChildrenMap() {
        return childrenMap;
    }

    public final List children(int groupPosition) {
        List list = (List) recordMap.get(groupKeys.get(groupPosition));
        return list == null ? new ArrayList() : list;
    }

    public static String itemId(Object item) {
        if (item instanceof CloudVideoInfo) {
            return ((CloudVideoInfo) item).getHashUrl();
        } else if (item instanceof RecordFileInfo) {
            return ((RecordFileInfo) item).getFileName();
        }
        return String.valueOf(item);
    }

    public final boolean isSelected(String key, Object item) {
        List<String> selected = childrenMap.get(key);
        return selected != null && selected.contains(itemId(item));
    }

    public final void setSelected(String key, Object item, boolean selected) {
        List<String> list = childrenMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            childrenMap.put(key, list);
        }
        String id = itemId(item);
        list.remove(id);
        if (selected) {
            list.add(id);
        }
    }

    public void selectAll(boolean selected) {
        childrenMap.clear();
        if (selected) {
            for (int i = 0; i < groupKeys.size(); i++) {
                for (Object item : children(i)) {
                    setSelected((String) groupKeys.get(i), item, true);
                }
            }
        }
        notifyDataSetChanged();
        notifySelectChanged();
    }

    /**
     * 1 when every recording is selected, otherwise 0.
     */
    public int getSelectAllState() {
        return isAllSelected() ? 1 : 0;
    }

    public final boolean isAllSelected() {
        int total = 0;
        for (int i = 0; i < groupKeys.size(); i++) {
            total += children(i).size();
        }
        return total > 0 && selectedCount() == total;
    }

    public final int selectedCount() {
        int count = 0;
        for (List<String> list : childrenMap.values()) {
            count += list.size();
        }
        return count;
    }

    /**
     * The actual names of the selected cloud videos (TF files: their names).
     */
    public List<String> getSelectedItems(int action) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groupKeys.size(); i++) {
            String key = (String) groupKeys.get(i);
            for (Object item : children(i)) {
                if (isSelected(key, item)) {
                    names.add(item instanceof CloudVideoInfo ? ((CloudVideoInfo) item).getActualName() : itemId(item));
                }
            }
        }
        return names;
    }

    public final void notifySelectChanged() {
        if (selectChangedListener != null) {
            selectChangedListener.onSelectChanged(isAllSelected());
        }
    }

    @Override
    public int getGroupCount() {
        return groupKeys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupKeys.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ArmRecoGroupLayoutBinding binding = ArmRecoGroupLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        String key = (String) groupKeys.get(groupPosition);
        binding.groupTitle.setText(key);
        binding.groupState.setBackgroundResource(isExpanded ? R.mipmap.group_up : R.mipmap.group_down);
        binding.idChooseAllF.setVisibility(editMode ? View.VISIBLE : View.GONE);
        List items = children(groupPosition);
        List<String> selected = childrenMap.get(key);
        binding.idChooseAllF.setChecked(!items.isEmpty() && selected != null && selected.size() == items.size());
        binding.idChooseAllF.setOnClickListener(v -> {
            boolean checked = binding.idChooseAllF.isChecked();
            for (Object item : items) {
                setSelected(key, item, checked);
            }
            notifyDataSetChanged();
            notifySelectChanged();
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RecordChildLayoutBinding binding = RecordChildLayoutBinding.bind(LayoutInflater.from(context).inflate(childLayoutId, parent, false));
        String key = (String) groupKeys.get(groupPosition);
        Object item = getChild(groupPosition, childPosition);
        binding.idRightImg.setVisibility(View.GONE);
        binding.idDeleteText.setVisibility(View.GONE);
        if (item instanceof CloudVideoInfo) {
            CloudVideoInfo info = (CloudVideoInfo) item;
            binding.fileTitle.setText(info.getShowName());
            binding.sizeText.setText(String.format(Locale.getDefault(), "%02d:%02d", info.getDuration() / 60, info.getDuration() % 60));
            Glide.with(context).load(info.getCover()).placeholder(R.drawable.bg_temp_video).into(binding.listImage);
        } else if (item instanceof RecordFileInfo) {
            RecordFileInfo info = (RecordFileInfo) item;
            binding.fileTitle.setText(info.getFileName());
            binding.sizeText.setText(context.getString(R.string.record_file_size) + info.getSize() + "KB");
            binding.listImage.setImageResource(R.drawable.bg_temp_video);
        }
        binding.idChooseAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.idChooseAll.setChecked(isSelected(key, item));
        binding.idChooseAll.setClickable(false);
        binding.getRoot().setOnClickListener(v -> {
            if (editMode) {
                setSelected(key, item, !isSelected(key, item));
                notifyDataSetChanged();
                notifySelectChanged();
            } else if (item instanceof CloudVideoInfo) {
                itemClickListener.onCloudVideoClick((CloudVideoInfo) item);
            } else if (item instanceof RecordFileInfo) {
                itemClickListener.onRecordFileClick((RecordFileInfo) item);
            } else if (item instanceof LocalImgInfo) {
                itemClickListener.onLocalImgClick((LocalImgInfo) item);
            }
        });
        return binding.getRoot();
    }
}
