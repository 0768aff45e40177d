/*
 * A screen that shows a fixed layout and offers two ways out, a back arrow and a proceed button,
 * both of which close it. The result activity in this package opens it when the device is found
 * offline. Each lifecycle override reports its event to the AppDynamics instrumentation runtime
 * and then delegates to the superclass. The layout binding and prefHelper are created in onCreate,
 * so neither is usable before it runs.
 */
package com.selmevio.insurance.noise

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.insurance.databinding.ActivityNoiseConnectionIssueBinding
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.PrefHelper
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoiseConnectionIssueActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoiseConnectionIssueBinding
    lateinit var prefHelper: PrefHelper
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private var statusCode = 6

    @SuppressLint("CheckResult", "ClickableViewAccessibility", "ClickableViewAccessibility",
        "NewApi"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation call comes before super, the same order every lifecycle override
        // below keeps.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityNoiseConnectionIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // prefHelper is lateinit and assigned only here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        prefHelper = PrefHelper(this)

        // Listeners are attached through the instrumentation call rather than setOnClickListener
        // directly, and both buttons route to onBackPressed.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.backArrow, View.OnClickListener {
            onBackPressed()
        })

        InstrumentationCallbacks.setOnClickListenerCalled(binding.proceed, View.OnClickListener {
            onBackPressed()
        })
    }

    /**
     * Calling finish after the superclass handles the press makes the screen close regardless of
     * what the superclass did with it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The event is reported first and then dispatched unchanged, returning whatever the superclass
     * returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(
            this,
            event
        )
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(
            this,
            configuration
        )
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
