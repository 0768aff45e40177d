/*
 * Sorts banner response models in ascending order of their sequence field, smallest first, using
 * compareValues.
 */
package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BannerSequenceComparator : Comparator<BannerResponseModel> {
    override fun compare(o1: BannerResponseModel, o2: BannerResponseModel): Int {
       return compareValues(o1.sequence, o2.sequence)
    }
}
