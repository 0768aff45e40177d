/*
 * Room database for the accelerometer_data table, handed out as one shared instance per process.
 */
package com.selmevio.insurance.Accelerometer

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AccelerometerDatabaseTable::class], version = 1, exportSchema = false)
abstract class AccelerometerDatabase : RoomDatabase() {
    abstract fun accelerometerDao(): AccelerometerDao

    companion object {
        @Volatile
        private var INSTANCE: AccelerometerDatabase? = null

        fun getDatabase(context: Context): AccelerometerDatabase {
            // Double-checked locking: the volatile field is read without a lock first, then
            // checked again inside the lock, so two threads racing here build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AccelerometerDatabase::class.java,
                    "accelerometer_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
