package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.model.WellnessCoachingLoginResponseModel
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADieticianActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskADoctorActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.AskASpecialistActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.CounsellorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.DoctorOnCallActivity
import com.selmevio.insurance.HealthServices.wellness_coaching.SmokeCessationProgramActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    /**
     * While this is true, showActiveDayzLoading skips its loading handling.
     */
    private var isRefreshing = false
    private lateinit var binding: FragmentHomeNewBinding
    private lateinit var prefHelper: PrefHelper
    private val mGAUtils: GAUtils = GAUtils()

    private fun setMFineData(data: MFineURLResponse?) {
        // Only code 1 with a non-null payload opens the web view. Everything else, including a
        // null response, takes the failure path.
        if (data != null && data.getCode() == 1 && data.getData() != null) {
            // The non-null assertion throws if the fragment is no longer attached when the
            // response arrives.
            val hostActivity: Activity = activity!!
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("url", data.getData().url)
            if (Build.VERSION.SDK_INT >= 16) {
                hostActivity.startActivityForResult(intent, -1, null)
            } else {
                hostActivity.startActivityForResult(intent, -1)
            }
            // Both branches send the same payload under "Features_SubmitRequest". Only "Success"
            // differs ("Yes" here, "No" below), so keep the keys in step.
            val events = java.util.HashMap<String, Any>()
            events["Language"] = Locale.getDefault().language
            // A fresh PrefHelper is built on the application instance, so this does not rely on
            // the fragment's prefHelper field.
            events["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            events["Success"] = "Yes"
            events["Category"] = activity!!.getString(R.string.health_a_click_away)
            events["DrivenFrom"] = "Home Screen"
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", events)
        } else {
            // The failure toast and event also use activity!!, so a detached fragment throws here
            // as well.
            Utilities.showToastMessage(activity!!.getString(R.string.api_failed_error_msg), activity!!)
            val events = java.util.HashMap<String, Any>()
            events["Language"] = Locale.getDefault().language
            events["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            events["Success"] = "No"
            events["Category"] = activity!!.getString(R.string.health_a_click_away)
            events["DrivenFrom"] = "Home Screen"
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Features_SubmitRequest", events)
        }
    }

    /**
     * This chooses which coaching screen opens after a successful login. While it is null, a
     * successful login opens nothing.
     */
    private var hcmType: String? = null

    /**
     * LOADING shows the progress dialog, and SUCCESS and ERROR each dismiss it before handling.
     * Any other status leaves the dialog as it is.
     */
    private val hcmLoginObserver = Observer<Resource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // The payload is cast to the login model, and a null body goes on to the
                // "unavailable" branch of setHcmLoginData.
                setHcmLoginData(resource.data as WellnessCoachingLoginResponseModel?)
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                // The non-null assertion throws if an ERROR arrives without a message.
                showError(resource.message!!, "HCM")
            }
            Status.LOADING -> DialogUtility.showProgressDialog(
                activity,
                getString(R.string.progressdialog_text)
            )
            else -> {
            }
        }
    }

    private fun setHcmLoginData(data: WellnessCoachingLoginResponseModel?) {

        if (data != null && data.code == 1) {
            val hcm = data.data
            // A missing response or blank status counts as unavailable, but the snackbar shows
            // only while the flag is still empty. Once it is set to "false", later results of this
            // kind stay silent.
            if (hcm?.hcmresponse == null || TextUtils.isEmpty(data.data?.hcmresponse?.status)) {
                if (TextUtils.isEmpty(Utilities.isWellnessCoachingAvailable)) {
                    Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        action("Ok", R.color.orangeIndicator
                        ) { dismiss() }
                    }
                        .show()
                    // Utilities.isWellnessCoachingAvailable is kept as a string with three states:
                    // empty (not yet known), "false" and "true".
                    Utilities.isWellnessCoachingAvailable = "false"
                }
            } else {
                // An explicit "fail" status, in any letter case, shows the snackbar on every call.
                // This differs from the blank-status branch above, which shows it only once.
                if (hcm!!.hcmresponse.status.equals("fail", ignoreCase = true)) {
                    Snackbar.make(
                        binding.container,
                        getString(R.string.hcm_unavailable),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        action("Ok", R.color.orangeIndicator
                        ) { dismiss() }
                    }
                        .show()
                    Utilities.isWellnessCoachingAvailable = "false"
                } else {
                    // Any status other than "fail" marks coaching as available. A null hcmType or
                    // an unmatched value sets the flag but opens nothing.
                    Utilities.isWellnessCoachingAvailable = "true"
                    if (this.hcmType != null) {
                        when (this.hcmType) {
                            "quit_smoking" -> {
                                // Only the quit-smoking, counsellor and dietician routes log an
                                // analytics event before launching. The doctor and specialist
                                // routes launch without one.
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-QuitSmokingProgram",
                                    null
                                )
                                // If the fragment is detached, this returns from setHcmLoginData
                                // entirely, so no screen opens. The flag has already been set to
                                // "true" by then.
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    SmokeCessationProgramActivity::class.java
                                )
                                // A negative request code makes this behave like startActivity, so
                                // no result is delivered back. API 16 and above use the overload
                                // with a null options bundle.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "chat_doctor" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskADoctorActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }

                            "call_doctor" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    DoctorOnCallActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }

                            "call_counsellor" -> {
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-CallACounsellorActivity",
                                    null
                                )

                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    CounsellorOnCallActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "ask_dietician" -> {
                                ActivHealthApplication.getInstance()
                                    .analyticsClass.setFirebaseLogEvent(
                                    "healthServices",
                                    "click-icon",
                                    "hServices_wellnessCoaching-AskDietician",
                                    null
                                )

                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskADieticianActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                            "ask_specialist" -> {
                                val hostActivity: Activity = activity ?: return
                                val intent = Intent(
                                    hostActivity,
                                    AskASpecialistActivity::class.java
                                )
                                if (Build.VERSION.SDK_INT >= 16) {
                                    hostActivity.startActivityForResult(intent, -1, null)
                                } else {
                                    hostActivity.startActivityForResult(intent, -1)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A missing body or a code other than 1 shows the snackbar every time and marks
            // coaching unavailable.
            Snackbar.make(
                binding.container,
                getString(R.string.hcm_unavailable),
                Snackbar.LENGTH_LONG
            ).apply {
                action("Ok", R.color.orangeIndicator
                ) { dismiss() }
            }
                .show()
            Utilities.isWellnessCoachingAvailable = "false"
        }
    }

    /**
     * The label is lowercased with the device's default locale before logging, so mixed-case
     * labels arrive in one form.
     */
    private fun homeGAEvent(label: String) {
        ActivHealthApplication.getInstance()
            .analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().home,
                mGAUtils.Action().home,
                label.lowercase(Locale.getDefault()),
                null
            )
    }


    /**
     * Nothing happens unless loading is true and a refresh is not in progress.
     */
    private fun showActiveDayzLoading(isLoading: Boolean) {
        if (isLoading && !isRefreshing) {
            if (prefHelper.mappedFeatures != null) {
                val mappedFeatures = prefHelper.mappedFeatures
                if (mappedFeatures.z != null) {
                    if (mappedFeatures.z.isISACTIVE) {
                    }
                }
            }
        }
    }

}
