/*
 * Has the same shape as RiseGameDailyPointsQuery, a game id plus from and to dates, but is kept as
 * a separate type for the weekly request.
 */
package com.dravatro.aktivocore.data.models.queries;

public class RiseGameWeeklyPointsQuery {

    private String riseGameId;

    private String fromDate;

    private String toDate;

    public RiseGameWeeklyPointsQuery(String riseGameId, String fromDate, String toDate) {
        this.riseGameId = riseGameId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getRiseGameId() {
        return riseGameId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
