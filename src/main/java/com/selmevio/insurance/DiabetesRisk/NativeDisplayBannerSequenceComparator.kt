/*
 * Orders BannerResponseModel items by ascending sequence; an element of any other type throws
 * ClassCastException at the cast.
 */
package com.selmevio.insurance.DiabetesRisk

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class NativeDisplayBannerSequenceComparator<T> : Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as BannerResponseModel).sequence, (o2 as BannerResponseModel).sequence)
    }

}
