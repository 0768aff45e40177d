package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentWellnessBinding
import com.selmevio.insurance.models.HealthRecordResponseNew
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendationDetailActivity
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation,
    SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {
    private var _binding: FragmentWellnessBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so this is only usable while _binding
     * holds a view binding.
     */
    private val binding get() = _binding!!


    private var showData = ""
    private var selectedHeader = ""
    private var showSelectedTab = 0
    private val healthPost = arrayListOf<BlogPost>()
    private val post = arrayListOf<BlogPost>()
    private lateinit var rvData: RecyclerView
    private lateinit var lifestyleCache: ArrayList<MentalHealthEntity>
    private lateinit var fitnessCache: ArrayList<MentalHealthEntity>
    private lateinit var nutritionCache: ArrayList<MentalHealthEntity>
    var healthRecordData: ArrayList<HealthRecordResponseNew.SubCard> = arrayListOf()
    var healthRecordHalfData: ArrayList<HealthRecordResponseNew.SubCard> = arrayListOf()
    var policyNo: ArrayList<String> = arrayListOf()
    var memberIdList: ArrayList<String> = arrayListOf()
    private var isLoading = false
    private var page = 0
    private lateinit var fitnessAdapter: FitnessAdapter

    var scoreResponseModel: WellbeingScoreResponseModel? = null
    var myHealthResponseModel: MyHealthResponseModel? = null
    var mRefreshRecommendation = false

    val prefHelper by lazy { PrefHelper(activity as Activity) }

    private fun showError(message: String, type: String) {

        // An "Unauthorised" message only opens the session-expired dialog and returns, so refresh,
        // isLoading and both progress bars are left as they were.
        if (message == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
            return
        }

        stopRefreshing()
        isLoading = false
        binding.progressBar.visibility = View.GONE
        binding.pbData.visibility = View.GONE
        // When page is 2, a failed load falls back to the cached blog list for the current
        // showData and selectedHeader.
        if (page == 2) {
            Log.e("BLOG", "blog error get cached data")
            setCacheData(showData, selectedHeader)
        }
        // The type names which section's UI to reset; any other type only gets the common reset
        // above.
        when (type) {
            "policy_list", "haBooking" -> {
                // Only these types and the click-to-call ones dismiss the progress dialog, so
                // callers that show it for other types must dismiss it themselves.
                DialogUtility.dismissProgressDialog()
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "ehrRecords" -> {
                binding.pbHealthRecords.visibility = View.GONE
            }
            "wellbeing_score" -> {
                showErrroScore()
            }
            "my_health" -> {
                showErrorMyHealth()
                binding.noDataLifeStyle.visibility = View.GONE
            }
            "faScore" -> {
                binding.shimmerFA.hhsMainContainer.visibility = View.GONE
            }
            "quotient", "hcm" -> {
                Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
            "fitpass","Mfine" -> {
                Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG).show()
            }
            "dhaBooking" -> {
                // Unlike the other types, the server message itself is shown here instead of the
                // generic failure text.
                val snackbar =
                    Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
            "clickToCallUserInfo", "dass" -> {
                DialogUtility.dismissProgressDialog()
                val snackbar =
                    Snackbar.make(binding.container, getString(R.string.error_api_fail), Snackbar.LENGTH_LONG)
                snackbar.action(
                    getString(R.string.ok),
                    R.color.orangeIndicator
                ) { snackbar.dismiss() }
                snackbar.show()
            }
        }
    }

    private fun stopRefreshing() {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setFitnessCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        fitnessCache.clear()
        // When b is true, data must be non-null, because data!! throws otherwise; its posts
        // replace post and the error label is shown. When b is false, post is emptied and the
        // label is hidden.
        if (b) {
            if (post.size > 0) {
                post.clear()
            }
            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        // The list always ends with a tips header (type 2) and one content row: 4 when showData is
        // exactly "video", 3 for any other value, null included, since equals on a null String?
        // returns false.
        fitnessCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.fitness_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            fitnessCache.add(MentalHealthEntity(4, null, null, null, null))
        } else fitnessCache.add(MentalHealthEntity(3, null, null, null, null))
        // activity!! throws if the fragment is detached, and a new adapter is built on every call,
        // which resets the list's adapter.
        fitnessAdapter = FitnessAdapter(activity!!, fitnessCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    private fun setNutritionCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        nutritionCache.clear()
        if (b) {
            if (post.size > 0) {
                post.clear()
            }

            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        // The three care-yourself rows (types 0, 7, 8) come first, and only when mapped features
        // exist and coaching or fitpass is active; otherwise nutrition shows just the tips rows.
        if (prefHelper.mappedFeatures != null) {
            val mappedFeatures = prefHelper.mappedFeatures
            if (mappedFeatures.hS_WELLNESS_COACHING.isISACTIVE
                || mappedFeatures.fitpass.isISACTIVE
            ) {
                nutritionCache.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                nutritionCache.add(MentalHealthEntity(7, null, null, null, null))
                nutritionCache.add(MentalHealthEntity(8, null, null, null, null))
            }
        }
        nutritionCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.nutrition_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            nutritionCache.add(MentalHealthEntity(4, null, null, null, null))
        } else nutritionCache.add(MentalHealthEntity(3, null, null, null, null))
        fitnessAdapter = FitnessAdapter(activity!!, nutritionCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    private fun setLifeStyleCacheData(showData: String?, data: BlogResponse?, b: Boolean) {
        lifestyleCache.clear()
        if (b) {
            if (post.size > 0) {
                post.clear()
            }

            for (blog in data!!.data.posts) {
                post.add(blog)
            }
            showErrorState()
        } else {
            post.clear()
            binding.run {
                if (lblErrorState != null) {
                    lblErrorState.visibility = View.GONE
                }
            }
        }
        lifestyleCache.add(
            MentalHealthEntity(
                2,
                getString(R.string.lifestyle_tips),
                null,
                null,
                null
            )
        )
        if (showData.equals("video")) {
            lifestyleCache.add(MentalHealthEntity(4, null, null, null, null))
        } else lifestyleCache.add(MentalHealthEntity(3, null, null, null, null))
        fitnessAdapter = FitnessAdapter(activity!!, lifestyleCache, showSelectedTab, healthPost, post, this)
        rvData.adapter = fitnessAdapter
    }

    private fun showErrorDesc() {
        Log.e("BLOG", "In Error desc")
        binding.cardError.visibility = View.VISIBLE
        // The title and description depend on connectivity at the moment of the error, not at the
        // moment of the request.
        if (Utilities.isOnline(activity!!.applicationContext)) {
            binding.lblErrorTitle.text = getString(R.string.error_title)
            binding.lblErrorDesc.text = getString(R.string.error_desc)
        } else {
            binding.lblErrorTitle.text = getString(R.string.no_internet_title)
            binding.lblErrorDesc.text = getString(R.string.no_internet_desc)
        }
    }

    private fun showErrorState() {
        binding.run {
            if (lblErrorState != null) {
                lblErrorState.visibility = View.VISIBLE
                // The label text is chosen by connectivity: no-internet text when offline, the
                // generic failure text otherwise.
                if (Utilities.isOnline(activity!!.applicationContext)) {
                    lblErrorState.text = getString(R.string.fail_to_load)
                } else {
                    lblErrorState.text = getString(R.string.fail_load_no_internet)
                }

                // hide the error label again after a few seconds
                Handler().postDelayed({
                    if (isVisible) {
                        binding.lblErrorState.visibility = View.GONE
                    }
                }, 8000)
            }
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
        if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
            // compat is null without an activity, and toBundle() then passes null, so the detail
            // screen opens without the shared-element transition. The name "desc" must match the
            // transition name used in the target screen.
            val compat = activity?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(it, view, "desc")
            }
            activity?.let {
                val intent = Intent(it, WellbeingRecommendationDetailActivity::class.java)
                intent.putExtra("msg", msg)
                intent.putExtra("thumbnail", thumbnail)
                intent.putExtra("isRead", isRead)
                intent.putExtra("unqid", unqid)
                intent.putExtra("queryId", queryId)
                // A negative request code means no result is delivered to onActivityResult, and
                // the activity is started from the host activity, not from this fragment.
                it.startActivityForResult(intent, -1, compat?.toBundle())
            }
        } else {
            // When offline, nothing opens and only a dismissible no-internet snackbar is shown.
            val snackbar =
                Snackbar.make(binding.container, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }

}
