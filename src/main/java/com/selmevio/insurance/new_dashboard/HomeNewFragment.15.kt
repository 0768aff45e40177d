package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class HomeNewFragment : Fragment(),
    HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation,
    IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {


    lateinit var binding: FragmentHomeNewBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var prefHelper: PrefHelper
    private var policyNo = ArrayList<String>()
    private val haDataObserver: Observer<Resource<HABookingResponse>>


    private fun setPolicyListData(model: PolicyList?) {
        // Only a response with code 1 and a non-null policy list is processed; anything else
        // returns without touching the dialog or showing a message.
        if (model != null && model.code == 1 && model.data.response != null) {
            val mEffStDate = ArrayList<String>()
            val mActiveDates = ArrayList<Long>()
            val mEndDate = ArrayList<String?>()
            // policyNo is rebuilt on every call, so entries from an earlier response never carry
            // over.
            policyNo = ArrayList()
            val mPolicyNo = ArrayList<String>()
            var selectedIndex = 0

            for (i in model.data.response.indices) {
                val res = model.data.response[i]
                val mArrayList = java.util.ArrayList<PolicyListResponseData>()
                mArrayList.add(res)
                val readDate =
                    SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                var converetedstartDate: Date? = null
                try {
                    // If the start date fails to parse, converetedstartDate stays null, and the
                    // startDate!! check below throws for a policy whose proposal status is "if".
                    converetedstartDate = readDate.parse(res.policyStartDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val aCalendar = Calendar.getInstance()
                // If the end date fails to parse, the calendar keeps the current time, so the
                // window below ends 30 days from now.
                try {
                    val d1 = readDate.parse(res.policyEndDate)
                    aCalendar.time = d1!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // add 30 days to the calendar
                aCalendar.add(Calendar.DATE, 30)
                val currentTime: Date = Calendar.getInstance().time
                val startDate = converetedstartDate // start date
                val endDate: Date = aCalendar.time // end date
                // A policy counts as active only when the proposal status is "if", today falls
                // after the start date and before end date + 30 days, and policy_expired is "no"
                // (both compared case-insensitively).
                if (res.getProposalStatus().equals("if", ignoreCase = true)) {
                    if (startDate!!.before(currentTime) && endDate.after(currentTime)) {
                        if (res.getPolicy_expired().equals("no", ignoreCase = true)) {
                            mEffStDate.add("Active")
                            mPolicyNo.add(res.getPolicyNumber())
                            val ft = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.ENGLISH
                            )
                            var d: Date? = null
                            try {
                                d = ft.parse(res.getPolicyEndDate())
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // mActiveDates and mPolicyNo are appended together, so the same index
                            // refers to the same policy in both lists.
                            val dateOnlyInLong: Long = d!!.getTime()
                            Utilities.showLog("DateCovertedToLong", "" + dateOnlyInLong)
                            mActiveDates.add(dateOnlyInLong)
                            mEndDate.add(res.getPolicyEndDate())
                            // index of the active policy with the latest end date
                            selectedIndex =
                                mActiveDates.indexOf(Collections.max(mActiveDates))
                            policyNo.add(mPolicyNo[selectedIndex])
                        }
                    }
                }
            }

            // With no active policy, the progress dialog is dismissed and a toast is shown instead
            // of making the booking request.
            if (!mEffStDate.contains("Active")) {

                DialogUtility.dismissProgressDialog()

                Toast.makeText(activity, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT)
                    .show()
            } else {

                HABookingWebCall(selectedIndex)
            }
        }
    }

    private fun HABookingWebCall(selectedIndex: Int) {
        // Posting the request model comes first; the booking result then reaches haDataObserver
        // through the observe call below, which is bound to this fragment's lifecycle.
        dashboardViewModel.haRequestParamModel.postValue(HABookingRequestModel("HABooking", PostDATA(1,"ANDROID APP","ABHI_ANDROID","YOUR_API_KEY",listOf(policyNo[selectedIndex]))))
        dashboardViewModel.haBookingData.observe(this, haDataObserver)
    }

    override fun navigateBlogDetail(url: String, title: String, slug: String) {

        val mMap: MutableMap<String, Any?> = HashMap()
        mMap["Blog category"] = slug
        mMap["Author"] = title
        cleverTapDefaultInstance?.pushEvent( "Blog Post",mMap)

        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            // The flag is appended with "&" when the URL already has a query, e.g. ".../post?id=5"
            // becomes ".../post?id=5&fromApp=1".
            var mUrl = "$url?fromApp=1"
            if (url.contains("?")) {
                mUrl = "$url&fromApp=1"
            }

            // The event label uses the title lowercased in the device's default locale.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "module_activ_living_blog", "article_${
                    title.lowercase(
                        Locale.getDefault()
                    )
                }", null)
            val intent = Intent(activity, WebViewActivity::class.java)
                .putExtra("url", mUrl)
                .putExtra("title", "Activ Living Blog")

            startActivity(intent)
        } else {
            val snackBar: Snackbar = Snackbar.make(binding.container, getResources().getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackBar.action(getResources().getString(R.string.ok),
                R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    override fun navigateFAQs() {
        val intent = Intent(activity, HostingActivity::class.java).putExtra("host", "faqs")
        startActivity(intent)
    }

    override fun navigateRaiseRequest() {
        val intent = Intent(
            activity,
            SupportRaiseNewRequestActivity::class.java
        ).putExtra("host", "raise_service_request")
        startActivity(intent)
    }

    override fun navigateProfileLanding() {
        val intent = Intent(activity, ProfileLanding::class.java)
        startActivity(intent)
        // The first-time flags are one-shot: once the screen has been opened, they stay false.
        if (prefHelper.isQuickRenewFirstTime) {
            prefHelper.isQuickRenewFirstTime = false
        }
    }

    override fun navigateEcard(isEcard: Boolean) {
        if (isEcard) {
            if (prefHelper.isPolicyEcardFirstTime) {
                prefHelper.isPolicyEcardFirstTime = false
            }
            val intent =
                Intent(activity, ProfileLanding::class.java)
            intent.putExtra("fromSupportDashboardEcard", true)
            intent.putExtra("fromSupportDashboard", true)
            startActivity(intent)
        } else {
            if (prefHelper.isPolicySummaryFirstTime) {
                prefHelper.isPolicySummaryFirstTime = false
            }
            val i = Intent(
                activity,
                ProfileLanding::class.java
            )
            i.putExtra("fromSupportDashboardSummary", true)
            i.putExtra("fromSupportDashboard", true)
            startActivity(i)
        }
    }

    override fun navigateNetwork() {

        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, HostingActivity::class.java)
            // The three-argument startActivityForResult with an options Bundle exists only from
            // API 16. A negative request code means no result is delivered back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.startActivityForResult(intent, -1, null)
            } else {

                activity.startActivityForResult(intent, -1)
            }
        }

    }

    override fun navigateBookHA(memberid: String) {
        // The "new" badge flag is cleared even when the device is offline.
        if (prefHelper.isHabookingNew) {
            prefHelper.isHabookingNew = false
        }
        val isOnline = Utilities.isOnline(requireActivity())
        // When offline, nothing further happens and no message is shown.
        if (isOnline) {
            dashboardViewModel!!.policyResponse.postValue(null)
            // Results arrive at policyListObserver, which hands non-null SUCCESS data to
            // setPolicyListData.
            dashboardViewModel!!.policyListData.observe(this, policyListObserver)

        }
    }

    override fun navigateHHS() {
        // The observer is attached before the connectivity check, so it is registered even when
        // offline.
        dashboardViewModel!!.clickToCallUserInfoData.observe(
            this,
            clickToCallUserInfoDataObserver
        )
        val isOnline: Boolean = Utilities.isOnline(requireActivity().applicationContext)
        if (isOnline) {
            dashboardViewModel!!.clickToCallUserInfoResponse.postValue(null)
        } else {
            val snackBar: Snackbar = Snackbar.make(binding.container, getResources().getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG)
            snackBar.action(getResources().getString(R.string.ok),
                R.color.orangeIndicator) { snackBar.dismiss() }
            snackBar.show()
        }
    }

    override fun navigateHealthReturns() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
            "widget_cumulative_healthreturns", "text_view_my_health_returns", null)

        // The current time is formatted and re-parsed with the same pattern, so both dates are
        // compared at whole-second precision.
        val mFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        try {
            val futureCheckStr = mFormat.parse(prefHelper.createdAt)
            val date = mFormat.parse(mFormat.format(Date()))
            // A createdAt later than now shows the future-date dialog instead of opening Health
            // Returns.
            val boolean: Boolean = futureCheckStr!!.after(date)
            if (boolean) {
                DialogUtility.showSingleButtonAlertDialog(activity, "Active Health",
                    requireActivity().getString(R.string.future_date_txt)
                        .toString() + Utilities.getFormatedFutureDate(prefHelper.createdAt),
                    "Ok")
            } else {

                // The tutorial opens only on the first visit, and the flag is cleared right after
                // launching it. Later visits go straight to HealthReturnsV2Activity.
                if (prefHelper.isHRFirstTime) {
                    val intent = Intent(activity, HealthReturnsTutorial::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        requireActivity().startActivityForResult(intent, -1, null)
                    } else {
                        requireActivity().startActivityForResult(intent, -1)
                    }
                    prefHelper.isHRFirstTime = false
                } else {
                    val intent = Intent(activity, HealthReturnsV2Activity::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        requireActivity().startActivityForResult(intent, -1, null)
                    } else {
                        requireActivity().startActivityForResult(intent, -1)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private val clickToCallUserInfoDataObserver: Observer<Resource<ClickToCallUserInfoResponse>> =
        Observer { data ->
            when (data!!.status) {
                // On success the response is kept in clickToCallUserInfoResponse and forwarded to
                // the presenter together with the message.
                com.selmevio.insurance.networking.Status.SUCCESS -> {
                    clickToCallUserInfoResponse = data.data
                    presenter!!.onClickToCallInfoResponse(clickToCallUserInfoResponse, data.message, resources)
                }
                com.selmevio.insurance.networking.Status.ERROR -> DialogUtility.showSingleButtonAlertDialog(this.requireActivity(),
                    activity!!.getString(
                        R.string.bpt_app_name_health_re,
                    ).toString(), data.message, getString(R.string.ok_title_txt), null)
                // The progress dialog shown while loading is not dismissed by either branch above.
                com.selmevio.insurance.networking.Status.LOADING -> DialogUtility.showProgressDialog(this.requireActivity())
            }
        }
    private val policyListObserver: Observer<Resource<PolicyList>> =
        Observer { apiResponse ->
            if (apiResponse != null) {
                when (apiResponse.status) {
                    // Only SUCCESS with non-null data acts. ERROR and LOADING are ignored here, so
                    // no progress dialog or error message comes from this observer.
                    com.selmevio.insurance.networking.Status.SUCCESS -> {
                        if (apiResponse.data == null) {

                        } else {

                            setPolicyListData(apiResponse.data)
                        }
                    }
                    com.selmevio.insurance.networking.Status.ERROR -> {
                    }
                    com.selmevio.insurance.networking.Status.LOADING -> {
                    }
                }
            }
        }


}
