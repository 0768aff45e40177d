package com.selmevio.insurance.new_dashboard.profile_pic

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.models.GenericResponse
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.EditSocialProfileActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.HealthGoalsActivity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.ProfessionalAcademicActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import retrofit2.Callback
import java.util.Locale

class ProfileCompletionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileCompletionBinding
    private val mGAUtils = GAUtils()
    private lateinit var infoDialog: Dialog
    private lateinit var prefHelper: PrefHelper
    private var LOCAL_POLICY_NUMBER: String? = null
    private var fromNotifications: String? = null
    private var socialInfoDialogBuilder: AlertDialog.Builder? = null
    private var socialInfoDialog: AlertDialog? = null

    /**
     * The builder and dialog are created once and reused on later calls; the dialog is only shown
     * if it is not already showing.
     */
    private fun showSocialInfoDialog() {
        if (socialInfoDialogBuilder == null)
            socialInfoDialogBuilder = AlertDialog.Builder(this@ProfileCompletionActivity)
        val inflater =
            LayoutInflater.from(this@ProfileCompletionActivity)
        val layoutView = inflater.inflate(R.layout.dialog_pf_social_info, null)
        socialInfoDialogBuilder!!.setView(layoutView)
        socialInfoDialogBuilder!!.setCancelable(true)
        if (socialInfoDialog == null)
            socialInfoDialog = socialInfoDialogBuilder!!.create()

        val btnOk = layoutView.findViewById<Button>(R.id.btn_gotit)
        btnOk?.setOnClickListener {
            if (socialInfoDialog!!.isShowing)
                socialInfoDialog!!.dismiss()

        }
        // Nothing is shown while the app is in the background.
        if (!ActivHealthApplication.isInBackground) {
            if (socialInfoDialog != null && !socialInfoDialog!!.isShowing)
                socialInfoDialog!!.show()
        }

    }

    /**
     * Both links are trimmed before being passed to the edit screen.
     */
    private fun launchSocialProfileEdit() {
        this.startActivity(Intent(this, EditSocialProfileActivity::class.java).also {
            it.putExtra("insta_link", binding.txtInstagLink.text.toString().trim())
            it.putExtra("twitter_link", binding.txtTwitterLink.text.toString().trim())
        })
    }

    private fun launchProfileAndAcInfo() {
        if (Utilities.isOnline(this@ProfileCompletionActivity))
            this@ProfileCompletionActivity.startActivity(Intent(
                this@ProfileCompletionActivity,
                ProfessionalAcademicActivity::class.java
            ).also {
                // The policy number may be null if it was never set.
                it.putExtra("policyno", LOCAL_POLICY_NUMBER)
            })
        else
            showNoInternetSnackBar()
    }

    private fun launchHealthGoalsActivity() {
        if (Utilities.isInternetAvailable(this@ProfileCompletionActivity))
            this@ProfileCompletionActivity.startActivity(Intent(
                this@ProfileCompletionActivity,
                HealthGoalsActivity::class.java
            ))
        else
            showNoInternetSnackBar()
    }

    /**
     * Open dialogs are dismissed when the screen stops, so none is left over the stopped window.
     */
    override fun onStop() {
        super.onStop()
        if (infoDialog.isShowing)
            infoDialog.dismiss()
        if (socialInfoDialog != null && socialInfoDialog!!.isShowing)
            socialInfoDialog!!.dismiss()
    }

    /**
     * The label is lowercased with the device's default locale before it is logged under the
     * profile-complete category.
     */
    private fun profileGAEvent(action: String, label: String) {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().pROFILE_COMPLETE,
            action,
            label.lowercase(Locale.getDefault()),
            null
        )
    }

    /**
     * When opened from a notification, back starts a fresh dashboard task and clears the current
     * one instead of returning to the previous back stack.
     */
    override fun onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            var intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("fromNotifications", fromNotifications)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * When offline, only a snackbar is shown and no request is made.
     */
    fun removeProfilePicAPI() {
        if (Utilities.isOnline(this@ProfileCompletionActivity)) {
            DialogUtility.showProgressDialog(
                this@ProfileCompletionActivity,
                "Removing profile picture...."
            )
            RetrofitService.createUnencryptedService().create(API::class.java).removeProfilePic.enqueue(
                GenericCallBack(this@ProfileCompletionActivity, false, object : GenericCallBack.OriginalResponse<GenericResponse> {
                    override fun onResponse(mShowResponse: Boolean, response: GenericResponse?) {
                        // The progress dialog is dismissed before any outcome is handled, so it
                        // closes on failure as well as success.
                        DialogUtility.dismissProgressDialog()
                        // A false flag means the call did not succeed; a generic failure toast is
                        // shown and the current picture is left as is.
                        if (!mShowResponse) {
                            Utilities.showLongToastMessage(
                                getString(R.string.failed_msg_profilepic),
                                this@ProfileCompletionActivity
                            )
                            return
                        }

                        // Either a code of 1 or a non-null data field counts as a successful
                        // removal.
                        if (response!!.code ==1 || response.data != null) {
                            binding.roundedimage.setImageResource(R.drawable.ic_profile_picture_default)
                            // The cached picture paths are cleared so the default image is used
                            // when the profile is loaded again.
                            prefHelper.profilePicture = null
                            prefHelper.socialProfilePicture = null
                            Utilities.showToastMessage(response.data, this@ProfileCompletionActivity)
                        } else {
                            Utilities.showToastMessage(response.msg, this@ProfileCompletionActivity)
                        }
                    }
                }, true) as Callback<GenericResponse>
            )

        } else {
            showSnackBar(getString(R.string.no_internet_desc))
        }
    }

    private fun showSnackBar(msg: String) {
        val snackbar = Snackbar
            .make(binding.profileContainer, msg, Snackbar.LENGTH_LONG)
        // The snackbar's OK action only dismisses it.
        snackbar.setAction(getString(R.string.ok)) {
            snackbar.dismiss()
        }

        snackbar.show()
    }

    /**
     * The edit icons are shown only when the profileEdit preference is set, and the percentage
     * label and progress ring only when profileCompletionPercentage is set.
     */
    private fun editOptionHandle() {
        if (prefHelper.profileEdit) {
            binding.imgInfoEnd.visibility = View.VISIBLE
            binding.imgInfoEnd1.visibility = View.VISIBLE
            binding.imgInfoEnd2.visibility = View.VISIBLE
            binding.imgContactInfoEnd.visibility = View.VISIBLE
            binding.imgContactInfoEnd1.visibility = View.VISIBLE
            binding.imgContactInfoEnd2.visibility = View.VISIBLE
            binding.imgContactInfoEnd3.visibility = View.VISIBLE
        } else {
            binding.imgInfoEnd.visibility = View.GONE
            binding.imgInfoEnd1.visibility = View.GONE
            binding.imgInfoEnd2.visibility = View.GONE
            binding.imgContactInfoEnd.visibility = View.GONE
            binding.imgContactInfoEnd1.visibility = View.GONE
            binding.imgContactInfoEnd2.visibility = View.GONE
            binding.imgContactInfoEnd3.visibility = View.GONE
        }

        if (prefHelper.profileCompletionPercentage) {
            binding.lblPercent1.visibility = View.VISIBLE
            binding.circularProgressbar.visibility = View.VISIBLE
        } else {
            binding.lblPercent1.visibility = View.GONE
            binding.circularProgressbar.visibility = View.GONE
        }
    }
}
