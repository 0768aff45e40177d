/*
 * Shows a profile screen with the stored name, last login text, profile picture and a horizontal
 * list of policy cards built from the policy list response. onCreate reads intent extras into the
 * flags showEcard, showSummary, showdocs and fromSpeech, acknowledges a notification when opened
 * from one, then calls getPolicyListWebCall. That call draws any cached PolicyList at once and
 * then asks the server, redrawing through setPostResponseViews when the reply is cached. Each flag
 * change replaces the whole adapter, so the flags must be set before the list is drawn or followed
 * by a rebuild. Picking a profile image returns through onActivityResult to a multipart upload,
 * while result code 10 triggers a removal call.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.ProfilePolicyListAdapter;
import com.selmevio.insurance.Dashboard.Community.ImagePickerActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GenericResponse;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.StartSnapHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class ProfileLanding extends AppCompatActivity implements ProfilePolicyListAdapter.ProfileInteractionListener {
    private ImageView img_toolbar_back;
    private ShimmerFrameLayout shimmverViewContainer;
    private CardView no_internet_layout;
    private NestedScrollView scroll_view;
    private TextView lbl_offline_title;
    private TextView lbl_offline_desc;
    private TextView txt_retry;
    private RecyclerView recyclerViewPolicyList;
    private TextView txtToolbarTitle;
    private TextView txtProfileName;
    private TextView txtLastLogin;
    private TextView txtViewCMP;
    LinearLayout llCMPProfile;
    private ProfilePolicyListAdapter listAdapter;
    private LinearLayoutManager layoutManager;
    LinearLayout llMain;
    private Snackbar snackbar;
    String demo = "Asthma_Diabetes";
    private String summary = "";

    private PrefHelper prefHelper;
    /**
     * These three flags reach ProfilePolicyListAdapter on every rebuild, in setPostResponseViews,
     * showEcard and showSummary alike.
     */
    private boolean showEcard = false;
    private boolean showSummary = false;
    private boolean showdocs = false;
    /**
     * The list, listStatus and listOfDates are replaced, not cleared, on each draw. A start date
     * that fails to parse adds nothing to listOfDates, so it can hold fewer entries than list.
     */
    List<PolicyListResponseData> list = new ArrayList<>();
    List<String> listStatus = new ArrayList<>();
    List<Date> listOfDates=new ArrayList<>();
    /**
     * A non-empty value makes onBackPressed open the dashboard as a fresh task instead of going
     * back.
     */
    private String fromNotifications="";
    private String member_id="";
    private String wellness_id="";
    private Integer noti_id = 0;
    private Integer template_id_delete = 0;
    private CircleImageView imgProfileIcon;
    private RelativeLayout rl_profile_icon;
    private File UPLOADING_IMAGE;
    private Uri mCropFileUri;
    /**
     * Request code 1 is also checked in onRequestPermissionsResult. That callback is separate from
     * onActivityResult, so the shared value does not mix the two flows.
     */
    private int IMG_CHOOSER_REQUEST_CODE = 1;
    private ImageView imgProfileSettings;
    ProgressDialog progressDialog;
    private boolean fromSpeech=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_landing_layout);


        initView();

        prefHelper = new PrefHelper(this);

        // The flags are reset before the intent is read, so extras from an earlier launch are not
        // reused.
        showSummary = false;
        showEcard = false;
        showdocs = false;
        if (getIntent() != null) {
            fromSpeech =getIntent().getBooleanExtra("fromSpeech",false);
            // The e-card extra is tested first, so when both support-dashboard extras are true
            // only showEcard is set. listAdapter is still null at this point, so these calls store
            // the flag and the first adapter built later picks it up.
            if(getIntent().getBooleanExtra("fromSupportDashboard",false))
            {

                if (getIntent().getBooleanExtra("fromSupportDashboardEcard",false))
                {
                    showEcard(true);
                }
                else if (getIntent().getBooleanExtra("fromSupportDashboardSummary",false))
                {
                    showSummary(true);
                }
            }
        }

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            // The notification is cancelled by the "template_id_delete" extra. When that extra is
            // missing the id is 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count is lowered by one for each opening. Only a drop to exactly 0 also
            // cancels notification id 4. For example, 1 becomes 0 and cancels it, while 0 becomes
            // -1 and does not.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // The request wraps one data entry whose notification id comes from the "noti_id"
            // extra (0 when absent, sent as "0") and whose view action is "1".
            final NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            final NotificationActionRequestModel.NotificationActionRequestData data =
                    new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> list =
                    new ArrayList<>();
            // The entry is added before its fields are filled. This works because the list holds
            // the same object that is set below.
            list.add(data);
            model.setPostData(list);
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean =
                    new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            data.setActions(actionsBean);
            // on failure the "view" action is queued offline for a later retry
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> callBack =
                    (isSuccessful, responseModel) -> {
                        if (!isSuccessful) {
                            List<NotificationActionRequestModel> list2 =
                                    prefHelper.getOfflineNotificationData();
                            // The id is copied to the top-level model so that each queued offline
                            // item carries its own notification id.
                            model.setNotificationId(model.getPostData().get(0).getNotificationId());
                            list2.add(model);
                            prefHelper.setNotificationOfflineData(list2);
                            Utilities.showLog("Notification_View",
                                    new Gson().toJson(prefHelper.getOfflineNotificationData()));
                            return;
                        }
                        // A reply that arrives with a code other than 1 and at least one non-null
                        // data item is also queued offline. A non-1 code with null or empty data
                        // is dropped.
                        if (responseModel.getCode() != 1 && responseModel.getData() != null) {
                            if (!responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                                List<NotificationActionRequestModel> list3 =
                                        prefHelper.getOfflineNotificationData();
                                model.setNotificationId(model.getPostData()
                                        .get(0)
                                        .getNotificationId());
                                list3.add(model);
                                prefHelper.setNotificationOfflineData(list3);
                                Utilities.showLog("Notification_View",
                                        new Gson().toJson(prefHelper.getOfflineNotificationData()));
                            }
                        }
                    };
            API api =
                    RetrofitService.createService().create(API.class);
            Call<NotificationActionResponseModel> call =
                    api.postNotificationsActionAPI(model);
            call.enqueue(new GenericCallBack<>(ProfileLanding.this, true, callBack, false));
        }

        img_toolbar_back = (ImageView) findViewById(R.id.img_toolbar_back);
        img_toolbar_back.setVisibility(View.VISIBLE);
        img_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerViewPolicyList = findViewById(R.id.recycler_policy_list);
        // Nested scrolling is turned off so the enclosing NestedScrollView handles vertical
        // scrolling for the list area.
        recyclerViewPolicyList.setNestedScrollingEnabled(false);


        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("My Profile");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ProfileLanding.this,"My Profile",null);

        txtProfileName = (TextView) findViewById(R.id.txt_profile_name);
        txtProfileName.setText(prefHelper.getName());

        txtLastLogin = (TextView) findViewById(R.id.txt_last_login);
        txtViewCMP = (TextView) findViewById(R.id.txt_view_cmp);
        llCMPProfile=(LinearLayout)findViewById(R.id.ll_cmp_profile);

        StartSnapHelper pageSnapHelper = new StartSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerViewPolicyList);


        progressDialog = new ProgressDialog(ProfileLanding.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        shimmverViewContainer = findViewById(R.id.shimmer_view_container);
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        // The demo string is split on "_" and each piece is logged, giving two pieces here. The
        // limit of the string's length is never smaller than the piece count, so it cuts nothing.
        String splitStr = demo;
        String delims = "_";
        String[] split = splitStr.split(delims, splitStr.length());
        for (int i = 0; i < split.length; i++) {
            Log.d("Split String", split[i]);

        }
        rl_profile_icon=findViewById(R.id.rl_profile_icon);
        imgProfileIcon=(CircleImageView) findViewById(R.id.img_profile);

        // Without a stored picture URL, the view keeps the image set in the layout.
        if(prefHelper.getProfilePicture()!=null) {
            Glide.with(ActivHealthApplication.getInstance()).load(prefHelper.getProfilePicture()).into(imgProfileIcon);
        }

        // The picker returns its file and URI extras to onActivityResult under
        // IMG_CHOOSER_REQUEST_CODE.
        rl_profile_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("profile","my profile screen","profile picture clicked",null);
                Intent intent = new Intent(ProfileLanding.this, ImagePickerActivity.class);
                intent.putExtra("isFromGoLive",true);
                intent.putExtra("isRemovePhoto",false);
                intent.putExtra("isFromProfileLanding",true);
                startActivityForResult(intent, IMG_CHOOSER_REQUEST_CODE);
            }
        });

        imgProfileSettings=findViewById(R.id.img_profile_settings);
        imgProfileSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile","click-icon","myProfile_settings",null);
                Intent intent = new Intent(ProfileLanding.this, ProfileSettingsActivity.class);
                startActivity(intent);
            }
        });


        // showDocs is read before getPolicyListWebCall, so the first adapter already has it. Later
        // extras are not read again.
        if(getIntent()!=null)
        {
            showdocs = getIntent().getBooleanExtra("showDocs",false);
        }

        String last_login = prefHelper.getLastLoginDateTime();
        txtLastLogin.setText(last_login);

        // This call must run after initView and after the shimmer and list views are bound,
        // because it can draw immediately from the cache.
        getPolicyListWebCall();

        txtViewCMP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Retry hides the error card and shows the scroll view again before reloading. If the
        // reload fails with no cache, showOfflineView switches them back.
        txt_retry.setOnClickListener(view -> {
            no_internet_layout.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            getPolicyListWebCall();
        });
    }

    /**
     * Cache first, then network: cached data is drawn at once and the shimmer stops. When online,
     * the shimmer runs only if there was nothing cached. A later good reply redraws the list.
     */
    private void getPolicyListWebCall() {
        PolicyList policyList = CacheManager.getPolicyList();
        if (policyList != null && policyList.getData()!=null) {
            setPostResponseViews(policyList);
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);
        }

        if (Utilities.isInternetAvailable(this)) {
            if (policyList == null || policyList.getData()==null) {
                shimmverViewContainer.startShimmer();
                shimmverViewContainer.setVisibility(View.VISIBLE);
            }
            GenericCallBack.OriginalResponse<PolicyList> callBack = (isSuccessful, responseModel) -> {
                shimmverViewContainer.stopShimmer();
                shimmverViewContainer.setVisibility(View.GONE);
                if (!isSuccessful) {
                    showOfflineView(false);
                    return;
                }
                // A reply counts as good only when its code is 1 and both its data and
                // data.response are non-null. Anything else goes to the error view.
                if (!(responseModel.getCode() == 1 && responseModel.getData()!=null && responseModel.getData().getResponse() != null)) {
                    showOfflineView(false);
                    return;
                }
                // The fresh reply is drawn only when CacheManager.addPolicyList returns true and
                // the activity is not finishing. Otherwise any cached drawing stays.
                if (CacheManager.addPolicyList(responseModel) && !isFinishing())
                    setPostResponseViews(responseModel);
            };
            API api = RetrofitService.createServiceEncryptedHeaders().create(API.class);
            Call<PolicyList> call = api.getPolicyListEsb();
            call.enqueue(new GenericCallBack<>(ProfileLanding.this, false, callBack));
        } else {
            // No connection and no cache shows the no-internet texts. With a cache,
            // showOfflineView redraws it instead.
            showOfflineView(true);
        }
    }

    /**
     * The flag only picks the message: true shows the no-internet texts and false shows the
     * generic error texts. Cached data always takes precedence, so the error card appears only
     * when the cache is empty.
     */
    private void showOfflineView(boolean show) {
        PolicyList policyList = CacheManager.getPolicyList();
        if (policyList != null && policyList.getData() != null) {
            setPostResponseViews(policyList);
            return;
        }
        no_internet_layout.setVisibility(View.VISIBLE);
        if (show) {
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        } else {
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
        scroll_view.setVisibility(View.GONE);

    }

    /**
     * Binds the offline card views. It is called before anything in onCreate that may reach
     * showOfflineView or the retry listener.
     */
    private void initView() {
        no_internet_layout = findViewById(R.id.no_internet_layout);
        scroll_view = findViewById(R.id.scroll_view);
        lbl_offline_title = findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = findViewById(R.id.lbl_offline_desc);
        txt_retry = findViewById(R.id.txt_retry);
    }

    /**
     * Fills list, listStatus and listOfDates from the response, then builds a new adapter. Fresh
     * lists on each call keep the cache-then-network sequence from adding the same policies twice.
     */
    private void setPostResponseViews( PolicyList body) {
        if (isFinishing())
            return;
        list = new ArrayList<PolicyListResponseData>();
        listStatus=new ArrayList<>();
        // Start dates use day/month/four-digit-year text with an English locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        listOfDates=new ArrayList<>();
        List<Long> l = new ArrayList<>();
        for (int i = 0; i < body.getData().getResponse().size(); i++) {
            list.add(body.getData().getResponse().get(i));

            try {
                listOfDates.add(sdf.parse(body.getData().getResponse().get(i).getPolicyStartDate()));

                Date d = sdf.parse(body.getData().getResponse().get(i).getPolicyStartDate());
                l.add(d.getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Status comes from the flags, all compared case-insensitively. Renewed "yes" always
            // wins. Otherwise "if" gives Lapsed or Active by the lapsed flag, "cn" gives
            // Cancelled, "rj" gives Rejected, and anything else gives an empty string. For
            // example, renewed "No", proposal "IF" and lapsed "YES" give "Lapsed".
            if (body.getData().getResponse().get(i).getRenewedFlag().equalsIgnoreCase("yes"))
                listStatus.add("Renewed");
            else {
                if (body.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("if")) {
                    if (body.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes"))
                        listStatus.add("Lapsed");
                    else
                        listStatus.add("Active");

                } else if (body.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("cn"))
                    listStatus.add("Cancelled");
                else if (body.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("rj"))
                    listStatus.add("Rejected");
                else
                    listStatus.add("");
            }
        }


        Utilities.showLog("ListStatusProfile", String.valueOf(listStatus));

        listAdapter = new ProfilePolicyListAdapter(list,ProfileLanding.this,listStatus,showSummary,showEcard,showdocs,listOfDates,fromSpeech, this);

        // Horizontal scrolling is reported as impossible, so the user cannot swipe between cards.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        recyclerViewPolicyList.setLayoutManager(layoutManager);
        recyclerViewPolicyList.setAdapter(listAdapter);



    }

    /**
     * Converts dp to whole pixels with the display density. For example, 16dp at density 2.0 gives
     * 32px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }


    @Override
    public void ShowAdapterShowcaseView(View view) {

    }

    @Override
    public void editSpeech(View view, boolean isEditShowCase) {

    }

    /**
     * Splits the horizontal spacing across the columns so that every gap adds up to the same
     * width. Top and bottom are left untouched.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // With edges, spanCount 3 and spacing 30, columns get left/right values of 30/10,
            // 20/20 and 10/30. Each inner gap is 10+20=30 and each outer edge is 30. Without edges
            // the values are 0/20, 10/10 and 20/0, so the outer edges are 0 and the inner gaps
            // stay 30. Integer division can lose remainders.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            }
        }
    }
    /**
     * Stores the flag and, once a list has been drawn, swaps in a new adapter built from the
     * current lists. Before the first draw, only the flag changes and setPostResponseViews applies
     * it.
     */
    public void showEcard(boolean isChecked) {


        showEcard = isChecked;

        if (listAdapter != null) {

            listAdapter = new ProfilePolicyListAdapter(list,ProfileLanding.this,listStatus,showSummary,showEcard,showdocs,listOfDates,fromSpeech, this);

            recyclerViewPolicyList.setAdapter(listAdapter);
        }
    }

    /**
     * Works the same way as showEcard for the summary flag.
     */
    public void showSummary(boolean isChecked) {


        showSummary = isChecked;


        if (listAdapter != null) {

            listAdapter = new ProfilePolicyListAdapter(list,ProfileLanding.this,listStatus,showSummary,showEcard,showdocs,listOfDates,fromSpeech, this);

            recyclerViewPolicyList.setAdapter(listAdapter);
        }


    }


    /** The storage permission that a policy card's document asked for: given, the document downloads. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, so nothing is downloaded.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED && listAdapter != null)
            listAdapter.onDownloadPermitted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick supplies a serializable "imageFile" and an "imageURI" string. The
        // bitmap is decoded through the URI path, while the upload sends the file object.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                if (data.getExtras() != null) {
                    try {
                        UPLOADING_IMAGE = (File) data.getExtras().getSerializable("imageFile");
                        mCropFileUri = Uri.parse(data.getExtras().getString("imageURI"));

                        if (mCropFileUri != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first decode only reads the image size into options. Those sizes
                            // feed calculateInSampleSize before the second, real decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(mCropFileUri.getPath(), options);
                            // Calculate inSampleSize
                            options.inSampleSize = calculateInSampleSize(options, 100, 100);
                            // Decode bitmap with inSampleSize set
                            options.inJustDecodeBounds = false;
                            BitmapFactory.decodeFile(mCropFileUri.getPath(), options);

                            postUploadProfilePicture("Profile_Pic",createFileForMultipart());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // Result code 10 is checked regardless of the request code and starts the removal call.
        if (resultCode == 10) {
            removeProfilePicAPI();
        }
    }
    /**
     * On code 1 the default drawable is shown and the stored URL is cleared, so the next onCreate
     * skips the Glide load. The server's data field is shown as the toast text. With no
     * connection, only a snackbar appears.
     */
    public void removeProfilePicAPI() {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Removing profile picture....");
            GenericCallBack.OriginalResponse<GenericResponse> callBack = (isSuccessful, responseModel) -> {
                DialogUtility.dismissProgressDialog();
                if (isSuccessful) {
                    if (responseModel.getCode() == 1) {
                        imgProfileIcon.setImageResource(R.drawable.ic_profile_picture_default);
                        prefHelper.setProfilePicture(null);
                        Utilities.showToastMessage(responseModel.getData(), this);
                    } else {
                        Utilities.showToastMessage(responseModel.getMsg(), this);
                    }
                } else {
                    Utilities.showLongToastMessage(getString(R.string.failed_msg_profilepic),this);
                }
            };
            API api = RetrofitService.createUnencryptedService().create(API.class);
            Call<GenericResponse> call = api.getRemoveProfilePic();
            call.enqueue(new GenericCallBack<>(this, false, callBack, true));
        } else {
            showSnackBar(getString(R.string.no_internet_desc));
        }
    }

    /**
     * The module name travels as a separate multipart text part beside the image. On code 1 with
     * data, the returned virtual path is stored and loaded, which lets onCreate show it on later
     * launches.
     */
    public void postUploadProfilePicture(String moduleName, MultipartBody.Part profilePic) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Uploading profile picture...");
            RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), moduleName);
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> callBack = (isSuccessful, responseModel) -> {
                DialogUtility.dismissProgressDialog();
                if (isSuccessful) {

                    if (responseModel.getCode()==1 && responseModel.getData() != null) {
                        Utilities.showToastMessage(responseModel.getMsg(), this);
                        prefHelper.setProfilePicture(responseModel.getData().getVirtualPath());
                        Glide.with(ActivHealthApplication.getInstance()).load(responseModel.getData().getVirtualPath()).into(imgProfileIcon);
                    } else {
                        Utilities.showLongToastMessage(responseModel.getMsg(),this);
                    }
                } else {
                    Utilities.showLongToastMessage(getString(R.string.failed_msg_profilepic),this);
                }

            };
            API api = RetrofitService.createUnencryptedService().create(API.class);
            Call<UploadDocumentResponseModel> call = api.postUploadProfilePicture(name, profilePic);
            call.enqueue(new GenericCallBack<>(this, false, callBack, true));
        } else {
            showSnackBar(getString(R.string.no_internet_desc));
        }
    }
    /**
     * The part is named "files", and its file name is the membership id followed by the current
     * milliseconds and ".jpg". For example, id "M1" at 123 ms gives "M1123.jpg".
     */
    private MultipartBody.Part createFileForMultipart() throws IOException {
        RequestBody surveyBody = RequestBody.create(MediaType.parse("image/jpeg"), UPLOADING_IMAGE);

        return MultipartBody.Part.createFormData("files", prefHelper.getMembershipId()+System.currentTimeMillis()+".jpg", surveyBody);
    }
    /**
     * Returns the largest power of two that keeps both half-dimensions above the target. For
     * 1000x800 against 100x100, the halves are 500x400. The value rises 1→2→4, then stops because
     * 400/4=100 is not greater than 100, so the result is 4. An image already within the target
     * returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The snackbar stays until OK is tapped, because its length is indefinite. It is anchored to
     * llMain.
     */
    private void showSnackBar(String message) {
        snackbar = Snackbar.make(llMain, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The toolbar arrow also comes here. When opened from a notification, the dashboard starts as
     * a new task with the old one cleared, and this screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(ProfileLanding.this, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }

}
