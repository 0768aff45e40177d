package com.selmevio.insurance.MyPolicyRevamp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.Utilities

/**
 * Hosts the policy details, documents and past claims tabs, and receives events from the dropdown
 * and claims adapters.
 */
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener,
    PastClaimAdapter.PastClaimsListener {

    private lateinit var binding: FragmentMyPolicyRevampPageBinding

    private fun healthScreeningData(forgotUsernameOTPModel: ForgotUsernameOTPModel?) {
        forgotUsernameOTPModel?.let {
            // A code of 1 with null data does nothing: no page opens and no toast appears.
            if (it.code == 1) {
                if (it.data != null) {
                    // If the fragment is no longer attached, activity is null and nothing is
                    // launched.
                    this.activity?.let { mActivity ->
                        Intent(this.activity, WebViewActivity::class.java).also { intent ->
                            // p1..p4 carry the encrypted membership id, platform, version and journey
                            intent.putExtra("url", "${it.data}${prefHelper.getMembershipId()}&p1=${
                                Encryption.doEncrypt(
                                    prefHelper.getMembershipId()
                                )
                            }&p2=${Encryption.doEncrypt("android")}&p3=${
                                Encryption.doEncrypt(
                                    "11.0"
                                )
                            }&p4=${Encryption.doEncrypt("health")}&userToken=${prefHelper.getToken()}")
                            intent.putExtra("title", "Health Screening")
                            intent.putExtra("onboardingStarted", true)
                            mActivity.startActivity(intent)
                        }
                    }
                }
            } else {
                // requireActivity throws if the fragment is detached when a non-1 code arrives.
                Utilities.showToastMessage(
                    it.msg,
                    requireActivity()
                )
            }
        }
    }

    private var wellnessURLPageTitle: String? = null

    private fun setWellnessURLData(wellnessURLModel: ForgotUsernameOTPModel?) {
        // On failure the toast shows the server msg, which is null when the model itself is null.
        if (wellnessURLModel?.code == 1 && wellnessURLModel.data != null) {
            requireActivity().startActivity(Intent(requireActivity(), WebViewActivity::class.java).apply {
                // The title stays null unless wellnessURLPageTitle was set before the response
                // arrived.
                putExtra("title", wellnessURLPageTitle)
                putExtra("url", wellnessURLModel.data)
            })
        } else {
            Utilities.showToastMessage(wellnessURLModel?.msg, requireActivity())
        }
    }

    private fun setMFineData(mfineModel: MFineURLResponse?) {
        // A redirect_url is required as well as code 1. Unlike the other handlers, failure shows a
        // fixed error string, not the server msg.
        if (mfineModel != null && mfineModel.code == 1 && mfineModel.data?.redirect_url != null) {
            requireActivity().startActivity(
                Intent(requireActivity(), WebViewActivity::class.java).apply {
                    putExtra("title", "MFine")
                    putExtra("url", mfineModel.data.redirect_url)
                }
            )
        } else {
            Utilities.showToastMessage(
                requireActivity().getString(R.string.api_failed_error_msg),
                requireActivity()
            )
        }
    }

    /**
     * Positions 0, 1 and 2 select policy details, documents and past claims. Any other value sends
     * no event and leaves visibility unchanged.
     */
    private fun setCurrentTabView(position: Int) {
        when (position) {
            0 -> {
                sendGAEvents(
                    "policy_details",
                    "my policy",
                    "tab section",
                    "policy details"
                )
                // Each branch shows exactly one of the three containers and hides the other two.
                binding.policyDetailsLayout.mainContainer.visibility = View.VISIBLE
                binding.pastClaimsLayout.mainContainer.visibility = View.GONE
                binding.documentsLayout.mainContainer.visibility = View.GONE
            }
            1 -> {
                sendGAEvents(
                    "policy_documents",
                    "my policy",
                    "tab section",
                    "documents"
                )
                binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                binding.pastClaimsLayout.mainContainer.visibility = View.GONE
                binding.documentsLayout.mainContainer.visibility = View.VISIBLE
            }
            2 -> {
                val bundle = Bundle()
                sendGAEvents(
                    "policy_past_claims",
                    "my policy",
                    "tab section",
                    "past claims"
                )
                binding.policyDetailsLayout.mainContainer.visibility = View.GONE
                binding.pastClaimsLayout.mainContainer.visibility = View.VISIBLE
                binding.documentsLayout.mainContainer.visibility = View.GONE
            }
        }
    }
}
