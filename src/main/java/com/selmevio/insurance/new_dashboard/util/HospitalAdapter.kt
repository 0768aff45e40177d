/*
 * Displays a mixed list of hospital search results and recent locations in one RecyclerView,
 * choosing the row layout from each element's runtime class. Hospital rows fill a card with the
 * name, the joined address, map and call buttons, and an optional rating, and they open
 * CashlessHospitalDetailsNewActivity on tap. Recent-location rows save the tapped place and its
 * coordinates through PrefHelper, move that entry to the end of the stored recents list, and then
 * notify the RecyclerRowClick callback. The callback is copied into mCallback only when a recents
 * holder is created, and the recents click handler reads it from there.
 */
package com.selmevio.insurance.new_dashboard.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Database.RecentLocation
import com.selmevio.insurance.R
import com.selmevio.insurance.models.ProviderSearchData
import com.selmevio.insurance.new_claims.util.BaseViewHolder
import com.selmevio.insurance.new_dashboard.CashlessHospitalDetailsNewActivity
import com.selmevio.insurance.new_dashboard.RecyclerRowClick
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

/**
 * Elements of adapterDatalList must each be a ProviderSearchData or a RecentLocation. Any other
 * type makes getItemViewType throw as soon as that position is laid out.
 */
class HospitalAdapter(
    private val context: Context,
    private var adapterDatalList: List<*>,
    private val callback: RecyclerRowClick
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These view-type ids link getItemViewType to onCreateViewHolder, so both must use the same
     * values.
     */
    companion object {
        private const val STATECITY = 0
        private const val RECENTS = 1
    }

    /**
     * Stays null until onCreateViewHolder builds the first RECENTS holder. After that it holds the
     * constructor's callback.
     */
    private var mCallback: RecyclerRowClick? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            STATECITY -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_cashless_hospital_listing_item, parent, false)
                LocationViewHolder(view)
            }
            RECENTS -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_recent_search_filter, parent, false)
                mCallback = callback
                RecentsnViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = adapterDatalList.size

    /**
     * A position's type comes only from the class of its element. For example, a RecentLocation at
     * position 3 gives RECENTS, and a String there throws "Invalid type of data 3".
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterDatalList[position]
        return when (item) {
            is ProviderSearchData -> STATECITY
            is RecentLocation -> RECENTS
            else -> throw IllegalArgumentException("Invalid type of data " + position)
        }
    }

    /**
     * The casts hold because RecyclerView hands back a holder created for the same view type that
     * getItemViewType returned for this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = adapterDatalList[position]
        when (holder) {
            is LocationViewHolder -> holder.bind(item as ProviderSearchData)
            is RecentsnViewHolder -> holder.bind(item as RecentLocation)
            else -> throw IllegalArgumentException()
        }
    }

    inner class LocationViewHolder(itemView: View) : BaseViewHolder<ProviderSearchData>(itemView) {

        private val text_name: TextView = itemView.findViewById(R.id.text_name)
        private val text_add: TextView = itemView.findViewById(R.id.text_add)
        private val text_location: TextView = itemView.findViewById(R.id.text_location)
        private val map_button: ImageView = itemView.findViewById(R.id.map_button)
        private val call_button: ImageView = itemView.findViewById(R.id.call_button)
        private val cardHospital: CardView = itemView.findViewById(R.id.cardHospital)
        private val ratingLayout: LinearLayout = itemView.findViewById(R.id.ratingLayout)
        var ratingsCount: TextView = itemView.findViewById(R.id.ratings)
        var ratingBar: RatingBar = itemView.findViewById(R.id.rating_bar)


        /**
         * Holders are recycled, so each branch below sets both the icon and the enabled state.
         * This stops a row from keeping a previous hospital's buttons or rating.
         */
        override fun bind(item: ProviderSearchData) {

            text_name.text = item.partyName
            // Only non-blank address lines are joined. For example, "12 Main Rd", "" and "Block C"
            // become "12 Main Rd, Block C".
            val address =
                listOf(item.addressLine1, item.addressLine2, item.addressLine3).filter { it.isNotBlank() }
                    .joinToString(", ")
            if (address.isNotEmpty()) text_add.text = address else text_add.text = ""
            text_location.text = item.city + " , " + item.state
            // The map button is enabled only when both coordinates are present and neither is the
            // literal string "0.0".
            if (item.latitude != null && item.longitude != null && !item.latitude.equals(
                    "0.0", ignoreCase = true
                ) && !item.longitude.equals("0.0", ignoreCase = true)
            ) {
                map_button.isEnabled = true
                map_button.setImageResource(R.drawable.ic_hospital_direction)
                map_button.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "hospital network ",
                        "hospital listing screen",
                        item.partyName + "-map",
                        null
                    )
                    // With latitude 12.9 and longitude 77.5 this builds "geo:12.9,77.5?z=15&q="
                    // followed by the URI-encoded hospital name, so spaces in the name do not
                    // break the query.
                    val gmmIntentUri =
                        Uri.parse("geo:" + item.latitude + "," + item.longitude + "?z=15&q=" + Uri.encode(item.partyName))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    context.startActivity(mapIntent)
                }
            } else {
                map_button.setImageResource(R.drawable.ic_marker_pin_grey)
                map_button.isEnabled = false
            }

            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            if (!TextUtils.isEmpty(item.mobilenumber)) {
                call_button.setImageResource(R.drawable.ic_hospital_call)
                call_button.isEnabled = true
                call_button.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
                        "hospital network ",
                        "hospital listing screen",
                        item.partyName + "-call", null
                    )
                    val i = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + item.mobilenumber)
                    )
                    context.startActivity(i)
                }
            } else {
                call_button.setImageResource(R.drawable.deselected_phone_icon)
                call_button.isEnabled = false
            }
            if (cardHospital != null) {
                cardHospital.setOnClickListener {
                    context.apply {
                        // The extra keys are plain strings and must match the keys the details
                        // activity reads. The coordinates are sent as strings through toString().
                        startActivity(Intent(context, CashlessHospitalDetailsNewActivity::class.java).also {
                            it.putExtra("Hospitalname", item.partyName)
                            it.putExtra("address", address)
                            it.putExtra("mobile_number", item.mobilenumber)
                            it.putExtra("lattitude", item.latitude.toString())
                            it.putExtra("longitude", item.longitude.toString())
                            it.putExtra("hospital_party_code", item.partyCode)
                            it.putExtra("ratings", item.averagecustomerfeedback)
                        })
                    }
                }
            }

            // The rating row is shown only for a non-null, non-empty feedback value. For "4.5",
            // the text becomes "(4.5/5)" and the bar is set to 4.5.
            if (item.averagecustomerfeedback != null && item.averagecustomerfeedback != "") {
                ratingLayout?.setVisibility(View.VISIBLE)
                if (ratingsCount != null) ratingsCount.setText("(" + item.averagecustomerfeedback + "/5)")
                if (ratingBar != null) ratingBar.rating = item.averagecustomerfeedback.toFloat()
            } else {
                ratingLayout?.setVisibility(View.GONE)
            }
        }

    }

    /**
     * Each recents row shows a stored "place, city, state" string. Tapping the row makes it the
     * selected network location.
     */
    inner class RecentsnViewHolder(itemView: View) :
        BaseViewHolder<RecentLocation>(itemView) {
        private val text_name: TextView =
            itemView.findViewById<View>(R.id.text_name) as TextView
        private val rl_row_click: RelativeLayout =
            itemView.findViewById<View>(R.id.rl_row_click) as RelativeLayout

        override fun bind(item: RecentLocation) {
            text_name.text = item.recentPlaces

            rl_row_click.setOnClickListener {
                // The click expects at least three comma-separated parts. For example, "Area,
                // City, State" gives location "Area", city "City" and state "State" after
                // trimming.
                val arr =
                    item.recentPlaces.split(",".toRegex()).toTypedArray()
                val prefHelper = PrefHelper(context)
                // The trim predicate removes leading and trailing characters up to and including
                // the space character.
                prefHelper.setNetworkLocation(arr[0].trim { it <= ' ' })
                prefHelper.setNetworkCity(arr[1].trim { it <= ' ' })
                prefHelper.setNetworkState(arr[2].trim { it <= ' ' })
                prefHelper.setLatitude(item.latitude)
                prefHelper.setLongitude(item.longitude)
                // Whether an entry matches is decided by RecentLocation.equals against the tapped
                // item.
                val mRecentLocationsArrayList =
                    prefHelper.getRecentLocationsList()

                // Move the selected entry to the end of the saved recents
                if (mRecentLocationsArrayList.size > 0) {
                    // For example, with stored [A, B, C] and a tap on A, the list becomes [B, C,
                    // A] and is saved back. The callback fires only when a match is found.
                    for (iL in mRecentLocationsArrayList.indices) {
                        if (mRecentLocationsArrayList[iL].equals(item)) {
                            mRecentLocationsArrayList.removeAt(iL)
                            mRecentLocationsArrayList.add(item)
                            prefHelper.setRecentLocationsList(
                                mRecentLocationsArrayList
                            )
                            mCallback!!.onRowSelected()
                            // The list was just changed inside this index loop, so stopping after
                            // the first match avoids reading the shifted indices.
                            break
                        }
                    }
                }

            }
        }
    }
}
