/*
 * Serializable title, description and image strings, storable in Intent or Bundle extras.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import java.io.Serializable

data class AboutHLTHMeterData(val Title:String,val Description:String,val Image:String): Serializable
