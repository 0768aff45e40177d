package com.selmevio.insurance.activdayz.rewamp

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.activdayz.background.PushFetchedDataServiceII
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.room.GetActivityRequestData
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.databinding.SycnSuccessFailDailogBinding
import com.selmevio.insurance.databinding.SyncStepsCaloriesDrawerBinding
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.models.DeviceListResponse
import com.selmevio.insurance.models.GenericResponseNew
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.DeviceListRequestModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback,
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, IWeekRowClick{
    lateinit var binding : ActivityActivDayzInfoBinding
    private var prefHelper: PrefHelper? = null
    private var syncDataBottomSheetDialog : BottomSheetDialog? = null
    private var selectedItem: Datum ? = null
    private var hasUserClickedSync = false
    /**
     * Only a SUCCESS with non-null data triggers the steps post. LOADING and ERROR are ignored, so
     * a failed device lookup leaves the drawer in its "Fetching steps..." state.
     */
    private val deviceListObserver : Observer<Resource<DeviceListResponse>> =
        Observer { response: Resource<DeviceListResponse> ->
            when(response.status){
                Resource.Status.LOADING ->{

                }
                Resource.Status.SUCCESS ->{

                    response.let {
                        if(it.data != null){
                            // Join the device ids with "-b-" between them
                            val deviceIds = StringBuilder()
                            for (index in it.data.input.command.getExternalSource().indices) {
                                deviceIds.append(it.data.input.command.getExternalSource().get(index).getDeviceId())
                                deviceIds.append("-b-")
                            }

                            val tempString = deviceIds.toString()
                            // Cuts off the trailing "-b-" left by the loop, so ids "A" and "B"
                            // become "A-b-B-b-" and then "A-b-B".
                            val result: String = tempString.substring(0, tempString.length - 3)

                            postPrimaryStepsData(result)

                        }
                    }
                }
                Resource.Status.ERROR ->{

                }
            }
        }

    /**
     * Shows or hides the label and all seven axis views together so they never get out of step.
     */
    fun showBar(isShow: Boolean){
        if (isShow){
            binding.txtActivDayz.visibility = View.VISIBLE
            binding.vwProgressXAxis1.visibility = View.VISIBLE
            binding.vwProgressXAxis2.visibility = View.VISIBLE
            binding.vwProgressXAxis3.visibility = View.VISIBLE
            binding.vwProgressXAxis4.visibility = View.VISIBLE
            binding.vwProgressXAxis5.visibility = View.VISIBLE
            binding.vwProgressXAxis6.visibility = View.VISIBLE
            binding.vwProgressXAxis7.visibility = View.VISIBLE
        } else {
            binding.txtActivDayz.visibility = View.GONE
            binding.vwProgressXAxis1.visibility = View.GONE
            binding.vwProgressXAxis2.visibility = View.GONE
            binding.vwProgressXAxis3.visibility = View.GONE
            binding.vwProgressXAxis4.visibility = View.GONE
            binding.vwProgressXAxis5.visibility = View.GONE
            binding.vwProgressXAxis6.visibility = View.GONE
            binding.vwProgressXAxis7.visibility = View.GONE
        }
    }

    /**
     * Changes only the given ConstraintSet. The bars hide only when that set is applied to a
     * layout.
     */
    fun disableBar(set: ConstraintSet){
        set.setVisibility(R.id.vwProgressXAxis1, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis2, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis3, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis4, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis5, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis6, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis7, View.GONE)
    }

    private var selectedDate: String? = null
    private var chartEndDate: String? = null
    private var chartStartDate: String? = null
    private var selectedType: String? = null
    /**
     * Thrown when the item's activity date is present but not in yyyy-MM-dd form.
     */
    @Throws(ParseException::class)
    fun stepsCaloriesSyncDrawer(type: String, item: Datum){
        val binding = SyncStepsCaloriesDrawerBinding.inflate(LayoutInflater.from(this))
        syncDataBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        syncDataBottomSheetDialog!!.setContentView(binding.getRoot())

        binding.closeDilog.setOnClickListener {
            syncDataBottomSheetDialog!!.dismiss()
        }

        selectedItem = item
        selectedType = type
        if(type.equals("calories")){
            binding.icon.setImageDrawable(getDrawable(R.drawable.ic_calories))
            binding.topLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.orange))
            binding.submitButton.text = "Re-sync calories for today"
            binding.count.text = "346 Calories"
        } else if(type.equals("steps")){
            binding.count.text = item.getSteps() + " Steps"

            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            // If the item has no date, or parsing yields null, the calendar keeps the current
            // time, so today's date is shown.
            if (item.getAvtivityDate() != null) {
                val parsedDate = dateFormat.parse(item.getAvtivityDate())
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            }

            // Uses the device's default locale, so the spelled-out month follows the phone
            // language, while parsing is fixed to English.
            val format = SimpleDateFormat("dd MMMM yyyy")
            val date = format.format(calendar.time)

            binding.date.text = date
        }

        binding.submitButton.setOnClickListener {
            binding.submitButton.visibility = View.GONE
            // Only the steps path fetches devices. Calories only changes the label.
            if(type.equals("steps")){
                hasUserClickedSync = true
                getDeviceListData()
                binding.loading.visibility = View.VISIBLE
                binding.count.text = "Fetching steps..."
            } else {
                binding.count.text = "Fetching calories burned..."
            }
        }

        syncDataBottomSheetDialog!!.show()
    }

    /**
     * Closes the sync drawer first so the result sheet does not stack on top of it.
     */
    private fun requestStatusDialog(){
        if(syncDataBottomSheetDialog != null){
            if(syncDataBottomSheetDialog!!.isShowing){
                syncDataBottomSheetDialog!!.dismiss()
            }
        }
        val binding = SycnSuccessFailDailogBinding.inflate(LayoutInflater.from(this))
        val syncSuccessFailDailogBox = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        syncSuccessFailDailogBox.setContentView(binding.getRoot())
        // Back press and outside taps cannot close this sheet. Only the close or Continue button
        // does.
        syncSuccessFailDailogBox.setCancelable(false)
        syncSuccessFailDailogBox.setCanceledOnTouchOutside(false)
        binding.closeDilog.setOnClickListener {
            syncSuccessFailDailogBox.dismiss()
        }

        binding.submitButton.setOnClickListener {
            syncSuccessFailDailogBox.dismiss()
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        // Relies on stepsCaloriesSyncDrawer having set selectedItem earlier; the !! throws if it
        // was never set.
        if (selectedItem!!.getAvtivityDate() != null) {
            val parsedDate = dateFormat.parse(selectedItem?.getAvtivityDate())
            if (parsedDate != null) {
                calendar.time = parsedDate
            }
        }

        val format = SimpleDateFormat("dd MMMM yyyy")
        val date = format.format(calendar.time)

        binding.date.text = date



        binding.mainContainer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.already_register_color))
        binding.icon.setImageDrawable(resources.getDrawable(R.drawable.verified_otp))
        binding.updateName.text = "Sync Successful!"
        binding.mssg.visibility = View.GONE
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.text = "Continue"
        binding.closeDilog.visibility = View.GONE
        binding.icon.layoutParams.height = resources.getDimension(R.dimen.dimen_85dp).toInt()
        binding.icon.layoutParams.width = resources.getDimension(R.dimen.dimen_85dp).toInt()

        // The "steps" suffix is added only for steps. Any other type shows the bare steps value.
        if(selectedType.equals("steps")){
            binding.requestName.text = selectedItem?.getSteps() + " steps"
        } else {
            binding.requestName.text = selectedItem?.getSteps().toString()
        }

        syncSuccessFailDailogBox.show()
    }

    /**
     * prefHelper must be initialised before this runs, because its fields are read with !!.
     */
    private fun getDeviceListData() {
        if (Utilities.isInternetAvailable(this)) {
            getDashboardViewModel().deviceListRequestModel.postValue(
                DeviceListRequestModel(
                    null,
                    prefHelper!!.membershipId,
                    DateUtil.getFormatedCreatAtDate(prefHelper!!.createdAt),
                    "android",
                    1,
                    null
                )
            )
            // Observes with this activity as the lifecycle owner, so the observer receives updates
            // only while the activity is started and is removed when it is destroyed.
            getDashboardViewModel().deviceListData.observe(this, deviceListObserver)

        } else {
            Toast.makeText(this, getString(R.string.activdayz_toast_no_internet), Toast.LENGTH_LONG).show()
        }
    }

    private fun getActivityData() {
        if (Utilities.isInternetAvailable(this)) {
            // The chart range comes from chartStartDate and chartEndDate, so they must be set
            // before the request is built.
            val queryString = "source=mobile&customerId=" + prefHelper!!.wellnessId + "&fromDate=" + chartStartDate + "&toDate=" + chartEndDate + "&scoreDefCd=ACTDAYZ&unit=d"
            getDashboardViewModel().activDayzDataReqModal.postValue(GetActivityRequestData(queryString))

        }  else {
            Toast.makeText(this, getString(R.string.activdayz_toast_no_internet), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Does nothing when offline, with no toast. Once the resync call returns, activity data for
     * the same date range is reloaded so the chart reflects it.
     */
    fun resyncNoiseData() {
        if(Utilities.isOnline(this)) {
            val activity = this
            val genericCallBack = GenericCallBack(activity, true, GenericCallBack.OriginalResponse<GenericResponseNew> { b, genericResponseNew ->
                getActivityData()
            })
            val service: API = RetrofitService.createService().create(API::class.java)
            service.resyncNoiseData(chartStartDate, chartEndDate, prefHelper?.wellnessId).enqueue(genericCallBack)

        }
    }

    override fun startLocalSyncService(isFromDashboard: Boolean) {
        // A Samsung Health primary device uses its own sync path. Every other value falls through
        // to Google Fit.
        if (prefHelper!!.primaryDeviceConnected.equals("Samsung Health")) {
            startSHealthService()
        } else {
            // Starts a new Google Fit fetch only when neither the fetch nor the push service is
            // running, so two sync runs never overlap.
            if(!FetchingGFitDataServiceI.getIsServiceRunning() && !PushFetchedDataServiceII.getIsServiceRunning()) {
                val serviceIntent = Intent(this, FetchingGFitDataServiceI::class.java)
                serviceIntent.putExtra("memberId", prefHelper!!.membershipId)
                serviceIntent.putExtra("wellnessId", prefHelper!!.wellnessId)
                serviceIntent.putExtra("selected_date", selectedDate)

                // On Android O and later, a service started this way must call startForeground
                // soon after starting or the system stops it.
                ContextCompat.startForegroundService(this, serviceIntent)
            }
        }
    }

}
