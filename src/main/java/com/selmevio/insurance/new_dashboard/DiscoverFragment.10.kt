package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.InnerHourResultsActivity
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.models.EmotionalWellnessAssessmentResponse
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation,
    FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var fitnessAdapter: FitnessAdapter

    private var hcmType: String? = null

    private var post: ArrayList<BlogPost>? = null
    /**
     * This list is cleared and refilled in place by setHealthToolData, not replaced with a new
     * list.
     */
    private var healthPost: ArrayList<BlogPost>? = null

    private var module: String? = null

    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {
        // A missing response or a missing code counts as a failure. Only a code of 1 goes on to
        // the status check.
        val status = (data?.code ?: 0) == 1
        if (!status) {
            val snackbar =
                Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
            snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
            // Availability is kept as the string "false" or "true". An empty value means it has
            // not been decided yet, which the no-status branch below relies on.
            Utilities.isWellnessCoachingAvailable = "false"
            return
        }

        if (data?.data?.hcmresponse != null && !TextUtils.isEmpty(data.data!!.hcmresponse!!.status)) {
            // The status is compared without regard to case, so "FAIL" also marks coaching
            // unavailable. Any other non-empty status marks it available.
            if (data.data!!.hcmresponse!!.status.equals("fail", ignoreCase = true)) {
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
                return
            } else {
                Utilities.isWellnessCoachingAvailable = "true"
            }
        } else {
            // Without a status, report unavailability only if availability was never known
            if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.hcm_unavailable), Snackbar.LENGTH_LONG)
                snackbar.action("Ok", R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
                Utilities.isWellnessCoachingAvailable = "false"
            }
            // This returns even when availability was already known, so a response without a
            // status never opens a coaching screen.
            return
        }

        // A null or unrecognised hcmType records availability but opens nothing.
        hcmType?.let { hcm ->
            when (hcm) {
                "chat_doctor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskDoctor",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskADoctorActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        // A negative request code such as -1 returns no result, the same as
                        // startActivity. The launch goes through the host activity, so this
                        // fragment gets no callback either way.
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "ask_dietician" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskDietician",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskADieticianActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "ask_specialist" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-AskSpecialist",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, AskASpecialistActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "call_counsellor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-CallACounsellorActivity",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, CounsellorOnCallActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "call_doctor" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-CallADoctorActivity",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, DoctorOnCallActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "quit_smoking" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "hServices_wellnessCoaching-QuitSmokingProgram",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, SmokeCessationProgramActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }

                "careyourself_history" -> {
                    ActivHealthApplication
                        .getInstance()
                        .analyticsClass
                        .setFirebaseLogEvent(
                            "healthServices",
                            "click-icon",
                            "wCoaching_chatReports",
                            null
                        )
                    activity?.let {
                        val intent = Intent(it, ConversationReportsActivity::class.java)
                        intent.putExtra("DrivenFrom", "Wellbeing Screen")
                        it.startActivityForResult(intent, -1, null)
                    }
                }
            }
        }
    }

    private fun setQuotientData(mData: EmotionalWellnessAssessmentResponse?) {
        // A null response compares unequal to 1, so it takes the assessment-list path below.
        val status: Boolean = mData?.code == 1
        // getOrNull(0) also covers an empty userActivity list, which is treated like a failed
        // response.
        if (!status || mData?.data?.userActivity?.getOrNull(0) == null) {
            // The web view is opened only when online. Offline, a snackbar is shown and nothing is
            // launched.
            if (Utilities.isOnline(requireActivity())) {
                activity?.let {
                    val intent = Intent(it, WebViewActivity::class.java)
                    intent.putExtra(
                        "url",
                        "https://abhi.theinnerhour.com/assessments-list/${PrefHelper(activity).membershipId}"
                    )
                    intent.putExtra("title", "Happiness Quotient")
                    it.startActivityForResult(intent, -1, null)
                }
            } else {
                val mSnackBar =
                    Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                mSnackBar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    mSnackBar.dismiss()
                }
                mSnackBar.show()
            }
        } else {
            // This branch runs only when the code is 1 and the first userActivity entry exists. So
            // these non-null assertions match the check above, and only that first entry is read.
            val goals: String? = mData.data!!.userActivity!!.get(0).assessment
            val result: String? = mData.data!!.userActivity!!.get(0).result
            val date: String? = mData.data!!.userActivity!!.get(0).acitvityDate

            activity?.let {
                val intent = Intent(it, InnerHourResultsActivity::class.java)
                intent.putExtra("assessment", goals)
                intent.putExtra("result", result)
                intent.putExtra("activityDate", date)
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    private fun setHealthToolData(data: BlogResponse?) {
        // Any code other than 1, including a null response, leaves the previous healthPost
        // contents untouched.
        val status = (data?.code ?: 0) == 1

        if (!status)
            return

        try {
            // The list is cleared before refilling so that repeated responses replace posts
            // instead of appending duplicates. An empty posts list therefore leaves it empty.
            if (healthPost!!.isNotEmpty())
                healthPost!!.clear()

            if (data!!.data.posts.isNotEmpty())
                for (post in data.data.posts) {
                    healthPost!!.add(post)
                }

            // The adapter is refreshed only for the "lifestyle-conditions" module. The
            // isInitialized check avoids touching the lateinit adapter before it has been
            // assigned.
            if (module == "lifestyle-conditions" && ::fitnessAdapter.isInitialized)
                fitnessAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
