/*
 * Binds one row of the profile and more-options list from a ProfileLandingListModel and sends taps
 * on that row to navigation. A tap compares the row's title with localized string resources and
 * calls the matching MoreOptionNavigation method. The my-benefits row instead toggles an inline
 * benefits panel in place. That expanded or collapsed state lives only in the binding's views: the
 * panel's visibility, the arrow icon, the background and the card listeners. For that reason
 * bindMoreOption sets the collapsed baseline before any tap.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AssistAmerica.SecondOpinionAssistAmericaActivity
import com.selmevio.insurance.Dashboard.AssistAmerica.TravelEmergencyServicesActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.RowMyPolicyBinding
import com.selmevio.insurance.models.ProfileLandingListModel

class MyPolicyViewHolder(
    parent: ViewGroup,
    private val navigation: MoreOptionNavigation,
    private val ctx: Context
) : BaseDataBindingViewHolder<RowMyPolicyBinding, ProfileLandingListModel>(
    parent,
    R.layout.row_my_policy,
    4
) {

    /**
     * Shows the data and also installs the row's click listener, so it must run for each binding
     * before the row can react to taps.
     */
    fun bindMoreOption(
        moreListData: ProfileLandingListModel,
        position: Int
    ) {

        // After the base bind presents the model, the next steps force the collapsed benefits
        // state, so each binding starts from the same baseline whatever an earlier tap left
        // behind.
        bind(moreListData)
        binding.llBenefits.visibility = View.GONE
        binding.cardEmergEvac.setOnClickListener { }
        binding.cardSecondOp.setOnClickListener { }
        binding.llProfile.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
        // The down arrow marks the expandable benefits row; other rows keep the icon defined in
        // the layout.
        if (moreListData.title.equals(ctx.getString(R.string.my_benefits), ignoreCase = true))
            binding.imgRightArrow.setImageResource(R.drawable.ic_down_arrow_brown)
        itemView.setOnClickListener { view ->

            when (moreListData.title) {
                ctx.getString(R.string.health_coach) -> {
                    navigation.navigateToHealthCoach()
                }
                ctx.getString(R.string.more_option_profile) -> {
                    navigation.navigateToProfile()
                }
                ctx.getString(R.string.policy_details) -> {
                    navigation.navigateToMyPolicy()
                }
                ctx.getString(R.string.my_docs) -> {
                    navigation.navigateToMyDocs()
                }
                ctx.getString(R.string.support) -> {
                    navigation.navigateToSupport()
                }
                ctx.getString(R.string.faqs) -> {
                    navigation.navigateToFAQ()
                }
                ctx.getString(R.string.claim) -> {
                    navigation.navigateToClaims()
                }
                ctx.getString(R.string.cashless_hospitals) -> {
                    navigation.navigateToNetwork()
                }
                ctx.getString(R.string.health_record) -> {
                    navigation.navigateToEHR()
                }
                ctx.getString(R.string.my_benefits) -> {
                    // The panel's visibility serves as the toggle state: GONE means collapsed, so
                    // this tap expands it.
                    if (binding.llBenefits.visibility == View.GONE) {
                        binding.llBenefits.setVisibility(View.VISIBLE)
                        binding.imgRightArrow.setImageResource(R.drawable.ic_up_arrow_brown)
                        // The card listeners are attached only while the panel is expanded and are
                        // replaced by empty ones on collapse, so the cards launch screens only
                        // while they are shown.
                        binding.cardSecondOp.setOnClickListener {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent(
                                    "profile",
                                    "click-item",
                                    "profile-knowPolicy_secondEOpinion",
                                    null
                                )
                            // Each card first logs its own analytics event and then starts its
                            // Activity from ctx.
                            val intent = Intent(
                                ctx,
                                SecondOpinionAssistAmericaActivity::class.java
                            )
                            ctx?.startActivity(intent)
                        }
                        binding.llProfile.setBackgroundColor(
                            ContextCompat.getColor(
                                ctx!!,
                                R.color.fitness_type_bg
                            )
                        )
                        binding.cardEmergEvac.setOnClickListener {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent(
                                    "profile",
                                    "click-item",
                                    "profile-knowPolicy_travelMedicalEmergency",
                                    null
                                )
                            val intent = Intent(
                                ctx,
                                TravelEmergencyServicesActivity::class.java
                            )
                            ctx.startActivity(intent)
                        }
                        // The expand event is logged once for each expanding tap, after the card
                        // listeners are in place.
                        ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("myProfile", "click-item", "policyBenefits_expand", null)
                    } else {
                        // Collapsing undoes each expand step: it hides the panel, restores the
                        // down arrow, replaces the card listeners with empty ones and resets the
                        // background to white.
                        ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent("myProfile", "click-item", "policyBenefits_collapse", null)
                        binding.llBenefits.setVisibility(View.GONE)
                        binding.imgRightArrow.setImageResource(R.drawable.ic_down_arrow_brown)
                        binding.cardEmergEvac.setOnClickListener { }
                        binding.cardSecondOp.setOnClickListener { }
                        binding.llProfile.setBackgroundColor(
                            ContextCompat.getColor(
                                ctx!!,
                                R.color.white
                            )
                        )
                    }
                }
                ctx.getString(R.string.more_option_refer_friend) -> {
                    navigation.navigateToReferFriend()
                }
                ctx.getString(R.string.settings) -> {
                    navigation.navigateToSettings()
                }
            }
        }
    }
}
