/*
 * Shows the user's health records as category tabs over a two-column grid, fed by the dashboard
 * view model. On create it observes wbsRecommendedResp through wbsRecommendedObserver if the
 * device is online, and otherwise shows the no-internet panel until a retry finds a connection. A
 * successful response with code 1 fills the shared categories list, adds one tab per category and
 * renders the first category. The tab listener then reads the same list by tab position and either
 * swaps in that category's records or shows its alert message and image.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.databinding.ActivityYourHealthRecordsBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourHealthRecordsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYourHealthRecordsBinding
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * Replaced wholesale by the observer, and read by the tab listener through tab.position, so
     * tab order must match list order. It stays empty until a successful response arrives, and
     * until then the size check in onTabSelected ignores every selection.
     */
    private var categories = arrayListOf<Categories>()
    /**
     * Holds only the first category's records from the load; tab changes pass records straight to
     * setHealthRecordsData and never update it.
     */
    var filterArray = arrayListOf<Records>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYourHealthRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Each path posts null to wbsRecommendedResponse before observing wbsRecommendedResp.
        // Offline, nothing is observed until the retry button finds a connection.
        if (Utilities.isOnline(this)) {
            dashboardViewModel.wbsRecommendedResponse.postValue(null)
            dashboardViewModel.wbsRecommendedResp
                    .observe(this, wbsRecommendObserver)
        } else {
            binding.noInternetLayout.visibility = View.VISIBLE
        }

        // Retry checks connectivity again and, when online, hides the panel and repeats the same
        // reset and observe with this activity as owner.
        binding.txtRetry.setOnClickListener {
            val isOnline = Utilities.isOnline(this)
            if (isOnline) {
                binding.noInternetLayout.visibility = View.GONE
                dashboardViewModel.wbsRecommendedResponse.postValue(null)
                dashboardViewModel.wbsRecommendedResp
                        .observe(this, wbsRecommendObserver)
            } else {
                binding.noInternetLayout.visibility = View.VISIBLE
            }
        }

        // Refresh hides the error panel and posts null but adds no observer, so results only reach
        // the screen if onCreate or a retry already registered wbsRecommendObserver.
        binding.refresh.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            dashboardViewModel.wbsRecommendedResponse.postValue(null)
        }
        binding.imgBtnStarred.setOnClickListener {
            onBackPressed()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's label is the second child of its LinearLayout
                val vg: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
                val vgTab = vg.getChildAt(tab.position) as LinearLayout
                val tabViewChild = vgTab.getChildAt(1) as TextView
                tabViewChild.setTypeface(tabViewChild.typeface, Typeface.BOLD)


                // Skips tabs with no matching category. For example, with 2 categories a tab at
                // position 2 changes nothing.
                if (categories.size > tab.position) {
                    // Records that are non-empty go to the grid; null or empty records show the
                    // category's alertMsg and image, with blank text and URL when those are null.
                    if (categories[tab.position]?.records != null && categories[tab.position]?.records!!.size > 0) {

                        setHealthRecordsData(
                                categories[tab.position].records,
                                categories[tab.position].alertMsg ?: "",
                                categories[tab.position].image ?: ""
                        )

                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.noDataImg.visibility = View.VISIBLE
                        binding.noDatamssg.visibility = View.VISIBLE
                        binding.noDatamssg.text = categories[tab.position].alertMsg ?: ""

                        loadFromUrl(categories[tab.position].image ?: "", binding.noDataImg)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val vg: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
                val vgTab = vg.getChildAt(tab.position) as LinearLayout
                val tabViewChild = vgTab.getChildAt(1) as TextView
                // Resets to the default typeface at normal weight, not to the typeface the label
                // had before it was bolded.
                tabViewChild.setTypeface(null, Typeface.NORMAL)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Drives the whole screen. LOADING shows the progress dialog, ERROR reveals the error panel,
     * and SUCCESS builds tabs and content; SUCCESS and ERROR both dismiss the dialog.
     */
    private val wbsRecommendObserver =
            Observer<Resource<GetWBSRecommendResponse>> { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        DialogUtility.dismissProgressDialog()
                        val response = resource.data
                        // Only code 1 is rendered. Other codes, or null data, dismiss the dialog
                        // and leave the screen as it was.
                        if (response?.code == 1) {

                            if (response?.data != null) {
                                binding.errorLayout.visibility = View.GONE

                                // A null or empty category list adds no tabs and leaves the tab
                                // layout's visibility unchanged.
                                if (response.data.categories != null && response.data.categories.size > 0) {
                                    categories = response.data.categories
                                    for (i in categories) {
                                        // Each category becomes a tab in list order, labelled with
                                        // a blank string if name is null, which keeps tab
                                        // positions aligned with categories indexes.
                                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(i.name ?: ""))
                                    }
                                    binding.tabLayout.visibility = View.VISIBLE
                                    // Four or more categories switch to scrollable mode; with
                                    // three or fewer the tab layout keeps its existing mode.
                                    if (categories.size > 3) {
                                        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                                    }

                                    // Fills the first tab's content directly, using the same
                                    // grid-or-empty-state split as the tab listener.
                                    if (categories[0].records != null && categories[0].records.size > 0) {

                                        filterArray = categories[0].records
                                        if (filterArray.size > 0) {
                                            binding.noDataImg.visibility = View.GONE
                                            binding.noDatamssg.visibility = View.GONE
                                            binding.recyclerView.visibility = View.VISIBLE
                                            // Two columns, vertical, not reversed; a fresh layout
                                            // manager and adapter are set on every render.
                                            binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                                            binding.recyclerView.adapter = YourHealthRecordsAdapter(this, filterArray)
                                            if (categories.size > 3) {
                                                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                                            }
                                        } else {
                                            binding.recyclerView.visibility = View.GONE
                                            binding.noDataImg.visibility = View.VISIBLE
                                            binding.noDatamssg.visibility = View.VISIBLE
                                            binding.noDatamssg.text = categories[0].alertMsg ?: ""

                                            loadFromUrl(categories[0].image ?: "", binding.noDataImg)
                                        }

                                    } else {
                                        binding.recyclerView.visibility = View.GONE
                                        binding.noDataImg.visibility = View.VISIBLE
                                        binding.noDatamssg.visibility = View.VISIBLE
                                        binding.noDatamssg.text = categories[0].alertMsg ?: ""

                                        loadFromUrl(categories[0].image ?: "", binding.noDataImg)
                                    }

                                }
                            }

                        }
                    }
                    // Shows the error panel, whose refresh button posts null to the response
                    // again.
                    Status.ERROR -> {

                        binding.errorLayout.visibility = View.VISIBLE
                        DialogUtility.dismissProgressDialog()

                    }
                    Status.LOADING -> DialogUtility.showProgressDialog(
                            this,
                            "Loading...."
                    )
                }
            }

    /**
     * A non-empty list gets a new two-column grid and adapter over the given records. An empty
     * list hides the grid and shows alertMssg with the image loaded from imageURL.
     */
    fun setHealthRecordsData(records: ArrayList<Records>, alertMssg: String, imageURL: String) {
        if (records.size > 0) {
            binding.noDataImg.visibility = View.GONE
            binding.noDatamssg.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = YourHealthRecordsAdapter(this, records)

        } else {
            // Code to set error img
            binding.noDataImg.visibility = View.VISIBLE
            binding.noDatamssg.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.noDatamssg.text = alertMssg

            loadFromUrl(imageURL, binding.noDataImg)
        }
    }

    /**
     * Glide is tied to this activity's lifecycle and always draws into binding.noDataImg,
     * whichever view is passed as imageView.
     */
    fun loadFromUrl(imageURL: String?, imageView: ImageView) {
        Glide.with(this)
                .load(imageURL)
                .into(binding.noDataImg)
    }
}
