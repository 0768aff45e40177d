package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selmevio.insurance.Database.RecentLocation;
import com.selmevio.insurance.Database.Status;
import com.selmevio.insurance.Database.StatusDao;
import com.selmevio.insurance.Database.entity.ActiveAgeAnswersList;
import com.selmevio.insurance.Wellness.BeaconDataOffline;
import com.selmevio.insurance.activdayz.restructure.room.ActivDayzDao;
import com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;

@Database(entities = {BeaconList.class, ActiveDayzList.class, EntityActivDayzData.class, BeaconDataOffline.class, Status.class,
        RecentLocation.class, GoogleFitSyncData.class, ActiveAgeAnswersList.class}, version = 4)
@TypeConverters({DateTypeConverter.class})
public abstract class MyDatabase extends RoomDatabase {

    public abstract BeaconListDao beaconListDao();

    public abstract ActiveDayzListDao activeDayzListDao();

    public abstract ActivDayzDao activDayzDao();

    public abstract BeaconDataOfflineDao beaconDataOfflineDao();

    public abstract StatusDao statusDao();

    public abstract GoogleFitSyncDao getGoogleFitSyncData();
}
