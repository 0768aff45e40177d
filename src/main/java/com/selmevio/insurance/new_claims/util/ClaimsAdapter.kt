/*
 * Renders claim screens from one mixed list, choosing a row layout from the runtime class of each
 * element: tracker steps, an info block, document entries or key/value rows. getItemViewType maps
 * each element's class to a view type. onCreateViewHolder inflates the holder for that type, and
 * onBindViewHolder casts the same element to the type that holder binds, so all three methods must
 * agree on the mapping. The info holder nests further instances of this adapter for its sublists,
 * so every element of those sublists must also be one of the four supported classes. Holders are
 * inner classes, so they share the adapter's context and list; the tracker uses the list size to
 * detect its last row.
 */
package com.selmevio.insurance.new_claims.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.googlefit.DateUtil
import com.selmevio.insurance.new_claims.modals.ClaimListingData
import com.selmevio.insurance.new_claims.modals.ClaimsDocumentList
import com.selmevio.insurance.new_claims.modals.ClaimsInfoResponseData
import com.selmevio.insurance.new_claims.modals.ClaimsTrackerResponseData
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * context is used for inflating layouts, looking up colours, fonts and drawables, building dialogs
 * and starting activities. adapterDatalList is untyped so any mix of the four supported classes
 * can share one list; any other element makes getItemViewType throw.
 */
class ClaimsAdapter(
    private val context: Context,
    private var adapterDatalList: List<*>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {


    /**
     * View type ids. They are only produced and consumed inside this adapter, so they just need to
     * be distinct.
     */
    companion object {
        private const val TYPE_TRACKER = 0
        private const val TYPE_INFO = 1
        private const val TYPE_DOCUMENTS = 2
        private const val TYPE_ROWVAL = 3

    }

    // return view type
    override fun getItemViewType(position: Int): Int {
        val current = adapterDatalList[position]
        // The first matching is-check wins. Example: a ClaimListingData element yields 3, which
        // onCreateViewHolder turns into a ClaimsRowHolder. The exception message carries the
        // offending position.
        return when (current) {
            is ClaimsTrackerResponseData -> TYPE_TRACKER
            is ClaimsInfoResponseData -> TYPE_INFO
            is ClaimsDocumentList -> TYPE_DOCUMENTS
            is ClaimListingData -> TYPE_ROWVAL
            else -> throw IllegalArgumentException("Invalid type of data " + position)

        }
    }

    // inflate layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Each branch inflates with attachToRoot false because RecyclerView attaches item views
        // itself. The parent is still passed so the layout params from the row XML are applied.
        return when (viewType) {
            TYPE_TRACKER -> {
                ClaimsTrackerViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_claims_tracker, parent, false)
                )
            }
            TYPE_INFO -> {
                ClaimsInfoViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_claim_info, parent, false)
                )
            }
            TYPE_DOCUMENTS -> {
                ClaimsDocumentsViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_claims_document, parent, false)
                )
            }
            TYPE_ROWVAL -> {
                ClaimsRowHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_claims_item_row, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        } as BaseViewHolder<*>

    }

    // total number of cards
    override fun getItemCount(): Int{
        // Counts every element whatever its type; an empty list shows nothing and creates no
        // holders.
        return adapterDatalList.size
    }

    // bind the views with elements
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val current = adapterDatalList[position]
        // Dispatches on the holder's class rather than the view type. Each cast relies on the
        // holder having been created for this element's view type; an element of another class
        // throws ClassCastException.
        when (holder) {
            is ClaimsTrackerViewHolder -> holder.bind(current as ClaimsTrackerResponseData)
            is ClaimsInfoViewHolder -> holder.bind(current as ClaimsInfoResponseData)
            is ClaimsDocumentsViewHolder -> holder.bind(current as ClaimsDocumentList)
            is ClaimsRowHolder -> holder.bind(current as ClaimListingData)
            else -> throw IllegalArgumentException()
        }
    }


    /**
     * viewholder for showing rows
     */
    inner class ClaimsRowHolder(itemView: View) : BaseViewHolder<ClaimListingData>(itemView) {
        /**
         * Every view lookup is nullable and used through ?., so a layout lacking one of these ids
         * still binds the rest.
         */
        private val txt_row_key = itemView.findViewById<TextView?>(R.id.txt_row_key)
        private val txt_row_value = itemView.findViewById<TextView?>(R.id.txt_row_value)
        private val txt_row_error = itemView.findViewById<TextView?>(R.id.txt_row_error)
        private val layout_row = itemView.findViewById<ConstraintLayout?>(R.id.layout_row)
        /**
         * The look of a freshly inflated row is captured once here so bind can restore it. Holders
         * are recycled, so green text, a yellow background or a hidden key set for one row would
         * otherwise carry over to the next row shown in this holder. constantState lets
         * newDrawable build a separate drawable on each bind.
         */
        private val defaultRowBackground = layout_row?.background?.constantState
        private val defaultKeyColors = txt_row_key?.textColors
        private val defaultValueColors = txt_row_value?.textColors
        /**
         * textSize is reported in pixels, which is why bind restores it with COMPLEX_UNIT_PX;
         * restoring it as SP would scale it a second time.
         */
        private val defaultKeySize = txt_row_key?.textSize
        private val defaultValueSize = txt_row_value?.textSize
        private val defaultKeyTypeface = txt_row_key?.typeface
        private val defaultValueTypeface = txt_row_value?.typeface
        private val defaultErrorVisibility = txt_row_error?.visibility
        override fun bind(item: ClaimListingData) {
            // Underscores become spaces, so the key Approved_Amount_INR shows as "Approved Amount
            // INR". The checks below still compare against the raw key.
            txt_row_key?.text = item.key.replace("_"," ")
            // A value that DateUtil can turn into a date is shown formatted. A null or empty
            // result means the value is shown unchanged.
            val formattedDate = DateUtil.convertServerDateToDate(item.value)
            if (TextUtils.isEmpty(formattedDate)) txt_row_value?.text = item.value
            else txt_row_value?.text = formattedDate
            // These resets run before the special cases so each bind starts from the inflated
            // defaults, whatever key this holder showed last.
            layout_row?.background = defaultRowBackground?.newDrawable()
            defaultKeyColors?.let { txt_row_key?.setTextColor(it) }
            defaultValueColors?.let { txt_row_value?.setTextColor(it) }
            defaultKeySize?.let { txt_row_key?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            defaultValueSize?.let { txt_row_value?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            txt_row_key?.typeface = defaultKeyTypeface
            txt_row_value?.typeface = defaultValueTypeface
            txt_row_key?.visibility = View.VISIBLE
            txt_row_value?.visibility = View.VISIBLE
            defaultErrorVisibility?.let { txt_row_error?.visibility = it }
            // Clears a remarks click handler left over from an earlier vchRemarks row.
            txt_row_error?.setOnClickListener(null)
            // Stripes by position: odd rows (1, 3, 5…) get white_1, and even rows keep the
            // restored default background. layoutPosition follows the current layout, so the
            // stripes match the displayed order.
            if (layoutPosition % 2 != 0) {
                layout_row?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_1
                    )
                )
            }
            // Highlighted amount: green key and value at 18sp in the light font. The next bind of
            // this holder undoes it through the resets above.
            if(item.key == "Approved_Amount_INR"){
                txt_row_key?.setTextColor(ContextCompat.getColor(context,R.color.dashboard_activ_green))
                txt_row_value?.setTextColor(ContextCompat.getColor(context,R.color.dashboard_activ_green))
                txt_row_key?.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F)
                txt_row_value?.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F)
                val font: Typeface? = ResourcesCompat.getFont(context, R.font.pf_handbook_pro_light)
                txt_row_key?.typeface = font
                txt_row_value?.typeface = font
            }
            // A remarks row replaces key and value with the error view, and tapping that view
            // opens a bottom sheet showing item.comment. Its yellow background is set after the
            // striping step, so it also wins on odd positions.
            if(item.key == "vchRemarks"){
                txt_row_key?.visibility = View.GONE
                txt_row_value?.visibility = View.GONE
                txt_row_error?.visibility = View.VISIBLE
                layout_row?.setBackgroundColor(ContextCompat.getColor(context,R.color.claims_light_yellow))
                txt_row_error?.setOnClickListener {
                    showDialog(item.comment)
                }
            }
            // Only the value colour changes; the key keeps its restored default colour.
            if(item.key == "Patient_Name"){
                txt_row_value?.setTextColor(ContextCompat.getColor(context,R.color.claims_process_border))
            }
        }

        /**
         * Builds a new bottom sheet on each tap. The view is inflated with a null root because
         * setContentView supplies the parent. Back, a touch outside or the image button closes it.
         * A null comment leaves the description empty.
         */
        private fun showDialog(comment: String?) {
            val bottomSheetView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_claim_info, null)
            val mBottomSheetDialog: Dialog = BottomSheetDialog(context)
            mBottomSheetDialog.setContentView(bottomSheetView)
            mBottomSheetDialog.setTitle("Remarks")
            mBottomSheetDialog.setCancelable(true)
            mBottomSheetDialog.setCanceledOnTouchOutside(true)
            val txtHeader = bottomSheetView.findViewById<TextView>(R.id.txt_header)
            val txtDesc = bottomSheetView.findViewById<TextView>(R.id.txt_description)
            val btnGotIt = bottomSheetView.findViewById<ImageView>(R.id.btnGotItt)
            txtHeader.visibility = View.VISIBLE
            txtHeader.text = "Remarks"
            txtDesc.text = comment
            btnGotIt.setOnClickListener { mBottomSheetDialog.dismiss() }
            mBottomSheetDialog.show()
        }
    }
    /**
     * view holder to show info details
     */
    inner class ClaimsInfoViewHolder(itemView: View) : BaseViewHolder<ClaimsInfoResponseData>(itemView) {
        /**
         * Four nested lists, each backed by another ClaimsAdapter over one sublist of the
         * response.
         */
        private val rv_claims_info = itemView.findViewById<RecyclerView?>(R.id.rv_claims_info)
        private val rv_bank_details = itemView.findViewById<RecyclerView?>(R.id.rv_bank_details)
        private val rv_member_policy = itemView.findViewById<RecyclerView?>(R.id.rv_member_policy)
        private val rv_claim_details = itemView.findViewById<RecyclerView?>(R.id.rv_claim_details)
        private val txt_claim_info_title = itemView.findViewById<TextView?>(R.id.txt_claim_info_title)
        private val txt_member_policy = itemView.findViewById<TextView?>(R.id.txt_member_policy)
        private val txt_claim_details = itemView.findViewById<TextView?>(R.id.txt_claim_details)
        override fun bind(item: ClaimsInfoResponseData) {
            // A new layout manager, and a new adapter for a non-empty sublist, are created on
            // every bind. An empty sublist hides its list instead of getting an adapter.
            rv_claims_info?.layoutManager = LinearLayoutManager(rv_claims_info?.context)
            if(item.claimInfo.size > 0){
                rv_claims_info?.adapter = ClaimsAdapter(context, item.claimInfo)
            }else{
                rv_claims_info?.visibility = View.GONE
            }
            rv_bank_details?.layoutManager = LinearLayoutManager(rv_bank_details?.context)
            // When bank details are empty, txt_claim_info_title is hidden along with that list. An
            // empty claimInfo hides only its own list.
            if(item.bankDetail.size > 0){
                rv_bank_details?.adapter = ClaimsAdapter(context, item.bankDetail)
            }else{
                rv_bank_details?.visibility = View.GONE
                txt_claim_info_title?.visibility = View.GONE

            }
            rv_member_policy?.layoutManager = LinearLayoutManager(rv_member_policy?.context)
            // An empty member/policy or claim-detail sublist hides both the list and its heading.
            if(item.memberAndPolicy.size > 0){
                rv_member_policy?.adapter = ClaimsAdapter(context, item.memberAndPolicy)
            }else{
                txt_member_policy?.visibility = View.GONE
                rv_member_policy?.visibility = View.GONE
            }
            rv_claim_details?.layoutManager = LinearLayoutManager(rv_claim_details?.context)
            if(item.claimsDetail.size > 0){
                rv_claim_details?.adapter = ClaimsAdapter(context, item.claimsDetail)
            }else{
                rv_claim_details?.visibility = View.GONE
                txt_claim_details?.visibility = View.GONE
            }
        }
    }
    /**
     * view holder to show info about docunents
     */
    inner class ClaimsDocumentsViewHolder(itemView: View) : BaseViewHolder<ClaimsDocumentList>(itemView) {
        private val txt_doc_title = itemView.findViewById<TextView?>(R.id.txt_doc_title)
        private val img_doc_viewer = itemView.findViewById<ImageView?>(R.id.img_doc_viewer)
        override fun bind(item: ClaimsDocumentList) {
            // The listener is always attached. With a null or empty url a tap does nothing.
            txt_doc_title?.text = item.fileName
            img_doc_viewer?.setOnClickListener {
                if(!TextUtils.isEmpty(item.url)){
                    // The analytics event is logged before the viewer starts, so it is recorded
                    // even when no app can open the link.
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("claims", "cashless screen", "pdf open \u2013 " + item.fileName, null)
                    openWebPage(item.url)
                }

            }
        }
        /**
         * Hands the url to whichever app handles ACTION_VIEW for it. Failures such as a missing
         * matching activity are caught and only printed, so the tap has no visible effect.
         */
        fun openWebPage(url: String?) {

            try {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * view holoder to claim tracker
     */
    inner class ClaimsTrackerViewHolder(itemView: View) : BaseViewHolder<ClaimsTrackerResponseData>(itemView) {
        private val mTitleView =
            itemView.findViewById<TextView>(R.id.claims_tracker_title)
        private val mComments =
            itemView.findViewById<TextView>(R.id.txt_tracker_comments)
        private val layout_claim_tracker =
            itemView.findViewById<ConstraintLayout?>(R.id.layout_claim_tracker)
        private val layout_row_claim_tracker =
            itemView.findViewById<LinearLayout?>(R.id.layout_row_claim_tracker)
        private val img_icon =
            itemView.findViewById<ImageView?>(R.id.img_icon)
        /**
         * view1 to view5 are recoloured by the colour branch below and hidden according to the
         * row's position; their placement comes from the layout XML.
         */
        private val mView1 =
            itemView.findViewById<View>(R.id.view1)
        private val mView2 =
            itemView.findViewById<View>(R.id.view2)
        private val mView3 =
            itemView.findViewById<View>(R.id.view3)
        private val mView4 =
            itemView.findViewById<View>(R.id.view4)
        private val mView5 =
            itemView.findViewById<View>(R.id.view5)
        override fun bind(item: ClaimsTrackerResponseData) {
            // Items with an empty title change nothing, so the holder keeps whatever a previous
            // bind set.
            if (!TextUtils.isEmpty(item.tittle)) {
                if (layout_claim_tracker?.visibility == View.GONE) {
                }
                //set visibility of views
                mView1?.visibility = View.VISIBLE
                mView2?.visibility = View.VISIBLE
                mView3?.visibility = View.VISIBLE
                mView4?.visibility = View.VISIBLE
                mView5?.visibility = View.VISIBLE
                // All five views were made visible first, so the position rules start from a clean
                // state on a recycled holder. INVISIBLE keeps their space in the layout, unlike
                // GONE. In a four-item list, position 0 hides view1 and view2 and position 3 hides
                // view3 to view5; a one-item list hides all five.
                if (layoutPosition == 0) {
                    mView1?.visibility = View.INVISIBLE
                    mView2?.visibility = View.INVISIBLE
                }
                // adapterDatalList belongs to the adapter that owns this holder, so "last" means
                // last in that adapter's list.
                if (layoutPosition == adapterDatalList.size - 1) {
                    mView3?.visibility = View.INVISIBLE
                    mView4?.visibility = View.INVISIBLE
                    mView5?.visibility = View.INVISIBLE
                }
                mTitleView?.text = item.tittle
                // An empty comment removes view5 and the comment text entirely with GONE,
                // overriding the INVISIBLE set for the last row.
                if (TextUtils.isEmpty(item.comment)) {
                    mView5?.visibility = View.GONE
                    mComments?.visibility = View.GONE
                } else {
                    mComments?.visibility = View.VISIBLE
                    mComments?.text = item.comment + " "
                }
                val color = item.colour
                // Colour strings are matched exactly and are case-sensitive. Any other value,
                // including null, leaves the border, title colour, icon and bars as earlier binds
                // or the layout left them.
                when (color) {
                    "Green" -> {
                        // Every Green row gets the completed icon and green bars. Only the last
                        // row also gets the green border and green title; earlier Green rows keep
                        // a grey border.
                        if (layoutPosition != adapterDatalList.size - 1) {
                            layout_row_claim_tracker?.setBackgroundResource(R.drawable.grey_bordered_bg)
                        } else {
                            mTitleView?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.dashboard_activ_green
                                )
                            )
                            layout_row_claim_tracker?.setBackgroundResource(R.drawable.green_bordered_bg)
                        }
                        img_icon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_claim_progress_completed
                            )
                        )
                        mView1?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dashboard_activ_green
                            )
                        )
                        mView2?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dashboard_activ_green
                            )
                        )
                        mView3?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dashboard_activ_green
                            )
                        )
                        mView4?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dashboard_activ_green
                            )
                        )
                        mView5?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dashboard_activ_green
                            )
                        )
                    }
                    "Grey" -> {
                        // Grey paints all five bars and the title in the border colour and uses
                        // the grey border and grey icon.
                        mView1?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        mView2?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        mView3?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        mView4?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        mView5?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        layout_row_claim_tracker?.setBackgroundResource(R.drawable.grey_bordered_bg)
                        mTitleView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.pastcheckin_recycler_border
                            )
                        )
                        img_icon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_claim_grey_icon
                            )
                        )
                    }
                    "Yellow" -> {
                        // Yellow changes only the border, title colour and icon; the bars keep
                        // whatever colour they already had.
                        layout_row_claim_tracker?.setBackgroundResource(R.drawable.yellow_bordered_bg)
                        mTitleView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.claims_yellow_border
                            )
                        )
                        img_icon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_claims_tracker_inprogress
                            )
                        )
                    }
                    "Red" -> {
                        // Red uses the rejected border, title colour and icon, and like Yellow
                        // leaves the bars untouched.
                        layout_row_claim_tracker?.setBackgroundResource(R.drawable.claim_red_bordered_bg)
                        mTitleView?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.claims_tracker_rejected
                            )
                        )
                        img_icon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_claim_tracker_rejected
                            )
                        )
                    }
                }
            } else if (layout_claim_tracker?.visibility == View.VISIBLE) {
            }

        }
    }

}
