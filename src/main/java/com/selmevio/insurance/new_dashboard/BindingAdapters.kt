/*
 * Lets layouts set an ImageView's drawable from a resource id through app:srcCompat.
 */
package com.selmevio.insurance.new_dashboard

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("app:srcCompat")
fun bindSrcCompat(imageView: ImageView, @DrawableRes id: Int) {
    imageView.setImageResource(id)
}
