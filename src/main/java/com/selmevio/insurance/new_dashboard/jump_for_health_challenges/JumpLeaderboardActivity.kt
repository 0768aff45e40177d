/*
 * Shows a challenge leaderboard: it reads the challenge details passed in the launching Intent,
 * sets the header, dates and which sections are visible, then posts the challenge id, type and a
 * leaderboard request to the Koin-provided view model and fills the screen from observers that
 * react to each Resource status. setData has to run before apiCall because the leaderboard
 * observer reads isBeforeToday, which setData derives from the end date. Click handlers forward
 * the same Intent extras to the permission, instruction, information and certificate screens, and
 * the refer button posts a request whose returned link is shared. A remote-config flag decides
 * whether the banner carousel is filled from a CleverTap display unit or from a built-in list.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Deeplink
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.databinding.ActivityJumpLeaderboardBinding
import com.selmevio.insurance.databinding.DialogReferAFriendChallengeBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.HIDE_JOIN_NOW
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.ShareUtils
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements the banner and policy dropdown listener callbacks so that this activity can be handed
 * to BannerAdapter and to the Deeplink helpers as their listener and context.
 */
class JumpLeaderboardActivity : AppCompatActivity() , BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityJumpLeaderboardBinding
    /**
     * Formatted jump counter from the latest jump-count response. It stays empty until that
     * response arrives and is forwarded as the "counts" extra to the screens opened from the click
     * handlers.
     */
    var counts = ""
    private lateinit var prefHelper: PrefHelper
    /**
     * The rank, count and name strings feed the certificate screen. shareCertificate refuses to
     * open it while any of them is still empty, so they must be filled by the two observers first.
     */
    private var rankString: String = ""
    private var jumpCountString: String = ""
    private var totalJumpCountString: String = ""
    private var fullNameString: String = ""
    /**
     * Certificate image URLs copied from the leaderboard response. They stay empty when the
     * response does not supply them.
     */
    private var certificateHeaderImageUrl: String = ""
    private var certificateAbhiLogoUrl: String = ""
    private var certificateLeftBannerUrl: String = ""
    private var certificateRightBannerUrl: String = ""
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * True when the challenge end date is strictly earlier than local midnight today. It is
     * written in setData and read later in setLeaderBoardData to decide whether the leader nudge
     * is shown.
     */
    var isBeforeToday: Boolean = false

    /**
     * Both are lateinit and assigned only inside showReferAFriendDialog, so they must not be
     * touched before that method has run.
     */
    private lateinit var referAFriendChallenge: DialogReferAFriendChallengeBinding
    private lateinit var dialogReferAFriendChallenge: Dialog

    /**
     * The view model is obtained through the Koin viewModel delegate, so it is created lazily on
     * first access and tied to this activity's ViewModel store.
     */
    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumpLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        // The screen-viewed event is pushed on every onCreate, which includes recreation after a
        // configuration change.
        val evenAttributes = HashMap<String, Any>()
        evenAttributes["Screen_name"] = "Challenges Leaderboard Screen"
        cleverTapDefaultInstance?.pushEvent("Screen viewed", evenAttributes)


        // Views and data are set before the click listeners are attached. Remote config comes last
        // because its result arrives asynchronously and only affects the banner.
        initView()
        setClicks()
        setFirebaseRemoteConfig()
    }

    private fun initView() {
        // Must precede apiCall so that isBeforeToday is already computed when the leaderboard
        // result is applied.
        setData()
        apiCall()
    }

    /**
     * Builds the text "You are LEADING  the chart! Keep going." The prefix and suffix are bold,
     * and the middle word is italic and painted with a vertical colour gradient through
     * ShaderSpan.
     */
    private fun setYourLeadingText() {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("You are ")
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textSize = binding.txtYourLeading.textSize
        // The two colour resources are the gradient's top and bottom ends. With CLAMP, any pixel
        // below textSize keeps the bottom colour.
        val start = resources.getColor(R.color.leaderboard_leading_text_top)
        val end = resources.getColor(R.color.leaderboard_leading_text_bottom)

        // Vertical gradient over the text height, applied to "LEADING"
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, textSize,
            start, end, Shader.TileMode.CLAMP
        )

        val leadingSpannable = SpannableStringBuilder("LEADING")
        // A ReplacementSpan takes over drawing of these characters, so the gradient is applied in
        // ShaderSpan.draw rather than by the TextView's own paint.
        leadingSpannable.setSpan(ShaderSpan(textShader), 0, leadingSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        leadingSpannable.setSpan(
            StyleSpan(Typeface.ITALIC),
            0,
            leadingSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.append(leadingSpannable)

        spannableBuilder.append("  the chart! Keep going.")
        // The bold range starts at the total length minus the suffix length. For example, 8
        // characters of "You are " plus 7 of "LEADING" plus 24 of the suffix give 39, so the bold
        // range is 15 to 39.
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableBuilder.length - "  the chart! Keep going.".length,
            spannableBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the text to your TextView
        binding.txtYourLeading.text = spannableBuilder

    }

    /**
     * Measures its characters with the given paint for width and draws them at the baseline y with
     * the shader attached. The result is the same glyphs in a gradient fill.
     */
    class ShaderSpan(private val shader: Shader) : ReplacementSpan() {

        override fun getSize(
            paint: Paint, text: CharSequence?,
            start: Int, end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Truncating toInt can make the reported width up to one pixel narrower than the
            // measured text.
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence,
            start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int,
            paint: Paint
        ) {
            val width = paint.measureText(text, start, end)
            // The Paint is shared with the rest of the layout, so the shader is set only for this
            // draw call and cleared right after; otherwise text drawn later with the same Paint
            // would pick up the gradient.
            paint.setShader(shader)
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
            paint.setShader(null)
        }
    }

    /**
     * Starts both data loads by posting inputs to the view model's LiveData. The view model reacts
     * to those values, and the results come back through jumpCountObserver and
     * leaderBoardObserver.
     */
    private fun apiCall() {

        //GetJumpCount API
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        // A missing extra becomes an empty string rather than null for both the jump-count inputs
        // and the leaderboard request.
        jumpForHealthViewModel.challengeId.postValue(intent.getStringExtra("challengeId") ?: "")
        jumpForHealthViewModel.challengeType.postValue(intent.getStringExtra("type") ?: "")
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the screen is at least started and stop after it is destroyed.
        jumpForHealthViewModel.jumpCount.observe(this, jumpCountObserver)

        //Leaderboard list API
        val challengeId = intent.getStringExtra("challengeId") ?: ""
        val challengeType = intent.getStringExtra("type") ?: ""
        val membershipId = prefHelper.getMembershipId()
        jumpForHealthViewModel.leaderBoard.observe(this, leaderBoardObserver)
        // The same stored membership id is later used to pick the user's own row out of the
        // leaderboard list.
        val requestModel = GetLeaderBoardRequestModel(challengeId, challengeType, membershipId)
        jumpForHealthViewModel.getLeaderBoardRequestModel.postValue(requestModel)


    }

    private fun setClicks() {
        // Goes through onBackPressed, so the toolbar arrow also lands on a freshly started
        // dashboard.
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // Logs the refer event to Firebase and CleverTap before sending the request. The events
        // are logged even when the device is offline and no request is sent.
        binding.layoutReferFriend.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("source", "challenge")
            bundle.putString("challenge_type", intent.getStringExtra("type") ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "", "",
                "refer_new", bundle
            )


            val evenAttributes = HashMap<String, Any?>()
            evenAttributes["challenge_type"] = intent.getStringExtra("type")
            cleverTapDefaultInstance?.pushEvent("refer_new", evenAttributes)

            referFriendAPICall()
        }

        // Acts only when the "permission" extra is "physical motion", ignoring case. For any other
        // value the tap does nothing.
        binding.txtRestartTracking.setOnClickListener {
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language.
            val permission: String = intent.getStringExtra("permission")?.lowercase(Locale.ROOT) ?: ""
            if (permission == "physical motion"){
                // Without the activity-recognition permission, the permission screen opens first;
                // otherwise the instruction screen opens directly. Both receive the same set of
                // extras.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    // Permission not granted yet
                    startActivity(Intent(this, JumpPermissionActivity::class.java).apply {
                        putExtra("title", intent.getStringExtra("title"))
                        putExtra("descriptionImageURL", intent.getStringExtra("descriptionImageURL"))
                        putExtra("description", intent.getStringExtra("description"))
                        putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                        putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                        putExtra("subTitle", intent.getStringExtra("subTitle"))
                        putExtra("challengeId", intent.getStringExtra("challengeId"))
                        putExtra("PermissionPage_ImageURL", intent.getStringExtra("PermissionPage_ImageURL"))
                        putExtra("permission", intent.getStringExtra("permission"))
                        putExtra("startDate", intent.getStringExtra("startDate"))
                        putExtra("endDate", intent.getStringExtra("endDate"))
                        putExtra("participants", intent.getStringExtra("participants"))
                        putExtra("total_count", intent.getStringExtra("total_count"))
                        // counts is the value from jumpCountObserver, or empty if that response
                        // has not arrived yet.
                        putExtra("counts", counts)
                        putExtra("type", intent.getStringExtra("type"))
                        // api_call is passed as false on every forward from this screen.
                        putExtra("api_call", false)
                        putExtra("card_challenge_type", intent.getStringExtra("card_challenge_type"))
                        putExtra("challenge_status", intent.getStringExtra("challenge_status"))

                    })
                } else {
                    startActivity(Intent(this, JumpInstructionActivity::class.java).apply {
                        putExtra("title", intent.getStringExtra("title"))
                        putExtra("descriptionImageURL", intent.getStringExtra("descriptionImageURL"))
                        putExtra("description", intent.getStringExtra("description"))
                        putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                        putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                        putExtra("subTitle", intent.getStringExtra("subTitle"))
                        putExtra("challengeId", intent.getStringExtra("challengeId"))
                        putExtra("PermissionPage_ImageURL", intent.getStringExtra("PermissionPage_ImageURL"))
                        putExtra("permission", intent.getStringExtra("permission"))
                        putExtra("startDate", intent.getStringExtra("startDate"))
                        putExtra("endDate", intent.getStringExtra("endDate"))
                        putExtra("participants", intent.getStringExtra("participants"))
                        putExtra("total_count", intent.getStringExtra("total_count"))
                        putExtra("counts", counts)
                        putExtra("type", intent.getStringExtra("type"))
                        putExtra("api_call", false)
                        putExtra("card_challenge_type", intent.getStringExtra("card_challenge_type"))
                        putExtra("challenge_status", intent.getStringExtra("challenge_status"))
                    })
                }
            }
        }

        binding.viewDetails.setOnClickListener {
            // Opens the information screen with HIDE_JOIN_NOW set, alongside the same challenge
            // extras and the join-now label.
            startActivity(Intent(this, ChallengesInformation::class.java).apply {
                putExtra("title", intent.getStringExtra("title"))
                putExtra("descriptionImageURL", intent.getStringExtra("descriptionImageURL"))
                putExtra("description", intent.getStringExtra("description"))
                putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                putExtra("subTitle", intent.getStringExtra("subTitle"))
                putExtra("challengeId", intent.getStringExtra("challengeId"))
                putExtra("PermissionPage_ImageURL", intent.getStringExtra("PermissionPage_ImageURL"))
                putExtra("permission", intent.getStringExtra("permission"))
                putExtra("startDate", intent.getStringExtra("startDate"))
                putExtra("endDate", intent.getStringExtra("endDate"))
                putExtra("participants", intent.getStringExtra("participants"))
                putExtra("total_count", intent.getStringExtra("total_count"))
                putExtra("counts", counts)
                putExtra("type", intent.getStringExtra("type"))
                putExtra("api_call", false)
                putExtra(HIDE_JOIN_NOW, true)
                putExtra("card_challenge_type", intent.getStringExtra("card_challenge_type"))
                putExtra("challenge_status", intent.getStringExtra("challenge_status"))
                putExtra("join_now_text", intent.getStringExtra("join_now_text"))
            })
        }


        // Logs the share event to Firebase and CleverTap, then tries to open the certificate.
        binding.layoutShare.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("source", "challenge_detail")
            bundle.putString("challenge_type", intent.getStringExtra("type") ?: "")
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "", "",
                "share_snapshot", bundle
            )

            val evenAttributes = HashMap<String, Any?>()
            evenAttributes["member_id"] = prefHelper.getMembershipId()
            cleverTapDefaultInstance?.pushEvent("share_snapshot", evenAttributes)

            shareCertificate()
        }
    }

    /**
     * Opens the certificate only when name, both counts, rank and title are present; otherwise it
     * shows the generic failure toast. Calling toString on a missing "type" extra yields the text
     * "null", which is not empty, so that part of the check passes even when the extra is absent.
     */
    private fun shareCertificate() {
        if (fullNameString.isNotEmpty() && jumpCountString.isNotEmpty()
            && totalJumpCountString.isNotEmpty() && rankString.isNotEmpty() && intent.getStringExtra("title")
                .orEmpty()
                .isNotEmpty() && intent.getStringExtra("type").toString().isNotEmpty()
        ) {
            // The title is appended after a line break. A missing title cannot reach this point
            // because of the check above.
            val description =
                "Congratulations for successful participation \nin the " + intent.getStringExtra("title")
            startActivity(Intent(this, CertificateActivity::class.java).apply {
                putExtra("certificate_fullname", fullNameString)
                putExtra("certificate_jumpscount", jumpCountString)
                putExtra("certificate_totaljumpscount", totalJumpCountString)
                putExtra("certificate_rank", rankString)
                putExtra("certificate_description", description)
                putExtra("certificate_type", intent.getStringExtra("type").toString())
                putExtra("certificate_headerimage", certificateHeaderImageUrl)
                putExtra("certificate_abhilogo", certificateAbhiLogoUrl)
                putExtra("certificate_leftbanner", certificateLeftBannerUrl)
                putExtra("certificate_rightbanner", certificateRightBannerUrl)

            })
        } else {
            Utilities.showToastMessage(getString(R.string.failed_msg_profilepic), this)
        }
    }

    /**
     * Each call inflates a new binding and bottom sheet and replaces both lateinit fields. The
     * sheet cannot be cancelled by back or an outside tap, so the close icon is the only way to
     * dismiss it.
     */
    private fun showReferAFriendDialog() {
        referAFriendChallenge =
            DialogReferAFriendChallengeBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
        dialogReferAFriendChallenge =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        dialogReferAFriendChallenge.setContentView(referAFriendChallenge.root)
        dialogReferAFriendChallenge.setCancelable(false)
        dialogReferAFriendChallenge.setCanceledOnTouchOutside(false)
        dialogReferAFriendChallenge.show()

        referAFriendChallenge.imgClose.setOnClickListener {
            dialogReferAFriendChallenge.dismiss()
        }
    }

    /**
     * Does nothing when the device is offline, with no message shown.
     */
    private fun referFriendAPICall() {
        if (Utilities.isOnline(this)) {
            // Registering the same observer again with the same owner is ignored by LiveData, so
            // repeated taps do not stack observers.
            jumpForHealthViewModel.referFriend.observe(this, referFriendObserver)
            val requestModel =
                ReferFriendRequestModel(
                    intent.getStringExtra("challengeId")
                        .toString(), intent.getStringExtra("type").toString()
                )
            jumpForHealthViewModel.referFriendRequestModel.postValue(requestModel)
        }
    }

    //================================================================================================================
    //:::::::::::::::::::::::::::::::::::::::::::::::: API Observer ::::::::::::::::::::::::::::::::::::::::::::::::::
    //================================================================================================================
    //:::::::::::::::::::::::::::::::::::::::::::::::: ReferFriendObserver ::::::::::::::::::::::::::::::::::::::::::::::

    private val referFriendObserver = Observer<Resource<AddJumpDetailResponse>> {
        // SUCCESS and ERROR both dismiss the progress dialog that LOADING opened.
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A link is taken only when the response code is 1; any other code, or an empty
                // link, falls through to the failure toast. data!! throws if a SUCCESS resource
                // arrives without data.
                val shareDataUrl = if (it.data!!.code == 1) it.data.data else null
                if (!shareDataUrl.isNullOrEmpty()) {
                    // The returned link is handed to ShareUtils.share with this activity as
                    // context.
                    ShareUtils.share(shareDataUrl, this)
                } else {
                    Utilities.showToastMessage(getString(R.string.failed_msg_profilepic), this)
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                Utilities.showToastMessage(getString(R.string.failed_msg_profilepic), this)
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }


    /**
     * Applies the jump-count result. Every element in the data list overwrites the same fields and
     * labels, so the values from the last element are the ones left on screen, and one analytics
     * event is logged per element.
     */
    private val jumpCountObserver = Observer<Resource<GetJumpCountResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1 && !it.data?.data.isNullOrEmpty()) {
                    it.data?.data!!.forEach { count ->
                        try {

                            // A null jumpCounter turns into the text "null", which passes this
                            // check. The !! below then throws, and the catch logs it and skips the
                            // rest of that element, including its analytics event.
                            if (count.jumpCounter.toString().isNotEmpty()) {
                                // The formatted counter goes to the on-screen counter, the
                                // forwarded "counts" extra and the certificate's total.
                                counts = Utilities.formattedNumber(count.jumpCounter?.toDouble()!!)
                                binding.counts.text = counts
                                totalJumpCountString = counts
                            }
                            if (count.totalCount.toString().isNotEmpty()) {
                                // The formatted totalCount is the user's contribution. With type
                                // "Jump" the label ends in "Jumps", and with no type extra it ends
                                // in just "s".
                                jumpCountString =
                                    Utilities.formattedNumber(count.totalCount?.toDouble()!!)
                                binding.contributedJumpCount.text =
                                    "You have contributed " + jumpCountString + " " + intent.getStringExtra(
                                        "type"
                                    ).orEmpty() + "s"
                            }

                            // The same formatted member count fills three separate participant
                            // labels.
                            if (count.totalMember.toString().isNotEmpty()) {
                                val participantsCount =
                                    Utilities.formattedNumber(count.totalMember?.toDouble()!!)


                                binding.totalParticipants.text =
                                    "Total Participants $participantsCount"

                                binding.txtNumberOfParticipantsCount.text =
                                    participantsCount

                                binding.participantsCount.text =
                                    "Total " + participantsCount + " Participants"
                            }
                            // step_goal carries the contribution string, while the participant
                            // count comes from the Intent extra rather than from this response.
                            val bundle = Bundle()
                            bundle.putString("member_id", prefHelper.membershipId)
                            bundle.putString("start_date", intent.getStringExtra("startDate").orEmpty())
                            bundle.putString("end_date", intent.getStringExtra("endDate").orEmpty())
                            bundle.putString("step_goal", jumpCountString)
                            bundle.putString("no_of_participants", intent.getStringExtra("participants").orEmpty())
                            bundle.putString("challenge_type", intent.getStringExtra("type").orEmpty())
                            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                "", "",
                                "check_leaderboard", bundle
                            )

                        } catch (e: Exception) {
                            // The catch is per element, so a failure in one element does not stop
                            // the others from being applied.
                            e.printStackTrace()
                        }
                    }
                }
            }
            Status.ERROR -> {
                // On error only the progress dialog is closed; the labels keep whatever text they
                // had before.
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Applies the leaderboard result. On success with code 1 and a non-empty list, it fills the
     * ranks and stores the certificate images; on an empty list, another code or an error, it
     * shows "--" and hides the list and share sections.
     */
    private val leaderBoardObserver = Observer<Resource<GetLeaderBoardResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // data!! throws if a SUCCESS resource arrives without data.
                val response = it.data!!
                if (response.code == 1 && response.data?.leaderBoardDetails != null
                    && response.data.leaderBoardDetails.isNotEmpty()
                ) {
                    setLeaderBoardData(it.data)
                    // All four image assignments are gated on headerImage being non-empty.
                    if (!response.data.headerImage.isNullOrEmpty())
                        certificateHeaderImageUrl = response.data.headerImage.toString()
                    if (!response.data.headerImage.isNullOrEmpty())
                        certificateAbhiLogoUrl = response.data.abhiLogo.toString()
                    if (!response.data.headerImage.isNullOrEmpty())
                        certificateLeftBannerUrl = response.data.leftBanner.toString()
                    if (!response.data.headerImage.isNullOrEmpty())
                        certificateRightBannerUrl = response.data.rightBanner.toString()
                } else {
                    binding.rankCount.text = "--"
                    binding.layoutLeaderboardList.visibility = GONE
                    binding.layoutShare.visibility = GONE
                }
            }
            Status.ERROR -> {
                binding.rankCount.text = "--"
                binding.layoutLeaderboardList.visibility = GONE
                binding.layoutShare.visibility = GONE
                // Unlike the SUCCESS branch, the dialog is dismissed after the views are changed,
                // but the end state is the same.
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Finds the user's row by comparing memberId with the stored membership id. When a row is
     * found it shows the rank and saves rank and name for the certificate; when none is found it
     * shows "--" and hides the message and share sections.
     */
    private fun setLeaderBoardData(data: GetLeaderBoardResponse?) {
        val leaderBoardDetails = data!!.data!!.leaderBoardDetails
        val membershipId = prefHelper.membershipId
        val leaderBoardDetail = leaderBoardDetails.find { it.memberId == membershipId }
        if (leaderBoardDetail != null) {
            binding.rankCount.text = leaderBoardDetail.rank_.toString()

            rankString = leaderBoardDetail.rank_.toString()
            fullNameString = leaderBoardDetail.fullName.toString()

            // The nudge appears only for current challenges (card type neither "previouschallenge"
            // nor "previouschallenge_user") that have not ended. It replaces the whole message
            // text with the server's leaderNudge.
            if(intent.getStringExtra("card_challenge_type").orEmpty().lowercase() != "previouschallenge_user" && intent.getStringExtra("card_challenge_type").orEmpty().lowercase() != "previouschallenge" ) {
                if (!isBeforeToday) {
                    binding.layoutLeaderboardMsg.visibility = View.VISIBLE
                    binding.txtYourLeading.text = leaderBoardDetail.leaderNudge ?: ""
                }
            }
        } else {
            binding.rankCount.text = "--"
            binding.layoutLeaderboardMsg.visibility = GONE
            binding.layoutShare.visibility = GONE
        }
        // Looks for the entry with rank 1. If there is none, the description keeps its layout
        // text; if that entry has a blank name, the description is hidden.
        val firstRankPosition =
            leaderBoardDetails.find { it.rank_ == (1).toInt() }
        if (firstRankPosition != null) {
            if (!firstRankPosition.fullName.isNullOrBlank() ) {
                binding.description.text = "1st Rank is of " + firstRankPosition.fullName
            } else
                binding.description.visibility = GONE
        }
        // The adapter receives the full list, including the user's own row, together with the
        // challenge type.
        binding.rvLeaderboardList.adapter =
            data.data?.leaderBoardDetails?.let {
                JumpLeaderboardAdapter(
                    it,
                    this,
                    intent.getStringExtra("type") ?: ""
                )
            }
    }

    /**
     * Fills the header from the Intent extras and parses the start and end dates. It then decides
     * visibility from whether the challenge has ended and from the card type.
     */
    private fun setData() {
        binding.title.text = intent.getStringExtra("title") ?: ""
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""
        binding.jumpCounter.text = (intent.getStringExtra("type") ?: "") + " Counter"
        // The header image is loaded only when a non-blank URL was passed.
        if (!intent.getStringExtra("titleImageURL").isNullOrBlank()) {
            Glide.with(this)
                .load(intent.getStringExtra("titleImageURL"))
                .into(binding.bgImage)
        }

        // Dates are expected in the form "yyyy-MM-dd'T'HH:mm:ss". Any other form makes parse throw
        // a ParseException, which is not caught here.
        val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val date = intent.getStringExtra("endDate")?.let { format1.parse(it) }

        // Today's local midnight is the cutoff. An end time of 23:59 yesterday counts as before
        // today, while an end time anywhere within today does not, so a challenge ending today
        // still counts as running.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A missing endDate extra leaves the date null, which is treated as not ended.
        isBeforeToday = date?.before(today.time) ?: false
        // An ended challenge hides both refer and restart. A running challenge hides only restart,
        // and only when its type is not "jump".
        if (isBeforeToday) {
            binding.layoutReferFriend.visibility = GONE
            binding.txtRestartTracking.visibility = GONE
        } else {
            if ((intent.getStringExtra("type") ?: "").lowercase() != "jump") {
                binding.txtRestartTracking.visibility = GONE
            }
        }

        // For current challenges that are still running, the congratulation texts are hidden. For
        // previous challenges, the refer, restart and nudge sections are always hidden.
        if(intent.getStringExtra("card_challenge_type").orEmpty().lowercase() != "previouschallenge_user" && intent.getStringExtra("card_challenge_type").orEmpty().lowercase() != "previouschallenge" ) {
            if (!isBeforeToday) {
                binding.txtCongratulations.visibility = GONE
                binding.txtCompletedTheChallenge.visibility = GONE
                binding.txtCongratulationsLayout.visibility = GONE
            }
        } else {
            // "previouschallenge" is the case where the user did not take part: the completion
            // text is replaced and the list, share and participant sections are hidden.
            if (intent.getStringExtra("card_challenge_type").orEmpty().lowercase() == "previouschallenge") {
                binding.layoutShare.visibility = GONE
                binding.txtCongratulations.visibility = GONE
                binding.txtCompletedTheChallenge.text = "You have not joined this challenge"
                binding.layoutLeaderboardList.visibility = GONE
                binding.layoutTotalParticipants.visibility = GONE
            }
            binding.layoutReferFriend.visibility = GONE
            binding.txtRestartTracking.visibility = GONE
            binding.layoutLeaderboardMsg.visibility = GONE
        }

        val formatStart = SimpleDateFormat("dd MMM", Locale.getDefault())
        val startDate = intent.getStringExtra("startDate")?.let { format1.parse(it) }
        // Shows the start as day and month, then a hyphen, then the end as day, month and year.
        binding.txtStartAndEndDate.text =
            "${formatStart.format(startDate)}" + "-" + "${dateFormat.format(date)}"

        binding.descriptionText.text = intent.getStringExtra("rewardTitle") ?: ""

    }

    /**
     * Opens the dashboard with NEW_TASK and CLEAR_TASK so it becomes the only screen in a new
     * task, then finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Parses the banner's deep-link string and passes it to Deeplink, with this activity in every
     * context and listener slot.
     */
    override fun navigateDeepLinkCT(deepLink: String) {

        val uri = Uri.parse(deepLink)
        val deepLinkObj = Deeplink()
        deepLinkObj.navigateToDeepLink(this, uri, this, this, this, false)
    }


    /**
     * Of all the policy fields, only memberId and policyNumber are used, to check the
     * health-assessment status through Deeplink. Any exception is logged and the screen stays as
     * it is.
     */
    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        memberId: String,
        policyName: String,
        policyExpired: String,
        email: String,
        fullName: String,
        gender: String,
        mobilePhone: String,
        lName: String,
        mName: String,
        dateOfBirth: String
    ) {

        try {

            val deepLink = Deeplink()
            deepLink.checkHAStatus(
                memberId,
                policyNumber,
                this,
                this,
                this
            )
        } catch (e: Exception) {
            Utilities.showLog("zzz", "selectedPolicy Error updating lifestyle score: " + e.message)
        }
    }

    /**
     * The remaining banner callbacks are deliberately empty, so touches on those banners do
     * nothing on this screen.
     */
    override fun onBannerTouch() {

    }

    override fun navigateActiveAgeWL() {

    }

    override fun navigateAktivoChallenges() {
    }

    override fun navigateDHA() {
    }


    override fun navigateCommunityBanner() {
    }

    /**
     * After a 2000 ms delay it shows the first CleverTap display unit already cached. If none is
     * cached, it registers a listener that uses the first unit once units load, or the default
     * banners when the loaded list is empty.
     */
    private fun setBanner() {
        Log.e("Native Display", "inside HR callNavtiveDisplayAPI")
        // Handler() binds to the calling thread's looper, which is the main thread here because
        // the call comes from the remote-config listener.
        Handler().postDelayed({
            this.runOnUiThread(Runnable {
                val unit: CleverTapDisplayUnit?
                if (CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.isEmpty() != null && CleverTapAPI.getDefaultInstance(
                        this
                    )?.allDisplayUnits?.size!! > 0
                ) {
                    // Only index 0 is used; any further display units are ignored.
                    unit = CleverTapAPI.getDefaultInstance(this)?.allDisplayUnits?.get(0)
                    Log.e("Native Display", "inside allDisplayUnits")
                    setNativeDisplayBanner(unit!!)
                } else {
                    Log.e("Native Display", "inside defaultMethod")
                    // Show the first display unit once they are loaded, otherwise fall back to default banners
                    CleverTapAPI.getDefaultInstance(this)
                        ?.setDisplayUnitListener(object : DisplayUnitListener {
                            override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
                                if (!units.isNullOrEmpty()) {
                                    setNativeDisplayBanner(units[0])
                                } else {
                                    setDefaultBanners()
                                }
                            }
                        })
                }
            })
        }, 2000)


    }
    /**
     * Reads the JSON banner list from the unit's "data" extra and an optional "InviteText". The
     * viewed event is pushed only when that data is used; a unit without extras or without "data"
     * falls back to the default banners.
     */
    fun setNativeDisplayBanner(unit: CleverTapDisplayUnit) {
        if (unit.customExtras != null) {
            try {
                val varDataVal = unit.customExtras["data"] as String?
                val varInviteValText = unit.customExtras["InviteText"] as String?
                if (varDataVal != null) {
                    Log.d("nativeDisplayBannerData", varDataVal.toString())
                    Log.e("Native Display", "set banner from clever tap")
                    setNativeDisplayBannerData(varDataVal, varInviteValText ?: "")
                    cleverTapDefaultInstance?.pushDisplayUnitViewedEventForID(unit.unitID)
                } else {
                    Log.e("Native Display", "inside else condition default 1 banner")
                    setDefaultBanners()
                }
            } catch (e: JsonSyntaxException) {
                println("JsonSyntaxException: ${e.message}")
                Log.e("Native Display", "inside else condition default 2 banner")
                setDefaultBanners()
            }
        } else {
            Log.e("Native Display", "inside else condition default 3 banner")
            setDefaultBanners()
        }
    }

    /**
     * Supplies a built-in JSON array of three banners with sequence 1 to 3 and their own
     * customer_type lists. It goes through the same parsing and filtering as CleverTap data, with
     * no invite text.
     */
    fun setDefaultBanners(){
        Log.e("Native Display", "inside setDefaultBanners data")
        val varDataVal = "[\n" +
                "      {\n" +
                "        \"title\": \"Check Health Returns\",\n" +
                "        \"subtitle\": \"Know how much have you earned!\",\n" +
                "        \"button_text\": \"Check Rewards\",\n" +
                "        \"sequence\": 1,\n" +
                "        \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\",\n" +
                "        \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=HR&fromCleverTap=true\",\n" +
                "        \"customer_type\": \"EW\",\n" +
                "        \"map_key\": \"check_rewards\",\n" +
                "        \"tag_value\": \"Rewards\",\n" +
                "        \"tag_color\": \"#1f874c\",\n" +
                "        \"is_only_image\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"title\": \"Refer a Friend\",\n" +
                "        \"subtitle\": \"Invite your family to earn Active Dayz and Health Returns\",\n" +
                "        \"button_text\": \"Invite\",\n" +
                "        \"sequence\": 2,\n" +
                "        \"bg_image_url\": \"https://i.postimg.cc/c423BBWN/activedayzic.png\",\n" +
                "        \"link_url\": \"\",\n" +
                "        \"customer_type\": \"EW,NonEW,Freemium,Corporate\",\n" +
                "        \"map_key\": \"invite\",\n" +
                "        \"tag_value\": \"\",\n" +
                "        \"tag_color\": \"\",\n" +
                "        \"is_only_image\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"title\": \"Join the Movevember Challenge\",\n" +
                "        \"subtitle\": \"Join the challenge and get rewarded\",\n" +
                "        \"button_text\": \"Join Challenge\",\n" +
                "        \"sequence\": 3,\n" +
                "        \"bg_image_url\": \"https://mtpre.healthapp.example/healthinsurance/assets/Images/Home-screen/walkchallenges.png\",\n" +
                "        \"link_url\": \"https://www.insurer.example/healthinsurance/?memberID=123456789&deepLinkTo=Challenges&fromCleverTap=true\",\n" +
                "        \"customer_type\": \"EW,NonEW,Freemium,Corporate\",\n" +
                "        \"map_key\": \"list_challenge\",\n" +
                "        \"tag_value\": \"Rewards\",\n" +
                "        \"tag_color\": \"#1f874c\",\n" +
                "        \"is_only_image\": false\n" +
                "      }\n" +
                "      ]"
        setNativeDisplayBannerData(
            varDataVal, ""
        )
    }

    /**
     * Parses the JSON into BannerResponseModel items, sorts them by sequence and keeps those
     * matching the user's customer type. When nothing matches, the whole sorted list is shown
     * instead of an empty carousel.
     */
    private fun setNativeDisplayBannerData(dataVal: String, inviteText: String) {
        try {
            val bannerResponces = Gson().fromJson(dataVal, Array<BannerResponseModel>::class.java)

            // Sort by `sequence` in ascending order
            val sortedByList = bannerResponces.toList().sortedBy { it.sequence }

            // Keep banners whose comma-separated customer_type includes the user's customer type (case-insensitive)
            val filterData = sortedByList.filter { bannerResponse ->
                bannerResponse.customer_type.split(",").any { type ->
                    type.trim().equals(Utilities.getCustomerType(), ignoreCase = true)
                }
            }

            val adapter: BannerAdapter
            if (filterData.isEmpty()) {
                Log.d("filterData", "Not filtered")
                adapter = BannerAdapter(sortedByList, this, this, inviteText)

            } else {
                Log.d("filterData", "filtered")
                adapter = BannerAdapter(filterData, this, this, inviteText)
            }
            binding.recyclerBanner.adapter = adapter

            // Check if the list size is more than 1
            if (filterData.size > 1) {
                binding.recyclerBanner.addItemDecoration(LinePagerIndicatorDecoration())
            }
            else {
                binding.recyclerBanner.setPadding(0, 0, 25, 0)
            }

            // Make the RecyclerView visible
            binding.recyclerBanner.visibility = View.VISIBLE


        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
        }


    }

    /**
     * Fetches and activates remote config, then shows the banner only when the fetch succeeds and
     * "showNativeDisplayBanner" is true. A failed fetch means no banner.
     */
    private fun setFirebaseRemoteConfig() {
        try {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // A minimum interval of 0 lets every launch fetch from the server instead of
                // reusing cached values.
                minimumFetchIntervalInSeconds = 0
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("zzz", "Config params updated: $updated")
                        if (remoteConfig.getBoolean("showNativeDisplayBanner")) {
                            setBanner()
                        }
                    }
                }

        } catch (e: IllegalStateException) {

        } catch (e: JsonSyntaxException) {

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

}
