/*
 * Resolves HomeRevampViewModel through Koin each time it is invoked, using the activity's
 * ViewModelStore and Koin scope plus the optional qualifier and parameters.
 */
package com.selmevio.insurance.DiabetesRisk

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeRevampViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<HomeRevampViewModel> {
    override operator fun invoke(): HomeRevampViewModel {
        // A null key makes the store use its default key for the class, so repeated calls within
        // one activity return the same instance.
        val key = null

        val scope = activity.getKoinScope()
        return resolveViewModel(
            HomeRevampViewModel::class,
            activity.viewModelStore,
            key,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
