/*
 * Wraps a single mutable string, delntal, which has no default value.
 */
package com.selmevio.insurance.models

data class DentalConsultationModel(
    var delntal:String
)
