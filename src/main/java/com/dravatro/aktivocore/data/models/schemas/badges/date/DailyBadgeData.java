package com.dravatro.aktivocore.data.models.schemas.badges.date;

import com.dravatro.aktivocore.data.models.badges.DailyBadge;
import com.google.gson.annotations.SerializedName;

public class DailyBadgeData {

    @SerializedName("badgeByDate")
    private DailyBadge dailyBadge;

    public DailyBadge getDailyBadge() {
        return dailyBadge;
    }
}
