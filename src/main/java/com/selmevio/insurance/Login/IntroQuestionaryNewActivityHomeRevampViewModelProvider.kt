/*
 * Yields a HomeRevampViewModel each time it is called as a function. Resolution goes through Koin
 * using the activity's ViewModelStore and Koin scope, so the returned instance lives as long as
 * that store and is shared by later calls.
 */
package com.selmevio.insurance.Login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class IntroQuestionaryNewActivityHomeRevampViewModelProvider(
    private val activity: ComponentActivity,
    qualifier: Qualifier?,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?
) : () -> HomeRevampViewModel {
    private val qualifier: Qualifier?
    private val extrasProducer: (() -> CreationExtras)?
    private val parameters: ParametersDefinition?
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): HomeRevampViewModel {
        // Uses the given extras producer on every call and falls back to the activity's default
        // creation extras only when the producer is null; the activity must be attached here.
        val factoryPromise = resolveViewModel(
            vmClass = HomeRevampViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
        return factoryPromise
    }

    /**
     * Keeps the qualifier, extras producer and parameters that invoke passes on to Koin.
     */
    init {
        this.qualifier = qualifier
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }
}
