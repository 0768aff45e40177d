package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoSectionAdapter

// Aktivo section: shows the chosen activity figures for today or yesterday, updates the day
// tabs, and switches the section adapter when a category is picked.
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Today's figures. While null, setAktivoData shows the no-data text for the time and leaves
     * the impact label empty.
     */
    private var mAktivoData: AktivoData? = null
    /**
     * Yesterday's figures, with the same null handling as mAktivoData.
     */
    private var mAktivoYesterdayData: AktivoData? = null

    /**
     * Each navigateTo* handler calls setSelectedItem on this before building a new adapter. It
     * must be assigned before any category is picked, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAktivoSectionAdapter: AktivoSectionAdapter

    /**
     * Holds one of the keys setAktivoData switches on: "sb", "exercise", "sleep" or
     * "lightActivity".
     */
    private var selectedAktivoSection: String? = null
    /**
     * Compared by value with the localized R.string.today and R.string.yesterday texts. Null or
     * any other value makes setAktivoData change nothing.
     */
    private var selectedDayQuery: String? = null


    /**
     * Fills the section title, time and impact labels for one category and the selected day. An
     * unknown type, or a day that matches neither tab, leaves the labels as they were. Only the
     * time falls back to no_data_aktivo; the impact text is copied as is, so a null impact or
     * missing data blanks it.
     */
    fun setAktivoData(type: String) {
        Log.e("AKTIVO", "set data")
        when (type) {
            "sleep" -> {
                Log.e("AKTIVO", "sleep")

                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.sleep_time) + " " + getString(R.string.today)
                    if (mAktivoData?.sleepTime != null) {
                        // The null check just above is what keeps this !! from throwing.
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.sleepTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.sleepImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.sleep_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.sleepTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.sleepTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.sleepImpact
                }
            }
            "sb" -> {
                Log.e("AKTIVO", "sedentary")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.sedentary_time_today) + " " + getString(R.string.today)
                    if (mAktivoData?.sedentaryTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.sedentaryTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.sedentaryImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.sedentary_time_today) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.sedentaryTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.sedentaryTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.sedentaryImpact
                }
            }
            "exercise" -> {
                Log.e("AKTIVO", "exercise")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.exercise_time) + " " + getString(R.string.today)
                    if (mAktivoData?.exerciseTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.exerciseTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.exerciseImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.exercise_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.exerciseTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.exerciseTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.exerciseImpact
                }
            }
            "lightActivity" -> {
                Log.e("AKTIVO", "light activity")
                if (selectedDayQuery == getString(R.string.today)) {
                    binding.lblAktivoSection.text = getString(R.string.light_ativity_time) + " " + getString(R.string.today)
                    if (mAktivoData?.lightActivityTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoData?.lightActivityTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoData?.lightActivityImpact
                } else if (selectedDayQuery == getString(R.string.yesterday)) {
                    binding.lblAktivoSection.text = getString(R.string.light_ativity_time) + " " + getString(R.string.yesterday)
                    if (mAktivoYesterdayData?.lightActivityTime != null) {
                        binding.lblAktivoSectionTime.text = formatSeconds(mAktivoYesterdayData?.lightActivityTime!!)
                    } else {
                        binding.lblAktivoSectionTime.text = getString(R.string.no_data_aktivo)
                    }
                    binding.lblAktivoSectionImpact.text = mAktivoYesterdayData?.lightActivityImpact
                }
            }
        }
    }


    /**
     * Only the two localized day strings restyle the tabs; any other value leaves both as they
     * are. This only updates the tab styling; selectedDayQuery and the section labels must be
     * updated separately.
     */
    fun setSelectedTab(type: String) {
        if (type == getString(R.string.today)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_today_selected)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_today_unselected)

            // Colours are resolved through the application instance cast to Context, not the
            // fragment's own context.
            binding.lblToday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.white))
            binding.lblYesterday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.yellow_disabled))
        } else if (type == getString(R.string.yesterday)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_today_unselected)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_today_selected)

            binding.lblToday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.yellow_disabled))
            binding.lblYesterday.setTextColor(ContextCompat.getColor(ActivHealthApplication.getInstance() as Context, R.color.white))
        }
    }

    /**
     * The adapter gets a fixed 0 rather than pos. Index 0 is the sedentary entry in the list
     * below.
     */
    override fun navigateToSedentary(pos: Int) {
        selectedAktivoSection = "sb"
        mAktivoSectionAdapter.setSelectedItem(pos)
        // A new adapter replaces the displayed one on every pick. The !! throws
        // NullPointerException when the fragment has no activity.
        binding.rvAktivoSection.adapter = activity?.let {
            // This order fixes each category's index: 0 sedentary, 1 exercise, 2 sleep, 3 light
            // activity. The pos values passed in must follow it.
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, 0)
        }!!
        // The key must match a branch in setAktivoData. The day shown comes from selectedDayQuery,
        // which has to be set before this point.
        setAktivoData("sb")
    }

    /**
     * Same flow as navigateToSedentary, but pos is forwarded unchanged to the new adapter.
     */
    override fun navigateToExercise(pos: Int) {
        selectedAktivoSection = "exercise"
        Log.e("POS", "selec$pos")
        mAktivoSectionAdapter.setSelectedItem(pos)
        binding.rvAktivoSection.adapter = activity?.let {
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, pos)
        }!!
        // Runs after the adapter swap so the labels match the newly selected category.
        setAktivoData("exercise")
    }

    /**
     * Same flow as navigateToExercise. pos is expected to be 2, the sleep entry's index.
     */
    override fun navigateToSleep(pos: Int) {
        selectedAktivoSection = "sleep"
        Log.e("POS", "selec$pos")
        mAktivoSectionAdapter.setSelectedItem(pos)
        binding.rvAktivoSection.adapter = activity?.let {
            AktivoSectionAdapter(it, listOf(
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sedentary,
                    getString(R.string.sedentary)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_exercise,
                    getString(R.string.exercise)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_sleep,
                    getString(R.string.sleep)
                ),
                WellnessHeaderCategoriesEntity(
                    R.drawable.ic_light_activity,
                    getString(R.string.light_activity)
                )
            ).toList(), this, pos)
        }!!
        setAktivoData("sleep")
    }

}
