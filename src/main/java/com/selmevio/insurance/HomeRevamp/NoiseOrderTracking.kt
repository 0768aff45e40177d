/*
 * Shows tracking details for one order that arrives in the launching Intent as a serialized
 * TrackOrderReponse. onCreate inflates the view binding, reads the extra and passes it to
 * setTrackOrderDate, which fills the order header, product image, member chips, shipment list or
 * error message, status text and address. The response's code field chooses between two layouts:
 * code 1 hides the status section and shows an update message, and any other code shows member
 * chips, shipment activities and the courier name.
 */
package com.selmevio.insurance.HomeRevamp

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.dashboard_revamp.OrderTrackingAdapter
import com.selmevio.insurance.databinding.ActivityNoiseOrderTrackingBinding
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.TrackOrderReponse
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import java.util.Locale

class NoiseOrderTracking : AppCompatActivity() {
    /**
     * Assigned in onCreate, so setTrackOrderDate must only run after onCreate has inflated the
     * layout.
     */
    private lateinit var binding: ActivityNoiseOrderTrackingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseOrderTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the extra is absent or holds another type, so the launching screen
        // must always supply it.
        val trackOrderReponse =
            intent.getSerializableExtra("trackOrderResponse") as TrackOrderReponse

        setTrackOrderDate(trackOrderReponse)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.backArrow!!) { onBackPressed() }

    }

    /**
     * When data is null, nothing is written and every view keeps its layout defaults.
     */
    fun setTrackOrderDate(trackOrderReponse: TrackOrderReponse) {
        if (trackOrderReponse.data != null) {
            if (!trackOrderReponse.data!!.order_Id.isNullOrEmpty()) {
                binding.orderId.text = "Order ID : " + trackOrderReponse.data!!.order_Id
            } else {
                binding.orderId.visibility = View.GONE
            }
            binding.productName.text = trackOrderReponse.data!!.device_Name ?: ""
            binding.productQuantity.text = "Qty : " + trackOrderReponse.data!!.device_Qty


            if (!trackOrderReponse.data!!.noiseWatchImage.isNullOrEmpty()) {
                // Glide is given the application context, so the image request is bound to the
                // application rather than to this activity's lifecycle.
                Glide.with(ActivHealthApplication.getInstance() as Context)
                    .load(trackOrderReponse.data!!.noiseWatchImage ?: "")
                    .into(binding.productIcon)
            }

            // Code 1 is the update case: the status section is hidden and the label that otherwise
            // shows the courier name carries the update message instead.
            if (trackOrderReponse.code == 1) {
                binding.statusLayout.visibility = View.GONE
                binding.lblPhoneNo.text = trackOrderReponse.data!!.updateMessage ?: ""
                binding.logisticPartnerText.text = "Update"
            } else {
                // Each qualifying member gets its own chip, inflated without attaching so it is
                // added to the container only once its text is set.
                if (!trackOrderReponse.data!!.memberDeatils.isNullOrEmpty()) {
                    for (item in trackOrderReponse.data!!.memberDeatils!!) {
                        val inflater = LayoutInflater.from(this)
                        val chip = inflater.inflate(
                            R.layout.chip_layout_card,
                            binding.memberId,
                            false
                        ) as Chip

                        // A member missing any of the three fields is skipped entirely, with no
                        // chip added.
                        if (item.firstName != null && item.lastName != null && item.memberId != null) {
                            // Only the first letter of each whole name is capitalised
                            val firstName = item.firstName!!.lowercase(Locale.getDefault())
                                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                            val lastName = item.lastName!!.lowercase(Locale.getDefault())
                                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                            // For example, firstName "SAM", lastName "lEE" and memberId 42 give
                            // "Sam Lee - (42)".
                            val boldserchtext =
                                firstName + ' ' + lastName + " - (" + item.memberId + ")"
                            val builder = SpannableString(boldserchtext)
                            // The span covers the whole label, from index 0 to its length, so the
                            // entire chip text is bold.
                            builder.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                boldserchtext.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            chip.text = builder
                            binding.memberId.addView(chip)
                        }
                    }
                }
                // The error message is shown only when there are no shipment activities and msg is
                // non-empty; otherwise the error layout keeps its layout visibility.
                if (!trackOrderReponse.data!!.shipment_Track_Activities.isNullOrEmpty()) {
                    binding.orderLayout.adapter = OrderTrackingAdapter(
                        this,
                        trackOrderReponse.data!!.shipment_Track_Activities!!
                    )
                } else {
                    if (!trackOrderReponse.msg.isNullOrEmpty()) {
                        binding.layotErrorMsg.visibility = View.VISIBLE
                        binding.txtErrorMsg.text = trackOrderReponse.msg!!
                    }
                }


                // Reuses the same label as the update branch, here holding the courier name.
                binding.lblPhoneNo.text = trackOrderReponse.data!!.courier_Name ?: ""
                binding.statusLayout.visibility = View.VISIBLE
            }

            if (trackOrderReponse.data!!.fullAddress != null) {
                val address1 =
                    (trackOrderReponse.data!!.fullAddress!!.home_Address_1 ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_Address_2
                        ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_Address_3 ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_State
                        ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_District ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_City
                        ?: "") + "," + (trackOrderReponse.data!!.fullAddress!!.home_Pincode ?: "")

                binding.addressText!!.text = address1

            }
        }
    }

    /**
     * Splits on single spaces and lowercases each word before uppercasing its first character, so
     * "hELLO  wORLD" becomes "Hello  World"; the empty word from the double space is kept,
     * preserving the spacing.
     */
    fun capitalizeWords(str: String): String {
        return str.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.ROOT)
                .replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
        }
    }

    /**
     * The touch event is reported to the instrumentation callbacks before normal dispatch, and the
     * result of super is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * This and each lifecycle override below report to the instrumentation callbacks first and
     * then call super, so the monitoring library sees every transition in order.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration)
        super.onConfigurationChanged(configuration)
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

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
