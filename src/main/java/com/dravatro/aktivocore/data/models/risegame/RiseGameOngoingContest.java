/*
 * Holds the current contest's start and end as raw, unparsed date strings, fixed by the
 * constructor.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameOngoingContest {

    private String startDate;

    private String endDate;

    public RiseGameOngoingContest(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
