/*
 * Shows a five-page tutorial. Each page gets a title and description string, a background colour
 * alternating between two tints, and a large and a small drawable. The pages are handed to
 * PaperOnboardingFragment, which is placed in fragment_container only when the activity is created
 * fresh. The right-out listener is given an empty callback.
 */
package com.selmevio.insurance.onboarding

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.selmevio.insurance.R

class OnboardingTutorialActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_tutorial_activity)
        // Arguments are title, description, background colour, then the large and small drawable
        // resources.
        val page1 = PaperOnboardingPage(getString(R.string.onboarding_title1),
            getString(R.string.onboarding_desc1),
            Color.parseColor("#fff0da"),
            R.drawable.ic_earn_health_returns_big,
            R.drawable.ic_earn_health_returns_small);
        val page2 = PaperOnboardingPage(getString(R.string.onboarding_title2),
            getString(R.string.onboarding_desc2),
            Color.parseColor("#f8ded2"),
            R.drawable.ic_connect_health_apps,
            R.drawable.ic_technology);
        val page3 = PaperOnboardingPage(getString(R.string.onboarding_title3),
            getString(R.string.onboarding_desc3),
            Color.parseColor("#fff0da"),
            R.drawable.ic_stay_on_top,
            R.drawable.ic_stay_on_top_small);
        val page4 = PaperOnboardingPage(getString(R.string.onboarding_title4),
            getString(R.string.onboarding_desc4),
            Color.parseColor("#f8ded2"),
            R.drawable.ic_use_network,
            R.drawable.ic_use_network_small);
        val page5 = PaperOnboardingPage(getString(R.string.onboarding_title5),
            getString(R.string.onboarding_desc5),
            Color.parseColor("#fff0da"),
            R.drawable.ic_one_app,
            R.drawable.ic_use_network_small);


        val elements: ArrayList<PaperOnboardingPage> = ArrayList()
        elements.add(page1);
        elements.add(page2);
        elements.add(page3);
        elements.add(page4);
        elements.add(page5);

        // A new fragment instance is built on every onCreate, including recreation after a
        // configuration change.
        val fragment = PaperOnboardingFragment.newInstance(elements)

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // On recreation the fragment manager restores the previously added fragment, so adding
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment_container, fragment)
            fragmentTransaction.commit()
        }

        // Empty callback, so swiping out past the last page triggers nothing from this activity.
        fragment.setOnRightOutListener({
        })


    }

}
