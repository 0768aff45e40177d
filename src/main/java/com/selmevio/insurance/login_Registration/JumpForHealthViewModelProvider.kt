/*
 * Gets JumpForHealthViewModel from Koin and keeps it in a given activity's ViewModelStore. The
 * class holds only its constructor inputs and does the lookup each time it is called. This means
 * the extras producer and parameter producer run at call time, never at construction.
 */
package com.selmevio.insurance.login_Registration

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.JumpForHealthViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Being a () -> JumpForHealthViewModel, an instance can be handed to code that expects a
 * no-argument function producing this view model.
 */
class JumpForHealthViewModelProvider (
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?, // Custom producer
    private val parameters: (() -> ParametersHolder)?
) : () -> JumpForHealthViewModel {

    /**
     * No key is supplied, so calls with the same activity and qualifier share one view model kept
     * in the activity's store. A second call reuses it instead of building anew.
     */
    override fun invoke(): JumpForHealthViewModel {
        // Getting ViewModelStore instance
        val vmStore = activity.viewModelStore

        // Creation extras (default ones if null)
        val bundle = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

        // Getting Koin scope from Activity
        val koinScope = (activity as ComponentCallbacks).getKoinScope()

        // Resolve ViewModel
        return resolveViewModel(
            JumpForHealthViewModel::class,
            vmStore,
            null,
            bundle,
            qualifier,
            koinScope,
            parameters
        )
    }
}
