package com.brivotec;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivotec.cam.newhope.R;
import com.hw.PhotoListAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.dao.LocalImgInfoDao;
import com.hw.databinding.ActivityAlarmPictureBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Alarm pictures of one camera for a day, grouped by hour, newest hour first: the camera comes as
 * "DeviceInfo", or as the alarm push's "custom" JSON (ipc_id, pictureurl, picturename, ipc_name,
 * timestamp), whose picture is stored first. The calendar picks the day; edit mode deletes the
 * selected pictures; a picture opens in PreviewViewPagerActivity.
 */
public class AlarmPictureActivity extends BaseAdapterActivity<ActivityAlarmPictureBinding> {

    public DeviceInfo deviceInfo;
    public Calendar day = Calendar.getInstance();
    public List<String> groups = new ArrayList<>();
    public TreeMap<String, ArrayList<Object>> pictures = new TreeMap<>();
    public PhotoListAdapter adapter;
    public boolean editMode;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        String custom = getIntent().getStringExtra("custom");
        if (deviceInfo == null && custom != null) {
            LocalImgInfo pushed = storePushedPicture(this, custom);
            if (pushed != null) {
                day.setTimeInMillis(pushed.getCreateAt());
                deviceInfo = new DeviceInfo();
                deviceInfo.setIpcId(pushed.getIpcId());
                deviceInfo.setIpcName(pushed.getIpcName());
            }
        }
        if (deviceInfo == null) {
            closeBActivity();
            return;
        }
        viewBinding.yaotouBarBinding.titleText.setText(deviceInfo.getIpcName());
        viewBinding.yaotouBarBinding.leftBg.setOnClickListener(v -> closeBActivity());
        viewBinding.yaotouBarBinding.rightText.setText(R.string.delete);
        viewBinding.yaotouBarBinding.rightText.setVisibility(View.VISIBLE);
        viewBinding.yaotouBarBinding.rightBg.setOnClickListener(v -> setEditMode(!editMode));

        adapter = new PhotoListAdapter(this, groups, pictures, R.layout.record_child_layout, true, new PhotoListAdapter.ItemClickListener() {
            @Override
            public void onLocalImgClick(LocalImgInfo localImgInfo) {
                openPicture(localImgInfo);
            }

            @Override
            public void onCloudVideoClick(CloudVideoInfo cloudVideoInfo) {
            }

            @Override
            public void onRecordFileClick(RecordFileInfo recordFileInfo) {
            }
        });
        adapter.setOnSelectChangedListener(allSelected -> viewBinding.selectAllCheckBox.setChecked(allSelected));
        viewBinding.groupListView.setAdapter(adapter);
        viewBinding.groupListView.setGroupIndicator(null);
        viewBinding.selectAllCheckBox.setOnClickListener(v -> adapter.selectAll(viewBinding.selectAllCheckBox.isChecked()));
        viewBinding.deleteImageView.setOnClickListener(v -> confirmDelete());
        viewBinding.calendarButtonTextView.setOnClickListener(v -> viewBinding.calendarFrameLayout.setVisibility(
                viewBinding.calendarFrameLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        viewBinding.calendarView.setSelectedDate(day);
        viewBinding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            day = date.getCalendar();
            viewBinding.calendarFrameLayout.setVisibility(View.GONE);
            loadDay();
        });
        viewBinding.swipeRefreshView.setOnRefreshListener(this::loadDay);
        setEditMode(false);
        loadDay();
    }

    /**
     * The pushed picture is kept like the others, so the list shows it, however the push arrives
     * (its notification, or the full-screen alarm). Null when the push can't be read.
     */
    public static LocalImgInfo storePushedPicture(Context context, String custom) {
        try {
            JSONObject info = new JSONObject(custom);
            LocalImgInfo picture = new LocalImgInfo();
            String ipcId = info.getString("ipc_id");
            long millis = info.has("timestamp") ? info.optLong("timestamp") * 1000 : System.currentTimeMillis();
            picture.setIpcId(ipcId);
            picture.setIpcName(info.optString("ipc_name", ipcId));
            picture.setFilePath(info.optString("pictureurl"));
            picture.setThumbnail(picture.getFilePath());
            picture.setRelatedVideo("");
            picture.setPictureName(info.optString("picturename"));
            picture.setOriginId(info.optString("picturename"));
            picture.setCreateAt(millis);
            picture.setUserKey(AppInfo.instance.getUserInfo().getUserKey());
            // its own row: a second push of the same picture (its camera and name) replaces it, any
            // other takes the next free key; stored before the day loads, so the list shows it
            LocalImgInfoDao dao = DBManager.readableSessionOf(DBManager.getInstance(context)).getLocalImgInfoDao();
            LocalImgInfo same = dao.queryBuilder().where(LocalImgInfoDao.Properties.IpcId.eq(ipcId),
                    LocalImgInfoDao.Properties.OriginId.eq(picture.getOriginId())).limit(1).unique();
            LocalImgInfo last = dao.queryBuilder().orderDesc(LocalImgInfoDao.Properties.Id).limit(1).unique();
            picture.setId(same != null ? same.getId() : last == null ? 1 : last.getId() + 1);
            dao.insertOrReplace(picture);
            return picture;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void loadDay() {
        Calendar begin = (Calendar) day.clone();
        begin.set(Calendar.HOUR_OF_DAY, 0);
        begin.set(Calendar.MINUTE, 0);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) begin.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(begin.getTime());
        viewBinding.calendarButtonTextView.setText(date);
        List<LocalImgInfo> list = DBManager.getInstance(this).listLocalImgInfo(deviceInfo.getIpcId(), null,
                begin.getTimeInMillis(), end.getTimeInMillis(), 0);
        List<String> newGroups = new ArrayList<>();
        TreeMap<String, ArrayList<Object>> newPictures = new TreeMap<>();
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        for (LocalImgInfo picture : list) {
            // the row and the picture's page show its day and time, which the table doesn't keep
            picture.setDate(date);
            picture.setTime(timeFormat.format(new Date(picture.getCreateAt())));
            picture.setAlarmTime(picture.getTime());
            String hour = hourFormat.format(new Date(picture.getCreateAt()));
            String group = hour + ":00-" + hour + ":59";
            ArrayList<Object> children = newPictures.get(group);
            if (children == null) {
                children = new ArrayList<>();
                newPictures.put(group, children);
                newGroups.add(0, group);
            }
            children.add(0, picture);
        }
        groups = newGroups;
        pictures = newPictures;
        adapter.update(groups, pictures, editMode);
        viewBinding.numOfMsgTextView.setText(String.valueOf(list.size()));
        viewBinding.noDataBinding.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        viewBinding.swipeRefreshView.setRefreshing(false);
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        viewBinding.selectAllCheckBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        viewBinding.deleteImageView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        viewBinding.selectAllCheckBox.setChecked(false);
        adapter.update(groups, pictures, editMode);
    }

    public final void openPicture(LocalImgInfo picture) {
        ArrayList<LocalImgInfo> list = new ArrayList<>();
        for (String group : groups) {
            for (Object child : pictures.get(group)) {
                list.add((LocalImgInfo) child);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("LocalPicInfoList", list);
        bundle.putInt("Position", list.indexOf(picture));
        bundle.putString("Type", "alarm");
        openActivity(PreviewViewPagerActivity.class, bundle);
    }

    public final void confirmDelete() {
        List<String> selected = new ArrayList<>();
        for (List<String> ids : adapter.getSelectedIds().values()) {
            selected.addAll(ids);
        }
        if (selected.isEmpty()) {
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.delete_alarm_msg_confirm));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
            DBManager.getInstance(getActivityContext()).batchDeleteLocalImageInfo(selected, deviceInfo);
            // The database deletes in the background, so the shown list is pruned here.
            int count = 0;
            for (String group : new ArrayList<>(groups)) {
                ArrayList<Object> children = pictures.get(group);
                children.removeIf(child -> selected.contains(((LocalImgInfo) child).getOriginId()));
                if (children.isEmpty()) {
                    pictures.remove(group);
                    groups.remove(group);
                }
                count += children.size();
            }
            viewBinding.numOfMsgTextView.setText(String.valueOf(count));
            viewBinding.noDataBinding.getRoot().setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));
            setEditMode(false);
        });
        builder.create().show();
    }
}
