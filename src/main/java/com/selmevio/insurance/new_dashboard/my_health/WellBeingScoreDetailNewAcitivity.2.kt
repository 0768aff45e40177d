package com.selmevio.insurance.new_dashboard.my_health

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.databinding.WellbeingRecommendationsBinding
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Well-being score detail screen: lifestyle score dialog, recommendation retry, policy dropdown
 * and the activity recognition and location permission flow.
 */
class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation,
    PolicytListAdapter.PolicyDropDownEventListener, CompoundButton.OnCheckedChangeListener {

    lateinit var dialogviewbinding: WellbeingRecommendationsBinding
    lateinit var dialogRecommendation: Dialog
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    var mRefreshRecommendation = false

    private val dashboardViewModel: DashboardViewModel by viewModel()

    lateinit var dialogWellBeingScoreInfo: Dialog
    lateinit var fitnessDialog : Dialog
    var member_id: String?= null

    /**
     * URI scheme used for the app details settings page.
     */
    private val PACKAGE = "package"
    var mAktivoScore: Int = 0
    var mAktivoData: AktivoData?= null
    var mAktivoYesterdayData: AktivoData?= null

    // Switch for Fitbit
    lateinit var swtFitbit : SwitchMaterial

    // Switch for Garmin
    lateinit var swtGarmin : SwitchMaterial

    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE :Int = 0

    var selectedDayQuery : String = ""

    // For Faq
    var faqShown : String = ""

    /* POLICIES DROPDOWN implementation */
    var policyNo = ArrayList<String>()
    var memberIdList = ArrayList<String>()

    /**
     * Where the permission flow stands; checkActivityRecognitionPermission only acts on the two
     * activity recognition denial states.
     */
    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED, ACTIVITY_LOCATION_PERMANENTLY_DENIED, ACTIVITY_LOCATION_DENIED
    }

    private var permissionEnum : PermissionEnum? = null

    val LOCATION_PERMISSION_REQUEST_CODE = 0
    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 0

    private fun callRecommendationRetry(lblRecommendationRetry: TextView) {
        lblRecommendationRetry.setOnClickListener {
            // Online, the recommendation response is cleared by posting null; offline, the
            // no-internet panel is shown only while the recommendation dialog is visible.
            if (Utilities.isOnline(this))
                dashboardViewModel.wellbeingRecommendationResponseModel.postValue(null)
            else {
                if (dialogRecommendation.isShowing) {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                    dialogviewbinding.includeNoInternet.lblOfflineTitle.text =
                        getString(R.string.no_internet_text)
                    dialogviewbinding.includeNoInternet.lblOfflineDesc.text =
                        getString(R.string.no_internet_desc)
                }
            }
        }
    }

    private fun showNoInternetSnack() {
        mWellbeingDetailNewBinding.apply {
            Snackbar.make(
                containerParent,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            ).apply {
                // The snackbar's OK action only dismisses it.
                action(getString(R.string.ok), R.color.orangeIndicator) {
                    dismiss()
                }
            }.show()
        }
    }

    fun showLifeStyleScoreDesc() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_aktivo_info, null)
        // Bottom sheet that closes on back, outside touch or the close button.
        val dialog: Dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(dialogView)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val btnClose = dialog.findViewById<ImageView>(R.id.imgBtnCloseDialog)
        val vwScoreVeryPoor = dialog.findViewById<ViewGroup>(R.id.vwScoreVeryPoor)
        val vwScorePoor = dialog.findViewById<ViewGroup>(R.id.vwScorePoor)
        val vwScoreGood = dialog.findViewById<ViewGroup>(R.id.vwScoreGood)
        val vwScoreExcellent = dialog.findViewById<ViewGroup>(R.id.vwScoreExcellent)
        val vwProgressTip = dialog.findViewById<ViewGroup>(R.id.vwProgressTip)
        val vwProgress = dialog.findViewById<View>(R.id.vwProgress)
        val lblDialogAktivoScore = dialog.findViewById<TextView>(R.id.lblAktivoScore)

        // With a score of 0 the label and bar keep their layout defaults.
        if (mAktivoScore > 0) {
            lblDialogAktivoScore.apply {
                post {
                    text = "$mAktivoScore"
                }
            }
            vwProgress.apply {
                // Posted so the layout params change is applied once the view is attached, which
                // happens after dialog.show() below.
                post {
                    (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                        ((mAktivoScore.toDouble() / 100) - 0.01).toFloat()
                    requestLayout()
                }
            }
        }

        try {
            // Bands are 1–59 very poor, 60–69 poor and 70–79 good; the score is read from the
            // screen label, not from mAktivoScore. Anything else, including text that isn't a
            // number (toIntOrNull gives null), lands in the last branch.
            if ((1..59).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreVeryPoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else if ((60..69).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScorePoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else if ((70..79).contains(mWellbeingDetailNewBinding.lifeStyleLayout.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreGood.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            } else {
                vwScoreExcellent.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.lifestylescore_madeof_bg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun showLifeStyleScoreDetail() {
        startActivity(
            Intent(this, LifeStyleScoreDetailActivity::class.java)
                .putExtra("scorefromWSD", mAktivoScore)
        )

    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        // Only meaningful from Android Q; earlier versions do not have this runtime permission.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
    }

     fun isLocationPermissionGranted(): Boolean {
        // Checks the fine location permission only; coarse location alone does not count as
        // granted.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request FINE Location runtime permission
     */
    private fun requestAccessFineLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Request ACTIVITY RECOGNITION runtime permission
     */
    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * Below Android Q no runtime permission is needed; otherwise checks the permission and,
     * if it is not granted, requests it or shows the explanation depending on the denial state
     */
    private fun checkActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted())
                  {
                      Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                      startLssFlow()
                  }
            else   {
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                       // A null or any other permissionEnum value leaves the permission untouched
                       // and does not start the flow.
                       when(permissionEnum){
                           PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                           // After a permanent denial the system dialog no longer appears, so the
                           // user is sent to an explanation instead of a request.
                           PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> showPhysicalActivityPermission()
                           else -> {}
                       }
            }
        } else {
            startLssFlow()
        }
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            // Builds a "package:<this app>" URI so Settings opens this app's details page, where a
            // permanently denied permission can be granted.
            val uri = Uri.fromParts(PACKAGE, packageName, null)
            it.data = uri
            // The result comes back with request code 111.
            startActivityForResult(it, 111)
        }
    }

    /**
     * True after the user has denied once without choosing "don't ask again"; false when never
     * asked or permanently denied.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    private fun shouldShowRequestPermissionRationaleLocation(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

}
