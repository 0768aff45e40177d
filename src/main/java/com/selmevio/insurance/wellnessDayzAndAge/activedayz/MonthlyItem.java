/*
 * A serializable value holder for one dated activity record: steps, gym check-in and calories with
 * their sources, a scored flag, a type, an event flag, timestamps and a selection flag for the UI.
 * Most values, including counts and flags, are kept as strings, and the class does no parsing or
 * checking of its own. The constructor sets every field at once, and each getter and setter reads
 * or replaces a single field as given.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import java.io.Serializable;
import java.util.Date;

public class MonthlyItem implements Serializable {


    /**
     * This field has package-private access, unlike the others, so classes in this package can
     * read or assign it directly and skip the accessors.
     */
    Date date;
    private String activeDate;
    /**
     * Step counts are stored as text, so any caller that needs a number must parse the string and
     * handle empty or non-numeric values itself.
     */
    private String stepscount;
    private String stepsSource;
    private String gymcheckin;
    private String caloriesburned;
    private String caloriesburnedSource;
    private String isScored;
    /**
     * The type is free text, and the class does not limit it to any set of values.
     */
    private String type;
    private Date formattedDate;
    private Date last_update;
    /**
     * This is another string flag, like isScored, so any reader must compare its text rather than
     * test a boolean.
     */
    private String isEvent;
    /**
     * This is the only true boolean field, and the accessors store it exactly as given.
     */
    private boolean itemselected;


    /**
     * The parameters come in the same order as the fields. Many neighbouring parameters are
     * Strings, so swapping two of them still compiles and silently stores the values in the wrong
     * fields.
     */
    public MonthlyItem(Date date, String activeDate, String stepscount, String stepsSource, String gymcheckin, String caloriesburned, String caloriesburnedSource, String isScored, String type, Date formattedDate, Date last_update, String isEvent, boolean itemselected) {
        this.date = date;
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


    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public boolean isItemselected() {
        return itemselected;
    }

    public void setItemselected(boolean itemselected) {
        this.itemselected = itemselected;
    }
}
