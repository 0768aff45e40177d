/*
 * Room queries for two tables: status key/value rows and recent locations. Each has a
 * replace-on-conflict insert, a read-all and a delete-all, and status also has a lookup by key.
 */
package com.selmevio.insurance.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface StatusDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Status... status);

    @Query("DELETE FROM status")
    public void delete();

    @Query("SELECT * FROM status")
    List<Status> getAllStatus();

    /**
     * Because the key is the primary key, the list holds zero or one row.
     */
    @Query("SELECT * FROM status WHERE statusMappingKey= :userStatus ")
    List<Status> findStatusMapping(String userStatus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllLocation(RecentLocation... location);

    @Query("SELECT * FROM recentlocation")
    List<RecentLocation> getAllLocations();

    @Query("DELETE FROM recentlocation")
    public void deleteAllLocation();
}
