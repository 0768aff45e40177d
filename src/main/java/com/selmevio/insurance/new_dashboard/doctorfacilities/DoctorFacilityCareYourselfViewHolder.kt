/*
 * Renders one care card and handles its tap. bindSuggestion sets the card background, hides both
 * "new" markers, and then shows one marker when the card's title matches and the matching
 * ActiveDayzPermPref flag is still false. A tap sets that flag to true, so the marker is gone on
 * the next bind, and then opens the destination through FitnessNavigation. The tele-medical card
 * instead logs an analytics event and starts MedicalConsultationActivity. Cards are matched only
 * by comparing the title with localized strings, so titles must equal the strings
 * CareYourSelfViewHolder uses.
 */
package com.selmevio.insurance.new_dashboard.doctorfacilities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowCareYourselfCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MedicalConsultationActivity
import com.selmevio.insurance.new_dashboard.MentalHealthEntity
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation

class DoctorFacilityCareYourselfViewHolder(
    parent: ViewGroup,
    private val navigation: FitnessNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowCareYourselfCardBinding, MentalHealthEntity>(
    parent, R.layout.row_care_yourself_card, 4
) {

    /**
     * One preference object per holder, created with the holder. The shown code never sets it to
     * null, so the null checks below always pass.
     */
    private var permPermPref: ActiveDayzPermPref? = ActiveDayzPermPref(ctx)

    fun bindSuggestion(suggestion: MentalHealthEntity, position: Int, size: Int) {
        bind(suggestion)

        // bg is unwrapped with !!, so an entity with a null bg throws a NullPointerException here.
        binding.cardActivDays.setBackgroundResource(suggestion.bg!!)
        // Both markers are reset on every bind because recycled holders would otherwise keep a
        // marker from an earlier item.
        binding.txtNewFeature.visibility = View.GONE
        binding.imgNew.visibility = View.GONE

        // Only a list of exactly one card is resized. The values are written straight into
        // LayoutParams, so they are raw pixels: 400 high and 900 wide.
        if ((size) == 1){
            val params = binding.cardActivDays.layoutParams
            params.height = 400
            params.width = 900
        }
        // The health coach card uses txtNewFeature, while the other cards use imgNew. These title
        // checks ignore case, whereas the click handler below compares titles exactly.
        if (suggestion.title.equals(ctx.getString(R.string.health_coach),true)) {
            if (permPermPref != null && permPermPref!!.callACouncellorNew == false) {
                binding.txtNewFeature.visibility = View.VISIBLE
            }
        } else if (suggestion.title.equals(ctx.getString(R.string.book_dental_consoultation),true)) {
            if (permPermPref != null && permPermPref!!.visitADentist == false) {
                binding.imgNew.visibility = View.VISIBLE
            }
        } else if (suggestion.title.equals(ctx.getString(R.string.homeopathy_consultation_br),true)) {
            if (permPermPref != null && permPermPref!!.homeopathyConsult == false) {
                binding.imgNew.visibility = View.VISIBLE
            }
        } else if (suggestion.title.equals(ctx.getString(R.string.book_medical_consultation),true)) {
            if (permPermPref != null && permPermPref!!.mFineDoctorFacilities == false) {
                binding.imgNew.visibility = View.VISIBLE
            }
        } else if (suggestion.title?.equals(ctx.getString(R.string.tele_medical_consultation_br),true)!!) {
            if (permPermPref != null && permPermPref!!.medicalConsult == false) {
                binding.imgNew.visibility = View.VISIBLE
            }
        } else {
            // Titles with no seen flag, such as call doctor or chat doctor, never show a marker.
            binding.imgNew.visibility = View.GONE
        }

        // A new listener replaces the old one on each bind, so a tap always acts on the item bound
        // most recently. A title that matches no branch does nothing.
        itemView.setOnClickListener {
            if (suggestion.title == ctx.getString(R.string.health_coach)) {
                if (permPermPref != null && permPermPref!!.callACouncellorNew == false) {
                    // The seen flag is set before navigating, so the marker disappears the next
                    // time the card is bound.
                    permPermPref!!.callACouncellorNew = true
                }
                navigation.navigateToHealthCoach()
            } else if (suggestion.title == ctx.getString(R.string.call_doctor)) {
                navigation.navigateToCallDoctor()
            } else if (suggestion.title == ctx.getString(R.string.chat_doctor)) {
                navigation.navigateToChatDoctor()
            } else if (suggestion.title == ctx.getString(R.string.call_counsellor)) {
                navigation.navigateToCallCounsellor()
            } else if (suggestion.title == ctx.getString(R.string.ask_specialist)) {
                navigation.navigateToAskSpecialist()
            } else if (suggestion.title == ctx.getString(R.string.quit_smoking_program)) {
                navigation.navigateToQuitSmoking()
            } else if (suggestion.title == ctx.getString(R.string.ask_dietician)) {
                navigation.navigateToDietician()
            } else if (suggestion.title == ctx.getString(R.string.book_dental_consoultation)) {
                if (permPermPref != null && permPermPref!!.visitADentist == false) {
                    permPermPref!!.visitADentist = true
                }
                navigation.navigateToDentalPlan()
            } else if (suggestion.title == ctx.getString(R.string.homeopathy_consultation_br)) {
                if (permPermPref != null && permPermPref!!.homeopathyConsult == false) {
                    permPermPref!!.homeopathyConsult = true
                }
                navigation.navigateToWelcomeCure()

            } else if (suggestion.title == ctx.getString(R.string.book_medical_consultation)) {
                if (permPermPref != null && permPermPref!!.mFineDoctorFacilities == false) {
                    permPermPref!!.mFineDoctorFacilities = true
                }
                navigation.navigateToMfine()
            } else  if (suggestion.title == ctx.getString(R.string.tele_medical_consultation_br)) {
                if (permPermPref != null && permPermPref!!.medicalConsult == false) {
                    permPermPref!!.medicalConsult = true
                }

                // This card bypasses the navigation callback: it logs a fixed analytics event and
                // then starts MedicalConsultationActivity from ctx.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("home screen clicks","discover doctors and facility","tele-opd consultation",null)
                ctx.startActivity(Intent(ctx, MedicalConsultationActivity::class.java), null)

            }
        }
    }

}
