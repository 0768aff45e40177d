/*
 * Shows ProfileLandingListModel entries with a single holder type. Each bind passes the model and
 * its position to MyPolicyViewHolder, which gets the shared navigation callbacks and context.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.models.ProfileLandingListModel

class MyPolicyAdapter(
    private val context: Context,
    private val moreOption: List<ProfileLandingListModel>,
    private val navigation: MoreOptionNavigation
) : RecyclerView.Adapter<MyPolicyViewHolder>() {

    /**
     * viewType is ignored, because every row uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPolicyViewHolder {
        return MyPolicyViewHolder(parent, navigation, context)
    }

    override fun getItemCount() = moreOption.size

    override fun onBindViewHolder(holder: MyPolicyViewHolder, position: Int) {
        holder.bindMoreOption(moreOption[position],position)
    }
}
