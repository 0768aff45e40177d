package com.dravatro.aktivocore.data.models.googlefit;

/**
 * A sleep segment: Google Fit's sleep stage number and name, or 999 for a whole sleep session.
 */
public class FitSleep {

    private String startTime;
    private String endTime;
    private String sleepDesc;
    private int type;
    private String dataAnnotation;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSleepDesc(String sleepDesc) {
        this.sleepDesc = sleepDesc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDataAnnotation() {
        return dataAnnotation;
    }

    public void setDataAnnotation(String dataAnnotation) {
        this.dataAnnotation = dataAnnotation;
    }
}
