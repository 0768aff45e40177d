/*
 * Declares the Room data access contract for the error_logs table: insert one log, read logs in id
 * order (optionally capped by a timestamp), read them newest first as a Single, and delete them
 * all.
 */
package com.dravatro.aktivocore.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ErrorLogDao {

    @Insert
    Single<Long> insert(ErrorLogEntity errorLogEntity);

    /**
     * The bound timestamp is compared with the stored column as text.
     */
    @Query("SELECT * FROM error_logs WHERE timestamp <= ? ORDER BY id ASC")
    List<ErrorLogEntity> getErrorLogs(String timestamp);

    @Query("SELECT * FROM error_logs ORDER BY id ASC")
    List<ErrorLogEntity> getErrorLogs();

    @Query("SELECT * FROM error_logs ORDER BY id DESC")
    Single<List<ErrorLogEntity>> getAllErrorLogs();

    @Query("DELETE FROM error_logs")
    void deleteAllErrorLogs();
}
