package com.selmevio.insurance.new_dashboard.my_health

import android.content.Intent
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.databinding.WellbeingRecommendationsBinding
import com.selmevio.insurance.models.FAQListHTML
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener, PolicytListAdapter.PolicyDropDownEventListener {

    private var mCompositeDisposable: CompositeDisposable? = null
    private var mRecommendIsLoading: Boolean = false
    private var mRecommendationAdapter: WellbeingRecommendationAdapter? = null
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    private var mRefreshRecommendation = false

    var faqShown: String? = null

    fun setFAQData(
        data: List<FAQListHTML.FAQData>,
        rv: RecyclerView,
        tv: TextView,
        textFAQ: TextView
    ) {
        WellbeingScoreFAQDataProvider.getInstance().setFAQ(data)
        tv.visibility = View.VISIBLE
        rv.visibility = View.VISIBLE
        textFAQ.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(mWellbeingDetailNewBinding.wellbeingScoreContainer)
        textFAQ.setOnClickListener {
            val intent = Intent(this@WellBeingScoreDetailNewAcitivity, FAQActivity::class.java)
            intent.putExtra("wellbeing_score", "wellbeing_score")
            // A negative request code means no result comes back, so this behaves like
            // startActivity.
            startActivityForResult(intent, -1, null)
        }
        // At most the first three FAQs are shown inline. With 5 items only indices 0-2 are copied,
        // and fewer than 3 are passed through unchanged.
        if (data.size < 3) {
            rv.adapter =
                WellbeingScoreFAQDetailAdapter(this@WellBeingScoreDetailNewAcitivity, data, this@WellBeingScoreDetailNewAcitivity)
        } else {
            val faqList: ArrayList<FAQListHTML.FAQData> = ArrayList<FAQListHTML.FAQData>()
            for (item in data.indices) {
                if (item < 3) faqList.add(data[item])
            }
            rv.adapter =
                WellbeingScoreFAQDetailAdapter(this@WellBeingScoreDetailNewAcitivity, faqList, this@WellBeingScoreDetailNewAcitivity)
        }
    }

    /**
     * Offline, nothing is launched or posted. A snackbar is shown on the recommendation dialog's
     * window so it appears above the bottom sheet.
     */
    override fun onRecommendationClick(msg: String, thumbnail: String, view: View, unqid: String, queryId: String, isRead: Boolean) {
        if (Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
            val transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@WellBeingScoreDetailNewAcitivity,
                    view,
                    "desc"
                )
            val options = transitionActivityOptions.toBundle()
            val i = Intent(
                this@WellBeingScoreDetailNewAcitivity,
                WellbeingRecommendationDetailActivity::class.java
            )
            i.putExtra("wellbeingRecommendatioMessage", msg)
            i.putExtra("wellbeingRecommendationThumbnail", thumbnail)
            // The read request is posted only for an item flagged isRead, and
            // mRefreshRecommendation records that a refresh is due.
            if (isRead) {
                mRefreshRecommendation = true
                dashboardViewModel.readRecommendationModel.postValue(
                    WellbeingRecommendationRequestModel(
                        PrefHelper(ActivHealthApplication.getInstance()).membershipId, unqid, queryId
                    )
                )
            }
            // Passing the scene-transition bundle animates the tapped view, shared under the name
            // "desc", into the detail screen.
            startActivityForResult(i, -1, options)
        } else {
            val dialogWindow = dialogRecommendation.window
            // If the dialog has no window, no message is shown at all.
            if (dialogWindow != null) {
                val snackbar = Snackbar.make(
                    dialogWindow.decorView,
                    this@WellBeingScoreDetailNewAcitivity.getString(R.string.no_internet_text),
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction(this@WellBeingScoreDetailNewAcitivity.getString(R.string.ok), View.OnClickListener {
                    snackbar.dismiss()
                })
                snackbar.setActionTextColor(resources.getColor(R.color.orangeIndicator))
                snackbar.show()
            }
        }
    }

    /**
     * The list is redrawn only while faqShown is "with"; any other value, including null, leaves
     * it unchanged.
     */
    override fun onFAQClick() {
        if ("with" == faqShown) {
            mWellbeingDetailNewBinding.rvScoreFAQ.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * A new bottom sheet and binding are built on every call, replacing the previous references.
     */
    fun showRecommendations() {
        dialogviewbinding = WellbeingRecommendationsBinding.inflate(LayoutInflater.from(this))
        dialogRecommendation = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialogRecommendation.setContentView(dialogviewbinding.root)
        dialogRecommendation.setCancelable(true)
        dialogRecommendation.setCanceledOnTouchOutside(true)
        val txtRetry = dialogviewbinding.includeNoInternet.txtRetry
        callRecommendationRetry(txtRetry)

        // An adapter that is already built is reused, so the list is not loaded again. Without
        // one, a load in progress shows the spinner, online posts null to the response model, and
        // offline shows the retry layout.
        if (mRecommendationAdapter == null) {
            if (mRecommendIsLoading) {
                dialogviewbinding.containerRecommendLoading.visibility = View.VISIBLE
            } else {
                if (Utilities.isOnline(this@WellBeingScoreDetailNewAcitivity)) {
                    dashboardViewModel.wellbeingRecommendationResponseModel.postValue(null)
                } else {
                    dialogviewbinding.includeNoInternet.noInternetLayout.visibility = View.VISIBLE
                }

            }
        } else {
            dialogviewbinding.rvRecommendationDataParent.adapter = mRecommendationAdapter
            dialogviewbinding.rvRecommendationDataParent.visibility = View.VISIBLE
        }
        // Showing a dialog while the activity is finishing would fail to attach a window.
        if (dialogRecommendation != null && !isFinishing) {
            dialogRecommendation.show()
        }
    }

    private fun showPhysicalActivityPermission() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_physical_activity_permission, null)
        val dialog = BottomSheetDialog(this@WellBeingScoreDetailNewAcitivity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val btnContinue = dialog.findViewById<TextView>(R.id.continue_btn)
        val btnDeny = dialog.findViewById<TextView>(R.id.deny_btn)
        // The dialog is dismissed before leaving for app settings so it is not left on screen when
        // the user returns.
        btnContinue.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }
        btnDeny.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy so no callback touches views after
        // teardown.
        try {
            mCompositeDisposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Widths are measured after layout, so the work is posted to clBarline; before that its width
     * is 0 and every segment would be 0 px.
     */
    private fun showBarChart(minNormal: Float, maxNormal: Float, safeRangeStart: Float, safeRangeEnd: Float, value: Float) {
        try {
            mWellbeingDetailNewBinding.yourbodyLayout.clBarline.post {
                // If maxNormal equals minNormal this is 0 and the float divisions below give
                // Infinity or NaN instead of throwing.
                val totalRange: Float = maxNormal - minNormal
                val lineWidth = mWellbeingDetailNewBinding.yourbodyLayout.clBarline.width.toFloat()
                // Pixels per unit of range. For min 0, max 100 and width 500 px this is 5, so a
                // safe range of 20-60 gives segments of 100, 200 and 200 px.
                val additionalRangeBeforeStart = lineWidth / totalRange
                val leftWidth = (safeRangeStart - minNormal) * additionalRangeBeforeStart
                val middleWidth = (safeRangeEnd - safeRangeStart) * additionalRangeBeforeStart
                val rightWidth = (maxNormal - safeRangeEnd) * additionalRangeBeforeStart

                mWellbeingDetailNewBinding.yourbodyLayout.imageRedfirst.requestLayout()
                mWellbeingDetailNewBinding.yourbodyLayout.imageGreensecond.requestLayout()
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedthird.requestLayout()
                // toInt truncates, so the three widths can add up to a few pixels less than
                // lineWidth.
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedfirst.layoutParams.width = leftWidth.toInt()
                mWellbeingDetailNewBinding.yourbodyLayout.imageGreensecond.layoutParams.width = middleWidth.toInt()
                mWellbeingDetailNewBinding.yourbodyLayout.imageRedthird.layoutParams.width = rightWidth.toInt()

                mWellbeingDetailNewBinding.yourbodyLayout.txtMin.text = minNormal.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtR1.text = safeRangeStart.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtR2.text = safeRangeEnd.toInt().toString()
                mWellbeingDetailNewBinding.yourbodyLayout.txtMax.text = maxNormal.toInt().toString()

                // The ×100 and ÷100 cancel, leaving value / totalRange × lineWidth. With value 40,
                // range 100 and width 500, the pointer sits at x = 200.
                val offsetX = (value / totalRange) * 100f * lineWidth / 100f
                mWellbeingDetailNewBinding.yourbodyLayout.imagePointer.x = offsetX
                mWellbeingDetailNewBinding.yourbodyLayout.clBarline.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.imagePointer.visibility = View.VISIBLE
                mWellbeingDetailNewBinding.yourbodyLayout.tvSafeRange.text = "Safe Range: [" + safeRangeStart + "-" + safeRangeEnd + "]"
                mWellbeingDetailNewBinding.yourbodyLayout.tvSafeRange.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
