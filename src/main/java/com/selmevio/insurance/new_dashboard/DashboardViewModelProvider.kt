/*
 * Resolves a DashboardViewModel through Koin, scoped to whichever owner was supplied, either a
 * Fragment or a ComponentActivity.
 */
package com.selmevio.insurance.new_dashboard

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DashboardViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> DashboardViewModel) {
    /**
     * An owner that is neither a Fragment nor a ComponentActivity fails the cast with a
     * ClassCastException; a null qualifier or null parameters are passed to Koin unchanged.
     */
    override fun invoke(): DashboardViewModel =
        if (owner is Fragment) owner.getViewModel(qualifier = qualifier, parameters = parameters)
        else (owner as ComponentActivity).getViewModel(qualifier = qualifier, parameters = parameters)
}
