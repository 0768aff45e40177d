/*
 * Drives the wellbeing score detail screen, a two-tab view that shows the user's score next to
 * full potential and peer scores on one tab and a recommendation list on the other. Most fetches
 * start by posting to a request field on the DashboardViewModel, and the Resource results come
 * back through observers attached in onCreate; each observer switches loaders, error panels and
 * content for LOADING, ERROR and SUCCESS. A successful score response chains further work: it
 * calls callHss directly through Retrofit, posts the active-age request and then the FAQ request.
 * Those results insert "improve your score" cards at the head of the shared improveScoreData list.
 * The selectedModule and loading flags decide which tab a late result may reveal and whether
 * switching tabs fetches again. Booking a health assessment runs in order: policy list,
 * active-policy filter, booking request, then a web view on the returned access URL.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.app.Dialog
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.transition.TransitionManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.GetHhsDetailsResponse
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.app.ActivityOptionsCompat
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selmevio.insurance.OpenPDFViewActivity
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import android.app.Activity
import android.text.format.DateUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.utils.GenericCallBack
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Holds the fields and the observers that handle the Aktivo, recommendation, FAQ, read, policy list,
 * wellbeing score, health assessment and active age responses.
 */
class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    /**
     * Supplied by Koin's viewModel delegate and scoped to this activity. Every request here except
     * callHss is started by posting to one of its fields, and every result comes back through one
     * of its LiveData streams.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var mCompositeDisposable: CompositeDisposable? = null
    lateinit var fitnessDialog: Dialog
    lateinit var swtFitbit: SwitchMaterial
    lateinit var swtGarmin: SwitchMaterial
    /**
     * True between the LOADING and SUCCESS/ERROR events of the recommendation fetch. The
     * Recommendations tab handler reads it so that a second request is not posted while one is
     * running; it shows the loader instead.
     */
    private var mRecommendIsLoading = false
    /**
     * Same guard as mRecommendIsLoading, but for the score fetch. The Your Score tab handler reads
     * it when scoreResponseModel is still null.
     */
    private var mScoreIsLoading = false
    /**
     * Set when a recommendation is opened with isRead true, so that onResume refreshes the
     * recommendation list once on return and then clears the flag.
     */
    private var mRefreshRecommendation = false
    /**
     * Non-null once a non-empty recommendation result has been bound. Switching back to the
     * Recommendations tab then only shows the list and does not fetch again.
     */
    private var mRecommendationAdapter: WellbeingRecommendationAdapter? = null
    private var mAktivoData: AktivoData? = null
    /**
     * Last value passed to updateAktivoScore. showLifeStyleScoreDesc copies it into the info
     * dialog only when it is above zero.
     */
    private var mAktivoScore = 0
    /**
     * Read by setAktivoData, which picks between this and mAktivoData based on selectedDayQuery.
     */
    private var mAktivoYesterdayData: AktivoData? = null
    private var mAktivoSectionAdapter: AktivoSectionAdapter? = null
    /**
     * Cached score response, stored on any non-null success even when its code is not 1. The Your
     * Score tab handler treats non-null as loaded and does not fetch again.
     */
    private var scoreResponseModel: WellbeingScoreResponseModel? = null
    /**
     * Assigned in onCreate. onTakeActivAge and callHss read it, so they must not run before
     * onCreate. Other code builds fresh PrefHelper instances on the application context instead.
     */
    private lateinit var prefHelper: PrefHelper
    /**
     * Either "Score" or "Recommendation", set by the tab listener. Async results use it to decide
     * whether their list or empty view may become visible, and the retry button uses it to choose
     * which request to post again.
     */
    private var selectedModule = "Score"
    /**
     * Picks which FAQ views setFAQData fills ("with" means the score FAQ views, "w/o" the no-score
     * views) and which FAQ adapter onFAQClick refreshes.
     */
    private var faqShown = "with"
    private val mGAUtils = GAUtils()
    /**
     * Backing list of the rvImproveScore adapter. The adapter is built on this same list, so
     * in-place edits followed by notifyDataSetChanged show up on screen. The score observer
     * appends the ActivDayz card; the HHS and active-age handlers insert at index 0 so that their
     * cards come first.
     */
    private var improveScoreData = ArrayList<WellbeingImproveScoreData>()

    /**
     * Only request code that onActivityResult acts on. Results for other codes pass through with
     * no effect beyond the log line.
     */
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100

    /**
     * Compared with the today and yesterday string resources in setAktivoData. Any other value
     * selects no data, and every reading then shows "--".
     */
    private var selectedDayQuery = "Yesterday"

    private var selectedAktivoSection = "sb"

    /**
     * Toggles the lifestyle score loader against its error view. LOADING shows the loader and
     * hides the error; ERROR does the reverse.
     */
    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.data
            }
            Status.LOADING -> {
                binding.vwLifesyleScoreLoader.visibility = View.VISIBLE
                binding.vwLifestyleScoreError.visibility = View.GONE
            }
            Status.ERROR -> {
                binding.vwLifesyleScoreLoader.visibility = View.GONE
                binding.vwLifestyleScoreError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Renders the recommendation fetch and clears mRecommendIsLoading on both SUCCESS and ERROR,
     * so the tab handler can request again afterwards.
     */
    private val wellbeingRecommendationObserver = Observer<Resource<WellbeingRecommendationResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                binding.containerRecommendLoading.visibility = View.GONE
                mRecommendIsLoading = false
                // A success only counts when the payload exists and its code is 1. Any other code
                // falls to the error panel in the else branch below.
                if (it.data != null && it.data.code == 1) {
                    if (it.data.data.result.data.size > 0) {
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        // The adapter is bound whatever the selected tab, but the list becomes
                        // visible only if the user is still on Recommendations. If the user
                        // switched to Your Score during the load, the bound adapter is shown later
                        // by the tab handler without another fetch.
                        if (selectedModule == "Recommendation") binding.rvRecommendationDataParent.visibility = View.VISIBLE

                        // Built from a copy of the result list (toList), with this activity passed
                        // both as context and as the navigation callback that receives
                        // onRecommendationClick.
                        mRecommendationAdapter = WellbeingRecommendationAdapter(this, it.data.data.result.data.toList(), this)
                        binding.rvRecommendationDataParent.adapter = mRecommendationAdapter
                    } else {
                        // An empty but successful result hides the error panel. The
                        // no-recommendation view is shown only while the Recommendations tab is
                        // selected.
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        if (selectedModule == "Recommendation") binding.containerNoRecommendation.visibility = View.VISIBLE
                    }
                } else {
                    // The payload is missing or its code is not 1: reuse the offline panel with
                    // the generic error title and description.
                    TransitionManager.beginDelayedTransition(binding.containerParent)
                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                    binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                    binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
                }
            }
            // Hides any earlier error panel and marks the fetch as running, so tab switches show
            // the loader instead of posting again.
            Status.LOADING -> {
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                binding.containerRecommendLoading.visibility = View.VISIBLE
                mRecommendIsLoading = true
            }
            Status.ERROR -> {
                binding.containerRecommendLoading.visibility = View.GONE
                binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc);
                mRecommendIsLoading = false
            }
        }
    }

    /**
     * Renders the FAQ list for the score section. A code of 1 with data fills the views chosen by
     * faqShown; any other code shows the server message as a toast, if present.
     */
    private val wellbeingFAQObserver = Observer<Resource<FAQListHTML>> {
        when(it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    if (it.data?.data != null) {
                        if (faqShown == "with") {
                            // The !! calls are covered by the null checks just above on the same
                            // LiveData value.
                            setFAQData(it.data!!.data!!, binding.rvScoreFAQ, binding.lblScoreFAQ, binding.lblFAQSectionMoreScore)
                        } else if (faqShown == "w/o") {
                            setFAQData(it.data!!.data!!, binding.rvNoScoreFAQ, binding.lblNoScoreFAQ, binding.lblFAQSectionMoreNoScore)
                        }
                    }
                } else {
                    if (it.data?.msg != null) {
                        Toast.makeText(this, it.data?.msg.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            Status.LOADING -> {

            }
            Status.ERROR -> {

            }
        }
    }

    private val wellbeingReadObserver = Observer<Resource<WellbeingVideoListingResponseModel?>> {
        when(it.status) {
            Status.SUCCESS -> {

            }
            Status.LOADING -> {

            }
            Status.ERROR -> {

            }
        }
    }

    /**
     * Receives the policy list that starts the health assessment booking, posted by onBookHA or
     * the error action button. setPolicyListData then picks the active policies.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {
        when(it.status){
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                Snackbar.make(binding.containerParent, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Policy numbers of the currently active policies. setPolicyListData rebuilds it and
     * HABookingWebCall sends it, so the filter must run before the booking request.
     */
    private var policyNo = arrayListOf<String>()

    /**
     * Main renderer of the score tab. On a success with code 1 it also starts the HHS call, the
     * active-age request and the FAQ request, and builds the improve-score list.
     */
    private val wellbeingScoreObserver = Observer<Resource<WellbeingScoreResponseModel>> {
        when(it.status){
            Status.SUCCESS -> {
                mScoreIsLoading = false
                binding.containerWellbeingScoreLoading.visibility = View.GONE
                if (it.data != null) {
                    // Cached even when the code below is not 1, so the tab handler does not fetch
                    // again after a server-side failure. Only ERROR or a fresh activity leaves it
                    // null.
                    scoreResponseModel = it.data
                }
                if (it.data != null && it.data.code == 1) {
                    val mFullPotential = it.data.data.score.fullPotential
                    val mMyScore = it.data.data.score.yourScore

                    val mPeerScore = it.data.data.score.peerScore

                    val videoUrl = it.data.data.webviewLink

                    // Utilities.getReplaceString rewrites the web view link from the response. The
                    // result is the URL the full-potential card opens.
                    val updatedString=Utilities.getReplaceString(videoUrl)
                    // All three scores being exactly 0.0 is the "no score" case. The score
                    // container shows the error view, and setScoreError picks its text and button
                    // action from the stored HHS end date.
                    if (mFullPotential == 0.0 && mMyScore == 0.0 && mPeerScore == 0.0) {
                        faqShown = "with"
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        binding.containerWellbeingScore.visibility = View.VISIBLE
                        binding.vwScoreError.visibility = View.VISIBLE
                        setScoreError()
                        binding.optionHeader.visibility=View.VISIBLE
                    } else {
                        faqShown = "with"
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        binding.containerWellbeingScore.visibility = View.VISIBLE
                        binding.vwScoreSuccess.visibility = View.VISIBLE
                        binding.optionHeader.visibility=View.VISIBLE
                    }

                    // Both calls run before the improve-score adapter is set below. callHss goes
                    // through enqueue and returns later, and its notifyDataSetChanged calls use a
                    // safe call, so a result arriving before the adapter exists only edits the
                    // list.
                    if (Utilities.isOnline(this)) {
                        callHss()
                        dashboardViewModel.activAgeResponse.postValue(null)
                    }

                    //Improve score data
                    val title = getString(R.string.earn_activ_dayz)
                    val desc = getString(R.string.earn_activ_dayz_desc)
                    val icon = ""
                    // The ActivDayz card is appended with an empty icon string and false as its
                    // last argument. The HHS and active-age cards built elsewhere pass a button
                    // label and true.
                    improveScoreData.add(WellbeingImproveScoreData(title, desc, icon, false))

                    // A new adapter is created over improveScoreData on each successful response.
                    // The list is appended to without being cleared, so a repeated success adds
                    // another ActivDayz card.
                    binding.rvImproveScore.adapter = WellbeingImproveScoreAdapter(this, improveScoreData, this)

                    //Setting my score data
                    binding.containerNoWellbeingScore.visibility = View.GONE
                    // All three progress views share a 0–100 scale, so the raw percentage scores
                    // are passed unscaled below.
                    binding.prgFullPotential.setMaxProgress(100.0)
                    binding.prgMyScore.setMaxProgress(100.0)
                    binding.prgPeerScore.setMaxProgress(100.0)

                    // Math.round on a Double gives a Long, so a score of 72.5 is shown as "73%"
                    // while the progress bar gets the unrounded 72.5.
                    binding.lblScore.text=Math.round(it.data.data.score.yourScore).toString()+"%"
                    binding.lblPotentialScore.text=Math.round(it.data.data.score.fullPotential).toString()+"%"
                    binding.lblPeerScore.text=Math.round(it.data.data.score.peerScore).toString()+"%"

                    binding.prgFullPotential.setCurrentProgress(it.data.data.score.fullPotential)
                    binding.prgMyScore.setCurrentProgress(it.data.data.score.yourScore)
                    binding.prgPeerScore.setCurrentProgress(it.data.data.score.peerScore)

                    // Opens the rewritten link in WebViewActivity after logging the click. When
                    // offline, it shows the usual dismissable no-internet snackbar instead.
                    binding.cardFullPotentialDesc.setOnClickListener{
                        if(Utilities.isOnline(this)) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                                "home screen clicks", "discover myhealth wellness 360", "wellness score - full potential", null)
                            val intent = Intent(this, WebViewActivity::class.java)
                            intent.putExtra("url",updatedString)
                            intent.putExtra("title", getString(R.string.wellbeing_score))
                            startActivity(intent)
                        }
                        else
                        {
                            val snackbar = Snackbar.make(
                                binding.containerParent,
                                getString(R.string.no_internet_text),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                                snackbar.dismiss()
                            }
                            snackbar.show()
                        }
                    }

                    // The colour span starts at length - 15, which is exactly the length of "Full
                    // Potential?", so only that phrase is drawn in the indicator colour.
                    val longString = SpannableStringBuilder()
                    longString.append("How do you reach your ")
                    longString.append("Full Potential?")
                    longString.setSpan(
                        object : CharacterStyle() {
                            override fun updateDrawState(tp: TextPaint) {
                                tp.color = ContextCompat.getColor(this@WellbeingScoreDetailActivity, R.color.orangeIndicator)
                            }
                        }, longString.length - 15,
                        longString.length, 0
                    )
                    binding.txtTitle.setText(longString, TextView.BufferType.SPANNABLE);

                    // Rounded full potential as text, for example 81.6 becomes "82%". Its length
                    // sets where the colour span below starts.
                    var  potential=Math.round(mFullPotential).toString()+"%"

                    val longStringdesc = SpannableStringBuilder()
                    longStringdesc.append("Your full potential is at ")
                    longStringdesc.append(potential)
                    // The span covers only the appended percentage: for "82%" it runs over the
                    // last three characters present at this point, before the closing sentence is
                    // appended.
                    longStringdesc.setSpan(
                        object : CharacterStyle() {
                            override fun updateDrawState(tp: TextPaint) {
                                tp.color = ContextCompat.getColor(this@WellbeingScoreDetailActivity, R.color.orangeIndicator)
                            }
                        }, longStringdesc.length - potential.length,
                        longStringdesc.length, 0
                    )
                    longStringdesc.append(". Here's how you reach it.")
                    binding.txtDesc.setText(longStringdesc, TextView.BufferType.SPANNABLE);

                    // The FAQ request is posted only after a score success and only when online,
                    // so the FAQ section stays hidden whenever the score call fails.
                    if (Utilities.isOnline(this)) {
                        dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                    }
                } else {
                    // A payload missing or with a code other than 1 leaves the score views
                    // untouched and shows the generic error panel.
                    TransitionManager.beginDelayedTransition(binding.containerParent)
                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                    binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                    binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
                }

            }

            // Clears any earlier error panel and marks the score fetch as running for the tab
            // handler's guard.
            Status.LOADING -> {
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                mScoreIsLoading = true
                binding.containerWellbeingScoreLoading.visibility = View.VISIBLE
            }

            Status.ERROR -> {
                mScoreIsLoading = false
                binding.containerWellbeingScoreLoading.visibility = View.GONE
                binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
            }
        }
    }

    /**
     * Receives the booking response that HABookingWebCall requests. setHaBookingData opens the
     * returned access URL or reports failure.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when(it.status){
            Status.SUCCESS -> {
                setHaBookingData(it.data)
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                Snackbar.make(binding.containerParent, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only ERROR has an effect here: it inserts the "book your health assessment" card at the top
     * of the improve-score list.
     */
    private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when(it.status){
            Status.SUCCESS -> {
                if (it.data != null && it.data.code == 1) {
                }
            }
            Status.LOADING -> {

            }
            Status.ERROR -> {
                val title = getString(R.string.book_your_health_assessment)
                val desc = getString(R.string.book_your_health_assess_desc)
                val icon = getString(R.string.book_now)
                improveScoreData.add(0, WellbeingImproveScoreData(title, desc, icon, true))
                binding.rvImproveScore.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Decides between showing the active-age result card and adding a "take the test" card. It
     * reads only the first downloadLink entry.
     */
    private val activeAgeObserver = Observer<Resource<GetAllQuestionsResponse>> {
        when(it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data!!.code == 1) {

                    // A missing downloadLink list is treated like no result: the take-test card
                    // goes to the head of the improve-score list. An empty list adds nothing.
                    if(it.data!!.data!!.downloadLink!=null) {
                        if(it.data!!.data!!.downloadLink.size>0)
                        {
                            val activeAge = it.data!!.data!!.downloadLink.get(0).activeAge
                            if (!TextUtils.isEmpty(activeAge)) {
                                // "00" and "0" are treated as no active age and get the take-test
                                // card. Any other non-empty value, for example "34", shows "34
                                // Years" on the impact card.
                                if (activeAge != "00" && activeAge != "0" && activeAge != "") {
                                    TransitionManager.beginDelayedTransition(binding.containerParent)
                                    binding.cardParameterImpact.visibility = View.VISIBLE
                                    binding.cardActiveAgeImpact.visibility = View.VISIBLE

                                    try {
                                        binding.lblActiveAgeImpact.text = "$activeAge Years"

                                        // Tapping the card opens ActiveAgeActivity directly,
                                        // without the future-date check that onTakeActivAge
                                        // performs.
                                        binding.cardActiveAgeImpact.setOnClickListener{
                                            val intent = Intent(this, ActiveAgeActivity::class.java)
                                            startActivity(intent)

                                        }
                                    }catch(e:Exception){
                                        e.printStackTrace()
                                    }
                                } else {
                                    val title = getString(R.string.cal_activ_age)
                                    val desc = getString(R.string.cal_activ_age_desc)
                                    val cta = getString(R.string.take_test_now)
                                    improveScoreData.add(0, WellbeingImproveScoreData(title, desc, cta, true))
                                    binding.rvImproveScore.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    else {
                        val title = getString(R.string.cal_activ_age)
                        val desc = getString(R.string.cal_activ_age_desc)
                        val cta = getString(R.string.take_test_now)
                        improveScoreData.add(0, WellbeingImproveScoreData(title, desc, cta, true))
                        binding.rvImproveScore.adapter?.notifyDataSetChanged()
                    }
                }
            }
            Status.LOADING -> {

            }
            Status.ERROR -> {

            }
        }
    }





    /**
     * Invoked from the FAQ adapter through the navigation interface. It redraws whichever FAQ list
     * faqShown says is in use.
     */
    override fun onFAQClick() {
        when (faqShown) {
            "with" -> {
                binding.rvScoreFAQ.adapter?.notifyDataSetChanged()
            }
            "w/o" -> {
                binding.rvNoScoreFAQ.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opens the active-age test unless the stored creation time lies in the future, in which case
     * an alert with the formatted date is shown.
     */
    override fun onTakeActivAge() {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().WELLBEING_SCORE,
            mGAUtils.Action().YOUR_SCORE,
            mGAUtils.Label().TAKE_TEST_NOW, null
        )
        // The pattern ends in "a" although HH is 24-hour. The same formatter reads the stored
        // value and the current time, so both sides go through identical parsing.
        val input = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        val currentDate = Date()
        try {
            val d = input.parse(prefHelper.createdAt)
            // The current time is formatted and parsed again so that it has the same whole-second
            // precision as the stored value. A parse failure or a null parse result ends in the
            // catch block, and nothing opens.
            if (d!!.after(input.parse(input.format(currentDate)))) {
                DialogUtility.showSingleButtonAlertDialog(this, "Activ Health", getString(R.string.future_date_txt) + Utilities.getFormatedFutureDate(prefHelper.createdAt), "Ok")
            } else {
                val intent = Intent(this@WellbeingScoreDetailActivity, ActiveAgeActivity::class.java)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the booking chain when online: a policy list request whose result flows into
     * setPolicyListData.
     */
    override fun onBookHA() {
        if (Utilities.isOnline(this)) {
            val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().WELLBEING_SCORE,
                mGAUtils.Action().YOUR_SCORE,
                mGAUtils.Label().BOOK_NOW, null
            )

            // policyListObserver is a single field, and LiveData ignores a second observe of the
            // same observer with the same owner, so repeated taps do not stack callbacks.
            dashboardViewModel.policyListData.observe(this, policyListObserver)
            dashboardViewModel.policyResponse.postValue(null)
        } else {
            showNoInternetSnack()
        }
    }

    /**
     * Opens a recommendation's detail with a shared-element transition. When isRead is true it
     * also posts a read request and flags the list for refresh on return.
     */
    override fun onRecommendationClick(
        msg: String,
        thumbnail: String,
        view: View,
        unqid: String,
        queryId: String,
        isRead: Boolean
    ) {
        if (Utilities.isOnline(this)) {
            // The tapped view is the shared element under the transition name "desc". The detail
            // screen must use the same name for the animation to connect.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                view,
                "desc"
            )

            val intent = Intent(this, WellbeingRecommendationDetailActivity::class.java)
            intent.putExtra("wellbeingRecommendatioMessage", msg)
            intent.putExtra("wellbeingRecommendationThumbnail", thumbnail)

            // The request carries the membership id from a fresh PrefHelper together with the
            // item's unqid and queryId. mRefreshRecommendation makes onResume redraw the list
            // after the detail screen closes.
            if (isRead) {
                mRefreshRecommendation = true
                dashboardViewModel.readRecommendationModel.postValue(
                    WellbeingRecommendationRequestModel(
                        PrefHelper(
                            ActivHealthApplication.getInstance()
                        ).membershipId, unqid, queryId
                    )
                )
            }

            startActivity(intent, options.toBundle())
        } else {
            val snackbar =
                Snackbar.make(
                    binding.containerParent as View,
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










    /**
     * Inflates the layout, builds the two tabs and the toolbar, attaches every result observer,
     * then fires the startup requests for the Aktivo user id and the score.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellbeingScoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)

        // Set tabs
        binding.optionHeader.newTab().setText(getString(R.string.your_score))
            .let { binding.optionHeader.addTab(it) }
        binding.optionHeader.newTab().setText(getString(R.string.recommendations))
            .let { binding.optionHeader.addTab(it) }
        binding.toolbar.toolbarTitle.text = getString(R.string.wellbeing_score)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.healthReturnTutorial.visibility = View.VISIBLE
        binding.toolbar.healthReturnTutorial.setImageResource(R.drawable.ic_info_white)
        binding.toolbar.imgToolbarBack.setOnClickListener {
            finish()
        }

        // Opens the score explainer link in the PDF viewer. The request code of -1 means no result
        // is delivered to onActivityResult.
        binding.toolbar.healthReturnTutorial.setOnClickListener{
            if (Utilities.isOnline(this)) {
                val intent = Intent(this, OpenPDFViewActivity::class.java)
                intent.putExtra("url", getString(R.string.wellbeing_score_link))
                startActivityForResult(intent, -1, null)
            } else {
                val snackbar = Snackbar.make(
                    binding.containerParent,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }

        // Observing live data
        dashboardViewModel.let {
            // The observers are attached before any request is posted below, so LOADING and
            // results from the startup requests are not missed.
            it.aktivoUserData.observe(this, aktivoObserver)
            it.wellbeingRecommendationData.observe(this, wellbeingRecommendationObserver)
            it.wellbeingScoreData.observe(this, wellbeingScoreObserver)
            it.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
            it.readRecommendationData.observe(this, wellbeingReadObserver)
            it.hhsData.observe(this, hhsObserver)
            it.activeAgeData.observe(this, activeAgeObserver)
        }

        // Retrying the lifestyle error view only asks for an Aktivo user id when none is stored;
        // with an id already saved, the tap does nothing.
        binding.vwLifestyleScoreError.setOnClickListener {
            val aktivoUserId = PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId
            if (aktivoUserId == null) {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else {
                    showNoInternetSnack()
                }
            }
        }

        // Fetch aktivo user ID if it doesn't exist
        val aktivoUserId = PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId
        // No stored Aktivo user id: request one when online, otherwise show the lifestyle error
        // view so the user can retry from there.
        if (aktivoUserId == null) {
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                dashboardViewModel.aktivoUserResponseModel.postValue(null)
            } else {
                binding.vwLifestyleScoreError.visibility = View.VISIBLE
            }
        }

        // Get Wellbeing score data if network available else show no internet layout
        if (Utilities.isOnline(this)) {
            // Startup fetch for the default "Score" tab. When offline, the score container is
            // hidden and the offline panel is shown instead.
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        } else {
            binding.wellbeingScoreContainer.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
            binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
        }

        // Posts the request for whichever tab is active. While still offline it keeps the panel
        // and switches its text to the no-internet messages.
        binding.noInternetLayout.txtRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                when (selectedModule) {
                    "Score" -> dashboardViewModel.wellbeingScoreResponse.postValue(null)
                    "Recommendation" -> dashboardViewModel.wellbeingRecommendationResponseModel.postValue(
                        null
                    )
                }
            } else {
                binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.no_internet_text)
                binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.no_internet_desc)
            }
        }

        // Only selection is handled; reselecting the current tab does nothing.
        binding.optionHeader.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are told apart by comparing their text with the same string resources used
                // to create them, so renaming either string alone breaks the match.
                when (tab?.text) {
                    getString(R.string.your_score) -> {
                        selectedModule = "Score"
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover myhealth wellness 360","my wellness score",null )
                        // Hide loader of recommend list
                        binding.containerRecommendLoading.visibility = View.GONE

                        // Hide recommend list
                        binding.rvRecommendationDataParent.visibility = View.GONE
                        binding.containerNoRecommendation.visibility = View.GONE
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE

                        // Fetch only if no score has been cached and none is in flight. A cached
                        // response just reveals the container, and an in-flight one just reveals
                        // its loader.
                        if (scoreResponseModel == null) {
                            if (!mScoreIsLoading) {
                                if (Utilities.isOnline(this@WellbeingScoreDetailActivity)) {
                                    dashboardViewModel.wellbeingScoreResponse.postValue(null)
                                } else {
                                    binding.wellbeingScoreContainer.visibility = View.GONE
                                    TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // Show loader
                                binding.containerWellbeingScoreLoading.visibility = View.VISIBLE
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                            binding.wellbeingScoreContainer.visibility = View.VISIBLE
                        }
                    }

                    getString(R.string.recommendations) -> {
                        selectedModule = "Recommendation"
                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "discover myhealth wellness 360","my recommendation",null)
                        // Hide data of wellbeing score
                        binding.wellbeingScoreContainer.visibility = View.GONE
                        binding.containerWellbeingScoreLoading.visibility = View.GONE
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE

                        // Same three-way choice as the score tab, keyed on mRecommendationAdapter
                        // and mRecommendIsLoading.
                        if (mRecommendationAdapter == null) {
                            if (!mRecommendIsLoading) {
                                if (Utilities.isOnline(this@WellbeingScoreDetailActivity)) {
                                    dashboardViewModel.wellbeingRecommendationResponseModel.postValue(
                                        null
                                    )
                                } else {
                                    binding.wellbeingScoreContainer.visibility = View.GONE
                                    TransitionManager.beginDelayedTransition(binding.containerParent as ViewGroup)
                                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                                }
                            } else {
                                // Show loader
                                binding.containerRecommendLoading.visibility = View.VISIBLE
                            }
                        } else {
                            binding.rvRecommendationDataParent.visibility = View.VISIBLE
                        }
                    }
                }
            }

        })
    }



    /**
     * Swaps the selected and unselected background and text colour between two section labels.
     * Either label may be null, and a null one is skipped.
     */
    private fun selectedSection(selectedSection: TextView?, unselectedSection: TextView?) {

        selectedSection?.setBackgroundResource(R.drawable.bg_wellbeing_score_detail_selected)

        selectedSection?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        unselectedSection?.setBackgroundResource(R.drawable.bg_wellbeing_score_unselected)

        unselectedSection?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.cnb_default_badge_color
            )
        )
    }

    /**
     * Stores the complete FAQ list in the provider singleton, shows the given views, and binds at
     * most the first three items to the RecyclerView. The "more" label opens FAQActivity for the
     * full list.
     */
    fun setFAQData(
        data: List<FAQListHTML.FAQData>,
        rv: RecyclerView,
        tv: TextView,
        textFAQ: TextView
    ) {
        // The provider receives the untrimmed list, so FAQActivity can offer every entry while
        // this screen shows three.
        WellbeingScoreFAQDataProvider.getInstance().setFAQ(data)
        TransitionManager.beginDelayedTransition(this.binding.containerParent)

        tv.visibility = View.VISIBLE
        rv.visibility = View.VISIBLE
        textFAQ.visibility = View.VISIBLE
        textFAQ.setOnClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            intent.putExtra(
                "wellbeing_score",
                "wellbeing_score"
            )
            // Request code -1: no result comes back from FAQActivity.
            startActivityForResult(intent, -1, null)
        }
        // Only the first three FAQs are shown here
        if (data.size < 3) {
            rv.adapter = WellbeingScoreFAQDetailAdapter(this, data, this)
        } else {
            // With five FAQs, for example, indices 0–2 are copied and the remaining two are left
            // to FAQActivity.
            val list: ArrayList<FAQListHTML.FAQData> = ArrayList()
            for (i in data.indices) {
                if (i < 3) {
                    list.add(data[i])
                }
            }
            rv.adapter = WellbeingScoreFAQDetailAdapter(this, list, this)
        }

    }

    /**
     * Consumes the flag set in onRecommendationClick. It redraws the existing recommendation
     * adapter once and does not fetch again.
     */
    override fun onResume() {
        super.onResume()
        if (mRefreshRecommendation) {
            mRefreshRecommendation = false
            if (binding.rvRecommendationDataParent.adapter != null) {
                binding.rvRecommendationDataParent.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Long snackbar with an OK action that dismisses it; shared by onBookHA and the lifestyle
     * error retry.
     */
    private fun showNoInternetSnack() {

        val snack: Snackbar =
            Snackbar.make(
                this.binding.containerParent,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )

        snack.action(getString(R.string.ok), R.color.orangeIndicator) {
            snack.dismiss()
        }
        snack.show()

    }

    /**
     * Keeps policies whose proposalStatus is "if" (any case), whose start date is before now,
     * whose end date plus 30 days is after now and whose policy_expired is "no". Their numbers go
     * into policyNo; with none, a toast is shown, otherwise booking starts.
     */
    private fun setPolicyListData(model: PolicyList?) {
        val code = model?.code;
        // Proceeds only for a non-null model with code 1, and after that only when data.response
        // is non-null. Any other payload ends silently.
        val isSuccess = model != null && code != null && code == 1
        if (isSuccess) {
            if (model!!.data.response != null) {
                val responseData: MutableList<PolicyListResponseData?> = model.data.response!!
                var policyStatus: ArrayList<Any?> = ArrayList<Any?>()
                val activePolicy: ArrayList<String> = ArrayList<String>()
                val policyEndDate: ArrayList<Long> = ArrayList<Long>()
                val endDate: ArrayList<String?> = ArrayList<String?>()
                policyNo = ArrayList<String>()
                val policyNumberList: ArrayList<String?> = ArrayList<String?>()
                var index = 0
                var date: Date? = null
                // The !! on each element throws if the server returns a null entry in the list.
                for (i in responseData.indices) {
                    policyStatus.add(responseData.get(i))

                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    try {
                        date = sdf.parse(responseData[i]!!.policyStartDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        // An unparseable start date makes the policy fail the "started before now"
                        // test, so it is never counted as active.
                        date = null
                    }
                    val c: Calendar = Calendar.getInstance()

                    // Setting the date to the given date
                    try {
                        // If the end date does not parse, the calendar keeps the current time, and
                        // the 30-day addition then makes the end check pass.
                        c.setTime(sdf.parse(responseData[i]!!.policyEndDate))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    // Number of Days to add
                    c.add(Calendar.DAY_OF_MONTH, 30)

                    val currentDate: Date = Date()

                    // Only proposals whose status equals "if", ignoring case, are considered at
                    // all.
                    if (responseData[i]!!.proposalStatus.equals("if", ignoreCase = true) == true) {
                        // Conditon : Bring Active Policy List
                        if (date != null && date.before(currentDate) && c.getTime()
                                .after(currentDate) && responseData[i]!!.policy_expired.equals(
                                "no",
                                ignoreCase = true
                            ) == true
                        ) {
                            // For example, a policy that started last year and whose end date is
                            // 20 days ago still has end + 30 days in the future, so it is counted
                            // as active.
                            activePolicy.add("Active");
                            policyNumberList.add(responseData[i]!!.policyNumber);
                            val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date2: Date? =
                                try {
                                    sdf2.parse(responseData[i]!!.policyEndDate)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    null
                                }
                            if (date2 != null) {
                                val millis: Long = date2.getTime()
                                Utilities.showLog("DateCovertedToLong", "" + millis)
                                policyEndDate.add(millis)
                                endDate.add(responseData[i]!!.policyEndDate)
                                // Tracks the position of the latest end date among active policies
                                // parsed so far; the final value is passed to HABookingWebCall.
                                index = policyEndDate.indexOf(Collections.max(policyEndDate))
                            }
                            policyNo.add(responseData[i]!!.policyNumber)
                        }
                    }
                }

                // activePolicy holds only "Active" entries, so this is the same as checking
                // whether any policy passed the filter.
                if (!activePolicy.contains("Active")) {
                    Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
                } else {
                    HABookingWebCall(index);
                }

            }

        }
    }

    /**
     * Posts the booking request with the whole policyNo list and then attaches haDataObserver. The
     * order is harmless because LiveData also delivers the latest value to a newly attached
     * observer.
     */
    private fun HABookingWebCall(index: Int) {

        if (Utilities.isInternetAvailable(this)) {
            // The fixed values in PostDATA are sent exactly as written. policyNo must already have
            // been filled by setPolicyListData.
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking",
                    PostDATA(
                        1,
                        "ANDROID APP",
                        "ABHI_ANDROID",
                        "DEVICE_ID_PLACEHOLDER",
                        policyNo
                    )
                )
            )
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            val snack: Snackbar =
                Snackbar.make(
                    this.binding.containerParent,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )

            snack.action(getString(R.string.ok), R.color.orangeIndicator) {
                snack.dismiss()
            }
            snack.show()
        }

    }


    /**
     * Uses the accessUrl of the first entry in the response. A null anywhere along that chain, or
     * an empty list, ends with the API-failure snackbar.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        val accessUrl = data?.data?.firstOrNull()?.data?.accessUrl
        if (accessUrl == null) {
            Snackbar.make(binding.containerParent, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            return
        }
        val intent = Intent(this, WebViewActivity::class.java)
        // "&fromApp" is appended as raw text, so the access URL is expected to already contain a
        // query string.
        intent.putExtra(
            "url",
            accessUrl + "&fromApp"
        );
        intent.putExtra(
            "title",
            "Book Health Assessment"
        )
        // Request code -1 means the web view's result is not delivered back here.
        startActivityForResult(intent, -1, null)
    }


    private lateinit var wsNavigator: WellbeingScoreNavigation


    /**
     * Calls the HHS endpoint through Retrofit instead of the view model. Depending on the result
     * it either shows the HHS impact card coloured by tier or inserts the booking card at the head
     * of the improve-score list.
     */
    fun callHss() {
        val serviceHSS: API
        serviceHSS = RetrofitService.createService().create(API::class.java)
        // The second argument of GenericCallBack is passed false. A failed call (isSuccess false)
        // reaches no branch below and changes nothing on screen.
        serviceHSS.getHHS(RetrofitService.BASE_URL_HHS, prefHelper.token)
            .enqueue(GenericCallBack<GetHhsDetailsResponse?>(this, false) { isSuccess, response ->
                if (isSuccess) {
                    try {
                        if (response != null && response.code == 1) {
                            val calender = Calendar.getInstance()
                            // getFormattedDate returns null for an unparseable expiry date. The !!
                            // below then throws, the catch block logs it, and no card is added.
                            val formattedDate = getFormattedDate(response.data.responseMap.resultsList.expiryDate)
                            // An expiry date before now counts as not assessed and gets the
                            // booking card, whatever the tier.
                            if (formattedDate!!.before(calender.time)) {
                                //Not Assessed or date expired
                                improveScoreData.add(
                                    0,
                                    WellbeingImproveScoreData(
                                        getString(R.string.book_your_health_assessment),
                                        getString(R.string.book_your_health_assess_desc),
                                        getString(R.string.book_now), true
                                    )
                                )
                                binding.rvImproveScore.adapter?.notifyDataSetChanged()
                            } else {
                                // Tiers green, red and amber are matched case-insensitively, and
                                // each gets its own text colour on the impact card. Any other tier
                                // name falls to the booking card.
                                if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "green",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_green_txt
                                        )
                                    )
                                } else if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "red",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_red_txt
                                        )
                                    )
                                } else if (response.data.responseMap.resultsList.tierLevelName.equals(
                                        "amber",
                                        true
                                    )
                                ) {
                                    showHHSCard()
                                    binding.lblHHSImpact.text =
                                        response.data.responseMap.resultsList.tierLevelName
                                    binding.lblHHSImpact.setTextColor(
                                        ContextCompat.getColor(
                                            this@WellbeingScoreDetailActivity,
                                            R.color.hhs_amber_txt
                                        )
                                    )
                                } else {
                                    //Not Assessed or date expired
                                    improveScoreData.add(
                                        0,
                                        WellbeingImproveScoreData(
                                            getString(R.string.book_your_health_assessment),
                                            getString(R.string.book_your_health_assess_desc),
                                            getString(R.string.book_now), true
                                        )
                                    )
                                    binding.rvImproveScore.adapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            //Not Assessed or date expired
                            improveScoreData.add(
                                0,
                                WellbeingImproveScoreData(
                                    getString(R.string.book_your_health_assessment),
                                    getString(R.string.book_your_health_assess_desc),
                                    getString(R.string.book_now), true
                                )
                            )
                            binding.rvImproveScore.adapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm:ss" timestamp and returns it as a Date, or null on any failure
     * including a null result from parse.
     */
    fun getFormattedDate(date_str: String): Date? {
        val input_SDF =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val output_SDF =
            SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
        var date: Date? = null
        try {
            // The literal "+05:30" suffix is removed because the input pattern has no zone field.
            // Any other offset stays in the string; SimpleDateFormat.parse ignores trailing text,
            // so that offset is not applied.
            date = input_SDF.parse(date_str.replace("+05:30", ""))!!
            val output = output_SDF.format(date)
            // Formatting and parsing again through the output pattern keeps the same instant to
            // the second, so the result equals the first parse.
            date = output_SDF.parse(output)
        } catch (e: Exception) {
            e.printStackTrace()
            date = null
        }
        return date
    }

    /**
     * Reveals the parameter-impact card and the HHS card and wires a tap to open
     * HealthyHeartScoreActivity.
     */
    fun showHHSCard() {
        TransitionManager.beginDelayedTransition(binding.containerParent)
        binding.cardParameterImpact.visibility = View.VISIBLE
        binding.cardHHSImpact.visibility = View.VISIBLE
        binding.cardHHSImpact.setOnClickListener {
            // RESULT_OK is -1, so as a request code it means no result is delivered back to
            // onActivityResult.
            startActivityForResult(
                Intent(
                    this@WellbeingScoreDetailActivity,
                    HealthyHeartScoreActivity::class.java
                ), RESULT_OK
            )
        }
    }

    /**
     * Static flag shared by every instance of this activity for the whole process.
     */
    companion object {
        var isDeeplink: Boolean = false
    }

    /**
     * Reacts only to GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: OK hides the permission prompt and
     * stores the permission as enabled; CANCELED shows the prompt again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("AKTIVO", "FRAGMENT" + requestCode + resultCode)

        // Handle Google Fit Permission
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "DATA PERMISSION SUCCESS")

            // The hidden prompt and the saved preference go together, so later checks of the
            // preference agree with what is on screen.
            binding.vwLifestyleScorePermission.visibility = View.GONE

            PrefHelper(ActivHealthApplication.getInstance()).setAktivoPermissionEnabled(true)
        }

        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO", "PERMISSION CANCEL")
            binding.vwLifestyleScorePermission.visibility = View.VISIBLE
        }
    }

    /**
     * Posts both updates to the views' message queues so that they run after layout. The bar width
     * is the score as a fraction of the parent, minus one percentage point.
     */
    fun updateAktivoScore(aktivoScore: Int) {
        binding.lblAktivoScore.post {
            binding.lblAktivoScore.text = aktivoScore.toString()
        }
        mAktivoScore = aktivoScore
        binding.vwProgress.post {
            val prms = binding.vwProgress.layoutParams as ConstraintLayout.LayoutParams
            // For a score of 75 the percent width is 0.75 - 0.01 = 0.74.
            prms.matchConstraintPercentWidth = (aktivoScore / 100.0 - .01).toFloat()
            binding.vwProgress.requestLayout()
        }
        // Logs the score, the fraction without the offset and the fraction with it, all joined
        // into one string.
        Log.e(
            "WIDTH",
            "" + aktivoScore + (aktivoScore / 100.0 - .00).toFloat() + "- " + (aktivoScore / 100.0 - .01).toFloat()
        )
    }

    /**
     * Date one day before now in "yyyy-MM-dd", formatted with the device's default locale.
     */
    fun getYesterdayDate(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        val date = cal.time;
        return dateFormat.format(date);
    }

    /**
     * Today's date in "yyyy-MM-dd" with the default locale.
     */
    fun getTodayDate(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        val date = cal.time;
        return dateFormat.format(date);
    }

    /**
     * Steps the calendar back one day, so it returns the same value as getYesterdayDate.
     */
    fun todayAktivoScore(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        val date = cal.time;
        return dateFormat.format(date);
    }

    /**
     * Steps the calendar back two days.
     */
    fun yesterdayAktivoScore(): String {
        val pattern = "yyyy-MM-dd";
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault());
        val cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -2);
        val date = cal.time;
        return dateFormat.format(date);
    }

    /**
     * DateUtils.formatElapsedTime gives "MM:SS" under an hour and "H:MM:SS" from an hour on; 125
     * seconds gives "02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }
    /**
     * Whole hours only: 5400 seconds gives 1.
     */
    fun formatHours(timeInSeconds: Int): Int {
        val hours: Int
        val minutes: Int
        hours = timeInSeconds / 3600
        minutes = (timeInSeconds - hours * 3600) / 60
        return hours
    }
    /**
     * Minutes left after whole hours are removed: 5400 seconds gives 30.
     */
    fun formatMins(timeInSeconds: Int): Int {
        val minutes: Int
        minutes = (timeInSeconds - timeInSeconds / 3600 * 3600) / 60
        return minutes
    }
    /**
     * Total whole minutes without splitting out hours: 5400 seconds gives 90.
     */
    fun onlyMins(timeInSeconds: Int): Int {
        var minutes = 0
        val hours = timeInSeconds / 3600
        minutes = timeInSeconds / 60
        return minutes
    }


    // Fills the sedentary, exercise, sleep and light activity readings and their indicator
    // images from the Aktivo data for the selected day, on the UI thread.
    fun setAktivoData() {
        Log.e("AKTIVO", "set data")
        // Only an exact match with the today or yesterday string picks data. Any other value
        // yields null, and every block below then shows "--".
        val aktivoData = when (selectedDayQuery) {
            getString(R.string.today) -> mAktivoData
            getString(R.string.yesterday) -> mAktivoYesterdayData
            else -> null
        }
        // runOnUiThread lets callers on other threads call this; all view changes below run on the
        // main thread.
        runOnUiThread {
            if (null != aktivoData?.sedentaryTime) {
                binding.lblSedentaryHRValue.visibility = View.VISIBLE
                binding.lblSedentaryHRInitials.visibility = View.VISIBLE
                binding.lblSedentaryMinValue.visibility = View.VISIBLE
                binding.lblSedentaryMinInitials.visibility = View.VISIBLE
                // Shows the hours and the leftover minutes separately. A sedentary time of 30600
                // seconds is shown as 8 and 30.
                binding.lblSedentaryHRValue.text = aktivoData?.sedentaryTime?.let { formatHours(it) }.toString()
                if (aktivoData?.sedentaryTime?.let { formatMins(it) }!! > 0) {
                    binding.lblSedentaryMinValue.text =
                        aktivoData?.sedentaryTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblSedentaryMinValue.text = 0.toString()
                }
                // Eight or more whole sedentary hours shows the poor indicator; fewer shows done.
                if (aktivoData?.sedentaryTime?.let { formatHours(it) }!! >= 8) {
                    binding.imgSedentaryIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                } else {
                    binding.imgSedentaryIndicator.setImageResource(R.drawable.ic_aktivo_done)
                }
            } else {
                // With no reading, only the hour label stays visible, showing "--", and the unit
                // labels and minute value are hidden.
                binding.lblSedentaryHRValue.visibility = View.VISIBLE
                binding.lblSedentaryHRValue.text = "--"
                binding.lblSedentaryHRInitials.visibility = View.GONE
                binding.lblSedentaryMinValue.visibility = View.GONE
                binding.lblSedentaryMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.exerciseTime) {
                binding.lblExerciseHRValue.visibility = View.VISIBLE
                binding.lblExerciseHRInitials.visibility = View.VISIBLE
                binding.lblExerciseMinValue.visibility = View.VISIBLE
                binding.lblExerciseMinInitials.visibility = View.VISIBLE
                binding.lblExerciseHRValue.text = aktivoData?.exerciseTime?.let { formatHours(it) }.toString()
                if (aktivoData?.exerciseTime?.let { formatMins(it) }!! > 0) {
                    binding.lblExerciseMinValue.text =
                        aktivoData?.exerciseTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblExerciseMinValue.text = 0.toString()
                }
                // Exercise counts as done with at least one whole hour, or with more than 30
                // leftover minutes under an hour; 31 minutes is done, 30 minutes is poor.
                if (aktivoData?.exerciseTime?.let { formatHours(it) }!! > 0) {
                    binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    if (aktivoData?.exerciseTime?.let { formatMins(it) }!! > 30) {
                        binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_done)
                    } else {
                        binding.imgExerciseIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                    }
                }
            } else {
                binding.lblExerciseHRValue.visibility = View.VISIBLE
                binding.lblExerciseHRValue.text = "--"
                binding.lblExerciseHRInitials.visibility = View.GONE
                binding.lblExerciseMinValue.visibility = View.GONE
                binding.lblExerciseMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.sleepTime) {
                binding.lblSleepHRValue.visibility = View.VISIBLE
                binding.lblSleepHRInitials.visibility = View.VISIBLE
                binding.lblSleepMinValue.visibility = View.VISIBLE
                binding.lblSleepMinInitials.visibility = View.VISIBLE
                binding.lblSleepHRValue.text = aktivoData?.sleepTime?.let { formatHours(it) }.toString()
                if (aktivoData?.sleepTime?.let { formatMins(it) }!! > 0) {
                    binding.lblSleepMinValue.text =
                        aktivoData?.sleepTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblSleepMinValue.text = 0.toString()
                }

                // Sleep is done only for 7, 8 or 9 whole hours. For example, 30600 seconds is 8
                // hours and done, while 36000 seconds is 10 hours and poor.
                if (aktivoData?.sleepTime?.let { formatHours(it) }!! in 7..9) {
                    binding.imgSleepIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    binding.imgSleepIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                }
            } else {
                binding.lblSleepHRValue.visibility = View.VISIBLE
                binding.lblSleepHRValue.text = "--"
                binding.lblSleepHRInitials.visibility = View.GONE
                binding.lblSleepMinValue.visibility = View.GONE
                binding.lblSleepMinInitials.visibility = View.GONE
            }

            if (null != aktivoData?.lightActivityTime) {
                binding.lblLightActivityHRValue.visibility = View.VISIBLE
                binding.lblLightActivityHRInitials.visibility = View.VISIBLE
                binding.lblLightActivityMinValue.visibility = View.VISIBLE
                binding.lblLightActivityMinInitials.visibility = View.VISIBLE
                binding.lblLightActivityHRValue.text =
                    aktivoData?.lightActivityTime?.let { formatHours(it) }.toString()
                if (aktivoData?.lightActivityTime?.let { formatMins(it) }!! > 0) {
                    binding.lblLightActivityMinValue.text =
                        aktivoData?.lightActivityTime?.let { formatMins(it) }.toString()
                } else {
                    binding.lblLightActivityMinValue.text = 0.toString()
                }

                // Light activity above 2 whole hours is done, under 1 hour is poor, and exactly 1
                // or 2 whole hours gets the yellow indicator.
                if (aktivoData?.lightActivityTime?.let { formatHours(it) }!! > 2) {
                    binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_done)
                } else {
                    if (aktivoData?.lightActivityTime?.let { formatHours(it) }!! < 1) {
                        binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_poor)
                    } else {
                        binding.imgLightActivityIndicator.setImageResource(R.drawable.ic_aktivo_yellow)
                    }
                }
            } else {
                binding.lblLightActivityHRValue.visibility = View.VISIBLE
                binding.lblLightActivityHRValue.text = "--"
                binding.lblLightActivityHRInitials.visibility = View.GONE
                binding.lblLightActivityMinValue.visibility = View.GONE
                binding.lblLightActivityMinInitials.visibility = View.GONE
            }

        }
    }

    /**
     * Highlights the Today or Yesterday label according to type and mutes the other. A type
     * matching neither string changes nothing.
     */
    fun setSelectedTab(type: String) {
        if (type == getString(R.string.today)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_selected)
            binding.lblYesterday.setBackgroundResource(R.color.transparentcolor)
            binding.lblToday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.black
                )
            )
            binding.lblYesterday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.aktivo_not_selected
                )
            )
        } else if (type == getString(R.string.yesterday)) {
            binding.lblToday.setBackgroundResource(R.color.transparentcolor)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_selected)
            binding.lblToday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.aktivo_not_selected
                )
            )
            binding.lblYesterday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.black
                )
            )
        }
    }

    /**
     * The disposable is disposed inside a try block, so any exception there, including one from
     * the !! on a null field, is logged and does not stop destruction.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        try {
            mCompositeDisposable!!.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a bottom sheet explaining the lifestyle score, with the current score, its progress
     * bar and the band it falls into highlighted.
     */
    fun showLifeStyleScoreDesc() {
        val mInflater: LayoutInflater? = LayoutInflater.from(this@WellbeingScoreDetailActivity)
        val dialogView = mInflater!!.inflate(R.layout.dialog_aktivo_info, null)
        val dialog1: Dialog = BottomSheetDialog(
            this@WellbeingScoreDetailActivity,
            R.style.AppBottomSheetDialogTheme
        )
        dialog1.setContentView(dialogView)
        dialog1.setCancelable(true)
        dialog1.setCanceledOnTouchOutside(true)
        val imgBtnCloseDialog =
            dialog1.findViewById<ImageView>(R.id.imgBtnCloseDialog)
        val vwScoreVeryPoor =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreVeryPoor)
        val vwScorePoor =
            dialog1.findViewById<ViewGroup>(R.id.vwScorePoor)
        val vwScoreGood =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreGood)
        val vwScoreExcellent =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreExcellent)
        val vwProgressTip =
            dialog1.findViewById<ViewGroup>(R.id.vwProgressTip)
        val vwProgress = dialog1.findViewById<View>(R.id.vwProgress)
        val lblAktivoScore =
            dialog1.findViewById<TextView>(R.id.lblAktivoScore)
        // The score and bar in the sheet are set only for a positive mAktivoScore, using the same
        // width formula as updateAktivoScore.
        if (mAktivoScore > 0) {
            lblAktivoScore.post(Runnable { lblAktivoScore.setText(mAktivoScore.toString()) })
            vwProgress.post {
                val layoutParams =
                    vwProgress.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth =
                    (mAktivoScore / 100.0 - 0.01).toFloat()
                vwProgress.requestLayout()
            }
        }
        // Highlight the score band that contains the displayed score
        try {
            // The band is taken from the main screen's score label, not the sheet: 1–59 very poor,
            // 60–69 poor, 70–79 good. Anything else, including 0, 80 and above, or text that does
            // not parse, highlights excellent.
            if (IntRange(1, 59).contains(binding.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreVeryPoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else if (IntRange(60, 69).contains(
                    binding.lblAktivoScore.text.toString().toIntOrNull()
                )
            ) {
                vwScorePoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else if (IntRange(70, 79).contains(
                    binding.lblAktivoScore.text.toString().toIntOrNull()
                )
            ) {
                vwScoreGood.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else {
                vwScoreExcellent.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The close button dismisses the sheet. Touching outside or pressing back also cancels it,
        // as set above.
        imgBtnCloseDialog.setOnClickListener { view: View? ->
            dialog1.dismiss()
        }
        dialog1.show()
    }

    /**
     * Chooses the no-score panel's text and action from the stored HHS end date. An end date that
     * is today or in the future leads to raising a support request; an end date in the past, an
     * unparseable one or none leads to booking a health assessment.
     */
    fun setScoreError() {
        val now = Calendar.getInstance()
        // A fresh PrefHelper is created for each read; the end date is read twice, once for the
        // null check and once for parsing.
        if (PrefHelper(ActivHealthApplication.getInstance()).getWellbeingScoreHhsEndDate() != null) {
            val date =
                getFormattedDate(
                    PrefHelper(
                        ActivHealthApplication.getInstance()
                    ).getWellbeingScoreHhsEndDate()
                )
            // Compares day of month, month and year through the Date getters, in the device's time
            // zone, so any time on the same calendar day counts as today.
            if (date != null && date.getDate() == now.getTime().getDate()
                && date.getMonth() == now.getTime().getMonth()
                && date.getYear() == now.getTime().getYear()
            ) {
                binding.lblErrorTitleScore.visibility = View.GONE
                binding.lblErrorDescScore.text =
                    getString(R.string.error_wellbeing_score_desc_raise_request)
                binding.btnErrorAction.text =
                    getString(R.string.error_wellbeing_score_raise_req)
            } else {
                // A null date here means the stored value did not parse; it is treated like a past
                // end date.
                if (date == null || date.before(now.time)) {
                    binding.lblErrorTitleScore.visibility = View.VISIBLE
                    binding.lblErrorTitleScore.text =
                        getString(R.string.error_wellbeing_score_title)
                    binding.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc)
                    binding.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_book_ha)
                } else {
                    binding.lblErrorTitleScore.visibility = View.GONE
                    binding.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc_raise_request)
                    binding.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_raise_req)
                }
            }
        } else {
            binding.lblErrorTitleScore.visibility = View.VISIBLE
            binding.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
            binding.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
            binding.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)
        }
        // The click action is chosen by comparing the button's current text with the book-HA
        // string, so it always matches the branch that set the text above.
        binding.btnErrorAction.setOnClickListener(View.OnClickListener {
            if (binding.btnErrorAction.text == getString(R.string.error_wellbeing_score_book_ha)) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score \u2013 take health assessment",
                    null
                )
                dashboardViewModel.policyListData.observe(
                    this@WellbeingScoreDetailActivity,
                    policyListObserver
                )
                dashboardViewModel.policyResponse.postValue(null)
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score -  raise a request",
                    null
                )
                Intent(
                    this@WellbeingScoreDetailActivity,
                    SupportRaiseNewRequestActivity::class.java
                ).also { startActivityForResult(it, -1, null) }
            }
        })
    }

    /**
     * Reports each touch event to InstrumentationCallbacks before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Like onConfigurationChanged, onRestart, onStart and onStop below, this reports the lifecycle
     * event to InstrumentationCallbacks and then calls the superclass.
     */
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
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
