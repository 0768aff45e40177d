/*
 * Binds one wellness benefit card to a `QuickActionsData` item and turns a tap on the card into
 * navigation. Binding fills the title and the optional tag. It loads the icon through Coil with an
 * SVG decoder when the URL mentions svg, and through Glide otherwise. A tap first logs a
 * `tap_wellness` event to Firebase and, if an instance exists, to CleverTap. It then picks one
 * destination from `redirectionKey` and `url`: a fixed activity, a listener or navigation
 * callback, a web view, or an error toast.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.DiabetesRisk.DiabetesRiskQuestion
import com.selmevio.insurance.FitterflyWebViewActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.breath.BreathingDashboardActivity
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.BenefitsCardBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.DiagnosticsTestActivity
import com.selmevio.insurance.new_dashboard.MedicalConsultationActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.PharmEasyActivity
import com.selmevio.insurance.new_dashboard.PharmEasyMedicineOrderActivity
import com.selmevio.insurance.new_dashboard.TeleconsultationActivity
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.meditationaudio.MeditationAudioActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Taps are sent to three collaborators: `mListener` for adapter-level actions, `navigation` for
 * the API-backed web URL and the health coach, and `navigationHome` for active age and HHS.
 */
class BenefitViewHolder(parent: ViewGroup, context: Context, private val mListener: BenefitAdapter.WellnessBenefitsListener, private val navigation: HomeRevampNavigation, private val navigationHome: HomeNavigation) : BaseDataBindingViewHolder<BenefitsCardBinding, QuickActionsData>(parent, R.layout.benefits_card, 4) {
    var context: Context = context
    /**
     * Holds one-time "seen" flags. Some branches below switch a flag from false to true before
     * navigating; a flag that is already true is left alone.
     */
    private var permPermPref: ActiveDayzPermPref? = ActiveDayzPermPref(this.context)
    /**
     * Call this each time the holder is bound. The click listener it installs captures this
     * `benefitList` and `type`, so rebinding replaces the previous item's listener.
     */
    fun bindSuggestion(benefitList: QuickActionsData, position: Int, type: String) {
        val prefHelper = PrefHelper(context)
        binding.title.setText(benefitList.topActionDisplayName)
        // An empty or null tag hides the view with GONE, so it takes no space. Setting VISIBLE in
        // the other branch is needed because a recycled holder may have been hidden.
        if (!benefitList.tagName.isNullOrEmpty()) {
            binding.tagName.visibility = View.VISIBLE
            binding.tagName.setText(benefitList.tagName)
        } else {
            binding.tagName.visibility = View.GONE
        }
        // If `actionImageIcon` is null, no image load is started.
        if (benefitList.actionImageIcon != null) {
            // The check looks for "svg" anywhere in the URL, ignoring case. For example,
            // `.../icon.SVG?v=2` takes the Coil SVG path, while `.../icon.png` goes to Glide with
            // full disk caching.
            if (benefitList.actionImageIcon.contains("svg" ,true)) {
                loadSVGFromURL(benefitList.actionImageIcon, binding.icon)
            }else  Glide.with(context).load(benefitList.actionImageIcon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.icon)

        }
        itemView.setOnClickListener {
            // The CleverTap default instance can be null, which is why the push below is guarded.
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
            //User Firebase event
            val bundle = Bundle()
            // Null values become empty strings, so the analytics bundle never carries null.
            bundle.putString("member_id", prefHelper.getMembershipId() ?: "")
            bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle.putString("category_name", type)
            bundle.putString("card_name", benefitList.topActionDisplayName ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "tap_wellness", bundle);

            // The CleverTap payload holds the same category and card name as the Firebase bundle,
            // without the member id or customer type.
            val profileUpdate = mapOf(
                "category_name" to type,
                "card_name" to (benefitList.topActionDisplayName ?: "")
            )
            if (cleverTapDefaultInstance != null) {

                cleverTapDefaultInstance.pushEvent("tap_wellness", profileUpdate);
            }

            // These first four branches compare the whole lowercased key. For example, "FitterFly"
            // or "PharmEasy" match, but "fitterfly_plus" does not. Each of them opens a partner
            // screen with the item's url and title and FLAG_ACTIVITY_CLEAR_TOP.
            if (benefitList.redirectionKey.lowercase() == "fitterfly") {
                val fitnessPartner = Intent(ActivHealthApplication.getInstance(), FitterflyWebViewActivity::class.java)
                fitnessPartner.putExtra("url", benefitList.url ?: "")
                fitnessPartner.putExtra("title", benefitList.topActionDisplayName ?: "")
                fitnessPartner.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(fitnessPartner)
            } else if (benefitList.redirectionKey?.lowercase().equals("pharmeasy")) {
                val pharmEasy = Intent(ActivHealthApplication.getInstance(), PharmEasyActivity::class.java)
                pharmEasy.putExtra("url", benefitList.url ?: "")
                pharmEasy.putExtra("title", benefitList.topActionDisplayName?: "")
                pharmEasy.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(pharmEasy)
            } else if (benefitList.redirectionKey?.lowercase().equals("pharmeasy_medical_devices", true)) {
                val pharmEasy = Intent(ActivHealthApplication.getInstance(), PharmEasyMedicineOrderActivity::class.java)
                pharmEasy.putExtra("url", benefitList.url ?: "")
                pharmEasy.putExtra("title", benefitList.topActionDisplayName?: "")
                pharmEasy.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(pharmEasy)
            } else if (benefitList.redirectionKey?.lowercase().equals("Thyrocare", true)) {
                val diagnostics = Intent(ActivHealthApplication.getInstance(), DiagnosticsTestActivity::class.java)
                diagnostics.putExtra("url", benefitList.url ?: "")
                diagnostics.putExtra("title", benefitList.topActionDisplayName?: "")
                diagnostics.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(diagnostics)
            } else {

                // When an API call is flagged and a url exists, this branch runs before every
                // substring key below. An item with `isAPICall` set therefore never reaches those
                // screens.
                if (benefitList.isAPICall && !benefitList.url.isNullOrEmpty()) {
                    navigation.apiCallForWebUrl(benefitList.url ?: "", benefitList.topActionDisplayName?: "")
                    return@setOnClickListener
                }
                // From here on, keys are matched as substrings, and the first match in this order
                // wins. Matching is case-sensitive, so "Mpower" needs that exact capital. For
                // example, "home_ask_dietician" opens the dietician screen.
                if (benefitList.redirectionKey.contains("inner_hour")) {
                    context.startActivity(Intent(context, MeditationAudioActivity::class.java), null)
                } else if (benefitList.redirectionKey.contains("active_age")) {
                    navigationHome.navigateActiveAge()
                } else if (benefitList.redirectionKey.contains("breathing_exercise")) {
                    context.startActivity(Intent(context, BreathingDashboardActivity::class.java), null)
                } else if (benefitList.redirectionKey.contains("ha_booking")) {
                    mListener.navigateToDHA()
                } else if (benefitList.redirectionKey.contains("happiness_quotient")) {
                    mListener.callHappinessQuotientAPI()
                } else if (benefitList.redirectionKey.contains("Mpower")) {
                    mListener.navigateToHappinessBuddy()
                } else if (benefitList.redirectionKey.contains("mental_helpline")) {
                    navigationHome.navigateHHS()

                } else if (benefitList.redirectionKey.contains("health_coach")){
                    // Marks the counsellor flag as seen the first time the health coach card is
                    // used; navigation happens either way.
                    if(permPermPref!=null && permPermPref!!.callACouncellorNew == false) {
                        permPermPref!!.callACouncellorNew= true
                    }
                    navigation.navigateToHealthCoach()
                }
                else if (benefitList.redirectionKey.contains("call_a_doctor")) {
                    if (context != null) {
                        // The doctor, counsellor, specialist, dietician and smoking-cessation
                        // branches each pass "DrivenFrom" = "Home Screen" as the source label.
                        val intent = Intent(context, DoctorOnCallActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                } else if (benefitList.redirectionKey.contains("chat_with_doctor")) {
                    if (context != null) {
                        val intent = Intent(context, AskADoctorActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                } else if (benefitList.redirectionKey.contains("call_a_counsellor")) {
                    if (context != null) {
                        val intent = Intent(context, CounsellorOnCallActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                } else if (benefitList.redirectionKey.contains("ask_specialist")) {
                    if (context != null) {
                        val intent = Intent(context, AskASpecialistActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                } else if (benefitList.redirectionKey.contains("quit_smoking_program")) {
                    if (context != null) {
                        val intent = Intent(context, SmokeCessationProgramActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                } else if (benefitList.redirectionKey.contains("ask_dietician")) {
                    if (context != null) {
                        val intent = Intent(context, AskADieticianActivity::class.java)
                        intent.putExtra(
                            "DrivenFrom",
                            "Home Screen"
                        )
                        context.startActivity(intent, null)
                    }
                }
                else if (benefitList.redirectionKey.contains(context.getString(R.string.visit_a_dentist))) {
                    // This key is matched against a string resource rather than a literal, so the
                    // matched text follows the resource value. The dental flag is set once before
                    // the dental plan screen opens.
                    if(permPermPref!=null && permPermPref!!.visitADentist == false) {
                        permPermPref!!.visitADentist= true
                    }
                    if (context != null) {
                        val intent = Intent(context, MyDentalPlanActivity::class.java)
                        context.startActivity(intent, null)
                    }
                }
                else if (benefitList.redirectionKey.contains("book_medical_consultation_retailrider")) {
                    // "book_medical_consultation_retailrider" is tested before the "visit"
                    // variant. The two substrings differ, so a key matches only one of them. This
                    // branch also sets the medical-consult flag.
                    if(permPermPref!=null && permPermPref!!.medicalConsult == false) {
                        permPermPref!!.medicalConsult= true
                    }
                    val intent = Intent(context, MedicalConsultationActivity::class.java)
                    context.startActivity(intent, null)
                }
                else if (benefitList.redirectionKey.contains("book_medical_consultation_visit", true)) {
                    //Open new screen of Teleconsultation here by passing url inside intent
                    val fitnessPartner = Intent(ActivHealthApplication.getInstance(), TeleconsultationActivity::class.java)
                    fitnessPartner.putExtra("url", benefitList.url ?: "")
                    fitnessPartner.putExtra("title", benefitList.topActionDisplayName?: "")
                    fitnessPartner.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(fitnessPartner)
                }
                else if (benefitList.redirectionKey.contains("second_e_opinion")) {
                    val intent = Intent(context, SecondOpinionAssistAmericaActivity::class.java)
                    context.startActivity(intent, null)
                }
                else if (benefitList.redirectionKey.contains("travel_medical_emergency")) {
                    val intent = Intent(context, TravelEmergencyServicesActivity::class.java)
                    context.startActivity(intent, null)
                }
                else {
                    //Open web view if url is available only
                    if (!benefitList.url.isNullOrEmpty() && benefitList.topActionDisplayName != null) {

                        // Here `url` can hold a screen token instead of a web address.
                        // "physiologicalMarker", "learningCenter" and "nutritionAndFibre" go to
                        // the listener's PWA navigation, and "diabetesRiskTest" opens the
                        // questionnaire. Both return before the web view step.
                        when (benefitList.url) {
                            "physiologicalMarker", "learningCenter", "nutritionAndFibre" -> {
                                mListener.navigateAktivoPWAFromWellBeingTools(benefitList.url)
                                return@setOnClickListener
                            }
                            "diabetesRiskTest"->{
                                val diabetesRiskQuestion = Intent(context, DiabetesRiskQuestion::class.java)
                                context.startActivity(diabetesRiskQuestion, null)
                                return@setOnClickListener
                            }

                        }
                        val clickQuickAction = Intent(context, WebViewActivity::class.java)
                        clickQuickAction.putExtra("url", benefitList.url + "&fromApp=1")
                        clickQuickAction.putExtra("title", benefitList.topActionDisplayName)
                        context.startActivity(clickQuickAction)
                    } else {
                        // Shown when the fallback has no usable url or title; the card then opens
                        // nothing.
                        Utilities.showToastMessage(context.getString(R.string.api_failed_error_msg), context)

                    }
                }
            }
        }
    }

    /**
     * A new Coil ImageLoader with an SVG decoder is built on every call and not kept, so each SVG
     * icon load sets up its own loader.
     */
    fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry(ComponentRegistry.Builder().add(SvgDecoder(context)).build())
            .build()
        // Hardware bitmaps are turned off and the image crossfades into `imageView`. A null
        // `imageURL` is passed on to Coil as-is.
        val request = ImageRequest.Builder(context)
            .data(imageURL)
            .allowHardware(false)
            .crossfade(true)
            .target(imageView)
            .build()
        // The request is enqueued and runs asynchronously. This method returns before the image is
        // shown, and the result is written straight into the target view.
        imageLoader.enqueue(request)
    }


}
