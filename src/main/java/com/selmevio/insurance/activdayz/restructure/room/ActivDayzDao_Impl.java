/*
 * Keeps the RoomDatabase it is given and reports that no type converters are required.
 */
package com.selmevio.insurance.activdayz.restructure.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivDayzDao_Impl implements ActivDayzDao {
  private final RoomDatabase __db;

  public ActivDayzDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
