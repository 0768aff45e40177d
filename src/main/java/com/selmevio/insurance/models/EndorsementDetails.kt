/*
 * Holds contact, identity, nominee and country fields as mutable strings that default to empty.
 */
package com.selmevio.insurance.models

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class EndorsementDetails(
    var AadharCardNo : String = "",
    var AlternateContactNumber : String = "",
    var Email : String = "",
    var InternationalAddress : String = "",
    var InternationalContactNumber : String = "",
    var NomineeName : String = "",
    var NomineeRelationship : String = "",
    var NomineeContact : String = "",
    var Country : String = "",
    var PanCardNo : String = "",
    var PrimaryContactNumber : String = ""
)
