/*
 * Carries one plan row's name, sum insured, premium and term as strings.
 */
package com.selmevio.insurance.MyPolicyRevamp

class PlanDetailsModel (
    var planName:String,
    var sumInsured: String,
    var annualPremium: String,
   var term: String)
