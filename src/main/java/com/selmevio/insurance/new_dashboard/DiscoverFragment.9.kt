package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.tabs.TabLayout

/**
 * Every set*Data method swaps the adapter on the single rvData list, so only the most recently
 * called section is shown.
 */
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation, FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener, PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var rvData: RecyclerView

    private var post: ArrayList<BlogPost> = ArrayList()
    private var healthPost: ArrayList<BlogPost> = ArrayList()

    private var showSelectedTab = 0

    private var fitnessData = ArrayList<MentalHealthEntity>()

    private lateinit var fitnessAdapter: FitnessAdapter

    /**
     * Tab texts are compared exactly and case-sensitively. An empty TabLayout, or tabs with no
     * text, give false.
     */
    fun isTabPresent(tabLayout: TabLayout, tabText: String): Boolean {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab?.text.equals(tabText)) {
                return true
            }
        }
        return false
    }

    /**
     * The header entry always comes first. Only codes 0, 1, 3 and 9 add an ActivMind card; any
     * other dassimgflg adds none.
     */
    fun setMentalHealthData(dassimgflg: Int, url: String, isActive: String, msg: String) {
        val mentalHealthList = ArrayList<MentalHealthEntity>()
        mentalHealthList.add(
            MentalHealthEntity(
                0, getString(
                    R.string.mental_health_header),null, null, null
            )
        )
        // When mappedFeatures is null no adapter is assigned, so rvData keeps whatever section it
        // showed before.
        if (prefHelper.mappedFeatures != null){
            val mappedFeature = prefHelper.mappedFeatures
            run {
                if (mappedFeature.dass != null) {
                    if (mappedFeature.dass.isISACTIVE) {
                        // Codes 0 and 9 build the same "get started" card.
                        if (dassimgflg == 0) {
                            val mentalActiveMind = MentalHealthEntity(
                                2,
                                getString(R.string.activ_mind),
                                getString(R.string.mental_wellness_desc_0),
                                getString(R.string.cashless_claims_get_started),
                                R.drawable.ic_activ_mind_bg
                            )
                            mentalHealthList.add(mentalActiveMind)
                        } else if (dassimgflg == 1) {
                            mentalHealthList.add(
                                MentalHealthEntity(
                                    2,
                                    getString(R.string.activ_mind),
                                    getString(R.string.mental_wellness_desc_1),
                                    getString(R.string.view_my_score),
                                    R.drawable.ic_activ_mind_bg
                                )
                            )
                        } else if (dassimgflg == 3 && prefHelper.getIsV2ExtraFeature() && prefHelper.isActivHealthV2User) {
                            mentalHealthList.add(
                                MentalHealthEntity(
                                    2,
                                    getString(R.string.activ_mind),
                                    getString(R.string.mental_wellness_desc_3),
                                    getString(R.string.view_my_score),
                                    R.drawable.ic_activ_mind_bg
                                )
                            )
                        } else if (dassimgflg == 9) {
                            val mentalActiveMind = MentalHealthEntity(
                                2,
                                getString(R.string.activ_mind),
                                getString(R.string.mental_wellness_desc_0),
                                getString(R.string.cashless_claims_get_started),
                                R.drawable.ic_activ_mind_bg
                            )
                            mentalHealthList.add(mentalActiveMind)

                        }
                    } else {
                        // An inactive dass feature still takes a type-2 slot, but with empty
                        // strings and drawable 0.
                        mentalHealthList.add(
                            MentalHealthEntity(
                                2,
                                "",
                                "",
                                "",
                                0
                            )
                        )
                    }
                }

                if (mappedFeature.mentalHelpline != null) {
                    if (mappedFeature.mentalHelpline.isISACTIVE) {
                        mentalHealthList.add(
                            MentalHealthEntity(
                                2,
                                getString(R.string.twentyfour_seven_counsellor_helpline),
                                getString(R.string.connect_to_our_expert),
                                getString(R.string.connect_to_helpline),
                                R.drawable.group_3547
                            )
                        )
                    }
                }

                if (mappedFeature.innerhour.isISACTIVE) {
                    mentalHealthList.add(
                        MentalHealthEntity(
                            1,
                            getString(R.string.meditation_audio),
                            getString(R.string.meditation_audio_desc),
                            getString(R.string.view_all),
                            R.drawable.meditation_audio
                        )
                    )

                    mentalHealthList.add(
                        MentalHealthEntity(
                            1,
                            getString(R.string.happiness_quo),
                            getString(R.string.happiness_quo_desc),
                            getString(R.string.begin_now),
                            R.drawable.mental_health_happy_quo
                        )
                    )
                }

                // If the fragment is detached, activity is null and the adapter becomes null,
                // which empties the list.
                rvData.adapter = activity?.let {
                    MentalHealthAdapter(
                    it,
                    mentalHealthList,
                    this,
                    dassimgflg,
                    url,
                    isActive,
                    msg,
                        this)
                }
            }
        }
        LinearSnapHelper()
    }

    fun setFitnessData(tabSelectPosition: Int?) {
        // A null tab position throws here, before any list is built.
        this.showSelectedTab = tabSelectPosition!!
        // fitnessData is a field that is filled only once. Later calls reuse the same two entries
        // instead of appending duplicates.
        if (fitnessData.isEmpty()) {
            fitnessData.add(
                MentalHealthEntity(
                    2,
                    getString(R.string.fitness_tips),
                    null,
                    null,
                    null
                )
            )
            fitnessData.add(
                MentalHealthEntity(
                    3,
                    null,null,null,null
                )
            )

        }
        // A new adapter is built on every call, but it shares the same healthPost and post lists.
        this.fitnessAdapter = FitnessAdapter(
            activity!!,
            fitnessData,
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }

    fun setDoctorFacilitiesData() {
        // The list is recreated on each call, so entries never pile up across calls.
        listMentalHealthEntity = ArrayList<MentalHealthEntity>();

        if (prefHelper.mappedFeatures != null){
            var mappedFeature = prefHelper.mappedFeatures
            // Policy type "a" and wellness coach "y" are matched case-insensitively. Other policy
            // types fall to the feature-flag rules below.
            if(prefHelper.getPolicyType().equals("a", true)){
                if(prefHelper.getIsWellnessCoach().equals("y", true)){
                    listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                    listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                    listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                }

            }
            else{
                if (mappedFeature.mdp != null && mappedFeature.wc != null) {


                    // The header and type-1 entry appear for any one of these flags. The type-4
                    // entry needs coaching itself to be active.
                    if(mappedFeature.HS_WELLNESS_COACHING.isISACTIVE || prefHelper.isChronicCustomer || mappedFeature.mdp.isISACTIVE || mappedFeature.wc.isISACTIVE ) {
                        listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                        listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                        if(mappedFeature.HS_WELLNESS_COACHING.isISACTIVE)
                            listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                    }
                } else {
                    if (mappedFeature.HS_WELLNESS_COACHING != null) {
                        if(mappedFeature.HS_WELLNESS_COACHING.isISACTIVE || prefHelper.isChronicCustomer) {
                            listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                            listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
                            if(mappedFeature.HS_WELLNESS_COACHING.isISACTIVE)
                                listMentalHealthEntity.add(MentalHealthEntity(4,null, null, null, null))
                        }
                    }
                }
            }

        }
        else{
            // With no mapped features, only a chronic customer gets the header and type-1 entry.
            if(prefHelper.isChronicCustomer){
                listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                listMentalHealthEntity.add(MentalHealthEntity(1,null, null, null, null))
            }
        }

        // This block reads the flags through a fresh PrefHelper on the application instance, not
        // the prefHelper field. Its entries always follow the ones added above.
        if (PrefHelper(ActivHealthApplication.instance).mappedFeatures != null){
            var mappedFeature = PrefHelper(ActivHealthApplication.instance).mappedFeatures
            // The wellness header is added after the type-2 entry, so it sits below it in the
            // list.
            if (mappedFeature.vas.isISACTIVE) {
                listMentalHealthEntity.add(MentalHealthEntity(2,null, null, null, null))
                listMentalHealthEntity.add(MentalHealthEntity(0,getString(R.string.doctor_facility_wellness_header), null, null, null))
            }
            // One type-3 entry is added if at least one of the three services is active.
            if (mappedFeature.HS_DIAG_CENTRES.isISACTIVE || mappedFeature.HS_PRACTO_DOCTORS.isISACTIVE || mappedFeature.HS_PHARMACIES.isISACTIVE) {
                listMentalHealthEntity.add(MentalHealthEntity(3,null, null, null, null))
            }
        }

        rvData.adapter = activity?.let {
            DoctorFacilitiesAdapter(
                it,
                listMentalHealthEntity,
                this
            )
        }
    }

    fun setNutritionData() {
        // The list is rebuilt on each call and the tab is reset to 0.
        nutritionData = ArrayList()
        this.showSelectedTab = 0
        if (prefHelper.mappedFeatures != null){
            var mappedFeature = prefHelper.mappedFeatures
            if (mappedFeature.HS_WELLNESS_COACHING != null && mappedFeature.fitpass != null) {
                mappedFeature.HS_WELLNESS_COACHING.isISACTIVE
                mappedFeature.fitpass.isISACTIVE

                // The header, type-7 and type-8 entries need coaching or fitpass to be active.
                // Both features must also be non-null, or the check is skipped.
                if((mappedFeature.HS_WELLNESS_COACHING.isISACTIVE || mappedFeature.fitpass.isISACTIVE )) {
                    nutritionData.add(MentalHealthEntity(0,getString(R.string.care_yourself), null, null, null))
                    nutritionData.add(MentalHealthEntity(7,null, null, null, null))
                    nutritionData.add(MentalHealthEntity(8,null, null, null, null))
                }
            }
        }

        // The tips header and type-3 entry are always appended last. The shortest possible list is
        // these two entries.
        nutritionData.add(
            MentalHealthEntity(
                2,
                getString(R.string.nutrition_tips),
                null,
                null,
                null
            )
        )
        nutritionData.add(
            MentalHealthEntity(
                3,
                null,null,null,null
            )
        )
        this.fitnessAdapter = FitnessAdapter(
            activity!!,
            nutritionData,
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }

    fun setLifeStyleData() {
        val isOnline =
            Utilities.isOnline(activity!!.applicationContext)
        if (isOnline) {
            // The last blog response is cleared only when online. Offline, the previous value
            // stays in place.
            dashboardViewModel.blogResponse.postValue(null)
        }
        this.showSelectedTab = 0

         // The lifestyle section is always these four fixed entries, in types 0, 1, 2 and 3 order.
         this.fitnessAdapter = FitnessAdapter(
            activity!!,
             listOf(MentalHealthEntity(
                 0,
                 getString(R.string.health_services_landingpage_section5_header),
                 null,
                 null,
                 null
             ),
                 MentalHealthEntity(
                     1,
                     null,null,null,null
                 ),
                 MentalHealthEntity(
                     2,
                     getString(R.string.lifestyle_tips),
                     null,
                     null,
                     null
                 ),
                 MentalHealthEntity(
                     3,
                     null,null,null,null
                 )),
            showSelectedTab,
            healthPost,
            post,
            this
        )
        rvData.adapter = fitnessAdapter
    }


}
