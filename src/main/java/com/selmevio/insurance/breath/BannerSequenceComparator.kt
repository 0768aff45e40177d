package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.BannerResponseModel

class BannerSequenceComparator : Comparator<BannerResponseModel> {
    /**
     * Orders banners by ascending sequence; equal sequences compare as 0.
     */
    override fun compare(p0: BannerResponseModel, p1: BannerResponseModel): Int {
       return compareValues(p0.sequence, p1.sequence)
    }
}
