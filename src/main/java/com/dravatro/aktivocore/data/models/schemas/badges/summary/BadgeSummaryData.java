/*
 * Lets Gson read the nested badgeSummary shape into a private holder and exposes only the inner
 * summary object.
 */
package com.dravatro.aktivocore.data.models.schemas.badges.summary;

import com.dravatro.aktivocore.data.models.badges.BadgeSummary;
import com.google.gson.annotations.SerializedName;

/**
 * The data of QueryConstants.QUERY_BADGES_SUMMARY: badgeSummary { summary {...} }.
 */
public class BadgeSummaryData {

    @SerializedName("badgeSummary")
    private Summary badgeSummary;

    /**
     * Null when badgeSummary is missing or when it has no summary key; callers see one null for
     * both.
     */
    public BadgeSummary getBadgeSummary() {
        return badgeSummary == null ? null : badgeSummary.summary;
    }

    /**
     * Static, so it needs no enclosing BadgeSummaryData instance.
     */
    private static class Summary {
        @SerializedName("summary")
        private BadgeSummary summary;
    }
}
