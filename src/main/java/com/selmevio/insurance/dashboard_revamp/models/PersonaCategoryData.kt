package com.selmevio.insurance.dashboard_revamp.models

/**
 * Category as received. PersonaCategoryList adds selection state and position.
 */
data class PersonaCategoryData(
    val Title: String,
    val Icon: String,
    val MappedKey: String
)
