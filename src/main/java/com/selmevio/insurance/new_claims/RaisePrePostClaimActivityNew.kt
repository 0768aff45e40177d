/*
 * Lets the user attach one file to each row of a claim document list, upload it, and return the
 * rows to the caller once every mandatory row has a file. onCreate reads the document names from
 * "claims_document" and the row entities from "doc_list" (or from saved state) and hands the same
 * list to PrePostDocumentUploadRecyclerAdapter. When a row asks for a file, its index goes into
 * pos and a chooser offers a folder, the gallery or the camera; each choice may first pass through
 * onRequestPermissionsResult. The result arrives in onActivityResult, which resolves a local path,
 * checks the size and calls callPrePostClaimsDocumentUploadAPI; that method's callback writes the
 * server path into the row at pos. The shared fields pos, fileNameDisplay, filePath and fileSize
 * must be set before the upload starts, because the loading dialog and the callback read them
 * later.
 */
package com.selmevio.insurance.new_claims

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.GetFilePath
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityRaisePrePostClaimNewBinding
import com.selmevio.insurance.models.UploadDocumentRequestModel
import com.selmevio.insurance.models.UploadDocumentResponseModel
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.btnSubmit
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.GenericCallBack.OriginalResponse
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's listener: the adapter calls back here to open the chooser for a row or to
 * clear a row's file.
 */
class RaisePrePostClaimActivityNew : AppCompatActivity(), DocumentUploadAdapterListener {

    private lateinit var binding: ActivityRaisePrePostClaimNewBinding
    /**
     * Holds the bottom sheet from the latest showChooserBottomDialog call, so each option's click
     * handler can dismiss it.
     */
    var dialogBottomSheetChooser: Dialog? = null
    /**
     * Replaced on each upload by showImageUploadLoadinDialog and dismissed in every branch of the
     * upload callback.
     */
    var dialogLoading: AlertDialog? = null
    /**
     * Size label shown in the loading dialog. It is only overwritten when the computed KB or MB
     * value is above zero, so a file under 1 KB keeps the previous label.
     */
    var fileSize: String = ""
    /**
     * Name of the picked file. It is shown in the loading dialog and stored as the row's filename
     * when the upload succeeds.
     */
    var fileNameDisplay: String = ""
    /**
     * Local path of the picked file. Glide loads it as the dialog thumbnail, and it becomes the
     * row's localFileImage on success.
     */
    var filePath: String = ""
    /**
     * Holds "file:" followed by the absolute path of the photo file, so Uri.parse yields a
     * file-scheme Uri. It is saved in onSaveInstanceState so the camera result can still find the
     * file if the activity was recreated.
     */
    var mCurrentPhotoPath: String = ""
    var RESULT_LOAD_IMG = 101
    val REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 99
    /**
     * Counts the rows visited by the submit loop; it is reset to 0 on each press.
     */
    var num: Int = 0

    private var listFileFormats: ArrayList<String>? = null
    /**
     * Document names, indexed in step with listPrePostEntity; the upload callback copies entry pos
     * into the row's headerTitle.
     */
    var listDocuments: ArrayList<String>? = null  // Use claims DOC list
    /**
     * Per-row state (mandatory, uploaded, filename, URL). It is the same instance the adapter
     * shows, so changes here appear after notifyDataSetChanged.
     */
    var listPrePostEntity: ArrayList<PrePostDocumentUploadEntity>? = null
    /**
     * Indexes of rows with a successful upload. It is shared with the adapter, gets pos added on
     * success, and loses a value when a file is removed.
     */
    var position: ArrayList<Int>? = null
    var dialogBuilder: AlertDialog.Builder? = null
    var photoFile: File? = null
    /**
     * Row waiting for a file. It is set by showUploadChooserDialog and read by the upload
     * callback; while null, a successful response updates no row.
     */
    private var pos: Int? = null
    /**
     * Rebuilt on submit from the fileURL of every uploaded row and returned as
     * "DocumentsUploaded".
     */
    private var listPhysical: ArrayList<String?>? = null
    /**
     * One entry per row, seeded from each row's filename. An upload puts the server path at pos,
     * and a removal puts "demoFile" there. Its size being zero is what sends submit down the "No"
     * branch.
     */
    private var listPhysicalPath: ArrayList<String?>? = null

    lateinit var prefHelper: PrefHelper
    /**
     * Set to "No" on submit when listPhysicalPath is empty, and to "Yes" otherwise.
     */
    var docUploadFlag: String = "No"

    /**
     * Resolved lazily through Koin's viewModel delegate, so it is only created on first access.
     */
    private val dashboardViewModel by viewModel<DashboardViewModel>()

    /**
     * Reset to true on each submit press and cleared by any mandatory row that has no upload.
     */
    var allMandatoryFilesUploaded: Boolean= true
    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker; onActivityResult matches on it.
     */
    var FOLDER: Int = 2296
    /**
     * Request code used only by requestPermission; its branch in onRequestPermissionsResult opens
     * the document picker.
     */
    var PERMISSION_REQUEST_CODE: Int = 105
    /**
     * Result branch that reads a thumbnail Bitmap from the "data" extra instead of a file written
     * by the camera.
     */
    val CAMERA_REQUEST_PRECRIPTION: Int = 103
    /**
     * Toast text shown by every catch block in onActivityResult.
     */
    final val fileUploadFail: String = "Failed to upload file"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared submit flag, which the submit handler later sets to true before
        // redrawing the rows.
        btnSubmit = false
        position = ArrayList<Int>()
        // Restores the uploaded indexes, the pending row and the photo path, so a result that
        // arrives after recreation still reaches the right row and file.
        if (savedInstanceState != null) {
            savedInstanceState.getIntegerArrayList("uploadedPositions")?.let { position = it }
            // The key is only written when pos was non-null, so an absent key leaves pos null.
            if (savedInstanceState.containsKey("pos")) {
                pos = savedInstanceState.getInt("pos")
            }
            mCurrentPhotoPath = savedInstanceState.getString("photoPath") ?: ""
        }
        binding = ActivityRaisePrePostClaimNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)

        val toolbar = binding.include.imgToolbarBack
        toolbar.visibility = View.VISIBLE
        toolbar.setOnClickListener {
            this.onBackPressed()
        }
        // Sets the toolbar title to a fixed string rather than a string resource.
        binding.include.toolbarTitle.setText("Upload Files")

        listPhysicalPath = ArrayList<String?>()
        listPhysical = ArrayList<String?>()
        listFileFormats = ArrayList<String>()
        listFileFormats!!.add("jpg")
        listFileFormats!!.add("png")
        listFileFormats!!.add("pdf")
        listFileFormats!!.add("jpeg")


        // Get claims document list from intent
        if (intent != null && intent.getStringArrayListExtra("claims_document") != null) {
            listDocuments = intent.getStringArrayListExtra("claims_document")
        }
        listPrePostEntity = ArrayList<PrePostDocumentUploadEntity>()
        if (listDocuments != null) {
            // This replaces the empty list. The adapter below dereferences the list with !!, so
            // "doc_list" must be present whenever "claims_document" is.
            listPrePostEntity = intent.getParcelableArrayListExtra<PrePostDocumentUploadEntity>("doc_list")
            if (savedInstanceState != null) {
                // A saved list takes priority over the intent's list, which keeps the upload
                // flags, URLs and filenames across recreation.
                savedInstanceState.getParcelableArrayList<PrePostDocumentUploadEntity>("documentList")
                    ?.let { listPrePostEntity = it }
            }
            // Seeds one path per row, so for example 3 rows give size 3 and submit goes to the
            // validation branch. The list is rebuilt from the rows each time rather than saved.
            if (listPrePostEntity != null) {
                val size = listPrePostEntity!!.size
                for (i in 0..<size) {
                    if (listPhysicalPath != null) {
                        listPhysicalPath!!.add(listPrePostEntity!![i].filename.toString())
                    }
                }
            }
        }

        // Set up RecyclerView
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerClaimsDocuments.layoutManager = mLayoutManager

        // Gets the same row list and index list instances this activity mutates, so no copy needs
        // to be kept in sync.
        val adapter = PrePostDocumentUploadRecyclerAdapter(
            this,
            listPrePostEntity!!,
            this,
            position
        )


        // Submit button
        binding.btnSubmit.setOnClickListener {
            // Must be reset here, since the loop below only ever clears it.
            allMandatoryFilesUploaded = true

                // With no rows, submit only redraws the list and records "No"; the activity stays
                // open and no result is set.
                if (listPhysicalPath != null && listPhysicalPath!!.size == 0) {
                    btnSubmit = true
                    binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()
                    docUploadFlag = "No"
                } else {
                    docUploadFlag = "Yes"
                    // Setting the shared flag before notifyDataSetChanged lets the redrawn rows
                    // reflect that submit was pressed.
                    btnSubmit = true
                    binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()
                    if (listPrePostEntity != null) {
                        if (listPrePostEntity!!.size > 0) {
                            num = 0
                            for (list in listPrePostEntity!!) {
                                num++

                                var headerTitle = list.headerTitle ?: ""
                                Log.d("headerTitle", headerTitle)
                                Log.d(
                                    "isUploaded&isMandatory",
                                    "isUploaded " + list.isUploaded + "isMandatory " + list.isMandatory
                                )
                                // Example: with 3 rows where row 2 is mandatory and not uploaded,
                                // the flag ends false, nothing is returned, and the user stays on
                                // screen.
                                if (list.isMandatory && !list.isUploaded) {
                                    allMandatoryFilesUploaded = false
                                }
                            }

                            Log.d(
                                "number&listSize",
                                "num:" + num + "size" + listPrePostEntity!!.size
                            )

                            Log.d("allMandatoryFiles", allMandatoryFilesUploaded.toString())

                            // The loop visits every row, so num equals the list size here; the
                            // result is sent only when every mandatory row has an upload.
                            if (allMandatoryFilesUploaded && num == listPrePostEntity!!.size) {
                                val data = Intent()
                                // Cleared first so that repeated presses do not collect duplicate
                                // URLs. Optional rows that were uploaded are included too.
                                listPhysical?.clear()
                                for (row in listPrePostEntity!!) {
                                    if (row.isUploaded) {
                                        listPhysical?.add(row.fileURL)
                                    }
                                }
                                // Returns both the uploaded URLs and the full row list, so the
                                // caller can pass "doc_list" back in to reopen with the same
                                // state.
                                data.putStringArrayListExtra("DocumentsUploaded", listPhysical)
                                data.putParcelableArrayListExtra("doc_list", listPrePostEntity)
                                setResult(RESULT_OK, data)
                                finish()
                            }
                        }
                    }
                }
            }
        // Attached after the click listener is wired up; the submit handler reaches the adapter
        // through the RecyclerView, not through the local val.
        binding.recyclerClaimsDocuments.adapter = adapter
    }


    // Document upload listener methods
    override fun showUploadChooserDialog(position: Int) {
        // The sheet is shown before pos is assigned; its options only act on a later tap, by which
        // time pos already holds this row.
        showChooserBottomDialog()
        this.pos = position
    }

    /**
     * Puts a row back in its empty state: not uploaded, filename "demoFile" and a blank URL. A
     * mandatory row reset this way blocks submit again.
     */
    override fun removeImageFromPositionListener(posValue: Int) {
        if (position != null) {
            // Kotlin's remove on a MutableList<Int> removes the element equal to posValue, not the
            // item at that index.
            position!!.remove(posValue)
        }
        listPrePostEntity!![posValue].isUploaded = false
        listPrePostEntity!![posValue].filename = "demoFile"
        listPrePostEntity!![posValue].fileURL = ""
        binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()
        // Guards the index, since set throws when posValue is past the end of the list.
        if (listPhysicalPath!!.size > posValue) {
            if (listPhysicalPath != null) {
                listPhysicalPath!!.set(posValue, "demoFile")
            }
        }
        Utilities.showLog("List Claim Images", listPhysicalPath.toString())
    }

    fun showChooserBottomDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_prepost_document_chooser, null)
        // A new sheet is built on every call, and the field keeps only the newest one.
        dialogBottomSheetChooser = BottomSheetDialog(this)
        dialogBottomSheetChooser?.setContentView(view)

        dialogBottomSheetChooser?.setCancelable(true)
        dialogBottomSheetChooser?.setCanceledOnTouchOutside(true)

        val folderChooser: LinearLayout? =
            dialogBottomSheetChooser?.findViewById(R.id.ll_choose_folder)
        val galleryChooser: LinearLayout? =
            dialogBottomSheetChooser?.findViewById(R.id.ll_choose_gallery)
        val cameraChooser: LinearLayout? =
            dialogBottomSheetChooser?.findViewById(R.id.ll_choose_camera)

        folderChooser?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
            openFileManager()
        }

        // Requests camera and storage permission under code 2. Its result handler checks only the
        // first grant (camera) before opening the camera.
        cameraChooser?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
            val cameraPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 2
                )
            } else {
                openCamera()
            }
        }
        galleryChooser?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
            // All three permissions are read up front, but which ones matter depends on the API
            // level checked below.
            val cameraPermission = PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            val storagePermission = PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val mediaPermission = PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            // From API 33 on, only READ_MEDIA_IMAGES gates the gallery. Below that, camera and
            // storage permission are both needed, and both paths use request code 9.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        9
                    )
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, RESULT_LOAD_IMG)
                }
            } else {
                // The request asks for WRITE first, and code 9's handler checks only
                // grantResults[0]. Example: WRITE granted and CAMERA denied still opens the
                // picker.
                if (cameraPermission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), 9
                    )
                } else {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, RESULT_LOAD_IMG)
                }
            }
        }
        dialogBottomSheetChooser?.show()
    }

    /**
     * Opens the system document picker under FOLDER. If the needed permission is missing it asks
     * under code 1, and that code's handler launches the same picker.
     */
    fun openFileManager() {
        val writePermission = PermissionChecker.checkCallingOrSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = PermissionChecker.checkCallingOrSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val readMediaPermission = PermissionChecker.checkCallingOrSelfPermission(
            this,
            Manifest.permission.READ_MEDIA_IMAGES
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (readMediaPermission == PackageManager.PERMISSION_GRANTED) {
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, FOLDER)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    1
                )
            }
        } else {
            // Below API 33, both read and write storage permission must already be granted;
            // otherwise both are requested together.
            if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, FOLDER)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1
                )
            }
        }
    }


    /**
     * Every caller passes the local file path as text for intimationID, together with the file
     * part. Offline, it only shows a toast: no dialog opens and no row changes.
     */
    private fun callPrePostClaimsDocumentUploadAPI(
        intimationID: RequestBody,
        files: MultipartBody.Part
    ) {
        if (Utilities.isOnline(this)) {
            // The dialog is built from fileNameDisplay, fileSize and filePath, so callers must set
            // those first.
            showImageUploadLoadinDialog()
            val callBack =
                GenericCallBack(
                    this,
                    true,
                    OriginalResponse { status: Boolean, response: UploadDocumentResponseModel? ->
                        if (status) {
                            // Success needs three things: status true, code 1 and non-null data. A
                            // wrong code or missing data shows "Image Upload Failed", and status
                            // false shows the generic API error string.
                            if (response != null && response.code == 1) {
                                if (response.data != null) {
                                    Log.d("uploadedImage", response.data.physicalPath)
                                    if (pos != null) {
                                        // Writes the server path into the slot seeded in onCreate;
                                        // set throws if pos is past the end of listPhysicalPath.
                                        listPhysicalPath?.set(pos!!, response.data.physicalPath)
                                    }
                                    if (pos != null) {
                                        position?.add(pos!!)
                                        // Marks the row uploaded and copies in the server path,
                                        // the display name, the document name and the local path.
                                        // That is why listDocuments and listPrePostEntity must
                                        // share indexes.
                                        listPrePostEntity!![pos!!].isUploaded = true
                                        listPrePostEntity!![pos!!].fileURL =
                                            response.data.physicalPath
                                        listPrePostEntity!![pos!!].filename = fileNameDisplay
                                        listPrePostEntity!![pos!!].headerTitle =
                                            listDocuments!![pos!!]
                                        listPrePostEntity!![pos!!].localFileImage = filePath

                                        var headerTitle = listDocuments!![pos!!]
                                        var size = listDocuments!!.size
                                        var listDoc = listDocuments

                                        Utilities.showLog("headerTitle Claims", "$headerTitle--->$size--->$listDoc")
                                        binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()
                                    }
                                    dialogLoading?.dismiss()
                                } else {
                                    dialogLoading?.dismiss()
                                    Toast.makeText(
                                        this@RaisePrePostClaimActivityNew,
                                        "Image Upload Failed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                dialogLoading?.dismiss()
                                Toast.makeText(
                                    this@RaisePrePostClaimActivityNew,
                                    "Image Upload Failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            dialogLoading?.dismiss()
                            Utilities.showToastMessage(
                                getString(R.string.api_failed_error_msg),
                                this@RaisePrePostClaimActivityNew
                            )
                        }
                    })
            // Uses the unencrypted Retrofit service. enqueue runs the call asynchronously, and the
            // callback above handles the outcome.
            val apiService =
                RetrofitService.createUnencryptedService().create(
                    API::class.java
                )
            val uploadCall = apiService.postUploadClaimDocumentUsingFormData(
                intimationID,
                files
            )
            uploadCall.enqueue(callBack)
        } else {
            Utilities.showToastMessage(
                getString(R.string.no_internet_desc),
                this@RaisePrePostClaimActivityNew
            )
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp pattern plus the random part added by createTempFile keeps names unique;
        // the file lives in the app's own pictures directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The "file:" prefix is what lets onActivityResult pass the path to Uri.parse and then to
        // getBitmap.
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }

    /**
     * The camera writes the full-size photo to the file createImageFile makes, and its result
     * comes under REQUEST_PRESCRIPTION_IMAGE_CAPTURE.
     */
    private fun openCamera() {
        // If the file cannot be created, the stack trace is printed and the camera is not
        // launched.
        val photo = try {
            createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority string must match a FileProvider declared by the app; getUriForFile throws
        // when no provider matches.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.selmevio.insurance.provider", photo))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE)
    }

    /**
     * Handles four request codes. The gallery and folder branches do not check resultCode; they do
     * nothing when data or its Uri is null. Every branch catches any exception and shows
     * fileUploadFail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                // Decodes the full-size photo from the file the camera wrote to.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    Uri.parse(mCurrentPhotoPath)
                )
                // Inserts the bitmap into MediaStore as a new image and reads back that copy's
                // DATA path, so the upload sends the MediaStore copy.
                val imgUri = getImageUri(this, bitmap)
                val realPath = getRealPathFromURI(imgUri!!) ?: ""
                Log.d("path", realPath)
                val finalFile = File(realPath)
                Log.d("finalFile", finalFile.toString())
                Log.d("rawFilename", realPath)
                // Takes the text after the last slash: "/a/b/IMG.jpg" gives "IMG.jpg". With no
                // slash, lastIndexOf returns -1 and the whole string is kept.
                val filename = realPath.substring(realPath.lastIndexOf("/") + 1)
                Log.d("filename", filename)
                Log.d("filePath", realPath.toString())
                // Size in KB and MB, used for the label and the 10MB limit
                val fileSiKb = finalFile.length() / 1024
                var fileSi = fileSiKb / 1024
                if (fileSi > 0) {
                    fileSize = "${fileSi}MB"
                } else if (fileSiKb > 0) {
                    fileSize = "${fileSiKb}KB"
                }
                val headerTitle = "OtherBills_$filename"
                // Because of the flooring, any file below 11 MiB passes: 11,534,335 bytes gives
                // 11263 KB and then 10.
                if (fileSi <= 10) {
                    val uploadReq = UploadDocumentRequestModel()
                    uploadReq.fileName = headerTitle
                    uploadReq.localPath = realPath
                    // Streams the file as the body. If the mime string from Utilities cannot be
                    // parsed, toMediaTypeOrNull returns null and the part has no content type.
                    val requestFile = finalFile.asRequestBody(
                        Utilities.getMimeType(finalFile.toUri()).toMediaTypeOrNull()
                    )
                    // The server receives the file in form field "Files", with the name
                    // "OtherBills_" plus the file name.
                    val stuImage =
                        MultipartBody.Part.createFormData("Files", headerTitle, requestFile)
                    callPrePostClaimsDocumentUploadAPI(
                        realPath.toRequestBody("text/plain".toMediaTypeOrNull()),
                        stuImage
                    )
                } else {
                    Utilities.showToastMessage("File is greater than 10MB", this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToastMessage(fileUploadFail, this)
            }
        } else if (requestCode == RESULT_LOAD_IMG) {
            try {
                if (data != null) {
                    val uri = data.getData()
                    if (uri != null) {
                        // The picked Uri is copied into the cache directory, and the returned path
                        // is then read as a plain File.
                        val realPath: String? = GetFilePath.makeFileCopyInCacheDir(uri, this)
                        Log.e(
                            this.getLocalClassName(),
                            "onActivityResult: path " + realPath + " "
                        )
                        Log.d("path", realPath.toString())
                        // A null path throws here, and the catch block shows fileUploadFail.
                        val finalFile = File(realPath)
                        Log.d("finalFile", finalFile.toString())
                        Log.d("rawFilename", realPath.toString())
                        var filename =
                            realPath!!.substring(realPath.lastIndexOf("/") + 1)
                        Log.d("filename", filename.toString())
                        // filePath and fileNameDisplay are set before the upload so the loading
                        // dialog and the success callback can use them.
                        filePath = realPath.toString()
                        Log.d("filePath", realPath.toString())
                        fileNameDisplay = filename.toString()
                        val fileSiKb: Long = finalFile.length() / 1024
                        var fileSi: Long = fileSiKb / 1024
                        if (fileSi > 0) {
                            fileSize = "${fileSi}MB"
                        } else if (fileSiKb > 0) {
                            fileSize = "${fileSiKb}KB"
                        }
                        val headerTitle = "OtherBills_$filename"
                        if (fileSi <= 10) {
                            val uploadReq = UploadDocumentRequestModel()
                            uploadReq.fileName = headerTitle
                            uploadReq.localPath = realPath
                            val requestFile = finalFile.asRequestBody(
                                Utilities.getMimeType(finalFile.toUri())
                                    .toMediaTypeOrNull()
                            )
                            val stuImage = MultipartBody.Part.createFormData(
                                "Files",
                                headerTitle,
                                requestFile
                            )
                            callPrePostClaimsDocumentUploadAPI(
                                realPath.toRequestBody("text/plain".toMediaTypeOrNull()),
                                stuImage
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToastMessage(fileUploadFail, this)
            }
        } else if (requestCode == FOLDER) {
            try {
                if (data != null) {
                    val uri = data.getData()
                    if (uri != null) {
                        // Same flow as the gallery branch, but for documents chosen in the system
                        // picker, which may be PDFs.
                        val realPath: String? = GetFilePath.makeFileCopyInCacheDir(uri, this)
                        Log.e(
                            this.getLocalClassName(),
                            "onActivityResult: path " + realPath + " "
                        )
                        Log.d("path", realPath.toString())
                        val finalFile = File(realPath)
                        Log.d("finalFile", finalFile.toString())
                        Log.d("rawFilename", realPath.toString())
                        val tempfilename =
                            realPath!!.substring(realPath.lastIndexOf("/") + 1)
                        Log.d("filename", tempfilename.toString())
                        filePath = realPath.toString()
                        Log.d("filePath", realPath.toString())
                        fileNameDisplay = tempfilename.toString()
                        val fileSiKb: Long = finalFile.length() / 1024
                        var fileSi: Long = fileSiKb / 1024
                        if (fileSi > 0) {
                            // This branch puts a space before the unit ("5 MB"), while the gallery
                            // branch writes "5MB".
                            fileSize = "$fileSi MB"
                        } else if (fileSiKb > 0) {
                            fileSize = "$fileSiKb KB"
                        }
                        val headerTitle = "OtherBills_$tempfilename"
                        if (fileSi <= 10) {
                            val uploadReq = UploadDocumentRequestModel()
                            uploadReq.fileName = headerTitle
                            uploadReq.localPath = realPath
                            val requestFile = finalFile.asRequestBody(
                                Utilities.getMimeType(finalFile.toUri())
                                    .toMediaTypeOrNull()
                            )
                            val stuImage = MultipartBody.Part.createFormData(
                                "Files",
                                headerTitle,
                                requestFile
                            )
                            callPrePostClaimsDocumentUploadAPI(
                                realPath.toRequestBody("text/plain".toMediaTypeOrNull()),
                                stuImage
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToastMessage(fileUploadFail, this)
            }
        } else if (requestCode == CAMERA_REQUEST_PRECRIPTION && resultCode == RESULT_OK) {
            try {
                // A missing result or missing extras throws through the !! and lands in the catch.
                // Only the small bitmap returned in the "data" extra is used.
                if (data?.extras!!.get("data") != null) {
                    val bitmap = data!!.extras!!.get("data") as Bitmap
                    val imgUri = getImageUri(this, bitmap)
                    // The same DATA-path query is run several times on the Uri of the inserted
                    // image.
                    val finalFile = File(getRealPathFromURI(imgUri!!)!!)
                    val realPathForName = getRealPathFromURI(imgUri)!!
                    val tempfilename = realPathForName
                            .substring(realPathForName.lastIndexOf("/") + 1)
                    filePath = getRealPathFromURI(imgUri)!!
                    fileNameDisplay = tempfilename
                    // fileSize gets only the bare whole-MB number with no unit, so a small image
                    // shows "0".
                    var fileSi: Long = finalFile.length() / 1024 / 1024
                    fileSize = fileSi.toString()
                    val headerTitle = "OtherBills_$tempfilename"
                    if (fileSi <= 10) {
                        val uploadReq = UploadDocumentRequestModel()
                        uploadReq.fileName = headerTitle
                        uploadReq.localPath = getRealPathFromURI(imgUri)
                        val requestFile = finalFile.asRequestBody(
                            Utilities.getMimeType(finalFile.toUri())
                                .toMediaTypeOrNull()
                        )
                        val stuImage = MultipartBody.Part.createFormData(
                            "Files",
                            headerTitle,
                            requestFile
                        )
                        callPrePostClaimsDocumentUploadAPI(
                            getRealPathFromURI(imgUri)!!
                                .toRequestBody("text/plain".toMediaTypeOrNull()),
                            stuImage
                        )
                    } else {
                        Utilities.showToastMessage("File is greater than 10MB", this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utilities.showToastMessage(fileUploadFail, this)
            }
        }
    }

    /**
     * Each request code resumes the action that asked for permission: 1 and 105 open the document
     * picker, 2 opens the camera, and 9 opens the gallery. Each checks only the first grant
     * result, and an empty result array counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, FOLDER)
            } else {
                Toast.makeText(
                    this,
                    "Permission is Required for getting list of " + "files",
                    Toast.LENGTH_SHORT
                ).show()
            }
            2 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(
                    this,
                    "Camera Permission is Required for getting image",
                    Toast.LENGTH_SHORT
                ).show()
            }
            9 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, RESULT_LOAD_IMG)
                } else {
                    Toast.makeText(
                        this,
                        "Permission is Required for getting list of " + "files",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            PERMISSION_REQUEST_CODE -> if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val mimeTypes = arrayOf("image/*", "application/pdf")
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(intent, FOLDER)
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Rotates only landscape bitmaps (width greater than height); otherwise the matrix stays null
     * and createBitmap copies the bitmap unrotated. For example, 4000x3000 at 90 degrees becomes
     * 3000x4000.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        var matrix: Matrix? = null
        if (source.width > source.height) {
            matrix = Matrix()
            matrix.postRotate(angle)
        }
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }


    /**
     * Saves the bitmap into the shared image store with a title of "IMG_" plus the current Date's
     * text, then parses the returned Uri string.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap?): Uri? {
        val path =
            MediaStore.Images.Media.insertImage(
                inContext.contentResolver,
                inImage,
                "IMG_" + Calendar.getInstance().time,
                null
            )
        return Uri.parse(path)
    }

    /**
     * Queries every column, reads the first row's MediaStore DATA column, and closes the cursor
     * through use.
     */
    fun getRealPathFromURI(uri: Uri?): String? {
        val cursor = this.contentResolver.query(uri!!, null, null, null, null)

        cursor!!.use {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            return cursor.getString(idx)
        }
    }

    /**
     * Built fresh for each upload and not cancellable, so it stays up until the upload callback
     * dismisses it.
     */
    fun showImageUploadLoadinDialog() {
        dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_prepost_document_loading, null)
        dialogBuilder?.setView(dialogView)

        val b = dialogBuilder?.create()
        this.dialogLoading = b
        b?.setCancelable(false)
        dialogLoading?.setCanceledOnTouchOutside(false)

        val imgUploadedImage = dialogView.findViewById<ImageView>(R.id.imgUploadedImage)
        val txtImageNme = dialogView.findViewById<TextView>(R.id.txtImageName)
        val txtImageSize = dialogView.findViewById<TextView>(R.id.txtImageSize)
        txtImageNme?.text = fileNameDisplay
        txtImageSize?.text = fileSize

        // Glide loads filePath as a local path for the thumbnail.
        Glide.with(this)
            .load(filePath)
            .into(imgUploadedImage!!)
        dialogLoading?.show()
    }

    fun showDocumentUploadSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogView: View = inflater.inflate(
            R.layout.dialog_claim_upload_document_success,
            null
        )
        builder.setView(dialogView)
        val b = builder.create()
        b.setCancelable(false)
        b.setCanceledOnTouchOutside(false)
        // This local btnSubmit shadows the imported top-level btnSubmit inside this function.
        // Tapping it finishes the activity without calling setResult here.
        val btnSubmit = dialogView.findViewById<Button>(R.id.btn_submit)
        btnSubmit.setOnClickListener { finish() }
        b.show()
    }

    /**
     * On API 30 and above this checks all-files access; below that, it needs both read and write
     * storage permission.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val result = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val result1 = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Uses PERMISSION_REQUEST_CODE (105), which its branch in onRequestPermissionsResult
     * handles.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The keys must match the ones onCreate reads back. pos is only written when non-null, which
     * is why onCreate checks containsKey before reading it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList("documentList", listPrePostEntity)
        outState.putIntegerArrayList("uploadedPositions", position)
        pos?.let { outState.putInt("pos", it) }
        outState.putString("photoPath", mCurrentPhotoPath)
        super.onSaveInstanceState(outState)
    }

}
