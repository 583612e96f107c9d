package com.hw.fragment;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivotec.AppUtils;
import com.brivotec.EventMessage;
import com.brivotec.LocalRecordPlayActivity;
import com.brivotec.RecordFileAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;
import com.hw.dao.LocalFileKeyStatus;
import com.hw.databinding.FragmentLocalrecordBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The album's video page: the videos saved on the phone, by where they came from (recorded in live
 * view "apprec", downloaded cloud videos "cloudrec", downloaded TF card videos "tfrec"), grouped by
 * day, newest first. A tap plays one; a long press or event 121 (true) starts choosing, and the
 * chosen ones can be deleted. Event 121 false leaves choosing.
 */
public class LocalRecordFragment extends BaseFragment {

    public static final String[] FOLDERS = {"apprec", "cloudrec", "tfrec"};

    public FragmentLocalrecordBinding binding;
    public int recordType;
    public boolean selectionMode;
    public List<LocalFileKeyStatus> groups = new ArrayList<>();
    public TreeMap<String, ArrayList<RecordFileInfo>> records = new TreeMap<>();
    public RecordFileAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_localrecord;
    }

    @Override
    public void setupViews(View view) {
        binding = FragmentLocalrecordBinding.bind(view);
        adapter = new RecordFileAdapter(getActivityContext(), groups, records, R.layout.record_child_layout, new RecordFileAdapter.RecordActionListener() {
            @Override
            public void delete(int groupPosition, int childPosition) {
                deleteRecords(java.util.Collections.singletonList(record(groupPosition, childPosition)));
            }

            @Override
            public void toggleGroup(int groupPosition) {
                if (binding.groupList.isGroupExpanded(groupPosition)) {
                    binding.groupList.collapseGroup(groupPosition);
                } else {
                    binding.groupList.expandGroup(groupPosition);
                }
            }

            @Override
            public void select(int groupPosition, int childPosition) {
                // the adapter has marked the pressed video chosen (3): choosing starts with it
                if (!selectionMode) {
                    setSelectionMode(true);
                }
                record(groupPosition, childPosition).setStatus(3);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void open(int groupPosition, int childPosition) {
                openRecord(groupPosition, childPosition);
            }
        });
        binding.groupList.setAdapter(adapter);
        binding.groupList.setGroupIndicator(null);
        binding.personRecord.setOnClickListener(v -> setRecordType(0));
        binding.cloudRecord.setOnClickListener(v -> setRecordType(1));
        binding.tfCardRecord.setOnClickListener(v -> setRecordType(2));
        binding.allText.setOnClickListener(v -> selectAll());
        binding.deleteIcon.setOnClickListener(v -> deleteRecords(selectedRecords()));
        binding.swipeRefresh.setOnRefreshListener(this::loadRecords);
        setRecordType(0);
    }

    @Override
    public void handleEvent(@NonNull EventMessage msg) {
        // 121 comes from the album's edit button: true chooses all, false ends choosing.
        if (msg.getType() == 121 && getView() != null && isResumed()) {
            if (Boolean.TRUE.equals(msg.getData())) {
                selectAll();
            } else {
                setSelectionMode(false);
            }
        } else if (msg.getType() == 116 && getView() != null) {
            // The video player deleted one of the videos.
            loadRecords();
        }
    }

    public final RecordFileInfo record(int groupPosition, int childPosition) {
        return records.get(groups.get(groupPosition).getKey()).get(childPosition);
    }

    public final void setRecordType(int recordType) {
        this.recordType = recordType;
        markTab(binding.personRecordText, recordType == 0);
        markTab(binding.cloudRecordText, recordType == 1);
        markTab(binding.tfCardRecordText, recordType == 2);
        setSelectionMode(false);
        loadRecords();
    }

    public final void markTab(TextView tab, boolean selected) {
        tab.setTextColor(ContextCompat.getColor(getActivityContext(), selected ? com.hw.ad.R.color.colorPrimary : android.R.color.darker_gray));
    }

    public final void loadRecords() {
        String folder = "/" + FOLDERS[recordType] + "/";
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<LocalFileKeyStatus> newGroups = new ArrayList<>();
        TreeMap<String, ArrayList<RecordFileInfo>> newRecords = new TreeMap<>();
        for (RecordFileInfo info : AppUtils.getVideoFiles(getActivityContext(), "")) {
            File file = new File(info.getRtspUrl());
            if (!info.getRtspUrl().contains(folder) || !file.exists()) {
                continue;
            }
            String day = dayFormat.format(new Date(file.lastModified()));
            ArrayList<RecordFileInfo> list = newRecords.get(day);
            if (list == null) {
                list = new ArrayList<>();
                newRecords.put(day, list);
                LocalFileKeyStatus group = new LocalFileKeyStatus();
                group.setKey(day);
                newGroups.add(group);
            }
            info.setFileName(file.getName());
            info.setSize((int) (file.length() / 1024));
            info.setStatus(selectionMode ? 2 : 0);
            list.add(info);
        }
        groups = newGroups;
        records = newRecords;
        adapter.update(groups, records, selectionMode);
        for (int i = 0; i < groups.size(); i++) {
            binding.groupList.expandGroup(i);
        }
        binding.noDataLayout.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noDataDescription.setText(R.string.no_video_file);
        binding.swipeRefresh.setRefreshing(false);
    }

    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        binding.controlLayout.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        for (ArrayList<RecordFileInfo> list : records.values()) {
            for (RecordFileInfo info : list) {
                info.setStatus(selectionMode ? 2 : 0);
            }
        }
        for (LocalFileKeyStatus group : groups) {
            group.setStatus(false);
        }
        adapter.update(groups, records, selectionMode);
    }

    public final void selectAll() {
        if (!selectionMode) {
            setSelectionMode(true);
        }
        for (ArrayList<RecordFileInfo> list : records.values()) {
            for (RecordFileInfo info : list) {
                info.setStatus(3);
            }
        }
        for (LocalFileKeyStatus group : groups) {
            group.setStatus(true);
        }
        adapter.notifyDataSetChanged();
    }

    public final List<RecordFileInfo> selectedRecords() {
        List<RecordFileInfo> selected = new ArrayList<>();
        for (ArrayList<RecordFileInfo> list : records.values()) {
            for (RecordFileInfo info : list) {
                if (info.getStatus() == 3) {
                    selected.add(info);
                }
            }
        }
        return selected;
    }

    /**
     * The video leaves the phone's media store and its file is removed.
     */
    public final void deleteRecords(List<RecordFileInfo> list) {
        for (RecordFileInfo info : list) {
            try {
                getActivityContext().getContentResolver().delete(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        MediaStore.MediaColumns.DATA + "=?", new String[]{info.getRtspUrl()});
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            new File(info.getRtspUrl()).delete();
        }
        setSelectionMode(false);
        loadRecords();
    }

    public final void openRecord(int groupPosition, int childPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("Position", childPosition);
        bundle.putSerializable("recordList", records.get(groups.get(groupPosition).getKey()));
        bundle.putString("Title", groups.get(groupPosition).getKey());
        openActivity(LocalRecordPlayActivity.class, bundle);
    }
}
