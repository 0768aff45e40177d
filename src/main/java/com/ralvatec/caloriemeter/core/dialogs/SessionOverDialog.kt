/*
 * Shows an end-of-session popup with the calorie count and a duration built from minutes. It
 * offers a close icon and a full-report button, and each one dismisses the dialog and then
 * notifies the optional Callback. Construction sets the layout before starting popup setup, and
 * initializeViews binds the views, fills in the text and wires the clicks. A one-shot layout
 * listener then sets the rounded frame's width to the content width plus 80 dp.
 */
package com.ralvatec.caloriemeter.core.dialogs

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvatec.caloriemeter.R
import com.ralvatec.caloriemeter.core.CalorieMeter

class SessionOverDialog(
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


    init {
        // Set before initializePopUpDialog so that call works with this layout.
        layoutId = R.layout.caloriemeter_session_over_dialog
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

        iv_close?.setOnClickListener { onClose() }
        bt_full_report?.setOnClickListener { onFullReport() }
        tv_calorie_value?.text = "" + calorie
        tv_time_value?.text = fancyTime(mint)

        val rl_round_rect = findViewById<RelativeLayout>(R.id.rl_round_rect)
        val rl_core_content = findViewById<RelativeLayout>(R.id.rl_core_content)
        rl_round_rect.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener detaches itself first so the resize happens only once, after layout has
            // given rl_core_content a real width. For example, 250 px of content at density 3
            // becomes 250 + 240 = 490 px.
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rl_round_rect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    rl_round_rect.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                val desired_width = rl_core_content.width
                val et_layout_params = rl_round_rect.layoutParams
                et_layout_params.width = desired_width + dpToPx(80)
                rl_round_rect.layoutParams = et_layout_params
            }
        })
    }

    /**
     * Turns minutes into "HH:MM", so 59 gives "00:59" and 60 gives "01:00".
     */
    private fun fancyTime(mint: Int): String {
        val hours = mint / 60
        val minutes = mint % 60
        return String.format("%02d:%02d", hours, minutes)
    }

    /**
     * dismiss runs before the callback, so the dialog is already closing when the caller reacts,
     * and a null callback just closes it.
     */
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
    }

    companion object {
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
