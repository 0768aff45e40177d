package com.selmevio.insurance.MyPolicyRevamp

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.models.ForgotUsernameOTPModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_claims.ClaimsRaiseNewActivity
import com.selmevio.insurance.new_claims.ClaimsViewAllActivity
import com.selmevio.insurance.new_claims.OnGoingClaimsReponse
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar

class MyPolicyRevampPage : Fragment(), HomeRevampNavigation,
    PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument,
    ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {

    private val mGAUtils = GAUtils()
    private lateinit var binding: FragmentMyPolicyRevampPageBinding
    private var policyNumberValue: String? = null

    private var wellnessURLPageTitle: String? = null

    private lateinit var wellnessURLObserver: Observer<Resource<ForgotUsernameOTPModel>>
    private var activeClaimsAdapter: ActiveClaimsAdpater? = null

    private lateinit var mfineObserver: Observer<Resource<MFineURLResponse>>
    private lateinit var zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>
    /**
     * Only a response with code 1 counts as valid. A null, invalid or empty claim list hides the
     * section and reports zero claims. Any exception here is printed and dropped, so the screen is
     * left as far as it got.
     */
    private fun setOnGoingClaimsData(claimsData: OnGoingClaimsReponse?) {
        try {
            val isValidResponse = claimsData != null && claimsData!!.code == 1
            if (isValidResponse && claimsData != null) {
                if (claimsData!!.data.claimOnGoing!= null && claimsData!!.data.claimOnGoing.size != 0) {
                    binding.activeClaimsShimmer.visibility = View.GONE
                    binding.activeClaims.visibility = View.VISIBLE
                    binding.viewAllClaims.visibility = View.VISIBLE
                    binding.activeClaimRecyclerView.visibility = View.VISIBLE

                    activeClaimsAdapter = ActiveClaimsAdpater(
                        requireActivity() as Context,
                        claimsData!!.data.claimOnGoing,
                        claimsData!!.data.claimOnGoing,
                        this@MyPolicyRevampPage
                    )


                    binding.viewAllClaims.setOnClickListener {
                        ActivHealthApplication.getInstance().getAnalyticsClass()
                            .setFirebaseLogEvent(
                                "claims",
                                "claims – your claim",
                                "all claims –view all",
                                null
                            )
                        requireActivity().apply {
                            val intent = Intent(
                                this,
                                ClaimsViewAllActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }

                    binding.activeClaimRecyclerView.adapter = activeClaimsAdapter

                    // The page indicator and snap helper are attached only for two or more claims.
                    // PagerSnapHelper makes each swipe settle on one card.
                    if (claimsData!!.data.claimOnGoing.size > 1) {
                        val snapHelper: SnapHelper = PagerSnapHelper()
                        binding.activeClaimsindicatorr.attachToRecyclerView(
                            binding.activeClaimRecyclerView,
                            snapHelper
                        )
                        binding.activeClaimsindicatorr.visibility = View.VISIBLE
                    } else {
                        binding.activeClaimsindicatorr.visibility = View.GONE
                    }
                    // Filtering runs after the adapter is attached, using the currently selected
                    // policy number, which may still be null.
                    activeClaimsAdapter?.getFilter()?.filter(policyNumberValue)
                    // The count passed on is the unfiltered size of the ongoing list, not the
                    // number left after the policy filter.
                    claimStatusRaiseClaimHideShow(claimsData!!.data.claimOnGoing.size)
                } else {
                    // An empty list also hides the heading and the view-all link.
                    claimStatusRaiseClaimHideShow(0)
                    binding.activeClaimsShimmer.visibility = View.GONE
                    binding.activeClaimsLayout.visibility = View.GONE
                    binding.activeClaims.visibility = View.GONE
                    binding.viewAllClaims.visibility = View.GONE
                }
            } else {
                // An invalid response hides only the shimmer and the outer layout, and leaves the
                // heading and link visibility as they were.
                claimStatusRaiseClaimHideShow(0)
                binding.activeClaimsShimmer.visibility = View.GONE
                binding.activeClaimsLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The progress dialog is always dismissed first. An exact "Unauthorised" message opens the
     * session-expired dialog. The "Mfine" and "fitpass" paths show the server's own text, and
     * every other path shows the generic API-failure string.
     */
    private fun showError(error: String, path: String) {
        DialogUtility.dismissProgressDialog()
        if (error == "Unauthorised") {
            Utilities.showSessionExpiredDialog(activity)
        } else {
            if (path == "Mfine") {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        error, Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (path == "fitpass") {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        error, Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                try {
                    val snackbar = Snackbar.make(
                        binding.container,
                        getString(R.string.error_api_fail), Snackbar.LENGTH_LONG
                    )
                    snackbar.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


    private fun policyEvent(label: String) {
        ActivHealthApplication.getInstance().getAnalyticsClass()
            .setFirebaseLogEvent(
                mGAUtils.Category().HOME, mGAUtils.Action().MY_POLICY,
                label, null
            )
    }

    fun navigateToSupport() {
        policyEvent(mGAUtils.Label().SUPPORT)
        // The "host" extra tells the support screen to open straight on raising a service request.
        startActivity(
            Intent(requireActivity() as Context, SupportRaiseNewRequestActivity::class.java)
                .putExtra("host", "raise_service_request")
        )
    }

    fun navigateToFAQ() {
        policyEvent(mGAUtils.Label().FAQS)
        requireActivity()?.apply {
            // The same HostingActivity serves several screens. "host" selects the FAQ screen, and
            // the endorsement extra is passed with its own name as its value.
            val intent = Intent(
                this,
                HostingActivity::class.java
            )
                .putExtra(
                    "host",
                    "faqs"
                )
                .putExtra(
                    "module_endorsment",
                    "module_endorsment"
                )
            startActivity(intent)
        }
    }

    fun navigateToClaims(){
        requireActivity()?.apply {
            val intent = Intent(
                this,
                ClaimsRaiseNewActivity::class.java
            )
            startActivity(intent)
        }
    }

    override fun navigateToPharmacies() {
        // LiveData ignores a repeated observe call with the same observer and owner, so tapping
        // again does not add a second observer. The mfine observer is tied to the fragment's
        // lifecycle and the wellness observer to the view's lifecycle.
        getDashboardViewModel().mfineURLData.observe(this, mfineObserver)
        getDashboardViewModel().wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        val isOn = Utilities.isOnline(requireActivity() as Context)
        if (isOn) {
            // The path is posted before the null trigger. Both posts run on the main thread in
            // that order, so the path value is already set when the trigger is delivered.
            getDashboardViewModel().path.postValue("Mfine")
            getDashboardViewModel().wellnessURLResponse.postValue(null)
            // The title is stored only when online, so an offline tap keeps the previous title.
            wellnessURLPageTitle = "Mfine"
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok),
                    Integer.valueOf(R.color.orangeIndicator)
                ) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun navigateToHealthCoach() {
        policyEvent(mGAUtils.Label().HEALTH_COACH)
        // The observer is bound to the view lifecycle, so it stops receiving once the view is
        // destroyed even if the fragment remains.
        getDashboardViewModel().zylaRegister.observe(viewLifecycleOwner, zylaRegisterObserver)
        val isOn = Utilities.isOnline(ActivHealthApplication.getInstance() as Context)
        if (isOn) {
            // Posting null is the request trigger, and the response itself arrives through the
            // zylaRegister observer.
            getDashboardViewModel().zylaRegisterResponse.postValue(null)
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action("Ok", Integer.valueOf(R.color.orangeIndicator)) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun navigateToWelcomeCure() {
        getDashboardViewModel().wellnessURLData.observe(viewLifecycleOwner, wellnessURLObserver)
        val isOn = Utilities.isOnline(requireActivity() as Context)
        if (isOn) {
            // The path string here is "WellcomeCure" while the page title is "Welcome Cure". The
            // two values are used separately.
            getDashboardViewModel().path.postValue("WellcomeCure")
            getDashboardViewModel().wellnessURLResponse.postValue(null)
            wellnessURLPageTitle = "Welcome Cure"
        } else {
            try {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text), Snackbar.LENGTH_LONG
                )
                snackbar.action(
                    getString(R.string.ok),
                    Integer.valueOf(R.color.orangeIndicator)
                ) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun apiCallForWebUrl(url: String, title: String) {
        // The dialog is shown before the task starts so it covers the whole request.
        // healthScreeningData and showError both dismiss it.
        DialogUtility.showProgressDialog(
            activity,
            getString(R.string.progressdialog_text)
        )
        someTask(url, title).execute()
    }

    private fun healthScreeningData(response: ForgotUsernameOTPModel?) {
        DialogUtility.dismissProgressDialog()
        // Only code 1 together with a non-empty data string opens the web view. In every other
        // case the dialog is closed and nothing else happens.
        val isValidResponse = response != null && response.code?.toInt() == 1
        // The data field is passed through unchanged as the URL to load.
        if (isValidResponse && !TextUtils.isEmpty(response?.data)) {
            activity?.apply {
                val intent = Intent(
                    this,
                    WebViewActivity::class.java
                )
                    .putExtra(
                        "url",
                        response?.data
                    )
                startActivity(intent)
            }
        }
    }

}
