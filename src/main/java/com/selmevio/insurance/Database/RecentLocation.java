/*
 * Stores places as a Room entity in table RecentLocation, keyed by the place text, with latitude
 * and longitude kept as strings. equals and hashCode both use only that key, so two entries naming
 * the same place match in a list or set even when their coordinates differ.
 */
package com.selmevio.insurance.Database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RecentLocation")
public class RecentLocation {
    /**
     * With autoGenerate false the caller must set recentPlaces before inserting; a second row with
     * the same place text collides on the primary key.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "recentPlaces")
    public String recentPlaces;

    /**
     * Coordinates are stored as text, so a caller must parse them before any distance or map use.
     */
    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    public String getRecentPlaces() {
        return recentPlaces;
    }

    public void setRecentPlaces(String recentPlaces) {
        this.recentPlaces = recentPlaces;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /** The same place (its primary key), as the location screen matches its history. */
    @Override
    public boolean equals(Object o) {
        return o instanceof RecentLocation && recentPlaces != null && recentPlaces.equals(((RecentLocation) o).recentPlaces);
    }

    @Override
    public int hashCode() {
        return recentPlaces == null ? 0 : recentPlaces.hashCode();
    }
}
