// Stand-in for Google Fit's DataSource (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.io.Serializable;

public final class DataSource implements Serializable {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private DataType dataType;
    private int type = TYPE_RAW;
    private String streamName = "";
    private String appPackageName = "";

    private DataSource() {
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamIdentifier() {
        // No device part is built in here, unlike Google Fit, which adds the device's identifier
        // when a source has one; equals and hashCode below rely on this string.
        return (type == TYPE_DERIVED ? "derived" : "raw") + ":" + dataType.getName() + ":" + appPackageName + ":" + streamName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    /** No device is attached on this host. */
    public Object getDevice() {
        return null;
    }

    public String toDebugString() {
        return getStreamIdentifier();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataSource && ((DataSource) o).getStreamIdentifier().equals(getStreamIdentifier());
    }

    @Override
    public int hashCode() {
        return getStreamIdentifier().hashCode();
    }

    @Override
    public String toString() {
        return "DataSource{" + getStreamIdentifier() + "}";
    }

    public static final class Builder {
        private final DataSource source = new DataSource();

        public Builder setDataType(DataType dataType) {
            source.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            source.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            source.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            source.appPackageName = appPackageName;
            return this;
        }

        public DataSource build() {
            if (source.dataType == null) throw new IllegalStateException("Must set data type");
            DataSource built = new DataSource();
            built.dataType = source.dataType;
            built.type = source.type;
            built.streamName = source.streamName;
            built.appPackageName = source.appPackageName;
            return built;
        }
    }
}
