/*
 * Orders QuickActionsData items by ascending priority; an element of any other type throws
 * ClassCastException at the cast.
 */
package com.selmevio.insurance.DiabetesRisk

import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

internal class HealthDataPriorityComparator3<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as QuickActionsData).priority, (o2 as QuickActionsData).priority)
    }
}
