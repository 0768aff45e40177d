package com.selmevio.insurance.new_dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.dravatro.aktivocore.data.models.User
import com.dravatro.aktivocore.managers.AktivoManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.observers.DisposableCompletableObserver
import java.util.Calendar

class HomeNewFragment : Fragment(),
                        HomeNavigation, DialogUtility.YesNoDialogListener,
                        FitnessNavigation, IActiveDayzCallback,
                        SHealthUtilities.SHealthConnectionListener,
                        YourScoreDashboardAdapter.YourScoreListener,
                        AccessPartnerDashboardAdapter.AccessPartnerListener,
                        CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding
    private var isAktivoUserAuthenticated: Boolean = false
    private lateinit var mAktivoManager: AktivoManager
    private lateinit var prefHelper: PrefHelper

    private val ACTIVITY_RECOGNITION_REQUEST_CODE = 0
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0
    private var permissionEnum: PermissionEnum? = null
    private val PACKAGE = ""

    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED
    }
    /**
     * The earned count is drawn at 1.4 times the normal size and "/total" at normal size. For
     * example, "12" and "30" show as "12/30" with the 12 enlarged.
     */
    fun setSpan(earnDayz: String?, totalDays: String) {

        try {

            val builder = SpannableStringBuilder()

            val remainderRupee = SpannableString(earnDayz)

            remainderRupee.setSpan(
                RelativeSizeSpan(1.4f),
                0,
                remainderRupee.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(remainderRupee)

            builder.append("/" + totalDays)

            binding!!.txtActiveDayz.setText(builder)
        } catch (e: Exception) {
            binding!!.txtActiveDayz.setText(earnDayz + "/" + totalDays)
            e.printStackTrace()
        }
    }
    /**
     * This depends on the current month: 28 to 31, for example 29 in a leap-year February.
     */
    fun getNumberofDaysInThisMonth(): Int {
        val mCalendar = Calendar.getInstance()
        return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * The UI is updated only while the fragment is visible. A success with no model or no id does
     * nothing. Views are changed through runOnUiThread, so the update runs on the main thread
     * whatever thread emits the resource.
     */
    private fun observeAktivoResource(owner: HomeNewFragment, it: Resource<Any?>){
        when (it.status) {
            Status.SUCCESS -> {
                if (owner.isVisible) {
                    val aktivoModel = it.data as AktivoUserResponseModel?
                    aktivoModel?.data?.let {
                        owner.initAktivo(it)
                    }
                }

            }

            Status.ERROR -> {
                if (owner.isVisible) {
                    owner.activity?.runOnUiThread {
                        owner.binding.vwLifestyleScoreLoading.visibility = View.GONE
                        owner.binding.vwLifestyleScore.visibility = View.GONE
                        owner.binding.vwLifestyleScoreConnect.visibility = View.VISIBLE

                        Snackbar.make(
                            owner.binding.container,
                            owner.getString(R.string.error_api_fail),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }

            Status.LOADING -> {
                if (owner.isVisible) {
                    owner.activity?.runOnUiThread {
                        owner.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                        owner.binding.vwLifestyleScoreConnect.visibility = View.GONE
                        owner.binding.vwLifestyleScore.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("AKTIVO", "FRAGMENT" + requestCode + resultCode)

        // Google Fit access granted: the connect view is shown, the activity recognition check
        // runs, and the enabled flag is saved in preferences.
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "screen_homescreen",
                "widget_your_wellbeing_score",
                "success_connect_now",
                null
            )
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreLoading.visibility = View.GONE
                    binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                }
            }
            checkActivityRecognitionPermission()
            PrefHelper(
                ActivHealthApplication.getInstance()
            ).aktivoPermissionEnabled = true
        }


        // A cancelled Google Fit request hides both the loading and score views and leaves only
        // the connect view.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreLoading.visibility = View.GONE
                    binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    binding!!.vwLifestyleScore.visibility = View.GONE
                }
            }
        }

        // back from the app settings screen opened by openAppSettings()
        if (requestCode == 111) {
            checkActivityRecognitionPermission()
            if (isVisible) {
                activity?.runOnUiThread {
                    binding!!.vwLifestyleScoreConnect.visibility = View.GONE
                }
            }
            Log.i("zzz", "aktivo  from settings")
        }
    }
    /**
     * The id is saved to preferences before authentication, so it is kept even if authentication
     * later fails. InitAktivoObserver handles the outcome.
     */
    private fun initAktivo(aktivoId: String) {
        val prefHelper = PrefHelper(ActivHealthApplication.getInstance())
        prefHelper.aktivoUserId = aktivoId
        if (isVisible) {
            activity?.runOnUiThread {
                binding!!.vwLifestyleScoreConnect.visibility = View.GONE
            }
        }
        val completable =
            mAktivoManager!!.authenticateUser(User(aktivoId), requireActivity())
        Log.e("AKTIVO", " USER authenticate start$aktivoId")
        completable.subscribe(InitAktivoObserver(aktivoId, this))
    }
    fun isActivityRecognitionPermissionGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission")
        requestPermissions(
            arrayOf<String>(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    /**
     * The bottom sheet can be dismissed by back or an outside touch. Continue opens the app
     * settings, while deny only closes the sheet and leaves the permission unchanged.
     */
    private fun showPhysicalActivityPermission() {
        val view1: View =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.dialog_physical_activity_permission, null)
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(view1)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val continueBtn = bottomSheetDialog.findViewById<TextView>(R.id.continue_btn)
        val denyBtn = bottomSheetDialog.findViewById<TextView>(R.id.deny_btn)
        continueBtn!!.setOnClickListener {
            bottomSheetDialog.dismiss()
            openAppSettings()
        }

        denyBtn!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    private fun checkActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q). Older versions go
        // straight to the sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i("zzz", "aktivo  version above Q")
            if (isActivityRecognitionPermissionGranted()) {
                Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                syncFitnessData()
            } else {
                Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                // permissionEnum stays null until the first denied permission result, so on that
                // first pass nothing is requested or shown here.
                when (permissionEnum) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> if (isVisible) {
                        activity?.runOnUiThread {
                            binding!!.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        } else {
            syncFitnessData()
        }
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(PACKAGE, activity!!.packageName, null)
        intent.data = uri
        // The request code 111 must match the check in onActivityResult, which re-runs the
        // permission check on return.
        startActivityForResult(intent, 111)
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity!!,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("zzz", "aktivo  onRequestPermissionsResult")
        if (requestCode == ACTIVITY_RECOGNITION_REQUEST_CODE) {
            // An empty result array, as after an interrupted request, counts as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
            } else {
                Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                // After a denial, a true rationale flag means the dialog may still be shown again,
                // while false means the user chose not to be asked again. That case is recorded as
                // permanently denied.
                permissionEnum = if (shouldShowRequestPermissionRationale()) {
                    PermissionEnum.ACTIVITY_RECOGNITION_DENIED
                } else {
                    PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
            }
            // Re-runs the check so that a grant leads to a sync, a plain denial asks again, and a
            // permanent denial shows the connect view.
            checkActivityRecognitionPermission()
        }
    }

    /**
     * Google Fit access is requested first. Only once it is held does Android 10+ go through the
     * physical activity sheet; older versions sync directly.
     */
    private fun configureConnectClick() {
        if (!checkGooglePermission()) {
            Log.i("zzz", "aktivo  configureConnectClick if")

            GoogleSignIn.requestPermissions(
                this,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(activity!!),
                Utilities.aktivoFitnessOption
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPhysicalActivityPermission()
            } else {
                syncFitnessData()
            }
        }
    }
    private fun isAktivoUserAuthenticatedMEthod(): Boolean {
        var isUserAuthenticated: Boolean = false
        val aktivoUserId = prefHelper.aktivoUserId
        val completable =
            mAktivoManager!!.authenticateUser(User(aktivoUserId), requireActivity())
        completable.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                isAktivoUserAuthenticated = true
                isUserAuthenticated = true
            }

            override fun onError(e: Throwable) {
                isUserAuthenticated = false
                isAktivoUserAuthenticated = false
            }
        })

        return isUserAuthenticated
    }

}
