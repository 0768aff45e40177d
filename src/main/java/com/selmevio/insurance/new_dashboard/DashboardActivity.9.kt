package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Login.FingerPrintSettingActivity
import com.selmevio.insurance.Notification.AppInboxActivity
import com.selmevio.insurance.Profile.ProfileSettingsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.YMChatbot
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.login_Registration.SwitchPolicyActivity
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.refer_friend.ReferFriendActivity
import com.selmevio.insurance.tutorial.VoiceCommandTutorialActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener

/**
 * Main screen that hosts the bottom-tab fragments and the navigation drawer, and routes drawer,
 * header and policy drop-down events.
 */
class DashboardActivity : AppCompatActivity(), View.OnClickListener, DialogUtility.YesNoDialogListener,
    DialogUtility.UpdateUserSettingListener, HomeFragment.HomeFragmentListener, CTInboxListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityDashboardBinding
    lateinit var prefHelper: PrefHelper

    private val mGAUtils = GAUtils()
    val VOICE_RECOGNITION_REQUEST_CODE = 1234
    /**
     * Set whenever the drawer is mapped, so the next health records tap rebuilds the discover
     * fragment's view before showing it.
     */
    private var isRefreshDiscoverFragment = false
    private lateinit var discoverFragment: Fragment
    private val fm: FragmentManager = supportFragmentManager
    private lateinit var active: Fragment
    private var REFRESH_AD_REQUEST_CODE = 1001


    // Hides drawer entries for features that are not available to the current user.
    private fun setMappedViews() {
        try {
            val menu: Menu = navigationView.menu
            // Raised before any visibility checks, so even a failing mapping still forces the next
            // discover refresh.
            isRefreshDiscoverFragment = true
            // Policy entry is hidden for both freemium product names, matched ignoring case, and
            // for an empty product name.
            if (prefHelper.productName.equals(
                    "freemiumwithwellnessid",
                    ignoreCase = true
                ) || prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true)
            ) {
                menu.findItem(R.id.my_policy).isVisible = false
            } else if (prefHelper.productName.equals("")) {
                menu.findItem(R.id.my_policy).isVisible = false
            }


            // With no mapped features, none of the checks below run: feature items stay visible
            // and the corporate and freemium rules are not applied.
            if (prefHelper.mappedFeatures != null) {
                val mappedFeatures: MappedFeatures.DataBean = prefHelper.mappedFeatures
                if (!mappedFeatures.ACTIV_DAYZ.isISACTIVE) {
                    menu.findItem(R.id.activ_dayz).isVisible = false
                }
                // Claims needs all three features active; any one inactive hides it.
                if (!mappedFeatures.RAISE_CLAIM.isISACTIVE ||
                    !mappedFeatures.RAISE_PRE_AUTH.isISACTIVE ||
                    !mappedFeatures.TRACK_CLAIM.isISACTIVE
                ) {
                    menu.findItem(R.id.claims).isVisible = false
                }
                if (!mappedFeatures.SUPPORT.isISACTIVE) {
                    menu.findItem(R.id.help_support).isVisible = false
                }
                // Health records stays visible if at least one of the three features is active.
                if ((!mappedFeatures.HEALTH_RECORDS.isISACTIVE &&
                        !mappedFeatures.EHR.isISACTIVE &&
                            !mappedFeatures.MY_HEALTH.isISACTIVE)
                ) {
                    menu.findItem(R.id.health_records).isVisible = false
                }
                // Network is hidden only when both doctors and hospitals are inactive.
                if (!mappedFeatures.HS_NETWORK_DOCTORS.isISACTIVE && !mappedFeatures.HS_NETWORK_HOSP.isISACTIVE) {
                    menu.findItem(R.id.network).isVisible = false
                }

                if (prefHelper.corporateUser) {
                    menu.findItem(R.id.my_policy).isVisible = false
                    menu.findItem(R.id.fingerprint_login).isVisible = false
                }

                if (isFreemiumUser) {
                    menu.findItem(R.id.switch_policy).isVisible = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setDrawerClick(itemId: Int) {
        // Ids without a branch are ignored.
        when (itemId) {
            R.id.fingerprint_login -> {
                setDrawerGAEvent(mGAUtils.Label().FINGERPRINT)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().FINGERPRINT)
                val intent = Intent(this@DashboardActivity, FingerPrintSettingActivity::class.java)
                // A negative request code means no result is delivered back, so this acts as a
                // plain start.
                startActivityForResult(intent, -1, null)
            }
            R.id.my_policy -> {
                setDrawerGAEvent(getString(R.string.my_policy))
                sendGA4Events("menu_list", "menu", "click", getString(R.string.my_policy))
                onMyPolicyPage(false)
            }

            R.id.refer_friend -> {
                setDrawerGAEvent(mGAUtils.Label().REFER_A_FRIEND)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().REFER_A_FRIEND)
                val intent = Intent(this@DashboardActivity, ReferFriendActivity::class.java)
                startActivityForResult(intent, -1, null)
            }

            R.id.health_records -> {
                setDrawerGAEvent(mGAUtils.Label().MY_HEALTH)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().MY_HEALTH)
                setSelectedTab(getString(R.string.wellness))
                menu.selectedItemId = R.id.wellness
                // The flag is cleared only when mapped features exist; without them, every tap
                // re-detaches and re-attaches the fragment.
                if (isRefreshDiscoverFragment) {
                    if (prefHelper.mappedFeatures != null) {
                        isRefreshDiscoverFragment = false
                        // Detach then attach, as two commits run in order, tears down and
                        // recreates the fragment's view so it reflects the current feature
                        // mapping.
                        fm.beginTransaction().detach(discoverFragment).commit()
                        fm.beginTransaction().attach(discoverFragment).commit()
                    } else {
                        fm.beginTransaction().detach(discoverFragment).commit()
                        fm.beginTransaction().attach(discoverFragment).commit()
                    }
                }

                // Must run before active is reassigned below, so the previously shown fragment is
                // the one hidden.
                fm.beginTransaction().hide(active).show(discoverFragment).commit()

                toggleVisibility(binding.imgBtnNotification, false)
                binding.imgSpeech.visibility = View.GONE
                binding.imgBtnNavDrawer.visibility = View.GONE
                binding.llnotificationBadge.visibility = View.GONE
                setToolBarText(this@DashboardActivity as AppCompatActivity, getString(R.string.wellness), toolbarTitle, this@DashboardActivity)

                setToolbarLayout(getString(R.string.wellness))
                active = discoverFragment
            }
            R.id.activ_dayz -> {
                setDrawerGAEvent(mGAUtils.Label().ACTIV_DAYZ)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().ACTIV_DAYZ)
                var intent = Intent(
                    this@DashboardActivity,
                    ActivDayzActivityNew::class.java
                )
                // Uses a real request code, unlike the other drawer entries, so this screen's
                // result comes back to onActivityResult.
                startActivityForResult(intent, REFRESH_AD_REQUEST_CODE)
            }

            R.id.claims -> {
                setDrawerGAEvent(mGAUtils.Label().CLAIMS)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().CLAIMS)
                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "claims")
                startActivityForResult(intent, -1, null)
            }


            R.id.help_support -> {
                setDrawerGAEvent(mGAUtils.Label().HELP_SUPPORT)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().HELP_SUPPORT)

                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "support")
                startActivityForResult(intent, -1, null)
            }
            R.id.chatbot -> {
                setDrawerGAEvent(getString(R.string.chat_with_us))
                sendGA4Events("menu_list", "menu", "click", getString(R.string.chat_with_us))

                YMChatbot().getInstance(this@DashboardActivity)
            }
            R.id.network -> {
                setDrawerGAEvent(mGAUtils.Label().NETWORK)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().NETWORK)
                val intent = Intent(this@DashboardActivity, HostingActivity::class.java)
                intent.putExtra("host", "hospitals1")
                // If a HostingActivity is already in the task, the activities above it are cleared
                // instead of stacking another copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivityForResult(intent, -1, null)
            }
            R.id.settings -> {
                setDrawerGAEvent(mGAUtils.Label().SETTINGS)
                sendGA4Events("menu_list", "menu", "click", mGAUtils.Label().SETTINGS)
                val intent = Intent(this@DashboardActivity, ProfileSettingsActivity::class.java)
                startActivityForResult(intent, -1, null)
            }
            R.id.switch_policy -> {
                sendGA4Events1("tap_switch_policy")

                val intent = Intent(this@DashboardActivity, SwitchPolicyActivity::class.java)
                startActivityForResult(intent, -1, null)
            }

            R.id.voice_guide -> {
                val intent = Intent(this@DashboardActivity, VoiceCommandTutorialActivity::class.java)
                startActivityForResult(intent, -1, null)
                sendGA4Events("menu_list", "menu", "click", "Voice navigation guide")
            }
        }
    }

    private fun setDrawerGAEvent(label: String) {
        // Label is lowercased so the same entry logs under one value whatever its source casing.
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HAMBURGER,
            label.toLowerCase(),
            null
        )
    }

    override fun onClick(v: View?) {
        if (v == navDrawer) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header",
                "icon_hambuger", null)

            drawerLayout.openDrawer(layoutNavigationView)
        } else if (v == btnSpeech) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header", "icon_mic", null)

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "en-UK")
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 15)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try saying something")
            // Up to 15 recognition candidates come back under VOICE_RECOGNITION_REQUEST_CODE.
            startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE)
        } else if (v == btnNotification) {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen","module_header",
                "icon_notification", null)

            // System-level notification permission is checked before the in-app preference. Each
            // failure shows its own dialog and the inbox is not opened.
            if (!Utilities.areNotificationsEnabled(this)) {
                DialogUtility.showPushNotificationEnableDialog(this,"settingNotification")
                return
            }
            if (!prefHelper.notifOnOff) {
                DialogUtility.showPushNotificationEnableDialog(this,"inAppNotification")
                return
            }
            startActivityForResult(Intent(this@DashboardActivity, AppInboxActivity::class.java), -1, null)
        }
    }

    private fun homeEvent(label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            mGAUtils.Category().HOME,
            mGAUtils.Action().HOME,
            label.toLowerCase(),
            null
        )
    }
}
