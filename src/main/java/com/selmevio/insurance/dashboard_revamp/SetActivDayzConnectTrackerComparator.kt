/*
 * Orders Trackers by ascending priority; equal values return zero, which keeps insertion order in
 * stable sorts.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.HomeRevamp.Trackers

class SetActivDayzConnectTrackerComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int=
        compareValues((o1 as Trackers).priority, (o2 as Trackers).priority)
}
