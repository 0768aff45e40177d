/*
 * Category tags for the day's points, with NONE as a no-category value.
 */
package com.dravatro.aktivocore.data.models.risegame;

public enum RiseGameTodayPointsCategoryEnum {
    NONE, LIFESTYLE, BONUS
}
