package com.selmevio.insurance.new_dashboard.profile_pic

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.Profile.ProfileLanding
import com.selmevio.insurance.R
import com.selmevio.insurance.WebViewActivity
import com.selmevio.insurance.databinding.ActivityProfileCompletionBinding
import com.selmevio.insurance.models.MappedFeatures
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.models.UploadDocumentResponseModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsEntity
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsRecyclerAdapter
import com.selmevio.insurance.utils.CacheManager
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.IOException
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.create

import retrofit2.Callback

class ProfileCompletionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileCompletionBinding
    private lateinit var prefHelper: PrefHelper
    private var hasgetSocialToastShown: Boolean = false
    private var hasgetHealthToastShown: Boolean = false
    private var hasgetProfilePercentToastShown: Boolean = false
    private var hasgetUserToastShown: Boolean = false
    private val IMG_CHOOSER_REQUEST_CODE: Int = 0
    private var UPLOADING_IMAGE: File? = null
    private lateinit var mCropFileUri: Uri
    private lateinit var abhaDetailsList:ArrayList<AbhaDetailsEntity>
    private lateinit var requestModel : NotificationActionRequestModel


    private fun setMappedViews() {
        if (prefHelper.mappedFeatures!=null){
            val mappedFeatures: MappedFeatures.DataBean? = prefHelper.mappedFeatures
            // The ABHA section is shown only when the mapped features carry an abhaId marked
            // active; every other case hides it.
            if (mappedFeatures?.abhaId != null && mappedFeatures.abhaId.isISACTIVE) {
                binding.cardViewAbhaIdSection.visibility = View.VISIBLE
            } else {
                binding.cardViewAbhaIdSection.visibility = View.GONE
            }
        }else{
            binding.cardViewAbhaIdSection.visibility = View.GONE
        }

    }

    private fun setUserDetail(data: AbhaUserDetailsResponse?) {
        binding.progressAbhaId.visibility = View.GONE
        binding.txtAbhaIdRetry.visibility = View.GONE


        if (data != null && data.code==1 && data.data!=null) {
            // Clearing first keeps repeated responses from appending duplicate rows.
            abhaDetailsList.clear()
            for (item in data.data!!) {
                val cardPath = item.abhaCardPath
                val healthId = item.healthId
                val healthIdNumber = item.healthIdNumber
                val webUrl = item.webUrl
                abhaDetailsList.add(AbhaDetailsEntity(cardPath, healthId, healthIdNumber,webUrl))
            }
            val adapter = AbhaDetailsRecyclerAdapter(this, abhaDetailsList)
            binding.recylerAbhaDetails.adapter = adapter
            binding.recylerAbhaDetails.visibility = View.VISIBLE
            binding.cardViewNoAbhaId.visibility = View.GONE
        } else {
            binding.cardViewNoAbhaId.visibility = View.VISIBLE
            binding.recylerAbhaDetails.visibility = View.GONE

            // This listener is set only when there are no usable ABHA details, so the url extra is
            // null when the response or its data is null.
            binding.linkAbhaId.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "Create Abha")
                intent.putExtra("url", data?.data?.get(0)?.webUrl)
                // A negative request code makes this behave like startActivity, so
                // onActivityResult is never called for the web view launch.
                startActivityForResult(intent, -1, null)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_CHOOSER_REQUEST_CODE) {
                if (data!!.extras != null) {
                    try {
                        UPLOADING_IMAGE = data.extras!!.getSerializable("imageFile") as File?
                        mCropFileUri = Uri.parse(data.extras!!.getString("imageURI"))
                        // First pass reads only the image bounds, which calculateInSampleSize
                        // needs to pick a power-of-two reduction towards 100×100.
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(mCropFileUri.path, options)
                        options.inSampleSize = ProfileLanding.calculateInSampleSize(options, 100, 100)
                        options.inJustDecodeBounds = false
                        BitmapFactory.decodeFile(mCropFileUri.path, options)
                        postUploadProfilePicture("Profile_Pic", createFileForMultipart())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Result code 10 from any launched activity triggers picture removal, whatever the request
        // code or whether the result was RESULT_OK.
        if(resultCode == 10) {
            removeProfilePicAPI()
        }

    }





    @Throws(IOException::class)
    private fun createFileForMultipart(): MultipartBody.Part {
        var body: RequestBody? = null
        val requestBody = "image/jpeg".toMediaType()
        // Throws if the "imageFile" extra was missing; the catch in onActivityResult then swallows
        // it and nothing is uploaded.
        body = create(requestBody, UPLOADING_IMAGE!!)
        var filePart: MultipartBody.Part? = null
        // The part name is "files" and the file name is the membership id followed by the current
        // epoch millis, e.g. "12345" and 1000 give "123451000.jpg".
        filePart = MultipartBody.Part.createFormData("files", prefHelper.getMembershipId().toString() + java.lang.System.currentTimeMillis() + ".jpg", body)
        return filePart
    }

    fun postUploadProfilePicture(moduleName: String?, partBody: MultipartBody.Part?) {
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Uploading profile picture...")

            // Throws if moduleName is null.
            val moduleRequestBody: okhttp3.RequestBody = create("multipart/form-data".toMediaType(), moduleName!!)

            val callBack: GenericCallBack.OriginalResponse<UploadDocumentResponseModel> = GenericCallBack.OriginalResponse<UploadDocumentResponseModel> { isSuccess, body ->
                DialogUtility.dismissProgressDialog()
                if (!isSuccess) {
                    Utilities.showLongToastMessage( getString(R.string.failed_msg_profilepic),this@ProfileCompletionActivity)
                    return@OriginalResponse
                }
                // Either code 1 or non-null data counts as success, so a response with data but a
                // different code still updates the stored picture.
                if (body?.code == 1 || body?.data != null) {
                    Utilities.showToastMessage(body.msg, this@ProfileCompletionActivity)
                    prefHelper.setProfilePicture(body.data!!.virtualPath)

                    // Glide is bound to the application context, so the load is not cancelled when
                    // this activity is destroyed.
                    Glide.with(ActivHealthApplication.getInstance()).load(body.data!!.virtualPath).into(binding.roundedimage)

                } else {
                    Utilities.showLongToastMessage(body?.msg, this@ProfileCompletionActivity)
                }
            }
            // The callback is cast to Callback<Any> to match the API's enqueue signature.
            RetrofitService.createUnencryptedService().create(API::class.java).postUploadProfilePicture(moduleRequestBody, partBody).enqueue(GenericCallBack(this, false, callBack,true) as Callback<Any>)
        } else {
            Utilities.showToastMessage(getString(R.string.no_internet_desc),this)
        }
    }



    private fun callGetSocialProfile() {
        if (Utilities.isInternetAvailable(this)) {
            // The toast flag is reset only when online, just before the request is posted.
            hasgetSocialToastShown = false
            getDashboardViewModel().socialDetailsModal.postValue(null)
        }
    }

    private fun callGetHealthGoals() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetHealthToastShown = false
             getDashboardViewModel().healthIntentModalReq.postValue(null)
        }
    }

    private fun callGetUserDetail() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetUserToastShown = false
             getDashboardViewModel().customerDetailsReqModel.postValue(null)
        }
    }

    private fun getProfilePercent() {
        if (Utilities.isInternetAvailable(this)) {
            hasgetProfilePercentToastShown = false
             getDashboardViewModel().profilePercentModalReq.postValue(null)
        }
    }


    private fun setNotificationActionData(notificationActionResponseModel: NotificationActionResponseModel?) {
        // The action was not confirmed by the server, so keep it for offline sync
        if(notificationActionResponseModel?.code != 1){
            // Queued only when the first data entry exists; a failed response without data is
            // dropped.
            if (notificationActionResponseModel?.data != null && notificationActionResponseModel.data.get(0) != null) {
                val offlineDatas: MutableList<NotificationActionRequestModel> = prefHelper.getOfflineNotificationData()

                // The id is taken from the first postData entry, so postData must be non-empty and
                // hold NotificationActionRequestData.
                requestModel.notificationId = (requestModel.postData[0] as NotificationActionRequestModel.NotificationActionRequestData).notificationId
                offlineDatas.add(requestModel)
                prefHelper.setNotificationOfflineData(offlineDatas)
            }
        }
    }


    /**
     * Online, only user, social and health requests are fired, not profile percent. Offline, the
     * no-internet layout appears only when all four caches are empty. Otherwise each cached item
     * is bound on its own and a toast reports the lost connection.
     */
    private fun fetchAllData() {
        if (Utilities.isInternetAvailable(this)) {
            callGetUserDetail()
            callGetSocialProfile()
            callGetHealthGoals()
        } else if(CacheManager.getCustomerDetails() == null && CacheManager.getProfilePercentDetails() == null && CacheManager.getHealthDetails()==null && CacheManager.getSocialProfileDetails()==null){

            showNoInternetLayout()


        } else {
            if(CacheManager.getCustomerDetails() != null){
                binding.customerdetails = CacheManager.getCustomerDetails()
            }
            if(CacheManager.getProfilePercentDetails() != null){
                binding.profilepercent = CacheManager.getProfilePercentDetails()
            }
            if(CacheManager.getHealthDetails()!=null){
                binding.healthdetails = CacheManager.getHealthDetails()
            }

            if(CacheManager.getSocialProfileDetails()!=null){
                binding.socialdetails = CacheManager.getSocialProfileDetails().data
            }

            Toast.makeText(this,getString(R.string.no_internet_desc),Toast.LENGTH_LONG).show()

        }
    }

    private fun showNoInternetSnackBar() {
        val snackbar = Snackbar.make(binding.profileContainer, getString(R.string.no_internet_text), Snackbar.LENGTH_LONG)
        snackbar.action("Ok", R.color.orangeIndicator) {
            snackbar.dismiss()
        }
        snackbar.show()
    }


}
