/*
 * Gson model for how a level is drawn: an int id, a theme type, a start and end colour, a second
 * start and end colour for the top bar, and a background image URL.
 */
package com.dravatro.aktivocore.data.models.schemas.risegame;

import com.google.gson.annotations.SerializedName;

public class LevelInfoThemeSchema {

    @SerializedName("id")
    private int id;

    @SerializedName("themeType")
    private String themeType;

    /**
     * Colours are plain strings that this class never parses; the id above reads as 0 when
     * missing.
     */
    @SerializedName("startColor")
    private String startColor;

    @SerializedName("endColor")
    private String endColor;

    @SerializedName("startColorTopBar")
    private String startColorTopBar;

    @SerializedName("endColorTopBar")
    private String endColorTopBar;

    @SerializedName("bgImageUrl")
    private String bgImageUrl;

    public int getId() {
        return id;
    }

    public String getThemeType() {
        return themeType;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getStartColorTopBar() {
        return startColorTopBar;
    }

    public String getEndColorTopBar() {
        return endColorTopBar;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }
}
