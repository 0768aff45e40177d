/*
 * Backs a list of expandable FAQ rows whose questions and answers arrive as HTML, with an optional
 * "raise a request" link on the last row. Each row's expanded or collapsed look is read from the
 * item's own selected flag, and a tap on the row flips that flag and calls notifyDataSetChanged,
 * so the next getView pass restyles the rows. Because the state lives on the data rather than on
 * the views, it survives view recycling. The link either opens the raise-request screen or, for
 * policy type "G", shows a blocking dialog that returns the user to the dashboard and finishes the
 * host activity.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.MyTagHandler;
import com.selmevio.insurance.utils.PrefHelper;

import java.util.List;

public class FAQHTMLDetailListAdapter extends BaseAdapter {
    Activity mContext;
    LayoutInflater inflater;
    /**
     * Shared with the caller; each entry's selected flag is both read and written here to drive
     * expansion.
     */
    List<FAQListHTML.FAQData> listID;
    /**
     * Only chooses which analytics label is logged when a row is opened or closed.
     */
    boolean claims_faqs;
    /**
     * Decides whether the last row shows the raise-request link; it must be non-null because
     * getView calls equalsIgnoreCase on it.
     */
    private String activDayzLanding;
    /**
     * True from the moment the not-supported dialog is built until its OK button is pressed, so
     * callers can tell whether that dialog is up.
     */
    public boolean isSupportDialogDisplayed = false;

    public FAQHTMLDetailListAdapter(Activity mContext, List<FAQListHTML.FAQData> listID, boolean claims_faqs, String activDayz_landing) {
        this.listID = listID;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.claims_faqs = claims_faqs;
        activDayzLanding = activDayz_landing;
    }

    @Override
    public int getCount() {
        return listID.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.faq_categorie_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The link row shows only on the last position, and only for these three landing values,
        // compared case-insensitively. For example, with 5 items and "APP_ISSUES", only position 4
        // shows it. Any other value hides it on every row, which also resets recycled views.
        if (activDayzLanding.equalsIgnoreCase("app_issues")) {
            if (position == listID.size() - 1)
                holder.txtFacingIssue.setVisibility(View.VISIBLE);
            else
                holder.txtFacingIssue.setVisibility(View.GONE);
        } else if (activDayzLanding.equalsIgnoreCase("link_device")) {
            if (position == listID.size() - 1)
                holder.txtFacingIssue.setVisibility(View.VISIBLE);
            else
                holder.txtFacingIssue.setVisibility(View.GONE);
        } else if (activDayzLanding.equalsIgnoreCase("sync_device")) {

            if (position == listID.size() - 1)
                holder.txtFacingIssue.setVisibility(View.VISIBLE);
            else
                holder.txtFacingIssue.setVisibility(View.GONE);
        } else {
            holder.txtFacingIssue.setVisibility(View.GONE);
        }

        // The paragraph tags are stripped before parsing, so the question is not given the
        // paragraph breaks Html.fromHtml adds for <p>. MyTagHandler receives any tags that Html
        // does not handle itself.
        holder.txtQues.setText(Html.fromHtml(listID.get(position).getQuestions().replace("<p>", "").replace("</p>", ""),
                null, new MyTagHandler()));
        holder.txtAns.setText(Html.fromHtml(listID.get(position).getAnswers(), null, new MyTagHandler()));

        SpannableString ss1 = new SpannableString(mContext.getString(R.string.active_dayz_raise_request));
        // The span is rebuilt on every getView. It reads the policy type from PrefHelper at tap
        // time, so the latest stored value decides the branch.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if ((new PrefHelper(mContext).getPolicyType()).equalsIgnoreCase("G")) {
                    showNotSupportDialog();
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text",
                            "activDayz_raiseRequest_clickHere", null);
                    Intent intent = new Intent(mContext, SupportRaiseNewRequestActivity.class);
                    // The extra is passed as the string "true", not a boolean.
                    intent.putExtra("fromActiveDayz", "true");
                    mContext.startActivity(intent);
                }
            }
        };
        // The clickable span and the colour cover only the last ten characters of the string. For
        // a 35-character string that is indices 25 to 35. The string must be at least ten
        // characters long, or setSpan throws on the negative start index.
        ss1.setSpan(clickableSpan, ss1.length() - 10, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.home_blue)), ss1.length() - 10, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtFacingIssue.setText(ss1, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        holder.txtFacingIssue.setMovementMethod(LinkMovementMethod.getInstance());

        // Expanded rows get a white background, black question text and the path_3 arrow.
        // Collapsed rows get translucent colours and path_3_copy. Both branches set every
        // property, so a recycled view never keeps another row's look.
        if (listID.get(position).isSelected()) {
            holder.txtAns.setVisibility(View.VISIBLE);
            holder.llMain.setBackgroundResource(R.color.white);
            holder.txtQues.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.imgUpDownArrow.setImageResource(R.drawable.path_3);
        } else {
            holder.txtAns.setVisibility(View.GONE);
            holder.llMain.setBackgroundResource(R.color.white_opacity65);
            holder.txtQues.setTextColor(mContext.getResources().getColor(R.color.black_opacity40));
            holder.imgUpDownArrow.setImageResource(R.drawable.path_3_copy);
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listID.get(position).isSelected()) {
                    listID.get(position).setSelected(false);
                    if (claims_faqs) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-accordian",
                                "claimFAQs_accordian_close", null);
                    } else {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-accordian",
                                "supportFAQs_accordian_close", null);
                    }
                } else {
                    // Toggling writes to the shared model, not to the view. The
                    // notifyDataSetChanged below then redraws all rows from the flags.
                    listID.get(position).setSelected(true);
                    if (claims_faqs) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-accordian",
                                "claimFAQs_accordian_open", null);
                    } else {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-accordian",
                                "supportFAQs_accordian_open", null);
                    }
                }

                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK logs the same event as a
     * direct raise-request tap, starts DashboardActivity and then finishes the current activity,
     * which the Activity-typed context makes possible.
     */
    private void showNotSupportDialog() {
        isSupportDialogDisplayed = true;
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Activ Health");
        alertDialog.setMessage("Please contact your HR to get access to this section!");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz", "click-text",
                        "activDayz_raiseRequest_clickHere", null);
                Intent intent = new Intent(mContext, DashboardActivity.class);
                mContext.startActivity(intent);
                mContext.finish();
                dialog.dismiss();
                isSupportDialogDisplayed = false;
            }
        });
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    private class ViewHolder {
        TextView txtQues, txtAns;
        ImageView imgUpDownArrow;
        LinearLayout llMain;
        TextView txtFacingIssue;

        public ViewHolder(View view) {
            txtQues = (TextView) view.findViewById(R.id.txt_questions);
            txtAns = (TextView) view.findViewById(R.id.txt_answers);
            txtFacingIssue = view.findViewById(R.id.txt_facing_issue);
            // Set once when the holder is created, so links inside the HTML answers stay tappable
            // for the life of the recycled view.
            txtAns.setMovementMethod(LinkMovementMethod.getInstance());
            imgUpDownArrow = (ImageView) view.findViewById(R.id.img_upArrow);
            llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        }
    }
}
