package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.AktivoUserResponseModel
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.DASSQuesAndResponseModel
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingVideoListingResponseModel
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dashboard tab that shows health, fitness, wellbeing and mental-health sections, each filled from
 * its own dashboardViewModel LiveData.
 */
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var aktivoObserver: Observer<Resource<AktivoUserResponseModel>>
    private lateinit var policyListObserver: Observer<Resource<PolicyList>>
    private lateinit var myHealthObserver: Observer<Resource<MyHealthResponseModel>>
    /**
     * Together with scoreResponseModel, decides which requests initMyHealth repeats.
     */
    private var myHealthResponseModel: MyHealthResponseModel? = null
    private var scoreResponseModel: WellbeingScoreResponseModel? = null
    private lateinit var wellbeingScoreObserver: Observer<Resource<WellbeingScoreResponseModel>>
    private lateinit var wellbeingFAQObserver: Observer<Resource<FAQListHTML>>
    private lateinit var wellbeingReadObserver: Observer<Resource<WellbeingVideoListingResponseModel>>
    private var mRefreshRecommendation = false
    private lateinit var activeAgeWLObserver: Observer<Resource<DentalConsultationResponseBody>>

    override fun onFAQClick() {
        // Redraws the FAQ list so its expanded or collapsed items are refreshed.
        binding.containerScore.rvFAQ.adapter?.notifyDataSetChanged()
    }

    private fun setDASSData(data: DASSQuesAndResponseModel?) {
        DialogUtility.dismissProgressDialog()
        // Only a code of 1 with a non-null dassimgflg fills the section. Everything else shows the
        // API-failure snackbar. webredirecturl must be non-null here.
        if (data?.code == 1 && data.data.dassimgflg != null) {

            // Falls back to the policy-expired message when the mental score is missing or
            // activeMsg is empty.
            if (data.data.dassMentalscore !=null && !TextUtils.isEmpty(data.data.userbasic.activeMsg))  {
                // "&fromApp" is appended with no "?", so webredirecturl is expected to already
                // carry a query string.
                setMentalHealthData(
                    data.data.dassimgflg!!,
                    data.data.webredirecturl!! + "&fromApp",
                    data.data.userbasic.isActive,
                    data.data.userbasic.activeMsg
                )
            }
            else
            {
                setMentalHealthData(
                    data.data.dassimgflg!!,
                    data.data.webredirecturl!! + "&fromApp",
                    data.data.userbasic.isActive,
                    activity!!.getString(R.string.dass_policy_expire_msg)
                )
            }
        } else {

            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.error_api_fail), Snackbar.LENGTH_LONG
            )
            snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data != null) {
            // The booking screen opens only for code 1 with user data. Any other response does
            // nothing beyond closing the progress dialog.
            if (data.code == 1 && data.data != null) {
                activity?.let {
                    val intent = Intent(it, BookAppointmentMDPWelcomCureActivity::class.java)
                    intent.putExtra("fromWhere", "activ mind")
                    intent.putExtra("mobileNo", data.data?.mobileNumber)
                    intent.putExtra("memberName", data.data?.fullname)
                    // A negative request code makes startActivityForResult act like startActivity,
                    // so no result comes back to this activity.
                    it.startActivityForResult(intent, -1, null)
                }
            }
        }
    }

    /**
     * Each type key shows only its own loader. An unknown key changes nothing.
     */
    private fun showLoadingMyHealth(type: String) {

        when (type) {
            "my_health" ->
            {
                binding.containerMyHealthLoader.visibility = View.VISIBLE
                // While a section above is loading or showing an error, lblMyLifeStyle is
                // re-anchored below whichever view is visible, so the layout does not collapse
                // onto a gone view.
                if (binding.errorScore.visibility == View.VISIBLE) {
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.errorScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
                else if ( binding.containerScore.containerScoreLoader.visibility == View.VISIBLE){
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
            }
            "ehrRecords" ->
            {
                binding.pbHealthRecords.visibility = View.VISIBLE
            }
            "faScore" ->
            {
                binding.shimmerFA.hhsMainContainer.visibility = View.VISIBLE

            }
            "wellbeing_score" ->
            {
                binding.containerScore.containerScoreLoader.visibility = View.VISIBLE

                // The score loader becomes the anchor for lblMyLifeStyle when the my-health error
                // or the active-age card is visible.
                if (binding.errorMyHealth.visibility == View.VISIBLE) {
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }

                else if ( binding.containerAgeFA.visibility == View.VISIBLE){
                    val set = ConstraintSet()
                    set.clone(binding.dataContainer)
                    set.connect(
                        R.id.lblMyLifeStyle,
                        ConstraintSet.TOP,
                        R.id.containerScore, ConstraintSet.BOTTOM
                    )
                    set.applyTo(binding.dataContainer)
                }
            }
            "policy_list" ->
            {
                // Shown as a progress dialog; DialogUtility.dismissProgressDialog closes it.
                DialogUtility.showProgressDialog(activity!!, "Loading...")
            }
        }
    }

    private fun initMyHealth() {
        dashboardViewModel.myHealthData.observe(this, myHealthObserver)
        dashboardViewModel.aktivoUserData.observe(this, aktivoObserver)
        dashboardViewModel.wellbeingScoreData.observe(this, wellbeingScoreObserver)
        dashboardViewModel.wellbeingScoreFAQData.observe(this, wellbeingFAQObserver)
        dashboardViewModel.readRecommendationData.observe(this, wellbeingReadObserver)
        // itemCount is logged as "null" when no adapter is set.
        if(binding.containerScore.rvRecommendationData.visibility == View.VISIBLE) {
            Log.e("RECYCLER","VISIBLEsize"+ binding.containerScore.rvRecommendationData.adapter?.itemCount)
        }else{
            Log.e("RECYCLER","GONEsize"+ binding.containerScore.rvRecommendationData.adapter?.itemCount)

        }
        // The cached models decide what to reload: both missing means a full fetch; otherwise only
        // the missing part is requested.
        if (myHealthResponseModel == null && scoreResponseModel == null)
            getMyHealthData()
        else if (myHealthResponseModel == null) {

            val data = MyHealthRequestModel(
                prefHelper.partyId, prefHelper.wellnessId, prefHelper.policyStartDate
            )
            if (prefHelper.isWellbeingScoreAvailable) {
                binding.lblWellbeingScore.visibility = View.VISIBLE
                binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
            }
            binding.lblMyLifeStyle.visibility = View.VISIBLE
            // The request is posted only when both ids are present. Without them the lifestyle
            // label is hidden, because nothing will fill that section.
            if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                dashboardViewModel.myHealthRequestModel.postValue(data)
                binding.lblMyLifeStyle.visibility = View.VISIBLE
            } else
                binding.lblMyLifeStyle.visibility = View.GONE

        } else if (scoreResponseModel == null && prefHelper.isWellbeingScoreAvailable) {
            binding.lblWellbeingScore.visibility = View.VISIBLE
            binding.lblWellbeingScoreDesc.visibility = View.VISIBLE
            // The posted value carries no data and only asks for the wellbeing score to be
            // reloaded.
            dashboardViewModel.wellbeingScoreResponse.postValue(null)
        }

        binding.txtHHSStateInactive.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("wellness", "click-text", "hhs_haBooking", null)

            // The policy list is observed only after this click, so its observer does not react
            // before the user asks for it.
            dashboardViewModel.policyResponse.postValue(null)
            dashboardViewModel.policyListData.observe(
                viewLifecycleOwner,
                policyListObserver
            )
        }
    }

    private fun setMyHealthData(data: MyHealthResponseModel) {
        // Returns before caching, so a response that arrives while the fragment is hidden is not
        // kept, and initMyHealth will request it again.
        if(!isVisible)
            return
        if (data != null) {
            this.myHealthResponseModel = data
        }
        binding.cardLifeStyleScore.visibility = View.GONE
        // With no stored Aktivo user id, the Aktivo user is requested when online; offline, the
        // no-permission view is shown instead.
        if (PrefHelper(ActivHealthApplication.getInstance()).aktivoUserId == null) {
            if (Utilities.isOnline(ActivHealthApplication.getInstance()))
                dashboardViewModel.aktivoUserResponseModel.postValue(null)
            else
                binding.vwLifeStyleNoPermission.visibility = View.VISIBLE

        } else
            binding.vwLifeStyleNoPermission.visibility = View.GONE
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.pbHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        // Must run before the visibility changes below so the transition captures and animates
        // them.
        TransitionManager.beginDelayedTransition(binding.container)

        binding.cardHHS.visibility = View.VISIBLE
        binding.lblMyHeart.visibility = View.VISIBLE
        binding.cardHHS.visibility = View.VISIBLE
        binding.noDataLifeStyle.visibility = View.GONE
        binding.container.visibility = View.VISIBLE

        // A code of 1 means success. Any other code takes the error branch, which hides the health
        // sections.
        if (data.code == 1) {

            binding.containerAgeFA.visibility = View.VISIBLE

            // Keeps lblMyLifeStyle below the wellbeing-score error while that error is shown.
            if (binding.errorScore.visibility == View.VISIBLE) {
                val set = ConstraintSet()
                set.clone(binding.dataContainer)
                set.connect(
                    R.id.lblMyLifeStyle,
                    ConstraintSet.TOP,
                    R.id.errorScore, ConstraintSet.BOTTOM
                )
                set.applyTo(binding.dataContainer)
            }

            // Missing actual or active age values are passed as empty strings, not null.
            if (data.data.activeAgeObj != null)
                setActiveAgeData(
                    data.data.activeAgeObj.actualage ?: "",
                    data.data.activeAgeObj.activeage ?: ""
                )
            else {

                // The label backgrounds must be GradientDrawable, or the cast throws.
                val drawable: GradientDrawable = binding.lblActivAgeScore.background as GradientDrawable
                val drawableActive: GradientDrawable = binding.lblActivAgeDesc.background as GradientDrawable
                binding.lblActivAgeScore.text = "-"
                drawable.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state);
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.black
                    )
                )
                drawableActive.setColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state);
                binding.lblActivAgeDesc.text = getString(R.string.take_questionnaire)
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        activity?.applicationContext!!,
                        R.color.black
                    )
                )

                // The observer is attached first, then the path is posted before the request
                // trigger. postValue dispatches on the main thread in posting order.
                binding.cardActivAge.setOnClickListener {
                    dashboardViewModel.dentalConsultationData.observe(
                        this@DiscoverFragment,
                        activeAgeWLObserver
                    )
                    dashboardViewModel.path.postValue("ActiveAge")
                    dashboardViewModel.dentalCounsultationResponse.postValue(null)

                }
            }
            binding.cardHHS.visibility = View.VISIBLE
            binding.lblMyHeart.visibility = View.VISIBLE

            if (data.data.ehrObj != null) {
                setMyHealthEHR(data.data.ehrObj)
            } else {
                setNoDataViewEHR()
            }
            /*Set Fitness data*/
            if (data.data.faObj != null) {
                binding.cardFA.visibility = View.VISIBLE


                setMyHealthFA(data.data.faObj)
            } else {
                binding.cardFA.visibility = View.GONE
            }/*Set HHS Data*/
            // With an HHS object the active state is shown. Without one, setHSSInActive shows the
            // inactive state, whose text starts the policy-list flow.
            if (data.data.hhsObj != null) {
                binding.txtHHSStateInactive.visibility = View.GONE
                binding.txtHHSState.visibility = View.VISIBLE
                setMyHealthHHS(data.data.hhsObj)


            } else {
                setHSSInActive()
            }

        } else { //Error response received
            binding.noDataLifeStyle.visibility = View.GONE
            binding.lblMyLifeStyle.visibility = View.GONE
            binding.lblHealthRecords.visibility = View.GONE
            binding.shimmerFA.hhsMainContainer.visibility = View.GONE
            binding.includeNoData.cardvwNoData.visibility = View.GONE
            binding.rvHealthRecords.visibility = View.GONE
            binding.cardFA.visibility = View.GONE
            binding.lblMyHeart.visibility = View.GONE
            binding.cardHHS.visibility = View.GONE
            binding.noEhrPresent.visibility = View.GONE
        }
    }

    fun getFormattedDate(date_str: String): Date? {
        var d: Date? = null
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            // Only the literal "+05:30" suffix is removed. The pattern has no zone field, so the
            // remaining wall-clock time is read in the device's default time zone.
            val dataTemp = date_str.replace("+05:30","")
            val expectedOutputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            // Formats the parsed value and parses it back, giving a Date at whole-second
            // precision. Any parse failure is caught, so callers get null instead of an exception.
            d = expectedOutputFormat.parse(expectedOutputFormat.format(sdf.parse(dataTemp)!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return d
    }


}
