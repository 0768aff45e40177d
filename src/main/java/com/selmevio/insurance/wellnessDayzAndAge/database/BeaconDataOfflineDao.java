/*
 * Declares Room access to the beacondataoffline table: reading every row, inserting a list that
 * replaces rows on key conflict, and two deletes, one matching the time column against the passed
 * id and one matching statusName.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmevio.insurance.Wellness.BeaconDataOffline;

import java.util.List;

@Dao
public interface BeaconDataOfflineDao {
    @Query("SELECT * FROM beacondataoffline")
    List<BeaconDataOffline> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BeaconDataOffline> beaconDataOffline);

    @Query("DELETE FROM beacondataoffline WHERE time = :recdId")
    void deleteOne(String recdId);

    @Query("DELETE FROM beacondataoffline WHERE statusName = :statusName")
    void deleteEarnActivedayzHomeData(String statusName);
}
