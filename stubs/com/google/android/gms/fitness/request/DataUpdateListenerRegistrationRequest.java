// Stand-in for Google Fit's DataUpdateListenerRegistrationRequest (play-services-fitness is not served).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.DataType;

public final class DataUpdateListenerRegistrationRequest {
    public final DataType dataType;
    public final PendingIntent pendingIntent;

    private DataUpdateListenerRegistrationRequest(DataType dataType, PendingIntent pendingIntent) {
        this.dataType = dataType;
        this.pendingIntent = pendingIntent;
    }

    public static final class Builder {
        private DataType dataType;
        private PendingIntent pendingIntent;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setPendingIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        public DataUpdateListenerRegistrationRequest build() {
            if (dataType == null || pendingIntent == null) throw new IllegalStateException("Must set a data type and a pending intent");
            return new DataUpdateListenerRegistrationRequest(dataType, pendingIntent);
        }
    }
}
