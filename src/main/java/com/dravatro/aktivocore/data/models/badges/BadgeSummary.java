package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Badge totals for a period and for all time, the last badge earned and the totals per type.
 */
public class BadgeSummary {

    @SerializedName("allTimeTotal")
    private Integer allTimeTotal;
    @SerializedName("periodTotal")
    private Integer periodTotal;
    @SerializedName("lastBadge")
    private DailyBadge lastBadge;
    @SerializedName("badgeTypes")
    private List<AktivoBadgeType> badgeTypes;

    public Integer getAllTimeTotal() {
        return allTimeTotal;
    }

    public Integer getPeriodTotal() {
        return periodTotal;
    }

    public DailyBadge getLastBadge() {
        return lastBadge;
    }

    public List<AktivoBadgeType> getBadgeTypes() {
        return badgeTypes;
    }
}
