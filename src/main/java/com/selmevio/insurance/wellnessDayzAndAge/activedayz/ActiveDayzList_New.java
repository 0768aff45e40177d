/*
 * Holds one entry of Active Dayz data as twelve plain values, filled either all at once by the
 * full constructor or one by one through setters after the empty constructor. Counts, sources and
 * flags are kept as strings, and the dates both as the text activeDate and as Date objects. It
 * converts, validates and computes nothing.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import java.util.Date;

public class ActiveDayzList_New {

    private String activeDate;
    private String stepscount;
    private String stepsSource;
    private String gymcheckin;
    private String caloriesburned;
    private String caloriesburnedSource;
    /**
     * Kept as strings rather than booleans, so callers must compare text; nothing here restricts
     * the values.
     */
    private String isScored;
    private String type;
    private Date formattedDate;
    private Date last_update;
    private String isEvent;
    private boolean itemselected;

    /**
     * Assigns each argument to the field of the same position; several adjacent parameters are all
     * Strings, so passing two of them swapped still compiles and is stored silently. The Date
     * arguments are kept by reference, so changing a passed Date later also changes this entry.
     */
    public ActiveDayzList_New(String activeDate, String stepscount, String stepsSource, String gymcheckin, String caloriesburned, String caloriesburnedSource, String isScored, String type, Date formattedDate, Date last_update, String isEvent, boolean itemselected) {
        this.activeDate = activeDate;
        this.stepscount = stepscount;
        this.stepsSource = stepsSource;
        this.gymcheckin = gymcheckin;
        this.caloriesburned = caloriesburned;
        this.caloriesburnedSource = caloriesburnedSource;
        this.isScored = isScored;
        this.type = type;
        this.formattedDate = formattedDate;
        this.last_update = last_update;
        this.isEvent = isEvent;
        this.itemselected = itemselected;
    }

    /**
     * Leaves every reference field null and itemselected false until the setters fill them.
     */
    public ActiveDayzList_New(){

    }
    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public String getStepscount() {
        return stepscount;
    }

    public void setStepscount(String stepscount) {
        this.stepscount = stepscount;
    }

    public String getStepsSource() {
        return stepsSource;
    }

    public void setStepsSource(String stepsSource) {
        this.stepsSource = stepsSource;
    }

    public String getGymcheckin() {
        return gymcheckin;
    }

    public void setGymcheckin(String gymcheckin) {
        this.gymcheckin = gymcheckin;
    }

    public String getCaloriesburned() {
        return caloriesburned;
    }

    public void setCaloriesburned(String caloriesburned) {
        this.caloriesburned = caloriesburned;
    }

    public String getCaloriesburnedSource() {
        return caloriesburnedSource;
    }

    public void setCaloriesburnedSource(String caloriesburnedSource) {
        this.caloriesburnedSource = caloriesburnedSource;
    }

    public String getIsScored() {
        return isScored;
    }

    public void setIsScored(String isScored) {
        this.isScored = isScored;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this entry too.
     */
    public Date getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(Date formattedDate) {
        this.formattedDate = formattedDate;
    }

    public Date getLast_update() {
        return last_update;
    }

    public void setLast_update(Date last_update) {
        this.last_update = last_update;
    }

    public String getIsEvent() {
        return isEvent;
    }

    public void setIsEvent(String isEvent) {
        this.isEvent = isEvent;
    }

    /**
     * A primitive, so it reads false when never set, unlike the reference fields, which read null.
     */
    public boolean isItemselected() {
        return itemselected;
    }

    public void setItemselected(boolean itemselected) {
        this.itemselected = itemselected;
    }
}
