/*
 * Sorts SequenceCTData by ascending sequenceNo; elements of another type fail the cast with
 * ClassCastException.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.dashboard_revamp.models.SequenceCTData

class SequenceComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int=
        compareValues((o1 as SequenceCTData).sequenceNo, (o2 as SequenceCTData).sequenceNo)
}
