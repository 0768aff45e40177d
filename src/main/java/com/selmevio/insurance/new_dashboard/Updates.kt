/*
 * Describes one update entry as a version number with its priority.
 */
package com.selmevio.insurance.new_dashboard

data class Updates(

    var version: Double,
    var updatePriority: Int
)
