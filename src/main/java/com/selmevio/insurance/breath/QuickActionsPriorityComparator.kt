package com.selmevio.insurance.breath

import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData

class QuickActionsPriorityComparator : Comparator<QuickActionsData> {
    /**
     * Orders quick actions by ascending priority; equal priorities compare as 0.
     */
    override fun compare(p0: QuickActionsData, p1: QuickActionsData): Int {
       return compareValues(p0.priority, p1.priority)
    }
}
