/*
 * Two shared, reusable Gson instances. Both write NaN and Infinity instead of throwing on them.
 */
package com.dravatro.aktivocore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    private static final Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    /**
     * Writes maps whose keys are objects as arrays of key-value pairs rather than through the
     * keys' toString.
     */
    private static final Gson complexMapKeyGson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeSpecialFloatingPointValues()
            .create();

    public static Gson getGson() {
        return gson;
    }

    public static Gson getGsonWithComplexMapKeySerializationEnabled() {
        return complexMapKeyGson;
    }
}
