/*
 * Builds a two-level list: year rows that each hold a collapsible nested RecyclerView of month
 * rows, and month rows shown as an accordion of HealthReturns figures. The data list is untyped,
 * and the runtime class of each element picks the view type and holder. A year row makes a new
 * HealthReturnsAdaptor for its months and passes on the same product name, zero-state flag and
 * listener, so both levels share those settings. In each list, the month row at adapter position 0
 * opens when bound. Other month rows open and close when their header is tapped, and each toggle
 * is logged as an analytics event. Taps on the heart-score or ActivDayz views start those screens.
 */
package com.selmevio.insurance.new_dashboard.hr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.Wellness.HealthyHeartScoreActivity
import com.selmevio.insurance.activdayz.rewamp.ActivDayzActivityNew
import com.selmevio.insurance.new_claims.util.BaseViewHolder
import java.text.DecimalFormat

/**
 * adapterDatalList is read only by position, and its elements may be of mixed classes because
 * getItemViewType checks each one. productName, isZeroState and mListener are stored here and
 * handed unchanged to every nested adapter that a year row creates.
 */
class HealthReturnsAdaptor(
    private val context: Context,
    private var productName: String?,
    private var adapterDatalList: ArrayList<*>,
    private var isZeroState: Boolean,
    private var mListener: BookHAListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the two must
     * stay in step, since any other code throws in both places.
     */
    companion object{
        private const val TYPE_YEAR=0
        private const val TYPE_MONTH=1
    }
    /**
     * Single-method callback taken by the constructor and passed on to nested adapters; as a fun
     * interface it can be given as a Kotlin lambda.
     */
    fun interface BookHAListener {
        fun bookHA()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Inflates with attachToRoot false, so layout params come from the parent while the
        // RecyclerView does the attaching. The year code gets the layout that holds the nested
        // month list, and the month code gets the accordion row.
        return when (viewType){
            TYPE_YEAR ->{
                val view= LayoutInflater.from(context).inflate(R.layout.hr_montly_ledger_detail_recycler_item,parent,false)
                HREntityViewHolder(view)
            }
            TYPE_MONTH ->{
                val view= LayoutInflater.from(context).inflate(R.layout.row_hr_montly_ledger,parent,false)
                HREntityMonthViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")

        }

    }

    override fun getItemCount(): Int = adapterDatalList.size

    /**
     * The view type comes from the element's runtime class, so one list can mix HREntityModel and
     * ListMonths entries; any other class throws, with the position in the message.
     */
    override fun getItemViewType(position: Int): Int {
        return when(adapterDatalList[position]){
            is HREntityModel -> TYPE_YEAR
            is ListMonths -> TYPE_MONTH
            else -> throw IllegalArgumentException("Invalid type of data " + position)

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts below rely on the holder having been built from the type getItemViewType
        // returned for this same element, so holder class and element class match.
        val item =adapterDatalList[position]
        when(holder){
            is HREntityViewHolder -> holder.bind(item as HREntityModel)
            is HREntityMonthViewHolder -> holder.bind(item as ListMonths)
            else ->  throw IllegalArgumentException()
        }
    }

    /**
     * Year row: a header with the year and an arrow, plus a nested RecyclerView for that year's
     * months that is shown or hidden by tapping the header. isExpanded belongs to the holder, so
     * bind resets it before setting the new click listener.
     */
    inner class HREntityViewHolder(itemView: View):BaseViewHolder<HREntityModel>(itemView){
        /**
         * bind dereferences txt_year and ll_year with !!, and the click listener does the same
         * with the list and arrow, so the year layout must contain all four ids for binding and
         * tapping to work.
         */
        private var recycler_montly_ledger : RecyclerView? = itemView.findViewById(R.id.recycler_montly_ledger)
        private var txt_year : TextView? = itemView.findViewById(R.id.txt_year)
        private var downArrow : ImageView? = itemView.findViewById(R.id.img_down_arrow_top)
        private var ll_year : LinearLayout? = itemView.findViewById(R.id.ll_year)
        private var isExpanded=false

        override fun bind(item: HREntityModel) {
            txt_year!!.text=item.year
            // A fresh LinearLayoutManager is set on each bind, replacing any manager left on a
            // recycled view.
            recycler_montly_ledger?.let { it.layoutManager=LinearLayoutManager(it.context) }
            if(item.list.size>0){
                // The same class renders the months of a year, so each nested list gets its own
                // first row that starts expanded. The adapter is cleared when the year has no
                // months.
                recycler_montly_ledger?.adapter= HealthReturnsAdaptor(context,productName,item.list,isZeroState,mListener)

            }else{
                recycler_montly_ledger?.adapter = null
            }
            // Every bind starts with the month list hidden, isExpanded false and the arrow
            // showing closed.
            recycler_montly_ledger?.visibility = View.GONE
            isExpanded=false
            downArrow?.setImageResource(R.drawable.path_3_copy)

            // Setting the listener on each bind replaces the one from the previous item, so a tap
            // toggles the year now bound. Open shows the list with the path_3 arrow; closed hides
            // it with path_3_copy, the same image that bind starts with.
            ll_year!!.setOnClickListener {
                if(!isExpanded){
                    isExpanded=true
                    recycler_montly_ledger!!.visibility = View.VISIBLE
                    downArrow!!.setImageResource(R.drawable.path_3)
                }else{
                    isExpanded=false
                    recycler_montly_ledger!!.visibility = View.GONE

                    downArrow!!.setImageResource(R.drawable.path_3_copy)
                }

            }
        }
    }

    /**
     * Month row: the header shows the title and the month's HealthReturns amount, and the body
     * shows either cardHRCalc or cardHRWithoutFA plus the earned, used and balance figures. Which
     * parts are visible depends on the per-row showHideLayout and on the bound ListMonths values.
     */
    inner class HREntityMonthViewHolder(itemView: View):BaseViewHolder<ListMonths>(itemView){
        /**
         * Every lookup here may be null, but bind dereferences most of them with !!, so a month
         * layout that lacks one of those ids throws on bind.
         */
        private var llHHS : LinearLayout? = itemView.findViewById(R.id.llHHS)
        private var llActiveDayz : LinearLayout? = itemView.findViewById(R.id.llActiveDayz)

        private var txtMonthYear : TextView? = itemView.findViewById(R.id.txtMonthYear)
        private var txt_hr : TextView? = itemView.findViewById(R.id.txt_hr)
        private var txt_hhs : TextView? = itemView.findViewById(R.id.txt_hhs)
        private var txt_hhs_without_fa : TextView? = itemView.findViewById(R.id.txt_hhs_without_fa)
        private var txt_activ_dayz : TextView? = itemView.findViewById(R.id.txt_activ_dayz)
        private var txt_activ_dayz_without_fa : TextView? = itemView.findViewById(R.id.txt_activ_dayz_without_fa)
        private var txt_fa  : TextView? = itemView.findViewById(R.id.txt_fa)
        private var lblFA  : TextView? = itemView.findViewById(R.id.lblFA)
        private var txt_hr_percent  : TextView? = itemView.findViewById(R.id.txt_hr_percent)
        private var txt_hr_percent_without_fa  : TextView? = itemView.findViewById(R.id.txt_hr_percent_without_fa)
        private var txt_hr_monthly  : TextView? = itemView.findViewById(R.id.txt_hr_monthly)
        private var txt_hr_monthly_without_fa  : TextView? = itemView.findViewById(R.id.txt_hr_monthly_without_fa)
        private var txtOpeningBalValue  : TextView? = itemView.findViewById(R.id.txtOpeningBalValue)
        private var txt_earn_value  : TextView? = itemView.findViewById(R.id.txt_earn_value)
        private var txt_used_value  : TextView? = itemView.findViewById(R.id.txt_used_value)
        private var txtCloseBalValue  : TextView? = itemView.findViewById(R.id.txtCloseBalValue)
        private var txtAdditionalPercentValue  : TextView? = itemView.findViewById(R.id.txtAdditionalPercentValue)

        private var img_hhs  : ImageView? = itemView.findViewById(R.id.img_hhs)
        private var img_active_dayz  : ImageView? = itemView.findViewById(R.id.img_active_dayz)
        private var img_hhs_without_fa  : ImageView? = itemView.findViewById(R.id.img_hhs_without_fa)
        private var img_down_arrow  : ImageView? = itemView.findViewById(R.id.img_down_arrow)

        private var llAdditionalPercent  : LinearLayout? = itemView.findViewById(R.id.llAdditionalPercent)
        private var lblAdditionalPercent  : TextView? = itemView.findViewById(R.id.lblAdditionalPercent)
        private var llRoomChoice  : LinearLayout? = itemView.findViewById(R.id.llRoomChoice)
        private var txt_room_choice_value  : TextView? = itemView.findViewById(R.id.txt_room_choice_value)
        private var lblRoomChoice  : TextView? = itemView.findViewById(R.id.lblRoomChoice)
        private var containerTop  : ConstraintLayout? = itemView.findViewById(R.id.containerTop)
        private var dataContainer  : ConstraintLayout? = itemView.findViewById(R.id.dataContainer)
        private var cardHRCalc  : CardView? = itemView.findViewById(R.id.cardHRCalc)
        private var cardHRWithoutFA  : CardView? = itemView.findViewById(R.id.cardHRWithoutFA)
        private var containerEarnedUsed  : ConstraintLayout? = itemView.findViewById(R.id.containerEarnedUsed)
        private var viewPink  : View? = itemView.findViewById(R.id.viewPink)
        private var lblPlus2  : TextView? = itemView.findViewById(R.id.lblPlus2)
        private var lblNetUsed  : TextView? = itemView.findViewById(R.id.lblNetUsed)
        private var lblStateZero  : TextView? = itemView.findViewById(R.id.lblStateZero)
        // Per row: true while this row's monthly accordion is closed
        private var showHideLayout=true

        /**
         * The lint suppression covers the strings concatenated into setText below. bind first
         * writes the header, then sets the open or closed look, then fills the figures, and
         * finally sets the tap listeners.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(item: ListMonths) {
            txtMonthYear!!.text=item.title
            // The amount is tested through its text. When it prints as "0.0" the header shows "₹0"
            // in black; otherwise it is formatted with ##.## and shown in green. For example,
            // 1234.5 shows "₹1234.5" and 250.0 shows "₹250", because the pattern drops trailing
            // zeros and has no grouping.
            if(item.monthHR.toString().equals("0.0", ignoreCase = true)){
                txt_hr!!.text = "₹" + "0"
                txt_hr!!.setTextColor(ContextCompat.getColor(context, R.color.black))
            }else{
                txt_hr!!.text = "₹" + DecimalFormat("##.##").format(item.monthHR)
                txt_hr!!.setTextColor(ContextCompat.getColor(context, R.color.hr_v2_green))
            }

            // The first month row starts expanded
            if(adapterPosition==0)
            {
                // showHideLayout is kept per row, so this marks only this row as open.
                showHideLayout = false
                // Any fALevel other than exactly "0" shows the FA label, value and plus sign, with
                // cardHRCalc in place of cardHRWithoutFA. With "0" the other card shows. In both
                // cases the earned/used block is re-anchored below whichever card is visible.
                if (!item.fALevel.equals("0")) {
                    txt_fa!!.visibility = View.VISIBLE
                    lblFA!!.visibility = View.VISIBLE
                    lblPlus2!!.visibility = View.VISIBLE
                    txt_fa!!.text = item.fALevel
                    cardHRCalc!!.visibility = View.VISIBLE
                    cardHRWithoutFA!!.visibility = View.GONE
                    // clone copies the container's current constraints, so connect changes only
                    // the top anchor of containerEarnedUsed before applyTo writes the set back.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataContainer)
                    constraintSet.connect(
                        R.id.containerEarnedUsed,
                        ConstraintSet.TOP,
                        R.id.cardHRCalc,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(dataContainer)
                }
                else
                {
                    txt_fa!!.visibility = View.GONE
                    lblFA!!.visibility = View.GONE
                    lblPlus2!!.visibility = View.GONE
                    cardHRCalc!!.visibility = View.GONE
                    cardHRWithoutFA!!.visibility = View.VISIBLE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataContainer)
                    constraintSet.connect(
                        R.id.containerEarnedUsed,
                        ConstraintSet.TOP,
                        R.id.cardHRWithoutFA,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(dataContainer)
                }
                // A burn value whose text is "0.0" hides the used line and its label. Any other
                // value is shown after "- ₹" as its own text, without the ##.## formatting.
                if (item.burnValue.toString().equals("0.0", ignoreCase = true)) {
                    txt_used_value!!.visibility = View.GONE
                    lblNetUsed!!.visibility = View.GONE
                } else {
                    txt_used_value!!.visibility = View.VISIBLE
                    lblNetUsed!!.visibility = View.VISIBLE
                    txt_used_value!!.text = "- ₹" + item.burnValue
                }
                // In zero state the zero-state label replaces the earned/used block. Otherwise the
                // block shows, and this branch leaves the label as it is.
                if (isZeroState) {
                    lblStateZero!!.visibility = View.VISIBLE
                    containerEarnedUsed!!.visibility = View.GONE
                } else {
                    containerEarnedUsed!!.visibility = View.VISIBLE
                }
                txt_earn_value!!.visibility = View.VISIBLE

                // Open look: pink header, side strip hidden and the open arrow. The header is
                // pinned to the container's start and top with no margin, and gets 80 px left
                // padding.
                containerTop!!.setBackgroundResource(R.color.baby_pink)
                viewPink!!.visibility = View.GONE
                img_down_arrow!!.setImageResource(R.drawable.ic_accordian_open_red)
                val constraintSet = ConstraintSet()
                constraintSet.clone(dataContainer)
                constraintSet.connect(
                    R.id.containerTop,
                    ConstraintSet.START,
                    R.id.dataContainer,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    R.id.containerTop,
                    ConstraintSet.TOP,
                    R.id.dataContainer,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.applyTo(dataContainer)
                containerTop!!.setPadding(80, 0, 0, 60)
            }
            else if (!showHideLayout)
            {
                // A row left open by an earlier bind of this view is closed again
                showHideLayout = true
                // The closed look mirrors the open one: both cards, the earned/used block and both
                // amounts are hidden, the header is white and the side strip shows. The header is
                // anchored 35 px after the strip, with 60 px left padding.
                img_down_arrow!!.setImageResource(R.drawable.ic_accordian_close_red)
                cardHRCalc!!.visibility = View.GONE
                cardHRWithoutFA!!.visibility = View.GONE
                containerEarnedUsed!!.visibility = View.GONE
                txt_earn_value!!.visibility = View.GONE
                txt_used_value!!.visibility = View.GONE
                containerTop!!.background = context.getDrawable(R.color.white)
                viewPink!!.visibility = View.VISIBLE
                val constraintSet = ConstraintSet()
                constraintSet.clone(dataContainer)
                constraintSet.connect(R.id.containerTop, ConstraintSet.START, R.id.viewPink, ConstraintSet.END, 35)
                constraintSet.connect(R.id.containerTop,ConstraintSet.TOP,R.id.dataContainer,ConstraintSet.TOP,0)
                constraintSet.applyTo(dataContainer)
                containerTop!!.setPadding(60, 0, 0, 60)
                lblStateZero!!.visibility = View.GONE
            }
            // These texts are written on every bind, whether the row is open or closed, so a
            // recycled view does not keep the previous month's figures in these fields.
            txt_activ_dayz!!.text = item.activDayz
            txt_activ_dayz_without_fa!!.text = item.activDayz
            // The percentage is inserted as given, so "10" becomes "(10 %)".
            txt_hr_percent!!.text = "(" + item.hRPercentage + " %)"
            txt_hr_percent_without_fa!!.text = "(" + item.hRPercentage + " %)"
            txt_hr_monthly!!.text = "₹" + DecimalFormat("##.##").format(item.monthHR)
            txt_hr_monthly_without_fa!!.text = "₹" + DecimalFormat("##.##").format(item.monthHR)
            txtOpeningBalValue!!.text = "₹" + DecimalFormat("##.##").format(item.openingBalance)
            // Earned is appended as its own text after "+ ₹", unlike the ##.## amounts above.
            txt_earn_value!!.text = "+ ₹" + item.earnedValue
            // Rounds to two decimals by scaling: 12.3456 becomes 1234.56, Math.round gives 1235,
            // and dividing by 100.0 gives 12.35. The result is a Double, so a whole balance such
            // as 50.0 prints as "₹50.0".
            txtCloseBalValue!!.text = "₹" + Math.round(item.closingBalance * 100.0) / 100.0
            // Only the codes a, g and r, in any case, set the heart-score text and icon. Any
            // other code, an empty one too, clears both.
            if (item.hSSType.equals("a", ignoreCase = true)) {
                txt_hhs!!.text = "Amber"
                txt_hhs_without_fa!!.text = "Amber"
                img_hhs!!.setImageResource(R.drawable.cardiogram_6)
                img_hhs_without_fa!!.setImageResource(R.drawable.cardiogram_6)
            } else if (item.hSSType.equals("g", ignoreCase = true)) {
                txt_hhs!!.text = "Green"
                txt_hhs_without_fa!!.text = "Green"
                img_hhs!!.setImageResource(R.drawable.ic_hhs_top)
                img_hhs_without_fa!!.setImageResource(R.drawable.ic_hhs_top)
            } else if (item.hSSType.equals("r", ignoreCase = true)) {
                txt_hhs!!.text = "Red"
                txt_hhs_without_fa!!.text = "Red"
                img_hhs!!.setImageResource(R.drawable.cardiogram_6_2)
                img_hhs_without_fa!!.setImageResource(R.drawable.cardiogram_6_2)
            } else {
                txt_hhs!!.text = ""
                txt_hhs_without_fa!!.text = ""
                img_hhs!!.setImageDrawable(null)
                img_hhs_without_fa!!.setImageDrawable(null)
            }

            llAdditionalPercent?.visibility = View.GONE
            // productName must be non-null here, since each test uses !!. Any name containing
            // "Activ Care" passes, including the longer plan names.
            if (productName!!.contains("Activ Care") || productName!!.contains("Activ CarePremier Plan") || productName!!.contains(
                    "Activ CareClassic Plan"
                ) || productName!!.contains("Activ CareStandard Plan")
            ) {
                // This row is hidden on every bind and made visible only here, so an empty
                // value or "0" shows nothing extra.
                if (!TextUtils.isEmpty(item.additionalHR) && item.additionalHR!="0") {
                    llAdditionalPercent?.visibility = View.VISIBLE
                    txtAdditionalPercentValue!!.text = "+ ₹" + item.additionalHR
                    txtAdditionalPercentValue!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.hr_v2_green
                        )
                    )
                    // Tapping the label opens a dialog with no title that explains the extra
                    // amount; Ok only dismisses it.
                    lblAdditionalPercent!!.setOnClickListener {
                        AlertDialog.Builder(context)
                            .setTitle("")
                            .setMessage("This will be rewarded on successful completion Health AssessmentTM  (in case of Standard Plan)/ Comprehensive Health Check-up(in case of Classic and Premier plan) & first Successful interaction in a Policy Year with Health Coach.")
                            .setPositiveButton("Ok") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            }
            // As with the additional amount, the room-choice row is hidden on every bind and
            // turned on only here, so an empty value or "0" shows nothing extra.
            llRoomChoice!!.visibility = View.GONE
            if (!TextUtils.isEmpty(item.hospitalRoom) && item.hospitalRoom != "0") {
                llRoomChoice!!.visibility = View.VISIBLE
                // A value such as "500" shows as "+ ₹500" in green.
                txt_room_choice_value!!.text = "+ ₹" + item.hospitalRoom
                txt_room_choice_value!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hr_v2_green
                    )
                )

                // Tapping the room-choice label opens a dialog with no title that explains the
                // room-choice amount; Ok only dismisses it.
                lblRoomChoice!!.setOnClickListener {
                    AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage("When you get treated in a lower category room than the opted one, we give you HealthReturns™ equal to a pre-defined percentage of your payable Claim")
                        .setPositiveButton("Ok") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            // The header tap branches on showHideLayout as it stands at tap time. It logs an open
            // or close event and then makes the same view changes that bind makes for an open
            // first row or a closed row. The listener captures this bind's item and is replaced on
            // the next bind.
            containerTop!!.setOnClickListener {
                if(showHideLayout){
                    ActivHealthApplication.getInstance()
                        .analyticsClass.setFirebaseLogEvent("healthReturn","click-accordian","healthReturn_monthly-accordianOpen",null
                        )
                    // The row is marked open before the views change, so the next tap takes the
                    // close branch.
                    showHideLayout = false
                    if (isZeroState) {
                        lblStateZero!!.visibility = View.VISIBLE
                        containerEarnedUsed!!.visibility = View.GONE
                    } else {
                        containerEarnedUsed!!.visibility = View.VISIBLE
                    }
                    // This is the same FA choice as in bind, so a row opened by a tap looks like a
                    // row opened on bind.
                    if (!item.fALevel.equals("0")) {
                        txt_fa!!.visibility = View.VISIBLE
                        lblFA!!.visibility = View.VISIBLE
                        lblPlus2!!.visibility = View.VISIBLE
                        txt_fa!!.text = item.fALevel
                        cardHRCalc!!.visibility = View.VISIBLE
                        cardHRWithoutFA!!.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(dataContainer)
                        constraintSet.connect(
                            R.id.containerEarnedUsed,
                            ConstraintSet.TOP,
                            R.id.cardHRCalc,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(dataContainer)
                    }
                    else
                    {
                        txt_fa!!.visibility = View.GONE
                        lblFA!!.visibility = View.GONE
                        lblPlus2!!.visibility = View.GONE
                        cardHRCalc!!.visibility = View.GONE
                        cardHRWithoutFA!!.visibility = View.VISIBLE
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(dataContainer)
                        constraintSet.connect(
                            R.id.containerEarnedUsed,
                            ConstraintSet.TOP,
                            R.id.cardHRWithoutFA,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(dataContainer)
                    }
                    if (item.burnValue.toString().equals("0.0", ignoreCase = true)) {
                        txt_used_value!!.visibility = View.GONE
                        lblNetUsed!!.visibility = View.GONE
                    } else {
                        txt_used_value!!.visibility = View.VISIBLE
                        lblNetUsed!!.visibility = View.VISIBLE
                        txt_used_value!!.text = "- ₹" + item.burnValue
                    }
                    txt_earn_value!!.visibility = View.VISIBLE

                    containerTop!!.setBackgroundResource(R.color.baby_pink)
                    viewPink!!.visibility = View.GONE
                    img_down_arrow!!.setImageResource(R.drawable.ic_accordian_open_red)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataContainer)
                    constraintSet.connect(
                        R.id.containerTop,
                        ConstraintSet.START,
                        R.id.dataContainer,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        R.id.containerTop,
                        ConstraintSet.TOP,
                        R.id.dataContainer,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.applyTo(dataContainer)
                    containerTop!!.setPadding(80, 0, 0, 60)
                }
                else{
                    // Closing logs the close event and restores the closed look, including hiding
                    // the zero-state label that opening may have shown.
                    ActivHealthApplication.getInstance()
                        .analyticsClass.setFirebaseLogEvent("healthReturn","click-accordian","healthReturn_monthly-accordianClose",null)
                    img_down_arrow!!.setImageResource(R.drawable.ic_accordian_close_red)
                    showHideLayout = true
                    cardHRCalc!!.visibility = View.GONE
                    cardHRWithoutFA!!.visibility = View.GONE
                    containerEarnedUsed!!.visibility = View.GONE
                    txt_earn_value!!.visibility = View.GONE
                    txt_used_value!!.visibility = View.GONE
                    containerTop!!.background = context.getDrawable(R.color.white)
                    viewPink!!.visibility = View.VISIBLE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataContainer)
                    constraintSet.connect(
                        R.id.containerTop,
                        ConstraintSet.START,
                        R.id.viewPink,
                        ConstraintSet.END,
                        35
                    )
                    constraintSet.connect(R.id.containerTop,ConstraintSet.TOP,R.id.dataContainer,ConstraintSet.TOP,0)
                    constraintSet.applyTo(dataContainer)
                    containerTop!!.setPadding(60, 0, 0, 60)

                    lblStateZero!!.visibility = View.GONE
                }
            }

            // The heart-score text, icon and row each start HealthyHeartScoreActivity from the
            // adapter's context with no options bundle. These listeners do not read the item.
            txt_hhs!!.setOnClickListener {
                val intent = Intent(context, HealthyHeartScoreActivity::class.java)
                context.startActivity(intent, null)
            }

            img_hhs!!.setOnClickListener {
                val intent = Intent(context, HealthyHeartScoreActivity::class.java)
                context.startActivity(intent, null)
            }

            // The ActivDayz text, icon and row each start ActivDayzActivityNew in the same way,
            // independent of the bound month.
            txt_activ_dayz!!.setOnClickListener {
                val intent = Intent(context, ActivDayzActivityNew::class.java)
                context.startActivity(intent, null)
            }

            img_active_dayz!!.setOnClickListener {
                val intent = Intent(context, ActivDayzActivityNew::class.java)
                context.startActivity(intent, null)
            }

            llHHS!!.setOnClickListener {
                val intent = Intent(context, HealthyHeartScoreActivity::class.java)
                context.startActivity(intent, null)
            }

            llActiveDayz!!.setOnClickListener {
                val intent = Intent(context, ActivDayzActivityNew::class.java)
                context.startActivity(intent, null)
            }

        }

    }
}
