/*
 * Fragment pager adapter that reports exactly three pages, titled Proposer, Members and Nominee.
 * It holds the profile response it receives in a public mutable property.
 */
package com.selmevio.insurance.MyPolicyRevamp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager, var response: GetProfileListResponse) :
        FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 3
    }

    // No fragment is provided for any page.
    override fun getItem(position: Int): Fragment {
        return null!!
    }

    /**
     * Positions other than 0, 1 and 2 fall through the when and get a null title.
     */
    override fun getPageTitle(position: Int):CharSequence? {
        when(position){
            0 -> return "Proposer"
            1 -> return "Members"
            2 -> return "Nominee"
        }
        return null
    }
}
