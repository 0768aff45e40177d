/*
 * A single shared instance opens the config file from the host app's assets, parses it as one JSON
 * object and copies each key it finds into LocalRepository. Every key is optional: a missing key
 * leaves the value stored before in place, so loading a partial file updates only the keys it
 * names. Loading can be repeated, and each run writes the file's current values again.
 */
package com.dravatro.aktivocore.utils;

import android.content.Context;

import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the SDK settings that the host app ships in its assets (aktivocore_config.json) into the
 * SDK's preferences: the server to use and the ELK logging target.
 */
public class ConfigurationHelper {

    private static final String CONFIG_FILE_NAME = "aktivocore_config.json";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ConfigurationHelper instance;

    private final Context context;
    private final LocalRepository localRepository;

    private ConfigurationHelper(Context context) {
        // The application context keeps the singleton from holding an activity alive.
        this.context = context.getApplicationContext();
        this.localRepository = new LocalRepository(this.context);
    }

    /**
     * Synchronized so that two threads calling first at once still share one instance; the context
     * of any later call is ignored.
     */
    public static synchronized ConfigurationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigurationHelper(context);
        }
        return instance;
    }

    public void loadConfigFileFromAssets() {
        // try-with-resources closes the asset stream, even when reading fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE_NAME))) {
            JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
            if (config.has("baseUrlType")) {
                // Read as an int; the stored value chooses which server the SDK uses.
                localRepository.putBaseUrlType(config.get("baseUrlType").getAsInt());
            }
            if (config.has("elkBaseUrl")) {
                localRepository.setElkBaseUrl(config.get("elkBaseUrl").getAsString());
            }
            if (config.has("elkApiKey")) {
                localRepository.setElkApiKey(config.get("elkApiKey").getAsString());
            }
            if (config.has("elkIndex")) {
                localRepository.setElkIndex(config.get("elkIndex").getAsString());
            }
        } catch (IOException e) {
            // No config shipped: the stored settings stay as they are.
        }
    }
}
