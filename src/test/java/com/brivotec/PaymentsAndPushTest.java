package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.PayPalAccountNonce;
import com.hw.bean.DeviceCloudInfo;
import com.hw.push.PushUntil;
import com.hw.server.ApiServerStandIn;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.zip.CRC32;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Push notifications and alarm screens, and store and PayPal payments that never go through. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsAndPushTest {

    private static int idOf(String msgId) {
        CRC32 crc = new CRC32();
        crc.update(msgId.getBytes());
        return (int) crc.getValue();
    }

    @Test
    public void callNotificationRingsOnItsChannelAndOpensTheAlarmPicture() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = new PushUntil(app).sendNotification(app, "t", "c", "m1", 1, "{}", true);
        assertEquals(idOf("m1"), id);

        NotificationChannel channel = manager.getNotificationChannel("call_channel");
        assertNotNull(channel);
        assertEquals("android.resource://" + app.getPackageName() + "/2131755061", channel.getSound().toString());
        assertEquals("voip_call", app.getResources().getResourceEntryName(2131755061)); // the ring ships
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull(notification);
        assertEquals("call_channel", notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AlarmPictureActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("{}", opens.getStringExtra("custom"));
    }

    private static UMessage message(String msgId, int type) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"" + msgId + "\",\"body\":{\"title\":\"Alarm\",\"text\":\"cam\"},"
                + "\"extra\":{\"type\":" + type + ",\"timestamp\":\"1700000000\"}}"));
    }

    @Test
    public void customMessagesOpenTheAlarmScreenOrNotifyInTheForeground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushMessageHandler handler = new PushMessageHandler();

        handler.dealWithCustomMessage(app, message("m2", 2));
        Intent lowBattery = shadowOf(app).getNextStartedActivity();
        assertEquals(LowBatteryAlarmActivity.class.getName(), lowBattery.getComponent().getClassName());
        JSONObject content = new JSONObject((String) lowBattery.getSerializableExtra("customContent"));
        assertEquals(2, content.getInt("type"));
        assertEquals("1700000000", content.getString("date"));

        // in the foreground a PIR alarm is only a notification
        ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo();
        self.processName = app.getPackageName();
        self.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activities).setProcesses(Collections.singletonList(self));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        handler.dealWithCustomMessage(app, message("m3", 3));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(shadowOf(manager).getNotification(idOf("m3")));

        // in the background it opens the PIR alarm screen
        shadowOf(activities).setProcesses(Collections.emptyList());
        handler.dealWithCustomMessage(app, message("m4", 3));
        Intent pir = shadowOf(app).getNextStartedActivity();
        assertEquals(PirDetectionAlarmActivity.class.getName(), pir.getComponent().getClassName());
        assertNull(shadowOf(manager).getNotification(idOf("m4")));
    }

    @Test
    public void payPalPaymentEndsUnpaidAndClearsThePendingFlag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        PayPalManager manager = PayPalManager.getInstance();
        manager.payWithPaypal(activity, "client-token", "1.00", "USD", new PayPalCallback() {
            @Override
            public void onPayPalSuccess(PayPalAccountNonce nonce) {
                answers.add(nonce);
            }

            @Override
            public void onPayPalError(Exception error) {
                answers.add(error);
            }
        });
        assertTrue(manager.isPaymentPending());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0) instanceof Exception);
        assertFalse(manager.isPaymentPending());
    }

    /** Runs an action and idles the main looper until its first answer: "ok" or the failure text. */
    private static Object answerOf(Consumer<ActionCallback> action) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        action.accept(new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                answer.compareAndSet(null, "ok");
            }

            @Override
            public void onFailure(String msg, int code) {
                answer.compareAndSet(null, msg);
            }
        });
        for (long end = System.currentTimeMillis() + 10000; answer.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void storePurchaseMakesAnUnpaidOrderAndShowsPayFailed() throws Exception {
        ApiServerStandIn.startAndPointApp();
        try {
            Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
            assertEquals("ok", answerOf(cb -> RegAction.register(plain, "buyer@example.com", 1234, "secret3", 0, cb)));
            assertEquals("ok", answerOf(cb -> FastLoginAction.loginWithPassword(plain, "buyer@example.com", "secret3", cb)));

            DeviceCloudInfo info = new DeviceCloudInfo();
            info.setIpcId("IPC0009");
            Intent intent = new Intent(plain, CSPackageStoreActivity.class).putExtra("DeviceCloudInfo", info);
            ActivityController<CSPackageStoreActivity> controller = Robolectric.buildActivity(CSPackageStoreActivity.class, intent).setup();
            CSPackageStoreActivity store = controller.get();
            // the store page calls pay() from its script thread, which the order request blocks
            new Thread(() -> store.pay("alipay", "G1", 0, "{\"business_type\":\"001\"}")).start();
            String failed = store.getString(com.brivotec.cam.newhope.R.string.pay_fail);
            TextView title = null;
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                if (ShadowDialog.getLatestDialog() != null) {
                    title = ShadowDialog.getLatestDialog().findViewById(com.brivotec.cam.newhope.R.id.id_tv_alert_title);
                    if (title != null) break;
                }
            }
            assertNotNull("the pay-failed dialog came up", title);
            assertEquals(failed, title.getText().toString());
            assertTrue(store.tradeOrder.getTradeNo().startsWith("T")); // the server's order, unpaid
            controller.destroy(); // off the app's activity stack, for the tests after this one
        } finally {
            ApiServerStandIn.stop();
        }
    }

    @Test
    public void aFloatingWindowGrantedInSettingsLosesItsRedDot() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PushPermissionSetting2Activity> controller =
                Robolectric.buildActivity(PushPermissionSetting2Activity.class).setup().visible();
        PushPermissionSetting2Activity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        String floating = screen.getString(com.brivotec.cam.newhope.R.string.floating_window);
        View row = null;
        RecyclerView list = screen.viewBinding.permissionsList;
        // the user scrolls down to the floating window row
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(com.brivotec.cam.newhope.R.id.tv_permission_title);
            if (title != null && floating.equals(title.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the floating window row is listed", row);
        TextView title = row.findViewById(com.brivotec.cam.newhope.R.id.tv_permission_title);
        assertNotNull("not granted: the red dot shows", title.getCompoundDrawablesRelative()[2]);

        // the user taps the row's status, grants the permission in settings and comes back
        row.findViewById(com.brivotec.cam.newhope.R.id.tv_permission_status).performClick();
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        TextView shown = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView candidate = list.getChildAt(i).findViewById(com.brivotec.cam.newhope.R.id.tv_permission_title);
            if (candidate != null && floating.equals(candidate.getText().toString())) {
                shown = candidate;
            }
        }
        assertNotNull("the floating window row is still listed", shown);
        assertNull("granted: no red dot", shown.getCompoundDrawablesRelative()[2]);
        assertNull("granted: no red dot", shown.getCompoundDrawables()[2]);
        controller.pause().stop().destroy();
    }
}
