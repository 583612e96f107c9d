package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.PayPalAccountNonce;
import com.hw.push.PushUntil;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications and alarm screens, and a PayPal payment that never goes through. */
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
}
