/*
 * Request payload holding a single MappedKey string.
 */
package com.selmevio.insurance.dashboard_revamp.models

class AddupdateParsonaRequestModel(
    val MappedKey: String
)
