package com.selmevio.insurance.MyPolicyRevamp

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.models.PolicyDetailResponse
import java.util.ArrayList

@SuppressLint("NewApi")
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    private var isDropDown = false
    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private var policyData = ArrayList<PolicyDataClass>()

    private var viewAll = ""
    private var edit = ""
    private var policyExpired = ""

    private var policyNumberValue = ""

    /**
     * Needs binding initialised and the fragment attached, because requireActivity throws
     * otherwise. It resets only the views it touches for the newly passed response.
     */
    fun setPolicyDetails(policyDetailsResponse: PolicyDetailResponse) {

        val mChipListProposer = ArrayList<ChipModelClass>()
        val mChipListMembers = ArrayList<ChipModelClass>()

        var isMember = false
        var isProposer = false
        var MemberId: String? = "";

        // With no insured rows, both chip lists stay empty and both sections are hidden below. The
        // view-all text is left as it was.
        if (policyDetailsResponse.data.response.insuredDetail != null && policyDetailsResponse.data.response.insuredDetail.size != 0) {
            for (obj in policyDetailsResponse.data.response.insuredDetail) {
                val chipModelClass = ChipModelClass(
                    obj.fullName ?: "",
                    false,
                    "",
                    obj.memberId ?: ""
                )
                // The comparison is case-insensitive. Every relation other than "self" goes to the
                // members list.
                if (obj.vchRelation.lowercase() == "self") {
                    mChipListProposer.add(chipModelClass)
                } else {
                    mChipListMembers.add(chipModelClass)
                }
            }
            // An expired policy skips the user match entirely, so isProposer and isMember stay
            // false and the link always keeps the view-all label.
            if (policyExpired.lowercase() == "yes") {
                binding.policyDetailsLayout.viewAll.text = viewAll
            } else {
                // The logged-in user is matched to an insured person by mobile number and date of birth
                val mMobileNumber = prefHelper.mobileNumber ?: ""
                val mDOB = prefHelper.dob ?: ""
                // These are filtered lists, not counts. A row matches only when both mobile number
                // and date of birth equal the stored values exactly as strings, so a format
                // difference means no match.
                val mobileNumberMatchingCount =
                    policyDetailsResponse.data.response.insuredDetail.filter {
                        (it.mobilePhone == mMobileNumber) && (it.dateOfBirth == mDOB) && (it.vchRelation.toString()
                            .lowercase() == "self")
                    }
                val mobileNumberNotMatchingCount =
                    policyDetailsResponse.data.response.insuredDetail.filter {
                        (it.mobilePhone == mMobileNumber) && (it.dateOfBirth == mDOB) && (it.vchRelation.toString()
                            .lowercase() != "self")
                    }
                // A match as the self-relation insured takes priority over a match as another
                // member, even when both lists are non-empty.
                if (mobileNumberMatchingCount.size > 0) {
                    isProposer = true;
                    binding.policyDetailsLayout.viewAll.text = edit
                } else if (mobileNumberNotMatchingCount.size > 0) {
                    isMember = true;
                    // If several non-self insured rows match, only the first one's memberId is
                    // passed on.
                    MemberId = mobileNumberNotMatchingCount.get(0).memberId;
                    binding.policyDetailsLayout.viewAll.text = edit
                } else {
                    binding.policyDetailsLayout.viewAll.text = viewAll;
                }
            }
        }
        if (mChipListProposer.size > 0) {
            binding.policyDetailsLayout.proposerRecyclerView.visibility = View.VISIBLE
            binding.policyDetailsLayout.proposerRecyclerView.adapter = ChipAdapter(
                requireActivity(), mChipListProposer,
                policyNumberValue, "Proposer"
            )
        } else
            binding.policyDetailsLayout.proposerRecyclerView.visibility = View.GONE
        if (mChipListMembers.size != 0) {
            binding.policyDetailsLayout.membersRecyclerview.visibility = View.VISIBLE
            binding.policyDetailsLayout.members.visibility = View.VISIBLE
            binding.policyDetailsLayout.membersRecyclerview.adapter = ChipAdapter(
                requireActivity(), mChipListMembers,
                policyNumberValue, "Member"
            )
        } else {
            binding.policyDetailsLayout.membersRecyclerview.visibility = View.GONE
            binding.policyDetailsLayout.members.visibility = View.GONE
        }
        binding.policyDetailsLayout.shimmer.visibility = View.GONE
        binding.policyDetailsLayout.policyDetailsLayout.visibility = View.VISIBLE
        // At most one nominee is shown, as a single chip carrying the relationship.
        if (policyDetailsResponse.data.response.policyDetail.vchNominee != null && policyDetailsResponse.data.response.policyDetail.vchNominee.length > 0) {
            val mChipListNominee = ArrayList<ChipModelClass>()
            mChipListNominee.add(
                ChipModelClass(policyDetailsResponse.data.response.policyDetail.vchNominee
                    ?: "",
                    false,
                    policyDetailsResponse.data.response.policyDetail.relationship ?: "",
                    ""
                )
            )
            binding.policyDetailsLayout.nomineeRecyclerview.visibility = View.VISIBLE
            binding.policyDetailsLayout.nominee.visibility = View.VISIBLE
            binding.policyDetailsLayout.nomineeRecyclerview.adapter = ChipAdapter(
                requireActivity(), mChipListNominee,
                policyNumberValue, "Nominee"
            )
            binding.policyDetailsLayout.addNomineeLayout.visibility = View.GONE
        } else {
            binding.policyDetailsLayout.nomineeRecyclerview.visibility = View.GONE
            // The add-nominee option appears only when policyExpired is exactly "no" (any case)
            // and the user matched as proposer. Any other value, including empty, hides it.
            if (policyExpired.lowercase() == "no" && isProposer) {
                binding.policyDetailsLayout.nominee.visibility = View.VISIBLE
                binding.policyDetailsLayout.addNomineeLayout.visibility = View.VISIBLE

                binding.policyDetailsLayout.addNomineeLayout.setOnClickListener {
                    var intent = Intent(this@MyPolicyRevampPage.activity, PolicyDetailsActivityNew::class.java)
                    intent.putExtra("policyNumber", policyNumberValue)
                    intent.putExtra("type", "Nominee")
                    intent.putExtra("memberId", MemberId)
                    intent.putExtra("isExpired", policyExpired)
                    intent.putExtra("isProposer", isProposer)
                    activity?.startActivity(intent)
                }
            }
        }
        val mPlanList = ArrayList<PlanDetailsModel>()
        // The plan list always holds exactly one entry, with missing fields shown as empty
        // strings.
        mPlanList.add(PlanDetailsModel(policyDetailsResponse.data.response.policyDetail.plan ?: "",
            policyDetailsResponse.data.response.policyDetail.sumInsured
                ?: "",
            policyDetailsResponse.data.response.policyDetail.annualPremium
                ?: "",
            policyDetailsResponse.data.response.policyDetail.tenure ?: ""))
        // If the fragment is detached, the adapter becomes null and the plan list shows nothing.
        binding.policyDetailsLayout.planDetailsRecyclerview.adapter = activity?.let {
            PlanDetailsAdapter(
                it, mPlanList
            )
        }

        // Reassigned on every call, so the intent reflects the latest match result.
        binding.policyDetailsLayout.viewAll.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "module_endorsment",
                "screen_my_policy_who's_covered",
                "text_link_view_all",
                null,
            )
            val intent = Intent(requireActivity(), PolicyDetailsActivityNew::class.java)
            intent.putExtra("isMember", isMember)
            intent.putExtra("memberId", MemberId)
            intent.putExtra("policyNumber", policyNumberValue)
            intent.putExtra("isExpired", policyExpired)
            intent.putExtra("isProposer", isProposer)
            startActivity(intent)
        }
    }

    override fun selectedPolicy(
        policyNumber: String,
        isShowRenew: Boolean,
        policyName: String,
        position: Int,
        planName: String
    ) {
        isDropDown = true
        // Stored before getSelectedPositionData runs, so anything built from policyNumberValue
        // after this point carries the newly selected policy.
        policyNumberValue = policyNumber
        binding.policyDetailsDropDownRecyclerView.visibility = View.GONE
        binding.viewOpacity.visibility = View.GONE
        binding.closeDropDown.visibility = View.GONE
        binding.dropDown.setImageDrawable(
            requireActivity().getDrawable(R.drawable.ic_aktivo_drop_down)
        )
        binding.policyDetailsDropDownView.visibility = View.VISIBLE
        binding.policyName.text = policyName
        binding.policNumber.text = policyNumber
        binding.scrollView.isEnabled = true
        getSelectedPositionData(position, policyData)
        // Returning false leaves every touch unconsumed, so the scroll view keeps scrolling
        // normally. Setting it here replaces any earlier touch listener.
        binding.scrollView.setOnTouchListener { v, event ->
            false
        }
    }

}
