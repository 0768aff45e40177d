/*
 * Groups an operation status, service messages and the ResponseMap nested inside
 * GetHhsDetailsResponse.
 */
package com.selmevio.insurance.models

data class HHSObj(
    val operationStatus: String,
    val serviceMessages: List<ServiceMessages>,
    val responseMap: GetHhsDetailsResponse.ResponseMap
)
