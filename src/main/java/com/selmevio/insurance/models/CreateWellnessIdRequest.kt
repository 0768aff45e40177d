/*
 * Gathers a user's name, gender, birth date, email, mobile number and fcmToken for creating a
 * wellness id.
 */
package com.selmevio.insurance.models

/**
 * No field is nullable, so every value must be supplied when building a request.
 */
data class CreateWellnessIdRequest(
                                    val firstname: String,
                                    val lastname : String,
                                    val gender: String,
                                    val dob: String,
                                    val email: String,
                                    val MobileNo: String,
                                    val fcmToken: String)
