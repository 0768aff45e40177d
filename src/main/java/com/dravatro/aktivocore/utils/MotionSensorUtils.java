/*
 * Computes a fixed set of features from a window of three-axis motion samples and returns them as
 * one MotionSensorData. processData copies the samples and derives the sampling rate, then works
 * on per-sample magnitudes and raw axes: moments, percentiles and axis correlations; a
 * Hamming-windowed FFT that feeds five log energy bands and spectral entropy; histogram-based
 * value and time entropy; and autocorrelation periodicity. Each step writes instance fields that
 * later steps and getProcessedData read, so the call order inside processData matters. One shared
 * instance comes from getInstance, and each processData call resets and overwrites its results.
 * bucketVectorsByTime is a separate static helper that groups samples by time boundaries.
 */
package com.dravatro.aktivocore.utils;

import android.util.Log;

import com.dravatro.aktivocore.data.models.motionsensors.Complex;
import com.dravatro.aktivocore.data.models.motionsensors.MotionSensorData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.math3.stat.descriptive.rank.Percentile;
import org.jtransforms.fft.DoubleFFT_1D;

public class MotionSensorUtils {

    /**
     * Lazily created shared instance returned by getInstance; all callers share its result fields.
     */
    static MotionSensorUtils vectorSensorUtils;
    private static final String TAG = "MotionSensorUtils";
    public static final double GRAVITY_VALUE = 9.806613580198487;

    /**
     * Feature results. resetValues zeroes them at the start of each processData, the calculation
     * steps fill them in, and the getters read them. Only the two lists below are locked during
     * updates; these fields are not guarded.
     */
    private double mean;
    private double standardDeviation;
    private double mom3;
    private double mom4;
    private double percentile25th;
    private double percentile50th;
    private double percentile75th;
    private double valueEntropy;
    private double timeEntropy;
    private double meanX;
    private double meanY;
    private double meanZ;

    private double standardDevX;
    private double standardDevY;
    private double standardDevZ;

    private double correlationCoefXY;
    private double correlationCoefYZ;
    private double correlationCoefZX;
    private double firstLogEnergyBand;
    private double secondLogEnergyBand;
    private double thirdLogEnergyBand;

    private double fourthLogEnergyBand;
    private double fifthLogEnergyBand;
    private double dominantPeriodicity;
    private double normalizedAutoCorelation;
    private double spectralEntropy = 0;


    /**
     * Samples per second from calculateSamplingRate; 0 means fewer than two samples and makes
     * processData stop early.
     */
    private float samplingRate;
    /**
     * Copy of the window being processed; also used as the lock while it is replaced.
     */
    private final List<VectorUnit> mVectorList = new ArrayList<>();

    /**
     * Euclidean magnitude of each non-null vector, in time order; input to most features.
     */
    private final List<Double> mMagnitudeList = new ArrayList<>();

    private long startTimestamp;

    private long endTimestamp;

    /**
     * Creation is not synchronized, so two threads calling this first at the same time could each
     * build an instance.
     */
    public static MotionSensorUtils getInstance() {
        if (vectorSensorUtils == null) {
            vectorSensorUtils = new MotionSensorUtils();
        }
        return vectorSensorUtils;
    }


    /**
     * Returns groups of samples in time order, where each group holds samples up to a boundary
     * from DateTimeUtilities.getEndOfMinute. An empty input gives an empty list.
     */
    public static List<List<VectorUnit>> bucketVectorsByTime(List<? extends VectorUnit> vectorUnitList) {
        if (vectorUnitList.isEmpty()) {
            return Collections.emptyList();
        }

        // Sorts the caller's list in place, so the caller sees the reordered list afterwards.
        Collections.sort(vectorUnitList, (o1, o2) -> Long.compare(o1.getTimestamp(), o2.getTimestamp()));

        List<List<VectorUnit>> listOfList = new ArrayList<>();
        long threshold = 0;
        List<VectorUnit> timeWindowList = new ArrayList<>();
        for (VectorUnit v : vectorUnitList) {
            // A threshold of 0 marks that no boundary has been set yet, so the first sample sets
            // it from its own timestamp.
            if (threshold == 0) {
                Date roundedDate = DateTimeUtilities.getEndOfMinute(new Date(v.getTimestamp()));
                threshold = roundedDate.getTime();
            }
            // Samples at or before the boundary join the current group. A later sample closes that
            // group and starts a new one whose boundary is taken from that sample.
            if (threshold - v.getTimestamp() >= 0) {
                timeWindowList.add(v);
            } else {
                listOfList.add(timeWindowList);
                Date roundedDate = DateTimeUtilities.getEndOfMinute(new Date(v.getTimestamp()));
                threshold = roundedDate.getTime();
                timeWindowList = new ArrayList<>();
                timeWindowList.add(v);
            }
        }
        // The last group is never closed inside the loop, so it is appended here.
        listOfList.add(timeWindowList);

        return listOfList;
    }

    /**
     * The squares are computed in float before widening to double; for example (3, 4, 0) gives
     * 5.0.
     */
    private static double getMagnitude(float x, float y, float z) {
        return Math.sqrt((x * x) + (y * y) + (z * z));
    }


    /**
     * Runs the whole pipeline on one window. vectorList must be non-empty, because get(0) below
     * throws otherwise. Values that end up NaN or infinite are reported as 0 by getProcessedData.
     */
    public MotionSensorData processData(List<VectorUnit> vectorList) {
        resetValues();
        synchronized (mVectorList) {
            mVectorList.clear();
            mVectorList.addAll(vectorList);
            startTimestamp = mVectorList.get(0).getTimestamp();
            endTimestamp = mVectorList.get(mVectorList.size() - 1).getTimestamp();
        }
        samplingRate = calculateSamplingRate();
        // With fewer than two samples the rate is 0, and the all-zero reset values are returned.
        if (samplingRate == 0) {
            return getProcessedData();
        }
        calculateStatisticValues();
        // The result is null only when no magnitudes exist, for example when every vector is null.
        // The statistics are then still returned, but the spectral, entropy and periodicity values
        // stay 0.
        double[] powerDoubles = initAndCalculateFFT();
        if (powerDoubles == null) {
            return getProcessedData();
        }
        calculateSpectralEntropy(powerDoubles);
        calculateTimeAndValueEntropy();
        autoCorrelationValues();
        return getProcessedData();

    }

    private void resetValues() {
        this.mean = 0.0;
        this.standardDeviation = 0.0;
        this.mom3 = 0.0;
        this.mom4 = 0.0;
        this.percentile25th = 0.0;
        this.percentile50th = 0.0;
        this.percentile75th = 0.0;
        this.valueEntropy = 0.0;
        this.timeEntropy = 0.0;
        this.meanX = 0.0;
        this.meanY = 0.0;
        this.meanZ = 0.0;
        this.standardDevX = 0.0;
        this.standardDevY = 0.0;
        this.standardDevZ = 0.0;
        this.correlationCoefXY = 0.0;
        this.correlationCoefYZ = 0.0;
        this.correlationCoefZX = 0.0;
        this.firstLogEnergyBand = 0.0;
        this.secondLogEnergyBand = 0.0;
        this.thirdLogEnergyBand = 0.0;
        this.fourthLogEnergyBand = 0.0;
        this.fifthLogEnergyBand = 0.0;
        this.spectralEntropy = 0.0;
        this.dominantPeriodicity = 0.0;
        this.normalizedAutoCorelation = 0.0;
        this.samplingRate = 0.0f;
    }


    /**
     * Rate is the sample count, rounded down to an even number, divided by the span in whole
     * seconds. For example, 51 samples over 2500 ms give 50 / 2 = 25.0. A span under 1000 ms makes
     * the duration 0 and the rate infinite, not 0.
     */
    private float calculateSamplingRate() {
        samplingRate = 0f;
        final List<VectorUnit> tempList = new ArrayList<>(mVectorList);
        if (tempList.size() > 1) {
            long startSampleTime = (tempList.get(0) != null) ? tempList.get(0).getTimestamp() : 0;
            long endSampleTime = (tempList.get(tempList.size() - 1) != null)
                    ? tempList.get(tempList.size() - 1).getTimestamp() : 0;
            // Timestamps are read as milliseconds, and integer division drops any fraction of a
            // second.
            long duration = (endSampleTime - startSampleTime) / 1000;
            samplingRate = ((tempList.size() % 2 == 0) ? tempList.size() : tempList.size() - 1) / (float) duration;
        }
        return samplingRate;
    }

    /**
     * Order is required: magnitudes must exist before the magnitude statistics, and the axial
     * means must be set before the axial deviations, which must be set before the correlations.
     */
    private void calculateStatisticValues() {
        calculateMagnitudeList();
        calculateMean();
        calculateStandardDeviation();
        calculateMoment3();
        calculateMoment4();
        calculatePercentile();
        calculateAxialMean();
        calculateAxialStandardDeviation();
        calculateCorrelationCoefficient();
    }

    /**
     * Null vectors are skipped, so this list can be shorter than mVectorList.
     */
    private void calculateMagnitudeList() {
        final List<VectorUnit> tempList = new ArrayList<>(mVectorList);
        synchronized (mMagnitudeList) {
            mMagnitudeList.clear();
            for (VectorUnit v : tempList) {
                if (v != null) {
                    final double mag = getMagnitude(v.getX(), v.getY(), v.getZ());
                    mMagnitudeList.add(mag);
                }
            }
            // Magnitudes are kept in time order. The FFT, histogram and autocorrelation below all
            // run on this sequence.
        }
    }

    private void calculateMean() {
        double sum = 0;
        final List<Double> tempList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempList) {
            if (d != null) {
                sum += d;
            }
        }
        // This is a population mean; an empty list gives NaN.
        mean = sum / tempList.size();
    }

    private void calculateStandardDeviation() {
        double sum = 0;
        final List<Double> tempList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempList) {
            if (d != null) {
                double difference = d - mean;
                sum += difference * difference;
            }
        }
        // Population standard deviation, dividing by N rather than N - 1.
        standardDeviation = Math.sqrt(sum / tempList.size());
    }

    /**
     * Returns the cube root of the third central moment, keeping its sign.
     */
    private void calculateMoment3() {
        double mean = getMeanMagnitude();
        double sum = 0;
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempMagList) {
            if (d != null) {
                double difference = d - mean;
                double sumInside = difference * difference * difference;
                sum = sum + sumInside;
            }
        }
        double valueInside = sum / tempMagList.size();
        // Math.pow of a negative base with a fractional exponent is NaN, so the root is taken of
        // the absolute value and the sign is restored; for example, -8 gives -2.
        mom3 = Math.signum(valueInside) * Math.pow(Math.abs(valueInside), 1 / 3.0);
    }

    private void calculateMoment4() {
        double mean = getMeanMagnitude();
        double sum = 0;
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempMagList) {
            if (d != null) {
                double difference = d - mean;
                sum += difference * difference * difference * difference;
            }
        }
        double sumOverValues = sum / tempMagList.size();
        // The fourth central moment is never negative, so its fourth root is always a real number.
        mom4 = Math.pow(sumOverValues, 0.25);
    }

    private double getMeanMagnitude() {
        double meanSum = 0;
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempMagList) {
            if (d != null) {
                meanSum += d;
            }
        }
        return meanSum / tempMagList.size();
    }

    /**
     * Computes the quartiles of the magnitudes with Apache Commons Math Percentile, using its
     * default estimation.
     */
    private void calculatePercentile() {
        Percentile percentile = new Percentile();
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        double[] magArray = new double[tempMagList.size()];
        int position = 0;
        for (Double d : tempMagList) {
            if (d != null) {
                magArray[position] = d;
                position++;
            }
        }

        percentile25th = percentile.evaluate(magArray, 25);
        percentile50th = percentile.evaluate(magArray, 50);
        percentile75th = percentile.evaluate(magArray, 75);
    }

    private void calculateAxialMean() {
        double meanXSum = 0;
        double meanYSum = 0;
        double meanZSum = 0;
        final List<VectorUnit> tempList = new ArrayList<>(mVectorList);
        for (VectorUnit v : tempList) {
            if (v != null) {
                meanXSum += v.getX();
                meanYSum += v.getY();
                meanZSum += v.getZ();
            }
        }
        // The denominator is the size of mVectorList, which counts null vectors even though their
        // values were skipped.
        meanX = meanXSum / mVectorList.size();
        meanY = meanYSum / mVectorList.size();
        meanZ = meanZSum / mVectorList.size();
    }

    private void calculateAxialStandardDeviation() {
        double standardDevXSum = 0;
        double standardDevYSum = 0;
        double standardDevZSum = 0;
        final List<VectorUnit> tempList = new ArrayList<>(mVectorList);
        for (VectorUnit v : tempList) {
            if (v != null) {
                standardDevXSum += ((v.getX() - getMeanX()) * (v.getX() - getMeanX()));
                standardDevYSum += ((v.getY() - getMeanY()) * (v.getY() - getMeanY()));
                standardDevZSum += ((v.getZ() - getMeanZ()) * (v.getZ() - getMeanZ()));
            }
        }
        // Reads meanX, meanY and meanZ through the getters, so calculateAxialMean must have run
        // first.
        standardDevX = Math.sqrt(standardDevXSum / mVectorList.size());
        standardDevY = Math.sqrt(standardDevYSum / mVectorList.size());
        standardDevZ = Math.sqrt(standardDevZSum / mVectorList.size());
    }

    /**
     * Pearson correlation as (Σab − N·meanA·meanB) / (N·sdA·sdB). An axis with zero deviation
     * divides by zero, and getProcessedData then reports 0.
     */
    private void calculateCorrelationCoefficient() {
        double correlationCoefSumXY = 0;
        double correlationCoefSumYZ = 0;
        double correlationCoefSumZX = 0;

        final List<VectorUnit> tempList = new ArrayList<>(mVectorList);
        for (VectorUnit v : tempList) {
            if (v != null) {
                correlationCoefSumXY += (v.getX() * v.getY());
                correlationCoefSumYZ += (v.getY() * v.getZ());
                correlationCoefSumZX += (v.getZ() * v.getX());
            }
        }
        correlationCoefXY = ((correlationCoefSumXY - (mVectorList.size() * getMeanX() * getMeanY())
        ) / (mVectorList.size() * getStandardDevX() * getStandardDevY()));
        correlationCoefYZ = ((correlationCoefSumYZ - (mVectorList.size() * getMeanY() * getMeanZ())
        ) / (mVectorList.size() * getStandardDevY() * getStandardDevZ()));
        correlationCoefZX = ((correlationCoefSumZX - (mVectorList.size() * getMeanZ() * getMeanX())
        ) / (mVectorList.size() * getStandardDevZ() * getStandardDevX()));
    }

    /**
     * Returns the normalized power spectrum and, as a side effect, fills the five energy bands.
     * Returns null when rfft has no input.
     */
    private double[] initAndCalculateFFT() {
        // 1 / rate is the spacing between samples in seconds. For example, a rate of 25 gives 0.04
        // s, and 50 magnitudes give bins every 1 / (50 × 0.04) = 0.5 Hz.
        double totalTimeInSeconds = 1 / calculateSamplingRate();

        final double[] frequencies = calculateFftFrequencies(mMagnitudeList.size(), totalTimeInSeconds);

        float[] hammingWindowValues = new float[mMagnitudeList.size()];
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (int n = 0; n < hammingWindowValues.length; n++) {
            // Hamming window w[n] = 0.54 − 0.46·cos(2πn / (N − 1)), which tapers both ends of the
            // window before the FFT.
            hammingWindowValues[n] = (float) (0.54 - (0.46 * Math.cos(2 * Math.PI * n / (tempMagList.size() - 1))));
        }

        final Complex[] fftResult = rfft(applyHammingToMagnitude(hammingWindowValues));

        if (fftResult == null) {
            return null;
        }

        List<Double> linePower = new ArrayList<>();
        for (Complex c : fftResult) {
            linePower.add(Math.sqrt((c.re() * c.re()) + (c.im() * c.im())));
        }

        //Filter out negative values
        List<Integer> filteredPositions = new ArrayList<>();
        // frequencies has N/2 entries while rfft returns N/2 + 1 bins, so the top bin is dropped.
        // For example, with N = 50, bins 0 to 24 are kept out of 26.
        for (int k = 0; k < frequencies.length; k++) {
            if (frequencies[k] >= 0) {
                filteredPositions.add(k);
            }
        }

        List<Double> filteredFrequenciesPositive = new ArrayList<>();
        for (int i = 0; i < filteredPositions.size(); i++) {
            filteredFrequenciesPositive.add(frequencies[filteredPositions.get(i)]);
        }

        List<Double> filteredFftPower = new ArrayList<>();
        for (int i = 0; i < filteredPositions.size(); i++) {
            // Guards the lookup so that a frequency position with no matching FFT bin is skipped.
            if (i < linePower.size() && (filteredPositions.get(i)) < linePower.size()) {
                filteredFftPower.add(linePower.get(filteredPositions.get(i)));
            }
        }

        //Noramalizing fft power
        double[] normalizedPowerArray = new double[filteredFftPower.size()];
        for (int i = 0; i < filteredFftPower.size(); i++) {
            // Squared amplitude gives the power of each bin.
            normalizedPowerArray[i] = Math.pow(Math.abs(filteredFftPower.get(i)), 2);
        }

        // The sum is accumulated in float, so the normalized values add up to about 1 but not
        // exactly.
        float powerSum = 0f;
        for (Double d : normalizedPowerArray) {
            if (d != null) {
                powerSum = (float) (powerSum + d);
            }
        }

        double[] normalizeFftPower = new double[normalizedPowerArray.length];
        //making seperate array to store value from normalizedFftPower
        if (powerSum > 0f) {
            for (int i = 0; i < normalizedPowerArray.length; i++) {
                normalizeFftPower[i] = normalizedPowerArray[i] / powerSum;
            }
        } else {
            System.arraycopy(normalizedPowerArray, 0, normalizeFftPower, 0, normalizedPowerArray.length);
        }
        getEnergyBands(filteredFrequenciesPositive, normalizeFftPower);

        return normalizeFftPower;
    }

    /**
     * Sums normalized power into five bands, [0, 0.5), [0.5, 1), [1, 3), [3, 5) and [5, ∞) Hz, and
     * stores the log-compressed sums.
     */
    private void getEnergyBands(final List<Double> fftFrequencies, double[] normalizedFftPower) {
        final double[] bands = {0, .5, 1, 3, 5};
        double startLine = bands[0], endLine = bands[1];

        Map<Integer, List<Integer>> bandList = new HashMap<>(); //key = bandNumber; value = list of indices
        for (int j = 0, k = 2; j < bands.length; j++, k++) {
            final List<Integer> tempList = new ArrayList<>();
            for (int i = 0; i < fftFrequencies.size(); i++) {
                // The first entry uses (start, end] instead of [start, end). It is 0 Hz, so it
                // fails the strict check in the first band and falls in no band at all. With 0.5
                // Hz spacing, bin 1 goes to band 1, bins 2 to 5 to band 2, bins 6 to 9 to band 3
                // and the rest to band 4.
                if (i == 0) {
                    if (fftFrequencies.get(i) > startLine && fftFrequencies.get(i) <= endLine) {
                        tempList.add(i);
                    }
                } else {
                    if (fftFrequencies.get(i) >= startLine && fftFrequencies.get(i) < endLine) {
                        tempList.add(i);
                    }
                }
            }
            bandList.put(j, tempList);
            // Each band starts where the previous one ended. Once the edges run out, the last band
            // is left open to infinity.
            startLine = endLine;
            if (k < bands.length) {
                endLine = bands[k];
            } else {
                endLine = Double.POSITIVE_INFINITY;
            }
        }

        List<Double> energyList = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> m : bandList.entrySet()) {
            double bandEnergySum = 0;
            List<Integer> positionsList = m.getValue();
            for (Integer integer : positionsList) {
                if(integer < normalizedFftPower.length) {
                    bandEnergySum += normalizedFftPower[integer];
                }
            }
            energyList.add(bandEnergySum);
        }

        //Log compression
        List<Double> compressedEnergyList = new ArrayList<>();
        for (Double d : energyList) {
            if (d != null) {
                compressedEnergyList.add(logCompression(d));
            }
        }

        // energyList is read in the map's iteration order, and its five positions are stored as
        // bands one to five.
        if (compressedEnergyList.size() == 5) {
            firstLogEnergyBand = compressedEnergyList.get(0);
            secondLogEnergyBand = compressedEnergyList.get(1);
            thirdLogEnergyBand = compressedEnergyList.get(2);
            fourthLogEnergyBand = compressedEnergyList.get(3);
            fifthLogEnergyBand = compressedEnergyList.get(4);
        }
    }

    /**
     * Returns sign(e)·ln(1 + |e| / 0.001). For example, e = 0 gives 0 and e = 1 gives ln(1001) ≈
     * 6.91. Since the energies are fractions of the total, results fall roughly between 0 and
     * 6.91.
     */
    private double logCompression(double energyValue) {
        double div = 0.001;
        double logOneValue = Math.log(Math.abs(energyValue) + div);
        double logOneDiv = Math.log(div);
        double finalValue = logOneValue - logOneDiv;
        return Math.signum(energyValue) * finalValue;
    }

    /**
     * Multiplies each magnitude by its window weight. The result is a new array, so rfft can
     * overwrite it.
     */
    private double[] applyHammingToMagnitude(float hammingValues[]) {
        double[] finalArray = new double[mMagnitudeList.size()];
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (int i = 0; i < tempMagList.size(); i++) {
            if (i < hammingValues.length && tempMagList.get(i) != null) {
                finalArray[i] = (tempMagList.get(i) * hammingValues[i]);
            }
        }
        return finalArray;
    }

    /*
     8888888888 8888888888P 88888888888
     888            d88P          888
     888           d88P           888
     8888888      d88P            888
     888         d88P             888
     888        d88P              888
     888       d88P               888
     888    d8888888888          888
     888   d88P     888          888
    */

    private Complex[] rfft(double[] x) {
        // Returns the N/2 + 1 non-negative-frequency bins of a real FFT, or null for missing or
        // empty input.
        if (x == null || x.length == 0) {
            return null;
        }

        DoubleFFT_1D fftInstance = new DoubleFFT_1D(x.length);
        // realForward overwrites x with JTransforms' packed layout: Re and Im interleaved, with
        // one extra value stored in x[1].
        fftInstance.realForward(x);

        // Unpack the packed real-forward output into real and imaginary parts
        double[] re = new double[x.length / 2 + 1];
        double[] im = new double[x.length / 2 + 1];
        // For even N, x[1] holds the real part of the N/2 bin, and bins 0 and N/2 have no
        // imaginary part.
        if (x.length % 2 == 0) {
            for (int i = 0; i < x.length / 2; i++) {
                re[i] = x[2 * i];
            }
            for (int i = 1; i < x.length / 2; i++) {
                im[i] = x[2 * i + 1];
            }
            re[x.length / 2] = x[1];
        } else {
            // For odd N, x[1] holds the imaginary part of the last bin, and that bin's real part
            // sits at x[N − 1].
            for (int i = 0; i < (x.length + 1) / 2; i++) {
                re[i] = x[2 * i];
            }
            for (int i = 1; i < (x.length - 1) / 2; i++) {
                im[i] = x[2 * i + 1];
            }
            im[(x.length - 1) / 2] = x[1];
        }

        final Complex[] output = new Complex[re.length];
        for (int i = 0; i < re.length; i++) {
            output[i] = new Complex(re[i], im[i]);
        }
        return output;
    }

    /**
     * Bin i is at i / (length × spacing) Hz. For example, length 50 and spacing 0.04 s give 0,
     * 0.5, …, 12.0 Hz.
     */
    private double[] calculateFftFrequencies(int length, double totalTimeInSeconds) {
        final double diffValue = 1. / (length * totalTimeInSeconds);
        double[] frequency = new double[length / 2];
        for (int i = 0; i < frequency.length; i++) {
            frequency[i] = i * diffValue;
        }
        return frequency;
    }

    /**
     * Shannon entropy in nats of the normalized power spectrum. It stays 0 when the input is null,
     * contains any NaN, or sums to zero or less.
     */
    private void calculateSpectralEntropy(double[] fftResultsCopy) {
        if (fftResultsCopy == null) {
            return;
        }
        for (Double d : fftResultsCopy) {
            if (d != null && Double.isNaN(d)) {
                return;
            }
        }

        double normalizingSum = 0;
        for (double d : fftResultsCopy) {
            if (d != 0) {
                normalizingSum += d;
            }
        }
        if (normalizingSum <= 0) {
            return;
        }

        // Zero bins are left out because p·ln p would otherwise be 0·(−∞) = NaN.
        List<Integer> filteredPositions = new ArrayList<>();
        for (int k = 0; k < fftResultsCopy.length; k++) {
            if (fftResultsCopy[k] > 0.0) {
                filteredPositions.add(k);
            }
        }
        List<Double> filteredSpectralPower = new ArrayList<>();
        for (int i = 0; i < filteredPositions.size(); i++) {
            filteredSpectralPower.add(fftResultsCopy[filteredPositions.get(i)]);
        }

        double filteredSpectralPowerSum = 0;
        for (Double d : filteredSpectralPower) {
            if (d != null) {
                filteredSpectralPowerSum += d;
            }
        }

        if (filteredSpectralPowerSum == 0) {
            return;
        }
        // Renormalizes over the positive bins, then computes −Σ p·ln p. For example, two bins of
        // 0.5 give ln 2 ≈ 0.693.
        List<Double> prob = new ArrayList<>();
        for (Double d : filteredSpectralPower) {
            if (d != null) {
                prob.add(d / filteredSpectralPowerSum);
            }
        }

        List<Double> log = new ArrayList<>();
        for (Double d : prob) {
            if (d != null) {
                double value = Math.log(d);
                log.add(value);
            }
        }

        List<Double> multipliedList = new ArrayList<>();
        for (int i = 0; i < prob.size(); i++) {
            multipliedList.add(prob.get(i) * log.get(i));
        }

        spectralEntropy = 0;
        for (Double d : multipliedList) {
            if (d != null) {
                spectralEntropy += d;
            }
        }

        spectralEntropy *= -1;

    }

    /**
     * Magnitudes are never negative, so the sum is 0 only when every magnitude is 0 or there are
     * none; both entropies then stay 0.
     */
    private void calculateTimeAndValueEntropy() {
        double sumOfAllValues = 0;
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (Double d : tempMagList) {
            if (d != null) {
                sumOfAllValues += d;
            }
        }
        if (sumOfAllValues > 0) {
            findHistogram();
        } else {
            valueEntropy = 0;
            timeEntropy = 0;
        }
    }

    /**
     * valueEntropy is the entropy of a 20-bin histogram of the magnitudes. timeEntropy treats the
     * magnitudes themselves as weights spread over time.
     */
    private void findHistogram() {
        int binCount = 20;

        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        //finding histogram
        ArrayList<Double> valueBins = new ArrayList<>();

        double min = Collections.min(tempMagList);
        double max = Collections.max(tempMagList);
        // Bins are equal-width slices of [min, max]. For example, min 9 and max 11 give a step of
        // 0.1. If all values are equal, the step is 0 and every value lands in bin 19.
        double step = (max - min) / binCount;
        double b_start = min;
        double b_end = b_start + step;

        Map<Integer, List<Double>> binListMap = new HashMap<>();

        for (int i = 0; i < binCount; i++) {
            // 19 is the last bin, whose end is pushed 1 past max so that max is counted despite
            // the half-open test below.
            if (i == 19) {
                b_end += 1;
            }
            List<Double> list = new ArrayList<>();

            for (Double d : tempMagList) {
                // Bins are half-open [start, end), so a value on a shared edge counts once, in the
                // upper bin. Starts are built by repeated addition, so they can drift slightly
                // from min + i·step.
                if (d != null && d >= b_start && d < b_end) {
                    list.add(d);
                }
            }

            b_start += step;
            b_end += step;
            binListMap.put(i, list);
        }

        for (Map.Entry<Integer, List<Double>> m : binListMap.entrySet()) {
            valueBins.add((double) m.getValue().size());
        }

        // Empty bins are removed, although getEntropy would also skip zero counts.
        Iterator<Double> lstItr = valueBins.iterator();

        while (lstItr.hasNext()) {
            if (lstItr.next() == 0) {
                lstItr.remove();
            }
        }

        valueEntropy = getEntropy(valueBins);

        ArrayList<Double> timeBins = new ArrayList<>();
        for (Double d : tempMagList) {
            if (d != null) {
                timeBins.add(Math.abs(d));
            }
        }
        timeEntropy = getEntropy(timeBins);
    }

    /**
     * Returns −Σ p·ln p over the positive entries, with p = value / sum. It returns 0 for null
     * input, any NaN or negative value, or a non-positive total. For example, counts [2, 2] give
     * ln 2.
     */
    private double getEntropy(ArrayList<Double> magnitudes) {
        if (magnitudes == null) {
            return 0;
        }
        double totalSum = 0;

        for (Double d : magnitudes) {

            if (d != null) {

                if (Double.isNaN(d)) {
                    return 0;
                } else if (d < 0) {
                    return 0;
                }
                totalSum += d;
            }
        }

        if ((totalSum <= 0)) {
            return 0;
        }

        //normalization step
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < magnitudes.size(); i++) {
            if (magnitudes.get(i) > 0) {
                positions.add(i);
            }
        }

        List<Double> posMag = new ArrayList<>();
        for (Integer i : positions) {
            if (i < magnitudes.size()) {
                posMag.add(magnitudes.get(i));
            }
        }

        double magSum = 0;
        for (Double magnitude : posMag) {
            if (magnitude != null) {
                magSum += magnitude;
            }
        }

        if ((magSum == 0)) {
            return 0;
        }

        List<Double> prob = new ArrayList<>();
        for (Double d : posMag) {
            if (d != null) {
                prob.add(d / magSum);
            }
        }

        List<Double> logVal = new ArrayList<>();
        for (Double d : prob) {
            if (d != null) {
                logVal.add(Math.log(d));
            }
        }

        List<Double> multipliedValues = new ArrayList<>();
        for (int i = 0; i < prob.size(); i++) {
            multipliedValues.add(prob.get(i) * logVal.get(i));
        }

        double valuesSum = 0;
        for (Double d : multipliedValues) {
            if (d != null) {
                valuesSum += d;
            }
        }
        return (valuesSum * -1);
    }


    /**
     * Finds the repeat period of the zero-mean magnitude signal from its autocorrelation, and the
     * normalized correlation at that lag.
     */
    private void autoCorrelationValues() {
        List<Double> zeroMeanArray = new ArrayList<>();
        double totalSum = 0;
        long notANumberValues = 0;
        final List<Double> tempMagList = new ArrayList<>(mMagnitudeList);
        for (Double magnitude : tempMagList) {
            if (magnitude != null) {
                if (Double.isNaN(magnitude)) {
                    notANumberValues++;
                } else {
                    totalSum += magnitude;
                }
            }
        }
        // NaN magnitudes are excluded from both the sum and the count, and are skipped when
        // building the zero-mean list.
        double mean = (totalSum / (mMagnitudeList.size() - notANumberValues));

        for (Double magnitude : tempMagList) {
            if ((magnitude == null || Double.isNaN(magnitude))) {
                continue;
            }
            zeroMeanArray.add(magnitude - mean);
        }

        // For 50 values, correlate returns 49 entries covering lags −25 to 23, with lag 0 at
        // position 25.
        List<Double> correlate = correlate(zeroMeanArray, zeroMeanArray, "same");
        if (correlate == null) {
            Log.e(TAG, "correlate is null");
            return;
        }
        // Lag 0 holds the largest autocorrelation value, so dividing from there on gives 1.0 at
        // lag 0. For a constant signal all values are 0, the division yields NaN, and the result
        // is reported as 0.
        int index = correlate.indexOf(Collections.max(correlate));
        List<Double> newCorrelate = new ArrayList<>();
        for (int i = index; i < correlate.size(); i++) {
            newCorrelate.add(correlate.get(i) / correlate.get(index));
        }

        List<Integer> negatives = new ArrayList<>();
        for (int i = 0; i < newCorrelate.size(); i++) {
            if (newCorrelate.get(i) < 0) {
                negatives.add(i);
            }
        }

        // Lags before the first negative value are zeroed out so the main lobe around lag 0 is
        // skipped; the peak after that is the period. If no value is negative, the last lag is
        // used.
        double highestValue;
        if (negatives.isEmpty()) {
            highestValue = newCorrelate.size() - 1;
        } else {
            int negativeIndex = negatives.get(0);

            for (int i = 0; i < negativeIndex; i++) {
                newCorrelate.set(i, 0.0);
            }
            // lag of the highest correlation after the first negative value
            highestValue = newCorrelate.indexOf(Collections.max(newCorrelate));
        }

        // A lag in samples divided by samples per second gives seconds. For example, lag 10 at 25
        // Hz gives 0.4 s.
        dominantPeriodicity = highestValue / calculateSamplingRate();
        normalizedAutoCorelation = newCorrelate.get((int) highestValue);
    }

    /**
     * Cross-correlation by convolving xx with a reversed copy of hh. Both index bounds use
     * xx.size(), so the two lists must be the same length. mode is not read.
     */
    private static List<Double> correlate(List<Double> xx, List<Double> hh, String mode) {
        if (xx == null || hh == null || xx.isEmpty() || hh.isEmpty()) {
            return null;
        }
        // Reverses a copy of hh. The only caller passes the same list as xx and hh, so xx keeps
        // its order.
        hh = new ArrayList<>(hh);
        Collections.reverse(hh);

        int nx = xx.size();
        int nh = hh.size();

        int n = nx + nh - 1;

        List<Double> yy = new ArrayList<>();
        int ibgn, iend, i2;
        double ylocal;

        // Full output index i pairs xx[j] with hh[i − j], which covers lags −(N − 1) to N − 1,
        // with lag 0 at index N − 1.
        for (int i = 0; i < n; i++) {
            if (i < xx.size()) {
                ibgn = 0;
                iend = i;
            } else {
                ibgn = i - xx.size() + 1;
                iend = i - ibgn;
            }
            ylocal = 0.0;
            for (int j = ibgn; j <= iend; j++) {
                i2 = i - j;
                ylocal += xx.get(j) * hh.get(i2);
            }
            yy.add(ylocal);
        }
        int a, b;
        // Returns the N − 1 entries from index a. For example, with N = 4, a = 1 and b = 4 give
        // indices 1 to 3, which are lags −2 to 0.
        if (xx.size() % 2 == 0) {
            a = xx.size() / 2 - 1;
        } else {
            a = xx.size() / 2;
        }
        b = xx.size() + a - 1;

        return yy.subList(a, b);
    }

    public double getMeanOfMagnitude() {
        return mean;
    }

    public double getStandardDeviationofMagnitude() {
        return standardDeviation;
    }

    public double getPercentile25th() {
        return percentile25th;
    }

    public double getPercentile50th() {
        return percentile50th;
    }

    public double getPercentile75th() {
        return percentile75th;
    }

    public double getMeanX() {
        return meanX;
    }

    public double getMeanY() {
        return meanY;
    }

    public double getMeanZ() {
        return meanZ;
    }

    public double getStandardDevX() {
        return standardDevX;
    }

    public double getStandardDevY() {
        return standardDevY;
    }

    public double getStandardDevZ() {
        return standardDevZ;
    }

    public double getCorrelationCoefXY() {
        return correlationCoefXY;
    }

    public double getCorrelationCoefYZ() {
        return correlationCoefYZ;
    }

    public double getCorrelationCoefZX() {
        return correlationCoefZX;
    }

    public double getFirstLogEnergyBand() {
        return firstLogEnergyBand;
    }

    public double getSecondLogEnergyBand() {
        return secondLogEnergyBand;
    }

    public double getThirdLogEnergyBand() {
        return thirdLogEnergyBand;
    }

    public double getFourthLogEnergyBand() {
        return fourthLogEnergyBand;
    }

    public double getFifthLogEnergyBand() {
        return fifthLogEnergyBand;
    }

    public double getDominantPeriodicity() {
        return dominantPeriodicity;
    }

    public double getNormalizedAutoCorelation() {
        return normalizedAutoCorelation;
    }

    public double getSpectralEntropy() {
        return spectralEntropy;
    }

    public double getValueEntropy() {
        return valueEntropy;
    }

    public double getTimeEntropy() {
        return timeEntropy;
    }

    public double getMoment3() {
        return mom3;
    }

    public double getMoment4() {
        return mom4;
    }

    private boolean isInvalid(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    /**
     * Replaces each NaN or infinite feature with 0. Arguments are positional, so their order,
     * including ZX before YZ, must match the MotionSensorData constructor.
     */
    synchronized private MotionSensorData getProcessedData() {

        final MotionSensorData motionSensorData = new MotionSensorData(isInvalid(getMeanOfMagnitude()) ? 0 : getMeanOfMagnitude(),
                isInvalid(getMeanX()) ? 0 : getMeanX(),
                isInvalid(getMeanY()) ? 0 : getMeanY(),
                isInvalid(getMeanZ()) ? 0 : getMeanZ(),
                isInvalid(getStandardDeviationofMagnitude()) ? 0 : getStandardDeviationofMagnitude(),
                isInvalid(getStandardDevX()) ? 0 : getStandardDevX(),
                isInvalid(getStandardDevY()) ? 0 : getStandardDevY(),
                isInvalid(getStandardDevZ()) ? 0 : getStandardDevZ(),
                isInvalid(getCorrelationCoefXY()) ? 0 : getCorrelationCoefXY(),
                isInvalid(getCorrelationCoefZX()) ? 0 : getCorrelationCoefZX(),
                isInvalid(getCorrelationCoefYZ()) ? 0 : getCorrelationCoefYZ(),
                isInvalid(getMoment3()) ? 0 : getMoment3(),
                isInvalid(getMoment4()) ? 0 : getMoment4(),
                isInvalid(getPercentile25th()) ? 0 : getPercentile25th(),
                isInvalid(getPercentile50th()) ? 0 : getPercentile50th(),
                isInvalid(getPercentile75th()) ? 0 : getPercentile75th(),
                isInvalid(getValueEntropy()) ? 0 : getValueEntropy(),
                isInvalid(getTimeEntropy()) ? 0 : getTimeEntropy(),
                isInvalid(getFirstLogEnergyBand()) ? 0 : getFirstLogEnergyBand(),
                isInvalid(getSecondLogEnergyBand()) ? 0 : getSecondLogEnergyBand(),
                isInvalid(getThirdLogEnergyBand()) ? 0 : getThirdLogEnergyBand(),
                isInvalid(getFourthLogEnergyBand()) ? 0 : getFourthLogEnergyBand(),
                isInvalid(getFifthLogEnergyBand()) ? 0 : getFifthLogEnergyBand(),
                isInvalid(getSpectralEntropy()) ? 0 : getSpectralEntropy(),
                isInvalid(getNormalizedAutoCorelation()) ? 0 : getNormalizedAutoCorelation(),
                isInvalid(getDominantPeriodicity()) ? 0 : getDominantPeriodicity());

        return motionSensorData;
    }

    /**
     * Returns the largest power of two not above n by scanning down from n, because only powers of
     * two have i & (i − 1) == 0. For example, 50 gives 32, and n below 1 gives 0.
     */
    public static int highestPowerof2(int n) {
        int res = 0;
        for (int i = n; i >= 1; i--) {
            if ((i & (i - 1)) == 0) {
                res = i;
                break;
            }
        }
        return res;
    }

    /**
     * One three-axis sample. Timestamps are used as milliseconds, both by new Date and by the
     * division by 1000 in the rate.
     */
    public interface VectorUnit {
        long getTimestamp();

        float getX();

        float getY();

        float getZ();
    }
}
