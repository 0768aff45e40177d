/*
 * Lets Gson read the nested badgesHistory shape into a private holder and exposes only the inner
 * list.
 */
package com.dravatro.aktivocore.data.models.schemas.badges.history;

import com.dravatro.aktivocore.data.models.badges.HistoryBadgeType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of QueryConstants.QUERY_BADGES_HISTORY: badgesHistory { badges [...] }.
 */
public class BadgeHistoryData {

    @SerializedName("badgesHistory")
    private Badges badgesHistory;

    /**
     * Null when badgesHistory is missing, and also null when it exists but lacks a badges key;
     * callers cannot tell the two apart.
     */
    public List<HistoryBadgeType> getBadges() {
        return badgesHistory == null ? null : badgesHistory.badges;
    }

    /**
     * Static, so it needs no enclosing BadgeHistoryData instance.
     */
    private static class Badges {
        @SerializedName("badges")
        private List<HistoryBadgeType> badges;
    }
}
