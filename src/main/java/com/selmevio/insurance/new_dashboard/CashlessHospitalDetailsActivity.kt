/*
 * Shows one hospital's details, read once in onCreate from string extras of the launching Intent.
 * Each optional extra is copied into its TextView only when it is present and non-empty, so a
 * missing value leaves the layout's own text in place. Grouped extras also set a per-group flag.
 * The call and direction icons get either a listener that hands off to the dialer or a map app, or
 * one that shows a toast, depending on whether the needed extras exist when the screen opens.
 * Every lifecycle override and touch dispatch reports to InstrumentationCallbacks before calling
 * super.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.databinding.ActivityCashlessHospitalDetailsBinding
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

/**
 * The caller must put every value as an Intent extra under the exact keys read below, spelling
 * included, such as "Hospitalname", "deposite_waiver" and "lattitude"; a key spelled any other way
 * is simply treated as absent.
 */
class CashlessHospitalDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCashlessHospitalDetailsBinding
    /**
     * Each flag starts false and turns true in onCreate as soon as any one field of its group
     * (discount, staff, infrastructure, other) gets a non-empty extra; it never goes back to
     * false.
     */
    var allDiscountFieldVisible = false
    var allStaffInfoFieldVisible = false
    var allInfrastructureFieldVisible = false
    var allOtherFieldVisible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation hook runs before super.onCreate, the same order every override below
        // keeps.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityCashlessHospitalDetailsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The toolbar comes from the included layout; its back icon is made visible and routed to
        // onBackPressed.
        binding.include.toolbarTitle.setText("Hospital details")
        binding.include.imgToolbarBack.setVisibility(View.VISIBLE)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.include.imgToolbarBack,
            View.OnClickListener {
                onBackPressed()
            })

        // Name and address are set without the emptiness check that guards the other fields.
        binding!!.txtHospitalName.setText(
            intent.getStringExtra(
                "Hospitalname"
            )
        )
        binding!!.txtHospitalAddress.setText(
            intent.getStringExtra(
                "address"
            )
        )


        // TextUtils.isEmpty is true for both null and "", so an absent extra and an empty one both
        // skip setText.
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_bed"))) binding!!.txtNoOfBed.setText(
            intent.getStringExtra(
                "no_of_bed"
            )
        )

        if (!TextUtils.isEmpty(intent.getStringExtra("deposite_waiver"))) binding!!.txtDepositWaiver.setText(
            intent.getStringExtra(
                "deposite_waiver"
            )
        )


        if (!TextUtils.isEmpty(intent.getStringExtra("accredited"))) binding!!.txtNHBCAccredited.setText(
            intent.getStringExtra(
                "accredited"
            )
        )

        // show discount related fields
        if (!TextUtils.isEmpty(intent.getStringExtra("consultation_discount"))) {
            binding!!.txtConsultationDiscountValue.setText(
                intent.getStringExtra("consultation_discount")
            )
            // For example, if only "pharmacy_discount" is "10%", the first two checks skip, only
            // the pharmacy text is set, and the flag still ends true.
            allDiscountFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("investigation_discount"))) {
            binding!!.txtInvestigationDiscountValue.setText(
                intent.getStringExtra("investigation_discount")
            )
            allDiscountFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("pharmacy_discount"))) {
            binding!!.txtPharmacyDiscountValue.setText(
                intent.getStringExtra("pharmacy_discount")
            )
            allDiscountFieldVisible = true
        }
        // show Staff detail related fields
        if (!TextUtils.isEmpty(intent.getStringExtra("total_no_of_doctor"))) {
            binding!!.txtTotalNoDocValue.setText(
                intent.getStringExtra("total_no_of_doctor")
            )
            allStaffInfoFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_doctor_by_mci"))) {
            binding!!.txtTotalNoDocAprrovedValue.setText(
                intent.getStringExtra("no_of_doctor_by_mci")
            )
            allStaffInfoFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_surgeon"))) {
            binding!!.txtTotalNoOfSurgeonValue.setText(
                intent.getStringExtra("no_of_surgeon")
            )
            allStaffInfoFieldVisible = true
        }
        // Which view shows which value is decided only by these key-to-view pairings, not by the
        // names matching.
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_doctor_for_ICU"))) {
            binding!!.txtTotalNoOfDocMBBSValue.setText(
                intent.getStringExtra("no_of_doctor_for_ICU")
            )
            allStaffInfoFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_consultants"))) {
            binding!!.txtTotalNoOfConsultantsValue.setText(
                intent.getStringExtra("no_of_consultants")
            )
            allStaffInfoFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("no_of_qualified_nurses"))) {
            binding!!.txtTotalNoOfQualifiedNursesValue.setText(
                intent.getStringExtra("no_of_qualified_nurses")
            )
            allStaffInfoFieldVisible = true
        }
        if (!TextUtils.isEmpty(
                intent.getStringExtra("no_of_qualified_nurses_icu")
            )
        ) {
            binding!!.txtTotalNoOfNursesICUValue.setText(
                intent.getStringExtra("no_of_qualified_nurses_icu")
            )
            allStaffInfoFieldVisible = true
        }

        // show Infra_Structure related fields
        if (!TextUtils.isEmpty(intent.getStringExtra("icu_bed"))) {
            binding!!.txtICUBedsValue.setText(
                intent.getStringExtra("icu_bed")
            )
            allInfrastructureFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("doctor_bed"))) {
            binding!!.txtDoctorBedsValue.setText(
                intent.getStringExtra("doctor_bed")
            )
            allInfrastructureFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("nurse_bed_icu"))) {
            binding!!.txtNurseBedValue.setText(
                intent.getStringExtra("nurse_bed_icu")
            )
            allInfrastructureFieldVisible = true
        }
        // show other related fields
        if (!TextUtils.isEmpty(intent.getStringExtra("admission_time"))) {
            binding!!.txtAverageAdmissionTimeValue.setText(
                intent.getStringExtra("admission_time")
            )
            allOtherFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("length_of_stay"))) {
            binding!!.txtLengthStayValue.setText(
                intent.getStringExtra("length_of_stay")
            )
            allOtherFieldVisible = true
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("c_section_rate"))) {
            binding!!.txtCSectionRateValue.setText(
                intent.getStringExtra("c_section_rate")
            )
            allOtherFieldVisible = true
        }
        // The branch is chosen once, at creation; the listener does not re-check the extra later.
        if (!TextUtils.isEmpty(intent.getStringExtra("mobile_number"))) {
            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imgCall,
                View.OnClickListener {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still places the call and no call permission is needed; a number
                    // "9876543210" becomes "tel:9876543210". The extra is read again at click time
                    // from the same Intent.
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL, Uri
                                .parse(
                                    "tel:" + getIntent().getStringExtra(
                                        "mobile_number"
                                    )
                                )
                        )
                    )
                })
        } else {
            // With no number, tapping the call icon only shows a toast instead of opening
            // anything.
            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imgCall,
                View.OnClickListener {
                    Utilities.showToastMessage(
                        "Details not available",
                        this@CashlessHospitalDetailsActivity
                    )
                })
        }
        // Both coordinates must be non-empty; if either is missing, the direction icon falls back
        // to the toast listener.
        if (!TextUtils.isEmpty(
                intent.getStringExtra("lattitude")
            ) &&
            !TextUtils.isEmpty(intent.getStringExtra("longitude"))
        ) {
            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imgDirection,
                View.OnClickListener {
                    // Builds a geo URI with zoom level 15 and the hospital name as the search
                    // label, e.g. latitude "19.07", longitude "72.87" and name "City Hospital"
                    // give "geo:19.07,72.87?z=15&q=City%20Hospital".
                    val uri = Uri.parse(
                        "geo:" + intent.getStringExtra("lattitude") + "," + intent.getStringExtra(
                            "longitude"
                        ) + "?z=15&q=" + Uri.encode(intent.getStringExtra(
                            "Hospitalname"
                        ).orEmpty())
                    )
                    // ACTION_VIEW with a geo URI lets the user pick whichever installed app
                    // handles map locations.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                })
        } else {
            InstrumentationCallbacks.setOnClickListenerCalled(binding!!.imgDirection,
                View.OnClickListener {
                    Utilities.showToastMessage(
                        "Details not available",
                        this@CashlessHospitalDetailsActivity
                    )
                })
        }
        // Ratings come as a float extra with default 0f, so a missing "ratings" extra and an
        // explicit 0 both hide the rating row.
        if (intent.getFloatExtra("ratings", 0f) != 0f) {
            binding!!.llRatingReview.setVisibility(View.VISIBLE)
            binding!!.ratingBar.setRating(intent.getFloatExtra("ratings", 0f))
            // Float-to-string conversion keeps one decimal for whole numbers, so 4.5f shows
            // "(4.5/5)" and 4f shows "(4.0/5)".
            binding!!.txtRating.setText("(" + intent.getFloatExtra("ratings", 0f) + "/5)")
        } else binding!!.llRatingReview.setVisibility(
            View.GONE
        )
    }

    /**
     * Each touch event is reported first, then dispatched normally; the result of super is
     * returned unchanged, so handling is not altered.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Reported before super, so the hook sees the new configuration before the activity applies
     * it.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    /**
     * Reported before super.onDestroy, while the activity is still valid to reference.
     */
    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    /**
     * This override and those that follow keep the same pattern: notify InstrumentationCallbacks,
     * then run the normal lifecycle step.
     */
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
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
