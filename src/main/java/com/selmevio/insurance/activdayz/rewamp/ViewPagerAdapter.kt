/*
 * Supplies the two Active Dayz chart tabs, monthly and yearly, to a ViewPager, logging an
 * analytics event whenever a tab's fragment is created.
 */
package com.selmevio.insurance.activdayz.rewamp

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmevio.insurance.ActivHealthApplication

/**
 * Only the visible page is moved to RESUMED. totalTabs sets the page count, while titles exist
 * only for positions 0 and 1.
 */
class ViewPagerAdapter(private val mContext: Context, fm: FragmentManager, internal var totalTabs: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabTitles = arrayOf("Monthly", "Yearly")

    override fun getItem(position: Int): Fragment {
        // Any position other than 1 falls back to a new MonthlyChartFragment without arguments.
        return when (position) {
            0 -> {
                setGAEvent("monthly")
                MonthlyChartFragment()
            }
            1 -> {
                setGAEvent("yearly")
                YearlyChartFragment()
            }
            else -> MonthlyChartFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    override fun getCount(): Int {
        return totalTabs
    }

    private fun setGAEvent(details: String) {
        ActivHealthApplication.getInstance().analyticsClass.setFirebaseLogEvent("active dayz", "activity chart screen", details, null)
    }
}
