/*
 * Runs the refer-a-friend screen. On create it asks ReferFriendPresenter for the city list and
 * fills the spinner through setReferCityView. The user then types or picks a name and number, and
 * one of three submit controls validates them and posts the referral. The presenter calls back
 * into setReferFriendView, which reveals the share row and, depending on the isWhatsApp and
 * isShare flags set by the clicked control, launches a share. When opened from a notification, it
 * also reports a view action to the server, queuing that report in preferences if it fails, and it
 * changes how back navigation works.
 */
package com.selmevio.insurance.refer_friend;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.ShareUtils;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;

public class ReferFriendActivity extends AppCompatActivity implements View.OnClickListener, ReferFriendView {
    /**
     * Request code that getContacts passes to startActivityForResult. onActivityResult matches the
     * literal 100, so the two values must stay equal.
     */
    private static final int RESULT_PICK_CONTACT = 100;
    /**
     * Request code for the contacts permission. onRequestPermissionsResult acts only on this code.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private TextView txtToolbarTitle, txtPickCont, txtWhatsapp, txtShare, lblShareText;
    private ImageView imgToolbarBack;
    private LinearLayout llShare;
    /**
     * Holds the text of the selected spinner item. Position 0 is the hint that setReferCityView
     * inserts, and validateFields rejects that position, so a real city choice is needed before a
     * post.
     */
    private String city = "";
    private PrefHelper prefHelper;
    private EditText edtName, edtContNo;
    private Spinner spnCities;
    private Button btnShareApp;
    private ReferFriendPresenter mPresenter;
    private TextView txtWelcomeText;
    /**
     * Stays null until a referral post succeeds. Once it is set, onResume finishes the activity,
     * so coming back from the share target closes this screen.
     */
    private String mShareUrl = null;
    private ProgressDialog progressDialog;
    /**
     * fromNotifications and fromNotificationsTray are filled only from intent extras, and
     * onBackPressed chooses its path from them.
     */
    private String fromNotifications = "", member_id = "", fromNotificationsTray = "";
    private Integer noti_id = 0;
    /**
     * Set by the two share controls just before posting, and read later in setReferFriendView to
     * decide which share to launch. btnShareApp leaves them as they were.
     */
    private Boolean isWhatsApp = false, isShare = false;

    /**
     * Builds the progress dialog, handles the notification flow when its extra is present, binds
     * the views and then fetches the cities. With no connection the activity finishes at once, so
     * the form is never usable offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(ReferFriendActivity.this, "Refer A Friend", null);

        prefHelper = new PrefHelper(ReferFriendActivity.this);
        progressDialog = new ProgressDialog(ReferFriendActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        // The notification branch runs only when the fromNotifications extra is present and
        // non-empty.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) { // For notification flow
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            // noti_id keeps its default of 0 unless the extra is a non-zero value.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            NotificationManagerCompat manager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Cancels the tray notification whose id arrives in template_id_delete. If that extra
            // is absent, id 0 is cancelled.
            manager.cancel(getIntent().getIntExtra("template_id_delete", 0));

            // Lowers the stored unread count by one. When the result is exactly zero, notification
            // id 4 is cancelled as well. For example, a stored count of 1 becomes 0 and triggers
            // that cancel.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat managers = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                managers.cancel(4);
            }


            // The request carries a single post-data entry holding the notification id and a view
            // action of "1". The entry is added to the list before its fields are set, and this
            // works because the list holds the same object.
            final NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            final NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> spostData = new ArrayList<>();
            spostData.add(postData);
            model.setPostData(spostData);

            // Reads noti_id from the intent again rather than from the field, so a missing extra
            // sends "0".
            postData.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            postData.setActions(actionsBean);


            // On a transport failure, the request is appended to the offline list in preferences,
            // with the notification id copied to the top level so it can be resent later. On a
            // reply whose code is not 1, it is queued only when the reply's data has a non-null
            // first entry.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> response = (isSuccess, model1) -> {

                if (!isSuccess) {
                    List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    offlineData.add(model);
                    prefHelper.setNotificationOfflineData(offlineData);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else {
                    if (model1.getCode() != 1) {
                        if (model1.getData() != null && !model1.getData().isEmpty() && model1.getData().get(0) != null) {
                            List<NotificationActionRequestModel> offlineData = prefHelper.getOfflineNotificationData();
                            model.setNotificationId(model.getPostData().get(0).getNotificationId());
                            offlineData.add(model);
                            prefHelper.setNotificationOfflineData(offlineData);
                        }
                    }
                }
            };
            // The call is queued asynchronously, so view setup below continues without waiting for
            // the result.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(model).enqueue(new GenericCallBack<>(ReferFriendActivity.this, true, response, false));


        }
        txtToolbarTitle = findViewById(ViewIds.toolbar_title);
        txtToolbarTitle.setText("Refer A Friend");
        imgToolbarBack = findViewById(ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack = findViewById(ViewIds.img_toolbar_back);
        imgToolbarBack.setOnClickListener(this);

        llShare = findViewById(ViewIds.ll_share);
        txtWhatsapp = findViewById(ViewIds.txt_whatsapp);
        txtShare = findViewById(ViewIds.txt_share);
        txtWhatsapp.setOnClickListener(this);
        txtShare.setOnClickListener(this);
        lblShareText = findViewById(ViewIds.lblShareText);

        txtPickCont = findViewById(ViewIds.txtPickCont);
        edtName = findViewById(ViewIds.edtName);
        edtContNo = findViewById(ViewIds.edtContNo);
        spnCities = findViewById(ViewIds.spnCities);
        txtWelcomeText = findViewById(ViewIds.txt_welcome_text);
        // The welcome line is the stored name, then "!", then the string resource, joined with no
        // space.
        txtWelcomeText.setText(prefHelper.getName() + "!" + getString(R.string.recomment_friend_to_get_ABHI_policy));
        txtPickCont.setOnClickListener(this);
        btnShareApp = findViewById(ViewIds.btnShareApp);
        btnShareApp.setOnClickListener(this);
        // Passes this activity as both the Context and the ReferFriendView that receives the
        // presenter's callbacks.
        mPresenter = new ReferFriendPresenter(ReferFriendActivity.this, ReferFriendActivity.this);
        if (Utilities.isInternetAvailable(ReferFriendActivity.this, null)) {
            mPresenter.getReferFriendCity();
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        // All three submit paths share the same steps: a connectivity check, validateFields, and
        // then parseContact on the typed number with calling code 91. A null result only shows a
        // toast. The presenter is given the raw typed text, not the parsed national number.
        switch (view.getId()) {
            case ViewIds.img_toolbar_back:
                onBackPressed();
                break;
            case ViewIds.txt_whatsapp:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_referAFriend_submitWhatsapp", null);
                if (Utilities.isInternetAvailable(ReferFriendActivity.this, null)) {
                    if (validateFields()) {
                        String number = parseContact(edtContNo.getText().toString(), "91");
                        if (number != null) {
                            // Set before posting because setReferFriendView runs later, when the
                            // reply arrives, and it reads these flags to launch the app named by
                            // the fixed package.
                            isWhatsApp = true;
                            isShare = false;
                            mPresenter.postReferAFriend(edtName.getText().toString(), edtContNo.getText().toString(), city);
                        } else
                            Toast.makeText(getApplicationContext(), "Invalid number", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            case ViewIds.txt_share:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_referAFriend_submitShare", null);
                if (Utilities.isInternetAvailable(ReferFriendActivity.this, null)) {
                    if (validateFields()) {
                        String number = parseContact(edtContNo.getText().toString(), "91");
                        if (number != null) {
                            // Chooses the generic share path in setReferFriendView, and clears the
                            // other flag so that an earlier tap does not also launch the app named
                            // by the fixed package.
                            isShare = true;
                            isWhatsApp = false;
                            mPresenter.postReferAFriend(edtName.getText().toString(), edtContNo.getText().toString(), city);
                        } else {
                            Toast.makeText(getApplicationContext(), "Invalid number", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case ViewIds.txtPickCont:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myprofile", "click-button", "pick from contacts", null);
                // From API 23 contacts access is a runtime permission. Below that it is granted at
                // install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        // When a rationale is due, a dialog explains it. Dismissing the dialog,
                        // whether by OK or otherwise, triggers the permission request, and the
                        // result arrives in onRequestPermissionsResult.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Read Contacts permission");
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.setMessage("Please enable access to contacts.");
                            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    ReferFriendActivity.this.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                                }
                            });
                            builder.show();
                        } else {
                            // When no rationale is due, the permission is requested straight away.
                            ActivityCompat.requestPermissions(ReferFriendActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    } else {
                        getContacts();
                    }
                } else {
                    getContacts();
                }
                break;
            case ViewIds.btnShareApp:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-button", "settings_referAFriend_submit", null);
                if (Utilities.isInternetAvailable(ReferFriendActivity.this, null)) {
                    if (validateFields()) {
                        String number = parseContact(edtContNo.getText().toString(), "91");
                        if (number != null) {
                            // This path does not touch isWhatsApp or isShare. A successful post
                            // therefore only reveals the share row, unless a flag is still set
                            // from an earlier share tap.
                            mPresenter.postReferAFriend(edtName.getText().toString(), edtContNo.getText().toString(), city);
                        } else
                            Toast.makeText(getApplicationContext(), "Invalid number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast: the name must be
     * non-blank after trimming, the number non-empty, the city not the hint at position 0, and the
     * number at least 10 characters. The number is not trimmed, so " 98765 " passes the empty
     * check and then fails the length check at 7 characters.
     */
    private boolean validateFields() {
        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
            Utilities.showToastMessage("Name cannot be empty", ReferFriendActivity.this);
            return false;
        }
        if (TextUtils.isEmpty(edtContNo.getText().toString())) {
            Utilities.showToastMessage("Mobile no. cannot be empty", ReferFriendActivity.this);
            return false;
        }

        if (spnCities.getSelectedItemPosition() == 0) {
            Utilities.showToastMessage("Please select a city", ReferFriendActivity.this);
            return false;
        }

        if (edtContNo.getText().toString().length() < 10) {
            Utilities.showToastMessage("Please enter 10digit mobile no", ReferFriendActivity.this);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults array counts as a denial and shows the toast.
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                } else {
                    Toast.makeText(this, "You have disabled a contacts permission", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }


    /**
     * Only RESULT_OK replies to request code 100 fill the form. Any exception from a null intent,
     * null cursor or missing column is caught and printed, and the fields are left unchanged.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case (100):
                    try {
                        Uri contactData = data.getData();
                        Cursor c = getContentResolver().query(contactData, null, null, null, null);
                        // The picked row is a phone entry: its display name fills the name field
                        // and its own number the number field. parseContact returns null for
                        // numbers it rejects, which leaves the field empty.
                        if (c.moveToFirst()) {
                            String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            edtName.setText(name);
                            // parseContact strips the picked number down to its national digits.
                            // If the number is rejected, setText receives null and the field ends
                            // up empty.
                            edtContNo.setText(parseContact(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)), "91"));
                        }
                        c.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            Log.e("Failed", "Not able to pick contact");
        }
    }

    /**
     * Uses libphonenumber to parse the input in the region for the given calling code. It returns
     * the national number digits only when the number is valid and its type is MOBILE or
     * FIXED_LINE_OR_MOBILE, and returns null otherwise. A parse exception or a null input leaves
     * isValid false, which also returns null. Integer.parseInt on countryCode runs outside the try
     * block, so non-numeric input throws.
     */
    public static String parseContact(String number, String countryCode) {
        Boolean isValid = false;
        PhoneNumberUtil.PhoneNumberType numberType = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;
        String region = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        try {
            phoneNumber = phoneUtil.parse(number, region);
            isValid = phoneUtil.isValidNumber(phoneNumber);
            numberType = phoneUtil.getNumberType(phoneNumber);
        } catch (NumberParseException e) {
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        if (isValid && (PhoneNumberUtil.PhoneNumberType.MOBILE == numberType || PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE == numberType)) {
            String text = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
            String countryCodes = text.substring(1);
            // getNationalNumber is a long, so the result never includes the country prefix or
            // spacing. For example, input written with a "+91 " prefix that is judged a valid
            // mobile comes back as bare digits.
            return String.valueOf(phoneNumber.getNationalNumber());
        } else {
            return null;
        }
    }

    /**
     * When the share target is launched this activity pauses, and it resumes on return. A non-null
     * mShareUrl means the referral already went through, so the screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mShareUrl != null) {
            finish();
        }
    }

    /**
     * Inserts the hint at index 0 of the caller's list, which mutates that list, and binds it to
     * the spinner. The listener stores the text of any selection, including the hint, and
     * validateFields keeps the hint from being posted.
     */
    @Override
    public void setReferCityView(List<String> cities) {
        cities.add(0, getString(R.string.select_a_city));
        CustomSpinnerwithHintAdapter adapter = new CustomSpinnerwithHintAdapter(ReferFriendActivity.this, R.layout.spinner_item, cities);
        spnCities.setAdapter(adapter);
        spnCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                city = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Finishes first, then shows the message through this activity as context. Both the city fetch
     * failure and a non-success city reply end here.
     */
    @Override
    public void showReferCityError(String msg) {
        finish();
        Utilities.showToastMessage("" + msg, ReferFriendActivity.this);
    }

    /**
     * Stores the returned share text, swaps the submit button for the share row, and then launches
     * a share according to the flags. If the app named by the fixed package is not installed,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    @Override
    public void setReferFriendView(String data) {
        mShareUrl = data;
        llShare.setVisibility(View.VISIBLE);
        lblShareText.setVisibility(View.VISIBLE);
        btnShareApp.setVisibility(View.GONE);
        if (isWhatsApp) {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, data);
            try {
                startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Utilities.showLongToastMessage("Whatsapp have not been installed.", ReferFriendActivity.this);
            }
        } else if (isShare) {
            ShareUtils.share(data, ReferFriendActivity.this);
        }
    }

    /**
     * The presenter already shows a generic failure toast before calling this, so that toast is
     * the only feedback for a rejected referral.
     */
    @Override
    public void showReferFriendError(String msg) {
    }

    /**
     * Dismissing is skipped while finishing, so the dialog is not dismissed after the window is on
     * its way out.
     */
    @Override
    public void showHideProgress(boolean isShow) {
        if (isShow) {
            progressDialog.show();
        } else {
            if (!isFinishing())
                progressDialog.dismiss();
        }
    }

    /**
     * Picking from phone data rows means the returned URI points to a single phone entry, which is
     * why onActivityResult can read the NUMBER column from it.
     */
    public void getContacts() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, RESULT_PICK_CONTACT);
    }


    /**
     * Opened from the tray with both extras, back just finishes. Opened from a notification
     * without the tray extra, back starts the dashboard as a fresh task carrying
     * fromNotifications, clearing the existing stack. Otherwise back is the default.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(ReferFriendActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else super.onBackPressed();
    }
}
