package com.selmevio.insurance.activdayz.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.LayoutFullScreenProgressBinding

/**
 * A full screen, non-cancelable progress dialog with a title; [dialog] stays set after show so
 * callers can dismiss it.
 */
class FullScreenProgress {
    var dialog: Dialog? = null

    fun show(context: Context, title: CharSequence?): Dialog {
        val binding = LayoutFullScreenProgressBinding.inflate(LayoutInflater.from(context))
        binding.idTitle.text = title
        val progressDialog = Dialog(context, R.style.FullScreenDialog)
        progressDialog.setContentView(binding.root)
        progressDialog.setCancelable(false)
        progressDialog.show()
        dialog = progressDialog
        return progressDialog
    }
}
