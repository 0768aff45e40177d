/*
 * Lets Room store a list of AccelerometerDatabaseTable rows as one JSON string, through one shared
 * Gson instance.
 */
package com.selmevio.insurance.Accelerometer

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromArrayList(value: java.util.ArrayList<AccelerometerDatabaseTable>?): String {
        return gson.toJson(value?.toList())
    }

    @TypeConverter
    fun toArrayList(value: String?): java.util.ArrayList<AccelerometerDatabaseTable> {
        if (value.isNullOrEmpty()) {
            return arrayListOf()
        }

        // The TypeToken keeps the element type, so Gson builds AccelerometerDatabaseTable objects
        // rather than generic maps.
        val listType = object : TypeToken<java.util.ArrayList<AccelerometerDatabaseTable>>() {}.type
        // A null list is written as "null", which parses back to null and becomes an empty list
        // here.
        return gson.fromJson(value, listType) ?: arrayListOf()
    }
}
