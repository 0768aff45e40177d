/*
 * A mutable bean filled through setters one field at a time. All four fields start as null, and
 * each getter returns whatever its setter last stored.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * An activity segment read from Google Fit (type as Google Fit names it, ISO times).
 */
public class FitActivity {

    private String type;
    private String startDate;
    /**
     * Start and end are Strings, so comparing them needs parsing, and nothing here checks that the
     * end follows the start.
     */
    private String endDate;
    private String dataAnnotation;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDataAnnotation() {
        return dataAnnotation;
    }

    public void setDataAnnotation(String dataAnnotation) {
        this.dataAnnotation = dataAnnotation;
    }
}
