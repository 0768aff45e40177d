/*
 * Each method turns Google Fit data sources into JSON text with the same four properties. A bucket
 * gives an array, while a data set or a data point gives one object.
 */
package com.dravatro.aktivocore.utils;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.dravatro.aktivocore.utils.contants.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Data annotations: JSON that tells where Google Fit data came from (its data sources).
 */
public class JsonUtils {

    public static String getDataAnnotation(Bucket bucket) {
        JsonArray sources = new JsonArray();
        // One entry per data set, in the bucket's order, so a source shared by several data sets
        // shows up more than once.
        for (DataSet dataSet : bucket.getDataSets()) {
            sources.add(toJson(dataSet.getDataSource()));
        }
        return sources.toString();
    }

    public static String getDataAnnotation(DataSet dataSet) {
        return toJson(dataSet.getDataSource()).toString();
    }

    public static String getDataAnnotation(DataPoint dataPoint) {
        // Uses the source that first produced the point, which can differ from the source of the
        // data set that holds it.
        return toJson(dataPoint.getOriginalDataSource()).toString();
    }

    /**
     * Property names other than the package-name key are fixed here, so readers of stored
     * annotations depend on them.
     */
    private static JsonObject toJson(DataSource dataSource) {
        JsonObject json = new JsonObject();
        json.addProperty("dataType", dataSource.getDataType().getName());
        json.addProperty("streamIdentifier", dataSource.getStreamIdentifier());
        json.addProperty("streamName", dataSource.getStreamName());
        json.addProperty(Constants.KEY_APP_PACKAGE_NAME, dataSource.getAppPackageName());
        return json;
    }
}
