/*
 * Holds one sample as a timestamp and three float axes, read through the
 * MotionSensorUtils.VectorUnit getters and written through plain setters.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import com.dravatro.aktivocore.utils.MotionSensorUtils;

/**
 * One accelerometer or gyroscope sample.
 */
public class RawSensorData implements MotionSensorUtils.VectorUnit {

    /**
     * All four fields start at 0 and change only through the setters, so an unset sample reads as
     * the origin at time 0.
     */
    private long timestamp;
    private float x;
    private float y;
    private float z;

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
