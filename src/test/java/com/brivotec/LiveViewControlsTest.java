package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.hw.LaunchTest.await;
import static com.hw.LaunchTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.UserInfo;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeWatchVideoFullScreenBinding;
import com.hw.fragment.DeviceListFragment;
import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceStandIn;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.IpcSettingAction;
import com.hw.util.action.RegAction;
import com.hw.view.BootMaskView;
import com.hw.view.HwScaleBar;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live view's controls on the server and device stand-ins, opened from a device-list row: the
 * quality pick, the full screen and the way back from it, hold-to-talk in full screen, the picture
 * flip, the four view and the track-location panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewControlsTest {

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

    @Test
    public void aQualityPickReachesTheCameraAndTheLabelFollows() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "QUALCAM1");
        assertEquals(View.VISIBLE, live.qualityView.getVisibility());
        // The live view starts at quality 0 and, after 10 s, switches itself to 1; the pick is
        // the other one.
        int other = 1 - live.viewModel.getCurrentInfo().getQuality();

        live.qualityView.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        RecyclerView keys = content.findViewById(R.id.rv_mode);
        assertEquals(2, keys.getChildCount());
        TextView picked = (TextView) keys.getChildAt(other);
        picked.performClick();

        idleUntil(() -> DeviceStandIn.commands("QUALCAM1").contains("quality " + other));
        idleUntil(() -> live.viewModel.getCurrentInfo().getQuality() == other);
        assertEquals(picked.getText().toString(), live.activityBinding.fullScreenBinding.fullScreenLabel.getText().toString());
    }

    @Test
    public void holdingTalkInFullScreenAsksTheCameraToTalkAndReleasingEndsIt() throws Exception {
        // A press-to-talk model (talk type 0, the fourth character of its product list).
        VideoWatchActivity live = playingLiveView("0000", "TALKCAM1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View talk = live.activityBinding.fullScreenBinding.talkButton;
        // The talk button is the full screen's: the control bar's full screen button opens it.
        assertFalse(talk.isShown());
        assertTrue(live.yaotouBarBinding.tvFullScreen.isShown());
        live.yaotouBarBinding.tvFullScreen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(talk.isShown());

        touch(talk, MotionEvent.ACTION_DOWN);
        // The camera is told to talk, then the phone's audio comes on the camera's own protocol.
        idleUntil(() -> DeviceStandIn.commands("TALKCAM1").contains("talk audio"));
        touch(talk, MotionEvent.ACTION_UP);
        idleUntil(() -> DeviceStandIn.commands("TALKCAM1").contains("talk stop"));
        assertEquals(List.of("talk", "talk audio", "talk stop"), DeviceStandIn.commands("TALKCAM1"));
    }

    @Test
    public void theFullScreensBackIconAndTheBackKeyReturnToThePortraitLiveView() throws Exception {
        // A pan-tilt model (series 1, the fifth character of its product list) with press-to-talk:
        // its full screen shows the direction pad and the talk button.
        VideoWatchActivity live = playingLiveView("00001", "BACKCAM1");
        IncludeWatchVideoFullScreenBinding full = live.activityBinding.fullScreenBinding;
        LiveViewScreensTest.MediaStoreStandIn.install();
        List<Integer> portrait = shownIds(live.activityBinding.getRoot());
        for (boolean byBackKey : new boolean[]{false, true}) {
            tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
            turnAsAsked(opened);
            assertTrue(full.getRoot().isShown());
            if (byBackKey) {
                live.onBackPressed();
            } else {
                // In landscape the pad's arrows move the camera; the talk button and the snapshot
                // and record icons have a size.
                LiveViewScreensTest.pressEach("BACKCAM1", full.ivDirUp, full.ivDirDown, full.ivDirLeft, full.ivDirRight);
                assertEquals(List.of(3, 4, 1, 2), DeviceStandIn.moves("BACKCAM1"));
                // The snapshot icon has the player keep the snapshot path for its next picture, a new
                // one of the album's; the record icon first asks the camera for its sound (the
                // stand-in's picture has no size to record).
                tapAfterTheLastClick(full.snapshotIcon);
                String pending = live.viewModel.getCurrentPlayer().getPlayer().screenShot(false, null, false);
                List<RecordFileInfo2> album = AppUtils.getRecordFiles(live, "");
                assertEquals(1, album.size());
                assertEquals(new File(pending).getName(), album.get(0).getDisplayName());
                tapAfterTheLastClick(full.recordIcon);
                idleUntil(() -> live.viewModel.getCurrentInfo().isRequsetSound());
                LaunchTest.tap(full.talkButton);
                tapAfterTheLastClick(full.backIcon);
            }
            turnAsAsked(opened);
            // The portrait live view with its controls.
            assertFalse(full.getRoot().isShown());
            assertFalse(live.isFinishing());
            assertTrue(live.yaotouBarBinding.tvFullScreen.isShown() && live.activityBinding.videoFeatureLayout.isShown());
            assertEquals(portrait, shownIds(live.activityBinding.getRoot()));
        }
    }

    @Test
    public void theFullScreensSettingAndStopIconsDoWhatTheirBranchesDo() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "ICONCAM1");
        IncludeWatchVideoFullScreenBinding full = live.activityBinding.fullScreenBinding;
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        turnAsAsked(opened);
        // The icons that no branch reads are not shown.
        for (View none : new View[]{full.photoIcon, full.ptzIcon, full.dualIcon, full.moveIcon,
                full.fullScreenIcon, full.showIcon, full.showModeIcon, full.playButton}) {
            assertFalse(none.isShown());
        }
        tapAfterTheLastClick(full.moreIcon);
        assertEquals(IpcSettingActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        tapAfterTheLastClick(full.replayIcon);
        assertFalse(live.viewModel.getCurrentPlayer().isPlaying());
    }

    @Test
    public void eachViewThatTheFullScreensRowShowsDoesSomethingTheUserSees() throws Exception {
        for (String camera : new String[]{"ROWCAM1", ApiServerStandIn.TRACK_CAMERA, "IPCAI0000001"}) {
            VideoWatchActivity live = playingLiveView(null, camera);
            IncludeWatchVideoFullScreenBinding full = live.activityBinding.fullScreenBinding;
            tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
            turnAsAsked(opened);
            while (shadowOf(live).getNextStartedActivity() != null) {
                // the screens that the logins opened
            }
            // Icons whose effect lies off this screen, checked by their own tests (the snapshot, the
            // record, talk, stop, the four view), and the zoom icons, which YunTaiView gates and which
            // change nothing at 1x on these cameras.
            List<View> elsewhere = List.of(full.snapshotIcon, full.recordIcon, full.talkIcon, full.replayIcon,
                    full.videoIcon, full.zoomIcon, full.ivZoomIn, full.ivZoomOut);
            for (View view : shownIn((View) full.snapshotIcon.getParent(), new ArrayList<>())) {
                // (the zoom reset's text stands disabled at 1x, where there is nothing to reset)
                if (elsewhere.contains(view) || !view.isEnabled()) continue;
                String before = seen(live);
                tapAfterTheLastClick(view);
                // A popup, dialog, toast or screen, or a changed text, picture or view, once the
                // camera has answered.
                boolean shows = false;
                for (int i = 0; i < 10 && !shows; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                    shows = shadowOf(live).getNextStartedActivity() != null || !seen(live).equals(before);
                }
                assertTrue(camera + ": " + live.getResources().getResourceEntryName(view.getId()) + " shows nothing", shows);
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (popup != null) popup.dismiss();
                if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            }
            tapAfterTheLastClick(full.backIcon);
            turnAsAsked(opened);
        }
    }

    /** The views, not groups, that the screen shows in this one. */
    private static List<View> shownIn(View view, List<View> out) {
        if (!view.isShown()) return out;
        if (!(view instanceof ViewGroup)) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownIn(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The texts and pictures that the screen and the popup and dialog on it show, and the toasts so far. */
    private static String seen(Activity screen) {
        List<View> views = shownIn(screen.getWindow().getDecorView(), new ArrayList<>());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) shownIn(popup.getContentView(), views);
        if (ShadowDialog.getLatestDialog() != null) shownIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        StringBuilder seen = new StringBuilder("toasts " + ShadowToast.shownToastCount());
        for (View view : views) {
            seen.append('\n').append(view.getId()).append(' ').append(view instanceof TextView ? ((TextView) view).getText() : "");
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                seen.append(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
            }
        }
        return seen.toString();
    }

    @Test
    public void theFullScreensFourViewShowsBothCamerasAndTheBarsFourViewTurnsItBack() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "FULLFOUR1", "FULLFOUR2");
        SmaintVideoGroupLayout group = live.activityBinding.videoGroupLayout;
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        turnAsAsked(opened);
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.videoIcon);
        ChannelManager channels = live.viewModel.getChannelManager();
        idleUntil(() -> live.viewModel.isFourView && channels.getDeviceInfo(1) != null);
        // The two cameras' windows, side by side.
        assertNotEquals(channels.getDeviceInfo(0).getIpcId(), channels.getDeviceInfo(1).getIpcId());
        assertTrue(group.getVideoView(0).isShown() && group.getVideoView(1).isShown());
        // Back in portrait, the function bar's Four view goes back to the single view.
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.backIcon);
        turnAsAsked(opened);
        tap(live.activityBinding.videoFeatureLayout, 12);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(group.getVideoView(1).isShown());
    }

    @Test
    public void theAiCamerasClockReadsToday() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "IPCAI0000001");
        TextView clock = live.activityBinding.osdTimeText;
        idleUntil(() -> clock.isShown() && clock.getText().length() > 0);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith(today));
    }

    @Test
    public void afterTheFullScreensStopTheCellsPlayButtonOpensTheStreamAgain() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "STOPCAM1");
        int index = live.viewModel.currentIndex;
        int streams = DeviceStandIn.liveStreams("STOPCAM1");
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        turnAsAsked(opened);
        // The full screen's stop, then back to portrait, where the cell shows its play button.
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.replayIcon);
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.backIcon);
        turnAsAsked(opened);
        long played = live.currentPlayTimes[index];
        tapAfterTheLastClick(live.activityBinding.videoGroupLayout.getVideoView(index).playImage);
        // A new connection to the camera, whose video plays on; the pad and the function bar work again.
        idleUntil(() -> live.currentPlayTimes[index] > played);
        assertEquals(streams + 1, DeviceStandIn.liveStreams("STOPCAM1"));
        assertTrue(live.activityBinding.yunTaiView.btnEnabled && live.activityBinding.videoFeatureLayout.funEnabled);
    }

    /** The ids of the screen's parts (the root's children) that it shows. */
    private static List<Integer> shownIds(ViewGroup root) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).isShown()) ids.add(root.getChildAt(i).getId());
        }
        return ids;
    }

    @Test
    public void aReportedTalkTypeGivesThePortraitBarItsTalkItem() throws Exception {
        // A model whose talk type the camera reports ('6', the fourth character of its product list).
        VideoWatchActivity live = playingLiveView("0006", "TYPECAM1");
        assertEquals(null, live.activityBinding.videoFeatureLayout.getItemView(16));
        // The stream reports press-to-talk (event 200035, talk type 0).
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().bussinessHandler(0, 200035);
        idleUntil(() -> live.activityBinding.videoFeatureLayout.getItemView(16) != null);
        TextView item = live.activityBinding.videoFeatureLayout.getItemView(16).findViewById(R.id.tv_func);
        assertTrue(item.isShown());
        assertEquals(live.getString(R.string.press_talk), item.getText().toString());
    }

    @Test
    public void item15FlipsThePictureAndASecondTapTurnsItBack() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "FLIPCAM1");
        for (int reverse : new int[]{3, 0}) {
            tap(live.activityBinding.videoFeatureLayout, 15);
            // The live view's picture follows once the camera took the flip.
            idleUntil(() -> live.viewModel.getCurrentInfo().getReverseType() == reverse);
            // The camera keeps it: the account's camera list reports it.
            assertEquals(reverse, listedCamera().getReverseType());
        }
    }

    /** The account's first camera, as the server's camera list reports it. */
    private static DeviceInfo listedCamera() throws InterruptedException {
        AtomicReference<List<DeviceInfo>> cameras = new AtomicReference<>();
        CloudApi.getDeviceList(1, false).subscribe(cameras::set, error -> {});
        idleUntil(() -> cameras.get() != null);
        return cameras.get().get(0);
    }

    @Test
    public void theFourViewPlaysTheAccountsCameras() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "FOURCAM1", "FOURCAM2");
        // A plain camera in portrait: the function bar shows; the track panel, the landscape
        // overlay, the sort editor, the lamp controls and the brightness slider don't.
        ActivityVideoWatchBinding binding = live.activityBinding;
        for (View hidden : new View[]{binding.trackLocationView, binding.fullScreenBinding.getRoot(), binding.funcSortView,
                binding.lampControlView, binding.starDanceLampControlView, binding.brightnessSliderBar, binding.areaAlarmBackImage}) {
            assertFalse(hidden.isShown());
        }
        tap(binding.videoFeatureLayout, 12);

        ChannelManager channels = live.viewModel.getChannelManager();
        idleUntil(() -> live.viewModel.isFourView && channels.getDeviceInfo(1) != null);
        // The camera whose row was played, then the account's other one.
        assertEquals(live.viewModel.currentDevice.getIpcId(), channels.getDeviceInfo(0).getIpcId());
        assertEquals(java.util.Set.of("FOURCAM1", "FOURCAM2"), java.util.Set.of(channels.getDeviceInfo(0).getIpcId(), channels.getDeviceInfo(1).getIpcId()));
        // The other camera's window plays its own stream once its first picture comes.
        MediaController other = channels.getChannel(1);
        idleUntil(() -> other.getPlayer() != null);
        assertEquals(channels.getDeviceInfo(1).getIpcId(), other.getPlayer().getPlayerInfo().getIpcId());
        other.getPlayer().getPlayerInfo().getCbHandler().onPrepare();
        idleUntil(other::isPlaying);
        // The opened camera's window plays on (at the four view's quality 1).
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(channels.getChannel(0).isPlaying());
        // The two windows share the grid.
        SmaintVideoGroupLayout group = binding.videoGroupLayout;
        assertTrue(group.getVideoView(0).isShown() && group.getVideoView(1).isShown());
        assertTrue(group.getVideoView(1).getLeft() > group.getVideoView(0).getLeft());

        // A second tap goes back to the single view of the opened camera.
        tap(binding.videoFeatureLayout, 12);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(group.getVideoView(1).isShown());
        assertEquals(group.getWidth(), group.getVideoView(0).getWidth());
    }

    @Test
    public void theTrackLocationPanelOpensFromItem42AndMovesWithTheCamera() throws Exception {
        VideoWatchActivity live = playingLiveView(null, ApiServerStandIn.TRACK_CAMERA);
        TrackIpcLocationView panel = live.activityBinding.trackLocationView;
        assertFalse(panel.isShown());

        tap(live.activityBinding.videoFeatureLayout, 42);
        assertTrue(panel.isShown());
        // The camera reports where it is on its track (DeviceStandIn), one fix further each time.
        // It was asked when the map loaded and when the panel opened.
        idleUntil(() -> panel.ipcMarker != null && onTrack(panel.ipcMarker.getPosition().latitude) == 2);
        panel.viewBinding.myLocationButton.performClick();
        idleUntil(() -> onTrack(panel.ipcMarker.getPosition().latitude) == 3);
        // The stream reports the camera's position too (event 201113, as int[]: longitude, latitude, speed).
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().bussinessHandler(new int[]{3, 50, 0}, 201113);
        idleUntil(() -> panel.ipcMarker.getPosition().latitude == 50.0);
        assertEquals(3.0, panel.ipcMarker.getPosition().longitude, 0);

        tap(live.activityBinding.videoFeatureLayout, 42);
        assertFalse(panel.isShown());
    }

    @Test
    public void theOwnersDefenceAreaOpensTheDetectionSettingsAndASharedCamerasIsRefused() throws Exception {
        UserInfo guest = logIn("zoneguest@example.com", true);
        VideoWatchActivity own = playingLiveView(null, "ZONECAM1");
        tap(own.activityBinding.videoFeatureLayout, 18);
        assertEquals(SmartDetectPropSetting.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());

        // The owner shares the camera with the other account, whose live view of it refuses.
        CloudApi.shareDevice(own, own.viewModel.currentDevice, guest.getUserKey(), 16, "add");
        logIn("zoneguest@example.com", false);
        VideoWatchActivity shared = playingFirstRow(null);
        assertTrue(shared.viewModel.currentDevice.getIsMyAuthDevice());
        while (shadowOf(shared).getNextStartedActivity() != null) {
            // the screens that the logins opened
        }
        tap(shared.activityBinding.videoFeatureLayout, 18);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shared.getString(R.string.no_auth), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(shared).getNextStartedActivity());
    }

    /** Taps the function bar's item of this type where it stands on the screen, its icon and label whole. */
    /** Taps the function bar's item as the screen shows it. */
    public static void tap(VideoFuncLayout bar, int type) throws InterruptedException {
        // (the bar as the screen shows it: the events the live view posted handled, its changed
        // list laid out, each item bound in its place)
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> !bar.pagerRecyclerView.hasPendingAdapterUpdates() && !bar.pagerRecyclerView.isLayoutRequested()
                && !bar.pagerRecyclerView.isAnimating());
        TextView item = bar.getItemView(type).findViewById(R.id.tv_func);
        LaunchTest.tap(item);
        assertTrue("item " + type + " is " + item.getHeight() + " px high", item.getHeight() >= item.getCompoundPaddingTop() + item.getLineHeight());
    }

    /** Taps a view whose click reaches the live view's onClick, which drops a click within 800 ms of the last. */
    public static void tapAfterTheLastClick(View view) throws InterruptedException {
        Thread.sleep(800);
        LaunchTest.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone turns to the orientation that the last opened screen asked for; the screen takes the turn itself. */
    public static void turnAsAsked(List<ActivityController<?>> opened) {
        ActivityController<?> last = opened.get(opened.size() - 1);
        boolean land = last.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        last.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Which fix of the track camera's track lies at this latitude (0 for none). */
    private static int onTrack(double latitude) {
        List<double[]> track = DeviceStandIn.track(ApiServerStandIn.TRACK_CAMERA);
        for (int i = 0; i < track.size(); i++) {
            if (track.get(i)[2] == latitude) return i + 1;
        }
        return 0;
    }

    /**
     * Registers an account holding these cameras, opens the device list and plays the first one
     * from its row, as LaunchTest.liveViewIntent does; a product list given is the camera model's
     * (as LiveViewScreensTest's tour view gives one).
     */
    private VideoWatchActivity playingLiveView(String prodList, String... ipcIds) throws Exception {
        logIn(ipcIds[0].toLowerCase() + "@example.com", true);
        for (String ipcId : ipcIds) {
            AtomicReference<Object> added = new AtomicReference<>();
            CloudApi.addDeviceWithCode(ipcId).subscribe(added::set, added::set);
            idleUntil(() -> added.get() != null);
        }
        return playingFirstRow(prodList);
    }

    /** Logs the account in (registering it first if asked), as the login screen does. */
    private UserInfo logIn(String account, boolean register) throws Exception {
        Activity host = open(Robolectric.buildActivity(Activity.class));
        if (register) await(callback -> RegAction.register(host, account, 1234, "secret1", 0, callback));
        Object user = await(callback -> FastLoginAction.loginWithPassword(host, account, "secret1", callback));
        open(Robolectric.buildActivity(FastLoginActivity.class)).onLoginSuccess((UserInfo) user);
        return (UserInfo) user;
    }

    /** Opens the device list and plays the camera of its first row. */
    private VideoWatchActivity playingFirstRow(String prodList) throws Exception {
        AppCompatActivity main = open(Robolectric.buildActivity(AppCompatActivity.class));
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceListFragment()).commitNow();
        AtomicReference<View> play = new AtomicReference<>();
        idleUntil(() -> {
            play.set(main.getWindow().getDecorView().findViewById(R.id.id_play_img));
            return play.get() != null;
        });
        play.get().performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the device list opened the live view", next);
        if (prodList != null) ((DeviceInfo) next.getSerializableExtra("DeviceInfo")).setIpcProdList(prodList);
        VideoWatchActivity live = open(Robolectric.buildActivity(VideoWatchActivity.class, next));
        showFirstPicture(live);
        return live;
    }

    /** Waits for the opened live view's stream and shows its first picture. */
    public static void showFirstPicture(VideoWatchActivity live) throws InterruptedException {
        idleUntil(() -> live.viewModel.isSwitching);
        // The first decoded picture marks the player playing (PlayerWrapper.prepare) and the
        // picture shown (200011); the device stand-in's decoder makes none.
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().onPrepare();
        idleUntil(() -> live.viewModel.getCurrentPlayer().isPlaying());
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().bussinessHandler(new HashMap<>(), 200011);
        idleUntil(() -> live.activityBinding.videoGroupLayout.getVideoState(live.viewModel.currentIndex) == View.GONE);
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller.setup());
        return controller.get();
    }

    @Test
    public void theControlBarsAlarmSoundTurnsTheCamerasAlarmSoundOnAndOff() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "IPCBAT000001");
        // A tap turns the camera's alarm sound on, a second one off.
        for (boolean on : new boolean[]{true, false}) {
            tapAfterTheLastClick(live.yaotouBarBinding.tvAlarmSound);
            idleUntil(() -> live.viewModel.alarmVoiceOn[live.viewModel.currentIndex] == (on ? 1 : 0));
            // The bar's icon follows the camera's answer.
            assertEquals(on ? R.mipmap.player_alarm_sound_on : R.mipmap.playalarm,
                    shadowOf(live.yaotouBarBinding.tvAlarmSound.getCompoundDrawables()[1]).getCreatedFromResId());
            // The camera keeps it: the account's camera list reports it.
            assertEquals(on, listedCamera().getIsAlarmVoiceOn());
        }
    }

    @Test
    public void theSirensEnableTurnsItOnAndASecondTapTurnsItOffWithoutAsking() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "IPCBAT000001");
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        turnAsAsked(opened);
        android.widget.ImageView siren = live.activityBinding.fullScreenBinding.sirenIcon;
        tapAfterTheLastClick(siren);
        // It asks first; Enable turns the siren on, as the camera's answer redraws its icon.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(live.getString(R.string.open_sirens_tips), ((TextView) ask.findViewById(com.hw.ad.R.id.message)).getText().toString());
        LaunchTest.tap(ask.findViewById(R.id.positiveButton));
        idleUntil(() -> shadowOf(siren.getDrawable()).getCreatedFromResId() == R.drawable.icon_play_siren_on);
        // A second tap turns it off without asking.
        tapAfterTheLastClick(siren);
        assertEquals(ask, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        idleUntil(() -> shadowOf(siren.getDrawable()).getCreatedFromResId() == R.drawable.icon_play_siren_off);
    }

    @Test
    public void theAovCamerasSmartAlarmShowsTheRollDoorBarAndASecondTapBringsTheControlRowBack() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "IPCAOV000001");
        View row = live.yaotouBarBinding.getRoot();
        tap(live.activityBinding.videoFeatureLayout, 44);
        shadowOf(Looper.getMainLooper()).idle();
        // The roll-door bar stands in the control row's place, each of its controls with a size.
        assertFalse(row.isShown());
        com.hw.databinding.IncludeRolldoorBarBinding bar = live.rolldoorBarBinding;
        int least = Math.round(10 * live.getResources().getDisplayMetrics().density);
        for (View control : new View[]{bar.tvAlarmSound, bar.tvAreaAlarm, bar.tvTalk, bar.tvVoice}) {
            assertTrue(control + " has a size", control.isShown() && control.getWidth() >= least && control.getHeight() >= least);
        }
        // The function bar keeps its items whole, so Smart alarm is tapped again.
        tap(live.activityBinding.videoFeatureLayout, 44);
        assertTrue(row.isShown());
        assertFalse(bar.getRoot().isShown());
    }

    @Test
    public void theCamerasLightStateIsShownNotSentBackAndTheSolarControlSendsTheUsersChanges() throws Exception {
        for (String camera : new String[]{"IPC0001", "IPCBAT000001", "IPCQ00000001"}) {
            VideoWatchActivity live = playingLiveView(null, camera);
            // The camera's light is turned on elsewhere (its owner's other phone); the open live
            // view, 10 s on, has sent the camera nothing of its own.
            IpcLightInfo elsewhere = new IpcLightInfo();
            elsewhere.setIsDengState(3);
            elsewhere.setLight_switch(1);
            elsewhere.setBrightness(40);
            await(callback -> IpcSettingAction.setLightInfo(live, live.viewModel.currentDevice, elsewhere, callback));
            long end = SystemClock.uptimeMillis() + 10000;
            idleUntil(() -> SystemClock.uptimeMillis() >= end);
            assertEquals(camera, "1 40", lightOf(live).getLight_switch() + " " + lightOf(live).getBrightness());
            if (camera.equals("IPC0001")) continue;
            // The battery camera's and the Q model's kinds show the solar light control, with the
            // camera's state, read again as the live view settled: the light that was turned on.
            VideoFuncLayout bar = live.activityBinding.videoFeatureLayout;
            ImageView lightSwitch = bar.findViewById(R.id.ib_solar_off);
            TextView shown = bar.findViewById(R.id.left_progress_text);
            idleUntil(() -> shown.getText().toString().equals("40%"));
            assertEquals(R.drawable.icon_solar_on, shadowOf(lightSwitch.getDrawable()).getCreatedFromResId());
            // A tap turns the light off, a second one on: the camera keeps each, and the control shows it.
            // Each is read 2 s on, as a user taps again: the live view's own reads of the camera,
            // still pending when a change is sent, have landed by then.
            for (int on : new int[]{0, 1}) {
                LaunchTest.tap(lightSwitch);
                long settled = System.currentTimeMillis() + 2000;
                idleUntil(() -> System.currentTimeMillis() >= settled);
                assertEquals(on == 1 ? R.drawable.icon_solar_on : R.drawable.icon_solar_off, shadowOf(lightSwitch.getDrawable()).getCreatedFromResId());
                assertEquals(on, lightOf(live).getLight_switch());
            }
            // A brightness drag is kept too.
            SeekBar brightness = bar.findViewById(R.id.progress);
            assertTrue(brightness.isShown() && brightness.getWidth() > 0);
            long now = SystemClock.uptimeMillis();
            int y = brightness.getHeight() / 2;
            brightness.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, brightness.getWidth() * 3 / 4, y, 0));
            brightness.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, brightness.getWidth() / 4, y, 0));
            brightness.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, brightness.getWidth() / 4, y, 0));
            int dragged = brightness.getProgress();
            idleUntil(() -> lightOf(live).getBrightness() == dragged);
            assertEquals(dragged + "%", shown.getText().toString());
        }
    }

    /** The light state that the camera reports. */
    private static IpcLightInfo lightOf(VideoWatchActivity live) {
        return (IpcLightInfo) CloudApi.getLightInfo(live, live.viewModel.currentDevice, 16).getObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFunctionBarsIconsTakeTheColourOfTheirLabels() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "TINTCAM1");
        VideoFuncLayout bar = live.activityBinding.videoFeatureLayout;
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> !bar.pagerRecyclerView.hasPendingAdapterUpdates() && !bar.pagerRecyclerView.isLayoutRequested());
        // Take picture, an enabled item: its label in the bar's text colour, its icon drawn in it too.
        TextView item = bar.getItemView(20).findViewById(R.id.tv_func);
        assertTrue(item.isShown());
        int textColour = live.getColor(R.color.video_watch_fun_text_color);
        assertEquals(textColour, item.getCurrentTextColor());
        Drawable icon = item.getCompoundDrawables()[1];
        Bitmap drawn = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(drawn));
        assertEquals(Integer.toHexString(textColour), Integer.toHexString(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVerticalIndicatorDrawsItsBoxInTheBackgroundColourAndItsTextInTheTextColour() {
        VerticalIndicator indicator = new VerticalIndicator(new VerticalRangeSeekBar(RuntimeEnvironment.getApplication()), null, true);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.translate(100, 150);
        indicator.onDrawIndicator(canvas, new Paint(Paint.ANTI_ALIAS_FLAG), "50");
        int box = 0;
        int text = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) == indicator.getBackgroundColor()) box++;
                if (drawn.getPixel(x, y) == indicator.getTextColor()) text++;
            }
        }
        assertTrue(box + " box pixels, " + text + " text pixels", box > text && text > 0);
    }

    @Test
    public void theFunctionBarsTakePictureSavesAPictureAndListenTurnsTheSoundOnAndOff() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "SNAPCAM1");
        LiveViewScreensTest.MediaStoreStandIn.install();
        while (shadowOf(live).getNextStartedActivity() != null) {
            // the screens that the logins opened
        }
        VideoFuncLayout bar = live.activityBinding.videoFeatureLayout;
        // Take picture gives the player a new picture of the album to save; no screen opens.
        tap(bar, 20);
        assertNull(shadowOf(live).getNextStartedActivity());
        assertEquals(1, AppUtils.getRecordFiles(live, "").size());
        // Listen turns the sound on, a second tap off, and takes no picture.
        MediaController player = live.viewModel.getCurrentPlayer();
        boolean before = player.isSoundEnabled();
        for (boolean on : new boolean[]{!before, before}) {
            tap(bar, 21);
            assertEquals(on, player.isSoundEnabled());
        }
        assertEquals(1, AppUtils.getRecordFiles(live, "").size());
    }

    /** The live view's guide, skipped and then started again, holds a single guide whose parts it fills. */
    @Test
    public void theGuideStartedAgainAfterItsSkipHoldsOneGuide() {
        Activity host = open(Robolectric.buildActivity(Activity.class));
        TextView target = new TextView(host);
        host.setContentView(target);
        BootMaskView mask = new BootMaskView(host);
        for (int run = 0; run < 2; run++) {
            mask.addBottomTipOnView(target, "tip");
            mask.startGuide(host);
            assertEquals(1, mask.getChildCount());
            assertTrue(mask.jumpView.isShown());
            mask.jumpView.performClick();
        }
    }

    /** The zoom bar draws its labels in the text size that the layout sets beside a tick width. */
    @Test
    public void theZoomBarTakesTheTextSizeThatTheLayoutSets() {
        HwScaleBar bar = new HwScaleBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.scaleBarTickWidth, "2dp").addAttribute(R.attr.scaleBarTextSize, "20dp").build());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, bar.getResources().getDisplayMetrics()),
                bar.textPaint.getTextSize(), 1f);
    }

    /** A five-sensor camera that the four view put into its third window lays its dual view out over the windows there are. */
    @Test
    public void aFiveSensorCameraInTheThirdWindowLaysOutItsDualView() {
        SmaintVideoGroupLayout group = new SmaintVideoGroupLayout(open(Robolectric.buildActivity(Activity.class)));
        // as the live view sets it up for that camera (initViews, switchChannel)
        group.setFiveSensorIpc(true);
        group.setDualVideo(true);
        group.setActiveIndex(2);
        group.setActiveLayout(false, 2);
        group.relayoutAll();
        assertEquals(View.VISIBLE, group.getVideoView(4).getVisibility());
    }

    @Test
    public void theFunctionBarsFlashTurnsTheFlashOnAndOff() throws Exception {
        // A model with a flash (series 1, the third character of its product list, and a 1 at the
        // 26th).
        VideoWatchActivity live = playingLiveView("00100000000000000000000001", "FLASHCAM1");
        VideoFuncLayout bar = live.activityBinding.videoFeatureLayout;
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i > 0) tap(bar, 40);
            for (VideoFuncLayout.FuncItem item : bar.getData()) {
                if (item.getType() == 40) icons.add(item.getIconRes());
            }
        }
        // Each tap shows the flash the other way.
        assertNotEquals(icons.get(0), icons.get(1));
        assertEquals(icons.get(0), icons.get(2));
    }

    /** A guide tip drawn over the skip button moves the skip button out of its way. */
    @Test
    public void aGuideTipOverTheSkipButtonMovesTheButton() {
        Activity host = open(Robolectric.buildActivity(Activity.class));
        TextView target = new TextView(host);
        target.setText("target");
        host.setContentView(target);
        BootMaskView mask = new BootMaskView(host);
        mask.addBottomTipOnView(target, "tip");
        mask.startGuide(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) mask.jumpView.getLayoutParams()).gravity);
    }

    /** A dual camera loading again, after its last loading turned to the dual loading, shows the progress bar again. */
    @Test
    public void aDualCamerasSecondLoadingShowsTheProgressBar() throws Exception {
        SmaintVideoGroupLayout group = new SmaintVideoGroupLayout(open(Robolectric.buildActivity(Activity.class)));
        // as the live view loads a dual camera, plays it and loads it again (showLoading)
        group.setDualVideo(true);
        group.showLoading(0, View.VISIBLE);
        idleUntil(() -> group.dualPlayLoading.getVisibility() == View.VISIBLE);
        group.showLoading(0, View.GONE);
        group.showLoading(0, View.VISIBLE);
        assertEquals(View.VISIBLE, group.loadingProgressBar.getVisibility());
    }

    @Test
    public void aPasswordTypedWhenTheCameraRefusesTheStreamIsKeptAndTheLiveViewStaysOpen() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "PWDCAM1");
        // The camera refuses the stream for a wrong password (event 200012, code 19000): the live view asks for it.
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().bussinessHandler(19000, 200012);
        idleUntil(() -> live.promotDialogManager != null && live.promotDialogManager.isShowing());
        android.app.Dialog ask = live.promotDialogManager;
        for (View view : shownIn(ask.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof android.widget.EditText) ((TextView) view).setText("camera-pass1");
        }
        LaunchTest.tap(ask.findViewById(R.id.positiveButton));
        shadowOf(Looper.getMainLooper()).idle();
        // The password is kept for the camera, the prompt closes and the live view stays.
        assertEquals("camera-pass1", PreferenceStore.getSecureOrPlainString(live, "PWDCAM1localPwd", ""));
        assertFalse(ask.isShowing());
        assertFalse(live.isFinishing());
    }

    @Test
    public void aCameraLowOnBatteryKeepsItsControlsOffWhenTheFourViewOpens() throws Exception {
        // A battery camera that stops its controls at low battery (type 'C' at index 1, '5' at index 11).
        VideoWatchActivity live = playingLiveView("0C0000000005", "LOWBAT1");
        ActivityVideoWatchBinding binding = live.activityBinding;
        // The stream reports 10% battery (event 30012): the pad and the function bar are turned off.
        live.viewModel.getCurrentPlayer().getPlayer().getPlayerInfo().getCbHandler().bussinessHandler(new int[]{10, 0, 0}, 30012);
        idleUntil(() -> !binding.yunTaiView.btnEnabled && !binding.videoFeatureLayout.funEnabled);
        // The control bar's alarm sound shows the low-battery notice instead.
        tapAfterTheLastClick(live.yaotouBarBinding.tvAlarmSound);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.hw.view.dialog.LowBatteryDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The four view lays the screen out again; the controls stay off.
        tap(binding.videoFeatureLayout, 12);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.yunTaiView.btnEnabled || binding.videoFeatureLayout.funEnabled);
    }

    /** A take picture on a five-lens camera saves a picture of each of its lenses. */
    @Test
    public void aFiveLensCamerasTakePictureSavesAPictureOfEachLens() throws Exception {
        // A five-lens model (type 'H' at index 1 of its product list, an odd character at index 17).
        VideoWatchActivity live = playingLiveView("0H0000000000000001", "LENSCAM1");
        LiveViewScreensTest.MediaStoreStandIn.install();
        // The other lenses' windows settle, as a user waits for them.
        long end = SystemClock.uptimeMillis() + 3000;
        idleUntil(() -> SystemClock.uptimeMillis() >= end);
        tap(live.activityBinding.videoFeatureLayout, 20);
        assertEquals(5, AppUtils.getRecordFiles(live, "").size());
    }

    /** A value that the live view keeps for a camera of its windows that has none kept yet is kept as that camera's. */
    @Test
    public void aValueKeptForACameraWithNoneYetIsThatCamerasOwn() throws Exception {
        VideoWatchActivity live = playingLiveView(null, "KEEPCAM1", "KEEPCAM2");
        DeviceInfo other = live.viewModel.getDevice(1);
        com.hw.dao.DBManager db = com.hw.dao.DBManager.getInstance(live);
        assertNull(db.getIpcExtraInfoByIpcId(other.getIpcId()));
        // as a signal report for the other camera's window keeps it (updateSignal)
        live.viewModel.saveIpcExtraInfo(other, 2);
        idleUntil(() -> db.getIpcExtraInfoByIpcId(other.getIpcId()) != null);
        assertEquals(2, db.getIpcExtraInfoByIpcId(other.getIpcId()).getExtraValue());
    }

    /** The bar's infrared light, off, shows its off icon once the bar is refreshed. */
    @Test
    public void theInfraredLightOffShowsItsOffIcon() throws Exception {
        // A battery model (type 'C' at index 1) with bit 0 of its 15th character set shows the light.
        VideoWatchActivity live = playingLiveView("0C0000000000001", "IRCAM1");
        TextView light = live.yaotouBarBinding.tvInfraredLight;
        idleUntil(() -> live.viewModel.getCurrentInfo().getHongWai() == 0L);
        // Leaving the full screen refreshes the bar.
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        turnAsAsked(opened);
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.backIcon);
        turnAsAsked(opened);
        assertTrue(light.isShown());
        assertNotNull(light.getCompoundDrawables()[1]);
        assertEquals(R.mipmap.hw_infred_off, shadowOf(light.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /** The bar's indicator light shows an icon, and a tap shows the light's state, off. */
    @Test
    public void theIndicatorLightShowsItsIcon() throws Exception {
        // A type-Q model whose product list leaves bit 4 of its 11th character clear shows the light.
        VideoWatchActivity live = playingLiveView("0Q00000000A", "LEDCAM1");
        TextView light = live.yaotouBarBinding.tvIndicatorLight;
        assertTrue(light.isShown());
        assertNotNull(light.getCompoundDrawablesRelative()[2]);
        idleUntil(() -> live.viewModel.getCurrentInfo().getIndiate() == 0L);
        tapAfterTheLastClick(light);
        assertEquals(R.mipmap.hw_led_off, shadowOf(light.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.mipmap.hw_led_off, shadowOf(live.activityBinding.fullScreenBinding.indicatorIcon.getDrawable()).getCreatedFromResId());
    }
}
