/*
 * Holds one day's step total. It is built either empty and then filled by setters, or in one call
 * through the four-argument constructor.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * Steps of one day (refDate), with the time zones the day began and ended in.
 */
public class FitDailyStep {

    private String refDate;
    private String startTz;
    private String endTz;
    /**
     * value is a float, so a daily count above 16,777,216 (2^24) can no longer be held exactly.
     */
    private float value;

    /**
     * The no-argument constructor leaves every string null and value at 0.0.
     */
    public FitDailyStep() {
    }

    public FitDailyStep(String refDate, String startTz, String endTz, float value) {
        this.refDate = refDate;
        this.startTz = startTz;
        this.endTz = endTz;
        this.value = value;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public String getStartTz() {
        return startTz;
    }

    public void setStartTz(String startTz) {
        this.startTz = startTz;
    }

    public void setEndTz(String endTz) {
        this.endTz = endTz;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
