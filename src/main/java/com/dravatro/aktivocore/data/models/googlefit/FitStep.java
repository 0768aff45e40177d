/*
 * A full bean with a getter and a setter for each field. All four start unset: the two times and
 * dataAnnotation are null, and value is 0.0.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * Steps counted between two ISO times.
 */
public class FitStep {

    private String startTime;
    private String endTime;
    /**
     * value is a float, so a count above 16,777,216 steps in one interval loses exactness, while
     * smaller counts are held exactly.
     */
    private float value;
    private String dataAnnotation;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getDataAnnotation() {
        return dataAnnotation;
    }

    public void setDataAnnotation(String dataAnnotation) {
        this.dataAnnotation = dataAnnotation;
    }
}
