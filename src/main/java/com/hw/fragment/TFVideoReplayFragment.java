package com.hw.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivotec.ActionCallback;
import com.brivotec.EventMessage;
import com.brivotec.RecordVideoWatchActivity;
import com.brivotec.ToastUtil;
import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.CustomDatePickerDialog;
import com.hw.adapter.TFCardGroupListAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.databinding.FragmentTfVideoReplayBinding;
import com.hw.util.action.ReplayAction;
import com.hw.view.aicloud.AiDateSelectorView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * TF card recordings of one camera ("DeviceInfo" argument) for a day, grouped by hour. The date
 * bar moves a day back or forth or picks a day; a recording plays in RecordVideoWatchActivity
 * together with the rest of the day. toggleAlarm switches choosing recordings on and off.
 */
public class TFVideoReplayFragment extends BaseFragment {

    public FragmentTfVideoReplayBinding binding;
    public DeviceInfo deviceInfo;
    public TFCardGroupListAdapter adapter;
    public int replayMode;
    public boolean fullScreen;
    public Calendar day = Calendar.getInstance();
    public List<RecordFileInfo> files = new ArrayList<>();

    public void setReplayMode(int replayMode) {
        this.replayMode = replayMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tf_video_replay;
    }

    @Override
    public void handleEvent(@NonNull EventMessage msg) {
    }

    @Override
    public void setupViews(View view) {
        binding = FragmentTfVideoReplayBinding.bind(view);
        deviceInfo = getArguments() == null ? null : (DeviceInfo) getArguments().getSerializable("DeviceInfo");
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        adapter = new TFCardGroupListAdapter();
        adapter.setOnChildItemClickListener(new TFCardGroupListAdapter.ChildItemListener() {
            @Override
            public void onChildClick(int groupIndex, int childIndex, RecordFileInfo file) {
                if (adapter.isSelectMode()) {
                    adapter.toggleSelection(file.getFileName());
                    showCount();
                } else {
                    play(file);
                }
            }

            @Override
            public boolean onChildLongClick(int groupIndex, int childIndex, RecordFileInfo file) {
                if (!adapter.isSelectMode()) {
                    toggleAlarm();
                }
                return true;
            }
        });
        binding.rvRecord.setAdapter(adapter);
        binding.rvRecord.setLoadMoreEnabled(false);
        binding.rvRecord.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                loadDay();
            }
        });
        binding.tvDate.setOnDateActionListener(new AiDateSelectorView.OnDateActionListener() {
            @Override
            public void onPreviousDate(String date) {
                setDay(date);
            }

            @Override
            public void onDateClick(String date) {
                pickDay();
            }

            @Override
            public void onNextDate(String date) {
                setDay(date);
            }
        });
        binding.cbSelectAll.setOnClickListener(v -> {
            adapter.selectAll(binding.cbSelectAll.isChecked());
            showCount();
        });
        binding.ivFullscreen.setOnClickListener(v -> setFullScreen(!fullScreen));
        binding.clEdit.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.GONE);
        binding.ivDownload.setVisibility(View.GONE);
        // Tells the hosting page that the full screen button applies.
        EventBus.getDefault().post(new EventMessage(244, 1));
        loadDay();
    }

    public final void setDay(String date) {
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            return;
        }
        loadDay();
    }

    public final void pickDay() {
        CustomDatePickerDialog dialog = CustomDatePickerDialog.newInstance();
        dialog.setCalendar(day);
        dialog.setOnDateSelectedListener(calendar -> {
            day = calendar;
            binding.tvDate.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
            loadDay();
        });
        dialog.showDatePicker(getChildFragmentManager());
    }

    public final void loadDay() {
        binding.pbLoading.setVisibility(View.VISIBLE);
        ReplayAction.queryDayRecordFiles(getActivityContext(), deviceInfo, day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... values) {
                        if (binding == null) {
                            return;
                        }
                        files = new ArrayList<>((List<RecordFileInfo>) values[0]);
                        Collections.sort(files, (a, b) -> b.getFileName().compareTo(a.getFileName()));
                        adapter.setFiles(files);
                        showResult();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (binding == null) {
                            return;
                        }
                        files = new ArrayList<>();
                        adapter.setFiles(files);
                        showResult();
                        if (isNormalErrorCode(code)) {
                            ToastUtil.showToast(getActivityContext(), msg);
                        }
                    }
                });
    }

    public final void showResult() {
        binding.pbLoading.setVisibility(View.GONE);
        binding.rvRecord.pullRefreshComplete();
        binding.idNoDataLayout.getRoot().setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvVideoCount.setText(String.valueOf(files.size()));
    }

    public final void showCount() {
        binding.tvVideoCount.setText(adapter.getSelectedNames().size() + "/" + files.size());
    }

    /**
     * The day's recordings go along, oldest first, so the player can go on to the next one.
     */
    public final void play(RecordFileInfo file) {
        ArrayList<RecordFileInfo> recordList = new ArrayList<>(files);
        Collections.sort(recordList, (a, b) -> a.getFileName().compareTo(b.getFileName()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", deviceInfo);
        bundle.putString("title", deviceInfo.getIpcName());
        bundle.putInt("chooseIndex", recordList.indexOf(file));
        bundle.putString("date", new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(day.getTime()));
        bundle.putBoolean("isTwoStream", false);
        bundle.putInt("channel", deviceInfo.isSub() ? 1 : 0);
        bundle.putSerializable("recordList", recordList);
        openActivity(RecordVideoWatchActivity.class, bundle);
    }

    /**
     * Switches choosing recordings on or off and returns whether it is now on.
     */
    public boolean toggleAlarm() {
        boolean selectMode = !adapter.isSelectMode();
        adapter.setSelectMode(selectMode);
        binding.clEdit.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        binding.cbSelectAll.setChecked(false);
        if (selectMode) {
            showCount();
        } else {
            showResult();
        }
        return selectMode;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        requireActivity().setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.llFullScreen.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
    }

    /**
     * Back first leaves full screen, then choosing; true when it was used here.
     */
    public boolean handleBackPress() {
        if (fullScreen) {
            setFullScreen(false);
            return true;
        }
        if (adapter != null && adapter.isSelectMode()) {
            toggleAlarm();
            return true;
        }
        return false;
    }

    public boolean handleBackPressed() {
        return handleBackPress();
    }

    /**
     * Called before the page is hidden: choosing ends.
     */
    public void onHidden() {
        if (adapter != null && adapter.isSelectMode()) {
            adapter.setSelectMode(false);
            binding.clEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
