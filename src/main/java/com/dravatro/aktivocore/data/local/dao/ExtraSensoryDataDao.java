/*
 * Declares the queries on the extra_sensory_data table: a single-row insert, a full read sorted by
 * timestamp, a lookup and a delete by timestamp, and a reactive clear that reports how many rows
 * it removed. Timestamps are text, so ORDER BY sorts them as strings.
 */
package com.dravatro.aktivocore.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ExtraSensoryDataDao {

    @Insert
    void insert(ExtraSensoryDataEntity extraSensoryDataEntity);

    @Query("SELECT * FROM extra_sensory_data ORDER BY timestamp ASC")
    List<ExtraSensoryDataEntity> getAlltExtraSensoryData();

    @Query("SELECT * FROM extra_sensory_data WHERE timestamp = ? LIMIT 1")
    ExtraSensoryDataEntity getExtraSensoryData(String timestamp);

    @Query("DELETE FROM extra_sensory_data WHERE timestamp = ?")
    void deleteExtraSensoryData(String timestamp);

    @Query("DELETE FROM extra_sensory_data")
    Single<Integer> deleteAllExtraSensoryDataSingle();
}
