package com.selmevio.insurance.new_dashboard

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Dashboard.AppUpdateResponse
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.HomeFragment
import com.selmevio.insurance.databinding.ActivityDashboardBinding
import com.selmevio.insurance.models.AHViewFlags
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.model.ZylaRegisterResponseModel
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoChallengesResponse
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * The main dashboard screen. It applies Remote Config flags to preferences and the drawer header,
 * starts the health coach registration, and hooks up the CleverTap inbox.
 */
class DashboardActivity : AppCompatActivity(),
    View.OnClickListener, DialogUtility.YesNoDialogListener, DialogUtility.UpdateUserSettingListener,
    HomeFragment.HomeFragmentListener, CTInboxListener, PolicytListAdapter.PolicyDropDownEventListener{

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var configSettings: FirebaseRemoteConfigSettings
    lateinit var prefHelper: PrefHelper
    /**
     * Stays null until assigned; callers use safe calls so nothing happens without an instance.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var aHViewFlagsVal: Boolean = false

    private lateinit var zylaRegisterObserver: Observer<Resource<ZylaRegisterResponseModel>>

    private fun editOptionHandle() {
        try {
            // Settings and defaults are applied before the fetch, so getString falls back to the
            // remote_config_defaults XML when no fetched value exists.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            var self = this
            // This listener is scoped to the activity, so the Tasks API drops it when the activity
            // stops; the failure listener below is not scoped that way.
            remoteConfig.fetchAndActivate().addOnCompleteListener(self) { task ->
                if (task.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val unionJSON = self.remoteConfig.getString("AHViewFlags")
                    val aktivoAdditionalData = self.remoteConfig.getBoolean("Aktivo_additional_data")
                    self.prefHelper!!.setAktivoAdditionalData(aktivoAdditionalData)
                    //================== Aktivo Data =============

                    val aktivoChallenges = self.remoteConfig.getString("AktivoChallenges")
                    val ocrDocumentInformation = self.remoteConfig.getString("ClaimsDocProcess")
                    self.prefHelper!!.ocrDocumentInformation = (ocrDocumentInformation)

                    // An empty string means the key has no fetched or default value, so parsing is
                    // skipped and the stored banner preferences keep their previous values.
                    if (aktivoChallenges.isNotEmpty()) {
                        val aktivochallengesresp: AktivoChallengesResponse = gson.fromJson(
                            aktivoChallenges,
                            object : TypeToken<AktivoChallengesResponse>() {}.getType()
                        )

                        self.prefHelper?.setShowAktivoBanner(aktivochallengesresp.showBanner)
                        self.prefHelper?.setAktivoChallengesBannerUrl(aktivochallengesresp.bannerURL)
                            self.prefHelper?.setAktivoChallengesAdBannerUrl(aktivochallengesresp.adBannerURL)
                        self.prefHelper?.setAktivoChallengesAppVersion(aktivochallengesresp.androidAppVer)
                    }
                    //================== Aktivo Data end =============

                    //================== Android_App_Update =================
                    val android_app_update = self.remoteConfig.getString("android_app_update")
                    val androidAppUpdategson = GsonBuilder().create()

                    // Same rule as the Aktivo block: empty skips parsing, leaving the saved update
                    // flags unchanged.
                    if (android_app_update.isNotEmpty()) {
                        val appUpdateResp: AppUpdateResponse = androidAppUpdategson.fromJson(
                            android_app_update,
                            object : TypeToken<AppUpdateResponse>() {}.getType()
                        )
                        self.prefHelper?.setIsAppUpdateMandatory(appUpdateResp.isMandatory)
                        self!!.prefHelper!!.appUpdateVersionName  = appUpdateResp.androidAppVer
                    }
                    //============ Android_App_Update ==============

                    val aHViewFlagsResSet: AHViewFlags = gson.fromJson(unionJSON, object : TypeToken<AHViewFlags>() {}.type)
                    // A true flag shows the percent label, arrow and progress bar and requests the
                    // percentage; a false flag hides all three.
                    if (aHViewFlagsResSet.profile_completion_percentage) {
                        // Showing percentage value
                        if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                            self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                                View.VISIBLE
                        }
                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater).visibility =
                                    View.VISIBLE
                            }

                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                                    View.VISIBLE
                            }
                        self.percentageAPICall()
                    } else {
                        if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                            self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                                View.GONE
                        }
                            if (self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater) != null
                            ) {
                                self.binding.navigationView.getHeaderView(0)
                                    .findViewById<ImageView>(R.id.greater).visibility =
                                    View.GONE
                            }
                        if (self.binding.navigationView.getHeaderView(0)
                                .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                        ) {
                            self.binding.navigationView.getHeaderView(0)
                                .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                                View.GONE
                        }
                    }
                }
            }.addOnFailureListener {
                // On a failed fetch the completion flag is unknown, so the header treats it as off
                // and hides all three views.
                if (self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent) != null) {
                    self.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.lblPercent).visibility =
                        View.GONE
                }
                if (self.binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.greater) != null
                ) {
                    self.binding.navigationView.getHeaderView(0).findViewById<ImageView>(R.id.greater).visibility =
                        View.GONE
                }
                if (self.binding.navigationView.getHeaderView(0)
                        .findViewById<ProgressBar>(R.id.progressBar_profile1) != null
                ) {
                    self.binding.navigationView.getHeaderView(0)
                        .findViewById<ProgressBar>(R.id.progressBar_profile1).visibility =
                        View.GONE
                }
            }
        } catch (e: java.lang.IllegalStateException) {

        } catch (e: JsonSyntaxException) {

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies the four view flags into preferences for use elsewhere. A successful fetch stores the
     * remote values; a failed one stores false for every flag.
     */
    fun setAHViewFlags() {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        var self = this
        remoteConfig.fetchAndActivate().addOnCompleteListener(self) { task ->
            if (task.isSuccessful) {

                //================== AH_View_Flags ====================
                val AHViewFlags = self.remoteConfig.getString("AHViewFlags")
                val gson = GsonBuilder().create()

                val aHViewFlagsResSet: AHViewFlags = gson.fromJson(AHViewFlags, object : TypeToken<AHViewFlags>() {}.getType())
                self.prefHelper!!.setRecommendation(aHViewFlagsResSet.recommendation)
                self.prefHelper!!.setProfileEdit(aHViewFlagsResSet.profile_edit)
                self.prefHelper!!.setProfileCompletionPercentage(aHViewFlagsResSet.profile_completion_percentage)
                self.prefHelper!!.setPolicyEdit(aHViewFlagsResSet.policy_edit)
                // Set only after a successful fetch and parse; it is never set back to false here.
                aHViewFlagsVal = true

            }
        }.addOnFailureListener {
            // A failure turns every flag off, so the gated features stay hidden rather than
            // keeping stale values.
            self.prefHelper!!.setRecommendation(false)
            self.prefHelper!!.setProfileEdit(false)
            self.prefHelper!!.setProfileCompletionPercentage(false)
            self.prefHelper!!.setPolicyEdit(false)
        }
    }

    fun navigateToHealthCoach() {
        // The observer is attached before the request is triggered, so the response is not missed.
        // Re-attaching the same observer with the same owner is ignored by LiveData.
        getDashboardViewModel().zylaRegister.observe(this, zylaRegisterObserver)
        val isOnline = Utilities.isOnline(ActivHealthApplication.getInstance())
        // When offline, nothing is posted; a Snackbar tells the user instead.
        if(isOnline) {
            getDashboardViewModel().zylaRegisterResponse.postValue(null)
        }else{
            val snack = Snackbar.make(
                binding.drawerLayout,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            ).apply {
                action(
                    "Ok",
                    R.color.orangeIndicator
                ) {
                    dismiss()
                }
            }
            snack.show()
        }
    }

    /**
     * The inbox listener is registered before initializeInbox so that the initialization callbacks
     * reach this activity. When there is no CleverTap instance, both calls do nothing.
     */
    fun setNotificationCount() {
        cleverTapDefaultInstance?.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance?.initializeInbox()
    }


}
