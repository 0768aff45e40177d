/*
 * Lays out a dashboard of exactly three fixed rows (consultation, pathology and medicine) and uses
 * each row's position as its view type, so each row gets its own layout. The first two rows each
 * host a ViewPager filled by a pager adapter over the matching DRMConstruct list, with a tab strip
 * and left and right buttons that step the pager by one page. The third row shows four summary
 * values read from the single medicineArray object. Each holder looks up only the views that
 * belong to its type and leaves the others null.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.models.CMPResponseModel;

import java.util.List;

public class CMPDashboardRecyclerListAdapter extends RecyclerView.Adapter<CMPDashboardRecyclerListAdapter.ViewHolder> {

    Context mContext;
    List<CMPResponseModel.DRMConstruct> listConsultItems, listPathoItems, listMedicineItems;
    List<String> aList;
    FragmentManager fragmentManager;
    CMPResponseModel.DRMConstruct medicineArray;
    LayoutInflater inflater;

    /**
     * medicineArray must not be null, because row 2 calls its getters without a check. The
     * consultation and pathology lists feed the pagers of rows 0 and 1.
     */
    public CMPDashboardRecyclerListAdapter(Context mContext, List<CMPResponseModel.DRMConstruct> subCategoryConsultation,
                                           List<CMPResponseModel.DRMConstruct> subCategoryPathology, FragmentManager fragmentManager, CMPResponseModel.DRMConstruct medicineArray,
                                           List<CMPResponseModel.DRMConstruct> subCategoryMedicine, List<String> aList) {
        this.mContext = mContext;
        this.listConsultItems = subCategoryConsultation;
        this.listPathoItems = subCategoryPathology;
        this.listMedicineItems = subCategoryMedicine;
        this.fragmentManager = fragmentManager;
        this.medicineArray = medicineArray;
        this.aList = aList;

        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView;
        // getItemViewType echoes the position and getItemCount is fixed at 3, so types 0 to 2 are
        // the only ones produced and the null return after the switch is not reached.
        switch (viewType) {
            case 0:
                layoutView = inflater.inflate(R.layout.cmp_dashboard_consultationrecycler_list_item, parent, false);
                return new ViewHolder(layoutView, viewType);
            case 1:
                layoutView = inflater.inflate(R.layout.cmp_dashboard_pathologyrecycler_list_item, parent, false);
                return new ViewHolder(layoutView, viewType);
            case 2:
                layoutView = inflater.inflate(R.layout.cmp_dashboard_medicinerecycler_list_item, parent, false);
                return new ViewHolder(layoutView, viewType);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Binding branches on position rather than on the holder's type; the two always agree
        // because the type equals the position.
        if (position == 0) {
            // A new pager adapter is created each time this row is bound, and it shares the outer
            // fragment manager with the pathology row's adapter.
            CmpConsulationPagerAdapter adapter = new CmpConsulationPagerAdapter(fragmentManager, listConsultItems);
            holder.viewPagerConsult.setAdapter(adapter);
            holder.tabStripConsult.setViewPager(holder.viewPagerConsult);

            holder.btnConsultScrollLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the first page this asks for item -1, and on the last page the right
                    // button asks for one past the end. ViewPager clamps the index into range, so
                    // both buttons simply stop at the edges.
                    holder.viewPagerConsult.setCurrentItem(holder.viewPagerConsult.getCurrentItem() - 1, true);
                }
            });

            holder.btnConsultScrollRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.viewPagerConsult.setCurrentItem(holder.viewPagerConsult.getCurrentItem() + 1, true);
                }
            });
        } else if (position == 1) {
            CmpPathologyPagerAdapter adapter = new CmpPathologyPagerAdapter(fragmentManager, listPathoItems);
            holder.viewPagerPatho.setAdapter(adapter);
            holder.tabStripPatho.setViewPager(holder.viewPagerPatho);

            holder.btnPathoScrollLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.viewPagerPatho.setCurrentItem(holder.viewPagerPatho.getCurrentItem() - 1, true);
                }
            });

            holder.btnPathoScrollRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.viewPagerPatho.setCurrentItem(holder.viewPagerPatho.getCurrentItem() + 1, true);
                }
            });
        } else if (position == 2) {
            // This row reads four values from one DRMConstruct object rather than from a list, so
            // it shows a single summary, not pages.
            holder.txtReimbursementVisit.setText(medicineArray.getNumberOfVisits());
            holder.txtReimbursementMonthly.setText(medicineArray.getReimbursementCostMonthly());
            holder.txtReimbursementAnual.setText(medicineArray.getReimbursementCostAnual());
            holder.txtBenefitsAvailable.setText(medicineArray.getBalanceAvailable());
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed rather than derived from the lists, so all three rows appear even
        // when a list is empty.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id keeps ids unique, because the three rows never move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PagerSlidingTabStrip tabStrip, tabStripConsult, tabStripPatho;
        ViewPager viewPager, viewPagerConsult, viewPagerPatho;
        TextView txtReimbursementVisit, txtReimbursementMonthly, txtReimbursementAnual,
                txtBenefitsAvailable, txtBenefitsUtilised;
        Button btnViewAll, btnConsultScrollLeft, btnConsultScrollRight, btnPathoScrollLeft,btnPathoScrollRight;

        /**
         * The view type decides which ids to look up, because each layout holds only its own row's
         * views. Fields for the other types stay null, so they may only be touched in the matching
         * branch of onBindViewHolder.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                tabStripConsult = (PagerSlidingTabStrip) itemView.findViewById(R.id.tab_consultation);
                viewPagerConsult = (ViewPager) itemView.findViewById(R.id.view_pager_consult);
                btnConsultScrollLeft = (Button) itemView.findViewById(R.id.btn_consult_scroll_left);
                btnConsultScrollRight = (Button) itemView.findViewById(R.id.btn_consult_scroll_right);
            } else if (viewType == 1) {
                tabStripPatho = (PagerSlidingTabStrip) itemView.findViewById(R.id.tab_pathology);
                viewPagerPatho = (ViewPager) itemView.findViewById(R.id.view_pager_pathology);
                btnPathoScrollLeft = (Button) itemView.findViewById(R.id.btn_patho_scroll_left);
                btnPathoScrollRight = (Button) itemView.findViewById(R.id.btn_patho_scroll_right);
            } else if (viewType == 2) {
                tabStrip = (PagerSlidingTabStrip) itemView.findViewById(R.id.tab_medicine);
                viewPager = (ViewPager) itemView.findViewById(R.id.view_pager_medicine);
                txtReimbursementVisit = (TextView) itemView.findViewById(R.id.txt_reimbursement_visit);
                txtReimbursementMonthly = (TextView) itemView.findViewById(R.id.txt_reimbursement_month);
                txtReimbursementAnual = (TextView) itemView.findViewById(R.id.txt_reimbursement_anual);
                txtBenefitsAvailable = (TextView) itemView.findViewById(R.id.txt_benefit_available);
                txtBenefitsUtilised = (TextView) itemView.findViewById(R.id.txt_benefit_utilised);
                btnViewAll = (Button) itemView.findViewById(R.id.btn_view_all);
            }
        }
    }
}
