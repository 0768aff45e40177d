/*
 * Shows the details of one service request, taking every value from string extras on the launching
 * intent and writing them into a view-binding layout that has a toolbar with a back arrow.
 * onCreate fills the text fields, hides the comments section when no comment came in, and colours
 * the status text by matching the status string without regard to case. Every lifecycle and touch
 * override reports to InstrumentationCallbacks first and then hands off to the superclass.
 */
package com.selmevio.insurance.ClaimsAndSupport

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityTrackServiceDetailsBinding
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class TrackServiceDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrackServiceDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // The binding is assigned here, before any field is touched, because reading a lateinit
        // property earlier throws UninitializedPropertyAccessException.
        binding = ActivityTrackServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeToolbar.toolbarTitle.text = "Service Request Details"
        binding.includeToolbar.imgToolbarBack.visibility= View.VISIBLE
        // The toolbar arrow goes through the same path as the system back action, so both close
        // the screen the same way.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.includeToolbar.imgToolbarBack) {
            onBackPressed()
        }
        binding.txtCaseId.text = intent.getStringExtra("case_id")
        binding.txtCaseId.text = intent.getStringExtra("case_id")
        binding.txtCaseStatus.text = intent.getStringExtra("case_status")
        binding.txtRequestDate.text = intent.getStringExtra("request_date")
        binding.txtCategory.text = intent.getStringExtra("category")
        binding.txtSubCategory.text = intent.getStringExtra("sub_category")
        binding.txtResolutionType.text = intent.getStringExtra("resolution_type")
        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty one both
        // hide the label, divider and text as a group.
        if(!TextUtils.isEmpty(intent.getStringExtra("comments"))) {
            binding.txtComment.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.lblComments.visibility = View.VISIBLE
            binding.txtComment.text = intent.getStringExtra("comments")
        } else {
            binding.txtComment.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.lblComments.visibility = View.GONE
        }

        // Kotlin's String?.equals with ignoreCase accepts a null receiver and returns false here,
        // so a missing status falls through every branch. A status such as "In Progress" matches
        // the third branch and turns orange. "open" and "closed as exception" share colorPrimary,
        // and any other text keeps the colour set in the layout.
        if (intent.getStringExtra("case_status").equals("open", true)) {
            binding.txtCaseStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        } else if (intent.getStringExtra("case_status").equals("problem solved", true)) {
            binding.txtCaseStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.hhs_green
                )
            )
        } else if (intent.getStringExtra("case_status").equals("in progress", true)) {
            binding.txtCaseStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.hhs_orange
                )
            )
        } else if (intent.getStringExtra("case_status").equals("closed as exception", true)) {
            binding.txtCaseStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * The result of super is returned unchanged, so recording the touch does not alter how the
     * event is delivered.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event)
        return super.dispatchTouchEvent(event)
    }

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

    /**
     * The platform calls onRestart only when a stopped activity comes back, just before onStart.
     * It is never called on the first launch.
     */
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
