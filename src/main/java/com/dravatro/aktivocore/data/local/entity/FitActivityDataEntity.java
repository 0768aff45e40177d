/*
 * Room entity for fit_activity_data: an int id chosen by the caller, a long date and a nullable
 * checksum string.
 */
package com.dravatro.aktivocore.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "fit_activity_data")
public class FitActivityDataEntity {

    @PrimaryKey
    private int id;
    private long date;
    private String checksum;

    public FitActivityDataEntity() {
    }

    /**
     * Hidden from Room, which builds rows with the empty constructor and the setters instead.
     */
    @Ignore
    public FitActivityDataEntity(int id, long date, String checksum) {
        this.id = id;
        this.date = date;
        this.checksum = checksum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
