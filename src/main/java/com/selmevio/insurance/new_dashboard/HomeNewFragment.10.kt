package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.ClickToCallUserInfoResponse
import com.selmevio.insurance.new_dashboard.model.TopActionDashboardResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreFAQDataProvider
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import kotlin.math.roundToInt

// Home dashboard screen: observers for wellbeing score, product benefits,
// click-to-call user info and top actions, plus the helpers that render those results.
class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener , YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener, CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding
    private var tabSelectedBenefit = "wellness"
    lateinit var prefHelper: PrefHelper
    private lateinit var listProductBenefits: ArrayList<ProductBenefit>

    private fun topActionObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setTopActionData(resource.data as TopActionDashboardResponse?)
            }
            Status.LOADING -> {
                binding.progressBarTopAction.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                // An ERROR resource must carry a non-null message, or this line throws.
                showError(resource.message!!, "top_action")
            }
        }
    }

    private fun setTopActionData(data: TopActionDashboardResponse?) {
        // The progress bar is hidden before any check, so it also clears when the response is null
        // or the code is not 1.
        binding.progressBarTopAction.visibility = View.GONE
        if (data != null) {
            if (data.code == 1) {
                if (data.data != null) {
                    // A null or empty action list neither shows the container nor calls
                    // setTopActionError, so the section keeps its previous state.
                    if (data.data.actionItemDto != null && data.data.actionItemDto.size > 0) {
                        // cache the response
                        if (CacheManager.addTopActionDasboard(data)) {
                            activity!!.isFinishing
                        }
                        binding.containerTopAction.visibility = View.VISIBLE
                        WellbeingScoreFAQDataProvider.getInstance().setTopAction(data.data.actionItemDto)
                        Log.e("SIZE", "outside"+ WellbeingScoreFAQDataProvider.getInstance().topAction.size.toString())
                        // These shared lists are replaced with empty ones and the error list is
                        // cleared before the new adapter is attached, so entries from an earlier
                        // response are not kept.
                        setActionItemDuplicate(arrayListOf<ActionItemDto>())
                        setActionItemDuplicateLast(ArrayList())
                        setActionItemDuplicateForTwelve(ArrayList())
                        setActionItemDuplicateAboveTwelve(ArrayList())
                        setTopActionPageData(ArrayList<TopActionPageData>())
                        getListTopActionError().clear()
                        val manager: RecyclerView.LayoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        binding.recyclerTopAction.layoutManager = manager
                        binding.recyclerTopAction.adapter = TopActionDashboardAdapter(activity!!,
                            data.data.actionItemDto,this@HomeNewFragment, this@HomeNewFragment
                        )
                    }
                }
                else {
                    setTopActionError()
                }
            }
            else {
                setTopActionError()
            }
        }
        else {
            setTopActionError()
        }
    }

    private fun clickToCallUserInfoDataObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setClickToCallUserData(resource.data as ClickToCallUserInfoResponse?)
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(activity!!, "Loading....")
            }
            Status.ERROR -> {
                showError(resource.message!!, "clickToCallUserInfo")
            }
        }
    }

    private fun setClickToCallUserData(data: ClickToCallUserInfoResponse?) {
        // The dialog shown during LOADING is dismissed first, on every success path, including a
        // null response.
        DialogUtility.dismissProgressDialog()
        if (data != null) {
            if (data.code == 1 ) {
                if (data.data != null) {
                    // If the fragment has no activity at this point, nothing is launched.
                    activity?.let { currentActivity ->
                        val intent = Intent(
                            currentActivity,
                            BookAppointmentMDPWelcomCureActivity::class.java
                        ).clickToCallUserDataAction(
                            data
                        )
                        if (Build.VERSION.SDK_INT >= 16) {
                            currentActivity.startActivityForResult(intent, -1, null)
                        } else {
                            currentActivity.startActivityForResult(intent, -1)
                        }
                    }
                }


            }
        }
    }

    private fun setProductBenefitData(data: ProductBenefitResponse?) {
        if (data != null) {
            if (data.code == 1 ) {
                if (data.data.size >0) {
                    binding.containerBenefits.visibility = View.VISIBLE
                    binding.recylerBenefits.visibility = View.GONE
                    binding.viewPagerBenefit.visibility = View.VISIBLE
                    binding.tabLayoutBenefit.visibility = View.VISIBLE
                    for (i in 0 until data.data.size){
                        // Items are appended to listProductBenefits rather than replacing it, so
                        // each successful response adds to what the list already holds.
                        listProductBenefits.add(data.data[i])
                    }
                    binding.recylerBenefits.adapter?.notifyDataSetChanged()
                    // The product tab is only redrawn when it is the one selected. The default tab
                    // is "wellness".
                    if (tabSelectedBenefit == "product") {
                        setProductBenefitData()
                    }
                }

            }
        }
    }

    private fun productBenefitObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setProductBenefitData(resource.data as ProductBenefitResponse?)
            }
            Status.LOADING -> {
                showLoading("product_benefit")
            }
            Status.ERROR -> {
                showError(resource.message!!, "product_benefit")
            }
        }
    }

    private fun wellbeingScoreObserver(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A success with code other than 1, or with null data, is shown as the "not
                // generated" state rather than as a failure.
                if (resource.data != null && (resource.data as WellbeingScoreResponseModel).code == 1 && (resource.data as WellbeingScoreResponseModel).data != null) {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    if (CacheManager.addWellbeingScore(resource.data as WellbeingScoreResponseModel)) {
                        activity!!.isFinishing
                    }
                    val wellbeingScore = (resource.data as WellbeingScoreResponseModel).data.score
                    val fullPotentialScore = wellbeingScore.fullPotential
                    val yourScore = wellbeingScore.yourScore
                    val peerScore = wellbeingScore.peerScore
                    Log.e("webview link", "before" + Utilities.getReplaceString((resource.data as WellbeingScoreResponseModel).data.webviewLink))

                    val hashMapOthers = HashMap<String, Any>()
                    // The raw, unrounded score is sent here. For example, 72.6 is sent as 72.6,
                    // while the screen shows 73%.
                    hashMapOthers["WellbeingScore"] = yourScore

                    sendUserInfoUpshot(hashMapOthers)
                    // All three scores at exactly zero are treated as "not computed yet": callHss
                    // runs and no 0% is shown.
                    if (fullPotentialScore == 0.0 && yourScore == 0.0 && peerScore == 0.0) {
                        callHss()
                    } else {
                        binding.containerWellbeingLoading.visibility = View.GONE
                        binding.txtWellbeingScore.visibility = View.VISIBLE
                        // The rounded score is stored so later LOADING and ERROR states can show
                        // it. roundToInt rounds ties upward, so 72.5 becomes "73" and 72.4 becomes
                        // "72".
                        prefHelper.wellbeingScore = yourScore.roundToInt().toString()
                        binding.txtWellbeingScore.text = "${yourScore.roundToInt().toString()}%"
                    }
                } else {
                    binding.containerWellbeingLoading.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.VISIBLE
                    binding.containerYourScore.visibility = View.GONE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.txtWellbeingBottomText.visibility = View.GONE
                }
            }
            Status.LOADING -> {
                // A null stored score means nothing has been shown before, so the spinner appears.
                // Otherwise the last stored value stays on screen while the new request loads.
                if (prefHelper.wellbeingScore == null) {
                    binding.containerWellbeingLoading.visibility = View.VISIBLE
                    binding.txtWellbeingScore.visibility = View.GONE
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                } else {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    binding.txtWellbeingScore.text = "${prefHelper.wellbeingScore.toString()}%"
                }
            }
            Status.ERROR -> {
                binding.containerWellbeingLoading.visibility = View.GONE
                // The failure panel appears only when no score was ever stored. Otherwise the
                // error is hidden behind the last known score.
                if (prefHelper.wellbeingScore == null) {
                    binding.containerWellbeingFailure.visibility = View.VISIBLE
                    binding.containerYourScore.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                } else {
                    binding.containerYourScore.visibility = View.VISIBLE
                    binding.containerWellbeingFailure.visibility = View.GONE
                    binding.containerWellbeingNotGenerated.visibility = View.GONE
                    binding.txtWellbeingScore.text = "${prefHelper.wellbeingScore.toString()}%"
                }
            }
        }
    }
}
