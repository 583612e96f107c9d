/*
 * Shows a camera's cloud-stored video records with a calendar of recorded days, a paged list, and
 * multi-select delete and download. On resume the device list is loaded, and the deviceList
 * observer picks a default device and reloads its month. The pageResult observer marks recorded
 * days on the calendar, picking a date calls loadVideos, and the videoPage observer fills or
 * extends the adapter. The chosen device, cloud package info, date and paging live in the
 * activity-scoped CloudVideosViewModel, while refreshing, loadingMore, selectAll and emptyState
 * are kept here. The tvHint view carries every empty state and the clickable retry or activate
 * links, and event-bus messages patch the device and package lists in place.
 */
package com.hw.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brivotec.cam.newhope.R;
import com.brivotec.CSPackageStoreActivity;
import com.brivotec.FastLoginActivity;
import com.brivotec.PlayCloudVideoActivity;
import com.hw.adapter.CloudVideoAdapter;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.databinding.FragmentCloudVideoBinding;
import com.brivotec.CloudStoreInfo;
import com.brivotec.ClickCallback;
import com.brivotec.AppUtils;
import com.brivotec.CloudVideoDownloader;
import com.brivotec.RecordDayDecorator;
import com.brivotec.EventMessage;
import com.brivotec.StreamStats;
import com.brivotec.StatusBarUtil;
import com.hw.view.CustomLoadMoreView;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.dialog.DeviceSelectDialog2;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.CloudVideosViewModel;
import com.brivotec.ToastUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class CloudVideosFragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * View binding for fragment_cloud_video, assigned in setupViews; every view access below goes
     * through it.
     */
    public FragmentCloudVideoBinding binding;
    /**
     * Package-binding dialog, rebuilt on each showBindDialog call. onStop hides it and onDestroy
     * dismisses it.
     */
    public CloundBindDialog bindDialog;
    /**
     * List adapter. It holds the current records and the selection state that delete, download and
     * edit mode read back.
     */
    public CloudVideoAdapter adapter;
    /**
     * Download progress dialog, built lazily by createProgressDialog and reused for every later
     * download.
     */
    public Dialog downloadDialog;
    /**
     * Progress bar and counter label inside downloadDialog. Both stay null until
     * createProgressDialog first runs.
     */
    public RoundProgressBarWidthNumber progressBar;
    public TextView nameText;
    /**
     * Downloader, created on the first download request and reused after that. onCancelDownload
     * cancels it.
     */
    public CloudVideoDownloader downloader;
    /**
     * Device picker. It is created once and then refilled through updateData on later opens.
     */
    public DeviceSelectDialog2 deviceSelectDialog;
    /**
     * Last state passed to showEmptyState: 0 means no records, 1 means the cloud service is not
     * activated, 2 means cloud is not supported. activateDevice only acts while this is 1.
     */
    public int emptyState;
    /**
     * Mirrors the adapter's all-selected state through onSelectChanged. It decides whether
     * deletion leaves edit mode, and it is passed to markVideos.
     */
    public boolean selectAll;
    /**
     * Set when a pull refresh or a load-more request starts, and cleared by updateRecordList when
     * the next page arrives so that the matching list indicator can be stopped.
     */
    public boolean refreshing;
    public boolean loadingMore;
    public CloudVideosViewModel viewModel3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_video;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the host activity, so its device, date and paging state
        // outlive this fragment's view. It is obtained before super.onCreateView runs.
        viewModel3 = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(getAppInfo())).get(CloudVideosViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel3;
    }

    @Override
    public void setupViews(View rootView) {
        // Observers are registered with getViewLifecycleOwner, so they are dropped with the view
        // and re-added on the next setupViews without piling up.
        binding = FragmentCloudVideoBinding.bind(rootView);

        StatusBarUtil.fitStatusBar(rootView.findViewById(R.id.fl_title_bar));

        observeViewModel2();

        binding.ivCalendar.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        binding.ivCloudSelect.setOnClickListener(this);
        binding.ivCloudDelete.setOnClickListener(this);
        binding.ivCloudDownload.setOnClickListener(this);
        binding.ivCloudSelectAll.setOnClickListener(this);
        setupRecyclerView();
        setupCalendar();
        // The cancel control only hides the calendar overlay; no date change is sent.
        binding.tvCalendarCancel.setOnClickListener(v -> hideCalendarLayout(v));
    }

    /**
     * 注册订阅
     */
    private void observeViewModel2() {
        // Each LiveData in the view model maps to one handler: device list, list and calendar
        // errors, calendar month data, bind request, record page, refreshed device and deleted
        // record keys.
        viewModel3.deviceList.observe(getViewLifecycleOwner(), devices -> onDevicesLoaded(devices));
        viewModel3.loadFailedEvent.observe(getViewLifecycleOwner(), error -> onRecordsError(error));
        viewModel3.pageResult.observe(getViewLifecycleOwner(), result -> onCalendarLoaded(result));
        viewModel3.cloudInfoEvent.observe(getViewLifecycleOwner(), needsBind -> onBindRequested(needsBind));
        viewModel3.videoPage.observe(getViewLifecycleOwner(), videos -> updateRecordList(videos));
        viewModel3.loadErrorEvent.observe(getViewLifecycleOwner(), error -> onCalendarError(error));
        viewModel3.selectedIpcId.observe(getViewLifecycleOwner(), ipcId -> onDeviceRefreshed(ipcId));
        viewModel3.markedVideos.observe(getViewLifecycleOwner(), keys -> removeDeletedRecords(keys));
    }

    /**
     * 初始化日历
     */
    public final void setupCalendar() {
        binding.calendarView.heoenwnhw().wpenpewheph(new Date()).eheeeeepphn();
        // Picking a day loads that day's records, and paging to another month loads that month's
        // recorded days for the decorator.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> onDateSelected(widget, date, selected));
        binding.calendarView.setOnMonthChangedListener((widget, date) -> onMonthChanged(widget, date));
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        adapter = new CloudVideoAdapter(getActivityContext());
        // A tap opens the player at that position, and selection changes keep selectAll and the
        // select-all icon in sync.
        adapter.setOnItemClickListener((view, position) -> onRecordClick(view, position));
        adapter.setOnSelectChangedListener(selectedAll -> onSelectChanged(selectedAll));

        binding.rvCloudVideos.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        // Turning off change animations stops selected rows from cross-fading each time their item
        // is rebound.
        if (binding.rvCloudVideos.getFamiliarRecyclerView().getItemAnimator() != null)
            ((SimpleItemAnimator) binding.rvCloudVideos.getFamiliarRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Pull refresh starts disabled; showEmptyState(0), onDevicesLoaded, onCalendarLoaded and
        // selectDevice turn it on once a device can be refreshed.
        binding.rvCloudVideos.setPullRefreshEnabled(false);
        binding.rvCloudVideos.getFamiliarRecyclerView().setHasFixedSize(true);
        binding.rvCloudVideos.setLoadMoreView(new CustomLoadMoreView(getActivityContext()));
        binding.rvCloudVideos.setOnPullRefreshListener(() -> onPullRefresh());
        binding.rvCloudVideos.setOnLoadMoreListener(() -> loadMoreRecords());
        binding.rvCloudVideos.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Routes each toolbar control to its action; unknown view ids fall through and do nothing.
        if (v.getId() == R.id.iv_calendar) {
            onCalendarClick();
        } else if (v.getId() == com.hw.ad.R.id.tv_title) {
            showDeviceSelectDialog();
        } else if (v.getId() == R.id.iv_cloud_select) {
            onSelectClick();
        } else if (v.getId() == R.id.iv_cloud_delete) {
            confirmDeleteRecords();
        } else if (v.getId() == R.id.iv_cloud_download) {
            downloadSelected();
        } else if (v.getId() == R.id.iv_cloud_select_all) {
            toggleSelectAll();
        }
    }

    /**
     * Returns true to consume Back only while the calendar overlay is showing, so Back first
     * closes the overlay before leaving the screen.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.flCalendar.getVisibility() == View.VISIBLE) {
            binding.flCalendar.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void handleEvent(EventMessage msg) {
        // Codes 129 and 220 share the insert handler, and codes not listed here are ignored.
        switch (msg.getCode()) {
            case 130:
                onDeviceBound(msg.getData());
                break;
            case 118:
                onCloudInfoRefresh();
                break;
            case 129:
            case 220:
                onDeviceInserted(msg.getData());
                break;
            case 119:
                onDeviceUnbound(msg.getData());
                break;
            case 109:
                resetViewModel();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The overlay is hidden on pause so it is not still open when the user returns.
        if (binding.flCalendar.getVisibility() == View.VISIBLE)
            binding.flCalendar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-in user reloads the device list on every resume, and the loading hint is shown
        // only before the first load completes. Without a login, only the no-record state is
        // shown.
        if (AppUtils.isLoggedIn(getAppInfo())) {
            if (viewModel3.firstLoad) {
                binding.tvHint.setText(R.string.try_load_more);
            }
            viewModel3.loadDeviceList();
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialogs are hidden rather than dismissed here so the same instances can be shown again
        // after a restart.
        if (deviceSelectDialog != null && deviceSelectDialog.isShowing())
            deviceSelectDialog.hide();
        if (bindDialog != null && bindDialog.isShowing())
            bindDialog.hide();
    }

    @Override
    public void onDestroy() {
        // Hidden dialogs still hold their windows, so they are dismissed when the fragment goes away.
        if (deviceSelectDialog != null) deviceSelectDialog.dismiss();
        if (bindDialog != null) bindDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to EasyPermissions, which calls the two callbacks below. Both are empty,
        // so a granted storage permission does not resume the download and the user has to tap
        // download again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Returns the shared view model to its first-load state after the event-bus reset code. With
     * pageIndex 1 and totalPages 0, load-more stays off until a new page arrives, and the empty
     * videoPage value clears the list through updateRecordList.
     */
    private void resetViewModel() {
        viewModel3.deviceList.setValue(new ArrayList<>());
        viewModel3.deviceList.setValue(new ArrayList<>());
        viewModel3.cloudStoreInfo = null;
        viewModel3.firstLoad = true;
        loadingMore = false;
        viewModel3.totalPages = 0;
        viewModel3.pageIndex = 1;
        viewModel3.initToday();
        viewModel3.isLoading = false;
        viewModel3.device = null;
        viewModel3.videoPage.setValue(new ArrayList<>());
    }

    public final void updateSelectAllIcon(boolean isSelectAll) {
        // The same icon is tinted with the primary colour when everything is selected and grey
        // otherwise.
        Drawable drawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_all_select3);
        if (drawable != null) {
            int color = isSelectAll ? com.hw.ad.R.color.colorPrimary : R.color.color_666666;
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivityContext(), color));
            binding.ivCloudSelectAll.setImageDrawable(drawable);
        }
    }

    /**
     * Hides the operation bar, clears select mode in the adapter and restores the edit label. It
     * runs after device switches and after deletes that emptied the list or covered every record.
     */
    private void exitEditMode() {
        binding.flOperate.setVisibility(View.GONE);
        adapter.setSelectMode(false);
        binding.ivCloudSelect.setText(R.string.edit);
    }

    /**
     * Handles every record page. It first stops whichever list indicator the pending refresh or
     * load-more started, then sets load-more and row ownership.
     */
    private void updateRecordList(List<CloudVideoInfo> records) {
        if (refreshing) binding.rvCloudVideos.owoopphewee();
        if (loadingMore) binding.rvCloudVideos.wepowwpenne();
        refreshing = false;
        loadingMore = false;
        binding.tvHint.setVisibility(View.GONE);
        // Load-more stays on only while pages remain. For example, totalPages 3 with pageIndex 2
        // keeps it on, and pageIndex 3 turns it off.
        binding.rvCloudVideos.setLoadMoreEnabled(viewModel3.totalPages > viewModel3.pageIndex);
        if (viewModel3.device != null) {
            // Ownership and user key go to the adapter, and the select/edit control is hidden when
            // getIsMyAuthDevice is true. With no device, rows are bound as not owned with an empty
            // key.
            adapter.setOwner(viewModel3.device.getIsMyAuthDevice(), viewModel3.device.getUserKey());
            if (viewModel3.device.getIsMyAuthDevice()) {
                binding.ivCloudSelect.setVisibility(View.GONE);
            } else {
                binding.ivCloudSelect.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.setOwner(false, "");
        }
        // Page 1 or an empty result replaces the adapter data; a later non-empty page is appended.
        // Only an empty first page shows the no-record hint.
        if (records.isEmpty() || viewModel3.pageIndex == 1) {
            adapter.setData(records);
            if (viewModel3.pageIndex == 1 && records.isEmpty()) showEmptyState(0);
        } else {
            //这里加载下一页的数据
            adapter.addAll(records);
        }
    }

    /**
     * Sets the hint for the given state. Type 0 allows pull refresh, type 1 blocks it and shows
     * the activation link, and type 2 leaves refresh as it was. Any other value only shows the
     * current hint text.
     */
    private void showEmptyState(int type) {
        emptyState = type;
        binding.tvHint.setVisibility(View.VISIBLE);
        if (type == 0) {
            binding.rvCloudVideos.setPullRefreshEnabled(true);
            binding.tvHint.setText(R.string.no_record_msg);
        } else if (type == 1) {
            binding.rvCloudVideos.setPullRefreshEnabled(false);
            showActivateHint();
        } else if (type == 2) {
            binding.tvHint.setText(R.string.no_support_cloud);
        }
    }

    public final void showActivateHint() {
        String message = getString(R.string.click_activate);
        // The activation text is joined to the not-opened text with a comma. Only the activation
        // part becomes a link, found by indexOf: a 10-character message starting at index 25 gets
        // a span from 25 to 35.
        String fullText = String.format(Locale.getDefault(), "%s, %s", getString(R.string.unopened_cloud_video), message);
        int startIndex = fullText.indexOf(message);
        int endIndex = startIndex + message.length();
        setLinkText(fullText, startIndex, endIndex, false, () -> activateDevice());
    }

    /**
     * Colours the range from startIndex to endIndex and makes it clickable in tvHint. The indices
     * must lie inside fullText, or setSpan throws.
     */
    public final void setLinkText(String fullText, int startIndex, int endIndex, boolean underline, ClickCallback callback) {
        SpannableString spannableString = new SpannableString(fullText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and the
        // transparent highlight colour hides the tap highlight.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvHint.setHighlightColor(ContextCompat.getColor(getActivityContext(), com.uuzuche.lib_zxing.R.color.transparent));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // updateDrawState sets the link colour and the underline choice again for the
                // clickable span, so the link draws in the primary colour whether or not it is
                // underlined.
                ds.setColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                ds.setUnderlineText(underline);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (callback != null) callback.call();
            }
        };
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(spannableString);
    }

    public final void activateDevice() {
        // The link callback stays attached to its span, so this check lets activation run only
        // while the activation state is the current one.
        if (emptyState == 1) {
            viewModel3.loadCloudInfo();
        }
    }

    public final void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        binding.flCalendar.setVisibility(View.GONE);
        int year = date.wphnooeeee();
        int month = date.neoenoneow() + 1;
        int day = date.wewehnwpow();
        // Setting selectAll to true before toggleSelectAll flips it to false and clears the
        // adapter selection for the new day. If the list is empty, the toggle returns early and
        // selectAll stays true.
        selectAll = true;
        toggleSelectAll();
        // Both flags are passed as true for a day pick; their meaning is defined in the view
        // model.
        viewModel3.loadVideos(year, month, day, true, true);
    }

    public final void onPullRefresh() {
        refreshing = true;
        binding.tvHint.setVisibility(View.GONE);
        // Without month data (for example, right after selectDevice cleared pageResult), a refresh
        // reloads the month. Otherwise it reloads the current day's records.
        if (viewModel3.pageResult.getValue() == null) {
            viewModel3.reloadCurrentMonth(false, true);
        } else {
            viewModel3.reloadVideos(false, true);
        }
    }

    /**
     * The second argument is false here, unlike the refresh path. updateRecordList later clears
     * loadingMore and stops the load-more indicator.
     */
    private void loadMoreRecords() {
        loadingMore = true;
        viewModel3.reloadVideos(false, false);
    }

    /**
     * Removes rows whose file key appears in the deleted list, using the same key rule as
     * onDeleteConfirmed: url when getCssPlat is non-zero, hashUrl otherwise. The two rules must
     * stay identical or deleted rows remain.
     */
    private void removeDeletedRecords(List<String> deletedUrls) {
        boolean currentSelectAll = selectAll;
        List<CloudVideoInfo> data = adapter.getData();
        // Removal goes through the iterator so the list can shrink during the walk without a
        // ConcurrentModificationException.
        for (Iterator<CloudVideoInfo> iterator = data.iterator(); iterator.hasNext(); ) {
            CloudVideoInfo item = iterator.next();
            String fileKey = item.getCssPlat() != 0 ? item.getUrl() : item.getHashUrl();
            if (deletedUrls.contains(fileKey)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // selectAll is captured before the walk. Edit mode ends when every record had been
        // selected or nothing is left; after a partial delete the user stays in select mode.
        if (currentSelectAll || data.isEmpty()) {
            exitEditMode();
        }
    }

    /**
     * Builds the player's date label from the view model's year, month and day, zero-padding month
     * and day and ending with a slash. With month 3 and day 12 the text after the year is
     * "/03/12/".
     */
    public String buildDateString() {
        StringBuilder builder = new StringBuilder();
        builder.append(viewModel3.year).append("/");
        if (viewModel3.month < 10) builder.append("0");
        builder.append(viewModel3.month).append("/");
        if (viewModel3.day < 10) builder.append("0");
        builder.append(viewModel3.day).append("/");
        return builder.toString();
    }

    private void hideCalendarLayout(View view) {
        binding.flCalendar.setVisibility(View.GONE);
    }

    /**
     * Whole-text underlined retry link used after a device-list failure; tapping it restarts the
     * device load through retryLoadDevices.
     */
    public final void showRetryCalibration() {
        String retryText = getString(R.string.retry_calibration);
        setLinkText(retryText, 0, retryText.length(), true, () -> retryLoadDevices());
    }

    public final void retryLoadDevices() {
        binding.tvHint.setText(R.string.try_load_more);
        viewModel3.loadDeviceList();
    }

    private void onRecordsError(Throwable error) {
        showRetryCalibration();
    }

    /**
     * Retry target for calendar failures. It shows the loading hint and reloads the current day's
     * records, not the device list.
     */
    public final void retryCalibrationLoad() {
        binding.tvHint.setText(R.string.try_load_more);
        viewModel3.reloadVideos(false, true);
    }

    public final void onSelectChanged(boolean selectedAll) {
        // Adapter callback. It keeps the fragment flag equal to the adapter's all-selected state
        // so delete and edit mode read the same value the icon shows.
        selectAll = selectedAll;
        updateSelectAllIcon(selectAll);
    }

    private void confirmDeleteRecords() {
        // With nothing selected, only a toast is shown; the non-cancelable confirm dialog opens
        // only when at least one record is selected.
        List<CloudVideoInfo> records = adapter.getSelectedItems();
        if (records.isEmpty()) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_choose_one_record));
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.delete_cloud_record_tips));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> onDeleteConfirmed(records, dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Turns the confirmed records into file keys with the url-or-hashUrl rule, then hands them to
     * markVideos. The markedVideos observer later removes the matching rows.
     */
    public final void onDeleteConfirmed(List<CloudVideoInfo> records, DialogInterface dialog, int which) {
        dialog.dismiss();
        List<String> fileKeys = new ArrayList<>();
        for (CloudVideoInfo record : records) {
            fileKeys.add(record.getCssPlat() != 0 ? record.getUrl() : record.getHashUrl());
        }
        viewModel3.markVideos(fileKeys, selectAll);
    }

    public final void openPlayPage(int position) {
        Bundle extras = new Bundle();
        // The records are copied into an ArrayList so they can go into the Bundle as Serializable.
        // The player receives the full list plus the tapped position.
        extras.putSerializable("recordList", new ArrayList<>(adapter.getData()));
        extras.putInt("Position", position);
        extras.putString("Title", getString(R.string.cloud_record));
        extras.putString("Date", buildDateString());
        // Needs a selected device, since viewModel3.device is dereferenced here.
        extras.putString("IpcId", viewModel3.device.getIpcId());
        extras.putSerializable("deviceInfo", viewModel3.device);
        openActivity(PlayCloudVideoActivity.class, extras);
    }

    private void toggleSelectAll() {
        List<CloudVideoInfo> records = adapter.getData();
        // Does nothing on an empty list, so selectAll keeps its value when there are no rows.
        if (records.size() == 0) return;
        selectAll = !selectAll;
        adapter.selectAll(selectAll);
    }

    private void onSelectClick() {
        // Edit mode can only be toggled for a logged-in user whose current device's ipcId is in
        // the cloud id list. Any other logged-in case ignores the tap, and a logged-out user is
        // sent to login.
        if (AppUtils.isLoggedIn(AppInfo.instance)) {
            if (viewModel3.device != null && viewModel3.cloudStoreInfo != null && viewModel3.cloudStoreInfo.getCloudIpcIds().contains(viewModel3.device.getIpcId())) {
                if (binding.flOperate.getVisibility() == View.VISIBLE) {
                    exitEditMode();
                } else {
                    binding.flOperate.setVisibility(View.VISIBLE);
                    adapter.setSelectMode(true);
                    binding.ivCloudSelect.setText(com.hw.ad.R.string.cancel);
                }
            }
        } else {
            openActivity(FastLoginActivity.class);
        }
    }

    public final void onRecordClick(View view, int position) {
        openPlayPage(position);
    }

    public final void downloadSelected() {
        // Requires records and at least one selected item before checking permissions.
        if (adapter.getData().isEmpty()) return;
        List<CloudVideoInfo> records = adapter.getSelectedItems();
        if (records.isEmpty()) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_choose_one_record));
            return;
        }
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The storage permission is requested only on API level 29 and below; on newer
            // versions the download goes ahead without it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                EasyPermissions.requestPermissions(this, getString(R.string.need_storage_permission_tip), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        if (downloader == null) downloader = new CloudVideoDownloader();
        // The dialog is built once and reused. Each run resets the progress to 0 and the counter
        // to "0/N", where N is the number of selected records.
        if (downloadDialog == null) createProgressDialog();
        progressBar.setProgress(0);
        nameText.setText("0/" + records.size());
        downloadDialog.show();
        downloader.start4(getActivity(), viewModel3.device, records);
        downloader.setListener(new CloudVideoDownloader.DownloadListener2() {
            @Override
            public void onProgress(int count, int index, int total) {
                if (progressBar != null) {
                    requireActivity().runOnUiThread(() -> updateProgress(index, count, total));
                }
            }

            public final void updateProgress(int index, int count, int total) {
                nameText.setText(index + "/" + count);
                progressBar.setProgress(total);
            }

            @Override
            public void onComplete() {
                // The finish toast and the dialog close happen only if the dialog is still
                // showing, so a download cancelled through onCancelDownload shows no finish
                // message. The event post happens either way.
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    ToastUtil.show(getActivityContext(), getString(R.string.download_mkv_finish));
                    requireActivity().runOnUiThread(() -> dismissDownloadDialog());
                }
                requireActivity().runOnUiThread(() -> EventBus.getDefault().post(new EventMessage(115, 3)));
            }

            @Override
            public void onFail(CloudVideoInfo cloudVideoInfo, String error) {
                // A failure toast is shown only for a single-record download; failed items in a
                // batch are not reported.
                if (records.size() == 1) {
                    ToastUtil.show(getActivityContext(), getResources().getString(R.string.download_fail));
                }
            }

            public final void dismissDownloadDialog() {
                downloadDialog.dismiss();
            }
        });
    }

    public final void onCloudInfoRefresh() {
        viewModel3.refreshCloudInfo();
    }

    public final void onDeviceRefreshed(String ipcId) {
        // Reacts only when the refreshed ipcId is the current device's, and then only if the list
        // is empty, showing the no-record state with pull refresh on.
        if (viewModel3.device != null && viewModel3.device.getIpcId().equals(ipcId)) {
            if (adapter.getData().isEmpty()) {
                showEmptyState(0);
                binding.rvCloudVideos.setPullRefreshEnabled(true);
            }
        }
    }

    public final void onDeviceUnbound(Object data) {
        // Accepts only a String ipcId and does nothing when no device is chosen. The package is
        // moved to pending whether or not the unbound device is the current one.
        if (data instanceof String && viewModel3.device != null) {
            String ipcId = (String) data;
            movePackageToPending(ipcId);
            if (viewModel3.device.getIpcId().equals(ipcId)) {
                Pair<Boolean, StreamStats> result = viewModel3.pageResult.getValue();
                if (result != null) {
                    StreamStats stats = result.second;
                    // The activation state is shown when the month has no day data, or at most one
                    // day with an empty list. With no month result at all, it is shown directly.
                    if (stats.getDays() == null || (stats.getDays().length <= 1 && adapter.getData().isEmpty())) {
                        showEmptyState(1);
                    }
                } else {
                    showEmptyState(1);
                }
            }
        }
    }

    /**
     * Moves the first bound package whose ipcId matches into the unbound list, clearing its ipcId
     * and creating the unbound list if needed. The break stops after one match, so a second
     * package for the same ipcId stays bound.
     */
    public final void movePackageToPending(String ipcId) {
        if (viewModel3.cloudStoreInfo != null) {
            List<MyCloudPackageInfo> activeList = viewModel3.cloudStoreInfo.getBoundPackages();
            if (activeList != null) {
                for (Iterator<MyCloudPackageInfo> iterator = activeList.iterator(); iterator.hasNext(); ) {
                    MyCloudPackageInfo info = iterator.next();
                    if (info.getIpcId().equals(ipcId)) {
                        info.setIpcId("");
                        List<MyCloudPackageInfo> pendingList = viewModel3.cloudStoreInfo.getUnboundPackages();
                        if (pendingList == null) {
                            pendingList = new ArrayList<>();
                        }
                        pendingList.add(info);
                        viewModel3.cloudStoreInfo.setUnboundPackages(pendingList);
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    public final void onCalendarError(Throwable error) {
        restoreCalendar();
    }

    public final void restoreCalendar() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so the view model's month is reduced by one to
        // reselect the same day.
        calendar.set(viewModel3.year, viewModel3.month - 1, viewModel3.day);
        binding.calendarView.setSelectedDate(CalendarDay.from(calendar));
        // The retry link is shown only when there are no rows, so existing records are not covered
        // by an error hint.
        if (adapter.getData().isEmpty()) {
            String retryText = getString(R.string.retry_calibration);
            setLinkText(retryText, 0, retryText.length(), true, () -> retryCalibrationLoad());
        }
    }

    public final void onCalendarLoaded(Pair<Boolean, StreamStats> data) {
        // eohenehehe runs before the new month data is applied, including when the value is null.
        binding.calendarView.eohenehehe();
        if (data != null) {
            StreamStats stats = data.second;
            List<CalendarDay> dates = new ArrayList<>();
            int[] dayList = stats.getDays();
            if (dayList != null) {
                // Each day number in getDays becomes a CalendarDay, with getTotalStreams as the
                // Calendar year field and getQueryHour minus one as the zero-based month.
                for (int day : dayList) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(stats.getTotalStreams(), stats.getQueryHour() - 1, day);
                    dates.add(CalendarDay.from(calendar));
                }
            }
            if (!dates.isEmpty()) {
                binding.rvCloudVideos.setPullRefreshEnabled(true);
                binding.calendarView.hepwppwpnw(new RecordDayDecorator(dates, getActivityContext()));
                Boolean refresh = data.first;
                // When the first pair value is true, the last date in the day list is selected,
                // which sets off the listener and loads that day's records.
                if (refresh) {
                    CalendarDay lastDate = dates.get(dates.size() - 1);
                    binding.calendarView.setSelectedDate(lastDate);
                }
            } else if (viewModel3.cloudStoreInfo != null) {
                Boolean refresh = data.first;
                if (refresh) {
                    // With no recorded days in a refresh, activation depends on whether a bound
                    // package matches the current device. No bound list or no match shows the
                    // activation state; a match shows the no-record state.
                    List<MyCloudPackageInfo> activeList = viewModel3.cloudStoreInfo.getBoundPackages();
                    if (activeList == null) {
                        binding.rvCloudVideos.setPullRefreshEnabled(false);
                        showEmptyState(1);
                        return;
                    }
                    boolean isActive = false;
                    for (MyCloudPackageInfo info : activeList) {
                        // Dereferences viewModel3.device, so this branch expects a selected
                        // device.
                        if (info.getIpcId().equals(viewModel3.device.getIpcId())) {
                            isActive = true;
                            break;
                        }
                    }
                    if (!isActive) {
                        binding.rvCloudVideos.setPullRefreshEnabled(false);
                        showEmptyState(1);
                    } else {
                        showEmptyState(0);
                    }
                }
            }
        }
    }

    public final void onCalendarClick() {
        if (AppUtils.isLoggedIn(AppInfo.instance)) {
            // The calendar opens only under the same condition as edit mode: logged in, with a
            // device whose ipcId has cloud service.
            if (viewModel3.device != null && viewModel3.cloudStoreInfo != null && viewModel3.cloudStoreInfo.getCloudIpcIds().contains(viewModel3.device.getIpcId())) {
                binding.flCalendar.setVisibility(View.VISIBLE);
            }
        } else {
            openActivity(FastLoginActivity.class);
        }
    }

    public final void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date) {
        int year = date.wphnooeeee();
        // Only year and month are taken; the day is not needed to load a month's recorded days.
        int month = date.neoenoneow() + 1;
        viewModel3.loadMonthVideos(year, month, true, false);
    }

    public final void onDevicesLoaded(List<DeviceInfo> devices) {
        binding.rvCloudVideos.setPullRefreshEnabled(true);
        // A missing cloudStoreInfo is treated as an empty cloud id list. When both lists are
        // empty, the list is hidden, the title loses its switch icon, state 2 is shown and the
        // device is cleared.
        List<String> cloudIds = viewModel3.cloudStoreInfo != null ? viewModel3.cloudStoreInfo.getCloudIpcIds() : new ArrayList<>();
        if (cloudIds.isEmpty() && devices.isEmpty()) {
            binding.tvTitle.setText(R.string.cloud_record);
            binding.rvCloudVideos.setVisibility(View.GONE);
            binding.tvTitle.setCompoundDrawables(null, null, null, null);
            showEmptyState(2);
            viewModel3.device = null;
            return;
        }
        binding.rvCloudVideos.setVisibility(View.VISIBLE);
        String deviceName;
        DeviceInfo defaultDevice;
        // The default device comes from the first cloud id. For example, with cloud ids [A] and
        // devices [B, A], device A is used with its name. With cloud ids [C] and devices [B], a
        // bare DeviceInfo with id C is built and the title shows "C".
        if (!cloudIds.isEmpty()) {
            String cloudId = cloudIds.get(0);
            defaultDevice = null;
            deviceName = cloudId;
            for (DeviceInfo info : devices) {
                if (info.getIpcId().equals(cloudId)) {
                    deviceName = info.getIpcName();
                    defaultDevice = info;
                    break;
                }
            }
            if (defaultDevice == null) {
                defaultDevice = new DeviceInfo();
                defaultDevice.setIpcId(cloudId);
            }
        } else {
            defaultDevice = devices.get(0);
            deviceName = defaultDevice.getIpcName();
        }
        // A device is chosen only when none is set, so later device-list updates keep the user's
        // current choice and do not reload the month.
        if (viewModel3.device == null) {
            binding.tvTitle.setText(deviceName);
            viewModel3.device = defaultDevice;
            viewModel3.reloadCurrentMonth(false, true);
            AppUtils.setTextDrawable(binding.tvTitle, 2, R.drawable.icon_cloud_change, getResources().getDimensionPixelSize(R.dimen.dp_5), -1);
        }
    }

    public final void onBindRequested(boolean needsBind) {
        // An unbound package opens the bind dialog; otherwise, or without cloudStoreInfo, the
        // package store opens.
        if (needsBind) {
            if (viewModel3.cloudStoreInfo != null) {
                List<MyCloudPackageInfo> pendingList = viewModel3.cloudStoreInfo.getUnboundPackages();
                if (pendingList != null && !pendingList.isEmpty()) {
                    showBindDialog(viewModel3.cloudStoreInfo.getUnboundPackages());
                } else {
                    openCloudPackageStore();
                }
            } else {
                openCloudPackageStore();
            }
            // Resetting the event to false keeps LiveData from replaying the bind request when the
            // observer is attached again on a new view.
            viewModel3.cloudInfoEvent.setValue(false);
        }
    }

    public final void onDeviceBound(Object data) {
        try {
            // Data that is not a DeviceInfo fails the cast and is ignored by the empty catch.
            DeviceInfo device = (DeviceInfo) data;
            if (device != null) {
                List<DeviceInfo> devices = viewModel3.deviceList.getValue();
                // Runs only after the first load, and only for a device whose ipcId is not yet in
                // the cloud id list. The current device is removed from the list, and observers
                // are notified only when the bound device is the current one.
                if (devices != null && viewModel3.cloudStoreInfo != null && !viewModel3.firstLoad && !viewModel3.cloudStoreInfo.getCloudIpcIds().contains(device.getIpcId())) {
                    devices.remove(viewModel3.device);
                    if (viewModel3.device != null && viewModel3.device.getIpcId().equals(device.getIpcId())) {
                        viewModel3.deviceList.setValue(devices);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public final void onDeviceInserted(Object data) {
        try {
            DeviceInfo device = (DeviceInfo) data;
            // Ignored before the first load or when no list exists yet. An empty list is replaced
            // through setValue, while a non-empty list is extended in place, so in that case no
            // observer is notified.
            if (device != null && viewModel3.deviceList.getValue() != null && !viewModel3.firstLoad) {
                if (viewModel3.deviceList.getValue().isEmpty()) {
                    List<DeviceInfo> deviceList = new ArrayList<>();
                    deviceList.add(device);
                    viewModel3.deviceList.setValue(deviceList);
                } else {
                    viewModel3.deviceList.getValue().add(device);
                }
            }
        } catch (Exception e) {
        }
    }

    private void showBindDialog(List<MyCloudPackageInfo> packages) {
        bindDialog = new CloundBindDialog(getActivityContext(), packages, bindPackageInfo -> onPackageChosen(bindPackageInfo));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dialog window is sized to half the screen height and the full width before it is
        // shown.
        WindowManager.LayoutParams params = bindDialog.getWindow().getAttributes();
        params.height = dm.heightPixels / 2;
        params.width = dm.widthPixels;
        bindDialog.getWindow().setAttributes(params);
        bindDialog.setCancelable(true);
        bindDialog.initStatus();
        bindDialog.show();
    }

    public final void onPackageChosen(MyCloudPackageInfo bindPackageInfo) {
        // A null choice keeps the dialog open with a hint toast; a real package closes it and
        // starts the bind in the view model.
        if (bindPackageInfo == null) {
            ToastUtil.show(getActivityContext(), getString(R.string.show_not_choose));
            return;
        }
        bindDialog.dismiss();
        viewModel3.bindPackage(bindPackageInfo);
    }

    public final void openCloudPackageStore() {
        DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
        cloudInfo.setDeviceInfo(viewModel3.device);
        // Requires a chosen device, since both the device and its ipcId are read.
        cloudInfo.setIpcId(viewModel3.device.getIpcId());
        Bundle extras = new Bundle();
        extras.putSerializable("DeviceCloudInfo", cloudInfo);
        openActivity(CSPackageStoreActivity.class, extras);
    }

    private void createProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        View dialogView = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_progress, null);
        builder.setView(dialogView);
        // Not cancelable, so Back cannot close it. The only way out is the cancel control, and the
        // generic content area is hidden in favour of the counter label.
        builder.setCancelable(false);
        progressBar = dialogView.findViewById(R.id.id_round_progress);
        nameText = dialogView.findViewById(R.id.id_tv_name);
        nameText.setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.id_content).setVisibility(View.GONE);
        dialogView.findViewById(R.id.id_canceldownload).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.id_canceldownload).setOnClickListener(v -> onCancelDownload(v));
        downloadDialog = builder.create();
        downloadDialog.show();
    }

    public final void onCancelDownload(View v) {
        // Cancels the downloader if one exists, posts the same event as a finished download and
        // closes the dialog.
        if (downloader != null) downloader.cancel();
        EventBus.getDefault().post(new EventMessage(115, 3));
        downloadDialog.dismiss();
    }

    public final void showDeviceSelectDialog() {
        List<DeviceInfo> devices = viewModel3.deviceList.getValue();
        if (devices != null) {
            // The picker lists a copy of the devices without the current one, found through
            // DeviceInfo equality. The dialog is created once and refilled on later opens.
            List<DeviceInfo> filtered = new ArrayList<>(devices);
            filtered.remove(viewModel3.device);

            // 只有实例为null时才创建新Dialog
            if (deviceSelectDialog == null) {
                deviceSelectDialog = new DeviceSelectDialog2(getActivityContext(), filtered);
                deviceSelectDialog.setOnSelectedListener((dialog, device) -> onDeviceSelected(dialog, device));
            } else {
                // 如果Dialog已存在，更新数据
                deviceSelectDialog.updateData(filtered);
            }

            deviceSelectDialog.show();
        }
    }

    /**
     * Switches to the picked device, then closes the shared dialog field instance.
     */
    public final void onDeviceSelected(DeviceSelectDialog2 dialog, DeviceInfo device) {
        selectDevice(device);
        deviceSelectDialog.dismiss();
    }

    public final void selectDevice(DeviceInfo device) {
        // Leaves edit mode and clears the old records and month data before the new device loads.
        exitEditMode();
        viewModel3.device = device;
        binding.tvTitle.setText(viewModel3.device.getIpcName());
        viewModel3.videoPage.setValue(new ArrayList<>());
        viewModel3.pageResult.setValue(null);
        // Without cloudStoreInfo the device is treated as having no cloud id. Records and
        // pageResult were cleared above, so a later pull refresh takes the month-reload path.
        if (viewModel3.cloudStoreInfo != null && viewModel3.cloudStoreInfo.getCloudIpcIds().contains(device.getIpcId())) {
            binding.rvCloudVideos.setPullRefreshEnabled(true);
            binding.tvHint.setVisibility(View.GONE);
            viewModel3.reloadCurrentMonth(true, true);
        } else {
            // A device without cloud service resets the date to today through initToday, blocks
            // pull refresh and shows the activation link.
            viewModel3.initToday();
            binding.rvCloudVideos.setPullRefreshEnabled(false);
            showEmptyState(1);
        }
    }

}
