/*
 * Orders banner responses by ascending sequence, and compareValues puts a null sequence before any
 * set one.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BannerSequenceComparator:Comparator<BannerResponseModel> {
    override fun compare(o1: BannerResponseModel, o2: BannerResponseModel): Int {
        return compareValues(o1.sequence,o2.sequence)
    }
}
