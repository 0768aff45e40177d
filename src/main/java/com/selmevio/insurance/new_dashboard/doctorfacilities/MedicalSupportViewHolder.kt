/*
 * Builds the medical-support section. bindSuggestion fills a list with three cards: doctor
 * specialists, pharmacies and diagnostic centres. It shows them vertically through
 * MedicalSupportAdapter. setMappedViews then drops each card whose feature flag in the stored
 * mapped features is inactive. The list is rebuilt on every bind, so removals from an earlier bind
 * never carry over. The titles used here are the same strings MedicalSupportRowViewHolder compares
 * to pick a destination.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.utils.PrefHelper

class MedicalSupportViewHolder(
        parent: ViewGroup,
        private val navigation: FitnessNavigation,
        private val ctx: Context
) :
    BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
        parent,
        R.layout.row_care_yourself_data, 4
    ) {

    /**
     * A fresh list is assigned on each bindSuggestion call. Reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listName: ArrayList<MentalHealthEntity>
    fun bindSuggestion() {

        listName = ArrayList()
        listName.add(
            MentalHealthEntity(
                0,
                ctx.getString(R.string.doc_specialist),
                ctx.getString(R.string.doc_spec_desc),
                ctx.getString(R.string.view_all),
                R.drawable.doctor_specialist
            )
        )
        listName.add(
            MentalHealthEntity(
                0,
                ctx.getString(R.string.pharmacies),
                ctx.getString(R.string.pharmacies_desc),
                ctx.getString(R.string.view_all),
                R.drawable.pharmacies_background
            )
        )
        listName.add(
            MentalHealthEntity(
                0,
                ctx.getString(R.string.diag_center),
                ctx.getString(R.string.diag_center_desc),
                ctx.getString(R.string.view_all),
                R.drawable.diagnostic_center
            )
        )

        // setMappedViews must run after this adapter is attached, because it edits listName and
        // then refreshes this adapter.
        binding.rvCareYourself.layoutManager =
            LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        binding.rvCareYourself.adapter = MedicalSupportAdapter(ctx, listName, navigation)
        setMappedViews()
    }

    private fun setMappedViews(){
        try {
            // When no mapped features are stored, all three cards stay.
            if (PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures != null){
                val mappedFeatures: MappedFeatures.DataBean = PrefHelper(ActivHealthApplication.getInstance()).mappedFeatures
                if(!mappedFeatures.getHS_DIAG_CENTRES().isISACTIVE){
                    // ArrayList.remove finds the card by equals, so every field here must equal
                    // the card added above. If they differ, remove returns false and the card
                    // stays. The same holds for the two removals below.
                    listName.remove(MentalHealthEntity(0,
                        ctx.getString(R.string.diag_center),
                        ctx.getString(R.string.diag_center_desc),
                        ctx.getString(R.string.view_all),
                        R.drawable.diagnostic_center))
                }
                // The doctor-specialist card depends on the HS_PRACTO_DOCTORS flag, not a flag
                // named after the card.
                if(!mappedFeatures.getHS_PRACTO_DOCTORS().isISACTIVE){
                    listName.remove(MentalHealthEntity(0,
                        ctx.getString(R.string.doc_specialist),
                        ctx.getString(R.string.doc_spec_desc),
                        ctx.getString(R.string.view_all),
                        R.drawable.doctor_specialist))
                }
                if(!mappedFeatures.getHS_PHARMACIES().isISACTIVE){
                    listName.remove(MentalHealthEntity(0,
                        ctx.getString(R.string.pharmacies),
                        ctx.getString(R.string.pharmacies_desc),
                        ctx.getString(R.string.view_all),
                        R.drawable.pharmacies_background))
                }
                // Redraws the adapter that was attached before filtering. This step is not reached
                // when no features are stored.
                binding.rvCareYourself.adapter?.notifyDataSetChanged()
            }
        }catch (e:Exception){
            // A failure while reading the flags is only logged, leaving whichever cards were not
            // yet removed.
            e.printStackTrace()
        }
    }
}
