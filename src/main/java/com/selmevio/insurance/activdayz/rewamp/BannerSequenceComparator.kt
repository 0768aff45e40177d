/*
 * Sorts items by their sequence field in ascending order. Every item is cast to
 * BannerResponseModel, whatever T is.
 */
package com.selmevio.insurance.activdayz.rewamp

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BannerSequenceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as BannerResponseModel).sequence,
        (o2 as BannerResponseModel).sequence
    )
}
