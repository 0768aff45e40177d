/*
 * Single-method callback through which the implementer receives a newly chosen ActivDayzFilter.
 */
package com.selmevio.insurance.activdayz.models

import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter

interface SpinnerCallback {
    fun updateFilter(filter: ActivDayzFilter)
}
