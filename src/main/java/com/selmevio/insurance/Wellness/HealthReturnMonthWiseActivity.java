/*
 * Shows health returns as a table with one row per monthly entry of the response passed in the
 * intent and one column per earning or burning measure. Column labels depend on the stored product
 * name: Activ Care plans get a single additional 1% column, others get hospital room and OPD
 * columns. Each row's cells are built in the same order as the labels, with "NA" filling empty
 * values, and the last column carries a running cumulative total. Missing data or a failure while
 * building rows shows a toast and closes the activity.
 */
package com.selmevio.insurance.Wellness;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Adapters.MyTableViewAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.models.Cell;
import com.selmevio.insurance.models.HealthReturnsResponse;
import com.selmevio.insurance.utils.PrefHelper;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HealthReturnMonthWiseActivity extends BaseActivity {

    private PrefHelper prefHelper;
    private ImageView imgBack;
    private RecyclerView recyclerViewMonthWise;
    private List<String> listMonthYear;
    private List<String> listTemp;
    private List<String> listActiveDayz;
    private List<String> listHospitalRoom;
    private List<String> listOnePercent;
    private List<String> listOPD;
    private List<String> listEarns;
    private List<String> listBurns;
    private List<String> listTotal;
    private Cell cell;
    private TextView txtToolbarTitle;
    private TableView tableView;
    /**
     * Read from the "healthReturnsResponse" extra; only the response list of its first data entry
     * is displayed.
     */
    HealthReturnsResponse healthReturnsResponse;
    /**
     * Initialized empty so the row loop adds nothing when the intent carries no usable response.
     */
    private List<HealthReturnsResponse.HealthReturnsResponseData> listHealthReturnsResponse = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Health Returns\u2122");
        imgBack = findViewById(R.ViewIds.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        listMonthYear = getIntent().getStringArrayListExtra("listMonthYear");

        listActiveDayz = getIntent().getStringArrayListExtra("listActiveDayz");
        listHospitalRoom = getIntent().getStringArrayListExtra("listHospitalRoom");
        listOnePercent = getIntent().getStringArrayListExtra("listOnePercent");
        listOPD = getIntent().getStringArrayListExtra("listOPD");
        listEarns = getIntent().getStringArrayListExtra("listEarns");
        listBurns = getIntent().getStringArrayListExtra("listBurns");
        listTotal = getIntent().getStringArrayListExtra("listTotal");
        healthReturnsResponse = (HealthReturnsResponse) getIntent().getSerializableExtra("healthReturnsResponse");

        // Column labels; their order must match the order in which cells are added to each row
        // below, or values land under the wrong heading.
        listTemp = new ArrayList<>();
        listTemp.add("Active Dayz/Health Assessment");
        // Any product name containing "Activ Care" takes this branch and gives five labels; any
        // other name gives six.
        if (prefHelper.getProductName().contains("Activ Care") ||
                prefHelper.getProductName().contains("Activ CarePremier Plan") || prefHelper.getProductName().contains("Activ CareClassic Plan")
                || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
            listTemp.add("Additional 1% HealthReturns\u2122");
        } else {
            listTemp.add("Hospital Room Choice");
            listTemp.add("OPD And Bonus");
        }
        listTemp.add("Total Earn");
        listTemp.add("Total Burn");
        listTemp.add("Cummulative Total");

        tableView = findViewById(R.ViewIds.content_container);
        // finish() only schedules closing; onCreate keeps running with the list still empty, so
        // the table is set up with headers and no rows.
        if (healthReturnsResponse != null && !healthReturnsResponse.getData().isEmpty()) {
            listHealthReturnsResponse = healthReturnsResponse.getData().get(0).getResponse();
        } else {
            Toast.makeText(this, "No Data To Show", Toast.LENGTH_SHORT).show();
            finish();
        }

        // The adapter is given the labels and empty lists first; rows are then added one at a time
        // with addRow.
        MyTableViewAdapter tableViewAdapter = new MyTableViewAdapter(getApplicationContext(), listTemp);
        tableView.setAdapter(tableViewAdapter);
        tableViewAdapter.setAllItems(listTemp, new ArrayList<>(), new ArrayList<>());
        tableView.setTableViewListener(new MyTableViewListener());
        // Running total carried across rows in response order for the cumulative column.
        Double sum = 0.0;
        // Drops trailing zeros and keeps at most two decimals, e.g. 10.50 prints as 10.5.
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        if (listHealthReturnsResponse != null) {
            // A non-numeric total makes Double.valueOf throw, and the catch turns that into the
            // no-data toast and closes the screen; rows added before the failure stay in the
            // adapter.
            try {
                for (int i = 0; i < listHealthReturnsResponse.size(); i++) {
                    HealthReturnsResponse.HealthReturnsResponseData healthReturnsResponseData = listHealthReturnsResponse.get(i);
                    Cell healthReturnsTMActiveday = new Cell();
                    // Each measure falls back to "NA" when empty or null, so every row has one
                    // cell per label.
                    if (!TextUtils.isEmpty(healthReturnsResponseData.getHealthReturnsforrespectivemonth())) {
                        healthReturnsTMActiveday.setListActiveDayz(healthReturnsResponseData.getHealthReturnsforrespectivemonth());

                    } else {
                        healthReturnsTMActiveday.setListActiveDayz("NA");
                    }
                    Cell onePercentExtraHealthReturn = new Cell();

                    // Created in both branches, but only the cells for the chosen product are
                    // added to the row.
                    Cell HealthReturnsTMthroughBenefitforHospitalRoomchoice = new Cell();
                    Cell HealthReturnsTMthroughBenefitforOPDandBonus = new Cell();

                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan")
                            || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        if (!TextUtils.isEmpty(healthReturnsResponseData.getOnePercentExtraHealthReturn())) {
                            onePercentExtraHealthReturn.setListActiveDayz(healthReturnsResponseData.getOnePercentExtraHealthReturn());

                        } else {
                            onePercentExtraHealthReturn.setListActiveDayz("NA");
                        }

                    } else {
                        if (!TextUtils.isEmpty(healthReturnsResponseData.getHealthReturnsTMthroughBenefitforHospitalRoomchoice())) {
                            HealthReturnsTMthroughBenefitforHospitalRoomchoice.setListActiveDayz(healthReturnsResponseData.getHealthReturnsTMthroughBenefitforHospitalRoomchoice());
                        } else {
                            HealthReturnsTMthroughBenefitforHospitalRoomchoice.setListActiveDayz("NA");

                        }

                        if (!TextUtils.isEmpty(healthReturnsResponseData.getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus())) {
                            HealthReturnsTMthroughBenefitforOPDandBonus.setListActiveDayz(healthReturnsResponseData.getHealthReturnsTMthroughCarriedforwardOPDexpensesandBonus());
                        } else {
                            HealthReturnsTMthroughBenefitforOPDandBonus.setListActiveDayz("NA");

                        }


                    }

                    Cell totalEarn = new Cell();
                    if (!TextUtils.isEmpty(healthReturnsResponseData.getTotalHealthReturnsTMEarned())) {
                        totalEarn.setListActiveDayz(healthReturnsResponseData.getTotalHealthReturnsTMEarned());
                    } else {
                        totalEarn.setListActiveDayz("NA");

                    }

                    Cell totalBurn = new Cell();
                    if (!TextUtils.isEmpty(healthReturnsResponseData.getTotalHealthReturnsTMBurnt())) {
                        totalBurn.setListActiveDayz(healthReturnsResponseData.getTotalHealthReturnsTMBurnt());
                    } else {
                        totalBurn.setListActiveDayz("NA");
                    }
                    Cell total = new Cell();
                    if (!TextUtils.isEmpty(healthReturnsResponseData.getTotalHealthReturnsTM())) {
                        // Rows with an empty total add nothing but still show the current sum:
                        // totals "10.5", "" and "4.25" give cumulative cells 10.5, 10.5 and 14.75.
                        sum = sum + Double.valueOf(healthReturnsResponseData.getTotalHealthReturnsTM());
                    }
                    total.setListActiveDayz(String.valueOf(decimalFormat.format(sum)));


                    // Local list that shadows the label field of the same name; it holds one row's
                    // cells in label order.
                    List<Cell> listTemp = new ArrayList<>();
                    listTemp.add(healthReturnsTMActiveday);
                    if (prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan") || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
                        listTemp.add(onePercentExtraHealthReturn);

                    } else {
                        listTemp.add(HealthReturnsTMthroughBenefitforHospitalRoomchoice);
                        listTemp.add(HealthReturnsTMthroughBenefitforOPDandBonus);
                    }
                    listTemp.add(totalEarn);
                    listTemp.add(totalBurn);
                    listTemp.add(total);
                    // The row header is the month and year joined by a hyphen and passed through
                    // DateUtil.convertDate; i is the row index.
                    tableViewAdapter.addRow(i, DateUtil.convertDate(healthReturnsResponseData.getMonth() + "-" + healthReturnsResponseData.getYear()), listTemp);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "No Data To Show", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, "No Data To Show", Toast.LENGTH_SHORT).show();
            finish();
        }


    }

    /**
     * onCreate looks up content_container as a TableView plus the toolbar ids, so this layout has
     * to provide them.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.health_returns_tablelayout;
    }


    /**
     * Every callback is empty, so clicks, double clicks and long presses on cells and headers have
     * no effect.
     */
    public class MyTableViewListener implements ITableViewListener {
        @Override
        public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {

        }

        @Override
        public void onCellDoubleClicked(RecyclerView.ViewHolder cellView, int column, int row) {

        }

        @Override
        public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {

        }

        @Override
        public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

        }

        @Override
        public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder columnHeaderView, int column) {

        }

        @Override
        public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {

        }

        @Override
        public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

        }

        @Override
        public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder rowHeaderView, int row) {

        }

        @Override
        public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {

        }
    }
}
