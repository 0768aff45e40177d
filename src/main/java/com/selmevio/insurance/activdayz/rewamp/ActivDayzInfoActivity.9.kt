package com.selmevio.insurance.activdayz.rewamp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Registration.SmartWatchConnectActivity
import com.selmevio.insurance.activdayz.models.Datum
import com.selmevio.insurance.activdayz.models.SpinnerCallback
import com.selmevio.insurance.activdayz.restructure.ActivDayzFilter
import com.selmevio.insurance.activdayz.utils.ActivDayzDateUtil
import com.selmevio.insurance.activdayz.utils.IWeekRowClick
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBinding
import com.selmevio.insurance.new_dashboard.HomeFragmentDialogs
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.postlogin.util.ViewTooltip
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.CalorieDetailActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class ActivDayzInfoActivity : AppCompatActivity(), SpinnerCallback, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener, IWeekRowClick {
    lateinit var binding: ActivityActivDayzInfoBinding
    private var FILTER: ActivDayzFilter? = null

    private var selectedDate: String? = null

    private var prefHelper: PrefHelper? = null
    /**
     * Returns the upper-cased weekday for a "yyyy-MM-dd" date, e.g. "2024-01-01" gives MONDAY; an
     * unparseable date throws, is caught, and leaves the label empty.
     */
    private fun getWeekNameForBar(avtivityDate: String): CharSequence {
        var dayName = ""
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            sdf.parse(avtivityDate)?.let { cal.time = it }
            dayName = ActivDayzDateUtil.getWeekName(cal[Calendar.DAY_OF_WEEK]).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dayName
    }
    /**
     * Bar visibility is only recorded in the set and takes effect once the set is applied to the
     * layout, while the labels are hidden and cleared at once.
     */
    private fun setBarDefaultState(set: ConstraintSet) {
        set.setVisibility(R.id.vwProgressXAxis1, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis2, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis3, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis4, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis5, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis6, View.GONE)
        set.setVisibility(R.id.vwProgressXAxis7, View.GONE)

        binding.lblXAxis1.visibility = View.GONE
        binding.lblXAxis2.visibility = View.GONE
        binding.lblXAxis3.visibility = View.GONE
        binding.lblXAxis4.visibility = View.GONE
        binding.lblXAxis5.visibility = View.GONE
        binding.lblXAxis6.visibility = View.GONE
        binding.lblXAxis7.visibility = View.GONE

        binding.lblXAxis1.text = ""
        binding.lblXAxis2.text = ""
        binding.lblXAxis3.text = ""
        binding.lblXAxis4.text = ""
        binding.lblXAxis5.text = ""
        binding.lblXAxis6.text = ""
        binding.lblXAxis7.text = ""
    }
    /**
     * text1 is shown in bold and text2 plainly after it; the tooltip hides on tap or after 10
     * seconds.
     */
    private fun showBarInfo(view: View?, text1: String?, text2: String?) {
        val font = ResourcesCompat.getFont(this, R.font.pf_handbook_pro_regular)
        try {
            ViewTooltip.on(view)
                .corner(30)
                .duration(10000)
                .clickToHide(true)
                .margin(70, 0, 70, 0)
                .textTypeFace(font)
                .textColor(Color.BLACK)
                .border(ContextCompat.getColor(this, R.color.ad_border_bar), 1f)
                .color(Color.WHITE)
                .position(ViewTooltip.Position.TOP)
                .text("<b>$text1</b> $text2")
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps value against maxValue onto a 260dp axis in pixels, e.g. 50 of 200 is 25%, 65dp, and at
     * density 2.0 gives 130.5, so 130px.
     */
    private fun getPercent(value: Int, maxValue: Int): Int {
        val scale: Float
        try {
            val wm = windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val displayMetrics = resources.displayMetrics
            val dpWidth = metrics.heightPixels / displayMetrics.density
            scale = resources.displayMetrics.density
            Log.e("Height", dpWidth.toString())
            if (dpWidth.toInt() > 400) {
                if (dpWidth.toInt() > 400) {
                    if (dpWidth < 720) {
                    } else if (dpWidth == 720f) {
                    } else {
                    }
                }
            }
            // A value above maxValue skips this and gets the fixed 520dp height below.
            if (value <= maxValue) {
                val percentage = value.toFloat() / maxValue * 100
                // scale the percentage onto a 260dp tall axis
                val height = percentage / 100 * 260
                Log.e("WIDTH", "$height $percentage $value $maxValue")
                return (height * scale + 0.5f).toInt()
            }
        } catch (e: Exception) {
            return 0
        }
        return (520 * scale + 0.5f).toInt()
    }
    /**
     * 20% of value, rounded, e.g. 37 gives 7.4, so 7.
     */
    private fun getTwentyPercent(value: Int): Int {
        val value = (20.0f  / 100 * value)
        Log.e("WIDTH", "$value bhai")
        return value.roundToInt()
    }
    /**
     * basevalue as a rounded percentage of value, e.g. 7000 of 10000 gives 70; a zero value gives
     * Int.MAX_VALUE, and roundToInt throws if both are zero.
     */
    private fun getTotalBenchMarkPercent(basevalue: Int, value: Int): Int {
        var value = value
        value = ((basevalue.toDouble() / value.toDouble()) * 100).roundToInt()
        return value
    }
    /**
     * Percent on the 260dp axis plus an 18dp start offset, e.g. 50 at density 3.0 gives 390px plus
     * 54px, so 444.
     */
    private fun plotBenchmark(value: Int): Int {
        val scale = resources.displayMetrics.density
        var yvalue = (value.toFloat() / 100 * 260)*scale
        yvalue = (yvalue + 0.5f).toInt().toFloat()

        val margin  = (18*scale + 0.5f).toInt() // Y axis starting offset

        return yvalue.toInt() + margin
    }
    /**
     * 120dp in pixels, rounded to nearest.
     */
    private fun plotNormalYAxis3(): Int {
        val scale = resources.displayMetrics.density
        return (120*scale + 0.5f).toInt()
    }

    private fun setGAEvent(action: String, label: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("active dayz", action, label, null)
    }

    override fun onRowClicked(item: Datum) {
        // Calories rows open the detail screen, and steps rows may open the resync drawer; any
        // other filter does nothing.
        if (FILTER == ActivDayzFilter.FILTER_CALORIES) {
            setGAEvent("calories burnt screen", "weekly")
            var isScored = "false"
            var calorieType = ""
            val activity: Activity = this
            val intent = Intent(activity, CalorieDetailActivity::class.java)
            intent.putExtra("headerdate", item.avtivityDate)
            intent.putExtra("calories_burned", item.calories)
            intent.putExtra("calories_isScored", isScored)
            intent.putExtra("calorie_type", calorieType)
            // A negative request code means no result is delivered back, the same as
            // startActivity.
            activity.startActivityForResult(intent, -1, null)
        } else if (FILTER == ActivDayzFilter.FILTER_STEPS) {

            if (prefHelper!!.numberofdeviceconnected > 0) {
                val primrydevice = prefHelper!!.primaryDeviceConnected  //Noise GoogleFit Samsung Health
                if (primrydevice != null && !primrydevice.isEmpty()) {

                    // Names are compared exactly and case-sensitively; other devices get no
                    // drawer.
                    if (primrydevice.equals("GoogleFit") || primrydevice.equals("Samsung Health") || primrydevice.equals("Noise")) {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        var date: Date? = null

                        if (item.avtivityDate != null && dateFormat.parse(item.avtivityDate!!) != null) {
                            date = dateFormat.parse(item.avtivityDate!!)
                            // selectedDate is only updated when the row's date parses.
                            selectedDate = item.avtivityDate
                        }

                        // Rows dated a month or more ago never open the resync drawer.
                        if (getOneMonthOldDate().before(date)) {

                            if (prefHelper!!.numberofdeviceconnected > 0) {
                                val primrydevice = prefHelper!!.primaryDeviceConnected  //Noise GoogleFit Samsung Health
                                if (primrydevice != null && !primrydevice.isEmpty()) {

                                    if (primrydevice.equals("GoogleFit") || primrydevice.equals("Samsung Health") || primrydevice.equals("Noise")) {
                                        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                                            "module_active_dayz",
                                            "screen_steps_walked",
                                            "click_resyncsteps",
                                            null
                                        )
                                        stepsCaloriesSyncDrawer("steps", item)

                                    }

                                }
                            } else {
                                showNoDeviceConnected()
                            }
                        }

                    }
                }
            }
        }
    }

    fun showNoDeviceConnected() {

        // The sync receiver is registered before the connect screen is started.
        HomeFragmentDialogs.getInstance().showNoDeviceConnectedDialog(this, object : HomeFragmentDialogs.IDialogCallback {
            override fun onPositiveClick() {
                registerReceiverForFitSync()
                val intent = Intent(this@ActivDayzInfoActivity, SmartWatchConnectActivity::class.java)
                intent.putExtra("from_where", true)
                startActivity(intent)
            }

            override fun onIgnoreClick() {}
            override fun onNegativeCLick() {}
        })
    }
}
