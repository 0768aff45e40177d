package com.selmevio.insurance.new_dashboard.my_health

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellbeingScoreDetailBinding
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

class WellbeingScoreDetailActivity : AppCompatActivity(), WellbeingScoreNavigation,
    CompoundButton.OnCheckedChangeListener {
    var mAktivoScore = 0
    private lateinit var binding: ActivityWellbeingScoreDetailBinding
    lateinit var fitnessDialog: Dialog
    private lateinit var mCompositeDisposable: CompositeDisposable
    lateinit var swtFitbit: SwitchMaterial
    lateinit var swtGarmin: SwitchMaterial
    private lateinit var policyListObserver: androidx.lifecycle.Observer<Resource<PolicyList>>
    /**
     * Only the today or yesterday strings change the tabs; any other value leaves both labels as
     * they are.
     */
    fun setSelectedTab(type: String) {
        if (type == getString(R.string.today)) {
            binding.lblToday.setBackgroundResource(R.drawable.bg_aktivo_selected)
            binding.lblYesterday.setBackgroundResource(R.color.transparentcolor)
            binding.lblToday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.black
                )
            )
            binding.lblYesterday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.aktivo_not_selected
                )
            )
        } else if (type == getString(R.string.yesterday)) {
            binding.lblToday.setBackgroundResource(R.color.transparentcolor)
            binding.lblYesterday.setBackgroundResource(R.drawable.bg_aktivo_selected)
            binding.lblToday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.aktivo_not_selected
                )
            )
            binding.lblYesterday.setTextColor(
                ContextCompat.getColor(
                    ActivHealthApplication.getInstance(),
                    R.color.black
                )
            )
        }
    }

    override fun onDestroy() {
        // Each lifecycle override reports to AppDynamics before handing off to super.
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        // dispose sits in a try because the lateinit field throws if it was never initialised, and
        // that must not stop teardown.
        try {
            mCompositeDisposable.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLifeStyleScoreDesc() {
        val mInflater: LayoutInflater? = LayoutInflater.from(this@WellbeingScoreDetailActivity)
        // Inflated without a parent; the bottom sheet supplies the container when the content is
        // set.
        val dialogView = mInflater!!.inflate(R.layout.dialog_aktivo_info, null)
        val dialog1: Dialog = BottomSheetDialog(
            this@WellbeingScoreDetailActivity,
            R.style.AppBottomSheetDialogTheme
        )
        dialog1.setContentView(dialogView)
        dialog1.setCancelable(true)
        dialog1.setCanceledOnTouchOutside(true)
        val imgBtnCloseDialog =
            dialog1.findViewById<ImageView>(R.id.imgBtnCloseDialog)
        val vwScoreVeryPoor =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreVeryPoor)
        val vwScorePoor =
            dialog1.findViewById<ViewGroup>(R.id.vwScorePoor)
        val vwScoreGood =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreGood)
        val vwScoreExcellent =
            dialog1.findViewById<ViewGroup>(R.id.vwScoreExcellent)
        val vwProgressTip =
            dialog1.findViewById<ViewGroup>(R.id.vwProgressTip)
        val vwProgress = dialog1.findViewById<View>(R.id.vwProgress)
        val lblAktivoScore =
            dialog1.findViewById<TextView>(R.id.lblAktivoScore)
        // With a score of zero or less, the dialog's label and bar keep their layout defaults.
        if (mAktivoScore > 0) {
            // Set via post so the text is applied after the dialog view is laid out.
            lblAktivoScore.post(Runnable { lblAktivoScore.setText(mAktivoScore.toString()) })
            vwProgress.post {
                val layoutParams =
                    vwProgress.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth =
                    (mAktivoScore / 100.0 - 0.01).toFloat()
                vwProgress.requestLayout()
            }
        }
        // Highlight the score band that contains the displayed score
        try {
            // The band is chosen from the activity's own score label, not mAktivoScore. Text that
            // is empty or not a number gives null, which no range contains, so it lands in the
            // final branch along with 0 and anything from 80 up.
            if (IntRange(1, 59).contains(binding.lblAktivoScore.text.toString().toIntOrNull())) {
                vwScoreVeryPoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else if (IntRange(60, 69).contains(
                    binding.lblAktivoScore.text.toString().toIntOrNull()
                )
            ) {
                vwScorePoor.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else if (IntRange(70, 79).contains(
                    binding.lblAktivoScore.text.toString().toIntOrNull()
                )
            ) {
                vwScoreGood.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            } else {
                vwScoreExcellent.setBackgroundColor(
                    ContextCompat.getColor(
                        this@WellbeingScoreDetailActivity,
                        R.color.lifestylescore_madeof_bg
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imgBtnCloseDialog.setOnClickListener { view: View? ->
            dialog1.dismiss()
        }
        dialog1.show()
    }

    fun setScoreError() {
        val now = Calendar.getInstance()
        // The stored end date decides which error message and action are shown.
        if (PrefHelper(ActivHealthApplication.getInstance()).getWellbeingScoreHhsEndDate() != null) {
            val date =
                getFormattedDate(
                    PrefHelper(
                        ActivHealthApplication.getInstance()
                    ).getWellbeingScoreHhsEndDate()
                )
            // Only the calendar day is compared (day of month, month, year), so any time on
            // today's date counts as today.
            if (date != null && date.getDate() == now.getTime().getDate()
                && date.getMonth() == now.getTime().getMonth()
                && date.getYear() == now.getTime().getYear()
            ) {
                binding.lblErrorTitleScore.visibility = View.GONE
                binding.lblErrorDescScore.text =
                    getString(R.string.error_wellbeing_score_desc_raise_request)
                binding.btnErrorAction.text =
                    getString(R.string.error_wellbeing_score_raise_req)
            } else {
                // Reached when the stored end date is not today. A past date offers booking the
                // assessment, and a future one offers raising a request, the same as the today
                // case.
                if (date!!.before(now.time)) {
                    binding.lblErrorTitleScore.visibility = View.VISIBLE
                    binding.lblErrorTitleScore.text =
                        getString(R.string.error_wellbeing_score_title)
                    binding.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc)
                    binding.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_book_ha)
                } else {
                    binding.lblErrorTitleScore.visibility = View.GONE
                    binding.lblErrorDescScore.text =
                        getString(R.string.error_wellbeing_score_desc_raise_request)
                    binding.btnErrorAction.text =
                        getString(R.string.error_wellbeing_score_raise_req)
                }
            }
        } else {
            // With no stored end date, the user is always offered the health assessment.
            binding.lblErrorTitleScore.visibility = View.VISIBLE
            binding.lblErrorTitleScore.text = getString(R.string.error_wellbeing_score_title)
            binding.lblErrorDescScore.text = getString(R.string.error_wellbeing_score_desc)
            binding.btnErrorAction.text = getString(R.string.error_wellbeing_score_book_ha)
        }
        binding.btnErrorAction.setOnClickListener(View.OnClickListener {
            // The action is chosen by comparing the button's current text, so the strings set
            // above must stay the same resources for the right branch to run.
            if (binding.btnErrorAction.text == getString(R.string.error_wellbeing_score_book_ha)) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score \u2013 take health assessment",
                    null
                )
                dashboardViewModel.getPolicyListData().observe(
                    this@WellbeingScoreDetailActivity,
                    policyListObserver
                )
                // Posted only after the policy list observer is attached on this activity.
                dashboardViewModel.getPolicyResponse().postValue(null)
            } else {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                    "home screen clicks",
                    "discover my health",
                    "wellbeing score -  raise a request",
                    null
                )
                Intent(
                    this@WellbeingScoreDetailActivity,
                    SupportRaiseNewRequestActivity::class.java
                ).also { startActivityForResult(it, -1, null) }
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
