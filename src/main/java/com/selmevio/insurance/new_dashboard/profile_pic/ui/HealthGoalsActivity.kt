/*
 * Loads the options for a user's activity and health goals, shows the first option of each list in
 * three text views, lets the user pick other values from single-choice dialogs, and sends the
 * choices back. A fetch starts when null is posted to professionalAcademicReq, and the data
 * observer then either fills the view through setDataToView or swaps in the error layout. Picker
 * taps share the TYPE field, which showList reads to decide which text view gets the chosen item,
 * so TYPE must be set before showList is called. Submit builds a request in updateData and posts
 * it to editHealthIntentReqModal, and healthIntentResp closes the screen only when statusCode is
 * "200".
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityHealthGoalsBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.profile_pic.modals.ActivityDetails
import com.selmevio.insurance.new_dashboard.profile_pic.modals.CategoryDetails
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentRequest
import com.selmevio.insurance.new_dashboard.profile_pic.modals.HealthIntentResponse
import com.selmevio.insurance.new_dashboard.profile_pic.modals.RangesValues
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import org.koin.androidx.viewmodel.ext.android.viewModel

class HealthGoalsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHealthGoalsBinding
    /**
     * Stays null until a successful fetch, so every picker tap is ignored until then. After that
     * it supplies the arrays that showList offers.
     */
    private var localHealthGoalRanges: RangesValues? = null
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val FITNESS_TASK = "fitness_task"
    private val FREQUENCY = "frequency"
    private val TRACK = "track"
    private val HEALTH_GOALS = "health_goals"
    /**
     * Holds which text view the open dialog writes into. It is set just before showList and
     * compared by value in the dialog's click listener.
     */
    private var TYPE = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_goals)

        // When the device is offline at launch, no request is posted and the progress bar is not
        // shown, so nothing loads on this path.
        val isInternet = Utilities.isInternetAvailable(this)
        if (isInternet){
            binding.progressBar.visibility = View.VISIBLE
            dashboardViewModel.professionalAcademicReq.postValue(null)
        }

        binding.noInternetLayout!!.txtRetry.setOnClickListener {
            // The no-internet layout is hidden only once the device is back online, so Retry stays
            // available while offline.
            val isInternet = Utilities.isInternetAvailable(this)
            if (isInternet){
                binding.noInternetLayout!!.noInternetLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                dashboardViewModel.professionalAcademicReq.postValue(null)
            }
        }

        dashboardViewModel.professionalAcademiDataResponse.observe(this, data)
        dashboardViewModel.editHealthIntentRespModel.observe(this, healthIntentResp)

        // Each picker listener sets TYPE first and then opens the dialog with the matching array
        // from the fetched ranges.
        binding.imgHealthIntentInfo.setOnClickListener {

            if (localHealthGoalRanges != null) {

                TYPE = FITNESS_TASK

                showList(localHealthGoalRanges?.activities)
            }
        }

        binding.imgHealthIntentInfo1.setOnClickListener {

            if (localHealthGoalRanges != null) {

                TYPE = FREQUENCY

                showList(localHealthGoalRanges?.frequency_in_a_month)
            }
        }

        binding.imgHealthIntentInfo2.setOnClickListener {

            if (localHealthGoalRanges != null) {

                TYPE = TRACK

                showList(localHealthGoalRanges?.track_your_activity)
            }
        }

        binding.imgHealthIntentInfo3.setOnClickListener {
            if (localHealthGoalRanges != null) {

                TYPE = HEALTH_GOALS
            }
        }

        // Logs the save event before building the request. The request itself is only posted, and
        // the outcome arrives through healthIntentResp.
        binding.btnSubmit.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                "profile complete",
                "activity and health goals",
                "save",
                null
            )

            updateData()
        }

        binding.imgBackButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Row 0 is always pre-checked, whatever the text view currently shows. Tapping a row writes
     * into the target view at once, so Done only dismisses the dialog, and there is no cancel that
     * restores the old text.
     */
    private fun showList(list : Array<String>?) {

        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setTitle("Choose item")
        mBuilder.setSingleChoiceItems(list, 0,
            DialogInterface.OnClickListener { dialog, i ->

                if (TYPE == FITNESS_TASK) {
                    binding.txtFitnessTask.text = list!![i]
                } else if (TYPE == FREQUENCY) {
                    binding.txtFitnessFrequency.text = list!![i]
                } else if (TYPE == TRACK) {
                    binding.txtFitnessTrack.text = list!![i]
                } else if (TYPE == HEALTH_GOALS) {
                    binding.txtFitnessGoals.text = list!![i]
                }
            })

        mBuilder.setPositiveButton("Done",
            DialogInterface.OnClickListener { dialog, i -> dialog!!.dismiss() })

        val mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Reads index 0 of each array, so activities, frequency_in_a_month and track_your_activity
     * must each hold at least one entry. txtFitnessGoals is not filled here. The ranges are stored
     * only after the views are set, and only then are the pickers re-enabled.
     */
    private fun setDataToView(data: GetProfessionalAcademicResp) {

        binding.txtFitnessTask.text = data.data.activities[0]
        binding.txtFitnessFrequency.text = data.data.frequency_in_a_month[0]
        binding.txtFitnessTrack.text = data.data.track_your_activity[0]

        binding.progressBar.visibility = View.GONE

        localHealthGoalRanges = data.data

        setViewClickable()
    }

    /**
     * Hides the spinner and replaces the content with the error layout, using the fixed error
     * strings rather than the message passed in.
     */
    private fun showError(message: String, viewType: String) {

        binding.progressBar.visibility = View.GONE
        showNoInternetLayout()
    }

    /**
     * Used for both the fetch and the submit. setViewClickable turns the taps back on after a
     * successful fetch or any submit response.
     */
    private fun showLoading() {

        binding.progressBar.visibility = View.VISIBLE
        // Used for both the fetch and the submit; setViewClickable turns the taps back on after a
        // successful fetch or any submit response.
        binding.imgHealthIntentInfo.isClickable = false
        binding.imgHealthIntentInfo1.isClickable = false
        binding.imgHealthIntentInfo2.isClickable = false
        binding.imgHealthIntentInfo3.isClickable = false
    }

    /**
     * A SUCCESS with null data shows the content but leaves the pickers disabled and the spinner
     * visible. ERROR requires a non-null message because of the !! operator.
     */
    private val data = Observer<Resource<GetProfessionalAcademicResp>>
    {
        when (it.status) {
            Status.SUCCESS -> {
                binding.noInternetLayout!!.noInternetLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                if (it.data != null) {
                    setDataToView(it.data)
                }
            }
            Status.ERROR -> {

                // viewType is passed as an empty string.
                showError(it.message!!, "")
            }
            Status.LOADING -> {

                showLoading()
            }
        }
    }

    /**
     * Handles the submit outcome. A server-side status inside a SUCCESS resource is checked
     * further in setHealthIntentData.
     */
    private val healthIntentResp = Observer<Resource<HealthIntentResponse>>
    {
        when (it.status) {
            Status.SUCCESS -> {
                if (it.data != null) {
                    setHealthIntentData(it.data)
                }
            }
            Status.ERROR -> {

                binding.progressBar.visibility = View.GONE
                setViewClickable()
                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.LOADING -> {

                showLoading()
            }
        }
    }

    private fun setViewClickable() {

        binding.imgHealthIntentInfo.isClickable = true
        binding.imgHealthIntentInfo1.isClickable = true
        binding.imgHealthIntentInfo2.isClickable = true
        binding.imgHealthIntentInfo3.isClickable = true
    }

    /**
     * The spinner is cleared and the pickers are re-enabled before the status check, so the screen
     * is usable again on every branch. Only "200" finishes the activity. "100", any other code, or
     * a missing data or statusCode all show the same toast and keep the screen open.
     */
    private fun setHealthIntentData(data: HealthIntentResponse) {

        binding.progressBar.visibility = View.GONE
        setViewClickable()

        if (data.data != null && data.data.statusCode != null) {

            if (data.data.statusCode == "200") {

                Toast.makeText(
                    this,
                    "Activities and Health Goals updated successfully!",
                    Toast.LENGTH_LONG
                ).show()
                finish()

            } else if (data.data.statusCode == "100") {

                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()

            } else {

                Toast.makeText(
                    this,
                    "Some technical issue, please check back later",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {

            Toast.makeText(
                this,
                "Some technical issue, please check back later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A field still showing "- -" is sent as an empty string. Any other value is trimmed, so "
     * Walking " becomes "Walking". Only the three fitness fields are sent, and txtFitnessGoals is
     * not read.
     */
    private fun updateData() {

        val fitnessTask = if (binding.txtFitnessTask.text.toString() == "- -")
            ""
        else
            binding.txtFitnessTask.text.trim().toString()

        val fitnessFrequency = if (binding.txtFitnessFrequency.text.toString() == "- -")
            ""
        else
            binding.txtFitnessFrequency.text.trim().toString()

        val fitnessTrack = if (binding.txtFitnessTrack.text.toString() == "- -")
            ""
        else
            binding.txtFitnessTrack.text.trim().toString()

        // Wraps the three choices in one ActivityDetails inside a single category labelled
        // "Steps", with the second field fixed to "Yes".
        val category = CategoryDetails(
            "Steps",
            listOf(ActivityDetails(
                fitnessTask,
                "Yes",
                fitnessFrequency,
                fitnessTrack
            ))
        )

        // The membership id comes from stored preferences, not from this screen.
        val membershipId = PrefHelper(ActivHealthApplication.getInstance()).membershipId

        // Apart from membershipId and the category list, every field of the request is a fixed
        // literal.
        val requestModel = HealthIntentRequest(
            "HealthApp",
            membershipId,
            "Yes",
            "Yes",
            "Android",
            "SMS",
            "English",
            "Facebook",
            "XYZ",
            mutableListOf(category)
        )

        dashboardViewModel.editHealthIntentReqModal.postValue(requestModel)
    }

    /**
     * Shows the error layout in place of the content and fills it with the generic error title and
     * description. The Retry listener hides it again only when the device is online.
     */
    private fun showNoInternetLayout() {

        binding.noInternetLayout!!.noInternetLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.noInternetLayout!!.lblOfflineTitle.text =
            getString(R.string.error_title)
        binding.noInternetLayout!!.lblOfflineDesc.text =
            getString(R.string.error_desc)
    }
}
