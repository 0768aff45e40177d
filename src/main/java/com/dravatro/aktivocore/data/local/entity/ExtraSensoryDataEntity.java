/*
 * Room entity for the extra_sensory_data table. Each row holds one sample: a text timestamp,
 * accelerometer, gyroscope and discrete readings held as strings, and a nullable integer
 * weightage. ExtraSensoryDataDao_Impl builds rows through the five-argument constructor and then
 * calls setId.
 */
package com.dravatro.aktivocore.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "extra_sensory_data")
public class ExtraSensoryDataEntity {

    /**
     * Left at 0 on new instances. The DAO's insert turns 0 into NULL, so SQLite picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String timestamp;
    private String accelerometerData;
    private String gyroscopeData;
    private String discreteData;
    /**
     * Integer rather than int, so a missing weightage stays null through storage and back.
     */
    private Integer weightage;

    public ExtraSensoryDataEntity(String timestamp, String accelerometerData, String gyroscopeData,
                                  String discreteData, Integer weightage) {
        this.timestamp = timestamp;
        this.accelerometerData = accelerometerData;
        this.gyroscopeData = gyroscopeData;
        this.discreteData = discreteData;
        this.weightage = weightage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAccelerometerData() {
        return accelerometerData;
    }

    public String getGyroscopeData() {
        return gyroscopeData;
    }

    public String getDiscreteData() {
        return discreteData;
    }

    public Integer getWeightage() {
        return weightage;
    }

    @Override
    public String toString() {
        // Leaves out id, so two stored rows with equal fields print the same text.
        return "ExtraSensoryDataEntity{timestamp=" + timestamp
                + ", accelerometerData=" + accelerometerData
                + ", gyroscopeData=" + gyroscopeData
                + ", discreteData=" + discreteData
                + ", weightage=" + weightage + "}";
    }
}
