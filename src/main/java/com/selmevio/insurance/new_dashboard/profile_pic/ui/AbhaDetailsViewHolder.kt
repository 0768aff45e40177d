/*
 * Shows one ABHA row with the health ID and its number, plus a copy button and a card link that
 * appears only when a card path exists. Tapping the link opens YourHealthIdActivity with the path
 * under the "Cardpath" extra. Tapping copy puts both shown values on the clipboard.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowAbhaDetailsBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.profile_pic.YourHealthIdActivity

class AbhaDetailsViewHolder(parent: ViewGroup, private val ctx: Context) : BaseDataBindingViewHolder<RowAbhaDetailsBinding, AbhaDetailsEntity>(parent, R.layout.row_abha_details, 4) {
    fun bindSuggestion(abhaDetails: AbhaDetailsEntity, position: Int) {
        binding.abhaemailid.text = abhaDetails.HealthId
        binding.healthidnumber.text = abhaDetails.HealthIdNumber
        // Rows are recycled, so both branches set visibility. An empty path hides the card text
        // and the arrow.
        if(!TextUtils.isEmpty(abhaDetails.AbhaCardPath)){
            binding.txtViewHealthCard.visibility = View.VISIBLE
            binding.imgAbhaArrow.visibility = View.VISIBLE
            binding.llViewHealthCard.setOnClickListener {
                    ctx.startActivity(Intent(ctx, YourHealthIdActivity::class.java).apply {
                        putExtra(
                            "Cardpath",abhaDetails.AbhaCardPath
                        )
                    })
            }
        }else{
            binding.txtViewHealthCard.visibility = View.GONE
            binding.imgAbhaArrow.visibility = View.GONE
        }
        // Copies the displayed text rather than the entity, joined by one space, so "abc@abdm" and
        // "91-1234" become "abc@abdm 91-1234".
        binding.profileCopy.setOnClickListener {
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("abha email id", binding.abhaemailid.text.toString()+" "+binding.healthidnumber.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(ctx, "copied_to_clipboard",Toast.LENGTH_SHORT).show()
        }
    }
}
