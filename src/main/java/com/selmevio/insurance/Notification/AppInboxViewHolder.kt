/*
 * Binds one inbox message to the item_notification row: title, body, formatted timestamp, a
 * background that marks read or unread, an icon with a fallback, and an optional media image. A
 * tap on the row marks the message read in CleverTap, logs a click event, whitens the row, and
 * then sends a non-empty actionUrl either to the listener as an in-app deep link or to an external
 * ACTION_VIEW intent. The delete icon passes the id and position to the listener.
 */
package com.selmevio.insurance.Notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.AccessPartnerData
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ItemNotificationBinding
import com.selmevio.insurance.new_dashboard.BaseDataBindingViewHolder
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppInboxViewHolder(parent: ViewGroup,
private val ctx : Context,
val listener: AppInboxAdapter.NotificationListener
) : BaseDataBindingViewHolder<ItemNotificationBinding, AccessPartnerData>(parent, R.layout.item_notification, 4) {

    /**
     * Fetched again on every bind; if it is null, the safe calls make the row tap skip the
     * CleverTap updates.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null

    @SuppressLint("CheckResult")
    fun bindSuggestion(appInboxResponse: AppInboxResponse, position: Int) {
        try {

            cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(ctx)

            binding.NotificationText.text = appInboxResponse.title
            binding.NotificationTextBody.text = appInboxResponse.msg

            // the stored date is in seconds
            val date = Date(appInboxResponse.date * 1000L)
            // format of the date
            val jdf = SimpleDateFormat(
                "MMMM dd, yyyy hh:mm a",
                Locale.ENGLISH
            )
            // Formatting uses the device's default time zone, with a 12-hour clock and an English
            // AM/PM marker.
            val java_date = jdf.format(date)
            binding.dateTime.text = java_date

            // Rows are recycled, so both branches set the background explicitly and a reused view
            // never keeps the previous item's colour.
            if (appInboxResponse.isRead) {
                binding.listItemMainRow.setBackgroundResource(R.color.white)
            } else {
                binding.listItemMainRow.setBackgroundResource(R.color.vas_main_card_bg)
            }

            if (appInboxResponse.icon.isNotEmpty()){
                // Loads with the application context, so the request does not follow the lifecycle
                // of ctx.
                Glide.with(ActivHealthApplication.getInstance() as Context).load(appInboxResponse.icon).into(binding.imagePic)

            }else{
                binding.imagePic.setImageDrawable(ctx.resources.getDrawable(R.drawable.icon))
            }

            // Hiding the view when media is empty stops a recycled row from showing an earlier
            // item's image.
            if (appInboxResponse.media.isNotEmpty()){
                Glide.with(ActivHealthApplication.getInstance() as Context).load(appInboxResponse.media).into(binding.media)
                binding.media.visibility=View.VISIBLE
            }else{
                binding.media.visibility=View.GONE
            }

            binding.listItemMainRow.setOnClickListener {
                cleverTapDefaultInstance?.markReadInboxMessage(appInboxResponse.id)
                cleverTapDefaultInstance?.pushInboxNotificationClickedEvent(appInboxResponse.id)
                binding.listItemMainRow.setBackgroundResource(R.color.white)
               // With an empty actionUrl, a tap only marks the message read and recolours the row.
               if (appInboxResponse.actionUrl.isNotEmpty()){
                   // in-app deep links carry both query parameters; anything else opens externally
                   if (appInboxResponse.actionUrl.contains("deepLinkTo") && appInboxResponse.actionUrl.contains("fromCleverTap") &&
                       Uri.parse(appInboxResponse.actionUrl).getQueryParameter("deepLinkTo")!=null && Uri.parse(appInboxResponse.actionUrl).getQueryParameter("fromCleverTap")!=null
                   ){

                      // Both checks must hold: a URL that has those words only in its path passes
                      // contains but fails getQueryParameter, so it opens externally.
                      listener.deepLink(Uri.parse(appInboxResponse.actionUrl))

                   } else {
                       try {
                           val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appInboxResponse.actionUrl))
                           // Needed because ctx is only a Context, and starting an activity from a
                           // non-activity context without this flag throws.
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                           ctx.startActivity(intent)
                       } catch (e:Exception){
                           e.printStackTrace()
                       }
                   }
               }
            }
            binding.imgDelete.setOnClickListener{
                // Passes the position captured at bind time.
                listener.deleteNotification(appInboxResponse.id,position)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
