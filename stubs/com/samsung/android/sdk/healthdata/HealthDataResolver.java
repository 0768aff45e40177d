// Stand-in for the Samsung Health data resolver: keeps the records written to it in this process (the phone's Samsung Health) and answers reads from them.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HealthDataResolver {
    private static final Map<String, List<HealthData>> RECORDS = new ConcurrentHashMap<>();
    private final Handler handler;

    /**
     * The store is ignored in this stub, unlike Samsung Health, whose resolver reads and writes
     * through the store's connection to the service.
     */
    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void insert(String dataType, List<HealthData> data) {
        RECORDS.computeIfAbsent(dataType, type -> new CopyOnWriteArrayList<>()).addAll(data);
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        List<HealthData> found = new ArrayList<>();
        for (HealthData data : RECORDS.getOrDefault(request.dataType, new ArrayList<>())) {
            if (request.filter == null || request.filter.matches(data)) found.add(data);
        }
        return new HealthResultHolder<>(handler, new ReadResult(found));
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                return new ReadRequest(dataType, filter);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> data;

        ReadResult(List<HealthData> data) {
            this.data = data;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return data.iterator();
        }

        /**
         * Closing does nothing here, whereas in the Samsung Health SDK it releases the cursor
         * behind the result.
         */
        public void close() {
        }
    }

    public abstract static class Filter {
        abstract boolean matches(HealthData data);

        public static Filter and(Filter... filters) {
            return new Filter() {
                @Override
                boolean matches(HealthData data) {
                    return Arrays.stream(filters).allMatch(filter -> filter.matches(data));
                }
            };
        }

        public static Filter eq(String property, Object value) {
            return compare(property, value, 0, 0);
        }

        public static Filter greaterThanEquals(String property, Object value) {
            return compare(property, value, 0, Integer.MAX_VALUE);
        }

        public static Filter lessThanEquals(String property, Object value) {
            return compare(property, value, Integer.MIN_VALUE, 0);
        }

        private static Filter compare(String property, Object value, int min, int max) {
            return new Filter() {
                @Override
                boolean matches(HealthData data) {
                    Object own = data.get(property);
                    if (!(own instanceof Number) || !(value instanceof Number)) return own != null && own.equals(value) && min <= 0 && 0 <= max;
                    int order = Double.compare(((Number) own).doubleValue(), ((Number) value).doubleValue());
                    return min <= order && order <= max;
                }
            };
        }
    }
}
