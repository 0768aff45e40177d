// Stand-in for Google Fit's SessionReadRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    public final List<DataType> dataTypes;
    public final long startMillis;
    public final long endMillis;
    public final boolean fromAllApps;
    public final boolean sleepOnly;

    private SessionReadRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        startMillis = b.start;
        endMillis = b.end;
        fromAllApps = b.fromAllApps;
        sleepOnly = b.sleepOnly;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long start;
        private long end;
        private boolean fromAllApps;
        private boolean sleepOnly;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            start = unit.toMillis(startTime);
            end = unit.toMillis(endTime);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            fromAllApps = true;
            return this;
        }

        public Builder includeSleepSessions() {
            sleepOnly = true;
            return this;
        }

        /** All data is held in one store here, so there is no server to ask. */
        public Builder enableServerQueries() {
            return this;
        }

        public SessionReadRequest build() {
            if (start < 0 || end <= start) throw new IllegalArgumentException("Invalid time interval: " + start + " to " + end);
            return new SessionReadRequest(this);
        }
    }
}
