package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar

class DashboardActivity : AppCompatActivity(), View.OnClickListener, DialogUtility.YesNoDialogListener,
        DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener, CTInboxListener,
        PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityDashboardBinding
    var cleverTapDefaultInstance: CleverTapAPI? = null
    lateinit var prefHelper: PrefHelper
    private lateinit var requestModel: NotificationActionRequestModel
    lateinit var selectedTab: String
    private var fromNotifications: String? = null
    private var member_id: String? = null
    private var fromNotificationsTray: String? = null
    private var noti_id: Int? = null
    private var temp_id_delete: Int? = null
    private val mappedFeatureObserver: Observer<Resource<MappedFeatures>>
    private val notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>
    val homeFragment: Fragment
    val discoverFragment: Fragment
    val communityFragment: Fragment
    val myPolicyFragment: Fragment
    val myPolicyFreemiumFragment: Fragment
    val fm: FragmentManager
    var active: Fragment

    private fun showError(message: String, type: String) {
        // No return here, so the notification retry or booking snackbar below still runs after the
        // session dialog.
        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(this)
        }

        val isNotificationAction = type == "notification_action"
        if (isNotificationAction) {
            // keep the failed notification action so it can be sent again later
            val retryData = prefHelper.offlineNotificationData
            // The retry queue reads the id from the top level, so it is copied from the single
            // postData entry built in onNewIntent. This branch needs requestModel to have been set
            // there first, or the lateinit access throws.
            requestModel.notificationId = requestModel
                .postData[0].notificationId
            retryData.add(requestModel)
            prefHelper.setNotificationOfflineData(retryData)

            // Returns so a notification-action failure never shows the booking snackbar.
            return
        }
        if (type == "haBooking") {
            val snackbar = Snackbar.make(binding.drawerLayout, message, Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok),
                R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }
    private fun getMappedFeatures(productName: String) {
        if (Utilities.isOnline(this)) {
            getDashboardViewModel().getMappedFeatures().postValue(null)
            getDashboardViewModel().getMappedFeaturesData()
                .observe(this, mappedFeatureObserver)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("newIntent", "inside new intent")
        // TextUtils.isEmpty rejects null as well as "", so the !! below cannot throw.
        if (!TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")
            val fromNotifications = intent.getStringExtra("fromNotifications")
            Log.e("notification", fromNotifications!!)

            this.fromNotifications = intent.getStringExtra("fromNotifications")
            // Extras are only copied when present, so values from an earlier intent survive one
            // that lacks them.
            if (intent.getStringExtra("fromNotificationsTray") != null) this.fromNotificationsTray =
                intent.getStringExtra("fromNotificationsTray")

            // A value of 0 is treated as absent.
            if (intent.getIntExtra("noti_id", 0) != 0) noti_id =
                intent.getIntExtra("noti_id", 0)
            if (intent.getStringExtra("member_id") != null) {
                member_id = intent.getStringExtra("member_id")
            }
            if (intent.getIntExtra("template_id_delete", 0) != 0) temp_id_delete =
                intent.getIntExtra("template_id_delete", 0)
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))
            // The stored count drops by one per opened notification. When it reaches zero,
            // notification id 4 is cleared too.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                    .cancel(4)
            }
            // report the notification as viewed
            requestModel = NotificationActionRequestModel()
            requestModel.url = "NotificationActions"
            val requestData = NotificationActionRequestModel.NotificationActionRequestData()
            val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            // The list holds the same requestData object, so the fields set on it below still
            // appear in postData.
            postData.add(requestData)
            requestModel.postData = postData
            // A missing noti_id is sent as "0".
            requestData.notificationId = (intent.getIntExtra("noti_id", 0).toString())
            val actionBean = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean()
            actionBean.view = ("1")
            requestData.actions = (actionBean)
            Log.e("notification", requestModel.toString())
            // The observer is attached before the request is posted so the response reaches it.
            // Re-observing with the same observer and owner adds no duplicate.
            getDashboardViewModel().getNotificationActionData().observe(this, notificationActionObserver)
            getDashboardViewModel().getNotificationActionRequestModel().postValue(requestModel)
        }
    }


}
