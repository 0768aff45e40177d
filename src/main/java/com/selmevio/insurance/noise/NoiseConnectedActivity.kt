/*
 * Shows the screen that follows connecting a Noise tracker: two horizontal pagers (images and
 * titles) that appear in stages, advance together on a repeating timer, and mirror each other's
 * manual swipes. The shared isScrolling flag ties these parts together: a touch on either row
 * cancels the timer for good and turns on the swipe mirroring. Tapping proceed asks
 * DashboardViewModel for the member's device list. A response with code 1 goes to ActivDayzUtil
 * with this activity as its IActiveDayzCallback, and updateView then leaves the screen. Any other
 * code, an error or no network leaves at once, back to onboarding or on to ActivDayzActivityNew
 * according to the navigate_from extra.
 */
package com.selmevio.insurance.noise

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.activdayz.utils.TIMERTYPE
import com.selmevio.insurance.databinding.ActivityNoiseConnectedBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.WatchConnectAdapterModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.postlogin.OnboardingDeviceConnectActivity
import com.selmevio.insurance.utils.CleverTapEvents
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both adapters' touch listeners and IActiveDayzCallback, so the pagers and the
 * device-list handling can call back into this screen.
 */
class NoiseConnectedActivity : AppCompatActivity(), NoiseInfoTitleAdapter.titleListener,NoiseInfoImageAdapter.imageListener,IActiveDayzCallback {

    /**
     * Tick counter for startTimer, running 0..9. Pages change only at 2, 5, 7 and 9, so this is
     * not a page index.
     */
    var slidePosition = 0
    private lateinit var binding: ActivityNoiseConnectedBinding
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var prefHelper: PrefHelper? = null
    /**
     * Filled by setData with four entries in each list. Index i of the images pairs with index i
     * of the titles, so the timer's target pages are 0 to 3.
     */
    var noiseInfoImageList = arrayListOf<Int>()
    var noiseInfoTitleList = arrayListOf<String>()
    private var infoCountDownTimer: CountDownTimer? = null
    private var navigateFrom = ""
     /**
      * Page indexes the timer scrolls to; they match the four entries added in setData.
      */
     private var POSITION_ZERO=0
    private var POSITION_ONE=1
    private var POSITION_TWO=2
    private var POSITION_THREE=3
    /**
     * Starts true and becomes false only after a touch. While true, the scroll listeners mirror
     * nothing and the 4 s callback may start the timer. Once false, it also acts as the re-entry
     * guard during mirroring.
     */
    private var isScrolling = true
    /**
     * Last position reported by onTitleTouch or onImageTouch.
     */
    private var setOnTouchPosition=0

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseConnectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        // Only the value "onboarding" changes where navigateButton goes; missing or any other
        // value leads to ActivDayzActivityNew.
        if (intent != null && intent.getStringExtra("navigate_from") != null) {
            navigateFrom = intent.getStringExtra("navigate_from")!!
        }
        // Records Noise as the primary device as soon as the screen opens, before any network
        // call.
        prefHelper!!.primaryDeviceConnected = "Noise"
        initView()
        binding.containerBack.setOnClickListener {
            onBackPressed()
        }

        binding.proceed.setOnClickListener {
            ActivHealthApplication.getInstance().analyticsClass
                .setFirebaseLogEvent(
                    "module_connect_tracker",
                    "screen_noiseconnectedsuccessfully_module_connect_tracker",
                    "select_continue",
                    null
                )
            // Each tap posts a fresh request; with no network it skips straight to navigateButton.
            getDeviceListData()
        }
    }

    private fun initView() {
        // Must run before the two adapters are built, because both adapters receive these lists.
        setData()
        setInfoTitleView()
        setInfoImageView()
        startAnimation()
        //CleverTap
        val connectionStatus: Map<String, Any> = mapOf(
            "Status" to "Device Selected",
            "Device Type" to "NS"
        )
        cleverTapDefaultInstance?.pushEvent("Device Connection", connectionStatus)
        CleverTapEvents.eventConnectioStatus(
            ActivHealthApplication.getInstance(),
            "NS",
            true
        )
        // Mirrors a swipe on the titles onto the images by the same dx. The flag is set true
        // around scrollBy so that the image row's listener, fired by that scroll, returns at once
        // instead of bouncing the offset back.
        binding.rvDeviceInfoTitle.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isScrolling) {
                    isScrolling = true
                    binding.rvDeviceInfoImage.scrollBy(dx, dy)
                    isScrolling = false
                }
            }
        })
        // The same mirroring in the opposite direction: image swipes drive the title row.
        binding.rvDeviceInfoImage.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isScrolling) {
                    isScrolling = true
                    binding.rvDeviceInfoTitle.scrollBy(dx, dy)
                    isScrolling = false
                }
            }
        })

    }

    /**
     * This is a staged reveal: images at 1.5 s, then titles, description and indicator at 2 s,
     * then the proceed button at 2.5 s. Auto-advance starts at 4 s, after everything is visible,
     * unless a slider was touched first or the screen is gone.
     */
    private fun startAnimation() {
        // Created on the main thread, so all four delayed callbacks run there and may touch views.
        val handler = Handler()
        handler.postDelayed({
            val bottomTop = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
            binding.rvDeviceInfoImage.visibility = View.VISIBLE
            binding.rvDeviceInfoImage.startAnimation(bottomTop)
        }, 1500)
        handler.postDelayed({
            val bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
            binding.rvDeviceInfoTitle.visibility = View.VISIBLE
            binding.txtDeviceInfoDesc.visibility = View.VISIBLE
            binding.imgIndicatorr.visibility = View.VISIBLE
            binding.rvDeviceInfoTitle.startAnimation(bottomAnimation)
            binding.txtDeviceInfoDesc.startAnimation(bottomAnimation)
            binding.imgIndicatorr.startAnimation(bottomAnimation)
        }, 2000)
        handler.postDelayed({
            val bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_top)
            binding.proceed.visibility = View.VISIBLE
            binding.proceed.startAnimation(bottomAnimation)
        }, 2500)
        handler.postDelayed({
            // isScrolling is still true here only if neither onTitleTouch nor onImageTouch ran
            // during the first 4 s.
            if (isScrolling && !isDestroyed) startTimer()
        }, 4000)

    }


    private fun setInfoTitleView() {
        val layoutManager =LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDeviceInfoTitle.layoutManager =layoutManager
        val recyclerAdapter = NoiseInfoTitleAdapter(this, noiseInfoTitleList,this)
        binding.rvDeviceInfoTitle.adapter = recyclerAdapter
        // Snaps to whole pages. The indicator is bound to this pager and helper, so it follows the
        // title row.
        val snpHelper = PagerSnapHelper()
        snpHelper.attachToRecyclerView(binding.rvDeviceInfoTitle)
        binding.imgIndicatorr.attachToRecyclerView(binding.rvDeviceInfoTitle, snpHelper)
    }

    private fun setInfoImageView() {
        val layoutManager =LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDeviceInfoImage.layoutManager =layoutManager
        val recyclerAdapter = NoiseInfoImageAdapter(this, noiseInfoImageList,this)
        binding.rvDeviceInfoImage.adapter = recyclerAdapter
        // A separate snap helper, so the image row also stops on whole pages when swiped or
        // auto-scrolled.
        val snpHelper = PagerSnapHelper()
        snpHelper.attachToRecyclerView(binding.rvDeviceInfoImage)
    }

    private fun setData() {
        // List order is page order for both pagers.
        noiseInfoImageList.add(R.drawable.noise_info_01)
        noiseInfoImageList.add(R.drawable.noise_info_02)
        noiseInfoImageList.add(R.drawable.noise_info_02)
        noiseInfoImageList.add(R.drawable.noise_info_02)

        noiseInfoTitleList.add(getString(R.string.noise_info_text_1))
        noiseInfoTitleList.add(getString(R.string.noise_info_text_2))
        noiseInfoTitleList.add(getString(R.string.noise_info_text_3))
        noiseInfoTitleList.add(getString(R.string.noise_info_text_4))
    }

    // Auto-advances both sliders; slidePosition cycles 0..9 on each tick
    private fun startTimer() {
        // A 6000 ms run with a 3000 ms interval gives a tick about every 3 s. onFinish starts the
        // same timer again, so the loop ends only when a touch or onDestroy cancels it.
        infoCountDownTimer = object : CountDownTimer(6000, 3000) {
            override fun onTick(l: Long) {
                // Wraps each tick so that view scrolling happens on the main thread.
                runOnUiThread {
                    try {
                        Log.e("zzz", "slidePosition = $slidePosition")
                        prefHelper?.noiseInfoSliderTimer = slidePosition
                        // Worked cycle, one tick about every 3 s: values 0 and 1 leave page 0 in
                        // place, 2 to 4 hold page 1, 5 and 6 hold page 2, and 7 and 8 hold page 3.
                        // Value 9 returns to page 0, which then also covers the next 0 and 1.
                        // Because isScrolling is true while the timer runs, the mirroring
                        // listeners stay idle and both rows are scrolled explicitly.
                        when (slidePosition) {
                            2, 3, 4 -> {
                                Log.e("zzz", "POSITION_ONE")
                                binding.rvDeviceInfoTitle.smoothScrollToPosition(POSITION_ONE)
                                binding.rvDeviceInfoImage.smoothScrollToPosition(POSITION_ONE)
                            }
                            5 -> {
                                Log.e("zzz", "POSITION_TWO")
                                binding.rvDeviceInfoTitle.smoothScrollToPosition(POSITION_TWO)
                                binding.rvDeviceInfoImage.smoothScrollToPosition(POSITION_TWO)}
                            7 -> {
                                Log.e("zzz", "POSITION_THREE")
                                binding.rvDeviceInfoTitle.smoothScrollToPosition(POSITION_THREE)
                                binding.rvDeviceInfoImage.smoothScrollToPosition(POSITION_THREE)
                            }
                            9 -> {
                                Log.e("zzz", "POSITION_ZERO")
                                binding.rvDeviceInfoTitle.smoothScrollToPosition(POSITION_ZERO)
                                binding.rvDeviceInfoImage.smoothScrollToPosition(POSITION_ZERO)
                            }
                        }
                        // Wraps after 9, so a full loop takes ten ticks, about 30 s.
                        if (slidePosition < 9) {
                            slidePosition++
                        } else {
                            slidePosition = 0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFinish() {
                // A touch sets the field to null, so after a touch this call does nothing.
                infoCountDownTimer?.start()
            }
        }.start()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Stops auto-advance for the rest of this screen's life. Nulling the field keeps onFinish from
     * restarting it. isScrolling = false keeps the 4 s callback from starting a timer and turns on
     * the swipe mirroring.
     */
    override fun onTitleTouch(position: Int) {
            infoCountDownTimer?.cancel()
            infoCountDownTimer=null
            Log.i("zzz", "setOnTouchPosition = $position")
            setOnTouchPosition = position
        isScrolling = false
    }

    /**
     * Has the same effect as onTitleTouch, for a touch on the image row.
     */
    override fun onImageTouch(position: Int) {

            infoCountDownTimer?.cancel()
            infoCountDownTimer=null
            Log.i("zzz", "setOnTouchPosition = $position")
            setOnTouchPosition = position
        isScrolling = false
    }

    /**
     * The single exit used by every outcome: offline, error, a non-1 code, or updateView after a
     * code-1 response.
     */
    private fun navigateButton() {
        if (navigateFrom == "onboarding") {
            val i = Intent(
                this,
                OnboardingDeviceConnectActivity::class.java
            )
            // CLEAR_TOP removes activities above an existing instance of the target in the task,
            // so returning to it does not stack a second copy.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        } else {
            val i = Intent(this, ActivDayzActivityNew::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }
        // Finishes this screen whichever branch was taken.
        finish()
    }

    private fun getDeviceListData() {
        if (Utilities.isInternetAvailable(this@NoiseConnectedActivity)) {
            DialogUtility.showProgressDialog(
                this@NoiseConnectedActivity,
                "Loading...."
            )
            // PolicyStartDate is derived from the stored createdAt. prefHelper is set in onCreate,
            // so the !! holds here.
            dashboardViewModel.deviceListRequestModel.postValue(
                DeviceListRequestModel(
                    MemberID = prefHelper!!.membershipId,
                    PolicyStartDate = DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                    OS = "android"
                )
            )
            // Re-adding the same observer with the same owner on a later tap is ignored by
            // LiveData. A value the LiveData already holds is delivered as soon as the owner is
            // active.
            dashboardViewModel.deviceListData.observe(this@NoiseConnectedActivity, deviceListObserver)
        } else {
            navigateButton()
        }
    }

    /**
     * Closes the progress dialog on every final status; LOADING leaves it showing.
     */
    private val deviceListObserver: Observer<Resource<DeviceListResponse>> = Observer { response ->
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                // Only code 1 hands the response on; null data or any other code falls to
                // navigateButton.
                if (response?.data?.code == 1) {
                    ActivDayzUtil().activDayzDeviceListData(
                        this@NoiseConnectedActivity,
                        response.data,
                        this
                    )
                } else {
                    navigateButton()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
                navigateButton()
            }


        }
    }
    /**
     * Left empty: among the IActiveDayzCallback methods here, only updateView has a body.
     */
    override fun disconnectDevice(
        isConnected: Boolean,
        deviceCode: String,
        showProgress: Boolean
    ) {

    }

    /**
     * Leaving after a code-1 response depends on this callback being invoked.
     */
    override fun updateView() {
        navigateButton()
    }

    override fun getActivityDataCall() {

    }

    override fun updateTimerText(value: TIMERTYPE) {

    }

    override fun showWellnessMember99Dialog(msg: String) {

    }


    override fun showDialog_DeviceConnected(
        deviceName: String,
        deviceIconUrl: String
    ) {

    }

    override fun showTwoEmailDialog(serverEmailID: String, localEmailID: String) {

    }

    override fun updateSyncUI(value: Boolean) {

    }

    override fun showGFitDeviceConnectPopUp() {
    }

    override fun updateCleverTapProfile(profileUpdate: HashMap<String, Any>) {

    }

    override fun cancelCountDown() {

    }

    override fun showFailureText() {

    }

    override fun updateCheckGoogleRemovedPermission(checkGoogleRemovedPermission: Boolean) {
    }

    override fun updateLastSyncTime() {

    }

    override fun showLifeStyleScore() {

    }

    override fun registerReceiverForFitSync() {

    }

    override fun setTypeReconnect(value: Boolean) {

    }

    override fun disableActiveDayzView() {

    }

    override fun showToast(msg: String) {

    }

    override fun updateActiveDayz(monthValue: String) {

    }

    override fun oldFlowSendConnectionStatus(fromPopUpConnect: Boolean, syncStatus: Boolean) {

    }

    override fun updateHRGraph(
        yearValue: String,
        is50: Boolean,
        is100: Boolean,
        msg: String
    ) {

    }

    override fun showReconnectPopup(type: String, emal: String) {

    }


    override fun disableNsignOutFit() {

    }


    override fun watchConnectAdapterModelList(data: ArrayList<WatchConnectAdapterModel>) {

    }

    override fun startLocalSyncService(isFromDashboard: Boolean) {

    }

    override fun callPushApiWithNoData() {

    }

    override fun unRegisterReceiverForFitSync() {

    }


 /**
  * This and the lifecycle overrides below report each event to the AppDynamics agent before
  * calling super.
  */
 override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        // Cancelling here ends the tick loop, so no tick scrolls the views of a destroyed activity
        // and onFinish cannot restart it.
        infoCountDownTimer?.cancel()
        super.onDestroy()
    }
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }
    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }
    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
