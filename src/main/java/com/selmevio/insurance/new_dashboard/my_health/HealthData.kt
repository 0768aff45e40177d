/*
 * Payload holding the list of health categories in a response.
 */
package com.selmevio.insurance.new_dashboard.my_health

import java.util.ArrayList

data class HealthData(
    val categories: ArrayList<Categories>
)
