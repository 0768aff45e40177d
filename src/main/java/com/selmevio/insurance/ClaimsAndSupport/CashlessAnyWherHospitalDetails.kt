/*
 * Collects a cashless hospital claim request and submits it. On view creation it starts two
 * network loads: the list of states for the state field, and the user's policies for the policy
 * spinner. When the policy list arrives, the spinner listeners are installed. Picking a policy
 * fetches its details, which fill the holder name and the member spinner, and enables the
 * admission date picker bounded by that policy's end date. Text watchers re-tint the submit button
 * using a presence-only check. Submit runs a stricter ordered validation, posts a request model to
 * the shared DashboardViewModel and observes its result to show a success dialog or a message. The
 * mutable fields policyNo, patient_name, usermemberID and state are written by listeners and read
 * by both validators and the request.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter
import com.selmevio.insurance.Network.API
import com.selmevio.insurance.Network.RetrofitService
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentCashlessAnyWherHospitalDetailsBinding
import com.selmevio.insurance.models.ClaimStateModel
import com.selmevio.insurance.models.PolicyDetailResponse
import com.selmevio.insurance.models.PolicyList
import com.selmevio.insurance.models.PolicyListResponseData
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_claims.modals.CRMCashlessRequest
import com.selmevio.insurance.new_claims.modals.CRMCashlessResponse
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.GenericCallBack
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CashlessAnyWherHospitalDetails : Fragment() {

    /**
     * Assigned in onCreateView, so every listener, validator and callback that touches a view
     * depends on onCreateView having run first.
     */
    private lateinit var binding: FragmentCashlessAnyWherHospitalDetailsBinding

    /**
     * Wraps PateintNameList directly, so adding to or clearing that list and then calling
     * notifyDataSetChanged refreshes the member spinner.
     */
    lateinit var patientNameAdapter: CustomSpinnerwithHintAdapter
    /**
     * Built only inside the policy list callback, after the response has filled
     * activePolicyNoList.
     */
    lateinit var policayNoAdapter: CustomSpinnerwithHintAdapter
    /**
     * Created in onCreateView and shared by the state load, the policy loads and the submit
     * observer; setPolicyNumber and setPatientName dereference it with !!, so it must exist before
     * they run.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Maps each state name to its id; filled by setHospitalState and created in onCreateView
     * before that call.
     */
    private var stateIdNamesMap: HashMap<String?, Int?>? = null

    var memberName = ArrayList<String>()

    var memberId = ArrayList<String>()
    /**
     * Holds the state models from the state response; the ArrayAdapter shows each element through
     * its toString(), which is also the value the item click copies into state.
     */
    val cityList = ArrayList<ClaimStateModel.ClaimStateModelData>()

    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * Text of the state field, sent as the request's state; both the item click and the field's
     * text watcher overwrite it, so it can hold free typed text as well as a chosen suggestion.
     */
    var state = ""
    /**
     * Every policy in the list response, whatever its status; used to find the end date of the
     * selected policy number.
     */
    val list: MutableList<PolicyListResponseData> = ArrayList()
    /**
     * Status of each policy in list, in the same order: "Active", "Lapsed" or "Expired".
     */
    private var listStatus = java.util.ArrayList<String>()
    /**
     * Index 0 is the "Select Policy Number" hint, followed by the numbers of active policies that
     * are kept for the spinner.
     */
    private var activePolicyNoList = ArrayList<String>()
    /**
     * Index 0 is the "Select Patient Name" hint; member names from the selected policy follow it.
     */
    private var PateintNameList = ArrayList<String>()
    /**
     * Member ids only, with no hint entry, so each id sits one index below its name in
     * PateintNameList.
     */
    private var PatientMemberIdList = ArrayList<String>()



    /**
     * Set from the policy spinner's selected text; checked by both validators and sent as the
     * request's policy number.
     */
    var policyNo = ""
    var patient_name=""
    var usermemberID=""
    var product=""
    /**
     * Policy end date copied from list for the selected policy; the date picker parses it as
     * dd/MM/yyyy to set its maximum date.
     */
    var policyEnddate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cashless_any_wher_hospital_details,
            container,
            false
        )

        // The button stays clickable whatever its tint, so this click is where validation actually
        // decides whether anything is sent.
        binding.btnSubmit.setOnClickListener() {
            if (validateFieldsToastMssg()){
                val bundle = Bundle()
                // The analytics bundle records the membership id from preferences, the selected
                // policy and a fixed claim type under the "claim_now" event.
                bundle.putString("member_id", PrefHelper(requireActivity()).getMembershipId())
                bundle.putString("policy_number",policyNo)
                bundle.putString("claim_type", "Cashless Anywhere")
                ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("","","claim_now",bundle)
                // The constructor takes its arguments by position, so they must stay in this
                // order. The admission text is upper-cased and trimmed, which drops the trailing
                // space the time picker appends, and then converted to yyyy-MM-dd'T'HH:mm. If that
                // conversion fails, an empty string is sent. The trailing literals are fixed
                // values identical for every request from this form.
                val crmCashlessRequestModel = CRMCashlessRequest(
                    policyNo, binding.policyHolderName.text.toString(), patient_name , usermemberID  ,
                    binding.hospitalContactNumber.text.toString(), binding.hospitalName.text.toString() , binding.hospitalAddress.text.toString() ,
                    state,
                    binding.pinCode.text.toString(), binding.patientContactNumber.text.toString() ,
                    binding.email.text.toString() , binding.expectedLengthOfStay.text.toString() , binding.expectedCostOfHospitalization.text.toString() ,
                    convertDateFormat(binding.txtDateOfAdmission.text.toString().uppercase().trim()) , binding.alimentDetails.text.toString() ,
                    "Request" , "Claims-Cashless" , "Claims-Cashless" ,
                    "Cashless Claims Intimation- Non Network" , "CashLessAnywhere" , "Provider Network" , ""
                )
                // Observing uses the activity as lifecycle owner and the same observer instance
                // each time; LiveData ignores a repeat registration of one observer with the same
                // owner, so tapping submit again does not add a second observer.
                dashboardViewModel.crmCashlessRequestModel.postValue(crmCashlessRequestModel)
                dashboardViewModel.crmCashlessClaim.observe(
                    requireActivity(),
                    crmCashlessObserver
                )
            }

        }

        binding.imgToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }



        // The hint must be the first element before the adapter is built, because the member
        // listener treats position 0 as "no member" and maps later positions to
        // PatientMemberIdList by subtracting one.
        PateintNameList.add("Select Patient Name")
        patientNameAdapter = CustomSpinnerwithHintAdapter(requireActivity(), R.layout.spinner_layout,  PateintNameList )
        patientNameAdapter.setDropDownViewResource(R.layout.spinner_layout)
        binding.nameOfMemberSpnr.adapter = patientNameAdapter






        //progressbar
        progressDialog = ProgressDialog(activity)
        // Must be created before setHospitalState, whose callback writes through ?. and would
        // silently skip every put if the map were still null.
        stateIdNamesMap = HashMap()
// start load state
        setHospitalState()
        //start setState
        binding.autoCompleteState.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                binding.imgStateIcon.setImageResource(R.drawable.close)
                // state stores the chosen suggestion's toString(). The text watcher on the
                // field also keeps it in step with typed text.
                state = parent.getItemAtPosition(position).toString()


            }
        // Clearing the text resets the icon to the dropdown arrow, and the text watcher resets state.
        binding.imgStateIcon.setOnClickListener {
            binding.autoCompleteState.setText("")
            binding.autoCompleteState.requestFocus()
            binding.imgStateIcon.setImageResource(R.drawable.ic_aktivo_drop_down)
        }


        // Each watcher below follows one pattern: on every change it reruns validateFields and
        // tints the button orange when all required values are present, otherwise in the other
        // colour. The tint is only a visual hint and does not block submission. Only edits to
        // watched fields recompute it, so a change to a spinner or to the programmatically filled
        // holder name shows up in the tint on the next edit to a watched field.
        binding.patientContactNumber.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // validateFields only checks for non-empty values, so a ten-character number that
            // phoneValidation would reject still turns the button orange.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        binding.hospitalName.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }


        })

        binding.hospitalAddress.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Besides re-tinting, this watcher is what keeps state in step with typed or cleared text.
        binding.autoCompleteState.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field through the close icon lands here with an empty string, which
                // resets state to "".
                state = s.toString()
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Only presence counts for the tint; the six-character length rule is applied at submit.
        binding.pinCode.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.hospitalContactNumber.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The email pattern is checked only at submit; here any non-empty text counts.
        binding.email.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.expectedLengthOfStay.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.expectedCostOfHospitalization.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The time picker fills this field with setText, which also fires this watcher, so
        // choosing a date and time re-tints the button.
        binding.txtDateOfAdmission.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.alimentDetails.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (validateFields()) {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.orangeIndicator))
                } else {
                    binding.btnSubmit.backgroundTintList =
                        ColorStateList.valueOf(requireActivity().resources.getColor(R.color.onboarding_skip_activ_dayz))
                }            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Starts the policy list request; setPatientName is called from its success callback, so
        // neither spinner has a selection listener until the policy list has arrived.
        setPolicyNumber()


        // Each label text from the layout is re-set as a span that colours its first '*' red; see
        // setRedAstrisk for the precondition on the text.
        setRedAstrisk(binding.policyHolderText.text.toString(),binding.policyHolderText)
        setRedAstrisk(binding.policyNumberText.text.toString(),binding.policyNumberText)
        setRedAstrisk(binding.nameOfMemberText.text.toString(),binding.nameOfMemberText)
        setRedAstrisk(binding.memberIdText.text.toString(),binding.memberIdText)
        setRedAstrisk(binding.patientContactNumberText.text.toString(),binding.patientContactNumberText)
        setRedAstrisk(binding.hospitalNameText.text.toString(),binding.hospitalNameText)
        setRedAstrisk(binding.hospitalAddressText.text.toString(),binding.hospitalAddressText)
        setRedAstrisk(binding.hospitalStateText.text.toString(),binding.hospitalStateText)
        setRedAstrisk(binding.pinCodeText.text.toString(),binding.pinCodeText)
        setRedAstrisk(binding.hospitalContactNumberText.text.toString(),binding.hospitalContactNumberText)
        setRedAstrisk(binding.emailText.text.toString(),binding.emailText)
        setRedAstrisk(binding.expectedLengthOfStayText.text.toString(),binding.expectedLengthOfStayText)
        setRedAstrisk(binding.expectedCostOfHospitalizationText.text.toString(),binding.expectedCostOfHospitalizationText)
        setRedAstrisk(binding.dateOfAdmissionText.text.toString(),binding.dateOfAdmissionText)
        setRedAstrisk(binding.alimentDetailsText.text.toString(),binding.alimentDetailsText)


        return binding.root
    }

    /**
     * Presence-only check used for the button tint. It reads the two text fields filled in code
     * (holder name and admission date), the state field's text, and the selection fields policyNo
     * and patient_name. usermemberID is not part of the check.
     */
    fun validateFields():Boolean{
        return !binding.policyHolderName.text.isNullOrEmpty() &&
                policyNo.isNotEmpty() &&
                patient_name.isNotEmpty() &&
                !binding.patientContactNumber.text.isNullOrEmpty() &&
                !binding.hospitalName.text.isNullOrEmpty() &&
                !binding.hospitalAddress.text.isNullOrEmpty() &&
                !binding.pinCode.text.isNullOrEmpty() &&
                !binding.hospitalContactNumber.text.toString().isNullOrEmpty() &&
                !binding.email.text.isNullOrEmpty() &&
                !binding.expectedLengthOfStay.text.isNullOrEmpty() &&
                !binding.expectedCostOfHospitalization.text.isNullOrEmpty() &&
                !binding.txtDateOfAdmission.text.isNullOrEmpty() &&
                !binding.alimentDetails.text.isNullOrEmpty() &&
                !binding.autoCompleteState.text.isNullOrEmpty()
    }

    /**
     * Validates at submit time and shows a toast with the first failure's message. Every condition
     * in the array is computed up front. The array order decides which message wins: empty-field
     * messages come before the zero-amount and PIN length rules. For example, cost "" gives the
     * expected-cost message, cost "0500" gives the amount message, and PIN "40001" passes the
     * empty check and fails only on length 5.
     */
    fun validateFieldsToastMssg()  : Boolean{
        // Each pair is (condition that means failure, message to show). The phone entry uses
        // phoneValidation, and the email entry uses the platform email pattern on the trimmed
        // text.
        val validators: Array<Pair<Boolean, String>?> = arrayOf(
            binding.policyHolderName.text.isNullOrEmpty() to "Please Enter The Policy Holder Name" ,
            policyNo.isEmpty() to "Please Enter The Policy Number" ,
            patient_name.isEmpty() to "Please Select The Name of Member" ,
            (!phoneValidation(binding.patientContactNumber.text.toString())) to "Please Enter The Patient Contact Number" ,
            binding.hospitalName.text.isNullOrEmpty() to "Please Enter The Hospital Name" ,
            binding.hospitalAddress.text.isNullOrEmpty() to "Please Enter The Hospital Address",
            binding.autoCompleteState.text.isNullOrEmpty() to "Please Select the state" ,
            binding.pinCode.text.isNullOrEmpty() to "Please Enter The PinCode" ,
            binding.hospitalContactNumber.text.isNullOrEmpty() to "Please Enter The Hospital Contact Number" ,
            !(Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString().trim()).matches()) to "Please Enter The Email Id" ,
            binding.expectedLengthOfStay.text.isNullOrEmpty() to "Please Enter The Expected Length of Stay" ,
            binding.expectedCostOfHospitalization.text.isNullOrEmpty() to "Please Enter The Expected Cost of Hospitalization" ,
            binding.txtDateOfAdmission.text.isNullOrEmpty() to "Please Enter The Date of Admission" ,
            binding.alimentDetails.text.isNullOrEmpty() to "Please Enter The Aliment Details" ,
            binding.expectedCostOfHospitalization.text.toString().startsWith("0") to "Amount cannot be 0 or less than 0",
            (binding.pinCode.text.length != 6) to "Please enter a valid PIN code"

            )

        // forEach is inline, so the return false inside it leaves validateFieldsToastMssg at the
        // first failing pair. Only one toast is ever shown per tap.
        validators.filterNotNull().forEach {
            val (condition, message) = it
            if (condition) {
                showToast(message)
                return false
            }
        }
        return true
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }


        /**
         * Loads the state list. It shows the progress dialog, enqueues the claimsState call, and
         * in the callback dismisses the dialog. Then, only on success with code 1 and non-empty
         * data, it appends every entry to cityList and stateIdNamesMap and binds an ArrayAdapter
         * over cityList to the state field. cityList is appended to and never cleared, so each
         * call adds the entries again.
         */
        fun setHospitalState() {
        progressDialog?.setMessage("Loading......")
        progressDialog?.show()
        val dataCall = RetrofitService.createService().create(API::class.java).claimsState
        val genericCallBack = GenericCallBack(
            activity,
            true, GenericCallBack.OriginalResponse<ClaimStateModel> { isSuccessful, response ->
                progressDialog?.dismiss()
                if (isSuccessful) {
                    if (response?.code == 1 && response.data != null) {
                        if (response.data.size != 0) {
                            for (i in 0 until response.data.size) {
                                cityList.add(response.data[i])
                                stateIdNamesMap?.put(
                                    response.data[i].stateName,
                                    response.data[i].stateId
                                );
                            }

                            if (requireActivity() != null) {
                                val adapter = ArrayAdapter(
                                    requireActivity(),
                                    R.layout.spinner_layout,
                                    cityList
                                )
                                binding.autoCompleteState.setAdapter(adapter)
                                binding.autoCompleteState.threshold = 0
                            }
                            Utilities.showLog("Hashmap stateIdNames", stateIdNamesMap.toString());
                        }
                    }
                }
            })
        // The callback runs when the response arrives, after onCreateView has returned, so the
        // state suggestions appear only once this call completes.
        dataCall.enqueue(genericCallBack)
    }


        /**
         * Second step after the date picker. It opens a time dialog preset to the current hour and
         * minute in 12-hour mode (the false argument), then writes "dd/MM/yyyy hh:mm AM " into the
         * admission field. For example, dayOfMonth 5, month index 2 and 14:30 give "05/03/" then
         * the year, followed by " 02:30 PM ".
         */
        private fun showAdmissionTimePicker(year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val timePickerDialog = TimePickerDialog(
                requireActivity(),
                { _, selectedHour, selectedMinute ->
                    val selectedTime = String.format("%02d:%02d", selectedHour, selectedMinute)
                    val formattedTime = convertTo12HourFormat(selectedTime)
                    // Calendar months are zero-based, so one is added to print the calendar month.
                    val date =
                        String.format("%02d/%02d/%d", dayOfMonth, month + 1, year)
                    // The trailing space is removed by trim() at submit before convertDateFormat
                    // parses the text.
                    binding.txtDateOfAdmission.setText(date + " " + formattedTime + " ")
                }, hour, minute, false
            )
            timePickerDialog.show()
        }

        /**
         * Takes "HH:mm" and returns "hh:mm a" with English AM/PM markers. For example, "14:30"
         * becomes "02:30 PM".
         */
        fun convertTo12HourFormat(time24Hour: String): String {
            val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The English AM/PM marker has to match the Locale.ENGLISH pattern that
            // convertDateFormat uses to parse the admission text back.
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            val date = inputFormat.parse(time24Hour)
            // The input is always built from two zero-padded integers by showAdmissionTimePicker,
            // which is what the non-null assertion relies on.
            return outputFormat.format(date!!)
        }

        /**
         * Accepts a number only when it is exactly ten characters long, starts with 6, 7, 8 or 9,
         * and is not one digit repeated ten times. Only the length, the first character and
         * repetition are checked. For example, "9876543210" has one '9', so it returns true;
         * "9999999999" counts ten and returns false; "5876543210" fails the first-character test
         * and returns false.
         */
        fun phoneValidation(phoneNumber: String): Boolean {
            if (phoneNumber.length == 10 && (phoneNumber.startsWith("6") || phoneNumber.startsWith("7") || phoneNumber.startsWith(
                    "8"
                ) || phoneNumber.startsWith("9"))
            ) {
                val charPattern = phoneNumber.toCharArray()  // Split digit into chars
                // chars is a one-element list holding the whole char array, so chars[0] is the
                // number's characters and chars[0][0] its first digit.
                val chars = listOf(charPattern)  // List holding the char array

                val inputInt = chars[0]
                // Counts how often the first digit appears; the same count is computed again below
                // for the result.
                val count = inputInt.count { it == chars[0][0] }

                println("Count of number: $count")

                // Rejects numbers made of a single repeated digit
                val countResult = chars[0].count { it == chars[0][0] } != 10

                return countResult
            }
            return false
        }

        /**
         * Reacts to the claim LiveData. LOADING shows the progress dialog. ERROR dismisses it and
         * shows the generic API failure string. SUCCESS dismisses it, then shows the success
         * dialog when responseCode is 1 and the status is anything other than "failure" in any
         * letter case; otherwise it toasts responseMessage. When responseCode is not 1, SUCCESS
         * only dismisses the dialog.
         */
        private val crmCashlessObserver = Observer<Resource<CRMCashlessResponse?>> { it ->
            when (it.status) {

                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    if(it.data != null && it.data.responseCode==1){
                        // A null status becomes null through ?.lowercase(), and Kotlin's nullable
                        // String equals returns false for null, so a missing status counts as
                        // success.
                        if(it.data.responseData!=null && !it.data?.responseData?.status?.lowercase().equals("failure")){
                            // A null caseID is shown as an empty string after "Your Request No.
                            // is".
                            showFeedbackSuccessDialog(
                                "Request Submitted Successfully \nYour Request No. is " + (it.data?.responseData?.caseID ?: "")
                                    + "\n to check request status click below")
                        }else {
                            Toast.makeText(
                                requireActivity(), it.data?.responseMessage ?: "", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                Status.ERROR -> {
                    progressDialog?.dismiss()
                    Utilities.showToastMessage(
                        requireActivity().getString(R.string.api_failed_error_msg),
                        requireActivity()
                    )
                }

                Status.LOADING -> {
                    progressDialog?.setMessage("Loading......")
                    progressDialog?.show()
                }
            }

        }

        /**
         * The parameter receives the full success message built by the observer, not only the id.
         * The dialog cannot be cancelled by back or an outside touch, so its button is the only
         * way out. runOnUiThread runs the block at once when already on the main thread and posts
         * it otherwise.
         */
        private fun showFeedbackSuccessDialog(caseID: String) {
            requireActivity().runOnUiThread {
                val dialog = Dialog(requireActivity())
                dialog.setContentView(R.layout.dialog_feedback_success)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                val txtCaseId = dialog.findViewById<TextView>(R.id.txt_feedback_recieved)
                val txtDesc = dialog.findViewById<TextView>(R.id.txt_desc)
                // setTextSize with a float alone uses scaled-pixel units.
                txtCaseId.setTextSize(20.0f)
                txtCaseId.setText(caseID)
                txtDesc.visibility = View.GONE
                val btnReturn = dialog.findViewById<Button>(R.id.btn_return)
                btnReturn.text="Track Your Service Request"
                // Logs the tap, opens TrackRequestActivity with CLEAR_TOP and a "fromSupport"
                // extra holding the string "true", and finishes the host activity, so going back
                // does not return to the submitted form.
                btnReturn.setOnClickListener {
                    ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("support","click-button", "supp_raiseRequest_successTrackServiveReq", null)
                    dialog.dismiss()
                    val intent = Intent(requireActivity(), TrackRequestActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("fromSupport","true")
                    startActivity(intent)
                    requireActivity().finish()
                }

            }

        }

        /**
         * Loads the user's policies. The hint is appended on every call. With no internet nothing
         * is requested and the spinner keeps only its own state. On an unsuccessful call it toasts
         * "No Policy Data Found" when the fragment is visible. On code 1 it classifies each
         * policy, builds the spinner from active numbers, preselects when there is exactly one,
         * and installs the spinner listeners. Otherwise it toasts the server msg when present. The
         * try block covers building and enqueuing the call, not the callback, which runs later.
         */
        fun setPolicyNumber(){
            try {
                if(requireActivity() == null){
                    return
                }
                activePolicyNoList.add("Select Policy Number")
                if (Utilities.isInternetAvailable(requireActivity())) {
                    progressDialog!!.show()

                    val dataCall = RetrofitService.createServiceEncryptedHeaders()
                        .create(API::class.java).getPolicyListDB()
                    val genericCallBack = GenericCallBack<PolicyList?>(
                        requireActivity(),
                        false, GenericCallBack.OriginalResponse<PolicyList?> { isSuccessful, response ->

                            progressDialog!!.dismiss()
                            if (!isSuccessful) {

                                if (isVisible) {
                                    Toast.makeText(
                                        requireActivity(),
                                        "No Policy Data Found",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                return@OriginalResponse
                            }
                            response!!
                            if (response.code != null && response.code == 1 && response.data != null && response.data.response != null) {
                                response.data.response.firstOrNull()?.product
                                for (i in 0 until response.data.response.size) {
                                    list.add(response.data.response[i])
                                    // Status mapping, ignoring case: policy_expired "no" gives
                                    // Active; "yes" together with lapsedFlag "yes" gives Lapsed;
                                    // any other combination gives Expired.
                                    if (response.data.response[i].policy_expired.equals("no", true)) {
                                        listStatus.add("Active")
                                        // Active policies whose number begins with "12", in any
                                        // letter case, are recorded in list and listStatus but not
                                        // offered in the spinner.
                                        val substring = response.data.response[i].policyNumber.substring(0,2)

                                        if (!substring.equals("12",true)){
                                            activePolicyNoList.add(response.data.response[i].policyNumber)
                                        }
                                    } else if (response.data.response[i].policy_expired.equals(
                                            "yes",
                                            true
                                        ) &&
                                        response.data.response[i].lapsedFlag.equals("yes", true)
                                    ) {
                                        listStatus.add("Lapsed")
                                    } else {
                                        listStatus.add("Expired")
                                    }
                                }

                                if (requireActivity() != null) {

                                    policayNoAdapter = CustomSpinnerwithHintAdapter(
                                        requireActivity(),
                                        R.layout.spinner_layout,
                                        activePolicyNoList
                                    )
                                    policayNoAdapter.setDropDownViewResource(R.layout.spinner_layout)

                                    binding.policyNumberSpinner.adapter = policayNoAdapter
                                }
                                // A size of 2 means the hint plus exactly one policy, which is
                                // then selected for the user. AdapterView reports selection
                                // changes during a later layout pass, so the listener that
                                // setPatientName installs on the next line still receives this
                                // selection.
                                if (activePolicyNoList.size == 2) {
                                    binding.policyNumberSpinner.setSelection(1)
                                }
                                setPatientName()
                            } else if (context != null && response.msg != null) {
                                Toast.makeText(context, response.msg, Toast.LENGTH_LONG)
                                    .show()
                            }
                        })
                    dataCall.enqueue(genericCallBack)
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }


        /**
         * Installs the two spinner listeners. details holds this fragment so the callbacks below
         * can check isAdded and isVisible and reach activity.
         */
        fun setPatientName() {
            var details: CashlessAnyWherHospitalDetails = this

            binding.policyNumberSpinner
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the hint, and a Spinner also reports its initial position 0
                    // once laid out; both cases are ignored here.
                    if (position > 0) {
                        if (PatientMemberIdList.size > 0) {
                            // Names and ids from the previously selected policy are cleared
                            // before the new policy's members are loaded.
                            PatientMemberIdList.clear()
                            // Clearing subList(1, size) removes every member name but keeps the
                            // hint at index 0.
                            PateintNameList.subList(1, PateintNameList.size).clear()
                            patientNameAdapter.notifyDataSetChanged()
                            binding.nameOfMemberSpnr.setSelection(0)
                        }
                        policyNo = adapterView.getItemAtPosition(position).toString()
                        // Scans every policy, so if a number appears more than once, the last
                        // match sets policyEnddate; a null end date becomes "".
                        for (data in list) {
                            if (policyNo == data.policyNumber) {
                                policyEnddate = data.policyEndDate.orEmpty()
                            }
                        }

                        // The listener is replaced on each policy selection and reads
                        // policyEnddate when clicked, so the picker always uses the currently
                        // selected policy's end date. Admission can be chosen from now up to that
                        // date, and choosing a date opens the time step.
                        binding.imgDateOfAdmission.setOnClickListener(View.OnClickListener {
                            val calendar = Calendar.getInstance()
                            val maxDateFormat = SimpleDateFormat("dd/MM/yyyy")
                            // Parsed as dd/MM/yyyy; the picker's maxDate is that date's start in
                            // the default time zone.
                            val maxDate = maxDateFormat.parse(policyEnddate)

                            val datePickerDialog = DatePickerDialog(
                                requireActivity(),
                                { _, year, month, dayOfMonth ->
                                    showAdmissionTimePicker(year, month, dayOfMonth)
                                },
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )

                            // Set the current date using the updateDate method
                            datePickerDialog.updateDate(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )

                            // Set the minimum date to the current date
                            datePickerDialog.datePicker.minDate = calendar.timeInMillis

                            // Set the maximum date to the policy end date
                            datePickerDialog.datePicker.maxDate = maxDate?.time!!

                            datePickerDialog.show()
                        })


                        // Requests the selected policy's details with "/NULL" appended to the
                        // number. The response fills the holder name and appends each insured
                        // member's name and id in matching order.
                        if (Utilities.isInternetAvailable(details.activity)) {
                            progressDialog!!.show()
                            val dataCall =
                                RetrofitService.createServiceEncryptedHeaders().create(
                                    API::class.java
                                ).getPolicyDetailsESB(
                                    adapterView.getItemAtPosition(position)
                                        .toString() + "/NULL"
                                )
                            val genericCallBack =
                                GenericCallBack(
                                    details.activity,
                                    true, GenericCallBack.OriginalResponse<PolicyDetailResponse?> { isSuccess, response ->
                                        if (details.isAdded && details.isVisible) {


                                            if (details.requireActivity() != null) {
                                                if (progressDialog != null && progressDialog!!.isShowing()
                                                ) progressDialog!!.dismiss()
                                                if (!isSuccess) {
                                                    return@OriginalResponse
                                                }
                                                // Reached only when isSuccess is true; the code then
                                                // relies on a non-null response body.
                                                response!!
                                                if (response.code != null && response.code == 1 && response.data != null && response.data.response != null) {
                                                    binding.policyHolderName.setText(
                                                        if (response.data?.response?.policyDetail?.policyOwnerName == null) "" else response.data?.response?.policyDetail?.policyOwnerName

                                                    )

                                                    for (i in 0 until response.data.response.insuredDetail.size) {

                                                        PateintNameList.add(response.data.response.insuredDetail[i].fullName)
                                                        PatientMemberIdList.add(
                                                            response.data.response.insuredDetail[i].memberId
                                                        )
                                                    }
                                                    // The adapter holds PateintNameList itself, so this
                                                    // refresh is enough to show the new members.
                                                    patientNameAdapter.notifyDataSetChanged()

                                                }
                                            }
                                        }
                                    })
                            dataCall.enqueue(genericCallBack)
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            binding.nameOfMemberSpnr
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (position > 0) {
                        // Position 0 of the member spinner is the "Select Patient Name" hint, so
                        // spinner position maps to member id position-1. This holds only while ids are
                        // appended in the same order as names, one id per name.
                        usermemberID = PatientMemberIdList[position-1]
                        // The selected id is shown in the member id field and kept in usermemberID
                        // for the request.
                        binding.memberId.setText(usermemberID)
                        patient_name = adapterView.getItemAtPosition(position).toString()

                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

    /**
     * Converts the admission text from "dd/MM/yyyy hh:mm a" (English AM/PM) to
     * "yyyy-MM-dd'T'HH:mm". For example, a time part of "02:30 PM" becomes "14:30" after the 'T',
     * and day, month and year are reordered to year-month-day. Any parse failure is caught and
     * printed, and the method returns "", which is what then goes into the request.
     */
    fun convertDateFormat(date: String):String{
            var cutDate = ""
            try {
                // Define input and output formats
                val inputFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
                val outputDate = inputFormat.parse(date)
                cutDate = outputFormat.format(outputDate)
                println(cutDate)
            } catch (e: Exception) {
                println("Error: ${e.message}")
            }
            return cutDate
    }

    /**
     * Colours the first '*' in fieldName red and replaces the view's text with the spanned copy.
     * The text must contain a '*': without one, indexOf returns -1 and setSpan throws for the
     * negative start.
     */
    fun setRedAstrisk(fieldName : String , field : TextView){

        val spannable = SpannableString(fieldName)
        val d = fieldName.indexOf("*")
        spannable.setSpan(
            ForegroundColorSpan(Color.RED), d, d + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        field.setText(spannable)
    }


}
