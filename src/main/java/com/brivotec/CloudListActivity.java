/*
 * Shows one device's cloud recordings for a chosen day, grouped into hourly buckets in an
 * expandable list, and lets the user page through them, play them, download them or delete a
 * selection. On start it asks the server which days of the current month have recordings, marks
 * them on the calendar and, on that first load, picks the latest such day. Choosing a day clears
 * the lists and fetches page one; pulling to refresh re-queries the current page; scrolling to the
 * end fetches the next page. recordMap and dateKeys are the shared state: loadRecords fills both,
 * deleteRecords prunes both, and the adapter is handed both after every change. Downloads run
 * either through NewCloudPlayerWrapper or through DownloadRunnable and DownloadCallback, and each
 * outcome goes through postDownloadEvent into downloadHandler, which drives the progress dialog
 * and clears the downloading flag.
 */
package com.brivotec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.cam.newhope.R;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.config.Config;
import com.hw.util.action.CloudAction;
import com.hw.util.action.PictureAction;
import com.hw.view.OneDayDecorator;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.view.expandlayout.SwipeRefreshView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import syroMex.Interface.NewCloudPlayerWrapper;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the storage-permission request made when a recording
 * is tapped reports back to this activity through onRequestPermissionsResult.
 */
public class CloudListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Swipe container around recordListView; besides pull-to-refresh it tracks paging (current
     * page, page count, item count) and raises load-more, which initRefreshListeners wires to
     * loadRecords.
     */
    public SwipeRefreshView refreshView;

    /**
     * Shows the selected day as text and is hidden while edit mode is on.
     */
    public TextView dateButton;
    public View calendarContainer;
    public MaterialCalendarView calendarView;

    public ExpandableListView recordListView;
    public RecordAdapter recordAdapter;
    /**
     * Hour key such as "14:00-14:59" mapped to an ArrayList of CloudVideoInfo for the selected
     * day; a TreeMap keeps its own ascending key order, so the order shown comes from dateKeys
     * instead.
     */
    public TreeMap recordMap = new TreeMap();
    /**
     * Hour keys in display order, re-sorted descending after each load that adds data; a group
     * position in recordListView indexes this list, and every key in it also has an entry in
     * recordMap.
     */
    public List dateKeys = new ArrayList();
    /**
     * One CalendarDay per day that has recordings; loadCalendarDays appends to it for every month
     * queried and nothing in this class clears it, so marks from months viewed earlier stay.
     */
    public List calendarDays = new ArrayList();
    public CloundBindDialog bindDialog;
    /**
     * One-based page of the day's record list last requested; resetAndLoad sets it back to 1 and
     * load-more raises it while the next page is within allPageCount.
     */
    public int currentPage = 1;
    /**
     * Page count the server reported as "all_page" in the last successful load; while it is 0, a
     * load-more request stops at once with "no more data".
     */
    public int allPageCount = 0;
    /**
     * Records requested per page in every query.
     */
    public int pageSize = 20;

    public View noDataView;
    /**
     * The day used by every query and file name; the month is the value formatted into request
     * strings, and all three start as today.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Title text is also passed to PlayCloudVideoActivity as "Title" when a clip is opened.
     */
    public TextView titleView;
    public TextView rightTitleView;

    /**
     * The device whose recordings are listed; every query, play URL and downloaded file name is
     * built from it.
     */
    public DeviceInfo deviceInfo;
    /**
     * Decorator for today's date, attached in initViews and passed to the calendar again when
     * today has recordings.
     */
    public OneDayDecorator dayDecorator;

    /**
     * True while the list shows selection checkboxes; toggled by the right title button.
     */
    public boolean editMode;
    public ImageView deleteView;
    public CheckBox selectAllBox;
    /**
     * Progress bar and dialog of the current download; showDownloadProgress creates both together,
     * so progressBar is set whenever progressDialog is, and each new download replaces them.
     */
    public RoundProgressBarWidthNumber progressBar = null;
    public Dialog progressDialog = null;
    // 103: progress, 101: failed, 102/104: finished, 105: cancelled
    public final Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Progress returns early so the downloading flag stays set; every other code reaches
            // setDownloading(false) at the end. The handler is built with the main thread's looper
            // during activity construction, so events posted from the download threads are handled
            // here on the UI thread.
            if (msg.what == 103) {
                getProgressBar().setProgress((Integer) msg.obj);
                return;
            } else if (msg.what == 101) {
                // Failure hides the dialog and resets the bar; the media entries were already
                // deleted by postDownloadEvent, which sends this code with its delete flag set.
                ToastUtil.showToast(getActivityContext(),getString(R.string.download_fail));
                getProgressDialog().dismiss();
                getProgressBar().setProgress(0);
            }
            // Finishing events are posted without the delete flag, so both URIs are still set here
            // and their paths can be shown; they are then cleared so a later cancel, such as from
            // onPause, cannot delete the finished files.
            if (msg.what == 104 || msg.what == 102) {
                try {
                    if (downloadUri != null){
                        String path = UriPathResolver.getPath(getActivityContext(),downloadUri);
                        if (path != null && !path.isEmpty()) {
                            AppUtils.showShortToast(getActivityContext(),path, 0);
                        }
                    }
                    if (downloadSubUri != null){
                        String path2 = UriPathResolver.getPath(getActivityContext(),downloadSubUri);
                        if (path2 != null && !path2.isEmpty()) {
                            AppUtils.showShortToast(getActivityContext(),path2, 0);
                        }
                    }
                }catch (Throwable e) {
                    e.printStackTrace();
                }
                downloadUri = null;
                downloadSubUri = null;

                // Only code 102 shows the finish toast and posts EventMessage 115 to other
                // EventBus subscribers.
                if (msg.what == 102) {
                    ToastUtil.showSuccessToast(getActivityContext(),getString(R.string.download_mkv_finish));
                    EventBus.getDefault().post(new EventMessage(115, 3));
                }
                // msg.obj must be the CloudVideoInfo sent with the event; marking it saved and
                // refreshing the adapter updates that row.
                CloudVideoInfo result = (CloudVideoInfo) msg.obj;
                result.setSave(true);
                getRecordAdapter().notifyDataSetChanged();
                getProgressDialog().dismiss();
                getProgressBar().setProgress(0);
            }
            // Cancel, sent by the dialog's cancel button and by onPause; it stops the wrapper's
            // download if a wrapper was ever created, while the OkHttp path stops because the flag
            // cleared below ends DownloadCallback's read loop.
            if (msg.what == 105) {
                if (getProgressDialog() != null) {
                    getProgressDialog().dismiss();
                    getProgressBar().setProgress(0);
                }
                if (getCloudPlayer() != null) {
                    getCloudPlayer().cancelDownload();
                }
            }
            setDownloading(false);
        }
    };
    /**
     * Created on first use by downloadVideo and reused afterwards; null until then, which the
     * cancel path checks.
     */
    public NewCloudPlayerWrapper cloudPlayer;
    /**
     * Read by DownloadCallback's read loop on an OkHttp thread and written from the UI thread,
     * hence volatile; clearing it is how a running HTTP download is cancelled.
     */
    public volatile boolean downloading = false;
    /**
     * File-system path for the HTTP download, set by DownloadRunnable and opened for writing by
     * DownloadCallback.
     */
    public String downloadPath = "";

    /**
     * Media entries for the main and sub files of the download in progress; postDownloadEvent
     * deletes them on failure or cancel, and the finish handler clears them so they are kept.
     */
    public Uri downloadUri = null;
    public Uri downloadSubUri = null;

    public final List pendingRecords = new ArrayList();


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_video_list;
    }

    @Override
    public void initViews() {
        // When any of these flags is on, the screen hands its extras to CloudVideoReplayActivity
        // and finishes; none of the setup below runs in that case.
        if (FeatureFlags2.isCloudSupported() || FeatureFlags2.isPictureSupported()
                || FeatureFlags2.isDeviceSupported() || FeatureFlags2.isRecordSupported()) {
            openActivity(CloudVideoReplayActivity.class, getIntent().getExtras());
            this.finish();
            return;
        }
        TextView noDataTv = findViewById(R.id.id_no_data_layout).findViewById(R.id.id_nodata_des);
        noDataTv.setText(getString(R.string.no_record_msg));
        titleView = (TextView) this.findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.cloud_record));
        dateButton = findViewById(R.id.id_tvbtn_calendar);
        dateButton.setText(DateUtils2.formatNow("yyyy-MM-dd"));
        recordListView = findViewById(R.id.group_list);
        refreshView = findViewById(R.id.record);
        refreshView.setListView(recordListView);

        deviceInfo = (DeviceInfo) this.getIntent().getSerializableExtra("DeviceInfo");

        // The adapter gets the same dateKeys and recordMap objects this activity changes, so later
        // updates pass these same collections back in.
        recordAdapter = new RecordAdapter(this, dateKeys, recordMap, R.layout.record_child_layout, false,
                new RecordAdapter.ItemClickListener() {
                    @Override
                    public void onCloudVideoClick(CloudVideoInfo info) {
                        // Write-storage permission is checked only up to Build.VERSION_CODES.Q;
                        // above it the tap goes straight to playOrDownload. After a grant,
                        // onPermissionsGranted does nothing, so the user has to tap the recording
                        // again.
                        if (EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            playOrDownload(info);
                        } else {
                            // Request code 100 is passed back through onRequestPermissionsResult
                            // to EasyPermissions.
                            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }

                    @Override
                    public void onLocalImgClick(LocalImgInfo info) {}

                    @Override
                    public void onRecordFileClick(RecordFileInfo info) {}
                }
        );
        recordListView.setAdapter(recordAdapter);
        noDataView = this.findViewById(R.id.id_no_data_layout);
        recordListView.setGroupIndicator(null);
        recordListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        recordListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A group position past the end of dateKeys is ignored.
                if (groupPosition >= getDateKeys().size()) {
                    return false;
                }
                Bundle bundle = new Bundle();
                // Hands the whole hour's list plus the tapped child index to
                // PlayCloudVideoActivity; the Serializable cast works because recordMap values are
                // ArrayLists.
                bundle.putSerializable("recordList", (Serializable) getRecordMap().get(getDateKeys().get(groupPosition)));
                bundle.putInt("Position", childPosition);
                bundle.putString("Title", getTitleView().getText().toString());
                bundle.putString("Date", getDateString());
                bundle.putString("IpcId", getDeviceInfo().getIpcId());
                bundle.putSerializable("deviceInfo",getDeviceInfo());
                openActivity(PlayCloudVideoActivity.class, bundle);
                return false;
            }
        });
        calendarContainer = findViewById(R.id.fl_calendar);
        // The cancel text closes the calendar panel without changing the selected day.
        findViewById(R.id.tv_calendar_cancel).setOnClickListener(this::hideCalendar);
        calendarView = findViewById(R.id.calendarView);
        calendarView.heoenwnhw()
                .wpenpewheph(new Date())
                .eheeeeepphn();
        // Picking a day replaces the selection and reloads from page 1 through onDaySelected.
        calendarView.setOnDateChangedListener(new DateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                onDaySelected(date);
            }
        });
        calendarView.setOnMonthChangedListener(new MonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

                int year = date.wphnooeeee();
                int month = date.neoenoneow() + 1;

                // Only marks the record days of the newly shown month; flag false keeps the
                // current selection and list.
                loadCalendarDays(year, month, false);
            }
        });
        dayDecorator = new OneDayDecorator(getActivityContext());
        calendarView.hepwppwpnw(dayDecorator);
        refreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshView.setColorSchemeResources(com.hw.ad.R.color.colorAccent, android.R.color.holo_blue_bright,
                com.hw.ad.R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        refreshView.measure(0, 0);
        // Starts from empty collections; the adapter already holds these objects, so in-place
        // changes later reach it.
        recordMap.clear();
        dateKeys.clear();
        // Default selection is today; the first calendar load moves selectedDay to the latest day
        // with recordings, if there is one.
        selectedYear = CalendarDay.today().wphnooeeee();
        selectedMonth = CalendarDay.today().neoenoneow() + 1;
        selectedDay = CalendarDay.today().wewehnwpow();

        initRefreshListeners();
        // A remind_open launch shows the no-package dialog instead of loading the calendar and
        // records.
        if (!getIntent().getBooleanExtra("remind_open", false)) {
            loadCalendarDays(selectedYear, selectedMonth, true);
        } else {
            showNoPackageDialog();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The title's right area is shown only when checkCloudPermission passes for this device.
        findViewById(R.id.id_title_right_bg).setVisibility(checkCloudPermission(deviceInfo) ? View.VISIBLE : View.GONE);
        rightTitleView = (TextView) findViewById(R.id.id_title_tv_right);
        rightTitleView.setText(R.string.edit);
        rightTitleView.setVisibility(View.GONE);
        rightTitleView.setOnClickListener(this::onEditClick);
        deleteView = findViewById(R.id.iv_delete);
        deleteView.setOnClickListener(this::onDeleteClick);
        selectAllBox = findViewById(R.id.cb_select_all);
        selectAllBox.setOnCheckedChangeListener(this::onSelectAllChanged);
        // remain_day defaults to 99999 when absent, which triggers neither branch; -99999 asks the
        // server for usable packages, and zero or less shows the expiry dialog.
        int expirationDays = getIntent().getIntExtra("remain_day", 99999);
        if (expirationDays == -99999) {
            loadUsablePackages();
        } else if (expirationDays <= 0) {
            showCloudExpiredDialog();
        }
    }

    /**
     * Passes the device, this context and the app info to DeviceAuthManager and returns its
     * answer.
     */
    private boolean checkCloudPermission(DeviceInfo device) {
        return DeviceAuthManager.getInstance().isSameUserBound(device, getActivityContext(), getAppInfo());
    }

    private void hideCalendar(View view) {
        calendarView.setVisibility(View.GONE);
        calendarContainer.setVisibility(View.GONE);
    }

    private void onEditClick(View view) {
        toggleEditMode();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    /**
     * isPressed filters out changes made in code, such as setChecked(false) after a delete, so
     * only a real tap selects or clears every item.
     */
    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            recordAdapter.selectAll(isChecked);
        }
    }

    /**
     * Confirming deletion calls uploadSelectedImages first; the local list is pruned only after
     * that request succeeds.
     */
    private void showDeleteConfirm() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessageRes(R.string.delete_tf_record_tips);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.delete), this::confirmDelete);
        builder.create().show();
    }

    private void confirmDelete(DialogInterface dialog, int which) {
        uploadSelectedImages();
        dialog.dismiss();
    }

    /**
     * Shows or hides the calendar and its container together, based on the calendar's current
     * visibility.
     */
    public void chooseTime(View view) {
        if (calendarView.getVisibility() == View.VISIBLE) {
            hideCalendar(view);
        } else {
            calendarView.setVisibility(View.VISIBLE);
            calendarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels any download in progress and deletes its partial media
        // entries, because the cancel event is posted with the delete flag.
        postDownloadEvent(true, 105, null);
        // progressBar is set whenever progressDialog is, since showDownloadProgress creates them
        // together.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        // Only a permanent denial leads to the app-settings dialog; an ordinary denial does
        // nothing, and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog build = new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.need_storage_permission_tip))
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build();
            build.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
    }

    /**
     * Empties both collections and pushes them to the adapter so the old day's rows vanish at
     * once, resets paging on the view too, then fetches page 1 with state 2.
     */
    private void resetAndLoad() {
        dateKeys.clear();
        recordMap.clear();
        allPageCount = 0;
        currentPage = 1;
        refreshView.setAllPage(0);
        refreshView.reset();
        recordAdapter.update(dateKeys, recordMap);
        loadRecords(selectedYear, selectedMonth, selectedDay, 2);
    }

    private void initRefreshListeners() {
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both listeners wait one second before querying with the current selection;
                // refresh passes state 2 and load-more state 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords(selectedYear, selectedMonth, selectedDay, 2);
                    }
                }, 1000);
            }
        });
        refreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int direction) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords(selectedYear, selectedMonth, selectedDay, 1);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Does nothing without a network. Records with a non-zero cssPlat use the player wrapper's
     * downloader; the others are fetched over HTTP by DownloadRunnable on its own thread, which
     * sets the downloading flag itself once it begins.
     */
    public final void playOrDownload(final CloudVideoInfo result) {
        if (!checkNetworkOpen()) {
            return;
        }
        if (result.getCssPlat() != 0) {
            downloadVideo(result);
            return;
        }
        if (!downloading) {
            Thread thread = new Thread(new DownloadRunnable(this,result), "downloadcloud");
            thread.start();
            // The progress dialog opens right after the thread starts, using the record's showName
            // as its title.
            showDownloadProgress(result.getShowName());
        } else {
            ToastUtil.showToast(getActivityContext(),getString(R.string.is_dowing_mkv));
        }
    }


    /**
     * Sets the downloading flag before the wrapper starts, so a second tap in the meantime is
     * refused with the same toast.
     */
    public final void downloadVideo(CloudVideoInfo info) {
        if (downloading) {
            ToastUtil.showToast(getActivityContext(),getString(R.string.is_dowing_mkv));
            return;
        }
        downloading = true;
        if (cloudPlayer == null) {
            cloudPlayer = new NewCloudPlayerWrapper();
        }
        // The wrapper asks createFile for a path for each output file, then reports progress,
        // completion or error; each report becomes a postDownloadEvent.
        cloudPlayer.download(getActivityContext(),info.getUrl(), new NewCloudPlayerWrapper.DownloadCallback() {
            @Override
            public String createFile(int type, int subValue) {
                // Type 0 creates the <ipcId>_<time>.mp4 entry in downloadUri and type 1 the
                // _sub.mp4 entry in downloadSubUri; the URI is kept for cleanup and its path is
                // returned for writing, and any other type gets null. The (long) cast keeps the
                // seconds-to-milliseconds product in long arithmetic.
                if (type == 0) {
                    downloadUri = AppUtils.createMediaUri(getActivityContext(),getDeviceInfo().getIpcId()
                            + "_" + DateUtils2.formatUnderscoreTime((long) info.getCreateTime() * 1000) + ".mp4",
                            "video/mp4","org.example.recorder","cloudrec",subValue);
                    return UriPathResolver.getPath(getActivityContext(),downloadUri);
                } else if (type == 1) {
                    downloadSubUri = AppUtils.createMediaUri(getActivityContext(),getDeviceInfo().getIpcId()
                            + "_" + DateUtils2.formatUnderscoreTime((long) info.getCreateTime() * 1000) + "_sub.mp4",
                            "video/mp4","org.example.recorder","cloudrec",subValue);
                    return UriPathResolver.getPath(getActivityContext(),downloadSubUri);
                }
                return null;
            }

            @Override
            public void onComplete() {
                // Completion is posted without the delete flag, so the files stay and the handler
                // can show their paths.
                postDownloadEvent(false, 102, info);
            }

            @Override
            public void onError(Throwable e) {
                if (getProgressDialog() != null) {
                    getProgressDialog().dismiss();
                }
                // Error posts 101 with the delete flag, so both media entries are removed before
                // the handler runs.
                postDownloadEvent(true, 101, null);
            }

            @Override
            public void onProgress(int progress) {
                // Progress travels as an Integer in msg.obj, which the handler unboxes into the
                // bar.
                postDownloadEvent(false, 103, progress);
            }
        });
        showDownloadProgress(info.getShowName());
    }

    /**
     * The dialog is not cancellable, so the back key cannot hide it; it closes through its cancel
     * button or when a download event dismisses it. object is shown through toString and must not
     * be null.
     */
    public final void showDownloadProgress(Object object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_progress, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressBar = view.findViewById(R.id.id_round_progress);
        view.findViewById(R.id.id_tv_name).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.id_tv_name)).setText(object.toString());
        view.findViewById(R.id.id_content).setVisibility(View.GONE);
        view.findViewById(R.id.id_canceldownload).setVisibility(View.VISIBLE);
        view.findViewById(R.id.id_canceldownload).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel posts 105 with the delete flag: the partial media entries are removed at
                // once and the handler then stops the download.
                postDownloadEvent(true, 105, null);
            }
        });

        progressDialog = builder.create();
        progressDialog.show();
        progressBar.setProgress(0);
    }

    /**
     * Play URL stored on each record by loadRecords and later requested by DownloadRunnable; it
     * carries the device access token and the user's key and token as query parameters, with the
     * record's hash URL naming the clip.
     */
    public final String buildPlayUrl(CloudVideoInfo info) {
        return Config.cloudHost + "/app/video?access_token=" + deviceInfo.getAccessToken()
                + "&ipc_id=" + deviceInfo.getIpcId()
                + "&user_key=" + getAppInfo().getUserInfo().getUserKey()
                + "&token=" + getAppInfo().getUserInfo().getToken()
                + "&url_hash=" + info.getHashUrl();
    }

    public void loadRecords(int year, int month, int day, int state) {
        // State 1 means load the next page; any other value re-queries currentPage as it stands,
        // which resetAndLoad has set to 1.
        if (state == 1) {
            // Example: currentPage 2 with allPageCount 3 moves to page 3; with allPageCount 2 it
            // marks no more data and sends no request.
            if ((currentPage + 1) <= allPageCount) {
                currentPage += 1;
            } else {
                refreshView.setCurPage(1);
                refreshView.setLoading(false);
                refreshView.setCanLoadMore(false);
                refreshView.setNoMoreData();
                return;
            }
        }
        // Year followed by two-digit month and day, so month 7 and day 5 become 07 and 05; the
        // day's start and end in seconds bound the query.
        String date = year + (month >= 10 ? (month + "") : "0" + month) + (day >= 10 ? (day + "") : "0" + day);

        CloudAction.queryMonthlyRecords(getActivityContext(), deviceInfo, date, currentPage, DateUtils2.startOfDaySeconds(year,month,day),
                DateUtils2.endOfDaySeconds(year,month,day), pageSize, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... values) {
                        try {
                            hideLoadingDialog();
                            getRefreshView().setRefreshing(false);
                            String currentMonth = month < 10 ? "0" + month : month + "";
                            String currentDay = day < 10 ? "0" + day : day + "";
                            TextView tvbtn_calendar = findViewById(R.id.id_tvbtn_calendar);
                            // The date button shows the queried day with dashes between year,
                            // month and day.
                            tvbtn_calendar.setText(year + "-" + currentMonth + "-" + currentDay);

                            HashMap valueMap = (HashMap) values[0];
                            List<CloudVideoInfo> infos = (List<CloudVideoInfo>) valueMap.get("records");

                            boolean newdata = false;
                            for (CloudVideoInfo info : infos) {
                                // Clips with zero duration are skipped entirely and never shown.
                                if (info.getDuration() == 0) {
                                    continue;
                                }
                                // Groups by hour: the first two characters of the formatted
                                // creation time pick the bucket, so a time beginning with 14 lands
                                // in "14:00-14:59". createTime is in seconds and is scaled to
                                // milliseconds for formatting.
                                String clock = DateUtils2.formatTimeOfDay((long) info.getCreateTime() * 1000);
                                String key = clock.substring(0,2) + ":00-" + clock.substring(0,2) + ":59";
                                // showName is both the row label and the sort key for clips within
                                // an hour.
                                info.setShowName(clock);
                                info.setPlayUrl(buildPlayUrl(info));
                                if (getRecordMap().containsKey(key)) {
                                    ArrayList<CloudVideoInfo> childrenList = (ArrayList<CloudVideoInfo>) getRecordMap().get(key);
                                    boolean exist = false;
                                    for (CloudVideoInfo child : childrenList) {
                                        // A clip whose actualName is already in its bucket is
                                        // dropped, so re-querying a page adds nothing twice.
                                        if (child.getActualName().equals(info.getActualName())) {
                                            exist = true;
                                            break;
                                        }
                                    }
                                    if (!exist) {
                                        childrenList.add(info);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    ArrayList<CloudVideoInfo> childrenList = new ArrayList<>();
                                    childrenList.add(info);
                                    getRecordMap().put(key, childrenList);
                                    getDateKeys().add(key);
                                }
                                // Set only when a clip was added; it gates the re-sorting below.
                                newdata = true;
                            }
                            refreshView.setItemCount(getDateKeys().size());
                            // If "all_page" is missing, the cast throws and the catch below skips
                            // every remaining step, including the adapter refresh.
                            allPageCount = (int) valueMap.get("all_page");
                            refreshView.setCurPage(currentPage);
                            refreshView.setAllPage(allPageCount);

                            // A load-more ends the footer loading state; any other state ends the
                            // pull spinner.
                            if (state == 1) {
                                refreshView.setLoading(false);
                            } else {
                                if (refreshView.isRefreshing()) {
                                    refreshView.setRefreshing(false);
                                }
                            }
                            // Load-more is enabled whenever there is any data; loadRecords itself
                            // stops at the last page.
                            if (getDateKeys().size() > 0) {
                                refreshView.setCanLoadMore(true);
                                noDataView.setVisibility(View.GONE);
                            } else {
                                refreshView.setCanLoadMore(false);
                                noDataView.setVisibility(View.VISIBLE);
                            }
                            if (newdata) {
                                // Hour keys sort in descending string order, so "14:00-14:59"
                                // comes before "09:00-09:59" when hour prefixes have two digits.
                                Collections.sort(getDateKeys(), new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        return compareDesc((String) o1, (String) o2);
                                    }

                                    public int compareDesc(String str1, String str2) {
                                        return str2.compareTo(str1);
                                    }
                                });
                                for (Object key : getRecordMap().keySet()) {
                                    List<CloudVideoInfo> infoList = (List) getRecordMap().get(key);
                                    // Clips within each hour sort by showName descending, latest
                                    // time first.
                                    Collections.sort(infoList, new Comparator() {
                                        @Override
                                        public int compare(Object o1, Object o2) {
                                            CloudVideoInfo g1 = (CloudVideoInfo) o1;
                                            CloudVideoInfo g2 = (CloudVideoInfo) o2;
                                            return g2.getShowName().compareTo(g1.getShowName());
                                        }
                                    });
                                }

                            }
                            recordAdapter.update(getDateKeys(), getRecordMap());
                        }catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String desc, int errorCode) {
                        hideLoadingDialog();
                        // A failure stops both the refresh and load-more indicators and shows the
                        // server's description.
                        getRefreshView().setRefreshing(false);
                        getRefreshView().setLoading(false);
                        ToastUtil.showToast(getActivityContext(),desc);
                    }
                });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Queries the days of year/month that have recordings and marks them on the calendar; flag is
     * true only for the first load from initViews, which also selects the latest such day and
     * loads its records.
     */
    public void loadCalendarDays(int year, int month, boolean flag) {
        showLoadingDialog(getString(R.string.dealing), true);
        // Year followed by two-digit month, so month 3 becomes 03.
        String yearMonth = year + (month >= 10 ? (month + "") : "0" + month);
        CloudAction.queryMonthlyStats(getActivityContext(), deviceInfo, yearMonth, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                // values[0] is an int array of day numbers; sorting it ascending makes its last
                // entry the latest day.
                int[] days = (int[]) values[0];
                Arrays.sort(days);
                for (int i = 0; i < days.length; i++) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, month - 1, days[i]);
                    CalendarDay calendarDay = CalendarDay.from(cal);
                    // Compared with today's day number only, the same value used for selectedDay;
                    // on a match the day decorator is passed to penhehowwn.
                    if (days[i] == CalendarDay.today().wewehnwpow()) {
                        getCalendarView().penhehowwn(dayDecorator);
                    }
                    calendarDays.add(calendarDay);
                }
                // On the first load calendarDays holds just this month's days, so index
                // days.length - 1 is the latest one. reloadRecords keeps the loading dialog up
                // until loadRecords hides it; otherwise it is hidden here.
                if (days.length > 0 && flag) {
                    setSelectedDay(((CalendarDay) calendarDays.get(days.length - 1)).wewehnwpow());
                    reloadRecords();
                } else {
                    hideLoadingDialog();
                }
                if (days.length == 0 && flag) {
                    // With no record days on the first load, the empty-state view is shown and no
                    // record query is made.
                    getNoDataView().setVisibility(View.VISIBLE);
                }

                // The record-day decorator is added on the UI thread with the whole accumulated
                // calendarDays list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (calendarDays.size() > 0) {
                            getCalendarView().hepwppwpnw(new RecordDayDecorator(calendarDays, getActivityContext()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(String desc, int errorCode) {
                hideLoadingDialog();
                // Error 401 shows a generic no-permission message instead of the server's text.
                if (errorCode == 401) {
                    ToastUtil.showToast(getActivityContext(),getString(R.string.no_permission));
                    return;
                }
                ToastUtil.showToast(getActivityContext(),desc);
            }
        });
    }

    public final void loadUsablePackages() {
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryDeviceList(getAppInfo(),1, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                List resultList = null;
                HashMap<String, List<MyCloudPackageInfo>> result = (HashMap<String, List<MyCloudPackageInfo>>) values[0];
                // An empty or missing "usablePackage" list shows the expiry dialog; otherwise the
                // user picks a package in the bind dialog.
                resultList = result.get("usablePackage");
                if (resultList == null || resultList.size() == 0) {
                    showCloudExpiredDialog();
                } else {
                    showBindDialog(resultList);
                }
            }

            @Override
            public void onFailure(String desc, int errorCode) {
                hideLoadingDialog();
                // This failure toast uses the app info as its context.
                ToastUtil.showToast(getAppInfo(),desc);
            }
        });
    }

    public final void onPackageSelected(MyCloudPackageInfo selectedPackage) {
        // A null choice from the bind dialog means nothing was picked and only shows a hint.
        if (selectedPackage == null) {
            ToastUtil.showToast(getActivityContext(),getString(R.string.show_not_choose));
            return;
        }
        bindCloudPackage(selectedPackage);
    }

    public final void bindCloudPackage(MyCloudPackageInfo info) {
        showLoadingDialog(getString(R.string.dealing), true);
        String tradeNo = info.getTradeNo();
        // Binds the package's trade number to this device; success posts EventMessage 118 with the
        // ipcId for other subscribers and closes the bind dialog that showBindDialog created.
        CloudAction.submitTradeDevice(getActivityContext(),tradeNo, deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                EventBus.getDefault().post(new EventMessage(118, getDeviceInfo().getIpcId()));
                ToastUtil.showToast(getActivityContext(),getString(R.string.bind_sucess));
                getBindDialog().cancel();
            }

            @Override
            public void onFailure(String desc, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),getString(R.string.operate_fial));
            }
        });
    }

    public final void uploadSelectedImages() {
        // The adapter's select-all state is used both to collect the selected names and as the
        // action sent with the request.
        int action = recordAdapter.getSelectAllState();
        List<String> actualNames = (List) recordAdapter.getSelectedItems(action);
        // The date is year plus two-digit month and day, so month 3 and day 9 end in 0309.
        String date = selectedYear + "";
        if (selectedMonth > 9) {
            date = date + selectedMonth;
        } else {
            date = date + "0" + selectedMonth;
        }
        if (selectedDay > 9) {
            date = date + selectedDay;
        } else {
            date = date + "0" + selectedDay;
        }
        // The loading dialog stays up until the delete update or a failure hides it.
        showLoadingDialog(getString(R.string.dealing), false);
        PictureAction.uploadLocalImages(this,deviceInfo, action, date, actualNames, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                // Only after the server accepts the request are the selected clips removed from
                // the local list.
                startDeleteRecords();
            }

            @Override
            public void onFailure(String desc, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),desc);
            }
        });
    }

    /**
     * Runs on the main thread, where the adapter reads these collections. Selected-map keys
     * are hour keys; values are the selected hash URLs.
     */
    private void deleteRecords() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Selected clips are removed through the iterator, which avoids a
                // ConcurrentModificationException while walking the list.
                Iterator iterator = getRecordAdapter().getSelectedMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ArrayList<CloudVideoInfo> dataItems = (ArrayList<CloudVideoInfo>) getRecordMap().get(entry.getKey());
                    // Selections whose hour is no longer in recordMap are skipped.
                    if (dataItems == null) {
                        continue;
                    }
                    List selectedIds = (List) entry.getValue();
                    for (Iterator itemIterator = dataItems.iterator(); itemIterator.hasNext(); ) {
                        CloudVideoInfo item = (CloudVideoInfo) itemIterator.next();
                        if (selectedIds.contains(item.getHashUrl())) {
                            itemIterator.remove();
                        }
                    }
                    // An hour left empty is removed from both dateKeys and recordMap so the two
                    // stay in step.
                    if (dataItems.size() == 0) {
                        getDateKeys().remove(entry.getKey());
                        getRecordMap().remove(entry.getKey());
                    }
                }
                // This already runs on the main thread, so runOnUiThread runs the update at once.
                runOnUiThread(() -> updateAfterDelete());
            }

            public final void updateAfterDelete() {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(),getString(R.string.delete_success));
                // Passes true as toggleEditMode does for edit mode, so the list stays in edit
                // mode; the select-all box is then cleared without a press, which
                // onSelectAllChanged ignores.
                getRecordAdapter().update(getDateKeys(), getRecordMap(), true);
                getNoDataView().setVisibility(getDateKeys().size() == 0 ? View.VISIBLE : View.GONE);
                getSelectAllBox().setChecked(false);
            }
        });
    }

    public void startDeleteRecords() {
        deleteRecords();
    }

    /**
     * Negative button of the no-package dialog: closes it and leaves this screen.
     */
    public final void closeOnBack(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Opens CSPackageStoreActivity for this device and finishes this screen; openStorePackage
     * below does the same but keeps this screen open.
     */
    public final void openStoreAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
        cloudInfo.setDeviceInfo(deviceInfo);
        cloudInfo.setIpcId(deviceInfo.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", cloudInfo);
        openActivity(CSPackageStoreActivity.class, bundle);
        finish();
    }

    public final void openStorePackage(DialogInterface dialog, int which) {
        dialog.dismiss();
        DeviceCloudInfo cloudInfo = new DeviceCloudInfo();
        cloudInfo.setDeviceInfo(deviceInfo);
        cloudInfo.setIpcId(deviceInfo.getIpcId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceCloudInfo", cloudInfo);
        openActivity(CSPackageStoreActivity.class, bundle);
    }

    /**
     * Not cancellable, so the user must either leave the screen or open the store.
     */
    public final void showNoPackageDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.no_package));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.again_next_time), this::closeOnBack);
        builder.setPositiveButton(getString(R.string.click_activate), this::openStoreAndFinish);
        builder.create().show();
    }

    /**
     * Sizes the dialog to half the screen height and the full width before showing it; choosing a
     * package calls onPackageSelected.
     */
    public final void showBindDialog(List data) {
        bindDialog = new CloundBindDialog(getActivityContext(), data, this::onPackageSelected);

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = bindDialog.getWindow().getAttributes();
        layoutParams.height = dm.heightPixels / 2;
        layoutParams.width = dm.widthPixels;
        bindDialog.getWindow().setAttributes(layoutParams);
        bindDialog.setCancelable(true);
        bindDialog.initStatus();
        bindDialog.show();
    }

    /**
     * Stores the picked day, hides the calendar and reloads from page 1 behind a loading dialog
     * that loadRecords hides.
     */
    private void onDaySelected(CalendarDay selectedDate) {
        selectedYear = selectedDate.wphnooeeee();
        selectedMonth = selectedDate.neoenoneow() + 1;
        selectedDay = selectedDate.wewehnwpow();
        calendarView.setVisibility(View.GONE);
        calendarContainer.setVisibility(View.GONE);
        showLoadingDialog(getString(R.string.dealing), true);
        resetAndLoad();
    }

    /**
     * Not cancellable; the negative button only dismisses it and leaves this screen usable, while
     * renew opens the store.
     */
    public final void showCloudExpiredDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.cloud_expired));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.again_next_time), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.cloud_renew), this::openStorePackage);
        builder.create().show();
    }

    /**
     * Swaps the title text, shows or hides the delete and select-all controls opposite the date
     * button, and tells the adapter whether to show selection.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        if (editMode) {
            rightTitleView.setText(R.string.complete);
            deleteView.setVisibility(View.VISIBLE);
            selectAllBox.setVisibility(View.VISIBLE);
            dateButton.setVisibility(View.GONE);
            recordAdapter.update(dateKeys, recordMap, true);
        } else {
            rightTitleView.setText(R.string.edit);
            dateButton.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);
            recordAdapter.update(dateKeys, recordMap, false);
        }
    }

    public RecordAdapter getRecordAdapter() {
        return recordAdapter;
    }

    public List getDateKeys() {
        return dateKeys;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public TreeMap getRecordMap() {
        return recordMap;
    }

    public View getNoDataView() {
        return noDataView;
    }

    /**
     * Slash-separated with a trailing slash, so month 3 and day 9 end in "/03/09/"; passed to the
     * player as "Date".
     */
    public String getDateString() {
        StringBuilder sb = new StringBuilder();
        sb.append(selectedYear);
        sb.append("/");
        if (selectedMonth < 10) {
            sb.append("0");
        }
        sb.append(selectedMonth);
        sb.append("/");
        if (selectedDay < 10) {
            sb.append("0");
        }
        sb.append(selectedDay);
        sb.append("/");
        return sb.toString();
    }

    public List getCalendarDays() {
        return calendarDays;
    }

    public MaterialCalendarView getCalendarView() {
        return calendarView;
    }

    public OneDayDecorator getDayDecorator() {
        return dayDecorator;
    }

    public void setSelectedDay(int day) {
        selectedDay = day;
    }

    public void reloadRecords() {
        resetAndLoad();
    }

    public RoundProgressBarWidthNumber getProgressBar() {
        return progressBar;
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Sends code msg with object to downloadHandler; when b is true it also deletes both current
     * media entries right away and clears the URIs, so they are gone before the handler runs.
     */
    public final void postDownloadEvent(boolean b, int msg, Object object) {
        Message message = new Message();
        message.what = msg;
        message.obj = object;
        downloadHandler.sendMessage(message);
        if (b) {
            if (downloadUri != null) {
                getActivityContext().getContentResolver().delete(downloadUri, null, null);
                downloadUri = null;
            }

            if (downloadSubUri != null) {
                getActivityContext().getContentResolver().delete(downloadSubUri, null, null);
                downloadSubUri = null;
            }
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public NewCloudPlayerWrapper getCloudPlayer() {
        return cloudPlayer;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getAllPageCount() {
        return allPageCount;
    }

    public CloundBindDialog getBindDialog() {
        return bindDialog;
    }

    public SwipeRefreshView getRefreshView() {
        return refreshView;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public Uri getDownloadUri() {
        return downloadUri;
    }

    public Uri getDownloadSubUri() {
        return downloadSubUri;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setAllPageCount(int count) {
        allPageCount = count;
    }

    public void setDownloadPath(String path) {
        downloadPath = path;
    }

    /**
     * Clearing this flag stops DownloadCallback's read loop at its next check.
     */
    public void setDownloading(boolean flag) {
        downloading = flag;
    }

    public void setDownloadUri(Uri uri) {
        downloadUri = uri;
    }
    public void setDownloadSubUri(Uri uri) {
        downloadSubUri = uri;
    }

    public CheckBox getSelectAllBox() {
        return selectAllBox;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedYear() {
        return selectedYear;
    }
}
