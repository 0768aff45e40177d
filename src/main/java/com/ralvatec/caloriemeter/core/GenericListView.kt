/*
 * setup must run before anything shows. It picks a grid or linear layout manager once and installs
 * an adapter that takes counts, views and binding from the callback.
 */
package com.ralvatec.caloriemeter.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose items, layout and binding all come from an EventCallback.
 */
class GenericListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface EventCallback {
        fun layoutGrid(): Boolean
        fun fromLayout(): Boolean
        fun getViewId(position: Int): Int
        fun gridColumnCount(): Int
        fun getLayoutId(position: Int): Int
        fun onView(position: Int, view: View?)
        fun getItemCount(): Int
        fun getItemView(position: Int): View
    }

    fun setup(callback: EventCallback) {
        // The callback is read once here, so a later change to layoutGrid or gridColumnCount needs
        // another setup call.
        layoutManager = if (callback.layoutGrid()) GridLayoutManager(context, callback.gridColumnCount())
        else LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = callback.getItemCount()

            // Each position is its own view type, so onCreateViewHolder receives the position as
            // its type, and a holder is reused only for the same position.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
                val view = if (callback.fromLayout())
                    LayoutInflater.from(context).inflate(callback.getLayoutId(position), parent, false)
                else callback.getItemView(position)
                return object : ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val id = callback.getViewId(position)
                // An id of 0 passes the whole item view; otherwise the child with that id is
                // passed, which is null when absent.
                callback.onView(position, if (id != 0) holder.itemView.findViewById(id) else holder.itemView)
            }
        }
    }
}
