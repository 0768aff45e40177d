/*
 * Screen that lists wellbeing videos and community events and awards an ActivDay for a fully
 * watched video. onCreate registers three observers on the view model, then posts the video and
 * event requests; their results fill the two lists or show loading and retry states. Playing a
 * video, and opening a category, go out through activities for result; a completed video posts an
 * earn request whose result shows a dialog. activDayLabel carries the earned state between this
 * screen, the category screen (request 101) and the earn result.
 */
package com.selmevio.insurance.wellbeing_home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWellbeingHomeBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.model.CommunityEventResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wellbeing at home: the video categories (three videos each, the rest under View all) and the
 * community events. A video watched to its end earns the day's ActivDay.
 */
class WellbeingHomeActivity : AppCompatActivity(), WellbeingAtHomeNavigation,
    DialogUtility.EarnActiveDayzHomeListener {
    private lateinit var binding: ActivityWellbeingHomeBinding
    /**
     * The view model is supplied by Koin.
     */
    private val wellbeingViewModel: WellbeingViewModel by viewModel()
    /**
     * Holds the label text of the earned state; onActivityResult compares it with an_activ_day to
     * skip a second request.
     */
    var activDayLabel: String? = null
    /**
     * Remembered by playVideo so that onRateSessionClick can rate the video last played.
     */
    var videoID: Int? = null

    private val videosObserver = Observer<Resource<WellbeingVideoListingResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.vwVideoLoader.visibility = View.GONE
                // Only code 1 fills the list; any other code, even on a successful call, shows the
                // retry view.
                if (it.data?.code == 1) {
                    binding.vwVideoRetry.visibility = View.GONE
                    // Each success replaces the adapter, so a retry rebuilds the list.
                    binding.rvVideo.adapter = WellbeingCategoryVideoListingAdapter(this, it.data.data.toList(), this)
                } else {
                    binding.vwVideoRetry.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                binding.vwVideoLoader.visibility = View.GONE
                binding.vwVideoRetry.visibility = View.VISIBLE
            }
            Status.LOADING -> {
                binding.vwVideoRetry.visibility = View.GONE
                binding.vwVideoLoader.visibility = View.VISIBLE
            }
        }
    }

    private val eventsObserver = Observer<Resource<CommunityEventResponse>> {
        // Events have no loading or retry view: errors and other codes leave the list as it was.
        if (it.status == Status.SUCCESS && it.data?.code == 1) {
            binding.rvEvent.adapter = WellbeingEventAdapter(this, it.data.data.toList(), this)
        }
    }

    private val earnActivDayObserver = Observer<Resource<WellbeingEarnActivDayResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.vwActivDayzLoader.visibility = View.GONE
                // Code 1 earns the day, code 2 says it was earned before.
                when (it.data?.code) {
                    1 -> {
                        activDayLabel = getString(R.string.an_activ_day)
                        DialogUtility.showEarnActivDaySuccessDialog(this, getString(R.string.wellbeing_activ_day_success), this)
                    }
                    2 -> {
                        activDayLabel = getString(R.string.already_earn_activ_day)
                        DialogUtility.showEarnActivDaySuccessDialog(this, getString(R.string.already_earn_activ_day), this)
                    }
                    else -> DialogUtility.showEarnActivDayErrorDialog(this, getString(R.string.wellbeing_activ_day_error), this)
                }
            }
            Status.ERROR -> {
                binding.vwActivDayzLoader.visibility = View.GONE
                DialogUtility.showEarnActivDayErrorDialog(this, getString(R.string.wellbeing_activ_day_error), this)
            }
            Status.LOADING -> binding.vwActivDayzLoader.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellbeingHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgToolbarBackWellbeing.setOnClickListener { finish() }
        wellbeingViewModel.wellbeingCategoryVideoListData.observe(this, videosObserver)
        wellbeingViewModel.communityEventListData.observe(this, eventsObserver)
        // Observers are registered before the posts below, so the first results are not missed.
        wellbeingViewModel.earnHomeActivDayzData.observe(this, earnActivDayObserver)
        // Retry repeats the same post that onCreate makes for the video list.
        binding.btnRetry.setOnClickListener { wellbeingViewModel.WellbeingVideoListingResponse.postValue(null) }
        wellbeingViewModel.WellbeingVideoListingResponse.postValue(null)
        wellbeingViewModel.CommunityEventResponse.postValue(null)
    }

    override fun navigateToCategoryList(catgeoryName: String, data: ArrayList<CategoryVideoListData>) {
        val i = Intent(this, WellbeingCategoryVideoListingActivity::class.java)
        i.putExtra("title", catgeoryName)
        i.putParcelableArrayListExtra("data", data)
        // The category screen gets the current label and returns it under the same key to request
        // 101.
        i.putExtra("label", activDayLabel)
        startActivityForResult(i, 101)
    }

    override fun playVideo(id: String, videoID: Int) {
        // Stored even when offline, so a later rating uses this video.
        this.videoID = videoID
        if (Utilities.isOnline(this)) {
            // Request 100 is checked in onActivityResult, where RESULT_OK is taken as a video
            // watched to the end.
            startActivityForResult(Intent(this, YoutubePlayerActivity::class.java).putExtra("url", id).putExtra("controls", "0"), 100)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_text), this)
        }
    }

    override fun onEventClick(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url).putExtra("title", getString(R.string.app_name)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // With no result data or no label extra, the previous label is kept.
            activDayLabel = data?.getStringExtra("label") ?: activDayLabel
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A day earned here already is not asked for again.
            if (activDayLabel == getString(R.string.an_activ_day)) {
                DialogUtility.showEarnActivDaySuccessDialog(this, getString(R.string.already_earn_activ_day), this)
            } else {
                // The request carries the stored wellness id, the date from getCurrenDate and the
                // current time in milliseconds as text.
                wellbeingViewModel.earnActivDayzHomeRequestModel.postValue(
                    EarnActivDayzHomeRequestModel(
                        "EarnActivDayzfromHomeAPI",
                        EarnActivDay(PrefHelper(ActivHealthApplication.getInstance()).wellnessId, getCurrenDate(), System.currentTimeMillis().toString())
                    )
                )
            }
        } else if (requestCode == 100) {
            // Any other result from the player, such as closing it early, shows the
            // incomplete-video dialog.
            DialogUtility.showEarnActivDayVideoIncompleteErrorDialog(this, getString(R.string.wellbeing_youtube_video_watch_incomplete), this)
        }
    }

    override fun onRateSessionClick() {
        if (videoID != null) {
            // Nothing opens until playVideo has run once, since videoID starts null.
            startActivity(Intent(this, WellbeingReviewActivity::class.java).putExtra("video_id", videoID!!))
        }
    }

    /**
     * The earn dialogs' buttons need no action on this screen.
     */
    override fun onPosBtnClick() {
    }

    override fun onNegBtnClick() {
    }
}
