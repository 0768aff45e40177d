/*
 * Tags for the sources of the day's points, with NONE as a no-source value.
 */
package com.dravatro.aktivocore.data.models.risegame;

public enum RiseGameTodayPointsSubCategoryEnum {
    NONE, APP_OPEN, WEEKLY_AKTIVO_SCORE, FIBRE_SCORE, BADGES, RANK_JUMPS, STEPS, AKTIVO_SCORE
}
