/*
 * An Android screen that runs a two-step community onboarding flow and then uploads a profile
 * picture. The first panel asks the user to accept the guidelines and terms; the second lets them
 * pick a bundled avatar or a photo from ImagePickerActivity. Either choice leaves a file in
 * UPLOADING_IMAGE, which createFileForMultipart wraps for
 * CommunityLandingPresenter.postUploadProfilePicture. The presenter reports back through the
 * CommunityLandingView callbacks: setUserProfilePicture on success, showErrorMsg on failure. When
 * the screen is opened from a notification, onCreate also cancels that notification and posts a
 * "view" action to the server, queuing the request offline if the call fails.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Profile.PrivacyPolicyProfile;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class CommunityIntroActivity extends AppCompatActivity implements View.OnClickListener , CommunityLandingView {
    private TextView txtGetStarted, txtTermsCondition;
    private TextView txtName;
    private Button btnExploreGroups;
    private CheckBox checkBox;
    private ImageView avatarProfileImage,cancelAction;
    private LinearLayout llMainOne, llMainTwo;
    /**
     * Ten bundled avatars; the grid adapter receives this array, so a grid position indexes
     * straight into it when an avatar is tapped.
     */
    int[] imageId = {R.drawable.ic_avatars_1, R.drawable.ic_avatars_2, R.drawable.ic_avatars_3, R.drawable.ic_avatars_4, R.drawable.ic_avatars_5,
            R.drawable.ic_avatars_6, R.drawable.ic_avatars_7, R.drawable.ic_avatars_8, R.drawable.ic_avatars_9, R.drawable.ic_avatars_10};
    private ImageView UploadPhotoAvatarButton, imgClose;
    private TextView lblDoThisLater;
    private GridView grid;
    private Uri mCropFileUri;
    private CommunityLandingPresenter mPresenter;
    /**
     * UPLOADING_IMAGE is the file the next upload sends; null means nothing is chosen, and SUBMIT
     * then only shows a prompt.
     */
    private File UPLOAD_AVATAR, UPLOADING_IMAGE;
    private PrefHelper prefHelper;
    /**
     * Passed to startActivityForResult for the image picker and matched again in onActivityResult.
     */
    private int IMG_CHOOSER_REQUEST_CODE = 99;
    private ProgressBar prgBar;
    /**
     * Becomes true once a picked photo is shown and is sent to the picker as "isRemovePhoto".
     */
    private boolean isRemovePic = false;
    /**
     * True when opened with the "fromChangeAvatar" extra; the screen then starts on the avatar
     * panel and back simply closes it.
     */
    private boolean fromChangeAvatar = false;

    /*Notification integration*/
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    /*Notification integration*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_intro_activity);
        mPresenter = new CommunityLandingPresenter(this, this);
        prefHelper = new PrefHelper(CommunityIntroActivity.this);
        avatarProfileImage = findViewById(R.id.avatarProfileImage);
        cancelAction = findViewById(R.id.cancel_action);
        // With no stored community picture the default avatar is shown and the remove icon stays
        // hidden; otherwise the stored picture is loaded circle-cropped and can be removed.
        if (prefHelper.getCommunityProfilePic() == null)
            avatarProfileImage.setImageResource(R.drawable.ic_avatar_default);
        else {
            Glide.with(ActivHealthApplication.getInstance())
                    .load(prefHelper.getCommunityProfilePic())
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarProfileImage);
            cancelAction.setVisibility(View.VISIBLE);
        }
        txtGetStarted = findViewById(R.id.txt_get_started);
        txtGetStarted.setOnClickListener(this);
        txtTermsCondition = findViewById(R.id.txt_terms_conditions);
        lblDoThisLater = findViewById(R.id.lblDoThisLater);
        lblDoThisLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //link is clickable
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Each span is placed by appending its text and then spanning the last text.length()
        // characters, so "community guidelines" covers 0–20 and, after the 5-character " and ",
        // "terms condition" covers 25–40.
        spannableStringBuilder.append("community guidelines");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community guideline", null);
                Intent mIntent = new Intent(CommunityIntroActivity.this,CommunityGuidelines.class);
                mIntent.putExtra("fromGuidelineActivity",true);
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(CommunityIntroActivity.this, R.color.colorPrimary));
                // The link colour comes from colorPrimary and the default underline of a
                // ClickableSpan is turned off.
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - "community guidelines".length(), spannableStringBuilder.length(), 0);
        spannableStringBuilder.append(" and ");
        spannableStringBuilder.append("terms condition");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "terms condition", null);
                Intent mIntent =new Intent(CommunityIntroActivity.this,PrivacyPolicyProfile.class);
                startActivity(mIntent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(CommunityIntroActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }

        }, spannableStringBuilder.length() - "terms condition".length(), spannableStringBuilder.length(), 0);
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpans.
        txtTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermsCondition.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        txtName = findViewById(R.id.txt_name);
        checkBox = findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_intro_termsCheck", null);
                }
            }
        });
        txtName.setText(prefHelper.getName());
        llMainOne = findViewById(R.id.ll_main_one);
        llMainTwo = findViewById(R.id.ll_main_two);
        imgClose = findViewById(R.id.img_close);
        prgBar = findViewById(R.id.prgBar);

        // Opening from an avatar change skips the terms panel and goes straight to the avatar
        // picker panel.
        if (getIntent() != null && getIntent().getBooleanExtra("fromChangeAvatar", false)) {
            Log.e("PROFILE", "TOP" + getIntent().getStringExtra("picUrl"));
            if (getIntent().getBooleanExtra("fromChangeAvatar", false)) {
                fromChangeAvatar = getIntent().getBooleanExtra("fromChangeAvatar", false);
                llMainOne.setVisibility(View.GONE);
                llMainTwo.setVisibility(View.VISIBLE);
            }
        }


        // This whole block runs only when the screen was launched from a notification, marked by a
        // non-empty "fromNotifications" extra.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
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
            // A local variable that shadows the field: the tray notification to cancel is
            // identified by the "template_id_delete" extra, not by "noti_id".
            int noti_id = getIntent().getIntExtra("template_id_delete", 0);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            notificationManagerCompat.cancel(noti_id);

            /*Decrease Notification Count*/
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            /*Check If Notification Count is Zero*/
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat notiManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notiManager.cancel(4);
            }
            // The request wraps a single data entry holding the notification id and a view action
            // of "1", posted to the "NotificationActions" URL.
            NotificationActionRequestModel requestModel = new NotificationActionRequestModel();
            requestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> dataList = new ArrayList<>();
            dataList.add(data);
            requestModel.setPostData(dataList);
            /*Dynamic noti id*/
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            data.setActions(actionsBean);


            // A failed call appends the request to the offline queue stored in PrefHelper. A
            // response whose code is not 1 but whose data has a first element is queued the same
            // way. Before queuing, the top-level notification id is copied from the first
            // post-data entry.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> pos = (isSuccess, o2) -> {
                if (!isSuccess) {
                    List<NotificationActionRequestModel> finalList = prefHelper.getOfflineNotificationData();
                    requestModel.setNotificationId(requestModel.getPostData().get(0).getNotificationId());
                    finalList.add(requestModel);
                    prefHelper.setNotificationOfflineData(finalList);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()) + "");
                }
                /*Add To Offline Notification Queue If Status Code Is Not 1*/
                if (o2.getCode() != 1) {
                    if (o2.getData() != null && !o2.getData().isEmpty() && o2.getData().get(0) != null) {
                        List<NotificationActionRequestModel> finalList = prefHelper.getOfflineNotificationData();
                        requestModel.setNotificationId(requestModel.getPostData().get(0).getNotificationId());
                        finalList.add(requestModel);
                        prefHelper.setNotificationOfflineData(finalList);
                    }
                }
            };

            Call<NotificationActionResponseModel> policyList = RetrofitService.createService().create(API.class).postNotificationsActionAPI(requestModel);
            policyList.enqueue(new GenericCallBack<>(CommunityIntroActivity.this, true, pos, false));
        }


        UploadPhotoAvatarButton = findViewById(R.id.UploadPhotoAvatarButton);
        UploadPhotoAvatarButton.setOnClickListener(this);
        btnExploreGroups = findViewById(R.id.ExploreGroups);
        // The button label is set here, whatever the layout holds.
        btnExploreGroups.setText("SUBMIT");
        btnExploreGroups.setOnClickListener(this);
        grid = findViewById(R.id.grid_view);
        UploadAvatarGridAdapter mAdapter = new UploadAvatarGridAdapter(this, imageId);
        grid.setAdapter(mAdapter);
        // Tapping an avatar previews it and immediately rasterizes it into the cache file, so a
        // later SUBMIT uploads exactly what is shown.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "select avatar", null);
                avatarProfileImage.setImageResource(imageId[position]);
                covertSVGToBitmap(imageId[position]);
                cancelAction.setVisibility(View.VISIBLE);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no community picture is stored yet, closing the avatar panel uploads the
                // default avatar so the profile still gets one. covertSVGToBitmap must run first
                // because createFileForMultipart reads UPLOADING_IMAGE. With a stored picture,
                // closing just finishes.
                if (prefHelper.getCommunityProfilePic() == null) {
                    try {
                        DialogUtility.showProgressDialog(CommunityIntroActivity.this, "Please wait....");
                        covertSVGToBitmap(R.drawable.ic_avatar_default);
                        mPresenter.postUploadProfilePicture(prefHelper.getMembershipId(), createFileForMultipart(), llMainTwo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.txt_get_started:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-button", "get started", null);
                // The user cannot reach the avatar panel until the terms checkbox is ticked.
                if (checkBox.isChecked()) {
                    llMainOne.setVisibility(View.GONE);
                    llMainTwo.setVisibility(View.VISIBLE);
                } else {
                    Utilities.showToastMessage("Please check Terms And Conditions", CommunityIntroActivity.this);
                }
                break;
            case R.id.txt_terms_conditions:
                startActivity(new Intent(CommunityIntroActivity.this, PrivacyPolicyProfile.class));
                break;
            case R.id.ExploreGroups:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-button", "community_exploreGroups", null);
                try {
                    // The progress bar replaces the SUBMIT button until the presenter calls
                    // setUserProfilePicture or showErrorMsg; showErrorMsg shows the button again.
                    if (UPLOADING_IMAGE != null) {
                        prgBar.setVisibility(View.VISIBLE);
                        btnExploreGroups.setVisibility(View.GONE);
                        mPresenter.postUploadProfilePicture(prefHelper.getMembershipId(), createFileForMultipart(), llMainTwo); // net call to upload image

                    } else {
                        Toast.makeText(this, "choose profile picture", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.UploadPhotoAvatarButton:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-button", "community_uploadPhoto", null);
                Intent imagePicker = new Intent(CommunityIntroActivity.this, ImagePickerActivity.class);
                imagePicker.putExtra("isFromGoLive", false);
                imagePicker.putExtra("isRemovePhoto", isRemovePic);
                // The picker's result is read in onActivityResult using IMG_CHOOSER_REQUEST_CODE.
                startActivityForResult(imagePicker, IMG_CHOOSER_REQUEST_CODE);
                break;
        }
    }


    /**
     * Renders a drawable resource to a bitmap and writes it as PNG bytes into "avatars.jpg" in the
     * cache directory. Every selection overwrites that same file, because FileOutputStream
     * truncates it. UPLOADING_IMAGE then points at it.
     */
    private void covertSVGToBitmap(int id) {
        Bitmap pictureDrawable = getBitmapFromDrawable(CommunityIntroActivity.this, id);
        UPLOADING_IMAGE = new File(getCacheDir(), "avatars.jpg");
        try {
            UPLOADING_IMAGE.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            pictureDrawable.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapData = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(UPLOADING_IMAGE);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body streams UPLOADING_IMAGE under the form field "file". The file name is the
     * membership id followed by the current time in milliseconds, so repeated uploads get
     * different names. The caller must make sure UPLOADING_IMAGE is set.
     */
    private MultipartBody.Part createFileForMultipart() throws IOException {
        RequestBody
                requestFile = RequestBody.
                        create(MediaType.parse("image/jpeg"), UPLOADING_IMAGE);

        MultipartBody.Part body = MultipartBody.Part.
                createFormData("file", prefHelper.getMembershipId() + System.currentTimeMillis() + ".jpg", requestFile);
        return body;
    }

    /**
     * A bitmap drawable returns its own bitmap. A vector drawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic width and height. Any other type, including a null drawable, which
     * matches neither instanceof check, throws IllegalArgumentException.
     */
    public static Bitmap getBitmapFromDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    /**
     * Clears the chosen file and restores the default preview, so a later SUBMIT prompts for a
     * picture instead of uploading.
     */
    public void CancelPhoto(View view) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_removePhoto", null);
        UPLOADING_IMAGE = null;
        avatarProfileImage.setImageResource(R.drawable.ic_avatar_default);
        cancelAction.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker returns the file to upload as the serializable "imageFile" and a preview
            // location as "imageURI".
            if (requestCode == IMG_CHOOSER_REQUEST_CODE && data.getExtras() != null) {
                try {
                    UPLOADING_IMAGE = (File) data.getExtras().getSerializable("imageFile");
                    mCropFileUri = Uri.parse(data.getExtras().getString("imageURI"));
                    if (mCropFileUri != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode only fills outWidth and outHeight without allocating
                        // pixels; they feed calculateInSampleSize before the real decode.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(mCropFileUri.getPath(), options);
                        options.inSampleSize = calculateInSampleSize(options, 100, 100);
                        options.inJustDecodeBounds = false;
                        BitmapFactory.decodeFile(mCropFileUri.getPath(), options);
                        Glide.with(ActivHealthApplication.getInstance())
                                .load(mCropFileUri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(avatarProfileImage);
                        // Displaying a picked photo marks it as removable in the picker next time.
                        isRemovePic = true;
                        cancelAction.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the requested size.
     * For an 800×600 image and 100×100: halves are 400 and 300; at 2 they are 200 and 150, still
     * above 100, so the loop goes to 4; then 300/4 = 75 fails and 4 is returned. Images already
     * within the request get 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * This screen only calls postUploadProfilePicture on the presenter, so the feed, like, edit,
     * group and shimmer callbacks have no body.
     */
    @Override
    public void setFeedsView(List<GroupFeedsResponse.Feed> feedsList, String msg) {
        //not required
    }

    @Override
    public void setDeletePostView() {
        //not required
    }

    @Override
    public void setLikesView(GroupDetailResponse response) {
        //not required
    }

    @Override
    public void postEditFeedsView() {
        //not required
    }

    @Override
    public void setNoOfLikesViews(List<FeedNoOfLikesResponse.Liker> response) {
        //not required
    }

    @Override
    public void myGroups(ArrayList<MyGroupEntity> myGroupEntities) {
        //not required
    }

    /**
     * Success path of the upload: it stores the returned picture, clears the progress indicators
     * and finishes the screen. It then sets FeedFragment.isFeedsActivityFinished and the
     * group-adapter update flag so other community screens can react.
     */
    @Override
    public void setUserProfilePicture(String img) {
        prefHelper.setCommunityProfilePic(img);
        prgBar.setVisibility(View.GONE);
        DialogUtility.dismissProgressDialog();
        finish();
        FeedFragment.isFeedsActivityFinished = true;
        prefHelper.setUpdateGroupAdapter(true);
    }

    @Override
    public void showShimmer(boolean showHideShimmer) {
        //not required
    }

    /**
     * Failure path: it undoes the loading state from SUBMIT or close, showing the button again,
     * and shows the server message.
     */
    @Override
    public void showErrorMsg(String msg, Integer code, String api) {
        prgBar.setVisibility(View.GONE);
        btnExploreGroups.setVisibility(View.VISIBLE);
        DialogUtility.dismissProgressDialog();
        Utilities.showToastMessage(msg, CommunityIntroActivity.this);
    }

    /**
     * After changing an avatar, back just closes this screen. Otherwise it opens DashboardActivity
     * with NEW_TASK and CLEAR_TOP before finishing, so the user lands on the dashboard instead of
     * whatever was beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromChangeAvatar) {
            finish();
        } else {
            Intent i = new Intent(CommunityIntroActivity.this, DashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }
}
