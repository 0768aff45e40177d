/*
 * Declares access to the fit_activity_data table: an insert that replaces any row with the same id
 * and emits a row id, a reactive clear, a list with the highest id first, and a lookup by id.
 */
package com.dravatro.aktivocore.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface FitActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(FitActivityDataEntity entity);

    @Query("DELETE FROM fit_activity_data")
    Single<Integer> deleteAll();

    @Query("SELECT * FROM fit_activity_data ORDER BY id DESC")
    List<FitActivityDataEntity> getGoogleFitActivityList();

    @Query("SELECT * FROM fit_activity_data WHERE id = ?")
    FitActivityDataEntity getGoogleFitActivity(int id);
}
