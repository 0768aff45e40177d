/*
 * Room entity for the Status table, mapping one status key to one value. The picture field is held
 * only in memory and is never stored.
 */
package com.selmevio.insurance.Database;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Status")
public class Status{

    /**
     * The key is not generated, so callers must set it before inserting. A second insert with the
     * same key replaces the existing row.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "statusMappingKey")
    @NonNull
    public String statusMappingKey;

    @ColumnInfo(name = "statusMappingValue")
    public String statusMappingValue;

    @Ignore
    Bitmap picture;


    public String getStatusMappingKey() {
        return statusMappingKey;
    }

    public void setStatusMappingKey(String statusMappingKey) {
        this.statusMappingKey = statusMappingKey;
    }

    public String getStatusMappingValue() {
        return statusMappingValue;
    }

    public void setStatusMappingValue(String statusMappingValue) {
        this.statusMappingValue = statusMappingValue;
    }

}
