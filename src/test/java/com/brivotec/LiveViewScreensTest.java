package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.hw.LaunchTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.activity.mapTrack.AMapTrackReplayActivity;
import com.hw.bean.DeviceInfo;
import com.hw.fragment.AlbumFragment;
import com.hw.fragment.CloudVideosFragment;
import com.hw.fragment.LocalRecordFragment;
import com.hw.fragment.PicFragment;
import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceListFlowTest;
import com.hw.server.DeviceStandIn;
import com.hw.view.YunTaiView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The live view's panels and the screens it leads to, on the server and device stand-ins: the
 * PTZ panel and its direction pads, the tour view, the album's pictures, the replay lists' rows
 * and the track replay.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewScreensTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServerStandIn.stop();
    }

    /** The screens a test opened; closed after it, as the app's screen stack expects. */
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
    public void ptzButtonOpensThePadAndItsPressesMoveTheCamera() throws Exception {
        Intent intent = LaunchTest.liveViewIntent("PTZCAM1");
        // A pan-tilt model (series 1, the fifth character of its product list): its bar shows the PTZ button.
        ((DeviceInfo) intent.getSerializableExtra("DeviceInfo")).setIpcProdList("00001");
        VideoWatchActivity live = playingLiveView(intent);
        YunTaiView ptz = live.activityBinding.yunTaiView;
        assertFalse(ptz.isShown());

        LaunchTest.tap(live.yaotouBarBinding.tvYuntai);
        assertTrue(ptz.isShown());

        // Each press is its own request: the next waits for the last to reach the camera.
        pressEach("PTZCAM1", ptz.upBtn, ptz.rightBtn, ptz.downBtn, ptz.leftBtn);
        assertEquals(List.of(3, 2, 4, 1), DeviceStandIn.moves("PTZCAM1"));
    }

    @Test
    public void theDemonstrationCamerasTourViewPadMovesIt() throws Exception {
        // A user logged in (the demonstration point lists its cameras to every account).
        LaunchTest.liveViewIntent("DEMOUSER1");
        DemonstrationPointActivity demo = open(DemonstrationPointActivity.class, new Intent());
        RecyclerView rows = demo.recyclerView.getFamiliarRecyclerView();
        idleUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.id_play_img) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View play = rows.getChildAt(0).findViewById(R.id.id_play_img);
        assertTrue(play.isShown());
        play.performClick();
        TourVideoWatchMonActivity tour = open(TourVideoWatchMonActivity.class, shadowOf(demo).getNextStartedActivity());

        // The tour screen drops a press while its last move's answer is still on its way (`playing`).
        pressEach(ApiServerStandIn.LOUNGE_ONLINE, () -> !ReflectionHelpers.<Boolean>getField(tour, "playing"),
                tour.findViewById(R.id.id_up_button), tour.findViewById(R.id.id_right_button),
                tour.findViewById(R.id.id_down_button), tour.findViewById(R.id.id_left_button));
        assertEquals(List.of(3, 2, 4, 1), DeviceStandIn.moves(ApiServerStandIn.LOUNGE_ONLINE));
    }

    @Test
    public void tourViewPlaysAndShowsTheCameraClock() throws Exception {
        DeviceInfo device = (DeviceInfo) LaunchTest.liveViewIntent("TOURCAM1").getSerializableExtra("DeviceInfo");
        // A panoramic model (the second character of its product list), whose tour view shows the clock.
        device.setIpcProdList("06");
        // What the tour list hands on (DemonstrationPointActivity.startWatchingDevice).
        TourVideoWatchMonActivity tour = open(TourVideoWatchMonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TourVideoWatchMonActivity.class).putExtra("DeviceInfo", device));
        TextView clock = tour.findViewById(R.id.id_gms_second);
        idleUntil(() -> clock.getVisibility() == View.VISIBLE);
        String started = clock.getText().toString();
        assertTrue(started, started.startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        // The clock runs on with the stream's play time.
        idleUntil(() -> !clock.getText().toString().equals(started));
    }

    @Test
    public void albumShowsTheSavedPicturesByDayAndOpensThemInThePager() throws Exception {
        MediaStoreStandIn.install();
        // Before any picture is saved, the album says it found none.
        PhotoActivity empty = open(PhotoActivity.class, new Intent());
        String none = empty.getString(R.string.not_find_pic);
        idleUntil(() -> StoreAndOrdersTest.texts(empty).contains(none));

        savePictures("ALBUMCAM_10_00_00_1.jpg", "ALBUMCAM_10_00_05_2.jpg");
        PhotoActivity photos = open(PhotoActivity.class, new Intent());
        idleUntil(() -> album(photos) != null && !album(photos).dateGroups.isEmpty());
        AlbumFragment album = album(photos);
        idleUntil(() -> !StoreAndOrdersTest.texts(photos).contains(none));
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(List.of(day.substring(0, 7)), album.dateKeys);
        RequestOptions2 month = (RequestOptions2) album.dateGroups.get(0);
        String dayKey = day.substring(5, 7) + "." + day.substring(8);
        assertEquals(List.of(dayKey), month.getItems());
        List<?> pictures = (List<?>) month.getParams().get(dayKey);
        assertEquals(2, pictures.size());

        // The month's title opens its days; a tap on the day's first picture opens the pager.
        View monthRow = album.recyclerView.getFamiliarRecyclerView().getLayoutManager().findViewByPosition(0);
        monthRow.findViewById(R.id.title_t).performClick();
        RecyclerView days = monthRow.findViewById(com.hw.ad.R.id.recycler_view);
        idleUntil(() -> days.getChildCount() == 1);
        assertEquals(dayKey, ((TextView) days.getChildAt(0).findViewById(R.id.date_divider)).getText().toString());
        GridView grid = days.getChildAt(0).findViewById(R.id.id_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_img).performClick();
        Intent pager = shadowOf(photos).getNextStartedActivity();
        assertEquals(PreviewImgPagerActivity.class.getName(), pager.getComponent().getClassName());
        PreviewImgPagerActivity preview = open(PreviewImgPagerActivity.class, pager);
        assertEquals("1/2", preview.binding.pageInfoText.getText().toString());
        assertEquals(day, preview.id_title_tv.getText().toString());

        // "Choose all" and the delete icon show only in select mode, which the edit button starts.
        TextView chooseAll = album.selectAllButton;
        assertFalse(chooseAll.isShown());
        View edit = photos.findViewById(R.id.id_edit);
        assertTrue(edit.isShown());
        edit.performClick();
        idleUntil(chooseAll::isShown);
        assertTrue(photos.findViewById(R.id.id_delete).isShown());
        chooseAll.performClick();
        assertEquals(photos.getString(R.string.choose_none), chooseAll.getText().toString());
    }

    @Test
    public void theAlbumShowsADaysPicturesThreeToARow() throws Exception {
        MediaStoreStandIn.install();
        savePictures("ROWCAM_10_00_00_1.jpg", "ROWCAM_10_00_05_2.jpg", "ROWCAM_10_00_10_3.jpg", "ROWCAM_10_00_15_4.jpg");
        PhotoActivity photos = open(PhotoActivity.class, new Intent());
        idleUntil(() -> album(photos) != null && !album(photos).dateGroups.isEmpty());
        View monthRow = album(photos).recyclerView.getFamiliarRecyclerView().getLayoutManager().findViewByPosition(0);
        LaunchTest.tap(monthRow.findViewById(R.id.title_t));
        RecyclerView days = monthRow.findViewById(com.hw.ad.R.id.recycler_view);
        idleUntil(() -> days.getChildCount() == 1);
        GridView grid = days.getChildAt(0).findViewById(R.id.id_gridview);
        idleUntil(() -> grid.getChildCount() > 0);
        // Three pictures side by side, left to right, and the fourth on the next row, shown whole.
        idleUntil(() -> grid.getChildCount() == 4);
        for (int i = 1; i < 3; i++) {
            assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(i).getTop());
            assertTrue(grid.getChildAt(i).getLeft() >= grid.getChildAt(i - 1).getRight());
        }
        assertTrue(grid.getChildAt(3).getTop() >= grid.getChildAt(0).getBottom());
        LaunchTest.tap(grid.getChildAt(3).findViewById(R.id.id_img));
        assertEquals(PreviewImgPagerActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pictures where the live view saves a snapshot (VideoWatchActivity.captureSnapshot2). */
    private static void savePictures(String... names) throws Exception {
        for (String name : names) {
            File file = new File(UriPathResolver.resolvePath(RuntimeEnvironment.getApplication(),
                    AppUtils.createMediaUri(RuntimeEnvironment.getApplication(), name, "image/jpg", "com.brivotec.cam.newhope", "capture")));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVideoDeletedFromItsPlayerOrTheAlbumLeavesTheListAndThePhone() throws Exception {
        MediaStoreStandIn.install();
        // Two videos recorded in the live view (VideoWatchActivity's recording goes to "apprec").
        List<File> videos = new ArrayList<>();
        for (String name : new String[]{"VIDEOCAM_10_00_00.mp4", "VIDEOCAM_10_05_00.mp4"}) {
            File file = new File(UriPathResolver.resolvePath(RuntimeEnvironment.getApplication(),
                    AppUtils.createMediaUri(RuntimeEnvironment.getApplication(), name, "video/mp4", "com.brivotec.cam.newhope", "apprec")));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(new byte[2048]);
            }
            videos.add(file);
        }
        PhotoActivity photos = open(PhotoActivity.class, new Intent());
        PicFragment pic = (PicFragment) photos.getSupportFragmentManager().getFragments().get(0);
        LaunchTest.tap(pic.tabLayout.getTabAt(1).view);
        idleUntil(() -> videosPage(pic) != null && videosPage(pic).groups.size() == 1);
        LocalRecordFragment page = videosPage(pic);
        ExpandableListView list = page.binding.groupList;
        // The day's row and its first video.
        idleUntil(() -> list.getChildCount() >= 2);

        // The first video opens in the player, whose Delete removes it.
        File played = new File(page.records.get(page.groups.get(0).getKey()).get(0).getRtspUrl());
        LaunchTest.tap(list.getChildAt(1).findViewById(R.id.id_left_view));
        LocalRecordPlayActivity player = open(LocalRecordPlayActivity.class, shadowOf(photos).getNextStartedActivity());
        LaunchTest.tap(player.findViewById(R.id.btnExitSys));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> !played.exists());
        idleUntil(() -> page.records.get(page.groups.get(0).getKey()).size() == 1);

        // The album deletes the other one: a long press chooses it, the delete icon removes it.
        idleUntil(() -> list.getChildCount() >= 2);
        View other = list.getChildAt(1).findViewById(R.id.id_left_view);
        assertTrue(other.isShown());
        other.performLongClick();
        LaunchTest.tap(page.binding.deleteIcon);
        for (File video : videos) assertFalse(video.exists());
        assertTrue(page.groups.isEmpty());
        assertTrue(page.binding.noDataDescription.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCloudTabsCameraPickListsTheOtherCameraAndPicksIt() throws Exception {
        LaunchTest.liveViewIntent("PICKCAM1");
        DeviceListFlowTest.addByCode("PICKCAM2");
        // No package is sold here: the test's own call gives PICKCAM2 cloud storage, and the tab
        // opens on it (the first camera with cloud storage).
        ApiServerStandIn.grantCloudStorage("PICKCAM2");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.tabLayout.getTabAt(main.tabTitles.indexOf(main.getString(R.string.cloud_record))).select();
        CloudVideosFragment cloud = DeviceListFlowTest.page(main, CloudVideosFragment.class, tab -> tab.adapter.getItemCount() > 0);
        assertEquals("PICKCAM2", cloud.viewModel3.device.getIpcId());

        // PICKCAM1 has no cloud storage: its list is empty and offers to activate it
        pick(cloud, "PICKCAM1");
        idleUntil(() -> cloud.adapter.getItemCount() == 0);
        assertTrue(cloud.binding.tvHint.isShown());
        assertTrue(cloud.binding.tvHint.getText().toString().startsWith(main.getString(R.string.unopened_cloud_video)));
        // picking PICKCAM2 back lists its recordings
        pick(cloud, "PICKCAM2");
        idleUntil(() -> cloud.adapter.getItemCount() > 0);
        assertEquals("PICKCAM2", cloud.binding.tvTitle.getText().toString());
        assertFalse(cloud.binding.tvHint.isShown());
    }

    /** Taps the cloud tab's title and, in its pick, the one other camera, once it reads ipcId. */
    private static void pick(CloudVideosFragment cloud, String ipcId) throws InterruptedException {
        LaunchTest.tap(cloud.binding.tvTitle);
        RecyclerView cameras = ShadowDialog.getLatestDialog().findViewById(R.id.rv_devices);
        // (the pick is made once and shown again with its rows redrawn)
        idleUntil(() -> cameras.getChildCount() == 1
                && ((TextView) cameras.getChildAt(0).findViewById(R.id.tv_ipc_name)).getText().toString().equals(ipcId));
        LaunchTest.tap(cameras.getChildAt(0).findViewById(R.id.tv_select));
        idleUntil(() -> cloud.binding.tvTitle.getText().toString().equals(ipcId));
    }

    @Test
    public void replayRowsShowTheFileSizesAndTheCloudListReadsItsPages() throws Exception {
        DeviceInfo device = (DeviceInfo) LaunchTest.liveViewIntent("SIZECAM1").getSerializableExtra("DeviceInfo");
        ReplayThreaterActivity replay = open(ReplayThreaterActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReplayThreaterActivity.class)
                .putExtra("DeviceInfo", device).putExtra("only_type", 1));
        idleUntil(() -> !replay.groupKeys.isEmpty());
        ExpandableListView list = replay.expandableList;
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        int kb = DeviceStandIn.cloudRecording(DeviceStandIn.RECORD_SECONDS).length / 1024;
        assertEquals(replay.getString(R.string.record_file_size) + kb + "KB", ((TextView) row.findViewById(R.id.size_text)).getText().toString());

        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            CloudListActivity cloud = open(CloudListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CloudListActivity.class)
                    .putExtra("DeviceInfo", device).putExtra("isOutCloud", false));
            idleUntil(() -> !cloud.dateKeys.isEmpty());
        } finally {
            System.setErr(stderr);
        }
        assertFalse(err.toString(), err.toString().contains("NumberFormatException"));
    }

    @Test
    public void trackReplayFromTheLiveViewDrawsAndPlaysTheCameraTrack() throws Exception {
        for (String ipcId : new String[]{"TRACKCAM1", "TRACKCAM2"}) {
            VideoWatchActivity live = playingLiveView(LaunchTest.liveViewIntent(ipcId));
            live.yaotouBarBinding.tvTrack.performClick();
            Intent next = shadowOf(live).getNextStartedActivity();
            assertEquals(AMapTrackReplayActivity.class.getName(), next.getComponent().getClassName());
            AMapTrackReplayActivity track = open(AMapTrackReplayActivity.class, next);
            idleUntil(() -> track.points.size() == 5);
            assertTrue("the route is drawn", track.routeLine != null);
            TextView mileage = track.findViewById(R.id.track_tag_luncheng);
            assertEquals("2.3/2.3km", mileage.getText().toString());
            assertEquals("00:20:00", ((TextView) track.findViewById(R.id.track_tag_time)).getText().toString());

            track.findViewById(R.id.track_play_stop_btn).performClick();
            idleUntil(() -> ((SeekBar) track.findViewById(R.id.track_progress)).getProgress() > 0);

            // A day without a track (what the date picker hands on): the empty state.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            track.onDateSelected(yesterday);
            idleUntil(() -> track.points.isEmpty());
            assertEquals("0.0/0.0km", mileage.getText().toString());
        }
    }

    /** Opens the live view of an added camera from the device list and lets its stream play. */
    private VideoWatchActivity playingLiveView(Intent intent) throws Exception {
        VideoWatchActivity live = open(VideoWatchActivity.class, intent);
        idleUntil(() -> live.viewModel.isSwitching);
        // The first decoded picture marks the player playing (PlayerWrapper.prepare); the device
        // stand-in's decoder makes none.
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().onPrepare();
        idleUntil(() -> live.viewModel.getCurrentPlayer().isPlaying());
        return live;
    }

    private static LocalRecordFragment videosPage(PicFragment pic) {
        for (Fragment page : pic.getChildFragmentManager().getFragments()) {
            if (page instanceof LocalRecordFragment) return (LocalRecordFragment) page;
        }
        return null;
    }

    private static AlbumFragment album(PhotoActivity photos) {
        for (Fragment pic : photos.getSupportFragmentManager().getFragments()) {
            for (Fragment child : pic.getChildFragmentManager().getFragments()) {
                if (child instanceof AlbumFragment) return (AlbumFragment) child;
            }
        }
        return null;
    }

    /**
     * Presses each direction button where it stands on the screen (LaunchTest.tap checks that, and
     * its click does nothing on these buttons, which move on touch), each once the last press
     * reached the camera.
     */
    static void pressEach(String ipcId, View... buttons) throws InterruptedException {
        pressEach(ipcId, () -> true, buttons);
    }

    /** As above; after each move the next press waits also until the screen is ready for it. */
    static void pressEach(String ipcId, BooleanSupplier ready, View... buttons) throws InterruptedException {
        for (View button : buttons) {
            int moves = DeviceStandIn.moves(ipcId).size() + 1;
            LaunchTest.tap(button);
            long now = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
            idleUntil(() -> DeviceStandIn.moves(ipcId).size() == moves);
            idleUntil(ready);
        }
    }

    /**
     * The phone's media store, which Robolectric doesn't have: its rows in SQLite, each with its
     * file under external storage at its relative path, as MediaStore inserts and queries them.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        private SQLiteDatabase db;

        static void install() {
            Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        }

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, relative_path TEXT,"
                    + " _data TEXT, date_added INTEGER, is_pending INTEGER DEFAULT 0, duration INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_data", new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path") + "/" + values.getAsString("_display_name")).getPath());
            row.put("date_added", System.currentTimeMillis() / 1000);
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (selection == null && uri.getLastPathSegment().matches("\\d+")) selection = "_id=" + uri.getLastPathSegment();
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (selection == null && uri.getLastPathSegment().matches("\\d+")) selection = "_id=" + uri.getLastPathSegment();
            // The rows' files go with them, as the media store deletes them.
            try (Cursor rows = db.query("files", new String[]{"_data"}, selection, args, null, null, null)) {
                while (rows.moveToNext()) new File(rows.getString(0)).delete();
            }
            return db.delete("files", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void theFullScreensBrightnessIconShowsTheSliderOnTheScreenAndItsButtonsChangeTheWindowsBrightness() throws Exception {
        VideoWatchActivity live = showingPicture("BRIGHTCAM1");
        LiveViewControlsTest.tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        LiveViewControlsTest.turnAsAsked(opened);
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.fullScreenBinding.brightnessIcon);
        // Its slider's buttons, tapped where they stand on the screen, raise and lower the window's brightness.
        float before = live.getWindow().getAttributes().screenBrightness;
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.brightnessUpButton);
        float raised = live.getWindow().getAttributes().screenBrightness;
        assertTrue(before + " -> " + raised, raised > before);
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.brightnessDownButton);
        assertTrue(raised + " -> lower", live.getWindow().getAttributes().screenBrightness < raised);
    }

    @Test
    public void theRollDoorBarsTalkTalksWhileHeld() throws Exception {
        VideoWatchActivity live = showingPicture("IPCAOV000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // Smart alarm (item 44) shows the roll-door bar.
        LiveViewControlsTest.tap(live.activityBinding.videoFeatureLayout, 44);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View talk = live.rolldoorBarBinding.tvTalk;
        assertTrue(talk.isShown());
        // Held, the camera is told to talk and the phone's audio comes; released, the talk stops.
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleUntil(() -> DeviceStandIn.commands("IPCAOV000001").contains("talk audio"));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        idleUntil(() -> DeviceStandIn.commands("IPCAOV000001").contains("talk stop"));
    }

    /** The live view of the camera added to a new account, its first picture shown. */
    private VideoWatchActivity showingPicture(String ipcId) throws Exception {
        VideoWatchActivity live = open(VideoWatchActivity.class, LaunchTest.liveViewIntent(ipcId));
        LiveViewControlsTest.showFirstPicture(live);
        return live;
    }

    @Test
    public void aDeclinedDeleteOfAnotherAppsPictureLeavesNothingOnTheBackStack() throws Exception {
        Robolectric.buildContentProvider(ForeignMediaStoreStandIn.class).create("media");
        savePictures("FOREIGNCAM_10_00_00_1.jpg");
        PhotoActivity photos = open(PhotoActivity.class, new Intent());
        idleUntil(() -> album(photos) != null && !album(photos).dateGroups.isEmpty());
        LaunchTest.tap(photos.findViewById(R.id.id_edit));
        LaunchTest.tap(album(photos).selectAllButton);
        LaunchTest.tap(photos.findViewById(R.id.id_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> shadowOf(photos).getLastIntentSenderRequest() != null);
        // The user declines the system's confirmation.
        shadowOf(photos).callOnActivityResult(shadowOf(photos).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, photos.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The media store holding pictures that another app saved: deleting one asks the user first. */
    public static class ForeignMediaStoreStandIn extends MediaStoreStandIn {
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new RecoverableSecurityException(new SecurityException(), "",
                    new RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), "", "", consent()));
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", consent());
            return result;
        }

        private PendingIntent consent() {
            return PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        }
    }

    @Test
    public void aRefreshThatFindsNoDemonstrationCameraOnlineEmptiesTheList() throws Exception {
        LaunchTest.liveViewIntent("DEMOUSER2");
        DemonstrationPointActivity demo = open(DemonstrationPointActivity.class, new Intent());
        RecyclerView rows = demo.recyclerView.getFamiliarRecyclerView();
        idleUntil(() -> rows.findViewById(R.id.id_play_img) != null);
        // The online demonstration camera goes off line; the user pulls the list down (what the
        // list calls once its spinner has come down).
        com.google.gson.JsonObject online = ReflectionHelpers.<com.google.gson.JsonArray>getStaticField(ApiServerStandIn.class, "LOUNGE").get(0).getAsJsonObject();
        online.addProperty("online", 0);
        try {
            ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(demo.recyclerView, "mListener").onRefresh();
            idleUntil(() -> rows.findViewById(R.id.id_no_data_layout) != null && rows.findViewById(R.id.id_no_data_layout).isShown());
            assertEquals(null, rows.findViewById(R.id.id_play_img));
        } finally {
            online.addProperty("online", 1);
        }
    }

    @Test
    public void theAlbumClosedWhileItsPictureIsBeingDeletedStaysQuietWhenTheDeleteEnds() throws Exception {
        Robolectric.buildContentProvider(SlowMediaStoreStandIn.class).create("media");
        savePictures("SLOWCAM_10_00_00_1.jpg");
        PhotoActivity photos = open(PhotoActivity.class, new Intent());
        idleUntil(() -> album(photos) != null && !album(photos).dateGroups.isEmpty());
        LaunchTest.tap(photos.findViewById(R.id.id_edit));
        LaunchTest.tap(album(photos).selectAllButton);
        LaunchTest.tap(photos.findViewById(R.id.id_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> SlowMediaStoreStandIn.deleting.getCount() == 0);
        // the system closes the album screen while the delete is under way; then the delete ends
        opened.remove(opened.size() - 1).pause().stop().destroy();
        SlowMediaStoreStandIn.release.countDown();
        SlowMediaStoreStandIn.deleter.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The media store, deleting a row only once the test lets it. */
    public static class SlowMediaStoreStandIn extends MediaStoreStandIn {
        static final java.util.concurrent.CountDownLatch deleting = new java.util.concurrent.CountDownLatch(1);
        static final java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        static volatile Thread deleter;

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleter = Thread.currentThread();
            deleting.countDown();
            try {
                release.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return super.delete(uri, selection, args);
        }
    }

    @Test
    public void theBrightnessUpButtonStepsFromTheScreensBrightness() throws Exception {
        // The phone's screen at half brightness (128 of 255).
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness", 128);
        VideoWatchActivity live = showingPicture("HALFBRIGHT1");
        LiveViewControlsTest.tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        LiveViewControlsTest.turnAsAsked(opened);
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.fullScreenBinding.brightnessIcon);
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.brightnessUpButton);
        assertEquals(0.6f, live.getWindow().getAttributes().screenBrightness, 0.01f);
        // Dragged to the slider's end, the down button steps from where the drag left it.
        View slider = live.activityBinding.brightnessSliderBar;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth() / 2f, 0, 0));
        float dragged = live.getWindow().getAttributes().screenBrightness;
        LiveViewControlsTest.tapAfterTheLastClick(live.activityBinding.brightnessDownButton);
        assertEquals(Math.max(dragged - 0.1f, 0.05f), live.getWindow().getAttributes().screenBrightness, 0.01f);
    }
}
