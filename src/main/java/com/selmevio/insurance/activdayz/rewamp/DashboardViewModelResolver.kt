/*
 * Resolves a DashboardViewModel through Koin for the given activity. On each call it reads the
 * activity's ViewModelStore, takes extras from the optional producer or else the activity's
 * defaults, and passes them with the activity's Koin scope, the qualifier and the parameters to
 * resolveViewModel.
 */
package com.selmevio.insurance.activdayz.rewamp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DashboardViewModelResolver(
    private val activity:ComponentActivity,
    private val qualifier:Qualifier?,
    private val extrasProducer:(()->CreationExtras)?,
    private val parameters:(() -> ParametersHolder)?
):()->DashboardViewModel{

    override fun invoke(): DashboardViewModel = activity.run{
        val store = activity.viewModelStore
        val extras = extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        resolveViewModel(DashboardViewModel::class,store,null,extras,qualifier,scope,parameters)
    }

}
