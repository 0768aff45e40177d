/*
 * Lists month-by-month health return figures, one row per month, from seven parallel string lists
 * supplied by the caller. Row i shows element i of every list, so the lists are aligned by index,
 * and listMonthYear decides the row count. Values are displayed exactly as given, with no
 * formatting.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

import java.util.ArrayList;
import java.util.List;

public class MonthWiseRecyclerAdapter extends RecyclerView.Adapter<MonthWiseRecyclerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    private List<String> listMonthYear;
    private List<String> listActiveDayz;
    private List<String> listHospitalRoom;
    private List<String> listOpdAndBonus;
    private List<String> listEarns;
    private List<String> listBurns;
    private List<String> listTotal;
    private List<String> listTemp;

    /**
     * All seven lists are kept by reference. Each must be at least as long as listMonthYear, or
     * binding a row beyond a shorter list throws IndexOutOfBoundsException. The inflater is built
     * once here from the given context.
     */
    public MonthWiseRecyclerAdapter(Context mContext, List<String> listMonthYear,
                                    List<String> listActiveDayz,
                                    List<String> listHospitalRoom,
                                    List<String> listOpdAndBonus,
                                    List<String> listEarns,
                                    List<String> listBurns,
                                    List<String> listTotal) {
        this.mContext = mContext;
        this.listMonthYear = listMonthYear;
        this.listActiveDayz = listActiveDayz;
        this.listHospitalRoom = listHospitalRoom;
        this.listOpdAndBonus = listOpdAndBonus;
        this.listEarns = listEarns;
        this.listBurns = listBurns;
        this.listTotal = listTotal;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MonthWiseRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params, but with attachToRoot false, since
        // RecyclerView attaches the item itself.
        View view = inflater.inflate(R.layout.health_returns_monthwise_adapter_item, parent, false);
        listTemp = new ArrayList<>();

        return new MonthWiseRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthWiseRecyclerAdapter.ViewHolder holder, int position) {
        // For example, position 3 shows the fourth month label alongside the fourth active-days,
        // hospital-room, OPD-and-bonus, earn, burn and total values.
        holder.txtMonthYear.setText(listMonthYear.get(position));
        holder.txtActiveDayz.setText(listActiveDayz.get(position));
        holder.txtHospitalRoom.setText(listHospitalRoom.get(position));
        holder.txtOPDAndBonus.setText(listOpdAndBonus.get(position));
        holder.txtEarns.setText(listEarns.get(position));
        holder.txtBurns.setText(listBurns.get(position));
        holder.txtTotal.setText(listTotal.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows listMonthYear alone, so an empty month list shows nothing even if
        // the other lists have data.
        return listMonthYear.size();
    }

    /**
     * Caches the seven text views of one row so that binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtMonthYear,txtActiveDayz,txtHospitalRoom,txtOPDAndBonus,txtEarns,txtBurns,txtTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtMonthYear = itemView.findViewById(R.id.txt_month_year);
            txtActiveDayz = itemView.findViewById(R.id.txt_active_dayz);
            txtHospitalRoom = itemView.findViewById(R.id.txt_hospital_room);
            txtOPDAndBonus = itemView.findViewById(R.id.txt_opd_bonus);
            txtEarns = itemView.findViewById(R.id.txt_total_earn);
            txtBurns = itemView.findViewById(R.id.txt_total_burn);
            txtTotal =itemView.findViewById(R.id.txt_total);
        }
    }
}
