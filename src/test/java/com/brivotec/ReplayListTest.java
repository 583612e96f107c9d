package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.bean.CloudVideoInfo;
import com.hw.ResponseParser;
import com.hw.bean.DeviceInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceStandIn;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;
import com.hw.view.HwCloudVideoPlayer;
import com.hw.view.HwTimeRulerView;
import com.hw.view.VideoReplayCalendarView;
import com.hw.view.aicloud.HorizontalSearchListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import syroMex.Interface.CloudPlayerWrapper;
import syroMex.Interface.NewCloudPlayerWrapper;
import syroMex.Interface.PlayerInfo;

/**
 * TF-card and cloud replay of a device added on the server stand-in: the replay screens list the
 * recordings that the camera stand-in holds, and playing one reaches the camera (its RTSP address)
 * or the cloud file; the decoder stand-in yields no picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayListTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServerStandIn.stop();
    }

    /** The screens a test opened; they are closed after it, as the app's screen stack expects. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void tfCardDayListShowsTheCameraFilesAndOnePlaysFromTheCamera() throws Exception {
        DeviceInfo device = addedDevice("TFCAM1");
        String today = new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(new Date());
        // What the live view's replay button starts (VideoWatchActivity.openReplayPage).
        Intent start = new Intent().setClass(RuntimeEnvironment.getApplication(), ReplayThreaterActivity.class)
                .putExtra("DeviceInfo", device).putExtra("only_type", 1);
        ReplayThreaterActivity replay = open(ReplayThreaterActivity.class, start);
        idleUntil(() -> !replay.groupKeys.isEmpty());
        // The title bar stands at the top, above the list; its date button opens the calendar
        // below it, and the calendar's Cancel closes it.
        View titleBar = replay.findViewById(R.id.id_title_bar_35);
        assertEquals(0, titleBar.getTop());
        assertTrue(replay.refreshView.getTop() >= titleBar.getBottom());
        assertFalse(replay.calendarView.isShown());
        LaunchTest.tap(replay.dateButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replay.calendarView.isShown() && replay.calendarView.getTop() >= titleBar.getBottom());
        LaunchTest.tap(replay.findViewById(R.id.tv_calendar_cancel));
        assertFalse(replay.calendarView.isShown());

        assertEquals(List.of("12:00 - 12:59", "08:00 - 08:59"), replay.groupKeys);
        assertEquals(today.substring(0, 10).replace('/', '-'), replay.dateButton.getText().toString());
        assertEquals("08:00:00(60).mp4", childText(replay.expandableList, 1, 0));

        Intent watch = clickChild(replay, replay.expandableList, 1, 0);
        assertEquals(RecordVideoWatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(today, watch.getStringExtra("date"));

        RecordVideoWatchActivity player = open(RecordVideoWatchActivity.class, watch);
        idleUntil(() -> player.recordFileInfo != null);
        assertEquals(DeviceStandIn.recordUrl("TFCAM1", today + "08-00-00(60).mp4"), player.recordFileInfo.getRtspUrl());
        assertEquals(60, player.seekBar.getMax());
        // The title bar's back arrow closes the list.
        LaunchTest.tap(replay.findViewById(R.id.id_title_img_left));
        assertTrue(replay.isFinishing());
    }

    @Test
    public void cloudListShowsTheCameraRecordingAndItPlaysFromItsFile() throws Exception {
        DeviceInfo device = addedDevice("CLOUDCAM1");
        long recorded = DeviceStandIn.cloudRecordings("CLOUDCAM1").get(0);
        // What the live view's cloud button starts (VideoWatchActivity.openCloudList).
        Intent start = new Intent().setClass(RuntimeEnvironment.getApplication(), CloudListActivity.class)
                .putExtra("DeviceInfo", device).putExtra("isOutCloud", false);
        CloudListActivity list = open(CloudListActivity.class, start);
        idleUntil(() -> !list.dateKeys.isEmpty());

        assertEquals(List.of("09:00-09:59"), list.dateKeys);
        assertEquals("09:00:00", childText(list.recordListView, 0, 0));

        Intent play = clickChild(list, list.recordListView, 0, 0);
        assertEquals(PlayCloudVideoActivity.class.getName(), play.getComponent().getClassName());
        CloudVideoInfo video = (CloudVideoInfo) ((List<?>) play.getSerializableExtra("recordList")).get(0);
        assertEquals(recorded, video.getCreateTime());

        PlayCloudVideoActivity player = open(PlayCloudVideoActivity.class, play);
        assertTrue(video.getUrl(), video.getUrl().startsWith("http://127.0.0.1:"));
        assertEquals(video.getUrl(), player.videoPlayer.playerInfo.getPullUrl());
        // the player read the whole file from there: seeking is allowed
        idleUntil(() -> player.videoPlayer.seekBar.isEnabled());
        assertEquals("01:00", ((TextView) player.findViewById(R.id.hw_total)).getText().toString());
    }

    /** The cloud lists ask for a day from its first to its last second; days meet and roll over a month. */
    @Test
    public void aDayRangeRunsFromItsFirstToItsLastSecond() {
        long start = DateUtils2.startOfDaySeconds(2026, 1, 31);
        long end = DateUtils2.endOfDaySeconds(2026, 1, 31);
        assertEquals(24 * 3600 - 1, end - start);
        assertEquals(end + 1, DateUtils2.startOfDaySeconds(2026, 2, 1));
        assertEquals(DateUtils2.startOfDaySeconds(2026, 2, 1), DateUtils2.startOfDaySeconds(2026, 1, 32));
    }

    /** Registers and logs in a user, adds the camera by its code and returns it from the device list. */
    private DeviceInfo addedDevice(String ipcId) throws Exception {
        Activity host = open(Activity.class, new Intent());
        String account = ipcId.toLowerCase() + "@example.com";
        await(callback -> RegAction.register(host, account, 1234, "secret1", 0, callback));
        Object user = await(callback -> FastLoginAction.loginWithPassword(host, account, "secret1", callback));
        assertTrue("logged in: " + user, user instanceof UserInfo);
        // as the login screen records it (FastLoginActivity.onLoginSuccess)
        AppInfo.instance.setLoginType(AppInfo.ELoginType.ServiceLogin);
        PreferenceStore.saveObjectPref(host, "loginUser", user);
        AtomicReference<Object> added = new AtomicReference<>();
        CloudApi.addDeviceWithCode(ipcId).subscribe(added::set, added::set);
        idleUntil(() -> added.get() != null);
        Object devices = await(callback -> DeviceListAction.fetchDevicePage(host, AppInfo.instance, 1, callback));
        DeviceInfo device = (DeviceInfo) ((List<?>) devices).get(0);
        assertEquals(ipcId, device.getIpcId());
        return device;
    }

    private static String childText(ExpandableListView listView, int group, int child) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        View view = adapter.getChildView(group, child, false, null, listView);
        return ((TextView) view.findViewById(R.id.file_title)).getText().toString();
    }

    /** Taps a recording's row in the list on its title, as a user does; returns the screen that the tap opened. */
    private static Intent clickChild(Activity activity, ExpandableListView listView, int group, int child) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens opened before (the main screen after logging in)
        }
        listView.expandGroup(group);
        int position = listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        listView.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View title = listView.getChildAt(position - listView.getFirstVisiblePosition()).findViewById(R.id.file_title);
        Rect seen = new Rect();
        assertTrue("the row's title is on the screen", title.isShown() && title.getGlobalVisibleRect(seen));
        int[] list = new int[2];
        listView.getLocationInWindow(list);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            listView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, seen.centerX() - list[0], seen.centerY() - list[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opened a screen", next);
        return next;
    }

    /** A cloud recording whose name has no dash is listed under its whole name, with the others. */
    @Test
    public void aCloudRecordingNamedWithoutADashIsListedUnderItsName() throws Exception {
        ResponseInfo info = ResponseParser.parseCloudVideos("{\"code\":200,\"data\":{\"pager\":1,\"videos\":["
                + "{\"name\":\"CLOUDCAM2\"},{\"name\":\"CLOUDCAM2-0815-x\"}]}}");
        List<?> records = (List<?>) ((Map<?, ?>) info.getObject()).get("records");
        assertEquals(2, records.size());
        assertEquals("CLOUDCAM2", ((CloudVideoInfo) records.get(0)).getShowName());
        assertEquals("0815", ((CloudVideoInfo) records.get(1)).getShowName());
    }

    /** A TF-card file of 1536 KB shows as 1.50MB on its row. */
    @Test
    public void aFileOfOneAndAHalfMegabytesShowsItsFraction() {
        RecordFileInfo file = new RecordFileInfo();
        file.setFileName("08:00:00(60).mp4");
        file.setSize(1536);
        TreeMap<String, ArrayList<Object>> children = new TreeMap<>();
        children.put("08:00 - 08:59", new ArrayList<>(List.of(file)));
        RecordAdapter adapter = new RecordAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(children.keySet()), children,
                R.layout.record_child_layout, false, null);
        View row = adapter.getChildView(0, 0, false, null, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.record_file_size) + "1.50MB",
                ((TextView) row.findViewById(R.id.size_text)).getText().toString());
    }
    /** The cloud player shows a position as minutes and seconds, also in a zone half an hour off UTC. */
    @Test
    public void cloudPlayerShowsThePositionInAHalfHourZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            HwCloudVideoPlayer player = new HwCloudVideoPlayer(open(Activity.class, new Intent()));
            // what the cloud player reports 75 s into the recording
            player.handleEvent(20105, 75);
            assertEquals("01:15", player.currentTimeText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Releasing the time ruler on the very start of a recording selects that recording, not the next. */
    @Test
    public void timeRulerReleasedOnARecordingStartSelectsThatRecording() {
        HwTimeRulerView ruler = new HwTimeRulerView(open(Activity.class, new Intent()), null);
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1000, 200);
        List<String> selected = new ArrayList<>();
        ruler.setOnTimeChangedListener(new HwTimeRulerView.TimeChangeListener() {
            @Override public void onStart() {}
            @Override public void onScrolled(int time, boolean isManual) {}
            @Override public void onTimeSelected(int start, int duration) { selected.add(start + "+" + duration); }
            @Override public void onMultiTouchStart() {}
        });
        // three recordings of 60 s at 08:00, 08:02 and 08:04
        SparseIntArray recordings = new SparseIntArray();
        recordings.put(28800, 60);
        recordings.put(28920, 60);
        recordings.put(29040, 60);
        ruler.setTimeRang(recordings);
        ruler.setCurrentTime(28920);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 500, 100, 0));
        }
        assertEquals(List.of("28920+0"), selected);
    }
    /** The replay calendar gives February its 29th day in every leap year, and in no century year but each 400th. */
    @Test
    public void theReplayCalendarsFebruaryHasItsLeapDay() {
        VideoReplayCalendarView calendar = new VideoReplayCalendarView(RuntimeEnvironment.getApplication());
        assertEquals(29, calendar.getDaysInMonth(2048, 2));
        assertEquals(29, calendar.getDaysInMonth(2000, 2));
        assertEquals(28, calendar.getDaysInMonth(2100, 2));
        assertEquals(28, calendar.getDaysInMonth(2026, 2));
    }

    /** A cloud download that breaks off part way leaves no file open: the next download writes a file of its own. */
    @Test
    public void aCloudDownloadAfterABrokenOneWritesItsOwnFile() throws Exception {
        byte[] recording = DeviceStandIn.cloudRecording(4);
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            // the first answer breaks off half way through the file, the second is whole
            Thread serve = new Thread(() -> {
                for (int sent : new int[]{recording.length / 2, recording.length}) {
                    try (Socket socket = server.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        while (!request.readLine().isEmpty()) {
                            // the request's head
                        }
                        socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + recording.length
                                + "\r\nConnection: close\r\n\r\n").getBytes());
                        socket.getOutputStream().write(recording, 0, sent);
                        socket.getOutputStream().flush();
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            serve.start();
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/cloud/CLOUDCAM3.dat";
            String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
            List<String> files = new CopyOnWriteArrayList<>();
            AtomicReference<String> end = new AtomicReference<>();
            NewCloudPlayerWrapper.DownloadCallback callback = new NewCloudPlayerWrapper.DownloadCallback() {
                @Override public String createFile(int streamIndex, int codecType) {
                    String file = dir + "/download" + files.size() + ".mp4";
                    files.add(file);
                    return file;
                }
                @Override public void onProgress(int progress) {}
                @Override public void onComplete() { end.set("complete"); }
                @Override public void onError(Throwable throwable) { end.set("error"); }
            };
            NewCloudPlayerWrapper player = new NewCloudPlayerWrapper();
            player.download(RuntimeEnvironment.getApplication(), url, callback);
            idleUntil(() -> end.get() != null);
            assertEquals("error", end.get());
            assertEquals(List.of(dir + "/download0.mp4"), files);

            end.set(null);
            player.download(RuntimeEnvironment.getApplication(), url, callback);
            idleUntil(() -> end.get() != null);
            assertEquals("complete", end.get());
            assertEquals(List.of(dir + "/download0.mp4", dir + "/download1.mp4"), files);
        }
    }
    /** The open search panel's close button closes it and tells the cloud replay screen. */
    @Test
    public void theSearchPanelsCloseButtonClosesIt() {
        Activity host = open(Activity.class, new Intent());
        HorizontalSearchListView search = new HorizontalSearchListView(host);
        host.setContentView(search);
        List<String> told = new ArrayList<>();
        search.setHasBuyAiCloud(true);
        search.setOnSearchListener(new HorizontalSearchListView.SearchListener() {
            @Override public void onSearch(String str) {}
            @Override public void onClear() {}
            @Override public void onClose() { told.add("close"); }
        });
        search.binding.outSearchBtn.performClick();
        assertTrue(search.binding.btnCloseSearch.isShown());
        search.binding.btnCloseSearch.performClick();
        assertFalse(search.searchPanel.isShown());
        assertEquals(List.of("close"), told);
    }

    /** A video callback set on the cloud player leaves its recording playing. */
    @Test
    public void aVideoCallbackSetOnTheCloudPlayerLeavesItsRecordingPlaying() throws Exception {
        DeviceInfo device = addedDevice("CLOUDCAM5");
        Intent start = new Intent().setClass(RuntimeEnvironment.getApplication(), CloudListActivity.class)
                .putExtra("DeviceInfo", device).putExtra("isOutCloud", false);
        CloudListActivity list = open(CloudListActivity.class, start);
        idleUntil(() -> !list.dateKeys.isEmpty());
        PlayCloudVideoActivity player = open(PlayCloudVideoActivity.class, clickChild(list, list.recordListView, 0, 0));
        idleUntil(() -> player.videoPlayer.seekBar.isEnabled());
        player.videoPlayer.setVideoAllCallBack(new VideoCallbackAdapter() {});
        assertTrue(player.videoPlayer.playerWrapper.isPlaying());
    }

    /** A whole cloud recording downloaded through the cloud player is reported complete. */
    @Test
    public void aWholeCloudDownloadByTheCloudPlayerIsReportedComplete() throws Exception {
        assertEquals("complete", downloadByCloudPlayer(1));
    }

    /** A cloud download through the cloud player that breaks off half way is reported failed, not waited on for ever. */
    @Test
    public void aBrokenCloudDownloadByTheCloudPlayerIsReportedFailed() throws Exception {
        assertEquals("fail", downloadByCloudPlayer(2));
    }

    /** Downloads a cloud recording as CloudVideoDownloader does, of which the server sends 1/part; what the player reports. */
    private String downloadByCloudPlayer(int part) throws Exception {
        byte[] recording = DeviceStandIn.cloudRecording(2);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    while (!request.readLine().isEmpty()) {
                        // the request's head
                    }
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + recording.length
                            + "\r\nConnection: close\r\n\r\n").getBytes());
                    socket.getOutputStream().write(recording, 0, recording.length / part);
                } catch (IOException e) {
                    // the test has ended
                }
            }).start();
            PlayerInfo info = new PlayerInfo();
            info.setActivity(open(Activity.class, new Intent()));
            AtomicReference<String> end = new AtomicReference<>();
            new CloudPlayerWrapper(info, null).download(info.getActivity().getCacheDir() + "/cloud.mp4",
                    "http://127.0.0.1:" + server.getLocalPort() + "/cloud/CLOUDCAM6.dat", new CloudPlayerWrapper.DownloadCallback() {
                @Override public void progress(int contentLength, int readLength) {}
                @Override public void fail() { end.set("fail"); }
                @Override public void complete() { end.set("complete"); }
            });
            idleUntil(() -> end.get() != null);
            return end.get();
        }
    }
}
