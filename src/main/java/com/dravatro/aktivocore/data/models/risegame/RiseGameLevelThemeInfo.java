/*
 * Carries the look of a game level: a numeric id, a theme type, a start and end color for the
 * body, a second pair for the top bar, and a background image location. Every field is set by the
 * constructor and read through getters.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameLevelThemeInfo {

    private int id;

    private String themeType;

    /**
     * Colors are raw strings; nothing here checks or parses their format, so the value reaches
     * readers exactly as passed.
     */
    private String startColor;

    private String endColor;

    private String startColorTopBar;

    private String endColorTopBar;

    /**
     * Kept as a plain string and not checked as a URL.
     */
    private String bgImageUrl;

    public RiseGameLevelThemeInfo(int id, String themeType, String startColor, String endColor, String startColorTopBar, String endColorTopBar, String bgImageUrl) {
        this.id = id;
        this.themeType = themeType;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startColorTopBar = startColorTopBar;
        this.endColorTopBar = endColorTopBar;
        this.bgImageUrl = bgImageUrl;
    }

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
