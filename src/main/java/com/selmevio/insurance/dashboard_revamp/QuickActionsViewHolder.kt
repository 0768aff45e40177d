/*
 * Binds one quick-action card on the home dashboard and decides what a tap on it does.
 * bindSuggestion fills in the icon and title, then installs a click listener that reports the tap
 * to analytics before routing it. Routing follows a fixed priority. An API-backed URL goes to the
 * HomeRevampNavigation callback, and any other URL opens WebViewActivity when online. Only items
 * with no URL are matched on their redirection key, which opens an activity or calls a
 * HomeNavigation or HomeRevampNavigation target. loadSVGFromURL fetches the icon asynchronously
 * through an SVG-capable Coil loader.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import coil.ComponentRegistry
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
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.databinding.ItemQuickActionsCardBinding
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.MyDentalPlanActivity
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.profile_pic.ProfileCompletionActivity
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Locale

/**
 * Keeps the context and both navigation callbacks for the life of the holder, and needs both
 * callbacks because different redirection keys reach different ones.
 */
class QuickActionsViewHolder(
    parent: ViewGroup,
    private val ctx: Context,
    private val navigation: HomeRevampNavigation,
    private val homeNavigation: HomeNavigation
) : BaseDataBindingViewHolder<ItemQuickActionsCardBinding, QuickActionsData>(
    parent, R.layout.item_quick_actions_card, 4
) {

    /**
     * Recreated on every bind and read later inside the click listener for the member ID; it stays
     * null only until the first bind.
     */
    private var prefHelper: PrefHelper? = null

    /**
     * Must run on every bind and rebind, because it resets the icon, title and click listener so a
     * recycled row shows and acts on the new item only. The position argument is not read.
     */
    fun bindSuggestion(actionItemDto: QuickActionsData, position: Int) {

        prefHelper = PrefHelper(ctx)

        // Hands the item to the base class first; the icon and title are then set by hand below.
        bind(actionItemDto)
        // A missing or empty icon clears the image, so a recycled row never keeps the previous
        // item's icon.
        if (!actionItemDto.actionImageIcon.isNullOrEmpty())
            actionItemDto.actionImageIcon.let {
                loadSVGFromURL(it, binding.imgIcon)


            }
        else
            binding.imgIcon.setImageDrawable(null)

        // A null display name becomes an empty title, the same fallback used for the analytics
        // values and the WebView titles below.
        binding.txtTitle.text = actionItemDto.topActionDisplayName ?: ""

        // Replaces any listener from an earlier bind, and the lambda captures this actionItemDto,
        // so a tap always acts on the item bound last.
        itemView.setOnClickListener {

            // Built at tap time, so it picks up the current membership ID and customer type; each
            // null is replaced by an empty string.
            var propMap = Bundle()
            propMap.putString("member_id", prefHelper?.membershipId ?: "")
            propMap.putString("customer_type", Utilities.getCustomerType() ?: "")
            propMap.putString("action_name", actionItemDto.topActionDisplayName ?: "")

            val eventAttributes = HashMap<String, Any>()
            eventAttributes["action_name"] = actionItemDto.topActionDisplayName ?: ""
            // Pushed on every tap, whatever the routing outcome or the key; when there is no
            // default instance, the safe call skips the push.
            CleverTapAPI.getDefaultInstance(ctx)?.pushEvent("tap_top_action", eventAttributes)

            // The redirectionKey is compared here, ignoring case. A null key
            // never matches. This branch logs "quick_action_ha" with a fresh Bundle that holds
            // only member_id, so customer_type and action_name are not sent for it.
            if (actionItemDto.redirectionKey.equals("ha_booking", true)) {
                val propMap = Bundle()
                // Reads the ID through a new PrefHelper rather than the field, and without the
                // empty-string fallback used in the outer bundle.
                propMap.putString("member_id", PrefHelper(ctx).membershipId)
                (ActivHealthApplication.getInstance().analyticsClass).setFirebaseLogEvent(
                    "",
                    "",
                    "quick_action_ha",
                    propMap
                )
            } else
                (ActivHealthApplication.getInstance().analyticsClass).setFirebaseLogEvent(
                    "",
                    "",
                    "tap_top_action",
                    propMap
                )


            // Both conditions must hold, so an API item with an empty URL falls through. For
            // example, isAPICall true with url "" skips this branch, finds no URL below either,
            // and is routed by its redirectionKey.
            if (actionItemDto.isAPICall && !actionItemDto.url.isNullOrEmpty())
                navigation.apiCallForWebUrl(
                    actionItemDto.url ?: "",
                    actionItemDto.topActionDisplayName ?: ""
                )
            else {
                // A non-empty URL wins over the redirection key, so an item with a url and the key
                // "mdp_topaction" opens the URL, not the dental plan screen. The final else pairs
                // with this check. In it, keys are matched exactly and with case; a null key
                // becomes an empty string, and that or any unknown key matches no branch, so the
                // tap only sends analytics.
                if (!actionItemDto.url.isNullOrEmpty())
                    // Offline taps only show a toast; nothing is launched, queued or retried.
                    if (Utilities.isOnline(ctx)) {
                        ctx.startActivity(Intent(ctx, WebViewActivity::class.java).apply {
                            putExtra("url", actionItemDto.url)
                            putExtra("title", actionItemDto.topActionDisplayName ?: "")
                        })
                    } else {
                        Utilities.showToastMessage(ctx.getString(R.string.no_internet_desc), ctx)
                    }
                else
                    when (actionItemDto.redirectionKey ?: "") {
                        "policy_document", "my_policy_doc" -> homeNavigation.navigateMyPolicyTab(
                            true
                        )
                        "wc_topaction" -> navigation.navigateToWelcomeCure()
                        "ask_a_dietician_topaction" -> {
                            // The "DrivenFrom" extra tells the target screen where the user came
                            // from.
                            ctx.startActivity(Intent(ctx, AskADieticianActivity::class.java).apply {
                                putExtra("DrivenFrom", "Home Screen")
                            })
                        }
                        "find_therapist_topaction" -> {
                            // Uses a fixed URL instead of the item's own url, with the same online
                            // check and toast as the item-URL path.
                            if (Utilities.isOnline(ctx)) {
                                ctx.startActivity(Intent(ctx, WebViewActivity::class.java).apply {
                                    putExtra("url", "https://therapy.partner.example/therapists")
                                    putExtra("title", "Therapist")
                                })
                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                )
                            }
                        }
                        "ask_a_doctor_topaction" -> {
                            ctx.startActivity(Intent(ctx, AskADoctorActivity::class.java).apply {
                                putExtra("DrivenFrom", "Home Screen")
                            })
                        }
                        "ask_a_specialist_topaction", "chat_with_specialist" -> {
                            // Either key opens the specialist screen with the same origin extra.
                            ctx.startActivity(Intent(ctx, AskASpecialistActivity::class.java).apply {
                                putExtra("DrivenFrom", "Home Screen")
                            })
                        }
                        "call_a_doctor", "doctor_on_call_topaction" -> {
                            ctx.startActivity(Intent(ctx, DoctorOnCallActivity::class.java).apply {
                                putExtra("DrivenFrom", "Home Screen")
                            })
                        }
                        "therapist_topaction" -> homeNavigation.navigateHHS()
                        "renew_policy", "quick_renew" -> homeNavigation.navigateRenewPolicy()
                        "mdp_topaction" -> {
                            // Started with no extras, unlike the ask-a screens above.
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    MyDentalPlanActivity::class.java
                                )
                            )
                        }
                        "active_age" -> homeNavigation.navigateHealthyHeart()
                        "endorsements" -> navigation.navigatetEndorsement()
                        "add_policy" -> navigation.navigateToDoctorSpecialist()
                        "mfine_topaction" -> {
                            navigation.navigateToPharmacies()
                        }
                        "abha_topaction" -> {
                            // A fixed URL with the same online guard as the therapist branch.
                            if (Utilities.isOnline(ctx)) {
                                ctx.startActivity(Intent(ctx, WebViewActivity::class.java).apply {
                                    putExtra(
                                        "url",
                                        "https://www.insurer.example/healthinsurance/abha?fromApp=1"
                                    )
                                    putExtra("title", "Abha Id")
                                })
                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                )
                            }
                        }
                        "App_Tracker" -> {
                            homeNavigation.naviagateToApplicationTracker()
                        }
                        "zyla_topaction" -> navigation.navigateToHealthCoach()
                        "BMI_Calculator" -> {
                            // Online is checked first, then both url and title must be non-null.
                            // If either is null, the tap does nothing, and no toast is shown.
                            if (Utilities.isOnline(ctx)) {
                                if (actionItemDto.url != null && actionItemDto.topActionDisplayName != null) {
                                    ctx.startActivity(
                                        Intent(
                                            ctx,
                                            WebViewActivity::class.java
                                        ).apply {
                                            putExtra("url", actionItemDto.url)
                                            putExtra("title", actionItemDto.topActionDisplayName)

                                        })
                                }

                            } else {
                                Utilities.showToastMessage(
                                    ctx.getString(R.string.no_internet_desc),
                                    ctx
                                )
                            }
                        }

                        "second_opinion_topaction" -> {
                            // Gets the same origin extra as the ask-a screens; the travel
                            // emergency screen below is started without it.
                            ctx.startActivity(Intent(ctx,SecondOpinionAssistAmericaActivity::class.java).apply {
                                putExtra("DrivenFrom", "Home Screen")
                            })
                        }
                        "travel_emergency_topaction" -> {
                            ctx.startActivity(Intent(ctx,TravelEmergencyServicesActivity::class.java))
                        }
                        "complete_profile" -> {
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    ProfileCompletionActivity::class.java
                                )
                            )
                        }
                        "track_claims" -> {
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    HostingActivity::class.java
                                ).apply {
                                    // Passes host "claims" to the hosting screen, the same extra
                                    // that raise_claim adds to the claims activity below.
                                    putExtra("host", "claims")
                                }
                            )
                        }
                        "claims_landing" -> {
                            // Opens the same activity as raise_claim, but without the host extra.
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    ClaimsRaiseNewActivity::class.java
                                )
                            )

                        }
                        "raise_claim" -> {

                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    ClaimsRaiseNewActivity::class.java
                                ).apply { putExtra("host", "claims") })

                        }
                        "ha_booking" -> {
                            // Reached only for the exact lowercase key. The analytics check above
                            // ignores case, so a key like "HA_BOOKING" logs quick_action_ha yet
                            // navigates nowhere.
                            val memberID = PrefHelper(ctx).membershipId
                            homeNavigation.navigateBookHA(memberID)
                            // Event attributes are assembled here but not sent anywhere
                            val hsmpData = HashMap<String, String>()
                            hsmpData.put("Language", Locale.getDefault().language)
                            hsmpData.put(
                                "CustomerID",
                                PrefHelper(ActivHealthApplication.getInstance()).membershipId
                            )
                            hsmpData.put("DrivenFrom", "Dashboard")
                        }
                        "device_list" -> {
                            // Opens the watch connection screen with no extras.
                            ctx.startActivity(
                                Intent(
                                    ctx,
                                    SmartWatchConnectActivity::class.java
                                )
                            )
                        }

                    }
            }
        }
    }

    // Loads the icon through a Coil loader that has the SVG decoder registered
    fun loadSVGFromURL(
        imageURL: String?,
        imageView: ImageView
    ) {
        // A new loader is built on every call and is not reused across binds or rows. The SVG
        // decoder is registered so that SVG responses can be decoded into the view.
        val imageLoader = ImageLoader.Builder(ctx)
            .componentRegistry(
                ComponentRegistry.Builder().apply {
                    add(SvgDecoder(ctx))

                }.build()
            )
            .build()

        // Turns off hardware bitmaps and crossfades the result into the view. A null URL would be
        // passed on as is, though bindSuggestion only calls this with a non-empty one.
        val request = ImageRequest.Builder(ctx)
            .data(imageURL)
            .allowHardware(false)
            .crossfade(true)
            .target(imageView)

            .build()
        // Returns at once; the image is set on the view only when the asynchronous request
        // completes.
        imageLoader.enqueue(request)
    }
}
