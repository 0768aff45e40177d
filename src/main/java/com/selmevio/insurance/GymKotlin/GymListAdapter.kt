/*
 * Binds gym search results into RecyclerView rows, loading each cover image with Coil and filling
 * in name, location, offerings, rating and review count. When Utilities.isOnline reports a
 * connection, a row tap opens GymDetailActivity with the gym's slug and vendor id; otherwise a
 * toast appears. Check-in taps and binding of the last row are reported to the
 * GymListAdapterListerner. The host calls updateList to swap in a new result list, which redraws
 * every row.
 */
package com.selmevio.insurance.GymKotlin

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.selmevio.insurance.R
import com.selmevio.insurance.utils.Utilities

import java.text.DecimalFormat

/**
 * mContext is used both to start the detail screen and to read strings, and gymListResp is read by
 * position in every bind and click handler.
 */
class GymListAdapter(val mContext: GymActivity, var gymListResp: ArrayList<FiternitySearchResModel.SearchRe>, var mListener: GymListAdapterListerner) : RecyclerView.Adapter<GymListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imgGym: ImageView = itemView.findViewById(R.id.image_pic)
        val txtGymName: TextView = itemView.findViewById(R.id.text_name)
        val txtGymLocation: TextView = itemView.findViewById(R.id.text_location)
        val txtGymAddress: TextView = itemView.findViewById(R.id.text_add)
        val txtGymOfferings: TextView = itemView.findViewById(R.id.text_offerings)
        val txtGymRating: TextView = itemView.findViewById(R.id.textRating)
        val txtGymTotalRating: TextView = itemView.findViewById(R.id.textTotalRating)
        val txtCheckIn: TextView = itemView.findViewById(R.id.text_check_in)
        val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)
        val dis_claimer: LinearLayout = itemView.findViewById(R.id.dis_claimer)
        val powered_by: TextView = itemView.findViewById(R.id.powered_by)
    }

    /**
     * The host implements this: the first method gets the gym name and vendor id of a tapped
     * check-in, and the second gets the current list size whenever the last row binds.
     */
    interface GymListAdapterListerner{
        fun onGymCheckInButtonClicked(gynName: String, vendor_id: Int)
        fun lastItemVisible(isVisible: Boolean, updatedCount: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gym_listing_recycler_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return gymListResp.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This fires on every bind of the final row, including rebinds after scrolling back, so
        // the listener may see the same count more than once; with 20 items it reports 20 when
        // position 19 binds.
        if(position == gymListResp.size-1){
            mListener.lastItemVisible(true, gymListResp.size)
        }
        var coverImage = gymListResp[position].coverimage
        // Coil's shared loader fetches the cover image asynchronously and writes it into imgGym
        // when the load completes.
        var imageLoader = Coil.imageLoader(holder.imgGym.context)
        var imageRequest: ImageRequest = ImageRequest.Builder(holder.imgGym.context)
            .data(coverImage)
            .target(holder.imgGym)
            .build()
        imageLoader.enqueue(imageRequest)

        holder.txtGymName.text = gymListResp[position].name
        // Capitalize the first letter of the location
        if(!gymListResp[position].location.isNullOrEmpty()) {
            // For example "andheri" becomes "Andheri"; a one-letter value takes the else branch
            // and is only uppercased.
            if (gymListResp[position].location.length > 1) {
                holder.txtGymLocation.text =
                    gymListResp[position].location.substring(0, 1).uppercase() +
                            gymListResp[position].location.substring(1)
            } else {
                holder.txtGymLocation.text =
                    gymListResp[position].location.substring(0, 1).uppercase()
            }
        } else {
            // Clearing the text matters because rows are recycled and would otherwise keep a
            // previous gym's location.
            holder.txtGymLocation.text = ""
        }
        holder.txtGymAddress.text = "View More"
        holder.txtGymOfferings.text = gymListResp[position].offerings

        // The pattern keeps at most one decimal and drops a trailing zero, so 4.0 shows "4" and
        // 3.67 shows "3.7".
        var df: DecimalFormat = DecimalFormat("##.#")
        holder.txtGymRating.text = df.format(gymListResp[position].rating)
        // A count of zero or less hides the view, so 12 ratings show "12 Reviews" and none shows
        // nothing; visibility is set on every bind for recycled rows.
        if(gymListResp[position].totalRatingCount > 0){
            holder.txtGymTotalRating.text = gymListResp[position].totalRatingCount.toString() +" Reviews"
            holder.txtGymTotalRating.visibility = View.VISIBLE
        }else{
            holder.txtGymTotalRating.visibility = View.GONE
        }
        holder.llMain.setOnClickListener {
            // The detail screen receives the slug under "slugName" and the vendor id under
            // "vendor_id".
            if (Utilities.isOnline(mContext)) {
                mContext
                    .startActivity(
                        Intent(mContext, GymDetailActivity::class.java)
                            .putExtra(
                                "slugName",
                                gymListResp[position].slug
                            )
                            .putExtra(
                                "vendor_id",
                                gymListResp[position].vendor_id
                            )
                    )

            } else {
                Utilities.showToastMessage(
                    mContext.getString(R.string.no_internet_desc),
                    mContext
                )
            }
        }
        holder.txtCheckIn.setOnClickListener {
            mListener.onGymCheckInButtonClicked(gymListResp[position].name, gymListResp[position].vendor_id)
        }
        // This is the same last-row test as above: the disclaimer footer appears only under the
        // final row and is set GONE elsewhere so recycled rows do not carry it over.
        if ((position + 1) == gymListResp.size) {
            holder.dis_claimer.visibility = View.VISIBLE
        } else {
            holder.dis_claimer.visibility = View.GONE
        }

        holder.powered_by.setText(R.string.powered_by_fitpass_title)

    }

    fun updateList(gymListResp: ArrayList<FiternitySearchResModel.SearchRe>){
        // This keeps the caller's list reference, then redraws every row because no per-item
        // change is computed.
        this.gymListResp = gymListResp
        notifyDataSetChanged()
    }
}
