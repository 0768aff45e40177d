/*
 * Shows a list of usernames in a RecyclerView. It inflates one row_dynamic_username view per
 * holder and passes binding and click handling to DynamicUsernameViewHolder. The single listener
 * given here is shared by every row.
 */
package com.selmevio.insurance.login_Registration

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R

class DynamicUsernameRecyclerAdapter(
    private val listUsernames: List<String>?,
    private val mContext: Context,
    private val mListener: OnUsernameClickListener
) : RecyclerView.Adapter<DynamicUsernameViewHolder?>() {

    /**
     * Implemented by the hosting screen and called with the username of the tapped row.
     */
    interface OnUsernameClickListener {
        fun usernameClicked(username: String?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicUsernameViewHolder {
        // The parent supplies the layout params, and attachToRoot is false because the
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.row_dynamic_username, parent, false)
        return DynamicUsernameViewHolder(view, mContext)
    }

    override fun getItemCount(): Int {
        // Requires listUsernames to be non-null whenever the RecyclerView asks for the count.
        return listUsernames!!.size
    }

    override fun onBindViewHolder(holder: DynamicUsernameViewHolder, position: Int) {
        holder.bindOptions(listUsernames, position, mListener)
    }

}
