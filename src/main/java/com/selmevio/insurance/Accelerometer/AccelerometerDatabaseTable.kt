package com.selmevio.insurance.Accelerometer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accelerometer_data")
data class AccelerometerDatabaseTable(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    @ColumnInfo(name="category")
    val category: String?,

    @ColumnInfo(name = "startTime")
    val startTime: String?,

    @ColumnInfo(name ="endTime")
    val endTime: String?,

    @ColumnInfo(name = "unique_number")
    val unique_number: Int?,

    @ColumnInfo(name = "timeStamp")
    val timeStamp: Long?,

    @ColumnInfo(name = "sleepDate")
    val sleepDate: String?
)
