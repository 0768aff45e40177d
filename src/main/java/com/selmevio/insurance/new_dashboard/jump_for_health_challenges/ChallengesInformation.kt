/*
 * Shows a challenge's detail screen, using the text and image URLs passed in as intent extras, and
 * loads the live counter and participant total through the Koin view model. On create it posts the
 * challenge id and type to the view model and then observes `jumpCount`. The `counts` field holds
 * the last formatted counter value and is passed on as an extra. Tapping the join button logs
 * analytics and then either opens a permission screen, shows a no-device dialog, or posts an
 * enrollment request and observes `enrollDetail`. On a successful enrollment the screen routes to
 * the dashboard, the jump instructions or the leaderboard, and finishes itself.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.databinding.ActivityChallengesInformationBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.CHALLENGE_PAGE_REFRESH
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.HIDE_JOIN_NOW
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengesInformation : AppCompatActivity() {

    /**
     * Nullable because `CleverTapAPI.getDefaultInstance` can return null, so every push goes
     * through a safe call. The join click uses its own local instance, not this field.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    /**
     * Starts empty and is filled only by a successful jump count response. If the user joins
     * before that response arrives, an empty string is forwarded as the "counts" extra.
     */
    var counts = ""

    /**
     * Drives the progress dialog from the `Resource` status: it is shown on LOADING and dismissed
     * on SUCCESS and ERROR. The main layout is made visible only in the SUCCESS branch.
     */
    private val jumpCountObserver = Observer<Resource<GetJumpCountResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                binding.mainLayout.visibility = View.VISIBLE
                // Only the presence of the `HIDE_JOIN_NOW` extra is checked, not its value, so any
                // value hides the button.
                if (intent.hasExtra(HIDE_JOIN_NOW)) {
                    binding.joinNow.visibility = View.GONE
                } else {
                    binding.joinNow.visibility = View.VISIBLE
                }
                it.data?.let {
                    // Only a response code of 1 updates the screen. Any other code leaves the
                    // counter text and `counts` as they were.
                    if (it.code == 1) {
                        if (!it.data.isNullOrEmpty()) {
                            // Each entry overwrites the same two TextViews and `counts`, so the
                            // last entry in the list is what stays shown. For example, with
                            // entries whose counters are 10 and 20, the screen ends up showing the
                            // formatted 20.
                            it.data.forEach {
                                // A conversion or formatting exception is only printed. It skips
                                // the rest of that entry, including the participants line, and the
                                // loop then moves on to the next entry.
                                try {
                                    if (it.jumpCounter.toString().isNotEmpty()) {
                                        val counter = Utilities.formattedNumber(it.jumpCounter.toDouble())
                                        binding.counts.text = counter
                                        counts = counter
                                    }
                                    if (it.totalMember.toString().isNotEmpty()) {
                                        val par = Utilities.formattedNumber(it.totalMember.toDouble())
                                        // The formatted total is wrapped in fixed text. For
                                        // example, a formatted value of "120" shows "Total 120
                                        // Participants".
                                        binding.participantsCount.text =
                                            "Total $par Participants"
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
        }

    }

    /**
     * Handles the enrollment result that follows a join tap. With code 1 it navigates away and
     * finishes. With any other code, or on ERROR, it re-enables the join button so the user can
     * try again.
     */
    private val enrollDetailObserver = Observer<Resource<EnrollDetailsResponse?>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    // A missing extra becomes "" before `lowercase()`, so the comparison never
                    // fails on null, and "Not Started" matches as well.
                    if ((intent.getStringExtra("challenge_status") ?: "").lowercase() == "not started") {
                        // This local `intent` shadows `Activity.intent` only inside this branch.
                        val intent = Intent(this@ChallengesInformation, DashboardActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK makes the dashboard the root of a
                        // fresh task and removes the activities already in it. `finish()` also
                        // closes this screen.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(intent)
                        finish()
                    } else {
                        if ((intent.getStringExtra("type") ?: "").lowercase() == "jump") {
                            // Inside `apply`, `intent` still resolves to this activity's incoming
                            // intent, so its extras are copied across unchanged, while "counts"
                            // comes from the field. A negative request code means no result is
                            // delivered back, which suits the `finish()` that follows.
                            startActivityForResult(
                                Intent(
                                    this@ChallengesInformation,
                                    JumpInstructionActivity::class.java
                                ).apply {
                                    putExtra("title", intent.getStringExtra("title"))
                                    putExtra(
                                        "descriptionImageURL",
                                        intent.getStringExtra("descriptionImageURL")
                                    )
                                    putExtra("description", intent.getStringExtra("description"))
                                    putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                                    putExtra(
                                        "rewardTitle",
                                        intent.getStringExtra("rewardTitle")
                                    )
                                    putExtra("subTitle", intent.getStringExtra("subTitle"))
                                    putExtra("challengeId", intent.getStringExtra("challengeId"))
                                    putExtra(
                                        "PermissionPage_ImageURL",
                                        intent.getStringExtra("PermissionPage_ImageURL")
                                    )
                                    putExtra("permission", intent.getStringExtra("permission"))
                                    putExtra("startDate", intent.getStringExtra("startDate"))
                                    putExtra("endDate", intent.getStringExtra("endDate"))
                                    putExtra("counts", counts)
                                    putExtra("type", intent.getStringExtra("type"))
                                    putExtra(
                                        "card_challenge_type",
                                        intent.getStringExtra("card_challenge_type")
                                    )
                                    putExtra(
                                        "challenge_status",
                                        intent.getStringExtra("challenge_status")
                                    )
                                    // This shared top-level flag is set while the intent is built,
                                    // so it is already true before the next activity starts.
                                    CHALLENGE_PAGE_REFRESH = true
                                }, -1
                            )
                            finish()
                        } else {
                            // Any type other than "jump" goes to the leaderboard. Unlike the
                            // instruction screen, the leaderboard also receives "join_now_text".
                            startActivityForResult(
                                Intent(
                                    this@ChallengesInformation,
                                    JumpLeaderboardActivity::class.java
                                ).apply {
                                    putExtra("title", intent.getStringExtra("title"))
                                    putExtra(
                                        "descriptionImageURL",
                                        intent.getStringExtra("descriptionImageURL")
                                    )
                                    putExtra("description", intent.getStringExtra("description"))
                                    putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
                                    putExtra(
                                        "rewardTitle",
                                        intent.getStringExtra("rewardTitle")
                                    )
                                    putExtra("subTitle", intent.getStringExtra("subTitle"))
                                    putExtra("challengeId", intent.getStringExtra("challengeId"))
                                    putExtra(
                                        "PermissionPage_ImageURL",
                                        intent.getStringExtra("PermissionPage_ImageURL")
                                    )
                                    putExtra("permission", intent.getStringExtra("permission"))
                                    putExtra("startDate", intent.getStringExtra("startDate"))
                                    putExtra("endDate", intent.getStringExtra("endDate"))
                                    putExtra("counts", counts)
                                    putExtra("type", intent.getStringExtra("type"))
                                    putExtra(
                                        "card_challenge_type",
                                        intent.getStringExtra("card_challenge_type")
                                    )
                                    putExtra(
                                        "challenge_status",
                                        intent.getStringExtra("challenge_status")
                                    )

                                    putExtra(
                                        "join_now_text",
                                        intent.getStringExtra("join_now_text")
                                    )
                                }, -1
                            )
                            finish()
                        }
                    }
                } else {
                    // A non-1 code keeps the user on this screen and only undoes the LOADING lock
                    // on the button.
                    binding.joinNow.isEnabled = true
                    binding.joinNow.isClickable = true
                }
            }
            Status.LOADING -> {
                // Locking the button while the request is in flight blocks repeat taps. It is
                // unlocked on ERROR or on a non-1 code, while the success path finishes the
                // activity.
                binding.joinNow.isEnabled = false
                binding.joinNow.isClickable = false
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                binding.joinNow.isEnabled = true
                binding.joinNow.isClickable = true
            }
        }
    }
    /**
     * Assigned first thing in `onCreate`. Both observers read it, and they are only registered
     * after that assignment.
     */
    private lateinit var binding: ActivityChallengesInformationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengesInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        // These extras may be missing. Passing null to a TextView's text simply shows it empty.
        binding.title.text = intent.getStringExtra("title")
        binding.description.text = intent.getStringExtra("rewardTitle")
        binding.abountChallangesDescription.text = intent.getStringExtra("description")
        // For example, type "Jump" gives "Jump Counter", and a missing type gives " Counter".
        binding.jumpCounter.text = "${intent.getStringExtra("type")?:""} Counter"
        // A missing or empty banner URL hides the banner view instead of loading nothing into it.
        if (!intent.getStringExtra("descriptionImageURL").isNullOrEmpty()) {
            Glide.with(this).load(intent.getStringExtra("descriptionImageURL"))
                .into(binding.bannerImg)
        } else {
            binding.bannerImg.visibility = View.GONE
        }

        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        //Clever Tap
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val prop: MutableMap<String, Any> =
            HashMap()
        prop["Screen_name"] = "Challenge Detail Screen"
        // Pushed once for every `onCreate`, so a recreated activity sends the event again.
        cleverTapDefaultInstance?.pushEvent("Screen viewed", prop)

        // The caller can override the button label, and "Join Now" is used only when no label is
        // passed.
        if (intent.getStringExtra("join_now_text") != null) {
            binding.joinNow.text = intent.getStringExtra("join_now_text")
        } else {
            binding.joinNow.text = "Join Now"
        }

        binding.joinNow.setOnClickListener {
            //Joined challenge event tracker of firebase
            val bundle = Bundle()
            // A missing type is logged as an empty string, next to the stored membership id.
            bundle.putString("challenge_type",intent.getStringExtra("type")?:"")
            bundle.putString("member_id",prefHelper.membershipId)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "",
                "",
                "join_challenge",
                bundle
            )

            //Clever Tap
            val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
            val prop = mapOf("challenge_type" to intent.getStringExtra("type"))
            cleverTapDefaultInstance?.pushEvent("join_challenge", prop)

            // Jump challenges, matched case-insensitively, branch on the permission extra. Every
            // other type is gated on having a connected device.
            if ((intent.getStringExtra("type") ?: "").lowercase() == "jump") {
                //handle permission page related navigations
                if (intent.getStringExtra("permission")?.lowercase()
                        .equals("physical motion")
                ) {
                    // Without ACTIVITY_RECOGNITION the user is sent to the permission screen with
                    // "api_call" set to true and no enrollment request is made here. This screen
                    // then finishes.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACTIVITY_RECOGNITION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        //permission not granted go to permission page
                        startActivityForResult(
                            Intent(
                                this@ChallengesInformation,
                                JumpPermissionActivity::class.java
                            ).apply {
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
                                putExtra(
                                    "card_challenge_type",
                                    intent.getStringExtra("card_challenge_type")
                                )
                                putExtra("api_call", true)
                                putExtra(
                                    "challenge_status",
                                    intent.getStringExtra("challenge_status")
                                )
                                CHALLENGE_PAGE_REFRESH = true
                            }, -1
                        )
                        finish()
                    } else {
                        //permission is granted
                        jumpForHealthViewModel.enrollDetailRequest.postValue(
                            intent.getStringExtra("challengeId")?.let {
                                EnrollDetailRequest(
                                    it,
                                    prefHelper.membershipId
                                )
                            }
                        )
                        jumpForHealthViewModel.enrollDetailsResponse.postValue(null)
                        jumpForHealthViewModel.enrollDetail.observe(
                            this,
                            enrollDetailObserver
                        )
                    }
                } else {
                    // Any jump challenge whose permission is not "physical motion" enrolls without
                    // a permission check.
                    jumpForHealthViewModel.enrollDetailRequest.postValue(
                        intent.getStringExtra("challengeId")?.let {
                            EnrollDetailRequest(
                                it,
                                prefHelper.membershipId
                            )
                        }
                    )
                    jumpForHealthViewModel.enrollDetailsResponse.postValue(null)
                    jumpForHealthViewModel.enrollDetail.observe(this, enrollDetailObserver)
                }
            } else {
                // With zero connected devices the dialog is shown instead of enrolling, and
                // nothing is posted to the view model.
                if(prefHelper.numberofdeviceconnected==0){
                    //handle nodevice connected navigation
                    showNoDeviceConnectedDialog()
                }else {
                    jumpForHealthViewModel.enrollDetailRequest.postValue(
                        intent.getStringExtra("challengeId")?.let {
                            EnrollDetailRequest(
                                it,
                                prefHelper.membershipId
                            )
                        }
                    )
                    jumpForHealthViewModel.enrollDetailsResponse.postValue(null)
                    jumpForHealthViewModel.enrollDetail.observe(this, enrollDetailObserver)
                }
            }
        }

        if (!intent.getStringExtra("titleImageURL").isNullOrEmpty()) {
            Glide.with(this).load(intent.getStringExtra("titleImageURL"))
                .into(binding.bgImage)
        }
        // The previous count response is cleared and the challenge id and type are posted, with
        // missing extras sent as "", before `jumpCount` is observed.
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        jumpForHealthViewModel.challengeId.postValue(intent.getStringExtra("challengeId") ?: "")
        jumpForHealthViewModel.challengeType.postValue(intent.getStringExtra("type") ?: "")
        jumpForHealthViewModel.jumpCount.observe(this, jumpCountObserver)
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. "Continue" opens the smartwatch
     * connect screen, and Cancel only closes the dialog and leaves the user on this screen.
     */
    private fun showNoDeviceConnectedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(intent.getStringExtra("title"))
        builder.setMessage("Please tap on ‘Continue’ to provide required permissions.")
        builder.setCancelable(false)
        builder.setPositiveButton("Continue") { dialogInterface, i ->
            navigateUpToSmartWatchConnectActivity()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
            dialogInterface.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * This screen is not finished here, so pressing back from the connect screen returns the user
     * to it. The "from_where" extra is always true.
     */
    private fun navigateUpToSmartWatchConnectActivity() {
        val intent = Intent(this@ChallengesInformation, SmartWatchConnectActivity::class.java)
        intent.putExtra("from_where", true)
        startActivity(intent)
    }

}
