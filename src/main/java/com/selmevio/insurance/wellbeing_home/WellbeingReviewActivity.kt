/*
 * Collects a star rating, optional improvement suggestions and a free-text note for a video, sends
 * them as feedback, then returns to WellbeingHomeActivity. onCreate wires the rating bar to
 * showRating, registers observers on two DashboardViewModel LiveData streams, and posts null to
 * suggestionResponse when online so that suggestions arrive through suggestionObserver. The
 * suggestion adapter reports toggles to onSuggestionClicked, which keeps suggestionIdList. The
 * submit button posts an AddFeedbackRequest, and feedbackObserver handles the reply. On a
 * successful reply with a rating of 4 or more, the Play in-app review flow runs before the
 * activity navigates home.
 */
package com.selmevio.insurance.wellbeing_home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActiveDayzReviewLayoutBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.play.core.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellbeingReviewActivity : AppCompatActivity(), WellbeingSuggestionRecyclerAdapter.suggestionsListener {

    private lateinit var binding: ActiveDayzReviewLayoutBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private lateinit var prefHelper: PrefHelper
    private var suggestionName = ""
    private var suggestionID = 0
    private lateinit var reviewManager: ReviewManager
    /**
     * Holds the IDs of the selected suggestions as strings. An ID is added on select, and its
     * first match is removed on deselect. The list is sent with the feedback, and it must be
     * non-empty for ratings below 5.
     */
    private lateinit var suggestionIdList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActiveDayzReviewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)
        binding.include.toolbarTitle.text = getString(R.string.leave_a_rating)
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        reviewManager = ReviewManagerFactory.create(this)

        suggestionIdList = ArrayList()

        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        // The default star colour is set before the user rates anything. Only layer index 2 of the
        // rating bar's layered progress drawable is tinted, and showRating tints the same layer.
        val stars = binding.ratingBar.progressDrawable as LayerDrawable
        val full = stars.getDrawable(2)
        setRatingStarColor(full, ContextCompat.getColor(this, R.color.hhs_green_txt))
        // The rating is truncated to an integer and formatted back to text, so 3.5 becomes 3, then
        // "3.0", which shows "Okay". A rating of 0 matches no branch and leaves the previous
        // reaction in place. Only a rating of 5 hides the suggestion grid.
        binding.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    when (rating.toInt().toFloat().toString()) {
                        "1.0" ->
                            showRating("Terrible", R.drawable.ic_rating_angry, R.color.colorPrimary, true)
                        "2.0" ->
                            showRating("Bad", R.drawable.ic_rating_sad, R.color.hhs_amber_txt, true)
                        "3.0" ->
                            showRating("Okay", R.drawable.ic_rating_wow, R.color.hhs_amber_txt, true)
                        "4.0" ->
                            showRating("Good", R.drawable.ic_rating_happy, R.color.hhs_green_txt, true)
                        "5.0" ->
                            showRating("Loved It!", R.drawable.ic_rating_haha, R.color.hhs_green_txt, false)
                    }
                }

        // Both observers are tied to this activity's lifecycle. Suggestion results go to
        // suggestionObserver, and feedback submission results go to feedbackObserver.
        dashboardViewModel.suggestionData.observe(this, suggestionObserver)
        dashboardViewModel.addFeedbackData.observe(this, feedbackObserver)


        // When offline, the offline panel replaces the content, and its retry button repeats this
        // load.
        if (Utilities.isOnline(this))
            dashboardViewModel.suggestionResponse.postValue(null)
        else
            showOfflineView(true)

        binding.btnGetStarted.setOnClickListener {
            // Any rating below 5, including 0, requires at least one chosen suggestion. Otherwise
            // a snackbar appears and nothing is sent. A rating of 5 skips this check.
            if (binding.ratingBar.rating.toInt() < 5) {
                if (suggestionIdList.size == 0) {
                    Snackbar.make(binding.container, getString(R.string.error_rating_four), Snackbar.LENGTH_LONG)
                            .apply {
                                action(getString(R.string.ok), R.color.orangeIndicator) {
                                    dismiss()
                                }
                            }.show()
                    return@setOnClickListener
                }
            }

            if (Utilities.isOnline(this)) {
                // The request carries the stored membership ID, the "video_id" extra (0 if it is
                // absent), the truncated rating, the selected suggestion IDs, the description text
                // and the fixed type "WorkoutVideo".
                val addFeedbackModel = AddFeedbackRequest(prefHelper.membershipId, intent.getIntExtra("video_id", 0), binding.ratingBar.rating.toInt(),
                        suggestionIdList, binding.edtDescriptionAilment.text.toString(), "WorkoutVideo")

                // Posting the model starts the submission, and its result is delivered to
                // feedbackObserver.
                dashboardViewModel.addFeedbackRequestModel.postValue(addFeedbackModel)
            } else {
                Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        .apply {
                            action(getString(R.string.ok), R.color.orangeIndicator) {
                                dismiss()
                            }
                        }.show()
            }
        }
    }


    /**
     * Routes submission states: LOADING shows the progress dialog, SUCCESS goes to
     * setFeedbackData, and ERROR goes to showError with type "feeds", which shows a toast.
     */
    private val feedbackObserver = Observer<Resource<WellbeingVideoListingResponseModel>> {

        when (it.status) {
            Status.SUCCESS -> {
                setFeedbackData(it.data)
            }

            Status.ERROR -> {

                showError(it.message!!, "feeds")

            }

            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun setFeedbackData(data: WellbeingVideoListingResponseModel?) {

        DialogUtility.dismissProgressDialog()
        // Only a response code of 1 counts as success. Any other code just dismisses the dialog
        // and leaves the user on this screen.
        if (data?.code == 1) {
            Toast.makeText(this, getString(R.string.thank_you_feedback), Toast.LENGTH_LONG).show()

            // Ratings of 4 and 5 ask Play for a review before leaving the screen, and lower
            // ratings go straight home.
            if (binding.ratingBar.rating.toInt() >= 4) {
                val addTaskOnCompleteListener = this.reviewManager.requestReviewFlow()
                addTaskOnCompleteListener.addOnCompleteListener( {
                    task : Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.getResult()
                        val launchReviewFlow = this.reviewManager.launchReviewFlow(this, reviewInfo)
                        // Navigation waits for the review flow to complete, whatever its outcome.
                        // If requestReviewFlow itself fails, the else branch navigates at once.
                        launchReviewFlow.addOnCompleteListener { task: Task<Void?> ->
                            val intent =
                                Intent(this, WellbeingHomeActivity::class.java)
                            // With FLAG_ACTIVITY_SINGLE_TOP, an existing home instance at the top
                            // of the stack is reused instead of a new one being created.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        val intent =
                            Intent(this, WellbeingHomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        finish()
                    }
                } )
            } else {
                startActivity(Intent(this, WellbeingHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                finish()
            }

        }
    }

    private fun setSuggestionData(data: SuggestionResponseModel?) {
        DialogUtility.dismissProgressDialog()

        // Suggestions are laid out in a vertical grid of three columns.
        binding.recyclerSuggestion.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // This activity is passed as the adapter's listener, so chip toggles call
        // onSuggestionClicked.
        binding.recyclerSuggestion.adapter = WellbeingSuggestionRecyclerAdapter(this, data?.data!!, this)

    }

    /*Live data observer*/
    private val suggestionObserver = Observer<Resource<SuggestionResponseModel>> {

        // Routes suggestion-load states. ERROR uses type "dashboard", which replaces the content
        // with the error panel.
        when (it.status) {
            Status.SUCCESS -> {
                setSuggestionData(it.data)
            }

            Status.ERROR -> {

                showError(it.message!!, "dashboard")

            }

            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun showLoading() {
        DialogUtility.showProgressDialog(this, "Loading.....")
    }

    /**
     * The type selects the feedback: "dashboard" shows the full error panel, and "feeds" shows a
     * toast. Any other value only dismisses the progress dialog.
     */
    private fun showError(message: String, type: String) {

        DialogUtility.dismissProgressDialog()

        if (type == "dashboard")
            showOfflineView(false)
        else if (type == "feeds") {
            Toast.makeText(this, getString(R.string.error_desc), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Hides the content and shows the shared panel. noInternet chooses between the no-internet
     * text and the generic error text.
     */
    private fun showOfflineView(noInternet: Boolean) {

        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.dataContainer.visibility = View.GONE

        DialogUtility.dismissProgressDialog()

        if (noInternet) {

            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {

            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)

        }

        // Retry checks connectivity again. When online, it restores the content, observes again
        // and posts null again to reload suggestions. When still offline, it calls this method
        // again to refresh the panel.
        binding.includeNoInternet.txtRetry.setOnClickListener {

            if (Utilities.isOnline(this)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
                dashboardViewModel.suggestionData.observe(this, suggestionObserver)
                dashboardViewModel.suggestionResponse.postValue(null)
            } else {
                showOfflineView(true)
            }

        }
    }

    private fun setRatingStarColor(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    override fun onSuggestionClicked(name: String, listID: Int, position: Int, selected: Boolean) {
        suggestionName = name
        if (selected) {
            suggestionIdList.add(listID.toString())
        } else {
            // Removes only the first entry equal to the ID. The break stops the index loop right
            // after removal, so the loop never reads past the shortened list.
            for (i in 0 until suggestionIdList.size) {
                if (suggestionIdList[i] == listID.toString()) {
                    suggestionIdList.removeAt(i)
                    break
                }
            }
        }

    }

    /**
     * Updates the reaction image and label and tints the filled-star layer. showSuggestion decides
     * whether the "can improve" label and the suggestion grid are visible.
     */
    fun showRating(reactText: String, reactDrawable: Int, color: Int, showSuggestion: Boolean) {
        val stars = binding.ratingBar.progressDrawable as LayerDrawable

        binding.imgRatingReact.setImageResource(reactDrawable)
        binding.txtRatingReact.text = reactText
        setRatingStarColor(stars.getDrawable(2), ContextCompat.getColor(this, color))
        if (showSuggestion) {
            binding.lblCanImprove.visibility = View.VISIBLE
            binding.recyclerSuggestion.visibility = View.VISIBLE
        } else {
            binding.lblCanImprove.visibility = View.GONE
            binding.recyclerSuggestion.visibility = View.GONE
        }
    }

    /**
     * After the default back handling, this explicitly opens WellbeingHomeActivity and finishes,
     * as the toolbar back button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, WellbeingHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }
}
