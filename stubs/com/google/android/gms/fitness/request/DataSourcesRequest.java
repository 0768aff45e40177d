// Stand-in for Google Fit's DataSourcesRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataSourcesRequest {
    public final List<DataType> dataTypes;

    private DataSourcesRequest(List<DataType> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static final class Builder {
        private List<DataType> dataTypes = Collections.emptyList();

        public Builder setDataTypes(DataType... types) {
            dataTypes = Collections.unmodifiableList(Arrays.asList(types));
            return this;
        }

        public DataSourcesRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data type");
            return new DataSourcesRequest(dataTypes);
        }
    }
}
