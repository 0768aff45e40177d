/*
 * Lists the questions and HTML answers of one FAQ category. newInstance packs the category id and
 * launch flags into the arguments, and onViewCreated lets those flags replace the id. It then
 * shows any cached answers for that id, requests getFAQHTMLList for the same id, and caches and
 * displays a non-empty result. setPostResponseViewForFAQDetail converts list markup to bullets for
 * one category before handing the items to FAQHTMLDetailListAdapter, and the lifecycle overrides
 * forward start, resume, pause and stop to AppDynamics instrumentation.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FAQHTMLDetailListAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQListHTML;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.List;

public class FAQCategoriesDetailFragment extends Fragment {
    private ListView lstFaqQuesAns;
    /**
     * Category id from the arguments, possibly replaced by a flag; it keys both the cache and the
     * request, and it selects the bullet conversion.
     */
    int id;
    private ProgressDialog progressDialog;
    int position;
    private LinearLayout llMain;

    private static final String ARG_POSITION = "position";
    private static final String ARG_ID = "id";
    /**
     * As on the categories screen, a cached list suppresses the loading dialog and the failure
     * toast.
     */
    private boolean isCachedFAQDetailAvailable;


    /**
     * putInt unboxes id, so it must not be null. The two strings must be non-null as well, because
     * onViewCreated calls equalsIgnoreCase on them unless an earlier flag matches.
     */
    public static Fragment newInstance(int position, Integer id, boolean claims_faq, String activDayz_landing, String wellbeing_score, boolean login_faq, boolean register_faq) {
        FAQCategoriesDetailFragment f = new FAQCategoriesDetailFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putInt(ARG_ID, id);
        // Stored under "claims_faqs" with a trailing s, and this class reads it back under that
        // key.
        b.putBoolean("claims_faqs", claims_faq);
        b.putString("activDayz_landing", activDayz_landing);
        b.putString("wellbeing_score", wellbeing_score);
        b.putBoolean("login_faq", login_faq);
        b.putBoolean("register_faq", register_faq);

        f.setArguments(b);

        return f;
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
        try {
            TordaZa.startScreen("FAQCategoriesDetailFragment");

        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.faq_categorie_list_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading......");
        progressDialog.setCancelable(false);
        lstFaqQuesAns = (ListView) view.findViewById(R.id.lst_faq_ques_ans);
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        id = getArguments().getInt("id");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "FAQ Categorie Detail Fragment", null);

        // Special landing flags override the category id passed in.
        if (getArguments().getBoolean("claims_faqs")) {
            // Flags are checked in this order and the first match wins, ignoring case. For
            // example, claims_faqs true together with activDayz_landing "sync_device" still gives
            // 3.
            id = 3;
        }else if (getArguments().getString("activDayz_landing").equalsIgnoreCase("app_issues")) {
            id = 25;
        }else if (getArguments().getString("activDayz_landing").equalsIgnoreCase("link_device")) {
            id = 21;
        }else if (getArguments().getString("activDayz_landing").equalsIgnoreCase("sync_device")) {
            id = 26;
        }
        else if (getArguments().getString("wellbeing_score").equalsIgnoreCase("wellbeing_score")) {
            id = 28;
        }else if (getArguments().getBoolean("login_faq")) {
            id = 30;
        }else if (getArguments().getBoolean("register_faq")) {
            id = 29;
        }

        // Cache lookups use the decimal string of the resolved id, e.g. "26".
        List<FAQListHTML.FAQData> faqDeatilsData = CacheManager.getFAQDetails(String.valueOf(id));

        // An empty cached list counts as no cache.
        isCachedFAQDetailAvailable = faqDeatilsData!=null && faqDeatilsData.size()>0;

        if(isCachedFAQDetailAvailable) {
            setPostResponseViewForFAQDetail(faqDeatilsData);
        }

        if (Utilities.isInternetAvailable(getActivity(), llMain)) {

            if(!isCachedFAQDetailAvailable) progressDialog.show();

            GenericCallBack.OriginalResponse<FAQListHTML> faqDetailReponse = (isSuccessful, response) -> {
                if(!isCachedFAQDetailAvailable) if(getActivity()!=null & progressDialog.isShowing()) progressDialog.dismiss();

                if (isSuccessful) {
                    // A code other than 1 only produces a toast; the data check below still runs,
                    // so data sent with such a code is cached and shown.
                    if (response.getCode() != 1 && response.getMsg()!=null && getActivity() != null) {
                        Toast.makeText(getActivity(), response.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                    if (response.getData() != null && response.getData().size() != 0) {

                        Utilities.showLog("HTML CAtegorie REsponse", response.getData().toString());
                        Utilities.showLog("ResponseFAQLIst", response.getData().toString());

                        // Display follows only a successful cache write, as on the categories
                        // screen.
                        if(CacheManager.addFAQDetails(response.getData(), String.valueOf(id)) && getActivity() !=null)
                                setPostResponseViewForFAQDetail(response.getData());

                    }else {
                        // Empty or missing data leaves a cached list in place without a message.
                        if(isCachedFAQDetailAvailable) return;

                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // This request goes through the encrypted-headers service, unlike the categories and
            // search requests.
            API apiDashboard = RetrofitService.createServiceEncryptedHeaders().create(API.class);
            apiDashboard.getFAQHTMLList(id).enqueue(new GenericCallBack<>(getActivity(), true, faqDetailReponse));
        }
    }

    /**
     * The list passed to the adapter is new, but for id 3 the answer rewrite is applied to the
     * passed items themselves through setAnswers.
     */
    private void setPostResponseViewForFAQDetail(List<FAQListHTML.FAQData> model) {
        List<FAQListHTML.FAQData> data = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            if (id == 3) {
                String s = model.get(i).getAnswers();
                model.get(i).setAnswers(replaceUlLi(s));
            }
            data.add(model.get(i));
        }
        // The adapter receives the raw claims_faqs flag and landing string, not the resolved id.
        FAQHTMLDetailListAdapter adapter = new FAQHTMLDetailListAdapter(getActivity(), data, getArguments().getBoolean("claims_faqs"), getArguments().getString("activDayz_landing"));
        lstFaqQuesAns.setAdapter(adapter);
    }

    /**
     * Turns HTML list markup into bullet entities, e.g. "<ul><li><p>A</p></li></ul>" becomes
     * "&bull;A". The longer patterns must be replaced before "</li>" and "<li>", or stray <p> and
     * </p> tags would be left behind.
     */
    private String replaceUlLi(String strResponse) {
        Utilities.showLog("HTML GSON", strResponse);
        // strResponse must be non-null. replaceAll takes a regex, but none of these patterns
        // contain metacharacters, so each matches literally; only the exact carriage-return,
        // newline, tab run is removed, not single newlines.
        strResponse = strResponse.replaceAll("\r\n\t", "");
        strResponse = strResponse.replaceAll("<ul>", "");
        strResponse = strResponse.replaceAll("</ul>", "");
        strResponse = strResponse.replaceAll("</p></li>", "");
        strResponse = strResponse.replaceAll("</li>", "");
        strResponse = strResponse.replaceAll("<li><p>", "&bull;");
        strResponse = strResponse.replaceAll("<li>", "&bull;");
        Utilities.showLog("HTML Replace", strResponse);
        return strResponse;
    }

    @Override
    public void onPause() {
        // In each lifecycle override the instrumentation hook runs before the superclass handler.
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
