/*
 * Shows a screen of four lifestyle-trend tabs (exercise, light moves, idle time, sleep) in a
 * ViewPager under a toolbar whose back arrow closes the activity. onCreate builds the pager
 * adapter with the four fragments in a fixed order, binds the tab layout to the pager, and then
 * picks the opening tab from the "type" string extra. Each lifecycle and touch override first
 * reports the event to InstrumentationCallbacks and then defers to the superclass, so behaviour
 * otherwise stays that of AppCompatActivity.
 */
package com.selmevio.insurance.new_dashboard.my_health

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityAktivoYourLifestyleTrendsBinding
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

class AktivoYourLifestyleTrends : AppCompatActivity() {
    private lateinit var binding: ActivityAktivoYourLifestyleTrendsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation hook runs before super.onCreate, the same order every other override
        // here uses.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityAktivoYourLifestyleTrendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbarTitle.text = getString(R.string.Your_lifestyle_trends)
        binding.toolbar.imgToolbarBack.visibility = View.VISIBLE
        binding.toolbar.healthReturnTutorial.visibility = View.GONE

        InstrumentationCallbacks.setOnClickListenerCalled(binding.toolbar.imgToolbarBack) {
            finish()
        }

        val intent_type = intent.getStringExtra("type")

        // The order of the addFragment calls fixes each tab's index, and the when block below
        // relies on it: exercise 0, light moves 1, idle time 2, sleep 3. Reordering these lines
        // must be mirrored there.
        val pagerAdapter = Activolifestyletrendsadapter(supportFragmentManager)
        pagerAdapter.addFragment(ExerciseFragment(), "Exercise")
        pagerAdapter.addFragment(LightActivityFragment(), "Light Moves")
        pagerAdapter.addFragment(SedentaryFragment(), "Idle Time")
        pagerAdapter.addFragment(SleepFragment(), "Sleep")

        binding.viewPager.adapter = pagerAdapter

        if (binding.viewPager != null) {
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // With four pages, a limit of 3 keeps every fragment alive whichever tab is shown, so
            // switching tabs does not recreate them.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.currentItem = 0
        }

        // Keys match exactly, so "Sleep" misses "sleep"; a null extra or any value outside the
        // four keys opens tab 0.
        intent_type?.let {
            when (it) {
                "exercise" -> {
                    binding.viewPager.currentItem = 0
                }
                "lightactivity" -> {
                    binding.viewPager.currentItem = 1
                }
                "sedentry" -> {
                    binding.viewPager.currentItem = 2
                }
                "sleep" -> {
                    binding.viewPager.currentItem = 3
                }
                else -> binding.viewPager.currentItem = 0
            }
        } ?: run {
            binding.viewPager.currentItem = 0
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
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
