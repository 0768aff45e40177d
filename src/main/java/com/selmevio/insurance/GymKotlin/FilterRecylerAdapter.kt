/*
 * Shows categories as rows with a name and an SVG icon, and each row passes its tap to a
 * FilterSelectedListener. onBindViewHolder compares the filter stored in PrefHelper with each
 * category name, ignoring case, to pick the selected or unselected image URL. loadSVGFromURL then
 * fetches that URL into the row's ImageView. The category list must be non-null before the
 * RecyclerView asks for the item count.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.selmevio.insurance.R
import com.selmevio.insurance.utils.PrefHelper

class FilterRecylerAdapter(
    val mContext: Context,
    val categories: List<Categories>?,
    val mListener: FilterSelectedListener
) : RecyclerView.Adapter<FilterRecylerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.gym_filter_recycler_item, parent, false)
        return ViewHolder(view!!)

    }

    override fun getItemCount(): Int {
        // Throws NullPointerException when the list is null; an empty list shows no rows.
        return categories!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textName.text = categories?.get(position)?.name
        holder.imageFitness.visibility = View.VISIBLE
        // Example: a stored selection of "Yoga" matches a category named "yoga", so that row gets
        // images.selected; every other row gets images.unselected.
        var imageURL = if (PrefHelper(mContext).getGymFiltersSelected()
                .equals(categories?.get(position)?.name, ignoreCase = true)
        )
            categories?.get(position)?.images?.selected
        else
            categories?.get(position)?.images?.unselected

        loadSVGFromURL(imageURL, holder.imageFitness)

        // The click lambda captures the position at bind time and sends that category's name,
        // which may be null, to the listener.
        holder.llMainFilter.setOnClickListener {
            mListener.onFilterSelected(categories?.get(position)?.name)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textName: TextView = itemView.findViewById<TextView>(R.id.txt_fitness_name)
        val imageFitness: ImageView = itemView.findViewById<ImageView>(R.id.img_fitness)
        val llMainFilter: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_main_filter)
    }

    fun loadSVGFromURL(imageURL: String?, imageView: ImageView) {
        // Builds a new ImageLoader with an SVG decoder on every call, so each bound row gets its
        // own loader.
        val imageLoader = ImageLoader.Builder(mContext).componentRegistry(
            ComponentRegistry.Builder()
                .add(SvgDecoder(mContext))
                .build()
        ).build()

        val request = ImageRequest.Builder(mContext)
            .data(imageURL)
            .allowHardware(false)
            .crossfade(true)
            .target(imageView)
            .build()

        // enqueue works asynchronously, so the image shows in imageView later, not by the time
        // this method returns.
        imageLoader.enqueue(request)
    }

    // creating a interface for onCLick
    interface FilterSelectedListener {
        fun onFilterSelected(gymName: String?)
    }
}
