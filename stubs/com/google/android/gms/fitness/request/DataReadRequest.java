// Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    /** Raw reads, by data type. */
    public final List<DataType> reads;
    /** Aggregates: each input (a DataType or a DataSource) with its output type. */
    public final Map<Object, DataType> aggregates;
    /** 0 when not bucketed, else a Bucket.TYPE_* value. */
    public final int bucketType;
    /** The bucket length for time buckets, the minimum activity length for activity buckets. */
    public final long bucketMillis;
    public final long startMillis;
    public final long endMillis;

    private DataReadRequest(Builder b) {
        reads = Collections.unmodifiableList(new ArrayList<>(b.reads));
        aggregates = Collections.unmodifiableMap(new LinkedHashMap<>(b.aggregates));
        bucketType = b.bucketType;
        bucketMillis = b.bucketMillis;
        startMillis = b.start;
        endMillis = b.end;
    }

    public static final class Builder {
        private final List<DataType> reads = new ArrayList<>();
        private final Map<Object, DataType> aggregates = new LinkedHashMap<>();
        private int bucketType;
        private long bucketMillis;
        private long start;
        private long end;

        public Builder read(DataType dataType) {
            reads.add(dataType);
            return this;
        }

        public Builder aggregate(DataType input) {
            return aggregate(input, DataType.getAggregatesForInput(input).get(0));
        }

        public Builder aggregate(DataType input, DataType output) {
            aggregates.put(input, output);
            return this;
        }

        public Builder aggregate(DataSource input) {
            return aggregate(input, DataType.getAggregatesForInput(input.getDataType()).get(0));
        }

        public Builder aggregate(DataSource input, DataType output) {
            aggregates.put(input, output);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            return bucket(Bucket.TYPE_TIME, duration, unit);
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) {
            return bucket(Bucket.TYPE_ACTIVITY_SEGMENT, minDuration, unit);
        }

        public Builder bucketByActivityType(int minDuration, TimeUnit unit) {
            return bucket(Bucket.TYPE_ACTIVITY_TYPE, minDuration, unit);
        }

        /**
         * A later bucket call replaces the earlier one, while Google Fit's builder throws when a
         * bucketing strategy is already set.
         */
        private Builder bucket(int type, int duration, TimeUnit unit) {
            bucketType = type;
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            start = unit.toMillis(startTime);
            end = unit.toMillis(endTime);
            return this;
        }

        public DataReadRequest build() {
            if (reads.isEmpty() && aggregates.isEmpty()) throw new IllegalStateException("Must add at least one data type");
            if (start < 0 || end <= start) throw new IllegalStateException("Invalid time range: " + start + " to " + end);
            // Aggregates pass without any bucketing, and only time buckets need a positive length.
            // Google Fit requires a bucketing strategy whenever aggregation is requested.
            if (bucketType == Bucket.TYPE_TIME && bucketMillis <= 0) throw new IllegalStateException("Invalid bucket duration");
            return new DataReadRequest(this);
        }
    }
}
