/*
 * Shows a list of collapsible medication cards, each with a title and a nested vertical list of
 * medicines. listItems and listMedicineNames are read with the same position, so listMedicineNames
 * needs at least as many entries as listItems. Every bind sets the card back to collapsed. Tapping
 * the card shows or hides its nested list and swaps the arrow icon.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthRecordsResponse;

import java.util.List;

public class EHRRecentMedicationsAdapter extends RecyclerView.Adapter<EHRRecentMedicationsAdapter.ViewHolder> {

    private List<String> listItems;
    /**
     * One medicine list per card, matched to listItems by index. Each inner list feeds the nested
     * adapter built for that card.
     */
    private List<List<HealthRecordsResponse.Medicince>> listMedicineNames;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Shared by every card, but each click sets it again from the tapped card's own visibility, so
     * no open or closed state carries over between rows.
     */
    private boolean isClicked = true;

    public EHRRecentMedicationsAdapter(Context context, List<String> listItems, List<List<HealthRecordsResponse.Medicince>> listMedicineNames) {
        this.mContext = context;
        this.listItems = listItems;
        this.listMedicineNames = listMedicineNames;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view to itself.
        View view = inflater.inflate(R.layout.ehr_medication, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // A new nested adapter and layout manager are built on every bind, so a reused holder
        // always shows the medicines for its current position.
        EHRMedicationsRecyclerAdapter ehrMedicationsRecyclerAdapter =
                new EHRMedicationsRecyclerAdapter(mContext, listMedicineNames.get(position));
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holder.recyclerViewEHRMedications.setLayoutManager(linearLayoutManager);
        holder.recyclerViewEHRMedications.setAdapter(ehrMedicationsRecyclerAdapter);
        // Holders are reused, so the card is forced back to collapsed with the down arrow; without
        // this a recycled holder could appear already expanded.
        holder.recyclerViewEHRMedications.setVisibility(View.GONE);
        holder.imgUpDownArrow.setImageResource(R.drawable.path_3_copy);
        holder.txtName.setText(listItems.get(position));

        holder.cardMedications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True when the nested list is currently hidden, so this tap expands it; otherwise
                // the tap collapses it.
                isClicked = holder.recyclerViewEHRMedications.getVisibility() != View.VISIBLE;
                if (isClicked)
                {
                    isClicked = false;
                    holder.imgUpDownArrow.setImageResource(R.drawable.path_3);
                    holder.recyclerViewEHRMedications.setVisibility(View.VISIBLE);
                }else
                {
                    holder.imgUpDownArrow.setImageResource(R.drawable.path_3_copy);
                    holder.recyclerViewEHRMedications.setVisibility(View.GONE);
                    isClicked = true;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardMedications;
        private TextView txtName;
        private ImageView imgUpDownArrow;
        private RecyclerView recyclerViewEHRMedications;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.ViewIds.txt_name);
            cardMedications = (CardView) itemView.findViewById(R.ViewIds.cardView_medications);
            imgUpDownArrow = (ImageView) itemView.findViewById(R.ViewIds.img_up_down_arrow);
            recyclerViewEHRMedications = (RecyclerView) itemView.findViewById(R.ViewIds.recycler_ehr_medications);
        }
    }

}
