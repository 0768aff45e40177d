/*
 * Shows the medical report documents for one member, opened with "member_id" and "title" extras
 * such as those MedicalReportsAdapter sends. onCreate reads both extras and puts the title in the
 * header. It then posts the member id in a NotificationsRequestModel to postMedicalReportsURL. A
 * code-1 response with a non-empty list fills the recycler with a MedicalReportsDocumentsAdapter,
 * and every other outcome shows failure text. It reuses the layout of MedicalReportsActivity and
 * sets that layout itself, since it extends AppCompatActivity directly.
 */
package com.selmevio.insurance.Profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.MedicalReportURLResponse;
import com.selmevio.insurance.models.NotificationsRequestModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MedicalReportsDocumentsActivity extends AppCompatActivity {


    private ProgressBar progressBar;
    private TextView textHeader, textHeaderDesc, textFailure;
    private RecyclerView recyclerReports;
    private LinearLayout llMain;
    private PrefHelper prefHelper;
    /**
     * Defaults to an empty string, so without the extra the request is sent with an empty member
     * id.
     */
    private String memberid ="";
    /**
     * Shown in text_header. The toolbar title is fixed.
     */
    private String toolbarName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_medical_report);

       TextView txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Medical Records");
        ImageView imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llMain = findViewById(R.id.ll_main);
        progressBar =findViewById(R.id.progress_bar);
        textHeader =findViewById(R.id.text_header);
        textHeaderDesc =findViewById(R.id.text_header_desc);
        // Only the visibility of the description is set here; its text is not.
        textHeaderDesc.setVisibility(View.VISIBLE);
        textFailure =findViewById(R.id.text_failure);
        recyclerReports =findViewById(R.id.recycler_members);
        recyclerReports.setLayoutManager(new LinearLayoutManager(this));
        // Progress starts visible, and each outcome below hides it.
        progressBar.setVisibility(View.VISIBLE);
        textFailure.setVisibility(View.GONE);

        if (getIntent() != null) {
            if(getIntent().getStringExtra("member_id")!=null) {
                memberid = getIntent().getStringExtra("member_id");
            }
            if(getIntent().getStringExtra("title")!= null){
                toolbarName =  getIntent().getStringExtra("title");
            }
        }

        textHeader.setText(toolbarName);

        NotificationsRequestModel requestBody = new NotificationsRequestModel();
        requestBody.setMemberId(memberid);

        // Unlike getReports in the parent screen, having no connection shows the generic
        // response-failure string rather than a connection message.
        if (Utilities.isInternetAvailable(getApplicationContext(),llMain)) {

            GenericCallBack<MedicalReportURLResponse> genericCallBack = new GenericCallBack<MedicalReportURLResponse>(this, false, (isSuccess, result) -> {
                if(!isSuccess){
                    progressBar.setVisibility(View.GONE);
                    recyclerReports.setVisibility(View.GONE);
                    textFailure.setVisibility(View.VISIBLE);
                    textFailure.setText(getString(R.string.respnse_fail));
                    return;
                }

                // Same acceptance rule as getReports: code 1 and a non-empty list. Empty data
                // shows the server message instead.
                if(result.getCode() == 1 && result.getData() != null && result.getData().size() != 0){
                    progressBar.setVisibility(View.GONE);


                    // Success does not touch the recycler's visibility. The recycler is hidden
                    // only on failure.
                    MedicalReportsDocumentsAdapter documentsAdapter = new MedicalReportsDocumentsAdapter(this,result.getData());
                    recyclerReports.setAdapter(documentsAdapter);

                }else {
                    progressBar.setVisibility(View.GONE);
                    recyclerReports.setVisibility(View.GONE);
                    textFailure.setVisibility(View.VISIBLE);
                    // A null message shows as the text "null".
                    textFailure.setText(""+result.getMsg());

                }
            });
            final API cacheInterface;

                // Uses plain createService, as getReports does.
                cacheInterface = RetrofitService.createService().create(API.class);

                Call<MedicalReportURLResponse> medicalReportUrlCall = cacheInterface.postMedicalReportsURL(requestBody);
                medicalReportUrlCall.enqueue(genericCallBack);

        } else {
            progressBar.setVisibility(View.GONE);
            recyclerReports.setVisibility(View.GONE);
            textFailure.setVisibility(View.VISIBLE);
            textFailure.setText(getString(R.string.respnse_fail));
        }
    }

    List<MedicalReportsActivity.MemberDetails> memberList = new ArrayList<>();
    List<String> memberIdList = new ArrayList<>();
    List<String> memberId = new ArrayList<>();


}
