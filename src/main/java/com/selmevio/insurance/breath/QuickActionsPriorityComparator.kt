package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

class QuickActionsPriorityComparator : Comparator<QuickActionsData> {
    /**
     * Orders quick actions by ascending priority; equal priorities compare as 0.
     */
    override fun compare(o1: QuickActionsData, o2: QuickActionsData): Int {
       return compareValues(o1.priority, o2.priority)
    }
}
