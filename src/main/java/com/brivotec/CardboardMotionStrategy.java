/*
 * Turns accelerometer and gyroscope events into a head-orientation matrix for each MD360Director
 * in the director list. registerSensor subscribes this listener on HandlerHolder's handler.
 * onSensorChanged feeds accepted samples into sensorFusion under its lock and posts headUpdateTask
 * to the configured environment. headUpdateTask then reads a predicted matrix under the same lock,
 * corrects it for displayRotation and pushes it to the directors. enable, disable and release
 * bracket the subscription, while updateRotation and onDisplayChanged keep displayRotation
 * current.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import com.asha.vrlib.MD360Director;

import java.util.concurrent.TimeUnit;

/**
 * A motion strategy that fuses accelerometer and gyroscope readings into a head matrix.
 */
public class CardboardMotionStrategy extends MotionStrategyBase implements SensorEventListener {
    /**
     * Scratch output for the first matrix product in headUpdateTask.
     */
    public float[] tempMatrix = new float[16];
    public float[] headMatrix = new float[16];
    public float[] screenRotationMatrix = new float[16];
    public float[] cameraFixMatrix = new float[16];
    public int displayRotation;
    /**
     * System.nanoTime of the latest gyroscope sample; headUpdateTask measures elapsed time from
     * it.
     */
    public long gyroTimestamp;
    /**
     * null means not yet checked; isSupported caches its first answer here.
     */
    public Boolean sensorSupported = null;
    /**
     * Makes registration idempotent and lets headUpdateTask skip posts that run after
     * unregistering.
     */
    public boolean sensorRegistered = false;

    /**
     * Also the lock shared by the sensor callbacks and headUpdateTask, so in this class fusion
     * state is read and updated only while holding it.
     */
    public final SensorFusion sensorFusion = new SensorFusion();
    public Vector3 accelerometer = new Vector3();
    public final Vector3 tempVector = new Vector3();
    public final Vector3 gyroscope = new Vector3();

    public CardboardMotionStrategy(StrategyHost.StrategyConfig config) {
        super(config);
    }

    /**
     * Reads the predicted matrix from the sensor fusion, corrects it for the screen rotation
     * and passes it to every director.
     */
    public Runnable headUpdateTask =  new Runnable() {
        @Override
        public void run() {
            if (!sensorRegistered) return;
            synchronized (sensorFusion) {
                // toSeconds truncates to whole seconds before 1/60 s is added: 500 ms since the
                // last gyroscope sample gives 0 + 0.0167 ≈ 0.0167 s, and 2.3 s gives 2.0167 s.
                double timestamp = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - gyroTimestamp) + 1 / 60.d;
                double[] mat = sensorFusion.getPredictedMatrix(timestamp);
                for (int i = 0; i < mat.length; ++i) {
                    headMatrix[i] = (float) mat[i];
                }
            }

            float screenRotationAngle = 0;
            // Maps the Surface constant to degrees; any other value keeps the default of 0.
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    screenRotationAngle = 0;
                    break;
                case Surface.ROTATION_90:
                    screenRotationAngle = 90;
                    break;
                case Surface.ROTATION_180:
                    screenRotationAngle = 180;
                    break;
                case Surface.ROTATION_270:
                    screenRotationAngle = 270;
                    break;
            }
            // Counter-rotates about z by the screen angle, e.g. -90 degrees for ROTATION_90.
            Matrix.setRotateEulerM(
                    screenRotationMatrix, 0, // out, offset
                    0, 0, -screenRotationAngle // x, y, z;
            );
            // Tilts -90 degrees about x and turns back by the screen angle about z; this matrix is
            // applied on the right of the product.
            Matrix.setRotateEulerM(
                    cameraFixMatrix, 0, // out, offset
                    -90, 0, screenRotationAngle // x, y, z;
            );
            // Result is screenRotationMatrix × fused × cameraFixMatrix; multiplyMM's output must
            // not overlap its inputs, hence the detour through tempMatrix.
            Matrix.multiplyMM(tempMatrix, 0, screenRotationMatrix, 0, headMatrix, 0);
            Matrix.multiplyMM(headMatrix, 0, tempMatrix, 0, cameraFixMatrix, 0);

            // Every director receives the same array instance, which the next update overwrites.
            for (MD360Director director : getDirectorList()) {
                director.updateSensorMatrix(headMatrix);
            }
        }
    };

    @Override
    public void enable(Context context) {
        registerSensor(context);
    }

    @Override
    public void updateRotation(Activity context) {
        // Only records the rotation; unlike onDisplayChanged it leaves the directors untouched.
        int rotation = context.getWindowManager().getDefaultDisplay().getRotation();
        displayRotation = rotation;
    }

    @Override
    public boolean isSupported(Activity activity) {
        if (sensorSupported == null) {
            SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

            sensorSupported = accelerometer != null || gyroscope != null;
        }
        return sensorSupported;
    }

    @Override
    public void release(Activity context) {
        unregisterSensor(context);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (getConfig().sensorListener!= null) {
            getConfig().sensorListener.onAccuracyChanged(sensor, accuracy);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Unreliable samples are dropped entirely: they reach neither the external listener nor
        // the fusion, and no head update is posted.
        if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            // do nothing
        } else {

            if (getConfig().sensorListener != null) {
                getConfig().sensorListener.onSensorChanged(event);
            }
            switch(event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    synchronized (sensorFusion) {
                        accelerometer.set(event.values[0], event.values[1], event.values[2]);
                        sensorFusion.processAcceleration(accelerometer, event.timestamp);
                    }
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    synchronized (sensorFusion) {
                        // Taken from System.nanoTime rather than event.timestamp because
                        // headUpdateTask subtracts it from System.nanoTime.
                        gyroTimestamp = System.nanoTime();
                        gyroscope.set(event.values[0], event.values[1], event.values[2]);
                        Vector3.sub(gyroscope, tempVector, gyroscope);
                        sensorFusion.processGyro(gyroscope, event.timestamp);
                    }
                    break;
            }
            // head update task
            getConfig().environment.post(headUpdateTask);
        }
    }

    @Override
    public void disable(Context context) {
        unregisterSensor(context);
    }

    @Override
    public void onDisplayChanged(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        displayRotation = rotation;
        for (MD360Director director : getDirectorList()) {
            director.reset();
        }
    }

    @Override
    public boolean onTouchEvent(int x, int y) {
        return false;
    }

    /**
     * Registers this listener for the accelerometer and the gyroscope.
     * @param context context used to get the sensor service
     */
    public void registerSensor(Context context) {
        if (sensorRegistered) {
            return;
        }

        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // With neither sensor present nothing is registered and sensorRegistered stays false, so
        // unregisterSensor later does nothing.
        if (accelerometer == null && gyroscope == null) {
            Log.e("CardboardMotionStrategy", "TYPE_ACCELEROMETER TYPE_GYROSCOPE sensor not support!");
            return;
        }
        // Callbacks arrive on HandlerHolder's handler, using config.mode as the sampling delay.
        manager.registerListener(this, accelerometer, getConfig().mode, HandlerHolder.getHandler());
        manager.registerListener(this, gyroscope, getConfig().mode, HandlerHolder.getHandler());
        sensorRegistered = true;
    }

    /**
     * Unregisters this listener from the sensor service.
     * @param context context used to get the sensor service
     */
    public void unregisterSensor(Context context) {
        if (!sensorRegistered) {
            return;
        }

        SensorManager sensorManager =
                (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Removes this listener from all sensors at once.
        sensorManager.unregisterListener(this);
        sensorRegistered = false;
    }
}
