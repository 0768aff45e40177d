/*
 * Shows FAQ categories as tabs in a ViewPager, first from CacheManager when it holds categories
 * with data, then refreshed from the network when a connection is available. onViewCreated wires
 * the views, renders any cached copy through setPostResponseViewForFAQ and enqueues
 * getFAQCategories. The callback stores a good response in the cache and rebuilds the pager only
 * when that store reports success. setPostResponseViewForFAQ and onClick read launch flags from
 * the fragment arguments, so the fragment must be created through newInstance with a non-null
 * Bundle.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FaqCategoriePagerAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.YMChatbot;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.models.FAQCategories;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tordaza.TordaZa;

public class FAQCategorieFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument key read in onClick, and also the extra name that FAQSearchActivity checks;
     * setPostResponseViewForFAQ reads the same "claims_faq" string directly.
     */
    public static String KEY_CLAIMS_FAQ = "claims_faq";
    private ViewPager faqViewPager;
    private PagerSlidingTabStrip tabStrip;
    private FloatingActionButton fabFaqSearch;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private ProgressDialog progressDialog;
    private LinearLayout llMain;
    private PrefHelper prefHelper;
    /**
     * Set before the request is sent; the callback reads it to decide whether to dismiss the
     * dialog and whether a failure deserves a toast, since a cached pager is already on screen.
     */
    private boolean isCachedFAQAvailable;
    /**
     * Stays empty unless the arguments carry a non-empty "activDayz_landing" value; it is passed
     * on to the pager adapter.
     */
    private String activDayzLanding = "";
    private boolean mChatBotLocation = false;

    /**
     * Arguments are required: setPostResponseViewForFAQ and onClick call getArguments() without a
     * null check.
     */
    public static FAQCategorieFragment newInstance(Bundle bundle) {
        FAQCategorieFragment fragment = new FAQCategorieFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.faq_categories_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prefHelper = new PrefHelper(view.getContext());
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("FAQs");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "FAQS",null);
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "FAQ Categorie Fragment",null);

        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.faq_sliding_tab);
        faqViewPager = (ViewPager) view.findViewById(R.id.faq_pager);
        fabFaqSearch = (FloatingActionButton) view.findViewById(R.id.fab_faq_search);

        // A cached entry counts only when getData() is non-null; otherwise the pager has no
        // adapter until the response arrives.
        FAQCategories maFAQCategoriesData = CacheManager.getFAQCategories();

        if(maFAQCategoriesData != null && maFAQCategoriesData.getData()!=null) {
            setPostResponseViewForFAQ(maFAQCategoriesData);
            isCachedFAQAvailable = true;
        }

        // Without a connection no request is made, so the pager shows only the cached categories,
        // or nothing if there were none.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            // The dialog appears only on a first load; with a cached pager the refresh runs
            // silently.
            if(!isCachedFAQAvailable) progressDialog.show();

            GenericCallBack.OriginalResponse<FAQCategories> faqCategorieResponse = (isSuccessful, response) -> {
                // getActivity() is checked because the response can arrive after the fragment is
                // detached.
                if(!isCachedFAQAvailable) if(getActivity()!=null & progressDialog.isShowing()) progressDialog.dismiss();

                if (isSuccessful) {
                    // Success needs both code 1 and data; a completed call with any other code is
                    // handled as a failure.
                    if (response.getCode() == 1 && response.getData() != null) {

                        // The pager is rebuilt only if the cache accepted the response and the
                        // fragment is still attached; if addFAQCategories returns false the screen
                        // keeps what it showed.
                        if(CacheManager.addFAQCategories(response) && getActivity()!=null)
                            setPostResponseViewForFAQ(response);
                    } else {
                        // No failure message is shown over a cached pager, nor when the fragment
                        // has no context.
                        if(isCachedFAQAvailable || getContext() == null)
                            return;

                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            };

            API api = RetrofitService.createService().create(API.class);
            api.getFAQCategories().enqueue(new GenericCallBack<>(getActivity(), false, faqCategorieResponse));
        }

        fabFaqSearch.setOnClickListener(this);

        // Both listeners point at this fragment; onClick tells them apart by comparing the view
        // with fabFaqSearch.
        view.findViewById(R.id.lblChatWithUs).setOnClickListener(this);
    }

    /**
     * Runs once for the cached copy and again for each accepted network response; each call builds
     * a fresh adapter and page listener from the current arguments.
     */
    private void setPostResponseViewForFAQ(FAQCategories model) {

        if (!TextUtils.isEmpty(getArguments().getString("activDayz_landing"))) {
            activDayzLanding = getArguments().getString("activDayz_landing");
        }
        String wellBeingScore = "";
        if (!TextUtils.isEmpty(getArguments().getString("wellbeing_score"))) {
            wellBeingScore = getArguments().getString("wellbeing_score");
        }
        // Flags are handed on unchanged; missing boolean arguments read as false.
        FaqCategoriePagerAdapter adapter = new FaqCategoriePagerAdapter
                (getChildFragmentManager(), model.getData(), getArguments().getBoolean("claims_faq"), activDayzLanding, wellBeingScore, getArguments().getBoolean("login_faq"),
                        getArguments().getBoolean("register_faq"));
        faqViewPager.setAdapter(adapter);
        tabStrip.setViewPager(faqViewPager);

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes model.getData(), the same list the adapter was built from,
                // so each tab maps to its category; any exception while logging is caught and
                // printed, so it does not propagate out of the page change.
                try {
                    Utilities.showLog("FAQ Type", model.getData().get(position).getfAQTypes());

                    // Endorsement launches are detected by the presence of the key, whatever its
                    // value. Their label keeps spaces, while the supportClaims label turns them
                    // into underscores, e.g. type "Claim Status" gives "suppFAQS_Claim_Status".
                    if(getArguments().containsKey("module_endorsment")){
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_endorsment", "screen_faq", "text_link_"+model.getData().get(position).getfAQTypes(), null);

                    }else {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims",
                                "click-text", "suppFAQS_" + model.getData().get(position).getfAQTypes().replace(" ", "_"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

    }

    // The search FAB opens the FAQ search (kept to claim questions from the claims FAQ); the "chat with us" label opens the chatbot.
    @Override
    public void onClick(View view) {
        if (view == fabFaqSearch) {
            // getBoolean returns false when the argument is absent, so search is unrestricted by
            // default.
            startActivity(new Intent(getContext(), FAQSearchActivity.class).putExtra(KEY_CLAIMS_FAQ, getArguments().getBoolean(KEY_CLAIMS_FAQ)));
            return;
        }
        // Any clicked view other than the button ends up here; lblChatWithUs is the only other
        // view registered.
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "faq screen", getString(R.string.chat_with_us), null);
        // requireActivity() throws IllegalStateException if the fragment is no longer attached.
        new YMChatbot().getInstance(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen name is reported to TordaZa on every resume; exceptions are printed and
            // ignored so they cannot interrupt the resume.
            TordaZa.startScreen("FAQCategorieFragment");

        }catch (Exception e){e.printStackTrace();}
        try {
            TordaZa.startScreen("FAQCategorieFragment");
        }catch (Exception e){e.printStackTrace();}
    }
}
