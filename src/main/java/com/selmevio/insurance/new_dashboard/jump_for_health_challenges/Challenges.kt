/*
 * Shows a list of health challenges in three sections: ongoing, new and previous. onCreate
 * registers challengeDetailsObserver on the view model's challenges and posts null to its
 * challengeResponse. The observer turns each Resource it receives into showing or dismissing a
 * progress dialog, and hands a successful response whose code is 1 to setChallengeDetails, which
 * fills or hides each section. onResume repeats the register-and-post step only when the top-level
 * CHALLENGE_PAGE_REFRESH flag is set, and clears the flag first. Every onCreate also pushes a
 * CleverTap screen-viewed event.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityChallengesBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.CHALLENGE_PAGE_REFRESH
import com.selmevio.insurance.utils.DialogUtility
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.androidx.viewmodel.ext.android.viewModel

class Challenges : AppCompatActivity() {
    private lateinit var binding: ActivityChallengesBinding

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private val jumpForHealthViewModel by viewModel<JumpForHealthViewModel>()
    /**
     * LOADING shows the progress dialog, while SUCCESS and ERROR both dismiss it. Only SUCCESS
     * touches mainLayout, so an error leaves its visibility as it was.
     */
    private val challengeDetailsObserver = Observer<Resource<ChallengeResponse>> {
        when (it.status) {
            Status.LOADING -> {
                DialogUtility.showProgressDialog(
                    this,
                    resources.getString(R.string.progressdialog_text)
                )
            }
            Status.SUCCESS -> {
                binding.mainLayout.visibility = View.VISIBLE
                DialogUtility.dismissProgressDialog()
                // mainLayout is made visible before this check, so it shows even when data is null
                // or code is not 1; the sections are filled only when code equals 1.
                it.data?.let { response ->
                    if (response.code == 1) {
                        response.data?.let { data ->
                            setChallengeDetails(response)
                        }
                    }
                }
            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        jumpForHealthViewModel.challenges.observe(this, challengeDetailsObserver)
        // postValue hands the value to the main thread later, so the change is queued rather than
        // applied inside onCreate.
        jumpForHealthViewModel.challengeResponse.postValue(null)

        binding.imgToolbarBack.setOnClickListener {
            onBackPressed()
        }

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
        val event = mapOf("Screen_name" to "Challenges List Screen")
        // The safe call means a null CleverTap instance skips the event instead of failing.
        cleverTapDefaultInstance?.pushEvent("Screen viewed", event)
    }

    /**
     * Each section is made visible only when its list is non-empty. A later response with an
     * empty list hides that section again.
     */
    fun setChallengeDetails(response: ChallengeResponse) {
        // Each of the three lists is checked on its own, so any mix of sections can show. For
        // example, two ongoing challenges, an empty new list and a null previous list show only
        // the ongoing title and list.
        response.data.OngoingDataDetails.let {
            if (!it.isNullOrEmpty()) {
                binding.onGoingChallengesTitle.visibility = View.VISIBLE
                binding.onGoingChallengesRecyclerView.visibility = View.VISIBLE
                binding.onGoingChallengesRecyclerView.adapter =
                    OnGoingChallengesAdapter(
                        response.data.OngoingDataDetails,
                        this,
                        ""
                    )
            } else {
                binding.onGoingChallengesTitle.visibility = View.GONE
                binding.onGoingChallengesRecyclerView.visibility = View.GONE
            }
        }

        response.data.NewChallengeDetails.let {
            if (!it.isNullOrEmpty()) {
                binding.newChallengesRecyclerView.adapter =
                    NewChallengesAdapter(this, response.data.NewChallengeDetails)

                binding.newChallengesTitle.visibility = View.VISIBLE
                binding.newChallengesRecyclerView.visibility = View.VISIBLE

            } else {
                binding.newChallengesTitle.visibility = View.GONE
                binding.newChallengesRecyclerView.visibility = View.GONE
            }
        }

        response.data.PreviousChallengeDetails.let {
            if (
                !it.isNullOrEmpty()) {
                binding.previousChallengesRecyclerView.adapter =
                    PreviousChallengesAdapter(
                        response.data.PreviousChallengeDetails,
                        this
                    )
                binding.previousChallengesTitle.visibility = View.VISIBLE
                binding.previousChallengesRecyclerView.visibility = View.VISIBLE
            } else {
                binding.previousChallengesTitle.visibility = View.GONE
                binding.previousChallengesRecyclerView.visibility = View.GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one setting of it causes one reload. LiveData
        // ignores a repeated observe with the same observer and owner, so the repeated step that
        // matters is posting null to challengeResponse again, as onCreate does.
        if (CHALLENGE_PAGE_REFRESH) {
            CHALLENGE_PAGE_REFRESH = false
            jumpForHealthViewModel.challenges.observe(this, challengeDetailsObserver)
            jumpForHealthViewModel.challengeResponse.postValue(null)
        }
    }
}
