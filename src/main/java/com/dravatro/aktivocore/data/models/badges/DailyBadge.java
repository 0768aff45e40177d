/*
 * Gson fills a DailyBadge from the JSON names given in the SerializedName annotations, nesting an
 * AktivoBadgeType and a list of BadgeGoal. The class has no setters or constructors, so any field
 * that a response leaves out stays null.
 */
package com.dravatro.aktivocore.data.models.badges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A badge earned on refDate (yyyy-MM-dd), with the goals that earned it.
 */
public class DailyBadge {

    @SerializedName("refDate")
    private String refDate;
    @SerializedName("badgeType")
    private AktivoBadgeType badgeType;
    @SerializedName("badgeGoals")
    private List<BadgeGoal> badgeGoals;

    public String getRefDate() {
        return refDate;
    }

    public AktivoBadgeType getBadgeType() {
        return badgeType;
    }

    public List<BadgeGoal> getBadgeGoals() {
        return badgeGoals;
    }

    /**
     * One entry of the badge's goal list, read by Gson in the same way. The boxed Boolean and
     * Integer fields stay null, not false or 0, when the JSON leaves them out.
     */
    public static class BadgeGoal {
        @SerializedName("goalName")
        private String goalName;
        @SerializedName("completedStatus")
        private Boolean completedStatus;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public String getGoalName() {
            return goalName;
        }

        public Boolean getCompletedStatus() {
            return completedStatus;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }
}
