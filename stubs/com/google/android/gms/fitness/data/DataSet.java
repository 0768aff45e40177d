// Stand-in for Google Fit's DataSet (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource source;
    private final List<DataPoint> points;

    private DataSet(DataSource source, List<DataPoint> points) {
        this.source = source;
        this.points = Collections.unmodifiableList(points);
    }

    public static Builder builder(DataSource source) {
        return new Builder(source);
    }

    public DataType getDataType() {
        return source.getDataType();
    }

    public DataSource getDataSource() {
        return source;
    }

    public List<DataPoint> getDataPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "DataSet{" + source.getStreamIdentifier() + " " + points + "}";
    }

    public static final class Builder {
        private final DataSource source;
        private final List<DataPoint> points = new ArrayList<>();

        private Builder(DataSource source) {
            this.source = source;
        }

        public Builder add(DataPoint point) {
            // Only the data type is compared here; Google Fit's builder instead rejects a point
            // whose data source differs from the set's.
            if (point.getDataType() != source.getDataType())
                throw new IllegalArgumentException("Data point type does not match the data set");
            points.add(point);
            return this;
        }

        public DataSet build() {
            return new DataSet(source, new ArrayList<>(points));
        }
    }
}
