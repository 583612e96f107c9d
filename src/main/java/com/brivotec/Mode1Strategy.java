package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

import com.asha.vrlib.MD360Director;

/**
 * Mode 1: the view follows the phone's motion, read from the rotation vector sensor and turned
 * into a rotation matrix for every director.
 */
public class Mode1Strategy extends MotionStrategyBase implements SensorEventListener {
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public int displayRotation;
    public boolean registered = false;

    public Mode1Strategy(StrategyHost.StrategyConfig config) {
        super(config);
    }

    @Override
    public boolean isSupported(Activity activity) {
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
    }

    @Override
    public void enable(Context context) {
        if (registered) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            return;
        }
        manager.registerListener(this, sensor, getConfig().mode);
        registered = true;
    }

    @Override
    public void disable(Context context) {
        if (!registered) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        manager.unregisterListener(this);
        registered = false;
    }

    @Override
    public void updateRotation(Activity activity) {
        displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    public void release(Activity activity) {
        disable(activity);
    }

    @Override
    public void onDisplayChanged(Activity activity) {
        updateRotation(activity);
        for (MD360Director director : getDirectorList()) {
            director.reset();
        }
    }

    @Override
    public boolean onTouchEvent(int x, int y) {
        return false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            return;
        }
        if (getConfig().sensorListener != null) {
            getConfig().sensorListener.onSensorChanged(event);
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        // The matrix is remapped so that it follows the screen's orientation.
        switch (displayRotation) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remappedMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remappedMatrix);
                break;
            default:
                System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, 16);
                break;
        }
        final float[] snapshot = remappedMatrix.clone();
        getConfig().environment.post(() -> {
            for (MD360Director director : getDirectorList()) {
                director.updateSensorMatrix(snapshot);
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (getConfig().sensorListener != null) {
            getConfig().sensorListener.onAccuracyChanged(sensor, accuracy);
        }
    }
}
