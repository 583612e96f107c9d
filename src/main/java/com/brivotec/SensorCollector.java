/*
 * Collects readings from one Android sensor into JSON. reset must run first: it creates
 * sensorInfo, readings and payloads and calls enqueue. run then registers this listener on the
 * handler. onSensorChanged appends throttled samples to readings. collectSensorInfo unregisters
 * the listener, attaches readings to sensorInfo, adds it to payloads and returns sensorInfo. A
 * static counter shared by all instances caps how many listeners are registered at once.
 */
package com.brivotec;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import lib.android.paypal.com.magnessdk.c$a;
import lib.android.paypal.com.magnessdk.c$l;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorCollector extends BaseRequest4 implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Null until reset runs, and onSensorChanged calls readings.length(), so reset must precede
     * registration.
     */
    public JSONArray readings;
    public long lastReadingTime = 0;
    public int sensorType;
    public Handler handler;
    public JSONObject sensorInfo;
    private static final int SAMPLE_PERIOD_MS = 25;
    private static final int MAX_READINGS_PER_BATCH = 150;
    private static final int MAX_CONCURRENT_LISTENERS = 120;
    private static final int SENSOR_SAMPLING_INTERVAL_MS = 50;
    public JSONArray payloads;
    /**
     * Shared by every instance; it is incremented after each registration and decremented on stop.
     */
    public static AtomicInteger activeListeners = new AtomicInteger(0);

    public SensorCollector(Context context, Handler handler, int sensorType) {
        this.handler = handler;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = sensorType;
        // getDefaultSensor returns null when the device lacks that sensor type, so the methods
        // below check sensor before using it.
        this.sensor = this.sensorManager.getDefaultSensor(sensorType);
    }

    public void startListening() {
        registerWith(sensorManager);
    }

    public final void registerWith(SensorManager sensorManager) {
        registerListener(sensorManager);
    }

    public final void registerListener(SensorManager sensorManager) {
        try {
            if (sensor != null) {
                // Once 120 listeners are counted, further registrations return silently without
                // registering.
                if (activeListeners == null || activeListeners.get() >= MAX_CONCURRENT_LISTENERS) {
                    return;
                }
                // The sampling period is given in microseconds: 50 ms * 1000 = 50000 µs.
                sensorManager.registerListener(this, sensor, SENSOR_SAMPLING_INTERVAL_MS * 1000, handler);
                activeListeners.getAndIncrement();

                JSONObject sensorDetails = lib.android.paypal.com.magnessdk.pnhheeooph.owoopphewee(sensor);
                sensorInfo = lib.android.paypal.com.magnessdk.pnhheeooph.hepwppwpnw(sensorInfo, sensorDetails);

                // Only accelerometer, magnetic field and gyroscope types get a SENSOR_TYPE label;
                // any other type leaves it unset.
                switch (sensorType) {
                    case Sensor.TYPE_ACCELEROMETER:
                        sensorInfo.put(c$a.SENSOR_TYPE.toString(), c$l.AC.toString());
                        break;
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        sensorInfo.put(c$a.SENSOR_TYPE.toString(), c$l.MG.toString());
                        break;
                    case Sensor.TYPE_GYROSCOPE:
                        sensorInfo.put(c$a.SENSOR_TYPE.toString(), c$l.GY.toString());
                        break;
                }
            }
        } catch (JSONException e) {
            Logger3.log(getClass(), 3, e);
        }
    }

    public final void stopListening(SensorManager sensorManager) {
        sensorManager.unregisterListener(this, sensor);
        // The counter is decremented only while it is positive, so a stop without a matching
        // registration cannot push it below zero.
        if (activeListeners != null && activeListeners.get() > 0) {
            activeListeners.getAndDecrement();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long timeStamp = System.currentTimeMillis();
        // A reading is stored only when more than 25 ms have passed since the last stored one and
        // fewer than 150 are held. For events at t, t+20 and t+30 ms, the second is skipped (gap
        // 20) and the third is stored (gap 30).
        if ((timeStamp - lastReadingTime > SAMPLE_PERIOD_MS) && readings.length() < MAX_READINGS_PER_BATCH) {
            JSONArray jSONArray = new JSONArray();
            // Each entry is [x, y, z as strings, wall-clock ms], so event.values must have at
            // least three elements.
            jSONArray.put(String.valueOf((double) event.values[0]));
            jSONArray.put(String.valueOf((double) event.values[1]));
            jSONArray.put(String.valueOf((double) event.values[2]));
            jSONArray.put(timeStamp);
            readings.put(jSONArray);
            lastReadingTime = timeStamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no action required
    }

    public void reset() {
        sensorInfo = new JSONObject();
        readings = new JSONArray();
        payloads = new JSONArray();
        enqueue();
    }

    @Override
    public void run() {
        // Without a handler, run returns early and no listener is registered.
        if (handler == null) {
            return;
        }
        startListening();
    }

    public JSONObject collectSensorInfo() {
        if (sensor == null) {
            return new JSONObject();
        }
        // Listening stops before readings are attached, so no more samples are added to the array
        // being reported.
        stopListening(sensorManager);
        flushReadings();
        return sensorInfo;
    }

    public final void flushReadings() {
        try {
            // readings is stored by reference under SENSOR_PAYLOAD. A JSONException is logged and
            // not rethrown.
            sensorInfo.put(c$a.SENSOR_PAYLOAD.toString(), readings);
            payloads.put(sensorInfo);
        } catch (JSONException e) {
            Logger3.log(getClass(), 3, e);
        }
    }
}
