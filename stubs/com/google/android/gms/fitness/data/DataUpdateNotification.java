// Stand-in for Google Fit's DataUpdateNotification (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import android.content.Intent;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class DataUpdateNotification implements Serializable {
    public static final String EXTRA_DATA_UPDATE_NOTIFICATION = "com.google.android.gms.fitness.data_update_notification";
    /**
     * Only the insert operation is defined in this stub; Google Fit also defines delete and update
     * operations.
     */
    public static final int OPERATION_INSERT = 1;

    private final DataSource dataSource;
    private final long start;
    private final long end;
    private final int operationType;

    public DataUpdateNotification(DataSource dataSource, long start, long end, int operationType) {
        this.dataSource = dataSource;
        this.start = start;
        this.end = end;
        this.operationType = operationType;
    }

    public static DataUpdateNotification getDataUpdateNotification(Intent intent) {
        return (DataUpdateNotification) intent.getSerializableExtra(EXTRA_DATA_UPDATE_NOTIFICATION);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public int getOperationType() {
        return operationType;
    }

    public long getUpdateStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getUpdateEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "DataUpdateNotification{" + dataSource + " [" + start + ", " + end + "]}";
    }
}
