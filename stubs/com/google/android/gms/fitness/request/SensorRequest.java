// Stand-in for Google Fit's SensorRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class SensorRequest {
    public final DataSource dataSource;
    public final DataType dataType;

    private SensorRequest(DataSource dataSource, DataType dataType) {
        this.dataSource = dataSource;
        this.dataType = dataType;
    }

    public static final class Builder {
        private DataSource dataSource;
        private DataType dataType;

        public Builder setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        /** Points are handed on as they are written, so there is no rate to keep. */
        public Builder setSamplingRate(long interval, TimeUnit unit) {
            return this;
        }

        public SensorRequest build() {
            if (dataSource == null && dataType == null) throw new IllegalStateException("Must call setDataSource() or setDataType()");
            return new SensorRequest(dataSource, dataType != null ? dataType : dataSource.getDataType());
        }
    }
}
