/*
 * Collects claim documents one row at a time, uploads each chosen file, and then submits the claim
 * through one of two request chains picked by the "doc_flag" extra. Opening a row's chooser sets
 * pos. The file picked from the file manager, gallery or camera is sized, checked against a 10 MB
 * limit and sent as multipart. A successful upload stores the server's physical path in
 * listPhysicalPath and rowPhysicalPath and marks the row uploaded. With doc_flag "1", submit sends
 * a final-submit request for the intent's claim number, then an update-claim request, then shows a
 * success dialog. With doc_flag "2", submit raises a pre-post claim, takes the new claim number
 * from its response, sends the final submit and opens PrePostClaimSuccessActivity, each step
 * posted only from the previous step's observer.
 */
package com.selmevio.insurance.new_claims

import android.Manifest
import android.app.Activity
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
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevio.insurance.GetFilePath
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityRaisePrepostClaimBinding
import com.selmevio.insurance.databinding.DialogPhysicalActivityPermissionBinding
import com.selmevio.insurance.models.ClaimFinalSubmitRequest
import com.selmevio.insurance.models.ClaimFinalSubmitResponse
import com.selmevio.insurance.models.UploadDocumentRequestModel
import com.selmevio.insurance.models.UploadDocumentResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimRequest
import com.selmevio.insurance.new_claims.modals.RaisePrePostClaimResponse
import com.selmevio.insurance.new_claims.modals.UpdateClaimDetailRequest
import com.selmevio.insurance.new_claims.modals.UpdateClaimObj
import com.selmevio.insurance.new_claims.modals.UpdateClaimObjUpdateClaim
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's DocumentUploadAdapterListener: rows call back here to open the chooser
 * for a row or to clear a row's upload. The row indices they pass index listPrePostEntity and
 * listDocuments directly.
 */
class RaisePrePostClaimsActivity : AppCompatActivity(),
    DocumentUploadAdapterListener {

    private lateinit var binding: ActivityRaisePrepostClaimBinding

    /**
     * One entry per required document, built in onCreate in the same order as listDocuments. The
     * upload callback and the removal listener change entries in place and then refresh the whole
     * adapter.
     */
    var listPrePostEntity: ArrayList<PrePostDocumentUploadEntity>? = null
    var dialogBottomSheetChooser: Dialog? = null
    var listDocuments: java.util.ArrayList<String>? = null
    /**
     * Row index whose chooser was opened last. The upload callback writes its result into this
     * row, so it must be set before the picked file comes back. It stays null until the first
     * chooser opens.
     */
    private var pos: Int? = null
    var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Non-cancellable upload progress dialog, shown by showImageUploadLoadinDialog and dismissed
     * by the upload callback whatever the outcome.
     */
    var dialogLoading: AlertDialog? = null

    /**
     * Claim number returned by the pre-post raise request. It is used for the final submit and
     * passed on to PrePostClaimSuccessActivity.
     */
    var claimNumber = ""
    /**
     * Claim number from the "CLAIM_NUMBER" extra, sent in the update-claim request of the doc_flag
     * "1" chain.
     */
    var claimNumberUpdateClaim = ""
    /**
     * Size text, display name and local path of the last picked file. All three are set just
     * before the upload starts and read by the loading dialog; filePath and fileNameDisplay are
     * also copied into the row on success.
     */
    var fileSize = ""
    var fileNameDisplay = ""
    var filePath = ""
    /**
     * Set to "No" or "Yes" on submit by the mandatory-row check; only the doc_flag "2" request
     * carries it.
     */
    var docUploadFlag = ""
    private var listFileFormats: java.util.ArrayList<String>? = null
    /**
     * Chooses the flow. "1" shows the "Upload Files" screen and runs final submit then
     * update-claim. "2" shows the cover block and runs raise, final submit, then the success
     * screen. Any other value leaves the title unset, and submit then does nothing after its
     * checks.
     */
    var docFlag = ""
    /**
     * Kept as a string and sent as is in both request chains; stays "0" when the "Claimamount"
     * extra is absent.
     */
    var claimAmount = "0"
    /**
     * Set by createImageFile to the created file's absolute path with a "file:" prefix.
     */
    var mCurrentPhotoPath = ""
    var process_type = ""
    var claim_flag = ""
    var date_of_admission = ""
    var date_of_discharge = ""
    var member_name = ""
    var policy_number = ""
    var member_id = ""
    var hospital_name = ""
    /**
     * Request codes that onActivityResult tells apart: RESULT_LOAD_IMG for the gallery picker,
     * CAMERA_REQUEST_PRECRIPTION for the camera and FOLDER for the document picker.
     */
    var RESULT_LOAD_IMG = 101
    val REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 99
    val CAMERA_REQUEST_PRECRIPTION = 103
    lateinit var prefHelper: PrefHelper
    /**
     * Server physical paths of every successful upload, in upload order. Submit refuses to proceed
     * while this list is empty, and both final-submit requests send it as the file list.
     */
    private var listPhysicalPath: ArrayList<String>? = null
    /**
     * Maps a row index to the physical path of that row's latest upload, so a removal can find
     * which path to take out of listPhysicalPath.
     */
    private val rowPhysicalPath = HashMap<Int, String>()
    var docFlagNam = ""
    var FOLDER = 2296
    /**
     * Texts for the settings prompt that is shown after a permission is denied.
     */
    private var cameraPermissionMssg =
        "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Camera’ permission."
    private var filePermissionMssg =
        "On hitting ‘Continue’ we will take you to the ‘App Settings’. Please tap on ‘Permissions’ and enable the ‘Files and media’ permission."
    private var position: ArrayList<Int>? = null
    var listUpdateClaimObj: ArrayList<UpdateClaimObj>? = null
    val fileUploadFail = "Failed to upload file"

    /**
     * Koin-provided view model: this activity posts requests to its request LiveData and observes
     * its result LiveData.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Result of the doc_flag "2" raise request, registered in onCreate. LOADING shows the shared
     * progress dialog, which the SUCCESS and ERROR handlers both dismiss.
     */
    private val raisePrePostClaimObserver: Observer<Resource<RaisePrePostClaimResponse?>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setPrePostData(it.data)
                }

                Status.ERROR -> {
                    showError(it.message!!, "raise_prepost")
                }

                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }

    /**
     * Second step of the doc_flag "2" chain: keeps the returned claim number and posts the final
     * submit for it with every uploaded physical path.
     */
    private fun setPrePostData(data: RaisePrePostClaimResponse?) {
        DialogUtility.dismissProgressDialog()
        // This is accepted only when code is 1 and a payload is present. Any other response only
        // dismisses the progress dialog.
        if (data?.code == 1 && data.data != null) {
            // Later steps of this chain, including the success screen, use this returned number
            // rather than the one shown on screen.
            claimNumber = data.data!!.Claim_Number
            val claimFinalSubmitRequest = ClaimFinalSubmitRequest()
            claimFinalSubmitRequest.claimNumber = claimNumber
            claimFinalSubmitRequest.familyID = prefHelper.membershipId
            claimFinalSubmitRequest.intimationType = "Reimbursement"
            claimFinalSubmitRequest.policyNumber = ""
            claimFinalSubmitRequest.filesName = listPhysicalPath
            claimFinalSubmitRequest.sourcesystem = "UnderDeficiency"

            // LiveData ignores a repeated observe with the same observer and owner, so posting the
            // final submit again does not stack observers.
            dashboardViewModel.finalClaimSubmitData.observe(this, finalClaimSubmitObserver)
            dashboardViewModel.finalClaimSubmitRequest.postValue(
                claimFinalSubmitRequest
            )
        }
    }

    /**
     * Result of the final submit, attached on the first final submit of either chain. Its success
     * handler picks the next step from docFlag.
     */
    private val finalClaimSubmitObserver: Observer<Resource<ClaimFinalSubmitResponse>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setFinalClaimSubmitData(it.data)
                }

                Status.ERROR -> {
                    showError(it.message!!, "claims")
                }

                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }

    /**
     * Proceeds when the response code is 1 or any payload is present. With doc_flag "2" it ends
     * the flow by opening the success screen for claimNumber and finishing. With "1" it posts the
     * update-claim request, whose result reaches updateClaimObserver, registered in onCreate.
     */
    private fun setFinalClaimSubmitData(data: ClaimFinalSubmitResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 || data?.data != null) {
            if (docFlag == "2") {
                val intent = Intent(this@RaisePrePostClaimsActivity, PrePostClaimSuccessActivity::class.java)
                intent.putExtra("CLAIM_NUMBER", claimNumber)
                startActivity(intent)
                finish()
            } else if (docFlag == "1") {
                // Today's date as month-day-year in the default locale. The request below also
                // carries fixed "00:00:00" times and the current epoch milliseconds as a string.
                val formatter = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
                var date = Date()
                var currentDate = formatter.format(date)

                // The request type takes a list, so the single update is wrapped in a one-entry
                // list.
                val listUpdateClaimObj: ArrayList<UpdateClaimObjUpdateClaim> = ArrayList()
                val updateClaim = UpdateClaimObjUpdateClaim(
                    policy_number,
                    claimNumberUpdateClaim,
                    member_id,
                    "Customer Portal/App",
                    "Customer portal/App",
                    "Reimbursement",
                    process_type,
                    claim_flag,
                    hospital_name,
                    "",
                    "Response from customer portal",
                    date_of_admission,
                    date_of_discharge,
                    "00:00:00",
                    "00:00:00",
                    claimAmount,
                    "Customer portal",
                    "Yes",
                    currentDate,
                    System.currentTimeMillis().toString(),
                    member_name
                )
                listUpdateClaimObj.add(updateClaim)
                val updateClaimObj = UpdateClaimDetailRequest(listUpdateClaimObj)
                dashboardViewModel.updateClaimRequestModel.postValue(
                    updateClaimObj
                )
            }
        }
    }

    /**
     * Result of the update-claim request, the last network step of the doc_flag "1" chain.
     */
    private val updateClaimObserver: Observer<Resource<RaisePrePostClaimResponse>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setUpdateClaimData(it.data)
                }

                Status.ERROR -> {
                    showError(it.message!!, "update_claims")
                }

                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading....")
                }
            }
        }

    /**
     * Shows the non-cancellable success dialog when the code is 1 or a payload exists; that
     * dialog's button finishes the activity.
     */
    private fun setUpdateClaimData(data: RaisePrePostClaimResponse?) {
        DialogUtility.dismissProgressDialog()
        if (data?.code == 1 || data?.data != null) {
            showDocumentUploadSuccessDialog()
        }
    }

    /**
     * Dismisses the progress dialog, then shows the same generic API failure toast for each of the
     * three known step keys. An unknown key only dismisses the dialog.
     */
    private fun showError(message: String, s: String) {
        DialogUtility.dismissProgressDialog()
        when (s) {
            "update_claims" -> {
                Utilities.showToastMessage(
                    getString(R.string.api_failed_error_msg),
                    this
                )
            }

            "claims" -> {
                Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
            }

            "raise_prepost" -> {
                Utilities.showToastMessage(getString(R.string.api_failed_error_msg), this)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaisePrepostClaimBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefHelper = PrefHelper(this)
        position = ArrayList()
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // Paths collected in this screen start empty, so submit is blocked until at least one
        // upload succeeds.
        listPhysicalPath = ArrayList()
        listFileFormats = java.util.ArrayList()
        listFileFormats?.add("jpg")
        listFileFormats?.add("png")
        listFileFormats?.add("pdf")
        listFileFormats?.add("jpeg")

        // Each extra is read only if present; absent ones keep the field defaults, which are empty
        // strings and "0" for the amount.
        if (intent != null) {
            if (intent.getStringArrayListExtra("claims_document") != null)
                listDocuments = intent.getStringArrayListExtra("claims_document")

            // The same value fills claimNumberUpdateClaim and the visible claim number, which the
            // doc_flag "1" and "2" submit requests read back from txtClaimNo.
            if (intent.getStringExtra("CLAIM_NUMBER") != null) {
                binding.txtClaimNo.text = intent.getStringExtra("CLAIM_NUMBER")
                claimNumberUpdateClaim = intent.getStringExtra("CLAIM_NUMBER")!!
            }

            if (intent.getStringExtra("Claimamount") != null)
                claimAmount = intent.getStringExtra("Claimamount")!!

            if (intent.getStringExtra("doc_flag") != null)
                docFlag = intent.getStringExtra("doc_flag")!!

            if (intent.getStringExtra("process_type") != null)
                process_type = intent.getStringExtra("process_type")!!

            if (intent.getStringExtra("claim_flag") != null)
                claim_flag = intent.getStringExtra("claim_flag")!!

            if (intent.getStringExtra("memberName") != null)
                member_name = intent.getStringExtra("memberName")!!

            if (intent.getStringExtra("PolicyNumber") != null)
                policy_number = intent.getStringExtra("PolicyNumber")!!

            if (intent.getStringExtra("DateofAdmission") != null)
                date_of_admission = intent.getStringExtra("DateofAdmission")!!

            if (intent.getStringExtra("DateofDischarge") != null)
                date_of_discharge = intent.getStringExtra("DateofDischarge")!!

            if (intent.getStringExtra("memberid") != null)
                member_id = intent.getStringExtra("memberid")!!

            if (intent.getStringExtra("Hospitalname") != null)
                hospital_name = intent.getStringExtra("Hospitalname")!!

        }

        // doc_flag "1" hides the cover block and "2" shows it; the toolbar title names the flow.
        if (docFlag == "1") {
            binding.include.toolbarTitle.text = "Upload Files"
            binding.llClaimCover.visibility = View.GONE

        } else if (docFlag == "2") {
            binding.include.toolbarTitle.text = "Pre-post Hospitalization Claim"
            binding.llClaimCover.visibility = View.VISIBLE

        }

        if (prefHelper.productName != null) {
            binding.txtCoverNumber.text = prefHelper.productName
        }

        // The "claims_document" extra is required here: without it listDocuments is null and the
        // !! throws. Row i mirrors listDocuments[i], which the upload callback relies on when it
        // rewrites headerTitle.
        listPrePostEntity = ArrayList()
        for (i in 0 until listDocuments!!.size) {
            listPrePostEntity?.add(PrePostDocumentUploadEntity(listDocuments!![i], "demoFile", false,"",false,""))
        }

        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerClaimsDocuments.layoutManager = mLayoutManager
        // The adapter gets this activity both as context and as listener, plus the position list
        // created at the top of onCreate.
        val mAdapter = PrePostDocumentUploadRecyclerAdapter(
            this,
            listPrePostEntity!!,
            this@RaisePrePostClaimsActivity,
            position
        )
        binding.recyclerClaimsDocuments.adapter = mAdapter

        // Only these two results are observed up front; finalClaimSubmitData is attached when a
        // final submit is first posted.
        dashboardViewModel.raisePrePostClaimData.observe(this, raisePrePostClaimObserver)
        dashboardViewModel.updateClaimData.observe(this, updateClaimObserver)

        binding.btnSubmit.setOnClickListener {

            // Nothing uploaded stops here with a toast. Otherwise every row whose title contains
            // "*" counts as mandatory, and each one not yet uploaded gives its own toast and sets
            // the flag to "No".
            if (listPhysicalPath!!.size == 0) {
                docUploadFlag = "No"
                Utilities.showToastMessage("Please upload image", this)
            } else {
                docFlagNam = "Yes"
                for (i in 0 until listPrePostEntity!!.size) {
                    if (listPrePostEntity!![i].headerTitle!!.contains("*")) {
                        if (listPrePostEntity!![i].isUploaded == false) {
                            docFlagNam = "No"
                            Utilities.showToastMessage(
                                "please upload mandatory images",
                                this
                            )
                        }
                    }
                }
                // The mandatory check does not stop the requests below; its outcome only travels
                // as docUploadFlag, which only the doc_flag "2" payload includes. For example, two
                // uploads with one starred row still empty submit with "No".
                docUploadFlag = docFlagNam

                // doc_flag "1" starts with the final submit for the intent's claim number; the
                // update-claim request follows from its success handler.
                if (docFlag == "1") {
                    val claimFinalSubmitRequest = ClaimFinalSubmitRequest()
                    claimFinalSubmitRequest.claimNumber = binding.txtClaimNo.text.toString()
                    claimFinalSubmitRequest.familyID = prefHelper.membershipId
                    claimFinalSubmitRequest.intimationType = "Reimbursement"
                    claimFinalSubmitRequest.policyNumber = ""
                    claimFinalSubmitRequest.filesName = listPhysicalPath
                    claimFinalSubmitRequest.sourcesystem = "UnderDeficiency"

                    dashboardViewModel.finalClaimSubmitData.observe(
                        this,
                        finalClaimSubmitObserver
                    )
                    dashboardViewModel.finalClaimSubmitRequest.postValue(
                        claimFinalSubmitRequest
                    )
                } else if (docFlag == "2") {
                    // doc_flag "2" starts by raising the pre-post claim; its response supplies the
                    // claim number for the final submit.
                    if (Utilities.isOnline(this)) {
                        val obj = UpdateClaimObj(
                            prefHelper.policyNumber,
                            binding.txtClaimNo.text.toString(),
                            prefHelper.membershipId,
                            "Customer\u00A0portal/App",
                            "Pre-Post",
                            "Extention",
                            claimAmount,
                            "I3",
                            docUploadFlag
                        )
                        listUpdateClaimObj = ArrayList()
                        listUpdateClaimObj!!.add(obj)
                        // The raise request wraps a one-entry list; listUpdateClaimObj is replaced
                        // on each submit.
                        val preClaimObj = RaisePrePostClaimRequest(listUpdateClaimObj!!)
                        dashboardViewModel.prePostClaimRequestModel.postValue(
                            preClaimObj
                        )
                    } else {
                        Utilities.showToastMessage(
                            getString(R.string.no_internet_desc),
                            this
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends one picked file as multipart form data: fileBody carries the local path as plain text,
     * and filePart carries the file under the form name "Files". The loading dialog reads
     * fileNameDisplay, fileSize and filePath, so callers set those first. Offline, it only shows
     * the no-internet toast.
     */
    private fun callPrePostClaimsDocumentUploadAPI(
        fileBody: RequestBody,
        filePart: MultipartBody.Part
    ) {
        if (Utilities.isOnline(this)) {
            dialogBottomSheetChooser?.dismiss()
            showImageUploadLoadinDialog()

            val callback: GenericCallBack.OriginalResponse<UploadDocumentResponseModel> =
                object :
                    GenericCallBack.OriginalResponse<UploadDocumentResponseModel> {
                    override fun rawResponse(
                        isSuccess: Boolean,
                        `object`: UploadDocumentResponseModel?
                    ) {
                        // The loading dialog closes on every outcome, before the result is
                        // inspected.
                        dialogLoading?.dismiss()
                        if (isSuccess) {
                            // A file counts as uploaded only with code 1 and a data payload;
                            // anything else, including a null body, gives the "Image Upload
                            // Failed" toast.
                            if (`object` != null && `object`.code == 1 && `object`.data != null) {
                                // The path is recorded before the row check, so it joins the
                                // submitted list even if pos is null.
                                listPhysicalPath?.add(`object`.data.physicalPath)
                                // Updates the row the chooser was opened for: marks it uploaded,
                                // stores the server virtual path, display name and local path, and
                                // maps the row to its physical path for later removal.
                                pos?.let {
                                    listPrePostEntity!![it].isUploaded = true
                                    listPrePostEntity!![it].fileURL = `object`.data.virtualPath
                                    listPrePostEntity!![it].filename = fileNameDisplay

                                    // The title is reset from listDocuments at the same index,
                                    // which relies on rows and documents sharing order.
                                    listPrePostEntity!![it].headerTitle =
                                        listDocuments?.get(it)!!

                                    listPrePostEntity!![it].localFileImage =filePath
                                    rowPhysicalPath[it] = `object`.data.physicalPath

                                    Utilities.showLog(
                                        "headerTitle Claims",
                                        listDocuments?.get(it)
                                            .toString() + "--->" + listDocuments?.size + "--->" + listDocuments.toString()
                                    )
                                    // The whole list is refreshed, not just the changed row.
                                    binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()
                                }
                            } else {
                                Toast.makeText(
                                    this@RaisePrePostClaimsActivity,
                                    "Image Upload Failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Utilities.showToastMessage(
                                getString(R.string.api_failed_error_msg),
                                this@RaisePrePostClaimsActivity
                            )
                        }
                    }
                }
            val utilityService = RetrofitService.createUnencryptedService().create(API::class.java)
            val call = utilityService.postUploadClaimDocumentUsingFormData(fileBody, filePart)
            // The request runs asynchronously; the callback above runs when it completes.
            call.enqueue(GenericCallBack(this, true, callback))
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc), this)
        }
    }

    /**
     * Builds a fresh bottom sheet on each call and keeps it in dialogBottomSheetChooser so the
     * upload path can dismiss it. Each option dismisses the sheet first. Camera and gallery check
     * permissions here and, when one is missing, request with codes 2 and 3; the grant handlers in
     * onRequestPermissionsResult then launch the same intents.
     */
    fun showChooserBottomDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.upload_file_dialog, null)

        dialogBottomSheetChooser = BottomSheetDialog(
            this,
            R.style.AppBottomSheetDialogThemes
        )

        dialogBottomSheetChooser?.setContentView(view)
        dialogBottomSheetChooser?.setCancelable(true)

        dialogBottomSheetChooser?.setCanceledOnTouchOutside(true)
        val llChooseFolder =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_folder)
        val llGallery =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_gallery)
        val llCamera =
            dialogBottomSheetChooser?.findViewById<LinearLayout>(R.id.ll_choose_camera)
        val closeDialog =
            dialogBottomSheetChooser?.findViewById<ImageButton>(R.id.closeDialog)

        closeDialog?.setOnClickListener { dialogBottomSheetChooser?.dismiss() }

        llChooseFolder?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
            openFileManager()
        }

        llCamera?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()
            // Only CAMERA decides whether to ask. The request also asks for
            // WRITE_EXTERNAL_STORAGE, but the grant handler looks only at the first result.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2
                )
            } else {
                // No output file is passed, so the camera returns only a bitmap in the result
                // extras under "data", which onActivityResult saves and uploads.
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(
                    takePictureIntent,
                    CAMERA_REQUEST_PRECRIPTION
                )
            }

        }
        llGallery?.setOnClickListener {
            dialogBottomSheetChooser?.dismiss()

            val storagePermision =
                PermissionChecker.checkCallingOrSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            val cameraPermission =
                PermissionChecker.checkCallingOrSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val mediaPermission = PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            // From Android 13 only READ_MEDIA_IMAGES is needed for the picker. Earlier versions
            // need both CAMERA and WRITE_EXTERNAL_STORAGE, checked through the two values above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ),
                        3
                    )
                } else {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG)
                }
            } else {

                if (storagePermision != PackageManager.PERMISSION_GRANTED
                    || cameraPermission != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        3
                    )
                } else {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG)
                }
            }

        }
        dialogBottomSheetChooser?.show()
    }

    /**
     * Reserves a uniquely named JPEG in the shared Pictures directory. The name is "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp and "_", and createTempFile appends its own digits and ".jpg". The
     * path is also stored in mCurrentPhotoPath with a "file:" prefix. Throws IOException if the
     * file can't be created.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {// Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }

    /**
     * Continues the action that asked for permission: 1 opens the document picker, 2 the camera, 3
     * the gallery. Only the first grant result is checked. A denial, or an empty result when the
     * request is cancelled, shows the settings prompt with the matching text.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val mimeTypes = arrayOf("image/*", "application/pdf")
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(intent, FOLDER)
                } else {
                    showPermissionDialog(filePermissionMssg)
                }
                return
            }

            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(
                        takePictureIntent,
                        CAMERA_REQUEST_PRECRIPTION
                    )
                } else {
                    showPermissionDialog(cameraPermissionMssg)
                }
                return
            }

            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK)
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG)
                } else {
                    showPermissionDialog(filePermissionMssg)
                }
                return
            }
        }
    }

    /**
     * All three sources end the same way: a local file path, a display name and size text, a 10 MB
     * check, then callPrePostClaimsDocumentUploadAPI. The camera branch needs RESULT_OK. The
     * gallery and document branches run whenever data is non-null, so a cancelled pick that
     * returns no data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CAMERA_REQUEST_PRECRIPTION && resultCode == Activity.RESULT_OK) {
            try {
                // The camera bitmap is first saved into the media store, then read back as a file
                // path through the DATA column so it can be sent as a file.
                val extras = data!!.extras
                if (extras!!.get("data") != null) {

                    val b = extras.get("data") as Bitmap?
                    val tempUri =
                        getImageUri(this, b)!!
                    val finalFile = File(getRealPathFromURI(tempUri)!!)
                    var filename = getRealPathFromURI(tempUri)!!
                    // The display name is everything after the last "/", for example ".../a/b.jpg"
                    // gives "b.jpg".
                    filename = filename.substring(filename.lastIndexOf("/") + 1)
                    filePath = getRealPathFromURI(tempUri)!!
                    fileNameDisplay = filename
                    var fileSizeInKB: Long
                    val fileSizeInBytes = finalFile.length()
                    // This is the whole-MB count with its unit, for example 2,500,000 bytes
                    // gives "2 MB". The loading dialog shows it as is.
                    fileSize = (fileSizeInBytes / 1024 / 1024).toString() + " MB"

                    // After both divisions by 1024, fileSizeInKB holds truncated whole megabytes.
                    // For example, 11,000,000 bytes gives 10742 and then 10, so it is accepted,
                    // while 11,534,336 bytes gives exactly 11 and is rejected.
                    fileSizeInKB = fileSizeInBytes / 1024
                    fileSizeInKB /= 1024

                    if (fileSizeInKB <= 10) {

                        var fileUploadData = UploadDocumentRequestModel()
                        // The upload name gets an "OtherBills_" prefix, the same as in the
                        // multipart part below.
                        fileUploadData.fileName="OtherBills_" + filename
                        fileUploadData.localPath=getRealPathFromURI(tempUri)
                        val mimeType = Utilities.getMimeType(Uri.fromFile(finalFile))

                        val filePart = MultipartBody.Part.createFormData(
                            "Files", "OtherBills_" + filename,
                            RequestBody.create(mimeType.toMediaTypeOrNull(), finalFile)
                        )
                        callPrePostClaimsDocumentUploadAPI(
                            RequestBody.create(
                                "text/plain".toMediaTypeOrNull(),
                                getRealPathFromURI(tempUri)!!
                            ), filePart
                        )
                    } else {
                        Utilities.showToastMessage(
                            "File is greater than 10MB",
                            this
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure in this branch, including a null extra, bitmap or path hit by !!,
                // ends here with the generic upload-failed toast.
                e.printStackTrace()
                Utilities.showToastMessage(
                    fileUploadFail,
                    this
                )
            }
        } else if (requestCode == RESULT_LOAD_IMG) {
            if (data != null) {
                try {
                    val imageUri = data.data

                    if (imageUri != null) {
                        // The picked item is copied into the app cache, and the copy's path is
                        // used for size, display and upload instead of the original URI.
                        val imagePath = GetFilePath.makeFileCopyInCacheDir(imageUri, this)
                        Log.e(localClassName, "onActivityResult: path $imagePath ")

                        Log.d("path", imagePath.toString())
                        val finalFile =
                            File(imagePath)

                        Log.d("finalFile", finalFile.toString())
                        Log.d("rawFilename", imagePath.toString())
                        var filename = imagePath!!
                        filename = filename.substring(filename.lastIndexOf("/") + 1)
                        Log.d("filename", filename.toString())
                        filePath = imagePath

                        Log.d("filePath", filePath.toString())
                        fileNameDisplay = filename
                        var fileSizeInKB: Long
                        val fileSizeInBytes = finalFile.length()

                        fileSizeInKB = fileSizeInBytes / 1024
                        fileSizeInKB /= 1024
                        // Size text is whole MB from 1 MiB up and whole KB from 1 KiB up. For
                        // example, 1,572,864 bytes shows "1MB" and 5,000 bytes shows "4KB". Below
                        // 1024 bytes neither branch runs, and fileSize keeps the previous pick's
                        // text.
                        if (fileSizeInBytes / 1024 / 1024 > 0) {
                            fileSize = "${fileSizeInKB}MB"
                        } else {
                            if (fileSizeInBytes / 1024 > 0) {
                                fileSize = "${fileSizeInBytes / 1024}KB"
                            }
                        }

                        // Same whole-megabyte limit as the camera branch: values up to 10 pass.
                        if (fileSizeInKB <= 10) {

                            val fileUploadData = UploadDocumentRequestModel()
                            fileUploadData.fileName = "OtherBills_" +filename
                            fileUploadData.localPath = imagePath

                            val mimeType = Utilities.getMimeType(Uri.fromFile(finalFile))

                            val filePart = MultipartBody.Part.createFormData(
                                "Files", "OtherBills_" +filename,
                                RequestBody.create(mimeType.toMediaTypeOrNull(), finalFile)
                            )
                            callPrePostClaimsDocumentUploadAPI(
                                RequestBody.create("text/plain".toMediaTypeOrNull(), imagePath),
                                filePart
                            )
                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showToastMessage(
                        fileUploadFail,
                        this
                    )
                }
            }
        } else if (requestCode == FOLDER) {

            // Same steps as the gallery branch, but the size text has a space before the unit,
            // such as "3 MB" or "512 KB".
            if (data != null) {
                try {
                    val imageUri = data.data
                    if (imageUri != null) {
                        val imagePath = GetFilePath.makeFileCopyInCacheDir(imageUri, this)

                        Log.e(localClassName, "onActivityResult: path $imagePath ")

                        Log.d("path", imagePath.toString())
                        val finalFile =
                            File(imagePath)

                        Log.d("finalFile", finalFile.toString())
                        Log.d("rawFilename", imagePath.toString())
                        var filename = imagePath!!
                        filename = filename.substring(filename.lastIndexOf("/") + 1)
                        Log.d("filename", filename.toString())
                        filePath = imagePath

                        Log.d("filePath", filePath.toString())
                        fileNameDisplay = filename
                        var fileSizeInKB: Long
                        val fileSizeInBytes = finalFile.length()

                        fileSizeInKB = fileSizeInBytes / 1024
                        fileSizeInKB /= 1024

                        if (fileSizeInBytes / 1024 / 1024 > 0) {
                            fileSize = "$fileSizeInKB MB"
                        } else {
                            if (fileSizeInBytes / 1024 > 0) {
                                fileSize = "${fileSizeInBytes / 1024} KB"
                            }
                        }

                        if (fileSizeInKB <= 10) {

                            val fileUploadData = UploadDocumentRequestModel()
                            fileUploadData.fileName = "OtherBills_" + filename
                            fileUploadData.localPath = imagePath

                            val mimeType = Utilities.getMimeType(Uri.fromFile(finalFile))

                            val filePart = MultipartBody.Part.createFormData(
                                "Files", "OtherBills_" + filename,
                                RequestBody.create(mimeType.toMediaTypeOrNull(), finalFile)
                            )
                            callPrePostClaimsDocumentUploadAPI(
                                RequestBody.create("text/plain".toMediaTypeOrNull(), imagePath),
                                filePart
                            )

                        } else {
                            Toast.makeText(
                                this,
                                "File is greater than 10MB",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Utilities.showToastMessage(
                        fileUploadFail,
                        this
                    )
                }
            }
        }

    }

    /**
     * Rotates only landscape bitmaps: when width exceeds height the matrix rotates by angle,
     * otherwise a null matrix keeps the orientation. For example, a 400x300 bitmap turned by 90
     * comes back 300x400, while a 300x400 one keeps its size.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix: Matrix? = if (source.width > source.height) {
            Matrix()
        } else {
            null
        }
        matrix?.postRotate(angle)

        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Saves the bitmap into the shared image collection with a title of "IMG_" plus the current
     * Date's text, then parses the URI string that insertImage returns.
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
     * Reads the DATA column of the first row the resolver returns for the URI; use closes the
     * cursor even though the value is returned from inside it.
     */
    fun getRealPathFromURI(uri: Uri?): String? {
        val cursor = contentResolver.query(uri!!, null, null, null, null)
        cursor!!.use {
            it.moveToFirst()
            // If the resolver gives no cursor, the !! above throws; the camera branch's catch
            // turns that into the upload-failed toast.
            return it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
        }
    }

    /**
     * Builds a new loading dialog each time, showing the name, size and preview of the file about
     * to be sent; Glide loads the preview from filePath. The dialog can't be cancelled, so it
     * stays until the upload callback dismisses it.
     */
    fun showImageUploadLoadinDialog() {
        dialogBuilder = AlertDialog.Builder(this)
        val layoutInflater = layoutInflater
        val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_prepost_document_loading, null)

        dialogBuilder?.setView(dialogView)
        dialogLoading = dialogBuilder?.create()
        dialogLoading?.setCancelable(false)
        dialogLoading?.setCanceledOnTouchOutside(false)

        val imgUploadedImage = dialogView.findViewById(R.id.imgUploadedImage) as ImageView?
        val txtImageName = dialogView.findViewById(R.id.txtImageName) as TextView?
        val txtImageSonze = dialogView.findViewById(R.id.txtImageSize) as TextView?
        txtImageName?.text = fileNameDisplay
        txtImageSonze?.text = fileSize

        Glide.with(this).load(filePath).into(imgUploadedImage!!)
        dialogLoading?.show()
    }

    /**
     * Opens the chooser and remembers the row. The sheet shows without blocking, and the picked
     * file arrives later in onActivityResult, after pos is already set.
     */
    override fun showUploadChooserDialog(position: Int) {
        showChooserBottomDialog()
        pos = position
    }

    /**
     * This acts only once some chooser has been opened, since pos is non-null. It removes the
     * physical path recorded for that row, if any.
     */
    override fun removeImageFromPositionListener(position: Int) {
        if (pos != null) {
            listPrePostEntity!![position].isUploaded = false
            binding.recyclerClaimsDocuments.adapter?.notifyDataSetChanged()

            // Only a row with a recorded upload has a path to remove.
            rowPhysicalPath.remove(position)?.let {
                // ArrayList.remove with a string drops only its first equal entry.
                listPhysicalPath!!.remove(it)
            }

            Utilities.showLog("List Claim Images", listPhysicalPath.toString())
        }

    }

    /**
     * The only way out of this dialog is its button, which finishes the activity and ends the
     * doc_flag "1" flow.
     */
    fun showDocumentUploadSuccessDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val layoutInflater = layoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_claim_upload_document_success, null)
        dialogBuilder.setView(dialogView)

        val dialog: AlertDialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialogView.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            finish()
        }

        dialog.show()
    }

    /**
     * Opens the system document picker for images and PDFs, or first asks for storage access with
     * request code 1: READ_MEDIA_IMAGES from Android 13, otherwise both write and read external
     * storage. The grant handler for code 1 launches the same picker.
     */
    private fun openFileManager() {

        val storagePermision =
            PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val cameraPermission =
            PermissionChecker.checkCallingOrSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val mediaPermission = PermissionChecker.checkCallingOrSelfPermission(
            this,
            Manifest.permission.READ_MEDIA_IMAGES
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    1
                )
            }else{
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, FOLDER)

            }

        } else {
            if (storagePermision != PackageManager.PERMISSION_GRANTED
                || cameraPermission != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1
                )
            } else {


                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, FOLDER)

            }
        }
    }


    /**
     * Explains a denied permission in a non-cancellable bottom sheet: msg fills the description,
     * Continue opens this app's settings page, and Deny just closes the sheet.
     */
    fun showPermissionDialog(msg: String) {
        val dialogBinding = DialogPhysicalActivityPermissionBinding.inflate(
            LayoutInflater.from(this)
        )

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemes)
        dialog.setContentView(dialogBinding.root)

        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)

        dialogBinding.title.text =
            "Activ Health requires access to your photos, media and files. This let's you upload document from your device to our App."
        dialogBinding.desc.text = msg

        dialogBinding.continueBtn.setOnClickListener {
            dialog.dismiss()
            openAppSettings(this)
        }
        dialogBinding.footprintIc.visibility = View.GONE

        dialogBinding.denyBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Opens the system app-details screen for this package. onActivityResult has no branch for
     * request code 111, so coming back does nothing, and permissions are checked again the next
     * time an option is picked.
     */
    private fun openAppSettings(context: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivityForResult(intent,111)
    }


}
