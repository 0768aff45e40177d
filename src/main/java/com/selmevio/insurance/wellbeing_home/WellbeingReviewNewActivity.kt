/*
 * Collects a star rating, optional written comment and chosen suggestion IDs, sends them as one
 * feedback request through the shared dashboard view model, and leaves the screen once the reply
 * reports success. The rating bar listener restyles the face, label and star tint for each
 * whole-star value, and shows the text field only for one to three stars. The submit button posts
 * an AddFeedbackRequest to addFeedbackRequestModel, and feedbackObserver routes the
 * addFeedbackData reply to setFeedbackData, showError or showLoading. For four or five stars the
 * Play in-app review flow runs before exiting, and navigateFrom, read from the launching intent,
 * picks the exit path.
 */
package com.selmevio.insurance.wellbeing_home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.databinding.ActiveDayzReviewLayoutNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellbeingReviewNewActivity : AppCompatActivity(), WellbeingSuggestionRecyclerAdapter.suggestionsListener {

    private lateinit var binding: ActiveDayzReviewLayoutNewBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var suggestionID: Int = 0
    private lateinit var reviewManager: ReviewManager
    private lateinit var prefHelper: PrefHelper
    private var suggestionName: String = ""
    private var navigateFrom: String = ""
    /**
     * Filled and emptied by onSuggestionClicked and sent with the request. It is only created in
     * onCreate, so no callback may touch it earlier.
     */
    private lateinit var suggestionIdList: ArrayList<String>
    /**
     * Turns a suggestion-list resource into UI handling: apply data on success, show the error
     * panel on failure, or show the progress dialog while loading.
     */
    private val suggestionObserver = Observer<Resource<SuggestionResponseModel>> {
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
    /**
     * Registered in onCreate on addFeedbackData. Its failures only raise a toast, because
     * showError handles the "feeds" type that way.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActiveDayzReviewLayoutNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Supplies membershipId when the feedback request is built.
        prefHelper = PrefHelper(this)
        binding.include.toolbarTitle.text = getString(R.string.leave_a_rating)
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // Used only in setFeedbackData, after a successful submission with four or more stars.
        reviewManager = ReviewManagerFactory.create(this)
        suggestionIdList = ArrayList()
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        // Layer 2 of the rating bar drawable holds the filled stars
        val drawableLayer = binding.ratingBar.progressDrawable as LayerDrawable
        // Starts with the green tint used for four and five stars, before any rating is picked.
        setRatingStarColor(
            drawableLayer.getDrawable(2),
            ContextCompat.getColor(this, R.color.hhs_green_txt)
        )
        binding.ratingBar.onRatingBarChangeListener =
            object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                    // Only the whole-star strings "1.0" to "5.0" match. Any other value, such as
                    // 0.0 or 2.5, leaves the current face, label and colour as they are.
                    when (rating.toString()) {
                        "1.0" -> showRating("Terrible", R.drawable.ic_rating_angry, R.color.colorPrimary,true)
                        "2.0" -> showRating(
                            "Bad",
                            R.drawable.ic_rating_sad,
                            R.color.hhs_amber_txt,true
                        )
                        "3.0" -> showRating(
                            "Okay",
                            R.drawable.ic_rating_wow,
                            R.color.hhs_amber_txt,true
                        )
                        "4.0" -> showRating(
                            "Good",
                            R.drawable.ic_rating_happy,
                            R.color.hhs_green_txt,false
                        )
                        "5.0" -> showRating(
                            "Loved It!",
                            R.drawable.ic_rating_haha,
                            R.color.hhs_green_txt,false
                        )
                    }
                }
            }

        // Registered before any click can post a request, so the reply is always handled while the
        // screen is started.
        dashboardViewModel.addFeedbackData.observe(this, feedbackObserver)
        // Connectivity is checked only once here. After that, the retry action in showOfflineView
        // restores the form.
        if (!Utilities.isOnline(this)) {
            showOfflineView(true)
        }

        binding.btnGetStarted.setOnClickListener {
            // toInt truncates, so 3.5 counts as 3 and still needs text, and an untouched 0 rating
            // also lands here. For four or five stars the text field is hidden by showRating, so
            // no text is required.
            if (binding.ratingBar.rating.toInt() < 4 && binding.edtDescriptionAilment.text.toString().isEmpty()) {
                val snackbar = Snackbar.make(
                    binding.container, getString(R.string.error_rating_five), Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok), R.color.orangeIndicator
                )
                { snackbar.dismiss() }
                snackbar.show()
            } else if (Utilities.isOnline(this)) {
                // video_id falls back to 0 when the launching intent lacks it. The last argument
                // is a fixed string.
                val request = AddFeedbackRequest(
                    prefHelper.membershipId,
                    intent.getIntExtra("video_id", 0),
                    binding.ratingBar.rating.toInt(),
                    suggestionIdList,
                    binding.edtDescriptionAilment.text.toString(),
                    "ActivDayz"
                )
                // Posting this value is the only submission step here. The outcome is handled by
                // feedbackObserver.
                dashboardViewModel.addFeedbackRequestModel.postValue(request)
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
        }
        // navigateFrom stays empty unless the extra is present. Any value other than "home" later
        // opens ActivDayzActivityNew instead of going back.
        if (intent != null && !intent.getStringExtra("navigate_from").isNullOrEmpty()) {
            navigateFrom = intent.getStringExtra("navigate_from").toString()
        }

    }

    /**
     * Only code 1 counts as success. With null data or any other code, the dialog closes and the
     * user stays on the form with no message.
     */
    private fun setFeedbackData(data: WellbeingVideoListingResponseModel?) {
        DialogUtility.dismissProgressDialog()
        if (data != null) {
            if (data.code == 1) {
                Toast.makeText(
                    this,
                    getString(R.string.thank_you_feedback),
                    Toast.LENGTH_LONG
                ).show()
                // For example, 4.5 stars truncates to 4 and gets the review prompt, while 3.9
                // truncates to 3 and exits straight away.
                if (binding.ratingBar.rating.toInt() >= 4) {
                    val request = reviewManager.requestReviewFlow()
                    // If requesting the review info fails, the else branch below takes the same
                    // exit as the success path, so the user is never stranded.
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            val flow =
                                reviewManager.launchReviewFlow(this as Activity, reviewInfo)
                            // The review flow's completion does not reveal whether a review was
                            // written, so the screen exits the same way in either case.
                            flow.addOnCompleteListener { task ->
                                if (navigateFrom == "home") {
                                    onBackPressed()
                                } else {
                                    val intent =
                                        Intent(this, ActivDayzActivityNew::class.java)
                                    // With SINGLE_TOP, an existing ActivDayzActivityNew at the top
                                    // of the task is reused rather than stacked again, and finish
                                    // removes this screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else {
                            if (navigateFrom == "home") {
                                onBackPressed()
                            } else {
                                val intent =
                                    Intent(this, ActivDayzActivityNew::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                } else {
                    if (navigateFrom == "home") {
                        onBackPressed()
                    } else {
                        val intent = Intent(this, ActivDayzActivityNew::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                        finish()
                    }

                }
            }
        }
    }

    /**
     * Closes the progress dialog opened by showLoading.
     */
    private fun setSuggestionData(data: SuggestionResponseModel?) {
        DialogUtility.dismissProgressDialog()


    }

    /**
     * Each SUCCESS and ERROR path dismisses this dialog again, so every loading state must be
     * followed by one of them.
     */
    private fun showLoading() {
        DialogUtility.showProgressDialog(this, "Loading.....")

    }

    /**
     * The type picks the presentation: "dashboard" swaps the form for the error panel, "feeds"
     * shows a toast, and any other type only closes the dialog.
     */
    private fun showError(message: String, type: String) {
        DialogUtility.dismissProgressDialog()
        if (type == "dashboard"){
            showOfflineView(false)
        }else if (type == "feeds"){
            Toast.makeText(
                this,
                getString(R.string.error_desc),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Hides the form and shows the offline panel, with wording chosen by noInternet. Pressing
     * retry while still offline calls this method again, which resets the texts and the listener.
     */
    private fun showOfflineView(noInternet: Boolean) {
        binding.includeNoInternet.noInternetLayout.visibility =
            View.VISIBLE
        binding.dataContainer.visibility = View.GONE
        DialogUtility.dismissProgressDialog()
        if (noInternet) {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        // Retry only restores visibility and sends nothing. The user must press submit again.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                binding.dataContainer.visibility = View.VISIBLE
            } else {
                showOfflineView(true)
            }
        }
    }

    /**
     * DrawableCompat applies the tint on older API levels as well, and the tint changes the passed
     * drawable layer itself.
     */
    private fun setRatingStarColor(drawable: Drawable, @ColorInt color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    /**
     * Selecting adds the ID. Deselecting removes only the first matching entry, so an ID added
     * twice leaves one copy. suggestionName always keeps the last clicked name, whether it was
     * selected or not.
     */
    override fun onSuggestionClicked(name: String, listID: Int, position: Int, selected: Boolean) {
        suggestionName = name
        if (selected)
            suggestionIdList.add(listID.toString())
        else {
            for (i in 0 until suggestionIdList.size) {
                if (suggestionIdList[i] == listID.toString()) {
                    suggestionIdList.removeAt(i)
                    break
                }
            }
        }

    }

    /**
     * For example, two stars gives "Bad" with the sad icon and amber stars, and shows the review
     * label and text field. The colour is a resource ID that gets resolved here, not a colour
     * value.
     */
    fun showRating(reactText: String, reactDrawable: Int, color: Int,showSuggestion:Boolean) {
        val drawableLayer = binding.ratingBar.progressDrawable as LayerDrawable
        binding.imgRatingReact.setImageResource(reactDrawable)
        binding.txtRatingReact.setText(reactText)
        setRatingStarColor(
            drawableLayer.getDrawable(2),
            ContextCompat.getColor(this, color)
        )
        if(showSuggestion){
            binding.lblWriteReview.visibility = View.VISIBLE
            binding.edtDescriptionAilment.visibility = View.VISIBLE
        } else{
            binding.lblWriteReview.visibility = View.GONE
            binding.edtDescriptionAilment.visibility = View.GONE
        }
    }

    /**
     * The toolbar back button and the "home" exit path both call this, which only runs the default
     * back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
