package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import coil.load
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class ProfileCompletionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileCompletionBinding
    private lateinit var infoDialog: Dialog
    private lateinit var prefHelper: PrefHelper

    private lateinit var requestModel: NotificationActionRequestModel
    private var member_id: String? = ""
    private var fromNotificationsTray: String? = ""
    private var fromNotifications: String? = ""
    private var noti_id: Int? = 0
    private var temp_id_delete: Int? = 0

    private lateinit var notificationActionObserver: Observer<Resource<NotificationActionResponseModel>>

    private fun initViews() {
        val context: Context = this
        prefHelper = PrefHelper(context)
        infoDialog = Dialog(context)
        infoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        editOptionHandle()
        getNotificationsData(prefHelper!!)

        // Load profileImg
        if (!TextUtils.isEmpty(prefHelper!!.socialProfilePicture) && Utilities.isInternetAvailable(
                context
            )
        ) {
            // The social picture wins over the uploaded one. Either is loaded only when online;
            // otherwise the bundled placeholder is shown.
            binding.roundedimage.load(prefHelper.socialProfilePicture)
        } else if (!TextUtils.isEmpty(prefHelper!!.profilePicture) && Utilities
                .isInternetAvailable(context)
        ) {
            binding.roundedimage.load(prefHelper.profilePicture)
        } else {
            binding.roundedimage.setImageResource(R.drawable.img_profile)
        }

        setMappedViews()

        val convertView = LayoutInflater.from(context).inflate(
            R.layout.dialog_profile_completion_info, null
        )
        infoDialog!!.setCancelable(true)
        infoDialog!!.setCanceledOnTouchOutside(true)
        infoDialog!!.setContentView(convertView)

        // Product names are matched ignoring case.
        if (prefHelper.getProductName()
                .equals("freemiumwithwellnessid", ignoreCase = true) ||
            prefHelper.getProductName()
                .equals("freemiumwithoutwellnessid", ignoreCase = true)
        ) {
            binding.cardViewProfacadInfo.setVisibility(View.GONE)
            binding.cardViewSocialprofInfo.setVisibility(View.GONE)
            binding.cardViewActivityInfo.setVisibility(View.GONE)
        } else {
            binding.cardViewProfacadInfo.setVisibility(View.VISIBLE)
            binding.cardViewSocialprofInfo.setVisibility(View.VISIBLE)
            binding.cardViewActivityInfo.setVisibility(View.VISIBLE)
        }

        if (!isFreemiumUser()) {
            sendGA4Events1("tap_switch_policy")
            // For example, product "A" and plan "B" show as "A B".
            binding.txtProductPlanName.text = prefHelper.getProduct() + " " + prefHelper.getPlan()
            binding.cardSwitchPolicy.setOnClickListener {
                val intent =
                    Intent(this@ProfileCompletionActivity, SwitchPolicyActivity::class.java)
                // With a negative request code no result is returned to this activity.
                startActivityForResult(intent, -1)
            }
        } else
            binding.cardProductNameSwitch.visibility = View.GONE
    }

    fun sendGA4Events1(eventName: String) {
        val params = Bundle()
        params.putString("screen_name", "Home Screen")
        params.putString("member_id", prefHelper.getMembershipId())
        params.putString("source", "profile")
        ActivHealthApplication.getInstance()
            .analyticsClass.setGA4LogEvents(eventName, params)
    }

    /**
     * An empty product name also counts as freemium. It does not match the check that hides the
     * info cards, so those stay visible while the switch-policy card is hidden.
     */
    fun isFreemiumUser(): Boolean =
        prefHelper.getProductName()
            .equals("freemiumwithoutwellnessid", ignoreCase = true) ||
                prefHelper.getProductName()
                    .equals("freemiumwithwellnessid", ignoreCase = true) || prefHelper.getProductName()
            .equals("", ignoreCase = true)

    /**
     * Runs only when launched with a non-empty "fromNotifications" extra; otherwise every
     * notification field keeps its default.
     */
    private fun getNotificationsData(prefHelper: PrefHelper) {
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromNotifications"))) {
            Utilities.showLog("onCreate", "inside if noti")

            fromNotifications = intent.getStringExtra("fromNotifications")

            if (intent.getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = intent.getStringExtra("fromNotificationsTray")
            // Zero is treated as "extra absent", so these fields keep their default of 0 rather
            // than being overwritten.
            if (intent.getIntExtra("noti_id", 0) != 0)
                noti_id = intent.getIntExtra("noti_id", 0)

            if (intent.getStringExtra("member_id") != null)
                member_id = intent.getStringExtra("member_id")

            if (intent.getIntExtra("template_id_delete", 0) != 0)
                temp_id_delete = intent.getIntExtra("template_id_delete", 0)

            // Cancels the tray notification whose id is the "template_id_delete" extra; when that
            // extra is missing this cancels id 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance())
                .cancel(intent.getIntExtra("template_id_delete", 0))

            // The stored count is decremented on every notification launch, and the notification
            // with id 4 is cleared only when the count lands exactly on 0.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1)
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4)
            }
            requestModel = NotificationActionRequestModel()
            requestModel.setURL("NotificationActions")
            val bean =
                NotificationActionRequestModel.NotificationActionRequestData();
            val postData = ArrayList<NotificationActionRequestModel.NotificationActionRequestData>()
            postData.add(bean)
            requestModel.postData = postData
            // A missing "noti_id" extra is sent as "0".
            bean.notificationId = intent.getIntExtra("noti_id", 0).toString()
            val action = NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            // Marks the notification as viewed.
            action.view = "1"
            bean.actions = action
            // notificationActionObserver is lateinit, so it must be assigned before initViews runs
            // or this access throws. It is attached before the request is posted, with this
            // activity as lifecycle owner.
            getDashboardViewModel().getNotificationActionData()
                .observe(this@ProfileCompletionActivity, notificationActionObserver)
            getDashboardViewModel().getNotificationActionRequestModel().postValue(requestModel)
        }
    }

}
