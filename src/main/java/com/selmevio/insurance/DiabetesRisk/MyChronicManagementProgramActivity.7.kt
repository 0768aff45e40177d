package com.selmevio.insurance.DiabetesRisk

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.HomeRevamp.HomeRevampNavigation
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.BannerAdapter
import com.selmevio.insurance.dashboard_revamp.BenefitAdapter
import com.selmevio.insurance.dashboard_revamp.DailyBriefingAdapter
import com.selmevio.insurance.databinding.ActivityMyChronicManagementProgramBinding
import com.selmevio.insurance.databinding.DialogAddPolicyMemberNewBinding
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.new_dashboard.PolicytListAdapter
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.new_dashboard.model.AddUserPolicyNumberResponse
import com.selmevio.insurance.utils.AnalyticsCommon
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog

// Builds the add-policy-member bottom sheet and wires its buttons, fields and links to their actions.
class MyChronicManagementProgramActivity : AppCompatActivity(), DailyBriefingAdapter.DailyBriefingListener,
    HomeRevampNavigation,BenefitAdapter.WellnessBenefitsListener,
    PolicytListAdapter.PolicyDropDownEventListener,
    HomeNavigation
    , BannerAdapter.BannerListener {

    lateinit var binding: ActivityMyChronicManagementProgramBinding
    private lateinit var dialog: Dialog
    private lateinit var dialogviewbinding: DialogAddPolicyMemberNewBinding
    // Both observers are lateinit and are read when the link buttons are tapped, so they must be
    // assigned before then. Otherwise UninitializedPropertyAccessException is thrown.
    private lateinit var addPolicyDashboardObserver:
            Observer<Resource<RegisterOTPVerifyNewModel>>
    private lateinit var addUserPolicyNumer: Observer<Resource<AddUserPolicyNumberResponse>>


    // Each call inflates a new binding and a new bottom sheet and replaces the dialog and
    // dialogviewbinding fields.
    fun showAddPolicyMemberDialog(){
        dialogviewbinding = DialogAddPolicyMemberNewBinding.inflate(LayoutInflater.from(this))

        dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogviewbinding.root)
        // Back press and outside taps cannot close the sheet, so imgCancel is the only way to
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The policy-number and member-ID tabs are exclusive: each listener shows its own field
        // and underline and hides the other's.
        dialogviewbinding.containerPolicyNo.setOnClickListener{
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewMemberIDLine.visibility = View.GONE
            dialogviewbinding.layoutMemberID.visibility = View.GONE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewPolicyNoLine.visibility = View.VISIBLE
            dialogviewbinding.layoutPolicyNo.visibility = View.VISIBLE
        }
        dialogviewbinding.containerMemberID.setOnClickListener{
            dialogviewbinding.lblMemberIDTitle.setTextColor(resources.getColor(R.color.black))
            dialogviewbinding.viewMemberIDLine.visibility = View.VISIBLE
            dialogviewbinding.layoutMemberID.visibility = View.VISIBLE
            dialogviewbinding.lblPolicyNoTitle.setTextColor(resources.getColor(R.color.grey_neutral))
            dialogviewbinding.viewPolicyNoLine.visibility = View.GONE
            dialogviewbinding.layoutPolicyNo.visibility = View.GONE

        }
        // The help view and the link form swap visibility, and imgBack reverses this.
        dialogviewbinding.lblHowToFindPolicyNo.setOnClickListener {
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.GONE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.VISIBLE
        }
        dialogviewbinding.imgBack.setOnClickListener {
            dialogviewbinding.containerLinkYourAbhiPolicy.visibility = View.VISIBLE
            dialogviewbinding.containerHowToFindYourPolicy.visibility = View.GONE
        }
        dialogviewbinding.imgCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogviewbinding.editEnterMemberID.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The label switches to "Next" whenever the text contains "16" anywhere, not only
                // at the start; for example, "A16B" gives "Next" and "A61B" gives "Link Now". It
                // updates on every keystroke.
                if (s.toString().contains("16")) {
                    dialogviewbinding.btnLinkPolicy.text = "Next"
                } else {
                    dialogviewbinding.btnLinkPolicy.text = "Link Now"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        dialogviewbinding.btnLinkPolicy.setOnClickListener{
            val analyticsClass: AnalyticsCommon =
                ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "button_link_now",
                null
            )
            // Whitespace-only input counts as empty here.
            if (TextUtils.isEmpty(dialogviewbinding.editEnterMemberID.text.trim().toString())) {
                dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                dialogviewbinding.lblNotMemberID.text =
                    "Please enter memberid"
            } else {
                // This length check counts the untrimmed text, so spaces count toward the
                // 7-character minimum; for example, "  12345" passes with 7 characters. The empty
                // check above trims first.
                if(dialogviewbinding.editEnterMemberID.text.length>=7) {
                    dialogviewbinding.containerNotMemberID.visibility = View.GONE
                    // The observer is attached before the values are posted below, so it is in
                    // place when the result arrives. Repeat taps pass the same observer and owner
                    // again, and LiveData ignores that.
                    getDashboardViewModel().addPolicyDashboardData.observe(
                        this,
                        addPolicyDashboardObserver
                    )
                    // When offline, nothing is posted and no message is shown. The error container
                    // is already hidden at this point.
                    if (Utilities.isOnline(this)) {
                        // The entered member ID goes to path before null is posted to
                        // addPolicyDashboardResponse. Keep this order if either post changes.
                        getDashboardViewModel().path.postValue(
                            dialogviewbinding?.editEnterMemberID?.text.toString()
                        )
                        getDashboardViewModel().addPolicyDashboardResponse.postValue(null)
                    }
                }else{
                    dialogviewbinding.containerNotMemberID.visibility = View.VISIBLE
                    dialogviewbinding.lblNotMemberID.text =
                        "Please enter valid memberid"
                }

            }
        }
        dialogviewbinding.btnLinkPolicy1.setOnClickListener {
            val analyticsClass: AnalyticsCommon =
                ActivHealthApplication.getInstance().analyticsClass
            analyticsClass.setFirebaseLogEvent(
                "module_add_policy",
                "widget_link_your_member_id",
                "button_link_now",
                null
            )
            if (TextUtils.isEmpty(dialogviewbinding.editPolicyNo.text.trim().toString())) {
                dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                dialogviewbinding.lblNotPolicyNo.text =
                    "Policy Number cannot Be Empty"
            } else {
                // Any non-blank entry up to 50 characters, untrimmed, is accepted, with no minimum
                // length; 51 characters are rejected.
                if(dialogviewbinding.editPolicyNo.text.length<=50) {
                    getDashboardViewModel().addUserPolicyDetails.observe(
                        this,
                        addUserPolicyNumer
                    )
                    if (Utilities.isOnline(this)) {
                        getDashboardViewModel().addPolicyNumberValue.postValue(
                            dialogviewbinding?.editPolicyNo?.text.toString()
                        )
                        getDashboardViewModel().addPolicyNumber.postValue(null)
                    }
                }else{
                    dialogviewbinding.containerNotPolicyNo.visibility = View.VISIBLE
                    dialogviewbinding.lblNotPolicyNo.text =
                        "Please enter the correct policy number"
                }
            }
        }
        dialog.show()
    }
}
