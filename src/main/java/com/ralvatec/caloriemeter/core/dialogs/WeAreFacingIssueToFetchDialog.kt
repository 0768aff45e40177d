/*
 * Shows a fetch-problem popup with a resume button and a close icon. Both pass the dialog itself
 * to an optional Callback without dismissing it, which leaves the caller to decide whether to
 * close or retry. After the first layout pass, a one-shot listener widens the rounded frame to the
 * content width plus 80 dp. It skips the width change if a view or the layout params are missing.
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

class WeAreFacingIssueToFetchDialog(
    context: Context,
    private val callback: Callback?
) : CustomDialog(context) {

    private var bt_resume: Button? = null
    private var iv_close: ImageView? = null
    private var tv_head: TextView? = null
    private var tv_message: TextView? = null
    private var rl_round_rect: RelativeLayout? = null
    private var rl_core_content: RelativeLayout? = null

    init {
        layoutId = R.layout.caloriemeter_we_are_facing_issue_to_fetch_dialog_layout
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        iv_close = findViewById(R.id.iv_close)
        bt_resume = findViewById(R.id.bt_resume)
        iv_close?.setOnClickListener { onClose() }
        bt_resume?.setOnClickListener { onResume() }
        tv_head = findViewById(R.id.tv_head)
        tv_message = findViewById(R.id.tv_message)

        rl_round_rect = findViewById(R.id.rl_round_rect)
        rl_core_content = findViewById(R.id.rl_core_content)
        rl_round_rect?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener is removed on its first call so it fires once. The width changes only
            // when rl_core_content exists, so 200 px at density 2 becomes 200 + 160 = 360 px.
            // Otherwise the existing params are assigned back as they are.
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rl_round_rect?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                } else {
                    rl_round_rect?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                }
                val desired_width = rl_core_content?.width
                val et_layout_params = rl_round_rect?.layoutParams
                et_layout_params?.let {
                    if (desired_width != null) {
                        it.width = desired_width + dpToPx(80)
                    }
                }
                rl_round_rect?.layoutParams = et_layout_params
            }
        })
    }

    /**
     * Neither handler dismisses the dialog. The Callback receives this dialog so it can dismiss
     * it, and a null callback leaves the taps without effect.
     */
    private fun onResume() {
        callback?.onOk(this)
    }

    private fun onClose() {
        callback?.onClose(this)
    }

    interface Callback {
        fun onOk(dialog: WeAreFacingIssueToFetchDialog)
        fun onClose(dialog: WeAreFacingIssueToFetchDialog)
    }


    companion object {
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
