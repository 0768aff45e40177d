package com.selmevio.insurance.ClaimsAndSupport;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.GetFilePath;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.NewServiceRequestRequest;
import com.selmevio.insurance.models.NewServiceRequestResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// Activity for raising a new support service request: uploads documents and images,
// picks files, and shows the success dialog.
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener
        , SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {

    private ProgressDialog progressDialog;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    List<ClaimUploadsListModel> removedPositons;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    int FOLDER, count;
    private List<String> pathList;
    private List<File> filesList;
    private int CAMERA_REQUEST_PRECRIPTION = 2;
    private DatePickerDialog admissionDatePicker;
    private TextView dateText;
    private String mCurrentPhotoPath;
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    private Bitmap mImageBitmap;
    private Boolean callPrescriptionFileUploadWebService;
    private LinearLayout llMain;
    private String caseID;
    private String fromNotifications;
    private String fromNotificationsTray;

    /**
     * Expects progressDialog to be showing. It is dismissed on every exit, including the
     * no-network return that sends no request.
     */
    private void webCallRaiseNewServiceRequest(NewServiceRequestRequest newServiceRequestRequest) {
        if (!Utilities.isInternetAvailable(this, llMain)) {
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            return;
        }

        GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<NewServiceRequestResponse>) (success, object) -> {

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (!success) return;
            // A response without a case id is treated as a failure. The server's status message is
            // shown if present; otherwise a generic error toast appears.
            if (object.getCaseID() == null) {
                if (object.getStatusMessage() != null) {
                    DialogUtility.showSingleButtonAlertDialog(this, "Activ Health", object.getStatusMessage(), "Ok");
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_service_request", "error_" + object.getStatusMessage().toString(), null);
                } else {
                    Toast.makeText(this, getString(R.string.error_api_fail), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // caseID holds the whole message shown in the success dialog, not the bare request
            // number.
            caseID = "Request Submitted Successfully \n" + "Your Request No. is " + object.getCaseID() + "\n to check request status click below";
            showFeedbackSuccessDialog();

        };

        API api = RetrofitService.createService().create(API.class);
        api.postRaiseNewServiceRequest(newServiceRequestRequest).enqueue(new GenericCallBack(this, true, originalResponse));
    }

    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel uploadDocumentRequestModel, final int position, RequestBody path, MultipartBody.Part body, Boolean shareClaimLogs) {

        if (!Utilities.isInternetAvailable(this, llMain)) {
            // When shareClaimLogs is set, the progress dialog is left showing on this path.
            if (!isFinishing() && !shareClaimLogs) {
                progressDialog.dismiss();
            }
            return;
        }

        GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<UploadDocumentResponseModel>) (success, object) -> {

            if (!success) {
                // count grows only on transport failures, not on responses whose code is not 1.
                count = count + 1;
                if (shareClaimLogs) {
                    // On the shareClaimLogs path the request is submitted either way: with the
                    // uploaded physical path on success, or with an empty string on any failure.
                    submitRequestAPICall("");
                } else {
                    removedPositons.add(claimUploadsListModels.get(position));

                    // Failed rows are only collected in removedPositons here. They are pruned from
                    // the list only when the failing upload is for the last index, so earlier
                    // failures stay visible until then. Removal is by object, so indexes already
                    // handed to pending uploads don't shift while failures are being collected.
                    if (position == (claimUploadsListModels.size() - 1)) {

                        for (int i = 0; i < removedPositons.size(); i++) {
                            claimUploadsListModels.remove(removedPositons.get(i));
                        }

                        filePickerAdapter.updateList(claimUploadsListModels);
                        progressDialog.dismiss();
                    }
                }
                return;
            }

            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            if (object.getCode() == 1 && object.getData() != null) {
                if (shareClaimLogs) {
                    submitRequestAPICall(object.getData().getPhysicalPath());
                } else {
                    ClaimUploadsListModel uploadsListModels = new ClaimUploadsListModel();

                    uploadsListModels.setLocalPath(object.getData().getLocalPath());
                    uploadsListModels.setVirtualPath(object.getData().getVirtualPath());
                    uploadsListModels.setPhysicalPath(object.getData().getPhysicalPath());

                    // Replaces the placeholder row added before the upload, at the index captured
                    // when the upload started. This relies on the list not having shrunk since
                    // then.
                    claimUploadsListModels.set(position, uploadsListModels);

                    prescriptionVirtualPathList.add(object.getData().getLocalPath());
                    prescriptionPhysicalPathList.add(object.getData().getPhysicalPath());
                    filePickerAdapter.updateList(claimUploadsListModels);
                }

            } else {
                if (shareClaimLogs) {
                    submitRequestAPICall("");
                } else {
                    //Remove items from claimsListModel
                    removedPositons.add(claimUploadsListModels.get(position));

                    // Same pruning rule as the transport-failure path: rows are removed only once
                    // the last index reports back.
                    if (position == (claimUploadsListModels.size() - 1)) {

                        for (int localCount = 0; localCount < removedPositons.size(); localCount++) {
                            claimUploadsListModels.remove(removedPositons.get(localCount));
                        }

                        filePickerAdapter.updateList(claimUploadsListModels);
                    }
                    Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show();

                }

            }
        };
        API api = RetrofitService.createUnencryptedService().create(API.class);
        api.postUploadClaimDocumentUsingFormData(path, body).enqueue(new GenericCallBack(this, true, originalResponse));

    }

    /**
     * Removes by index and hides the progress dialog only if it is showing.
     */
    private void setFailureView(int position) {
        claimUploadsListModels.remove(position);
        filePickerAdapter.updateList(claimUploadsListModels);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private void showFeedbackSuccessDialog() {
        // Posting to the UI thread lets the dialog be built from any thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialogFeedback = new Dialog(SupportRaiseNewRequestActivity.this);
                dialogFeedback.setContentView(R.layout.dialog_feedback_success);
                dialogFeedback.setCancelable(false);
                dialogFeedback.setCanceledOnTouchOutside(false);
                // Showing is skipped while finishing, but the dialog's views are still filled in.
                if (!isFinishing()) {
                    dialogFeedback.show();
                }
                TextView feedbackReceived = (TextView) dialogFeedback.findViewById(R.id.txt_feedback_recieved);
                TextView txt_desc = (TextView) dialogFeedback.findViewById(R.id.txt_desc);
                feedbackReceived.setTextSize(20);
                feedbackReceived.setText(caseID);
                txt_desc.setVisibility(View.GONE);
                Button btn_return = (Button) dialogFeedback.findViewById(R.id.btn_return);
                btn_return.setText("Track Your Service Request");
                btn_return.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supp_raiseRequest_successTrackServiveReq", null);
                        dialogFeedback.dismiss();
                        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, TrackRequestActivity.class);
                        // CLEAR_TOP clears any activities above an existing TrackRequestActivity.
                        // finish() then closes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fromSupport", "true");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Reads the file in 10 KB chunks and returns its Base64 text. If the file can't be opened or
     * read, it returns an empty string.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT inserts line breaks. Every 3 input bytes become 4 characters, so a 3
            // MB file yields about 4 MB of text plus newlines.
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            output64.close();
            encodedFile = output.toString();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lastVal = encodedFile;
        return lastVal;
    }

    private File createImageFile(String fileName) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = new PrefHelper(this).getMembershipId() + timeStamp;
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        // createTempFile adds random characters between the prefix and ".jpg", so two captures
        // within the same second still get distinct names. The file lives in the app-specific
        // external Pictures directory.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        // The "file:" prefix makes Uri.parse yield a file URI, which the requestCode 1 branch of
        // onActivityResult reads back.
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // The "data" extra holds only the camera's small thumbnail bitmap. It is saved
                    // to MediaStore so that a file path exists to upload.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    Uri uri = getImageUri(this, photo);
                    ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                    uploadsListModel.setLocalPath(getRealPathFromURI(uri));
                    claimUploadsListModels.add(uploadsListModel);
                    filePickerAdapter.updateList(claimUploadsListModels);
                    pathList.add(getRealPathFromURI(uri));
                    File file = new File(getRealPathFromURI(uri));
                    filesList.add(file);
                    String filePath = getRealPathFromURI(uri);
                    // This is the text after the last "/". With no "/", lastIndexOf gives -1, and
                    // the whole path is used.
                    String fileNameWithExtn = filePath.substring(filePath.lastIndexOf("/") + 1);

                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                    uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    // The part field is "Files". Its file name carries the same "OtherBills_"
                    // prefix as the request model.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);
                    String descriptionString = getRealPathFromURI(uri);
                    // The full local path is sent as a text/plain part alongside the file.
                    RequestBody description = RequestBody.create(MediaType.parse("text/plain"), descriptionString);


                    if (!isFinishing()) {
                        progressDialog.show();
                    }

                    // The position is the last index, which is the row added just above.
                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, description, body, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // If mCurrentPhotoPath is null, mImageBitmap keeps whatever value it already had.
                if (mCurrentPhotoPath != null && Uri.parse(mCurrentPhotoPath) != null) {
                    mImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(mCurrentPhotoPath));
                }
                // The full-size photo is always rotated by 90 degrees, whatever its orientation.
                // For example, 4000x3000 becomes 3000x4000.
                Bitmap rotatedBitmap = rotateImage(mImageBitmap, 90);
                Uri uri = getImageUri(SupportRaiseNewRequestActivity.this, rotatedBitmap);

                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                File file = new File(getRealPathFromURI(uri));
                String filePath = getRealPathFromURI(uri);
                String fileNameWithExtn = filePath.substring(filePath.lastIndexOf("/") + 1);

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                uploadDocumentRequestModel.setLocalPath(getRealPathFromURI(uri));

                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);
                String descriptionString = getRealPathFromURI(uri);
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), descriptionString);
                callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, description, body, false);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == FOLDER && data != null) {
            try {
                // The picked document is copied into the cache directory so that it can be read
                // and uploaded by file path.
                String filesPath = GetFilePath.makeFileCopyInCacheDir(data.getData(), SupportRaiseNewRequestActivity.this);
                ClaimUploadsListModel uploadsListModel = new ClaimUploadsListModel();
                uploadsListModel.setLocalPath(filesPath);

                claimUploadsListModels.add(uploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);

                String fileNameWithExtn = filesPath.substring(filesPath.lastIndexOf("/") + 1);
                pathList.add(fileNameWithExtn);
                File file = new File(filesPath);
                filesList.add(file);
                // Integer division gives the size in whole megabytes. For example, 10,485,759
                // bytes becomes 10239 KB and then 9 MB, so it is accepted, while 10,485,760 bytes
                // becomes 10 and is rejected. The limit is effectively anything under 10 MB.
                if (file.length() / 1024 / 1024 < 10) {
                    final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                    uploadDocumentRequestModel.setFileName("OtherBills_" + fileNameWithExtn);
                    uploadDocumentRequestModel.setLocalPath(filesPath);

                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNameWithExtn, requestFile);

                    final RequestBody descriptionString = RequestBody.create(MediaType.parse("text/plain"), filesPath);

                    // The Handler is created on the main thread in onActivityResult. The upload
                    // therefore starts after this callback returns, and the runOnUiThread inside
                    // runs immediately. The position is read when the runnable runs, not when it
                    // is posted.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callPrescriptionFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size() - 1, descriptionString, body, false);
                                }
                            });

                        }
                    });

                } else {
                    Toast.makeText(this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                    // Drops the placeholder row added above for this file.
                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                    filePickerAdapter.updateList(claimUploadsListModels);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // Rotation creates a new bitmap; the filter flag smooths the resampled pixels.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap itself in MediaStore. The title is "IMG_" followed by the
        // current time's Date text.
        String path = android.provider.MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance()
                .getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Precondition: the URI must resolve to a MediaStore row that has a DATA column. This returns
     * that column from the first row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Request code 1 comes from openFileManager. Only the first grant result is
                // checked, which below API 33 is WRITE_EXTERNAL_STORAGE.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String[] mimeTypes = {"image/*", "application/pdf"};
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, FOLDER);
                } else {
                    Toast.makeText(this, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Request code 2 matches CAMERA_REQUEST_PRECRIPTION.
            case 2: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_PRECRIPTION);
                } else {
                    Toast.makeText(this, "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void updateVirtualList(int pos) {
        checkEnableSubmitBotton();
        try {
            // Removes by index after the submit button state is rechecked. An out-of-range index
            // is swallowed.
            prescriptionVirtualPathList.remove(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // If both extras are set, the screen simply closes. If only fromNotifications is set, the
        // dashboard is restarted as a fresh task with the flag passed on.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish();
        } else if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    void selectDate() {
        Calendar c = Calendar.getInstance();
        admissionDatePicker = new DatePickerDialog(this, R.style.customDatePickerStyle, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year, monthOfYear, dayOfMonth);
            // monthOfYear is zero-based, hence the +1. There is no zero padding, so dayOfMonth 5
            // with monthOfYear 2 shows as "5/3/" followed by the year.
            dateText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        admissionDatePicker.getDatePicker().setSpinnersShown(true);
        admissionDatePicker.getDatePicker().setCalendarViewShown(false);

        admissionDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        Calendar myCalendar = Calendar.getInstance();
        // A lenient Calendar carries a negative day back into earlier months, so day 10 minus 30
        // lands 30 days before today. The time of day is kept, so the range runs from 30 days ago
        // to now.
        myCalendar.set(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH) - 30);
        admissionDatePicker.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
        admissionDatePicker.show();
    }

    private void openFileManager() {
        int permissionCheckWrite = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheckRead = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionReadImages = PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

        // From API 33 only READ_MEDIA_IMAGES is checked. Earlier versions need both legacy storage
        // permissions. Both paths request with code 1, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (permissionReadImages == PackageManager.PERMISSION_GRANTED) {
                String[] mimeTypes = {"image/*", "application/pdf"};
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, FOLDER);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
            }

        } else if (permissionCheckWrite == PackageManager.PERMISSION_GRANTED && permissionCheckRead == PackageManager.PERMISSION_GRANTED) {
            String[] mimeTypes = {"image/*", "application/pdf"};
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, FOLDER);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
