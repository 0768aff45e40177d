/*
 * Searches FAQs as the user types, querying getHTMLFAQSearch once the field holds three or more
 * characters and listing the results in a RecyclerView. afterTextChanged drives the flow: it
 * clears the list when the field is emptied, ignores one- or two-character text, and otherwise
 * shows a searching label and sends a request tagged with a number from searchRequestId. The
 * callback applies a response only if that number is still current. It keeps entries of type faq,
 * narrowed to case sub type 3 when the claims_faq extra is true, and installs a new adapter. The
 * clear icon empties both the field and the list.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SearchResultRecyclerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQSearchResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FAQSearchActivity extends BaseActivity {

    private EditText autoCompleteFaqSearch;
    private RecyclerView recyclerViewFaqSearchResult;
    private SearchResultRecyclerAdapter recyclerAdapter;
    /**
     * Reassigned to a fresh list on each applied response, so the clear handler empties whatever
     * list the current adapter holds.
     */
    private List<FAQSearchResponse.FAQSearchResponseData> listQuestions;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private ImageView imgClear;
    private LinearLayout llMain;
    private TextView txtSearching;
    /**
     * Raised before each request and each time the field is emptied; a callback whose captured
     * value differs is stale and returns. For example, "cla" sends request 1 and "clai" sends
     * request 2; if request 1 answers last, it is dropped.
     */
    private int searchRequestId;

    @Override
    protected int getLayoutResource() {
        // Layout resource supplied to BaseActivity.
        return R.layout.search_faqs_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listQuestions = new ArrayList<>();
        recyclerViewFaqSearchResult = (RecyclerView) findViewById(R.id.recycler_faq_search_result);
        autoCompleteFaqSearch = (EditText) findViewById(R.id.auto_complete_faq_search);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("FAQ Search");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "FAQ Search",null);
        txtSearching = (TextView) findViewById(R.id.txt_searching);
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgClear = (ImageView) findViewById(R.id.img_clear);
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires afterTextChanged with length 0, which raises
                // searchRequestId, so a response still in flight is discarded after clearing.
                autoCompleteFaqSearch.setText("");
                listQuestions.clear();


                recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerViewFaqSearchResult.setLayoutManager(linearLayoutManager);
                recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                // Discards view holders cached for the previous adapter.
                recyclerViewFaqSearchResult.getRecycledViewPool().clear();
                recyclerAdapter.notifyDataSetChanged();
                txtSearching.setVisibility(View.GONE);
            }
        });
        llMain = (LinearLayout) findViewById(R.id.ll_main);

        autoCompleteFaqSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search starts from three characters; an emptied field clears the results.
                if (autoCompleteFaqSearch.length() < 3) {
                    // One or two characters leave the previous results and label as they were;
                    // only a fully emptied field resets them.
                    if (autoCompleteFaqSearch.length() == 0) {
                        Utilities.showLog("Length2", "popped");
                        // Raising the counter here keeps a late response from refilling the list
                        // the user just emptied.
                        searchRequestId++;
                        listQuestions.clear();
                        recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerViewFaqSearchResult.setLayoutManager(linearLayoutManager);
                        recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                        recyclerAdapter.notifyDataSetChanged();
                        txtSearching.setVisibility(View.GONE);
                    }
                    return;
                }

                // Offline, no request is sent and the counter is unchanged, so an earlier request
                // still in flight can still fill the list.
                if (Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
                    // The label is shown before the request is sent; later branches either hide it
                    // or reuse it for a message.
                    txtSearching.setVisibility(View.VISIBLE);
                    txtSearching.setText("Searching....");
                    // Captured per request; the lambda compares it with the field when the
                    // response arrives.
                    final int requestId = ++searchRequestId;

                    GenericCallBack.OriginalResponse<FAQSearchResponse> faqSearchQuestionReponse = (isSuccessful, response) -> {
                        if (requestId != searchRequestId) {
                            return;
                        }
                        if (isSuccessful) {


                            // Only code 1 with data builds a list; any other code shows the server
                            // message in the label and keeps the old results on screen.
                            if (response.getCode() == 1 && response.getData() != null) {
                                listQuestions = new ArrayList<>();

                                for (int i = 0; i < response.getData().size(); i++) {
                                    // The type match ignores case, so "FAQ" counts too; entries of
                                    // other types are left out and set the not-found text.
                                    if (response.getData().get(i).getType().equalsIgnoreCase("faq")) {
                                        // getBooleanExtra defaults to false, so without the extra
                                        // every faq entry is kept.
                                        if (getIntent().getBooleanExtra("claims_faq", false)) {
                                            if (response.getData().get(i).getCaseSub_typeId() == 3) {
                                                listQuestions.add(response.getData().get(i));
                                                txtSearching.setVisibility(View.GONE);
                                            }else {
                                                // The label stays visible only if no entry passes
                                                // the filter. Each kept entry hides it, and an empty
                                                // result list shows the same text.
                                                txtSearching.setText("No results found");
                                            }
                                        }else {
                                            txtSearching.setVisibility(View.GONE);
                                            listQuestions.add(response.getData().get(i));
                                        }

                                    }else {
                                        txtSearching.setText("No results found");
                                    }
                                }
                                if (listQuestions.isEmpty()) {
                                    txtSearching.setText("No results found");
                                }

                                // A new adapter and layout manager are set on every applied
                                // response instead of updating the old adapter.
                                recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                                recyclerViewFaqSearchResult.setLayoutManager(linearLayoutManager);
                                recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                                recyclerViewFaqSearchResult.getRecycledViewPool().clear();
                                recyclerAdapter.notifyDataSetChanged();
                            } else {
                                txtSearching.setText(response.getMessage());
                            }
                        } else {
                            // On a failed call the label is hidden and the previous results stay.
                            txtSearching.setVisibility(View.GONE);
                        }
                    };

                    API apiDashboard = RetrofitService.createService().create(API.class);
                    // The text is read when the request is built. Every edit that leaves three or
                    // more characters sends its own request; only the latest response is applied.
                    String strFaqQuestion = autoCompleteFaqSearch.getText().toString();

                    apiDashboard.getHTMLFAQSearch(strFaqQuestion).enqueue(new GenericCallBack<>(FAQSearchActivity.this, true, faqSearchQuestionReponse));
                } else {
                    txtSearching.setVisibility(View.GONE);
                }
            }
        });
    }
}
