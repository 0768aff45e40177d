/*
 * Estimates calories from a stream of pose samples. newPerson turns each confident key point into
 * an angle in degrees and appends it to the series for that point's body part. mark10Seconds
 * records each series' length, which splits the series into a first and a second half. calculate
 * first checks that both halves show enough movement. It then derives four statistics for each of
 * the 13 series in seq (standard deviation, interquartile range, median crossings and the standard
 * deviation of successive differences), standardizes those 52 features against meanVec and sdVec,
 * and applies a linear model using coeff and INTERCEPT. A successful calculation clears all
 * collected series and marks, and the calculating flag makes newPerson refuse input while it runs.
 */
package com.ralvatec.caloriemeter.core

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics

class CalorieCalculatorNew : CalorieCalculator() {
    /**
     * Smallest interquartile range, in degrees, that a half-series needs before its median
     * crossings are counted at all.
     */
    private val MIN_IQR_ALLOWED = 3
    /**
     * Number of median crossings a half-series needs to count as passed.
     */
    private val MIN_COUNT_ALLOWED = 5
    private val INTERCEPT = CalorieMeter.configuration.INTERCEPT
    private val VECTOR_SIZE = 52

    private var calculating = false
    private val MIN_POINT_SCORE: Double = 0.5
    private val MIN_PERSON_SCORE: Double = 0.5

    /**
     * One angle series per body-part ordinal. Only indices 0 and 5 to 16 are read by the movement
     * checks and the features.
     */
    private var angleStats = Array(17)
    { i -> DescriptiveStatistics() }

    /**
     * Order in which the used series are laid out within each block of the feature vector. It
     * lists exactly indices 0 and 5 to 16, so four blocks of 13 fill VECTOR_SIZE.
     */
    private val seq = listOf(
        15,
        7,
        11,
        13,
        5,
        9,
        0,
        16,
        8,
        12,
        14,
        6,
        10
    )

    /**
     * Per-feature means that transformVector subtracts, in vector order (four blocks of 13).
     */
    private val meanVec = listOf(
        1.483709997,
        3.096416938,
        1.804704578,
        1.336566853,
        3.080107747,
        5.076718967,
        3.249161331,
        1.322930932,
        3.708459517,
        1.880003006,
        1.367853046,
        3.343537363,
        4.350190242,
        2.113402861,
        4.79886988,
        2.67406798,
        1.911236467,
        4.618943894,
        7.706908136,
        4.913483362,
        1.869739198,
        5.573008993,
        2.756619338,
        2.083287528,
        5.161413449,
        6.441415804,
        13.7,
        11.23333333,
        14.16666667,
        13.93333333,
        12.13333333,
        9.566666667,
        9.866666667,
        12.36666667,
        10.76666667,
        13.96666667,
        13.2,
        12.36666667,
        8.833333333,
        1.169584712,
        2.293176901,
        1.317041455,
        1.00180542,
        1.962494976,
        4.269812031,
        2.402468774,
        0.943382277,
        2.782950985,
        1.313481953,
        0.9427805716,
        2.128890688,
        3.502386029
    )
    /**
     * Per-feature divisors paired with meanVec. A feature equal to meanVec[i] + sdVec[i]
     * standardizes to exactly 1.
     */
    private val sdVec = listOf(
        0.5190369081,
        1.784691722,
        1.159564146,
        0.6851758772,
        2.945679892,
        2.880365504,
        2.862882313,
        0.4440724733,
        1.74709579,
        1.24758023,
        0.7128675216,
        2.890025354,
        2.166236329,
        0.9450132933,
        3.285458019,
        1.917522639,
        1.127938555,
        5.139604405,
        5.216628429,
        5.057263271,
        0.8522219564,
        3.274250246,
        2.076816337,
        1.309598767,
        5.27866614,
        3.967634171,
        9.79144595,
        8.826618571,
        10.10320309,
        10.02731901,
        9.164148034,
        7.449523629,
        8.24509607,
        8.580182995,
        7.898857767,
        11.8684843,
        10.16891816,
        8.695949645,
        7.061714812,
        0.4481845495,
        1.136458522,
        0.6732195308,
        0.4367451069,
        1.46980688,
        2.844334211,
        2.001454305,
        0.3343380809,
        1.096192265,
        0.7526124319,
        0.4428137185,
        1.436093618,
        1.995094173
    )
    /**
     * Linear weights that calculateCalorie applies to the standardized vector. For example, a
     * first feature one unit above its mean adds -0.0004750900816 to the result.
     */
    private val coeff = listOf(
        -0.0004750900816,
        0.0009063554544,
        0.0005328052495,
        0.0004442094829,
        0.0008509695039,
        0.0008753095031,
        0.0006528534002,
        0.0003961818209,
        0.001265098876,
        0.0005835992137,
        0.0007198389541,
        0.0009479469714,
        0.001408316668,
        -0.0005505525543,
        0.0007994205278,
        0.0002107711172,
        0.0002316656799,
        0.0007373989076,
        0.0008357211235,
        0.0006075621789,
        0.0002654999776,
        0.001165479647,
        0.0004994642287,
        0.0005932646818,
        0.0008601043133,
        0.001177898562,
        0.001160914295,
        0.001104333616,
        0.0007104941617,
        0.001168217996,
        0.001013239084,
        0.001126923808,
        0.0006519393347,
        0.001214869376,
        0.0009228493059,
        0.0006715540716,
        0.001172073745,
        0.000814417846,
        0.0009466633241,
        -0.0006492595332,
        0.0008272412846,
        0.0001958278173,
        0.0000711,
        0.0006920491678,
        0.0005143457819,
        0.0008017714422,
        0.0007038985992,
        0.0009824222828,
        0.0004427253067,
        0.0004967666184,
        0.0008319924934,
        0.001100124742
    )
    private var standardDeviations = Array(17) { 0.0 }
    private var iqrs = Array(17) { 0.0 }
    private var crossings = Array(17) { 0 }
    private var difStandardDeviations = Array(17) { 0.0 }
    private var vector = Array(VECTOR_SIZE) { 0.0 }
    /**
     * Per-series sample count captured by mark10Seconds. A value of -1 means no mark has been set,
     * which makes partPassed fail and so blocks calculate.
     */
    var intermission = Array(17) { -1 }
    /**
     * Text buffer filled by recordAngles. reset does not clear it.
     */
    var sb = StringBuilder()

    /**
     * Returns false only while a calculation is running, so the caller can tell the sample was
     * refused. A person below MIN_PERSON_SCORE is skipped but still returns true. Each body-part
     * ordinal is used directly as an index into the 17 series.
     */
    override fun newPerson(person: Person) : Boolean {
        if (calculating) {
            return false
        }

        if (person.score < MIN_PERSON_SCORE)
            return true

        for (p in person.keyPoints) {
            if (p.score >= MIN_POINT_SCORE) {
                val index = p.bodyPart.ordinal

                angleStats[index]
                    .addValue(calculateAngle(p.position))
            }
        }

        return true
    }

    /**
     * Expects mark10Seconds to have been called between the two halves of input. When the movement
     * check fails it returns 0.0 without calling reset, so the collected angles and marks carry
     * over into the next attempt.
     */
    override fun calculate() : Double {

        for (ds in angleStats)
            print("hash=${ds.hashCode()}")

        if (!calculationAllowed()) {
            print("not allowed");
            return 0.0
        }

        calculating = true

        // These four calls fill the per-series arrays that populateVector reads, so they must run
        // before it, and transformVector must run after populateVector.
        calculateStandardDeviations()
        calculateIqrs()
        calculateCrossings()
        calculateDifStandardDeviations()

        populateVector()
        transformVector()

        var cal = calculateCalorie()
        // An empty series yields NaN statistics from DescriptiveStatistics, and that NaN would
        // carry through to the sum.
        if (cal.isNaN())
            cal = 0.0

        // Clearing here makes every accepted result start a fresh collection, so the midpoint mark
        // must be set again.
        reset()

        calculating = false

        return cal
    }

    private fun calculationAllowed(): Boolean {
        // check variety
        val firstHalfPassed = firstHalfPassed()
        if (firstHalfPassed)
            print("first half passed")

        val secondHalfPassed = secondHalfPassed()
        if (secondHalfPassed)
            print("second half passed")

        return firstHalfPassed && secondHalfPassed
    }

    private fun secondHalfPassed(): Boolean {
        return halfPassed(1)
    }

    private fun firstHalfPassed(): Boolean {
        return halfPassed(0)
    }

    /**
     * Passes once at least two of the six body-part pairs pass. Pairs are checked in a fixed
     * order, and the method returns as soon as two have passed. For example, if (7, 9) and (5, 6)
     * pass but (10, 8) does not, it returns true after the third check.
     */
    private fun halfPassed(half: Int): Boolean {
        // check one of (7, 9)
        var pc = 0
        if (passedAtLeastOne(half, 7, 9)) {
            pc++
            print("7,9 passed")
        }

        // check one of (10, 8)
        if (passedAtLeastOne(half, 10, 8)) {
            pc++
            print("10,8 passed")
        }
        if (pc > 1)
            return true

        // check one of (5, 6)
        if (passedAtLeastOne(half, 5, 6)) {
            pc++
            print("5,6 passed")
        }
        if (pc > 1)
            return true

        // check one of (13, 15)
        if (passedAtLeastOne(half, 13, 15)) {
            pc++
            print("13,15 passed")
        }
        if (pc > 1)
            return true

        // check one of (14, 16)
        if (passedAtLeastOne(half, 14, 16)) {
            pc++
            print("14,16 passed")
        }
        if (pc > 1)
            return true

        // check one of (11, 12)
        if (passedAtLeastOne(half, 11, 12)) {
            pc++
            print("11,12 passed")
        }

        return pc > 1
    }

    private fun passedAtLeastOne(half: Int, pi1: Int, pi2: Int): Boolean {
        val pp1 = partPassed(pi1, half)
        if (pp1)
            print("$pi1 at half${half} passed")

        val pp2 = partPassed(pi2, half)
        if (pp2)
            print("$pi2 at half${half} passed")

        return (pp1 || pp2)
    }

    /**
     * The first half is samples 0 to intermission-1, and the second half is intermission to the
     * last sample. With intermission 30 and 55 samples, the halves are 0..29 and 30..54. A mark of
     * 0, or no samples after the mark, puts a bound out of range, and that half fails.
     */
    private fun partPassed(index: Int, half: Int): Boolean {
        print("passing $index on $half half")

        val ds = angleStats[index]
        if (ds == null) {
            print("ds null")
            return false
        }

        val intermission = intermission[index]
        val total = ds.n.toInt()
        print("total=$total")
        print("middle=$intermission")
        if (intermission == -1)
            return false

        val start: Int
        val end: Int

        if (half == 0) {
            start = 0
            end = intermission - 1
        }
        else {
            start = intermission
            end = total - 1
        }

        if (start < 0 || start > total - 1
            || end < 0 || end > total - 1)
            return false

        print("start=$start,end=$end")

        val hds = DescriptiveStatistics()
        for (i in start..end)
            hds.addValue(ds.getElement(i))

        val crossCount = countMovement(hds)

        print("crossing_count=$crossCount")

        return crossCount >= MIN_COUNT_ALLOWED
    }

    /**
     * A half that barely moves scores 0, even if small jitter makes it cross its median often.
     */
    private fun countMovement(ds: DescriptiveStatistics): Int {
        val iqr = calculateIqr(ds)

        print("iqr=$iqr")

        if (iqr < MIN_IQR_ALLOWED)
            return 0

        return calculateCrossingCount(ds)
    }

    /**
     * Counts the same way as calculateCrossing, but on the samples of one half, and returns the
     * count instead of storing it.
     */
    private fun calculateCrossingCount(ds: DescriptiveStatistics): Int {
        val crossCounter = CrossCounter()

        val total = ds.n;
        if (total < 1) {
            print("acount=0")
            return 0
        }

        crossCounter.clear()
        crossCounter.median = ds.getPercentile(50.0)
        for (i in 0 until total)
            crossCounter.newValue(ds.getElement(i.toInt()))

        val acount = crossCounter.cross_count
        print("acount=$acount")

        return acount
    }

    private fun calculateIqr(ds: DescriptiveStatistics) : Double {
        return ds.getPercentile(75.0) - ds.getPercentile(25.0)
    }

    /**
     * Must be called between the two halves of input. Calling it again moves the split to the
     * latest counts.
     */
    override fun mark10Seconds() {
        for (index in 0 until 17) {
            intermission[index] = angleStats[index].n.toInt()
        }
    }

    /**
     * Writes each used series to sb on its own line, as position(index) followed by the sample
     * values, in seq order.
     */
    private fun recordAngles() {
        var count = -1
        for (i in seq) {
            sb.append("${++count}(${i}) = ")
            val s = angleStats[i]
            val total = s.n.toInt()
            if (total > 0)
                for (j in 0 until total)
                    sb.append("${s.getElement(j)} ")

            sb.append("\n")
        }

        sb.toString()
    }

    /**
     * Resets the marks to -1 and empties the series. The feature arrays are replaced, so no value
     * from the previous run remains.
     */
    private fun reset() {

        for (i in intermission.indices)
            intermission[i] = -1

        angleStats.forEach { it.clear() }

        standardDeviations = Array(17) { 0.0 }
        iqrs = Array(17) { 0.0 }
        crossings = Array(17) { 0 }
        difStandardDeviations = Array(17) { 0.0 }
        vector = Array(VECTOR_SIZE) { 0.0 }
    }

    /**
     * Dot product of the 52 standardized features with coeff, plus INTERCEPT.
     */
    private fun calculateCalorie(): Double {
        var total = 52

        var sum = 0.0
        for (i in 0 until total) {
            sum += vector[i]*coeff[i]
        }

        return (sum + INTERCEPT)
    }

    /**
     * Standardizes in place. For example, a raw value of 7 with mean 3 and divisor 2 becomes 2.
     */
    private fun transformVector() {

        var total = vector.size

        for (i in 0 until total) {
            val v: Double

            v = (vector[i] - meanVec[i])/sdVec[i]
            vector[i] = v
        }
    }

    /**
     * Lays out four blocks of 13 in seq order: standard deviations at 0 to 12, IQRs at 13 to 25,
     * crossing counts at 26 to 38 and difference deviations at 39 to 51.
     */
    private fun populateVector() {
        // standard deviations
        var count = -1
        for (i in seq) {
            vector[++count] = standardDeviations[i]
        }

        for (i in seq) {
            vector[++count] = iqrs[i]
        }

        for (i in seq) {
            vector[++count] = crossings[i].toDouble()
        }

        for (i in seq) {
            vector[++count] = difStandardDeviations[i]
        }
    }

    private fun calculateDifStandardDeviations() {
        calculateDifStandardDeviation(0)

        for (i in 5 until angleStats.size) {
            calculateDifStandardDeviation(i)
        }
    }

    /**
     * Standard deviation of the first differences, which reflects how unevenly the angle changes
     * from sample to sample. For angles 10, 12, 11 the differences 2 and -1 give a sample standard
     * deviation of about 2.12. Fewer than two samples give 0.
     */
    private fun calculateDifStandardDeviation(i: Int) {

        val ds = angleStats[i]
        val total = ds.n.toInt()
        if (total < 2) {
            difStandardDeviations[i] = 0.0
            return
        }

        val dds = DescriptiveStatistics()
        var prev = ds.getElement(0)
        var curr: Double

        for (j in 1 until total) {
            curr = ds.getElement(j)
            dds.addValue(curr - prev)
            prev = curr
        }

        difStandardDeviations[i] = dds.standardDeviation
    }

    private fun calculateCrossings() {
        calculateCrossing(0)
        for (i in 5 until angleStats.size) {
            calculateCrossing(i)
        }
    }

    /**
     * Counts how often consecutive samples straddle the series median. A series with no samples
     * stores 0.
     */
    private fun calculateCrossing(i: Int) {
        val crossCounter = CrossCounter()
        val ds = angleStats[i]
        val total = ds.n;
        if (total < 1) {
            crossings[i] = 0
            return
        }

        crossCounter.clear()
        crossCounter.median = ds.getPercentile(50.0)

        for (j in 0 until total) {
            crossCounter.newValue(ds.getElement(j.toInt()))
        }

        crossings[i] = crossCounter.cross_count
    }

    /**
     * Counts steps between consecutive values that reach or pass the median, inclusive at both
     * ends. With median 5, the values 3, 7, 6, 4 count the steps 3→7 and 6→4, giving 2. clear must
     * run before median is set, because clear resets median to 0.
     */
    class CrossCounter() {
        var    pre_value   = -1.0
        var    cross_count: Int  = 0
        var    median: Double    = 0.0

        fun newValue(d: Double) {
            // The first value only seeds pre_value and cannot itself count as a crossing.
            if (pre_value == -1.0) {
                pre_value = d
                return
            }

            if (median >= pre_value && median <= d ||
                median <= pre_value && median >= d) {
                cross_count++
            }

            pre_value = d
        }

        fun clear() {
            pre_value   = -1.0
            cross_count = 0
            median      = 0.0
        }

    }

    /**
     * The IQR is the 75th minus the 25th percentile, computed only for index 0 and 5 to 16, the
     * series that seq uses.
     */
    private fun calculateIqrs() {
        iqrs[0] = angleStats[0].getPercentile(75.0) - angleStats[0].getPercentile(25.0)

        for (i in 5 until angleStats.size) {
            iqrs[i] = angleStats[i].getPercentile(75.0) - angleStats[i].getPercentile(25.0)
        }
    }

    private fun calculateStandardDeviations() {
        standardDeviations[0] = angleStats[0].standardDeviation

        for (i in 5 until angleStats.size) {
            standardDeviations[i] = angleStats[i].standardDeviation
        }
    }

    /**
     * Direction of the point's position vector in degrees, from -180 to 180. For example, (1, 1)
     * gives 45 and (-1, 0) gives 180.
     */
    private fun calculateAngle(positon: Position): Double {
        val x = positon.x.toDouble()
        val y = positon.y.toDouble()

        return Math.atan2(y,x) * 180 / Math.PI
    }

    /**
     * Has an empty body, so no diagnostic message in this class produces any output.
     */
    fun print(message: String) {
        // logging is disabled
    }
}
