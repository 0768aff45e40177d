/*
 * Declares a Room data access interface with no queries or updates.
 */
package com.selmevio.insurance.Database;

import androidx.room.Dao;

@Dao
public interface ActiveAgeAnswersDao {
}
