/*
 * Sorts QuickActionsData lowest priority first; an element of another type throws
 * ClassCastException during the cast.
 */
package com.selmevio.insurance.dashboard_revamp

import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

class PolicyBenefitsComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int=
        compareValues((o1 as QuickActionsData).priority, (o2 as QuickActionsData).priority)
}
