package com.selmevio.insurance.new_dashboard

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.models.DentalConsultationResponseBody
import com.selmevio.insurance.models.MyHealthRequestModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.snackbar.Snackbar
import com.tordaza.TordaZa
import java.text.SimpleDateFormat
import java.util.Date

class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation,
    FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation,
    MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * This must be assigned before the active age card can be clicked, or the click handler
     * throws.
     */
    private lateinit var activeAgeWLObserver: Observer<Resource<DentalConsultationResponseBody>>

    /**
     * This is read once and reset in onResume, so each request refreshes the recommendations a
     * single time.
     */
    private var mRefreshRecommendation: Boolean = false

    // Reformats a yyyy-MM-dd date as dd MMM yyyy; returns an empty string if parsing fails
    fun getFormattedDateCompare(date_str: String): String {
        var parsed: Date?
        var outputDate = ""
        // No locale is given, so parsing and the month abbreviation follow the device's default
        // locale.
        var df_input =
            SimpleDateFormat("yyyy-MM-dd")


        var df_output =
            SimpleDateFormat("dd MMM yyyy")

        try {
            // The default parser is lenient: a month of 13 rolls into the next year instead of
            // failing. Text after the date is ignored.
            parsed = df_input.parse(date_str)
            outputDate = df_output.format(parsed)

        } catch(e: Exception){
            e.printStackTrace()
        }

        return outputDate

    }

    // Shows the wellbeing score error view and retries loading the score on click
    fun showErrroScore() {
        binding.containerScore.containerScoreLoader.visibility = View.GONE
        binding.errorScore.visibility = View.VISIBLE

        // The label is moved under the score error view so it sits below the visible error rather
        // than the hidden loader.
        if(binding.errorMyHealth.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerAgeFA.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        }
        binding.errorScore.setOnClickListener {
            // A retry is only attempted when online. Otherwise a snackbar is shown and the error
            // view stays visible.
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                dashboardViewModel.wellbeingScoreResponse.postValue(null)
                binding.errorScore.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    fun showErrorMyHealth(){
        // The request body is captured when the error is shown. A later retry sends these
        // preference values, not values read at click time.
        val body = MyHealthRequestModel(prefHelper.partyId,prefHelper.wellnessId,prefHelper.policyStartDate)
        binding.containerMyHealthLoader.visibility = View.GONE
        binding.errorMyHealth.visibility = View.VISIBLE

        // The label is anchored under whichever score view is currently visible, so it never hangs
        // below a gone view.
        if(binding.containerScore.container.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.errorScore.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.errorScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerScore.containerScoreLoader.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else if(binding.containerScore.containerScoreError.visibility == View.VISIBLE){
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.containerScore,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.dataContainer)
        } else {
            Log.e("Error","Called")
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.dataContainer)
            constraintSet.connect(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                R.id.parent,
                ConstraintSet.TOP
            )
            constraintSet.setMargin(
                R.id.lblMyLifeStyle,
                ConstraintSet.TOP,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                ).toInt()
            )
            constraintSet.applyTo(binding.dataContainer)
        }

        // All health record content is hidden so only the error view remains in this section.
        binding.lblHealthRecords.visibility = View.GONE
        binding.shimmerFA.hhsMainContainer.visibility = View.GONE
        binding.includeNoData.cardvwNoData.visibility = View.GONE
        binding.rvHealthRecords.visibility = View.GONE
        binding.cardFA.visibility = View.GONE
        binding.lblMyHeart.visibility = View.GONE
        binding.cardHHS.visibility = View.GONE
        binding.noEhrPresent.visibility = View.GONE

        binding.errorMyHealth.setOnClickListener {
            // The records list is made visible before the connectivity check, so it stays visible
            // even when offline.
            binding.rvHealthRecords.visibility = View.VISIBLE
            if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                // The error view is hidden whenever the device is online, even if no request is
                // posted because an id is null.
                if (prefHelper.partyId != null && prefHelper.wellnessId != null) {
                    dashboardViewModel.myHealthRequestModel.postValue(body)
                }
                binding.errorMyHealth.visibility = View.GONE
            } else {
                val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_LONG
                )
                snackbar.action(getString(R.string.ok), R.color.orangeIndicator) {
                    snackbar.dismiss()
                }
                snackbar.show()
            }
        }
    }

    // Colours the active age badge and description by comparing active age with actual age
    fun setActiveAgeData(actualage: String?, activeage: String?) {
        PrefHelper(ActivHealthApplication.getInstance())

        // The badge backgrounds must be GradientDrawable instances, or this cast throws.
        val drawableScore: GradientDrawable = binding.lblActivAgeScore.background as GradientDrawable

        val drawableReport: GradientDrawable = binding.lblActivAgeDesc.background as GradientDrawable

        if (actualage.equals("", ignoreCase = false) && activeage.equals("", ignoreCase = false)) {
            binding.lblActivAgeScore.setText("-")

            drawableScore.setColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeScore.setTextColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.black
                )
            )
            drawableReport.setColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.ehr_default_state
                )
            )
            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
            binding.lblActivAgeDesc.setText(getString(R.string.take_questionnaire))
            binding.lblActivAgeDesc.setTextColor(
                ContextCompat.getColor(
                    getActivity()?.applicationContext!!,
                    R.color.black
                )
            )
        } else {
            // Both ages must be numeric strings from here on. Only the case where both are empty
            // takes the placeholder branch above, so a single empty value reaches parseInt.
            val actualagenew = Integer.parseInt(actualage!!)
            val activeagenew = Integer.parseInt(activeage!!)

            // This text is replaced with "-" below when the active age is 0.
            binding.lblActivAgeScore.setText(activeage.toString())

            // An active age of 0 counts as "no result" even when an actual age is present, so the
            // questionnaire prompt is shown.
            if (activeagenew == 0) {
                binding.lblActivAgeScore.setText("-")

                drawableScore.setColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeScore.setTextColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.black
                    )
                )
                drawableReport.setColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.ehr_default_state
                    )
                )
                binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                binding.lblActivAgeDesc.setText(getString(R.string.take_questionnaire))
                binding.lblActivAgeDesc.setTextColor(
                    ContextCompat.getColor(
                        getActivity()?.applicationContext!!,
                        R.color.black
                    )
                )
            } else {
                // With actual age 30, an active age of 28 takes this branch, 30 to 33 takes the
                // first case below, and 34 or more is shown in red.
                if (activeagenew < actualagenew) {
                    drawableScore.setColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_bg
                        )
                    )
                    binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                    binding.lblActivAgeScore.setTextColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_txt
                        )
                    )
                    drawableReport.setColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_bg
                        )
                    )
                    binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                    binding.lblActivAgeDesc.setText(getString(R.string.you_are_super_active))
                    binding.lblActivAgeDesc.setTextColor(
                        ContextCompat.getColor(
                            getActivity()?.applicationContext!!,
                            R.color.hhs_green_txt
                        )
                    )
                } else {
                    val healthAge: Int = activeagenew - actualagenew
                    // healthAge is never negative here because lower active ages were handled
                    // above, so the else branch only sees values of 4 or more.
                    when (healthAge) {
                        0, 1, 2, 3 -> {
                            drawableScore.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_bg
                                )
                            )
                            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeScore.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_txt
                                )
                            )
                            drawableReport.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_bg
                                )
                            )
                            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeDesc.setText(getString(R.string.you_are_active_for_your_age))
                            binding.lblActivAgeDesc.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_green_txt
                                )
                            )
                        }
                        else -> if (healthAge >= 4) {

                            drawableScore.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeScore.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeScore.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_txt
                                )
                            )
                            drawableReport.setColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_bg
                                )
                            )
                            binding.lblActivAgeDesc.setBackgroundResource(R.drawable.bg_hhs_state)
                            binding.lblActivAgeDesc.setText(getString(R.string.you_need_to_be_active))
                            binding.lblActivAgeDesc.setTextColor(
                                ContextCompat.getColor(
                                    getActivity()?.applicationContext!!,
                                    R.color.hhs_red_txt
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.cardActivAge.setOnClickListener {
            // LiveData ignores a second registration of the same observer with the same owner, so
            // repeated clicks do not stack observers.
            dashboardViewModel.dentalConsultationData.observe(
                this,
                activeAgeWLObserver
            )
            dashboardViewModel.path.postValue("ActiveAge")
            dashboardViewModel.dentalCounsultationResponse.postValue(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking failures are only logged so that they never interrupt resuming the
        // fragment.
        try {
            TordaZa.startScreen(DiscoverFragment::class.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mRefreshRecommendation) {
            mRefreshRecommendation = false
            // The adapter may not be attached yet. In that case the refresh flag is still cleared.
            if (binding.containerScore.rvRecommendationData.adapter != null) {
                binding.containerScore.rvRecommendationData.adapter?.notifyDataSetChanged()
            }
        }

    }
}
