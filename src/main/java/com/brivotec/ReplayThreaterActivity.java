/*
 * Shows one day of a device's recordings, either from the camera's TF card (operateType 1) or from
 * cloud storage (operateType 2), grouped by hour in an expandable list, with a calendar that marks
 * the days that have recordings. A tab switch, calendar pick or pull-to-refresh calls a loader
 * (loadTfRecords, or loadCloudRecords through reloadRecords). The loader's callback rebuilds a
 * TreeMap and a descending key list and hands both to refreshAdapter. Downloads report back only
 * through sendMessage: its messages are applied on the main thread by messageHandler, and
 * stopDownloads then releases the download state. Cloud mode also pages its results, batch-deletes
 * records selected in edit mode, and offers package binding or purchase. Static accessors expose
 * fields and sendMessage to any code that is given the activity.
 */
package com.brivotec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.brivotec.cam.newhope.R;
import com.hw.bean.AppVersion;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.util.action.MediaAction;
import com.hw.util.action.ReplayAction;
import com.hw.view.dialog.CloundBindDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.dialog.TFCardStatusTipsDialog;
import com.hw.view.expandlayout.RoundProgressBarWidthNumber;
import com.hw.view.expandlayout.SwipeRefreshView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import syroMex.Interface.NewCloudPlayerWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the storage-permission request made before a
 * download, on API Q and lower, reports back through onPermissionsDenied.
 */
public class ReplayThreaterActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    //编辑
    public boolean editMode;
    public ImageView deleteButton;
    public CheckBox selectAllBox;
    public TextView editButton;
    /**
     * Cloud records keyed by an hour label such as 14:00-14:59. The TreeMap keeps its keys
     * ascending, so the order on screen comes from cloudGroupKeys, which loadCloudRecords sorts
     * descending.
     */
    public TreeMap cloudRecordMap = new TreeMap();
    /**
     * TF-card records keyed by an hour label with spaces, such as 09:00 - 09:59. loadTfRecords
     * rebuilds this map together with groupKeys and fileRecords.
     */
    public TreeMap tfRecordMap = new TreeMap();
    // 有报警录像的日的集合
    public List tfCardDays = new ArrayList<>();
    // 云录像的有数据的集合
    public List cloudDays = new ArrayList<>();
    /**
     * Display order for tfRecordMap. loadTfRecords adds each key here once, when that key first
     * enters the map, and then sorts the list descending.
     */
    public List groupKeys = new ArrayList();
    public List cloudGroupKeys = new ArrayList();
    /**
     * Flat list of every TF record accepted for the selected day. openRecordWatch refuses to open
     * a player while it is empty.
     */
    public List fileRecords = new ArrayList();
    public FrameLayout adContainer;
    //购买套餐弹窗
    public CloundBindDialog cloudBindDialog;
    public TextView tfCardTab;
    public TextView cloudRecordTab;
    // 1:sd卡录像 2:云录像
    public int operateType = 1;
    public Dialog progressDialog = null;
    /**
     * Makes initToday query the month only once; switchTab clears it again after the camera view
     * changes.
     */
    public boolean calendarInitialized;
    /**
     * Set the first time openCloudTab runs; nothing in this class resets it, so later cloud-tab
     * switches reuse the cached cloud data.
     */
    public boolean cloudInitialized;
    public DeviceInfo deviceInfo;
    public MaterialCalendarView calendarView;
    public ExpandableListView expandableList;
    public TextView dateButton;
    public RecordAdapter recordAdapter;
    /**
     * Created by showDownloadProgress. The success and progress branches of messageHandler
     * dereference it without a null check, so those messages must arrive after that dialog has
     * been built.
     */
    public RoundProgressBarWidthNumber downloadProgress = null;
    public int downloadTotal = 0;
    /**
     * Cloud state passed in by the intent. In openCloudTab, 0 queries packages and stops, 1
     * queries packages and still opens the cloud list, and any other value opens the list
     * directly. confirmOrder sets it to 2.
     */
    public int cloudStatus = 0;
    /**
     * Maps an ipc id to an Integer status; showAd and checkTfCardState treat a positive status as
     * having a cloud package.
     */
    public HashMap cloudPackageInfo;
    public HashMap cloudPkgIdMap;
    /**
     * Date of the TF list; initToday and a successful loadTfRecords are the only places here that
     * change it, apart from the setSelectedDate accessor.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Read in loadTfRecords with the day as key and 1 as default, to set channelType;
     * getChannelMap exposes it to code that fills it.
     */
    public final SparseIntArray pageIndexMap = new SparseIntArray();
    //1是主码流 2是子码流
    public int channelType = -1;
    public LinearLayout tabLayout;

    //下载进度
    private void showDownloadProgress(Object name) {
        // The dialog cannot be dismissed by the user; only messageHandler, onPause or leftClick
        // close it, through progressDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.dialog_progress, null);
        builder.setView(view);
        builder.setCancelable(false);
        //进度条界面
        downloadProgress = view.findViewById(R.id.id_round_progress);
        view.findViewById(R.id.id_tv_name).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.id_tv_name)).setText(name.toString());
        //提示界面
        view.findViewById(R.id.id_content).setVisibility(View.GONE);
        //取消按钮
        view.findViewById(R.id.id_canceldownload).setVisibility(View.VISIBLE);
        // In TF mode the click does nothing until cancelRequested has been set through
        // setCancelRequested. In cloud mode it posts CLOUD_CANCEL with force, which also deletes
        // the partial main and sub video files.
        view.findViewById(R.id.id_canceldownload).setOnClickListener(v -> {
            if (operateType == 1) {
                if (cancelRequested) {
                    sendMessage(true, DATA_CANCEL, null);
                }
            } else {
                sendMessageAndDeleteUris(true, CLOUD_CANCEL, null);
            }
        });
        //不可手动关闭
        progressDialog = builder.create();
        progressDialog.show();
        downloadProgress.setProgress(0);
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so handleMessage runs on the main looper and worker threads can change views by
     * posting through sendMessage.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DATA_DOWN_SUCCESS:
                // Code 4 shares this branch but skips the file cleanup, the toast and the event,
                // and only marks the record saved; for both codes msg.obj must be a
                // RecordFileInfo.
                case 4:
                    if (msg.what == DATA_DOWN_SUCCESS) {
                        // After a TF download succeeds, the temporary file and every file in
                        // downloadUriMap are queued for deletion after 500 ms, and the map is
                        // emptied for the next download.
                        if (tempUri != null) {
                            String filePath = UriPathResolver.getRealPath(getActivityContext(), tempUri);
                            AppUtils.deleteUriDelayed(getActivityContext(), filePath, 500);
                            tempUri = null;
                        }
                        if (downloadUriMap != null) {
                            for (Map.Entry<String, Uri> entry : (Set<Map.Entry<String, Uri>>) downloadUriMap.entrySet()) {
                                Uri uri = entry.getValue();
                                String filePath = UriPathResolver.getRealPath(
                                        getActivityContext(), uri);
                                AppUtils.deleteUriDelayed(getActivityContext(), filePath, 500);
                            }
                            downloadUriMap.clear();
                        }
                        ToastUtil.showSuccessToast(getActivityContext(), getString(R.string.download_mkv_finish));
                        EventBus.getDefault().post(new EventMessage(115, 2));

                    }
                    //视图刷新
                    ((RecordFileInfo) msg.obj).setSave(true);
                    recordAdapter.notifyDataSetChanged();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    downloadProgress.setProgress(0);
                    break;
                // Only CLOUD_DOWN_SUCCESS_OLD, which downloadCloudVideo posts on completion, shows
                // the toast and posts the event. Clearing videoUri and subVideoUri keeps the
                // finished files from being deleted by sendMessageAndDeleteUris when onPause later
                // runs with force.
                case CLOUD_DOWN_SUCCESS_NEW:
                case CLOUD_DOWN_SUCCESS_OLD:
                    videoUri = null;
                    subVideoUri = null;
                    if (msg.what == CLOUD_DOWN_SUCCESS_OLD) {
                        ToastUtil.showSuccessToast(getActivityContext(), getString(R.string.download_mkv_finish));
                        EventBus.getDefault().post(new EventMessage(115, 3));

                    }
                    ((CloudVideoInfo) msg.obj).setSave(true);
                    recordAdapter.notifyDataSetChanged();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    downloadProgress.setProgress(0);
                    // Releasing this flag lets downloadCloudVideo and handleCloudVideo start
                    // another cloud download.
                    downloading = false;
                    break;
                case DATA_DOWN_FAIL:
                case CLOUD_DOWN_FAIL:
                    ToastUtil.showToast(getActivityContext(), getString(R.string.download_fail));
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (downloadProgress != null) downloadProgress.setProgress(0);
                    downloading = false;
                    break;
                case DATA_CANCEL:
                case CLOUD_CANCEL:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (downloadProgress != null) downloadProgress.setProgress(0);
                    // cloudPlayer exists only after a player-based cloud download has been
                    // started, so the null check covers cancels of TF or task-based downloads.
                    if (cloudPlayer != null) {
                        cloudPlayer.cancelDownload();
                    }
                    downloading = false;
                    break;
                case DATA_DOWN_PROGRESS:
                    // Converts a byte count into a percentage capped at 99. For example, 512 of
                    // 1024 gives 0.5, which shows as 50; 1024 of 1024 gives 100, which shows as
                    // 99. With downloadTotal 0 a positive count gives an infinite ratio, which is
                    // also capped at 99, and a count of 0 gives NaN, which shows as 0.
                    int process = (Integer) msg.obj;
                    float lastNum = (float) (process / (downloadTotal * 1.0));
                    int lastProcess = (int) (lastNum * 100);
                    if (lastProcess >= 100) {
                        lastNum = 0.99f;
                    }
                    downloadProgress.setProgress((int) (lastNum * 100));
                    break;
                case 103:
                    // Code 103 already carries a percentage from the cloud player's onProgress, so
                    // it is written to the bar unchanged.
                    downloadProgress.setProgress((int) msg.obj);
                    break;
                default:
                    // Any other code of 100 or above still releases the cloud download guard.
                    if (msg.what >= 100) {
                        downloading = false;
                    }
                    break;
            }
        }
    };

    /**
     * 是否请求终止,该值判断cancel命令是否得到 ACK
     */
    public boolean cancelRequested = false;

    /**
     * 发送回调事件:下载成功/下载失败/下载取消
     */
    private void sendMessage(boolean force, int msgWhat, Object payload) {
        // 构造一个消息
        Message message = new Message();
        // 消息标志
        message.what = msgWhat;
        // 消息参数
        message.obj = payload;
        messageHandler.sendMessage(message);
        // Every call, progress updates included, is followed by stopDownloads with force as
        // clearTemp. On the main thread that cleanup runs at once, before the handler sees the
        // message; from a worker thread both are queued in posting order.
        stopDownloads(force);
    }

    /**
     * One-line static accessors that let code holding this activity read or write its download,
     * date and calendar state.
     */
    public static Dialog getProgressDialog(ReplayThreaterActivity activity) { return activity.progressDialog; }
    public static DeviceInfo getDeviceInfo(ReplayThreaterActivity activity) { return activity.deviceInfo; }
    public static void setVideoUri(ReplayThreaterActivity activity, Uri uri) { activity.videoUri = uri; }
    public static Uri getVideoUri(ReplayThreaterActivity activity) { return activity.videoUri; }
    public static void setDateDirPrefix(ReplayThreaterActivity activity, String path) { activity.dateDirPrefix = path; }
    public static String getDateDirPrefix(ReplayThreaterActivity activity) { return activity.dateDirPrefix; }
    public static void setDownloading(ReplayThreaterActivity activity, boolean downloading) { activity.downloading = downloading; }
    public static boolean isDownloading(ReplayThreaterActivity activity) { return activity.downloading; }
    /**
     * notifyStatus and postStatus both end in sendMessage, so they also trigger stopDownloads.
     */
    public static void notifyStatus(ReplayThreaterActivity activity, boolean force, int msgWhat, Object payload) { activity.sendMessage(force, msgWhat, payload); }
    public static void setCancelRequested(ReplayThreaterActivity activity, boolean cancelRequested) { activity.cancelRequested = cancelRequested; }
    public static void postStatus(ReplayThreaterActivity activity, boolean force, int msgWhat, Object payload) { notifyStatus(activity, force, msgWhat, payload); }
    public static void setTempUri(ReplayThreaterActivity activity, Uri uri) { activity.tempUri = uri; }
    public static HashMap getUriMap(ReplayThreaterActivity activity) { return activity.downloadUriMap; }
    /**
     * Sets the denominator used by the DATA_DOWN_PROGRESS branch of messageHandler.
     */
    public static void setFileSize(ReplayThreaterActivity activity, int size) { activity.downloadTotal = size; }
    public static String buildDatePathStatic(ReplayThreaterActivity activity, String recordName) { return activity.buildDatePath(recordName); }
    public static MaterialCalendarView getCalendarView(ReplayThreaterActivity activity) { return activity.calendarView; }
    public static List getTfCardDays(ReplayThreaterActivity activity) { return activity.tfCardDays; }
    public static SparseIntArray getChannelMap(ReplayThreaterActivity activity) { return activity.pageIndexMap; }
    public static void setSelectedDate(ReplayThreaterActivity activity, int day) { activity.selectedDay = day; }
    public static int getSelectedDay(ReplayThreaterActivity activity) { return activity.selectedDay; }
    public static void setChannelType(ReplayThreaterActivity activity, int channelType) { activity.channelType = channelType; }
    public static void resetSelection(ReplayThreaterActivity activity) { activity.calendarView.clearSelection(); }
    /**
     * Returns the selected TF date as year/month/day/ with zero-padded parts.
     */
    public String getRemoteDir() { return buildSelectedDatePath(); }

    /**
     * Deleted 500 ms after DATA_DOWN_SUCCESS, or at once by stopDownloads(true).
     */
    public Uri tempUri = null;
    /**
     * String-to-Uri map of download files. It is cleared on TF success and emptied and replaced by
     * stopDownloads(true).
     */
    public HashMap downloadUriMap = new HashMap();
    /**
     * Message codes handled by messageHandler: cloud results use 101 to 105, TF results 1 to 5,
     * and 103 is the cloud progress percentage.
     */
    private static final int CLOUD_DOWN_SUCCESS_OLD = 102;
    private static final int CLOUD_DOWN_SUCCESS_NEW = 104;
    private static final int CLOUD_DOWN_FAIL = 101;
    private static final int CLOUD_CANCEL = 105;
    private static final int DATA_DOWN_SUCCESS = 2;
    private static final int DATA_DOWN_FAIL = 1;
    private static final int DATA_CANCEL = 5;
    private static final int DATA_DOWN_PROGRESS = 3;

    /**
     * 发送回调事件:下载成功/下载失败/下载取消
     */
    public final void sendMessageAndDeleteUris(boolean force, int msgWhat, Object payload) {
        // 构造一个消息
        Message message = new Message();
        // 消息标志
        message.what = msgWhat;
        // 消息参数
        message.obj = payload;
        messageHandler.sendMessage(message);
        // The files are deleted only when force is true; with force false only the message is
        // posted. Nulling the fields keeps a second call from deleting the same Uri again.
        if (force && videoUri != null) {
            getActivityContext().getContentResolver().delete(videoUri, null, null);
            videoUri = null;
        }
        if (force && subVideoUri != null) {
            getActivityContext().getContentResolver().delete(subVideoUri, null, null);
            subVideoUri = null;
        }
    }

    /**
     * Last cloud page loaded. reloadRecords and pull-to-refresh set it to 1, and load-more raises
     * it by one while it stays within totalPages.
     */
    public int cloudPageNo = 0;
    public int totalPages;
    /**
     * Incremented on every loadCloudDays call; the empty-month shortcut there applies only while
     * it is still 1.
     */
    public int loadCount = 0;
    public int pageSize = 20;
    public boolean downloading = false;
    public String dateDirPrefix = "";
    public Uri videoUri = null;
    public Uri subVideoUri = null;
    public final List recordCache = new ArrayList<>();

    /**
     * 创建会话、发送拉流请求、下载数据
     *
     * @param cloudVideoInfo @see {@link CloudVideoInfo}
     */

    private void downloadCloudVideo(CloudVideoInfo cloudVideoInfo) {
        // One player download at a time: the flag set here is cleared by messageHandler on
        // success, failure, cancel or any code of 100 or above.
        if (downloading) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.is_dowing_mkv));
            return;
        }
        downloading = true;
        if (cloudPlayer == null) {
            cloudPlayer = new NewCloudPlayerWrapper();
        }
        cloudPlayer.download(getActivityContext(), cloudVideoInfo.getUrl(), new NewCloudPlayerWrapper.DownloadCallback() {
            @Override
            public String createFile(int index, int duration) {
                String filePath = null;
                // The player asks for one file per stream. Index 0 gets ipcId_time.mp4 and index 1
                // gets ipcId_time_sub.mp4, with createTime converted from seconds to milliseconds
                // for formatting; any other index gets a null path.
                if (index == 0) {
                    videoUri = AppUtils.createMediaFileUri(getActivityContext(), deviceInfo.getIpcId() + "_" + DateUtils2.formatUnderscoreTime(cloudVideoInfo.getCreateTime() * 1000L) + ".mp4", "video/mp4", "com.example.viewer", "cloudrec", duration);
                    filePath = UriPathResolver.getRealPath(getActivityContext(), videoUri);
                } else if (index == 1) {
                    subVideoUri = AppUtils.createMediaFileUri(getActivityContext(), deviceInfo.getIpcId() + "_" + DateUtils2.formatUnderscoreTime(cloudVideoInfo.getCreateTime() * 1000L) + "_sub.mp4", "video/mp4", "com.example.viewer", "cloudrec", duration);
                    filePath = UriPathResolver.getRealPath(getActivityContext(), subVideoUri);
                }
                return filePath;
            }

            @Override
            public void onComplete() {
                // force is false so that the files just written are kept; the success branch of
                // messageHandler then drops their Uris.
                sendMessage(false, CLOUD_DOWN_SUCCESS_OLD, cloudVideoInfo);
            }

            @Override
            public void onProgress(int progress) {
                sendMessage(false, 103, progress);
            }

            @Override
            public void onError(Throwable e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // force true makes stopDownloads delete tempUri and the downloadUriMap files; the
                // dialog is already dismissed here so the UI closes before the message is handled.
                sendMessage(true, CLOUD_DOWN_FAIL, null);
            }
        });
        showDownloadProgress(cloudVideoInfo.getShowName());
    }

    private boolean checkDeviceAuth(DeviceInfo deviceInfo) {
        return DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, getActivityContext(), getAppInfo());
    }

    //获取视频路径
    private String buildVideoUrl(CloudVideoInfo mData) {
        // Builds the cloud playback address from the cloud host, the device and user credentials,
        // and the record's hash. When the device is an authorized one, the owner's user key is
        // added as well.
        String url = Config.cloudHost + "/app/video?access_token=" + deviceInfo.getAccessToken() + "&ipc_id=" + deviceInfo.getIpcId() + "&user_key=" + getAppInfo().getUserInfo().getUserKey() + "&token=" + getAppInfo().getUserInfo().getToken() + "&url_hash=" + mData.getHashUrl();
        if (deviceInfo.getIsMyAuthDevice()) {
            url = url + "&owner=" + deviceInfo.getUserKey();
        }
        return url;
    }

    public FrameLayout calendarLayout;
    public SwipeRefreshView refreshView;
    public int currentDay, currentYear, currentMonth;
    public NewCloudPlayerWrapper cloudPlayer;
    public View emptyLayout;

    /**
     * 添加返回按钮监听
     */
    @Override
    public void onApi35BackPressed() {
        // Back first closes an open calendar, and only otherwise leaves the screen.
        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
        } else {
            super.onApi35BackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps eventBusSubScribe receiving events
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the keep-screen-on flag that initViews sets.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replaythreadter;
    }

    // 报警录像重置日历已经初始化数据
    public final void initToday() {
        // The first call sets the TF date to today and queries that month's record days; later
        // calls only redisplay the cached TF map.
        if (!calendarInitialized) {
            selectedYear = CalendarDay.today().wphnooeeee();
            // The month from CalendarDay is stored plus one, matching the month - 1 used wherever
            // a java.util.Calendar is built here.
            selectedMonth = CalendarDay.today().neoenoneow() + 1;
            selectedDay = CalendarDay.today().wewehnwpow();
            calendarInitialized = true;
            // TF results come in one response per day, so load-more is turned off in this mode.
            refreshView.setCanLoadMore(false);
            tfCardDays.clear();
            loadDayRecords(selectedYear, selectedMonth, true);
        } else {
            // Redisplays the cached TF map and groupKeys without querying the device again.
            refreshAdapter(tfRecordMap, groupKeys);
        }
    }

    /**
     * 打开SD卡录像播放
     *
     * @param groupPos 日期下标
     * @param childPos 具体时间下标
     */
    public final boolean openRecordWatch(int groupPos, int childPos) {
        if (groupPos < groupKeys.size()) {
            if (fileRecords.size() == 0) {
                return false;
            }
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("device", deviceInfo);
            // Splits the hour group by isVersionSuffixAllowed and hands the player only the
            // partition that contains the clicked record, sorted ascending by name.
            ArrayList<RecordFileInfo> filterList = new ArrayList<>();
            ArrayList<RecordFileInfo> filterRecordList = new ArrayList<>();
            ArrayList recordFileInfos = (ArrayList) tfRecordMap.get(groupKeys.get(groupPos));
            for (int i = 0; i < recordFileInfos.size(); i++) {
                RecordFileInfo recordFileInfo = (RecordFileInfo) recordFileInfos.get(i);
                if (!Constant.isVersionSuffixAllowed(recordFileInfo.getFileName(), deviceInfo)) {
                    filterList.add(recordFileInfo);
                } else {
                    filterRecordList.add(recordFileInfo);
                }
            }
            // childPos indexes the descending list on screen, so the index is looked up again
            // after sorting. For example, a group shown as 10:40, 10:20, 10:05 with child 0
            // clicked gives index 2.
            RecordFileInfo recordFileInfo = ((ArrayList<RecordFileInfo>) tfRecordMap.get(groupKeys.get(groupPos))).get(childPos);
            int index = 0;
            if (!Constant.isVersionSuffixAllowed(recordFileInfo.getFileName(), deviceInfo)) {
                Collections.sort(filterList, new Comparator<RecordFileInfo>() {
                    @Override
                    public int compare(RecordFileInfo o1, RecordFileInfo o2) {
                        return o1.getFileName().compareTo(o2.getFileName());
                    }
                });
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getFileName().equals(recordFileInfo.getFileName())) {
                        index = i;
                        break;
                    }
                }
            } else {
                Collections.sort(filterRecordList, new Comparator<RecordFileInfo>() {
                    @Override
                    public int compare(RecordFileInfo o1, RecordFileInfo o2) {
                        return o1.getFileName().compareTo(o2.getFileName());
                    }
                });
                for (int i = 0; i < filterRecordList.size(); i++) {
                    if (filterRecordList.get(i).getFileName().equals(recordFileInfo.getFileName())) {
                        index = i;
                        break;
                    }
                }
            }

            mBundle.putString("title", (String) groupKeys.get(groupPos));
            mBundle.putInt("chooseIndex", index);
            mBundle.putString("date", buildSelectedDatePath());
            // For these devices, viewing the sub channel forces the two-stream flag.
            if (Constant.isPos1HIRorE(deviceInfo) && deviceInfo.isSub() && !Constant.isPos1E(deviceInfo)) {
                channelType = 2;
            }
            mBundle.putBoolean("isTwoStream", (channelType == 2));
            // The channel extra is -1 for two-stream playback; otherwise it is 1 for the sub
            // camera and 0 for the main one.
            int subChannel = deviceInfo.isSub() ? 1 : 0;
            mBundle.putInt("channel", channelType == 2 ? -1 : subChannel);
            if (!Constant.isVersionSuffixAllowed(recordFileInfo.getFileName(), deviceInfo)) {
                mBundle.putSerializable("recordList", filterList);
            } else {
                mBundle.putSerializable("recordList", filterRecordList);
            }
            openActivity(RecordVideoWatchActivity.class, mBundle);
        }
        // Returns false on every path, so the list treats the child click as not consumed.
        return false;
    }

    /**
     * 打开云录像播放
     *
     * @param groupPos 日期下标
     * @param childPos 具体时间下标
     */
    public final boolean openPlayback(int groupPos, int childPos) {
        if (groupPos < cloudGroupKeys.size()) {
            Bundle mBundle = new Bundle();
            // The cloud player receives the group list in its on-screen order, so childPos can be
            // passed unchanged.
            mBundle.putSerializable("recordList", (Serializable) cloudRecordMap.get(cloudGroupKeys.get(groupPos)));
            mBundle.putInt("Position", childPos);
            mBundle.putString("Title", getString(operateType == 1 ? R.string.tf_card_record : R.string.cloud_record));
            mBundle.putString("Date", buildSelectedDatePath());
            mBundle.putString("IpcId", deviceInfo.getIpcId());
            mBundle.putSerializable("deviceInfo", deviceInfo);
            openActivity(PlayCloudVideoActivity.class, mBundle);
        }
        return false;
    }

    @Override
    public void initViews() {
        tfCardTab = findViewById(R.id.tf_card_record_t);
        cloudRecordTab = findViewById(R.id.cloud_record_t);
        tabLayout = findViewById(R.id.ll_tab);
        // The DeviceInfo extra is required, because most of the code below dereferences deviceInfo
        // without a null check.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        adContainer = findViewById(R.id.fl_ad_container);

        // only_type is read after default_ope_type and overrides it; a value of 0 leaves the
        // default of 1.
        int defaultType = getIntent().getIntExtra("default_ope_type", 0);
        if (defaultType != 0) {
            operateType = defaultType;
        }
        int type = getIntent().getIntExtra("only_type", 0);
        if (type != 0) {
            operateType = type;
        }
        int subChannel = getIntent().getIntExtra("channel", -1);
        if (subChannel == 1) {
            deviceInfo.setSub(true);
        }
        editButton = findViewById(R.id.tv_edit);
        editButton.setVisibility(View.INVISIBLE);
        editButton.setOnClickListener(view -> onEditClick(view));
        deleteButton = findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(view -> onDeleteClick(view));
        selectAllBox = findViewById(R.id.cb_select_all);
        selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked));
        // 保持屏幕常亮，不要息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 查询不到数据时的提示
        TextView tvNoData = findViewById(R.id.id_no_data_layout).findViewById(R.id.id_nodata_des);
        tvNoData.setText(getString(R.string.no_record_msg));

        cloudStatus = getIntent().getIntExtra("cloudStatus", 0);
        cloudPackageInfo = (HashMap) getIntent().getSerializableExtra("cloudPackageInfo");
        cloudPkgIdMap = (HashMap) getIntent().getSerializableExtra("cloudPkgIdMap");
        TextView titleTv = findViewById(R.id.id_title_tv);
        // Unless one of these conditions holds, the screen switches to cloud mode and uses the
        // cloud title.
        if (Constant.hasBit16Bit1Clear(deviceInfo) || type == 1) {
            titleTv.setText(getString(R.string.tf_card_record_2));
        } else {
            titleTv.setText(getString(R.string.cloud_record));
            operateType = 2;
        }
        dateButton = findViewById(R.id.id_tvbtn_calendar);
        dateButton.setText(DateUtils2.formatNow("yyyy-MM-dd"));
        emptyLayout = findViewById(R.id.id_no_data_layout);
        expandableList = findViewById(R.id.group_list);
        refreshView = findViewById(R.id.record);
        refreshView.setListView(expandableList);

        // The adapter starts on the TF collections; refreshAdapter and toggleEditMode later swap
        // in whichever map and key list belong to the current mode.
        recordAdapter = new RecordAdapter(this, groupKeys, tfRecordMap, R.layout.record_child_layout, false, new RecordAdapter.ItemClickListener() {
            @Override
            public void onLocalImgClick(LocalImgInfo localImgInfo) {
            }

            @Override
            public void onCloudVideoClick(final CloudVideoInfo cloudVideoInfo) {
                // The write-storage check applies only up to API Q. On a grant,
                // onPermissionsGranted does nothing, so the user has to tap the item again to
                // start the download.
                if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    EasyPermissions.requestPermissions(((Activity) getActivityContext()), getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    handleCloudVideo(cloudVideoInfo);
                }
            }

            @Override
            public void onRecordFileClick(final RecordFileInfo recordFileInfo) {
                if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    EasyPermissions.requestPermissions(((Activity) getActivityContext()), getString(R.string.need_storage_permission_tip), 100, "android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    downloadTfRecord(recordFileInfo);
                }
            }
        });
        // Selection changes in the adapter update the select-all box; onSelectAllChanged ignores
        // those changes because the box is not pressed.
        recordAdapter.setOnSelectChangedListener(selected -> setSelectAllChecked(selected));
        expandableList.setAdapter(recordAdapter);
        expandableList.setGroupIndicator(null);
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning false leaves group expand and collapse to the list.
                return false;
            }
        });
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                if (operateType == 1) {
                    return openRecordWatch(groupPosition, childPosition);
                } else {
                    return openPlayback(groupPosition, childPosition);
                }
            }
        });

        // 下拉刷新数据
        refreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);

        refreshView.setColorSchemeResources(com.hw.ad.R.color.colorAccent, android.R.color.holo_blue_bright, com.hw.ad.R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        // measure it to get its actual height
        refreshView.measure(0, 0);
        calendarLayout = findViewById(R.id.fl_calendar);
        findViewById(R.id.tv_calendar_cancel).setOnClickListener(view -> onCalendarCancelClick(view));
        calendarView = findViewById(R.id.calendarView);
        calendarView.heoenwnhw().wpenpewheph(new Date()).eheeeeepphn();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                ReplayThreaterActivity.this.onDateSelected(date);
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Changing the month only refreshes the calendar marks; initToday false keeps the
                // current list as it is.
                int year = date.wphnooeeee();
                int month = date.neoenoneow() + 1;
                if (operateType == 1) {
                    loadDayRecords(year, month, false);
                } else {
                    loadCloudDays(year, month, false);
                }
            }
        });
        calendarView.setTitleFormatter(new MonthTitleFormatter());
        initListeners();
        // TF mode opens only for an online device; otherwise the cloud path runs, which may itself
        // return early or only offer packages.
        if (operateType == 1 && deviceInfo.isOnline()) {
            initToday();
        } else {
            openCloudTab();
        }

        if (Constant.isPos11NonZero(deviceInfo)) {
            scheduleKeepWakeup(deviceInfo);
        }
        // Disables both mode tabs and shows the fixed title when the device is limited to one mode
        // or the intent fixed the mode.
        if ((Constant.isPos7One(deviceInfo) && !Constant.needsPayment(deviceInfo, this)) || !Constant.hasBit16Bit1Clear(deviceInfo) || type != 0) {
            titleTv.setVisibility(View.VISIBLE);
            tfCardTab.setEnabled(false);
            cloudRecordTab.setEnabled(false);
        }
        boolean isOnline = deviceInfo.isOnline();
        RoundTextView rtv_ball_record = findViewById(R.id.rtv_ball_record);
        RoundTextView rtv_gun_record = findViewById(R.id.rtv_gun_record);
        if (Constant.isDualCameraDevice(deviceInfo) || Constant.isPos1HIRorE(deviceInfo)) {
            rtv_ball_record.setText(R.string.ball_camera_video);
            rtv_gun_record.setText(R.string.gun_camera_video);

        } else {
            rtv_ball_record.setText(R.string.left_camera);
            rtv_gun_record.setText(R.string.right_camera);
        }
        rtv_ball_record.setOnClickListener(v -> {
            onBallTabClick(rtv_ball_record, rtv_gun_record, v);
        });
        rtv_gun_record.setOnClickListener(v -> {
            onGunTabClick(rtv_gun_record, rtv_ball_record, v);
        });
        initEmpty();
        //显示广告
        tryShowAd();
        // The TF-card prompt is checked only when the device reports no card or a card fault.
        if (deviceInfo.tfCardException() || deviceInfo.noTFCard()) {
            checkTfCardState();
        }
    }

    public final void tryShowAd() {
        // An ad is considered only if a playback ad configuration is cached and the device is
        // bound to the current user.
        if (AppInfo.cache != null && AppInfo.cache.get("playback") != null) {
            if (DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, this, AppInfo.instance)) {
                showAd();
            }
        }
    }

    public final void showAd() {
        // Returns early for devices that need no payment under isPos7One, and for one access-point
        // model at a fixed address.
        if ((Constant.isPos7One(deviceInfo) && !Constant.needsPayment(deviceInfo, this)) || deviceInfo.getIpcIp().equals("192.168.188.1") && deviceInfo.getModel().equals("ap")) {
            return;
        }
        boolean containsDevice = false;
        // This local shadows the cloudStatus field. The ad is skipped only when cloudPackageInfo
        // lists this device with a positive status.
        int cloudStatus = 0;
        if (cloudPackageInfo != null) {
            containsDevice = cloudPackageInfo.containsKey(deviceInfo.getIpcId());
            Integer status = (Integer) cloudPackageInfo.get(deviceInfo.getIpcId());
            cloudStatus = status == null ? 0 : status;
        }
        if (!(containsDevice && cloudStatus > 0)) {
            AdConfig2 adConfig = (AdConfig2) AppInfo.cache.get("playback");
            AdHelper.showAd(adConfig, getActivityContext(), adContainer, new AdHelper.EmptyAdListener() {
                @Override
                public void onAdClick(int position, String url) {
                    AdHelper.startStoreActivity(getActivityContext(), deviceInfo, null);
                }

                @Override
                public void onAdClose() {
                    adContainer.setVisibility(View.GONE);
                }
            });
        }
    }
    /**
     * 下拉刷新监听
     */
    private void initListeners() {
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed by 800 ms. TF mode reloads the selected day; cloud mode
                // first leaves edit mode and then reloads page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateType == 1) {
                            loadTfRecords(selectedYear, selectedMonth, selectedDay);
                        } else {
                            editButton.setText(R.string.edit);
                            dateButton.setVisibility(View.VISIBLE);
                            deleteButton.setVisibility(View.GONE);
                            selectAllBox.setVisibility(View.GONE);
                            editMode = false;
                            cloudPageNo = 1;
                            loadCloudRecords(currentYear, currentMonth, currentDay, 2);
                        }
                    }
                }, 800);
            }
        });
        refreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int position) {
                // Load-more is meaningful only for cloud paging; loadCloudRecords with flag 1
                // moves to the next page or stops at totalPages.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateType == 2) {
                            loadCloudRecords(currentYear, currentMonth, currentDay, 1);
                        }
                    }
                }, 800);
            }
        });
        /**
         * sd卡录像切换
         */
        tfCardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit button is hidden before the offline check, so it stays hidden even when
                // the switch is refused.
                editButton.setVisibility(View.INVISIBLE);
                if (!deviceInfo.isOnline()) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.device_offline));
                    return;
                }
                operateType = 1;
                tfCardTab.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.local_record_play_active));

                updateTabVisibility();
                cloudRecordTab.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.local_record_play));
                refreshView.setCanLoadMore(false);
                initToday();
            }
        });
        /**
         * 云录像切换
         */
        cloudRecordTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing, which means deleting cloud records, is offered only to the bound user
                // while the cloud feature flag is on.
                editButton.setVisibility(canShowCloud() ? View.VISIBLE : View.GONE);
                openCloudTab();
            }
        });
    }

    private boolean canShowCloud() {
        return checkDeviceAuth(deviceInfo) && FeatureFlags2.isCloudEnabled();
    }

    private void onEditClick(View view) {
        toggleEditMode();
    }

    private void toggleEditMode() {

        // Both branches rebuild the adapter on the cloud data; the third argument turns the
        // selection boxes on or off.
        editMode = !editMode;
        if (editMode) {
            editButton.setText(R.string.complete);
            deleteButton.setVisibility(View.VISIBLE);
            selectAllBox.setVisibility(View.VISIBLE);
            dateButton.setVisibility(View.GONE);
            recordAdapter.update(cloudGroupKeys, cloudRecordMap, true);
            selectAllBox.setChecked(false);
        } else {
            editButton.setText(R.string.edit);
            dateButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);
            recordAdapter.update(cloudGroupKeys, cloudRecordMap, false);
        }
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    private void showDeleteConfirm() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessageRes(R.string.delete_tf_record_tips);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());//取消
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> onConfirmDelete(dialog, which));
        builder.create().show();
    }

    public final void onConfirmDelete(DialogInterface dialog, int which) {
        deleteSelectedRecords();
        dialog.dismiss();
    }

    private void deleteSelectedRecords() {
        // getChildrenMap yields the selected strings for each group; runDeleteTask later matches
        // them against each record's hash URL.
        List allSelected = new ArrayList<>();
        Collection<List<String>> values = recordAdapter.getChildrenMap().values();
        for (List<String> value : values) {
            allSelected.addAll(value);
        }
        if (allSelected.isEmpty()) {
            return;
        }
        // Builds yyyyMMdd from the cloud date. For example, month 3 and day 7 give the year
        // followed by 0307.
        StringBuilder date = new StringBuilder(String.valueOf(currentYear));
        //月小于10时补0
        if (currentMonth > 9) {
            date.append(currentMonth);
        } else {
            date.append("0").append(currentMonth);
        }
        //日小于10时补0
        if (currentDay > 9) {
            date.append(currentDay);
        } else {
            date.append("0").append(currentDay);
        }
        // Sends the selection in chunks of 100. For example, 250 items become sublists [0,100),
        // [100,200) and [200,250).
        List<List<String>> tempList = new ArrayList<>();
        int page = 0;
        while (page < allSelected.size()) {
            int end = page + 100;
            tempList.add(allSelected.subList(page, Math.min(end, allSelected.size())));
            page = end;
        }
        deleteBatch(0, tempList, date.toString());
    }

    /**
     * 删除云录像请求
     *
     * @param index   分组下标
     * @param records 要删除的数据集合
     * @param date    日期
     */
    public final void deleteBatch(int index, List records, String date) {
        // Deletes one chunk per request; the next chunk is sent only from onComplete, so the
        // requests never overlap and runDeleteTask runs once, after the last chunk.
        DeviceRequests.registerDeviceBatch(deviceInfo.getIpcId(), 1, (List) records.get(index), date, 0).subscribe(new LoadingObserver(this, null, getString(R.string.dealing), false, true, true, 0) {
            @Override
            public void onComplete() {
                super.onComplete();
                // 判断是否还有未删除的数据 分次删除
                if (index + 1 < records.size()) {
                    deleteBatch(index + 1, records, date);
                } else {
                    runDeleteTask();
                }
            }
        });
    }

    /**
     * 云录像删除后更新数据
     */
    private void runDeleteTask() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes deleted records from the cached cloud map, and drops any hour group that
                // ends up empty from both cloudRecordMap and cloudGroupKeys.
                Map<String, List<String>> childrenMap = recordAdapter.getChildrenMap();
                for (Map.Entry<String, List<String>> entry : childrenMap.entrySet()) {
                    ArrayList<CloudVideoInfo> cloudVideos = (ArrayList<CloudVideoInfo>) cloudRecordMap.get(entry.getKey());
                    if (cloudVideos != null) {
                        List<String> strList = entry.getValue();
                        Iterator<CloudVideoInfo> it = cloudVideos.iterator();
                        while (it.hasNext()) {
                            CloudVideoInfo cloudVideoInfo = it.next();
                            if (strList.contains(cloudVideoInfo.getHashUrl())) {
                                it.remove();
                            }
                        }
                        if (cloudVideos.size() == 0) {
                            cloudGroupKeys.remove(entry.getKey());
                            cloudRecordMap.remove(entry.getKey());
                        }
                    }
                }
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));
                    // 退出编辑模式
                    if (editMode) {
                        // Leaving edit mode rebuilds the adapter without selection boxes;
                        // otherwise the adapter is refreshed directly.
                        toggleEditMode();
                    } else {
                        // 更新适配器
                        recordAdapter.update(cloudGroupKeys, cloudRecordMap, false);
                    }
                    emptyLayout.setVisibility(cloudGroupKeys.size() == 0 ? View.VISIBLE : View.GONE);
                    selectAllBox.setChecked(false);
                });
            }
        });
    }

    public final void onBallTabClick(RoundTextView rtv_ball_record, RoundTextView rtv_gun_record, View v) {
        switchTab(rtv_ball_record, rtv_gun_record);
    }

    public final void onGunTabClick(RoundTextView rtv_gun_record, RoundTextView rtv_ball_record, View v) {
        switchTab(rtv_gun_record, rtv_ball_record);
    }

    public final void switchTab(RoundTextView rtv_ball_record, RoundTextView rtv_gun_record) {
        // Every click, even on the tab that is already active, flips the sub flag and reloads the
        // data.
        deviceInfo.setSub(!deviceInfo.isSub());
        // The first argument is styled as the active tab: white text, with colorPrimary passed to
        // its delegate's eoowehwwewo; the other gets dark text on white.
        RoundViewDelegate delegate = rtv_ball_record.getDelegate();
        rtv_ball_record.setTextColor(ContextCompat.getColor(this, com.hw.ad.R.color.white));
        delegate.eoowehwwewo(ContextCompat.getColor(this, com.hw.ad.R.color.colorPrimary));
        RoundViewDelegate delegate2 = rtv_gun_record.getDelegate();
        rtv_gun_record.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        delegate2.eoowehwwewo(ContextCompat.getColor(this, com.hw.ad.R.color.white));

        // The TF list is emptied before the reload so that records from the other camera do not
        // remain on screen.
        groupKeys.clear();
        tfRecordMap.clear();
        recordAdapter.update(groupKeys, tfRecordMap);
        if (operateType == 1) {
            // Clearing the flag makes the next initToday query the month again for this camera.
            calendarInitialized = false;
            showLoadingDialog(getString(R.string.dealing), false);
            loadTfRecords(selectedYear, selectedMonth, selectedDay);
        } else {
            openCloudTab();
        }
        ImageView imageView = findViewById(R.id.iv_help);
        imageView.setColorFilter(Color.parseColor("#FFFFFF"));
        imageView.setImageResource(R.drawable.help_icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(v -> onHelpClick(v));
        // For these devices the sub camera maps to channelType 2 and the main camera to 1, which
        // updateTabVisibility and openRecordWatch read.
        if (Constant.isPos1HIRorE(deviceInfo) && !Constant.isPos1E(deviceInfo)) {
            channelType = deviceInfo.isSub() ? 2 : 1;
        }
    }

    public final void onHelpClick(View imageView) {
        openActivity(CommonProblemActivity.class);
    }

    public final void initEmpty() {
    }

    public void chooseTime(View view) {
        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            return;
        }
        calendarView.setVisibility(View.VISIBLE);
        calendarLayout.setVisibility(View.VISIBLE);
    }

    public final void onCalendarCancelClick(View view) {
        calendarView.setVisibility(View.GONE);
        calendarLayout.setVisibility(View.GONE);
    }

    public final void showBuyPackageDialog(boolean userCancel) {
        // The dialog is skipped for a destroyed activity or for devices that need no payment under
        // isPos7One.
        if (isDestroyed())
            return;
        if (Constant.isPos7One(deviceInfo) && !Constant.needsPayment(deviceInfo, this)) {
            return;
        }
        new PromotDialogManager.Builder(getActivityContext()).setTitle(getString(R.string.prompt)).setMessage(getString(R.string.device_not_has_cloud)).setPositiveButton(getString(R.string.buy_package), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                deviceCloudInfo.setDeviceInfo(deviceInfo);
                deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
                ReplayThreaterActivity.this.showLoadingDialog(getString(R.string.dealing), true);
                // The store opens whether or not the detail query succeeds; on failure the
                // DeviceCloudInfo has no bind record.
                CloudAction.fetchDeviceDetail(getActivityContext(), deviceInfo.getIpcId(), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... values) {
                        ReplayThreaterActivity.this.hideLoadingDialog();
                        MyCloudPackageInfo cloudInfo = (MyCloudPackageInfo) values[0];
                        deviceCloudInfo.setBindRecordInfo(cloudInfo);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                        openActivity(CSPackageStoreActivity.class, bundle);
                    }

                    @Override
                    public void onFailure(String message, int resultCode) {
                        ReplayThreaterActivity.this.hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                        openActivity(CSPackageStoreActivity.class, bundle);
                    }
                });
            }
        }).setNegativeButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();

    }

    /**
     * 切换云录像
     */
    public final void openCloudTab() {
        // Cloud mode opens only for devices that need payment; for all others this method does
        // nothing.
        if (!Constant.needsPayment(deviceInfo, getAppInfo())) {
            return;
        }
        if (cloudStatus == 1) {
            // 检查是否有可用套餐
            loadUsablePackages();
        } else if (cloudStatus == 0) {
            // With status 0 only the package prompt is shown and cloud mode is not entered; status
            // 1 prompts and still opens the list.
            loadUsablePackages();
            return;
        }
        // The camera tabs are hidden in cloud mode; updateTabVisibility acts only in TF mode.
        tabLayout.setVisibility(View.GONE);
        operateType = 2;
        tfCardTab.setTextColor(ContextCompat.getColor(this, R.color.local_record_play));
        cloudRecordTab.setTextColor(ContextCompat.getColor(this, R.color.local_record_play_active));
        recordAdapter.setOwnerInfo(deviceInfo.getIsMyAuthDevice(), deviceInfo.getUserKey());
        // The first entry sets the cloud date to today and loads the month's days; later entries
        // show the cached cloud list, with load-more on when it has groups.
        if (!cloudInitialized) {
            currentYear = CalendarDay.today().wphnooeeee();
            currentMonth = CalendarDay.today().neoenoneow() + 1;
            currentDay = CalendarDay.today().wewehnwpow();
            cloudInitialized = true;
            loadCloudDays(currentYear, currentMonth, true);
        } else {
            if (!cloudGroupKeys.isEmpty()) {
                refreshView.setCanLoadMore(true);
            }
            refreshAdapter(cloudRecordMap, cloudGroupKeys);
        }
    }

    /**
     * 检查所有可用套餐
     */
    public final void loadUsablePackages() {
        if (Constant.needsPayment(deviceInfo, getAppInfo())) {
            showLoadingDialog(getString(R.string.dealing), true);
            CloudAction.queryDeviceList(ReplayThreaterActivity.this, 1, new ActionCallback() {
                @Override
                public void onSuccess(Object... values) {
                    ReplayThreaterActivity.this.hideLoadingDialog();
                    HashMap result = (HashMap) values[0];
                    // Usable packages lead to the bind dialog; no packages lead to the buy prompt.
                    List usablePackage = (List) result.get("usablePackage");
                    if (usablePackage != null && !usablePackage.isEmpty()) {
                        showCloudBindDialog(usablePackage);
                    } else {
                        showBuyPackageDialog(true);
                    }
                }
            });
        }

    }

    public void loadCloudDays(int year, int month, boolean initToday) {
        loadCount++;
        showLoadingDialog(getString(R.string.dealing), false);
        StringBuilder dateStr = new StringBuilder();
        dateStr.append(String.valueOf(year));
        // Zero-pads the month into yyyyMM, so month 3 becomes 03 after the year.
        dateStr.append(month >= 10 ? String.valueOf(month) : "0" + String.valueOf(month));
        CloudAction.queryMonthlyStats(getActivityContext(), deviceInfo, dateStr.toString(), new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                int[] dateArr = (int[]) values[0];
                // On the first month query, an empty answer for a status-1 device just shows the
                // empty list, without touching the calendar marks.
                if (dateArr.length == 0 && cloudStatus == 1 && loadCount == 1) {
                    ReplayThreaterActivity.this.hideLoadingDialog();
                    refreshAdapter(cloudRecordMap, cloudGroupKeys);
                    return;
                }
                // Days are sorted and appended to cloudDays, which keeps the days of earlier
                // months as well, so the calendar marks accumulate.
                Arrays.sort(dateArr);
                for (int i = 0; i < dateArr.length; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month - 1, dateArr[i]);
                    CalendarDay date = CalendarDay.from(calendar);
                    cloudDays.add(date);
                }
                if (dateArr.length > 0 && initToday) {
                    // Takes the entry of cloudDays at dateArr.length - 1. When cloudDays was empty
                    // before this call, that is the latest day of the month, and the cloud list
                    // then opens on it.
                    currentDay = ((CalendarDay) cloudDays.get(dateArr.length - 1)).wewehnwpow();
                    reloadRecords();
                } else {
                    refreshAdapter(cloudRecordMap, cloudGroupKeys);
                    ReplayThreaterActivity.this.hideLoadingDialog();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.eohenehehe();
                        calendarView.hepwppwpnw(new RecordDayDecorator(cloudDays, getActivityContext()));
                    }
                });
            }

            @Override
            public void onFailure(String message, int resultCode) {
                ReplayThreaterActivity.this.hideLoadingDialog();
                // Code 401 is reported as missing permission; any other failure shows the server
                // message.
                if (resultCode == 401) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.no_permission));
                } else {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });
    }

    @Subscribe
    public void eventBusSubScribe(EventMessage evenMsg) {
        // Event 105 marks the device's online type as 1.
        if (evenMsg.getCode() == 105) {
            if (deviceInfo != null) {
                deviceInfo.setOnlineType(1);
            }
        }
    }

    public final void reloadRecords() {
        // Clears the cached groups and paging state before loading page 1, so records of the
        // previous day do not mix in.
        cloudGroupKeys.clear();
        cloudRecordMap.clear();
        totalPages = 0;
        cloudPageNo = 1;
        refreshView.setAllPage(0);
        refreshView.resetPages();
        loadCloudRecords(currentYear, currentMonth, currentDay, 2);
    }

    /**
     * 获取云录像
     */
    public void loadCloudRecords(int year, int month, int day, int flag) {
        // Flag 1 is load-more: it advances one page, or stops load-more when the next page would
        // exceed totalPages. Flag 2 reloads the current page.
        if (flag == 1) {
            int nextPage = cloudPageNo + 1;
            if (nextPage > totalPages) {
                refreshView.setCurPage(1);
                refreshView.setLoading(false);
                refreshView.setCanLoadMore(false);
                refreshView.finishLoadMore();
                return;
            }
            cloudPageNo = nextPage;
        }
        // timeSearch is yyyyMMdd for the request and timeShow is yyyy-MM-dd for the date button;
        // month 3 and day 7 give 0307 and 03-07.
        String timeSearch = new StringBuilder().append(String.valueOf(year)).append(month >= 10 ? String.valueOf(month) : "0" + String.valueOf(month)).append(day >= 10 ? String.valueOf(day) : ("0" + String.valueOf(day))).toString();
        String timeShow = new StringBuilder().append(String.valueOf(year)).append("-").append(month >= 10 ? String.valueOf(month) : "0" + String.valueOf(month)).append("-").append(day >= 10 ? String.valueOf(day) : ("0" + String.valueOf(day))).toString();

        CloudAction.queryMonthlyRecords(getActivityContext(), deviceInfo, timeSearch, cloudPageNo, DateUtils2.startOfDaySeconds(year, month, day), DateUtils2.endOfDaySeconds(year, month, day), pageSize, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                try {
                    ReplayThreaterActivity.this.hideLoadingDialog();
                    // Page 1 replaces the cached groups; later pages add to them.
                    if (cloudPageNo <= 1) {
                        cloudRecordMap.clear();
                        cloudGroupKeys.clear();
                    }
                    // 刷新
                    refreshView.setRefreshing(false);
                    dateButton.setText(timeShow);
                    HashMap pageData = (HashMap) values[0];
                    List<CloudVideoInfo> cloudVideoList = (List<CloudVideoInfo>) pageData.get("records");
                    boolean hasNewData = false;
                    for (CloudVideoInfo mData : cloudVideoList) {
                        // Records with zero duration are left out of the list.
                        if (mData.getDuration() == 0) continue;
                        String createTime = DateUtils2.formatTimeOfDay(mData.getCreateTime() * 1000L);
                        // The group is named from the first two characters of the formatted time;
                        // a time beginning 14:32 falls into 14:00-14:59.
                        String group = createTime.substring(0, 2) + ":00-" + createTime.substring(0, 2) + ":59";
                        mData.setShowName(createTime);
                        mData.setPlayUrl(buildVideoUrl(mData));
                        ArrayList groups = (ArrayList) cloudRecordMap.get(group);
                        if (groups == null) {
                            groups = new ArrayList();
                            cloudRecordMap.put(group, groups);
                            cloudGroupKeys.add(group);
                            hasNewData = true;
                        }
                        groups.add(mData);
                    }
                    refreshView.setItemCount(cloudGroupKeys.size());
                    // all_page must hold an Integer, because the cast unboxes it; the result
                    // limits later load-more calls.
                    totalPages = (int) pageData.get("all_page");
                    refreshView.setCurPage(cloudPageNo);
                    refreshView.setAllPage(totalPages);
                    if (flag == 1) {
                        refreshView.setLoading(false);
                    } else if (refreshView.isRefreshing()) {
                        refreshView.setRefreshing(false);
                    }
                    if (!cloudGroupKeys.isEmpty()) {
                        refreshView.setCanLoadMore(true);
                    } else {
                        refreshView.setCanLoadMore(false);
                    }
                    // Sorting runs only when this page created a new hour group. Hour keys are
                    // zero-padded, so the string order is the time order, newest first.
                    if (hasNewData) {
                        Collections.sort(cloudGroupKeys, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                return compareDescending(o1, o2);
                            }

                            public int compareDescending(String o1, String o2) {
                                return o2.compareTo(o1);
                            }
                        });
                        for (Iterator it = cloudRecordMap.keySet().iterator(); it.hasNext(); ) {
                            ArrayList timeList = (ArrayList) cloudRecordMap.get(it.next());
                            Collections.sort(timeList, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    CloudVideoInfo videoInfo1 = (CloudVideoInfo) o1;
                                    CloudVideoInfo videoInfo2 = (CloudVideoInfo) o2;
                                    return videoInfo2.getShowName().compareTo(videoInfo1.getShowName());
                                }
                            });
                        }
                    }
                    refreshAdapter(cloudRecordMap, cloudGroupKeys);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message, int resultCode) {
                ReplayThreaterActivity.this.hideLoadingDialog();
                refreshView.setRefreshing(false);
                refreshView.setLoading(false);
                ToastUtil.showToast(getActivityContext(), message);
            }
        });
    }

    public void onDateSelected(CalendarDay date) {
        // TF mode keeps the selected date until loadTfRecords succeeds; cloud mode stores the
        // picked date first and then reloads page 1.
        if (operateType == 1) {
            calendarView.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            showLoadingDialog(getString(R.string.dealing), false);
            loadTfRecords(date.wphnooeeee(), (date.neoenoneow() + 1), date.wewehnwpow());
        } else {
            currentYear = date.wphnooeeee();
            currentMonth = date.neoenoneow() + 1;
            currentDay = date.wewehnwpow();
            calendarView.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            showLoadingDialog(getString(R.string.dealing), false);
            reloadRecords();
        }
    }

    public void loadDayRecords(int year, int month, boolean initToday) {
        showLoadingDialog(getString(R.string.dealing), true);
        // RecordDatesCallback receives this activity and the month, and handles the reply to the
        // month query.
        ReplayAction.queryMonthRecordDays(getActivityContext(), deviceInfo, year, month, new RecordDatesCallback(this, year, month, initToday));
    }

    public void loadTfRecords(int year, int month, int day) {
        ReplayAction.queryDayRecordFiles(getActivityContext(), deviceInfo, year, month, day, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                // Looks up the channel for this day, defaulting to 1, before updateTabVisibility
                // decides whether the camera tabs show.
                channelType = pageIndexMap.get(day, 1);
                updateTabVisibility();
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                hideLoadingDialog();
                refreshView.setRefreshing(false);
                String monthStr = String.valueOf(selectedMonth);
                if (selectedMonth < 10) {
                    monthStr = "0" + String.valueOf(selectedMonth);
                }
                String dayStr = String.valueOf(selectedDay);
                if (selectedDay < 10) {
                    dayStr = "0" + String.valueOf(selectedDay);
                }
                dateButton.setText(selectedYear + "-" + monthStr + "-" + dayStr);
                List<RecordFileInfo> results = (List<RecordFileInfo>) values[0];
                tfRecordMap.clear();
                groupKeys.clear();
                fileRecords.clear();
                boolean hasNewData = false;
                for (RecordFileInfo fileInfo : results) {
                    // File names are read as hour-minute-second with dashes. For example, 09-15-30
                    // goes to group 09:00 - 09:59 and is renamed 09:15:30.
                    String parentStr = fileInfo.getFileName().split("-")[0];
                    String parent = parentStr + ":00 - " + parentStr + ":59";
                    String fileNameOld = fileInfo.getFileName();
                    //将小时分钟连接符从-换成：,改成时间样式
                    fileInfo.setFileName(fileNameOld.replace("-", ":"));
                    if (tfRecordMap.containsKey(parent)) {
                        ArrayList<RecordFileInfo> list = (ArrayList) tfRecordMap.get(parent);
                        // A record whose renamed name already exists in its group is skipped, so
                        // it enters neither the map nor fileRecords.
                        boolean duplicate = false;
                        for (RecordFileInfo info : list) {
                            if (info.getFileName().equals(fileInfo.getFileName())) {
                                duplicate = true;
                                break;
                            }
                        }
                        if (duplicate) continue;
                        ((ArrayList) tfRecordMap.get(parent)).add(fileInfo);
                        fileRecords.add(fileInfo);
                    } else {
                        ArrayList newList = new ArrayList();
                        newList.add(fileInfo);
                        tfRecordMap.put(parent, newList);
                        fileRecords.add(fileInfo);
                        groupKeys.add(parent);
                    }
                    hasNewData = true;
                }
                if (hasNewData) {
                    // Groups and records are sorted descending by string, which puts the newest
                    // hour and the newest file first because all parts are zero-padded.
                    groupKeys.sort(new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return compareDescending(o1, o2);
                        }

                        public int compareDescending(String o1, String o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    for (String key : (Set<String>) tfRecordMap.keySet()) {
                        ArrayList<RecordFileInfo> list = (ArrayList) tfRecordMap.get(key);
                        if (list != null) {
                            list.sort(new Comparator<RecordFileInfo>() {
                                @Override
                                public int compare(RecordFileInfo o1, RecordFileInfo o2) {
                                    // 降序
                                    return o2.getFileName().compareTo(o1.getFileName());
                                }
                            });
                        }
                    }
                }
                refreshAdapter(tfRecordMap, groupKeys);
            }

            @Override
            public void onFailure(String message, int resultCode) {
                // For code 10155 the calendar selection is set back to the last day that loaded.
                if (resultCode == 10155) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay);
                    calendarView.setSelectedDate(calendar);
                }
                ReplayThreaterActivity.this.hideLoadingDialog();
                refreshView.setRefreshing(false);
                // Only codes accepted by isNonFatalCode produce a toast; other failures close the
                // dialogs silently.
                if (isNonFatalCode(resultCode)) {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });
    }

    /**
     * 刷新显示数据
     */
    public final void refreshAdapter(TreeMap recordMap, List groupList) {
        // Shows the empty view, redraws the calendar marks for the current mode's day list, and
        // swaps the adapter to the given map and key order.
        if (groupList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        calendarView.eohenehehe();
        if (operateType == 1) {
            calendarView.hepwppwpnw(new RecordDayDecorator(tfCardDays, getActivityContext()));
        } else {
            calendarView.hepwppwpnw(new RecordDayDecorator(cloudDays, getActivityContext()));
        }
        recordAdapter.update(groupList, recordMap);
    }

    /**
     * 选择套餐弹窗
     */
    private void showCloudBindDialog(List usablePackage) {
        if (isDestroyed())
            return;
        cloudBindDialog = new CloundBindDialog(getActivityContext(), usablePackage, myCloudPackageInfo -> onPackageSelected(myCloudPackageInfo));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Window dialogWindow = cloudBindDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The package picker fills the screen width and half of its height.
        params.height = dm.heightPixels / 2;
        params.width = dm.widthPixels;
        dialogWindow.setAttributes(params);
        cloudBindDialog.setCancelable(true);
        cloudBindDialog.initStatus();
        cloudBindDialog.show();
    }

    public final void onPackageSelected(MyCloudPackageInfo myCloudPackageInfo) {
        if (myCloudPackageInfo == null) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.show_not_choose));
        } else {
            confirmOrder(myCloudPackageInfo.getTradeNo());
        }
    }

    /**
     * 确认订单
     */
    public final void confirmOrder(String orderNo) {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.submitTradeDevice(getActivityContext(), orderNo, deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                hideLoadingDialog();
                // Status 2 makes later openCloudTab calls skip the package query; event 118
                // carries the ipc id of the bound device.
                cloudStatus = 2;
                EventBus.getDefault().post(new EventMessage(118, deviceInfo.getIpcId()));
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_success));
                cloudBindDialog.cancel();
            }

            @Override
            public void onFailure(String message, int resultCode) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
            }
        });
    }

    public String buildSelectedDatePath() {
        StringBuilder builder = new StringBuilder();
        // Builds year/MM/dd/ with a trailing slash. For example, month 3 and day 7 give the year
        // followed by /03/07/.
        builder.append(selectedYear).append("/");
        if (selectedMonth < 10) {
            builder.append("0");
        }
        builder.append(selectedMonth).append("/");
        if (selectedDay < 10) {
            builder.append("0");
        }
        builder.append(selectedDay).append("/");
        return builder.toString();
    }

    public final String buildDatePath(String recordName) {
        // The same path as buildSelectedDatePath, with recordName added after the last slash.
        String monthStr = selectedMonth > 9 ? String.valueOf(selectedMonth) : "0" + String.valueOf(selectedMonth);
        String dayStr = selectedDay > 9 ? String.valueOf(selectedDay) : "0" + String.valueOf(selectedDay);
        StringBuilder builder = new StringBuilder();
        builder.append(selectedYear).append("/").append(monthStr).append("/").append(dayStr).append("/").append(recordName);
        return builder.toString();
    }

    public final void handleCloudVideo(CloudVideoInfo mData) {
        if (!checkNetworkOpen()) {
            return;
        }
        // Records with a non-zero getCssPlat download through the cloud player. Others run
        // CloudVideoDownloadTask on a worker thread, guarded by the same downloading flag.
        if (mData.getCssPlat() != 0) {
            downloadCloudVideo(mData);
        } else {
            if (!downloading) {
                Thread downCloudTask = new Thread(new CloudVideoDownloadTask(ReplayThreaterActivity.this, mData), "downloadcloud");
                downCloudTask.start();
                showDownloadProgress(mData.getShowName());
            } else {
                ToastUtil.showToast(getActivityContext(), getString(R.string.is_dowing_mkv));
            }
        }
    }

    public final void downloadTfRecord(RecordFileInfo recordFileInfo) {
        if (!checkNetworkOpen()) {
            return;
        }
        // TF downloads are guarded by the DownloadManager state, not by the downloading flag used
        // for cloud downloads.
        if (!DownloadManager.getInstance().isDownloading()) {
            Thread downRecordTask = new Thread(new RecordDownloadTask(ReplayThreaterActivity.this, recordFileInfo), "downloadmkv");
            downRecordTask.start();
            showDownloadProgress(recordFileInfo.getFileName());
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.is_dowing_mkv));
        }
    }

    public final void updateTabVisibility() {
        // For these device kinds in TF mode, the camera tabs show only when channelType is 1.
        if (!Constant.isPos23FourAlt(deviceInfo) && (Constant.isPhoneOrPlatform(deviceInfo) || Constant.isPos1HIRorE(deviceInfo))) {
            if (operateType == 1) {
                tabLayout.setVisibility(channelType == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Leaving the screen dismisses the progress dialog, posts a cloud cancel that deletes the
        // partial cloud files, and stops any TF download with its temporary files deleted.
        sendMessageAndDeleteUris(true, CLOUD_CANCEL, null);
        stopDownloads(true);
    }

    public final void setSelectAllChecked(boolean isSelected) {
        selectAllBox.setChecked(isSelected);
    }

    public final void onSelectAllChanged(CompoundButton buttonView, boolean isSelected) {
        // isPressed separates user taps from setSelectAllChecked calls, so adapter-driven changes
        // do not select or clear everything.
        if (buttonView.isPressed()) {
            recordAdapter.selectAll(isSelected);
        }
    }

    public final void stopDownloads(boolean clearTemp) {
        // Cleanup runs on the UI thread. It releases DownloadManager and, with clearTemp, deletes
        // the temp and per-download Uris and leaves downloadUriMap empty for the next download.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A preview stop is sent to the device only while a TF download is still active;
                // release then runs either way.
                if (DownloadManager.getInstance().isDownloading()) {
                    MediaAction.stopPreview(getActivityContext(), deviceInfo, new ActionCallback());
                }
                DownloadManager.getInstance().release();
                if (clearTemp && tempUri != null) {
                    getActivityContext().getContentResolver().delete(tempUri, null, null);
                    tempUri = null;
                }
                if (clearTemp && downloadUriMap != null) {
                    for (Object obj : downloadUriMap.values()) {
                        Uri uri = (Uri) obj;
                        getActivityContext().getContentResolver().delete(uri, null, null);
                    }
                    downloadUriMap.clear();
                    downloadUriMap = new HashMap();
                }
            }
        });
    }

    public void leftClick(View view) {
        // With no TF download running, the screen closes at once; otherwise the user must confirm,
        // which stops the download and deletes its temporary files.
        if (!DownloadManager.getInstance().isDownloading()) {
            closeActivity();
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.is_stop_download_mkv));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                stopDownloads(true);
                closeActivity();
            }
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions makes onPermissionsGranted and onPermissionsDenied fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app settings dialog; a plain denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog appSettingsDialog = new AppSettingsDialog.Builder(this).setRationale(getString(R.string.need_storage_permission_tip)).setPositiveButton(R.string.go_to_set).setNegativeButton(com.hw.ad.R.string.cancel).setTitle(R.string.tip).build();
            appSettingsDialog.show();
        }
    }

    public final void showTfCardStatusTips() {
        new TFCardStatusTipsDialog(this, deviceInfo, action -> {
            onTipAction(action);
        }).show();

    }

    public final void onTipAction(Object action) {
        // The tips dialog reports its choice as buy or format; any other value is ignored.
        if ("buy".equals(action)) {
            openBuyCloud();
        } else if ("format".equals(action)) {
            openFormatTfCard();
        }
    }

    private void openBuyCloud() {
        queryPackagesForBuy();
    }

    public final void queryPackagesForBuy() {
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryDeviceList(this, 1, new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                ReplayThreaterActivity.this.hideLoadingDialog();
                // Usable packages lead to the bind dialog; otherwise the package store opens for
                // this device.
                List usablePackage = (List) ((HashMap) values[0]).get("usablePackage");
                if (usablePackage != null && usablePackage.size() != 0) {
                    showCloudBindDialog(usablePackage);
                    return;
                }
                Bundle bundle = new Bundle();
                DeviceCloudInfo deviceCloudInfo = new DeviceCloudInfo();
                deviceCloudInfo.setDeviceInfo(deviceInfo);
                deviceCloudInfo.setIpcId(deviceInfo.getIpcId());
                bundle.putSerializable("DeviceCloudInfo", deviceCloudInfo);
                openActivity(CSPackageStoreActivity.class, bundle);
            }
        });
    }

    public final void checkTfCardState() {
        // Nothing is shown when the TF and cloud-tip flags are both off, when the tips were turned
        // off in preferences, when the app version asks for no hint, or when the device is not
        // bound to this user.
        if (!FeatureFlags2.isTfCardEnabled() && !FeatureFlags2.isCloudTipEnabled()) {
            return;
        }
        if (!AppPreferences.isTFCardStatusTips()) {
            AppVersion appVersion = AppInfo.appVersion;
            if (appVersion == null || !appVersion.hintTFCardStatus()) { //是否提示TF卡异常
                if (DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, ReplayThreaterActivity.this, AppInfo.instance)) {
                    int cloudStatus = 0;
                    if (cloudPackageInfo != null) {
                        Integer status = (Integer) cloudPackageInfo.get(deviceInfo.getIpcId());
                        cloudStatus = status == null ? 0 : status;
                    }
                    // A device that already has a positive cloud status gets no prompt at all.
                    if (cloudStatus <= 0) {
                        // Devices needing payment, other than the access-point one, may get the
                        // combined tips dialog with a buy option. All others get the plain TF-card
                        // dialog.
                        if ((!deviceInfo.getIpcIp().equals("192.168.188.1") || !deviceInfo.getModel().equals("ap")) && Constant.needsPayment(deviceInfo, getAppInfo())) {
                            AppVersion appVersion2 = AppInfo.appVersion;
                            if (appVersion2 == null || !appVersion2.hideBuyCloudWhenTFCardAbnormal()) {
                                if (AppUtils.shouldShowCloudTips(getAppInfo())) {
                                    showTfCardStatusTips();
                                } else {
                                    showTfCardAbnormalDialog();
                                }
                            } else {
                                showTfCardAbnormalDialog();
                            }
                        } else {
                            showTfCardAbnormalDialog();
                        }

                    }
                }
            }
        }
    }

    public final void showTfCardAbnormalDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        // A missing card gets an acknowledge and a stop-reminding button; a faulty card gets a
        // list offering formatting.
        builder.setTitle(getString(deviceInfo.noTFCard() ? R.string.no_tf_card_2 : R.string.tf_card_abnormality));
        builder.setMessage(getString(deviceInfo.noTFCard() ? R.string.tf_card_not_recognized : R.string.tf_card_abnormality_tips2));
        builder.setCancelable(false);
        if (deviceInfo.noTFCard()) {
            builder.setPositiveButton(getString(R.string.i_known), (dialog, which) -> dialog.dismiss());
            builder.setNegativeButton(getString(R.string.no_longer_remind), (dialog, which) -> {
                dialog.dismiss();
                markTfCardTipsShown();  // 更新标志
            });

        } else {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.format_tf_card_2));
            items.add(getString(R.string.no_longer_remind));
            items.add(getString(R.string.i_known));
            // Items are matched by their label text, so the three labels must stay distinct.
            builder.setItems(items, (dialogInterface, which) -> {
                if (items.get(which).equals(getString(R.string.format_tf_card_2))) {
                    openFormatTfCard();
                } else if (items.get(which).equals(getString(R.string.no_longer_remind))) {
                    markTfCardTipsShown();
                }
                dialogInterface.dismiss();
            });
        }
        builder.create().show();

    }

    public final void markTfCardTipsShown() {
        // Sets the preference that checkTfCardState reads, so the TF-card prompt no longer
        // appears.
        AppPreferences.setTFCardStatusTips();
    }

    public final void openFormatTfCard() {
        Intent intent = new Intent(this, FormatTFCardActivity.class);
        intent.putExtra("device", deviceInfo);
        startActivity(intent);
    }
}
