/*
 * Binds one username row. It sets the text, underlines it so it reads as a link, and reports a tap
 * on that row to the adapter's listener.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R

class DynamicUsernameViewHolder(itemView: View, val context: Context) :
    RecyclerView.ViewHolder(
        itemView
    ) {
    val txtUsername: TextView

    init {
        // Looked up once per holder, so rebinding a recycled row reuses this view.
        txtUsername = itemView.findViewById(R.id.txtUsername)
    }

    fun bindOptions(
        listUsernames: List<String>?,
        position: Int,
        mListener: DynamicUsernameRecyclerAdapter.OnUsernameClickListener
    ) {
        txtUsername.text = listUsernames?.get(position)
        // OR-ing the flags keeps the existing paint flags and adds the underline, so repeated
        // binds leave it set only once.
        txtUsername.setPaintFlags(txtUsername.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // Each bind replaces the previous click listener, so a recycled row reports the username
        // at its current position.
        txtUsername.setOnClickListener { v: View? ->
            val username = listUsernames?.get(position)
            mListener.usernameClicked(username!!)
        }
    }
}
