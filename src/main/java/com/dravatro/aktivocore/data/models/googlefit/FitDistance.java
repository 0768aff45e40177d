/*
 * Filled field by field through setters, with no getters. value is a primitive float that stays
 * 0.0 until setValue is called, while the strings stay null until they are set.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * Distance covered (metres) between two ISO times.
 */
public class FitDistance {

    private String startTime;
    private String endTime;
    private float value;
    private String dataAnnotation;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setDataAnnotation(String dataAnnotation) {
        this.dataAnnotation = dataAnnotation;
    }
}
