/*
 * Converts between Date and an epoch-millisecond Long for Room columns, passing null through
 * unchanged in both directions.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateTypeConverter {

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toLong(Date value) {
        return value == null ? null : value.getTime();
    }
}
