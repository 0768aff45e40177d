package com.selmevio.insurance.new_dashboard

import android.content.Context
import com.selmevio.insurance.HomeRevamp.AccessPartnerData
import com.selmevio.insurance.R

data class HomeQuickAccessEntity(
    val id: Int,
    val name: String
)

private val quickAccessKeys = mapOf(
    R.string.quick_renew to "quick_renew", R.string.my_policy_doc to "my_policy_doc",
    R.string.ecard to "e_card", R.string.cashless_hospitals to "hs_network_hosp",
    R.string.raise_claim to "raise_claim", R.string.raise_req to "raise_sr"
)

/**
 * The tile as HomeQuickAccessAdapter binds it: id is the tile's drawable, and the key that
 * HomeQuickAccessViewHolder routes on is found from the tile's name. A tile without one opens url.
 */
fun HomeQuickAccessEntity.toAccessPartnerData(context: Context, url: String?): AccessPartnerData {
    val key = quickAccessKeys.entries.firstOrNull { context.getString(it.key) == name }?.value ?: ""
    return AccessPartnerData(name, "android.resource://${context.packageName}/$id", "", url ?: "", key, 0)
}
