/*
 * Fills one health-record card from a Records item. It sets the texts first, then the value's
 * visibility and truncation. Last come the flag chip and the colours of value and units, which
 * depend on whether the flag is empty, "Alert" or anything else.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.HealthRecordsCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder

class YourHealthRecordsViewHolder(
        parent: ViewGroup,
        private val ctx: Context

) : BaseDataBindingViewHolder<HealthRecordsCardBinding, Records>(parent, R.layout.health_records_card, 4) {

    fun bindSuggestion(data: Records){

        bind(data)

        // The card's title view gets data.subtitle and its subTitle view gets data.title, and a
        // null shows as empty text.
        binding.title.text = data.subtitle ?: ""
        binding.subTitle.text = data.title ?: ""
        binding.units.text = data.unit ?: ""

        // A null or empty value hides the value view entirely instead of showing blank text.
        if(data.value == null || data.value.isEmpty()){
            binding.value.visibility = View.GONE
        }else{
            binding.value.visibility = View.VISIBLE
            // A value longer than 8 characters is cut only when a unit is present. For example,
            // "123456789" with unit "mg" shows as "123456...", while without a unit the full
            // string stays.
            if(data.value.length > 8){
                if(data.unit == null || data.unit.isEmpty()){
                    binding.value.text = data.value
                }else{
                    val value = data.value.substring(0, 6) + "..."
                    binding.value.text = value
                }
            }else{
                binding.value.text = data.value ?: ""
            }

        }

        // Views are recycled, so with no flag the colours of value and units must be reset to
        // black here. Otherwise they would keep the red or green colour from a previous row.
        if(data.flag == null || data.flag.isEmpty()){
            binding.flag.visibility = View.GONE
            binding.value.setTextColor(ctx.resources.getColor(R.color.black))
            binding.units.setTextColor(ctx.resources.getColor(R.color.black))
        }else{
            binding.flag.visibility = View.VISIBLE
            // A flag over 12 characters keeps its first 11 plus "...", so a 13-character flag
            // shows as 14 characters.
            if(data.flag.length > 12){
                val flagValue = data.flag.substring(0, 11) + "..."
                binding.flag.text = flagValue
            }else{
                binding.flag.text = data.flag ?: ""
            }
            // The comparison uses the untruncated flag. Only "Alert", ignoring case, gets the red
            // scheme, and every other non-empty flag gets the green chip and register colour.
            if(data.flag.equals("Alert", true)){
                binding.flag.backgroundTintList = ColorStateList.valueOf(ctx.resources.getColor(R.color.wellbeing_bg))
                binding.flag.setTextColor(ctx.resources.getColor(R.color.member_id_red))
                binding.value.setTextColor(ctx.resources.getColor(R.color.member_id_red))
                binding.units.setTextColor(ctx.resources.getColor(R.color.member_id_red))
            }else{
                binding.flag.backgroundTintList = ColorStateList.valueOf(ctx.resources.getColor(R.color.home_btn_green))
                binding.flag.setTextColor(ctx.resources.getColor(R.color.home_green))
                binding.value.setTextColor(ctx.resources.getColor(R.color.already_register_color))
                binding.units.setTextColor(ctx.resources.getColor(R.color.already_register_color))
            }
        }

    }
}
