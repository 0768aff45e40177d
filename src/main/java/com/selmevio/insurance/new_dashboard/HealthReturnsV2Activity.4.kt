package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityHealthReturnsv2LandingBinding
import com.selmevio.insurance.models.HealthReturnsNewResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities

class HealthReturnsV2Activity : AppCompatActivity(), View.OnClickListener,
    HealthReturnsAdaptor.BookHAListener, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {
    private lateinit var binding: ActivityHealthReturnsv2LandingBinding
    /**
     * When true, errors and offline retries leave the current content on screen instead of showing
     * the error panel or a progress dialog.
     */
    private var isCachedHRAvailable : Boolean = false

    private val hrObserver : Observer<Resource<HealthReturnsNewResponse>> = object : Observer<Resource<HealthReturnsNewResponse>> {
        override fun onChanged(resource: Resource<HealthReturnsNewResponse>) {
            // Updates can arrive while the activity is going away, and the binding views must not
            // be touched then.
            if (isFinishing || isDestroyed) {
                return
            }

            if (resource == null) {
                return
            }

            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    println(resource)
                    dismissProgressDialog()
                    val data: HealthReturnsNewResponse? =
                        resource.data
                    if (data != null) {
                        // The response is cached before it is used, so showOfflineView can later
                        // show it when a request fails.
                        CacheManager.saveHR(data)
                        binding.includeNoInternet.noInternetLayout.visibility = View.GONE
                        if (data.data != null) {
                            handleNavigationToHome(true)
                        }
                    }
                }

                Resource.Status.FAIL -> {}
                Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    binding.btnSeeLedger.visibility = View.GONE
                    // With cached content already showing, an error changes nothing else.
                    // Otherwise showOfflineView shows cached data or the generic error.
                    if (!isCachedHRAvailable) {
                        showOfflineView(false)
                    }
                }

                else -> {}
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }

    private fun showOfflineView(noInternet: Boolean) {
        // Cached data takes priority, so the error panel appears only when the cache has no usable
        // data.
        val offlineData: HealthReturnsNewResponse? = CacheManager.getHRUpdated()
        if (offlineData != null && offlineData.data != null) {
            setPostResponseViewForHR(offlineData)
            return
        }
        binding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
        if (noInternet) {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.no_internet_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.no_internet_desc)
        } else {
            binding.includeNoInternet.lblOfflineTitle.text = getString(R.string.error_title)
            binding.includeNoInternet.lblOfflineDesc.text = getString(R.string.error_desc)
        }
        // The content is hidden so only the error panel is visible.
        binding.scrollView.visibility = View.GONE
        binding.includeNoInternet.txtRetry.setOnClickListener(View.OnClickListener {
            if (Utilities.isOnline(this)) {
                if (!isCachedHRAvailable) {
                    DialogUtility.showProgressDialog(this, "Loading...")
                }
                dashboardViewModel.getHrPartnerData().observe(this@HealthReturnsV2Activity, hrObserver)
                dashboardViewModel.getHealthReturnsPartnerResponse().postValue(null)
            } else {
                // Offline with nothing cached shows the no-internet panel. With cached content, a
                // toast is enough.
                if (!isCachedHRAvailable) {
                    binding.btnSeeLedger.visibility = View.GONE
                    showOfflineView(true)
                } else {
                    Utilities.showToastMessage(
                        getString(R.string.no_internet_desc),
                        this
                    )
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.health_return_tutorial -> {
                ActivHealthApplication.getInstance().analyticsClass
                    .setFirebaseLogEvent("healtReturn", "click-icon", "healthReturn-earnHR", null)
                val intent = Intent(this, HealthReturnsTutorial::class.java)
                intent.putExtra("fromHR", true)
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(intent, -1, null)
            }
        }
    }

}
