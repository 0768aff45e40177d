/*
 * Builds the set of care cards for one dashboard row from stored preference flags and the
 * mapped-features object, then hands them to a nested adapter on binding.rvCareYourself.
 * bindSuggestion is the only entry point; it delegates to setMappedViews, which starts a fresh
 * list, appends cards in a fixed order and attaches a DoctorFacilityCareYourselfAdapter at the
 * end. When the mapped features are absent, nothing is added and no adapter is set. Any exception
 * thrown while building is printed and swallowed, so the row keeps whatever adapter it had before.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfDataBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.utils.PrefHelper

class CareYourSelfViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowCareYourselfDataBinding, MentalHealthEntity>(
    parent, R.layout.row_care_yourself_data, 4
) {

    /**
     * Assigned only inside setMappedViews, so reading it before bindSuggestion has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listMentalHealthEntity: ArrayList<MentalHealthEntity>

    /**
     * Must be called after construction for the row to show anything, since the constructor builds
     * no list or adapter.
     */
    fun bindSuggestion() {
        setMappedViews()
    }

    private fun setMappedViews() {
        // A new list on every call keeps a rebind from appending duplicate cards to the previous
        // list.
        listMentalHealthEntity = ArrayList<MentalHealthEntity>()
        try {
            // All later card checks sit inside this null check, so a missing mapped-features
            // object yields no cards and leaves the adapter untouched.
            if (PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures() != null) {
                val mappedFeaturessAry = PrefHelper(ActivHealthApplication.getInstance()).getMappedFeatures()
                // The order of these adds is the display order. For example, a retail rider with
                // an active dental feature sees the tele-medical card first and the dental card
                // second.
                if (PrefHelper(ActivHealthApplication.getInstance()).getIsRetailsRider())
                    listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.tele_medical_consultation_br), ctx.getString(R.string.medical_consultation_desc),null,  R.drawable.new_getvisitbacground))
                if (PrefHelper(ActivHealthApplication.getInstance()).getIsMfine())
                    listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.book_medical_consultation), ctx.getString(R.string.book_telemedicine_order_online),null,  R.drawable.ic_mfine_logo_bg))
                // The dental and homeopathy cards each need their feature object to be non-null
                // and active. A null object skips the card instead of throwing.
                if (mappedFeaturessAry.getMdp() != null && mappedFeaturessAry.getMdp().isISACTIVE) {
                    listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.book_dental_consoultation), ctx.getString(R.string.visit_a_dentist_desc), null,  R.drawable.ic_visit_dentist))
                }
                if (mappedFeaturessAry.getWc() != null && mappedFeaturessAry.getWc().isISACTIVE())
                    listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.homeopathy_consultation_br), ctx.getString(R.string.homeopathy_consultation_desc), null, R.drawable.ic_welcome_cure_bg))

                if (PrefHelper(ActivHealthApplication.getInstance()).getIsChronicCustomer())
                    listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.health_coach), ctx.getString(R.string.health_coach_desc), null,  R.drawable.img_health_coach))

                // Both comparisons ignore case, so "A" and "Y" also match. With policy type "a"
                // and wellness coach "y", the five coaching cards are added without checking
                // HS_WELLNESS_COACHING. In every other case they depend on that feature being
                // active.
                if (PrefHelper(ActivHealthApplication.getInstance()).getPolicyType().equals("a", true)) {
                    if (PrefHelper(ActivHealthApplication.getInstance()).getIsWellnessCoach().equals("y",true)) {
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_doctor), ctx.getString(R.string.call_doctor_desc), null,  R.drawable.call_doctor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.chat_doctor), ctx.getString(R.string.chat_doctor_desc), null,  R.drawable.chat_doctor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_counsellor), ctx.getString(R.string.call_counsellor_desc), null,  R.drawable.call_counsellor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.ask_specialist), ctx.getString(R.string.ask_specialist_desc), null,  R.drawable.ask_a_specialist))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.quit_smoking_program), ctx.getString(R.string.quit_smoking_desc), null, R.drawable.quit_smoking))

                    }else {
                        // This branch adds the same five cards in the same order as the one above,
                        // so the card order stays the same whichever branch runs.
                        if (mappedFeaturessAry.getHS_WELLNESS_COACHING().isISACTIVE()) {
                            listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_doctor), ctx.getString(R.string.call_doctor_desc), null,  R.drawable.call_doctor))
                            listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.chat_doctor), ctx.getString(R.string.chat_doctor_desc), null,  R.drawable.chat_doctor))
                            listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_counsellor), ctx.getString(R.string.call_counsellor_desc), null,  R.drawable.call_counsellor))
                            listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.ask_specialist), ctx.getString(R.string.ask_specialist_desc), null,  R.drawable.ask_a_specialist))
                            listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.quit_smoking_program), ctx.getString(R.string.quit_smoking_desc), null, R.drawable.quit_smoking))
                        }
                    }
                }else {
                    if (mappedFeaturessAry.getHS_WELLNESS_COACHING().isISACTIVE()) {
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_doctor), ctx.getString(R.string.call_doctor_desc), null,  R.drawable.call_doctor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.chat_doctor), ctx.getString(R.string.chat_doctor_desc), null,  R.drawable.chat_doctor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.call_counsellor), ctx.getString(R.string.call_counsellor_desc), null,  R.drawable.call_counsellor))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.ask_specialist), ctx.getString(R.string.ask_specialist_desc), null,  R.drawable.ask_a_specialist))
                        listMentalHealthEntity.add(MentalHealthEntity(0,ctx.getString(R.string.quit_smoking_program), ctx.getString(R.string.quit_smoking_desc), null, R.drawable.quit_smoking))
                    }}
                // The adapter receives the finished list. Nothing is added to it afterwards, so
                // the card count is fixed until the next bindSuggestion.
                binding.rvCareYourself.adapter = DoctorFacilityCareYourselfAdapter(ctx, listMentalHealthEntity, navigation)
            }
        } catch (e: Exception) {
            // The exception is only logged. If it is thrown before the adapter line, the row shows
            // its previous adapter or none.
            e.printStackTrace()
        }
    }

}
