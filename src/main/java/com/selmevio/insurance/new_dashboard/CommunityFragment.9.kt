package com.selmevio.insurance.new_dashboard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommunityFragment : Fragment(),
    CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
    FeedAdapter.FeedAdapterListener{
    private val ACTIVITY_RECOGNITION_REQUEST_CODE: Int
    private var aktivoLiteFragment: Fragment? = null
    private var UPLOADING_IMAGE: File? = null
    private var dialog: Dialog? = null
    /**
     * When true, a leaderboard retry keeps the current data on screen and only toasts when
     * offline.
     */
    private var isCachedRespAvailable = false
    private var isCheckAktivoIdFlow = false
    private var isRemovePic = false
    private lateinit var mCompositeDisposable: CompositeDisposable
    private var mCropFileUri: Uri? = null
    private var SELECTED_TAB: String? = null
    private var permissionEnum: PermissionEnum? = null
    private val PACKAGE: String
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int
    private val leaderboardStepsObserver: Observer<Resource<LeaderboardResponseModel>>
    private val IMG_CHOOSER_REQUEST_CODE: Int
    private val aktivoObserver: Observer<Resource<AktivoUserResponseModel>>

    /**
     * ACTIVITY_RECOGNITION_DENIED leads to a new permission request and
     * ACTIVITY_RECOGNITION_PERMANENTLY_DENIED to the settings sheet; GOOGLE_FIT is not acted on by
     * the permission check.
     */
    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED

    }

    private fun showOfflineView(noInternet: Boolean) {
        binding.llNoInternet.noInternetLayout.visibility = View.VISIBLE
        DialogUtility.dismissProgressDialog()
        if (noInternet) {
            binding.llNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.llNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.llNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.llNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }

        // The listener is replaced on every call, so a retry always uses the tab selected at that
        // moment.
        binding.llNoInternet.txtRetry.setOnClickListener {
            // The tab match is case-sensitive against localized strings, except "Challenges",
            // which is a literal. A null SELECTED_TAB matches none of them and falls through to
            // the Aktivo flow.
            if (SELECTED_TAB.equals(getString(R.string.feed), ignoreCase = false)) {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                }else{
                    showOfflineView(true)
                }
            } else if (SELECTED_TAB.equals(getString(R.string.leaderboard), ignoreCase = false)) {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    binding.containerLeaderboard.visibility = View.VISIBLE
                    dashboardViewModel!!.path.postValue("steps")
                    dashboardViewModel!!.pathPersonalProgress.postValue("steps")
                    binding.txtHeaderSteps.background =
                        resources.getDrawable(R.drawable.red_bordered_bg)
                    binding.txtHeaderCalories.background =
                        resources.getDrawable(R.drawable.line_chart_bg)
                    // The progress dialog and hidden data views are used only when there is no
                    // cached leaderboard to show meanwhile.
                    if (!isCachedRespAvailable) {
                        binding.mainDataView.visibility = View.GONE
                        binding.leaderboardNoDayzLayout.noDataView.visibility = View.GONE
                        DialogUtility.showProgressDialog(activity!!, "Loading...")
                    }
                    val prefHelper = PrefHelper(activity!!)
                    val wellnessId: String = prefHelper.wellnessId
                    val model = LeaderboardStepCalorieRequestModel(
                        "Weekly",
                        wellnessId
                    )
                    // The observer is attached before the request model is posted, so the response
                    // is not missed.
                    dashboardViewModel!!.leaderboardStepsData.observe(
                        this,
                        leaderboardStepsObserver
                    )
                    // Connectivity is checked again just before posting. With a cached response,
                    // being offline only shows a toast and the cached data stays visible.
                    if (Utilities.isOnline(requireActivity())) {
                        dashboardViewModel!!.leaderboardStepsRequestModel.postValue(model)
                    } else {
                        if (!isCachedRespAvailable) {
                            showOfflineView(true)
                        } else {
                            Toast.makeText(
                                activity!!, getString(R.string.no_internet_desc),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                }
            }else if (SELECTED_TAB.equals(getString(R.string.events), ignoreCase = false)){
                // When still offline, the events, challenges and leaderboard branches do nothing,
                // and the offline view stays up.
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    binding.containerEvents.visibility = View.VISIBLE
                    dashboardViewModel!!.communityEventResponse.postValue(null)
                }
            }else if (SELECTED_TAB.equals("Challenges", ignoreCase = false)) {
                if(Utilities.isOnline(activity!!))
                    navigateToChallenges()

            } else {
                if(Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                }else{
                    showOfflineView(true)
                }
            }
        }
    }

    /**
     * Picks the largest power-of-two divisor that keeps both halved sides above the requested
     * size. For a 400x300 image and 100x100, the halves are 200 and 150; 1 passes, and at 2 the
     * height gives 100, not above 100, so the result is 2 (about 200x150). It returns 1 when the
     * image already fits or the bounds are 0 or -1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                // A null data with RESULT_OK throws here, outside the try block.
                if (data!!.extras != null) {
                    try {
                        UPLOADING_IMAGE = data.extras!!
                            .getSerializable("imageFile") as File?
                        mCropFileUri = Uri.parse(data.extras!!.getString("imageURI"))

                        if (mCropFileUri != null) {
                            val options = BitmapFactory.Options()
                            // The first decode only fills outWidth and outHeight without
                            // allocating pixels, so the sample size can be computed before a full
                            // decode.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(mCropFileUri!!.path, options)
                            options.inSampleSize = calculateInSampleSize(
                                options,
                                100, 100
                            )
                            options.inJustDecodeBounds = false
                            BitmapFactory.decodeFile(mCropFileUri!!.path, options)
                            // Requires dialog to be non-null and to contain avatarProfileImage and
                            // cancel_action; any failure here is caught and only logged.
                            Glide.with(ActivHealthApplication.getInstance())
                                .load(mCropFileUri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(dialog!!.findViewById<View>(R.id.avatarProfileImage) as ImageView)
                            // A picture is now set, so the cancel action is shown and marked as
                            // removable.
                            isRemovePic = true
                            dialog!!.findViewById<ImageView>(R.id.cancel_action).visibility = View.VISIBLE
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }

            // On success the activity-recognition check runs before the Aktivo permission flag is
            // saved.
            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
                Log.e(
                    "AKTIVO",
                    "DATA PERMISSION SUCCESS"
                )
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "screen_homescreen",
                    "widget_your_wellbeing_score",
                    "success_connect_now",
                    null)
                checkActivityRecognitionPermission()
                PrefHelper(ActivHealthApplication.getInstance()).aktivoPermissionEnabled = true
            }
        }
        // Cancelling the Google Fit consent shows the feed error layout with its retry button.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {

                Log.e("AKTIVO", "PERMISSION CANCEL")
                showFeedErrorLayout(true)
            }
        }
        // These request codes go to the embedded fragment whatever the resultCode is; the call is
        // skipped when aktivoLiteFragment is null.
        if(requestCode == 1 ||
            requestCode == 2 ||
            requestCode == 4 ||
            requestCode == 5){
            try {
                Log.i("AKTIVO", "CommunityFragment onActivityResult requestCode " + requestCode)
                aktivoLiteFragment?.onActivityResult(requestCode, resultCode, data)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }


    }


    fun postUploadProfilePicture(
        memberid: RequestBody,
        partBody: MultipartBody.Part
    ) {
        // When offline, nothing happens and no message is shown.
        if (Utilities.isOnline(requireActivity())) {
            DialogUtility.showProgressDialog(requireActivity(), "Updating profile pic...")
            val originalResponse: GenericCallBack.OriginalResponse<GroupDetailResponse> =
                GenericCallBack.OriginalResponse { isSuccess, response ->
                    DialogUtility.dismissProgressDialog()

                    // The progress dialog and dialog are dismissed on every outcome, so dialog
                    // must still be non-null when the callback runs.
                    dialog!!.dismiss()
                    if (isSuccess) {
                        // A transport success still needs response code 1. Any other code closes
                        // the dialog without a message, and only a transport failure shows the
                        // toast.
                        val isSuccess =
                            response != null && response.code != null && response.code == 1
                        if (isSuccess) {
                            prefHelper.setCommunityProfilePic(response.data.image)
                            GroupDetailActivity.isFeedsActivityFinished = true
                            prefHelper.setUpdateGroupAdapter(true)
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(), "" + requireActivity()!!.getString(
                                R.string.error_api_fail
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            val apiService =
                RetrofitService.createUnencryptedService()
                    .create(API::class.java)
            val call = apiService.postUserProfilePicture(memberid, partBody)
            call.enqueue(
                GenericCallBack(
                    activity!!,
                    false,
                    originalResponse,
                    true
                )
            )
        }
    }


    private fun startAktivoFlow() {
        // Does nothing unless isCheckAktivoIdFlow is set.
        if (isCheckAktivoIdFlow) {
            binding.aktivoLiteRootLayout.removeAllViews()
            binding.progressBarMain.visibility = View.VISIBLE
            // With a stored Aktivo user id this branch only logs, and the progress bar shown above
            // stays visible.
            if (prefHelper.aktivoUserId != null) {
                Log.i("zzz", " btnAktivoConnect click 1")
            } else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    // The request value is cleared before observing. The observer is bound to the
                    // activity's lifecycle, not the fragment's.
                    dashboardViewModel!!.aktivoUserResponseModel.postValue(null)
                    dashboardViewModel!!.aktivoUserData.observe(
                        requireActivity(),
                        aktivoObserver
                    )
                } else {
                    // Offline UI is only touched while the fragment is on screen.
                    if (isVisible()) {
                        setViewOffline()
                        showFeedErrorLayout(true)
                    }
                }
            }
        }
    }

    fun googleSignInPermission() {
        if (requireActivity() != null) {
            // Passing the fragment sends the result to this fragment's onActivityResult under
            // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
            GoogleSignIn.requestPermissions(this,  /* In fragment */
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(requireActivity()),
                Utilities.getAktivoFitnessWithOutAdditionalData()
            )
        }
    }

    private fun checkActivityRecognitionPermission() {
        // Results can arrive after the fragment has left the screen; without this guard
        // requireActivity and the dialogs below could fail.
        if (!isAdded() || !isVisible()) return
        if (requireActivity() != null) {
            Log.i("zzz", "aktivo  checkActivityRecognitionPermission")
            // Below Q this check does nothing at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.i("zzz", "aktivo  version above Q")
                if (isActivityRecognitionPermissionGranted()) {
                    Log.i("zzz", "aktivo  isActivityRecognitionPermissionGranted")
                } else {
                    DialogUtility.dismissProgressDialog()
                    Log.i("zzz", "aktivo   not isActivityRecognitionPermissionGranted")
                    // A null or GOOGLE_FIT value does nothing here, so nothing is requested until
                    // a denial has set permissionEnum.
                    when (permissionEnum) {
                        PermissionEnum.ACTIVITY_RECOGNITION_DENIED -> requestActivityRecognitionPermission()
                        PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED -> showPhysicalActivityPermission()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showPhysicalActivityPermission() {
        if (!isVisible() || !isAdded()) return
        DialogUtility.dismissProgressDialog()
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.dialog_physical_activity_permission, null)
        val bottomSheetDialog: Dialog =
            BottomSheetDialog(requireActivity()!!, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val btnContinue: TextView = bottomSheetDialog.findViewById(R.id.continue_btn)
        val btnDeny: TextView = bottomSheetDialog.findViewById(R.id.deny_btn)
        // Continue leads to the app's settings page. Deny or a dismiss leaves the feed error
        // layout as the way to retry.
        btnContinue.setOnClickListener {
            bottomSheetDialog.dismiss()
            openAppSettings()
        }
        btnDeny.setOnClickListener {
            bottomSheetDialog.dismiss()
            showFeedErrorLayout(true)
        }
        bottomSheetDialog.show()
    }

    private fun openAppSettings() {
        Log.i("zzz", "aktivo   not openAppSettings")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The settings screen is opened for this app's package, with the scheme taken from
        // PACKAGE.
        val uri = Uri.fromParts(PACKAGE, requireActivity().packageName, null)
        intent.data = uri
        startActivityForResult(intent, 111)
    }

    private fun requestActivityRecognitionPermission() {
        Log.i("zzz", "aktivo  requestActivityRecognitionPermission Home")
        requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            ACTIVITY_RECOGNITION_REQUEST_CODE
        )
    }

    fun isActivityRecognitionPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity()!!,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showFeedErrorLayout(isShow: Boolean) {
        if (isShow) {
            binding.errorContainer.visibility = View.VISIBLE
            // Refresh restarts the Aktivo flow and then hides the error container.
            binding.refresh.setOnClickListener {
                startAktivoFlow()
                binding.errorContainer.visibility = View.GONE
            }
        } else {
            binding.errorContainer.visibility = View.GONE
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results with these codes go to the embedded fragment before this fragment
        // handles its own code.
        if(requestCode == 1002 ||
            requestCode == 1003 ||
            requestCode == 1004 ||
            requestCode == 1005){
            aktivoLiteFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        when (requestCode) {
            ACTIVITY_RECOGNITION_REQUEST_CODE -> {
                Log.i("zzz", "aktivo  onRequestPermissionsResult Result check")
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("zzz", "aktivo  onRequestPermissionsResult granted")
                } else {
                    Log.i("zzz", "aktivo  onRequestPermissionsResult not granted")
                    // No rationale after a denial means "don't ask again" was chosen, so the next
                    // check opens the settings sheet instead of asking again. An empty
                    // grantResults, as from a cancelled request, counts as a denial.
                    permissionEnum =
                        if (shouldShowRequestPermissionRationale()) PermissionEnum.ACTIVITY_RECOGNITION_DENIED else PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
                }
                // Runs on both outcomes; when granted it only logs, and when denied it acts on the
                // permissionEnum set just above.
                checkActivityRecognitionPermission()
            }
        }
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }

    fun sendGA4Events(
        eventName: String,
        label: String
    ) {
        val params = Bundle()
        params.putString("link_category", "my feed")
        params.putString("link_action", "tab section")
        params.putString("link_label", label)
        params.putString("screen_name", "javaClass")
        // The mobile number is sent only in encrypted form; claim_id is always empty.
        params.putString("userd_id", Encryption.doEncrypt(prefHelper.mobileNumber))
        params.putString("member_id", prefHelper.membershipId)
        params.putString("policy_number", prefHelper.policyNumber)
        params.putString("product", prefHelper.productName)
        params.putString("claim_id", "")

        ActivHealthApplication.getInstance().analyticsClass.setGA4LogEvents(eventName, params)
    }

    override fun onDestroy() {
        try {
            // mCompositeDisposable is lateinit and may never be assigned; reading it unassigned
            // would throw, hence the check.
            if (::mCompositeDisposable.isInitialized) mCompositeDisposable.dispose()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun removeEventData() {
    }

    private fun removeGroup() {
    }


    override fun onJoinGroupClicked() {

    }

    override fun onGroupNoDataListener() {

    }


    override fun lastItemVisible(isVisible: Boolean) {

    }

    override fun lastItemVisible(
        isVisible: Boolean,
        updatedOn: String?
    ) {

    }

}
