/*
 * Binds one quick-action card on the home screen and turns a tap on it into an analytics event
 * plus a navigation. On bind, the card's data goes to the base holder's bind, the icon URL is
 * loaded as an SVG through Coil, and the title text is set. The click handler always logs first.
 * It then either opens the card's url in WebViewActivity, or dispatches on redirectionKey to an
 * activity launch or to one of the two navigation objects. Branches that open a web page check
 * connectivity first and show a no-internet toast when offline.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.TopActionData
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ItemQuickActionsCardBinding
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.util.Locale

/**
 * ctx is used for every intent, toast and preference read. navigation serves the health coach,
 * pharmacy, WelcomeCure and doctor-specialist keys, while homeNavigation serves the HHS, healthy
 * heart, policy-tab, policy and health-assessment keys.
 */
class TopActionViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val navigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation
) : BaseDataBindingViewHolder<ItemQuickActionsCardBinding, TopActionData>(
    parent, R.layout.item_quick_actions_card, 4
) {

    /**
     * Runs on every bind and sets a new click listener each time, which replaces the previous one,
     * so a recycled view reacts with the data of the item it was last bound to.
     */
    fun bindSuggestion(actionItemDto: TopActionData, position: Int) {
        with(binding) {
            bind(actionItemDto)

            // Skipped when the icon URL is null or empty, so no image request is made for such
            // cards.
            if (!actionItemDto.actionImageIcon.isNullOrEmpty()) {
                loadSVGFromURL(actionItemDto.actionImageIcon.toString(), imgIcon)
            }

            // Falls back to an empty title when the display name is null.
            txtTitle.text = actionItemDto.topActionDisplayName ?: ""

            itemView.setOnClickListener {
                // A card whose redirectionKey is "ha_booking" (ignoring case) logs a fixed event.
                // Any other card logs an event derived from its display name.
                if (actionItemDto.redirectionKey.equals("ha_booking", true)) {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "dha",
                        "entry_point_Home Screen",
                        "text_click_Book health assessment",
                        null
                    )
                } else {
                    // Example: a display name of "Raise Claim" gives the label "text_raise_claim";
                    // only spaces are replaced, and lowercasing uses the device's default locale.
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "screen_homescreen",
                        "module_top_actions_for_you",
                        "text_" + actionItemDto.topActionDisplayName.replace(
                            " ",
                            "_"
                        ).lowercase(Locale.getDefault()),
                        null
                    )
                }
                // A non-empty url takes priority over redirectionKey: such a card opens the url in
                // WebViewActivity when online and never reaches the key switch below, whatever its
                // key.
                if (!actionItemDto.url.isNullOrEmpty()) {
                    if (Utilities.isOnline(ctx)) {
                        var intent = Intent(ctx, WebViewActivity::class.java)
                        intent.putExtra("url", actionItemDto.url)
                        // The display name becomes the web view title, or an empty string when it
                        // is null.
                        intent.putExtra(
                            "title",
                            actionItemDto.topActionDisplayName ?: ""
                        )
                        ctx.startActivity(intent, null)
                    } else {
                        Utilities.showToastMessage(ctx.getString(R.string.no_internet_desc), ctx)
                    }
                } else {
                    // Reached only when url is null or empty. A null key becomes "" and, like any
                    // key not listed, matches no branch, so the tap then does nothing beyond the
                    // analytics event. Matching here is exact and case-sensitive, unlike the
                    // ha_booking check above.
                    when (actionItemDto.redirectionKey ?: "") {
                        "BMI_Calculator" -> {
                            if (Utilities.isOnline(ctx)) {
                                // Opens the web view only when both url and display name are
                                // non-null; otherwise an online tap does nothing visible.
                                if (actionItemDto.url != null && actionItemDto.topActionDisplayName != null) {
                                    val intent = Intent(ctx, WebViewActivity::class.java)
                                    intent.putExtra("url", actionItemDto.url)
                                    intent.putExtra(
                                        "title",
                                        actionItemDto.topActionDisplayName
                                    )
                                    ctx.startActivity(intent, null)
                                }
                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                )
                            }
                        }

                        "ask_a_doctor_topaction" -> {
                            // Passes DrivenFrom = "Home Screen" as an extra, as the other
                            // consultation and second-opinion branches do.
                            val intent = Intent(ctx, AskADoctorActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            ctx.startActivity(intent, null)
                        }

                        "chat_with_specialist" -> {
                            // chat_with_specialist and ask_a_specialist_topaction start the same
                            // activity with the same extra.
                            val intent = Intent(ctx, AskASpecialistActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            ctx.startActivity(intent, null)
                        }

                        "ask_a_dietician_topaction" -> {
                            val intent = Intent(ctx, AskADieticianActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            (ctx).startActivity(
                                intent,
                                null
                            )
                        }

                        "ask_a_specialist_topaction" -> {
                            val intent = Intent(ctx, AskASpecialistActivity::class.java)
                            intent.putExtra("DrivenFrom", "Home Screen")
                            ctx.startActivity(intent, null)
                        }

                        "doctor_on_call_topaction" -> {
                            // doctor_on_call_topaction and call_a_doctor both start
                            // DoctorOnCallActivity with the same extra.
                            var intent = Intent(ctx, DoctorOnCallActivity::class.java);
                            intent.putExtra("DrivenFrom", "Home Screen");
                            ctx.startActivity(intent, null);
                        }

                        "call_a_doctor" -> {
                            if (ctx != null) {
                                var intent = Intent(ctx, DoctorOnCallActivity::class.java);
                                intent.putExtra("DrivenFrom", "Home Screen");
                                ctx.startActivity(
                                    intent,
                                    null
                                );
                            }
                        }

                        "therapist_topaction" -> {
                            // Handled by homeNavigation rather than by starting an activity here.
                            homeNavigation.navigateHHS()
                        }

                        "raise_claim" -> {
                            // The stored membership id is put in a bundle, logged as
                            // home_raise_claim, and then ClaimsRaiseNewActivity is started with
                            // host = "claims".
                            val bundle = Bundle()
                            bundle.putString(
                                "member_id",
                                PrefHelper(ctx).membershipId
                            )
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "",
                                "",
                                "home_raise_claim",
                                bundle
                            )

                            val hostIntent = Intent(ctx, ClaimsRaiseNewActivity::class.java)
                            hostIntent.putExtra("host", "claims")
                            ctx.startActivity(hostIntent, null)
                        }

                        "claims_landing" -> {
                            // Starts the same claims activity as raise_claim, but with no host
                            // extra and no analytics event.
                            val intent = Intent(ctx, ClaimsRaiseNewActivity::class.java)
                            ctx.startActivity(intent, null)
                        }

                        "track_claims" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "member_id",
                                PrefHelper(ctx).membershipId
                            )
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "",
                                "",
                                "home_track_claim",
                                bundle
                            )

                            // After logging home_track_claim, this opens HostingActivity with host
                            // = "claims", whereas raise_claim opens ClaimsRaiseNewActivity.
                            val hostIntent = Intent(
                                ctx,
                                HostingActivity::class.java
                            )
                            hostIntent.putExtra(
                                "host",
                                "claims"
                            )
                            ctx.startActivity(hostIntent, null)

                        }

                        "active_age" -> {
                            homeNavigation.navigateHealthyHeart()
                        }

                        "find_therapist_topaction" -> {
                            // Opens a fixed therapist URL with a fixed title, independent of the
                            // card's own data.
                            if (Utilities.isOnline(ctx)) {
                                var intent = Intent(ctx, WebViewActivity::class.java);
                                intent.putExtra("url", "https://therapists.example/therapists");
                                intent.putExtra("title", "Therapist");
                                ctx.startActivity(
                                    intent,
                                    null
                                );
                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                );
                            }
                        }

                        "abha_topaction" -> {
                            val bundle = Bundle()
                            bundle.putString(
                                "member_id",
                                PrefHelper(ctx).membershipId
                            )
                            // The create_abha event is sent before the connectivity check, so it
                            // is logged even when the device is offline.
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "",
                                "",
                                "create_abha",
                                bundle
                            )
                            if (Utilities.isOnline(ctx)) {
                                val intent = Intent(ctx, WebViewActivity::class.java)
                                intent.putExtra(
                                    "url",
                                    "https://insurer.example/healthinsurance/abha?fromApp=1"
                                );
                                intent.putExtra("title", "Abha Id");
                                ctx.startActivity(intent, null)
                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                );
                            }
                        }

                        "renew_policy" -> {
                            // Switches to the policy tab first, then clears the quick-renew
                            // first-time preference. The flag is written only while it is true, so
                            // later taps leave it untouched.
                            homeNavigation.navigateMyPolicyTab(false)
                            if (PrefHelper(ctx).isQuickRenewFirstTime) {
                                PrefHelper(ctx).isQuickRenewFirstTime = false
                            }
                        }

                        "cis_documents" -> homeNavigation.navigateMyPolicy()
                        "complete_profile" -> {
                            val intent = Intent(ctx, ProfileCompletionActivity::class.java)
                            ctx.startActivity(intent, null)
                        }

                        "zyla_topaction" -> {
                            // zyla_topaction, mfine_topaction and wc_topaction delegate to the
                            // HomeRevampNavigation callbacks instead of starting activities here.
                            navigation.navigateToHealthCoach()
                        }

                        "mfine_topaction" -> {
                            navigation.navigateToPharmacies()
                        }

                        "mdp_topaction" -> {
                            // Starts MyDentalPlanActivity with no extras.
                            ctx.startActivity(Intent(ctx, MyDentalPlanActivity::class.java), null)
                        }


                        "wc_topaction" -> {
                            navigation.navigateToWelcomeCure()
                        }

                        "travel_emergency_topaction" ->{
                            ctx.startActivity(Intent(ctx, TravelEmergencyServicesActivity::class.java), null)
                        }

                        "second_opinion_topaction" ->{
                            var intent = Intent(ctx, SecondOpinionAssistAmericaActivity::class.java);
                            intent.putExtra("DrivenFrom", "Home Screen");
                            ctx.startActivity(
                                intent,
                                null
                            );
                        }

                        "device_list" -> {
                            ctx.startActivity(Intent(ctx, SmartWatchConnectActivity::class.java), null)
                        }

                        "ha_booking" -> {
                            // A ha_booking tap sends two analytics events: the fixed dha event at
                            // the top of the listener and this health_assessment event carrying
                            // the member id.
                            val bundle = Bundle()
                            bundle.putString(
                                "member_id",
                                PrefHelper(ctx).membershipId
                            )
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "",
                                "",
                                "health_assessment",
                                bundle
                            )
                            val memberID = PrefHelper(ctx).membershipId

                            // The membership id is read again from preferences and handed to
                            // navigateBookHA.
                            homeNavigation.navigateBookHA(memberID)

                            val attributes = HashMap<String, String>()
                            attributes["Language"] = Locale.getDefault().language
                            attributes["CustomerID"] =
                                PrefHelper(ActivHealthApplication.getInstance()).membershipId
                            attributes["DrivenFrom"] = "Dashboard"

                        }

                        "my_policy_doc" -> homeNavigation.navigateMyPolicy()
                        "add_policy" -> navigation.navigateToDoctorSpecialist()
                    }
                }
            }
        }
    }

    // Loads an SVG icon into the image view through Coil's SVG decoder.
    private fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        // Exceptions thrown while building or enqueuing the request are printed and swallowed, so
        // binding continues. Failures during the asynchronous load itself surface inside Coil, not
        // here.
        try {
            if (!imageURL.isNullOrEmpty()) {
                // A new ImageLoader with the SVG decoder registered is built on every call, so
                // each bind that has an icon creates its own loader.
                val imageLoader = ImageLoader.Builder(ctx)
                    .componentRegistry {
                        add(SvgDecoder(ctx))
                    }
                    .build()
                // The request disables hardware bitmaps, applies a crossfade and targets the given
                // ImageView. enqueue starts it asynchronously and returns at once.
                val request = ImageRequest.Builder(ctx)
                    .data(imageURL)
                    .allowHardware(false)
                    .crossfade(true)
                    .target(imageView)
                    .build()

                imageLoader.enqueue(request)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
