/*
 * Drives a list of reimbursement bill rows, each with a bill number, an amount, an admission date
 * and a horizontal strip of attached files. Edits in a row are written straight into the shared
 * ItemModel list and reported through FragmentCommunication.updateList; removing a row, taking a
 * photo and choosing files are handed to FragmentCommunication too. Files come in through
 * updateFromCamera or filePath, which add a placeholder entry to the row's file list, check the 10
 * MB limit, Base64-encode the file and post it with Retrofit. The response then either replaces
 * that placeholder with the server's paths or drops it. Each row's file list and its adapter are
 * cached in listBillUpload at the row's index, so they survive rebinding.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
import com.selmevio.insurance.Dashboard.SupportAndClaims.FragmentCommunication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.ItemModel;
import com.selmevio.insurance.models.ReimbursementBillUploadModel;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.utils.DecimalDigitsInputFilter;
import com.selmevio.insurance.utils.GenericCallBack;
import com.codekidlabs.storagechooser.StorageChooser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ReimbursementBillUploadListAdapter extends RecyclerView.Adapter<ReimbursementBillUploadListAdapter.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * File extensions given to the storage chooser as its filter, used only below API 28.
     */
    private ArrayList<String> listFileFormats;
    /**
     * Rebuilt on every bind, so showChooser and the permission callback open the chooser made for
     * the row bound last.
     */
    private StorageChooser chooser;
    private Activity mContext;
    private List<ItemModel> dataset;
    /**
     * Set only when a row's upload image is tapped. showChooser and the chooser-results branch of
     * filePath dismiss it, so that tap must come first.
     */
    private Dialog dialogUploadBill;
    /**
     * Month-first form of the date picked last, in whichever row it was picked.
     */
    private String dateOfAdmission;
    private FragmentCommunication fragmentCommunication;
    /**
     * The view inflated last by onCreateViewHolder. onBindViewHolder wraps it in newholder, and
     * getAmount reads that.
     */
    private View itemView;
    private DatePickerDialog admissionDatePicker;
    /**
     * These point at the list and adapter of the row bound most recently.
     */
    List<ClaimUploadsListModel> claimUploadsListModels;
    FilePickerBillUploadAdapter filePickerAdapter;
    /**
     * Per-row cache of file lists and their adapters, indexed by row position. Rows that have no
     * files yet hold null or lie past the end.
     */
    List<ReimbursementBillUploadModel> listBillUpload;
    private ViewHolder newholder;
    /**
     * These two lists collect each added file and its name, and every bind resets them to empty.
     */
    private List<File> filesList;
    private List<String> pathList;
    /**
     * Position of the row bound last. The upload callback takes its own pos parameter, which hides
     * this field.
     */
    private int pos;
    /**
     * Recreated on every bind. The upload callback dismisses whichever instance is current when
     * the response arrives.
     */
    private ProgressDialog progressDialog;
    private ImageDeleteInterface imageDeleteInterface;
    /**
     * Holds failed placeholders only while they are being removed; the callback always clears it
     * straight after.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();
    HashMap<Integer,List<ClaimUploadsListModel>> removedPositionMap = new HashMap<>();

    /**
     * The dataset list is kept by reference, so the edits made in rows change the caller's list
     * directly.
     */
    public ReimbursementBillUploadListAdapter(Activity mContext, List<ItemModel> dataset, FragmentCommunication communication, ImageDeleteInterface imageDeleteInterface) {
        this.mContext = mContext;
        this.dataset = dataset;
        this.fragmentCommunication = communication;
        this.imageDeleteInterface = imageDeleteInterface;

        //Create List of Acceptable File Formats
        listFileFormats=new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        listBillUpload = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        // The inflated view is also stored in itemView, from which the next bind builds newholder.
        itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.reimbursement_bill_list_item, parent, false);


        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // These fields are reset on each bind, so pos, newholder, the path and file lists and the
        // progress dialog all refer to the row bound last.
        pos = position;
        newholder = new ViewHolder(itemView);
        pathList = new ArrayList<>();
        filesList = new ArrayList<>();

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);

        // A row with a cache entry gets its own file list and adapter back, so the files already
        // attached show again. Otherwise an empty list and adapter are made, and they are cached
        // only once a file is added.
        if (listBillUpload.size() > position && listBillUpload.get(position) != null) {
                claimUploadsListModels = listBillUpload.get(position).getClaimUploadsListModels();
                filePickerAdapter = listBillUpload.get(position).getFilePickerAdapter();
        }
        else {
            claimUploadsListModels = new ArrayList<>();
            filePickerAdapter = new FilePickerBillUploadAdapter(mContext,claimUploadsListModels,position,imageDeleteInterface);
        }
            LinearLayoutManager lm_bs = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerViewBillsUpload.setLayoutManager(lm_bs);
            holder.recyclerViewBillsUpload.setAdapter(filePickerAdapter);

        // The first row never shows a remove button, so it can't be removed from here.
        if (position==0){
            holder.btnRemoveBill.setVisibility(View.GONE);
        }else {
            holder.btnRemoveBill.setVisibility(View.VISIBLE);
        }

        //File Picker Code
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 on the chooser is built without an extension filter; below that only
                // the formats in listFileFormats are offered.
                chooser = new StorageChooser.Builder()
                        .withActivity(mContext)
                        .withFragmentManager(mContext.getFragmentManager())
                        .withMemoryBar(true)
                        .allowCustomPath(true)
                        .setType("file")
                        .build();
        } else {
            chooser = new StorageChooser.Builder()
                        .withActivity(mContext)
                        .withFragmentManager(mContext.getFragmentManager())
                        .withMemoryBar(true)
                        .allowCustomPath(true)
                        .setType("file")
                        .customFilter(listFileFormats)
                        .build();
        }


        holder.imgDateOfAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's year, month and day.
                final Calendar tdyDate = Calendar.getInstance();
                admissionDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.set(year, monthOfYear, dayOfMonth);
                        // Calendar months count from 0, so 1 is added. With monthOfYear 2 and
                        // dayOfMonth 5 the stored date is 3/5/year and the text shows 5/3/year.
                        int month = monthOfYear + 1;
                        dateOfAdmission = month+"/" + dayOfMonth + "/" + year;
                        // Setting the text fires the date watcher, which stores this day-first
                        // text. The setDate call after it puts the month-first form back, so the
                        // two steps must stay in this order.
                        holder.txtDateOfAdmission.setText(dayOfMonth + "/" + month + "/" + year);

                        dataset.get(position).setDate(dateOfAdmission);
                        fragmentCommunication.updateList(dataset);
                    }
                }, tdyDate.get(Calendar.YEAR), tdyDate.get(Calendar.MONTH), tdyDate.get(Calendar.DAY_OF_MONTH));

                admissionDatePicker.show();
            }
        });



        holder.btnRemoveBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-button","claims_reimburseClaim_removeBill",null);
                // Passes on the position captured when this row was bound.
                fragmentCommunication.removeItem(position);
                // The cache entry is only removed if the list reaches this row; removing it shifts
                // every later row's cache down by one.
                if (listBillUpload.size() > position)
                    listBillUpload.remove(position);
                Toast.makeText(mContext, "Bill Removed", Toast.LENGTH_SHORT).show();
            }
        });

        //Bill Upload Dialog Code
        holder.imgBillUploaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in dialogUploadBill, where
                // showChooser and filePath can dismiss it.
                dialogUploadBill = new Dialog(mContext);
                dialogUploadBill.setContentView(R.layout.upload_dialog_layout);
                dialogUploadBill.setCanceledOnTouchOutside(false);
                final LinearLayout dialog_parent_bill = dialogUploadBill.findViewById(R.ViewIds.dialog_parent);

                dialogUploadBill.show();

                Button btn_capture_image = dialogUploadBill.findViewById(R.ViewIds.btn_capture_image);
                btn_capture_image.setVisibility(View.VISIBLE);
                btn_capture_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUploadBill.dismiss();
                        // The dialog is closed first, then the camera request goes out with this
                        // row's position.
                        fragmentCommunication.cameraCapture(position);
                    }
                });

                Button btn_choose_file = dialogUploadBill.findViewById(R.ViewIds.btn_choose_file);
                btn_choose_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog content is hidden and the dialog closed before the file
                        // request is passed on with this row's position.
                        dialog_parent_bill.setVisibility(View.GONE);
                        dialogUploadBill.dismiss();
                        fragmentCommunication.getBillData(position, imageDeleteInterface);
                    }
                });

                Button btn_cancel = dialogUploadBill.findViewById(R.ViewIds.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUploadBill.dismiss();
                    }
                });

            }
        });


        // The texts are filled in before this bind's watchers are attached. A holder bound before,
        // as when rows shift after a removal, keeps its earlier watchers, which write the fill
        // back. The untouched amount "0" shows as the empty field it starts as, and the date shows
        // day first, so the stored amount and month-first date are set again after.
        holder.edtBillNo.setText(dataset.get(position).getNumber());
        String amount = dataset.get(position).getAmount();
        String date = dataset.get(position).getDate();
        // An empty date splits into one part, so the admission text is left empty. A three-part
        // month-first date is swapped for display: 3/5/Y shows as 5/3/Y.
        String[] dateParts = date.split("/");
        holder.edtAmount.setText(amount.equals("0") ? "" : amount);
        holder.txtDateOfAdmission.setText(dateParts.length == 3 ? dateParts[1] + "/" + dateParts[0] + "/" + dateParts[2] : "");
        dataset.get(position).setAmount(amount);
        dataset.get(position).setDate(date);

        // Each of the three watchers writes its field's text into this row's ItemModel on every
        // change and reports the whole list.
        holder.edtBillNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();

                dataset.get(position).setNumber(str);

                fragmentCommunication.updateList(dataset);


            }
        });

        holder.txtDateOfAdmission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();

                // Receives the day-first display text. onDateSet and the fill-in code above
                // overwrite it with the month-first form afterwards.
                dataset.get(position).setDate(str);

                fragmentCommunication.updateList(dataset);


            }
        });

        holder.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();

                // Clearing the field stores an empty string, not "0".
                dataset.get(position).setAmount(str);

                fragmentCommunication.updateList(dataset);


            }
        });



    }

    /**
     * Posts one encoded file and settles its placeholder. The entry at index is taken before the
     * request is sent, so whatever happens to the list meanwhile, the response acts on that same
     * entry. For example, with [A, P1, P2] where P1 is refused first, the list becomes [A, P2] and
     * P2's response finds it at 1 instead of 2. The pos here is the parameter naming the row, not
     * the field.
     */
    private void callBillUploadFileUploadWebService(final UploadDocumentRequestModel uploadDocumentRequestModel, final int index, int pos, final List<ClaimUploadsListModel> claimUploadsListModels, final FilePickerBillUploadAdapter filePickerAdapter) {
        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(index);
        GenericCallBack.OriginalResponse<UploadDocumentResponseModel> orginalResponse = (isSuccessful, body) -> {
            // The progress dialog is only dismissed while the activity is not finishing.
            if (!mContext.isFinishing()) {
                progressDialog.dismiss();
            }
            if (isSuccessful) {
                // Only code 1 with data counts as accepted. Any other body drops the placeholder,
                // as a failed request does.
                if (body.getCode() == 1 && body.getData() != null) {
                    ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                    claimUploadsListModel.setLocalPath(body.getData().getLocalPath());
                    claimUploadsListModel.setVirtualPath(body.getData().getVirtualPath());
                    claimUploadsListModel.setPhysicalPath(body.getData().getPhysicalPath());
                    // The placeholder is replaced in place, wherever removals of rejected files have
                    // moved it, so the list keeps its order and size.
                    claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), claimUploadsListModel);
                    // The server path joins the row's own list, so files added from an earlier
                    // opening of the dialog stay with the bill.
                    dataset.get(pos).getFile_path().add(body.getData().getPhysicalPath());
                    // The row's ItemModel is given the same list object that the cache and the
                    // strip adapter hold.
                    dataset.get(pos).setClaimUploadsListModels(claimUploadsListModels);

                    filePickerAdapter.updateList(claimUploadsListModels);
                }else{
                    Toast.makeText(mContext, "Image Upload Failed!", Toast.LENGTH_SHORT).show();

                    // The failed placeholder is queued and the queue is taken out of this row's
                    // list at once, then emptied, so no entry waits for another upload or row.
                    // Removal matches by object, so the first equal entry goes.
                    removedPositons.add(placeholder);
                    for (int i=0;i<removedPositons.size();i++) {
                        claimUploadsListModels.remove(removedPositons.get(i));
                    }
                    removedPositons.clear();
                    filePickerAdapter.updateList(claimUploadsListModels);
                }

            } else {
                // A failed request drops the placeholder in the same way as a refused response.
                removedPositons.add(placeholder);
                for (int i=0;i<removedPositons.size();i++) {
                    claimUploadsListModels.remove(removedPositons.get(i));

                }
                removedPositons.clear();
                filePickerAdapter.updateList(claimUploadsListModels);

            }

        };

        // Retrofit runs the request asynchronously, and the lambda above handles its result.
        Call<UploadDocumentResponseModel> call = RetrofitService.createService().create(API.class).postUploadDocuments(uploadDocumentRequestModel);
        call.enqueue(new GenericCallBack<>(mContext, true, orginalResponse));

    }

    /**
     * Reads the file in 10240-byte chunks through a Base64 encoder and returns the encoded text; a
     * 3-byte file gives 4 characters. Base64.DEFAULT breaks lines every 76 characters, so longer
     * results contain newlines. If the file can't be opened or read, the empty string is returned.
     */
    public String getStringFile(File f) {
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the encoder writes its last partial group, so the text is read from output
            // only after close.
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

    /**
     * With "show" in any letter case the chooser opens and the upload dialog closes; any other
     * value only closes the dialog. dialogUploadBill must already exist, so a row's upload image
     * must have been tapped first.
     */
    public void showChooser(String show) {
        if (show.equalsIgnoreCase("show")){
            chooser.show();
            dialogUploadBill.dismiss();
        }else{
            dialogUploadBill.dismiss();
        }
    }

    /**
     * Adds a captured file to the row at position and starts its upload. The row's cached list and
     * adapter are used when there are any, else new ones are made. The placeholder is appended,
     * the cache entry is set or created at position, and every row is rebound. A file of 10 MB or
     * more is taken back out at once.
     */
    public void updateFromCamera(final String data, final int position) {
        List<ClaimUploadsListModel> claimUploadsListModels;
        final FilePickerBillUploadAdapter filePickerAdapter;
        if (listBillUpload.size() > position && listBillUpload.get(position) != null) {
            claimUploadsListModels = listBillUpload.get(position).getClaimUploadsListModels();
            filePickerAdapter = listBillUpload.get(position).getFilePickerAdapter();
        }
        else {
            claimUploadsListModels = new ArrayList<>();
            filePickerAdapter = new FilePickerBillUploadAdapter(mContext,claimUploadsListModels,position,imageDeleteInterface);
        }


        ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
        claimUploadsListModel.setLocalPath(data);

        claimUploadsListModels.add(claimUploadsListModel);
        filePickerAdapter.updateList(claimUploadsListModels);

        //update recycler view with uploaded list
        ReimbursementBillUploadModel mBillUpload = new ReimbursementBillUploadModel();
        mBillUpload.setClaimUploadsListModels(claimUploadsListModels);
        mBillUpload.setFilePickerAdapter(filePickerAdapter);

        if (listBillUpload.size() > position) {
            listBillUpload.set(position,mBillUpload);
        }else {
            // Rows with no files yet hold null, so each row's entry stays at its own index.
            while (listBillUpload.size() < position) listBillUpload.add(null);
            listBillUpload.add(mBillUpload);
        }
        // Rebinds every row, so this row's strip picks up the cached adapter.
        notifyDataSetChanged();


        final String path = data.substring(data.lastIndexOf("/") + 1);
        pathList.add(path);
        final File newFile = new File(data);
        filesList.add(newFile);

        // Whole mebibytes, rounded down: 10485759 bytes gives 9 and is sent, while 10485760 gives
        // 10 and is refused.
        long size = newFile.length()/1024/1024;
        if(size < 10){

            final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();

            uploadDocumentRequestModel.setFileName("PaymentReceipt_"+path);
            uploadDocumentRequestModel.setLocalPath(data);

            // The Handler uses the calling thread's looper, so encoding runs on a later turn of
            // that thread's loop. The upload call is then made on the UI thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String file = getStringFile(newFile);
                    uploadDocumentRequestModel.setFileData(file);
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The index is read when this runs, so it names the list's last entry
                            // at that moment.
                            callBillUploadFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size()-1, position, claimUploadsListModels,filePickerAdapter);
                        }
                    });
                }
            });
        }else {

            // The refused file is the entry just appended above, so it is still last.
            claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
            filePickerAdapter.updateList(claimUploadsListModels);
            Toast.makeText(mContext, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public String getAmount() {
        // Reads the amount field of newholder, which wraps the view inflated last, not a chosen
        // row.
        return newholder.edtAmount.getText().toString();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 3 is handled. A granted first result opens the chooser of the row
        // bound last.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooser.show();
            } else {
                Toast.makeText(mContext, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditText edtBillNo,edtAmount;
        private TextView txtDateOfAdmission;
        private RecyclerView recyclerViewBillsUpload;
        private ImageView imgBillUploaded, imgDateOfAdmission;
        private Button btnRemoveBill;

        public ViewHolder(View v) {
            super(v);
            edtBillNo = (EditText) v.findViewById(R.ViewIds.edt_bill_no);
            edtAmount = (EditText) v.findViewById(R.ViewIds.edt_amount);
            edtAmount.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(6,2)});
            txtDateOfAdmission = (TextView) v.findViewById(R.ViewIds.txt_date_of_admission);
            recyclerViewBillsUpload = v.findViewById(R.ViewIds.recycler_bills_uploaded);
            imgBillUploaded = v.findViewById(R.ViewIds.img_bills_uploaded);
            imgDateOfAdmission = v.findViewById(R.ViewIds.img_date_of_admission);
            btnRemoveBill = v.findViewById(R.ViewIds.btn_remove_bill);
        }
    }
    /**
     * Adds chosen files to the row at position. With image null, data is the single
     * file; otherwise each entry of image is added, and an empty list adds nothing. Files from
     * data are named with "PaymentReceipt_", and files from image with "OtherBills_".
     */
    public void filePath(String data, ArrayList image, int position) {
        // data is logged as given, in both branches.
        Log.d("billFilePath",data);
        List<ClaimUploadsListModel> claimUploadsListModels;
        final FilePickerBillUploadAdapter filePickerAdapter;
        // Same cache lookup as in updateFromCamera: the cached list and adapter if the row has
        // them, else new ones.
        if (listBillUpload.size() > position && listBillUpload.get(position) != null) {
            claimUploadsListModels = listBillUpload.get(position).getClaimUploadsListModels();
            filePickerAdapter = listBillUpload.get(position).getFilePickerAdapter();
        }
        else {
            claimUploadsListModels = new ArrayList<>();
            filePickerAdapter = new FilePickerBillUploadAdapter(mContext,claimUploadsListModels,position,imageDeleteInterface);
        }

        if (image == null) {
            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
            claimUploadsListModel.setLocalPath(data);

            claimUploadsListModels.add(claimUploadsListModel);
            filePickerAdapter.updateList(claimUploadsListModels);

            //update recycler view with uploaded list
            ReimbursementBillUploadModel mBillUpload = new ReimbursementBillUploadModel();
            mBillUpload.setClaimUploadsListModels(claimUploadsListModels);
            mBillUpload.setFilePickerAdapter(filePickerAdapter);

            if (listBillUpload.size() > position) {
                listBillUpload.set(position,mBillUpload);
            }else {
                    while (listBillUpload.size() < position) listBillUpload.add(null);
                    listBillUpload.add(mBillUpload);
            }
            String path = data.substring(data.lastIndexOf("/") + 1);
            pathList.add(path);
            final File newFile = new File(data);
            filesList.add(newFile);
            // Same whole-mebibyte rounding as the camera path: 10485759 bytes is sent, and
            // 10485760 is refused.
            long size = newFile.length()/1024/1024;
            if(size < 10){

            final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
            uploadDocumentRequestModel.setFileName("PaymentReceipt_"+path);
            uploadDocumentRequestModel.setLocalPath(data);

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String file = getStringFile(newFile);
                    uploadDocumentRequestModel.setFileData(file);
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // As on the camera path, the index is read when this runs, so it is
                            // the last entry at that moment.
                            callBillUploadFileUploadWebService(uploadDocumentRequestModel, claimUploadsListModels.size()-1, position, claimUploadsListModels,filePickerAdapter);
                        }
                    });
                }
            });
        }else {

            claimUploadsListModels.remove(claimUploadsListModels.size() -1);
            filePickerAdapter.updateList(claimUploadsListModels);
            Toast.makeText(mContext, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
        }
        } else if(image.size() > 0) {
        // Each file is appended, cached and checked on its own, so a refused file doesn't stop the
        // rest.
        for(int i = 0; i<image.size(); i++) {

            ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
            claimUploadsListModel.setLocalPath(image.get(i).toString());

            claimUploadsListModels.add(claimUploadsListModel);
            filePickerAdapter.updateList(claimUploadsListModels);

            //update recycler view with uploaded list
            ReimbursementBillUploadModel mBillUpload = new ReimbursementBillUploadModel();
            mBillUpload.setClaimUploadsListModels(claimUploadsListModels);
            mBillUpload.setFilePickerAdapter(filePickerAdapter);

            // The cache entry is rewritten on each pass, always with the same list and adapter.
            if (listBillUpload.size() > position) {
                listBillUpload.set(position,mBillUpload);
            }else {
                    while (listBillUpload.size() < position) listBillUpload.add(null);
                    listBillUpload.add(mBillUpload);
            }
            String path = image.get(i).toString().substring(image.get(i).toString().lastIndexOf("/") + 1);
            pathList.add(path);
            final File newFile = new File(image.get(i).toString());
            filesList.add(newFile);
            // A byte comparison equal to the whole-mebibyte check above: 10485760 bytes or more is
            // refused.
            if (newFile.length() < 10*1024*1024) {

                final UploadDocumentRequestModel uploadDocumentRequestModel = new UploadDocumentRequestModel();
                uploadDocumentRequestModel.setFileName("OtherBills_"+path);
                uploadDocumentRequestModel.setLocalPath(image.get(i).toString());
                // Captured now, before the next file is appended, so each upload settles its own
                // placeholder. With two files added to an empty list, the first upload uses 0 and
                // the second 1.
                final int localPosition = claimUploadsListModels.size() - 1;


                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        String file = getStringFile(newFile);
                        uploadDocumentRequestModel.setFileData(file);

                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBillUploadFileUploadWebService(uploadDocumentRequestModel, localPosition, position, claimUploadsListModels,filePickerAdapter);
                            }
                        });
                    }
                });
            } else {
                // The refused file is still the last entry, since nothing else is appended between
                // its add and this check.
                claimUploadsListModels.remove(claimUploadsListModels.size()-1);
                filePickerAdapter.updateList(claimUploadsListModels);
                Toast.makeText(mContext, path + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
            }

            // Runs once per file, so the dialog from the row's upload tap must exist before this
            // branch runs.
            dialogUploadBill.dismiss();
        }
        }
        // Rebinds every row, so a row that had no files yet shows the list made here.
        notifyDataSetChanged();
    }
}
