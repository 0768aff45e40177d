package com.selmevio.insurance.models;

public class DateRangeBean {
    private String fromdate;
    private String title;
    private String todate;

    public String getFromdate() {
        return fromdate;
    }

    public String getTitle() {
        return title;
    }

    public String getTodate() {
        return todate;
    }
}
