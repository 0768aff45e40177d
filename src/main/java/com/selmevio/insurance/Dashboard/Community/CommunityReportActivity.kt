/*
 * Lets a member report a community comment by choosing a reason from a radio group or typing one,
 * then posting a ReportCommentRequestModel to the DashboardViewModel. The view model's
 * reportCommentsData result drives what the user sees: a progress dialog, an error toast, or a
 * success toast that sets CommunityCommentsActivity.updateCommentsData and closes the screen. When
 * the screen is opened from a notification, onCreate also cancels that notification, lowers the
 * stored notification count and posts a "view" action through notificationActionRequestModel. If
 * that action does not succeed, it is queued in offline storage through PrefHelper. Each observer
 * is attached just before its request is posted.
 */
package com.selmevio.insurance.Dashboard.Community

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.CommunityCommentsReportBinding
import com.selmevio.insurance.models.AddCommentsResponseModel
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.ReportCommentRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityReportActivity : AppCompatActivity() {

    private lateinit var binding: CommunityCommentsReportBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * Non-empty only when launched from a notification, and onBackPressed uses this to decide
     * where back navigation goes.
     */
    private var fromNotifications: String? = ""
    /**
     * Set only when the "feed_id" extra is present, but the submit handler always reads it, so the
     * launching intent must carry that extra.
     */
    private lateinit var feedid: String
    /**
     * Stays 0 when the "comment_id" extra is missing or is 0, and is sent as the string "0" in
     * that case.
     */
    private var commentid: Int = 0
    private lateinit var reason: String
    /**
     * Built only on the notification path, and setNotificationActionData reads it, which can only
     * happen after that path has attached its observer.
     */
    private lateinit var requestModel: NotificationActionRequestModel
    private var noti_id: Int? = 0
    var member_id: String = ""
    private var fromNotificationsTray: String? = ""
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * From a notification, this starts DashboardActivity in a cleared new task, passing
     * fromNotifications on, and finishes this screen; otherwise it uses the default back
     * behaviour.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            val i = Intent(this, DashboardActivity::class.java)
            i.putExtra("fromNotifications", fromNotifications)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = CommunityCommentsReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this@CommunityReportActivity)

        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.report_comments_title))
        binding.toolbarLayout.imgToolbarBack.visibility = View.VISIBLE

        binding.toolbarLayout.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        if (intent != null) {
            if (intent.getStringExtra("feed_id") != null) {
                feedid = intent.getStringExtra("feed_id")!!
            }

            if (intent.getIntExtra("comment_id", 0) != 0) {
                commentid = intent.getIntExtra("comment_id", 0)
            }
        }
        // Notification path: the extras below are read only when "fromNotifications" is non-empty.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")

            fromNotifications = intent.getStringExtra("fromNotifications")
            if (intent.getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            }
            if (intent.getIntExtra("noti_id", 0) != 0) {
                noti_id = intent.getIntExtra("noti_id", 0)
            }
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")!!
            }
            val mNotificationManager =
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
            // Cancels the tray notification whose id is in "template_id_delete", or id 0 if that
            // extra is missing.
            mNotificationManager.cancel(intent.getIntExtra("template_id_delete", 0))

            // Lowers the stored count by one; for example, a count of 1 becomes 0, and the summary
            // notification is then cancelled too.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                val mNotificationManagerSummary =
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                mNotificationManagerSummary.cancel(4)
            }

            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")

            var data = NotificationActionRequestModel.NotificationActionRequestData()
            var list = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>();
            // The list holds the same data object, so the fields set on data below still end up in
            // postData.
            list.add(data)
            requestModel.postData = list;
            // Reads "noti_id" again rather than the noti_id field; if the extra is absent, this is
            // the string "0".
            data.notificationId = intent.getIntExtra("noti_id", 0).toString()
            var actionbean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionbean.setView("1")
            data.setActions(actionbean)
            dashboardViewModel.notificationActionData.observe(
                this@CommunityReportActivity,
                notificationActionObserver
            )
            dashboardViewModel.notificationActionRequestModel.postValue(requestModel)
        }
        binding.btnSubmit.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button","report submit", null
            )
            // This is -1 when no radio button is checked.
            val selectedId = binding.radioGroupReport.checkedRadioButtonId
            if (selectedId !=- 1){
                val radioButton = findViewById<RadioButton>(selectedId)
                // When a radio button is checked, its label becomes the reason and any typed
                // description is ignored.
                reason = radioButton?.text.toString()
            }

            if (selectedId == -1 && TextUtils.isEmpty(binding.edtDescriptionAilment.text.toString())) {
                Utilities.showToastMessage("Please select any reason or write to us! ", this)
            } else {
                // No option was chosen but the description is non-empty, so the typed text becomes
                // the reason.
                if (selectedId == -1){
                    reason = binding.edtDescriptionAilment.text.toString()
                }
                // The request carries the membership id from preferences, the reason, the feed id
                // and the comment id as a string.
                val requestModel = ReportCommentRequestModel(
                    1,
                    PrefHelper(this).getMembershipId(),
                    reason,
                    feedid,
                    commentid.toString()
                )
                dashboardViewModel.reportCommentsData.observe(
                    this@CommunityReportActivity,
                    reportObserver
                )
                dashboardViewModel.reportCommentsRequestModel.postValue(requestModel)
            }
        }
    }

    /**
     * Any code other than 1 counts as a failure, including a null model. The request is stored
     * offline only when the response has a non-null first data entry, so a null model stores
     * nothing.
     */
    private fun setNotificationActionData(model: NotificationActionResponseModel?) {
        if (model?.code != 1) {
            if (model?.data != null && model.data.getOrNull(0) != null) {
                //add to offline storage
                var offlineModel: MutableList<NotificationActionRequestModel> =
                    prefHelper.getOfflineNotificationData()
                // Copies the notification id from the first postData entry onto the top-level
                // model before it is appended to the saved offline list.
                requestModel.setNotificationId((requestModel.getPostData()
                    .get(0) as NotificationActionRequestModel.NotificationActionRequestData).getNotificationId())
                offlineModel.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineModel)
            }
        }
    }

    /**
     * Assumes a non-null Resource, and assumes that an ERROR status always carries a message.
     */
    private val reportObserver = Observer<Resource<AddCommentsResponseModel?>?> {
        when (it!!.status) {
            Status.SUCCESS -> setReportCommentData(it.data)
            Status.ERROR -> showError(it.message!!, "add_comments")
            Status.LOADING -> showLoading()
        }
    }
    private val notificationActionObserver =
        Observer<Resource<NotificationActionResponseModel?>> {
            when (it.status) {
                Status.SUCCESS -> setNotificationActionData(it.data)
                Status.ERROR -> showError(it.message!!, "notification_action")
                Status.LOADING -> {}
            }
        }

    /**
     * A success counts only when code == 1; any other code just dismisses the dialog and leaves
     * the screen open.
     */
    private fun setReportCommentData(data: AddCommentsResponseModel?) {
        DialogUtility.dismissProgressDialog()
        data?.let {
            if (it.code == 1) {
                Utilities.showToastMessage(it.Message, this@CommunityReportActivity)
                CommunityCommentsActivity.updateCommentsData = true
                finish()
            }
        }
    }

    private fun showLoading() {
        DialogUtility.showProgressDialog(this@CommunityReportActivity, "Please wait...")
    }

    /**
     * Only "add_comments" errors show a toast; "notification_action" errors only dismiss the
     * dialog.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "add_comments") {
            Toast.makeText(
                this@CommunityReportActivity,
                "" + resources.getString(R.string.report_abuse_failed_api),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * This and the lifecycle overrides below report each event to the AppDynamics
     * InstrumentationCallbacks before calling super.
     */
    override fun dispatchTouchEvent( ev: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged( newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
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
