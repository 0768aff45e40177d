package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of badge. The GraphQL badge queries select different parts of it, so the fields that a
 * query leaves out stay null (the totals are filled by the badge summary only).
 */
public class AktivoBadgeType {

    @SerializedName("typeId")
    private String typeId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("congratsMessage")
    private String congratsMessage;
    @SerializedName("congratsMessageShort")
    private String congratsMessageShort;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("periodTotal")
    private Integer periodTotal;
    @SerializedName("allTimeTotal")
    private Integer allTimeTotal;
    @SerializedName("lastEarned")
    private String lastEarned;

    public String getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCongratsMessage() {
        return congratsMessage;
    }

    public String getCongratsMessageShort() {
        return congratsMessageShort;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getPeriodTotal() {
        return periodTotal;
    }

    public Integer getAllTimeTotal() {
        return allTimeTotal;
    }

    public String getLastEarned() {
        return lastEarned;
    }
}
