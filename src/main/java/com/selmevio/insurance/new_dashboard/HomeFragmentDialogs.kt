/*
 * Builds and shows the home screen's device-connection dialogs: a confirmation after a tracker
 * connects, a bottom sheet offering to connect, a connect-tracker prompt and a no-device alert.
 * Each method builds its own dialog and wires its buttons. Every listener that reports to
 * IDialogCallback or IButtonCallback first closes the dialog and then calls back, so callers act
 * only once it is gone. The class holds no state, and one shared instance is handed out through
 * the companion object, so the methods can be called in any order.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.selmevio.insurance.R
import com.selmevio.insurance.R.ViewIds
import com.selmevio.insurance.utils.DialogUtility
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragmentDialogs {

    /**
     * Which button maps to which method differs per dialog, so check each caller's dialog before
     * changing an implementation.
     */
    interface IDialogCallback {
        fun onPositiveClick()
        fun onNegativeCLick()
        fun onIgnoreClick()
    }

    /**
     * Single-action callback, used here only by the Proceed button of showDialog_DeviceConnected.
     */
    interface IButtonCallback {
        fun btnOkClicked()
    }

    /**
     * Shows a confirmation that cannot be cancelled; back and outside taps are ignored, so the
     * Proceed button is the only way out.
     */
    fun showDialog_DeviceConnected(
        mContext: Context?,
        deviceName: String,
        deviceIconUrl: String,
        btnCallback: IButtonCallback
    ) {
        val builder = android.app.AlertDialog.Builder(mContext)
        val inflater = LayoutInflater.from(mContext)
        val dialogView = inflater.inflate(R.layout.dialog_deviceconnection, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        // The dialog is shown before its views are looked up, because AlertDialog installs its
        // content view only when it is shown; findViewById earlier would return null.
        alertDialog.show()
        alertDialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imageView: ImageView = alertDialog.findViewById(ViewIds.image_deviceicon)
        // The value "google-fit", in any letter case, is matched as a marker rather than a URL and
        // selects the bundled logo; any other value is loaded by Glide.
        if (deviceIconUrl.equals("google-fit", ignoreCase = true)) {
            imageView.setImageResource(R.drawable.ic_google_fit_logo_2018_1)
        } else {
            // With a null context the image is left as the layout defines it; the 0.5f thumbnail
            // shows a half-size preview first, and DiskCacheStrategy.ALL caches both the source
            // and the transformed image.
            mContext?.let {
                Glide.with(it)
                    .load(deviceIconUrl)
                    .thumbnail(0.5f)
                    .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(imageView)
            }
        }
        val text: TextView = alertDialog.findViewById(ViewIds.text)
        text.text =
            "Connected to $deviceName. Your health tracker will now allow you track your Active Dayz\u2122"
        val btnText: TextView = alertDialog.findViewById(ViewIds.text_button)
        btnText.text = "Proceed"
        val btnOkRel: RelativeLayout = alertDialog.findViewById(ViewIds.rl_button)
        btnOkRel.setOnClickListener {
            alertDialog.dismiss()
            btnCallback.btnOkClicked()
        }
    }

    /**
     * Shows a bottom sheet that can be cancelled; back or a tap outside closes it without calling
     * any callback method.
     */
    fun showDeviceConnectPopUp(mContext: Context?, callback: IDialogCallback) {
        val infalViewCenter =
            LayoutInflater.from(mContext).inflate(R.layout.connect_gfit_dialog, null)
        val dialog = BottomSheetDialog(mContext!!, R.style.AppBottomSheetDialogTheme)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(infalViewCenter)

        // Views are looked up as nullable, so if the layout lacks one of these ids, that action is
        // simply left unwired.
        val synchronizeHTA: TextView? = dialog.findViewById(ViewIds.text_see_devices)
        val openPlayStore: TextView? = dialog.findViewById(ViewIds.text_connect)

        val ignore: TextView? = dialog.findViewById(ViewIds.text_ignore)
        val img_info: ImageView? = dialog.findViewById(ViewIds.img_info)

        // The info icon opens a further dialog with an empty text argument and an empty completion
        // lambda, and leaves this sheet open.
        img_info?.setOnClickListener {
            DialogUtility.showGFitInfo(mContext, "") {

            }
        }

        // The see-devices text reports a negative choice, while the connect text reports a
        // positive one.
        synchronizeHTA?.setOnClickListener {
            dialog.dismiss()
            callback.onNegativeCLick()
        }

        openPlayStore?.setOnClickListener {
            dialog.dismiss()
            callback.onPositiveClick()
        }

        ignore?.setOnClickListener {
            dialog.dismiss()
            callback.onIgnoreClick()
        }

        dialog.show()
    }

    /**
     * Shows a prompt that cannot be cancelled; only the connect button (positive) or the cancel
     * icon (negative) closes it.
     */
    fun showConnectHealthTrackerPopUp(mContext: Context?, callback: IDialogCallback) {
        val builder = android.app.AlertDialog.Builder(mContext)
        val inflater = LayoutInflater.from(mContext)
        val dialogView = inflater.inflate(R.layout.connect_health_tracker, null)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnConnect: TextView? = alertDialog.findViewById(ViewIds.btnConnect)
        val imgHeart: ImageView? = alertDialog.findViewById(ViewIds.imgHeart)
        val imgCancel: ImageView? = alertDialog.findViewById(ViewIds.imgCancel)
        // The heart GIF is loaded only when both the view and the context exist.
        if (imgHeart != null && mContext != null) {
            Glide.with(mContext).asGif().load(R.raw.heart).into(imgHeart)
        }
        btnConnect?.setOnClickListener {
            alertDialog.dismiss()
            callback.onPositiveClick()
        }
        imgCancel?.setOnClickListener {
            alertDialog.dismiss()
            callback.onNegativeCLick()
        }
        alertDialog.show()
    }

    /**
     * One instance is created eagerly; with no fields to guard, the synchronized getter only
     * returns that shared object.
     */
    companion object {
        private val mInstance = HomeFragmentDialogs()

        @Synchronized
        fun getInstance(): HomeFragmentDialogs {
            return mInstance
        }
    }

    /**
     * Builds a standard two-button alert from string resources; with a null context the texts
     * become null and the dialog is never shown, so neither callback fires.
     */
    fun showNoDeviceConnectedDialog(mContext: Context?, callback: IDialogCallback) {
        val builderSingle = android.app.AlertDialog.Builder(mContext)
        builderSingle.setTitle(mContext?.resources?.getString(R.string.title_no_device_connected))
        builderSingle.setMessage(mContext?.resources?.getString(R.string.msg_no_device_connected))

        // Both buttons cancel rather than dismiss and then report: yes as positive, no as
        // negative.
        builderSingle.setPositiveButton(
            mContext?.getString(R.string.activdayz_dialog_btn_yes)
        ) { dialog, _ ->
            dialog.cancel()
            callback.onPositiveClick()
        }

        builderSingle.setNegativeButton(
            mContext?.getString(R.string.activdayz_dialog_btn_no)
        ) { dialog, _ ->
            dialog.cancel()
            callback.onNegativeCLick()
        }

        val alertDialog = builderSingle.create()
        if (mContext != null) {
            alertDialog.show()
        }
    }

}
