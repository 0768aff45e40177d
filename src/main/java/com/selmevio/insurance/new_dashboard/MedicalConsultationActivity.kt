/*
 * Runs the medical consultation screen, whose two buttons share one policy lookup and split on the
 * flag policyforviewhistory. Each button first checks connectivity. It then sets the flag, posts
 * null to the view model's policyResponseNew and observes policyListDataNew with
 * policyListObserver. With the flag false, a non-empty policy result opens
 * BookAppointmentMedicalConsultationActivity carrying the whole response. With it true, a bottom
 * sheet lists the insured members, and picking one posts a history request and observes
 * medicalHistoryData, whose observer passes the returned string to IntiateSdk.s. Every lifecycle
 * override reports to InstrumentationCallbacks before calling super.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.Adapters.MemberIdAdapter
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.AcitivityMedicalConsultationBinding
import com.selmevio.insurance.models.InsuredDetail
import com.selmevio.insurance.models.MedicalConsulationViewHistoryRequestModel
import com.selmevio.insurance.models.MedicalConsulationViewHistoryResponseModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.ixbelio.google_fit.IntiateSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.io.Serializable
import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

class MedicalConsultationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; showError and both click handlers use binding.dataContainerMC, so they
     * depend on onCreate having run.
     */
    private lateinit var binding: AcitivityMedicalConsultationBinding
    /**
     * Created anew in openbottomsheet each time; callViewMyHistoryApi dismisses it, and that
     * method is reached only through the adapter callback built after this field is assigned.
     */
    lateinit var dailog: BottomSheetDialog
    private var prefHelper: PrefHelper? = null
    /**
     * Written by the two click handlers just before they observe, and read by policyListObserver
     * on success: true leads to the member bottom sheet, false to the booking screen.
     */
    var policyforviewhistory: Boolean = false
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val policyListObserver =
        Observer<Resource<PolicyDetailResponse>> {
            when (it.status) {
                Status.SUCCESS -> {

                    Log.i("zzz", "book succuess")
                    DialogUtility.dismissProgressDialog()
                    // Proceeds only when code is 1 and insuredDetail holds at least one entry; for
                    // example, code 1 with an empty list, or code 0, both end in showError.
                    if(it.data?.code == 1 && it.data.data?.response?.insuredDetail != null && it.data.data!!.response!!.insuredDetail!!.isNotEmpty()) {
                        if (policyforviewhistory) {
                            openbottomsheet(it.data)
                        } else {
                            // The response travels under the key "responseModel" and must really
                            // be Serializable or the cast throws; a negative request code such as
                            // -1 means Android delivers no result back to this activity.
                            startActivityForResult(
                                Intent(this, BookAppointmentMedicalConsultationActivity::class.java).apply {
                                    putExtra("responseModel", it.data as Serializable)
                                }, -1
                            )
                        }
                    } else {
                        showError("No data found","")
                    }
                }

                Status.ERROR -> {
                    // Relies on message being non-null for ERROR, since the !! throws otherwise.
                    showError(it.message!!,"")
                }
                Status.LOADING -> {
                    // The progress dialog shown here is dismissed on SUCCESS or through showError.
                    DialogUtility.showProgressDialog(this@MedicalConsultationActivity, getString(R.string.progressdialog_text))
                }
            }
        }



    private val viewHistoryObserver =
        Observer<Resource<MedicalConsulationViewHistoryResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> {

                    Log.i("zzz", "book succuess")
                    DialogUtility.dismissProgressDialog()
                    // Accepts the response only when code is 1 and data is non-null; any other
                    // success answer shows the API failure toast instead of a snackbar.
                    if(it.data?.code == 1 && it.data.data != null) {
                        // The elvis fallback turns a null data value into an empty string, so data
                        // is always a non-null String below.
                        val data = it.data?.data ?: ""
                        if (data.isNotEmpty()) {
                            // the replaced strings are not used; the SDK gets the data as received
                            data.replace("+", "-")
                            data.replace("/", "_")
                        }
                        Log.d("sdk", "Data $data")
                        // Called with this activity, false, the received data string and a client
                        // id string, in that order.
                        IntiateSdk.s(
                            this, false, data,
                            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
                        )
                    } else {
                        Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this@MedicalConsultationActivity)
                    }
                }

                Status.ERROR -> {
                    showError(it.message!!,"")
                }
                Status.LOADING -> {

                    DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))

                }
            }
        }


    private fun openbottomsheet(data: PolicyDetailResponse) {
        // A null chain anywhere yields an empty list, which the check below turns into a toast and
        // an early return.
        val insuredDetailList: List<InsuredDetail> = data.data?.response?.insuredDetail ?: ArrayList(0)
        if(insuredDetailList.isEmpty()) {
            Toast.makeText(this, "No Members Found", Toast.LENGTH_LONG).show()
            return
        }
        // Inflated with no parent because the BottomSheetDialog becomes its host through
        // setContentView.
        val view: View = LayoutInflater.from(this).inflate(R.layout.layout_getvisit_memberdailog, null)
        dailog = BottomSheetDialog(this)
        dailog.setContentView(view)
        dailog.setCancelable(true)
        dailog.setCanceledOnTouchOutside(true)
        // The adapter supplies membershipId and planId for the tapped member, and this lambda
        // forwards them unchanged.
        val functionCallback: (String,String)->Unit = { membershipId,planId -> callViewMyHistoryApi(membershipId,planId) }
        view.findViewById<RecyclerView>(R.id.my_list).adapter = MemberIdAdapter(insuredDetailList, functionCallback)
        dailog.show()

    }

    /**
     * Order matters: the sheet is closed first, then the request is posted, then the result is
     * observed.
     */
    private fun callViewMyHistoryApi(membershipId: String, planId: String) {
        dailog.dismiss()
        // The request model is logged as JSON; postValue hands the value over on the main thread
        // rather than at once.
        dashboardViewModel.medicalHistoryRequestModel.postValue(MedicalConsulationViewHistoryRequestModel(membershipId,planId)
            .apply { Log.i("zzz mc act","req ${Gson().toJson(this)}") })
        // LiveData gives a newly added observer the latest value; adding the same observer again
        // with the same owner is accepted.
        dashboardViewModel.medicalHistoryData.observe(this, viewHistoryObserver)
    }
    private fun showError(message: String, type: String) {
        // Closes any progress dialog left from LOADING, then shows a long snackbar whose OK action
        // dismisses it.
        DialogUtility.dismissProgressDialog()
        val snackbar = Snackbar.make(binding.dataContainerMC, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override below follows the same pattern, reporting to
        // InstrumentationCallbacks before delegating to super.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = AcitivityMedicalConsultationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.toolbarTitle.text = getString(R.string.book_medical_consultant)
        prefHelper = PrefHelper(this)
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.txtBookMedicalConsultation.setOnClickListener {
            val isOnline = Utilities.isOnline(this)
            if(isOnline) {
                Log.i("zzz","book click")
                // Must be set before observing, because the observer may receive a value at once
                // and read the flag.
                policyforviewhistory =false
                // The posted null and the observe call are repeated on every click, so a later
                // click reuses the same observer on the same LiveData.
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.policyListDataNew.observe(this, policyListObserver)
            } else {
                val snackbar = Snackbar.make(binding.dataContainerMC, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
        binding.txtViewHistory.setOnClickListener {
            val isOnline = Utilities.isOnline(this)
            if(isOnline) {
                // Same sequence as the booking button, but with the flag true so a successful
                // lookup opens the member bottom sheet.
                policyforviewhistory = true
                dashboardViewModel.policyResponseNew.postValue(null)
                dashboardViewModel.policyListDataNew.observe(this, policyListObserver)

            } else {
                val snackbar = Snackbar.make(binding.dataContainerMC, this.getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(this.getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
