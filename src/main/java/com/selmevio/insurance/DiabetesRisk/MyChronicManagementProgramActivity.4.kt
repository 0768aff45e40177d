package com.selmevio.insurance.DiabetesRisk

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.HomeRevamp.BlogsResponse
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BannerCMPAdapter
import com.selmevio.insurance.dashboard_revamp.BannerResponseModel
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.speedview.components.Section
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.SimpleDateFormat
import java.util.Locale

class MyChronicManagementProgramActivity : AppCompatActivity(),
    DailyBriefingAdapter.DailyBriefingListener, HomeRevampNavigation,
    BenefitAdapter.WellnessBenefitsListener, PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation, BannerAdapter.BannerListener {
    lateinit var binding:ActivityMyChronicManagementProgramBinding
    private lateinit var prefHelper: PrefHelper
    private lateinit var blogsObserver: Observer<Resource<BlogsResponse>>

    private fun setNativeDisplayBannerData(dataVal: String) {
        try {
            // Gson throws JsonSyntaxException on malformed input, which the catch below turns into
            // a hidden banner list; sorting uses BannerSortComparator before any filtering.
            val banner = Gson().fromJson(dataVal, Array<BannerResponseModel>::class.java).toList()
                .sortedWith(BannerSortComparator())

            // An empty product name counts as Freemium, the same as both freemium product names; a
            // null or empty eWPolicy yields an empty user type.
            val userType = when {
                prefHelper.getProductName().equals("freemiumwithoutwellnessid", ignoreCase = true) -> "Freemium"
                prefHelper.getProductName().equals("freemiumwithwellnessid",ignoreCase = true) -> "Freemium"
                prefHelper.getProductName().equals("",ignoreCase = true)-> "Freemium"
                prefHelper.getCorporateUser() -> "Corporate"
                else -> {
                    when (prefHelper.eWPolicy?.isNotEmpty()) {
                        true -> {
                            if (prefHelper.eWPolicy == "Y") "EW" else "NonEW"
                        }

                        else -> ""
                    }
                }

            }
            Log.e("RemoteConfig Clevertap", " userType ---> " + userType)

            // Keep only banners whose comma-separated customer types include the current one
            val filterData = banner.filter { banner ->
                val customerTypeList = banner.customer_type.split(",").map { it.trim() }
                customerTypeList.any { it.equals(Utilities.customerType, ignoreCase = true) }
            }
            // When no banner matches the customer type, the full sorted list is shown rather than
            // an empty carousel.
            if(filterData.isEmpty()){
                Log.d("filterData","Not filtered")
                binding.rvBanner.adapter = BannerCMPAdapter(banner, this, this,"")
            }else{
                Log.d("filterData","filtered")
                binding.rvBanner.adapter = BannerCMPAdapter(filterData, this, this,"")
            }
            binding.shimmer.visibility = View.GONE
            binding.rvBanner.show()
            binding.txtHowItWorks.show()
        } catch (e: JsonSyntaxException) {
            println("JsonSyntaxException: ${e.message}")
            binding.rvBanner.hide()
            binding.txtHowItWorks.hide()
        }
    }

    private fun setDiabetesBannerSection() {
        // The caller must supply this extra; without it the non-null cast throws.
        val data = intent.getSerializableExtra("GetDiabetesEcoSysDetailsResponseModel") as GetDiabetesEcoSysDetailsResponseModel
        setDiabetesBannerView(data)
    }

    private fun setDiabetesBannerView(data: GetDiabetesEcoSysDetailsResponseModel) {
        // Nothing is shown or changed unless the response code is 1 and there is at least one
        // userData entry.
        if (data.code == 1 && data.data != null && data.data.userData != null && data.data.userData.size > 0) {
            binding.containerDiabetesBanner.show()
            binding.scoreContainer.show()

            binding.imgIcon.hide()

            if (!data.data.userData[0].title.isNullOrEmpty()) {
                binding.txtTitle.text = data.data.heading
            }
            if (!data.data.userData[0].message.isNullOrEmpty()) {
                binding.txtDesc.text = data.data.subheading
            }

            if (!data.data.nextTest.isNullOrEmpty()) {
                binding.txtNextTestDate.text = data.data.nextTest
            }

            var gambitST: Int

            val getDate = data.data.userData[0].createdDate
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // createdDate must match yyyy-MM-dd'T'HH:mm:ss; a date that doesn't parse throws here,
            // which is not caught.
            val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(sdf.parse(getDate))
            binding.txtDate.text = formattedDate
            // Speedometer multiplier by risk level
            if (data.data.riskLevel.equals("High Risk", ignoreCase = true)) {
                gambitST = 10
            } else if (data.data.riskLevel.equals(
                    "Moderate Risk",
                    ignoreCase = true
                )
            ) {
                gambitST = 5
            } else {
                gambitST = 3
            }
            // A zero obtained score forces the needle to 0 whatever the risk level.
            if (data.data.userData[0].obtainScore == 0) {
                gambitST = 0
            }
            val calculatedSpeed = (data.data.userData[0].totalScore).toFloat() * gambitST
            Utilities.showLog("zzz_home", "setDiabetesEcoSysDetails calculatedSpeed = $calculatedSpeed")
            binding.speedViewOnboardingHss.speedTo(calculatedSpeed, 100)
            // Sections are cleared first so that calling this again does not stack them on earlier
            // ones.
            binding.speedViewOnboardingHss.sections.clear()
            Utilities.showLog("zzz_home", "setDiabetesEcoSysDetails percentValue: ${data.data.userData[0].obtainScore.toFloat() / data.data.userData[0].totalScore}")


            // The white section is always added; low risk with a zero obtained score shows only
            // this one.
            binding.speedViewOnboardingHss.addSections(
                Section(
                    0.99f, ContextCompat.getColor(this, R.color.white)))

            if (data.data.riskLevel.equals("High Risk", ignoreCase = true)) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.98f,
                        ContextCompat.getColor(this, R.color.refer_btn_share)))
            } else if (data.data.riskLevel.equals("Moderate Risk", ignoreCase = true)) {
                binding.speedViewOnboardingHss.addSections(
                    Section(
                        0.50f,
                        ContextCompat.getColor(this, R.color.speedometer_color)))
            }
            else{
                // The green section is added only for low risk with a positive obtained score.
                if (data.data.userData[0].obtainScore > 0){
                    binding.speedViewOnboardingHss.addSections(
                        Section(
                            0.3f,
                            ContextCompat.getColor(this, R.color.home_green)))
                }
            }


            // The card opens the questionnaire only when a retest is allowed; otherwise no click
            // listener is set here.
            if(data.data.retest) {
                binding.cardDiabetesBanner.setOnClickListener {
                    startActivity(
                        Intent(
                            this,
                            DiabetesRiskQuestion::class.java
                        )
                    )
                }
            }

        }
    }

    private fun setBLogsSection(){
        val title = intent.getStringExtra("blogsTitleString")
        // A missing title shows as empty text in both the header and the error layout.
        binding.lblBlogs.text = title ?: ""
        binding.errorLayout.txtTitle.text = title ?: ""
        binding.mainContainer.visibility = View.VISIBLE
        // The blogs response is reset to null before the observer is attached.
        homeRevampViewModel.blogsResponse.postValue(null)
        homeRevampViewModel.blog.observe(this, blogsObserver)
    }
}
