/*
 * Binds one numbered checklist row from a ConnectDeviceModel. The model supplies the title,
 * subtitle and button label, and actionFlag decides whether the title is struck through and the
 * connected icon shown. The button's label text selects the navigation target, so labels in the
 * model must match the click cases exactly.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ConnectDeviceLayoutItemBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.utils.PrefHelper

class ConnectDeviceViewHolder(
    parent: ViewGroup,
    private var context: Context,
    private val homeRevampNavigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation
) :
    BaseDataBindingViewHolder<ConnectDeviceLayoutItemBinding, ConnectDeviceModel>(
        parent,
        R.layout.connect_device_layout_item,
        4
    ) {
    fun bindSuggestion(list: ConnectDeviceModel, position: Int) {
        bind(list)

        // The number comes from the position, not from the model's number field, and a zero is
        // always put in front. Position 0 shows 01, and position 9 shows 010.
        binding.number.text = "0" + (position + 1)
        binding.lblConnectHealthChecklist.text = list.title
        binding.lblConnectHealthChecklistDesc.text = list.subtitle
        binding.btnConnectTrackerChecklist.text = list.action

        // The strike-through and icon are cleared when actionFlag is false.
        if(list.actionFlag){
            // OR sets only the strike-through bit and keeps the view's other paint flags.
            binding.lblConnectHealthChecklist.paintFlags =
                binding.lblConnectHealthChecklist.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.imgConnected.visibility = View.VISIBLE
        } else {
            // AND with the inverted bit clears only strike-through, which a recycled holder may
            // still carry from an earlier row.
            binding.lblConnectHealthChecklist.paintFlags =
                binding.lblConnectHealthChecklist.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.imgConnected.visibility = View.GONE
        }
        binding.btnConnectTrackerChecklist.setOnClickListener {
            // A label that matches none of these strings falls through every branch, so the click
            // does nothing.
            when (list.action) {
                "Earn now" -> {
                    homeNavigation.navigateActiveDayz()
                }
                "Connect Tracker" -> {
                    homeRevampNavigation.navigateConnectDevice()
                }
                "Book now" -> {
                    // The analytics event is logged before navigating away.
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "dha",
                        "entry_point_Home Screen",
                        "text_click_Book HA Now",
                        null
                    )

                    // The membership id is read when the button is clicked, so it uses whatever
                    // value is stored at that moment.
                    var prefHelper = PrefHelper(context)
                    homeNavigation.navigateBookHA(prefHelper.membershipId)
                }
            }
        }
    }
}
