package com.dravatro.aktivocore.data.models.schemas.badges.history;

import com.dravatro.aktivocore.data.models.badges.DailyBadge;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BadgeHistoryData {

    @SerializedName("badgeHistory")
    private List<DailyBadge> badgeHistory;

    public List<DailyBadge> getBadgeHistory() {
        return badgeHistory;
    }
}
