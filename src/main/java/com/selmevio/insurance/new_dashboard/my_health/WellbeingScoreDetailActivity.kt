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

/**
 * Holds the fields and the observers that handle the Aktivo, recommendation, FAQ, read, policy list,
 * wellbeing score, health assessment and active age responses.
 */
class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var mCompositeDisposable: CompositeDisposable? = null
    lateinit var fitnessDialog: Dialog
    lateinit var swtFitbit: SwitchMaterial
    lateinit var swtGarmin: SwitchMaterial
    private var mRecommendIsLoading = false
    private var mScoreIsLoading = false
    private var mRefreshRecommendation = false
    private var mRecommendationAdapter: WellbeingRecommendationAdapter? = null
    private var mAktivoData: AktivoData? = null
    private var mAktivoScore = 0
    private var mAktivoYesterdayData: AktivoData? = null
    private var mAktivoSectionAdapter: AktivoSectionAdapter? = null
    private var scoreResponseModel: WellbeingScoreResponseModel? = null
    private lateinit var prefHelper: PrefHelper
    private var selectedModule = "Score"
    /**
     * Holds "with" or "w/o" and chooses which FAQ section wellbeingFAQObserver fills.
     */
    private var faqShown = "with"
    private val mGAUtils = GAUtils()
    /**
     * Prompts from several observers share this one list, which backs rvImproveScore.
     */
    private var improveScoreData = ArrayList<WellbeingImproveScoreData>()

    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 100

    private var selectedDayQuery = "Yesterday"

    private var selectedAktivoSection = "sb"

    private val aktivoObserver = Observer<Resource<AktivoUserResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.data
            }
            Status.LOADING -> {
                // LOADING and ERROR toggle the Aktivo loader and error views opposite each other.
                binding.vwLifesyleScoreLoader.visibility = View.VISIBLE
                binding.vwLifestyleScoreError.visibility = View.GONE
            }
            Status.ERROR -> {
                binding.vwLifesyleScoreLoader.visibility = View.GONE
                binding.vwLifestyleScoreError.visibility = View.VISIBLE
            }
        }
    }

    private val wellbeingRecommendationObserver = Observer<Resource<WellbeingRecommendationResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {
                binding.containerRecommendLoading.visibility = View.GONE
                mRecommendIsLoading = false
                // Code 1 marks success. A null body or any other code shows the generic error in
                // the offline layout.
                if (it.data != null && it.data.code == 1) {
                    // An empty result hides the offline layout and shows the no-recommendation
                    // container, so the adapter is never built with an empty list.
                    if (it.data.data.result.data.size > 0) {
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        binding.rvRecommendationDataParent.visibility = View.VISIBLE

                        mRecommendationAdapter = WellbeingRecommendationAdapter(this, it.data.data.result.data.toList(), this)
                        binding.rvRecommendationDataParent.adapter = mRecommendationAdapter
                    } else {
                        binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binding.containerParent)
                        binding.containerNoRecommendation.visibility = View.VISIBLE
                    }
                } else {
                    TransitionManager.beginDelayedTransition(binding.containerParent)
                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                    binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                    binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
                }
            }
            Status.LOADING -> {
                // The offline layout is hidden at each new load, so an earlier error does not stay
                // on screen during the retry.
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                binding.containerRecommendLoading.visibility = View.VISIBLE
                // mRecommendIsLoading stays true from LOADING until SUCCESS or ERROR clears it.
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

    private val wellbeingFAQObserver = Observer<Resource<FAQListHTML>> {
        when(it.status) {
            Status.SUCCESS -> {
                if (it.data?.code == 1) {
                    if (it.data?.data != null) {
                        // faqShown picks which FAQ views receive the data: "with" fills the score
                        // section and "w/o" fills the no-score section. Any other value drops the
                        // response.
                        if (faqShown == "with") {
                            setFAQData(it.data!!.data!!, binding.rvScoreFAQ, binding.lblScoreFAQ, binding.lblFAQSectionMoreScore)
                        } else if (faqShown == "w/o") {
                            setFAQData(it.data!!.data!!, binding.rvNoScoreFAQ, binding.lblNoScoreFAQ, binding.lblFAQSectionMoreNoScore)
                        }
                    }
                } else {
                    if (it.data?.msg != null) {
                        // For a non-1 code, the server message is shown only when one is present.
                        // Otherwise the failure is silent.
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

    private val wellbeingReadObserver = Observer<Resource<WellbeingVideoListingResponseModel>> {
        when(it.status) {
            Status.SUCCESS -> {

            }
            Status.LOADING -> {

            }
            Status.ERROR -> {

            }
        }
    }

    private val policyListObserver = Observer<Resource<PolicyList>> {
        when(it.status){
            Status.SUCCESS -> {
                // The data may be null here. setPolicyListData receives it as is.
                setPolicyListData(it.data)
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                // Failures only show a snackbar. No view state is changed.
                Snackbar.make(binding.containerParent, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private var policyNo = arrayListOf<String>()

    private val wellbeingScoreObserver = Observer<Resource<WellbeingScoreResponseModel>> {
        when(it.status){
            Status.SUCCESS -> {
                mScoreIsLoading = false
                binding.containerWellbeingScoreLoading.visibility = View.GONE
                // The raw response is kept even when its code is not 1, so scoreResponseModel can
                // hold a failed result.
                if (it.data != null) {
                    scoreResponseModel = it.data
                }
                if (it.data != null && it.data.code == 1) {
                    val mFullPotential = it.data.data.score.fullPotential
                    val mMyScore = it.data.data.score.yourScore

                    val mPeerScore = it.data.data.score.peerScore

                    val videoUrl = it.data.data.webviewLink

                    // The link is derived once per response and captured by the click listener
                    // below, so later clicks reuse this value.
                    val updatedString=Utilities.getReplaceString(videoUrl)
                    // All three scores at exactly 0.0 count as "no score yet" and show the error
                    // view. Any single non-zero value shows the success view instead.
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

                    // The HHS and active age follow-ups run only after a score with code 1, and
                    // only when online. Their observers add to improveScoreData and notify
                    // rvImproveScore's adapter, which is assigned further down in this same block.
                    if (Utilities.isOnline(this)) {
                        callHss()
                        dashboardViewModel.activAgeResponse.postValue(null)
                    }

                    //Improve score data
                    val title = getString(R.string.earn_activ_dayz)
                    val desc = getString(R.string.earn_activ_dayz_desc)
                    val icon = ""
                    // The base entry is appended on each successful score. The health assessment
                    // and active age observers insert at index 0, so their prompts appear ahead of
                    // it.
                    improveScoreData.add(WellbeingImproveScoreData(title, desc, icon, false))

                    binding.rvImproveScore.adapter = WellbeingImproveScoreAdapter(this, improveScoreData, this)

                    //Setting my score data
                    binding.containerNoWellbeingScore.visibility = View.GONE
                    // All three bars use a maximum of 100, so the scores are treated as
                    // percentages in the 0–100 range.
                    binding.prgFullPotential.setMaxProgress(100.0)
                    binding.prgMyScore.setMaxProgress(100.0)
                    binding.prgPeerScore.setMaxProgress(100.0)

                    // Math.round on a Double rounds half up to a Long. For example, 72.5 is shown
                    // as "73%", while the progress bars below get the unrounded value.
                    binding.lblScore.text=Math.round(it.data.data.score.yourScore).toString()+"%"
                    binding.lblPotentialScore.text=Math.round(it.data.data.score.fullPotential).toString()+"%"
                    binding.lblPeerScore.text=Math.round(it.data.data.score.peerScore).toString()+"%"

                    binding.prgFullPotential.setCurrentProgress(it.data.data.score.fullPotential)
                    binding.prgMyScore.setCurrentProgress(it.data.data.score.yourScore)
                    binding.prgPeerScore.setCurrentProgress(it.data.data.score.peerScore)

                    binding.cardFullPotentialDesc.setOnClickListener{
                        // Connectivity is checked at click time, not at bind time. Offline clicks
                        // only show a snackbar and log no analytics event.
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

                    val longString = SpannableStringBuilder()
                    longString.append("How do you reach your ")
                    longString.append("Full Potential?")
                    // The span start is length minus 15 because "Full Potential?" is exactly 15
                    // characters, so only that second phrase is tinted. If either literal changes,
                    // this offset must change with it.
                    longString.setSpan(
                        object : CharacterStyle() {
                            override fun updateDrawState(tp: TextPaint) {
                                tp.color = ContextCompat.getColor(this@WellbeingScoreDetailActivity, R.color.orangeIndicator)
                            }
                        }, longString.length - 15,
                        longString.length, 0
                    )
                    binding.txtTitle.setText(longString, TextView.BufferType.SPANNABLE);

                    var  potential=Math.round(mFullPotential).toString()+"%"

                    val longStringdesc = SpannableStringBuilder()
                    longStringdesc.append("Your full potential is at ")
                    longStringdesc.append(potential)
                    // The span is set before the closing sentence is appended, so it covers only
                    // the percentage. For example, a full potential of 87.6 gives "88%", and the
                    // last 3 characters are tinted. Moving the append above this call would tint
                    // the wrong text.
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


                    if (Utilities.isOnline(this)) {
                        // FAQs are requested only after a successful score, and only when online.
                        dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                    }
                } else {
                    TransitionManager.beginDelayedTransition(binding.containerParent)
                    binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
                    binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
                    binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
                }

            }

            Status.LOADING -> {
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                // mScoreIsLoading mirrors the score loader's visibility: set on LOADING and
                // cleared on both SUCCESS and ERROR.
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

    private val hhsObserver = Observer<Resource<GetHhsDetailsResponse>> {
        when(it.status){
            Status.SUCCESS -> {
                // A code other than 1 is ignored here, so it adds no booking prompt either.
                if (it.data != null && it.data.code == 1) {
                }
            }
            Status.LOADING -> {

            }
            // Only a failed HHS call adds the booking prompt. A success, whatever its code, leaves
            // the list unchanged.
            Status.ERROR -> {
                val title = getString(R.string.book_your_health_assessment)
                val desc = getString(R.string.book_your_health_assess_desc)
                val icon = getString(R.string.book_now)
                // Inserting at index 0 puts the booking prompt first. The safe call skips the
                // refresh when no score response has assigned an adapter yet.
                improveScoreData.add(0, WellbeingImproveScoreData(title, desc, icon, true))
                binding.rvImproveScore.adapter?.notifyDataSetChanged()
            }
        }
    }

    private val activeAgeObserver = Observer<Resource<GetAllQuestionsResponse>> {
        when(it.status) {
            Status.SUCCESS -> {
                if (it.data != null && it.data!!.code == 1) {

                    if(it.data!!.data!!.downloadLink!=null) {
                        // An empty downloadLink list adds nothing. Only a null list falls through
                        // to the "take test" prompt below.
                        if(it.data!!.data!!.downloadLink.size>0)
                        {
                            val activeAge = it.data!!.data!!.downloadLink.get(0).activeAge
                            if (!TextUtils.isEmpty(activeAge)) {
                                // "0" and "00" mean no active age was computed and add the "take
                                // test" prompt. A null or empty value passes neither check, so it
                                // adds nothing at all.
                                if (activeAge != "00" && activeAge != "0" && activeAge != "") {
                                    TransitionManager.beginDelayedTransition(binding.containerParent)
                                    binding.cardParameterImpact.visibility = View.VISIBLE
                                    binding.cardActiveAgeImpact.visibility = View.VISIBLE

                                    // Only the label text and the click listener are guarded. The
                                    // two cards above are already visible by the time this runs.
                                    try {
                                        binding.lblActiveAgeImpact.text = "$activeAge Years"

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

}
