/*
 * Binds a monthly ledger into a RecyclerView, where each row reads the same index from a set of
 * parallel string lists given to the constructor, so all of them must line up by position.
 * onBindViewHolder fills the summary texts and shows or hides the optional bonus, room-choice and
 * fitness lines. It takes each row's opening balance either from a running total over
 * policyTotalHR or from the open/close balance entities, depending on showAllValues. It also wires
 * a tap on the row header that expands or collapses the detail panel, and the open or closed state
 * for that is kept in each ViewHolder, not in the adapter. A tap on the booking prompt is passed
 * to the BookHAListener given at construction.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HealthReturnsMontlyLedgerAdapter extends RecyclerView.Adapter<HealthReturnsMontlyLedgerAdapter.ViewHolder> {


    private LayoutInflater inflater;
    private boolean showHideLayout = true;
    /**
     * Parallel per-row lists: onBindViewHolder reads index position from each, so every list needs
     * at least getItemCount() entries. policyTotalHR is also summed as a whole to build the
     * running totals.
     */
    private List<String> allMonths = null, allYears = null, policyTotalHR = null, policyTotalEarns = null, policyTotalBurns = null;
    private List<String> allActiveDayz = null, allFitnessAssess = null, allHHS = null, allHRRespectiveMonth = null, allOPDBonus = null;
    private List<String> allRoomChoice = null, allHRPercent = null, cummulativeList;
    /**
     * Keyed by year. onBindViewHolder only logs the list for the row's year, and getKeysByValue
     * searches across all of its entries.
     */
    private HashMap<String, List<String>> yearsMap = new HashMap<String, List<String>>();
    /**
     * When true, every month is listed and balances come from openCloseBalEntities. When false, at
     * most three rows are listed and the opening balance is a running total over policyTotalHR.
     */
    private boolean showAllValues = false;
    private BookHAListener mListener;
    /**
     * Read only when showAllValues is true, one entity per row and indexed like the lists above.
     */
    private List<HROpenCloseBalEntity> openCloseBalEntities;

    /**
     * The lists are kept by reference, not copied, so later changes by the caller show on the next
     * bind. The in-place reversal of policyTotalHR during a bind also acts on the caller's own
     * list.
     */
    public HealthReturnsMontlyLedgerAdapter(Context context, List<String> allMonths, List<String> allYears,
                                            List<String> policyTotalHR, List<String> policyTotalEarns, List<String> policyTotalBurns,
                                            List<String> allActiveDayz, List<String> allFitnessAssess, List<String> allHHS,
                                            List<String> allHRRespectiveMonth, List<String> allOPDBonus, List<String> allRoomChoice,
                                            HashMap<String, List<String>> yearsMap, List<String> allHRPercent,boolean showAllValues,
                                            String ProductName, String xtraOnePercenthr,BookHAListener listener,
                                            List<HROpenCloseBalEntity> openCloseBalEntityList) {
        cummulativeList = new ArrayList<>();
        mContext = context;
        this.allMonths = allMonths;
        this.allYears = allYears;
        this.policyTotalHR = policyTotalHR;
        this.policyTotalEarns = policyTotalEarns;
        this.policyTotalBurns = policyTotalBurns;
        this.allActiveDayz = allActiveDayz;
        this.allFitnessAssess = allFitnessAssess;
        this.allHHS = allHHS;
        this.allHRRespectiveMonth = allHRRespectiveMonth;
        this.allOPDBonus = allOPDBonus;
        this.allRoomChoice = allRoomChoice;
        this.yearsMap = yearsMap;
        this.allHRPercent = allHRPercent;
        this.showAllValues = showAllValues;
        productName = ProductName;
        this.xtraOnePercenthr = xtraOnePercenthr;
        mListener=listener;
        this.openCloseBalEntities=openCloseBalEntityList;
        // Built once here and reused for every row that onCreateViewHolder inflates.
        inflater = LayoutInflater.from(context);
    }

    private Context mContext;
    private String productName = "", openBal = "";

    /**
     * An empty value or "0" hides the additional-percent line for Activ Care products. The
     * constructor always overwrites this default.
     */
    private String xtraOnePercenthr = "0";

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View view = inflater.inflate(R.layout.row_hr_montly_ledger, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // convertMonth turns the month number into a short name, so "03" shows as "Mar" followed
        // by the year in an English locale.
        holder.txtMonthYear.setText(convertMonth(allMonths.get(position))+ " " +  allYears.get(position));
        holder.txtEarn.setText("\u20B9 " + policyTotalEarns.get(position));
        holder.txtBurn.setText("\u20B9 " + policyTotalBurns.get(position));
        holder.txtActivDayz.setText(allActiveDayz.get(position));
        // The percent is wrapped in brackets, so "5" becomes "( 5 % )".
        holder.txtHRPercent.setText("( " + allHRPercent.get(position) + " % )");

        // Every name tested here contains "Activ Care", so the first test alone decides.
        // productName is fixed for the adapter, so for other products no row touches these views
        // and they keep the layout's visibility.
        if (productName.contains("Activ Care") || productName.contains("Activ CarePremier Plan") || productName.contains("Activ CareClassic Plan") || productName.contains("Activ CareStandard Plan")) {
            if (!TextUtils.isEmpty(xtraOnePercenthr) && !xtraOnePercenthr.equals("0")) {
                holder.txtAdditionalPercentValue.setText(xtraOnePercenthr);
                holder.txtAdditionalPercentValue.setVisibility(View.VISIBLE);
                holder.lblAdditionalPercent.setVisibility(View.VISIBLE);
                holder.lblAdditionalPercent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mContext)
                                .setTitle("")
                                .setMessage("This will be rewarded on successful completion Health AssessmentTM  (in case of Standard Plan)/ Comprehensive Health Check-up(in case of Classic and Premier plan) & first Successful interaction in a Policy Year with Health Coach.")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            } else {
                holder.txtAdditionalPercentValue.setVisibility(View.GONE);
                holder.lblAdditionalPercent.setVisibility(View.GONE);
            }
        }

        // An empty value or "0" means no room-choice amount for the month, so the label and value
        // are both hidden. Otherwise tapping the label opens an explanatory dialog.
        if (!TextUtils.isEmpty(allRoomChoice.get(position)) && !allRoomChoice.get(position).equals("0")) {
            holder.txtRoomChoiceValue.setVisibility(View.VISIBLE);
            holder.lblRoomChoice.setVisibility(View.VISIBLE);
            holder.txtRoomChoiceValue.setText(allRoomChoice.get(position));

            holder.lblRoomChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("")
                            .setMessage("When you get treated in a lower category room than the opted one, we give you HealthReturns\u2122 equal to a pre-defined percentage of your payable Claim")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
        } else {
            holder.txtRoomChoiceValue.setVisibility(View.GONE);
            holder.lblRoomChoice.setVisibility(View.GONE);
        }


        if (!showAllValues) {
            // Running totals are summed from the oldest month, then shown newest first
            cummulativeList = new ArrayList<>();
            Double totalDouble = 0.0;
            // "###.##" keeps at most two decimals, drops trailing zeros and uses no grouping, so
            // 60.0 prints as "60" and 1234.5 as "1234.5".
            DecimalFormat df = new DecimalFormat("###.##");
            // The shared list is reversed in place here and reversed back once the totals are
            // built, so it leaves this block in its original order.
            Collections.reverse(policyTotalHR);
            Utilities.showLog("SeekBar", "policyTotalHR==" + policyTotalHR);

            // For policyTotalHR ["10","20","30"], the reversal gives 30, 20, 10 and the sums give
            // 30, 50, 60. Reversing again gives 60, 50, 30, so row 0 shows the sum of every entry
            // and the last entry's row shows only its own value.
            for (int i = 0; i < policyTotalHR.size(); i++) {
                // Double.valueOf throws on an empty or non-numeric entry, so every entry must
                // parse as a number.
                totalDouble = totalDouble + Double.valueOf(policyTotalHR.get(i));
                Utilities.showLog("SeekBar", "TotalValue==" + totalDouble);
                cummulativeList.add(String.valueOf(df.format(totalDouble)));
            }
            Collections.reverse(cummulativeList);
            Utilities.showLog("SeekBar", "CummulativeReverse==" + cummulativeList);
            // openBal only records the value of the row bound last. In this branch the
            // closing-balance text is left untouched.
            openBal=cummulativeList.get(position);
            holder.txtOpeningBalValue.setText("\u20B9 "+cummulativeList.get(position));
            Collections.reverse(policyTotalHR);
        } else {
            Utilities.showLog("yearsMap", "==" + yearsMap.get(allYears.get(position)));
            // The first row takes its own opening balance, and each later row opens with the
            // closing balance of the row above. For example, closings of 100 and then 150 give the
            // second row an opening of 100 and the third row 150.
            if (position == 0)
                holder.txtOpeningBalValue.setText("\u20B9 "+openCloseBalEntities.get(position).getOpenBal());
            else
                holder.txtOpeningBalValue.setText("\u20B9 "+openCloseBalEntities.get(position-1).getCloseBal());
            holder.txtCloseBalValue.setText("\u20B9 "+openCloseBalEntities.get(position).getCloseBal());
        }


        // A value of "0" hides the value together with lblFA and lblPlus2. Any other value, empty
        // included, shows all three.
        if (allFitnessAssess.get(position).equalsIgnoreCase("0")) {
            holder.txtFA.setVisibility(View.GONE);
            holder.lblFA.setVisibility(View.GONE);
            holder.lblPlus2.setVisibility(View.GONE);
        } else {
            holder.txtFA.setVisibility(View.VISIBLE);
            holder.lblFA.setVisibility(View.VISIBLE);
            holder.lblPlus2.setVisibility(View.VISIBLE);
            holder.txtFA.setText(allFitnessAssess.get(position));
        }

        // Codes are matched ignoring case. Any other code, an empty one too, clears the text and
        // icon, so a reused row shows none of the row it showed before.
        if (allHHS.get(position).equalsIgnoreCase("a")) {
            holder.txtHHS.setText("Amber");
            holder.txtHHS.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));
            holder.imgHHS.setImageResource(R.drawable.cardiogram_6);
        } else if (allHHS.get(position).equalsIgnoreCase("g")) {
            holder.txtHHS.setText("Green");
            holder.txtHHS.setTextColor(mContext.getResources().getColor(R.color.hhs_green));
            holder.imgHHS.setImageResource(R.drawable.ic_hhs_top);
        } else if (allHHS.get(position).equalsIgnoreCase("r")) {
            holder.txtHHS.setText("Red");
            holder.txtHHS.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.imgHHS.setImageResource(R.drawable.cardiogram_6_2);
        } else {
            holder.txtHHS.setText("");
            holder.imgHHS.setImageDrawable(null);
        }
        // Both txtHRMonth and txtHRMonthly receive the same month amount.
        holder.txtHRMonth.setText("\u20B9 " + allHRRespectiveMonth.get(position));
        holder.txtHRMonthly.setText("\u20B9 " + allHRRespectiveMonth.get(position));


        // Each bind sets a fresh listener that replaces the old one. It captures this holder and
        // position, so a tap acts on the row as it is currently bound.
        holder.containerTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flag is kept per holder, so the next tap on the same row takes the
                // opposite branch.
                if (holder.showHideLayout) {
                    // A true flag means the row is collapsed, so this branch opens it and logs the
                    // open event.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-accordian", "healthReturn_monthly-accordianOpen", null);
                    holder.showHideLayout = false;
                    holder.imgDownArrow.setImageResource(R.drawable.ic_accordian_open_red);
                    // A month with an HHS code shows the calculation card and the earned and used
                    // amounts. An empty code shows only the booking prompt in their place.
                    if (!TextUtils.isEmpty(allHHS.get(position))) {
                        holder.cardHRCalc.setVisibility(View.VISIBLE);
                        holder.containerEarnedUsed.setVisibility(View.VISIBLE);
                        holder.txtEarn.setVisibility(View.VISIBLE);
                        holder.txtBurn.setVisibility(View.VISIBLE);
                        holder.containerTop.setBackgroundResource(R.color.baby_pink);
                        holder.txtHHSBookHA.setVisibility(View.GONE);
                        holder.viewPink.setVisibility(View.GONE);
                    } else {
                        holder.cardHRCalc.setVisibility(View.GONE);
                        holder.containerEarnedUsed.setVisibility(View.GONE);
                        holder.txtEarn.setVisibility(View.GONE);
                        holder.txtBurn.setVisibility(View.GONE);
                        holder.containerTop.setBackgroundResource(R.color.baby_pink);
                        holder.txtHHSBookHA.setVisibility(View.VISIBLE);
                        holder.viewPink.setVisibility(View.GONE);
                    }
                    // Pins containerTop to the top and start of dataContainer with no margin,
                    // taking the space beside viewPink, which is hidden while the row is open.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(holder.dataContainer);
                    constraintSet.connect(R.id.containerTop, ConstraintSet.START, R.id.dataContainer, ConstraintSet.START, 0);
                    constraintSet.connect(R.id.containerTop, ConstraintSet.TOP, R.id.dataContainer, ConstraintSet.TOP, 0);
                    constraintSet.applyTo(holder.dataContainer);
                } else {
                    // Closing hides both the detail views and the booking prompt, since either set
                    // may be showing after an open.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-accordian", "healthReturn_monthly-accordianClose", null);
                    holder.imgDownArrow.setImageResource(R.drawable.ic_accordian_close_red);
                    holder.showHideLayout = true;
                    holder.cardHRCalc.setVisibility(View.GONE);
                    holder.containerEarnedUsed.setVisibility(View.GONE);
                    holder.txtEarn.setVisibility(View.GONE);
                    holder.txtBurn.setVisibility(View.GONE);
                    holder.containerTop.setBackground(mContext.getDrawable(R.color.white));
                    holder.txtHHSBookHA.setVisibility(View.GONE);
                    holder.viewPink.setVisibility(View.VISIBLE);
                    ConstraintSet constraintSet1 = new ConstraintSet();
                    constraintSet1.clone(holder.dataContainer);
                    // Moves containerTop back beside the now visible viewPink, 35 pixels after its
                    // end. ConstraintSet margins are in pixels, not dp.
                    constraintSet1.connect(R.id.containerTop, ConstraintSet.START, R.id.viewPink, ConstraintSet.END, 35);
                    constraintSet1.connect(R.id.containerTop, ConstraintSet.TOP, R.id.dataContainer, ConstraintSet.TOP, 0);
                    constraintSet1.applyTo(holder.dataContainer);
                }
            }
        });

        holder.txtHHSBookHA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booking itself is left to the listener, so mListener must be set by the time the
                // prompt can be tapped.
                mListener.bookHA();
            }
        });

    }

    /**
     * Scans every entry and, wherever an entry's list holds value at position, records that key
     * and appends it to allYears. With several matches, the key returned is the last one in
     * HashMap iteration order, which is unspecified, and with no match it is "". Every list must
     * have more than position entries, or get throws.
     */
    public String getKeysByValue(HashMap<String, List<String>> map, String value, int position) {
        String finalKey = "";
        Iterator<Map.Entry<String, List<String>>> itr = map.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, List<String>> entry = itr.next();
            if (entry.getValue().get(position).equals(value)) {
                finalKey = entry.getKey();
                allYears.add(entry.getKey());
                Utilities.showLog("MonthYear", value + "----" + entry.getKey());
            }
        }
        return finalKey;
    }

   /**
    * Parses a month number with pattern "MM" and reprints it as a short name in the default
    * locale, so "07" gives "Jul" in English. Parsing is lenient by default, so an out-of-range
    * number rolls over to another month instead of failing. Text that cannot be parsed prints a
    * stack trace and returns null, which onBindViewHolder then shows as "null".
    */
   public static String convertMonth (String inputString) {
        DateFormat inputFormat = new SimpleDateFormat("MM");
        DateFormat outputFormat = new SimpleDateFormat("MMM");
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(inputString));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return output;
    }


    /**
     * Unless every value is requested, the list shows no, one or two rows when there are only that
     * many months, and otherwise three.
     */
    @Override
    public int getItemCount() {
        // With every value requested, each month gets a row. Otherwise the cap only limits the
        // rows; the running totals still add up every entry of policyTotalHR.
        if (showAllValues)
            return allMonths.size();
        else if(allMonths.size()<=1)
            return allMonths.size();
        else if(allMonths.size()==2)
            return 2;
        else
            return 3;
    }


    /**
     * Each row view is looked up once when its row is inflated. showHideLayout starts true, so the
     * first tap on a freshly created row opens it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtMonthYear, txtHRMonth, txtHRMonthly, txtHHS, txtFA, txtEarn, txtBurn, txtActivDayz;
        private TextView txtAdditionalPercentValue, txtRoomChoiceValue, lblAdditionalPercent, lblRoomChoice, lblFA, lblPlus2;
        private TextView txtHRPercent, txtOpeningBalValue, txtCloseBalValue,txtHHSBookHA;
        private ImageView imgDownArrow, imgHHS;
        private ConstraintLayout containerTop, dataContainer, containerEarnedUsed;
        private CardView cardHRCalc;
        private View viewPink;
        private boolean showHideLayout = true;


        public ViewHolder(View v) {
            super(v);
            viewPink = v.findViewById(R.id.viewPink);
            txtMonthYear = (TextView) v.findViewById(R.id.txtMonthYear);
            txtHRMonth = (TextView) v.findViewById(R.id.txt_hr);
            txtHRMonthly = (TextView) v.findViewById(R.id.txt_hr_monthly);
            txtHRPercent = (TextView) v.findViewById(R.id.txt_hr_percent);
            txtActivDayz = (TextView) v.findViewById(R.id.txt_activ_dayz);
            txtFA = (TextView) v.findViewById(R.id.txt_fa);
            txtHHS = (TextView) v.findViewById(R.id.txt_hhs);
            txtEarn = (TextView) v.findViewById(R.id.txt_earn_value);
            txtBurn = (TextView) v.findViewById(R.id.txt_used_value);
            txtAdditionalPercentValue = (TextView) v.findViewById(R.id.txtAdditionalPercentValue);
            txtRoomChoiceValue = (TextView) v.findViewById(R.id.txt_room_choice_value);
            txtOpeningBalValue = (TextView) v.findViewById(R.id.txtOpeningBalValue);
            txtCloseBalValue = (TextView) v.findViewById(R.id.txtCloseBalValue);
            lblAdditionalPercent = (TextView) v.findViewById(R.id.lblAdditionalPercent);
            lblRoomChoice = (TextView) v.findViewById(R.id.lblRoomChoice);
            lblFA = (TextView) v.findViewById(R.id.lblFA);
            lblPlus2 = (TextView) v.findViewById(R.id.lblPlus2);
            txtHHSBookHA=v.findViewById(R.id.txt_hhs_bookha);
            imgDownArrow = (ImageView) v.findViewById(R.id.img_down_arrow);
            imgHHS = (ImageView) v.findViewById(R.id.img_hhs);
            containerTop = (ConstraintLayout) v.findViewById(R.id.containerTop);
            dataContainer = (ConstraintLayout) v.findViewById(R.id.dataContainer);
            containerEarnedUsed = (ConstraintLayout) v.findViewById(R.id.containerEarnedUsed);
            cardHRCalc = (CardView) v.findViewById(R.id.cardHRCalc);

        }
    }

    /**
     * Adds earned minus used to the opening balance and returns String.valueOf of the double, so
     * "100", "20" and "5" give "115.0". A null argument or non-numeric text makes
     * Double.parseDouble throw.
     */
    String calculateClosingBalance(String openBal,String earned,String used){
        String closeBal="";
        closeBal=String.valueOf(Double.parseDouble(openBal)+(Double.parseDouble(earned)-Double.parseDouble(used)));
        return  closeBal;
    }

    /**
     * Returns the parsed value unchanged, since adding it to zero alters nothing, so "12.5" gives
     * 12.5. Non-numeric input throws NumberFormatException.
     */
    private double grandTotal(String strtotal) {
        double hrtotal = 0;
        double somePriceString = Double.parseDouble(strtotal);
        return hrtotal + somePriceString;
    }

    /**
     * Passed to the constructor. bookHA is called with no arguments whenever a row's booking
     * prompt is tapped.
     */
    public interface BookHAListener{
        void bookHA();
    }
}
