package com.selmevio.insurance.new_dashboard.my_health

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.MyHealthResponseModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.PrefHelper
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener,PolicytListAdapter.PolicyDropDownEventListener {

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 0
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding

    /**
     * Produces "MM:SS", or "H:MM:SS" from one hour up: 125 gives "02:05".
     */
    fun convertSecondToMinutes(seconds: Int): String {
        return DateUtils.formatElapsedTime(seconds.toLong());
    }
    /**
     * Whole hours only, remainder dropped: 3725 seconds gives 1.
     */
    fun formatHours(timeInSeconds: Int):Int {

        val hours = timeInSeconds / 3600;
        val minutes = (timeInSeconds - (hours * 3600)) / 60;

        return hours
    }
    /**
     * Minutes left after whole hours: 3725 seconds gives 2, with 5 seconds dropped.
     */
    fun formatMins(timeInSeconds: Int): Int {

        val hours = timeInSeconds / 3600;
        val minutes = (timeInSeconds - (hours * 3600)) / 60;

        return minutes
    }
    fun getYesterdayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)

        return dateFormat.format(cal.time)
    }
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()

        return dateFormat.format(cal.time)
    }
    /**
     * Goes back six days, so the range from this date to today covers seven days: on the 10th it
     * returns the 4th.
     */
    fun getSevenDayAgoDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -6)

        return dateFormat.format(cal.time)
    }

    /**
     * Returns the date one day back, the same value as getYesterdayDate, in yyyy-MM-dd form.
     */
    fun todayAktivoScore(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)

        return dateFormat.format(cal.time)
    }
    /**
     * Returns the date two days back, one day before todayAktivoScore.
     */
    fun yesterdayAktivoScore(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -2)

        return dateFormat.format(cal.time)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == swtFitbit) {
            when (isChecked) {
                true -> {

                }
                false -> {

                }
            }
        }
        if (buttonView == swtGarmin) {
            when (isChecked) {
                true -> {

                }
                false -> {

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("zzz","aktivo  act result")
        Log.e("AKTIVO","FRAGMENT"+requestCode + resultCode)

        // Only this request code records the permission as granted before the activity recognition
        // check runs.
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.i("zzz","DATA PERMISSION SUCCESS")
            Log.e("AKTIVO","DATA PERMISSION SUCCESS")
            PrefHelper(ActivHealthApplication.getInstance()!!).setAktivoPermissionEnabled(true)
            checkActivityRecognitionPermission()
        }
        // A cancelled request leaves the stored flag unchanged and shows the permission prompt
        // view.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Log.e("AKTIVO","PERMISSION CANCEL")
            Log.i("zzz","DATA PERMISSION CANCEL")
            mWellbeingDetailNewBinding.lifeStyleLayout.vwLifestyleScorePermission.visibility=View.VISIBLE

        }
        // Rechecks the permission whatever the result code, since the user may have changed it in
        // settings.
        if (requestCode == 111) {
            checkActivityRecognitionPermission()
            Log.i("zzz","aktivo  from settings")
        }

        // Pushes yesterday's data for any result code on this request.
        if(requestCode == 500)
        {
            pushYesterDayGFitData()
        }

    }

    private fun setMyHealthData(data: MyHealthResponseModel) {
        if (data.code == 1) {
                val itemData = data.data.ehrObj
                if (itemData != null) {

                    if (itemData.data != null) {

                        mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.VISIBLE
                         var isBMI = false
                        itemData.data?.forEach {
                            // isBMI is set even when the range count is not three, so the layout
                            // stays visible with no score or chart filled in.
                            if (it.title.equals("BMI", true)) {
                                isBMI = true
                                // The chart needs exactly three bands: low from band 0 min, high
                                // from band 2 max, and the middle band's min and max.
                                if (it.subCard[0].ranges.size == 3) {
                                    Log.i("zzz","ranges ${Gson().toJson(it.subCard[0].ranges)}")
                                    val ranges = it.subCard[0].ranges
                                    // Range bounds and resultValue must parse as floats, or
                                    // toFloat throws.
                                    val rangeMin = ranges.get(0).min.toFloat()

                                    val rangeMax =
                                        ranges.get(2).max.toFloat()

                                    val rangeMidMin =
                                        ranges.get(1).min.toFloat()

                                    val rangeMidMax =
                                        ranges.get(1).max.toFloat()


                                    val resValueBMI = it.subCard[0].resultValue.toFloat()

                                    val cleverTapBMI = mapOf("BMI" to it.subCard[0].resultValue)
                                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)

                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiScore.setText(it.subCard[0].resultValue)
                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiScore.visibility = View.VISIBLE

                                    // An empty or null comment leaves the label's earlier text in
                                    // place.
                                    if(it.subCard[0].comment != null)
                                    {
                                        val tempComent = it.subCard[0].comment
                                        if(tempComent != null && tempComent.isNotEmpty())
                                        {
                                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLabel.setText(tempComent.capitalize())

                                        }
                                    }
                                    mWellbeingDetailNewBinding.yourbodyLayout.bmiLabel.visibility = View.VISIBLE
                                    // fill data to graph
                                    showBarChart(rangeMin,rangeMax,rangeMidMin,rangeMidMax,resValueBMI)

                                }

                            }
                        }
                        // No "Not Done" event is sent when data exists but has no BMI card, only
                        // when ehrObj or its data is null.
                        if(!isBMI){
                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE
                        }else{
                            mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.VISIBLE
                        }
                    } else {
                        mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE

                        val cleverTapBMI = mapOf("BMI" to "Not Done")
                        cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)

                    }
                } else {
                    mWellbeingDetailNewBinding.yourbodyLayout.bmiLayout.visibility = View.GONE

                    val cleverTapBMI = mapOf("BMI" to "Not Done")
                    cleverTapDefaultInstance?.pushEvent("Wellbeing Score", cleverTapBMI)
                }

        }
    }

}
