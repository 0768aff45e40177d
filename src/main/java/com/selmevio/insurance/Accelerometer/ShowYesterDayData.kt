/*
 * Shows yesterday's lifestyle score breakdown on a screen built with view binding. onCreate
 * inflates the layout first and then subscribes an observer to the dashboard view model's
 * yesterDayLsScoreResponse. The observer shows or hides a progress dialog from the resource
 * status. On success it writes the score, sleep, light activity, exercise and sedentary values
 * into text views. The binding must be set before observing, because the observer writes to it.
 */
package com.selmevio.insurance.Accelerometer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.databinding.ActivityShowYesterDayDataBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.utils.DialogUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowYesterDayData : AppCompatActivity() {

    private lateinit var binding: ActivityShowYesterDayDataBinding

    private val dashboardViewModel by viewModel<DashboardViewModel>()

    private val yesterDayResponseObserver =
        Observer<Resource<YesterDayLsScoreResponse>> { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    DialogUtility.dismissProgressDialog()
                    val response = resource.data
                    val data = response?.data
                    when {
                        // Only a response with code 1 and non-null data fills the views; any other
                        // result leaves the text as the layout set it.
                        response != null && response.code == 1 && data != null -> {
                            binding.lifeStyleScore.text = "LifeStyle Score : ${data.LSScore}"
                            binding.lifeStyleSleep.text = "Sleep : ${data.LSSleep}"
                            binding.lifeStyleLightActivity.text =
                                "Light Activity : ${data.LSLightActivity}"
                            binding.lifeStyleLightExercise.text = "Exercise : ${data.LSExcersice}"
                            binding.lifeStyleLightSedentary.text = "Sedentary : ${data.LSSedentary}"
                        }
                    }

                }
                // Errors only close the dialog, and no message is shown.
                Status.ERROR -> {
                    DialogUtility.dismissProgressDialog()

                }
                Status.LOADING -> {
                    DialogUtility.showProgressDialog(this, "Loading.....")
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowYesterDayDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dashboardViewModel.yesterDayResponse.postValue(null)
        dashboardViewModel.yesterDayLsScoreResponse.observe(this, yesterDayResponseObserver)
    }
}
