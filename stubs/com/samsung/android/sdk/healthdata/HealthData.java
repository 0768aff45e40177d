// Stand-in for a Samsung Health data record: its values by property name.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

public class HealthData {
    private final Map<String, Object> values = new HashMap<>();

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public float getFloat(String key) {
        Object value = values.get(key);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    Object get(String key) {
        return values.get(key);
    }
}
