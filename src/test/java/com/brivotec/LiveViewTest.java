package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.hw.LaunchTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.LaunchTest;
import com.hw.bean.DeviceInfo;
import com.hw.server.ApiServerStandIn;
import com.hw.server.DeviceStandIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The live view job: a device that the user added is clicked in the device list, the live view
 * opens with the list's bundle, gets the camera's stream address from the server and plays the
 * stream of the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    @After
    public void tearDown() {
        ApiServerStandIn.stop();
    }

    @Test
    public void liveViewOfAnAddedDevicePlaysTheCameraStream() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
        Intent intent = LaunchTest.liveViewIntent("IPC0001");
        assertEquals(VideoWatchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("IPC0001", ((DeviceInfo) intent.getSerializableExtra("DeviceInfo")).getIpcId());

        ActivityController<VideoWatchActivity> controller = Robolectric.buildActivity(VideoWatchActivity.class, intent).setup();
        VideoWatchActivity live = controller.get();
        long end = System.currentTimeMillis() + 8000;
        while (live.currentPlayTimes[0] < 1 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }

        assertEquals("IPC0001", live.activityBinding.titleText.getText().toString());
        assertEquals(DeviceStandIn.liveUrl("IPC0001"), live.viewModel.getCurrentInfo().getStreamUrl());
        // The stream's clock, read from the camera's RTP timestamps, runs on the screen.
        assertTrue("play time " + live.currentPlayTimes[0], live.currentPlayTimes[0] >= 1);
        controller.pause().stop().destroy();
    }

    @Test
    public void theCellsPlayButtonOpensTheStreamAgainAfterTheCameraDroppedIt() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceStandIn.start();
        // The camera hangs up the live connection before it plays, as a camera off its network does.
        DeviceStandIn.dropLive("IPC0002", true);
        ActivityController<VideoWatchActivity> controller = Robolectric.buildActivity(VideoWatchActivity.class, LaunchTest.liveViewIntent("IPC0002")).setup();
        VideoWatchActivity live = controller.get();
        String error = live.getString(R.string.video_net_work_error);
        idleUntil(() -> ShadowToast.getLatestToast() != null
                && error.equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        assertEquals(0, DeviceStandIn.liveStreams("IPC0002"));

        // The camera is back; the cell's play button opens a new connection and the video plays.
        DeviceStandIn.dropLive("IPC0002", false);
        int index = live.viewModel.currentIndex;
        LaunchTest.tap(live.activityBinding.videoGroupLayout.getVideoView(index).playImage);
        idleUntil(() -> live.currentPlayTimes[index] >= 1);
        assertEquals(1, DeviceStandIn.liveStreams("IPC0002"));
        controller.pause().stop().destroy();
    }
}
