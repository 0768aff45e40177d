/*
 * Searches FAQs live as the user types. Each text change that leaves at least three characters,
 * and passes the connectivity check, sends a search request. The response callback ignores answers
 * for text no longer in the field and keeps only "faq" items, plus sub type 3 in claims mode. It
 * then rebuilds the RecyclerView adapter around the kept items. The clear button, the text watcher
 * and the callback all share listQuestions and the txtSearching status label. Emptying the field,
 * by button or by deleting, empties the list and hides the label.
 */
package com.selmevio.insurance.Dashboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SearchResultRecyclerAdapter;
import com.selmevio.insurance.models.FAQSearchResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FAQSearchActivity extends AppCompatActivity {

    /**
     * Holds the results on screen. The callback replaces it with a new list instead of clearing
     * it, so the adapter built earlier keeps its old list until a new adapter is set.
     */
    private List<FAQSearchResponse.FAQSearchResponseData> listQuestions;
    private SearchResultRecyclerAdapter recyclerAdapter;
    private RecyclerView recyclerViewFaqSearchResult;
    private EditText autoCompleteFaqSearch;
    private TextView txtSearching;
    private ImageView imgClear;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private LinearLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_faqs_layout);

        // Created before any listener is attached, since the clear button and the watcher call
        // clear() on it.
        listQuestions = new ArrayList<>();
        recyclerViewFaqSearchResult = (RecyclerView) findViewById(R.id.recycler_faq_search_result);

        autoCompleteFaqSearch = (EditText) findViewById(R.id.auto_complete_faq_search);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("FAQ Search");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "FAQ Search Activity", null);
        txtSearching = (TextView) findViewById(R.id.txt_searching);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQSearchActivity.this.onBackPressed();
            }
        });
        imgClear = (ImageView) findViewById(R.id.img_clear);
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires afterTextChanged with length 0, which runs the same reset
                // again. The steps below repeat it directly.
                autoCompleteFaqSearch.setText("");
                listQuestions.clear();
                recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(
                        FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerViewFaqSearchResult.setLayoutManager(linearLayoutmanager);
                recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                // Dropping the recycled view pool discards cached row views that belonged to the
                // previous adapter.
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
                // Two characters such as "ab" do nothing and leave earlier results visible.
                // Deleting down to "" resets the list, and "abc" sends a request.
                if (autoCompleteFaqSearch.length() < 3) {
                    if (autoCompleteFaqSearch.length() == 0) {
                        Utilities.showLog("Length2", "popped");
                        listQuestions.clear();
                        recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(
                                FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerViewFaqSearchResult.setLayoutManager(linearLayoutmanager);
                        recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                        recyclerAdapter.notifyDataSetChanged();
                        txtSearching.setVisibility(View.GONE);
                    }

                    return;
                }

                // Offline, the label is hidden and no request goes out, so the previous results
                // stay.
                if (!Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
                    txtSearching.setVisibility(View.GONE);
                    return;
                } else {
                    txtSearching.setVisibility(View.VISIBLE);
                    txtSearching.setText("Searching....");
                }
                // Every change at 3 or more characters sends its own request, and only a response
                // for the text currently in the field updates the list.
                final String query = autoCompleteFaqSearch.getText().toString();
                final GenericCallBack.OriginalResponse callback = (success, model) -> {
                    if (!query.equals(autoCompleteFaqSearch.getText().toString())) {
                        return;
                    }

                    if (!success) {
                        txtSearching.setVisibility(View.GONE);
                        return;
                    }

                    // Code 1 with non-null data counts as a usable result. Any other answer puts
                    // the server's message in the label and keeps the current list.
                    if (((FAQSearchResponse) model).getCode() == 1 && ((FAQSearchResponse) model).getData() != null) {

                        listQuestions = new ArrayList<>();

                        for (int i = 0; i < ((FAQSearchResponse) model).getData().size(); i++) {
                            // Only items of type "faq" (case-insensitive) are kept, and in claims
                            // mode only those with sub type id 3. If at least one item is kept the
                            // label ends hidden. If none are, it reads "No results found".
                            if (((FAQSearchResponse) model).getData().get(i).getType().equalsIgnoreCase("faq")) {
                                // Reads the extra that FAQCategorieFragment puts under
                                // KEY_CLAIMS_FAQ. If it is absent, the default false selects the
                                // unfiltered path.
                                if (getIntent().getBooleanExtra("claims_faq", false)) {
                                    if (((FAQSearchResponse) model).getData().get(i).getCaseSub_typeId() == 3) {
                                        //types pet 3 for claims

                                        listQuestions.add(((FAQSearchResponse) model).getData().get(i));
                                        txtSearching.setVisibility(View.GONE);
                                    } else {
                                        txtSearching.setText("No results found");
                                    }
                                } else {
                                    txtSearching.setVisibility(View.GONE);
                                    listQuestions.add(((FAQSearchResponse) model).getData().get(i));
                                }

                            } else
                                txtSearching.setText("No results found");

                        }
                        // Covers a response whose data list is empty, where the loop never sets
                        // any label text. The label stays visible because the code above made it
                        // so.
                        if (listQuestions.isEmpty()) {
                            txtSearching.setText("No results found");
                        }

                        // A fresh adapter and layout manager are built for every accepted response
                        // rather than updating the old adapter in place.
                        recyclerAdapter = new SearchResultRecyclerAdapter(FAQSearchActivity.this, listQuestions);
                        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(
                                FAQSearchActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerViewFaqSearchResult.setLayoutManager(linearLayoutmanager);
                        recyclerViewFaqSearchResult.setAdapter(recyclerAdapter);
                        recyclerViewFaqSearchResult.getRecycledViewPool().clear();
                        recyclerAdapter.notifyDataSetChanged();

                    } else {
                        txtSearching.setText(((FAQSearchResponse) model).getMessage());
                    }


                };


                // Runs in the same call as the capture of query, so the text sent matches query.
                // This is what lets the stale-response check in the callback compare them.
                Call<FAQSearchResponse> call = RetrofitService.createService().create(API.class).getHTMLFAQSearch(autoCompleteFaqSearch.getText().toString());
                call.enqueue(new GenericCallBack<>(FAQSearchActivity.this, true, callback));


            }
        });
    }
}
