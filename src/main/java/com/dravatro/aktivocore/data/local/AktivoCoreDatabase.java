/*
 * Holds the SDK's single Room database of five tables and hands out one DAO per table. getDatabase
 * builds it once per process under a class lock and returns that same instance to every caller.
 */
package com.dravatro.aktivocore.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravatro.aktivocore.data.local.dao.ErrorLogDao;
import com.dravatro.aktivocore.data.local.dao.EventsDao;
import com.dravatro.aktivocore.data.local.dao.ExtraSensoryDataDao;
import com.dravatro.aktivocore.data.local.dao.FitActivityDao;
import com.dravatro.aktivocore.data.local.dao.FitStepDao;
import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.data.local.entity.EventsEntity;
import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity;
import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;
import com.dravatro.aktivocore.data.local.entity.FitStepDataEntity;

/**
 * With version 1 and a destructive fallback, any later version bump that has no migration drops
 * all five tables, and their stored rows are lost.
 */
@Database(entities = {ErrorLogEntity.class, EventsEntity.class, ExtraSensoryDataEntity.class,
        FitActivityDataEntity.class, FitStepDataEntity.class}, version = 1, exportSchema = false)
public abstract class AktivoCoreDatabase extends RoomDatabase {

    // volatile lets the unlocked first check see an instance that another thread has fully built.
    private static volatile AktivoCoreDatabase INSTANCE;

    public abstract ErrorLogDao errorLogDao();

    public abstract EventsDao eventsDao();

    public abstract ExtraSensoryDataDao extraSensoryDataDao();

    public abstract FitActivityDao fitActivityDao();

    public abstract FitStepDao fitStepDao();

    public static AktivoCoreDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AktivoCoreDatabase.class) {
                if (INSTANCE == null) {
                    // The application context avoids holding on to a caller's Activity.
                    // allowMainThreadQueries lets the DAOs be called on the main thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AktivoCoreDatabase.class, "aktivo_core_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
