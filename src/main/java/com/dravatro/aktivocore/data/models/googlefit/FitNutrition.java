/*
 * Filled through six setters, with no getters. Every field is a reference type, so any field left
 * unset stays null.
 */
package com.dravatro.aktivocore.data.models.googlefit;

/**
 * A meal logged in Google Fit: its meal type, food item and nutrients.
 */
public class FitNutrition {

    private String startTime;
    private String endTime;
    /**
     * mealType is a boxed Integer, so an unknown meal type can be left null rather than given a
     * number.
     */
    private Integer mealType;
    private String foodItem;
    /**
     * The nutrients arrive already flattened into one String rather than a map, so this class does
     * no encoding of them.
     */
    private String nutrientsMapString;
    private String dataAnnotation;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public void setFoodItem(String foodItem) {
        this.foodItem = foodItem;
    }

    public void setNutrientsMapString(String nutrientsMapString) {
        this.nutrientsMapString = nutrientsMapString;
    }

    public void setDataAnnotation(String dataAnnotation) {
        this.dataAnnotation = dataAnnotation;
    }
}
