package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

/**
 * Orders BannerResponseModel items by ascending sequence. Other types fail the cast.
 */
class BreathingExerciseMonthlyChartActivityBannerSequenceComparator :
    kotlin.Comparator<kotlin.Any> {
    override fun compare(p0: kotlin.Any?, p1: kotlin.Any?): Int {
        return compareValues(
            (p0 as BannerResponseModel).sequence,
            (p1 as BannerResponseModel).sequence
        )
    }

}
