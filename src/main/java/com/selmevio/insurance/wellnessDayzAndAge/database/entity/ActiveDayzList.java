package com.selmevio.insurance.wellnessDayzAndAge.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Date;

@Entity(tableName = "activedayzlist")
public class ActiveDayzList {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "activeDate")
    private String activeDate;

    @ColumnInfo(name = "stepscount")
    private String stepscount;

    @ColumnInfo(name = "stepsSource")
    private String stepsSource;

    @ColumnInfo(name = "gymcheckin")
    private String gymcheckin;

    @ColumnInfo(name = "caloriesburned")
    private String caloriesburned;

    @ColumnInfo(name = "caloriesburnedSource")
    private String caloriesburnedSource;

    @ColumnInfo(name = "isScored")
    private String isScored;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "formattedDate")
    private Date formattedDate;

    @ColumnInfo(name = "last_update")
    private Date last_update;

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
}
