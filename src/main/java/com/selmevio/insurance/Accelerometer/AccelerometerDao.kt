/*
 * Room access to the accelerometer_data table: it reads all rows in ascending id order, inserts
 * batches, and removes rows in one of three ways: all rows, rows up to a given id, or rows older
 * than a timestamp. getLastEntry returns the highest-id row, and that id suits
 * deleteUpToLastEntry.
 */
package com.selmevio.insurance.Accelerometer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AccelerometerDao {
    @Query("SELECT * FROM accelerometer_data ORDER BY id ASC")
    suspend fun getAllData(): List<AccelerometerDatabaseTable>

    @Query("DELETE FROM accelerometer_data")
    suspend fun deleteAll()

   /**
    * REPLACE overwrites any row whose id already exists; rows left at id 0 get new ids, and the
    * returned row ids follow the list order.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(user: ArrayList<AccelerometerDatabaseTable>):List<Long>

   @Query("DELETE FROM accelerometer_data WHERE id <= :lastId")
   suspend fun deleteUpToLastEntry(lastId: Long)

   /**
    * Rows with a null timeStamp are never removed by this query, because comparing NULL in SQL is
    * never true.
    */
   @Query("DELETE FROM accelerometer_data WHERE timeStamp < :timestampLimit")
  suspend fun deleteOldData(timestampLimit: Long)

   @Query("SELECT * FROM accelerometer_data ORDER BY id DESC LIMIT 1")
  suspend fun getLastEntry(): AccelerometerDatabaseTable?
}
