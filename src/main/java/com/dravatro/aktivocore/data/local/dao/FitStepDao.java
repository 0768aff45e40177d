/*
 * Declares access to the fit_step_data table: a replacing insert that emits a row id, a reactive
 * clear that emits the deleted count, a list sorted by descending id, and a lookup of one row by
 * id.
 */
package com.dravatro.aktivocore.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface FitStepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(FitStepDataEntity entity);

    @Query("DELETE FROM fit_step_data")
    Single<Integer> deleteAll();

    @Query("SELECT * FROM fit_step_data ORDER BY id DESC")
    List<FitStepDataEntity> getFitStepDataList();

    @Query("SELECT * FROM fit_step_data WHERE id = ?")
    FitStepDataEntity getFitStepData(int id);
}
