/*
 * Acts as a no-argument function that hands out the JumpForHealthViewModel for one activity. It
 * resolves the view model through Koin and keeps it in that activity's ViewModelStore. The
 * optional qualifier, extras producer and parameters are passed straight through on each call.
 */
package com.selmevio.insurance.new_dashboard.jump_for_health_challenges

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class JumpForHealthViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
):()->JumpForHealthViewModel
{
    // If no extras producer was given, the activity's default creation extras are used. Parameters
    // stay a lambda, so Koin reads them only when it has to create the view model.
    override fun invoke(): JumpForHealthViewModel {
        return resolveViewModel(
            JumpForHealthViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters,
        )
    }

}
