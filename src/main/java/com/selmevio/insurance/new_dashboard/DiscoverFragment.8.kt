package com.selmevio.insurance.new_dashboard

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.tabs.TabLayout

class DiscoverFragment : Fragment(), Navigation,
    MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener,
    WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Notification key that decides the starting tab; null when the screen was not opened from a
     * notification. It is matched case-insensitively against fixed keys and case-sensitively
     * against string resources.
     */
    private var from_notifications: String? = null

    /**
     * Holds one entry per tab, added in the same order as the tabs, so its size equals the tab
     * count. The size-based tab indexes further down rely on this.
     */
    private lateinit var wellnessHeaderData: ArrayList<WellnessHeaderCategoriesEntity>
    private lateinit var wellnessHeaderCategoriesAdapter: WellnessHeaderCategoriesAdapter

    private lateinit var rvHeader: RecyclerView

    // Builds the wellness header tabs and categories, wires tab selection to navigation,
    // and opens the tab that matches the incoming notification.
    private fun addHeaderData() {
        wellnessHeaderData = ArrayList()

        var is_my_health_present = false
        var is_health_facility_present = false

        // Each optional group gets a tab only when all of its feature entries are non-null and at
        // least one is active. The tab and its header entry are always added together, which keeps
        // the two lists aligned.
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getY() != null && prefHelper.getMappedFeatures().getEHR() != null && prefHelper.getMappedFeatures().getFa() != null) {

            if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_my_health_wellness_header,
                        getString(R.string.my_health)
                    )
                )
                binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(getString(R.string.my_health)))
                is_my_health_present = true
            }
        }
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getHS_DIAG_CENTRES() != null && prefHelper.getMappedFeatures()
                .getHS_PRACTO_DOCTORS() != null && prefHelper.getMappedFeatures()
                .getHS_PHARMACIES() != null && prefHelper.getMappedFeatures().getVas() != null) {
            if (prefHelper.getMappedFeatures().getHS_DIAG_CENTRES().isISACTIVE ||
                prefHelper.getMappedFeatures().getHS_PRACTO_DOCTORS().isISACTIVE ||
                prefHelper.getMappedFeatures().getHS_PHARMACIES().isISACTIVE ||
                prefHelper.getMappedFeatures().getVas().isISACTIVE
            ) {

                binding.slidingTabs.addTab(
                    binding.slidingTabs.newTab().setText(getString(R.string.health_facilities))
                )

                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_doctor_facilities_wellness_header,
                        getString(R.string.doctor_facilities)
                    )
                )
                is_health_facility_present = true
            }
        }
        if (prefHelper.getMappedFeatures() != null && prefHelper.getMappedFeatures()
                .getDass() != null && prefHelper.getMappedFeatures()
                .getMentalHelpline() != null && prefHelper.getMappedFeatures()
                .getInnerhour() != null) {

            if (prefHelper.getMappedFeatures().getDass().isISACTIVE ||
                prefHelper.getMappedFeatures().getInnerhour().isISACTIVE ||
                prefHelper.getMappedFeatures().getMentalHelpline().isISACTIVE) {
                binding.slidingTabs.addTab(
                    binding.slidingTabs.newTab().setText(getString(R.string.mindfulness))
                )

                wellnessHeaderData.add(
                    WellnessHeaderCategoriesEntity(
                        R.drawable.ic_mental_health_wellness_header,
                        getString(R.string.mindfulness)
                    )
                )
            }
        }

        // These three tabs are added unconditionally and always after the optional ones, so they
        // are the last three tabs.
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.health_fitness))
        )
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.nutrition))
        )
        binding.slidingTabs.addTab(
            binding.slidingTabs.newTab().setText(getString(R.string.lifestyle))
        )

        // Registered only after all tabs exist. TabLayout auto-selects the first tab added, and
        // that selection happens with no listener attached, so it sends no navigation or GA4
        // event. The branches below handle navigation for the starting tab themselves.
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.text == activity?.getString(R.string.my_health)) {
                    activity?.getString(R.string.my_health)?.let { navigateToMyHealth(0, it) }
                    sendGA4Events("my_health", "wellness", "tab section", getString(R.string.my_health))
                } else if (tab?.text == activity?.getString(R.string.health_facilities)) {
                    activity?.getString(R.string.doctor_facilities)?.let { navigateDoctorFacilities(0, it) }
                    sendGA4Events("health_facilities", "wellness", "tab section", getString(R.string.health_facilities)
                    )
                } else if (tab?.text == activity?.getString(R.string.mindfulness)) {
                    activity?.getString(R.string.mindfulness)?.let { navigateMentalHealth(0, it) }
                    sendGA4Events("mindfulness", "wellness", "tab section", getString(R.string.mindfulness))
                } else if (tab?.text == activity?.getString(R.string.health_fitness)) {
                    // A fitness-video notification opens Fitness at position 1 instead of 0. When
                    // from_notifications is null, the nullable equals returns false and position 0
                    // is used.
                    if (from_notifications.equals(getString(R.string.fitness_video))) {
                        Utilities.showLog("zzz", "from_notifications.equals(getString(R.string.fitness_video))")
                        navigateHealthFitness(1, getString(R.string.fitness_video))
                    }
                    else {
                        Utilities.showLog("zzz", "from_notifications.notEquals(getString(R.string.fitness_video))")
                        activity?.getString(R.string.health_fitness)?.let { navigateHealthFitness(0, it) }
                    }
                    sendGA4Events("fitness", "wellness", "tab section", getString(R.string.health_fitness))
                } else if (tab?.text == activity?.getString(R.string.nutrition)) {
                    activity?.getString(R.string.nutrition)?.let { navigateNutrition(0, it) }
                    sendGA4Events("nutrition", "wellness", "tab section", getString(R.string.nutrition))
                } else if (tab?.text == activity?.getString(R.string.lifestyle)) {
                    activity?.getString(R.string.lifestyle)?.let { navigateLifeStyleDisease(0, it) }
                    sendGA4Events("lifestyle", "wellness", "tab section", getString(R.string.lifestyle))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_health_fit_wellness_header,
                getString(R.string.health_fitness)
            )
        )

        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_wellness_nutrition,
                getString(R.string.nutrition)
            )
        )

        wellnessHeaderData.add(
            WellnessHeaderCategoriesEntity(
                R.drawable.ic_lifestyle_disease_wellness_header,
                getString(R.string.lifestyle)
            )
        )

        val lmanager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvHeader.setLayoutManager(lmanager)

        // Requires an attached activity; the !! throws when there is none.
        wellnessHeaderCategoriesAdapter =
            activity?.let { WellnessHeaderCategoriesAdapter(it, wellnessHeaderData, this) }!!
        rvHeader.setAdapter(wellnessHeaderCategoriesAdapter)

        val snapHelper = LinearSnapHelper()

        if (from_notifications.equals("health_facilities", true)) {
            var healthFacilityTab: TabLayout.Tab? = null
            if (is_my_health_present) {
                // Health Facilities follows My Health when that tab exists, otherwise it is the
                // first tab.
                healthFacilityTab = binding.slidingTabs.getTabAt(1)
            } else {
                healthFacilityTab = binding.slidingTabs.getTabAt(0)
            }
            // The selection runs 100 ms later on this thread's looper, after the direct navigation
            // call below. The listener then navigates again for the selected tab and sends its GA4
            // event.
            Handler().postDelayed({
                healthFacilityTab?.select()
            }, 100)
            navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
        } else if (from_notifications.equals("health_tools", true)) {
            // The three fixed tabs are always last, so size - 1 is Lifestyle, size - 2 is
            // Nutrition and size - 3 is Fitness. For example, with all three optional tabs present
            // the size is 6 and this selects index 5.
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 1)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
            navigateLifeStyleDisease(0, getString(R.string.lifestyle))
        } else if (from_notifications.equals("ehr", true) ||
            from_notifications.equals("fitness_assessment", true)) {
            navigateToMyHealth(0, getString(R.string.my_health))
        } else if (from_notifications.equals("mindfulness", true)) {
            if (prefHelper.getMappedFeatures() != null) {
                // Picks index 2 when a My Health feature is active, otherwise index 1. The tab is
                // selected at once, with no delay, so the listener fires before the navigation
                // call below.
                if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                    val fitnessTab = binding.slidingTabs.getTabAt(2)
                    fitnessTab?.select()
                }
                else {
                    val fitnessTab = binding.slidingTabs.getTabAt(1)
                    fitnessTab?.select()
                }
            }
            else {
                val fitnessTab = binding.slidingTabs.getTabAt(1)
                fitnessTab?.select()
            }
            navigateMentalHealth(0, getString(R.string.mindfulness))
        } else if (from_notifications.equals(getString(R.string.nutrition), false)) {
            val nutritionTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 2)
            Handler().postDelayed({
                nutritionTab?.select()
            }, 100)
            navigateNutrition(0, activity!!.getString(R.string.nutrition))
        } else if (from_notifications.equals(getString(R.string.lifestyle_conditions), false)) {
            val lifeStyleTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 1)
            Handler().postDelayed({
                lifeStyleTab?.select()
            }, 100)
            navigateLifeStyleDisease(0, activity!!.getString(R.string.lifestyle))
        } else if (from_notifications.equals(getString(R.string.health_fitness), false)) {
            // Fitness opened through this key still passes the fitness_video title, but at
            // position 0.
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 3)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
            navigateHealthFitness(0, activity!!.getString(R.string.fitness_video))
        } else if (from_notifications.equals(getString(R.string.fitness_video), false)) {
            val fitnessTab = binding.slidingTabs.getTabAt((wellnessHeaderData.size) - 3)
            Handler().postDelayed({
                fitnessTab?.select()
            }, 100)
        } else {
            // Default landing: My Health when one of its features is active, else Health
            // Facilities, else Mindfulness. With no mapped features at all it opens Health
            // Facilities.
            if (prefHelper.getMappedFeatures() != null) {
                if (prefHelper.getMappedFeatures().getY().isISACTIVE || prefHelper.getMappedFeatures().getEHR().isISACTIVE || prefHelper.getMappedFeatures().getFa().isISACTIVE) {
                    navigateToMyHealth(0, getString(R.string.my_health))
                }
                else {
                    if (is_my_health_present || is_health_facility_present) {
                        navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
                    }
                    else {
                        activity?.getString(R.string.mindfulness)?.let { navigateMentalHealth(0, it) }
                    }
                }
            }
            else {
                navigateDoctorFacilities(0, getString(R.string.doctor_facilities))
            }

            // When none of the optional tabs exist, Fitness is tab 0. It was auto-selected before
            // the listener was registered, so its navigation has to be done here.
            if (isTabPresent(binding.slidingTabs, getString(R.string.my_health)) ||
                isTabPresent(binding.slidingTabs, getString(R.string.health_facilities)) ||
                isTabPresent(binding.slidingTabs, getString(R.string.mindfulness))
            ) {
                Utilities.showLog("zzz", "Fitness is not on top")
            }
            else {
                Utilities.showLog("zzz", "Fitness is on top")
                if (from_notifications.equals(getString(R.string.fitness_video), false)) {
                    Utilities.showLog("zzz", "from_notifications.equals(getString(R.string.fitness_video))")
                    navigateHealthFitness(1, getString(R.string.fitness_video))
                }
                else {
                    Utilities.showLog("zzz", "from_notifications.notEquals(getString(R.string.fitness_video))")
                    if (activity?.getString(R.string.health_fitness) != null) {
                        activity?.getString(R.string.health_fitness)?.let { navigateHealthFitness(0, it) }
                    }
                }
            }
        }
    }

}
