/*
 * Lets Gson read the nested badgeTypes shape into a private holder and exposes only the inner
 * list; the outer and inner JSON keys share the same name.
 */
package com.dravatro.aktivocore.data.models.schemas.badges.types;

import com.dravatro.aktivocore.data.models.badges.AktivoBadgeType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of QueryConstants.QUERY_BADGE_TYPES: badgeTypes { badgeTypes [...] }.
 */
public class BadgeTypeListData {

    @SerializedName("badgeTypes")
    private BadgeTypes badgeTypes;

    /**
     * Null when the outer object is missing or when it has no inner badgeTypes key.
     */
    public List<AktivoBadgeType> getBadgeTypes() {
        return badgeTypes == null ? null : badgeTypes.badgeTypes;
    }

    /**
     * Static, so it needs no enclosing BadgeTypeListData instance.
     */
    private static class BadgeTypes {
        @SerializedName("badgeTypes")
        private List<AktivoBadgeType> badgeTypes;
    }
}
