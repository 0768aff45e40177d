/*
 * Holds the city and state sent in a provider search request.
 */
package com.selmevio.insurance.models

data class ProviderSearchRequestModel(
    val city: String,
    val state: String
    )
