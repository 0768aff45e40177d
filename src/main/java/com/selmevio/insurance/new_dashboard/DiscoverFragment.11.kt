package com.selmevio.insurance.new_dashboard

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selmevio.insurance.R
import com.selmevio.insurance.new_dashboard.fitness.FitnessAdapter
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.model.BlogPost
import com.selmevio.insurance.new_dashboard.model.BlogResponse
import com.selmevio.insurance.new_dashboard.my_health.WellbeingScoreNavigation
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.Utilities

// This file holds part 10 of 18 of the DiscoverFragment class. It covers the wellness
// data display, the adapter setup for blog and video lists, and the cache handling.
// Members used here that are declared in other parts:
//   val prefHelper: PrefHelper
//   var nutritionData: ArrayList<MentalHealthEntity>
//   private val binding: FragmentWellnessBinding
//   private fun showError(message: String, type: String)
//   private fun stopRefreshing()
//   private fun setFitnessCacheData(showData: String?, data: BlogResponse?, b: Boolean)
//   private fun setNutritionCacheData(showData: String?, data: BlogResponse?, b: Boolean)
//   private fun setLifeStyleCacheData(showData: String?, data: BlogResponse?, b: Boolean)
//   private fun showErrorDesc()
class DiscoverFragment : Fragment(), Navigation, MentalHealthNavigation,
    FitnessNavigation, SwipeRefreshLayout.OnRefreshListener, WellbeingScoreNavigation, MentalHealthAdapter.OnClickToCallApiListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    private var isLoading = false
    private lateinit var post: ArrayList<BlogPost>
    private lateinit var healthPost: ArrayList<BlogPost>
    private var page: Int = 0
    private var showData: String? = null
    private var showSelectedTab: Int = 0
    private lateinit var fitnessAdapter: FitnessAdapter
    private lateinit var rvData: RecyclerView
    private var selectedHeader: String? = null
    private lateinit var module: String

    /**
     * Renders one page of posts for the selected header. Page 2 is treated as the first page of a
     * fresh load: it clears the list, caches the response and rebuilds the adapter. Any other page
     * only appends to the adapter that already exists.
     */
    private fun setWellnessData(data: BlogResponse?, clearData: Boolean) {
        try {
            stopRefreshing()
            binding.progressBar.visibility = View.GONE
            binding.pbData.visibility = View.GONE
            if (data?.code == 1) {
                // Kotlin's nullable equals returns false for a null selectedHeader, so a null
                // header skips all rendering.
                if (selectedHeader.equals(getString(R.string.health_fitness)) ||
                    selectedHeader.equals(getString(R.string.nutrition)) ||
                    selectedHeader.equals(getString(R.string.lifestyle)) ||
                    selectedHeader.equals(getString(R.string.fitness_video))
                ) {
                    // Clearing before the addAll below means a reload of the first page replaces
                    // the list rather than appending duplicates.
                    if (page == 2 && post.size > 0)
                        post.clear()
                    // If data or its posts list is null, the !! throws and control goes to the
                    // catch below. A null response never reaches the error branch.
                    if (data?.data?.posts!!.size > 0) {
                        binding.cardEmpty.visibility = View.GONE
                        if (page == 2) {
                            post.addAll(data?.data?.posts!!)
                            // Only the first page is cached, so the cache never holds later pages.
                            // The fitness video header matches no branch in cacheBlogData, so
                            // nothing is cached for it.
                            cacheBlogData(showData, selectedHeader, data)
                        } else {
                            // A later page that arrives before any adapter was built is dropped.
                            if (::fitnessAdapter.isInitialized) {
                                fitnessAdapter.updateEmployeeListItems(data?.data?.posts!!)
                            }
                        }
                        // isLoading ends true only when this page brought posts, and false when it
                        // came back empty.
                        isLoading = true
                    } else {
                        isLoading = false
                        if (page == 2) {
                            // The empty card appears only when the first page is empty. An empty
                            // later page leaves the current list on screen.
                            binding.cardEmpty.visibility = View.VISIBLE
                        }
                    }
                    // This default stays in place when module matches none of the three keys.
                    var tipTitle = getString(R.string.fitness_tips)
                    when (module) {
                        "health-and-fitness" -> {
                            tipTitle = getString(R.string.fitness_tips)
                        }
                        "diet-and-nutrition" -> {
                            tipTitle = getString(R.string.nutrition_tips)
                        }
                        "lifestyle-conditions" -> {
                            tipTitle = getString(R.string.lifestyle_tips)
                        }
                    }
                    // The adapter is rebuilt only on the first page and only for "blog" or
                    // "video". For any other showData or an unknown module, rvData keeps its
                    // previous adapter.
                    if (showData == "blog") {
                        if (page == 2) {
                            when (module) {
                                "health-and-fitness" -> {
                                    // If the fragment has no activity, the !! throws and the catch
                                    // leaves the old adapter in place. The blog and video lists
                                    // differ only in the last row's first value, 3 here and 4 in
                                    // the video branch.
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(
                                                        3, null, null, null, null
                                                    )
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "diet-and-nutrition" -> {
                                    // A new list is built on each first page so header rows from
                                    // an earlier load do not pile up.
                                    nutritionData = ArrayList()
                                    // The three care-yourself rows (0, 7, 8) appear only when
                                    // wellness coaching or fitpass is active. When mappedFeatures
                                    // is null they are skipped.
                                    prefHelper.mappedFeatures?.let {
                                        if (it.hs_WELLNESS_COACHING.isISACTIVE || it.fitpass.isISACTIVE) {
                                            nutritionData.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                                            nutritionData.add(MentalHealthEntity(7, null, null, null, null))
                                            nutritionData.add(MentalHealthEntity(8, null, null, null, null))
                                        }
                                    }
                                    // This title comes from nutrition_tips directly rather than
                                    // from tipTitle, though both give the same string for this
                                    // module.
                                    nutritionData.add(MentalHealthEntity(2, getString(R.string.nutrition_tips), null, null, null))
                                    nutritionData.add(MentalHealthEntity(3, null, null, null, null))

                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                nutritionData, showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "lifestyle-conditions" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        0,
                                                        getString(R.string.health_services_landingpage_section5_header),
                                                        null,
                                                        null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(1, null, null, null, null),
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(3, null, null, null, null)
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                            }
                        }

                    } else if (showData == "video") {
                        if (page == 2) {
                            when (module) {
                                "health-and-fitness" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        2, tipTitle, null, null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(
                                                        4, null, null, null,
                                                        null
                                                    )
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "diet-and-nutrition" -> {
                                    nutritionData = ArrayList()
                                    prefHelper.mappedFeatures?.let {
                                        if (it.hs_WELLNESS_COACHING.isISACTIVE || it.fitpass.isISACTIVE) {
                                            nutritionData.add(MentalHealthEntity(0, getString(R.string.care_yourself), null, null, null))
                                            nutritionData.add(MentalHealthEntity(7, null, null, null, null))
                                            nutritionData.add(MentalHealthEntity(8, null, null, null, null))
                                        }
                                    }
                                    nutritionData.add(
                                        MentalHealthEntity(
                                            2, getString(R.string.nutrition_tips), null,
                                            null, null
                                        )
                                    )
                                    nutritionData.add(
                                        MentalHealthEntity(
                                            4, null, null,
                                            null, null
                                        )
                                    )

                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                nutritionData, showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                                "lifestyle-conditions" -> {
                                    fitnessAdapter =
                                        activity?.let {
                                            FitnessAdapter(
                                                it,
                                                listOf(
                                                    MentalHealthEntity(
                                                        0,
                                                        getString(R.string.health_services_landingpage_section5_header),
                                                        null,
                                                        null,
                                                        null
                                                    ),
                                                    MentalHealthEntity(1, null, null, null, null),
                                                    MentalHealthEntity(2, tipTitle, null, null, null),
                                                    MentalHealthEntity(4, null, null, null, null)
                                                ), showSelectedTab, healthPost, post,
                                                this
                                            )
                                        }!!
                                    rvData.adapter = fitnessAdapter
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached when data is null or its code is anything but 1.
                showError(getString(R.string.respnse_fail), "discover")
            }
        } catch (e: Exception) {
            // Every failure lands here and is only logged. The spinners were hidden at the top, so
            // the screen stops loading but shows no error card.
            Utilities.showLog("zzz", "Error setWellnessData: ${e.message}")
        }
    }

    /**
     * The target is chosen from the (showData, selectedHeader) pair. Any pair outside the six
     * listed is ignored. Each call stores the whole response for that pair.
     */
    private fun cacheBlogData(showData: String?, selectedHeader: String?, post: BlogResponse?) {
        if (showData == "blog") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                CacheManager.addFitnessBlog(post)
            } else if (selectedHeader == getString(R.string.nutrition)) {
                CacheManager.addNutritionBlog(post)
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                CacheManager.addLifestyleBlog(post)
            }
        } else if (showData == "video") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                CacheManager.addFitnessVideo(post)
            } else if (selectedHeader == getString(R.string.nutrition)) {
                CacheManager.addNutritionVideo(post)
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                CacheManager.addLifestyleVideo(post)
            }
        }
    }

    /**
     * Shows cached content for the (showData, selectedHeader) pair. On a cache miss the setter is
     * still called with null and false, and the error card is shown after it. Any pair outside the
     * six listed only stops the refresh.
     */
    private fun setCacheData(showData: String?, selectedHeader: String?) {
        stopRefreshing()
        if (showData == "blog") {
            if (selectedHeader == getString(R.string.health_fitness)) {
                // The cache is read again when passed on, so the null check and the value passed
                // come from separate calls.
                if (CacheManager.getFitnessBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setFitnessCacheData(showData, CacheManager.getFitnessBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setFitnessCacheData(showData, CacheManager.getFitnessBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.nutrition)) {
                if (CacheManager.getNutritionBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setNutritionCacheData(showData, CacheManager.getNutritionBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setNutritionCacheData(showData, CacheManager.getNutritionBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                if (CacheManager.getLifestyleBlog() != null) {
                    Log.e("BLOG", "cache not null")
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleBlog(), true)
                } else {
                    Log.e("BLOG", "cache null")
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleBlog(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            }
        } else if (showData == "video") {
            // The video branches follow the same rules as the blog ones, only without the log
            // lines.
            if (selectedHeader == getString(R.string.health_fitness)) {
                if (CacheManager.getFitnessVideo() != null) {
                    setFitnessCacheData(showData, CacheManager.getFitnessVideo(), true)
                } else {
                    setFitnessCacheData(showData, CacheManager.getFitnessVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.nutrition)) {
                if (CacheManager.getNutritionVideo() != null) {
                    setNutritionCacheData(showData, CacheManager.getNutritionVideo(), true)
                } else {
                    setNutritionCacheData(showData, CacheManager.getNutritionVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            } else if (selectedHeader == getString(R.string.lifestyle)) {
                if (CacheManager.getLifestyleVideo() != null) {
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleVideo(), true)
                } else {
                    setLifeStyleCacheData(showData, CacheManager.getLifestyleVideo(), false)
                    binding.cardError.visibility = View.VISIBLE
                    showErrorDesc()
                }
            }
        }
    }

}
