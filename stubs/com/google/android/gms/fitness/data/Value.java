// Stand-in for Google Fit's Value (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

public final class Value {
    private final Object value;

    Value(Object value) {
        this.value = value;
    }

    public int asInt() {
        // Casts without Google Fit's format check and IllegalStateException.
        return ((Number) value).intValue();
    }

    public float asFloat() {
        return ((Number) value).floatValue();
    }

    public String asString() {
        return (String) value;
    }

    public String asActivity() {
        return (String) value;
    }

    @Override
    public String toString() {
        return value == null ? "unset" : value.toString();
    }
}
