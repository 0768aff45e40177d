// Stand-in for haohaohu CacheManage: values kept as objects in memory and as JSON in the app's private preferences.
package com.haohaohu.cachemanage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class CacheUtil {
    private static final Map<String, Object> memory = new HashMap<>();
    private static final Gson gson = new Gson();
    private static SharedPreferences disk;

    private CacheUtil() {}

    public static synchronized void init(CacheUtilConfig config) {
        disk = config.context.getSharedPreferences("cache_util", Context.MODE_PRIVATE);
    }

    public static synchronized void put(String key, Object value) {
        memory.put(key, value);
        disk.edit().putString(key, gson.toJson(value)).apply();
    }

    public static synchronized String get(String key) {
        Object value = memory.get(key);
        return value == null ? disk.getString(key, null) : gson.toJson(value);
    }

    /** The object held in memory, so a caller's change to it is what later readers get; else the stored copy. */
    public static synchronized <T> T get(String key, Class<T> type) {
        Object value = memory.get(key);
        if (type.isInstance(value)) return type.cast(value);
        String json = get(key);
        T read = json == null ? null : gson.fromJson(json, type);
        if (read != null) memory.put(key, read);
        return read;
    }

    public static synchronized void clear(String key) {
        memory.remove(key);
        disk.edit().remove(key).apply();
    }

    public static synchronized void clearMemory(String key) {
        memory.remove(key);
    }

    public static synchronized void clearAll() {
        disk.edit().clear().apply();
    }

    public static synchronized void clearAllMemory() {
        memory.clear();
    }
}
