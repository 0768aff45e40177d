/*
 * Gson model for one level band of a game: a type, display text, a description, a point range from
 * startPoint to endPoint and a LevelInfoThemeSchema for its look.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;

public class LevelInfoSchema {

    @SerializedName("type")
    private String type;

    @SerializedName("displayValue")
    private String displayValue;

    @SerializedName("levelDescription")
    private String levelDescription;

    /**
     * Both bounds are primitives that read as 0 when missing, and nothing here checks that
     * startPoint is no greater than endPoint.
     */
    @SerializedName("startPoint")
    private int startPoint;

    @SerializedName("endPoint")
    private int endPoint;

    @SerializedName("theme")
    private LevelInfoThemeSchema levelInfoThemeSchema;

    public String getType() {
        return type;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public LevelInfoThemeSchema getLevelInfoThemeSchema() {
        return levelInfoThemeSchema;
    }
}
