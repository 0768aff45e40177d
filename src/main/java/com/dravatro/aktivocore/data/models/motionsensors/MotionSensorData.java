/*
 * Carries 26 precomputed features of one sensor's samples as final doubles, set once through the
 * constructor. The class has no getters, so its values are read only when Gson serializes it, and
 * each field is written under its @SerializedName key.
 */
package com.dravatro.aktivocore.data.models.motionsensors;

import com.google.gson.annotations.SerializedName;

/**
 * Features of one minute of accelerometer or gyroscope samples, as sent to the server.
 */
public class MotionSensorData {

    /**
     * The JSON key comes from the annotation, not the field name: renaming a field leaves the
     * output unchanged, but editing an annotation string changes what is sent.
     */
    @SerializedName("meanOfMagnitude")
    private final double meanOfMagnitude;

    @SerializedName("meanX")
    private final double meanX;

    @SerializedName("meanY")
    private final double meanY;

    @SerializedName("meanZ")
    private final double meanZ;

    @SerializedName("stdDevOfMagnitude")
    private final double stdDevOfMagnitude;

    @SerializedName("stdDevX")
    private final double stdDevX;

    @SerializedName("stdDevY")
    private final double stdDevY;

    @SerializedName("stdDevZ")
    private final double stdDevZ;

    /**
     * The three correlation fields are ordered XY, ZX, YZ, both here and in the constructor.
     */
    @SerializedName("correlationCoefXY")
    private final double correlationCoefXY;

    @SerializedName("correlationCoefZX")
    private final double correlationCoefZX;

    @SerializedName("correlationCoefYZ")
    private final double correlationCoefYZ;

    /**
     * moment3 and moment4 sit between the correlations and the percentiles, at constructor
     * positions 12 and 13.
     */
    @SerializedName("moment3")
    private final double moment3;

    @SerializedName("moment4")
    private final double moment4;

    /**
     * The percentiles are the 25th, 50th and 75th, at constructor positions 14 to 16.
     */
    @SerializedName("percentile25th")
    private final double percentile25th;

    @SerializedName("percentile50th")
    private final double percentile50th;

    @SerializedName("percentile75th")
    private final double percentile75th;

    @SerializedName("valueEntropy")
    private final double valueEntropy;

    @SerializedName("timeEntropy")
    private final double timeEntropy;

    /**
     * The five log-energy bands, numbered 1 to 5, take consecutive constructor positions 19 to 23.
     */
    @SerializedName("logEnergyBand1")
    private final double logEnergyBand1;

    @SerializedName("logEnergyBand2")
    private final double logEnergyBand2;

    @SerializedName("logEnergyBand3")
    private final double logEnergyBand3;

    @SerializedName("logEnergyBand4")
    private final double logEnergyBand4;

    @SerializedName("logEnergyBand5")
    private final double logEnergyBand5;

    @SerializedName("spectralEntropy")
    private final double spectralEntropy;

    @SerializedName("normalizedAutoCorrelation")
    private final double normalizedAutoCorrelation;

    @SerializedName("dominantPeriodicity")
    private final double dominantPeriodicity;

    /**
     * All 26 parameters are doubles taken by position, so swapping two arguments still compiles
     * and stores values under the wrong keys; callers must pass them in the declared field order,
     * from meanOfMagnitude through dominantPeriodicity.
     */
    public MotionSensorData(double meanOfMagnitude, double meanX, double meanY, double meanZ, double stdDevOfMagnitude, double stdDevX, double stdDevY, double stdDevZ, double correlationCoefXY, double correlationCoefZX, double correlationCoefYZ, double moment3, double moment4, double percentile25th, double percentile50th, double percentile75th, double valueEntropy, double timeEntropy, double logEnergyBand1, double logEnergyBand2, double logEnergyBand3, double logEnergyBand4, double logEnergyBand5, double spectralEntropy, double normalizedAutoCorrelation, double dominantPeriodicity) {
        this.meanOfMagnitude = meanOfMagnitude;
        this.meanX = meanX;
        this.meanY = meanY;
        this.meanZ = meanZ;
        this.stdDevOfMagnitude = stdDevOfMagnitude;
        this.stdDevX = stdDevX;
        this.stdDevY = stdDevY;
        this.stdDevZ = stdDevZ;
        this.correlationCoefXY = correlationCoefXY;
        this.correlationCoefZX = correlationCoefZX;
        this.correlationCoefYZ = correlationCoefYZ;
        this.moment3 = moment3;
        this.moment4 = moment4;
        this.percentile25th = percentile25th;
        this.percentile50th = percentile50th;
        this.percentile75th = percentile75th;
        this.valueEntropy = valueEntropy;
        this.timeEntropy = timeEntropy;
        this.logEnergyBand1 = logEnergyBand1;
        this.logEnergyBand2 = logEnergyBand2;
        this.logEnergyBand3 = logEnergyBand3;
        this.logEnergyBand4 = logEnergyBand4;
        this.logEnergyBand5 = logEnergyBand5;
        this.spectralEntropy = spectralEntropy;
        this.normalizedAutoCorrelation = normalizedAutoCorrelation;
        this.dominantPeriodicity = dominantPeriodicity;
    }
}
