/*
 * Binds one WellnessData card into a benefits row and decides where a tap on it leads. Binding
 * loads the background and partner images with Glide, sets the title and tag, and shows or hides
 * the logo, tag and partner layout depending on which fields are empty. On a tap it first logs a
 * GA4 "policy_benefits" event when a redirection key is present. It then opens one of four
 * destinations: the PharmEasy screen, a URL resolved through HomeRevampNavigation when isAPICall
 * is set, a native activity picked by redirection key, or a web view for any other key. One
 * ActiveDayzPermPref is created per holder, and some branches set flags on it before navigating.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessData
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.BenefitsItemNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide

/**
 * ctx serves three purposes: Glide loads, string lookups during matching, and every startActivity
 * in the click branches.
 */
class WellnessBenefitsViewHolder(parent: ViewGroup, private val ctx: Context, private val navigation: HomeRevampNavigation) : BaseDataBindingViewHolder<BenefitsItemNewBinding, WellnessData>(parent, R.layout.benefits_item_new, 4) {

    /**
     * Created once in init and reused across rebinds; the click branches read and set its flags.
     */
    private var permPermPref: ActiveDayzPermPref? = null
    /**
     * Replaced at the start of every bind, before the click listener that reads it is attached.
     */
    private var prefHelper: PrefHelper?= null
    /**
     * Extra keys used only for the PharmEasy intent; the web view branch passes the same literal
     * strings directly.
     */
    val KEY_URL = "url"
    val KEY_TITLE = "title"


    init {
        permPermPref = ActiveDayzPermPref(ctx)
    }

    /**
     * position is used only in the analytics label; the card's content and destination come
     * entirely from suggestion.
     */
    fun bindSuggestion(suggestion: WellnessData, position: Int) {
        prefHelper = PrefHelper(ctx)
        // Nothing is loaded when the URL is null or empty, so bgImg keeps whatever drawable it
        // already shows.
        if (!suggestion.backgroundImage.isNullOrEmpty()){
            Glide.with(ctx).load(suggestion.backgroundImage).into(binding.bgImg)
        }
        binding.partnerName.text=suggestion.title?: ""
        if(!suggestion.partnerIcon.isNullOrEmpty()){
            binding.partnerLogo.visibility=View.VISIBLE
            Glide.with(ctx).load(suggestion.partnerIcon).into(binding.partnerLogo)
        }else{
            binding.partnerLogo.visibility=View.GONE
        }

        if (!suggestion.tagName.isNullOrEmpty()){
            binding.tagName.visibility= View.VISIBLE
            binding.tagName.text=suggestion.tagName
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot parse; without a code the tag keeps its
            // current tint.
            if(!suggestion.tagColorCode.isNullOrEmpty()) {
                binding.tagName.backgroundTintList=
                    ColorStateList.valueOf(Color.parseColor(suggestion.tagColorCode))
            }
        }else{
            binding.tagName.visibility= View.GONE
        }
        // partnerLayout is hidden only for an empty or null partnerName and shown otherwise.
        if (suggestion.partnerName.isNullOrEmpty()){
            binding.partnerLayout.visibility= View.GONE

        }else{
            binding.partnerLayout.visibility= View.VISIBLE
        }
        // The listener is replaced on each bind, so it always captures the current suggestion and
        // position.
        itemView.setOnClickListener {
            Log.d("MedicalCard",suggestion.title?:"")
            // The analytics block runs only for a non-empty key, but the navigation below runs
            // either way.
            if(!suggestion.redirectionKey.isNullOrEmpty()) {
                // Every branch normalises the key the same way, so "Health Scan" becomes
                // "health_scan".
                val partnerName: String = if (suggestion.redirectionKey=="health_scan"){
                    if (prefHelper?.corporateUser == true){
                        suggestion.redirectionKey.replace(" ", "_").lowercase()
                    }else if (prefHelper?.productName?.equals("freemiumwithoutwellnessid",ignoreCase = true) == true){
                        suggestion.redirectionKey.replace(" ", "_").lowercase()
                    }else if (prefHelper?.productName?.equals("freemiumwithwellnessid",ignoreCase = true) == true){
                        suggestion.redirectionKey.replace(" ", "_").lowercase()
                    }else if (prefHelper?.productName?.equals("",ignoreCase = true) == true) {
                        suggestion.redirectionKey.replace(" ", "_").lowercase()
                    }
                    else  {
                        suggestion.redirectionKey.replace(" ", "_").lowercase()
                    }
                }else{
                    suggestion.redirectionKey.replace(" ", "_").lowercase()
                }

                val bundle = Bundle()
                bundle.putString("link_category", "my policy")
                bundle.putString("link_action", "benefits for you")
                // Joins the adapter position and the raw key, so the third card with key
                // "pharmeasy" logs "2|pharmeasy".
                bundle.putString("link_label", "$position|${suggestion.redirectionKey}")
                bundle.putString("screen_name", "MyPolicyRevampPage")
                // The mobile number goes through Encryption.doEncrypt before it enters the event;
                // a fresh PrefHelper supplies it and the membership id.
                bundle.putString("userd_id", Encryption.doEncrypt(PrefHelper(ctx).mobileNumber))
                bundle.putString("member_id", PrefHelper(ctx).membershipId)
                bundle.putString("policy_number", "")
                bundle.putString("product", "")
                bundle.putString("claim_id", "")
                // Sends the bundle through the analytics object held by the application singleton,
                // under the event name "policy_benefits".
                ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents("policy_benefits", bundle)
            }

            // This check comes before isAPICall, so a "pharmeasy" key opens PharmEasyActivity even
            // when isAPICall is true.
            if (suggestion.redirectionKey == "pharmeasy") {
                val intent = Intent(ctx, PharmEasyActivity::class.java)
                intent.putExtra(KEY_URL, suggestion.URL ?: "")
                intent.putExtra(KEY_TITLE, suggestion.title ?: "")
                ctx.startActivity(intent)
            } else if (suggestion.isAPICall){
                // Resolving the URL is left to the navigation host; a null URL or title is passed
                // as an empty string.
                navigation.apiCallForWebUrl(suggestion.URL ?: "",suggestion.title?:"")
            } else {
                // A null key becomes "", which matches no named case and falls through to the web
                // view branch.
                when (suggestion.redirectionKey ?: "") {
                    "health_coach" -> {
                        // Sets the flag only while it is false, then always navigates, so repeat
                        // taps leave it true.
                        if(permPermPref?.callACouncellorNew == false)
                            permPermPref?.callACouncellorNew = true
                        navigation.navigateToHealthCoach()
                    }
                    "call_a_doctor" ->{
                        ctx?.let {
                            val intent = Intent(it, DoctorOnCallActivity::class.java)
                            // Each of these wellness activities receives "Home Screen" under the
                            // "DrivenFrom" extra.
                            intent.putExtra("DrivenFrom", "Home Screen")
                            it.startActivity(intent, null)
                        }
                    }
                    "chat_with_doctor" ->{
                        ctx?.let {
                            val intent = Intent(it, AskADoctorActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            it.startActivity(intent, null)
                        }
                    }
                    "call_a_counsellor" ->{
                        ctx?.let {
                            val intent = Intent(it, CounsellorOnCallActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            it.startActivity(intent, null)
                        }
                    }
                    "ask_specialist" ->{
                        ctx?.let {
                            val intent = Intent(it, AskASpecialistActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            it.startActivity(intent, null)
                        }
                    }
                    "quit_smoking_program" ->{
                        ctx?.let {
                            val intent = Intent(it, SmokeCessationProgramActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            it.startActivity(intent, null)
                        }
                    }
                    "ask_dietician" ->{
                        ctx?.let {
                            val intent = Intent(it, AskADieticianActivity::class.java)

                            intent.putExtra("DrivenFrom", "Home Screen")

                            it.startActivity(intent, null)


                        }
                    }
                    // This label is a localized string resource fetched at click time, so it
                    // matches only when redirectionKey equals that text in the current locale.
                    ctx.getString(R.string.visit_a_dentist) -> {
                        if (permPermPref?.visitADentist == false)
                            permPermPref?.visitADentist = true
                        ctx.let {
                            val intent = Intent(it, MyDentalPlanActivity::class.java)
                            it.startActivity(intent, null)
                        }
                    }
                    "book_medical_consultation_retailrider" -> {
                        // Same pattern as the counsellor flag: medicalConsult turns true on the
                        // first tap that finds it false.
                        if (permPermPref?.medicalConsult == false)
                            permPermPref?.medicalConsult = true
                        ctx.let {
                            val intent = Intent(
                                it,
                                MedicalConsultationActivity::class.java
                            )
                            it.startActivity(intent, null)
                        }
                    }
                    "second_e_opinion"->{
                        ctx.let {
                            val intent = Intent(
                                it,
                                SecondOpinionAssistAmericaActivity::class.java
                            )
                            it.startActivity(intent, null)
                        }
                    }
                    "travel_medical_emergency"->{
                        ctx.let {
                            val intent = Intent(
                                it,
                                TravelEmergencyServicesActivity::class.java
                            )
                            it.startActivity(intent, null)
                        }
                    }
                    else -> {
                        // When offline, a toast is shown instead.
                        if (Utilities.isOnline(ctx)) {
                            // Online but with a null URL or title, the tap does nothing.
                            if (suggestion.URL != null && suggestion.title != null) {
                                ctx.run {
                                    val intent = Intent(this, WebViewActivity::class.java)
                                    intent.putExtra("url", suggestion.URL)
                                    intent.putExtra("title", suggestion.title)
                                    this.startActivity(intent, null)
                                }
                            }
                        } else {
                            Utilities.showToastMessage(ctx.getString(R.string.no_internet_desc), ctx)
                        }

                    }
                }
            }
        }
    }

}
