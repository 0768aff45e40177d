/*
 * Declares the Room operations on GoogleFitSyncTable: a bulk insert that replaces clashing rows, a
 * read of every row, a read of rows whose uploadStatus is 'N' in ascending id order, deletion of
 * given entities, and deletion of every row.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;

import java.util.List;

@Dao
public interface GoogleFitSyncDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GoogleFitSyncData> googleFitSyncData);

    @Query("SELECT * FROM GoogleFitSyncTable")
    List<GoogleFitSyncData> getAllGoogleFitData();

    @Query("SELECT * FROM GoogleFitSyncTable WHERE uploadStatus = 'N' ORDER BY id ASC")
    List<GoogleFitSyncData> getDataToUploadById();

    @Delete
    void deleteByIds(List<GoogleFitSyncData> googleFitSyncData);

    @Query("DELETE FROM GoogleFitSyncTable")
    void delete();
}
