/*
 * Tells the user a session ended from inactivity and offers close, restart and okay actions. Each
 * action dismisses the dialog first, then calls the matching method on the optional Callback.
 * Views and click handlers are bound during construction through the base class. After the first
 * layout, the rounded frame is widened once to the inner content width plus 80 dp.
 */
package com.ralvatec.caloriemeter.core.dialogs

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ralvatec.caloriemeter.R

class SessionEndedDueToInactivityDialog(context: Context, private val callback: Callback?) :
    CustomDialog(context) {

    /**
     * These view fields sit above init so their null initializers run before initializePopUpDialog
     * fills them.
     */
    private var iv_close: ImageView? = null
    private var bt_restart: Button? = null
    private var bt_okay: Button? = null

    init {
        layoutId = R.layout.caloriemeter_session_ended_due_to_inactivity_dialog_layout
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        iv_close = findViewById<ImageView>(R.id.iv_close)
        bt_restart = findViewById<Button>(R.id.bt_restart)
        bt_okay = findViewById<Button>(R.id.bt_okay)
        iv_close?.setOnClickListener { onClose() }
        bt_restart?.setOnClickListener { onRestart() }
        bt_okay?.setOnClickListener { onOkay() }

        val rl_round_rect = findViewById<RelativeLayout>(R.id.rl_round_rect)
        val rl_core_content = findViewById<RelativeLayout>(R.id.rl_core_content)
        rl_round_rect.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        rl_round_rect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        rl_round_rect.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                    // The measured width is only known after layout, which is why this runs inside
                    // the listener. At density 3.0, 500 px of content yields 500 + 240 = 740 px.
                    val width = rl_core_content.width
                    val params = rl_round_rect.layoutParams
                    params.width = width + dpToPx(80)
                    rl_round_rect.layoutParams = params
                }
            })
    }

    private fun onOkay() {
        dismiss()
        callback?.onOkay()
    }

    private fun onRestart() {
        dismiss()
        callback?.onRestart()
    }

    private fun onClose() {
        dismiss()
        callback?.onClose()
    }

    interface Callback {
        fun onClose()

        fun onOkay()

        fun onRestart()
    }

    companion object {
        /**
         * Truncates toward zero, so 1 dp at density 0.75 gives 0 px.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
