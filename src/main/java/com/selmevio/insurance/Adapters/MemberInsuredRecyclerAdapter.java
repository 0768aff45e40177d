/*
 * Lists the insured members of a policy, one row per InsuredDetail, filling name, age, gender,
 * phone, date of birth, disease and chronic-management flags, email, member id and relationship.
 * The edit link appears on every row or on none, according to the saved policy-edit preference
 * read at each bind. Tapping it logs an analytics event and opens the member edit screen with that
 * member's details and the policy number given to the constructor. Dates of birth arrive as
 * "yyyy-MM-dd'T'HH:mm:ss" text and are shown as "dd/MM/yyyy" through convertDate.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Profile.EditPolicyDetailsActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.InsuredDetail;
import com.selmevio.insurance.utils.PrefHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MemberInsuredRecyclerAdapter extends RecyclerView.Adapter<MemberInsuredRecyclerAdapter.ViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<InsuredDetail> listItems;
    String policyNo;
    String email;
    private PrefHelper prefHelper;

    /**
     * policyNo is copied into every edit intent, and the list is kept by reference and sizes the
     * adapter.
     */
    public MemberInsuredRecyclerAdapter(List<InsuredDetail> listItems, Context context, String policyNo, String email, String policyStatus){
        this.listItems = listItems;
        this.context = context;
        this.policyNo = policyNo;
        this.email = email;
        this.policyStatus = policyStatus;
        inflater = LayoutInflater.from(context);
        prefHelper = new PrefHelper(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_insured_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The member is made final so the click listener below can read this row's data when
        // tapped.
        final InsuredDetail insuredDetail = listItems.get(position);

        holder.txtName.setText(insuredDetail.getFullName());
        holder.txtAge.setText(insuredDetail.getAge());
        holder.txtGender.setText(insuredDetail.getGender());
        holder.txtPhone.setText(insuredDetail.getMobilePhone());
        // A null date of birth clears txtDOB, so a recycled row keeps no earlier text.
        // An empty one clears the field.
        if(insuredDetail.getDateOfBirth()!=null){
            if(insuredDetail.getDateOfBirth().equals("")){
                holder.txtDOB.setText("");
            }else{
                // convertDate returns null for text that does not fit its input pattern, and
                // setText shows that as an empty field.
                holder.txtDOB.setText(convertDate(insuredDetail.getDateOfBirth()));
            }

        }else{
            holder.txtDOB.setText("");
        }

        holder.txtDisease.setText(insuredDetail.getPreExistingDiseasesApplicable());
        holder.txtChronicMgmt.setText(insuredDetail.getChronicManagementApplicable());
        holder.txtEmail.setText(insuredDetail.getEmail());
        holder.txtMemberId.setText(insuredDetail.getMemberId());
        holder.txtRelationship.setText(insuredDetail.getVchRelation());

        // Visibility is set in both branches so a recycled row never keeps the other state.
        // Because the preference is read on each bind, a change shows when rows are next bound.
        if(prefHelper.getPolicyEdit()){
            holder.txtEditMember.setVisibility(View.VISIBLE);
            holder.llEditMember.setVisibility(View.VISIBLE);
        }else{
            holder.txtEditMember.setVisibility(View.GONE);
            holder.llEditMember.setVisibility(View.GONE);
        }

        // The listener captures this row's member, so every tap sends that member's details as
        // string extras. The receiving activity must read them under these same key names.
        holder.txtEditMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-text", "policyDetails_editMember", null);

                Intent intent = new Intent(context, EditPolicyDetailsActivity.class);
                intent.putExtra("type","member");
                intent.putExtra("title","Edit Member Details");
                intent.putExtra("memberName",insuredDetail.getFullName());
                intent.putExtra("policyno",policyNo);
                intent.putExtra("email",insuredDetail.getEmail());
                intent.putExtra("gender",insuredDetail.getGender());
                intent.putExtra("phone",insuredDetail.getMobilePhone());
                // The raw date-of-birth string is sent, not the dd/MM/yyyy text shown in the row.
                intent.putExtra("dob",insuredDetail.getDateOfBirth());
                intent.putExtra("relation",insuredDetail.getVchRelation());
                intent.putExtra("memberid",insuredDetail.getMemberId());
                context.startActivity(intent);
            }
        });
    }

    String policyStatus;

    @Override
    public int getItemCount() {
        // The count follows listItems, so an empty list shows no rows.
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtAge, txtGender, txtEmail, txtPhone, txtDOB, txtSumInsured, txtDisease, txtChronicMgmt,txtEditMember,
        txtMemberId, txtRelationship;

        LinearLayout llEditMember;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = (TextView) itemView.findViewById(R.id.txt_member_name);
            txtAge = (TextView)itemView.findViewById(R.id.txt_age);
            txtGender = (TextView)itemView.findViewById(R.id.txt_gender);
            txtEmail = (TextView)itemView.findViewById(R.id.txt_email);
            txtPhone = (TextView)itemView.findViewById(R.id.txt_member_phone);
            txtDOB = (TextView)itemView.findViewById(R.id.txt_dob);
            txtDisease = (TextView)itemView.findViewById(R.id.txt_disease);
            txtChronicMgmt = (TextView)itemView.findViewById(R.id.txt_chronic_mgmt);
            txtEditMember = (TextView)itemView.findViewById(R.id.txt_edit_member);
            txtMemberId = (TextView)itemView.findViewById(R.id.txt_member_id);
            txtRelationship = (TextView)itemView.findViewById(R.id.txt_relationship);

            llEditMember = (LinearLayout)itemView.findViewById(R.id.ll_edit_member);

        }
    }

    /**
     * Reorders the date part of a "yyyy-MM-dd'T'HH:mm:ss" string into day/month/year and drops the
     * time. Text without the time part throws a ParseException, which is printed and leaves the
     * result null. SimpleDateFormat is lenient by default, so out-of-range fields roll over
     * instead of failing. New formatters are made on each call, so no formatter instance is shared
     * between calls.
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
