// Stand-in for Google Fit's Bucket (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    public static final int TYPE_TIME = 1;
    public static final int TYPE_ACTIVITY_TYPE = 3;
    public static final int TYPE_ACTIVITY_SEGMENT = 4;

    private final int bucketType;
    private final long start;
    private final long end;
    private final String activity;
    private final List<DataSet> dataSets;

    /**
     * Public here; in Google Fit the constructor is not public, and buckets come only from read
     * responses.
     */
    public Bucket(int bucketType, long start, long end, String activity, List<DataSet> dataSets) {
        this.bucketType = bucketType;
        this.start = start;
        this.end = end;
        this.activity = activity;
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public int getBucketType() {
        return bucketType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public String getActivity() {
        return activity;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) if (dataSet.getDataType() == dataType) return dataSet;
        return null;
    }

    @Override
    public String toString() {
        return "Bucket{" + activity + " [" + start + ", " + end + "] " + dataSets + "}";
    }
}
