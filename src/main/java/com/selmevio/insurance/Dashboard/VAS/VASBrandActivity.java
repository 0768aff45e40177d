/*
 * Shows one value-added-service partner: the launching intent carries a partner bean as JSON, and
 * onCreate fills the logo, discount list, website link and coupon section from it. The bean's
 * discount-code, promo-code and online flags decide which coupon section appears. When a code has
 * to be fetched, VASPresenter is asked for it and answers through the VASLandingView callbacks
 * getPromoCode, promoRedeem and setError, which share promoId and the coupon views. When opened
 * from a notification, the screen also cancels tray notifications, reports a view action to the
 * server or queues it offline, and makes back return to the dashboard.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class VASBrandActivity extends BaseActivity implements VASLandingView {

    /**
     * Intent extra key whose value is the partner bean serialised as JSON with Gson; onCreate
     * parses it back into a PartnersBean.
     */
    public static final String BEAN = "bean";
    /**
     * Boolean extra key sent to VASGuideScreenActivity to choose which guide it shows.
     */
    public static final String IS_ONLINE = "is_online";
    /**
     * FROM_WHERE with the value FROM_BRAND tells VASLandingActivity that it was opened from a
     * partner page.
     */
    public static final String FROM_WHERE = "from_where";
    public static final String FROM_BRAND = "brand";

    private PrefHelper prefHelper;


    private VASPresenter mPresenter;
    /**
     * Sent as IS_ONLINE for partners that are not online; it keeps its initial false value within
     * this class.
     */
    boolean isOnline = false;

    private VASModel.DataBean.PartnersBean bean;
    LinearLayout ll_copy;
    LinearLayout ll_online_partner;
    TextView text_copy_label;
    TextView text_copy;
    TextView text_open_wellness_card, error_mssg;
    TextView text_note;
    /**
     * Id of the fetched promo code, set in getPromoCode and sent to the presenter when redemption
     * is requested or retried.
     */
    String promoId;

    /**
     * Non-empty only when the activity is launched from a notification; it turns on notification
     * handling in onCreate and the dashboard redirect in onBackPressed.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private RecyclerView discount_text;
    /**
     * Formats with the default locale; time holds today's date, formatted once in onCreate.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Date date = new Date();
    String time;

    /**
     * categoryName (the intent title) and partnerName are lower-cased with spaces removed to build
     * analytics labels, e.g. "Health Checks" and "Fit Lab" give the suffix healthchecks_fitlab.
     */
    private String categoryName;
    private String partnerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);

        // The presenter receives this activity both as its context and as the VASLandingView that
        // gets its results.
        mPresenter = new VASPresenter(this, this);
        time = dateFormat.format(date);

        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));


        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Value Added Services", null);

        ImageView imgBack = (ImageView) findViewById(R.id.img_toolbar_back);
        discount_text = findViewById(R.id.discount_text);
        error_mssg = findViewById(R.id.error_mssg);
        discount_text.setLayoutManager(new LinearLayoutManager(this));


        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());

        text_open_wellness_card = findViewById(R.id.text_open_wellness_card);
        // By default this button opens the wellness card. The coupon branches below may hide it,
        // and getPromoCode and setError later replace this listener.
        text_open_wellness_card.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click_icon", "vas_partnerDetails_wellnessCard", null);
            // Open Wellness Card button click
            Intent intent = new Intent(VASBrandActivity.this, WellnessCardActivity.class);
            startActivity(intent);
        });

        ImageView imgCall = findViewById(R.id.img_call);
        imgCall.setOnClickListener(v -> {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click-item", "vas_partnerDetails_email", null);
            String EMAIL = "care@insurer.example";
            String SUBJECT = "";
            String MESSAGE = "";
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject and
            // body are sent empty.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", EMAIL, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT);
            emailIntent.putExtra(Intent.EXTRA_TEXT, MESSAGE);
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        });

        ImageView imgFAQ = findViewById(R.id.img_faqs);
        imgFAQ.setOnClickListener(v -> {

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click-item", "vas_partnerDetails_faq", null);
            Intent intent = new Intent(VASBrandActivity.this, VASLandingActivity.class);
            intent.putExtra(FROM_WHERE, FROM_BRAND);
            startActivity(intent);
            //FaQ button click
        });

        // The toolbar, back, email and FAQ actions are wired before this exit, so they work even
        // when there is no launch data.
        if (getIntent() == null)
            return;

        String bean = getIntent().getStringExtra(BEAN);
        Gson gson = new Gson();
        // Gson returns null when the extra is missing, which leads to the early return below once
        // notification handling has run.
        this.bean = gson.fromJson(bean, VASModel.DataBean.PartnersBean.class);
        categoryName = getIntent().getStringExtra("title");
        partnerName = this.bean != null ? this.bean.getName() : null;
        if (getIntent() != null) {
            // Notification handling runs only when the fromNotifications extra is non-empty;
            // missing optional extras keep their empty or zero defaults.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
                fromNotifications = getIntent().getStringExtra("fromNotifications");
                if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                    fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
                }
                if (getIntent().getIntExtra("noti_id", 0) != 0) {
                    noti_id = getIntent().getIntExtra("noti_id", 0);
                }
                if (getIntent().getStringExtra("member_id") != null) {
                    member_id = getIntent().getStringExtra("member_id");
                }
                // Removes the tray notification named by template_id_delete; when that extra is
                // absent, id 0 is cancelled.
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
                // The stored count is decremented only while it is above 0. Notification 4 is
                // cancelled when the count is 0.
                if (prefHelper.getNotificationCount() > 0) {
                    prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
                }
                if (prefHelper.getNotificationCount() == 0) {
                    NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
                }
                NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
                notificationActionRequestModel.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestData = new ArrayList<>();
                notificationActionRequestData.add(postData);

                notificationActionRequestModel.setPostData(notificationActionRequestData);

                // postData is already in the list, so setting its id here still reaches the
                // request; the id is 0 when noti_id is absent.
                postData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                // Marks the reported action as a view.
                actionsBean.setView("1");
                postData.setActions(actionsBean);

                // The request is queued offline when the call fails, or when it succeeds with a
                // code other than 1 and a non-null first data entry. A successful response with
                // code 1, or with no data, stores nothing.
                GenericCallBack.OriginalResponse callbackForNotificationsActionAPI = (GenericCallBack.OriginalResponse<NotificationActionResponseModel>) (isSuccess, result) -> {
                    if (isSuccess) {
                        if (result.getCode() != 1) {
                            if (result.getData() != null) {
                                if (!result.getData().isEmpty() && result.getData().get(0) != null) {
                                    List<NotificationActionRequestModel> notificationData = prefHelper.getOfflineNotificationData();
                                    // The stored copy carries the notification id at its top
                                    // level, taken from its single post entry.
                                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                                    notificationData.add(notificationActionRequestModel);
                                    prefHelper.setNotificationOfflineData(notificationData);
                                }
                            }
                        }


                    } else {
                        List<NotificationActionRequestModel> notificationData = prefHelper.getOfflineNotificationData();
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        notificationData.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(notificationData);
                        Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));

                    }
                };

                Call<NotificationActionResponseModel> getNotificationsActionResponseModel = RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel);
                getNotificationsActionResponseModel.enqueue(new GenericCallBack<>(VASBrandActivity.this, true, callbackForNotificationsActionAPI, false));

                // Only vas_medlife launches refresh the VAS and FAQ data, and only while online;
                // the presenter passes the results to setVASData and setFAQData.
                if (fromNotifications.equalsIgnoreCase("vas_medlife")) {
                    if (Utilities.isInternetAvailable(this, null)) {
                        mPresenter.getVASAPI();
                        mPresenter.getFAQAPI();
                    }
                }

            }
        }

        if (this.bean == null)
            return;

        ImageView ivProfileIcon = (ImageView) findViewById(R.id.img_profile_icon);
        // SVG logos are loaded by a Coil loader built with an SVG decoder; every other format goes
        // through Glide with the application context.
        if (this.bean.getImage().endsWith(".svg")) {
            ImageLoader imageLoader = new ImageLoader.Builder(this)
                    .componentRegistry(new ComponentRegistry.Builder()
                            .add(new SvgDecoder(this))
                            .build())
                    .build();

            ImageRequest request = new ImageRequest.Builder(this)
                    .data(this.bean.getImage())
                    .allowHardware(false) // Disable hardware bitmaps.
                    .crossfade(true)
                    .target(ivProfileIcon)
                    .build();

            imageLoader.enqueue(request);
        } else {
            Glide.with(ActivHealthApplication.getInstance()).load(this.bean.getImage()).into(ivProfileIcon);
        }

        Log.d("beansSize", String.valueOf(this.bean.getDiscount().size()));
        // Each entry in the bean's discount list becomes one row of the discount_text
        // RecyclerView.
        DiscountAdapter adapter = new DiscountAdapter(this, this.bean.getDiscount());
        discount_text.setAdapter(adapter);

        TextView text_tap = findViewById(R.id.text_tap);

        SpannableStringBuilder str = new SpannableStringBuilder("How do you avail our Wellness Saver Card? Tap to find out.");
        // Characters 42 to 58 are exactly "Tap to find out.": the question and its trailing space
        // take 42 characters, and the 16-character phrase ends at the string length of 58.
        // Changing the text means recomputing both bounds, or setSpan throws.
        str.setSpan(new StyleSpan(Typeface.BOLD), 42, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        text_tap.setText(str);

        text_note = findViewById(R.id.text_note);
        ll_copy = findViewById(R.id.ll_copy);
        ll_online_partner = findViewById(R.id.ll_online_partner);
        text_copy = findViewById(R.id.text_copy);
        text_copy_label = findViewById(R.id.text_copy_label);

        RelativeLayout rel_website = findViewById(R.id.rel_website);
        LinearLayout ll_website = findViewById(R.id.ll_website);
        TextView text_website = findViewById(R.id.text_website);

        // The website row shows only for a non-empty link; otherwise it is hidden.
        if (!TextUtils.isEmpty(this.bean.getLink())) {

            ll_website.setVisibility(View.VISIBLE);
            text_website.setText(this.bean.getLink());
            rel_website.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "redirection-url", "link_" + categoryName.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + partnerName.replace(" ", "").toLowerCase(Locale.ROOT), null);

                    String url = VASBrandActivity.this.bean.getLink().trim();
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "https://" + url;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });

        } else {
            ll_website.setVisibility(View.GONE);
        }

        // Four cases follow. A discount code with no stored promo code fetches one from the
        // server. An online partner shows its stored code with a copy button. An offline partner
        // with a stored code shows it to present at the outlet. Any other partner keeps the
        // wellness card button.
        if (this.bean.isDiscount_code() && this.bean.getPromo_code() == null) {
            text_open_wellness_card.setVisibility(View.GONE);
            text_copy.setOnClickListener(view -> {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "copy", "button_" + categoryName.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + partnerName.replace(" ", "").toLowerCase(Locale.ROOT), null);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the label shows, which is the fetched code once getPromoCode has
                // run.
                ClipData clip = ClipData.newPlainText("Online Partner Referral Code", text_copy_label.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(view.getContext(), "Code has been copied to Clipboard!", Toast.LENGTH_LONG).show();

            });
            // The result arrives in getPromoCode, or in setError with PromoCodeApi. This branch
            // does not reveal ll_copy; getPromoCode or promoRedeem does.
            mPresenter.getPromoCode(this.bean.getCategoryPartnerMappingId());
            if (this.bean.isIs_ol()) {
                ll_online_partner.setVisibility(View.VISIBLE);
                text_note.setText("Enter the coupon code mentioned here at checkout.");
            }

        } else {
            // Online partners reach here with a stored code, or with a null one when discount_code
            // is false, and show it straight away with a working copy button.
            if (this.bean.isIs_ol()) {
                text_open_wellness_card.setVisibility(View.GONE);
                ll_online_partner.setVisibility(View.VISIBLE);
                ll_copy.setVisibility(View.VISIBLE);
                text_copy_label.setText(this.bean.getPromo_code());
                text_note.setText("Enter the coupon code mentioned here at checkout.");
                text_copy.setOnClickListener(view -> {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "copy", "button_" + categoryName.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + partnerName.replace(" ", "").toLowerCase(Locale.ROOT), null);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Online Partner Referral Code", text_copy_label.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(view.getContext(), "Code has been copied to Clipboard!", Toast.LENGTH_LONG).show();

                });
            } else if (this.bean.isDiscount_code() && this.bean.getPromo_code() != null) {
                text_open_wellness_card.setVisibility(View.GONE);
                ll_copy.setVisibility(View.VISIBLE);
                text_note.setText("Show the coupon code mentioned below to the outlet manager");
                text_copy_label.setText(this.bean.getPromo_code());
                text_copy.setText("Show");
            }
        }

        TextView tvProfileText = findViewById(R.id.img_profile_text);
        tvProfileText.setText(this.bean.getName());


        text_tap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click_item", "vas-showPartnerGuide", null);

                // Online partners always open the online guide; all other partners pass isOnline.
                if (VASBrandActivity.this.bean.isIs_ol()) {
                    Intent intent = new Intent(VASBrandActivity.this, VASGuideScreenActivity.class);
                    intent.putExtra(IS_ONLINE, true);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(VASBrandActivity.this, VASGuideScreenActivity.class);
                    intent.putExtra(IS_ONLINE, isOnline);
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.vas_brand;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private int getImageResource(String imageName) {
        // Resolves a drawable by name at runtime; getIdentifier returns 0 when no drawable has
        // that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    @Override
    public void onBackPressed() {
        // Back from a notification launch starts a new task rooted at DashboardActivity, clearing
        // the existing task, and then closes this screen.
        if (!TextUtils.isEmpty(fromNotifications)) {

            Intent dashboardIntent = new Intent(this, DashboardActivity.class);
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboardIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setFAQData(List<VASModel.FaqBean> faqBeanList) {
        // Stored in the shared VASDataProvider so that later readers of it see the refreshed FAQs.
        VASDataProvider.getInstance().setFaqBeanList(faqBeanList);

    }

    @Override
    public void setVASData(List<VASModel.DataBean> dataBeanList) {

        // Replaces the shared partner data list with the refreshed one.
        VASDataProvider.getInstance().setDataBeanList(dataBeanList);

    }

    @Override
    public void setError(String error, String api_name) {

        // On a PromoCodeApi failure the button is shown with the disabled tint, the error is
        // displayed, and a tap only shakes the message without retrying.
        if (api_name.equals("PromoCodeApi")) {
            text_open_wellness_card.setVisibility(View.VISIBLE);
            text_open_wellness_card.setText("SHOW COUPON CODE");
            text_note.setText("Enter the coupon code mentioned here at checkout.");
            text_open_wellness_card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.disable_color)));


            error_mssg.setVisibility(View.VISIBLE);
            error_mssg.setText(error);
            text_open_wellness_card.setOnClickListener(v -> {

                // The keyframes swing 25 px each way, then 15 and 6, and end at 0 over 400 ms, so
                // the message shakes and settles back where it began.
                ObjectAnimator
                        .ofFloat(error_mssg, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                        .setDuration(400)
                        .start();
            });

        } else if (api_name.equals("PromoRedeem")) {
            // On a PromoRedeem failure each tap shakes the error and retries redemption with the
            // stored promoId.
            error_mssg.setVisibility(View.VISIBLE);
            error_mssg.setText(error);
            text_open_wellness_card.setOnClickListener(v -> {

                ObjectAnimator
                        .ofFloat(error_mssg, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                        .setDuration(400)
                        .start();

                mPresenter.promoRedeemed(promoId);
            });
        }

    }

    @Override
    public void getPromoCode(GetPromoCodeResponseModel getPromoCodeResponseModel) {

        // The code is placed in the copy label whether or not it has been redeemed yet.
        text_copy_label.setText(getPromoCodeResponseModel.getData().getPromoCode());
        promoId = getPromoCodeResponseModel.getData().getPromoId();
        // A null or empty redeem date means the code is not yet redeemed, so the button must be
        // tapped to redeem it, followed by promoRedeem or setError with PromoRedeem. Otherwise the
        // code row is shown at once.
        if (getPromoCodeResponseModel.getData().getRedeemDate() == null || getPromoCodeResponseModel.getData().getRedeemDate().isEmpty()) {
            text_open_wellness_card.setVisibility(View.VISIBLE);
            text_open_wellness_card.setText("SHOW COUPON CODE");
            text_note.setText("Enter the coupon code mentioned here at checkout.");

            text_open_wellness_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "show_coupon", "button_" + categoryName.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + partnerName.replace(" ", "").toLowerCase(Locale.ROOT), null);
                    mPresenter.promoRedeemed(promoId);
                }
            });
        } else {
            ll_copy.setVisibility(View.VISIBLE);
            text_note.setText("Enter the coupon code mentioned here at checkout.");


        }
    }

    @Override
    public void promoRedeem(String promoId) {

        // A successful redemption reveals the code row and removes both the redeem button and any
        // earlier error.
        ll_copy.setVisibility(View.VISIBLE);
        text_note.setText("Enter the coupon code mentioned here at checkout.");


        text_open_wellness_card.setVisibility(View.GONE);
        error_mssg.setVisibility(View.GONE);
    }
}
