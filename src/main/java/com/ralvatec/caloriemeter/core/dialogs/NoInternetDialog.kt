/*
 * Shows a no-connection pop-up whose button dismisses it and then reports a retry through the
 * optional Callback. Views are bound inside init through the base class's initializePopUpDialog,
 * and the "without video" link is shown or hidden afterwards through showWithoutVideoButton.
 */
package com.ralvatec.caloriemeter.core.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralvatec.caloriemeter.R

class NoInternetDialog(context: Context, private val callback: Callback?) : CustomDialog(context) {
    /**
     * These fields are declared above init so their null initializers run before
     * initializePopUpDialog assigns the views. Declared after init, they would reset the views to
     * null.
     */
    private var bt_full_report: Button? = null
    var showWithoutVideoActionCallback: ShowWithoutVideoActionCallback? = null
    private var tv_without_video: TextView? = null
    init {
        layoutId = R.layout.caloriemeter_no_internet_dialog
        initializePopUpDialog()
    }

    override fun initializeViews() {
        super.initializeViews()
        tv_without_video = findViewById<TextView>(R.id.tv_without_video)
        bt_full_report = findViewById<Button>(R.id.bt_full_report)

        bt_full_report?.setOnClickListener { onTryAgain() }
    }

    private fun onTryAgain() {
        dismiss()
        callback?.onTryAgain()
    }

    fun showWithoutVideoButton(show: Boolean) {
        if (show) {
            tv_without_video?.visibility = View.VISIBLE
            tv_without_video?.setOnClickListener {
                dismiss()
                showWithoutVideoActionCallback?.onClicked()
            }
        } else {
            tv_without_video?.visibility = View.GONE
        }
    }

    interface ShowWithoutVideoActionCallback {
        fun onClicked()
    }

    interface Callback {
        fun onTryAgain()
    }
}
