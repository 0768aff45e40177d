/*
 * Shows one insured member's details in the same row layout used for member lists. It also fills
 * the sum-insured field, but shows no edit link, email, member id or relationship. The adapter
 * wraps a single InsuredDetail instead of a list, so it reports one item and binds the same record
 * at any position. The date of birth is reformatted by its own convertDate from
 * "yyyy-MM-dd'T'HH:mm:ss" to "dd/MM/yyyy".
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.InsuredDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MemberInsuredRecyclerAdapterObject extends RecyclerView.Adapter<MemberInsuredRecyclerAdapterObject.ViewHolder> {

    Context context;
    LayoutInflater inflater;
    InsuredDetail listItems;


    /**
     * The detail must be non-null, because every bind reads its fields directly.
     */
    public MemberInsuredRecyclerAdapterObject(InsuredDetail detail, Context context){
        this.listItems = detail;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_insured_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is not used, since the adapter holds only one record.
        holder.txtName.setText(listItems.getFullName());
        holder.txtAge.setText(listItems.getAge());
        holder.txtGender.setText(listItems.getGender());
        holder.txtPhone.setText(listItems.getMobilePhone());
        // A null date of birth is not passed to convertDate and shows as empty text.
        // An unparseable value shows as empty text.
        holder.txtDOB.setText(listItems.getDateOfBirth() == null ? null : convertDate(listItems.getDateOfBirth()));
        // The sum-insured value comes from the per-unit getter and is shown as returned.
        holder.txtSumInsured.setText(listItems.getSumInsuredPerUnit());
        holder.txtDisease.setText(listItems.getPreExistingDiseasesApplicable());
        holder.txtChronicMgmt.setText(listItems.getChronicManagementApplicable());
    }

    // A single insured member is shown
    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtAge, txtGender, txtEmail, txtPhone, txtDOB, txtSumInsured, txtDisease, txtChronicMgmt;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = (TextView) itemView.findViewById(R.id.txt_member_name);
            txtAge = (TextView)itemView.findViewById(R.id.txt_age);
            txtGender = (TextView)itemView.findViewById(R.id.txt_gender);
            txtEmail = (TextView)itemView.findViewById(R.id.txt_email);
            txtPhone = (TextView)itemView.findViewById(R.id.txt_member_phone);
            txtDOB = (TextView)itemView.findViewById(R.id.txt_dob);
            txtSumInsured = (TextView)itemView.findViewById(R.id.txt_sum_insured);
            txtDisease = (TextView)itemView.findViewById(R.id.txt_disease);
            txtChronicMgmt = (TextView)itemView.findViewById(R.id.txt_chronic_mgmt);

        }
    }

    /**
     * Converts "yyyy-MM-dd'T'HH:mm:ss" text to "dd/MM/yyyy" by parsing and then reformatting.
     * Unparseable text prints the ParseException and returns null. Lenient parsing rolls
     * out-of-range fields into the next unit instead of rejecting them.
     */
    public String convertDate(String convertDate){
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        DateFormat outputFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        String formattedDate = null;
        try {
            formattedDate = outputFormat1.format(outputFormat.parse(convertDate));
        }
        catch(ParseException pe) {
            pe.printStackTrace();
        }

        return formattedDate;
    }
}
