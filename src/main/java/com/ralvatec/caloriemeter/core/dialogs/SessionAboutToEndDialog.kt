/*
 * Builds the warning pop-up shown before a session ends. The close icon and resume button go to
 * the optional Callback without dismissing the dialog, so the receiver decides whether it stays
 * open. Views are bound during construction through the base class's initializePopUpDialog. After
 * the first layout pass, the rounded frame is widened to fit the inner content plus a fixed
 * margin.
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

class SessionAboutToEndDialog(context: Context, private val callback: Callback?) :
    CustomDialog(context) {

    private var tv_head: TextView? = null
    private var tv_message: TextView? = null
    private var iv_close: ImageView? = null
    private var rl_round_rect: RelativeLayout? = null
    private var rl_core_content: RelativeLayout? = null
    private var bt_resume: Button? = null

    init {
        layoutId = R.layout.caloriemeter_session_about_to_end_dialog
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        iv_close = findViewById<ImageView>(R.id.iv_close)
        bt_resume = findViewById<Button>(R.id.bt_resume)
        iv_close?.setOnClickListener { onClose() }
        bt_resume?.setOnClickListener { onResume() }
        tv_head = findViewById<TextView>(R.id.tv_head)
        tv_message = findViewById<TextView>(R.id.tv_message)

        rl_round_rect = findViewById<RelativeLayout>(R.id.rl_round_rect)
        rl_core_content = findViewById<RelativeLayout>(R.id.rl_core_content)
        // Runs once, because the listener removes itself on its first call. It then sets the frame
        // width to the content's measured width plus 80 dp. For example, 600 px of content at
        // density 2.0 becomes 600 + 160 = 760 px.
        rl_round_rect?.viewTreeObserver
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        rl_round_rect?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    } else {
                        rl_round_rect?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    }
                    val width = rl_core_content?.width
                    val params = rl_round_rect?.layoutParams
                    if (width != null && params != null) {
                        params.width = width + dpToPx(80)
                    }
                    rl_round_rect?.setLayoutParams(params)
                }
            })
    }

    private fun onResume() {
        callback?.onResume()
    }

    private fun onClose() {
        callback?.onClose()
    }

    interface Callback {
        fun onClose()

        fun onResume()
    }

    companion object {
        /**
         * Uses the system display density and truncates the result, so 3 dp at density 1.5 gives 4
         * px.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
