/*
 * Orders BannerResponseModel items by ascending sequence; other element types throw
 * ClassCastException.
 */
package com.selmevio.insurance.dashboard_revamp

class NativeDisplayBannerComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int=
        compareValues((o1 as BannerResponseModel).sequence, (o2 as BannerResponseModel).sequence)
}
