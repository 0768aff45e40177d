package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.hr.HREntityModel
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.new_dashboard.hr.ListMonths
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener, HealthReturnsAdaptor.BookHAListener,
    BannerAdapter.BannerListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var listHRMonths: ArrayList<ListMonths>
    private lateinit var listHREntities: ArrayList<HREntityModel>
    private var yearsMap: HashMap<String, List<String>> = java.util.HashMap()

    private var isToggleView: Boolean = false
    private var isZeroState: Boolean = false

    private val dashboardViewModel: DashboardViewModel by viewModel()

    private lateinit var binding: ActivityHealthReturnsv2LandingBinding

    var activDayz = ""
    private lateinit var policyNumber: ArrayList<String>
    var listActivDayz: List<String>? = null
    var listHHS: List<String>? = null
    private var listPolicies: List<String>? = null

    private var prefHelper: PrefHelper? = null
    var hhs = ""

    private var isCachedHRAvailable: Boolean = false

    var fromNotifications = ""
    var noti_id = 0
    var member_id = ""
    private var fromNotificationsTray = ""

    //Analytics
    var cleverTapDefaultInstance: CleverTapAPI? = null
    var tempCloseBalance = ""
    var tempOpenBalance = ""

    var haStatus: String = ""
    var medicalTestNumber: String = ""

    private var policyNo: List<String>? = null

    var splitArrayList = ArrayList<ListMonths>()

    var REFRESH_DHA_REQUEST_CODE = 6001

    private val hrObserver = Observer<Resource<HealthReturnsNewResponse>> {

        when (it.status) {
            Status.SUCCESS -> {
                setHRData(it.data)
            }
            Status.ERROR -> {
                // The second argument tells showError which request failed.
                showError(it.message!!, "renewal")
            }
            // Loading shows no dialog for this request.
            Status.LOADING -> {
            }
        }
    }

    private val DHAStatusObserver = Observer<Resource<DHAStatusResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Success only counts when code is 1 and the payload is present. Any other
                // successful response shows the same error as a failed call.
                if (it!!.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    setDigitalHABookingData(it.data!!)
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                // This progress dialog is dismissed in the SUCCESS branch above.
                DialogUtility.showProgressDialog(this, "Loading....")

            }
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList>> {
        when (it.status) {
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }

            Status.ERROR -> {
                showError(it.message!!, "policy_list")
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A successful response that fails these checks is reported through showError with
                // the "haBooking" tag, the same as a failed call.
                if (it!!.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    setHaBookingData(it.data!!)
                } else {
                    showError(it.message!!, "haBooking")
                }
            }

            Status.ERROR -> {
                showError(it.message!!, "haBooking")
            }

            Status.LOADING -> {

            }
        }
    }

    private val policyInsured = Observer<Resource<PolicyDetailResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                // The nested policyDetail must be present too. A code of 1 with no detail is
                // treated as an error.
                if (it.data?.code == 1 && it.data?.data?.response?.policyDetail != null) {
                    setPolicyDetails(it.data!!)
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")

            }
        }
    }

    private val carePlixObserver = Observer<Resource<CarePlixResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data != null && it.data!!.code == 1 && it.data!!.data != null) {
                    // Until the onboarding flag is set, the assessment URL goes to the onboarding
                    // screen as the "url" extra. After that it goes straight to the camera
                    // permission check.
                    if (!prefHelper!!.dhaOnboardingSeenSEEN) {
                        val intent =
                            Intent(this, OnboardingBookDigitalHAActivity::class.java)
                        intent.putExtra("url", it.data!!.data)
                        // A negative request code means Android never delivers a result for this
                        // launch, so onActivityResult is not called for the onboarding screen.
                        startActivityForResult(intent, -1, null)
                    } else {
                        // When offline, the URL is dropped without any message. The progress
                        // dialog has already been dismissed above.
                        if (Utilities.isOnline(this)) {
                            Utilities.checkCameraPermission(this, it.data!!.data)
                        }
                    }
                } else {
                    showHAError()
                }
            }

            Status.ERROR -> {
                showHAError()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, "Loading....")
            }
        }
    }

    private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Every level down to resultsList must be non-null before the expiry date is read.
                // Otherwise the response is ignored.
                if (it.data?.data != null && it.data?.code == 1 && it.data?.data?.responseMap != null && it.data?.data?.responseMap?.resultsList != null) {
                    val formattedDate = getFormattedDate(it.data!!.data!!.responseMap!!.resultsList!!.expiryDate)
                    val currentDate = Calendar.getInstance()
                    // The assessment card is only ever made visible here, and only once the expiry
                    // date is before now. A null or unparsed date, or a future one, leaves the
                    // card as it was.
                    if (formattedDate?.before(currentDate.time) == true) {
                        binding.cardHealthAssessment.visibility = View.VISIBLE
                    }
                }
            }

            // An HHS failure is ignored, so the card keeps its current visibility.
            Status.ERROR -> {}

            Status.LOADING -> {
            }
        }
    }

}
