/*
 * Gson model for one category of today's points: a display name, a point type, an int total and
 * the "subCategories" list of TotalPointsSubCategorySchema entries.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class TodayPointsCategorySchema {

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("pointType")
    private String pointType;

    /**
     * Primitive, so a missing total reads as 0; nothing here checks it against the sum of the
     * sub-category values.
     */
    @SerializedName("totalValue")
    private int totalValue;

    @SerializedName("subCategories")
    private ArrayList<TotalPointsSubCategorySchema> totalPointsSubCategoryList;

    public String getDisplayName() {
        return displayName;
    }

    public String getPointType() {
        return pointType;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public ArrayList<TotalPointsSubCategorySchema> getTotalPointsSubCategoryList() {
        return totalPointsSubCategoryList;
    }
}
