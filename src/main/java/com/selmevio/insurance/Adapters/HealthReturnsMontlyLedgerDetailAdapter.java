/*
 * Shows a health-returns ledger as one collapsible row per entry in yearList, each row holding a
 * nested, non-scrolling list of that year's months. Creating a holder walks every year and month
 * of the response in order and chains the balances, so each month opens with the previous month's
 * close, even across a year boundary. The chained balances are kept in openCloseBalEntities,
 * alongside yearsMap. Each bind gathers the matching year's monthly fields into adapter-level
 * lists and hands them, with the full balance list and yearsMap, to a new
 * HealthReturnsMontlyLedgerAdapter. Tapping a year header expands or collapses that row's nested
 * list.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthReturnsNewResponse;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthReturnsMontlyLedgerDetailAdapter extends RecyclerView.Adapter<HealthReturnsMontlyLedgerDetailAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;

    private boolean showHideYear=false;
    /**
     * One entry per month across all years, in hrData order. Each onCreateViewHolder call rebuilds
     * it, and it is passed whole to every nested adapter.
     */
    private List<HROpenCloseBalEntity> openCloseBalEntities = new ArrayList<>();
    private List<HROpenCloseBalEntity> tempCloseBalEntities = new ArrayList<>();
    private List<String> allMonths = new ArrayList<>();
    private List<String> allYears = new ArrayList<>();
    private List<String> policyTotalHR = new ArrayList<>();
    private List<String> policyTotalEarns = new ArrayList<>();
    private List<String> policyTotalBurns = new ArrayList<>();
    private List<String> allActiveDayz = new ArrayList<>();
    private List<String> allFitnessAssess = new ArrayList<>();
    private List<String> allHHS = new ArrayList<>();
    private List<String> allHRRespectiveMonth = new ArrayList<>();
    private List<String> allOPDBonus = new ArrayList<>();
    private List<String> allRoomChoice = new ArrayList<>();
    private List<String> totalHRYear = new ArrayList<>();
    private List<String> allHRPercent = new ArrayList<>();
    private List<String> closingBalList = new ArrayList<>();
    /**
     * Keyed by year string, and each value is that year's totalHRYear list, with one entry per
     * month. It is never cleared, so a later build overwrites matching years and leaves any other
     * keys in place.
     */
    private HashMap<String,List<String>> yearsMap = new HashMap<>();
    private HashMap<String,List<String>> closingBalMap = new HashMap<>();
    private List<String> yearList;
    private String name;
    private HealthReturnsNewResponse healthReturnsNewResponse;
    private HealthReturnsMontlyLedgerAdapter.BookHAListener mListener;
    /**
     * Carries the latest closing balance from month to month, including from a year's last month
     * into the next year's first month. It starts empty.
     */
    private String tempCloseBalance="";
    /**
     * Last non-empty onePercentExtraHR seen by any bind. It stays "0" until such a value appears
     * and is not reset between binds.
     */
    String xtraOnePercenthr="0";

    /**
     * yearList sets both the row count and which hrData year each row shows. The listener is
     * handed unchanged to every nested adapter.
     */
    public HealthReturnsMontlyLedgerDetailAdapter(Context mContext, List<String> yearList, HealthReturnsNewResponse healthReturnsNewResponse, HealthReturnsMontlyLedgerAdapter.BookHAListener clickListen) {
        this.mContext = mContext;
        this.yearList = yearList;
        this.healthReturnsNewResponse = healthReturnsNewResponse;
        this.mListener=clickListen;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Builds the running balance entries while creating a holder; the per-month lists are built
     * on each bind.
     * getData() and getHrData() must be non-null here.
     */
    @Override
    public HealthReturnsMontlyLedgerDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.hr_montly_ledger_detail_recycler_item, parent, false);
        // Reset so that creating a second holder rebuilds the ledger rather than appending a
        // second copy of every month.
        openCloseBalEntities = new ArrayList<>();
        // The pattern drops trailing zeros, so 0.0 formats as "0" and 12.5 as "12.5".
        DecimalFormat df = new DecimalFormat("###.##");
        Double sumAmount=0.0;
        // Years are visited in hrData order and months in yearWiseData order, and the balance
        // chain depends on that order.
        for(int yearPos=0; yearPos<healthReturnsNewResponse.getData().getHrData().size(); yearPos++) {
                // New lists for each year, so each yearsMap value belongs to one year only.
                totalHRYear=new ArrayList<>();
                closingBalList=new ArrayList<>();
                for (int monthpos = 0; monthpos < healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().size(); monthpos++)
                {
                    // sumAmount is not changed inside these loops, so each month adds df's format
                    // of 0.0, which is "0".
                    totalHRYear.add(String.valueOf(df.format(sumAmount)));
                    calculateClosingBalance(healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTM(),healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(),healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt());
                    // The same list object is put on every month, so the value already in the map
                    // grows as later months are added.
                    yearsMap.put(healthReturnsNewResponse.getData().getHrData().get(yearPos).getYear(),totalHRYear);
                    Utilities.showLog("Year",healthReturnsNewResponse.getData().getHrData().get(yearPos).getYear());
                    Utilities.showLog("Year And Month",yearPos+"-----"+monthpos);
                    // Each month opens with the previous month's closing balance
                    if(yearPos==0){
                        // The very first month has no earlier close, so it opens with its own
                        // totalHealthReturnsTM. For example, TM 100, earned 20 and burnt 5 give a
                        // close of "115.0".
                        if(monthpos==0) {
                            tempCloseBalance=calculateClosingBalance(healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTM(),
                                    healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(),
                                    healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt());
                            Utilities.showLog("tempBalance 0",tempCloseBalance);
                            // The entity receives the opening balance, the computed close, earned
                            // and burnt, plus two empty strings.
                            openCloseBalEntities.add(new HROpenCloseBalEntity(healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTM(), calculateClosingBalance(healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTM(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt()), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt(),"",""));
                        }else {
                            // Within the first year, the previous month's entry sits at
                            // monthpos-1. tempCloseBalance is set to this month's close.
                            Utilities.showLog("tempBalance 0 else",openCloseBalEntities.get(monthpos-1).getCloseBal());
                            // For example, a previous close of "115.0" with earned 10 and burnt 0
                            // gives an opening of "115.0" and a close of "125.0".
                            openCloseBalEntities.add(new HROpenCloseBalEntity(openCloseBalEntities.get(monthpos-1).getCloseBal(), calculateClosingBalance(openCloseBalEntities.get(monthpos - 1).getCloseBal(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt()), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt(),"",""));
                            tempCloseBalance=openCloseBalEntities.get(monthpos).getCloseBal();
                        }
                    }else
                        {
                            // From the second year on, entries from earlier years come first in
                            // the list, so monthpos-1 no longer points at the previous month. The
                            // opening comes from tempCloseBalance instead. The first year must
                            // have at least one month to seed it.
                            Utilities.showLog("tempBalance else",tempCloseBalance);
                            // For example, an opening of "125.0" with earned 5 and burnt 30 gives
                            // a close of "100.0".
                            openCloseBalEntities.add(new HROpenCloseBalEntity(tempCloseBalance, calculateClosingBalance(tempCloseBalance, healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt()), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt(),"",""));
                            // Recomputes the close of the entry just added and carries it into the
                            // next month, or into the next year.
                            tempCloseBalance = calculateClosingBalance(tempCloseBalance, healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMEarned(), healthReturnsNewResponse.getData().getHrData().get(yearPos).getYearWiseData().get(monthpos).getMonthWiseData().getTotalHealthReturnsTMBurnt());

                    }
                }
                Utilities.showLog("Health Returns","Size->"+openCloseBalEntities.size());
        }
        return new HealthReturnsMontlyLedgerDetailAdapter.ViewHolder(view);
    }

    /**
     * Collects the monthly fields only for the hrData entry whose year matches this row's year,
     * compared case-insensitively. These lists are fields and are rebuilt on each bind.
     */
    @Override
    public void onBindViewHolder(HealthReturnsMontlyLedgerDetailAdapter.ViewHolder holder, int position) {
        holder.txtYear.setText(yearList.get(position));
        // Every bind starts collapsed, whatever the recycled row showed before.
        holder.recyclerViewMontlyLedger.setVisibility(View.GONE);
        // New list objects on each bind, so lists already handed to an earlier nested adapter are
        // not touched by this rebuild.
        allMonths = new ArrayList<>();
        allYears = new ArrayList<>();
        policyTotalHR = new ArrayList<>();
        policyTotalEarns = new ArrayList<>();
        policyTotalBurns = new ArrayList<>();
        allActiveDayz = new ArrayList<>();
        allFitnessAssess = new ArrayList<>();
        allHHS = new ArrayList<>();
        allHRRespectiveMonth = new ArrayList<>();
        allOPDBonus = new ArrayList<>();
        allRoomChoice = new ArrayList<>();
        allHRPercent = new ArrayList<>();
        for(int i=0; i<healthReturnsNewResponse.getData().getHrData().size(); i++)
        {
            // A yearList entry with no matching hrData year leaves every list empty. If several
            // hrData entries share the year, their months are appended in order.
            if(yearList.get(position).equalsIgnoreCase(healthReturnsNewResponse.getData().getHrData().get(i).getYear()))
            {
                for(int x=0; x<healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().size(); x++)
                {
                    policyTotalHR.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getTotalHealthReturnsTM());
                    policyTotalEarns.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getTotalHealthReturnsTMEarned());
                    policyTotalBurns.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getTotalHealthReturnsTMBurnt());
                    allMonths.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getMonth());
                    allActiveDayz.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getActiveDays());
                    allFitnessAssess.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getFitnessAssessment());
                    allHHS.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getHealthyHeartScore());
                    allHRRespectiveMonth.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getHealthReturnsforrespectivemonth());
                    allOPDBonus.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus());
                    // Only non-empty values replace xtraOnePercenthr, so the last non-empty month
                    // wins. A year without one passes on the value left by an earlier bind.
                    if(!TextUtils.isEmpty(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getOnePercentExtraHR()))
                    {
                            xtraOnePercenthr = healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getOnePercentExtraHR();
                    }
                    allRoomChoice.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getHealthReturnsTMthroughBenefitforHospitalRoomchoice());
                    // The year is repeated for each month, so allYears lines up index for index
                    // with the other per-month lists.
                    allYears.add(healthReturnsNewResponse.getData().getHrData().get(i).getYear());
                    allHRPercent.add(healthReturnsNewResponse.getData().getHrData().get(i).getYearWiseData().get(x).getMonthWiseData().getHrPercentage());
                }
            }
        }

        // showHideYear is one flag for the whole adapter, not one per row. A click toggles this
        // row from its nested list's visibility, then records the new value in showHideYear.
        holder.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list's visibility serves as this row's open state, and every bind
                // resets it to GONE.
                if (holder.recyclerViewMontlyLedger.getVisibility() == View.VISIBLE) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-accordian", "healthReturn_year-accordianClose", null);
                    showHideYear = false;
                    // The two drawables mark the collapsed and expanded states of the header
                    // arrow.
                    holder.imgDownArrowTop.setImageResource(R.drawable.path_3_copy);
                    holder.recyclerViewMontlyLedger.setVisibility(View.GONE);
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthReturn", "click-accordian", "healthReturn_year-accordianOpen", null);
                    showHideYear = true;
                    holder.imgDownArrowTop.setImageResource(R.drawable.path_3);
                    holder.recyclerViewMontlyLedger.setVisibility(View.VISIBLE);
                }
            }
        });

        // Receives the full openCloseBalEntities list covering every year, plus this row's
        // per-month lists and yearsMap.
        HealthReturnsMontlyLedgerAdapter healthReturnsMontlyLedgerAdapter = new HealthReturnsMontlyLedgerAdapter(mContext,allMonths, allYears, policyTotalHR, policyTotalEarns, policyTotalBurns,allActiveDayz,allFitnessAssess,allHHS,allHRRespectiveMonth,allOPDBonus,allRoomChoice,yearsMap,allHRPercent,true,new PrefHelper(mContext).getProductName(),xtraOnePercenthr,mListener,openCloseBalEntities);
        // With vertical scrolling turned off here and nested scrolling disabled below, the inner
        // list lays out all its months and the outer list does the scrolling.
        holder.recyclerViewMontlyLedger.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.recyclerViewMontlyLedger.setAdapter(healthReturnsMontlyLedgerAdapter);
        // Keeps the inner list from taking focus.
        holder.recyclerViewMontlyLedger.setFocusable(false);
        holder.recyclerViewMontlyLedger.setFocusableInTouchMode(false);
        holder.recyclerViewMontlyLedger.setNestedScrollingEnabled(false);
    }




    @Override
    public int getItemCount() {
        // One row per yearList entry, not per hrData entry. yearList must be non-null.
        return yearList.size();
    }

    /**
     * Holds one year row's header views, the year text and arrow, plus its nested month list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtYear;
        private RecyclerView recyclerViewMontlyLedger;
        private ImageView imgDownArrowTop;
        private LinearLayout llYear,llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            imgDownArrowTop = (ImageView) itemView.findViewById(R.id.img_down_arrow_top);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
            llYear = (LinearLayout) itemView.findViewById(R.id.ll_year);
            recyclerViewMontlyLedger = (RecyclerView) itemView.findViewById(R.id.recycler_montly_ledger);
            txtYear = itemView.findViewById(R.id.txt_year);
        }
    }

    // Closing balance = opening balance + earned - used
    String calculateClosingBalance(String openBal,String earned,String used){
        // Each argument is parsed as a double, so "100", "20" and "5" give "115.0". A null
        // argument throws NullPointerException, and empty or non-numeric text throws
        // NumberFormatException, either of which aborts holder creation.
        return String.valueOf(Double.parseDouble(openBal)+(Double.parseDouble(earned)-Double.parseDouble(used)));
    }
}
