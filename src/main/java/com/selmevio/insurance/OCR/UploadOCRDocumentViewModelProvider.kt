/*
 * Resolves a DashboardViewModel through Koin against the given activity's ViewModelStore and Koin
 * scope, so the instance lives in that activity's store. The class is itself a zero-argument
 * function, so it can be passed wherever a lazy view-model producer is expected.
 */
package com.selmevio.insurance.OCR

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.selmevio.insurance.new_dashboard.DashboardViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class UploadOCRDocumentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DashboardViewModel {

    /**
     * Caller-supplied extras take priority; when extrasProducer is null, the activity's default
     * creation extras are used. The parameters function is passed on uninvoked.
     */
    override fun invoke(): DashboardViewModel = resolveViewModel(
        vmClass = DashboardViewModel::class,
        viewModelStore = activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}
