/*
 * Callback with one no-argument method for reporting a selected row.
 */
package com.selmevio.insurance.new_dashboard

interface RecyclerRowClick {
    fun onRowSelected()
}
