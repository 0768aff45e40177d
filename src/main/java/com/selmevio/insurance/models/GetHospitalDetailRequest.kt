/*
 * Request body carrying only a partyCode; a plain class, so there is no generated equals or copy.
 */
package com.selmevio.insurance.models

class GetHospitalDetailRequest(
    val partyCode: String
)
