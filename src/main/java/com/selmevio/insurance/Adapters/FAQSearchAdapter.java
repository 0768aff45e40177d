/*
 * Shows FAQ search results as simple text rows. It reuses convertView when one is given and
 * otherwise inflates the spinner item layout. Each row displays only the HTML-rendered part of the
 * result's display name that comes before its ":::" separator.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQSearchResponse;

import java.util.List;

public class FAQSearchAdapter extends ArrayAdapter<FAQSearchResponse.FAQSearchResponseData> {
    private List<FAQSearchResponse.FAQSearchResponseData> listItems;
    private Context mContext;

    /**
     * @param mContext
     * adapter context
     * @param listItems
     * search results to show
     */
    public FAQSearchAdapter(Context mContext, List<FAQSearchResponse.FAQSearchResponseData> listItems) {
        super(mContext, 0 , listItems);
        this.mContext = mContext;
        this.listItems = listItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        if(listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.cashless_claim_spinner_item,parent,false);

        TextView txtView = (TextView) listItem.findViewById(R.id.txt_spinner_item);
        // The regex escapes the first colon, which still matches a literal colon, so the split is
        // on ":::". For example, "How to claim:::Claims" shows "How to claim". A name with no
        // separator is shown whole.
        CharSequence txtQues = Html.fromHtml(listItems.get(position).getDisplay_name().split("\\:::")[0]);
        txtView.setText(txtQues);

        return listItem;
    }
}
