/*
 * Builds a health dashboard screen from several DashboardViewModel LiveData streams: it posts
 * request values (request models, or null) into the view model and renders the Resource results
 * that arrive on the observed streams. onViewCreated registers the my-health, wellbeing-score and
 * FAQ observers and then calls getMyHealthData; a successful wellbeing score posts the FAQ request
 * in turn, so the FAQ section only loads after a score. A second chain handles HA booking: a click
 * observes the policy list, setPolicyListData picks a policy, HABookingWebCall posts the booking
 * request and observes its result, and setHaBookingData opens a web view. Loading, error and data
 * handlers share view visibility as state and re-anchor lblMyLifeStyle with ConstraintSet
 * according to which score or error view is showing, so the order in which results arrive changes
 * the final layout.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.Wellness.FitnessAssessmentHistoryActivity
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.databinding.FragmentMyHealthBinding
import com.selmevio.insurance.models.EHRObj
import com.selmevio.insurance.models.FAObj
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.HABookingRequestModel
import com.selmevio.insurance.models.HABookingResponse
import com.selmevio.insurance.models.HHSObj
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.HealthRecordResponseNew.SubCard
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.models.PostDATA
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.LinePagerIndicatorDecoration
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is passed as the WellbeingScoreNavigation to the recommendation and FAQ adapters
 * and to the click and launch helpers, so those collaborators receive this object, and the
 * overrides below are what they can call on it.
 */
class MyHealthFragment : Fragment(), WellbeingScoreNavigation {

    //region Private Variables
    private lateinit var _binding: FragmentMyHealthBinding
    private val binding get() = _binding

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment, so every observer
     * and request here shares one DashboardViewModel instance.
     */
    internal val dashboardViewModel: DashboardViewModel by viewModel()
    /**
     * Policy numbers collected by setPolicyListData for the booking request; each policy response
     * replaces it with a fresh list, and HABookingWebCall indexes into it.
     */
    var policyNo = arrayListOf<String>()
    private val mGAUtils: GAUtils = GAUtils()
    /**
     * Flattened sub-cards of all health records, rebuilt by setMyHealthEHR and also appended to by
     * setHealthRecordData.
     */
    var healthRecordData = arrayListOf<SubCard>()
    /**
     * First four entries of healthRecordData, shown while the record list is collapsed.
     */
    var healthRecordHalfData = arrayListOf<SubCard>()
    /**
     * When true, the next onResume clears it and redraws the recommendation list once.
     */
    var mRefreshRecommendation = false

    //endregion

    //region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentMyHealthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are property initializers, so they already exist here. They use the
        // fragment, not the view lifecycle, as owner; LiveData ignores a repeat registration of
        // the same observer with the same owner, so a recreated view does not add duplicates.
        // Registering before getMyHealthData lets the results of the requests it posts reach these
        // observers.
        dashboardViewModel.myHealthData.observe(this, myHealthObserver)
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
        getMyHealthData()
        // Tapping the inactive HHS label starts the HA booking chain through the policy list.
        binding.txtHHSStateInactive.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "wellness",
                "click-text",
                "hhs_haBooking",
                null
            )
            // Posting null to policyResponse comes before observing policyListData, whose results
            // reach policyListObserver and then setPolicyListData. If policyListData already holds
            // an earlier result, LiveData delivers it at once, so the last policy list can be
            // processed again.
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(this, policyListObserver)
        }
    }

    /**
     * Left empty, so this navigation callback does nothing on this screen.
     */
    override fun onTakeActivAge() {
    }

    /**
     * Left empty; HA booking from this screen starts from the inactive HHS label and from the
     * score error button.
     */
    override fun onBookHA() {
    }

    override fun onResume() {
        super.onResume()
        try {
            // The call is guarded so that a failure in TordaZa cannot break onResume.
            TordaZa.startScreen(MyHealthFragment::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag is cleared before the redraw so it takes effect on only one resume; with no
        // adapter set yet, nothing is redrawn.
        if (mRefreshRecommendation) {
            mRefreshRecommendation = false
            if (binding.containerScore.rvRecommendationData.adapter != null) {
                binding.containerScore.rvRecommendationData.adapter?.notifyDataSetChanged()
            }
        }
    }
    //endregion

    //region Private Methods
    private fun getMyHealthData() {
        // When offline, nothing is requested and the whole screen switches to the retry view.
        if (Utilities.isInternetAvailable(context)) {
            // Each PrefHelper is built on the spot; the model carries partyId, wellnessId and
            // policyStartDate as stored at this moment.
            val requestModel = MyHealthRequestModel(
                PrefHelper(ActivHealthApplication.getInstance()).partyId,
                PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
                PrefHelper(ActivHealthApplication.getInstance()).policyStartDate
            )
            binding.lblMyLifeStyle.visibility = View.VISIBLE
            // The my-health request is posted only when both partyId and wellnessId are stored;
            // otherwise nothing under the lifestyle label is filled from here.
            if (PrefHelper(ActivHealthApplication.getInstance()).partyId != null && PrefHelper(
                    ActivHealthApplication.getInstance()
                ).wellnessId != null
            ) dashboardViewModel.myHealthRequestModel.postValue(requestModel)
            // The wellbeing score labels and the score request appear only when the stored flag
            // says a score is available.
            if (PrefHelper(ActivHealthApplication.getInstance()).isWellbeingScoreAvailable) {
                binding.lblWellbeingScore.visibility = View.VISIBLE
                binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
                // Posting null is the value used to ask for the score; the score error retry posts
                // the same value again.
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
            }
        } else {
            showOfflineView()
        }
    }

    /**
     * Hides every section, shows the no-internet layout and wires Retry; the listener is set again
     * on each call, replacing the previous one.
     */
    private fun showOfflineView() {
        binding.lblMyLifeStyle.visibility = View.GONE
        binding.lblWellbeingScore.visibility = View.GONE
        binding.lblWellbeingScoreDesc.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE
        // Retry hides the no-internet layout first and calls getMyHealthData, which returns here
        // if the device is still offline.
        binding.includeNoInternet.txtRetry.setOnClickListener {
            binding.includeNoInternet.noInternetLayout.visibility = View.GONE
            getMyHealthData()
        }
    }

    /**
     * Logs one analytics event per tap with the HOME category and the WELLNESS action; label names
     * the tapped card.
     */
    private fun myHealthEvent(label: String) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().WELLNESS,
            label, null
        )
    }

    /**
     * Wires the HHS card click and picks active or inactive styling from the expiry date of the
     * result.
     */
    private fun setMyHealthHHS(hhsObj: HHSObj) {
        binding.cardHHS.setOnClickListener {
            myHealthEvent(mGAUtils.Label().HEALHY_HEART_SCORE)
            activity?.let {
                val intent = Intent(activity, HealthyHeartScoreActivity::class.java)
                MyHealthHhsLaunchIntentConfig(intent)
                // The three-argument startActivityForResult with an options Bundle exists from API
                // 16 (JELLY_BEAN); older devices use the two-argument form. A negative request
                // code means no result is delivered back, so this behaves like a plain start. The
                // same pattern repeats for every launch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
        }
        // With no expiry date, the state layout stays as setMyHealthData left it.
        if (hhsObj.responseMap.resultsList.expiryDate != null) {
            var calendar: Calendar = Calendar.getInstance()
            val expiryDate = hhsObj.responseMap.resultsList.expiryDate
            // The expiry must parse as yyyy-MM-dd'T'HH:mm:ss, optionally followed by +05:30,
            // because a null from getFormattedDate fails the !! here.
            val formattedDate = getFormattedDate(expiryDate)!!
            // Date.date, month and year are the day of month, the zero-based month and the years
            // since 1900, so equal triples mean the same calendar day. An expiry at 09:00 today is
            // already before a noon check, yet this test keeps it active for the whole day.
            if (formattedDate.date == calendar.time.date && formattedDate.month == calendar.time.month && formattedDate.year == calendar.time.year) {
                setHSSActiveLayouts(hhsObj)
            } else {
                // A past day shows the inactive state; any later day shows the active tier.
                if (formattedDate.before(calendar.time)) {
                    setHSSInActive()
                } else {
                    setHSSActiveLayouts(hhsObj)
                }
            }
        }
    }

    /**
     * Inactive styling: white badge, inactive label and icon, with the HHS card and heading made
     * visible.
     */
    private fun setHSSInActive() {
        // The background is set first so the cast below sees the shape drawable from bg_hhs_state;
        // a background of another type would make the cast throw ClassCastException.
        binding.txtHHSStateInactive.setBackgroundResource(R.drawable.bg_hhs_state)
        val background = binding.txtHHSStateInactive.background as GradientDrawable
        background.setColor(
            ContextCompat.getColor(
                activity!!,
                R.color.white
            )
        )
        binding.txtHHSStateInactive.visibility = View.VISIBLE
        binding.txtHHSState.visibility = View.GONE
        binding.cardHHS.visibility = View.VISIBLE
        binding.lblMyHeart.visibility = View.VISIBLE
        binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_inactive))
    }

    /**
     * Colors the badge, icon and text by tier name, compared ignoring case. A null tier name
     * matches no branch, because String?.equals with a non-null argument is false for a null
     * receiver. A null or unknown name leaves the previous icon, colors and text unchanged.
     */
    private fun setHSSActiveLayouts(hhsObj: HHSObj?) {
        binding.txtHHSState.setBackgroundResource(R.drawable.bg_hhs_state)
        val background = binding.txtHHSState.background as GradientDrawable
        val tierLevelName = hhsObj?.responseMap?.resultsList?.tierLevelName
        val tierLevelMsg = hhsObj?.responseMap?.resultsList?.tierLevelMsg
        if (tierLevelName.equals("green", ignoreCase = true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_green))
            background.setColor(ContextCompat.getColor(activity!!, R.color.hhs_green_bg))
            binding.txtHHSState.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_green_txt
                )
            )
            // The tier message is shown as sent; a null message clears the text, since
            // TextView.setText(null) shows an empty string.
            binding.txtHHSState.text = tierLevelMsg
        } else if (tierLevelName.equals("red", ignoreCase = true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_red))
            background.setColor(ContextCompat.getColor(activity!!, R.color.hhs_red_bg))
            binding.txtHHSState.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_red_txt
                )
            )
            binding.txtHHSState.text = tierLevelMsg
        } else if (tierLevelName.equals("amber", ignoreCase = true)) {
            binding.imgHHSState.setImageDrawable(resources.getDrawable(R.drawable.ic_hhs_amber))
            background.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_amber_bg
                )
            )
            binding.txtHHSState.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.hhs_amber_txt
                )
            )
            binding.txtHHSState.text = tierLevelMsg
        }
    }

    /**
     * Renders health records by response code: null shows the no-records view, 1 fills the grid, 0
     * shows the code-0 card, and any other code changes nothing.
     */
    private fun setMyHealthEHR(ehrObj: EHRObj?) {
        if (ehrObj == null) {
            showEHRNullView()
        } else if (ehrObj.code == 1) {
            showEHR()
            // Both lists are cleared first so that a repeated response replaces the records
            // instead of adding to them.
            healthRecordData.clear()
            healthRecordHalfData.clear()
            // Sub-cards of every record are flattened into one list in response order.
            for (healthRecord in ehrObj.data) {
                for (subCard in healthRecord.subCard) {
                    healthRecordData.add(subCard)
                }
            }
            // Two spans, orientation 1 (vertical), not reversed.
            binding.rvHealthRecords.layoutManager = GridLayoutManager(activity, 2, 1, false)
            // More than four cards shows the toggle and starts collapsed. Example: six cards put
            // indices 0 to 3 in healthRecordHalfData and leave 4 and 5 for the expanded view;
            // exactly four shows all of them with no toggle.
            if (healthRecordData.size > 4) {
                binding.lblViewMoreless.visibility = View.VISIBLE
                for (i in healthRecordData.indices) {
                    if (i < 4) healthRecordHalfData.add(healthRecordData[i])
                }
                // The listener reads the current label to pick a direction: view_more expands to
                // the full list and relabels to view_less, and any other label collapses to the
                // first four. Each toggle builds a fresh adapter.
                binding.lblViewMoreless.setOnClickListener {
                    val label = binding.lblViewMoreless.text
                    val flag = label.equals(getString(R.string.view_more))
                    if (flag) {
                        binding.lblViewMoreless.text = getString(R.string.view_less)
                        binding.rvHealthRecords.adapter =
                            activity?.let { HealthRecordAdapter(it, healthRecordData) }
                    } else {
                        binding.lblViewMoreless.text = getString(R.string.view_more)
                        binding.rvHealthRecords.adapter =
                            activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
                    }
                }
                binding.rvHealthRecords.adapter =
                    activity?.let { HealthRecordAdapter(it, healthRecordHalfData) }
            } else {
                binding.lblViewMoreless.visibility = View.GONE
                binding.rvHealthRecords.adapter =
                    activity?.let { HealthRecordAdapter(it, healthRecordData) }
            }
        } else if (ehrObj.code == 0) {
            binding.includeNoData.cardvwNoData.visibility = View.GONE
            binding.rvHealthRecords.visibility = View.GONE
            binding.lblHealthRecords.visibility = View.VISIBLE
            binding.ehrCardvwCode0.visibility = View.VISIBLE
        }
    }

    /**
     * No-records state: the label and noEhrPresent are shown and every other records view is
     * hidden.
     */
    private fun showEHRNullView() {
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    /**
     * Records state: the label and grid are shown, and the no-data, no-internet, no-records and
     * code-0 views are hidden.
     */
    private fun showEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
        binding.rvHealthRecords.visibility = View.VISIBLE
        binding.noEhrPresent.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    /**
     * Hides the grid and the no-data and no-internet views while keeping the records label.
     */
    private fun showNoEHRView() {
        binding.rvHealthRecords.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.VISIBLE
    }

    /**
     * Shows the no-data card in place of the whole records section, label included;
     * setMyHealthData uses it when the response has no record object.
     */
    private fun setNoDataViewEHR() {
        binding.includeNoData.cardvwNoData.visibility = View.VISIBLE
        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
        binding.lblHealthRecords.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.ehrCardvwCode0.visibility = View.GONE
    }

    /**
     * Converts yyyy-MM-dd'T'HH:mm:ss text to dd MMM yyyy in the default locale. Any failure,
     * including null input, is caught and gives an empty string; setMyHealthFA parses the result
     * back with the same default-locale pattern.
     */
    fun getFormattedDateFA(date_str: String?): String {
        var date: Date? = null
        val strDate: String
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            date = inputFormat.parse(date_str)
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            strDate = outputFormat.format(date)
            return strDate
        } catch (e: Exception) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * Same conversion for plain yyyy-MM-dd text, with an empty string on failure.
     */
    fun getFormattedDateCompare(date_str: String): String {
        var date: Date? = null
        val strDate: String
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            date = inputFormat.parse(date_str)
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            strDate = outputFormat.format(date)
            return strDate
        } catch (e: Exception) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * Reads the text as local time after removing a +05:30 suffix, then formats the Date to EEE
     * MMM dd HH:mm:ss z yyyy and parses that text back, returning the resulting Date. Both formats
     * use Locale.ENGLISH, so day and month names survive the round trip whatever the device
     * locale. Any exception gives null, which callers must handle.
     */
    fun getFormattedDate(date_str: String): Date? {
        var date: Date? = null
        var strDate: Date
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val oldDate = date_str.replace("+05:30", "")
            val outputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            date = inputFormat.parse(oldDate)
            val strdate: String = outputFormat.format(date!!)
            strDate = outputFormat.parse(strdate)
            return strDate
        } catch (e: Exception) {
            e.printStackTrace();
            return null
        }
    }

    /**
     * Styles the FA card from the first list entry only, so the list must be non-empty. Levels 1
     * and 2 are red, 3 amber, 4 and 5 green, each with its own icon; any other level keeps the
     * previous colors and icon but still takes the new subtitle.
     */
    private fun setMyHealthFA(faObj: List<FAObj>) {
        binding.txtFAState.setBackgroundResource(R.drawable.bg_hhs_state)
        val background = binding.txtFAState.background as GradientDrawable
        binding.txtFAState.text = faObj[0].subtitle
        when (faObj[0].falevel) {
            1 -> {
                background.setColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_red_bg
                    )
                )
                binding.txtFAState.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_red_txt
                    )
                )
                binding.imgFAState.setImageResource(R.drawable.ic_fa_score_1)
            }
            2 -> {
                background.setColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_red_bg
                    )
                )
                binding.txtFAState.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_red_txt
                    )
                )
                binding.imgFAState.setImageResource(R.drawable.ic_fa_score_2)
            }
            3 -> {
                background.setColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_amber_bg
                    )
                )
                binding.txtFAState.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_amber_txt
                    )
                )
                binding.imgFAState.setImageResource(R.drawable.ic_fa_score_3)
            }
            4 -> {
                background.setColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_green_bg
                    )
                )
                binding.txtFAState.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_green_txt
                    )
                )
                binding.imgFAState.setImageResource(R.drawable.ic_fa_score_4)
            }
            5 -> {
                background.setColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_green_bg
                    )
                )
                binding.txtFAState.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.hhs_green_txt
                    )
                )
                binding.imgFAState.setImageResource(R.drawable.ic_fa_score_5)
            }
        }
        // Both dates are reduced to dd MMM yyyy text and parsed back, so each becomes midnight of
        // its day and the comparison is by day: an entry expiring today is not yet treated as
        // expired.
        var calendar: Calendar = Calendar.getInstance()
        val now = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        val formatRight = SimpleDateFormat("dd MMM yyyy")
        // expireson must parse, because an empty string from getFormattedDateFA makes
        // formatRight.parse throw a ParseException that is not caught here.
        val date: Date = formatRight.parse(getFormattedDateFA(faObj[0].expireson))
        val dateChecker: Date = formatRight.parse(getFormattedDateCompare(now))
        // An expired entry overrides the level styling with the inactive color, black text, the
        // expired_on text followed by the formatted date, and the expired icon, and it shows the
        // retake link.
        if (date.before(dateChecker)) {
            background.setColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.fa_inactive_state
                )
            )
            binding.txtFAState.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.black
                )
            )
            binding.txtFAState.text =
                activity?.getString(R.string.expired_on) + " " + getFormattedDateFA(faObj[0].expireson)
            binding.imgFAState.setImageResource(R.drawable.ic_fa_expired)
            binding.txtFARetake.visibility = View.VISIBLE
            binding.txtFARetake.setOnClickListener {
                activity?.let {
                    val intent = Intent(activity, FitnessAssessmentHistoryActivity::class.java)
                    // The whole list goes along under "responseModel"; the cast needs the runtime
                    // list to implement Serializable, or it throws ClassCastException.
                    intent.putExtra("responseModel", faObj as Serializable)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            }
        }
    }

    /**
     * Converts MM/dd/yyyy HH:mm:ss a text to yyyy-MM-dd in the default locale, or returns an empty
     * string when parsing fails.
     */
    fun getStartDateForFA(createat: String): String {
        var date: Date? = null
        val strDate: String
        try {
            val inputFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a")
            date = inputFormat.parse(createat)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            strDate = outputFormat.format(date)
            return strDate
        } catch (e: Exception) {
            e.printStackTrace();
            return ""
        }
    }

    /**
     * Opens WebViewActivity after HaBookingLaunchIntentConfig, built from the booking response, is
     * applied to the intent; nothing opens while the fragment has no activity.
     */
    private fun setHaBookingData(data: HABookingResponse?) {
        activity?.let {
            val intent = Intent(activity, WebViewActivity::class.java)
            HaBookingLaunchIntentConfig(data)(intent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
            } else {
                it.startActivityForResult(intent, -1)
            }
        }
    }

    /**
     * Picks the policy for the HA booking request. Only code 1 with a non-null response is
     * processed; otherwise nothing happens, not even the toast.
     */
    private fun setPolicyListData(model: PolicyList?) {
        if (model?.code == 1 && model?.data?.response != null) {
            var policy = ArrayList<Any?>()
            var startDate: Date?
            var endDate: Date
            var policyStartDate = ArrayList<String>()
            var policyEndDate = ArrayList<Long>()
            var policyEndDates = ArrayList<String>()
            policyNo = arrayListOf()
            var policyNumbers: ArrayList<String> = arrayListOf()
            // index of the active policy with the latest end date
            var index = 0
            // A policy qualifies when proposalStatus is "if" and policy_expired is "no" (both
            // ignoring case), it started before now, and its end date plus 30 days is after now.
            // When proposalStatus matches, startDate must have parsed, since a null start fails
            // the !! below.
            for (i in 0..model!!.data.response.size - 1) {
                policy.add(model.data.response[i])
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val data = policy[i] as PolicyListResponseData
                try {
                    startDate = sdf.parse(data.policyStartDate)
                } catch (e: ParseException) {
                    startDate = null
                    e.printStackTrace()
                }

                // If the end date fails to parse, c keeps the current time, so the 30-day window
                // is counted from now.
                val c = Calendar.getInstance()
                try {
                    val date = sdf.parse(data.policyEndDate)
                    c.time = date!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // The added 30 days let a policy count for a month after it ends. Example: a
                // policy that ended 10 days ago gives a window ending 20 days from now, so it
                // still qualifies.
                c.add(Calendar.DATE, 30)
                endDate = c.time
                val currentDate = Date()
                if (data.proposalStatus.equals("if", ignoreCase = true)) {
                    if (startDate!!.before(currentDate) && endDate.after(currentDate)) {
                        if (data.policy_expired.equals("no", ignoreCase = true)) {
                            // "Active" only marks that at least one policy qualified; the check
                            // after the loop looks for this marker alone.
                            policyStartDate.add("Active")
                            policyNumbers.add(data.policyNumber)
                            // These shadow the outer sdf and endDate and reparse the raw end date,
                            // so ranking uses the real end date without the 30-day window.
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            var endDate: Date? = null
                            try {
                                endDate = sdf.parse(data.policyEndDate)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                            val millis = endDate!!.time
                            Utilities.showLog("DateCovertedToLong", millis.toString() + "")
                            policyEndDate.add(millis)
                            policyEndDates.add(data.policyEndDate)
                            // After each qualifying policy, index points at the latest end date so
                            // far and that policy's number is appended. Example: two qualifying
                            // policies ending A then B, with A before B, give index 0 and policyNo
                            // [p1] after the first, then index 1 and policyNo [p1, p2], so
                            // HABookingWebCall(1) sends p2.
                            index = policyEndDate.indexOf(Collections.max(policyEndDate))
                            policyNo.add(policyNumbers[index])
                        }
                    }
                }
            }
            // With no qualifying policy a toast is shown; otherwise the booking request goes out
            // with the final index.
            if (!policyStartDate.contains("Active")) {
                Toast.makeText(
                    context,
                    "Your policy is either expired or lapsed",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                HABookingWebCall(index)
            }

        }
    }

    /**
     * Posts a booking request naming a single policy, policyNo[index], and then observes the
     * booking result; the caller must pass an index inside policyNo. Offline, it shows a snackbar
     * and posts nothing.
     */
    private fun HABookingWebCall(index: Int) {
        if (Utilities.isInternetAvailable(context)) {
            dashboardViewModel.haRequestParamModel.postValue(
                HABookingRequestModel(
                    "HABooking", PostDATA(
                        1, "ANDROID APP", "ABHI_ANDROID", "YOUR_APP_KEY",
                        listOf(policyNo[index])
                    )
                )
            )
            // Observing after the post still delivers the result; if haBookingData already holds
            // an earlier success, LiveData delivers it at once and the web view opens with it.
            dashboardViewModel.haBookingData.observe(this, haDataObserver)
        } else {
            val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * For a code-1 response, appends its sub-cards to the shared healthRecordData, the same list
     * that setMyHealthEHR clears and refills, and shows that list in a two-column grid. Other
     * codes only hide the progress bar.
     */
    private fun setHealthRecordData(data: HealthRecordResponseNew?) {
        binding.pbHealthRecords.visibility = View.GONE
        if (data?.code == 1) {
            for (healthRecord in data.data) {
                for (subCard in healthRecord.subCard) {
                    healthRecordData.add(subCard)
                }
            }
            Log.e("SIZE", healthRecordData.size.toString() + "")
            binding.rvHealthRecords.layoutManager = GridLayoutManager(activity, 2, 1, false)
            binding.rvHealthRecords.adapter =
                activity?.let { HealthRecordAdapter(it, healthRecordData) }
        }
    }

    /**
     * Routes an error to the section it belongs to. Types with no branch here, such as
     * "policy_list" and "haBooking", leave the screen unchanged.
     */
    private fun showError(message: String, type: String) {
        when (type) {
            "ehrRecords" -> {
                binding.pbHealthRecords.visibility = View.GONE
            }
            "wellbeing_score" -> {
                showErrroScore()
            }
            "my_health" -> {
                showErrorMyHealth()
            }
            "faScore" -> {
                binding.shimmerFA.hhsMainContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the loader for a section. Each ConstraintSet step clones the current constraints,
     * moves only the top of lblMyLifeStyle and applies the result, so all other constraints stay
     * as they are.
     */
    private fun showLoading(type: String) {
        when (type) {
            "ehrRecords" -> {
                binding.pbHealthRecords.visibility = View.VISIBLE
            }
            "wellbeing_score" -> {
                binding.containerScore.containerScoreLoader.visibility = View.VISIBLE
                // While the score loads, the lifestyle label goes under containerScore if the
                // my-health error or the age and FA container is showing; otherwise its anchor is
                // left alone.
                if (binding.errorMyHealth.visibility == View.VISIBLE) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.dataContainer)
                } else if (binding.containerAgeFA.visibility == View.VISIBLE) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.dataContainer)
                }
            }

            "my_health" -> {

                binding.containerMyHealthLoader.visibility = View.VISIBLE
                // The lifestyle label follows whichever score view is showing, and the score error
                // takes precedence over the score loader.
                if (binding.errorScore.visibility == View.VISIBLE) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.errorScore,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.dataContainer)
                } else if (binding.containerScore.containerScoreLoader.visibility == View.VISIBLE) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.dataContainer)
                    constraintSet.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding.dataContainer)
                }
            }
            "faScore" -> {
                binding.shimmerFA.hhsMainContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swaps the score loader for the score error view, and anchors the lifestyle label beneath
     * that error if either the my-health error or the age and FA container is visible.
     */
    fun showErrroScore() {
        binding.containerScore.containerScoreLoader.visibility = View.GONE
        binding.errorScore.visibility = View.VISIBLE
        if (binding.errorMyHealth.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if (binding.containerAgeFA.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        }
        // Retry asks for the score again with the same null post used by getMyHealthData and hides
        // the error; offline it only shows a snackbar. The listener is replaced on each call.
        binding.errorScore.setOnClickListener {
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
                binding.errorScore.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * The request model is built once here and captured by the retry listener, so a retry sends
     * the preference values as they stood when the error appeared.
     */
    fun showErrorMyHealth() {
        val requestModel = MyHealthRequestModel(
            PrefHelper(ActivHealthApplication.getInstance()).partyId,
            PrefHelper(ActivHealthApplication.getInstance()).wellnessId,
            PrefHelper(ActivHealthApplication.getInstance()).policyStartDate
        )
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.errorMyHealth.visibility = View.VISIBLE
        // The lifestyle label is anchored to the first visible one of the score card, the score
        // error, the score loader and the in-card score error; if none is showing, it goes to the
        // parent's top with a 15-pixel margin.
        if (binding.containerScore.container.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if (binding.errorScore.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if (binding.containerScore.containerScoreLoader.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if (binding.containerScore.containerScoreError.visibility == View.VISIBLE) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else {
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(binding.dataContainer)
            constraintSet2.connect(
                R.id.lblMyLifeStyle, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 15
            )
            constraintSet2.applyTo(binding.dataContainer)
        }
        // Hides the health record, FA, HHS and placeholder views while the error is shown.
        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE
        // Retry shows the record grid again, reposts the captured request when both ids are
        // stored, and hides the error; offline it shows a snackbar instead.
        binding.errorMyHealth.setOnClickListener {
            binding.rvHealthRecords.visibility = View.VISIBLE
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                if (PrefHelper(ActivHealthApplication.getInstance()).partyId != null && PrefHelper(
                        ActivHealthApplication.getInstance()
                    ).wellnessId != null
                ) dashboardViewModel.myHealthRequestModel.postValue(requestModel)
                binding.errorMyHealth.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    /**
     * Fills lblActivAgeScore and lblActivAgeDesc from two stored strings. Both casts need
     * GradientDrawable backgrounds on those labels at the time of the call.
     */
    fun setActiveAgeData() {
        val prfHelper = PrefHelper(ActivHealthApplication.getInstance())
        val scoreh =
            binding.lblActivAgeScore.background as GradientDrawable
        val descbg =
            binding.lblActivAgeDesc.background as GradientDrawable
        // When both stored values equal "00", the screen shows the placeholder: a dash, default
        // colors and the take_questionnaire prompt.
        if (prfHelper.getActiveAgeMultiplyValue("").equals("00", ignoreCase = true)
            && prfHelper.getActiveAgeValue("").equals("00", ignoreCase = true)
        ) {
            binding.lblActivAgeScore.text = "-"
            scoreh.setColor(
                ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeScore.setTextColor(
                ContextCompat.getColor(
                    activity?.applicationContext!!, R.color.black
                )
            )
            descbg.setColor(
                ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeDesc.text = getString(R.string.take_questionnaire)
            binding.lblActivAgeDesc.setTextColor(
                ContextCompat.getColor(
                    activity?.applicationContext!!, R.color.black
                )
            )
        } else {
            // Values are read with a "0" default and converted with toInt, which throws
            // NumberFormatException for text that is not a whole number. The badge shows the
            // multiply value.
            val score = prfHelper.getActiveAgeValue("0").toInt()
            val Ascore =
                prfHelper.getActiveAgeMultiplyValue(
                    "0"
                ).toInt()
            binding.lblActivAgeScore.text =
                prfHelper.getActiveAgeMultiplyValue("0")
            // Ascore is compared with score: 0 gives the placeholder, a value lower than score
            // gives green "super active", and otherwise the gap decides. Example: score 30 with
            // Ascore 28 gives super active; Ascore 32 gives a gap of 2 and green "Good job";
            // Ascore 35 gives a gap of 5 and the red prompt.
            if (Ascore == 0) {
                binding.lblActivAgeScore.text = "-"
                scoreh.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!, R.color.black
                    )
                )
                descbg.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeDesc.text = getString(R.string.take_questionnaire)
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!, R.color.black
                    )
                )
            } else if (Ascore < score) {
                //Ageactive
                scoreh.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.hhs_green_bg
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!, R.color.hhs_green_txt
                    )
                )
                descbg.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.hhs_green_bg
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeDesc.text = "You’re super active!"
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.hhs_green_txt
                    )
                )
            } else {
                // This branch runs only when Ascore is at least score, so diff is never negative
                // and every value outside 0 to 3 is 4 or more.
                val diff = Ascore - score
                when (diff) {
                    0, 1, 2, 3 -> {
                        //Ageactive
                        scoreh.setColor(
                            ContextCompat.getColor(
                                activity?.applicationContext!!,
                                R.color.hhs_green_bg
                            )
                        )
                        binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.lblActivAgeScore.setTextColor(
                            ContextCompat.getColor(
                                activity?.applicationContext!!, R.color.hhs_green_txt
                            )
                        )
                        descbg.setColor(
                            ContextCompat.getColor(
                                activity?.applicationContext!!,
                                R.color.hhs_green_bg
                            )
                        )
                        binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                        binding.lblActivAgeDesc.text = "Good job! You’re active for your age."
                        binding.lblActivAgeDesc.setTextColor(
                            ContextCompat.getColor(
                                activity?.applicationContext!!,
                                R.color.hhs_green_txt
                            )
                        )
                    }
                    else -> {
                        if (diff >= 4) {
                            scoreh.setColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeScore.setTextColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!, R.color.hhs_red_txt
                                )
                            )
                            descbg.setColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeDesc.text = "You need to be active"
                            binding.lblActivAgeDesc.setTextColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!,
                                    R.color.hhs_red_txt
                                )
                            )
                        }
                    }
                }
            }
        }
        // Tapping the card opens ActiveAgeActivity with the intent passed through
        // ActiveAgeLaunchIntentConfig.
        binding.cardActivAge.setOnClickListener {
            activity?.let {
                val intent = Intent(activity, ActiveAgeActivity::class.java)
                ActiveAgeLaunchIntentConfig(intent)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivityForResult(intent, -1, null)
                } else {
                    it.startActivityForResult(intent, -1)
                }
            }
        }
    }

    /**
     * Chooses the wording and action of the in-card score error from the stored HHS end date. A
     * date that is today or later hides the title and offers raising a request; a past date, or no
     * stored date, shows the title and offers HA booking.
     */
    fun setScoreError() {
        var calendar: Calendar = Calendar.getInstance()
        if (PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate != null) {
            val wellbeingScoreHhsEndDate =
                PrefHelper(ActivHealthApplication.getInstance()).wellbeingScoreHhsEndDate
            // The stored text must parse: with a null result the same-day test is false and the !!
            // below fails.
            val formattedDate = getFormattedDate(wellbeingScoreHhsEndDate)
            // Same-day test as in setMyHealthHHS: the day of month, the zero-based month and the
            // years since 1900 must all match.
            if (formattedDate?.date == calendar.time.date && formattedDate?.month == calendar.time.month && formattedDate?.year == calendar.time.year) {
                binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                binding.containerScore.lblErrorDescScore.text =
                    getString(R.string.error_wellbeing_score_desc_raise_request)
                binding.containerScore.btnErrorAction.text =
                    getString(R.string.error_wellbeing_score_raise_req)
            } else {
                if (formattedDate!!.before(calendar.time)) {
                    binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
                    binding.containerScore.lblErrorTitleScore.text =
                        getString(R.string.error_wellbeing_score_title)
                    binding.containerScore.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc)
                    binding.containerScore.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_book_ha)
                } else {
                    binding.containerScore.lblErrorTitleScore.visibility = View.GONE
                    binding.containerScore.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc_raise_request)
                    binding.containerScore.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_raise_req)
                }
            }
        } else {
            binding.containerScore.lblErrorTitleScore.visibility = View.VISIBLE
            binding.containerScore.lblErrorTitleScore.text =
                getString(R.string.error_wellbeing_score_title)
            binding.containerScore.lblErrorDescScore.text =
                getString(R.string.error_wellbeing_score_desc)
            binding.containerScore.btnErrorAction.text =
                getString(R.string.error_wellbeing_score_book_ha)
        }
        // The button's current text selects the action, so the text set above and this check must
        // use the same string resources.
        binding.containerScore.btnErrorAction.setOnClickListener {
            if (binding.containerScore.btnErrorAction.text.equals(
                    getString(R.string.error_wellbeing_score_book_ha)
                )
            ) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score – take health assessment", null
                )
                // This path registers the policy list observer and then posts null to
                // policyResponse, the reverse of the order used by the inactive HHS label; either
                // way the result reaches policyListObserver.
                dashboardViewModel.policyListData.observe(
                    this,
                    policyListObserver
                )
                dashboardViewModel.policyResponse.postValue(null)
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score -  raise a request", null
                )
                activity?.let {
                    val intent =
                        Intent(activity, SupportRaiseNewRequestActivity::class.java)
                    ScoreErrorLaunchIntentConfig(intent)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        it.startActivityForResult(intent, -1, null)
                    } else {
                        it.startActivityForResult(intent, -1)
                    }
                }
            }
        }
    }


    //endregion

    //region Observers
    private val policyListObserver = Observer<Resource<PolicyList>> {
        // Policy list results: success selects a policy, while error and loading go to the shared
        // handlers, where "policy_list" matches no branch. An error must carry a non-null message
        // because of the !!.
        when (it.status) {
            Status.SUCCESS -> {
                setPolicyListData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "policy_list")
            }
            Status.LOADING -> {
                showLoading("policy_list")
            }
            else -> {
            }
        }
    }
    /**
     * HA booking results: success opens the booking web view, while error and loading use
     * "haBooking", which showError and showLoading do not handle.
     */
    private val haDataObserver = Observer<Resource<HABookingResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                setHaBookingData(it.data)
            }
            Status.ERROR -> {
                showError(it.message!!, "haBooking")
            }
            Status.LOADING -> {
                showLoading("haBooking")
            }
            else -> {
            }
        }
    }

    /**
     * My-health results: a success must carry non-null data, which is handed to setMyHealthData;
     * errors must carry a message.
     */
    private val myHealthObserver = Observer<Resource<MyHealthResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                setMyHealthData(it.data!!)
            }
            Status.ERROR -> {
                showError(it.message!!, "my_health")
            }
            Status.LOADING -> {
                showLoading("my_health")
            }
            else -> {
            }
        }
    }

    /**
     * Score results. A null body or a code other than 1 shows the score error; otherwise the score
     * card, the recommendations and the FAQ request follow.
     */
    private val wellbeingScoreObserver =
        Observer<Resource<WellbeingScoreResponseModel>> {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data == null || it.data.code != 1) {
                        showErrroScore()
                    } else {
                        binding.containerScore.containerScoreLoader.visibility = View.GONE
                        // If the my-health error is showing, the lifestyle label moves under the
                        // score container.
                        if (binding.errorMyHealth.visibility == View.VISIBLE) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.dataContainer)
                            constraintSet.connect(
                                R.id.lblMyLifeStyle,
                                ConstraintSet.TOP,
                                R.id.containerScore,
                                ConstraintSet.BOTTOM
                            )
                            constraintSet.applyTo(binding.dataContainer)
                        }
                        val potentialScore = it.data.data.score.fullPotential
                        val myScore = it.data.data.score.yourScore
                        val peerScore = it.data.data.score.peerScore
                        val potentialWebviewLink = it.data.data.webviewLink
                        // Three scores of exactly 0.0 count as no score: the in-card error is
                        // shown and the score card becomes INVISIBLE, which keeps its space in the
                        // layout, while setScoreError chooses the message.
                        if (potentialScore == 0.0 && myScore == 0.0 && peerScore == 0.0) {
                            TransitionManager.beginDelayedTransition(binding.containerScore.container as ViewGroup?)
                            binding.containerScore.containerScoreError.visibility = View.VISIBLE
                            binding.containerScore.container.visibility = View.INVISIBLE
                            setScoreError()
                        } else {
                            binding.containerScore.containerScoreError.visibility = View.GONE
                            TransitionManager.beginDelayedTransition(binding.containerScore.container as ViewGroup?)
                            binding.containerScore.container.visibility = View.VISIBLE
                            // Tapping the card goes through MyHealthFragmentClickListener with the
                            // three scores and the link; the full-potential card opens the link in
                            // a web view when online.
                            binding.containerScore.container.setOnClickListener(
                                MyHealthFragmentClickListener(this, potentialScore, myScore, peerScore, potentialWebviewLink)
                            )
                            binding.containerScore.cardFullPotential.setOnClickListener {
                                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                                    ActivHealthApplication.getInstance().getAnalyticsClass()
                                        .setFirebaseLogEvent(
                                            GAUtils().Category().HOME,
                                            GAUtils().Action().WELLNESS,
                                            GAUtils().Label().FULL_POTENTIAL,
                                            null
                                        )
                                    // Inside this let, it is the host activity, not the Resource;
                                    // WellbeingScoreLaunchIntentConfig is built with the link and
                                    // this fragment and then applied to the intent.
                                    activity?.let {
                                        val intent = Intent(activity, WebViewActivity::class.java)
                                        WellbeingScoreLaunchIntentConfig(potentialWebviewLink, this)(intent)
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            it.startActivityForResult(intent, -1, null)
                                        } else {
                                            it.startActivityForResult(intent, -1)
                                        }
                                    }
                                } else {
                                    // A duration of 0 is Snackbar.LENGTH_LONG.
                                    val snackbar = Snackbar.make(
                                        binding.container,
                                        getString(R.string.no_internet_text),
                                        0
                                    )
                                    snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
                                    snackbar.show()
                                }
                            }
                            // The bars run from 0 to 100, and the labels show the scores rounded
                            // with Math.round: 72.5 shows "73%" and 72.4 shows "72%".
                            binding.containerScore.prgFullPotential.setMaxProgress(100.0)
                            binding.containerScore.prgMyScore.setMaxProgress(100.0)
                            binding.containerScore.prgPeerScore.setMaxProgress(100.0)
                            binding.containerScore.lblScore.text = Math.round(myScore).toString() + "%"
                            binding.containerScore.lblPotentialScore.text =
                                Math.round(potentialScore).toString() + "%"
                            binding.containerScore.lblPeerScore.text = Math.round(peerScore).toString() + "%"
                            binding.containerScore.prgFullPotential.setCurrentProgress(potentialScore)
                            binding.containerScore.prgMyScore.setCurrentProgress(myScore)
                            binding.containerScore.prgPeerScore.setCurrentProgress(peerScore)
                        }
                        // An empty list leaves the recommendation view as it was; isSingle tells
                        // the adapter when there is exactly one item.
                        if (it.data.data.recommendations.size > 0) {
                            binding.containerScore.rvRecommendationData.visibility = View.VISIBLE
                            val isSingle = it.data.data.recommendations.size == 1
                            // The lambda names the activity hostActivity, so inside it "it" still
                            // refers to the Resource.
                            binding.containerScore.rvRecommendationData.adapter =
                                activity?.let { hostActivity ->
                                    WellbeingScoreLatestRecommendationAdapter(
                                        hostActivity,
                                        it.data.data.recommendations.toList(),
                                        this, isSingle
                                    )
                                }
                            // The observer can run many times, so the page indicator is added only
                            // when none is present.
                            if (binding.containerScore.rvRecommendationData.itemDecorationCount == 0) {
                                binding.containerScore.rvRecommendationData.addItemDecoration(
                                    LinePagerIndicatorDecoration()
                                )
                            }
                            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if
                            // the view already has an OnFlingListener, so the listener from an
                            // earlier attach is cleared first.
                            binding.containerScore.rvRecommendationData.onFlingListener = null
                            PagerSnapHelper().attachToRecyclerView(binding.containerScore.rvRecommendationData)
                        }
                        // Every successful score posts the FAQ request, so the FAQ section loads
                        // only after a score arrives.
                        dashboardViewModel.wellbeingScoreFAQResponseModel.postValue(null)
                    }
                }

                Status.ERROR -> {
                    showError(it.message!!, "wellbeing_score")
                }
                Status.LOADING -> {
                    showLoading("wellbeing_score")
                }
                else -> {
                }
            }
        }

    /**
     * FAQ results. Non-null data is stored in the WellbeingScoreFAQDataProvider instance, the FAQ
     * container is shown and the list holds at most three items; errors and loading change
     * nothing.
     */
    private val wellbeingFAQObserver =
        Observer<Resource<FAQListHTML>> {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.data != null) {
                        WellbeingScoreFAQDataProvider.getInstance().setFAQ(it.data.data)
                        TransitionManager.beginDelayedTransition(binding.container as ViewGroup?)
                        val containerFAQ = binding.containerScore.containerFAQ
                        containerFAQ.visibility = View.VISIBLE
                        // The section label shows or hides the list and the "more" link together
                        // and swaps its end arrow: path_3_copy when collapsed, path_3 when
                        // expanded.
                        binding.containerScore.lblFAQSection.setOnClickListener {
                            if (binding.containerScore.rvFAQ.visibility == View.VISIBLE) {
                                binding.containerScore.lblFAQSection.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_wellbeing_faq,
                                    0,
                                    R.drawable.path_3_copy,
                                    0
                                )
                                TransitionManager.beginDelayedTransition(binding.container as ViewGroup?)
                                binding.containerScore.rvFAQ.visibility = View.GONE
                                binding.containerScore.lblFAQSectionMore.visibility = View.GONE
                            } else {
                                binding.containerScore.lblFAQSection.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_wellbeing_faq,
                                    0,
                                    R.drawable.path_3,
                                    0
                                )
                                TransitionManager.beginDelayedTransition(binding.container as ViewGroup?)
                                binding.containerScore.rvFAQ.visibility = View.VISIBLE
                                binding.containerScore.lblFAQSectionMore.visibility = View.VISIBLE
                            }
                        }
                        // "More" logs an analytics event and opens FAQActivity with the intent
                        // passed through WellbeingFaqLaunchIntentConfig.
                        binding.containerScore.lblFAQSectionMore.setOnClickListener {
                            ActivHealthApplication.getInstance().getAnalyticsClass()
                                .setFirebaseLogEvent(
                                    GAUtils().Category().HOME,
                                    GAUtils().Action().WELLNESS,
                                    GAUtils().Label().SCORE_FAQ,
                                    null
                                )
                            activity?.let {
                                val intent =
                                    Intent(activity, FAQActivity::class.java)
                                WellbeingFaqLaunchIntentConfig(intent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    it.startActivityForResult(intent, -1, null)
                                } else {
                                    it.startActivityForResult(intent, -1)
                                }
                            }
                        }
                        // Fewer than three FAQs are shown in full without the "more" link;
                        // otherwise only the first three are listed. Example: five FAQs give
                        // indices 0 to 2.
                        if (it.data.data.size < 3) {
                            binding.containerScore.rvFAQ.adapter = activity?.let { hostActivity ->
                                if (it.data.data != null) WellbeingScoreFAQAdapter(
                                    hostActivity, it.data.data, this
                                ) else null
                            }
                            binding.containerScore.lblFAQSectionMore.visibility = View.GONE
                        } else {
                            val faqListHTMLS: MutableList<FAQListHTML.FAQData> = ArrayList<FAQListHTML.FAQData>()
                            for (i in 0 until it.data.data.size) {
                                if (i < 3) faqListHTMLS.add(it.data.data[i])
                            }
                            binding.containerScore.rvFAQ.adapter = activity?.let { hostActivity ->
                                if (it.data.data != null) WellbeingScoreFAQAdapter(
                                    hostActivity, faqListHTMLS, this
                                ) else null
                            }
                        }
                    }
                }
                Status.ERROR -> {
                }

                Status.LOADING -> {
                }
                else -> {
                }
            }
        }

    //endregion

    private fun setMyHealthData(data: MyHealthResponseModel) {
        // Renders a my-health response. Loaders are hidden and the HHS section is shown first; a
        // code-1 body then fills the lblActivAge, record, FA and HHS sections, while any other
        // code shows the my-health error.
        binding.pbHealthRecords.visibility = View.GONE
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        // Starts a delayed transition so the visibility changes that follow are animated within
        // container.
        TransitionManager.beginDelayedTransition(binding.container as ViewGroup?)
        binding.cardHHS.visibility = View.VISIBLE
        binding.lblMyHeart.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        if (data.code == 1) {
            binding.containerAgeFA.visibility = View.VISIBLE
            // If the score error is visible, the lifestyle label is placed under it.
            if (binding.errorScore.visibility == View.VISIBLE) {
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.dataContainer)
                constraintSet2.connect(
                    R.id.lblMyLifeStyle, ConstraintSet.TOP, R.id.errorScore, ConstraintSet.BOTTOM
                )
                constraintSet2.applyTo(binding.dataContainer)
            }
            setActiveAgeData()
            binding.cardHHS.visibility = View.VISIBLE
            binding.lblMyHeart.visibility = View.VISIBLE
            // A missing record object shows the no-data card, a missing FA object hides that card,
            // and a missing HHS object shows the inactive HHS state.
            if (data.data.ehrObj != null) setMyHealthEHR(data.data.ehrObj) else setNoDataViewEHR()
            if (data.data.faObj != null) {
                binding.cardFA.visibility = View.VISIBLE
                setMyHealthFA(data.data.faObj)
            } else binding.cardFA.visibility = View.GONE
            if (data.data.hhsObj != null) {
                // The active label is shown before setMyHealthHHS, which switches back to the
                // inactive label only for a past expiry date.
                binding.txtHHSStateInactive.visibility = View.GONE
                binding.txtHHSState.visibility = View.VISIBLE
                setMyHealthHHS(data.data.hhsObj)
            } else setHSSInActive()
        } else {
            showErrorMyHealth()
        }
    }

    /**
     * Opens a recommendation's detail screen with a shared-element transition from the tapped
     * view; offline it shows a snackbar.
     */
    override fun onRecommendationClick(
        msg: String,
        thumbnail: String,
        view: View,
        unqid: String, queryId: String, isRead: Boolean
    ) {
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            // options stays null when the fragment has no activity, and in that case the launch
            // below does not happen either.
            var options: ActivityOptionsCompat? = null
            activity?.let {
                // The shared element name "desc" must match the transition name on the detail
                // screen's matching view for the shared animation to run.
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it,
                    view,
                    "desc"
                )
            }
            activity?.let { hostActivity ->
                val intent = Intent(
                    activity, WellbeingRecommendationDetailActivity::class.java
                )
                // RecommendationClickLauncher is built from the message, thumbnail, read flag,
                // this fragment and both ids, and is then invoked with the intent.
                RecommendationClickLauncher(
                    msg, thumbnail, isRead, this, unqid,
                    queryId
                )(intent)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    hostActivity.startActivityForResult(intent, -1, options?.toBundle())
                } else {
                    hostActivity.startActivityForResult(intent, -1)
                }
            }
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                0
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * Opens WellBeingScoreDetailNewAcitivity with the three scores and the link as extras under
     * the keys below.
     */
    fun onHealthCardClick(potentialScore: Double, myScore: Double, peerScore: Double, potentialWebviewLink: String, view: View) {
        activity?.let {
            val intent = Intent(
                activity,
                WellBeingScoreDetailNewAcitivity::class.java
            )
            intent.putExtra("potential_score", potentialScore)
            intent.putExtra("your_score", myScore)
            intent.putExtra("peer_score", peerScore)
            intent.putExtra("wellbeingPotentialWebviewLink", potentialWebviewLink)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                it.startActivityForResult(intent, -1, null)
            } else {
                it.startActivityForResult(intent, -1)
            }
        }
    }

    /**
     * Redraws the whole FAQ list after an FAQ item is clicked.
     */
    override fun onFAQClick() {
        binding.containerScore.rvFAQ.adapter?.notifyDataSetChanged()
    }
}
