// Stand-in for Google Fit's DataPoint (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource source;
    private final long start;
    private final long end;
    private final Map<Field, Value> values;

    private DataPoint(DataSource source, long start, long end, Map<Field, Value> values) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.values = values;
    }

    public static Builder builder(DataSource source) {
        return new Builder(source);
    }

    public DataType getDataType() {
        return source.getDataType();
    }

    public DataSource getOriginalDataSource() {
        return source;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(null);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "DataPoint{" + values + "@[" + start + ", " + end + "] " + source.getStreamIdentifier() + "}";
    }

    public static final class Builder {
        private final DataSource source;
        private final Map<Field, Value> values = new LinkedHashMap<>();
        private long start;
        private long end;

        private Builder(DataSource source) {
            this.source = source;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            start = unit.toMillis(startTime);
            end = unit.toMillis(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            return setTimeInterval(timestamp, timestamp, unit);
        }

        /**
         * Each setter here converts the number to the field's format; Google Fit throws an
         * IllegalStateException when an int goes to a field not in INT32 format or a float to one
         * not in FLOAT format.
         */
        public Builder setField(Field field, int value) {
            return put(field, field.getFormat() == Field.FORMAT_FLOAT ? (Object) (float) value : value);
        }

        public Builder setField(Field field, float value) {
            return put(field, field.getFormat() == Field.FORMAT_INT32 ? (Object) (int) value : value);
        }

        public Builder setField(Field field, String value) {
            return put(field, value);
        }

        public Builder setActivityField(Field field, String activity) {
            return put(field, activity);
        }

        private Builder put(Field field, Object value) {
            if (!source.getDataType().getFields().contains(field))
                throw new IllegalArgumentException(field + " is not a field of " + source.getDataType().getName());
            values.put(field, new Value(value));
            return this;
        }

        public DataPoint build() {
            if (end < start) throw new IllegalStateException("End time is before start time");
            return new DataPoint(source, start, end, new LinkedHashMap<>(values));
        }
    }
}
