/*
 * Declares the Room data access contract for the events table: insert one event, then read or
 * delete events whose occurredAt is at or before a given time string, with reads ordered oldest
 * first.
 */
package com.dravatro.aktivocore.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dravatro.aktivocore.data.local.entity.EventsEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface EventsDao {

    @Insert
    Single<Long> insert(EventsEntity eventsEntity);

    @Query("SELECT * FROM events WHERE occurredAt <= ? ORDER BY occurredAt ASC")
    Single<List<EventsEntity>> getAllEvents(String deviceTime);

    @Query("SELECT * FROM events WHERE occurredAt <= ? ORDER BY occurredAt ASC")
    List<EventsEntity> getEvents(String timestamp);

    @Query("DELETE FROM events WHERE occurredAt <= ?")
    void deleteAllEvents(String timestamp);
}
