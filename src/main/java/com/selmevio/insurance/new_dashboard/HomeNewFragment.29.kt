package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.quadavan.QuadaVan
import com.quadavan.callback.BKUserInfoCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt

class HomeNewFragment :
    Fragment(),
    HomeNavigation,
    DialogUtility.YesNoDialogListener,
    FitnessNavigation,
    IActiveDayzCallback,
    SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener,
    AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {

    lateinit var binding: FragmentHomeNewBinding

    var isAktivoUserAuthenticated: Boolean = false

    private lateinit var mCompositeDisposable: CompositeDisposable

    lateinit var prefHelper: PrefHelper

    enum class PermissionEnum {
        GOOGLE_FIT, ACTIVITY_RECOGNITION_PERMANENTLY_DENIED, ACTIVITY_RECOGNITION_DENIED
    }
    override fun getAudioPost(pos: Int) {
    }

    interface HomeFragmentListener {

        fun onWellbeingScoreCardClick()

        fun onBlogReadAllClick(type: String)
    }

    private lateinit var addPolicyDashboardObserver: Observer<Resource<RegisterOTPVerifyNewModel>>



    fun getTodayDate(): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )

        // getInstance is used to get
        // a calendar.
        val c = Calendar.getInstance()

        // using format() method to
        // format the date.
        val todayDate = sdf.format(c.time)
        return todayDate
    }

    /**
     * DateUtils.formatElapsedTime gives "MM:SS" under an hour and "H:MM:SS" from an hour up, e.g.
     * 75 -> "01:15" and 3725 -> "1:02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong())
    }

    /**
     * Rounds to the nearest minute, with halves going up: 89 s -> 1.48 -> 1 and 90 s -> 1.5 -> 2.
     * Each call writes two error-level log lines.
     */
    fun onlyMins(seconds: Int): Int {
        Log.e("HERE", "SEC$seconds")
        val m = seconds / 60.0
        Log.e("HERE", "MIN" + m.roundToInt())
        val minute: Int = m.roundToInt()

        return minute
    }

    /**
     * Leftover seconds are dropped and minutes are not padded, e.g. 3725 -> "1h, 2m". Negative
     * input truncates toward zero, so -3725 -> "-1h, -2m".
     */
    fun formatHoursMins(timeInSeconds: Int): String {
        val hours: Int
        val mins: Int
        var hms = ""

        hours = timeInSeconds / 3600
        mins = (timeInSeconds - hours * 3600) / 60

        hms += hours
        hms += "h, "

        if (mins < 10)
            hms += ""
        hms += mins
        hms += "m"
        return hms
    }

    /**
     * The part after the dot is whole minutes, not a decimal fraction of an hour. For example 3725
     * -> "1.2" and 4200 -> "1.10", so the result must not be parsed as a number of hours.
     */
    fun onlyHoursMins(timeInSeconds: Int): String {
        val hours: Int
        val mins: Int
        var hms = ""

        hours = timeInSeconds / 3600
        mins = (timeInSeconds - hours * 3600) / 60

        hms += hours

        if (mins < 10)
            hms += ""
        hms += "."
        hms += mins
        return hms
    }

    override fun onDestroy() {
        super.onDestroy()
        // mCompositeDisposable is lateinit. If it was never assigned, reading it throws
        // UninitializedPropertyAccessException, which is caught here so onDestroy still completes.
        try {
            mCompositeDisposable.dispose()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showAddPolicyMemberDialog(context: Context) {
        val sheetDialogView: View = LayoutInflater.from(context).inflate(R.layout.dailog_add_policy_member, null)
        val myBottomSheetDialog = BottomSheetDialog(requireContext())
        myBottomSheetDialog.setContentView(sheetDialogView)

        // The dialog ignores back-press and outside taps, so within this method img_login_back is
        // its only way to close.
        myBottomSheetDialog.setCancelable(false)
        myBottomSheetDialog.setCanceledOnTouchOutside(false)


        val edtMemberId = sheetDialogView.findViewById<EditText>(R.id.edtMemberId)
        val txtLinkNow = sheetDialogView.findViewById<TextView>(R.id.txtLinkNow)
        val img_login_back = sheetDialogView.findViewById<ImageView>(R.id.img_login_back)


        img_login_back.setOnClickListener {
                myBottomSheetDialog.dismiss()
        }

        edtMemberId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        txtLinkNow.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("module_add_policy",
                "widget_link_your_member_id","button_link_now",null)

            // An empty check on the trimmed text comes first. The length check after it uses the
            // untrimmed text, so surrounding spaces count toward the 7 characters.
            if (TextUtils.isEmpty(edtMemberId.text.trim().toString())) {
                Utilities.showToastMessage("Please enter memberid", requireActivity())
            } else if (edtMemberId.text.length < 7) {
                Utilities.showToastMessage("Please enter valid memberid", requireActivity())
            } else {
                // addPolicyDashboardObserver is lateinit and must be assigned before this click,
                // or it throws. The observer is registered even when the device is offline, but
                // then nothing is posted and no message is shown.
                getDashboardViewModel().addPolicyDashboardData.observe(requireActivity(),addPolicyDashboardObserver)
                if (Utilities.isOnline(requireContext())) {
                    // The member id is posted to path before the response trigger is posted.
                    getDashboardViewModel().path.postValue(edtMemberId.text.trim().toString())
                    getDashboardViewModel().addPolicyDashboardResponse.postValue(null)
                }
            }
        }

        // The dialog is built every time but shown only while the fragment is visible.
        if (isVisible)
            myBottomSheetDialog.show()
    }

    /**
     * Lifestyle Score
     */
    override fun showLifeStyleScore() {
        Log.i("zzz","showLifeStyleScore");

        // This must run before the visibility changes below so they are animated.
        TransitionManager.beginDelayedTransition(binding.mainContainer)

        if(isVisible) {
            activity?.runOnUiThread {
                binding.cardAktivoScore.visibility = View.VISIBLE
            }
        }


        // The score view appears only with an Aktivo user id, an authenticated user and granted
        // permissions. Every other combination shows the connect view. With no user id,
        // cardAktivoScore is left as set above.
        if(prefHelper.getAktivoUserId() !=null){
            if (isAktivoUserAuthenticated) {
                if(checkGoogleAndActivityPermission()) {
                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.cardAktivoScore.visibility = View.VISIBLE;
                            binding.vwLifestyleScoreConnect.visibility = View.GONE
                            binding.vwLifestyleScore.visibility = View.VISIBLE
                        }
                    }
                }
                else{
                    if(isVisible) {
                        activity?.runOnUiThread {
                            binding.cardAktivoScore.visibility = View.VISIBLE
                            binding.vwLifestyleScore.visibility = View.GONE
                            binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                if(isVisible) {
                    activity?.runOnUiThread {
                        binding.cardAktivoScore.visibility = View.VISIBLE
                        binding.vwLifestyleScore.visibility = View.GONE
                        binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                    }
                }
            }
        }
        else{
            if(isVisible) {
                activity?.runOnUiThread {
                    binding.vwLifestyleScore.visibility = View.GONE
                    binding.vwLifestyleScoreConnect.visibility = View.VISIBLE
                }
            }
        }

        // setOnClickListener replaces any earlier listener, so calling this method again does not
        // stack handlers.
        binding.vwLifestyleScoreConnect.setOnClickListener {
            Log.i("zzz"," vwLifestyleScoreConnect click 1");
            // The order of cases is: authenticated -> configure the connection; id but not
            // authenticated -> initAktivo; no id and online -> post to aktivoUserResponseModel; no
            // id and offline -> snackbar, only if visible.
            if(prefHelper.getAktivoUserId() !=null){
                if (isAktivoUserAuthenticated) {
                    configureConnectClick()
                }
                else{
                    initAktivo(prefHelper.getAktivoUserId())
                }
            }
            else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    getDashboardViewModel().aktivoUserResponseModel.postValue(null)
                } else {
                    if(isVisible) {
                        showNoInternetSnack()
                    }
                }
            }


        }

        // This follows the same branches as vwLifestyleScoreConnect, and also logs an analytics
        // event first.
        binding.btnAktivoConnect.setOnClickListener {

            ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("screen_homescreen",
                "widget_your_wellbeing_score","button_connect_now",null)


            if(prefHelper.getAktivoUserId() !=null){
                Log.i("zzz"," btnAktivoConnect click 1");
                if (isAktivoUserAuthenticated) {
                    configureConnectClick()
                }
                else{
                    initAktivo(prefHelper.getAktivoUserId())
                }
            }
            else {
                if (Utilities.isOnline(ActivHealthApplication.getInstance())) {
                    getDashboardViewModel().aktivoUserResponseModel.postValue(null)
                } else {
                    if(isVisible){
                        showNoInternetSnack()
                    }

                }
            }
        }

    }

    private fun showNoInternetSnack() {
        val snack = Snackbar
            .make(
                binding.mainContainer,
                getString(R.string.no_internet_text),
                Snackbar.LENGTH_LONG
            )
        // The action only dismisses the snackbar.
        snack.action(
            getString(R.string.ok),
            R.color.orangeIndicator
        ) {
            snack.dismiss()
        }
        snack.show()
    }
    /**
     * The map is sent under the key "others". The upload result is ignored.
     */
    private fun sendUserInfoUpshot(hashMapOthers: HashMap<String, Any?>) {
        val bundle = Bundle()
        bundle.putSerializable("others", hashMapOthers)
        QuadaVan.getBKInstance().setUserInfoBundle(bundle,
            object : BKUserInfoCallback {
                override fun onUserInfoUploaded(uploadStatus: Boolean) {}
            })
    }

    override fun showWellnessMember99Dialog(msg: String) {
    }
    override fun navigateToDiagnosticCenter() {
    }
    override fun navigateToMfine() {
    }

    override fun unRegisterReceiverForFitSync() {
    }

    override fun navigateHealthyHeart() {
    }

    override fun navigateActiveAge() {
    }

    override fun navigateLeaderboard() {
    }

    override fun navigateActiveDayz() {
    }

    override fun onBlogPostClick(url: String, title: String) {
    }

    override fun onHealthToolsClick(url: String, title: String) {

    }

    override fun onVideoPostClick(url: String) {

    }

    override fun onDisconnectedShealth() {
    }

    override fun onPermissionSuccess() {
    }

    override fun updateTimerText(value: TIMERTYPE) {

    }

    override fun getBlogPost(pos: Int) {
    }

    override fun loadMore(isVisible: Boolean) {
    }

    override fun navigateToCareyourselfHistory(type: String) {
    }

    override fun cancelCountDown() {
    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {
    }

    override fun getVideoPost(pos: Int) {
    }
    override fun showFailureText() {
    }

    override fun showReconnectPopup(type: String, emal: String) {
    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {
    }

    override fun showToast(msg: String) {
    }

    override fun onNegBtnClick() {
    }

    override fun onPosBtnClick() {
    }
}
