/*
 * Shows the details of one jump challenge. It reads the challenge fields from the launching
 * intent, fills in the header, the date range and the participant count, then sends two view-model
 * requests: the leaderboard request and the member's jump-count request. Their observers write the
 * rank, the first-place name and the counts into the layout. The jump-count observer also stores
 * the formatted count in `counts`, which the restart-tracking click forwards, so a click before
 * that response arrives sends an empty string. The click handlers copy the same intent extras to
 * the instruction, permission or leaderboard screen.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityJumpDetailsBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class JumpDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJumpDetailsBinding

    /**
     * Koin creates this lazily on first access and keeps it for the activity's scope; the
     * observers registered below are bound to this activity's lifecycle.
     */
    private val jumpForHealthViewModel by viewModel<JumpForHealthViewModel>()
    /**
     * Stays empty when the extra is missing. Only the leaderboard request reads it; the jump-count
     * request reads the extra again itself.
     */
    private var challengeId = ""
    private lateinit var prefHelper: PrefHelper
    /**
     * Holds the jump count formatted by jumpCountObserver. It stays empty until a successful
     * response with code 1 that has a non-empty jumpCounter.
     */
    var counts:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitoring agent is told about each lifecycle event before the superclass handles
        // it, and every override below follows the same order.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)

        super.onCreate(savedInstanceState)
        binding = ActivityJumpDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before setLeaderBoardAPICall, which reads membershipId; the lateinit
        // property would throw if it were read first.
        prefHelper = PrefHelper(this)

        intent.getStringExtra("challengeId")?.let { challengeId = it }

        // setData parses the dates before either request starts, so malformed date extras end
        // onCreate before any observer is registered.
        setClicks()
        setData()
        setLeaderBoardAPICall()
        setGetJumpCountAPICall()
    }

    private fun setClicks() {
        InstrumentationCallbacks.setOnClickListenerCalled(
            binding.imgToolbarBack,
            View.OnClickListener {
                onBackPressed()
            })

        InstrumentationCallbacks.setOnClickListenerCalled(
            binding.txtRestartTracking,
            View.OnClickListener {

                // Null when the extra is missing. Kotlin's nullable equals then returns false, so
                // the button does nothing.
                val permission = intent.getStringExtra("permission")?.lowercase(Locale.getDefault())

                // Only the value "physical motion", in any letter case because of the lowercasing,
                // leads to another screen; any other permission makes this button do nothing.
                if (permission.equals("physical motion")) {

                    // With the activity-recognition permission go straight to the instructions, otherwise ask for it first
                    when (PackageManager.PERMISSION_GRANTED) {
                        // The when compares PERMISSION_GRANTED with the result of the check, so
                        // this branch runs only when activity recognition is already granted.
                        ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACTIVITY_RECOGNITION
                        ) -> {

                            startActivity(Intent(this, JumpInstructionActivity::class.java).apply {

                                putExtra("title", intent.getStringExtra("title"))
                                putExtra(
                                    "descriptionImageURL",
                                    intent.getStringExtra("descriptionImageURL")
                                )
                                putExtra("description", intent.getStringExtra("description"))
                                putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                                putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                                putExtra("subTitle", intent.getStringExtra("subTitle"))
                                putExtra("challengeId", intent.getStringExtra("challengeId"))
                                putExtra(
                                    "PermissionPage_ImageURL",
                                    intent.getStringExtra("PermissionPage_ImageURL")
                                )
                                putExtra("permission", intent.getStringExtra("permission"))
                                putExtra("startDate", intent.getStringExtra("startDate"))
                                putExtra("endDate", intent.getStringExtra("endDate"))
                                putExtra("counts", intent.getStringExtra("counts"))
                                putExtra("participants", intent.getStringExtra("participants"))
                                putExtra("total_count", intent.getStringExtra("total_count"))
                                // This second "counts" extra replaces the one put just above, so
                                // the instruction screen receives the observer-formatted count and
                                // not the launching intent's value.
                                putExtra("counts", counts)
                                putExtra("type", intent.getStringExtra("type"))

                            })
                        }
                        else -> {

                            // Without the permission the user goes to the permission screen
                            // instead, with the same extras and the locally formatted count.
                            startActivity(Intent(this, JumpPermissionActivity::class.java).apply {

                                putExtra("title", intent.getStringExtra("title"))
                                putExtra(
                                    "descriptionImageURL",
                                    intent.getStringExtra("descriptionImageURL")
                                )
                                putExtra("description", intent.getStringExtra("description"))
                                putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                                putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                                putExtra("subTitle", intent.getStringExtra("subTitle"))
                                putExtra("challengeId", intent.getStringExtra("challengeId"))
                                putExtra(
                                    "PermissionPage_ImageURL",
                                    intent.getStringExtra("PermissionPage_ImageURL")
                                )
                                putExtra("permission", intent.getStringExtra("permission"))
                                putExtra("startDate", intent.getStringExtra("startDate"))
                                putExtra("endDate", intent.getStringExtra("endDate"))
                                putExtra("participants", intent.getStringExtra("participants"))
                                putExtra("total_count", intent.getStringExtra("total_count"))
                                putExtra("counts", counts)
                                putExtra("type", intent.getStringExtra("type"))
                                // Only this branch passes api_call, and always as false.
                                putExtra("api_call", false)

                            })
                            // Only the permission branch closes this screen; the instruction
                            // branch leaves it on the back stack.
                            finish()
                        }
                    }
                }
            })

        InstrumentationCallbacks.setOnClickListenerCalled(
            binding.txtCheckLeaderboard,
            View.OnClickListener {
                // Unlike the restart branches, this forwards the original "counts" extra rather
                // than the observer-formatted value.
                startActivity(Intent(this, JumpLeaderboardActivity::class.java).apply {

                    putExtra("title", intent.getStringExtra("title"))
                    putExtra("descriptionImageURL", intent.getStringExtra("descriptionImageURL"))
                    putExtra("description", intent.getStringExtra("description"))
                    putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                    putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
                    putExtra("subTitle", intent.getStringExtra("subTitle"))
                    putExtra("challengeId", intent.getStringExtra("challengeId"))
                    putExtra(
                        "PermissionPage_ImageURL",
                        intent.getStringExtra("PermissionPage_ImageURL")
                    )
                    putExtra("permission", intent.getStringExtra("permission"))
                    putExtra("startDate", intent.getStringExtra("startDate"))
                    putExtra("endDate", intent.getStringExtra("endDate"))
                    putExtra("counts", intent.getStringExtra("counts"))
                    putExtra("participants", intent.getStringExtra("participants"))
                    putExtra("total_count", intent.getStringExtra("total_count"))
                    putExtra("type", intent.getStringExtra("type"))

                })

            })


    }


    private fun setGetJumpCountAPICall() {
        // Clears any earlier response before the new challenge id and type are posted; missing
        // extras are posted as empty strings.
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        jumpForHealthViewModel.challengeId.postValue(intent.getStringExtra("challengeId") ?: "")
        jumpForHealthViewModel.challengeType.postValue(intent.getStringExtra("type") ?: "")
        // The observer is attached after the values are posted, but postValue delivers on the main
        // thread later, so the observer is already in place when results arrive.
        jumpForHealthViewModel.jumpCount.observe(this@JumpDetailsActivity, jumpCountObserver)
    }

    private fun setData() {
        val title = intent.getStringExtra("title")
        intent.getStringExtra("descriptionImageURL")
        intent.getStringExtra("description")
        val titleImageURL = intent.getStringExtra("titleImageURL")
        val rewardTitle = intent.getStringExtra("rewardTitle")
        val subTitle = intent.getStringExtra("subTitle")
        intent.getStringExtra("PermissionPage_ImageURL")
        intent.getStringExtra("permission")
        intent.getStringExtra("startDate")
        intent.getStringExtra("endDate")
        intent.getStringExtra("counts")
        val participants = intent.getStringExtra("participants")
        intent.getStringExtra("total_count")

        // A blank or missing participant count leaves both views with their layout text.
        if (!participants.isNullOrBlank()) {
            binding.totalParticipants.text = "Total Participants $participants"
            binding.txtNumberOfParticipantsCount.text = participants
        }

        if (!title.isNullOrBlank()) {
            binding.title.text = title
            binding.toolbarTitle.text = title
        }

        if (!titleImageURL.isNullOrBlank()) {
            Glide.with(this).load(titleImageURL).into(binding.bgImage)
        }

        // The input must have the form year-month-day, a literal T, then hours:minutes:seconds.
        // The start date is shown as day and short month, and the end date adds the year. Month
        // names follow the device locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        // Both date extras are required: parse throws ParseException on text that does not match
        // and NullPointerException on a missing extra, and either ends onCreate.
        val endDate = inputFormat.parse(
            intent.getStringExtra("endDate")
        )
        val outputFormat1 = SimpleDateFormat("dd MMM", Locale.getDefault())
        val startDate = inputFormat.parse(
            intent.getStringExtra("startDate")
        )
        // The start date has no year, and the two dates are joined by a bare hyphen.
        binding.txtStartAndEndDate.text = outputFormat1.format(startDate) + "-" +  outputFormat.format(endDate)

        // Missing subtitle or reward title becomes empty text rather than keeping the layout
        // default.
        binding.txtWeekly.text = subTitle ?: ""
        binding.txtDescription.text = rewardTitle ?: ""
    }

    private fun setLeaderBoardAPICall() {

        // The observer is registered before the request model is posted, so the response for this
        // request reaches leaderBoardObserver.
        jumpForHealthViewModel.leaderBoard.observe(this@JumpDetailsActivity, leaderBoardObserver)

        // toString() on a missing type extra gives the four-letter text "null", while
        // setGetJumpCountAPICall sends "" for the same case.
        val getLeaderBoardRequestModel = GetLeaderBoardRequestModel(
            challengeId, intent.getStringExtra("type").toString(), prefHelper.membershipId
        )
        jumpForHealthViewModel.getLeaderBoardRequestModel.postValue(getLeaderBoardRequestModel)
    }

    private val jumpCountObserver = androidx.lifecycle.Observer<Resource<GetJumpCountResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only a response code of 1 updates the view; any other code just dismisses the
                // progress dialog.
                if (it.data?.code == 1) {
                    it.data?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // Each entry overwrites the same views and `counts`, so with several
                            // entries the last one's values remain.
                            for (list in data) {
                                // A value that cannot be converted to a number throws here and is
                                // only printed; the rest of that entry is skipped and the loop
                                // moves on.
                                try {
                                    if (list.jumpCounter.toString().isNotEmpty()) {
                                        // NumberFormat.getInstance uses the default locale's
                                        // grouping and up to three decimals. For example 12345
                                        // becomes 12345.0, which shows as "12,345" in an English
                                        // locale.
                                        val number: Double = list.jumpCounter.toDouble()
                                        val formatter: NumberFormat = NumberFormat.getInstance()
                                        val formattedValue = formatter.format(number)
                                        binding.counts.text = formattedValue
                                        counts = formattedValue
                                    }
                                    if (list.totalCount.toString().isNotEmpty()) {
                                        val number: Double = list.totalCount.toDouble()
                                        val formatter: NumberFormat = NumberFormat.getInstance()
                                        val formattedValue = formatter.format(number)
                                        binding.contributedJumpCount.text =
                                            "You have contributed $formattedValue Jumps"
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            // On error the counts and `counts` keep their previous values; only the dialog is
            // closed.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this, getString(R.string.progressdialog_text)
                )
            }
        }
    }
    private val leaderBoardObserver =
        androidx.lifecycle.Observer<Resource<GetLeaderBoardResponse>> {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    // Requires code 1 and a non-empty leaderboard list; anything else shows "--"
                    // as the member's rank.
                    if (it.data!!.code == 1 && it.data!!.data != null && it.data!!.data!!.leaderBoardDetails != null && it.data!!.data!!.leaderBoardDetails.size > 0) {
                        setLeaderBoardData(it.data!!)

                    } else {
                        binding.rankCount.text = "--"

                    }
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this, getString(R.string.progressdialog_text)
                    )
                }
            }
        }

    /**
     * Reads data without a null check; leaderBoardObserver calls this only after confirming data
     * and its details list are present.
     */
    private fun setLeaderBoardData(data: GetLeaderBoardResponse) {

        val leaderBoardDetails = data.data!!.leaderBoardDetails

        // Current member's own rank
        val rank: LeaderBoardDetail? =
            leaderBoardDetails.find { leaderboardDetailList -> leaderboardDetailList.memberId == prefHelper.membershipId }
        // find returns the first entry whose memberId matches the stored membership id; a member
        // missing from the list sees "--".
        if (rank != null) {

            binding.rankCount.text = rank.rank_.toString()
        }
        else {

            binding.rankCount.text = "--"
        }

        // The first entry with rank 1 is treated as the leader. If there is none, the description
        // keeps its layout text; a blank name hides the view.
        val first: LeaderBoardDetail? =
            leaderBoardDetails.find { leaderboardDetailList -> leaderboardDetailList.rank_ == 1 }
        first?.let {
            val fullName = it.fullName
            if (!fullName.isNullOrBlank()) {
                binding.description.text = "1st Rank is of ${fullName}"
            } else {
                binding.description.visibility = View.GONE
            }
        }

    }

    /**
     * Only delegates to the superclass; the toolbar back button calls this to close the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Each touch is reported to the monitoring agent before normal dispatch, and the superclass's
     * result is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

}
