package com.selmevio.insurance.new_dashboard.my_health

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.GAUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    /**
     * Must be assigned before toggleYesterdayData or setHHSCloud runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding

    /**
     * Tracks whether yesterday's data is expanded. It starts false, so the first tap expands.
     */
    private var showYesterdayData = false

    private val mGAUtils: GAUtils = GAUtils()

    /**
     * This is the length of the current month in the device's default calendar, for example 29 for
     * February in a leap year or 31 for January.
     */
    fun getNumberofDaysInThisMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * This only registers the click handler and does not toggle anything itself. Calling it again
     * replaces the earlier listener.
     */
    fun toggleYesterdayData() {
        this?.let{
            mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusLabels.setOnClickListener(View.OnClickListener {

                // The flag, arrow icon, container visibility and analytics label always change
                // together, so the flag matches what is shown.
                if (!showYesterdayData) {
                    //if not expanded

                    showYesterdayData = true
                    mWellbeingDetailNewBinding.lifeStyleLayout.imgAccordianOpenClose.setImageResource(
                        R.drawable.ic_accordian_open_black
                    )
                    mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusData.visibility = View.VISIBLE

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                        mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_YESTERDAY_EXPAND,null)

                } else {
                    //if expanded

                    showYesterdayData = false
                    mWellbeingDetailNewBinding.lifeStyleLayout.imgAccordianOpenClose.setImageResource(
                        R.drawable.ic_accordian_close_black
                    )
                    mWellbeingDetailNewBinding.lifeStyleLayout.containerYesterdayStatusData.visibility = View.GONE

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.Category().WELLBEING_SCORE_SCREEN,
                        mGAUtils.Action().YOUR_LIFESTYLE_SCORE, mGAUtils.Label().LIFESTYLE_YESTERDAY_COLLAPSE,null)

                }
            })

        }

    }

    /**
     * Returns null instead of throwing when the string cannot be parsed; the exception is only
     * printed.
     */
    fun getFormattedDate( date_str: String): Date? {

        var date:Date? = null
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val modifiedFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            // The offset is removed rather than applied, so the wall-clock time is read in the
            // device's default time zone.
            val modified_date = date_str.replace("+05:30","")
            date =modifiedFormat.parse(modifiedFormat.format(inputFormat.parse(modified_date)))
        } catch ( ex: Exception) {
            ex.printStackTrace()
        }
        return  date
    }

    // Shows the image and label of the given tier and the plain markers of the others
    fun setHHSCloud(tierName :String) {
        // The match is case-sensitive. Any other value leaves all nine views as they were.
        when(tierName){
            "red"->{
                // Each branch sets all nine views, so nothing from a previously shown tier stays
                // visible.
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.GONE
            }
            "amber"->{
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.GONE

            }
            "green"->{
                mWellbeingDetailNewBinding.yourbodyLayout.red.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.redImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.redImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amber.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImg.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.amberImgLbl.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.green.visibility= View.GONE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImg.visibility= View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.greenImgLbl.visibility= View.VISIBLE

            }
        }

    }
}
