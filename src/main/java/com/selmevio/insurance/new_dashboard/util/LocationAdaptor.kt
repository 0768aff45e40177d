/*
 * Turns a mixed list into two kinds of row: hospital results and recently searched locations.
 * getItemViewType picks the row kind from each element's runtime class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the element and passes it to that
 * holder's bind. Hospital rows open the map, the dialer or a details screen. Recent rows save the
 * chosen place in PrefHelper, move it to the end of the stored recent list and report through the
 * callback. The callback is copied into mCallback only when a recent row is created, so a
 * recent-row click relies on that step having run.
 */
package com.selmevio.insurance.new_dashboard.util

import android.annotation.SuppressLint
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
import com.selmevio.insurance.models.HospitalDetailResponse
import com.selmevio.insurance.new_claims.util.BaseViewHolder
import com.selmevio.insurance.new_dashboard.CashlessHospitalDetailsActivity
import com.selmevio.insurance.new_dashboard.RecyclerRowClick
import com.selmevio.insurance.utils.PrefHelper

class LocationAdaptor(private val context: Context, private var adapterDatalList: List<*>, private var callback: RecyclerRowClick) :
		RecyclerView.Adapter<BaseViewHolder<*>>() {
	/**
	 * Stays null until onCreateViewHolder builds a RECENTS holder; the recent-row click reads it
	 * with !!.
	 */
	private var mCallback: RecyclerRowClick? = null
	
	companion object {
		/**
		 * View-type codes returned by getItemViewType and matched again in onCreateViewHolder, so
		 * the two methods must agree on them.
		 */
		private const val STATECITY = 0
		private const val RECENTS = 1
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
		when (viewType) {
			STATECITY -> {
				return LocationViewHolder(LayoutInflater.from(context)
						.inflate(R.layout.recycler_cashless_hospital_listing_item, parent, false))
			}
			RECENTS -> {
				mCallback = callback
				return RecentsnViewHolder(LayoutInflater.from(context)
						.inflate(R.layout.item_recent_search_filter, parent, false))
			}
			else -> {
				throw IllegalArgumentException("Invalid view type")
			}
		}
	}
	
	override fun getItemCount(): Int {
		return adapterDatalList.size
	}
	
	override fun getItemViewType(position: Int): Int {
		// The list may hold only these two classes; any other element throws here, e.g. a String
		// at position 3 fails with "Invalid type of data 3".
		return when (adapterDatalList[position]) {
			
			is HospitalDetailResponse.HospitalResponseData -> STATECITY
			is RecentLocation -> RECENTS
			else -> throw IllegalArgumentException("Invalid type of data " + position)
		}
	}
	
	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
		val listItem = adapterDatalList[position]
		when (holder) {
			is LocationViewHolder -> {
				// The cast holds because this holder's kind was chosen from this same element's
				// class in getItemViewType.
				holder.bind((listItem as HospitalDetailResponse.HospitalResponseData))
			}
			is RecentsnViewHolder -> {
				holder.bind((listItem as RecentLocation))
			}
			else -> throw IllegalArgumentException()
		}
	}
	
	inner class LocationViewHolder(itemView: View) :
		BaseViewHolder<HospitalDetailResponse.HospitalResponseData>(itemView) {
		private var text_name: TextView? = itemView.findViewById(R.id.text_name)
		private var text_add: TextView? = itemView.findViewById(R.id.text_add)
		private var text_location: TextView? = itemView.findViewById(R.id.text_location)
		private var map_button: ImageView? = itemView.findViewById(R.id.map_button)
		private var call_button: ImageView? = itemView.findViewById(R.id.call_button)
		private var cardHospital: CardView? = itemView.findViewById(R.id.cardHospital)
		private var ratingLayout: LinearLayout? = itemView.findViewById(R.id.ratingLayout)

		var ratingsCount: TextView? = itemView.findViewById(R.id.ratings)
		var ratingBar: RatingBar? = itemView.findViewById(R.id.rating_bar)
		
		override fun bind(item: HospitalDetailResponse.HospitalResponseData) {
			text_name!!.text = item.provider_name
			text_add!!.text = item.provider_address
			text_location!!.text = item.provider_city + " , " + item.provider_state
			

			// Both coordinates must be present, and a value equal to "0.0" (case ignored) counts
			// as no location, so such a hospital gets a grey, disabled pin.
			if (item.latitude!=null && item.longitude!=null
				&& !item.latitude.equals("0.0",true)&& !item.longitude.equals("0.0",true)){
				// Enabling is set in both branches because holders are recycled, and a row that
				// was disabled for an earlier item must be switched back on.
				map_button!!.isEnabled=true
				map_button!!.setImageResource(R.drawable.ic_hospital_direction)
				map_button!!.setOnClickListener {
					ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hospital network ",
							"hospital listing screen", item.provider_name+"-map", null)

					// z=15 is the zoom level and q labels the pin. For example, 19.07 and 72.87
					// give "geo:19.07,72.87?z=15&q=" followed by the encoded provider name.
					val gmmIntentUri: Uri = Uri.parse("geo:${item.latitude},${item.longitude}?z=15&q=${Uri.encode(item.provider_name)}")
					val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
					context.startActivity(mapIntent)
				}
			}else{
				// The grey marker and the disabled state mark a hospital with no usable
				// coordinates.
				map_button!!.setImageResource(R.drawable.ic_marker_pin_grey)
				map_button!!.isEnabled=false
			}

			// TextUtils.isEmpty treats both null and "" as no number, so either case shows the
			// deselected phone icon.
			if (!TextUtils.isEmpty(item.provider_mobile)) {
				call_button!!.setImageResource(R.drawable.ic_hospital_call)
				call_button!!.isEnabled=true
				call_button!!.setOnClickListener {
					ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hospital network ",
							"hospital listing screen", item.provider_name+"-call", null)
					// ACTION_DIAL only opens the dialer with the number filled in and does not
					// place the call.
					val dialIntent = Intent(
							Intent.ACTION_DIAL,
							Uri.parse("tel:${item.provider_mobile}")
					)
					context.startActivity(dialIntent)
				}
			}else{
			
				call_button!!.setImageResource(R.drawable.deselected_phone_icon)
				call_button!!.isEnabled=false
			}

			//on item click
			cardHospital?.setOnClickListener{
				// CashlessHospitalDetailsActivity must read these extras under exactly these key
				// strings. A null provider_rating is sent as 0f.
				val intent=Intent(context, CashlessHospitalDetailsActivity::class.java).apply {
					putExtra("Hospitalname",item.provider_name)
					putExtra("address",item.provider_address)
					putExtra("mobile_number",item.provider_mobile)
					putExtra("lattitude",item.latitude.toString())
					putExtra("longitude",item.longitude.toString())
					putExtra("no_of_bed",item.noofBeds)
					putExtra("deposite_waiver",item.isIPDNMEWaiver)
					putExtra("accredited",item.accreditationreceivedbytheHospital)
					putExtra("consultation_discount",item.decOPDConsultationdiscount)
					putExtra("investigation_discount",item.decOPDInvestigationdiscount)
					putExtra("pharmacy_discount",item.decOPDPharmacydiscount)
					putExtra("total_no_of_doctor",item.noOfDoctors)
					putExtra("no_of_doctor_by_mci",item.drQualifiedbyMCI)
					putExtra("no_of_surgeon",item.noOfsurgeons)
					putExtra("no_of_doctor_for_ICU",item.noofdrcwithMBBS)
					putExtra("no_of_consultants",item.noOfConsultant)
					putExtra("no_of_qualified_nurses",item.noofqualifiednurses)
					putExtra("no_of_qualified_nurses_icu",item.noofqualifiedNursesInIcu)
					putExtra("icu_bed",item.noofICUbeds)
					putExtra("doctor_bed",item.doctorbedratio)
					putExtra("nurse_bed_icu",item.nursebedratio)
					putExtra("admission_time",item.averageadmissionTime)
					putExtra("length_of_stay",item.averagelengthofstayformedical)
					putExtra("c_section_rate",item.getcSectionrate())
					putExtra("ratings",item.provider_rating?.toFloat() ?: 0f)
				}
				context.startActivity(intent)
			}

			// The rating row appears only for a non-null, non-zero rating; e.g. 4.5 shows
			// "(4.5/5)" and sets the bar to 4.5, while 0 or null hides the whole row.
			if(item.provider_rating!=null && item.provider_rating!=0.0f){
				ratingLayout?.visibility=View.VISIBLE
				ratingsCount?.text="("+item.provider_rating+"/5)"
				ratingBar?.rating=item.provider_rating.toFloat()
			}else{
				ratingLayout?.visibility=View.GONE
			}
		}
	}
	
	inner class RecentsnViewHolder(itemView: View) : BaseViewHolder<RecentLocation>(itemView) {
		private var text_name: TextView? = itemView.findViewById(R.id.text_name)
		private var rl_row_click: RelativeLayout? = itemView.findViewById(R.id.rl_row_click)
		
		override fun bind(item: RecentLocation) {
			// The full stored string is shown as it is; it is split only when the row is clicked.
			text_name!!.text = item.recentPlaces
			rl_row_click!!.setOnClickListener {
				// recentPlaces is stored as "location, city, state"
				val locationArray = item.recentPlaces.split(",")
				
				val helper = PrefHelper(context)
				// The split needs at least three comma-separated parts; "Area, City, State" gives
				// location "Area", city "City" and state "State" once each part is trimmed of
				// spaces and control characters.
				helper.setNetworkLocation(locationArray[0].trim { it <= ' ' })
				helper.setNetworkCity(locationArray[1].trim { it <= ' ' })
				helper.setNetworkState(locationArray[2].trim { it <= ' ' })
				// The coordinates are saved together with the names, so the chosen place also
				// brings back its position.
				helper.setLatitude(item.latitude)
				helper.setLongitude(item.longitude)
				
				// A match is found with RecentLocation's equals. The match is moved to the end of
				// the list, which makes it the newest entry, and the list is saved.
				var recentLocationList = helper.getRecentLocationsList()
				if (recentLocationList.size>0){
					for (x in 0 until recentLocationList.size){
						if (recentLocationList[x] == item)
						{
							// The loop stops at break right after this change, because it keeps no
							// index that is valid once the list has shifted.
							recentLocationList.removeAt(x)
							recentLocationList.add(item)
							helper.setRecentLocationsList(recentLocationList)
							// The callback fires only when the clicked place is found in the
							// stored list. If it is not found, only the location, city, state and
							// coordinates are saved and the list stays as it was.
							mCallback!!.onRowSelected()
							break
						}
					}
				}
			}
		}
	}
}
