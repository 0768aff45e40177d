/*
 * Holds a product name, its sum assured as an Int and an image string.
 */
package com.selmevio.insurance.MyPolicyRevamp

class Recommendations(
    val product: String,
    val sumAssured: Int,
    val image: String
)
