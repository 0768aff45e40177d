package com.selmevio.insurance.Models

/**
 * Not a data class, so equality and hashCode go by identity.
 */
class ProfileLandingListModel(val title: String, val desc: String, val image: Int)
