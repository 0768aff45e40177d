package com.selmevio.insurance.new_dashboard.my_health

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBinding
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

class WellBeingScoreDetailNewAcitivity : AppCompatActivity(), WellbeingScoreNavigation, CompoundButton.OnCheckedChangeListener,
    PolicytListAdapter.PolicyDropDownEventListener {

    lateinit var dialogWellBeingScoreInfo: Dialog
    private lateinit var mWellbeingDetailNewBinding: ActivityWellBeingScoreDetailNewBinding
    private lateinit var prefHelper: PrefHelper
    private var fromNotifications: String? = null
    private var fromNotificationsTray: String? = null

    private lateinit var dhaObserver: Observer<Resource<PolicyList>>
    private lateinit var DHAStatusObserver: Observer<Resource<DHAStatusResponse>>

    private fun showDialogInfoWellbeingScore() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView =
            inflater.inflate(R.layout.dialog_whatis_wellbeing_score, null)
        dialogBuilder.setView(dialogView)
        // A new dialog is created on each call and replaces the previous reference that the close
        // button cancels.
        dialogWellBeingScoreInfo = dialogBuilder.create()
        // Any failed lookup or cast below is caught and printed. The dialog then stays shown
        // without a close-button listener.
        try {
            dialogWellBeingScoreInfo!!.show()
            // Back still cancels the dialog, but taps outside it do not.
            dialogWellBeingScoreInfo!!.setCanceledOnTouchOutside(false)
            dialogWellBeingScoreInfo!!.setCancelable(true)
            dialogWellBeingScoreInfo!!.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tv_closeButton =
                dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_close_button) as TextView

            // Corporate users, or users without the mind section, don't see the mind rows
            if (prefHelper.corporateUser || !isYourMindShow()) {
                val yourMindImg2 =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.yourMindImg2) as ImageView
                val yourMind =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_your_mind) as TextView
                val iv_approve3 =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.iv_approve3) as ImageView
                val tv_active_mind =
                    dialogWellBeingScoreInfo!!.findViewById<View>(R.id.tv_active_mind) as TextView
                yourMindImg2.visibility = View.GONE
                yourMind.visibility = View.GONE
                iv_approve3.visibility = View.GONE
                tv_active_mind.visibility = View.GONE
            }

            tv_closeButton.setOnClickListener {
                dialogWellBeingScoreInfo.cancel()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Both notification extras must be non-empty. With only one set, the deep-link check or
        // the default Back applies.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray)) {
            finish()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("from_deeplink"))) {
            val intent = Intent(this, DashboardActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task, so the dashboard becomes its root
            // and Back no longer leaves the app from a deep-link entry.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else super.onBackPressed()
    }

    // Adds the child's offsets within each ancestor until mainParent is reached
    private fun getDeepChildOffset(
        mainParent: ViewGroup, parent: ViewParent, child: View,
        accumulatedOffset: Point
    ) {
        // Throws ClassCastException if child is not inside mainParent, since the walk reaches a
        // parent that is not a ViewGroup. The caller should pass a fresh Point(0, 0), because
        // offsets are added to it. For example, a child at left 10 inside a layout at left 20
        // within mainParent gives x = 30.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(
            mainParent,
            parentGroup.parent,
            parentGroup, accumulatedOffset
        )
    }

    private fun scrollToLifestyleSection() {
        mWellbeingDetailNewBinding.yourBodyImg.setImageResource(R.drawable.your_body)
        mWellbeingDetailNewBinding.yourLifeStyleImg.setImageResource(R.drawable.your_lifestyle_border)
        mWellbeingDetailNewBinding.yourMindImg.setImageResource(R.drawable.your_mind)

        mWellbeingDetailNewBinding.yourbodyLayout.yourBodyMain.visibility = View.GONE
        mWellbeingDetailNewBinding.lifeStyleLayout.yourLifestyleMain.visibility = View.VISIBLE
        mWellbeingDetailNewBinding.yourMindLayout.activMindMain.visibility = View.GONE
        mWellbeingDetailNewBinding.dividerLine.setImageResource(R.drawable.ic_red_line_triangle2)

        if (prefHelper.activeDayzCountCached) {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility =
                View.VISIBLE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility =
                View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.txtActiveDayz.text =
                prefHelper.activeDayzCount.toString()

            // With an empty last-sync value, the label keeps whatever text it already had.
            if (!TextUtils.isEmpty(prefHelper.lastSyncActivDayz)) {
                mWellbeingDetailNewBinding.lifeStyleLayout.txtLastSyncTime.text =
                    "Last sync ${prefHelper.lastSyncActivDayz}"
            }
        } else {
            mWellbeingDetailNewBinding.lifeStyleLayout.containerActiveDayz.visibility =
                View.GONE
            mWellbeingDetailNewBinding.lifeStyleLayout.activDaysInactiveCard.visibility =
                View.VISIBLE
        }

        // Posted so the scroll runs after the visibility changes above are laid out.
        // bottomLayout.top is read only when the posted block runs.
        mWellbeingDetailNewBinding.wellbeingScoreContainer.post {
            mWellbeingDetailNewBinding.wellbeingScoreContainer.smoothScrollTo(
                0,
                mWellbeingDetailNewBinding.bottomLayout.top
            )
        }

        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent(
            "Wellbeing Score Screen", "Check Activities", "Your Lifestyle", null
        )
    }

    private fun navigateBookHA() {
        if (Utilities.isOnline(this)) {

            getDashboardViewModel().getDHA().postValue(null)
            // The observer is tied to this activity's lifecycle. Re-observing with the same
            // observer and owner on a later tap does not add a second registration.
            getDashboardViewModel().getDha().observe(this, dhaObserver)
        } else
            showNoInternetSnack()
    }

    fun checkHAStatus(memberId: String, policyNum: String) {
        if (Utilities.isOnline(this)) {
            // When dhaShow is false, the status request is skipped and booking goes straight ahead
            // with the policy number; memberId is then unused.
            if (prefHelper.dhaShow)
            {
                // The status request takes a list, but this call always sends exactly one member.
                val memberIDArray: ArrayList<String> = arrayListOf<String>()
                memberIDArray.add(memberId)
                getDashboardViewModel().getDhaStatusRequestModel()
                    .postValue(DHAStatusRequestModel(memberIDArray, policyNum, "HA", "S"))
                getDashboardViewModel().getDhaStatus().observe(this, DHAStatusObserver)
            } else {
                navigatePhysicalBookHA(policyNum)
            }
        } else
            showNoInternetSnack()
    }



}
