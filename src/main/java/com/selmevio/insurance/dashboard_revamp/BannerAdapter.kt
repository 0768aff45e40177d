/*
 * Gives a RecyclerView one BannerViewHolder per BannerResponseModel in data. Each bind passes the
 * item at that position along with the shared context, listener and invite text. The item count
 * reads data.size, so if data is reassigned the adapter must be notified before the list shows the
 * new items.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdapter(
    var data: List<BannerResponseModel>,
    var context: Context,
    private val mListener : BannerListener,
    var inviteText : String
) : RecyclerView.Adapter<BannerViewHolder>() {


    /**
     * These are the navigation callbacks the banner cards call from their click handlers, as
     * BannerCPMViewHolder does. navigateDeepLinkCT receives the full link_url string.
     */
    interface BannerListener{
        fun onBannerTouch()
        fun navigateAktivoChallenges()
        fun navigateActiveAgeWL()
        fun navigateCommunityBanner()
        fun navigateDHA()
        fun navigateDeepLinkCT(deepLink : String)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return  BannerViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBindSuggestion(data.get(position),context,mListener,inviteText)
    }


}
