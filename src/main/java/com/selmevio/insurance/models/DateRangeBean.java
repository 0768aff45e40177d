/*
 * Holds a title and from and to date strings that the constructor sets once, with no setters.
 */
package com.selmevio.insurance.models;

public class DateRangeBean {
    private String fromdate;
    private String title;
    private String todate;

    /**
     * The arguments run title, from date, to date. Nothing checks that the from date comes before
     * the to date.
     */
    public DateRangeBean(String title, String fromdate, String todate) {
        this.title = title;
        this.fromdate = fromdate;
        this.todate = todate;
    }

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
