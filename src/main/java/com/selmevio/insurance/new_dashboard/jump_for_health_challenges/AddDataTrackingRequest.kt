/*
 * Request model carrying a single GaData string.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

class AddDataTrackingRequest(val GaData:String)
