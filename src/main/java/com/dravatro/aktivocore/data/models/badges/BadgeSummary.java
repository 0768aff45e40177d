package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public class BadgeSummary {

    @SerializedName("totalBadges")
    private Integer totalBadges;

    @SerializedName("counts")
    private Map<String, Integer> countsByType;

    public Integer getTotalBadges() {
        return totalBadges;
    }

    public Map<String, Integer> getCountsByType() {
        return countsByType;
    }
}
