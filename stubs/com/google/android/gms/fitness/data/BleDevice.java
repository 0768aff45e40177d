// Stand-in for Google Fit's BleDevice (play-services-fitness is not served); this host has no Bluetooth, so none is ever found.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class BleDevice {
    private final String name;
    private final List<DataType> dataTypes;

    BleDevice(String name, List<DataType> dataTypes) {
        this.name = name;
        this.dataTypes = dataTypes;
    }

    public String getName() {
        return name;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }
}
