/*
 * Mutable pairing of a week label with one integer value.
 */
package com.selmevio.insurance.new_dashboard.my_health.aktivo

data class WeeklyBarDataEntity(
  var week: String,
  var exData : Int
)
