/*
 * Groups the ProductBenefit items shown together on one pager page.
 */
package com.selmevio.insurance.new_dashboard

data class ProductBenefitData(val actionItemDuplicate: ArrayList<ProductBenefit>)
