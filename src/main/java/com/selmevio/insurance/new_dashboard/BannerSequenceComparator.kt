/*
 * Sorts banner responses by their sequence value, smallest first, when passed to sorting calls.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BannerSequenceComparator : Comparator<BannerResponseModel> {
    override fun compare(a: BannerResponseModel, b: BannerResponseModel): Int = compareValues(a.sequence, b.sequence)
}
