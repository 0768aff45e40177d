/*
 * Lets the user write a new community feed post, or edit an existing one, with optional text, one
 * optional image and a target group chosen from a spinner. onCreate reads the launching Intent
 * extras ("from", "isEdit", "textDesc", "imageURL", "groupid", "feedid") to prefill the screen and
 * to lock or unlock the group spinner. Text edits, image picks and image removals all go back
 * through validateField, which turns the submit button on or off. Submit sends everything to
 * CommunityLandingPresenter.postAndEditFeeds, with the image, if any, as a multipart file part.
 * The presenter reports back through the CommunityLandingView callbacks: postEditFeedsView on
 * success and showErrorMsg on failure, and both close the progress dialog opened on submit.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.Community.adapter.CustomAdapter;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailActivity;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.new_dashboard.CommunityFragment;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedComposePostActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        CommunityLandingView, View.OnClickListener {

    ImageView imgBack;
    Button ButtonAddPhoto;
    EditText EdittextCompose;
    ImageView imgViewCompose;
    TextView txtSubmit;
    ImageView txtRemovePhoto;
    TextView txtSharePost;
    TextView txtToolbarTitle;
    String[] task = {"Walking", "Other"};
    /**
     * Icon resources handed to CustomAdapter alongside the group list, so the adapter draws each
     * spinner row with an icon from this array.
     */
    int[] ic_task = {R.drawable.ic_walking,
            R.drawable.ic_gb_eng,
            R.drawable.ic_walking,
            R.drawable.ic_gb_eng,
            R.drawable.ic_walking,
            R.drawable.ic_gb_eng,
            R.drawable.ic_walking,
            R.drawable.ic_gb_eng,
            R.drawable.ic_walking,
            R.drawable.ic_gb_eng};
    /**
     * Both request codes are 1, so onActivityResult's check against IMG_CHOOSER_REQUEST_CODE also
     * matches a result started with RESULT_LOAD_IMAGE.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    private String[] galleryPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String fromFreed = null;
    private Uri mCropFileUri;
    private int IMG_CHOOSER_REQUEST_CODE = 1;
    /**
     * Starts false and becomes true once a picked image has been shown; it is passed to the image
     * picker as "isRemovePhoto".
     */
    private boolean isRemovePic = false;
    private PrefHelper prefHelper;
    private String isEdit = "";
    private String groupid = "";
    private Spinner spin_compose_post;
    private CommunityLandingPresenter mPresenter;
    private ArrayList<MyGroupEntity> myGroupEntities;
    private LinearLayout llMain;
    private String textDesc = "";
    private String imageURL = "";
    /**
     * Local file returned by the image picker; non-null means a new image will be uploaded as a
     * multipart part on submit.
     */
    private File UPLOADING_IMAGE;
    /**
     * Set when the user removes a photo, so an edit submit can send boolImage "true" for the
     * existing picture.
     */
    private boolean mIsEditPic = false;
    /**
     * True only when the Intent's "isEdit" extra is "1"; it decides whether submit sends isEdit
     * "1" together with the "feedid" extra.
     */
    private boolean mIsEdit = false;
    private CardView mCardSpnGroup;

    @Override
    protected int getLayoutResource() {
        return R.layout.community_feed_compose_post;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        txtSubmit = (TextView) findViewById(R.id.txt_submit);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Compose Post");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Compose Post", "");
        imgBack = (ImageView) findViewById(R.id.img_toolbar_back);
        mCardSpnGroup = (CardView) findViewById(R.id.cardSpnGroup);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        llMain = findViewById(R.id.ll_main);

        ButtonAddPhoto = (Button) findViewById(R.id.ButtonAddPhoto);
        EdittextCompose = (EditText) findViewById(R.id.EdittextCompose);
        imgViewCompose = (ImageView) findViewById(R.id.imgViewCompose);
        txtRemovePhoto = (ImageView) findViewById(R.id.cancel_action);
        txtSharePost = (TextView) findViewById(R.id.txtSharePost);
        txtSharePost.setOnClickListener(this);

        // The presenter gets this activity as its view, so its results arrive in
        // postEditFeedsView, showErrorMsg and myGroups below.
        mPresenter = new CommunityLandingPresenter(this, FeedComposePostActivity.this);
        spin_compose_post = (Spinner) findViewById(R.id.spinner_compose_post);
        myGroupEntities = new ArrayList<>();
        // Entries at indexes 0 and 1 of the shared group list are skipped; only index 2 onward can
        // be picked as a post target.
        for (int i = 0; i < MyGroupDataProvider.getInstance().size(); i++) {
            if (i > 1)
                myGroupEntities.add(MyGroupDataProvider.getInstance().get(i));
        }
        spin_compose_post.setOnItemSelectedListener(this);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), ic_task, myGroupEntities);
        spin_compose_post.setAdapter(customAdapter);
        // Prefill only runs when "from" is present, and it then expects an "isEdit" extra too; any
        // value other than "0" or "1" leaves the form blank and the spinner untouched.
        if (getIntent() != null && getIntent().getStringExtra("from") != null) {
            fromFreed = getIntent().getStringExtra("from");
            switch (getIntent().getStringExtra("isEdit")) {
                case "0":
                    enableDropDown();
                    mIsEdit = false;
                    break;
                case "1":
                    mIsEdit = true;
                    enableDropDown();
                    if (getIntent().getStringExtra("textDesc") != null) {
                        textDesc = getIntent().getStringExtra("textDesc");
                        EdittextCompose.setText(textDesc);
                        // Puts the cursor at the end of the prefilled text; an empty description
                        // is skipped.
                        if (textDesc.length() != 0) {
                            EdittextCompose.setSelection(textDesc.length());
                        }
                    }
                    // An existing remote image hides the add button, since the form holds one
                    // image at a time; imageURL being non-empty also keeps submit enabled when the
                    // text is blank.
                    if (getIntent().getStringExtra("imageURL") != null) {
                        ButtonAddPhoto.setVisibility(View.GONE);
                        imageURL = getIntent().getStringExtra("imageURL");
                        Glide.with(ActivHealthApplication.getInstance()).load(imageURL).into(imgViewCompose);
                        imgViewCompose.setVisibility(View.VISIBLE);
                        txtRemovePhoto.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        EdittextCompose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateField();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs once after prefill, so an edit that arrives with text or an image starts with
        // submit enabled, and an empty new post starts disabled.
        validateField();

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community",
                        "click-button", "community_newPost_submit", null);

                String feedID = "";
                // boolImage stays null unless this is an edit in which the old photo was removed;
                // for example, editing a post, removing its photo and adding no new one sends
                // "true".
                String boolImage = null;
                if (mIsEdit) {
                    isEdit = "1";
                    feedID = getIntent().getStringExtra("feedid");
                    if (mIsEditPic) {
                        boolImage = "true";
                    }
                } else {
                    isEdit = "0";
                }
                // A newly picked file wins over the removal flag: when editing with a new image,
                // boolImage goes back to null and the file is sent instead.
                if (UPLOADING_IMAGE != null) {
                    if (mIsEdit) {
                        boolImage = null;
                    }
                    DialogUtility.showProgressDialog(FeedComposePostActivity.this, "Loading....");
                    RequestBody fBody = RequestBody.create(MediaType.parse("image/jpeg"), UPLOADING_IMAGE);
                    // The upload file name is the membership id followed by the current time in
                    // milliseconds and ".jpg"; the part is sent under the form field "file".
                    MultipartBody.Part filepart = MultipartBody.Part.createFormData("file", prefHelper.getMembershipId() + System.currentTimeMillis() + ".jpg", fBody);
                    mPresenter.postAndEditFeeds(prefHelper.getMembershipId(), EdittextCompose.getText().toString(), isEdit, groupid, feedID, filepart, llMain, boolImage);
                } else {
                    DialogUtility.showProgressDialog(FeedComposePostActivity.this, "Loading....");
                    mPresenter.postAndEditFeeds(prefHelper.getMembershipId(), EdittextCompose.getText().toString(), isEdit, groupid, feedID, null, llMain, boolImage);
                }

            }
        });

    }

    /**
     * Submit is enabled when the trimmed text is non-empty, or when there is a new image file or a
     * non-empty remote image URL; whitespace-only text with no image disables it and greys the
     * button.
     */
    private boolean validateField() {
        if (TextUtils.isEmpty(EdittextCompose.getText().toString().trim())) {
            if (UPLOADING_IMAGE == null && imageURL.equalsIgnoreCase("")) {
                txtSubmit.setEnabled(false);
                txtSubmit.setBackgroundResource(R.drawable.button_bg_coolgrey);
                return false;
            } else {
                txtSubmit.setEnabled(true);
                txtSubmit.setBackgroundResource(R.drawable.button_bg_red);
                return true;
            }
        } else {
            txtSubmit.setEnabled(true);
            txtSubmit.setBackgroundResource(R.drawable.button_bg_red);
            return true;
        }
    }

    /**
     * Editing (isEdit "1") fixes the post's group by disabling the spinner, while a new post
     * (isEdit "0") leaves it selectable; both cases first preselect the group from the "groupid"
     * extra. Any "from" value other than "fromGroupDetail" or "fromFeed" skips this, so groupid is
     * then set only by the spinner's own selection.
     */
    private void enableDropDown() {
        if (getIntent().getStringExtra("isEdit").equalsIgnoreCase("1") &&
                getIntent().getStringExtra("from").equalsIgnoreCase("fromGroupDetail")) {
            setSpinnerGroupName();
            spin_compose_post.setEnabled(false);
        } else if (getIntent().getStringExtra("isEdit").equalsIgnoreCase("0") &&
                getIntent().getStringExtra("from").equalsIgnoreCase("fromGroupDetail")) {
            setSpinnerGroupName();
            spin_compose_post.setEnabled(true);
        } else if (getIntent().getStringExtra("isEdit").equalsIgnoreCase("1") &&
                getIntent().getStringExtra("from").equalsIgnoreCase("fromFeed")) {
            setSpinnerGroupName();
            spin_compose_post.setEnabled(false);
        } else if (getIntent().getStringExtra("isEdit").equalsIgnoreCase("0") &&
                getIntent().getStringExtra("from").equalsIgnoreCase("fromFeed")) {
            setSpinnerGroupName();
            spin_compose_post.setEnabled(true);
        }
    }

    /**
     * groupid keeps its previous value when the extra is missing or empty. If more than one entry
     * matches, the last match is the one selected. setSelection fires onItemSelected, which then
     * sets groupid from the chosen row again.
     */
    private void setSpinnerGroupName() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("groupid"))) {
            groupid = getIntent().getStringExtra("groupid");
        }

        for (int i = 0; i < myGroupEntities.size(); i++) {
            if (myGroupEntities.get(i).getGroupId().equalsIgnoreCase(groupid)) {
                spin_compose_post.setSelection(i);
            }
        }
    }

    /**
     * Removing a photo clears both the new file and the remote URL, so a later submit carries no
     * image. imageURL is never null here, so mIsEditPic is set on every removal and submit then
     * marks the old picture for removal when editing.
     */
    public void CancelPhoto(View view) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community",
                "click-icon", "community_newPost_removeImage", null);
        imgViewCompose.setImageResource(0);
        imgViewCompose.setVisibility(View.GONE);
        txtRemovePhoto.setVisibility(View.GONE);
        ButtonAddPhoto.setVisibility(View.VISIBLE);
        if (UPLOADING_IMAGE != null) {
            UPLOADING_IMAGE = null;
        }
        if (imageURL != null) {
            imageURL = "";
            mIsEditPic = true;
        }
        validateField();
    }

    /**
     * Opens the in-app image picker; its result comes back through onActivityResult under
     * IMG_CHOOSER_REQUEST_CODE.
     */
    public void AddPhoto(View view) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community",
                "click-item", "community_newPost_uploadImage", null);
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("isFromGoLive", true);
        intent.putExtra("isRemovePhoto", isRemovePic);
        startActivityForResult(intent, IMG_CHOOSER_REQUEST_CODE);
    }

    private void pickImageFromGallery() {
        //Intent to pick image
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must return both an "imageFile" File and an "imageURI" string. Any exception
        // is printed and dropped, and UPLOADING_IMAGE may already hold the new file by then, even
        // though the preview was not updated.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                if (data.getExtras() != null) {
                    try {
                        UPLOADING_IMAGE = (File) data.getExtras().getSerializable("imageFile");
                        mCropFileUri = Uri.parse(data.getExtras().getString("imageURI"));
                        if (mCropFileUri != null) {
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            // First decode reads only the image size into bmOptions, so
                            // calculateInSampleSize can choose a power-of-two factor for a 100 by
                            // 100 target before the second, full decode.
                            bmOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(mCropFileUri.getPath(), bmOptions);
                            bmOptions.inSampleSize = calculateInSampleSize(bmOptions, 100, 100);
                            bmOptions.inJustDecodeBounds = false;
                            BitmapFactory.decodeFile(mCropFileUri.getPath(), bmOptions);
                            imgViewCompose.setImageURI(mCropFileUri);
                            imgViewCompose.setVisibility(View.VISIBLE);
                            txtRemovePhoto.setVisibility(View.VISIBLE);
                            ButtonAddPhoto.setVisibility(View.GONE);
                            // From here on the picker is told a photo is present, and
                            // validateField enables submit because UPLOADING_IMAGE is now set.
                            isRemovePic = true;
                            validateField();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the largest power of two that keeps half the image above the requested size in both
     * dimensions. For an image 1000 wide and 800 high at 100 by 100, the halves are 500 and 400:
     * factor 2 gives 250 and 200, factor 4 gives 125 and 100, and 100 is not above 100, so it
     * returns 4. An image that already fits returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the adapter's selected position rather than the position argument, and stores the
        // chosen group's id so submit posts to that group.
        groupid = myGroupEntities.get(adapterView.getSelectedItemPosition()).getGroupId();
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community",
                "click-item", "community_newPost_selectGroup_" + myGroupEntities.get(adapterView.getSelectedItemPosition()).getTitle(), null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void showShimmer(boolean status) {

    }

    @Override
    public void setFeedsView(List<GroupFeedsResponse.Feed> feedsList, String user_type) {

    }

    @Override
    public void setLikesView(GroupDetailResponse groupDetailResponse) {

    }

    @Override
    public void setNoOfLikesViews(List<FeedNoOfLikesResponse.Liker> response) {

    }

    /**
     * Replaces both the spinner adapter and the backing list, so later index lookups in
     * onItemSelected and setSpinnerGroupName use the new list; the current groupid is left
     * unchanged.
     */
    @Override
    public void myGroups(ArrayList<MyGroupEntity> myGroupEntities1) {
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), ic_task, myGroupEntities1);
        spin_compose_post.setAdapter(customAdapter);
        myGroupEntities = myGroupEntities1;
    }

    @Override
    public void postEditFeedsView() {
        DialogUtility.dismissProgressDialog();
        if (fromFreed != null) {
            if (fromFreed.equalsIgnoreCase("fromFeed")) {
                Utilities.showToastMessage("Post uploaded successfully!", this);
                FeedFragment.showMyPost = true;
                finish();
            } else {
                Utilities.showToastMessage("Post uploaded successfully!", this);
                finish();
            }
        }
        GroupDetailActivity.isFeedsActivityFinished = true;
        CommunityFragment.Companion.setUpdateFeed(true);
    }

    @Override
    public void setDeletePostView() {

    }

    /**
     * Shows the error as a toast and closes the progress dialog; the screen stays open, so the
     * user can submit again.
     */
    @Override
    public void showErrorMsg(String msg, Integer type, String api) {
        Utilities.showToastMessage("" + msg, this);
        DialogUtility.dismissProgressDialog();
    }

    @Override
    public void setUserProfilePicture(String profile_pic) {

    }

    @Override
    public void onClick(View v) {

        // Tapping the share label reveals the group spinner card and changes the label's text and
        // color.
        if (v.getId() == R.id.txtSharePost) {
            mCardSpnGroup.setVisibility(View.VISIBLE);
            txtSharePost.setText(getString(R.string.community_post_share_with));
            txtSharePost.setTextColor(ContextCompat.getColor(this, R.color.cashless_claim_grey));
        }
    }

    /**
     * The only button both dismisses the dialog and finishes this activity.
     */
    private void showSingleButtonAlertDialog(Context context, String title, String contentMsg, String nButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        if (contentMsg != null) {
            builder.setMessage(contentMsg);
        }
        builder.setPositiveButton(nButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create();
        builder.show();
    }
}
