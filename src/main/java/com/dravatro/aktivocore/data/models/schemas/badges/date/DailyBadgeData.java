/*
 * Lets Gson read the nested shape into a private holder and hands callers only the inner list.
 */
package com.dravatro.aktivocore.data.models.schemas.badges.date;

import com.dravatro.aktivocore.data.models.badges.DailyBadge;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of QueryConstants.QUERY_BADGES_BY_DATE: badgesByDate { badges [...] }.
 */
public class DailyBadgeData {

    @SerializedName("badgesByDate")
    private Badges badgesByDate;

    /**
     * Gives null when badgesByDate is absent; when it is present without a badges key the inner
     * field is null, so both cases reach the caller as null.
     */
    public List<DailyBadge> getBadges() {
        return badgesByDate == null ? null : badgesByDate.badges;
    }

    /**
     * Static, so it needs no enclosing DailyBadgeData instance.
     */
    private static class Badges {
        @SerializedName("badges")
        private List<DailyBadge> badges;
    }
}
