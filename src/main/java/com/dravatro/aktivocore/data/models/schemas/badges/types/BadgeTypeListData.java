package com.dravatro.aktivocore.data.models.schemas.badges.types;

import com.dravatro.aktivocore.data.models.badges.AktivoBadgeType;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BadgeTypeListData {

    @SerializedName("badgeTypes")
    private List<AktivoBadgeType> badgeTypes;

    public List<AktivoBadgeType> getBadgeTypes() {
        return badgeTypes;
    }
}
