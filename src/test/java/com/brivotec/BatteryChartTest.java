package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.hw.activity.ipcsetting.BatteryStaticActivity;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.server.ApiServerStandIn;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.RegAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The battery statistics screen of a camera, and the chart it draws them in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryChartTest {

    private final List<ActivityController<BatteryStaticActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // destroyed screens leave the app's activity stack, which the launch screen reads
        for (ActivityController<BatteryStaticActivity> screen : opened) screen.destroy();
        ApiServerStandIn.stop();
    }

    private BatteryStaticActivity open(DeviceInfo device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryStaticActivity.class).putExtra("DeviceInfo", device);
        ActivityController<BatteryStaticActivity> screen = Robolectric.buildActivity(BatteryStaticActivity.class, intent);
        opened.add(screen);
        return screen.setup().get();
    }

    /** The first answer that an action delivers on the main looper. */
    private static Object await(Consumer<ActionCallback> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                result.compareAndSet(null, args.length > 0 ? args[0] : "ok");
            }

            @Override
            public void onFailure(String msg, int code) {
                result.compareAndSet(null, msg);
            }
        });
        return waitFor(result::get);
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(value.get());
        return value.get();
    }

    @Test
    public void theScreenOfAnAddedCameraShowsItsEmptyStatistics() throws Exception {
        ApiServerStandIn.startAndPointApp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        await(cb -> RegAction.register(host, "battery@example.com", 1234, "secret1", 0, cb));
        await(cb -> FastLoginAction.loginWithPassword(host, "battery@example.com", "secret1", cb));
        AtomicReference<Object> added = new AtomicReference<>();
        CloudApi.addDeviceWithCode("IPC0042").subscribe(added::set, added::set);
        assertTrue(waitFor(added::get) instanceof String);
        List<?> devices = (List<?>) await(cb -> DeviceListAction.fetchDevicePage(host, (AppInfo) host.getApplication(), 1, cb));
        DeviceInfo device = (DeviceInfo) devices.get(0);

        BatteryStaticActivity screen = open(device);
        waitFor(() -> screen.viewBinding.chartPower.getVisibility() == View.GONE ? "answered" : null);
        assertEquals(View.VISIBLE, screen.viewBinding.noData.getVisibility());
        assertEquals(View.GONE, screen.viewBinding.chartActivity.getVisibility());
        assertEquals(View.VISIBLE, screen.viewBinding.noData1.getVisibility());
    }

    private static int primaryPixels(Bitmap bitmap, int color, int fromX, int toX) {
        int count = 0;
        for (int x = fromX; x < toX; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }

    @Test
    public void statisticsBecomeOneLinePerUnbrokenRunOverTheirDayOrWeekLabels() throws Exception {
        ApiServerStandIn.startAndPointApp();
        DeviceInfo device = new DeviceInfo();
        device.setIpcId("IPC0043");
        BatteryStaticActivity screen = open(device);
        shadowOf(Looper.getMainLooper()).idle();

        // Day view: keys "date/hour" in any order, -1 for an hour with no sample.
        Map<String, Integer> day = new HashMap<>();
        day.put("2026-12-15/11", 70);
        day.put("2026-12-15/08", 90);
        day.put("2026-12-15/10", -1);
        day.put("2026-12-15/09", 85);
        day.put("2026-12-15/12", 60);
        screen.onPowerChanged(day);
        LineChart chart = screen.viewBinding.chartPower;
        ChartData data = chart.getData();
        assertEquals(2, data.getDataSetCount()); // the gap splits the line
        assertEquals(1f, data.getDataSetByIndex(0).getXMax(), 0);
        assertEquals(3f, data.getDataSetByIndex(1).getXMin(), 0);
        assertEquals(0f, data.getXMin(), 0);
        assertEquals(4f, data.getXMax(), 0);
        assertEquals(60f, data.getYMin(), 0);
        assertEquals(90f, data.getYMax(), 0);
        AxisValueFormatter hours = chart.getXAxis().getValueFormatter();
        assertEquals("08", hours.getFormattedValue(0));
        assertEquals("12", hours.getFormattedValue(4.9f));
        assertEquals("", hours.getFormattedValue(5));
        assertEquals(5, chart.getXAxis().getLabelCount());

        chart.layout(0, 0, 500, 300);
        Bitmap bitmap = Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int primary = screen.getResources().getColor(com.hw.ad.R.color.colorPrimary);
        float left = 500 / 4f;  // x of index 1 lies a quarter into the plot, index 3 three quarters
        assertTrue(primaryPixels(bitmap, primary, 0, (int) left) > 0);
        assertEquals(0, primaryPixels(bitmap, primary, (int) left + 40, 500 - (int) left - 40));
        assertTrue(primaryPixels(bitmap, primary, 500 - (int) left, 500) > 0);

        // A tap on the fourth hour shows its value in the marker.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500 * 0.74f, 150, 0));
        assertEquals("70%", ((TextView) chart.getMarker().findViewById(com.brivotec.cam.newhope.R.id.tv_marker_content)).getText().toString());

        // Week view: keys "yyyy-MM-dd"; a first day with no sample keeps x 0 with a transparent point.
        screen.mode = 1;
        Map<String, Integer> week = new HashMap<>();
        week.put("2026-12-13", -1);
        week.put("2026-12-14", 3);
        week.put("2026-12-15", 5);
        screen.onActivityChanged(week);
        ChartData activity = screen.viewBinding.chartActivity.getData();
        assertEquals(2, activity.getDataSetCount());
        assertEquals(0f, activity.getXMin(), 0);
        assertEquals(0f, activity.getYMin(), 0);
        assertEquals(android.graphics.Color.TRANSPARENT, activity.getDataSetByIndex(1).getColor(0));
        assertEquals("12-13", screen.viewBinding.chartActivity.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals("12-15", screen.viewBinding.chartActivity.getXAxis().getValueFormatter().getFormattedValue(2));
        assertEquals(View.VISIBLE, screen.viewBinding.chartActivity.getVisibility());
    }

    @Test
    public void chartValuesSpanTheContentArea() {
        ViewPortHandler viewPort = new ViewPortHandler();
        viewPort.setChartDimens(500, 300, 20, 10, 30, 40);
        ChartTransformer transformer = new ChartTransformer(viewPort);
        transformer.prepareMatrixValue(0, 100, 50, 0);
        transformer.prepareOffsetMatrix(false);
        // the top right corner of the data range lands on the content area's top right corner
        PointD corner = transformer.getPixelForValues(100, 50);
        assertEquals(470, corner.x, 0.01);
        assertEquals(10, corner.y, 0.01);
    }
}
