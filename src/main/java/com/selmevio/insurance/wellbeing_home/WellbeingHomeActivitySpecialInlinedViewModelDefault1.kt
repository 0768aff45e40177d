/*
 * A zero-argument function that resolves WellbeingViewModel through Koin. It is scoped to the
 * given activity and stored in that activity's ViewModelStore, so repeated calls for the same
 * store reuse one instance.
 */
package com.selmevio.insurance.wellbeing_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Default ViewModel creation the Koin way
 */
class WellbeingHomeActivitySpecialInlinedViewModelDefault1(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WellbeingViewModel> {

    override fun invoke(): WellbeingViewModel = with(
        thisViewModel
    ) {
        // Extras come from the producer when one is given, otherwise from the activity's default
        // creation extras. The qualifier and parameters pass through unchanged.
        resolveViewModel(
            WellbeingViewModel::class,
            viewModelStore,
            extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = parameters
        )
    }
}
