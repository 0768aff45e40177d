/*
 * Orders items by their ProductData sequenceNo through a generic Comparator.
 */
package com.selmevio.insurance.MyPolicyRevamp

import com.selmevio.insurance.HomeRevamp.ProductData

import java.util.Comparator

class ProductSequenceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both items must be ProductData or the cast throws; sequenceNo 1 sorts before 3.
        return compareValues((o1 as ProductData).sequenceNo, (o2 as ProductData).sequenceNo)
    }
}
