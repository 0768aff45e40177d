/*
 * Final onboarding page. It reports itself to the app's analytics when its view is created. Its
 * get-started button logs a Firebase event, stores the tutorial-seen flag, opens
 * LoginRegisterActivity and finishes the host activity. Each resume also reports the screen to
 * TordaZa, with any exception only printed.
 */
package com.selmevio.insurance.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.databinding.OnboardingLastFragmentBinding
import com.selmevio.insurance.login_Registration.LoginRegisterActivity
import com.selmevio.insurance.utils.PrefHelper
import com.tordaza.TordaZa

class OnboardingLastFragment : Fragment() {

    /**
     * Backing binding, set in onCreateView. The non-null accessor below throws if used while it is
     * null.
     */
    private var _binding: OnboardingLastFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = OnboardingLastFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivHealthApplication
            .getInstance()
            .analyticsClass
            .setCurrentScreenAnalytics(activity, "OnboardingLastFragment", null)

        binding.btnGetStarted.setOnClickListener{
            ActivHealthApplication
                .getInstance()
                .analyticsClass
                .setFirebaseLogEvent("registration", "splash screen", "get started now", null)
            // Persists that the feature tutorial has been seen.
            PrefHelper(activity).featureTutorialSeen= true
            activity?.let {
                val inn = Intent(it, LoginRegisterActivity::class.java)
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result is returned.
                it.startActivityForResult(inn, -1, null)

            }
            // Finishing the host removes the tutorial from the back stack behind the login screen.
            activity?.finish()
        }


    }

    override fun onResume() {
        super.onResume()
        // Any exception from TordaZa is caught and printed so resuming the screen cannot crash.
        try {
            TordaZa.startScreen("OnboardingLastFragment");
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


}
