package com.selmevio.insurance.new_dashboard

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
     * Koin resolves the view model scoped to owner. A null qualifier or parameters is passed
     * through as given.
     */
    override fun invoke(): DashboardViewModel =
        owner.getViewModel(clazz = DashboardViewModel::class, qualifier = qualifier, parameters = parameters)
}
