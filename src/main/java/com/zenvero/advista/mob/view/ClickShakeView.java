package com.zenvero.advista.mob.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotec.AdDataProxy;
import com.zenvero.advista.mob.ad.self.ClickCallback;

/**
 * The overlay of a self-rendered ad that turns a tap (over the whole ad in full mode, else over
 * its first clickable view) and, in shake mode, a shake of the phone into a click on the ad.
 */
public class ClickShakeView implements SensorEventListener {

    /** Acceleration (m/s², gravity included) that counts as a shake when the ad gives none. */
    public static final double DEFAULT_SHAKE_THRESHOLD = 15.0;

    public final View overlay;
    public final ViewGroup parent;
    public final boolean shakeMode;
    public final double shakeThreshold;
    public final ClickCallback listener;
    private SensorManager sensorManager;
    private boolean listening;

    @SuppressLint("ClickableViewAccessibility")
    public ClickShakeView(View feedsAdView, AdDataProxy adData, boolean fullMode, boolean shakeMode,
                          int parentW, int parentH, int w, int h, int x, int y, ClickCallback listener) {
        this.parent = feedsAdView instanceof ViewGroup ? (ViewGroup) feedsAdView : null;
        this.shakeMode = shakeMode;
        double threshold = adData == null ? 0 : adData.getShakeAccelerationThreshold();
        this.shakeThreshold = threshold > 0 ? threshold : DEFAULT_SHAKE_THRESHOLD;
        this.listener = listener;
        Context context = feedsAdView.getContext();
        overlay = new View(context);
        FrameLayout.LayoutParams params = fullMode
                ? new FrameLayout.LayoutParams(parentW, parentH)
                : new FrameLayout.LayoutParams(w, h);
        if (!fullMode) {
            params.leftMargin = x;
            params.topMargin = y;
        }
        overlay.setLayoutParams(params);
        final int[] down = new int[2];
        overlay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                down[0] = (int) event.getRawX();
                down[1] = (int) event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onClick(down[0], down[1], (int) event.getRawX(), (int) event.getRawY());
            }
            return true;
        });
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Puts the overlay over the ad; showDrawable also starts listening for a shake. */
    public void show(boolean showDrawable) {
        if (parent != null && overlay.getParent() == null) {
            parent.addView(overlay);
        }
        if (showDrawable && shakeMode) {
            startListening();
        }
    }

    public void pause() {
        stopListening();
    }

    public void resume() {
        if (shakeMode && overlay.getParent() != null) {
            startListening();
        }
    }

    public void remove() {
        stopListening();
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private void startListening() {
        if (listening || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            listening = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void stopListening() {
        if (listening && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        listening = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];
        if (Math.sqrt(ax * ax + ay * ay + az * az) >= shakeThreshold) {
            stopListening();
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
