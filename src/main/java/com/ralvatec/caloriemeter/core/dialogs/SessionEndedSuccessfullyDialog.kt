/*
 * Shows a summary popup after a session with the calorie count and a duration built from a minute
 * total, and reports the user's choice through an optional Callback. Construction sets the layout
 * and then starts popup setup, and initializeViews binds the views, fills in the text and wires
 * the clicks. Close and full report dismiss the dialog before calling the callback, but rate
 * leaves it open. After the first layout pass, a one-shot listener widens the rounded frame to the
 * content width plus 160 dp.
 */
package com.ralvatec.caloriemeter.core.dialogs

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvatec.caloriemeter.R
import com.ralvatec.caloriemeter.core.CalorieMeter

class SessionEndedSuccessfullyDialog(
    context: Context,
    private var calorie: Int,
    private var mint: Int,
    private val callback: Callback?
) : CustomDialog(context) {

    private var iv_close: ImageView? = null
    private var bt_full_report: Button? = null
    private var tv_calorie_value: TextView? = null
    private var tv_time_value: TextView? = null
    private var tv_time_unit: TextView? = null
    private var llh_rate: LinearLayout? = null

    init {
        // layoutId is assigned before initializePopUpDialog runs, so that setup sees this dialog's
        // layout.
        layoutId = R.layout.caloriemeter_session_ended_successfully_dialog
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        iv_close = findViewById(R.id.iv_close)
        bt_full_report = findViewById(R.id.bt_full_report)
        tv_calorie_value = findViewById(R.id.tv_calorie_value)
        tv_time_value = findViewById(R.id.tv_time_value)
        tv_time_unit = findViewById(R.id.tv_time_unit)
        tv_time_unit?.text = CalorieMeter.configuration.TIME_UNIT_FOR_DURATION
        llh_rate = findViewById(R.id.llh_rate)
        iv_close?.setOnClickListener { onClose() }
        bt_full_report?.setOnClickListener { onFullReport() }
        tv_calorie_value?.text = "" + calorie
        tv_time_value?.text = fancyTime(mint)
        val rl_round_rect = findViewById<RelativeLayout>(R.id.rl_round_rect)
        val rl_core_content = findViewById<RelativeLayout>(R.id.rl_core_content)
        rl_round_rect.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself first so the resize happens once, after layout has given
            // rl_core_content a real width, which reads as 0 before layout. For example, 300 px of
            // content at density 2 becomes 300 + 320 = 620 px.
            override fun onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16 on, and older releases only
                // offer the deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rl_round_rect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    rl_round_rect.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                val desired_width = rl_core_content.width
                val et_layout_params = rl_round_rect.layoutParams
                et_layout_params.width = desired_width + dpToPx(160)
                rl_round_rect.layoutParams = et_layout_params
            }
        })
        llh_rate?.setOnClickListener { onRateClicked() }
    }

    /**
     * Unlike close and full report, this does not dismiss the dialog, and with a null callback the
     * tap does nothing.
     */
    private fun onRateClicked() {
        callback?.onRateClicked()
    }

    /**
     * Splits a minute total into zero-padded hours and minutes, so 135 gives "02:15". Hours above
     * 99 just print wider, so 6000 gives "100:00".
     */
    private fun fancyTime(mint: Int): String {
        val hours = mint / 60
        val minutes = mint % 60
        return String.format("%02d:%02d", hours, minutes)
    }

    private fun onFullReport() {
        dismiss()
        callback?.onFullReport()
    }

    private fun onClose() {
        dismiss()
        callback?.onClose()
    }

    interface Callback {
        fun onFullReport()
        fun onClose()
        fun onRateClicked()
    }

    companion object {
        /**
         * Uses the system display density rather than the dialog context's, and truncates the
         * result, so 5 dp at density 1.5 gives 7 px.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
