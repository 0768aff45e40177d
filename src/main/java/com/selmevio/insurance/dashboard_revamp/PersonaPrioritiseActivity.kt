/*
 * Shows the persona categories passed in the launching intent as a draggable list, lets the user
 * reorder them, then saves the resulting order and opens the dashboard. onCreate reads the entry
 * flags, setPersonaPrioritiesListData builds the list with its ItemTouchHelper, and
 * showEducationTip may lay a tip overlay with its own copy of the list on top. Tapping Get Started
 * runs navigateToDashboardActivity, which stores the first persona key in PrefHelper, updates the
 * CleverTap profile and event, and posts the comma-joined keys through HomeRevampViewModel. Both
 * the observer and the no-selection branch end in launchDashboardActivity, which clears the task
 * before starting DashboardActivity.
 */
package com.selmevio.insurance.dashboard_revamp

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaRequestModel
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaResponse
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList
import com.selmevio.insurance.databinding.ActivityPersonaPrioritiseBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonaPrioritiseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPersonaPrioritiseBinding
    private lateinit var prefHelper: PrefHelper
    private val homeRevampViewModel by viewModel<HomeRevampViewModel>()
    /**
     * Null until onCreate assigns it; the event push uses a safe call, while
     * setCleverTapUserProfile uses !! inside a try that catches the failure.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * The same list object is handed to the main adapter, and navigateToDashboardActivity reads
     * its order, taking element 0 as the primary persona.
     */
    private var selectedPersonaList: MutableList<PersonaCategoryList>? = null
    /**
     * Not used on this screen except to be forwarded unchanged to DashboardActivity.
     */
    private var isFromRegistration = false
    private var personaList: List<PersonaCategoryList>? = null
    /**
     * Only decides whether launchDashboardActivity sets the update-preferences flag.
     */
    private var isFromHome = false


    private val updatedPersonaList = mutableListOf<PersonaCategoryList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityPersonaPrioritiseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Both extras default to false when the caller does not supply them.
        isFromRegistration = intent.getBooleanExtra("isFromRegistration", false)
        isFromHome = intent.getBooleanExtra("from_home", false)
        initView()
        setOnClick()
    }

    private fun initView() {
        setPersonaPrioritiesListData()
    }

    private fun setPersonaPrioritiesListData() {
        // Precondition: the intent must carry a personaCategoryList extra; if it is missing, the
        // !! throws before the list is set up.
        intent.getParcelableArrayListExtra<PersonaCategoryList>("personaCategoryList")!!.let { categoryLists ->

            personaList = categoryLists
            binding.rvPrioritiesPersona.visibility = View.VISIBLE

            // A new mutable list, so the adapter works on a list separate from personaList, which
            // keeps the order received in the intent.
            selectedPersonaList = categoryLists.toMutableList()
            Utilities.showLog("zzz", "selectedPersonaList.size=" + selectedPersonaList!!.size)

            with(binding) {
                rvPrioritiesPersona.layoutManager = LinearLayoutManager(this@PersonaPrioritiseActivity, LinearLayoutManager.VERTICAL, false)
                val adaptor = PersonaPrioritiesAdaptor(this@PersonaPrioritiseActivity, selectedPersonaList!!)
                rvPrioritiesPersona.adapter = adaptor
                // SwipeAndDragHelper wraps the adapter as the ItemTouchHelper callback; attaching
                // it here enables the gestures on rvPrioritiesPersona only, not on the tip overlay
                // list.
                val callback: ItemTouchHelper.Callback = SwipeAndDragHelper(adaptor)
                val touchHelper = ItemTouchHelper(callback)
                touchHelper.attachToRecyclerView(rvPrioritiesPersona)
            }

            showEducationTip(categoryLists)
        }
    }

    private fun showEducationTip(personaList: List<PersonaCategoryList>) {
        // The tooltip overlay is shown until the user dismisses it once
        if(prefHelper.personaTooltipShown) {
            // A separate copy for the overlay adapter, so the overlay never shares a list with the
            // draggable main list.
            val tipPersonaList = personaList.toMutableList()
            binding.rvPrioritiesPersonaET.layoutManager = LinearLayoutManager(this@PersonaPrioritiseActivity)
            Utilities.showLog("zzz", "showEducationTip selectedPersonaList.size=" + tipPersonaList.size)
            val adaptor = PersonaPrioritiesAdaptor(this@PersonaPrioritiseActivity, tipPersonaList)
            binding.rvPrioritiesPersonaET.adapter = adaptor

            // The tooltip starts sliding in at once, while the overlay layout only becomes visible
            // after the delay below.
            val myAnim: Animation = AnimationUtils.loadAnimation(this@PersonaPrioritiseActivity, R.anim.slide_from_top_to_set_position)
            binding.layoutToolTip.startAnimation(myAnim)

            // After 1000 ms the overlay is shown and the main list is set INVISIBLE rather than
            // GONE, so it keeps its space in the layout and reappears in place when the tip is
            // dismissed.
            Handler().postDelayed({
                binding.layoutEducationTip.visibility = View.VISIBLE
                binding.rvPrioritiesPersona.visibility = View.INVISIBLE
            }, 1000)
        }

    }

    private fun setOnClick() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.imgBackArrow) {
            onBackPressed()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnGetStarted) {
            navigateToDashboardActivity()
        }

        // Dismissing the tip restores the main list and sets personaTooltipShown to false, so
        // showEducationTip skips the overlay on later visits.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.viewEducationTip) {
            binding.layoutEducationTip.visibility = View.GONE
            binding.rvPrioritiesPersona.visibility = View.VISIBLE
            prefHelper.personaTooltipShown = false
        }
    }

    /**
     * Leaves without starting the dashboard, so nothing is saved and no tracking event is sent.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun navigateToDashboardActivity() {
        var selectedPersona = ""
        // Example: for a list ordered [A, B, C] with mapped keys kA, kB, kC, prefHelper.persona
        // becomes kA and selectedPersona becomes "kA,kB,kC"; a single item gives just its key with
        // no comma.
        if (selectedPersonaList != null && selectedPersonaList!!.isNotEmpty()) {
            Utilities.showLog("zzz", selectedPersonaList.toString())
            prefHelper.persona = selectedPersonaList!![0].mappedKey
            Utilities.showLog("zzz", "selected persona: " + prefHelper.persona)
            if (selectedPersonaList!!.size > 1) {
                selectedPersona = selectedPersonaList!!.joinToString(separator = ",") { it.mappedKey }
            } else {
                selectedPersona = selectedPersonaList!![0].mappedKey
            }
        } else {
            // Fallback when there is no ordered list: the first category flagged isSelected in
            // personaList supplies the key; if none is flagged, selectedPersona stays empty.
            val selectedModel = personaList?.firstOrNull { it.isSelected }
            if (selectedModel != null) {
                Utilities.showLog("zzz", personaList.toString())
                prefHelper.persona = selectedModel.mappedKey
                Utilities.showLog("zzz", "selected persona: " + prefHelper.persona)
                selectedPersona = selectedModel.mappedKey
            }
        }

        // Only a non-empty key string triggers tracking and the server update; otherwise the
        // dashboard opens straight away with nothing saved.
        if (selectedPersona.isNotEmpty()) {
            // Runs after prefHelper.persona has been set above, so the profile's PersonaSelection
            // and the event's PersonaName both carry the new primary key.
            setCleverTapUserProfile()
            val event: Map<String, Any?> = mapOf("PersonaName" to prefHelper.persona)
            cleverTapDefaultInstance?.pushEvent("HomePersonaPreference", event)
            Utilities.showLog("zzzct", "PersonaActivity PersonaPreference prefHelper.persona = ${prefHelper.persona}")

            // The observer is attached with this activity as lifecycle owner before the request
            // model is posted, so the states that addupdateParsona emits for this request can
            // reach it.
            homeRevampViewModel.addupdateParsona.observe(this, addupdateParsonaObserver)
            homeRevampViewModel.addupdateParsonaRequestModel.postValue(AddupdateParsonaRequestModel(selectedPersona))
        } else {
            Utilities.showLog("zzz", "persona is not selected")
            launchDashboardActivity()
        }
    }

    /**
     * SUCCESS and ERROR both dismiss the progress dialog and open the dashboard, so a failed save
     * never keeps the user on this screen; LOADING only shows the dialog.
     */
    private val addupdateParsonaObserver = Observer<Resource<AddupdateParsonaResponse>> { addupdateParsonaResponse ->
        when (addupdateParsonaResponse.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                launchDashboardActivity()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Builds one map of profile fields from PrefHelper and passes it to onUserLogin; optional
     * fields are added only when non-null, and any exception is printed and swallowed so
     * navigation continues.
     */
    private fun setCleverTapUserProfile() {
        try {
            val profileUpdate = HashMap<String, Any>()
            profileUpdate["Identity"] = prefHelper.membershipId
            profileUpdate["Name"] = prefHelper.name
            if (prefHelper.gender != null) profileUpdate["Gender"] = prefHelper.gender
            if (prefHelper.profilePicture != null) profileUpdate["ProfileImage"] = prefHelper.profilePicture
            if (prefHelper.coreId != null) profileUpdate["CoreId"] = prefHelper.coreId
            if (prefHelper.wellnessId != null) profileUpdate["WellnessID"] = prefHelper.wellnessId

            profileUpdate["PolicyStartDate"] = prefHelper.policyStartDate
            profileUpdate["PolicyEndDate"] = prefHelper.policyEndDate
            profileUpdate["ProductName"] = prefHelper.productName
            profileUpdate["PolicyType"] = prefHelper.policyType

            // Branches are checked in order, so a freemium or empty productName yields Freemium
            // even for a corporate user. Example: "FreemiumWithWellnessId" matches the second
            // branch because case is ignored; a non-freemium corporate user gets Corporate;
            // otherwise ewPolicy "Y" gives EW, any other non-empty value gives NonEW, and a null
            // or empty one leaves User_Identifier unset.
            when {
                prefHelper.productName.equals("freemiumwithoutwellnessid", ignoreCase = true) -> profileUpdate["User_Identifier"] = "Freemium"
                prefHelper.productName.equals("freemiumwithwellnessid", ignoreCase = true) -> profileUpdate["User_Identifier"] = "Freemium"
                prefHelper.productName.equals("", ignoreCase = true) -> profileUpdate["User_Identifier"] = "Freemium"
                prefHelper.corporateUser -> profileUpdate["User_Identifier"] = "Corporate"
                else -> {
                    val ewPolicy = prefHelper.ewPolicy
                    if (!ewPolicy.isNullOrEmpty()) {
                        if (ewPolicy == "Y") {
                            profileUpdate["User_Identifier"] = "EW"
                        } else {
                            profileUpdate["User_Identifier"] = "NonEW"
                        }
                    }
                }
            }
            val persona = prefHelper.persona
            // A null or empty persona adds no PersonaSelection key.
            if (!persona.isNullOrEmpty()) profileUpdate["PersonaSelection"] = prefHelper.persona!!

            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun launchDashboardActivity() {
        if (isFromHome) {
            // Records that the user updated preferences only when this screen was opened from
            // home.
            prefHelper.setIsUserSelectedUpdatePreferences(true)
        }
        Intent(this@PersonaPrioritiseActivity, DashboardActivity::class.java).apply {
            putExtra("isFromRegistration", isFromRegistration)
            // These flags clear the existing task, so this screen and everything below it are
            // removed and Back from the dashboard does not return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * This and the lifecycle overrides below report to the AppDynamics agent before calling super
     * and otherwise leave the screen's behaviour unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
