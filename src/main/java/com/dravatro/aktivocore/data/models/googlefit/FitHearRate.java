/*
 * Filled through three setters, with no getters. Unlike the other timed records here it has no
 * dataAnnotation field, and value stays 0.0 until it is set.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * Average heart rate (bpm) between two ISO times.
 */
public class FitHearRate {

    private String startTime;
    private String endTime;
    private float value;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
