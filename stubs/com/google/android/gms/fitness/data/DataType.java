// Stand-in for Google Fit's DataType (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataType implements Serializable {
    private static final Map<String, DataType> BY_NAME = new HashMap<>();

    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType("com.google.activity.summary", null,
            Field.FIELD_ACTIVITY, Field.FIELD_DURATION, Field.FIELD_NUM_SEGMENTS);
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = summary("com.google.heart_rate.summary");
    public static final DataType AGGREGATE_HEIGHT_SUMMARY = summary("com.google.height.summary");
    public static final DataType AGGREGATE_WEIGHT_SUMMARY = summary("com.google.weight.summary");
    public static final DataType AGGREGATE_BODY_FAT_PERCENTAGE_SUMMARY = summary("com.google.body.fat.percentage.summary");
    public static final DataType AGGREGATE_NUTRITION_SUMMARY = new DataType("com.google.nutrition.summary", null,
            Field.FIELD_NUTRIENTS, Field.FIELD_MEAL_TYPE);

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", null, Field.FIELD_STEPS);
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", null, Field.FIELD_STEPS);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", AGGREGATE_ACTIVITY_SUMMARY, Field.FIELD_ACTIVITY);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", null, Field.FIELD_CALORIES);
    /**
     * With no aggregate given, this type counts as its own aggregate, whereas Google Fit maps it
     * to a separate basal metabolic rate summary type.
     */
    public static final DataType TYPE_BASAL_METABOLIC_RATE = new DataType("com.google.calories.bmr", null, Field.FIELD_CALORIES);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", null, Field.FIELD_DISTANCE);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", AGGREGATE_HEART_RATE_SUMMARY, Field.FIELD_BPM);
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", AGGREGATE_HEIGHT_SUMMARY, Field.FIELD_HEIGHT);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", AGGREGATE_WEIGHT_SUMMARY, Field.FIELD_WEIGHT);
    public static final DataType TYPE_BODY_FAT_PERCENTAGE = new DataType("com.google.body.fat.percentage",
            AGGREGATE_BODY_FAT_PERCENTAGE_SUMMARY, Field.FIELD_PERCENTAGE);
    public static final DataType TYPE_HYDRATION = new DataType("com.google.hydration", null, Field.FIELD_VOLUME);
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", AGGREGATE_NUTRITION_SUMMARY,
            Field.FIELD_NUTRIENTS, Field.FIELD_MEAL_TYPE, Field.FIELD_FOOD_ITEM);
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment", null, Field.FIELD_SLEEP_SEGMENT_TYPE);

    // Totals are the sum of the deltas, so these read the same stream.
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType AGGREGATE_HYDRATION = TYPE_HYDRATION;

    private final String name;
    private final List<Field> fields;
    private final DataType aggregate;

    private DataType(String name, DataType aggregate, Field... fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
        // A type given no aggregate becomes its own aggregate, so getAggregatesForInput never
        // gives an empty list here. Google Fit's gives an empty list for a type it cannot
        // aggregate.
        this.aggregate = aggregate == null ? this : aggregate;
        BY_NAME.put(name, this);
    }

    private static DataType summary(String name) {
        return new DataType(name, null, Field.FIELD_AVERAGE, Field.FIELD_MAX, Field.FIELD_MIN);
    }

    public static List<DataType> getAggregatesForInput(DataType input) {
        return Collections.singletonList(input.aggregate);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    private Object readResolve() {
        return BY_NAME.get(name);
    }

    @Override
    public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
