/*
 * Shows a homeopathy consultation landing screen with three actions: check eligibility and go on
 * to booking, open past consultations in a web view, or dial a help number. Button taps post
 * request models or triggers into DashboardViewModel LiveData. Observers registered in onCreate
 * react to each Resource status by showing or dismissing a progress dialog, opening the next
 * activity, or showing a failure snackbar. When launched from a notification, onCreate also
 * cancels tray notifications, lowers a stored count and reports the notification as viewed. A
 * report the server does not confirm is queued in PrefHelper.
 */
package com.selmevio.insurance.new_dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWelcomecureLandingBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.ArrayList

class WelcomeCureActivity : AppCompatActivity() {
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var binding: ActivityWelcomecureLandingBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * A non-empty value marks a notification launch; onBackPressed reads it to decide whether Back
     * rebuilds the dashboard task.
     */
    private var fromNotifications: String? = ""
    /**
     * Assigned only inside the notification branch of onCreate. setNotificationActionData can read
     * it only because its observer is registered in that same branch.
     */
    private lateinit var requestModel: NotificationActionRequestModel
    var member_id: String? = ""
    private var fromNotificationsTray: String? = ""
    /**
     * Stays 0 unless the launching intent carries a non-zero noti_id extra.
     */
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomecureLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)

        binding.include.toolbarTitle.text = "Homeopath Consultation"
        binding.include.imgToolbarBack.visibility = (View.VISIBLE)
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // Every notification-only step below is skipped when fromNotifications is null or empty,
        // including the view report and its observer.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            // getIntExtra returns the default 0 when the extra is absent, so a missing extra and
            // an explicit 0 are treated the same and leave the field at 0.
            if (intent.getIntExtra("noti_id", 0) != 0)
                noti_id = intent.getIntExtra("noti_id", 0)
            if (intent.getStringExtra("member_id") != null)
                member_id = intent.getStringExtra("member_id")
            if (intent.getIntExtra("template_id_delete", 0) != 0)
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)

            // Reads the extra directly rather than temp_id_delete, so a missing extra cancels
            // notification id 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(intent.getIntExtra("template_id_delete", 0))

            // The count drops by one on each new notification-opened launch (not a recreation).
            // Notification 4 is cancelled only when the count lands exactly on 0.
            if (savedInstanceState == null) prefHelper.notificationCount = prefHelper.notificationCount - 1
            // Example: a stored count of 1 drops to 0 and notification 4 is cancelled; a stored
            // count of 0 drops to -1 and it stays. On a recreation the check still runs against
            // the unchanged count.
            if (prefHelper.notificationCount == 0)
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)

            // Report the notification as viewed
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val actionRequestData = NotificationActionRequestModel.NotificationActionRequestData()
            val requestDataList = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            requestDataList.add(actionRequestData)
            requestModel.setPostData(requestDataList)
            // The list holds a reference to actionRequestData, so setting the id after the add
            // still changes the entry being sent.
            actionRequestData.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
            val bean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            bean.view = "1"
            actionRequestData.actions = bean
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            // Posting only on first creation keeps a rotation from sending a second view report.
            // The observer is attached on every creation, so a recreated screen still receives the
            // LiveData's current value.
            if (savedInstanceState == null) dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
        dashboardViewModel.checkEligibilityData.observe(this, eligibilityObserver)
        dashboardViewModel.welcomeCureHistoryData.observe(this, historyObserver)
        binding.txtBookConsultation.setOnClickListener {
            // The eligibility request is posted only when Utilities.isOnline reports a connection;
            // otherwise a snackbar with an OK action is shown and nothing is sent.
            val isOnline = Utilities.isOnline(this)
            if (isOnline) {
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "homeopathy consultation screen", "book consultation", null)

                val checkEligibilityRequestModel = CheckEligibilityRequestModel(
                    prefHelper.membershipId,
                    prefHelper.policyStartDate,
                    prefHelper.policyEndDate,
                    prefHelper.policyNumber,
                    prefHelper.wellnessId, "Welcome_Cure"
                )
                // The reply is handled by eligibilityObserver, which checkEligibilityData was
                // bound to above.
                dashboardViewModel.checkEligibilityRequest.postValue(checkEligibilityRequestModel)

            } else {
                val snackbar: Snackbar = Snackbar
                    .make(
                        binding.dataContainer, getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        binding.txtHelpNo.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000000")))
        }

        binding.txtViewMyHistory.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "homeopathy consultation screen", "view my history", null)

            val isOnline = Utilities.isOnline(this)
            if (isOnline)
                // The null value only acts as a trigger; the history reply comes back through
                // historyObserver.
                dashboardViewModel.welcomeCureHistoryResponse.postValue(null)
            else {
                val snackbar: Snackbar = Snackbar
                    .make(
                        binding.dataContainer, getString(R.string.no_internet_text),
                        Snackbar.LENGTH_LONG
                    )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

    }

    /**
     * A LOADING status opens a progress dialog. Both the SUCCESS path (setEligibilityData) and the
     * ERROR path (showError) dismiss it first, so every status that ends a request also closes the
     * dialog.
     */
    private val eligibilityObserver: Observer<Resource<CheckEligibilityResponse>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setEligibilityData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "")
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }

    /**
     * Codes 1 and 2 with non-null data both open the booking screen, passing the whole response as
     * a Serializable, and then finish this screen. Any other case shows the failure snackbar and
     * stays here, for example code 3, or code 1 with null data.
     */
    private fun setEligibilityData(data: CheckEligibilityResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            val prescribeMedicineWelcomeCure_intent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java)
            prescribeMedicineWelcomeCure_intent.putExtra("fromWhere", "welcome cure")
            prescribeMedicineWelcomeCure_intent.putExtra("responseModel", data as Serializable)
            startActivity(prescribeMedicineWelcomeCure_intent)
            finish()
        } else if (data != null && data.code == 2 && data.data != null) {
            val prescribeMedicineWelcomeCure_intent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java)
            prescribeMedicineWelcomeCure_intent.putExtra("fromWhere", "welcome cure")
            prescribeMedicineWelcomeCure_intent.putExtra("responseModel", data as Serializable)
            startActivity(prescribeMedicineWelcomeCure_intent)
            finish()
        } else {
            val snackbar: Snackbar = Snackbar
                .make(
                    binding.dataContainer, getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG
                )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    /**
     * Follows the same status handling as eligibilityObserver, but feeds setHistoryData.
     */
    private val historyObserver: Observer<Resource<WelcomeCureHistoryResponse>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setHistoryData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "")
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }

    /**
     * Only code 1 counts as success, and data.data is passed on as the URL. This screen is not
     * finished, so Back from the web view returns here.
     */
    private fun setHistoryData(data: WelcomeCureHistoryResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1) {
            val intentWebView = Intent(this, WebViewActivity::class.java)
            intentWebView.putExtra("title", "Your Welcome Cure History")
            intentWebView.putExtra("url", data.data)
            startActivity(intentWebView)
        } else {
            val snackbar: Snackbar = Snackbar
                .make(
                    binding.dataContainer, getString(R.string.error_api_fail),
                    Snackbar.LENGTH_LONG
                )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
    }

    /**
     * Both the notification and the deep-link cases start DashboardActivity in a cleared new task
     * and finish this screen, so Back lands on the dashboard instead of leaving the app. Every
     * other launch uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else
            super.onBackPressed()
    }

    /**
     * The snackbar always shows the generic R.string.error_api_fail text. The dialog is dismissed
     * first because a LOADING status may have opened one.
     */
    private fun showError(string: String, tag: String) {
        DialogUtility.dismissProgressDialog()
        val snackbar: Snackbar = Snackbar
            .make(
                binding.dataContainer, getString(R.string.error_api_fail),
                Snackbar.LENGTH_LONG
            )
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    /**
     * The LOADING branch is empty, so the view report runs with no progress dialog. Its errors
     * still surface through showError.
     */
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel?>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setNotificationActionData(it.data)
                }
                Status.ERROR -> {
                    showError(it.message!!, "notification_action")
                }
                Status.LOADING -> {
                }
            }
        }

    private fun setNotificationActionData(model: NotificationActionResponseModel?) {
        // Keep the request for a later retry when the server did not confirm it
        if (model?.code != 1) {
            // Nothing is queued when the response has no first data element. For example, code 0
            // with data [x] is queued, code 0 with an empty list is dropped, and code 1 is never
            // queued.
            if (model?.data != null && model.data.getOrNull(0) != null) {
                val data = prefHelper.offlineNotificationData
                // Copies the first post-data entry's notification id onto the request model itself
                // before it is stored.
                requestModel.let { requestModel.notificationId = it.postData[0].notificationId }
                requestModel.let { data.add(it) }
                // Writes the whole list back, because adding to it alone does not persist
                // anything.
                prefHelper.setNotificationOfflineData(data)
            }
        }
    }
}
