/*
 * Loads the service categories and the FAQ list through VASPresenter and shows them in two lists
 * behind a loading dialog. onCreate shows the dialog and starts both requests via getVAS. The
 * presenter answers through the VASLandingView callbacks setVASData, setFAQData or setError, and
 * each of these dismisses the dialog. When launched from a notification, onCreate also clears that
 * notification, lowers the stored unread count and posts a "view" action, queuing it in
 * preferences if the post fails. For category notifications, setVASData then opens the matching
 * category's details screen, and back goes to a fresh dashboard task.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetPromoCodeResponseModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class VASLandingActivity extends BaseActivity implements VASLandingView {

    /**
     * Built with this activity as its view, so its responses arrive through the VASLandingView
     * overrides below.
     */
    private VASPresenter mPresenter;
    private RecyclerView rvData,rvFAQ;
    /**
     * Replaced by each setVASData call; its indices are the "pos" values passed to the details
     * screen.
     */
    List<VASModel.DataBean> vasData=new ArrayList<>();
    private List<VASModel.FaqBean> vasFAQ=new ArrayList<>();
    private TextView text_faq_title,text_partners,text_list_header;
    private LinearLayout ll_parent_offering_categories;
    private HashMap<String, List<VASModel.DataBean.PartnersBean>> partnersTitleMap;
    /**
     * Non-empty only when the activity was opened with a "fromNotifications" extra; onBackPressed
     * reads it to decide where back goes.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    /**
     * Holds one of the five recognised category keys, or stays empty; setVASData uses it to decide
     * whether to open a category automatically.
     */
    private String  fromNotificationsVasCategoryNameStatic = "";
    /**
     * An optional category name sent with the notification; when set, navigateVasFromNotifications
     * uses it in place of the name mapped from the static key.
     */
    private String  fromNotificationsVasCategoryName = "";

    private Integer noti_id = 0;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        // The dialog is not cancelable, so it stays up until one of the presenter callbacks
        // dismisses it, or getVAS does when there is no connection.
        progressDialog.show();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Value Added Services", null);
        // rvData, rvFAQ and partnersTitleMap are assigned before getVAS starts the requests, so
        // the callbacks that fill them find them set.
        mPresenter = new VASPresenter(this, this);
        prefHelper=new PrefHelper(this);
        rvData=findViewById(R.id.recycler_vas);
        rvFAQ=findViewById(R.id.recycler_faq);
        partnersTitleMap=new HashMap<>();
        getVAS();
        ll_parent_offering_categories = findViewById(R.id.ll_parent_offering_categories);
        text_list_header = findViewById(R.id.text_list_header);

        ll_parent_offering_categories.setVisibility(View.VISIBLE);
        TextView roi_dashboard = findViewById(com.selmevio.insurance.R.id.toolbar_title);
        roi_dashboard.setText("Wellness Saver Card");
        ImageView imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Everything in this block runs only for notification launches; a missing or empty
        // "fromNotifications" extra skips it.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null)
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");

            if (getIntent().getIntExtra("noti_id", 0) != 0)
                noti_id = getIntent().getIntExtra("noti_id", 0);
            if (getIntent().getStringExtra("member_id") != null)
                member_id = getIntent().getStringExtra("member_id");

            // Only these five keys are treated as category notifications; any other notification
            // leaves the static key empty, so no category opens later.
            if(fromNotifications.equalsIgnoreCase("vas_cat_nursing") || fromNotifications.equalsIgnoreCase("vas_cat_health_checkup") || fromNotifications.equalsIgnoreCase("vas_cat_dental") || fromNotifications.equalsIgnoreCase("vas_cat_order_medicine")
                    || fromNotifications.equalsIgnoreCase("vas_cat_online_consultation")){
                fromNotificationsVasCategoryNameStatic = fromNotifications;
                if(!TextUtils.isEmpty(getIntent().getStringExtra("fromNotificationsVasCategoryName")))
                    fromNotificationsVasCategoryName = getIntent().getStringExtra("fromNotificationsVasCategoryName");
            }

            // Uses 0 as the id when "template_id_delete" is absent.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // Decrements the stored count on every notification launch; once it reaches exactly 0,
            // notification id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0)
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

            NotificationActionRequestModel nModel =  new NotificationActionRequestModel();
            nModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData nData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> vList = new ArrayList<>();
            // nData is added to the list before its fields are set; the list holds the same
            // object, so the values set below are still sent.
            vList.add(nData);
            nModel.setPostData(vList);
            // Reads "noti_id" again rather than using the noti_id field, so a missing extra sends
            // "0".
            nData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean aData = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            aData.setView("1");
            nData.setActions(aData);
            // Failed view actions are kept offline to be sent again later
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> viewResponse = (isSuccessful, responseModel) -> {
                if (!isSuccessful) {
                    List<NotificationActionRequestModel> dataToDelete = prefHelper.getOfflineNotificationData();
                    nModel.setNotificationId(nModel.getPostData().get(0).getNotificationId());
                    dataToDelete.add(nModel);
                    prefHelper.setNotificationOfflineData(dataToDelete);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else {
                    // A response that arrives but carries a code other than 1 and a non-null first
                    // data entry is queued as well, exactly as a failed call is.
                    if (responseModel.getCode() != 1 && responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                        List<NotificationActionRequestModel> dataToDelete = prefHelper.getOfflineNotificationData();
                        nModel.setNotificationId(nModel.getPostData().get(0).getNotificationId());
                        dataToDelete.add(nModel);
                        prefHelper.setNotificationOfflineData(dataToDelete);
                    }
                }
            };
            API apiRequest = RetrofitService.createService().create(API.class);
            Call<NotificationActionResponseModel> viewCallNetworkCall = apiRequest.postNotificationsActionAPI(nModel);
            // Same boolean flags and callback wiring as the other notification-action posts, with
            // viewResponse deciding what is queued.
            GenericCallBack<NotificationActionResponseModel> viewCallback = new GenericCallBack<>(this, true, viewResponse, false);
            viewCallNetworkCall.enqueue(viewCallback);
        }
        TextView textTap=findViewById(R.id.text_tap);
        SpannableStringBuilder str = new SpannableStringBuilder("How do you avail our Wellness Saver Card?\nTap to find out.");
        // Worked span: the first line "How do you avail our Wellness Saver Card?" is 41 characters
        // and the newline sits at index 41. Indices 42 to 58 are therefore "Tap to find out.", the
        // whole second line, which is made bold.
        str.setSpan(new StyleSpan(Typeface.BOLD), 42, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textTap.setText(str);
        TextView textCall=findViewById(R.id.text_call);
        String emailText = "Queries? Email us at " + getString(R.string.vas_email);
        SpannableStringBuilder emailLine = new SpannableStringBuilder(emailText);
        // Underlines from just past the last space to the end, which is the address itself as long
        // as the resource string holds no spaces.
        emailLine.setSpan(new UnderlineSpan(), emailText.lastIndexOf(" ")+1, emailLine.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textCall.setText(emailLine);
        textCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas","click-icon","vas-sendEmail",null);
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps and pre-fills
                // the recipient; subject and body are left empty.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts(
                                "mailto", getString(R.string.vas_email), null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });
        NestedScrollView nestedScroll=findViewById(R.id.nested_scroll);
        text_faq_title=findViewById(R.id.text_faq_title);
        CardView card_tap=findViewById(R.id.card_tap);
        card_tap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VASLandingActivity.this,VASGuideScreenActivity.class);
                // This card always opens the offline guide variant.
                intent.putExtra("is_online",false);
                startActivity(intent);
            }
        });
        ImageView imgCall = findViewById(R.id.img_call);
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas","click-text","write to us",null);
                // Unlike textCall, which uses the address from resources, this icon writes to a
                // fixed address.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts(
                                "mailto", "support@insurer.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * With no connection, neither request is sent and the loading dialog is dismissed.
     */
    private void getVAS() {
        if(Utilities.isInternetAvailable(this, null)){
            mPresenter.getVASAPI();
            mPresenter.getFAQAPI();

        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPromoCode(GetPromoCodeResponseModel responseModel) {
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void promoRedeem(String response) {

    }

    @Override
    public void setFAQData(List<VASModel.FaqBean> faq) {
        // Either response can arrive first, so whichever callback runs first dismisses the dialog
        // and the later one finds it already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        vasFAQ=faq;
        // canScrollVertically returning false stops this list from taking vertical drags itself.
        rvFAQ.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        VasFaqAdapter vasFaqAdapter=new VasFaqAdapter(this,vasFAQ);
        rvFAQ.setAdapter(vasFaqAdapter);
    }

    @Override
    public void setVASData(List<VASModel.DataBean> dataBean) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        vasData=dataBean;
        // Hands the same list to the VASDataProvider singleton as well as to the adapter.
        VASDataProvider.getInstance().setDataBeanList(dataBean);
        rvData.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        VASAdapter vasAdapter=new VASAdapter(this,vasData);
        rvData.setAdapter(vasAdapter);

        // Runs on every setVASData call, so each delivery of data on a category-notification
        // launch opens the details screen again.
        if(!fromNotificationsVasCategoryNameStatic.isEmpty())
            navigateVasFromNotifications(dataBean, fromNotificationsVasCategoryNameStatic, fromNotificationsVasCategoryName);

        List<VASModel.DataBean.PartnersBean> list=new ArrayList<>();
        for(int i=0;i<vasData.size();i++){
            Log.d("Parteners",vasData.get(i).getPartners().toString());
            Log.d("Category",vasData.get(i).getCategory().toString());
            list.addAll(vasData.get(i).getPartners());
            // Keyed by category name, so a repeated category keeps only the partners of its last
            // entry.
            partnersTitleMap.put(vasData.get(i).getCategory(),vasData.get(i).getPartners());

        }
        Collections.sort(list, new Comparator<VASModel.DataBean.PartnersBean>() {
            @Override
            public int compare(VASModel.DataBean.PartnersBean partnersBean, VASModel.DataBean.PartnersBean t1) {
                return partnersBean.getName().compareTo(t1.getName());
            }
        });


    }
    /**
     * The dynamic name wins when non-empty; otherwise the static key is mapped to a fixed category
     * string. For example, "vas_cat_health_checkup" becomes "Order+Health+Checkup", which
     * setVASOfferingDetailsActivity then compares with each category name.
     */
    public void navigateVasFromNotifications(List<VASModel.DataBean> dataBean, String vasCategoryNameStatic, String vasCategoryNameDynamic){

        if(vasCategoryNameDynamic.isEmpty()){
            if(!vasCategoryNameStatic.isEmpty()){
                switch (vasCategoryNameStatic){
                    case "vas_cat_nursing":
                        vasCategoryNameDynamic = "Nursing";
                        break;
                    case "vas_cat_health_checkup":
                        vasCategoryNameDynamic = "Order+Health+Checkup";
                        break;
                    case "vas_cat_dental":
                        vasCategoryNameDynamic = "Dental";
                        break;
                    case "vas_cat_order_medicine":
                        vasCategoryNameDynamic = "Order+Medicine";
                        break;
                    case "vas_cat_online_consultation":
                        vasCategoryNameDynamic = "Online+Consultation";
                        break;

                    // Any key outside the five gives an empty name, which matches only a category
                    // whose name is itself empty.
                    default:
                        vasCategoryNameDynamic = "";
                        break;
                }
            }else {
                vasCategoryNameDynamic = "";
            }
        }

        setVASOfferingDetailsActivity(dataBean, vasCategoryNameDynamic);

    }
    /**
     * Scans the list in order with a case-sensitive equals and opens details for the first exact
     * match only, passing its index and category as the title; if nothing matches, no screen
     * opens.
     */
    public void setVASOfferingDetailsActivity(List<VASModel.DataBean> dataBean, String fromNotificationsVasCategoryName) {
        for (int i = 0; i < dataBean.size(); i++) {
            VASModel.DataBean model = dataBean.get(i);

            String category = model.getCategory();
            if(category.equals(fromNotificationsVasCategoryName)){
                Intent vasOfferingDetailsActivity = new Intent(this, VASOfferingDetailsActivity.class);
                vasOfferingDetailsActivity.putExtra("pos", i);
                vasOfferingDetailsActivity.putExtra("header_title", model.getCategory());
                startActivity(vasOfferingDetailsActivity);
                break;
            }
        }

    }
    @Override
    public void setError(String msg, String apiName) {
        // Dismisses the dialog and shows one generic message from resources whatever the error
        // text or API name, so both requests fail the same way to the user.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Toast.makeText(this, ""+getResources().getString(R.string.respnse_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.vas_landing;
    }
}
