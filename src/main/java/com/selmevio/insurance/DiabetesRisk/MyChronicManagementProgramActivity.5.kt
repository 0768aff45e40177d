package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsData
import com.selmevio.insurance.dashboard_revamp.models.QuickActionsResponse
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.HostingActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.util.CarouselModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.snackbar.Snackbar

class MyChronicManagementProgramActivity : AppCompatActivity(),
    DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation,
    BenefitAdapter.WellnessBenefitsListener,
    PolicytListAdapter.PolicyDropDownEventListener, HomeNavigation, BannerAdapter.BannerListener {
    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var dailyBriefingData: ArrayList<CarouselModel>
    private lateinit var  blogsObserver : Observer<Resource<BlogsResponse>>

    private lateinit var actionsForDiabetesEcoSystemObserver : Observer<Resource<QuickActionsResponse>>




    fun setDailyBriefingData(blogsResponse: BlogsResponse) {
        runOnUiThread {
            // The list is rebuilt on each call, so a repeated response replaces the carousel
            // instead of adding to it.
            dailyBriefingData = arrayListOf()
            blogsResponse.data?.let { blogList ->
                for(index in blogList.indices) {
                    val category : String = blogList[index].category ?: ""
                    for(blogIndex in blogList[index].posts.indices) {
                        val tags = arrayListOf<String>()
                        val blogDetailObj = blogList[index].posts[blogIndex]
                        // A null or empty like count falls back to "0", as does the comment count
                        // below.
                        val like = blogDetailObj.custom_like_count?.takeIf { it.isNotEmpty() } ?: "0"
                        val comment = blogDetailObj.custom_comment_count?.takeIf { it.isNotEmpty() } ?: "0"
                        var description = ""
                        // Every category adds a tag, with a null title becoming "", so tags match
                        // the categories one to one. The description is taken from the last
                        // category that has a non-empty one.
                        for(categories in blogDetailObj.categories) {
                            tags.add(categories.title ?: "")
                            if(!categories.description.isNullOrEmpty()) {
                                description = categories.description
                            }
                        }
                        dailyBriefingData.add(CarouselModel(blogDetailObj.thumbnail ?: "", description, blogDetailObj.title ?: "", blogDetailObj.url ?: "", like, comment, false, tags  , category, blogDetailObj.slug ?: ""))
                    }
                }

                binding.lblViewAll.setOnClickListener {
                    navigateToDashboardActivity(getString(R.string.lifestyle_conditions))
                }
                // The shimmer gives way to the list once the adapter has data.
                binding?.shimmer?.hide()
                binding?.blogsRecyclerview?.show()
                binding?.blogsRecyclerview?.adapter = DailyBriefingAdapter(
                    dailyBriefingData,
                    this
                    ,this
                )
                binding.blogsRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                })
            } ?: showError("", "blogs")
        }
    }

    private fun navigateToDashboardActivity(redirectionKey : String) {
        val intent = Intent(this, HostingActivity::class.java)
        intent.putExtra("host", "diabetes")
        // A negative request code makes this act like startActivity, so no result comes back.
        startActivityForResult(intent, -1)
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     *  View Hide
     * */
    fun View.hide() {
        visibility = View.GONE
    }

    private fun showError(message: String, type : String) {
        DialogUtility.dismissProgressDialog()
        if(message == "Unauthorised" ){
            Utilities.showSessionExpiredDialog(this)
        } else {
            runOnUiThread{
                if(type == "blogs") {
                    binding.mainContainer.hide()
                    binding.errorLayout.refresh.setOnClickListener {
                        // Tapping refresh while offline does nothing and leaves the error layout
                        // showing.
                        if (Utilities.isOnline(this)) {
                            binding.errorLayout.errorLayout.hide()
                            binding?.mainContainer?.show()
                            // The cached blogs value is cleared before fetching again and
                            // re-attaching the same observer.
                            homeRevampViewModel.blogsResponse.postValue(null)
                            homeRevampViewModel.getBlog().observe(this, blogsObserver)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading shows the shimmer in place of the list and hides any earlier error layout.
     */
    fun showLoading(type : String) {
        if(type == "blogs") {
            binding?.mainContainer?.show()
            binding?.shimmer?.show()
            binding?.blogsRecyclerview?.hide()
            binding.errorLayout.errorLayout.hide()
        }
    }

    override fun navigateBlogDetail(url : String, title : String, slug : String) {
        val eventObject = mapOf<String, String>("Blog category" to slug, "Author" to title )
        // The event is pushed before the connectivity check, so it is logged even when offline. It
        // is skipped when there is no CleverTap instance.
        cleverTapDefaultInstance?.pushEvent("Blog Post", eventObject)
        if (Utilities.isOnline(this)) {
            // The flag is joined with "?" or "&" depending on whether the URL already has a query.
            // For example, "post" becomes "post?fromApp=1" and "post?id=4" becomes
            // "post?id=4&fromApp=1".
            var blogUrl = url+ "?fromApp=1"
            if (url.contains("?")) {
                blogUrl = "$url&fromApp=1"
            }
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", blogUrl)
                .putExtra("title", "Activ Living Blog"))
        } else {
            val snackbar = Snackbar.make(
                binding.container,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
            snackbar.action(
                getString(R.string.ok),
                R.color.orangeIndicator
            ) { snackbar.dismiss() }
            snackbar.show()
        }
    }



    private fun setHealthSection() {
        // The cached actions value is cleared before the observer is attached.
        dashboardViewModel.actionsForDiabetesEcoSystemResponse.postValue(null)
        dashboardViewModel.getActionsForDiabetesEcoSystem().observe(this, actionsForDiabetesEcoSystemObserver)
    }

    private fun setHealthData(it: QuickActionsResponse) {
        val quickActionsList = it.data
        // Items are split by sectionType, keeping their original order within each group until
        // sorted by priority.
        val quickActionsListGroup = quickActionsList.groupBy { it.sectionType }

        try {
            // A section type missing from the response gives null here, and the failed cast goes
            // to the catch, which hides that section.
            val knowhealthList: ArrayList<QuickActionsData> = quickActionsListGroup["knowhealth"] as ArrayList<QuickActionsData>
            Log.e("zzz","knowhealth list: "+knowhealthList)
            // A single item is never sorted, so its priority is not parsed. With two or more
            // items, a priority that is not an integer throws and hides the section.
            if (knowhealthList.size>1) {
                knowhealthList.sortBy { Integer.parseInt(it.priority) }
            }
            setKnowhealthAdaptorData(knowhealthList)
        } catch (e:Exception) {
            e.printStackTrace()
            binding.txtKnowHealth.hide()
            binding.rvKnowHealth.hide()
        }

        try {
            val trackhealthList: ArrayList<QuickActionsData> = quickActionsListGroup["trackhealth"] as ArrayList<QuickActionsData>
            Log.e("zzz","trackhealth list: "+trackhealthList)
            if (trackhealthList.size>1) {
                trackhealthList.sortBy { Integer.parseInt(it.priority) }
            }
            setTrackHealthAdaptorData(trackhealthList)
        }catch (e:Exception) {
            e.printStackTrace()
            binding.txtTrackHealth.hide()
            binding.rvTrackHealth.hide()
        }

        try {
            val toolsList: ArrayList<QuickActionsData> = quickActionsListGroup["tools"] as ArrayList<QuickActionsData>
            Log.e("zzz","trackhealth list: "+toolsList)
            if (toolsList.size>1) {
                toolsList.sortBy { Integer.parseInt(it.priority) }
            }
            setToolsAdaptorData(toolsList)
        }catch (e:Exception) {
            e.printStackTrace()
            binding.txtTrackHealth.hide()
            binding.rvTrackHealth.hide()
        }
    }


}
