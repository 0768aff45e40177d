/*
 * Lets an activity obtain its HomeRevampViewModel through a plain no-argument function, for
 * example as the initializer of a lazy property. The lookup is bound to that activity's
 * ViewModelStore and Koin scope.
 */
package com.selmevio.insurance.postlogin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the HomeRevampViewModel from Koin, falling back to the activity's default creation extras.
class HomeRevampViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HomeRevampViewModel> {
    /**
     * Nothing is resolved until invoke runs. At that point extrasProducer is called fresh, while
     * the parameters lambda is handed through for resolveViewModel to call.
     */
    override fun invoke(): HomeRevampViewModel =
        resolveViewModel(
            HomeRevampViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
}
