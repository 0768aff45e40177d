/*
 * Holds one game level as a plain value: a type, display text and description, an integer point
 * span from startPoint to endPoint, the theme used to draw it and the membership tier tied to it.
 * The constructor sets every field and only getters follow, so the values are fixed once the
 * object is built.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameLevelInfo {

    private String type;

    private String displayValue;

    private String levelDescription;

    /**
     * Taken as given; the constructor does not check that startPoint is at most endPoint.
     */
    private int startPoint;

    private int endPoint;

    private RiseGameLevelThemeInfo themeInfo;

    private RiseGameMembershipEnum membership;

    public RiseGameLevelInfo(String type, String displayValue, String levelDescription, int startPoint, int endPoint, RiseGameLevelThemeInfo themeInfo, RiseGameMembershipEnum membership) {
        this.type = type;
        this.displayValue = displayValue;
        this.levelDescription = levelDescription;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.themeInfo = themeInfo;
        this.membership = membership;
    }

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

    public RiseGameLevelThemeInfo getThemeInfo() {
        return themeInfo;
    }

    public RiseGameMembershipEnum getMembership() {
        return membership;
    }
}
