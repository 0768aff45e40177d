/*
 * Shows a permission screen before a jump challenge. It asks for the activity-recognition runtime
 * permission, then either enrolls the member or moves on to the instruction screen. onCreate fills
 * the toolbar, image and permission list from intent extras and wires the Continue button.
 * Continue sends analytics and runs checkActivityRecognitionPermission, which calls apiCall once
 * the permission is held; otherwise it requests it, and onRequestPermissionsResult handles the
 * answer. apiCall posts an enroll request to the view model and observes the result, while
 * onResume separately posts the challenge id and type and observes the jump count to display it.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class JumpPermissionActivity : AppCompatActivity() {
    private lateinit var binding: com.selmevio.insurance.databinding.ActivityJumpPermissionBinding
    /**
     * onCreate adds at most one entry, the "permission" extra, and the adapter is built from this
     * same list.
     */
    var permissionArrayList = java.util.ArrayList<String>()
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var prefHelper: PrefHelper
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult; results with any
     * other code fall through untouched.
     */
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 101

    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            com.selmevio.insurance.databinding.ActivityJumpPermissionBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val event =
            HashMap<String, Any>()
        event.put("Screen_name", "Challenge Permission Screen")
        cleverTapDefaultInstance?.pushEvent("Screen viewed", event)
        // The image loads only when the extra is present and non-empty; otherwise imgInfo keeps
        // whatever the layout gives it.
        if (intent.getStringExtra("PermissionPage_ImageURL").isNullOrEmpty().not()) {
            Glide.with(this).load(intent.getStringExtra("PermissionPage_ImageURL") ?: "")
                .into(binding.imgInfo)
        }
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""

        // A missing extra adds nothing, so the adapter then receives an empty list.
        intent.getStringExtra("permission")?.let { permissionArrayList.add(it) }
        binding.rvPermissions.adapter = ChallengesPermissionsAdapter(permissionArrayList, this)
        // Both analytics events are sent on every tap, before the permission check, whatever its
        // outcome.
        binding.txtContinue.setOnClickListener {
            val challenges = Bundle()
            challenges.putString("member_id", prefHelper.getMembershipId())
            challenges.putString("source", "permission")
            challenges.putString("challenge_type", intent.getStringExtra("type") ?: "")

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "permission_proceed",
                challenges
            )

            CleverTapAPI.getDefaultInstance(this)?.pushEvent(
                "permission_proceed",
                mapOf("member_id" to prefHelper.getMembershipId())
            )
            checkActivityRecognitionPermission()
        }
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            Log.i("zzz", "aktivo  onRequestPermissionsResult Result check")

            // An interrupted request arrives with empty arrays, so the size check treats that case
            // as a denial instead of indexing out of range.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                apiCall()
            } else {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                // A true rationale means the user denied without blocking further prompts, so the
                // system dialog is shown again. A false one after a denial means the system will
                // not prompt, so the bottom sheet sends the user to app settings instead.
                if (shouldShowRequestPermissionRationale()) {
                    requestActivityRecognitionPermission()
                } else {
                    showPhysicalActivityPermission()
                }
            }
        }
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")

        // This is reached only on Android 10 and above, either through the version check in
        // checkActivityRecognitionPermission or from a previous request's result.
        requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE,
        )
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    /**
     * Any progress dialog is dismissed first so it does not cover the sheet. Continue leads to app
     * settings, while Deny only closes the sheet and leaves the user on this screen.
     */
    private fun showPhysicalActivityPermission() {
        DialogUtility.dismissProgressDialog()

        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_physical_activity_permission, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(dialogView)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val btnContinue = dialog.findViewById<TextView>(R.id.continue_btn)
        val btnDeny = dialog.findViewById<TextView>(R.id.deny_btn)
        btnContinue?.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }
        btnDeny?.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }


    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")

        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        // No result handling for code 111 appears in this class, so after returning from settings
        // the user has to tap Continue again for the permission to be rechecked.
        startActivityForResult(intent, 111)
    }

    private fun checkActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")

        // Activity recognition became a runtime permission in Android 10 (Q); older versions grant
        // it at install, so they go straight to apiCall.
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)) {

            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted()) {
                apiCall()
            } else {

                requestActivityRecognitionPermission()
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")

            }
        } else {
            // Run functionality for versions below Android 10
            apiCall()
        }
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        val permission = Manifest.permission.ACTIVITY_RECOGNITION
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }





    override fun onBackPressed() {
        super.onBackPressed()
    }





    /**
     * Every challenge extra is copied forward so the instruction screen sees the same data, except
     * "api_call", which is not passed on. finish removes this screen, so pressing back there does
     * not return here.
     */
    fun navigatetToInstructionPage() {
        val intent = Intent(this, JumpInstructionActivity::class.java).apply {
            putExtra("title", getIntent().getStringExtra("title"))
            putExtra("descriptionImageURL", getIntent().getStringExtra("descriptionImageURL"))
            putExtra("description", getIntent().getStringExtra("description"))
            putExtra("titleImageURL", getIntent().getStringExtra("titleImageURL"))
            putExtra("rewardTitle", getIntent().getStringExtra("rewardTitle"))
            putExtra("subTitle", getIntent().getStringExtra("subTitle"))
            putExtra("challengeId", getIntent().getStringExtra("challengeId"))
            putExtra(
                "PermissionPage_ImageURL", getIntent().getStringExtra("PermissionPage_ImageURL")
            )
            putExtra("permission", getIntent().getStringExtra("permission"))
            putExtra("startDate", getIntent().getStringExtra("startDate"))
            putExtra("endDate", getIntent().getStringExtra("endDate"))
            putExtra("counts", getIntent().getStringExtra("counts"))
            putExtra("participants", getIntent().getStringExtra("participants"))
            putExtra("total_count", getIntent().getStringExtra("total_count"))
            putExtra("type", getIntent().getStringExtra("type"))
            putExtra("card_challenge_type", getIntent().getStringExtra("card_challenge_type"))
            putExtra("challenge_status", getIntent().getStringExtra("challenge_status"))
        }
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        setJumpCount()
    }

    private fun setJumpCount() {
        // This runs on every resume, so the count refreshes after coming back from settings or
        // other screens. Observing again with the same observer and owner is ignored by LiveData,
        // so repeated resumes do not stack observers.
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        jumpForHealthViewModel.challengeId.postValue(
            intent.getStringExtra("challengeId") ?: ""
        )
        jumpForHealthViewModel.challengeType.postValue(
            intent.getStringExtra("type") ?: ""
        )
        jumpForHealthViewModel.jumpCount.observe(this, jumpCountObserver)
    }

    private val jumpCountObserver = Observer<Resource<GetJumpCountResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    // Every item with a non-empty counter overwrites the text, so the last one
                    // wins. For example, counters 10 and then 25 display the formatted 25.
                    if (it.data?.data != null && it.data?.data!!.isNotEmpty()) {
                        for (item in it.data?.data!!) {
                            // If one item's conversion to Double fails, the exception is printed
                            // and the loop moves on to the next item.
                            try {
                                if (item.jumpCounter.toString().isNotEmpty()) {
                                    binding.txtJumpsCount.text = Utilities.formattedNumber(
                                        item.jumpCounter.toDouble()
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
            // On error only the dialog is closed, and the count shown stays unchanged.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            // LOADING shows the progress dialog, and SUCCESS and ERROR both close it; a success
            // whose code is not 1 changes nothing else.
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    fun apiCall() {
        // When the extra is absent or false, enrollment is skipped and the user goes straight to
        // the instruction page.
        if (intent.getBooleanExtra("api_call", false)) { // api call status
            // If the challengeId extra is missing, the let yields null and a null request is
            // posted.
            jumpForHealthViewModel.enrollDetailRequest.postValue(
                intent.getStringExtra("challengeId")?.let {
                    EnrollDetailRequest(
                        it, prefHelper.getMembershipId()
                    )
                }
            )
            jumpForHealthViewModel.enrollDetailsResponse.postValue(null)
            jumpForHealthViewModel.enrollDetail.observe(this, enrollDetailObserver)
            Log.i("zzz", "aktivo  onRequestPermissionsResult granted")

        } else {
            navigatetToInstructionPage()
        }
    }

    private val enrollDetailObserver = Observer<Resource<EnrollDetailsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    val challengeStatus =
                        intent.getStringExtra("challenge_status")?.lowercase() ?: ""
                    // The status is lowercased before comparing, so "Not Started" also matches.
                    // Any other status, including a missing one (which becomes an empty string),
                    // goes to the instruction page instead.
                    if (challengeStatus == "not started") {
                        val intent = Intent(
                            this, DashboardActivity::class.java
                        )
                        // NEW_TASK together with CLEAR_TASK empties the task, leaving the
                        // dashboard as the only activity, so back does not return to the challenge
                        // screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        navigatetToInstructionPage()
                    }

                }
            }
            // After an error the user stays here and can tap Continue to send the enroll request
            // again.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }
}
