/*
 * Asks the user to confirm cancelling a session, with close, no and okay actions. Each action
 * dismisses the dialog before calling the matching Callback method. The landscape flag chooses a
 * longer okay label. As in the sibling dialogs, the rounded frame is resized once after its first
 * layout to the content width plus 80 dp.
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

class SessionCancelDialog(context: Context, landscape: Boolean, private val callback: Callback?) :
    CustomDialog(context) {

    private var tv_message: TextView? = null
    private var iv_close: ImageView? = null
    private var bt_no: Button? = null
    private var bt_okay: Button? = null
    /**
     * Declared before init because initializeViews reads it during construction. Declared after
     * init, it would still hold false at that point.
     */
    private var big: Boolean = landscape

    init {
        layoutId = R.layout.caloriemeter_session_cancel_dialog
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        iv_close = findViewById<ImageView>(R.id.iv_close)
        bt_no = findViewById<Button>(R.id.bt_no)
        bt_okay = findViewById<Button>(R.id.bt_okay)
        tv_message = findViewById<TextView>(R.id.tv_message)
        if (big) {
            bt_okay?.text = "Okay, Cancel it"
        } else {
            bt_okay?.text = "Okay"
        }
        iv_close?.setOnClickListener { onClose() }
        bt_no?.setOnClickListener { onNo() }
        bt_okay?.setOnClickListener { onOkay() }

        // These two views are dereferenced without null checks, so the layout must contain both
        // ids.
        val rl_round_rect = findViewById<RelativeLayout>(R.id.rl_round_rect)
        val rl_core_content = findViewById<RelativeLayout>(R.id.rl_core_content)
        rl_round_rect.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so the width is set only on the first layout
                    // pass. The older removal call covers API levels below 16.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        rl_round_rect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        rl_round_rect.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                    val width = rl_core_content.width
                    val params = rl_round_rect.layoutParams
                    params.width = width + dpToPx(80)
                    rl_round_rect.layoutParams = params
                }
            })
    }

    private fun onClose() {
        dismiss()
        callback?.onClose()
    }

    private fun onNo() {
        dismiss()
        callback?.onNo()
    }

    private fun onOkay() {
        dismiss()
        callback?.onOkay()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Works right after construction because tv_message is bound inside init. If the view is null,
     * this call does nothing.
     */
    fun setMessage(s: String) {
        tv_message?.text = s
    }

    interface Callback {
        fun onClose()

        fun onNo()

        fun onOkay()
    }

    companion object {
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
