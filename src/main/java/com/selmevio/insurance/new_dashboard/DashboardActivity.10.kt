package com.selmevio.insurance.new_dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity
import com.selmevio.insurance.Profile.MedicalReportsActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.model.SpeechRequestModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CTInboxListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener {

    private lateinit var binding: ActivityDashboardBinding
    private val fm: FragmentManager = supportFragmentManager
    private val homeFragment: Fragment = HomeFragment()
    /**
     * This tracks the fragment currently shown. It starts as home.
     */
    private var active: Fragment = homeFragment

    private val REQUEST_GFIT_OAUTH = 0
    private var REFRESH_AD_REQUEST_CODE = 0
    private var REFRESH_AG_REQUEST_CODE = 0
    private var REFRESH_DHA_REQUEST_CODE = 0

    private val VOICE_RECOGNITION_REQUEST_CODE = 999
    private var isRefreshHomeFragment = false

    private var appUpdateRequestCode = 0
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    lateinit var prefHelper: PrefHelper


    /**
     * The receiver and the update listener are unregistered here so they don't outlive the
     * activity. The application's reference is cleared so it doesn't hold a destroyed dashboard.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        // Reset so the device list call reads as not made once this screen is gone.
        prefHelper!!.setDeviceListAPICalled(false)
        if (installStateUpdatedListener != null && appUpdateManager != null) appUpdateManager!!.unregisterListener(
            installStateUpdatedListener!!
        )
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(listener as BroadcastReceiver)
        ActivHealthApplication.getInstance().setDashboardActivity(null)
    }

    /**
     * The outcome arrives in onActivityResult under REQUEST_GFIT_OAUTH.
     */
    fun establishGFitConnection() {
        GoogleSignIn.requestPermissions(
            this, REQUEST_GFIT_OAUTH,
            GoogleSignIn.getLastSignedInAccount(this),
            Utilities.getFitnessOptions()
        )
    }

    /**
     * Order of handling: an open drawer closes first. Any non-home tab returns to home. The home
     * tab asks before closing. A null tab falls through to default back handling.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) drawerLayout.closeDrawer(
            GravityCompat.END
        ) else if (selectedTab != null && selectedTab != getString(R.string.home)) {
            selectedTab = getString(R.string.home)
            GenericConstants.current_tab = getString(R.string.home)
            menu.selectedItemId = R.id.home
            if (isRefreshHomeFragment) {
                isRefreshHomeFragment = false
                // Detaching and then attaching in separate transactions rebuilds HomeFragment's
                // view, so it reloads. The detach has to come first.
                fm.beginTransaction().detach(homeFragment).commit()
                fm.beginTransaction().attach(homeFragment).commit()
            }
            // Fragments are hidden rather than replaced, so each tab keeps its state. active must
            // always name the visible one for this hide to work.
            fm.beginTransaction().hide(active).show(homeFragment).commit()
            toggleVisibility(binding!!.imgBtnNotification, true)
            binding!!.imgSpeech.visibility = View.VISIBLE
            binding!!.imgBtnNavDrawer.visibility = View.VISIBLE
            active = homeFragment
            setToolbarLayout(getString(R.string.home))
            toggleVisibility(binding.imgBtnNotification, true)
            setNotificationCount()
        } else if (selectedTab == getString(R.string.home)) {
            DialogUtility.showYesNoAlertDialog(
                this, getString(R.string.close_app), getString(R.string.do_really_want_close),
                getString(R.string.yes), getString(R.string.no), true, this
            )
        } else super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // These codes assume CommunityFragment is in the container. Any other fragment makes
            // the cast throw, and nothing catches it here.
            1002, 1003, 1004, 1005 -> {
                val fragment: CommunityFragment =
                    supportFragmentManager.findFragmentById(
                        R.id.fragmentContainer
                    ) as CommunityFragment
                fragment.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    /**
     * The checks below are separate ifs, not else-ifs, so one result can reach more than one
     * handler when request codes coincide. Several of the codes compared here start at 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The update flow's result is only logged. A cancelled or failed update doesn't block the
        // dashboard.
        if (requestCode == appUpdateRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("AppUpdateCancelled", "user cancelled the udpate $resultCode")
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == ActivDayzUtil().REQUEST_OAUTH_REQUEST_CODE) {
                try {
                    Utilities.showToastMessage("Connected", this)
                    val fragment: HomeFragment =
                        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                    fragment.oldFlowSendConnectionStatus(true, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == REQUEST_GFIT_OAUTH) {
                val fragment: HomeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                fragment.oldFlowSendConnectionStatus(false, true)
            }
        }
        if (requestCode == 1 ||
            requestCode == 2 ||
            requestCode == 4 ||
            requestCode == 5
        ) {
            try {
                Log.i("AKTIVO", "DashboardActivity onActivityResult requestCode $requestCode")
                val fragment: CommunityFragment =
                    supportFragmentManager.findFragmentById(
                        R.id.fragmentContainer
                    ) as CommunityFragment
                fragment.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (requestCode == REFRESH_AG_REQUEST_CODE ||
            requestCode == REFRESH_AD_REQUEST_CODE ||
            requestCode == REFRESH_DHA_REQUEST_CODE ||
            requestCode == 1212
        ) {
            try {
                Log.i("zzz", "DashboardActivity onActivityResult requestCode $requestCode")
                val fragment: HomeFragment =
                    supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment
                fragment.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Voice search: route the recognised phrases to the matching screen
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
            // RecognizerIntent returns a list of alternative phrases. contains() matches a whole
            // element exactly and case-sensitively, so "show my steps" does not match "steps".
            // That is why both "health Returns" and "health returns" are listed.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val activDayzFeatures = prefHelper!!.getMappedFeatures()
            if (result != null) {
                if (Utilities.isInternetAvailable(this)) {
                    // The phrases are posted only when online, whichever screen the branches below
                    // then open.
                    dashboardViewModel!!.getSpeechRequestModel().postValue(SpeechRequestModel(result))
                }
                // The first matching branch wins. If the alternatives include both "policy" and
                // "health", the policy page opens.
                if (result.contains("active days") || result.contains("steps") || result.contains("calories")) {
                    // With no mapped features this branch does nothing, not even the no-match
                    // toast.
                    if (activDayzFeatures != null) {
                        if (activDayzFeatures.getZ()!!.isISACTIVE!!) {
                            startActivityForResult(
                                Intent(this, ActivDayzActivityNew::class.java),
                                REFRESH_AD_REQUEST_CODE
                            )
                        } else Toast.makeText(
                            ActivHealthApplication.getInstance(),
                            R.string.no_matches,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (result.contains("policies") ||
                    result.contains("my policy details") ||
                    result.contains("policy soft copy") ||
                    result.contains("documents") ||
                    result.contains("policy")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("change") ||
                    result.contains("change policy details") ||
                    result.contains("edit")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("health") ||
                    result.contains("health report") ||
                    result.contains("medical reports") ||
                    result.contains("health reports") ||
                    result.contains("medical report")
                ) {
                    startActivity(
                        Intent(
                            this,
                            MedicalReportsActivity::class.java
                        ).putExtra("fromDash", true)
                            .putExtra("fromSupportDashboardEcard", true)
                            .putExtra("fromSupportDashboard", true)
                    )
                } else if (result.contains("ecard") ||
                    result.contains("mediclaim card") ||
                    result.contains("health card") ||
                    result.contains("health assessment reports") ||
                    result.contains("health assessment report") ||
                    result.contains("health check up report")
                ) {
                    onMyPolicyPage(false)
                } else if (result.contains("health return") ||
                    result.contains("health rewards") ||
                    result.contains("health Returns") ||
                    result.contains("health returns") ||
                    result.contains("money") ||
                    result.contains("30% hr") ||
                    result.contains("30% HR") ||
                    result.contains("rewards")
                ) {
                    if (activDayzFeatures != null && activDayzFeatures.getHR()!!.isISACTIVE!!) {
                        startActivity(
                            Intent(
                                this,
                                HealthReturnsV2Activity::class.java,
                            )
                        )
                    } else Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (result.contains("cashless hospitals") ||
                    result.contains("network hospitals") ||
                    result.contains("hospitals")
                ) {
                    // The flag is reset before the network screen opens.
                    prefHelper!!.setIsLocationDestroyed(false)
                    startActivity(
                        Intent(
                            this, OurNetworkActivity::class.java
                        ).putExtra("type", "hospitals")
                    )
                } else if (result.contains("active age") ||
                    result.contains("age")
                ) {
                    if (activDayzFeatures != null && activDayzFeatures.getACTIV_AGE()!!.isISACTIVE!!) {
                        startActivity(
                            Intent(
                                this,
                                ActiveAgeActivity::class.java,
                            )
                        )
                    } else Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (result.contains("happiness buddy") ||
                    result.contains("happiness") ||
                    result.contains("buddy") ||
                    result.contains("stress assistant") ||
                    result.contains("Allie")
                ) {
                    // A negative request code makes this behave like startActivity, so no result
                    // comes back here.
                    startActivityForResult(
                        Intent(this, WebViewActivity::class.java,).putExtra("url", "https://happiness-buddy.example/bot/" + prefHelper!!.getMembershipId())
                            .putExtra("title", "Happiness Buddy"), -1
                    )
                } else {
                    Toast.makeText(
                        ActivHealthApplication.getInstance(),
                        R.string.no_matches,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // super runs last, after the dashboard has routed the result to its fragments.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Splits "first,second" web view data and URL-decodes the first two parts
    @Throws(UnsupportedEncodingException::class)
    fun decodeWebviewData(data: String): Array<String> {
        // data needs at least one comma, or index 1 throws. For example, "a%20b,c%2Cd" gives ["a
        // b", "c,d"]. Any parts after the second stay encoded.
        val returnData = data.split(",").toTypedArray()
        returnData[0] = URLDecoder.decode(returnData[0], "UTF-8")
        returnData[1] = URLDecoder.decode(returnData[1], "UTF-8")
        return returnData
    }
}
