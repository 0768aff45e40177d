/*
 * Gets the dashboard's DashboardViewModel from Koin and keeps it in a given activity's
 * ViewModelStore. The constructor only stores its inputs. All lookup work runs each time the
 * object is called, so the extras and parameters are produced at call time and not when the
 * provider is built.
 */
package com.selmevio.insurance.login_Registration

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Implementing () -> DashboardViewModel lets an instance stand in wherever a no-argument producer
 * of this view model is expected.
 */
class DashboardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?, // Custom producer
    private val parameters: (() -> ParametersHolder)?
) : () -> DashboardViewModel {

    /**
     * No custom key is passed, so repeated calls with the same activity and qualifier get back the
     * instance already held in the activity's store rather than building a new one.
     */
    override fun invoke(): DashboardViewModel {
        // Getting ViewModelStore instance
        val vmStore = activity.viewModelStore

        // Creation extras (default ones if null)
        val bundle = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

        // Getting Koin scope from Activity
        val koinScope = (activity as ComponentCallbacks).getKoinScope()

        // Resolve ViewModel
        return resolveViewModel(
            DashboardViewModel::class,
            vmStore,
            null,
            bundle,
            qualifier,
            koinScope,
            parameters
        )
    }
}
