/*
 * a Function0 that builds the view model only when called, so it can be passed to lazy or any
 * other no-argument caller. Each invoke reads the activity's store, extras and Koin scope at that
 * moment, so it must not run before the activity is attached to its application, or viewModelStore
 * throws.
 */
package com.selmevio.insurance.login_Registration

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.selmevio.insurance.HomeRevamp.HomeRevampViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

//resolves HomeRevampViewModel through Koin in the activity's ViewModelStore
class RegisterSelectMemberHomeViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<HomeRevampViewModel> {

    override fun invoke(): HomeRevampViewModel {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // the default extras are used both when no producer is given and when the producer returns
        // null.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        return resolveViewModel(HomeRevampViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }}
