/*
 * Shows challenges in three sections (ongoing, new and previous) from a Resource observed on the
 * view model's challenges LiveData. onCreateView inflates the binding, registers the observer and
 * then posts null to challengeResponse. The observer shows a progress dialog on LOADING and
 * dismisses it on ERROR. On SUCCESS it reveals the main layout and, when the response code is 1
 * and data is present, passes the response to setChallengeDetails to fill the lists. onResume
 * repeats the observe-and-post step only while the shared CHALLENGE_PAGE_REFRESH flag is set, and
 * clears that flag first.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.FragmentCommunityChallengesBinding
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.CHALLENGE_PAGE_REFRESH
import com.selmevio.insurance.utils.DialogUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityChallenges : Fragment() {

    /**
     * Assigned in onCreateView; the observer and setChallengeDetails both write to it, so neither
     * may run before the view is inflated.
     */
    private lateinit var binding:FragmentCommunityChallengesBinding
    /**
     * Koin's viewModel delegate resolves this lazily on first access, with this fragment as the
     * owner.
     */
    private val jumpForHealthViewModel: JumpForHealthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding= FragmentCommunityChallengesBinding.inflate(
            inflater,
            container,
            false
        )
        // The observer is bound to the fragment's view lifecycle. It is
        // attached before null is posted to challengeResponse.
        requireActivity()?.let {
            jumpForHealthViewModel.challenges.observe(viewLifecycleOwner, challengeDetailsObserver)
            jumpForHealthViewModel.challengeResponse.postValue(null)
        }

        return binding.root
    }

    /**
     * The visibility of mainLayout changes only on SUCCESS; an ERROR just closes the dialog. A
     * SUCCESS whose code is, say, 0, or whose data is null, still shows the layout but leaves each
     * section as the layout file declares it.
     */
    private val challengeDetailsObserver = Observer<Resource<ChallengeResponse>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.mainLayout.visibility = View.VISIBLE
                DialogUtility.dismissProgressDialog()
                if(it.data?.code == 1) {
                    if(it.data?.data != null)
                        setChallengeDetails(it.data)
                }

            }
            Status.ERROR -> {
                DialogUtility.dismissProgressDialog()
            }
            Status.LOADING -> {
                DialogUtility.showProgressDialog(requireActivity(), getString(R.string.progressdialog_text))
            }
        }
    }

    /**
     * Sections with data are made visible here. A null or empty list hides that section.
     */
    fun setChallengeDetails(response: ChallengeResponse){

        if(!response.data.OngoingDataDetails.isNullOrEmpty()) {
            binding.onGoingChallengesTitle.visibility = View.VISIBLE
            binding.onGoingChallengesRecyclerView.visibility = View.VISIBLE
            binding.onGoingChallengesRecyclerView.adapter =
                OnGoingChallengesAdapter(response.data.OngoingDataDetails, requireActivity(),"")
        } else {
            binding.onGoingChallengesTitle.visibility = View.GONE
            binding.onGoingChallengesRecyclerView.visibility = View.GONE
        }

        if(!response.data.NewChallengeDetails.isNullOrEmpty()) {
            binding.newChallengesRecyclerView.adapter =
                NewChallengesAdapter(requireActivity(),response.data.NewChallengeDetails)
            binding.newChallengesTitle.visibility = View.VISIBLE
            binding.newChallengesRecyclerView.visibility = View.VISIBLE
        } else {
            binding.newChallengesTitle.visibility = View.GONE
            binding.newChallengesRecyclerView.visibility = View.GONE
        }

        if(!response.data.PreviousChallengeDetails.isNullOrEmpty()) {
            binding.previousChallengesRecyclerView.adapter =
                PreviousChallengesAdapter(response.data.PreviousChallengeDetails, requireActivity())
            binding.previousChallengesTitle.visibility = View.VISIBLE
            binding.previousChallengesRecyclerView.visibility = View.VISIBLE
        } else {
            binding.previousChallengesTitle.visibility = View.GONE
            binding.previousChallengesRecyclerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before reloading, so later resumes do nothing until other code sets
        // it to true again. LiveData ignores a second registration of the same observer with the
        // same owner, so the effect here is the fresh null posted to challengeResponse.
        if(CHALLENGE_PAGE_REFRESH){
            CHALLENGE_PAGE_REFRESH  = false

            requireActivity()?.let {
                jumpForHealthViewModel.challenges.observe(viewLifecycleOwner, challengeDetailsObserver)
                jumpForHealthViewModel.challengeResponse.postValue(null)
            }

        }

    }

}
