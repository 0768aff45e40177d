package com.selmevio.insurance.new_dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.community.ExploreGroupsRecyclerAdapter
import com.selmevio.insurance.Dashboard.Community.CommunityIntroActivity
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity
import com.selmevio.insurance.Dashboard.Community.UploadAvatarGridAdapter
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter
import com.selmevio.insurance.Dashboard.Community.detail.JoinGroupRequestModel
import com.selmevio.insurance.R
import com.selmevio.insurance.leaderboard.LeaderboardStepCalorieRequestModel
import com.selmevio.insurance.models.LeaderboardResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.community.CommunityNavigation
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommunityFragment : Fragment(), CommunityNavigation,
    ExploreGroupsRecyclerAdapter.GroupListingAdapterListener,
    FeedAdapter.FeedAdapterListener {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance in the process.
         */
        var updateFeed = false
    }

    private var dialog: Dialog? = null
    private val imgChooserRequestCode = 0
    private var uploadingImage: File? = null
    private var groupID: String? = null
    private var myGroupsCalledFrom: String? = null
    private var loading = false
    private var isRemovePic = false
    private var aktivoPWAScreenCode: String? = null
    private var isCachedRespAvailable = false

    /**
     * Kept as one field so repeated calls to navigateLeaderboard register the same observer
     * instance, which LiveData ignores when the same owner adds it again. Resources without data,
     * such as loading or error states, leave the view untouched.
     */
    private val leaderboardStepsObserver: Observer<Resource<LeaderboardResponseModel>> =
        Observer { resource ->
            resource.data?.let { setPostResponseViewForLeaderboard(it) }
        }

    /**
     * Grid positions index straight into this array, and the adapter gets the same array, so order
     * and size must stay in step.
     */
    private var imageId = intArrayOf(
        R.drawable.ic_avatar_male2,
        R.drawable.ic_sweaty_face,
        R.drawable.ic_shocked,
        R.drawable.ic_avatar_male,
        R.drawable.ic_avatars_yellow_male,
        R.drawable.ic_avatar_male3,
        R.drawable.ic_sleep_face,
        R.drawable.ic_avatars_blond_female,
        R.drawable.ic_swear_face,
        R.drawable.ic_avatar_female3,
        R.drawable.ic_rolling_eyes,
        R.drawable.ic_avatar_female,
        R.drawable.ic_yawning_face,
        R.drawable.ic_avatar_male5,
        R.drawable.ic_avatars_yellow_female,
        R.drawable.ic_upside_down_face,
        R.drawable.ic_angry_face,
        R.drawable.ic_avatar_female2,
        R.drawable.ic_crying_face,
        R.drawable.ic_avatars_blond_male,
        R.drawable.ic_none_face,
        R.drawable.ic_cold_face,
        R.drawable.ic_surprised_face,
        R.drawable.ic_avatar_male4,
        R.drawable.ic_grinning_skull,
        R.drawable.ic_thinking_face,
        R.drawable.ic_smiling_face,
        R.drawable.ic_avatar_female5,
        R.drawable.ic_smiling_cat,
        R.drawable.ic_frowning_face,
        R.drawable.ic_cowboy_hat_face,
        R.drawable.ic_exploding_head,
        R.drawable.ic_alien,
        R.drawable.facewithmask,
        R.drawable.wavyballoons,
        R.drawable.ic_avatar_male1,
        R.drawable.ic_avatar_female1
    )

    /**change avatar bottom sheet**/
    @SuppressLint("SetTextI18n")
    private fun showChangeAvatarBottomDialog(submitButtonText: String) {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.community_intro_dialog_two, null
        )
        dialog = BottomSheetDialog(activity!!)
        dialog!!.setContentView(contentView)
        // After setContentView the layout sits inside the bottom-sheet container, which is what
        // BottomSheetBehavior.from needs. This must run after setContentView.
        val behavior = BottomSheetBehavior.from(contentView.parent as View)
        // peekHeight is in pixels. The state is set to expanded so the sheet opens fully rather
        // than at the peek height.
        behavior.peekHeight = 500
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.setTitle("")
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)

        val avatarImage = dialog!!.findViewById<ImageView>(R.id.avatarProfileImage)
        val cancelAction = dialog!!.findViewById<ImageView>(R.id.cancel_action)
        val gridView = dialog!!.findViewById<GridView>(R.id.grid_view)
        val closeBtm = dialog!!.findViewById<ImageView>(R.id.img_close)
        val uploadAvatar = dialog!!.findViewById<ImageView>(R.id.UploadPhotoAvatarButton)
        val exploreGroups = dialog!!.findViewById<Button>(R.id.ExploreGroups)
        val lblDoThisLater = dialog!!.findViewById<TextView>(R.id.lblDoThisLater)
        val txtUserName = dialog!!.findViewById<TextView>(R.id.txt_name)

        exploreGroups.text = submitButtonText
        if (prefHelper.name != null) {
            txtUserName.text = prefHelper.name
        }

        if (prefHelper.communityProfilePic == null) {
            avatarImage.setImageResource(R.drawable.ic_avatar_default)
        } else {
            // Loaded with the application context, so the request is not bound to this fragment's
            // lifecycle.
            Glide.with(ActivHealthApplication.getInstance())
                .load(prefHelper.communityProfilePic)
                .apply(RequestOptions.circleCropTransform())
                .into(avatarImage)
            // The remove icon is shown only when there is a picture to remove.
            cancelAction.visibility = View.VISIBLE
        }

        lblDoThisLater.setOnClickListener {
            dialog!!.dismiss()
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "i'll do this later",
                null
            )
        }

        cancelAction.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-icon",
                "community_removePhoto",
                null
            )
            // Clearing uploadingImage makes the submit button show the "choose profile picture"
            // toast. The cached file itself stays on disk.
            uploadingImage = null
            avatarImage.setImageResource(R.drawable.ic_avatar_default)
            cancelAction.visibility = View.GONE
        }

        gridView.adapter = UploadAvatarGridAdapter(activity!!, imageId)
        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, pos, id ->
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "community",
                    "click-item",
                    "select avatar",
                    null
                )
                // The picked drawable is shown at once and written to the upload file, replacing
                // any earlier pick.
                avatarImage.setImageResource(imageId[pos])
                covertSVGToBitmap(imageId[pos])
                cancelAction.visibility = View.VISIBLE
            }

        closeBtm.setOnClickListener {
            // Without a profile picture, the default avatar is uploaded on close
            if (prefHelper.communityProfilePic == null) {
                try {
                    DialogUtility.showProgressDialog(activity!!, "Please wait....")
                    covertSVGToBitmap(R.drawable.ic_avatar_default)
                    if (Utilities.isOnline(activity!!)) {
                        postUploadProfilePicture(
                            RequestBody.create(
                                "multipart/form-data".toMediaType(), (prefHelper.membershipId)
                            ), createFileForMultipart()!!
                        )

                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                dialog!!.dismiss()
            }
        }

        uploadAvatar.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button",
                "community_uploadPhoto",
                null
            )
            val intent = Intent(activity!!, ImagePickerActivity::class.java)
            intent.putExtra("isFromGoLive", false)
            intent.putExtra("isRemovePhoto", isRemovePic)
            // The result comes back through onActivityResult with request code 0
            // (imgChooserRequestCode).
            startActivityForResult(intent, imgChooserRequestCode)
        }

        exploreGroups.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "click-button",
                "community_exploreGroups",
                null
            )
            try {
                if (uploadingImage != null) {
                    if (Utilities.isOnline(activity!!)) {
                        // Compared case-insensitively. "submit" only uploads the picture. Any
                        // other label also posts a join request for groupID and closes the sheet.
                        if (submitButtonText.equals("submit", true)) {
                            postUploadProfilePicture(
                                RequestBody.create(
                                    "multipart/form-data".toMediaType(),
                                    (prefHelper.membershipId)
                                ), createFileForMultipart()!!
                            )
                        } else {
                            /** join group api call*/
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "community",
                                "community landing screen",
                                "update and join",
                                null
                            )
                            postUploadProfilePicture(
                                RequestBody.create(
                                    "multipart/form-data".toMediaType(),
                                    (prefHelper.membershipId)
                                ), createFileForMultipart()!!
                            )

                            // groupID is passed as is and may still be null if no group was set
                            // before the sheet opened.
                            dashboardViewModel.communityChangeGroupStatus.postValue(
                                JoinGroupRequestModel(
                                    PrefHelper(ActivHealthApplication.getInstance()).membershipId,
                                    groupID,
                                    true
                                )
                            )
                            // Marks that the group status change came from this bottom sheet.
                            myGroupsCalledFrom = "bottomsheet"
                            dialog!!.dismiss()
                        }
                    } else {
                        val snackbar = Snackbar.make(
                            binding.container,
                            getString(R.string.no_internet_text),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    }
                } else {
                    Toast.makeText(
                        activity!!,
                        "choose profile picture",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        dialog!!.show()
    }

    private fun covertSVGToBitmap(drawable: Int) {
        val bitmap =
            CommunityIntroActivity.getBitmapFromDrawable(
                activity!!,
                drawable
            )
        // Every call writes to the same cache file name, so a new avatar pick replaces the
        // previous bytes. createNewFile returns false when the file already exists, and
        // FileOutputStream then truncates it.
        uploadingImage = File(FacebookSdk.getCacheDir(), "avatars.jpg")
        try {
            uploadingImage!!.createNewFile()
//Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // The bytes are PNG even though the file is named .jpg and sent as image/jpeg.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()
//write the bytes in file
            val fos = FileOutputStream(uploadingImage)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun createFileForMultipart(): MultipartBody.Part? {
        // Requires uploadingImage to be non-null, or the !! throws. Callers reach this only after
        // covertSVGToBitmap or a non-null check.
        val requestFile = RequestBody.create(
            "image/jpeg".toMediaType(),
            uploadingImage!!
        )
        // The form field is "file". The file name is the membership id followed by the current
        // milliseconds, e.g. id "ABC" at 42 ms gives "ABC42.jpg".
        return MultipartBody.Part.createFormData(
            "file",
            "${prefHelper.membershipId}${System.currentTimeMillis()}.jpg",
            requestFile
        )
    }

    /**shows the feed container and starts the Aktivo flow for the given screen key*/
    override fun navigateAktivoPWAPage(navigateToKey: String) {

        // Stored before any checks, so the key is kept even when offline or when community is
        // inactive.
        aktivoPWAScreenCode = navigateToKey

        // Only "social" and "challenges" are logged. Other keys still continue into the flow
        // below.
        if (navigateToKey == "social") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "Feed",
                null
            )
        } else if (navigateToKey == "challenges") {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "community",
                "community landing screen",
                "Challenges",
                null
            )
        }

        val dataBean = prefHelper.mappedFeatures

        binding.containerLeaderboard.visibility = View.GONE
        binding.containerEvents.visibility = View.GONE

        // A missing feature map and an inactive community both fall back to the inactive view.
        // Leaderboard and events are hidden in every case.
        dataBean?.let {
            if (it.community.isISACTIVE) {
                binding.containerFeed.visibility = View.VISIBLE
                binding.nestedScroll.visibility = View.GONE

                binding.containerLeaderboard.visibility = View.GONE
                binding.containerEvents.visibility = View.GONE

                if (Utilities.isOnline(activity!!)) {
                    binding.llNoInternet.noInternetLayout.visibility = View.GONE
                    startAktivoFlow()
                } else {
                    // Offline, the Aktivo flow is not started.
                    showOfflineView(true)
                }
            } else {
                binding.includeInactive.inactiveView.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            binding.includeInactive.inactiveView.visibility = View.VISIBLE
        }
    }

    /**shows the leaderboard container and requests the weekly steps data*/
    override fun navigateLeaderboard() {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "community",
            "community landing screen",
            "leader board",
            null
        )
        // Reset on each entry to the leaderboard.
        loading = false
        binding.nestedScroll.visibility = View.VISIBLE
        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.VISIBLE
        binding.containerEvents.visibility = View.GONE
        binding.llNoInternet.noInternetLayout.visibility = View.GONE

        binding.containerFeed.visibility = View.GONE
        binding.includeInactive.inactiveView.visibility = View.GONE
        binding.containerLeaderboard.visibility = View.VISIBLE
        binding.containerEvents.visibility = View.GONE
        // The steps tab is the default each time the leaderboard opens, and both paths are reset
        // to match the highlighted header.
        dashboardViewModel.path.postValue("steps")
        dashboardViewModel.pathPersonalProgress.postValue("steps")
        binding.txtHeaderSteps.background = resources.getDrawable(
            R.drawable.red_bordered_bg)
        binding.txtHeaderCalories.background = resources.getDrawable(
            R.drawable.line_chart_bg)
        // Read once here. The click handlers below capture these values, so later cache updates
        // are not seen until navigateLeaderboard runs again.
        val stepsDataResponse = CacheManager.getLeaderBoardResp()
        val caloriesDataResponse = CacheManager.getLeaderBoardCalorieResp()

        if (stepsDataResponse != null && stepsDataResponse.data != null) {
            setPostResponseViewForLeaderboard(stepsDataResponse)
            isCachedRespAvailable = true
        }

        // The spinner and hidden data views appear only when no cached steps data could be shown.
        // Nothing in this class sets isCachedRespAvailable back to false.
        if (!isCachedRespAvailable) {
            binding.mainDataView.visibility = View.GONE
            binding.leaderboardNoDayzLayout.noDataView.visibility = View.GONE
            DialogUtility.showProgressDialog(activity!!, "Loading...")
        }
        // Request Model
        val requestModelSteps = LeaderboardStepCalorieRequestModel(
            "Weekly",
            PrefHelper(activity!!).wellnessId
        )

        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        dashboardViewModel.leaderboardStepsData.observe(
            this,
            leaderboardStepsObserver
        )

        // Offline with cached data keeps the cached view and only shows a toast. Offline without
        // it swaps the leaderboard for the offline view.
        if (Utilities.isOnline(activity!!)) {
            dashboardViewModel.leaderboardStepsRequestModel.postValue(requestModelSteps)
        } else if (!isCachedRespAvailable) {
            showOfflineView(true)
            binding.containerLeaderboard.visibility = View.GONE
        } else {
            Toast.makeText(activity!!, getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
        }

        binding.txtHeaderSteps.setOnClickListener {
            binding.mainDataView.visibility = View.GONE
            DialogUtility.showProgressDialog(requireActivity(), "Loading...")
            // Set with value rather than postValue so the path reads "steps" before the request
            // below is posted.
            dashboardViewModel.pathPersonalProgress.value = "steps"
            binding.txtHeaderSteps.background = resources.getDrawable(
                R.drawable.red_bordered_bg)
            binding.txtHeaderCalories.background = resources.getDrawable(
                R.drawable.line_chart_bg)
            // The cache is cleared before the online check, so the offline fallback below relies
            // on stepsDataResponse captured when navigateLeaderboard ran, not on CacheManager.
            CacheManager.clearLeaderBoardData()
            if (Utilities.isOnline(requireActivity())) {
                dashboardViewModel.personalProgressRequestModel.postValue(requestModelSteps)
            } else if (stepsDataResponse != null && stepsDataResponse.data != null) {
                setPostResponseViewForLeaderboard(stepsDataResponse)
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.no_internet_desc),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                showOfflineView(true)
            }
        }

        binding.txtHeaderCalories.setOnClickListener {
            binding.mainDataView.visibility = View.GONE
            DialogUtility.showProgressDialog(requireActivity(), "Loading...")
            dashboardViewModel.pathPersonalProgress.value = "calorie"
            binding.txtHeaderSteps.background = resources.getDrawable(
                R.drawable.line_chart_bg)
            binding.txtHeaderCalories.background = resources.getDrawable(
                R.drawable.red_bordered_bg)
            // Unlike the steps tab, the cache is cleared only when online. Both tabs post
            // requestModelSteps, so the calorie path value set above is what tells the two
            // requests apart.
            if (Utilities.isOnline(requireActivity())) {
                CacheManager.clearLeaderBoardData()
                dashboardViewModel.personalProgressRequestModel.postValue(requestModelSteps)
            } else if (caloriesDataResponse != null && caloriesDataResponse.data != null) {
                setPostResponseViewForLeaderboard(caloriesDataResponse)
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.no_internet_desc),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!isCachedRespAvailable) {
                showOfflineView(true)
            } else {
                Toast.makeText(requireActivity(), getString(R.string.no_internet_desc), Toast.LENGTH_LONG).show()
            }
        }
    }
}
