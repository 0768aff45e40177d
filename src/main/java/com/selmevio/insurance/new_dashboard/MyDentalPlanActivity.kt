/*
 * Shows the dental-plan landing screen and sends the user on from it. A launch from a notification
 * reads the intent extras, cancels the matching notification and possibly the summary one, and
 * posts a "view" action request through the shared view model. The reply is observed, and a failed
 * reply stores the request in preferences. When the device is online, tapping the book button
 * posts the "MDP" path and a consultation trigger, and a good reply opens a web view. Eligibility
 * results lead to an appointment screen or an error snackbar, and back from a notification or deep
 * link rebuilds the dashboard task.
 */
package com.selmevio.insurance.new_dashboard

import android.app.Activity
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
import com.selmevio.insurance.databinding.ActivityDentalPlanLandingBinding
import com.selmevio.insurance.models.DentalConsultationResponseBody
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

class MyDentalPlanActivity : AppCompatActivity() {
    /**
     * The Koin view model belongs to this activity and survives recreation, which is why the posts
     * below can be skipped when savedInstanceState is non-null.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var binding: ActivityDentalPlanLandingBinding
    private lateinit var prefHelper: PrefHelper

    /**
     * On ERROR, message must be non-null or the !! throws; LOADING shows the progress dialog that
     * setEligibilityData later dismisses.
     */
    private val eligibilityObserver = Observer<Resource<CheckEligibilityResponse>> {
        when (it.status) {
            Status.SUCCESS -> setEligibilityData(it.data)
            Status.ERROR -> showError(it.message!!, "")
            Status.LOADING -> DialogUtility.showProgressDialog(this, "Loading....")
        }
    }

    /**
     * LOADING is left empty, so the background read-marking call shows no progress dialog.
     */
    private val notificationActionObserver = Observer<Resource<NotificationActionResponseModel?>> {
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

    /**
     * Only code 1 with a non-empty data string opens WebViewActivity, passing that string as
     * "url"; any other code or empty data just dismisses the dialog with no message.
     */
    private val dentalScreenObser = Observer<Resource<DentalConsultationResponseBody>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                var dentalConsultationBody = it.data
                if (dentalConsultationBody?.code == 1) {
                    if (!TextUtils.isEmpty(dentalConsultationBody.data)) {
                        val intent = Intent(this, WebViewActivity::class.java).apply {
                            putExtra("url", dentalConsultationBody.data)
                            putExtra("title", "Book Dental Consultation")
                        }
                        startActivityForResult(intent, Activity.RESULT_OK)
                    }
                }
            }
            Status.ERROR -> {
                showError(it.message!!, "fitpass")
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    var member_id: String? = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0

    /**
     * A non-empty value marks a notification launch and decides where onBackPressed goes.
     */
    private var fromNotifications: String? = ""
    private var fromNotificationsTray: String? = ""
    /**
     * Set only inside the notification branch of onCreate; setNotificationActionData reads it, and
     * it runs only on replies observed from that same branch.
     */
    private lateinit var requestModel: NotificationActionRequestModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDentalPlanLandingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        prefHelper = PrefHelper(this)
        binding.include.toolbarTitle.text = "Visit A Dentist"
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener { onBackPressed() }
        // Everything in this block runs only when the launch intent carries a non-empty
        // fromNotifications extra.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            fromNotifications = intent.getStringExtra("fromNotifications")

            if (intent.getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            if (intent.getIntExtra("noti_id", 0) != 0) {

                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) {

                temp_id_delete = intent.getIntExtra("template_id_delete", 0)
            }
            val notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance())
            // With no template_id_delete extra this cancels notification id 0.
            notificationManager.cancel(intent.getIntExtra("template_id_delete", 0))

            // The stored count drops by one on each new launch (not a recreation) that carries
            // fromNotifications, and the summary notification is cancelled only when the count
            // lands exactly on zero.
            if (savedInstanceState == null) prefHelper.setNotificationCount(prefHelper.notificationCount - 1)

            // Example: a stored count of 1 becomes 0 on a new launch and notification id 4 is
            // cancelled; a count of 2 becomes 1 and it stays.
            if (prefHelper.notificationCount == 0) {

                val summaryNotificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                summaryNotificationManager.cancel(4)
            }

            // Make a notification read api call here
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")

            // The body holds one item whose notification id is the noti_id extra as a string ("0"
            // when absent) and whose view action is "1"; filling the item after adding it to the
            // list still works because the list holds the same object.
            val model = NotificationActionRequestModel.NotificationActionRequestData()
            val modelList = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            modelList.add(model)
            requestModel.setPostData(modelList)
            model.setNotificationId(intent.getIntExtra("noti_id", 0).toString())
            val actions = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actions.setView("1")
            model.setActions(actions)

            // The observer is attached on every creation, so a recreated screen still receives the
            // reply, while the request is posted only on a fresh launch so rotation does not send
            // it again.
            dashboardViewModel.notificationActionData.observe(this, notificationActionObserver)
            if (savedInstanceState == null) dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }

        // Registered on every launch; LiveData hands any value the view model already holds, or
        // later sets, to eligibilityObserver.
        dashboardViewModel.checkEligibilityData.observe(this, eligibilityObserver)


        binding.txtBookVisit.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks",
                    "visit a dentist screen", "book dental visit", null)
            // The online check runs before anything is posted, so offline taps start no request
            // and only show the snackbar.
            if (Utilities.isOnline(this)) {
                navigateToBookDentalConsultation()
            } else {
                val snackbar = Snackbar.make(binding.dataContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        binding.txtHelpNo.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + "1-800-555-0100")
            startActivity(callIntent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Codes 1 and 2 with non-null data take the same path: open
     * BookAppointmentMDPWelcomCureActivity with the response passed as Serializable, then finish
     * so back from there skips this screen. Null data or any other code shows the api-fail
     * snackbar.
     */
    private fun setEligibilityData(data: CheckEligibilityResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null && data.code == 1 && data.data != null) {
            val intent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java).apply {
                putExtra("fromWhere", "dental plan")
                putExtra("responseModel", data as Serializable)
            }
            startActivityForResult(intent, Activity.RESULT_OK)
            finish()
        } else if (data != null && data.code == 2 && data.data != null) {
            val intent = Intent(this, BookAppointmentMDPWelcomCureActivity::class.java).apply {
                putExtra("fromWhere", "dental plan")
                putExtra("responseModel", data as Serializable)
            }
            startActivityForResult(intent, Activity.RESULT_OK)
            finish()
        } else {
            val snackbar = Snackbar.make(binding.dataContainer, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun setNotificationActionData(model: NotificationActionResponseModel?) {
        // A null model gives a null code, which is not 1, but its data is also null, so nothing is
        // stored. Only a reply whose code is not 1 and that has a first data element gets the
        // request stored. The first post item's notification id is copied onto the request, and
        // the request is appended to the offline list in preferences.
        if (model?.code != 1) {
            if (model?.data != null && model.data.getOrNull(0) != null) {
                val offlineData = prefHelper.offlineNotificationData
                requestModel.setNotificationId(requestModel.postData[0].notificationId)
                offlineData.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineData)
            }
        }
    }

    /**
     * Dismisses any progress dialog first, then shows the fixed api-fail string; neither message
     * nor type is shown.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        val snackbar = Snackbar.make(binding.dataContainer, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    override fun onBackPressed() {
        // Notification and deep-link launches restart DashboardActivity as the only activity in a
        // new task, so back always lands on the dashboard even if none was underneath; other
        // launches use the default back behaviour.
        if (!TextUtils.isEmpty(fromNotifications)) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {

                val intent = Intent(this, DashboardActivity::class.java)
                intent.putExtra("fromNotifications", fromNotifications)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else super.onBackPressed()
        }
    }

    fun navigateToBookDentalConsultation() {
        // Calling observe again with the same observer and owner on each tap is accepted by
        // LiveData and adds no duplicate.
        dashboardViewModel.dentalConsultationData.observe(this, dentalScreenObser)
        dashboardViewModel.path.postValue("MDP")

        dashboardViewModel.dentalCounsultationResponse.postValue(null)
    }
}
