package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.tabs.TabLayoutMediator

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var binding: FragmentHomeNewBinding
    lateinit var careYourSelfDat3: ArrayList<MentalHealthEntity>
    lateinit var careYourSelfData1: ArrayList<MentalHealthEntity>
    lateinit var careYourSelfData2: ArrayList<MentalHealthEntity>
    lateinit var wellnessPageData: ArrayList<WellnessBenefitData>

    private fun setQuotientData(res: EmotionalWellnessAssessmentResponse?) {
        // Only code 1 with a first user activity entry opens the results screen. Any other
        // response, including null, opens the assessment list instead.
        if (res?.code != null && res.code == 1) {
            // userActivity must be non-empty and its first entry non-null before the results
            // screen is opened.
            if (res.data != null && res.data.userActivity != null && res.data.userActivity.isNotEmpty() && res.data.userActivity[0] != null)
                activity?.let {
                    val intent = Intent(it, InnerHourResultsActivity::class.java)
                    if (Build.VERSION.SDK_INT >= 16) {
                        // A negative request code means no result is delivered back, so this acts
                        // as a plain start. The Bundle overload needs API 16.
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            else {

                // activity!! throws if the fragment is no longer attached.
                activity!!.let {
                    if (Utilities.isInternetAvailable(it.applicationContext)) {
                        activity?.let { host ->
                            val intent = Intent(host, WebViewActivity::class.java)
                            // The membership id from preferences is appended to the path so the
                            // list page is for this member.
                            intent.putExtra("url", "https://wellbeing.example/assessments-list/${PrefHelper(this@HomeNewFragment.activity).membershipId}")
                            intent.putExtra("title", "Happiness Quotient")
                            if (Build.VERSION.SDK_INT >= 16) {
                                host.startActivityForResult(intent, -1, null)
                            } else {
                                host.startActivityForResult(intent, -1)
                            }
                        }
                    } else {
                        // Without a connection the web page is not opened; only a toast is shown.
                        Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)

                    }
                }
            }

        } else {
            activity!!.let {
                if (Utilities.isInternetAvailable(it.applicationContext)) {
                    activity?.let { host ->
                        val intent = Intent(host, WebViewActivity::class.java)
                        intent.putExtra("url", "https://wellbeing.example/assessments-list/${PrefHelper(this@HomeNewFragment.activity).membershipId}")
                        intent.putExtra("title", "Happiness Quotient")
                        if (Build.VERSION.SDK_INT >= 16) {
                            host.startActivityForResult(intent, -1, null)
                        } else {
                            host.startActivityForResult(intent, -1)
                        }
                    }
                } else {
                    Utilities.showToastMessage(getString(R.string.no_internet_desc), activity!!)

                }
            }
        }

    }

    /**
     * Shows the error card for eight seconds with retry hidden.
     */
    private fun showErrorState() {
        binding.includeBlack.cardErrorState.visibility = View.VISIBLE
        binding.includeNoInternet.txtRetry.visibility = View.GONE
        Handler().postDelayed({
            // The card is hidden after 8000 ms only if the fragment is still visible then;
            // otherwise it stays shown.
            if (isVisible) {
                binding.includeBlack.cardErrorState.visibility = View.GONE
            }
        }, 8000)

    }

    // Splits the care-yourself items into pages of up to three for the benefit pager.
    fun setWellnessData() {
        // All page lists are recreated on each call, so a repeated call does not append to the
        // previous pages.
        wellnessPageData = arrayListOf()
        careYourSelfData1 = arrayListOf()
        careYourSelfData2 = arrayListOf()
        careYourSelfDat3 = arrayListOf()
        // With no items no page is built, the pager gets an empty list and the tab strip is hidden
        // below.
        if (careYourSelfData.size > 0) {
            // One to three items fit a single page; with three, take(3) is the whole list.
            if (careYourSelfData.size <= 3) {
                if (careYourSelfData.size <= 2) {
                    for (x in careYourSelfData.indices)
                        careYourSelfData1.add(careYourSelfData[x])
                    wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                } else {
                    wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                }

            } else if (careYourSelfData.size == 4) {
                // Four items: indices 0-2, then index 3 alone.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..3) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
            } else if (careYourSelfData.size == 5) {
                // Five items: indices 0-2, then the last two (3 and 4).
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size <= 6) {
                // Only exactly six reaches here, since smaller sizes are handled above;
                // takeLast(3) is indices 3-5.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 7) {
                // Seven items: 0-2, 3-5, then index 6 alone.
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))

                for (i in careYourSelfData.indices) {
                    if (i in 6..6) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
            } else if (careYourSelfData.size == 8) {
                // Eight items: 0-2, 3-5, then the last two (6 and 7).
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))

                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 9) {
                // Nine items make three full pages; takeLast(3) is indices 6-8.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            } else if (careYourSelfData.size == 10) {
                // Ten items: 0-2, 3-5, 6-8, then index 9 alone.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 9..9) {
                        careYourSelfDat3.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfDat3))
            } else if (careYourSelfData.size == 11) {
                // Eleven items: 0-2, 3-5, 6-8, then the last two (9 and 10).
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(2) as ArrayList<MentalHealthEntity>))
            } else {
                // Twelve or more items give four pages: indices 0-2, 3-5, 6-8, then the final
                // three items. With exactly 12 the last page is indices 9-11.
                for (i in careYourSelfData.indices) {
                    if (i in 3..5) {
                        careYourSelfData1.add(careYourSelfData[i])
                    }
                }
                for (i in careYourSelfData.indices) {
                    if (i in 6..8) {
                        careYourSelfData2.add(careYourSelfData[i])
                    }
                }
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.take(3) as ArrayList<MentalHealthEntity>))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData1))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData2))
                wellnessPageData.add(WellnessBenefitData(careYourSelfData.takeLast(3) as ArrayList<MentalHealthEntity>))
            }
        }
        // Throws if the fragment is detached, because of activity!!.
        binding.viewPagerBenefit.adapter = WellnessBenefitViewPagerAdapter(activity!!, wellnessPageData, this, this)

        // The tab strip only appears when there is more than one page to switch between.
        if (wellnessPageData.size > 1) {
            binding.tabLayoutBenefit.visibility = View.VISIBLE
            // The tab callback changes nothing, so tabs carry no text and only mark the pages.
            TabLayoutMediator(binding.tabLayoutBenefit, binding.viewPagerBenefit) { _, position ->
                when (position) {
                    else -> {
                    }
                }
            }.attach()

        } else {
            binding.tabLayoutBenefit.visibility = View.GONE
        }

    }
}
