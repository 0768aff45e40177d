/*
 * Shows one cashless hospital's details. The name, address, rating and the dial and map actions
 * come straight from the Intent extras of the launching screen. Beds, accreditation, discounts,
 * staff, infrastructure and other statistics are fetched by party code. onCreate fills the
 * Intent-based views and then, only when a party code is present, posts a GetHospitalDetailRequest
 * to the Koin-provided DashboardViewModel and observes its hospitalDetail LiveData. The observer
 * drives the progress dialog and passes a response with code 1 to setHospitaldetails, which writes
 * each non-empty field into its view and raises the matching section flag.
 */
package com.selmevio.insurance.new_dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.databinding.ActivityCashlessHospitalDetailsBinding
import com.selmevio.insurance.models.GetHospitalDetailRequest
import com.selmevio.insurance.models.GetHospitalDetailResponse
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.Utilities
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads the extras "Hospitalname", "address", "mobile_number", "lattitude", "longitude",
 * "ratings", "hospital_party_code" and "deposite_waiver". An absent extra leaves its view blank,
 * or makes a tap on the call or directions icon show a toast.
 */
class CashlessHospitalDetailsNewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCashlessHospitalDetailsBinding
    /**
     * Resolved lazily through Koin and scoped to this activity, so the request LiveData and the
     * result LiveData used below belong to the same instance.
     */
    private val dashboardViewModel: DashboardViewModel by viewModel()

    //Section visibility flags
    var allDiscountFieldVisible = false
    /**
     * Each flag starts false and becomes true once setHospitaldetails fills any field of its
     * section; nothing in this class sets one back to false.
     */
    var allStaffInfoFieldVisible = false
    var allInfrastructureFieldVisible = false
    var allOtherFieldVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before any view access in onCreate or in the observer,
        // which runs later.
        binding = ActivityCashlessHospitalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Tool bar
        binding.include.toolbarTitle.text = "Hospital details"
        binding.include.imgToolbarBack.visibility = View.VISIBLE
        binding.include.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        // getStringExtra yields null for a missing extra, and the TextView then shows no text.
        binding.txtHospitalName.text = intent.getStringExtra("Hospitalname")
        binding.txtHospitalAddress.text = intent.getStringExtra("address")

        //call
        if (!android.text.TextUtils.isEmpty(intent.getStringExtra("mobile_number"))) {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            binding.imgCall.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL, Uri.parse(
                            "tel:" + intent.getStringExtra("mobile_number").toString()
                        )
                    )
                )
            }
        } else {
            binding.imgCall.setOnClickListener {
                Utilities.showToastMessage("Details not available", this)
            }
        }

        //Directions
        if (!android.text.TextUtils.isEmpty(intent.getStringExtra("lattitude")) &&
            !android.text.TextUtils.isEmpty(intent.getStringExtra("longitude"))
        ) {
            // Both coordinates must be non-empty; they are inserted into the URI exactly as
            // received, and orEmpty turns a missing hospital name into an empty q value.
            binding.imgDirection.setOnClickListener {
                // The geo URI centres the map on the coordinates at zoom 15 and searches for the
                // hospital name, e.g. "geo:19.07,72.87?z=15&q=City%20Hospital".
                val gmmIntentUri =
                    Uri.parse(
                        "geo:" + intent.getStringExtra("lattitude").toString() +
                                "," + intent.getStringExtra("longitude").toString() +
                                "?z=15&q=" + Uri.encode(intent.getStringExtra("Hospitalname").orEmpty())
                    )
                // ACTION_VIEW with a geo URI hands the location to whichever installed app handles
                // geo links.
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }
        } else {
            binding.imgDirection.setOnClickListener {
                Utilities.showToastMessage("Details not available", this)
            }
        }

        //rating
        if (intent.getFloatExtra("ratings", 0f) != 0f) {
            binding.llRatingReview.visibility = View.VISIBLE
            binding.ratingBar.rating = intent.getFloatExtra("ratings", 0f)
            binding.txtRating.text = "(" + (intent.getFloatExtra("ratings", 0f)) + "/5)"
        } else {
            binding.llRatingReview.visibility = View.GONE
        }

        // The network lookup depends only on this extra; without it, every detail section keeps
        // its layout defaults.
        val partyCode = intent.getStringExtra("hospital_party_code")
        if (!partyCode.isNullOrEmpty()) {
            setHospitaldetailAPICall(partyCode)
        }
    }

    /**
     * Posting the request to getHospitalDetailRequestModel is what feeds hospitalDetail in the
     * ViewModel. Observing with this activity as lifecycle owner limits delivery to while it is
     * active and removes the observer when it is destroyed.
     */
    private fun setHospitaldetailAPICall(partyCode: String) {
        val req = GetHospitalDetailRequest(partyCode)
        dashboardViewModel.getHospitalDetailRequestModel.postValue(req)
        dashboardViewModel.hospitalDetail.observe(this, hospitalDetailObserver)
    }

    /**
     * Kept as a property so the same Observer instance is handed to observe.
     */
    private val hospitalDetailObserver =
        Observer<Resource<GetHospitalDetailResponse?>> { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()

                    // The dialog is already dismissed at this point, so null data or a code other
                    // than 1 just leaves the sections untouched.
                    val res = resource.data

                    if (res != null) {
                        if (res.code == 1) {
                            setHospitaldetails(res)
                        }
                    }

                }
                // An error only closes the dialog; the user sees no message and the sections stay
                // as laid out.
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()
                }
                Status.LOADING -> {
                    // Each LOADING emission opens the progress dialog, and it stays up until a
                    // SUCCESS or ERROR emission dismisses it.
                    DialogUtility.showProgressDialog(this, "Connecting to gfit.. Please wait..")
                }
            }
        }

    /**
     * Suppresses the lint warning about setting text that is not a string resource.
     */
    @SuppressLint("SetTextI18n")
    private fun setHospitaldetails(res: GetHospitalDetailResponse) {
        // A response without data changes nothing on screen.
        val resData = res.data
        if (resData != null) {
            //NO of beds
            if (!resData.total_Bed_strength_of_the_Hospital.isNullOrEmpty()) {
                // Each field follows this pattern: a null or empty value keeps whatever the layout
                // shows by default, rather than blanking the view.
                binding.txtNoOfBed.text = resData.total_Bed_strength_of_the_Hospital
            }

            // Unlike the fields around it, this value comes from the Intent and is written
            // unconditionally, so a missing extra leaves the view empty.
            binding.txtDepositWaiver.text =
                intent.getStringExtra("deposite_waiver")

            if (!resData.accreditation_received_by_the_Hospital_there_should_be_upload_available_for_certificates_in_case_needed_in_future.isNullOrEmpty()
            ) {
                binding.txtNHBCAccredited.text =
                    resData.accreditation_received_by_the_Hospital_there_should_be_upload_available_for_certificates_in_case_needed_in_future
            }

            //Disccount for OPD Treatment
            if (!resData.OPD_Consultation_discount.isNullOrEmpty()) {
                binding.txtConsultationDiscountValue.text = resData.OPD_Consultation_discount
                // Any one of the three discount values is enough to set the discount flag.
                allDiscountFieldVisible = true
            }

            if (!resData.OPD_Investigation_discount.isNullOrEmpty()) {
                binding.txtInvestigationDiscountValue.text = resData.OPD_Investigation_discount
                allDiscountFieldVisible = true
            }

            if (!resData.OPD_Pharmacy_discount.isNullOrEmpty()) {
                binding.txtPharmacyDiscountValue.text = resData.OPD_Pharmacy_discount
                allDiscountFieldVisible = true
            }

            //Staff Info

            if (!resData.number_of_Doctors.isNullOrEmpty()) {
                binding.txtTotalNoDocValue.text = resData.number_of_Doctors
                // Any one of the seven staff counts below sets the staff flag.
                allStaffInfoFieldVisible = true
            }

            if (!resData.total_number_of_Full_time_doctors_with_qualification_approved_by_MCI.isNullOrEmpty()) {
                binding.txtTotalNoDocAprrovedValue.text =
                    resData.total_number_of_Full_time_doctors_with_qualification_approved_by_MCI
                allStaffInfoFieldVisible = true
            }

            if (!resData.number_of_surgeons_or_interventionists.isNullOrEmpty()) {
                binding.txtTotalNoOfSurgeonValue.text =
                    resData.number_of_surgeons_or_interventionists
                allStaffInfoFieldVisible = true
            }

            if (!resData.number_of_doctors_with_Qualification_of_MBBS_MD_exclusively_available_for_ICU.isNullOrEmpty()) {
                binding.txtTotalNoOfDocMBBSValue.text =
                    resData.number_of_doctors_with_Qualification_of_MBBS_MD_exclusively_available_for_ICU
                allStaffInfoFieldVisible = true
            }

            if (!resData.number_of_consultants.isNullOrEmpty()) {
                binding.txtTotalNoOfConsultantsValue.text =
                    resData.number_of_consultants
                allStaffInfoFieldVisible = true
            }

            if (!resData.total_number_of_qualified_nurses_in_the_hospital.isNullOrEmpty()) {
                binding.txtTotalNoOfQualifiedNursesValue.text =
                    resData.total_number_of_qualified_nurses_in_the_hospital
                allStaffInfoFieldVisible = true
            }

            if (!resData.number_of_qualified_nurses_available_exclusively_in_the_ICU_taking_all_the_shifts_together.isNullOrEmpty()) {
                binding.txtTotalNoOfNursesICUValue.text =
                    resData.number_of_qualified_nurses_available_exclusively_in_the_ICU_taking_all_the_shifts_together
                allStaffInfoFieldVisible = true
            }


            //Infrastructure

            if (!resData.total_number_of_ICU_beds_in_the_hospital.isNullOrEmpty()) {
                binding.txtICUBedsValue.text = resData.total_number_of_ICU_beds_in_the_hospital
                // Any one of ICU beds, doctor-bed ratio or ICU nurse-bed ratio sets the
                // infrastructure flag.
                allInfrastructureFieldVisible = true
            }

            if (!resData.DOCTOR_BED_RATIO.isNullOrEmpty()) {
                binding.txtDoctorBedsValue.text = resData.DOCTOR_BED_RATIO
                allInfrastructureFieldVisible = true
            }

            if (!resData.NURSE_BED_RATIO_IN_ICU.isNullOrEmpty()) {
                binding.txtNurseBedValue.text = resData.NURSE_BED_RATIO_IN_ICU
                allInfrastructureFieldVisible = true
            }

            //Other Info

            if (!resData.AVERAGE_Admission_Time.isNullOrEmpty()) {
                binding.txtAverageAdmissionTimeValue.text = resData.AVERAGE_Admission_Time
                // Any one of admission time, length of stay or C-section rate sets the other-info
                // flag.
                allOtherFieldVisible = true
            }

            if (!resData.AVERAGE_LENGTH_OF_STAY_A_LOS_FOR_MEDICAL_CASES.isNullOrEmpty()) {
                binding.txtLengthStayValue.text =
                    resData.AVERAGE_LENGTH_OF_STAY_A_LOS_FOR_MEDICAL_CASES
                allOtherFieldVisible = true
            }

            if (!resData.CSECTION_RATE.isNullOrEmpty()) {
                binding.txtCSectionRateValue.text = resData.CSECTION_RATE
                allOtherFieldVisible = true
            }

        }
    }
}
