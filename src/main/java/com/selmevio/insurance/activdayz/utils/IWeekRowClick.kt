/*
 * Callback for a click on a week row that passes the row's Datum.
 */
package com.selmevio.insurance.activdayz.utils

import com.selmevio.insurance.activdayz.models.Datum

interface IWeekRowClick {
    fun onRowClicked(item: Datum)
}
