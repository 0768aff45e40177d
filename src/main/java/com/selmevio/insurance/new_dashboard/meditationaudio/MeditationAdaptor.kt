/*
 * Binds a list of MeditationData categories to grid cards, showing each category's name, image and
 * the meditation type of its first audio. A tap on a card passes that first Audio, or null, to the
 * MeditationClickEvent callback. The activity implements that callback and starts playback from
 * it. A null list counts as empty.
 */
package com.selmevio.insurance.new_dashboard.meditationaudio

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class MeditationAdaptor(val items: List<MeditationData>?, val context: Context, val callback: MeditationClickEvent) :
    RecyclerView.Adapter<MeditationAdaptor.MeditationViewHolder>() {

    private var holder: MeditationViewHolder? = null

    class MeditationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById with !! throws at holder creation if meditation_items lacks any of these
         * ids.
         */
        val imgLogo: ImageView = view.findViewById<ImageView>(R.id.img_logo)!!
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val txtDisc: TextView = view.findViewById<TextView>(R.id.text_disc)!!
        val layout: LinearLayout = view.findViewById<LinearLayout>(R.id.layoutCard)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeditationViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.meditation_items, parent, false)
        return MeditationViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so nothing is bound.
        return items?.size?:0
    }

    interface MeditationClickEvent {
        fun AudioDetails(value: Audio?)
    }

    override fun onBindViewHolder(holder: MeditationViewHolder, position: Int) {
        holder.title.text = items?.get(position)?.category_Name
        // Only the first audio in a category is read. An empty audioList gives no description.
        val disc = items?.get(position)?.audioList?.firstOrNull()?.meditation_type
        // The description is shown only for a non-empty type. Otherwise the view keeps whatever
        // visibility it already has.
        if (disc != null && !TextUtils.isEmpty(disc)) {
            holder.txtDisc.visibility = View.VISIBLE
            holder.txtDisc.text = disc
        }
        // Glide caches both the original and the transformed image on disk. The 0.5 thumbnail
        // loads a half-size version first, while the full image arrives.
        val reqOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(context)
                .load(items?.get(position)?.categoryImageUrl)
                .thumbnail(0.5f)
                .apply(reqOption)
                .into(holder.imgLogo)
        holder.layout.setOnClickListener {
            // Uses the position captured at bind time. An empty audioList hands on null.
            callback.AudioDetails(items?.get(position)?.audioList?.firstOrNull())
        }

    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
