package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FAQHTMLDetailListAdapter;
import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

// pass id to get record detail from category

public class FAQCategoriesDetailFragment extends Fragment {

    /**
     * Lists question and answer HTML for one FAQ category. The id comes from ARG_ID unless the
     * claims flag overrides it.
     */
    private static final String ARG_POSITION = "position";
    private static final String ARG_ID = "id";

    private ListView lstFaqQuesAns;
    private ProgressDialog progressDialog;
    private LinearLayout llMain;
    int position, id;


    /**
     * id must not be null, because putInt unboxes it. The flag is stored under "claims_faqs", not
     * under KEY_CLAIMS_FAQ.
     */
    public static Fragment newInstance(int position, Integer id, boolean claims_faqs) {
        FAQCategoriesDetailFragment frag = new FAQCategoriesDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_ID, id);
        args.putBoolean("claims_faqs", claims_faqs);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faq_categorie_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading......");
        progressDialog.setCancelable(false);

        lstFaqQuesAns = (ListView) view.findViewById(R.id.lst_faq_ques_ans);
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);

        id = getArguments().getInt(ARG_ID);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "FAQ Categorie Detail Frgament", null);

        // In claims mode any passed id is replaced, so every claims tab requests the list for id
        // 3.
        if (getArguments().getBoolean("claims_faqs")) {
            //3'll be the faqID for Claims
            id = 3;
        }

        // With no connection no request is made and the list stays empty.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();

            // While the fragment is attached the dialog is dismissed on both paths. An empty
            // result shows the generic failure toast and leaves the list unchanged.
            final GenericCallBack.OriginalResponse<List<FAQListHTML>> callback = (success, model) -> {
                // A fragment that left its activity (screen closed or rotated) has neither the
                // dialog's window nor a context for the list adapter.
                if (getActivity() == null)
                    return;
                if (!success) {
                    progressDialog.dismiss();
                    return;
                }
                progressDialog.dismiss();

                if (model.size() == 0) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                Utilities.showLog("HTML CAtegorie REsponse", model.toString());

                Utilities.showLog("ResponseFAQLIst", model.toString());

                List<FAQListHTML> faqListHTMLList = new ArrayList<>();

                for (int i = 0; i < model.size(); i++) {

                    // Only lists for id 3, which includes every claims tab, have their answers
                    // passed through replaceUlLi.
                    if (id == 3) {
                        //This is replace <ul><li> with dots
                        ((FAQListHTML) model.get(i)).setAnswers(replaceUlLi(((FAQListHTML) model.get(i)).getAnswers()));
                    }

                    faqListHTMLList.add((FAQListHTML) model.get(i));

                }

                FAQHTMLDetailListAdapter faqAdapter = new FAQHTMLDetailListAdapter(getActivity(), faqListHTMLList, getArguments().getBoolean("claims_faqs"));
                lstFaqQuesAns.setAdapter(faqAdapter);

            };

            Call<List<FAQListHTML>> call = RetrofitService.createService().create(API.class).getFAQHTMLList(id);
            call.enqueue(new GenericCallBack<>(getActivity(), true, callback));
        }
    }

    /**
     * Flattens list HTML into bullet markers. The order matters: "</p></li>" goes before "</li>"
     * and "<li><p>" before "<li>", otherwise stray <p> tags remain. For example,
     * "<ul><li>A</li><li><p>B</p></li></ul>" becomes "&bull;A&bull;B". Only these exact lowercase
     * tags without attributes are matched.
     */
    private String replaceUlLi(String str) {
        Utilities.showLog("HTML GSON", str);
        str = str.replaceAll("\r\n\t", "");
        str = str.replaceAll("<ul>", "");
        str = str.replaceAll("</ul>", "");
        str = str.replaceAll("</p></li>", "");
        str = str.replaceAll("</li>", "");
        str = str.replaceAll("<li><p>", "&bull;");
        str = str.replaceAll("<li>", "&bull;");
        Utilities.showLog("HTML Replace", str);
        return str;
    }


}
