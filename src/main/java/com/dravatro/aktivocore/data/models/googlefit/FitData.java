/*
 * Bundles the lists of one sync into one object. The four-argument constructor passes new empty
 * lists for daily steps and extra sensor data, so those two getters return an empty list, not
 * null, when the short form is used. The six lists are final and stored by reference, so later
 * changes to a passed list show through the getters. The annotation list starts empty, and it is
 * the only field that can be replaced.
 */
package com.dravatro.aktivocore.data.models.googlefit;

import com.dravatro.aktivocore.data.models.motionsensors.ExtraSensorData;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything one fitness sync sends: Google Fit activities, steps, daily steps, sleep and heart
 * rate, the recorded extra-sensory data, and the data annotations the records refer to.
 */
public class FitData {

    private final List<FitActivity> fitActivityList;
    private final List<FitStep> fitStepList;
    private final List<FitDailyStep> fitDailyStepList;
    private final List<FitSleep> fitSleepList;
    private final List<FitHearRate> fitHearRateList;
    private final List<ExtraSensorData> extraSensorDataList;
    private List<FitDataAnnotation> dataAnnotationList = new ArrayList<>();

    public FitData(List<FitActivity> fitActivityList, List<FitStep> fitStepList, List<FitSleep> fitSleepList,
                   List<FitHearRate> fitHearRateList) {
        // For example, FitData(a, s, sl, h) is the same as FitData(a, s, [], sl, h, []), with the
        // empty daily-step list going third, between steps and sleep.
        this(fitActivityList, fitStepList, new ArrayList<>(), fitSleepList, fitHearRateList, new ArrayList<>());
    }

    public FitData(List<FitActivity> fitActivityList, List<FitStep> fitStepList, List<FitDailyStep> fitDailyStepList,
                   List<FitSleep> fitSleepList, List<FitHearRate> fitHearRateList,
                   List<ExtraSensorData> extraSensorDataList) {
        this.fitActivityList = fitActivityList;
        this.fitStepList = fitStepList;
        this.fitDailyStepList = fitDailyStepList;
        this.fitSleepList = fitSleepList;
        this.fitHearRateList = fitHearRateList;
        this.extraSensorDataList = extraSensorDataList;
    }

    public List<FitActivity> getFitActivityList() {
        return fitActivityList;
    }

    public List<FitStep> getFitStepList() {
        return fitStepList;
    }

    public List<FitDailyStep> getFitDailyStepList() {
        return fitDailyStepList;
    }

    public List<FitSleep> getFitSleepList() {
        return fitSleepList;
    }

    public List<FitHearRate> getFitHearRateList() {
        return fitHearRateList;
    }

    public List<ExtraSensorData> getExtraSensorDataList() {
        return extraSensorDataList;
    }

    public List<FitDataAnnotation> getDataAnnotationList() {
        return dataAnnotationList;
    }

    /**
     * Passing null replaces the initial empty list, and getDataAnnotationList then returns null.
     */
    public void setDataAnnotationList(List<FitDataAnnotation> dataAnnotationList) {
        this.dataAnnotationList = dataAnnotationList;
    }
}
