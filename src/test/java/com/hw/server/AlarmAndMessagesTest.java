package com.hw.server;

import static com.brivotec.LiveViewControlsTest.showFirstPicture;
import static com.brivotec.LiveViewControlsTest.tapAfterTheLastClick;
import static com.brivotec.LiveViewControlsTest.turnAsAsked;
import static com.hw.LaunchTest.idleUntil;
import static com.hw.LaunchTest.tap;
import static com.hw.server.CameraSettingsFlowTest.click;
import static com.hw.server.CameraSettingsFlowTest.open;
import static com.hw.server.CameraSettingsFlowTest.openSettingsFromTheDeviceList;
import static com.hw.server.CameraSettingsFlowTest.opened;
import static com.hw.server.CameraSettingsFlowTest.showDeviceList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.AIDetectEventActivity;
import com.brivotec.AlarmPictureActivity;
import com.brivotec.AlarmSettingActivity;
import com.brivotec.AppPreferences;
import com.brivotec.CustomizeAlarmTonesActivity;
import com.brivotec.IpcAlarmRingtoneActivity;
import com.brivotec.IpcSettingActivity;
import com.brivotec.LowBatteryAlarmActivity;
import com.brivotec.MotionAlarmActivity;
import com.brivotec.PirDetectionAlarmActivity;
import com.brivotec.PrefsHelper;
import com.brivotec.PreviewViewPagerActivity;
import com.brivotec.PushMessageHandler;
import com.brivotec.PreviewImgPagerActivity;
import com.brivotec.RecordVideoWatchActivity;
import com.brivotec.SmartDetectPropSetting;
import com.brivotec.VideoWatchActivity;
import com.brivotec.cam.newhope.R;
import com.hw.fragment.MessageFragment;
import com.hw.view.dialog.CalendarDialog;
import com.hw.view.dialog.MessageFilterDialog;
import com.hw.view.videoview.VideoFuncLayout;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The alarm jobs through the app's own screens, against the server stand-in: a user with two
 * cameras reads their alarm events in the messages tab, acts on the alarm screens that a push
 * opens, and sets the alarm sound of a camera.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmAndMessagesTest {

    @Before
    public void setUp() throws Exception {
        // a new app process: no secure preferences (the cached message hosts) of an earlier test
        PrefsHelper.instance = null;
        CameraSettingsFlowTest.signInWithCameras("alarm@example.com", "IPC0101", "IPC0102");
        // the order the sort screen saves: cameras added in the same second tie in the list's
        // own order, so a screen reopened from the list is opened for the same camera
        AppPreferences.setDeviceSort("[\"IPC0101\",\"IPC0102\"]");
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        ApiServerStandIn.stop();
    }

    /** The messages tab, as the main screen shows it, once it lists the day's events. */
    private static MessageFragment openMessagesTab() throws InterruptedException {
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        opened.add(main);
        MessageFragment messages = new MessageFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        idleUntil(() -> messages.binding.messageList.getFamiliarRecyclerView().getChildCount() > 0);
        return messages;
    }

    /** A row of the alarm list: camera, event and time. */
    private static String row(RecyclerView list, int position) {
        View row = scrollTo(list, position);
        return text(row, R.id.tv_event_type) + " " + text(row, R.id.tv_event_desc) + " " + text(row, R.id.tv_time);
    }

    /** The row at that position of a list, scrolled into view as a user does. */
    static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theMessagesTabListsBothCamerasEventsAndNarrowsThemByCameraTypeAndDay() throws Exception {
        MessageFragment messages = openMessagesTab();
        RecyclerView list = messages.binding.messageList.getFamiliarRecyclerView();
        String car = messages.getString(R.string.car_detected);
        // three events of each camera today, newest first: a car at 12:30 on both
        assertEquals(String.format(messages.getString(R.string.total_event), 6), messages.binding.dateRightText.getText().toString());
        assertEquals(Set.of("IPC0101 " + car + " 12:30:00", "IPC0102 " + car + " 12:30:00"), Set.of(row(list, 0), row(list, 1)));

        tap(messages.binding.filterIcon);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageFilterDialog);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView cameras = filter.findViewById(R.id.rv_devices);
        for (int i = 0; i < cameras.getChildCount(); i++) {
            TextView camera = (TextView) cameras.getChildAt(i);
            if (camera.getText().toString().equals("IPC0101")) tap(camera);
        }
        tap(filter.findViewById(R.id.tv_humanoid));
        tap(filter.findViewById(R.id.rtv_save));
        idleUntil(() -> messages.binding.dateRightText.getText().toString().equals(String.format(messages.getString(R.string.total_event), 1)));
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("IPC0101 " + messages.getString(R.string.alarm_msg_tips1) + " 10:15:00", row(list, 0));

        // a day of the month before: swiped to, and tapped
        messages.binding.dateText.performClick();
        CalendarDialog calendar = (CalendarDialog) ShadowDialog.getLatestDialog();
        View month = calendar.getCalendarView().getChildAt(1);
        idleUntil(() -> month.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 50, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 150, 50, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 280, 50, 0));
        // the third row of six holds days of that month only
        float third = month.getHeight() / 6f * 2.5f;
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_DOWN, 10, third, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 10, third, 0));
        idleUntil(() -> messages.binding.emptyLayout.getRoot().getVisibility() == View.VISIBLE);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        assertTrue(messages.binding.dateText.getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-", Locale.US).format(before.getTime())));
        assertEquals(messages.getString(R.string.no_system_msg), messages.binding.emptyLayout.tvNodataDes.getText().toString());
    }

    @Test
    public void anEventOpensItsPictureAndItsClip() throws Exception {
        MessageFragment messages = openMessagesTab();
        View newest = messages.binding.messageList.getFamiliarRecyclerView().getChildAt(0);
        String camera = text(newest, R.id.tv_event_type);

        newest.performClick();
        PreviewImgPagerActivity picture = (PreviewImgPagerActivity) open(messages.requireActivity(), PreviewImgPagerActivity.class);
        assertEquals(camera, picture.id_title_tv.getText().toString());
        assertEquals("1/6", picture.binding.pageInfoText.getText().toString());
        assertEquals("http://127.0.0.1:" + ApiServerStandIn.start() + "/pictures/alarm/" + camera + "/12-30-00.png",
                picture.viewModel.getCurrentPicInfo().getFilePath());
        // the picture fills its page
        View photo = picture.binding.viewPager.findViewById(R.id.photo_view);
        View pager = picture.binding.viewPager;
        assertEquals(pager.getWidth() + "x" + pager.getHeight(), photo.getWidth() + "x" + photo.getHeight());

        // the clip: the camera's TF-card recording of that time
        newest.findViewById(R.id.iv_img).performClick();
        RecordVideoWatchActivity clip = (RecordVideoWatchActivity) open(messages.requireActivity(), RecordVideoWatchActivity.class);
        idleUntil(() -> clip.recordFileInfo != null);
        String today = new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(new Date());
        assertEquals(DeviceStandIn.recordUrl(camera, today + "12-30-00(60).mp4"), clip.recordFileInfo.getRtspUrl());
    }

    /**
     * The alarm screen that a push opens, with the push's content under key: as an alarm finds the
     * phone, locked, with the alarm sounds that the screens play at hand.
     */
    static <T extends Activity> T push(Class<T> screen, String key, String content) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        for (int sound : new int[]{2131755010, 2131755036}) {
            Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + sound);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(key, content)).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    @Test
    public void anAiEventPushShowsTheCloudReplayOfTheCameraThatTheDeviceListLoaded() throws Exception {
        showDeviceList();
        AIDetectEventActivity event = push(AIDetectEventActivity.class, "custom",
                "{\"type\":700,\"ipc_id\":\"IPC0101\",\"url_hash\":\"IPC0101-" + DeviceStandIn.cloudRecordings("IPC0101").get(0) + "\",\"event_type\":100}");
        idleUntil(() -> event.getSupportFragmentManager().findFragmentByTag("ai_detect_event") != null);
        assertFalse(event.isFinishing());
        // the camera as the device list stored it, with its access
        assertFalse(event.deviceInfo2.getAccessToken().isEmpty());

        AIDetectEventActivity unknown = push(AIDetectEventActivity.class, "custom",
                "{\"type\":700,\"ipc_id\":\"IPC0999\",\"url_hash\":\"IPC0999-1\",\"event_type\":100}");
        idleUntil(unknown::isFinishing);
    }

    /** An alarm push of the camera with its picture of that time today (HH-mm-ss), as the push service hands it on. */
    private static UMessage alarmPush(String camera, String time) throws Exception {
        long at = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).parse(new SimpleDateFormat("yyyy-MM-dd ", Locale.US).format(new Date()) + time).getTime() / 1000;
        return new UMessage(new JSONObject("{\"msg_id\":\"" + time + "\",\"body\":{\"title\":\"Alarm\",\"text\":\"" + camera + "\"},\"extra\":{\"type\":1,"
                + "\"ipc_id\":\"" + camera + "\",\"timestamp\":" + at + ",\"pictureurl\":\"http://127.0.0.1:" + ApiServerStandIn.start()
                + "/pictures/alarm/" + camera + "/" + time + ".png\",\"picturename\":\"" + camera + "_" + time + ".png\"}}"));
    }

    @Test
    public void morePicturesShowBothPicturesPushedWhileTheAppIsInTheBackground() throws Exception {
        showDeviceList();
        Application app = RuntimeEnvironment.getApplication();
        // the app in the background: an alarm push opens the full-screen alarm
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        PushMessageHandler handler = new PushMessageHandler();
        handler.dealWithCustomMessage(app, alarmPush("IPC0101", "08-00-00"));
        Intent fullScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(MotionAlarmActivity.class.getName(), fullScreen.getComponent().getClassName());
        MotionAlarmActivity alarm = push(MotionAlarmActivity.class, "customContent", (String) fullScreen.getSerializableExtra("customContent"));
        // the second reaches the alarm screen on top (singleTop), which shows both
        handler.dealWithCustomMessage(app, alarmPush("IPC0101", "10-15-00"));
        opened.get(opened.size() - 1).newIntent(shadowOf(app).getNextStartedActivity());
        idleUntil(() -> alarm.pagerText.getText().toString().equals("2/2"));
        tap(alarm.findViewById(R.id.id_more_pic_tv));
        idleUntil(alarm::isFinishing);
        AlarmPictureActivity pictures = (AlarmPictureActivity) open(alarm, AlarmPictureActivity.class);
        assertEquals("IPC0101", pictures.deviceInfo.getIpcId());
        assertEquals("2", pictures.viewBinding.numOfMsgTextView.getText().toString());
        assertEquals(List.of("10:00-10:59", "08:00-08:59"), pictures.groups);
    }

    @Test
    public void aPushedAlarmPictureOpensFromItsHourWithItsTimeAndPicture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new PushMessageHandler().dealWithCustomMessage(app, alarmPush("IPC0102", "08-00-00"));
        // the app in the foreground: the push is a notification, which the user taps
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        ActivityController<AlarmPictureActivity> controller = Robolectric.buildActivity(AlarmPictureActivity.class, tapped).setup();
        opened.add(controller);
        AlarmPictureActivity pictures = controller.get();
        // the calendar shows only when its button is tapped
        View calendar = pictures.viewBinding.calendarView;
        assertFalse(calendar.isShown());
        TextView calendarButton = pictures.viewBinding.calendarButtonTextView;
        assertTrue(calendarButton.isShown());
        calendarButton.performClick();
        assertTrue(calendar.isShown());
        calendarButton.performClick();

        ExpandableListView hours = pictures.viewBinding.groupListView;
        idleUntil(() -> hours.getChildCount() == 1);
        View hour = hours.getChildAt(0);
        assertEquals("08:00-08:59", text(hour, R.id.group_title));
        assertTrue(hour.isShown());
        hours.performItemClick(hour, 0, hours.getItemIdAtPosition(0));
        idleUntil(() -> hours.getChildCount() == 2);
        View row = hours.getChildAt(1);
        assertEquals("IPC0102_08-00-00.png", text(row, R.id.file_title));
        assertEquals(pictures.getString(R.string.alarm_time) + "08:00:00", text(row, R.id.size_text));
        View thumbnail = row.findViewById(R.id.list_image);
        tap(thumbnail);
        PreviewViewPagerActivity picture = (PreviewViewPagerActivity) open(pictures, PreviewViewPagerActivity.class);
        assertEquals("08:00:00", picture.timeTextView.getText().toString());
        assertEquals("http://127.0.0.1:" + ApiServerStandIn.start() + "/pictures/alarm/IPC0102/08-00-00.png", picture.picList.get(0).getFilePath());
    }

    @Test
    public void switchingOffALowBatteryPushSetsTheCameraAndCloses() throws Exception {
        showDeviceList();
        LowBatteryAlarmActivity alarm = push(LowBatteryAlarmActivity.class, "customContent", "{\"ipc_id\":\"IPC0102\",\"ipc_name\":\"IPC0102\"}");
        assertEquals(alarm.getString(R.string.low_battery_tip) + "【IPC0102】", text(alarm.getWindow().getDecorView(), R.id.id_tv_tip));
        tap(alarm.findViewById(R.id.id_tv_switch_off));
        idleUntil(alarm::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(alarm.getString(R.string.setting_success), toast());
    }

    @Test
    public void aChosenAlarmSoundIsCheckedWhenTheAlarmSettingsOpenAgain() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AlarmSettingActivity alarm = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        // A new camera sounds its first alarm sound, once the alarm sound is on.
        idleUntil(() -> text(alarm.getWindow().getDecorView(), R.id.id_alarm_sound_value_tv).equals("siren"));
        alarm.findViewById(R.id.id_sd_on_off_tv).performClick();

        IpcAlarmRingtoneActivity sounds = (IpcAlarmRingtoneActivity) click(alarm, R.id.id_alarm_sound_lay, IpcAlarmRingtoneActivity.class);
        RecyclerView list = sounds.findViewById(R.id.rv_ringtone);
        assertEquals("dog_bark", text(scrollTo(list, 3), R.id.id_time_tv));
        scrollTo(list, 3).performClick();
        sounds.findViewById(R.id.btn_confirm).performClick();
        assertTrue(sounds.isFinishing());
        shadowOf(alarm).receiveResult(sounds.getIntent(), Activity.RESULT_OK, shadowOf(sounds).getResultIntent());
        assertEquals("dog_bark", text(alarm.getWindow().getDecorView(), R.id.id_alarm_sound_value_tv));
        alarm.findViewById(R.id.configrm).performClick();
        idleUntil(alarm::isFinishing);

        AlarmSettingActivity again = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        idleUntil(() -> text(again.getWindow().getDecorView(), R.id.id_alarm_sound_value_tv).equals("dog_bark"));
        IpcAlarmRingtoneActivity soundsAgain = (IpcAlarmRingtoneActivity) click(again, R.id.id_alarm_sound_lay, IpcAlarmRingtoneActivity.class);
        RecyclerView listAgain = soundsAgain.findViewById(R.id.rv_ringtone);
        assertTrue(((CompoundButton) scrollTo(listAgain, 3).findViewById(R.id.id_cb_custom_item_option)).isChecked());
        assertFalse(((CompoundButton) scrollTo(listAgain, 1).findViewById(R.id.id_cb_custom_item_option)).isChecked());
    }

    /**
     * On a turned phone, Accept on a pushed alarm opens the live view upright, as its manifest
     * fixes it, with its Full screen, Quality and function bar on the screen.
     */
    @Test
    @Config(qualifiers = "w780dp-h360dp-land")
    public void onATurnedPhoneAPushedAlarmOpensAnUprightLiveViewWhoseFullScreenQualityAndFunctionBarAct() throws Exception {
        DeviceStandIn.start();
        showDeviceList();
        PirDetectionAlarmActivity alarm = push(PirDetectionAlarmActivity.class, "customContent", "{\"type\":3,\"ipc_id\":\"IPC0101\",\"timestamp\":1700000000}");
        tap(alarm.findViewById(R.id.id_accept_lisiten));
        idleUntil(alarm::isFinishing);
        // the phone stands the screen as its manifest fixes it (Robolectric leaves it turned)
        Intent next = shadowOf(alarm).peekNextStartedActivity();
        if (alarm.getPackageManager().getActivityInfo(next.getComponent(), 0).screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            RuntimeEnvironment.setQualifiers("+port");
        }
        VideoWatchActivity live = (VideoWatchActivity) open(alarm, VideoWatchActivity.class);
        showFirstPicture(live);
        tapAfterTheLastClick(live.qualityView);
        PopupWindow qualities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(qualities.isShowing());
        qualities.dismiss();
        // the function bar's defence area opens the camera's detection settings
        VideoFuncLayout bar = live.activityBinding.videoFeatureLayout;
        idleUntil(() -> bar.getItemView(18) != null);
        tapAfterTheLastClick(bar.getItemView(18).findViewById(R.id.tv_func));
        assertEquals(SmartDetectPropSetting.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        // Full screen turns the phone; its back icon stands the live view upright again
        tapAfterTheLastClick(live.yaotouBarBinding.tvFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        turnAsAsked(opened);
        assertTrue(live.activityBinding.fullScreenBinding.getRoot().isShown());
        tapAfterTheLastClick(live.activityBinding.fullScreenBinding.backIcon);
        turnAsAsked(opened);
        assertTrue(live.yaotouBarBinding.tvFullScreen.isShown());
    }

    @Test
    public void aCustomToneRecordedAfterTheUserStepsAwayAndBackIsRecorded() throws Exception {
        IpcSettingActivity settings = openSettingsFromTheDeviceList();
        AlarmSettingActivity alarm = (AlarmSettingActivity) click(settings, R.id.id_alarm_setting, AlarmSettingActivity.class);
        idleUntil(() -> text(alarm.getWindow().getDecorView(), R.id.id_alarm_sound_value_tv).equals("siren"));
        alarm.findViewById(R.id.id_sd_on_off_tv).performClick();
        IpcAlarmRingtoneActivity sounds = (IpcAlarmRingtoneActivity) click(alarm, R.id.id_alarm_sound_lay, IpcAlarmRingtoneActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the first row, the slot of a tone of the user's own, opens the recorder
        scrollTo(sounds.findViewById(R.id.rv_ringtone), 0).performClick();
        CustomizeAlarmTonesActivity tones = (CustomizeAlarmTonesActivity) open(sounds, CustomizeAlarmTonesActivity.class);
        // the home button, then back to the app
        opened.get(opened.size() - 1).pause().stop().restart().resume();
        tap(tones.recordButton);
        idleUntil(() -> new File(tones.pcmPath).length() > 0);
        tap(tones.recordButton);
    }
}
