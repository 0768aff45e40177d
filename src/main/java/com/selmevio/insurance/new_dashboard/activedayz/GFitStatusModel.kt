/*
 * A mutable data holder that pairs a type string with an email.
 */
package com.selmevio.insurance.new_dashboard.activedayz

data class GFitStatusModel(
         var type : String,
         var email : String
)
