package com.selmevio.insurance.new_dashboard

import androidx.fragment.app.Fragment

class HomeRevampViewModelFragmentProvider(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModel
}
