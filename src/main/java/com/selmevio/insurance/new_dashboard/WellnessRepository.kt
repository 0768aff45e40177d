/*
 * Holds an API client and a ResponseHandler for wellness data, with no methods yet.
 */
package com.selmevio.insurance.new_dashboard

import com.selmevio.insurance.Network.API
import com.selmevio.insurance.networking.ResponseHandler

class WellnessRepository(private val wellnessApi: API, private val responseHandler: ResponseHandler) {
}
