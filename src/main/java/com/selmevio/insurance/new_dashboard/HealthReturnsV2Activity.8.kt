package com.selmevio.insurance.new_dashboard

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.new_dashboard.hr.ListMonths
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener,
    HealthReturnsAdaptor.BookHAListener, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    /**
     * These lateinit observers must be assigned before any method that observes with them runs, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse?>?>
    private lateinit var hhsObserver: Observer<Resource<GetHhsDetailsResponse?>?>

    private lateinit var policyListObserver: Observer<Resource<PolicyList?>?>
    private lateinit var carePlixObserver: Observer<Resource<CarePlixResponse?>?>
    private var medicalTestNumber: String? = null
    private var isZeroState = false
    private var prefHelper: PrefHelper? = null
    private lateinit var binding: ActivityHealthReturnsv2LandingBinding
    private var splitArrayList: ArrayList<ListMonths>? =
        ArrayList<ListMonths>()
    private var policyNumber: java.util.ArrayList<String?>? = null

    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {
        if (policyDetailsResponse.data.response.insuredDetail != null
            && policyDetailsResponse.data.response.insuredDetail.isNotEmpty()) {
            for (i in policyDetailsResponse.data.response.insuredDetail.indices)
            {
                // Only the insured member whose id matches the stored membership id gets a
                // request. If none match, nothing is posted and no error is shown; the loop does
                // not stop, so a duplicate id would post twice.
                if (policyDetailsResponse.data.response.insuredDetail.get(i).memberId==prefHelper!!.getMembershipId()
                )
                {
                    if (Utilities.isOnline(this))
                    {
                        dashboardViewModel.carePlixRequestModel.postValue(
                            CarePlixRequestModel(
                                policyDetailsResponse.data.response.insuredDetail.get(i).fullName,
                                "",
                                policyDetailsResponse.data.response.insuredDetail.get(i).email,
                                "",
                                policyDetailsResponse.data.response.insuredDetail.get(i).gender,
                                policyDetailsResponse.data.response.insuredDetail.get(i).mobilePhone,
                                policyDetailsResponse.data.response.insuredDetail.get(i).dateOfBirth,
                                prefHelper!!.getPolicyNumber(),
                                medicalTestNumber,
                                policyDetailsResponse.data.response.insuredDetail.get(i).memberId,
                            )
                        )
                        // Re-observing with the same owner and observer is ignored by LiveData, so
                        // repeated calls do not stack observers.
                        dashboardViewModel.carePlix
                            .observe(
                                this@HealthReturnsV2Activity,
                                carePlixObserver
                            )
                    }
                    else
                    {
                        showNoInternetSnackBar()
                    }

                }
            }

        }
        else
        {
            // This runs only when the insured list is null or empty, not when no member matches.
            showHAError()
        }

    }
    private fun navigatePhysicalBookHA() {
        // The one-time booking flag is cleared before the connectivity check, so it is cleared
        // even when offline.
        if (prefHelper!!.getIsHabookingNew()) {
            prefHelper!!.setIsHabookingNew(false)
        }
        if (Utilities.isOnline(this@HealthReturnsV2Activity)) {
            // The cached policy response is reset before observing, as is the HHS response in
            // setHHSApiCall.
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.getPolicyListData().observe(
                this@HealthReturnsV2Activity,
                policyListObserver
            )
        } else {
            showNoInternetSnackBar()
        }
    }

    private fun setRecyclerMontlyLedger() {
        val healthReturnsAdaptor = HealthReturnsAdaptor(
            this,
            prefHelper!!.getProductName(),
            splitArrayList,
            isZeroState,
            this
        )
        // The ledger sits inside the page's scroll view, so the list itself does not scroll
        binding.recyclerMontlyLedger.layoutManager =
            object : LinearLayoutManager(this@HealthReturnsV2Activity) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.recyclerMontlyLedger.adapter = healthReturnsAdaptor
        // With focus and nested scrolling off, the ledger neither pulls the page's scroll position
        // nor takes flings from the outer scroll view.
        binding.recyclerMontlyLedger.isFocusable = false
        binding.recyclerMontlyLedger.isFocusableInTouchMode = false
        binding.recyclerMontlyLedger.isNestedScrollingEnabled = false
    }

    private fun setZeroHealthReturn() {
        // The flag must be set before the ledger is built, because the adapter receives its value
        // when it is constructed.
        isZeroState = true
        setRecyclerMontlyLedger()
        binding.btnSeeLedger.visibility = View.GONE
        binding.llHrPercent.visibility = View.GONE
        binding.containerCalculateHR.visibility = View.GONE
        binding.txtSeeFullStatement.visibility = View.GONE
        binding.cardHealthAssessment.visibility = View.VISIBLE
    }

    private fun showNoInternetSnackBar() {
        val snackbar = Snackbar.make(
            binding.dataContainer,
            this@HealthReturnsV2Activity.getString(R.string.no_internet_text),
            0
        )
        snackbar.action(
            this@HealthReturnsV2Activity.getString(R.string.ok),
            R.color.orangeIndicator
        ) { snackbar.dismiss() }
        snackbar.show()
    }

    private fun setHHSApiCall() {
        dashboardViewModel.hhsResponse.postValue(null)
        dashboardViewModel.hhsData.observe(this, hhsObserver)
    }

    // Drops the +05:30 offset and re-reads the date through the "EEE MMM dd ..." format; null if parsing fails
    fun getFormattedDate(date_str: String): Date? {
        var startingDate: Date? = null
        try {
            startingDate = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH
            ).parse(
                date_str.replace(
                    "+05:30", ""
                )
            )
            val currentDateFormat = SimpleDateFormat(
                "EEE MMM dd HH:mm:ss z yyyy",
                Locale.ENGLISH
            )
            // Formatting and re-parsing through the second pattern keeps the same instant to the
            // second; any failure on the way yields null through the catch below.
            val dateStr = currentDateFormat.format(startingDate!!)
            startingDate = currentDateFormat.parse(dateStr)
        } catch (ex: Exception) {
            ex.printStackTrace()
            startingDate = null
        }
        return startingDate
    }

    private fun checkHAStatus() {
        if (Utilities.isOnline(this@HealthReturnsV2Activity)) {
            // The status query is made only when the DHA flag is set; otherwise the flow goes
            // straight to physical booking.
            if (prefHelper!!.getDhaShow()) {
                val memberIds = ArrayList<String>()
                memberIds.add(prefHelper!!.getMembershipId())
                dashboardViewModel.dhaStatusRequestModel.postValue(
                    DHAStatusRequestModel(
                        memberIds,
                        prefHelper!!.getPolicyNumber(), "HA", "S"
                    )
                )
                dashboardViewModel.dhaStatus.observe(
                    this@HealthReturnsV2Activity,
                    DHAStatusObserver
                )

            } else {
                navigatePhysicalBookHA()
            }

        } else {
            val snackbar = Snackbar.make(
                binding.dataContainer,
                this@HealthReturnsV2Activity.getString(R.string.no_internet_text),
                0
            )
            snackbar.action(
                this@HealthReturnsV2Activity.getString(R.string.ok),
                R.color.orangeIndicator
            ) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun setBanner() {

        Log.e("Native Display", "inside HR callNavtiveDisplayAPI")
        val handler = Handler()
        // The 2000 ms delay gives CleverTap time to fill its display-unit cache before it is
        // checked.
        handler.postDelayed({

            runOnUiThread {
                // The isEmpty() != null test only checks that the list exists; the size test then
                // requires at least one cached unit.
                if (CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.isEmpty() != null && CleverTapAPI.getDefaultInstance(
                        this
                    )?.allDisplayUnits?.size!! > 0){
                    Log.e("Native Display", "inside allDisplayUnits")
                    setNativeDisplayBanner(CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.get(0)!!)
                }else{
                    Log.e("Native Display", "inside defaultMethod")
                    // No display units cached yet: show the first one once CleverTap delivers them
                    CleverTapAPI.getDefaultInstance(this)?.setDisplayUnitListener(object : DisplayUnitListener {
                        override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                            if (!units.isNullOrEmpty()) {
                                setNativeDisplayBanner(units[0])
                            }
                        }
                    })

                }
            }
        }, 2000)
    }


}
