package com.ralvatec.caloriemeter.core.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.ralvatec.caloriemeter.R

/**
 * Base for the pop-up dialogs. A subclass sets layoutId in its init and then calls
 * initializePopUpDialog.
 */
open class CustomDialog(context: Context) : Dialog(context, R.style.RevealDialog) {
    private val size_factor = 0.95f
    // Default condition of back key press with dialog being dismissed
    private var cancelable = false
    protected var layoutId = 0
    protected var _context: Context
    init {
        _context = context
    }

    /**
     * requestWindowFeature must run before setContentView; Android throws if a window feature is
     * requested after content is added.
     */
    protected fun initializePopUpDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
        // 0 means no layout, so no content view is set and initializeViews finds no views.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initializeViews()
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Removes the dimming behind the dialog
        val params = window!!.attributes
        // Clears only the dim bit and keeps every other window flag.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window!!.attributes = params
    }

    protected open fun initializeViews() {}
}
