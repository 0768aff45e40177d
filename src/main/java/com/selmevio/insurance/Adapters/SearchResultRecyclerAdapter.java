/*
 * Lists FAQ search hits, where each item's display name holds a question and an answer joined by
 * ":::". Binding shows the question as HTML text and loads the answer into a hidden WebView.
 * Tapping a row logs an analytics event, opens FAQSearchDisplayWebViewActivity with the full
 * string, and stores the question through PrefHelper.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.FAQSearchDisplayWebViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQSearchResponse;
import com.selmevio.insurance.utils.MyTagHandler;
import com.selmevio.insurance.utils.PrefHelper;

import java.util.List;

public class SearchResultRecyclerAdapter extends RecyclerView.Adapter<SearchResultRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<FAQSearchResponse.FAQSearchResponseData> listItems;
    /**
     * Created once in the constructor and used by every row's click handler to save the tapped
     * question.
     */
    private final PrefHelper prefHelper;

    public SearchResultRecyclerAdapter(Context mContext, List<FAQSearchResponse.FAQSearchResponseData> listItems ) {
        this.mContext = mContext;
        this.listItems = listItems;
        inflater = LayoutInflater.from(mContext);

        prefHelper = new PrefHelper(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.faq_search_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {



        String questin = listItems.get(position).getDisplay_name();
        questin = questin.replace("<p>","");
        questin = questin.replace("</p>","");
        holder.txtQues.setText(Html.fromHtml(questin.split("\\:::")[0]));

        // The answer is taken from the HTML-rendered plain text, after the last separator. With no
        // ":::" present, lastIndexOf gives -1 and the substring starts at index 2.
        String ansi = Html.fromHtml(listItems.get(position).getDisplay_name(),null,new MyTagHandler()).toString();
        String answer = ansi.substring(ansi.lastIndexOf(":::")+3);


        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Any exception from logging, the intent or the preference write is caught
                    // below and only printed.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("FAQ","click-accordian","searchFAQs_accordian",null);

                    Intent detailView = new Intent(mContext, FAQSearchDisplayWebViewActivity.class);
                    // The extra keeps both halves of the string, with each ":::" removed.
                    detailView.putExtra("URL", listItems.get(position).getDisplay_name().replace(":::",""));
                    mContext.startActivity(detailView);

                    prefHelper.setQues(String.valueOf (Html.fromHtml(listItems.get(position).getDisplay_name().replace("<p>","").replace("</p>","").split("\\:::")[0])));
                }catch (Exception e){

                    e.printStackTrace();
                }
            }
        });

        // The answer view stays GONE but is still loaded with the answer as HTML, with JavaScript
        // off and no base URL.
        holder.txtAns.setVisibility(View.GONE);
        holder.txtAns.getSettings().setJavaScriptEnabled(false);
        holder.txtAns.loadDataWithBaseURL(null,answer,"text/html","utf-8", null);


    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtQues;
        WebView txtAns;
        ImageView imgUpDownArrow;
        LinearLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtQues = itemView.findViewById(R.id.txt_questions);
            txtAns = itemView.findViewById(R.id.txt_answers);
            imgUpDownArrow = itemView.findViewById(R.id.img_upArrow);
            llMain = itemView.findViewById(R.id.ll_main);
        }
    }
}
