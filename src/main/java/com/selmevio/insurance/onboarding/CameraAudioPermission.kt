/*
 * Lets the user into a web view only once the camera permission is granted. onCreate logs a
 * CleverTap screen-viewed event and reads the url and title extras. The get-started button calls
 * checkCameraPermission. That method either navigates straight away or asks the system for the
 * permission, whose answer arrives in onRequestPermissionsResult. That handler navigates on grant,
 * asks again while a rationale is allowed, or shows a bottom sheet that leads to the app's system
 * settings. Navigation needs a connection, and it ends this activity after starting
 * WebViewActivity with the same url and title.
 */
package com.selmevio.insurance.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityCameraAudioPermissionBinding
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

class CameraAudioPermission : AppCompatActivity() {
    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to the camera
     * permission request.
     */
    private val CAMERA_AUDIO_PERMISSION_REQUEST_CODE = 1001
    /**
     * Request code passed when launching WebViewActivity.
     */
    private var REFRESH_DHA_REQUEST_CODE = 6001
    private lateinit var binding: ActivityCameraAudioPermissionBinding
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Event properties sent with the CleverTap "Screen viewed" event.
     */
    private var classViewdAction: HashMap<String, Any> = HashMap()
    /**
     * Url and Title come from the launch intent and are forwarded unchanged to WebViewActivity.
     * They are empty strings when the extras are missing.
     */
    var Url = ""
    var Title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraAudioPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this,R.color.white)
        // Dark status bar icons, so they stay visible on the white status bar set just above.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        prefHelper= PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        classViewdAction = HashMap()
        classViewdAction.put("Screen_name", "camera audio permission screen")
        cleverTapDefaultInstance?.pushEvent("Screen viewed", classViewdAction)
        // A null intent or a missing extra both fall back to an empty string.
        Url = intent?.getStringExtra("url") ?: ""
        Title = intent?.getStringExtra("title") ?: ""

        binding.txtGetStarted.setOnClickListener{
            checkCameraPermission()
        }
    }

    /**
     * Goes straight to navigation if the camera is already granted. Otherwise it raises the system
     * dialog, and the outcome is handled in onRequestPermissionsResult with code 1001.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                ),
                CAMERA_AUDIO_PERMISSION_REQUEST_CODE
            )
        } else {
            navigateToWebViewActivity()
        }
    }

    /**
     * Proceeds only when Utilities.isOnline reports a connection. The DHA onboarding flag is
     * stored before the launch, and finish() removes this screen so Back does not return to it.
     * When offline, a snackbar is shown and the user stays here and can tap again.
     */
    fun navigateToWebViewActivity(){
        val isConnected = Utilities.isOnline(this)
        if (isConnected) {
            prefHelper.setDhaOnboardingSeenSEEN(true)
           val intent= Intent(this,
               WebViewActivity::class.java)
            intent.putExtra("url",Url)
            intent.putExtra("title", Title)
            startActivityForResult(intent,REFRESH_DHA_REQUEST_CODE)
            finish()


        } else {
            val snack = Snackbar.make(
                binding.mainContainer,
                resources.getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            // Adds an OK action in the orangeIndicator colour whose click handler dismisses the
            // snackbar.
            snack.action(
                resources.getString(R.string.ok),
                R.color.orangeIndicator
            ) { snack.dismiss() }
            snack.show()
        }
    }

    /**
     * The grant result is looked up at the index of CAMERA in permissions rather than assuming
     * position 0. On denial, a true rationale means the user refused without choosing "don't ask
     * again", so the request is repeated at once. A false rationale means the system will no
     * longer prompt, so the settings sheet is shown instead. Example: the first refusal re-opens
     * the dialog; a refusal with "don't ask again" shows the bottom sheet. If CAMERA is absent
     * from permissions, as with an interrupted request, the request is simply made again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_AUDIO_PERMISSION_REQUEST_CODE) {
            if (Manifest.permission.CAMERA in permissions && grantResults[permissions.indexOf(Manifest.permission.CAMERA)] == PackageManager.PERMISSION_GRANTED) {
                // All permissions are granted, proceed with the relevant functionality
                Utilities.showLog(
                    "zzz_OnboardingBookDigitalHAActivity",
                    "onRequestPermissionsResult All permissions granted"
                )
                navigateToWebViewActivity()
            } else {
                // Permissions denied, handle accordingly (e.g., show a message or request again)
                Utilities.showLog(
                    "zzz_OnboardingBookDigitalHAActivity",
                    "onRequestPermissionsResult Permissions denied"
                )
                if (Manifest.permission.CAMERA in permissions) {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA
                        )
                    ) {
                        checkCameraPermission()
                    } else {
                        showCameraAudioActivityPermission()
                    }
                } else {
                    checkCameraPermission()
                }
            }
        }
    }
    /**
     * Any open progress dialog is dismissed first so it does not sit over the sheet. The sheet can
     * be cancelled by Back or by touching outside. "Continue" opens the app settings and "Deny"
     * just closes it.
     */
    private fun showCameraAudioActivityPermission() {
        DialogUtility.dismissProgressDialog()
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_physical_activity_permission, null)
        val alert: BottomSheetDialog = BottomSheetDialog(
            this,
            R.style.AppBottomSheetDialogTheme
        )
        alert.setContentView(view)
        alert.setCancelable(true)
        alert.setCanceledOnTouchOutside(true)

        // These lookups use the layout named for the physical activity permission dialog. The icon
        // is swapped for the camera drawable and the texts are overwritten for camera use.
        val btn_continue = alert.findViewById<View>(R.id.continue_btn) as TextView?
        val btn_deny = alert.findViewById<View>(R.id.deny_btn) as TextView?
        val title = alert.findViewById<View>(R.id.title) as TextView?
        val desc = alert.findViewById<View>(R.id.desc) as TextView?
        (alert.findViewById<View>(R.id.footprint_ic) as ImageView)
           .setImageDrawable(getDrawable(R.drawable.ic_choose_camera))

        // The non-null assertions crash if the layout lacks the title, desc, continue_btn or
        // deny_btn ids.
        title!!.text =
            "Granting camera access allows us to securely authenticate your identity, ensuring a seamless and enhanced app experience. Without this permission, face scan cannot be completed."
        desc!!.text =
            "On hitting ‘Continue,’ we will take you to the ‘App Settings.’ Please tap on ‘Permissions’ and enable the ‘Camera’ permissions."

        btn_continue!!.setOnClickListener(View.OnClickListener {
            alert.dismiss()
            openAppSettings()
        })
        btn_deny!!.setOnClickListener { alert.dismiss() }
        alert.show()
    }
    /**
     * Opens the system details page for this app. Nothing re-checks the permission on return, so
     * the user must tap get started again afterwards.
     */
    private fun openAppSettings() {
        Log.i("zzz","aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:<name>" URI to pick which app's
        // page to open.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 111)
    }
}
