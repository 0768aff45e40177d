/*
 * Generic RecyclerView holder base; subclasses must render one item of type T in bind.
 */
package com.selmevio.insurance.new_claims.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
