// Stand-in for haohaohu CacheManage: values kept as JSON in memory and in the app's private preferences.
package com.haohaohu.cachemanage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class CacheUtil {
    private static final Map<String, String> memory = new HashMap<>();
    private static final Gson gson = new Gson();
    private static SharedPreferences disk;

    private CacheUtil() {}

    public static synchronized void init(CacheUtilConfig config) {
        disk = config.context.getSharedPreferences("cache_util", 0);
    }

    public static synchronized void put(String key, Object value) {
        String json = gson.toJson(value);
        memory.put(key, json);
        disk.edit().putString(key, json).apply();
    }

    public static synchronized String get(String key) {
        String json = memory.get(key);
        if (json == null) {
            json = disk.getString(key, null);
            if (json != null) memory.put(key, json);
        }
        return json;
    }

    public static <T> T get(String key, Class<T> type) {
        String json = get(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static synchronized void clear(String key) {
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
