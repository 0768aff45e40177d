/*
 * Lets a user pick health and wellness goals from categories fetched through HomeRevampViewModel,
 * then either passes two or more picks to PersonaPrioritiseActivity or saves the choice and opens
 * DashboardActivity. onCreate reads the intent flags, sets up the back arrow and subscribes to the
 * category LiveData; personaCategoryObserver then builds personaList, or goes straight to the
 * dashboard on an error or an empty result. Taps on tiles come back through onMemberSelected,
 * which flips isSelected on the shared list items. The text of btnGetStarted doubles as the screen
 * mode ("Prioritise goals" for selecting, "Get started" for prioritising), and both the button
 * handler and onBackPressed branch on it. navigateToDashboardActivity builds the persona string,
 * updates the CleverTap profile, pushes an event and posts the save request, and
 * addupdateParsonaObserver opens the dashboard whether that save succeeds or fails.
 */
package com.selmevio.insurance.dashboard_revamp

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaRequestModel
import com.selmevio.insurance.dashboard_revamp.models.AddupdateParsonaResponse
import com.selmevio.insurance.dashboard_revamp.models.GetPersonaCategoryResponse
import com.selmevio.insurance.dashboard_revamp.models.PersonaCategoryList
import com.selmevio.insurance.databinding.ActivityPersonaBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities.showLog
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PersonaAdaptorListener so that PersonaAdaptor can report tile taps to
 * onMemberSelected.
 */
class PersonaActivity : AppCompatActivity(), PersonaAdaptor.PersonaAdaptorListener {
    private val homeRevampViewModel: HomeRevampViewModel by viewModel()
    /**
     * Set only by setPersonaPrioritiesListData; when it is non-empty, navigateToDashboardActivity
     * builds the saved persona from it instead of from personaList.
     */
    private var selectedPersonaList: MutableList<PersonaCategoryList>? = null
    private var isFromRegistration: Boolean = false
    private var isFromHome: Boolean = false
    private lateinit var prefHelper: PrefHelper
    var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var binding: ActivityPersonaBinding
    /**
     * Holds the same item objects that PersonaAdaptor shows, so flipping isSelected here is the
     * selection state that the button handler and navigateToDashboardActivity filter on.
     */
    private var personaList: List<PersonaCategoryList>? = null
    /**
     * Receives one entry per fetched category and is the list personaList points to before
     * sorting.
     */
    private val updatedPersonaList: ArrayList<PersonaCategoryList> = ArrayList()

    /**
     * Code 1 with a non-empty list fills the grid; any other code, a null list, an empty list or
     * an error sends the user to the dashboard without showing any goals.
     */
    private val personaCategoryObserver =
        Observer<Resource<GetPersonaCategoryResponse>> { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    if (response.data?.data != null && response.data.code == 1){
                        // Catches the empty-list case that the outer check lets through, e.g. code
                        // 1 with zero categories goes to the dashboard.
                        if (response.data == null || response.data.data == null || response.data.data.size == 0) {
                            launchDashboardActivity()
                        } else {
                            setPersonaListData(response.data)
                        }
                    } else {
                        launchDashboardActivity()
                    }
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    launchDashboardActivity()
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this, getString(R.string.progressdialog_text)
                    )
                }
            }
        }

    /**
     * Converts each fetched category into a PersonaCategoryList whose position is its index, so
     * the order the server sends is the order displayed.
     */
    private fun setPersonaListData(data: GetPersonaCategoryResponse) {
        binding.btnGetStarted.text = "Prioritise goals"
        binding.txtTitle.text = "What are your health and wellness goals?"
        binding.txtDesc.text = "Select goals that are unique to you. Don't worry, you can always update your goals later."

        // Two columns, scrolling vertically.
        val manager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)

        for (i in 0 until data.data.size) {
            // A category is preselected when its key appears in the previously saved persona string
            var isSelected: Boolean =
                if (data.personaSelected != null && data.personaSelected.isNotEmpty()) data.personaSelected.contains(data.data.get(i).mappedKey)
                else false
            val title = data.data[i].title
            val icon = data.data[i].icon
            val mappedKey = data.data[i].mappedKey

            // Position i lets sortedBy below restore the server order; isSelected carries the
            // preselection worked out above.
            val personaCategory =
                PersonaCategoryList(title, icon, mappedKey, isSelected, i)
            showLog("zzz", "updatedPersona--> ${this.personaList}")
            updatedPersonaList.add(personaCategory)
        }
        this.personaList = updatedPersonaList
        showLog("zzz", "personaList--> ${this.personaList}")
        binding.rvPersona.layoutManager = manager
        if (personaList != null && personaList!!.isNotEmpty()) {
            // sortedBy returns a new list, so personaList stops being updatedPersonaList but still
            // holds the same item objects; because positions run 0 to n-1 in insertion order, the
            // order itself does not change.
            personaList = personaList!!.sortedBy { it.position }
            val adaptor = PersonaAdaptor(
                this, personaList!!, this
            )
            binding.rvPersona.adapter = adaptor
        }
    }

    /**
     * Success and error end the same way, so the user reaches the dashboard even if the save
     * fails.
     */
    private val addupdateParsonaObserver =
        Observer<Resource<AddupdateParsonaResponse>> { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    launchDashboardActivity()
                }
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                    launchDashboardActivity()
                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(
                        this, getString(R.string.progressdialog_text)
                    )
                }
            }
        }

    /**
     * The flags must be read before initView, which depends on isFromHome, and the binding must
     * exist before any view is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityPersonaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        // Both extras default to false when missing, and both are forwarded to whichever activity
        // opens next.
        intent.run {
            isFromRegistration = getBooleanExtra("isFromRegistration", false)
            isFromHome = intent.getBooleanExtra("from_home", false)
        }
        initView()
        setPersonaCategoryAPICall()
        setOnClick()
    }

    private fun initView() {
        if (isFromHome)
            binding.imgBackArrow.visibility = View.VISIBLE
        else
            binding.imgBackArrow.visibility = View.GONE
    }

    /**
     * Attaches personaCategoryObserver to getPersonaCategory, then posts null to
     * getPersonaCategoryResponse on the view model. From then on, the observer's LOADING, SUCCESS
     * and ERROR handling is what moves the screen forward.
     */
    private fun setPersonaCategoryAPICall() {
        homeRevampViewModel.run {
            getPersonaCategory.observe(this@PersonaActivity, personaCategoryObserver)
            getPersonaCategoryResponse.postValue(null)
        }
    }

    /**
     * Toggles the tapped item in place. Only a holder that is currently bound is redrawn directly;
     * other rows take the new state from the item when they are next bound. For example, tapping
     * an unselected tile at position 2 marks it selected and highlights it at once.
     */
    override fun onMemberSelected(pos: Int) {
        if(personaList?.isEmpty() == true)
            return

        // A null personaList makes the safe call skip the toggle entirely.
        personaList?.get(pos)?.run {
            isSelected = !isSelected

            (binding.rvPersona.findViewHolderForAdapterPosition(pos) as? PersonaViewHolder)?.apply {
                updateSelectionState(isSelected)
            }
        }
    }

    private fun setOnClick() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.imgBackArrow) {
            onBackPressed()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnGetStarted) {
            try {
                // In selection mode, more than one selected goal opens the prioritise screen, e.g.
                // three picks go to PersonaPrioritiseActivity; zero or one pick saves directly
                // through navigateToDashboardActivity.
                if (binding.btnGetStarted.text == "Prioritise goals") {
                    val selectedPersonaList: List<PersonaCategoryList> = personaList!!.filter { it.isSelected }
                    if (selectedPersonaList.size > 1) {
                        showLog("zzz", "gselectedPersonaList.size=${selectedPersonaList.size}")
                        navigateToPersonaPrioritiseActivity(selectedPersonaList)
                    } else {
                        navigateToDashboardActivity()
                    }
                } else {
                    navigateToDashboardActivity()
                }
            }catch (e: Exception){
                showLog("error", "Exception occurred: ${e.message}")  // Print the error message
                e.printStackTrace()  // Print the stack trace to see where the exception originated
                navigateToDashboardActivity()
            }
        }

        // Dismissing the tip brings the priority list back and sets personaTooltipShown to false,
        // so showEducationTip will not show the tip again.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.viewEducationTip) {
            binding.layoutEducationTip.visibility = View.GONE
            binding.rvPrioritiesPersona.visibility = View.VISIBLE
            prefHelper.personaTooltipShown = false
        }
    }

    /**
     * Switches the screen into priority mode. The "Get started" text is what onBackPressed and the
     * button handler later read to tell the two modes apart.
     */
    private fun setPersonaPrioritiesListData(selectedPersonaList: List<PersonaCategoryList>) {
        binding.imgBackArrow.visibility = View.VISIBLE
        binding.btnGetStarted.text = "Get started"
        binding.txtTitle.text = "Let's prioritize your goals"
        binding.txtDesc.text = "Focus on what you want to achieve right now. Drag and place your goals in order of priority."
        binding.rvPersona.visibility = View.GONE
        binding.rvPrioritiesPersona.visibility= View.VISIBLE


        // Keeps a mutable copy. The same object goes to the adapter, and
        // navigateToDashboardActivity joins it later, so the list's order at that point decides
        // the saved order.
        this.selectedPersonaList = selectedPersonaList.toMutableList()

        showLog("zzz", "selectedPersonaList.size=${this.selectedPersonaList!!.size}")
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPrioritiesPersona.layoutManager = manager
        val adaptor =
            PersonaPrioritiesAdaptor(
                this, this.selectedPersonaList!!
            )
        binding.rvPrioritiesPersona.adapter = adaptor
        // ItemTouchHelper with SwipeAndDragHelper drives drag reordering through the adaptor.
        val callback = SwipeAndDragHelper(adaptor)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvPrioritiesPersona)
        showEducationTip(selectedPersonaList)
    }

    /**
     * Passes the selected items as a parcelable list together with both entry flags. This activity
     * stays on the back stack.
     */
    private fun navigateToPersonaPrioritiseActivity(selectedPersonaList: List<PersonaCategoryList>) {
        val intent = Intent(this, PersonaPrioritiseActivity::class.java)
        intent.putParcelableArrayListExtra("personaCategoryList", ArrayList(selectedPersonaList))
        intent.putExtra("isFromRegistration", isFromRegistration)
        intent.putExtra("from_home", isFromHome)
        startActivity(intent)
    }

    /**
     * Runs only while personaTooltipShown is true. The tip gets its own copy of the list, so
     * dragging in the main list does not change the tip's contents.
     */
    private fun showEducationTip(selectedPersonaList: List<PersonaCategoryList>){
        if (prefHelper.personaTooltipShown){
            binding.btnGetStarted.text = "Get started"
            binding.txtTitleET.text = "Let's prioritize your goals"
            binding.txtDescET.text = "Focus on what you want to achieve right now. Drag and place your goals in order of priority."

            val tipPersonaList = selectedPersonaList.toMutableList()
            binding.rvPrioritiesPersonaET.layoutManager = LinearLayoutManager(this)

            showLog("zzz", "showEducationTip selectedPersonaList.size=${tipPersonaList.size}")
            binding.rvPrioritiesPersonaET.adapter = PersonaPrioritiesAdaptor(
                this, tipPersonaList
            )

            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_from_top_to_set_position)
            binding.layoutToolTip.startAnimation(slideDown)
            // After one second the overlay appears and the main list becomes INVISIBLE, which
            // keeps its layout space, unlike GONE.
            Handler().postDelayed({
                binding.layoutEducationTip.visibility = View.VISIBLE
                binding.rvPrioritiesPersona.visibility = View.INVISIBLE

            }, 1000)
        }
    }

    /**
     * Returns the screen to selection mode. Once the text is "Prioritise goals" again, the next
     * back press leaves the activity.
     */
    private fun setPersonaSelectListData() {
        if (isFromHome)
            binding.imgBackArrow.visibility = View.VISIBLE
        else
            binding.imgBackArrow.visibility = View.GONE

        binding.btnGetStarted.text = "Prioritise goals"
        binding.txtTitle.text = "What are your health and wellness goals?"
        binding.txtDesc.text = "Select goals that are unique to you. Don't worry, you can always update your goals later."
        binding.rvPersona.visibility = View.VISIBLE
        binding.rvPrioritiesPersona.visibility= View.GONE
    }

    /**
     * Picks the persona string to save. With selectedPersonaList [sleep, fitness],
     * prefHelper.persona becomes "sleep" and the request carries "sleep,fitness". Without it, only
     * the first selected item of personaList is stored and sent. With nothing selected, the string
     * is empty.
     */
    private fun navigateToDashboardActivity() {
        val selectedPersona: String = if (selectedPersonaList.isNullOrEmpty()) {
            if(!personaList.isNullOrEmpty()){
                val pList = personaList!!.filter { it.isSelected }
                if(pList.isNotEmpty()){
                    showLog("zzz", "$personaList")
                    prefHelper.persona = pList[0].mappedKey
                    showLog("zzz", "selected persona: " + prefHelper.persona)
                    pList[0].mappedKey
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            showLog("zzz", "$selectedPersonaList")
            // prefHelper.persona always keeps only the first key, even when several are joined for
            // the request.
            prefHelper.persona = selectedPersonaList!![0].mappedKey
            showLog("zzz", "selected persona: " + prefHelper.persona)
            if(selectedPersonaList!!.size >1){
                selectedPersonaList!!.joinToString(",") { it.mappedKey }
            }else {
                selectedPersonaList!![0].mappedKey
            }
        }

        // With an empty selection, nothing is saved and no analytics are sent; the user goes
        // straight to the dashboard.
        if (selectedPersona.isNullOrEmpty()) {
            showLog("zzz", "persona is not selected")
            launchDashboardActivity()
        } else {
            // The profile is pushed after prefHelper.persona is written, so PersonaSelection
            // includes the new value. The observer is attached before the request is posted, so
            // the save result is handled.
            setCleverTapUserProfile()
            val persona: HashMap<String, Any> = HashMap()
            persona["PersonaName"] = prefHelper.persona
            cleverTapDefaultInstance?.pushEvent("HomePersonaPreference", persona)
            showLog("zzzct", "PersonaActivity PersonaPreference prefHelper.persona = ${prefHelper.persona}")
            homeRevampViewModel.run {
                addupdateParsona.observe(
                    this@PersonaActivity,
                    addupdateParsonaObserver
                )
                addupdateParsonaRequestModel.postValue(AddupdateParsonaRequestModel(selectedPersona))
            }
        }
    }

    /**
     * Builds the CleverTap profile map. Optional fields are added only when they are non-null, and
     * any exception, including the !! on a null instance, is swallowed, so navigation goes on
     * either way.
     */
    private fun setCleverTapUserProfile() {
        var profileUpdate: HashMap<String, Any?>? = null
        try {
            profileUpdate = HashMap<String, Any?>()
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
            // User_Identifier is chosen by the first rule that matches: either freemium product
            // name or an empty name gives Freemium, then corporateUser gives Corporate, then
            // ewPolicy "Y" gives EW and any other non-empty value gives NonEW. An empty ewPolicy
            // leaves the key unset. For example, product "X", not corporate, ewPolicy "N" gives
            // NonEW.
            if (prefHelper.productName.equals("freemiumwithoutwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("freemiumwithwellnessid", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.productName.equals("", true)) {
                profileUpdate["User_Identifier"] = "Freemium"
            } else if (prefHelper.corporateUser) {
                profileUpdate["User_Identifier"] = "Corporate"
            } else if (!prefHelper.ewPolicy.isNullOrEmpty()) {
                if (prefHelper.ewPolicy == "Y") {
                    profileUpdate["User_Identifier"] = "EW"
                } else {
                    profileUpdate["User_Identifier"] = "NonEW"
                }
            }
            if (!prefHelper.persona.isNullOrEmpty()) {
                profileUpdate["PersonaSelection"] = prefHelper.persona
            }
            cleverTapDefaultInstance!!.onUserLogin(profileUpdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A launch from home records isUserSelectedUpdatePreferences. The NEW_TASK and CLEAR_TASK
     * flags clear the existing task, so the dashboard becomes its root.
     */
    private fun launchDashboardActivity() {
        if (isFromHome) {
            prefHelper.isUserSelectedUpdatePreferences = true
        }
        Intent(this, DashboardActivity::class.java).also {
            it.putExtra("isFromRegistration", isFromRegistration)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(it, Activity.RESULT_OK)
        }
    }

    /**
     * In priority mode, back returns to goal selection instead of closing the screen.
     */
    override fun onBackPressed() {
        if (binding.btnGetStarted.text == "Get started"){
            setPersonaSelectListData()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * This and the lifecycle overrides below report each event to InstrumentationCallbacks before
     * delegating to the framework.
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
