/*
 * Gson model for a height split into boxed "feet" and "inches"; either may be null, and no range
 * on inches is enforced.
 */
package com.dravatro.aktivocore.data.models.schemas.userprofile;

import com.google.gson.annotations.SerializedName;

public class UserHeightFtInSchema {

    @SerializedName("feet")
    private Integer feet;

    @SerializedName("inches")
    private Integer inches;

    public Integer getFeet() {
        return feet;
    }

    public Integer getInches() {
        return inches;
    }
}
