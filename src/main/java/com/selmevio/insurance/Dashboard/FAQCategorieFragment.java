/*
 * Shows FAQ categories as swipeable tabs and opens the FAQ search screen. Once the view exists,
 * and only if the connectivity check passes, it shows a progress dialog and fetches the category
 * list asynchronously. On a code-1 response with data it builds a pager adapter from that data and
 * binds the tab strip to the pager. The KEY_CLAIMS_FAQ boolean from the fragment arguments goes to
 * the adapter and to the search screen, so arguments must be set through newInstance before the
 * view is created. Swiping to a page logs an analytics event for that category.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FaqCategoriePagerAdapter;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.models.FAQCategories;
import com.selmevio.insurance.models.FAQCategoriesList;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import retrofit2.Call;

public class FAQCategorieFragment extends Fragment {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager faqViewPager;
    private LinearLayout llMain;
    private ProgressDialog progressDialog;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private FloatingActionButton fabFaqSearch;

    /**
     * Serves as both the argument key in this fragment's Bundle and the intent extra name sent to
     * FAQSearchActivity, so its value must match the literal "claims_faq" that the search screen
     * reads.
     */
    public static String KEY_CLAIMS_FAQ = "claims_faq";


    /**
     * The Bundle becomes the fragment arguments as given. If it lacks KEY_CLAIMS_FAQ, getBoolean
     * falls back to false and the support (non-claims) path is taken.
     */
    public static FAQCategorieFragment newInstance(Bundle data) {
        FAQCategorieFragment fragment = new FAQCategorieFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.faq_categories_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("FAQs");
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back handling is left to the host activity, which decides whether this pops the
                // fragment or closes the screen.
                getActivity().onBackPressed();

            }
        });
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "FAQ Categorie Fragment", null);

        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.faq_sliding_tab);
        faqViewPager = (ViewPager) view.findViewById(R.id.faq_pager);
        fabFaqSearch = (FloatingActionButton) view.findViewById(R.id.fab_faq_search);


        // When the check fails no request is sent and the pager keeps no adapter, but the search
        // button below is still wired.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {

            progressDialog.show();
            // Runs when the response arrives. While the fragment is attached the dialog is
            // dismissed on every path, and a failed call returns without touching the model.
            final GenericCallBack.OriginalResponse<FAQCategories> callback = (success, model) -> {
                // A fragment that left its activity (screen closed or rotated) has neither the
                // dialog's window nor a child fragment manager for the tabs.
                if (getActivity() == null)
                    return;

                if (!success) {
                    progressDialog.dismiss();
                    return;
                }
                progressDialog.dismiss();
                if (model.getCode() == 1 && model.getData() != null) {

                    // getChildFragmentManager() is only valid while the fragment is attached,
                    // which the early return at the top of the callback ensures.
                    FaqCategoriePagerAdapter faqCategoriePagerAdapter = new FaqCategoriePagerAdapter(getChildFragmentManager(), model.getData(), getArguments().getBoolean(KEY_CLAIMS_FAQ));
                    faqViewPager.setAdapter(faqCategoriePagerAdapter);
                    // The strip is bound only after the pager has its adapter, so it has pages to
                    // build tabs from.
                    tabStrip.setViewPager(faqViewPager);

                    progressDialog.dismiss();

                    // Selecting a page logs an analytics event named from that category's type
                    // with spaces changed to underscores. For example, type "Claim Process" gives
                    // "supClaims_supportFAQs_Claim_Process".
                    tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // A bad index or a null type only prints a stack trace here instead of
                            // crashing the swipe.
                            try {
                                Utilities.showLog("FAQ Type", ((FAQCategoriesList) model.getData().get(position)).getfAQTypes());
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supClaims_supportFAQs_" + ((FAQCategoriesList) model.getData().get(position)).getfAQTypes().replace(" ", "_"), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                } else if (getContext() != null)
                    Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_LONG).show();

            };

            Call<FAQCategories> call = RetrofitService.createService().create(API.class).getFAQCategories();
            call.enqueue(new GenericCallBack<>(getActivity(), true, callback));
        }

        fabFaqSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches open FAQSearchActivity. Only the analytics event name and the
                // boolean extra differ, and that extra makes the search screen keep only sub type
                // 3 results.
                if(getArguments().getBoolean(KEY_CLAIMS_FAQ)){
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claimFAQs_faqSearch",null);

                    Intent faqSearch = new Intent(getContext(), FAQSearchActivity.class);
                    faqSearch.putExtra(KEY_CLAIMS_FAQ, true);
                    getContext().startActivity(faqSearch);
                }else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportFAQs_faqSearch", null);

                    Intent faqSearch = new Intent(getContext(), FAQSearchActivity.class);
                    faqSearch.putExtra(KEY_CLAIMS_FAQ, false);
                    getContext().startActivity(faqSearch);
                }

            }
        });
    }







}
