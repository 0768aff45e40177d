package com.selmevio.insurance.MyPolicyRevamp

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.HomeRevamp.WellnessBenefitResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.FragmentMyPolicyRevampPageBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * Policy page fragment with a profile header, claim and request shortcuts, a benefits section and
 * three tabs. It also receives callbacks from the policy drop-down, the document download and the
 * active and past claims lists.
 */
class MyPolicyRevampPage : Fragment(), HomeRevampNavigation, PolicyDetailsDropDownAdapter.PolicyDropDownEventListener, DownloadDocument, ActiveClaimsAdpater.ActivClaimsListener, PastClaimAdapter.PastClaimsListener {


    private lateinit var binding: FragmentMyPolicyRevampPageBinding

    private var isDropDown: Boolean = false
    private var isScrollDocTab: Boolean = false
    private var isEndorsementTab: Boolean = false
    private var userName = ""
    private var permPrefHelper: ActiveDayzPermPref? = null
    private var enqueue: Long? = null
    private val allBenefitList: Observer<Resource<WellnessBenefitResponse>>
    private val benefit: Observer<Resource<WellnessBenefitResponse>>




    /**
     * Builds the page. Listeners, the tabs, the profile header and the first callAPI() are set up
     * only while the fragment is added. The swipe refresh and the argument flags below are set
     * either way.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentMyPolicyRevampPageBinding.inflate(inflater, container, false)

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(requireActivity(), "MyPolicyRevampPage", null)

        binding.benefit.visibility = View.GONE

        if (requireActivity() != null && isAdded){
            // This empty listener makes the dim overlay consume taps, so views underneath cannot
            // be clicked while the drop-down is open.
            binding.viewOpacity.setOnClickListener {  }
            binding.closeDropDown.setOnClickListener {
                isDropDown = true
                val animation: Animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
                binding.dropDownLayout.startAnimation(animation)
                binding.policyDetailsDropDownRecyclerView.visibility = View.GONE
                binding.dropDownLayout.visibility = View.GONE
                binding.viewOpacity.visibility = View.GONE
                binding.closeDropDown.visibility = View.GONE
                binding.policyDetailsDropDownView.visibility = View.VISIBLE
            }
            permPrefHelper = ActiveDayzPermPref(requireActivity())
            binding.raiseNewClaimLayout.setOnClickListener {
                // claimsNew is written only on its first change to true, whichever of the three
                // claim buttons is used.
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true

                }
                sendGAEvents("policy_raise_claim","my policy","top section","raise a claim")
                navigateToClaims()
            }
            binding.raiseClaimLayout.setOnClickListener {
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true

                }
                navigateToClaims()
                sendGAEvents("policy_raise_claim","my policy","top section","raise a claim")

            }
            binding.cardBranchLocator.setOnClickListener {
                val prefHelper = PrefHelper(context)
                val params = Bundle()
                params.putString("member_id", prefHelper.membershipId)
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("", "", "branch_locator", params)

                val hostActivity = requireActivity()
                val intent = Intent(hostActivity, WebViewActivity::class.java)
                intent.putExtra("title", getString(R.string.branch_locator))
                intent.putExtra("url","https://www.insurer.example/healthinsurance/our-branches?fromApp=1")
                // A negative request code means no result is delivered back, so this behaves like
                // a plain start of the web view.
                hostActivity.startActivityForResult(intent, -1, null)

            }
            binding.cardBranchLocator1.setOnClickListener {
                val prefHelper = PrefHelper(context)
                val params = Bundle()
                params.putString("member_id", prefHelper.membershipId)
                ActivHealthApplication.getInstance().getAnalyticsClass()
                    .setFirebaseLogEvent("", "", "branch_locator", params)

                val hostActivity = requireActivity()
                val intent = Intent(hostActivity, WebViewActivity::class.java)
                intent.putExtra("title", getString(R.string.branch_locator))
                intent.putExtra("url","https://www.insurer.example/healthinsurance/our-branches?fromApp=1")
                hostActivity.startActivityForResult(intent, -1, null)
            }
            binding.pastClaimsLayout.raiseNewClaimLayout.setOnClickListener {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_endorsment","screen_Past Claims","subheader_Policy Details",null)
                sendGAEvents("policy_raise_claim","my policy","past claims","raise a claim")
                if (!permPrefHelper!!.claimsNew){
                    permPrefHelper!!.claimsNew = true
                }
                navigateToClaims()
            }
            binding.raiseRequestsLayout.setOnClickListener {
                navigateToSupport()
                sendGAEvents("policy_raise_request","my policy","top section","raise a request")
            }
            binding.raiseRequestLayout.setOnClickListener {
                navigateToSupport()
                sendGAEvents("policy_raise_request","my policy","top section","raise a request")
            }
            binding.needHelpLayout.setOnClickListener {
                navigateToFAQ()
            }
            binding.policyDetailsDropDownRecyclerView.animate().translationY(binding.policyDetailsDropDownRecyclerView.height.toFloat()).alpha(1f).setListener(null)
            // Policy Details is selected while the tab is being added, before the listener is
            // attached. So onTabSelected and setCurrentTabView are not run for this first
            // selection.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Policy Details"), true)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Documents"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Past Claims"))
            (binding.tabLayout.getTabAt(1)?.view as LinearLayout).visibility = View.GONE
            (binding.tabLayout.getTabAt(2)?.view as LinearLayout).visibility = View.GONE
            binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {

                        // This relies on the TabLayout child layout: child 0 is the tab strip, and
                        // child 1 of each tab view is its TextView. A different layout makes these
                        // casts throw.
                        val linLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                        val frameLayout = linLayout.getChildAt(tab.position) as LinearLayout
                        val tabTextView = frameLayout.getChildAt(1) as TextView
                        // Selection keeps the current typeface and adds bold. Unselecting goes
                        // back to the default typeface at normal weight.
                        tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)

                        setCurrentTabView(tab.position)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        val linLayout = binding.tabLayout.getChildAt(0) as ViewGroup
                        val frameLayout = linLayout.getChildAt(tab.position) as LinearLayout
                        val tabTextView = frameLayout.getChildAt(1) as TextView
                        tabTextView.setTypeface(null, Typeface.NORMAL)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })


            prefHelper = PrefHelper(activity)
            binding.txtProfileName.text = prefHelper.name

            binding.lblBenefitsViewAll.setOnClickListener {
                sendGAEvents("view_all_benefit","my policy","benefits for you","view all")

                val internetStatus: Boolean
                internetStatus = Utilities.isOnline(requireActivity())
                if (internetStatus) {
                    // The cached all-benefits response is reset to null before the view lifecycle
                    // observer is attached again.
                    homeRevampViewModel.wellnessAllBenefitResponse.postValue(null)
                    homeRevampViewModel.getWellnessBenefitAll().observe(viewLifecycleOwner, allBenefitList)


                } else {
                    try {
                        // Snackbar.make throws when no suitable parent view is found, so the
                        // message is skipped instead of crashing the click.
                        val snackbar = Snackbar.make(binding.mainContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
                        snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                            snackbar.dismiss()
                        }
                        snackbar.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }

            // Initials shown when no profile picture can be displayed: first and last letter of the name's word initials
            var str = ""

            if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {

                val words =
                    prefHelper.name.split(" ")
                for (word in words) {
                    // Words of one character or fewer are skipped. This includes the empty tokens
                    // that split(" ") produces from leading or doubled spaces.
                    if (word.trim().length > 1) {
                        userName += word.substring(0, 1).toUpperCase()
                    }
                }
                // The first and last of the collected initials are kept. "ab cd ef" gives userName
                // "ACE" and str "AE". A single word "ab" gives "A", because index 0 takes the
                // first branch only. If no word is long enough, str stays empty.
                for ((i, ch) in userName.toCharArray().withIndex()) {
                    if (i == 0) {
                        str += "" + ch

                    } else if (i == userName.toCharArray().size - 1) {
                        str += "" + ch
                    }
                }

            }
            // With a stored picture and a network connection the image is loaded. If it fails, the
            // initials are shown instead. Offline, or with no picture, the initials appear when a
            // name exists, otherwise the tinted default icon.
            if (!TextUtils.isEmpty(prefHelper.profilePicture)) {
                if (Utilities.isOnline(requireActivity())) {

                    val profileImageView: ImageView = binding.imgProfileIcon
                    val imageLoader = Coil.imageLoader(profileImageView.context)
                    val request = ImageRequest.Builder(profileImageView.context)
                        .data(prefHelper.profilePicture)
                        .target(profileImageView)
                        .build()
                    imageLoader.enqueue(request)
                    Glide.with(requireActivity())
                        .load(prefHelper.profilePicture).thumbnail(0.5f)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                // str can be empty here when the name gave no initials, so the
                                // text view is shown with no text.
                                binding.imgProfileText.text = str
                                binding.imgProfileText.visibility = View.VISIBLE
                                binding.imgProfileIcon.visibility = View.GONE
                                // Returning false lets Glide go on with its default failure
                                // handling on the target.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                                // Returning false lets Glide set the drawable on the target as
                                // usual.
                                return false
                            }
                        })
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate().dontTransform().fitCenter())
                        .into(binding.imgProfileIcon)
                } else {
                    if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {
                        binding.imgProfileText.text = str
                        binding.imgProfileText.visibility = View.VISIBLE
                        binding.imgProfileIcon.visibility = View.GONE
                    } else {
                        binding.imgProfileText.visibility = View.GONE
                        binding.imgProfileIcon.visibility = View.VISIBLE
                        binding.imgProfileIcon.setColorFilter(requireActivity().resources.getColor(R.color.colorPrimary))
                        binding.imgProfileIcon.setImageResource(com.selmevio.insurance.R.drawable.ic_profile_picture_default)
                    }
                }

            } else {
                if (prefHelper.name != null && prefHelper.name.isNotEmpty()) {
                    binding.imgProfileText.visibility = View.VISIBLE
                    binding.imgProfileIcon.visibility = View.GONE
                    binding.imgProfileText.text = str

                } else {
                    binding.imgProfileText.visibility = View.GONE
                    binding.imgProfileIcon.visibility = View.VISIBLE
                    binding.imgProfileIcon.setColorFilter(requireActivity().resources.getColor(R.color.colorPrimary))
                    binding.imgProfileIcon.setImageResource(com.selmevio.insurance.R.drawable.ic_profile_picture_default)
                }
            }

            binding.txtRetry.setOnClickListener { callAPI() }
            binding.errorLayout.refresh.setOnClickListener {
                binding.errorLayout.errorLayout.visibility = View.GONE
                // Clears the last benefit response before re-observing, so the retry starts from a
                // null value.
                homeRevampViewModel.wellnessBenefitResponse.postValue(null)
                homeRevampViewModel.getWellnessBenefit().observe(viewLifecycleOwner, benefit)
            }

            setBranchLocatorVisibilty()
            callAPI()


        }
        // Scroll and endorsement flags are reset so a manual refresh does not jump to the
        // Documents or endorsement section again.
        binding.swipeContainer.setOnRefreshListener{          //swipe-to-refresh code
            isScrollDocTab = false
            isEndorsementTab = false
            callAPI()
            // The spinner is hidden as soon as callAPI() returns, not when its data arrives.
            binding.swipeContainer.isRefreshing = false
        }
        // These assignments come after the callAPI() made above. Until this point the flags keep
        // whatever value they had before.
        isScrollDocTab = false
        isEndorsementTab = false
        // A missing key leaves the flag false. The key is checked first, so getBoolean reads an
        // existing entry.
        if (arguments != null && requireArguments().containsKey("showDocument")){
            isScrollDocTab = arguments?.getBoolean("showDocument")!!
        }
        if (arguments != null && requireArguments().containsKey("endorsement")){
            isEndorsementTab = arguments?.getBoolean("endorsement")!!
        }

        return binding.root
    }

}
