/*
 * Renders one community group card. It binds the group, styles the membership label by
 * membershipStatus, loads the group image and wires two click paths. A label tap logs an analytics
 * event, then either opens GroupDetailActivity directly for members or asks CommunityNavigation to
 * join. A tap elsewhere on the card goes through navigateToGroupDetail.
 */
package com.selmevio.insurance.new_dashboard.community

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowGroupDataBinding
import com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class GroupViewHolder(
        parent: ViewGroup,
        private val navigation: CommunityNavigation,
        private val ctx: Context
)
    // 4: data binding variable id
    : BaseDataBindingViewHolder<RowGroupDataBinding,CommumityGroups>(parent, R.layout.row_group_data, 4) {

    fun bindSuggestion(suggestion: CommumityGroups, position: Int) {
        bind(suggestion)
        binding.lblMemberStatus.setBackgroundResource(R.drawable.bg_hhs_state)
        // The label background must be a GradientDrawable for this cast to succeed. mutate() gives
        // this view its own drawable state, so recoloring one row does not recolor other rows that
        // share the same resource.
        var drawable = binding.lblMemberStatus.background.mutate() as GradientDrawable
        // A status of 1 shows the already-registered color with the visit-group text, and any
        // other value shows the primary color with the join text.
        if (suggestion.membershipStatus == 1) {
            drawable.setColor(ContextCompat.getColor(ctx, R.color.already_register_color))
            binding.lblMemberStatus.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            binding.lblMemberStatus.setText(ctx.getString(R.string.visit_group))


        } else {
            drawable.setColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            binding.lblMemberStatus.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            binding.lblMemberStatus.setText(ctx.getString(R.string.join))
        }

        binding.lblMemberStatus.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "community",
                    "click-button",
                    "join", null
            )
            if (suggestion.membershipStatus == 1) {
                val i = Intent(ctx, GroupDetailActivity::class.java)
                // The detail screen receives the group id and row position as the group_id and
                // position extras.
                i.putExtra("group_id", suggestion.groupId)
                i.putExtra("position", position)
                ctx.startActivity(i)


            } else {
                // The current membershipStatus is passed as the action, so the host receives
                // whatever non-1 status value the group has.
                navigation.onGroupJoinLeave(suggestion.groupId,suggestion.membershipStatus,position)
            }
        }


        binding.imgGroupBg.load(suggestion.img) {
            crossfade(true)
            allowHardware(false)
        }


        itemView.setOnClickListener {
            navigation.navigateToGroupDetail(suggestion.groupId,position)
        }
    }
}
