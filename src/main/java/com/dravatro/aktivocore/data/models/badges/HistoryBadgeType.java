package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

/**
 * The badge earned on refDate (yyyy-MM-dd), as the badge history lists it.
 */
public class HistoryBadgeType {

    @SerializedName("refDate")
    private String refDate;
    @SerializedName("badgeType")
    private AktivoBadgeType badgeType;

    public String getRefDate() {
        return refDate;
    }

    public AktivoBadgeType getBadgeType() {
        return badgeType;
    }
}
