/*
 * Mutable pair of a wellness id and a member id, both strings.
 */
package com.selmevio.insurance.utils

data class CaloriemeterReq(
  var wellnessId: String,
  var memberId: String
)
