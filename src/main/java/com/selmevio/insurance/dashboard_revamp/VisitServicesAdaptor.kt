/*
 * Adapts a list of visit entries to a RecyclerView. Each slot gets a VisitServicesViewHolder that
 * shares this adapter's context and listener, so taps can call back to the host. Binding passes
 * the entry and its position, and the item count is the list size.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.CorporateUser.VisitListData

class VisitServicesAdaptor(
    private val context: Context,
    private val visitList:List<VisitListData>,
    private val navigation: VisitServicesAdaptorListener
): RecyclerView.Adapter<VisitServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = VisitServicesViewHolder(parent,context,navigation)

    override fun getItemCount() = visitList.size

    override fun onBindViewHolder(holder: VisitServicesViewHolder, position: Int) {
        holder.bindSuggestion(visitList[position],position)
    }

    /**
     * Implemented by the host; on a qualifying tap the view holder calls exactly one of these
     * methods.
     */
    interface VisitServicesAdaptorListener{
        fun setBajajServiceAPICall(moduleName:String,titleName:String)
        fun intiateSDK(ssoLink: String?)
    }
}
