/*
 * An immutable icon string paired with its description text.
 */
package com.selmevio.insurance.dashboard_revamp

data class ProductDescription(

    val icon: String,
    val description: String

)
