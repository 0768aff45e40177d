/*
 * Binds one wellness benefit card in the home screen drawer and routes a tap on it to a
 * destination. bindSuggestion fills the item's views from a WellnessData object, loading images
 * with Glide and hiding the partner logo, tag and partner row when their fields are empty. The
 * click listener first logs an analytics event built from redirectionKey, then picks a target.
 * "pharmeasy" opens its own screen, isAPICall hands the URL to HomeRevampNavigation, and otherwise
 * redirectionKey selects a native activity, with a WebView as the fallback when online. Several
 * keys also set a flag in ActiveDayzPermPref before navigating.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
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
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.BenefitsDrawerItemBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MedicalConsultationActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide

/**
 * ctx launches every activity and resolves every string here, and navigation handles the API-call
 * and health coach cases.
 */
class BenefitDrawerViewHolder(parent: ViewGroup, private val ctx: Context, private val navigation: HomeRevampNavigation) : BaseDataBindingViewHolder<BenefitsDrawerItemBinding, BenefitDrawerModel>(parent, R.layout.benefits_drawer_item, 4) {
    /**
     * Stays null until bindSuggestion runs, which creates a new PrefHelper on every bind; the
     * click listener reads it only in the health_scan analytics branch.
     */
    private var prefHelper: PrefHelper? = null

    /**
     * Extra names shared by the PharmEasyActivity and WebViewActivity intents, so the receiving
     * screens must read the same keys.
     */
    val KEY_URL = "url"
    val KEY_TITLE = "title"
    /**
     * Created once per holder and reused across binds; the health coach, dentist and medical
     * consultation branches set flags on it.
     */
    private var permPermPref =  ActiveDayzPermPref(ctx)

    /**
     * Each call installs a new click listener, so a recycled holder always acts on the most
     * recently bound suggestion.
     */
    fun bindSuggestion( suggestion: WellnessData, position: Int) {

        prefHelper =  PrefHelper(ctx)
        // When backgroundImage is null any earlier load is cleared, so bgImg shows no image.
        if (suggestion.backgroundImage != null){
            Glide.with(ctx).load(suggestion.backgroundImage).into(binding.bgImg)
        } else {
            Glide.with(ctx).clear(binding.bgImg)
        }

        binding.partnerName.text = suggestion.partnerName ?: ""

        // A null or empty partnerIcon hides the logo with GONE, so it takes no space in the
        // layout.
        if (suggestion.partnerIcon?.isNotEmpty() == true){
            Glide.with(ctx).load(suggestion.partnerIcon).into(binding.partnerLogo)
            binding.partnerLogo.visibility = View.VISIBLE
        } else {
            binding.partnerLogo.visibility = View.GONE
        }

        binding.title.text = suggestion.title ?: ""

        if (suggestion.tagName?.isNotEmpty() == true){
            binding.tagName.visibility = View.VISIBLE
            binding.tagName.text = suggestion.tagName
            // tagColorCode must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB", because it tints the tag background directly.
            suggestion.tagColorCode?.apply {
                binding.tagName.backgroundTintList = ColorStateList.valueOf(Color.parseColor(this))
            }
        } else {
            binding.tagName.visibility = View.GONE
        }
        // Partner row visibility depends only on partnerName; the logo inside it is shown or
        // hidden separately from partnerIcon.
        if (suggestion.partnerName.isNullOrEmpty()){
            binding.partnerLayout.visibility = View.GONE
        } else {
            binding.partnerLayout.visibility = View.VISIBLE
        }



        itemView.setOnClickListener {
            Log.d("MedicalCard", suggestion.title ?: "")

            // Null or empty keys log nothing. Other keys are lower-cased with spaces turned into
            // underscores, so "Ask Dietician" logs "widget_ask_dietician".
            if (!suggestion.redirectionKey.isNullOrEmpty()){
                // Analytics event name depends on the redirection key and, for health scan, on the user type
                var assignName = if (suggestion.redirectionKey  == "health_scan"){
                    // Corporate is checked first, so a corporate user on a freemium product still
                    // gets "widget_health_scan_corporate". A null productName fails the
                    // empty-string test and falls through to "_retail".
                    if (prefHelper?.corporateUser==true) {
                        "widget_"+suggestion.redirectionKey.replace(" ","_").lowercase()+"_corporate"
                    } else if (prefHelper?.productName.equals("freemiumwithoutwellnessid", ignoreCase = true) || prefHelper?.productName.equals("freemiumwithwellnessid", ignoreCase = true) || prefHelper?.productName.equals("", ignoreCase = true)) {
                        "widget_"+suggestion.redirectionKey.replace(" ","_").lowercase()+"_freemium"
                    } else {
                        "widget_"+suggestion.redirectionKey.replace(" ","_").lowercase()+"_retail"
                    }
                } else {
                    "widget_"+suggestion.redirectionKey.replace(" ","_").lowercase()
                }
                // The event is logged before any navigation, so it fires on every tap with a key,
                // including offline taps that end in a toast.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "module_wellness_benefits ", assignName, null)
            }
            // A null key becomes "", which fails every named case below and reaches the WebView
            // fallback.
            var redirectionKeyCheck = suggestion.redirectionKey?:""
            // "pharmeasy" is handled before isAPICall is checked, so that flag has no effect for
            // this key.
            if (redirectionKeyCheck == "pharmeasy"){
                var intent = Intent(ctx, PharmEasyActivity::class.java)
                intent.putExtra(KEY_URL, suggestion.URL?:"")
                intent.putExtra(KEY_TITLE, suggestion.title ?: "")
                ctx.startActivity(intent)
            } else {
                // The URL defaults to "" here, but title is passed as it is and may be null.
                if (suggestion.isAPICall) {
                    navigation.apiCallForWebUrl(suggestion.URL ?: "", suggestion.title )
                } else {
                    // Cases are tried in order and the first match wins.
                    when (suggestion.redirectionKey ?: "") {
                        "health_coach" -> {
                            // The flag is only ever set to true here and is never cleared by this
                            // class.
                            permPermPref?.let {
                                if (!it.callACouncellorNew){
                                    permPermPref.callACouncellorNew = true
                                }
                            }
                            navigation.navigateToHealthCoach()
                        }
                        "call_a_doctor" -> {
                            ctx?.let {
                                val intent = Intent(it, DoctorOnCallActivity::class.java)
                                // All six wellness coaching screens get "DrivenFrom" = "Home
                                // Screen". The dentist, medical consultation, second opinion and
                                // travel screens get no extras.
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        "chat_with_doctor" -> {
                            ctx?.let {
                                val intent = Intent(it, AskADoctorActivity::class.java)
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        "call_a_counsellor" -> {
                            ctx?.let {
                                val intent = Intent(it, CounsellorOnCallActivity::class.java)
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        "ask_specialist" -> {
                            ctx?.let {
                                val intent = Intent(it, AskASpecialistActivity::class.java)
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        "quit_smoking_program" -> {
                            ctx?.let {
                                val intent = Intent(it, SmokeCessationProgramActivity::class.java)
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        "ask_dietician" -> {
                            ctx?.let {
                                val intent = Intent(it, AskADieticianActivity::class.java)
                                intent.putExtra("DrivenFrom", "Home Screen")
                                it.startActivity(intent, null)
                            }
                        }
                        // This key is compared with a string resource rather than a literal, so it
                        // matches only the text resolved for the device's current locale.
                        ctx.getString(R.string.visit_a_dentist) -> {
                            permPermPref?.let {
                                if (!it.visitADentist){
                                    permPermPref.visitADentist = true
                                }
                            }
                            ctx?.let {
                                it.startActivity(Intent(it, MyDentalPlanActivity::class.java), null)
                            }
                        }
                        "book_medical_consultation_retailrider" ->{
                            permPermPref?.let {
                                if (!it.medicalConsult){
                                    permPermPref.medicalConsult = true
                                }
                            }
                            // The medical consultation flag is set before the activity starts, so
                            // it is recorded even if the screen is left at once.
                            ctx.startActivity(Intent(ctx, MedicalConsultationActivity::class.java), null)
                        }
                        "second_e_opinion" -> {
                            ctx.startActivity(Intent(ctx, SecondOpinionAssistAmericaActivity::class.java), null)
                        }
                        "travel_medical_emergency" -> {
                            ctx.startActivity(Intent(ctx, TravelEmergencyServicesActivity::class.java), null)
                        }
                        else -> {
                            // Online with both URL and title present opens a WebView. Online with
                            // either one null does nothing at all. Offline shows the no-internet
                            // toast.
                            if (Utilities.isOnline(ctx)) {
                                if (suggestion.URL != null && suggestion.title != null) {
                                    val intent = Intent(ctx, WebViewActivity::class.java)
                                    intent.putExtra(KEY_URL, suggestion.URL)
                                    intent.putExtra(KEY_TITLE, suggestion.title)
                                    ctx.startActivity(intent, null)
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

}
