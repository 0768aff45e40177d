package com.selmevio.insurance.new_dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.utils.DialogUtility
import com.clevertap.android.sdk.CTInboxListener

/**
 * Tab fragments stay added and are switched with hide/show. `active` must always name the visible
 * one, because each switch hides `active` before showing the target.
 */
class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener,
    DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener,
    CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {

    override fun onWellbeingScoreCardClick() {
        val intent = Intent(this, WellBeingScoreDetailNewAcitivity::class.java)
        startActivity(intent)
    }

    override fun onBlogReadAllClick(type: String) {
        // The three blog categories match localized strings, while the other types match fixed
        // keys. Any unknown type falls through to health and fitness.
        if (type == getString(R.string.nutrition)) {
            navigateBlogType(type)
        } else if (type == getString(R.string.health_fitness)) {
            navigateBlogType(type)
        } else if (type == getString(R.string.lifestyle_conditions)) {
            navigateBlogType(type)
        } else if (type == "health_facilities") {
            navigateHealthFacilities("health_facilities")
        } else if (type == "community") {
            setSelectedTab(getString(R.string.news_feed))
            // Detaching and reattaching tears down and rebuilds the fragment's view without
            // replacing the instance. That makes it reload, and these three commits run in the
            // order queued.
            val transaction = fm.beginTransaction()
            transaction.detach(communityFragment).commit()
            fm.beginTransaction().attach(communityFragment).commit()
            fm.beginTransaction().hide(active).show(communityFragment).commit()
            setToolBarText(
                this@DashboardActivity,
                getString(R.string.news_feed),
                toolbarTitle,
                this
            )
            setToolbarLayout(getString(R.string.news_feed))


            // This must be updated after the hide/show, or the next switch hides the wrong
            // fragment.
            active = communityFragment
            binding.llnotificationBadge.visibility = View.GONE
            binding.imgSpeech.visibility = View.GONE
            binding.imgBtnNavDrawer.visibility = View.GONE
            binding.imgBtnNotification.toggleVisibility(false)
            menu.selectedItemId = R.id.community
        } else if (type == "health_tools") {
            navigateHealthFacilities("health_tools")
        } else if (type == "fitness") {
            // The "fitness" key is not forwarded; the discover tab receives the localized fitness
            // video label instead.
            navigateHealthFacilities(getString(R.string.fitness_video))

        } else {
            navigateBlogType(getString(R.string.health_fitness))
        }


    }

    override fun onMyPolicyPage(reload: Boolean) {
        menu.selectedItemId = R.id.my_policy
        // The new bundle replaces any earlier arguments, so a "showDocument" flag drops a previous
        // "endorsement" or "refresh" flag.
        if (reload) {
            val b = Bundle()
            b.putBoolean("showDocument", true)
            myPolicyFragment.arguments = b
        }
        // Rebuilding happens only when a refresh is pending or was requested. The flag is cleared
        // first so later visits reuse the existing view.
        if (isRefreshMyPolicyFragment || reload) {
            isRefreshMyPolicyFragment = false
            fm.beginTransaction().detach(myPolicyFragment).commit()
            fm.beginTransaction().attach(myPolicyFragment).commit()
        }
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        setSelectedTab(getString(R.string.my_policy))
        setToolBarText(
            this@DashboardActivity,
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }

    override fun navigateEndorsement(reload: Boolean) {
        menu.selectedItemId = R.id.my_policy
        if (reload) {
            val b = Bundle()
            b.putBoolean("endorsement", true)
            myPolicyFragment.arguments = b
        }
        if (isRefreshMyPolicyFragment || reload) {
            isRefreshMyPolicyFragment = false
            fm.beginTransaction().detach(myPolicyFragment).commit()
            fm.beginTransaction().attach(myPolicyFragment).commit()
        }
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        setSelectedTab(getString(R.string.my_policy))
        setToolBarText(
            this@DashboardActivity,
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }

    /**
     * Unlike the other policy routes, this one always rebuilds the fragment with a "refresh"
     * argument.
     */
    override fun navigateToPolicy() {
        menu.selectedItemId = R.id.my_policy
        isRefreshMyPolicyFragment = false
        val b = Bundle()
        b.putBoolean("refresh", true)
        myPolicyFragment.arguments = b
        fm.beginTransaction().detach(myPolicyFragment).commit()
        fm.beginTransaction().attach(myPolicyFragment).commit()
        binding.llnotificationBadge.visibility = View.GONE
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.imgBtnNotification.toggleVisibility(false)
        fm.beginTransaction().hide(active).show(myPolicyFragment).commit()
        setSelectedTab(getString(R.string.my_policy))
        setToolBarText(
            this@DashboardActivity,
            getString(R.string.my_policy),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.my_policy))

        active = myPolicyFragment
    }

    private var dialog: Dialog? = null
    private var explore: TextView? = null
    private var closeDialog: ImageView? = null
    /**
     * Every call is null-safe, so nothing is shown until the dialog and its views have been
     * assigned. Both the explore and close buttons lead to the same login call.
     */
    fun showCreateWellnessIdDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        explore?.setOnClickListener { view -> callLoginAPI() }
        closeDialog?.setOnClickListener { view -> callLoginAPI() }
        dialog?.show()
    }

    private var isRefreshMyPolicyFragment: Boolean = false
    fun navigateBlogType(type: String) {
        setSelectedTab(getString(R.string.wellness))
        val bundle = Bundle()
        bundle.putString("fromNotifications", type)
        val transaction = fm.beginTransaction()
        transaction.detach(discoverFragment).commit()
        fm.beginTransaction().attach(discoverFragment).commit()
        // The arguments are set after the detach and attach are queued. Those commits run later,
        // so the rebuilt view can still read this bundle.
        discoverFragment.arguments = bundle
        fm.beginTransaction().hide(active).show(discoverFragment).commit()
        binding.imgBtnNotification.toggleVisibility(false)
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.llnotificationBadge.visibility = View.GONE
        setToolBarText(
            this@DashboardActivity,
            getString(R.string.wellness),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.wellness))

        active = discoverFragment

        // This repeats the hide call above, so the notification button stays hidden after the tab
        // switch.
        binding.imgBtnNotification.toggleVisibility(false)
        menu.selectedItemId = R.id.wellness
    }

    /**
     * This is the same flow as navigateBlogType; the type decides which section the discover tab
     * opens.
     */
    fun navigateHealthFacilities(type: String) {
        setSelectedTab(getString(R.string.wellness))
        val bundle = Bundle()
        bundle.putString("fromNotifications", type)
        val transaction = fm.beginTransaction()
        transaction.detach(discoverFragment).commit()
        fm.beginTransaction().attach(discoverFragment).commit()
        discoverFragment.arguments = bundle
        fm.beginTransaction().hide(active).show(discoverFragment).commit()
        binding.imgBtnNotification.toggleVisibility(false)
        binding.imgSpeech.visibility = View.GONE
        binding.imgBtnNavDrawer.visibility = View.GONE
        binding.llnotificationBadge.visibility = View.GONE
        setToolBarText(
            this@DashboardActivity,
            getString(R.string.wellness),
            toolbarTitle,
            this
        )
        setToolbarLayout(getString(R.string.wellness))

        active = discoverFragment

        binding.imgBtnNotification.toggleVisibility(false)
        menu.selectedItemId = R.id.wellness
    }

    fun refreshDashboard() {
        // This commits an empty transaction. Allowing state loss keeps it from throwing when
        // called after the activity state has been saved.
        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(false)
            .commitAllowingStateLoss()
    }


}
