/*
 * Shows the login or registration FAQ list, with two tabs to switch between the sets and two cards
 * that play help videos. A fetch starts when the screen posts the selected id to the view model's
 * faqID and then posts null to loginRegistrationFAQRespone. Results arrive through faqObserver on
 * loginRegistrationFAQData, which switches between the loader, the list and the retry view. The
 * fields faqid and isLogin hold the current tab, and the retry button and video cards read them
 * later. Video ids come from a separate Retrofit call on the first card tap and are cached in four
 * string fields before being handed to YoutubePlayerActivity.
 */
package com.selmevio.insurance.login_Registration

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityFaqLoginRegistrationBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.utils.YoutubePlayerActivity
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class FAQLoginRegistrationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqLoginRegistrationBinding
    /**
     * Starts at 0 and is overwritten from the "faq_id" extra in onCreate. If the extra is missing
     * it stays 0: no tab is highlighted, 0 is posted as the id, and neither error description is
     * set.
     */
    private var faqid: Int = 0
    /**
     * True while the login tab is selected. It chooses which cached pair of video ids the cards
     * use and which flow they fetch ("5" for login, "6" for registration). It stays false when
     * neither tab id was given.
     */
    private var isLogin: Boolean = false

    private val loginRegistrationViewModel: LoginRegistrationViewModel by viewModel()

    /**
     * Cached YouTube ids, filled by the getVideos callback and kept for the life of the activity.
     * An empty value means not fetched yet, so a card tap calls getVideos instead of playVideo.
     */
    private var LOGIN_EN_ID = ""
    private var LOGIN_H_ID = ""
    private var REG_EN_ID = ""
    private var REG_H_ID = ""

    /**
     * LOADING hides both the list and the retry view. SUCCESS with code 1 fills the list. Any
     * other code toasts the server msg when one is present and shows the retry view.
     */
    private val faqObserver =
        Observer<Resource<FAQListHTML>> {
            // Each status sets the loader, retry view and list together, so exactly one of them
            // ends up on screen after SUCCESS or ERROR.
            when (it.status) {
                Status.LOADING -> {
                    binding.vwLoader.visibility = View.VISIBLE
                    binding.vwRetry.visibility = View.GONE
                    binding.recyclerFaq.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    val data = it.data
                    val code = data?.code
                    // Only code 1 counts as success. A null body or any other code, such as 0,
                    // goes to the error path.
                    if (data != null && code == 1) {
                        setFAQData(data.data)
                    } else {
                        if (data?.msg != null) Toast.makeText(this, it.data?.msg.toString(), Toast.LENGTH_SHORT)
                            .show()
                        // When the server gives no msg, an empty string is passed. The text on
                        // screen still comes from faqid, not from this message.
                        showError(data?.msg ?: "", "faq_id")
                    }
                }
                Status.ERROR -> {
                    showError(it.message!!, "faq_id")
                }
            }
        }

    /**
     * Hides the loader and retry view, then creates a new adapter on every call. An empty list
     * shows the retry view instead, and its description is picked by faqid.
     */
    private fun setFAQData(data: List<FAQListHTML.FAQData>?) {
        binding.vwLoader.visibility = View.GONE
        binding.vwRetry.visibility = View.GONE
        if (data == null || data.isNotEmpty()) {
            binding.recyclerFaq.visibility = View.VISIBLE
            binding.recyclerFaq.adapter = FAQLoginRegistrationAdapter(data, this)
        } else {
            binding.vwRetry.visibility = View.VISIBLE
            binding.recyclerFaq.visibility = View.GONE
            if (faqid == 29) {
                binding.lblErrorDesc.text = getString(R.string.error_registration_faq_desc)
            } else if (faqid == 30) {
                binding.lblErrorDesc.text = getString(R.string.error_login_faq_desc)
            }
        }
    }

    /**
     * Shows the retry view and hides the list. The description is set only for faqid 29 or 30; any
     * other value keeps whatever text the label already had, such as the no-internet text.
     */
    private fun showError(message: String, action: String) {

        binding.vwLoader.visibility = View.GONE
        binding.vwRetry.visibility = View.VISIBLE
        binding.recyclerFaq.visibility = View.GONE
        if (faqid == 29) {
            binding.lblErrorDesc.text = getString(R.string.error_registration_faq_desc)
        } else if (faqid == 30) {
            binding.lblErrorDesc.text = getString(R.string.error_login_faq_desc)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before any view access, because every listener and observer below
        // uses it.
        binding = ActivityFaqLoginRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerFaq.layoutManager = LinearLayoutManager(this)
        ActivHealthApplication.getInstance().analyticsClass.setCurrentScreenAnalytics(
                this,
                "FAQs", null
        )
        binding.includeToolbar.toolbarTitle.text = "FAQs"
        binding.includeToolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.includeToolbar.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // 29 selects the registration FAQs, 30 the login FAQs
        faqid = intent.getIntExtra("faq_id", 0)
        // The selected tab's label turns colorPrimary and its underline shows. The other underline
        // is INVISIBLE rather than GONE, so the layout keeps its space.
        if (faqid == 29) {
            binding.lblRegistration.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.viewRegister.visibility = View.VISIBLE
            binding.lblLogin.setTextColor(ContextCompat.getColor(this, R.color.faq_not_selected))
            binding.view.visibility = View.INVISIBLE
            binding.lblGettingVideos.text = getString(R.string.fetching_registration_faq)
            binding.lblHowTo.text = "How to Register? (English)"
            binding.lblFlowSimplified.text = "How to Register? (Hindi)"
            isLogin = false
        } else if (faqid == 30) {
            binding.lblLogin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.view.visibility = View.VISIBLE
            binding.lblRegistration.setTextColor(ContextCompat.getColor(this, R.color.faq_not_selected))
            binding.viewRegister.visibility = View.INVISIBLE
            binding.lblGettingVideos.text = getString(R.string.fetching_login_faq)
            binding.lblHowTo.text = "How to Login? (English)"
            binding.lblFlowSimplified.text = "How to Login? (Hindi)"
            isLogin = true
        }

        // The observer is registered before the first post, so the first result reaches it. It is
        // tied to this activity's lifecycle.
        loginRegistrationViewModel.loginRegistrationFAQData.observe(this, faqObserver)

        if (Utilities.isOnline(this)) {
            // faqID is posted first, then null is posted to loginRegistrationFAQRespone. The tab
            // handlers and the retry button use the same two-step sequence.
            loginRegistrationViewModel.faqID.postValue(faqid)
            loginRegistrationViewModel.loginRegistrationFAQRespone.postValue(null)
        } else {
            // When offline no request is made. The retry view shows the no-internet text, and the
            // retry button checks connectivity again.
            binding.vwLoader.visibility = View.GONE
            binding.vwRetry.visibility = View.VISIBLE
            binding.lblErrorDesc.text = getString(R.string.no_internet_text)
            binding.recyclerFaq.visibility = View.GONE
        }

        // Repeats the login-tab setup from onCreate and sets faqid to 30. It fetches again on
        // every tap, even if this tab is already selected.
        binding.lblLogin.setOnClickListener {
            binding.lblLogin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.view.visibility = View.VISIBLE
            binding.lblRegistration.setTextColor(ContextCompat.getColor(this, R.color.faq_not_selected))
            binding.viewRegister.visibility = View.INVISIBLE
            binding.lblHowTo.text = "How to Login? (English)"
            binding.lblFlowSimplified.text = "How to Login? (Hindi)"
            isLogin = true
            faqid = 30
            if (Utilities.isOnline(this)) {
                // The fetching label changes only when online; offline the previous label text
                // stays.
                binding.lblGettingVideos.text = getString(R.string.fetching_login_faq)
                loginRegistrationViewModel.faqID.postValue(30)
                loginRegistrationViewModel.loginRegistrationFAQRespone.postValue(null)
            } else {
                binding.vwLoader.visibility = View.GONE
                binding.vwRetry.visibility = View.VISIBLE
                binding.lblErrorDesc.text = getString(R.string.no_internet_text)
                binding.recyclerFaq.visibility = View.GONE
            }
        }

        // Mirrors the login tab handler with the registration texts and faqid 29.
        binding.lblRegistration.setOnClickListener {
            binding.lblLogin.setTextColor(ContextCompat.getColor(this, R.color.faq_not_selected))
            binding.view.visibility = View.INVISIBLE
            binding.lblRegistration.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.viewRegister.visibility = View.VISIBLE
            binding.lblHowTo.text = "How to Register? (English)"
            binding.lblFlowSimplified.text = "How to Register? (Hindi)"
            isLogin = false
            faqid = 29
            if (Utilities.isOnline(this)) {
                binding.lblGettingVideos.text = getString(R.string.fetching_registration_faq)
                loginRegistrationViewModel.faqID.postValue(29)
                loginRegistrationViewModel.loginRegistrationFAQRespone.postValue(null)
            } else {
                binding.vwLoader.visibility = View.GONE
                binding.vwRetry.visibility = View.VISIBLE
                binding.lblErrorDesc.text = getString(R.string.no_internet_text)
                binding.recyclerFaq.visibility = View.GONE
            }
        }

        // Uses the current faqid. If no tab was chosen and no valid extra was given, that is still
        // 0.
        binding.btnRetry.setOnClickListener {
            if (Utilities.isOnline(this)) {
                // This retries with faqid, which the tab handlers set to 29 or 30 when a tab is
                // selected.
                loginRegistrationViewModel.faqID.postValue(faqid)
                loginRegistrationViewModel.loginRegistrationFAQRespone.postValue(null)
            } else {
                binding.vwLoader.visibility = View.GONE
                binding.vwRetry.visibility = View.VISIBLE
                binding.lblErrorDesc.text = getString(R.string.no_internet_text)
                binding.recyclerFaq.visibility = View.GONE
            }
        }

        // Plays the cached id for the current tab's English-labelled video, or fetches the tab's
        // flow first with english set to true. For example, on the login tab with LOGIN_EN_ID
        // empty, this calls getVideos("5", true).
        binding.cardHowToLogin.setOnClickListener {
            if (isLogin) {
                if (TextUtils.isEmpty(LOGIN_EN_ID)) getVideos("5", true) else playVideo(LOGIN_EN_ID)
            } else {
                if (TextUtils.isEmpty(REG_EN_ID)) getVideos("6", true) else playVideo(REG_EN_ID)
            }
        }

        // Same as the card above for the other language, with english set to false, using
        // LOGIN_H_ID or REG_H_ID.
        binding.cardFlowSimplified.setOnClickListener {
            if (isLogin) {
                if (TextUtils.isEmpty(LOGIN_H_ID)) getVideos("5", false) else playVideo(LOGIN_H_ID)
            } else {
                if (TextUtils.isEmpty(REG_H_ID)) getVideos("6", false) else playVideo(REG_H_ID)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any progress dialog that getVideos left open while a request was in flight, and
        // any language selector dialog.
        DialogUtility.dismissLanguageSelectorDialog()
        DialogUtility.dismissProgressDialog()
    }

    /**
     * Fetches the video list for a flow. The callback closes the progress dialog first, then
     * either shows a snackbar or caches the ids for the current tab and plays the one matching
     * english.
     */
    private fun getVideos(flow: String, english: Boolean) {
        val flowRequestModel = LoginRegisterVideoRequestModel()
        flowRequestModel.flow = flow

        val response: GenericCallBack.OriginalResponse<LoginRegisterVideoResponseModel?> =
                GenericCallBack.OriginalResponse<LoginRegisterVideoResponseModel?> { success: Boolean, responseBaseModel: LoginRegisterVideoResponseModel? ->

                    DialogUtility.dismissProgressDialog()

                    // A failed call shows the API-failure snackbar and leaves the caches empty, so
                    // the next tap fetches again.
                    if (!success) {
                        Snackbar.make(
                                binding.container,
                                getString(R.string.error_login_api_fail),
                                Snackbar.LENGTH_SHORT
                                     )
                                .show()
                        return@OriginalResponse
                    }

                    // A code other than 1, or empty data, shows the no-videos snackbar. A null
                    // body passes this check; data then evaluates to null and the callback ends
                    // without playing anything.
                    if (responseBaseModel != null && (responseBaseModel.code == null || responseBaseModel.code != 1 || responseBaseModel.data.isNullOrEmpty())) {
                        Snackbar.make(
                                binding.container,
                                getString(R.string.error_api_no_videos_found),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        return@OriginalResponse
                    }

                    // Only the first data entry is read; any further entries are ignored.
                    val data = responseBaseModel?.data?.get(0)
                    val mainData = data

                    if(mainData != null && mainData.videoList.size > 0 && mainData.videoList[0] != null && (mainData.videoList[0] as LoginRegisterVideoResponseModel.LoginRegisterVideoList).videoID != null) {
                        // language_ID 1 fills the *_EN_ID field and 2 fills the *_H_ID field of
                        // the current tab, and other values are skipped. isLogin is read when the
                        // response arrives, so switching tabs during the request stores the ids
                        // under the newly selected tab.
                        for(videoModel in mainData.videoList) {
                            if (isLogin) {
                                if (videoModel.language_ID == 1) {
                                    LOGIN_EN_ID = videoModel.youtubeID
                                } else if (videoModel.language_ID == 2) {
                                    LOGIN_H_ID = videoModel.youtubeID
                                }
                            } else {
                                if (videoModel.language_ID == 1) {
                                    REG_EN_ID = videoModel.youtubeID
                                } else if (videoModel.language_ID == 2) {
                                    REG_H_ID = videoModel.youtubeID
                                }
                            }
                        }
                        // When the list had no entry for the requested language, that id stays
                        // empty and playVideo does nothing.
                        if (isLogin && english) {
                            playVideo(LOGIN_EN_ID)
                        } else if (isLogin && !english) {
                            playVideo(LOGIN_H_ID)
                        } else if (!isLogin && english) {
                            playVideo(REG_EN_ID)
                        } else if (!isLogin && !english) {
                            playVideo(REG_H_ID)
                        }
                    }
                }

        // The progress dialog is shown only when a request is actually sent, so every shown dialog
        // is matched by the dismiss at the start of the callback.
        if (Utilities.isOnline(this)) {
            DialogUtility.showProgressDialog(this, "Please wait....")
            RetrofitService.createServiceEncryptedHeaders()
                    .create(API::class.java)
                    .getLoginRegisterVideos(flow)
                    .enqueue(GenericCallBack(this, true, response))
        } else {
            val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_SHORT
                                        )
            // Retry calls getVideos again with the same flow and language, which checks
            // connectivity again.
            snackbar.action("Retry", R.color.orangeIndicator) {
                snackbar.dismiss()
                getVideos(flow, english)
            }
            snackbar.show()
        }
    }

    /**
     * Launches YoutubePlayerActivity with the id in the "url" extra. An empty id is ignored
     * silently, and offline shows a snackbar whose Retry action calls this method again.
     */
    private fun playVideo(videoID: String) {
        if (Utilities.isOnline(this)) {
            if(!TextUtils.isEmpty(videoID)){
                val intent = Intent(this, YoutubePlayerActivity::class.java).apply {
                    putExtra("url", videoID)
                    putExtra("Orientation", "Potrait")
                }
                startActivityForResult(intent, RESULT_OK, null)
            }
        } else {
            val snackbar = Snackbar.make(
                    binding.container,
                    getString(R.string.no_internet_text),
                    Snackbar.LENGTH_SHORT
                                        )
            snackbar.action("Retry", R.color.orangeIndicator) {
                snackbar.dismiss()
                playVideo(videoID)
            }
            snackbar.show()
        }
    }

    private fun showErrorSnack() {
        val snack = Snackbar.make(findViewById(R.id.ll_main), getString(R.string.error_login_api_fail), Snackbar.LENGTH_SHORT)
        snack.show()
        snack.setAction("Ok") { snack.dismiss() }
    }
}
