/*
 * Binds a list of DeviceListModel rows to onboarding cards, each with a switch for connecting or
 * disconnecting a fitness data source. On each bind, the row's label, icon, header text and switch
 * state come from the item's synced flag, the stored sync preference and, for Google Fit, the
 * current Google sign-in permissions; a switch listener is then attached. A switch tap is reverted
 * at once and routed by item name to a connect flow, a confirm dialog or a DeviceConnectCallback
 * method. The switch therefore only shows a new state once the item or preference changes and the
 * list is rebound. Google Fit is connected and disconnected here through GoogleSignIn and Fitness
 * calls, while other sources are handed to the callback.
 */
package com.selmevio.insurance.postlogin.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI
import com.selmevio.insurance.new_claims.util.BaseViewHolder
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.tasks.OnCompleteListener

class DeviceListAdapter(
    private val context: Context,
    private var commuter: DeviceConnectCallback,
    private var adapterDatalList: List<*>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    val GOOGLE_DEVICE_ICON_URL = "google-fit"
    /**
     * Refreshed on every bind; pushes use a safe call, so analytics events are skipped while it is
     * null.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private var prefHelper = PrefHelper(context);

    companion object {
        /**
         * The only view type; any other value reaching onCreateViewHolder throws.
         */
        private const val DEVICE_CONNECT: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            DEVICE_CONNECT -> {
                val v1: View = LayoutInflater.from(context).inflate(R.layout.layout_device_list_onboarding, parent, false)
                DeviceListViewHolder(v1)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = adapterDatalList.size

    override fun getItemViewType(position: Int): Int {
        // Maps each item's runtime type to a view type, so mixed or foreign items fail fast here
        // rather than at bind time.
        return when (adapterDatalList[position]) {
            is DeviceListModel -> DEVICE_CONNECT
            else -> throw IllegalArgumentException("Invalid type of data " + position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        val `object` = adapterDatalList[position]
        when (holder) {
            is DeviceListViewHolder -> {
                // The cast holds because getItemViewType already rejected any non-DeviceListModel
                // item at this position.
                holder.bind(`object` as DeviceListModel)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Inner so it can reach the adapter's context, callback, preferences and notifyDataSetChanged;
     * all view lookups are nullable because the layout may lack an id.
     */
    inner class DeviceListViewHolder(itemView: View) : BaseViewHolder<DeviceListModel>(itemView) {
        private val imgIcon: ImageView? = itemView.findViewById(R.id.img_icon)
        private val imgInfo: LinearLayout? = itemView.findViewById(R.id.img_info)
        private val txtDeviceName: TextView? = itemView.findViewById(R.id.txt_device_name)
        private val txt_device_connect_info: TextView? = itemView.findViewById(R.id.txt_device_connect_info)
        private val txt_device_recommendation_text: TextView? = itemView.findViewById(R.id.txt_device_recommendation_text)
        private val txt_only_steps: TextView? = itemView.findViewById(R.id.txt_only_steps)
        private var txtClickHere: TextView? = itemView.findViewById(R.id.txt_click_here)
        private val switch_: Switch? = itemView.findViewById(R.id.switch_device)
        private var layout_devices: RelativeLayout? = itemView.findViewById(R.id.layout_devices)


        override fun bind(item: DeviceListModel) {
            // Detaches the previous listener first, so the isChecked assignments below do not
            // start connect or disconnect flows while the row is being filled.
            switch_!!.setOnCheckedChangeListener(null)
            cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)

            // Keeps this holder out of the recycled pool, so switch and visibility changes made
            // for one device never show on another row's views.
            setIsRecyclable(false)

            when (item.name) {

                "GoogleFit" -> {
                    txtDeviceName!!.setText("Google Fit")
                    txt_device_connect_info?.visibility= View.VISIBLE
                    layout_devices?.background= ContextCompat.getDrawable(context, R.drawable.grey_bordered_bg)
                    imgIcon!!.setImageDrawable(ContextCompat.getDrawable(context, item.drawable_id))
                    imgInfo!!.visibility= View.VISIBLE
                    // A server-side synced flag of "1" is only trusted when Google sign-in still
                    // has the fitness permissions; the stored preference is rewritten to match, so
                    // a revoked grant turns the switch off.
                    if (item.synced.equals("1", true)) {
                        if (GoogleSignIn.hasPermissions(
                                GoogleSignIn.getLastSignedInAccount(context),
                                Utilities.getFitnessOptions()
                            )
                        ) {
                            prefHelper.setSynced(true,false)
                            switch_!!.isChecked = true
                        } else {
                            prefHelper.setSynced(false,false)
                            switch_!!.isChecked = false
                        }
                    } else {
                        // When the item is not marked synced, the switch is only turned on if both
                        // the permissions and the stored preference say synced; otherwise the
                        // switch is left as it is.
                        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context),
                                Utilities.getFitnessOptions())) {
                            if(prefHelper.getSynced())
                            {
                                switch_!!.isChecked = true
                                prefHelper.setSynced(true,false)
                            }
                        }
                    }
                }
                "Noise" -> {
                    txtDeviceName!!.setText("Noise")
                    if (item.synced.equals("1", true)) {
                        switch_!!.isChecked = true
                    }
                    txtClickHere!!.visibility= View.VISIBLE
                    imgIcon!!.setImageDrawable(ContextCompat.getDrawable(context,item.drawable_id))
                }
                "Samsung Health" -> {
                    txtDeviceName!!.setText("Samsung Health")
                    if (item.synced.equals("1", true)) {
                        switch_!!.isChecked = true
                    }
                    imgIcon!!.setImageDrawable(ContextCompat.getDrawable(context,item.drawable_id))
                }
                else->{
                    try {
                        txtDeviceName!!.setText(item.name)
                        imgIcon!!.setImageDrawable(ContextCompat.getDrawable(context,item.drawable_id))
                        if (item.synced.equals("1", true)) {
                            switch_!!.isChecked = true
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // The first row of each group shows a section header, matched case-insensitively:
            // category "Others" gives "Other Apps", and any category other than "recommended" or
            // "others" falls back to the Google Fit text.
            if(item.sequence_number==0){

                txt_device_recommendation_text?.visibility=View.VISIBLE
                if(item.category.equals("recommended",true))
                 txt_device_recommendation_text?.text="Recommended App"
                else if(item.category.equals("others",true))
                    txt_device_recommendation_text?.text="Other Apps"
                else
                txt_device_recommendation_text?.text="Connect via Google Fit"
            }

            // Attached last, after all programmatic switch changes above, so only user taps reach
            // it.
            setClicklistener(item)

            //Logic to show tool tip for Google fit info.
            imgInfo!!.setOnClickListener {

                // Tapping the info icon logs an analytics event and shows a tooltip below it with
                // steps for finding the linked Google Fit email; any failure while building or
                // showing the tooltip is printed and ignored.
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                    "registration",
                    "post guide tour",
                    "google fit –know more",
                    null
                )

                val font = ResourcesCompat.getFont(context, R.font.pf_handbook_pro_light)

                try {
                    ViewTooltip.on(imgInfo)
                        .corner(30)
                        .duration(10000)
                        .margin(70, 0, 70, 0)
                        .textTypeFace(font)
                        .textColor(Color.WHITE)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("To find the email id linked to your Google Fit account:<br>\n" +
                                "1. Open Google Fit on your phone <br>\n" +
                                "2. Click on your profile on the top left/right <br>\n" +
                                "3. You will see the email id linked to your Google Fit account\n\n"
                                )

                        .show()

                    } catch (e:Exception){ e.printStackTrace()
                    }

                }
            }



        private fun setClicklistener(item: DeviceListModel) {
            // Each tap first removes this listener and flips the switch back, so the reset does
            // not fire again. The switch then stays in its old state until a later bind reflects
            // the stored result. The action is chosen by item.name, using the new isChecked value.
            switch_!!.setOnCheckedChangeListener { compoundButton, isChecked ->
                switch_!!.setOnCheckedChangeListener(null)
                compoundButton.isChecked = !isChecked
                when(item.name){
                    "GoogleFit"->{
                        // isChecked false means the user tried to turn the switch off, which leads
                        // to a confirm dialog rather than an immediate disconnect.
                        if (!isChecked){
                            disconnectGoogleFit(item)
                        } else {
                            // Logs the selection with the item's subname as device type before
                            // starting the connect flow.
                            val myEvent: MutableMap<String, Any> =
                                HashMap()
                            myEvent["Status"] = "Device Selected"
                            myEvent["Device Type"] = item.subname
                            // Send the event
                            cleverTapDefaultInstance?.pushEvent("Device Connection", myEvent)
                            connectGoogeFit(item)
                            commuter.updateMessageToDisplay("Your activity data such as steps will be automatically updated from Googlefit")
                        }
                    }
                    "FitBit"->{
                        // This branch ignores isChecked; disconnectDevice itself chooses between
                        // the confirm dialog and the web flow based on the synced flag.
                        disconnectDevice(item)
                    }
                    "Noise"->{
                        if (!isChecked){
                            disconnectDevice(item)
                        } else {
                            val myEvent: MutableMap<String, Any> =
                                HashMap()
                            myEvent["Status"] = "Device Selected"
                            myEvent["Device Type"] = item.subname
                            // Send the event
                            cleverTapDefaultInstance?.pushEvent("Device Connection", myEvent)
                            commuter.connectNoise()
                        }
                    }
                    "Samsung Health"->{
                        // Turning this source off asks for confirmation; "Yes" hands the
                        // disconnect to the callback, and "No" just closes the dialog, leaving the
                        // reverted switch as it is.
                        if (!isChecked) {
                            val builder = AlertDialog.Builder(context)
                            builder.setTitle("" as CharSequence?)
                            builder.setMessage("Are you sure to disconnect Samsung Health?" as CharSequence)

                            builder.setPositiveButton(
                                "Yes",
                                DialogInterface.OnClickListener { dialog, which ->
                                    commuter.disconnectSHealth()
                                })

                            builder.setNegativeButton(
                                "No",
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.cancel()
                                })
                            val alertDialog = builder.create()
                            alertDialog.show()
                        } else {
                            // Connecting only starts, with its message and analytics event, when
                            // the item is marked "0"; any other flag value makes the tap a no-op
                            // apart from the revert.
                            if (item.synced.equals("0", true)) {
                                commuter.connectSHealth()
                                 commuter.updateMessageToDisplay("Your activity data such as steps will be automatically updated from Samsung Health")

                                val myEvent: MutableMap<String, Any> =
                                    HashMap()
                                myEvent["Status"] = "Device Selected"
                                myEvent["Device Type"] = item.subname
                                // Send the event
                                cleverTapDefaultInstance?.pushEvent("Device Connection", myEvent)
                            }
                        }
                    }
                    "Garmin"->{
                        disconnectDevice(item)
                    }
                }
                // Reattaches this listener so the next tap is handled again, since it was removed
                // at the start of this handler.
                setClicklistener(item)
            }

        }

        /**
         * For a synced item ("1"), asks before telling the callback to disconnect by subname. For
         * any other flag, it treats the tap as a connect request and passes the item to the
         * callback's web flow.
         */
        private fun disconnectDevice(item: DeviceListModel) {
            if (item.synced.equals("1", true)) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("" as CharSequence?)
                builder.setMessage("Are you sure to disconnect " + item.name + " ?" as CharSequence)

                builder.setPositiveButton(
                    "Yes",
                    DialogInterface.OnClickListener { dialog, which ->
                        commuter.disconnectDevice(false, item.subname,true)
                    })

                builder.setNegativeButton(
                    "No",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    })
                val alertDialog = builder.create()
                alertDialog.show()
            } else {
                // Overwrites item.name with the label on screen before the item is handed on, so
                // the callback receives the displayed name.
                item.name = txtDeviceName!!.text.toString()
                commuter.webCall(item)
            }
        }

        /**
         * Uses the presence of the Fit app to choose between the connect flow and an offer to
         * install it.
         */
        private fun connectGoogeFit(item: DeviceListModel) {

            if(isAppInstalled(context,"com.google.android.apps.fitness")){

                Utilities.showLog("Google Fit","INstalled")
                // If the local flag already says synced and permissions are granted, nothing
                // happens. Otherwise, missing permissions go to the callback to be requested. With
                // permissions granted, the item is marked synced, the list is rebound and the Fit
                // data service is started. Any exception is ignored.
                if (!prefHelper.getSynced() || !GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), Utilities.getFitnessOptions())) {

                    try {
                        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), Utilities.getFitnessOptions())) {
                            commuter.requestGFitPermissions()
                        } else {

                            commuter.showDialog_DeviceConnected("Google Fit", item.drawable_id)
                            item.synced = "1"

                            prefHelper.setSynced(true,false)
                            // Rebinds every row, so this row's switch is redrawn from the updated
                            // synced "1" and preference state.
                            notifyDataSetChanged()

                            var ser:Intent=Intent(ActivHealthApplication.getInstance(), FetchingGFitDataServiceI::class.java)
                            ActivHealthApplication.getInstance().startService(ser)
                        }
                    } catch (e: Exception) {
                    }
                }


            }else {


                Utilities.showLog("Google Fit","Not INstalled")
                // Without the Fit app installed, asks whether to open its store page instead of
                // connecting.
                val builder = android.app.AlertDialog.Builder(context)
                builder.setTitle("Activ Health" as CharSequence?)
                builder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?" as CharSequence)

                builder.setPositiveButton(
                    "Yes", DialogInterface.OnClickListener { dialog, which ->
                        try {
                            // Tries the market: scheme first; if no activity handles it,
                            // ActivityNotFoundException switches to the web store URL. Both paths
                            // log the same analytics event.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.google.android.apps.fitness")
                                )
                            )

                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                                "GoogleFit",
                                "click-text",
                                "gFit_open_app_store",null
                            )
                        } catch (e: ActivityNotFoundException) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                                )
                            )
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                                "GoogleFit",
                                "click-text",
                                "gFit_open_app_store",null
                            )
                        }
                    })

                builder.setNegativeButton(
                    "No", DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                    })
                val alertDialog = builder.create()
                alertDialog.show()
            }

        }

        /**
         * getApplicationInfo throws NameNotFoundException for a package that is not installed,
         * which maps to false; a null package name returns true without any check.
         */
        fun isAppInstalled( context: Context, packageName:String?): Boolean {
            return if (packageName != null) {
                try {
                    context.packageManager.getApplicationInfo(packageName, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else true
        }

        /**
         * Disconnects only after the user taps "Yes"; "No" closes the dialog and leaves all state
         * unchanged.
         */
        private fun disconnectGoogleFit(item: DeviceListModel) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("" as CharSequence?)
            builder.setMessage("Are you sure to disconnect Google Fit ?" as CharSequence)

            builder.setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, which ->
                    try {
                        // With a signed-in account, calls disableFit; when the returned task is
                        // non-null, it clears the Gfit sync preference and calls disableFit again.
                        // Neither task is awaited here.
                        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                            val res = Fitness.getConfigClient(
                                context,
                                GoogleSignIn.getLastSignedInAccount(context)!!
                            ).disableFit()
                            if (res != null) {
                                prefHelper.setSyncGfit(false)
                                Fitness.getConfigClient(
                                    context,
                                    GoogleSignIn.getLastSignedInAccount(context)!!
                                ).disableFit()
                            }
                        }
                        // Signs out the default Google client; the completion listener only writes
                        // a log line, and the steps below run without waiting for it.
                        val mGoogleSignInClient: GoogleSignInClient =
                            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
                        mGoogleSignInClient.signOut()
                            .addOnCompleteListener(OnCompleteListener { task ->
                                Utilities.showLog(
                                    "google fit 090:",
                                    "google fit signed out"
                                )
                            })
                        // Marks the item and the preference as unsynced and rebinds, which leaves
                        // the Google Fit switch off because permissions no longer match. An
                        // exception earlier in the block skips these steps, so the row stays
                        // synced.
                        item.synced = "0"
                        prefHelper.setSynced(false,false)
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })

            builder.setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                })
            val alertDialog = builder.create()
            alertDialog.show()
        }

        private fun setImage(item: DeviceListModel) {

            // The image URL is basePath and logo_url joined as they are, with no separator added;
            // Coil then loads it asynchronously into the icon view.
            val url = item.basePath + item.logo_url

            with(imgIcon!!) {
                val loader = Coil.imageLoader(context = this.context)
                val request = ImageRequest.Builder(context = this.context)
                    .data(url)
                    .target(this)
                    .build()
                loader.enqueue(request)
            }
        }
    }
}
