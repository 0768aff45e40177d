package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

public class AktivoBadgeType {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
