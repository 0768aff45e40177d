/*
 * One line of the total-points breakdown: the points counted under it, an icon image location, and
 * a display name with a longer description, all fixed by the constructor.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameTotalPointsCategory {

    /**
     * Not tied to the parent RiseGameTotalPoints total by any check here.
     */
    private int points;

    private String iconUrl;

    private String displayName;

    private String description;

    public RiseGameTotalPointsCategory(int points, String iconUrl, String displayName, String description) {
        this.points = points;
        this.iconUrl = iconUrl;
        this.displayName = displayName;
        this.description = description;
    }

    public int getPoints() {
        return points;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }
}
