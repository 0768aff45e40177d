package com.selmevio.insurance.activdayz.rewamp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.databinding.ActivityActivDayzNewBinding
import com.selmevio.insurance.databinding.DialogAktivoErrorLayoutBinding
import com.selmevio.insurance.models.ActivDayzNoteMessageModel
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.model.ActiveDayzEducationResponseModel
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.selmevio.insurance.wellbeing_home.WellbeingReviewNewActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivDayzActivityNew : AppCompatActivity(),
    IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    ActiveDayzBannerNavigation, BannerAdapter.BannerListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    var prefHelper: PrefHelper? = null
    var infoCountDownTimer: CountDownTimer? = null

    lateinit var binding: ActivityActivDayzNewBinding
    private val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE: Int

    private var ActivDayzNoteMessage: ActivDayzNoteMessageModel? = null
    private lateinit var dialog: Dialog
    private lateinit var dialogAktivoErrorLayoutBinding: DialogAktivoErrorLayoutBinding
    private fun showdialogAktivoChallengesError() {
        // Showing a dialog on a finishing activity would fail, so nothing is shown once finishing
        // starts.
        if (!isFinishing) {
            DialogUtility.dismissProgressDialog()
            dialogAktivoErrorLayoutBinding =
                DialogAktivoErrorLayoutBinding.inflate(LayoutInflater.from(this))
            dialog = BottomSheetDialog(this)
            dialog.setContentView(dialogAktivoErrorLayoutBinding.root!!)
            dialog.show()
            // Retry closes the sheet, shows the progress dialog again and restarts the flow with
            // startAktivoFlow.
            dialogAktivoErrorLayoutBinding.refresh.setOnClickListener {
                dialog.dismiss()
                DialogUtility.showProgressDialog(
                    this@ActivDayzActivityNew,
                    this@ActivDayzActivityNew.getString(R.string.progressdialog_text),
                )
                startAktivoFlow()
            }
        }

    }

    fun googleSignInPermission() {
        GoogleSignIn.requestPermissions(
            this,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(this),
            Utilities.getAktivoFitnessWithOutAdditionalData()
        )
    }

    @SuppressLint("SetTextI18n")
    fun setSpan(earnDayz: String?, totalDays: String) {
        try {
            val builder = SpannableStringBuilder()
            val span1 = SpannableString(earnDayz)
            // The earned count is drawn 30% larger than the rest, for example "12" in
            // "12/30\nActive Dayz".
            span1.setSpan(RelativeSizeSpan(1.30f), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A null earnDayz fails here at the latest, and the catch then writes the plain
            // "earned/total" text instead.
            span1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.speedometer_color)), 0, earnDayz!!.length, 0)
            builder.append(span1)
            builder.append("/$totalDays" + "\nActive Dayz")
            binding.lblActiveDayzEarn.text = builder
        } catch (ex: Exception) {
            binding.lblActiveDayzEarn.text =
                "$earnDayz" + "/" + totalDays + "\n" + getString(R.string.activ_dayz)
            ex.printStackTrace()
        }
    }

    fun showActivDaysSuccess() {
        val c: Calendar = Calendar.getInstance()
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date = dateformat.format(c.time)
        Utilities.showLog("ActivDayzCurrentDate", "" + date)
        var currentDate: Date? = null
        var thirtyDayzDatePlus: Date? = null
        try {
            currentDate = dateformat.parse(date)
            thirtyDayzDatePlus = dateformat.parse(prefHelper!!.thirtyDayzDatePlus)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // On the first run, before any date has been stored, the review is shown at once.
        if (!prefHelper!!.thirtyDayzDateShow) {
            showReviewPopUp(c, dateformat)
        } else {
            // Both dates come from the same "dd-MMM-yyyy" text, so time of day is dropped and the
            // popup fires only on the exact stored day. If either parse failed, that date stays
            // null and the dates do not match, so no popup.
            if (thirtyDayzDatePlus == currentDate) {
                showReviewPopUp(c, dateformat)
            }
        }
    }

    private var isWellbeingReviewNewActivityVisible = false
    fun showReviewPopUp(c: Calendar, dateformat: SimpleDateFormat) {
        // This changes the caller's Calendar. A call on day N stores day N+30 as the next popup
        // date.
        c.add(Calendar.DATE, 30)
        prefHelper!!.thirtyDayzDateShow = true
        prefHelper!!.thirtyDayzDatePlus = dateformat.format(c.time)
        Utilities.showLog("ThirtyDaysDate", "" + dateformat.format(c.time))
        val intent = Intent(this, WellbeingReviewNewActivity::class.java)
        // A negative request code means no result is delivered to onActivityResult for this
        // launch.
        startActivityForResult(intent, -1, null)
        isWellbeingReviewNewActivityVisible = true
    }

    private var syncCountDownTimer: CountDownTimer? = null
    private var isSyncNowAvailable = false

    fun showResyncTimer() {
        // Cancel any running timer first, so two countdowns never write to the same label.
        if (syncCountDownTimer != null) {
            syncCountDownTimer?.cancel()
            syncCountDownTimer = null
        }
        try {
            // 60 s in total with 1 s ticks. The sync controls stay unclickable and grey until
            // onFinish.
            syncCountDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.txtSyncYourSteps.isClickable = false
                    binding.llSyncStepsLayout.isClickable = false
                    binding.txtSyncYourSteps.text =
                        "Resync in  " + millisUntilFinished / 1000
                    binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_grey_8dp_curve)
                }

                override fun onFinish() {
                    binding.txtSyncYourSteps.isClickable = true
                    binding.llSyncStepsLayout.isClickable = true
                    // This is set only here, when the countdown ends, and is never reset to false
                    // in this method.
                    isSyncNowAvailable = true
                    binding.txtSyncYourSteps.text = getString(R.string.string_sync_your_steps)
                    binding.llSyncStepsLayout.setBackgroundResource(R.drawable.bg_red_8dp_curve)
                }
            }
        } catch (err: OutOfMemoryError) {
            Log.e("zzz", "OutOfMemoryError: " + err.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        syncCountDownTimer?.start()
    }



    private fun setADNoteCard(isShow: Boolean) {
        if (isShow) {
            val activDayzNoteMessageModel = ActivDayzNoteMessage
            if (activDayzNoteMessageModel != null) {
                // The card is shown only when isShow is true, the model is present, ADNoteHide is
                // true and the English note is non-empty.
                if (activDayzNoteMessageModel.AD?.ADNoteHide != null &&
                    !activDayzNoteMessageModel.AD?.ADNoteEng.isNullOrEmpty()
                ) {
                    if (activDayzNoteMessageModel.AD?.ADNoteHide==true) {
                        binding.cardADNoteMessage.visibility = View.VISIBLE
                        // Any language other than "en" uses the Hindi note, and that text is not
                        // checked for empty.
                        if (prefHelper!!.appLang == "en") {
                            binding.txtadNote.text =
                                activDayzNoteMessageModel.AD?.ADNoteEng
                        } else {
                            binding.txtadNote.text =
                                activDayzNoteMessageModel.AD?.ADNoteHindi
                        }

                    } else {
                        binding.cardADNoteMessage.visibility = View.GONE
                    }
                } else {
                    binding.cardADNoteMessage.visibility = View.GONE
                }
            } else {
                binding.cardADNoteMessage.visibility = View.GONE
            }
        } else {
            binding.cardADNoteMessage.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setActiveDayzEducationCard(adzInfoList: ActiveDayzEducationResponseModel) {
        if (adzInfoList.is_info_show == true) {
            binding.containerInfo.visibility = View.VISIBLE
            binding.viewSeparatorInfo.visibility = View.VISIBLE
            var infoItemsToScroll = 0
            // ViewSwitcher.setFactory adds two child views, and a third add throws. So this branch
            // can run only once for each switcher.
            binding.infoImageSwitcher.setFactory {
                val infoImg = ImageView(this)
                infoImg.scaleType = ImageView.ScaleType.FIT_CENTER
                infoImg
            }
            binding.infoTextSwitcher.setFactory {
                val infoTxt = TextView(this)
                infoTxt.setTextColor(ContextCompat.getColor(this, R.color.blue1))
                infoTxt
            }
            // A null or non-"en" appLang falls through to the Hindi texts.
            if (prefHelper?.appLang.equals("en")) {
                // This reads index 0, so data must hold at least one item when is_info_show is
                // true.
                binding.infoTextSwitcher.setText(adzInfoList.data[infoItemsToScroll].title)
                binding.txtInfoMore.text = adzInfoList.tap_title
            } else {
                binding.infoTextSwitcher.setText(adzInfoList.data[infoItemsToScroll].title_hindi)
                binding.txtInfoMore.text = adzInfoList.tap_title_hindi
            }
            // The started timer is kept in infoCountDownTimer so that it can be cancelled later.
            infoCountDownTimer =
                activDayzEducationCountDownTimer(
                    infoItemsToScroll,
                    adzInfoList,
                    this
                ).start()
            binding.cardInfo.setOnClickListener {
                navigateHowToEarnActivDayz()
            }
        } else {
            binding.containerInfo.visibility = View.GONE
            binding.viewSeparatorInfo.visibility = View.GONE
        }
    }
}
