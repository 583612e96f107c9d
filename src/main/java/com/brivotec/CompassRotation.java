/*
 * Turns a map marker, and optionally the map camera, to follow the device heading read from
 * sensors. The constructor picks the legacy orientation sensor when the device lists one and
 * otherwise the accelerometer and magnetometer pair; registerSensors and unregisterSensors attach
 * or detach this listener for whichever set was picked. Each sensor event is turned into a heading
 * in degrees in onSensorChanged, which skips it while the map animates or when it differs from the
 * stored rotation by under 3 degrees, then hands it to updateMarkerRotation. Nothing turns until
 * setMarker has supplied a marker.
 */
package com.brivotec;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.util.List;

/**
 * 监听设备方向传感器以更新地图中的标记旋转
 */
public class CompassRotation implements SensorEventListener {

    public Marker marker;
    public Context appContext;

    public IAMapDelegate mapDelegate;

    public SensorManager sensorManager;
    public Sensor orientationSensor;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Latest accelerometer and magnetometer vectors; each event replaces only its own array, so
     * the other keeps its last reading and both start as zero vectors until their sensor first
     * reports.
     */
    public float[] gravityValues = new float[3];
    public float[] geomagneticValues = new float[3];
    public float[] orientationAngles = new float[3];
    public float[] rotationMatrix = new float[9];

    /**
     * Last heading passed on, in degrees, used as the base for the 3-degree threshold; it starts
     * at 0, so a first heading of 2 degrees is dropped.
     */
    public float rotation;

    /**
     * When true, the camera bearing follows the heading and the marker is turned the opposite way;
     * when false, only the marker turns.
     */
    public boolean rotateCamera = true;

    public CompassRotation(Context context, IAMapDelegate mapDelegate) {
        appContext = context.getApplicationContext();
        this.mapDelegate = mapDelegate;
        try {
            // 获取SensorManager实例以访问传感器
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            // 如果存在方向传感器，则使用它进行罗盘更新，否则回退到加速度计和磁力计
            if ((sensorManager != null)&&(hasOrientationSensor())) {
                // Only this branch sets orientationSensor, and only the else branch sets the pair,
                // so registerSensors attaches one path or the other, not both.
                orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            } else {
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册传感器监听器以接收传感器事件。
     */
    public void registerSensors() {
        // 首选的方向传感器
        if (sensorManager != null && orientationSensor != null) {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
        }

        // 如果没有方向传感器，则使用加速度计和磁力计
        if (sensorManager != null && accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }


    /**
     * 检查设备是否有定向传感器
     *
     * @return 是否有 方向传感器
     */
    public final boolean hasOrientationSensor(){
        if (sensorManager == null){
            return false;
        }
        // Scans every listed sensor and returns true at the first one whose type is
        // TYPE_ORIENTATION.
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (Sensor sensor : sensorList) {
            int type         =sensor.getType() ;
            sensor.getStringType();
            if (type ==Sensor.TYPE_ORIENTATION){
                return true;
            }
        }
        return false;
    }


    /**
     * 取消注册传感器监听器以停止接收传感器事件。
     */
    public void unregisterSensors() {
        // 首选的方向传感器
        if (sensorManager != null && orientationSensor != null) {
            sensorManager.unregisterListener(this, orientationSensor);
        }

        // 如果是加速度计/磁力计传感器组合
        if (sensorManager != null && accelerometer != null && magnetometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager.unregisterListener(this, magnetometer);
        }
    }

    /**
     * Holds a Surface rotation constant; it is read only in the orientation-sensor branch, so
     * accelerometer and magnetometer headings ignore it.
     */
    public int screenRotation = 0;

    /**
     * 设置屏幕方向，以便正确计算方位角。
     *
     * @param screenRotation Surface.ROTATION_0 / 90 / 180 / 270
     */
    public void setScreenRotation(int screenRotation) {
        this.screenRotation = screenRotation;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {

            GLMapEngine mapEngine = mapDelegate.getGLMapEngine();
            // While camera animations are pending, the whole event is dropped and the stored
            // rotation is left unchanged.
            if (mapEngine != null && mapEngine.getAnimateionsCount() > 0) {
                // 地图视图正在显示动画，不要更新标记
                return;
            }
            // Stays NaN when no heading could be computed from this event.
            float angle = Float.NaN;

            int type = event.sensor.getType(); // 获取方向传感器的类型
            if (type == Sensor.TYPE_ORIENTATION) { // 如果是方向传感器
                float azimuth = event.values[0]; // 获取方位角
                // ROTATION_0 and any other value leave the offset at 0.
                int offset = 0;
                try {
                    // 用屏幕方向来指定北方的位置
                    switch (screenRotation) {
                        case Surface.ROTATION_90:
                            offset = 90;
                            break;
                        case Surface.ROTATION_180:
                            offset = 180;
                            break;
                        case Surface.ROTATION_270:
                            offset = -90;
                            break;
                    }
                } catch (Throwable e) {
                    // 如果屏幕方向出现问题，直接使用方位角
                }
                // 将角度规范到 -180 ~ 180 之间
                float adjusted = (offset + azimuth) % 360.0f;
                // Java's % keeps the dividend's sign, so the sum lands in (-360, 360) and one
                // correction brings it to [-180, 180]; azimuth 350 with offset 0 gives 350, then
                // -10; azimuth 300 with offset 90 gives 390 % 360 = 30.
                if (adjusted > 180.0f) {
                    adjusted -= 360.0f;
                } else if (adjusted < -180.0f) {
                    adjusted += 360.0f;
                }
                // On NaN the angle stays NaN.
                if (!Float.isNaN(adjusted)) {
                    angle = adjusted;
                }
            } else {
                // 手动计算方位角
                if (type == Sensor.TYPE_ACCELEROMETER) { // 加速度传感器
                    // The values are copied so the stored reading is an array of its own, not the
                    // event's.
                    gravityValues = event.values.clone();
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD) { // 磁场传感器
                    geomagneticValues = event.values.clone();
                }

                // Returns false when the vectors give no usable frame. The angle then remains NaN.
                boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, geomagneticValues);

                if (success) {
                    // Index 0 of the result is the azimuth in radians in [-π, π], so after
                    // conversion the heading lies in [-180, 180].
                    SensorManager.getOrientation(rotationMatrix, orientationAngles);

                    // 将输出转换为度数
                    orientationAngles[0] = (float) Math.toDegrees(orientationAngles[0]);

                    angle = orientationAngles[0];
                }
            }

            if (Float.isNaN(angle)) {
                return;
            }

            // 角度变化小于 3 度时忽略，避免来回抖动
            float delta =
                    Math.abs(rotation - angle);
            // The difference is not wrapped, so going from 179 to -179 gives a delta of 358 and is
            // applied.
            if (delta < 3.0f) {
                return;
            }

            // Stored before the marker update, so the next delta compares with this heading even
            // when no marker is set and nothing turns.
            rotation = angle;

            updateMarkerRotation(angle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setRotateCamera(boolean enabled) {
        this.rotateCamera = enabled;
    }

    /**
     * 设置将旋转的地图标记
     *
     * @param marker 地图标记
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * With rotateCamera on, heading 30 sets the camera bearing to 30 and the marker to -30 so it
     * keeps its screen direction; with it off, the marker gets 360 - 30 = 330. Does nothing while
     * marker is null.
     */
    public final void updateMarkerRotation(float angle) {
        if (marker != null) {
            try {
                if (rotateCamera) {
                    this.mapDelegate.moveCamera(CameraUpdateFactory.changeBearing(angle));

                    // 然后反向旋转标记
                    marker.setRotateAngle(-angle);
                } else {
                    // 仅旋转标记
                    marker.setRotateAngle(360 - angle);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
