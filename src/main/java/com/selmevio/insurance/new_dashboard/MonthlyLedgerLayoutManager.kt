/*
 * Lays out items in a vertical list that never scrolls vertically on its own.
 */
package com.selmevio.insurance.new_dashboard

import androidx.recyclerview.widget.LinearLayoutManager

class MonthlyLedgerLayoutManager(activity: HealthReturnsV2Activity): LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
