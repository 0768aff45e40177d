/*
 * Declares the Room operations on the beaconlist table: a bulk insert that replaces clashing rows,
 * a delete that empties the table, and a lookup of one row by uuid, major and minor.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;

import java.util.List;

@Dao
public interface BeaconListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BeaconList> beaconLists);

    @Query("DELETE FROM beaconlist")
    void delete();

    @Query("SELECT * FROM beaconlist WHERE uuid = :uuid AND major = :major AND minor = :minor")
    BeaconList getUniqueBeconData(String uuid, String major, String minor);
}
