/*
 * Feeds a list of inbox messages to a RecyclerView. Every view holder it creates gets the same
 * listener, and each row is bound from the list entry at its position.
 */
package com.selmevio.insurance.Notification

import android.content.Context
import android.net.Uri
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AppInboxAdapter(
        private val context: Context,
        val arrayList: ArrayList<AppInboxResponse>,
        val listener: NotificationListener
) : RecyclerView.Adapter<AppInboxViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInboxViewHolder {
        return AppInboxViewHolder(parent,context, listener)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The position goes to the holder so the delete callback can tell the host which row to
     * remove.
     */
    override fun onBindViewHolder(holder: AppInboxViewHolder, position: Int) {
        holder.bindSuggestion(arrayList[position], position)
    }

    /**
     * Host callbacks: deepLink gets in-app links, and deleteNotification gets the message id with
     * its row position.
     */
    interface NotificationListener{
        fun deepLink(uri: Uri)
        fun deleteNotification(id : String, position: Int)
    }
}
