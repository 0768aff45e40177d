/*
 * Groups the list of entities shown on one benefit page.
 */
package com.selmevio.insurance.new_dashboard

data class WellnessBenefitData(
    val actionItemDuplicate: ArrayList<MentalHealthEntity>
)
