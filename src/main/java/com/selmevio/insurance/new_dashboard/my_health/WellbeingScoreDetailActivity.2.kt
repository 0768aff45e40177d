package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation,
        CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    private lateinit var prefHelper: PrefHelper

    private val mGAUtils = GAUtils()
    var scoreResponseModel: WellbeingScoreResponseModel? = null
    var mRefreshRecommendation = false

    var selectedModule: String = "Score"

    var faqShown: String = "with"

    var mAktivoData: AktivoData? = null

    var mAktivoYesterdayData: AktivoData? = null

    // Set up together with the remaining properties when the activity is constructed
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int

    var selectedDayQuery: String

    var selectedAktivoSection: String

    private val dashboardViewModel: DashboardViewModel by inject()

    private val policyListObserver: Observer<Resource<PolicyList>>

    override fun onFAQClick() {
        // Only "with" and "w/o" refresh a list. Any other value does nothing.
        when (faqShown) {
            "with" -> {
                binding.rvScoreFAQ.adapter?.notifyDataSetChanged()
            }
            "w/o" -> {
                binding.rvNoScoreFAQ.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onTakeActivAge() {
        val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
        analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().getWELLBEING_SCORE(),
            mGAUtils.Action().getYOUR_SCORE(),
            mGAUtils.Label().getTAKE_TEST_NOW(), null
        )
        val input = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH)
        val currentDate = Date()
        try {
            val d = input.parse(prefHelper.createdAt)
            // The current time is formatted and parsed back so that it has the same whole-second
            // precision as createdAt. A createdAt later than now shows the future-date dialog
            // instead of opening ActiveAgeActivity.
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

    override fun onBookHA() {
        if (Utilities.isOnline(this)) {
            val analyticsClass = ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                mGAUtils.Category().getWELLBEING_SCORE(),
                mGAUtils.Action().getYOUR_SCORE(),
                mGAUtils.Label().getBOOK_NOW(), null
            )

            // LiveData ignores a repeat registration of the same observer with the same owner, so
            // repeated taps do not add duplicate callbacks.
            dashboardViewModel.policyListData.observe(this, policyListObserver)
            // The observer is attached before this value is posted.
            dashboardViewModel.policyResponse.postValue(null)
        } else {
            showNoInternetSnack()
        }
    }

    override fun onRecommendationClick(
        msg: String,
        thumbnail: String,
        view: View,
        unqid: String,
        queryId: String,
        isRead: Boolean
    ) {
        if (Utilities.isOnline(this)) {
            // "desc" must match the shared element's transition name in the target layout, or the
            // transition animation will not run.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                view,
                "desc"
            )

            val intent = Intent(this, WellbeingRecommendationDetailActivity::class.java)
            // These extra keys must match, spelling included, the keys that
            // WellbeingRecommendationDetailActivity reads.
            intent.putExtra("wellbeingRecommendatioMessage", msg)
            intent.putExtra("wellbeingRecommendationThumbnail", thumbnail)

            // The read request and the refresh flag are set only when isRead is true. The detail
            // screen opens in either case.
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
            // When offline, no screen is opened and no read request is posted.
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

}
