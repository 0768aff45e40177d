/*
 * Shows a member's occupation, education and annual income, lets the user change them, and sends
 * the result as an endorsement through DashboardViewModel. onCreate posts a null value to
 * professionalAcademicReq when online; answers come back through professionalAcademiDataResponse
 * and endorsementData and are handled by the two Observer fields. A successful load fills the
 * three text views and stores the choice ranges. The edit icons then write new values straight
 * into those text views, and submit reads them back from the text views. TYPE is shared state:
 * each picker listener sets it before calling showList, and the list's callback reads it.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityProfessionalAcademicBinding
import com.selmevio.insurance.models.EndorsementRequestModel
import com.selmevio.insurance.models.EndorsementResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.new_dashboard.profile_pic.modals.GetProfessionalAcademicResp
import com.selmevio.insurance.new_dashboard.profile_pic.modals.RangesValues
import com.selmevio.insurance.utils.Utilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfessionalAcademicActivity : AppCompatActivity() {
    private lateinit var binding : ActivityProfessionalAcademicBinding
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    /**
     * Stays null until the first successful load, so the picker listeners' let blocks do nothing
     * when tapped before then.
     */
    private var localProfAcademicRanges: RangesValues? = null
    private lateinit var linkInputDialog: BottomSheetDialog
    private  val SALARIED = "salaried"
    private val EDUCATION = "education"
    private  val INCOME = "income"
    /**
     * Holds one of the three constants above; showList's click callback reads it to pick which
     * text view receives the chosen entry.
     */
    private var TYPE = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_professional_academic)
        // When offline at start nothing is requested here; the retry handler below is the other
        // place that posts the request.
        val online = Utilities.isOnline(this)
        if(online){
            dashboardViewModel.professionalAcademicReq.postValue(null)
        }
        // LiveData hands its latest value to an observer once the activity is started, so a
        // response already set before this registration is still delivered.
        dashboardViewModel.professionalAcademiDataResponse.observe(this,professionalAcademicObserver)
        dashboardViewModel.endorsementData.observe(this,endorsementObserver)

        binding.imgProfAcadEnd.isClickable =false
        binding.imgProfAcadEnd1.isClickable =false
        binding.imgProfAcadEnd2.isClickable=false
        binding.noInternetLayout.txtRetry.setOnClickListener {
            // The error layout is hidden only when online, so an offline retry keeps it visible.
            var online = Utilities.isOnline(this);
            if(online) {
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                dashboardViewModel.professionalAcademicReq.postValue(null)
            }
        }

        binding.imgProfAcadEnd.setOnClickListener {
            localProfAcademicRanges?.let {
                TYPE = SALARIED
                showList(it.occupation)
            }
        }

        binding.imgProfAcadEnd1.setOnClickListener {
            localProfAcademicRanges?.let {
                TYPE = EDUCATION
                showList(it.education)
            }
        }

        binding.imgProfAcadEnd2.setOnClickListener {
            localProfAcademicRanges?.let {
                TYPE = INCOME
                // Income is typed by hand rather than picked from a list, so a new bottom sheet is
                // inflated and linkInputDialog is reassigned on every tap.
                val mView  = LayoutInflater.from(this)
                    .inflate(R.layout.layout_enter_data,null)

                linkInputDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
                linkInputDialog.setCancelable(true)
                linkInputDialog.setCanceledOnTouchOutside(true)
                linkInputDialog.setContentView(mView)
                val done: Button? = linkInputDialog.findViewById(R.id.btn_done)
                val edtData: EditText? = linkInputDialog.findViewById(R.id.edt_data)
                val title = linkInputDialog.findViewById<TextView>(R.id.lblHeader)
                // A number-class keyboard limits typing to digits, so the text reaches txtIncome
                // without any further parsing.
                edtData?.inputType = InputType.TYPE_CLASS_NUMBER
                title?.text = getString(R.string.enter_your_annual_income)
                done?.setOnClickListener{
                    // Only the exact text "0" is rejected. For example, "0" shows the snackbar and
                    // the sheet stays open, while "500000" replaces txtIncome and closes the
                    // sheet; an empty field is copied as it is.
                    if(edtData?.text?.toString()!="0") {
                        binding.txtIncome.text = edtData?.text.toString()
                        linkInputDialog.dismiss()
                    }else{
                        val snack = Snackbar.make(
                            binding.profileContainer,
                            getString(R.string.error_rate_session),
                            Snackbar.LENGTH_LONG
                        )
                        snack.action(getString(R.string.ok), R.color.orangeIndicator) { snack.dismiss() }
                        snack.show()

                    }
                }
                linkInputDialog.show()
            }
        }

        binding.imgBackButton.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener {
            //make update endorsement here
            if(Utilities.isOnline(this)) {
                val model = EndorsementRequestModel()
                model.isProposer ="true"
                // getStringExtra returns null when the launching intent has no "policyno" extra,
                // and that null is sent as it is.
                model.policyNumber = intent.getStringExtra("policyno")
                val endorsement = EndorsementRequestModel.Endorsement()
                // The three values are taken from whatever the text views show, whether that is
                // the loaded first entries or the user's picks.
                endorsement.memberAnnualIncome=binding.txtIncome.text.toString()
                endorsement.memberEducation=binding.txtEducation.text.toString()
                endorsement.memberOccupation=binding.txtSalaried.text.toString()
                model.endorsement =endorsement
                dashboardViewModel.endorsementRequestModel.postValue(model)
            }
        }

    }

    /**
     * On SUCCESS the progress bar is hidden and the body is passed to setEndorsementData; ERROR
     * replaces the content with the error panel; LOADING only shows the spinner.
     */
    private val endorsementObserver = Observer<Resource<EndorsementResponseModel>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                it.data?.let { endorsement -> this.setEndorsementData(endorsement) }
            }
            Status.ERROR -> {
                showError(it.message!!, "")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }
    /**
     * Has the same shape as endorsementObserver, but on SUCCESS it leaves hiding the progress bar
     * to setDataToView.
     */
    private val professionalAcademicObserver = Observer<Resource<GetProfessionalAcademicResp>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.noInternetLayout.noInternetLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                it.data?.let { response -> this.setDataToView(response) }
            }
            Status.ERROR -> {
                showError(it.message!!, "")
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun setEndorsementData(data:EndorsementResponseModel){
        // Only code 1 shows the toast and closes the screen. Any other code leaves the screen open
        // with an error message.
        if(data.code==1){
            Toast.makeText(this,"Info updated successfully!",Toast.LENGTH_LONG).show()
            finish()
        } else {
            Snackbar.make(binding.profileContainer, getString(R.string.error_desc), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Pre-fills each field with index 0 of its array, so occupation, education and incomeRange
     * must each hold at least one entry. Storing data.data last is what lets the picker listeners
     * open.
     */
    private fun setDataToView(data: GetProfessionalAcademicResp) {
        binding.txtSalaried.text = data.data.occupation[0]
        binding.txtEducation.text = data.data.education[0]
        binding.txtIncome.text = data.data.incomeRange[0]
        binding.progressBar.visibility = View.GONE
        binding.imgProfAcadEnd.isClickable =true
        binding.imgProfAcadEnd1.isClickable =true
        binding.imgProfAcadEnd2.isClickable=true
        localProfAcademicRanges = data.data
    }


    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Every error gets the same generic panel with error_title and error_desc, whatever its
     * message.
     */
    private fun showError(message: String, s: String) {
        binding.progressBar.visibility = View.GONE
        showNoInternetLayout()
    }



    /**
     * The dialog always preselects index 0, whatever the text view currently shows. A tap writes
     * the entry immediately: choosing index 2 sets the field to list[2] at once, so dismissing the
     * dialog with back keeps the change, and Done only closes it.
     */
    private fun showList(list: Array<String>?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose item")
        builder.setSingleChoiceItems(list, 0
        ) { dialog, which ->
            when{

                TYPE ==SALARIED ->{
                    binding.txtSalaried.text = list!![which]
                }
                TYPE == EDUCATION ->{
                    binding.txtEducation.text = list!![which]
                }
                TYPE ==INCOME->{
                    binding.txtIncome.text = list!![which]
                }
            }

        }
            .setPositiveButton("Done") { dialog, which -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Hides the content and shows the error panel; the retry handler in onCreate reverses this
     * only when a connection is found.
     */
    private fun showNoInternetLayout() {
        binding.noInternetLayout.noInternetLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.noInternetLayout.lblOfflineTitle.text = getString(R.string.error_title)
        binding.noInternetLayout.lblOfflineDesc.text = getString(R.string.error_desc)
    }

}
