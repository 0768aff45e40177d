/*
 * Shows the instruction screen for a jump challenge and hands its details on to
 * JumpTrackerActivity. When the screen is created it logs a CleverTap screen view, sets the title
 * from the intent and loads a jump image URL from Firebase Remote Config. On every resume it posts
 * the challenge id and type into the view model and observes the view model's jump count, which
 * updates the counter text and the jumpCount field. Both jumpCount and jumpImageUrl are filled
 * asynchronously and read only when Start is tapped, so a tap before they arrive sends empty
 * values.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityJumpInstructionBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class JumpInstructionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityJumpInstructionBinding
    /**
     * Koin resolves this lazily on first access, which happens in setJumpCount during the first
     * onResume.
     */
    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Holds the totalCount from the last successful response. It stays empty until the observer
     * fills it.
     */
    var jumpCount: String = ""
    private val remoteConfig = Firebase.remoteConfig
    /**
     * An interval of zero treats cached values as stale at once, so each fetchAndActivate goes to
     * the backend.
     */
    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }
    /**
     * Set only by the Remote Config completion listener and forwarded to the tracker.
     */
    private var jumpImageUrl:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumpInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this@JumpInstructionActivity)
        // getDefaultInstance can return null, hence the safe call below. The screen view is pushed
        // on every onCreate, including recreations.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val prop = hashMapOf<String,Any>("Screen_name" to "Jump Start Tracking Screen")
        cleverTapDefaultInstance?.pushEvent("Screen viewed",prop)
        initView()
        setClicks()
    }

    private fun initView() {
        // A missing extra leaves the toolbar title empty.
        binding.toolbarTitle.text = intent.getStringExtra("title") ?: ""
        setFromFirebaseRemoteConfig()
    }

    private fun setClicks() {
        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.txtStartTracking.setOnClickListener {
            val bundle = Bundle()
            // For example, type "Jumps" and jumpCount "250" give "No of Jumps 250".
            bundle.putString("activity_total", "No of " + intent.getStringExtra("type")
                .orEmpty() + " " + jumpCount)
            bundle.putString("member_id", prefHelper.membershipId)
            bundle.putString("challenge_type", intent.getStringExtra("type").orEmpty())
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent("", "","start_jump", bundle)

            val prop = hashMapOf<String,Any>("current_jump_count" to jumpCount)
            CleverTapAPI.getDefaultInstance(this)?.pushEvent("start_jump", prop)

            // Forward the challenge details to the tracker screen
            val intn = Intent(this, JumpTrackerActivity::class.java)
            // Extras are copied key by key. An absent source extra is stored as null, so the
            // tracker reads null for it.
            intn.putExtra("title", intent.getStringExtra("title"))
            intn.putExtra(
                "descriptionImageURL", intent.getStringExtra("descriptionImageURL")
            )
            intn.putExtra("description", intent.getStringExtra("description"))
            intn.putExtra("titleImageURL", intent.getStringExtra("titleImageURL"))
            intn.putExtra("rewardTitle", intent.getStringExtra("rewardTitle"))
            intn.putExtra("subTitle", intent.getStringExtra("subTitle"))
            intn.putExtra("challengeId", intent.getStringExtra("challengeId"))
            intn.putExtra("PermissionPage_ImageURL", intent.getStringExtra("PermissionPage_ImageURL"))
            intn.putExtra("permission", intent.getStringExtra("permission"))
            intn.putExtra("startDate", intent.getStringExtra("startDate"))
            intn.putExtra("endDate", intent.getStringExtra("endDate"))
            intn.putExtra("counts", intent.getStringExtra("counts"))
            intn.putExtra("participants", intent.getStringExtra("participants"))
            intn.putExtra("total_count", intent.getStringExtra("total_count"))
            intn.putExtra("type", intent.getStringExtra("type"))
            intn.putExtra("card_challenge_type", intent.getStringExtra("card_challenge_type"))
            intn.putExtra("challenge_status", intent.getStringExtra("challenge_status"))
            // This stays empty if the tap happens before remote config finishes loading.
            intn.putExtra("jump_image_url", jumpImageUrl)
            startActivity(intn)
        }
    }

    private fun setFromFirebaseRemoteConfig(){
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // getString later returns the activated remote value if there is one, otherwise the XML
        // default, otherwise an empty string.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { _ ->
                run {
                    val rewardUpdated = remoteConfig.getString("JFH_Gif_Image")
                    Utilities.showLog("zzz remoteConfig","JFH_Gif_Image : "+rewardUpdated)
                    jumpImageUrl = rewardUpdated
                    if (jumpImageUrl.isNotEmpty()){
                        // The check is case-sensitive, so a URL ending in ".GIF" goes to the plain
                        // load branch. A ".gif" URL is forced to decode as an animated GIF.
                        if (jumpImageUrl.endsWith(".gif")){
                            Glide.with(this).asGif().load(jumpImageUrl).into(binding.imgJumpingMen)
                        }else{
                            Glide.with(this).load(jumpImageUrl).into(binding.imgJumpingMen)
                        }
                    }
                }
            }.addOnFailureListener {
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun setJumpCount(){
        // Clears the earlier response before the new challenge parameters are posted. postValue
        // delivers on the main thread later, not at once.
        jumpForHealthViewModel.jumpCountResponse.postValue(null)
        jumpForHealthViewModel.challengeId.postValue(intent.getStringExtra("challengeId")?:"")
        jumpForHealthViewModel.challengeType.postValue(intent.getStringExtra("type") ?: "")
        // On later resumes LiveData accepts re-adding this same observer with the same owner
        // without duplicating callbacks.
        jumpForHealthViewModel.jumpCount.observe(this,jumpCountObserver)
    }

    /**
     * Handles only SUCCESS, ERROR and LOADING. On SUCCESS the progress dialog is always dismissed
     * first.
     */
    private val jumpCountObserver = Observer<Resource<GetJumpCountResponse>> { it ->
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // A response code other than 1 is ignored, so the count shown before stays on
                // screen.
                if (it.data != null && it.data?.code == 1) {
                    if (!it.data?.data.isNullOrEmpty()) {
                        // Each element overwrites the text and jumpCount, so the last one wins.
                        // For entries with counters 10 and 20, "20" in formatted form is shown.
                        it.data?.data!!.forEach {
                            try {
                                if (it.jumpCounter.toString().isNotEmpty()) {
                                    val countString = Utilities.formattedNumber(it.jumpCounter.toDouble())
                                    binding.txtJumpsCount.text = countString
                                }
                                jumpCount = it.totalCount.toString()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
            // On error the dialog is hidden, and the previous text and jumpCount stay as they
            // were.
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this@JumpInstructionActivity,
                    this@JumpInstructionActivity.getString(R.string.progressdialog_text)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after coming back from
        // JumpTrackerActivity, so the challenge parameters are posted again.
        setJumpCount()
    }
}
