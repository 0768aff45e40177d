/*
 * One category in a week's breakdown: a point type, display name, points and icon location.
 * pointType is a free string, unlike the enum tags the daily categories use.
 */
package com.dravatro.aktivocore.data.models.risegame.weeklypoints;

public class RGPWeeklyPointsCategory {

    private String pointType;

    private String displayName;

    private int points;

    private String iconUrl;

    public RGPWeeklyPointsCategory(String pointType, String displayName, int points, String iconUrl) {
        this.pointType = pointType;
        this.displayName = displayName;
        this.points = points;
        this.iconUrl = iconUrl;
    }

    public String getPointType() {
        return pointType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPoints() {
        return points;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
