/*
 * Lets a member attach claim documents from the camera, the gallery or the system file picker and
 * upload each one as a multipart request. It also tracks which required document types the
 * server's page labels have covered. At start it posts a reimbursement-claim check through
 * DashboardViewModel. The observer for that check either rebuilds rows for documents the server
 * already holds, or builds the required-document grid from the "*"-marked names passed in the
 * intent. Each upload becomes an OCRArrayList row keyed by the shared POSITION counter, and
 * FileUploader reports back into updateUI, which maps labels to display names through
 * docNameMappings. Three lists must stay in step: mandatoryDocumentList, editLabelDocumentList and
 * uploadedFinalDocNameList. Finished rows are handed back to the caller as "doc_list" when the
 * screen closes through the success dialog or the back confirmation.
 */
package com.selmevio.insurance.OCR

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.GetFilePath
import com.selmevio.insurance.R
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.databinding.ActivityUploadClaimDocumentBinding
import com.selmevio.insurance.databinding.DialogPhysicalActivityPermissionBinding
import com.selmevio.insurance.databinding.DocumentUploadInfoDialogBinding
import com.selmevio.insurance.databinding.EditLabelDialogBinding
import com.selmevio.insurance.models.DeleteClaimDocumentRequest
import com.selmevio.insurance.models.DeleteClaimDocumentResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsRequest
import com.selmevio.insurance.new_claims.modals.CheckReimbursementClaimsResponse
import com.selmevio.insurance.new_claims.modals.Data
import com.selmevio.insurance.new_claims.modals.StoreLabelRequest
import com.selmevio.insurance.new_claims.modals.StoreLabelsResponse
import com.selmevio.insurance.new_dashboard.POSITION
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.editLabel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Encryption
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericConstants
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.random.Random

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call

/**
 * Implements the row callbacks of UploadedOCRDocumentAdapter (edit, stop, retry, delete, view) and
 * the checkbox callback of EditLabelAdapter. Through these, the list rows and the label dialog
 * change the state held in this activity.
 */
class UploadOCRDocument : AppCompatActivity(), UploadedOCRDocumentAdapter.uploadOCRListener, EditLabelAdapter.AddLabel {
    private lateinit var binding: ActivityUploadClaimDocumentBinding
    /**
     * Holds the most recent chooser sheet. showChooserBottomDialog builds a new sheet on every
     * call, and the option handlers dismiss it through this field.
     */
    var dialogBottomSheetChooser: Dialog? = null
    /**
     * Request code for the gallery picker. It is started directly, or from permission request 3
     * once access is granted, and onActivityResult sends it to the multi-item branch.
     */
    var RESULT_LOAD_IMG = 101
    /**
     * Request code for camera capture. Its result is read from the bitmap in the "data" extra, not
     * from a file the camera wrote.
     */
    val CAMERA_REQUEST_PRECRIPTION = 103
    /**
     * Request code for the document picker. Both openFileManager and the permission-request-1
     * handler start the picker with it, and onActivityResult matches on it.
     */
    var FOLDER = 2296
    /**
     * Names from the "claims_document" extra. Only entries that contain "*" become required
     * documents. While this stays null, no required grid is built.
     */
    var listDocuments: ArrayList<String>? = null
    private var apiInterface: API? = null
    /**
     * Handed into the rows restored by showUploadedDocument. Each fresh upload or retry builds its
     * own local Call and stores that in its row instead.
     */
    private var call: Call<UploadOCRDocumentResponse>? = null
    /**
     * Rebuilt over the same ocrArrayList by uploadDocument, showUploadedDocument and
     * showAlreadyUploadedDocument. Callbacks such as updateUI, onError and stopFileUploading
     * notify it, so it must exist before they run. uploadDocument creates it before it starts the
     * request.
     */
    private lateinit var adapter: UploadedOCRDocumentAdapter
    /**
     * The open edit-label sheet. storeLabelObserver dismisses it after a successful store, so
     * EditLabelDialog has to assign it first.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Binding of the current edit-label sheet. addLabelName enables or greys its submit button
     * depending on how many names are ticked. It is null until the first dialog opens.
     */
    private var editLabelDataBinding: EditLabelDialogBinding? = null

    /**
     * One row per uploaded or restored file. Callbacks find a row by its position field, never by
     * list index. Iterators on this list type work on a snapshot, so removeAll during another loop
     * does not throw.
     */
    var ocrArrayList = CopyOnWriteArrayList<OCRArrayList>()
    /**
     * Rebuilt from finished rows just before the activity returns its result.
     * showAlreadyUploadedDocument can also seed it from the "uploaded_doc_list" extra.
     */
    var uploadedDocumentList = ArrayList<UploadedDocumentList>()
    /**
     * Reassigned to a fresh list for each processed file rather than cleared. The row that
     * received the previous list therefore keeps its own labels.
     */
    var verfiedDocumentModel = ArrayList<VerfiedDocumentModel>()
    /**
     * Maps server label codes to display names, and several codes share one name. LABEL_AADHAR,
     * LABEL_AADHAR_PAN and LABEL_PAN all map to the KYC name. LABEL_TREATMENT_SUMMARY appears
     * twice, so a forward lookup on it yields two names.
     */
    var docNameMappings = ArrayList<DocNameMapping>()
    /**
     * Required documents shown in the grid. Their isUploaded flags decide when submit is enabled
     * and what value OCR_DOC_UPLOAD_FLAG gets on exit.
     */
    var mandatoryDocumentList = ArrayList<MandatoryDocumentList>()

    /**
     * Required documents that no file has claimed yet. This is the list offered in the edit-label
     * dialog. When it is empty, editDoc shows a toast instead of opening the dialog.
     */
    var editLabelDocumentList = ArrayList<MandatoryDocumentList>()
    /**
     * Display names ticked in the open label dialog. It is reset on cancel, on close and after a
     * successful store, so ticks never carry over to another row.
     */
    private var editLabelList: ArrayList<String> = ArrayList()
    /**
     * Display names already attributed to some file. Every path that assigns names first removes
     * the ones listed here, so each name is credited to at most one file.
     */
    private var uploadedFinalDocNameList = ArrayList<String>()


    private lateinit var prefHelper: PrefHelper
    /**
     * Set by EditLabelDialog and later used by storeLabelObserver directly as an index into
     * ocrArrayList.
     */
    var editLabelPosition = 0
    /**
     * Koin supplies this view model. Its request LiveData fields are posted to, and its result
     * LiveData fields are observed, in onCreate and EditLabelDialog.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Message shown by showPermissionDialog when the camera permission request is refused.
     */
    private var cameraPermissionMssg =
        "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Camera’ permission."
    /**
     * Message shown by showPermissionDialog when a storage or media permission request is refused.
     */
    private var filePermissionMssg =
        "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Files and media’ permission."

    /**
     * Order matters here: docNameMappings is filled before the claim check starts. The check's
     * observer may call showUploadedDocument, which maps server labels through that list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadClaimDocumentBinding.inflate(layoutInflater)
        // Uploads use this unencrypted service instance. deleteFile builds a separate service
        // through createService for the delete call.
        apiInterface = RetrofitService.createUnencryptedService().create(API::class.java)
        setContentView(binding.root)
        prefHelper = PrefHelper(this)
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

        // Both checks are needed because the extra can be present but hold null. In either case
        // listDocuments stays null.
        if (intent != null && intent.hasExtra("claims_document")) {
            if (intent.getStringArrayListExtra("claims_document") != null) {
                listDocuments = intent.getStringArrayListExtra("claims_document")
            }
        }
        // The order of these entries matters for the reverse lookup in EditLabelDialog, which
        // takes the first entry whose display name matches. For example, ticking the KYC name
        // sends LABEL_AADHAR, and ticking "Investigation reports*" sends LABEL_RADIOLOGY_REPORT.
        docNameMappings.add(
            DocNameMapping(
                "LABEL_AADHAR",
                "KYC (address proof and photo id proof)*",
                "",
                "",
                resources.getDrawable(R.drawable.identificationcard)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_AADHAR_PAN",
                "KYC (address proof and photo id proof)*",
                "",
                "",
                resources.getDrawable(R.drawable.identificationcard)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_PAN",
                "KYC (address proof and photo id proof)*",
                "",
                "",
                resources.getDrawable(R.drawable.identificationcard)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_CHEQUE",
                "NEFT/Cancelled cheque/bank passbook*",
                "",
                "",
                resources.getDrawable(R.drawable.neft_cancelled_cheque)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_TREATMENT_SUMMARY",
                "Consultations*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_CLAIM_FORM",
                "Claim form- duly filled& signed*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_DISCHARGE_SUMMARY",
                "Discharge summary*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_RADIOLOGY_REPORT",
                "Investigation reports*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        // Shares its display name with LABEL_RADIOLOGY_REPORT. The duplicate filters in
        // addMandatoryDocumentData therefore reduce both to a single required tile.
        docNameMappings.add(
            DocNameMapping(
                "LABEL_LAB_REPORT",
                "Investigation reports*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        docNameMappings.add(
            DocNameMapping(
                "LABEL_BILL",
                "Bills-(Hospital/Pharmacy/Lab)*",
                "",
                "",
                resources.getDrawable(R.drawable.invoice)
            )
        )
        // A second entry for LABEL_TREATMENT_SUMMARY. A page with that label yields both
        // "Consultations*" and this name, and both then count toward required documents.
        docNameMappings.add(
            DocNameMapping(
                "LABEL_TREATMENT_SUMMARY",
                "Indoor case papers daily Doctors notes*",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )
        // "Other" has no "*", so it is never a required document. It is also the fallback name
        // given to files with no usable labels.
        docNameMappings.add(
            DocNameMapping(
                "LABEL_OTHERS",
                "Other",
                "",
                "",
                resources.getDrawable(R.drawable.documents_icon)
            )
        )

        // The first-upload button and the "upload another" button both open the same chooser.
        binding.uploadDocument.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_claims_document", "screen_upload_claims_document",
                "select_Upload_Document", null
            )
            showChooserBottomDialog()
        }

        binding.uploadAnotherDoc.setOnClickListener {
            showChooserBottomDialog()
            sendGA4Events("upload_doc", "upload_another_doc")
        }

        // Submit only opens the success dialog. The result is returned and the activity finishes
        // only when that dialog's close button is tapped.
        binding.submitDocument.setOnClickListener {
            fileUploadedSuccessFully()
            sendGA4Events("save_doc", "save")
        }

        // The request stays null when MemberId is missing, and it is still posted to the view
        // model.
        var requestOCRModel: CheckReimbursementClaimsRequest? = null
        val memberId = intent.getStringExtra("MemberId")
        if (memberId != null) {
            // Calling toString on a missing extra gives the text "null" here, whereas cover_name
            // falls back to an empty string.
            val policyNumber = intent.getStringExtra("PolicyNumber").toString()
            var coverName = intent?.getStringExtra("cover_name") ?: ""
            requestOCRModel =
                CheckReimbursementClaimsRequest(policyNumber, memberId, coverName)
        }
        // The request is posted first and the observer registered after it. The observer then
        // receives the emissions of checkReimbursementClaim while this activity is at least
        // started.
        dashboardViewModel.checkReimbursementClaimsRequest.postValue(requestOCRModel)
        dashboardViewModel.checkReimbursementClaim.observe(this, checkReimbursementClaimsObserver)

    }

    /**
     * Builds a new bottom sheet on every call. Each option dismisses the sheet before it checks
     * permissions or starts a picker.
     */
    fun showChooserBottomDialog() {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.upload_file_dialog, null)
        dialogBottomSheetChooser =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes).apply {
                setContentView(view)
            }
        dialogBottomSheetChooser?.setCancelable(true)
        dialogBottomSheetChooser?.setCanceledOnTouchOutside(true)
        val ll_choose_folder =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_folder)
        val ll_choose_gallery =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_gallery)
        val ll_choose_camera =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_camera)

        val closeDialog = dialogBottomSheetChooser?.findViewById<ImageButton>(R.id.closeDialog)
        closeDialog?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
        }


        ll_choose_folder?.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_claims_document", "screen_select_file_upload_claims_document",
                "select_folder", null
            )
            dialogBottomSheetChooser?.dismiss()
            openFileManager()
        }
        ll_choose_camera?.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_claims_document", "screen_select_file_upload_claims_document",
                "select_camera", null
            )
            dialogBottomSheetChooser?.dismiss()
            // Asks for CAMERA and WRITE_EXTERNAL_STORAGE together under request code 2. The result
            // handler opens the camera when the first entry, CAMERA, is granted.
            if ((ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.CAMERA
                )
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2
                )
            } else {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startActivityForResult(
                    cameraIntent,
                    CAMERA_REQUEST_PRECRIPTION
                )
            }
        }
        ll_choose_gallery?.setOnClickListener {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_claims_document", "screen_select_file_upload_claims_document",
                "select_gallery", null
            )
            dialogBottomSheetChooser?.dismiss()

            // The read, write and media checks are all made up front. Only READ_MEDIA_IMAGES is
            // consulted on API 33 and up, and only the two external-storage checks below that.
            val hasReadPermission =
                PermissionChecker.checkCallingOrSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            val hasWritePermission = PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            var minreadExternalStorage = PermissionChecker.checkCallingOrSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (minreadExternalStorage == PackageManager.PERMISSION_GRANTED) {
                    var photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    startActivityForResult(
                        photoPickerIntent, RESULT_LOAD_IMG
                    )
                } else {
                    // Both version branches use request code 3, so onRequestPermissionsResult
                    // opens the gallery when the first requested permission is granted.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ),
                        3
                    )
                }
            } else {
                if (hasReadPermission == PackageManager.PERMISSION_GRANTED && hasWritePermission == PackageManager.PERMISSION_GRANTED) {
                    var photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    startActivityForResult(
                        photoPickerIntent, RESULT_LOAD_IMG
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        3
                    )
                }
            }
        }
        dialogBottomSheetChooser?.show()
    }

    /**
     * Opens the system document picker, with the same version split as the gallery option. The
     * variable hasReadPermission holds the WRITE_EXTERNAL_STORAGE check. Below API 33, that check
     * and READ_EXTERNAL_STORAGE must both be granted.
     */
    fun openFileManager() {
        val hasReadPermission =
            PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val readExternalStorage: Int = PermissionChecker.checkCallingOrSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        var minreadExternalStorage = PermissionChecker.checkCallingOrSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (minreadExternalStorage == PackageManager.PERMISSION_GRANTED) {
                // The type is the wildcard, and EXTRA_MIME_TYPES narrows the offered files to
                // images and PDFs.
                val mimeTypes = arrayOf("image/*", "application/pdf")
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Inside apply the receiver is the Intent, so this call resolves to the
                    // activity's startActivityForResult with that Intent.
                    startActivityForResult(this, FOLDER)
                }
            } else {
                // Request code 1 leads back to the same picker once permission is granted.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    1
                )
            }
        } else {
            if (hasReadPermission == PackageManager.PERMISSION_GRANTED && readExternalStorage == PackageManager.PERMISSION_GRANTED) {
                val mimeTypes = arrayOf("image/*", "application/pdf")
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(this, FOLDER)
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1
                )
            }
        }
    }

    /**
     * Dispatches on the request code alone. Every branch does nothing when data is null. Each file
     * that is picked passes the same size check before it is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST_PRECRIPTION) {
            // The camera hands back a bitmap in the "data" extra. It is inserted into MediaStore
            // so that a file path can be read back for it.
            if (data != null && data.extras?.get("data") != null) {
                val photo = data.extras?.get("data") as Bitmap?
                val tempUri: Uri = getImageUri(this, photo)!!

                // CALL THIS METHOD TO GET THE ACTUAL PATH
                val path = getRealPathFromURI(tempUri) ?: ""
                Log.d("path", path)
                var finalFile = File(path)
                Log.d("finalFile", finalFile.toString())
                var rawFilename = path
                Log.d("rawFilename", rawFilename)
                // The uploaded filename is the text after the last "/". A path with no "/" is used
                // whole.
                var filename = path.substring(path.lastIndexOf("/") + 1)
                Log.d("filename", filename)
                var filePath = path
                Log.d("filePath", filePath)
                // Worked checks: a 500-byte file gives kb 0 and is rejected. 10,485,760 bytes
                // gives mb 10.0 and is accepted. One byte more is rejected. Rejections use the
                // same "greater than 10MB" toast even when the file is too small.
                val size: Long = finalFile.length()
                var kb = size / 1024
                var mb = size.toDouble() / (1024 * 1024)
                if (mb <= 10 && kb > 0) {
                    uploadDocument(finalFile, filename, filePath)
                } else {
                    Toast.makeText(this, "File is greater than 10MB", Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMG) {
            if (data != null) {
                // clipData is filled when several items were picked. Each Uri is passed to
                // GetFilePath.makeFileCopyInCacheDir, and the path it returns is what gets
                // uploaded.
                if (data.clipData != null) {
                    val totalItemsSelected = data.clipData?.itemCount ?: 0
                    for (i in 0 until totalItemsSelected) {
                        val path = data.getClipData()?.getItemAt(i)
                            ?.getUri()?.let { GetFilePath.makeFileCopyInCacheDir(it, this) }
                        Log.d("path", path ?: "")

                        // A null path becomes File(""), whose length is 0, so that item fails the
                        // size check.
                        var finalFile = File(path ?: "")

                        var rawFilename = path ?: ""
                        Log.d("rawFilename", rawFilename)
                        var filename = rawFilename.substring(rawFilename.lastIndexOf("/") + 1)
                        Log.d("filename", filename)
                        var filePath = path ?: ""
                        Log.d("filePath", filePath)
                        val size: Long = finalFile.length()
                        var kb = size / 1024
                        var mb = size.toDouble() / (1024 * 1024)
                        if (mb <= 10 && kb > 0) {
                            uploadDocument(finalFile, filename, filePath)
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    // The single-selection result arrives in data.data instead of clipData and
                    // goes through the same copy-and-check steps.
                    if (data.data != null) {
                        val path = GetFilePath.makeFileCopyInCacheDir(data.data, this)
                        Log.d("path", path ?: "")
                        var finalFile = File(path ?: "")

                        var rawFilename = path ?: ""
                        Log.d("rawFilename", rawFilename)
                        var filename = rawFilename.substring(rawFilename.lastIndexOf("/") + 1)
                        Log.d("filename", filename)
                        var filePath = path ?: ""
                        Log.d("filePath", filePath)
                        val size: Long = finalFile.length()
                        var kb = size / 1024
                        var mb = size.toDouble() / (1024 * 1024)
                        if (mb <= 10 && kb > 0) {
                            uploadDocument(finalFile, filename, filePath)
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        } else if (requestCode == FOLDER) {
            // Same handling as the gallery branch, applied to the document picker. Here PDFs can
            // arrive as well as images.
            if (data != null) {
                if (data.clipData != null) {
                    val totalItemsSelected = data.clipData?.itemCount ?: 0
                    for (i in 0 until totalItemsSelected) {
                        val path = data.getClipData()?.getItemAt(i)
                            ?.getUri()?.let { GetFilePath.makeFileCopyInCacheDir(it, this) }
                        Log.d("path", path ?: "")
                        var finalFile = File(path ?: "")
                        var rawFilename = path ?: ""
                        Log.d("rawFilename", rawFilename)
                        var filename = rawFilename.substring(rawFilename.lastIndexOf("/") + 1)
                        Log.d("filename", filename)
                        var filePath = path ?: ""
                        Log.d("filePath", filePath)

                        val size: Long = finalFile.length()
                        var kb = size / 1024
                        var mb = size.toDouble() / (1024 * 1024)
                        if (mb <= 10 && kb > 0) {
                            uploadDocument(finalFile, filename, filePath)
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    if (data.data != null) {
                        val path = GetFilePath.makeFileCopyInCacheDir(data.data, this)
                        Log.d("path", path ?: "")
                        var finalFile = File(path ?: "")

                        var rawFilename = path ?: ""
                        Log.d("rawFilename", rawFilename)
                        var filename = rawFilename.substring(rawFilename.lastIndexOf("/") + 1)
                        Log.d("filename", filename)
                        var filePath = path ?: ""
                        Log.d("filePath", filePath)
                        val size: Long = finalFile.length()
                        var kb = size / 1024
                        var mb = size.toDouble() / (1024 * 1024)
                        if (mb <= 10 && kb > 0) {
                            uploadDocument(finalFile, filename, filePath)
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts the bitmap into the MediaStore images collection, titled "IMG_" followed by the
     * current time, and parses the returned string as a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap?): Uri? {
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "IMG_" + Calendar.getInstance().time,
            null
        )
        return Uri.parse(path)
    }

    /**
     * Request codes map to actions: 1 is the document picker, 2 the camera, 3 the gallery, and 100
     * opening a stored document. Codes 1 to 3 look only at the first result. Any denial leads to
     * the settings prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                var mimeTypes = arrayOf("image/*", "application/pdf")
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    this.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(this, FOLDER)
                }
            } else {
                // A refusal offers the settings prompt instead of asking again.
                showPermissionDialog(filePermissionMssg)
            }
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val cameraIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startActivityForResult(
                    cameraIntent,
                    CAMERA_REQUEST_PRECRIPTION
                )
            } else {
                showPermissionDialog(cameraPermissionMssg)
            }
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                var photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.type = "image/*"
                photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startActivityForResult(
                    photoPickerIntent, RESULT_LOAD_IMG
                )
            } else {
                showPermissionDialog(filePermissionMssg)
            }
            100 -> {
                // one permission is requested on Android 13+, two on older versions
                if (grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    // Uses the downloadPdfUrl saved by viewPdf before it asked for permission.
                    downloadFileToCache(this)
                } else {
                    showPermissionDialog(filePermissionMssg)
                }
            }
        }
    }

    /**
     * Queries the Uri and reads the MediaStore DATA column of the first row. The cursor is closed
     * after the value has been read.
     */
    fun getRealPathFromURI(uri: Uri?): String? {
        val cursor = contentResolver.query(uri!!, null, null, null, null)
        cursor!!.moveToFirst()
        val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor.getString(idx).also { cursor.close() }
    }

    /**
     * Switches to the list layout and advances POSITION. The row and its callbacks use the new
     * value, so if POSITION is 4, this file is keyed 5. It then builds every multipart field, adds
     * an uploading row, rebuilds the adapter and starts the request.
     */
    fun uploadDocument(finalFile: File, filename: String, path: String) {
        binding.afterOneDocUpload.visibility = View.VISIBLE
        binding.uploadDocumentLayout.visibility = View.GONE
        POSITION += 1;
        val mimeType = Utilities.getMimeType(Uri.fromFile(finalFile))
        val requestFile =
            RequestBody.create(mimeType.toMediaTypeOrNull(), finalFile)
        // The file travels in the form field "Files", alongside text parts for the local path,
        // policy number, IHXNumber, member id and cover name.
        val filePart = MultipartBody.Part.createFormData("Files", filename, requestFile)
        val filePathPart = RequestBody.create("text/plain".toMediaTypeOrNull(), path)
        val policyNumberPart = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            intent?.getStringExtra("PolicyNumber") ?: ""
        )
        // IHXNumber is empty until the claim check or a restored document sets it, so early
        // uploads send an empty value.
        val ihxUnique_NumberPart = RequestBody.create("text/plain".toMediaTypeOrNull(), IHXNumber)

        val memberIdPart =
            RequestBody.create("text/plain".toMediaTypeOrNull(), intent?.getStringExtra("MemberId") ?: "")
        val coverNamePart = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            intent?.getStringExtra("cover_name") ?: ""
        )

        val call = apiInterface?.postUploadClaimDocumentUsingFormDataOCR(
            filePathPart,
            filePart, policyNumberPart, ihxUnique_NumberPart, memberIdPart, coverNamePart
        )

        // The row starts as uploading, with no URL or physical path yet. It keeps the local path
        // and File so that retryFileUploading can rebuild the request.
        var ocrArrayListModel = OCRArrayList(
            filename, "", 0, POSITION, true, verfiedDocumentModel, call, false, "", path, finalFile
        )
        ocrArrayList.add(ocrArrayListModel)
        // A new adapter is set each time instead of notifying the old one, so the whole list is
        // redrawn.
        adapter = UploadedOCRDocumentAdapter(this@UploadOCRDocument, ocrArrayList, this)
        binding.uploadedFileList.adapter = adapter
        fileUploadingApiCall(filename, POSITION, call)
    }

    /**
     * Hands the call to FileUploader. A finish callback goes to updateUI and an error marks the
     * matching row as failed. Progress updates are ignored. The position parameter ties each
     * callback to its row.
     */
    fun fileUploadingApiCall(
        filename: String, position: Int, call: Call<UploadOCRDocumentResponse>?
    ) {
        FileUploader().uploadDocument(
            filename, position, call, object : FileUploader.FileUploaderCallback {
                override fun onFinish(
                    response: UploadOCRDocumentResponse?, filename: String, filePosition: Int
                ) {
                    updateUI(response, filePosition, filename)
                }

                override fun onProgressUpdate(
                    currentpercent: Int, position: Int
                ) {
                }

                override fun onError(filename: String, filePosition: Int) {
                    // If the row was removed while the request was running, nothing matches and no
                    // row changes.
                    for ((index, value) in ocrArrayList.withIndex()) {
                        if (value.position == filePosition) {
                            ocrArrayList[index].isUploading = false
                            ocrArrayList[index].isAPIFailed = true
                            adapter.notifyItemChanged(index)
                        }
                    }
                }

            })
    }


    /**
     * Shows a sheet that cannot be dismissed by tapping outside it. Continue opens this app's
     * settings page and Deny simply closes the sheet.
     */
    fun showPermissionDialog(msg: String) {
        val binding1 =
            DialogPhysicalActivityPermissionBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        dialog.setContentView(binding1.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding1.title.text =
            "Activ Health requires access to your photos, media and files. This let's you upload document from your device to our App."
        binding1.desc.text = msg

        binding1.continueBtn.setOnClickListener {
            dialog.dismiss()
            openAppSettings(this)
        }
        binding1.footprintIc.visibility = View.GONE
        binding1.denyBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the App Settings Activity.
     */
    private fun openAppSettings(context: Activity) {

        // onActivityResult has no branch for 111, so returning from settings triggers nothing. The
        // user has to repeat the action.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivityForResult(intent, 111)
    }

    /**
     * A success with code 1 and a non-empty list restores earlier documents. Any other code-1
     * success builds the required grid and takes IHXNumber from the message. A non-1 code only
     * dismisses the progress dialog. An error builds the grid.
     */
    private val checkReimbursementClaimsObserver = Observer<Resource<CheckReimbursementClaimsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.getCode() == 1) {
                    if (it.data.getData() != null && it.data.getData().size > 0) {
                        showUploadedDocument(it.data.getData())
                    } else {
                        addMandatoryDocumentData()
                        IHXNumber = it.data.getMessage() ?: ""
                    }
                }
            }

            Status.ERROR -> {
                addMandatoryDocumentData()
                DialogUtility.dismissProgressDialog()
            }

            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Builds the required grid first, so that restored labels can flag required documents. It then
     * turns each server item into a row and shows the list once at least one row exists.
     */
    fun showUploadedDocument(response: List<Data>) {
        addMandatoryDocumentData()

        // Entries restored here take keys from the shared POSITION counter, in response order.
        var position = 0
        for (value in response) {
            // Every response item advances POSITION, including items that are skipped below for
            // missing classification or an ocrFlag other than 1.
            position = ++POSITION
            // Overwritten for each item, so the last item in the response sets the value used by
            // later uploads.
            IHXNumber = value.IHX_Unique_Number ?: ""
            verfiedDocumentModel = ArrayList()
            var classificationVM = value.classificationVM
            if (classificationVM != null && value.ocrFlag == 1) {
                if (classificationVM.pages != null && classificationVM.pages.size > 0) {
                    // Example: pages labelled LABEL_PAN, LABEL_AADHAR and LABEL_BILL give three
                    // codes. They map to KYC, KYC and Bills, and distinct leaves KYC and Bills. If
                    // KYC is already claimed, only Bills stays with this file.
                    val labelSet = classificationVM.pages.map { it.Label }.distinct()
                    var docNameList = ArrayList<String>()
                    for (labels in labelSet) {
                        docNameList.addAll(docNameMappings.filter { it.labelName == labels }
                            .map { it.docName })
                    }
                    docNameList = ArrayList(docNameList.distinct())
                    if (uploadedFinalDocNameList.size > 0) {
                        docNameList.removeAll {
                            uploadedFinalDocNameList.contains(it)
                        }
                    }
                    uploadedFinalDocNameList.addAll(docNameList)
                    for (mandatoryDocModel in mandatoryDocumentList) {
                        if (docNameList.any { it == mandatoryDocModel.documentName }) {
                            mandatoryDocModel.isUploaded = true
                        }
                    }

                    if (editLabelDocumentList.size > 0) {
                        editLabelDocumentList.removeAll {
                            uploadedFinalDocNameList.any { finalDocNamelist -> finalDocNamelist == it.documentName }
                        }
                    }
                    binding.mandatoryDocumentList.adapter?.notifyDataSetChanged()
                    // editLabel is always kept as the last entry, because storeLabelObserver
                    // removes the last entry before adding names. When no names are left, "Other"
                    // goes in front of it.
                    if (docNameList.size > 0) docNameList.add(editLabel)
                    else {
                        docNameList.add("Other")
                        docNameList.add(editLabel)
                    }

                    verfiedDocumentModel.add(
                        VerfiedDocumentModel(
                            docNameList,
                            classificationVM.fileName,
                            value.virtualPath,
                            value.physicalPath
                        )
                    )

                    // Only enables submit once every required document is flagged. Nothing in this
                    // method disables it again.
                    if (mandatoryDocumentList.all { it.isUploaded }) {
                        binding.submitDocument.isEnabled = true
                        binding.submitDocument.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                    }
                }
                // Reached when the classification has no pages, so the row still gets the
                // Other-and-editLabel choice.
                if (verfiedDocumentModel.isEmpty()) verfiedDocumentModel.add(
                    VerfiedDocumentModel(arrayListOf("Other", editLabel), classificationVM.fileName, value.virtualPath, value.physicalPath)
                )
                // Restored rows are not uploading, have no File and have an empty local path.
                // retryFileUploading therefore skips them because finalFile is null.
                ocrArrayList.add(
                    OCRArrayList(
                        classificationVM.fileName ?: "",
                        value.virtualPath ?: "",
                        0,
                        position,
                        false,
                        verfiedDocumentModel, call, false, value.physicalPath ?: "",
                        "",
                        null
                    )
                )
            }


        }
        if (ocrArrayList.size > 0) {
            adapter = UploadedOCRDocumentAdapter(this@UploadOCRDocument, ocrArrayList, this)
            binding.uploadedFileList.adapter = adapter
            binding.afterOneDocUpload.visibility = View.VISIBLE
            binding.uploadDocumentLayout.visibility = View.GONE
            binding.uploadedDocMssg.visibility = View.VISIBLE
        }
        DialogUtility.dismissProgressDialog()
    }

    /**
     * Handles a finished upload in one of three ways. An OCR result maps labels as
     * showUploadedDocument does. A plain success gets "Other". A failed or non-1 response marks
     * the row failed. Every case finds the row by filePosition.
     */
    fun updateUI(response: UploadOCRDocumentResponse?, filePosition: Int, filename: String) {
        if (response?.code == 1 && response.data != null) {
            // A fresh list for this file, so the row updated earlier keeps the list it was given.
            verfiedDocumentModel = ArrayList()
            val classification = response.data.classification

            if (classification != null && response.data.ocrFlag == 1) {
                if (classification.pages != null && classification.pages.size > 0) {
                    val labelSet = classification.pages.map { it.Label }.distinct()
                    var docNameList = ArrayList<String>()
                    for (labels in labelSet) {
                        docNameList.addAll(docNameMappings.filter { it.labelName == labels }
                            .map { it.docName })
                    }
                    docNameList = ArrayList(docNameList.distinct())

                    // Removing names that are already claimed means a second KYC file adds nothing
                    // new, and required flags are set only from names this file newly contributes.
                    if (uploadedFinalDocNameList.size > 0) {
                        docNameList.removeAll {
                            uploadedFinalDocNameList.contains(it)
                        }
                    }
                    uploadedFinalDocNameList.addAll(docNameList)

                    for (mandatoryDocModel in mandatoryDocumentList) {
                        if (docNameList.any { it == mandatoryDocModel.documentName }) {
                            mandatoryDocModel.isUploaded = true
                        }
                    }
                    if (editLabelDocumentList.size > 0) {
                        editLabelDocumentList.removeAll {
                            uploadedFinalDocNameList.any { finalDocNamelist -> finalDocNamelist == it.documentName }
                        }
                    }
                    binding.mandatoryDocumentList.adapter?.notifyDataSetChanged()

                    // Keeps editLabel as the final entry, which storeLabelObserver relies on when
                    // it removes the last entry.
                    if (docNameList.size > 0) {
                        docNameList.add(editLabel)
                    } else {
                        docNameList.add("Other")
                        docNameList.add(editLabel)
                    }

                    verfiedDocumentModel.add(
                        VerfiedDocumentModel(
                            docNameList,
                            filename,
                            response.data.virtualPath ?: "",
                            response.data.physicalPath ?: ""
                        )
                    )

                    if (mandatoryDocumentList.all { it.isUploaded }) {
                        binding.submitDocument.isEnabled = true
                        binding.submitDocument.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                    }
                }
                if (verfiedDocumentModel.isEmpty()) verfiedDocumentModel.add(
                    VerfiedDocumentModel(
                        arrayListOf<String>("Other", editLabel),
                        filename,
                        response.data.virtualPath ?: "",
                        response.data.physicalPath ?: ""
                    )
                )
                // Finds the row by position and not by list index, because earlier rows may have
                // been deleted or stopped in the meantime.
                for ((index, value) in ocrArrayList.withIndex()) {
                    if (value.position == filePosition) {
                        ocrArrayList[index].isUploading = false
                        ocrArrayList[index].isAPIFailed = false
                        ocrArrayList[index].verifiedDocData = verfiedDocumentModel
                        ocrArrayList[index].fileUrl = response.data.virtualPath
                        ocrArrayList[index].physicalPath =
                            response.data.physicalPath
                        adapter.notifyItemChanged(index)
                    }
                }
            } else {
                // A successful upload with no usable classification, or with an ocrFlag other than
                // 1, can only be labelled by hand.
                val otherList = arrayListOf<String>("Other", editLabel)
                verfiedDocumentModel.add(
                    VerfiedDocumentModel(
                        otherList,
                        filename,
                        response.data.virtualPath ?: "",
                        response.data.physicalPath ?: ""
                    )
                )
                for ((index, value) in ocrArrayList.withIndex()) {
                    if (value.position == filePosition) {
                        ocrArrayList[index].isUploading = false
                        ocrArrayList[index].isAPIFailed = false
                        ocrArrayList[index].verifiedDocData = verfiedDocumentModel
                        ocrArrayList[index].fileUrl = response.data.virtualPath
                        ocrArrayList[index].physicalPath =
                            response.data.physicalPath
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        } else {
            // A failure keeps the row in the list marked failed, so the adapter can offer a retry
            // through retryFileUploading.
            Toast.makeText(this, "Image Upload Failed", Toast.LENGTH_SHORT).show()
            for ((index, value) in ocrArrayList.withIndex()) {
                if (value.position == filePosition) {
                    ocrArrayList[index].isUploading = false
                    ocrArrayList[index].isAPIFailed = true
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Shows a guidance sheet. Its content is HTML stored in preferences, loaded with an empty base
     * URL, and becomes an empty string when nothing is stored.
     */
    fun uploadDocumentGuidance() {
        DialogUtility.dismissProgressDialog()
        val binding = DocumentUploadInfoDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.underStoodButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }
        val data = prefHelper.getOCRDocumentInformation() ?: ""
        binding.information.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
    }


    /**
     * Opens a sheet listing the required names still unclaimed. Ticks arrive through addLabelName.
     * Submit turns the ticked names into label codes and posts a StoreLabelRequest for this file's
     * physicalPath, and storeLabelObserver applies the result.
     */
    fun EditLabelDialog(position: Int, physicalPath: String) {
        editLabelPosition = position
        editLabelDataBinding = EditLabelDialogBinding.inflate(LayoutInflater.from(this))
        DialogUtility.dismissProgressDialog()
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        editLabelDataBinding?.let {
            dialog.setContentView(it.root)
        }
        dialog.show()
        editLabelDataBinding?.cancelDoc?.setOnClickListener {
            // Ticks are dropped on cancel so they cannot leak into the next dialog.
            editLabelList = ArrayList()
            dialog.dismiss()
        }

        editLabelDataBinding?.closeDialog?.setOnClickListener {
            editLabelList = ArrayList()
            dialog.dismiss()
        }

        // The list adapter is set only when something is left to assign, and editDoc already
        // refuses to open the dialog otherwise.
        if (editLabelDocumentList.size > 0) {
            editLabelDataBinding?.labelList?.adapter =
                EditLabelAdapter(this, editLabelDocumentList, this, position)
        }

        editLabelDataBinding?.submitDocument?.setOnClickListener {
            if (ocrArrayList.size > 0 && editLabelList != null && ocrArrayList.size > 0) {
                // Names claimed by another file since they were ticked are dropped before sending.
                if (uploadedFinalDocNameList.size > 0) {
                    editLabelList.removeAll {
                        uploadedFinalDocNameList.contains(it)
                    }
                }
                // Each display name maps to the code of the first matching mapping, so ticking the
                // KYC name sends {"Label": "LABEL_AADHAR"}. A name with no mapping is left out.
                var labelMappingList = ArrayList<HashMap<String, String>>()
                for (i in 0 until editLabelList.size) {
                    val labelMapping = docNameMappings.find { it.docName == editLabelList[i] }
                    if (labelMapping != null) {
                        labelMappingList.add(hashMapOf("Label" to labelMapping.labelName))
                    }
                }

                var storeLabelsModel = StoreLabelRequest(
                    intent.getStringExtra("PolicyNumber").toString(),
                    intent.getStringExtra("MemberId") ?: "",
                    physicalPath,
                    IHXNumber, intent?.getStringExtra("cover_name") ?: "",
                    labelMappingList
                )
                dashboardViewModel.storeLabelRequest.postValue(storeLabelsModel)
                // Observes on every submit. Registering the same observer again with the same
                // owner adds no second registration in LiveData.
                dashboardViewModel.storeLabels.observe(this, storeLabelObserver)
            }
        }
    }

    /**
     * On code 1 it updates the edited row's first label list, claims the ticked names and flags
     * the matching required documents. It then closes the dialog. On error, the dialog stays open
     * with its ticks.
     */
    private val storeLabelObserver = Observer<Resource<StoreLabelsResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                DialogUtility.dismissProgressDialog()
                if (it.data?.code == 1) {
                    // Names are claimed before editLabelDocumentList is filtered, so the filter
                    // below removes them from the assignable list.
                    uploadedFinalDocNameList.addAll(editLabelList)
                    // Example: a row holding [Bills, editLabel] with KYC ticked becomes [Bills]
                    // after removeLast, then [Bills, KYC], and finally [Bills, KYC, editLabel].
                    var list =
                        ocrArrayList[editLabelPosition].verifiedDocData[0] as VerfiedDocumentModel
                    list.labelList.removeLast()
                    list.labelList.addAll(editLabelList)
                    if (list.labelList.size > 0) list.labelList.add(editLabel)
                    else {
                        list.labelList.add("Other")
                        list.labelList.add(editLabel)
                    }
                    adapter.notifyItemChanged(editLabelPosition)
                    if (editLabelDocumentList.size > 0) {
                        editLabelDocumentList.removeAll {
                            uploadedFinalDocNameList.any { finalDocNamelist -> finalDocNamelist == it.documentName }
                        }
                    }

                    for (mandatoryDocModel in mandatoryDocumentList) {
                        if (editLabelList.any { it == mandatoryDocModel.documentName }) {
                            mandatoryDocModel.isUploaded = true
                        }
                    }
                    binding.mandatoryDocumentList.adapter?.notifyDataSetChanged()
                    // Here submit is enabled once no required name remains assignable. That is a
                    // different test from the isUploaded check used in updateUI.
                    if (editLabelDocumentList.size == 0) {
                        binding.submitDocument.isEnabled = true
                        binding.submitDocument.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                    }
                    editLabelList = ArrayList()
                    dialog.dismiss()
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    getString(R.string.progressdialog_text)
                )
            }
        }
    }

    /**
     * Only opens the label dialog while some required name is unclaimed. Otherwise it explains
     * that all labels are in use.
     */
    override fun editDoc(position: Int, physicalPath: String) {
        if (editLabelDocumentList.size > 0) {
            EditLabelDialog(position, physicalPath)
        } else {
            Toast.makeText(
                this,
                "Every label has been applied to the uploaded document.",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Drops every row with this position and redraws the whole list.
     */
    override fun stopFileUploading(position: Int) {
        ocrArrayList.removeAll {
            it.position == position
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the multipart request from the File the row kept. Rows without a File, such as
     * restored ones, are skipped. The new call starts before the row is flagged uploading again.
     */
    override fun retryFileUploading(position: Int) {
        for ((index, value) in ocrArrayList.withIndex()) {
            if (value.position == position) {
                if (value.finalFile != null) {
                    val mimeType =
                        Utilities.getMimeType(Uri.fromFile(value.finalFile))
                    val requestFile =
                        value.finalFile?.let {
                            RequestBody.create(
                                mimeType.toMediaTypeOrNull(),
                                it
                            )
                        }

                    val filePart =
                        requestFile?.let {
                            MultipartBody.Part.createFormData(
                                "Files",
                                value.fileName, it
                            )
                        }

                    val filePathPart = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), value.filePath
                    )
                    val policyNumberPart = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        intent?.getStringExtra("PolicyNumber") ?: ""
                    )
                    val ihxUniqueNumberPart =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), IHXNumber)

                    val memberIdPart =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), intent?.getStringExtra("MemberId") ?: "")
                    val coverNamePart = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        intent?.getStringExtra("cover_name") ?: ""
                    )

                    val call = apiInterface?.postUploadClaimDocumentUsingFormDataOCR(
                        filePathPart,
                        filePart, policyNumberPart, ihxUniqueNumberPart, memberIdPart, coverNamePart
                    )
                    fileUploadingApiCall(value.fileName, position, call)
                    ocrArrayList[index].isUploading = true
                    ocrArrayList[index].isAPIFailed = false
                    ocrArrayList[index].call = call
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }


    /**
     * Asks for confirmation first. On Yes it sends the row's physicalPath to the delete endpoint.
     * On success it reverses the row's effects on required flags, assignable names and claimed
     * names, and only then removes the row.
     */
    override fun deleteFile(position: Int) {
        sendGA4Events("delete_doc", "delete")
        var alertDialog = AlertDialog.Builder(this);
        alertDialog.setTitle("Delete Document");
        alertDialog.setMessage("Are you sure you want to delete file ?");
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            var deleteDocumentRequest = DeleteClaimDocumentRequest()
            // If several rows share the position, the last match supplies the URL.
            for (deleteDoc in ocrArrayList) {
                if (deleteDoc.position == position) {
                    deleteDocumentRequest.url = deleteDoc.physicalPath
                }
            }
            DialogUtility.showProgressDialog(
                this@UploadOCRDocument,
                getString(R.string.progressdialog_text)
            )
            val responseCallback = GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse?> { aBoolean, deleteDocumentResponse ->
                DialogUtility.dismissProgressDialog()
                if (aBoolean) {
                    if (deleteDocumentResponse?.code == 1) {
                        if (deleteDocumentResponse.data != null) {
                            for (mandatoryDocument in mandatoryDocumentList) {
                                // Any required document named in this row's first label list is
                                // unflagged, even if another file carries the same name.
                                if (ocrArrayList.any {
                                        it.position == position &&
                                                it.verifiedDocData.getOrNull(0)?.labelList
                                                    ?.any { labelList -> labelList == mandatoryDocument.documentName } == true
                                    }) {
                                    mandatoryDocument.isUploaded = false
                                }
                            }
                            binding.mandatoryDocumentList.adapter?.notifyDataSetChanged()

                            // Rebuilt from scratch out of unflagged required documents. For
                            // example, deleting the only KYC file makes KYC assignable again and
                            // disables submit.
                            editLabelDocumentList.clear()
                            val nonUploadedDocuments =
                                mandatoryDocumentList.filter { !it.isUploaded }.map {
                                    MandatoryDocumentList(
                                        it.documentName,
                                        false,
                                        it.docLabel,
                                        it.icon,
                                        true
                                    )
                                }
                            editLabelDocumentList.addAll(nonUploadedDocuments)
                            if (editLabelDocumentList.size > 0) {
                                binding.submitDocument.isEnabled = false
                                binding.submitDocument.backgroundTintList =
                                    ColorStateList.valueOf(
                                        resources.getColor(
                                            R.color.onboarding_skip_activ_dayz
                                        )
                                    )
                            }
                            // This must run before the row is removed, because the names to
                            // release are read from the row itself.
                            uploadedFinalDocNameList.removeAll { uploadedFinalDocList ->
                                ocrArrayList.any {
                                    it.position == position &&
                                            it.verifiedDocData.getOrNull(0)?.labelList
                                                ?.contains(uploadedFinalDocList) == true
                                }
                            }
                            println("finalDocumentList $uploadedFinalDocNameList")
                            ocrArrayList.removeAll {
                                it.position == position
                            }
                            adapter.notifyDataSetChanged()
                            if (ocrArrayList.size == 0) binding.uploadedDocMssg.visibility =
                                View.GONE
                            Toast.makeText(
                                this@UploadOCRDocument,
                                deleteDocumentResponse.data,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@UploadOCRDocument,
                                R.string.respnse_fail,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@UploadOCRDocument,
                            R.string.respnse_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // The delete uses createService, unlike the uploads, which use the unencrypted service
            // built in onCreate.
            val result = RetrofitService.createService().create(API::class.java)
            val status = result.postDeleteDocument(deleteDocumentRequest)
            status.enqueue(GenericCallBack(this, true, responseCallback))
        }

        alertDialog.setNegativeButton("No") { dialog, which ->
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                "module_claims_document", "screen_deletefileconfirmation_upload_claims_document",
                "select_deletefile_no", null
            )
            dialog.cancel()
        }
        val alertDialog1 = alertDialog.create()
        alertDialog1?.show()
    }

    /**
     * The URL and name are kept in fields so that downloadFileToCache can still reach them when a
     * permission request comes in between.
     */
    var downloadPdfUrl = ""
    var fileName = ""
    /**
     * Stores the URL, then downloads at once if access is already granted. Otherwise it requests
     * permission under code 100, whose handler starts the download when every permission is
     * granted.
     */
    override fun viewPdf(url: String, filename: String) {
        val readExternalStorage =
            PermissionChecker.checkCallingOrSelfPermission(
                this@UploadOCRDocument,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val writeExternalStorage =
            PermissionChecker.checkCallingOrSelfPermission(
                this@UploadOCRDocument,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        var minreadExternalStorage = PermissionChecker.checkCallingOrSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        )
        sendGA4Events("view_doc", "view")

        downloadPdfUrl = url
        fileName = filename
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (minreadExternalStorage == PackageManager.PERMISSION_GRANTED) {
                downloadFileToCache(this@UploadOCRDocument)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    100
                )
            }
        } else {
            // Below API 33 the download goes ahead only when both the WRITE and READ external
            // storage checks pass.
            if (writeExternalStorage == PackageManager.PERMISSION_GRANTED && readExternalStorage == PackageManager.PERMISSION_GRANTED
            ) {
                downloadFileToCache(this@UploadOCRDocument)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    100
                )
            }
        }
    }

    /**
     * Keeps the ticked names for the open dialog. Unticking removes every copy of the name. Submit
     * is enabled exactly while at least one name is ticked.
     */
    override fun addLabelName(labelName: String, isChecked: Boolean, position: Int) {
        if (isChecked) {
            editLabelList.add(labelName)
        } else {
            if (editLabelList.size > 0) {
                editLabelList.removeAll { it == labelName }
            }
        }
        if (editLabelList.size > 0) {
            editLabelDataBinding?.submitDocument?.isEnabled = true
            editLabelDataBinding?.submitDocument?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
        } else {
            editLabelDataBinding?.submitDocument?.isEnabled = false
            editLabelDataBinding?.submitDocument?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.onboarding_skip_activ_dayz))

        }
    }

    /**
     * Filled from the claim check message or from restored items, and sent with every upload,
     * retry and label store.
     */
    var IHXNumber: String = ""
    /**
     * Shows a dialog that cannot be cancelled, so its close button is the only way out. Closing
     * sets OCR_DOC_UPLOAD_FLAG from the required flags, returns the finished rows as "doc_list"
     * with RESULT_OK, and finishes.
     */
    fun fileUploadedSuccessFully() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
            "module_claims_document", "screen_successful_upload_claims_document",
            "select_retry_uploading", null
        )
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.file_uploaded_sucessfully, null)

        val successGifImageView = dialogView.findViewById<ImageView>(R.id.successGIF)

        val closeDialog = dialogView.findViewById<ImageButton>(R.id.closeDialog)

        closeDialog.setOnClickListener {
            val flag = mandatoryDocumentList.all { it.isUploaded }
            GenericConstants.OCR_DOC_UPLOAD_FLAG = flag
            uploadedDocumentList.clear()
            // Rows still uploading or marked failed are left out. The rows passed back carry
            // progress 0 and both state flags false.
            uploadedDocumentList = ArrayList(ocrArrayList.filter {
                !it.isUploading && !it.isAPIFailed
            }.map {
                UploadedDocumentList(
                    it.fileName,
                    it.fileUrl,
                    0,
                    it.position,
                    false,
                    it.verifiedDocData,
                    false,
                    it.physicalPath,
                    it.filePath
                )
            })
            val intent = Intent()
            intent.putParcelableArrayListExtra("doc_list", uploadedDocumentList)
            setResult(RESULT_OK, intent)
            finish()
        }

        builder.setView(dialogView)
        builder.setCancelable(false)

        val dialog = builder.create()
        // A transparent window background means only the inflated layout shows, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set GIF to ImageView
        Glide.with(this)
            .asGif()
            .load(R.raw.ocr_submitted_successfully)
            .into(successGifImageView)

        dialog.show()
    }

    /**
     * Rebuilds rows from the "uploaded_doc_list" extra with their saved positions and claims all
     * their labels. It then marks every required document as uploaded and enables submit. Without
     * the extra, it resets POSITION to -1, so the next upload is keyed 0.
     */
    fun showAlreadyUploadedDocument() {
        if (intent.hasExtra("uploaded_doc_list")) {
            uploadedDocumentList =
                intent.getParcelableArrayListExtra<UploadedDocumentList>("uploaded_doc_list")!!
            if (uploadedDocumentList.size > 0) {
                for (uploadedDoc in uploadedDocumentList) {
                    // Reads the first label list of each document, so every saved entry needs at
                    // least one. The trailing editLabel entry is claimed along with the real
                    // names.
                    for (labelList in uploadedDoc.verifiedDocData[0].labelList) {
                        uploadedFinalDocNameList.add(labelList)
                    }
                    var ocrArrayListModel = OCRArrayList(
                        uploadedDoc.fileName ?: "",
                        uploadedDoc.fileUrl ?: "",
                        uploadedDoc.progressPercentage,
                        uploadedDoc.position,
                        uploadedDoc.isUploading,
                        uploadedDoc.verifiedDocData,
                        null,
                        uploadedDoc.isAPIFailed,
                        uploadedDoc.physicalPath ?: "",
                        uploadedDoc.filePath ?: "",
                        null
                    )
                    ocrArrayList.add(ocrArrayListModel)

                }
                binding.afterOneDocUpload.visibility = View.VISIBLE
                binding.uploadDocumentLayout.visibility = View.GONE
                adapter = UploadedOCRDocumentAdapter(this@UploadOCRDocument, ocrArrayList, this)
                binding.uploadedFileList.adapter = adapter
                if (listDocuments != null && listDocuments!!.size > 0) {
                    val mandatoryDoc = listDocuments?.filter { it.contains("*") } ?: arrayListOf()
                    if (mandatoryDoc.size > 0) {
                        // Every required tile built on this path starts flagged as uploaded.
                        val mandatoryDocuments =
                            docNameMappings.filter { docNameMappings -> mandatoryDoc.any { it == docNameMappings.docName } }
                        for (docModel in mandatoryDocuments) {
                            mandatoryDocumentList.add(
                                MandatoryDocumentList(
                                    docModel.docName, true, docModel.labelName, docModel.icon, true
                                )
                            )
                        }
                        if (mandatoryDocumentList.size > 0) {
                            // Keeps the first entry for each name. For example, the
                            // LABEL_RADIOLOGY_REPORT and LABEL_LAB_REPORT entries both carry
                            // "Investigation reports*" and collapse into one tile.
                            val seen = HashSet<String>()

                            // Filter out objects with duplicate name values
                            mandatoryDocumentList = ArrayList(mandatoryDocumentList.filter { seen.add(it.documentName) })
                            binding.mandatoryDocumentList.adapter = MandatoryDocumentListAdapter(
                                this@UploadOCRDocument,
                                mandatoryDocumentList
                            )
                        }
                        binding.mandatoryDocumentList.layoutManager = GridLayoutManager(
                            this@UploadOCRDocument,
                            2,
                            GridLayoutManager.VERTICAL,
                            false
                        )
                        binding.mandatoryDocumentList.visibility = View.VISIBLE

                        binding.submitDocument.isEnabled = true
                        binding.submitDocument.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
                    }
                }
            } else {
                addMandatoryDocumentData()
            }
        } else {
            POSITION = -1
            addMandatoryDocumentData()
        }
        DialogUtility.dismissProgressDialog()
    }

    /**
     * Appends a copy of each required mapping to both lists, then removes duplicates by name.
     * Because the earlier entries win, calling it again does not duplicate tiles, and existing
     * isUploaded flags survive.
     */
    fun addMandatoryDocumentData() {
        if (listDocuments != null && listDocuments!!.size > 0) {
            val mandatoryDoc = listDocuments?.filter { it.contains("*") } ?: arrayListOf()
            if (mandatoryDoc.size > 0) {
                val mandatoryDocuments =
                    docNameMappings.filter { docNameMappings -> mandatoryDoc.any { it == docNameMappings.docName } }
                for (docModel in mandatoryDocuments) {
                    mandatoryDocumentList.add(
                        MandatoryDocumentList(
                            docModel.docName, false, docModel.labelName, docModel.icon, true
                        )
                    )
                    editLabelDocumentList.add(
                        MandatoryDocumentList(
                            docModel.docName, false, docModel.labelName, docModel.icon, true
                        )
                    )
                }
                if (mandatoryDocumentList.size > 0) {
                    val seen = HashSet<String>()
                    // Filter out objects with duplicate name values
                    mandatoryDocumentList = ArrayList(mandatoryDocumentList.filter { seen.add(it.documentName) })

                    val seenL = HashSet<String>()
                    // Filter out objects with duplicate name values
                    editLabelDocumentList = ArrayList(editLabelDocumentList.filter { seenL.add(it.documentName) })
                    binding.mandatoryDocumentList.adapter = MandatoryDocumentListAdapter(
                        this@UploadOCRDocument,
                        mandatoryDocumentList
                    )
                    binding.mandatoryDocumentList.layoutManager = GridLayoutManager(
                        this@UploadOCRDocument,
                        2,
                        GridLayoutManager.VERTICAL,
                        false
                    )
                    binding.mandatoryDocumentList.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Downloads downloadPdfUrl with OkHttp into a randomly named cache file, then opens it through
     * FileProvider with an app that handles PDFs or images. The callbacks run on an OkHttp thread.
     * A failure or non-success status only closes the progress dialog.
     */
    fun downloadFileToCache(context: Context) {
        DialogUtility.showProgressDialog(this, getString(R.string.progressdialog_text))
        val client = OkHttpClient()

        val request = Request.Builder().url(downloadPdfUrl).build()

        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                e.printStackTrace()
                DialogUtility.dismissProgressDialog()
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                if (!response.isSuccessful) {
                    DialogUtility.dismissProgressDialog()
                    response.close()
                    return
                }
                // The extension keeps its leading dot, for example ".pdf", and
                // generateRandomFileName adds its own "." before it.
                var s = downloadPdfUrl.substring(downloadPdfUrl.lastIndexOf("."))
                val fileNameRandom = generateRandomFileName(s)
                val inputStream: InputStream? = response.body?.byteStream()
                val cacheFile = File(context.getCacheDir(), fileNameRandom)
                DialogUtility.dismissProgressDialog()
                // use closes both streams once the body has been copied, even if the copy throws.
                inputStream?.use { input ->
                    FileOutputStream(cacheFile).use { output ->
                        input.copyTo(output)
                        // File has been downloaded and saved to cache
                    }
                }
                try {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                        "module_claims_document", "screen_viewfile_upload_claims_document",
                        "select_view_files", null
                    )
                    // This reads from the last dot of the saved name, so a name built from ".pdf"
                    // still yields ".pdf" here.
                    var extension =
                        cacheFile.toString()
                            .substring(cacheFile.toString().lastIndexOf("."))
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws, and that is caught by the generic handler below.
                    val cacheUri = FileProvider.getUriForFile(
                        ActivHealthApplication.getInstance(),
                        "com.selmevio.insurance.provider",
                        cacheFile
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (extension.lowercase() == ".pdf") {
                        intent.setDataAndType(cacheUri, "application/pdf")
                    } else {
                        intent.setDataAndType(cacheUri, "image/*")
                    }
                    // The read grant lets the viewer app open the content Uri without storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (noPdfReader: ActivityNotFoundException) {
                    noPdfReader.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Builds a name from the current timestamp, an underscore, 10 random base-36 characters, then
     * "." and the extension. Values 0 to 9 become digits and 10 to 35 become 'a' to 'z', so 3
     * gives '3' and 11 gives 'b'.
     */
    fun generateRandomFileName(extension: String): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        val randomString = (1..10)
            .map { Random.nextInt(0, 36) }
            .map { if (it < 10) ('0' + it) else ('a' + (it - 10)) }
        return "${currentDate}_${randomString.joinToString("")}" + "." + extension
    }

    /**
     * When every required document is flagged, back opens the success dialog. That includes the
     * case of no required documents, because all is true on an empty list. Otherwise it asks
     * before leaving.
     */
    override fun onBackPressed() {
        val flag = mandatoryDocumentList.all { it.isUploaded }
        if (flag) {
            fileUploadedSuccessFully()
        } else {
            mandatoryDocUploadedDialog()
        }
    }

    /**
     * Yes returns the finished rows exactly as the success dialog does, but always sets
     * OCR_DOC_UPLOAD_FLAG to false.
     */
    fun mandatoryDocUploadedDialog() {
        var alertDialog = AlertDialog.Builder(this);
        alertDialog.setTitle("Activ Health");
        alertDialog.setMessage("You are yet to upload all the mandatory documents. Do you still want to go back ? ");
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            GenericConstants.OCR_DOC_UPLOAD_FLAG = false
            uploadedDocumentList.clear()
            uploadedDocumentList = ArrayList(ocrArrayList.filter {
                !it.isUploading && !it.isAPIFailed
            }.map {
                UploadedDocumentList(
                    it.fileName,
                    it.fileUrl,
                    0,
                    it.position,
                    false,
                    it.verifiedDocData,
                    false,
                    it.physicalPath,
                    it.filePath
                )
            })
            val intent = Intent()
            intent.putParcelableArrayListExtra("doc_list", uploadedDocumentList)
            setResult(RESULT_OK, intent)
            finish()
        }

        alertDialog.setNegativeButton("No") { dialog, which ->
            dialog.cancel()
        }
        val alertDialog1 = alertDialog.create()
        alertDialog1?.show()
    }

    /**
     * Sends a GA4 event through the app's analytics class. The mobile number goes through
     * Encryption.doEncrypt before it is logged, and claim_id is always sent empty.
     */
    fun sendGA4Events(eventName: String, label: String) {
        val bundle = Bundle()
        bundle.putString("link_category", "upload document")
        bundle.putString("link_action", "click")
        bundle.putString("link_label", label)
        bundle.putString("screen_name", javaClass.simpleName)
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()))
        bundle.putString("member_id", prefHelper.getMembershipId())
        bundle.putString("policy_number", intent?.getStringExtra("PolicyNumber"))
        bundle.putString("product", prefHelper.getProductName())
        bundle.putString("claim_id", "")
        ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents(eventName, bundle)
    }
}
