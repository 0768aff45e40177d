/*
 * Runs a policy screen fragment with three parts: testimonial and product-recommendation lists
 * loaded from the network, a calculator, and a bottom sheet for linking a policy. The calculator
 * turns a seek bar value and a red, amber or green tab choice into a percentage shown on a
 * speedometer gauge. onCreateView sets up the binding and PrefHelper, then initView starts both
 * loads and resets the calculator, and setObservers attaches the recommendation observer. Seek bar
 * moves and tab taps both go through calculateHRPercent, which reads the shared tabSelected field
 * and the stored product name, picks a band helper and ends in setHRValue. A successful link by
 * member ID or policy number copies the returned user fields into PrefHelper and restarts the
 * dashboard activity in a fresh task.
 */
package com.selmevio.insurance.new_dashboard

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.ExploreProductAdapter
import com.selmevio.insurance.dashboard_revamp.models.GetProductRecommentationResponse
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.dashboard_revamp.models.TestimonialData
import com.selmevio.insurance.databinding.DialogAddPolicyMemberNewBinding
import com.selmevio.insurance.databinding.FragmentMyPolicyFreemiumBinding
import com.selmevio.insurance.login_Registration.RegisterSelectMemberActivity
import com.selmevio.insurance.login_Registration.VerifyAccountActivity
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.postlogin.TabSelected
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.speedview.components.Section
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps the screen's shared state: the view binding, two Koin-provided view models, the
 * preferences helper, the current add-policy sheet and its binding, and the selected calculator
 * tab. The sheet fields are replaced each time the sheet opens, so the link observers always act
 * on the newest sheet.
 */
class MyPolicyFreemiumFragment : Fragment() {
    /**
     * Assigned first thing in onCreateView; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyPolicyFreemiumBinding
    /**
     * Resolved lazily by Koin on first access. It holds the LiveData triggers and results for both
     * policy-link requests.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Must be set before initView runs. The band helpers read productName, and setHRValue's
     * analytics call reads membershipId, on the very first calculation.
     */
    private lateinit var prefHelper: PrefHelper
    /**
     * Set only by showAddPolicyMemberDialog. Both link observers read it, but they are registered
     * only from that sheet's buttons, so it is always set before they run.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogviewbinding: DialogAddPolicyMemberNewBinding
    /**
     * Its ordinal is passed as the position 0, 1 or 2 that picks a column in the band helpers and
     * the gauge colours. It starts as RED, but initView's call to enableGreen replaces it before
     * any user input.
     */
    private var tabSelected = TabSelected.RED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The steps must run in this order. The binding and PrefHelper have to exist before
        // initView touches views and preferences, and the recommendation observer is attached only
        // after the request trigger has been posted.
        binding = FragmentMyPolicyFreemiumBinding.inflate(inflater, container, false)
        prefHelper = PrefHelper(requireActivity())
        initView()
        setOnClicks()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // postValue delivers on a later main-thread pass, so the screen name reaches observers
        // asynchronously rather than during this call.
        homeRevampViewModel.screenName.postValue("MyPolicy")
        // Bound to viewLifecycleOwner, so the observer is removed when this fragment's view is
        // destroyed and re-added on the next onCreateView.
        homeRevampViewModel.getProductRecommendation.observe(
            viewLifecycleOwner, productRecommendationObserver
        )
    }

    private fun initView() {
        // initView also runs on every swipe refresh. Each refresh re-issues both requests and
        // resets the calculator to the green tab.
        setQuickActionsAPICall()
        setProductRecommendationAPICall()
        setHealthReturnSection()

    }

    /**
     * Sets up the calculator in a fixed order. enableGreen first computes a result from the
     * current seek bar progress. setMinMaxSpeed then fixes the gauge range at 0 to 365. Finally
     * setHRValue("0", 0) overwrites the gauge with 0% in position-0 colours, so the first visible
     * state is 0% whatever enableGreen produced. Each call sets the seek bar and tab listeners
     * again, which replaces the earlier ones rather than adding to them.
     */
    private fun setHealthReturnSection() {
        setADTitleText()
        enableGreen()
        binding.speedViewOnboardingHss.setMinMaxSpeed(0f, 365f)
        setActiveDayzText(binding.seekBarLuminosite.progress)
        setHRValue("0", 0)
        scaler()
        binding.seekBarLuminosite.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires for programmatic changes as well, since fromUser is ignored. The scaler's
            // animation to 10 therefore also updates the day text and reruns the calculation.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setActiveDayzText(progress)
                // Reads the tabSelected field at each tick, so moving the seek bar after a tab tap
                // uses the newly selected column.
                calculateHRPercent(progress, tabSelected.ordinal)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.onboardingLlRed.setOnClickListener {
            enableRed()
        }
        binding.onboardingLlAmber.setOnClickListener {
            enableAmber()
        }
        binding.onboardingLlGreen.setOnClickListener {
            enableGreen()
        }
        // Shows a tooltip below the icon with a 30 corner radius, 70 side margins and white text
        // in the light handbook font. It stays for 10000 ms.
        binding.imgActivDayzInMonth.setOnClickListener {
            val font = ResourcesCompat.getFont(
                requireActivity(),
                R.font.pf_handbook_pro_light
            )
            // Any exception from building or showing the tooltip is only printed, so a failed
            // tooltip leaves the screen unchanged.
            try {
                ViewTooltip
                    .on(
                        this,
                        binding.imgActivDayzInMonth
                    ) // Fragment or ActionView
                    .corner(30)
                    .duration(10000L)
                    .margin(70, 0, 70, 0)
                    .textColor(Color.WHITE)
                    .textTypeFace(font)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text("Activ Dayz\u2122 helps us (and you!) track and maintain the recommended health activity levels on any given day. You can earn an Active Day\u2122 by walking 10,000 steps daily, burning 300 calories or working out at a partner gym location. Let's start now?")
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Uses the same tooltip settings as the icon above, with different text anchored to
        // imgHssInfo.
        binding.imgHssInfo.setOnClickListener {
            val font = ResourcesCompat.getFont(
                requireActivity(),
                R.font.pf_handbook_pro_light
            )
            try {
                ViewTooltip
                    .on(
                        this,
                        binding.imgHssInfo
                    ) // Fragment or ActionView
                    .corner(30)
                    .duration(10000L)
                    .margin(70, 0, 70, 0)
                    .textColor(Color.WHITE)
                    .textTypeFace(font)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text("The Healthy Heart Score\u2122 is an indicator of your current cardiovascular health. Complete a free Digital Health Assessment on the app to get your Healthy Heart Score\u2122.")
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets tabSelected before recalculating so the new position is used. It then restyles the
     * tabs: amber gets a solid colour and white text, and red and green become transparent with
     * black text. Setting a background colour on red and green also replaces any curved drawable
     * that enableRed or enableGreen put there.
     */
    private fun enableAmber() {
        tabSelected = TabSelected.AMBER
        calculateHRPercent(binding.seekBarLuminosite.progress, tabSelected.ordinal)
        binding.onboardingLlRed.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingLlAmber.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.hhs_amber_tab
            )
        )
        binding.onboardingLlGreen.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        binding.onboardingTxtAmber.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        binding.onboardingTxtGreen.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )
    }

    /**
     * Works like enableAmber but gives red the left-curved red drawable and white text. The other
     * two tabs are cleared to transparent with black text.
     */
    private fun enableRed() {
        tabSelected = TabSelected.RED
        calculateHRPercent(binding.seekBarLuminosite.progress, tabSelected.ordinal)
        binding.onboardingLlRed.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.tab_red_color_curve_left
        )
        binding.onboardingLlAmber.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingLlGreen.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        binding.onboardingTxtAmber.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )
        binding.onboardingTxtGreen.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )
    }

    /**
     * Plays the animator forward and then back (repeatCount 1, REVERSE) over 2000 ms each way. The
     * listener is added after start(), but it still receives the repeat callback, which only comes
     * when the first 2000 ms pass ends.
     */
    private fun scaler() {
        val animator = ObjectAnimator
            .ofPropertyValuesHolder(binding.seekBarLuminosite)
        animator.repeatCount = 1
        animator.duration = 2000
        animator.interpolator = DecelerateInterpolator()
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // Nudges the seek bar only when it still reads 0, animating progress to 10 over
                // 300 ms. For example, onProgressChanged(10) shows "10 days" and runs
                // calculateHRPercent(10, …), and since 10 is at most 47 the gauge stays at "0".
                if (binding.seekBarLuminosite.progress == 0) {
                    val animation1: ObjectAnimator = ObjectAnimator.ofInt(
                        binding.seekBarLuminosite, "progress",
                        10
                    )
                        .setDuration(300)
                    animation1.interpolator = AccelerateDecelerateInterpolator()
                    animation1.start()
                }
            }
        })
    }

    private fun setActiveDayzText(progress: Int) {
        // Shows the raw progress, so 0 gives "0 days" and 120 gives "120 days". No division by 12
        // happens here.
        binding.txtActivdayzCount.text = "${progress} days"
    }

    /**
     * Colours "Active Dayz™ in a year", which is 22 characters long. Indices 0 to 12 ("Active
     * Dayz™") are black, and 13 to 22 ("in a year") use black_opacity70. The space at index 12 has
     * no span.
     */
    private fun setADTitleText() {
        try {
            val spannableString =
                SpannableString("Active Dayz\u2122 in a year")
            spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black_opacity70
                    )
                ), 13, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtActivDayz.text = spannableString
        } catch (e: Exception) {
            e.printStackTrace()
            // If a span call throws, for example on out-of-range indices, the same text is shown
            // without colours.
            binding.txtActivDayz.text = "Active Dayz\u2122 in a year"
        }
    }

    /**
     * Works like enableRed with the roles swapped: green gets the right-curved green drawable and
     * white text, and red and amber become transparent with black text.
     */
    private fun enableGreen() {
        tabSelected = TabSelected.GREEN
        calculateHRPercent(binding.seekBarLuminosite.progress, tabSelected.ordinal)
        binding.onboardingLlRed.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingLlAmber.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        binding.onboardingLlGreen.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.tab_green_color_curve_right
        )
        binding.onboardingTxtRed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        binding.onboardingTxtAmber.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.black
            )
        )
        binding.onboardingTxtGreen.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
    }

    /**
     * Turns a seek bar value into a monthly count, then picks a band helper using the tab
     * position. A null progress or one of 47 or less leaves adCount at 0, so the result is "0".
     * Values from 48 to 274 are divided by 12 and rounded. Values of 275 and above are kept raw so
     * that they fall into the top two bands.
     */
    private fun calculateHRPercent(progress: Int?, selectedTabPosition: Int?) {
        Utilities.showLog("zzz_my_policy", "progress = $progress")
        Utilities.showLog("zzz_my_policy", "selectedTabPosition = $selectedTabPosition")
        var adCount = 0
        if (progress != null && progress > 47) {
            // The label is shown only above 47. Below that it becomes INVISIBLE, which keeps its
            // layout space so the views around it do not shift.
            binding.txtADCount.visibility = View.VISIBLE
            if (progress < 275) {
                // For example, 48 gives 4 and 120 gives 10. 274 gives 22.83, which rounds to 23,
                // so divided values never go above 23.
                adCount = divideAndRound(progress)
                binding.txtADCount.text = "Assuming you earn $adCount Active Dayz per month"
            } else {
                binding.txtADCount.text = "Assuming you earn 13+ Active Dayz / month"
                // For example, 300 stays 300 and lands in the 275..324 band, while 340 lands in
                // 325..365.
                adCount = progress
            }
        } else {
            binding.txtADCount.visibility = View.INVISIBLE
        }
        Utilities.showLog("zzz_my_policy", "adCount = $adCount")
        // The bands do not overlap and are checked in order. Divided values from 13 to 23 use
        // setHR13, and raw values from 275 to 365 use the last two helpers. A value above 365, or
        // below 0, falls to the final else and shows "0".
        if (adCount in 0..3) {
            setHRValue("0", selectedTabPosition)
        } else if (adCount in 4..6) {
            setHR4to6(selectedTabPosition)

        } else if (adCount in 7..9) {
            setHR7to9(selectedTabPosition)
        } else if (adCount in 10..12) {
            setHR10to12(selectedTabPosition)
        } else if (adCount in 13..274) {
            setHR13(selectedTabPosition)
        } else if (adCount in 275..324) {
            setHR275to324(selectedTabPosition)
        } else if (adCount in 325..365) {
            setHR325to365(selectedTabPosition)
        } else {
            setHRValue("0", selectedTabPosition)
        }
    }

    /**
     * In every band helper, the first substring in the product check already matches the other
     * three, so the condition is just productName containing that first string. In this band, a
     * match versus no match gives: position 0 → 1 or 1, position 1 → 2 or 2, position 2 → 4 or 6.
     * A null or other position sets nothing, so the gauge keeps its previous value.
     */
    private fun setHR4to6(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("1", selectedTabPosition)
            else
                setHRValue("1", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("2", selectedTabPosition)
            else
                setHRValue("2", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("4", selectedTabPosition)
            else
                setHRValue("6", selectedTabPosition)
        }
    }

    /**
     * Band 7–9. Match versus no match: position 0 → 2 or 2, position 1 → 4 or 5, position 2 → 8 or
     * 12.
     */
    private fun setHR7to9(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("2", selectedTabPosition)
            else
                setHRValue("2", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("4", selectedTabPosition)
            else
                setHRValue("5", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("8", selectedTabPosition)
            else
                setHRValue("12", selectedTabPosition)
        }
    }

    /**
     * Band 10–12. Match versus no match: position 0 → 3 or 4, position 1 → 6 or 7, position 2 → 12
     * or 18. For example, seek bar 120 becomes adCount 10, and on position 2 without a match the
     * gauge shows "18%".
     */
    private fun setHR10to12(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("3", selectedTabPosition)
            else
                setHRValue("4", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("6", selectedTabPosition)
            else
                setHRValue("7", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("12", selectedTabPosition)
            else
                setHRValue("18", selectedTabPosition)
        }
    }

    /**
     * Band for adCount 13 and up, which the divided path reaches with values 13 to 23. Match
     * versus no match: position 0 → 5 or 6, position 1 → 10 or 12, position 2 → 20 or 30.
     */
    private fun setHR13(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("5", selectedTabPosition)
            else
                setHRValue("6", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("10", selectedTabPosition)
            else
                setHRValue("12", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("20", selectedTabPosition)
            else
                setHRValue("30", selectedTabPosition)
        }
    }

    /**
     * Reached only with raw seek bar values from 275 to 324. Match versus no match: position 0 → 5
     * or 10, position 1 → 10 or 20, position 2 → 20 or 50.
     */
    private fun setHR275to324(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("5", selectedTabPosition)
            else
                setHRValue("10", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("10", selectedTabPosition)
            else
                setHRValue("20", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("20", selectedTabPosition)
            else
                setHRValue("50", selectedTabPosition)
        }
    }

    /**
     * Raw values from 325 to 365. Match versus no match: position 0 → 5 or 20, position 1 → 10 or
     * 40, position 2 → 20 or 100. The "100" here is the only value in any helper that makes
     * setHRValue's percentValue equal 1.
     */
    private fun setHR325to365(selectedTabPosition: Int?) {
        if (selectedTabPosition == 0) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("5", selectedTabPosition)
            else
                setHRValue("20", selectedTabPosition)
        } else if (selectedTabPosition == 1) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("10", selectedTabPosition)
            else
                setHRValue("40", selectedTabPosition)
        } else if (selectedTabPosition == 2) {
            if (prefHelper.productName.contains("Activ Care") || prefHelper.productName.contains("Activ CarePremier Plan") || prefHelper.productName.contains(
                    "Activ CareClassic Plan"
                ) || prefHelper.productName.contains("Activ CareStandard Plan")
            )
                setHRValue("20", selectedTabPosition)
            else
                setHRValue("100", selectedTabPosition)
        }
    }

    /**
     * Runs on every calculation, including each seek bar tick, so an analytics event goes out with
     * every change. s must parse as a float. All callers pass numeric literals.
     */
    private fun setHRValue(s: String, selectedTabPosition: Int?) {
        sendGA4EventsForHR(binding.seekBarLuminosite.progress.toString(), s)
        binding.txtOnboardingHrValue.text = "$s%"
        // Scales the percentage onto the gauge. For example, "12" gives 12 × 38.88 / 10.6 ≈ 44.02,
        // and "0" gives 0.
        val calculatedSpeed = s.toFloat() * 38.88f / 10.6f
        Utilities.showLog("zzz_my_policy", "setHRValue calculatedSpeed = $calculatedSpeed")
        // Animates the needle to the new value over 1000 ms.
        binding.speedViewOnboardingHss.speedTo(calculatedSpeed, 1000L)
        // Clearing first stops repeated calls from stacking sections on top of earlier ones.
        binding.speedViewOnboardingHss.sections.clear()
        // For example, "20" gives 0.2 and "100" gives 1.0.
        val percentValue = (s.toFloat() / 100)
        Utilities.showLog("zzz_my_policy", "setHRValue percentValue = $percentValue")
        // Only "100" from setHR325to365 reaches this branch, and it takes this path whatever the
        // tab position.
        if (percentValue == 1f) {
            // A full value is drawn as a single 0.99 section
            binding.speedViewOnboardingHss.addSections(
                Section(
                    0.99f,
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.already_register_color
                    )
                )
            )
        } else {
            // Each position adds a white_1 section at 0.99 first, then a coloured section at
            // percentValue. Position 0 uses member_id_red, position 1 speedometer_color and
            // position 2 already_register_color. A null or other position leaves the gauge with no
            // sections after the clear.
            if (selectedTabPosition == 0) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.99f,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white_1
                        )
                    )
                )
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        percentValue,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.member_id_red
                        )
                    )
                )
            } else if (selectedTabPosition == 1) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.99f,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white_1
                        )
                    )
                )
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        percentValue,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.speedometer_color
                        )
                    )
                )
            } else if (selectedTabPosition == 2) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.99f,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white_1
                        )
                    )
                )
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        percentValue,
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.already_register_color
                        )
                    )
                )
            }

        }
    }

    private fun setProductRecommendationAPICall() {
        // Posts null as a trigger to the view model. The result comes back only through
        // getProductRecommendation, which setObservers watches.
        homeRevampViewModel.getProductResponse.postValue(null)
    }

    private fun setQuickActionsAPICall() {
        // The progress dialog is shown before the request. The callback dismisses it first on
        // every outcome, success or failure.
        DialogUtility.showProgressDialog(activity, "Loading....")
        val response =
            GenericCallBack.OriginalResponse { isSuccess: Boolean, response: QuickActionsResponse? ->
                DialogUtility.dismissProgressDialog()
                if (!isSuccess) {
                    // A failed call is only logged, so the testimonial list keeps whatever state
                    // it already had.
                    Log.e("zzz", "setQuickActionsAPICall response error")
                    return@OriginalResponse
                }
                // Requires code 1 and a non-empty data list. setQuickActionsData then reads
                // testimonialData from the same response, not data.
                if (response?.data != null && response.code == 1 && response.data!!.size != 0) {
                    setQuickActionsData(response)
                    return@OriginalResponse
                }
                // Any other successful response hides the testimonial list.
                binding.rvPeopleRevew.visibility = View.GONE
            }
        // Builds a new API client for each call and enqueues the request. GenericCallBack passes
        // the result to the lambda above.
        RetrofitService.createServiceHomeUrl()
            .create(API::class.java)
            .quickActions
            .enqueue(GenericCallBack(requireActivity(), false, response))
    }

    /**
     * Hides the list when testimonialData is null or when building the adapter throws. A non-null
     * but empty list is passed on to setTestimonialAdaptorData, which then does nothing.
     */
    private fun setQuickActionsData(data: QuickActionsResponse) {
        try {
            val testimonialData = data.testimonialData
            if (testimonialData != null) {
                Utilities.showLog("zzz", "Testimonial Data list: $testimonialData")
                setTestimonialAdaptorData(testimonialData)
            } else {
                binding.rvPeopleRevew.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.rvPeopleRevew.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Applies only code-1 successes with a non-empty list. ERROR and LOADING are ignored, so the
     * grid keeps its previous adapter on failure.
     */
    private val productRecommendationObserver =
        Observer<Resource<GetProductRecommentationResponse>> { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data?.data != null && resource.data.code == 1 && (resource.data != null && resource.data.data != null && resource.data.data.size != 0)) {
                        // Results that arrive while the fragment is detached or hidden are
                        // dropped. Nothing retries them until the observer receives another value.
                        if (isAdded && isVisible && requireActivity() != null) {
                            requireActivity().runOnUiThread {
                                // Each success installs a new two-column grid layout manager and a
                                // new adapter built from the response list.
                                val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
                                binding.rvRecommended.layoutManager = gridLayoutManager
                                binding.rvRecommended.adapter = ExploreProductAdapter(
                                    requireActivity(), resource.data.data!!
                                )
                            }
                        }
                    }
                }
                Status.ERROR -> {

                }

                Status.LOADING -> {

                }
            }
        }

    private fun setOnClicks() {
        // Personal accounts link inside this screen through the bottom sheet. Corporate accounts
        // go to a separate verification activity.
        binding.personalAccountLayout.setOnClickListener {
            showAddPolicyMemberDialog()
        }
        binding.corporateAccountLayout.setOnClickListener {
            navigateToVerifyAccountActivity()
        }
        // Re-runs both requests and resets the calculator. The spinner is cleared at once, not
        // when the responses arrive.
        binding.swipeContainer.setOnRefreshListener {
            initView()
            binding.swipeContainer.isRefreshing = false
        }
        binding.txtGetQuote.setOnClickListener {
            // Logs the tap before opening the plans page in WebViewActivity, which receives the
            // page address and a title as extras.
            sendGA4Events("tap_get_quote")
            val catURL =
                "https://www.health-insurer.example/healthinsurance/health-insurance-plans?fromApp=1"
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", catURL)
            intent.putExtra("title", "View All Plans")
            requireActivity().startActivity(intent)
        }
    }

    private fun navigateToVerifyAccountActivity() {
        // Marks the user as corporate in preferences before VerifyAccountActivity starts.
        prefHelper.setCorporateUser(true)
        prefHelper.mobileNumber = prefHelper.mobileNumber
        val intent = Intent(requireActivity(), VerifyAccountActivity::class.java)
        // navigation from my policy for add corporate policy
        intent.putExtra("navigate_from", "switch_policy")
        requireActivity().startActivity(intent)
    }

    /**
     * Builds a fresh binding and BottomSheetDialog on every call and stores them in the shared
     * fields, which the link observers then use. The sheet cannot be cancelled, so back presses
     * and outside taps are ignored. Only imgCancel or a successful link closes it.
     */
    fun showAddPolicyMemberDialog() {
        dialogviewbinding =
            DialogAddPolicyMemberNewBinding.inflate(
                LayoutInflater.from(
                    requireActivity()
                )
            )
        dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(dialogviewbinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Switches to the policy-number tab: its title turns black and its underline and input
        // show, while the member ID tab greys out and its parts hide.
        dialogviewbinding.containerPolicyNo.setOnClickListener {
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewMemberIDLine.visibility = View.GONE
            dialogviewbinding.layoutMemberID.visibility = View.GONE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewPolicyNoLine.visibility = View.VISIBLE
            dialogviewbinding.layoutPolicyNo.visibility = View.VISIBLE
        }
        // The mirror of the handler above: it shows the member ID input and greys out the
        // policy-number tab.
        dialogviewbinding.containerMemberID.setOnClickListener {
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewMemberIDLine.visibility = View.VISIBLE
            dialogviewbinding.layoutMemberID.visibility = View.VISIBLE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewPolicyNoLine.visibility = View.GONE
            dialogviewbinding.layoutPolicyNo.visibility = View.GONE
        }

        // OnClick we should show the How to find your policy layout
        dialogviewbinding.lblHowToFindPolicyNo.setOnClickListener {
            // Swaps the link form for the help panel inside the same sheet. imgBack swaps them
            // back.
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.GONE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.VISIBLE
        }

        // Back from the how to find your policy layout to the link policy layout
        dialogviewbinding.imgBack.setOnClickListener {
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.VISIBLE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.GONE
        }

        dialogviewbinding.imgCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogviewbinding.editEnterMemberID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Add google analytics for MyPolicy fragment "PersonalAccount" clicks on 'Link Now' button
        dialogviewbinding.btnLinkPolicy.setOnClickListener {
            // Logged on every tap, before validation, so invalid or offline taps are counted as
            // well.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_add_policy", "widget_link_your_member_id", "button_link_now",
                null
            )
            // Input that is empty or only spaces shows the empty-ID message and sends nothing.
            if (TextUtils.isEmpty(dialogviewbinding.editEnterMemberID.text.toString().trim()))
            {
                dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                dialogviewbinding.lblNotMemberID.text = "Please enter memberid"
            } else if (dialogviewbinding.editEnterMemberID.text.length < 7) {
                // The length check counts the untrimmed text. For example, "123456 " has 7
                // characters and passes, while "123456" is rejected.
                dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                dialogviewbinding.lblNotMemberID.text = "Please enter valid memberid"
            } else {
                // Hides any earlier validation message once the input passes both checks.
                dialogviewbinding.containerNotMemberID.visibility = View.GONE
                // observe() runs on every valid tap, but LiveData ignores re-adding the same
                // observer with the same owner. The owner is this fragment's view, so the observer stays
                // registered after this dialog closes, until this fragment's view is gone.
                dashboardViewModel.addPolicyDashboardData.observe(
                    viewLifecycleOwner,
                    addPolicyDashboardObserver
                )
                // When offline, nothing is posted and no message is shown. The path is posted
                // before the trigger so the request reads the typed member ID.
                if (Utilities.isOnline(requireContext())) {
                    dashboardViewModel.path.postValue(dialogviewbinding.editEnterMemberID.text.toString())
                    dashboardViewModel.addPolicyDashboardResponse.postValue(null)
                }
            }
        }
        dialogviewbinding.btnLinkPolicy1.setOnClickListener {
            // The policy-number button logs the same event names as the member ID button, so the
            // two paths look the same in analytics.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_add_policy", "widget_link_your_member_id", "button_link_now",
                null
            )
            // A blank entry shows the empty message. An entry longer than 50 characters, counted
            // untrimmed, shows the "correct number" message.
            if (TextUtils.isEmpty(dialogviewbinding.editPolicyNo.text.toString().trim())) {
                dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                dialogviewbinding.lblNotPolicyNo.text = "Policy Number cannot Be Empty"
            } else if (dialogviewbinding.editPolicyNo.text.length > 50) {
                dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                dialogviewbinding.lblNotPolicyNo.text = "Please enter the correct policy number"
            } else {
                // The owner here is the activity, so this observer stays registered for as long as
                // the activity lives, beyond this fragment's view. Re-observing with the same
                // owner on later taps is ignored by LiveData.
                dashboardViewModel.addUserPolicyDetails.observe(
                    requireActivity(),
                    addUserPolicyNumer
                )
                if (Utilities.isOnline(requireContext())) {
                    // Only when online, the typed number is posted first, then the null trigger
                    // that starts the request.
                    dashboardViewModel.addPolicyNumberValue.postValue(dialogviewbinding.editPolicyNo.text.toString())
                    dashboardViewModel.addPolicyNumber.postValue(null)
                }
            }
        }
        // Shown with the member ID and policy-number tabs in their layout defaults; nothing here
        // selects one before display.
        dialog.show()
    }

    /**
     * Handles the member ID link result. LOADING shows the progress dialog, and SUCCESS and ERROR
     * dismiss it. On SUCCESS: code 1 with data stores the user and restarts the dashboard, code 0
     * shows a toast, and code 3 shows the message inside the sheet. Any other code only clears the
     * two labels.
     */
    private val addPolicyDashboardObserver = Observer { resource: Resource<RegisterOTPVerifyNewModel> ->
        when (resource.status) {
            Status.SUCCESS -> {
                // Clears earlier error and "already linked" labels before the new result decides
                // what to show.
                dialogviewbinding.containerNotMemberID.visibility = View.GONE
                dialogviewbinding.lblMemberIDLinked.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                if (resource.data?.code == 1 && resource.data.data != null) {
                    // The sheet is closed before the preferences are written and the next activity
                    // starts.
                    dialog.dismiss()
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy", "widget_link_your_member_id", "success_link_now",
                        null
                    )

                    // Only non-null fields are copied, so a field missing from the response keeps
                    // the value stored earlier.
                    if (resource.data.data.userToken != null) {
                        prefHelper.token = resource.data.data.userToken
                    }
                    if (resource.data.data.memberId != null) {
                        prefHelper.membershipId = resource.data.data.memberId
                    }
                    if (resource.data.data.wellnessPartyId != null) {
                        prefHelper.wellnessId = resource.data.data.wellnessPartyId
                    }
                    if (resource.data.data.partyId != null) {
                        prefHelper.partyId = resource.data.data.partyId
                    }
                    if (resource.data.data.fullName != null) {
                        prefHelper.name = resource.data.data.fullName
                    }
                    if (resource.data.data.product != null) {
                        prefHelper.productName = resource.data.data.product
                    }
                    if (resource.data.data.policyNumber != null) {
                        prefHelper.policyNumber = resource.data.data.policyNumber
                    }
                    if (resource.data.data.profilePicture != null) {
                        prefHelper.profilePicture = resource.data.data.profilePicture
                    }
                    resource.data.data.flagTHB
                    // flagTHB is stored without a null check, unlike the fields above.
                    prefHelper.setIsWellbeingScoreAvailable(resource.data.data.flagTHB)
                    val intent =
                        Intent(requireContext(), DashboardActivity::class.java)
                    // These flags start the dashboard at the root of a new task and remove the
                    // current activity stack, so this screen goes away with it.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                else if (resource.data?.code == 0) {
                    // Code 0 logs a failure event and shows the server message as a toast when one
                    // is present. The sheet stays open.
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy", "widget_link_your_member_id", "fail_link_now_code 0",
                        null
                    )
                    if (resource.data != null && resource.data.msg != null) {
                        Utilities.showToastMessage(resource.data.msg, requireActivity())
                    }
                }
                else if (resource.data?.code == 3) {
                    // Code 3 shows the server message inline below the member ID field instead of
                    // as a toast.
                    if (resource.data != null && resource.data.msg != null) {
                        dialogviewbinding.lblMemberIDLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblMemberIDLinked.text = resource.data.msg
                    }
                }
            }

            Status.ERROR -> {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_add_policy", "widget_link_your_member_id", "fail_link_now",
                    null
                )
                // The toast appears only when the error resource carries a non-empty message.
                // Otherwise the failure is only logged.
                if (resource.data != null && !resource.data.msg.isNullOrEmpty()) Utilities.showToastMessage(
                    resource.data.msg,
                    requireActivity()
                )
                DialogUtility.dismissProgressDialog()
            }

            Status.LOADING -> {
                // The progress dialog stays up until a SUCCESS or ERROR result for this request
                // dismisses it.
                DialogUtility.showProgressDialog(
                    requireActivity(),
                    "Loading..Please Wait!"
                )
            }
        }
    }

    /**
     * Handles the policy-number link result in the same way as the member ID observer. The user
     * fields come from data.loginObject, and an extra code 2 case hands a member list to the
     * member selection screen.
     */
    private val addUserPolicyNumer = Observer { resource: Resource<AddUserPolicyNumberResponse> ->
        when (resource.status) {
            Status.SUCCESS -> {
                dialogviewbinding.lblPolicyNoLinked.visibility = View.GONE
                dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                DialogUtility.dismissProgressDialog()
                // Code 1 also needs loginObject. Without it, nothing from this branch runs.
                if (resource.data?.code == 1 && resource.data.data != null && resource.data.data.loginObject != null) {
                    dialog.dismiss()

                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy", "widget_link_your_member_id", "success_link_now",
                        null
                    )
                    if (resource.data.data.loginObject.userToken != null) {
                        prefHelper.token = resource.data.data.loginObject.userToken
                    }
                    if (resource.data.data.loginObject.memberId != null) {
                        prefHelper.membershipId = resource.data.data.loginObject.memberId
                    }
                    if (resource.data.data.loginObject.wellnessPartyId != null) {
                        prefHelper.wellnessId = resource.data.data.loginObject.wellnessPartyId
                    }
                    if (resource.data.data.loginObject.partyId != null) {
                        prefHelper.partyId = resource.data.data.loginObject.partyId
                    }
                    if (resource.data.data.loginObject.fullName != null) {
                        prefHelper.name = resource.data.data.loginObject.fullName
                    }
                    if (resource.data.data.loginObject.product != null) {
                        prefHelper.productName = resource.data.data.loginObject.product
                    }
                    if (resource.data.data.loginObject.policyNumber != null) {
                        prefHelper.policyNumber = resource.data.data.loginObject.policyNumber
                    }
                    if (resource.data.data.loginObject.profilePicture != null) {
                        prefHelper.profilePicture = resource.data.data.loginObject.profilePicture
                    }
                    resource.data.data.loginObject.flagTHB
                    prefHelper.setIsWellbeingScoreAvailable(resource.data.data.loginObject.flagTHB)
                    // The sheet is dismissed again just before the dashboard starts.
                    dialog.dismiss()
                    val intent =
                        Intent(requireContext(), DashboardActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                // Checked as a separate if after the code-1 block. It needs code 2 and a non-empty
                // memberlist. The list is passed as a Serializable extra together with the stored
                // mobile number, an empty otp and the stored token.
                if (resource.data?.code == 2 && resource.data.data?.memberlist != null && !(resource.data != null && resource.data.data != null && resource.data.data.memberlist.size == 0)) {
                    dialog.dismiss()
                    val intent =
                        Intent(requireActivity(), RegisterSelectMemberActivity::class.java)
                    intent.putExtra("type", "addPolicy")
                    intent.putExtra("mobile_number", prefHelper.mobileNumber)
                    intent.putExtra("otp", "")
                    intent.putExtra("userMobileToken", prefHelper.token)
                    intent.putExtra(
                        "member_arraylist",
                        resource.data.data.memberlist as Serializable
                    )
                    requireActivity().startActivity(intent)
                }
                else if (resource.data?.code == 0) {
                    // Attaches to the code-2 check above. A code-1 response also reaches this
                    // chain but matches neither 0 nor 3.
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "module_add_policy", "widget_link_your_member_id", "fail_link_now_code 0",
                        null
                    )
                    if (resource.data != null && resource.data.msg != null) {
                        Utilities.showToastMessage(resource.data.msg, requireActivity())
                    }
                }
                else if (resource.data?.code == 3) {
                    // Shows the message in the policy-number "already linked" label and hides the
                    // validation container so only one message is shown.
                    if (resource.data != null && resource.data.msg != null) {
                        dialogviewbinding.lblPolicyNoLinked.visibility = View.VISIBLE
                        dialogviewbinding.lblPolicyNoLinked.text = resource.data.msg
                        dialogviewbinding.containerNotPolicyNo.visibility = View.GONE
                    }
                }
            }

            Status.ERROR -> {
                // The same event names as the member ID path are logged, so the two link routes
                // are not told apart in analytics.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "module_add_policy", "widget_link_your_member_id", "fail_link_now",
                    null
                )
                if (resource.data != null && resource.data.msg.isNotEmpty()) Utilities.showToastMessage(
                    resource.data.msg,
                    requireActivity()
                )
                DialogUtility.dismissProgressDialog()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    requireActivity(),
                    "Loading..Please Wait!"
                )
            }
        }
    }

    private fun setTestimonialAdaptorData(data: List<TestimonialData>) {
        // An empty list leaves the recycler's existing layout manager and adapter as they were.
        if (data.isNotEmpty()) {
            val mLayoutManager = LinearLayoutManager(
                requireActivity(), LinearLayoutManager.HORIZONTAL, false
            )
            // A horizontal list, not reversed, so testimonials scroll sideways starting from the
            // first item.
            binding.rvPeopleRevew.layoutManager = mLayoutManager
            var testimonialAdapter: TestimonialMyPolicyAdaptor? = null
            if (requireActivity() != null) {
                testimonialAdapter =
                    TestimonialMyPolicyAdaptor(requireActivity(), data)
            }

            binding.rvPeopleRevew.adapter = testimonialAdapter
        }
    }

    /**
     * roundToInt rounds halves up. For example, 53 / 12 = 4.42 gives 4, 54 / 12 = 4.5 gives 5, and
     * 120 / 12 gives 10.
     */
    fun divideAndRound(number: Int): Int {
        val quotient = number / 12.0
        return quotient.roundToInt()
    }

    fun sendGA4Events(eventName: String){
        // Tags the event with the stored member ID and a fixed "my policy" source.
        val bundle = Bundle()
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("source", "my policy")
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, bundle)
    }

    fun sendGA4EventsForHR(activDayz: String, hhs: String){
        // Sends the seek bar progress read when the call is made, as update_days, and the
        // percentage string from setHRValue, as update_hhs. Both go under the fixed event name
        // tap_ad_calculator.
        val bundle = Bundle()
        bundle.putString("member_id", prefHelper.membershipId)
        bundle.putString("update_days", activDayz)
        bundle.putString("update_hhs", hhs)
        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents("tap_ad_calculator", bundle)
    }

}
