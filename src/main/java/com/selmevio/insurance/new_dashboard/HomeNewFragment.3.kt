package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.my_health.WellBeingScoreDetailNewAcitivity
import com.selmevio.insurance.new_dashboard.my_health.aktivo.AktivoData
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.AppConstants
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import java.util.Locale

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener, FitnessNavigation,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    private lateinit var binding: FragmentHomeNewBinding
    private lateinit var prefHelper: PrefHelper
    /**
     * A null value means no Aktivo data is cached yet, and expanding the stats then triggers
     * initAktivo.
     */
    private var mAktivoData: AktivoData? = null
    private var isAktivoUserAuthenticated = false


    // Click handlers for the wellbeing score and Aktivo widgets on the home dashboard.
    companion object {
        /**
         * These handlers are static, so the target fragment is passed in explicitly and its
         * private state is reached through it.
         */
        private fun onBookNowClick(fragment: HomeNewFragment, view: View){
            // The new-booking flag is cleared on every tap, before the connectivity check, so it
            // is reset even when offline.
            if (fragment.prefHelper.isHabookingNew) {
                fragment.prefHelper.isHabookingNew = false
            }
            // activity!! throws if the fragment is detached when the click arrives.
            if (Utilities.isOnline(fragment.activity!!)) {
                val analytics = HashMap<String, Any>()
                analytics["Language"] = Locale.getDefault().language
                // membershipId!! throws if no membership id is stored.
                analytics["CustomerID"] = fragment.prefHelper.membershipId!!
                analytics["DrivenFrom"] = "Home Fragment"
                ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("BookHealthAssesment_Initiate", analytics)

                // policyResponse is cleared before the policy list is observed. policyListObserver
                // skips null values through its it?.let guard.
                fragment.dashboardViewModel.policyResponse.postValue(null)
                // The observer is tied to this fragment's lifecycle, so policy updates stop
                // reaching it once the fragment is destroyed.
                fragment.dashboardViewModel.getPolicyListData().observe(
                    fragment,
                    fragment.policyListObserver
                )
            } else {

                Utilities.showToastMessage(
                    fragment.getString(R.string.no_internet_desc),
                    fragment.activity!!
                )
            }
            // This event is logged whether or not the device was online.
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "wellbeing score - book now", null)

        }

        private fun onWellbeingLearnMoreClick(fragment: HomeNewFragment, view: View){
            fragment.activity?.let {
                val intent = Intent(it, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, false)
                // From API 16 the overload with an options bundle is used, passing null for the
                // options. Older devices use the two-argument form.
                if (Build.VERSION.SDK_INT >= 16) {
                    // A negative request code makes this behave like startActivity, so no result
                    // ever comes back to the activity.
                    it.startActivityForResult(intent,-1,null)

                } else {
                    it.startActivityForResult(intent,-1)
                }
            }
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("home screen clicks", "home", "wellbeing score -  learn more", null)

        }

        private fun onWellbeingScoreClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "widget_your_wellbeing_score", null)
            fragment.activity?.let {
                val intent = Intent(it, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
                if (Build.VERSION.SDK_INT >= 16) {
                    it.startActivityForResult(intent,-1,null)
                } else {
                    it.startActivityForResult(intent,-1)
                }
            }
        }

        private fun onLearnMoreClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "text_learn_more", null)
            val intent = Intent(fragment.activity!!, WellBeingScoreDetailNewAcitivity::class.java)
            intent.putExtra(AppConstants.DASHBOARD_ACTION, true)
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.activity!!.startActivityForResult(intent,-1,null)
            } else {
                fragment.activity!!.startActivityForResult(intent,-1)
            }
        }

        private fun onAktivoConnectButtonClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "button_connect_now", null)
            // With a stored Aktivo id, an authenticated user goes to configureConnectClick and
            // anyone else gets initAktivo. With no id, being online posts null to
            // aktivoUserResponseModel. Being offline shows a snack only while the fragment is
            // visible, and otherwise nothing happens.
            if (fragment.prefHelper.aktivoUserId != null) {
                Log.e("AKTIVO", "btn click")
                Log.i("zzz", " btnAktivoConnect click 2")
                if (fragment.isAktivoUserAuthenticated) {
                    fragment.configureConnectClick()
                } else {
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                }
            } else {
                // The application context is used for the connectivity check, so it works even
                // when the fragment has no activity.
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    fragment.dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else if (fragment.isVisible) {
                    fragment.showNoInternetSnack()
                }
            }
        }

        private fun onAktivoConnectLayoutClick(fragment: HomeNewFragment, view: View){
            if (fragment.prefHelper.aktivoUserId != null) {
                Log.e("AKTIVO", "connect click")
                Log.i("zzz", " vwLifestyleScoreConnect click 2")
                if (fragment.isAktivoUserAuthenticated) {
                    fragment.configureConnectClick()
                } else {
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                }
            } else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    fragment.dashboardViewModel.aktivoUserResponseModel.postValue(null)
                } else if (fragment.isVisible) {
                    fragment.showNoInternetSnack()
                }
            }
        }

        private fun onViewMoreClick(fragment: HomeNewFragment, view: View){
            val analytics = HashMap<String, Any>()
            // A fresh PrefHelper on the application context is read here, not the fragment's
            // prefHelper.
            analytics["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Todays Activity home View more", analytics)
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "button_view_more", null)

            // Nothing is launched if the fragment has no activity, but the analytics above are
            // still sent.
            if (fragment.activity != null) {
                val intent = Intent(fragment.activity, WellBeingScoreDetailNewAcitivity::class.java)
                intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
                if (Build.VERSION.SDK_INT >= 16) {
                    fragment.activity!!.startActivityForResult(intent,-1,null)
                }else{
                    fragment.activity!!.startActivityForResult(intent,-1)
                }
            }
        }

        private fun onToggleScoreClick(fragment: HomeNewFragment, view: View){
            val analytics = HashMap<String, Any>()
            analytics["CustomerID"] = PrefHelper(ActivHealthApplication.getInstance()).membershipId
            ActivHealthApplication.getInstance().analyticsClass.setUpshotPushEvent("Todays Activity Home Screen", analytics)
            Log.i("zzz", "Toggle score click")
            val constraintSet = ConstraintSet()
            // Cloning the current constraints means applyTo at the end changes only the stats
            // panel's visibility and leaves the rest of the layout as it is.
            constraintSet.clone(fragment.binding.vwLifestyleScore)

            // A GONE stats panel means the widget is collapsed, so this branch expands it. With no
            // cached mAktivoData, Aktivo is initialised and the score view is swapped for the
            // loading view. The stats constraint is still set to VISIBLE.
            if(fragment.binding.vwLifestyleScoreStats.visibility == View.GONE){
               if (fragment.mAktivoData == null) {
                    Log.e("HERE", "DATA NULL")
                    // aktivoUserId!! throws if no Aktivo user id has been stored.
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                    fragment.binding.vwLifestyleScore.visibility = View.GONE
                    fragment.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                } else {
                    Log.e("HERE", "SET DATA")
                    fragment.setAktivoData()
                }
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.VISIBLE)
            } else {
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.GONE)
            }
            constraintSet.applyTo(fragment.binding.vwLifestyleScore)
        }

        /**
         * This has the same expand and collapse logic as onToggleScoreClick and differs only in
         * the analytics it sends.
         */
        private fun onLifestyleScoreHeaderClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen", "widget_your_wellbeing_score", "widget_how_you_spent_your_day_today?", null)
            Log.i("zzz", "header score click")
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragment.binding.vwLifestyleScore)

            if(fragment.binding.vwLifestyleScoreStats.visibility == View.GONE){
                if(fragment.mAktivoData == null) {
                    Log.i("zzz", " header DATA NULL")
                    fragment.initAktivo(fragment.prefHelper.aktivoUserId!!)
                    fragment.binding.vwLifestyleScore.visibility = View.GONE
                    fragment.binding.vwLifestyleScoreLoading.visibility = View.VISIBLE
                } else {
                    Log.e("HERE", "header SET DATA")
                    fragment.setAktivoData()
                }
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down_up)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.VISIBLE)
            } else {
                fragment.binding.imgToggleScore.setImageResource(R.drawable.ic_aktivo_drop_down)
                constraintSet.setVisibility(R.id.vwLifestyleScoreStats, View.GONE)
            }
            constraintSet.applyTo(fragment.binding.vwLifestyleScore)
        }

        private fun onWellnessCardClick(fragment: HomeNewFragment, view: View){
            fragment.navigateToWellnessCard()

        }

        private fun onWellbeingGetStartedClick(fragment: HomeNewFragment, view: View){
            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("Home Screen", "Wellbeing Score", "WB Get Started", null)
            val intent = Intent(fragment.activity!!, WellBeingScoreDetailNewAcitivity::class.java)
            intent.putExtra(AppConstants.HAS_DONE_ASSESSMENT, true)
            intent.putExtra(AppConstants.WELLNESS_CALL, true)
            if (Build.VERSION.SDK_INT >= 16) {
                fragment.activity!!.startActivityForResult(intent,-1,null)

            }else{
                fragment.activity!!.startActivityForResult(intent,-1)
            }
        }
    }

    /**
     * Null resources are ignored. LOADING shows the loader. ERROR hides it, and shows the
     * could-not-reach dialog only while online. SUCCESS only hides the loader.
     */
    private val policyListObserver = Observer<Resource<PolicyList>> {

        it?.let {
            when (it.status) {
                Status.LOADING -> {
                    Utilities.showLoader(activity)
                }
                Status.ERROR -> {
                    Utilities.hideLoader()
                    // When offline, an error just hides the loader without showing a dialog.
                    if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                        Utilities.showCouldNotReachDialog(
                            this,
                            prefHelper.isHindiEnabled
                        )
                    }
                }
                Status.SUCCESS -> {



                    Utilities.hideLoader()

                }
                else -> {
                }
            }
        }
    }
}
