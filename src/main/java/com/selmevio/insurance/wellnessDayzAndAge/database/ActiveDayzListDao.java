/*
 * Declares the Room data access for the activedayzlist table: a bulk insert that replaces rows on
 * key conflict, an update, a delete of every row, and three reads that all skip rows whose
 * activeDate text contains +05:30.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;

import java.util.Date;
import java.util.List;

@Dao
public interface ActiveDayzListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ActiveDayzList> users);

    @Update
    void update(ActiveDayzList activedayzlist);

    @Query("DELETE FROM activedayzlist")
    void delete();

    @Query("SELECT * FROM activedayzlist where activeDate not like '%+05:30%'")
    List<ActiveDayzList> getAll();

    /**
     * Both BETWEEN bounds are inclusive, so rows stored exactly at startDate or endDate are
     * returned.
     */
    @Query("SELECT * FROM activedayzlist where activeDate not like '%+05:30%' and formattedDate between :startDate AND :endDate ORDER BY formattedDate ASC")
    List<ActiveDayzList> getweekData(Date startDate, Date endDate);

    @Query("SELECT * FROM activedayzlist where activeDate not like '%+05:30%' and formattedDate = :date  ORDER BY formattedDate ASC")
    ActiveDayzList getDayData(Date date);

}
