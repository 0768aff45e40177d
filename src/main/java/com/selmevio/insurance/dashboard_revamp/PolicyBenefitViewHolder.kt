/*
 * Binds one QuickActionsData item into a policy-benefit tile and turns a tap on it into analytics
 * events plus navigation. bindSuggestion fills the title, the optional tag and the icon, then
 * installs a click listener. On a tap, the listener logs the event, and logs a screen name when
 * redirectionKey is set. It then either hands an API-backed URL to HomeRevampNavigation or chooses
 * a destination activity by redirectionKey, falling back to WebViewActivity when online.
 * ActiveDayzPermPref flags are switched on the first time some destinations are opened.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.ItemPolicyBenefitsBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.MedicalConsultationActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI

/**
 * The context is used for every Glide load, preference read and startActivity call; navigation
 * serves the health-coach and API-URL branches.
 */
class PolicyBenefitViewHolder(
    parent: ViewGroup,
    var context: Context,
    private val navigation: HomeRevampNavigation
): BaseDataBindingViewHolder<ItemPolicyBenefitsBinding, QuickActionsData>(parent,
    R.layout.item_policy_benefits, 4){ // 4: data binding variable id

    /**
     * Recreated on every bind and read only inside the click listener, so it is null until
     * bindSuggestion has run at least once.
     */
    private var prefHelper: PrefHelper? = null
    /**
     * Persistent flags that mark first use of the health coach, dentist and medical-consultation
     * destinations; built once per holder from the constructor context.
     */
    private var permPermPref = ActiveDayzPermPref(context)

    /**
     * position is not read; only the item's fields matter. Each call replaces the click listener,
     * so a recycled holder acts on the item it was last bound to.
     */
    fun bindSuggestion(benefitList: QuickActionsData, position: Int) {
        prefHelper = PrefHelper(context)
        binding.txtTitle.text = benefitList.topActionDisplayName
        // Null and empty tag names both hide the tag with GONE, so it takes no space in the tile.
        if (!benefitList.tagName.isNullOrEmpty()){
            binding.txtTagName.visibility = View.VISIBLE
            binding.txtTagName.text = benefitList.tagName
        } else{
            binding.txtTagName.visibility = View.GONE
        }
        // DiskCacheStrategy.ALL makes Glide keep both the original and the transformed image on
        // disk.
        if (benefitList.actionImageIcon != null) {
            Glide.with(context).load(benefitList.actionImageIcon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.imgIcon)
        }

        itemView.setOnClickListener {
            // getDefaultInstance may return null, hence the safe call on pushEvent below.
            val cleverTapApi = CleverTapAPI.getDefaultInstance(
                context
            )
            val bundle = Bundle()
            // A missing membership id, customer type or display name is sent as an empty string
            // rather than left out.
            bundle.putString("member_id", prefHelper?.membershipId ?: "")
            bundle.putString("customer_type", Utilities.getCustomerType() ?: "")
            bundle.putString("benefit_name", benefitList.topActionDisplayName ?: "")
            // The same event name goes to the app's analytics wrapper with the full bundle and to
            // CleverTap with only the benefit name.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("", "", "tap_policy_benefits", bundle)
            cleverTapApi?.pushEvent("tap_policy_benefits", mapOf(
                "benefit_name" to (benefitList.topActionDisplayName ?: "")
            ))

            if (!benefitList.redirectionKey.isNullOrEmpty()) {

                // Spaces in the key become underscores and the result is lowercased, e.g. "Ask
                // Dietician" gives "widget_ask_dietician"; "health_scan" for a corporate user
                // gives "widget_health_scan_corporate".
                val screenName = if (benefitList.redirectionKey == "health_scan"){
                    if (prefHelper?.corporateUser == true){
                        "widget_" + benefitList.redirectionKey.replace(" ","_").lowercase() + "_corporate"
                    } else {

                        val productName = prefHelper?.productName

                        // Both freemium product names match case-insensitively, and so does an
                        // empty name. A null name equals none of them, so it gets the retail
                        // suffix.
                        if (productName.equals("freemiumwithoutwellnessid",true) ||
                            productName.equals("freemiumwithwellnessid",true)  ||
                            productName.equals("",true)){
                            "widget_" + benefitList.redirectionKey.replace(" ","_").lowercase() + "_freemium"
                        } else {
                            "widget_" + benefitList.redirectionKey.replace(" ","_").lowercase() + "_retail"
                        }
                    }
                } else {
                    "widget_" + benefitList.redirectionKey.replace(" ","_").lowercase()
                }

                // Sent only when redirectionKey is non-empty, after the tap event above.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                    "module_wellness_benefits ",
                    screenName,
                    null)
            }

            // An API-backed item with a URL skips redirectionKey routing entirely: the URL and
            // title go to navigation and no activity is started here.
            if (benefitList.isAPICall && !benefitList.url.isNullOrEmpty()){
                navigation.apiCallForWebUrl(benefitList.url ?: "", benefitList.topActionDisplayName ?: "")
                return@setOnClickListener
            }

            // A null key is routed as the empty string. It matches no literal branch, so it
            // reaches the web-view fallback unless it equals the visit_a_dentist string.
            when(benefitList.redirectionKey ?: ""){
                "health_coach" -> {
                    // The flag is only ever set to true here, recording that the feature was used;
                    // this holder never clears it.
                    if (!permPermPref.callACouncellorNew){
                        permPermPref.callACouncellorNew = true
                    }
                    navigation.navigateToHealthCoach()
                }
                "call_a_doctor" ->{
                    // Each wellness-coaching activity gets DrivenFrom set to "Home Screen"; the
                    // dental, consultation, second-opinion and travel activities below get no
                    // extras.
                    val intent = Intent(context, DoctorOnCallActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                "chat_with_doctor" ->{
                    val intent = Intent(context, AskADoctorActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                "call_a_counsellor" ->{
                    val intent = Intent(context, CounsellorOnCallActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                "ask_specialist" ->{

                    val intent = Intent(context, AskASpecialistActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                "quit_smoking_program" ->{
                    val intent = Intent(context, SmokeCessationProgramActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                "ask_dietician" ->{
                    val intent = Intent(context, AskADieticianActivity::class.java).apply {
                        putExtra("DrivenFrom", "Home Screen")
                    }
                    context.startActivity(intent, null)
                }
                // This branch compares the key with a string resource rather than a literal, so
                // whether it matches depends on that resource's value.
                context.getString(R.string.visit_a_dentist) -> {
                    if (!permPermPref.visitADentist){
                        permPermPref.visitADentist = true
                    }
                    val intent = Intent(context, MyDentalPlanActivity::class.java).apply {
                    }
                    context.startActivity(intent, null)
                }
                "book_medical_consultation_retailrider" -> {
                    // As with the dentist flag, this only records first use before opening the
                    // consultation screen.
                    if (!permPermPref.medicalConsult){
                        permPermPref.medicalConsult = true
                    }
                    val intent = Intent(context, MedicalConsultationActivity::class.java).apply {
                    }
                    context.startActivity(intent, null)
                }

                "second_e_opinion" -> {
                    val intent = Intent(context, SecondOpinionAssistAmericaActivity::class.java).apply {
                    }
                    context.startActivity(intent, null)
                }
                "travel_medical_emergency" -> {
                    val intent = Intent(context, TravelEmergencyServicesActivity::class.java).apply {
                    }
                    context.startActivity(intent, null)
                }
                else -> {
                    // Offline, the tap only shows a toast. Online, the web view opens only when
                    // both url and display name are non-null; otherwise nothing happens.
                    if (Utilities.isOnline(context)) {
                        if (benefitList.url != null && benefitList.topActionDisplayName != null) {
                            val intent2 = Intent(context, WebViewActivity::class.java).apply {
                                putExtra("url", benefitList.url)
                                putExtra("title", benefitList.topActionDisplayName)
                            }
                            context.startActivity(intent2, null)
                        }
                    } else Utilities.showToastMessage(
                        context.getString(R.string.no_internet_desc),
                        context
                    )
                }
            }


        }
    }

}
