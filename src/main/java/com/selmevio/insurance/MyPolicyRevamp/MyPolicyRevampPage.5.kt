package com.selmevio.insurance.MyPolicyRevamp

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.new_claims.OlderClaimsResponse
import com.selmevio.insurance.new_dashboard.setPolicyListApiCall
import com.selmevio.insurance.new_dashboard.repository.MyPolicyClaimsAdapter
import com.selmevio.insurance.utils.Utilities

// This file shows part of the class MyPolicyRevampPage. This part fills the policy list
// and the older claims list, and handles scrolling and clicks on the policy views.
// Members declared in other parts that this part uses:
//   fun getPrefHelper(): PrefHelper
//   fun getPolicyNumberValue(): String
//   fun isScrollDocTab(): Boolean
//   fun setScrollDocTab(isScrollDocTab: Boolean)
//   fun setEndorsementTab(isEndorsementTab: Boolean)
//   fun showAndHideDropDownView(showHide: Boolean)
//   fun callApiAfterPolicyListResponse()
//   fun getSelectedPositionData(visiblePosition: Int?, data: ArrayList<PolicyDataClass>?)
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener,
    DownloadDocument, ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    private lateinit var binding: FragmentMyPolicyRevampPageBinding

    private var pastClaimAdapter: PastClaimAdapter? = null
    private var policyData: ArrayList<PolicyDataClass>? = null
    private var renewDatePolicyData: ArrayList<PolicyData>? = null
    private var isDropDown = false
    private var policyNumberValue = ""
    private var isScrollDocTab = false

    private fun setMyPoliciesData(
        data: ArrayList<PolicyDataClass>?,
        policyDataArray: ArrayList<PolicyData>?
    ) {
        policyData = data
        setPolicyListApiCall(true)
        renewDatePolicyData = policyDataArray
        if (Utilities.isOnline(requireActivity()) && !prefHelper.getCorporateUser()) callApiAfterPolicyListResponse()
        binding.myPolicyRecylerView.adapter = activity?.let {
            if (data != null && policyDataArray != null) MyPolicyClaimsAdapter(
                it,
                data,
                this,
                policyDataArray
            ) else
                null
        }
        // The snap helper attached below throws if the list already has a fling listener, so
        // clearing it lets this method run again on the same list.
        binding.myPolicyRecylerView.onFlingListener = null
        binding.myPoliciesShimmer.visibility = View.GONE
        binding.myPolicyRecylerView.visibility = View.VISIBLE
        // Corporate users see the first policy's plan summary; null fields show as empty text.
        if (prefHelper.getCorporateUser() == true) {
            binding.planName.text = data?.get(0)?.product ?: ""
            binding.termValue.text = data?.get(0)?.policyTenure ?: ""
            binding.sumInsuredValue.text = data?.get(0)?.sumInsured ?: ""
            binding.planLayout.visibility = View.VISIBLE
            binding.planDetailsText.visibility = View.VISIBLE
        }
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.myPolicyRecylerView)


        // From here on data must be non-null; a null list throws at this point. The pager
        // indicator and drop-down are only set up when there is more than one policy.
        if (data!!.size > 1) {
            binding.indicatorr.attachToRecyclerView(binding.myPolicyRecylerView, snapHelper)
            binding.indicatorr.visibility = View.VISIBLE

            // Past 1000 px of scroll the drop-down bar shows only while isDropDown is true.
            // Scrolling back above that hides it and resets isDropDown to true.
            binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY > 1000) {
                    if (isDropDown) {
                        binding.policyDetailsDropDownView.visibility = View.VISIBLE
                    }
                } else {
                    isDropDown = true
                    binding.policyDetailsDropDownView.visibility = View.GONE
                }
            }

            // Each click flips isDropDown, and the drop-down opens when the flag was true before
            // the click.
            binding.policyDetailsDropDownView.setOnClickListener {
                if (isDropDown) {
                    isDropDown = false
                    showAndHideDropDownView(true)
                } else {
                    isDropDown = true
                    showAndHideDropDownView(false)
                }
            }
            binding.policNumber.text = data[0].policyNumber
            binding.policyName.text = data[0].product
            binding.policyDetailsDropDownRecyclerView.adapter = activity?.let {
                PolicyDetailsDropDownAdapter(
                    requireActivity(),
                    data,
                    this
                )
            }
        } else {
            binding.indicatorr.visibility = View.GONE
        }



        // Corporate users get no initial selection and no scroll tracking; only non-corporate
        // users start on policy 0.
        if (prefHelper.getCorporateUser() != true) {
            getSelectedPositionData(0, data)
            binding.myPolicyRecylerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // The list's layout manager must be a LinearLayoutManager, or the cast fails when
                // this listener is created.
                val llm: LinearLayoutManager = binding.myPolicyRecylerView.layoutManager as LinearLayoutManager
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            val centerView = snapHelper.findSnapView(llm)
                            val pos = centerView?.let { llm.getPosition(it) }
                            // Both tab flags are cleared whenever scrolling settles, even if the
                            // snapped policy is unchanged.
                            setScrollDocTab(false)
                            setEndorsementTab(false)
                            Log.i("zzz", "Snapped Item Position: isScrollDocTab = ${isScrollDocTab()}")
                            Log.e("Snapped Item Position:", "" + pos)
                            // The snapped position is checked against the list bounds before it
                            // indexes data.
                            if (pos != null && pos <= data.size - 1) {
                                // Data is reloaded only when the snapped card is a different
                                // policy from the current one, so settling on the same card does
                                // not repeat the call.
                                if (!getPolicyNumberValue().equals(data?.get(pos)?.policyNumber)) {
                                    getSelectedPositionData(pos, data)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun setOlderClaimsData(data: OlderClaimsResponse?) {
        // The adapter is replaced only for code 1 with a non-empty list, otherwise the previous
        // adapter stays.
        if (data != null && data.code == 1 && data.data != null && data.data.isNotEmpty()) {
            pastClaimAdapter =
                PastClaimAdapter(requireActivity(), data.data, data.data, this@MyPolicyRevampPage)
            // The past claims are narrowed to the current policy number before the list is shown.
            pastClaimAdapter!!.filter?.filter(policyNumberValue)
            binding.pastClaimsLayout.ClaimRecyclerView.adapter = pastClaimAdapter
        }
    }

}
