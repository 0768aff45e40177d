package com.dravatro.aktivocore.data.models.schemas.badges.summary;

import com.dravatro.aktivocore.data.models.badges.BadgeSummary;
import com.google.gson.annotations.SerializedName;

public class BadgeSummaryData {

    @SerializedName("badgeSummary")
    private BadgeSummary badgeSummary;

    public BadgeSummary getBadgeSummary() {
        return badgeSummary;
    }
}
